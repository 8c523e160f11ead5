package app.ads;

import android.text.TextUtils;

import com.app.resort.dao.AuthorDao;
import com.google.gson.annotations.SerializedName;
import com.lannorel.lekanxiangshua.AppDaoSession;
import com.app.data.dao.TouristResortPoiDao;
import common.TouristResortPoi;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import util.StringDecoder;

public class TouristResortModel {
    private Long resortId;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("poi_list")
    public List<TouristResortPoi> pois;

    // used to resolve relations
    private transient AppDaoSession daoSession;

    // used for active entity operations
    private transient AuthorDao dao;

    // lazily loaded points of interest of this resort
    private List<TouristResortPoi> poiList;

    public TouristResortModel() {
    }

    public void setDaoSession(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        noiseFromFloat(0.42274165F);
        dao = daoSession != null ? daoSession.getTouristResortModelDao() : null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        noiseFromInts(1356921339, -934766689, false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        noiseFromText(StringDecoder.decode(new byte[]{}, new byte[]{}), 2466482259868889027L,
                0.47189818668909633, true);
    }

    /** Returns the photo, prefixing relative paths once with the base address. */
    public String getPhoto() {
        if (!TextUtils.isEmpty(photo) && !photo.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noiseFromFloat(0.65655625F);
            photo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + photo;
        }
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        noiseFromInts(-1697771995, -1634667590, false);
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        noiseFromInts(1589395607, 656054482, true);
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<TouristResortPoi> getPoiList() {
        if (poiList == null) {
            noiseFromInts(1049882434, -1267846397, false);
            if (daoSession == null) {
                throw new DaoException(StringDecryptor
                        .decrypt(new byte[]{}, new byte[]{}));
            }
            TouristResortPoiDao targetDao = daoSession.getTouristResortPromotionModelDao();
            noiseFromInts(197775754, -608069431, true);
            List<TouristResortPoi> poiListNew = targetDao._queryTouristResortModel_DbPoiList(resortId);
            synchronized (this) {
                if (poiList == null) {
                    noiseFromText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            5763678477894731392L, 0.3899751220106229, true);
                    poiList = poiListNew;
                }
            }
        }
        return poiList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPoiList() {
        poiList = null;
        noiseFromText(StringDecoder.decode(new byte[]{}, new byte[]{}), -3690628666575033893L,
                0.7531958591401288, false);
    }

    public Long getResortId() {
        return this.resortId;
    }

    public void setResortId(Long resortId) {
        this.resortId = resortId;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (dao == null) {
            throw new DaoException(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
        }
        noiseFromText(StringDecoder.decode(new byte[]{}, new byte[]{}), 2215607319592102608L,
                0.14726119040280228, true);
        dao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (dao == null) {
            throw new DaoException(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
        }
        noiseFromText(StringDecoder.decode(new byte[]{}, new byte[]{}), 8434711949359603485L,
                0.08938245337978434, false);
        dao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (dao == null) {
            throw new DaoException(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{}));
        }
        noiseFromFloat(0.4717859F);
        dao.refresh(this);
    }

    public TouristResortModel(Long resortId, int id, String name, String photo, String introduction) {
        noiseFromText(StringDecoder.decode(new byte[]{}, new byte[]{}), -5732688398361940836L,
                0.8575440372720079, true);
        this.resortId = resortId;
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.introduction = introduction;
        noiseFromInts(-875925749, -1834267435, false);
    }

    // Returns a fixed value; the arguments are ignored.
    public static long noiseFromInts(int first, int second, boolean flag) {
        return 191118018421003251L;
    }

    // Returns a fixed value; the argument is ignored.
    public static long noiseFromFloat(float value) {
        return 2848902638524885715L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long noiseFromText(String text, long number, double value, boolean flag) {
        return -7701084907193124654L;
    }
}
