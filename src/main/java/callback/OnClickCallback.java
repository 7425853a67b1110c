package callback;

/** ViewCallbackFactory under the name the Kotlin bindings use. */
public class OnClickCallback extends ViewCallbackFactory {
    public interface ViewCallback extends ViewCallbackFactory.ViewCallback {
    }

    public OnClickCallback(ViewCallback listener, int sourceId) {
        super(listener, sourceId);
    }
}
