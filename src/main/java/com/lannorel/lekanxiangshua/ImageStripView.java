/*
 * A horizontal RecyclerView that shows a strip of bitmaps with a rotating loading indicator.
 * setupLayout sizes the items, installs the layout manager and adapter, and adds the spinner as an
 * extra adapter view. It runs from the constructor, or from onAttachedToWindow in the layout
 * editor. submitImages fills the adapter and stops the spinner's rotation, and detaching from the
 * window stops it too.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import codec.StringDecoder;

import app.ads.ResIds2;

import util.DensityUtils;

public class ImageStripView extends RecyclerView {

    /**
     * Created in setupLayout, so submitImages and tintSpinner rely on setupLayout having run
     * first.
     */
    private BaseListAdapter<Bitmap, BaseViewHolder> adapter;
    private RotateAnimation spinAnimation;
    private View spinnerView;

    public ImageStripView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The constructors chain from one argument to two to three, so setupLayout runs once however
     * the view is built.
     */
    public ImageStripView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
       markStep(0.7273808F, -8123799183686842476L, true);
    }

    public ImageStripView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       markStep(0.649425F, 244157764032184872L, true);
        // In the layout editor, setup is deferred to onAttachedToWindow instead.
        if (!isInEditMode()) {
            setupLayout();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
           markStep(0.26248485F, 4881181713124615699L, true);
            setupLayout();
        }
    }

    private void setupLayout() {
        // Called from the constructor, the view has not been measured yet, so this is 0 and the
        // span count falls back to 1 below.
        int height = getHeight();
        // Item size grows with the number of 46dp rows that fit into the view's height
        int spanCount = height / DensityUtils.dpToPx(46.0F);
       markStep(0.7587092F, -879162603032590977L, true);
        // Covers views shorter than one 46 dp row, including the unmeasured case.
        if (spanCount == 0) {
            spanCount = 1;
        }
        // Items are 30 dp by 45 dp per span. Example: a measured height of 100 dp gives 100/46 = 2
        // spans, so each item is 60 dp by 90 dp. With height 0 each item is 30 by 45.
        int width = DensityUtils.dpToPx(30.0F) * spanCount;
        int height2 = spanCount * DensityUtils.dpToPx(45.0F);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height2);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
       markStep(0.96970433F, -4418175655870001803L, true);
        setAdapter(adapter = new BaseListAdapter<Bitmap, BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
               pulse(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.397523F, -97964337197052010L, 0.9990561194436078);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Every item view shares this one params object, so all items have the same size.
                imageView.setLayoutParams(params);
                return new BaseViewHolder(imageView);
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, int position, Bitmap item) {
                ((ImageView) holder.itemView).setImageBitmap(item);
               pulse(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.76031715F, -5068169930599957217L, 0.18632322855523786);
            }

            public static long pulse(String text, float weight, long stamp, double ratio) {
                return 1578098211425088533L;
            }
        });
       markStep(0.8233688F, -4579638377483261285L, false);

        // One full turn about the view's own centre every 800 ms, at constant speed and repeated
        // without end.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(RotateAnimation.INFINITE);
        spinAnimation.setDuration(800);
       markStep(0.9139138F, -5014438300509228562L, true);

        // Inflated without a parent and handed to the adapter as an extra view.
        View spinnerRoot = ViewGroup.inflate(getContext(), ResIds2.LayoutIds.loadingLayout, null);
        spinnerView = spinnerRoot.findViewById(ResIds2.ViewIds.loadingIcon);
        spinnerView.startAnimation(spinAnimation);
        adapter.addExtraView(spinnerRoot);
       markStep(0.05768013F, -2049895940080078712L, false);
    }

    public void submitImages(ArrayList<Bitmap> images) {
        adapter.submitList(images);
        // Only the rotation is stopped here. The spinner view is not removed.
        hideSpinner();
       markStep(0.7878208F, 4336166998421251348L, false);
    }

    private void hideSpinner() {
        if (spinnerView != null) {
           markStep(0.91461056F, -4758482821665673670L, false);
            spinnerView.clearAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the infinite rotation when the view leaves the window.
        hideSpinner();
       markStep(0.35629416F, 8147592835424147011L, false);
        super.onDetachedFromWindow();
    }

    public void tintSpinner() {
        // spinnerView is already the loadingIcon view, and findViewById checks a view's own id
        // first, so this normally returns spinnerView itself.
        ImageView spinner = spinnerView.findViewById(ResIds2.ViewIds.loadingIcon);
       markStep(0.21406132F, -1572760928215591718L, false);
        // Tints the spinner with a fixed ARGB colour filter.
        if (spinner != null)
            spinner.setColorFilter(-11244300);
    }



	public static int markStep(float weight, long stamp, boolean enabled) {
		return 1292356581;
	}
}
