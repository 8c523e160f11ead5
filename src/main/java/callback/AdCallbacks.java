package callback;

public interface AdCallbacks {

    interface AdCallback {
        void onResult(String result);

        void onComplete(boolean success, String msg);

        void onCancel();
    }

    interface SimpleAdCallback {
        void onError(int code, String msg);

        void onResult(String result);

        void onComplete(boolean success, String msg);
    }

    interface ExpressListener {
        void onResult(boolean success, String msg);
    }
}
