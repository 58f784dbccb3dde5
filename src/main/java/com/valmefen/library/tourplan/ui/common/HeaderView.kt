/*
 * Builds a header bar by inflating a fixed layout into this LinearLayout and exposing setters for
 * its title, navigation and action buttons, plan-list badge and color mode. XML attributes are
 * read once in the constructors, stored in the private fields and pushed to the child views
 * through setView, while later calls to the public setters update both the field and the view.
 * Clicks pass through two stages: each button's own listener, attached when its setter runs,
 * forwards to a nullable listener field that the setOnClick methods replace. The mode must be set
 * before the button setters run, because they copy it into each button's selected state.
 */
package com.valmefen.library.tourplan.ui.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmefen.library.extension.isVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.utility.DeviceUtil

class HeaderView : LinearLayout {

	constructor(context: Context) : super(context) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(attrs, defStyleAttr)
	}

	companion object {
		private const val MODE_LIGHT = 0 //Light
		private const val MODE_PUPLE = 1 //purple
	}

	/**
	 * Raw mode value; MODE_LIGHT (0) gives a white background, and any other value is treated as
	 * the purple mode.
	 */
	private var mode: Int = 0
	private var isLightMode = true
	private var title: String = ""
	private var isShowBackButton: Boolean = true
	private var isShowHomeButton: Boolean = true
	private var isShowSearchButton: Boolean = false
	private var isShowMyPlanListButton: Boolean = true
	private var isShowShareButton: Boolean = false
	private var isShowMoreButton: Boolean = false
	private var isShowTitle: Boolean = false
	/**
	 * Badge text for the plan-list button; an empty string or "0" keeps the badge hidden.
	 */
	private var badgeCnt: String = ""

	/**
	 * These fields are read at click time by the per-button listeners, so while one is null a
	 * click on that button does nothing.
	 */
	private var onClickBackButton: OnClickListener? = null
	private var onClickHomeButton: OnClickListener? = null
	private var onClickSearchButton: OnClickListener? = null
	private var onClickMyPlanListButton: OnClickListener? = null
	private var onClickShareButton: OnClickListener? = null
	private var onClickMoreButton: OnClickListener? = null

	private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
		val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// The layout is inflated with attachToRoot false and then added explicitly, so it becomes
		// the single child of this LinearLayout and the findViewById calls below search inside it.
		inflate.inflate(R.layout.tplib_view_header, this, false).also {
			addView(it)
		}
		// Without attrs nothing is read and setView is not called, so the child views keep their
		// layout defaults.
		if (attrs != null && defStyleAttr != null) {
			getAttrs(attrs, defStyleAttr)
		} else if (attrs != null) {
			getAttrs(attrs)
		}
	}

	private fun getAttrs(attrs: AttributeSet) {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.tourHeader)
		setTypeArray(typedArray)
	}

	private fun getAttrs(attrs: AttributeSet, defStyle: Int) {
		// The constructor's defStyle is used as the default style attribute, and no default style
		// resource is given.
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.tourHeader, defStyle, 0)
		setTypeArray(typedArray)
	}

	private fun setTypeArray(typedArray: TypedArray) {
		// Each default here matches its field initializer, so a missing attribute leaves the same
		// value the field would have had anyway.
		mode = typedArray.getInteger(R.styleable.tourHeader_mode, MODE_LIGHT)
		badgeCnt = typedArray.getText(R.styleable.tourHeader_badgeCnt)?.toString() ?: ""
		isShowBackButton = typedArray.getBoolean(R.styleable.tourHeader_showBackButton, true)
		isShowHomeButton = typedArray.getBoolean(R.styleable.tourHeader_showHomeButton, true)
		isShowSearchButton = typedArray.getBoolean(R.styleable.tourHeader_showSearchButton, false)
		isShowMyPlanListButton =
			typedArray.getBoolean(R.styleable.tourHeader_showMyPlanListButton, true)
		isShowShareButton = typedArray.getBoolean(R.styleable.tourHeader_showShareButton, false)
		isShowMoreButton = typedArray.getBoolean(R.styleable.tourHeader_showMoreButton, false)
		isShowTitle = typedArray.getBoolean(R.styleable.tourHeader_showTitle, false)
		title = typedArray.getText(R.styleable.tourHeader_title)?.toString() ?: ""
		// The array is recycled only after every value has been copied into fields, so setView
		// works from the fields alone.
		typedArray.recycle()

		setView()
	}

	private fun setView() {
		// Mode comes first because the button setters copy !isLightMode into each button's
		// selected state.
		setHeaderMode(mode)
		setTitle(isShowTitle, title)
		setBackButton(isShowBackButton)
		setHomeButton(isShowHomeButton)
		setSearchButton(isShowSearchButton)
		setMyPlanListButton(isShowMyPlanListButton, badgeCnt)
		setShareButton(isShowShareButton)
		setMoreButton(isShowMoreButton)
	}

	/**
	 * This overload keeps the current title visibility flag and only replaces the text.
	 */
	fun setTitle(title: String) {
		setTitleVisible(isShowTitle)
		findViewById<TextView>(R.id.tv_header).text = title
	}

	fun setTitle(isShow: Boolean, title: String) {
		setTitleVisible(isShow)
		findViewById<TextView>(R.id.tv_header).text = title
	}

	fun setTitleVisible(isShow: Boolean) {
		isShowTitle = isShow
		findViewById<TextView>(R.id.tv_header).setVisible(isShowTitle)
	}

	fun setBackButton(isShow: Boolean) {
		isShowBackButton = isShow
		findViewById<ImageView>(R.id.btn_header_select_back).setVisible(isShowBackButton)
		// Selected is true in any non-light mode, and a later setHeaderMode call alone does not
		// refresh it until this setter runs again.
		findViewById<ImageView>(R.id.btn_header_select_back).isSelected = !isLightMode
		findViewById<ImageView>(R.id.btn_header_select_back).setOnClickListener {
			onClickBackButton?.onClick(it)
		}
	}

	fun setHomeButton(isShow: Boolean) {
		isShowHomeButton = isShow
		findViewById<ImageView>(R.id.btn_header_select_home).setVisible(isShowHomeButton)
		findViewById<ImageView>(R.id.btn_header_select_home).isSelected = !isLightMode
		findViewById<ImageView>(R.id.btn_header_select_home).setOnClickListener {
			onClickHomeButton?.onClick(it)
		}
	}

	fun setSearchButton(isShow: Boolean) {
		isShowSearchButton = isShow
		findViewById<ImageView>(R.id.btn_header_select_search).setVisible(isShowSearchButton)
		findViewById<ImageView>(R.id.btn_header_select_search).isSelected = !isLightMode
		findViewById<ImageView>(R.id.btn_header_select_search).setOnClickListener {
			onClickSearchButton?.onClick(it)
		}
	}

	fun setMyPlanListButton(badgeCnt: String) {
		this.badgeCnt = badgeCnt
		findViewById<TextView>(R.id.tv_badge_count).apply {
			text = badgeCnt
			// The badge shows only when its container is visible and the count is neither empty
			// nor "0", so "0" hides it even while the button is shown.
			setVisible(this@HeaderView.findViewById<ConstraintLayout>(R.id.cl_bag).isVisible() && badgeCnt.isNotEmpty() && badgeCnt != "0")
			layoutParams = layoutParams.apply {
				// Size follows the character count: "7" gives 17dp, "15" gives 20dp, "105" gives
				// 24dp, and four or more characters fall back to 17dp.
				val size = when(badgeCnt.length) {
					2 -> {
						DeviceUtil.dpToPx(this@HeaderView.context, 20)
					}
					3 -> {
						DeviceUtil.dpToPx(this@HeaderView.context, 24)
					}
					else -> {
						DeviceUtil.dpToPx(this@HeaderView.context, 17)
					}
				}
				this.width = size
				this.height = size

				// Only two-character badges get a 2dp left margin; every other length resets the
				// margin to 0.
				if (this is ViewGroup.MarginLayoutParams) {
					leftMargin = if (badgeCnt.length == 2) DeviceUtil.dpToPx(this@HeaderView.context, 2) else 0
				}
			}
		}
	}

	fun setMyPlanListButton(isShow: Boolean, badgeCnt: String) {
		isShowMyPlanListButton = isShow
		findViewById<ConstraintLayout>(R.id.cl_bag).setVisible(isShowMyPlanListButton)
		findViewById<ConstraintLayout>(R.id.cl_bag).setOnClickListener {
			onClickMyPlanListButton?.onClick(it)
		}

		// This runs after the container visibility is set, so the badge visibility check sees the
		// new container state.
		setMyPlanListButton(badgeCnt)
		findViewById<ImageView>(R.id.btn_header_select_bag).isSelected = !isLightMode
	}

	fun setShareButton(isShow: Boolean) {
		isShowShareButton = isShow
		findViewById<ImageView>(R.id.btn_header_share).setVisible(isShowShareButton)
		findViewById<ImageView>(R.id.btn_header_share).setOnClickListener {
			onClickShareButton?.onClick(it)
		}
	}

	fun setMoreButton(isShow: Boolean) {
		isShowMoreButton = isShow
		findViewById<ImageView>(R.id.btn_header_more).setVisible(isShowMoreButton)
		findViewById<ImageView>(R.id.btn_header_more).setOnClickListener {
			onClickMoreButton?.onClick(it)
		}
	}

	/**
	 * Only the header background changes here; the buttons' selected states are updated by their
	 * own setters.
	 */
	fun setHeaderMode(mode: Int) {
		this.mode = mode
		isLightMode = this.mode == MODE_LIGHT
		findViewById<ConstraintLayout>(R.id.cl_header).background =
			if (isLightMode) {
				ContextCompat.getDrawable(context, R.color.tplib_c_ffffff)
			} else {
				ContextCompat.getDrawable(context, R.color.tplib_c_8b6bff)
			}
	}

	/**
	 * The lambda is wrapped into the field that the button's attached listener calls, so this
	 * works whether it is called before or after setBackButton.
	 */
	fun setOnClickBackButton(listener: (View) -> Unit) {
		onClickBackButton = OnClickListener {
			listener.invoke(it)
		}
	}

	fun setOnClickHomeButton(listener: (View) -> Unit) {
		onClickHomeButton = OnClickListener {
			listener.invoke(it)
		}
	}

	fun setOnClickSearchButton(listener: (View) -> Unit) {
		onClickSearchButton = OnClickListener {
			listener.invoke(it)
		}
	}

	fun setOnClickMyPlanListButton(listener: (View) -> Unit) {
		onClickMyPlanListButton = OnClickListener {
			listener.invoke(it)
		}
	}

	fun setOnClickShareButton(listener: (View) -> Unit) {
		onClickShareButton = OnClickListener {
			listener.invoke(it)
		}
	}

	fun setOnClickMoreButton(listener: (View) -> Unit) {
		onClickMoreButton = OnClickListener {
			listener.invoke(it)
		}
	}

	fun getMoreButton(): View {
		return findViewById<ImageView>(R.id.btn_header_more)
	}
	/**
	 * This reads the title view's actual visibility rather than the isShowTitle field.
	 */
	val isTitleVisible: Boolean
		get() {
			return findViewById<TextView>(R.id.tv_header).visibility == View.VISIBLE
		}
}
