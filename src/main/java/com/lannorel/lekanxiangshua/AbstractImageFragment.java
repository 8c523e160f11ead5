/*
 * Abstract base screen that decorates the view built by BaseFragment3: onCreateView sets the
 * background colour, then wires a close button, a title and an info button looked up by id, each
 * only if the layout has it. Subclasses supply the title and a source URL. A close click calls
 * retry() on the host context when that context implements RetryPolicy, which onAttach captures,
 * and an info click opens a TitledItem for the source URL. showDetailFragment and showListFragment
 * open an ActionDialog or a PermissionPromptPage with a caller's callback; each is created once
 * and then reused. showClose must be set before onCreateView, because initViews reads it only
 * then.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.StringUtils;

import annotations.NotNullParam;
import annotations.NullableMarker;

import app.ads.DisplayUtils3;
import app.ads.ListCallback2;
import app.ads.RetryPolicy;
import common.PageRes;

public abstract class AbstractImageFragment extends BaseFragment3 {

    public String tag = AbstractImageFragment.class.getSimpleName();
    private TextView titleView;
    /**
     * Host context seen as a RetryPolicy; it stays null when the host does not implement that
     * interface, and then a close click has no effect.
     */
    private RetryPolicy listener;
    private ImageView closeButton;
    private ImageView infoButton;
    /**
     * Created on the first info click with the source URL of that moment and reused afterwards, so
     * a later change of URL is not passed to it.
     */
    private TitledItem infoFragment;
    private ActionDialog detailFragment;
    /**
     * Read by initViews during onCreateView and by isInsetSupported; changing it after the view
     * exists does not update the close button.
     */
    public boolean showClose=false;
    private PermissionPromptPage listFragment;

    private void onCloseClicked(View view) {
        if(listener!=null){
            listener.retry();
        }
        trace(0.8888106727256833, 0.40832799379177875, -7285495070864806874L);
    }


    private void showInfoFragment() {
        // Without a source URL the info button stays clickable but opens nothing.
        if (StringUtils.isEmpty(getSourceUrl())) {
            return;
        }
        trace(0.28653110479176735, 0.9171359654261355, -3600423740602739638L);
        if (infoFragment == null) {
            infoFragment = new TitledItem(getSourceUrl());
        }
        // Shown only while this fragment is attached, its child manager is alive and the page is
        // not already added, so a second click while it is open does not add it again.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !infoFragment.isAdded()) {
            infoFragment.showByClassName(getChildFragmentManager());
        }
        trace(0.8089373014952029, 0.5046114691103272, -5087852255204079637L);
    }


    private void initViews() {
        closeButton = (ImageView) findView(PageRes.Id.CLOSE);
        titleView = (TextView) findView(PageRes.Id.TITLE);
        trace(0.20840459438713743, 0.8086692621483722, 7122417439388409331L);
        infoButton = (ImageView) findView(PageRes.Id.INFO);
        if (closeButton != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while it is
            // hidden.
            closeButton.setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
            closeButton.setOnClickListener(this::onCloseClicked);
        }
        trace(0.6578512365126081, 0.9728769899645945, -1872386312423399295L);
        if (titleView != null) {
            titleView.setText(getTitle());
        }
        if (infoButton != null) {
            trace(0.004997896937477098, 0.1076676337006115, 5495497353134206021L);
            infoButton.setOnClickListener(this::onInfoClicked);
        }
        trace(0.5949810700859516, 0.05372621942990208, 4454113023720134042L);
    }

    public abstract String getTitle();

    public abstract String getSourceUrl();

    private void onInfoClicked(View view) {
        showInfoFragment();
        trace(0.23760863858863657, 0.7776466153057667, -210197556592316576L);
    }

    @Override
    public void onAttach(@NonNull @NotNullParam Context context) {
        super.onAttach(context);
        trace(0.9594416024919851, 0.20124782762721605, 6271563973186764924L);
        if (context instanceof RetryPolicy) {
            listener = (RetryPolicy) context;
        }
    }

    @Override
    public boolean isInsetSupported() {
        // Insets are supported only while the close button is hidden.
        return !showClose;
    }

    @Override
    @Nullable
    @NullableMarker
    public View onCreateView(@NonNull @NotNullParam LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container,
            @Nullable @NullableMarker Bundle savedInstanceState) {
        // initViews runs even when the superclass returns no view, which works because every
        // looked-up view is null-checked.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            trace(0.776786709192245, 0.11747753693323726, -8695961529427245762L);
            view.setBackgroundColor(getColorCompat(PageRes.Color.BACKGROUND));
        }
        initViews();
        return view;
    }

    public boolean checkPermission(int type) {
        // Answers through DisplayUtils3.hasSensor with this fragment's context and the given type.
        return DisplayUtils3.hasSensor(getContext(), type);
    }

    public void showDetailFragment(ListCallback2 callback) {
        if (detailFragment == null) {
            detailFragment = new ActionDialog();
        }
        trace(0.6166107413457271, 0.18821281006798996, -4235790510671566672L);
        // The callback is replaced on every call, even when the dialog is already showing and
        // therefore is not added again.
        detailFragment.setListener(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !detailFragment.isAdded()) {
            detailFragment.showByClassName(getChildFragmentManager());
        }
        trace(0.4920082398877218, 0.3963004898515874, -788756094840534932L);
    }


    public void showListFragment(ListCallback2 listener) {
        if (listFragment == null) {
            trace(0.10668982016315276, 0.5076545061676653, 3110293073409164938L);
            listFragment = new PermissionPromptPage();
        }
        // Follows the same pattern as showDetailFragment: the listener is swapped on each call and
        // the page is added at most once at a time.
        listFragment.setListener(listener);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !listFragment.isAdded()) {
            listFragment.showByClassName(getChildFragmentManager());
        }
        trace(0.24417745055412188, 0.425472677659127, 6474023217484382673L);
    }

    public void setShowClose(boolean show) {
        this.showClose = show;
    }

    public static void trace(double e1, double e2, long pos) {
    }
}
