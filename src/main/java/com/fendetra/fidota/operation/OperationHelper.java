/*
 * Runs the device side of a FIDO UAF exchange for registration, authentication, transaction
 * confirmation and deregistration, using Gson for the JSON messages. A flow on one instance goes
 * in four steps: a generateRequestMessageFor* call builds the opening request map; a
 * requestMessageResultParsingFor* call parses the server's UAF request into the static
 * currentRequest and, for authentication, picks authInfo from the local database; a
 * generateResponseMessageFor* call builds and signs the assertion; a
 * responseMessageResultParsingFor* call handles the server's verdict. Calling these out of order
 * leaves currentRequest, authInfo or keyId null when a later step reads them.
 */
package com.fendetra.fidota.operation;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.fendetra.android.core.Cert;
import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.androidustk;
import com.fendetra.ccfido.FidoClient;
import com.fendetra.ccfido.NonTaClient;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.data.RawKeyHandle;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.db.FidoAuthInfo;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.uafrequest.RequestAuth;
import com.fendetra.fidota.model.uafrequest.RequestAuthContext;
import com.fendetra.fidota.model.uafrequest.RequestDeRegistration;
import com.fendetra.fidota.model.uafrequest.RequestDeRegistrationContext;
import com.fendetra.fidota.model.uafrequest.RequestRegistration;
import com.fendetra.fidota.model.uafrequest.RequestRegistrationContext;
import com.fendetra.fidota.model.uafrequest.RequestResultMsg;
import com.fendetra.fidota.model.uafrequest.RequestTC;
import com.fendetra.fidota.model.uafrequest.RequestTCContext;
import com.fendetra.fidota.model.uafrequest.UafRequest;
import com.fendetra.fidota.model.uafrequest.UafRequestHeader;
import com.fendetra.fidota.model.uafrequest.UafRequestPolicy;
import com.fendetra.fidota.model.uafrequest.UafRequestPolicyAcceptedObj;
import com.fendetra.fidota.model.uafresponse.Assertion;
import com.fendetra.fidota.model.uafresponse.CertInfo;
import com.fendetra.fidota.model.uafresponse.ChannelBindings;
import com.fendetra.fidota.model.uafresponse.FinalChallenge;
import com.fendetra.fidota.model.uafresponse.OperationResult;
import com.fendetra.fidota.model.uafresponse.ResponseContext;
import com.fendetra.fidota.model.uafresponse.ResponseResult;
import com.fendetra.fidota.model.uafresponse.UafProtocolMessages;
import com.fendetra.fidota.tlv.FidoAssertion;
import com.fendetra.fidota.util.TokenGenerator;
import com.fendetra.fidota.util.Utils;
import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Apart from the final fields, the fields hold state for the exchange in progress and each step
 * overwrites them, so running two exchanges on one instance at once mixes their key, token and
 * request data.
 */
public class OperationHelper {

    /**
     * This field is static, so every instance shares it: whichever instance parsed a server
     * request most recently decides the challenge, username and header that every instance's
     * response builders read.
     */
    private static UafRequest currentRequest;
    /**
     * Only findAuthInfoForPolicy sets this. Both authentication assertion builders and
     * processAuthenticationResponse read its key id and hex key handle. It is never reset, so if a
     * later policy match fails it keeps the previous record.
     */
    private FidoAuthInfo authInfo;

    /**
     * Sent as CODE in every request context and as the last argument of every response context.
     */
    private final String requestCode;
    /**
     * Fixed at construction and copied into the context of every request except none, since all
     * four request builders set it.
     */
    private final String deviceInfo;

    // Channel Binding (IDs)
    private final String cidPubkeyName = "cid_pubkey";
    /**
     * This string and the three names around it go to the ChannelBindings constructor each time a
     * final challenge is built, so every challenge that is hashed and sent is built from the same
     * four values.
     */
    private final String serverEndPointName = "serverEndPoint";
    private final String tlsServerCertName = "tlsServerCertificate";
    private final String tlsUniqueName = "tlsUnique";

    /**
     * Many steps replace this with a new FidoUtil rather than reusing it. It gives access to the
     * facet id, the facet-check flag and the shared-preference values (signing certificate and
     * key, signed data, VIDR, ECDH seed).
     */
    private FidoUtil fidoUtil;
    /**
     * Only buildTransactionConfirmationRequest assigns this. When it is non-null, both
     * authentication response builders pass its bytes into the assertion, and
     * processTcContentRequest returns it. Nothing clears it, so a later plain authentication on
     * the same instance still carries the transaction text.
     */
    private String tcContent;
    private String khAccessTokenHex;
    /**
     * Hex of the raw key handle made while computing the registration key id. On a successful
     * registration result, processRegistrationResponse stores it as the key handle, and
     * authentication later turns it back into bytes from authInfo.
     */
    private String rawKeyHandleHex;
    /**
     * Base64url form of keyIdBytes, with no padding. Both registration assertion builders set it,
     * processRegistrationResponse inserts it into the database, and findAuthInfoForPolicy later
     * looks for it inside the server's accepted policy.
     */
    private String keyId;
    private byte[] keyIdBytes;
    /**
     * Each assertion builder and processAuthenticationResponse replace this with a new client
     * built from the toolkit's FIDO info. computeKeyId and computeKeyIdCertDigest call this field
     * directly, so it must already be set when they run.
     */
    private NonTaClient nonTaClient;
    private OutSignature outSignature;
    /**
     * processRegistrationRequest replaces this with its argument, so every later database,
     * preference and assertion call on this instance uses that context.
     */
    private Context context;

    private CCFido ccFido;
    private final String appId;
    private final String logTag = this.getClass().getSimpleName();

    /**
     * A new instance has no fidoUtil yet, so the null check always creates one here.
     */
    public OperationHelper(Context context, String requestCode, String appId) {
        this.context = context;
        this.requestCode = requestCode;
        this.appId = appId;

        if (fidoUtil == null) {
            this.fidoUtil = new FidoUtil(context);
        }

        // The five parts are joined with no separator. For example, manufacturer acme, brand acme,
        // product p1 and ID 0123 give "androidacmeacmep10123".
        this.deviceInfo = ("android" + Build.MANUFACTURER + Build.BRAND + Build.PRODUCT + Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * The mask with 255 turns each signed byte into 0..255, so each byte gives exactly two
     * lowercase hex digits: the bytes {0x0A, -1} give "0aff". An empty array gives an empty
     * string.
     */
    private String bytesToHex(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArray) {
            sb.append(String.format("%02x", b & 255));
        }
        return sb.toString();
    }

    /**
     * Builds the authentication response on the KFIDO assertion path, using the currentRequest and
     * authInfo left by processAuthenticationRequest. The assertion is built before the facet and
     * challenge checks run, so the authenticator is called even when those checks then return
     * NO_SUITABLE_AUTHENTICATOR.
     */
    private FidoResult buildAuthenticationCertResponse() throws NoSuchAlgorithmException {
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBindings = new ChannelBindings(cidPubkeyName, serverEndPointName, tlsServerCertName, tlsUniqueName);

        String facetID = this.fidoUtil.getFacetID();
        String challenge = currentRequest.getChallenge();
        String username = currentRequest.getUsername();
        String asmToken = TokenGenerator.generateASMToken();
        String authenticatorModelFileName = context.getPackageName();

        // The facet id fills both the first and the third constructor slots. The same object is
        // encoded once for the hash inside the assertion and once more below for the response.
        // Both go through encodeFinalChallenge, so the server receives the same string that was
        // hashed.
        FinalChallenge finalChallenge = new FinalChallenge(facetID, challenge, facetID, channelBindings);

        String assertionValue;
        if (tcContent != null) {
            assertionValue = createAuthAssertion(finalChallenge, facetID, asmToken, authenticatorModelFileName, username, tcContent.getBytes());
        } else {
            assertionValue = createAuthAssertion(finalChallenge, facetID, asmToken, authenticatorModelFileName, username, null);
        }
        if (facetID == null || facetID.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        if (challenge == null || challenge.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        // When the assertion fails, the toolkit's last error message is added after a newline so
        // the caller can see why the authenticator gave nothing.
        if (assertionValue == null || assertionValue.isEmpty()) {
            String additionalErrorMessage = CertToolkitMgr.getInstance().getErrorMessage();
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR" + '\n' + additionalErrorMessage);

            return fidoResult;
        }

        // The third slot of the context is left null and the fourth carries the request code that
        // was given at construction.
        ResponseContext responseContext = new ResponseContext(asmToken, username , null, requestCode);

        Assertion assertion = new Assertion("UAFV1TLV", assertionValue);
        ArrayList arrayAssertion = new ArrayList<Assertion>();
        arrayAssertion.add(assertion);

        String tempBase64FinalChallenge = getFinalChallengeB64(finalChallenge);
        String currentRequestOp = currentRequest.getHeader().getOp();
        String currentRequestUpv = currentRequest.getHeader().getUpv();

        UafRequestHeader responseHeader = new UafRequestHeader(currentRequestOp, currentRequestUpv, facetID);

        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(arrayAssertion, tempBase64FinalChallenge, responseHeader);

        ArrayList uafProtocolMessagesArray = new ArrayList<UafProtocolMessages>();
        uafProtocolMessagesArray.add(uafProtocolMessages);

        Gson gson = new Gson();
        // The message list is turned into a JSON string first. That string is then placed in
        // OperationResult, which is serialized again, so the outer JSON carries the protocol
        // messages as an escaped string and not as a nested array.
        String uafProtocolMessagesArrayStr = gson.toJson(uafProtocolMessagesArray);

        OperationResult operationResult = new OperationResult(responseContext, uafProtocolMessagesArrayStr);
        String operationResultObject = gson.toJson(operationResult);

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("RESPONSE", operationResultObject);

        // The result is stored under REG_RESPONSE_MSG, with the map key RESPONSE, for
        // authentication as well as registration.
        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), jsonMap);

        return fidoResult;
    }

    /**
     * Builds the registration response on the path where the trusted-application client generates
     * a new key pair. The assertion call also sets keyId, keyIdBytes and rawKeyHandleHex, which
     * processRegistrationResponse needs later.
     */
    private FidoResult buildRegistrationResponse() throws NoSuchAlgorithmException {
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBindings = new ChannelBindings(cidPubkeyName, serverEndPointName, tlsServerCertName, tlsUniqueName);

        String facetID = fidoUtil.getFacetID();
        String challenge = currentRequest.getChallenge();
        String username = currentRequest.getUsername();
        String asmToken = TokenGenerator.generateASMToken();
        String authenticatorModelFileName = context.getPackageName();

        FinalChallenge finalChallenge = new FinalChallenge(facetID, challenge, facetID, channelBindings);
        // Arguments are bound by position. Here the values facetID, username, asmToken, package
        // name and username go into the parameters facetID, asmToken, authenticatorModelFileName,
        // username and lkeyFileName. The username therefore reaches both the asmToken and
        // lkeyFileName parameters, and the package name reaches username.
        String assertionValue = createRegistrationAssertion(finalChallenge, facetID, username, asmToken, authenticatorModelFileName, username);

        if (facetID == null || facetID.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        if (challenge == null || challenge.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        if (assertionValue == null || assertionValue.isEmpty()) {
            String additionalErrorMessage = CertToolkitMgr.getInstance().getErrorMessage();
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR" + '\n' + additionalErrorMessage);

            return fidoResult;
        }

        ResponseContext responseContext = new ResponseContext(asmToken, username , null, requestCode);

        Assertion assertion = new Assertion("UAFV1TLV", assertionValue);
        List<Assertion> arrayAssertion = new ArrayList<Assertion>();
        arrayAssertion.add(assertion);

        String tempBase64FinalChallenge = getFinalChallengeB64(finalChallenge);
        String currentRequestOp = currentRequest.getHeader().getOp();
        String currentRequestUpv = currentRequest.getHeader().getUpv();

        UafRequestHeader responseHeader = new UafRequestHeader(currentRequestOp, currentRequestUpv, facetID);

        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(arrayAssertion, tempBase64FinalChallenge, responseHeader);

        List<UafProtocolMessages> uafProtocolMessagesArray = new ArrayList<UafProtocolMessages>();
        uafProtocolMessagesArray.add(uafProtocolMessages);

        Gson gson = new Gson();
        String uafProtocolMessagesArrayStr = gson.toJson(uafProtocolMessagesArray);

        OperationResult operationResult = new OperationResult(responseContext, uafProtocolMessagesArrayStr);
        String operationResultObject = gson.toJson(operationResult);

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("RESPONSE", operationResultObject);

        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), jsonMap);

        return fidoResult;
    }

    /**
     * Builds the registration response from a signing certificate and private key held in shared
     * preferences. It needs the same currentRequest as the other builders and sets the same key id
     * fields.
     */
    private FidoResult buildRegistrationCertResponse() throws NoSuchAlgorithmException {
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBindings = new ChannelBindings(cidPubkeyName, serverEndPointName, tlsServerCertName, tlsUniqueName);

        String facetID = fidoUtil.getFacetID();
        String challenge = currentRequest.getChallenge();
        String username = currentRequest.getUsername();
        String asmToken = TokenGenerator.generateASMToken();
        String authenticatorModelFileName = context.getPackageName();

        FinalChallenge finalChallenge = new FinalChallenge(facetID, challenge, facetID, channelBindings);
        // Positional binding as in buildRegistrationResponse: the username fills both the asmToken
        // and lkeyFileName parameters, and lkeyFileName is later used as the user-agent bytes of
        // the key handle.
        String assertionValue = createRegistrationAssertionFromCert(finalChallenge, facetID, username, asmToken, authenticatorModelFileName, username);

        if (facetID == null || facetID.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        if (challenge == null || challenge.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        if (assertionValue == null || assertionValue.isEmpty()) {
            String additionalErrorMessage = CertToolkitMgr.getInstance().getErrorMessage();
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR" + '\n' + additionalErrorMessage);

            return fidoResult;
        }

        ResponseContext responseContext = new ResponseContext(asmToken, username , null, requestCode);

        Assertion assertion = new Assertion("UAFV1TLV", assertionValue);
        List<Assertion> arrayAssertion = new ArrayList<Assertion>();
        arrayAssertion.add(assertion);

        String tempBase64FinalChallenge = getFinalChallengeB64(finalChallenge);
        String currentRequestOp = currentRequest.getHeader().getOp();
        String currentRequestUpv = currentRequest.getHeader().getUpv();

        UafRequestHeader responseHeader = new UafRequestHeader(currentRequestOp, currentRequestUpv, facetID);

        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(arrayAssertion, tempBase64FinalChallenge, responseHeader);

        List<UafProtocolMessages> uafProtocolMessagesArray = new ArrayList<UafProtocolMessages>();
        uafProtocolMessagesArray.add(uafProtocolMessages);

        Gson gson = new Gson();
        String uafProtocolMessagesArrayStr = gson.toJson(uafProtocolMessagesArray);

        OperationResult operationResult = new OperationResult(responseContext, uafProtocolMessagesArrayStr);
        String operationResultObject = gson.toJson(operationResult);

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("RESPONSE", operationResultObject);

        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), jsonMap);

        return fidoResult;
    }

    /**
     * Accepts the facet when the request header's app id equals this app's facet id, or when the
     * app id is a JSON object like {"trustedFacets":[{"ids":["X"]}]} whose ids contain the facet
     * id. For example, facet id X passes against that object. A null app id throws at the first
     * contains call.
     */
    private boolean isTrustedFacet() {
        boolean trustedFacetId = false;
        String facetID = fidoUtil.getFacetID();
        String facetIDConfig = currentRequest.getHeader().getAppID();

        if (facetIDConfig.contains("https://") || facetIDConfig.contains("http://")) {
            return false;
        }

        if (facetIDConfig.equals(facetID)) {
            trustedFacetId = true;
        } else {
            try {
                JSONObject trustedFacetObject = new JSONObject(facetIDConfig);
                JSONArray trustedFacets = trustedFacetObject.getJSONArray("trustedFacets");

                for (int i = 0; i < trustedFacets.length(); i++) {
                    JSONObject object = trustedFacets.getJSONObject(i);

                    JSONArray ids = object.getJSONArray("ids");

                    for (int j = 0; j < ids.length(); j++) {
                        String id = ids.getString(j);

                        if (id.equals(facetID)) {
                            trustedFacetId = true;

                            // break ends only the ids loop; the outer loop still visits the
                            // remaining trustedFacets entries, which cannot turn a true result
                            // back to false.
                            break;
                        }
                    }
                }
            } catch(NullPointerException e) {
                ZLog.exception(null, logTag, e.toString());
            }
            catch(Exception e) {
                ZLog.exception(null, logTag, e.toString());
            }
        }

        return trustedFacetId;
    }

    /**
     * Matching uses substrings of toString output. The device AAID must appear somewhere in the
     * policy's string form, and a stored key id must appear somewhere in the accepted list's
     * string form, so this depends on those toString methods printing their ids. For example, a
     * stored key id "abc" matches if the accepted list's text contains abc. The first matching row
     * in database order becomes authInfo.
     */
    private boolean findAuthInfoForPolicy() {
        if (currentRequest == null) {
            return false;
        }

        UafRequestPolicy policy = currentRequest.getPolicy();
        if (policy == null) {
            return false;
        }

        ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> policyAccepted = policy.getAccepted();
        if (policyAccepted == null || policyAccepted.isEmpty()) {
            return false;
        }

        String aaid = CCFido.getInstance().getAAID();
        if (aaid == null || !policy.toString().contains(aaid)) {
            return false;
        }

        DBHelper db = new DBHelper(context);

        List<FidoAuthInfo> fidoAuthInfoList = db.getFidoAuthInfoList();
        for (FidoAuthInfo info : fidoAuthInfoList) {
            // Rows with a null or empty key id are skipped, because an empty string is contained
            // in every string and would match any policy.
            if (info == null || TextUtils.isEmpty(info.getKeyId())) {
                continue;
            }

            if (policyAccepted.toString().contains(info.getKeyId())) {
                authInfo = info;

                // The database is closed on both the match and the no-match return paths.
                db.close();

                return true;
            }
        }

        db.close();

        return false;
    }

    public String byteArrayToHex(byte[] bArray) {
        return bytesToHex(bArray);
    }

    public FidoResult deRegistrationExecute(String message, String extData) {
        return processDeRegistrationResult(message, extData);
    }

    /**
     * Passes through to computeKeyId, which uses the nonTaClient field and not the client
     * argument.
     */
    public byte[] genKeyID(FidoClient client, byte[] pubKey, String ua, byte[] accessToken) {
        return computeKeyId(client, pubKey, ua, accessToken);
    }

    public byte[] genKeyIDCert(FidoClient client, byte[] priKey, String ua, byte[] accessToken) {
        return computeKeyIdCertDigest(client, priKey, ua, accessToken);
    }

    public Map<String, String> generateRequestMessageForAuthentication(Constants.OperationType operationType, String username, String extData) {
        return buildAuthenticationRequest(operationType, username, extData);
    }

    public Map<String, String> generateRequestMessageForDeRegistration(Constants.OperationType operationType, String username) {
        return buildDeRegistrationRequest(operationType, username);
    }

    public Map<String, String> generateRequestMessageForRegistration(Constants.OperationType operationType, String username, String extData) {
        return buildRegistrationRequest(operationType, username, extData);
    }

    public Map<String, String> generateRequestMessageForTransactionConfirmation(Constants.OperationType operationType, String username, String extData, String tcContent) {
        return buildTransactionConfirmationRequest(operationType, username, extData, tcContent);
    }

    public FidoResult generateResponseMessageForAuthentication() throws NoSuchAlgorithmException {
        return buildAuthenticationResponse();
    }

    public FidoResult generateResponseMessageForAuthenticationCert() throws NoSuchAlgorithmException {
        return buildAuthenticationCertResponse();
    }

    public FidoResult generateResponseMessageForRegistration() throws NoSuchAlgorithmException {
        return buildRegistrationResponse();
    }

    public FidoResult generateResponseMessageForRegistrationCert() throws NoSuchAlgorithmException {
        return buildRegistrationCertResponse();
    }

    public String getFinalChallengeB64(FinalChallenge finalChallenge) {
        return encodeFinalChallenge(finalChallenge);
    }

    /**
     * The cast means only a NonTaClient is accepted; any other FidoClient throws
     * ClassCastException.
     */
    public FidoKeyData getKeyPair(FidoClient client, int lkeyType) {
        return ((NonTaClient) client).taGenKeyPair(lkeyType);
    }

    /**
     * Returns null when no certificate is stored for this aaid and server code, or when the stored
     * hex cannot be parsed.
     */
    public CertInfo getUserCertificate(String aaid, String serverIdentifyCode) {
        return loadCertInfo(aaid, serverIdentifyCode);
    }

    public List<Cert> getUserCertificateList(String aaid, String serverIdentifyCode) {
        return loadCertList(aaid, serverIdentifyCode);
    }

    public byte[] intToByteArray(int value, ByteOrder order) {
        return intToBytes(value, order);
    }

    public FidoResult requestMessageResultParsingForAuthentication(String messageFromFido, Constants.OperationType operationType) {
        return processAuthenticationRequest(messageFromFido, operationType);
    }

    public FidoResult requestMessageResultParsingForRegistration(Context context, String messageFromFido, Constants.OperationType operationType) {
        return processRegistrationRequest(context, messageFromFido, operationType);
    }

    public FidoResult requestMessageResultParsingForTCContent(String messageFromFido, Constants.OperationType operationType) {
        return processTcContentRequest(messageFromFido, operationType);
    }

    public FidoResult responseMessageResultParsingForAuthentication(Context context, String messageFromFido, Constants.OperationType operationType) {
        return processAuthenticationResponse(context, messageFromFido, operationType);
    }

    public FidoResult responseMessageResultParsingForRegistration(Context context, String messageFromFido, String serverIdentifyCode, Constants.OperationType operationType) {
        return processRegistrationResponse(context, messageFromFido, serverIdentifyCode, operationType);
    }

    /**
     * Integer.SIZE / Byte.SIZE is 32 / 8 = 4 bytes. For example, value 1 gives 00 00 00 01 with
     * BIG_ENDIAN and 01 00 00 00 with LITTLE_ENDIAN.
     */
    private byte[] intToBytes(int value, ByteOrder order) {
        byte[] reversedResult = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE)
                .order(order)
                .putInt(value)
                .array();

        return reversedResult;
    }

    /**
     * The second argument, which deRegistrationExecute passes in as extData, is used as the aaid
     * for looking up and deleting the record of the first UAF request's username. Only the first
     * request in the array is used.
     */
    private FidoResult processDeRegistrationResult(String messageFromFido, String aaid) {
        FidoResult errorResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        Gson gson = new Gson();
        RequestResultMsg resultMessage = gson.fromJson(messageFromFido, RequestResultMsg.class);
        // Any status other than COMPLETE gives UNKNOWN_ERROR, with the raw message added to the
        // text for diagnosis.
        if (resultMessage.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            errorResult.setErrMessage("UNKNOWN ERROR(" + messageFromFido + ")");

            return errorResult;
        }
        // The serial code is set only after the status check, so an error for an empty list or a
        // missing record still carries it, but a non-COMPLETE status does not.
        errorResult.setAuthToken(resultMessage.getTransactionSerialCode());

        UafRequest[] uafRequests = gson.fromJson(resultMessage.getUafRequest(), UafRequest[].class);
        if (uafRequests.length == 0) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UAF_REQUEST_COUNT_IS_EMPTY.value());
            errorResult.setErrMessage("UafRequest count is 0.");

            return errorResult;
        }

        DBHelper db = new DBHelper(context);

        // A missing record is reported as UNKNOWN_ERROR before any delete is tried, so nothing is
        // removed for an unknown user and aaid pair.
        FidoAuthInfo info = db.getFidoAuthInfoByUserName(uafRequests[0].getUsername(), aaid);
        if (info == null) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            errorResult.setErrMessage("UNKNOWN ERROR");

            db.close();

            return errorResult;
        }

        boolean isDB = db.deleteFidoAuthInfoByUserName(uafRequests[0].getUsername(), aaid);
        if (!isDB) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.DB_DELETE_ERROR.value());
            errorResult.setErrMessage("DB DELETE FAIL");

            db.close();

            return errorResult;
        } else {
            // The stored public key, VIDR and every signed-data variant are cleared only after the
            // database delete succeeds, so a failed delete leaves the preferences as they were.
            fidoUtil = new FidoUtil(context);
            fidoUtil.setSharedPreferenceData("FIDO_PUBLIC_KEY", null);
            fidoUtil.setVIDR(null);
            fidoUtil.setSignedDataP1(null);
            fidoUtil.setSignedDataP7(null);
            fidoUtil.setSignedDataP9(null);
            fidoUtil.setSignedData(null);

            // Auth types: 2 fingerprint, 4 passcode, 128 pattern, 8 voice
            if (info.getAuthType() == 2){
                // Only the error counter for the record's own auth type is removed; an auth type
                // outside the four listed leaves every counter in place.
                db.deleteFingerprintErrorCount(uafRequests[0].getUsername());
            }else if(info.getAuthType() == 4){
                db.deletePasscodeErrorCount(uafRequests[0].getUsername());
            }else if(info.getAuthType() == 128){
                db.deletePatternErrorCount(uafRequests[0].getUsername());
            }else if(info.getAuthType() == 8) {
                db.deleteVoiceErrorCount(uafRequests[0].getUsername());
            }
        }

        db.close();

        return errorResult;
    }

    /**
     * previousRequest is always an empty string, and extData is set only when it is non-empty.
     */
    private Map buildRegistrationRequest(Constants.OperationType operationType, String username, String extData) {
        Gson gson = new Gson();

        RequestRegistrationContext requestRegistrationContext = new RequestRegistrationContext();
        requestRegistrationContext.setUserName(username);
        requestRegistrationContext.setDeviceInfo(deviceInfo);
        requestRegistrationContext.setCODE(requestCode);

        RequestRegistration requestRegistration = new RequestRegistration();
        requestRegistration.setOp(operationTypeName(operationType));
        requestRegistration.setPreviousRequest("");
        requestRegistration.setContext(requestRegistrationContext);

        if (extData != null && !extData.isEmpty()) {
            requestRegistration.setExtData(extData);
        }

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("REQUEST", gson.toJson(requestRegistration));

        // A new FidoUtil is made and VIDR is cleared so that a value left over from an earlier
        // exchange is not carried into this one.
        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return jsonMap;
    }

    /**
     * Sends authentication through the KFIDO variant; createAuthAssertionLegacy sends it through
     * the variant that does not set that mode.
     */
    private String createAuthAssertion(FinalChallenge finalChallenge, String facetID, String asmToken, String authenticatorModelFileName, String username, byte[] tcContent) throws NoSuchAlgorithmException {
        return createKfidoAuthAssertion(finalChallenge, facetID, asmToken, authenticatorModelFileName, username, tcContent);
    }

    /**
     * Gives an empty list when nothing is stored, a one-element list when a certificate is stored,
     * and null when the stored hex cannot be turned into a Cert.
     */
    private List loadCertList(String aaid, String serverIdentifyCode) {
        List certList = new ArrayList();

        DBHelper db = new DBHelper(context);

        String certData = db.getUserCertificate(aaid, serverIdentifyCode);

        if (certData != null) {
            try {
                Cert cert = new Cert(3, CertToolkitMgr.getInstance().utilHexStringToBin(certData), null, null, null);

                certList.add(cert);
            } catch (USToolkitException e) {
                ZLog.exception(null, logTag, e.toString());

                return null;
            }
        }

        db.close();

        return certList;
    }

    private String createAuthAssertionLegacy(FinalChallenge finalChallenge, String facetID, String asmToken, String authenticatorModelFileName, String username, byte[] tcContent) throws NoSuchAlgorithmException {
        return createAuthAssertionWithoutKfido(finalChallenge, facetID, asmToken, authenticatorModelFileName, username, tcContent);
    }

    /**
     * The signed challenge is the SHA-256 of the bytes of the Base64url final challenge, so it is
     * always 32 bytes. The stored key id, for example 43 Base64url characters, decodes back to the
     * 32-byte SHA-256 key id, and the stored hex key handle becomes bytes. Without a complete
     * authInfo the method returns null, and the caller reports that as NO_SUITABLE_AUTHENTICATOR.
     */
    private String createKfidoAuthAssertion(FinalChallenge finalChallenge, String facetID, String asmToken, String authenticatorModelFileName, String username, byte[] tcContent) throws NoSuchAlgorithmException {
        FidoAssertion assertion = new FidoAssertion(context);

        String finalChallengeB64 = getFinalChallengeB64(finalChallenge);

        MessageDigest challengeDigest = MessageDigest.getInstance("SHA-256");
        byte[] challenge = challengeDigest.digest(finalChallengeB64.getBytes());

        byte[] khAccessToken = TokenGenerator.generateKHAccessToken(facetID, authenticatorModelFileName, asmToken, username);
        if (khAccessToken != null && khAccessToken.length > 0) {
            khAccessTokenHex = Utils.byteArrayToHex(khAccessToken, khAccessToken.length);
        }

        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

        outSignature = new OutSignature();

        // This mode call is the only difference from createAuthAssertionWithoutKfido; both methods
        // are otherwise identical.
        assertion.setKFIDO();

        if (authInfo != null && !TextUtils.isEmpty(authInfo.getKeyId()) && authInfo.getKeyHandle() != null) {
            byte[] assertionBlob = assertion.authAssertion(
                    challenge,
                    Base64.decode(authInfo.getKeyId().getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                    tcContent,
                    appId.getBytes(),
                    nonTaClient,
                    Utils.hexStringToByteArray(authInfo.getKeyHandle()),
                    username,
                    outSignature);

            if (assertionBlob == null) {
                return null;
            }

            return Base64.encodeToString(assertionBlob, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }

        return null;
    }

    /**
     * Unlike the other request builders, this one neither sends extData nor resets VIDR.
     */
    private Map buildDeRegistrationRequest(Constants.OperationType operationType, String username) {
        Gson gson = new Gson();

        RequestDeRegistrationContext requestDeRegistrationContext = new RequestDeRegistrationContext();
        requestDeRegistrationContext.setUserName(username);
        requestDeRegistrationContext.setDeviceInfo(deviceInfo);
        requestDeRegistrationContext.setCODE(requestCode);

        RequestDeRegistration requestDeRegistration = new RequestDeRegistration();
        requestDeRegistration.setOp(operationTypeName(operationType));
        requestDeRegistration.setPreviousRequest("");
        requestDeRegistration.setContext(requestDeRegistrationContext);

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("REQUEST", gson.toJson(requestDeRegistration));

        return jsonMap;
    }

    /**
     * The transaction text is kept in the field before it is encoded, so the later response can
     * sign its raw bytes. It is sent as Base64url with no padding: "Pay 10" (6 bytes) becomes
     * "UGF5IDEw". A null or empty text is sent as an empty string.
     */
    private Map buildTransactionConfirmationRequest(Constants.OperationType operationType, String username, String extData, String tcContent) {
        this.tcContent = tcContent;

        String transaction = "";
        if (tcContent != null && !tcContent.isEmpty()) {
            transaction = Base64.encodeToString(tcContent.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }

        Gson gson = new Gson();

        RequestTCContext requestTCContext = new RequestTCContext();
        requestTCContext.setUserName(username);
        requestTCContext.setDeviceInfo(deviceInfo);
        requestTCContext.setTransaction(transaction);
        requestTCContext.setCODE(requestCode);

        RequestTC requestTC = new RequestTC();
        requestTC.setOp(operationTypeName(operationType));
        requestTC.setPreviousRequest("");
        requestTC.setContext(requestTCContext);

        if (extData != null && !extData.isEmpty()) {
            requestTC.setExtData(extData);
        }

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("REQUEST", gson.toJson(requestTC));

        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return jsonMap;
    }

    /**
     * Used on the certificate registration path. The toolkit derives a VID random value from the
     * private key, and the key handle is built with type 2 from the decrypted private key. The key
     * id is the SHA-256 of the raw key handle, so 32 bytes, or 43 Base64url characters with no
     * padding. A null ua, or any exception, gives null and leaves rawKeyHandleHex unchanged.
     */
    private byte[] computeKeyIdCertDigest(FidoClient client, byte[] priKey, String ua, byte[] accessToken) {
        byte[] afterComputeKeyIdDigest = null;

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            androidustk ustk = new androidustk();
            ustk.init(Constants.getFidoUnisignKey());

            byte[] userKey = "KEY_PIN_PLACEHOLDER".getBytes();
            byte[] vidRandom = ustk.CERT_GetVIDRandomWithPrikey(userKey, priKey);

            if (ua != null) {
                String pin = "KEY_PIN_PLACEHOLDER";
                // This calls the nonTaClient field, so createRegistrationAssertionFromCert must
                // create it first, which it does.
                byte[] keyHandle = nonTaClient.genRawKeyHandle(accessToken, fidoUtil.decryptPriKey(pin.getBytes(), priKey), ua.getBytes(), vidRandom, (short) 2);

                if (keyHandle != null) {
                    rawKeyHandleHex = Utils.byteArrayToHex(keyHandle, keyHandle.length);
                    afterComputeKeyIdDigest = digest.digest(keyHandle);
                }
            }
        } catch (NullPointerException e) {
            ZLog.exception(null, logTag, e.toString());
        }
        catch (Exception e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return afterComputeKeyIdDigest;
    }

    /**
     * Builds the authentication response on the legacy assertion path. Unlike the other three
     * builders, it checks the facet id and challenge before asking the authenticator, so a
     * rejected request never reaches it.
     */
    private FidoResult buildAuthenticationResponse() throws NoSuchAlgorithmException {
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBindings = new ChannelBindings(cidPubkeyName, serverEndPointName, tlsServerCertName, tlsUniqueName);

        String facetID = fidoUtil.getFacetID();
        String challenge = currentRequest.getChallenge();
        String username = currentRequest.getUsername();
        String asmToken = TokenGenerator.generateASMToken();
        String authenticatorModelFileName = context.getPackageName();

        if (facetID == null || facetID.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        if (challenge == null || challenge.isEmpty()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return fidoResult;
        }

        FinalChallenge finalChallenge = new FinalChallenge(facetID, challenge, facetID, channelBindings);

        String assertionValue;
        if (tcContent != null) {
            assertionValue = createAuthAssertionLegacy(finalChallenge, challenge, asmToken, authenticatorModelFileName, username, tcContent.getBytes());
        } else {
            assertionValue = createAuthAssertionLegacy(finalChallenge, facetID, asmToken, authenticatorModelFileName, username, null);
        }

        // A null or empty assertion means authInfo was missing or the authenticator refused; the
        // toolkit's last error message is added to explain which.
        if (assertionValue == null || assertionValue.isEmpty()) {
            String additionalErrorMessage = CertToolkitMgr.getInstance().getErrorMessage();
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO SUITABLE AUTHENTICATOR" + '\n' + additionalErrorMessage);

            return fidoResult;
        }

        ResponseContext responseContext = new ResponseContext(asmToken, username , null, requestCode);

        Assertion assertion = new Assertion("UAFV1TLV", assertionValue);
        ArrayList arrayAssertion = new ArrayList<Assertion>();
        arrayAssertion.add(assertion);

        String tempBase64FinalChallenge = getFinalChallengeB64(finalChallenge);
        String currentRequestOp = currentRequest.getHeader().getOp();
        String currentRequestUpv = currentRequest.getHeader().getUpv();

        UafRequestHeader responseHeader = new UafRequestHeader(currentRequestOp, currentRequestUpv, facetID);

        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(arrayAssertion, tempBase64FinalChallenge, responseHeader);

        ArrayList uafProtocolMessagesArray = new ArrayList<UafProtocolMessages>();
        uafProtocolMessagesArray.add(uafProtocolMessages);

        Gson gson = new Gson();
        String uafProtocolMessagesArrayStr = gson.toJson(uafProtocolMessagesArray);

        OperationResult operationResult = new OperationResult(responseContext, uafProtocolMessagesArrayStr);
        String operationResultObject = gson.toJson(operationResult);

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("RESPONSE", operationResultObject);

        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), jsonMap);

        return fidoResult;
    }

    /**
     * Returns null both when nothing is stored and when parsing fails. The signature algorithm
     * text comes from signAlgToString and is null for a code it does not know.
     */
    private CertInfo loadCertInfo(String aaid, String serverIdentifyCode) {
        CertInfo certInfo = null;

        DBHelper db = new DBHelper(context);

        String certData = db.getUserCertificate(aaid, serverIdentifyCode);

        try {
            if (!TextUtils.isEmpty(certData)) {
                Cert cert = new Cert(3, CertToolkitMgr.getInstance().utilHexStringToBin(certData), null, null, null);

                certInfo = new CertInfo(cert.getVersion(),
                        cert.getSerial(),
                        cert.getSignatureAlgorithm(),
                        cert.getIssuerDN(),
                        cert.getCertValidityNotBefore(),
                        cert.getCertValidityNotAfter(),
                        cert.getSubjectDN(),
                        cert.getPublicKeyAlgorithm(),
                        cert.getPublicKeyInfo(),
                        cert.getSubjectAltName(),
                        cert.getAuthorityKeyIdentifier(),
                        cert.getAuthorityKeyIdentifierInfo(),
                        cert.getKeyUsage(),
                        cert.getCertPolicy(),
                        cert.getCertCPS(),
                        cert.getCertUserNotice(),
                        signAlgToString(cert.getSignAlgType()));
            }
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());

            return null;
        }

        db.close();

        return certInfo;
    }

    /**
     * Parses the server's reply to a transaction confirmation request and runs the same policy and
     * facet checks as authentication. If they pass, it returns the transaction text kept by
     * buildTransactionConfirmationRequest under TC_CONTENT_MSG. That text is null if this instance
     * never built such a request.
     */
    private FidoResult processTcContentRequest(String messageFromFido, Constants.OperationType operationType) {
        FidoResult errorResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        Gson gson = new Gson();
        RequestResultMsg resultMessage = gson.fromJson(messageFromFido, RequestResultMsg.class);
        if (resultMessage.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            errorResult.setErrMessage("UNKNOWN ERROR(" + messageFromFido + ")");

            return errorResult;
        }

        UafRequest[] uafRequests = gson.fromJson(resultMessage.getUafRequest(), UafRequest[].class);
        if (uafRequests.length == 0) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value());
            errorResult.setErrMessage("FAILED TO FIDO AUTHENTICATION");

            return errorResult;
        }

        // The first request replaces the shared currentRequest before findAuthInfoForPolicy runs,
        // because the policy lookup reads it.
        currentRequest = uafRequests[0];

        boolean findAuthInfoForPolicy = findAuthInfoForPolicy();

        if (!findAuthInfoForPolicy) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            errorResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return errorResult;
        }

        fidoUtil = new FidoUtil(context);

        // When FidoUtil reports that the facet check already passed, isTrustedFacet is skipped
        // entirely.
        boolean allowedFacetID = fidoUtil.getFacetIdCheckPass();

        if (!allowedFacetID) {
            if (!isTrustedFacet()) {
                errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNTRUSTED_FACET_ID.value());
                errorResult.setErrMessage("UNTRUSTED FACET ID");

                return errorResult;
            }
        }

        errorResult.resultSparse.append(FidoResult.FidoResultKey.TC_CONTENT_MSG.value(), tcContent);

        return errorResult;
    }

    /**
     * Handles the server's verdict on an authentication response. Its serial code and post data
     * are copied into the result before the status is checked, so they come back with both success
     * and failure.
     */
    private FidoResult processAuthenticationResponse(Context context, String messageFromServer, Constants.OperationType operationType) {
        Gson gson = new Gson();
        ResponseResult resultMessage = gson.fromJson(messageFromServer, ResponseResult.class);

        FidoResult errorResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS",
                resultMessage.getTransactionSerialCode(), resultMessage.getPostData());
        if (resultMessage.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            errorResult.setErrCode(resultMessage.getStatusCode());
            errorResult.setErrMessage(resultMessage.getDescription());
            errorResult.setAuthToken(resultMessage.getTransactionSerialCode());

            return errorResult;
        }

        // Only for FIDO type 1: the signed data from the server is stored, with P7 saved both as
        // the P7 entry and as the general signed data. The VIDR is then taken from the stored key
        // handle, which needs the authInfo chosen during request parsing on this instance.
        if (Constants.getFidoType() == 1) {
            if (resultMessage.getSignedDataP7withP9() != null) {
                fidoUtil.setSignedDataP9(resultMessage.getSignedDataP7withP9());
            }
            if (resultMessage.getSignedDataP7() != null) {
                fidoUtil.setSignedDataP7(resultMessage.getSignedDataP7());

                fidoUtil.setSignedData(resultMessage.getSignedDataP7());
            }
            if (resultMessage.getSignedDataP1() != null) {
                fidoUtil.setSignedDataP1(resultMessage.getSignedDataP1());
            }

            nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

            RawKeyHandle rawKeyHandle = nonTaClient.decRawKeyHandle(Utils.hexStringToByteArray(authInfo.getKeyHandle()));

            fidoUtil.setVIDR(Base64.encodeToString(rawKeyHandle.getVidR(), Base64.NO_WRAP));
        }

        return errorResult;
    }

    /**
     * Same shape as the registration request: the op is Auth, previousRequest is empty, extData is
     * sent only when non-empty, and VIDR is reset.
     */
    private Map buildAuthenticationRequest(Constants.OperationType operationType, String username, String extData) {
        Gson gson = new Gson();

        RequestAuthContext requestAuthContext = new RequestAuthContext();
        requestAuthContext.setUserName(username);
        requestAuthContext.setDeviceInfo(deviceInfo);
        requestAuthContext.setCODE(requestCode);

        RequestAuth requestAuth = new RequestAuth();
        requestAuth.setOp(operationTypeName(operationType));
        requestAuth.setPreviousRequest("");
        requestAuth.setContext(requestAuthContext);

        if (extData != null && !extData.isEmpty()) {
            requestAuth.setExtData(extData);
        }

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("REQUEST", gson.toJson(requestAuth));

        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return jsonMap;
    }

    /**
     * Identical to createKfidoAuthAssertion except that setKFIDO is never called on the assertion
     * object.
     */
    private String createAuthAssertionWithoutKfido(FinalChallenge finalChallenge, String facetID, String asmToken, String authenticatorModelFileName, String username, byte[] tcContent) throws NoSuchAlgorithmException {
        FidoAssertion assertion = new FidoAssertion(context);

        String finalChallengeB64 = getFinalChallengeB64(finalChallenge);

        MessageDigest challengeDigest = MessageDigest.getInstance("SHA-256");
        byte[] challenge = challengeDigest.digest(finalChallengeB64.getBytes());

        byte[] khAccessToken = TokenGenerator.generateKHAccessToken(facetID, authenticatorModelFileName, asmToken, username);
        if (khAccessToken != null && khAccessToken.length > 0) {
            khAccessTokenHex = Utils.byteArrayToHex(khAccessToken, khAccessToken.length);
        }

        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

        outSignature = new OutSignature();

        if (authInfo != null && !TextUtils.isEmpty(authInfo.getKeyId()) && authInfo.getKeyHandle() != null) {
            byte[] assertionBlob = assertion.authAssertion(
                    challenge,
                    Base64.decode(authInfo.getKeyId().getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                    tcContent,
                    appId.getBytes(),
                    nonTaClient,
                    Utils.hexStringToByteArray(authInfo.getKeyHandle()),
                    username,
                    outSignature);

            if (assertionBlob == null) {
                return null;
            }

            return Base64.encodeToString(assertionBlob, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }

        return null;
    }

    /**
     * The private key and certificate come from SIGN_PRIVATE_KEY and SIGN_CERT in shared
     * preferences, and the public key is read out of the certificate. It returns null when either
     * preference is missing, the rule data is missing, the key id cannot be derived or the
     * authenticator returns nothing. A toolkit exception is logged and also gives null.
     */
    private String createRegistrationAssertionFromCert(FinalChallenge finalChallenge, String facetID, String asmToken, String authenticatorModelFileName, String username, String lkeyFileName) throws NoSuchAlgorithmException {
        String assertionBlobStr;

        ccFido = CCFido.getInstance();
        final byte[] confDatBuf = ccFido.getConfInfo();

        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

        FidoKeyData ruleKeyData = nonTaClient.getNonTaDatConf(confDatBuf);

        try {
            if (fidoUtil == null) {
                fidoUtil = new FidoUtil(context);
            }

            String signCertHex = fidoUtil.getSharedPreferenceData("SIGN_CERT");
            String signPrivateKeyHex = fidoUtil.getSharedPreferenceData("SIGN_PRIVATE_KEY");

            if (signCertHex == null || signPrivateKeyHex == null) {
                return null;
            }

            byte[] cert = CertToolkitMgr.getInstance().utilHexStringToBin(signCertHex);
            byte[] prikey = CertToolkitMgr.getInstance().utilHexStringToBin(signPrivateKeyHex);
            byte[] pubKey = CertToolkitMgr.getInstance().certGetPublicKey(cert);


            // The rule data is checked only after the certificate is decoded, so a missing
            // certificate is reported first.
            if (ruleKeyData == null) {
                return null;
            }

            MessageDigest challengeDigest = MessageDigest.getInstance("SHA-256");
            byte[] challenge = challengeDigest.digest(getFinalChallengeB64(finalChallenge).getBytes());

            byte[] khAccessToken = TokenGenerator.generateKHAccessToken(facetID, username, authenticatorModelFileName, lkeyFileName);
            if (khAccessToken != null && khAccessToken.length > 0) {
                khAccessTokenHex = Utils.byteArrayToHex(khAccessToken, khAccessToken.length);
            }

            // An empty private or public key skips the signing step and ends in the null return
            // after the try block.
            if (nonTaClient != null && prikey != null && prikey.length > 0 && pubKey != null && pubKey.length > 0) {
                keyIdBytes = genKeyIDCert(nonTaClient, prikey, lkeyFileName, khAccessToken);
                if (keyIdBytes == null) {
                    return null;
                }
                keyId = Base64.encodeToString(keyIdBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

                FidoAssertion assertion = new FidoAssertion(context);
                assertion.setKFIDO();
                byte[] assertionBlob = assertion.regAssertion(
                        challenge,
                        keyIdBytes,
                        pubKey,
                        appId.getBytes(),
                        ruleKeyData,
                        nonTaClient,
                        lkeyFileName);

                if (assertionBlob == null) {
                    return null;
                }

                assertionBlobStr = Base64.encodeToString(assertionBlob, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

                return assertionBlobStr;
            }
        } catch (USToolkitException e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return null;
    }

    /**
     * Used on the generated-key registration path. The key handle is built with type 1 from the
     * public key and a fixed byte string as the VID random value, and the key id is the SHA-256 of
     * that handle. ua must not be null: its getBytes call is not caught by the
     * NoSuchAlgorithmException handler.
     */
    private byte[] computeKeyId(FidoClient client, byte[] pubKey, String ua, byte[] accessToken) {
        byte[] afterComputeKeyIdDigest = null;

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] vidRandom = "vidRandom".getBytes();
            byte[] keyHandle = nonTaClient.genRawKeyHandle(accessToken, pubKey, ua.getBytes(), vidRandom, (short) 1);

            if (keyHandle != null) {
                rawKeyHandleHex = Utils.byteArrayToHex(keyHandle, keyHandle.length);
                afterComputeKeyIdDigest = digest.digest(keyHandle);
            }
        } catch(NoSuchAlgorithmException e) {
            ZLog.exception(null, logTag, e.toString());
        }

        return afterComputeKeyIdDigest;
    }

    /**
     * The final challenge is serialized with Gson, taken as bytes in the platform's default
     * charset, and then Base64url-encoded with no padding or line breaks. Each assertion hashes
     * this exact string, so every caller must encode through here.
     */
    private String encodeFinalChallenge(FinalChallenge finalChallenge) {
        Gson gsonChannel = new Gson();
        byte[] finalChallengeBytes = gsonChannel.toJson(finalChallenge).getBytes();

        return Base64.encodeToString(finalChallengeBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * Parses the server's reply to an authentication request. It stores the first UAF request,
     * selects authInfo by policy, and then checks the facet. Unlike the registration and
     * deregistration parsers, it also handles a null message and a null request array.
     */
    private FidoResult processAuthenticationRequest(String messageFromFido, Constants.OperationType operationType) {

        FidoResult errorResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        Gson gson = new Gson();
        RequestResultMsg resultMessage = gson.fromJson(messageFromFido, RequestResultMsg.class);
        if (resultMessage == null || resultMessage.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            errorResult.setErrMessage("UNKNOWN ERROR(" + messageFromFido + ")");

            return errorResult;
        }

        UafRequest[] uafRequests = gson.fromJson(resultMessage.getUafRequest(), UafRequest[].class);
        if (uafRequests == null || uafRequests.length == 0) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value());
            errorResult.setErrMessage("FAILED TO FIDO AUTHENTICATION");

            return errorResult;
        }

        currentRequest = uafRequests[0];

        boolean findAuthInfoForPolicy = findAuthInfoForPolicy();

        if (!findAuthInfoForPolicy) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            errorResult.setErrMessage("NO SUITABLE AUTHENTICATOR");

            return errorResult;
        }

        fidoUtil = new FidoUtil(context);

        boolean allowedFacetID = fidoUtil.getFacetIdCheckPass();

        // An untrusted facet sets the error code but does not return early; the same result object
        // is returned either way.
        if (!allowedFacetID) {
            if (!isTrustedFacet()) {
                errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNTRUSTED_FACET_ID.value());
                errorResult.setErrMessage("UNTRUSTED FACET ID");
            }
        }

        return errorResult;
    }

    /**
     * Parses the server's reply to a registration request and checks, in order: status, request
     * count, policy, accepted list, an AAID-specific license bit and the facet. The context
     * argument replaces the stored context first, so the later facet and database steps use it.
     */
    private FidoResult processRegistrationRequest(Context context, String messageFromFido, Constants.OperationType operationType) {
        this.context = context;

        FidoResult errorResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        Gson gson = new Gson();

        RequestResultMsg resultMessage = gson.fromJson(messageFromFido, RequestResultMsg.class);
        if (resultMessage.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            errorResult.setErrMessage("UNKNOWN ERROR(" + messageFromFido + ")");

            return errorResult;
        }
        UafRequest[] uafRequests = gson.fromJson(resultMessage.getUafRequest(), UafRequest[].class);
        // The serial code is set before the count check, so an empty-request error still carries
        // it.
        errorResult.setAuthToken(resultMessage.getTransactionSerialCode());
        if (uafRequests.length == 0) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UAF_REQUEST_COUNT_IS_EMPTY.value());
            errorResult.setErrMessage("UafRequest count is 0.");

            return errorResult;
        }

        currentRequest = uafRequests[0];
        ccFido = CCFido.getInstance();

        if (currentRequest == null) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UAF_REQUEST_COUNT_IS_EMPTY.value());
            errorResult.setErrMessage("UafRequest count is 0.");

            return errorResult;
        }

        if (currentRequest.getPolicy() == null) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UAF_REQUEST_POLICY_IS_EMPTY.value());
            errorResult.setErrMessage("There is no UafRequest policy.");

            return errorResult;
        }

        if (currentRequest.getPolicy().getAccepted() == null) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.UAF_REQUEST_POLICY_ACCEPTED_IS_EMPTY.value());
            errorResult.setErrMessage("There is no accepted UafRequest policy.");

            return errorResult;
        }

        // When no accepted entry matches this AAID, the license check below fails
        int userVerification = 512;
        ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> policyAccepted = currentRequest.getPolicy().getAccepted();
        // Only the first entry of each accepted group is examined, and the first group whose aaid
        // list contains the device AAID supplies the verification value. If no group matches, the
        // default of 512 stays, and that makes the license check fail.
        for (int i = 0; i < policyAccepted.size(); i++) {
            ArrayList<String> aaid = policyAccepted.get(i).get(0).getAaid();
            if (aaid.contains(CCFido.getInstance().getAAID())) {
                userVerification = policyAccepted.get(i).get(0).getUserVerification();

                break;
            }
        }

        // 0x200 is 512, so this fails whenever bit 9 is set. For example, a value of 2 gives 2 &
        // 512 = 0 and passes, while 514 gives 512 and fails, as does the unmatched default.
        if ((userVerification & 0x200) == 512) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            errorResult.setErrMessage("LICENSE ERROR");

            return errorResult;
        }

        fidoUtil = new FidoUtil(this.context);

        boolean allowedFacetID = fidoUtil.getFacetIdCheckPass();

        if (!allowedFacetID) {
            if (!isTrustedFacet()) {
                errorResult.setErrCode(FidoErrorDefine.ErrorCode.UNTRUSTED_FACET_ID.value());
                errorResult.setErrMessage("UNTRUSTED FACET ID");
            }
        }

        return errorResult;
    }

    /**
     * Handles the server's verdict on a registration response. It stores the record built from
     * keyId and rawKeyHandleHex, which the registration assertion builders set on this instance,
     * so the response builder must have run first.
     */
    private FidoResult processRegistrationResponse(Context context, String messageFromServer, String serverIdentifyCode, Constants.OperationType operationType) {
        Gson gson = new Gson();
        ResponseResult resultMessage = gson.fromJson(messageFromServer, ResponseResult.class);

        FidoResult errorResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS",
                resultMessage.getTransactionSerialCode(), resultMessage.getPostData());
        if (resultMessage.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            errorResult.setErrCode(resultMessage.getStatusCode());
            errorResult.setErrMessage(resultMessage.getDescription());

            return errorResult;
        }

        // The request's username serves as the aaid key for the database record and for the
        // fingerprint key alias.
        String aaid =  currentRequest.getUsername();

        fidoUtil = new FidoUtil(this.context);
        DBHelper db = new DBHelper(this.context);

        String cert = fidoUtil.getSharedPreferenceData("SIGN_CERT");

        // The signing certificate is read before it is cleared below, so the record keeps a copy.
        // The user verification value is looked up by the same username-based key.
        boolean isDB = db.insertFidoAuthInfo(aaid, keyId, rawKeyHandleHex, serverIdentifyCode, cert, fidoUtil.getUserVerification(aaid));

        if (!isDB) {
            errorResult.setErrCode(FidoErrorDefine.ErrorCode.DB_INSERT_ERROR.value());
            errorResult.setErrMessage("DB INSERT FAIL");
        } else {
            // The temporary signing certificate and private key are removed only after a
            // successful insert; if the insert fails they stay for another attempt.
            fidoUtil.setSharedPreferenceData("SIGN_CERT", null);
            fidoUtil.setSharedPreferenceData("SIGN_PRIVATE_KEY", null);
            fidoUtil.setSharedPreferenceData("FIDO_PUBLIC_KEY", Constants.getPublicKey());

            // 2: fingerprint verification
            if (fidoUtil.getUserVerification(aaid) == 2) {
                String isChanged = fidoUtil.getSharedPreferenceData("CHECK_FINGERPRINT_CHANGED");
                if (isChanged != null && isChanged.equals("Y")) {
                    // The alias is the aaid, an underscore and twelve digits for the two-digit
                    // year, month, day, hour, minute and second. Only that twelve-digit suffix is
                    // saved, and the previous alias is rebuilt from it by adding the aaid prefix
                    // again.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA);
                    Date time = new Date();

                    String alias = aaid + "_" + format1.format(time);
                    boolean bResult = fidoUtil.createKey(alias);

                    if (bResult) {
                        String prevAlias = fidoUtil.getSharedPreferenceData("FINGERPRINT_EXTENSION");
                        if (prevAlias != null) {
                            prevAlias = aaid + "_" + prevAlias;

                            // The old key is deleted only after the new key was created, so the
                            // device never loses its only fingerprint key when creation fails.
                            fidoUtil.deleteKey(prevAlias);
                        }

                        fidoUtil.setSharedPreferenceData("FINGERPRINT_EXTENSION", format1.format(time));
                    }
                }
            }
        }

        db.close();

        return errorResult;
    }

    /**
     * Turns the toolkit's numeric signature-algorithm code into its name for CertInfo; any code
     * not listed gives null.
     */
    private String signAlgToString(int algType) {
        switch (algType) {
            case 1111:
                return "USC_ALG_SIGN_MD5WithRSA_PKCS";
            case 1112:
                return "USC_ALG_SIGN_SHA1WithRSA_PKCS";
            case 1113:
                return "USC_ALG_SIGN_SHA256WithRSA_PKCS";
            case 1114:
                return "USC_ALG_SIGN_SHA384WithRSA_PKCS";
            case 1115:
                return "USC_ALG_SIGN_SHA512WithRSA_PKCS";
            case 1121:
                return "USC_ALG_SIGN_MD5WithRSA_PSS";
            case 1122:
                return "USC_ALG_SIGN_SHA1WithRSA_PSS";
            case 1123:
                return "USC_ALG_SIGN_SHA256WithRSA_PSS";
            case 1124:
                return "USC_ALG_SIGN_SHA384WithRSA_PSS";
            case 1125:
                return "USC_ALG_SIGN_SHA512WithRSA_PSS";
            case 1100:
                return "USC_ALG_SIGN_CERTSIGN";
            default:
                return null;
        }
    }

    /**
     * Transaction confirmation uses the same op, Auth, as authentication. A constant not listed
     * here falls out of the switch and returns the fixed text below instead of an op name.
     */
    private String operationTypeName(Constants.OperationType operationType) {
        switch (operationType) {
            case REQ_REGISTRATION: return "Reg";
            case REQ_AUTHENTICATION:
            case REQ_TRANSACTION_CONFIRMATION: return "Auth";
            case REQ_DEREGISTRATION: return "Dereg";
        }

        return "OperationType is null";
    }

    /**
     * Generates a new key pair through the client, derives the key id from a raw key handle over
     * its private part, and signs a registration assertion over the hashed final challenge. It
     * returns null when the rule data, the key pair, the key id or the assertion is missing. When
     * the ECDH seed option is on, it also derives and stores a seed.
     */
    private String createRegistrationAssertion(FinalChallenge finalChallenge, String facetID, String asmToken, String authenticatorModelFileName, String username, String lkeyFileName) throws NoSuchAlgorithmException {
        String assertionBlobStr;

        ccFido = CCFido.getInstance();
        final byte[] confDatBuf = ccFido.getConfInfo();

        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

        FidoKeyData ruleKeyData = nonTaClient.getNonTaDatConf(confDatBuf);
        if (ruleKeyData == null) {
            return null;
        }

        FidoKeyData krtHeadData = nonTaClient.taGenKeyPair(1);
        if (krtHeadData == null) {
            return null;
        }

        byte[] pubKey = null;

        // The certificate bytes are used as the public key only when the private key part is
        // present; otherwise pubKey stays null and goes to regAssertion as null.
        if (krtHeadData.eccKey != null && krtHeadData.eccKey.length > 0) {
            pubKey = krtHeadData.eccCert;
        }

        MessageDigest challengeDigest = MessageDigest.getInstance("SHA-256");
        byte[] challenge = challengeDigest.digest(getFinalChallengeB64(finalChallenge).getBytes());

        byte[] khAccessToken = TokenGenerator.generateKHAccessToken(facetID, username, authenticatorModelFileName, lkeyFileName);
        if (khAccessToken != null && khAccessToken.length > 0) {
            khAccessTokenHex = Utils.byteArrayToHex(khAccessToken, khAccessToken.length);
        }

        if (nonTaClient != null) {
            // lkeyFileName, which holds the username given by buildRegistrationResponse, becomes
            // the user-agent bytes of the key handle. This call sets rawKeyHandleHex as a side
            // effect.
            keyIdBytes = genKeyID(nonTaClient, krtHeadData.eccKey, lkeyFileName, khAccessToken);
            if (keyIdBytes == null) {
                return null;
            }
            keyId = Base64.encodeToString(keyIdBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            FidoAssertion assertion = new FidoAssertion(context);

            byte[] assertionBlob = assertion.regAssertion(
                    challenge,
                    keyIdBytes,
                    pubKey,
                    appId.getBytes(),
                    ruleKeyData,
                    nonTaClient,
                    lkeyFileName);
            if (assertionBlob == null) {
                return null;
            }

            assertionBlobStr = Base64.encodeToString(assertionBlob, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            String ecdhSeed;

            // The server challenge is decoded from Base64url and used as the peer's public key.
            // The generated private key is decrypted with a fresh AES key and IV, and the agreed
            // secret is stored as hex under ECDH_SEED. Any failure here is logged, and the
            // assertion is still returned without a seed.
            if (Fido.getInstance().isUseECDHSeed()) {
                try {
                    byte[] tlsSpkiBytes = Base64.decode(finalChallenge.getChallenge(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                    byte[] aesKey = CertToolkitMgr.getInstance().generateAesKey();
                    byte[] aesIV = CertToolkitMgr.getInstance().generateAesIV();

                    byte[] priKey = CertToolkitMgr.getInstance().cryptDecrypt(1032, 24, aesKey, aesIV, krtHeadData.eccKey);

                    byte[] ecdhSeedBytes = CertToolkitMgr.getInstance().cryptECDHKeyAgreement(tlsSpkiBytes, priKey);

                    ecdhSeed = CertToolkitMgr.getInstance().utilBinToHexString(ecdhSeedBytes);

                    fidoUtil.setSharedPreferenceData("ECDH_SEED", ecdhSeed);
                } catch (NullPointerException e) {
                    ZLog.exception(null, logTag, e.toString());
                }
                catch(Exception e) {
                    ZLog.exception(null, logTag, e.toString());
                }
            }

            return assertionBlobStr;
        }

        return null;
    }
}
