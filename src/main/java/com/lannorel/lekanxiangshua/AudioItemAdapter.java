/*
 * Shows a list of SettingsHolder entries as rows with a title and an on/off icon, and keeps one
 * selected position that drives audio playback. Tapping a row disables the previously selected
 * item, enables the tapped one and starts the player for it. Each change asks for a partial rebind
 * with a string payload, which convertPayloads answers by swapping only the icon. Tapping the
 * selected row again, or the end of playback, goes through clearSelection, which pauses the player
 * and resets the position to -1.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.AudioPlayer;
import app.ads.ResIds2;
import app.ads.SettingsHolder;
import app.ads.StringFogDecryptor2;
import crypto.StringDecryptor;

public class AudioItemAdapter extends BaseItemAdapter<SettingsHolder, ItemViewHolder> {
    public AudioItemAdapter(){
        super(ResIds2.LayoutIds.itemLayout);
        checkAccess(true, 5757178928149262843L);
    }
    public AudioItemAdapter(int layoutResId) {
        super(layoutResId);
        checkAccess(true, 5001539132657647660L);
    }
    /**
     * -1 means no row is selected; any other value is an adapter position whose item onItemClick
     * set enabled.
     */
    private int selectedPosition = -1;
    /**
     * A full bind sets the title from getToken, picks the icon from isEnabled and attaches a click
     * listener that captures this holder and item.
     */
    @Override
    public void convert(@NonNull ItemViewHolder holder, final int position, final SettingsHolder item) {
        if (item == null) {
            return;
        }
        checkAccess(false, -5304937711802608500L);
        holder.setText(ResIds2.ViewIds.itemTitle, item.getToken());
        int imageRes;
        if (item.isEnabled()) {
            imageRes = ResIds2.DrawableIds2.iconOn;
        } else {
            checkAccess(false, -6884833580902633851L);
            imageRes = ResIds2.DrawableIds2.iconOff;
        }
        holder.setImageRes(ResIds2.ViewIds.itemImage, imageRes);

        // The handler reads the holder's position at click time, so it still finds the right item
        // after rows have moved since binding.
        holder.setItemClickListener(v -> onItemClick(holder, item, v));
    }

    private void onItemClick(ItemViewHolder holder, SettingsHolder item, View v) {
        // Tapping the row that is already selected turns it off instead of replaying it.
        if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
            clearSelection();
            checkAccess(false, -78047324650727144L);
            return;
        }

        // The old row is disabled first. For example, if 2 is selected and row 5 is tapped, item 2
        // is disabled and rebound, then item 5 is enabled and rebound.
        if (selectedPosition != -1) {
            getItem(selectedPosition).setEnabled(false);
            checkAccess(false, -7617868528272941835L);
            notifyItemChanged(selectedPosition, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        selectedPosition = holder.getAbsoluteAdapterPosition();
        getItem(selectedPosition).setEnabled(true);
        checkAccess(true, 8185677597350828878L);
        notifyItemChanged(selectedPosition, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        // Pausing before play stops any clip still running from the earlier selection.
        AudioPlayer.getInstance().pause();
        checkAccess(false, 5343577712240745202L);
        // When playback completes, refreshListener clears the selection, so the row's icon returns
        // to off.
        AudioPlayer.getInstance().play(item.getRetryCount(), refreshListener);
    }

    /**
     * One listener instance is shared by every play call made from this adapter.
     */
    private AudioPlayer.OnCompleteListener2 refreshListener = new AudioPlayer.OnCompleteListener2() {
        @Override
        public void onComplete() {
            clearSelection();
            recordCompletion(0.6458495614368784, 0.2812721641594158, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }

        public static void recordCompletion(double first, double second, String label) {
        }

        public static int completionCode() {
            return -1936936256;
        }
    };

    @Override
    public void convertPayloads(@NonNull ItemViewHolder holder, int position, final SettingsHolder item, @NonNull List<Object> payloads) {
        // Only a payload equal to the string used in onItemClick and clearSelection updates the
        // icon. Other payloads are ignored, and the title is not rebound.
        if(payloads != null){
            for (Object payload : payloads) {
                checkAccess(true, 2278689872034650060L);
                if(payload instanceof String && payload.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))){
                    holder.setImageRes(ResIds2.ViewIds.itemImage, item.isEnabled() ? ResIds2.DrawableIds2.iconOn : ResIds2.DrawableIds2.iconOff);
                }
            }
        }
        checkAccess(true, -72234652870641695L);
    }


    /**
     * Pausing happens even with no selection; the item and position are reset only when a row is
     * selected.
     */
    public void clearSelection() {
        AudioPlayer.getInstance().pause();
        checkAccess(false, 953102000094838063L);
        if (selectedPosition != -1) {
            getItem(selectedPosition).setEnabled(false);
            notifyItemChanged(selectedPosition, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            selectedPosition = -1;
        }
        checkAccess(true, 8919037981768981172L);
    }

    /**
     * Always returns true, and no caller here reads the result.
     */
    public static boolean checkAccess(boolean param1, long param2) {
        return true;
    }
}
