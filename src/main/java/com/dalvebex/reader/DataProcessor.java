/*
 * Turns captured ID-card bitmaps and a JSON blob into encrypted upload payloads and drives the
 * server exchange that sends them. startProcess runs a chain of three requests: ALTTOKEN, then
 * CERT, then UPLOAD. The shared okCallback advances that chain by matching the response's href and
 * reports results on the main looper. startProcessUsingSimpleCert uses the send*Request wrappers
 * instead: one SIMPLE_CERT call that returns token and host cert, followed by UPLOAD.
 * generateUploadData and generateEncryptedData build a Base64 payload locally with a caller key.
 * All paths share the m* image buffers, the enc* results and mReqInfoOcr, so UPLOAD needs a host
 * cert stored by an earlier step on the same instance.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.dalvebex.idcr.types.CardType;
import com.dalvebex.reader.callback.DataUploadCallback;
import com.dalvebex.reader.callback.SendRequestCallback;
import com.dalvebex.reader.crypto.CryptoScanData;
import com.dalvebex.reader.model.CommProcessorDto;
import com.dalvebex.reader.model.UploadParam;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance keeps the state of one upload at a time; starting a second flow on the same
 * instance overwrites the image buffers, enc* results and token data that a running flow still
 * reads.
 */
public class DataProcessor {
    /**
     * Chooses both the body that makeRequestData builds and the command handed to commReq;
     * SIMPLE_CERT is the only one whose response carries altToken and host cert together.
     */
    public enum RequestCmd {
        SIMPLE_CERT,
        ALTTOKEN,
        CERT,
        UPLOAD
    }

    private final String TAG = "DataProcessor";
    /**
     * Last failure code of the chained flow; sendError posts whatever value is set at run time,
     * and a non-2xx response stores the negated status, so 401 becomes -401.
     */
    private int errorCode = -5000;
    private String mBaseUrl = null;
    /**
     * Default used until startProcess stores its argument; generateCertCmd and generateUploadCmd
     * read it when they send CERT and UPLOAD.
     */
    private int mApiVersion = 2;
    Context mContext;
    private CommProcessor commReq;

    /**
     * Raw parts as JPEG bytes at quality 90 (JSON as given), filled by startProcess,
     * configureDataUploadData or generateUploadPayloadData and encrypted when the UPLOAD body is
     * built. mJsonIdData and mFasPhotoImage hold the caller's arrays by reference, so clear() also
     * zeroes the caller's copies.
     */
    private byte[] mJsonIdData = null;
    private byte[] mCropIdImage = null;
    private byte[] mMaskedCropIdImage = null;
    private byte[] mFullFrameIdImage = null;
    private byte[] mPhotoIdImage = null;
    private byte[] mFasPhotoImage = null;
    /**
     * Carries the alt token timestamp and the host cert from one request step to the next; the
     * UPLOAD body is encrypted with the host cert stored here.
     */
    private CommProcessorDto mReqInfoOcr;

    private DataUploadCallback mDataUploadCallback = null;
    /**
     * Replaced by the map given to startProcess and sent with every chained request; getHeaderData
     * merges it over the base headers and returns them unmerged when it is null.
     */
    private Map<String, String> additionalHeadersFromCustomer = new HashMap<>();

    /**
     * Framing for the mode 1 payload: each part begins with delimiter, whose leading CRLF also
     * ends the previous part's bytes, and endMaker adds the closing "--" after the last part.
     */
    private static final String delimiter = "\r\n--ROBIV-IDRECOGNIZER-V2-BOUNDARY-EOB-EOR-EON\r\n";
    private static final String endMaker = "\r\n--ROBIV-IDRECOGNIZER-V2-BOUNDARY-EOB-EOR-EON--\r\n";
    private static final String startWith = "ROBIV-IDRECOGNIZER-V2-BOUNDARY-EOB-EOR-EON-START";
    private static final String endWith = "ROBIV-IDRECOGNIZER-V2-BOUNDARY-EOB-EOR-EON-END";

    private static final String datakey = "data";
    private static final String cropImgName = "cropIdImage.jpg";
    private static final String maskedImgName = "maskedCropIdImage.jpg";
    private static final String fullImgName = "fullFrameIdImage.jpg";
    private static final String photoImgName = "photoIdImage.jpg";
    private static final String fasPhotoImgName = "fasPhotoImage.jpg";
    private static final String infoJsonName = "info.json";

    /**
     * Encrypted results of the most recent payload or UPLOAD body build; each build overwrites
     * them, so they always reflect the last call rather than a particular request.
     */
    private byte[] encCropImage = null;
    private byte[] encMaskedCropImage = null;
    private byte[] encFullFrameImage = null;
    private byte[] encPhotoImage = null;
    private byte[] encInfoJson = null;
    private byte[] encFasPhotoImage = null;

    private static final String lineEnd = "\r\n";
    private static final String twoHypens = "--";
    private static final String boundary = "ROBIV-IDRECOGNIZER-V2-BOUNDARY-EOB-EOR-EON";

    private static String mSignData;
    private static CryptoScanData mCryptoScanData;
    /**
     * Decides whether the photo image is required: RESIDENCE_BACK is the one card type that may
     * omit it.
     */
    private int mCardType;

    /**
     * Defaults the card type to ID, so startProcess and UPLOAD both demand a photo image.
     */
    public DataProcessor(Context context) {
        this.mContext = context;
        commReq = new CommProcessor(context);
        mReqInfoOcr = new CommProcessorDto();
        mCardType = CardType.ID.value();
    }

    public DataProcessor(Context context, int cardType) {
        this.mContext = context;
        commReq = new CommProcessor(context);
        mReqInfoOcr = new CommProcessorDto();
        mCardType = cardType;
    }

    /**
     * Must be set before startProcessUsingSimpleCert, whose callbacks call it directly; the
     * chained flow checks it for null before each call.
     */
    public void setOnDataUploadCallback(DataUploadCallback mDataUploadCallback) {
        this.mDataUploadCallback = mDataUploadCallback;
    }

    /**
     * Overwrites the raw buffers with zeros; the enc* arrays and mReqInfoOcr are left as they are.
     */
    public void clear() {
        if(mJsonIdData != null) Arrays.fill(mJsonIdData, (byte) 0);
        if(mCropIdImage != null) Arrays.fill(mCropIdImage, (byte) 0);
        if(mMaskedCropIdImage != null) Arrays.fill(mMaskedCropIdImage, (byte) 0);
        if(mFullFrameIdImage != null) Arrays.fill(mFullFrameIdImage, (byte) 0);
        if(mPhotoIdImage != null) Arrays.fill(mPhotoIdImage, (byte) 0);
        if(mFasPhotoImage != null) Arrays.fill(mFasPhotoImage, (byte) 0);
    }
    /**
     * Collects the upload headers and serializes them as "Key: Value" lines ending in a blank
     * line. The timestamp is in milliseconds. Line order follows HashMap iteration and is not
     * fixed.
     */
    public byte[] generateUploadHeader(String idenCode, String signData, UploadParam uploadParam){
        HashMap<String, String> headerParams = new HashMap<>();
        // The boundary named here matches the one inside delimiter and endMaker, so a mode 1 body
        // can be parsed with this header.
        headerParams.put("Content-Type", "multipart/form-data; boundary=ROBIV-IDRECOGNIZER-V2-BOUNDARY-EOB-EOR-EON; charset-utf-8");
        headerParams.put("Authorization", idenCode);
        headerParams.put("userId", DataManager.getUserId());
        headerParams.put("deviceId", DataManager.getDeviceId());
        headerParams.put("idType", DataManager.getIdType());
        headerParams.put("appType", DataManager.getAppType());
        headerParams.put("originCode", DataManager.getOriginCode());
        headerParams.put("dataKey", DataManager.getDataKey());
        headerParams.put("savePath", DataManager.getSavePath());
        headerParams.put("fdFlag", String.valueOf(uploadParam.isFdFlag()));
        headerParams.put("encFlag", String.valueOf(uploadParam.isEncFlag()));
        headerParams.put("webManFlag", String.valueOf(uploadParam.isWebManFlag()));
        headerParams.put("timestamp", String.valueOf(System.currentTimeMillis()));


        return convertHeadersToByteArray(headerParams);
    }

    /**
     * Builds the mode 1 (multipart) payload and returns the bytes of its Base64 text, which is all
     * ASCII. No FAS photo is passed, so that part is absent.
     */
    public byte[] generateUploadData(String idenCode, String signData, UploadParam uploadParam){
        String multiPartData = generateUploadPayloadData(signData, uploadParam.getCropImage(), uploadParam.getMaskedCropImage(), uploadParam.getFullFrameImage(), uploadParam.getPhotoImage(), uploadParam.getInfoJson(), 1);
        byte[] data = multiPartData.getBytes();
        if(data == null){
            return null;
        }
        // Zeroes the array getInfoJson returns once the encrypted payload has been built from it.
        if(uploadParam.getInfoJson() != null)
            Arrays.fill(uploadParam.getInfoJson(), (byte) 0);

        return data;
    }

    /**
     * Same as generateUploadData but in mode 0 (length-prefixed parts), returned as the Base64
     * string itself; it returns null when the crypto instance is unavailable.
     */
    public String generateEncryptedData(String signData, UploadParam uploadParam){

        String encryptedData = generateUploadPayloadData(signData, uploadParam.getCropImage(), uploadParam.getMaskedCropImage(), uploadParam.getFullFrameImage(), uploadParam.getPhotoImage(), uploadParam.getInfoJson(), 0);
        if(uploadParam.getInfoJson() != null) Arrays.fill(uploadParam.getInfoJson(), (byte) 0);
        return encryptedData;
    }

    /**
     * Compresses into the shared stream, copies the bytes out, then resets the stream to zero
     * length. Without the reset, a second image would come back as the first image's bytes
     * followed by its own.
     */
    private  byte[] getJpegByteArrayFromBitmap(Bitmap bitmap, ClearableByteArrayOuputStream bitmapByteStream, int quality){
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bitmapByteStream);
        byte[] bitmapBytes = bitmapByteStream.toByteArray();
        bitmapByteStream.reset();
        return bitmapBytes;
    }
    /**
     * Encrypts the images and the JSON data and returns them as a Base64 payload.
     *
     * @param idfcr_cert_path encryption key
     * @param cropIdImage
     * @param maskedCropIdImage
     * @param fullFrameIdImage
     * @param photoIdImage
     * @param jsonIdData
     * @param mode 0 for length-prefixed data, 1 for multipart form data
     * @return
     */
    public String generateUploadPayloadData(String idfcr_cert_path, Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage, byte[] jsonIdData, int mode) {
        // Passes null for the FAS photo, so the FAS part is left out of the payload.
        return generateUploadPayloadData(idfcr_cert_path, cropIdImage, maskedCropIdImage, fullFrameIdImage, photoIdImage, null, jsonIdData, mode);
    }

    /**
     * Converts each bitmap to JPEG, substituting the placeholder for any that is null. The results
     * are written into the m* fields, replacing whatever an earlier startProcess or
     * configureDataUploadData stored. Those fields are then passed to the encrypting
     * implementation.
     */
    public String generateUploadPayloadData(String idfcr_cert_path, Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage,byte[] fasPhotoImage, byte[] jsonIdData, int mode) {

        // Placeholder image used for every missing bitmap
        byte[] placeholderPng = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAABQAAAAUCAYAAACNiR0NAAAACXBIWXMAAC4jAAAuIwF4pT92\nAAAA9ElEQVQ4jaXUO1LDQBCE4Q9iqhARjyORmYTyFeAEHImEAIgcIAoCjmEV4IyAIxB4B23JelhSZ5v81T\nPds2x1jXPztMQpXOEL5UToAW4TYwUFnrDBCy4mwD6xTubACR4TdIzTVlgX9GwOLIfG+K/Sklt0Y7uzqg8W\nip1+J2jT6ShY6BjPmdPYaaRZYbEvLIfG+CXu5sBChTqojYEA4HAA+Iu37P2Dj6nuqHe2xrv9K9WqZpp5pU\nrdlRqE5QFEUF2VatVQNfJK9Z5pfuiV/jSbH8oOtPPX6FF++zvQsbA26P/4C3U1xsByaIy/giPcT4SFCjzg\n8g/7uVh8B8FddQAAAABJRU5ErkJggg=="
                .replaceAll("\\s+", ""), Base64.DEFAULT);
        // The placeholder is decoded and then recompressed at the same quality as the real images,
        // so every part is JPEG even when a bitmap is missing.
        Bitmap placeholderBitmap = BitmapFactory.decodeByteArray(placeholderPng, 0, placeholderPng.length);

        // Initial buffer of 1024*1024*3 = 3,145,728 bytes, sized for full-frame captures; one
        // buffer serves every image in turn.
        ClearableByteArrayOuputStream bitmapByteStream = new ClearableByteArrayOuputStream(1024 * 1024 * 3);
        int jpegQualityToCompress = 90;
        byte[] placeholderJpeg = getJpegByteArrayFromBitmap(placeholderBitmap, bitmapByteStream, jpegQualityToCompress);
        if (cropIdImage != null) {
            mCropIdImage = getJpegByteArrayFromBitmap(cropIdImage, bitmapByteStream, jpegQualityToCompress);
        } else {
            // Each missing image gets its own full-length copy, so zeroing one field with clear()
            // does not alter the placeholder bytes held by another.
            mCropIdImage = Arrays.copyOfRange(placeholderJpeg, 0, placeholderJpeg.length);
        }
        if (maskedCropIdImage != null) {
            mMaskedCropIdImage = getJpegByteArrayFromBitmap(maskedCropIdImage, bitmapByteStream, jpegQualityToCompress);
        } else {
            mMaskedCropIdImage = Arrays.copyOfRange(placeholderJpeg, 0, placeholderJpeg.length);
        }
        if (fullFrameIdImage != null) {
            mFullFrameIdImage = getJpegByteArrayFromBitmap(fullFrameIdImage, bitmapByteStream, jpegQualityToCompress);
        } else {
            mFullFrameIdImage = Arrays.copyOfRange(placeholderJpeg, 0, placeholderJpeg.length);
        }
        if (photoIdImage != null) {
            mPhotoIdImage = getJpegByteArrayFromBitmap(photoIdImage, bitmapByteStream, jpegQualityToCompress);
        } else {
            mPhotoIdImage = Arrays.copyOfRange(placeholderJpeg, 0, placeholderJpeg.length);
        }

        // The buffer is released only after every image has been copied out with toByteArray, so
        // the stored arrays are unaffected.
        try {
            bitmapByteStream.clear();
            bitmapByteStream.reset();
            bitmapByteStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return generateUploadPayloadDataImpl(idfcr_cert_path, mCropIdImage, mMaskedCropIdImage, mFullFrameIdImage, mPhotoIdImage, fasPhotoImage, jsonIdData, mode);
    }

    /**
     * Encrypts each part with the key and assembles a Base64 payload in the layout chosen by mode.
     * The FAS part is optional and is explicitly reset to null when absent. Crop, full-frame,
     * photo and JSON are encrypted without a null check.
     */
    private String generateUploadPayloadDataImpl(String encKey, byte[] cropIdImage, byte[] maskedCropIdImage, byte[] fullFrameIdImage, byte[] photoIdImage, byte[] fasPhotoImage, byte[] jsonIdData, int mode) {

        String idfcr_cert_enc_key = encKey;
        // A key equal to this literal is replaced by a built-in key string, with its whitespace
        // stripped before use.
        if(encKey.equals("test_encryption_key")){
            idfcr_cert_enc_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAz7JN/KHDAPGmmx+kukz3zWmsbATcPpWrcXG7JdFjI7eYll8eik2dMakPPt+eStajXvGYdaqhwOXI5NL5oehIzurZSnTzCHSQteLkEGhQIF9RYRv2NTySrGT0w8D5Zz4SUyOwQ041qfGK7CLQiUh7KesGc2Jqpz4cHbmJMmM/AJXT0JGN05UWsKF1zeaLD7fGBagpjUBsp8Dmdz/dI8XU4slzyXKLQbH4fhhGoVUzsesxMUBAYabAGecA2JgrEYtgkQIPzlSfrzirGvUU6uh68TWogtX0GcpJudwpB+71dba05DZp+pte3EwDLpIP5M0Zt+/e6cLBAkbO6v1vTcktvwIDAQAB".replaceAll("\\s+", "");
        }

        CryptoScanData cryptoScanData = CryptoScanData.getInstance();
        // With no crypto instance nothing is encrypted and the caller receives null.
        if (cryptoScanData == null) {
            return null;
        }

        encCropImage = cryptoScanData.generateCryptoScanData(cropIdImage, idfcr_cert_enc_key);

        if(maskedCropIdImage != null) {
            encMaskedCropImage = cryptoScanData.generateCryptoScanData(maskedCropIdImage, idfcr_cert_enc_key);
        }
        encFullFrameImage = cryptoScanData.generateCryptoScanData(fullFrameIdImage, idfcr_cert_enc_key);
        Log.i(TAG, " enc -> encFullFrameImage = " + encFullFrameImage.length);
        encPhotoImage = cryptoScanData.generateCryptoScanData(photoIdImage, idfcr_cert_enc_key);

        if(fasPhotoImage != null) {
            encFasPhotoImage = cryptoScanData.generateCryptoScanData(fasPhotoImage, idfcr_cert_enc_key);
        } else {
            encFasPhotoImage = null;
        }

        encInfoJson = cryptoScanData.generateCryptoScanData(jsonIdData, idfcr_cert_enc_key);

        // Requests a garbage collection on a separate thread so that building the payload does not
        // wait for it.
        Runnable r = new Runnable() {
            public void run() {
                System.gc();
            }
        };
        new Thread(r).start();
        String uploadPayloadData = null;
        ByteArrayOutputStream bos = null;
        // Only modes 0 and 1 build anything; any other value returns null after the parts have
        // been encrypted.
        if (mode == 0) {
            // Each part is written as "<name>::<length>##<data>"
            bos = new ByteArrayOutputStream();
            // Each part is the ASCII name, the decimal length and the bytes, in the order crop,
            // masked, full frame, photo, FAS, JSON. A 1234-byte encrypted crop becomes
            // "encCropImage::1234##" followed by those 1234 bytes, so a reader can split parts by
            // reading the length.
            try {

                bos.write("encCropImage::".getBytes());
                bos.write(String.valueOf(encCropImage.length).getBytes());
                bos.write("##".getBytes());
                bos.write(encCropImage);

                if(encMaskedCropImage != null) {
                    bos.write("encMaskedCropImage::".getBytes());
                    bos.write(String.valueOf(encMaskedCropImage.length).getBytes());
                    bos.write("##".getBytes());
                    bos.write(encMaskedCropImage);
                }

                bos.write("encFullFrameImage::".getBytes());
                bos.write(String.valueOf(encFullFrameImage.length).getBytes());
                bos.write("##".getBytes());
                bos.write(encFullFrameImage);


                bos.write("encPhotoImage::".getBytes());
                bos.write(String.valueOf(encPhotoImage.length).getBytes());
                bos.write("##".getBytes());
                bos.write(encPhotoImage);

                if(encFasPhotoImage != null) {
                    bos.write("encFasPhotoImage::".getBytes());
                    bos.write(String.valueOf(encFasPhotoImage.length).getBytes());
                    bos.write("##".getBytes());
                    bos.write(encFasPhotoImage);
                }

                bos.write("encInfoJson::".getBytes());
                bos.write(String.valueOf(encInfoJson.length).getBytes());
                bos.write("##".getBytes());
                bos.write(encInfoJson);

                bos.close();
                bos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // NO_WRAP keeps the Base64 text on one line with no newlines inside it.
            uploadPayloadData = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } else if (mode == 1) {
            // Multipart form data body
            bos = new ByteArrayOutputStream();
            try {
                // Each part is the delimiter, a form-data disposition named "data" with its file
                // name, a content type, a blank line and the encrypted bytes. JSON is labelled
                // text/plain and images image/jpeg. The part order matches mode 0.
                bos.write((delimiter).getBytes());

                bos.write(("Content-Disposition: form-data; name=\"" + datakey
                        + "\"; filename=\"" + cropImgName + "\"" + lineEnd).getBytes());
                bos.write(("Content-Type: image/jpeg" + lineEnd + lineEnd).getBytes());
                bos.write(encCropImage);

                if(encMaskedCropImage != null) {
                    bos.write((delimiter).getBytes());
                    bos.write(("Content-Disposition: form-data; name=\"" + datakey
                            + "\"; filename=\"" + maskedImgName + "\"" + lineEnd).getBytes());
                    bos.write(("Content-Type: image/jpeg" + lineEnd + lineEnd).getBytes());
                    bos.write(encMaskedCropImage);
                }

                bos.write((delimiter).getBytes());
                bos.write(("Content-Disposition: form-data; name=\"" + datakey
                        + "\"; filename=\"" + fullImgName + "\"" + lineEnd).getBytes());
                bos.write(("Content-Type: image/jpeg" + lineEnd + lineEnd).getBytes());
                bos.write(encFullFrameImage);

                bos.write((delimiter).getBytes());
                bos.write(("Content-Disposition: form-data; name=\"" + datakey
                        + "\"; filename=\"" + photoImgName + "\"" + lineEnd).getBytes());
                bos.write(("Content-Type: image/jpeg" + lineEnd + lineEnd).getBytes());
                bos.write(encPhotoImage);

                if(encFasPhotoImage != null) {
                    bos.write((delimiter).getBytes());
                    bos.write(("Content-Disposition: form-data; name=\"" + datakey
                            + "\"; filename=\"" + fasPhotoImgName + "\"" + lineEnd).getBytes());
                    bos.write(("Content-Type: image/jpeg" + lineEnd + lineEnd).getBytes());
                    bos.write(encFasPhotoImage);
                }

                bos.write((delimiter).getBytes());
                bos.write(("Content-Disposition: form-data; name=\"" + datakey
                        + "\"; filename=\"" + infoJsonName + "\"" + lineEnd).getBytes());
                bos.write(("Content-Type: text/plain" + lineEnd + lineEnd).getBytes());
                bos.write(encInfoJson);
                bos.write(endMaker.getBytes());
                bos.close();
                bos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The whole multipart body, framing included, is Base64-encoded, so the caller carries
            // it as text.
            uploadPayloadData = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        }
        return uploadPayloadData;
    }

    public int startProcess(String baseUrl, Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage,byte[] jsonIdData, int apiVersion) {
        // Delegates with a null FAS photo, so the FAS part is not sent.
        return startProcess(baseUrl, cropIdImage, maskedCropIdImage, fullFrameIdImage, photoIdImage, null, jsonIdData, apiVersion);
    }

  public void startProcessUsingSimpleCert(String baseUrl, Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage, byte[] jsonIdData, int apiVersion){
        // Sends no extra headers and no FAS photo.
        startProcessUsingSimpleCert(baseUrl, cropIdImage, maskedCropIdImage, fullFrameIdImage, photoIdImage, null, jsonIdData, apiVersion, new HashMap<String, String>()); 
    }

    public void startProcessUsingSimpleCert(final String baseUrl, final Bitmap cropIdImage, final Bitmap maskedCropIdImage, final Bitmap fullFrameIdImage, final Bitmap photoIdImage, final byte[] jsonIdData, final int apiVersion, final Map<String, String> additionalHeaders){
        this.startProcessUsingSimpleCert(baseUrl, cropIdImage, maskedCropIdImage, fullFrameIdImage, photoIdImage, null, jsonIdData, apiVersion, additionalHeaders); 
    }

    public int startProcess(String baseUrl, Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage,byte[] fasPhotoImage, byte[] jsonIdData, int apiVersion) {
        return startProcess(baseUrl, cropIdImage, maskedCropIdImage, fullFrameIdImage, photoIdImage, fasPhotoImage, jsonIdData, apiVersion, new HashMap<String, String>());
    }

    public void startProcessUsingSimpleCert(final String baseUrl, final Bitmap cropIdImage, final Bitmap maskedCropIdImage, final Bitmap fullFrameIdImage, final Bitmap photoIdImage, final byte[] fasPhotoImage, final byte[] jsonIdData, final int apiVersion, final Map<String, String> additionalHeaders){
       // Requests the token and host cert with API version 2 regardless of apiVersion, which is
       // used only for the upload. Certificate failure or a conversion IOException reports -4108,
       // and a failed upload reports -4103. Results are not posted to the main looper here.
       this.sendSimpleCertRequest(baseUrl, 2, additionalHeaders, new SendRequestCallback() {
            @Override
            public void onResponse(int httpStatus, JSONObject response) {
                try {
                    // The bitmaps are converted only after the host cert has arrived, just before
                    // the UPLOAD body is built from the fields.
                    configureDataUploadData(cropIdImage, maskedCropIdImage, fullFrameIdImage, photoIdImage, jsonIdData);
                    // Set even when null, which clears a FAS photo left from an earlier run,
                    // because configureDataUploadData does not take one.
                    mFasPhotoImage = fasPhotoImage;
                    sendDataUploadRequest(baseUrl,apiVersion, additionalHeaders, new SendRequestCallback() {
                        @Override
                        public void onResponse(int httpStatus, JSONObject response) {
                             mDataUploadCallback.onDataUploadComplete(httpStatus, response);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            mDataUploadCallback.onDataUploadFail(-4103);
                        }
                    });
                }catch (IOException e){
                    mDataUploadCallback.onDataUploadFail(-4108);
                }
            }

            @Override
            public void onFailure(Exception e) {
                mDataUploadCallback.onDataUploadFail(-4108);
            }
        });
    }

    /**
     * Returns -4999 when baseUrl is null, -4005 when a required part is missing, and -4101 when
     * the token body cannot be built. Otherwise it returns 0 once the ALTTOKEN request is issued.
     * All later results arrive through mDataUploadCallback.
     */
    public int startProcess(String baseUrl, Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage,byte[] fasPhotoImage, byte[] jsonIdData, int apiVersion, final Map<String, String> additionalHeaders) {
        mApiVersion = apiVersion;
        mBaseUrl = baseUrl;
        additionalHeadersFromCustomer = additionalHeaders;

        if (mBaseUrl == null) {
            return -4999;
        }

        if (baseUrl != null) {
            mBaseUrl = baseUrl;
        }

        // The shared commReq keeps this base for the CERT and UPLOAD requests that okCallback
        // sends later.
        commReq.setBase(mBaseUrl);


        // Bitmaps are converted before the required-parts check, so a call that returns -4005 may
        // still have replaced some stored images.
        ClearableByteArrayOuputStream bitmapByteStream = new ClearableByteArrayOuputStream(1024 * 1024 * 3);
        int jpegQualityToCompress = 90;
        if (cropIdImage != null) {
            mCropIdImage = getJpegByteArrayFromBitmap(cropIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (maskedCropIdImage != null) {
            mMaskedCropIdImage = getJpegByteArrayFromBitmap(maskedCropIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (fullFrameIdImage != null) {
            mFullFrameIdImage = getJpegByteArrayFromBitmap(fullFrameIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (photoIdImage != null) {
            mPhotoIdImage = getJpegByteArrayFromBitmap(photoIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        // The FAS photo is replaced even with null, while a null JSON keeps the previously stored
        // one.
        mFasPhotoImage = fasPhotoImage;
        if (jsonIdData != null) {
            mJsonIdData = jsonIdData;
        }

        try {
            bitmapByteStream.clear();
            bitmapByteStream.reset();
            bitmapByteStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The check uses the arguments, not the stored fields. A RESIDENCE_BACK card with a null
        // photoIdImage passes, whereas any other card type returns -4005 for the same input.
        if(mCardType == CardType.RESIDENCE_BACK.value()){
            if (cropIdImage == null || maskedCropIdImage == null || fullFrameIdImage == null || jsonIdData == null) {
                return -4005;
            }
        } else {
            if (cropIdImage == null || maskedCropIdImage == null || fullFrameIdImage == null || photoIdImage == null || jsonIdData == null) {
                return -4005;
            }
        }

        return startServiceAltTokenCmd();
    }

    /**
     * The ALTTOKEN response is handled by okCallback, which sends CERT and then UPLOAD, so this
     * one call starts the entire chain.
     */
    private int startServiceAltTokenCmd() {
        RequestBody body = makeRequestData(RequestCmd.ALTTOKEN);
        if (body == null) {
            errorCode = -4101;
            return -4101;
        }

        commReq.processCommRequest(RequestCmd.ALTTOKEN, body, mApiVersion, additionalHeadersFromCustomer, okCallback);
        return 0;
    }

    /**
     * Advances the chain by matching the response's data.href. An "/alttoken" href sends CERT,
     * "/cert" sends UPLOAD, and "/data/upload" completes the flow when the userId matches.
     * Completion and failures are posted to the main looper so the callback runs on the UI thread.
     */
    private final Callback okCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.d(TAG, "OnFailure:" + e.getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    // Network failures take their code from commReq rather than from this class.
                    errorCode = commReq.getErrorCode();
                    if (mDataUploadCallback != null)
                        mDataUploadCallback.onDataUploadFail(errorCode);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    String responseData = response.body().string();
                    Log.i(TAG, "json result length = " + responseData.length());

                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        JSONObject dataObject = (JSONObject) jsonObject.get("data");
                        String href = null;
                        try {
                            href = dataObject.getString("href");
                        } catch (JSONException e) {
                            // Without an href the request URL stands in. A request to a path
                            // containing "/ocr/2/cert" is therefore still routed to the cert
                            // branch.
                            href = response.request().url().toString();
                            Log.w(TAG, "href is not present in response, defaulting to: " + href);
                        }

                        // Matching uses substrings, tested in order: "/alttoken", then "/cert",
                        // then "/data/upload". An href without "/ocr/" is not acted on.
                        if (href.contains("/ocr/")) {
                            if (href.contains("/alttoken")) {
                                String altToken = dataObject.getString("altToken");
                                long timeStamp = dataObject.getLong("timeStamp");

                                DataManager.setAccessToken("ocr", altToken);
                                // generateCertCmd returns non-zero when the token timestamp is
                                // more than 300 seconds old or ahead of the device clock. In that
                                // case errorCode is already -1001 when sendError posts it.
                                if (generateCertCmd(altToken, timeStamp) != 0) {
                                    sendError(responseData);
                                }

                            } else if (href.contains("/cert")) {

                                // The host cert stored here is the key generateUploadCmd encrypts
                                // with. tsCert is recorded, but the upload time check measures
                                // from the alt token timestamp.
                                mReqInfoOcr.setHostCert(dataObject.getString("content"));
                                long timeStamp = dataObject.getLong("timeStamp");
                                mReqInfoOcr.setTsCert(timeStamp);
                                if (generateUploadCmd() != 0) {
                                    sendError(responseData);
                                }
                            } else if (href.contains("/data/upload")) {
                                String userId = dataObject.getString("userId");
                                // The server must echo the same userId that DataManager holds
                                // before the upload is reported as complete with code 0.
                                if (DataManager.getUserId().equals(userId)) {
                                    errorCode = 0;
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        public void run() {
                                            if (mDataUploadCallback != null)
                                                mDataUploadCallback.onDataUploadComplete(errorCode, dataObject);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A missing data object or field, or text that is not JSON, reports -4105.
                        errorCode = -4105;
                        e.printStackTrace();
                        sendError(responseData);
                    }
                }
            } else {
                // Non-2xx statuses are reported as negated codes, so a 500 response reaches
                // onDataUploadFail as -500.
                errorCode = response.code() * -1;
                String responseData = response.body().string();
                sendError(responseData);
            }
        }
    };

    /**
     * Posts onDataUploadFail to the main looper. The code is read from errorCode when the runnable
     * runs, so it must be set before this call.
     */
    private void sendError(String responseData) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (mDataUploadCallback != null)
                    mDataUploadCallback.onDataUploadFail(errorCode);
            }
        });
    }

    /**
     * Stores the altToken both in DataManager and in mReqInfoOcr, and the content as host cert. It
     * does not record a token timestamp. The full response is then passed to the caller unchanged.
     */
    public void sendSimpleCertRequest(String serverURL, int apiVersion, Map<String, String> headers, final SendRequestCallback callback) {
        sendRequest(serverURL, RequestCmd.SIMPLE_CERT, apiVersion, headers, new SendRequestCallback() {
            @Override
            public void onResponse(int httpStatus, JSONObject response) {
                try {
                    JSONObject data = response.getJSONObject("data");
                    String altToken = data.getString("altToken");
                    String content = data.getString("content");

                    DataManager.setAccessToken("ocr", altToken);
                    mReqInfoOcr.setAltToken(altToken);
                    mReqInfoOcr.setHostCert(content);

                    callback.onResponse(httpStatus, response);
                } catch (JSONException e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Falls back to serverURL + "/ocr/" + apiVersion + "/alttoken" when href is absent. It stores
     * the token and its timestamp, then fails with "alt token timeout." if isAltTokenActive
     * rejects that timestamp.
     */
    public void sendAltTokenRequest(final String serverURL, final int apiVersion, Map<String, String> headers, final SendRequestCallback callback) {
        sendRequest(serverURL, RequestCmd.ALTTOKEN, apiVersion, headers, new SendRequestCallback() {
            @Override
            public void onResponse(int httpStatus, JSONObject response) {
                try {
                    JSONObject data = (JSONObject) response.get("data");
                    String href;
                    if(data.has("href")) {
                        href = data.getString("href");
                    } else {
                        href = serverURL + "/ocr/" + apiVersion + "/alttoken";
                    }
                    if (href.contains("/ocr/") && href.contains("/alttoken")) {
                        String altToken = data.getString("altToken");
                        DataManager.setAccessToken("ocr", altToken);
                        long timeStamp = data.getLong("timeStamp");
                        mReqInfoOcr.setTsAltToken(timeStamp);

                        // The timestamp was stored just above, so this fails only when the server
                        // clock is more than 5 minutes behind the device or ahead of it.
                        if (!isAltTokenActive()) {
                            callback.onFailure(new IllegalStateException("alt token timeout."));
                            return;
                        }
                        callback.onResponse(httpStatus, response);
                    } else {
                        callback.onFailure(new IllegalStateException("href is not valid."));
                    }
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Stores the host cert and its timestamp. The activity check reads the token timestamp left by
     * sendAltTokenRequest, so that call must come first on the same instance.
     */
    public void sendCertRequest(final String serverURL, final int apiVersion, Map<String, String> headers, final SendRequestCallback callback) {
        sendRequest(serverURL, RequestCmd.CERT, apiVersion, headers, new SendRequestCallback() {
            @Override
            public void onResponse(int httpStatus, JSONObject response) {
                try {
                    JSONObject data = (JSONObject) response.get("data");
                    String href;
                    if(data.has("href")) {
                        href = data.getString("href");
                    } else {
                        href = serverURL + "/ocr/" + apiVersion + "/cert";
                    }
                    if (href.contains("/ocr/") && href.contains("/cert")) {
                        String content = data.getString("content");
                        mReqInfoOcr.setHostCert(content);

                        long timeStamp = data.getLong("timeStamp");
                        mReqInfoOcr.setTsCert(timeStamp);

                        if (!isAltTokenActive()) {
                            callback.onFailure(new IllegalStateException("alt token timeout."));
                            return;
                        }

                        callback.onResponse(httpStatus, response);
                    } else {
                        callback.onFailure(new IllegalStateException("href is not valid."));
                    }
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Performs the same JPEG conversion as startProcess but without validation or a FAS photo.
     * Null bitmaps keep the previously stored images. Stream cleanup errors surface as
     * IOException.
     */
    public void configureDataUploadData(Bitmap cropIdImage, Bitmap maskedCropIdImage, Bitmap fullFrameIdImage, Bitmap photoIdImage, byte[] jsonIdData) throws IOException {
        ClearableByteArrayOuputStream bitmapByteStream = new ClearableByteArrayOuputStream(1024 * 1024 * 3);
        int jpegQualityToCompress = 90;
        if (cropIdImage != null) {
            mCropIdImage = getJpegByteArrayFromBitmap(cropIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (maskedCropIdImage != null) {
            mMaskedCropIdImage = getJpegByteArrayFromBitmap(maskedCropIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (fullFrameIdImage != null) {
            mFullFrameIdImage = getJpegByteArrayFromBitmap(fullFrameIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (photoIdImage != null) {
            mPhotoIdImage = getJpegByteArrayFromBitmap(photoIdImage, bitmapByteStream, jpegQualityToCompress);
        }
        if (jsonIdData != null) {
            mJsonIdData = jsonIdData;
        }
        bitmapByteStream.clear();
        bitmapByteStream.reset();
        bitmapByteStream.close();
    }

    /**
     * Sends UPLOAD built from the stored fields and host cert. Success is reported only when href
     * names the upload path and the echoed userId equals DataManager's.
     */
    public void sendDataUploadRequest(final String serverURL, final int apiVersion, Map<String, String> headers, final SendRequestCallback callback) {
        sendRequest(serverURL, RequestCmd.UPLOAD, apiVersion, headers, new SendRequestCallback() {
            @Override
            public void onResponse(int httpStatus, JSONObject response) {
                try {
                    JSONObject data = (JSONObject) response.get("data");
                    String href;
                    if(data.has("href")) {
                        href = data.getString("href");
                    } else {
                        href = serverURL + "/ocr/" + apiVersion + "/data/upload";
                    }

                    if (href.contains("/ocr/") && href.contains("/data/upload")) {
                        String userId = data.getString("userId");
                        if (DataManager.getUserId().equals(userId)) {
                            callback.onResponse(httpStatus, response);
                        } else {
                            callback.onFailure(new IllegalStateException("userId is not equal."));
                        }
                    } else {
                        callback.onFailure(new IllegalStateException("href is not valid."));
                    }
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    /**
     * Sets the base on the shared commReq, which also changes it for any later request. A non-2xx
     * status becomes onFailure, an empty body becomes onResponse with null JSON, and an
     * unparseable body becomes onFailure.
     */
    private void sendRequest(final String serverURL, RequestCmd requestCmd, int apiVersion, Map<String, String> headers, final SendRequestCallback callback) {
        commReq.setBase(serverURL);
        RequestBody body = makeRequestData(requestCmd);
        commReq.processCommRequest(requestCmd, body, apiVersion, headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The response is closed before the failure is reported, so its connection is
                    // released even though the body is never read.
                    response.close();
                    callback.onFailure(new IllegalStateException("HTTP status code is not between 200 and 300 => " + response.code()));
                    return;
                }
                if (response.body() == null) {
                    callback.onResponse(response.code(), null);
                    return;
                }

                try {
                    JSONObject responseJson = new JSONObject(response.body().string());
                    callback.onResponse(response.code(), responseJson);
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Both times are reduced to seconds. The token counts as active when its age is 0 to 300
     * seconds. For example, with tsAltToken 1,000,000,000,000 ms and now at 1,000,000,250 s, the
     * age is 250 and the token is active; at an age of 301, or any negative age, it is not.
     */
    private boolean isAltTokenActive() {
        long currentTimeStamp = System.currentTimeMillis()/1000L;
        long timeStampDiff = currentTimeStamp - (mReqInfoOcr.getTsAltToken()/1000L);
        if(timeStampDiff > (60 * 5)|| timeStampDiff < 0) {
            return false;
        }

        return true;
    }
    /**
     * Records the server timestamp and applies the same 5-minute window as isAltTokenActive.
     * Outside it, this sets -1001 and returns -1. Otherwise it sends CERT through okCallback and
     * returns 0.
     */
    private int generateCertCmd(final String altToken, final long timeStamp) {
        mReqInfoOcr.setTsAltToken(timeStamp);
        long currentTimeStamp = System.currentTimeMillis() / 1000L;
        long timeStampDiff = currentTimeStamp - (mReqInfoOcr.getTsAltToken() / 1000L);

        if (timeStampDiff > (60 * 5) || timeStampDiff < 0) {
            errorCode = -1001;
            return -1;
        }

        RequestBody body = makeRequestData(RequestCmd.CERT);
        commReq.processCommRequest(RequestCmd.CERT, body, mApiVersion, additionalHeadersFromCustomer, okCallback);

        return 0;
    }

    /**
     * The window is still measured from the alt token time, so alttoken, cert and upload must
     * together finish within 300 seconds. Missing required parts set -4005.
     */
    private int generateUploadCmd() {
        long currentTimeStamp = System.currentTimeMillis()/1000L;
        long timeStampDiff = currentTimeStamp - (mReqInfoOcr.getTsAltToken()/1000L);
        if(timeStampDiff > (60 * 5) || timeStampDiff < 0) {
            errorCode = -1001;
            return -1;
        }

        RequestBody body = makeRequestData(RequestCmd.UPLOAD);
        if (body == null) {
            errorCode = -4005;
            return -1;
        }

        commReq.processCommRequest(RequestCmd.UPLOAD, body, mApiVersion, additionalHeadersFromCustomer, okCallback);

        return 0;
    }

    /**
     * Entries from additionalHeadersFromCustomer replace base headers with the same key.
     */
    public Map<String, String> getHeaderData(RequestCmd requestCmd) {
        Map<String, String> headerMap = commReq.getHeader(requestCmd);

        if(additionalHeadersFromCustomer == null) {
            return headerMap;
        }

        for(String key : additionalHeadersFromCustomer.keySet()) {
            headerMap.put(key, additionalHeadersFromCustomer.get(key));
        }

        return headerMap;
    }

    /**
     * SIMPLE_CERT matches no case and gets an empty map.
     */
    public Map<String, Object> getBodyData(RequestCmd api) {
        switch(api) {
            case CERT:
                return getCertBodyData();
            case ALTTOKEN:
                return getAltTokenBodyData();
            case UPLOAD:
                return getUploadBodyData();
        }
        return new HashMap<>();
    }

    /**
     * Builds the same fields as the ALTTOKEN JSON body. The first 20 characters of the signature
     * are kept as the SHA-256 access token, so a signature shorter than 20 characters throws.
     */
    private Map<String, Object> getAltTokenBodyData() {
        Map<String, Object> altTokenBodyData = new HashMap<>();
        CryptoScanData cryptoScanData = CryptoScanData.getInstance();
        String mSignData = cryptoScanData.generateSignData(DataManager.getUserId(), DataManager.getDeviceId());
        DataManager.setSha256AccessToken(mSignData.substring(0, 20));

        altTokenBodyData.put("appId", DataManager.getAppId());
        altTokenBodyData.put("userId", DataManager.getUserId());
        altTokenBodyData.put("deviceId", DataManager.getDeviceId());
        altTokenBodyData.put("timeStamp", cryptoScanData.getAltTimeStamp());
        altTokenBodyData.put("random", DataManager.getRandom());
        altTokenBodyData.put("content", cryptoScanData.getDeviceCert());
        altTokenBodyData.put("signature", mSignData);
        return altTokenBodyData;
    }

    private Map<String, Object> getCertBodyData() {
        Map<String, Object> certBodyData = new HashMap<>();
        certBodyData.put("appId", DataManager.getAppId());
        certBodyData.put("userId", DataManager.getUserId());
        certBodyData.put("deviceId", DataManager.getDeviceId());
        return certBodyData;
    }

    /**
     * Returns null when a required part is missing, using the same card-type rule as startProcess.
     * It encrypts with the host cert from the /cert or simple-cert response and overwrites the enc
     * fields that the UPLOAD body also writes.
     */
    private Map<String, Object> getUploadBodyData() {
        // Keys of the returned map are the part file names, such as "cropIdImage.jpg", mapped to
        // encrypted bytes; photo and FAS entries appear only when present.
        if(mCardType == CardType.RESIDENCE_BACK.value()){
            if (mCropIdImage == null || mMaskedCropIdImage == null || mFullFrameIdImage == null || mJsonIdData == null) {
                return null;
            }
        } else {
            if (mCropIdImage == null || mMaskedCropIdImage == null || mFullFrameIdImage == null || mPhotoIdImage == null || mJsonIdData == null) {
                return null;
            }
        }

        CryptoScanData cryptoScanData = CryptoScanData.getInstance();
        Map<String, Object> uploadBodyData = new HashMap<>();
        encCropImage = cryptoScanData.generateCryptoScanData(mCropIdImage, mReqInfoOcr.getHostCert());
        encMaskedCropImage = cryptoScanData.generateCryptoScanData(mMaskedCropIdImage, mReqInfoOcr.getHostCert());
        encFullFrameImage = cryptoScanData.generateCryptoScanData(mFullFrameIdImage, mReqInfoOcr.getHostCert());
        encInfoJson = cryptoScanData.generateCryptoScanData(mJsonIdData, mReqInfoOcr.getHostCert());

        uploadBodyData.put(cropImgName, encCropImage);
        uploadBodyData.put(maskedImgName, encMaskedCropImage);
        uploadBodyData.put(fullImgName, encFullFrameImage);
        uploadBodyData.put(infoJsonName, encInfoJson);
        if(mPhotoIdImage != null) {
            encPhotoImage = cryptoScanData.generateCryptoScanData(mPhotoIdImage, mReqInfoOcr.getHostCert());
            uploadBodyData.put(photoImgName, encPhotoImage);
        }
        if(mFasPhotoImage != null) {
            encFasPhotoImage = cryptoScanData.generateCryptoScanData(mFasPhotoImage, mReqInfoOcr.getHostCert());
            uploadBodyData.put(fasPhotoImgName, encFasPhotoImage);
        }
        return uploadBodyData;
    }

    /**
     * Token and cert commands get JSON bodies and UPLOAD gets a multipart body. Null is returned
     * when UPLOAD lacks a required part. A JSONException returns whatever body was created before
     * it, which is null for ALTTOKEN.
     */
    private RequestBody makeRequestData(RequestCmd cmd) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        CryptoScanData cryptoScanData = CryptoScanData.getInstance();
        try {
            switch (cmd) {
                case SIMPLE_CERT:
                    // This signature is not kept. SIMPLE_CERT falls through, and its body is
                    // replaced by the ALTTOKEN body built with a second signature.
                    CryptoScanData.getInstance().generateSignData(DataManager.getUserId(), DataManager.getDeviceId());
                    body = RequestBody.create(mediaType, jsonObject.toString().getBytes());
                    // falls through to build the signed alt token body
                case ALTTOKEN:
                    String signData = cryptoScanData.generateSignData(DataManager.getUserId(), DataManager.getDeviceId());
                    // The first 20 characters of the signature become the SHA-256 access token,
                    // which assumes a signature of at least 20 characters.
                    DataManager.setSha256AccessToken(signData.substring(0, 20));

                    jsonObject.put("appId", DataManager.getAppId());
                    jsonObject.put("userId", DataManager.getUserId());
                    jsonObject.put("deviceId", DataManager.getDeviceId());
                    jsonObject.put("timeStamp", cryptoScanData.getAltTimeStamp());
                    jsonObject.put("random", DataManager.getRandom());
                    jsonObject.put("content", cryptoScanData.getDeviceCert());
                    jsonObject.put("signature", signData);
                    body = RequestBody.create(mediaType, jsonObject.toString().getBytes());
                    break;
                case CERT:
                    jsonObject.put("appId", DataManager.getAppId());
                    jsonObject.put("userId", DataManager.getUserId());
                    jsonObject.put("deviceId", DataManager.getDeviceId());
                    // CERT sends only the three identifiers; no signature is included.
                    return RequestBody.create(mediaType, jsonObject.toString().getBytes());
                case UPLOAD:
                    // Same required-parts rule as startProcess, applied here to the stored fields
                    // instead of the arguments.
                    if(mCardType == CardType.RESIDENCE_BACK.value()){
                        if (mCropIdImage == null || mMaskedCropIdImage == null || mFullFrameIdImage == null || mJsonIdData == null) {
                            return null;
                        }
                    } else {
                        if (mCropIdImage == null || mMaskedCropIdImage == null || mFullFrameIdImage == null || mPhotoIdImage == null || mJsonIdData == null) {
                            return null;
                        }
                    }


                    // Every part is encrypted again with the current host cert, so no part from an
                    // earlier payload is sent.
                    encCropImage = null;
                    encMaskedCropImage = null;
                    encFullFrameImage = null;
                    encPhotoImage = null;
                    encInfoJson = null;
                    encFasPhotoImage = null;
                    if (encCropImage == null)
                        encCropImage = cryptoScanData.generateCryptoScanData(mCropIdImage, mReqInfoOcr.getHostCert());

                    if (encMaskedCropImage == null)
                        encMaskedCropImage = cryptoScanData.generateCryptoScanData(mMaskedCropIdImage, mReqInfoOcr.getHostCert());

                    if (encFullFrameImage == null)
                        encFullFrameImage = cryptoScanData.generateCryptoScanData(mFullFrameIdImage, mReqInfoOcr.getHostCert());

                    if (encInfoJson == null)
                        encInfoJson = cryptoScanData.generateCryptoScanData(mJsonIdData, mReqInfoOcr.getHostCert());

                    // Every part uses the form name "data" and is labelled with the JSON media
                    // type even though it holds encrypted bytes. Order: crop, masked, full frame,
                    // photo, FAS, then info.json.
                    MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                    multipartBody.setType(MultipartBody.FORM);

                    multipartBody.addFormDataPart(datakey, cropImgName, RequestBody.create(mediaType, encCropImage));
                    multipartBody.addFormDataPart(datakey, maskedImgName, RequestBody.create(mediaType, encMaskedCropImage));
                    multipartBody.addFormDataPart(datakey, fullImgName, RequestBody.create(mediaType, encFullFrameImage));
                    // encPhotoImage was just set to null, so the photo part is added exactly when
                    // mPhotoIdImage is non-null; a RESIDENCE_BACK upload without a photo simply
                    // has no photo part.
                    if (encPhotoImage == null){
                        if(mPhotoIdImage != null) {
                            encPhotoImage = cryptoScanData.generateCryptoScanData(mPhotoIdImage, mReqInfoOcr.getHostCert());
                            multipartBody.addFormDataPart(datakey, photoImgName, RequestBody.create(mediaType, encPhotoImage));
                        }
                    } else {
                        multipartBody.addFormDataPart(datakey, photoImgName, RequestBody.create(mediaType, encPhotoImage));
                    }
                    // Same pattern as the photo: the FAS part is sent only when a FAS image is
                    // stored.
                    if(encFasPhotoImage == null) {
                        if(mFasPhotoImage != null) {
                            encFasPhotoImage = cryptoScanData.generateCryptoScanData(mFasPhotoImage, mReqInfoOcr.getHostCert());
                            multipartBody.addFormDataPart(datakey, fasPhotoImgName, RequestBody.create(mediaType, encFasPhotoImage));
                        }
                    } else {
                        multipartBody.addFormDataPart(datakey, fasPhotoImgName, RequestBody.create(mediaType, encFasPhotoImage));
                    }
                    multipartBody.addFormDataPart(datakey, infoJsonName, RequestBody.create(mediaType, encInfoJson));

                    // The builder supplies its own generated boundary, not the boundary constant
                    // used by the locally built mode 1 payload.
                    return multipartBody.build();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached by SIMPLE_CERT and ALTTOKEN, which break out of the switch.
        return body;
    }

    /**
     * Converts a HashMap of headers into a byte array representing the serialized headers
     *
     * @param headers A HashMap containing header key-value pairs where keys and values are Strings
     * @return A byte array containing the serialized headers in the format "Key: Value", with each header separated by "\r\n"
     */
    private static byte[] convertHeadersToByteArray(HashMap<String, String> headers) {
        // 헤더 데이터를 담을 ByteArrayOutputStream 생성
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 헤더 데이터를 바이트 배열로 변환하는 DataOutputStream 생성
        DataOutputStream dos = new DataOutputStream(baos);

        // DataOutputStream.writeBytes keeps only the low eight bits of each char. Header text
        // outside Latin-1 is therefore altered, while "userId: abc" is written byte for byte.
        try {

            for (HashMap.Entry<String, String> entry : headers.entrySet()) {
                String headerLine = entry.getKey() + ": " + entry.getValue();
                // 각 헤더를 "Key: Value\r\n" 형식으로 추가
                dos.writeBytes(headerLine + "\r\n");
            }

            // 헤더의 끝을 나타내기 위해 빈 줄 추가
            dos.writeBytes("\r\n");

            // 버퍼 플러시
            dos.flush();
        } catch (IOException e) {
            // After a write error the method still returns the lines written before it.
            e.printStackTrace();
        } finally {
            // 자원 해제
            try {
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the full contents.
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 최종 헤더 데이터를 바이트 배열로 반환
        return baos.toByteArray();
    }
}
