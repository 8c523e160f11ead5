package app.ads;

public class ActivityRouter {

    public static String getModelId() {
        return SdkBootstrap.getInstance().getModelId();
    }
}
