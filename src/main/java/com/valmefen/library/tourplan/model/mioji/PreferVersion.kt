/*
 * Models a versioned set of preference-setting sections that are parsed by Gson and passed around
 * as Parcelable. Each Section holds SectionItems, each item holds options or min/max seek values,
 * and the user's choice lives in the item's userValue string. After parsing or copying,
 * setDefaultUserValue fills in defaults, links child items to their parent by parentId and syncs
 * each option's checked flag; deepCopy runs it itself. Derived getters such as showSub and
 * sortedUserValues read that state for display. injectPlace turns the place item's options into
 * Place lists on matching cities.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.plan.PreferSettingAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreferVersion(
    @SerializedName("version")
    val version: String?,
    @SerializedName("preferList")
    val sectionList: List<Section>?
) : Parcelable {

    /**
     * True only when version parses as an integer; null or text such as 1.0 gives false.
     */
    fun hasVersion() = version?.toIntOrNull() != null

    /**
     * A null list and an empty list both count as empty.
     */
    fun isEmpty() = sectionList.isNullOrEmpty()
    /**
     * Blank means one of two shapes: no sections at all, or exactly one section with id place. In
     * the second shape, the item list must be null, empty, or a single place_prefer item. That is
     * the shape blankObject builds.
     */
    fun isBlank(): Boolean {
        if (isEmpty().not()) {
            if (sectionList?.size == 1 && sectionList.first().id == "place") {
                val sectionItemList = sectionList.first().sectionItemList
                if (sectionItemList.isNullOrEmpty().not()) {
                    // A place section with two items, or with one item under another id, is not
                    // blank.
                    if (sectionItemList?.size != 1 || sectionItemList.first().id != "place_prefer") {
                        return false
                    }
                }
            } else {
                return false
            }
        }
        return true
    }

    @Parcelize
    data class Section(
        @SerializedName("sectionId")
        val id: String?,
        @SerializedName("sectionName")
        val name: String?,
        @SerializedName("sectionSubName")
        val subName: String?,
        @SerializedName("sectionList")
        val sectionItemList: List<SectionItem>?
    ) : Parcelable, PreferSettingAdapter.PreferSettingItem {
        /**
         * True when any item has showSub true. The loop never stops early, so every item's getter
         * runs, and once result is true it stays true. A null or empty item list gives false.
         */
        val showSub: Boolean
            get() {
                sectionItemList ?: return false
                if (sectionItemList.isEmpty()) return false
                var result = false
                for (i in sectionItemList.indices.reversed()) {
                    val sectionItem = sectionItemList[i]
                    if (sectionItem.showSub || result) {
                        result = true
                    }
                }
                return result
            }


        /**
         * Only constructor properties are copied, so the new items have no parentSectionItem until
         * PreferVersion.setDefaultUserValue relinks them.
         */
        fun deepCopy() = Section(
            id,
            name,
            subName,
            sectionItemList?.map { it.deepCopy() }
        )
    }

    @Parcelize
    data class SectionItem(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("viewType")
        val viewType: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("userValue")
        var userValue: String? = "",  // <option.value>value1,value2,...</option.value>
        // Example: test_1,test_2,test_3
        // <min.value, max.value>value1~value2</min.value, max.value>
        // Example: 1~10
        @SerializedName("parentId")
        val parentId: String?,
        @SerializedName("parentKey")
        val parentKey: String?,
        @SerializedName("list")
        var optionList: List<SectionItemOption>?,
        @SerializedName("min")
        val min: SectionItemSeek?,
        @SerializedName("max")
        val max: SectionItemSeek?,
        @SerializedName("rangeDiff")
        var rangeDiff: Int?
    ) : Parcelable, PreferSettingAdapter.PreferSettingItem {

        /**
         * viewType stays a raw String compared against these values, so an unknown viewType
         * matches no branch in showSub.
         */
        enum class ViewType(val value: String) {
            CHECK_BUTTON("checkButton"),
            RADIO_BUTTON("radioButton"),
            SEEK_BAR("seekBar"),
            TAB("tab"),
            PLACE("place")
        }

        /**
         * Declared outside the primary constructor, so equals, copy and the Parcelize-generated
         * parcel leave it out; setDefaultUserValue fills it.
         */
        var parentSectionItem: SectionItem? = null

        val showSub: Boolean
            get() {
                // A check or radio item with a parentId shows only if it has options and its
                // parent's userValue is empty or contains parentKey. Example: parent value a,b
                // with parentKey b shows; a null parentKey matches any non-null parent value.
                // Without a parentId, having options is enough.
                if (viewType == ViewType.CHECK_BUTTON.value || viewType == ViewType.RADIO_BUTTON.value) {
                    // check button 등은 부모 아이템의 변경 여부에 따라서 달라짐
                    if (parentId.isNullOrBlank().not()) {
                        // If the parent link is null, both tests fail, because a null userValue is
                        // neither equal to "" nor contains anything.
                        if (parentSectionItem?.userValue == "" || parentSectionItem?.userValue?.contains(
                                parentKey ?: ""
                            ) == true
                        ) {
                            return optionList.isNullOrEmpty().not()
                        }
                    } else {
                        return optionList.isNullOrEmpty().not()
                    }
                } else if (viewType == ViewType.TAB.value) {
                    return optionList.isNullOrEmpty().not()
                } else if (viewType == ViewType.SEEK_BAR.value) {
                    // Seek bars need both default values; the user values are not checked.
                    if (min?.value != null && max?.value != null) {
                        return true
                    }
                } else if (viewType == ViewType.PLACE.value) {
                    return optionList.isNullOrEmpty().not()
                }
                // Reached by an unknown or null viewType, a seek bar without both defaults, or a
                // child item whose parent does not match.
                return false
            }
        /**
         * This getter has a side effect. It first sets each option's checked flag from userValues,
         * skipping options with a null or empty value. It then returns the checked values in
         * option-list order, not in userValue order. Example: options a, b, c with userValue c,a
         * give [a, c].
         */
        val sortedUserValues: List<String>
            get() {
                optionList?.forEach {
                    if (!it.value.isNullOrEmpty()) {
                        it.checked = userValues.contains(it.value)
                    }
                }
                return arrayListOf<String>().also { newUserValues ->
                    optionList?.forEach { option ->
                        if (option.checked) {
                            if (!option.value.isNullOrEmpty()) {
                                newUserValues.add(option.value)
                            }
                        }
                    }
                }
            }
        val userPriceRange: String
            get() {
                // Nothing is shown until at least one end has a user value.
                if (min?.userValue != null || max?.userValue != null) {
                    val minText = SectionItemSeek.getDisplayText(min, true)
                    val maxText = SectionItemSeek.getDisplayText(max, false)
                    // Returns text only when the range is narrower than the full MIN_PRICE_TEXT to
                    // MAX_PRICE_TEXT span, so a full-span selection reads as no filter.
                    if (minText != SectionItemSeek.MIN_PRICE_TEXT || maxText != SectionItemSeek.MAX_PRICE_TEXT) {
                        return "$minText~$maxText"
                    }
                }
                return ""
            }
        /**
         * Maps each checked value to its option's name, in option order. Values with no matching
         * option, or whose option has a null or empty name, are dropped.
         */
        val userValueOptionNames: ArrayList<String>
            get() {
                val result = arrayListOf<String>()
                sortedUserValues.forEach { userValue ->
                    optionList?.find { it.value == userValue }?.let { option ->
                        if (userValue.isNotEmpty() && !option.name.isNullOrEmpty()) {
                            result.add(option.name)
                        }
                    }
                }
                return result
            }
        /**
         * Same walk as userValueOptionNames, but collects subName instead.
         */
        val userValueOptionSubNames: ArrayList<String>
            get() {
                val result = arrayListOf<String>()
                sortedUserValues.forEach { userValue ->
                    optionList?.find { it.value == userValue }?.let { option ->
                        if (userValue.isNotEmpty() && !option.subName.isNullOrEmpty()) {
                            result.add(option.subName)
                        }
                    }
                }
                return result
            }

        val userValues: List<String>
            get() {
                // An empty userValue splits into a single empty string, not an empty list; only a
                // null userValue gives an empty list.
                return userValue?.split(",") ?: emptyList()
            }

        /**
         * Stores the new comma-joined value and resyncs every option's flag. Unlike
         * sortedUserValues, this also sets the flag to false on options with a null value, since
         * those can never match.
         */
        fun updateUserValue(newValue: String) {
            userValue = newValue
            optionList?.forEach {
                it.checked = userValues.contains(it.value)
            }
        }

        /**
         * The copied options keep their checked flags, but parentSectionItem is not carried over.
         */
        fun deepCopy() = SectionItem(
            id,
            name,
            viewType,
            description,
            userValue,
            parentId,
            parentKey,
            optionList?.map { it.deepCopy() },
            min?.deepCopy(),
            max?.deepCopy(),
            rangeDiff
        )
    }

    @Parcelize
    data class SectionItemOption(
        @SerializedName("name")
        val name: String?,
        @SerializedName("subName")
        val subName: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("cityId")
        val cityId: String?,
        @SerializedName("cityName")
        val cityName: String?,
        @SerializedName("planMode")
        val planMode: Int = PlanMode.INCLUDE.value
    ) : Parcelable {

        /**
         * Options are split on these values in injectPlace: 1 becomes an included place and 2 an
         * excluded one. Options with any other planMode are dropped there.
         */
        enum class PlanMode(val value: Int) {
            INCLUDE(1),
            EXCLUDE(2)
        }

        /**
         * Not a constructor property, so data-class equals and copy ignore it. deepCopy copies it
         * by hand; setDefaultUserValue, updateUserValue and sortedUserValues recompute it from
         * userValue.
         */
        @Expose
        var checked: Boolean = false

        fun deepCopy(): SectionItemOption {
            return SectionItemOption(
                name,
                subName,
                value,
                id,
                mode,
                category,
                cityId,
                cityName,
                planMode
            ).also { option -> option.checked = checked }
        }
    }

    @Parcelize
    data class SectionItemSeek(
        @SerializedName("unit")      // (ex) 원, 개, 곳
        val unit: String?,
        @SerializedName("userValue") // 선택된 값
        var userValue: Int?,
        @SerializedName("value")     // 기본 값
        val value: Int?
    ) : Parcelable {
        companion object {
            val MIN_PRICE_TEXT = "0원"
            val MAX_PRICE_TEXT = "100만원+"

            @JvmStatic
            fun getDisplayText(seek: SectionItemSeek?, isMin: Boolean): String {
                var starTag = ""
                // Only the max end gets the + suffix, and only while its userValue still equals
                // its default value. Example: value and userValue 1000000 with unit 원 give 100만원+.
                if (!isMin && seek?.value == seek?.userValue) {
                    starTag = "+"
                }
                val text = (seek?.userValue ?: 0).let {
                    when {
                        it > 100000000 -> "${it / 100000000}억"
                        it > 10000 -> "${it / 10000}만"
                        else -> "$it"
                    }
                }
                return "$text${seek?.unit}$starTag"
            }
        }

        fun deepCopy(): SectionItemSeek {
            return SectionItemSeek(
                unit,
                userValue,
                value
            )
        }
    }

    /**
     * Copies every section and then runs setDefaultUserValue on the copy. The copy's parent links
     * therefore point into the copy itself, and its blank user values get filled. The original's
     * objects are not mutated.
     */
    fun deepCopy() = PreferVersion(
        version,
        sectionList?.map { it.deepCopy() }
    ).also { it.setDefaultUserValue() }

    /**
     * Mutates items in place. Run it before reading showSub or the option flags, because parent
     * links start null and checked starts false.
     */
    fun setDefaultUserValue() {
        sectionList?.forEach { section ->
            section.sectionItemList?.forEach { sectionItem ->
                // check default value
                if (sectionItem.userValue.isNullOrBlank()) {
                    // A blank userValue takes the first option's value, so such an item starts
                    // with its first option selected. With no options it becomes empty.
                    sectionItem.userValue = sectionItem.optionList?.firstOrNull()?.value ?: ""
                }

                // check parent
                sectionItem.parentId?.let {
                    if (it.isBlank().not()) {
                        // Searches every item of every section, so a parent may sit in another
                        // section. The first item whose id matches wins, and no match sets the
                        // link to null.
                        sectionItem.parentSectionItem = arrayListOf<SectionItem>().apply {
                            sectionList.forEach { item ->
                                addAll(item.sectionItemList ?: emptyList())
                            }
                        }.firstOrNull { item -> item.id == sectionItem.parentId }
                    }
                }

                // check seekbar default value
                if (sectionItem.viewType == SectionItem.ViewType.SEEK_BAR.value) {
                    // Seek bars default to a rangeDiff of 1 and to their default value at each end
                    // when no user value is set.
                    if (sectionItem.rangeDiff == null) {
                        sectionItem.rangeDiff = 1
                    }
                    sectionItem.min?.userValue = sectionItem.min?.userValue ?: sectionItem.min?.value
                    sectionItem.max?.userValue = sectionItem.max?.userValue ?: sectionItem.max?.value
                }

                // Runs after the default above, so a defaulted first option starts checked.
                sectionItem.optionList?.forEach { option ->
                    option.checked = sectionItem.userValues.contains(option.value)
                }
            }
        }
    }

    companion object {
        @Expose val PREFER_VERSION = 2

        /**
         * Builds exactly the shape isBlank accepts: version 0 with one place section holding an
         * empty place item.
         */
        fun blankObject(): PreferVersion {
            return PreferVersion(
                version = "0",
                sectionList = listOf(
                    emptyPlace()
                )
            )
        }

        /**
         * Version 0 with no sections, so both isEmpty and isBlank return true.
         */
        fun emptyObject(): PreferVersion {
            return PreferVersion(
                version = "0",
                sectionList = listOf()
            )
        }


        fun emptyPlace(): Section {
            return Section(
                id = "place",
                name = "선호/제외 장소",
                subName = "장소",
                sectionItemList = listOf(
                    emptyPlaceItem()
                )
            )
        }

        /**
         * With viewType place, showSub depends only on optionList. That list is empty here, so the
         * item starts hidden.
         */
        fun emptyPlaceItem(): SectionItem {
            return SectionItem(
                id = "place_prefer",
                name = "선호/제외 장소",
                viewType = "place",
                description = "가고 싶은 장소는 포함하고, 제외하고 싶은 장소는 포함하지 않는 일정을 추천해드려요.",
                userValue = "",
                parentId = null,
                parentKey = null,
                optionList = listOf(),
                min = null,
                max = null,
                rangeDiff = null
            )
        }


        /**
         * Takes the first item of viewType place across all sections and splits its options by
         * planMode. For each plan city, it replaces designate.poi with the included places
         * followed by the excluded ones whose cityId equals the city's id. A null prefer does
         * nothing. A prefer with no place item still sets every city's poi to an empty list.
         * Example: A included and B excluded, both with cityId 7, give city 7 [A, B] and other
         * cities an empty list.
         */
        fun injectPlace(plan: TmpPlan.Plan?, prefer: PreferVersion?) {
            if (prefer == null) return
            val inject = arrayListOf<SectionItem>().also { item ->
                prefer.sectionList?.forEach { section ->
                    item.addAll(section.sectionItemList ?: emptyList())
                }
            }.firstOrNull { sectionItem -> sectionItem.viewType == "place" }

            val prefPlaceList = inject?.optionList?.filter {
                it.planMode == PreferVersion.SectionItemOption.PlanMode.INCLUDE.value
            } ?: emptyList()
            val exceptPlaceList = inject?.optionList?.filter {
                it.planMode == PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value
            } ?: emptyList()
            plan?.cityList?.forEach { city ->
                val prefPoiList = prefPlaceList.filter { option -> option.cityId == city.valueInfo?.id }
                val exceptPoiList = exceptPlaceList.filter { option -> option.cityId == city.valueInfo?.id }
                val resultPoiList = arrayListOf<Place>()
                // Each Place gets only planMode, id, mode and the option's name as nameKr.
                prefPoiList.forEach { option ->
                    Place().also { place ->
                        place.planMode = PreferVersion.SectionItemOption.PlanMode.INCLUDE.value
                        place.id = option.id
                        place.nameKr = option.name
                        place.mode = option.mode
                    }.run {
                        resultPoiList.add(this)
                    }
                }
                exceptPoiList.forEach { option ->
                    Place().also { place ->
                        place.planMode = PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value
                        place.id = option.id
                        place.nameKr = option.name
                        place.mode = option.mode
                    }.run {
                        resultPoiList.add(this)
                    }
                }

                // Creates designate when it is missing, so the poi assignment is not skipped by
                // the safe call. A null valueInfo skips both steps.
                if (city.valueInfo?.designate == null) city.valueInfo?.designate = City.ValueInfo.Designate()
                city.valueInfo?.designate?.poi = resultPoiList
            }
        }

        /**
         * Same steps as the plan overload, applied to a bare city list; a null list changes
         * nothing.
         */
        fun injectPlace(cityList: List<City>?, prefer: PreferVersion?) {
            if (prefer == null) return
            val inject = arrayListOf<SectionItem>().also { item ->
                prefer.sectionList?.forEach { section ->
                    item.addAll(section.sectionItemList ?: emptyList())
                }
            }.firstOrNull { sectionItem -> sectionItem.viewType == "place" }

            val prefPlaceList = inject?.optionList?.filter {
                it.planMode == PreferVersion.SectionItemOption.PlanMode.INCLUDE.value
            } ?: emptyList()
            val exceptPlaceList = inject?.optionList?.filter {
                it.planMode == PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value
            } ?: emptyList()
            cityList?.forEach { city ->
                val prefPoiList = prefPlaceList.filter { option -> option.cityId == city.valueInfo?.id }
                val exceptPoiList = exceptPlaceList.filter { option -> option.cityId == city.valueInfo?.id }
                val resultPoiList = arrayListOf<Place>()
                prefPoiList.forEach { option ->
                    Place().also { place ->
                        place.planMode = PreferVersion.SectionItemOption.PlanMode.INCLUDE.value
                        place.id = option.id
                        place.nameKr = option.name
                        place.mode = option.mode
                    }.run {
                        resultPoiList.add(this)
                    }
                }
                exceptPoiList.forEach { option ->
                    Place().also { place ->
                        place.planMode = PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value
                        place.id = option.id
                        place.nameKr = option.name
                        place.mode = option.mode
                    }.run {
                        resultPoiList.add(this)
                    }
                }

                if (city.valueInfo?.designate == null) city.valueInfo?.designate = City.ValueInfo.Designate()
                city.valueInfo?.designate?.poi = resultPoiList
            }
        }
    }
}


fun PreferVersion?.nullOrBlank(): Boolean {
    // A null receiver counts as blank, so callers need no separate null check.
    return this == null || this.isBlank()
}

fun PreferVersion?.nullOrEmpty(): Boolean {
    // A null receiver counts as empty, as does a null or empty section list.
    return this == null || this.isEmpty()
}
