package request;

import net.HttpRequest;

/** Sends the app's named requests (by tag) through the shared request layer. */
public class RequestCenter {

    private static final RequestCenter INSTANCE = new RequestCenter();

    public static RequestCenter getInstance() {
        return INSTANCE;
    }

    public void request(String tag) {
        HttpRequest.request(tag).send();
    }
}
