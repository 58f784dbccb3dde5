package com.valmefen.library.tourplan.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.valmefen.library.utility.DeviceUtil

import kotlin.math.min

/**
 * Scales a view tagged edit_drag_target up from nothing while a ConstraintLayout tagged edit_drag is
 * dragged sideways.
 */
class EditScheduleItemBehavior: CoordinatorLayout.Behavior<View> {
    companion object {
        const val TAG_DEPENDENCY = "edit_drag"
        const val TAG_TARGET = "edit_drag_target"
        const val MAX_TRANSLATE_X = 65f // 최대 컬럼 드레그 거리(dp). 고정값임.
    }

    constructor() : super()

    /**
     * CoordinatorLayout needs this constructor to create the behavior from a layout attribute.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is ConstraintLayout && dependency.tag == TAG_DEPENDENCY
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if(child.tag != TAG_TARGET) {
            return false
        }

        val value = dependency.translationX

        // 새로운 값 처리
        with(DeviceUtil) {
            // The pivot at 65dp is the point that stays fixed while the width scales.
            child.pivotX = dpToPx(parent.context, MAX_TRANSLATE_X).toFloat() // 좌측 드래그 시에 크기를 변화시키기 위한 피벗 설정
            // A leftward drag gives a negative translationX, so scale goes from 0 at rest to 1 at
            // 65dp left. For example, -32.5dp gives 0.5, and any further drag stays at 1.
            child.scaleX = min(1f, -value / dpToPx(parent.context, MAX_TRANSLATE_X)) // 좌측 드래그 시에 크기를 변화시키기 위한 x 스케일
        }

        // The container (the CoordinatorLayout holding the row and this target) gets no margin: the row already
        // slides by its own translation, and a margin of the same amount moved it twice as far.

        // 움직임 처리 완료
        return true
    }
}
