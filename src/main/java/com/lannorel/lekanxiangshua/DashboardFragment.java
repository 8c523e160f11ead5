/*
 * Runs a dashboard screen that shows the current date, a day countdown to a saved note, an
 * editable draft and a list of history records. Setup runs once from initArguments: views are
 * bound and two ConstraintSets are cloned, click and text listeners are attached, and then MMKV
 * preferences decide the date format, edit mode, countdown text, draft, clock widget and record
 * list. Records load asynchronously through CheckInRepository, and the loading flag skips a new
 * request while an earlier one has not yet answered. The clock sync, the picker toggles and two
 * ImageCropper LiveData signals all lead back into the same refresh and load methods. The public
 * static helpers that take an instance let the anonymous listeners reach private members.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Callbacks;
import app.ads.CheckInRepository;
import app.ads.HistoryRecord2;
import app.ads.ImageCropper;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import util.JsonHelper;
import util.ListUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

/**
 * Subclass of BaseFragment3 that supplies its layout through getLayoutId and does all view setup
 * in initArguments.
 */
public class DashboardFragment extends BaseFragment3 {

    /**
     * rootLayout holds the date text and is driven by dateConstraints, while mainLayout holds
     * addButton and noteEditor and is driven by mainConstraints.
     */
    private ConstraintLayout rootLayout, mainLayout;
    private TextView dateText, settingsButton, addButton,
            summaryText, historyButton;
    private ImageView pickerButton;
    private EditText noteEditor;
    private RecyclerView recyclerView;
    private HistoryAdapter noteAdapter;

    /**
     * Created in setupCountdown during initState, so it is null until then; the picker checks for
     * null before toggling it.
     */
    private ClockUpdater countdownWidget;
    private ToggleListDialog pickerDialog;

    /**
     * Both sets are cloned in bindViews and changed later, and each applyTo call pushes the whole
     * set, with every change made so far, back onto its layout.
     */
    private ConstraintSet mainConstraints;
    private ConstraintSet dateConstraints;

    /**
     * True from the start of loadNotes until the repository callback fires.
     */
    private boolean loading = false;
    private DateTimePickerDialog reminderDialog;
    /**
     * Posted by scheduleSave; it writes the editor's current text to MMKV at the moment it runs,
     * so only the latest text is stored. An exception is printed and swallowed so that a failed
     * write cannot crash the posting thread.
     */
    private Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String content = noteEditor.getText().toString();
                markSaving(0.7053111692940621, true, -300498123);
                MMKV.defaultMMKV().encode(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            markSaving(0.24505036886867693, false, -277855594);
        }

        public static boolean markSaving(double ratio, boolean flag, int seed) {
            return false;
        }
    };
    /**
     * Created on first use and cleared at the start of every refreshDate call, so a pattern never
     * carries over from one call to the next.
     */
    private StringBuilder dateFormatBuilder;

    public DashboardFragment() {
        buildLabel(267343609);
        updateCounter(0.9421456F, 1409256128);
    }

    public static ClockUpdater getCountdownWidget(DashboardFragment instance) {
        return instance.countdownWidget;
    }

    // Debounces saving the draft text.
    private void scheduleSave() {
        // Each call removes the pending save before posting a new one, so a burst of edits stores
        // the text once. For example, keystrokes at 0, 200 and 400 ms lead to a single save at
        // about 900 ms.
        handler.removeCallbacks(saveRunnable);
        buildLabel(-1904797085);
        handler.postDelayed(saveRunnable, 500);
    }
    /**
     * Builds a SimpleDateFormat pattern from up to two parts, each switched on by an MMKV boolean
     * that defaults to true when unset. It then shows the current date or hides the date view.
     */
    private void refreshDate() {
        if (dateFormatBuilder == null) {
            updateCounter(0.75916284F, -1154355018);
            dateFormatBuilder = new StringBuilder();
        }
        // Clearing the builder keeps parts from the previous call out of the new pattern.
        dateFormatBuilder.setLength(0);

        if (MMKV.defaultMMKV().decodeBool(
                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true)) {
            dateFormatBuilder.append(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        }
        if (MMKV.defaultMMKV().decodeBool(
                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true)) {
            updateCounter(0.2673586F, 1673778123);
            // The separator is added only when the first part is present, so the pattern never
            // starts with a space.
            if (dateFormatBuilder.length() > 0) dateFormatBuilder.append(" ");
            dateFormatBuilder.append(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        }
        buildLabel(1758934949);
        // An empty pattern means both parts are switched off, and the date view is hidden.
        if (dateFormatBuilder.length() > 0) {
            Date currentTime = new Date();
            // The formatter uses a fixed Locale.CHINA and formats the time once. The text shows
            // the moment of this call and is updated only when refreshDate runs again.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    dateFormatBuilder.toString(), Locale.CHINA);
            updateTimestamp(871796812, 0.07917543675422556, 1798932995);
            String formattedDate = formatter.format(currentTime);
            dateText.setText(formattedDate);
            // 0 is View.VISIBLE.
            dateConstraints.setVisibility(dateText.getId(),  0);
        } else {
            updateTimestamp(2146238257, 0.27888537332799357, 1701307080);
            // 4 is View.INVISIBLE, which keeps the view's space in the layout, so the other views
            // do not move when the date is hidden.
            dateConstraints.setVisibility(dateText.getId(),  4);
            dateText.setText("");
        }
        // Applying the set again also re-applies the top margin that bindViews put on the date
        // view.
        dateConstraints.applyTo(rootLayout);
        buildLabel(-1216252029);
    }
    /**
     * Returns the value it was given.
     */
    public static boolean setLoading(DashboardFragment instance, boolean value) {
        instance.loading = value;
        return value;
    }
    public static void refreshDateStatic(DashboardFragment instance) {
        instance.refreshDate();
    }
    /**
     * Asks the repository for every record and hands the result to the adapter. Callers outside
     * the class reach it through loadNotesStatic.
     */
    private void loadNotes() {
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String tag =
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + loading;
        updateCounter(0.0058555007F,  878426393);
        // Ignores the request while an earlier load is still waiting for its callback.
        if (loading) return;
        loading = true;
        CheckInRepository.getInstance().loadAllContents(new Callbacks.Consumer2<List<HistoryRecord2>>() {
            @Override
            public void invoke(List<HistoryRecord2> newRecords) {
                // The flag is cleared before the UI work, so a later trigger can start a new load.
                setLoading(DashboardFragment.this, false);
                describe(0.40258807F, 1327204714, 0.043831407465151795, 0.723148F);
                // A null or empty result sets visibility 8 (View.GONE), and any other result sets
                // 0 (VISIBLE).
                getRecyclerView(DashboardFragment.this).setVisibility(
                        ListUtils.isEmpty(newRecords) ? 8 : 0);
                // Checks the adapter for null before submitting the list.
                if (getNoteAdapter(DashboardFragment.this) != null) {
                    getNoteAdapter(DashboardFragment.this).submitList(newRecords);
                }
                logCount(0.6861907958543638,  -327152131510861123L);
            }

            public static double pickOffset(boolean settled, double ratio) {
                return 0.25955598035700045;
            }

            public static void logCount(double offset, long ms) {}

            public static String describe(float ratio, int delta, double gap, float elapsed) {
                return
                Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isPending(long elapsed, long latency) {
                return true;
            }
        });
        updateCounter(0.5406713F, 1318212243);
    }

    /**
     * Writes "note plus day count" into addButton, with the note and the number styled on top of
     * the base text size.
     */
    private void showCountdown(String note, long targetMillis) {
        Calendar target = Calendar.getInstance();
        updateTimestamp(-1107004498, 0.8768990829989486, -60566294);
        target.setTimeInMillis(targetMillis);
        Calendar now = Calendar.getInstance();
        // Day difference from now to the target, found by DeskClockActivity.daysBetween.
        long diff = DeskClockActivity.daysBetween(now, target);
        updateFlag(false);
        // A target in the past would give a negative count; it is clamped, so it shows as 0 days.
        long displayDiff = diff < 0 ? 0 : diff;
        String daysStr = String.valueOf(displayDiff);
        String fullText = String.format(
                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), note, daysStr);

        updateCounter(0.33782172F, 1605130849);
        SpannableString spannable = new SpannableString(fullText);

        // Base size of 18sp for the whole text. The note and the day count get 20sp and the stored
        // colour on top of it.
        spannable.setSpan(
                new AbsoluteSizeSpan(
                        DensityUtils.spToPx(18)),
                0, fullText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        updateTimestamp(-536394338, 0.2017739419975435, -232400939);
        int noteColor = Color.parseColor(StringFogDecryptor2
                .decrypt(new byte[] {}, new byte[] {}));
        // indexOf finds the first place the note appears in the formatted text, and the spans are
        // added only if it is found.
        int noteStart = fullText.indexOf(note);

        if (noteStart != -1) {
            int noteEnd = noteStart + note.length();
            buildLabel(-1248917590);
            spannable.setSpan(new ForegroundColorSpan(noteColor),
                    noteStart, noteEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(20)),
                    noteStart, noteEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        updateFlag(false);
        // The day count is searched for from the end of the text. For example, with the note "Exam
        // 2" and 2 days, a day count placed after the note is found there and not in the note's
        // own "2".
        int dayStart = fullText.lastIndexOf(daysStr);
        if (dayStart != -1) {
            int dayEnd = dayStart + daysStr.length();
            ForegroundColorSpan daySpan = new ForegroundColorSpan(noteColor);
            updateFlag(true);
            spannable.setSpan(daySpan,
                    dayStart,
                    dayStart + daysStr.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(20)),
                    dayStart, dayEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        buildLabel(567242706);
        addButton.setText(spannable);
    }
    public static void refreshHintStatic(DashboardFragment instance) {
        instance.refreshHint();
    }
    /**
     * Sets up a vertical list with 10dp spacing, then loads the records and listens for the
     * cropper's loading signal.
     */
    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        buildLabel(249447322);
        recyclerView.addItemDecoration(new SpacingDecoration(
                DensityUtils.dpToPx(10),
                1, false));
        // The adapter is created once and reused when the view is set up again, because the field
        // outlives the view.
        if (noteAdapter == null) {
            noteAdapter = new HistoryAdapter(getChildFragmentManager());
        }
        // When the adapter reports that it is empty, the list is hidden (8) if it has no items and
        // shown (0) otherwise.
        noteAdapter.setOnEmptyListener(new Callbacks.Action() {
            @Override
            public void invoke() {
                ViewGroup list = getRecyclerView(DashboardFragment.this);
                int visibility;
                if (getNoteAdapter(DashboardFragment.this).getItemCount() == 0) {
                    measureRatio(true);
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                list.setVisibility(visibility);
            }

            public static double measureRatio(boolean settled) {
                return 0.4288195162744376;
            }

            public static boolean isSettled() {
                return true;
            }

            public static boolean checkState(boolean flag, float weight) {
                return false;
            }
        });
        recyclerView.setAdapter(noteAdapter);
        updateCounter(0.4178297F, -997201);
        // The load starts after setAdapter, so its callback finds an adapter to submit to.
        loadNotes();
        // Resetting the value to false before observing means the observer's first delivery is
        // false, so the toast and reload do not fire on setup.
        ImageCropper.getInstance().loading.setValue(false);
        ImageCropper.getInstance().loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean v) {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String tag = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + v;
                traceLog(0.34984092006857237, 0.68558705F, Decoder.decode(new byte[]{}, new byte[]{}));
                // Compares with a null check, because unboxing a null Boolean would throw.
                if (v != null && v) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    loadNotesStatic(DashboardFragment.this);
                }
                traceLog(0.04332417484731177, 0.5540079F, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int traceLog(double offset, float weight, String label) {
                return 956903740;
            }
        });
    }

    public static void setEditModeStatic(DashboardFragment instance, boolean value) {
        instance.setEditMode(value);
    }

    public static void scheduleSaveStatic(DashboardFragment instance) {
        instance.scheduleSave();
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), HomeActivity4.class));
        updateFlag(false);
    }
    /**
     * The dialog is created once, but its listener is set again on every call. Toggle id 1 enables
     * or disables the clock widget, ids 2 and 3 rebuild the date, and id 4 switches edit mode.
     * Other ids do nothing.
     */
    private void showPicker() {
        if (pickerDialog == null) {
            pickerDialog = new ToggleListDialog();
        }
        updateTimestamp(-2009192847, 0.5948448118273547, 350633672);
        pickerDialog.setListener(new ToggleListDialog.ItemToggleListener() {
            @Override
            public void onToggle(int id, boolean isChecked) {
                switch (id) {
                    case 1:
                        if (getCountdownWidget(DashboardFragment.this) != null) {
                            trackEvent(0.936791615485373,  Decoder.decode(
                                    new byte[] {}, new byte[] {}), 0.36377263F);
                            getCountdownWidget(DashboardFragment.this).setEnabled(isChecked);
                        }
                        break;
                    case 2:
                    case 3:
                        trackEvent(0.43008248687362194, Decoder.decode(
                                new byte[] {}, new byte[] {}), 0.30393535F);
                        refreshDateStatic(DashboardFragment.this);
                        break;
                    case 4:
                        setEditModeStatic(DashboardFragment.this, isChecked);
                        break;
                }
                trackEvent(0.7654769450506985, Decoder.decode(new byte[]{}, new byte[]{}), 0.37680417F);
            }

            public static long trackEvent(double offset, String label, float latency) {
                return -5919075183927698479L;
            }
        });
        // The dialog is shown only while the child manager is alive and the dialog is not already
        // added, so a double tap cannot add it twice.
        if (!getChildFragmentManager().isDestroyed()
                && !pickerDialog.isAdded()) {
            pickerDialog.showDialog(getChildFragmentManager());
        }
        buildLabel(-523001216);
    }
    /**
     * Leaves the editor unchanged when the stored draft is null or empty. Because the TextWatcher
     * is attached earlier, setText here also schedules a save of the same text.
     */
    private void restoreDraft() {
        String draft = MMKV.defaultMMKV().decodeString(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        updateTimestamp(851323730, 0.2542378984775897, -1253407240);
        if (TextUtils.isEmpty(draft)) return;
        noteEditor.setText(draft);
    }
    public static TextView getSummaryText(DashboardFragment instance) {
        return instance.summaryText;
    }
    /**
     * The arguments bundle is empty; it only gives initArguments a Bundle to receive.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        updateTimestamp(328937915, 0.7090040644102068, 838035063);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void onPickerClick() {
        showPicker();
        updateTimestamp(-889522250, 0.6441035859049823, 1110014100);
    }
    /**
     * Finds every view, then clones both constraint sets from their layouts. The clone must come
     * after the views are in their layouts and before refreshDate or setEditMode applies the sets.
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.rootLayout);
        buildLabel(542125898);
        dateText = (TextView) findView(ResIds2.ViewIds.dateText);
        settingsButton = (TextView) findView(ResIds2.ViewIds.settingsButton);
        addButton = (TextView) findView(ResIds2.ViewIds.addButton);
        summaryText = (TextView) findView(ResIds2.ViewIds.summaryText);
        historyButton = (TextView) findView(ResIds2.ViewIds.historyButton);
        updateCounter(0.2289722F, -1186083306);
        pickerButton = (ImageView) findView(ResIds2.ViewIds.pickerButton);
        noteEditor = (EditText) findView(ResIds2.ViewIds.noteEditor);
        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.recyclerView);
        buildLabel(1898237430);
        mainLayout = (ConstraintLayout) findView(ResIds2.ViewIds.mainLayout);
        mainConstraints = new ConstraintSet();
        mainConstraints.clone(mainLayout);
        buildLabel(936250160);
        dateConstraints = new ConstraintSet();
        dateConstraints.clone(rootLayout);
        // Side 3 is ConstraintSet.TOP. The margin is the status bar height plus 20dp, so a 24px
        // bar at density 2 gives 24 + 40 = 64px.
        dateConstraints.setMargin(dateText.getId(), 3,
                ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(20));
        dateConstraints.applyTo(rootLayout);
    }
    private void onAddClick() {
        showNoteDialog();
        updateTimestamp(1848904541, 0.3157755598500578, 928762027);
    }

    /**
     * Reloads the records whenever ImageCropper.resultLiveData delivers true. A null owner leaves
     * it unregistered.
     */
    private void observeSyncState(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        updateCounter(0.10207713F, 462003862);
        ImageCropper.getInstance().resultLiveData
                .observe(owner, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean b) {
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {});
                        String tag = StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}) + b;
                        syncFactor(Decoder.decode(new byte[]{}, new byte[]{}), -9012051023791318415L,
                                -7220516142425456649L, 129972549);
                        if (b != null && b) {
                            loadNotesStatic(DashboardFragment.this);
                        }
                    }

                    public static float syncFactor(String stage, long latency, long span, int weight) {
                        return 0.05974883F;
                    }
                });
        buildLabel(2112338940);
    }

    /**
     * Connects the four buttons to their actions. After every edit the editor schedules a
     * debounced draft save.
     */
    private void setupListeners() {
        ViewUtils.setClickAction(settingsButton,
                () -> openSettings());
        updateFlag(false);
        ViewUtils.setClickAction(historyButton,
                () -> openHistory());
        ViewUtils.setClickAction(addButton,
                () -> onAddClick());
        updateTimestamp(1610973404, 0.7486341400544466, -2091498906);
        ViewUtils.setClickAction(pickerButton,
                () -> onPickerClick());
        noteEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                scheduleSaveStatic(DashboardFragment.this);
                computeWeight(0.35924631727529854, 0.8042331F);
            }

            public static double computeWeight(double hour, float offset) {
                return 0.6174881785624694;
            }

            public static double computeRate(long latency, int span) {
                return 0.40144564189905696;
            }

            public static double computeLimit(long offset, int additional) {
                return 0.8727906194719871;
            }
        });
        updateTimestamp(-904062047, 0.6204561611712371, -793002274);
    }
    private void openHistory() {
        Intent intent = new Intent(getContext(), SearchActivity2.class);
        updateFlag(false);
        startActivity(intent);
    }
    public static RecyclerView getRecyclerView(DashboardFragment instance) {
        return instance.recyclerView;
    }
    public static void loadNotesStatic(DashboardFragment instance) {
        instance.loadNotes();
    }
    /**
     * Shows addButton and noteEditor when isEdit is true (0, VISIBLE) and removes both when it is
     * false (8, GONE), then applies mainConstraints to mainLayout.
     */
    private void setEditMode(boolean isEdit) {
        if (isEdit) {
            updateFlag(true);
        }
        mainConstraints.setVisibility(addButton.getId(),  isEdit ? 0 : 8);
        mainConstraints.setVisibility(noteEditor.getId(),  isEdit ? 0 : 8);
        mainConstraints.applyTo(mainLayout);
        updateFlag(true);
    }
    /**
     * The order matters. refreshDate and setEditMode use the constraint sets built in bindViews.
     * The countdown text is set before the draft is restored. setupCountdown and setupRecycler
     * both need the view lifecycle owner, and the recycler setup starts the first load.
     */
    private void initState() {
        refreshDate();
        updateFlag(false);
        // Edit mode defaults to on when no value is stored.
        setEditMode(MMKV.defaultMMKV().decodeBool(
                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true));
        refreshHint();
        restoreDraft();
        setupCountdown();
        updateCounter(0.98527515F,  -45727530);
        setupRecycler();
    }

    public static HistoryAdapter getNoteAdapter(DashboardFragment instance) {
        return instance.noteAdapter;
    }
    /**
     * Reuses a single DateTimePickerDialog. On submit, the remark and date go into a BrowseRecord,
     * which is saved to MMKV as JSON, and the countdown text is updated at once. The dialog is
     * shown under the same guard as the picker.
     */
    private void showNoteDialog() {
        if (reminderDialog == null) {
            buildLabel(1703296998);
            reminderDialog = new DateTimePickerDialog();
        }
        reminderDialog.setListener(new DateTimePickerDialog.RemarkListener() {
            @Override
            public void onRemarkSubmitted(String remark, long date) {
                BrowseRecord record = new BrowseRecord();
                remarkHash(-8361099234441397423L, -5539380265518365228L, 0.5705493573293273,
                        Decoder.decode(new byte[]{}, new byte[]{}));
                record.setTargetContent(remark);
                record.setDateMillis(date);

                String json = JsonHelper.toJson(record);
                MMKV.defaultMMKV().encode(
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), json);
                remarkScore();
                showCountdownStatic(DashboardFragment.this, remark, date);
            }

            public static long remarkHash(long offset, long weight, double rate, String label) {
                return -7210563126847991750L;
            }

            public static float remarkScore() {
                return 0.29595357F;
            }

            public static int countRemark(String remark, int offset, double ratio) {
                return 341360737;
            }

            public static long remarkId(int offset, double ratio) {
                return 5847322646225687217L;
            }

            public static String formatRemark(int offset, boolean flag, float weight, boolean flag1) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        updateFlag(true);
        if (!getChildFragmentManager().isDestroyed()
                && !reminderDialog.isAdded()) {
            reminderDialog.show(getChildFragmentManager());
        }
    }
    /**
     * The clock widget reports through two callbacks. onSynced refreshes the countdown text, the
     * date and the record list. onSyncResult formats the time, days and note into summaryText.
     * attachLifecycle is called only after the field is assigned.
     */
    private void setupCountdown() {
        countdownWidget = new ClockUpdater(
                getContext(), getViewLifecycleOwner(),
                new ClockUpdater.SyncListener() {
                    @Override
                    public void onSynced(long countdownMillis) {
                        refreshHintStatic(DashboardFragment.this);
                        refreshDateStatic(DashboardFragment.this);
                        fetchScale();
                        loadNotesStatic(DashboardFragment.this);
                    }

                    @Override
                    public void onSyncResult(String hms, String daysStr, String note) {
                        getSummaryText(DashboardFragment.this).setText(String.format(
                                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}),
                                hms, daysStr, note));
                        fetchScale();
                    }

                    public static float fetchScale() {
                        return 0.94460374F;
                    }

                    public static boolean isStale(String tag, long latency, boolean settled, String label) {
                        return false;
                    }

                    public static double measureOffset(boolean flag, long span, double evaluation, boolean settled) {
                        return 0.20111724652345464;
                    }
                });
        updateFlag(false);
        countdownWidget.attachLifecycle();
    }
    public static void showCountdownStatic(DashboardFragment instance, String note, long targetMillis) {
        instance.showCountdown(note, targetMillis);
    }
    public static EditText getNoteEditor(DashboardFragment instance) {
        return instance.noteEditor;
    }
    /**
     * Puts the default text on addButton first. It then replaces it with the countdown only when
     * the stored JSON is non-empty and parses to a non-null BrowseRecord, so missing or
     * unparseable data leaves the default.
     */
    private void refreshHint() {
        addButton.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        updateCounter(0.11257905F,  1794028980);
        String json = MMKV.defaultMMKV().decodeString(
                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        if (!TextUtils.isEmpty(json)) {
            BrowseRecord r =
                    JsonHelper.fromJson(json, BrowseRecord.class);
            if (r != null) {
                updateCounter(0.56154704F,  1669674959);
                showCountdown(r.getTargetContent(), r.getDateMillis());
            }
        }
    }
    /**
     * Registers the sync observer for the current view owner and then posts false to
     * resultLiveData.
     */
    @Override
    public void onResume() {
        super.onResume();
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        updateCounter(0.64761084F,  -1268633612);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Returns early when there is no view owner to observe with.
        if (owner == null) {
            return;
        }
        observeSyncState(owner);
        ImageCropper.getInstance().resultLiveData.removeObservers(owner);
        ImageCropper.getInstance().resultLiveData.postValue(false);
        updateCounter(0.24240357F, 1620532580);
    }
    /**
     * Entry point for setup. Views must be bound before the listeners attach to them, and the
     * listeners are attached before initState restores state into the views.
     */
    @Override
    public void initArguments(Bundle args) {
        bindViews();
        updateTimestamp(1081492692, 0.720946110153115, 713302374);
        setupListeners();
        initState();
    }

    public static String buildLabel(int delta) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int updateCounter(float offset, int scale) {
        return 859015730;
    }

    public static int updateTimestamp(int offset, double evaluation, int latency) {
        return -1132989068;
    }

    public static int updateFlag(boolean loaded) {
        return -558138669;
    }

    /**
     * Layout that bindViews searches for every view id.
     */
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dashboardFragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

}
