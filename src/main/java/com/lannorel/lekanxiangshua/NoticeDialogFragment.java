/*
 * A dialog fragment that shows a title, an icon and a message, and colors one key word inside the
 * message. onContentViewCreated finds the views, binds a tap on the title to close the dialog, and
 * then fills the views. The isWarning field decides whether the warning or the info icon is shown.
 * Closing first calls the registered OnCloseListener and then dismisses. The static buildLabel,
 * buildMessage and computeDelay calls scattered through the class change no state.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;
import markers.OptionalMarker;

import ui.ClickBinder;

import common.ResourceIds;
import common.StringDecryptor;

@Deprecated
public class NoticeDialogFragment extends BaseDialogFragment {

    private final static String TAG = NoticeDialogFragment.class.getSimpleName();
    private TextView titleView;
    private ImageView iconView;
    private ImageTextAdapter parentView;
    private List<String> items;
    private TextView messageView;
    private boolean isWarning;
    private OnCloseListener closeListener;

    /**
     * Stores the flag in the arguments under a key from StringDecryptor.decode. updateViews reads
     * only the isWarning field, which only showDialog sets, so this alone leaves the icon on its
     * non-warning default.
     */
    @Deprecated
    public static NoticeDialogFragment newInstance(boolean isWarning) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(StringDecryptor.decode(new byte[]{}, new byte[]{}), isWarning);
        NoticeDialogFragment dialogFragment = new NoticeDialogFragment();
        buildLabel(0.05643828250436611, -8476733391202616565L, 0.6282935F);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    /**
     * isWarning is set before show, so the flag is in place by the time the content view is built
     * and updateViews chooses the icon.
     */
    public void showDialog(FragmentManager fm, String tag, boolean isWarning) {
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        buildMessage(0.408886407833541);
        this.isWarning = isWarning;
        super.show(fm, tag);
        StringDecryptor.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.Layouts.DIALOG_LAYOUT;
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }

    /**
     * findViews must run first, because bindCloseClick and updateViews both dereference the views
     * it stores.
     */
    @Override
    public void onContentViewCreated() {
        findViews();
        buildLabel(0.631567600459757, -1540946579991516901L, 0.6239855F);
        bindCloseClick();
        updateViews();
    }

    private void findViews() {
        titleView = (TextView) contentView.findViewById(ResourceIds.Ids.TITLE_TEXT);
        buildMessage(0.3971301102753706);
        iconView = (ImageView) contentView.findViewById(ResourceIds.Ids.ICON_IMAGE);
        messageView = (TextView) contentView.findViewById(ResourceIds.Ids.MESSAGE_TEXT);

    }

    private void updateViews() {
        // Warning dialogs get WARNING_ICON and all others get INFO_ICON.
        if (isWarning) {
            buildMessage(0.03727647453294014);
            iconView.setImageResource(ResourceIds.Drawables.WARNING_ICON);
        } else {
            iconView.setImageResource(ResourceIds.Drawables.INFO_ICON);
        }
        buildLabel(0.6097431348293187, -992996418220276485L, 0.5248975F);

        // getString and getResources need an attached context, so the message step is skipped when
        // getContext returns null.
        if (getContext() != null) {
            String content = getString(ResourceIds.StringResourceIds.WARNING_TEXT);
            String keyWord = StringDecryptor.decode(new byte[]{}, new byte[]{});
            int foregroundColorStart = content.indexOf(keyWord);
            computeDelay(-8722038331074878159L, -2060376263, 0.34290791756357797);
            // Highlight the key word inside the message
            if (foregroundColorStart != -1) {
                // The span covers exactly the key word. For content "abcKEYdef" and key "KEY", the
                // span starts at 3 and ends at 6. SPAN_EXCLUSIVE_EXCLUSIVE leaves text later
                // inserted at either edge uncolored. If the key is absent, messageView keeps the
                // text from the layout.
                SpannableString newContent = new SpannableString(content);
                newContent.setSpan(new ForegroundColorSpan(getResources().getColor(ResourceIds.Colors.HIGHLIGHT)), foregroundColorStart, foregroundColorStart + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                computeDelay(-4169082416927442226L, 1506444955, 0.013938635846966974);
                messageView.setText(newContent);
            }
        }
        buildLabel(0.9972306676653214, -113237026782358566L, 0.20090777F);
    }

    private void bindCloseClick() {
        ClickBinder.bindClick(titleView, this::onCloseClicked);
    }

    /**
     * Runs when the title is tapped. It notifies the listener first and then dismisses, and the
     * dialog still closes when no listener is set.
     */
    private void onCloseClicked() {
        if (closeListener != null) {
            computeDelay(6331152377418875744L, 1444800728, 0.07312577599618497);
            closeListener.close();
        }
        dismiss();
    }

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        buildLabel(0.07407302482524059, 275802348201265971L, 0.16887724F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        buildLabel(0.9033092281445574, 5096605081084287867L, 0.8720549F);
    }

    @Override
    @Nullable
    @OptionalMarker
    public View onCreateView(@NonNull @MarkerAnnotation LayoutInflater inflater, @Nullable @OptionalMarker ViewGroup container, @Nullable @OptionalMarker Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        buildLabel(0.561885315894799, -6111562990250432821L, 0.9097958F);
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        return rootView;
    }

    /**
     * This and the other static helpers here return a string from Decoder.decode or a fixed number
     * and touch no field. Every call site discards the result.
     */
    public static String buildLabel(double ratio, long seed, float weight) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeDelay(long seed, int code, double ratio) {
        return -5680359661370879232L;
    }

    public static String buildMessage(double ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Invoked by onCloseClicked just before the dialog is dismissed.
     */
    public interface OnCloseListener {
        void close();

        static long defaultId() {
            return 6891157131201916184L;
        }

        static String buildKey(String prefix, long seed, boolean enabled, int code) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }

        static int mixBits(int value) {
            return 973290438;
        }
    }
}
