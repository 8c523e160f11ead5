/*
 * Wraps a Wi-Fi ScanResult with a selected flag and a cached signal score. isOpen calls the
 * network open when its upper-cased capabilities string contains none of a set of security
 * markers. getSignalScore lazily turns the scan level into a random score within a band and keeps
 * that score until setSignalScore replaces it.
 */
package app.ads;

import android.net.wifi.ScanResult;

import java.util.Random;

import app.ads.ByteDecoder;

/**
 * WiFi网络信息类
 */
public class WifiNetwork {
    /**
     * Shared by all instances, so every network's score is drawn from one random sequence.
     */
    private static Random random = new Random();
    private ScanResult scanResult;
    private boolean hidden;
    /**
     * -1 means the score is not yet computed. Setting it back to -1 makes the next getSignalScore
     * draw a fresh value.
     */
    private int signalScore;
    private boolean selected;

    public WifiNetwork() {
        noopFlag();
        signalScore = -1;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
        noopVoid(0.9481985959439934, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isOpen() {
        // Missing scan data or capabilities counts as not open.
        if (scanResult == null || scanResult.capabilities == null) {
            return false;
        }

        String capabilities = scanResult.capabilities.toUpperCase();
        // The checks run in three stages against the upper-cased text, and each later stage runs
        // only if nothing matched so far.
        boolean isSecured = capabilities.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        if (!isSecured) {
            String marker = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            noopFlag();
            isSecured = capabilities.contains(marker)
                    || capabilities.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    || capabilities.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    || capabilities.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            if (!isSecured) {
                String fallbackMarker = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                noopVoid(0.7410626008988664, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                isSecured = capabilities.contains(fallbackMarker)
                        || capabilities.contains(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        return !isSecured;
    }

    public int getSignalScore() {
        if (signalScore == -1) {
            noopFlag();
            // A missing scan result is scored as level -100, which falls into the weakest band.
            int level = scanResult == null ? -100 : scanResult.level;

            // Bands by level: above -50 gives 70 to 85, -79 to -50 gives 50 to 70, -89 to -80
            // gives 31 to 51, and anything lower gives 10 to 30. For example, level -65 gives 50
            // plus 0 to 20.
            if (level > -50) {

                signalScore = 70 + random.nextInt(16);
            } else if (level > -80) {

                signalScore = 50 + random.nextInt(21);
            } else if (level > -90) {

                signalScore = 31 + random.nextInt(21);
            } else {
                noopVoid(0.08945365753356394, ByteDecoder.decode(new byte[]{}, new byte[]{}));

                signalScore = 10 + random.nextInt(21);
            }
        }
        return signalScore;
    }

    public void setSignalScore(int signalScore) {
        this.signalScore = signalScore;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static boolean noopFlag() {
        return false;
    }

    public static String noopString(double name) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String noopText(String name, int name1) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noopVoid(double name, String name1) {
    }
}
