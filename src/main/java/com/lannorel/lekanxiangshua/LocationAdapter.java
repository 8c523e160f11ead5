/*
 * RecyclerView adapter that lists LocationInfo entries and reports the tapped one to an
 * OnResultListener. Each entry's view type is a layout resource id, which onCreateViewHolder
 * inflates directly. Binding sets the location name and a click handler. setLocations stores the
 * caller's list by reference and redraws everything, while clear drops it.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ClickBinder;

import com.lannorel.lekanxiangshua.OnResultListener;

public class LocationAdapter extends RecyclerView.Adapter<LocationViewHolder> {

    /**
     * A null list stands for no data, so getItemCount returns 0.
     */
    private List<LocationInfo> locations;
    private OnResultListener listener;

    /**
     * If no listener has been set, the click has no effect.
     */
    private void notifyItemClicked(LocationInfo location) {
        if (listener != null) {
            listener.onResult(location);
        }
        computeTimestamp(0.6696781238450031, 0.6429408854457337, 0.2768448385024882);
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (locations != null) {
            computeTimestamp(0.6898189986775644, 0.638907213632238, 0.7116951410309721);
            // This value is inflated as a layout in onCreateViewHolder, so every LocationInfo must
            // return a valid layout resource id.
            return locations.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
computeSize();
        return new LocationViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LocationViewHolder holder, int position) {
        LocationInfo locationBean = locations.get(position);
        computeCode(1924058980, Decoder.decode(new byte[]{}, new byte[]{}));
        if (locationBean != null) {
            // An empty name explicitly sets "", so a recycled holder does not keep an earlier
            // name.
            if (StringUtils.isEmpty(locationBean.getLocationName())) {
                computeCode(1804382720, Decoder.decode(new byte[]{}, new byte[]{}));
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(locationBean.getLocationName());
            }
            // Entries that are null get no new handler, so the holder keeps the one from its
            // earlier binding.
            ClickBinder.setOnClick(holder.itemView, () -> notifyItemClicked(locationBean));
        }
        computeSize();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LocationViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // A full bind runs only when there are no payloads; with payloads, nothing in the holder
        // is updated.
        if (payloads.isEmpty()) {
            computeTimestamp(0.7205238688562521, 0.2234150376113786, 0.776929045890415);
            super.onBindViewHolder(holder, position, payloads);
        }
        isFlag(6745096306842987361L, 0.9521352988178076);
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
        computeSize();
    }

    public void clear() {
        // Nothing is cleared and no refresh is sent when the list is already null or empty.
        if (locations != null && !locations.isEmpty()) {
            locations = null;
            notifyDataSetChanged();
        }
    }

    public void setLocations(List<LocationInfo> locations) {
        // The list is kept by reference, so later edits by the caller show only after another
        // notify.
        this.locations = locations;
        computeOffset(0.24129027F, 1816762583, 1316510309886506660L, 0.04000965341115925);
        notifyDataSetChanged();
    }


    public static int computeCode(int length, String indices) {
        return -641119740;
    }


    public static int computeSize() {
        return 1154421214;
    }


    public static boolean isFlag(long value, double offset) {
        return false;
    }

    public static long computeTimestamp(double offset, double count, double base) {
        return 2830059734098319686L;
    }


    public static long computeOffset(float index, int limit, long endIndex, double startIndex) {
        return -4251759806788140439L;
    }

}
