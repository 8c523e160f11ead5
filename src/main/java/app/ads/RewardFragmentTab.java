package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.TaskFragment;

import page.BaseFragmentPage;

public class RewardFragmentTab extends BaseFragmentPage {

    public static float fragmentWeight(boolean flag) {
        return 0.9013037F;
    }

    public static double ratio() {
        return 0.6164886777563259;
    }

    @Override
    public Fragment createFragment() {
        return TaskFragment.newInstance();
    }
}
