// Stand-in for the fidota SDK's DBHelper: opens the SDK's local FIDO database (android.database.sqlite)
// and hands each call to the tree's DBQuery, whose statements bind their values as parameters.
package com.fendetra.fidota.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "fido.db";
    private static final int DB_VERSION = 1;
    private static final String COUNTS = "user_name TEXT, user_pure_auth_error_count TEXT, user_cert_auth_error_count TEXT, reg_date_time TEXT";

    private final DBQuery query;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        query = DBQuery.getInstance(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS fido_auth_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, key_id TEXT, user_name TEXT, key_handle TEXT, auth_type INTEGER, company_code TEXT, cert TEXT, pincode_info_seq TEXT, fingerprint_info_seq TEXT, reg_date_time TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS fido_fingerprint_info (seq INTEGER PRIMARY KEY AUTOINCREMENT, " + COUNTS + ", fingerprint_hash_uuid TEXT, fingerprint_index INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS fido_pincode_info (seq INTEGER PRIMARY KEY AUTOINCREMENT, " + COUNTS + ", key TEXT, company_code TEXT, pin_type INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS fido_pattern_info (seq INTEGER PRIMARY KEY AUTOINCREMENT, " + COUNTS + ", key TEXT, company_code TEXT, pin_type INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS fido_voice_info (seq INTEGER PRIMARY KEY AUTOINCREMENT, " + COUNTS + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public List<FidoAuthInfo> getFidoAuthInfoList() { return query.getFidoAuthInfoList(); }
    public FidoAuthInfo getFidoAuthInfoByUserName(String userName, String companyCode) { return query.getFidoAuthInfoByUserName(userName, companyCode); }
    public boolean insertFidoAuthInfo(String userName, String keyId, String keyHandle, String companyCode, String certificate, int authType) {
        return query.insertUserInfo(userName, keyId, keyHandle, companyCode, certificate, authType);
    }
    public int getUserVerification(String userName, String companyCode) { return query.getUserVerification(userName, companyCode); }
    public String getUserCertificate(String userName, String companyCode) { return query.getUserCertificate(userName, companyCode); }
    public boolean deleteFidoAuthInfoByUserName(String userName, String companyCode) { return query.deleteFidoAuthInfoByUserName(userName, companyCode); }
    public boolean deleteFidoAuthInfoByUserName(String userName) { return query.deleteFidoAuthInfoByUserName(userName); }
    public boolean deleteFidoAuthInfoAllData() { return query.deleteFidoAuthInfoAllData(); }

    public String getFingerprintPureErrorCount() { return query.getFingerprintPureErrorCount(); }
    public String getFingerprintCertErrorCount() { return query.getFingerprintCertErrorCount(); }
    public boolean initFingerprintPureErrorCount(String userName, String count) { return query.insertFingerprintPureErrorCount(userName, count); }
    public boolean initFingerprintCertErrorCount(String userName, String count) { return query.insertFingerprintCertErrorCount(userName, count); }
    public boolean updateFingerprintPureErrorCount(String userName, String count) { return query.updateFingerprintPureErrorCount(userName, count); }
    public boolean updateFingerprintCertErrorCount(String userName, String count) { return query.updateFingerprintCertErrorCount(userName, count); }
    public boolean deleteFingerprintErrorCount(String userName) { return query.deleteFingerprintErrorCount(userName); }

    public String getPasscodePureErrorCount() { return query.getPasscodePureErrorCount(); }
    public String getPasscodeCertErrorCount() { return query.getPasscodeCertErrorCount(); }
    public boolean initPasscodePureErrorCount(String userName, String count) { return query.insertPasscodePureErrorCount(userName, count); }
    public boolean initPasscodeCertErrorCount(String userName, String count) { return query.insertPasscodeCertErrorCount(userName, count); }
    public boolean updatePasscodePureErrorCount(String userName, String count) { return query.updatePasscodePureErrorCount(userName, count); }
    public boolean updatePasscodeCertErrorCount(String userName, String count) { return query.updatePasscodeCertErrorCount(userName, count); }
    public boolean deletePasscodeErrorCount(String userName) { return query.deletePasscodeErrorCount(userName); }

    public String getPatternPureErrorCount() { return query.getPatternPureErrorCount(); }
    public String getPatternCertErrorCount() { return query.getPatternCertErrorCount(); }
    public boolean initPatternPureErrorCount(String userName, String count) { return query.insertPatternPureErrorCount(userName, count); }
    public boolean initPatternCertErrorCount(String userName, String count) { return query.insertPatternCertErrorCount(userName, count); }
    public boolean updatePatternPureErrorCount(String userName, String count) { return query.updatePatternPureErrorCount(userName, count); }
    public boolean updatePatternCertErrorCount(String userName, String count) { return query.updatePatternCertErrorCount(userName, count); }
    public boolean deletePatternErrorCount(String userName) { return query.deletePatternErrorCount(userName); }

    public String getVoicePureErrorCount() { return query.getVoicePureErrorCount(); }
    public String getVoiceCertErrorCount() { return query.getVoiceCertErrorCount(); }
    public boolean initVoicePureErrorCount(String userName, String count) { return query.insertVoicePureErrorCount(userName, count); }
    public boolean initVoiceCertErrorCount(String userName, String count) { return query.insertVoiceCertErrorCount(userName, count); }
    public boolean updateVoicePureErrorCount(String userName, String count) { return query.updateVoicePureErrorCount(userName, count); }
    public boolean updateVoiceCertErrorCount(String userName, String count) { return query.updateVoiceCertErrorCount(userName, count); }
    public boolean deleteVoiceErrorCount(String userName) { return query.deleteVoiceErrorCount(userName); }
}
