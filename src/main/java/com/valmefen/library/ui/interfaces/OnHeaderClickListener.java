/*
 * Receives the tapped default-header view and its button kind.
 */
package com.valmefen.library.ui.interfaces;

import android.view.View;

import com.valmefen.library.ui.config.HeaderConfig;

public interface OnHeaderClickListener {
    void onClick(View view, HeaderConfig.DefaultHeader header);
}
