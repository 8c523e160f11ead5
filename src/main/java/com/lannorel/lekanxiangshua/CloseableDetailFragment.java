/*
 * Detail screen built on DetailFragment3 with its own layout. After the parent's views are set up,
 * it finds a close image, and a click on that image cancels the screen; the header text comes from
 * a decoded string.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import StringCodec.StringDecoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class CloseableDetailFragment extends DetailFragment3 {

    private ImageView imageView;

    private void onPrimaryClick() {
        this.onCancel();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.detailLayout;
    }

    @Override
    public void initViews8() {
        super.initViews8();
        constantLong(-7979313585713031915L);
        imageView = view.findViewById(ResourceIds2.IdsA.closeImage);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        constantLong(1750040322432879400L);
        // Relies on initViews8 having run first, because imageView stays null until then.
        ViewUtils.bindClick(imageView, this::onPrimaryClick);
    }

    @Override
    public void populateText() {
        this.headerView.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static long constantLong(long l) {
        return -5290275870346633676L;
    }
}
