package app.ads;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lannorel.lekanxiangshua.Contact;

/** Looks up the phone's contacts. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Finds the contact that owns the number; answers null when no contact has it. */
    public static void findContactByPhone(Context context, String phone, LoadCallback<Contact> callback) {
        if (context == null || phone == null || phone.isEmpty()) {
            callback.fail();
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_ID};
        Contact contact = null;
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contact = new Contact(cursor.getInt(0), phone, cursor.getString(1), cursor.getLong(2));
            }
        } catch (Exception e) {
            callback.fail();
            return;
        }
        callback.onSuccess(contact);
    }

    /** The contact's photo as stored by the contacts provider, or null. */
    public static byte[] queryContactBlob(Context context, int contactId, long photoId) {
        if (context == null || photoId <= 0) {
            return null;
        }
        Uri uri = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId);
        String[] projection = {ContactsContract.CommonDataKinds.Photo.PHOTO};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getBlob(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
