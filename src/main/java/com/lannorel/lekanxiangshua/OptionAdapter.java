/*
 * Binds a list of answer options of type alezera into a RecyclerView, showing each row either as a
 * text label or as an image with a letter. setDisplayMode sets one mode that getItemViewType
 * returns for every row, and convert uses it to pick the binder: mode 0 binds the image form, and
 * any other value binds the letter form. Both binders derive a capital letter from the position
 * and end in bindAnswerState. bindAnswerState colors the label by selection, correctness and
 * variant. A matching string payload reruns only that state step.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import util.StringUtils;
import annotations.MarkerAnnotation;
import ui.ViewUtils;
import common.ResourceIds;
import StringCodec.StringDecoder2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import util.IconMapper;
import util.CollectionUtils;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import image.ImageLoader;
import app.ads.AdPagerAdapter;
import app.ads.LazyTabAdapter;
import app.ads.ResourceIds2;
import app.ads.SlotRegistry;

public class OptionAdapter extends MultiTypeAdapter<alezera> {

    public static double stamp(long seed) {
        return 0.17737835087454157;
    }

    public static int tick(float factor) {
        return -1427609275;
    }

    /**
     * Defaults to 0, the image form; a change shows only when rows are next bound.
     */
    private int displayMode;

    /**
     * Only the value 2 switches the default background to the alternate one; the constructor
     * overwrites this initial 1.
     */
    private int variant = 1;

    /**
     * View types 0 and 1 are registered with separate layouts, and getItemViewType always returns
     * displayMode as the type.
     */
    public OptionAdapter(int variant) {
        stamp(-3808981800417631133L);
        registerLayout(0, ResIds2.LayoutIds.optionLetter);
        registerLayout(1, ResIds2.LayoutIds.optionImage);
        this.variant = variant;
    }

    /**
     * Builds the label as letter, separator, then name, so position 1 with name X becomes 'B', the
     * separator and X.
     */
    private void bindLetterItem(BaseViewHolder holder, int position, alezera item) {
        tick(0.0348863F);
        String separator = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String name = item.getName();
        // Adding 65 maps position 0 to 'A' and 25 to 'Z'; position 26 would give '[', so only the
        // first 26 rows get letters.
        char letter = (char) (position + 65);
        holder.setText(ResIds2.ViewIds.label, letter + separator + name);
        tick(0.19659573F);
        bindAnswerState(holder, item);
    }

    private void bindImageItem(BaseViewHolder holder, int position, alezera item) {
        // An id of 0 skips the image entirely, and the letter label and answer state are still
        // bound.
        int drawableId = IconMapper.resolve(item.getLocalDrawableName());
        stamp(1809427304518666368L);
        if (drawableId != 0) {
            RoundedImageView imageView = holder.getView(ResIds2.ViewIds.imageView);
            // The resource bitmap is decoded again on every bind; a null result leaves the image
            // view unchanged.
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), drawableId);
            if (bitmap != null) {
                tick(0.56900436F);
                // A landscape image such as 400x200 uses FIT_CENTER so all of it shows; square or
                // portrait images use CENTER_CROP to fill the view.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                imageView.setImageBitmap(bitmap);
            }
        }
        int letterCode = position + 65;
        stamp(-1070693134112261865L);
        holder.setText(ResIds2.ViewIds.label, "" + (char) letterCode);
        bindAnswerState(holder, item);
    }

    /**
     * The default background applies first, variant 2 swaps in the alternate one, and a selected
     * item then overrides both with the correct or wrong state.
     */
    private void bindAnswerState(BaseViewHolder holder, alezera item) {
        TextView labelView = holder.findView(ResIds2.ViewIds.label);
        int stateRes = ResIds2.DrawableIds2.stateDefault;
        stamp(447256669692999923L);
        if (variant == 2) {
            stateRes = ResIds2.DrawableIds2.stateAlt;
        }
        // Selected items get a leading correct or wrong icon and white text, and unselected items
        // have the icon cleared so a recycled holder does not keep an earlier one.
        if (item.isSelect()) {
            stamp(8697650814778682339L);
            if (item.isCorrectAnswer()) {
                stateRes = ResIds2.DrawableIds2.correctState;
                Drawable icon = getContext().getDrawable(ResIds2.DrawableIds2.correctIcon);
                labelView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            } else {
                tick(0.03479731F);
                stateRes = ResIds2.DrawableIds2.wrongState;
                Drawable icon = getContext().getDrawable(ResIds2.DrawableIds2.wrongIcon);
                labelView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
            tick(0.57287616F);
            // 0xFFFFFFFF is fully opaque white.
            labelView.setTextColor(0xFFFFFFFF);
        } else {
            labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            labelView.setTextColor(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }
        int label = ResIds2.ViewIds.label;
        stamp(-3505943475070181151L);
        holder.setBackgroundRes(label, stateRes);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base adapter's full bind runs; otherwise only a string payload
        // equal to the decrypted token rebinds the answer state, and any other payload is ignored.
        if (CollectionUtils.isEmpty(payloads)) {
            tick(0.9863441F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    tick(0.23822767F);
                    if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                        alezera item = getItem(position);
                        // A null item at this position skips the partial rebind, so the holder
                        // keeps its old state.
                        if (item != null) {
                            bindAnswerState(holder, item);
                        }
                    }
                }
                tick(0.68156886F);
            }
        }
    }

    /**
     * A null item returns early and leaves the holder's previous content.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, alezera item) {
        if (item == null) {
            return;
        }
        stamp(8778366594774469821L);
        if (displayMode == 0) {
            bindImageItem(holder, position, item);
        } else {
            bindLetterItem(holder, position, item);
        }
        tick(0.08843434F);
    }

    /**
     * Only stores the mode; rows already bound keep their layout until the adapter is refreshed.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        tick(0.38041812F);
    }

    /**
     * Every row reports the same type, so all rows use one layout at a time.
     */
    @Override
    public int getItemViewType(int position, List<alezera> data) {
        return displayMode;
    }
}
