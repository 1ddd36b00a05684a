/*
 * Keeps pending upload work in SQLite so it survives restarts, and keeps the current batch results
 * in memory. saveEntry stores a file in md5, getNextObsRecord hands out the earliest waiting row,
 * and that row is freed again by updateEntry or markRetry or removed by deleteEntity. Uploaded
 * files go into activate through saveActivateEntity and are handed out in the same way by
 * getNextFileRecord. Both tables are read in nextRetryTime order, one row at a time. The single
 * shared instance means the in-memory maps exist once per process.
 */
package app.base.core.network.upload.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.cache.db.entity.ActivateEntity;
import com.soltatro.framework.network.upload.cache.db.entity.ActiveFileEntity;
import com.soltatro.framework.network.upload.cache.db.entity.CacheEntity;
import com.soltatro.framework.network.upload.cache.db.entity.FileMd5Entity;
import com.soltatro.framework.network.upload.cache.db.entity.FileUploadRecord;
import com.soltatro.framework.network.upload.cache.db.entity.ObsUploadRecord;
import com.soltatro.framework.network.upload.cache.db.entity.UploadCacheEntity;
import com.soltatro.library.app.BaseApplication;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The upload cache. Two tables in the app's database upload.db: md5 (files waiting for their MD5 check and upload,
 * one row per MD5) and activate (uploaded files whose report to the server is due). A row handed out to a retry task
 * is pending until it is put back (updateEntry, markRetry, updateActivateEntity) or all are reset (resetPending).
 * The results of each running batch, by tag and type, and its file count are kept in memory.
 */
public class UploadDatabase extends SQLiteOpenHelper {

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile UploadDatabase instance;

    /**
     * Holds the expected file count for each batch tag, as set by setTaskCount; it lives only in
     * memory and is lost with the process.
     */
    private final Map<String, Integer> taskCounts = new ConcurrentHashMap<>();
    /**
     * Maps each batch tag to a type and then to its file beans. The concurrent maps and
     * copy-on-write lists let several upload threads add results at once without a lock.
     */
    private final Map<String, Map<Integer, CopyOnWriteArrayList<FileBean>>> results = new ConcurrentHashMap<>();

    private UploadDatabase() {
        // Opens version 1 of upload.db with the application context, so the helper is not tied to
        // any screen.
        super(BaseApplication.getInstance(), "upload.db", null, 1);
    }

    public static UploadDatabase getInstance() {
        // The first check runs without the lock to keep later calls cheap, and the second one,
        // inside the lock, stops two threads that both saw null from each building a helper.
        if (instance == null) {
            synchronized (UploadDatabase.class) {
                if (instance == null) {
                    instance = new UploadDatabase();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // objectMd5 is UNIQUE, so each file content has one row, and saveEntry relies on this to
        // replace rows instead of duplicating them. pending defaults to 0, so a new row can be
        // handed out at once.
        db.execSQL("CREATE TABLE md5 (id INTEGER PRIMARY KEY AUTOINCREMENT, objectMd5 TEXT UNIQUE, imgPath TEXT, objectName TEXT,"
                + " objectSuffix TEXT, retryCount INTEGER, nextRetryTime INTEGER, pending INTEGER DEFAULT 0)");
        // activate has no unique column, so the same fileId can be stored more than once, and
        // deleteActivateEntity without an id removes all of those rows.
        db.execSQL("CREATE TABLE activate (id INTEGER PRIMARY KEY AUTOINCREMENT, fileId TEXT, objectMd5 TEXT, tag TEXT,"
                + " retryCount INTEGER, nextRetryTime INTEGER, pending INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // region batch results

    public void setTaskCount(String tag, int count) {
        taskCounts.put(tag, count);
    }

    /**
     * A tag that is unknown or cleared counts 0, never null.
     */
    public int countByTag(String tag) {
        Integer count = taskCounts.get(tag);
        return count == null ? 0 : count;
    }

    /**
     * Appends rather than replacing, so saving the same beans twice keeps both copies. Example:
     * saving two beans and then one under tag "a" with type 1 leaves three beans in that list.
     */
    public void saveResults(String tag, int type, List<FileBean> beans) {
        results.computeIfAbsent(tag, t -> new ConcurrentHashMap<>())
                .computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).addAll(beans);
    }

    public void saveUploaded(String tag, int type, List<FileBean> beans) {
        saveResults(tag, type, beans);
    }

    /**
     * For an unknown tag a new empty map is returned but not stored, so anything put into it is
     * lost. For a known tag the live map is returned, so later saves show up in it.
     */
    public Map<Integer, CopyOnWriteArrayList<FileBean>> getResultsByTag(String tag) {
        Map<Integer, CopyOnWriteArrayList<FileBean>> map = results.get(tag);
        return map == null ? new ConcurrentHashMap<>() : map;
    }

    /**
     * Drops both the results and the count for the tag, so countByTag then returns 0.
     */
    public void clearTag(String tag) {
        results.remove(tag);
        taskCounts.remove(tag);
    }

    // endregion

    // region md5 rows

    public void insertEntries(List<UploadCacheEntity> entries) {
        // Each entry goes through saveEntry one at a time with no transaction, so a failure
        // partway through leaves the earlier rows saved.
        for (UploadCacheEntity entry : entries) {
            saveEntry(entry);
        }
    }

    public void insertCacheEntities(List<CacheEntity> entities) {
        for (CacheEntity entity : entities) {
            saveEntry(entity);
        }
    }

    /**
     * Stores the row of the entity's MD5 (replacing the one stored) and gives the entity its row id.
     */
    public synchronized void saveEntry(FileMd5Entity entity) {
        // Starts from the retry columns with pending set to 0, so saving also makes the row
        // available again.
        ContentValues values = md5Values(entity);
        values.put("objectMd5", entity.getObjectMd5());
        values.put("imgPath", entity.getImgPath());
        values.put("objectName", entity.getObjectName());
        values.put("objectSuffix", entity.getObjectSuffix());
        // Under CONFLICT_REPLACE, a stored row with the same MD5 is deleted and a new one
        // inserted, so the entity gets a new id rather than the old one; if the insert fails,
        // Android returns -1 and that becomes the id.
        entity.setId(getWritableDatabase().insertWithOnConflict("md5", null, values, SQLiteDatabase.CONFLICT_REPLACE));
    }

    public void updateEntry(FileMd5Entity entity) {
        // Writes the retry count, the next time and pending 0 to the row with that MD5, leaving
        // path and name as stored; if no row matches, nothing changes.
        getWritableDatabase().update("md5", md5Values(entity), "objectMd5 = ?", new String[]{entity.getObjectMd5()});
    }

    public void markRetry(UploadCacheEntity entity) {
        // Clears only pending and keeps retryCount and nextRetryTime as stored, so the row becomes
        // due again at its stored time.
        ContentValues values = new ContentValues();
        values.put("pending", 0);
        getWritableDatabase().update("md5", values, "objectMd5 = ?", new String[]{entity.getObjectMd5()});
    }

    private static ContentValues md5Values(FileMd5Entity entity) {
        ContentValues values = new ContentValues();
        values.put("retryCount", entity.getRetryCount());
        values.put("nextRetryTime", entity.getNextRetryTime());
        // Every write that uses these values frees the row, including a plain update of the retry
        // fields.
        values.put("pending", 0);
        return values;
    }

    public int deleteEntity(FileMd5Entity entity) {
        // A null entity deletes nothing and returns 0; otherwise the result is the number of rows
        // removed, which the UNIQUE MD5 limits to 0 or 1.
        return entity == null ? 0 : getWritableDatabase().delete("md5", "objectMd5 = ?", new String[]{entity.getObjectMd5()});
    }

    public int deleteEntry(UploadCacheEntity entity) {
        return deleteEntity(entity);
    }

    public int deleteCacheEntity(CacheEntity entity) {
        return deleteEntity(entity);
    }

    public int deleteRecord(FileMd5Entity entity) {
        return deleteEntity(entity);
    }

    public int countEntries() {
        // Counts every row, whether pending or not.
        return (int) android.database.DatabaseUtils.queryNumEntries(getReadableDatabase(), "md5");
    }

    public int countMd5Entities() {
        return countEntries();
    }

    public UploadCacheEntity findByMd5(String md5) {
        // Reads a row with that MD5 whether or not it is pending, and returns null when there is
        // none.
        return readMd5(new UploadCacheEntity(), "objectMd5 = ?", md5);
    }

    public CacheEntity findById(Long id) {
        // A null id returns null without running a query.
        return id == null ? null : readMd5(new CacheEntity(), "id = ?", String.valueOf(id));
    }

    /**
     * Hands out the waiting row due first; a row whose time has come becomes pending, so no other task takes it.
     */
    public synchronized ObsUploadRecord getNextObsRecord() {
        // Reads only waiting rows, taking the earliest nextRetryTime first.
        ObsUploadRecord record = readMd5(new ObsUploadRecord(), "pending = 0", null);
        // A row that is not yet due is still returned but stays waiting, so the caller must check
        // its time before working on it. Example: at now = 1000, a row with nextRetryTime 1000 is
        // marked pending, while one with 1500 is not.
        if (record != null && record.getNextRetryTime() <= System.currentTimeMillis()) {
            setPending("md5", record.getId());
        }
        return record;
    }

    private <T extends FileMd5Entity> T readMd5(T entity, String where, String arg) {
        // Ordered by nextRetryTime with a limit of 1, so only the first matching row is read, and
        // try-with-resources closes the cursor even if an exception is thrown.
        try (Cursor cursor = getReadableDatabase().query("md5", null, where, arg == null ? null : new String[]{arg},
                null, null, "nextRetryTime", "1")) {
            // When no row matches, the method returns null and leaves the passed entity unused.
            if (!cursor.moveToFirst()) return null;
            // getColumnIndexOrThrow throws if a column is missing instead of reading index -1, and
            // the pending column is never read into the entity.
            entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            entity.setObjectMd5(cursor.getString(cursor.getColumnIndexOrThrow("objectMd5")));
            entity.setImgPath(cursor.getString(cursor.getColumnIndexOrThrow("imgPath")));
            entity.setObjectName(cursor.getString(cursor.getColumnIndexOrThrow("objectName")));
            entity.setObjectSuffix(cursor.getString(cursor.getColumnIndexOrThrow("objectSuffix")));
            entity.setRetryCount(cursor.getInt(cursor.getColumnIndexOrThrow("retryCount")));
            entity.setNextRetryTime(cursor.getLong(cursor.getColumnIndexOrThrow("nextRetryTime")));
            return entity;
        }
    }

    // endregion

    // region activate rows

    public void markUploaded(ActiveFileEntity entity) {
        saveActivateEntity(entity);
    }

    public synchronized void saveActivateEntity(ActivateEntity entity) {
        // An entity that already has an id is updated in place: only retryCount, nextRetryTime and
        // pending change, while fileId, objectMd5 and tag keep their stored values.
        if (entity.getId() != null) {
            updateActivateEntity(entity);
            return;
        }
        ContentValues values = activateValues(entity);
        values.put("fileId", entity.getFileId());
        values.put("objectMd5", entity.getObjectMd5());
        values.put("tag", entity.getTag());
        // The new row id is written back into the entity, so saving it again updates the row
        // instead of inserting another; insert returns -1 on failure.
        entity.setId(getWritableDatabase().insert("activate", null, values));
    }

    public void updateActivateEntity(ActivateEntity entity) {
        // Without an id there is no row to match, so nothing is written.
        if (entity.getId() != null) {
            getWritableDatabase().update("activate", activateValues(entity), "id = ?", new String[]{String.valueOf(entity.getId())});
        }
    }

    private static ContentValues activateValues(ActivateEntity entity) {
        ContentValues values = new ContentValues();
        values.put("retryCount", entity.getRetryCount());
        values.put("nextRetryTime", entity.getNextRetryTime());
        values.put("pending", 0);
        return values;
    }

    public int deleteActivateEntity(ActivateEntity entity) {
        // With an id, only that row is removed; without one, every row with a matching fileId is
        // removed.
        return entity.getId() == null
                ? getWritableDatabase().delete("activate", "fileId = ?", new String[]{String.valueOf(entity.getFileId())})
                : getWritableDatabase().delete("activate", "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    public int countActivateEntities() {
        return (int) android.database.DatabaseUtils.queryNumEntries(getReadableDatabase(), "activate");
    }

    public int countActiveEntities() {
        return countActivateEntities();
    }

    public ActivateEntity findActivateEntity(String tag) {
        // Returns the earliest-due row for the tag whether or not it is pending, and returns null
        // for a null tag.
        return tag == null ? null : readActivate(new ActivateEntity(), "tag = ?", tag);
    }

    /**
     * Hands out the waiting row due first, as getNextObsRecord does.
     */
    public synchronized FileUploadRecord getNextFileRecord() {
        FileUploadRecord record = readActivate(new FileUploadRecord(), "pending = 0", null);
        // Unlike getNextObsRecord, the time here must be strictly before now. Example: at now =
        // 1000, a row with nextRetryTime 1000 is returned but not marked pending.
        if (record != null && record.getNextRetryTime() < System.currentTimeMillis()) {
            setPending("activate", record.getId());
        }
        return record;
    }

    private <T extends ActivateEntity> T readActivate(T entity, String where, String arg) {
        try (Cursor cursor = getReadableDatabase().query("activate", null, where, arg == null ? null : new String[]{arg},
                null, null, "nextRetryTime", "1")) {
            if (!cursor.moveToFirst()) return null;
            entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            entity.setFileId(cursor.getString(cursor.getColumnIndexOrThrow("fileId")));
            entity.setObjectMd5(cursor.getString(cursor.getColumnIndexOrThrow("objectMd5")));
            entity.setTag(cursor.getString(cursor.getColumnIndexOrThrow("tag")));
            entity.setRetryCount(cursor.getInt(cursor.getColumnIndexOrThrow("retryCount")));
            entity.setNextRetryTime(cursor.getLong(cursor.getColumnIndexOrThrow("nextRetryTime")));
            return entity;
        }
    }

    // endregion

    private void setPending(String table, long id) {
        ContentValues values = new ContentValues();
        values.put("pending", 1);
        // Marks a single row by id; the synchronized getNext methods call it, so for them reading
        // and marking happen as one step.
        getWritableDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Puts every pending row back in line.
     */
    public void resetPending() {
        ContentValues values = new ContentValues();
        values.put("pending", 0);
        // Has no where clause, so every row of both tables goes back to waiting, including rows a
        // task still holds, and those can then be handed out again.
        getWritableDatabase().update("md5", values, null, null);
        getWritableDatabase().update("activate", values, null, null);
    }
}
