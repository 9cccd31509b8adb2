// Stand-in for the transit-card SDK's report-log database (lanranex.LogDBHelper): a local SQLite table of report lines.
package lanranex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogDBHelper extends SQLiteOpenHelper {
    private static final String TABLE = "report_log";
    private static final long KEEP_MS = 7L * 24 * 60 * 60 * 1000;
    private static LogDBHelper sInstance;

    private LogDBHelper(Context context) {
        super(context, "lanranex_log.db", null, 1);
    }

    public static synchronized LogDBHelper getInstance(Context context) {
        if (sInstance == null) sInstance = new LogDBHelper(context.getApplicationContext());
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (idx INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, msg TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public void insertLog(long time, String msg) {
        ContentValues v = new ContentValues();
        v.put("time", time);
        v.put("msg", msg);
        getWritableDatabase().insert(TABLE, null, v);
    }

    public void CheckDeleteReportRecord() {
        getWritableDatabase().delete(TABLE, "time < ?", new String[]{String.valueOf(System.currentTimeMillis() - KEEP_MS)});
    }

    public int getRecordCnt() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void DropTable() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    public void DropTable(Context context) {
        DropTable();
    }

    public void deleteSyncedRecord(int lastIdx) {
        getWritableDatabase().delete(TABLE, "idx <= ?", new String[]{String.valueOf(lastIdx)});
    }

    public JSONArray getSyncLog(int fromIdx) {
        JSONArray arr = new JSONArray();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT idx, time, msg FROM " + TABLE + " WHERE idx > ? ORDER BY idx", new String[]{String.valueOf(fromIdx)})) {
            while (c.moveToNext()) {
                JSONObject o = new JSONObject();
                o.put("index", "record" + c.getInt(0));
                o.put("time", c.getLong(1));
                o.put("msg", c.getString(2));
                arr.put(o);
            }
        } catch (Exception e) {
            return null;
        }
        return arr.length() == 0 ? null : arr;
    }

    public void PrintLog() {
        JSONArray arr = getSyncLog(0);
        Logger.d("LogDB : " + arr);
    }
}
