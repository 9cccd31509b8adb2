/*
 * Keeps signing and key-management certificate/private-key pairs in one SQLite table, PKI, inside
 * CERT.db; each row is keyed by DN and tagged with a PKI_TYPE bit value (1, 2, 4 or 8), a
 * CERT_TYPE and key-type flags. The nested helper creates that table and, when an older database
 * opens, merges the four per-type legacy tables into it inside one transaction. loadCerts opens
 * the database, filters rows and caches them in a list, and the index-taking public methods all
 * address that cached list, so loadCerts must run before them. Writes go straight to the database
 * and relocate rows by DN and position through shared query helpers.
 */
package com.soltato.magicxsign;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @file CertDatabase.java MagicXSign 인증서 관리용 DB 핸들러 클래스
 */

public final class CertDatabase
{
	//============================================================================
	// 내부 클래스


	private final class			CertRecord										{
		/**
		 * One record mirrors one PKI row as loadCerts reads it, by column position; the key-type
		 * flag columns are not held.
		 */
		public	byte[]			signCert;	//!< 서명용 인증서
		public	byte[]			signKey;	//!< 서명용 개인키
		public	byte[]			kmCert;		//!< 키 관리용 인증서
		public	byte[]			kmKey;		//!< 키 관리용 개인키
		public	int				certType;	//!< 인증서 타입
		public	int				pkiType;	//!< PKI 타입
		/**
		 * Primary-key value of the row, used by deleteCert and updateKey to find the row again in
		 * the database.
		 */
		public	String			dn; 
	}


	/**
	 * Opening a database through this helper creates PKI on a fresh file and converts the legacy
	 * per-type tables when the stored version is older.
	 */
	private static final class	CertDbHelper		extends SQLiteOpenHelper
	{
		/**
		 * Bit 8 is set in this fixed mask, so the version-1 upgrade step always recreates MPKI.
		 */
		private int	pkiTypeMask = 15;



		/**
		 * The helper registers itself for schema version 3 with the default cursor factory,
		 * whatever version, factory or pkiType the caller passes.
		 */
		public CertDbHelper (Context context,
								String name, SQLiteDatabase.CursorFactory factory,
								int version, 
								int pkiType)	{

			super (context, name, null, 3);
		}


		//==========================================================================
		// 오버라이드 메소드


		@Override
		public final void onCreate (SQLiteDatabase db)	{

			// Dropping first lets creation succeed even if a PKI table was left behind in the
			// file.
			db.execSQL ("DROP TABLE IF EXISTS PKI");
			// Column order here is what every positional getString/getBlob/getInt call in this
			// class relies on: 0 DN, 1 SIGN_CERT, 2 SIGN_KEY, 3 KM_CERT, 4 KM_KEY, 5 CERT_TYPE, 6
			// KEY_TYPE_SIGN, 7 KEY_TYPE_KM, 8 PKI_TYPE.
			db.execSQL ("CREATE TABLE PKI (DN text primary key, SIGN_CERT BLOB, SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer, " + 
							" KEY_TYPE_SIGN integer, KEY_TYPE_KM integer, PKI_TYPE integer );");
		}


		/**
		 * Steps run cumulatively by old version, so a version-1 file passes through both blocks
		 * and ends with only PKI.
		 */
		@Override
		public final void onUpgrade (SQLiteDatabase db,
									int oldVersion,
									int newVersion)	{

			// Version-1 files get a fresh, empty MPKI, so the later copy step reads nothing from
			// it for them.
			if (oldVersion < 2)	{
				if ( (pkiTypeMask & 8) != 0 )	{
					db.execSQL ("DROP TABLE IF EXISTS MPKI");
					db.execSQL ("create table MPKI (DN text primary key, SIGN_CERT BLOB, SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer, " + 
									"KEY_TYPE_SIGN integer, KEY_TYPE_KM integer )");
				}
			}

			// Each legacy table is copied into PKI with its PKI_TYPE fixed: GPKI becomes 2, NPKI
			// 1, PPKI 4 and MPKI 8. All four legacy tables must exist, because a missing one makes
			// rawQuery throw, which rolls back the whole conversion.
			if (oldVersion < 3)	{
				// An explicit transaction makes the drop, copy and cleanup succeed or fail
				// together.
				db.execSQL ("BEGIN;");

				List<ContentValues> insertArray;

				try	{
					insertArray = new ArrayList<>();

					db.execSQL ("DROP TABLE IF EXISTS PKI");
					db.execSQL ("CREATE TABLE PKI (DN text primary key, SIGN_CERT BLOB, SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer, " + 
									"\t\t\t\t\t\tKEY_TYPE_SIGN integer, KEY_TYPE_KM integer, PKI_TYPE integer );");

					if (insertArray.size() > 0)
						insertArray.clear();

					Cursor cursor;
					ContentValues values;
					int columnCount, i;

					// Rows are buffered in insertArray and inserted after the scan, so reading the
					// source never interleaves with writing PKI.
					cursor = db.rawQuery ("SELECT * FROM GPKI", null);
					columnCount = cursor.getColumnCount();

					while (cursor.moveToNext())	{
						values = new ContentValues();

						values.put ("DN", cursor.getString (0));
						values.put ("SIGN_CERT", cursor.getBlob (1));
						values.put ("SIGN_KEY", cursor.getBlob (2));
						values.put ("KM_CERT", cursor.getBlob (3));
						values.put ("KM_KEY", cursor.getBlob (4));
						values.put ("CERT_TYPE", cursor.getInt (5));

						// Legacy tables with more than six columns already carry the two key-type
						// columns at positions 6 and 7; a six-column table has none.
						if (columnCount > 6)	{
							values.put ("KEY_TYPE_SIGN", cursor.getInt (6));
							values.put ("KEY_TYPE_KM", cursor.getInt (7));
						}
						else	{
							// Example: a six-column GPKI row becomes a PKI row with KEY_TYPE_SIGN
							// 1, KEY_TYPE_KM null and PKI_TYPE 2.
							values.put ("KEY_TYPE_SIGN", 1);
							values.put ("KEY_TYPE_KM", (byte[])null);
						}

						values.put ("PKI_TYPE", 2);

						insertArray.add (values);
					}

					// insertOrThrow turns a constraint failure into an exception; a DN present in
					// two legacy tables violates the DN primary key and aborts the upgrade through
					// the catch below.
					for (i = 0; i < insertArray.size(); i++)
						db.insertOrThrow ("PKI", null, insertArray.get (i));

					if (insertArray.size() > 0)
						insertArray.clear();

					cursor.close();
					// Same conversion as GPKI, tagging NPKI rows with PKI_TYPE 1.
					cursor = db.rawQuery ("SELECT * FROM NPKI", null);
					columnCount = cursor.getColumnCount();

					while (cursor.moveToNext())	{
						values = new ContentValues();

						values.put ("DN", cursor.getString (0));
						values.put ("SIGN_CERT", cursor.getBlob (1));
						values.put ("SIGN_KEY", cursor.getBlob (2));
						values.put ("KM_CERT", cursor.getBlob (3));
						values.put ("KM_KEY", cursor.getBlob (4));
						values.put ("CERT_TYPE", cursor.getInt (5));

						if (columnCount > 6)	{
							values.put ("KEY_TYPE_SIGN", cursor.getInt (6));
							values.put ("KEY_TYPE_KM", cursor.getInt (7));
						}
						else	{
							values.put ("KEY_TYPE_SIGN", 1);
							values.put ("KEY_TYPE_KM", (byte[])null);
						}

						values.put ("PKI_TYPE", 1);

						insertArray.add (values);
					}

					for (i = 0; i < insertArray.size(); i++)
						db.insertOrThrow ("PKI", null, insertArray.get (i));

					if (insertArray.size() > 0)
						insertArray.clear();

					cursor.close();
					// Same conversion, tagging PPKI rows with PKI_TYPE 4.
					cursor = db.rawQuery ("SELECT * FROM PPKI", null);
					columnCount = cursor.getColumnCount();

					while (cursor.moveToNext())	{
						values = new ContentValues();

						values.put ("DN", cursor.getString (0));
						values.put ("SIGN_CERT", cursor.getBlob (1));
						values.put ("SIGN_KEY", cursor.getBlob (2));
						values.put ("KM_CERT", cursor.getBlob (3));
						values.put ("KM_KEY", cursor.getBlob (4));
						values.put ("CERT_TYPE", cursor.getInt (5));

						if (columnCount > 6)	{
							values.put ("KEY_TYPE_SIGN", cursor.getInt (6));
							values.put ("KEY_TYPE_KM", cursor.getInt (7));
						}
						else	{
							values.put ("KEY_TYPE_SIGN", 1);
							values.put ("KEY_TYPE_KM", (byte[])null);
						}

						values.put ("PKI_TYPE", 4);

						insertArray.add (values);
					}

					for (i = 0; i < insertArray.size(); i++)
						db.insertOrThrow ("PKI", null, insertArray.get (i));

					if (insertArray.size() > 0)
						insertArray.clear();

					cursor.close();
					// Same conversion, tagging MPKI rows with PKI_TYPE 8.
					cursor = db.rawQuery ("SELECT * FROM MPKI", null);
					columnCount = cursor.getColumnCount();

					while (cursor.moveToNext())	{
						values = new ContentValues();

						values.put ("DN", cursor.getString (0));
						values.put ("SIGN_CERT", cursor.getBlob (1));
						values.put ("SIGN_KEY", cursor.getBlob (2));
						values.put ("KM_CERT", cursor.getBlob (3));
						values.put ("KM_KEY", cursor.getBlob (4));
						values.put ("CERT_TYPE", cursor.getInt (5));

						if (columnCount > 6)	{
							values.put ("KEY_TYPE_SIGN", cursor.getInt (6));
							values.put ("KEY_TYPE_KM", cursor.getInt (7));
						}
						else	{
							values.put ("KEY_TYPE_SIGN", 1);
							values.put ("KEY_TYPE_KM", (byte[])null);
						}

						values.put ("PKI_TYPE", 8);

						insertArray.add (values);
					}

					for (i = 0; i < insertArray.size(); i++)
						db.insertOrThrow ("PKI", null, insertArray.get (i));

					cursor.close();

					// Legacy tables are dropped only after all four copies succeeded, so a failure
					// earlier leaves them in place after rollback.
					db.execSQL ("DROP TABLE IF EXISTS NPKI");
					db.execSQL ("DROP TABLE IF EXISTS GPKI");
					db.execSQL ("DROP TABLE IF EXISTS PPKI");
					db.execSQL ("DROP TABLE IF EXISTS MPKI");
				}
				catch (SQLiteException e)	{
					// SQLite errors are rolled back and rethrown unchanged, so opening the
					// database fails with the original exception.
					db.execSQL ("ROLLBACK;");
					e.printStackTrace();
					throw e;
				}
				catch (Exception e)	{
					// Any other failure is rolled back too and rethrown wrapped in a
					// RuntimeException.
					db.execSQL ("ROLLBACK;");
					e.printStackTrace();
					throw new RuntimeException (e);
				}

				// Reached only when no exception escaped the try block.
				db.execSQL ("COMMIT;");
			}
		}


		/**
		 * Overriding with an empty body means a file stamped with a newer version opens with its
		 * schema untouched instead of failing as the base class would.
		 */
		@Override
		public final void onDowngrade (SQLiteDatabase db,
										int oldVersion,
										int newVersion)	{
		}
	}


	//============================================================================
	// 멤버 변수

	private final Context				context;
	/**
	 * Set by loadCerts or migrateLegacyTables; every query and write in this class uses it, so one
	 * of those must have opened it first.
	 */
	private SQLiteDatabase				database;
	/**
	 * Created once in the constructor and reused to reopen the database after close().
	 */
	private CertDbHelper				dbHelper;
	/**
	 * Holds the result cursor of the latest loadCerts until the next load or close().
	 */
	private Cursor						cursor;
	/**
	 * Cached rows from the latest loadCerts; the index parameters of getCert, getKey, deleteCert
	 * and updateKey are positions in this list.
	 */
	private LinkedList<CertRecord>		certs;



	//============================================================================
	// 클래스 관련


	/**
	* @fn CertDatabase (Context context)
	* @brief 생성자
	* @param context 컨텍스트 정보
	*/
	public CertDatabase (Context context)	{

		// Nothing is opened here; the database is opened on first loadCerts or
		// migrateLegacyTables.
		this.database = null;
		this.cursor = null;
		this.certs = null;

		this.context = context;

		// The helper is bound to the file CERT.db in the app's database directory.
		this.dbHelper = new CertDbHelper (
							context,
							"CERT.db",
							null,
							3,
							15);
	}

	/**
	 * Returns the zero-based position of the first row whose DN equals dn among rows matching
	 * cert_type and the PKI filter queryCerts derives from pki_type, or -1. Example: matching rows
	 * with DNs A, B, C and dn B give 1. The position is only meaningful to queryCertsAt with the
	 * same arguments, since both run the identical unordered query.
	 */
	private int findIndexByDn (final int pki_type,
								final int cert_type,
								final String dn)	throws Exception {
		boolean ret = false;
		int index = -1;
		String msg;

		MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable_ByDN", 1, 101);
		{
			// An unsupported pki_type makes this cursor null, which falls to the "cursor is null"
			// branch and returns -1.
			Cursor cursor = queryCerts (pki_type, cert_type, false);
			if (cursor != null && cursor.moveToFirst())	{
				msg = "Search Table ->";
				index = -1;

				do	{
					index++;
					String target_dn = cursor.getString (0);
					msg += " <" + index + "> DN=" + target_dn + " ->";

					// compareTo equal to 0 is an exact, case-sensitive match.
					if (target_dn.compareTo (dn) == 0) {
						ret = true;
						msg += " Find Success!!";
						break;
					}
				}	while (cursor.moveToNext());

				if (!ret) {
					msg += " Find Fail!!";
					// Resetting here keeps a miss at -1 rather than the last visited position.
					index = -1;
				}

				MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
			}
			else	{
				msg = "Target Cursor is null";
				MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 201);
			}

			if (cursor != null)
				cursor.close();
		}
		MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable_ByDN", 3, 101);

		return index;
	}

	/**
	 * Builds the filter CERT_TYPE=cert_type plus at most one PKI_TYPE term. Any value whose low
	 * four bits are all set, such as 15, adds no PKI term. Otherwise the lowest set bit wins, so
	 * pki_type 6 filters PKI_TYPE=2 only. A value with none of those bits, such as 16, is logged
	 * and yields null. The caller must close the returned cursor.
	 */
	private Cursor queryCerts (final int pki_type,
				final int cert_type,
				boolean asc)	throws Exception {
		String msg;
		String where;
		Cursor cursor = null;

		where = "CERT_TYPE=" + cert_type;

		MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable", 1, 101);
		{
			if  ((pki_type & 15) == 15)
				MagicXSign_Exception.trace ("MagicXSign", "SearchTable() / MagicXSign_Type.XSIGN_PKI_TYPE_ALL", 2, 101);
			else if ( (pki_type & 1) == 1 )
				where += " AND PKI_TYPE=1";
			else if ( (pki_type & 2) == 2 )
				where += " AND PKI_TYPE=2";
			else if ( (pki_type & 4) == 4 )
				where += " AND PKI_TYPE=4";
			else if ( (pki_type & 8) == 8 )
				where += " AND PKI_TYPE=8";
			else	{
				MagicXSign_Exception.traceError ("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);

				MagicXSign_Exception.trace ("MagicXSign_DB", "SerachTable", 3, 101);

				return null;
			}

			// No ordering is given, so row positions follow SQLite's scan order; callers needing
			// consistent positions must repeat this same query.
			cursor = database.query ("PKI", null, where, null, null, null, null);
			msg = "TABLE[PKI] Search some Rows WHERE[" + where + "]";
			MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
		}
		MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable", 3, 101);

		return cursor;
	}

	/**
	 * Locates the row at position cert_index among rows matching cert_type, the PKI filter and a
	 * key-type filter, reads its DN, then writes the given blobs to every row with that DN,
	 * narrowed by PKI_TYPE unless pki_type is 15. Returns false for unsupported pki_type or
	 * key_type and when no row changed. Runs under the instance lock.
	 */
	private boolean updateCert (final int pki_type,
								final int cert_type,
								final int key_type,
								final int cert_index,
								final String dn,
								final byte[] sign_cert,
								final byte[] sign_key,
								final byte[] km_cert,
								final byte[] km_key)	throws Exception {
		boolean result = true;
		boolean supported = true;
		ContentValues values;
		Cursor cursor;
		String msg, where, target_dn, pki_type_string, database_where, database_log_where;

		synchronized (this)	{
			MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert", 1, 101);

			values = new ContentValues();
			pki_type_string = " ";

			// Only the exact values 1, 2, 4, 8 and 15 are accepted here; 15 leaves the update
			// unfiltered by PKI type.
			switch (pki_type)	{
			case 1:
				pki_type_string = "  AND PKI_TYPE=1";
				break;

			case 2:
				pki_type_string = "  AND PKI_TYPE=2";
				break;

			case 4:
				pki_type_string = "  AND PKI_TYPE=4";
				break;

			case 8:
				pki_type_string = "  AND PKI_TYPE=8";
				break;

			case 15:
				MagicXSign_Exception.trace ("MagicXSign", "UpdateCert() / MagicXSign_Type.XSIGN_PKI_TYPE_ALL", 2, 101);
				break;

			default:
				MagicXSign_Exception.traceError ("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);

				MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert", 3, 101);

				return false;
			}

			// DN 값은 바인딩 인자로 전달한다.
			database_where = "DN=?";
			// database_log_where mirrors the bound where clause with the DN filled in, only for
			// the trace message.
			database_log_where = "DN=\"";

			MagicXSign_Exception.trace ("MagicXSign_DB", "ReadDN", 1, 101);
			{
				MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable_ByIndex", 1, 101);

				cursor = null;
				where = "CERT_TYPE=" + cert_type;

				MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable", 1, 101);

				// Same PKI filter derivation as queryCerts, repeated inline so the key-type term
				// can be appended.
				if  ((pki_type & 15) == 15)
					MagicXSign_Exception.trace ("MagicXSign", "SearchTable() / MagicXSign_Type.XSIGN_PKI_TYPE_ALL", 2, 101);
				else if ( (pki_type & 1) == 1 )
					where += " AND PKI_TYPE=1";
				else if ( (pki_type & 2) == 2 )
					where += " AND PKI_TYPE=2";
				else if ( (pki_type & 4) == 4 )
					where += " AND PKI_TYPE=4";
				else if ( (pki_type & 8) == 8 )
					where += " AND PKI_TYPE=8";
				else	{
					MagicXSign_Exception.traceError ("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);
					MagicXSign_Exception.trace ("MagicXSign_DB", "SerachTable", 3, 101);
					supported = false;
				}

				// 키 타입 조건 추가
				if (supported)	{
					// key_type 0 requires both flags, matching the way insertCert stores a row
					// inserted with keyType 0.
					if (key_type == 0)
						where += " AND KEY_TYPE_SIGN=1 AND KEY_TYPE_KM=2";
					else if (key_type == 1)
						where += " AND KEY_TYPE_SIGN=" + key_type;
					else if (key_type == 2)
						where += " AND KEY_TYPE_KM=" + key_type;
					else	{
						MagicXSign_Exception.traceError ("MagicXSign_DB", 1013, "Not Supported KEY Type[" + key_type + "]", 2, 301);
						MagicXSign_Exception.trace ("MagicXSign_DB", "SerachTable", 3, 101);
						supported = false;
					}
				}

				if (supported)	{
					cursor = database.query ("PKI", null, where, null, null, null, null);
					msg = "TABLE[PKI] Search some Rows WHERE[" + where + "]";
					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
					MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable", 3, 101);
				}

				if (cursor != null && cursor.moveToFirst()) {
					msg = "Table Count[" + cursor.getCount() + "] Search Index[" + cert_index + "]";

					// Bounds check: with 3 rows, cert_index 3 gives 3 < 4 and fails, as does any
					// negative index, leaving the cursor null.
					if (cert_index < 0 || cursor.getCount() < cert_index + 1 || !cursor.moveToPosition (cert_index))	{
						msg += " Search Fail ";
						cursor.close();
						cursor = null;
					}

					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
				}
				else	{
					msg = "Target Cursor is null";
					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 201);
				}

				MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable_ByIndex", 3, 101);

				// Stays null whenever no row was found; String.valueOf then binds the text "null",
				// which normally matches no row, so the update reports failure.
				target_dn = null;

				if (cursor != null)	{
					target_dn = cursor.getString (0);
					if (target_dn != null) 
						msg = "Target DN=" + target_dn;
					else
						msg = "Target DN is null";

					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
				}
				else	{
					msg = "Target Cursor is null";
					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 201);
				}

				if (cursor != null)
					cursor.close();
			}
			MagicXSign_Exception.trace ("MagicXSign_DB", "ReadDN", 3, 101);

			database_log_where += target_dn;

			// For pki_type 1 the final clause is "DN=?  AND PKI_TYPE=1"; for 15 it is just "DN=?
			// ".
			database_where += pki_type_string;
			database_log_where += "\"" + pki_type_string;

			msg = "TABLE[PKI] Where=" + database_log_where;

			// A cert group is written only when its certificate is non-null, so passing null for
			// sign_cert leaves the stored signing columns unchanged.
			if (sign_cert != null)	{
				values.put ("SIGN_CERT", sign_cert);
				values.put ("SIGN_KEY", sign_key);
				values.put ("KEY_TYPE_SIGN", 1);
			}

			if (km_cert != null)	{
				values.put ("KM_CERT", km_cert);
				values.put ("KM_KEY", km_key);
				values.put ("KEY_TYPE_KM", 2);
			}

			// CERT_TYPE is written on every update.
			values.put ("CERT_TYPE", cert_type);

			msg += " KEY_ID=" + dn;
			// Concatenating a byte array logs its type and identity hash, not its bytes; the
			// length follows separately.
			msg += " KEY_SIGN_CERT=" + sign_cert;
			if (sign_cert != null)
				msg += " KEY_SIGN_CERT Len=" + sign_cert.length;
			msg += " KEY_SIGN_KEY=" + sign_key;
			if (sign_key != null)
				msg += " KEY_SIGN_KEY Len=" + sign_key.length;
			msg += " KEY_KM_CERT=" + km_cert;
			if (km_cert != null)
				msg += " KEY_KM_CERT Len=" + km_cert.length;
			msg += " KEY_KM_KEY=" + km_key;
			if (km_key != null)
				msg += " KEY_KM_KEY Len=" + km_key.length;
			msg += " KEY_CERT_TYPE=" + cert_type;

			MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);

			// update returns the number of changed rows; zero or less is treated as failure.
			if (database.update ("PKI", values, database_where, new String[] { String.valueOf (target_dn) }) <= 0)	{
				msg = "Update Cert To DB is Failed";

				MagicXSign_Exception.traceError ("MagicXSign_DB", 2503, msg, 2, 301);

				result = false;
			}

			MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert", 3, 101);

			return result;
		}
	}

	/**
	 * Same write as updateCert, but the row is located by position through queryCertsAt, with no
	 * key-type filter. insertCert and updateKey pass a position from findIndexByDn with the same
	 * pki_type and cert_type, so both walk the same row set. Returns false for unsupported
	 * pki_type or when no row changed.
	 */
	private boolean updateCertAt (final int pki_type,
				final int cert_type,
				final int cert_index,
				final String dn,
				final byte[] sign_cert,
				final byte[] sign_key,
				final byte[] km_cert,
				final byte[] km_key)	throws Exception {
		boolean result = true;
		ContentValues values;
		Cursor cursor;
		String msg, target_dn, pki_type_string, database_where, database_log_where;

		synchronized (this)	{
			values = new ContentValues();

			MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert", 1, 101);

			switch (pki_type)	{
			case 1:
				pki_type_string = "  AND PKI_TYPE=1";
				break;

			case 2:
				pki_type_string = "  AND PKI_TYPE=2";
				break;

			case 4:
				pki_type_string = "  AND PKI_TYPE=4";
				break;

			case 8:
				pki_type_string = "  AND PKI_TYPE=8";
				break;

			case 15:
				MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert() / XSIGN_PKI_TYPE_ALL", 2, 101);

				pki_type_string = " ";
				break;

			default:
				MagicXSign_Exception.traceError ("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);

				MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert", 3, 101);

				return false;
			}

			// DN 값은 바인딩 인자로 전달한다.
			database_where = "DN=?";
			database_log_where = "DN=\"";

			MagicXSign_Exception.trace ("MagicXSign_DB", "ReadDN", 1, 101);
			{
				// The returned cursor is already positioned at cert_index, or null when the index
				// is out of range or the PKI type is unsupported.
				cursor = queryCertsAt (pki_type, cert_type, cert_index, false);

				target_dn = null;

				if (cursor != null)	{
					target_dn = cursor.getString (0);
					if (target_dn != null) 
						msg = "Target DN=" + target_dn;
					else
						msg = "Target DN is null";

					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
				}
				else	{
					msg = "Target Cursor is null";
					MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 201);
				}

				if (cursor != null)
					cursor.close();
			}
			MagicXSign_Exception.trace ("MagicXSign_DB", "ReadDN", 3, 101);

			// A null target_dn here means the position lookup failed; the update below then
			// changes no row and the method returns false.
			database_log_where += target_dn;

			database_where += pki_type_string;
			database_log_where += "\"" + pki_type_string;

			msg = "TABLE[PKI] Where=" + database_log_where;

			// As in updateCert, a null certificate leaves that group's stored columns and key-type
			// flag as they were.
			if (sign_cert != null)	{
				values.put ("SIGN_CERT", sign_cert);
				values.put ("SIGN_KEY", sign_key);
				values.put ("KEY_TYPE_SIGN", 1);
			}

			if (km_cert != null)	{
				values.put ("KM_CERT", km_cert);
				values.put ("KM_KEY", km_key);
				values.put ("KEY_TYPE_KM", 2);
			}

			values.put ("CERT_TYPE", cert_type);

			msg += " KEY_ID=" + dn;
			msg += " KEY_SIGN_CERT=" + sign_cert;
			if (sign_cert != null)
				msg += " KEY_SIGN_CERT Len=" + sign_cert.length;
			msg += " KEY_SIGN_KEY=" + sign_key;
			if (sign_key != null) 
				msg += " KEY_SIGN_KEY Len=" + sign_key.length;
			msg += " KEY_KM_CERT=" + km_cert;
			if (km_cert != null)
				msg += " KEY_KM_CERT Len=" + km_cert.length;
			msg += " KEY_KM_KEY=" + km_key;
			if (km_key != null)
				msg += " KEY_KM_KEY Len=" + km_key.length;
			msg += " KEY_CERT_TYPE=" + cert_type;

			MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);

			if (database.update ("PKI", values, database_where, new String[] { String.valueOf (target_dn) }) <= 0)	{
				msg = "Update Cert To DB is Failed";

				MagicXSign_Exception.traceError ("MagicXSign_DB", 2503, msg, 2, 301);

				result = false;
			}

			MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateCert", 3, 101);

			return result;
		}
	}


	/**
	* @fn void close()
	* @brief DB핸들러의 자원을 해제한다.
	*/
	public final void	close()	{

		// The list and the database handle are released but the fields keep their references; a
		// later loadCerts reopens the database through the helper and replaces both.
		if (this.certs != null)
			this.certs.clear();

		if (this.cursor != null)
			this.cursor.close();

		if (this.database != null)
			this.database.close();
	} //close

	
	//============================================================================
	// DB Access 관련

	/**
	* @fn void loadCerts(int pkiType,
						 int certType,
						 int keyType)
	* @brief DB에 저장된 인증서 목록을 메모리에 적재한다.
	* @param	pkiType		보여주어야 하는 인증서의 내부 MagicXSign_PKI 타입
	* @param	certType	보여주어야 하는 인증서의 MagicXSign_CertType 타입
	* @param	keyType		보여주어야 하는 키(또는 인증서)의 MagicXSign_KeyType 타입
	*/
	public final void loadCerts (int pkiType,
									int certType,
									int keyType)	throws Exception {
		// Each part of the filter is built separately and then joined with AND, parenthesised so
		// the OR terms inside stay grouped.
		String s_pki = "";
		String s_cert_type = "";
		String s_key_type = "";

		Cursor rs;
		CertRecord certRecord;

		try	{
			// The fallback to a read-only handle lets listing work when the file cannot be opened
			// for writing; writes through that handle would then fail.
			this.database = this.dbHelper.getWritableDatabase();
		}	catch (SQLiteException ex)	{
			this.database = this.dbHelper.getReadableDatabase();
		}

		// 조회 조건 구성
		if ((pkiType & 1) == 1)
			s_pki = "PKI_TYPE=1";

		// Every set bit adds an OR term, unlike queryCerts, which keeps one; pkiType 3 gives
		// "PKI_TYPE=1 OR PKI_TYPE=2".
		if ((pkiType & 2) == 2)	{
			if (!s_pki.isEmpty())
				s_pki += " OR ";

			s_pki += "PKI_TYPE=2";
		}

		if ((pkiType & 4) == 4)	{
			if (!s_pki.isEmpty())
				s_pki += " OR ";

			s_pki += "PKI_TYPE=4";
		}

		if ((pkiType & 8) == 8)	{
			if (!s_pki.isEmpty())
				s_pki += " OR ";

			s_pki += "PKI_TYPE=8";
		}

		// Only certType 1, 2 or 3 adds a CERT_TYPE term, and exactly one of them can match; any
		// other value leaves certificates unfiltered by type.
		if (certType == 1)
			s_cert_type = "CERT_TYPE=1";

		if (certType == 2)	{
			if (!s_cert_type.isEmpty())
				s_cert_type += " OR ";

			s_cert_type += "CERT_TYPE=2";
		}

		if (certType == 3)	{
			if (!s_cert_type.isEmpty())
				s_cert_type += " OR ";

			s_cert_type += "CERT_TYPE=3";
		}

		// keyType 1 or 2 adds one flag term; 0 or any other value adds none, so every key type is
		// listed.
		if (keyType == 1)
			s_key_type = "KEY_TYPE_SIGN=1";
		else if (keyType == 2)
			s_key_type = "KEY_TYPE_KM=2";

		// Example: pkiType 3, certType 2, keyType 1 give "(PKI_TYPE=1 OR PKI_TYPE=2) AND
		// (CERT_TYPE=2) AND (KEY_TYPE_SIGN=1)".
		String where = "";
		if (!s_pki.isEmpty())
			where += "(" + s_pki + ")";

		if (!s_cert_type.isEmpty())	{
			if (!s_pki.isEmpty())
				where += " AND ";

			where += "(" + s_cert_type + ")";
		}

		if (!s_key_type.isEmpty())	{
			if (!s_pki.isEmpty() || !s_cert_type.isEmpty())
				where += " AND ";

			where += "(" + s_key_type + ")";
		}

		rs = this.database.query (
								"PKI",
								null,
								where,
								null,
								null,
								null,
								null);

		// A fresh list replaces the old one, so indexes from an earlier load no longer apply after
		// this call.
		if (this.certs != null)
			this.certs.clear();
		this.certs = null;
		this.certs = new LinkedList<CertRecord>();

		// 로컬버퍼에 삽입
		if (rs.getCount() > 0)	{
			// Columns are read by position in the CREATE TABLE order, which SELECT * returns since
			// no column list is passed.
			rs.moveToFirst();
			do	{
				certRecord = new CertRecord();

				certRecord.dn = rs.getString (0);
				certRecord.signCert = rs.getBlob (1);
				certRecord.signKey = rs.getBlob (2);
				certRecord.kmCert = rs.getBlob (3);
				certRecord.kmKey = rs.getBlob (4);
				certRecord.certType = rs.getInt (5);
				rs.getInt (7);
				certRecord.pkiType = rs.getInt(8);

				this.certs.add (certRecord);
			}	while (rs.moveToNext());
		}

		MagicXSign_Exception.trace ("MagicXSign_DB", "SelectCert", 3, 101);

		// The cursor is kept open in the field until close() or the next loadCerts.
		if (this.cursor != null)
			this.cursor.close();
		// The previous cursor was closed just above, so only one result cursor is held at a time.
		this.cursor = rs;

		// 적재된 개수가 조회 결과와 다를 경우
		if (this.cursor.getCount() != this.certs.size())
			throw new MagicXSign_Exception ("DB is not Ready", 13002);

		// Reached only when every queried row made it into the cache, so the count logged equals
		// getCertCount().
		MagicXSign_Exception.trace ("MagicXSign_DB", "Selected Cert. Count[" + this.cursor.getCount() + "]", 2, 101);
	} //loadCerts

	/**
	* @fn boolean deleteCert(int index)
	* @brief DB에 저장된 해당 인증서를 삭제한다.
	* @param	index	삭제할 인증서의 인덱스
	* @return	성공여부
	*/
	public final synchronized boolean deleteCert (int index)	throws Exception {
		// Deletes the database row whose DN matches the cached record at index; loadCerts must
		// have run, and an index outside the list throws from LinkedList.get.
		boolean result = true;
		String msg, dn;
		String certDeleteWhere = null;

		dn = this.certs.get (index).dn;

		// The DN is bound as an argument; SQLite treats the bare PKI_TYPE term as true for any
		// non-zero value, so rows with PKI_TYPE 0 or null are not deleted.
		certDeleteWhere = "DN = ? AND PKI_TYPE";

		int iCount = this.database.delete (
									"PKI",
									certDeleteWhere,
									new String[] { String.valueOf (dn) });

		// The cached list is not changed by a delete, so its indexes still include the removed
		// record until the next loadCerts.
		if (iCount <= 0)	{
			msg = "Delete Cert From DB is Failed";
			MagicXSign_Exception.traceError ("MagicXSign_DB", 2505, msg, 2, 301);
			result = false;
		}

		MagicXSign_Exception.trace ("MagicXSign_DB", "DeleteCert", 3, 101);

		return result;
	} // deleteCert

	/**
	* @fn boolean insertCert(int pkiType,
							  int certType,
							  int keyType,
							  String dn,
							  byte[] signCert,
							  byte[] signKey,
							  byte[] kmCert,
							  byte[] kmKey)
	* @brief DB에 해당 인증서를 저장한다.
	* @param	pkiType		암호화 타입(MagicXSign_PKIType 타입)
	* @param	certType	인증서 타입(MagicXSign_CertType 타입)
	* @param	keyType		키 타입(MagicXSign_KeyType 타입)
	* @param	dn			인증서 DN
	* @param	signCert	인증서(서명용)
	* @param	signKey		개인키(서명용)
	* @param	kmCert		인증서(키관리용)
	* @param	kmKey		개인키(키관리용)
	* @return	성공여부
	*/
	public final synchronized boolean insertCert (final int pkiType,
													final int certType,
													final int keyType,
													final String dn,
													final byte[] signCert,
													final byte[] signKey,
													final byte[] kmCert,
													final byte[] kmKey)	throws Exception {
		// Stores one certificate set, or rewrites an existing one with the same DN among rows of
		// the same certType and PKI filter. Returns false for unsupported pkiType, a failed update
		// or a failed insert.
		boolean result = true;
		ContentValues values;
		long rowID;
		String msg;

		values = new ContentValues();

		MagicXSign_Exception.trace ("MagicXSign_DB", "InsertCert", 1, 101);

		// parameter check
		if (pkiType != 1 &&
			pkiType != 2 &&
			pkiType != 4 &&
			pkiType != 8 &&
			pkiType != 15)	{
			MagicXSign_Exception.traceError ("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pkiType + "]", 2, 301);

			MagicXSign_Exception.trace ("MagicXSign_DB", "InsertCert", 3, 101);

			return false;
		}

		MagicXSign_Exception.trace ("MagicXSign", "InsertCert()", 2, 101);

		// The duplicate search is filtered by certType, so a DN stored under another certificate
		// type is not found; the insert below then hits the DN primary key, insert returns -1 and
		// the method returns false.
		int index = findIndexByDn (pkiType, certType, dn);
		if (index >= 0)	{
			String msg_ovr;
			msg_ovr = "This DN is existed,so Update Table";
			MagicXSign_Exception.trace ("MagicXSign_DB", msg_ovr, 2, 101);

			MagicXSign_Exception.trace ("MagicXSign_DB", "InsertCert", 3, 101);
			// The update path writes key-type flags from which certificates are non-null, not from
			// keyType.
			return updateCertAt (pkiType, certType, index, dn, signCert, signKey, kmCert, kmKey);
		}

		values.put ("DN", dn);
		values.put ("SIGN_CERT", signCert);
		values.put ("SIGN_KEY", signKey);
		values.put ("KM_CERT", kmCert);
		values.put ("KM_KEY", kmKey);
		values.put ("CERT_TYPE", certType);
		values.put ("PKI_TYPE", pkiType);

		// keyType 0 sets both flags, 1 only the signing flag, 2 only the key-management flag; any
		// other value leaves both columns null, so keyType filters in loadCerts will not match the
		// row.
		if (keyType == 0)	{
			values.put ("KEY_TYPE_SIGN", 1);
			values.put ("KEY_TYPE_KM", 2);
		}	else if (keyType == 1)
			values.put ("KEY_TYPE_SIGN", 1);
		else if (keyType == 2)
			values.put ("KEY_TYPE_KM", 2);

		msg = "TABLE[PKI] KEY_ID=" + dn;
		msg += " KEY_SIGN_CERT=" + signCert;
		if (signCert != null)
			msg += " KEY_SIGN_CERT Len=" + signCert.length;
			msg += " KEY_SIGN_KEY=" + signKey;
		if (signKey != null)
				msg += " KEY_SIGN_KEY Len=" + signKey.length;
				msg += " KEY_KM_CERT=" + kmCert;
		if (kmCert != null)
				msg += " KEY_KM_CERT Len=" + kmCert.length;
			msg += " KEY_KM_KEY=" + kmKey;
		if (kmKey != null)
			msg += " KEY_KM_KEY Len=" + kmKey.length;
			msg += " KEY_CERT_TYPE=" + certType;

			MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);

			// 값 삽입
			rowID = this.database.insert ("PKI", null, values);

			// Android's insert returns -1 instead of throwing when the row cannot be written,
			// which the check below turns into false.
			MagicXSign_Exception.trace ("MagicXSign_DB", "Insert Return=" + rowID, 2, 101);

		if (rowID < 0)	{
				msg = "Write Cert To DB is Failed";
				MagicXSign_Exception.traceError ("MagicXSign_DB", 2503, msg, 2, 301);

				result = false;
			} // if Failed

			MagicXSign_Exception.trace ("MagicXSign_DB", "InsertCert", 3, 101);

			return result;
	} // insertCert

	/**
	* @fn boolean updateKey(int index,
							int keyType,
							byte[] key)
	* @brief DB에 저장된 해당 개인키를 갱신한다.
	* @param	index	키를 업데이트할 인덱스
	* @param	keyType	업데이트할 키 타입(MagicXSign_KeyType 타입)
	* @param	key		개인키
	* @return	성공여부
	*/
	public final synchronized boolean updateKey (final int index,
													final int keyType,
													final byte[] key)	throws Exception	{
		// Requires loadCerts first; with no cached list the result stays false and only the
		// failure trace is written.
		boolean result = false;
		String msg;

		// 인증서 목록이 적재된 경우
		if (this.certs != null)	{
			// An index outside the cached list throws from LinkedList.get.
			CertRecord record = this.certs.get (index);

			// 서명용 개인키일 경우
			if (keyType == 1 || keyType == 0)	{
				// The row is looked up again by DN within its own PKI and cert type, so the
				// cached list index is not applied to a differently filtered query.
				result = updateCertAt (
						record.pkiType,
						record.certType,
						findIndexByDn (record.pkiType, record.certType, record.dn),
						record.dn,
						record.signCert,
						key,
						record.kmCert,
						record.kmKey);
			}
			// 키관리용 개인키일 경우
			else if (keyType == 2)	{
				// The other three blobs come from the cached record, so the row is rewritten with
				// the values it had at load time plus the new key-management key.
				result = updateCertAt (
						record.pkiType,
						record.certType,
						findIndexByDn (record.pkiType, record.certType, record.dn),
						record.dn,
						record.signCert,
						record.signKey,
						record.kmCert,
						key);
			}
			else	{
				// Any key type other than 0, 1 or 2 leaves result false and nothing is written.
				msg = "Not Supported Key Type[" + keyType + "]";
				MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 201);
			}

			msg = "Result=0";
			MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
		}

		if (!result)	{
			msg = "Update Key To DB is Failed";
			MagicXSign_Exception.traceError ("MagicXSign_DB", 2506, msg, 2, 301);
		}

		MagicXSign_Exception.trace ("MagicXSign_DB", "UpdateKey", 3, 101);

		return result;
	} // updateKey

	/**
	* @fn byte[] getCert(int index,
						 int keyType)
	* @brief DB에서 해당 인증서를 구한다.
	* @param	index	인증서 인덱스
	* @param	keyType	구할 인증서의 타입(MagicXSign_KeyType 타입)
	* @return	바이트 형식의 인증서
	*/
	public final synchronized byte[] getCert (final int index,
												final int keyType)	throws Exception {
		// Reads only the cache from loadCerts; no database access happens here.
		CertRecord record = null;
		byte[] retCert = null;

		record = this.certs.get (index);

		// keyType 2 selects the key-management certificate; 1 and every other value select the
		// signing certificate.
		if (keyType == 1)
			retCert = record.signCert;
		else if (keyType == 2)
			retCert = record.kmCert;
		else
			retCert = record.signCert;

		return retCert;
	} // getCert

	/**
	* @fn int getCertCount()
	* @brief DB에서 해당 인증서의 개수를 구한다.
	* @return int	인증서 개수
	*/
	public final synchronized int getCertCount()	throws Exception {

		MagicXSign_Exception.trace ("MagicXSign_DB", "GetCertCount", 1, 101);

		// Zero before any loadCerts, and also after close(), which empties the list.
		int count = (this.certs != null) ? this.certs.size() : 0;

		MagicXSign_Exception.trace ("MagicXSign_DB", "Count=" + count, 2, 101);
		MagicXSign_Exception.trace ("MagicXSign_DB", "GetCertCount", 3, 101);

		return count;
	} // getCertCount

	/**
	* @fn byte[] getKey(int index,
					int keyType)
	* @brief DB에서 해당 개인키를 구한다.
	* @param	index	키 인덱스
	* @param	keyType	구할 개인키의 타입(MagicXSign_KeyType 타입)
	* @return	바이트 형식의 개인키
	*/
	public final synchronized byte[] getKey (final int index,
												final int keyType)	throws Exception {
		// Same selection rule as getCert: 2 gives the key-management key, anything else the
		// signing key.
		CertRecord record = null;
		byte[] retKey = null;

		record = this.certs.get (index);

		if (keyType == 1)
			retKey = record.signKey;
		else if (keyType == 2)
			retKey = record.kmKey;
		else
			retKey = record.signKey;

		return retKey;
	} // getKey

	/**
	* @fn void migrateLegacyTables()
	* @brief 이전 버전과의 DB 호환성을 위해 사용하던 기존 테이블을 현재 테이블 형식으로 변경한다.
	*/
	public final void migrateLegacyTables()	throws Exception {
		// Opening through the helper runs onCreate or onUpgrade first; on a file upgraded there,
		// NPKI has already been dropped.
		try	{
			this.database = this.dbHelper.getWritableDatabase();
		}	catch (SQLiteException ex)	{
			this.database = this.dbHelper.getReadableDatabase();
		}

		// 테이블 변경 여부 판단을 위해 NPKI 테이블 정보 조회
		Cursor resultSet = this.database.rawQuery ((String)"PRAGMA table_info(NPKI);", null);
		int columnIndex = resultSet.getColumnIndex ("name");
		int columnCount = resultSet.getCount();
		String columnName = "";
		boolean isChange = false;
		resultSet.moveToFirst();

		// 테이블 변경 여부 판단(컬럼 정보로 판단)
		if (columnCount == 6)	{
			do	{
				columnName = resultSet.getString (columnIndex);
				if (columnName.equals ("KEY_TYPE_SIGN"))	{
					isChange = false;
					break;
				}

				isChange = true;
			}	while (resultSet.moveToNext());
		}
		resultSet.close();

		// 테이블 필드 변경
		if (columnCount == 6 && isChange)	{
			// 기존 NPKI 테이블 변환
			resultSet = this.database.rawQuery ((String)"SELECT count(*) FROM sqlite_master WHERE " + 
													"type='table' AND name='NPKI';", null);
			// count(*) always yields one row, so the check reduces to whether the table exists;
			// each legacy table is altered only if present.
			resultSet.moveToFirst();
			if ( resultSet.getCount() == 1 && resultSet.getInt(0) == 1 )	{

				this.database.execSQL ("ALTER TABLE NPKI ADD COLUMN KEY_TYPE_SIGN integer;");
				this.database.execSQL ("ALTER TABLE NPKI ADD COLUMN KEY_TYPE_KM integer;");

				// Existing rows with CERT_TYPE 3 get signing flag 1; all others keep null flags
				// until written again.
				this.database.execSQL ("UPDATE NPKI SET KEY_TYPE_SIGN = 1 WHERE CERT_TYPE = 3;");
			}
			resultSet.close();

			// 기존 GPKI 테이블 변환
			resultSet = this.database.rawQuery ((String)"SELECT count(*) FROM sqlite_master WHERE " + 
													"type='table' AND name='GPKI';", null);
			resultSet.moveToFirst();
			if ( resultSet.getCount() == 1 && resultSet.getInt(0) == 1 )	{

				this.database.execSQL ("ALTER TABLE GPKI ADD COLUMN KEY_TYPE_SIGN integer;");
				this.database.execSQL ("ALTER TABLE GPKI ADD COLUMN KEY_TYPE_KM integer;");

				this.database.execSQL ("UPDATE GPKI SET KEY_TYPE_SIGN = 1 WHERE CERT_TYPE = 3;");
			}
			resultSet.close();

			// 기존 PPKI 테이블 변환
			resultSet = this.database.rawQuery ((String)"SELECT count(*) FROM sqlite_master WHERE "
														+ "type='table' AND name='PPKI';", null);
			resultSet.moveToFirst();
			if ( resultSet.getCount() == 1 && resultSet.getInt(0) == 1 )	{

				this.database.execSQL ("ALTER TABLE PPKI ADD COLUMN KEY_TYPE_SIGN integer;");
				this.database.execSQL ("ALTER TABLE PPKI ADD COLUMN KEY_TYPE_KM integer;");

				this.database.execSQL ("UPDATE PPKI SET KEY_TYPE_SIGN = 1 WHERE CERT_TYPE = 3;");
			}
			resultSet.close();

			// 기존 MPKI 테이블 변환
			resultSet = this.database.rawQuery ((String)"SELECT count(*) FROM sqlite_master WHERE " + 
														"type='table' AND name='MPKI';", null);
			resultSet.moveToFirst();
			if ( resultSet.getCount() == 1 && resultSet.getInt(0) == 1 )	{

				this.database.execSQL ("ALTER TABLE MPKI ADD COLUMN KEY_TYPE_SIGN integer;");
				this.database.execSQL ("ALTER TABLE MPKI ADD COLUMN KEY_TYPE_KM integer;");

				this.database.execSQL ("UPDATE MPKI SET KEY_TYPE_SIGN = 1 WHERE CERT_TYPE = 3;");
			}
			resultSet.close();
		}

		// Closing here leaves the database closed, so loadCerts must run before any method that
		// queries or writes.
		close();
	} //migrateLegacyTables

	/**
	 * Returns a cursor positioned at cert_index within queryCerts' result for pki_type and
	 * cert_type, or null when the query is unsupported, empty or the index is out of range. The
	 * caller owns and must close a non-null cursor.
	 */
	private Cursor queryCertsAt (final int pki_type,
									final int cert_type,
									final int cert_index,
									boolean asc)	throws Exception {
		String msg;
		Cursor cursor = null;

		MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable_ByIndex", 1, 101);
		{

			cursor = queryCerts (pki_type, cert_type, false);

			if (cursor != null && cursor.moveToFirst()) {
				msg = "Table Count[" + cursor.getCount() + "] Search Index[" + cert_index + "]";

				// Example: 3 rows and cert_index 2 passes (3 >= 3) and moves to the third row;
				// cert_index 3 or -1 closes the cursor and returns null.
				if (cert_index < 0 || cursor.getCount() < cert_index + 1 || !cursor.moveToPosition (cert_index))	{
					msg += " Search Fail ";
					cursor.close();
					cursor = null;
				}

				MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 101);
			} // if
			else
			{
				msg = "Target Cursor is null";
				MagicXSign_Exception.trace ("MagicXSign_DB", msg, 2, 201);
			}



		}
		MagicXSign_Exception.trace ("MagicXSign_DB", "SearchTable_ByIndex", 3, 101);
		return cursor;
	} //queryCertsAt
} // class CertDatabase
