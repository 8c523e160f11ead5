/*
 * Declares one progress callback taking a position, alongside static helpers that each return a
 * fixed value whatever their arguments.
 */
package app.ads;

public interface ScanStep {
    void onProgress(int position);

    static int getMaxRetries() { return -1207992058; }

    static int getTimeout() { return -118665937; }

    static double computeScore(double value, float factor, int count, String label) {
        return 0.594391331174124;
    }

    static float getScale() { return 0.63263303F; }

    static double computeWeight(double x) {
        return 0.7902849720094104;
    }
}
