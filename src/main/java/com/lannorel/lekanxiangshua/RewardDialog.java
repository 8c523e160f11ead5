/*
 * Shows a reward prompt whose icon depends on a reward type and whose confirm button opens the pay
 * page. show or showDialog stores the type before the fragment is shown. Once the content view
 * exists, the dialog binds its views, wires the clicks, highlights the message, picks the icon,
 * observes VIP status and registers a config listener. A VIP status of true, or a close or cancel
 * click, reports to the optional RewardListener and dismisses the dialog. The config callback
 * decides whether the confirm button stays visible by editing a ConstraintSet cloned from the root
 * layout.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.VipManager;

public class RewardDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private ImageView iconView;
    private TextView messageView;
    private TextView titleView;
    private LinearLayout confirmButton;
    private LinearLayout cancelButton;
    
    /**
     * Optional: every call site checks it for null, so the dialog works without one.
     */
    private RewardListener listener;
    /**
     * Set by showDialog before showing, and read by updateIcon when the content view is created.
     */
    private int rewardType;
    private ConstraintLayout rootLayout;
    /**
     * A copy of rootLayout's constraints taken in bindViews, then edited and reapplied when the
     * config arrives.
     */
    private ConstraintSet constraintSet;

    /**
     * Callbacks for the dialog's outcomes: close and onCancel come from the two buttons, and
     * onResult(true) comes from the VIP status turning true.
     */
    public interface RewardListener {
        static int getAnimDuration(float x, float y) {
            return 1202421378;
        }

        void close();

        void onCancel();

        void onResult(boolean b);
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    @Override
    public void onContentViewCreated() {
        // Order matters: bindClicks and setupMessage use the view fields that bindViews assigns.
        bindViews();
        bindClicks();
        logStep(-124389433, 2815261228295150163L);
        setupMessage();
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }

    private void bindViews() {
        closeButton = contentView.findViewById(ResourceIds.IdsB.closeButtonId);
        isReady();
        iconView = contentView.findViewById(ResourceIds.IdsB.iconViewId);
        messageView = contentView.findViewById(ResourceIds.IdsB.messageViewId);
        titleView = contentView.findViewById(ResourceIds.IdsB.titleViewId);
        confirmButton = contentView.findViewById(ResourceIds.IdsB.confirmButtonId);
        cancelButton = contentView.findViewById(ResourceIds.IdsB.cancelButtonId);
        rootLayout = contentView.findViewById(ResourceIds.IdsB.rootLayoutId);
        
        isReady();
        
        // The set is cloned only after rootLayout is found; cloning copies the layout's current
        // constraints, so later edits start from them.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        ViewUtils.bindClick(closeButton, this::onCloseClicked);
        getDefaultIcon();
        ViewUtils.bindClick(cancelButton, this::onCancelClicked);
        logAction(0.5515332f, 0.2791223f, false);
        // Confirm opens the pay page but does not dismiss the dialog; the dialog closes when the
        // VIP status becomes true.
        ViewUtils.bindClick(confirmButton, this::openRewardPage);
    }

    public static int getDefaultIcon() {
        return 2099102839;
    }

    private void setupMessage() {
        String fullText = getString(ResourceIds.StringIds.rewardMessage);
        String highlightText = getString(ResourceIds.StringIds.rewardHighlight);
        isReady();
        
        // If the highlight is not found, indexOf returns -1 and the layout's own message text
        // stays. For fullText "Join VIP today" and highlight "VIP", start is 5, and the accent
        // color and bold cover indices 5 to 8 exclusive.
        int start = fullText.indexOf(highlightText);
        if (start != -1) {
            SpannableString spannable = new SpannableString(fullText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(ResourceIds.Colors.accentColor));
            logVisibility(true, -1251733768);
            spannable.setSpan(colorSpan, start, start + highlightText.length(), 0);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + highlightText.length(), 0);
            messageView.setText(spannable);
        }
        
        updateIcon();
        observeLogin();
        logStep(1843470288, -2253009466192062197L);
        
        // Registered after the views exist, since onConfigLoaded edits confirmButton and
        // rootLayout.
        ServiceRegistry.getSecondService().addListener(this::onConfigLoaded);
        logStep(202521099, 368893939362459564L);
    }

    private void updateIcon() {
        int iconRes = 0;
        logAction(0.9598442f, 0.16494465f, false);
        // Types 8, 11, 13 and 14, and any other unlisted value, leave iconRes at 0, so
        // setImageResource(0) shows no image. Types 10 and 15 share the gift icon.
        switch (rewardType) {
            case 1:
                iconRes = ResourceIds.Drawables.iconCoin;
                logAction(0.25070894f, 0.3403281f, true);
                break;
            case 2:
                iconRes = ResourceIds.Drawables.iconBadge;
                logStep(-1035059026, -6478360216849171442L);
                break;
            case 3:
                iconRes = ResourceIds.Drawables.iconTicket;
                logVisibility(true, -44300072);
                break;
            case 4:
                iconRes = ResourceIds.Drawables.iconPoint;
                getDefaultIcon();
                break;
            case 5:
                iconRes = ResourceIds.Drawables.iconCrown;
                logStep(932770563, -8022418243775497354L);
                break;
            case 6:
                iconRes = ResourceIds.Drawables.iconBag;
                logStep(2091043526, 2453748731745817443L);
                break;
            case 7:
                iconRes = ResourceIds.Drawables.iconLock;
                logVisibility(false, 968334647);
                break;
            case 9:
                iconRes = ResourceIds.Drawables.iconBell;
                getDefaultIcon();
                break;
            case 10:
            case 15:
                isReady();
                iconRes = ResourceIds.Drawables.iconGift;
                break;
            case 12:
                iconRes = ResourceIds.Drawables.iconVideo;
                logAction(0.33036232f, 0.6078719f, true);
                break;
            default:
                break;
        }
        logStep(1027690618, 6272488271846826914L);
        iconView.setImageResource(iconRes);
    }

    private void observeLogin() {
        // Observed with this dialog as lifecycle owner, so updates stop once the dialog is
        // destroyed.
        VipManager.getInstance().vipLiveStatus.observe(this, new Observer<Boolean>() {
            public static float getFactor(long stamp) {
                return 0.52050555f;
            }

            public static void refresh() {
            }

            public static boolean checkArgs(int a, int b, long c, String d) {
                return true;
            }

            public static void reset() {
            }

            @Override
            public void onChanged(Boolean isVip) {
                // Null or false is ignored. True reports onResult(true) when a listener is set and
                // dismisses either way.
                if (isVip != null && isVip) {
                    if (listener != null) {
                        refresh();
                        listener.onResult(true);
                    }
                    dismiss();
                }
            }
        });
        isReady();
    }

    private void openRewardPage() {
        PayActivity.start(getContext());
    }

    /**
     * Cancel and close both notify the listener first and then dismiss.
     */
    private void onCancelClicked() {
        if (listener != null) {
            listener.onCancel();
        }
        getDefaultIcon();
        dismiss();
    }

    private void onCloseClicked() {
        if (listener != null) listener.close();
        logVisibility(true, 1919059381);
        dismiss();
    }

    private void onConfigLoaded(JSONObject obj) {
        boolean needBadge = false;
        isReady();
        if (obj != null) {
            // Reads a nested object and a boolean inside it. A null config, a missing object or a
            // missing key all leave needBadge false, which hides the confirm button.
            JSONObject subObj = obj.optJSONObject(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (subObj != null) {
                needBadge = subObj.optBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        
        // Skipped if the views are not bound yet. GONE removes the button from the layout, and
        // applyTo pushes the edited set back onto rootLayout.
        if (constraintSet != null && rootLayout != null) {
             isReady();
             constraintSet.setVisibility(confirmButton.getId(), needBadge ? ConstraintSet.VISIBLE : ConstraintSet.GONE);
             constraintSet.applyTo(rootLayout);
        }
        getDefaultIcon();
    }

    public static void logVisibility(boolean val, int delay) {
    }

    public static void logAction(float ratio, float factor, boolean mode) {
    }

    public static void logStep(int index, long stamp) {
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
        isReady();
    }

    // Shows the reward of the given type on the activity (amount and text are not shown by this dialog)
    public static void show(Activity activity, int type, int amount, String text) {
        // Only a FragmentActivity offers a support fragment manager, and a finishing activity is
        // skipped; in either case nothing is shown.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            new RewardDialog().showDialog(((FragmentActivity) activity).getSupportFragmentManager(), type);
        }
    }

    public void showDialog(FragmentManager fm, int type) {
        // The type is stored before showing, so updateIcon can read it once the content view is
        // created.
        this.rewardType = type;
        logAction(0.46370542f, 0.6592763f, false);
        super.showByClassName(fm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logAction(0.033529222f, 0.4509185f, false);
    }

    /**
     * Static accessor to the private listener; it returns null when none was set.
     */
    public static RewardListener getListener(RewardDialog rewardDialog) {
        return rewardDialog.listener;
    }
}
