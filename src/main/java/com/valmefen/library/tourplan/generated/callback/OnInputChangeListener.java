/*
 * Forwards each string that the widget's input listener reports to
 * Listener._internalCallbackOnChange, tagged with the source id chosen at construction, so one
 * handler can serve several inputs.
 */
package com.valmefen.library.tourplan.generated.callback;
public final class OnInputChangeListener implements com.valmefen.library.widget.textView.OnInputChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnInputChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onChange(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnChange(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0);
    }
}
