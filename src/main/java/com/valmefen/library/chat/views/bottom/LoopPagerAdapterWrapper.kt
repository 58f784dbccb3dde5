/*
 * Translates between the ViewPager's inner positions and realAdapter's positions, and forwards
 * every paging call to realAdapter. With boundary caching on, the pages at inner positions 1 and
 * realCount are kept aside when destroyed and handed back on instantiate. This means the first and
 * last real pages need not be rebuilt when the pager jumps between an end page and its twin.
 */
package com.valmefen.library.chat.views.bottom

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Shows realAdapter's pages with one extra page at each end (the last page before the first, the
 * first after the last), so that LoopViewPager can jump from an end page to its real twin.
 */
class LoopPagerAdapterWrapper(val realAdapter: PagerAdapter) : PagerAdapter() {
    private var mBoundaryCaching = false
    private val mToDestroy = SparseArray<Any>()

    val realCount: Int get() = realAdapter.count

    fun setBoundaryCaching(flag: Boolean) {
        mBoundaryCaching = flag
    }

    fun toRealPosition(position: Int): Int {
        val count = realCount
        // Zero real pages maps every position to 0, which avoids a division by zero.
        if (count == 0) return 0
        // Example with 3 real pages: inner 0 gives -1 and then 2, inner 2 gives 1, and inner 4
        // gives 0.
        val real = (position - 1) % count
        return if (real < 0) real + count else real
    }

    fun toInnerPosition(realPosition: Int): Int = realPosition + 1

    override fun getCount(): Int = realCount + 2

    override fun notifyDataSetChanged() {
        // Cached boundary pages are dropped so that stale views aren't handed out after the data
        // changes.
        mToDestroy.clear()
        super.notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val real = toRealPosition(position)
        if (mBoundaryCaching && (position == 1 || position == realCount)) {
            mToDestroy[position]?.let { mToDestroy.remove(position); return it }
        }
        return realAdapter.instantiateItem(container, real)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (mBoundaryCaching && (position == 1 || position == realCount)) {
            mToDestroy.put(position, `object`)
        } else {
            realAdapter.destroyItem(container, toRealPosition(position), `object`)
        }
    }

    override fun finishUpdate(container: ViewGroup) = realAdapter.finishUpdate(container)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = realAdapter.isViewFromObject(view, `object`)

    override fun saveState(): Parcelable? = realAdapter.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = realAdapter.restoreState(state, loader)

    override fun startUpdate(container: ViewGroup) = realAdapter.startUpdate(container)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) =
        realAdapter.setPrimaryItem(container, position, `object`)
}
