/*
 * Maps ServiceMessage objects to rows of the SERVICE_MESSAGE SQLite table through the hooks that
 * the greenDAO AbstractDao base calls. On insert or update, bindValues fills statement parameters
 * 1 to 6 in column order. After an insert, updateKeyAfterInsert copies the generated row id back
 * into the entity. For reading, readKey and the two readEntity methods take the same six columns
 * by position. createTable, dropTable, Properties and TABLENAME all describe that one column
 * order, so adding or moving a field means matching edits in every one of them.
 */
package com.android.yz.pyy.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.yz.pyy.greendao.entity.ServiceMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;


/**
 * greendao Dao -> ServiceMessage
 */
public final class ServiceMessageDao extends AbstractDao {
    public ServiceMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // The key comes from column 0, the _id column, and a NULL there yields null rather than 0.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        ServiceMessage serviceMessage = (ServiceMessage) entity;
        // Clearing first makes every parameter that is skipped below for a null field bind as
        // NULL; otherwise a reused statement would still hold the value bound for the previous
        // entity.
        stmt.clearBindings();

        Long id = serviceMessage.getId();
        // When id is null, parameter 1 stays NULL, so SQLite assigns a fresh _id from the
        // AUTOINCREMENT primary key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = serviceMessage.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String msgText = serviceMessage.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }
        String msgImage = serviceMessage.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }
        String msgProblemList = serviceMessage.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        // The flag is always bound as 1 or 0, which keeps the NOT NULL IS_MY_MESSAGE column
        // filled.
        stmt.bindLong(6, serviceMessage.getIsMyMessage() ? 1L: 0L);
    }

    /**
     * Binds exactly like the SQLiteStatement overload but through greenDAO's DatabaseStatement
     * wrapper, so a change to one overload needs the same change in the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object entity) {
        ServiceMessage serviceMessage = (ServiceMessage) entity;
        stmt.clearBindings();

        Long id = serviceMessage.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = serviceMessage.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String msgText = serviceMessage.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }
        String msgImage = serviceMessage.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }
        String msgProblemList = serviceMessage.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        stmt.bindLong(6, serviceMessage.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Columns 0 to 5 are read in the order of the ServiceMessage constructor's parameters, and
        // NULL text becomes null. The flag is true for any non-zero value, so a stored 1 gives
        // true and 0 gives false.
        ServiceMessage entity = new ServiceMessage(
                cursor.isNull(0) ? null : cursor.getLong(0),
                cursor.isNull(1) ? null : cursor.getString(1),
                cursor.isNull(2) ? null : cursor.getString(2),
                cursor.isNull(3) ? null : cursor.getString(3),
                cursor.isNull(4) ? null : cursor.getString(4),
                cursor.getShort(5) != 0
        );
        return entity;
    }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((ServiceMessage) entity).setId(rowId);
        // The generated row id is stored in the entity and also returned, boxed as a Long, as its
        // key.
        return rowId;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement reads CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"MSG_TEXT\" TEXT," + // 2: msgText
                "\"MSG_IMAGE\" TEXT," + // 3: msgImage
                "\"MSG_PROBLEM_LIST\" TEXT," + // 4: msgProblemList
                "\"IS_MY_MESSAGE\" INTEGER NOT NULL );"); // 5: isMyMessage
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Refills an existing instance in place, reading from offset onward. With offset 2, _id is
     * read from column 2 and IS_MY_MESSAGE from column 7.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        ServiceMessage serviceMessage = (ServiceMessage) entity;
        serviceMessage.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        serviceMessage.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        serviceMessage.setMsgText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        serviceMessage.setMsgImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        serviceMessage.setMsgProblemList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        serviceMessage.setIsMyMessage(cursor.getShort(offset + 5) != 0);
    }

    @Override
    public final Object getKey(Object entity) {
        // A null entity gives a null key instead of a cast or call on null.
        return entity != null ? ((ServiceMessage) entity).getId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // True once id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return ((ServiceMessage) entity).getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that ServiceMessage instances can be changed after loading, which
        // the three-argument readEntity makes use of.
        return true;
    }

    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name. An ordinal equals the cursor column and the bind parameter minus one, so MsgText
         * is ordinal 2, column 2 and parameter 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        public final static Property IsMyMessage = new Property(5, boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    }

    /**
     * Has to stay equal to the table name written in createTable and dropTable.
     */
    public final static String TABLENAME = "SERVICE_MESSAGE";

}
