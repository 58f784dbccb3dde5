/*
 * Makes a ViewPager loop. setAdapter wraps the caller's adapter in LoopPagerAdapterWrapper, and
 * all public positions are real positions, converted through that wrapper's toRealPosition and
 * toInnerPosition. A private listener is registered at construction to watch the inner pager. Once
 * scrolling settles on a boundary copy, it silently jumps back to the matching real page, and it
 * forwards events to the single outer listener translated to real positions. Touch handling is off
 * whenever isCanScroll is false, which setAdapter sets when there are fewer than two real pages.
 */
package com.valmefen.library.chat.views.bottom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

open class LoopViewPager : ViewPager {

    private var mAdapter: LoopPagerAdapterWrapper? = null
    /**
     * Kept here so that a later setAdapter can apply the choice to the new wrapper.
     * setBoundaryCaching also pushes it to the current wrapper.
     */
    private var mBoundaryCaching = DEFAULT_BOUNDARY_CASHING

    /**
     * Only one outer listener is held, and setOnPageChangeListener replaces it. It receives real
     * positions rather than inner ones.
     */
    internal var mOuterPageChangeListener: OnPageChangeListener? = null
    var isCanScroll = true

    private val onPageChangeListener = object : OnPageChangeListener {

        // The last real position reported to the outer listener, stored as a float, so that
        // selecting the same real page again is not re-announced.
        private var mPreviousPosition = -1f
        // Offset from the previous onPageScrolled call. Two zero offsets in a row on a boundary
        // mean the pager has come to rest there.
        private var mPreviousOffset = -1f

        override fun onPageScrollStateChanged(state: Int) {
            mAdapter?.let { adapter ->
                val position: Int = super@LoopViewPager.getCurrentItem()
                val realPosition: Int = adapter.toRealPosition(position)
                // once idle on a boundary copy, jump to the matching real page
                if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == adapter.count - 1)) {
                    setCurrentItem(realPosition, false)
                }
            }

            mOuterPageChangeListener?.let {
                it.onPageScrollStateChanged(state)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            mAdapter?.let { adapter ->
                val realPosition = adapter.toRealPosition(position)

                // Also jumps from within onPageScrolled, for the case where the pager rests on a
                // boundary copy with offset zero on two consecutive calls.
                if (positionOffset == 0f && mPreviousOffset == 0f && (position == 0 || position == adapter.count - 1)) {
                    setCurrentItem(realPosition, false)
                }

                mPreviousOffset = positionOffset
                if (mOuterPageChangeListener != null) {
                    // For the last real page, the outer listener gets offset 0 instead of the drag
                    // offset. Past the halfway point it is told it is on page 0, otherwise on the
                    // last page, so it never sees a partial scroll into the copy.
                    if (realPosition != adapter.realCount - 1) {
                        mOuterPageChangeListener?.let {
                            it.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
                        }
                    } else {
                        if (positionOffset > .5) {
                            mOuterPageChangeListener?.let {
                                it.onPageScrolled(0, 0f, 0)
                            }
                        } else {
                            mOuterPageChangeListener?.let {
                                it.onPageScrolled(realPosition, 0f, 0)
                            }
                        }
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            mAdapter?.let { innerAdapter ->
                val realPosition = innerAdapter.toRealPosition(position)
                // Selecting a boundary copy and then jumping to its real page can produce the same
                // real position twice. This check reports it only once.
                if (mPreviousPosition != realPosition.toFloat()) {
                    mPreviousPosition = realPosition.toFloat()
                    mOuterPageChangeListener?.let {
                        it.onPageSelected(realPosition)
                    }
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Uses super.addOnPageChangeListener, so this listener sees inner positions. Listeners
        // that callers add the same way also get inner positions, unlike the one given to
        // setOnPageChangeListener.
        super.addOnPageChangeListener(onPageChangeListener)
    }

    override fun getAdapter(): PagerAdapter? {
        // Returns the caller's adapter, not the wrapper installed in the superclass, and returns
        // null until an adapter is set.
        return mAdapter?.realAdapter
    }

    override fun getCurrentItem(): Int {
        // Returns 0 when no adapter has been set.
        return mAdapter?.toRealPosition(super.getCurrentItem()) ?: 0
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isCanScroll) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isCanScroll) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // A null adapter is ignored, and any previous wrapper stays in place.
        if (adapter != null) {
            mAdapter = LoopPagerAdapterWrapper(adapter).apply {
                setBoundaryCaching(mBoundaryCaching)
            }
            super.setAdapter(mAdapter)
            // Goes through the overridden setCurrentItem, so realCount is treated as a real
            // position and converted by toInnerPosition before it reaches the superclass.
            setCurrentItem(mAdapter!!.realCount, false)
            // With one real page or none, touches are ignored so the user cannot drag into the
            // copies.
            isCanScroll = mAdapter!!.realCount >= 2
        }
    }

    fun setBoundaryCaching(flag: Boolean) {
        mBoundaryCaching = flag
        mAdapter?.setBoundaryCaching(flag)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        mAdapter?.let {
            // Does nothing until an adapter is set. Here item is a real position.
            super.setCurrentItem(it.toInnerPosition(item), smoothScroll)
        }
    }

    override fun setCurrentItem(item: Int) {
        // currentItem is the real position, so this compares real to real and smooth-scrolls only
        // when the page would change.
        if (currentItem != item) {
            setCurrentItem(item, true)
        }
    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener) {
        mOuterPageChangeListener = listener
    }

    companion object {
        private const val DEFAULT_BOUNDARY_CASHING = false

        /**
         * Maps an inner position to a real one, assuming one copy before the real pages. With
         * count 3, inner positions 0 to 4 map to 2, 0, 1, 2, 0.
         */
        fun toRealPosition(position: Int, count: Int): Int {
            val re = position - 1
            return if (re < 0) re + count else re % count
        }
    }
}
