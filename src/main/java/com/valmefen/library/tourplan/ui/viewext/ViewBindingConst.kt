/*
 * Holds a single image path constant shared by binding code.
 */
package com.valmefen.library.tourplan.ui.viewext

object ViewBindingConst {
    const val EMPTY_IMAGE_PATH = "http://images.example/.ui/main/2019/common/header/logo_s.png"
}
