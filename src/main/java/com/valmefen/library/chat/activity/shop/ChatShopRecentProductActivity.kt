/*
 * Shows the recently viewed products passed in the launching intent as a two-column grid and lets
 * the user tick one of them. Confirming then fetches display details for that product and opens
 * the chat screen with a JSON product message. The adapter and its view holders share the
 * activity's product list, mCheckPosition and the select button. An item click updates the
 * is_check flags, sends CHECKED or UNCHECKED payloads to the changed rows and shows or hides the
 * button. The button then reads mCheckPosition to pick the product to send.
 */
package com.valmefen.library.chat.activity.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.config.ChatConfig
import com.valmefen.library.chat.config.ChatIntentConfig
import com.valmefen.library.chat.listener.TalkListenerImpl
import com.valmefen.library.chat.models.RecentlyProduct
import com.valmefen.library.chat.network.ChatShopCall
import com.valmefen.library.chat.network.RecentProductDetail
import com.valmefen.library.chat.network.retrofit.response.OnNetworkListener
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatMqttConfigImpl
import com.valmefen.library.chat.utils.TypefaceManager
import com.valmefen.library.chat.utils.Util
import com.valmefen.library.chat.views.ForegroundLinearLayout
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity

class ChatShopRecentProductActivity : SystemCheckerActivity(), View.OnClickListener {
    private var mRvRecentProduct: RecyclerView? = null
    private var mTvProductSelectButton: ForegroundLinearLayout? = null
    private var mRequestManager: RequestManager? = null
    private var mRecentProductAdapter: RecentProductAdapter? = null
    private var mRecentProductList: ArrayList<RecentlyProduct>? = null
    /**
     * Index of the single ticked item in mRecentProductList, or -1 when nothing is ticked; the
     * item click handler keeps it in step with the is_check flags and the select button's
     * visibility.
     */
    private var mCheckPosition = -1

    companion object {
        /**
         * Payload values for notifyItemChanged, so a tick change only swaps the check icon instead
         * of rebinding image, title and price.
         */
        val CHECKED: Int = 100
        val UNCHECKED: Int = 200
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_close -> {
                finish()
            }

            R.id.tv_select -> {
                // 선택 되어있는 최근 본 상품 정보 전송
                sendRecentProductInfo()
            }
        }
    }

    /**
     * 최근 본 상품 정보 만들어서 대화방 이동
     * String g_no, String g_name, String g_link, String g_img, String g_sale_price
     */
    private fun sendRecentProductInfo() {
        // Nothing is sent while no item is ticked or when no list came in with the intent.
        if (mCheckPosition == -1 || mRecentProductList == null) {
            return
        }

        val selectProduct = mRecentProductList?.get(mCheckPosition) ?: return

        // The product message is built only in onSuccess, so a failed call just logs the error
        // code and the screen stays as it is.
        ChatShopCall(this, ChatConfig.SHOP_BASE_URL).getRecentProductDetailInfo(selectProduct.productno,
            object : OnNetworkListener<RecentProductDetail> {
                override fun onFailed(errorCode: Int) {
                    ChatLog.e("최근 본 상품 톡집사 필요한 정보 가져오기 실패 : $errorCode")
                }

                override fun onSuccess(response: Any?) {
                    if (response is RecentProductDetail) {
                        // A response whose code is not 200 or whose disp_no is empty is dropped
                        // without any feedback to the user.
                        if (response.code != 200 || TextUtils.isEmpty(response.disp_no)) {
                            return
                        }
                        // Product fields come from the ticked list item, while the display fields
                        // added below come from the detail response.
                        val rootObj = JsonObject()
                        rootObj.addProperty("id", "prdinfo")
                        rootObj.addProperty("type", "good")
                        rootObj.addProperty("g_no", selectProduct.productno)
                        rootObj.addProperty("g_name", selectProduct.title)
                        rootObj.addProperty("g_link", selectProduct.pageurl)
                        rootObj.addProperty("g_img", selectProduct.imageurl)
                        rootObj.addProperty("g_sale_price", selectProduct.price)
                        rootObj.addProperty("body", "")
                        rootObj.addProperty("req", "")

                        // When the intent carries no keyword or an empty one, the array holds the
                        // single default value "iqry_good".
                        val keyword = intent.getStringExtra(ChatConfig.RECENT_PRODUCT_KEYWORD)
                        val keywordArray = JsonArray()
                        if (!TextUtils.isEmpty(keyword)) {
                            keywordArray.add(keyword)
                        } else {
                            keywordArray.add("iqry_good")
                        }
                        rootObj.add("keyword", keywordArray)
                        rootObj.addProperty("disp_no", response.disp_no)
                        rootObj.addProperty("disp_id", response.disp_id)
                        rootObj.addProperty("vincents_dispno", response.vincents_dispno)
                        rootObj.addProperty("vincents_yn", response.vincents_yn)

                        // The serialized JSON and the response's disp_id are handed to
                        // goChatActivity; if getInstance returns null, the safe call means nothing
                        // is opened.
                        val sendMessage: String = Gson().toJson(rootObj)
                        ChatMqttConfigImpl.getInstance(this@ChatShopRecentProductActivity)
                            ?.goChatActivity(sendMessage, response.disp_id, TalkListenerImpl.CHAT_ACTIVITY)
                    }
                }
            })

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_shop_recent_product)

        val tvCloseButton = findViewById<View>(R.id.tv_close)
        tvCloseButton.setOnClickListener(this)

        mTvProductSelectButton = findViewById<View>(R.id.tv_select) as ForegroundLinearLayout
        mTvProductSelectButton?.setOnClickListener(this)

        mRequestManager = Glide.with(this)

        // Fixed size tells RecyclerView that item changes never alter the grid's own size.
        mRvRecentProduct = findViewById<View>(R.id.rv_recent_product) as RecyclerView
        mRvRecentProduct?.setHasFixedSize(true)

        mRecentProductAdapter = RecentProductAdapter()
        val gridLayoutManager = GridLayoutManager(this, 2)
        mRvRecentProduct?.layoutManager = gridLayoutManager
        val currentDrawable = ContextCompat.getDrawable(this, R.drawable.chat_recent_product_div_line)
        // Both divider directions use the same drawable and are added only if that drawable
        // resolves.
        if (currentDrawable != null) {
            val dividerItemDecorationH = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
            val dividerItemDecorationV = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecorationH.setDrawable(currentDrawable)
            dividerItemDecorationV.setDrawable(currentDrawable)

            mRvRecentProduct?.addItemDecoration(dividerItemDecorationH)
            mRvRecentProduct?.addItemDecoration(dividerItemDecorationV)
        }

        // The adapter is attached only when the intent has extras, so without them the grid shows
        // nothing. If extras exist but lack the bundle, the list stays null and getItemCount
        // returns 0.
        if (intent.extras != null) {
            val recentProductListBundle = intent.getBundleExtra(ChatIntentConfig.EXTRA_BUNDLE)
            if (recentProductListBundle != null) {
                mRecentProductList = recentProductListBundle.getParcelableArrayList(ChatConfig.RECENT_PRODUCT_LIST)
            }

            mRvRecentProduct?.adapter = mRecentProductAdapter
        }

        // The light font is applied starting from the first child of the content view, which is
        // the root of the layout set above.
        val contentView = findViewById<View>(android.R.id.content) as ViewGroup
        TypefaceManager.setFontLight(this, contentView.getChildAt(0))
    }

    /**
     * 아답터
     */
    private inner class RecentProductAdapter : RecyclerView.Adapter<RecentProductAdapter.RecentProductViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentProductViewHolder {
            // Inflating with a null parent means the root's layout_ attributes in the item layout
            // are not applied.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.v_chat_recent_product_item, null)
            return RecentProductViewHolder(itemView)
        }

        override fun onBindViewHolder(
            holder: RecentProductViewHolder, position: Int, payloads: MutableList<Any>
        ) {
            // Payloads are empty on a full bind, which falls to the else branch. Example: with
            // item 1 ticked, tapping item 3 sends UNCHECKED to row 1 and CHECKED to row 3, and
            // only their icons change.
            if (payloads.contains(CHECKED)) {
                holder.ivCheck.setImageResource(R.drawable.chat_recent_product_check_selected)
            } else if (payloads.contains(UNCHECKED)) {
                holder.ivCheck.setImageResource(R.drawable.chat_recent_product_check)
            } else {
                // On a full bind the icon follows is_check, so a recycled or rebound row still
                // shows the current tick.
                val product = mRecentProductList?.get(position)
                // 이미지
                if (!TextUtils.isEmpty(product?.imageurl)) {
                    // A failed image load falls back to the no-image drawable, as does an empty
                    // URL.
                    mRequestManager?.load(product?.imageurl)?.apply(RequestOptions().error(R.drawable.co_noimage))
                        ?.into(holder.ivProduct)
                } else {
                    mRequestManager?.load(R.drawable.co_noimage)?.into(holder.ivProduct)
                }
                // 선택
                if (product?.is_check == true) {
                    holder.ivCheck.setImageResource(R.drawable.chat_recent_product_check_selected)
                } else {
                    holder.ivCheck.setImageResource(R.drawable.chat_recent_product_check)
                }
                // 상품명
                if (!TextUtils.isEmpty(product?.title)) {
                    holder.tvTitle.text = product?.title
                } else {
                    holder.tvTitle.text = ""
                }
                // 가격
                if (!TextUtils.isEmpty(product?.price)) {
                    // The price string is formatted by Util.toNumFormat and suffixed with 원; an
                    // empty price leaves the text blank.
                    val price = Util.toNumFormat(product?.price) + "원"
                    holder.tvPrice.text = price
                } else {
                    holder.tvPrice.text = ""
                }
            }
        }

        // 바인딩은 payload 를 받는 onBindViewHolder 에서 처리
        override fun onBindViewHolder(holder: RecentProductViewHolder, position: Int) {
        }

        override fun getItemCount(): Int {
            // A null list yields zero rows, so binding never indexes into a missing list.
            return mRecentProductList?.size ?: 0
        }

        /**
         * 뷰홀더
         */
        inner class RecentProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var ivProduct: ImageView = itemView.findViewById<View>(R.id.iv_product) as ImageView
            var ivCheck: ImageView = itemView.findViewById<View>(R.id.iv_check) as ImageView
            var tvTitle: TextView = itemView.findViewById<View>(R.id.tv_product_title) as TextView
            var tvPrice: TextView = itemView.findViewById<View>(R.id.tv_price) as TextView

            init {
                TypefaceManager.getInstance(itemView.context)
                    ?.setFont(tvTitle, TypefaceManager.FONT_NOTOSANS_LIGHT)
                TypefaceManager.getInstance(itemView.context)?.setFont(tvPrice, TypefaceManager.FONT_NOTOSANS_LIGHT)
                // Example with item 2 ticked: tapping 2 again unticks it, hides the button and
                // resets mCheckPosition to -1. Tapping 5 unticks 2, ticks 5 and shows the button.
                itemView.setOnClickListener {
                    if (mCheckPosition != -1) {
                        mRecentProductList?.get(mCheckPosition)?.is_check = false
                        // The old row is unticked before the position is compared, so tapping the
                        // ticked row only clears it.
                        notifyItemChanged(mCheckPosition, UNCHECKED)

                        if (mCheckPosition == adapterPosition) {
                            mTvProductSelectButton?.visibility = View.GONE
                            mCheckPosition = -1
                            return@setOnClickListener
                        }
                    }

                    // The new position is stored before its flag is set and the row notified,
                    // because both steps read mCheckPosition.
                    mCheckPosition = adapterPosition
                    mRecentProductList?.get(mCheckPosition)?.is_check = true
                    notifyItemChanged(mCheckPosition, CHECKED)
                    mTvProductSelectButton?.visibility = View.VISIBLE
                }
            }
        }
    }
}
