package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;

/**
 * 关联 ViewPager2 的两页标签栏
 */
public class VodTabLayout extends BaseTabLayout<String> {


    public VodTabLayout(@NonNull Context context) {
        super(context);
         tabColorSetup(0.9034815454085067, 0.3385414F, 0.26278F, Decoder.decode( new byte[] { }, new byte[] { }));
    }


    public void setupPager(FragmentActivity activity, ViewPager2 viewPager, int vodType) {
        items = ListUtils.asList(new String[] { });
         tabColorSetup(0.7432492237718307, 0.035120368F, 0.008644819F, Decoder.decode( new byte[] { }, new byte[] { }));
        fragments.add( TabFragment.newInstance());
        fragments.add( TabFragment2.newInstance());
        viewPager.setOffscreenPageLimit(2);
        currentItem = vodType == 1 ? 0 : 1;
         tabFlag();
        setupWithActivity(activity, viewPager);
    }

    @Override
    public String getTabTitle(int position) {
        return items != null ? items.get(position) : null;
    }

    public VodTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTabTextColor(boolean isChoose) {
        return isChoose ? 0xFF222222 : 0xFF999999;
    }

    @Override
    public int getTabTextSize(boolean isChoose) {
        return isChoose ? 19 : 16;
    }

    @Override
    public int getTabBackgroundRes(boolean isChoose) {
        return 0;
    }

    public static int tabFlag() {

        int a = 847295484;

        return a;
    }


    public static long tabColorSetup(double offsetA, float offsetB, float initialValue, String context) {
        return 7710839461942692191L;
    }
}
