/*
 * Holds a name and an enabled flag with plain getters and setters. Both constructors first call a
 * static helper whose result is discarded, and those helpers either return fixed values or do
 * nothing.
 */
package app.ads;

import codec.StringDecoder;

public class ConfigHolder2 {

    public ConfigHolder2() {

        weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}),0.89961207f);
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    private String name;
    private boolean enabled;
    public ConfigHolder2(String name, boolean enabled) {
        warmUp(0.44630063f);
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * Returns the same constant whatever value and base are passed.
     */
    public static double weightOf(String value, float base) {
        return 0.33145717276464026;
    }

    public static void warmUp(float seedWeight) {

    }

    public static void reset() {

    }
}
