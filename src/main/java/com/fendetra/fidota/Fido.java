/*
 * Serves as the app-facing entry point for FIDO registration, authentication, transaction
 * confirmation and deregistration, with each public method forwarding to a private helper that
 * does the work. Initialization through initFidoLib or initFidoApp verifies a license, keeps its
 * result map, and derives companyCodeHash, which scopes database reads and certificate lookups.
 * getConfInfo then reads CCFido.conf and CCFido.dat from assets into ccFido, and it needs the
 * stored context and license result to do so. Request builders and certificate lookups create a
 * fresh OperationHelper from ccFido's CODE and AAID, while the parse and deregistration methods
 * reuse whichever helper was created last, so a builder must run before them. Results come back as
 * FidoResult objects or as Message objects posted to caller handlers.
 */
package com.fendetra.fidota;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.fendetra.android.core.Cert;
import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.common.InterfaceAct;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.db.FidoAuthInfo;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.FidoProtocol;
import com.fendetra.fidota.model.uafrequest.RequestResultMsg;
import com.fendetra.fidota.model.uafresponse.CertInfo;
import com.fendetra.fidota.operation.OperationHelper;
import com.fendetra.fidota.util.LicenseCheck;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in fields of the shared object returned by getInstance(), so a helper, config or
 * hash left by one call is what the next call works with; the public constructor can still make
 * separate objects with their own fields.
 */
public class Fido
{
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static Fido instance = null;

    private final String logTag = this.getClass().getSimpleName();

    /**
     * Set by initFido, initFidoLib, initFidoApp and the deprecated getInstance(Activity); assets,
     * the database, package info and each OperationHelper are reached through it, so it must be
     * set before any of those paths run.
     */
    private Context context;

    /**
     * Replaced with a new helper by every request builder and certificate lookup; the response
     * builders create one only when it is null, and the parse and deregistration methods use it as
     * it is.
     */
    private OperationHelper operationHelper;
    /**
     * Config loaded by loadConfInfo: its AAID comes from CCFido.conf and its CODE from the license
     * CompanyCode. The by-name builders treat a non-null getFidoResult() on it as a recorded load
     * failure.
     */
    private CCFido ccFido;
    /**
     * Map returned by LicenseCheck.verifyLicense; initWithLicense reads its Result and CompanyCode
     * keys and loadConfInfo reads CompanyCode again, so it must be filled before getConfInfo can
     * succeed.
     */
    private Map licenseResult;
    /**
     * Holds the last tcDisplayPNGCharacteristics given to an authentication request; non-empty
     * text switches that request to transaction confirmation.
     */
    private String transactionContent;

    /**
     * Only stored and returned through setUseECDHSeed and isUseECDHSeed in this class.
     */
    private boolean useECDHSeed;

    /**
     * Created on the first authentication request and then reused to read the stored
     * userVerification value and the fingerprint-changed flag for a user.
     */
    private FidoUtil fidoUtil;

    /**
     * URL-safe Base64 text of the company code hash, set only after a successful license check in
     * initWithLicense and null before that; passed to database reads, certificate lookups,
     * registration response parsing and deregistration.
     */
    private String companyCodeHash;

    /**
     * Compared with Constants.getLibraryType() to choose the LT or AT error code when biometric
     * data has changed; initLibrary stores this same value, 100, as the library type.
     */
    private final int ltLibraryType = 100;
    private final int atLibraryType = 200;

    public Fido()
    {

    }

    /**
     * Instance method that returns the shared singleton rather than the object it is called on,
     * and overwrites the singleton's context with the given activity.
     */
    @Deprecated
    public Fido getInstance(Activity activity)
    {
        if(instance == null)
        {
            synchronized (Fido.class)
            {
                instance = new Fido();
            }
        }

        instance.context = activity;

        return instance;
    }

    /**
     * A newly created instance has no context, license or config, so one of the init methods must
     * be called before the request or response builders.
     */
    public static Fido getInstance()
    {
        if(instance == null)
        {
            synchronized (Fido.class)
            {
                instance = new Fido();
            }
        }

        return instance;
    }

    public static String getFidoVersion()
    {
        return "1.4.3";
    }

    /*!
    @brief FIDO 라이브러리에서 사용할 context를 설정
    \param context Activity의 context를 삽입합니다. (this) <br>
    */
    public void initFido(Context context)
    {
        // Sets only the context; no license is checked, so getConfInfo still reports
        // LICENSE_CHECK_FAILED until initFidoLib or initFidoApp has run.
        setContext(context);
    }

    /*!
    @brief FIDO 라이브러리에서 사용할 context와 로그 출력 여부를 설정
    \param context Activity의 context를 삽입합니다. (this) <br>
    \param enableLog 로그 출력 여부를 설정합니다. <br>
    `true : 로그 출력 가능`
    `false : 로그 출력 불가능`
    */
    public void initFido(Context context, Boolean enableLog)
    {
        // Also stores the context, so it can be used in place of initFido(Context).
        initLogging(context, enableLog);
    }

    /*!
    @brief FIDO 라이브러리를 사용하기 위해 필요한 라이선스 확인 작업을 진행
    @result FidoResult
    @discussion
    LibraryID를 사용하여 라이선스를 확인합니다.

    \param context Activity의 context를 삽입합니다. (this) <br>
    \param appId 앱을 구분할 수 있는 고유값 입니다. <br>
    */
    public FidoResult initFidoLib(Context context, String appId, InterfaceAct handlerAct)
    {
        // Checks the license with the library ID alone and marks the library type as 100.
        return initLibrary(context, appId, handlerAct);
    }

    /*!
    @brief FIDO 라이브러리를 사용하기 위해 필요한 라이선스 확인 작업을 진행
    @result FidoResult
    @discussion
    AppID, AppKey를 사용하여 라이선스를 확인합니다.

    \param context Fido 라이브러리가 호출되는 activity에 대한 context를 삽입합니다. <br>
    \param appID 앱을 구분할 수 있는 고유값 입니다. <br>
    \param appKey 라이선스 확인에 사용되는 키값 입니다.<br>
    \param resolverURL 라이선스 확인에 사용되는 주소 입니다. <br>
    \param licCheckMode 라이센스 체크 모드 입니다.<br>
    */
    public FidoResult initFidoApp(Context context, String appId, String appKey, String resolverURL, int licCheckMode, InterfaceAct handlerAct)
    {
        // appKey and resolverURL travel on in the anth and acceeskey positions of initApp, and the
        // library type is set to 200.
        return initApp(context, appId, appKey, resolverURL, licCheckMode, handlerAct);
    }

    /*!
    @brief  회원 등록에 필요한 요청 메시지를 생성
    @result FidoResult
    @discussion
    FIDO 회원 등록을 시도하기 위한 요청 메시지를 생성 한다.<br>
    \param fidoProtocol FIDO 서버와 통신하는 과정에서 사용할 정보입니다. <br>
    \param tc 요청 메시지 생성에 사용될 텍스트 메시지 입니다. <br>
    \param type 등록 요청 메시지의 유형을 지정합니다. <br>
    */
    public FidoResult generateRequestMessageForRegistration(FidoProtocol fidoProtocol, String tc, Constants.OperationType type)
    {
        return createRegistrationRequest(fidoProtocol, tc, type);
    }

    /// 사용자 이름을 지정하여 회원 등록 위해 필요한 요청 정보를 생성하는 메소드
    public FidoResult generateRequestMessageForRegistration(String userName, String tc, Constants.OperationType type)
    {
        // Unlike the overload above, this one loads the config itself when it is missing or
        // failed, and uses the given user name instead of the shared one.
        return createRegistrationRequestByName(userName, tc, type);
    }

    /*!
    @brief  회원 해지시 요청 메시지를 생성
    @discussion
    현재 사용자 계정 정보를 사용하여 요청 메시지를 생성 한다.
    \@return FidoResult
    */
    public FidoResult generateRequestMessageForDeRegistration() { return createDeRegistrationRequest(); }

    /// 현재 사용자 계정 정보로 회원 해지시 요청 정보를 생성
    public FidoResult generateRequestMessageForDeRegistration(FidoProtocol fidoProtocol)
    {
        return createDeRegistrationRequestForProtocol(fidoProtocol);
    }

    /// 사용자 이름을 지정하여 회원 해지시 요청 정보를 생성
    public FidoResult generateRequestMessageForDeRegistration(String userName)
    {
        // Loads the config on demand like the other by-name builders.
        return createDeRegistrationRequestByName(userName);
    }

    /*!
    @brief  로컬 인증을 위한 요청 메시지 생성
    @discussion
    FIDO 로컬 인증을 시도하기 위한 요청 메시지를 생성 한다.<br>

    \param fidoProtocol FIDO 서버와 통신하는 과정에서 사용할 정보입니다. <br>
    \param tc 요청 메시지 생성에 사용될 텍스트 메시지 입니다.<br>
    \param tcDisplayPNGCharacteristics 값이 있으면 트랜잭션 확인 요청 메시지를 생성합니다.<br>
    \@return FidoResult
    */
    public FidoResult generateRequestMessageForAuthentication(FidoProtocol fidoProtocol, String tc, String tcDisplayPNGCharacteristics) { return createAuthenticationRequest(fidoProtocol, tc, tcDisplayPNGCharacteristics); }

    /// 사용자 이름을 지정하여 로컬 인증을 위한 요청 메시지를 생성
    public FidoResult generateRequestMessageForAuthentication(String userName, String tc, String tcDisplayPNGCharacteristics) { return createAuthenticationRequestByName(userName, tc, tcDisplayPNGCharacteristics); }

    /// 로컬 인증 응답 메시지를 생성
    public FidoResult generateResponseMessageForAuthentication() { return createAuthenticationResponse(); }

    /// 인증서 인증 응답 메시지를 생성
    public FidoResult generateResponseMessageForAuthenticationCert() { return createAuthenticationCertResponse(); }

    /// 회원 등록 응답 메시지를 생성
    public FidoResult generateResponseMessageForRegistration() { return createRegistrationResponse(); }

    /// 인증서 등록 응답 메시지를 생성
    public FidoResult generateResponseMessageForRegistrationCert() { return createRegistrationCertResponse(); }

    /// FIDO 서버의 응답 결과 메시지를 파싱하여 결과를 핸들러로 전송
    public void responseMessageResultParsing(String resultMsg, Constants.OperationType operationType, Handler responseHandler)
    {
        // The parser posts at most one Message to responseHandler, and only for registration,
        // authentication or transaction confirmation types.
        parseResponseMessage(resultMsg, operationType, responseHandler);
    }

    /// RP서버로 부터 전달받은 요청 메시지를 파싱하는 메소드
    public void requestMessageResultParsing(String resultMsg, Constants.OperationType operationType, Handler resultRegHandler, Handler transactionConfirmationContentHandler)
    {
        // Transaction-content parsing goes to the second handler; every other handled type goes to
        // resultRegHandler.
        parseRequestMessage(resultMsg, operationType, resultRegHandler, transactionConfirmationContentHandler);
    }

    /// 결과 메시지의 정책에서 현재 AAID에 해당하는 userVerification 값을 리스트로 리턴
    public List<Integer> getListByCompareLicenseWithResponse(String resultMsg) { return getListFromResultMsg(resultMsg); }

    /// userVerification 값을 비트별로 분리하여 리스트로 리턴
    public List<Integer> getBioTypeList(String bioType) { return parseBioTypes(bioType); }

    /// Config 파일을 로딩하여 CCFido 정보를 리턴
    public CCFido getConfInfo()  {
        return loadConfInfo();
    }

    /// CertToolkitMgr의 라이선스 정보를 리턴
    public String getLicenseInfo() {
        return fetchLicenseInfo();
    }

    /// 현재 사용자 이름으로 저장된 인증 정보를 DB에서 읽어옴
    public FidoAuthInfo getUserInfo() {
        return loadFidoAuthInfo();
    }

    /// DB에 저장된 사용자의 userVerification 값을 리턴
    public int getUserVerification(String userName) {
        // Reads by the given name, scoped by companyCodeHash.
        return fetchUserVerification(userName);
    }

    /// 사용자의 인증서 목록을 리턴
    public List<Cert> getUserCertificateList(String userName) {
        return fetchUserCertificates(userName);
    }

    /// 특정 인증서에 대한 정보를 리턴
    public CertInfo getCertificateInfo(String thumbPrint) {
        return getUserCertificateInfo(thumbPrint);
    }

    /// 라이선스의 Company Code를 SHA-256 해시하여 Base64로 인코딩한 값을 리턴
    public String getCompanyCode()
    {
        // Returns null until initWithLicense has hashed a company code.
        return getCompanyCodeHash();
    }

    /// 회원 해지를 실행하고 결과를 핸들러로 전송
    public void deRegistrationExecute(String deRegUri, Handler drCallbackHandler)
    {
        // Uses the helper left by an earlier builder call.
        executeDeRegistration(deRegUri, drCallbackHandler);
    }

    /// 현재 사용자 이름의 인증 정보를 DB에서 삭제
    public boolean deleteRegUserName() { return deleteFidoAuthInfo(); }

    /// 현재 가지고 있는 ECDHSeed 사용 유무 확인 함수
    public boolean isUseECDHSeed() { return useECDHSeed; }

    /// 현재 가지고 있는 ECDHSeed 사용 유무 변경 함수
    public void setUseECDHSeed(boolean ecdhSeedUse) { this.useECDHSeed = ecdhSeedUse; }

    /// 앱의 버전 이름을 리턴
    public String getVersion() {
        return getAppVersionName();
    }

    /// 현재 사용자 이름의 인증 정보를 DB에서 삭제하는 함수
    private boolean deleteFidoAuthInfo()
    {
        // Deletes by the Constants user name alone, without the company code hash that the read
        // paths also pass.
        DBHelper dbHelper = new DBHelper(context);
        boolean results = dbHelper.deleteFidoAuthInfoByUserName(Constants.getUserName());
        // The database helper is closed before the delete outcome is returned.
        dbHelper.close();

        return results;
    }

    /// 현재 사용자 이름으로 회원 해지 요청 메시지를 생성하는 메소드
    private FidoResult createDeRegistrationRequest()
    {
        // Starts as success; each failed check below overwrites code and message in place, so a
        // request map is added only when ccFido has both a non-empty CODE and a non-empty AAID.
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        // This path never loads the config, so getConfInfo or a by-name builder must have filled
        // ccFido first.
        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        if(ccFido != null && ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                // The new helper replaces the shared field, so later parse and deregistration
                // calls use this one.
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                Map requestParam = operationHelper.generateRequestMessageForDeRegistration(Constants.OperationType.REQ_DEREGISTRATION, Constants.getUserName());
                // The request map is stored under DEREG_REQUEST_MSG in resultSparse for the caller
                // to read back.
                result.resultSparse.append(FidoResult.FidoResultKey.DEREG_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    /// 사용자 인증서 정보 리턴하는 함수
    private CertInfo getUserCertificateInfo(String thumbPrint)
    {
        // Returns null when no config is held or when CODE or AAID is empty; otherwise it returns
        // what a fresh helper finds for the thumbprint within companyCodeHash.
        if(ccFido == null)
            return null;

        CertInfo result = null;

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                // Replaces the shared helper as a side effect of the lookup.
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                result = operationHelper.getUserCertificate(thumbPrint, companyCodeHash);
            }
        }

        return result;
    }

    /// 로컬 인증 응답 메시지를 생성하는 메소드
    private FidoResult createAuthenticationResponse()
    {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        try {
            // Reuses the helper left by the request builder when one exists, normally the one that
            // built the matching request; only without one does it obtain a config and make a new
            // helper.
            if(operationHelper == null)
            {
                // Only a null config triggers a load here; a held config with a recorded load
                // error is not reloaded, unlike in the by-name request builders.
                if(ccFido == null)
                    ccFido = getConfInfo();

                // AAID and CODE are checked for null only, not for empty text as the request
                // builders do.
                if(ccFido != null && ccFido.getAAID() != null && ccFido.getCODE() != null)
                {
                    operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                    result = operationHelper.generateResponseMessageForAuthentication();
                }
                else
                    result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value(), "FAILED TO FIDO AUTHENTICATION");
            }
            else
                result = operationHelper.generateResponseMessageForAuthentication();
        }
        catch (NoSuchAlgorithmException e)
        {
            // NoSuchAlgorithmException from the helper becomes the authentication failure code;
            // other exceptions are not caught here.
            ZLog.exception(null, logTag, e.toString());
            result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value(), "FAILED TO FIDO AUTHENTICATION");
        }

        return result;
    }

    /// 인증서 인증 응답 메시지를 생성하는 메소드
    private FidoResult createAuthenticationCertResponse()
    {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        try {
            // Same flow as createAuthenticationResponse, but the helper's certificate variant
            // builds the message.
            if(operationHelper == null)
            {
                if(ccFido == null)
                    ccFido = getConfInfo();

                if(ccFido != null && ccFido.getAAID() != null && ccFido.getCODE() != null)
                {
                    operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                    result = operationHelper.generateResponseMessageForAuthenticationCert();
                }
                else
                    result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value(), "FAILED TO FIDO AUTHENTICATION");
            }
            else
                result = operationHelper.generateResponseMessageForAuthenticationCert();
        }
        catch (NoSuchAlgorithmException e)
        {
            ZLog.exception(null, logTag, e.toString());
            result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value(), "FAILED TO FIDO AUTHENTICATION");
        }

        return result;
    }

    /// 회원 등록 응답 메시지를 생성하는 메소드
    private FidoResult createRegistrationResponse()
    {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        try {
            // Same flow as the authentication response, with the registration failure code on
            // every failure path.
            if(operationHelper == null)
            {
                if(ccFido == null)
                    ccFido = getConfInfo();

                if(ccFido != null && ccFido.getAAID() != null && ccFido.getCODE() != null)
                {
                    operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                    result = operationHelper.generateResponseMessageForRegistration();
                }
                else
                    result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_REGISTRATION_ERROR.value(), "FAILED TO FIDO REGISTRATION");
            }
            else
                result = operationHelper.generateResponseMessageForRegistration();
        } catch (NoSuchAlgorithmException e) {
            ZLog.exception(null, logTag, e.toString());
            result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_REGISTRATION_ERROR.value(), "FAILED TO FIDO REGISTRATION");
        }

        return result;
    }

    /// 인증서 등록 응답 메시지를 생성하는 메소드
    private FidoResult createRegistrationCertResponse()
    {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        try {
            // Same flow as createRegistrationResponse, but the helper's certificate variant builds
            // the message.
            if(operationHelper == null)
            {
                if(ccFido == null)
                    ccFido = getConfInfo();

                if(ccFido != null && ccFido.getAAID() != null && ccFido.getCODE() != null)
                {
                    operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                    result = operationHelper.generateResponseMessageForRegistrationCert();
                }
                else
                    result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_REGISTRATION_ERROR.value(), "FAILED TO FIDO REGISTRATION");
            }
            else
                result = operationHelper.generateResponseMessageForRegistrationCert();
        } catch (NoSuchAlgorithmException e) {
            ZLog.exception(null, logTag, e.toString());
            result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_REGISTRATION_ERROR.value(), "FAILED TO FIDO REGISTRATION");
        }

        return result;
    }

    // Company Code의 SHA-256 해시 값을 리턴
    private String getCompanyCodeHash()
    {
        // An empty hash is reported as null, so callers see a single value for not yet
        // initialized.
        if(companyCodeHash != null && !companyCodeHash.isEmpty())
            return companyCodeHash;

        return null;
    }

    /// assets의 CCFido.conf, CCFido.dat 파일을 읽어 설정 정보를 로드
    private CCFido loadConfInfo() {
        // Starts from CCFido.getInstance() so early failures have an object to record their
        // FidoResult on; every failure path returns that object instead of null.
        ccFido = CCFido.getInstance();

        AssetManager am;
        InputStream inputStream = null;

        try {
            // Prerequisites are checked in the order context, license result, company code, so the
            // first one missing decides the error code, and none of these checks opens a file.
            if(context == null)
            {
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.CONTEXT_IS_NULL.value(), "CONTEXT IS NULL"));
                return ccFido;
            }

            // licenseResult is filled by initWithLicense; without an init call this returns
            // LICENSE_CHECK_FAILED.
            if(licenseResult == null)
            {
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.LICENSE_CHECK_FAILED.value(), "LICENSE CHECK FAILED"));
                return ccFido;
            }

            String company_code = (String) licenseResult.get("CompanyCode");
            if(company_code == null || company_code.isEmpty())
            {
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.COMPANY_CODE_IS_EMPTY.value(), "COMPANY CODE IS EMPTY"));
                return ccFido;
            }

            am = context.getAssets();
            // AssetManager.open throws IOException for a missing asset, which the catch below
            // turns into UNKNOWN_ERROR; the null check covers only a null stream.
            inputStream = am.open("CCFido.conf");

            if (inputStream == null) {
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.CONF_FILE_OPEN_FAILED.value(), "CONF FILE OPEN FAILED"));
                return ccFido;
            }

            // An asset that reports no available bytes is treated as an empty config.
            if(inputStream.available() <= 0)
            {
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.CONF_FILE_IS_EMPTY.value(), "CONF FILE IS EMPTY"));
                return ccFido;
            }

            // readStreamToString closes this first stream itself, before inputStream is reassigned
            // to the data file below.
            String read = readStreamToString(inputStream);

            if (read != null && !read.isEmpty()) {
                if(!read.isEmpty())
                {
                    // disableHtmlEscaping and serializeNulls are Gson serialization options;
                    // fromJson below only maps the config JSON fields onto a CCFido.
                    GsonBuilder builder = new GsonBuilder();
                    builder.disableHtmlEscaping();
                    builder.serializeNulls();
                    Gson gson = builder.create();

                    // The parsed object replaces the fallback instance, so every error recorded
                    // from here on is set on the parsed object.
                    ccFido =  gson.fromJson(read, CCFido.class);

                    // Gson can return null, for example for whitespace-only text; the fallback
                    // instance is fetched again to carry the parse error.
                    if (ccFido == null) {
                        ccFido = CCFido.getInstance();
                        ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.CONF_FILE_JSON_PARSE_FAILED.value(), "CONF FILE JSON PARSE FAILED"));
                        return ccFido;
                    }

                    // AAID must come from CCFido.conf, while CODE is not read from the file but
                    // set from the license below.
                    if(ccFido.getAAID() == null || ccFido.getAAID().isEmpty())
                    {
                        ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.AAID_IS_EMPTY.value(), "AAID IS EMPTY"));
                        return ccFido;
                    }

                    // CCFido.dat is opened in ACCESS_BUFFER mode and its whole content is read in
                    // one call sized by available().
                    inputStream = am.open("CCFido.dat", AssetManager.ACCESS_BUFFER);

                    if(inputStream == null)
                    {
                        ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.DAT_FILE_OPEN_FAILED.value(), "DAT FILE OPEN FAILED"));
                        return ccFido;
                    }

                    if(inputStream.available() <= 0)
                    {
                        ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.DAT_FILE_IS_EMPTY.value(), "DAT FILE IS EMPTY"));
                        return ccFido;
                    }

                    // For a 128-byte asset, available() gives 128, a 128-byte buffer is allocated
                    // and read, and it becomes the config's confInfo.
                    int size = inputStream.available();

                    if (size > 0) {
                        byte[] confInfo = new byte[size];
                        inputStream.read(confInfo);
                        ccFido.setConfInfo(confInfo);
                    }

                    // CODE is the raw company code from the license, not the hash kept in
                    // companyCodeHash.
                    ccFido.setCODE(company_code);

                    // The maximum authentication error count is fixed at 5 for every loaded
                    // config.
                    ccFido.setMaxAuthErrorCount(5);

                    // Registers the parsed object as CCFido's shared instance on this success path
                    // only; failure paths do not register it.
                    CCFido.setUniqueInstance(ccFido);
                }
            }
            else
            {
                // Reached when readStreamToString returned null, which it does for a stream with
                // no lines or after a read error it logged.
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.CONF_FILE_IS_EMPTY.value(), "CONF FILE IS EMPTY"));
                return ccFido;
            }
        } catch (IOException e) {
            // IOException and any other exception both end as UNKNOWN_ERROR with the exception
            // text in the message, recorded on whichever object ccFido holds at that moment.
            ZLog.exception(null, logTag, e.toString());
            ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value(), "UNKNOWN ERROR(" + e.toString() + ")"));
        } catch (Exception e) {
            ZLog.exception(null, logTag, e.toString());
            ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value(), "UNKNOWN ERROR(" + e.toString() + ")"));
        }
        finally
        {
            // Closes the last opened stream; a close failure sets UNKNOWN_ERROR even when loading
            // had otherwise succeeded.
            try {
                if(inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                ZLog.exception(null, logTag, e.toString());
                ccFido.setFidoResult(new FidoResult(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value(), "UNKNOWN ERROR(" + e.toString() + ")"));
            }
        }

        return ccFido;
    }

    /// 라이선스 정보를 리턴하는 함수
    private String fetchLicenseInfo() {
        try {
            // InitializeException from CertToolkitMgr is logged and becomes a null return.
            return CertToolkitMgr.getLicenseInfo();
        } catch (InitializeException e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return null;
    }

    /// DB에서 현재 사용자의 인증 정보를 읽어오는 메소드
    private FidoAuthInfo loadFidoAuthInfo() {
        DBHelper dbHelper = new DBHelper(context);
        // Looks up by the shared Constants user name and companyCodeHash; before initialization
        // the hash passed is null.
        FidoAuthInfo fidoAuthInfo = dbHelper.getFidoAuthInfoByUserName(Constants.getUserName(), companyCodeHash);
        dbHelper.close();

        return fidoAuthInfo;
    }

    /// 사용자 인증서 정보 리턴하는 함수
    private List fetchUserCertificates(String userName)
    {
        // Returns null when no config is held or when CODE or AAID is empty.
        if(ccFido == null)
            return null;

        List userCertificateList = null;

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                // Replaces the shared helper, so parse calls after a certificate lookup use this
                // helper.
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                userCertificateList = operationHelper.getUserCertificateList(userName, companyCodeHash);
            }
        }

        return userCertificateList;
    }

    /**
     * Reads the stored userVerification for the given name, not the Constants user name, scoped by
     * companyCodeHash.
     */
    private int fetchUserVerification(String userName) {
        DBHelper dbHelper = new DBHelper(context);
        int userVerification = dbHelper.getUserVerification(userName, companyCodeHash);
        dbHelper.close();

        return userVerification;
    }

    /// 앱의 버전 이름을 리턴하는 함수
    private String getAppVersionName() {
        try {
            // Uses the host app's package name from the context, so this is the app's versionName,
            // not the library version from getFidoVersion; null when the package is not found.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.exception(null, logTag, e.toString());
            return null;
        }
    }

    /// 회원 등록을 위해 필요한 요청 정보를 생성하는 메소드
    private FidoResult createRegistrationRequest(FidoProtocol fidoProtocol, String tc, Constants.OperationType operationType)
    {
        // Needs ccFido loaded beforehand and takes the user name from Constants; the request map
        // is stored under REG_REQUEST_MSG.
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                // operationType is passed through as given, so the caller chooses the registration
                // request variant.
                Map requestParam = operationHelper.generateRequestMessageForRegistration(operationType, Constants.getUserName(), tc);
                result.resultSparse.append(FidoResult.FidoResultKey.REG_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    /// 단말기에 인증을 요청하기 위한 요청 메시지를 생성하는 메소드
    private FidoResult createAuthenticationRequest(FidoProtocol fidoProtocol, String tc, String tcDisplayPNGCharacteristics)
    {
        // Created once per Fido object and reused for the biometric-change check below.
        if(fidoUtil == null)
            fidoUtil = new FidoUtil(context);

        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        // Stored before any check, so even a call that fails replaces the previous transaction
        // content.
        transactionContent = tcDisplayPNGCharacteristics;

        // A user name is built from the protocol only when none is set globally; an existing name
        // is kept even if fidoProtocol describes another user.
        if(Constants.getUserName() == null) {
            String userName = buildUserName(fidoProtocol);

            // Only a non-empty built name is stored in Constants.
            if(userName.length() > 0)
            {
                Constants.setUserName(userName);
            }
        }

        // 요청할 시 지문 변경된 상태인지 확인
        if(fidoUtil != null && fidoUtil.getUserVerification(Constants.getUserName()) == 2 && fidoUtil.getCheckFingerprintChanged(Constants.getUserName()))
        {
            // Reached only when the stored userVerification is exactly 2 and the
            // fingerprint-changed flag is set; this check runs before the config check, so it is
            // reported even with no config loaded. Library type 100 from initLibrary gives the LT
            // code, any other type the AT code.
            if(Constants.getLibraryType() == ltLibraryType) {
                result.setErrCode(FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED.value());
                result.setErrMessage("BIO INFO HAS BEEN CHANGED");
            }
            else {
                result.setErrCode(FidoErrorDefine.ErrorCode.AT_BIO_INFO_HAS_BEEN_CHANGED.value());
                result.setErrMessage("BIO INFO HAS BEEN CHANGED");
            }
            return result;
        }

        // This path never loads the config; ccFido must already be held.
        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                // Replaces the shared helper, which the response builder and parsers then reuse.
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                Map requestParam;
                // Non-empty tcDisplayPNGCharacteristics selects a transaction-confirmation request
                // carrying that content; null or empty selects plain authentication. Both land
                // under AUTH_REQUEST_MSG.
                if(transactionContent != null && !transactionContent.isEmpty())
                {
                    Constants.OperationType operationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
                    requestParam = operationHelper.generateRequestMessageForTransactionConfirmation(operationType, Constants.getUserName(), tc, transactionContent);
                }
                else
                {
                    Constants.OperationType operationType = Constants.OperationType.REQ_AUTHENTICATION;
                    requestParam = operationHelper.generateRequestMessageForAuthentication(operationType, Constants.getUserName(), tc);
                }
                result.resultSparse.append(FidoResult.FidoResultKey.AUTH_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    // 사용자 이름은 "아이디_*서비스명" 형식이며 서비스 타입이 1이면 "_*KF"를 덧붙임
    private String buildUserName(FidoProtocol fidoProtocol) {
        // For id user01, serviceName bank and serviceType 1 the result is user01_*bank_*KF; with
        // any other serviceType it is user01_*bank.
        StringBuilder builder = new StringBuilder();

        builder.append(fidoProtocol.getId());
        builder.append("_*");
        builder.append(fidoProtocol.getServiceName());

        if(fidoProtocol.getServiceType() == 1) {
            builder.append("_*KF");
        }

        return builder.toString();
    }

    /**
     * Builds a deregistration request for an explicit user name, obtaining the config itself when
     * needed.
     */
    private FidoResult createDeRegistrationRequestByName(String userName)
    {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        // Reloads when no config is held or the held one recorded a failure, so a call made after
        // a late initFidoLib or initFidoApp can still succeed.
        if(ccFido == null || ccFido.getFidoResult() != null)
        {
            ccFido = getConfInfo();
        }

        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        // A failure recorded by loadConfInfo is copied into the result, so the caller sees the
        // specific load error instead of BAD CCFIDO PROTOCOL.
        if(ccFido.getFidoResult() != null)
        {
            result.setErrCode(ccFido.getFidoResult().getErrCode());
            result.setErrMessage(ccFido.getFidoResult().getErrMessage());
            return result;
        }

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                // The given name is used, not the Constants user name.
                Map requestParam = operationHelper.generateRequestMessageForDeRegistration(Constants.OperationType.REQ_DEREGISTRATION, userName);
                result.resultSparse.append(FidoResult.FidoResultKey.DEREG_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    /// 현재 사용자 이름으로 회원 해지를 위한 요청 메시지를 생성하는 메소드
    private FidoResult createDeRegistrationRequestForProtocol(FidoProtocol fidoProtocol)
    {
        // Same checks as createDeRegistrationRequest; the user name comes from Constants.
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                Map requestParam = operationHelper.generateRequestMessageForDeRegistration(Constants.OperationType.REQ_DEREGISTRATION, Constants.getUserName());
                result.resultSparse.append(FidoResult.FidoResultKey.DEREG_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    /// 회원 등록을 위해 필요한 요청 정보를 생성하는 메소드
    private FidoResult createRegistrationRequestByName(String userName, String tc, Constants.OperationType operationType)
    {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        // Same reload rule as the deregistration-by-name builder; operationType and userName go
        // straight to the helper.
        if(ccFido == null || ccFido.getFidoResult() != null)
        {
            ccFido = getConfInfo();
        }

        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        // The recorded load error code and message are returned as they are.
        if(ccFido.getFidoResult() != null)
        {
            result.setErrCode(ccFido.getFidoResult().getErrCode());
            result.setErrMessage(ccFido.getFidoResult().getErrMessage());
            return result;
        }

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                Map requestParam = operationHelper.generateRequestMessageForRegistration(operationType, userName, tc);
                result.resultSparse.append(FidoResult.FidoResultKey.REG_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    /**
     * Builds an authentication request for an explicit user name; it neither reads nor sets the
     * Constants user name.
     */
    private FidoResult createAuthenticationRequestByName(String userName, String tc, String tcDisplayPNGCharacteristics)
    {
        if(fidoUtil == null)
            fidoUtil = new FidoUtil(context);

        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        transactionContent = tcDisplayPNGCharacteristics;

        // A null userName skips the biometric-change check instead of failing; otherwise the check
        // uses the given name.
        if(fidoUtil != null && userName != null && fidoUtil.getUserVerification(userName) == 2 && fidoUtil.getCheckFingerprintChanged(userName))
        {
            if(Constants.getLibraryType() == ltLibraryType)
                result.setErrCode(FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED.value());
            else
                result.setErrCode(FidoErrorDefine.ErrorCode.AT_BIO_INFO_HAS_BEEN_CHANGED.value());

            result.setErrMessage("BIO INFO HAS BEEN CHANGED");
            return result;
        }

        // The config reload comes after the change check, so a changed enrolment is reported
        // without reading assets.
        if(ccFido == null || ccFido.getFidoResult() != null)
        {
            ccFido = getConfInfo();
        }
        if(ccFido == null)
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
            return result;
        }

        // The recorded load error code and message are returned as they are.
        if(ccFido.getFidoResult() != null)
        {
            result.setErrCode(ccFido.getFidoResult().getErrCode());
            result.setErrMessage(ccFido.getFidoResult().getErrMessage());
            return result;
        }

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                operationHelper = new OperationHelper(context, ccFido.getCODE(), ccFido.getAAID());

                Map requestParam;
                // Same switch as createAuthenticationRequest: non-empty content selects
                // transaction confirmation, otherwise plain authentication.
                if(transactionContent != null && !transactionContent.isEmpty())
                {
                    Constants.OperationType operationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
                    requestParam = operationHelper.generateRequestMessageForTransactionConfirmation(operationType, userName, tc, transactionContent);
                }
                else
                {
                    Constants.OperationType operationType = Constants.OperationType.REQ_AUTHENTICATION;
                    requestParam = operationHelper.generateRequestMessageForAuthentication(operationType, userName, tc);
                }
                result.resultSparse.append(FidoResult.FidoResultKey.AUTH_REQUEST_MSG.value(), requestParam);
            }
            else
            {
                result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
                result.setErrMessage("BAD CCFIDO PROTOCOL");
            }
        }
        else
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
            result.setErrMessage("BAD CCFIDO PROTOCOL");
        }

        return result;
    }

    /// FIDO 서버의 응답 결과 메시지를 파싱하여 결과를 핸들러로 전송하는 메소드
    private void parseResponseMessage(String resultMsg, Constants.OperationType operationType, Handler responseHandler)
    {
        // One Message is built up front but sent only for the three listed types; any other
        // operation type returns without posting anything.
        Message msg = new Message();

        switch (operationType)
        {
            case REQ_REGISTRATION:
            {
                // Only registration parsing is given the context and companyCodeHash.
                msg.obj = operationHelper.responseMessageResultParsingForRegistration(context, resultMsg, companyCodeHash, operationType);
                responseHandler.sendMessage(msg);
                break;
            }
            case REQ_AUTHENTICATION:
            case REQ_TRANSACTION_CONFIRMATION:
            {
                // Authentication and transaction confirmation share one parser, with the operation
                // type passed along.
                msg.obj = operationHelper.responseMessageResultParsingForAuthentication(context, resultMsg, operationType);
                responseHandler.sendMessage(msg);
                break;
            }
        }
    }

    /**
     * Reads line by line and joins lines without separators, so a three-line config of {,
     * "AAID":"x" and } becomes {"AAID":"x"}. Returns null when there is no content or after a
     * logged read error.
     */
    private String readStreamToString(InputStream in) throws IOException {
        String result = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;

        try {
            isr = new InputStreamReader(in);
            reader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            if (in != null) {
                // Closes the caller's stream here, before the finally block closes the readers
                // wrapping it.
                in.close();
            }

            if (sb.length() > 0)
                result = sb.toString();
        } catch (IOException e) {
            ZLog.exception(null, logTag, e.toString());
        } catch (Exception e) {
            ZLog.exception(null, logTag, e.toString());
        } finally {
            if(isr != null)
                isr.close();

            if(reader != null)
                reader.close();
        }

        return result;
    }

    private void executeDeRegistration(String regUri, Handler drCallbackHandler)
    {
        // A null or empty URI returns without posting, so the handler receives no message in that
        // case.
        if(regUri == null || regUri.isEmpty())
            return;

        // Uses the helper left by an earlier builder call; its FidoResult is posted as msg.obj.
        FidoResult result = operationHelper.deRegistrationExecute(regUri, companyCodeHash);

        Message msg = new Message();
        msg.obj = result;

        drCallbackHandler.sendMessage(msg);
    }

    /// RP서버로 부터 전달받은 요청 메시지를 파싱하는 메소드
    private void parseRequestMessage(String resultMsg, Constants.OperationType operationType, Handler resultRegHandler, Handler transactionConfirmationContentHandler)
    {
        // Empty input posts nothing to either handler.
        if(resultMsg == null || resultMsg.isEmpty())
            return;

        Message msg = new Message();

        switch (operationType)
        {
            case REQ_REGISTRATION:
            {
                // Registration request parsing is the only case given the context.
                msg.obj = operationHelper.requestMessageResultParsingForRegistration(context, resultMsg, operationType);
                resultRegHandler.sendMessage(msg);
                break;
            }
            case REQ_AUTHENTICATION:
            case REQ_TRANSACTION_CONFIRMATION:
            {
                msg.obj = operationHelper.requestMessageResultParsingForAuthentication(resultMsg, operationType);
                resultRegHandler.sendMessage(msg);
                break;
            }
            case REQ_TRANSACTION_CONFIRMATION_SHOW_CONTENTS:
            {
                // Only the show-contents type goes to transactionConfirmationContentHandler; types
                // not listed post nothing.
                msg.obj = operationHelper.requestMessageResultParsingForTCContent(resultMsg, operationType);
                transactionConfirmationContentHandler.sendMessage(msg);
                break;
            }
        }
    }

    /// 결과 메시지의 정책에서 현재 AAID에 해당하는 userVerification 값을 리스트로 리턴
    private List getListFromResultMsg(String resultMsg)
    {
        // Returns null for empty input, a Gson result of null, or any status other than COMPLETE;
        // only a COMPLETE message's uafRequest text is scanned.
        List result = null;

        if(resultMsg != null && !resultMsg.isEmpty())
        {
            Gson gson = new Gson();
            RequestResultMsg message = gson.fromJson(resultMsg, RequestResultMsg.class);

            if(message != null && message.getStatusCode() == Constants.ResponseStatusCode.COMPLETE.value())
            {
                result = parseAcceptedPolicy(message.getUafRequest());
            }
        }

        return result;
    }

    /// 정책의 accepted 목록에서 현재 AAID의 userVerification 값을 찾아 리스트로 리턴하는 메소드
    private List parseAcceptedPolicy(String policyUri)
    {
        // Returns null when no config is held or when CODE or AAID is empty.
        if(ccFido == null)
            return null;

        List result = null;

        if(ccFido.getCODE() != null && !ccFido.getCODE().isEmpty())
        {
            if(ccFido.getAAID() != null && !ccFido.getAAID().isEmpty())
            {
                try {
                    // Expects a JSON array whose objects carry a policy string; that string is
                    // JSON whose accepted value is an array of arrays of objects with aaid and
                    // userVerification.
                    JSONArray jsonArray = new JSONArray(policyUri);

                    for(int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String policyStr = jsonObject.getString("policy");

                        if(policyStr != null && !policyStr.isEmpty())
                        {
                            JSONObject policyObj = new JSONObject(policyStr);
                            String part = policyObj.getString("accepted");
                            JSONArray acceptedArray = new JSONArray(part);

                            for(int j = 0; j < acceptedArray.length(); j++)
                            {
                                JSONArray objectsArray = acceptedArray.getJSONArray(j);

                                for(int k = 0; k < objectsArray.length(); k++)
                                {
                                    JSONObject obj = objectsArray.getJSONObject(k);

                                    part = obj.getString("aaid");
                                    // Matches when the aaid text contains the configured AAID as a
                                    // substring; each match overwrites result, so the last match
                                    // in document order wins.
                                    if(part.contains(ccFido.getAAID()))
                                    {
                                        part = obj.getString("userVerification");

                                        if(part != null && !part.isEmpty())
                                        {
                                            result = parseBioTypes(part);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing key or malformed JSON stops the scan; whatever list was found
                    // before that point, or null, is returned.
                    ZLog.exception(null, logTag, e.toString());
                }
            }
        }

        return result;
    }

    /// userVerification 값에 설정된 비트(0x0001 ~ 0x0400)를 리스트로 리턴하는 메소드
    private List parseBioTypes(String transactionConfirmationBioType)
    {
        // Tests eleven single bits from 0x0001 to 0x0400 in ascending order and ignores higher
        // bits. The text is read as decimal: 1026 sets 0x0002 and 0x0400, giving [2, 1024], while
        // 2048 gives an empty list. Non-numeric text makes Integer.parseInt throw
        // NumberFormatException, which is not caught here.
        List bioArray = new ArrayList();

        if((Integer.parseInt(transactionConfirmationBioType) & 0x0001) > 0)
            bioArray.add(0x0001);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0002) > 0)
            bioArray.add(0x0002);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0004) > 0)
            bioArray.add(0x0004);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0008) > 0)
            bioArray.add(0x0008);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0010) > 0)
            bioArray.add(0x0010);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0020) > 0)
            bioArray.add(0x0020);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0040) > 0)
            bioArray.add(0x0040);

        if((Integer.parseInt(transactionConfirmationBioType) & 0x0080) > 0)
            bioArray.add(0x0080);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0100) > 0)
            bioArray.add(0x0100);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0200) > 0)
            bioArray.add(0x0200);
        if((Integer.parseInt(transactionConfirmationBioType) & 0x0400) > 0)
            bioArray.add(0x0400);

        return bioArray;
    }

    private void setContext(Context context)
    {
        this.context = context;
    }

    /// 로그 메시지 사용 유무를 설정하는 코드
    private void initLogging(Context context, Boolean enableLog)
    {
        this.context = context;
        // Passing false leaves ZLog untouched rather than turning logging off.
        if(enableLog)
        {
            ZLog.init("FIDO", true, false);
        }

    }

    /// FIDO 라이브러리를 사용하기 위해 필요한 초기화 작업을 진행
    private FidoResult initLibrary(Context context, String libraryId, InterfaceAct handlerAct)
    {
        // Passes 100 both as the license check mode and as the library type, with no anth or
        // acceeskey.
        return initWithLicense(context, libraryId, null, null, 100, 100, handlerAct);
    }

    private FidoResult initApp(Context context, String libraryId, String anth, String acceeskey, int licenseCheckMode, InterfaceAct handlerAct)
    {
        // The library type is fixed at 200, while the caller picks the license check mode.
        return initWithLicense(context, libraryId, anth, acceeskey, licenseCheckMode, 200, handlerAct);
    }

    private FidoResult initWithLicense(Context context, String libraryID, String anth, String acceessKey, int licenseCheckMode, int fidoLibraryType, InterfaceAct handlerAct)
    {
        // The context is stored before validation, so it is kept even when the license check
        // fails.
        this.context = context;
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        if(context == null || libraryID == null) {
            result.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            result.setErrMessage("LICENSE ERROR");

            return result;
        }

        // The library type is set globally before the license is verified, so a failed check still
        // changes Constants.getLibraryType().
        Constants.setLibraryType(fidoLibraryType);

        LicenseCheck licenseCheck = new LicenseCheck();
        // licenseResult stays in the field whatever the checks below decide; loadConfInfo later
        // requires only that it is non-null and holds a CompanyCode.
        licenseResult = licenseCheck.verifyLicense(context, libraryID, anth, acceessKey, licenseCheckMode);

        if(licenseResult == null || licenseResult.isEmpty())
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            result.setErrMessage("LICENSE ERROR");

            return result;
        }

        String actionResult = (String) licenseResult.get("Result");
        // Result must equal SUCCESS ignoring case; every failure below shares the same LICENSE
        // ERROR code and message.
        if(actionResult == null || !actionResult.equalsIgnoreCase("SUCCESS"))
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            result.setErrMessage("LICENSE ERROR");

            return result;
        }

        String company_code = (String) licenseResult.get("CompanyCode");
        if(company_code == null || company_code.isEmpty())
        {
            result.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            result.setErrMessage("LICENSE ERROR");

            return result;
        }

        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] org = company_code.getBytes();

        try {
            byte[] resultByte = CertToolkitMgr.getInstance().cryptGenerateHASH(org, "SHA-256");
            // URL_SAFE uses - and _ in place of + and /, NO_PADDING drops trailing = signs and
            // NO_WRAP omits line breaks; a 32-byte SHA-256 digest encodes to 43 characters, 256
            // bits divided by 6 and rounded up.
            companyCodeHash = Base64.encodeToString(resultByte, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            return result;
        } catch (USToolkitException e) {
            // A hashing failure leaves companyCodeHash as it was and reports the generic license
            // error.
            result.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            result.setErrMessage("LICENSE ERROR");

            return result;
        } catch (Exception e) {
            result.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            result.setErrMessage("LICENSE ERROR");

            return result;
        }
    }
}
