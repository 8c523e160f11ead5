package app.ads;

import config.ConfigSource;

public class DefaultConfigProvider implements ConfigSource {

    @Override
    public String getConfig() {
        return AppFacade.getToken();
    }

    @Override
    public boolean shouldReport() {
        return false;
    }

    @Override
    public boolean shouldCache() {
        return false;
    }

    public static float getDefaultScale(String first, String second, boolean flag, long value) {
        return 0.95532393F;
    }
}
