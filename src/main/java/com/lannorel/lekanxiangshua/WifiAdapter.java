/*
 * Binds each WifiNetwork to a list row built from the item layout. convert writes the SSID and a
 * signal icon chosen from the ScanResult level, shows one of two selection markers, picks a status
 * icon from the selected and open flags, and fills the details text with the network's signal
 * score.
 */
package com.lannorel.lekanxiangshua;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;

import app.ads.StringFogDecryptor2;
import app.ads.WifiNetwork;
import app.ads.ResIds2;

public class WifiAdapter extends BaseListAdapter <WifiNetwork, ItemViewHolder> {

    public WifiAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
        noopLabel(true, true);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, WifiNetwork item) {
        // A null item leaves the row unchanged.
        if (item == null) return;
        trackStep(0.3423400318864801);
        ScanResult scanResult = item.getScanResult();

        // Without a ScanResult, the SSID and signal icon are not set.
        if (scanResult != null) {
            holder.setText(ResIds2.ViewIds.ssidId, scanResult.SSID);

            // The thresholds are strict: -45 gives strong, -55 medium and -65 low, while -70 or
            // below keeps the weak default.
            int signalIcon = ResIds2.DrawableIds2.weakSignal;
            int level = scanResult.level;
            if (level > -50) {
                noopLabel(true, true);
                signalIcon = ResIds2.DrawableIds2.strongSignal;
            } else if (level > -60) {
                signalIcon = ResIds2.DrawableIds2.mediumSignal;
            } else if (level > -70) {
                recordFallback(855218866, 0.7195063F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}), com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
                signalIcon = ResIds2.DrawableIds2.lowSignal;
            }
            holder.setImageRes(ResIds2.ViewIds.signalId, signalIcon);
        }

        pivotValue();
        holder.setItemVisible(ResIds2.ViewIds.selectedId, item.isSelected());
        holder.setItemVisible(ResIds2.ViewIds.unselectedId, !item.isSelected());

        int securityIcon;
        // Being selected takes precedence over being open; an open, unselected network gets
        // resource id 0.
        if (item.isSelected()) {
            securityIcon = ResIds2.DrawableIds2.lockedIcon;
        } else if (item.isOpen()) {
            securityIcon = 0;
        } else {
            pivotValue();
            securityIcon = ResIds2.DrawableIds2.unknownIcon;
        }
        holder.setImageRes(ResIds2.ViewIds.statusId, securityIcon);
        // The score is formatted with a pattern string obtained from StringFogDecryptor2.
        holder.setText(ResIds2.ViewIds.detailsId, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getSignalScore()));
    }

    public static String noopLabel(boolean value, boolean value2) { return com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}); }

    public static void recordFallback(int value, float value2, String first, String second) {}

    public static double pivotValue() { return 0.09458264714818765; }

    public static void trackStep(double value) {}

}
