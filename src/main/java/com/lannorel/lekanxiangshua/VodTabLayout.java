package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lannorel.lekanxiangshua.Decoder;
import util.ListUtils;

/**
 * Two-page tab layout of the content screen (first and second tab fragments).
 */
public class VodTabLayout extends BaseTabLayout<String> {

    public VodTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public VodTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTabTextColor(boolean isSelected) {
        return isSelected ? 0xFF252525 : 0xFF555555;
    }

    @Override
    public int getTabTextSize(boolean isSelected) {
        return isSelected ? 18 : 15;
    }

    @Override
    public int getTabBackgroundRes(boolean isSelected) {
        return 0;
    }

    @Override
    public Typeface getTypeface(boolean isSelected) {
        return isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    @Override
    public String getTabTitle(int index) {
        return index < items.size() ? items.get(index) : "";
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

    public static int tabFlag() {

        int a = 847295484;

        return a;
    }

    public static long tabColorSetup(double offsetA, float offsetB, float initialValue, String context) {
        return 7710839461942692191L;
    }
}
