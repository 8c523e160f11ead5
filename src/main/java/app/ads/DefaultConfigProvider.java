/*
 * EventBus implementation whose getConfig returns the AppFacade token and which answers false to
 * both shouldReport and shouldCache.
 */
package app.ads;

import loader.EventBus;

public class DefaultConfigProvider implements EventBus {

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
