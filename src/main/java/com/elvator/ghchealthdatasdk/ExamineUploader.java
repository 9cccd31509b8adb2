/*
 * Uploads a health examination, either one PDF or a list of images, with encrypted user fields, in
 * two asynchronous steps. submit stores the inputs, makes a new RSA key pair and short-lived
 * certificate, and registers it. The reply supplies a session id and server public key, which
 * sendEncryptedData uses to seal the fields. uploadExamine then posts them as multipart. The
 * stored callback receives 100 for a local error, 101 for a bad status or empty body, 103 for a
 * transport failure, and server error_code plus 1000, or else onSuccessResponse with the reply.
 */
package com.elvator.ghchealthdatasdk;

import org.bouncycastle.util.encoders.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.io.File;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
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

public class ExamineUploader {

    private static ExamineUploader instance = null;

    public ExamineUploader() { }

    public static ExamineUploader getInstance() {
        if (instance == null) {
            instance = new ExamineUploader();
        }

        return instance;
    }

    /**
     * Global logger tag for this service.
     */
    private final String logTag = "GhcHealthData";

    /**
     * Private half of the key pair made by generateSelfSignedCert; it is replaced on every submit.
     */
    PrivateKey privateKey;

    String partnerKey;
    /**
     * sessionId, expiresAt and ghcPublicKey are filled from the registration reply, and they must
     * be set before sendEncryptedData runs.
     */
    String sessionId;
    String expiresAt;
    String ghcPublicKey = "";

    /**
     * All steps read this one field. A second submit before the first finishes replaces it and the
     * inputs, so results of the earlier run then reach the new callback.
     */
    GhcHealthDataService.GhcCallback callback = null;

    /**
     * Holds the registration body; registerKey clears it first so no entries from an earlier call
     * remain.
     */
    Map<String, Object> params = new ArrayMap<>();

    String userCi = "";

    int smokingType = 0;
    int medicalTreatment = 0;
    int examineType = 0; // 2 = pdf, otherwise images
    /**
     * Read only when examineType is not 2, as a list of file paths. A null list then throws inside
     * uploadExamine, and sendEncryptedData reports it as 100.
     */
    ArrayList<String> imagePaths;
    File pdfFile;

    /**
     * Encrypts the user data and uploads it together with the examine files.
     */
    private void sendEncryptedData() {
        // Only these three fields are encrypted. The files are attached as their own parts in
        // uploadExamine, outside this payload.
        JSONObject reqParams = new JSONObject();
        try {
            reqParams.put("user_ci", userCi);
            reqParams.put("smoking_type", smokingType);
            reqParams.put("medical_treatment", medicalTreatment);


            // A fresh random 32-byte key and 16-byte IV are made for each upload and passed to
            // CryptoUtil.aesEncrypt. They are sent only after RSA encryption under ghcPublicKey.
            byte[] secretKey = new byte[32];
            new SecureRandom().nextBytes(secretKey);

            byte[] secretIv = new byte[16];
            new SecureRandom().nextBytes(secretIv);

            PublicKey publicKey = CryptoUtil.parsePublicKey(ghcPublicKey);

            // Base64.DEFAULT breaks its output into lines, so removing the line separator leaves
            // one unbroken string for the form field.
            String encryptedKey = android.util.Base64.encodeToString(CryptoUtil.rsaEncrypt(publicKey, secretKey), android.util.Base64.DEFAULT).replace(System.lineSeparator(), "");
            String encryptedIv  = android.util.Base64.encodeToString(CryptoUtil.rsaEncrypt(publicKey, secretIv), android.util.Base64.DEFAULT).replace(System.lineSeparator(), "");

            String encryptedRequest = Base64.toBase64String(CryptoUtil.aesEncrypt(secretKey, secretIv, reqParams.toString().getBytes()));

            uploadExamine(encryptedKey, encryptedIv, sessionId, encryptedRequest);

        }
        catch (Exception ex) {
            // A failure in key parsing, encryption or building the upload, including a null
            // imagePaths or pdfFile, ends here with code 100 and no upload.
            callback.onFailResponse(100);
            Log.e(logTag, ex.getMessage());
        }
    }


    public void submit(String partnerKey, String userCi, int smokingType, int medicalTreatment,
                       @Nullable int examineType, @Nullable ArrayList<String> imagePaths, @Nullable File pdfFile,
                       GhcHealthDataService.GhcCallback callback) {

        // The inputs are kept in fields because the steps after registration run later, on
        // Retrofit callbacks, and read them from there.
        this.callback = callback;
        this.partnerKey = partnerKey;


        this.userCi = userCi;
        this.smokingType = smokingType;
        this.medicalTreatment = medicalTreatment;
        this.examineType = examineType;

        this.imagePaths = imagePaths;
        this.pdfFile = pdfFile;

        try {

            String x509Pem = generateSelfSignedCert();
            registerKey(x509Pem);

        } catch (Exception ex) {
            // Any exception from building the certificate gives code 100, and registerKey is never
            // reached in that case.
            this.callback.onFailResponse(100);
        }
    }


    public static RequestBody createFormBody(String inputString) {
        return RequestBody.create(
                inputString,
                okhttp3.MediaType.parse("multipart/form-data"));
    }


    public String generateSelfSignedCert() throws NoSuchAlgorithmException, CertificateException, OperatorCreationException {
        // Security.addProvider returns -1 and adds nothing when a provider of that name is already
        // installed, so repeated submits register BouncyCastle once.
        Security.addProvider(new BouncyCastleProvider());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();

        this.privateKey = pair.getPrivate();

        // The subject and issuer names differ, yet the private key of the same pair signs the
        // certificate below.
        X500Name dnName = new X500Name("cn=selfsigned");

        X500Name issuer = new X500Name("dc=ElvaTor");

        Calendar start = Calendar.getInstance();

        start.setTimeInMillis(System.currentTimeMillis());
        Date startDate = start.getTime();

        // The certificate is valid for two days from now: one made at hour 9 of day 10 expires at
        // hour 9 of day 12.
        start.add(Calendar.DAY_OF_YEAR, 2);
        Date endDate = start.getTime();

        JcaX509v3CertificateBuilder v3CertGen = new JcaX509v3CertificateBuilder(issuer,
                BigInteger.valueOf(System.currentTimeMillis()),
                startDate,
                endDate,
                dnName,
                pair.getPublic());

        // Because the new private key signs the certificate, its signature verifies against the
        // public key it carries.
        ContentSigner contentSigner = new JcaContentSignerBuilder("SHA256WithRSA").setProvider(new BouncyCastleProvider()).build(pair.getPrivate());
        X509CertificateHolder builder = v3CertGen.build(contentSigner);

        X509Certificate x;
        x = new JcaX509CertificateConverter().getCertificate(builder);

        String pem = this.toPem(x);
        return pem;

    }


    /**
     * Gives the same PEM layout as CertificatePem.toPem: Base64 DER between the armor lines, each
     * ending in CRLF.
     */
    protected String toPem(X509Certificate certificate) throws CertificateEncodingException {
        byte[] data = certificate.getEncoded();

        return "-----BEGIN CERTIFICATE-----\r\n" +
                new String(Base64.encode(data)) +
                "\r\n" +
                "-----END CERTIFICATE-----\r\n";
    }

    /**
     * Posts partner_key and the certificate PEM as JSON to setSecureSession. Only a successful
     * HTTP reply with error_code 0 and all three session fields goes on to sendEncryptedData.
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
                            // Server errors are shifted by 1000 so they stay apart from the local
                            // codes 100 to 103. For example, error_code 7 reaches the callback as
                            // 1007.
                            callback.onFailResponse(errcode + 1000);
                            return;
                        }

                        try {
                            // The fields are reset first, so a reply missing a field cannot leave
                            // values from an earlier session. getString then throws, and the catch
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
                        // A body that cannot be read, or that is not JSON with an integer
                        // error_code, gives 100.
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
     * Sends the RSA-encrypted, Base64 key and IV, the session id and the encrypted data as form
     * fields, plus one file part per examine file, to submitHealthExamine.
     */
    private void uploadExamine(String secretKey, String secretIv, String sessionId, String encryptedData) {

        Map<String, RequestBody> params = new HashMap<>();
        params.put("partner_key", createFormBody(partnerKey));
        params.put("secret_key", createFormBody(secretKey));
        params.put("secret_iv", createFormBody(secretIv));
        params.put("session_id", createFormBody(sessionId));
        params.put("encrypted_data", createFormBody(encryptedData));


        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        
        // examineType 2 sends the single PDF as part user_health_examine_01; any other value sends
        // the image list instead.
        if (examineType == 2) {
            RequestBody requestFile = RequestBody.create(pdfFile,
                    okhttp3.MediaType.parse("application/pdf"));
            parts.add(MultipartBody.Part.createFormData("user_health_examine_" + String.format("%02d", 1), pdfFile.toString(), requestFile));
        }
        else {
            for (int index = 0; index < imagePaths.size(); index++) {
                RequestBody requestFile = RequestBody.create(new File(imagePaths.get(index)),
                        okhttp3.MediaType.parse("image/jpg"));
                // Part names are numbered from 01 with two digits, so index 2 goes as
                // user_health_examine_03. Each path is sent as the file name, and every image is
                // typed image/jpg.
                parts.add(MultipartBody.Part.createFormData("user_health_examine_" + String.format("%02d", index + 1), imagePaths.get(index), requestFile));
            }
        }

        GhcHealthApi service = ApiClient.getService();
        Call<ResponseBody> call = service.submitHealthExamine(parts, params);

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
                        // An error_code of 0 passes the whole reply JSON to onSuccessResponse; any
                        // other code reaches onFailResponse plus 1000.
                        if (errCode == 0) {
                            callback.onSuccessResponse(rsp);
                        }
                        else {
                            callback.onFailResponse(errCode + 1000);
                        }


                    } catch (Exception e) {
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
