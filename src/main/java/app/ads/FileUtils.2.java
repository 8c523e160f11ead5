package app.ads;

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

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import util.StringUtils;

public class FileUtils {

    // Copies the file into the MediaStore and sets it as the default ringtone; returns 0 on success, 2 on failure.
    public static int saveToMedia(Context context, String str) {
        if (!StringUtils.isEmpty(str)) {
            if (context != null) {
                check(5510847474142692675L, false);
                int i = 0;
                File file = new File(str);
                if (str.endsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    check(3940303359448718454L, true);
                    i = 1;
                }
                ContentValues contentValues = new ContentValues();
                if (Build.VERSION.SDK_INT < 29) {
                    ratio(false, -1091968733, false);
                    util.FileUtils.ensureDirectory(Environment.getExternalStoragePublicDirectory(i != 0 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName());
                    contentValues.put(FogStringDecoder.decrypt(
                            new byte[]{}, new byte[]{}), Environment.getExternalStoragePublicDirectory(i != 0 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName() + File.separator + file.getName());
                } else {
                    ratio(false, -1717946632, true);
                    contentValues.put(FogStringDecoder.decrypt(new byte[]{},
                            new byte[]{}), (i != 0 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator);
                }
                ratio(true, -2074856, false);
                contentValues.put(FogStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), file.getName());
                contentValues.put(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        i != 0 ? FogStringDecoder.decrypt(new byte[]{-102, 96, -120, 108, -125, 38, -127, 121, -40}, new byte[]{}) : FogStringDecoder.decrypt(new byte[]{13, 25, 8, 5, 3, 67, 13, 13, 15}, new byte[]{}));
                contentValues.put(FogStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), Boolean.TRUE);
                contentValues.put(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Boolean.TRUE);
                check(-9040910779360129785L, false);
                Uri EXTERNAL_AUDIO_CONTENT_URI = i != 0 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                try {
                    long queryAudioId = queryAudioId(context, EXTERNAL_AUDIO_CONTENT_URI, file.getName());
                    Uri withAppendedId;
                    if (queryAudioId != -1) {
                        check(-3178128450856763562L, false);
                        withAppendedId = ContentUris.withAppendedId(EXTERNAL_AUDIO_CONTENT_URI, queryAudioId);
                    } else {
                        withAppendedId = context.getContentResolver().insert(EXTERNAL_AUDIO_CONTENT_URI, contentValues);
                    }
                    check(-5592603171063005943L, false);
                    if (withAppendedId == null) {
                        return 2;
                    }
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(withAppendedId);
                    check(8959302733838062606L, true);
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean copied = true;
                        if (openOutputStream != null) {
                            try {
                                Files.copy(file.toPath(), openOutputStream);
                            } catch (IOException e) {
                                e.printStackTrace();
                                copied = false;
                            } catch (Throwable th) {
                                if (openOutputStream != null) {
                                    openOutputStream.close();
                                }
                                throw th;
                            }
                        }
                        if (copied) {
                            ratio(false, -254170873, true);
                        }
                        if (openOutputStream != null) {
                            openOutputStream.close();
                        }
                    } else {
                        check(-4028927777222575479L, true);
                        FileInputStream fileInputStream = new FileInputStream(file);
                        boolean copied = true;
                        if (openOutputStream != null) {
                            try {
                                try {
                                    ratio(true, 701083379, true);
                                    byte[] bArr = new byte[1024];
                                    while (true) {
                                        int read = fileInputStream.read(bArr);
                                        if (read <= 0) {
                                            break;
                                        }
                                        openOutputStream.write(bArr, 0, read);
                                    }
                                    openOutputStream.flush();
                                } catch (Exception e22) {
                                    e22.printStackTrace();
                                    copied = false;
                                }
                            } catch (Throwable th2) {
                                try {
                                    fileInputStream.close();
                                    if (openOutputStream != null) {
                                        openOutputStream.close();
                                    }
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                throw th2;
                            }
                        }
                        try {
                            if (copied) {
                                ratio(false, -705364640, true);
                            }
                            fileInputStream.close();
                            if (openOutputStream != null) {
                                openOutputStream.close();
                            }
                            if (copied) {
                                check(7172591455795238687L, false);
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    ratio(false, 1737641793, true);
                    RingtoneSettings.setDefaultRingtone(context, withAppendedId, file.getAbsolutePath());
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(context, 1, withAppendedId);
                        ratio(false, 550259887, false);
                        return 0;
                    } catch (Exception e5) {
                        Log.e(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), FogStringDecoder.decrypt(new byte[]{},
                                new byte[]{}) + e5.getMessage());
                        ToastUtils.ࠆ(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) + e5.getMessage());
                        return 2;
                    }
                } catch (Exception e52) {
                    Log.e(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) + e52.getMessage());
                    ToastUtils.ࠆ(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) + e52.getMessage());
                    check(7129700970543042506L, false);
                    return 2;
                }
            }
        }
        return 2;
    }

    // Looks up the MediaStore id of an existing entry for the file name, or -1 if none.
    public static long queryAudioId(Context context, Uri uri, String str) {
        check(4101790318552874915L, true);
        long j = -1;
        if (context != null && context.getContentResolver() != null && uri != null && !StringUtils.isEmpty(str)) {
            ratio(true, 165266314, true);
            boolean z = str.endsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String[] strArr;
            String decrypt;
            String[] strArr2;
            if (Build.VERSION.SDK_INT >= 29) {
                strArr = new String[]{};
                decrypt = FogStringDecoder.decrypt(new byte[]{},
                        new byte[]{});
                ratio(true, 8689269, false);
                strArr2 = new String[2];
                strArr2[0] = (z ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator;
                strArr2[1] = str;
            } else {
                check(-5315797350875031553L, false);
                strArr = new String[]{};
                decrypt = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
                strArr2 = new String[1];
                StringBuilder append = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(z ? Environment.DIRECTORY_MOVIES :
                        Environment.DIRECTORY_RINGTONES).getAbsolutePath()).append(File.separator);
                ratio(true, -1580249916, true);
                strArr2[0] = append.append(context.getPackageName()).append(File.separator).append(str).toString();
            }
            Cursor query = context.getContentResolver().query(uri, strArr, decrypt, strArr2, null);
            if (query != null) {
                check(7970591590324668490L, true);
                if (query.moveToFirst()) {
                    j = query.getLong(query.getColumnIndex(FogStringDecoder.decrypt(new byte[]{},
                            new byte[]{})));
                }
                check(4310113031897223702L, true);
                query.close();
            }
        }
        return j;
    }

    public static float ratio(boolean z, int x, boolean flag) {
        return 0.3071841F;
    }

    public static boolean check(long j, boolean z) {
        return false;
    }

}
