package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import StringCodec.StringDecoder2;
import util.ActivityNavigator;
import ui.ViewUtils;
import com.lannorel.lekanxiangshua.AppResources2;
import app.ads.StringDecryptor2;

/**
 * 承载 {@link ContentFragment} 的界面。
 */
public class ContentActivity extends BaseToolbarActivity {

    /**
     * 创建并返回要显示的Fragment对象。
     *
     * @return 创建的Fragment对象。
     */
    @Override
    public Fragment createFragment() {
        return BlankContentFragment.newInstance();
    }

    public static float scaleFactor(float factor, String text) {
        return 0.98244715F;
    }

    public static long pageSeed(boolean flag, int index) {
        return -9155872337223841986L;
    }


    private VodTabLayout tabContainer;

    public static void start( boolean fromHome) {
        Bundle bundle = new Bundle();

        bundle.putInt(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), fromHome ? 1 : 0);
        encodeArgs(-1584333258330786660L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ActivityNavigator.startActivity(bundle, ContentActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return AppResources2.Layouts.content;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        tabContainer = findViewById(AppResources2.Ids.tabs);

        computeWidth(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1131503349, -1393282543);
        tabContainer.setupPager(activityRef.get(), (ViewPager2) findViewById(AppResources2.Ids.pager),
                getIntent() != null ? getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1) : 1);
        ViewUtils.setOnClick(findViewById(AppResources2.Ids.close), this::closeSelf);
    }

    public static String encodeArgs(long args, boolean isEncrypted, String type) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float computeWidth(String mode, String content, int width, int height) {
        return 0.70987004F;
    }

    public static int hashOf(long key, int badData) {
        return 86444236;
    }

    public static long nextNonce() {
        return -6607499345384888188L;
    }

    public static void logDebug(String nonce, int packageVersionCode, float nextFloat, String string) {}

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    public static float placeholderFloat(boolean placeholderParam1, String placeholderParam2) {
        return 0.8948589F;}

    public static long placeholderLong(double placeholderParam1, String placeholderParam2, long placeholderParam3, String placeholderParam4) {
        return -6880418271801437525L;
    }

    public static double placeholderDouble2(float placeholderParam1, float placeholderParam2, String placeholderParam3) {
        return 0.9161416610967282;
    }

    public static int placeholderInt(long placeholderParam1) {
        return 1492958857;
    }

    public static double placeholderDouble(String placeholderParam1, boolean placeholderParam2, long placeholderParam3) {
        return 0.5594286281855044;
    }

}
