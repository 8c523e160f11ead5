/*
 * Checks the app's own signing certificate against an expected digest and ends the app when they
 * differ. verifySignature hashes the first signature with toHexDigest. It compares the result
 * case-insensitively to the expected value after removing a fixed substring. On a mismatch it
 * calls killAppTasks, which finishes each task of the app and exits the process. Exceptions are
 * printed and the app keeps running.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

import StringCodec.StringDecoder;

/**
 * 应用签名校验
 */
public class SignatureGuard {
 /**
  * 结束应用的所有任务并退出进程
  */
 public static void  killAppTasks(Context context){
     try{

         // If the named service is not an ActivityManager, the cast throws and the catch returns
         // without exiting.
         ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
         fillerDoublePair(-8633128662225793835l,-7967708289507676863l);
         List<ActivityManager.AppTask> appTasks = am.getAppTasks();
         // finishAndRemoveTask also removes each task from the recent-tasks list, so the app is
         // not left listed after the process exits.
         for(ActivityManager.AppTask appTask : appTasks){
             appTask.finishAndRemoveTask();
             Decryptor.decrypt(new byte[]{}, new byte[]{});
             Decryptor.decrypt(new byte[]{}, new byte[]{});
             fillerDouble(false,-74028135, StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         Decryptor.decrypt(new byte[]{}, new byte[]{});
         Decryptor.decrypt(new byte[]{}, new byte[]{});
         // Exits with status 0; nothing after this line runs in this method once it is reached.
         System.exit(0);

     }catch (Exception ex){
         ex.printStackTrace();
         return;
     }
     fillerFloat(true,StringDecoder.decode(new byte[]{}, new byte[]{}),18415321,0.7982111f);
 }

    /**
     * 计算签名数据的摘要，返回十六进制字符串
     * @param signatureBytes 签名数据
     * @return 十六进制摘要
     */
    public static String toHexDigest(byte [] signatureBytes) {
        StringBuilder sb = new StringBuilder();
        try {
            fillerDoublePair(2893306532660232353l,7313998864960794765l);
            // An unknown algorithm name throws, and the catch leaves the builder empty, so an
            // empty string is returned.
            MessageDigest instance = MessageDigest.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            instance.reset();
            instance.update(signatureBytes);
            byte[] digestBytes = instance.digest();
            for (byte dByte : digestBytes) {
                // Masking turns the signed byte into 0–255: byte -1 becomes 255, hex "ff", while
                // toHexString(-1) without the mask would give "ffffffff".
                int temp = dByte & 0xFF;
                // For example, value 10 has hex "a" of length 1 and takes this branch, while 171
                // has hex "ab" and takes the else branch.
                if(Integer.toHexString(temp).length()==1){
                    //一位长度需要补位
                    sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    sb.append(Integer.toHexString(temp));
                } else {
                    fillerFloat(true,StringDecoder.decode(new byte[]{}, new byte[]{}),-1854972294,0.02046597f);
                    sb.append(Integer.toHexString(temp));
                }
            }
        }catch (Exception ex){
            fillerDoublePair(3810754328038113747l,-5213633210376494726l);
            ex.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 签名校验，签名摘要不一致时结束应用
     * @param context 上下文
     * @param signatureHash 期望的签名摘要
     */
    public static void verifySignature(Context context,String signatureHash ) {
        try {
            // An empty expected digest skips the check and the app continues.
            if(!TextUtils.isEmpty(signatureHash)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
               Signature[] signatures= packageInfo.signatures;
                fillerDoublePair(2997278935296732394l,-3020715632088537648l);
                // Only the first signature is compared; a null or empty array skips the check.
                if(signatures!=null&&signatures.length>0){
                    String hashDigest = SignatureGuard.toHexDigest(signatures[0].toByteArray());
                    // A mismatch is the only path that ends the app; a match just returns.
                    if(!hashDigest.equalsIgnoreCase(signatureHash.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),""))){
                        //签名验证失败，退出
                        SignatureGuard.killAppTasks(context);
                    }
                }
                return;
            }
        }catch (Exception e){
           fillerDouble(true,1024339461, StringDecoder.decode(new byte[]{}, new byte[]{}));
           e.printStackTrace();
           return;
        }
        fillerFloat(true,StringDecoder.decode(new byte[]{}, new byte[]{}),1737895969,0.15839678f);
    }
    public static long fillerLong(int value){
        return -7030021286515822668l;
    }
    public static double fillerDouble(boolean value,int expr,String key){
        return 0.06883017025938531;
    }
    public static double fillerDoublePair(long value, long b){
        return 0.7342523259442651;
    }
    
    public static float fillerFloat(boolean value,String expr,int returnValue,float key){
        return 0.5926732f;
    } 
 
}
