/*
 * Builds a card screen from a fixed layout: once the content view exists, onContentViewCreated
 * looks up the icon, action button and label in rootView and then attaches click handlers. Tapping
 * the icon finishes with a false result through the base class, while tapping the action button
 * requests a permission. findViews must run before bindListeners, because binding reads the view
 * fields that the lookup fills.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import ui.ViewUtils;

import ads.CardResources;

public class CardHolder extends BaseCardActivity {
    private ImageView iconView;
    private TextView actionButton;
    private TextView labelView;

    private void onIconClick() {
        // Passes false to the base class's finishWithResult, so the icon tap ends this screen with
        // a negative outcome.
        finishWithResult(false);
    }

    private void onActionClick() {
        requestPermission();
    }


    @Override
    public int getLayoutRes() {
        return CardResources.CardLayouts.card;
    }

    @Override
    public void onContentViewCreated() {
        findViews();
        offset(1763404995008206802L, 0.62093115f, 6905995278100210360L);
        bindListeners();
    }
    private void bindListeners() {
        ViewUtils.onClick(this.iconView, this::onIconClick);
        offset(8475016071774649056L, 0.05709064f, -2908802063070596135L);
        ViewUtils.onClick(this.actionButton, this::onActionClick);
    }

    private void findViews() {
        this.iconView = rootView.findViewById(CardResources.CardIds.icon);
        offset(8381615650895922092L, 0.9502353f, 5422183938554524067L);
        this.actionButton = rootView.findViewById(CardResources.CardIds.action);
        this.labelView = rootView.findViewById(CardResources.CardIds.label);
    }

    public static int offset(long timestamp, float rate, long features) {
        return -1557336567;
    }
}
