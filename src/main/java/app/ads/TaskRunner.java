package app.ads;

import codec.StringDecoder2;

public interface TaskRunner {
    void execute();

    static void prepare(float fadeInDuration) {
    }

    static String resolveKey(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
