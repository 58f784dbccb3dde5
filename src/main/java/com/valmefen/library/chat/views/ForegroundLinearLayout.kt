package com.valmefen.library.chat.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout that draws its android:foreground (e.g. a pressed ripple) over its children. */
class ForegroundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
