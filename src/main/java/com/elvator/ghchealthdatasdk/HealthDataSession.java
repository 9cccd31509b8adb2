/*
 * Runs a two-step secure exchange for one user. init stores the partner key and user CI, builds a
 * new RSA key pair and short-lived certificate, and registers it through setSecureSession. With
 * the returned session id and server public key, sendEncryptedData seals a JSON holding user_ci
 * under a random AES key and IV. sendSecureData then posts it as JSON through the deleteUser
 * endpoint. Results use the same callback codes: 100 for a local error, 101 for a bad status or
 * empty body, 103 for a transport failure, server error_code plus 1000, or onSuccessResponse.
 */
package com.elvator.ghchealthdatasdk;

import org.bouncycastle.util.encoders.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthDataSession {

    private static HealthDataSession instance = null;

    public HealthDataSession() { }

    public static HealthDataSession getInstance() {
        if (instance == null) {
            instance = new HealthDataSession();
        }

        return instance;
    }

    /**
     * Global logger tag for this service.
     */
    private final String logTag = "GhcHealthData";

    /**
     * Set by generateSelfSignedCert on every init.
     */
    PrivateKey privateKey;

    String partnerKey;
    String secondaryKey;
    /**
     * These are filled from the registration reply before sendEncryptedData reads them.
     */
    String sessionId;
    String expiresAt;
    String ghcPublicKey = "";
    String userCi = "";

    /**
     * Replaced on each init. Overlapping init calls share it with the fields above, so a later
     * init takes over the results of an earlier run.
     */
    GhcHealthDataService.GhcCallback callback = null;

    /**
     * Shared by registerKey and sendSecureData. Each clears it before filling, which keeps
     * partner_public_key out of the second body.
     */
    Map<String, Object> params = new ArrayMap<>();

    /**
     * Encrypts the user data and sends it to the server.
     */
    private void sendEncryptedData() {
        JSONObject reqParams = new JSONObject();
        try {
            // The encrypted payload carries user_ci and nothing else.
            reqParams.put("user_ci", userCi);


            // A fresh key and IV are made for every exchange, and they leave the device only in
            // RSA-encrypted form.
            byte[] secretKey = new byte[32];
            new SecureRandom().nextBytes(secretKey);

            byte[] secretIv = new byte[16];
            new SecureRandom().nextBytes(secretIv);

            PublicKey publicKey = CryptoUtil.parsePublicKey(ghcPublicKey);

            // DEFAULT Base64 wraps its output into lines, so stripping the separator gives a
            // single-line value for the JSON field.
            String encryptedKey = android.util.Base64.encodeToString(CryptoUtil.rsaEncrypt(publicKey, secretKey), android.util.Base64.DEFAULT).replace(System.lineSeparator(), "");
            String encryptedIv  = android.util.Base64.encodeToString(CryptoUtil.rsaEncrypt(publicKey, secretIv), android.util.Base64.DEFAULT).replace(System.lineSeparator(), "");

            String encryptedRequest = Base64.toBase64String(CryptoUtil.aesEncrypt(secretKey, secretIv, reqParams.toString().getBytes()));

            sendSecureData(encryptedKey, encryptedIv, sessionId, encryptedRequest);

        }
        catch (Exception ex) {
            // A bad server key or a failed encryption ends the exchange with 100, and no second
            // request is sent.
            callback.onFailResponse(100);
            Log.e(logTag, ex.getMessage());
        }
    }


    /**
     * Call once per exchange. The later steps run on Retrofit callbacks and read the fields set
     * here.
     */
    public void init(String partnerKey, String secondaryKey, String userCi, GhcHealthDataService.GhcCallback callback) {
        this.partnerKey = partnerKey;
        this.secondaryKey = secondaryKey;
        this.userCi = userCi;
        this.callback = callback;

        try {

            String x509Pem = generateSelfSignedCert();
            registerKey(x509Pem);

        } catch (Exception ex) {
            // Certificate errors give 100 before any network call is made.
            this.callback.onFailResponse(100);
        }
    }


    public String generateSelfSignedCert() throws NoSuchAlgorithmException, CertificateException, OperatorCreationException {
        // Installing BouncyCastle again changes nothing: addProvider returns -1 when the name is
        // already present.
        Security.addProvider(new BouncyCastleProvider());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();

        this.privateKey = pair.getPrivate();

        X500Name dnName = new X500Name("cn=selfsigned");

        X500Name issuer = new X500Name("dc=ElvaTor");

        Calendar start = Calendar.getInstance();

        start.setTimeInMillis(System.currentTimeMillis());
        Date startDate = start.getTime();

        // The validity ends two days after the start time taken just above.
        start.add(Calendar.DAY_OF_YEAR, 2);
        Date endDate = start.getTime();

        // The serial number is the current millisecond count, so two certificates made in the same
        // millisecond share a serial.
        JcaX509v3CertificateBuilder v3CertGen = new JcaX509v3CertificateBuilder(issuer,
                BigInteger.valueOf(System.currentTimeMillis()),
                startDate,
                endDate,
                dnName,
                pair.getPublic());

        // The private key of the same pair signs the certificate, although the issuer and subject
        // names differ.
        ContentSigner contentSigner = new JcaContentSignerBuilder("SHA256WithRSA").setProvider(new BouncyCastleProvider()).build(pair.getPrivate());
        X509CertificateHolder builder = v3CertGen.build(contentSigner);

        X509Certificate x;
        x = new JcaX509CertificateConverter().getCertificate(builder);

        String pem = this.toPem(x);
        return pem;

    }


    /**
     * Produces PEM text: the Base64 of the DER encoding inside BEGIN and END CERTIFICATE lines,
     * with CRLF line endings.
     */
    protected String toPem(X509Certificate certificate) throws CertificateEncodingException {
        byte[] data = certificate.getEncoded();

        return "-----BEGIN CERTIFICATE-----\r\n" +
                new String(Base64.encode(data)) +
                "\r\n" +
                "-----END CERTIFICATE-----\r\n";
    }

    /**
     * Posts partner_key and partner_public_key as JSON. Only an HTTP success with error_code 0 and
     * all three reply fields continues to sendEncryptedData.
     */
    private void registerKey(String partnerPublicKey) {

        params.clear();
        params.put("partner_key", partnerKey);
        params.put("partner_public_key", partnerPublicKey);

        RequestBody body = RequestBody.create(
                (new JSONObject(params)).toString(),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));

        GhcHealthApi service = ApiClient.getService();
        Call<ResponseBody> call = service.setSecureSession(body);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailResponse(103);
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();

                    if (responseBody == null) {
                        callback.onFailResponse(101);
                        return;
                    }

                    try {
                        JSONObject rsp = new JSONObject(responseBody.string());

                        int errcode = rsp.getInt("error_code");
                        if (errcode != 0) {
                            // For example, server code 3 reaches the callback as 1003, kept apart
                            // from the local codes 100 to 103.
                            callback.onFailResponse(errcode + 1000);
                            return;
                        }

                        try {
                            // The fields are reset first, so a reply missing a field never keeps
                            // values from an earlier session. getString then throws and the catch
                            // reports 100.
                            sessionId = "";
                            expiresAt = "";
                            ghcPublicKey = "";

                            sessionId = rsp.getString("session_id");
                            expiresAt = rsp.getString("expires_at");
                            ghcPublicKey = rsp.getString("ghc_public_key");

                            sendEncryptedData();
                        }
                        catch (Exception ex) {
                            callback.onFailResponse(100);
                            Log.e(logTag, ex.getMessage());
                        }

                    } catch (JSONException | IOException e) {
                        callback.onFailResponse(100);
                    }
                }
                else {
                    callback.onFailResponse(101);
                }
            }
        });
    }

    /**
     * Sends the partner key, the encrypted key and IV, the session id and the encrypted payload
     * together as one JSON body.
     */
    private void sendSecureData(String secretKey, String secretIv, String sessionId, String encryptedData) {

        params.clear();
        params.put("partner_key", partnerKey);
        params.put("secret_key", secretKey);
        params.put("secret_iv", secretIv);
        params.put("session_id", sessionId);
        params.put("encrypted_data", encryptedData);

        RequestBody body = RequestBody.create(
                (new JSONObject(params)).toString(),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));

        GhcHealthApi service = ApiClient.getService();
        // The request goes to the endpoint declared as deleteUser in GhcHealthApi.
        Call<ResponseBody> call = service.deleteUser(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailResponse(103);
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        callback.onFailResponse(101);
                        return;
                    }

                    try {
                        JSONObject rsp = new JSONObject(responseBody.string());
                        int errCode = rsp.getInt("error_code");

                        // Only error_code 0 counts as success, and the full reply JSON is handed
                        // to the callback.
                        if (errCode == 0) {
                            callback.onSuccessResponse(rsp);
                        }
                        else {
                            callback.onFailResponse(errCode + 1000);
                        }

                    } catch (Exception e) {
                        // A body that is not JSON, or that lacks an integer error_code, gives 100.
                        callback.onFailResponse(100);
                    }
                }
                else {
                    callback.onFailResponse(101);
                }
            }
        });
    }

}
