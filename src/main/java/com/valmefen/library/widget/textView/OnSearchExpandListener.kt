package com.valmefen.library.widget.textView

/**
 * 검색창이 열리거나 닫힐 때를 알리는 리스너
 */
interface OnSearchExpandListener {
    /**
     * isExpand is true when the search bar opens and false when it closes.
     */
    fun onExpand(isExpand: Boolean)
}
