package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.lannorel.lekanxiangshua.Decoder;

import util.ClickThrottle;
import util.ActivityNavigator;

import app.ads.AppUtils;
import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.NavItem;
import app.ads.ServiceRegistry;
import app.ads.ActivityResources;
import androidx.annotation.DrawableRes;
import util.ListUtils;
import util.DensityUtils;
import StringCodec.StringDecoder2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import codec.StringDecoder;
import app.ads.ScreenUtils;

public class BaseMenuListView extends RecyclerView {

    public ArrayList<NavItem> items;
    public Adapter<ItemViewHolder> adapter;
    private Callbacks.Mapper<String, Boolean> itemClickCallback;

    @LayoutRes
    private int itemLayoutRes;

    @LayoutRes
    public int getItemLayoutRes() {
        return itemLayoutRes;
    }

    public void setItemClickFunction(Callbacks.Mapper<String, Boolean> callback) {
        this.itemClickCallback = callback;
    }


    public void rebuildItems() {
        items = new ArrayList<>();
        items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.THEME,
                "",
                ServiceRegistry.getNinthService().isEnabled() ? Decoder.decode(new byte[]{}, new byte[]{}) : ""));

        items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.VERSION,
                "" + AppUtils.getVersionName(getContext())));

        if (!Decoder.decode(new byte[]{}, new byte[]{}).equals(ServiceRegistry.getNinthService().getAppChannel())) {
            items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                    Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.RATE,
                    ""));
        }

        items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.SHARE,
                ""));

        items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.HISTORY,
                ""));

        items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.SETTINGS,
                ""));

        items.add(new NavItem(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), ActivityResources.ItemType.EXTRA,
                ""));
    }


    public void setup() {
        rebuildItems();

        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(createAdapter());
    }

    public boolean onItemAction(Activity activity, String action) {
        // Matches the action key by hash first, then by value
        switch (action.hashCode()) {
            case -580510168:
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    ServiceRegistry.getSixthService().openLogin(activity);
                    return true;
                }
                break;
            case -517618225:
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    ServiceRegistry.getSixthService().openHistory();
                    return true;
                }
                break;
            case -314498168:
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    ServiceRegistry.getSixthService().openRate(activity);
                    return true;
                }
                break;
            case -191501435:
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    ServiceRegistry.getSixthService().pauseAds(activity);
                    return true;
                }
                break;
            case 975786506:
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    ServiceRegistry.getSixthService().loadBanner(activity);
                    return true;
                }
                break;
            case 1824496039:
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    ServiceRegistry.getSixthService().openShare(activity);
                    return true;
                }
                break;
            default:
                break;
        }
        if (itemClickCallback != null)
            return itemClickCallback.invoke(action);
        return false;
    }


    public Adapter<ItemViewHolder> createAdapter() {
        adapter = new Adapter<ItemViewHolder>() {

            @Override
            public int getItemCount() {
                return items != null ? items.size() : 0;
            }

            @Override @NonNull
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(parent.getContext(), parent, getItemLayoutRes());
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                final Activity activity = ActivityNavigator.getActivity(getContext());

                NavItem item = items.get(position);
                TextView title = (TextView) holder.getView(ActivityResources.ActivityIdRes.titleId);
                title.setText(item.name);

                Drawable drawable = holder.itemView.getResources().getDrawable(item.order);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                title.setCompoundDrawables(drawable, null, null, null);

                holder.setText(ActivityResources.ActivityIdRes.labelId, item.badge);
                holder.setItemVisible(ActivityResources.ActivityIdRes.labelId, !TextUtils.isEmpty(item.badge));

                holder.setItemVisible(ActivityResources.ActivityIdRes.hintId, TextUtils.isEmpty(item.icon));
                holder.setText(ActivityResources.ActivityIdRes.valueId, item.icon);

                if (Decoder.decode(new byte[]{}, new byte[]{}).equals(item.route)) {
                    holder.itemView.setOnClickListener(new ClickThrottle.ThrottledClickListener(7, 800L) {
                        @Override
                        public void onThrottledEvent(View view, int eventIndex) {
                            if (eventIndex == 1) {
                                ServiceRegistry.getSixthService().setFullscreen(activity, true);
                            }
                        }

                        @Override
                        public void onThrottledClick(View view) {
                            ServiceRegistry.getSixthService().openPage(activity);
                        }
                    });
                } else {
                    ViewUtils.bindClick(holder.itemView,
                            () -> onItemAction(activity, item)
                    );
                }

                holder.setItemVisible(ActivityResources.ActivityIdRes.footerId, isFooterVisible());

                bindExtra(holder, item);
            }
        };
        return adapter;
    }

    public void bindExtra(ItemViewHolder holder, NavItem item) {}

    public boolean isFooterVisible() {
        return true;
    }

    private void onItemAction(Activity activity, NavItem item) {
        onItemAction(activity, item.route);
    }


    public BaseMenuListView(@NonNull Context context) {
        this(context, null);
    }

    public BaseMenuListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMenuListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ActivityResources.StyleableAttrs.attrs);
        itemLayoutRes = typedArray.getResourceId(ActivityResources.StyleableAttrs.resourceAttr, ActivityResources.ActivityLayoutRes.defaultLayout);
        typedArray.recycle();

        setup();
    }
}
