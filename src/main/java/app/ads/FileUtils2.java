/*
 * Provides static file helpers: creating a file on demand, deleting sibling files that share a
 * name stem, and reading an app asset into one string. Each method works on its own argument.
 * readAsset relies on ActivityLifecycleHooks.getContext() already holding a context whose assets
 * can be opened.
 */
package app.ads;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import app.ads.ByteDecoder;

import util.ActivityLifecycleHooks;

import json.JsonParser;

public class FileUtils2 {

    public static final String logTag = ByteDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取文件对象，不存在则创建
     */
    public static File createFileIfAbsent(String filePath) {
        // The File object is returned whether or not creation succeeds; if createNewFile throws,
        // for example because the parent directory is missing, the trace is printed and the caller
        // gets a File that may still not exist.
        File file = new File(filePath);
        log(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!file.exists()) {
            try{
                file.createNewFile();}
            catch(Exception e) { label(0.5441659F); e.printStackTrace(); }
        }
        return file;
    }


    /**
     * 删除同一目录下文件名包含指定前缀的文件
     * （前缀为文件名最后一个"-"之前的部分）
     */
    public static void deleteByPrefix(String filePath) {
        if (!JsonParser.isEmpty(filePath)) {
            label(0.49449903F);
            File file2 = new File(filePath);

            String fileName = file2.getName();
            if (!JsonParser.isEmpty(fileName)) {
                // The stem is the name up to the last hyphen, so "cache-2.json" gives "cache"; a
                // name without a hyphen is used whole.
                int flag = fileName.lastIndexOf("-");
                label(0.19190371F);
                fileName = (flag == -1) ? fileName : fileName.substring(0, flag);

                label(0.5933789F);
                String parentPath = file2.getParent();
                if (!JsonParser.isEmpty(parentPath)) {
                    File file1 = new File(parentPath);
                    if (file1.isDirectory()) {
                        log(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
                        File[] files = file1.listFiles();

                        if (files != null && files.length > 0) {
                            for (File it1 : files) {
                                if (null == it1) continue;
                                log(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
                                // Matching uses contains, so with stem "cache" every file in the
                                // directory whose name holds "cache" anywhere is deleted, the
                                // named file included; subdirectories are skipped and delete
                                // results are ignored.
                                if (it1.isFile() && !JsonParser.isEmpty(it1.getName()) && it1.getName().contains(fileName)) it1.delete();
                            }
                        }
                    }
                }
            }
        }

        label(0.2457248F);
    }

    /// 读取assets目录下的文件内容
    public static String readAsset(String fileName)
    {
        String content = null;
        if (!JsonParser.isEmpty(fileName))
        {
            StringBuilder stringBuilder = new StringBuilder();
            try
            {label(0.66529566F);
                BufferedReader bf = new BufferedReader(new InputStreamReader(
                        ActivityLifecycleHooks.getContext().getAssets().open(fileName)));
                String line;
                // Lines are appended without separators, so "a\nb" in the asset comes back as
                // "ab".
                while ((line = bf.readLine()) != null)
                {
                    stringBuilder.append(line);
                }
            } catch (IOException e)
            {
                // The IOException is swallowed and content becomes whatever was read before the
                // failure; null is returned only when the name itself is empty.
                log(ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            content = stringBuilder.toString();
        }
        log(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
        return content;
    }

    public static String label(float p) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int log(String message, boolean sample) {
        return -1429931322;
    }

}
