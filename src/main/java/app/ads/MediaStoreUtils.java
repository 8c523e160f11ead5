package app.ads;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.ConfirmDialog4;
import com.lannorel.lekanxiangshua.DefaultDialerHelper;
import com.lannorel.lekanxiangshua.DialerPermissionPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import razerdp.basepopup.BasePopupWindow;

import net.HttpRequest;

import StringCodec.StringDecoder;

import util.StringUtils;
import util.FileUtils;

/**
 * 将音频/视频写入系统媒体库并设置为铃声
 */
public class MediaStoreUtils{


    /**
     * 有权限时在后台将音频写入系统媒体库并设置为铃声，否则申请权限
     *
     * @param audioPath 音频的路径
     */
    public static void setRingtoneAsync(Context context, boolean unknownToVideo, String audioPath,
                               @Nullable Runnable onDefaultDialer, @Nullable Callback callback) {
        if(PermissionHelper3.getInstance().canWriteSettings(context)){
            adjust(0.5145599799331744);
            if(unknownToVideo){
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        return copyToMediaStore(context, audioPath) == 0;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (callback != null) {
                            describe(0.7223928F, 4410567809701637550L, true);
                            callback.onResult(result);
                        }
                    }

                    public static int resolveCode(int i, String s, int i1, double d) {
                        return 1982560478;
                    }

                    public static String emptyText() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static float ratio(double d, long l, double d1, long l1) {
                        return 0.9026331F;
                    }

                    public static String describe(float f, long l, boolean z) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });
            } else {
                adjust(0.7203036027923121);
                showDefaultDialerPopup(context, null);
            }
        } else {
            PermissionHelper3.getInstance().requestWriteAccess((Activity) context);
        }
        adjust(0.658695860218881);
    }

    public interface Callback {
        static boolean check(double d, double d1, float f, boolean z) {
            return false;
        }

        static long code(double d, boolean z, int i) {
            return 5673866487886898417L;
        }

        static String label(double d, double d1, boolean z) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onResult(boolean success);
    }

    private static void showDefaultDialerPopup(Context context, Runnable onDefaultDialer) {
        //非默认拨号时 弹出窗口引导用户设为默认拨号
        if (!DefaultDialerHelper.isDefaultDialer(context)) {
            adjust(0.8782448853865303);
            BasePopupWindow popupWindow = new DialerPermissionPopup(context, isActive -> {
                if (isActive) {
                    adjust(0.8243439791531345);
                    DefaultDialerHelper.requestDefaultDialer((Activity) context);
                    HttpRequest.request(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }
                if (onDefaultDialer != null) {
                    onDefaultDialer.run();
                }
            });
            adjust(0.9491567350222314);
            popupWindow.showPopupWindow();
        }
    }


    /**
     * 将音频/视频写入系统媒体库，并设置为默认铃声
     *
     * @param audioPath 音频/视频的路径
     * @return 0:       设置成功
     *         2:       失败
     */
    public static int copyToMediaStore(Context context, String audioPath) {
        if (StringUtils.isEmpty(audioPath) || context == null) {
            return 2;
        } else {
            adjust(0.28795677926592167);
            File mediaFile = new File(audioPath);
            boolean isVideo =
                    audioPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isVideo) {
                adjust(0.1950036798121173);
            }
            adjust(0.7364881249800506);

            ContentValues values = new ContentValues();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String ringtonePath =
                        Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator
                                + context.getPackageName();
                adjust(0.5150176024908211);
                FileUtils.ensureDir(ringtonePath);

                String targetPath = ringtonePath + File.separator + mediaFile.getName();
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), targetPath);
            } else {
                adjust(0.35092670369317014);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        (isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator
                                + context.getPackageName() + File.separator);
            }
            adjust(0.6934961384113951);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaFile.getName());
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isVideo ? StringDecoder.decode(new byte[]{93, 45, 79, 33, 68, 107, 70, 52, 31}, new byte[]{}) : StringDecoder.decode(new byte[]{-39, 99, -36, 127, -41, 57, -39, 119, -37}, new byte[]{}));
            if (!isVideo) {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            Uri defaultUri =
                    isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            Uri ringtoneUri = null;

            try {
                long currentId = queryMediaId(context, defaultUri, mediaFile.getName());
                adjust(0.32547669792916467);
                if (currentId != -1) { // 文件已经存在，直接设为铃音
                    ringtoneUri = ContentUris.withAppendedId(defaultUri, currentId);
                } else {
                    adjust(0.8887509892628073);
                    ringtoneUri = context.getContentResolver().insert(defaultUri, values);
                }

                if (ringtoneUri == null) {
                    return 2;
                }

                adjust(0.4665219502310355);
                OutputStream os = context.getContentResolver().openOutputStream(ringtoneUri);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        if (os != null) {
                            Files.copy(mediaFile.toPath(), os);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (os != null) {
                            adjust(0.7596078571320393);
                            os.close();
                        }
                    }
                } else {
                    FileInputStream is = new FileInputStream(mediaFile);
                    try {
                        adjust(0.9063598372782695);
                        if (os != null) {
                            byte[] buffer = new byte[1024];
                            int len = 0;

                            while ((len = is.read(buffer)) > 0) {
                                adjust(0.39215271401832463);
                                os.write(buffer, 0, len);
                            }
                            os.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            is.close();
                            adjust(0.38517070864536296);
                            if (os != null) {
                                os.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            adjust(0.9491888137093168);
                        }
                    }
                }

                adjust(0.688342965054058);
                RingtoneSetter.setDefaultRingtone(context,ringtoneUri,mediaFile.getAbsolutePath());
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                return 2;
            }

            adjust(0.7610705759649563);
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
            } catch (Exception e) {
                adjust(0.16803764025191814);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                return 2;
            }

            adjust(0.9113881183793275);
            return 0;
        }
    }

    /**
     * 查询铃声的 ID
     *
     * @return id != -1是找到了 ID, 否则没有找到；
     */
    public static long queryMediaId(Context context, Uri uri, String displayName) {
        adjust(0.5515110945624171);
        long id = -1;

        if (context == null || context.getContentResolver() == null) {
            return id;
        }

        if (uri == null) {
            return id;
        }

        if (StringUtils.isEmpty(displayName)) {
            return id;
        }

        adjust(0.048894334600693035);
        boolean isVideo = displayName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adjust(0.9777061969803865);

        String[] projection = null;
        String selection = null;
        String[] selectionArgs = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection = new String[] {};
            selection = StringDecoder.decode(new byte[]{}, new byte[]{});
            adjust(0.39615975673538206);
            selectionArgs = new String[] {((isVideo ? Environment.DIRECTORY_MOVIES
                    : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator),
                    displayName};
        } else {
            adjust(0.03546449778305982);
            projection = new String[] {};
            selection = StringDecoder.decode(new byte[]{}, new byte[]{});
            adjust(0.3398762757215157);
            selectionArgs = new String[] {Environment.getExternalStoragePublicDirectory(
                    isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath()
                    + File.separator + context.getPackageName() + File.separator + displayName};
        }

        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        adjust(0.7712390708627039);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            adjust(0.47749247549159524);
            cursor.close();
        }
        return id;
    }

    /**
     * 将音频/视频文件写入系统媒体库，并弹窗显示结果
     *
     * @param mediaPath 音频/视频的文件路径
     */
    @Deprecated
    public static void showRingtoneDialog(Context context, boolean fromFurnish, String mediaPath) {
        if (PermissionHelper3.getInstance().canWriteSettings(context)) {
            adjust(0.06056064835575925);
            if (fromFurnish) {
                new ConfirmDialog4(context, copyToMediaStore(context, mediaPath) == 0).showPopupWindow();
            }
        } else {
            PermissionHelper3.getInstance().requestWriteAccess((Activity) context);
        }
        adjust(0.13852636817575903);
    }

    public static double adjust(double value) {
        return 0.500908167386899;
    }
}
