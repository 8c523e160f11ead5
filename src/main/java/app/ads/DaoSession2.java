package app.ads;

import com.app.media.PhoneMediaDao;
import com.zalneren.config.ConfigEntryDao;
import com.lannorel.lekanxiangshua.PhoneMedia;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    private final PhoneMediaDao phoneMediaDao;
    private final ConfigEntryDao configEntryDao;

    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        DaoConfig phoneMediaDaoConfig = daoConfigMap.get(PhoneMediaDao.class).clone();
        phoneMediaDaoConfig.initIdentityScope(type);
        DaoConfig configEntryDaoConfig = daoConfigMap.get(ConfigEntryDao.class).clone();
        configEntryDaoConfig.initIdentityScope(type);

        phoneMediaDao = new PhoneMediaDao(phoneMediaDaoConfig, this);
        configEntryDao = new ConfigEntryDao(configEntryDaoConfig, this);

        registerDao(PhoneMedia.class, phoneMediaDao);
        registerDao(ConfigEntry.class, configEntryDao);
    }

    public ConfigEntryDao getDao() {
        return configEntryDao;
    }
}
