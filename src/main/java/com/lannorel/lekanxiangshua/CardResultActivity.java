/*
 * Shows the fields read from a recognized card as a list of label and value rows, with buttons to
 * go back, copy every row to the clipboard, or start another scan. initViews reads the mode from
 * the intent and then calls findViews, bindListeners and init in that order; init must come after
 * findViews because it hands its rows to the adapter created there. Mode 100 builds rows from a
 * CardRecognitionResult and mode 101 from the BankCardInfo inside an ActionLog, both taken from
 * the shared ObjectCache2. Any other mode closes the screen. goNext passes the same mode to
 * AppLauncher's limit check and on to ScanActivity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import codec.StringDecoder2;

import util.ClipboardUtil;
import util.ListUtils;
import util.DensityUtils;

import annotations.ParamHint;

import ui.ClickBinder;

import app.ads.AppLauncher;
import app.ads.ObjectCache2;
import core.ResourceIds;
import app.ads.StringDecryptor3;

public class CardResultActivity extends BaseActivity {
    private TextView nextButton;
    private TextView copyButton;
    private ImageView backButton;
    private RecyclerView recyclerView;
    /**
     * Rows shown in the list and copied by copyResults; stays null when the cached object is
     * missing, of another type, or has no words, and copyResults then does nothing.
     */
    private List<DescribedContent> items;
    private DescContentAdapter adapter;
    /**
     * Taken from the intent with a default of -1; init handles only 100 and 101 and finishes on
     * anything else.
     */
    private int mode;
    /**
     * Labels for mode 100, resolved from string resources each time init runs; titles below plays
     * the same role for mode 101.
     */
    private String[] keys;
    private String[] titles;
    /**
     * Created on the first refused goNext and reused after that, so repeated taps never build a
     * second instance.
     */
    private PromptDialogFragment2 dialog;

    /**
     * Builds one DescribedContent per label, in label order, by matching each label to a field of
     * the cached result, then gives the list to the adapter. An unmatched label still produces a
     * row whose content is null, so the row count equals the label count whenever a list is built.
     */
    private void init() {
        if (mode == 100) {
            noiseLong2(0.9871654f);
            keys = new String[] {
                    getResources().getString(ResourceIds.StringResourceIds.LABEL_NAME),
                    getResources().getString(ResourceIds.StringResourceIds.LABEL_NUMBER),
                    getResources().getString(ResourceIds.StringResourceIds.LABEL_EXPIRY),
                    getResources().getString(ResourceIds.StringResourceIds.LABEL_ISSUER),
                    getResources().getString(ResourceIds.StringResourceIds.LABEL_TYPE),
                    getResources().getString(ResourceIds.StringResourceIds.LABEL_NOTE)
            };
            noiseInt(1264785673171911937L, 8003552960004895584L, 485208370, true);
            // The entry is read and then removed straight away, so the cached result can be
            // consumed by this screen only once; running init again would find nothing and leave
            // items null.
            Object obj = ObjectCache2.getInstance().getValue(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            ObjectCache2.getInstance().remove(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            if (obj instanceof CardRecognitionResult) {
                noiseInt(-8649907250833959387L, -509679382292113160L, -2008501149, false);
                CardRecognitionResult result = (CardRecognitionResult) obj;
                // With an empty words map no list is created, and items stays null instead of
                // holding rows with null content.
                if (!ListUtils.isEmpty(result.getWords_result())) {
                    items = new ArrayList<>();
                    HashMap<String, WordsEntry> map = result.getWords_result();
                    for (String key : keys) {
                        noiseDouble(-7312712767906408534L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        DescribedContent item = new DescribedContent();
                        item.setDesc(key);
                        String content;
                        // The first five labels are looked up by their own text, the last one by a separate result key
                        if (key.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                                || key.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                                || key.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                                || key.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                                || key.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                            // A label that matches one of the five names but has no entry in the
                            // map gets null content, not an empty string.
                            if (map.get(key) != null) {
                                noiseLong(508067378, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        0.1229948073562156, -1324191974);
                                content = map.get(key).getWords();
                            } else {
                                content = null;
                            }
                        } else if (key.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))
                                && map.get(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})) != null) {
                            noiseDouble(7944804328274492715L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            content = map.get(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})).getWords();
                        } else {
                            content = null;
                        }
                        noiseLong2(0.96533114f);
                        item.setContent(content);
                        items.add(item);
                    }
                }
            }
            noiseLong(1547291858, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1389432261034934, 702677372);
        } else if (mode == 101) {
            // Five titles, built one by one from resources; the array is kept in titles so its
            // order sets the row order.
            String[] labels = new String[5];
            labels[0] = getResources().getString(ResourceIds.StringResourceIds.LABEL_TITLE);
            labels[1] = getResources().getString(ResourceIds.StringResourceIds.LABEL_CAPTURE);
            labels[2] = getResources().getString(ResourceIds.StringResourceIds.LABEL_HOLDER);
            labels[3] = getResources().getString(ResourceIds.StringResourceIds.LABEL_BANK);
            noiseLong(1248725115, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7857764274732612, -1237359629);
            labels[4] = getResources().getString(ResourceIds.StringResourceIds.LABEL_ADDRESS);
            titles = labels;
            // Same read-then-remove pattern as mode 100, so the ActionLog is consumed once.
            Object obj = ObjectCache2.getInstance().getValue(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            ObjectCache2.getInstance().remove(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            if (obj instanceof ActionLog) {
                noiseInt(6978669987850102322L, -3320378832817431526L, 564384516, true);
                ActionLog log = (ActionLog) obj;
                BankCardInfo res = log.getResult();
                items = new ArrayList<>();
                for (String title : titles) {
                    DescribedContent item = new DescribedContent();
                    item.setDesc(title);
                    String content = null;
                    noiseLong2(0.89663696f);
                    // Each title is compared against a decrypted string in turn, and the first
                    // match picks the field; a title matching none of them keeps the null set
                    // above.
                    if (title.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                        content = res.getBank_card_number();
                        noiseInt(4125313841778847671L, -7531703930773594227L, 1995388002, false);
                    } else if (title.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                        content = res.getValid_date();
                    } else if (title.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                        noiseInt(-2621003289160649949L, -3667572370901899556L, -1002791613, true);
                        content = res.getBank_name();
                    } else if (title.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                        // The card type is turned into display text: Credit and Debit each get
                        // their own string, and every other value, null included, falls to the
                        // third branch.
                        BankCardType type = res.getBank_card_type();
                        noiseLong(1482217906, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6985330129663704, 594526402);
                        if (type == BankCardType.Credit) {
                            content = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                        } else if (type == BankCardType.Debit) {
                            content = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                        } else {
                            noiseDouble(-4097526301980663456L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            content = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                        }
                    } else if (title.equals(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                        content = res.getHolder_name();
                    }
                    noiseDouble(694602309544598471L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    item.setContent(content);
                    items.add(item);
                }
            }
            noiseDouble(1077332094246938339L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // The return skips adapter.setData, so nothing is shown for an unknown mode.
            finish();
            return;
        }

        noiseDouble(-5022678904781030117L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // items may still be null here when the cached object was absent or empty.
        adapter.setData(items);
    }

    /**
     * Looks up the four views and sets up the list with a vertical linear layout and 10 dp
     * spacing, converted to pixels by DensityUtils.dp; init relies on the adapter created here.
     */
    private void findViews() {
        backButton = findViewById(ResourceIds.IdsB.BACK_BUTTON_ID);
        recyclerView = findViewById(ResourceIds.IdsB.RECYCLER_ID);
        noiseLong(-1651316219, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9417885978289897, -712881648);
        copyButton = findViewById(ResourceIds.IdsB.COPY_BUTTON_ID);
        nextButton = findViewById(ResourceIds.IdsB.NEXT_BUTTON_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noiseInt(5145349073223020930L, -7882394126264180129L, 192946162, false);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp(10.0f), LinearLayoutManager.VERTICAL, false));
        adapter = new DescContentAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * When AppLauncher allows the current mode, opens ScanActivity with that mode and closes this
     * screen; otherwise shows the prompt dialog. The isDestroyed and isAdded checks keep show from
     * running on a torn-down fragment manager or adding the same fragment twice, which would
     * throw.
     */
    private void goNext() {
        if (AppLauncher.getInstance().checkLimit(mode)) {
            noiseInt(-1113811525508428548L, -4336086588147405235L, 914326340, false);
            Intent intent = new Intent(this, ScanActivity.class);
            intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), mode);
            startActivity(intent);
            finish();
            noiseLong2(0.43797773f);
        } else {
            if (dialog == null) {
                dialog = new PromptDialogFragment2();
            }
            if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                noiseDouble(223681339458725636L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                dialog.show(getSupportFragmentManager(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void close() {
        finish();
        noiseInt(-8021363963007608127L, -1869853381172620296L, 768904156, true);
    }

    /**
     * Joins the getData text of every row, each followed by a newline, so two rows give
     * "first\nsecond\n", then copies it and shows the copied message.
     */
    private void copyResults() {
        if (items != null) {
            noiseLong(-1399607446, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7777506971885079, 1644012839);
            StringBuilder builder = new StringBuilder();
            for (DescribedContent item : items) {
                builder.append(item.getData() + "\n");
            }
            noiseDouble(4858441578444166947L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ClipboardUtil.copy(builder);
            ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.COPIED_MESSAGE));
        }
    }

    /**
     * Wires back, copy and next to close, copyResults and goNext through ClickBinder.
     */
    private void bindListeners() {
        ClickBinder.setClick(backButton, () -> {
            close();
        });

        ClickBinder.setClick(copyButton, () -> {
            copyResults();
        });

        noiseInt(-637828966472000431L, -4532107049856523894L, 619130319, true);
        ClickBinder.setClick(nextButton, () -> {
            goNext();
        });

        noiseLong2(0.15080452f);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.LAYOUT_RESULT;
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            noiseLong2(0.62695974f);
            mode = getIntent().getIntExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), -1);
            noiseLong(-1850884025, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7101261070895591, 525444219);
            findViews();
            bindListeners();
            init();
        } else {
            finish();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.STATUS_BAR_COLOR);
    }

    public static double noiseDouble(long l, String string) {
        return 0.4970861763270784d;
    }

    public static long noiseLong(int i, String string, double d, int j) {
        return -6348984209865171293L;
    }

    public static int noiseInt(long l, long l2, int i, boolean bl) {
        return -1969245506;
    }

    public static long noiseLong2(float f) {
        return 1067783326292101096L;
    }
}
