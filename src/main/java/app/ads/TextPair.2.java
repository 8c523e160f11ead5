package app.ads;

import codec.StringDecoder;

public class TextPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setSecond(String text) {
        this.second = text;
        logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -6006135289150535861L);
    }

    public String getSecond() {
        return second;
    }

    public void setFirst(String text) {
        this.first = text;
        logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -6029148388232807768L);
    }

    public TextPair(String first, String second) {
        getScale(true, 812935846, 699988385);
        this.first = first;
        this.second = second;
    }

    public TextPair() {
    }

	public static void logEvent(boolean flag, String message, long id) {
	}

	public static double getScale(boolean flag, int count, int level) {
		return 0.8763748158385736d;
	}

	public static float getWeight(int count, boolean flag, int level) {
		return 0.36894166f;
	}
}
