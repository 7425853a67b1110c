package callback;

import android.view.View;

/** The bindings' click listener: hands the click to its binding with the listener's source id. */
public class ViewCallbackFactory implements View.OnClickListener {
    public interface ViewCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final ViewCallback mListener;
    private final int mSourceId;

    public ViewCallbackFactory(ViewCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
