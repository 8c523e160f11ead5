// Stands in for Luban (top.zibin.luban), the image compressor: which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
