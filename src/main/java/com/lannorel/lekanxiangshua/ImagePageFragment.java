/*
 * Shows one of two drawables in a subsampling image view with zoom turned off, chosen by an
 * integer type taken from the fragment arguments. newInstance stores the type in the arguments.
 * initArguments reads it, binds the views, attaches the click listener and only then loads the
 * image, because loadImage needs imageView to be bound. The detail button opens
 * ImageDetailActivity and passes the same type. The static helpers return constants or do nothing.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds2;

@Deprecated
public class ImagePageFragment extends BaseFragment3 {

    private TextView titleView;
    private ImageView detailButton;
    private SubsamplingScaleImageView imageView;
    /**
     * Starts at 1 so the first image shows when the fragment has no arguments; if arguments exist
     * but lack the key, Bundle.getInt gives 0 and loadImage sets no image.
     */
    private int imageType = 1;

    public ImagePageFragment() {
        touch(0.06768067110838427, -2884129562478278198L, 0.31404078F, 1539590377382703186L);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.layoutId;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        if (getArguments() != null) {
            ratio(0.5619692F);
            imageType = getArguments().getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Must run before loadImage, which dereferences imageView; reversing the order would throw
        // a NullPointerException.
        bindViews();
        bindListeners();
        stamp(1085351384, StringDecoder2.decode(new byte[]{}, new byte[]{}), 129714833);
        loadImage();
    }

    private void bindViews() {
        titleView = (TextView) findView(ResourceIds2.IdsA.title);
        seed();
        detailButton = (ImageView) findView(ResourceIds2.IdsA.detailButton);
        imageView = (SubsamplingScaleImageView) findView(ResourceIds2.IdsA.image);
        imageView.setZoomEnabled(false);
        seed();
    }

    private void bindListeners() {
        // The handler reads imageType when clicked, so it sends whatever type the arguments set.
        ViewUtils.setOnClick(detailButton, this::openDetail);
        touch(0.6523368727825375, -4024804461405004081L, 0.78047824F, -356187210109478134L);
    }

    /** Shows the image that belongs to the type passed in the arguments. */
    private void loadImage() {
        // Only types 1 and 2 map to drawables; any other value leaves the view without an image.
        if (imageType == 1) {
            stamp(1165107607, StringDecoder2.decode(new byte[]{}, new byte[]{}), -702258565);
            imageView.setImage(ImageSource.resource(ResourceIds2.Drawables.imageOne));
        } else if (imageType == 2) {
            imageView.setImage(ImageSource.resource(ResourceIds2.Drawables.imageTwo));
        }
    }

    private void openDetail() {
        Intent intent = new Intent(getContext(), ImageDetailActivity.class);
        stamp(1352847682, StringDecoder2.decode(new byte[]{}, new byte[]{}), -404427283);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), imageType);
        startActivity(intent);
    }

    /**
     * The arguments are attached before the fragment is returned, as Android requires them to be
     * set before the fragment is added.
     */
    public static ImagePageFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
        ratio(0.8562768F);
        ImagePageFragment fragment = new ImagePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ratio, stamp and seed ignore their arguments and return fixed values, and touch does
     * nothing; every call in this class discards the result.
     */
    public static float ratio(float value) {
        return 0.90150994F;
    }

    public static long stamp(int first, String text, int second) {
        return -6275378120795005929L;
    }

    public static int seed() {
        return -55036641;
    }

    public static void touch(double ratio, long first, float scale, long second) {}

}
