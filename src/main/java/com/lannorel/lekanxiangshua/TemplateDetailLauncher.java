package com.lannorel.lekanxiangshua;

import android.content.Context;

import androidx.fragment.app.Fragment;

// The template detail screen: hosts DetailFragment for the template id it is launched with.
public class TemplateDetailLauncher extends BaseContainerActivity {
    @Override
    public Fragment createFragment() {
        return DetailFragment.newInstance(itemType);
    }

    public static void launch(Context context, int templateId) {
        BaseContainerActivity.launch(context, templateId, null, TemplateDetailLauncher.class);
    }
}
