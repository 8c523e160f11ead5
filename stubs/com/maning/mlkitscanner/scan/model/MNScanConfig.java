// Stands in for MNMLKitScanner's scan settings (com.maning.mlkitscanner): taken and dropped, as no scan screen opens here.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public enum LaserStyle {
        Bitmap
    }

    // The two builders the project names; the obfuscated setters set the look of the scan screen.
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

        /** The overlay layout and the callback that binds it. */
        public <T> Builder 㫜(int layoutId, T bindCallback) {
            return this;
        }

        public MNScanConfig 䅖() {
            return new MNScanConfig();
        }
    }

    public static class u6c6 {
        public u6c6 ࠁ(boolean value) {
            return this;
        }

        public u6c6 ᗊ(String value) {
            return this;
        }

        public u6c6 ᓟ(String value) {
            return this;
        }

        public u6c6 ṯ(boolean value) {
            return this;
        }

        public u6c6 㤊(String value) {
            return this;
        }

        public u6c6 ᅍ(LaserStyle style) {
            return this;
        }

        public u6c6 ඨ(int value) {
            return this;
        }

        public u6c6 Ҕ(int value) {
            return this;
        }

        public u6c6 㞥(int value) {
            return this;
        }

        /** The overlay layout and the callback that binds it. */
        public <T> u6c6 㫜(int layoutId, T bindCallback) {
            return this;
        }

        public MNScanConfig 䅖() {
            return new MNScanConfig();
        }
    }
}
