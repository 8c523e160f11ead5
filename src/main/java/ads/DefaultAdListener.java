package ads;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Ad listener of the content widgets that takes no action on their ad events.
 */
public class DefaultAdListener extends IDPAdListener {
}
