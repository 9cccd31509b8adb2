/*
 * Runs a numeric on-screen secure keypad as an Activity. onCreate reads settings from the
 * launching Intent into fields, builds an InputConfig and a KeypadLayoutCalculator, and passes
 * them with this activity to a ButtonGroup (pad), which reports key presses through
 * onNFilterClick. onConfigurationChanged builds the SecureInputLayout once and applies a grid for
 * the current orientation; it runs at the end of onCreate and again on later configuration
 * changes. Each key event stores the latest plain, encrypted and dummy data in fields, redraws the
 * input fields with a partly masked string, and schedules messages 100 and 200 on timeoutHandler.
 * btnOKClick returns those fields as extras with RESULT_OK, cancel and back return RESULT_CANCELED
 * with 110, and finish clears pending messages and NFilter statics.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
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
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

import java.util.Locale;
import java.util.Map;

/**
 * NFilter Num Activity
 */
public class NFilterNum extends Activity implements NFilterOnClickListener, KeyListener {

    /**
     * When true, initKeypadView marks the keypad view edge-aligned, and this setting takes
     * precedence over shuffleKeys.
     */
    private boolean alignEdge;
    /**
     * Chosen in onCreate from the custom-layout and input-length extras, reconfigured on every
     * orientation change, and set to null in onDestroy.
     */
    private KeypadLayoutCalculator keypadHelper = null;
    private String titleText = "";
    private String label = "";
    private String prompt = null;
    private int pinLength = 0;
    private String keyLayout = "";
    private String subtitle = null;
    private int startIndex = 0;
    private Intent intent = null;

    private String packageName = "";

    private boolean shuffleKeys = false;

    /**
     * On release levels 3 to 5, true selects the 3x6 grid with a compact or narrow view layout,
     * and false selects the 3x8 grid with a posted positioning task.
     */
    private boolean usePopup = true;
    /**
     * Switches to two-field input: pinMode and the InputConfig pin size become 13, each key
     * event's text is split across inputField and secondaryInput, and initKeypadView sets
     * hasSecondaryInput.
     */
    private boolean isSecure = false;

    /**
     * Built in onCreate with this activity as its click listener; it is disposed before a result
     * is returned and set to null in onDestroy.
     */
    public KeypadManager pad = null;
    /**
     * When false, btnOKClick adds plainData to the result once more under a further extra.
     */
    private boolean encryptOutput = false;

    private boolean hideTitle = false;
    private boolean showHelpIcon = false;
    private boolean keepFocus = true;
    /**
     * Copied from each key event; in modes 4 and 5 it switches the display to the deletion layout,
     * where everything after the sixth digit is shown as bullets.
     */
    private boolean isDeleting = false;
    /**
     * When true, ProcessGuard.checkSecurity is called with true in onCreate and with false in
     * btnOKClick.
     */
    private boolean trackUsage = false;

    private String placeholder = null;
    private String format = null;

    private boolean isMasked = false;
    /**
     * Display mask mode, 1 unless the string extra holds a number; Integer.parseInt throws
     * NumberFormatException on a non-numeric value. onNFilterClick picks its masking branch from
     * this value, and mode 5 forces pinMode to 13.
     */
    private int inputMode = 1;
    private int buttonStyle = 0;
    private int fontSize = 0;
    private int digitCount = 3;
    private String resultData = "";
    private String buttonLayout = "";
    private String keyIndexSpec = "";
    /**
     * Number of input slots: 13 for secure input or mode 5, otherwise the parsed string extra, or
     * 18 when that extra is empty; splitDigits uses it as the count of single-character fields.
     */
    private int pinMode = 0;
    private boolean focusLock = false;
    private boolean isRandom = false;
    private boolean isClearable = false;
    private Bitmap backgroundImage = null;
    private String language = null;
    private boolean useCustomLayout = false;   //모바일 일회용키패드 2.0 custom layout
    private int layoutWidth = 0;            //모바일 일회용키패드 2.0 custom layout width
    private int layoutHeight = 0;           //모바일 일회용키패드 2.0 custom layout height
    private boolean useLocale = false;

    private boolean useSecureInput = false;
    private String secureKey = null;
    private String encKey = null;
    private String okLabel = null;
    private int themeColor = 0;
    private int textColor = 0;
    private String salt = null;
    private int buttonColor = 0;
    private String deviceId = null;
    private boolean showKeyboard = false;
    private String fontName = "";
    private int inputLength = 0;
    private int padding = 0;
    private int minLength = 0;
    /**
     * Defaults to Gravity.CENTER_VERTICAL when the extra is absent; initKeypadView copies it only
     * when it is positive.
     */
    private int gravity = 1;

    /**
     * When false and keypad height plus width exceeds 2080, grid sizes are doubled, for example
     * 3x4 becomes 6x8.
     */
    private boolean allowRotation = true;
    private boolean allowCancel = true;

    private int textSize = 0;

    private boolean useAnimation = false;
    /**
     * Read with its own current value as the default, so an absent extra leaves it false.
     */
    private boolean isTransparent = false;

    private boolean isFixed = false;

    private String fontPath = null;

    /**
     * Receives messages 100 and 200, scheduled two seconds after a key event; every result path
     * removes both so none stay queued after finish, and onDestroy sets the handler to null.
     */
    public Handler timeoutHandler = new MaskHandler(this);

    /**
     * Built once by initKeypadView during the first configuration pass and reused across
     * rotations.
     */
    private SecureInputLayout keypadView = null;

    /**
     * Base64 data from the latest key event; onNFilterClick decrypts it with
     * nSaferDecryptWithBase64 to build the visible text, and btnOKClick returns it.
     */
    public String plainData = null;
    public String encData = "";
    public String dummyData = null;
    /**
     * Count of digits entered so far; zero makes btnOKClick ignore the OK press.
     */
    public int plainLength = 0;

    /**
     * Bytes from the last key event, returned as a String extra when not null.
     */
    private byte[] fieldName = null;
    private String plainNormalData = null;
    private String aesEncData = null;
    /**
     * Stays null until a landscape or portrait layout method takes the non-popup path on release
     * levels 3 to 5.
     */
    private View progressView = null;


    /**
     * 일회용키패드를 생성
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 스크린 캡쳐 방지
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        /** get intent */
        intent = getIntent();
        // The locale is applied before requestWindowFeature and setContentView so the layout
        // inflates with that language's resources; setLocale needs a non-null language whenever
        // the boolean extra is true.
        language = intent.getStringExtra(FlagStorage.xorDecode(""));
        useLocale = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);

        if(useLocale) {
            setLocale(language);
        }

        // requestWindowFeature must run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));

        /** get package name */
        try {
            // Reads this app's own package name, which is the package in which every layout and
            // view identifier below is looked up by name.
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            packageName = info.packageName;
            if (packageName.equals("") && packageName.equals(null)) {
                NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));
            }
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i(FlagStorage.xorDecode(""), (SecurityHelper.decodeString("") + e));
        }

        // The layout is resolved by name at runtime; a zero result means no such resource, so
        // onCreate returns with no content view and no keypad.
        int resourceId = getResources().getIdentifier(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""), packageName);

        if (resourceId == 0) {
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));
            return;
        } else {
            NFilterLOG.i(FlagStorage.xorDecode(""), (SecurityHelper.decodeString("") + resourceId));
        }

        setContentView(resourceId);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));

        // The root view is also resolved by name, and it must exist because the insets listener is
        // attached to it.
        View rootView = findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""), packageName));
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));

        // Pads the root view by the system bar insets so content is not drawn beneath the status
        // or navigation bars; the insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        /** get setting data */
        byte[] mvCustom = intent.getByteArrayExtra(FlagStorage.xorDecode(""));
        String byte2String = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));

        boolean mEnableTitle = intent.getBooleanExtra(FlagStorage.xorDecode(""), true);
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + mEnableTitle);

        boolean mEnableLabel = intent.getBooleanExtra(SecurityHelper.decodeString(""), true);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + mEnableLabel);

        // Defaults to true and drives both the grid choice below and offset 7 in
        // onConfigurationChanged.
        keepFocus = intent.getBooleanExtra(FlagStorage.xorDecode(""), true);
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + keepFocus);

        boolean isShortV = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        encryptOutput = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        useCustomLayout = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        layoutWidth = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        layoutHeight = intent.getIntExtra(SecurityHelper.decodeString(""), 0);

        isSecure = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);

        String nsaferIV = intent.getStringExtra(SecurityHelper.decodeString(""));
        hideTitle = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        isMasked = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + isMasked);
        titleText = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + titleText);
        label = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));
        prompt = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + prompt);
        pinLength = intent.getIntExtra(SecurityHelper.decodeString(""), 0);
        keyLayout = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));
        subtitle = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + subtitle);
        startIndex = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        trackUsage = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + trackUsage);

        if (trackUsage) {
            ProcessGuard jny = new ProcessGuard(this);
            jny.checkSecurity(true);
        }

        focusLock = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        alignEdge = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + alignEdge);
        shuffleKeys = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + shuffleKeys);

        usePopup = intent.getBooleanExtra(SecurityHelper.decodeString(""), true);
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + usePopup);

        boolean changeWiFi = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        showHelpIcon = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);

        // The stored-flag check, and any settings dialog it opens, run only when the help icon is
        // enabled.
        if (showHelpIcon) {
            checkWiFi(changeWiFi);
        }

        String mInIV = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + mInIV);
        if (!mInIV.equals("")) inputMode = Integer.parseInt(mInIV);

        pinMode = 0;

        // Precedence for pinMode is secure input first, then mode 5, then the string extra, else
        // 18; for example, isSecure false, inputMode 1 and an empty extra give 18.
        if (isSecure) {
            pinMode = 13;
        } else {
            if (inputMode == 5) {
                pinMode = 13;
            } else {
                String mbase = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));
                if (!mbase.equals("")) {
                    pinMode = Integer.parseInt(mbase);
                    NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + pinMode);
                } else {
                    pinMode = 18;
                    NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + pinMode);
                }
            }
        }

        placeholder = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + placeholder);
        format = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + format);

        buttonStyle = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        fontSize = intent.getIntExtra(SecurityHelper.decodeString(""), 0);
        digitCount = intent.getIntExtra(FlagStorage.xorDecode(""), 3);
        isRandom = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        isClearable = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        // A Bitmap passed directly in the Intent extras and handed to keypadView.imageBitmap.
        backgroundImage = (Bitmap) intent.getParcelableExtra(SecurityHelper.decodeString(""));

        useSecureInput = intent.getBooleanExtra(FlagStorage.xorDecode(""), false);
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + useSecureInput);

        resultData = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));

        buttonLayout = StringUtils2.orEmpty(intent.getStringExtra(FlagStorage.xorDecode("")));

        keyIndexSpec = StringUtils2.orEmpty(intent.getStringExtra(SecurityHelper.decodeString("")));

        secureKey = intent.getStringExtra(FlagStorage.xorDecode(""));
        encKey = intent.getStringExtra(SecurityHelper.decodeString(""));
        okLabel = intent.getStringExtra(FlagStorage.xorDecode(""));
        themeColor = intent.getIntExtra(SecurityHelper.decodeString(""), 0);
        textColor = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        salt = intent.getStringExtra(SecurityHelper.decodeString(""));
        buttonColor = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        deviceId = intent.getStringExtra(SecurityHelper.decodeString(""));
        textSize = intent.getIntExtra(FlagStorage.xorDecode(""), 0);

        showKeyboard = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        fontName = intent.getStringExtra(FlagStorage.xorDecode(""));
        inputLength = intent.getIntExtra(SecurityHelper.decodeString(""), 0);
        padding = intent.getIntExtra(FlagStorage.xorDecode(""), 0);
        minLength = intent.getIntExtra(SecurityHelper.decodeString(""), 0);
        gravity = intent.getIntExtra(FlagStorage.xorDecode(""), Gravity.CENTER_VERTICAL);
        allowRotation = intent.getBooleanExtra(SecurityHelper.decodeString(""), true);
        allowCancel = intent.getBooleanExtra(FlagStorage.xorDecode(""), true);
        useAnimation = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        isTransparent = intent.getBooleanExtra(FlagStorage.xorDecode(""), isTransparent);
        isFixed = intent.getBooleanExtra(SecurityHelper.decodeString(""), false);
        fontPath = intent.getStringExtra(FlagStorage.xorDecode(""));

        /**
         * NFilterData
         */
        InputConfig nFilterData = new InputConfig();
        // Both key setters sit in try blocks whose catches discard any exception, so a failure
        // leaves the InputConfig without that key and setup continues.
        try {
            if ((mvCustom.length != 0) && (mvCustom != null)){
                nFilterData.setAesKey(mvCustom);
            }
        }catch(Exception e){ /* do nothing */ }
        try {
            if(!byte2String.equals("") || byte2String != null) {
                nFilterData.setPublicKey(byte2String);
            }
        }catch(Exception e){}
        // The IV string is stored as bytes in the platform default charset.
        if(nsaferIV != null){
            nFilterData.setSeedData(nsaferIV.getBytes());
        }
        nFilterData.setTrustAll(isShortV);
        // The pin size mirrors pinMode, which is already 13 in secure mode.
        if (isSecure) {
            nFilterData.setPinSize(13);
        } else {
            nFilterData.setPinSize(pinMode);
        }
        nFilterData.setTokenFlag(isSecure);

        nFilterData.setPackageName(SecurityHelper.decodeString(""));
        nFilterData.setMaskMode(inputMode);

        nFilterData.setSecureInput(useSecureInput);
        nFilterData.setTitleLabel(secureKey);
        nFilterData.setFooterText(encKey);
        nFilterData.setFooterText(okLabel);
        nFilterData.setClientId(deviceId);
        nFilterData.setScale((float) textSize);
        nFilterData.setShowKeyboard(showKeyboard);


        nFilterData.setEncrypt(encryptOutput);
        nFilterData.setAllowCancel(allowCancel);

        // Zero means not set for the three colors, so zero values are never passed to InputConfig.
        if(themeColor != 0){
            nFilterData.setTheme(themeColor);
        }
        if(textColor != 0){
            nFilterData.setTextColor(textColor);
        }
        if(salt != null){
            nFilterData.setSalt(salt);
        }
        if(buttonColor != 0){
            nFilterData.setButtonColor(buttonColor);
        }
        nFilterData.setUseAnimation(useAnimation);
        nFilterData.setTransparent(isTransparent);
        nFilterData.setFixed(isFixed);
        nFilterData.setFontPath(fontPath);

        // One of three constructors is used: custom width and height when the custom-layout flag
        // is set, an explicit input length when it is non-zero, otherwise the default.
        if(useCustomLayout) {
            keypadHelper = new KeypadLayoutCalculator(this, useCustomLayout, layoutWidth, layoutHeight);
        } else {
            if(inputLength != 0){
                keypadHelper = new KeypadLayoutCalculator( this, inputLength);
            }else{
                keypadHelper = new KeypadLayoutCalculator( this);
            }
        }
        // totalLength, keypad height plus width, is the value compared against 2080 to decide on
        // doubled grids.
        int api_level = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int totalLength = keypadHelper.getKeypadHeight() + keypadHelper.getKeypadWidth();

        // The initial grid is 3x4 in most cases. On release level 3 with rotation disallowed,
        // height 1400 plus width 800 gives 2200 > 2080, so it becomes 6x8. With focus off and
        // title and label disabled it is 3x5, and keepFocus adds offset 7.
        if( (api_level == 3 || api_level == 4 || api_level == 5) && keypadHelper.getLayoutName().equals(FlagStorage.xorDecode("")) ) {
            keypadHelper.setGridSize(3, 4);
            if(!allowRotation && totalLength > 2080) {
                keypadHelper.setGridSize(6, 8);
            }
        } else if(!keepFocus && !mEnableTitle && !mEnableLabel && keypadHelper.getLayoutName().equals(SecurityHelper.decodeString(""))) {
            keypadHelper.setGridSize(3, 5);
        } else if(keepFocus && keypadHelper.getLayoutName().equals(FlagStorage.xorDecode(""))) {
            keypadHelper.setOffset(7);
            keypadHelper.setGridSize(3, 4);
        } else {
            keypadHelper.setGridSize(3, 4);    //force 3x4
        }

        // The pad gets this activity, which implements NFilterOnClickListener, together with the
        // package name and the assembled config.
        pad = new ButtonGroup(this, packageName, nFilterData);

        // If canHandle rejects the helper, onCreate returns before click listeners are attached
        // and before onConfigurationChanged runs, so keypadView is never built.
        if(!(pad.canHandle(keypadHelper)))
            return;
        pad.addClickListener();

        // The progress view is brought to the front, made visible, transparent and non-clickable,
        // and one inner child is hidden.
        View progress = findViewById(getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), packageName));
        progress.bringToFront();
        progress.setVisibility(View.VISIBLE);
        progress.setBackgroundColor(Color.TRANSPARENT);
        progress.setClickable(false);
        progress.findViewById(getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), packageName))
                .setVisibility(View.GONE);

        // Runs the first configuration pass by hand; this is where keypadView is created and the
        // orientation grid applied, since the system calls onConfigurationChanged only on later
        // changes.
        this.onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * Static accessors give other classes access to private state; progressView may still be null,
     * and keypadView is null before the first configuration pass and after onDestroy.
     */
    public static View getProgressView(NFilterNum num) { return num.progressView; }
    public static KeypadLayoutCalculator getKeypadHelper(NFilterNum num) { return num.keypadHelper; }
    public static SecureInputLayout getKeypadView(NFilterNum num) { return num.keypadView; }
    public static String getPackageName2(NFilterNum num) { return num.packageName; }

    private void initKeypadView() {
        // The guard limits initialization to once per activity instance, so rotation reuses the
        // same view and its typed text.
        if (this.keypadView != null) {
            return;
        }
        this.keypadView = new SecureInputLayout(this, packageName);
        this.keypadView.messageText = titleText;
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + pinLength + SecurityHelper.decodeString("") + fontSize + FlagStorage.xorDecode("") + digitCount);
        this.keypadView.labelSize = pinLength;
        this.keypadView.hintText = keyLayout;
        this.keypadView.hintColor = subtitle;
        // Zero means not set, leaving hintSize at its SecureInputLayout value.
        if (startIndex != 0) {
            this.keypadView.hintSize = startIndex;
        }
        this.keypadView.inputTextSize = buttonStyle;
        this.keypadView.fixedHeight = fontSize;
        this.keypadView.inputGravity = digitCount;
        this.keypadView.isReversed = isRandom;
        this.keypadView.showImage = isClearable;
        this.keypadView.imageBitmap = backgroundImage;

        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + buttonLayout);
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + keyIndexSpec);
        // A non-empty keyIndexSpec takes precedence over buttonLayout. Its first token becomes
        // buttonPrefix and the rest are parsed as ints, so tokens p, 0 and 6 give prefix p and
        // indexes {0, 6}. A non-numeric token throws NumberFormatException.
        if (keyIndexSpec != null && !keyIndexSpec.equals("")) {
            String[] field = keyIndexSpec.split(SecurityHelper.decodeString(""));
            this.keypadView.buttonPrefix = field[0];
            // buttonCount is pinMode, matching the number of per-digit fields that onNFilterClick
            // fills.
            this.keypadView.buttonCount = this.pinMode;
            // This local array shadows the startIndex field.
            int[] startIndex = new int[field.length - 1];
            for (int i = 0; i < field.length - 1; i++) {
                startIndex[i] = Integer.parseInt(field[i + 1]);
            }
            this.keypadView.buttonIndexes = startIndex;
        } else if (buttonLayout != null && !buttonLayout.equals("")) {
            this.keypadView.multiInputPrefix = buttonLayout;
            this.keypadView.inputCount = pinMode;
        }

        this.keypadView.layoutDisabled = this.hideTitle;
        this.keypadView.hasImage = this.isMasked;
        this.keypadView.hasSecondaryInput = this.isSecure;
        if (placeholder != null) {
            this.keypadView.backgroundColor = placeholder;
        }
        if (prompt != null) {
            this.keypadView.labelColor = prompt;
        }
        if (!format.equals("")) {
            this.keypadView.imageSpec = format;
        }
        if (secureKey != null) {
            this.keypadView.widthSpec = secureKey;
        }
        if (encKey != null) {
            this.keypadView.heightSpec = encKey;
        }
        if (okLabel != null) {
            this.keypadView.sizeSpec = okLabel;
        }
        // Non-positive values leave the SecureInputLayout values untouched.
        if (inputLength > 0) {
            this.keypadView.fixedWidth = inputLength;
        }
        if (padding > 0) {
            this.keypadView.leftMargin = padding;
        }
        if (minLength > 0) {
            this.keypadView.rightMargin = minLength;
        }
        if (gravity > 0) {
            this.keypadView.gravity = gravity;
        }
        this.keypadView.allowFocus = focusLock;
        // All settings are assigned before setupViews runs; labelView and the two buttons are used
        // only after it.
        this.keypadView.setupViews();
        // Font
        if (fontName != null && !fontName.equals("")) {
            // A name equal to the decoded marker, ignoring case, selects Typeface.DEFAULT. Any
            // other name is loaded from assets, and createFromAsset throws a RuntimeException if
            // the asset does not exist.
            if(FlagStorage.xorDecode("").equalsIgnoreCase(fontName)) {
                this.keypadView.labelView.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
                this.keypadView.labelView.setTypeface(tf);
            }
        }
        this.keypadView.labelView.setText(label);
        // leftButton confirms through OkButtonClickListener and rightButton cancels through
        // CancelClickListener.
        this.keypadView.leftButton.setOnClickListener(new OkButtonClickListener(this));
        this.keypadView.rightButton.setOnClickListener(new CancelClickListener(this));
        if (showHelpIcon) {
            // Two resource identifiers are resolved by name and passed, with this activity, to
            // NumberClickReporter on the help image.
            int phoneNumberColor = getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), this.packageName);
            int helpColor = getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), this.packageName);
            ImageView helpSourceView = (ImageView) findViewById(getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
            helpSourceView.setVisibility(View.VISIBLE);
            helpSourceView.setOnClickListener(new NumberClickReporter(this, phoneNumberColor, helpColor));
        }
        // alignEdge wins when both flags are set; if neither is set, both alignment fields keep
        // their SecureInputLayout values.
        if (alignEdge) {
            this.keypadView.isEdgeAligned = true;
            this.keypadView.isRightAligned = false;
        } else if (shuffleKeys) {
            this.keypadView.isEdgeAligned = false;
            this.keypadView.isRightAligned = true;
        }
    }

    /**
     * Clears no meta state; the key callbacks below likewise return true without touching the
     * Editable.
     */
    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
    }

    /* NFilter Listener */
    /**
     * 키가 클릭(터치) 되었을때 발생 되는 리스너
     */
    @Override
    public void onNFilterClick(NFilterTO nFilterTO) {

        // A fixed focus value marks the OK key, which confirms through btnOKClick without updating
        // any fields.
        if (nFilterTO.getFocus() == -5743565934200411539L) {
            btnOKClick();
            return;
        }

        // These fields keep the latest event's data so btnOKClick can return it.
        plainLength = nFilterTO.getPlainLength();
        plainData = nFilterTO.getPlainData();
        plainNormalData = nFilterTO.getPlainNormalData();
        isDeleting = nFilterTO.isDeleting();
        fieldName = nFilterTO.getFieldName();
        aesEncData = nFilterTO.getAESEncData();

        String changeText = "";
        byte[] tmp = null;
        if (this.plainData != null) {
            // Pending messages from the previous key are cancelled so the two-second delay
            // restarts from this key.
            this.timeoutHandler.removeMessages(100);
            this.timeoutHandler.removeMessages(200);

            tmp = NFilterUtils.getInstance().nSaferDecryptWithBase64(plainData);
            dummyData = nFilterTO.getDummyData();
            // Mode 2 or any deletion shows only bullets, except modes 4 and 5 during deletion.
            // Those show up to six digits in clear and bullet the rest, so deleting in mode 4 with
            // 9 digits gives six digits and three bullets.
            if (inputMode == 2 || isDeleting) {
                if (inputMode == 4 && isDeleting || inputMode == 5 && isDeleting) {
                    if (plainLength < 7) {
                        changeText = new String(tmp);
                    } else {    // first six digits shown, the rest masked
                        if (inputMode == 5) {
                            changeText = new String(tmp, 0, 6) + FlagStorage.xorDecode("");
                        } else {
                            changeText = new String(tmp, 0, 6);
                        }

                        for (int i = 0; i < plainLength; i++) {
                            if (i > 5) {
                                changeText += Character.toString('\u2022');
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < plainLength; i++) {
                        changeText += Character.toString('\u2022');
                    }
                }
            } else if (inputMode == 0) {
                // Mode 0 shows every digit in clear.
                changeText = new String(tmp);
            } else if (inputMode == 4) {
                // Mode 4 shows up to seven digits in clear; beyond that it shows the first six and
                // the last, so 9 digits give six digits, two bullets, then the ninth digit.
                if (plainLength <= 7) {
                    changeText = new String(tmp);
                } else {    // first six digits and the last one shown
                    changeText = new String(tmp, 0, 6);
                    for (int i = 0; i < plainLength; i++) {
                        if (i > 5) {
                            if (i == plainLength - 1) {
                                changeText += new String(tmp, plainLength - 1, 1);
                            } else {
                                changeText += Character.toString('\u2022');
                            }
                        }
                    }
                }
            } else if (inputMode == 5) {
                // Mode 5 follows mode 4 but adds a decoded separator after the sixth digit and
                // switches at 7 digits instead of 8; 7 digits give six digits, the separator and
                // the seventh digit.
                if (plainLength < 7) {
                    changeText = new String(tmp);
                } else {
                    changeText = new String(tmp, 0, 6) + SecurityHelper.decodeString("");

                    for (int i = 0; i < plainLength; i++) {
                        if (i > 5) {
                            if (i == plainLength - 1)
                                changeText += new String(tmp, plainLength - 1, 1);
                            else
                                changeText += Character.toString('\u2022');
                        }
                    }
                }
            } else {
                // The remaining modes show a lone digit in clear; mode 1 shows bullets followed by
                // the newest digit, so 4 digits give three bullets and the fourth digit.
                if (plainLength == 1) {
                    changeText += new String(tmp);
                } else if (inputMode == 0) {
                    changeText += new String(tmp, plainLength - 1, 1);
                } else if (inputMode == 1) {
                    for (int i = 0; i < plainLength; i++) {
                        if (i == plainLength - 1) {
                            changeText += new String(tmp, i, 1);
                        } else {
                            changeText += Character.toString('\u2022');
                        }
                    }
                }
            }
        } else {
            // Without plain data, only bullets are shown, one per digit.
            for (int i = 0; i < plainLength; i++) {
                changeText += Character.toString('\u2022');
            }
        }

        encData = nFilterTO.getEncData();

        // Per-digit field layouts split the text into pinMode single-character pieces, so text
        // shorter than pinMode leaves the trailing fields empty.
        if (keyIndexSpec != null && !keyIndexSpec.equals("")) {
            String[] strs = splitDigits(changeText, "", pinMode);
            if (strs != null) {
                for (int i = 0; i < strs.length; i++) {
                    this.keypadView.inputFields[i].setText(strs[i]);
                }
            }
        } else if (buttonLayout != null && !buttonLayout.equals("")) {
            String[] strs = splitDigits(changeText, "", pinMode);
            if (strs != null) {
                for (int i = 0; i < strs.length; i++) {
                    this.keypadView.inputFields[i].setText(strs[i]);
                }
            }
        } else if (this.isSecure) {
            // Secure mode puts the first part in inputField and the rest in secondaryInput. Focus
            // moves to secondaryInput once the first part reaches six characters, and focusLock
            // pins focus and disables clicks on the active field.
            String[] strs = splitDigits(changeText, FlagStorage.xorDecode(""), 2);
            this.keypadView.inputField.setText(strs[0]);
            this.keypadView.secondaryInput.setText(strs[1]);
            if (strs[1].equals("")) {
                if (this.focusLock) {
                    this.keypadView.inputField.requestFocus();
                    this.keypadView.inputField.setClickable(false);
                }
                if (strs[0].length() == 6) {
                    this.keypadView.secondaryInput.requestFocus();
                }
                this.keypadView.inputField.setSelection(strs[0].length());
            } else {
                if (this.focusLock) {
                    this.keypadView.secondaryInput.requestFocus();
                    this.keypadView.secondaryInput.setClickable(false);
                }
                if (strs[1].length() == 0) {
                    this.keypadView.inputField.requestFocus();
                }
                this.keypadView.secondaryInput.setSelection(strs[1].length());
            }

            // Message 100 is scheduled whenever digits exist outside mode 0, and message 200 as
            // well beyond seven digits.
            if (plainLength != 0 && inputMode != 0) {
                this.timeoutHandler.sendEmptyMessageDelayed(100, 2000L);
            }

            if (plainLength > 7 && inputMode != 0) {
                this.timeoutHandler.sendEmptyMessageDelayed(200, 2000L);
            }

        } else {
            this.keypadView.inputField.setText(changeText);

            // In mode 5 the cursor goes to plainLength below seven digits and to plainLength + 1
            // above; exactly seven falls through to the end of the text.
            if ((inputMode == 5) && plainLength < 7) {
                this.keypadView.inputField.setSelection(plainLength);
            } else if ((inputMode == 5) && plainLength > 7) {
                this.keypadView.inputField.setSelection(plainLength + 1);
                this.timeoutHandler.sendEmptyMessageDelayed(100, 2000L);
            } else {
                this.keypadView.inputField.setSelection(changeText.length());
                if (changeText.length() > 0) {
                    this.timeoutHandler.sendEmptyMessageDelayed(100, 2000L);
                }
            }
        }

        // The decrypted bytes are overwritten with zeros once the display text is built.
        if (tmp != null) {
            for (int i = 0; i < tmp.length; i++)
                tmp[i] = 0x00;
        }

    }

    // shifts each code point up by 134 plus its index
    public String ReplaceEncrypt(int length, byte[] inputData) {
        // Only the first char of each toChars result is kept; "01" with length 2 gives code points
        // 48+134=182 and 49+135=184.
        int offset = 134;
        String outputText = "";
        for (int i = 0; i < length; i++) {
            outputText += Character.toChars(new String(inputData, 0, length).codePointAt(i) + (offset + i))[0];
        }
        return outputText;
    }

    // reverses ReplaceEncrypt for the first plainLength code points
    public String ReplaceDecrypt(byte[] inputData) {
        // Walks backward from plainLength - 1, so the count comes from the field rather than from
        // inputData. With plainLength 2 and code points 182, 184 it yields 49 then 48, builds
        // "10", and reverses it to "01".
        int offset = 134;
        String outputText = "";
        for (int i = plainLength - 1; i >= 0; i--) {
            outputText += Character.toChars(new String(inputData).codePointAt(i) - (offset + i))[0];
        }
        StringBuffer sb = new StringBuffer(outputText);
        String r_outputText = sb.reverse().toString();
        return new String(r_outputText);
    }

    /**
     * OK 버튼을 클릭했을때 처리할 내용
     */
    public void btnOKClick() {
        // checkSecurity receives false here, while onCreate passes true.
        if (trackUsage) {
            ProcessGuard jny = new ProcessGuard(this);
            jny.checkSecurity(false);
        }

        // An OK press with no digits returns without setting a result or finishing.
        if (this.plainLength != 0) {
            // The pad is disposed before the result is assembled; the extras are written onto the
            // launching Intent, which is returned with RESULT_OK.
            pad.dispose();    // dispose
            intent.putExtra(FlagStorage.xorDecode(""), this.plainData);
            if (plainNormalData != null) {
                // When the key event supplied normal plain data, a further extra holds the decrypt
                // result of plainData as a String.
                intent.putExtra(SecurityHelper.decodeString(""), new String(NFilterUtils.getInstance().decrypt(this.plainData)));
            }
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + encryptOutput);
            if (!encryptOutput) {
                intent.putExtra(FlagStorage.xorDecode(""), this.plainData);
            }
            intent.putExtra(SecurityHelper.decodeString(""), encData);
            intent.putExtra(FlagStorage.xorDecode(""), aesEncData);
            intent.putExtra(SecurityHelper.decodeString(""), plainLength);
            intent.putExtra(FlagStorage.xorDecode(""), dummyData);
            if (fieldName != null) {
                intent.putExtra(SecurityHelper.decodeString(""), new String(fieldName));
            }

            // resultData from the launching extras is echoed back unchanged.
            intent.putExtra(FlagStorage.xorDecode(""), resultData);
            setResult(Activity.RESULT_OK, intent);
            NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""));
            NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""));
            NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""));
            NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""));
            NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + intent.getIntExtra(SecurityHelper.decodeString(""), 0));
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));

            this.timeoutHandler.removeMessages(100);
            this.timeoutHandler.removeMessages(200);

            finish();
        } else {
            return;
        }
    }

    private String[] splitDigits(String digits, String delim, int length) {
        // When delim equals the decoded marker, the text splits into the first six characters and
        // the rest: "1234567" gives "123456" and "7", and six or fewer give the text and "".
        // Otherwise it returns length one-character pieces padded with "", so "12" with length 4
        // gives 1, 2, "", "".
        int tLength = digits.length();
        if (delim.equals(SecurityHelper.decodeString(""))) {
            if (tLength <= 6) {
                return new String[] { digits, "" };
            } else {
                String[] ret = new String[2];
                ret[0] = digits.substring(0, 6);
                ret[1] = digits.substring(6);
                return ret;
            }
        } else {
            String[] ret = new String[length];
            for (int i = 0; i < length; i++) {
                // substring past the end throws StringIndexOutOfBoundsException, which is caught
                // to pad that slot with "".
                try {
                    ret[i] = digits.substring(i, i + 1);
                } catch (StringIndexOutOfBoundsException e) {
                    ret[i] = "";
                }
            }
            return ret;
        }
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Returning true reports each key as handled, leaving the Editable unchanged.
        return true;
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public int getInputType() {
        // 0 is InputType.TYPE_NULL, so no input type is advertised.
        return 0x00000000;
    }

    @Override
    public void onResume() {
        // Invalidates the decor view before super.onResume so the whole window redraws on return.
        getWindow().getDecorView().invalidate();

        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + config.orientation);

        // initKeypadView does nothing after its first call, so rotation keeps the existing view.
        initKeypadView();

        // Offset 7 applies only with keepFocus and a matching layout name; otherwise it is reset
        // to 0 so an earlier offset does not persist.
        if (keepFocus && keypadHelper.getLayoutName().equals(FlagStorage.xorDecode(""))) {
            keypadHelper.setOffset(7);
        } else {
            keypadHelper.setOffset(0);
        }

        // The custom-layout path passes the orientation along with an empty input name.
        if (useCustomLayout) {
            keypadHelper.setInputWithMode("", config.orientation);
        } else {
            keypadHelper.setInput(SecurityHelper.decodeString(""));
        }

        // Orientations other than landscape and portrait skip the layout step.
        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setupLandscapeLayout();
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                setupPortraitLayout();
                break;
        }

        super.onConfigurationChanged(config);
    }

    private void setupLandscapeLayout() {
        int api_level = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int totalLength = keypadHelper.getKeypadHeight() + keypadHelper.getKeypadWidth();
        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + api_level);
        // On release levels 3 to 5 with the matching layout name, popup mode uses 3x6 and a
        // compact view layout. Otherwise it uses 3x8 and hides the banner and balance views. Each
        // grid doubles when rotation is off and height plus width exceeds 2080.
        if ((api_level == 3 || api_level == 4 || api_level == 5) && keypadHelper.getLayoutName().equals(FlagStorage.xorDecode(""))) {
            if (usePopup) {
                keypadHelper.setGridSize(3, 6);
                if (!allowRotation && totalLength > 2080) {
                    keypadHelper.setGridSize(6, 12);
                }
                this.keypadView.applyCompactLayout(keypadHelper.getKeyWidth());
            } else {
                keypadHelper.setGridSize(3, 8);
                if (!allowRotation && totalLength > 2080) {
                    keypadHelper.setGridSize(6, 16);
                }

                progressView = findViewById(getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), packageName));
                View bannerLayout = findViewById(getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), packageName));
                View balanceLayout = findViewById(getResources().getIdentifier(SecurityHelper.decodeString(""), FlagStorage.xorDecode(""), packageName));
                // INVISIBLE keeps their space in the layout, unlike GONE.
                bannerLayout.setVisibility(View.INVISIBLE);
                balanceLayout.setVisibility(View.INVISIBLE);

                // Posting queues NumPositionTask on the UI thread, so it runs after the current
                // configuration handling returns.
                progressView.post(new NumPositionTask(this));
            }
        } else {
            // On other levels the keypad view's layout is hidden, and also reset when the layout
            // name matches.
            if (keypadHelper.getLayoutName().equals(SecurityHelper.decodeString(""))) {
                this.keypadView.hideLayout();
                this.keypadView.resetLayout();
            } else {
                this.keypadView.hideLayout();
            }
        }
        // The updated helper is passed back to pad.canHandle after the grid change.
        if (!(pad.canHandle(keypadHelper)))
            return;
    }

    private void setupPortraitLayout() {
        int api_level = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int totalLength = keypadHelper.getKeypadHeight() + keypadHelper.getKeypadWidth();
        NFilterLOG.i(SecurityHelper.decodeString(""), FlagStorage.xorDecode("") + api_level);
        // Portrait mirrors landscape on release levels 3 to 5, using applyNarrowLayout and
        // PositionedPopupTask instead.
        if ((api_level == 3 || api_level == 4 || api_level == 5) && keypadHelper.getLayoutName().equals(SecurityHelper.decodeString(""))) {
            if (usePopup) {
                keypadHelper.setGridSize(3, 6);
                if (!allowRotation && totalLength > 2080) {
                    keypadHelper.setGridSize(6, 12);
                }
                this.keypadView.applyNarrowLayout(keypadHelper.getKeyWidth());
            } else {
                keypadHelper.setGridSize(3, 8);
                if (!allowRotation && totalLength > 2080) {
                    keypadHelper.setGridSize(6, 16);
                }

                progressView = findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""), packageName));
                View bannerLayout = findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""), packageName));
                View balanceLayout = findViewById(getResources().getIdentifier(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""), packageName));
                bannerLayout.setVisibility(View.INVISIBLE);
                balanceLayout.setVisibility(View.INVISIBLE);

                progressView.post(new PositionedPopupTask(this));
            }
        } else if (keypadHelper.getLayoutName().equals(FlagStorage.xorDecode("")) && keypadHelper.getDensityDpi() == 160) {
            this.keypadView.applyDefaultLayout(keypadHelper.getKeyWidth());
        } else {
            this.keypadView.applyWideLayout(keypadHelper.getKeyWidth());
        }
        // Applied after the branch above, so a matching name ends with the default layout whatever
        // that branch did.
        if (keypadHelper.getLayoutName().equals(SecurityHelper.decodeString(""))) {
            this.keypadView.applyDefaultLayout(keypadHelper.getKeyWidth());
        }
        if (! (pad.canHandle(keypadHelper)))
            return;
    }

    /**
     * Reads a stored flag; if reading throws, setState decides whether true is written and used,
     * or false is used. When the flag is true and NetworkParams returns parameters, a
     * SettingsDialog shows them.
     */
    public void checkWiFi(boolean setState) {
        boolean isMain;
        FlagStorage sp = null;
        try {
            sp = new FlagStorage(this);
            isMain = sp.readFlag();
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + isMain);
        } catch (Exception e) {
            NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString(""));
            if (setState) {
                sp.writeFlag(true);
                NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + true);
                isMain = true;
            } else {
                NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + false);
                isMain = false;
            }
        }

        NFilterLOG.i(FlagStorage.xorDecode(""), SecurityHelper.decodeString("") + isMain);
        if (isMain) {
            NetworkParams conn = new NetworkParams();
            Map<String, String> params = conn.buildNetworkParams(this);

            if (params != null) {
                SettingsDialog set = new SettingsDialog(this, "");
                set.showMessageDialog(params);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The launching Intent is reused for the cancel result, carrying 110 in an int extra.
        Intent backIntent = getIntent();
        backIntent.putExtra(FlagStorage.xorDecode(""), 110);
        setResult(RESULT_CANCELED, backIntent);
        super.onBackPressed();
    }

    public void btnCANCELClick() {
        // Unlike the back key, cancel disposes the pad and clears both timer messages before
        // finishing.
        pad.dispose();    // dispose

        this.timeoutHandler.removeMessages(100);
        this.timeoutHandler.removeMessages(200);

        Intent backIntent = getIntent();
        backIntent.putExtra(SecurityHelper.decodeString(""), 110);
        setResult(RESULT_CANCELED, backIntent);
        finish();
    }

    @Override
    public void finish() {
        // Every finish path, including OK and cancel, clears both timer messages and resets
        // NFilter's static state.
        this.timeoutHandler.removeMessages(100);
        this.timeoutHandler.removeMessages(200);
        NFilter.resetStatics();
        super.finish();
    }

    @Override
    public void onDestroy() {
        // LogStrings.clearView receives the decor view before references are dropped;
        // timeoutHandler becomes null, so nothing may use it afterwards.
        LogStrings.clearView(getWindow().getDecorView());
        keypadHelper = null;
        this.keypadView = null;
        pad = null;
        timeoutHandler = null;
        super.onDestroy();
    }

    public void setLocale(String language) {
        // Replaces the JVM default locale and updates the base context's resources with a
        // Configuration holding only this locale; new Locale throws NullPointerException on a null
        // language.
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
