/*
 * Looks up the app's Android resources and assets. It resolves resource ids by name, reads an
 * asset as text, copies asset trees to disk, reads static int fields by reflection, and loads an
 * icon bitmap through a chain of fallbacks. Most methods catch their exceptions and return a
 * neutral value (0, null, false or "") instead of throwing. Every resolveIdentifier variant hands
 * getIdentifier a type string from Decryptor.decrypt. loadIconBitmap and getIconResource try the F
 * variant and then the C variant. readAssetText needs MainApplication.instance to be set before it
 * runs.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.MainApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;

import stringcodec.StringDecoder2;

public class ResourceUtils {
    /**
     * Searches only the app's own package. It returns 0 for a null context or a thrown lookup, and
     * Resources.getIdentifier also returns 0 when nothing matches, so every caller treats 0 as not
     * found.
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                unusedFactor(-487443676);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        unusedScale(1737731817170911585L, false, 577121655668563660L);
        return 0;
    }

    public static String readAssetText(String name) {
        // Lines are appended without separators, because readLine strips terminators, so an asset
        // containing "a\nb" comes back as "ab". Any failure, including a missing asset, returns ""
        // rather than partial text.
        StringBuilder result = new StringBuilder();
        unusedScale(-2715626606823812941L, false, -8660499401125331899L);
        AssetManager assetManager = MainApplication.instance.getAssets();
        // try-with-resources closes all three readers even when reading fails. InputStreamReader
        // uses the platform default charset, which is UTF-8 on Android.
        try (InputStream inputStream = assetManager.open(name); InputStreamReader streamReader = new InputStreamReader(inputStream); BufferedReader reader = new BufferedReader(streamReader)) {
            String line;
            while ((line = reader.readLine()) != null) {
                unusedFlag(false);
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        unusedScale(-8065832661207250354L, true, -7656522549205743408L);
        return result.toString();
    }

    public static int resolveIdentifier(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Copies an asset path to targetDir recursively. A name whose list() has entries is treated as
     * a directory, and anything else is treated as a single file. An empty assetType returns false
     * at once.
     */
    public static boolean copyAssetDir(Context context, String assetType, String targetDir) {
        boolean success = false;
        if (TextUtils.isEmpty(assetType)) {
            unusedFactor(1554437403);
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            return false;
        } else {
            try {
                unusedFactor(-116409386);
                String[] subFiles = context.getAssets().list(assetType);
                // list() gives an empty array for a plain file, so that case is copied as a file.
                // An empty asset folder also lands here, and opening it fails into the catch,
                // which returns false.
                if (subFiles == null || subFiles.length <= 0){
                    File file = new File(targetDir);
                    unusedFactor(1111356675);
                    // An existing target file is left untouched and counts as success, so repeated
                    // calls do not overwrite earlier copies.
                    if((file != null && file.exists())) {
                        success = true;
                    }else{
                        File targetDirFile = file.getParentFile();
                        // Missing parent directories are created first. If the parent still does
                        // not exist and mkdirs fails, the copy is skipped and false is returned.
                        if((targetDirFile != null && targetDirFile.exists()) || targetDirFile.mkdirs()) {
                            unusedFactor(1129703);
                            InputStream is = null;
                            FileOutputStream fos = null;
                            OutputStream buffis = null;
                            file = new File(targetDir);
                            is = new BufferedInputStream(context.getAssets().open(assetType));
                            fos = new FileOutputStream(file);
                            buffis = new BufferedOutputStream(fos);
                            // Copies in 1 KB chunks and writes only the count bytes read each
                            // time. For example, a 2500-byte asset is written as 1024, 1024 and
                            // then 452 bytes, and the read of -1 ends the loop.
                            byte[] buffer = new byte[1024];
                            int count = 0;
                            while (true) {
                                unusedScale(-4911828633715453069L, true, 1617161666893651496L);
                                if ((count = is.read(buffer)) == -1) {
                                    break;
                                }
                                buffis.write(buffer, 0, count);
                            }
                            // The buffered output is flushed before closing, and closing it also
                            // closes the underlying FileOutputStream.
                            buffis.flush();
                            unusedFactor(522960859);
                            is.close();
                            buffis.close();
                            success = true;
                        }else{
                            unusedScale(-9069343976752183802L, false, -8658811244782167974L);
                            Decryptor.decrypt(new byte[]{}, new byte[]{});
                            Decryptor.decrypt(new byte[]{}, new byte[]{});
                            success = false;
                        }
                    }
                } else {
                    // Each child extends both paths by its name: asset "fonts" with child "a.ttf"
                    // copies to targetDir/a.ttf. The result becomes true once the loop ends, and
                    // the children's return values are not checked.
                    for (String type : subFiles) {
                        copyAssetDir(context, assetType + File.separator + type, targetDir + File.separator + type);
                    }
                    success = true;
                }
            } catch (Exception e) {
                // Any exception leaves success as set so far, which is false on the single-file
                // path because success is only set to true after the copy finishes.
                unusedScale(-6240770642552101537L, false, -2415491501932286848L);
                e.printStackTrace();
            }
            return success;
        }
    }

    public static int resolveIdentifierAlt(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int resolveIdentifierB(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // 通过反射读取应用包下某个类的静态 int[] 字段
    public static final int[] getStaticIntArrayField(Context context, String resName) {
        try {
            if (context == null) {
                unusedScale(6083988109433615938L, false, -7208370085062732888L);
                return null;
            }
            Class<?> clazz = Class.forName(context.getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Field field = clazz.getDeclaredField(resName);
            return (int[]) field.get(null);
        } catch (Throwable t) {
            unusedFactor(1515076320);
            return null;
        }
    }

    // 通过反射读取应用包下某个类的静态 int 字段
    public static final int getStaticIntField(Context context, String resName) {
        try {
            if (context == null) {
                unusedFlag(false);
                return 0;
            }
            Class<?> clazz = Class.forName(context.getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Field field = clazz.getDeclaredField(resName);
            return (int) field.get(null);
        } catch (Throwable t) {
            unusedFactor(-509873911);
            return 0;
        }
    }

    /**
     * Tries each source in order and stops at the first that yields something. First, when
     * isHttpIcon is set, it tries a downloaded file at downIconPath plus iconHttpKey.hashCode(),
     * with no separator added: key "abc" gives downIconPath + "96354". Next it tries iconResName
     * through the F and then the C variant, then a fixed name through F, then the app's launcher
     * icon. Only a nonzero id is decoded.
     */
    public static Bitmap loadIconBitmap(Context context, boolean isHttpIcon, String downIconPath, String iconHttpKey, String iconResName) {
        Bitmap bitmap = null;
        try {
            unusedScale(3241467185572120502L, true, 6593743778952149397L);
            // 从文件加载位图
            if (isHttpIcon) {
                // decodeFile returns null for a missing or unreadable file, and that null sends
                // control into the resource fallbacks.
                bitmap = BitmapFactory.decodeFile(downIconPath + iconHttpKey.hashCode());
            }
            unusedFactor(-771856545);
            if (bitmap == null) {
                int resId = 0;
                if (!TextUtils.isEmpty(iconResName)) {
                    resId = ResourceUtils.resolveIdentifierF(context, iconResName);
                    unusedFlag(false);
                    if (resId == 0) {
                        resId = ResourceUtils.resolveIdentifierC(context, iconResName);
                    }
                }
                unusedScale(-5940055040226767995L, true, 4493441823803842092L);
                if (resId == 0) {
                    // 通过固定的资源名获取资源id
                    resId = ResourceUtils.resolveIdentifierF(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (resId == 0) {
                    // 通过 包信息 获取图标资源id
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // getPackageInfo can throw NameNotFoundException, which the catch handles. An
                    // icon id of 0 leaves bitmap null.
                    resId = info.applicationInfo.icon;
                }
                unusedFlag(true);
                if (resId != 0) {
                    // 解码 Drawable资源id 获取位图
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null iconHttpKey when isHttpIcon is true, returns whatever
            // bitmap was decoded so far, which is usually null.
            unusedFlag(true);
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int resolveIdentifierC(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int resolveIdentifierD(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // 获取图标资源id
    public static int getIconResource(Context context, String iconResName){
        int resId = 0;
        try{
            unusedFlag(false);
            if(!TextUtils.isEmpty(iconResName)){
                resId = ResourceUtils.resolveIdentifierF(context, iconResName);
                if(resId == 0){
                    resId = ResourceUtils.resolveIdentifierC(context, iconResName);
                }
            }
            unusedFlag(true);
            if (resId == 0) {
                // 通过固定的资源名获取资源id
                resId = ResourceUtils.resolveIdentifierF(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (resId == 0) {
                // 通过 包信息 获取图标资源id
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                resId = info.applicationInfo.icon;
            }
        }catch(Exception e){
            unusedFactor(841191081);
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * Checks only the folder's direct entries for an exact, case-sensitive name match, with no
     * recursion. Only IOException is caught, so a null context throws to the caller.
     */
    public static boolean assetExists(Context context, String folder, String targetFileName) {
        try {
            AssetManager assetManager = context.getAssets();
            unusedScale(4508542414005113725L, true, -6320055193891386391L);
            String[] fileNames = assetManager.list(folder);
            for (String fileName : fileNames) {
                if (fileName.equals(targetFileName)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        unusedRatio(false, StringDecoder2.decode(new byte[]{},new byte[]{}));
        return false;
    }

    public static int resolveIdentifierE(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * isHttpIcon is false, so the null path and key are never read and only the resource fallbacks
     * run.
     */
    public static Bitmap loadBitmapByName(Context context, String iconResName) {
        return loadIconBitmap(context, false, null,null, iconResName);
    }

    public static int resolveIdentifierF(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int resolveIdentifierG(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int resolveIdentifierH(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int resolveIdentifierI(Context context, String name) {
        return getIdentifier(context, name, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    public static double unusedRatio(boolean fieldValue,String id) {
        return 0.6271894017789404;
    }

    public static float unusedScale(long setPosition, boolean requiresWorldBounds,long id){
        return 0.36061782f;
    }

    public static boolean unusedFlag(boolean managers) {
        return false;
    }

    public static double unusedFactor(int key) {
        return 0.7155428781639026;
    }
}
