package answer.video.ui;

import com.tencent.mmkv.MMKV;

/**
 * Keeps how many questions the current reward round has.
 */
public class QuestionProgress {

    public static class Store {
        private static final String KEY_TOTAL = "answer_video_total_steps";

        public static void update(int total) {
            MMKV.defaultMMKV().encode(KEY_TOTAL, total);
        }
    }
}
