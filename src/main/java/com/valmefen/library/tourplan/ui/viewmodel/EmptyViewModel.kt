/*
 * Declares a ViewModel with no state or behavior of its own.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel() {

}
