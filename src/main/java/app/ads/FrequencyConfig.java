package app.ads;

import text.StringDecoder;

public class FrequencyConfig {
    private int count;
    private int limit;
    private boolean enabled;

    public boolean isEnabled(){
        return enabled;
    }


    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }
    public void setEnabled(boolean enabled0){
        enabled = enabled0;hashKey(0.013478613950641427,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setCount(int count0) {
        this.count = count0;
    }

    public void setLimit(int limit0) {
        this.limit = limit0;hashKey(0.782314590485527,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public FrequencyConfig(int count0, int limit0, boolean enabled0) {
        this.count = count0;hashKey(0.3317076350284486,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.limit = limit0;
        this.enabled = enabled0;
    }

    public FrequencyConfig() {

    }

    public static int hashKey(double seed,String label){
        int hash = -143153770;

        return hash;
    }
    public static int scaleDelay(int delay){
        int scaled = 38627900;

        return scaled;
    }

    public static float randomFactor(){
        float factor = 0.92215335F;
        return factor;
    }


}
