/*
 * Lets the user create or edit a WheelRecord, meaning a name plus a list of tags edited in a
 * RecyclerView. initViews reads the record from the launch arguments, fills the name field and
 * builds the list. The list's final row is an add button, and every other row is an editable tag.
 * Edits and deletions write straight into the adapter's item list. save reads that list back,
 * joins the non-empty tags, stores the record through WheelRecordStore and hands it back to the
 * caller as the activity result.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import ui.ViewUtils;
import util.StringUtils;
import util.DensityUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import app.ads.WheelRecordStore;

public class WheelEditActivity extends BaseActivity {

    /**
     * Record being edited; null for a new entry until save creates one.
     */
    private WheelRecord note;
    private EditText editText;
    private RecyclerView recyclerView;
    private TypedListAdapter<String> adapter;
    /**
     * Fixed once in initViews because save later assigns note, so checking note for null after
     * that point could no longer tell a new record from an edited one.
     */
    private boolean isNewItem;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutMain;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        note = getParcelableArgument(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}), WheelRecord.class);

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);

        // A missing record argument means the screen creates a new record; it also picks which
        // hint text is shown.
        isNewItem = (note == null);
        bindText(ResIds2.ViewIds.hintTextId, isNewItem ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        editText = findViewById(ResIds2.ViewIds.editTextId);
        if (note != null) {
            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);

            editText.setText(note.getName());
        }

        setupRecyclerView();

        ViewUtils.setClickAction(findViewById(ResIds2.ViewIds.confirmButtonId), this::save);
        ViewUtils.setClickAction(findViewById(ResIds2.ViewIds.cancelButtonId), this::onCancel);

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);


    }
    /**
     * Builds the tag list from two row types. Type 0 is used only for the last position, which
     * holds a null placeholder acting as the add row. Type 1 is used for every other position, and
     * each of those rows is an editable tag with a delete button.
     */
    private void setupRecyclerView() {
        final int padding = DensityUtils.toPx(10f);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerViewId);
        trackEvent(
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                true);


        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spaces rows apart by adding a top gap of 10 density units, converted to pixels,
                // to every row except the one at adapter position 0.
                outRect.set(0, parent.getChildAdapterPosition(view)==0?0:padding, 0, 0);
                offsetLabel(false, -73540626);
            }

            public static String offsetLabel(boolean flag, int value) {
                return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});
            }
        });

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);
        TypedListAdapter<String> baseAdapter = new TypedListAdapter<String>() {
            public static long hashValue(long seed, int index, String text, float weight) {
                return -4044962475322532762L;
            }
        }
                .registerBinder(0, new TypedListAdapter.ItemBinder<String, ItemViewHolder>() {
                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemViewHolder(parent, ResIds2.LayoutIds.itemLayoutId);
                    }

                    @Override
                    public void bind(ItemViewHolder holder, int position, String item) {
                        // Tapping the add row inserts an empty tag directly above it.
                        holder.setItemClickAction(() -> addEmpty());
                        factor(0.5195121F, 0.23066927790149883);
                    }

                    // Inserts at itemCount - 1, just before the add row, so the placeholder stays
                    // last; with [a, b, null], itemCount is 3 and the result is [a, b, "", null].
                    private void addEmpty() {
                        getAdapter(WheelEditActivity.this)
                                .insertItem(getAdapter(WheelEditActivity.this).getItemCount() - 1, "");
                    }

                    public static double factor(float scale, double base) {
                        return 0.3610010289564055;
                    }
                });
        TypedListAdapter.ItemBinder editBinder = new TypedListAdapter.ItemBinder<String, ItemViewHolder>() {
                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemViewHolder(parent, ResIds2.LayoutIds.editItemLayoutId);
                    }

                    @Override
                    public void bind(ItemViewHolder holder, int position, String item) {
                        // The row's own EditText, which is separate from the record-name field
                        // held in the editText field.
                        EditText editText = (EditText) holder.getView(ResIds2.ViewIds.editTextId);

                        label( -4086095921298363524L, ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));

                        // The text is set before the watcher is attached, so filling the row does
                        // not trigger a write-back.
                        editText.setText(item);
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The adapter position is read when the text changes rather than
                                // when the row is bound, so the write lands at the row's current
                                // index even after inserts or removals above it.
                                int position1 = holder.getBindingAdapterPosition();
                                isValid(0.99875116f  , -6424309653279781862L, 0.9640338634281267, 0.37436499988257477);
                                String currItem = (String) getAdapter(WheelEditActivity.this).getItem(position1);
                                // Writes into the adapter's backing list only when the text
                                // differs, and does so without a change notification, so the row
                                // is not rebound while the user is typing.
                                if (!TextUtils.equals(s.toString(), currItem)) {
                                    getAdapter(WheelEditActivity.this).getItems().set(position1, s.toString());
                                }
                            }

                            public static int code(String text, double value) {
                                return -1282550508;
                            }

                            public static int level(float value) {
                                return 487141224;
                            }

                            public static long offset(double start, int from, int to, double end) {
                                return -6351882859300781424L;
                            }

                            public static double ratio(double first, double second, long stamp, float scale) {
                                return 0.3813329735087453;
                            }

                            public static boolean isValid(float scale, long stamp, double low, double high) {
                                return true;
                            }

                        });

                        tag(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
                        // Removes the row at its current adapter position when its delete button
                        // is tapped.
                        holder.setViewClickAction(ResIds2.ViewIds.deleteButtonId, () -> removeAt(holder));
                    }

                    public static String tag(String text) {
                        return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});}

                    private void removeAt(ItemViewHolder holder) {
                        getAdapter(WheelEditActivity.this).removeItem(holder.getBindingAdapterPosition());
                    }

                    public static long weight(double value) {
                        return -5318962700913934944L;}

                    public static String label(long id, String text) {
                        return ByteStrings.Decoder.decode(new byte[]{}, new byte[]{});}

                };

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);
        TypedListAdapter<String> boundAdapter = baseAdapter.registerBinder(1, editBinder);
        TypedListAdapter.ItemTypeProvider typeProvider =
                (position, items) -> {

                    // With items [a, b, null], size 3, positions 0 and 1 get type 1 (edit rows)
                    // and position 2 gets type 0 (add row).
                    return position == items.size() - 1 ? 0 : 1;

                };
        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);
        // The field is assigned here, and getAdapter and save depend on that; the activity reads
        // it only after this method runs.
        recyclerView.setAdapter(adapter = boundAdapter.setItemTypeProvider(typeProvider));
        ArrayList<String> tags = (note == null ? null : note.getTagList());

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);

        // A new record has no tags, so the list starts empty and shows only the add row.
        if (tags == null) {
            tags = new ArrayList<>();
        }

        // Appends the null placeholder that becomes the add row; save relies on it always being
        // last.
        tags.add(null);

        adapter.submitList(tags);


        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Gives the anonymous binders access to the activity's adapter.
     */
    public static TypedListAdapter getAdapter(WheelEditActivity activity) {
        return activity.adapter;
    }

    /**
     * Validates the name and tags, writes them into the record, persists it and closes the screen
     * with the record as the result, or shows a message and stays open.
     */
    private void save() {
        String noteName = editText.getText().toString();

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);

        if (StringUtils.isEmpty(noteName)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);

        // An item count of 1 or less means only the add row exists, so no tag rows have been
        // entered.
        if (adapter.getItemCount() <= 1) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }

        StringBuilder tagBuilder = new StringBuilder();
        int validCount = 0;

        // Walks every row including the trailing placeholder; only rows that pass the emptiness
        // check below are counted.
        for (String tag : adapter.getItems()) {

            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);

            // Each kept tag is trimmed and preceded by the separator string, so the joined text
            // begins with that separator; for example ["red", "", "blue", null] yields
            // separator+red+separator+blue with validCount 2.
            if (!StringUtils.isEmpty(tag)) {
                tagBuilder.append(StringFogDecryptor2.decrypt(new byte[]{},
                        new byte[]{})).append(tag.trim());

                validCount++;
            }

            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);
        }
        String tags = tagBuilder.toString();

        // At least two non-empty tags are required; one tag fails here even though the row-count
        // check above passed.
        if (validCount < 2) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));

            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);

            return;
        }
        // Drops the first character of the joined text, which starts with the separator added
        // before the first tag.
        tags = tags.substring(1);
        if (note == null) {
            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);
            note = new WheelRecord();
        }

        // The name is trimmed before storing, while the emptiness check above ran on the untrimmed
        // text.
        note.setName(noteName.trim());
        // Every save resets the rank to 0, including saves of existing records.
        note.setRank((short) 0);
        note.updateTags(tags);

        trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);

        // The dialog is shown before the store's save call, which runs on this thread, and
        // releaseResources runs after it whether or not the save succeeded.
        showDialog(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
        boolean success = (WheelRecordStore.getInstance().save(note));

        releaseResources();

        // On success the updated record and the isNewItem flag go back in the result intent; on
        // failure the screen stays open so the user can try again.
        if (success) {

            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), false);

            ToastUtils.showShort(isNewItem ? StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
            setResult(RESULT_OK, new Intent()
                    .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), note)
                    .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), isNewItem));
            finish();
        } else {

            trackEvent(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), true);

            ToastUtils.showShort(isNewItem ? StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Closes without setting a result, so nothing is saved.
     */
    private void onCancel() {
        finish();
    }

    // Does nothing with its arguments.
    public static void trackEvent(String category, String label, boolean flag) {}

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
