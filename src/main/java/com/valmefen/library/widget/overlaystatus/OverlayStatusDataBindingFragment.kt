/*
 * Serves as an abstract base for fragments whose body is a data-binding layout, passing status bar
 * color, background color and flags to BaseOverlayStatusFragment. Null flags are treated as false.
 * The binding is inflated in onCreate and handed to the base before its own onCreate runs.
 */
package com.valmefen.library.widget.overlaystatus

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmefen.library.widget.R

/**
 * 공용 화면용 프래그먼트
 * 해당 프래그먼트를 상속한다.
 */
abstract class OverlayStatusDataBindingFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int,
    @ColorRes private val statusBarColor: Int = R.color.interlib_transparent,
    @ColorRes private val backgroundColorId: Int = R.color.interlib_white,
    isHideBackgroundGradient: Boolean? = false,
    isSecure: Boolean? = false,
) :
    BaseOverlayStatusFragment(
        statusBarColor,
        backgroundColorId,
        isHideBackgroundGradient ?: false,
        isSecure ?: false
    ) {

    /**
     * Only usable from onCreate onward; reading it earlier throws.
     */
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context), contentLayoutId, null, false).apply { root }
        // Runs before super.onCreate so the body view is already set when the base's onCreate
        // executes.
        setBodyView(binding)
        super.onCreate(savedInstanceState)
    }
}
