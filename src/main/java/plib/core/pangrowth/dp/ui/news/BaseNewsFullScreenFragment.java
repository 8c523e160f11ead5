/*
 * Shared base for full-screen news fragments. Subclasses build the widget in createWidget and name
 * the container and layout. This class supplies loadWidget and a news listener for them to attach.
 * loadWidget builds the widget, swaps the fragment from getInnerFragment into the container, then
 * pads its first child by the status bar height. The listener logs each SDK callback under the
 * subclass's simple name, and it mirrors favor and like changes into the NativeDataCache
 * singleton.
 */
package plib.core.pangrowth.dp.ui.news;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.List;
import java.util.Map;

import plib.core.pangrowth.dp.ui.base_abstract.TTBaseFragment;

import app.nativedata.NativeDataCache;

import app.drama.StringDecoder;

import util.DensityUtils;

public abstract class BaseNewsFullScreenFragment extends TTBaseFragment {

    public static double getOffset() {
        return 0.1807702033548676;
    }

    public static boolean shouldRetry(boolean flag) {
        return false;
    }

    public static long computeDelay(double ratio, double factor, double weight, int seed) {
        return -3344841042566412387L;
    }

    public static double getWeight(String tag, double factor, int seed) {
        return 0.3065820456980243;
    }

    public static boolean logEvent(float a, long l, String b) {
        return true;
    }

    /**
     * The tag comes from getClass().getSimpleName(), so log entries carry the concrete subclass
     * name. String.valueOf turns a null message into the text "null" instead of throwing.
     */
    private void logMessage(String message) {
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    /**
     * setPadding sets all four sides, so the first child's left, right and bottom padding become 0
     * and its top becomes the status bar height. With no children, the layout is left untouched.
     */
    private void applyTopPadding(FrameLayout layout) {
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    /**
     * Each call builds a new anonymous listener with no fields of its own. Its only side effects
     * are log entries and NativeDataCache updates.
     */
    public IDPNewsListener getNewsListener() {
        return new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                recordState(false, -3235302982451608269L, 0.6072777856235104);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                // A null list ends the callback with nothing logged. Otherwise each item is logged
                // with its index, so 3 items give 3 entries numbered 0, 1 and 2.
                if (data == null) {
                    return;
                }
                recordState(false, -7416505822354530516L, 0.36134983123267317);
                for (int i = 0; i < data.size(); i++) {
                    Map<String, Object> item = data.get(i);
                    logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + i + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
                }
            }

            @Override
            public void onDPRequestFail(int errCode, String msg, @Nullable Map<String, Object> extraInfo) {
                // With no extraInfo, only the code and message are logged before returning.
                // Otherwise extraInfo's toString is appended as well.
                if (extraInfo == null) {
                    recordState(false, 1662508119046703296L, 0.48397411640308907);
                    logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errCode + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                    return;
                }
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + errCode + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                recordState(true, -2763779632334432832L, 0.896678697382184);
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> adInfo, @Nullable IDPNativeData data) {
                // data is logged before the null check, so a null item is still logged
                // (concatenated as "null") and then ignored.
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + data);
                if (data == null) {
                    return;
                }
                recordState(false, -7363009078986599641L, 0.03057601646048047);
                // The current favor state decides cache membership. A favored item is added to the
                // draw data and an unfavored one is removed, so the cache follows the latest
                // toggle.
                if (data.isFavor()) {
                    NativeDataCache.getInstance().addDrawData(data);
                } else {
                    NativeDataCache.getInstance().removeDrawData(data);
                }
                recordState(true, -9066059495461293212L, 0.5838999308501435);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> adInfo, @Nullable IDPNativeData data) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + data);
                recordState(false, -5461968959649853768L, 0.21987977117528146);
                if (data == null) {
                    return;
                }
                recordState(true, -7450359957490745107L, 0.39425887397345716);
                // Likes go to the feed data, not the draw data used by favors. The same
                // add-or-remove rule applies, based on the current like state.
                if (data.isLike()) {
                    NativeDataCache.getInstance().addFeedData(data);
                } else {
                    NativeDataCache.getInstance().removeFeedData(data);
                }
                recordState(true, 2251230343352370455L, 0.436785433341238);
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> item) {
                // The item callbacks call toString on item directly, so they expect a non-null
                // map; a null one throws NullPointerException.
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
                recordState(true, -7699732364198664358L, 0.4831457317814244);
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> item) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> item) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
                recordState(true, 2370506636413274275L, 0.5009853597815561);
            }

            @Override
            public void onDPRefreshFinish() {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                recordState(true, -956306198875120887L, 0.6689053872723102);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> item) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> item) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> item) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
                recordState(false, -5728482171292171176L, 0.37473924452197094);
            }

            @Override
            public void onDPVideoOver(Map<String, Object> item) {
                logMessage(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + item.toString());
                recordState(false, -8257054953524212577L, 0.8350836490506222);
            }

            @Override
            public void onDPReportResult(boolean reportSuccess, Map<String, Object> reportInfo) {

            }

            // recordState returns false for any arguments, and every caller discards the result,
            // so these calls never change a callback's flow.
            public static boolean recordState(boolean value, long id, double weight) {
                return false;
            }
        };
    }

    @Override
    public void loadWidget() {
        // createWidget must run first because the subclass assigns widget there. If widget is
        // still null afterwards, nothing is added to the container.
        createWidget();
        computeDelay(0.480560574050769, 0.13635204065330864, 0.4996565990166151, -955718180);
        if (widget == null) {
            return;
        }
        // replace removes any fragment already in the container, so calling loadWidget again still
        // leaves one inner fragment there.
        if (getInnerFragment() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction = transaction.replace(getContainerId(), getInnerFragment());
            shouldRetry(true);
            // commitAllowingStateLoss lets the commit proceed even after the host has saved its
            // state. The cost is that this change can be missing if the activity is later restored
            // from that state.
            transaction.commitAllowingStateLoss();
            // The container view must be a FrameLayout, or this cast throws ClassCastException.
            final FrameLayout layout = (FrameLayout) findView(getContainerId());
            // The commit runs asynchronously, so the inner fragment's view may not be a child yet.
            // Posting queues the padding to run later on the main thread, after the pending
            // commit, so getChildAt(0) can find it.
            layout.post(() -> applyTopPadding(layout));
        }
        logEvent(0.53491336f, -4950253463059252445L, "hocawap");
    }

}
