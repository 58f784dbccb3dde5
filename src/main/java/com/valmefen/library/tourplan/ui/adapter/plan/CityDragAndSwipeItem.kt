package com.valmefen.library.tourplan.ui.adapter.plan

import com.valmefen.library.widget.recyclerview.callback.itemdragswipe.DragAndSwipeItem

/**
 * Wraps one edit-list row so it can carry its own drag and swipe flags.
 */
class CityDragAndSwipeItem(
    val item: EditCityItem, // 데이터
    override var itemType: Int?, // 아이템타입
    override var viewType: Int?, // 뷰타입
    override var setItemType: List<Int>?,
    override var enableDragging: Boolean, // 아이템 Dragging 활성화
    override var enableSwiping: Boolean // 아이템 Swiping 활성화
) : DragAndSwipeItem
