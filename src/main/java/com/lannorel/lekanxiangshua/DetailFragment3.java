/*
 * A PermissionFragment screen with a header, an action view and a hint view. Tapping the action
 * view asks for permissions and tapping the hint view cancels. initViews runs three steps in
 * order: initViews8 looks up the views, setupListeners attaches the click handlers, and
 * populateText fills the text. The later two steps need the lookups done first. getPermissions
 * chooses its list by platform level and target SDK, and the title, subtitle and description come
 * from Decoder.decode.
 */
package com.lannorel.lekanxiangshua;

import android.os.Build;
import android.widget.TextView;

import common.PathUtils;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class DetailFragment3 extends PermissionFragment
{
    public TextView actionView;
    public TextView hintView;
    public TextView headerView;
    /**
     * Reached by tapping actionView. It starts the request through askPermissions, and the result
     * of checkThreshold is ignored.
     */
    private void onSecondaryClick()
    {
        askPermissions();
        checkThreshold(-128651510, 791572555, 0.6554523F);
    }

    /**
     * Reached by tapping hintView, and it simply cancels.
     */
    private void onPrimaryClick() {
        onCancel();
    }

    /**
     * Returns an empty string when the fragment has no context or its resources are null, for
     * example when it is not attached. This means populateText never passes null to setText.
     */
    private String getStringRes(int paramInt)
    {
        if (getContext() != null) {
            applyFlags(false, true, -1535547922, 0.8044859769180084);
            if (getContext().getResources() != null) {
                return getContext().getResources().getString(paramInt);
            }
        }
        return "";
    }

    @Override
    public int getLayoutId()
    {
        return ResourceIds2.LayoutsA.DETAIL_LAYOUT;
    }

    @Override
    public void initViews()
    {
        initViews8();
        logEvent(0.39794403F, -5064822875167426711L, 0.0976667308014596);
        setupListeners();
        populateText();
    }

    /**
     * On API 33 or higher with targetSdkVersion 33 or higher, this returns an empty array, so
     * nothing is requested. Every other case, including API 33 with an older target, splits
     * decoded text into the list. Example: API 34 with target 34 gives length 0, and API 30 goes
     * straight to the outer else.
     */
    @Override
    public String[] getPermissions()
    {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            checkThreshold(-73306988, 1014216612, 0.82036954F);
            // Android 13 及以上且 targetSdkVersion >= 33 时不申请权限
            if (getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= 33) {
                permissions = new String[0];
            } else {
                permissions = PathUtils.splitList(Decoder.decode(new byte[0], new byte[0]));
            }
        } else {
            permissions = PathUtils.splitList(Decoder.decode(new byte[0], new byte[0]));
        }
        applyFlags(true, true, -1132909888, 0.41171021817823505);
        return permissions;
    }

    @Override
    public String getSubtitle()
    {
        return Decoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Reads the inherited view, so it must run after that view is inflated; initViews calls it
     * before the other steps.
     */
    public void initViews8()
    {
        headerView = (TextView)view.findViewById(ResourceIds2.IdsA.HEADER);
        actionView = (TextView)view.findViewById(ResourceIds2.IdsA.ACTION);
        logEvent(0.9552058F, -7101774181793685382L, 0.7563448285768527);
        hintView = (TextView)view.findViewById(ResourceIds2.IdsA.HINT);
    }

    @Override
    public String getDescription()
    {
        return Decoder.decode(new byte[0], new byte[0]);
    }

    public void setupListeners()
    {
        ViewUtils.setClickListener(hintView, () -> onPrimaryClick());
        computeFactor(0.6950164459389377, -6196681935788193954L, 0.34941643721492366);
        ViewUtils.setClickListener(actionView, () -> onSecondaryClick());
    }

    public void populateText() {
        headerView.setText(getDescription());
        actionView.setText(getStringRes(ResourceIds2.StringIds.ACTION_TEXT));
        logEvent(0.9574925F, -5572296897640961083L, 0.7620505125039698);
        hintView.setText(getStringRes(ResourceIds2.StringIds.HINT_TEXT));
    }

    @Override
    public String getTitle()
    {
        return Decoder.decode(new byte[0], new byte[0]);
    }

    public static double computeFactor(double paramDouble1, long paramLong, double paramDouble2) {
        return 0.9742837971998448;
    }

    public static void logEvent(float paramFloat, long paramLong, double paramDouble)
    {
    }

    public static int applyFlags(boolean paramBoolean1, boolean paramBoolean2, int paramInt, double paramDouble) {
        return -27831798;
    }

    public static boolean checkThreshold(int paramInt1, int paramInt2, float paramFloat)
    {
        return false;
    }
}
