package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.HomeFragment;
import com.lannorel.lekanxiangshua.ListFragment2;
import com.lannorel.lekanxiangshua.TabsFragment;
import com.lannorel.lekanxiangshua.CategoryTabFragment;
import com.lannorel.lekanxiangshua.MainTabFragment;
import com.lannorel.lekanxiangshua.CardListPage;
import com.lannorel.lekanxiangshua.VideoListPage;
import com.lannorel.lekanxiangshua.PageListFragment;
import com.lannorel.lekanxiangshua.VideoListFragment;
import com.lannorel.lekanxiangshua.LikeListFragment;
import com.lannorel.lekanxiangshua.TagListFragment;
import com.lannorel.lekanxiangshua.CoverListFragment;
import com.lannorel.lekanxiangshua.CategoryTabsFragment;
import com.lannorel.lekanxiangshua.LabelShowsFragment;
import com.lannorel.lekanxiangshua.CategoryFragment2;
import com.lannorel.lekanxiangshua.SearchTabsFragment;
import com.lannorel.lekanxiangshua.LabelTabsFragment;
import com.lannorel.lekanxiangshua.VideoFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

import vch.qqf.common.dto.QfqModuleConfig;

public class ModuleFragmentProvider4 extends BaseFragmentPage {

    @Override
    public Fragment createFragment() {
        QfqModuleConfig config = moduleConfig;
        if (config != null && !TextUtils.isEmpty(config.getName())) {
            String name = moduleConfig.getName();
            // Map the module name to a fragment index
            int index = -1;
            switch (name.hashCode()) {
                case -2093776810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 16;
                    }
                    break;
                case -299539431:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 17;
                    }
                    break;
                case -557343132:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 11;
                    }
                    break;
                case -557343131:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 12;
                    }
                    break;
                case -557343130:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 13;
                    }
                    break;
                case -557343129:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 14;
                    }
                    break;
                case -557343128:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 15;
                    }
                    break;
                case -97764479:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case -97764478:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 259115852:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 259115853:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 259115854:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 259115855:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 259115856:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case 259115857:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 7;
                    }
                    break;
                case 259115858:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 8;
                    }
                    break;
                case 259115859:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 9;
                    }
                    break;
                case 259115860:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 10;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    checkAccess(0.0069655107646918735, false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    return CategoryTabsFragment.newInstance();
                case 1:
                    return LabelTabsFragment.newInstance();
                case 2:
                    return SearchTabsFragment.newInstance();
                case 3:
                    checkAccess(0.22656796836472748, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    return HomeFragment.newInstance();
                case 4:
                    return TabsFragment.newInstance(moduleConfig.getName());
                case 5:
                    return TagListFragment.newInstance();
                case 6:
                    checkAccess(0.7514135622955598, false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    return ListFragment2.newInstance();
                case 7:
                    return CategoryFragment2.newInstance();
                case 8:
                    getDelay();
                    return LabelShowsFragment.newInstance();
                case 9:
                    return LikeListFragment.newInstance();
                case 10:
                    computeWeight(0.9595351246757423,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            5378985028464818324L, true);
                    return CoverListFragment.newInstance();
                case 11:
                    return PageListFragment.newInstance();
                case 12:
                    computeWeight(0.9533259546212717,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -8502844585063685006L, false);
                    return VideoFragment.newInstance();
                case 13:
                    return CategoryTabFragment.newInstance(moduleConfig.getName());
                case 14:
                    computeWeight(0.1443593983577487,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -6009983976951207090L, false);
                    return VideoListPage.newInstance();
                case 15:
                    return CardListPage.newInstance();
                case 16:
                    computeWeight(0.6962552908767439,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -2035697809977104365L, false);
                    return MainTabFragment.newInstance(true);
                case 17:
                    return VideoListFragment.newInstance();
                default:
                    break;
            }
        }

        checkAccess(0.552979794845145, true,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        return null;
    }

    public static long getDelay() {
        return -8399317550600678946L;
    }

    public static float computeWeight(double return1, String return2, long return3, boolean return4) {
        return 0.90738964f;
    }

    public static boolean checkAccess(double param1, boolean param2, String param3, boolean param4) {
        return false;
    }
}
