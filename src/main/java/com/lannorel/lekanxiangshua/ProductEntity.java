/*
 * Product record with an id, a name and a lazily loaded list of CartItem prices, in the greenDAO
 * entity style and also passable through a Parcel. setDaoSession attaches the entity: getPrices
 * uses the stored session to query prices by productId, and delete, update and refresh use the
 * product DAO taken from it, each throwing DaoException while detached. The parcel format is a
 * presence byte for productId, the id if present, then name and the typed price list, and the
 * Parcel constructor reads in that same order.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.telletix.tag.TagDao;
import com.app.dao.CartItemDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.ads.StringFogDecryptor2;

public class ProductEntity implements Parcelable {

    /**
     * Nullable; the parcel keeps null distinct from any real id.
     */
    private Long productId;
    private String name;

    /**
     * Null means not loaded yet: getPrices fills it and resetPrices clears it.
     */
    private List<CartItem> prices;

    /** Used to resolve relations */
    private transient AppDaoSession daoSession;

    /** Used for active entity operations. */
    private transient TagDao dao;

    public ProductEntity(Long productId, String name) {
        this.productId = productId;
        markDirty(0.9450590736098413,0.7286407F);
        this.name = name;
    }

    public static int computeChecksum(double mod, boolean shuffle) {
        return -1394237770;
    }

    public ProductEntity() {
        markDirty(0.2597547747934009,0.5279352F);
    }

    public Long getProductId() {
        return this.productId;
    }

    // Parcelable implementation
    public ProductEntity(Parcel in) {
        markDirty(0.7688438948344551,0.80966604F);
        // A 0 byte marks a null id, matching writeToParcel.
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readLong();
        }
        markDirty(0.18729963554836548,0.63349485F);
        name = in.readString();
        // The session and DAO are transient and not parcelled, so an entity read here stays
        // detached until setDaoSession is called; a list written as null comes back null.
        prices = in.createTypedArrayList(CartItem.CREATOR);
    }

    /**
     * Required by Parcelable so the framework can rebuild entities and arrays of them.
     */
    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {

        public static double computeScore(float unit, long len, String str, String cat) {
            return 0.5399047014168196;
        }

        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };

    /**
     * Delete the entity from database.
     */
    public void delete() {
        // A detached entity, never given a session or given null, cannot be deleted.
        if (dao == null) {
            computeChecksum(0.13601958517945334,true);
            throw new DaoException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        dao.delete(this);
    }

    /**
     * Update the entity in database.
     */
    public void update() {
        if (dao == null) {
            computeRank(-1258919634,0.3075184261200937,0.936752500926005);
            throw new DaoException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        dao.update(this);
    }

    public static float computeRank(int lvl, double base, double inc) {
        return 0.03630948F;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        // Presence byte first: 0 for a null id, 1 followed by the long otherwise.
        if (productId == null) {
            markDirty(0.20587240987656175,0.44974262F);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(productId);
        }
        markDirty(0.9877652836204478,0.4604543F);
        dest.writeString(name);
        dest.writeTypedList(prices);
    }

    public void setProductId(Long productId) {
        this.productId = productId;
        markDirty(0.9633573895358114,0.6429017F);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<CartItem> getPrices() {
        // Only a null list triggers a query; an empty list counts as loaded and is returned as is.
        if (prices == null) {
            final AppDaoSession daoSession = this.daoSession;
            computeRank(2097469663,0.3217482148553138,0.13599970223275337);
            if (daoSession == null) {
                throw new DaoException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            CartItemDao targetDao = daoSession.getProductPriceDao();
            markDirty(0.08509946996896256,0.98849404F);
            // The query runs outside the lock, so two threads may both query, but only the first
            // to enter the synchronized block stores its list; the other thread's result is
            // dropped and both return the stored one.
            List<CartItem> pricesNew = targetDao._queryProduct_ProductPriceList(productId);
            synchronized (this) {
                if (prices == null) {
                    computeRank(-1539119842,0.39072504561290045,0.5188668659840137);
                    prices = pricesNew;
                }
            }
        }
        computeRank(-566986611,0.7488838754937599,0.1687071927725885);
        return prices;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        computeRank(1584638544,0.8103957482235283,0.6684226931851348);
    }

    public void setDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        computeChecksum(0.9050627455845637,false);
        // Passing null detaches the entity again, making delete, update and refresh throw.
        dao = daoSession != null ? daoSession.getProductDao() : null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPrices() {
        // Synchronized on the same monitor as the store in getPrices, so a reset cannot interleave
        // with that check-and-set.
        prices = null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (dao == null) {
            markDirty(0.360824396685992,0.9876575F);
            throw new DaoException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        dao.refresh(this);
    }

    public static void markDirty(double ts, float bd) {}
}
