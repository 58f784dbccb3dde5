/*
 * Binding adapters for HeaderView that set its title and badge text and wire click listeners for
 * the back, home, more, search, plan list and share buttons. Each click adapter wraps its listener
 * in a lambda, so a null listener still installs a handler that ignores clicks.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.valmefen.library.tourplan.ui.common.HeaderView

@BindingAdapter("title")
fun HeaderView.setHeaderTitle(title: String?) {
    setTitle(title ?: "")
}

@BindingAdapter("badgeCnt")
fun HeaderView.setBadgeCount(badgeCnt: String?) {
    // A null badge is passed on as an empty string.
    setMyPlanListButton(badgeCnt ?: "")
}

@BindingAdapter("badgeCnt")
fun HeaderView.setBadgeCount(badgeCnt: ObservableField<String>) {
    // The field's value is read once, at bind time. Null content becomes an empty string.
    setMyPlanListButton(badgeCnt.get() ?: "")
}

@BindingAdapter("clickBack")
fun HeaderView.setOnClickBackButton(listener: View.OnClickListener?) {
    // The optional call lets a null listener skip the click without failing.
    setOnClickBackButton {
        listener?.onClick(it)
    }
}

@BindingAdapter("clickHome")
fun HeaderView.setOnClickHomeButton(listener: View.OnClickListener?) {
    setOnClickHomeButton {
        listener?.onClick(it)
    }
}

@BindingAdapter("clickMore")
fun HeaderView.setClickMore(listener: View.OnClickListener?) {
    setOnClickMoreButton {
        listener?.onClick(it)
    }
}

@BindingAdapter("clickSearch")
fun HeaderView.setOnClickSearchButton(listener: View.OnClickListener?) {
    setOnClickSearchButton {
        listener?.onClick(it)
    }
}

@BindingAdapter("clickMyPlanList")
fun HeaderView.setOnClickMyPlanListButton(listener: View.OnClickListener?) {
    setOnClickMyPlanListButton {
        listener?.onClick(it)
    }
}

@BindingAdapter("clickShare")
fun HeaderView.setOnClickShare(listener: View.OnClickListener?) {
    setOnClickShareButton {
        listener?.onClick(it)
    }
}
