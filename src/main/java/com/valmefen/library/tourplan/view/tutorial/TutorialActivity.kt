/*
 * Runs a three-page tutorial. A fixed list of items feeds an anonymous PagerAdapter that inflates
 * one bound page per position, and the dot indicator follows the pager. Every exit goes through
 * close(): the close button, the make-plan button and back. close() records the tutorial as read
 * before it sets RESULT_OK and finishes.
 */
package com.valmefen.library.tourplan.view.tutorial

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.databinding.TplibActivityTutorialBinding
import com.valmefen.library.tourplan.databinding.TplibViewTutorialBinding
import com.valmefen.library.tourplan.util.PrefUtil
import com.valmefen.library.tourplan.view.TourPlanActivity

/**
 * First-run guide to the planner: swipeable pages with a dot indicator. Closing it or choosing
 * to make a plan (which starts the plan wizard) marks it read and returns RESULT_OK.
 */
class TutorialActivity : TourPlanActivity() {

    /**
     * One page: string resources for the title and description and the mock-up image, handed to
     * the page layout's data binding.
     */
    class TutorialItem(@StringRes val title: Int, @StringRes val description: Int, @DrawableRes val mockUpImage: Int)

    /**
     * The order here is the page order, and getCount follows the list size.
     */
    private val items = listOf(
        TutorialItem(R.string.tplib_tutorial_title_1, R.string.tplib_tutorial_desc_1, R.drawable.tplib_tutorial_mockup_1),
        TutorialItem(R.string.tplib_tutorial_title_2, R.string.tplib_tutorial_desc_2, R.drawable.tplib_tutorial_mockup_2),
        TutorialItem(R.string.tplib_tutorial_title_3, R.string.tplib_tutorial_desc_3, R.drawable.tplib_tutorial_mockup_3)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TplibActivityTutorialBinding = DataBindingUtil.setContentView(this, R.layout.tplib_activity_tutorial)
        binding.vp.adapter = object : PagerAdapter() {
            override fun getCount() = items.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // Inflating with attachToParent true adds the page to the container. Returning the
            // root makes that view the page's key, so isViewFromObject can compare by identity and
            // destroyItem can remove it with a cast.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TplibViewTutorialBinding.inflate(LayoutInflater.from(container.context), container, true).apply {
                    item = items[position]
                    // Binds now, so the page has its text and image before it is first drawn.
                    executePendingBindings()
                }.root
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        binding.indicator.setViewPager(binding.vp)
        binding.buttonClose.setOnClickListener { close() }
        binding.buttonMakePlan.setOnClickListener {
            TourPlanManager.executeTourPlanTmp(this, null)
            close()
        }
    }

    override fun onBackPressed() = close()

    private fun close() {
        PrefUtil.getInstance().setReadTutorial(this, true)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
