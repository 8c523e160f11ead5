package app.ads;

import androidx.lifecycle.MutableLiveData;

import codec.StringDecoder;

public class SharedState {

    private static final LazySingleton<SharedState> holder = new LazySingleton<SharedState>() {
        @Override
        public SharedState create() {
            return new SharedState();
        }

        public static int fold(float item1, int item2) {
            return 1526699365;
        }

        public static void fold(float item) {

        }

        public static int fold(int item1, float item2) {
            return -509084194;
        }

        public static String fold() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };

    public static SharedState getInstance() {
        return holder.get();
    }

    // 使用LiveData实现观察者模式
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    private SharedState() {
        fold(2010659423, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean fold(int item) {
        return true;
    }

    public static void fold(int item1, String item2) {

    }

    public static void fold(long item1, long item2, String item3, double item4) {

    }

    public static double fold(int item1, double item2, float item3) {
        return 0.5277113469020904;
    }
}
