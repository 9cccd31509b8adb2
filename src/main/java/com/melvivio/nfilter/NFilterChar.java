/*
 * Runs a full-screen activity for entering text on an on-screen keypad, with setup split into
 * stages chained through handler messages: onCreate posts 2 (read intent extras), which posts 1
 * (build the layout), which posts 4 (configure and start the keypad controller), which posts 3
 * (build the input display). Key events arrive in onNFilterClick as NFilterTO objects holding the
 * encrypted input and its length. The activity redraws a masked preview and schedules message 100
 * to hide the newest character two seconds later. The done key copies the encrypted payloads into
 * the launching intent and returns RESULT_OK, while cancel and back return RESULT_CANCELED with
 * code 110. Orientation changes recompute the keypad grid and the input layout.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.handle.NFilterHandler;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

import java.util.Locale;
import java.util.Map;

/**
 * Implements KeyListener so hardware key callbacks report events as handled, and MessageHandler,
 * whose handleMessage runs the setup stages and the delayed masking.
 */
public class NFilterChar extends Activity implements NFilterOnClickListener, KeyListener, MessageHandler {
    /**
     * Set by onConfigurationChanged for non-default layouts in release groups 3 to 5, then exposed
     * to other classes through getLayoutView.
     */
    private View layoutView = null;
    /**
     * Keypad geometry for the current screen; created in startController and reused by
     * onConfigurationChanged to reset the grid size per orientation.
     */
    private KeypadLayoutCalculator keypad = null;
    private String inputPrefix = "";
    private String initialText = "";
    private Intent intent = null;
    /**
     * Public so outside classes can reach the keypad controller; onConfigurationChanged returns
     * early until startController has assigned it.
     */
    public KeypadManager controller = null;
    private String publicKey;
    private byte[] aesKey;
    private boolean useDefaultLayout = true;
    private boolean plainDisplay = false;
    /**
     * Created in the constructor so it already exists when onCreate posts the first setup message;
     * onDestroy sets it to null.
     */
    public Handler handler = null;

    private boolean secureFlag = false;

    private boolean showToggleButton = false;
    private boolean wifiCheckEnabled = false;
    private boolean isDeleting = false;
    private String EncData = "";
    private String prefixText;
    private String suffixText;
    private String localeCode;
    private String titleText;
    private int widthDp;
    private int heightDp;
    private boolean changeLocale;
    private String encKey = "";
    private String encIv;

    private int maxLength = 0;
    private String allowedChars = null;
    private boolean landscapeMode = false;

    private boolean allowPaste = false;

    /**
     * Preview masking: 2 shows only bullets, 0 shows the plain input, and any other value shows
     * bullets with the newest character revealed; a non-empty extra replaces the default of 1.
     */
    private int maskMode = 1;
    private String packageName = "";
    private boolean keyboardEnabled = true;
    private boolean checkOnly = true;
    private boolean wifiRequired = false;
    private int inputType = 0;
    private int minLength = 0;
    private boolean trustAll = false;
    private int keyboardType = 0;
    private int minDigits = 3;
    private String resultSeed = "";
    private boolean replaceMaskChar = false;
    private boolean showCursor = false;
    private boolean fullWidth = false;
    private Bitmap logoBitmap = null;

    private int retryCount = 0;
    private int maxRetry = 0;
    private String seedData = null;

    private String serverUrl = null;
    private String sessionId = null;
    private String clientId = null;
    private String signature = null;

    private String titleLabel = null;
    private String footerText = null;
    private String subtitleText = null;
    private int pinLength = 0;
    private int digitCount = 0;

    private int layoutRes = 0;
    private int outerPadding = 0;
    private int innerPadding = 0;
    /**
     * Initial value only; readIntentExtras overwrites it with the extra or its default of 16, and
     * initInput copies it to inputView.gravity when positive.
     */
    private int keyHeight = 1;
    private boolean showSoftKeys = true;
    private boolean enableVibrate = true;
    private int theme = 0;
    private boolean allowCopy = false;
    
    private boolean reverseOrder = false;
    /**
     * Defaults to true; startController re-prepares an existing controller only when this is
     * false.
     */
    private boolean reuseController = true;
    private boolean keyRandomize = false;
    private String dummyText = null;


    /**
     * The handler must exist before onCreate, which posts the first setup message through it.
     */
    public NFilterChar() {
        this.handler = new NFilterHandler(this);
    }


    /**
     * Built once by initInput, which runs only after the controller stage succeeds;
     * onConfigurationChanged returns early while it is null, and the masking step catches the
     * resulting NullPointerException.
     */
    private SecureInputView inputView = null;
    /**
     * Base64 encrypted input from the latest key event; decrypted for the preview and returned as
     * an extra only when plainDisplay is set.
     */
    private String encryptedData = null;
    private String dummyData = null;
    /**
     * Number of characters entered so far, taken from each key event; returnResult does nothing
     * while it is zero or negative.
     */
    private int plainLength = 0;
    private boolean secureKeypad = false;
    private String plainNormal = null;
    private String fontPath = "";

    private boolean tokenFlag = true;
    /**
     * Passed to InputConfig; 18 unless the extra holds a number.
     */
    private int pinSize = 0;
    private String captionText = null;
    private String hintLabel = null;
    private String aesEncData = null;
    private long timestamp = 4634733121445232331L;
    private boolean debugMode = false;

    /**
     * Raw bytes from the latest key event; returned as a string extra only when present.
     */
    private byte[] fieldNameBytes = null;

    /**
     * Copies the display settings gathered by readIntentExtras into a new SecureInputView and asks
     * it to build itself; optional settings are copied only when set, so the view otherwise keeps
     * its own defaults.
     */
    private void initInput() {
		/*
		 * Initialize View Data
		 */
    	if (inputView != null) return;  // 이미 초기화되었으면 무시
    	inputView = new SecureInputView(this, packageName);

        inputView.hint = inputPrefix;
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + inputType + FlagStorage.xorDecode("") + keyboardType + LogStrings.decode("") + minDigits);
        // Numeric extras land in differently named view fields, for example inputType goes to
        // textSize and minDigits to inputGravity; this mapping is the only link between them.
        inputView.textSize = inputType;
        inputView.inputTextSize = minLength;
        inputView.inputHeight = keyboardType;
        inputView.inputGravity = minDigits;
        inputView.enableInput = showCursor;


        inputView.hasBitmap = fullWidth;
        inputView.bitmap = logoBitmap;
        inputView.simpleMode = secureKeypad;
        inputView.caption = encKey;
        inputView.captionColor = encIv;
        // Zero means not given, so the view keeps its own caption size.
        if (maxLength != 0) {
            inputView.captionSize = maxLength;
        }
        inputView.reversed = secureFlag;
        inputView.hasButtonImage = allowPaste;
        if (prefixText != null) {
            inputView.backgroundColor = prefixText;
        }
        if (titleText != null) {
            inputView.layoutBackgroundColor = titleText;
        }
        if (suffixText != null) {
            inputView.imageSpec = suffixText;
        }
        if (!allowedChars.equals("")) {
            inputView.textColor = allowedChars;
        }
        if (titleLabel != null) {
            inputView.leftRightMargins = titleLabel;
        }
        if (footerText != null) {
            inputView.buttonMargins = footerText;
        }
        if (subtitleText != null) {
            inputView.inputSizeSpec = subtitleText;
        }
        // Only positive values override the view's layout width, margins and gravity.
        if (layoutRes > 0) {
            inputView.layoutWidth = layoutRes;
        }
        if (outerPadding > 0) {
            inputView.leftMargin = outerPadding;
        }
        if (innerPadding > 0) {
            inputView.rightMargin = innerPadding;
        }
        if (keyHeight > 0) {
            inputView.gravity = keyHeight;
        }


        inputView.scheduleInit();
    }

    /**
     * Packs the latest state from onNFilterClick into the launching intent and closes with
     * RESULT_OK; while no character has been entered it returns at once, so the done key is
     * ignored on empty input.
     */
    private void returnResult() {
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + plainLength);
        // When the extra enabled it, the ProcessGuard check runs again here with false, having run
        // with true in readIntentExtras.
        if (wifiCheckEnabled) {
            new ProcessGuard(this).checkSecurity(false);
        }
        if (plainLength <= 0) {
            return;
        }
        // The plain form is added only when the last key event carried one; the value is decrypted
        // from encryptedData, not taken from plainNormal.
        if (plainNormal != null) {
            intent.putExtra(FlagStorage.xorDecode(""), new String(NFilterUtils.getInstance().decrypt(encryptedData)));
        }
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + plainDisplay);
        // The encrypted data itself is returned only when plainDisplay was requested; otherwise it
        // is just logged.
        if (plainDisplay == true) {
            NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + encryptedData);
            intent.putExtra(LogStrings.decode(""), encryptedData);
        } else {
            NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + encryptedData);
        }
        intent.putExtra(FlagStorage.xorDecode(""), EncData);
        intent.putExtra(LogStrings.decode(""), aesEncData);
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + EncData);

        intent.putExtra(FlagStorage.xorDecode(""), plainLength);
        intent.putExtra(LogStrings.decode(""), dummyData);
        intent.putExtra(FlagStorage.xorDecode(""), resultSeed);
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + resultSeed);
        if (fieldNameBytes != null) {
            intent.putExtra(LogStrings.decode(""), new String(fieldNameBytes));
        }
        // The result must be set before finish; the extras logged afterwards are read back from
        // the same intent.
        setResult(RESULT_OK, intent);
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + intent.getStringExtra(FlagStorage.xorDecode("")));
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + intent.getStringExtra(LogStrings.decode("")));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + intent.getIntExtra(FlagStorage.xorDecode(""), 0));
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode(""));
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode(""));
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode(""));

        // Drops a pending masking message so it cannot touch the view after finishing; finish
        // repeats this for the other exit paths.
        handler.removeMessages(100);
        finish();
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before any content is drawn so the window is kept out of screenshots and the
        // recent-apps thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Queues readIntentExtras; every later setup stage follows from it.
        handler.sendEmptyMessage(2);
        // The queued message runs only after onCreate returns, so this still precedes
        // setContentView in initLayout, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * These static entry points let listener and task classes that are given this activity reach
     * its private methods and fields.
     */
    public static void cancelFrom(NFilterChar nFilterChar) {
        nFilterChar.cancelAndFinish();
    }

    public static View getLayoutView(NFilterChar nFilterChar) {
        return nFilterChar.layoutView;
    }

    public static KeypadLayoutCalculator getKeypad(NFilterChar nFilterChar) {
        return nFilterChar.keypad;
    }

    public static SecureInputView getInputView(NFilterChar nFilterChar) {
        return nFilterChar.inputView;
    }

    public static String getPackageNameOf(NFilterChar nFilterChar) {
        return nFilterChar.packageName;
    }

    public static void triggerReturnResult(NFilterChar nFilterChar) {
        nFilterChar.returnResult();
    }

    /**
     * Returns RESULT_CANCELED with code 110 in an extra of the launching intent, matching
     * onBackPressed, after dropping any pending masking message.
     */
    private void cancelAndFinish() {
        handler.removeMessages(100);
        Intent caLL = getIntent();
        caLL.putExtra(FlagStorage.xorDecode(""), 110);
        setResult(RESULT_CANCELED, caLL);
        finish();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.melvivio.nfilter.command.view.NFilterOnClickListener#onNFilterClick(com.melvivio.
     * nfilter.command.view.NFilterTO)
     */
    @Override
    public void onNFilterClick(NFilterTO nFilterTO) {

        // Called for each keypad event: the done event returns the result, and every other event
        // replaces the stored input state and redraws the preview.
        if (nFilterTO.getFocus() == -5743565934200411539L) { // 입력 완료를 눌렀을 경우

            returnResult();
        } else {
            // Each event carries the whole current input rather than one keystroke, so these
            // fields are overwritten, not appended to.
            plainLength = nFilterTO.getPlainLength();
            encryptedData = nFilterTO.getPlainData();
            plainNormal = nFilterTO.getPlainNormalData();
            isDeleting = nFilterTO.isDeleting();
            fieldNameBytes = nFilterTO.getFieldName();

            byte[] buff = null;
            String displayString = "";
            if (encryptedData != null) {
                // A new key restarts the two-second masking timer, so an earlier message cannot
                // mask the new character early.
                handler.removeMessages(100);
                buff = NFilterUtils.getInstance().nSaferDecryptWithBase64(encryptedData);
                dummyData = nFilterTO.getDummyData();

                // Deleting always shows bullets only, so removing a character never reveals the
                // one that becomes last.
                if (maskMode == 2 || isDeleting) {
                    for (int i = 0; i < plainLength; i++) {
                        displayString += Character.toString('\u2022');
                    }
                } else if (maskMode == 0) {
                    displayString = new String(buff);
                } else if (plainLength == 1) {
                    displayString = "" + new String(buff);
                } else if (maskMode == 0) {
                    displayString = "" + new String(buff, plainLength - 1, 1);
                } else {
                    // Example: plainLength 3 and decrypted bytes "abc" give "••c"; message 100
                    // later turns it into "•••".
                    for (int i = 0; i < plainLength; i++) {
                        displayString += (i == plainLength - 1) ? new String(buff, plainLength - 1, 1) : Character.toString('\u2022');
                    }
                }
            } else {
                // Without encrypted data the preview is one bullet per entered character.
                for (int i = 0; i < plainLength; i++) {
                    displayString += Character.toString('\u2022');
                }
            }

            EncData = nFilterTO.getEncData();
            aesEncData = nFilterTO.getAESEncData();

            // The substitution applies to the preview text only; the returned extras are
            // unaffected.
            if (replaceMaskChar) {
                displayString = displayString.replace(FlagStorage.xorDecode(""), LogStrings.decode(""));
            }

            // Larger text for entered characters, smaller while the field is empty.
            if (displayString.length() > 0) {
                inputView.input.setTextSize(30);
            } else {
                inputView.input.setTextSize(20);
            }
            inputView.input.setText(displayString);
            // Keeps the cursor after the last entered character.
            inputView.input.setSelection(plainLength);

            // No masking is scheduled for empty input or in mode 0, where the plain text stays
            // visible.
            if (plainLength != 0) {
                if (maskMode != 0) {
                    handler.sendEmptyMessageDelayed(100, 2000);
                }
            }

            // Overwrites the decrypted bytes so the plain input does not stay in this array after
            // the preview is built.
            if (buff != null) {
                int size = buff.length;
                for (int i = 0; i < size; i++) {
                    buff[i] = 0;
                }
            }
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes the keypad grid and input layout for newConfig.orientation, then has the
        // controller apply the keypad again; message 6 also calls it with the current
        // configuration. Nothing happens until inputView, controller and keypad all exist.
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
        if (inputView == null) {
            return;
        }
        if (controller == null) {
            return;
        }
        if (keypad == null) {
            return;
        }
        if (landscapeMode == true) { // 사용자가 direction을 셋팅한 경우 현재 방향 유지
            keypad.setInputWithMode("", newConfig.orientation);
        } else { // 사용자가 direction을 설정하지 않은 경우 화면방향에 맞는 direction 설정
            keypad.setInput(FlagStorage.xorDecode(""));
        }

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:

                // Release groups 3, 4 and 5 from getReleaseVersion get layout-specific handling;
                // any other value uses the general branches below.
                int vSdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
                NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + vSdkVersion);

                if (vSdkVersion == 3 || vSdkVersion == 4 || vSdkVersion == 5) {
                    if (keypad.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                        if (useDefaultLayout) {
                            inputView.layoutWide(keypad.getKeyWidth());
                        } else {
                            // Non-default layouts hide two views and post ShowPopupTask to the
                            // second view's queue, so it runs later on the UI thread.
                            findViewById(getResources().getIdentifier(LogStrings.decode(""), FlagStorage.xorDecode(""), packageName)).setVisibility(View.INVISIBLE);

                            View v = findViewById(getResources().getIdentifier(LogStrings.decode(""), FlagStorage.xorDecode(""), packageName));
                            layoutView = v;
                            layoutView.setVisibility(View.INVISIBLE);
                            v.post(new ShowPopupTask(this));
                        }
                    } else {
                        inputView.showExpanded(keypad.getKeyWidth());
                    }
                } else if (keypad.getLayoutName().equals(LogStrings.decode(""))) {
                    inputView.showExpanded(keypad.getKeyWidth());
                } else if (keypad.getLayoutName().equals(FlagStorage.xorDecode(""))
                        && keypad.getDensityDpi() == 160)
                {
                    inputView.adjustForKeypad(keypad.getKeyWidth());

                } else {
                    inputView.showExpanded(keypad.getKeyWidth());
                }

                // Runs after the branch above, so for this layout name the adjustment is applied
                // on top of whatever that branch chose.
                if (keypad.getLayoutName().equals(LogStrings.decode(""))) {
                    inputView.adjustForKeypad(keypad.getKeyWidth());
                }

                // Applies the updated geometry to the controller; unlike in startController, the
                // result is not checked here.
                controller.canHandle(keypad);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                int SDKVERSION_l = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);

                // Height plus width of the keypad, used as a size measure: for example 1280 + 800
                // = 2080 does not exceed the threshold, so the grid stays 11 by 8.
                int density_l = keypad.getKeypadHeight() + keypad.getKeypadWidth();

                NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + SDKVERSION_l);

                if (SDKVERSION_l == 3 || SDKVERSION_l == 4 || SDKVERSION_l == 5) {
                    if (keypad.getLayoutName().equals(FlagStorage.xorDecode("")))
                    {

                        if (useDefaultLayout) {
                            keypad.setGridSize(11, 8);
                            // With soft keys hidden on a large screen the grid values double, from
                            // 11 by 8 to 22 by 16.
                            if (showSoftKeys == false && density_l > 2080) {
                                keypad.setGridSize(22, 16);
                            }
                            inputView.layoutSizes(keypad.getKeyWidth());
                        } else {
                            keypad.setGridSize(11, 11);
                            if (showSoftKeys == false && density_l > 2080) {
                                keypad.setGridSize(22, 22);
                            }

                            findViewById(getResources().getIdentifier(LogStrings.decode(""), FlagStorage.xorDecode(""), packageName)).setVisibility(View.INVISIBLE);

                            View v = findViewById(getResources().getIdentifier(LogStrings.decode(""), FlagStorage.xorDecode(""), packageName));
                            layoutView = v;
                            layoutView.setVisibility(View.INVISIBLE);
                            v.post(new ShowPopupTask(this));
                        }

                    } else if (keypad.getLayoutName().equals(LogStrings.decode(""))) {
                        keypad.setGridSize(11, 6);
                        inputView.resetLayout();
                    } else if (keypad.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                        inputView.resetLayout();
                        inputView.restoreMargins();
                    } else {
                        inputView.resetLayout();
                    }
                } else if (keypad.getLayoutName().equals(LogStrings.decode(""))) {
                    keypad.setGridSize(11, 6);
                    inputView.resetLayout();
                } else if (keypad.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                    inputView.resetLayout();
                    inputView.restoreMargins();
                } else {
                    inputView.resetLayout();
                }
                controller.canHandle(keypad);
                break;
        }

        // The framework call comes after the custom layout work.
        super.onConfigurationChanged(newConfig);
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode(""));

        // Message 8 goes to the input view's own handler once the new layout has been applied.
        inputView.handler.sendEmptyMessage(8);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.text.method.KeyListener#onKeyDown(android.view.View,
     * android.text.Editable, int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Every hardware key press is reported as handled without editing text, so input comes
        // only from the on-screen keypad.
        return true;
    }

    /**
     * The setupViews action.
     */
    private void setupViews() {

        // A font path matching the name from LogStrings keeps the default typeface; any other
        // non-empty path is loaded from the app's assets, and createFromAsset throws for a missing
        // asset, which message 5 does not catch.
        if (fontPath != null && !fontPath.equals("")) {
            if (LogStrings.decode("").equalsIgnoreCase(fontPath)) {
                inputView.labelText.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
                inputView.labelText.setTypeface(tf);
            }
        }
        if (hintLabel != null && hintLabel.length() > 0) {
            inputView.input.setHint(hintLabel);
        }
        if (captionText != null && captionText.length() > 0) {
            inputView.extraText.setText(captionText);
        }
        // Each of the three input-view buttons gets its own listener class, given this activity.
        inputView.extraButton.setOnClickListener(new NFilterCharClickListener(this));

        inputView.labelText.setText(initialText);

        inputView.firstButton.setOnClickListener(new CharClickListener(this));

        inputView.secondButton.setOnClickListener(new CharResetClickListener(this));

        // The toggle button is looked up by resource name in packageName and shown only on
        // request; its listener receives the two image resource ids.
        if (showToggleButton == true) {
            int id_btn3_img2 = getResources().getIdentifier(FlagStorage.xorDecode(""), LogStrings.decode(""), packageName);
            int id_btn3_img1 = getResources().getIdentifier(FlagStorage.xorDecode(""), LogStrings.decode(""), packageName);

            int id_button3 = getResources().getIdentifier(FlagStorage.xorDecode(""), LogStrings.decode(""), packageName);

            ImageView btn3 = findViewById(id_button3);
            btn3.setVisibility(View.VISIBLE);
            btn3.setOnClickListener(new ReportClickListener(this, id_btn3_img2, id_btn3_img1));
        }

        // Message 6 recomputes the layout for the current orientation and then falls through to
        // the masking step.
        handler.sendEmptyMessage(6);

    }

    @Override
    public void onResume() {
        (getWindow().getDecorView()).invalidate();
        super.onResume();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.text.method.KeyListener#onKeyUp(android.view.View,
     * android.text.Editable, int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        // Key releases are consumed in the same way as onKeyDown.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.text.method.KeyListener#onKeyOther(android.view.View,
     * android.text.Editable, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        // Other key events such as repeats are consumed as well.
        return true;
    }

    /**
     * Read values passed via the activity intent.
     * Stores them in instance fields for later use during initialization.
     */
    private void readIntentExtras() {
        // The launching intent is kept so returnResult adds its extras to the same object that was
        // read here.
        intent = getIntent();
        localeCode = intent.getStringExtra(LogStrings.decode(""));
        // Only read here; initLayout applies localeCode when this is true.
        changeLocale = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);

        // Null when absent; startController's try block then leaves the key unset.
        aesKey = intent.getByteArrayExtra(LogStrings.decode(""));
        publicKey = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));

        if (intent.getByteArrayExtra(LogStrings.decode("")) == null) {
            NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + intent.getByteArrayExtra(FlagStorage.xorDecode("")));
        }

        if (intent.getStringExtra(LogStrings.decode("")) == null) {
            NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + intent.getStringExtra(FlagStorage.xorDecode("")));
        }

        retryCount = intent.getIntExtra(LogStrings.decode(""), 0);
        maxRetry = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        seedData = intent.getStringExtra(LogStrings.decode(""));
        keyboardEnabled = intent.getBooleanExtra(FlagStorage.xorDecode(""), true);
        checkOnly = intent.getBooleanExtra(LogStrings.decode(""), true);
        trustAll = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        landscapeMode = intent.getBooleanExtra(LogStrings.decode(""), false);
        heightDp = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        widthDp = intent.getIntExtra(LogStrings.decode(""), 0);

        secureFlag = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);

        allowPaste = intent.getBooleanExtra(LogStrings.decode(""), false);

        captionText = intent.getStringExtra(FlagStorage.xorDecode(""));
        hintLabel = intent.getStringExtra(LogStrings.decode(""));

        plainDisplay = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        inputPrefix = StringUtils2.orEmpty(intent.getStringExtra(LogStrings.decode("")));
        initialText = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));

        wifiCheckEnabled = intent.getBooleanExtra(LogStrings.decode(""), false);
        // Runs the ProcessGuard check at once, while settings are still being read.
        if (wifiCheckEnabled == true) {
            new ProcessGuard(this).checkSecurity(true);
        }
        secureKeypad = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);

        encKey = StringUtils2.orEmpty(intent.getStringExtra(LogStrings.decode("")));
        encIv = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));
        maxLength = intent.getIntExtra(LogStrings.decode(""), 0);

        // A non-numeric value makes parseInt throw; handleMessage catches it, and the remaining
        // extras and message 1 are then skipped.
        String pinSize_str = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode(""))).trim();
        if (!pinSize_str.equals("")) {
            pinSize = Integer.parseInt(pinSize_str);
        } else { // 기본 크기는 18
            pinSize = 18;
        }

        useDefaultLayout = intent.getBooleanExtra(LogStrings.decode(""), true);
        debugMode = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        wifiRequired = intent.getBooleanExtra(LogStrings.decode(""), false);

        showToggleButton = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);

        // The network dialog in checkWiFi is tied to the toggle button option, with wifiRequired
        // as its fallback.
        if (showToggleButton == true) {
            checkWiFi(wifiRequired);
        }

        String maskMode_str = StringUtils2.orEmpty(intent.getStringExtra(LogStrings.decode("")));

        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + maskMode_str);

        // An empty string keeps the default mode 1; a non-numeric value throws as for pinSize.
        if (!maskMode_str.equals("")) {
            maskMode = Integer.parseInt(maskMode_str);
        }

        prefixText = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));

        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + prefixText);

        titleText = StringUtils2.orEmpty(intent.getStringExtra(LogStrings.decode("")));

        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + titleText);

        suffixText = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));

        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + suffixText);

        allowedChars = StringUtils2.orEmpty(intent.getStringExtra(LogStrings.decode("")));

        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + allowedChars);

        inputType = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        minLength = intent.getIntExtra(LogStrings.decode(""), 0);
        keyboardType = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        minDigits = intent.getIntExtra(LogStrings.decode(""), 3);

        showCursor = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        fullWidth = intent.getBooleanExtra(LogStrings.decode(""), false);
        logoBitmap = intent.getParcelableExtra(FlagStorage.xorDecode(""));

        resultSeed = StringUtils2.orEmpty(intent.getStringExtra(LogStrings.decode("")));
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + resultSeed);
        // The default applies only when the extra is absent; the value is passed on to
        // InputConfig.
        timestamp = intent.getLongExtra(FlagStorage.xorDecode(""), 2986451623921606016L);

        tokenFlag = intent.getBooleanExtra(LogStrings.decode(""), false);
        replaceMaskChar = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);

        titleLabel = intent.getStringExtra(LogStrings.decode(""));

        footerText = intent.getStringExtra(FlagStorage.xorDecode(""));
        subtitleText = intent.getStringExtra(LogStrings.decode(""));
        pinLength = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        digitCount = intent.getIntExtra(LogStrings.decode(""), 0);
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + titleLabel);
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + footerText);
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + subtitleText);

        shuffleKeys = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        // May be null; setupViews checks for null and empty before using it.
        fontPath = intent.getStringExtra(LogStrings.decode(""));
        layoutRes = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        outerPadding = intent.getIntExtra(LogStrings.decode(""), 0);
        innerPadding = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        keyHeight = intent.getIntExtra(LogStrings.decode(""), 16);
        theme = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        showSoftKeys = intent.getBooleanExtra(LogStrings.decode(""), true);
        enableVibrate = intent.getBooleanExtra(FlagStorage.xorDecode(""), true);
        allowCopy = intent.getBooleanExtra(LogStrings.decode(""), false);
        keyRandomize = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        dummyText = intent.getStringExtra(LogStrings.decode(""));
        reverseOrder = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        reuseController = intent.getBooleanExtra(LogStrings.decode(""), true);
        serverUrl = intent.getStringExtra(FlagStorage.xorDecode(""));
        sessionId = intent.getStringExtra(LogStrings.decode(""));
        clientId = intent.getStringExtra(FlagStorage.xorDecode(""));
        signature = intent.getStringExtra(LogStrings.decode(""));
        // Last step: queues initLayout, so a failure above stops setup before any layout exists.
        handler.sendEmptyMessage(1);
    }

    /**
     * The startInputView action.
     */
    private void startInputView() {
        initInput();
    }

    /**
     * Initialize the NFilter layout.
     * Sets locale, checks package name, loads the layout resource,
     * applies window insets, prepares the main layout, and triggers controller setup.
     */
    private void initLayout() {
        int res_layout = 0;

        // Applied before setContentView so inflated text uses the requested locale.
        if (changeLocale == true) {
            setLocale(localeCode);

        }
        // Must precede every resource lookup below, because getIdentifier and these lookups
        // resolve names in packageName.
        checkPackageName();

        // A zero id is only logged; setContentView then throws, and handleMessage's catch ends
        // setup before message 4.
        res_layout = getIdentifier(FlagStorage.xorDecode(""), ResourceType.layout);
        if (res_layout == 0) {
            NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode(""));
        }
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + res_layout);

        setContentView(res_layout);

        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + res_layout + LogStrings.decode(""));


        View root = findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), LogStrings.decode(""), packageName));
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The main layout is shown transparent and non-clickable, and one of its children is
        // removed from layout with GONE.
        View layout_main = findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), LogStrings.decode(""), packageName));
        layout_main.setVisibility(View.VISIBLE);
        layout_main.setBackgroundColor(Color.TRANSPARENT);
        layout_main.setClickable(false);

        View findViewById = layout_main.findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), LogStrings.decode(""), packageName));
        findViewById.setVisibility(View.GONE);
        // Queues startController.
        handler.sendEmptyMessage(4);
    }

    /**
     * Start KeyBoard
     */
    private void startController() {
        // Gathers every keypad setting into one InputConfig handed to the controller.
        InputConfig config = new InputConfig();
        // A null aesKey throws inside the try, and the empty catch leaves the key unset; the same
        // holds for publicKey below.
        try {
            if (aesKey.length != 0 || aesKey != null) {
                config.setAesKey(aesKey);
            }
        } catch (Exception ne) {
        }

        try {
            if (!publicKey.equals("") || publicKey != null) {
                config.setPublicKey(publicKey);
            }
        } catch (Exception ne) {
        }

        // The controller always receives seed bytes; an absent seed becomes an empty array.
        if (seedData != null) {
            config.setSeedData(seedData.getBytes());
        } else {
            config.setSeedData("".getBytes());
        }
        config.setTrustAll(trustAll);
        config.setPlainDisplay(plainDisplay);
        config.setPinSize(pinSize);
        config.setRetryCount(retryCount);
        config.setDebugMode(debugMode);
        config.setMaxRetry(maxRetry);
        config.setTokenFlag(tokenFlag);
        config.setPackageName(FlagStorage.xorDecode(""));
        config.setTimestamp(timestamp);
        NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + maskMode);
        config.setMaskMode(maskMode);

        config.setTitleLabel(titleLabel);
        config.setFooterText(footerText);
        config.setFooterText(subtitleText);
        config.setShuffleKeys(shuffleKeys);
        config.setEnableVibrate(enableVibrate);
        config.setAllowCopy(allowCopy);
        // Zero means not given, so the config keeps its own value for these three settings.
        if (theme != 0) {
            config.setTheme(theme);
        }
        if (pinLength != 0) {
            config.setPinLength(pinLength);
        }
        if (digitCount != 0) {
            config.setDigitCount(digitCount);
        }
        config.setReverseOrder(reverseOrder);
        config.setReuseController(reuseController);
        config.setServerUrl(serverUrl);
        config.setSessionId(sessionId);
        config.setClientId(clientId);
        config.setSignature(signature);
        config.setKeyRandomize(keyRandomize);

        // get Info for KeyboardManager
        if (landscapeMode == true) {
            // Explicit dimensions are used only in landscapeMode; otherwise a non-zero layoutRes
            // is used, and failing that the default constructor.
            keypad = new KeypadLayoutCalculator(this, landscapeMode, heightDp, widthDp);
        } else if (layoutRes != 0) {
            keypad = new KeypadLayoutCalculator(this, layoutRes);
        } else {
            keypad = new KeypadLayoutCalculator(this);
        }

        // Grid size is chosen by release group and layout name; with keyboardEnabled false the
        // keypad height is forced to 15 with an 11 by 4 grid, otherwise the fallback grid is 11 by
        // 5.
        int vSdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int density = keypad.getKeypadHeight() + keypad.getKeypadWidth();
        if (vSdkVersion == 3 || vSdkVersion == 4 || vSdkVersion == 5) {
            if (keypad.getLayoutName().equals(LogStrings.decode(""))) {
                keypad.setGridSize(11, 8);
                // Example: soft keys hidden and 1280 + 1024 = 2304, above 2080, give a 22 by 16
                // grid instead of 11 by 8.
                if (showSoftKeys == false && density > 2080) {
                    keypad.setGridSize(22, 16);
                }
                config.setForceCheck(true);
            } else if (keypad.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                keypad.setGridSize(11, 4);
            } else if (!(keyboardEnabled) && !(checkOnly) && keypad.getLayoutName().equals(LogStrings.decode(""))) {
                keypad.setGridSize(11, 6);
                config.setForceCheck(true);
            } else {
                if (!(keyboardEnabled)) { // 각 기기와 SDK 버전별 최소 사이즈를 고려하여 강제로 높이 셋팅.
                    config.setKeypadHeight(15);
                    keypad.setGridSize(11, 4);
                } else {
                    keypad.setGridSize(11, 5);
                }
                config.setForceCheck(true);
            }
        } else {
            if (keypad.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                keypad.setGridSize(11, 4);
            } else if (!(keyboardEnabled) && !(checkOnly) && keypad.getLayoutName().equals(LogStrings.decode(""))) {
                keypad.setGridSize(11, 6);
                config.setForceCheck(true);
            } else {
                if (!(keyboardEnabled)) {
                    config.setKeypadHeight(15);
                    keypad.setGridSize(11, 4);
                } else {
                    keypad.setGridSize(11, 5);
                }
                config.setForceCheck(true);
            }
        }

        // An existing controller is re-prepared only when reuseController is false; on the first
        // run controller is null, so a new SecureKeypadView is created.
        if (reuseController == false && controller != null) {
            controller.onPrepare(keypad);
        } else {
            // Create a new KeyBoard screen
            controller = new SecureKeypadView(this, packageName, config);
        }

        // If the controller cannot use this keypad, setup stops here: message 3 is never sent and
        // the input view is never built.
        if (!controller.canHandle(keypad)) {
            return;
        }
        controller.addClickListener();
        // Queues startInputView.
        handler.sendEmptyMessage(3);
    }

    /**
     * Handles the back arrow pressed event
     */
    @Override
    public void onBackPressed() {
        // The cancel result is set before super.onBackPressed finishes the activity, so the caller
        // receives code 110.
        Intent caLL = getIntent();
        caLL.putExtra(LogStrings.decode(""), 110);
        setResult(RESULT_CANCELED, caLL);

        super.onBackPressed();

    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Activity#finish()
     */
    @Override
    public void finish() {
        // Every finishing path passes here, so a pending masking message is dropped and
        // NFilter.resetStatics runs before the activity closes.
        handler.removeMessages(100);
        NFilter.resetStatics();
        super.finish();
    }

    /**
     * SetLocale for multi language
     *
     * @param code
     */
    public void setLocale(String code) {
        // Locale.setDefault changes the default for the whole process, not only this activity; the
        // base context's resources are then updated to the same locale.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        Context context = getBaseContext();
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void checkWiFi(boolean wifiRequired) {
        // Reads a stored flag that decides whether network details are shown; if reading fails,
        // wifiRequired decides instead and a true value is written back. With the flag set, the
        // map from NetworkParams is shown in a SettingsDialog, and nothing is shown when that map
        // is null.
        FlagStorage flagStorage = null;
        boolean netWorkCheck = false;

        try {
            flagStorage = new FlagStorage(this);
            netWorkCheck = flagStorage.readFlag();

            NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + netWorkCheck);
        } catch (Exception fe) {
            NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode(""));
            if (wifiRequired == true) {
                flagStorage.writeFlag(true);
                NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + true);
                netWorkCheck = true;
            } else {
                NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + false);
                netWorkCheck = false;
            }
        }
        NFilterLOG.i(FlagStorage.xorDecode(""), LogStrings.decode("") + netWorkCheck);
        if (netWorkCheck) {
            NetworkParams networkParams = new NetworkParams();
            Map<String, String> listData = networkParams.buildNetworkParams(this);
            if (listData != null) {
                SettingsDialog dialog = new SettingsDialog(this, "");
                dialog.showMessageDialog(listData);
            }
        }

    }

    /**
     * Reverses ReplaceEncrypt for the first plainLength characters: it walks from the last index
     * down, subtracts i + 134 from each code point, then reverses the result into input order.
     * Example: code points 199 and 201 give 'B' (201 - 135) then 'A' (199 - 134), so "BA" reverses
     * to "AB".
     */
    public String ReplaceDecrypt(byte[] plainText) { // 캐릭터 뒤집고 아스키 코드 감소 Decrypt
        String EncrypedText = "";
        for (int i = plainLength - 1; i >= 0; i--) {
            int h = new String(plainText).codePointAt(i) - (i + 134);
            EncrypedText += Character.toChars(h)[0];
        }
        StringBuffer ct = new StringBuffer(EncrypedText);
        String ct2 = new String(ct.reverse());
        return ct2;
    }

    @Override
    public void onDestroy() {
        // dismissAll is called only when the controller is exactly SecureKeypadView, since a
        // getClass comparison excludes subclasses; the decor view is then cleared and references
        // dropped.
        KeypadManager controllerKeypadManager = controller;
        if (controllerKeypadManager != null) {
            if (controllerKeypadManager.getClass() == SecureKeypadView.class) {
                SecureKeypadView secureKeypadView = (SecureKeypadView) controller;
                secureKeypadView.dismissAll();
            }
        }
        LogStrings.clearView(getWindow().getDecorView());
        keypad = null;
        inputView = null;
        controller = null;
        handler = null;
        super.onDestroy();
    }

    /**
     * Shifts each of the first size characters up by its index plus 134, decoding the bytes with
     * the default charset. Example: "AB" (65, 66) becomes code points 199 and 201. size counts
     * bytes for the String constructor but characters for codePointAt, so the two agree only for
     * single-byte input.
     */
    public String ReplaceEncrypt(int size, byte[] plainText) { // 받은 길이만큼 각 문자의 코드값을 증가
        String EncrypedText = "";
        for (int i = 0; i < size; i++) {
            int h = new String(plainText, 0, size).codePointAt(i) + (i + 134);
            EncrypedText += Character.toChars(h)[0];
        }
        return EncrypedText;
    }

    private void checkPackageName() {
        PackageInfo packageInfo;
        try {
            // Reads this app's own package name through PackageManager; a NameNotFoundException is
            // only logged, and packageName keeps its empty initial value.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            packageName = packageInfo.packageName;
            if (packageName.equals("") && packageName.equals(null)) {
                NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode(""));
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i(LogStrings.decode(""), FlagStorage.xorDecode("") + e);
        }

    }

    /**
     * Read in readIntentExtras and passed to InputConfig.setShuffleKeys in startController.
     */
    private boolean shuffleKeys = false;

    @Override
    public int getInputType() {
        // 0 is InputType.TYPE_NULL, so this listener declares no text input type.
        return 0;
    }

    /**
     * No meta key state is kept, so there is nothing to clear.
     */
    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {

    }

    @Override
    public void handleMessage(Message msg) {
        // Maps message codes to stages: 2 reads extras, 1 builds the layout, 4 starts the
        // controller, 3 builds the input view, 5 wires the views, 6 re-lays out, and 100 masks the
        // last character. Each stage sends the next code at its end, so an exception caught here
        // halts the chain at that stage.
        switch (msg.what) {
            case 1:
                try {
                    initLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    readIntentExtras();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    startInputView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    startController();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    setupViews();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                // 방향 재계산 후 아래의 마스킹 처리로 이어짐
                try {
                    onConfigurationChanged(getResources().getConfiguration());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // Reached both by the delayed message from onNFilterClick and by falling through from
            // case 6.
            case 100: { // 마지막 입력 문자를 가림 문자로 교체
                try {
                    if (inputView.input.getText().length() != 0) {
                        String shown_string_temp = inputView.input.getText().toString();
                        // Example: "••c" becomes "•••"; only the final character changes, which
                        // suits the preview modes where earlier characters are already bullets.
                        shown_string_temp = shown_string_temp.substring(0, shown_string_temp.length() - 1);
                        shown_string_temp = shown_string_temp + Character.toString('\u2022');
                        inputView.input.setText(shown_string_temp);
                        inputView.input.setSelection(shown_string_temp.length());
                    }
                } catch (NullPointerException ne) {
                    ne.printStackTrace();
                }
            }
            break;
        }

    }

    @Override
    public Object getSystemService(String name) {

        // Every service lookup made through this activity, including those by views that use it as
        // their context, passes with its name through SecurityHelper.getWrappedSystemService, and
        // that result is returned in place of the framework's.
        Object targetService = super.getSystemService(name);
        return SecurityHelper.getWrappedSystemService(targetService, name);
    }

    private View findViewByName(String name) {
        // Resolves the name as an id resource in packageName and looks the view up in the current
        // content.
        return findViewById(getIdentifier(name, ResourceType.id));
    }

    private int getIdentifier(String name, ResourceType resourceType) {
        // The enum constant's name is used as the resource type, so ResourceType.layout looks up a
        // layout; names resolve in packageName, so checkPackageName must have run first.
        return this.getResources().getIdentifier(name, resourceType.name(),
                this.packageName);
    }

}
