/*
 * Performs a two-request handshake whose final answer is itself encrypted for this client. start
 * creates an RSA key pair and a self-signed certificate and posts the certificate to
 * secure_session_set. Its reply supplies a session id and the server's public key.
 * sendRegistration then encrypts the user JSON under a fresh AES key and posts it to
 * user_terms_get_list. That reply carries its own RSA-wrapped AES key and IV, which are unwrapped
 * with the stored private key to decrypt the data, and the resulting JSON goes to the callback.
 * Local failures report 100, an empty body or non-2xx status 101, and a network failure 103.
 */
package com.elvator.ghchealthdatasdk;

import android.util.Base64;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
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

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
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

public class SimpleAuthSession {
    /**
     * Created on the first getInstance call; the public constructor still allows separate
     * instances with their own state.
     */
    private static SimpleAuthSession instance;
    private final String tag = "GhcHealthData";

    GhcHealthDataService.GhcCallback callback;

    String partnerKey = null;
    String partnerUserId = null;
    String userName = "";
    String sessionId = null;
    String expiresAt = null;
    String ghcPublicKey = "";
    /**
     * Set by generateCertificate and needed later to unwrap the key and IV in the
     * user_terms_get_list reply. Calling start again replaces it, and a reply to the earlier
     * request can then no longer be decrypted.
     */
    PrivateKey privateKey = null;
    /**
     * Reused for both request bodies and cleared before each one, so keys from the first request
     * are not sent with the second.
     */
    Map<String, Object> params;

    public static SimpleAuthSession getInstance() {
        if (instance == null) {
            instance = new SimpleAuthSession();
        }
        return instance;
    }

    public SimpleAuthSession() {
        callback = null;
        params = new ArrayMap<>();
    }

    private void sendRegistration() {
        JSONObject joPayload = new JSONObject();
        try {
            joPayload.put("partner_user_id", this.partnerUserId);
            joPayload.put("user_name", this.userName);
            joPayload.put("user_state", 1);
            joPayload.put("join_mode", 1);

            // A fresh 32-byte AES-256 key and 16-byte IV are drawn for each registration.
            byte[] raw = new byte[32];
            SecureRandom random = new SecureRandom();
            random.nextBytes(raw);

            byte[] iv = new byte[16];
            random = new SecureRandom();
            random.nextBytes(iv);

            // ghcPublicKey comes from the secure_session_set reply, so this method runs only from
            // that reply's handler.
            PublicKey pubKey = CryptoUtil.parsePublicKey(ghcPublicKey);

            byte[] encryptedKey = CryptoUtil.rsaEncrypt(pubKey, raw);
            // Base64.DEFAULT wraps its output with newlines; stripping them gives one line for the
            // JSON field, for example 344 characters for a 256-byte RSA block.
            String sKey = Base64.encodeToString(encryptedKey, Base64.DEFAULT).replace(System.lineSeparator(), "");

            byte[] encryptedIv = CryptoUtil.rsaEncrypt(pubKey, iv);
            String sIv = Base64.encodeToString(encryptedIv, Base64.DEFAULT).replace(System.lineSeparator(), "");

            // The user JSON is AES-encrypted with the raw key and IV wrapped above; BouncyCastle's
            // encoder emits no line breaks.
            byte[] encryptedData = CryptoUtil.aesEncrypt(raw, iv, joPayload.toString().getBytes());
            String sData = org.bouncycastle.util.encoders.Base64.toBase64String(encryptedData);

            fetchDecryptedPayload(sKey, sIv, this.sessionId, sData);

        } catch (Exception ex) {
            // Any failure while parsing the server key or encrypting is reported as 100, and no
            // second request is sent.
            callback.onFailResponse(100);
            Log.e(tag, ex.getMessage());
        }
    }


    /**
     * Stores the caller's identity and callback and starts the handshake; the outcome arrives
     * later through the callback.
     */
    public void start(String key, String partnerUserId, String userName, GhcHealthDataService.GhcCallback callback) {
        this.partnerKey = key;
        this.partnerUserId = partnerUserId;
        this.userName = userName;
        this.callback = callback;

        try {
            String certChain = generateCertificate();
            registerPublicKey(certChain);
        }  catch (Exception ex) {
            // Certificate generation or queuing failures are reported as 100.
            this.callback.onFailResponse(100);
        }
    }

    public String generateCertificate() throws NoSuchAlgorithmException, CertificateException, OperatorCreationException {
        // addProvider returns -1 and changes nothing if the provider is already installed, so
        // repeated starts do not stack providers.
        Security.addProvider(new BouncyCastleProvider());

        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        keyGen.initialize(2048);
        KeyPair keypair = keyGen.generateKeyPair();

        this.privateKey = keypair.getPrivate();

        X500Name subjectName = new X500Name("cn=selfsigned");
        X500Name issuerName = new X500Name("dc=ElvaTor");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        Date notBefore = calendar.getTime();
        // The certificate is valid from now until the same time two days later, e.g. from 10:00 on
        // day N to 10:00 on day N+2.
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        Date notAfter = calendar.getTime();

        // The current time in milliseconds is the serial number, and the certificate is signed
        // with its own private key.
        JcaX509v3CertificateBuilder certificateBuilder = new JcaX509v3CertificateBuilder(
                issuerName,
                BigInteger.valueOf(System.currentTimeMillis()),
                notBefore,
                notAfter,
                subjectName,
                keypair.getPublic());

        ContentSigner contentSigner = (new JcaContentSignerBuilder("")).setProvider(
                new BouncyCastleProvider()).build(keypair.getPrivate());

        JcaX509CertificateConverter converter = new JcaX509CertificateConverter();

        X509CertificateHolder certHolder = certificateBuilder.build(contentSigner);
        X509Certificate x509Cert = converter.getCertificate(certHolder);

        return toPem(x509Cert);
    }

    /**
     * DER-encodes the certificate and converts it to base64 on a single unwrapped line, then
     * appends CRLF and the END CERTIFICATE line. The result is sent as partner_public_key.
     */
    protected String toPem(X509Certificate cert) throws CertificateEncodingException {
        String result = "";
        String lineSeperator = "\r\n";

        byte[] derCert = cert.getEncoded();
        String pemCertPre = new String(org.bouncycastle.util.encoders.Base64.encode(derCert));
        result = result + pemCertPre + lineSeperator + "-----END CERTIFICATE-----" + lineSeperator;

        return result;
    }

    /**
     * Decodes the base64 text, decrypts it with AES-CBC and reads the plaintext as UTF-8. In the
     * JCA, PKCS5Padding acts as PKCS7 for 16-byte blocks, so this removes the padding aesEncrypt
     * adds. The key must be 16, 24 or 32 bytes and the IV 16 bytes. A wrong key or IV usually
     * shows up as BadPaddingException.
     */
    public static String decryptAes(byte[] key, byte[] iv, String encrypted) throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException,
            BadPaddingException {
        IvParameterSpec ivParamSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParamSpec);


        byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        return new String(original, StandardCharsets.UTF_8);
    }

    private void registerPublicKey(String partnerPublicKey) {
        // Cleared so that fields from an earlier request are not sent here.
        this.params.clear();
        this.params.put("partner_key", this.partnerKey);
        this.params.put("partner_public_key", partnerPublicKey);

        RequestBody body = RequestBody.create(new JSONObject(this.params).toString(),
                MediaType.parse("application/json; charset=utf-8"));

        // enqueue returns immediately, and the rest of the handshake runs in this callback.
        ApiClient.getService().setSecureSession(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        callback.onFailResponse(101);
                        return;
                    } else {
                        try {
                            // string() reads and closes the body, so it can be consumed only once.
                            JSONObject Json = new JSONObject(responseBody.string());
                            int error_code = Json.getInt("error_code");
                            if (error_code != 0) {
                                // Server errors are shifted by 1000 to keep them apart from the
                                // local codes 100 to 103; for example, server code 7 becomes 1007.
                                error_code += 1000;
                                callback.onFailResponse(error_code);
                                return;
                            }

                            try {
                                // Blanking first means a missing key in the reply leaves the
                                // fields cleared rather than holding values from an earlier
                                // session.
                                sessionId = ""; expiresAt = ""; ghcPublicKey = "";
                                sessionId = Json.getString("session_id");
                                expiresAt = Json.getString("expires_at");
                                ghcPublicKey = Json.getString("ghc_public_key");

                                // The second request starts only after the session id and server
                                // key are stored.
                                sendRegistration();
                                return;
                            } catch (Exception ex) {
                                callback.onFailResponse(100);
                                Log.e(tag, ex.getMessage());
                                return;
                            }
                        } catch (JSONException | IOException ex) {

                        }
                    }
                    // Reached when the body cannot be read, is not JSON or lacks error_code.
                    callback.onFailResponse(100);
                } else {
                    // A non-2xx status gives 101, the same code as an empty body.
                    callback.onFailResponse(101);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure, with no reply to inspect, gives 103.
                callback.onFailResponse(103);
            }
        });
    }

    /**
     * 암호화한 사용자 정보를 보안세션으로 전송하고 응답을 복호화한다.
     *
     * @param sKey            Secret Key
     * @param sIv             아이브이 패러미터
     * @param session_id    보안세션 ID
     * @param pinKeyEncryptedDataEnt     AES로 암호화한 데이터
     */
    private void fetchDecryptedPayload(String sKey, String sIv,
                                       String session_id, String pinKeyEncryptedDataEnt) {
        this.params.clear();
        this.params.put("partner_key", this.partnerKey);
        this.params.put("secret_key", sKey);
        this.params.put("secret_iv", sIv);
        this.params.put("session_id", session_id);
        this.params.put("encrypted_data", pinKeyEncryptedDataEnt);

        RequestBody body = RequestBody.create(new JSONObject(this.params).toString(),
                MediaType.parse("application/json; charset=utf-8"));

        // Posts to user_terms_get_list; a successful reply is hybrid-encrypted for this client
        // instead of being plain JSON.
        ApiClient.getService().getUserTermsList(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        callback.onFailResponse(101);
                        return;
                    } else {
                        try {
                            JSONObject Json = new JSONObject(responseBody.string());
                            int error_code = Json.getInt("error_code");
                            if (error_code == 0) {
                                // secret_key and secret_iv arrive base64-encoded and RSA-encrypted
                                // under the public key from this instance's certificate, so only
                                // the stored privateKey can unwrap them.
                                byte[] raw = Base64.decode(Json.getString("secret_key"), Base64.DEFAULT);
                                byte[] iv = Base64.decode(Json.getString("secret_iv"), Base64.DEFAULT);
                                String data = Json.getString("encrypted_data");

                                byte[] sKeyDec = CryptoUtil.rsaDecrypt(privateKey, raw);
                                byte[] sIvDec = CryptoUtil.rsaDecrypt(privateKey, iv);
                                // The unwrapped key and IV decrypt encrypted_data; the plaintext
                                // must be JSON, or the JSONObject constructor throws and 100 is
                                // reported.
                                String result = decryptAes(sKeyDec, sIvDec, data);
                                JSONObject joDec = new JSONObject(result);
                                callback.onSuccessResponse(joDec);
                            }
                        } catch (Exception ex) {
                            // Any base64, RSA, AES or JSON failure ends here as 100, as does an
                            // exception thrown from onSuccessResponse.
                            callback.onFailResponse(100);
                        }
                    }
                } else {
                    // A non-2xx status gives 101, matching the empty-body case.
                    callback.onFailResponse(101);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailResponse(103);
            }
        });
    }
}
