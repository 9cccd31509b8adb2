/*
 * Static helpers for a finger and palm capture SDK that share one directory, AeroxSDK_2.x, under
 * the app files dir. verifyStoredTemplate encrypts a template under a fresh key and writes token,
 * template, key and hash files. enrollFingerTemplate, restoreStoredTemplate and hasStoredTemplates
 * read or rewrite that set, and a hash over token then template detects altered files. Native
 * secure objects form a second path: saveFingerData and encryptHandle create or reuse a native key
 * that persistKeyHandle stores, and loadFingerTemplates decrypts slots into an 11-entry handle
 * array whose index 0 carries a return code. Model checks match Build.MODEL and cache their
 * answers in static fields.
 */
package com.belrenix.aerox.aeroxsdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.aerox_contactless.AEROX_BSP_FINGER_NDK;
import com.belrenix.aerox.aeroxsdk.api.AeroxFinger_Converter;
import com.belrenix.aerox.aeroxsdk.api.AeroxKey;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AeroxFingerUtils
{
    // Cached check results: 0 = not checked yet, 1 = true, 2 = false
    private static int modeFlag;
    /**
     * Cache for isSamsungS91Model, using the 0/1/2 scheme above.
     */
    private static int foldableFlag;
    /**
     * Cache for getDeviceModelClass, which stores the category itself (1, 2 or 3) rather than a
     * true/false code, so any nonzero value means the lookup already ran.
     */
    private static int modelCategoryCache;
    /**
     * Cache for isFoldZModel.
     */
    private static int samsungFoldFlag;
    /**
     * Cache for isLargeScreenModel.
     */
    private static int foldOrTabletFlag;
    /**
     * Cache for isAlternateModel.
     */
    private static int alternateModelFlag;
    /**
     * Cache for isTablet; it stays 0 if the property read throws, so the next call tries again.
     */
    private static int tabletFlag;
    /**
     * Cache for isCameraUsable; public, so other classes can read or reset it, and setting it back
     * to 0 forces a fresh camera check.
     */
    public static int cameraUsableFlag;
    /**
     * Cache for hasFaceDetect; left at 0 when the camera permission is missing, so the check
     * repeats after a grant.
     */
    private static int faceDetectFlag;

    /**
     * Converts dp to pixels with the current display density; the float result is truncated, not
     * rounded, so 10 dp at density 2.625 gives 26.25 and returns 26.
     */
    public static int dpToPx(Context context, int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                               dp,
                                               context.getResources().getDisplayMetrics()
        );
    }

    /**
     * Sets the status bar to white with dark icons when dark is true, or to black with light icons
     * otherwise; the return value is always 0.
     */
    public static int setStatusBarLightMode(Window window, boolean dark) {
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set before the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(dark ? Color.WHITE : Color.BLACK);

        final View decorView = window.getDecorView();
        final int oldSystemUiFlags = decorView.getSystemUiVisibility();

        int newSystemUiFlags = oldSystemUiFlags;

        // Changes only the light-status-bar bit and keeps every other system UI flag already on
        // the decor view.
        newSystemUiFlags = dark ?
                newSystemUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR :
                newSystemUiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        decorView.setSystemUiVisibility(newSystemUiFlags);

        return 0;
    }


    /**
     * Decrypts an encrypted native handle with the key object stored in the AEROX_FINGER_KEY file.
     * It returns -1 for a null context or an exception and 0 when the key file cannot be loaded.
     * On a nonzero decryption result that result is returned in place of a handle; otherwise the
     * decrypted handle is returned and the caller owns it.
     */
    public static long loadEncryptedHandle(Context context, long encryptedHandle)
    {
        if(context == null)
            return -1;

        try
        {
            String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            String fingerprintKeyFile = filePath + "AEROX_FINGER_KEY";

            // One-element arrays act as out-parameters for the native calls, which write the
            // resulting handle into index 0.
            final long handles[] = {0};
            final long keyHandle[] = {0};

            AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();

            keyHandle[0] = ndk.SecureObjectLoad(fingerprintKeyFile);
            if(keyHandle[0] != 0)
            {
                // The key object is freed on both branches, so only the decrypted handle outlives
                // this method.
                int ndkReturn = ndk.SecureDecryption(context, Integer.parseInt("4"), 16,
                        keyHandle[0],
                        encryptedHandle,
                        handles);
                if(ndkReturn != 0)
                {
                    handles[0] = ndkReturn;
                    ndk.SecureObjectFree(keyHandle);
                    return handles[0];
                }
                else
                {
                    ndk.SecureObjectFree(keyHandle);
                    return handles[0];
                }
            }

            return 0;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return -1;
    }


    /**
     * Builds a dialog anchored to the bottom of the screen, shows it at once and returns it, or
     * returns null if create() gave null. Buttons are only added when at least one of the three
     * texts is non-null. In that case the negative and positive buttons are always added, falling
     * back to the cancel and confirm strings, while the neutral button needs a non-empty text and
     * a listener. Passing null for all three texts gives a message-only dialog.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, boolean isCancelable, String buttonTextNeutral, final DialogInterface.OnClickListener neutralButtonOnClickListener, String buttonTextNegative, final DialogInterface.OnClickListener negativeButtonOnClickListener, String buttonTextPositive, final DialogInterface.OnClickListener positiveButtonOnClickListener)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PopupDialog);
        builder.setMessage(title);
        builder.setCancelable(isCancelable);

        // Example: texts (null, null, "OK") add "OK" as positive and the cancel string as
        // negative, with no neutral button.
        if(buttonTextNeutral != null || buttonTextNegative != null || buttonTextPositive != null)
        {
            if(buttonTextNeutral != null && !buttonTextNeutral.isEmpty() && neutralButtonOnClickListener != null)
                builder.setNeutralButton(buttonTextNeutral, neutralButtonOnClickListener);

            if(buttonTextNegative == null)
                buttonTextNegative = context.getResources().getString(R.string.aerox_cancel);

            builder.setNegativeButton(buttonTextNegative, negativeButtonOnClickListener);

            if(buttonTextPositive == null)
                buttonTextPositive = context.getResources().getString(R.string.aerox_confirm);

            builder.setPositiveButton(buttonTextPositive, positiveButtonOnClickListener);
        }

        AlertDialog mAlertDialog = builder.create();
        if(mAlertDialog != null)
        {
            Window dialogWindow = mAlertDialog.getWindow();
            if(dialogWindow != null)
            {
                // Dims what lies behind the dialog to 70 percent.
                dialogWindow.setDimAmount(0.7f);
                dialogWindow.setGravity(Gravity.BOTTOM);

                // Width and height are applied in the show callback, once the dialog's window
                // layout exists; the anonymous class reads the captured dialogWindow, which is
                // effectively final.
                mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                {
                    @Override
                    public void onShow(DialogInterface dialog)
                    {
                        WindowManager.LayoutParams p = dialogWindow.getAttributes();
                        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        dialogWindow.setAttributes(p);
                    }
                });
            }

            mAlertDialog.show();
        }

        return mAlertDialog;
    }


    /**
     * Turns a packed RGB (3 bytes per pixel) or gray (1 byte per pixel) buffer into an ARGB_8888
     * bitmap. Pixels are written as R, G, B, A bytes, the in-memory order copyPixelsFromBuffer
     * expects for that config. With upsideDown false the rows are copied from the last row up,
     * which flips the image vertically; mirror reverses each row. If width * height is below 1 the
     * result is null, and if both arrays are null the bitmap stays fully transparent black.
     */
    public static Bitmap buildFingerBitmap(byte[] rgbArray, byte[] grayArray, int width, int height, int thresholdNoOutline, boolean mirror, boolean upsideDown)
    {
        int pixelCount = width * height;

        if (pixelCount < 1)
            return null;

        int i, j;
        int offset = 0;
        int source;

        // Four bytes per pixel: a 2 x 3 image needs 6 << 2 = 24 bytes, which exactly matches what
        // a 2 x 3 ARGB_8888 bitmap copies.
        byte[] argbData = new byte[pixelCount << 2];

        if (rgbArray != null)
        {
            // upsideDown true keeps the source row order; the else branch starts at row height -
            // 1.
            if (upsideDown)
            {
                if (!mirror)
                {
                    for (i = 0; i < height; i++)
                    {
                        int temp = i * width * 3;
                        for (j = 0; j < width; j++)
                        {
                            // Source index is (row * width + column) * 3; for width 4, row 1,
                            // column 2 that is 12 + 6 = 18.
                            source = temp + j * 3;

                            argbData[offset] = rgbArray[source];
                            argbData[offset + 1] = rgbArray[source + 1];
                            argbData[offset + 2] = rgbArray[source + 2];

                            // -1 is the byte 0xFF, a fully opaque alpha.
                            argbData[offset + 3] = -1;

                            offset += 4;
                        }
                    }
                }
                else
                {
                    for (i = 0; i < height; i++)
                    {
                        int temp = i * width * 3;
                        // Walking j downward copies each row right to left, which mirrors the
                        // image horizontally.
                        for (j = width - 1; j >= 0; j--)
                        {
                            source = temp + j * 3;

                            argbData[offset] = rgbArray[source];
                            argbData[offset + 1] = rgbArray[source + 1];
                            argbData[offset + 2] = rgbArray[source + 2];

                            argbData[offset + 3] = -1;

                            offset += 4;
                        }
                    }
                }
            }
            else
            {
                if (!mirror)
                {
                    // Rows are read bottom first, so output row 0 comes from source row height -
                    // 1.
                    for (i = height - 1; i >= 0; i--)
                    {
                        int temp = i * width * 3;
                        for (j = 0; j < width; j++)
                        {
                            source = temp + j * 3;

                            argbData[offset] = rgbArray[source];
                            argbData[offset + 1] = rgbArray[source + 1];
                            argbData[offset + 2] = rgbArray[source + 2];

                            argbData[offset + 3] = -1;

                            offset += 4;
                        }
                    }
                }
                else
                {
                    for (i = height - 1; i >= 0; i--)
                    {
                        int temp = i * width * 3;
                        for (j = width - 1; j >= 0; j--)
                        {
                            source = temp + j * 3;

                            argbData[offset] = rgbArray[source];
                            argbData[offset + 1] = rgbArray[source + 1];
                            argbData[offset + 2] = rgbArray[source + 2];

                            argbData[offset + 3] = -1;

                            offset += 4;
                        }
                    }
                }
            }
        }

        // The gray pass continues from the offset the RGB pass left behind
        if (grayArray != null)
        {
            if (upsideDown)
            {
                if (!mirror)
                {
                    for (i = 0; i < height; i++)
                    {
                        int temp = i * width;
                        for (j = 0; j < width; j++)
                        {
                            source = temp + j;

                            argbData[offset] = grayArray[source];
                            argbData[offset + 1] = grayArray[source];
                            argbData[offset + 2] = grayArray[source];

                            // A negative threshold turns off transparency and makes every gray
                            // pixel opaque. Otherwise pixels equal to the threshold get alpha 0
                            // and all others get alpha 0x32, a faint overlay. The byte is compared
                            // as a signed value, so only thresholds 0 to 127 can ever match.
                            if (thresholdNoOutline >= 0)
                            {
                                if (grayArray[source] == thresholdNoOutline)
                                {
                                    argbData[offset + 3] = 0x00;
                                }
                                else
                                {
                                    argbData[offset + 3] = (byte) 0x32;
                                }
                            }
                            else
                            {
                                argbData[offset + 3] = -1;
                            }

                            offset += 4;
                        }
                    }
                }
                else
                {
                    for (i = 0; i < height; i++)
                    {
                        int temp = i * width;
                        for (j = width - 1; j >= 0; j--)
                        {
                            source = temp + j;

                            argbData[offset] = grayArray[source];
                            argbData[offset + 1] = grayArray[source];
                            argbData[offset + 2] = grayArray[source];

                            if (thresholdNoOutline >= 0)
                            {
                                if (grayArray[source] == thresholdNoOutline)
                                {
                                    argbData[offset + 3] = 0x00;
                                }
                                else
                                {
                                    argbData[offset + 3] = (byte) 0x32;
                                }
                            }
                            else
                            {
                                argbData[offset + 3] = -1;
                            }

                            offset += 4;
                        }
                    }
                }
            }
            else
            {
                if (!mirror)
                {
                    for (i = height - 1; i >= 0; i--)
                    {
                        int temp = i * width;
                        for (j = 0; j < width; j++)
                        {
                            source = temp + j;

                            argbData[offset] = grayArray[source];
                            argbData[offset + 1] = grayArray[source];
                            argbData[offset + 2] = grayArray[source];

                            if (thresholdNoOutline >= 0)
                            {
                                if (grayArray[source] == thresholdNoOutline)
                                {
                                    argbData[offset + 3] = 0x00;
                                }
                                else
                                {
                                    argbData[offset + 3] = (byte) 0x32;
                                }
                            }
                            else
                            {
                                argbData[offset + 3] = -1;
                            }

                            offset += 4;
                        }
                    }
                }
                else
                {
                    for (i = height - 1; i >= 0; i--)
                    {
                        int temp = i * width;
                        for (j = width - 1; j >= 0; j--)
                        {
                            source = temp + j;

                            argbData[offset] = grayArray[source];
                            argbData[offset + 1] = grayArray[source];
                            argbData[offset + 2] = grayArray[source];

                            if (thresholdNoOutline >= 0)
                            {
                                if (grayArray[source] == thresholdNoOutline)
                                {
                                    argbData[offset + 3] = 0x00;
                                }
                                else
                                {
                                    argbData[offset + 3] = (byte) 0x32;
                                }
                            }
                            else
                            {
                                argbData[offset + 3] = -1;
                            }

                            offset += 4;
                        }
                    }
                }
            }
        }

        // The wrapped array is exactly width * height * 4 bytes, the size copyPixelsFromBuffer
        // reads for this config.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(argbData));

        return bitmap;
    }


    /**
     * Reads the stored finger or palm set back and decrypts it. It returns -1002 for a null
     * context or empty inputs, -1006 when any of the four stored pieces is missing or empty, and
     * -1010 when the stored hash no longer matches token plus template. On success it returns code
     * 1 with the decrypted token as encrypted key and the decrypted template as cipher data.
     */
    public static AeroxResult enrollFingerTemplate(Context context, AEROX_BSP_FINGER_NDK ndk, int verifyType, byte[] cbSecretKey, byte[] cbHashData)
    {
        if(null == ndk)
            ndk = AeroxSdk.getInstance().getFingerprintNdk();

        AeroxCrypto crypto = AeroxCrypto.getInstance();
        AeroxResult results = new AeroxResult();
        if(context == null || cbSecretKey == null || cbSecretKey.length < 1
           || cbHashData == null || cbHashData.length < 1)
        {
            results.setResultCode(-1002);
            return results;
        }

        RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        // verifyType 3 selects the palm file set; every other value uses the finger files.
        String fileName = (verifyType == 3 ? "palm" : "finger");

        String secretKeyFile = fileName + "_SecretKey";
        String hashDataFile = fileName + "_HashRegData";
        String tokenFile = fileName + "_Token";
        String templateFile = fileName + "_Template";

        // The secret key and hash come through the keystore helper, while token and template are
        // plain files under the SDK directory.
        byte[] mRegTempSecretKey = keyStore.decryptFromFile(secretKeyFile);

        byte[] mRegTempHashData = keyStore.decryptFromFile(hashDataFile);
        byte[] mRegTempToken = AeroxFinger_Converter.loadData(filePath + tokenFile);
        byte[] mRegTempTemplate = AeroxFinger_Converter.loadData(filePath + templateFile);

        // Starts as true so that a hash of a different length counts as tampering without a byte
        // comparison.
        boolean isTampered3 = true;
        if (mRegTempTemplate == null || mRegTempTemplate.length < 1)
        {
            results.setResultCode(-1006);
            return results;
        }

        if (mRegTempToken == null || mRegTempToken.length < 1)
        {
            results.setResultCode(-1006);
            return results;
        }

        if(mRegTempHashData == null || mRegTempHashData.length < 1 || mRegTempSecretKey == null || mRegTempSecretKey.length < 1)
        {
            results.setResultCode(-1006);
            return results;
        }

        // Token bytes come first, then template bytes, the same order verifyStoredTemplate hashed,
        // so the digests match only when neither file changed.
        final byte[] rawCipherData = new byte[mRegTempToken.length + mRegTempTemplate.length];
        int offsetRawCipherData = 0;
        for (byte b : mRegTempToken) rawCipherData[offsetRawCipherData++] = b;
        for (byte b : mRegTempTemplate) rawCipherData[offsetRawCipherData++] = b;

        byte[] detectTamperingCipherData = crypto.hash(rawCipherData);
        if(detectTamperingCipherData.length == mRegTempHashData.length)
        {
            isTampered3 = false;
            for (int i = 0; i < mRegTempHashData.length; i++)
            {
                if (detectTamperingCipherData[i] != mRegTempHashData[i])
                {
                    isTampered3 = true;
                    break;
                }
            }
        }
        if (isTampered3)
        {
            results.setResultCode(-1010);
            return results;
        }

        // cbHashData is passed where verifyStoredTemplate passed its IV, so it must be that same
        // IV for decryption to give back the original token and template.
        mRegTempToken = crypto.ariaDecrypt(mRegTempToken, mRegTempSecretKey, cbHashData);
        mRegTempTemplate = crypto.ariaDecrypt(mRegTempTemplate, mRegTempSecretKey, cbHashData);


        results.setResultCode(1);
        results.setEncryptedKey(mRegTempToken);
        results.setCipherData(mRegTempTemplate);
        return results;
    }


    /**
     * Stores a plain template in encrypted form. A fresh 32-byte key encrypts the template and a
     * token made from 32 random bytes, and a hash is taken over token then template. Token and
     * template are saved as files, while key and hash go through the keystore helper. In non-local
     * mode the key and hash are also encrypted under cbUniqueUserInfo and returned, so
     * restoreStoredTemplate can rebuild the set later. It overwrites the caller's cbPlainTemplate
     * with zeros, and cbUniqueUserInfo too in non-local mode.
     */
    public static AeroxResult verifyStoredTemplate(Context context, AEROX_BSP_FINGER_NDK ndk, int verifyType, byte[] cbPlainTemplate, byte[] cbUniqueUserInfo, byte[] cbIv)
    {
        if(null == ndk)
            ndk = AeroxSdk.getInstance().getFingerprintNdk();

        AeroxCrypto crypto = AeroxCrypto.getInstance();
        AeroxResult results = new AeroxResult();

        if(context == null || cbPlainTemplate == null || cbPlainTemplate.length < 1)
        {
            results.setResultCode(-1002);
            return results;
        }

        // Only non-local mode needs cbUniqueUserInfo, because it is used solely to wrap the key
        // and hash for return.
        if(SdkSettings.getInstance(context).isLocal() == false)
        {
            if(cbUniqueUserInfo == null || cbUniqueUserInfo.length < 1)
            {
                results.setResultCode(-1002);
                return results;
            }
        }

        if(cbIv == null || cbIv.length < 1)
        {
            results.setResultCode(-1002);
            return results;
        }

        // A new key is drawn on each call, so calling again replaces the stored set with one under
        // a different key.
        byte[] cbSecretKey = crypto.randomBytes(32);
        byte[] cbTemplate = crypto.ariaEncrypt(cbPlainTemplate, cbSecretKey, cbIv);

        // Plaintext is zeroed only after it has been encrypted; the caller's array holds zeros
        // when this returns.
        for(int i=0; i < cbPlainTemplate.length; i++)
        {
            cbPlainTemplate[i] = (byte)0;
        }

        // The token is the encryption of random bytes under the same key and IV; the random input
        // is zeroed once it has been used.
        final byte[] randomData = crypto.randomBytes(32);
        byte[] cbToken = crypto.ariaEncrypt(randomData, cbSecretKey, cbIv);

        for(int i=0; i < randomData.length; i++)
        {
            randomData[i] = (byte)0;
        }

        final byte[] rawCipherData = new byte[cbToken.length + cbTemplate.length];
        int offsetRawCipherData = 0;
        for (byte b : cbToken) rawCipherData[offsetRawCipherData++] = b;
        for (byte b : cbTemplate) rawCipherData[offsetRawCipherData++] = b;

        // This digest is what enrollFingerTemplate and restoreStoredTemplate recompute to detect
        // changed files.
        byte[] cbHashData = crypto.hash(rawCipherData);
        byte[] mAuth_HashRegData = null;
        byte[] mAuth_SecretKeyRegData = null;
        // In local mode both wrapped values stay null, so the result's IV and tag fields are null.
        if(SdkSettings.getInstance(context).isLocal() == false)
        {
            mAuth_HashRegData = crypto.ariaEncrypt(cbHashData, cbUniqueUserInfo, cbIv);
            mAuth_SecretKeyRegData = crypto.ariaEncrypt(cbSecretKey, cbUniqueUserInfo, cbIv);

            Arrays.fill(cbUniqueUserInfo, (byte)0);
        }

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        String fileName = (verifyType == 3 ? "palm" : "finger");

        String secretKeyFile = fileName + "_SecretKey";
        String hashDataFile = fileName + "_HashRegData";
        String tokenFile = fileName + "_Token";
        String templateFile = fileName + "_Template";

        // Existing token and template files for this verifyType are overwritten.
        AeroxFinger_Converter.saveData(filePath + tokenFile, cbToken);
        AeroxFinger_Converter.saveData(filePath + templateFile, cbTemplate);

        RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");

        keyStore.encryptToFile(secretKeyFile, cbSecretKey);

        keyStore.encryptToFile(hashDataFile, cbHashData);

        results.setResultCode(1);
        results.setCipherData(cbTemplate);
        results.setEncryptedKey(cbToken);
        // The IV field carries the wrapped secret key and the tag field the wrapped hash, the two
        // values restoreStoredTemplate takes as cbEncryptedSecretKey and cbEncryptedHashData.
        results.setIv(mAuth_SecretKeyRegData);
        results.setTag(mAuth_HashRegData);

        return results;
    }


    /**
     * Rebuilds the stored set from caller-supplied pieces, undoing what verifyStoredTemplate
     * returned. It unwraps key and hash with cbUniqueUserInfo and cbIv, checks the hash against
     * token plus template, then rewrites all four files. It returns -1002 for missing input, -1022
     * when unwrapping yields null, -1010 on a hash mismatch and 1 on success; nothing is written
     * before every check passes.
     */
    public static AeroxResult restoreStoredTemplate(Context context, AEROX_BSP_FINGER_NDK ndk, int verifyType, byte[] cbEncryptedSecretKey, byte[] cbEncryptedHashData, byte[] cbTemplate, byte[] cbToken, byte[] cbUniqueUserInfo, byte[] cbIv)
    {
        if(null == ndk)
            ndk = AeroxSdk.getInstance().getFingerprintNdk();

        AeroxCrypto crypto = AeroxCrypto.getInstance();
        AeroxResult results = new AeroxResult();

        if(context == null || cbEncryptedSecretKey == null || cbEncryptedSecretKey.length < 1
           || cbEncryptedHashData == null || cbEncryptedHashData.length < 1
           || cbTemplate == null || cbTemplate.length < 1
           || cbToken == null || cbToken.length < 1
           || cbUniqueUserInfo == null || cbUniqueUserInfo.length < 1
           || cbIv == null || cbIv.length < 1)
        {
            results.setResultCode(-1002);
            return results;
        }

        byte[] cbSecretKey = crypto.ariaDecrypt(cbEncryptedSecretKey, cbUniqueUserInfo, cbIv);
        if(cbSecretKey == null)
        {
            results.setResultCode(-1022);
            return results;
        }

        byte[] cbHashData = crypto.ariaDecrypt(cbEncryptedHashData, cbUniqueUserInfo, cbIv);
        if(cbHashData == null)
        {
            results.setResultCode(-1022);
            return results;
        }

        // The stored hash covers token followed by template
        final byte[] rawCipherData = new byte[cbToken.length + cbTemplate.length];
        int offsetRawCipherData = 0;
        for (byte b : cbToken) rawCipherData[offsetRawCipherData++] = b;
        for (byte b : cbTemplate) rawCipherData[offsetRawCipherData++] = b;

        byte[] detectTamperingCipherData = crypto.hash(rawCipherData);
        boolean isTampered = true;
        // As in enrollFingerTemplate, a length mismatch leaves isTampered true.
        if(detectTamperingCipherData.length == cbHashData.length)
        {
            isTampered = false;
            for (int i = 0; i < cbHashData.length; i++)
            {
                if (detectTamperingCipherData[i] != cbHashData[i])
                {
                    isTampered = true;
                    break;
                }
            }
        }
        if (isTampered)
        {
            results.setResultCode(-1010);
            return results;
        }

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        String fileName = (verifyType == 3 ? "palm" : "finger");

        String secretKeyFile = fileName + "_SecretKey";
        String hashDataFile = fileName + "_HashRegData";
        String tokenFile = fileName + "_Token";
        String templateFile = fileName + "_Template";

        AeroxFinger_Converter.saveData(filePath + tokenFile, cbToken);
        AeroxFinger_Converter.saveData(filePath + templateFile, cbTemplate);

        // Creates the keystore key pair if it is absent, so encryptToFile below has a key on a
        // fresh install or after the alias was lost.
        ensureKeyStored(context);

        RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");

        keyStore.encryptToFile(secretKeyFile, cbSecretKey);

        keyStore.encryptToFile(hashDataFile, cbHashData);

        results.setResultCode(1);
        return results;
    }


    /**
     * Wraps the public key string in an AeroxPublicKey with a null second argument and hands the
     * envelope work to AeroxCrypto, returning its result unchanged.
     */
    public static AeroxResult verifyWithPublicKey(AEROX_BSP_FINGER_NDK ndk, byte[] verbose, String cbPublicKey, byte[] cbEncryptedData)
    {

        AeroxCrypto crypto = AeroxCrypto.getInstance();
        AeroxKey.AeroxPublicKey publicKey = new AeroxKey.AeroxPublicKey(cbPublicKey, null);
        return crypto.envelope(verbose, publicKey, cbEncryptedData);
    }

    /**
     * Maps a result code to its constant name, or to null when no entry exists. For example -1015,
     * -1018 and the success code 1 used elsewhere in this class all return null.
     */
    public static String resultCodeName(int resultCode)
    {
        if(2 == resultCode)
            return "result_fail";
        else
        if(-999 == resultCode)
            return "UNKNOWN";
        else
        if(-1000 == resultCode)
            return "INVALID_OS_VERSION";
        else
        if(-1001 == resultCode)
            return "NO_ACTION";
        else
        if(-1002 == resultCode)
            return "NULL_DATA";
        else
        if(-1003 == resultCode)
            return "STORED_IN_SDK_MODE_FALSE";
        else
        if(-1004 == resultCode)
            return "DUPLICATE_CLICK";
        else
        if(-1005 == resultCode)
            return "MODE_FAIL";
        else
        if(-1006 == resultCode)
            return "NO_DATA";
        else
        if(-1007 == resultCode)
            return "INDEX_FAIL";
        else
        if(-1008 == resultCode)
            return "NOT_STORED_YET";
        else
        if(-1009 == resultCode)
            return "LACK_OF_DATA";
        else
        if(-1010 == resultCode)
            return "TAMPERED_WITH";
        else
        if(-1011 == resultCode)
            return "AUX";
        else
        if(-1012 == resultCode)
            return "NULL_NDK";
        else
        if(-1013 == resultCode)
            return "TIME_OUT";
        else
        if(-1014 == resultCode)
            return "TRY_COUNT_OUT";
        else
        if(-1016 == resultCode)
            return "BAD_QUALITY";
        else
        if(-1017 == resultCode)
            return "DIFFERENT_AREA";
        else
        if(-1019 == resultCode)
            return "PERMISSION";
        else
        if(-1020 == resultCode)
            return "DEVICE_FAIL";
        else
        if(-1021 == resultCode)
            return "ENCRYPTION_FAIL";
        else
        if(-2 == resultCode)
            return "LICENSE_CHECK_FAIL";
        else
        if(-101 == resultCode)
            return "INVALID_LICENSE";
        else
        if(-666 == resultCode)
            return "ROOTING_DETECT";
        else
        if(-667 == resultCode)
            return "APP_SIGNATURE_CHECK_FAIL";
        else
        if(-668 == resultCode)
            return "USIM_ICCID_CHECK_FAIL";
        else
        if(-669 == resultCode)
            return "USB_DETECT";
        else
        if(-670 == resultCode)
            return "RAW_IMAGE_COPY_CHECK_FAIL";
        else
        if(-671 == resultCode)
            return "MEMORY_ATTACK_DETECT";
        else
        if(-672 == resultCode)
            return "DEBUG_MODE_DETECT";
        else
        if(-673 == resultCode)
            return "ACCESS_DELAY_TIME_CHECK_FAIL";
        else
        if(256 == resultCode)
            return "NOT_SERVICE";
        else
        if(257 == resultCode)
            return "DB";
        else
        if(258 == resultCode)
            return "DELAY";
        else
        if(259 == resultCode)
            return "INTEGRITY_0";
        else
        if(260 == resultCode)
            return "INTEGRITY_1";
        else
        if(261 == resultCode)
            return "ETC";
        else
        if(262 == resultCode)
            return "PARAMETER";

        // Reached only when no branch above matched.
        return null;
    }

    /**
     * Example: isKnownResultCode(-1010) is true and isKnownResultCode(1) is false, because 1 has
     * no name entry.
     */
    public static boolean isKnownResultCode(int resultCode)
    {
        return resultCodeName(resultCode) != null;
    }

    /**
     * Builds the JSON that parseVerifyJson reads, with every value stored as a string. For example
     * (3, 234, 1, 4) gives {"verify_index_palm":"234","gender":"1","age":"4"}, and any other
     * verifyType uses the finger key. On a fresh object accumulate acts like put. Returns null if
     * building throws.
     */
    public static String buildVerifyJson(int verifyType, int paramVerify, int paramGender, int paramAge)
    {
        String result = null;
        try
        {
            JSONObject jsonBody = new JSONObject();
            jsonBody.accumulate(verifyType == 3 ? "verify_index_palm" : "verify_index_finger", String.valueOf(paramVerify));
            jsonBody.accumulate("gender", String.valueOf(paramGender));
            jsonBody.accumulate("age", String.valueOf(paramAge));

            result = jsonBody.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Creates the RSA key pair under AEROX_FINGER_KEY only when the alias is missing, so repeated
     * calls leave an existing key untouched.
     */
    static public void ensureKeyStored(Context context)
    {
        if(context == null)
            return;
        RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");
        if(keyStore.hasAlias() == false)
        {
            keyStore.createKeyPair();
        }
    }

    /**
     * Changes font scale and density in place on the context's shared Resources, which affects
     * later lookups through those Resources. It does nothing if context, resources, metrics or the
     * window manager are missing.
     */
    static public void applyFontScale(Context context, float newScale)
    {
        if(context == null)
            return;

        Resources res = context.getResources();
        if(res == null)
            return;

        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if(dm == null)
            return;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if(wm != null)
        {
            // Refreshes the metrics from the default display first, so the scaling below starts
            // from the real display values rather than earlier changes.
            wm.getDefaultDisplay().getMetrics(dm);
            conf.fontScale = newScale;
            // scaledDensity is density times the new scale: 2.0 x 1.3 gives 2.6.
            dm.scaledDensity = dm.density * conf.fontScale;
            // densityDpi comes from horizontal physical dpi: 400 x 1.0 x 1.15 = 460, truncated to
            // int.
            conf.densityDpi = (int) (dm.xdpi * conf.fontScale * 1.15f);
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * Encrypts a native template object and saves it into the file for slot paramFingerNumber of
     * the finger or palm set. If any finger or palm slot file already exists, the stored key
     * handle is reused. Otherwise the native call creates a new key that is persisted after the
     * save. A paramFingerNumber outside the file-name array throws, and the catch below only
     * prints it.
     */
    public static void saveFingerData(Context context, int verifyType, int paramFingerNumber, long cbNdkObject)
    {
        if(context == null)
            return;

        try
        {
            boolean exist = false;
            String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            String[] fingerprintFilesPath = new String[AeroxConstants.fingerFileNames.length + AeroxConstants.palmFileNames.length];
            for (int i = 0; i < fingerprintFilesPath.length; i++)
            {
                if (i < AeroxConstants.fingerFileNames.length)
                    fingerprintFilesPath[i] = filePath + AeroxConstants.fingerFileNames[i];
                else
                    fingerprintFilesPath[i] = filePath + AeroxConstants.palmFileNames[i - AeroxConstants.fingerFileNames.length];
            }

            // Existence is checked across both finger and palm files, so a palm save reuses a key
            // first created by a finger save and the reverse.
            exist = anyFileExists(fingerprintFilesPath);

            File path = new File(filePath);
            if (!path.exists())
            {
                path.mkdirs();
            }

            final File fingerprintFile3;
            if(3 == verifyType)
                fingerprintFile3 = new File(filePath + AeroxConstants.palmFileNames[paramFingerNumber]);
            else
                fingerprintFile3 = new File(filePath + AeroxConstants.fingerFileNames[paramFingerNumber]);

            final long keyHandle[] = {0};
            final long handles[] = {0};

            AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();

            if (exist == true)
            {
                RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");
                // Reads the key handle value kept by the keystore helper; 0 is treated as altered
                // data and -1012 as a missing native bridge, and both stop before anything is
                // written.
                long ndkReturn = keyStore.getLongData("AEROX_FINGER_KEY");
                keyHandle[0] = ndkReturn;
                if (ndkReturn == 0)
                {
                    Toast.makeText(context, "The data has been tampered with. So can not store the data.", Toast.LENGTH_LONG).show();
                    return;
                }
                if (ndkReturn == -1012 )
                {
                    System.err.println("NULL_NDK");
                    return;
                }

                // With an existing key the call passes -16 and keyHandle as input; the else branch
                // passes 16 and receives a new key in keyHandle.
                ndk.SecureEncryption(context, Integer.parseInt("4"), -16, cbNdkObject, keyHandle, handles);
            } else
            {
                ndk.SecureEncryption(context, Integer.parseInt("4"), 16, cbNdkObject, keyHandle, handles);
            }

            // The encrypted object is freed right after saving; the key handle is freed at the end
            // on both paths.
            ndk.SecureObjectSave(fingerprintFile3.getPath(), handles[0]);
            ndk.SecureObjectFree(handles);
            // Only a newly created key is persisted, so an existing stored key is never
            // overwritten here.
            if (exist == false)
            {
                persistKeyHandle(context, keyHandle[0]);
            }
            ndk.SecureObjectFree(keyHandle);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Pads rootView by the system-bar insets when on is true, or removes the listener and zeroes
     * all padding when false, which drops any padding set earlier.
     */
    static public void setEdgeToEdgePadding(View rootView, boolean on)
    {
        if (rootView == null)
            return;

        if(!on)
        {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, null);
            rootView.setPadding(0, 0, 0, 0);
            return;
        }

        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener()
        {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets)
            {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // The listener sets padding from the current system-bar insets each time they are
                // dispatched, so rotation or a bar change updates it.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                Log.d("PaddingCheck", "Padding: " + rootView.getPaddingTop() + ", " + rootView.getPaddingBottom());
                // Insets are returned unconsumed so child views still receive them.
                return insets;
            }
        });
        // Asks for an insets pass now so padding appears without waiting for the next layout
        // change.
        ViewCompat.requestApplyInsets(rootView);
    }

    /**
     * Parses JSON from buildVerifyJson into outIndex[0], outGender[0] and outAge[0], replacing
     * out-of-range values with -1. It returns silently on empty input or null arrays. If parsing
     * throws, slots filled before the failure keep their values and later slots stay as the caller
     * left them.
     */
    public static void parseVerifyJson(String verifyResult, int verifyType, int[] outIndex, int[] outGender, int[] outAge)
    {
        if(verifyResult == null || verifyResult.length() < 1 ||
           outIndex == null || outGender == null || outAge == null)
        {
            return;
        }

        try
        {
            JSONObject jsonBody = new JSONObject(verifyResult);

            int authIndex = Integer.parseInt(jsonBody.getString(verifyType == 3 ? "verify_index_palm" : "verify_index_finger"));

            outIndex[0] = authIndex;

            // Palm accepts only 234 or 789, type 1 accepts 1 to 10, and any other type accepts an
            // index whose remainder by 5 is 2 or 3. For example 7 passes with remainder 2, 4
            // fails, and -3 fails because Java gives -3 % 5 = -3.
            if(3 == verifyType)
            {
                if(authIndex != 234 && authIndex != 789)
                {
                    outIndex[0] = -1;
                }
            }
            else if(1 == verifyType)
            {
                if(authIndex < 1 || authIndex > 10)
                {
                    outIndex[0] = -1;
                }
            }
            else
            {
                if(authIndex%5 != 2 && authIndex%5 != 3)
                {
                    outIndex[0] = -1;
                }
            }

            authIndex = Integer.parseInt(jsonBody.getString("gender"));
            outGender[0] = authIndex;
            // Gender must be 0 or 1, the codes getGenderLabel knows.
            if(authIndex != 0 && authIndex != 1)
            {
                outGender[0] = -1;
            }

            authIndex = Integer.parseInt(jsonBody.getString("age"));
            outAge[0] = authIndex;
            // Age must be 1 to 6, the codes getAgeLabel knows.
            if(authIndex < 1 || authIndex > 6)
            {
                outAge[0] = -1;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Presets the isNewFoldSupported cache, so later calls return this value without checking the
     * model or API level.
     */
    static public void setModeFlag(boolean support)
    {
        modeFlag = support ? 1 : 2;
    }

    /**
     * Stores a native key handle where later reads expect it. In stored-in-SDK mode the handle
     * value goes into the keystore helper's long data, which saveFingerData and
     * loadFingerTemplates read. Otherwise the native object is saved to the AEROX_FINGER_KEY file
     * that loadEncryptedHandle and encryptHandle load.
     */
    static private void persistKeyHandle(Context context, long keyHandle)
    {
        if (context == null)
            return;

        if(SdkSettings.getInstance(context).isStoredInSdkMode())
        {
            RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");
            keyStore.putLongData("AEROX_FINGER_KEY", keyHandle);
        }
        else
        {
            String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            String fingerprintKeyFile = filePath + "AEROX_FINGER_KEY";
            AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
            ndk.SecureObjectSave(fingerprintKeyFile, keyHandle);
        }
    }


    /**
     * Runs getprop ro.build.characteristics and reports whether its output contains "tablet" in
     * any case. The result is cached; when the call throws, false is returned without caching.
     */
    static public boolean isTablet()
    {
        if (tabletFlag != 0)
            return tabletFlag == 1;
        try
        {
            Process process = Runtime.getRuntime().exec("getprop ro.build.characteristics");
            InputStream inputStream = process.getInputStream();
            // A single read of up to 1024 bytes; unused bytes stay zero and do not affect the
            // contains check.
            byte[] arrayOfByte = new byte[1024];
            inputStream.read(arrayOfByte);
            inputStream.close();

            String props = new String(arrayOfByte);
            boolean isTablet = props.toLowerCase().contains("tablet");
            tabletFlag = 2;
            if (isTablet)
                tabletFlag = 1;

            return isTablet;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * False on models listed by isModeExcludedModel and below API 31; otherwise true when the
     * model contains either listed prefix. Both outcomes are cached unless setModeFlag already set
     * the cache.
     */
    static public boolean isNewFoldSupported()
    {
        if (modeFlag != 0)
            return modeFlag == 1;

        if (AeroxFingerUtils.isModeExcludedModel() == true ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        {
            modeFlag = 2;
            return false;
        }

        int i = 0;
        boolean bl = false;
        String[] arrstring = new String[]{"SM-S9", "SM-F7"};
        int n = arrstring.length;
        while (i < n)
        {
            // "(?i).*X.*" with matches() is a case-insensitive substring test; the entries go in
            // as regex fragments, not quoted text.
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[i] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
            ++i;
        }
        modeFlag = !bl ? 2 : 1;
        return bl;
    }

    /**
     * Case-insensitive substring match of Build.MODEL against the listed models; not cached, so
     * the patterns are compiled again on each call.
     */
    static public boolean isModeExcludedModel()
    {
        boolean bl = false;
        String[] arrstring = new String[]{"HMA-AL00", "V1809A", "SM-T830", "SM-T835", "SM-T97", "LM-Q630", "Pixel 4",
                                          "SM-F90", "SM-F91", "SM-F92", "SM-F93", "SM-F94", "MI-9", "SM-G96", "SM-A716"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }
        return bl;
    }

    /**
     * Deletes stored palm data, but only in stored-in-SDK mode; otherwise it returns false. nOrder
     * 0 deletes palm slots 1 to 10 plus AuxData.bin and keeps slot 0. Any other nOrder deletes
     * just paths[nOrder], so 11 targets the aux file and values outside 0 to 11 throw
     * ArrayIndexOutOfBoundsException. It returns true whether or not the files existed.
     */
    static public boolean removeAuxData(Context context, int nOrder)
    {
        if (context == null || SdkSettings.getInstance(context).isStoredInSdkMode() == false)
        {
            return false;
        }

        String paths[] = new String[12];
        String dir = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        paths[0] = dir + AeroxConstants.palmFileNames[0];
        paths[1] = dir + AeroxConstants.palmFileNames[1];
        paths[2] = dir + AeroxConstants.palmFileNames[2];
        paths[3] = dir + AeroxConstants.palmFileNames[3];
        paths[4] = dir + AeroxConstants.palmFileNames[4];
        paths[5] = dir + AeroxConstants.palmFileNames[5];
        paths[6] = dir + AeroxConstants.palmFileNames[6];
        paths[7] = dir + AeroxConstants.palmFileNames[7];
        paths[8] = dir + AeroxConstants.palmFileNames[8];
        paths[9] = dir + AeroxConstants.palmFileNames[9];
        paths[10] = dir + AeroxConstants.palmFileNames[10];
        paths[11] = dir + "AuxData.bin";

        if (nOrder == 0)
        {
            // Starting at 1 leaves slot 0's file in place on a full removal.
            for (int i = 1; i < paths.length; i++)
            {
                AeroxFinger_Converter.removeData(paths[i]);
            }
        } else
        {
            AeroxFinger_Converter.removeData(paths[nOrder]);
        }

        return true;
    }

    /**
     * Asks the native layer about each nonzero handle, passing its array index as FingerID with
     * the template type, security level and encryption type from settings. It returns false as
     * soon as one call reports -115 or anything throws, including a null handles array. Otherwise
     * it returns true, which includes an empty array or one holding only zeros.
     */
    static public boolean checkFingerIds(Context context, long[] handles, int verifyType)
    {
        try
        {
            SdkSettings settings = SdkSettings.getInstance(context);
            AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
            // One scratch buffer of handles.length bytes is reused for every native call.
            byte[] outTemplate = new byte[handles.length];

            for (int i = 0; i < handles.length; i++)
            {
                if (handles[i] != 0)
                {
                    DeviceParams params = new DeviceParams(context);
                    params.setParam("FingerID", String.valueOf(i));
                    params.setParam("TemplateType", String.valueOf(settings.getTemplateType()));
                    params.setParam("SecurityLevel", String.valueOf(settings.getSecurityLevel()));
                    params.setParam("EncryptionType", String.valueOf(settings.getEncryptionType()));
                    int ndkReturn = ndk.MTE_GetFingerID(params.getParams(), verifyType, handles[i], outTemplate);
                    if (ndkReturn == -115)
                    {
                        return false;
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Exact, case-sensitive match against six codes, so "en" passes while "EN" or "en-US" do not.
     */
    static public boolean isSupportedLanguage(String language_code)
    {
        List<String> list = new ArrayList<String>(Arrays.asList("en", "ko", "es", "ja", "vi", "so"));
        return list.contains(language_code);
    }

    // Frees every handle except index 0
    public static boolean freeSecureObjects(long handles[])
    {
        AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
        // With no native bridge the handles are left as they are and false is returned.
        if (ndk == null)
            return false;

        if (handles != null)
        {
            for (int i = 1; i < handles.length; i++)
            {
                if (handles[i] != 0)
                {
                    // Each handle is wrapped in a one-element array for the native free call, then
                    // cleared so a later call or hasSecureObjects does not see it again.
                    ndk.SecureObjectFree(new long[]{handles[i]});
                    handles[i] = 0;
                }
            }
        }

        return true;
    }

    /**
     * Returns on the first existing path; an empty array gives false.
     */
    private static boolean anyFileExists(String[] paths)
    {
        for (String path : paths)
        {
            File file = new File(path);
            if (file.exists())
                return true;
        }

        return false;
    }

    /**
     * Returns a 16-byte buffer filled by the native token call, or null when no native bridge is
     * available.
     */
    static public byte[] getAuthToken()
    {
        AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();

        if (ndk != null)
        {
            byte[] cbAuthToken = new byte[16];
            ndk.MTE_GetAuthenticationToken(16, cbAuthToken);
            return cbAuthToken;
        } else
        {
            return null;
        }
    }

    /**
     * Compresses a raw image to WSQ through the native layer, with an output buffer of width *
     * height bytes, the raw image size. For 400 x 500 that is a 200000-byte scratch buffer, and a
     * native size of 12000 returns the first 12000 bytes. A size of 0 or less returns null.
     */
    static public byte[] compressToWsq(int m_image_width, int m_image_height, byte[] m_rawImageData)
    {
        byte[] m_wsqImageData = new byte[m_image_width * m_image_height];
        AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
        int m_wsqImageSize = ndk.CreateWSQ(m_image_width, m_image_height, m_rawImageData, m_wsqImageData, 30);

        byte[] wsqImage = null;
        if (m_wsqImageSize > 0)
        {
            wsqImage = new byte[m_wsqImageSize];
            System.arraycopy(m_wsqImageData, 0, wsqImage, 0, m_wsqImageSize);
        }

        return wsqImage;
    }

    static public byte[] decodeWsq(int compressedLength, byte[] compressedData)
    {
        // 15 * 800 * 30 = 360000 bytes of output room.
        int widthMaxLimit = 15 * 800 * 30;
        int[] m_image_width = new int[1];
        int[] m_image_height = new int[1];
        byte[] rawData = new byte[widthMaxLimit];

        AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
        // The decoded width and height land in the local arrays and are not returned, so callers
        // get the full 360000-byte buffer and must know the image size themselves.
        ndk.DecodeWSQ(compressedLength, compressedData, m_image_width, m_image_height, rawData);
        return rawData;
    }

    /**
     * Copies a native object's bytes out through a scratch buffer of nMaxBufferSize bytes. The
     * native call reports the real length in cbTemplateDataSize[0]; with 4096 and a reported 1500
     * a 1500-byte array is returned. The scratch buffer is zeroed before returning.
     */
    static public byte[] exportSecureObject(long cbObject, int nMaxBufferSize)
    {
        AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
        int[] cbTemplateDataSize = new int[1];
        byte[] cbTemplateData = new byte[nMaxBufferSize];

        ndk.SecureObjectExport(cbObject, cbTemplateDataSize, cbTemplateData);

        byte[] data = new byte[cbTemplateDataSize[0]];
        System.arraycopy(cbTemplateData, 0, data, 0, cbTemplateDataSize[0]);

        wipeBuffers(null, cbTemplateData);

        return data;
    }

    /**
     * Imports serialized objects into an 11-entry handle array, slot for slot; null entries and a
     * null outer array give 0 handles. A non-null input needs at least 11 entries, or the loop
     * throws.
     */
    static public long[] importSecureObjects(byte[][] cbTemplateData)
    {
        AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();
        long handles[] = new long[11];

        if(cbTemplateData != null)
        {
            for(int i=0; i<handles.length; i++)
            {
                if(cbTemplateData[i] != null)
                {
                    handles[i] = ndk.SecureObjectImport(cbTemplateData[i].length, cbTemplateData[i]);
                }
                else
                    handles[i] = 0;
            }
        }

        return handles;
    }

    /**
     * Zeroes every buffer given and sets each outer slot of cbTemplateData to null.
     * cbReferenceInfo is only zeroed, so the caller's reference still points at the cleared array.
     */
    static public void wipeBuffers(byte[][] cbTemplateData, byte[] cbReferenceInfo)
    {
        if(cbTemplateData == null && cbReferenceInfo == null)
            return;

        byte[] typeByte = null;
        if(cbTemplateData != null)
        {
            for(int i=0; i<cbTemplateData.length; i++)
            {
                typeByte = cbTemplateData[i];
                if(typeByte != null)
                {
                    java.util.Arrays.fill(typeByte, (byte) 0);
                    cbTemplateData[i] = null;
                }
            }
        }
        if(cbReferenceInfo != null)
        {
            java.util.Arrays.fill(cbReferenceInfo, (byte)0);
        }
    }

    /**
     * Like saveFingerData, but it decides by whether the key file exists and returns the encrypted
     * handle instead of saving it. An existing key is loaded from the file and passed with -16;
     * otherwise 16 makes the native call create a key, which persistKeyHandle then stores. It
     * returns -1 for a null context, an unloadable key file or any exception.
     */
    public static long encryptHandle(Context context, long plainHandle)
    {
        if(context == null)
            return -1;

        try
        {
            String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            String fingerprintKeyFile = filePath + "AEROX_FINGER_KEY";

            File path = new File(filePath);
            // Creates the SDK directory so the key can be saved to a file on first use.
            if (!path.exists())
            {
                path.mkdirs();
            }

            File keyFile = new File(fingerprintKeyFile);
            boolean exist = keyFile.exists();

            final long keyHandle[] = {0};
            final long handles[] = {0};

            AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();

            if (exist)
            {
                keyHandle[0] = ndk.SecureObjectLoad(keyFile.getPath());
                if (keyHandle[0] == 0)
                {
                    Toast.makeText(context, "The data has been tampered with. So can not store the data.", Toast.LENGTH_LONG).show();
                    return -1;
                }

                ndk.SecureEncryption(context, Integer.parseInt("4"), -16, plainHandle, keyHandle, handles);
            } else
            {
                ndk.SecureEncryption(context, Integer.parseInt("4"), 16, plainHandle, keyHandle, handles);
            }

            if (!exist)
            {
                persistKeyHandle(context, keyHandle[0]);
            }
            // The key handle is freed here; the returned encrypted handle belongs to the caller.
            ndk.SecureObjectFree(keyHandle);
            return handles[0];
        } catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Decrypts stored finger or palm slot files into an 11-entry handle array. It returns null
     * when no slot file exists or the key cannot be obtained. When the keystore alias is gone it
     * shows a dialog offering to clear all files and go back, then returns null. Slot 0 is never
     * loaded; on a decryption failure it holds the native return code. Otherwise the array is
     * returned only if at least one slot got a handle.
     */
    public static long[] loadFingerTemplates(final Context context, int verifyType)
    {
        if(context == null)
            return null;

        try
        {
            String dir = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
            String paths[] = new String[11];
            if(3 == verifyType)
            {
                paths[0] = dir + AeroxConstants.palmFileNames[0];
                paths[1] = dir + AeroxConstants.palmFileNames[1];
                paths[2] = dir + AeroxConstants.palmFileNames[2];
                paths[3] = dir + AeroxConstants.palmFileNames[3];
                paths[4] = dir + AeroxConstants.palmFileNames[4];
                paths[5] = dir + AeroxConstants.palmFileNames[5];
                paths[6] = dir + AeroxConstants.palmFileNames[6];
                paths[7] = dir + AeroxConstants.palmFileNames[7];
                paths[8] = dir + AeroxConstants.palmFileNames[8];
                paths[9] = dir + AeroxConstants.palmFileNames[9];
                paths[10] = dir + AeroxConstants.palmFileNames[10];
            }
            else
            {
                paths[0] = dir + AeroxConstants.fingerFileNames[0];
                paths[1] = dir + AeroxConstants.fingerFileNames[1];
                paths[2] = dir + AeroxConstants.fingerFileNames[2];
                paths[3] = dir + AeroxConstants.fingerFileNames[3];
                paths[4] = dir + AeroxConstants.fingerFileNames[4];
                paths[5] = dir + AeroxConstants.fingerFileNames[5];
                paths[6] = dir + AeroxConstants.fingerFileNames[6];
                paths[7] = dir + AeroxConstants.fingerFileNames[7];
                paths[8] = dir + AeroxConstants.fingerFileNames[8];
                paths[9] = dir + AeroxConstants.fingerFileNames[9];
                paths[10] = dir + AeroxConstants.fingerFileNames[10];
            }

            // The existence check covers slot 0 too, but slot 0 is never loaded, so a set holding
            // only slot 0's file still ends in null.
            boolean exist = anyFileExists(paths);
            if (exist == false)
            {
                return null;
            }

            long[] output = new long[11];
            long[] keyHandle = new long[1];
            long ndkReturn = 0;

            RsaKeyStoreHelper keyStore = new RsaKeyStoreHelper(context, "AEROX_FINGER_KEY");
            if(keyStore.hasAlias() == false)
            {
                // context must be an Activity: the dialog needs one to show, and the confirm
                // handler casts it to call onBackPressed.
                showConfirmDialog(context,
                                  context.getResources().getString(R.string.aerox_tamper_and_remove),
                                  false,
                                  null,
                                  null,
                                  context.getResources().getString(R.string.aerox_cancel),
                                  null,
                                  context.getResources().getString(R.string.aerox_confirm),
                                  new DialogInterface.OnClickListener()
                                  {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which)
                                      {
                                          AeroxFingerUtils.clearFingerFiles(context);
                                          ((Activity) context).onBackPressed();
                                      }
                                  });
                return null;
            }
            else
            {
                ndkReturn = keyStore.getLongData("AEROX_FINGER_KEY");
            }

            keyHandle[0] = ndkReturn;

            // -1 and 0 mean no usable key was stored and -1012 a missing native bridge; each
            // returns null before any native call.
            if (ndkReturn == -1 || ndkReturn == 0)
            {
                return null;
            }

            if (ndkReturn == -1012)
            {
                System.err.println("NULL_NDK");
                return null;
            }

            AEROX_BSP_FINGER_NDK ndk = AeroxSdk.getInstance().getFingerprintNdk();

            String fingerprintKeyFile;
            final long handles1[] = {0};
            // Slots 1 to 10 only; a missing file leaves its slot at 0.
            for (int i = 1; i < output.length; i++)
            {
                if(3 == verifyType)
                    fingerprintKeyFile = new File(dir + AeroxConstants.palmFileNames[i]).getPath();
                else
                    fingerprintKeyFile = new File(dir + AeroxConstants.fingerFileNames[i]).getPath();

                File fingerprintFile = new File(fingerprintKeyFile);

                if (fingerprintFile.exists())
                {
                    final long fileHandle = ndk.SecureObjectLoad(fingerprintKeyFile);
                    ndkReturn = ndk.SecureDecryption(context, Integer.parseInt("4"), 16,
                                                     keyHandle[0],
                                                     fileHandle,
                                                     handles1);
                    output[i] = handles1[0];

                    // The loaded encrypted file object is freed at once, keeping only the
                    // decrypted handle in output.
                    ndk.SecureObjectFree(new long[] {fileHandle});

                    // On failure every handle decrypted so far is freed and cleared by
                    // freeSecureObjects, and the code goes into output[0], so callers read index 0
                    // when slots 1 to 10 are all 0.
                    if (ndkReturn != 0)
                    {
                        freeSecureObjects(output);
                        ndk.SecureObjectFree(keyHandle);
                        output[0] = ndkReturn;
                        return output;
                    }
                }
            }

            // The key handle is freed once all slots are done; the decrypted handles in output
            // belong to the caller.
            ndk.SecureObjectFree(keyHandle);
            if(hasSecureObjects(output) == true)
            {
                return output;
            }
            else
            {
                return null;
            }
        }   catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    // Index 0 is not a template slot and is skipped
    public static boolean hasSecureObjects(long[] secureObjects)
    {
        if(secureObjects == null)
            return false;

        // Example: {-5, 0, 0} gives false, because the value in index 0 is a return code and is
        // ignored.
        for(int i = 1; i < secureObjects.length; i++)
        {
            if(secureObjects[i] != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Base64-decodes a string resource with default flags; an empty resource gives null instead of
     * an empty string.
     */
    private static String decodeStringResource(Context context, int resourceId)
    {
        byte[] data = context.getResources().getString(resourceId).getBytes(StandardCharsets.UTF_8);
        String str = null;
        if (data.length > 0)
        {
            byte[] decoded = Base64.decode(data, 0);
            str = new String(decoded);
        }

        return str;
    }
    /**
     * Splits the decoded parameter resource on ';' into a fixed array of 33. Fewer tokens leave
     * the remaining entries null, more than 33 throw ArrayIndexOutOfBoundsException, and an empty
     * resource makes the tokenizer throw on a null string.
     */
    public static String[] getParameterTokens(Context context)
    {
        String[] tokens = new String[33];

        String str = AeroxFingerUtils.decodeStringResource(context, R.string.aerox_parameters);
        StringTokenizer st = new StringTokenizer(str, ";");
        int count = 0;
        while (st.hasMoreTokens())
        {
            tokens[count++] = st.nextToken();
        }

        return tokens;
    }

    /**
     * True only when the AndroidKeyStore holds the AEROX_FINGER_KEY alias and all four stored
     * files for the finger or palm set exist. A keystore error returns false, and the keystore is
     * checked before the null-context test.
     */
    public static boolean hasStoredTemplates(Context context, int verifyType)
    {
        try
        {
            boolean exist = false;

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();
            String[] arrayAliases = new String[keyStore.size()];
            // Walks the enumeration by the keystore's size and keeps looping after a match, so
            // exist stays true once set.
            for (int i = 0; i < arrayAliases.length; i++)
            {
                arrayAliases[i] = aliases.nextElement();
                if(arrayAliases[i].equals("AEROX_FINGER_KEY") == true)
                    exist = true;
            }

            if(exist == false)
                return false;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }


        if(context == null)
            return false;

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;

        String fileName = (verifyType == 3 ? "palm" : "finger");
        String secretKeyFile = fileName + "_SecretKey";
        String hashDataFile = fileName + "_HashRegData";
        String tokenFile = fileName + "_Token";
        String templateFile = fileName + "_Template";

        boolean exist1 = AeroxFinger_Converter.isExistFile(filePath + secretKeyFile);
        boolean exist2 = AeroxFinger_Converter.isExistFile(filePath + hashDataFile);
        boolean exist3 = AeroxFinger_Converter.isExistFile(filePath + tokenFile);
        boolean exist4 = AeroxFinger_Converter.isExistFile(filePath + templateFile);

        // Needs all four pieces, the same set enrollFingerTemplate requires before decrypting.
        return (exist1 && exist2 && exist3 && exist4);
    }

    /**
     * Returns four strings split from a fixed constant chosen by API level, one for API 29 and
     * above and one below; context is not read.
     */
    public static String[] getDisplayParams(Context context)
    {
        String[] outParams = new String[4];
        String inputStr;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            inputStr = "1920;1080;5312;2988";
        else
            inputStr = "1280;720;5312;2988";

        StringTokenizer st = new StringTokenizer(inputStr, ";");
        int count = 0;
        while (st.hasMoreTokens())
        {
            outParams[count++] = st.nextToken();
        }

        return outParams;
    }

    /**
     * Reads the framework's status_bar_height dimension in pixels; getIdentifier returns 0 when it
     * is absent, and then the result is 0.
     */
    public static int getStatusBarHeight(Context context)
    {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0)
            return context.getResources().getDimensionPixelSize(identifier);
        return 0;
    }

    /**
     * Case-insensitive substring match of Build.MODEL against two models; not cached.
     */
    static public boolean isExcludedModel()
    {
        int i = 0;
        boolean bl = false;
        String[] arrstring = new String[]{"LGM-G600", "LM-Q630"};
        int n = arrstring.length;
        while (i < n)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[i] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
            ++i;
        }

        return bl;
    }

    /**
     * Returns 1 when the model contains any first-list entry and 0 when none match. The last check
     * for a single model is applied after the list, so a model containing that string returns 2
     * even if it also matched the list.
     */
    static public int getModelTier()
    {
        boolean bl = false;
        String[] arrstring = new String[]{"LM-G900", "ELS-AN00", "SM-F92", "SM-F94", "H8416", "2312DRA50G"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }
        int n = 0;
        if (bl)
        {
            n = 1;
        }
        return Build.MODEL.matches("(?i)" + ".*" + "SM-S937" + ".*") ? 2 : n;
    }

    /**
     * A null context returns true, so canUseFlash and canUseTorch then depend only on the model
     * checks.
     */
    static public boolean hasFlash(Context context)
    {
        if(context == null)
        {
            return true;
        }

        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Needs both the camera-flash system feature and a model that isFlashAllowedModel allows.
     */
    static public boolean canUseFlash(Context context)
    {
        return hasFlash(context) && isFlashAllowedModel();
    }

    /**
     * Same as canUseFlash but with the torch model lists.
     */
    static public boolean canUseTorch(Context context)
    {
        return hasFlash(context) && isTorchAllowedModel();
    }


    /**
     * Returns 2 for models in the first list, 3 for the second and 1 otherwise. The first list is
     * tested before the second, so a model matching both gets 2. The result is cached.
     */
    static public int getDeviceModelClass()
    {
        int n = modelCategoryCache;
        if (n != 0)
        {
            return n;
        }
        modelCategoryCache = 1;
        String[] arrstring = new String[]{"MI 8 Lite", "Xiaomi Mi A1", "T-1000", "SM-F92", "SM-X700", "SM-X800"};
        int n3 = arrstring.length;
        for (int n4 = 0; n4 < n3; ++n4)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n4] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                modelCategoryCache = 2;
                return 2;
            }
        }

        arrstring = new String[]{"LM-G710", "SM-G96", "SM-N95", "SM-N96", "SM-N97", "LGM-V30", "MI 9", "SM-F71", "SM-F72", "SM-S92", "2312DRA50G"};
        n3 = arrstring.length;
        for (int n4 = 0; n4 < n3; ++n4)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n4] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                modelCategoryCache = 3;
                return 3;
            }
        }

        return modelCategoryCache;
    }

    /**
     * Three passes run in order, each able to overwrite the last: a first-list match gives 2, a
     * second-list match 1 and a third-list match -1, and no match gives 0. For example, a model
     * matching the first and third lists returns -1. Not cached.
     */
    static public int getModelCategory()
    {
        int n;
        int i = 0;
        boolean bl = false;
        String[] arrstring = new String[]{"LM-Q630", "MI-9"};
        int n2 = arrstring.length;
        do
        {
            if (i >= n2) break;
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[i] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
            ++i;
        } while (true);

        n = bl ? 2 : 0;
        arrstring = new String[]{"SM-T830", "SM-T835", "LM-Q51", "SM-G98"};
        n2 = arrstring.length;
        int n3 = 0;
        do
        {
            if (n3 < n2)
            {
                Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
                Matcher matcher = pattern.matcher(Build.MODEL);
                if (matcher.matches())
                {
                    n = 1;
                    break;
                }
                ++n3;
                continue;
            }
            break;
        } while (true);

        arrstring = new String[]{"LGM-V30"};
        for (n2 = arrstring.length, n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                n = -1;
                break;
            }
        }
        return n;
    }


    /**
     * Decides whether the device has front and back cameras fit for capture, checking in a fixed
     * order. Below API 31 it returns false without caching. Tablets and the listed excluded model
     * return false and cache it. A missing CAMERA permission returns false without caching, so a
     * later call after a grant checks again. Then it accepts a concurrent-camera combination with
     * both facings, or failing that hardware levels per lens. CameraAccessException escapes as
     * RuntimeException and nothing is cached.
     */
    static public boolean isCameraUsable(Context context)
    {
        if(cameraUsableFlag != 0)
        {
            return cameraUsableFlag == 1;
        }


        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            return false;

        if(isTablet() == true)
        {
            cameraUsableFlag = 2;
            return false;
        }

        else if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED)
        {
            // The toast is posted to the main looper so it can show when this runs on another
            // thread, and only once the native layer reports it is initialized.
            if(AEROX_BSP_FINGER_NDK.getInstance().getIsInit() == true)
            {
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();
                    }
                });
            }
            return false;
        }

        String[] excludedModels = new String[]{"Pixel 4"};
        int excludedCount = excludedModels.length;
        for (int n3 = 0; n3 < excludedCount; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + excludedModels[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                cameraUsableFlag = 2;
                return false;
            }
        }

        boolean isSamsungModel = false;
        // The prefix match only affects the hardware-level pass further down.
        String[] samsungPrefixes = new String[]{"SM-G", "SM-S", "SM-F", "SM-T", "SM-A"};
        int samsungCount = samsungPrefixes.length;
        for (int n3 = 0; n3 < samsungCount; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + samsungPrefixes[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                isSamsungModel = true;
                break;
            }
        }

        boolean hasFront = false;
        boolean hasBack = false;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        try
        {
            // getConcurrentCameraIds exists from API 30, which the API 31 check above already
            // guarantees.
            Set<Set<String>> concurrentCameraIds = manager.getConcurrentCameraIds();

            for (Set<String> combination : concurrentCameraIds) {
                for (String id : combination) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

                    if (lensFacing != null) {
                        if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                            hasFront = true;
                        }
                        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                            hasBack = true;
                        }
                    }
                }

                // Front and back have to appear within one combination; the flags are reset before
                // the next one, so cameras from different combinations never add up.
                if (hasFront && hasBack) { cameraUsableFlag = 1; return true; }

                hasFront = false;
                hasBack = false;
            }

        } catch (CameraAccessException e) {
            throw new RuntimeException(e);
        }

        try
        {
            for (String enumCameraID : manager.getCameraIdList())
            {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(enumCameraID);
                // On API 32 and below, models without a listed prefix skip every camera here and
                // end up false.
                if (isSamsungModel == false && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                {
                    continue;
                }

                Integer hwLevelInt = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (hwLevelInt == null)
                {
                    continue;
                }

                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null)
                {
                    if (lensFacing == CameraCharacteristics.LENS_FACING_BACK)
                    {
                        // A back lens counts only at FULL or LEVEL_3 and a front lens at LIMITED,
                        // FULL or LEVEL_3, so LEGACY and EXTERNAL lenses never count.
                        if (hwLevelInt == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL ||
                                hwLevelInt == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3)
                        {
                            hasBack = true;
                        }
                    } else if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT)
                    {
                        if (hwLevelInt == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED ||
                                hwLevelInt == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL ||
                                hwLevelInt == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3)
                        {
                            hasFront = true;
                        }
                    }

                    // Checked after each camera, so the first time both facings have qualified,
                    // the result becomes true.
                    if (hasFront && hasBack)
                    {
                        cameraUsableFlag = 1;
                        return true;
                    }
                }

            }
        } catch (CameraAccessException e)
        {
            throw new RuntimeException(e);
        }

        cameraUsableFlag = 2;
        return false;
    }

    /**
     * Case-insensitive substring match against the listed models; not cached.
     */
    static public boolean isBlacklistedModel()
    {
        boolean bl = false;
        String[] arrstring = new String[]{"SM-A510", "SM-A710", "SM-A800", "SM-T805", "SM-A810", "SM-G610", "SM-A520",
                                          "SM-A530", "SM-A528", "SM-J71", "SM-J72", "SM-J73", "SM-T580", "SM-T585", "SM-P580", "SM-P585",
                                          "SM-F90", "SM-F91", "SM-F92", "SM-F94", "SM-F7", "LGM-K121", "LM-Q630",
                                          "Pixel 4", "LGM-V30", "LM-V40", "LM-V50", "SM-T97", "SM-S93"};

        int n2 = arrstring.length;

        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }
        return bl;
    }

    /**
     * Reports whether the back camera supports face detection: true when the FaceDetectMode value
     * from CameraController is above 0, and the result is cached. A missing CAMERA permission
     * returns false without caching, posting the same toast as isCameraUsable when the native
     * layer is initialized.
     */
    static public boolean hasFaceDetect(Context context)
    {
        if(faceDetectFlag != 0)
        {
            return faceDetectFlag == 1;
        }

        boolean isFaceDetect = false;

        if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            if(AEROX_BSP_FINGER_NDK.getInstance().getIsInit() == true)
            {
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.aerox_toast_message_7), Toast.LENGTH_LONG).show();
                    }
                });
            }
            return isFaceDetect;
        }

        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        String openCameraID = CameraController.findBackCameraId(cameraManager);
        Map<String, Integer> infos = CameraController.queryCameraInfo(cameraManager, openCameraID);
        Integer faceDetectMode = (Integer) infos.get("FaceDetectMode");

        if(faceDetectMode != null && faceDetectMode > 0)
        {
            isFaceDetect = true;
        }

        faceDetectFlag = isFaceDetect ? 1 : 2;

        return isFaceDetect;
    }

    /**
     * Substring match against the listed prefixes and models, cached in foldOrTabletFlag after the
     * first call.
     */
    static public boolean isLargeScreenModel()
    {
        boolean bl = false;

        if(foldOrTabletFlag != 0)
        {
            return foldOrTabletFlag == 1;
        }

        String[] arrstring = new String[]{"SM-F", "SM-T875", "SM-X700", "SM-X800", "SM-G98", "SM-S90", "SM-S91", "SM-S92" };

        int n2 = arrstring.length;
        for(int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if(matcher.matches())
            {
                bl = true;
                break;
            }
        }

        foldOrTabletFlag = bl ? 1 : 2;

        return bl;
    }

    /**
     * Substring match against four models, cached in alternateModelFlag.
     */
    static public boolean isAlternateModel()
    {
        if(alternateModelFlag != 0)
        {
            return alternateModelFlag == 1;
        }

        boolean bl = false;
        String[] arrstring = new String[]{"LM-G900", "LYA-L29", "SM-P585", "SM-S90"};
        int n2 = arrstring.length;
        for(int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if(matcher.matches())
            {
                bl = true;
                break;
            }
        }

        alternateModelFlag = bl ? 1 : 2;

        return bl;
    }

    /**
     * Returns true on every device.
     */
    static public boolean isSupportedDevice()
    {
        return true;
    }

    /**
     * Substring match against two model prefixes, cached in foldableFlag.
     */
    static public boolean isSamsungS91Model()
    {
        if(foldableFlag != 0)
        {
            return foldableFlag == 1;
        }

        boolean isFlag = false;
        String[] foldableModels = new String[]{"SM-S91", "SM-S92"};
        int i, n = foldableModels.length;
        Matcher matcher;
        Pattern pattern;
        for(i = 0; i < n; ++i)
        {
            pattern = Pattern.compile("(?i)" + ".*" + foldableModels[i] + ".*");
            matcher = pattern.matcher(Build.MODEL);
            if(matcher.matches())
            {
                isFlag = true;
                break;
            }
        }
        foldableFlag = isFlag ? 1 : 2;

        return isFlag;
    }

    /**
     * The loop body runs once and tests the single prefix; the result is cached in
     * samsungFoldFlag.
     */
    static public boolean isFoldZModel()
    {
        if(samsungFoldFlag != 0)
        {
            return samsungFoldFlag == 1;
        }


        boolean isFlag = false;
        String[] foldableModels = new String[]{"SM-F"};
        int n = foldableModels.length;

        for(int i= 0; i< n; ++i)
        {
            isFlag = ((Build.MODEL).matches("(?i)" + ".*" + foldableModels[0] + ".*")) ? true : false;
            break;
        }
        samsungFoldFlag = isFlag ? 1 : 2;

        return isFlag;
    }

    /**
     * Substring match against three model prefixes; not cached.
     */
    static public boolean isFoldModel()
    {
        boolean bl;
        bl = false;
        String[] arrstring = new String[]{"SM-F90", "SM-F91", "SM-F93"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }

        return bl;
    }

    /**
     * Substring match against the listed models; not cached.
     */
    static public boolean isLegacyModel()
    {
        boolean bl = false;
        String[] arrstring = new String[]{"SHV-E310", "LG-F180", "LG-F160", "SHV-E400", "F8331", "LGM-X401", "LGM-K121", "ELS-AN00"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }
        return bl;
    }

    /**
     * Substring match against the listed models; not cached.
     */
    static public boolean isSpecialPreviewModel()
    {
        boolean bl = false;
        String[] arrstring = new String[]{"EVA-L19", "LGM-X401", "vivo NEX S", "SM-F90", "LGM-V300"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }
        return bl;
    }

    /**
     * Substring match against the listed models; not cached.
     */
    static public boolean isGalaxyModel()
    {
        boolean bl = false;
        String[] arrstring = new String[]{"SM-G955", "SM-G950", "SM-G935", "SM-G930", "SM-G610", "SM-A810", "SM-A800", "SM-A710", "SM-A520", "SM-N950", "SM-T580", "SM-T585", "SM-P580", "SM-P585"};

        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                bl = true;
                break;
            }
        }

        return bl;
    }

    /**
     * Returns false for any model on the first list. On tablets at API 28 or lower it returns true
     * only for the listed tablet models. Every other device gets true.
     */
    static public boolean isFlashAllowedModel()
    {
        Build.MODEL.matches("(?!).*LG-F700.*");

        String[] arrstring = new String[]{"SHV-E160", "SHV-E170", "SHW-M250", "SHW-M480", "LG-F240", "LG-F300", "IM-A850",
                                          "IM-A860", "Bphone B11", "F5122", "Nexus 5X", "Nexus6p", "E6653", "Redmi Note2", "YD201",
                                          "D6653", "STV100-3", "AM-H200", "TG-L900", "TG-L800", "EML-L29", "POCOPHONE F1", "H8216",
                                          "BLL-L22", "LIO AN00", "ELS-AN00", "LM-Q630", "MI PAD", "IN2020", "TAH-AN00", "Redmi Note 9"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                return false;
            }
        }

        // isTablet runs a shell command on its first call only, then answers from its cache.
        if (isTablet() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
        {
            String[] tabletModels = new String[]{"AOSP on mvis_iraq", "FT03", "SM-T820", "SM-T830", "SM-T835", "SM-P900",
                                                 "SM-P905", "SM-T580", "SM-T585", "SM-P580", "SM-P585", "SM-T590", "SM-T595"};
            int n4 = tabletModels.length;
            for (int n5 = 0; n5 < n4; ++n5)
            {
                Pattern pattern = Pattern.compile("(?i)" + ".*" + tabletModels[n5] + ".*");
                Matcher matcher = pattern.matcher(Build.MODEL);
                if (matcher.matches())
                {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Same structure as isFlashAllowedModel, with its own deny list for torch use.
     */
    static public boolean isTorchAllowedModel()
    {
        Build.MODEL.matches("(?!).*LG-F700.*");

        String[] arrstring = new String[]{"SHV-E160", "SHV-E170", "LG-F240", "IM-A850", "IM-A860", "Bphone B11", "F5122",
                                          "Nexus 5X", "Nexus6p", "E6653", "Redmi Note2", "Galaxy Nexus", "D6653", "AM-H200",
                                          "TG-L900", "TG-L800", "EML-L29", "POCOPHONE F1", "H8216", "BLL-L22", "LIO AN00",
                                          "ELS-AN00", "LM-Q630", "MI PAD", "IN2020", "TAH-AN00", "Redmi Note 9"};
        int n2 = arrstring.length;
        for (int n3 = 0; n3 < n2; ++n3)
        {
            Pattern pattern = Pattern.compile("(?i)" + ".*" + arrstring[n3] + ".*");
            Matcher matcher = pattern.matcher(Build.MODEL);
            if (matcher.matches())
            {
                return false;
            }
        }

        if (isTablet() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
        {
            String[] tabletModels = new String[]{"AOSP on mvis_iraq", "FT03", "SM-T820", "SM-T830", "SM-T835", "SM-P900",
                                                 "SM-P905", "SM-T580", "SM-T585", "SM-P580", "SM-P585", "SM-T590", "SM-T595"};
            int n4 = tabletModels.length;
            for (int n5 = 0; n5 < n4; ++n5)
            {
                Pattern pattern = Pattern.compile("(?i)" + ".*" + tabletModels[n5] + ".*");
                Matcher matcher = pattern.matcher(Build.MODEL);
                if (matcher.matches())
                {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * True when any finger slot file exists, slot 0 included.
     */
    public static boolean hasFingerTemplates(Context context)
    {
        if(context == null)
            return false;

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;

        String[] fingerprintFilesPath = new String[AeroxConstants.fingerFileNames.length];
        for(int i=0; i < fingerprintFilesPath.length; i++)
        {
            fingerprintFilesPath[i] = filePath + AeroxConstants.fingerFileNames[i];
        }

        return anyFileExists(fingerprintFilesPath);
    }

    /**
     * True when any palm slot file exists, slot 0 included.
     */
    public static boolean hasPalmTemplates(Context context)
    {
        if(context == null)
            return false;

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;

        String[] fingerprintFilesPath = new String[AeroxConstants.palmFileNames.length];
        for(int i=0; i < fingerprintFilesPath.length; i++)
        {
            fingerprintFilesPath[i] = filePath + AeroxConstants.palmFileNames[i];
        }

        return anyFileExists(fingerprintFilesPath);
    }

    /**
     * Returns false outside stored-in-SDK mode or for a null context; otherwise true as soon as
     * one of the built finger or palm paths exists.
     */
    public static boolean hasAnyFingerData(Context context)
    {
        boolean exist = false;
        if(context == null || SdkSettings.getInstance(context).isStoredInSdkMode() == false)
            return exist;

        String dir = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        String[] fingerprintFilesPath = new String[AeroxConstants.fingerFileNames.length + AeroxConstants.palmFileNames.length];
        for (int i = 0; i < fingerprintFilesPath.length; i++)
        {
            if (i < AeroxConstants.fingerFileNames.length)
                fingerprintFilesPath[i] = dir + AeroxConstants.fingerFileNames[i];
            else
                fingerprintFilesPath[i] = dir + AeroxConstants.palmFileNames[i - AeroxConstants.palmFileNames.length];
        }

        for(int i=0; i < fingerprintFilesPath.length; i++)
        {
            File file = new File(fingerprintFilesPath[i]);
            if(file.exists())
            {
                exist = true;
                break;
            }
        }

        return exist;
    }

    /**
     * Deletes only the AEROX_FINGER_KEY file; the keystore alias and the key handle kept as long
     * data are left untouched.
     */
    static public void removeFingerKey(Context context)
    {
        if(context == null)
            return;

        String filePath = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        String fingerKeyFile = filePath + "AEROX_FINGER_KEY";
        AeroxFinger_Converter.removeData(fingerKeyFile);
    }

    /**
     * Deletes the right and left finger cache files; a missing file is passed to removeData all
     * the same.
     */
    public static void clearFingerCache(Context context)
    {
        if(context == null)
            return;

        String cachePaths[] = new String[2];
        cachePaths[0] = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator + "AeroxFingerPAD_Right.Cache";
        cachePaths[1] = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator + "AeroxFingerPAD_Left.Cache";

        for(int i=0; i < cachePaths.length; i++)
        {
            AeroxFinger_Converter.removeData(cachePaths[i]);
        }
    }

    /**
     * Deletes the right and left palm cache files.
     */
    public static void clearPalmCache(Context context)
    {
        if(context == null)
            return;

        String cachePaths[] = new String[2];
        cachePaths[0] = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator + "AeroxPalmPAD_Right.Cache";
        cachePaths[1] = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator + "AeroxPalmPAD_Left.Cache";

        for(int i=0; i < cachePaths.length; i++)
        {
            AeroxFinger_Converter.removeData(cachePaths[i]);
        }
    }

    /**
     * Finger counterpart of removeAuxData, with the same rules. It works only in stored-in-SDK
     * mode, nOrder 0 deletes slots 1 to 10 plus the finger aux file, 11 targets that aux file
     * alone, and values outside 0 to 11 throw.
     */
    public static boolean removeFingerData(Context context, int nOrder)
    {
        if (context == null || SdkSettings.getInstance(context).isStoredInSdkMode() == false)
        {
            return false;
        }

        String paths[] = new String[12];
        String dir = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        paths[0] = dir + AeroxConstants.fingerFileNames[0];
        paths[1] = dir + AeroxConstants.fingerFileNames[1];
        paths[2] = dir + AeroxConstants.fingerFileNames[2];
        paths[3] = dir + AeroxConstants.fingerFileNames[3];
        paths[4] = dir + AeroxConstants.fingerFileNames[4];
        paths[5] = dir + AeroxConstants.fingerFileNames[5];
        paths[6] = dir + AeroxConstants.fingerFileNames[6];
        paths[7] = dir + AeroxConstants.fingerFileNames[7];
        paths[8] = dir + AeroxConstants.fingerFileNames[8];
        paths[9] = dir + AeroxConstants.fingerFileNames[9];
        paths[10] = dir + AeroxConstants.fingerFileNames[10];
        paths[11] = dir + "AuxDataForFinger.bin";

        if (nOrder == 0)
        {
            for (int i = 1; i < paths.length; i++)
            {
                AeroxFinger_Converter.removeData(paths[i]);
            }
        } else
        {
            AeroxFinger_Converter.removeData(paths[nOrder]);
        }


        return true;
    }

    /**
     * Deletes every direct entry of the SDK directory through removeData, covering templates, keys
     * and caches; the directory itself stays.
     */
    public static void clearFingerFiles(Context context)
    {
        if(context == null)
            return;

        String dir = context.getFilesDir().getPath() + File.separator + "AeroxSDK_2.x" + File.separator;
        File file = new File(dir);
        if(file.exists() == true)
        {
            File subFiles[] = file.listFiles();
            for(File subFile : subFiles)
            {
                AeroxFinger_Converter.removeData(subFile.getPath());
            }
        }
    }

    /**
     * Maps the index values parseVerifyJson accepts to labels: 234 and 789 for right and left
     * hand, 1 to 5 for right-hand fingers from thumb to little and 6 to 10 for the left. Any other
     * value returns "UnKnown".
     */
    public static String getFingerLabel(Context context, int nOrder)
    {
            switch(nOrder)
            {
                case 234:   return context.getResources().getString(R.string.aerox_right_hand);
                case 789:   return context.getResources().getString(R.string.aerox_left_hand);
                case 1:     return context.getResources().getString(R.string.aerox_right_thumb_finger);
                case 2:     return context.getResources().getString(R.string.aerox_right_index_finger);
                case 3:     return context.getResources().getString(R.string.aerox_right_middle_finger);
                case 4:     return context.getResources().getString(R.string.aerox_right_ring_finger);
                case 5:     return context.getResources().getString(R.string.aerox_right_little_finger);
                case 6:     return context.getResources().getString(R.string.aerox_left_thumb_finger);
                case 7:     return context.getResources().getString(R.string.aerox_left_index_finger);
                case 8:     return context.getResources().getString(R.string.aerox_left_middle_finger);
                case 9:     return context.getResources().getString(R.string.aerox_left_ring_finger);
                case 10:    return context.getResources().getString(R.string.aerox_left_little_finger);
            }

        return "UnKnown";
    }

    /**
     * Age codes 1 to 6 match the range parseVerifyJson keeps; anything else, including its -1,
     * returns "Unknown".
     */
    public static String getAgeLabel(Context context, int age_code)
    {
        switch(age_code)
        {
            case 1 : return context.getResources().getString(R.string.aerox_age_1);
            case 2 : return context.getResources().getString(R.string.aerox_age_2);
            case 3 : return context.getResources().getString(R.string.aerox_age_3);
            case 4 : return context.getResources().getString(R.string.aerox_age_4);
            case 5 : return context.getResources().getString(R.string.aerox_age_5);
            case 6 : return context.getResources().getString(R.string.aerox_age_6);
            default : return "Unknown";
        }
    }

    /**
     * Gender codes 0 and 1 match what parseVerifyJson keeps; anything else returns "Unknown".
     */
    public static String getGenderLabel(Context context, int gender_code)
    {
        switch(gender_code)
        {
            case 0 : return context.getResources().getString(R.string.aerox_gender_1);
            case 1 : return context.getResources().getString(R.string.aerox_gender_2);
            default : return "Unknown";
        }
    }
}
