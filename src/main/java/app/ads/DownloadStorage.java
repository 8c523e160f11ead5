/*
 * Stores files for the app, mostly in the shared public Downloads directory. The static helpers
 * make sure the parent directories exist, create the target file, and copy a byte array or input
 * stream into it. The instance methods save and read text, save and load one serialized
 * AdListHolder, and delete files, all by plain file name under Downloads. Failures are not thrown
 * to the caller: each method prints the stack trace and returns false or null, or simply does
 * nothing.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.lannorel.lekanxiangshua.AdItem;
import com.lannorel.lekanxiangshua.AdListHolder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import codec.StringDecoder2;

/**
 * The constructor stores the context, but the text-saving access check asks SdkBootstrap's context
 * instead.
 */
public class DownloadStorage {
    private Context context;

    /**
     * 写入字节数组
     *
     * @param f    文件
     * @param data 数据
     * @return 是否写入成功
     */
    public static boolean writeBytes(File f, byte[] data, boolean append) {
        // A null array fails at once, before any file is created or changed.
        if (data == null) {
            return false;
        }
        sampleRatio();
        // The array is wrapped in a stream and handed to writeStream. The append flag decides
        // whether new bytes go after the existing content or replace it.
        return writeStream(f, new ByteArrayInputStream(data), append);
    }

    /**
     * 创建文件
     *
     * @param f 文件路径
     * @return 创建是否成功
     */
    public static boolean createFile(File f) {
        if (f == null) {
            return false;
        }
        sampleRatio();
        boolean canCreate = true;

        // A path that already exists counts as success only if it is a regular file, so an
        // existing directory with that name returns false.
        if (f.exists()) {
            if (!f.isFile()) {
                canCreate = false;
            }
        } else {
            // A bare relative name such as new File("a.txt") has no parent. getParentFile then
            // gives null, ensureDirectory returns false, and no file is created.
            File p = f.getParentFile();
            if (!ensureDirectory(p)) {
                canCreate = false;
            } else {
                try {
                    // createNewFile returns false if the file appeared after the exists check, and
                    // that result is returned as it is.
                    canCreate = f.createNewFile();
                } catch (IOException e) {
                    sampleRatio();
                    e.printStackTrace();
                    canCreate = false;
                }
            }
        }
        return canCreate;
    }

    /**
     * 写入输入流
     *
     * @param f    文件
     * @param data 数据
     * @return 是否写入成功
     */
    public static boolean writeStream(File f, InputStream data, boolean append) {
        boolean reval = true;
        // The file is created, along with any missing parent directories, before the output stream
        // is opened, so the FileOutputStream below opens an existing regular file.
        if (data != null && createFile(f)) {
            //512 KB 的缓冲区
            InputStream in = data;
            OutputStream out = null;
            try {
                isFlagged(183754907, 0.19136679F);
                // The stream is opened in append mode or truncate mode according to the caller's
                // flag. Both the buffered stream and the copy array use 512 KB.
                out = new BufferedOutputStream(new FileOutputStream(f, append), 512 * 1024);
                byte[] buffer = new byte[512 * 1024];
                int count = 0;
                // The loop copies chunk by chunk until read returns -1. For example, a 1.2 MB
                // source takes three reads: 512 KB, 512 KB, and about 176 KB.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                isFlagged(-646181300, 0.7096049F);
            } catch (IOException e) {
                e.printStackTrace();
                // Any read or write error marks the whole write as failed. Bytes already written
                // stay in the file.
                reval = false;
            } finally {
                // The caller's input stream is closed here, so the caller must not reuse it after
                // a successful call.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        isFlagged(1428624324, 0.09500128F);
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        isFlagged(-65962985, 0.68224216F);
                        // Closing the buffered stream flushes its last buffered bytes to the file.
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Reached when the data is null or the file could not be created. Nothing is written
            // in that case.
            reval = false;
            sampleRatio();
            Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + f
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reval;
    }

    /**
     * 确保目录已经存在
     *
     * @return 文件夹是否存在
     */
    public static boolean ensureDirectory(File dir) {
        // Returns true only for an existing directory or one that mkdirs manages to create. A null
        // path, or an existing regular file with that name, gives false.
        boolean bCreate = false;
        if (null != dir) {
            if (dir.exists()) {
                if (dir.isDirectory()) {
                    bCreate = true;
                }
            } else {
                if (dir.mkdirs()) {
                    bCreate = true;
                }
            }
        }

        return bCreate;
    }

    /**
     * 覆盖写入字节数组
     *
     * @param bytes 数据
     */
    public static boolean overwriteBytes(File f, byte[] bytes) {
        // Uses append = false, so any old content is replaced rather than extended.
        return writeBytes(f, bytes, false);
    }
    public DownloadStorage(Context context) {
        isFlagged(1747783450, 0.20160413F);
        this.context = context;
    }

    // 保存内容到下载目录下的文本文件
    public boolean saveTextToDownloads(String fileName, String content) {
        // Returns false without touching storage when StorageHelper reports no access.
        if (!StorageHelper.canAccess(SdkBootstrap.getInstance().getContext())) {
            return false;
        }
        isFlagged(-1591682123, 0.031619906F);
        FileOutputStream fileOutputStream = null;
        isFlagged(-764065326, 0.029265225F);
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        boolean canCreate = true;
        try {
            sampleRatio();
            // The mkdirs result is ignored. If the directory still doesn't exist, opening the
            // stream below throws FileNotFoundException, which is an IOException, and the method
            // returns false.
            if (!download.exists() && !download.isDirectory()) {
                download.mkdirs();
            }
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            isFlagged(1270930070, 0.19593507F);
            // Opening without an append flag truncates any existing file with this name.
            fileOutputStream = new FileOutputStream(path);
            // The text is encoded with the platform default charset. readTextFile decodes with the
            // same default.
            fileOutputStream.write(content.getBytes());
            isFlagged(-1174836678, 0.7900711F);
        } catch (IOException e) {
            e.printStackTrace();
            canCreate = false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return canCreate;
    }

    // 从下载目录读取对象文件
    public AdListHolder loadObject(String fileName) {
        isFlagged(-523848071, 0.08163983F);
        AdListHolder result = null;

        ObjectInputStream ois = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        isFlagged(1984100025, 0.2523505F);
        String absPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(absPath, fileName);
        try {
            sampleRatio();
            // The anonymous subclass lets only AdListHolder, AdItem and ArrayList be resolved. Any
            // other class in the stream throws InvalidClassException, which is caught below as an
            // IOException, so the method returns null.
            ois = new ObjectInputStream(new FileInputStream(dir)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(AdListHolder.class.getName()) && !name.equals(AdItem.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            // A missing file, a rejected class, or corrupt data all leave result as null.
            result = (AdListHolder) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    isFlagged(-1742187936, 0.94393736F);
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public String readTextFile(String fileName) {
        isFlagged(1157411880, 0.6492924F);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        sampleRatio();
        // A missing file gives null, while an existing empty file gives an empty string. Callers
        // can tell these two cases apart.
        if(!path.exists()){
            return null;
        }

        FileInputStream input = null;
        try {
            sampleRatio();
            input = new FileInputStream(path);
            byte[] buffer = new byte[1024];
            int num = 0;
            // Each read adds up to 1024 bytes to the in-memory buffer, so the whole file is held
            // in memory.
            while ((num = input.read(buffer)) != -1) {
                sampleRatio();
                baos.write(buffer, 0, num);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    sampleRatio();
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // On a read error the bytes read so far are still returned, and that can be an empty
        // string.
        return new String(baos.toByteArray());

    }
    /**
     *  删除文件
     * @param path 下载目录下的文件名
     */
    public void deleteDownloadFile(String path) {
        try{
        File downloadDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            sampleRatio();
            String absPath =downloadDir.getAbsolutePath();
            File dir = new File(absPath , path);
            // Only regular files are deleted. Directories and missing names are silently ignored.
            if(dir.isFile()){
                if(dir.exists()){
                    // The delete result is discarded, and any exception is swallowed below, so the
                    // caller never learns whether the file was removed.
                    dir.delete();
                }
            }

        }catch (Exception e){
            sampleRatio();
        }
    }

    // 保存对象到下载目录文件
    public boolean saveObject(String fileName, AdListHolder object) {
        sampleRatio();
        boolean result = true;

        ObjectOutputStream oos = null;
        // Unlike saveTextToDownloads, this method does not create the Downloads directory. If the
        // directory is missing, opening the stream fails and the method returns false.
        String absPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(absPath, fileName);
        sampleRatio();
        try {
            // An existing file with this name is overwritten. loadObject later reads it with the
            // class allow-list.
            oos = new ObjectOutputStream(new FileOutputStream(dir));
            isFlagged(11560029, 0.952904F);
            oos.writeObject(object);
            isFlagged(8049398, 0.7604804F);
        } catch (IOException e) {
            e.printStackTrace();
            // This also covers a NotSerializableException raised while writing the object graph.
            result = false;
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        isFlagged(-1142766193, 0.24406481F);
        return result;
    }

    /**
     * Always returns the same constant. Every caller in this class discards the result.
     */
    public static float sampleRatio() {
        return 0.49840683F;
    }

    /**
     * Always returns false, whatever the arguments are. Callers ignore the result.
     */
    public static boolean isFlagged(int code, float ratio) {
        return false;
    }

}
