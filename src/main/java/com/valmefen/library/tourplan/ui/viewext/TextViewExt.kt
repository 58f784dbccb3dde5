/*
 * Data-binding adapters that turn values bound in layouts into TextView state: text, colour,
 * typeface, rounded background, and enabled or visibility flags. Many adapters return early or
 * leave the view untouched when their input is null, so the view keeps whatever an earlier binding
 * or the layout set. Keyword highlighting wraps the source string in a spannable and attaches
 * colour or typeface spans over the matched range, either directly or through SpannableExtension
 * and the CustomTypefaceSpan helpers. The custom wrap text views at the end get their title and
 * badges as BadgeData lists passed to their own setView methods. One inverse adapter parses the
 * shown date text back into a Date for two-way binding.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.valmefen.library.extension.SpannableExtension
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.model.planning.SelectDestModel
import com.valmefen.library.tourplan.model.planning.SelectRoomData
import com.valmefen.library.tourplan.ui.viewmodel.SelectCityViewModel
import com.valmefen.library.tourplan.ui.viewext.CustomTypefaceSpan.Companion.setColor
import com.valmefen.library.tourplan.ui.viewext.CustomTypefaceSpan.Companion.setFont
import com.valmefen.library.tourplan.util.CrashReport
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.textView.EndBadgeWrapTextView
import com.valmefen.library.widget.textView.EndDrawableWrapTextView
import com.valmefen.library.widget.textView.SingleLineDashWrapTextView
import com.valmefen.library.widget.textView.base.BadgeData
import java.text.DecimalFormat
import java.util.Date

@BindingAdapter("radiusDp")
fun TextView.radiusDp(radius: Float) {
    // The bound radius is in dp and is scaled by screen density to pixels. For example, 8 dp at
    // density 3.0 gives 24 px for every corner.
    val radiusPx: Float = radius * context.resources.displayMetrics.density
    val shapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, radiusPx)
        .build()

    with(
        MaterialShapeDrawable(shapeAppearanceModel)
    ) {
        // The fill colour is fixed here, so the bound radius only changes the corner shape and
        // never the colour.
        fillColor = ContextCompat.getColorStateList(context, R.color.tplib_c_33000000)
        // The drawable replaces the whole background, so any background set in the layout is lost
        // once this adapter runs.
        ViewCompat.setBackground(this@radiusDp, this)
    }
}

@BindingAdapter("textLine")
fun TextView.fixLine(line: Int?) {
    // A null line count keeps the layout's own line setting instead of forcing a value.
    if (line == null) return
    setLines(line)
}

@BindingAdapter("customTextColor", "customTextColorList")
fun TextView.setCustomTextColor(color: Int?, colorStateList: ColorStateList?) {
    // A colour state list takes precedence, and the plain colour argument is ignored whenever a
    // list is bound.
    if (colorStateList != null) {
        setTextColor(colorStateList)
        return
    }

    if (color == null) {
        // With neither value bound, the text falls back to a fixed colour resource.
        setTextColor(ContextCompat.getColor(context, R.color.tplib_c_b3ffffff))
    } else {
        setTextColor(color)
    }
}

@BindingAdapter("textColorCode")
fun TextView.setTextColor(@ColorRes color: Int?) {
    try {
        // The argument is a colour resource id, not a colour value, so it is resolved through the
        // context. A null id falls back to a default resource.
        setTextColor(ContextCompat.getColor(context, color ?: R.color.tplib_c_000000))
    } catch (e: Exception) {

    }
}

@BindingAdapter("textColorList")
fun TextView.setTextColorList(@ColorRes color: Int?) {
    // A null resource id leaves the current text colours unchanged.
    if (color != null) {
        setTextColor(ContextCompat.getColorStateList(context, color))
    }
}

@BindingAdapter("textFont")
fun TextView.setTextFont(font: String?) {
    font?.apply {
        // The bound string is compared with the enum constant names. An unknown name falls back to
        // the regular face, and a null string leaves the typeface as it is.
        val typeface = when (this) {
            InterparkFont.FontType.BOLD.name -> {
                InterparkFont.getBold(context)
            }
            InterparkFont.FontType.MEDIUM.name -> {
                InterparkFont.getMedium(context)
            }
            InterparkFont.FontType.REGULAR.name -> {
                InterparkFont.getRegular(context)
            }
            InterparkFont.FontType.LIGHT.name -> {
                InterparkFont.getLight(context)
            }
            else -> {
                InterparkFont.getRegular(context)
            }
        }
        setTypeface(typeface)
    }
}

@BindingAdapter("fundText")
fun setFundText(tv: TextView, price: Int?) {
    // The pattern groups thousands and shows no fraction digits. For example, 1234567 is shown as
    // "1,234,567".
    val decimalFormat = DecimalFormat("#,###")
    if (price == null) return
    tv.text = decimalFormat.format(price)
}

@BindingAdapter("fundText")
fun setFundText(tv: TextView, price: Float?) {
    try {
        // The Float is rounded to a whole number by DecimalFormat's default half-even rounding.
        // For example, 1234.5 becomes "1,234" and 1235.5 becomes "1,236".
        val decimalFormat = DecimalFormat("#,###")
        price?.let {
            tv.text = decimalFormat.format(it)
        }
    } catch (e: Exception) {

    }
}

@InverseBindingAdapter(attribute = "dateText", event = "dateTextAttrChanged")
fun TextView.getDateText(): Date {
    // This is the getter half of two-way binding for "dateText". It reads back whatever the view
    // currently shows.
    val date = text.toString()
    if (date.isNotBlank()) {
        try {
            DateUtil.parseCurrentYearMonthDateDotStr(date)?.let { return it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Blank text, text that fails to parse, or a null parse result all yield the current date, so
    // the bound property never receives null.
    return DateUtil.getCurrentDate()
}

@BindingAdapter("remainTimeText")
fun TextView.remainTimeText(date: Date?) {
    date?.let {
        // The difference is taken from the current clock time, so the shown value is correct only
        // at the moment of binding. Nothing in this adapter refreshes it later.
        val remainTime: Long = it.time - System.currentTimeMillis()
        text =
            DateUtil.getTimestampToStringFormat(remainTime, "HH시간 mm분")
    }
}

@BindingAdapter("searchKeyword", "searchResult")
fun TextView.setSearchResultSpannableText(keyword: String?, result: String?) {
    // An empty result clears the view even when a keyword is bound.
    if (result == null || result.isEmpty()) {
        text = ""
        return
    }

    if (keyword == null || keyword.isEmpty()) {
        text = result
        return
    }

    // A single keyword is coloured through SpannableExtension.setSpan, and this adapter does not
    // decide which occurrences are coloured.
    text = SpannableExtension.setSpan(
        result,
        context = context,
        spannableText = keyword,
        spannableColor = R.color.tplib_c_1eb19e
    )
}

@BindingAdapter("searchKeywords", "searchResult")
fun TextView.setSearchResultSpannableTexts(keywords: String?, result: String?) {
    if (result == null || result.isEmpty()) {
        text = ""
        return
    }

    if (keywords == null || keywords.isEmpty()) {
        text = result
        return
    }

    // The builder keeps the original characters, so only spans are added and the visible text
    // stays equal to the result.
    val spannableText = SpannableStringBuilder(result)

    // highlight every occurrence of any of the "|"-separated keywords
    var lastIndex = 0
    while (lastIndex < result.length) {
        // The search looks for the next match of any keyword at or after lastIndex. When several
        // keywords match at the same position, the one listed first wins. For example, with
        // keywords "Par|Paris" and the result "Paris Paradise", "Par" is coloured at index 0, then
        // the search resumes at index 3 and colours "Par" at index 6. Empty items are dropped, so
        // a keywords value made only of "|" finds nothing and the loop breaks at once.
        val startIndex = result
            .findAnyOf(keywords.split("|").filter { it.isNotEmpty() }, lastIndex) ?: break

        spannableText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF1eb19e")),
            startIndex.first, (startIndex.first + startIndex.second.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The search resumes after the matched text, so matches never overlap and the loop always
        // moves forward.
        lastIndex = startIndex.first + startIndex.second.length
    }

    text = spannableText
}

@BindingAdapter("highlightDay")
fun TextView.resultSummaryHighlightDay(highlightDay: Int?) {
    highlightDay?.let {
        text = String.format(
            context.getString(R.string.plan_result_summary_plan_highlight_day),
            it
        )
    }
}

@BindingAdapter("originText", "boldText")
fun TextView.setBoldSpan(originText: String?, boldText: String?) {
    // The bold typeface is applied through SpannableExtension to the matched part of the original
    // text. A null bold text is passed on as an empty string.
    originText?.run {
        text = SpannableExtension.setSpan(
            this,
            context,
            spannableText = boldText.orEmpty(),
            typeface = ResourcesCompat.getFont(context, R.font.interlib_bold)
        )
    }

    // A null original text clears the view, so it does not keep text from an earlier binding.
    if (originText == null) {
        text = null
    }
}

@BindingAdapter("noResultModifyKeyword")
fun TextView.setEmptyModifyText(modifyKeyword: String?) {
    modifyKeyword?.let {
        val message = String.format(
            context.getString(R.string.plan_dest_keyword_check),
            it
        )
        // The bold font may be unavailable. In that case the message is shown without a typeface
        // span instead of failing.
        val bold = InterparkFont.getBold(context)
        text = if (bold != null) {
            // The span is placed where the keyword occurs inside the formatted message, so the
            // keyword is bold and the rest of the message is not.
            setFont(SpannableStringBuilder(message), it, bold)
        } else {
            SpannableStringBuilder(message)
        }
    }
}

@BindingAdapter("noResultKeyword")
fun TextView.setEmptyText(keyword: String?) {
    keyword?.let {
        val message = String.format(
            context.getString(R.string.tplib_no_result_keyword),
            it
        )
        val bold = InterparkFont.getBold(context)
        text = if (bold != null) {
            setFont(SpannableStringBuilder(message), it, bold)
        } else {
            SpannableStringBuilder(message)
        }
    } ?: let {
        // With no keyword bound, a generic no-result message is shown instead of the
        // keyword-specific one.
        text = context.getString(R.string.plan_dest_no_result)
    }
}

@BindingAdapter("dashDescription")
fun convertDashTextToDrawable(view: TextView, description: String) {
    if (!description.contains("|")) {
        view.text = description
        return
    }

    try {
        val span = SpannableString(description)
        // Only the first "|" is replaced with the divider image. Any later "|" characters stay as
        // plain text.
        val index = span.indexOf("|")
        val drawable = ImageSpan(view.context, R.drawable.tplib_edit_schedule_description_divider, 2)
        span.setSpan(drawable, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = span
    } catch (e: Exception) {
        e.printStackTrace()
        // If building the image span throws, the raw description, including the "|", is shown.
        view.text = description
    }
}

@BindingAdapter("selectDestRecommendContentTitle")
fun TextView.setSelectDestRecommendContentTitle(totalTour: Int?) {
    totalTour?.let {
        text = String.format(
            context.getString(R.string.plan_dest_average_tour),
            totalTour
        )
    } ?: let {
        text = ""
    }
}

@BindingAdapter("tabItem", "selectedTab", requireAll = false)
fun TextView.setSelectDestRecommendTabSelected(item: Continent?, selectedTab: Continent?) {
    // A null item or null selected tab leaves the colour unchanged. Otherwise only the matching
    // tab gets the highlight colour and every other tab is grey.
    if (item != null && selectedTab != null) {
        val gray = ContextCompat.getColor(context, R.color.tplib_c_666666)
        setTextColor(
            if (item == selectedTab) ContextCompat.getColor(context, R.color.tplib_c_ffffff) else gray
        )
    }
}

@BindingAdapter("destData", "selectedDestList")
fun TextView.setSelectDestSelectedDestListCheck(
    destData: SelectDestData?,
    selectedDestList: ArrayList<SelectDestData>?
) {
    // When both values are present, a destination already in the list is disabled and turned
    // gray, any other is enabled and turned purple. When either is null, the view is left as is.
    if (destData != null && selectedDestList != null) {
        val purple = ContextCompat.getColor(
            context,
            R.color.tplib_c_8b6bff
        )
        // Membership is decided by the view model's helper rather than by list contains(), so it
        // follows whatever matching rule that helper applies.
        val isSelected = SelectCityViewModel.isContainsSelected(selectedDestList, destData)
        isEnabled = !isSelected
        setTextColor(if (isSelected) ContextCompat.getColor(context, R.color.tplib_c_cccccc) else purple)
    }
}

@BindingAdapter("tourPlanTitle")
fun TextView.setSelectDestTourPlanTitle(tourPlan: SelectDestModel.TourPlan?) {
    tourPlan?.run {
        val sumCities = cities.size
        // The string resource is formatted with the plan's dates and its number of cities, in that
        // order.
        text = context.getString(R.string.plan_dest_tour_plan_summary)
            .format(dates, sumCities)
    } ?: let {
        text = ""
    }
}

@BindingAdapter("android:text", "searchKeyword")
fun TextView.setSelectDestTourPlanDesc(txt: String?, keyword: String?) {
    var applyText: CharSequence? = txt

    // This condition reads txt, not the view's current text. When txt is null or empty, it is
    // shown without colouring.
    if (!txt.isNullOrEmpty() && !keyword.isNullOrEmpty()) {
        val keywordSpannableText = SpannableStringBuilder(txt)
        applyText = setColor(
            keywordSpannableText,
            keyword,
            ContextCompat.getColor(context, R.color.tplib_c_1eb19e)
        )
    }

    text = applyText
}

@BindingAdapter("selectedDone", "format", "isDefaultHidden")
fun TextView.setSelectedDone(
    selectList: List<Any?>?,
    selectFormat: String?,
    isHidden: Boolean?
) {
    // A null or empty list always disables the view and shows the default label. The view is
    // hidden only when isDefaultHidden is true, otherwise its visibility is left as it was.
    if (selectList.isNullOrEmpty()) {
        isHidden?.run {
            if (this) {
                visibility = View.GONE
            }
        }
        isEnabled = false
        text = context.getString(R.string.tplib_select_completed)
    } else {
        // A non-empty list always makes the view visible again, which undoes any earlier hiding.
        visibility = View.VISIBLE
        isEnabled = true

        selectFormat?.run {
            // The format gets the number of selected items. For example, with a format "%d
            // selected" and three items, the text is "3 selected". A null format leaves the
            // previous text.
            text = String.format(this, selectList.size)
        }
    }
}

@BindingAdapter("tourPlanDesc", "searchKeyword")
fun TextView.setTourPlanDesc(
    tourPlan: SelectDestModel.TourPlan?,
    keyword: String?
) {
    // Even when a plan is bound, a missing keyword clears the text instead of showing the plain
    // city route.
    if (tourPlan == null || keyword.isNullOrEmpty()) {
        text = ""
        return
    }

    // The city names are joined in list order. For example, cities Rome and Milan give "Rome -
    // Milan".
    val selectedItem = tourPlan.cities.map { i -> i.city }.joinToString(" - ")
    val keywordColor = ContextCompat.getColor(
        context,
        R.color.tplib_c_1eb19e
    )
    val bold = InterparkFont.getBold(
        context
    )
    val spannableText = if (bold != null) {
        setFont(SpannableStringBuilder(selectedItem), keyword, bold)
    } else {
        SpannableStringBuilder(selectedItem)
    }

    // The colour span is added on top of the bold span, so the keyword ends up both bold and
    // coloured.
    text = setColor(spannableText, keyword, keywordColor)
}

@BindingAdapter("keyword", "spannableText")
fun TextView.setSpannableText(keyword: String?, spannableText: String?) {
    // A null keyword leaves the view unchanged even when spannableText is bound.
    keyword?.let { key ->
        val startIndex: Int = spannableText?.indexOf(key) ?: -1
        if (startIndex >= 0) {
            val endIndex = startIndex + key.length
            val actualString = java.lang.StringBuilder().append(spannableText)

            val spannable = SpannableStringBuilder(actualString)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.tplib_c_ef3e43)),
                startIndex,
                endIndex,
                0
            )

            text = spannable
        } else {
            text = spannableText
        }
    }
}

@BindingAdapter("htmlText")
fun TextView.setHtmlTextValue(htmlText: String?) {
    if (htmlText == null) return
    // API 24 and later take an explicit parse mode. Older versions use the one-argument fromHtml.
    val result = if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(htmlText)
    }
    text = result
}

@BindingAdapter("htmlTextFormat")
fun TextView.setHtmlTextValueFormat(strResId: Int?) {
    strResId?.let {
        try {
            // The string resource is treated as a format with one argument. Its text is inserted
            // into it, and the result is parsed as HTML.
            val format = context.getString(R.string.str_traffic_with_star_span)
            val strResTxt = context.getString(it)
            val formatText = String.format(format, strResTxt)
            setHtmlTextValue(formatText)
        } catch (e: Exception) {
            CrashReport.log(e)
        }
    }
}

@BindingAdapter("htmlTextFormat")
fun TextView.setHtmlTextValueFormat(str: String?) {
    str?.let {
        try {
            val format = context.getString(R.string.str_traffic_with_star_span)
            // This overload does the same as the resource-id version but inserts the bound string
            // directly.
            val formatText = String.format(format, it)
            setHtmlTextValue(formatText)
        } catch (e: Exception) {

        }
    }
}

@BindingAdapter("tourPlanSelected")
fun TextView.setTourPlanSelected(isSelect: Boolean?) {
    isSelect?.run {
        // A selected plan disables the view. A null value leaves the enabled state as it was.
        isEnabled = !this
    }
}

@BindingAdapter("minPrice")
fun TextView.setMinPrice(price: String?) {
    val decimalFormat = DecimalFormat("#,###")
    try {
        // The price string is parsed as an Int and grouped, so "35000" becomes "35,000원 ~ ". If
        // parsing or formatting throws, the catch shows the bound string as it is.
        text = "${decimalFormat.format(price?.toInt())}원 ~ "
    } catch (e: Exception) {
        text = price
    }
}

@BindingAdapter("planHomePeopleRoom")
fun TextView.setPlanningPeople(selectRoomData: SelectRoomData?) {
    // A null room selection still shows the format with both counts as 0.
    text = String.format(
        context.getString(R.string.plan_home_select_people_room),
        selectRoomData?.getTPeople()?.getCount() ?: 0,
        selectRoomData?.room?.cnt ?: 0
    )
}

@BindingAdapter("warpText")
fun EndDrawableWrapTextView.setText(text: SpannableString?) {
    // Null is turned into an empty string, so the view never receives null text.
    this.text = text ?: ""
}

@BindingAdapter("warpText")
fun EndDrawableWrapTextView.setText(text: String?) {
    this.text = text ?: ""
}

@BindingAdapter(
    "cityName",
    "countryName",
    "isStart",
    "isEnd"
)
fun EndDrawableWrapTextView.setView(
    cityName: String?,
    countryName: String?,
    isStart: Boolean,
    isEnd: Boolean
) {
    // isStart is checked before isEnd, so a stop flagged as both gets the start label. With
    // neither flag set the label is empty.
    val routeCityText = when {
        isStart -> {
            if (cityName.isNullOrEmpty()) {
                "출발"
            } else {
                "출발, $cityName"
            }
        }
        isEnd -> {
            if (cityName.isNullOrEmpty()) {
                "도착"
            } else {
                "도착, $cityName"
            }
        }
        else -> {
            ""
        }
    }

    val routeText = SpannableString(routeCityText)

    if (routeCityText.isNotEmpty()) {
        // The country name follows the label after a space, and the bold span covers only the
        // label. For example, start with city "Seoul" and country "Korea" gives "출발, Seoul Korea",
        // with "출발, Seoul" bold.
        text = SpannableExtension.setSpan(
            "$routeCityText ${countryName ?: ""}",
            context = context,
            spannableText = routeCityText,
            typeface = ResourcesCompat.getFont(context, R.font.interlib_bold)
        )
    } else {
        // Without a start or end label the country name is dropped and the text is empty.
        text = routeText
    }
}

@BindingAdapter(
    value = [
        "wrapText",
        "wrapTextColor",
        "wrapTextFont",
        "badgeText",
        "isReservation"
    ],
    requireAll = false
)
fun EndBadgeWrapTextView.setView(
    title: String?,
    titleColor: Int?,
    titleFont: InterparkFont.FontType?,
    badgeText: String?,
    isReservation: Boolean?,
) {
    val wrapBadgeList = ArrayList<BadgeData>().apply {
        val defaultTextSp = 11
        val defaultTextColor = R.color.tplib_c_666666
        val defaultTextFont: InterparkFont.FontType = InterparkFont.FontType.REGULAR

        // A single badge is always added, even when badgeText is null. In that case its text is
        // empty.
        val badge = BadgeData(
            text = badgeText ?: "",
            textSp = defaultTextSp,
            textColor = defaultTextColor,
            textFont = defaultTextFont.code,
            bdDrawable = R.drawable.tplib_shape_corner_radius_4_dp_border_cccccc,
            paddingStart = 2f,
            paddingTop = 2f,
            paddingEnd = 4f,
            paddingBottom = 4f,
            marginStart = 6
        )
        this.add(badge)
    }

    setView(
        line = 2,
        gravity = 0,
        text = title ?: "",
        textSp = 13,
        textColor = titleColor ?: R.color.tplib_c_666666,
        textFont = titleFont?.code ?: InterparkFont.FontType.REGULAR.code,
        badgeList = wrapBadgeList,
        badgeGravity = 2
    )
}

@BindingAdapter(
    value = [
        "cityName",
        "date",
    ]
)
fun EndBadgeWrapTextView.setView(
    title: String?,
    date: String?,
) {
    val wrapBadgeList = ArrayList<BadgeData>().apply {
        // The date is shown as a borderless badge after the city name, so the two appear on one
        // line.
        val badge = BadgeData(
            text = date ?: "",
            textSp = 13,
            textColor = R.color.tplib_c_666666,
            textFont = InterparkFont.FontType.REGULAR.code,
            bdDrawable = R.drawable.tplib_transparent,
            paddingStart = 0f,
            paddingTop = 0f,
            paddingEnd = 0f,
            paddingBottom = 0f,
            marginStart = 8
        )
        this.add(badge)
    }

    setView(
        line = 1,
        gravity = 0,
        text = title ?: "",
        textSp = 13,
        textColor = R.color.tplib_c_000000,
        textFont = InterparkFont.FontType.BOLD.code,
        badgeList = wrapBadgeList,
        badgeGravity = 0
    )
}

@BindingAdapter("dashText", "dashTextSize", requireAll = false)
fun SingleLineDashWrapTextView.setView(
    text: String?,
    textSize: Int? = 15,
) {
    setView(
        0,
        text ?: "",
        textSize ?: 15,
        R.color.tplib_c_000000,
        InterparkFont.FontType.BOLD.code,
        0
    )
}

@BindingAdapter(
    value = [
        "mapText",
        "isAbleReservation",
        "maxLine"
    ],
    requireAll = true
)
fun EndBadgeWrapTextView.setView(mapText: String?, isReservation: Boolean, maxLine: Int?) {
    val badge = BadgeData(
        text = if (isReservation) "예약가능" else "",
        textSp = 11,
        textColor = R.color.tplib_c_1eb19e,
        textFont = InterparkFont.FontType.REGULAR.code,
        bdDrawable = R.drawable.tplib_shape_corner_radius_4_dp_border_26cec1,
        paddingStart = 2f,
        paddingTop = 2f,
        paddingEnd = 4f,
        paddingBottom = 4f,
        marginStart = 6
    )

    setView(
        line = maxLine ?: 1,
        gravity = 0,
        text = mapText ?: "",
        textSp = 15,
        textColor = R.color.tplib_c_000000,
        textFont = InterparkFont.FontType.BOLD.code,
        badgeList = arrayListOf(badge),
        badgeGravity = 2
    )
}
