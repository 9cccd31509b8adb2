/*
 * Stores and reads FIDO registration rows and per-method authentication error counts in one
 * SQLiteDatabase, across fido_auth_info, fido_pincode_info, fido_pattern_info,
 * fido_fingerprint_info and fido_voice_info. Each public method forwards to a private helper, and
 * every helper ends in one of four primitives: rawQuery or queryWithArgs for reads, executeRawSql
 * or execWithArgs for writes. The write primitives report success as a boolean and log
 * SQLException instead of throwing it. Values pass as ? parameters through bindValues, while table
 * names, authType and pinType are spliced into the SQL text. The handle sits in a static field
 * that getInstance overwrites, so getInstance must run before any query, and closeDB closes the
 * handle that every instance shares.
 */
package com.fendetra.fidota.db;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.fendetra.android.util.ZLog;
import com.fendetra.fidota.common.CCFido;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 수행되는 SQL의 기능적 특성을 분류
 * */
public class DBQuery {

    /**
     * Tag handed to ZLog when a write throws SQLException; taken from the runtime class name, so a
     * subclass would log under its own name.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Static, so the handle passed to the most recent getInstance call is the one every DBQuery
     * object reads and writes, including objects created earlier with another handle; until it is
     * set, the first query fails with a NullPointerException.
     */
    private static SQLiteDatabase database;
    private final ReentrantLock lock = new ReentrantLock();

    /* -- DB 객체 생성/삭제 처리 공통 -- */
    private DBQuery(SQLiteDatabase database) {
        this.database = database;
    }
    /**
     * Builds a new wrapper on each call rather than caching one; calling it with a different
     * handle redirects all existing instances as well.
     */
    public static DBQuery getInstance(SQLiteDatabase database) {
        return new DBQuery(database);
    }
    /**
     * Closes the shared handle; after this, queries through any instance fail until getInstance
     * supplies an open database.
     */
    public void closeDB() {
        if(this.database != null)
            this.database.close();
    }

    /**
     * Runs one statement with no bind parameters; the result is false only when SQLite throws
     * SQLException, for example on a syntax error or a constraint violation.
     */
    public boolean execSQL(String query) {
       return executeRawSql(query);
    }

    /**
     * Returns the cursor already placed on its first row, if there is one; the caller owns it and
     * must close it. The private readers below call moveToFirst again, which only re-checks that a
     * row exists.
     */
    public Cursor rawQuery(String query) {
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * The table name is pasted into the SQL text rather than bound, so it must be a plain table
     * identifier chosen by code.
     */
    public boolean isExistRowInTable(String tableName) {
        return hasRowsInTable(tableName);
    }

    /**
     * Counts rows by loading the whole table into a cursor; an empty table yields 0.
     */
    public int getCount(String tableName){
        return countRows(tableName);
    }


    /* -- Load type -- */
    public List<FidoAuthInfo> getFidoAuthInfoList() {
        return listAuthInfo();
    }

    /* -- Select type -- */
    public FidoAuthInfo getFidoAuthInfo(String keyId) {
        return queryAuthInfoByKeyId(keyId);
    }


    /**
     * Matches both user and company; with no ORDER BY, the first matching row in SQLite's order is
     * returned, or null when none matches.
     */
    public FidoAuthInfo getFidoAuthInfoByUserName(String userName, String companyCode) {
        return queryAuthInfoByUserName(userName, companyCode);
    }

    // pincode 관련
    public FidoPasscodeInfo getPasscode(String userName, String key) {
        return queryPasscode(userName, key);
    }

    /**
     * Filters on key alone, so a row of any user or company can match; the newest wins.
     */
    public FidoPasscodeInfo getPasscode(String key) {
        return queryPasscodeByKey(key); }

    /**
     * No filter and no ordering: the row SQLite happens to yield first is returned, or null for an
     * empty table.
     */
    public FidoPasscodeInfo getPasscode() {
        return queryLatestPasscode(); }


    // fingerprint
    public String getFingerprintPureErrorCount() { return queryLatestFingerprintPureErrorCount(); }

    public String getFingerprintCertErrorCount() { return queryLatestFingerprintCertErrorCount(); }

    /**
     * No ordering is applied, so when the user has several rows (each insert appends one) the
     * first row SQLite yields decides the result.
     */
    public String getFingerprintPureErrorCount(String userName) { return queryFingerprintPureErrorCountByUserName(userName); }

    public String getFingerprintCertErrorCount(String userName) { return queryFingerprintCertErrorCountByUserName(userName); }


    /* -- Insert data type -- */
    public boolean insertUserInfo(String userName, String keyId, String keyHandle, String companyCode, String certificate, int authType) {
        return insertAuthInfoRow(userName, keyId, keyHandle, companyCode, certificate, authType);
    }

    /**
     * The row is tagged with the current CCFido company code, which the keyed passcode lookups
     * later filter on.
     */
    public boolean insertPasscode(String key, int pinType,String userName) {
        return insertPasscodeRow(key, pinType, userName);
    }

    /**
     * Changes every pincode row of this user under the current company; it still returns true when
     * no row matches, because execSQL does not report affected rows.
     */
    public boolean updatePasscode(String userName, String key) {
        return updatePasscodeKey(userName, key);
    }

    /**
     * Returns 0 when the user has no registration under that company.
     */
    public int getUserVerification(String userName, String companyCode) {
        return queryAuthType(userName, companyCode);
    }

    /**
     * Returns null when no registration matches.
     */
    public String getUserCertificate(String userName, String companyCode) {
        return queryCertificate(userName, companyCode);
    }

    // fingerprint 관련
    public boolean insertFingerprintPureErrorCount(String userName, String errorCount) {
        return insertFingerprintPureRow(userName, errorCount);
    }
    public boolean insertFingerprintCertErrorCount(String userName, String errorCount) {
        return insertFingerprintCertRow(userName, errorCount);
    }

    /**
     * Despite the name, this rewrites the user's highest-seq row with INSERT OR REPLACE; see the
     * helper for how the other count is filled.
     */
    public boolean updateFingerprintPureErrorCount(String userName, String errorCount) {
        return upsertFingerprintPureRow(userName, errorCount);
    }

    public boolean updateFingerprintCertErrorCount(String userName, String errorCount) {
        return upsertFingerprintCertRow(userName, errorCount);
    }

    // pattern 관련
    public boolean insertPatternPureErrorCount(String userName, String errorCount) {
        return insertPatternPureRow(userName, errorCount);
    }
    public boolean insertPatternCertErrorCount(String userName, String errorCount) {
        return insertPatternCertRow(userName, errorCount);
    }

    /**
     * Removes every fingerprint row of the user, not only the count columns.
     */
    public boolean deleteFingerprintErrorCount(String userName) {
        return deleteFingerprintByUserName(userName);
    }

    /**
     * Only rows matching both the user and the company code are removed.
     */
    public boolean deleteFidoAuthInfoByUserName(String userName, String companyCode) {
        return deleteAuthInfoByUserName(userName, companyCode);
    }

    /**
     * Empties fido_auth_info for every user and company.
     */
    public boolean deleteFidoAuthInfoAllData() {
        return deleteAllAuthInfo();
    }

    public boolean deleteFidoAuthInfo(String keyId) {
        return deleteAuthInfoByKeyId(keyId);
    }

    /**
     * Same INSERT OR REPLACE scheme as the fingerprint update, applied to fido_pattern_info.
     */
    public boolean updatePatternPureErrorCount(String userName, String errorCount) {
        return upsertPatternPureRow(userName, errorCount);
    }

    public boolean updatePatternCertErrorCount(String userName, String errorCount) {
        return upsertPatternCertRow(userName, errorCount);
    }

    public String getPatternPureErrorCount() { return queryLatestPatternPureErrorCount(); }

    public String getPatternCertErrorCount() { return queryLatestPatternCertErrorCount(); }

    public String getPatternPureErrorCount(String userName) { return queryPatternPureErrorCountByUserName(userName); }

    public String getPatternCertErrorCount(String userName) { return queryPatternCertErrorCountByUserName(userName); }

    /**
     * INSERT OR REPLACE on the user's highest-seq pincode row; the helper also rewrites key and
     * company_code.
     */
    public boolean updatePasscodePureErrorCount(String userName, String errorCount) {
        return upsertPasscodePureRow(userName, errorCount);
    }

    public boolean updatePasscodeCertErrorCount(String userName, String errorCount) {
        return upsertPasscodeCertRow(userName, errorCount);
    }

    /**
     * Runs the same DELETE as deletePasscode, so the user's stored passcode key is removed along
     * with the counts.
     */
    public boolean deletePasscodeErrorCount(String userName) {
        return deletePasscodeErrorsByUserName(userName);
    }

    /**
     * Removes all of the user's pincode rows under every company code.
     */
    public boolean deletePasscode(String userName) {
        return deletePasscodeByUserName(userName);
    }


    /**
     * No user filter: the pure count is set on every row in fido_pincode_info.
     */
    public boolean updatePasscodePureErrorCount(String errorCount) { return updatePasscodePureErrorCount2(errorCount); }

    /**
     * Likewise sets the cert count on every pincode row.
     */
    public boolean updatePasscodeCertErrorCount(String errorCount) { return updatePasscodeCertErrorCount2(errorCount); }

    public String getPasscodePureErrorCount(String userName) { return queryPasscodePureErrorCountByUserName(userName); }

    public String getPasscodeCertErrorCount(String userName) { return queryPasscodeCertErrorCountByUserName(userName); }

    public String getPasscodePureErrorCount() { return queryLatestPasscodePureErrorCount(); }

    public String getPasscodeCertErrorCount() { return queryLatestPasscodeCertErrorCount(); }

    /**
     * Appends a row with empty key and company code; see the helper for why keyed lookups won't
     * find it.
     */
    public boolean insertPasscodePureErrorCount(String userName, String errorCount) {
        return insertPasscodePureRow(userName, errorCount);
    }

    public boolean insertPasscodeCertErrorCount(String userName, String errorCount) {
        return insertPasscodeCertRow(userName, errorCount);
    }

    /**
     * No user filter: every pattern row receives the new pure count.
     */
    public boolean updatePatternPureErrorCount(String errorCount) { return updatePatternPureErrorCount2(errorCount); }

    public boolean updatePatternCertErrorCount(String errorCount) { return updatePatternCertErrorCount2(errorCount); }

    /**
     * Matches the argument against key_id, exactly as getFidoAuthInfo does; no user_name column is
     * consulted.
     */
    public FidoAuthInfo getFidoAuthInfoByUserName(String keyId) {
        return queryAuthInfoByKeyId(keyId);
    }

    /**
     * Without a company code, the user's registrations under every company are deleted.
     */
    public boolean deleteFidoAuthInfoByUserName(String userName) {
        return deleteAuthInfoByUserName(userName);
    }

    /**
     * Scoped to the current CCFido company code; the newest matching row wins.
     */
    public FidoPatternInfo getPattern(String userName, String key) {
        return queryPattern(userName, key);
    }

    public FidoPatternInfo getPattern(String key) {
        return queryPatternByKey(key);
    }

    /**
     * Deletes every pattern row for the user, under all company codes.
     */
    public boolean deletePattern(String userName) {
        return deletePatternByUserName(userName);
    }

    public boolean deletePatternErrorCount(String userName) {
        return deletePatternErrorsByUserName(userName);
    }

    /**
     * Rewrites key and reg_date_time on all of the user's pattern rows under the current company.
     */
    public boolean updatePattern(String userName, String key) {
        return updatePatternKey(userName, key);
    }

    // voice 관련
    public String getVoicePureErrorCount() { return queryLatestVoicePureErrorCount(); }

    public String getVoiceCertErrorCount() { return queryLatestVoiceCertErrorCount(); }

    public String getVoicePureErrorCount(String userName) { return queryVoicePureErrorCountByUserName(userName); }

    public String getVoiceCertErrorCount(String userName) { return queryVoiceCertErrorCountByUserName(userName); }

    public boolean insertVoicePureErrorCount(String userName, String errorCount) {
        return insertVoicePureRow(userName, errorCount);
    }

    public boolean insertVoiceCertErrorCount(String userName, String errorCount) {
        return insertVoiceCertRow(userName, errorCount);
    }

    /**
     * Overwrites the user's highest-seq voice row; the cert count is copied from the newest voice
     * row in the table.
     */
    public boolean updateVoicePureErrorCount(String userName, String errorCount) {
        return upsertVoicePureRow(userName, errorCount);
    }

    public boolean updateVoiceCertErrorCount(String userName, String errorCount) {
        return upsertVoiceCertRow(userName, errorCount);
    }

    /**
     * Removes all voice rows for the user.
     */
    public boolean deleteVoiceErrorCount(String userName) {
        return deleteVoiceErrorsByUserName(userName);
    }
    /* -- Private와 Public 구분 경계선 -- */
    private FidoAuthInfo queryAuthInfoByKeyId(String keyId){
        FidoAuthInfo mFidoAuthInfo = null;

        // Only five columns are selected, so company code, certificate and the linked seq values
        // stay unset on the returned object.
        Cursor cursor = queryWithArgs("SELECT _id,key_id,user_name,key_handle,auth_type " +
                " FROM fido_auth_info WHERE key_id = ?;", keyId);

        // A false return means no matching row, and the method then returns null.
        if (cursor.moveToFirst()){
            mFidoAuthInfo = new FidoAuthInfo();
            mFidoAuthInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
            mFidoAuthInfo.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
            mFidoAuthInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
            mFidoAuthInfo.setAuthType(cursor.getInt(cursor.getColumnIndex("auth_type")));
        }

        // Closed before returning, so the caller never holds this cursor.
        cursor.close();

        return mFidoAuthInfo;
    }

    private FidoAuthInfo queryAuthInfoByUserName(String userName, String companyCode) {
        FidoAuthInfo mFidoAuthInfo = null;

        // Bound in order: userName to user_name, companyCode to company_code.
        Cursor cursor = queryWithArgs("SELECT _id,key_id,user_name,key_handle,auth_type " +
                " FROM fido_auth_info " +
                " WHERE user_name = ? AND company_code = ?;", userName, companyCode);

        if (cursor.moveToFirst()){
            mFidoAuthInfo = new FidoAuthInfo();
            mFidoAuthInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
            mFidoAuthInfo.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
            mFidoAuthInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
            mFidoAuthInfo.setAuthType(cursor.getInt(cursor.getColumnIndex("auth_type")));
        }

        cursor.close();

        return mFidoAuthInfo;
    }
    private FidoPasscodeInfo queryPasscode(String userName, String key) {
        FidoPasscodeInfo passcode = null;

        // Bound in order: userName, current company code, key. reg_date_time holds text in the
        // form YYYY-MM-DD HH:MM:SS, which sorts chronologically, so DESC puts the newest row
        // first; rows written within the same second tie.
        Cursor cursor = queryWithArgs("SELECT * " +
                " FROM fido_pincode_info " +
                "WHERE user_name = ? AND company_code = ? AND key = ? " +
                "ORDER BY reg_date_time DESC ", userName, CCFido.getInstance().getCODE(), key);

        if (cursor.moveToFirst()) {
            passcode = new FidoPasscodeInfo();
            passcode.setKey(cursor.getString(cursor.getColumnIndex("key")));
            passcode.setPinType(cursor.getInt(cursor.getColumnIndex("pin_type")));
            passcode.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
            passcode.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
            passcode.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
        }

        cursor.close();

        return passcode;
    }


    private boolean insertAuthInfoRow(String userName, String keyId, String keyHandle, String companyCode, String certificate, int authType) {
        // authType goes into the SQL as an integer literal; the five ? placeholders take key_id,
        // user_name, key_handle, company_code and cert in that order.
        String query = "INSERT INTO fido_auth_info(key_id,user_name,key_handle,auth_type,company_code,cert,pincode_info_seq,fingerprint_info_seq,reg_date_time) " +
                "VALUES " + "( ?,?,?," + authType + ",?,?," ;

        // 인증 유형 4는 최신 pincode seq, 2는 최신 fingerprint seq 를 연결
        query += (authType == 4) ? "(SELECT MAX(seq) FROM fido_pincode_info)," : "'',";

        // Example: authType 2 turns the two seq slots into '' and (SELECT MAX(seq) FROM
        // fido_fingerprint_info); any value other than 2 or 4, such as 1, leaves both as ''.
        query += (authType == 2) ? "(SELECT MAX(seq) FROM fido_fingerprint_info)," : "'',";

        // The timestamp is local time, which the ORDER BY reg_date_time readers compare as text.
        query += " DateTime('now', 'localtime'));";

        // Argument order must follow the placeholder order, and each null is replaced by "" before
        // binding.
        return execWithArgs(query, keyId == null ? "" : keyId, userName == null ? "" : userName, keyHandle == null ? "" : keyHandle,
                companyCode == null ? "" : companyCode, certificate == null ? "" : certificate);
    }

    /**
     * pinType is spliced in as a literal; the three ? take key, user name and company code.
     */
    private boolean insertPasscodeRow(String key, int pinType, String userName) {
        String query = "INSERT INTO fido_pincode_info ( key,user_name,pin_type,company_code,reg_date_time ) " +
                "VALUES ( ?,?," +
                pinType + ",?," +
                " DateTime('now', 'localtime') )";


        // The company code comes from CCFido at insert time, not from the caller.
        return execWithArgs(query, key == null ? "" : key, userName == null ? "" : userName, CCFido.getInstance().getCODE());
    }

    /**
     * Only the pure count is written, so every call adds a new row for the user rather than
     * updating an old one.
     */
    private boolean insertFingerprintPureRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_fingerprint_info ( user_name,user_pure_auth_error_count,reg_date_time ) VALUES ( ?,?," +
                " DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    // 사용자의 최대 seq 행을 교체하며, 다른 카운트는 최신 행의 값을 유지
    private boolean upsertFingerprintPureRow(String userName, String errorCount) {

        // The ? bind as userName (for the max(seq) subquery), userName (for user_name) and
        // errorCount. When the user has rows, seq equals their largest seq and REPLACE overwrites
        // that row. The cert count is copied from the newest row in the whole table, of any user.
        // Example: seq 3 (u1, cert '0', older) and seq 5 (u2, cert '2', newer); calling with u1
        // and '4' rewrites seq 3 as u1, pure '4', cert '2'.
        String query = "INSERT or REPLACE into fido_fingerprint_info (" +
                "seq,user_name,user_pure_auth_error_count,user_cert_auth_error_count,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_fingerprint_info      WHERE user_name=?      )," +
                "?,?," +
                "      (        SELECT user_cert_auth_error_count        FROM fido_fingerprint_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "datetime('now', 'localtime') " +
                ")";

        // userName appears twice because the statement has two user placeholders ahead of the
        // count.
        return  execWithArgs(query, userName, userName, errorCount);
    }

    /**
     * Appends a row with only the cert count; the pure column takes its schema default.
     */
    private boolean insertFingerprintCertRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_fingerprint_info(user_name,user_cert_auth_error_count,reg_date_time) VALUES ( ?,?," +
                " DateTime('now', 'localtime'));";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    private boolean upsertFingerprintCertRow(String userName, String errorCount) {
        // Mirror of the pure upsert: the pure count is copied from the newest row in the table,
        // and the caller's value fills the cert column.
        String query = "INSERT or REPLACE into fido_fingerprint_info (" +
                "seq,user_name,user_pure_auth_error_count,user_cert_auth_error_count,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_fingerprint_info      WHERE user_name=?      )," +
                "?," +
                "      (        SELECT user_pure_auth_error_count        FROM fido_fingerprint_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "?," +
                "datetime('now', 'localtime') " +
                ")";

        // Because the third ? follows the pure subquery, errorCount lands in
        // user_cert_auth_error_count.
        return  execWithArgs(query, userName, userName, errorCount);
    }

    /**
     * key and company_code are written as '' and pin_type as 1, so this row never matches
     * queryPasscode or updatePasscodeKey, which filter on the current company code; the user-only
     * count readers do see it.
     */
    private boolean insertPasscodeCertRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_pincode_info ( key,user_name,user_cert_auth_error_count,pin_type,company_code,reg_date_time ) " +
                " VALUES ( '',?,?," +
                "1,'', DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);

    }

    /**
     * Same fixed key, pin_type and company values as the cert variant, with the count in the pure
     * column.
     */
    private boolean insertPasscodePureRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_pincode_info ( key,user_name,user_pure_auth_error_count,pin_type,company_code,reg_date_time ) VALUES ( '',?,?," +
                "1,'', DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    /**
     * REPLACE writes the entire row, so besides the counts the user's latest pincode row gets key
     * '', pin_type 1 and company_code ''. Example: a row with key K under the current company ends
     * up with key '' and is no longer found by getPasscode(userName, key).
     */
    private boolean upsertPasscodeCertRow(String userName, String errorCount) {

        String query = "INSERT or REPLACE into fido_pincode_info (" +
                "seq,key,user_name,user_pure_auth_error_count,user_cert_auth_error_count,pin_type,company_code,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_pincode_info      WHERE user_name=?      )," +
                "'',?," +
                "      (        SELECT user_pure_auth_error_count        FROM fido_pincode_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "?," +
                "1,'',datetime('now', 'localtime') " +
                ")";

        return  execWithArgs(query, userName, userName, errorCount);

    }

    /**
     * Same row rewrite as the cert upsert; here the caller's count fills the pure column and the
     * cert count is copied from the newest pincode row of any user.
     */
    private boolean upsertPasscodePureRow(String userName, String errorCount) {

        String query = "INSERT or REPLACE into fido_pincode_info (" +
                "seq,key,user_name,user_pure_auth_error_count,user_cert_auth_error_count,pin_type,company_code,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_pincode_info      WHERE user_name=?      )," +
                "'',?," +"?," +
                "      (        SELECT user_cert_auth_error_count        FROM fido_pincode_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "1,'',datetime('now', 'localtime') " +
                ")";

        // Bound as userName, userName, errorCount, matching the order of ? in the statement.
        return  execWithArgs(query, userName, userName, errorCount);
    }


    /**
     * Appends one voice row per call; the cert column takes its default.
     */
    private boolean insertVoicePureRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_voice_info ( user_name,user_pure_auth_error_count,reg_date_time ) VALUES ( ?,?," +
                " DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    /**
     * Appends a voice row holding only the cert count.
     */
    private boolean insertVoiceCertRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_voice_info ( user_name,user_cert_auth_error_count,reg_date_time )  VALUES ( ?,?," +
                " DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    /**
     * Same upsert scheme as the fingerprint version, on fido_voice_info, which has no key or
     * company columns.
     */
    private boolean upsertVoicePureRow(String userName, String errorCount) {
        String query = "INSERT or REPLACE into fido_voice_info (" +
                "seq,user_name,user_pure_auth_error_count,user_cert_auth_error_count,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_voice_info      WHERE user_name=?      )," +
                "?,?," +
                "      (        SELECT user_cert_auth_error_count        FROM fido_voice_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "datetime('now', 'localtime') " +
                ")";

        return  execWithArgs(query, userName, userName, errorCount);
    }

    /**
     * The caller's count goes into the cert column; the pure count comes from the newest voice row
     * in the table.
     */
    private boolean upsertVoiceCertRow(String userName, String errorCount) {
        String query = "INSERT or REPLACE into fido_voice_info (" +
                "seq,user_name,user_pure_auth_error_count,user_cert_auth_error_count,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_voice_info      WHERE user_name=?      )," +
                "?," +
                "      (        SELECT user_pure_auth_error_count        FROM fido_voice_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "?," +
                "datetime('now', 'localtime') " +
                ")";

        return  execWithArgs(query, userName, userName, errorCount);
    }

    /**
     * key and company_code are stored as '', so keyed pattern lookups scoped to the current
     * company won't return this row.
     */
    private boolean insertPatternPureRow(String userName, String errorCount) {

        String query = "INSERT INTO fido_pattern_info ( key,user_name,user_pure_auth_error_count,company_code,reg_date_time ) VALUES ( " +
                "'',?,?," +
                "'', DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    /**
     * Rewrites the user's highest-seq pattern row in full, which also sets its key and
     * company_code to ''.
     */
    private boolean upsertPatternPureRow(String userName, String errorCount) {
        String query = "INSERT or REPLACE into fido_pattern_info (" +
                "seq,key,user_name,user_pure_auth_error_count,user_cert_auth_error_count,company_code,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_pattern_info      WHERE user_name=?      )," +
                "'',?,?," +
                "      (        SELECT user_cert_auth_error_count        FROM fido_pattern_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "'',datetime('now', 'localtime') " +
                ")";

        return  execWithArgs(query, userName, userName, errorCount);
    }

    /**
     * Appends a pattern row holding only the cert count, with empty key and company code.
     */
    private boolean insertPatternCertRow(String userName, String errorCount) {
        String query = "INSERT INTO fido_pattern_info ( key,user_name,user_cert_auth_error_count,company_code,reg_date_time ) " +
                " VALUES ( '',?,?," +
                "'', DateTime('now', 'localtime') ) ";

        return execWithArgs(query, userName == null ? "" : userName, errorCount == null ? "" : errorCount);
    }

    /**
     * Like the pure upsert: key and company_code become '', and the pure count is copied from the
     * newest pattern row.
     */
    private boolean upsertPatternCertRow(String userName, String errorCount) {
        String query = "INSERT or REPLACE into fido_pattern_info (" +
                "seq,key,user_name,user_pure_auth_error_count,user_cert_auth_error_count,company_code,reg_date_time ) " +
                "VALUES (" +
                "      (      SELECT max(seq)      FROM fido_pattern_info      WHERE user_name=?      )," +
                "'',?," +"      (        SELECT user_pure_auth_error_count        FROM fido_pattern_info        ORDER BY reg_date_time DESC        LIMIT 1        ) ," +
                "?," + "'',datetime('now', 'localtime') " +
                ")";

        return  execWithArgs(query, userName, userName, errorCount);
    }

    /**
     * Every fingerprint row of the user is removed; returns true even when none existed.
     */
    private boolean deleteFingerprintByUserName(String userName) {
        String query = "DELETE FROM fido_fingerprint_info WHERE user_name = ?";

        return execWithArgs(query, userName);
    }

    private boolean deletePatternByUserName(String userName) {
        String query = "DELETE FROM fido_pattern_info WHERE user_name = ?";

        return execWithArgs(query, userName);
    }

    /**
     * Both parameters are bound, so a null argument is bound as the text "null" by bindValues.
     */
    private boolean deleteAuthInfoByUserName(String userName, String companyCode) {
        String query = "DELETE FROM fido_auth_info WHERE user_name = ? AND company_code = ?";

        return execWithArgs(query, userName, companyCode);
    }

    /**
     * Company code is not part of the condition, so registrations under every company are deleted.
     */
    private boolean deleteAuthInfoByUserName(String userName) {
        String query = "DELETE FROM fido_auth_info WHERE user_name = ?";

        return execWithArgs(query, userName);

    }

    /**
     * No parameters, so it goes through execSQL instead of execWithArgs.
     */
    private boolean deleteAllAuthInfo() {
        String query = "DELETE FROM fido_auth_info";

        return execSQL(query);
    }

    /**
     * Removes the registration with that key_id for any user.
     */
    private boolean deleteAuthInfoByKeyId(String keyId) {
        String query = "DELETE " + "FROM fido_auth_info WHERE key_id = ?";

        return execWithArgs(query, keyId);
    }

    /**
     * The statement is identical to deletePasscodeErrorsByUserName.
     */
    private boolean deletePasscodeByUserName(String userName) {
        String query = "DELETE FROM fido_pincode_info WHERE user_name = ?";

        return execWithArgs(query, userName);
    }

    /**
     * Same DELETE as deletePasscodeByUserName: the whole row goes, not just the counts.
     */
    private boolean deletePasscodeErrorsByUserName(String userName) {
        String query = "DELETE FROM fido_pincode_info WHERE user_name = ?";

        return execWithArgs(query, userName);
    }

    /**
     * Same DELETE as deletePatternByUserName.
     */
    private boolean deletePatternErrorsByUserName(String userName) {
        String query = "DELETE FROM fido_pattern_info WHERE user_name = ?";

        return execWithArgs(query, userName);
    }

    /**
     * Deletes every voice row for the user.
     */
    private boolean deleteVoiceErrorsByUserName(String userName) {
        String query = "DELETE FROM fido_voice_info WHERE user_name = ?";

        return execWithArgs(query, userName);
    }

    /**
     * Takes the newest row in the whole table, whatever user wrote it; null when the table is
     * empty.
     */
    private String queryLatestFingerprintPureErrorCount() {
        String count = null;
        String query = "SELECT user_pure_auth_error_count FROM fido_fingerprint_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    /**
     * Same as the pure reader but on the cert column.
     */
    private String queryLatestFingerprintCertErrorCount() {
        String count = null;
        String query = "SELECT user_cert_auth_error_count FROM fido_fingerprint_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    /**
     * No ORDER BY, so when the user has several rows, the first row SQLite yields decides the
     * result.
     */
    private String queryFingerprintPureErrorCountByUserName(String userName) {
        String count = null;
        String query = "SELECT user_pure_auth_error_count FROM fido_fingerprint_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    /**
     * Same row choice as the pure reader; null when the user has no row.
     */
    private String queryFingerprintCertErrorCountByUserName(String userName) {
        String count = null;
        String query = "SELECT user_cert_auth_error_count FROM fido_fingerprint_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    /**
     * Returns 0 when nothing matches; otherwise auth_type from the newest registration of that
     * user and company.
     */
    private int queryAuthType(String userName, String companyCode) {
        int type = 0;

        String query = " SELECT auth_type FROM fido_auth_info WHERE user_name = ? AND company_code = ? ORDER BY reg_date_time DESC";
        Cursor cursor = queryWithArgs(query, userName, companyCode);

        if(cursor != null) {
            if(cursor.getCount() != 0) {
                if(cursor.moveToFirst())
                    type = cursor.getInt(cursor.getColumnIndex("auth_type"));

                cursor.close();
            }
        }

        return type;
    }

    /**
     * The newest row's certificate is returned; null when no registration matches.
     */
    private String queryCertificate(String userName, String companyCode) {
        String cert = null;
        String query = "SELECT cert FROM fido_auth_info WHERE user_name = ? AND company_code = ? ORDER BY reg_date_time DESC";
        Cursor cursor = queryWithArgs(query, userName, companyCode);

        if(cursor != null) {
            if(cursor.getCount() != 0) {
                cursor.moveToFirst();
                cert = cursor.getString(cursor.getColumnIndex("cert"));

                cursor.close();
            }
        }

        return cert;
    }


    /**
     * Builds an unparameterized List of FidoAuthInfo, one per row in table order; the linked seq
     * columns are read as strings.
     */
    private List listAuthInfo() {
        List authInfoList = new ArrayList();

        String selectQuery = "SELECT key_id,user_name,key_handle,company_code,cert,auth_type,pincode_info_seq,fingerprint_info_seq,reg_date_time FROM fido_auth_info";
        Cursor cur = rawQuery(selectQuery);

        if(cur != null ) {
            // The count check matters because the do-while reads the current row before testing
            // moveToNext, so an empty cursor would be read without it.
            if(cur.getCount() != 0 ) {
                cur.moveToFirst();
                do {
                    FidoAuthInfo authInfo = new FidoAuthInfo();
                    authInfo.setKeyId(cur.getString(cur.getColumnIndex("key_id")));
                    authInfo.setUserName(cur.getString(cur.getColumnIndex("user_name")));
                    authInfo.setKeyHandle(cur.getString(cur.getColumnIndex("key_handle")));
                    authInfo.setCompanyCode(cur.getString(cur.getColumnIndex("company_code")));
                    authInfo.setCertificate(cur.getString(cur.getColumnIndex("cert")));
                    authInfo.setAuthType(cur.getInt(cur.getColumnIndex("auth_type")));
                    authInfo.setPasscodeInfoSeq(cur.getString(cur.getColumnIndex("pincode_info_seq")));
                    authInfo.setFingerprintInfoSeq(cur.getString(cur.getColumnIndex("fingerprint_info_seq")));
                    authInfo.setRegDate(cur.getString(cur.getColumnIndex("reg_date_time")));

                    authInfoList.add(authInfo);

                } while(cur.moveToNext());

                cur.close();
            }
        }

        return authInfoList;
    }

    /**
     * Loads the full table just to test for a first row.
     */
    private boolean hasRowsInTable(String tableName) {
        Cursor cursor = this.rawQuery("SELECT *  FROM " + tableName);
        boolean hasRows = false;

        if (cursor != null) {
            // moveToFirst returns false on an empty result, which becomes the answer.
            hasRows = cursor.moveToFirst();
        }

        if(cursor != null) {
            cursor.close();
        }

        return hasRows;
    }

    /**
     * Updates all of the user's pincode rows under the current company at once; rows with empty
     * company code are untouched.
     */
    private boolean updatePasscodeKey(String userName, String key) {

        String query = "UPDATE fido_pincode_info" +
                " SET key = ?" +
                ",reg_date_time = DateTime('now', 'localtime') " +
                " WHERE user_name = ?" + " AND company_code = ?";

        return execWithArgs(query, key == null ? "" : key, userName, CCFido.getInstance().getCODE());
    }

    /**
     * Same scoped update on fido_pattern_info.
     */
    private boolean updatePatternKey(String userName, String key) {

        String query = "UPDATE fido_pattern_info" +
                " SET key = ?" +
                ",reg_date_time = DateTime('now', 'localtime') " +
                " WHERE user_name = ?" + " AND company_code = ?";

        return  execWithArgs(query, key == null ? "" : key, userName, CCFido.getInstance().getCODE());
    }


    private FidoPatternInfo queryPattern(String userName, String key) {
        FidoPatternInfo pattern = null;

        // Bound order: userName, current company code, key.
        String query = "SELECT * " +
                " FROM fido_pattern_info" +
                " WHERE user_name = ?" + " AND company_code = ?" +
                " AND key = ? " +"ORDER BY reg_date_time DESC";

        Cursor cursor = queryWithArgs(query, userName, CCFido.getInstance().getCODE(), key);

        // The pattern object gets no pin type; only key, the two counts and reg date are copied.
        if (cursor.moveToFirst()){
            pattern = new FidoPatternInfo();
            pattern.setKey(cursor.getString(cursor.getColumnIndex("key")));
            pattern.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
            pattern.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
            pattern.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
        }

        cursor.close();

        return pattern;
    }

    private FidoPasscodeInfo queryPasscodeByKey(String key) {
        FidoPasscodeInfo passcode = null;

        // Matches on key alone; the newest row wins when several share a key.
        Cursor cursor = queryWithArgs("SELECT *  FROM fido_pincode_info WHERE key = ? ORDER BY reg_date_time DESC", key);
        if(cursor.moveToFirst()) {
            passcode = new FidoPasscodeInfo();
            passcode.setKey(cursor.getString(cursor.getColumnIndex("key")));
            passcode.setPinType(cursor.getInt(cursor.getColumnIndex("pin_type")));
            passcode.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
            passcode.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
            passcode.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
        }
        cursor.close();

        return passcode;
    }

    private FidoPasscodeInfo queryLatestPasscode() {
        FidoPasscodeInfo pattern = null;
        // No ORDER BY, so which row comes first is up to SQLite.
        String query = "SELECT *  FROM fido_pincode_info";
        Cursor cursor = rawQuery(query);

        if (cursor.moveToFirst()) {
            pattern = new FidoPasscodeInfo();
            pattern.setKey(cursor.getString(cursor.getColumnIndex("key")));
            pattern.setPinType(cursor.getInt(cursor.getColumnIndex("pin_type")));
            pattern.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
            pattern.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
            pattern.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
        }
        cursor.close();

        return pattern;
    }

    private FidoPatternInfo queryPatternByKey(String key) {
        FidoPatternInfo pattern = null;

        // Matches on key alone, across users and companies.
        String query = "SELECT *  FROM fido_pattern_info WHERE key = ? ORDER BY reg_date_time DESC";
        Cursor cursor = queryWithArgs(query, key);

        if(cursor.moveToFirst()) {
            pattern = new FidoPatternInfo();
            pattern.setKey(cursor.getString(cursor.getColumnIndex("key")));
            pattern.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
            pattern.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
            pattern.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
        }
        cursor.close();

        return pattern;
    }

    private String queryPasscodePureErrorCountByUserName(String userName) {
        String count = null;
        // Unordered, so the first of the user's pincode rows in SQLite's order decides the result.
        String query = "SELECT user_pure_auth_error_count FROM fido_pincode_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryPasscodeCertErrorCountByUserName(String userName) {
        String count = null;
        String query = "SELECT user_cert_auth_error_count FROM fido_pincode_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryLatestPasscodePureErrorCount() {
        String count = null;
        // Newest pincode row of any user; its pure count may be NULL if that row was written with
        // only the cert count.
        String query = "SELECT user_pure_auth_error_count FROM fido_pincode_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }
    private String queryLatestPasscodeCertErrorCount() {
        String count = null;
        // Same newest-row choice, on the cert column.
        String query = "SELECT user_cert_auth_error_count FROM fido_pincode_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }


    private String queryLatestPatternPureErrorCount() {
        String count = null;
        // Newest pattern row across all users.
        String query = "SELECT user_pure_auth_error_count FROM fido_pattern_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryLatestPatternCertErrorCount() {
        String count = null;
        // Cert-count counterpart of the latest-pattern reader.
        String query = "SELECT user_cert_auth_error_count FROM fido_pattern_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryPatternPureErrorCountByUserName(String userName) {
        String count = null;
        // First of the user's pattern rows in SQLite's order; null if none.
        String query = "SELECT user_pure_auth_error_count FROM fido_pattern_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryPatternCertErrorCountByUserName(String userName) {
        String count = null;
        // Cert-count counterpart, same row choice.
        String query = "SELECT user_cert_auth_error_count  FROM fido_pattern_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private boolean updatePasscodePureErrorCount2(String count) {
        // With no WHERE clause, every row in fido_pincode_info gets the count.
        String query = "UPDATE fido_pincode_info SET user_pure_auth_error_count = ?";

        return execWithArgs(query, count);
    }

    private boolean updatePasscodeCertErrorCount2(String count) {
        // Every pincode row gets the new cert count.
        String query = "UPDATE fido_pincode_info SET user_cert_auth_error_count = ?";

        return execWithArgs(query, count);
    }

    private boolean updatePatternPureErrorCount2(String count) {
        // Every pattern row gets the new pure count.
        String query = "UPDATE fido_pattern_info SET user_pure_auth_error_count = ?";

        return execWithArgs(query, count);
    }

    private boolean updatePatternCertErrorCount2(String count) {
        // Every pattern row gets the new cert count.
        String query = "UPDATE fido_pattern_info SET user_cert_auth_error_count = ?";

        return execWithArgs(query, count);
    }

    private String queryLatestVoicePureErrorCount() {
        String count = null;
        // Newest voice row across all users.
        String query = "SELECT user_pure_auth_error_count FROM fido_voice_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryLatestVoiceCertErrorCount() {
        String count = null;
        // Cert-count counterpart of the latest-voice reader.
        String query = "SELECT user_cert_auth_error_count  FROM fido_voice_info ORDER BY reg_date_time DESC";
        Cursor cursor = rawQuery(query);

        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    private String queryVoicePureErrorCountByUserName(String userName) {
        String count = null;
        // First of the user's voice rows in SQLite's order.
        String query = "SELECT user_pure_auth_error_count FROM fido_voice_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
        }

        cursor.close();

        return count;

    }

    private String queryVoiceCertErrorCountByUserName(String userName) {
        String count = null;
        // Cert-count counterpart; null when the user has no row.
        String query = "SELECT user_cert_auth_error_count  FROM fido_voice_info WHERE user_name = ?";
        Cursor cursor = queryWithArgs(query, userName);
        if(cursor.moveToFirst()) {
            count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
        }

        cursor.close();

        return count;
    }

    /**
     * Shared path for parameterless writes: true when execSQL returns normally, false when it
     * throws SQLException, which is logged; any other exception type propagates.
     */
    private boolean executeRawSql(String query) {
        boolean result = false;

        try {
            database.execSQL(query);
            result = true;
        } catch (SQLException e) {
            ZLog.exception(null,logTag,e.toString());
            result = false;
        }

        return result;
    }

    /**
     * Read errors are not caught here, so an SQLException from rawQuery reaches the caller; the
     * returned cursor is on its first row and must be closed.
     */
    private Cursor queryWithArgs(String query, String... args) {
        Cursor cursor = database.rawQuery(query, bindValues(args));
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Each ? in the statement takes the next argument in order, so callers must pass arguments in
     * the order the placeholders appear.
     */
    private boolean execWithArgs(String query, String... args) {
        boolean result = false;

        try {
            database.execSQL(query, bindValues(args));
            result = true;
        } catch (SQLException e) {
            ZLog.exception(null,logTag,e.toString());
            result = false;
        }

        return result;
    }

    /**
     * String.valueOf turns a null element into the four-character text "null", so no null reaches
     * the binder. Inserts swap null for "" first and store empty text; upserts and deletes bind
     * "null" literally.
     */
    private static String[] bindValues(String... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        return values;
    }

    /**
     * The table name is concatenated into the SQL. getCount is read only after moveToFirst
     * succeeds, so an empty table returns 0.
     */
    private int countRows(String tableName) {
        String query = "SELECT * FROM " + tableName + ";";
        Cursor cursor = rawQuery(query);
        int ret = 0;

        if(cursor.moveToFirst())
            ret = cursor.getCount();

        cursor.close();

        return ret;
    }

}
