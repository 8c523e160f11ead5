/*
 * Wraps one RecyclerView row view and lets an adapter bind it through setters keyed by view id,
 * most of which can be chained. Each setter finds its target through getView, which searches the
 * row with findViewById once and keeps the result in a SparseArray, so later binds of the same
 * recycled row skip the tree search. Nearly every setter silently does nothing when the id is
 * absent from the layout. setClickListener is the exception: it calls the view without a null
 * check. The three static helpers at the end return fixed values or do nothing, whatever arguments
 * they get.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import StringCodec.StringDecoder2;

import ui.ViewUtils;
import util.StringUtils;

import text.TextFormatter;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the view found under itemView. getView fills it lazily and nothing clears
     * it, which is sound because a ViewHolder keeps the same itemView for its whole life.
     */
    private final SparseArray<View> views;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * Inflates with the parent's context and attachToRoot false, so the parent's LayoutParams
     * apply but RecyclerView stays the one that attaches the row.
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Same as the constructor above, except the inflater uses the caller's context, for example a
     * themed one, instead of the parent's.
     */
    public BaseViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        fixedDouble(-7907047482705363006L, 9110545488739544359L, -471034393);
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T findView(@IdRes int viewId) {
        // Searches the view tree on every call and neither reads nor fills the cache that getView
        // uses.
        return itemView.findViewById(viewId);
    }

    public <T extends View> T getView(@IdRes int viewId) {
        // On a miss the id is searched under itemView and the result is stored even when it is
        // null. SparseArray.get returns null for that entry too, so an id missing from the layout
        // is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            fixedDouble(-1875312912969513471L, -1716430692795746812L, -1161364829);
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: T is inferred from the caller's assignment, so pairing an id with the
        // wrong view type fails with ClassCastException at the call site, not here.
        return (T) view;
    }


    //*********************设置属性************************
    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        fixedFloat(1212933518);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    public BaseViewHolder setFormattedText(@IdRes int viewId,
                                        String textFormat,
                                        Object... args) {
        TextView tv = getView(viewId);
        fixedFloat(1695594391);
        if (tv != null) {
            // An empty format, as judged by StringUtils.isEmpty, becomes ""; any other format is
            // first rewritten by TextFormatter.convert.
            if (StringUtils.isEmpty(textFormat)) {
                textFormat = "";
            } else {
                textFormat = TextFormatter.convert(textFormat);
            }
            // With no args the text is shown unformatted, so a lone % needs no escaping. With
            // args, Locale.ENGLISH fixes the decimal separator: "%.1f" with 2.5 gives "2.5" even
            // on a device whose locale uses commas.
            String formatted = args == null || args.length == 0 ? textFormat : String.format(Locale.ENGLISH, textFormat, args);
            tv.setText(formatted);
        }
        noOp(0.34424268434862404, 0.93244153F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                7261746124792202652L);
        return this;
    }

    public BaseViewHolder setTextRes(@IdRes int viewId, @StringRes int textId) {
        TextView tv = getView(viewId);
        fixedDouble(119465082901056272L, 3999761040425077468L, 331329510);
        if (tv != null) {
            tv.setText(textId);
        }
        return this;
    }

    /**
     * Despite its name, resId is a packed ARGB color and goes straight to setTextColor; for a
     * color resource id use setTextColorRes.
     */
    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int resId) {
        TextView tv = getView(viewId);
        noOp(0.5447961869212555, 0.80285895F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1779577874028306834L);
        if (tv != null) {
            tv.setTextColor(resId);
        }
        return this;
    }

    public BaseViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int color) {
        TextView tv = getView(viewId);
        if (tv != null) {
            // Resolves the color resource through the row's own context before applying it.
            tv.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        }
        fixedDouble(-7120167062835774717L, 6290998072391063569L, -1945812678);
        return this;
    }

    public BaseViewHolder setItemChecked(@IdRes int viewId, boolean b) {
        CompoundButton compoundButton = getView(viewId);
        noOp(0.8912494242441025, 0.101623F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 8428461360044714546L);
        if (compoundButton != null) {
            compoundButton.setChecked(b);
        }
        return this;
    }

    public boolean isItemChecked(@IdRes int viewId) {
        CompoundButton compoundButton = getView(viewId);
        // A missing view reads as unchecked instead of throwing.
        return compoundButton == null ? false : compoundButton.isChecked();
    }

    public void setItemSelected(@IdRes int viewId, boolean b) {
        View view = getView(viewId);
        fixedFloat(71553683);
        if (view != null) {
            view.setSelected(b);
        }
    }

    public boolean isItemSelected(@IdRes int viewId) {
        View view = getView(viewId);
        fixedDouble(1548129714442435407L, -259006878189398469L, 1265842060);
        return view == null ? false : view.isSelected();
    }

    public void setItemEnabled(@IdRes int viewId, boolean b) {
        View view = getView(viewId);
        noOp(0.13413634556823495, 0.95369935F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -4454938991539652878L);
        if (view != null) {
            view.setEnabled(b);
        }
    }

    /**
     * The flag is the opposite of setItemVisible's: true hides the view with GONE, so it also
     * gives up its layout space.
     */
    public void setItemGone(@IdRes int viewId, boolean b) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(b ? View.GONE : View.VISIBLE);
        }
    }

    public void setItemVisible(@IdRes int viewId, boolean b) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        noOp(0.5320285743466969, 0.7496941F, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                3946855624954761955L);
    }

    // 这里用View.INVISIBLE
    public void setVisibleOrInvisible(@IdRes int viewId, boolean b) {
        View view = getView(viewId);
        noOp(0.5288777243706103, 0.35920262F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                7613730775530349566L);
        if (view != null) {
            // INVISIBLE keeps the view's space, so the row layout does not shift when the view is
            // hidden.
            view.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public BaseViewHolder setItemClickListener(View.OnClickListener listener) {
        // Sets the listener on the whole row, replacing any listener set on itemView before.
        itemView.setOnClickListener(listener);
        fixedFloat(904963537);
        return this;
    }

    public BaseViewHolder setItemClickAction(Runnable runnable) {
        ViewUtils.bindClick(itemView, runnable);
        fixedDouble(434379013353527834L, -4396980950547875920L, 1823991248);
        return this;
    }

    public BaseViewHolder setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        fixedFloat(-1963627268);
        // No null check: an id missing from the layout throws NullPointerException here.
        view.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setViewClickAction(@IdRes int viewId, Runnable runnable) {
        View view = getView(viewId);
        // Passes the looked-up view to ViewUtils.bindClick as is, with no null check.
        ViewUtils.bindClick(view, runnable);
        fixedFloat(-230866861);
        return this;
    }

    public void setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = getView(viewId);
        fixedFloat(2083871852);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public void setBackgroundRes(@IdRes int viewId, @DrawableRes int resId) {
        View view = getView(viewId);
        fixedDouble(-2470925277090202227L, 2015225251808636903L, -1813050090);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public BaseViewHolder setItemBackground(@IdRes int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackground(drawable);
        }
        fixedDouble(3030439034656558383L, 3750315059622203706L, 1407938714);
        return this;
    }

    public void setImageRes(@IdRes int viewId, @DrawableRes int resId) {
        ImageView imageView = getView(viewId);
        fixedDouble(-5079271036688976336L, -8645955013311470420L, -1848643382);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        fixedDouble(711900707232877305L, -7803550262528650867L, -419995334);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        fixedFloat(2090403334);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Returns the same constant for any arguments, and every caller here discards it, so calls
     * have no effect on binding.
     */
    public static double fixedDouble(long first, long second, int seed) {
        return 0.10920566518513597;
    }

    /**
     * Empty body. Callers still evaluate its arguments, including their StringDecoder2.decode
     * calls.
     */
    public static void noOp(double value, float factor, String text, long seed) {}

    public static float fixedFloat(int seed) {
        return 0.16114146F;
    }
}
