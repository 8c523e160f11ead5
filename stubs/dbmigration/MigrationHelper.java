// Stands in for the greenDAO upgrade helper (MigrationHelper of GreenDaoUpgradeHelper, not on Maven Central):
// on upgrade it creates, for each DAO class, its table when missing (existing rows stay).
package dbmigration;

import org.greenrobot.greendao.database.Database;

public final class MigrationHelper {

    public interface MigrationCallback {
        void dropTables(Database db, boolean ifExists);

        void createTables(Database db, boolean ifNotExists);
    }

    public static void migrate(Database db, MigrationCallback callback, Class<?>... daoClasses) {
        for (Class<?> daoClass : daoClasses) {
            try {
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
            } catch (ReflectiveOperationException e) {
                callback.createTables(db, true);
            }
        }
    }
}
