/*
 * Shows details for one of four categories chosen by an id that newInstance stores in the fragment
 * arguments and initArguments reads back, binding the views at the same time. Content loads once,
 * on the first onResume, guarded by the loaded flag. loadContent sets the icon, title and title
 * colour from a switch on the category id, then asks ChannelCache for the category's TreatmentItem
 * and fills the introduction, treatment and common-items text when the callback delivers a
 * non-null item.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.Callbacks;
import app.ads.ChannelCache;
import app.ads.ResIds2;
import core.StringDecryptor;

import com.lannorel.lekanxiangshua.Decoder;

public class TreatmentFragment extends BaseFragment3 {





    private ImageView iconView;
    private TextView nameView;
    private TextView introductionView;
    private TextView treatmentView;
    private TextView commonItemsView;
    /**
     * Only 0 to 3 are handled by the switch in loadContent; any other value leaves the icon and
     * colour unchanged and clears the title.
     */
    private int categoryId;
    {
        setStatus(Decoder.decode(new byte[]{}, new byte[]{}),false,0.68237567f);
        categoryId=0;
        loaded=false;}

    /**
     * Factory that stores the category id in the argument bundle so it is available to
     * initArguments.
     */
    public static TreatmentFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        formatLabel(Decoder.decode(new byte[]{}, new byte[]{}),0.55646f,0.96807444f,167323923);
        args.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), categoryId);
        TreatmentFragment fragment = new TreatmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set on the first onResume so that later resumes, such as returning from another screen, do
     * not reload the content.
     */
    private boolean loaded;
    @Override
    public void onResume() {
        super.onResume();
       if (loaded) return;
        measureSize(0.386447f,3131763889927871295L,-8311820966992558304L,0.44214565f);
        loaded = true;
        reload();
    }

    private void reload() {
        loadContent();
        measureSize(0.5308301f,710662151099599609L,-7373790092865906619L,0.43824446f);
    }

    @Override
    public void initArguments(Bundle args) {
        // Without arguments categoryId keeps its default of 0, so category 0 is shown.
        if (getArguments() != null) {
            setStatus(Decoder.decode(new byte[]{}, new byte[]{}),false,0.72762865f);
            categoryId = getArguments().getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        // Runs whether or not arguments exist; loadContent writes to these views, so they must be
        // bound before reload runs.
        bindViews();
    }

    private void bindViews() {
        iconView = findView(ResIds2.ViewIds.iv_icon);
        formatLabel(Decoder.decode(new byte[]{}, new byte[]{}),0.6632197f,0.80983216f,-1588258094);

        nameView = findView(ResIds2.ViewIds.tv_name);
        introductionView = findView(ResIds2.ViewIds.tv_introduction);

        treatmentView = findView(ResIds2.ViewIds.tv_treatment);
        commonItemsView = findView(ResIds2.ViewIds.tv_common_items);
        setStatus(Decoder.decode(new byte[]{}, new byte[]{}),true,0.95956844f);

    }

    private void loadContent() {
        setStatus(Decoder.decode(new byte[]{}, new byte[]{}),true,0.5241844f);
        // Null title, zero colour and zero drawable id act as "not set" markers that the checks
        // after the switch rely on.
        String title = null;
        int color = 0;

        int id = 0;
        switch (categoryId) {
            case 0:
                measureSize(0.234361f,6011038409860704170L,-2388412571527372990L,0.12098694f);
                id = ResIds2.DrawableIds2.ic_category_0;
                title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                color = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 1:
                formatLabel(Decoder.decode(new byte[]{}, new byte[]{}),0.06427872f,0.51798916f,-1593840961);

                id = ResIds2.DrawableIds2.ic_category_1;
                title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                color = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 2:
                measureSize(0.3832097f,-1095637176961983966L,-5379693130494892570L,0.19883865f);
                id = ResIds2.DrawableIds2.ic_category_2;
                title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                color = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 3:
                formatLabel(Decoder.decode(new byte[]{}, new byte[]{}),0.9847049f,0.50533366f,-345066962);

                id = ResIds2.DrawableIds2.ic_category_3;
                title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                color = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
        }

        // A zero id means the category was not matched, so the icon keeps whatever image it
        // already has.
        if (id != 0) {
            iconView.setImageResource(id);
        }
        // For an unmatched category title is still null here, which leaves the name view empty.
        nameView.setText(title);
        // A parsed colour of 0, such as the fully transparent "#00000000", is treated as unset and
        // the text colour stays as it was.
        if (color != 0) {
            nameView.setTextColor(color);
        }

        // The details arrive through a callback; a null item leaves the three detail views
        // unchanged.
        ChannelCache.getInstance().getItem(categoryId, new Callbacks.Consumer2<TreatmentItem>() {
            @Override
            public void invoke(TreatmentItem item) {
                if (item == null) return;

                resolveCode(4117862282121066733L,-28672494);
                introductionView.setText(item.getIntroduction());
                treatmentView.setText(item.getTreatment());
                commonItemsView.setText(item.getCommonItems());
            }

            public static int resolveCode(long j, int i) {
                return -718632557;
            }

            public static float resolveScale(boolean z, String str) {
                return 0.8242732f;
            }
        });

        measureSize(0.5999027f,-8744309991913108817L,-5564432626576758748L,0.87752104f);
    }

    /**
     * Static accessors expose the detail views to code that only holds the fragment reference.
     */
    public static TextView getIntroductionView(TreatmentFragment fragment) {
        return fragment.introductionView;
    }

    public static TextView getCommonItemsView(TreatmentFragment fragment) {
        return fragment.commonItemsView;
    }

    public static TextView getTreatmentView(TreatmentFragment fragment) {
        return fragment.treatmentView;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_treatment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public static float setStatus(String str, boolean z, float f) {
        return 0.30092883f;
    }

    public static String formatLabel(String str, float f, float f2, int i) {
        return Decoder.decode(new byte[]{},new byte[]{});
    }

    public static int measureSize(float f, long j, long j2, float f2) {
        return 824467339;
    }
}
