/*
 * greenDAO session that builds and registers the DAOs for TimeSlot and PicRecord on this session's
 * database. Each DAO gets its own clone of its config from daoConfigMap, set up with an identity
 * scope of the given type, so the scope belongs to this session only.
 */
package app.ads;

import com.app.eda.dao.TimeSlotDao;
import com.drarovia.picture.PicRecordDao;
import com.lannorel.lekanxiangshua.PicRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class TodoDaoSession extends AbstractDaoSession {

    private final TimeSlotDao itemDao;
    private final PicRecordDao noteDao;

    public TodoDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must contain an entry for both DAO classes; a missing entry makes clone
        // fail with a NullPointerException.
        DaoConfig itemDaoConfig = daoConfigMap.get(TimeSlotDao.class).clone();
        itemDaoConfig.initIdentityScope(type);
        DaoConfig noteDaoConfig = daoConfigMap.get(PicRecordDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        itemDao = new TimeSlotDao(itemDaoConfig, this);
        noteDao = new PicRecordDao(noteDaoConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic insert, load and
        // delete calls can find it.
        registerDao(TimeSlot.class, itemDao);
        registerDao(PicRecord.class, noteDao);
    }

    public TimeSlotDao getItemDao() {
        return itemDao;
    }

    public PicRecordDao getNoteDao() {
        return noteDao;
    }
}
