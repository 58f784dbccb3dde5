/*
 * Argument-free callback for a permission tap; it carries no view.
 */
package com.valmefen.library.ui.interfaces;

public interface OnPermissionClickListener {
    void onClick();
}
