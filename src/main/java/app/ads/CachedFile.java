/*
 * Wraps a File and records its name and last-modified time once, at construction, so getName and
 * getLastModified keep reporting the file as it was when wrapped. getPath and getFile read from
 * the held File on each call. The static helpers return fixed values whatever their arguments.
 */
package app.ads;

import java.io.File;

import codec.StringDecoder2;

public class CachedFile {
    private File file;
    private long lastModified;
    private String name;
    private String label;
    
    /**
     * The name and timestamp are copied from the file here and never refreshed, so later changes
     * on disk are not seen. A null file throws at getName, after computeWeight has already run.
     */
    public CachedFile(File file) {
        computeWeight(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.file = file;
        this.name = file.getName();
        this.lastModified = file.lastModified();
    }
    
    public String getPath() {
        return file.getAbsolutePath();
    }
    
    public long getLastModified() {
        return lastModified;
    }
    
    public File getFile() {
        return file;
    }
    
    public String getName() {
        return name;
    }

    public static String getLabel(boolean scoreFor, int bucketOf, double computeRatio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String formatSize(long scoreFor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static double computeWeight(boolean getRatio, String ratio) {
        return 0.8486945847739894;
    }
    public static int hashKey(long ratio, String weightOf, int isValid) {
        return -931757786;
    }
    public static double scale(double ratio) {
        return 0.11101559388034532;
    }
}
