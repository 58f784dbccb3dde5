/*
 * Shows a list of cities either as one line of text with an arrow or as a wrapping row of tappable
 * city items, and lets the user switch between the two. setData measures whether the city names
 * fit on one line, fills both views, and picks the starting view from that result. The arrow or
 * the text then flips isExpand, and expandDescription applies the new state to the arrow, text and
 * flexbox. forceCollapseDescription returns to the single-line text only when the list overflows.
 */
package com.valmefen.library.tourplan.ui.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleExpandCityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont

/**
 * resource > layout > tplib_view_cities.xml
 * AND
 * resource > layout > tplib_item_detail_schedule_expand_city.xml
 */
class CityDashListView : LinearLayout {

    var currentTab: String = "여행계획상세"

    /**
     * True while the flexbox of city items is showing and the one-line text is hidden.
     */
    private var isExpand: Boolean = false
    private var isOverSingleLine: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * 단일 라인에서 Dash List 영역이 넘어가는지 판단하기 위한 메서드
     */
    private fun calculateOverSingleLine(cityList: List<City.ValueInfo>?) {
        // An empty or null list never overflows, so setData will show the flexbox directly and
        // hide the arrow.
        if (cityList.isNullOrEmpty()) {
            isOverSingleLine = false
            return
        }

        val textView = findViewById<TextView>(R.id.tv_description)
        var totalLength = 0f

        // Each gap between two cities adds 6 + 5 + 20 dp, which is 31 px at density 1.
        val dividerLeft = DeviceUtil.dpToPx(context, 6)
        val dividerRight = DeviceUtil.dpToPx(context, 5)
        val divider = DeviceUtil.dpToPx(context, 20)
        val dividerTotalSize = (dividerLeft + dividerRight + divider).toFloat()

        cityList.forEachIndexed { index, city ->
            val lengthName = city.getNameAndNight()
            val dpLengthName = getCityNameWidth(context, lengthName)
            // The gap is added after every city but the last. For widths of 100, 80 and 60 px at
            // density 1, the total is 100 + 31 + 80 + 31 + 60 = 302.
            totalLength += if (index < cityList.size - 1) {
                dpLengthName + dividerTotalSize
            } else {
                dpLengthName
            }
        }
        // The total is compared to the text view's measured width. Before the view has been
        // measured that width is 0, so any non-empty list counts as overflowing.
        isOverSingleLine = totalLength > textView.measuredWidth
    }

    private fun expandDescription() {
        // The arrow turns 180 degrees when expanded.
        findViewById<ImageView>(R.id.iv_arrow).rotation = if (isExpand) 0f else 180f
        findViewById<TextView>(R.id.tv_description).setVisible(!isExpand)
        findViewById<FlexboxLayout>(R.id.fbl_description).setVisible(isExpand)
    }

    /**
     * Uses the regular Interpark font at 15 dp and sums the width of each character to get the
     * string's pixel width.
     */
    private fun getCityNameWidth(context: Context, text: String): Float {
        val paint = Paint()
        paint.typeface = InterparkFont.getRegular(context)
        paint.isAntiAlias = true
        paint.textSize = DeviceUtil.dpToPx(context, 15).toFloat()
        val widths = FloatArray(text.length)
        paint.getTextWidths(text, widths)
        return widths.sum()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching and then added, so the child views exist for
        // the findViewById calls below.
        val view = inflater.inflate(R.layout.tplib_view_cities, this, false)

        addView(view)

        // The arrow and the text share the same toggle, so tapping either one flips the state.
        findViewById<ImageView>(R.id.iv_arrow).setOnClickListener {
            isExpand = !isExpand
            expandDescription()
        }

        findViewById<TextView>(R.id.tv_description).setOnClickListener {
            isExpand = !isExpand
            expandDescription()
        }
    }

    /**
     * [Function] 도시 리스트 뷰 설정
     */
    private fun setCitiesView(cityList: List<City.ValueInfo>?) {
        val layout = findViewById<FlexboxLayout>(R.id.fbl_description)
        // Clearing first keeps repeated setData calls from piling up duplicate city items.
        layout.removeAllViews()

        val inflater = LayoutInflater.from(layout.context)
        cityList?.forEach { city ->
            val binding = TplibItemDetailScheduleExpandCityBinding.inflate(inflater, layout, false)
            binding.city = city
            // A tap sends an analytics event and then opens that city's home page in a web view.
            binding.root.setOnClickListener {
                TourPlanManager.getInterface(layout.context)?.sendGtmEvent(
                    layout.context,
                    "여행계획상세 > 일정요약",
                    "일정요약"
                )
                WebPageUrlManager.openWebView(binding.root.context, city.getCityHomeLink(), "도시홈")
            }
            layout.addView(binding.root)
        }
    }

    fun forceCollapseDescription() {
        // A list that fits on one line has no collapsed form, so this does nothing for it.
        if (!isOverSingleLine) return
        isExpand = false
        expandDescription()
    }

    /**
     * 초기 데이터 삽입
     */
    fun setData(cities: String?, cityList: List<City.ValueInfo>?) {
        // The overflow check must run before the visibility calls below, which depend on
        // isOverSingleLine.
        calculateOverSingleLine(cityList)

        val tvDescriptionViewId = R.id.tv_description
        val textView = findViewById<TextView>(tvDescriptionViewId)
        textView.text = cities

        setCitiesView(cityList)

        findViewById<ImageView>(R.id.iv_arrow).setVisible(isOverSingleLine)
        findViewById<TextView>(tvDescriptionViewId).setVisible(isOverSingleLine)
        findViewById<FlexboxLayout>(R.id.fbl_description).setVisible(!isOverSingleLine)

        // isExpand is set to match the view that is now visible, so the first tap switches to the
        // other view.
        isExpand = !isOverSingleLine
    }
}
