// Stands in for Luban (top.zibin.luban), the image compressor: names the compressed file.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
