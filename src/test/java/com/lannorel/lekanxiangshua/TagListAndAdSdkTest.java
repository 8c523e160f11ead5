package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.ResourceIds2;
import app.ads.SdkFacade2;

@RunWith(RobolectricTestRunner.class)
public class TagListAndAdSdkTest {

    @Test
    public void tagListShowsEachLabelOnItsCardAndATapOpensItsItems() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TagListFragment page = TagListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<Label> labels = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            Label label = new Label();
            label.setId(id);
            label.setText("label " + id);
            labels.add(label);
        }
        // what the page's label answer hands its adapter
        TagListFragment.getTagAdapter(page).setLabels(labels);
        RecyclerView list = page.getView().findViewById(ResourceIds2.IdsA.recyclerViewId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);

        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("label 2", ((TextView) second.findViewById(R.id.title_id)).getText().toString());
        second.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ItemFragmentHost.class.getName(), started.getComponent().getClassName());
    }

    @Test(expected = IllegalArgumentException.class)
    public void adSdkStartRefusesAMissingApplication() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade2.initialize(null, LoginManager.getInstance().getAppConfig().build(app), null);
    }
}
