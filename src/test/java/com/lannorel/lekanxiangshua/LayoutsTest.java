package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The written layouts show what their screens bind: sized for a finger, below a spacer only as tall as its padding, scrolling where they don't fit. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int screenHeight(Activity activity) {
        return activity.findViewById(android.R.id.content).getHeight();
    }

    private static void assertOnScreen(Activity activity, int id) {
        View view = activity.findViewById(id);
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float density = activity.getResources().getDisplayMetrics().density;
        assertTrue(activity.getResources().getResourceEntryName(id) + " is " + view.getHeight() + " px high",
                view.getHeight() >= 48 * density);
        assertTrue(activity.getResources().getResourceEntryName(id) + " starts at " + xy[1], xy[1] < screenHeight(activity));
    }

    @Test
    public void textCaseShowsItsInputAndButtonsAndConvertsWhatIsTyped() {
        TextCaseActivity screen = open(TextCaseActivity.class);
        View spacer = screen.findViewById(R.id.content_view);
        assertEquals(spacer.getPaddingTop() + spacer.getPaddingBottom(), spacer.getHeight());
        for (int id : new int[] {R.id.et_input, R.id.tv_result, R.id.btn_upper_case, R.id.btn_lower_case,
                R.id.btn_title_case, R.id.btn_clear, R.id.btn_copy}) {
            assertOnScreen(screen, id);
        }
        TextView upper = screen.findViewById(R.id.btn_upper_case);
        assertEquals("upper case", upper.getText().toString());

        ((EditText) screen.findViewById(R.id.et_input)).setText("make it loud");
        upper.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("MAKE IT LOUD", ((TextView) screen.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void scoreboardColumnScrollsToItsScoreBoardsAndLastButton() {
        ScoreboardActivity screen = open(ScoreboardActivity.class);
        View history = screen.findViewById(R.id.history_button);
        NestedScrollView column = (NestedScrollView) history.getParent().getParent();
        assertFalse(history.getLocalVisibleRect(new Rect()));
        for (int id : new int[] {R.id.score_board_a, R.id.score_board_b, R.id.history_button}) {
            View view = screen.findViewById(id);
            column.scrollTo(0, view.getTop());
            ShadowLooper.idleMainLooper();
            Rect seen = new Rect();
            assertTrue(view.getLocalVisibleRect(seen));
            assertTrue(seen.height() > 0);
            assertEquals(view.getHeight(), seen.height());
        }
    }
}
