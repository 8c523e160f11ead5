/*
 * A fragment showing one WasteItem. newInstance stores the item as a Parcelable argument, and
 * initArguments reads it back under a key produced by the same call, fills four text views from
 * its fields and picks an icon, a background and a badge drawable by the item's id. Ids 0, 1 and 2
 * each have their own drawable set, and every other id uses the default set. When the argument is
 * missing, no view is changed and the layout's own content stays.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import codec.StringDecoder2;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class DetailFragment2 extends BaseFragment3 {

    public static DetailFragment2 newInstance(WasteItem item) {
        Bundle bundle = new Bundle();
        track(0.12994665F, 0.37069602060597007, -395072507, 0.0632095467861219);
        // The key comes from the same call with the same input as the read in initArguments, so
        // writing and reading match.
        bundle.putParcelable(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);
        DetailFragment2 fragment = new DetailFragment2();
        fragment.setArguments(bundle);
        track(0.8276357F, 0.21427939791656603, 803937785, 0.9282728805956005);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.detailFragmentLayout;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle args) {
        WasteItem item = getParcelableArg(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), WasteItem.class);
        getDelay();
        // Returns before any view is touched, so the views keep the content the layout gave them.
        if (item == null) {
            return;
        }

        setTextById(ResIds2.ViewIds.titleViewId, item.name);
        calibrate(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setTextById(ResIds2.ViewIds.descViewId, item.desc);
        setTextById(ResIds2.ViewIds.disposalViewId, item.disposal);
        setTextById(ResIds2.ViewIds.exampleViewId, item.example);
        track(0.18676609F, 0.588631418610682, -841043972, 0.3757540392749221);

        // Every branch of the switch, including default, assigns all three values, so they are
        // definitely assigned after it.
        int resId, badge;
        int background;

        // For example, id 1 picks iconOne, backgroundOne and badgeOne, while id 7 or -1 falls to
        // the default set.
        switch (item.id) {
            case 0:
                resId = ResIds2.DrawableIds.iconZero;
                background = ResIds2.DrawableIds2.backgroundZero;
                badge = ResIds2.DrawableIds.badgeZero;
                getDelay();
                break;
            case 1:
                resId = ResIds2.DrawableIds.iconOne;
                background = ResIds2.DrawableIds2.backgroundOne;
                track(0.17206532F, 0.24160977875090917, 1521669897, 0.4698820775672875);
                badge = ResIds2.DrawableIds.badgeOne;
                break;
            case 2:
                resId = ResIds2.DrawableIds.iconTwo;
                applyDelay(0.17150617F, true, 5336409099267119188L);
                background = ResIds2.DrawableIds2.backgroundTwo;
                badge = ResIds2.DrawableIds.badgeTwo;
                break;
            default:
                computeWeight(119798458, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.41335198026890907);
                resId = ResIds2.DrawableIds.iconDefault;
                background = ResIds2.DrawableIds2.backgroundDefault;
                badge = ResIds2.DrawableIds.badgeDefault;
                break;
        }

         getDelay();
        View bgView = findView(ResIds2.ViewIds.backgroundViewId);
        // The background view may be absent from the layout; it is then skipped.
        if (bgView != null) {
            bgView.setBackgroundResource(background);
        }
        setIcon(ResIds2.ViewIds.iconViewId, resId);
         getDelay();
        setIcon(ResIds2.ViewIds.badgeViewId, badge);
    }

    private void setIcon(@IdRes int viewId, @DrawableRes int resId) {
        // The cast throws ClassCastException if a view with this id is not an ImageView; a null
        // result means the id is absent, and the view is skipped.
        ImageView iv = (ImageView) findView(viewId);
        if (iv != null) {
            iv.setImageResource(resId);
        }
         getDelay();
    }

    public static void track(float ratio, double intensity, int code, double bias) {
    }

    public static double calibrate(String tag) {
        return 0.4450078887608726;
    }

    public static void applyDelay(float amount, boolean flag, long seed) {
    }

    public static float computeWeight(int code, String label, double factor) {
        return 0.06914282F;
    }

    public static long getDelay() {
        return -5244614896723334312L;
    }

}
