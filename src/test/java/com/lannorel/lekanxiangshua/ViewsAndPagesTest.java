package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor3;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vertical ruler, the detection result, web and hot-search pages, and the permission grant dialog. */
@RunWith(RobolectricTestRunner.class)
public class ViewsAndPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void verticalRulerDrawsFiftyTicksUpwardWithEveryFifthLong() {
        VerticalRulerView ruler = new VerticalRulerView(app);
        ruler.layout(0, 0, 200, 500);
        List<float[]> lines = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 500, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY});
            }
        };
        ruler.draw(canvas);
        assertEquals(50, lines.size());
        float longTick = lines.get(4)[2];
        float shortTick = lines.get(0)[2];
        assertTrue(longTick > shortTick);
        assertEquals(longTick, lines.get(49)[2], 0f);
        assertEquals(500 - 2.5f, lines.get(0)[1], 0.01f);
        assertEquals(lines.get(0)[1] - 10f, lines.get(1)[1], 0.01f);
    }

    /** The history list hands a record over through the shared cache; opened without one, the page closes. */
    @Test
    public void detectionResultClosesWhenNoRecordIsHandedOver() {
        ObjectCache2.getInstance().remove(StringDecryptor3.decode(new byte[] {}, new byte[] {}));
        xurokul page = Robolectric.buildActivity(xurokul.class).setup().get();
        assertTrue(page.isFinishing());
        assertNotNull(page.findViewById(R.id.ll_confirm));
    }

    /** RouteLauncher's page: PageStarter.start hands the address to a web page that loads it; back closes it. */
    @Test
    public void pageStarterLoadsTheAddressItIsGivenAndBackCloses() {
        PageStarter.start(app, "https://example.org/help.html");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PageStarter.class.getName(), started.getComponent().getClassName());
        PageStarter page = Robolectric.buildActivity(PageStarter.class, started).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://example.org/help.html", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());

        assertTrue(Robolectric.buildActivity(PageStarter.class).setup().get().isFinishing());
    }

    /** The hot-search page: an empty keyword opens nothing, a keyword opens the results page with it. */
    @Test
    public void hotSearchRefusesAnEmptyKeywordAndOpensResultsForAKeyword() {
        androidx.fragment.app.FragmentActivity host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        HotSearchFragment page = HotSearchFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.widget.EditText input = page.getView().findViewById(R.id.search_input_id);
        View search = page.getView().findViewById(R.id.search_button_id);
        input.setText("   ");
        search.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        input.setText(" rain ");
        search.performClick();
        Intent results = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity3.class.getName(), results.getComponent().getClassName());
        assertEquals("rain", results.getStringExtra(""));
        assertEquals("", input.getText().toString());
    }
    /** The image pickers' permission dialog: cancel reports "not granted" to the caller and closes the dialog. */
    @Test
    public void permissionGrantDialogCancelReportsNotGrantedAndCloses() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PermissionGrantDialog dialog = new PermissionGrantDialog();
        dialog.setResultListener(results::add);
        dialog.showDialog(host.getSupportFragmentManager());
        assertTrue(dialog.dialog.isShowing());
        dialog.rootView.findViewById(R.id.tv_cancel).performClick();
        assertEquals(java.util.Collections.singletonList(false), results);
        assertFalse(dialog.dialog.isShowing());
    }
}
