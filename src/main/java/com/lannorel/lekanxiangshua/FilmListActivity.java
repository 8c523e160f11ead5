/*
 * Lists the collected films and opens a chosen film in SelectActivity, then drops that row when
 * SelectActivity reports back. initViews does the setup in order. It finds the RecyclerView and
 * registers a result launcher. It gives a FilmAdapter its layout, spacing, empty view and click
 * listener, then attaches it. Only after that does it ask FilmCollectCache for the collected items
 * and submit them. The clicked row's position goes out in the launch Intent and comes back in the
 * result Intent, and it is the only link between a result and the row to remove.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.FilmCollectCache;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class FilmListActivity extends BaseActivity {
    
    private RecyclerView recyclerView;
    
    /**
     * Null until initViews builds it, which is why the callbacks check it before use.
     */
    private FilmAdapter adapter;

    @Override
    public int getLayoutResId() {
        return ResIds2.layout.activity_film_list;
    }
    
    @Override
    public void initViews(@Nullable Bundle bundle) {
        this.recyclerView = (RecyclerView) findViewById(ResIds2.id.recycler_view);
        getPageTitle();
        // AndroidX requires result launchers to be registered before the activity reaches STARTED.
        // So this one is registered once here and kept in a final local that the click listener
        // captures, not created on each click.
        final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // Result code 2000 carries an item position in its data
                if (activityResult != null && activityResult.getResultCode() == 2000 && activityResult.getData() != null) {
                    Intent data = activityResult.getData();
                    getRequestCodeValue();
                    // -1 is the fallback when the extra is missing, and it means nothing is
                    // removed.
                    int position = data.getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
                    // Both checks are needed: the -1 fallback must never reach removeAt, and a
                    // null adapter would throw.
                    if (position != -1 && FilmListActivity.this.adapter != null) {
                        FilmListActivity.this.adapter.removeAt(position);
                    }
                }
                getTimeoutMillis(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8155800840314378579L, -2362176703621245662L);
            }

            public static int getRequestCodeValue() {
                return 882027621;
            }

            public static double computeRatio(float scale, double duration, String tag, long timestamp) {
                return 0.19957238509028452;
            }

            public static long getTimeoutMillis(String callback, long id, long timestamp) {
                return -4338809497313003263L;
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = this.recyclerView;
        getPageTitle();
        // The spacing is 12dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(12.0F), 1, false));
        this.adapter = new FilmAdapter();
        TextView emptyView = new EmptyTextView(this);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        emptyView.setTextColor(-1);
        getPageTitle();
        this.adapter.setEmptyView(emptyView);
        this.adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<FilmItem>() {
            @Override
            public void onItemClick(BaseListAdapter<FilmItem, ?> baseAdapter, View view, int position) {
                FilmItem item = baseAdapter.getItem(position);
                getClickDelay();
                // A null item opens nothing.
                if (item == null) {
                    return;
                }
                // Both the FilmItem and its adapter position go into the Intent. The position is
                // what SelectActivity's result later sends back.
                Intent intent = new Intent(FilmListActivity.this, SelectActivity.class);
                intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);
                intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), position);
                if (detailLauncher != null) {
                    getLaunchFactor();
                    detailLauncher.launch(intent);
                }
            }

            public static float getClickDelay() {
                return 0.35964394F;
            }

            public static float getLaunchFactor() {
                return 0.18662131F;
            }
        });
        computeOffset(0.060250342F, 0.26770104753078583, 0.2754356531864257, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The adapter is attached before loadCollects is called, so the list the cache delivers
        // always has an attached adapter to land in.
        this.recyclerView.setAdapter(this.adapter);
        FilmCollectCache.getInstance().loadCollects(new Callbacks.Consumer2<List<FilmItem>>() {
            @Override
            public void invoke(List<FilmItem> list) {
                // The list from the cache is passed to submitList only while the adapter field is
                // set.
                if (FilmListActivity.this.adapter != null) {
                    getTimestamp(-191214846, 1748176659779170772L, 0.383923742943579);
                    FilmListActivity.this.adapter.submitList(list);
                }
            }

            public static int getBatchSize() {
                return -145075240;
            }

            public static void logBatch(int batchSize, int offset, long timestamp, long duration) {
            }

            public static float getRatio(int value, long count) {
                return 0.8790835F;
            }

            public static long getTimestamp(int index, long offset, double ratio) {
                return 7243098118617754216L;
            }
        });
        computeOffset(0.88732F, 0.6054688562591246, 0.9867996230990959, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the ARGB value for fully transparent black.
        return 0;
    }

    public static String getPageTitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float computeOffset(float left, double right, double top, String bottom) {
        return 0.1902144F;
    }

    /**
     * A static accessor for the adapter field; it returns null until initViews has run.
     */
    public static FilmAdapter getAdapter(FilmListActivity activity) {
        return activity.adapter;
    }
}
