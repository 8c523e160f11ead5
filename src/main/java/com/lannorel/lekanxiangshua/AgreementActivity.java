/*
 * Shows a consent screen that a host activity launches for a result and that records acceptance in
 * preferences. There are two pages in one layout. The first page shows protocol text with two
 * tappable links plus agree and disagree buttons. The second page shows a shorter link line plus
 * close and confirm buttons. showIfNotAgreed and open start the activity with REQUEST_CODE; the
 * force-show extra decides which page onCreate builds. Every exit goes through finishWithResult,
 * which stores the agreed flag only on RESULT_OK, so hasAgreed reflects the last accepted or reset
 * state.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import StringCodec.StringDecoder2;

import prefs.PrefsHelper;

import app.ads.ActivityUtils;
import app.ads.AppFacade;
import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.RouteLauncher;
import app.ads.ToastUtils3;
import app.ads.WindowUtils;

import vch.qqf.common.QfqBaseInitializer;

public class AgreementActivity extends FragmentActivity {
    /**
     * Request code passed to startActivityForResult by both launchers; the caller matches it in
     * its own result handling.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Preference key shared by hasAgreed, resetAgreement and finishWithResult; all three must use
     * this same key for the stored flag to round-trip.
     */
    private static final String PREF_AGREED_KEY = Decryptor.decrypt(new byte[] {}, new byte[] {});
    /**
     * Intent extra that open sets to true so that onCreate skips the first page and goes straight
     * to setupAgreementPage.
     */
    private static final String EXTRA_FORCE_SHOW = Decryptor.decrypt(new byte[] {}, new byte[] {});
    private ImageView logoImage;
    private TextView titleText;
    private TextView contentText;
    private TextView disagreeText;
    private TextView agreeText;
    private CheckBox agreeCheckBox;
    private CheckBox secondCheckBox;
    /**
     * Read once in onCreate from the app config; it decides whether each page shows its checkbox
     * and whether agree or confirm also needs that box ticked.
     */
    public boolean checkboxRequired;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar color is set before any content view
        // exists.
        WindowUtils.setStatusBarColor(this, 0);
        dummyFloat1(-1552795605, StringDecoder2.decode(new byte[] {}, new byte[] {}), 1687861267);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.ACTIVITY_PROTOCOL);
        this.logoImage = (ImageView) findViewById(AppResources.Id.LOGO);
        dummyFloat1(1660503554, StringDecoder2.decode(new byte[] {}, new byte[] {}), -942608968);
        this.titleText = (TextView) findViewById(AppResources.Id.TITLE);
        this.contentText = (TextView) findViewById(AppResources.Id.CONTENT);
        this.disagreeText = (TextView) findViewById(AppResources.Id.DISAGREE_TEXT);
        this.agreeText = (TextView) findViewById(AppResources.Id.AGREE_TEXT);
        dummyFloat0();
        this.agreeCheckBox = (CheckBox) findViewById(AppResources.Id.AGREE_CHECKBOX);
        // Starts unticked on every creation, so consent must be given again each time the screen
        // is shown.
        this.agreeCheckBox.setChecked(false);
        this.checkboxRequired = AppConfigManager.getInstance().getAppConfig().isCheckboxRequired();
        // A missing intent or a missing extra both count as false, which selects the first page.
        if (getIntent() == null || !getIntent().getBooleanExtra(EXTRA_FORCE_SHOW, false)) {
            buildProtocolText();
            dummyFloat1(-1585409393, StringDecoder2.decode(new byte[] {}, new byte[] {}), -745782089);
            this.disagreeText.setOnClickListener(view -> onDisagreeClick(view));
            this.agreeText.setOnClickListener(view -> onAgreeClick(view));
            dummyFloat0();
            if (this.checkboxRequired) {
                this.agreeCheckBox.setVisibility(View.VISIBLE);
            } else {
                this.agreeCheckBox.setVisibility(View.GONE);
            }
        } else {
            dummyFloat0();
            // The forced path never sets the first page's checkbox visibility or listeners,
            // because that page is hidden.
            setupAgreementPage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key; returning true consumes it, so the user can only leave
        // through the on-screen buttons.
        if (keyCode == 4) {
            return true;
        }
        dummyFloat1(949050421, StringDecoder2.decode(new byte[] {}, new byte[] {}), 615043803);
        return super.onKeyDown(keyCode, event);
    }

    private void onAgreeClick(View v) {
        // When no checkbox is required, tapping agree finishes at once with RESULT_OK. Otherwise
        // the first page's box must be ticked, or a toast is shown and the screen stays open.
        if (this.checkboxRequired) {
            dummyFloat0();
            if (this.agreeCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[] {}, new byte[] {}));
            }
        } else {
            dummyFloat0();
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Second-page counterpart of onAgreeClick; the checkbox comes in as a parameter because it is
     * a local view found in setupAgreementPage rather than a field.
     */
    private void handleAgreeClick(CheckBox checkBox, View v) {
        if (this.checkboxRequired) {
            dummyFloat1(75221682, StringDecoder2.decode(new byte[] {}, new byte[] {}), 1577863443);
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
                return;
            }
            ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[] {}, new byte[] {}));
            return;
        }
        dummyFloat1(-1941356951, StringDecoder2.decode(new byte[] {}, new byte[] {}), -421873249);
        finishWithResult(RESULT_OK);
    }

    /**
     * Disagreeing does not cancel directly; checkAgreementState either accepts anyway or moves to
     * the second page.
     */
    private void onDisagreeClick(View v) {
        checkAgreementState();
        dummyFloat1(1450404942, StringDecoder2.decode(new byte[] {}, new byte[] {}), 1716827482);
    }

    /**
     * The only path that finishes with RESULT_CANCELED, so the agreed flag is left unchanged.
     */
    private void onCloseClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    // Filler methods; their return values are never used.
    public static float dummyFloat0() {
        return 0.3454302F;
    }

    public static float dummyFloat1(int i, String str, int i2) {
        return 0.48749816F;
    }

    /**
     * Appends a line break sized at 4 dp, giving a small gap between paragraphs instead of a
     * full-height blank line.
     */
    public void appendNewline(SpannableStringBuilder ssb) {
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the first page: it hides the shared title view, then assembles the intro plus four
     * more segments separated by small breaks. It styles the intro and attaches the two link spans
     * before setting the text and the button labels.
     */
    public void buildProtocolText() {
        this.titleText.setVisibility(View.GONE);
        dummyFloat0();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String introText = Decryptor.decrypt(new byte[] {}, new byte[] {});
        spannable.append(introText);
        appendNewline(spannable);
        dummyFloat1(1648420203, StringDecoder2.decode(new byte[] {}, new byte[] {}), -1859379926);
        spannable.append(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        appendNewline(spannable);
        spannable.append(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        appendNewline(spannable);
        spannable.append(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        dummyFloat0();
        appendNewline(spannable);
        spannable.append(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        // These three spans cover only 0 to introText.length(), so only the first segment is
        // enlarged, colored and bolded. Color.parseColor throws IllegalArgumentException if the
        // decrypted value is not a valid color string.
        spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, introText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(Decryptor.decrypt(new byte[] {}, new byte[] {}))), 0, introText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat0();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, introText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Link ranges are fixed offsets counted back from the end of the text.
        spannable.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.this.openUserAgreement();
                dummyLong0();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                dummyLong0();
                ds.setUnderlineText(false);
            }

            public static String dummyString0(boolean z, boolean z1, double d) {
                return StringDecoder2.decode(new byte[] {}, new byte[] {});
            }

            public static long dummyLong0() {
                return 8683777584715467117L;
            }

            public static int dummyInt1() {
                return -1174918385;
            }

            public static void dummyVoid0(float f, double d) {
            }
        }, spannable.length() - 38, spannable.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat1(406826341, StringDecoder2.decode(new byte[] {}, new byte[] {}), 113971604);
        // Covers 8 characters ending 23 before the end. With a 100-character text that is 69 to
        // 76, which leaves one unlinked character after the first link.
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.this.openPrivacyPolicy();
                dummyVoid1(-518817163, 0.0497573F);
            }

            public static long dummyLong1(long l, long l1, boolean z, double d) {
                return -5198350860375573539L;
            }

            public static void dummyVoid1(int i, float f) {
            }
        };
        dummyFloat0();
        spannable.setSpan(privacySpan, spannable.length() - 31, spannable.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Applied to the whole text after the intro spans, so every character carries a 15 dp size
        // span in addition to any earlier one.
        spannable.setSpan(new AbsoluteSizeSpan(15, true), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.contentText.setText(spannable);
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the links
        // render but do nothing.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        dummyFloat0();
        SpannableStringBuilder disagreeSpannable = new SpannableStringBuilder(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        disagreeSpannable.setSpan(new AbsoluteSizeSpan(18, true), 0, disagreeSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.disagreeText.setText(disagreeSpannable);
        dummyFloat0();
        SpannableStringBuilder agreeSpannable = new SpannableStringBuilder(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        agreeSpannable.setSpan(new AbsoluteSizeSpan(15, true), 0, agreeSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.agreeText.setText(agreeSpannable);
        dummyFloat1(-192655799, StringDecoder2.decode(new byte[] {}, new byte[] {}), 1861994744);
    }

    /**
     * Both link handlers run the same pre-step: when the config enables the privacy link, a
     * separate preference flag is set to true. AppFacade.markAgreed() then runs before the route
     * opens.
     */
    public void openUserAgreement() {
        if (AppConfigManager.getInstance().getAppConfig().isPrivacyLinkEnabled()) {
            dummyFloat0();
            PrefsHelper.putBoolean(this, Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
        }
        AppFacade.markAgreed();
        RouteLauncher.openUserAgreement(this);
        dummyFloat0();
    }

    /**
     * Mirrors openUserAgreement except for the page that RouteLauncher opens.
     */
    public void openPrivacyPolicy() {
        if (AppConfigManager.getInstance().getAppConfig().isPrivacyLinkEnabled()) {
            dummyFloat0();
            PrefsHelper.putBoolean(this, Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
        }
        AppFacade.markAgreed();
        RouteLauncher.openPrivacyPage(this);
        dummyFloat0();
    }

    /**
     * Switches the shared layout to the second page and wires its controls. It is reached from
     * onCreate when forced, or from checkAgreementState after a disagree tap.
     */
    public void setupAgreementPage() {
        findViewById(AppResources.Id.FIRST_PAGE).setVisibility(View.GONE);
        dummyFloat0();
        findViewById(AppResources.Id.SECOND_PAGE).setVisibility(View.VISIBLE);
        SpannableStringBuilder linkBuilder = new SpannableStringBuilder();
        linkBuilder.append(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        // Unlike the first page, these links use fixed offsets from the start: characters 3 to 6
        // and 8 to 11 (ends exclusive). The decrypted line must be at least 12 characters long, or
        // setSpan throws an IndexOutOfBoundsException.
        linkBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.this.openUserAgreement();
            }

            public static String dummyString1(double d, long l, int i, String s) {
                return StringDecoder2.decode(new byte[] {}, new byte[] {});
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat0();
        linkBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.this.openPrivacyPolicy();
            }

            public static void dummyVoid2() {
            }

            public static long dummyLong2(int i, float f, int i1, boolean z) {
                return 614441568971270438L;
            }

            public static void dummyVoid3(long l, int i, float f, String s) {
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat1(610619872, StringDecoder2.decode(new byte[] {}, new byte[] {}), 1788663856);
        linkBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, linkBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView linkText = (TextView) findViewById(AppResources.Id.PRIVACY_LINK);
        linkText.setText(linkBuilder);
        // Needed for the same reason as on the first page: without a link movement method the
        // spans get no clicks.
        linkText.setMovementMethod(LinkMovementMethod.getInstance());
        dummyFloat1(592326145, StringDecoder2.decode(new byte[] {}, new byte[] {}), 1226324221);
        SpannableStringBuilder titleSpannable = new SpannableStringBuilder(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        titleSpannable.setSpan(new AbsoluteSizeSpan(16, true), 0, titleSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(Decryptor.decrypt(new byte[] {}, new byte[] {}))), 0, titleSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, titleSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat1(1311073259, StringDecoder2.decode(new byte[] {}, new byte[] {}), 674113078);
        ((TextView) findViewById(AppResources.Id.TITLE)).setText(titleSpannable);
        TextView closeText = (TextView) findViewById(AppResources.Id.CLOSE_TEXT);
        dummyFloat1(-1343411192, StringDecoder2.decode(new byte[] {}, new byte[] {}), 2006004067);
        TextView confirmText = (TextView) findViewById(AppResources.Id.CONFIRM_TEXT);
        // A separate checkbox from the first page's, also reset to unticked; its visibility
        // follows checkboxRequired the same way.
        CheckBox boxCheckbox = (CheckBox) findViewById(AppResources.Id.BOX_CHECKBOX);
        boxCheckbox.setChecked(false);
        if (this.checkboxRequired) {
            dummyFloat0();
            boxCheckbox.setVisibility(View.VISIBLE);
        } else {
            boxCheckbox.setVisibility(View.GONE);
        }
        SpannableStringBuilder closeSpannable = new SpannableStringBuilder(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        closeSpannable.setSpan(new AbsoluteSizeSpan(18, true), 0, closeSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat1(-1757871012, StringDecoder2.decode(new byte[] {}, new byte[] {}), -329247084);
        closeText.setText(closeSpannable);
        SpannableStringBuilder confirmSpannable = new SpannableStringBuilder(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        confirmSpannable.setSpan(new AbsoluteSizeSpan(18, true), 0, confirmSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dummyFloat1(834915729, StringDecoder2.decode(new byte[] {}, new byte[] {}), -419697447);
        confirmText.setText(confirmSpannable);
        closeText.setOnClickListener(view -> onCloseClick(view));
        // The lambda captures the local checkbox, so confirm checks this page's box rather than
        // agreeCheckBox.
        confirmText.setOnClickListener(view -> handleAgreeClick(boxCheckbox, view));
        dummyFloat1(-2036736779, StringDecoder2.decode(new byte[] {}, new byte[] {}), 538273907);
    }

    /**
     * Decides what a disagree tap means by reading the splash config rather than the app config.
     */
    private void checkAgreementState() {
        SplashConfig config = SplashAdManager.getInstance().getSplashConfig();
        dummyFloat0();
        // When agreement is not mandatory, disagreeing still finishes with RESULT_OK, which stores
        // the agreed flag. Otherwise the user is moved to the second page to reconsider.
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            setupAgreementPage();
            dummyFloat0();
        }
    }

    /**
     * Returns true when the flag is already stored, so the caller can continue at once. Returns
     * false both for a null activity and after launching this screen, in which case the caller
     * must wait for the result.
     */
    public static boolean showIfNotAgreed(Activity activity) {
        if (activity == null) {
            return false;
        }
        dummyFloat0();
        if (hasAgreed(activity.getApplicationContext())) {
            return true;
        }
        // Starts without extras, so onCreate shows the first page.
        ActivityUtils.startActivityForResult(activity, AgreementActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        dummyFloat1(50916138, StringDecoder2.decode(new byte[] {}, new byte[] {}), 862402398);
        return false;
    }

    /**
     * Reads the application-level preference under PREF_AGREED_KEY, so the answer does not depend
     * on which activity's context is passed.
     */
    public static boolean hasAgreed(Context context) {
        return PrefsHelper.getBoolean(context, PREF_AGREED_KEY);
    }

    /**
     * Writes false rather than removing the key, so the next showIfNotAgreed call launches the
     * screen again.
     */
    public static void resetAgreement(Context context) {
        PrefsHelper.putBoolean(context, PREF_AGREED_KEY, false);
        dummyFloat0();
    }

    /**
     * Always launches the screen, even if the user already agreed, and opens directly on the
     * second page through EXTRA_FORCE_SHOW.
     */
    public static void open(Activity activity) {
        Bundle args = new Bundle();
        dummyFloat0();
        args.putBoolean(EXTRA_FORCE_SHOW, true);
        ActivityUtils.startActivityForResult(activity, AgreementActivity.class, args, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Single exit point for every button path.
     */
    public void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            dummyFloat1(1948865083, StringDecoder2.decode(new byte[] {}, new byte[] {}), -1395129958);
            // The flag is written before setResult and finish, so a caller that checks hasAgreed
            // on receiving RESULT_OK already sees true.
            PrefsHelper.putBoolean(getApplicationContext(), PREF_AGREED_KEY, true);
            QfqBaseInitializer.ɿ();
        }
        setResult(resultCode);
        dummyFloat1(1147924868, StringDecoder2.decode(new byte[] {}, new byte[] {}), 698593732);
        finish();
        // Zero animations on exit, while both launchers use fade-in and fade-out on entry.
        overridePendingTransition(0, 0);
    }

    /**
     * Base for all four link spans: blue text without underline. Subclasses only supply onClick,
     * and one of them re-applies the no-underline rule after calling super.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        public static boolean dummyBool0(int i, double d) {
            return true;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The RGB values 99, 169, 248 give the light blue used for every link on both pages.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
            dummyFloat2(4426864045766796625L, 500744222);
        }

        public static int dummyInt0() {
            return 1022914906;
        }

        public static float dummyFloat2(long j, int i) {
            return 0.9481495F;
        }
    }
}
