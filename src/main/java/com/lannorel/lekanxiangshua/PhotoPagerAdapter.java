package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages of PhotoReviewActivity: one photo per page; in review mode a crop frame over it whose
 * position is kept in the photo's rects (PhotoReviewActivity crops with them).
 */
public class PhotoPagerAdapter extends RecyclerView.Adapter<PhotoPagerAdapter.PageHolder> {

    private final boolean reviewMode;
    private List<PhotoItem> items;

    public PhotoPagerAdapter(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    public void setItems(List<PhotoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        CropView frame = new CropView(parent.getContext());
        frame.setVisibility(reviewMode ? View.VISIBLE : View.GONE);
        page.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new PageHolder(page, image, frame);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        final PhotoItem item = items.get(position);
        if (item.getBitmap() == null && item.getFilePath() != null) {
            item.setBitmap(BitmapFactory.decodeFile(item.getFilePath()));
        }
        final Bitmap bitmap = item.getBitmap();
        holder.image.setImageBitmap(bitmap);
        if (!reviewMode || bitmap == null) {
            return;
        }
        holder.frame.setOnFrameChangeListener(item::setFrameRectF);
        holder.image.post(() -> {
            Matrix matrix = holder.image.getImageMatrix();
            holder.frame.setData(matrix);
            if (item.getOriginalRectF() == null) {
                RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                matrix.mapRect(shown);
                item.setOriginalRectF(shown);
            }
            if (item.getFrameRectF() == null) {
                item.setFrameRectF(new RectF(holder.frame.getFrameRect()));
            }
        });
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CropView frame;

        PageHolder(View itemView, ImageView image, CropView frame) {
            super(itemView);
            this.image = image;
            this.frame = frame;
        }
    }
}
