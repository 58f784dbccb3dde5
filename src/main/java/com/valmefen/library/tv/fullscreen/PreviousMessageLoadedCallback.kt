/*
 * Clears the activity's previous-message loading flag when the load finishes, whatever the result,
 * including null.
 */
package com.valmefen.library.tv.fullscreen

class PreviousMessageLoadedCallback(val outer: FullscreenTvActivityInitView) :
    Function1<Boolean?, Unit> {
    override fun invoke(result: Boolean?) {
        outer.activity.previousMessageListLoading = false
    }
}
