package com.valmefen.library.widget.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Material's BottomSheetBehavior, attached on demand to any child of a CoordinatorLayout. */
open class BaseBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        /** The view's behavior; one is installed when the view has none. Null for a null view or a
         *  view outside a CoordinatorLayout. */
        @Suppress("UNCHECKED_CAST")
        fun from(view: View?): BaseBottomSheetBehavior<View>? {
            val params = view?.layoutParams as? CoordinatorLayout.LayoutParams ?: return null
            return params.behavior as? BaseBottomSheetBehavior<View>
                ?: BaseBottomSheetBehavior<View>().also { params.behavior = it }
        }
    }
}
