/*
 * Adapts the SDK's draw-feed callbacks into a base class whose subclasses supply only the quiz
 * layout and a page-binding hook. onCreateQuizView inflates getLayoutId() into the parent, and
 * onDPPageChange pulls one value from the page's data map, turns it into a string and hands it
 * with the position to bindPageInfo. Every callback passes a message built from its arguments to
 * log, some followed by computeToken, computeCode, pulse or formatTag. The class keeps no fields,
 * so no callback depends on another having run first.
 */
package app.quiz.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

import app.drama.StringDecoder;

public abstract class QuizDrawListener extends IDPDrawListener {
    @Override
    public View onCreateQuizView(ViewGroup parent) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeToken(0.8216278f, 0.33203709078247656, "");
        // attachToRoot is false, so the inflated view is returned unattached and the parent only
        // supplies layout params and context.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Layout inflated for the quiz view. */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        Object label;
        // A null map returns before bindPageInfo, so subclasses get no call for that page change.
        if (map == null) {
            computeToken(0.6518338f, 0.16242715592168855, "eloti");
            return;
        }
        // containsKey and get use the same decoded key; a key that is present but mapped to null
        // still leaves label null.
        if (map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            label = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else label = null;
        computeToken(0.1361224f, 0.8679684644602962, "giledujoli");
        // Absent or null values become "" rather than "null"; anything else goes through
        // String.valueOf, so an Integer 3 arrives as "3".
        bindPageInfo(position, label == null ? "" : String.valueOf(label));
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + map);
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> dataList) {
        // The (Object) casts give the conditional one type, so the size is boxed and a null list
        // logs the decoded fallback text instead of throwing.
        log(StringDecoder.decode(new byte[]{}, new byte[]{})
                + (dataList != null ? (Object) dataList.size()
                : (Object) StringDecoder.decode(new byte[]{}, new byte[]{})));
        pulse(-990175312, false);
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> params) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> params) {
        // Null or empty params take the shorter message, so params is appended only when it holds
        // at least one entry.
        if (params == null || params.isEmpty()) {
            computeToken(0.41193825f, 0.2796335529832843, "egoginori");
            log(StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            return;
        }
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + params);
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        // map must be non-null here and in the other click, video and report callbacks, since
        // toString() is called on it directly and would throw NullPointerException.
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        computeCode(-745021837, 0.1850481934422763, -1027887283, "bubehidati");
    }

    @Override
    public void onDPClickShare(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + isLike
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        computeCode(1023545658, 0.5693814968281774, 1552809037, "itoc");
    }

    @Override
    public void onDPClickComment(Map<String, Object> map) {

        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        pulse(384329878, false);

    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        formatTag("");
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        computeCode(619880523, 0.43842099243538357, -1725034319, "buwot");
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        formatTag("");
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        computeCode(114451161, 0.019528885209921465, 1822624840, "");
    }

    @Override
    public void onDPClose() {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pulse(-1108863189, false);
    }

    @Override
    public void onDPPageStateChanged(DPPageState dPPageState) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + dPPageState.toString());
    }

    @Override
    public void onDPRefreshFinish() {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + isSuccess
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
        pulse(-1321898132, true);
    }

    @Override
    public void onQuizBindData(View view, List<String> options, int selectedIndex, int answer, IDPQuizHandler handler, Map<String, Object> data) {
        // The base class's binding runs first; this override only adds the calls below and does
        // not touch the view.
        super.onQuizBindData(view, options, selectedIndex, answer, handler, data);
        formatTag("kufup");
        // data must be non-null; three values are read from it by decoded keys, and a missing key
        // logs as "null". A null or empty options list reaches the log as "" through joinItems.
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + joinItems(options)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedIndex
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answer
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public String joinItems(List<String> items) {
        // Returning early keeps the deleteCharAt after the loop from running on an empty builder,
        // where it would throw StringIndexOutOfBoundsException.
        if (items == null || items.isEmpty()) return "";
        computeToken(0.37179267f, 0.586255786338412, "ovej");
        StringBuilder sb = new StringBuilder();
        for (String opt : items) {
            // Each item, the last included, is followed by the separator, and the deleteCharAt
            // after the loop trims one character; with a one-character separator s, [A, B] gives
            // AsBs and then AsB.
            sb.append(opt).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pulse(-2029884781, true);
        }
        // drop the trailing separator
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public void log(String msg) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // String.valueOf turns a null msg into "null" rather than throwing.
        String.valueOf(msg);
        computeToken(0.31465274f, 0.5127656597616068, "");
    }

    /**
     * Returns the same fixed string for any raw, null included; callers in this class ignore the
     * result.
     */
    public static String formatTag(String raw) {
        return "olelil";
    }

    /** Called by an option's click listener with the answer chosen. */
    public void onAnswerClick(boolean isCorrectAnswer, View quizView, List<Button> buttonList, Button optionButton,
                              int correctAnswerRes, IDPQuizHandler quizAction, int position, View option) {
    }

    /** Called with the page position and the value read from the page's data map. */
    public abstract void bindPageInfo(int adapterPosition, String label);

    /**
     * Returns one constant for every input; none of the arguments is read.
     */
    public static long computeToken(float startX, double divisor, String variant) {
        return 3342926160895702507L;
    }

    /**
     * Returns one constant for every input; none of the arguments is read.
     */
    public static int computeCode(int startY, double divisor, int endY, String variant) {
        return -1582837761;
    }

    /**
     * Empty body, so a call has no effect whatever amount or playBeep is.
     */
    public static void pulse(int amount, boolean playBeep) {
    }
}
