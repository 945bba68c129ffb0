package com.android.yz.pyy.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.yz.pyy.greendao.entity.ServiceMessage;

import dao.BaseDao;
import dao.Property;

import daoconfig.DaoConfig;

import database.SqlStatement;

import session.DaoSession;

/**
 * greendao Dao -> ServiceMessage
 */
public final class ServiceMessageDao extends BaseDao {
    public ServiceMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    public final Object readKey(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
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
    public final void bindValues(SqlStatement stmt, Object entity) {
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
    public final Object readEntity(Cursor cursor) {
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
        return rowId;
    }

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        public final static Property IsMyMessage = new Property(5, boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    }

    public final static String TABLENAME = "SERVICE_MESSAGE";

}
