package compress;

import top.zibin.luban.OnRenameListener;

/**
 * Names the compressed copy of an image: the compressor asks for the name through rename().
 */
public interface FileNameProvider extends OnRenameListener {

    String provideName(String filePath);

    @Override
    default String rename(String filePath) {
        return provideName(filePath);
    }
}
