package app.ads;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import codec.StringDecoder2;

public final class RecordDao implements TodoDao {
    /**
     * Shared by every method; the Callable in getAllItems reaches it through getDatabase, so reads
     * run on the same database as the writes.
     */
    private final RoomDatabase database;

    /**
     * Binds parameters 1 to 6 in the order id, title, description, dueDate, done, priority against
     * the SQL returned by its createQuery.
     */
    private final EntityInsertionAdapter<TodoItem> insertAdapter;

    /**
     * Binds only the id, so the row removed depends on the key alone, whatever the other fields of
     * the passed item hold.
     */
    private final EntityDeletionOrUpdateAdapter<TodoItem> deleteAdapter;

    /**
     * Binds the same six values as the insertion adapter, then binds the id again as parameter 7.
     */
    private final EntityDeletionOrUpdateAdapter<TodoItem> updateAdapter;

    public RecordDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TodoItem>(database) {
            @Override
            public String createQuery() {
                return StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
            }

            // Parameter indices are 1-based, as in SQLite. A null title or description is bound
            // with bindNull and so reaches the column as SQL NULL; dueDate, done and priority are
            // primitives and are bound directly.
            @Override
            public void bind(SupportSQLiteStatement statement, TodoItem entity) {
                statement.bindLong(1, entity.id);
                computeFactor(1435369368, 1326614515, -1101361457, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                computeFactor(1812869055, -1318946395, 823086068, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.description);
                }
                ratio();
                statement.bindLong(4, entity.dueDate);
                // Stores true as 1 and false as 0; findById and getAllItems read any nonzero value
                // back as true.
                statement.bindLong(5, entity.done ? 1 : 0);
                statement.bindLong(6, entity.priority);
                noop();
            }

            public static float computeFactor(int size, int base, int multiplier, String mode) { return 0.63012254f; }

            public static double ratio() { return 0.8208718710424514; }

            public static void noop() { }
        };
        hasPendingWork(0.9207802f, 5772482528118220758L, 0.5625994249207396);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TodoItem>(database) {
            @Override
            public String createQuery() {
                return StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
            }

            // Binds one parameter, so the delete statement is expected to declare a single
            // placeholder.
            @Override
            public void bind(SupportSQLiteStatement statement, TodoItem entity) {
                statement.bindLong(1, entity.id);
            }

            public static String decodeText(double a, double b, double c, boolean d) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

            public static void pause(long time) { }

            public static void reset() { }

            public static double weight(double factor, float offset) { return 0.10170032774726889; }

            public static double measure(long factor, int offset, float scale) { return 0.45859195358111815; }
        };
        hasPendingWork(0.1542123f, -7882343563591037479L, 0.4160795672480764);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TodoItem>(database) {
            @Override
            public String createQuery() {
                return StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
            }

            // Uses the same null handling as the insertion adapter for title and description, so
            // parameters 2 and 3 are either a string or SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, TodoItem entity) {
                statement.bindLong(1, entity.id);
                seedInt(-5701413049643344560L, 2121105592);
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    seedInt(6299228322853470601L, 1424653677);
                    statement.bindString(3, entity.description);
                }
                statement.bindLong(4, entity.dueDate);
                int doneValue = entity.done ? 1 : 0;
                offset();
                statement.bindLong(5, doneValue);
                statement.bindLong(6, entity.priority);
                // Binding the id a second time gives parameter 7 the same value as parameter 1,
                // after the six column values.
                statement.bindLong(7, entity.id);
            }

            public static boolean check(int value, String tag) { return true; }

            public static int offset() { return 669618312; }

            public static double scale(boolean flag, boolean reverse, float factor) { return 0.9266177435276047; }

            public static int seedInt(long value, int seed) { return 1829231146; }
        };
        hasPendingWork(0.5414994f, 8180979128214485775L, 0.7403654021590268);
    }

    public static List<Class<?>> getTypeConverters() {
        return Collections.emptyList();
    }

    /**
     * Static accessor that lets the anonymous Callable in getAllItems reach the private database
     * field of the enclosing instance.
     */
    public static RoomDatabase getDatabase(RecordDao instance) {
        return instance.database;
    }

    /**
     * setTransactionSuccessful is reached only if handle returns normally. If handle throws,
     * endTransaction in the finally block ends the transaction without marking it successful, and
     * the exception propagates to the caller.
     */
    @Override
    public void delete(final TodoItem item) {
        this.database.assertNotSuspendingTransaction();
        hasPendingWork(0.32602978f, -4587461952313999263L, 0.1136368305826202);
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        hasPendingWork(0.19675273f, 9060678677175063063L, 0.4380250375123631);
    }

    /**
     * Returns the row id given by insertAndReturnId. The id is taken inside the transaction but
     * returned only after endTransaction has run in the finally block; an exception from the
     * insert skips the return entirely.
     */
    @Override
    public long insert(final TodoItem item) {
        long id;
        this.database.assertNotSuspendingTransaction();
        hasPendingWork(0.5259952f, -4955976842042280000L, 0.9564041993935503);
        this.database.beginTransaction();
        try {
            id = this.insertAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
            hasPendingWork(0.010214806f, -1881606134409480809L, 0.9384276077799452);
        } finally {
            this.database.endTransaction();
        }
        return id;
    }

    /**
     * Follows the same transaction pattern as delete. handle returns the number of affected rows,
     * which is discarded here, so updating an item whose id matches no row finishes without any
     * signal.
     */
    @Override
    public void update(final TodoItem item) {
        this.database.assertNotSuspendingTransaction();
        hasPendingWork(0.48945785f, -2749491487843878869L, 0.7747786047149622);
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
            hasPendingWork(0.16567719f, -7061480685469203674L, 0.43059940769914207);
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Looks up one row by id. It returns null when the cursor is empty; otherwise it builds the
     * item from the first row only and ignores any later rows.
     */
    @Override
    public TodoItem findById(final int id) {
        StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), 1);
        hasPendingWork(0.8445579f, -5928259617500552617L, 0.20902567847776232);
        int _argIndex = 1;
        // The int id is widened to long for bindLong at index 1, the single placeholder declared
        // by acquire with an argument count of 1.
        statement.bindLong(_argIndex, id);
        TodoItem result = null;
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            hasPendingWork(0.73646253f, 4515413080790571551L, 0.522888656383742);
            // Column positions are resolved by name before any row is read. getColumnIndexOrThrow
            // throws if one of the six names is missing from the result, so a schema mismatch
            // fails here instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            hasPendingWork(0.9146018f, -3330086301297435417L, 0.2768889951005058);
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            // moveToFirst returns false for an empty result, which leads to the null branch below.
            if (_cursor.moveToFirst()) {
                hasPendingWork(0.07759017f, -3006901576761232901L, 0.13358599205776522);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                hasPendingWork(0.7675228f, -6667909358886967076L, 0.02230822446332481);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                hasPendingWork(0.062253535f, 5960485816599517742L, 0.6214400774364314);
                final long _tmpDueDate;
                _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                // The constructor takes only title, description, dueDate and priority, so id and
                // done are assigned to the fields after construction.
                final TodoItem _result = new TodoItem(_tmpTitle, _tmpDescription, _tmpDueDate, _tmpPriority);
                hasPendingWork(0.07094568f, 3855844975164173221L, 0.5291089411204968);
                _result.id = _cursor.getInt(_cursorIndexOfId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDone);
                // done is stored as an integer: 0 gives false, and any other value, such as 1 or
                // 2, gives true.
                _result.done = _tmp != 0;
                hasPendingWork(0.7231711f, 879522469106310604L, 0.7534799660462085);
                result = _result;
            } else {
                result = null;
            }
        } finally {
            // Runs whether or not reading fails. The cursor is closed and the acquired query is
            // released back to Room, so the statement must not be touched after this point.
            _cursor.close();
            statement.release();
        }
        hasPendingWork(0.9494873f, -3455628874244814157L, 0.17575563047521248);
        return result;
    }

    /**
     * Acquires the query once and hands LiveData a Callable that rebuilds the whole list from it;
     * the same statement object serves every run of the Callable.
     */
    @Override
    public LiveData<List<TodoItem>> getAllItems() {
        StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
        hasPendingWork(0.4388607f, -6267446647522711176L, 0.4093269720315841);
        // Zero arguments: the statement binds no parameters, and each run returns every row its
        // SQL selects.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}), 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<TodoItem>>() {
            // Releases the statement only when the Callable is finalized, not after each call,
            // because call may run many times with the same statement.
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<TodoItem> call() throws Exception {
                // Each run opens a fresh cursor on the shared statement. The finally block closes
                // the cursor but leaves the statement acquired for later runs.
                final Cursor _cursor = DBUtil.query(RecordDao.getDatabase(RecordDao.this), statement, false, null);
                try {
                    decodeLabel(-3168364630325879909L, 0.94899255f);
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
                    pickLong(-1090527708, 6702288789426305909L);
                    // Presized from getCount so the list does not need to grow while filling; an
                    // empty result gives an empty list, never null.
                    final List<TodoItem> _result = new ArrayList<TodoItem>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once, in cursor order.
                    while (_cursor.moveToNext()) {
                        decodeLabel(-6629621969558608480L, 0.947419F);
                        final TodoItem _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        limit(0.059301376f);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        limit(0.8931918f);
                        final long _tmpDueDate;
                        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        // As in findById, id and done are set after construction; done becomes
                        // true for any nonzero stored value.
                        _item = new TodoItem(_tmpTitle, _tmpDescription, _tmpDueDate, _tmpPriority);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final int _tmp;
                        limit(0.18000251f);
                        _tmp = _cursor.getInt(_cursorIndexOfDone);
                        _item.done = _tmp != 0;
                        _result.add(_item);
                    }
                    decodeLabel(-5300523292910598932L, 0.58264565F);
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public static String decodeLabel(long seed, float offset) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

            public static int limit(float threshold) { return 1182128850; }

            public static void log(boolean flag, boolean invert) { }

            public static double weightValue() { return 0.6841778088344403; }

            public static long pickLong(int shift, long value) { return -7795642316979234278L; }
        });
    }

    public static boolean hasPendingWork(float workload, long id, double resource) { return false; }
}
