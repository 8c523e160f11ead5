/*
 * Page that shows the tab pager fragment and, when its module's selection changes, may open a
 * separate host activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.FragmentHostActivity2;
import com.lannorel.lekanxiangshua.TabPagerFragment;

import app.ads.StringDecoder2.ByteDecoder;

import page.BaseFragmentPage;

public class ActivityModuleFragment extends BaseFragmentPage {

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        super.onModuleSelected(context, selected, fromUser);
        recordSelection(ByteDecoder.decode(new byte[]{}, new byte[]{}), 7015162363285058014L, 0.71980506F);
        // The host activity starts only when the change came from the user or the module is now
        // selected, the inherited config action equals 1, and the context is an Activity, so a
        // non-Activity context never launches it.
        if((fromUser || selected) && config.getAction() == 1 && context instanceof Activity) {
            context.startActivity(new Intent(context, FragmentHostActivity2.class));
        }
        // resetState runs after every selection change, launch or not.
        resetState();
    }
    @Override
    public Fragment createFragment() {
        return TabPagerFragment.newInstance();
    }

    public static boolean recordSelection(String param1, long param2, float param3) {
        return true;
    }

    public static void resetState() {

    }

}
