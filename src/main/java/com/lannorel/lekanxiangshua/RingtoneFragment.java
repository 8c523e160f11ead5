/*
 * Shows a vertical list of selectable items built from resource names, plays a sound when an item
 * is selected, and publishes the chosen item's resource id through SharedState2's liveData.
 * initArguments runs its steps in a fixed order: it finds the RecyclerView, builds the items, then
 * creates the adapter and hands it the list. A click moves the selection mark and publishes the
 * id. A selection stops any playing Ringtone, starts a new one and shows a toast when the ring
 * stream is muted. The current Ringtone is stopped when the fragment is hidden or destroyed.
 */
package com.lannorel.lekanxiangshua;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import app.ads.ToastHelper;
import app.ads.SharedState2;
import app.ads.ResourceIds2;

/**
 * 铃声
 */
public class RingtoneFragment extends BaseFragment3 {

    private RecyclerView recyclerView;
    private SelectListAdapter adapter;
    private List<SelectItem> items;

    /**
     * Index of the marked item. It starts at 0 to match loadItems marking the first item, and
     * after a click it may hold an out-of-range position, which the bounds checks tolerate.
     */
    private int selectedIndex = 0;

    private String[] resNames;

    /**
     * The one sound held at a time, kept so the next selection, hiding or destruction can stop it.
     */
    private Ringtone ringtone;
    public static RingtoneFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutIds.fragment_ringtone;
    }

    private void bindRecyclerView() {
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recycler_view);
    }

    @Override
    public void initArguments(Bundle arguments) {
        // loadItems must run before setupRecyclerView, because setupRecyclerView passes items to
        // the adapter.
        bindRecyclerView();
        loadItems();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(12.0F), 1, false));

        adapter = new SelectListAdapter();
        adapter.setListener( new SelectListAdapter.Listener() {
            @Override
            public void onItemClick(SelectItem item, int position) {
                if (item == null || items==null){
                    return;
                }

                // Example: with item 0 marked and position 2 clicked, item 0 is unmarked and item
                // 2 is marked. Row 0, the old index, is notified with a payload, and then
                // selectedIndex becomes 2.
                if (selectedIndex >= 0 && selectedIndex < items.size()) {
                    items.get(selectedIndex).setSelect(false);
                }

                // 选中代码
                if (position >= 0 && position < items.size()) {
                    items.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Stored even when out of range, and the check above skips it on the next click.
                selectedIndex = position;

                // setValue is LiveData's main-thread setter, so this listener must be invoked on
                // the main thread.
                SharedState2.getInstance().liveData.setValue(item.getBgResId());
            }

            @Override
            public void onItemSelected(SelectItem item) {

                // The URI is a decoded prefix, then this app's package name, then a slash and the
                // item's resource id.
                Uri soundUri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + getContext().getPackageName() + "/" + item.getBgResId());

                // The previous sound is stopped first so previews do not overlap.
                if (ringtone != null) {
                    ringtone.stop();
                }

                ringtone = RingtoneManager.getRingtone(getContext(), soundUri);
                ringtone.play();
                checkStreamVolume();
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    private void loadItems() {
        resNames = new String[] {};

        if (items == null) {
            items = new ArrayList<>();
        }

        for (int i = 0; i < resNames.length; i++) {
            int resId = getResources().getIdentifier(resNames[i], StringDecoder2.decode(new byte[]{}, new byte[]{}),getContext().getPackageName() );
            SelectItem item = new SelectItem(resNames[i], resId, false);
            // Only the first item starts marked and published, which matches the initial
            // selectedIndex of 0.
            if (i == 0){
                item.setSelect(true);
                SharedState2.getInstance().liveData.setValue(item.getBgResId());
            }else{
                item.setSelect(false);
            }

            items.add(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        try {
            // The sound is stopped and cleared so it does not outlive the fragment, and any
            // exception is only printed.
            if (ringtone != null) {
                ringtone.stop();
                ringtone = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void checkStreamVolume() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxVolume + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentVolume;
            // Only a current ring volume of 0 shows the muted tip, and any other level shows
            // nothing.
            if (currentVolume == 0) {
                ToastHelper.showToast(getString(ResourceIds2.StringIds.volume_muted_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);

        // Hiding the fragment stops playback but keeps the Ringtone, so a later selection or
        // onDestroy can still stop it.
        if(ringtone!= null && !isVisibleToUser){
            ringtone.stop();
        }
    }
}
