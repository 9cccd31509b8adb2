// Stand-in for com.tms.sdk.db.TMSDB (TMS/UMS push SDK, not on any public registry): the SDK's local SQLite
// store of received messages, logs and settings.
package com.tms.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.tms.sdk.bean.Msg;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class TMSDB extends SQLiteOpenHelper {
    private static final String MSG = "TMS_MSG";
    private static final String LOG = "TMS_LOG";
    private static final String KEY = "TMS_KEY";
    private static TMSDB instance;

    private TMSDB(Context context) {
        super(context, "tms.db", null, 1);
    }

    public static synchronized TMSDB getInstance(Context context) {
        if (instance == null) {
            instance = new TMSDB(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder cols = new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String c : Msg.COLUMNS) {
            cols.append(", ").append(c).append(" TEXT");
        }
        db.execSQL("CREATE TABLE " + MSG + " (" + cols + ")");
        db.execSQL("CREATE TABLE " + LOG + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT, logFlag TEXT, api TEXT, param TEXT, result TEXT, privateLog TEXT)");
        db.execSQL("CREATE TABLE " + KEY + " (k TEXT PRIMARY KEY, v TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String getKey(String key) {
        try (Cursor c = getReadableDatabase().query(KEY, new String[]{"v"}, "k = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void setKey(String key, String value) {
        ContentValues v = new ContentValues();
        v.put("k", key);
        v.put("v", value);
        getWritableDatabase().insertWithOnConflict(KEY, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertMsgs(JSONArray msgs) {
        if (msgs == null) {
            return;
        }
        for (int i = 0; i < msgs.length(); i++) {
            JSONObject o = msgs.optJSONObject(i);
            if (o != null) {
                insertMsg(new Msg(o));
            }
        }
    }

    public long insertMsg(Msg msg) {
        ContentValues v = new ContentValues();
        String[] values = msg.values();
        for (int i = 0; i < Msg.COLUMNS.length; i++) {
            v.put(Msg.COLUMNS[i], values[i]);
        }
        return getWritableDatabase().insert(MSG, null, v);
    }

    public ArrayList<Msg> selectAllMsgs() {
        ArrayList<Msg> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(MSG, null, "delYn IS NULL OR delYn != 'Y'", null, null, null, "regDate DESC")) {
            while (c.moveToNext()) {
                list.add(new Msg(c));
            }
        }
        return list;
    }

    public long getRowId(String msgId) {
        try (Cursor c = getReadableDatabase().query(MSG, new String[]{"_id"}, "msgId = ?", new String[]{msgId}, null, null, null)) {
            return c.moveToFirst() ? c.getLong(0) : -1L;
        }
    }

    public void deleteMsgId(String msgId) {
        getWritableDatabase().delete(MSG, "msgId = ?", new String[]{msgId});
    }

    public void setReadYn(String msgId, String readYn) {
        ContentValues v = new ContentValues();
        v.put("readYn", readYn);
        getWritableDatabase().update(MSG, v, "msgId = ?", new String[]{msgId});
    }

    public String selectLastUserMsgId() {
        try (Cursor c = getReadableDatabase().query(MSG, new String[]{"userMsgId"}, null, null, null, null, "CAST(userMsgId AS INTEGER) DESC", "1")) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void updateReadYNAllMsg(String maxUserMsgId) {
        ContentValues v = new ContentValues();
        v.put("readYn", "Y");
        getWritableDatabase().update(MSG, v, "CAST(userMsgId AS INTEGER) <= CAST(? AS INTEGER)", new String[]{maxUserMsgId});
    }

    public Cursor selectLog(String logFlag, String date) {
        return getReadableDatabase().query(LOG, null, "logFlag = ? AND date = ?", new String[]{logFlag, date}, null, null, "time ASC");
    }

    public void deleteLog(String date) {
        getWritableDatabase().delete(LOG, "date <= ?", new String[]{date});
    }
}
