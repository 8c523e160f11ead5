// Stands in for MNMLKitScanner's scan settings (com.maning.mlkitscanner): taken and dropped, as no scan screen opens here.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public enum LaserStyle {
        Bitmap
    }

    // The setters set the look of the scan screen; those whose real name use does not show keep the project's obfuscated names.
    public static class Builder {
        public Builder ࠁ(boolean value) {
            return this;
        }

        public Builder ᗊ(String value) {
            return this;
        }

        public Builder ঝ(int value) {
            return this;
        }

        public Builder ᓟ(String value) {
            return this;
        }

        public Builder ṯ(boolean value) {
            return this;
        }

        public Builder 㤊(String value) {
            return this;
        }

        public Builder setLaserStyle(LaserStyle style) {
            return this;
        }

        public Builder ඨ(int value) {
            return this;
        }

        public Builder Ҕ(int value) {
            return this;
        }

        public Builder 㞥(int value) {
            return this;
        }

        /** The overlay layout and the callback that binds it. */
        public <T> Builder setCustomShadeViewLayoutID(int layoutId, T bindCallback) {
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig();
        }
    }
}
