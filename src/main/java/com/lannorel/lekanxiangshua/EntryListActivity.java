package com.lannorel.lekanxiangshua;
// A list of title and description entries that setItems hands in, each row opening a system page for this app.

import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AppFacade;
import app.ads.AppResources;
import app.ads.Decryptor;

public class EntryListActivity extends BaseActivity {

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
    public int getLayoutResId() {
        return AppResources.layout.activity_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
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
            return EntryListActivity.getItems() == null ? 0 : EntryListActivity.getItems().size();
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
}
