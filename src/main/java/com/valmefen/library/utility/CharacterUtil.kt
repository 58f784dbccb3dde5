/*
 * Measures text lengths where some chars are counted differently: those whose Character.getType is
 * 19 or 28. It also works out how many chars fit in a limit of maxLength such units. Every measure
 * trims the string first. The isOver checks compare the trimmed char length with that budget.
 */
package com.valmefen.library.utility

object CharacterUtil  {

    private fun getTypeCountWithEmoji(str : CharSequence?) : Int{
        return getTypeCountWithEmoji(str?.toString())
    }

    //문자열, emogi 구분가능한 TypeCount
    private fun getTypeCountWithEmoji(str : String?) : Int{
        if(str == null) {
            return 0
        }
        val text =str.trim()
        var count = 0
        var nonCount = 0
        val len = text.length

        var i=0
        // The do-while runs once for each index from 0 to len-1; the guard keeps it from reading
        // index 0 of an empty string.
        if(len > 0) {
            do{
                val count_len = i + 1
                val c = text[i]
                val cType = Character.getType(c)
                if(cType == 19 || cType == 28){
                    nonCount++
                }else{
                    count++
                }
                i = count_len
            }while (count_len <= len -1 )
        }
        return nonCount + count
    }

    fun getLengthWithEmoji(str : CharSequence?) : Int{
        return getLengthWithEmoji(str?.toString())
    }

    fun getLengthWithEmoji(str : String?) : Int{
        if(str == null) {
            return 0
        }
        val text =str.trim()
        var count = 0
        var nonCount = 0
        val len = text.length

        var i=0
        if(len > 0) {
            do{
                val count_len = i + 1
                val c = text[i]
                val cType = Character.getType(c)
                if(cType == 19 || cType == 28){
                    nonCount++
                }else{
                    count++
                }
                i = count_len
            }while (count_len <= len -1 )
        }

        // Chars of type 19 or 28 count as half, with truncation. For example, "ab" plus two such
        // chars gives 2 + 2/2 = 3, and a single such char adds 0.
        return count + nonCount / 2
    }

    fun getMaxLengthWithEmoji(str : CharSequence?, maxLength : Int): Int{
        return getMaxLengthWithEmoji(str?.toString(), maxLength)
    }

    fun getMaxLengthWithEmoji(str : String?, maxLength : Int): Int{
        if(str == null) {
            return maxLength
        }
        val text =str.trim()
        // One entry per counted unit: 0 for a high surrogate of type 19 or 28, which also takes
        // the following char, and 1 for any other char.
        val emojiList = arrayListOf<Int>()
        val len = text.length
        var startIndex = 0

        var i=0
        if(len > 0){
            do {
                val count_len = i+1
                val cType = Character.getType(text[i])
                val bEmoji = (cType == 19 || cType == 28) && Character.isHighSurrogate(text[i])
                if(i == startIndex){
                    if(bEmoji) {
                        emojiList.add(0)
                        startIndex = i + 2
                    }else{
                        emojiList.add(1)
                        startIndex = i + 1
                    }
                }

                if(count_len <= len - 1){
                    i = i + 1
                }else{
                    break
                }
            }while(true)
        }

        var cnt = 0
        var startIdx = 0

        val iter = emojiList.iterator()
        while(iter.hasNext()) {
            val nType = iter.next()
            // Only the first maxLength units contribute, 2 chars for each 0 entry and 1 for each 1
            // entry.
            if (startIdx < maxLength) {
                cnt += (if(nType == 0) 2 else 1)
            }
            startIdx++
        }
        // Unused units are budgeted at 2 chars each. For example, "a" plus one 0 unit with
        // maxLength 3 gives 1 + 2 + 1*2 = 5. An empty string gives 2*maxLength.
        val emojiLen = maxLength - emojiList.size
        if(emojiLen > 0){
            cnt += (emojiLen * 2)
        }
        return cnt
    }


    fun isOverMaxLengthWithEmoji(str : String?, maxLength: Int) : Boolean {
        val nLen = getTypeCountWithEmoji(str)
        val nOverLen = getMaxLengthWithEmoji(str, maxLength)
        // True only when maxLength is positive and the trimmed length exceeds the larger of
        // maxLength and the budget. For example, "abcd" with maxLength 3 has length 4 and budget
        // 3, so it returns true.
        if(maxLength > 0 && nLen > if(nOverLen < maxLength) maxLength else nOverLen){
            return true
        }else{
            return false
        }
    }

    /**
     * Same check as isOverMaxLengthWithEmoji, reached through the CharSequence overloads.
     */
    fun isOverMaxLengthWithEmojitxt(str : CharSequence?, maxLength: Int) : Boolean {
        val nLen = getTypeCountWithEmoji(str)
        val nOverLen = getMaxLengthWithEmoji(str, maxLength)
        if(maxLength > 0 && nLen > if(nOverLen < maxLength) maxLength else nOverLen){
            return true
        }else{
            return false
        }
    }
}
