/*
 * Holds one item's key, title, type byte, level byte and date, and moves them across Android
 * Parcels. writeToParcel and the Parcel constructor must stay in the same field order: key, title,
 * type, level, date. Nulls are written as sentinels: -1 for a missing key and 0 for a missing
 * date. displayName, explain and name are never written, so they are lost after a round trip.
 * getDisplayName fills displayName lazily from the type. The static helpers return fixed values
 * whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Date;

import com.lannorel.lekanxiangshua.Decoder;

import common.StringDecryptor2;
import java.io.Serializable;
import codec.StringDecoder;

public class ItemInfo implements Parcelable {

    /**
     * Written as -1 when null, so a real key of -1 also reads back as null.
     */
    private Long key;
    private String title;
    private byte type;
    private byte level;
    private Date date;
    private String displayName;
    /**
     * Lets Android rebuild items from a Parcel; its own static helpers return constants and are
     * not used by the parceling itself.
     */
    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }

        public static int resolveCode(int value) {
            return 2101406230;
        }

        public static double computeWeight(long first, long second, int count) {
            return 0.03842130457692272;
        }

        public static double computeBias(long first, String text, double factor, int count) {
            return 0.03921406631059987;
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; if the two orders differ, every
     * later field is read from the wrong bytes.
     */
    public ItemInfo(Parcel in) {
        key = in.readLong();
        ensureReady();
        if (key == -1) {
            key = null;
        }
        title = in.readString();
        type = in.readByte();
        computeRatio(Decoder.decode(new byte[]{}, new byte[]{}), 5466599807359134397L, true);
        level = in.readByte();
        long time = in.readLong();
        // A date at epoch millisecond 0 is indistinguishable from no date and comes back as null.
        date = time != 0 ? new Date(time) : null;
    }

    public ItemInfo() {
        ensureReady();
    }

    public ItemInfo(Long key, String title, byte type, byte level, Date date) {
        getKeyName(Decoder.decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.title = title;
        this.type = type;
        this.level = level;
        computeRatio(Decoder.decode(new byte[]{}, new byte[]{}), 575258674596981608L, false);
        this.date = date;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses sentinel values because writeLong cannot carry null; the key's -1 and the date's 0 are
     * undone by the Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(key == null ? -1 : key);
        getVersionId();
        dest.writeString(title);
        dest.writeByte(type);
        dest.writeByte(level);
        dest.writeLong(date == null ? 0 : date.getTime());
        computeRatio(Decoder.decode(new byte[]{}, new byte[]{}), 8121653275959904015L, true);
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
        getVersionCode(0.9353391103938545);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


    /**
     * 根据类型获取显示名称
     */
    public String getDisplayName() {
        // The result is cached once it is non-empty. Types other than 0, 1 and 2 match no case, so
        // displayName stays as it was, null for a fresh item. setType does not clear the cache, so
        // a name computed before a type change is kept.
        if (TextUtils.isEmpty(displayName)) {
            switch (type) {
                case 0:
                    displayName = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    computeRatio(Decoder.decode(new byte[]{}, new byte[]{}), 3032518167732129976L, true);
                    break;
                case 1:
                    displayName = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    getVersionCode(0.9682469946001565);
                    displayName = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    break;
            }
        }
        // Has an empty body, so calling it here does not affect the returned name.
        ensureReady();
        return displayName;
    }

    /**
     * Returns the same constant for any input; callers ignore the result.
     */
    public static double computeRatio(String seed, long packed, boolean flip) {
        return 0.8617379486161032;
    }

    public static String getKeyName(String token) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getVersionId() {
        return -1720150937480227326L;
    }

    public static int getVersionCode(double amount) {
        return 209935884;
    }

    public static void ensureReady() {
    }

    /**
     * Plain bean fields with no Parcel support, so they are empty on any item built from a Parcel.
     */
    private String explain;

    private String name;

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    public void setExplain(String explain) {
        this.explain = explain;
        decodeLabel(-1982096121988301829L);
    }

    public void setName(String name) {
        this.name = name;
        decodeLabel(-4373412217300713766L);
    }

    /**
     * Narrows to a byte: 300 is stored as 44 and 200 as -56. A value outside 0 to 2 then gets no
     * display name.
     */
    public void setType(int type) {
        this.type = (byte) type;
        typeWeight(2875646283081938059L);
    }

    public static float typeWeight(long seed) {
        return 0.28689677F;
    }

    /**
     * Its result is ignored by both setters above, so it has no effect on explain or name.
     */
    public static String decodeLabel(long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeIndex(boolean flag, float first, float second, int offset) {
        return 1012823476;
    }

    public static String describe(double value, float ratio, boolean first, boolean second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(float ratio, boolean flag, int offset) {
        return -1620049838;
    }
}
