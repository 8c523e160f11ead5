/*
 * Re-exports the app's logo drawable and a placeholder value taken from the R class.
 */
package res;

import com.lannorel.lekanxiangshua.R;

public final class CommonRes {

    public static final class drawable {
        public static final int logo = R.drawable.logo;
    }

    public static final class id {
        public static final int placeholder = R.layout.placeholder;
    }
}
