/*
 * Keeps one row of card state for an HCE payment service in the SQLite table cbhce_unite of
 * CBHCE.db, and serves that row to the rest of the app through a shared helper instance. The unite
 * data is stored encrypted in tbdata with CardJniInterface.EncryptionLEA under the key kept in the
 * "keys" column, and is decrypted on read. Next to it sit the transaction part strings, state,
 * command sequence, counters and settings. Nearly every method queries the whole table and uses
 * only the first row, and updates target the row with idx=1. The dbr and dbw handles are cached
 * and reopened lazily, and the public methods are synchronized on the instance. UpdateTransaction
 * checks new data against the stored part before writing, and its writes can reload the key into
 * CashBeeHCEService through setNDK.
 */
package lanranex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import hkcardlib.CardJniInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LoEncDataHelper extends SQLiteOpenHelper{
	/**
	 * Context passed at construction; the shown code reads it only in the onUpgrade log line.
	 */
	Context mContext;
	static final boolean isCrypt = true;
	
	/**
	 * Schema version handed to SQLiteOpenHelper; raising it makes existing databases run onUpgrade
	 * the next time they are opened.
	 */
	public static final int version = 17;
	/**
	 * Cached helper returned by getInstance; DropTable clears it so the next getInstance call
	 * builds a new helper.
	 */
	static LoEncDataHelper uniqInstance;

	/**
	 * Cached read and write handles; close() nulls them, and every method reopens whichever one it
	 * needs when it finds null.
	 */
	SQLiteDatabase dbr = null;
	SQLiteDatabase dbw = null;

	/**
	 * Opening both handles here makes SQLiteOpenHelper run onCreate or onUpgrade at construction
	 * instead of on the first query.
	 */
	public LoEncDataHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		mContext = context;
		// A failure here is only logged; the handles stay null and the methods below retry opening
		// them.
		try{
			this.dbr = this.getReadableDatabase();
			this.dbw = this.getWritableDatabase();
		}catch(Exception e){
			Logger.e("DB getDatabase fail." + e.toString());
		}
	}
	/**
	 * Closes the helper and both cached handles and nulls them, so a later call on this instance
	 * reopens the database through the lazy null checks.
	 */
	@Override
	public synchronized void close() {
		super.close();
		if(dbr != null) {
			dbr.close();
			dbr = null;
		}
		if(dbw != null) {
			dbw.close();
			dbw = null;
		}
	}
	
	/**
	 * The first call creates the helper on "CBHCE.db" at the current version and writes a report
	 * log entry; later calls return the cached helper, and their context argument is not used.
	 */
	public static LoEncDataHelper getInstance(Context context) {
		if(uniqInstance == null) {
			uniqInstance = new LoEncDataHelper(context, "CBHCE.db", null, version);
			Logger.e("New Database Instance!!!!");
			Logger.WriteReportLog(context, System.currentTimeMillis(), "New Database Instance!!!");
        }
        return uniqInstance;
	}

	/**
	 * Runs when the database file is first created and only builds the table; no row is inserted,
	 * so readers return their defaults until a write inserts one.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Logger.d("Create the user table start");
		
		CreateTable(db);
		
		Logger.d("Create the user table complete");
	}
	
	
	/**
	 * Migrates by copying the first row into val, dropping the table, recreating it with the
	 * current schema and inserting val again. Only columns that the old table actually has are
	 * read, which is why each one is checked with getColumnIndex first.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Logger.d("onUpgrade : " + mContext);
		// 업그레이드 이전에  unite data 값을 백업
		Cursor cursor = db.query("cbhce_unite", null, null, null, null, null, null);
		ContentValues val = new ContentValues();
		
		// Only the first row is backed up; when the old table has no row, val stays empty.
		if(cursor.moveToNext()) {
			if(cursor.getColumnIndex("tbdata") != -1) {
				String tbdata = cursor.getString(cursor.getColumnIndex("tbdata"));
				if(tbdata != null)
					val.put("tbdata", tbdata);
			}
			if(cursor.getColumnIndex("vcserial") != -1) {
				String vcserial = cursor.getString(cursor.getColumnIndex("vcserial"));
				if(vcserial != null)
					val.put("vcserial", vcserial);
			}
			if(cursor.getColumnIndex("state") != -1) {
				String state = cursor.getString(cursor.getColumnIndex("state"));
				if(state != null)
					val.put("state", state);
			}
			if(cursor.getColumnIndex("part") != -1) {
				String part = cursor.getString(cursor.getColumnIndex("part"));
				// A part of 10 chars or fewer, or null, is replaced by an empty string instead of
				// being carried over.
				if(part != null && part.length() > 10) {
					val.put("part", part);
				} else {
					val.put("part", "");
				}
			}
			if(cursor.getColumnIndex("keys") != -1) {
				String keys = cursor.getString(cursor.getColumnIndex("keys"));
				if(keys != null)
					val.put("keys", keys);
			}
			if(cursor.getColumnIndex("svctype") != -1) {
				String svctype = cursor.getString(cursor.getColumnIndex("svctype"));
				if(svctype != null)
					val.put("svctype", svctype);
			}
			if(cursor.getColumnIndex("paytype") != -1) {
				String ptype = cursor.getString(cursor.getColumnIndex("paytype"));
				if(ptype != null)
					val.put("paytype", ptype);
			}
			// An old schema without postamt gets "0"; a null postamt in an existing column is left
			// out, so the new column is null.
			if(cursor.getColumnIndex("postamt") != -1) {
				String postamt = cursor.getString(cursor.getColumnIndex("postamt"));
				if(postamt != null)
					val.put("postamt", postamt);
			} else {
				val.put("postamt", "0");
			}

			// A missing bl column is filled with "00", and a null bl is left out.
			if(cursor.getColumnIndex("bl") != -1) {
				String bl = cursor.getString(cursor.getColumnIndex("bl"));
				if(bl != null)
					val.put("bl", bl);
			} else {
				val.put("bl", "00");
			}

			if(cursor.getColumnIndex("transfailcnt") != -1) {
				int transfailcnt = cursor.getInt(cursor.getColumnIndex("transfailcnt"));
				// Only a nonzero count is copied; a stored 0 or null is not put, so the new column
				// is null. A missing column gets 0.
				if(transfailcnt != 0)
					val.put("transfailcnt", transfailcnt);
			} else {
				val.put("transfailcnt", 0);
			}

			if(cursor.getColumnIndex("hcedefault") != -1) {
				int hcedefault = cursor.getInt(cursor.getColumnIndex("hcedefault"));
				if(hcedefault != 0)
					val.put("hcedefault", hcedefault);
			} else {
				val.put("hcedefault", 0);
			}

			if(cursor.getColumnIndex("lastpart") != -1) {
				String lastpart = cursor.getString(cursor.getColumnIndex("lastpart"));
				if(lastpart != null && lastpart.length() > 10) {
					val.put("lastpart", lastpart);
				} else {
					val.put("lastpart", "");
				}
			}

			// regtime and imei are copied only when longer than 10 chars; otherwise they are not
			// put and stay null in the new row.
			if(cursor.getColumnIndex("regtime") != -1) {
				String regtime = cursor.getString(cursor.getColumnIndex("regtime"));
				if(regtime != null && regtime.length() > 10) {
					val.put("regtime", regtime);

				}
			}

			if(cursor.getColumnIndex("imei") != -1) {
				String imei = cursor.getString(cursor.getColumnIndex("imei"));
				if(imei != null && imei.length() > 10) {
					val.put("imei", imei);
				}
			}

			// mainexception, postrechargetime and advinfo keep any non-empty value; null or empty
			// becomes "".
			if(cursor.getColumnIndex("mainexception") != -1) {
				String mainexception = cursor.getString(cursor.getColumnIndex("mainexception"));
				if(mainexception != null && mainexception.length() > 0) {
					val.put("mainexception", mainexception);
				} else {
					val.put("mainexception", "");
				}
			}

			// Temporary transaction data and the HCE status flag are always reset to empty or 0
			// across an upgrade.
			val.put("temppart", "");
			val.put("temptbdata", "");
			val.put("statushce", 0);

			if(cursor.getColumnIndex("postrechargetime") != -1) {
				String postrechargetime = cursor.getString(cursor.getColumnIndex("postrechargetime"));
				if(postrechargetime != null && postrechargetime.length() > 0) {
					val.put("postrechargetime", postrechargetime);
				} else {
					val.put("postrechargetime", "");
				}
			}

			if(cursor.getColumnIndex("advinfo") != -1) {
				String advinfo = cursor.getString(cursor.getColumnIndex("advinfo"));
				if(advinfo != null && advinfo.length() > 0) {
					val.put("advinfo", advinfo);
				} else {
					val.put("advinfo", "");
				}
			}
			
		}
		cursor.close();
		Logger.d("get record" + val);
		// Columns that val does not cover take the schema defaults after recreation. For example,
		// periodmin becomes 1, report_limit_day 6 and spayact 0, while cmdseq and tcardno become
		// null.
		db.execSQL("drop table if exists cbhce_unite");
		Logger.d("Drop table");

		CreateTable(db);
		
		db.insert("cbhce_unite", null, val);
	}
	
	/**
	 * Creates the table only when it is absent, so onCreate, onUpgrade and DropTable can call it
	 * without checking first. Updates elsewhere address the row with idx=1, so they rely on the
	 * single row getting idx 1.
	 */
	private void CreateTable(SQLiteDatabase db) {
		String sql = "create table if not exists cbhce_unite " +
				"(idx integer primary key autoincrement, " +
				"tbdata text, " +
				"vcserial text, " +
				"state text, " +
				"part text, " +
				"keys text, " +
				"svctype text, " +
				"paytype text, " +
				"postamt text, " +
				"bl text, " +
				"cmdseq text, " +
				"transfailcnt integer, " +
				"temppart text, " +
				"temptbdata text, " +
				"statushce integer default 0, " +
				"lastpart text, " +
				"hcedefault integer default 0, " +
				"tcardno text, " +
				"periodmin integer default 1 , " +
				"report_limit_day integer default 6, " +
				"regtime text, " +
				"imei text, " +
				"spayact integer default 0, " +
				"mainexception text, " +
				"postrechargetime text," +
				"advinfo text" +
				");";
		Logger.d("Create table : " + sql);
		db.execSQL(sql);
	}
	
	/**
	 * Deletes all stored card state and recreates an empty table, carrying only a non-empty
	 * mainexception across. Returns false if any step throws, for example when the query fails
	 * because the table is missing.
	 */
	public synchronized boolean DropTable(){

		boolean isDrop = true;
		try {
			String mErrorexcRecord = "";

			// keep the stored main exception across the drop
			if(dbr == null){
				dbr = this.getReadableDatabase();
			}
			// Reads mainexception from the first row before the drop; the finally block closes the
			// cursor even if getString fails.
			Cursor cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			try {
				if (cursor.moveToFirst()){
					mErrorexcRecord = cursor.getString(cursor.getColumnIndex("mainexception"));
				}
			} finally {
				cursor.close();
			}

			if (dbw == null){
				dbw = this.getWritableDatabase();
			}

			dbw.execSQL("drop table if exists cbhce_unite");
			Logger.i("drop Table complete");
			// Clearing the singleton makes the next getInstance call create a fresh helper; this
			// instance and its handles still work for the rest of the method.
			uniqInstance = null;

			CreateTable(dbw);

			// With no saved exception, the table is left empty, so later update-only setters
			// affect no row until something inserts one.
			if(mErrorexcRecord != null && mErrorexcRecord.length() > 0) {
				ContentValues val = new ContentValues();
				val.put("mainexception", mErrorexcRecord);
				dbw.insert("cbhce_unite", null, val);
			}

			return isDrop;
		} catch (Exception e) {
			Logger.e("Table drop failed! ->" + e.toString());
			isDrop = false;

			return false;
		}
	}

	/**
	 * Encrypts and stores the unite data along with whichever other fields are non-null, updating
	 * row idx=1 if a row exists and inserting otherwise. A null argument leaves that column
	 * unchanged on update. Returns false only when an exception is caught.
	 */
	public synchronized boolean UpdateDatabase(String unitData, String vcSerial, String state, String keys, String svcCode, String payType, String postAmt, String bl) {
		Cursor cursor = null;

		try {
			if(dbr == null){
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			ContentValues val = new ContentValues();

			if(keys != null)
				val.put("keys", keys);

			if(unitData != null) {
				// Without a new key, the data is encrypted with the key already stored; that key
				// is not written back, because val holds a key only when one was passed in.
				if(keys == null && cursor.moveToFirst())
					keys = cursor.getString(cursor.getColumnIndex("keys"));

				Logger.d("input unite data length : " + unitData.length());
				// Data of exactly 3256 hex chars gets a 14-digit yyyyMMddHHmmss timestamp
				// appended, making 3270 chars before padding.
				if(unitData.length() == 3256){
					unitData +=  new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
					Logger.d("add date unite data length : " + unitData.length());
				}

				// pad the hex data to a multiple of 8 bytes
				if(unitData.length() % 16 != 0){
					// Pads with "00" bytes to a whole number of 8-byte blocks. For example, 3270
					// chars is 1635 bytes; 1635 % 8 = 3, so 5 bytes (10 chars) are added, giving
					// 3280 chars, or 1640 bytes.
					int paddingIdx = 8 - ((unitData.length() / 2) % 8);
					for(int i = 0; i < paddingIdx; i++){
						unitData += "00";
		    		}
				}

				Logger.d("enc unite data length : " + unitData.length());

				CardJniInterface encinterface = new CardJniInterface();
				// The stored tbdata is the LEA ciphertext as CardJniInterface returns it;
				// getDB_Record and setNDK reverse it with DecryptionLEA and the stored key.
				val.put("tbdata", encinterface.EncryptionLEA(unitData, keys));
			}

			if(vcSerial != null){
				val.put("vcserial", vcSerial);
			}
			if(state != null){
				val.put("state", state);
			}
			if(svcCode != null){
				val.put("svctype", svcCode);
			}
			if(payType != null){
				val.put("paytype", payType);
			}
			if(postAmt != null)
				val.put("postamt", postAmt);
			if(bl != null){
				val.put("bl", bl);
			}

			if(dbw == null)
				dbw = this.getWritableDatabase();
			// A fresh moveToFirst on the cursor opened before the write decides between update and
			// insert, so an empty table gets its first row here.
			if(cursor.moveToFirst())
				dbw.update("cbhce_unite", val, "idx=1", null);
			else
				dbw.insert("cbhce_unite", null, val);

		}catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());

			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return true;
	}

	/**
	 * Stores the result of a transaction sync. When part is non-empty, it merges part with the
	 * stored part and skips the write if the result repeats the stored transaction. When part is
	 * empty, it writes only if the stored part holds exactly transCnt 27-char records and
	 * statushce is 0. Returns false when the write is skipped or an exception is caught, and true
	 * when written or when nothing is stored.
	 */
	public synchronized boolean UpdateTransaction(Context context, String unitData, String vcSerial, String state, String keys, String svcCode, String payType, String postAmt, String bl, String part, int transCnt) {
		Cursor cursor = null;

		try {
			if(dbr == null){
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			String lopart = "";
			boolean isWrite = true;

			// The checks below run only when a row exists; on an empty table, isWrite stays true
			// and lopart stays "".
			if(cursor.moveToFirst()) {
				String beforepart = cursor.getString(cursor.getColumnIndex("part"));
				String beforestate = cursor.getString(cursor.getColumnIndex("state"));

				if(part != null && part.length() > 0) {
					// mark the part when exact alarms can't be scheduled
					if(!Utils.canExactAlram(context)){
						StringBuilder builder = new StringBuilder(part);
						builder.setCharAt(2, 'x');
						part = builder.toString();
					}

					// append the extra index flag
					if(part.length()%27 == 1){
						if(part.substring(1, 2).equals("0"))
							part += "0";
						else
							part += "1";
					}
					if(beforepart != null && (beforepart == null || beforepart.length() != 0)) {
						// The stored row keeps the part merged by tUtils.modifyExtraIdx, not the
						// incoming part; the incoming part still feeds lastpart below.
						String temppart = tUtils.modifyExtraIdx(beforepart , part);
						lopart = temppart;
						Logger.i("modifyed transpart : " + temppart);
						Logger.i("cur ntep : " + temppart.substring(temppart.length() - 9, temppart.length() - 1)
								+ ", before ntep : " + beforepart.substring(18, 26));
						// Compares the 8 chars just before the last char of the merged part with
						// chars 18 to 25 of the stored part. The stored part must be at least 26
						// chars, and the merged part at least 9, or substring throws into the
						// catch.
						if(temppart.substring(temppart.length() - 9, temppart.length() - 1).equals(beforepart.substring(18, 26))) {

							Logger.i("cur state:" + state + ", before state:" + beforestate);
							if(beforestate != null && beforestate.equals(state)) {
								// A write is skipped only when those 8 chars match, the state is
								// unchanged and the first 4 chars of both parts match. For
								// example, a second sync carrying the same record under the same
								// state is dropped.
								if (beforepart.substring(0, 4).equals(temppart.substring(0, 4))) {
									Logger.e("중복된 ntep 거래 local DB 업데이트 시도!!! cur:" + part + ", before:" + beforepart);
									isWrite = false;
								}
							}
							if(isWrite)
								Logger.i("Update Transaction Database!");
						}
					} else {
						lopart = part;
					}

				} else {

					// Returns true without writing when nothing is stored; the finally block still
					// closes the cursor.
					if (beforepart == null || beforepart.length() == 0) {
						// no stored transactions, nothing to update
						return true;
					} else if (beforepart.length()/27 != transCnt) {
						isWrite = false;
						Logger.e("DB transaction count is not equal trans Sync count!!!!");
						Logger.e("beforepart : " + beforepart + ", before part len : " + beforepart.length()/27 + ", transcnt : " + transCnt);
					} else {
						// A nonzero statushce also blocks the write; updateStatusHCE is the method
						// that sets this flag.
						int hceStateonDB = cursor.getInt(cursor.getColumnIndex("statushce"));

						if(hceStateonDB != 0){
							isWrite = false;
							Logger.e("HCE Service is working!!!!!");
						}
					}
				}
			}

			// Every write clears temptbdata and temppart, which ends any temporary state that
			// UpdateTempTransaction left behind.
			if(isWrite) {
				ContentValues val = new ContentValues();

				if (keys != null) {
					val.put("keys", keys);
				}

				if (unitData != null) {
					if (keys == null && cursor.moveToFirst())
						keys = cursor.getString(cursor.getColumnIndex("keys"));
					// keys must be non-null here, either passed in or read from the row; otherwise
					// keys.length() throws and the method returns false.
					Logger.i("key(len:" + keys.length() + ")");

					Logger.d("input unite data length : " + unitData.length());
					if (unitData.length() == 3256) {
						unitData += new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
						Logger.d("add date unite data length : " + unitData.length());
					}
					// pad the hex data to a multiple of 8 bytes
					if (unitData.length() % 16 != 0) {
						int paddingIdx = 8 - ((unitData.length() / 2) % 8);
						for (int i = 0; i < paddingIdx; i++) {
							unitData += "00";
						}
					}

					Logger.d("enc unite data length : " + unitData.length());

					CardJniInterface encinterface = new CardJniInterface();
					String encData = encinterface.EncryptionLEA(unitData, keys);
					val.put("tbdata", encData);
					Logger.d("enc unite_data=" + encData);
				}
				if (vcSerial != null) {
					val.put("vcserial", vcSerial);
				}
				if (state != null) {
					val.put("state", state);
				}
				if (svcCode != null) {
					val.put("svctype", svcCode);
				}
				if (payType != null) {
					val.put("paytype", payType);
				}
				if (postAmt != null) {
					val.put("postamt", postAmt);
				}
				if (bl != null) {
					val.put("bl", bl);
				}
				// part is written as lopart, so with an empty incoming part on an existing row the
				// stored part is cleared to "".
				val.put("part", lopart);
				val.put("temptbdata", "");
				val.put("temppart", "");

				// A positive transCnt also clears cmdseq and resets transfailcnt to 0.
				if (transCnt > 0) {
					val.put("cmdseq", "");
					val.put("transfailcnt", 0);
				}

				// part must not be null when the write is reached, or length() throws into the
				// catch.
				if (part.length() > 0) {
					int nextIdx = 0;
					if ("1".equals(part.substring(0, 1))) {
						// When part starts with "1", lastpart gets a number appended from the 4
						// bytes at hex chars 1162 to 1169 of the unite data, converted with
						// Utils.byteArrayToInt; unitData must be non-null and long enough here.
						byte[] readidx = Utils.hexToByteArray(unitData.substring(1142, 1194).substring(20, 28));
						nextIdx = Utils.byteArrayToInt(readidx);
					}
					Logger.i("Update Last Trans Part info:" + part + nextIdx);
					val.put("lastpart", part + nextIdx);
				}

				Logger.i("update values : " + val.toString());
				if (dbw == null) {
					dbw = this.getWritableDatabase();
				}

				if (cursor.moveToFirst())
					dbw.update("cbhce_unite", val, "idx=1", null);
				else
					dbw.insert("cbhce_unite", null, val);

				// After an empty-part sync, setNDK(context, false) reloads the stored key and data
				// into the service, but only when no temporary data is pending.
				if (part.length() == 0) {
					Logger.d("Set Memory Load!!!!");
					setNDK(context, false);
				}
			} else {
				Logger.e("Skip TransSync Result Update in DB!!!!!");
				return false;
			}

		}catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());

			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return true;
	}

	/**
	 * Stages a transaction in temptbdata and temppart and updates lastpart, but only on an
	 * existing row; on an empty table it writes nothing and still returns true. unitData and part
	 * must be non-null, or the call ends in the catch with false.
	 */
	public synchronized boolean UpdateTempTransaction(String unitData, String  part) {
		Cursor cursor = null;

		Logger.i("update temp Trans Data - part: " + part);

		try {
			if(dbr == null){
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			ContentValues val = new ContentValues();

			// The staged data is stored as passed, without the LEA step that tbdata goes through.
			val.put("temptbdata", unitData);
			val.put("temppart", part);

			if(unitData.length() > 0) {
				int nextIdx = 0;
				if("1".equals(part.substring(0, 1))){
					byte[] readidx = Utils.hexToByteArray(unitData.substring(1142, 1194).substring(20, 28));
					nextIdx = Utils.byteArrayToInt(readidx);
				}
				Logger.i("Last Trans Part info:" + part + 0 + nextIdx);
				// The middle 0 is concatenated as text, so part "P", a literal 0 and nextIdx 5
				// give "P05", whereas UpdateTransaction would store "P5".
				val.put("lastpart", part + 0 + nextIdx);
			}

			if(dbw == null)
				dbw = this.getWritableDatabase();

			if(cursor.moveToFirst())
				dbw.update("cbhce_unite", val, "idx=1", null);

		}catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());

			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return true;
	}

	/**
	 * Returns the staged data under "unite_data" and "part" only when both temp columns are
	 * non-empty, and null otherwise, including when the query fails.
	 */
	public synchronized HashMap<String, String> getTempTransaction(){
		HashMap<String, String> hashData = null;
		Cursor cursor = null;

		try {
			if (dbr == null) {
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			//각 컬럼명과, 저장된 값을 읽어온다.
			if (cursor.moveToFirst()) {
				String temptbdata = cursor.getString(cursor.getColumnIndex("temptbdata"));
				String temppart = cursor.getString(cursor.getColumnIndex("temppart"));
				if(temptbdata != null && temptbdata.length() > 0 && temppart != null && temppart.length() > 0) {
					hashData = new HashMap<String, String>();
					hashData.put("unite_data", temptbdata);
					hashData.put("part", temppart);
				}
			}

		} catch(Exception e) {
			Logger.e("getTempTransaction query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return hashData;
	}

	/**
	 * Overwrites state on the existing row; when no row exists it only logs and still returns
	 * true.
	 */
	public synchronized boolean UpdateDBState(String state){
		Cursor cursor = null;

		try {
			if (dbr == null) {
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if(cursor.moveToFirst()) {
				ContentValues val = new ContentValues();
				val.put("state", state);

				if (dbw == null)
					dbw = this.getWritableDatabase();

				dbw.update("cbhce_unite", val, "idx=1", null);
				Logger.i("DB part update:" + state);
			}else{
				Logger.e("Not exist record in DB for cmdseq");
			}

		} catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());

			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return true;
	}

	/**
	 * Returns the stored state, or null when there is no row or the query fails.
	 */
	public synchronized String getDBState(){
		String transstate = null;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				transstate = cursor.getString(cursor.getColumnIndex("state"));
			}
		} catch(Exception e) {
			Logger.e("getTransState query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return transstate;
	}
	/**
	 * Overwrites part on the existing row without any of the merge or duplicate checks in
	 * UpdateTransaction; with no row it logs and returns true.
	 */
	public synchronized boolean UpdateDBPart(String part){
		Cursor cursor = null;

		try {
			if (dbr == null) {
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if(cursor.moveToFirst()) {
				ContentValues val = new ContentValues();
				val.put("part", part);

				if (dbw == null)
					dbw = this.getWritableDatabase();

				dbw.update("cbhce_unite", val, "idx=1", null);
				Logger.i("DB part update:" + part);
			}else{
				Logger.e("Not exist record in DB for cmdseq");
			}

		} catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());

			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return true;
	}

	/**
	 * Returns the stored part string, or null when there is no row or the query fails.
	 */
	public synchronized String getDBPart(){
		String transpart = null;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				transpart = cursor.getString(cursor.getColumnIndex("part"));
			}
		} catch(Exception e) {
			Logger.e("getTransPart query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return transpart;
	}

	/**
	 * Returns lastpart, which UpdateTransaction and UpdateTempTransaction build from the part and
	 * a number read from the unite data.
	 */
	public synchronized String getLastTransPart(){
		String transpart = null;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				transpart = cursor.getString(cursor.getColumnIndex("lastpart"));
			}
		} catch(Exception e) {
			Logger.e("getTransState query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return transpart;
	}

	/**
	 * Sets the statushce flag that UpdateTransaction checks. It returns true even when no row with
	 * idx=1 exists, since updating zero rows does not throw.
	 */
	public synchronized boolean updateStatusHCE(int flagnewinstance){
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("statushce", flagnewinstance);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
			Logger.i("DB statushce update:" + flagnewinstance);
		} catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns statushce from the first row, or 0 when there is no row or the query fails.
	 */
	public synchronized int getStatusHCE(){
		int status = 0;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				status = cursor.getInt(cursor.getColumnIndex("statushce"));
			}
		} catch(Exception e) {
			Logger.e("getTransState query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return status;
	}

	/**
	 * Appends a command sequence entry with a 14-digit timestamp. A null or empty argument clears
	 * the column, an empty stored value starts a new chain, and otherwise the stored trailing
	 * timestamp is replaced by "FF", the new entry and a new timestamp.
	 */
	public synchronized boolean UpdateDBCmdSeq(String cmdseq){
		Cursor cursor = null;

		try {
			if (dbr == null) {
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if(cursor.moveToFirst()) {
				String beforecmdseq = cursor.getString(cursor.getColumnIndex("cmdseq"));
				ContentValues val = new ContentValues();
				if(cmdseq == null || (cmdseq != null && cmdseq.length() == 0)){
					val.put("cmdseq", cmdseq);
				}else if (beforecmdseq == null || (beforecmdseq != null && beforecmdseq.length() == 0)) {
					val.put("cmdseq", cmdseq + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())));
				} else {
					// For example, stored "AB"+T1 with new "CD" becomes "ABFFCD"+T2; the stored
					// value must be at least 14 chars, or substring throws and false is returned.
					val.put("cmdseq", beforecmdseq.substring(0, beforecmdseq.length() - 14) + "FF" + cmdseq + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())));
				}
				Logger.d("cmdseq : " + val);

				if (dbw == null)
					dbw = this.getWritableDatabase();

				dbw.update("cbhce_unite", val, "idx=1", null);
			}else{
				Logger.e("Not exist record in DB for cmdseq");
			}

		} catch(Exception e) {
			Logger.e("Unite_data Update fail : " + e.toString());

			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return true;
	}

	/**
	 * Returns the raw cmdseq chain, or null when there is no row or the query fails.
	 */
	public synchronized String getCmdSeq(){
		String curstate = null;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				curstate = cursor.getString(cursor.getColumnIndex("cmdseq"));
			}
		} catch(Exception e) {
			Logger.e("getTransState query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return curstate;
	}

	/**
	 * Writes bl on row idx=1; false only if an exception is thrown.
	 */
	public synchronized boolean UpdateDB_BL(String bl) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("bl", bl);
			Logger.d("bl : " + val);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("BL Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns the stored bl, or null when there is no row or the query fails.
	 */
	public synchronized String getBL() {
		String bl = null;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				bl = cursor.getString(cursor.getColumnIndex("bl"));
			}
		} catch(Exception e) {
			Logger.e("getBL query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return bl;
	}

	/**
	 * Writes hcedefault on row idx=1; failures are only logged, because the method returns
	 * nothing.
	 */
	public synchronized void setHceDefault(int hcedefault) {
		try {
			ContentValues val = new ContentValues();
			val.put("hcedefault", hcedefault);
			Logger.d("hcedefault : " + hcedefault);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("hcedefault Update fail : " + e.toString());
		}
	}

	/**
	 * Returns hcedefault from the first row, or 0 when there is no row or the query fails.
	 */
	public synchronized int getHceDefault() {
		int hcedefault = 0;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				hcedefault = cursor.getInt(cursor.getColumnIndex("hcedefault"));
				Logger.i("current hce default on DB : " + hcedefault);
			}
		} catch(Exception e) {
			Logger.e("gethcedefault query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return hcedefault;
	}

	/**
	 * Reads the same state column as getDBState.
	 */
	public synchronized String getTransState(){
		String transstate = null;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				transstate = cursor.getString(cursor.getColumnIndex("state"));
			}
		} catch(Exception e) {
			Logger.e("getTransState query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return transstate;
	}

	/**
	 * Returns periodmin, using 1 when there is no row, when the query fails, or when the stored
	 * value is 0, so callers never get 0.
	 */
	public synchronized int getPeroidMin() {
		int periodmin = 1;
		Cursor cursor = null;

		try {

			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				periodmin = cursor.getInt(cursor.getColumnIndex("periodmin"));
				Logger.d("periodsec on DB : " + periodmin);
				if(periodmin == 0)
					periodmin = 1;
			}
		} catch (Exception e) {
			Logger.e("getPeroidMin query failed : " + e.toString());
			Logger.e("getPeroidMin default : 1");
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return periodmin;
	}

	/**
	 * Writes periodmin on row idx=1; no range check is applied here, and a stored 0 is read back
	 * as 1.
	 */
	public synchronized boolean setPeriodMin(int period) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("periodmin", period);
			Logger.d("periodmin : " + val);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("periodsec Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns report_limit_day, using 1 when there is no row, when the query fails, or when the
	 * stored value is 0; a freshly created row holds the schema default 6.
	 */
	public synchronized int getReportLimitDay() {
		int report_limit_day = 1;
		Cursor cursor = null;

		try {

			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				report_limit_day = cursor.getInt(cursor.getColumnIndex("report_limit_day"));
				Logger.d("report_limit_day on DB : " + report_limit_day);
				if(report_limit_day == 0)
					report_limit_day = 1;
			}
		} catch (Exception e) {
			Logger.e("report_limit_day query failed : " + e.toString());
			Logger.e("report_limit_day default : 6");
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return report_limit_day;
	}

	/**
	 * Writes report_limit_day on row idx=1; false only if an exception is thrown.
	 */
	public synchronized boolean setReportLimitDay(int report_limit_day) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("report_limit_day", report_limit_day);
			Logger.d("report_limit_day : " + val);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("report_limit_day Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns tcardno, filling it on first use from the decrypted unite data and caching it
	 * through setTcardNo. Calling getDB_Record and setTcardNo from here works because Java
	 * monitors are reentrant.
	 */
	public synchronized String getTcardNo(){
		String tcardno = null;
		Cursor cursor = null;

		try {
			if(dbr == null) {
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if(cursor.moveToFirst()){
				tcardno = cursor.getString(cursor.getColumnIndex("tcardno"));
			}
			// fall back to the card number inside the unite data
			if(tcardno == null || tcardno.length() == 0){
				HashMap<String, String> hashdata = getDB_Record();
				if (hashdata == null)
					return null;
				// The card number is taken as hex chars 16 to 31 of the decrypted data; data
				// shorter than 32 chars throws, and the stored null or empty value is returned.
				tcardno = hashdata.get("unite_data").substring(16, 32);
				setTcardNo(tcardno);
				Logger.i("setTcardNo() - " + tcardno);
			}


		} catch (Exception e) {
			Logger.e("getTcardNo query failed : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return tcardno;
	}

	/**
	 * Writes tcardno on row idx=1; false only if an exception is thrown.
	 */
	public synchronized boolean setTcardNo(String tcardno){
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("tcardno", tcardno);

			if(dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e){
			Logger.e("usim set defautl try count Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns paytype, or null when there is no row or the query fails.
	 */
	public synchronized String getPaytype(){
		String paytype = null;
		Cursor cursor = null;

		try {
			if(dbr == null) {
				dbr = this.getReadableDatabase();
			}
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if(cursor.moveToFirst())
				paytype = cursor.getString(cursor.getColumnIndex("paytype"));
		} catch (Exception e) {
			Logger.e("getTcardNo query failed : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return paytype;
	}

	/**
	 * Returns transfailcnt, or 0 when there is no row or the query fails; a null column also reads
	 * as 0 through getInt.
	 */
	public synchronized int getTansFailCnt() {
		int transfailcnt = 0;
		Cursor cursor = null;

		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				transfailcnt = cursor.getInt(cursor.getColumnIndex("transfailcnt"));
				Logger.d("transaction fail cnt on DB : " + transfailcnt);
			}
		} catch (Exception e) {
			Logger.e("getUsimFlag query failed : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return transfailcnt;
	}

	/**
	 * Stores the count passed in as an absolute value, so callers compute any increment
	 * themselves, for example from getTansFailCnt() + 1.
	 */
	public synchronized boolean CountTransFail(int transfailcnt) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("transfailcnt", transfailcnt);
			Logger.d("update transfailcnt : " + val);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("usim set defautl try count Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns the first row as a map, with tbdata decrypted into "unite_data" using the stored
	 * key; the key itself is not included. It returns null when there is no row, when tbdata is
	 * null, or when an exception is caught.
	 */
	public synchronized HashMap<String, String> getDB_Record() {
		Cursor cursor = null;
		HashMap<String, String> hashData = null;
		try {

			if(dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			//각 컬럼명과, 저장된 값을 읽어온다.
			if(cursor.moveToFirst()) {
				hashData = new HashMap<String, String>();
				String key = cursor.getString(cursor.getColumnIndex("keys"));
				String enctbData = cursor.getString(cursor.getColumnIndex("tbdata"));
				String tbData = null;
	        	// Returning from inside the try still runs the finally block, so the cursor is
	        	// closed on this path too.
	        	if(enctbData == null) {
	        		Logger.e("!!!!!!!!! Unite_data is Null!!!!!!!!!!!!");
	        		return null;
	        	} else if(enctbData != null) {
        			CardJniInterface encinterface = new CardJniInterface();
        			tbData = encinterface.DecryptionLEA(enctbData, key);
					Logger.d("dec unite data length : " + tbData.length());
        		}
				hashData.put("unite_data", tbData);
				tbData = cursor.getString(cursor.getColumnIndex("vcserial"));
				hashData.put("vcserial", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("state"));
				hashData.put("state", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("part"));
				hashData.put("part", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("svctype"));
				hashData.put("svctype", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("paytype"));
				hashData.put("paytype", tbData);
				// postamt, cmdseq and bl are added only when the column exists; the other keys are
				// always present, though their values may be null.
				int column = cursor.getColumnIndex("postamt");
				if(column != -1) {
					tbData = cursor.getString(column);
					hashData.put("postamt", tbData);
				}
				column = cursor.getColumnIndex("cmdseq");
				if(column != -1) {
					tbData = cursor.getString(column);
					hashData.put("cmdseq", tbData);
				}

				column = cursor.getColumnIndex("bl");
				if(column != -1) {
					tbData = cursor.getString(column);

					hashData.put("bl", tbData);
				}
       		}
		} catch(Exception e) {
			Logger.e("getDB_all query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return hashData;
	}

	/**
	 * Same as getDB_Record but also returns the key under "keys" and logs how long decryption
	 * took.
	 */
	public synchronized HashMap<String, String> getDB_Record_with_keys() {
		Cursor cursor = null;
		HashMap<String, String> hashData = null;
		try {

			if(dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			//각 컬럼명과, 저장된 값을 읽어온다.
			if(cursor.moveToFirst()) {
				hashData = new HashMap<String, String>();
				String key = cursor.getString(cursor.getColumnIndex("keys"));
				String enctbData = cursor.getString(cursor.getColumnIndex("tbdata"));
				String tbData = null;
				if(enctbData == null) {
					Logger.e("!!!!!!!!! Unite_data is Null!!!!!!!!!!!!");
					return null;
				} else if(enctbData != null) {
					long stime = System.currentTimeMillis();
					CardJniInterface encinterface = new CardJniInterface();
					tbData = encinterface.DecryptionLEA(enctbData, key);
					Logger.d("dec unite data length : " + tbData.length() + ", dec time(ms) : " + (System.currentTimeMillis() - stime));
				}
				hashData.put("unite_data", tbData);
				hashData.put("keys", key);
				tbData = cursor.getString(cursor.getColumnIndex("vcserial"));
				hashData.put("vcserial", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("state"));
				hashData.put("state", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("part"));
				hashData.put("part", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("svctype"));
				hashData.put("svctype", tbData);

				tbData = cursor.getString(cursor.getColumnIndex("paytype"));
				hashData.put("paytype", tbData);
				int column = cursor.getColumnIndex("postamt");
				if(column != -1) {
					tbData = cursor.getString(column);
					hashData.put("postamt", tbData);
				}
				column = cursor.getColumnIndex("cmdseq");
				if(column != -1) {
					tbData = cursor.getString(column);
					hashData.put("cmdseq", tbData);
				}

				column = cursor.getColumnIndex("bl");
				if(column != -1) {
					tbData = cursor.getString(column);

					hashData.put("bl", tbData);
				}
			}
		} catch(Exception e) {
			Logger.e("getDB_all with key query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return hashData;
	}

	/**
	 * Returns the stored key hex string, or null when there is no row or the query fails; the
	 * context argument is not used.
	 */
	public synchronized String getKeys(Context context){
		String keyhexstr = null;
		Cursor cursor = null;

		try {
			if(dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if(cursor.moveToFirst()) {
				keyhexstr = cursor.getString(cursor.getColumnIndex("keys"));
			}
		} catch (Exception e){
			Logger.e("getKeys query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return keyhexstr;
	}


	/**
	 * Loads a key and unite data into CashBeeHCEService from the stored row, or clears the service
	 * key when the table is empty. Exceptions are only logged, so the method returns true on every
	 * path.
	 */
	public synchronized boolean setNDK(Context context, boolean bNewInstance){
		Cursor cursor = null;

		try {
			Logger.i("bNewInstance : " + bNewInstance);
			if (dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				String temptbData = cursor.getString(cursor.getColumnIndex("temptbdata"));
				String temppart = cursor.getString(cursor.getColumnIndex("temppart"));
				String key = cursor.getString(cursor.getColumnIndex("keys"));
				String enctbData = cursor.getString(cursor.getColumnIndex("tbdata"));
				String paytype = cursor.getString(cursor.getColumnIndex("paytype"));
				Logger.i("query paytype : " + paytype);
				// For a new instance, staged temp data is loaded as is when both temp fields are
				// non-empty; otherwise tbdata is decrypted with the stored key and loaded.
				if(bNewInstance) {
					if(temptbData != null && temptbData.length() > 0 && temppart != null && temppart.length() > 0) {
						CashBeeHCEService.setKey(context, key, temptbData, paytype);
					} else {
						CardJniInterface encinterface = new CardJniInterface();
						enctbData = encinterface.DecryptionLEA(enctbData, key);
						CashBeeHCEService.setKey(context, key, enctbData, paytype);
					}
				}else{
					// Otherwise the key is reloaded only when both temp fields are null or both
					// are empty, so a pending staged transaction leaves the service untouched.
					if((temptbData == null && temppart == null) || (temptbData != null && temptbData.length() == 0 && temppart != null && temppart.length() == 0)) {
						CardJniInterface encinterface = new CardJniInterface();
						enctbData = encinterface.DecryptionLEA(enctbData, key);
						CashBeeHCEService.setKey(context, key, enctbData, paytype);
					}
				}

				// After any load attempt on an existing row, LogDBHelper is asked to check its
				// report records for deletion.
				LogDBHelper logDBHelper = LogDBHelper.getInstance(context);
				logDBHelper.CheckDeleteReportRecord();
			}else {
				// With no card row, the report log table is dropped if it holds records, and the
				// service key is cleared.
				LogDBHelper logDBHelper = LogDBHelper.getInstance(context);
				if(logDBHelper.getRecordCnt() > 0){
					logDBHelper.DropTable();
				}
				CashBeeHCEService.clearkey();
			}
		} catch(Exception e) {
			Logger.e("getDB_all with key query failed : " + e.toString());
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return true;
	}

	/**
	 * Returns regtime, or null when there is no row or the query fails.
	 */
	public synchronized String getRegTime(){
		String regTime = null;
		Cursor cursor = null;

		try {
			if(dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				regTime = cursor.getString(cursor.getColumnIndex("regtime"));
			}

		} catch(Exception e) {
			Logger.e("getRegTime query failed : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		Logger.i("return Reg Time : " + regTime);
		return regTime;
	}

	/**
	 * Returns imei, or null when there is no row or the query fails.
	 */
	public synchronized String getImei(){
		String imei = null;
		Cursor cursor = null;

		Logger.i("DB version : "+ this.version);
		try {
			if(dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				imei = cursor.getString(cursor.getColumnIndex("imei"));
			}

		} catch(Exception e) {
			Logger.e("getImei query failed : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return imei;
	}

	/**
	 * Stores imei, updating row idx=1 if the table has any row and inserting a row with only imei
	 * otherwise.
	 */
	public synchronized boolean setImei(String imei){
		boolean isSuccess = true;
		Cursor cursor = null;

		try {
			ContentValues val = new ContentValues();
			val.put("imei", imei);

			if(dbw == null)
				dbw = this.getWritableDatabase();
			if(dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			Logger.i("DB row count : " + cursor.getCount());
			if(cursor.getCount() > 0) {
				if(cursor.moveToFirst()){
					String regtime = cursor.getString(cursor.getColumnIndex("regtime"));
					// Changing the imei on an existing row also blanks a non-empty regtime.
					if(regtime != null && regtime.length() > 0){
						val.put("regtime", "");
					}
				}
				dbw.update("cbhce_unite", val, "idx=1", null);
				Logger.i("DB imei updated:"+imei);
			}else{
				// The inserted row gets schema defaults for the other columns, such as periodmin 1
				// and report_limit_day 6.
				dbw.insert("cbhce_unite",null, val);
				Logger.i("DB imei inserted:"+imei);
			}

		} catch (Exception e){
			Logger.e("IMEI Update fail : " + e.toString());
			isSuccess = false;
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return isSuccess;
	}

	/**
	 * Overwrites mainexception on row idx=1; setMainException2 appends instead.
	 */
	public synchronized boolean setMainException(String mainexphr) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("mainexception", mainexphr);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("mainexception Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Appends to mainexception with "FF" as a separator. For example, stored "E1" plus "E2"
	 * becomes "E1FFE2", and an empty stored value takes the new text alone.
	 */
	public synchronized boolean setMainException2(String mainexphr) {
		Cursor cursor = null;

		try {

			if (dbr == null)
				dbr = this.getReadableDatabase();
			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);

			String beforeexphr = null;
			if(cursor.moveToFirst()) {
				beforeexphr = cursor.getString(cursor.getColumnIndex("mainexception"));
			}

			if(beforeexphr != null && beforeexphr.length() > 0){
				mainexphr = beforeexphr + "FF" + mainexphr;
			}
			ContentValues val = new ContentValues();
			val.put("mainexception", mainexphr);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
		} catch (Exception e) {
			Logger.e("mainexception Update fail : " + e.toString());
			return false;
		} finally {
			if(cursor != null)
				cursor.close();
		}

		return true;
	}

	/**
	 * Returns mainexception, or null when there is no row or the query fails.
	 */
	public synchronized String getMainException(){
		String exc = null;
		Cursor cursor = null;

		Logger.i("DB version : "+ this.version);
		try {
			if(dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				exc = cursor.getString(cursor.getColumnIndex("mainexception"));
			}

		} catch(Exception e) {
			Logger.e("getMainException query failed : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return exc;
	}

	/**
	 * Writes postrechargetime on row idx=1; false only if an exception is thrown.
	 */
	public synchronized boolean setPostRechargeTime(String postRechargeTime) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("postrechargetime", postRechargeTime);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
			Logger.d("Update PostRechargeTime : " + postRechargeTime);
		} catch (Exception e) {
			Logger.e("setPostRechargeTime Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns postrechargetime, or null when there is no row or the query fails.
	 */
	public synchronized String getPostRechargeTime(){
		String postRechargeTime = null;
		Cursor cursor = null;

		Logger.i("DB version : "+ this.version);
		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				postRechargeTime = cursor.getString(cursor.getColumnIndex("postrechargetime"));
			}

		} catch (Exception e) {
			Logger.e("getPostRechargeTime query fail : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		Logger.d("get before set PostRechargeTime : " + postRechargeTime);

		return postRechargeTime;
	}

	/**
	 * Writes advinfo on row idx=1; false only if an exception is thrown.
	 */
	public synchronized boolean setAdvtiseInfo(String advinfo) {
		boolean isSuccess = true;

		try {
			ContentValues val = new ContentValues();
			val.put("advinfo", advinfo);

			if (dbw == null)
				dbw = this.getWritableDatabase();

			dbw.update("cbhce_unite", val, "idx=1", null);
			Logger.d("Update advinfo : " + advinfo);
		} catch (Exception e) {
			Logger.e("setAdvtiseInfo Update fail : " + e.toString());
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * Returns advinfo, or null when there is no row or the query fails.
	 */
	public synchronized String getAdvtiseInfo(){
		String advinfo = null;
		Cursor cursor = null;

		Logger.i("DB version : "+ this.version);
		try {
			if (dbr == null)
				dbr = this.getReadableDatabase();

			cursor = dbr.query("cbhce_unite", null, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				advinfo = cursor.getString(cursor.getColumnIndex("advinfo"));
			}

		} catch (Exception e) {
			Logger.e("getPostRechargeTime query fail : " + e.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		Logger.d("get before set PostRechargeTime : " + advinfo);

		return advinfo;
	}
}
