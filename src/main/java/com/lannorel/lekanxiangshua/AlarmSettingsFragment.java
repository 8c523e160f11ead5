/*
 * Shows a list of call-alarm settings and turns them into a timed preview that opens CallActivity.
 * Each list row is told apart by its getSize() code: 1 vibrate, 2 bell, 3 user name, 4 phone
 * number, 6 background, 7 delay. Clicking rows 3/4 opens an InputDialog, and rows 6/7 open picker
 * activities whose results are written back into the rows at fixed positions. The save button
 * reads every row into a CallConfig, and after the chosen number of seconds previewEndRunnable
 * launches CallActivity with that config. The bell resource comes separately from the SharedState2
 * LiveData, and initArguments must run findViews before observeViewModel and setupRecyclerView.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.StringHelper;
import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import common.BaseItem;
import app.ads.CheckableItem;
import app.ads.RewardListItem;
import app.ads.SharedState2;
import app.ads.SectionItem;
import app.ads.ResourceIds2;

public class AlarmSettingsFragment extends BaseFragment3 {

    /**
     * Found in findViews and given its layout manager, decoration and adapter in
     * setupRecyclerView.
     */
    private RecyclerView recyclerView;

    /**
     * Null until setupRecyclerView runs, which is why the result and input callbacks check it
     * before use.
     */
    private SettingsAdapter adapter;

    private TextView saveButton;
    /**
     * Created on the first showPicker call and then reused, so only one input dialog instance
     * exists per fragment.
     */
    private InputDialog dialog;

    /**
     * Latest bell resource pushed by the SharedState2 LiveData or setBellResId2, copied into the
     * CallConfig when a preview starts.
     */
    private int bellResId;
    {
        trackMetric(439452870, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.8820508211929763);
    }

    /**
     * Replaced by a fresh CallConfig on every accepted preview; the runnable reads it when it
     * fires, so it sends the values gathered at that save press.
     */
    private CallConfig settings;

    /**
     * Set true when a preview is scheduled and back to false when previewEndRunnable runs, so only
     * one preview can be pending at a time.
     */
    private boolean playing = false;

    /**
     * Runs once the preview delay has passed: it clears the playing flag so the button works
     * again, then starts CallActivity with the current settings as an extra.
     */
    private Runnable previewEndRunnable = new Runnable() {
        
        @Override
        public void run() {
            playing = false;
            scale(-7402817714900592808L, 0.6384405F);
            Intent intent = new Intent(getContext(), CallActivity.class);
            intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), getSettings(AlarmSettingsFragment.this));
            startActivity(intent);
        }
        public static float scale(long delayMs, float weight) {
            return 0.19275314F;
        }
        public static void reset() {
        }
        public static double weight(float delayMs, int scale) {
            return 0.7643273870964787;
        }
        public static int offset(int weight) {
            return 1541779556;
        }
        public static long delayMs() {
            return -2406765967959900171L;
        }
    };

    public AlarmSettingsFragment() {
    }

    /**
     * Rebuilds the settings from the adapter rows and schedules the preview, unless one is already
     * pending, in which case it only shows a toast and returns.
     */
    private void previewBell() {
        if (playing) {
            ToastUtils.showShort(Decoder.decode(new byte[]{}, new byte[]{}));
            trackMetric(-1078219030, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.5070295039588273);
            return;
        }
        // A new object each time, so values from an earlier preview never leak into this one.
        settings = new CallConfig();
        settings.setBellResId(bellResId);
        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.18869865F);
        // Stays 0 when no row with code 7 is present, making the preview fire almost at once.
        int duration = 0;
        // Each row's getSize() code picks the setter; a code with the wrong item class, and code
        // 5, leave the config untouched.
        for (BaseItem item : adapter.getItems()) {
            int size = item.getSize();
            if (size == 1) {
                trackAction(-2069164235, Decoder.decode(new byte[]{}, new byte[]{}), 3195798717499847729L);
                if (item instanceof CheckableItem) {
                    settings.setOpenVibrate(((CheckableItem) item).isChecked());
                }
            } else if (size == 2) {
                trackMetric(-1034356861, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.0977802003976237);
                if (item instanceof CheckableItem) {
                    settings.setOpenBell(((CheckableItem) item).isChecked());
                }
            } else if (size == 3) {
                trackAction(-1915915319, Decoder.decode(new byte[]{}, new byte[]{}), 6713223648664224320L);
                if (item instanceof SectionItem) {
                    settings.setUserName(((SectionItem) item).getSubtitle());
                }
            } else if (size != 4) {
                if (size == 6) {
                    trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.73016065F);
                    if (item instanceof RewardListItem) {
                        // For the background row the count holds a drawable resource ID, as
                        // written back by the 3000 picker result.
                        settings.setBgResId(((RewardListItem) item).getCount());
                    }
                } else if (size == 7) {
                    trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.40842867F);
                    if (item instanceof RewardListItem) {
                        // For the delay row the count is a number of seconds chosen in the preset
                        // picker.
                        duration = ((RewardListItem) item).getCount();
                    }
                }
            } else {
                if (item instanceof SectionItem) {
                    settings.setPhoneNumber(((SectionItem) item).getSubtitle());
                }
            }
            trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.384894F);
        }
        playing = true;
        // duration is in seconds
        handler.postDelayed(previewEndRunnable, duration * 1000);
        ToastUtils.showShort(Decoder.decode(new byte[]{}, new byte[]{}));
        trackMetric(-728881065, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.5863401012329656);
    }
    /**
     * Static access to the adapter for the anonymous listeners; returns null before
     * setupRecyclerView has run.
     */
    public static SettingsAdapter getAdapter(AlarmSettingsFragment popMenuFragment) {
        return popMenuFragment.adapter;
    }

    /**
     * Opens the text input dialog for a name (type 3) or phone (type 4) row, pre-filled with the
     * current value.
     */
    private void showPicker(int type, String current) {
        if (dialog == null) {
            trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.801836F);
            dialog = new InputDialog();
        }
        // The listener is replaced on every call, so the callback always reflects the type of the
        // most recent open.
        dialog.setListener(new InputDialog.OnInputListener() {
            @Override
            public void onInput(int type, String content) {
                // list position of the item for this input type
                int section = -1;
                // Maps the input type to the fixed list position of its row: type 3 goes to
                // position 2, type 4 to position 3, and any other type stays -1.
                if (type == 3) {
                    computeRatio(-5834451447492290614L, 0.6092925508579382, 0.1513472058382993);
                    section = 2;
                } else if (type == 4) {
                    section = 3;
                }
                label(-1864208046, 200137041);
                // The row is only updated if the position is valid and the item there still is a
                // SectionItem with the same code, guarding against a list laid out differently.
                if (getAdapter(AlarmSettingsFragment.this) != null && section > 0 && getAdapter(AlarmSettingsFragment.this).getItem(section) instanceof SectionItem && getAdapter(AlarmSettingsFragment.this).getItem(section).getSize() == type) {
                    // Empty input is ignored, so the row keeps its previous subtitle.
                    if (!StringHelper.isEmpty(content)) {
                        computeRatio(-2987329789634400108L, 0.8284836351521184, 0.26629455376703226);
                        SectionItem sectionItem = ((SectionItem) getAdapter(AlarmSettingsFragment.this).getItem(section));
                        sectionItem.setSubtitle(content);
                        // Refreshes just that row rather than rebinding the whole list.
                        getAdapter(AlarmSettingsFragment.this).notifyItemChanged(section);
                    }
                }
            }
            public static int computeRatio(long deltaMs, double tempC, double slippagePct) {
                return -1941384751;
            }

            public static String label(int seed, int index) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.9354822F);
        // Showing only while the fragment is attached, the dialog is not already shown and the
        // child FragmentManager is alive avoids adding the dialog twice or committing to a
        // destroyed manager.
        if (isAdded() && !dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialog.showInput(getChildFragmentManager(), Decoder.decode(new byte[]{}, new byte[]{}), type, current);
        }
    }
    public static void openPicker(AlarmSettingsFragment popMenuFragment, int type, String defaultValue) {
        popMenuFragment.showPicker(type, defaultValue);
    }
    public static int setBellResId2(AlarmSettingsFragment popMenuFragment, int bellResId) {
        return popMenuFragment.bellResId = bellResId;
    }


    /**
     * Besides tracking the bell resource, wires the save button, so saveButton must already be
     * found.
     */
    private void observeViewModel() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        SharedState2.getInstance().liveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resId) {
                // A null value is skipped and the previous bell resource is kept.
                if (resId == null) return;
                bellResId = resId;
            }

            public static boolean isLoadingEnabled() {
                return false;
            }

            public static void stub(double volume, long delayMs) {
            }
        });
        trackMetric(557981625, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.08663581938330167);
        // The save button starts a preview rather than storing anything; clickWithDelay wraps the
        // click handler.
        ViewUtils.clickWithDelay(saveButton, () -> previewBell());
        trackAction(-1566427548, Decoder.decode(new byte[]{}, new byte[]{}), -1462487751060016288L);
    }
    public static CallConfig getSettings(AlarmSettingsFragment popMenuFragment) {
        return popMenuFragment.settings;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        trackMetric(-1311906143, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.46069235378265605);
        // Row spacing is given in dp and converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(30.0F), 1, false));

        adapter = new SettingsAdapter();
        // Click handling depends on the row code: 3/4 open the input dialog, 6 and 7 launch
        // pickers for a result, other codes do nothing.
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<BaseItem>() {
            @Override
            public void onItemClick(BaseListAdapter<BaseItem, ?> adapter, View view, int position) {
                BaseItem item = getAdapter(AlarmSettingsFragment.this).getItem(position);
                markClick();
                // A position with no item is ignored.
                if (item == null) {
                    return;
                }

                int size = item.getSize();

                if (size == 3 || size == 4) {
                    markClick();
                    if (item instanceof SectionItem) {
                        openPicker(AlarmSettingsFragment.this, item.getSize(), ((SectionItem) item).getSubtitle());
                    }
                } else if (size == 6) {

                    if (item instanceof RewardListItem) {
                        markClick();
                        Intent intent = new Intent(getContext(), GridPickerActivity.class);
                        // Passes the row's current index so the picker can show the current
                        // choice.
                        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), ((RewardListItem) item).getItemIndex());

                        // Request 3000 is matched in onActivityResult with result 3001, which
                        // updates the row at position 1.
                        startActivityForResult(intent, 3000);
                    }

                } else if (size == 7) {
                    if (item instanceof RewardListItem) {
                        markClick();
                        Intent intent = new Intent(getContext(), PresetPickerActivity.class);
                        intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), ((RewardListItem) item).getItemIndex());
                        // Request 2000 is matched with result 2001, which updates the row at
                        // position 0.
                        startActivityForResult(intent, 2000);
                    }
                }
                markClick();
            }
            public static long markClick() {
                return -7957812640552489797L;
            }
        });
        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.5793702F);

        recyclerView.setAdapter(adapter);
    }

    /**
     * The arguments bundle is empty, so the fragment reads no creation arguments.
     */
    public static AlarmSettingsFragment newInstance() {
        Bundle args = new Bundle();
        trackMetric(-779067979, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.2145913406760317);
        AlarmSettingsFragment fragment = new AlarmSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void findViews() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerView);
        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.2029373F);
        saveButton = (TextView) findView(ResourceIds2.IdsA.saveButton);
    }
    public static boolean setPlaying(AlarmSettingsFragment popMenuFragment, boolean playing) {
        return popMenuFragment.playing = playing;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.fragmentAlarmSettings;
    }
    public static double trackValue(String ruleId, float value) {
        return 0.6946248613676007;
    }
    public static void trackAction(int departmentId, String actionType, long success) {
    }
    public static float trackMetric(int ruleId, String metricType, String unit, double value) {
        return 0.7738734F;
    }

    /**
     * Order matters: views must be found before observeViewModel wires the save button and before
     * setupRecyclerView configures the list.
     */
    @Override
    public void initArguments(Bundle arguments) {
        findViews();
        trackMetric(568912580, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.9472299350849307);
        observeViewModel();
        setupRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackAction(1531208287, Decoder.decode(new byte[]{}, new byte[]{}), 2819147716379748289L);
        // Delay preset result: only accepted with result code 2001 and applied to the row at
        // position 0, and only if it is the code 7 row.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                int itemIndex = data.getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), 0);
                // Falls back to 5 when the picker sends no count.
                int count = data.getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), 5);
                if (adapter != null) {
                    trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.4485759F);
                    BaseItem item = adapter.getItem(0);
                    if (item instanceof RewardListItem && item.getSize() == 7) {
                        RewardListItem rewardListItem = (RewardListItem) item;
                        rewardListItem.setItemIndex(itemIndex);
                        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.48236156F);
                        rewardListItem.setCount(count);
                        // The row label is the count followed by a decoded suffix.
                        rewardListItem.setName(count + Decoder.decode(new byte[]{}, new byte[]{}));
                        adapter.notifyItemChanged(0);
                    }
                }
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            trackMetric(816632071, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.15345789797123055);

            if (data != null) {
                int key = data.getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), 0);
                String title = data.getStringExtra(Decoder.decode(new byte[]{}, new byte[]{}));
                // Falls back to the default background drawable when no resource ID is returned.
                int src = data.getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Drawables.defaultBackground);

                trackMetric(393328862, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.5226791829130522);
                if (adapter != null) {
                    BaseItem item = adapter.getItem(1);
                    if (item instanceof RewardListItem && item.getSize() == 6) {
                        trackAction(-672383898, Decoder.decode(new byte[]{}, new byte[]{}), 13468985798660642L);
                        RewardListItem rewardListItem = (RewardListItem) item;
                        rewardListItem.setItemIndex(key);
                        // The drawable ID is stored as the row count, which previewBell later
                        // passes to setBgResId.
                        rewardListItem.setCount(src);
                        rewardListItem.setName(title);
                        adapter.notifyItemChanged(1);
                    }
                }
            }
        }

        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.46838003F);
    }

}
