package navigation;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lannorel.lekanxiangshua.BaseTabActivity;

import java.util.List;

/**
 * Opens a page of the app by its name: the newest tab screen that holds a page of that name shows it.
 */
public class Navigator {

    private static final Navigator instance = new Navigator();

    public static Navigator getInstance() {
        return instance;
    }

    /** Shows the page at this position of the newest tab screen. */
    public boolean jumpTo(int index) {
        return onTabScreen(screen -> screen.navigateToIndex(index));
    }

    public boolean open(String name) {
        return onTabScreen(screen -> screen.navigateToPage(name));
    }

    private interface PageShower {
        boolean show(BaseTabActivity screen);
    }

    // Tries the open tab screens, newest first, until one of them shows the page.
    private boolean onTabScreen(PageShower shower) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity instanceof BaseTabActivity && !activity.isFinishing()
                    && shower.show((BaseTabActivity) activity)) {
                return true;
            }
        }
        return false;
    }
}
