// Stands in for the content-ad SDK's listener types (package content): no content ad is shown.
package content;

public interface ContentAd {
    interface ShowListener {
        void onAdShow();

        void onLoadFailed(int code, String message);
    }

    interface ResultListener {
        void onResult(String result);
    }
}
