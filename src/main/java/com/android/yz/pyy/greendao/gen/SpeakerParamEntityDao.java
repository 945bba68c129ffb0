/*
 * Persists SpeakerParamEntity objects in the SPEAKER_PARAM_ENTITY table through the greenDAO
 * AbstractDao hooks. bindValues writes eight fields to statement parameters 1 to 8, and
 * updateKeyAfterInsert stores the generated _id in nonSenseId. readKey and the two readEntity
 * methods read the same eight columns back by position. Volume, speed, pitch and emotion are
 * primitive fields, bound unconditionally into NOT NULL columns. The id and the two emotion
 * strings may be null and then stay SQL NULL. createTable, dropTable, Properties and TABLENAME
 * share one column order, so they change together.
 */
package com.android.yz.pyy.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.yz.pyy.greendao.entity.SpeakerParamEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;


/**
 * greendao Dao -> SpeakerParamEntity
 */
public final class SpeakerParamEntityDao extends AbstractDao {



    public SpeakerParamEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads the nonSenseId key from column 0, the _id column, mapping NULL to null.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        SpeakerParamEntity obj = (SpeakerParamEntity) entity;
        // Clearing makes each parameter skipped below NULL, rather than the value left on this
        // statement by the previous entity.
        stmt.clearBindings();

        Long nonSenseId = obj.getNonSenseId();
        // A null nonSenseId leaves parameter 1 NULL so that SQLite generates the _id, which
        // updateKeyAfterInsert then writes back into the entity.
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
        String speakerId = obj.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        // The four numeric getters return primitives, so parameters 3 to 6 are bound without a
        // null check, which keeps the NOT NULL columns SPEAKER_VOLUME through SPEAKER_EMOTION
        // filled.
        stmt.bindDouble(3, obj.getSpeakerVolume());
        // Each int is widened to long for bindLong and comes back through getInt, so a speed of 50
        // is stored as 50 and read as 50.
        stmt.bindLong(4, obj.getSpeakerSpeed());
        stmt.bindLong(5, obj.getSpeakerPitch());
        stmt.bindLong(6, obj.getSpeakerEmotion());
        String emotionCode = obj.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(7, emotionCode);
        }
        String emotionTitle = obj.getEmotionTitle();
        if (emotionTitle != null) {
            stmt.bindString(8, emotionTitle);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; both overloads have
     * to bind the same fields to the same parameter numbers.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object entity) {
        SpeakerParamEntity obj = (SpeakerParamEntity) entity;
        stmt.clearBindings();

        Long nonSenseId = obj.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
        String speakerId = obj.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        stmt.bindDouble(3, obj.getSpeakerVolume());
        stmt.bindLong(4, obj.getSpeakerSpeed());
        stmt.bindLong(5, obj.getSpeakerPitch());
        stmt.bindLong(6, obj.getSpeakerEmotion());
        String emotionCode = obj.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(7, emotionCode);
        }
        String emotionTitle = obj.getEmotionTitle();
        if (emotionTitle != null) {
            stmt.bindString(8, emotionTitle);
        }
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Reads columns 0 to 7 in the constructor's parameter order. The four numeric columns are
        // read without an isNull check, relying on their NOT NULL schema, while the id and text
        // columns map NULL to null.
        SpeakerParamEntity entity = new SpeakerParamEntity(
                cursor.isNull(0) ? null : cursor.getLong(0),
                cursor.isNull(1) ? null : cursor.getString(1),
                cursor.getDouble(2),
                cursor.getInt(3),
                cursor.getInt(4),
                cursor.getInt(5),
                cursor.isNull(6) ? null : cursor.getString(6),
                cursor.isNull(7) ? null : cursor.getString(7)
        );
        return entity;
    }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((SpeakerParamEntity) entity).setNonSenseId(rowId);
        // After the row id is stored in nonSenseId, hasKey reports true and getKey returns that
        // id.
        return rowId;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is inserted only when ifNotExists is true; without it, creating a table
        // that already exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id, SPEAKER_ID and the two EMOTION text columns accept NULL. The other four are
        // NOT NULL, matching the primitive fields bound in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER_PARAM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: nonSenseId
                "\"SPEAKER_ID\" TEXT," + // 1: speakerId
                "\"SPEAKER_VOLUME\" REAL NOT NULL," + // 2: speakerVolume
                "\"SPEAKER_SPEED\" INTEGER NOT NULL," + // 3: speakerSpeed
                "\"SPEAKER_PITCH\" INTEGER NOT NULL," + // 4: speakerPitch
                "\"SPEAKER_EMOTION\" INTEGER NOT NULL," + // 5: speakerEmotion
                "\"EMOTION_CODE\" TEXT," + // 6: emotionCode
                "\"EMOTION_TITLE\" TEXT );"); // 7: emotionTitle
    }

    public static void dropTable(Database db, boolean ifExists) {
        // The quoted name has to stay equal to TABLENAME and to the name used in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER_PARAM_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Refills an existing instance from columns starting at offset. Offset 0 reads columns 0 to 7,
     * and offset 3 reads columns 3 to 10.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        SpeakerParamEntity speakerParamEntity = (SpeakerParamEntity) entity;
        speakerParamEntity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        speakerParamEntity.setSpeakerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        speakerParamEntity.setSpeakerVolume(cursor.getDouble(offset + 2));
        speakerParamEntity.setSpeakerSpeed(cursor.getInt(offset + 3));
        speakerParamEntity.setSpeakerPitch(cursor.getInt(offset + 4));
        speakerParamEntity.setSpeakerEmotion(cursor.getInt(offset + 5));
        speakerParamEntity.setEmotionCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        speakerParamEntity.setEmotionTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public final Object getKey(Object entity) {
        // Returns null for a null entity instead of calling its getter.
        return entity != null ? ((SpeakerParamEntity) entity).getNonSenseId() : null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        // True once nonSenseId is set, for example after updateKeyAfterInsert.
        return ((SpeakerParamEntity) entity).getNonSenseId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that loaded instances may be changed and refilled, as the
        // three-argument readEntity does.
        return true;
    }

    public static class Properties {
        /**
         * Ordinals 0 to 7 equal the cursor columns and the bind parameter minus one. NonSenseId is
         * the primary key stored as _id, and the primitive double and int types mark the NOT NULL
         * columns.
         */
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property SpeakerId = new Property(1, String.class, "speakerId", false, "SPEAKER_ID");
        public final static Property SpeakerVolume = new Property(2, double.class, "speakerVolume", false, "SPEAKER_VOLUME");
        public final static Property SpeakerSpeed = new Property(3, int.class, "speakerSpeed", false, "SPEAKER_SPEED");
        public final static Property SpeakerPitch = new Property(4, int.class, "speakerPitch", false, "SPEAKER_PITCH");
        public final static Property SpeakerEmotion = new Property(5, int.class, "speakerEmotion", false, "SPEAKER_EMOTION");
        public final static Property EmotionCode = new Property(6, String.class, "emotionCode", false, "EMOTION_CODE");
        public final static Property EmotionTitle = new Property(7, String.class, "emotionTitle", false, "EMOTION_TITLE");
    }

    /**
     * Has to match the quoted table name in createTable and dropTable.
     */
    public final static String TABLENAME = "SPEAKER_PARAM_ENTITY";


}
