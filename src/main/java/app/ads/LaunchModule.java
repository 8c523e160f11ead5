package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.FragmentHostActivity3;
import com.lannorel.lekanxiangshua.ItemListFragment;

import codec.StringDecoder;

import page.BaseFragmentPage;

public class LaunchModule extends BaseFragmentPage {

    @Override
    public void onModuleSelected(Context context, boolean needReselect, boolean isPrivacyChinese) {
        super.onModuleSelected(context, needReselect, isPrivacyChinese);
        fold();
        if (isPrivacyChinese || needReselect) {
            if (config.getAction() == 1) {
                if (context instanceof Activity) {
                    context.startActivity(new Intent(context, FragmentHostActivity3.class));
                }
            }
        }
        fold(-5818429003876595871l,1763485131,StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment createFragment() {
        return ItemListFragment.newInstance(0);
    }

    public static float fold(String item1, double item2, String item3) {
        return 0.4803707f;
    }

    public static long fold() {
        return -374583247890485207l;
    }

    public static void fold(int item) {

    }

    public static void fold(long item1, int item2, String item3) {

    }

}
