/*
 * Describes one traveler by age, numeric type code and gender, and is parcelable and mapped to
 * JSON by Gson. Companion factories build preset adults, children and babies, and the
 * is-properties classify a traveler by type code or by age.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 여행자 정보 ( 성별, 나이, 타입(유아, 어른, 체이드) )
 */
@Parcelize
data class Traveler(
    @SerializedName("age") var age: Int?,
    @SerializedName("type") var type: Int?,
    @SerializedName("gender") val gender: String? = Gender.MALE.code,
    var index: Int = -1
) : Parcelable {

    enum class Type(val code: Int) {
        Adult(0), Child(1), Baby(2)
    }

    enum class Gender(val code: String) {
        MALE("male"), FEMALE("female"), NONE("")
    }

    fun deepCopy(copyItem: Traveler): Traveler {

        return Traveler(copyItem.age, copyItem.type, copyItem.gender, copyItem.index)
    }

    /**
     * 세 요소(type, age, index)만 판별한다
     */
    override fun equals(other: Any?): Boolean {
        // Gender is ignored, so two travelers that differ only in gender compare equal.
        if (other is Traveler) {
            if (this.type == other.type &&
                this.age == other.age &&
                this.index == other.index
            ) {
                return true
            }
        }
        return false


    }

    companion object {
        fun adult(): Traveler = Traveler(20, Type.Adult.code, Gender.MALE.code)

        fun child(age: Int?): Traveler = Traveler(age ?: 2, Type.Child.code, Gender.MALE.code)

        fun baby(): Traveler = Traveler(0, Type.Baby.code, Gender.MALE.code)

        /**
         * The getter builds a new list on every access, holding two adults indexed 0 and 1.
         */
        val defaultList: MutableList<Traveler>
            get() = mutableListOf(Traveler.adult(), Traveler.adult()).apply {
                first().index = 0
                last().index = 1
            }
    }

    fun getAgeText(): String {
        return "만 ${age}세"
    }

    val isAdult: Boolean
        get() {
            // Elvis binds tighter than >=, so a null age counts as 20 and yields true, while type
            // Child with age 5 yields false.
            if (type == Type.Adult.code || age ?: 20 >= 12)
                return true
            else
                return false
        }

    val isChild: Boolean
        get() {
            // The checks are joined by or, so a traveler of type Adult with age 5 is both adult
            // and child.
            if (type == Type.Child.code || age ?: 20 in 2..11)
                return true
            else
                return false

        }

    val isBaby: Boolean
        get() {
            if (type == Type.Baby.code || age ?: 20 < 2)
                return true
            else
                return false

        }
}
