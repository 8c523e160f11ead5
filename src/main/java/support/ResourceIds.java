/*
 * Re-exports a single view id, R.id.image_id, as imageId.
 */
package support;

import com.lannorel.lekanxiangshua.R;

public final class ResourceIds {

    public static final class ResIds {
        public static final int imageId = R.id.image_id;
    }
}
