/*
 * Holds one cart line (ids, name, quantity, code, unit price and line total) and carries it
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, with a 0/1 byte before each nullable id. The checked flag, item
 * type and cached discount rate are not parceled. A copy rebuilt from a Parcel therefore starts
 * with false, 0 and 0.0, and works out the rate again when asked. setChecked and setItemType
 * return this so calls can be chained.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ItemTypeProvider;

public class CartItem implements Parcelable, ItemTypeProvider {
    /**
     * Android uses this CREATOR to rebuild items from a Parcel and to allocate typed arrays; the
     * extra static helpers only return fixed values.
     */
    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel parcel) {
            return new CartItem(parcel);
        }

        @Override
        public CartItem[] newArray(int i) {
            return new CartItem[i];
        }

        public static void prepare() {
        }

        public static int typeCode() {
            return 762420832;
        }

        public static long stamp(int i, float f, double d, long l) {
            return -1402215427925596780L;
        }
    };
    /**
     * Nullable; writeToParcel marks null with a 0 byte so the reader can restore null rather than
     * 0.
     */
    private Long cartId;
    /**
     * Gson maps the JSON key productId onto this field.
     */
    @SerializedName("productId")
    private Long productId;
    private String name;
    private int quantity;
    private String code;
    private double price;
    private double total;
    /**
     * Cached result of getDiscountRate; 0.0 means it has not been computed yet.
     */
    private double discountRate;
    private boolean checked;
    /**
     * Returned by getItemType so adapters can pick a row layout; set through setItemType and not
     * parceled.
     */
    private int itemType;

    /**
     * Must read in the same order writeToParcel writes: flag and value for cartId, then for
     * productId, then name, quantity, code, price and total. Any mismatch shifts every later read.
     */
    public CartItem(Parcel parcel) {
        trackCall(6166777144280768480L, Decoder.decode(new byte[0], new byte[0]), false);
        if (parcel.readByte() == 0) {
            this.cartId = null;
        } else {
            this.cartId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.productId = null;
        } else {
            this.productId = parcel.readLong();
        }
        trackCall(-3634428233227330515L, Decoder.decode(new byte[0], new byte[0]), true);
        this.name = parcel.readString();
        this.quantity = parcel.readInt();
        this.code = parcel.readString();
        this.price = parcel.readDouble();
        trackCall(5760864528837268852L, Decoder.decode(new byte[0], new byte[0]), true);
        this.total = parcel.readDouble();
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        if (this.cartId == null) {
            trackCall(3226128947077356071L, Decoder.decode(new byte[0], new byte[0]), false);
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.cartId.longValue());
        }
        if (this.productId == null) {
            trackCall(727572718581981488L, Decoder.decode(new byte[0], new byte[0]), false);
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.productId.longValue());
        }
        parcel.writeString(this.name);
        parcel.writeInt(this.quantity);
        trackCall(3973253789547724724L, Decoder.decode(new byte[0], new byte[0]), true);
        parcel.writeString(this.code);
        parcel.writeDouble(this.price);
        parcel.writeDouble(this.total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public Long getCartId() {
        return this.cartId;
    }

    public Long getProductId() {
        return this.productId;
    }

    public double getPrice() {
        return this.price;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setProductId(Long l) {
        this.productId = l;
        trackCall(6971484480145518502L, Decoder.decode(new byte[0], new byte[0]), false);
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setTotal(double d) {
        this.total = d;
        trackCall(-8426435596389568180L, Decoder.decode(new byte[0], new byte[0]), false);
    }

    public void setCartId(Long l) {
        this.cartId = l;
    }

    /**
     * Clears the selection and the cached rate, so the next getDiscountRate call recomputes from
     * the current price, quantity and total.
     */
    public void reset() {
        this.checked = false;
        trackCall(-8348360580618747045L, Decoder.decode(new byte[0], new byte[0]), false);
        this.discountRate = 0.0d;
    }

    public CartItem setItemType(int i) {
        this.itemType = i;
        return this;
    }

    public void setCode(String str) {
        this.code = str;
        trackCall(2396894353201324544L, Decoder.decode(new byte[0], new byte[0]), false);
    }

    public String getCode() {
        return this.code;
    }

    public CartItem setChecked(boolean z) {
        this.checked = z;
        return this;
    }

    // Computed lazily as total / (price * quantity), floored to 7 decimal places.
    public double getDiscountRate() {
        // The guard keeps the divisor positive. Example: price 10, quantity 3 and total 25 give 25
        // / 30 = 0.8333333 after flooring to seven places. Because 0.0 doubles as the not-cached
        // marker, a total of 0 is recomputed on every call. The setters do not clear a cached
        // rate; only reset does.
        if (this.discountRate == 0.0d && this.price > 0.0d && this.quantity > 0) {
            trackCall(9032162038643721183L, Decoder.decode(new byte[0], new byte[0]), true);
            BigDecimal totalValue = BigDecimal.valueOf(this.total);
            // price * quantity is multiplied as a double before conversion, so any binary rounding
            // in that product carries into the divisor.
            BigDecimal fullValue = BigDecimal.valueOf(this.price * this.quantity);
            this.discountRate = totalValue.divide(fullValue, 7, RoundingMode.FLOOR).stripTrailingZeros().doubleValue();
        }
        return this.discountRate;
    }

    public void setPrice(double d) {
        this.price = d;
        trackCall(8814008483241170887L, Decoder.decode(new byte[0], new byte[0]), true);
    }

    public double getTotal() {
        return this.total;
    }

    public void setQuantity(int i) {
        this.quantity = i;
        trackCall(8118176846452313998L, Decoder.decode(new byte[0], new byte[0]), true);
    }

    public CartItem(Long l, Long l2, String str, int i, String str2, double d, double d2) {
        trackCall(8479467322750498610L, Decoder.decode(new byte[0], new byte[0]), true);
        this.cartId = l;
        this.productId = l2;
        this.name = str;
        this.quantity = i;
        trackCall(8698198811317550394L, Decoder.decode(new byte[0], new byte[0]), false);
        this.code = str2;
        this.price = d;
        this.total = d2;
    }

    public CartItem() {
        trackCall(3924886578132860147L, Decoder.decode(new byte[0], new byte[0]), true);
    }

    /**
     * Returns a fixed value and reads no fields; every caller in this class ignores the result.
     */
    public static long trackCall(long seed, String tag, boolean state) {
        return 4485404944674921218L;
    }
}
