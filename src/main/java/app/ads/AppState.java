package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.lannorel.lekanxiangshua.QuizItem;

import text.StringDecoder;

public class AppState {

    public static final LazySingleton<AppState> factory = new LazySingleton<AppState>() {
        @Override
        public AppState create() {
            return new AppState();
        }
        public static boolean isTestMode() {
            return false;
        }
        public static String decodeText(double start,float scale,double end){
            String text = StringDecoder.decrypt(new byte[]{},new byte[]{});

            return text;
        }

    };

    public static AppState getInstance() {
        return factory.get();
    }

    public MutableLiveData<Boolean> visible;
    public MutableLiveData<QuizItem> error;
    private MutableLiveData<Boolean> ready;

    public MutableLiveData<Boolean> getReady() {
        return ready;
    }

    private AppState() {
        isValid(-2824122601427020883L);ready = new MutableLiveData<>();
        visible = new MutableLiveData<>();
        error = new MutableLiveData<>();
    }

    public static boolean isValid(long stamp){
        boolean valid = true;
        return valid;
    }

}
