/*
 * Form page that lists five input options in a RecyclerView and, through getSubtitle, checks the
 * entries and joins them into one text. initArguments binds the list view, then populateItems
 * builds options with codes 1 to 5 and hands them to an EditTextConfigurator adapter. getSubtitle
 * reads the entries back from that adapter. It shows a toast and returns null on the first failed
 * check; otherwise it wraps each non-empty label in fixed text chosen by its code. answerBuilder
 * is reused between calls and cleared each time.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder;

import util.ListUtils;
import util.DensityUtils;

import app.ads.FilterOption;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class FormInputFragment extends BaseSubtitleFragment {

    private RecyclerView recyclerView;
    private EditTextConfigurator adapter;

    /**
     * Options shown in the form; the list is created on first use and populateItems appends to it.
     */
    private List<FilterOption> items;
    /**
     * Buffer for the joined answer, kept across calls and emptied at the start of each
     * getSubtitle.
     */
    private StringBuilder answerBuilder;

    public static FormInputFragment newInstance() {
        double a = marker();
        Bundle args = new Bundle();

        FormInputFragment fragment = new FormInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Views must be bound before populateItems, which sets the layout manager and adapter on
        // recyclerView.
        bindViews();
        logEvent(-974092176007294911L, StringDecoder.decode(new byte[] {}, new byte[] {}), 616133930);
        onReady();
        populateItems();
    }

    @Override
    public int getLayoutId() {
        return ListResIds.Layout.fragmentForm;
    }

    /**
     * Validates the entered values and joins them into one text; returns null when a check fails.
     */
    @Override
    public String getSubtitle() {
        // There is no adapter, and so no answer, until populateItems has run.
        if (adapter == null) return null;
        logEvent(-4273188029525108221L, StringDecoder.decode(new byte[] {}, new byte[] {}), 1648448947);
        List<FilterOption> options = adapter.getInputItems();
        // No entries give null, not a text holding only the opening and closing parts.
        if (ListUtils.isEmpty(options)) return null;

        if (answerBuilder == null) answerBuilder = new StringBuilder();
        // Empties the text kept from the previous call so it is not repeated.
        answerBuilder.setLength(0);
        marker();
        answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));

        for (FilterOption option :
                options) {
            // A selected option with an empty label stops the whole check and shows that option's
            // description as the message.
            if (option.isSelected() && TextUtils.isEmpty(option.getLabel())) {
                ToastUtils.showShort(option.getDescription());
                logEvent(-3569549706863729312L, StringDecoder.decode(new byte[] {}, new byte[] {}), -1917424630);
                return null;
            }
            // Code 2 is matched against its pattern whether or not it has text, while code 4 below
            // is matched only when it does.
            if (option.getCode() == 2) {
                marker();
                if (!option.getLabel().matches(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}))) {
                    ToastUtils.showShort(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                    logEvent(-4657919136674142173L, StringDecoder.decode(new byte[] {}, new byte[] {}), 496761593);
                    return null;
                }
            }
            // Code 4 is optional: an empty label skips the pattern, and only non-empty text that
            // fails it is rejected.
            if (option.getCode() == 4 && !TextUtils.isEmpty(option.getLabel())
                    && !option.getLabel().matches(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}))) {
                marker();
                ToastUtils.showShort(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                return null;
            }

            logEvent(-8577690834259094823L, StringDecoder.decode(new byte[] {}, new byte[] {}), -1498613268);
            // Empty labels add nothing. Codes 1 to 5 each put their label between a prefix and
            // suffix chosen by the code, and any other code adds nothing.
            if (!TextUtils.isEmpty(option.getLabel())) {
                int code = option.getCode();
                if (code != 1) {
                    if (code != 2) {
                        if (code == 3) {
                            answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {})).append(option.getLabel())
                                    .append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                        } else if (code == 4) {
                            answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {})).append(option.getLabel())
                                    .append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                        } else if (code == 5) {
                            marker();
                            answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}))
                                    .append(option.getLabel()).append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                        }
                    } else {
                        answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {})).append(option.getLabel())
                                .append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                    }
                } else {
                    answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {})).append(option.getLabel())
                            .append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
                    marker();
                }
            }
        }

        marker();
        // Closing text goes after every option part; with codes 1 and 2 filled and the rest empty,
        // the result is the opening text, part 1, part 2, then the closing text.
        answerBuilder.append(StringDecryptor5.decrypt(new byte[] {}, new byte[] {}));
        return answerBuilder.toString();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ListResIds.Id.recyclerView);
        marker();
    }

    private void populateItems() {
        if (items == null) {
            marker();
            items = new ArrayList<>();
        }

        // These codes must match the ones getSubtitle tests; codes 1 and 2 are built with the
        // extra true argument, and 3 to 5 without it.
        items.add(new FilterOption(1, StringDecryptor5.decrypt(new byte[] {}, new byte[] {}),
                StringDecryptor5.decrypt(new byte[] {}, new byte[] {}), true));
        items.add(new FilterOption(2, StringDecryptor5.decrypt(new byte[] {}, new byte[] {}),
                StringDecryptor5.decrypt(new byte[] {}, new byte[] {}), true));
        items.add(new FilterOption(3, StringDecryptor5.decrypt(new byte[] {}, new byte[] {}),
                StringDecryptor5.decrypt(new byte[] {}, new byte[] {})));
        items.add(new FilterOption(4, StringDecryptor5.decrypt(new byte[] {}, new byte[] {}),
                StringDecryptor5.decrypt(new byte[] {}, new byte[] {})));
        items.add(new FilterOption(5, StringDecryptor5.decrypt(new byte[] {}, new byte[] {}),
                StringDecryptor5.decrypt(new byte[] {}, new byte[] {})));

        double a = marker();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row spacing is built from 20 dp converted to pixels for the current screen.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(20.0F), 1, false));

        adapter = new EditTextConfigurator();
        recyclerView.setAdapter(adapter);

        a = marker();
        adapter.submitList(items);
    }

    private void onReady() {

    }

    public static boolean logEvent(long id, String method, int level) {
        return true;
    }

    public static double marker() {
        return 0.6257181890887115;
    }
}
