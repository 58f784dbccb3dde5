/*
 * Fills one card of a horizontally scrolling chat list from a Gson JsonObject payload, with one
 * onBind method for each card shape: link bubble, product with buttons, two-product deal, mini
 * view, product, order, ticket booking, help, tour plan and tour booking. Each method reads its
 * keys from the payload, finds the views it needs by resource id through getView, loads images
 * with the injected Glide RequestManager and wires clicks to the HorizontalItemClickListener. A
 * tapped view hands the listener either the JsonObject stored in its tag or one captured in the
 * click closure. Holders are recycled, so a bind must overwrite or clear anything an earlier bind
 * set: image requests are cleared and button stacks are emptied first, but text guarded by an
 * emptiness check keeps its old value when the key is missing. The init block applies the light
 * font and stores the request manager and listener before any bind runs.
 */
package com.valmefen.library.chat.activity.base.list

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.activity.tour.TourProductData
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.info.MqttUserInfo
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Holds the views of one chat card and binds a payload to them. context supplies the fallback
 * icons and button views in onBindFreeTourPlanList. mAppId selects tour-specific styling and text
 * in onBindLinkData. A null listener makes every tap a no-op, because each handler checks it
 * first.
 */
class ChatHorizontalViewHolder(
    private val context: Context,
    private val mAppId: String?,
    itemView: View,
    mRequestManager: RequestManager,
    mHorizontalItemClickListener: ChatHorizontalAdapter.HorizontalItemClickListener?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * View fields start as null and are passed to getView together with an id; getView returns the
     * field when it is non-null and otherwise looks the id up in itemView.
     */
    private var mProductLayout: RelativeLayout? = null
    private var mTvProductSendSelect: TextView? = null
    private var mTvProducTitle: TextView? = null
    private var mTvProductStarText: TextView? = null
    private var mTvProductSalePrice: TextView? = null
    private var mTvProductOrginPrice: TextView? = null
    private var mIvProductImage: ImageView? = null
    private var mTvProductDate: TextView? = null
    private var mTvReservationDate: TextView? = null
    private var mTvCancelDate: TextView? = null
    private var mTvTicketNo: TextView? = null
    private var mTvTicketCount: TextView? = null
    private var mTvStatus: TextView? = null
    private var mTvOrderDate: TextView? = null
    private var mTvOrderNum: TextView? = null
    private var mTvOrderPrice: TextView? = null
    private var mTvOrderStatus: TextView? = null
    private var mProfileImg: ImageView? = null

    /**
     * Each getter of this form pairs one field with one layout id. Whether the id exists depends
     * on the layout inflated for this holder, so callers use safe calls on the result.
     */
    private fun getMProfileImg(): ImageView {
        return getView(mProfileImg, R.id.iv_bubble)
    }

    private fun getMTvCancelDate(): TextView {
        return getView(mTvCancelDate, R.id.cancel_date)
    }

    private fun getMTvTicketNo(): TextView {
        return getView(mTvTicketNo, R.id.ticket_no)
    }

    private fun getMTvTicketCount(): TextView {
        return getView(mTvTicketCount, R.id.ticket_count)
    }

    private fun getMTvStatus(): TextView {
        return getView(mTvStatus, R.id.tv_ticket_status)
    }

    private fun getMTvProductDate(): TextView {
        return getView(mTvProductDate, R.id.product_date)
    }

    private fun getMTvReservationDate(): TextView {
        return getView(mTvReservationDate, R.id.reservation_date)
    }

    private fun getMIvProductImage(): ImageView {
        return getView(mIvProductImage, R.id.product_img)
    }

    private fun getMTvProductOrginPrice(): TextView {
        return getView(mTvProductOrginPrice, R.id.product_orgin_price)
    }

    private fun getMTvProductSalePrice(): TextView {
        return getView(mTvProductSalePrice, R.id.product_sale_price)
    }

    private fun getMTvProductStarText(): TextView {
        return getView(mTvProductStarText, R.id.star_point)
    }

    private fun getMTvProducTitle(): TextView {
        return getView(mTvProducTitle, R.id.product_title);
    }

    private fun getMTvProductSendSelect(): TextView {
        return getView(mTvProductSendSelect, R.id.product_send_select)
    }

    private fun getMTvOrderDate(): TextView {
        return getView(mTvOrderDate, R.id.tv_order_date)
    }

    private fun getMTvOrderNum(): TextView {
        return getView(mTvOrderNum, R.id.tv_order_number)
    }

    private fun getMTvOrderPrice(): TextView {
        return getView(mTvOrderPrice, R.id.tv_order_price)
    }

    private fun getMTvOrderStatus(): TextView {
        return getView(mTvOrderStatus, R.id.tv_product_status)
    }

    private fun getMProductLayout(): RelativeLayout {
        return getView(mProductLayout, R.id.product_layout)
    }

    /**
     * Fields for the link bubble, the two-product deal card and the tour booking card; they are
     * resolved the same way through getView.
     */
    private var mLlProductTitleLayout: LinearLayout? = null
    private var mTvTextData: TextView? = null
    private var mLlButtonLayout: LinearLayout? = null
    private var mLinkLayer: LinearLayout? = null
    private var mIvPrdLeft: ImageView? = null
    private var mTvPrdTitleLeft: TextView? = null
    private var mTvPrdOriginPriceLeft: TextView? = null
    private var mTvPrdSalePriceLeft: TextView? = null
    private var mIvPrdRight: ImageView? = null
    private var mTvPrdTitleRight: TextView? = null
    private var mTvPrdOriginPriceRight: TextView? = null
    private var mTvPrdSalePriceRight: TextView? = null
    private var mTvDealDate: TextView? = null
    private var mLlPrdLeft: LinearLayout? = null
    private var mLlPrdRight: LinearLayout? = null
    private var mResIcon: ImageView? = null
    private var mResTitle: TextView? = null
    private var mResStatus: TextView? = null
    private var mResNumber: TextView? = null

    /**
     * Fields for the tour plan card that onBindFreeTourPlanList fills.
     */
    private var ivIcon: ImageView? = null
    private var tvHeader1: TextView? = null
    private var tvId: TextView? = null
    private var tvCities: TextView? = null
    private var tvDate: TextView? = null
    private var tvTraveller: TextView? = null
    private var llButtonContainer: LinearLayout? = null

    /**
     * The counsel container is the tappable area of the tour booking card; onBindReservedTour
     * shows or hides it depending on whether a click listener ended up set on it.
     */
    private var mCouncelContainer: View? = null
    private var mMiddleContainer: View? = null

    private var mResDesc0: TextView? = null
    private var mResDesc1: TextView? = null
    private var mResDesc2: TextView? = null
    private var mCouncelStrTextView: TextView? = null
    /**
     * Nullable listener that receives every tap. itemClick is used for whole cards, btnClick for
     * generated buttons and the counsel container, and miniViewClick for mini view buttons.
     */
    private val mHorizontalItemClickListener: ChatHorizontalAdapter.HorizontalItemClickListener?
    private val mRequestManager: RequestManager

    private fun getIvIcon(): ImageView {
        return getView(ivIcon, R.id.iv_icon)
    }

    private fun getTvHeader1(): TextView {
        return getView(tvHeader1, R.id.tv_header1)
    }

    private fun getTvId(): TextView {
        return getView(tvId, R.id.tv_id)
    }

    private fun getTvCities(): TextView {
        return getView(tvCities, R.id.tv_cities)
    }

    private fun getTvDate(): TextView {
        return getView(tvDate, R.id.tv_date)
    }

    private fun getTvTraveller(): TextView {
        return getView(tvTraveller, R.id.tv_traveller)
    }

    private fun getLlButtonContainer(): LinearLayout {
        return getView(llButtonContainer, R.id.ll_button_container)
    }

    private fun getMCouncelContainer(): View {
        return getView(mCouncelContainer, R.id.councelContainer)
    }

    private fun getMMiddleContainer(): View {
        return getView(mMiddleContainer, R.id.middleContainer)
    }

    private fun getMResDesc0(): TextView {
        return getView(mResDesc0, R.id.resDescTop)
    }

    private fun getMResDesc1(): TextView {
        return getView(mResDesc1, R.id.resDescMiddle)
    }

    private fun getMResDesc2(): TextView {
        return getView(mResDesc2, R.id.resDescBottom)
    }

    private fun getMCouncelStrTextView(): TextView {
        return getView(mCouncelStrTextView, R.id.resCouncel)
    }

    private fun getMLlProductTitleLayout(): LinearLayout {
        return getView(mLlProductTitleLayout, R.id.product_title_layout)
    }

    private fun getMTvTextData(): TextView {
        return getView(mTvTextData, R.id.tv_bubble)
    }

    private fun getMLlButtonLayout(): LinearLayout {
        return getView(mLlButtonLayout, R.id.ll_button_layout)
    }

    private fun getMLinkLayer(): LinearLayout {
        return getView(mLinkLayer, R.id.ll_root_link)
    }

    private fun getMIvPrdLeft(): ImageView {
        return getView(mIvPrdLeft, R.id.iv_prd_left)
    }

    private fun getMTvPrdTitleLeft(): TextView {
        return getView(mTvPrdTitleLeft, R.id.tv_prd_title_left)
    }

    private fun getMTvPrdOriginPriceLeft(): TextView {
        return getView(mTvPrdOriginPriceLeft, R.id.tv_prd_origin_price_left)
    }

    private fun getMTvPrdSalePriceLeft(): TextView {
        return getView(mTvPrdSalePriceLeft, R.id.tv_prd_sale_price_left)
    }

    private fun getMIvPrdRight(): ImageView {
        return getView(mIvPrdRight, R.id.iv_prd_right)
    }

    private fun getMTvPrdTitleRight(): TextView {
        return getView(mTvPrdTitleRight, R.id.tv_prd_title_right)
    }

    private fun getMTvPrdOriginPriceRight(): TextView {
        return getView(mTvPrdOriginPriceRight, R.id.tv_prd_origin_price_right)
    }

    private fun getMTvPrdSalePriceRight(): TextView {
        return getView(mTvPrdSalePriceRight, R.id.tv_prd_sale_price_right)
    }

    private fun getMTvDealDate(): TextView {
        return getView(mTvDealDate, R.id.tv_deal_date)
    }

    private fun getMLlPrdLeft(): LinearLayout {
        return getView(mLlPrdLeft, R.id.ll_prd_left)
    }

    private fun getMLlPrdRight(): LinearLayout {
        return getView(mLlPrdRight, R.id.ll_prd_right)
    }

    private fun getMResIcon(): ImageView {
        return getView(mResIcon, R.id.resIcon)
    }

    private fun getMResTitle(): TextView {
        return getView(mResTitle, R.id.resTitle)
    }

    private fun getMResStatus(): TextView {
        return getView(mResStatus, R.id.resStatus)
    }

    private fun getMResNumber(): TextView {
        return getView(mResNumber, R.id.resNumber)
    }

    /**
     * The cast is unchecked: the result is the given field if set, else whatever findViewById
     * returns for resId, and nothing is written back to the field here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getView(field: T?, resId: Int): T {
        return (field ?: itemView.findViewById<View>(resId)) as T
    }

    /**
     * Splits a reservation number on the literal pipe character; the regex escapes the pipe
     * because a bare one means alternation. Trailing empty pieces are dropped, so "A|B||" gives
     * ["A","B"], while "A||B" keeps its inner empty piece as ["A","","B"]. An empty string gives
     * an empty array and null input gives null.
     */
    fun getAirSplitArray(reservationNo: String?): Array<String>? {
        if (reservationNo != null) {
            // Any exception thrown while splitting is swallowed and the method falls through to
            // return null.
            try {
                val ignoredEmpty = reservationNo.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in ignoredEmpty.indices) {
                    if (ignoredEmpty[i].isEmpty()) {
                        ignoredEmpty[i] = ""
                    }
                }
                return ignoredEmpty
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Binds a link bubble in three passes: the icon drawn at the right of the text, the body text
     * with autolinking, and the click target from "url". For the tour app id it then restyles the
     * link layer and the text.
     */
    fun onBindLinkData(data: JsonObject) {
        // An "icon" value of "keyword-more" is handled specially. Any other non-empty value is
        // first treated as the name of a drawable in this app's package, and then as a remote PNG.
        if (data.get("icon") != null) {
            val keyword =
                data.get("icon").asString
            if (!TextUtils.isEmpty(keyword)) {
                if (keyword == "keyword-more") {
                    // Outside the tour app, the more keyword shows the keyword_more drawable at
                    // the right end of the text. Inside the tour app, no drawable is set and only
                    // the link layer margin may change.
                    if (mAppId != MqttUserInfo.APP_ID_TOUR) {
                        getMTvTextData()?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.keyword_more,
                            0
                        )
                    } else {
                        // The "!= true" test treats a missing or null url the same as a url
                        // without "plan", so in both cases the left margin is zeroed; a url
                        // containing "plan" keeps its margin.
                        if (data.get("url")?.asString?.contains("plan") != true) {
                            getMLinkLayer()?.let {
                                val marginParams = it.layoutParams as ViewGroup.MarginLayoutParams
                                marginParams.leftMargin = 0
                                it.layoutParams = marginParams
                            }
                        }
                    }
                } else {
                    var resId = 0
                    try {
                        // getIdentifier returns 0 when no drawable has that name, and the "> 0"
                        // test below relies on that to choose between the local drawable and the
                        // remote image.
                        resId = itemView.context.resources.getIdentifier(keyword, "drawable", itemView.context.packageName)
                    } catch (e: Exception) {
                        ChatLog.e("drawable 가져오기 실패 = $e")
                    }
                    if (resId > 0) {
                        getMTvTextData()?.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
                    } else {
                        // 서버 이미지에 url을 넣어주고 원격으로 가져온 후 설정
                        val remoteImgUrl: String =
                            ChatConfig.CHAT_IMAGE_SERVER + keyword + ".png"
                        // The URL is the image server base plus the keyword plus ".png", so a
                        // keyword "abc" becomes base + "abc.png". submit() loads into a detached
                        // target rather than a view, so the drawable reaches the text only through
                        // onResourceReady. A failed load leaves the text without an icon.
                        mRequestManager.load(remoteImgUrl).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its normal failure
                                // handling; nothing is shown in place of the icon.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The compound drawable is set inside itemView.post so the change
                                // runs on the view's UI thread queue rather than on the thread the
                                // callback arrives on.
                                itemView.post {
                                    getMTvTextData()?.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                                }
                                return false
                            }
                        }).submit()
                    }
                }
            }
        }
        // The autolink mask is chosen by ChatUtil.isValidUrl: a body it accepts links web URLs,
        // and any other body links phone numbers instead.
        if (data.get("body") != null) {
            val body =
                data.get("body").asString
            if (ChatUtil.isValidUrl(body)) {
                getMTvTextData()?.setAutoLinkMask(Linkify.WEB_URLS)
            } else {
                getMTvTextData()?.setAutoLinkMask(Linkify.PHONE_NUMBERS)
            }
            // Raw newlines are turned into <br/> because Html.fromHtml treats a newline as
            // ordinary whitespace. For the tour app the body is then replaced entirely by the
            // tour_reserved_more string.
            var newBody: String = body.replace("\n".toRegex(), "<br/>")
            if (mAppId == MqttUserInfo.APP_ID_TOUR) {
                newBody = itemView.context.getString(R.string.tour_reserved_more)
            }
            // Below Android N only the one-argument fromHtml exists; from N on,
            // FROM_HTML_MODE_LEGACY is passed to get the legacy parsing mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                getMTvTextData()?.setText(Html.fromHtml(newBody))
            } else {
                getMTvTextData()?.setText(Html.fromHtml(newBody, Html.FROM_HTML_MODE_LEGACY))
            }
        }
        // The old listener is removed first, so a recycled bubble whose new payload has no url
        // stops responding to taps.
        getMTvTextData()?.setOnClickListener(null)
        if (data.get("url") != null) {
            if (!TextUtils.isEmpty(
                    data.get("url").asString
                )
            ) {
                // The whole payload goes into the tag, and the click reads it back to hand it to
                // itemClick.
                getMTvTextData()?.tag = data
                getMTvTextData()?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (mHorizontalItemClickListener != null) {
                            mHorizontalItemClickListener.itemClick(v, v.tag as JsonObject)
                        }
                    }
                })
            }
        }
        // Tour styling sets the link layer to 45dp wide, removes the text padding, sets 13dp text,
        // and applies a color selector and a round button background.
        if (mAppId == MqttUserInfo.APP_ID_TOUR) {
            getMLinkLayer()?.let {
                val layoutParams = it.layoutParams
                // If the layer has no LayoutParams yet, the safe call skips the width change and
                // null is assigned back.
                layoutParams?.width = ChatUtil.dpToPx(itemView.context, 45f)
                it.layoutParams = layoutParams
            }
            val textData = getMTvTextData()
            if (textData != null) {
                textData.setPadding(0, 0, 0, 0)
                textData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                // The getColorStateList overload that takes a Theme exists from API 23; older
                // versions use the deprecated one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textData.setTextColor(
                        textData.getResources()
                            .getColorStateList(R.color.chat_button_text_selector_new, null)
                    )
                } else {
                    textData.setTextColor(
                        textData.getResources().getColorStateList(R.color.chat_button_text_selector_new)
                    )
                }
                textData.setBackgroundResource(R.drawable.chat_button_round_sel_tour)
            }
        }
    }

    /**
     * Binds a product card with image, star score, title, prices and a stack of buttons. Taps on
     * the card go to itemClick with the item, and taps on a button go to btnClick with that
     * button's object. adapter and swipeList are not read here.
     */
    fun onBindGoodBtn(item: JsonObject, adapter: ChatHorizontalAdapter, swipeList: ArrayList<JsonObject>) {
        // Corner radius in pixels for the rounded top corners of the product image.
        val radius: Int = itemView.getResources().getDimensionPixelSize(R.dimen.round_radius)
        // Any pending or shown Glide request on the recycled image view is cleared before the
        // payload is checked, so a card without "g_img" does not keep the previous product's
        // picture.
        getMIvProductImage()?.let { mRequestManager.clear(it) }
        if (item.get("g_img") != null) {
            val imgUrl: String =
                item.get("g_img").asString
            if (!TextUtils.isEmpty(imgUrl)) {
                val productImage = getMIvProductImage()
                if (productImage != null) {
                    // Any URL containing ".gif" is loaded with center crop and full disk caching
                    // and without rounding. Other URLs are center-cropped first and then rounded
                    // at the top, so the corners are cut on the final cropped bounds.
                    if (imgUrl.contains(".gif")) {
                        mRequestManager.load(imgUrl).apply(
                            RequestOptions().placeholder(R.drawable.no_main_square)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        ).into(productImage)
                    } else {
                        mRequestManager.load(imgUrl).apply(
                            RequestOptions().placeholder(R.drawable.no_main_square).transforms(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    radius,
                                    0,
                                    RoundedCornersTransformation.CornerType.TOP
                                )
                            )
                        ).into(productImage)
                    }
                }
            }
        }
        // The score is hidden when the key is missing, when it is empty, or when it is exactly the
        // string "0". A value such as "0.0" is not equal to "0" and is shown; "4.5" is shown as
        // "4.5".
        if (item.get("total_score") != null) {
            val star =
                item.get("total_score").asString
            if (!TextUtils.isEmpty(star)) {
                if (star == "0") {
                    getMTvProductStarText()?.setVisibility(View.GONE)
                } else {
                    getMTvProductStarText()?.setVisibility(View.VISIBLE)
                    getMTvProductStarText()?.setText(star)
                }
            } else {
                getMTvProductStarText()?.setVisibility(View.GONE)
            }
        } else {
            getMTvProductStarText()?.setVisibility(View.GONE)
        }
        // The title is only set when non-empty; otherwise the view keeps the text from an earlier
        // bind.
        if (item.get("g_name") != null) {
            val title =
                item.get("g_name").asString
            if (!TextUtils.isEmpty(title)) {
                getMTvProducTitle()?.setText(title)
            }
        }
        // The prices are compared as strings. With sale "9000" and origin "12000", both are
        // formatted and the origin is shown struck through. With equal strings the origin is
        // hidden. With only an origin, that value moves into the sale slot. With neither, the sale
        // text is blanked.
        var salePrice: String? = null
        if (item.get("g_sale_price") != null) {
            salePrice = item.get("g_sale_price").asString
        }
        var orginPrice: String? = null
        if (item.get("g_origin_price") != null) {
            orginPrice = item.get("g_origin_price").asString
        }
        if (!TextUtils.isEmpty(salePrice)) {
            getMTvProductSalePrice()?.setText(ChatUtil.changePriceFormat(salePrice))
            if (!TextUtils.isEmpty(orginPrice) && salePrice != orginPrice) {
                // The strike-through flag is ORed into the current paint flags so any other flags
                // already set are kept.
                getMTvProductOrginPrice()?.setPaintFlags(
                    (getMTvProductOrginPrice()?.getPaintFlags() ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
                )
                getMTvProductOrginPrice()?.setText(ChatUtil.changePriceFormat(orginPrice))
                getMTvProductOrginPrice()?.setVisibility(View.VISIBLE)
            } else {
                getMTvProductOrginPrice()?.setVisibility(View.GONE)
            }
        } else if (!TextUtils.isEmpty(orginPrice)) {
            getMTvProductSalePrice()?.setText(ChatUtil.changePriceFormat(orginPrice))
            getMTvProductOrginPrice()?.setVisibility(View.GONE)
        } else {
            getMTvProductSalePrice()?.setText("")
            getMTvProductOrginPrice()?.setVisibility(View.GONE)
        }
        // The item is stored as the card's tag, and the click handler reads it back from the
        // tapped view.
        getMProductLayout()?.setTag(item)
        getMProductLayout()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val jsonResponse = v.tag as JsonObject
                if (mHorizontalItemClickListener != null) {
                    mHorizontalItemClickListener.itemClick(v, jsonResponse)
                }
            }
        })
        // The button stack is cleared on every bind and rebuilt from "btn" only when that array
        // has entries.
        getMLlButtonLayout()?.removeAllViews()
        // The stack is built as button, divider, button, divider and so on: a divider goes before
        // every button except the first. The last button gets the rounded-bottom background, so
        // three entries give button, line, button, line, rounded button.
        if (item.get("btn") != null) {
            val lineSize: Int =
                itemView.getResources().getDimensionPixelSize(R.dimen.line_size)
            val lineColor: Int = ContextCompat.getColor(itemView.context, R.color.light_list_line_color)
            val buttonHeight: Int =
                itemView.getResources().getDimensionPixelSize(R.dimen.chat_button_height)
            ChatUtil.getMaterialSelected(itemView.context, false)
            var line: View? = null
            val lineParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineSize
            )
            val llParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight
            )
            // asJsonArray requires "btn" to be a JSON array, and each element must be an object
            // for asJsonObject below.
            val buttonObjects = item.get("btn").asJsonArray
            val size = buttonObjects.size()
            if (size > 0) {
                getMLlButtonLayout()?.removeAllViews()
                for (i in 0 until size) {
                    val buttonObj = buttonObjects[i].asJsonObject
                    if (i == 0) {
                    } else {
                        line = View(itemView.context)
                        line.setBackgroundColor(lineColor)
                        line.layoutParams = lineParams
                        getMLlButtonLayout()?.addView(line)
                    }
                    val view = TextView(itemView.context)
                    // A button object without "text" still produces a button, with empty text.
                    if (buttonObj.get("text") != null) {
                        view.setText(buttonObj.get("text").asString)
                    }
                    view.setGravity(Gravity.CENTER)
                    if (i == size - 1) {
                        view.setBackground(
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.chat_button_b_round_sel
                            )
                        )
                    } else {
                        view.setBackground(
                            ContextCompat.getDrawable(view.context, R.drawable.chat_button_sel)
                        )
                    }
                    view.setTextColor(
                        ContextCompat.getColorStateList(view.context, R.color.chat_button_text_selector)
                    )
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    TypefaceManager.getInstance(itemView.context)?.setFont(
                        view,
                        TypefaceManager.FONT_NOTOSANS_LIGHT
                    )
                    view.layoutParams = llParams
                    // Each button carries its own JSON object in its tag, and btnClick receives
                    // that object, not the whole item.
                    view.tag = buttonObj
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mHorizontalItemClickListener != null) {
                                val jsonResponse = v.tag as JsonObject
                                mHorizontalItemClickListener.btnClick(v, jsonResponse)
                            }
                        }
                    })
                    getMLlButtonLayout()?.addView(view)
                }
            }
        }
    }

    /**
     * Binds a two-product deal card. The title goes into the deal date view, entry 0 of "prd_list"
     * fills the left slot and entry 1 fills the right slot. Later entries are converted to objects
     * but never shown, and a list with one entry leaves the right slot as it was.
     */
    fun onBindMultiPrdList(item: JsonObject) {
        var productList: JsonArray? = null
        // An empty title blanks the view; a missing title leaves it untouched.
        if (item.get("title") != null) {
            val title =
                item.get("title").asString
            if (!TextUtils.isEmpty(title)) {
                getMTvDealDate()?.setText(title)
            } else {
                getMTvDealDate()?.setText("")
            }
        }
        // The isJsonArray check makes a "prd_list" that is not an array count as no list at all.
        if (item.get("prd_list") != null && item.get("prd_list").isJsonArray) {
            productList = item.get("prd_list").asJsonArray
        }
        if (productList != null) {
            val size = productList.size()
            if (size > 0) {
                var productItem: JsonObject? = null
                var name: String? = null
                var imgUrl: String? = null
                var orginPrice: String? = null
                var salePrice: String? = null
                for (i in 0 until size) {
                    productItem = productList[i].asJsonObject
                    if (i == 0) {
                        getMLlPrdLeft()?.tag = productItem
                        // The left slot's tag holds its product object, so itemClick receives that
                        // single product rather than the whole card payload.
                        getMLlPrdLeft()?.setOnClickListener { mHorizontalItemClickListener?.itemClick(it, it.tag as JsonObject) }
                        name = if (productItem.get("g_name") != null) {
                            productItem.get("g_name").asString
                        } else {
                            ""
                        }
                        if (!TextUtils.isEmpty(name)) {
                            getMTvPrdTitleLeft()?.setText(name)
                        }
                        // A missing "g_img" becomes an empty string, and that string is still
                        // passed to Glide with the placeholder set.
                        imgUrl = if (productItem.get("g_img") != null) {
                            productItem.get("g_img").asString
                        } else {
                            ""
                        }
                        val prdLeftImage = getMIvPrdLeft()
                        if (prdLeftImage != null) {
                            mRequestManager.load(imgUrl).apply(
                                RequestOptions().placeholder(R.drawable.no_main_square)
                            ).into(
                                prdLeftImage
                            )
                        }
                        orginPrice = if (productItem.get("g_origin_price") != null) {
                            productItem.get("g_origin_price").asString
                        } else {
                            ""
                        }
                        // The original price is formatted and struck through, or blanked when it
                        // is empty.
                        if (!TextUtils.isEmpty(orginPrice)) {
                            getMTvPrdOriginPriceLeft()?.setText(
                                ChatUtil.changePriceFormat(orginPrice)
                            )
                            getMTvPrdOriginPriceLeft()?.setPaintFlags(
                                (getMTvPrdOriginPriceLeft()?.getPaintFlags() ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
                            )
                        } else {
                            getMTvPrdOriginPriceLeft()?.setText("")
                        }
                        // The sale line uses "g_event_price", not "g_sale_price", and wraps the
                        // formatted value in a fixed prefix and suffix.
                        salePrice = if (productItem.get("g_event_price") != null) {
                            productItem.get("g_event_price").asString
                        } else {
                            ""
                        }
                        if (!TextUtils.isEmpty(salePrice)) {
                            getMTvPrdSalePriceLeft()?.setText(
                                "톡딜가 " + ChatUtil.changePriceFormat(salePrice) + "원"
                            )
                        } else {
                            getMTvPrdSalePriceLeft()?.setText("")
                        }
                    } else if (i == 1) {
                        // Same steps as the left slot, written to the right-side views and using
                        // the second product's object as the tag.
                        getMLlPrdRight()?.tag = productItem
                        getMLlPrdRight()?.setOnClickListener { mHorizontalItemClickListener?.itemClick(it, it.tag as JsonObject) }
                        name = if (productItem.get("g_name") != null) {
                            productItem.get("g_name").asString
                        } else {
                            ""
                        }
                        if (!TextUtils.isEmpty(name)) {
                            getMTvPrdTitleRight()?.setText(name)
                        }
                        imgUrl = if (productItem.get("g_img") != null) {
                            productItem.get("g_img").asString
                        } else {
                            ""
                        }
                        val prdRightImage = getMIvPrdRight()
                        if (prdRightImage != null) {
                            mRequestManager.load(imgUrl).apply(
                                RequestOptions().placeholder(R.drawable.no_main_square)
                            ).into(
                                prdRightImage
                            )
                        }
                        orginPrice = if (productItem.get("g_origin_price") != null) {
                            productItem.get("g_origin_price").asString
                        } else {
                            ""
                        }
                        if (!TextUtils.isEmpty(orginPrice)) {
                            getMTvPrdOriginPriceRight()?.setText(
                                ChatUtil.changePriceFormat(orginPrice)
                            )
                            getMTvPrdOriginPriceRight()?.setPaintFlags(
                                (getMTvPrdOriginPriceRight()?.getPaintFlags() ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
                            )
                        } else {
                            getMTvPrdOriginPriceRight()?.setText("")
                        }
                        salePrice = if (productItem.get("g_event_price") != null) {
                            productItem.get("g_event_price").asString
                        } else {
                            ""
                        }
                        if (!TextUtils.isEmpty(salePrice)) {
                            getMTvPrdSalePriceRight()?.setText(
                                "톡딜가 " + ChatUtil.changePriceFormat(salePrice) + "원"
                            )
                        } else {
                            getMTvPrdSalePriceRight()?.setText("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a mini view with a rounded image, a description and optional buttons. Unlike the other
     * button stacks, these buttons report to miniViewClick.
     */
    fun onBindMiniView(item: JsonObject) {
        // The image is cleared before checking "img", so a payload without it shows no leftover
        // picture.
        getMIvProductImage()?.let { mRequestManager.clear(it) }
        if (item.get("img") != null) {
            val productImage = getMIvProductImage()
            if (productImage != null) {
                val imgUrl: String =
                    item.get("img").asString
                val radius: Int =
                    itemView.getResources().getDimensionPixelSize(R.dimen.round_radius)
                // The error drawable matches the placeholder, so a failed load looks the same as
                // one still in progress.
                mRequestManager.load(imgUrl).apply(
                    RequestOptions().error(R.drawable.no_main_square).placeholder(R.drawable.no_main_square).transforms(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            radius,
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                ).into(productImage)
            }
        }
        // A missing "desc" leaves the text visibility untouched; an empty one hides the text.
        if (item.get("desc") != null) {
            val desc =
                item.get("desc").asString
            if (!TextUtils.isEmpty(desc)) {
                getMTvTextData()?.visibility = View.VISIBLE
                getMTvTextData()?.text = desc
            } else {
                getMTvTextData()?.visibility = View.GONE
            }
        }
        // With a "btn" key the text gets a plain white background, and the buttons below supply
        // the rounded bottom. Without the key the text takes the rounded white bubble drawable
        // itself and the button area is hidden.
        if (item.get("btn") != null) {
            getMTvTextData()?.setBackgroundColor(ContextCompat.getColor(itemView.context, android.R.color.white))
            val lineHeight: Int = itemView.getResources().getDimensionPixelSize(R.dimen.line_size)
            val lineColor: Int = ContextCompat.getColor(itemView.context, R.color.light_list_line_color)
            val buttonHeight: Int =
                itemView.getResources().getDimensionPixelSize(R.dimen.chat_button_height)
            ChatUtil.getMaterialSelected(itemView.context, false)
            var line: View? = null
            val buttonObjects = item.get("btn").asJsonArray
            val lineParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineHeight
            )
            val llParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight
            )
            val size = buttonObjects.size()
            // An empty "btn" array hides the button layout; the white text background set above
            // stays in place.
            if (size > 0) {
                getMLlButtonLayout()?.visibility = View.VISIBLE
                getMLlButtonLayout()?.removeAllViews()
                for (i in 0 until size) {
                    val buttonObj = buttonObjects[i].asJsonObject
                    // As in the other stacks, a divider goes before every button except the first,
                    // and only the last button gets the rounded-bottom background.
                    if (i == 0) {
                    } else {
                        line = View(itemView.context)
                        line.setBackgroundColor(lineColor)
                        line.layoutParams = lineParams
                        getMLlButtonLayout()?.addView(line)
                    }
                    val view = TextView(itemView.context)
                    if (buttonObj.get("text") != null) {
                        view.text = buttonObj.get("text").asString
                    }
                    view.gravity = Gravity.CENTER
                    if (i == size - 1) {
                        view.background = ContextCompat.getDrawable(
                            view.context,
                            R.drawable.chat_button_b_round_sel
                        )
                    } else {
                        view.background = ContextCompat.getDrawable(
                            view.context,
                            R.drawable.chat_button_sel
                        )
                    }
                    view.setTextColor(
                        ContextCompat.getColorStateList(view.context, R.color.chat_button_text_selector)
                    )
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    TypefaceManager.getInstance(itemView.context)?.setFont(
                        view,
                        TypefaceManager.FONT_NOTOSANS_LIGHT
                    )
                    view.layoutParams = llParams
                    view.tag = buttonObj
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mHorizontalItemClickListener != null) {
                                val jsonResponse = v.tag as JsonObject
                                mHorizontalItemClickListener.miniViewClick(v, jsonResponse)
                            }
                        }
                    })
                    getMLlButtonLayout()?.addView(view)
                }
            } else {
                getMLlButtonLayout()?.visibility = View.GONE
            }
        } else {
            getMTvTextData()?.setBackgroundResource(R.drawable.chat_bubble_b_white_round)
            getMLlButtonLayout()?.visibility = View.GONE
        }
    }

    /**
     * Binds a single product card using the same image, score, title and price rules as
     * onBindGoodBtn, but with an error drawable, full disk caching for every image, and no button
     * stack.
     */
    fun onBindProduct(item: JsonObject) {
        val radius: Int = itemView.getResources().getDimensionPixelSize(R.dimen.round_radius)
        getMIvProductImage()?.let { mRequestManager.clear(it) }
        if (item.get("g_img") != null) {
            val productImage = getMIvProductImage()
            if (productImage != null) {
                val imgUrl: String =
                    item.get("g_img").asString
                mRequestManager.load(imgUrl).apply(
                    RequestOptions().error(R.drawable.no_main_square).placeholder(
                        R.drawable.no_main_square
                    ).diskCacheStrategy(DiskCacheStrategy.ALL).transforms(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            radius,
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                ).into(productImage)
            }
        }
        if (item.get("total_score") != null) {
            val star =
                item.get("total_score").asString
            if (!TextUtils.isEmpty(star)) {
                if (star == "0") {
                    getMTvProductStarText()?.setVisibility(View.GONE)
                } else {
                    getMTvProductStarText()?.setVisibility(View.VISIBLE)
                    getMTvProductStarText()?.setText(star)
                }
            } else {
                getMTvProductStarText()?.setVisibility(View.GONE)
            }
        } else {
            getMTvProductStarText()?.setVisibility(View.GONE)
        }
        if (item.get("g_name") != null) {
            val title =
                item.get("g_name").asString
            if (!TextUtils.isEmpty(title)) {
                getMTvProducTitle()?.setText(title)
            }
        }
        var salePrice: String? = null
        if (item.get("g_sale_price") != null) {
            salePrice = item.get("g_sale_price").asString
        }
        var orginPrice: String? = null
        if (item.get("g_origin_price") != null) {
            orginPrice = item.get("g_origin_price").asString
        }
        // Price cases match onBindGoodBtn: a differing origin is struck through, an equal one is
        // hidden, and an origin alone moves into the sale slot.
        if (!TextUtils.isEmpty(salePrice)) {
            getMTvProductSalePrice()?.setText(ChatUtil.changePriceFormat(salePrice))
            if (!TextUtils.isEmpty(orginPrice) && salePrice != orginPrice) {
                getMTvProductOrginPrice()?.setPaintFlags(
                    (getMTvProductOrginPrice()?.getPaintFlags() ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
                )
                getMTvProductOrginPrice()?.setText(ChatUtil.changePriceFormat(orginPrice))
                getMTvProductOrginPrice()?.setVisibility(View.VISIBLE)
            } else {
                getMTvProductOrginPrice()?.setVisibility(View.GONE)
            }
        } else if (!TextUtils.isEmpty(orginPrice)) {
            getMTvProductSalePrice()?.setText(ChatUtil.changePriceFormat(orginPrice))
            getMTvProductOrginPrice()?.setVisibility(View.GONE)
        } else {
            getMTvProductSalePrice()?.setText("")
            getMTvProductOrginPrice()?.setVisibility(View.GONE)
        }
        // One listener serves both the card and the select button; each view holds the item in its
        // own tag, so both taps send the same object to itemClick.
        val onClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mHorizontalItemClickListener != null) {
                    val jsonResponse = v.tag as JsonObject
                    mHorizontalItemClickListener.itemClick(v, jsonResponse)
                }
            }
        }
        getMProductLayout()?.setTag(item)
        getMProductLayout()?.setOnClickListener(onClickListener)
        getMTvProductSendSelect()?.setTag(item)
        getMTvProductSendSelect()?.setOnClickListener(onClickListener)
    }

    /**
     * Binds an order card: the image, a title with an optional item-count suffix, the status,
     * date, number and total, and then a button stack that reports to btnClick.
     */
    fun onBindOrderInfo(data: JsonObject) {
        // The image is cleared first so that a payload without "icn_img_still" shows no previous
        // image.
        getMIvProductImage()?.let { mRequestManager.clear(it) }
        if (data.get("icn_img_still") != null) {
            val productImage = getMIvProductImage()
            if (productImage != null) {
                val imgUrl: String =
                    data.get("icn_img_still").asString
                mRequestManager.load(imgUrl).apply(
                    RequestOptions().centerCrop()
                        .placeholder(R.drawable.no_main_square)
                ).into(
                    productImage
                )
            }
        }
        var title: String? = null
        if (data.get("title") != null) {
            title = data.get("title").asString
            if (!TextUtils.isEmpty(title)) {
                // asInt requires "ord_detail_cnt" to be numeric. A count of 0 or less shows the
                // title alone.
                if (data.get("ord_detail_cnt") != null) {
                    val detailCount =
                        data.get("ord_detail_cnt").asInt
                    if (detailCount > 0) {
                        // The title and count suffix are measured with the title view's paint
                        // against a fixed width of twice 125dp. At density 2 that width is 500px,
                        // so a title of 420px plus a suffix of 100px reaches the limit and takes
                        // the ellipsize path.
                        var availableWidth = ChatUtil.dpToPx(itemView.context, 125f) * 2
                        val detailCountStr: String = itemView.context
                            .getString(R.string.detail_count, detailCount.toString())
                        val titleRect = Rect()
                        val countRect = Rect()
                        getMTvProducTitle()?.getPaint()?.getTextBounds(
                            title, 0,
                            title!!.length, titleRect
                        )
                        getMTvProducTitle()?.getPaint()?.getTextBounds(
                            detailCountStr,
                            0,
                            detailCountStr.length,
                            countRect
                        )
                        if (availableWidth.toFloat() <= (titleRect.width() + countRect.width()).toFloat()) {
                            // The view's own ellipsizing is turned off so it does not truncate
                            // again on top of the manual cut.
                            getMTvProducTitle()?.setEllipsize(null)
                            // The title gets the width left after the suffix and a 20dp gap.
                            // Continuing the example, 500 − 100 − 40 = 360px, the title is cut to
                            // fit with an ellipsis, and the suffix is appended directly.
                            val ellipsizeWidth = countRect.width()
                            availableWidth -=
                                ellipsizeWidth + ChatUtil.dpToPx(itemView.context, 20f)
                            title = TextUtils.ellipsize(
                                title,
                                getMTvProducTitle()?.getPaint(),
                                availableWidth.toFloat(),
                                TextUtils.TruncateAt.END
                            ) as String + detailCountStr
                            // Spaces become non-breaking spaces so the fitted line is not wrapped
                            // at a space.
                            title = title?.replace(" ", "\u00A0")
                            getMTvProducTitle()?.setText(title)
                        } else {
                            // When the title and suffix fit together, they are joined with an
                            // ordinary space.
                            getMTvProducTitle()?.setText("$title $detailCountStr")
                        }
                    } else {
                        getMTvProducTitle()?.setText(title)
                    }
                } else {
                    getMTvProducTitle()?.setText(title)
                }
            } else {
                getMTvProducTitle()?.setText("")
            }
        }
        if (data.get("ord_stat_nm") != null) {
            val statusName =
                data.get("ord_stat_nm").asString
            if (!TextUtils.isEmpty(statusName)) {
                getMTvOrderStatus()?.text = statusName
            }
        }
        if (data.get("ord_date") != null) {
            val ORD_DATE =
                data.get("ord_date").asString
            if (!TextUtils.isEmpty(ORD_DATE)) {
                // The date, the number and the formatted total are each placed into their own
                // string resource template before being shown.
                val orderDate: String = itemView.context.getString(R.string.order_date, ORD_DATE)
                getMTvOrderDate()?.setText(orderDate)
            }
        }
        if (data.get("ord_no") != null) {
            val orderNum =
                data.get("ord_no").asString
            if (!TextUtils.isEmpty(orderNum)) {
                val orderNumStr: String = itemView.context.getString(R.string.order_num, orderNum)
                getMTvOrderNum()?.setText(orderNumStr)
            }
        }
        // The total is hidden when the key is missing or empty; otherwise it is formatted with
        // ChatUtil.changePriceFormat and shown.
        if (data.get("tot_ord_amt") != null) {
            val orderPrice =
                data.get("tot_ord_amt").asString
            if (!TextUtils.isEmpty(orderPrice)) {
                val price: String = ChatUtil.changePriceFormat(orderPrice)
                val orderPriceStr: String =
                    itemView.context.getString(R.string.order_price, price)
                getMTvOrderPrice()?.setText(orderPriceStr)
                getMTvOrderPrice()?.setVisibility(View.VISIBLE)
            } else {
                getMTvOrderPrice()?.setVisibility(View.GONE)
            }
        } else {
            getMTvOrderPrice()?.setVisibility(View.GONE)
        }
        // The stack is emptied on every bind, so a payload without "btn" shows no buttons left
        // over from the previous card.
        getMLlButtonLayout()?.removeAllViews()
        if (data.get("btn") != null) {
            val lineSize: Int =
                itemView.getResources().getDimensionPixelSize(R.dimen.line_size)
            val lineColor: Int = ContextCompat.getColor(itemView.context, R.color.light_list_line_color)
            val buttonHeight: Int =
                itemView.getResources().getDimensionPixelSize(R.dimen.chat_button_height)
            ChatUtil.getMaterialSelected(itemView.context, false)
            var line: View? = null
            val buttonObjects = data.get("btn").asJsonArray
            val lineParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineSize
            )
            val llParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight
            )
            val size = buttonObjects.size()
            if (size > 0) {
                getMLlButtonLayout()?.removeAllViews()
                for (i in 0 until size) {
                    val buttonObj = buttonObjects[i].asJsonObject
                    // A divider goes before every button except the first, and the last button
                    // gets the rounded-bottom background.
                    if (i == 0) {
                    } else {
                        line = View(itemView.context)
                        line.setBackgroundColor(lineColor)
                        line.layoutParams = lineParams
                        getMLlButtonLayout()?.addView(line)
                    }
                    val view = TextView(itemView.context)
                    if (buttonObj.get("text") != null) {
                        view.text = buttonObj.get("text").asString
                    }
                    view.gravity = Gravity.CENTER
                    if (i == size - 1) {
                        view.background = ContextCompat.getDrawable(
                            view.context,
                            R.drawable.chat_button_b_round_sel
                        )
                    } else {
                        view.background = ContextCompat.getDrawable(
                            view.context,
                            R.drawable.chat_button_sel
                        )
                    }
                    view.setTextColor(
                        ContextCompat.getColorStateList(view.context, R.color.chat_button_text_selector)
                    )
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    TypefaceManager.getInstance(itemView.context)?.setFont(
                        view,
                        TypefaceManager.FONT_NOTOSANS_LIGHT
                    )
                    view.layoutParams = llParams
                    view.tag = buttonObj
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mHorizontalItemClickListener != null) {
                                val jsonResponse = v.tag as JsonObject
                                mHorizontalItemClickListener.btnClick(v, jsonResponse)
                            }
                        }
                    })
                    getMLlButtonLayout()?.addView(view)
                }
            }
        }
    }

    /**
     * Binds a ticket booking card. Each text field is set only when its key is present and
     * non-empty; otherwise the view keeps its earlier text.
     */
    fun onBindReservedTicket(message: JsonObject) {
        getMIvProductImage()?.let { mRequestManager.clear(it) }
        if (message.get("r_imageurl") != null) {
            val imgUrl = message.get("r_imageurl").asString
            if (!TextUtils.isEmpty(imgUrl)) {
                val productImage = getMIvProductImage()
                if (productImage != null) {
                    // Only an error drawable is configured, with no placeholder, so the view shows
                    // nothing until the load finishes or fails.
                    mRequestManager.load(imgUrl).apply(
                        RequestOptions().error(R.drawable.no_main_square)
                    ).into(
                        productImage
                    )
                }
            }
        }
        if (message.get("r_status") != null) {
            val states = message.get("r_status").asString
            if (!TextUtils.isEmpty(states)) {
                getMTvStatus()?.text = states
            }
        }
        if (message.get("r_title") != null) {
            val tile = message.get("r_title").asString
            if (!TextUtils.isEmpty(tile)) {
                getMTvProducTitle()?.setText(tile)
            }
        }
        if (message.get("r_playdatetime") != null) {
            val playData =
                message.get("r_playdatetime").asString
            if (!TextUtils.isEmpty(playData)) {
                // The show, booking and cancel dates each get a fixed prefix before the value.
                getMTvProductDate()?.setText("관람-$playData")
            }
        }
        if (message.get("r_bdate") != null) {
            val day = message.get("r_bdate").asString
            if (!TextUtils.isEmpty(day)) {
                getMTvReservationDate()?.text = "예매-$day"
            }
        }
        if (message.get("r_cancelabledate") != null) {
            val date =
                message.get("r_cancelabledate").asString
            if (!TextUtils.isEmpty(date)) {
                getMTvCancelDate()?.setText("취소-$date")
            }
        }
        if (message.get("r_ticketno") != null) {
            val ticketNO =
                message.get("r_ticketno").asString
            if (!TextUtils.isEmpty(ticketNO)) {
                getMTvTicketNo()?.setText(ticketNO)
            }
        }
        if (message.get("r_seatcnt") != null) {
            val ticketCount =
                message.get("r_seatcnt").asString
            if (!TextUtils.isEmpty(ticketCount)) {
                getMTvTicketCount()?.text = ticketCount
            }
        }
        // The select button is shown with a fixed label whenever "btn" is a non-empty array. The
        // array's entries are not read; a tap on the button sends the whole message to itemClick.
        if (message.get("btn") != null && message.get("btn").isJsonArray
            && message.get("btn").asJsonArray.size() > 0
        ) {
            getMTvProductSendSelect()?.visibility = View.VISIBLE
            getMTvProductSendSelect()?.text = "선택하기"
        } else {
            getMTvProductSendSelect()?.visibility = View.GONE
        }
        val onClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mHorizontalItemClickListener != null) {
                    val jsonResponse = v.tag as JsonObject
                    mHorizontalItemClickListener.itemClick(v, jsonResponse)
                }
            }
        }
        // The card and the select button both carry the full message in their tags.
        getMProductLayout()?.tag = message
        getMProductLayout()?.setOnClickListener(onClickListener)
        getMTvProductSendSelect()?.tag = message
        getMTvProductSendSelect()?.setOnClickListener(onClickListener)
    }

    /**
     * Binds a help card with a rounded image, a title and a description. An empty title or
     * description hides its view, while a missing key leaves the visibility as it was.
     */
    fun onBindHelpView(data: JsonObject) {
        val radius: Int = itemView.getResources().getDimensionPixelSize(R.dimen.round_radius)
        getMIvProductImage()?.let { mRequestManager.clear(it) }
        if (data.get("img") != null) {
            val productImage = getMIvProductImage()
            if (productImage != null) {
                val imgUrl = data.get("img").asString
                mRequestManager.load(imgUrl).apply(
                    RequestOptions().error(R.drawable.no_main_square).placeholder(
                        R.drawable.no_main_square
                    ).transforms(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            radius,
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                ).into(productImage)
            }
        }
        if (data.get("title") != null) {
            val title = data.get("title").asString
            if (!TextUtils.isEmpty(title)) {
                getMTvProducTitle()?.setVisibility(View.VISIBLE)
                getMTvProducTitle()?.setText(title)
            } else {
                getMTvProducTitle()?.setVisibility(View.GONE)
            }
        }
        if (data.get("desc") != null) {
            val description = data.get("desc").asString
            if (!TextUtils.isEmpty(description)) {
                getMTvTextData()?.visibility = View.VISIBLE
                getMTvTextData()?.text = description
            } else {
                getMTvTextData()?.visibility = View.GONE
            }
        }
    }

    /**
     * Binds a tour plan card: header texts, an icon, the city, date and traveller lines, and a
     * stack of styled buttons. A missing text key shows an empty string.
     */
    fun onBindFreeTourPlanList(data: JsonObject) {
        getTvHeader1()?.text = data.get("header_l")?.asString ?: ""
        getTvId()?.text = data.get("header_r")?.asString ?: ""
        // A remote icon is loaded into a detached target. Both callbacks post to itemView: a
        // failure shows the default plan icon and a success shows the loaded drawable. A missing
        // "icon" key shows the default at once, while an empty string leaves the icon as it was.
        if (data.get("icon") != null) {
            data.get("icon").asString?.let {
                if (!TextUtils.isEmpty(it)) {
                    mRequestManager.load(it).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.post {
                                getIvIcon()?.setImageDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.icon_free_tour_plan)
                                )
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.post { getIvIcon()?.setImageDrawable(resource) }
                            return false
                        }
                    }).submit()
                }
            }
        } else {
            getIvIcon()?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.icon_free_tour_plan)
            )
        }
        getTvCities()?.text = data.get("title")?.asString ?: ""
        getTvDate()?.text = data.get("desc1")?.asString ?: ""
        getTvTraveller()?.text = data.get("desc2")?.asString ?: ""
        // The container is emptied first. It is shown only when "btn" is a non-empty array and
        // hidden otherwise.
        getLlButtonContainer()?.removeAllViews()
        if (data.get("btn") != null
            && data.get("btn").isJsonArray
            && data.get("btn").asJsonArray.size() > 0
        ) {
            val buttons = data.get("btn").asJsonArray
            getLlButtonContainer()?.visibility = View.VISIBLE
            buttons.forEachIndexed { index, jsonElement ->
                jsonElement?.asJsonObject?.let { buttonObj ->
                    val view = TextView(context)
                    // Each button is full width and 38dp tall.
                    view.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            Util.dpToPx(view.context, 38)
                        )
                    view.gravity = Gravity.CENTER
                    // The first button gets the highlighted selector and a color state list; every
                    // later button gets the plain selector and a single fixed text color.
                    if (index == 0) {
                        view.background = ContextCompat.getDrawable(
                            view.context,
                            R.drawable.chat_selector_button_8b6bff
                        )
                        view.setTextColor(
                            ContextCompat.getColorStateList(
                                view.context,
                                R.color.chat_button_text_8b6bff_ffffff
                            )
                        )
                    } else {
                        view.background = ContextCompat.getDrawable(
                            view.context,
                            R.drawable.chat_selector_button_cccccc
                        )
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.color_333333
                            )
                        )
                    }
                    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    // After the font is set, the LayoutParams assigned above are changed in place
                    // to add a 10dp bottom margin, which spaces the buttons apart.
                    TypefaceManager.getInstance(view.context)?.setFont(
                        view,
                        TypefaceManager.FONT_NOTOSANS_LIGHT
                    )
                    (view.layoutParams as LinearLayout.LayoutParams).setMargins(
                        0,
                        0,
                        0,
                        Util.dpToPx(context, 10)
                    )
                    view.text = buttonObj["text"]?.asString ?: ""
                    // The click closure captures this button's own object and passes it to
                    // btnClick; the tag is not used.
                    view.setOnClickListener { mHorizontalItemClickListener?.btnClick(it, buttonObj) }
                    getLlButtonContainer()?.addView(view)
                }
            }
        } else {
            getLlButtonContainer()?.visibility = View.GONE
        }
    }

    /**
     * Binds a tour booking card. "r_status", "r_no", "r_goods_type", "r_title" and "r_desc" are
     * read without null checks, so all of them must be present. position is not read.
     */
    fun onBindReservedTour(message: JsonObject, position: Int) {
        getMResStatus()?.text = message.get("r_status").asString;
        setResNumberTxt(
            message.get("r_no").asString,
            message.get("r_goods_type").asString
        )
        getMResTitle()?.setText(message.get("r_title").asString);
        val descList = message.get("r_desc").asString;
        setDescriptionText(descList)
        // The status-based listener is set first. Any "btn" entry with text then replaces the
        // label, tag and listener regardless of booking status, and the last such entry wins.
        setCouncelContainerClickListener(message)
        val goodsType = message.get("r_goods_type").asString
        setGoodsImage(goodsType)
        if (message.get("btn") != null) {
            val jsonArray: JsonArray = message.get("btn").asJsonArray;
            val size = jsonArray.size();
            if (size > 0) {
                for (i in 0 until size) {
                    val jsonResponse = jsonArray.get(i).asJsonObject;
                    if (jsonResponse.get("text") != null) {
                        val text: String =
                            jsonResponse.get("text").asString
                        getMCouncelStrTextView()?.text = text
                        getMCouncelContainer()?.tag = jsonResponse
                        getMCouncelContainer()?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (mHorizontalItemClickListener != null) {
                                    val jsonResponse = v.tag as JsonObject
                                    mHorizontalItemClickListener.btnClick(v, jsonResponse)
                                }
                            }
                        })
                    }
                }
            }
        } else {
            // Without "btn" the label falls back to the tour_reserved_select string, and the
            // listener again follows the cancelled-status check.
            getMCouncelStrTextView()?.text =
                getMCouncelStrTextView()?.resources?.getString(R.string.tour_reserved_select)
            setCouncelContainerClickListener(message)
        }
        // A cancelled booking's card is left without a tap: its counsel button does not show.
        getMCouncelContainer()?.let { it.visibility = if (it.hasOnClickListeners()) View.VISIBLE else View.GONE }
    }

    /**
     * Spreads up to the first three lines of the description into the top, middle and bottom
     * views, packing lines that are not blank upward. "A\n\nB" ends as A, B and empty. A null or
     * empty input returns before anything is cleared, so the old text remains.
     */
    fun setDescriptionText(descList: String?) {
        try {
            if (descList == null || descList.isEmpty()) {
                return
            }
            // The split accepts both \n and \r\n line endings, and trailing empty lines are
            // dropped.
            val descArray: Array<String> = descList.split("\\r?\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val targets: List<TextView?> = ArrayList(listOf(getMResDesc0(), getMResDesc1(), getMResDesc2()))
            targets.forEach { it?.text = "" }
            var index = 0
            // index counts filled slots and i counts source lines. Exceptions from indexing past
            // either array are caught per line, so the remaining slots are still processed.
            targets.forEachIndexed { i, _ ->
                try {
                    // The trim removes spaces and control characters, so a line of only whitespace
                    // counts as blank and is skipped.
                    if (descArray[i].trim { it <= ' ' }.isNotEmpty()) {
                        targets[index]?.text = descArray[i]
                        targets[++index]?.text = ""
                    }
                } catch (ignore: Exception) {
                }
            }
        } catch (e: Exception) {
            ChatLog.e(e.message)
        }
    }

    /**
     * For a product that TourProductData judges cancelled, based on its goods type and status
     * code, the container gets no listener. Otherwise the container's tap sends the captured
     * message to btnClick. Missing keys throw, and the catch then removes the listener.
     */
    fun setCouncelContainerClickListener(message: JsonObject) {
        try {
            if (TourProductData.isCanceledProduct(
                    message.get(MqttPayloadData.MESSAGE_R_GOODS_TYPE).asString,
                    message.get(MqttPayloadData.MESSAGE_R_STATUS_CODE).asString
                )
            ) {
                getMCouncelContainer()?.setOnClickListener(null)
            } else {
                getMCouncelContainer()?.tag = message
                getMCouncelContainer()?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (mHorizontalItemClickListener != null) {
                            mHorizontalItemClickListener.btnClick(v, message)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            getMCouncelContainer()?.setOnClickListener(null)
        }
    }

    /**
     * Maps the system type from TourProductData to an icon, set as the icon view's background. A
     * null input or an unmatched type leaves the icon from the previous bind in place.
     */
    fun setGoodsImage(goodsType: String?) {
        if (goodsType != null) {
            val systemType = TourProductData.getSystemType(goodsType)
            if (systemType == TourProductData.GOODS_TYPE_TOUR_DOMESTIC) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_tour_domestic)
            } else if (systemType == TourProductData.GOODS_TYPE_TOUR_OVERSEAS) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_tour_overseas)
            } else if (systemType == TourProductData.GOODS_TYPE_JEJU) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_jeju)
            } else if (systemType == TourProductData.GOODS_TYPE_HOUSING_DOMESTIC) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_hotel_domestic)
            } else if (systemType == TourProductData.GOODS_TYPE_HOUSING_COUPON || systemType == TourProductData.GOODS_TYPE_OVERSEAS_TOUR_VOUCHER) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_pass)
            } else if (systemType == TourProductData.GOODS_TYPE_AIR) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_flight)
            } else if (systemType == TourProductData.GOODS_TYPE_AIR_HOUSING) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_flight_hotel)
            } else if (systemType == TourProductData.GOODS_TYPE_HOUSING_OVERSEAS) {
                getMResIcon()?.setBackgroundResource(R.drawable.icon_hotel)
            }
        }
    }

    /**
     * At position 0 the profile image is made INVISIBLE, so it still takes up layout space and
     * leaves a leading gap. At every other position it is GONE and takes no space.
     */
    fun setMarginLeft(position: Int) {
        if (position == 0) {
            getMProfileImg()?.setVisibility(View.INVISIBLE)
        } else {
            getMProfileImg()?.setVisibility(View.GONE)
        }
    }

    /**
     * For air goods types the number is split on the pipe character and the second piece is shown
     * when there is one, so "AB12|XY34" shows "XY34" and "AB12" shows itself. Other types show the
     * raw number. If either argument is null, the view is left untouched.
     */
    fun setResNumberTxt(reservationNo: String?, goodsTypeNo: String?) {
        if (goodsTypeNo != null
            && reservationNo != null
        ) {
            if (TourProductData.isAirGoodsType(goodsTypeNo)) {
                val reservationStrArray: Array<String>? = getAirSplitArray(reservationNo)
                if (reservationStrArray != null) {
                    getMResNumber()?.setText(if (reservationStrArray.size >= 2) reservationStrArray[1] else reservationStrArray[0])
                }
            } else {
                getMResNumber()?.setText(reservationNo)
            }
        }
    }

    /**
     * Applies the light font through TypefaceManager and assigns the two vals that were declared
     * without initializers. These assignments must run before any bind uses them.
     */
    init {
        TypefaceManager.setFontLight(itemView.context, itemView)
        this.mRequestManager = mRequestManager
        this.mHorizontalItemClickListener = mHorizontalItemClickListener
    }
}
