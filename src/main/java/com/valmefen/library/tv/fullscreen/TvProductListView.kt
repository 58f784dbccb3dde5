/*
 * LinearLayout hosting a bottom sheet of broadcast products that slides in and out with view
 * animations. It sizes the sheet to half the device height after the first layout and feeds a
 * FullscreenTvProductAdapter. Item clicks are relayed to an OnTvProductItemListener. Data arrives
 * through setProduct, and show and dismiss toggle the panel, as does the sheet reporting it
 * closed.
 */
package com.valmefen.library.tv.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.bottomsheet.BaseCoordinatorBottomSheet

class TvProductListView(context : Context, attr : AttributeSet?, defStyleAttr : Int)
    : LinearLayout(context, attr, defStyleAttr) {

    private var openAnimation : Animation? = null
    private var closeAnimation : Animation? = null
    /**
     * Becomes true when an open or close animation starts and false when it ends, so it marks an
     * animation in progress; isShowing() reads visibility instead.
     */
    private var isShowing = false
    private var productAdapter : FullscreenTvProductAdapter? = null

    /**
     * Receives the product of a clicked row; while null, clicks are dropped.
     */
    @Suppress("unused")
    protected var mListener : OnTvProductItemListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.v_tv_product_list, this, true)

        //BottomSheet 영역 높이 조절 (가로:세로 50:50 유지)
        findViewById<LinearLayout>(R.id.ll_bottom_sheet_container)?.also { view ->
            view?.let { v ->
                v.viewTreeObserver?.let {
                    // The height is applied on the container's first global layout, and the
                    // listener then removes itself so later layouts keep that height.
                    it.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val ll_bottom_sheet_container = findViewById<LinearLayout>(R.id.ll_bottom_sheet_container)
                                val layoutParams = ll_bottom_sheet_container.layoutParams

                                // A device height of 1920 gives a sheet height of 960.
                                layoutParams.height = DeviceUtil.getDeviceHeight(context)/2
                                v.layoutParams = layoutParams
                                ll_bottom_sheet_container?.also {
                                    it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                }
                            }
                        }
                                         )
                }
            }
        }

        // When the bottom sheet reports it closed, the whole panel is dismissed with its slide-out
        // animation.
        findViewById<BaseCoordinatorBottomSheet>(R.id.v_base_coordinator).also { v ->
            v.setOnBottomSheetListener(object : BaseCoordinatorBottomSheet.BottomSheetClose {
                override fun bottomSheetClosed() {
                    dismiss()
                }

            })

        }

        initProduct(context)
    }

    constructor(context : Context)
            : this(context, null)

    constructor(context : Context, attr : AttributeSet?)
            : this(context, attr, 0)

    private fun initProduct(context: Context) {
        findViewById<RecyclerView>(R.id.rv_product).also { view ->
            view?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        productAdapter = FullscreenTvProductAdapter(context).also { adapter ->
            adapter.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent : AdapterView<*>?, view : View?,
                    position : Int, id : Long
                                        ) {
                    // A stale position maps to null here, so no listener call is made for it.
                    adapter.getItem(position)?.also {
                        mListener?.also { listener ->
                            listener.onItemSelect(it)
                        }
                    }
                }
            })
        }

        findViewById<RecyclerView>(R.id.rv_product)?.also { view ->
            view.adapter = productAdapter
        }
    }

    fun setOnTvProductItemListener(listener : OnTvProductItemListener) {
        mListener = listener
    }

    /**
     * updateList does not notify, so this full refresh is what redraws the RecyclerView with the
     * new list.
     */
    fun setProduct(list : ArrayList<ResponseInterparkTv.BroadcastProduct>) {
        productAdapter?.updateList(list)
        productAdapter?.notifyDataSetChanged()
    }

    /**
     * True whenever the view is VISIBLE, even while the close animation is still running.
     */
    fun isShowing() : Boolean {
        return visibility == View.VISIBLE
    }

    fun dismiss() {
        // Returns while an open or close animation runs, so a call made during one is dropped.
        if (isShowing) return

        closeAnimation?.also {
            startAnimation(it)
        } ?: run {
            // Loaded on the first dismiss and reused afterwards; the view turns GONE only when the
            // animation ends, so the panel stays visible while it slides out.
            closeAnimation = AnimationUtils.loadAnimation(context,
                R.anim.slide_out_down).also { anim ->
                anim.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation : Animation?) {
                        isShowing = true
                    }

                    override fun onAnimationEnd(animation : Animation?) {
                        isShowing = false
                        visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation : Animation?) {
                    }
                }
                                        )

            }
            startAnimation(closeAnimation)
        }
    }

    /**
     * The sheet is expanded before the animation guard, so it is expanded even when the rest of
     * the call is dropped.
     */
    fun show() {
        findViewById<BaseCoordinatorBottomSheet>(R.id.v_base_coordinator).also { v ->
            v.setExpanded()
        }

        if (isShowing) return

        hideKeyboard(this)

        visibility = View.VISIBLE
        openAnimation?.also {
            startAnimation(it)
        } ?: run {
            // Loaded on the first show and reused afterwards; unlike the close animation, its end
            // only clears the flag and leaves visibility as it is.
            openAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up).also { anim ->
                anim.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation : Animation?) {
                        visibility = View.VISIBLE
                        isShowing = true
                    }

                    override fun onAnimationEnd(animation : Animation?) {
                        isShowing = false
                    }

                    override fun onAnimationRepeat(animation : Animation?) {
                    }
                }
                                        )
            }
            visibility = View.VISIBLE
            startAnimation(openAnimation)
        }
    }

    interface OnTvProductItemListener {
        fun onItemSelect(product : ResponseInterparkTv.BroadcastProduct)
    }
}
