/*
 * Groups generated resource ids for a dialog: three view ids for cancel, confirm and tip, plus the
 * dialog's layout.
 */
package base;

import com.lannorel.lekanxiangshua.R;

public final class Resources {

    public static final class Ids {
        public static final int cancelId = R.id.cancel_id;
        public static final int confirmId = R.id.confirm_id;
        public static final int tipId = R.id.tip_id;
    }

    public static final class StatusCodes {
        public static final int dialogLayout = R.layout.resources_status_codes_dialog_layout;
    }
}
