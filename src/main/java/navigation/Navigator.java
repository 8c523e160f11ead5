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

    public boolean open(String name) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity instanceof BaseTabActivity && !activity.isFinishing()
                    && ((BaseTabActivity) activity).navigateToPage(name)) {
                return true;
            }
        }
        return false;
    }
}
