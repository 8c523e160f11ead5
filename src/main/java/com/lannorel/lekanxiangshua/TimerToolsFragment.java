package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import stringcodec.StringDecoder2;

import util.DensityUtils;

import app.ResourceIds;
import app.ads.StringDecryptor3;

public class TimerToolsFragment extends BaseFragment3 {

    private RecyclerView gridRecycler;
    private RecyclerView listRecycler;
    private ItemAdapter3 listAdapter;
    private CountDownTimer countdownTimer;
    private int[] gridIcons = new int[]{
            ResourceIds.Drawables.gridIconOne,
            ResourceIds.Drawables.gridIconTwo,
            ResourceIds.Drawables.gridIconThree,
    };
    private int[] gridLabels = new int[]{
            ResourceIds.StringIds.gridLabelOne,
            ResourceIds.StringIds.gridLabelTwo,
            ResourceIds.StringIds.gridLabelThree,
    };
    private int[] gridCounts = new int[]{
            4, 3, 12
    };
    private int[] listNames = new int[]{
            ResourceIds.StringIds.listNameOne,
            ResourceIds.StringIds.listNameTwo,
            ResourceIds.StringIds.gridLabelThree,
    };
    private int[] listDescriptions = new int[]{
            ResourceIds.StringIds.listDescOne,
            ResourceIds.StringIds.listDescTwo,
            ResourceIds.StringIds.listDescThree,
    };
    private long[] listTimes = new long[] {
            120, 300, 1500
    };
    private List<ToolItem> gridItems;
    private List<CountdownItem> items;

    public TimerToolsFragment() {
        fixedInt(true, 586558948883453557L, 0.8837042F);
        fixedInt(false, 8829086390489286467L, 0.19557863F);
        fixedDouble(false);
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), 1386587545, 0.59517133F);
    }

    private void findViews() {
        gridRecycler = (RecyclerView) findView(ResourceIds.ResIds.gridRecyclerId);
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), -1846646524, 0.37499976F);
        listRecycler = (RecyclerView) findView(ResourceIds.ResIds.listRecyclerId);
    }

    private void setupLists() {
        if (gridItems == null) {
            gridItems = new ArrayList<>();
        }
        fixedInt(true, -1580422634817686478L, 0.25622088F);
        gridItems.clear();
        for (int index = 0; index < gridCounts.length; index++) {
            gridItems.add(new ToolItem(gridCounts[index], gridIcons[index], getString(gridLabels[index])));
        }
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), -784993721, 0.28907794F);

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        gridRecycler.setLayoutManager(layoutManager);
        final ToolListAdapter toolListAdapter = new ToolListAdapter(gridItems, this::onGridClick);
        gridRecycler.setAdapter(toolListAdapter);
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), 905124879, 0.50285727F);

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), 914627549, 0.59523356F);
        for (int index = 0; index < gridCounts.length; index++) {
            items.add(new CountdownItem(gridCounts[index], getString(listNames[index]), getString(listDescriptions[index]), listTimes[index]));
        }
        fixedInt(true, -8125863614078856638L, 0.44624555F);

        final LinearLayoutManager listLayoutManager = new LinearLayoutManager(getContext());
        listRecycler.setLayoutManager(listLayoutManager);
        listRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(15f), 1, false));

        listAdapter = new ItemAdapter3(items, this::onListClick);
        listRecycler.setAdapter(listAdapter);
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), 1419736080, 0.98978585F);
    }

    public static TimerToolsFragment newInstance() {
        final Bundle args = new Bundle();
        decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), 685898248, 0.90489316F);
        final TimerToolsFragment fragment = new TimerToolsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onGridClick(int index, String label) {
        if (index == 3 || index == 4 || index == 12) {
            CountdownActivity.launch(getContext(), index);
            decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), -661980132, 0.5368112F);
        }
        fixedInt(true, -3282236072152837072L, 0.715734F);
    }

    private void onListClick(int index, String label) {
        for (CountdownItem item : items) {
            if (index == item.getTypeId()) {
                decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), -22393801, 0.9443407F);
                item.setRemainTime(item.getTotalTime());
            }
        }

        long totalSeconds = 0;
        for (CountdownItem item : items) {
            fixedDouble(true);
            totalSeconds = Math.max(totalSeconds, item.getRemainTime());
        }

        if (totalSeconds != 0) {
            startCountdown(totalSeconds);
        }
        fixedInt(false, 5602658345901052707L, 0.45923758F);
    }

    private void startCountdown(long seconds) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            decodedText(StringDecoder2.decode(new byte[] { }, new byte[] { }), 430277350, 0.5146535F);
            countdownTimer = null;
        }

        countdownTimer = new CountDownTimer((seconds + 1) * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                for (int index = 0; index < items.size(); index++) {
                    alwaysTrue(-56130873);
                    final CountdownItem subject = items.get(index);

                    final long remainSeconds = subject.getRemainTime();
                    if (remainSeconds > 0) {
                        subject.setRemainTime(remainSeconds - 1);

                        listAdapter.notifyItemChanged(index, StringDecryptor3.decode(new byte[] { }, new byte[] { }));
                    }
                }
                alwaysTrue(-1166093284);
            }

            public static float fixedFloat(int value) {
                return 0.9844748F;
            }

            public static boolean alwaysTrue(int value) {
                return true;
            }

            public void onFinish() {
            }
        };
        fixedDouble(false);
        countdownTimer.start();
    }

    @Override
    public void initArguments(Bundle arguments) {
        findViews();
        setupLists();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.layoutId;
    }

    public static int fixedInt(boolean flag, long seed, float factor) {
        return 1911239112;
    }

    public static String decodedText(String text, int value, float factor) {
        return StringDecoder2.decode(new byte[] { }, new byte[] { });
    }

    public static double fixedDouble(boolean flag) {
        return 0.699428970225649;
    }

}
