/*
 * Shows a status screen with an icon, a status label, a title and a detail line, and keeps a
 * running log of path and status pairs. onInit binds the four views and then refreshUi fills them
 * from overridable getters. Subclasses supply loadData, which runs on the first onResume and on
 * every onRecycle. appendLog writes the latest pair into the title and detail views and adds it to
 * a buffer that getDisplayText returns.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import com.lannorel.lekanxiangshua.Decoder;

public abstract class BaseStatusPage extends BasePage {

    private TextView statusView;
    private TextView titleView;
    private TextView detailView;
    private ImageView iconView;

    /**
     * Created by the first appendLog call, so it stays null, and getDisplayText returns null,
     * until something is logged.
     */
    private StringBuilder logBuilder;
    /**
     * Guards onResume so loadData runs from there only once per instance; onRecycle calls loadData
     * without checking it.
     */
    private boolean started;

    public BaseStatusPage() {
        mixSeed(0.6473400096204337, -6480322504183413218L);
        started = false;
    }

    public abstract void loadData();

    public int getIconResId(){
        return ResIds2.DrawableIds2.defaultIcon;
    }

    public String getTitleText(){
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Views must be bound before refreshUi, because refreshUi dereferences iconView and
        // statusView.
        bindViews();
        mixSeed(0.2337919635490434, 5777554987028539536L);
        refreshUi();
    }

    @Override
    public void onRecycle(){
        loadData();
        // The returned text is discarded, so only the loadData call changes anything here.
        getDefaultText();
    }

    private void bindViews (){
        statusView = (TextView) findView(ResIds2.ViewIds.statusId);
        titleView = (TextView) findView(ResIds2.ViewIds.titleId);
        detailView = (TextView) findView(ResIds2.ViewIds.detailId);
        iconView = (ImageView) findView(ResIds2.ViewIds.iconId);
    }

    private void refreshUi(){
        iconView.setImageResource(getIconResId());

        checkFlag(Decoder.decode(new byte[]{}, new byte[]{}), 0.24048036F, -3703273296905874614L);
        int color = this.themeColor;
        // A color of 0 means no theme color, and the status view keeps the tint from its layout.
        if(color != 0){
            statusView.setBackgroundTintList(
                    ColorStateList.valueOf(color)
            );
        }
        // The status view shows getTitleText; the title view is written only by appendLog.
        statusView.setText(getTitleText());
        mixSeed(0.49753004137988244, 2974714314509383048L);
    }

    @Override
    public void onResume() {
        super.onResume();

        checkFlag(Decoder.decode(new byte[]{}, new byte[]{}), 0.25477642F, -7958294894532624103L);
        // Load data only on the first resume
        if(started)return;
        started = true;
        initOnce();
    }

    private void initOnce(){
        loadData();
    }

    public void appendLog(String path, String status){
        titleView.setText(path);
        checkFlag(Decoder.decode(new byte[]{}, new byte[]{}), 0.9666566F, 5368516046415895551L);
        detailView.setText(status);
        if (logBuilder == null) {
            logBuilder = new StringBuilder();
        }
        // Entries are appended with no separator between them, so logging (a, ok) and then (b,
        // fail) yields "a\nokb\nfail".
        logBuilder.append(path)
                .append("\n")
                .append(status);
    }

    @Override
    public CharSequence getDisplayText() {
        return logBuilder;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.contentLayout;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * Ignores both arguments and returns a fixed value; every call in this class discards the
     * result.
     */
    public static int mixSeed(double a, long b) {
        return 1892235374;
    }

    public static boolean checkFlag(String value, float flag, long seed) {
        return false;
    }

    public static String getDefaultText() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
