/*
 * Runs a camera screen that captures an identity card image, recognizes it with the SelvyOCR
 * ImageRecognizer and hands the results either back to the caller or on to OcrResultActivity.
 * onCreate checks the license, reads the capture mode, image and mask bytes and flags from the
 * launching Intent, builds the recognizer and wires the views through initRecognizer. onResume
 * starts a worker HandlerThread that recognition work is posted to, and onPause stops it. The kh
 * callback classes receive this activity and reach its state through the static accessors or the
 * integer-coded dispatch methods. The AtomicBoolean flags busy, focusing and capturing keep
 * touches, button presses and captures from overlapping. String keys and names are rebuilt at run
 * time by per-character decode loops driven by seed providers.
 */
package net.ib.android.smcard.activity.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.rallelix.selvyocr.idcard.ImageProcessor;
import com.rallelix.selvyocr.idcard.ImageRecognizer;
import com.rallelix.selvyocr.idcard.util.LicenseChecker;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kh.AssetKeyProvider;
import kh.CaptureMode;
import kh.CertSessionCleaner;
import kh.CharDecoder;
import kh.CodePointReader;
import kh.CameraCallbackImpl;
import kh.CaptureHandlerCallback;
import kh.AutoFocusCallbackImpl;
import kh.DelayHandlerCallback;
import kh.FocusHandlerCallback;
import kh.ShiftKeyProvider;
import kh.MaskKeyProvider;
import kh.OffsetKeyProvider;
import kh.SaltKeyProvider;
import kh.KeyTable;
import kh.PictureCallbackImpl;
import kh.PreviewCallbackImpl;
import kh.RecognitionListenerImpl;
import kh.RecognizeRunnable;
import kh.RestoreViewRunnable;
import kh.TimerHandlerCallback;
import kh.XorSeedSource;
import kh.XorSeedProvider;
import kh.ConstantProvider;

import net.ib.android.smcard.R;
import net.ib.android.smcard.solution.selvyocr.camera.CameraView;
import net.ib.android.smcard.solution.selvyocr.util.Utils;

/**
 * OCR 촬영 액티비티
 */
public class SelvyOCRActivity extends Activity {
    /**
     * CONST_1 to CONST_3 are the single-bit values 4, 16 and 8 written as shifts of 1.
     */
    private static final int CONST_1 = 1 << 2;
    private static final int CONST_2 = 1 << 4;
    private static final int CONST_3 = 1 << 3;
    private static final int CONST_4 = 1;
    private static final int CONST_5 = 1 << 1;
    /**
     * CONST_6 is CONST_4 plus CONST_5, that is 1 + 2 = 3.
     */
    private static final int CONST_6 = CONST_4 + CONST_5;
    /**
     * Threshold for isFocusReady: an aspectRatio above 0.75, or NaN, counts as ready.
     */
    private static final double ASPECT_LIMIT = 0.75;
    private static final int CONST_7 = 32;
    private static final int CONST_8 = 9;
    private static final float CONST_FLOAT = 0.6353f;
    private static final int CONST_9 = 6;
    private static final int CONST_10 = 7;
    private static final boolean CONST_FLAG = true;
    private static final int CONST_11 = 5;
    /**
     * STRING_0 through STRING_15 are final and are assigned exactly once, in the static
     * initializer below, so they hold their decoded values before any instance or static method
     * can read them.
     */
    private static final String STRING_0;
    public static final String STRING_1;
    public static final String STRING_2;
    public static final String STRING_3;
    public static final String STRING_5;
    public static final String STRING_6;
    public static final String STRING_7;
    public static final String STRING_8;
    public static final String STRING_9;
    public static final String STRING_10;
    public static final String STRING_11;
    public static final String STRING_12;
    public static final String STRING_13;
    public static final String STRING_14;
    public static final String STRING_15;

    /**
     * Created in onCreate from the Intent's image and mask bytes and released in onDestroy; stays
     * null if the license check fails.
     */
    public ImageRecognizer recognizer;
    public ImageProcessor imageProcessor;

    /**
     * Stays null until a callback stores a list through setResultList; deliverResult puts whatever
     * it holds into the outgoing Intent.
     */
    public ArrayList<String> resultList = null;

    /**
     * Set by onTouchEvent before queuing a tap message and cleared by showError on a not-focused
     * error or by onResume; while it is true, further taps are ignored.
     */
    public AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * Set by onCaptureBtnClick; while it is true, both button presses and taps are ignored, and
     * the same two reset points clear it.
     */
    public AtomicBoolean focusing = new AtomicBoolean(false);
    /**
     * Cleared together with busy and focusing; it is set only from outside this class, through
     * getCapturing.
     */
    public AtomicBoolean capturing = new AtomicBoolean(false);

    /**
     * True only after onCreate passes the license check; onResume resets the flags and
     * focusRetries only when it is true.
     */
    public boolean licenseValid = false;

    public boolean autoFocusEnabled = true;

    /**
     * Assigned in initRecognizer; onResume and showError use them without null checks, so
     * initRecognizer must have run first.
     */
    public TextView topText, bottomText;
    public CameraView cameraView;
    /**
     * A single shared instance that callbacks fill in through getPreviewRect, so its contents
     * change in place and the reference itself is never replaced.
     */
    public Rect previewRect = new Rect();
    /**
     * Starts at 1, above ASPECT_LIMIT, so isFocusReady reports true until a callback stores
     * another ratio through setAspectRatio.
     */
    public double aspectRatio = 1;
    public ImageButton landCaptureButton, portCaptureButton;
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * Chooses the tap point in computeGuidePoint; its value modulo 3 selects the center, the left
     * quarter or the right quarter of the guide rectangle.
     */
    public int rotationStep = 0;
    public long lastTime = 0;
    /**
     * Camera rotation in degrees, recomputed by onConfigurationChanged from
     * computeRotation(getDisplayRotation(this)).
     */
    public int orientation;
    public int[] pixelBuffer;
    public Bitmap capturedBitmap;
    /**
     * Set by callbacks through their setters; deliverResult halves each one in place before
     * sending it, so all three must be non-null by then.
     */
    public Rect rightRect, leftRect, cropRect;
    public String extraText;
    /**
     * Both byte arrays come from Intent extras in onCreate and may be null when the extras are
     * absent; they are passed to the ImageRecognizer constructor and to getEncryptedImage.
     */
    public byte[] imageBytes;
    public byte[] maskBytes;
    public boolean optionA;
    public boolean optionB;
    public boolean optionC;
    public boolean optionD;
    public CaptureMode captureMode;
    /**
     * Boxed Boolean that onCreate assigns from getBooleanExtra with a false default; deliverResult
     * unboxes it to choose between setResult and starting OcrResultActivity.
     */
    public Boolean returnResult = false;
    /**
     * Reset to 0 in onResume when the license is valid; callbacks read, set and increment it
     * through the static accessors.
     */
    public int focusRetries = 0;

    /**
     * Each callback object is built with a reference to this activity during field initialization,
     * so it can reach the activity's state through the static accessors before onCreate has run.
     */
    public final CameraView.CameraViewCallback cameraCallback = new CameraCallbackImpl(this);

    public final CameraView.PictureCallback pictureCallback = new PictureCallbackImpl(this);

    public final Camera.PreviewCallback previewCallback = new PreviewCallbackImpl(this);

    public ImageRecognizer.RecognitionListener recognitionListener = new RecognitionListenerImpl(this);

    /**
     * These handlers are built with no explicit Looper, so they bind to the looper of the thread
     * that constructs the activity, and their messages are handled by the kh callback classes.
     */
    public Handler focusHandler = new Handler(new FocusHandlerCallback(this));

    public Handler captureHandler = new Handler(new CaptureHandlerCallback(this));

    public Handler delayHandler = new Handler(new DelayHandlerCallback(this));

    public Handler timerHandler = new Handler(new TimerHandlerCallback(this));

    public Camera.AutoFocusCallback autoFocusCallback = new AutoFocusCallbackImpl(this);

    // The string constants are decoded when the class is loaded.
    static {
        {
            // Mixes literal constants with OR, AND and XOR into a fixed mask, then combines it
            // with seeds from ConstantProvider and MaskKeyProvider.
            int mask = (0x60a68bc5 | 0x6939a870) & (~1621527493 | ~1765386352) ^ 0xf660a5eb;
            int baseSeed = ConstantProvider.seed();
            int maskSeed = MaskKeyProvider.seed();
            // The pattern ~a & b | ~b & a is bitwise XOR, so key is mask XOR maskSeed, and the
            // short cast keeps only its low 16 bits.
            short key = (short) (~mask & maskSeed | ~maskSeed & mask);
            short step = (short) (MaskKeyProvider.seed() ^ (~-1730372322 & baseSeed | ~baseSeed & 0x98dc9d1e));
            // The codes array is sized by the source's char count; each code point uses at least
            // one char, so index never runs past the array.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // CharDecoder.of picks a decoder for each code point, and toValue and fromValue
                // convert between the code point and the number the arithmetic works on.
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // tableKey cycles through KeyTable.KEYS by index modulo the table length; with 4
                // entries, indexes 0 to 5 use entries 0, 1, 2, 3, 0, 1.
                short tableKey = keys[index % keys.length];
                int offset = index * step;
                // (a & b) + (a | b) equals a + b, so shift is offset + key; with index 2, step 3
                // and key 5, offset is 6 and shift is 11.
                int shift = (offset & key) + (offset | key);
                // (t | s) & (~t | ~s) is t XOR s, so each decoded value is the input minus
                // (tableKey XOR shift).
                codes[index] = decoder.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3, and for i = 3 it
                // gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            // Only the first index slots are filled, so the String is built from exactly the code
            // points the loop produced.
            STRING_0 = new String(codes, 0, index);
        }
        {
            // mask is ShiftKeyProvider's seed XOR a literal-derived constant; key then comes from
            // MaskKeyProvider's seed XOR mask, and step from a second seed XOR mixed.
            int mask = ShiftKeyProvider.seed() ^ (0x5a9b0c88 | 0xae0ff37c) & (~1520110728 | ~-1374686340);
            int pattern = 0x77eedfdb ^ 0x7ef129ac;
            int mixed = ~-153089046 & pattern | ~pattern & 0xf6e00bea;
            int firstSeed = MaskKeyProvider.seed();
            short key = (short) ((firstSeed | mask) & (~firstSeed | ~mask));
            int secondSeed = MaskKeyProvider.seed();
            short step = (short) (~mixed & secondSeed | ~secondSeed & mixed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // sum is key + index + value, using the same (a & b) + (a | b) addition identity;
                // the decoded value adds step on top.
                int sum = (key & index) + (key | index) + decoder.toValue(codePoint);
                codes[index] = decoder.fromValue((sum & step) + (sum | step));
                int carry = 1;
                // Adds 1 to index with no + operator: each pass XORs in the carry and shifts the
                // shared bits left; for index 3: 3^1 = 2 with carry 2, 2^2 = 0 with carry 4, 0^4 =
                // 4 with carry 0.
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            STRING_1 = new String(codes, 0, index);
        }
        {
            int maskSeed = MaskKeyProvider.seed();
            int pattern = (0x519ea5a5 | 0xb3e100dc) & (~1369351589 | ~-1277099812);
            // mixed is the MaskKeyProvider seed XOR a literal-derived pattern, and key is the
            // ShiftKeyProvider seed XOR mixed, cut to 16 bits.
            int mixed = ~pattern & maskSeed | ~maskSeed & pattern;
            int shiftSeed = ShiftKeyProvider.seed();
            short key = (short) ((shiftSeed | mixed) & (~shiftSeed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                // Because a & a and a | a both equal a, doubled is 2 * key; with key 7 it is 14.
                int doubled = (key & key) + (key | key);
                // Subtracts doubled + index from each value; with doubled 14 and index 3, the
                // value drops by 17.
                codes[index] = decoder.fromValue(value - ((doubled & index) + (doubled | index)));
                index++;
            }
            STRING_2 = new String(codes, 0, index);
        }
        {
            int pattern = 0x6b135982 ^ 0x34ffc7f1;
            int mixed = ~1609338076 & pattern | ~pattern & 0x5fec8cdc;
            int baseSeed = ConstantProvider.seed();
            // key is ConstantProvider's seed XOR a constant derived from two literals.
            short key = (short) (~mixed & baseSeed | ~baseSeed & mixed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Subtracts key XOR index, written in the ~a & b | ~b & a form; with key 6 and
                // index 3 the value drops by 5.
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (~index & key | ~key & index));
                index++;
            }
            STRING_3 = new String(codes, 0, index);
        }
        {
            int pattern = 0x2a64ba17 ^ 0x10edefe2 ^ 0xc576e93f;
            int mixed = (~1474149855 & 0x6435b676 | ~1681241718 & 0x57ddbddf) ^ 0xcc17e090;
            int firstSeed = MaskKeyProvider.seed();
            // key and step each come from a separate MaskKeyProvider.seed() call XORed with its
            // own literal-derived constant.
            short key = (short) (~pattern & firstSeed | ~firstSeed & pattern);
            int secondSeed = MaskKeyProvider.seed();
            short step = (short) ((secondSeed | mixed) & (~secondSeed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                int sum = key;
                int carry = index;
                // This carry loop computes key + index, and the next one adds value, so sum ends
                // as key + index + value before step is subtracted.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = decoder.fromValue(sum - step);
                index++;
            }
            STRING_5 = new String(codes, 0, index);
        }
        {
            int baseSeed = ConstantProvider.seed();
            int pattern = ~-1534546829 & 0x3c5441e7 | ~1012154855 & 0xa488ac73;
            int mixed = (baseSeed | pattern) & (~baseSeed | ~pattern);
            // sourceMask XORs XorSeedSource's seed with a literal, and step is a second
            // XorSeedProvider seed XORed with it.
            int sourceMask = XorSeedSource.seed() ^ 0x58f3189b;
            int firstSeed = XorSeedProvider.seed();
            short key = (short) (~mixed & firstSeed | ~firstSeed & mixed);
            int secondSeed = XorSeedProvider.seed();
            short step = (short) ((secondSeed | sourceMask) & (~secondSeed | ~sourceMask));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // The decoded value is value - (key + index) - step, evaluated left to right as
                // two subtractions.
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - step);
                index = (index & 1) + (index | 1);
            }
            STRING_6 = new String(codes, 0, index);
        }
        {
            int pattern = (0x25acf3a8 | 0x729f26ce) & (~632091560 | ~1923032782);
            int mixed = ~1463010856 & pattern | ~pattern & 0x5733c628;
            int shiftSeed = ShiftKeyProvider.seed();
            // key is the ShiftKeyProvider seed XOR a constant derived from literals.
            short key = (short) (~mixed & shiftSeed | ~shiftSeed & mixed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                // sum starts at 2 * key, and the carry loop below adds index, so the decoded value
                // is 2 * key + index + value.
                int sum = key + key;
                int remaining = index;
                while (remaining != 0) {
                    int partial = sum ^ remaining;
                    remaining = (sum & remaining) << 1;
                    sum = partial;
                }
                // (sum & value) + (sum | value) is sum + value.
                codes[index] = decoder.fromValue((sum & value) + (sum | value));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            STRING_7 = new String(codes, 0, index);
        }
        {
            int offsetSeed = OffsetKeyProvider.seed();
            int pattern = 0x2c5b3040 ^ 0x52257e23;
            int mixed = ~pattern & offsetSeed | ~offsetSeed & pattern;
            int baseSeed = ConstantProvider.seed();
            // key is the ConstantProvider seed XOR (OffsetKeyProvider seed XOR a literal pattern).
            short key = (short) ((baseSeed | mixed) & (~baseSeed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Subtracts key + index from each value; with key 10 and index 2 the value drops
                // by 12.
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index));
                index++;
            }
            STRING_8 = new String(codes, 0, index);
        }
        {
            // & binds tighter than ^, so the seed is XORed with the whole AND expression before
            // the short cast.
            short key = (short) (XorSeedProvider.seed() ^ (0x4c1c4d4f | 0xb3e3af17) & (~1276923215 | ~-1276924137));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index % keys.length];
                int sum = key;
                int remaining = key;
                // This loop doubles key by adding it to itself, and the next adds index, giving
                // sum = 2 * key + index.
                while (remaining != 0) {
                    int partial = sum ^ remaining;
                    remaining = (sum & remaining) << 1;
                    sum = partial;
                }
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Adds tableKey XOR sum to each value.
                codes[index] = decoder.fromValue(((tableKey | sum) & (~tableKey | ~sum)) + value);
                index++;
            }
            STRING_9 = new String(codes, 0, index);
        }
        {
            int shiftSeed = ShiftKeyProvider.seed();
            // Operator precedence makes this ConstantProvider seed XOR ((shiftSeed | literal) &
            // (~shiftSeed | ~literal)), which is the ConstantProvider seed XOR shiftSeed XOR the
            // literal.
            short key = (short) (ConstantProvider.seed() ^ (shiftSeed | 0xb6b2f26) & (~shiftSeed | ~191573798));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Adds key XOR index to each value; with key 6 and index 1 the value grows by 7.
                codes[index] = decoder.fromValue((~index & key | ~key & index) + decoder.toValue(codePoint));
                index++;
            }
            STRING_10 = new String(codes, 0, index);
        }
        {
            int pattern = (0x606cf019 | 0x606c9016) & (~1617752089 | ~1617727510);
            short key = (short) (ConstantProvider.seed() ^ (0x37e3d75f ^ 0x37e38bc3));
            int baseSeed = ConstantProvider.seed();
            // step comes from a second ConstantProvider.seed() call XORed with a literal-derived
            // pattern.
            short step = (short) (~pattern & baseSeed | ~baseSeed & pattern);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                int offset = index * step;
                // Subtracts (index * step) XOR key; with index 2, step 3 and key 4 it subtracts 6
                // XOR 4 = 2.
                codes[index] = decoder.fromValue(value - ((offset | key) & (~offset | ~key)));
                index = (index & 1) + (index | 1);
            }
            STRING_11 = new String(codes, 0, index);
        }
        {
            int pattern = ~90552844 & 0x5d9e966a | ~1570674282 & 0x565ba0c;
            int xorSeed = XorSeedProvider.seed();
            int secondPattern = ~805514513 & 0x19d2bed5 | ~433241813 & 0x30032d11;
            int mixed = (xorSeed | secondPattern) & (~xorSeed | ~secondPattern);
            // key is the OffsetKeyProvider seed XOR (pattern XOR a literal), and step is a second
            // OffsetKeyProvider seed XOR mixed.
            short key = (short) (OffsetKeyProvider.seed() ^ (pattern | 0x58fb41b0) & (~pattern | ~1492861360));
            int offsetSeed = OffsetKeyProvider.seed();
            short step = (short) ((offsetSeed | mixed) & (~offsetSeed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each value first loses key + index, and the next line adds step back, so the
                // result is value - key - index + step.
                int value = decoder.toValue(codePoint) - ((key & index) + (key | index));
                codes[index] = decoder.fromValue((value & step) + (value | step));
                index = (index & 1) + (index | 1);
            }
            STRING_12 = new String(codes, 0, index);
        }
        {
            // key is the XorSeedSource seed XOR a constant built from literals, cut to 16 bits.
            short key = (short) (XorSeedSource.seed() ^ ((0x3e0c9de3 | 0x2401669f) & (~1041014243 | ~604071583) ^ 0xe5f226fe));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index % keys.length];
                int shift = (key & index) + (key | index);
                // Subtracts tableKey XOR (key + index) from each value.
                codes[index] = decoder.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            STRING_13 = new String(codes, 0, index);
        }
        {
            int pattern = (0x30455b8f | 0x41594329) & (~809851791 | ~1096368937);
            int mixed = ~-1897684274 & pattern | ~pattern & 0x8ee3a2ce;
            int xorSeed = XorSeedProvider.seed();
            // key is the XorSeedProvider seed XOR a literal-derived constant.
            short key = (short) ((xorSeed | mixed) & (~xorSeed | ~mixed));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                // sum starts at key + index, and the carry loop adds value to it.
                int sum = (key & index) + (key | index);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = decoder.fromValue(sum);
                index = (index & 1) + (index | 1);
            }
            STRING_14 = new String(codes, 0, index);
        }
        {
            int pattern = 0x5891eb72 ^ 0xa76e2513;
            int mixed = (0x40c65791 | 0xbf39bd86) & (~1086740369 | ~-1086734970);
            int firstSeed = MaskKeyProvider.seed();
            // key and step each take a separate MaskKeyProvider.seed() call XORed with a
            // literal-derived constant.
            short key = (short) ((firstSeed | pattern) & (~firstSeed | ~pattern));
            int secondSeed = MaskKeyProvider.seed();
            short step = (short) (~mixed & secondSeed | ~secondSeed & mixed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[index % keys.length];
                // shift is 2 * key + index * step; with key 3, index 2 and step 5 it is 16.
                int shift = key + key + index * step;
                int combined = (tableKey | shift) & (~tableKey | ~shift);
                // Adds tableKey XOR shift to each value.
                codes[index] = decoder.fromValue((combined & value) + (combined | value));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            STRING_15 = new String(codes, 0, index);
        }
    }

    /**
     * The setters return the value they assign, as Java assignment expressions do, so the dispatch
     * methods can box and return it.
     */
    public static boolean setOptionD(SelvyOCRActivity activity, boolean value) {
        return activity.optionD = value;
    }

    public static Handler getFocusHandler(SelvyOCRActivity activity) {
        return activity.focusHandler;
    }

    public static int setRotationStep(SelvyOCRActivity activity, int value) {
        return activity.rotationStep = value;
    }

    public static byte[] getImageBytes(SelvyOCRActivity activity) {
        return activity.imageBytes;
    }

    public static Handler getTimerHandler(SelvyOCRActivity activity) {
        return activity.timerHandler;
    }

    public static ArrayList getResultList(SelvyOCRActivity activity) {
        return activity.resultList;
    }

    public static int[] setPixelBuffer(SelvyOCRActivity activity, int[] buffer) {
        return activity.pixelBuffer = buffer;
    }

    public static ImageButton getLandCaptureButton(SelvyOCRActivity activity) {
        return activity.landCaptureButton;
    }

    public static ImageProcessor getImageProcessor(SelvyOCRActivity activity) {
        return activity.imageProcessor;
    }

    public static AtomicBoolean getFocusing(SelvyOCRActivity activity) {
        return activity.focusing;
    }

    public static int[] getPixelBuffer(SelvyOCRActivity activity) {
        return activity.pixelBuffer;
    }

    public static Handler getDelayHandler(SelvyOCRActivity activity) {
        return activity.delayHandler;
    }

    public static void notifyDefaultError(SelvyOCRActivity activity) {
        activity.showDefaultError();
    }

    public static boolean setOptionA(SelvyOCRActivity activity, boolean value) {
        return activity.optionA = value;
    }

    public static Camera.AutoFocusCallback getAutoFocusCallback(SelvyOCRActivity activity) {
        return activity.autoFocusCallback;
    }

    public static String setExtraText(SelvyOCRActivity activity, String text) {
        return activity.extraText = text;
    }

    public static CameraView.PictureCallback getPictureCallback(SelvyOCRActivity activity) {
        return activity.pictureCallback;
    }

    public static boolean isAutoFocusEnabled(SelvyOCRActivity activity) {
        return activity.autoFocusEnabled;
    }

    public static Rect setRightRect(SelvyOCRActivity activity, Rect rect) {
        return activity.rightRect = rect;
    }

    public static ArrayList setResultList(SelvyOCRActivity activity, ArrayList list) {
        return activity.resultList = list;
    }

    public static AtomicBoolean getBusy(SelvyOCRActivity activity) {
        return activity.busy;
    }

    public static int getOrientation(SelvyOCRActivity activity) {
        return activity.orientation;
    }

    public static String getExtraText(SelvyOCRActivity activity) {
        return activity.extraText;
    }

    public static void startRecognition(SelvyOCRActivity activity, Bitmap bitmap) {
        activity.recognize(bitmap);
    }

    public static PointF getGuidePoint(SelvyOCRActivity activity, Rect rect) {
        return activity.computeGuidePoint(rect);
    }

    /**
     * Post-increment: returns the count before adding one, so a caller that sees 0 leaves
     * focusRetries at 1.
     */
    public static int incrementFocusRetries(SelvyOCRActivity activity) {
        return activity.focusRetries++;
    }

    public static boolean setAutoFocusEnabled(SelvyOCRActivity activity, boolean value) {
        return activity.autoFocusEnabled = value;
    }

    public static Rect setCropRect(SelvyOCRActivity activity, Rect rect) {
        return activity.cropRect = rect;
    }

    public static ImageRecognizer getRecognizer(SelvyOCRActivity activity) {
        return activity.recognizer;
    }

    public static AtomicBoolean getCapturing(SelvyOCRActivity activity) {
        return activity.capturing;
    }

    public static ImageButton getPortCaptureButton(SelvyOCRActivity activity) {
        return activity.portCaptureButton;
    }

    public static TextView getTopText(SelvyOCRActivity activity) {
        return activity.topText;
    }

    public static void finishWithResult(SelvyOCRActivity activity) {
        activity.deliverResult();
    }

    public static Rect getPreviewRect(SelvyOCRActivity activity) {
        return activity.previewRect;
    }

    public static Bitmap getCapturedBitmap(SelvyOCRActivity activity) {
        return activity.capturedBitmap;
    }

    public static boolean setOptionB(SelvyOCRActivity activity, boolean value) {
        return activity.optionB = value;
    }

    public static Camera.PreviewCallback getPreviewCallback(SelvyOCRActivity activity) {
        return activity.previewCallback;
    }

    public static CameraView getCameraView(SelvyOCRActivity activity) {
        return activity.cameraView;
    }

    public static int setFocusRetries(SelvyOCRActivity activity, int value) {
        return activity.focusRetries = value;
    }

    public static ImageRecognizer.RecognitionListener getRecognitionListener(SelvyOCRActivity activity) {
        return activity.recognitionListener;
    }

    public static void requestCapturePending(SelvyOCRActivity activity) {
        activity.showCapturePending();
    }

    public static Bitmap setCapturedBitmap(SelvyOCRActivity activity, Bitmap bitmap) {
        return activity.capturedBitmap = bitmap;
    }

    public static void requestError(SelvyOCRActivity activity, int errMessage) {
        activity.showError(errMessage);
    }

    public static long getLastTime(SelvyOCRActivity activity) {
        return activity.lastTime;
    }

    public static long setLastTime(SelvyOCRActivity activity, long time) {
        return activity.lastTime = time;
    }

    public static TextView getBottomText(SelvyOCRActivity activity) {
        return activity.bottomText;
    }

    public static CaptureMode getCaptureMode(SelvyOCRActivity activity) {
        return activity.captureMode;
    }

    public static boolean setOptionC(SelvyOCRActivity activity, boolean value) {
        return activity.optionC = value;
    }

    public static Handler getWorkerHandler(SelvyOCRActivity activity) {
        return activity.workerHandler;
    }

    /**
     * Pre-increment: returns the new rotationStep, so going from 2 returns 3, which
     * computeGuidePoint maps back to the center case.
     */
    public static int incrementRotationStep(SelvyOCRActivity activity) {
        return ++activity.rotationStep;
    }

    public static byte[] getMaskBytes(SelvyOCRActivity activity) {
        return activity.maskBytes;
    }

    public static Handler getCaptureHandler(SelvyOCRActivity activity) {
        return activity.captureHandler;
    }

    public static double setAspectRatio(SelvyOCRActivity activity, double ratio) {
        return activity.aspectRatio = ratio;
    }

    public static int setOrientation(SelvyOCRActivity activity, int value) {
        return activity.orientation = value;
    }

    public static int getFocusRetries(SelvyOCRActivity activity) {
        return activity.focusRetries;
    }

    public static boolean checkFocusReady(SelvyOCRActivity activity) {
        return activity.isFocusReady();
    }

    public static Rect setLeftRect(SelvyOCRActivity activity, Rect rect) {
        return activity.leftRect = rect;
    }

    // Routes an operation code to the matching static accessor.
    public static Object dispatchStatic(int code, Object... args) {
        // Reduces code modulo a divisor formed from a literal and ConstantProvider's seed. Java's
        // % keeps the dividend's sign, so a negative code gives a negative index that matches no
        // case and ends in dispatchField's null default. A zero divisor would throw
        // ArithmeticException.
        int index = code % (0x67230008 ^ ConstantProvider.seed());
        Object result;
        switch (index) {
            case 54:
                result = getRecognizer((SelvyOCRActivity) args[0]);
                break;
            case 55:
                result = getPortCaptureButton((SelvyOCRActivity) args[0]);
                break;
            case 56:
                result = getTopText((SelvyOCRActivity) args[0]);
                break;
            case 57:
                result = getBottomText((SelvyOCRActivity) args[0]);
                break;
            case 58:
                result = getOrientation((SelvyOCRActivity) args[0]);
                break;
            case 59:
                result = setOrientation((SelvyOCRActivity) args[0], (Integer) args[1]);
                break;
            case 60:
                result = getDelayHandler((SelvyOCRActivity) args[0]);
                break;
            // Cases 64 and 65 call the static rotation helpers, which take a device orientation or
            // an Activity instead of a SelvyOCRActivity.
            case 64:
                result = computeRotation((Integer) args[0]);
                break;
            case 65:
                result = getDisplayRotation((Activity) args[0]);
                break;
            default:
                // Passes the already reduced index on; dispatchField applies the same modulus
                // again, which leaves an in-range value unchanged, so the same index is matched
                // there.
                return dispatchField(index, args);
        }
        return result;
    }

    // Routes an operation code to the matching field accessor.
    public static Object dispatchField(int code, Object... args) {
        Object result = null;
        // Each case casts args to the accessor's parameter types; a wrong type throws
        // ClassCastException, and a null in a boxed primitive slot throws NullPointerException on
        // unboxing.
        switch (code % (0x67230008 ^ ConstantProvider.seed())) {
            case 4:
                result = getCameraView((SelvyOCRActivity) args[0]);
                break;
            case 5:
                result = getPreviewCallback((SelvyOCRActivity) args[0]);
                break;
            case 6:
                result = getWorkerHandler((SelvyOCRActivity) args[0]);
                break;
            case 7:
                result = getCapturing((SelvyOCRActivity) args[0]);
                break;
            case 8:
                result = setAspectRatio((SelvyOCRActivity) args[0], (Double) args[1]);
                break;
            case 9:
                result = getImageProcessor((SelvyOCRActivity) args[0]);
                break;
            case 10:
                result = isAutoFocusEnabled((SelvyOCRActivity) args[0]);
                break;
            case 11:
                result = setAutoFocusEnabled((SelvyOCRActivity) args[0], (Boolean) args[1]);
                break;
            case 12:
                result = getBusy((SelvyOCRActivity) args[0]);
                break;
            case 13:
                result = getFocusHandler((SelvyOCRActivity) args[0]);
                break;
            case 14:
                result = getLastTime((SelvyOCRActivity) args[0]);
                break;
            case 15:
                result = setLastTime((SelvyOCRActivity) args[0], (Long) args[1]);
                break;
            case 16:
                result = checkFocusReady((SelvyOCRActivity) args[0]);
                break;
            case 17:
                result = getPreviewRect((SelvyOCRActivity) args[0]);
                break;
            case 18:
                result = getFocusing((SelvyOCRActivity) args[0]);
                break;
            case 19:
                result = getFocusRetries((SelvyOCRActivity) args[0]);
                break;
            case 20:
                result = setFocusRetries((SelvyOCRActivity) args[0], (Integer) args[1]);
                break;
            case 21:
                result = incrementFocusRetries((SelvyOCRActivity) args[0]);
                break;
            // Void actions such as requestCapturePending leave result null, so the caller gets
            // null for them.
            case 22:
                requestCapturePending((SelvyOCRActivity) args[0]);
                break;
            case 23:
                result = getResultList((SelvyOCRActivity) args[0]);
                break;
            case 24:
                result = setResultList((SelvyOCRActivity) args[0], (ArrayList) args[1]);
                break;
            case 25:
                result = setRightRect((SelvyOCRActivity) args[0], (Rect) args[1]);
                break;
            case 26:
                result = setLeftRect((SelvyOCRActivity) args[0], (Rect) args[1]);
                break;
            case 27:
                result = setCropRect((SelvyOCRActivity) args[0], (Rect) args[1]);
                break;
            case 28:
                result = getCapturedBitmap((SelvyOCRActivity) args[0]);
                break;
            case 29:
                result = setCapturedBitmap((SelvyOCRActivity) args[0], (Bitmap) args[1]);
                break;
            case 30:
                result = setOptionA((SelvyOCRActivity) args[0], (Boolean) args[1]);
                break;
            case 31:
                result = setOptionB((SelvyOCRActivity) args[0], (Boolean) args[1]);
                break;
            case 32:
                result = getCaptureMode((SelvyOCRActivity) args[0]);
                break;
            case 33:
                result = setOptionC((SelvyOCRActivity) args[0], (Boolean) args[1]);
                break;
            case 34:
                result = setOptionD((SelvyOCRActivity) args[0], (Boolean) args[1]);
                break;
            case 35:
                result = getImageBytes((SelvyOCRActivity) args[0]);
                break;
            case 36:
                result = getMaskBytes((SelvyOCRActivity) args[0]);
                break;
            case 37:
                result = getExtraText((SelvyOCRActivity) args[0]);
                break;
            case 38:
                result = setExtraText((SelvyOCRActivity) args[0], (String) args[1]);
                break;
            case 39:
                result = getTimerHandler((SelvyOCRActivity) args[0]);
                break;
            case 40:
                requestError((SelvyOCRActivity) args[0], (Integer) args[1]);
                break;
            case 41:
                result = getPictureCallback((SelvyOCRActivity) args[0]);
                break;
            case 42:
                result = getGuidePoint((SelvyOCRActivity) args[0], (Rect) args[1]);
                break;
            case 43:
                result = getAutoFocusCallback((SelvyOCRActivity) args[0]);
                break;
            case 44:
                result = getLandCaptureButton((SelvyOCRActivity) args[0]);
                break;
            case 45:
                notifyDefaultError((SelvyOCRActivity) args[0]);
                break;
            case 46:
                startRecognition((SelvyOCRActivity) args[0], (Bitmap) args[1]);
                break;
            case 47:
                finishWithResult((SelvyOCRActivity) args[0]);
                break;
            case 48:
                result = setRotationStep((SelvyOCRActivity) args[0], (Integer) args[1]);
                break;
            case 49:
                result = incrementRotationStep((SelvyOCRActivity) args[0]);
                break;
            case 50:
                result = getPixelBuffer((SelvyOCRActivity) args[0]);
                break;
            case 51:
                result = setPixelBuffer((SelvyOCRActivity) args[0], (int[]) args[1]);
                break;
            case 52:
                result = getCaptureHandler((SelvyOCRActivity) args[0]);
                break;
            case 53:
                result = getRecognitionListener((SelvyOCRActivity) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes an operation code to the matching instance method.
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // Uses the same modulus as the static dispatchers but maps indexes to instance methods,
        // including lifecycle callbacks; codes that reduce to no listed case return null.
        switch (code % (0x67230008 ^ ConstantProvider.seed())) {
            case 1:
                onCaptureBtnClick((View) args[0]);
                break;
            case 61:
                showCapturePending();
                break;
            case 62:
                showDefaultError();
                break;
            case 63:
                showError((Integer) args[0]);
                break;
            case 66:
                result = computeGuidePoint((Rect) args[0]);
                break;
            case 67:
                initRecognizer();
                break;
            case 68:
                deliverResult();
                break;
            case 69:
                result = isFocusReady();
                break;
            case 70:
                resumePreview();
                break;
            case 71:
                recognize((Bitmap) args[0]);
                break;
            case 72:
                stopPreview();
                break;
            case 73:
                onBackPressed();
                break;
            case 74:
                onCreate((Bundle) args[0]);
                break;
            case 75:
                onDestroy();
                break;
            case 76:
                onPause();
                break;
            case 77:
                onResume();
                break;
            case 78:
                result = onTouchEvent((MotionEvent) args[0]);
                break;
            case 5845:
                onConfigurationChanged((Configuration) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Comparisons with NaN are always false, so the explicit isNaN check makes a NaN ratio count
     * as ready; 1.0 passes, while 0.75 itself and 0.6 do not.
     */
    private boolean isFocusReady() {
        return Double.isNaN(aspectRatio) || aspectRatio > ASPECT_LIMIT;
    }

    /**
     * Shows the recognizing progress dialog on the calling thread, then runs the recognition on
     * the worker thread through RecognizeRunnable. Nothing is posted when workerHandler is null,
     * which is the state between onPause and the next onResume.
     */
    private void recognize(Bitmap origin) {
        Utils.progressDialog(SelvyOCRActivity.this, true, getString(R.string.recognize));
        if (workerHandler != null) {
            workerHandler.post(new RecognizeRunnable(this, origin));
        }
    }

    private void showCapturePending() {
        // Queues message 8 on captureHandler, whose handling lives in CaptureHandlerCallback.
        Message msg = captureHandler.obtainMessage(8);
        captureHandler.sendMessage(msg);
    }

    private void showDefaultError() {
        showError(R.string.error_text);
    }

    /**
     * Dismisses the progress dialog and shows err_message in a centered toast, using the custom
     * layout when an inflater is available. For any error other than error_not_focus, it recycles
     * the captured bitmap, makes the camera view visible and schedules RestoreViewRunnable after
     * 2500 ms, leaving the flags untouched. For error_not_focus, it restores the hint texts,
     * re-enables the manual buttons and clears focusing, busy and capturing at once, so taps and
     * captures work again.
     */
    private void showError(int err_message) {
        Utils.progressDialog(null, false, null);
        Context applicationContext = getApplicationContext();
        short serviceSeed = (short) (ConstantProvider.seed() ^ 0x20fd);
        int[] serviceCodes = new int["".length()];
        CodePointReader serviceReader = new CodePointReader("");
        int serviceLength = 0;
        while (serviceReader.hasNext()) {
            int codePoint = serviceReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value gains 3 * serviceSeed + serviceLength; with seed 2 and position 1 it
            // grows by 7.
            serviceCodes[serviceLength] = decoder.fromValue(serviceSeed + serviceSeed + serviceSeed + serviceLength + decoder.toValue(codePoint));
            serviceLength++;
        }
        // The decoded name is passed to getSystemService, and the result is cast to
        // LayoutInflater; a null result falls back to a plain Toast.makeText.
        LayoutInflater inflater = (LayoutInflater) applicationContext.getSystemService(new String(serviceCodes, 0, serviceLength));
        if (inflater == null) {
            Toast.makeText(getApplicationContext(), err_message, Toast.LENGTH_SHORT).show();
        } else {
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Inflates with a null parent, so the layout's root is not attached to any view group
            // before being set on the toast.
            View toastView = inflater.inflate(R.layout.layout_noti_focus, null, false);
            ((TextView) toastView.findViewById(R.id.tv_error_text_top)).setText(err_message);
            toast.setView(toastView);
            toast.show();
        }
        if (err_message != R.string.error_not_focus) {
            Utils.recycleBitmap(capturedBitmap);
            if (cameraView != null) {
                cameraView.setVisibility(View.VISIBLE);
            }
            // Returning here skips the flag reset below; with these errors the flags stay as they
            // were until RestoreViewRunnable or another callback changes them.
            captureHandler.postDelayed(new RestoreViewRunnable(this), 2500L);
            return;
        }
        topText.setVisibility(View.VISIBLE);
        bottomText.setVisibility(View.VISIBLE);
        // The capture buttons are re-enabled only in MANUAL mode, because initRecognizer hides
        // them in AUTO and REAL_TIME.
        if (captureMode == CaptureMode.MANUAL) {
            landCaptureButton.setEnabled(true);
            portCaptureButton.setEnabled(true);
        }
        focusing.set(false);
        busy.set(false);
        capturing.set(false);
    }

    /**
     * Creates the worker thread only when workerHandler is null, so repeated onResume calls do not
     * start a second thread.
     */
    private void resumePreview() {
        if (workerHandler == null) {
            short nameSeed = (short) (XorSeedProvider.seed() ^ 0xfffff5a0);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Subtracts nameSeed + nameLength from each value to build the thread name.
                nameCodes[nameLength] = decoder.fromValue(decoder.toValue(codePoint) - (nameSeed + nameLength));
                nameLength++;
            }
            workerThread = new HandlerThread(new String(nameCodes, 0, nameLength));
            workerThread.start();
            // HandlerThread.getLooper waits until the started thread has prepared its looper, so
            // the Handler below is bound to the worker, not the UI thread.
            Looper looper = workerThread.getLooper();
            workerHandler = new Handler(looper);
        }
    }

    /**
     * Quits the worker looper and waits for the thread to end, so no posted recognition runs after
     * onPause returns. The fields are cleared only after a successful join; if the join is
     * interrupted, both keep their values, and the next resumePreview sees a non-null handler and
     * creates no new thread.
     */
    private void stopPreview() {
        if (workerThread != null) {
            workerThread.quit();
            try {
                workerThread.join();
                workerThread = null;
                workerHandler = null;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Looks up the camera view, texts and capture buttons and sets the top hint for the capture
     * mode. A null captureMode, from a missing Intent extra, falls into the manual branch, as does
     * MANUAL.
     */
    private void initRecognizer() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        cameraView.setCameraViewCallback(cameraCallback);
        topText = (TextView) findViewById(R.id.tv_camera_text_top);
        bottomText = (TextView) findViewById(R.id.tv_camera_text_bottom);
        if (captureMode == CaptureMode.AUTO) {
            topText.setText(getString(R.string.noti_focus_auto));
        } else if (captureMode == CaptureMode.REAL_TIME) {
            topText.setText(getString(R.string.noti_focus_rtr));
        } else {
            topText.setText(getString(R.string.noti_focus_manual));
        }
        bottomText.setText(getString(R.string.noti_capture_tip));
        landCaptureButton = (ImageButton) findViewById(R.id.btn_capture_land);
        portCaptureButton = (ImageButton) findViewById(R.id.btn_capture_port);
        // Both buttons start disabled; in AUTO and REAL_TIME they are also hidden, while in other
        // modes they stay visible until something enables them.
        landCaptureButton.setEnabled(false);
        portCaptureButton.setEnabled(false);
        if (captureMode != CaptureMode.AUTO && captureMode != CaptureMode.REAL_TIME) {
            return;
        }
        portCaptureButton.setVisibility(View.GONE);
        landCaptureButton.setVisibility(View.GONE);
    }

    /**
     * Packs the result list, the encrypted image, the three halved rectangles and the four option
     * flags into an Intent under decoded keys. It then returns the Intent to the caller with
     * RESULT_OK, or starts OcrResultActivity with it, and finishes in both cases.
     */
    private void deliverResult() {
        byte[] image = null;
        Utils.progressDialog(null, false, null);
        Intent intent;
        if (returnResult) {
            intent = new Intent();
        } else {
            // When the caller did not ask for a returned result, the Intent targets
            // OcrResultActivity explicitly.
            intent = new Intent(this, OcrResultActivity.class);
        }
        ArrayList<String> list = resultList;
        short listSeed = (short) (MaskKeyProvider.seed() ^ 0xffffba91);
        short listStep = (short) (MaskKeyProvider.seed() ^ 0xffffb532);
        int[] listCodes = new int["".length()];
        CodePointReader listReader = new CodePointReader("");
        int listLength = 0;
        while (listReader.hasNext()) {
            int codePoint = listReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // * binds before ^, so each value gains (listLength * listStep) XOR listSeed.
            listCodes[listLength] = decoder.fromValue((listLength * listStep ^ listSeed) + decoder.toValue(codePoint));
            listLength++;
        }
        intent.putStringArrayListExtra(new String(listCodes, 0, listLength), list);
        // getEncryptedImage combines the captured bitmap with the image and mask bytes from the
        // launching Intent.
        byte[] encryptedImage = ImageRecognizer.getEncryptedImage(capturedBitmap, imageBytes, maskBytes);
        // images larger than 200000 bytes are not passed on
        if (encryptedImage == null || encryptedImage.length <= 200000) {
            // A 250000-byte image is dropped and null is put under the image key, while a
            // 150000-byte one, or a null result, is passed through unchanged.
            image = encryptedImage;
        }
        short imageSeed = (short) (SaltKeyProvider.seed() ^ 0xfffff613);
        int[] imageCodes = new int["".length()];
        CodePointReader imageReader = new CodePointReader("");
        int imageLength = 0;
        while (imageReader.hasNext()) {
            int codePoint = imageReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts 3 * imageSeed + imageLength from each value.
            imageCodes[imageLength] = decoder.fromValue(decoder.toValue(codePoint) - (imageSeed + imageSeed + imageSeed + imageLength));
            imageLength++;
        }
        intent.putExtra(new String(imageCodes, 0, imageLength), image);
        // Halves the rectangle's coordinates in place with integer division, so 301 becomes 150.
        // The field itself is changed, and a second call would quarter the original values.
        rightRect.left /= 2;
        rightRect.right /= 2;
        rightRect.top /= 2;
        rightRect.bottom /= 2;
        Rect right = rightRect;
        short rightSeed = (short) (OffsetKeyProvider.seed() ^ 0xdb8);
        short rightStep = (short) (OffsetKeyProvider.seed() ^ 0x3d46);
        int[] rightCodes = new int["".length()];
        CodePointReader rightReader = new CodePointReader("");
        int rightLength = 0;
        while (rightReader.hasNext()) {
            int codePoint = rightReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Because ^ binds looser than + and *, each value loses the table key XOR (rightLength
            // * rightStep + rightSeed).
            rightCodes[rightLength] = decoder.fromValue(value - (keys[rightLength % keys.length] ^ rightLength * rightStep + rightSeed));
            rightLength++;
        }
        intent.putExtra(new String(rightCodes, 0, rightLength), right);
        leftRect.left /= 2;
        leftRect.right /= 2;
        leftRect.top /= 2;
        leftRect.bottom /= 2;
        Rect left = leftRect;
        short leftSeed = (short) (MaskKeyProvider.seed() ^ 0xffffd944);
        short leftStep = (short) (MaskKeyProvider.seed() ^ 0xffffb6be);
        int[] leftCodes = new int["".length()];
        CodePointReader leftReader = new CodePointReader("");
        int leftLength = 0;
        while (leftReader.hasNext()) {
            int codePoint = leftReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value gains leftSeed + leftLength + leftStep.
            leftCodes[leftLength] = decoder.fromValue(leftSeed + leftLength + decoder.toValue(codePoint) + leftStep);
            leftLength++;
        }
        intent.putExtra(new String(leftCodes, 0, leftLength), left);
        cropRect.left /= 2;
        cropRect.right /= 2;
        cropRect.top /= 2;
        cropRect.bottom /= 2;
        Rect crop = cropRect;
        short cropSeed = (short) (SaltKeyProvider.seed() ^ 0xfffff6ae);
        int[] cropCodes = new int["".length()];
        CodePointReader cropReader = new CodePointReader("");
        int cropLength = 0;
        while (cropReader.hasNext()) {
            int codePoint = cropReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts 2 * cropSeed + cropLength from each value.
            cropCodes[cropLength] = decoder.fromValue(decoder.toValue(codePoint) - (cropSeed + cropSeed + cropLength));
            cropLength++;
        }
        intent.putExtra(new String(cropCodes, 0, cropLength), crop);
        short optionASeed = (short) (ShiftKeyProvider.seed() ^ 0x3be5);
        int[] optionACodes = new int["".length()];
        CodePointReader optionAReader = new CodePointReader("");
        int optionALength = 0;
        while (optionAReader.hasNext()) {
            int codePoint = optionAReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts optionASeed XOR optionALength; with seed 8 and position 3 the value drops
            // by 11.
            optionACodes[optionALength] = decoder.fromValue(decoder.toValue(codePoint) - (optionASeed ^ optionALength));
            optionALength++;
        }
        intent.putExtra(new String(optionACodes, 0, optionALength), optionA);
        short optionBSeed = (short) (SaltKeyProvider.seed() ^ 0xffffae88);
        short optionBStep = (short) (SaltKeyProvider.seed() ^ 0xffffeca5);
        int[] optionBCodes = new int["".length()];
        CodePointReader optionBReader = new CodePointReader("");
        int optionBLength = 0;
        while (optionBReader.hasNext()) {
            int codePoint = optionBReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value gains optionBSeed + optionBLength and then loses optionBStep.
            optionBCodes[optionBLength] = decoder.fromValue(optionBSeed + optionBLength + decoder.toValue(codePoint) - optionBStep);
            optionBLength++;
        }
        intent.putExtra(new String(optionBCodes, 0, optionBLength), optionB);
        short optionCSeed = (short) (XorSeedSource.seed() ^ 0xffffcf4b);
        short optionCStep = (short) (XorSeedSource.seed() ^ 0xffffa4e8);
        int[] optionCCodes = new int["".length()];
        CodePointReader optionCReader = new CodePointReader("");
        int optionCLength = 0;
        while (optionCReader.hasNext()) {
            int codePoint = optionCReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts optionCSeed + optionCLength and then optionCStep.
            optionCCodes[optionCLength] = decoder.fromValue(decoder.toValue(codePoint) - (optionCSeed + optionCLength) - optionCStep);
            optionCLength++;
        }
        intent.putExtra(new String(optionCCodes, 0, optionCLength), optionC);
        short optionDSeed = (short) (AssetKeyProvider.seed() ^ 0x4fd5);
        int[] optionDCodes = new int["".length()];
        CodePointReader optionDReader = new CodePointReader("");
        int optionDLength = 0;
        while (optionDReader.hasNext()) {
            int codePoint = optionDReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value gains 2 * optionDSeed + optionDLength.
            optionDCodes[optionDLength] = decoder.fromValue(optionDSeed + optionDSeed + optionDLength + decoder.toValue(codePoint));
            optionDLength++;
        }
        intent.putExtra(new String(optionDCodes, 0, optionDLength), optionD);
        if (returnResult) {
            setResult(RESULT_OK, intent);
        } else {
            // With FLAG_ACTIVITY_FORWARD_RESULT, the result that OcrResultActivity sets goes to
            // this activity's caller, since this activity finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            try {
                // Exceptions from CertSessionCleaner.clean are swallowed so the result screen is
                // still started.
                CertSessionCleaner.clean();
            } catch (Exception e) {
            }
            startActivity(intent);
        }
        finish();
    }

    /**
     * Combines camera 0's mounting orientation with the device rotation in degrees. A front camera
     * adds them; a back camera subtracts the device rotation, with +360 keeping the value
     * non-negative. A back camera at 90 with the device at 270 gives (90 - 270 + 360) % 360 = 180;
     * a front camera at 270 with the device at 90 gives 0. Below Gingerbread, a back camera at 90
     * is assumed.
     */
    public static int computeRotation(int deviceOrientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Camera.getCameraInfo(0, info);
        } else {
            info.facing = 0;
            info.orientation = 90;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + deviceOrientation) % 360;
        } else {
            return (info.orientation - deviceOrientation + 360) % 360;
        }
    }

    /**
     * Reads the display rotation constant, through getRotation from API 8 or the older
     * getOrientation below it, and converts it to 0, 90, 180 or 270 degrees; any unknown value
     * maps to 0.
     */
    public static int getDisplayRotation(Activity a) {
        int degrees;
        if (Build.VERSION.SDK_INT >= 8) {
            degrees = a.getWindowManager().getDefaultDisplay().getRotation();
        } else {
            degrees = a.getWindowManager().getDefaultDisplay().getOrientation();
        }
        switch (degrees) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return degrees;
    }

    /**
     * Picks the point to tap on the guide rectangle from rotationStep modulo 3. With left 100 and
     * width 400, case 1 gives x = 100 + 100 = 200, and case 2 gives x = 500 - 100 = 400; y is
     * always centerY. Case 0 resets rotationStep to 0 so the counter stays small. A negative
     * rotationStep gives a negative remainder, no case matches, and (-1, -1) is returned.
     */
    private PointF computeGuidePoint(Rect guideRect) {
        float x = -1.0F;
        float y = -1.0F;
        switch (rotationStep % 3) {
            case 0:  // center
                x = guideRect.centerX();
                y = guideRect.centerY();
                rotationStep = 0;
                break;
            case 1:  // left 1/4
                x = guideRect.left + guideRect.width() / 4;
                y = guideRect.centerY();
                break;
            case 2:  // right 1/4
                x = guideRect.right - guideRect.width() / 4;
                y = guideRect.centerY();
                break;
        }
        return new PointF(x, y);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);

        // On a failed license check, shows a decoded message, finishes and returns before any
        // field below is set, leaving licenseValid false and recognizer null.
        if (!LicenseChecker.isValidLicense(getApplicationContext())) {
            Context applicationContext = getApplicationContext();
            short messageSeed = (short) (MaskKeyProvider.seed() ^ 0xffffbdc5);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // ^ binds looser than +, so each value gains the table key XOR (2 * messageSeed +
                // messageLength).
                messageCodes[messageLength] = decoder.fromValue((keys[messageLength % keys.length] ^ messageSeed + messageSeed + messageLength) + value);
                messageLength++;
            }
            Toast.makeText(applicationContext, new String(messageCodes, 0, messageLength), Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            licenseValid = true;
        }

        short returnSeed = (short) (SaltKeyProvider.seed() ^ 0xffff8f53);
        int[] returnCodes = new int["".length()];
        CodePointReader returnReader = new CodePointReader("");
        int returnLength = 0;
        while (returnReader.hasNext()) {
            int codePoint = returnReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value gains returnSeed XOR returnLength.
            returnCodes[returnLength] = decoder.fromValue((returnSeed ^ returnLength) + decoder.toValue(codePoint));
            returnLength++;
        }
        // Missing extras fall back to false here, which makes deliverResult start
        // OcrResultActivity.
        returnResult = getIntent().getBooleanExtra(new String(returnCodes, 0, returnLength), false);

        short modeSeed = (short) (XorSeedProvider.seed() ^ 0xffffbec2);
        short modeStep = (short) (XorSeedProvider.seed() ^ 0xffffb205);
        int[] modeCodes = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeLength = 0;
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Subtracts (modeLength * modeStep) XOR modeSeed, since * binds before ^.
            modeCodes[modeLength] = decoder.fromValue(decoder.toValue(codePoint) - (modeLength * modeStep ^ modeSeed));
            modeLength++;
        }
        // getSerializableExtra returns null when the extra is absent; initRecognizer then treats
        // the mode as manual for the hint text.
        captureMode = (CaptureMode) getIntent().getSerializableExtra(new String(modeCodes, 0, modeLength));

        short maskFlagSeed = (short) (MaskKeyProvider.seed() ^ 0xffffa5ba);
        short maskFlagStep = (short) (MaskKeyProvider.seed() ^ 0xffffbab3);
        int[] maskFlagCodes = new int["".length()];
        CodePointReader maskFlagReader = new CodePointReader("");
        int maskFlagLength = 0;
        while (maskFlagReader.hasNext()) {
            int codePoint = maskFlagReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value loses maskFlagSeed + maskFlagLength and gains maskFlagStep.
            maskFlagCodes[maskFlagLength] = decoder.fromValue(decoder.toValue(codePoint) - (maskFlagSeed + maskFlagLength) + maskFlagStep);
            maskFlagLength++;
        }
        // Defaults to false; the flag is passed to recognizer.maskInputImage below.
        boolean imageConversionVersion = getIntent().getBooleanExtra(new String(maskFlagCodes, 0, maskFlagLength), false);

        short imageSeed = (short) (ShiftKeyProvider.seed() ^ 0x50a1);
        int[] imageCodes = new int["".length()];
        CodePointReader imageReader = new CodePointReader("");
        int imageLength = 0;
        while (imageReader.hasNext()) {
            int codePoint = imageReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Subtracts the table key XOR (imageSeed + imageLength).
            imageCodes[imageLength] = decoder.fromValue(value - (keys[imageLength % keys.length] ^ imageSeed + imageLength));
            imageLength++;
        }
        imageBytes = getIntent().getByteArrayExtra(new String(imageCodes, 0, imageLength));

        short maskSeed = (short) (ConstantProvider.seed() ^ 0x3734);
        int[] maskCodes = new int["".length()];
        CodePointReader maskReader = new CodePointReader("");
        int maskLength = 0;
        while (maskReader.hasNext()) {
            int codePoint = maskReader.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            // Each value gains maskSeed + maskLength.
            maskCodes[maskLength] = decoder.fromValue(maskSeed + maskLength + decoder.toValue(codePoint));
            maskLength++;
        }
        maskBytes = getIntent().getByteArrayExtra(new String(maskCodes, 0, maskLength));

        // The recognizer is built with the raw image and mask bytes, which may be null when the
        // extras are missing, before initRecognizer wires the views that callbacks use.
        recognizer = new ImageRecognizer(getApplicationContext(), imageBytes, maskBytes);
        recognizer.maskInputImage(imageConversionVersion);
        imageProcessor = new ImageProcessor(getApplicationContext());
        initRecognizer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only a finger-up with no focus or capture in progress is handled; busy is set at once so
        // further taps are ignored until it is cleared.
        if (!focusing.get() && !busy.get() && event.getAction() == MotionEvent.ACTION_UP) {
            busy.set(true);
            Message msg = new Message();
            msg.what = 6;
            Bundle bundle = new Bundle();
            float[] point = new float[] { event.getX(), event.getY() };
            short pointSeed = (short) (ConstantProvider.seed() ^ 0x4574);
            short pointStep = (short) (ConstantProvider.seed() ^ 0x35da);
            int[] pointCodes = new int["".length()];
            CodePointReader pointReader = new CodePointReader("");
            int pointLength = 0;
            while (pointReader.hasNext()) {
                int codePoint = pointReader.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // Each value gains the table key XOR (2 * pointSeed + pointLength * pointStep).
                pointCodes[pointLength] = decoder.fromValue((keys[pointLength % keys.length] ^ pointSeed + pointSeed + pointLength * pointStep) + value);
                pointLength++;
            }
            bundle.putFloatArray(new String(pointCodes, 0, pointLength), point);
            msg.setData(bundle);
            // Sends message 6 to focusHandler after 100 ms, carrying the touch coordinates as a
            // two-element float array under the decoded key; onCaptureBtnClick removes any such
            // pending message.
            focusHandler.sendMessageDelayed(msg, 100);
        }

        // The event is always passed on to the superclass, whether or not a message was queued.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onPause() {
        // The worker thread is stopped before the camera view pauses, so queued recognition cannot
        // run against a paused camera.
        stopPreview();
        if (cameraView != null) {
            cameraView.onPause();
        }
        super.onPause();
    }

    /**
     * Dismisses the progress dialog, detaches the preview callback and drops the camera view
     * reference so null-checking code skips it, recycles the captured bitmap and releases the
     * recognizer if onCreate created one.
     */
    @Override
    protected void onDestroy() {
        Utils.progressDialog(null, false, null);
        if (cameraView != null) {
            cameraView.setPreviewCallback(null);
            cameraView.setDrawingCacheEnabled(false);
            cameraView = null;
        }
        Utils.recycleBitmap(capturedBitmap);
        if (recognizer != null) {
            recognizer.release();
        }
        super.onDestroy();
    }

    /**
     * Reorients the camera preview for the new window rotation. In MANUAL mode it shows only the
     * button matching landscape or portrait, leaving both as they are for any other orientation
     * value. It then stores the recomputed camera rotation in orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (cameraView != null) {
            cameraView.setCameraDisplayOrientationByWindow(getWindowManager());
        }

        if (captureMode == CaptureMode.MANUAL) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                portCaptureButton.setVisibility(View.GONE);
                landCaptureButton.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                portCaptureButton.setVisibility(View.VISIBLE);
                landCaptureButton.setVisibility(View.GONE);
            }
        }

        orientation = computeRotation(getDisplayRotation(this));
    }

    /**
     * Ignored while focusing is true. Otherwise it sends message 5 to captureHandler, disables
     * both buttons and sets focusing. It replaces any pending message 6 on focusHandler, such as a
     * delayed tap from onTouchEvent, with one sent right away, so only one is queued.
     */
    public void onCaptureBtnClick(View view) {
        if (focusing.get()) return;

        captureHandler.sendEmptyMessage(5);
        landCaptureButton.setEnabled(false);
        portCaptureButton.setEnabled(false);
        focusing.set(true);
        focusHandler.removeMessages(6);
        focusHandler.sendEmptyMessage(6);
    }

    @Override
    public void onBackPressed() {
        // Marks the result as cancelled before the default back handling finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Starts the worker thread and shows the hint texts; these use topText without a null check,
     * so onCreate must have reached initRecognizer. With a valid license, it clears the three
     * flags and the retry count so each resume starts fresh, then resumes the camera view.
     */
    @Override
    protected void onResume() {
        resumePreview();
        topText.setVisibility(View.VISIBLE);
        bottomText.setVisibility(View.VISIBLE);
        if (licenseValid) {
            busy.set(false);
            focusing.set(false);
            capturing.set(false);
            focusRetries = 0;
        }
        if (cameraView != null) {
            cameraView.onResume();
        }
        super.onResume();
    }
}
