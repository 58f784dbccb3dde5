/*
 * A rounded search bar built on SearchBar, with each constructor passing the round layout and its
 * styleable to the superclass. setTypeArray reads InterLibRoundSearchBar attributes into inherited
 * fields and then hands off to the superclass. setView binds the container and the edit field from
 * the view it receives. The delete icon clears the field, and changeVisibilityIconInputRemove
 * shows or hides it.
 */
package com.valmefen.library.widget.textView

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmefen.library.extension.setVisible
import com.valmefen.library.widget.R
import com.valmefen.library.widget.textView.base.SearchBar

class RoundSearchBar : SearchBar {

    constructor(context: Context) : super(
        context,
        R.layout.interlib_view_round_search_bar,
        R.styleable.InterLibRoundSearchBar
    )

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.layout.interlib_view_round_search_bar,
        R.styleable.InterLibRoundSearchBar
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
        R.layout.interlib_view_round_search_bar,
        R.styleable.InterLibRoundSearchBar
    )

    override fun changeVisibilityIconInputRemove(isShowDeleteButton: Boolean) {
        findViewById<ImageView>(R.id.iv_delete).setVisible(isShowDeleteButton)
    }

    override fun setListener() {
        super.setListener()
        // et may be null before setView has run; the safe call then skips clearing, but
        // setSelection still runs.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            et?.setText("")
            setSelection()
        }
    }

    override fun setTypeArray(typedArray: TypedArray) {
        // The defaults here differ from LineEditText: the search icon shows unless turned off, max
        // length is 200, input type is TYPE_TEXT_FLAG_NO_SUGGESTIONS and the editor action is
        // IME_ACTION_DONE.
        mIsButton = typedArray.getBoolean(R.styleable.InterLibRoundSearchBar_interlib_rsb_isButton, false)
        val visible = typedArray.getBoolean(R.styleable.InterLibRoundSearchBar_interlib_rsb_isShowSearchIcon, true)
        findViewById<ImageView>(R.id.iv_search).setVisible(visible)

        mHintTextSize = typedArray.getDimensionPixelSize(R.styleable.InterLibRoundSearchBar_interlib_rsb_hintTextSize, 0).toFloat()
        mEditTextSize = typedArray.getDimensionPixelSize(R.styleable.InterLibRoundSearchBar_interlib_rsb_editTextSize, 0).toFloat()

        mHintText = typedArray.getText(R.styleable.InterLibRoundSearchBar_interlib_rsb_hintText)
        mEditText = typedArray.getText(R.styleable.InterLibRoundSearchBar_interlib_rsb_editText)

        mMaxLength = typedArray.getInt(R.styleable.InterLibRoundSearchBar_interlib_rsb_editTextMaxLength, 200)
        mInputType = typedArray.getInteger(R.styleable.InterLibRoundSearchBar_interlib_rsb_inputType, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        mEditorAction = typedArray.getInteger(
            R.styleable.InterLibRoundSearchBar_interlib_rsb_action,
            EditorInfo.IME_ACTION_DONE
        )
        // The superclass is called last, so every field above is already filled when it runs.
        super.setTypeArray(typedArray)
    }

    override fun setView(view: View) {
        super.setView(view)
        // barContainer and et are looked up in the view passed in, not through this view's own
        // findViewById.
        barContainer = view.findViewById<ConstraintLayout>(R.id.cl_container)
        et = view.findViewById<EditText>(R.id.et)
    }
}
