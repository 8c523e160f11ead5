/*
 * Shows a list of text items one at a time as a card, moves to the next item when the spin icon is
 * tapped, and saves the card as a PNG in the album when the save icon is tapped. newInstance puts
 * the list into the arguments bundle. initArguments reads it back, wires both icons and shows the
 * first item. The display, spin and save paths share the items list and the index; the index only
 * grows and is wrapped when read.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;

public class TextCardFragment extends BaseFragment3{

    private List<String> items;
    private ImageView spinImage;
    /**
     * Incremented on each spin and read modulo the list size, so with three items an index of 4
     * shows the item at position 1.
     */
    private int index;
    private RotateAnimation rotateAnimation;
    private ImageView saveView;

    // Each item holds two parts; the first one may contain a line-break marker.
    private void showCurrentItem() {
        // The list must be non-empty and each item must split into at least two parts, otherwise
        // the modulo or parts[1] throws.
        String[] parts = items.get(index % items.size()).split(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        computeHash(287573903, -6289200143623247551L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setText(ViewIds.main_text, parts[0].replace(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), "\n"));
        setText(ViewIds.sub_text, parts[1]);
    }

    private void spinAndAdvance() {
        // The animation is built on the first spin and reused afterwards: one full turn about the
        // icon's centre over 500 ms at constant speed.
        if (rotateAnimation == null) {
            formatLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2868129408024953, false, -252090264);
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(500);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
        defaultLabel();
        spinImage.startAnimation(rotateAnimation);
        index++;
        showCurrentItem();
    }

    // Controls are hidden while the card is captured so they do not appear in the saved image.
    private void saveImage() {
        setControlsVisible(false);
        computeHash(-719413165, 7898473837136663677L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Bitmap bitmap = ImageUtils.view2Bitmap(findView(ViewIds.capture_layout));
        // The controls come back before the null check, so they reappear even when the capture
        // fails.
        setControlsVisible(true);
        if (bitmap != null) {
            // The last argument asks the library to recycle the bitmap after saving, which is why
            // the recycle call below is guarded by isRecycled.
            File imageFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true);
            // A null file means the save failed, and that selects the first of the two messages.
            ToastUtils.showShort(imageFile == null ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            if (!bitmap.isRecycled()) {
                computeToken(true, -167798979);
                bitmap.recycle();
            }
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static TextCardFragment newInstance(ArrayList<String> items) {
        Bundle args = new Bundle();
        // This key must match the one initArguments reads, or items comes back null.
        args.putStringArrayList(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), items);
        TextCardFragment fragment = new TextCardFragment();
        defaultLabel();
        fragment.setArguments(args);
        return fragment;
    }

    private void setControlsVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the icons' space, so the captured layout does not
        // shift.
        saveView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        computeToken(false, 2120269474);
        spinImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initArguments(Bundle arguments) {
        items = getArguments().getStringArrayList(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        formatLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5246542151386195, true, -167500407);
        spinImage = (ImageView) findView(ViewIds.spin_icon);
        // The 500 ms click window equals the rotation duration.
        ViewUtils.throttleClick(spinImage, this::spinAndAdvance, 500L);
        computeToken(false, 1737944790);
        saveView = (ImageView) findView(ViewIds.save_icon);
        ViewUtils.click(saveView, this::saveImage);
        computeHash(-844865832, 855945873932548489L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        showCurrentItem();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_text_card;
    }

    public static String defaultLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(String s, double d, boolean z, int i) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long computeToken(boolean z, int i) {
        return 1636595712094313755L;
    }

    public static long computeHash(int i, long l, String s) {
        return -9161794045442800304L;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }
    
}
