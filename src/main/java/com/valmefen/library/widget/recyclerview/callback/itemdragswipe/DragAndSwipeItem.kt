package com.valmefen.library.widget.recyclerview.callback.itemdragswipe

/** One list row's drag and swipe switches, by adapter position. */
interface DragAndSwipeItem {
    var itemType: Int?
    var viewType: Int?
    var setItemType: List<Int>?
    var enableDragging: Boolean
    var enableSwiping: Boolean
}
