package ad;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Ad listener of the draw video widget that takes no action on its ad events.
 */
public class AdListener extends IDPAdListener {
}
