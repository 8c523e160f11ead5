package app.ads;

public class TextHelper {

    public static final String addPrefix(String data) {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data;
    }

    public static double computeRate(float factor) {
        return 0.6424617766933534;
    }

    public static boolean isValid(int key, long value) {
        return true;
    }

    public static double computeDelay(String data, long threshold, int retry, boolean flag) {
        return 0.4542642387598508;
    }

    public static double computeWeight(boolean fresh, float alpha, long timestamp, int index) {
        return 0.6033061030981498;
    }

    public static int computeIndex(float value) {
        return -813138498;
    }

}
