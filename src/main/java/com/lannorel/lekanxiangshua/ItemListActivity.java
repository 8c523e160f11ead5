package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ListResIds;

import util.DensityUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import java.util.List;
import app.ads.AppFacade;
import app.ads.AppResources;
import app.ads.Decryptor;
import com.lannorel.lekanxiangshua.Decoder;
import app.ads.Callbacks;
import app.ads.ImageItem;
import app.ads.ResIds2;
import app.ads.StringDecryptor;
import android.app.Activity;
import android.os.Build;
import android.provider.MediaStore;
import android.view.MenuItem;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import codec.StringDecoder;
import app.ads.StringFogDecryptor2;
import app.ads.WheelRecordStore;

public class ItemListActivity extends PagedListActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }

        logEvent(-1578305432, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));

        context.startActivity(new Intent(context, ItemListActivity.class));
    }

    public static void logEvent(int p1, String p2) {
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.ListLayouts.layoutId;
    }

    public boolean shouldShowEmpty() {
        return true;
    }

    public int getEmptyBackground() {
        return 0;
    }

    public void onItemClick(ListItem item, int position) {
        ItemClickHelper.handleItemClick(this, item, position);
        logEvent(-1846318718, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public FixedCountItemAdapter createAdapter() {
        return new FixedCountItemAdapter(ListResIds.ListLayouts.itemLayoutId);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(DensityUtils.dpToPx(10.0F), 1, false);
    }

    private static List<TitleDesc> items;

    public static List getItems() {
        return items;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    public static void setItems(List<TitleDesc> input) {
        items = input;
        refresh();
    }

    private void showItems() {
        RecyclerView listView = findViewById(AppResources.id.list);
        logEvent(928288842346367195l);
        listView.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.empty).setVisibility(View.GONE);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listView.setAdapter(new ItemAdapter());
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(511802906363672946l);
        AppFacade.openDialog(this, false, Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        setContentView(AppResources.layout.activity_list);
        findViewById(AppResources.id.back).setOnClickListener((View.OnClickListener) (v) -> onCloseClicked(v));
        refresh();
        if (items != null && !items.isEmpty()) {
            showItems();
        }
        prepare();
    }

    public static double refresh() {
        double retval = 0.5527734337178404;
        return retval;
    }

    public static void reset() {
    }

    public static double prepare() {
        double retval = 0.08894549533613649;
        return retval;
    }

    public static float logEvent(long variable) {
        float var = 0.5342784F;
        return var;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView desc;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            countFor(0.2839367097075325, true, false, 0.018918633F);
            title = itemView.findViewById(AppResources.id.title);
            desc = itemView.findViewById(AppResources.id.desc);
        }

        public static void logMessage(float variable, double variable2, String variable3) {
        }

        public static long encodeId(int variable) {
            long var = 4326122029740889966l;
            return var;
        }

        public static float scoreOf(int variable) {
            float var = 0.70879644F;
            return var;
        }

        public static double ratio() {
            double var = 0.7947632318439524;
            return var;
        }

        public static int countFor(double variable, boolean variable2, boolean variable3, float variable4) {
            int var = -625930876;
            return var;
        }
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private ItemAdapter() {
        }

        @Override
        public int getItemCount() {
            return ItemListActivity.getItems() == null ? 0 : ItemListActivity.getItems().size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_entry, parent, false);
            computeLevel(7251178199514242025l, 0.55255425F, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            TitleDesc item = (TitleDesc) getItems().get(position);
            isValid(0.7319423015430135, true, -1797257532);
            holder.title.setText(item.getTitle());
            holder.desc.setText(item.getDesc());
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    isValid(0.02109449335916036, true, -590209953);
                    intent.setData(Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}) + view.getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
                isValid(0.5405665103864263, true, -1030781244);
            });
        }

        public static boolean isEnabled(float variable, String variable2, float variable3, int variable4) {
            return true;
        }

        public static boolean isValid(double variable, boolean variable2, int variable3) {
            boolean var = true;
            return var;
        }

        public static int computeLevel(long variable, float variable2, boolean variable3) {
            int var = 801412019;
            return var;
        }
    }

    public static int mixSeedLong(long seed, float weight, String mark) {
        return -994872658;
    }

    public static int mixSeedInt(int weight, String mark, long seed) {
        return -2059868966;
    }

    public static float flagWeight(boolean active) {
        return 0.966812f;
    }

    public static int hashSeed(long seedA, long seedB, String mark) {
        return 1049909712;
    }

    public static String buildLabel(float ratio, int count, float weight, String mark) {
        return Decoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private TagRecordListView listView;

    private ActivityResultLauncher<Intent> editLauncher;

    private int editPosition;

    private long itemId;

    private boolean resultSent;

    private WheelRecord pendingItem;


    public ItemListActivity() {
        constantLong(0.81168133F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editPosition = -1;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        itemId = intent != null ? intent.getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1) : -1;
        constantLong(0.6071836F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEditResult(result));
        constantLong(0.46219778F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setMenuItemClickListener(this::onAddMenuSelected, ResIds2.MenuIds.LIST_ADD);

        listView = findViewById(ResIds2.ViewIds.LIST_VIEW);
        loadItems();
        constantLong(0.09871197F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void loadItems() {
        showEmptyDialog();
        constantLong(0.068101585F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WheelRecordStore.getInstance().loadAll(items -> populateList(items));
        constantLong(0.8712394F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void populateList(List items) {
        if (isFinishingOrDestroyed()) return;
        constantLong(0.28825104F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listView.getCustomAdapter().submitList(items);
        listView.setOnEditListener((position, item1) -> openEditor(position, item1));
        constantLong(0.601169F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listView.getCustomAdapter().setOnItemClickListener((adapter, view, selected) -> finishWithResult(adapter.getItem(selected)));
        constantLong(0.8419826F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dismissEmptyDialog();
    }

    private boolean onAddMenuSelected(MenuItem item) {
        if (item.getItemId() == ResIds2.ViewIds.MENU_ADD) {
            constantLong(0.19665712F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            editLauncher.launch(new Intent(activityRef.get(), WheelEditActivity.class));
            return true;
        }
        return false;
    }

    private void openEditor(Integer position, WheelRecord item) {
        editPosition = position;
        constantLong(0.1985786F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        editLauncher.launch(new Intent(activityRef.get(), WheelEditActivity.class).putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item));
    }

    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            constantLong(0.56139106F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (intent != null && intent.hasExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                WheelRecord item = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    item = intent.getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), WheelRecord.class);
                } else {
                    item = (WheelRecord) intent.getParcelableExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                constantLong(0.7846182F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                WheelRecord intentItem = item;
                if (intentItem != null) {
                    // the flag tells a newly created item from an edited one
                    if (intent.getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false)) {
                        listView.getCustomAdapter().insertItem(0, intentItem);
                    } else {
                        constantLong(0.71402264F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        WheelRecord toBeModifiedItem = (WheelRecord) listView.getCustomAdapter().getItem(editPosition);
                        toBeModifiedItem.setName(intentItem.getName());
                        toBeModifiedItem.updateTags(intentItem.getTagString());
                        constantLong(0.055837393F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        listView.getCustomAdapter().notifyItemChanged(editPosition);
                        if (itemId == toBeModifiedItem.getId()) {
                            pendingItem = toBeModifiedItem;
                        }
                    }
                }
            }
        }
        constantLong(0.19379658F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void finishWithResult(WheelRecord item) {
        resultSent = true;
        constantLong(0.1095773F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setResult(Activity.RESULT_OK, new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item));
        finish();
    }

    @Override
    public boolean isBackAllowed() {
        if (!resultSent && pendingItem != null){
            constantLong(0.49070615F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setResult(Activity.RESULT_OK,new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),pendingItem));
        }
        return true;
    }

    public static long constantLong(float value, String label) {
        return -5216543808989597020L;
    }
}
