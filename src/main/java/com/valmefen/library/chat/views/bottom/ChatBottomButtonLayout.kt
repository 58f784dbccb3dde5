/*
 * Shows chat menu buttons as pages of a LoopViewPager. A list of JSON items is measured against
 * the screen width and packed into pages of at most MAX_ROW_COUNT rows. Each page is then drawn as
 * a bordered grid of inflated buttons. notifyDataSetChanged stores the items, runs
 * setItemPositionList to build the page/row/item nesting, sizes the view height from the first
 * page's row count, installs TalkPagerAdapter and rebuilds the dot indicator row. An optional list
 * from setLastPageMenu is packed the same way and, depending on mIsTicket and mIsHomeMenu, shown
 * as an added final page whose clicks go to lastMenuClick instead of buttonClick. setLastPageMenu,
 * setBottomClickListener and setImageServerUrl should be called before notifyDataSetChanged, since
 * height, click listeners and remote icons are read when the pages are built.
 */
package com.valmefen.library.chat.views.bottom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.config.TourHomeMenu
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager

import java.util.ArrayList

class ChatBottomButtonLayout : LoopViewPager {

    /**
     * Items from the latest notifyDataSetChanged, each passed through ChatUtil.deepCopy;
     * setItemPositionList writes an "index" property into every one of them.
     */
    private var mItems: ArrayList<JsonObject>? = null
    private var mBottomClickListener: BottomButtonClickListener? = null
    /**
     * Read each time a page is rendered: when true, an item whose id equals TourHomeMenu.RESERVED
     * gets the local icon_list drawable instead of its own icon.
     */
    var mIsTour = false
    /**
     * Together with mIsHomeMenu, decides whether the last-page menu adds a page (getCount,
     * instantiateItem) and how the view height is chosen.
     */
    var mIsTicket = false
    /**
     * Prefix for remote icons; setDrawIcon appends the icon name and ".png". It is null until
     * setImageServerUrl is called.
     */
    private var mImageServerUrl: String? = null
    /**
     * One params object shared by every indicator dot, giving each dot a margin of mImageMargin on
     * both sides.
     */
    private var mImageParams: LinearLayout.LayoutParams? = null
    private var mIconWidth = 0
    private var mImageMargin = 0
    private var mMargin10 = 0
    private var mMargin4 = 0
    private var mButtonLineHeight = 0
    /**
     * Page whose indicator dot is currently on; reset to 0 by notifyDataSetChanged and updated in
     * onPageSelected.
     */
    private var mSelectIndex = 0
    private var mLineSize = 0
    /**
     * Packed layout of mItems: the outer list is pages, the middle list is the rows of one page,
     * and the inner list is the items of one row.
     */
    private var mItemPositionList: java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<JsonObject>>>? = null
    /**
     * Same nesting as mItemPositionList, built by setLastPageMenu for the last-page menu.
     */
    private var mLastItemPositionList: java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<JsonObject>>>? = null
    private var mIsHomeMenu = false
    /**
     * When true, items with only_in_op_time set are drawn dimmed and get no click listener.
     */
    private var mIsDisplayYN = false
    private var mLastPageItemList: java.util.ArrayList<JsonObject>? = null
    private var mLlPagerIndex: LinearLayout? = null

    companion object {
        /**
         * Upper bound on rows per page, used by setItemPositionList.
         */
        private var MAX_ROW_COUNT: Int = 3
        private const val MAX_COLUMN_COUNT: Int = 3
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        mButtonLineHeight = ChatUtil.dpToPx(context, 40f)
        mImageMargin = ChatUtil.dpToPx(context, 3f)
        mIconWidth = ChatUtil.dpToPx(context, 18f)
        mMargin10 = ChatUtil.dpToPx(context, 10f)
        mMargin4 = ChatUtil.dpToPx(context, 4f)
        mLineSize = ChatUtil.dpToPx(context, 1f)

        mImageParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mImageParams?.leftMargin = mImageMargin
        mImageParams?.rightMargin = mImageMargin

        // Moves the on-dot from the previously selected page to the new one. Indicator children
        // are cast to ImageView, so mLlPagerIndex must hold only the dots added in
        // notifyDataSetChanged.
        this.mOuterPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (mLlPagerIndex != null) {
                    if (mLlPagerIndex?.visibility == View.VISIBLE) {
                        (mLlPagerIndex?.getChildAt(mSelectIndex) as ImageView).setImageResource(R.drawable.chat_dotoff)
                        (mLlPagerIndex?.getChildAt(position) as ImageView).setImageResource(R.drawable.chat_doton)
                    }
                }
                // Stored even when the indicator is hidden, so the next dot swap turns off the
                // correct dot.
                mSelectIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    }


    /**
     * Sets imageView from an icon name and dims it to 30% opacity when display is true. A name
     * containing "type_" is looked up as drawable "chat_" + name, and any other name as-is.
     * getIdentifier returns 0 when no such drawable exists; the icon is then fetched from
     * mImageServerUrl + name + ".png" through Glide. An empty name, a failed download or any
     * exception hides the view.
     */
    private fun setDrawIcon(display: Boolean, icon: String, imageView: ImageView) {
        try {
            if (!TextUtils.isEmpty(icon)) {
                var resId: Int

                if (icon.contains("type_")) {
                    resId = resources.getIdentifier("chat_$icon", "drawable", context.packageName)

                } else {
                    resId = resources.getIdentifier(icon, "drawable", context.packageName)
                }

                imageView.visibility = View.VISIBLE

                if (resId <= 0) {
                    val url = mImageServerUrl + icon + ".png"
                    Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            imageView.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            if (display) {
                                // 0.3 * 255.0 = 76.5, which is truncated to alpha 76. Returning
                                // false lets Glide go on with its default handling of the result.
                                resource.alpha = (0.3 * 255.0).toInt()
                            } else {
                                resource.alpha = 255
                            }
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                } else {
                    val talkDrawable = ResourcesCompat.getDrawable(resources!!, resId, null)

                    if (display) {
                        talkDrawable?.alpha = (0.3 * 255.0).toInt()
                    } else {
                        talkDrawable?.alpha = 255
                    }

                    imageView.setImageDrawable(talkDrawable)
                }
            } else {
                imageView.visibility = View.GONE
            }
        } catch (e: Exception) {
            imageView.visibility = View.GONE
        }
    }


    /**
     * Packs items into pages of rows. An item with a non-empty title is as wide as its title
     * measured at 14dp, plus iconJsonMargin on both sides, plus mImageMargin + mIconWidth if it
     * has an icon. A row fills until the running width exceeds totalWidth. Items with an empty
     * title still get an index but are placed in no row. Results are appended to itemPositionList,
     * so callers pass a fresh list.
     */
    private fun setItemPositionList(itemJsonList: ArrayList<JsonObject>?, itemPositionList: ArrayList<ArrayList<ArrayList<JsonObject>>>?) {
        // 페이지당 최대 MAX_ROW_COUNT 줄까지 배치
        itemJsonList?.let {
            // Example at density 2 outside the home menu: the margin is 34px, so a title measuring
            // 100px takes 168px, or 168 + 6 + 36 = 210px with an icon.
            val iconJsonMargin = ChatUtil.dpToPx(context, if (mIsHomeMenu) 32f else 17f)
            // 전체 가로 길이
            val totalWidth = (context.resources!!.displayMetrics.widthPixels) - (mMargin10 * 2)

            // Set to 1 only for the final element, so that the trailing row and page get flushed.
            var isLastInt = 0
            var itemArray = ArrayList<JsonObject>()
            var positionList = ArrayList<ArrayList<JsonObject>>()

            var listSize = 0

            // Trace with totalWidth 1000 and three icon-less items of 400px each. Items 0 and 1
            // share a row (800). Item 2 brings the total to 1200 and opens a second row. The final
            // flush stores one page [[0,1],[2]].
            it.forEachIndexed { index, jsonObject ->
                isLastInt = if (index == it.size - 1) 1 else 0

                // Position in the incoming list. Click handlers report this number back, so it
                // stays valid even though rows regroup the items.
                jsonObject.addProperty("index", index)
                // 메뉴이름
                val title = jsonObject.get("title")?.asString ?: ""
                val icon = jsonObject.get("icon")?.asString ?: ""
                // 한 줄을 단독으로 차지하는 메뉴 여부
                val isOneLineMenu = jsonObject.get("isOneLineMenu")?.asBoolean ?: false

                if (title.isNotEmpty()) {
                    val paint = android.text.TextPaint()
                    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources!!.displayMetrics)
                    TypefaceManager.setFontLight(context, paint)
                    // 왼쪽, 오른쪽 여백 추가
                    var line = paint.measureText(title).toInt() + iconJsonMargin * 2
                    // 전체 사이즈 추가.
                    listSize += line

                    if (icon.isNotEmpty()) {
                        listSize += mImageMargin + mIconWidth
                    }

                    // Each row gets whole items. An item that would push the running width past
                    // totalWidth closes the current row and opens the next one, as long as the
                    // page holds fewer than MAX_ROW_COUNT finished rows. The new row's width
                    // restarts at this item's own width, icon included.
                    if (listSize > totalWidth && positionList.size < MAX_ROW_COUNT) {

                        positionList.add(itemArray)
                        itemArray = ArrayList<JsonObject>()
                        itemArray.add(jsonObject)

                        listSize = if (icon.isNotEmpty()) line + mImageMargin + mIconWidth else line
                    } else if (listSize <= totalWidth) {
                        if (isOneLineMenu) {
                            itemArray.add(jsonObject)
                            positionList.add(itemArray)
                            itemArray = ArrayList<JsonObject>()
                            listSize = 0
                        } else {
                            itemArray.add(jsonObject)
                        }
                    } else {
                        // The item overflows and the page already holds MAX_ROW_COUNT rows. The
                        // page is stored, and a new page starts with the current row as its first
                        // row, while this item opens the next row.
                        itemPositionList?.add(positionList)
                        positionList = ArrayList<ArrayList<JsonObject>>()
                        positionList.add(itemArray)
                        itemArray = ArrayList<JsonObject>()
                        itemArray.add(jsonObject)

                        listSize = line + mImageMargin + mIconWidth
                    }

                    // Reached when the overflow branch has just opened a row with a one-line menu.
                    // That row is closed with only this item, after a new page is started if the
                    // current one is full.
                    if (isOneLineMenu && itemArray.isNotEmpty()) {
                        if (positionList.size >= MAX_ROW_COUNT) {
                            itemPositionList?.add(positionList)
                            positionList = ArrayList<ArrayList<JsonObject>>()
                        }
                        positionList.add(itemArray)
                        itemArray = ArrayList<JsonObject>()
                        listSize = 0
                    }
                }

                // 마지막일 경우
                if (isLastInt == 1) {
                    // Flush: the open row goes on this page if it has room; otherwise the full
                    // page is stored and the row starts a new page. Then the page, if not empty,
                    // is stored.
                    if (itemArray.isNotEmpty() && positionList.size < MAX_ROW_COUNT) {
                        positionList.add(itemArray)

                    } else if (itemArray.isNotEmpty()) {
                        itemPositionList?.add(positionList)
                        positionList = ArrayList<ArrayList<JsonObject>>()
                        positionList.add(itemArray)
                    }

                    if (positionList.isNotEmpty()) {
                        itemPositionList?.add(positionList)
                    }

                    itemArray = ArrayList<JsonObject>()
                    positionList = ArrayList<ArrayList<JsonObject>>()
                    listSize = 0
                }
            }

        }
    }

    /**
     * Adds to layout one horizontal row per row of the chosen page, with mLineSize-thick
     * separators between buttons and between rows. position -1 selects the last-page menu: its
     * first page is used, buttons get equal widths and clicks go to lastMenuClick. Any other
     * position indexes mItemPositionList.
     */
    private fun setPositionItemView(totalItemPositionList: ArrayList<ArrayList<ArrayList<JsonObject>>>?, position: Int, layout: LinearLayout) {
        totalItemPositionList?.let {
            val itemPositionList: ArrayList<ArrayList<JsonObject>>? = if (position == -1) {
                it[0]
            } else {
                it[position]
            }
            itemPositionList?.let {
                var positionIndex = 0
                val itemPositionSize = itemPositionList.size
                while (positionIndex < itemPositionSize) {
                    val itemLayout = LinearLayout(context)
                    itemLayout.orientation = LinearLayout.HORIZONTAL
                    // Each row is mButtonLineHeight (40dp) tall, which is the row height counted
                    // by the height formula in notifyDataSetChanged.
                    itemLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mButtonLineHeight)

                    val itemLineLayout = itemPositionList[positionIndex] ?: return

                    var itemIndex = 0
                    val itemIndexSize = itemLineLayout.size
                    while (itemIndex < itemIndexSize) {
                        val viewInflater = LayoutInflater.from(context).inflate(R.layout.item_chat_bottom_system_menu, null)
                        val textView = viewInflater.findViewById<TextView>(R.id.tvTitle)
                        val imgView = viewInflater.findViewById<ImageView>(R.id.ivIcon)
                        TypefaceManager.setFontLight(context, textView)

                        // On normal pages outside the home menu, buttons wrap their content and
                        // share leftover space by weight. Otherwise width 0 with weight 1 makes
                        // every button in a row equally wide.
                        if (!mIsHomeMenu && position != -1) {
                            viewInflater.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        } else {
                            viewInflater.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        }

                        val item = itemPositionList[positionIndex][itemIndex] as JsonObject?

                        if (item != null) {
                            // only_in_op_time - 활성화비활성화 여부변경
                            val onlyOpTime = if (item.get("only_in_op_time") != null) {
                                item.get("only_in_op_time").asBoolean
                            } else {
                                false
                            }

                            if (item.get("title") != null) {
                                val title = item.get("title").asString

                                if (!TextUtils.isEmpty(title)) {
                                    textView.text = title
                                    // Enabled items use the selector color list; the two-argument
                                    // getColorStateList overload is available only from M on.
                                    if (!mIsDisplayYN || !onlyOpTime) {
                                        // 버전별 색상값 설정...
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                            textView.setTextColor(resources!!.getColorStateList(R.color.chat_button_text_selector_new, null))
                                        } else {
                                            textView.setTextColor(resources!!.getColorStateList(R.color.chat_button_text_selector_new))
                                        }
                                    } else {
                                        textView.setTextColor(ContextCompat.getColor(context, R.color.talk_translucent_color))
                                    }
                                }
                            }

                            if (item.get("icon") != null) {
                                val icon = item.get("icon").asString
                                if (!TextUtils.isEmpty(icon)) {
                                    // Without mIsDisplayYN the icon is always drawn at full
                                    // opacity; with it, only_in_op_time items are dimmed.
                                    if (!mIsDisplayYN) {
                                        setDrawIcon(false, icon, imgView)
                                    } else {
                                        setDrawIcon(onlyOpTime, icon, imgView)
                                    }
                                }
                            }

                            if (mIsTour && item.get("id") != null) {
                                val iconId = item.get("id").asString
                                if (iconId == TourHomeMenu.RESERVED) {
                                    // 예약/예매 메뉴는 icon_list 이미지로 표시
                                    Glide.with(context).clear(imgView)
                                    setDrawIcon(false, "icon_list", imgView)
                                }
                            }

                            if (!mIsDisplayYN || !onlyOpTime) {
                                if (mBottomClickListener != null) {
                                    // Captured now from the item's "index", the position in the
                                    // list that was given to setItemPositionList.
                                    val itemIndex: Int = (item.get("index")).asInt

                                    viewInflater.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            // 근데 여기서 position -1 이면 lastMenu 던지자...
                                            if (position == -1) {
                                                mBottomClickListener?.lastMenuClick(itemIndex)
                                            } else {
                                                mBottomClickListener?.buttonClick(itemIndex)
                                            }
                                        }
                                    })
                                }
                            } else {
                                viewInflater.setOnClickListener(null)
                            }
                        }

                        // Picks the button background by row and column so that the outer corners
                        // of the grid are rounded and inner edges stay square. A single-row page
                        // uses left and right rounded shapes, or a fully round one for a single
                        // button. The first of several rows uses top shapes, the last row uses
                        // bottom shapes and any other row uses the plain selector. Example: rows
                        // [3 items],[1 item] give t_l, plain, t_r on top and b below.
                        val background = if (positionIndex == 0) {
                            // 첫번째 라인(상)
                            if (itemPositionSize == 1) {
                                if (itemIndexSize == 1) {
                                    // 2. 한 줄에 하나 - round
                                    R.drawable.chat_system_menu_round_sel
                                } else {
                                    if (itemIndex == 0) {
                                        // 2-1. left top
                                        R.drawable.chat_system_menu_l_round_sel
                                    } else if (itemIndex == itemIndexSize - 1) {
                                        // 2-2. right top
                                        R.drawable.chat_system_menu_r_round_sel
                                    } else {
                                        R.drawable.chat_system_menu_sel
                                    }
                                }
                            } else {
                                if (itemIndexSize == 1) {
                                    // 3. top - square
                                    R.drawable.chat_system_menu_t_sel
                                } else {
                                    if (itemIndex == 0) {
                                        // 4. left top - square
                                        R.drawable.chat_system_menu_t_l_sel
                                    } else if (itemIndex == itemIndexSize - 1) {
                                        // 5. right top - square
                                        R.drawable.chat_system_menu_t_r_sel
                                    } else {
                                        // 6. 중간 top
                                        R.drawable.chat_system_menu_sel
                                    }
                                }
                            }
                            // 마지막 (하단)
                        } else if (positionIndex == itemPositionSize - 1) {
                            if (itemIndexSize == 1) {
                                // 7. bottom - square
                                R.drawable.chat_system_menu_b_sel
                            } else {
                                if (itemIndex == 0) {
                                    // 8. left bottom
                                    R.drawable.chat_system_menu_b_l_sel
                                } else if (itemIndex == itemIndexSize - 1) {
                                    // 9. right bottom
                                    R.drawable.chat_system_menu_b_r_sel
                                } else {
                                    // 10. 중간 bottom
                                    R.drawable.chat_system_menu_sel
                                }
                            }
                        } else {
                            // 11. 중간
                            R.drawable.chat_system_menu_sel
                        }

                        viewInflater.setBackgroundResource(background)
                        itemLayout.addView(viewInflater)

                        // 가로 경계선
                        if (itemIndexSize - 1 != itemIndex) {
                            val separate = View(context)
                            separate.setBackgroundColor(Color.BLACK)
                            separate.layoutParams = LinearLayout.LayoutParams(mLineSize, LinearLayout.LayoutParams.MATCH_PARENT)
                            itemLayout.addView(separate)
                        }
                        itemIndex++
                    }

                    layout.addView(itemLayout)
                    // 세로 경계선
                    if (itemPositionSize - 1 != positionIndex) {
                        val separate = View(context)
                        separate.setBackgroundColor(Color.BLACK)
                        separate.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mLineSize)
                        layout.addView(separate)
                    }
                    positionIndex++
                }
            }
        }
    }

    /**
     * Keeps the current mIsDisplayYN and delegates to the four-argument overload.
     */
    fun notifyDataSetChanged(isHomeMenu: Boolean, items: ArrayList<JsonObject>, talkPagerIndex: LinearLayout) {
        notifyDataSetChanged(mIsDisplayYN, isHomeMenu, items, talkPagerIndex)
    }

    fun setBottomClickListener(bottomClickListner: BottomButtonClickListener) {
        mBottomClickListener = bottomClickListner
    }

    fun setImageServerUrl(imageServerUrl: String) {
        mImageServerUrl = imageServerUrl
    }

    /**
     * 마지막 페이지에 표시할 메뉴 목록을 설정한다.
     * @param lastPageMenuList
     */
    fun setLastPageMenu(lastPageMenuList: ArrayList<JsonObject>?) {
        // Packs the list at once into a new mLastItemPositionList. notifyDataSetChanged reads it
        // for the height and the adapter reads it for its extra page, so this must be called
        // first. A null list leaves the previous one in place.
        lastPageMenuList?.let {
            mLastPageItemList = it
            mLastItemPositionList = ArrayList<ArrayList<ArrayList<JsonObject>>>()
            setItemPositionList(mLastPageItemList, mLastItemPositionList)
        }

    }

    /**
     * Does nothing when items is null or empty, which leaves the old adapter and indicator in
     * place. Otherwise it re-packs the items, sets the height, installs a new adapter and rebuilds
     * the dots.
     */
    fun notifyDataSetChanged(isDisplayYN: Boolean, isHomeMenu: Boolean, items: ArrayList<JsonObject>?, talkPagerIndex: LinearLayout) {
        mSelectIndex = 0
        mIsDisplayYN = isDisplayYN
        mIsHomeMenu = isHomeMenu
        items?.takeIf {
            it.size > 0
        }?.let {
            mItems = ArrayList()
            it.forEach {
                mItems?.add(ChatUtil.deepCopy(it))
            }
            mItemPositionList = ArrayList()
            setItemPositionList(mItems, mItemPositionList)
            // The height uses only the row count of the first page: (mLineSize +
            // mButtonLineHeight) * rows + mMargin10 + mLineSize. At density 2 with two rows, that
            // is (2 + 80) * 2 + 20 + 2 = 186 px.
            val params = layoutParams

            mItemPositionList?.takeIf {
                it.size > 0
            }?.let {
                it[0]?.let {
                    if (it.size > 0) {
                        // 최하의 메뉴, 즉 첫화면의 타이틀이므로, 여기의 배열값으로 결정한다.
                        if (mLastItemPositionList?.isNotEmpty() == true) {
                            if (!mIsTicket) {
                                val lastFirstPage = mLastItemPositionList?.get(0)
                                if (lastFirstPage != null && it.size == 1 && mLastItemPositionList != null && lastFirstPage.size >= 2) {
                                    params.height = ((mLineSize + mButtonLineHeight) * lastFirstPage.size) + mMargin10 + mLineSize
                                } else {
                                    params.height = ((mLineSize + mButtonLineHeight) * it.size) + mMargin10 + mLineSize
                                }

                            } else {
                                if (!mIsHomeMenu) {
                                    params.height = ((mLineSize + mButtonLineHeight) * it.size) + mMargin10 + mLineSize
                                } else {
                                    if (mLastItemPositionList?.get(0)?.size ?: 0 >= 2) {
                                        if (it.size <= mLastItemPositionList?.get(0)?.size ?: 0) {
                                            params.height = ((mLineSize + mButtonLineHeight) * (mLastItemPositionList?.get(0)?.size ?: 0)) + mMargin10 + mLineSize
                                        } else {
                                            params.height = ((mLineSize + mButtonLineHeight) * it.size) + mMargin10 + mLineSize
                                        }
                                    } else {
                                        params.height = ((mLineSize + mButtonLineHeight) * it.size) + mMargin10 + mLineSize
                                    }
                                }
                            }
                        } else {
                            params.height = ((mLineSize + mButtonLineHeight) * it.size) + mMargin10 + mLineSize
                        }
                    }
                } ?: return
            }

            // Reassigning layoutParams makes the view lay out again at the computed height.
            layoutParams = params

            val adapter = TalkPagerAdapter()
            setAdapter(adapter)

            mLlPagerIndex = talkPagerIndex
            talkPagerIndex.removeAllViews()
            // One page or none needs no indicator; the old dots are removed in either case.
            if (adapter.count <= 1) {
                mLlPagerIndex?.visibility = View.GONE
            } else {
                mLlPagerIndex?.visibility = View.VISIBLE
                for (index in 0 until adapter.count) {
                    val imageView = ImageView(context)
                    imageView.layoutParams = mImageParams
                    imageView.setImageResource(R.drawable.chat_dotoff)
                    mLlPagerIndex?.addView(imageView)
                }
                (mLlPagerIndex?.getChildAt(mSelectIndex) as ImageView).setImageResource(R.drawable.chat_doton)

                // Keeps every page within reach of the current one alive, so pages are not
                // destroyed and rebuilt while swiping.
                offscreenPageLimit = adapter.count
            }


            // onPageSelected 처리를 위해 현재 페이지..
            val handler = Handler()
            // The no-argument Handler posts to the calling thread's Looper, so this call needs a
            // thread that has one. After 200 ms, currentItem is set to adapter.count.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    currentItem = adapter.count
                }
            }, 200)
        }
    }

    private inner class TalkPagerAdapter : PagerAdapter() {

        /**
         * Page count: the packed pages, plus one for the last-page menu when that menu is
         * non-empty and either both or neither of mIsTicket and mIsHomeMenu are set.
         */
        override fun getCount(): Int {
            if (mItems == null || mItemPositionList == null) {
                return 0
            }
            if (mItemPositionList?.size == 0) {
                return 0
            }

            var count = 0
            count = mItemPositionList?.size ?: 0

            // 입장권 중에 가능한 내용이 있고, 하단에 추가해야하나?
            if (!mIsTicket && !mIsHomeMenu || mIsTicket && mIsHomeMenu) {
                // 항상 마지막으로 세팅...
                if (mLastItemPositionList != null) {
                    count += if (mLastItemPositionList?.isNotEmpty() == true) 1 else 0
                }
            }

            return count
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LinearLayout(context)

            val vLayout = LinearLayout(context)
            vLayout.orientation = LinearLayout.VERTICAL
            vLayout.setBackgroundResource(R.drawable.bubble_bot_background)

            val vParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // Margins are mMargin10 on the left and bottom and mMargin4 on the right; the height
            // formula in notifyDataSetChanged adds the same mMargin10.
            vParams.setMargins(mMargin10, 0, mMargin4, mMargin10)

            vLayout.layoutParams = vParams

            // Same condition as in getCount: without mIsTicket it is !mIsHomeMenu, and with it,
            // mIsHomeMenu.
            val isLastPage = if (!mIsTicket) !mIsHomeMenu else mIsHomeMenu


            // Only the final position shows the last-page menu. Earlier positions index
            // mItemPositionList directly, which then holds one entry fewer than count.
            if (position == count - 1 && isLastPage == true && mLastItemPositionList?.isNotEmpty() == true) {
                setPositionItemView(mLastItemPositionList, -1, vLayout)
            } else {
                setPositionItemView(mItemPositionList, position, vLayout)
            }

            view.addView(vLayout)

            container.addView(view)
            return view
        }

        /**
         * A page is identified by the wrapper view returned from instantiateItem, which
         * destroyItem removes again.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }


}
