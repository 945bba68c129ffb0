/*
 * Stores TalkEntity objects in the eighteen-column TALK_ENTITY table through the greenDAO
 * AbstractDao hooks. Every field, the numeric ones included, is a boxed type that may be null.
 * bindValues skips a null field so its parameter stays SQL NULL, and both readEntity methods check
 * isNull before each read, so a null comes back as null rather than 0. On insert, a null
 * nonSenseId leaves _id to SQLite, and updateKeyAfterInsert writes the new id back. Bind parameter
 * n, cursor column n − 1 and Property ordinal n − 1 always name the same field, which createTable,
 * Properties and both readers depend on.
 */
package com.android.yz.pyy.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.yz.pyy.greendao.entity.TalkEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;


/**
* greendao Dao -> TalkEntity
*/
public final class TalkEntityDao extends AbstractDao {



    public TalkEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // The key is column 0, the _id column, and a NULL there becomes null.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        TalkEntity obj = (TalkEntity) entity;
        // Clearing is needed because every field may be skipped. If the previous entity bound an
        // audioDuration of 12 and this one has null, parameter 18 would otherwise still write 12.
        stmt.clearBindings();

        Long nonSenseId = obj.getNonSenseId();
        // Leaving parameter 1 NULL for a new entity lets SQLite pick the AUTOINCREMENT _id.
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
        String talkId = obj.getTalkId();
        if (talkId != null) {
            stmt.bindString(2, talkId);
        }
        String speakerId = obj.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(3, speakerId);
        }
        // A null Double leaves SPEAKER_VOLUME as NULL, which the schema permits, instead of
        // writing 0.0.
        Double speakerVolume = obj.getSpeakerVolume();
        if (speakerVolume != null) {
            stmt.bindDouble(4, speakerVolume);
        }
        // The Integer is unboxed and widened to long for bindLong, so a speed of 120 is bound as
        // 120L. The null check comes first because unboxing null would throw.
        Integer speakerSpeed = obj.getSpeakerSpeed();
        if (speakerSpeed != null) {
            stmt.bindLong(5, speakerSpeed);
        }
        Integer speakerPitch = obj.getSpeakerPitch();
        if (speakerPitch != null) {
            stmt.bindLong(6, speakerPitch);
        }
        // Speed, pitch and emotion go to parameters 5 to 7, which are cursor columns 4 to 6 in
        // readEntity.
        Integer speakerEmotion = obj.getSpeakerEmotion();
        if (speakerEmotion != null) {
            stmt.bindLong(7, speakerEmotion);
        }
        String emotionCode = obj.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(8, emotionCode);
        }
        String emotionTitle = obj.getEmotionTitle();
        if (emotionTitle != null) {
            stmt.bindString(9, emotionTitle);
        }
        // The background music name and path are parameters 10 and 11, which are columns 9 and 10.
        String bgMusicName = obj.getBgMusicName();
        if (bgMusicName != null) {
            stmt.bindString(10, bgMusicName);
        }
        String bgMusicPath = obj.getBgMusicPath();
        if (bgMusicPath != null) {
            stmt.bindString(11, bgMusicPath);
        }
        // bgVolume is a second nullable REAL, bound at parameter 12 and read back from column 11.
        Double bgVolume = obj.getBgVolume();
        if (bgVolume != null) {
            stmt.bindDouble(12, bgVolume);
        }
        // The two delay times go to parameters 13 and 14 and are read back with getInt from
        // columns 12 and 13.
        Integer speakerDelayTime = obj.getSpeakerDelayTime();
        if (speakerDelayTime != null) {
            stmt.bindLong(13, speakerDelayTime);
        }
        Integer bgDelayTime = obj.getBgDelayTime();
        if (bgDelayTime != null) {
            stmt.bindLong(14, bgDelayTime);
        }
        // The message fields msgType, msgText and audioUrl occupy parameters 15 to 17.
        String msgType = obj.getMsgType();
        if (msgType != null) {
            stmt.bindString(15, msgType);
        }
        String msgText = obj.getMsgText();
        if (msgText != null) {
            stmt.bindString(16, msgText);
        }
        String audioUrl = obj.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(17, audioUrl);
        }
        // audioDuration is the last parameter, 18, so it lands in column 17, AUDIO_DURATION.
        Integer audioDuration = obj.getAudioDuration();
        if (audioDuration != null) {
            stmt.bindLong(18, audioDuration);
        }
    }

    /**
     * Same binding for greenDAO's DatabaseStatement wrapper; its parameter numbers have to stay
     * identical to the SQLiteStatement overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object entity) {
        TalkEntity obj = (TalkEntity) entity;
        stmt.clearBindings();

        Long nonSenseId = obj.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
        String talkId = obj.getTalkId();
        if (talkId != null) {
            stmt.bindString(2, talkId);
        }
        String speakerId = obj.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(3, speakerId);
        }
        Double speakerVolume = obj.getSpeakerVolume();
        if (speakerVolume != null) {
            stmt.bindDouble(4, speakerVolume);
        }
        Integer speakerSpeed = obj.getSpeakerSpeed();
        if (speakerSpeed != null) {
            stmt.bindLong(5, speakerSpeed);
        }
        Integer speakerPitch = obj.getSpeakerPitch();
        if (speakerPitch != null) {
            stmt.bindLong(6, speakerPitch);
        }
        Integer speakerEmotion = obj.getSpeakerEmotion();
        if (speakerEmotion != null) {
            stmt.bindLong(7, speakerEmotion);
        }
        String emotionCode = obj.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(8, emotionCode);
        }
        String emotionTitle = obj.getEmotionTitle();
        if (emotionTitle != null) {
            stmt.bindString(9, emotionTitle);
        }
        String bgMusicName = obj.getBgMusicName();
        if (bgMusicName != null) {
            stmt.bindString(10, bgMusicName);
        }
        String bgMusicPath = obj.getBgMusicPath();
        if (bgMusicPath != null) {
            stmt.bindString(11, bgMusicPath);
        }
        Double bgVolume = obj.getBgVolume();
        if (bgVolume != null) {
            stmt.bindDouble(12, bgVolume);
        }
        Integer speakerDelayTime = obj.getSpeakerDelayTime();
        if (speakerDelayTime != null) {
            stmt.bindLong(13, speakerDelayTime);
        }
        Integer bgDelayTime = obj.getBgDelayTime();
        if (bgDelayTime != null) {
            stmt.bindLong(14, bgDelayTime);
        }
        String msgType = obj.getMsgType();
        if (msgType != null) {
            stmt.bindString(15, msgType);
        }
        String msgText = obj.getMsgText();
        if (msgText != null) {
            stmt.bindString(16, msgText);
        }
        String audioUrl = obj.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(17, audioUrl);
        }
        Integer audioDuration = obj.getAudioDuration();
        if (audioDuration != null) {
            stmt.bindLong(18, audioDuration);
        }
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Reads columns 0 to 17 in the TalkEntity constructor's parameter order, each behind an
        // isNull check. A row inserted with only talkId and msgText set therefore comes back with
        // every other field except the id as null.
        TalkEntity entity = new TalkEntity(
            cursor.isNull(0) ? null : cursor.getLong(0),
            cursor.isNull(1) ? null : cursor.getString(1),
            cursor.isNull(2) ? null : cursor.getString(2),
            cursor.isNull(3) ? null : cursor.getDouble(3),
            cursor.isNull(4) ? null : cursor.getInt(4),
            cursor.isNull(5) ? null : cursor.getInt(5),
            cursor.isNull(6) ? null : cursor.getInt(6),
            cursor.isNull(7) ? null : cursor.getString(7),
            cursor.isNull(8) ? null : cursor.getString(8),
            cursor.isNull(9) ? null : cursor.getString(9),
            cursor.isNull(10) ? null : cursor.getString(10),
            cursor.isNull(11) ? null : cursor.getDouble(11),
            cursor.isNull(12) ? null : cursor.getInt(12),
            cursor.isNull(13) ? null : cursor.getInt(13),
            cursor.isNull(14) ? null : cursor.getString(14),
            cursor.isNull(15) ? null : cursor.getString(15),
            cursor.isNull(16) ? null : cursor.getString(16),
            cursor.isNull(17) ? null : cursor.getInt(17)
        );
        return entity;
    }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((TalkEntity) entity).setNonSenseId(rowId);
        // The new row id goes into nonSenseId and is also returned, boxed as a Long, as the key.
        return rowId;
    }

    public final Object getKey(Object entity){
        // A null entity yields a null key rather than a call on null.
        Object o = entity != null ? ((TalkEntity) entity).getNonSenseId() : null;

        return o;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column besides the _id primary key carries NOT NULL, so every boxed field can be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TALK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: nonSenseId
                "\"TALK_ID\" TEXT," + // 1: talkId
                "\"SPEAKER_ID\" TEXT," + // 2: speakerId
                "\"SPEAKER_VOLUME\" REAL," + // 3: speakerVolume
                "\"SPEAKER_SPEED\" INTEGER," + // 4: speakerSpeed
                "\"SPEAKER_PITCH\" INTEGER," + // 5: speakerPitch
                "\"SPEAKER_EMOTION\" INTEGER," + // 6: speakerEmotion
                "\"EMOTION_CODE\" TEXT," + // 7: emotionCode
                "\"EMOTION_TITLE\" TEXT," + // 8: emotionTitle
                "\"BG_MUSIC_NAME\" TEXT," + // 9: bgMusicName
                "\"BG_MUSIC_PATH\" TEXT," + // 10: bgMusicPath
                "\"BG_VOLUME\" REAL," + // 11: bgVolume
                "\"SPEAKER_DELAY_TIME\" INTEGER," + // 12: speakerDelayTime
                "\"BG_DELAY_TIME\" INTEGER," + // 13: bgDelayTime
                "\"MSG_TYPE\" TEXT," + // 14: msgType
                "\"MSG_TEXT\" TEXT," + // 15: msgText
                "\"AUDIO_URL\" TEXT," + // 16: audioUrl
                "\"AUDIO_DURATION\" INTEGER );"); // 17: audioDuration
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALK_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Refills an existing instance from offset onward. With offset 2, _id is read from column 2
     * and AUDIO_DURATION from column 19.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        TalkEntity talkEntity = (TalkEntity) entity;
        talkEntity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        talkEntity.setTalkId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        talkEntity.setSpeakerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        talkEntity.setSpeakerVolume(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        talkEntity.setSpeakerSpeed(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        talkEntity.setSpeakerPitch(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        talkEntity.setSpeakerEmotion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        talkEntity.setEmotionCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        talkEntity.setEmotionTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        talkEntity.setBgMusicName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        talkEntity.setBgMusicPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Each boxed number is checked with isNull first, because getDouble or getInt on a NULL
        // column would give 0 instead of null.
        talkEntity.setBgVolume(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        talkEntity.setSpeakerDelayTime(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        talkEntity.setBgDelayTime(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        talkEntity.setMsgType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        talkEntity.setMsgText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        talkEntity.setAudioUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        talkEntity.setAudioDuration(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
    }

    @Override
    public final boolean hasKey(Object entity) {
        // True once nonSenseId holds a value, for example after updateKeyAfterInsert.
        return ((TalkEntity) entity).getNonSenseId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that TalkEntity instances can be changed after loading, which the
        // three-argument readEntity relies on.
        return true;
    }

    public static class Properties {
        /**
         * Ordinals 0 to 17 follow the column order in createTable. The boxed Double and Integer
         * types reflect that every numeric column is nullable, and AudioDuration, at ordinal 17,
         * is bind parameter 18.
         */
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property TalkId = new Property(1, String.class, "talkId", false, "TALK_ID");
        public final static Property SpeakerId = new Property(2, String.class, "speakerId", false, "SPEAKER_ID");
        public final static Property SpeakerVolume = new Property(3, Double.class, "speakerVolume", false, "SPEAKER_VOLUME");
        public final static Property SpeakerSpeed = new Property(4, Integer.class, "speakerSpeed", false, "SPEAKER_SPEED");
        public final static Property SpeakerPitch = new Property(5, Integer.class, "speakerPitch", false, "SPEAKER_PITCH");
        public final static Property SpeakerEmotion = new Property(6, Integer.class, "speakerEmotion", false, "SPEAKER_EMOTION");
        public final static Property EmotionCode = new Property(7, String.class, "emotionCode", false, "EMOTION_CODE");
        public final static Property EmotionTitle = new Property(8, String.class, "emotionTitle", false, "EMOTION_TITLE");
        public final static Property BgMusicName = new Property(9, String.class, "bgMusicName", false, "BG_MUSIC_NAME");
        public final static Property BgMusicPath = new Property(10, String.class, "bgMusicPath", false, "BG_MUSIC_PATH");
        public final static Property BgVolume = new Property(11, Double.class, "bgVolume", false, "BG_VOLUME");
        public final static Property SpeakerDelayTime = new Property(12, Integer.class, "speakerDelayTime", false, "SPEAKER_DELAY_TIME");
        public final static Property BgDelayTime = new Property(13, Integer.class, "bgDelayTime", false, "BG_DELAY_TIME");
        public final static Property MsgType = new Property(14, String.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgText = new Property(15, String.class, "msgText", false, "MSG_TEXT");
        public final static Property AudioUrl = new Property(16, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property AudioDuration = new Property(17, Integer.class, "audioDuration", false, "AUDIO_DURATION");
    }

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public final static String TABLENAME = "TALK_ENTITY";
}
