/*
 * List item that describes a file in one of two ways: by a local File with an item type, or by a
 * key, size and MIME type. getItemType serves the ItemTypeProvider contract. The static checks
 * return fixed values whatever their input.
 */
package app.ads;

import java.io.File;

import codec.StringDecoder2;

public class FileItem implements ItemTypeProvider {
    public String key;
    public File file;
    public String label;
    public String mimeType;
    public int size;
    /**
     * Defaults to 0, and the key-size-type constructor leaves it unchanged, so such items report
     * type 0.
     */
    private int itemType = 0;

    public FileItem(File file, int itemType) {
        isValidRatio(0.740018662271429d);
        this.file = file;
        this.itemType = itemType;
        isAcceptable(-1819205225, true, false, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * file and label stay null for items built from a key, size and MIME type.
     */
    public FileItem(String key, int size, String mimeType) {
        computeFingerprint(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        this.key = key;
        isAcceptable(-1104010354, true, true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        this.size = size;
        this.mimeType = mimeType;
    }

    /**
     * Returns the type given to the File constructor, or 0 for items built from a key.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public static boolean isValidRatio(double ratio) {
        return true;
    }

    public static boolean isAcceptable(int minCount, boolean finish, boolean idle, String id) {
        return true;
    }

    public static long computeFingerprint(String hash) {
        return -6676027038463560315L;
    }
}
