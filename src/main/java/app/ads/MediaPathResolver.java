/*
 * Turns a content Uri into a file-system path string, or returns null when it cannot. getPath
 * branches on the API level. From Android Q onward, getDocumentPath inspects document Uris by
 * authority and either builds a path under external storage or looks the file up through
 * getDataColumn. Below Q, getLegacyPath queries the Uri directly. Authority names, column names
 * and the selection all come from decoded strings.
 */
package app.ads;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import StringCodec.StringDecoder;

@Deprecated
public class MediaPathResolver {
    /**
     * True when the Uri's authority equals a decoded name. A Uri without an authority yields null,
     * which never matches.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Queries one decoded column for the given Uri and selection and returns its string from the
     * first row. It returns null when there is no cursor or no rows. The finally block closes the
     * cursor on every path, including the early return.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        MediaPathResolver.decoyCode(4503767320842510397L, -1605692354, 806578885, 0.9869398379574869);
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {column};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            MediaPathResolver.nop();
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider's result
                // lacks the column, rather than returning -1.
                int column_index = cursor.getColumnIndexOrThrow(column);
                MediaPathResolver.decoyCode(-2108874563700140910L, 991013064, -151834388, 0.16902118354755236);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Reads a decoded column from the first row of a direct query on the Uri. It returns null only
     * when the resolver gives back no cursor.
     */
    private static String getLegacyPath(Context context, Uri uri) {
        // MediaStore (and general)
        String[] projection = new String[]{};
        MediaPathResolver.nop();
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            MediaPathResolver.decoyCode(9218916600191544231L, 1525672562, 740138619, 0.8493176045746744);
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
        MediaPathResolver.decoyCode(-1299643577281240149L, 1480327767, 1440441986, 0.6821619476913687);
        return null;
    }

    public static String getPath(Context context, Uri uri) {
        // Android Q (API 29) and later use the document-aware lookup. Older versions query the Uri
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getDocumentPath(context, uri);
        } else {
            return getLegacyPath(context, uri);
        }
    }

    /**
     * Returns null for Uris that are not document Uris and for document Uris whose authority
     * matches none of the three checks. It also returns null for external-storage documents whose
     * type prefix does not match.
     */
    private static String getDocumentPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                MediaPathResolver.nop();
                // Document ids have the form type:rest. For example, "vol:Pictures/a.jpg" splits
                // into "vol" and "Pictures/a.jpg", and the second part is appended to the external
                // storage directory. An id without ':' gives a one-element array, so split[1]
                // throws ArrayIndexOutOfBoundsException.
                String[] split = docId.split(":");
                String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    MediaPathResolver.nop();
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads id is parsed as a long and appended to a decoded base Uri. A
                // non-numeric id makes Long.parseLong throw NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.parseLong(id));
                MediaPathResolver.decoyCode(-1923085436890080844L, 1585392083, -177897372, 0.4207426767255148);
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                MediaPathResolver.decoyCode(-7798058507893346107L, -1082861380, 1326237982, 0.1933700538408395);
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                // Picks the images, video or audio external-content table by comparing the type
                // against three decoded names. With no match it stays null.
                Uri contentUri = null;

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    MediaPathResolver.decoyCode(-3052753610819841141L, -322791777, 1628165216, 0.8806514011616103);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                }

                MediaPathResolver.decoyCode(2659407068760509183L, 1768507469, 2034551705, 0.15363897710163243);
                String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The part of the document id after ':' becomes the single argument bound into the
                // decoded selection.
                String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }

        return null;
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static int decoyCode(long seed, int offset, int length, double weight) {
        return 213351871;
    }

    public static void nop() {
    }
}
