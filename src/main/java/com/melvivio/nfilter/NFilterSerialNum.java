/*
 * An Activity that collects a serial-number style entry through a secure on-screen keypad and
 * hands the result back to the caller. onCreate reads the launch Intent extras into fields, builds
 * an InputConfig and a KeypadLayoutCalculator, picks a key grid, and creates the EditorView
 * controller. It then calls onConfigurationChanged itself, which builds the views once through
 * setupViews and applies the portrait or landscape layout. Each keypad event reaches
 * onNFilterClick, which stores the returned values, builds a masked display string, fills the
 * input fields and zeroes the decoded bytes. A sentinel focus value routes to finishWithResult,
 * which copies the values onto the launch Intent with RESULT_OK; cancel and back return
 * RESULT_CANCELED with extra value 110.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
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

import java.util.Locale;
import java.util.Map;

public class NFilterSerialNum extends Activity implements NFilterOnClickListener, KeyListener {
	/**
	 * Built once in onCreate from the size extras; the grid size and offset set on it decide how
	 * the controller lays out keys, so it must exist before the controller is created.
	 */
	private KeypadLayoutCalculator keypadHelper = null;
	private String initialText = "";
	private String displayText = "";
	private String secondaryValue = null;
	private int mode = 0;
	private String hintValue = "";
	private String encryptedKey = null;
	private int pageOffset = 0;
	private Intent launchIntent = null;
	private String packageName = "";
    private boolean isSecure = false;
    private boolean useAnimation = true;
    private boolean isPhoneMode = false;
    /**
     * Replaced with a fresh EditorView in onCreate unless reuse is turned off and an instance
     * already exists.
     */
    public KeypadManager controller = null;
    private boolean showLastChar = false;
	private boolean isCentered = false;
	private boolean checkNetwork = false;
	private boolean isPortraitLocked = true;
	private boolean isDeleting = false;
	private boolean sendsLog = false;
	private String labelText = null;
	private String keyName = null;
	private boolean showCursor = false;
	/**
	 * Selects how onNFilterClick masks the entry; it stays 1 when the mask-level extra is absent
	 * or empty.
	 */
	private int maskMode = 1;
	private int keyboardType = 0;
	private int maxChars = 0;
	/**
	 * Defaults to 3 when the extra is missing; setupViews copies it into ui.gravity.
	 */
	private int minChars = 3;
	private String resultValue = "";
	private String pattern = "";
	private String splitPattern = "";
	private int digitCount = 0;
	private boolean isReadOnly = false;
	private boolean isHighlighted = false;
	private boolean isShuffled = false;
	private Bitmap backgroundImage = null;
	private String localeCode = null;
	private boolean useSizeOverride = false;
	private int widthOverride = 0;
	private int heightOverride = 0;
	private boolean useLocale = false;
	private String titleText = null;
	private String subtitleText = null;
	private String footerText = null;
	private int textColor = 0;
	private int backgroundColor = 0;
	private float scaleFactor = 0.0f;
	private int borderColor = 0;
	private boolean isVibrate = false;
	private String fontAsset = "";
	private int rowCount = 0;
	private int columnCount = 0;
	private int spacing = 0;
	private int keyHeight = 1;
	private boolean ignoreSize = true;
	private boolean isVisible = true;
	private String inputText = null;
	private String topHint = null;
	private String bottomHint = null;
	private boolean isLocked = false;
	private boolean reuseController = true;
	private boolean isCompact = false;
	private String inputKey = null;
	/**
	 * Delayed messages 100 and 200 are posted after input changes; they are removed on new input,
	 * cancel and finish so none fires after the screen closes.
	 */
	public Handler handler = new SerialHandler(this);
	/**
	 * Stays null until the first setupViews call, and that null check makes the view setup run
	 * only once per Activity.
	 */
	private SecureInputController ui = null;
	public String encryptedData = null;
	public String encData = "";
	public String dummyData = null;
    /**
     * Length reported by the last keypad event; zero means nothing entered, and finishWithResult
     * then returns no result.
     */
    public int plainLength = 0;
    private byte [] fieldName = null;
    private String plainNormalData = null;
    private String aesEncData = null;
    /**
     * The view a layout task is posted to in applyPortraitLayout or applyLandscapeLayout.
     */
    private View pendingView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
        // displays while the keypad is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        launchIntent = getIntent();
        localeCode = launchIntent.getStringExtra(NSaferCrypto.decodeString(""));
        useLocale = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);
        // The locale is applied before setContentView so the layout and strings resolve in the
        // requested language.
        if (useLocale) {
            setLocale(localeCode);
        }
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
        try {
            // This package name is used for every getIdentifier lookup below, so the layout, views
            // and drawables are resolved by name at runtime.
            packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
            if (packageName.equals("") && packageName.equals(null)) {
                NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
            }
        } catch (PackageManager.NameNotFoundException e) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + e);
        }


        int resID = getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName);
        if (resID != 0) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + resID);
            // When the layout name does not resolve, onCreate stops here and no controller or
            // views are built.
            setContentView(resID);
        } else {
            NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
            return;
        }

        NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
        View rootView = findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName));
        // Pads the root view by the system bar insets so the keypad is not drawn under the status
        // or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom);
            return insets;
        });

        byte[] arrayOfBytes = null;
        String encryptionDataBuffer = "";
        String cryptoSessionID = "";

		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));

		arrayOfBytes = launchIntent.getByteArrayExtra(NSaferCrypto.decodeString(""));
		encryptionDataBuffer = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));
		cryptoSessionID = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));
		boolean maskTextView = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), true);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + maskTextView);


		boolean autoClickToEnd = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), true);
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + autoClickToEnd);


		isPortraitLocked = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), true);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + isPortraitLocked);

		boolean isReady = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);
		showLastChar = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);

		useSizeOverride = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);

		widthOverride = launchIntent.getIntExtra(CryptoSession.decodeString(""), 0);

		heightOverride = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0);


		isPhoneMode = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);

		String mask = launchIntent.getStringExtra(NSaferCrypto.decodeString(""));

		isCentered = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);


		showCursor = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + showCursor);

		inputText = launchIntent.getStringExtra(CryptoSession.decodeString(""));

		topHint = launchIntent.getStringExtra(NSaferCrypto.decodeString(""));

		bottomHint =  launchIntent.getStringExtra(CryptoSession.decodeString(""));

		initialText = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + initialText);

		displayText = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));

		secondaryValue = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + secondaryValue);

		mode = launchIntent.getIntExtra(CryptoSession.decodeString(""), 0);

		hintValue = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));

		encryptedKey = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + encryptedKey);

		pageOffset = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0);

		sendsLog = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + sendsLog);
		// The guard is checked with true at start-up and with false again in finishWithResult.
		if (sendsLog) {
			ProcessGuard ps = new ProcessGuard(this);
			ps.checkSecurity(true);
		}

		isReadOnly = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);

		// Phone mode fixes 13 positions; otherwise the text-length extra is parsed, falling back
		// to 18 when it is empty. Non-numeric text makes parseInt throw and onCreate fail.
		digitCount = 0;

		if (isPhoneMode) {
			digitCount = 13;
		} else {
			String textLengthData = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));
			if (!textLengthData.equals("")) {
				digitCount = Integer.parseInt(textLengthData);
				NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + digitCount);

			} else {
				digitCount = 18;
				NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + digitCount);

			}
		}

		// Declared further down the class; read here and used in setupViews to choose between
		// wideMode and narrowMode.
		autoSubmit = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + autoSubmit);

		isSecure = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + isSecure);

		useAnimation = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), true);
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + useAnimation);

		boolean showAllPattern = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);
		checkNetwork = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);
		if (checkNetwork) {
			// Runs during onCreate, before the views exist, so any dialog it opens appears over
			// the keypad screen.
			checkWiFi(showAllPattern);
		}

		String mask_level = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + mask_level);
		if (!mask_level.equals("")) {
			// A non-numeric mask level makes parseInt throw here.
			maskMode = Integer.parseInt(mask_level);
		}

		labelText = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + labelText);

		keyName = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + keyName);

		keyboardType = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0);

		maxChars = launchIntent.getIntExtra(CryptoSession.decodeString(""), 0);

		minChars = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 3);

		isHighlighted = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);
		isShuffled = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);

		backgroundImage = launchIntent.getParcelableExtra(CryptoSession.decodeString(""));


		resultValue = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));
		NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + resultValue);

		pattern = StringUtils2.orEmpty(launchIntent.getStringExtra(CryptoSession.decodeString("")));

		splitPattern = StringUtils2.orEmpty(launchIntent.getStringExtra(NSaferCrypto.decodeString("")));

		titleText = launchIntent.getStringExtra(CryptoSession.decodeString(""));
		subtitleText = launchIntent.getStringExtra(NSaferCrypto.decodeString(""));
		footerText = launchIntent.getStringExtra(CryptoSession.decodeString(""));
		textColor = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0);
		backgroundColor = launchIntent.getIntExtra(CryptoSession.decodeString(""), 0);

		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + titleText);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + subtitleText);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + footerText);

		borderColor = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0);
		isVibrate = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), false);
		fontAsset = launchIntent.getStringExtra(NSaferCrypto.decodeString(""));
		rowCount = launchIntent.getIntExtra(CryptoSession.decodeString(""), 0);
		columnCount = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0);
		spacing = launchIntent.getIntExtra(CryptoSession.decodeString(""), 0);
		// Defaults to 16; setupViews copies it into ui.panelGravity only when it is positive.
		keyHeight = launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 16);
		ignoreSize = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), true);
		isVisible = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), true);
		scaleFactor = launchIntent.getFloatExtra(CryptoSession.decodeString(""), 0.0f);
		isLocked = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);
		reuseController = launchIntent.getBooleanExtra(CryptoSession.decodeString(""), true);
		isCompact = launchIntent.getBooleanExtra(NSaferCrypto.decodeString(""), false);
		inputKey = launchIntent.getStringExtra(CryptoSession.decodeString(""));

		// Key sources are applied in order; the data-buffer string comes after the session id, so
		// when both are non-empty the later setKeyString call wins. Each step swallows its own
		// exception, so a failing source is skipped.
		InputConfig config = new InputConfig();
		try {
			if (!cryptoSessionID.equals("")) {
				config.setKeyString(cryptoSessionID);
			}
		} catch (Exception e) {
		}

		try {
			// An absent byte extra leaves arrayOfBytes null; the exception from reading its length
			// is caught below and the step is skipped.
			if (!(arrayOfBytes.length == 0) && arrayOfBytes != null) {
				config.setKeyBytes(arrayOfBytes);
			}
		} catch (Exception e) {
		}

		try {
			if (!encryptionDataBuffer.equals("")) {
				config.setKeyString(encryptionDataBuffer);
			}
		} catch (Exception e) {
		}

		if (mask != null) {
			config.setMaskBytes(mask.getBytes());
		}


		config.setReady(isReady);

		if(isPhoneMode) {
			// Phone mode always gets 13, the same value digitCount already holds in that case.
			config.setDigitCount(13);
		} else {
			config.setDigitCount(digitCount);
		}


		config.setPhoneMode(isPhoneMode);

		config.setInputName(NSaferCrypto.decodeString(""));


		config.setMaskMode(maskMode);

		config.setTitle(titleText);
		config.addLabel(subtitleText);
		config.addLabel(footerText);

		config.setVibrate(isVibrate);

		config.setShowLastChar(showLastChar);

		config.setVisible(isVisible);

		// Zero counts as "not supplied" for the three colors, so a color whose int value is 0
		// cannot be passed through.
		if (textColor != 0) {
			config.setTextColor(textColor);
		}

		if (backgroundColor != 0) {
			config.setBackgroundColor(backgroundColor);
		}

		if (borderColor != 0) {
			config.setBorderColor(borderColor);
		}

		config.setScale(scaleFactor);

		config.setLocked(isLocked);
		config.setReuse(reuseController);
		config.setCompact(isCompact);


		// Sizing priority: explicit width and height override first, then a positive scale factor,
		// then the device defaults.
		if (useSizeOverride) {
			keypadHelper = new KeypadLayoutCalculator(this, useSizeOverride, widthOverride, heightOverride);
		} else {
			if (scaleFactor > 0) {
				keypadHelper = new KeypadLayoutCalculator(this, true, scaleFactor);
			} else {
				keypadHelper = new KeypadLayoutCalculator(this);
			}
		}


    	// The grid depends on the release group, the layout name and display size. For release
    	// groups 3 to 5 with the matching layout, the 4x5 grid doubles to 8x10 when size checks
    	// are off and height plus width exceeds 2080, e.g. 1080 + 1200 = 2280.
    	int release = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
	    int displaySize = keypadHelper.getKeypadHeight() + keypadHelper.getKeypadWidth();
    	
    	if ((release == 3 || release == 4 || release == 5) && keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
    		keypadHelper.setGridSize(4, 5);
    		if (!ignoreSize && displaySize > 2080) {
    			keypadHelper.setGridSize(8, 10);
    		}
    	} else if (!isPortraitLocked && !maskTextView && !autoClickToEnd && keypadHelper.getLayoutName().equals(NSaferCrypto.decodeString(""))) {
			keypadHelper.setGridSize(4, 5);
    	} else if (isPortraitLocked && keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
			// Portrait-locked screens with this layout get an offset of 7, which
			// onConfigurationChanged sets again on every layout pass.
			keypadHelper.setOffset(7);
			keypadHelper.setGridSize(4, 4);
		} else{
    		keypadHelper.setGridSize(4, 4);
    	}

		// With reuse on (the default) a new EditorView is built each time; with reuse off, an
		// existing controller is only re-prepared with the new layout helper.
		KeypadManager oldController = controller;
		if (reuseController || oldController == null) {
			controller = new EditorView(this, packageName, config);
		} else {
			oldController.onPrepare(keypadHelper);
		}

		// If the controller rejects this layout, onCreate returns before click listeners are
		// attached and before the first layout pass.
		if (!controller.canHandle(keypadHelper))
			return;

        controller.addClickListener();

		// The content view is shown transparent and non-clickable, so touches fall through to the
		// views beneath it; one of its children is hidden.
		View contentView = findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName));
		contentView.setVisibility(View.VISIBLE);
		contentView.setBackgroundColor(Color.TRANSPARENT);
		contentView.setClickable(false);

		contentView.findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName)).setVisibility(View.GONE);

        // Called directly so the first layout uses the current orientation; this is also where
        // setupViews first runs.
        onConfigurationChanged(getResources().getConfiguration());
    }

	/**
	 * Static bridge that lets helper listener and task classes, which receive the activity, reach
	 * its private members.
	 */
	public static void cancelInput(NFilterSerialNum activity) {
		activity.cancel();
	}

	public static View getPendingView(NFilterSerialNum activity) {
		return activity.pendingView;
	}

	public static SecureInputController getInputController(NFilterSerialNum activity) {
		return activity.ui;
	}

	public static KeypadLayoutCalculator getKeypadHelper(NFilterSerialNum activity) {
		return activity.keypadHelper;
	}

	public static String getResourcePackage(NFilterSerialNum activity) {
		return activity.packageName;
	}

	public static void submitResult(NFilterSerialNum activity) {
		activity.finishWithResult();
	}

    /**
     * Every setting is copied into ui before ui.initViews() runs. The view references used
     * afterwards (labelView, inputField, the buttons) are read only after that call.
     */
    private void setupViews() {
		if (ui != null) {
			return;
		}

		ui = new SecureInputController(this, packageName);
		ui.captionText = initialText;
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + mode + NSaferCrypto.decodeString("") + maxChars + CryptoSession.decodeString("") + minChars);

		ui.textSize = mode;

		ui.hintText = hintValue;

		ui.hintColor = encryptedKey;

		if (pageOffset != 0) {
			ui.hintSize = pageOffset;
		}

		ui.inputTextSize = keyboardType;

		ui.fixedHeight = maxChars;

		ui.gravity = minChars;
		ui.reversedMargins = isHighlighted;

		ui.showBitmap = isShuffled;

		ui.bitmap = backgroundImage;
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + pattern);
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + splitPattern);
		// A split pattern takes precedence over a plain pattern. Its first token becomes baseName
		// and the rest are parsed as indexes, e.g. tokens {"x","3","7"} give baseName "x" and
		// indexes {3,7}. A non-numeric token makes parseInt throw.
		if (splitPattern != null && !splitPattern.equals("")) {
			String[] splitPatternData = splitPattern.split(NSaferCrypto.decodeString(""));
			ui.baseName = splitPatternData[0];

			ui.entryCount = digitCount;
			int[] pA = new int[splitPatternData.length - 1];
			for (int i = 0; i < pA.length; i++) {
				pA[i] = Integer.parseInt(splitPatternData[i + 1]);
			}
			ui.indexes = pA;
		}
		else if (pattern != null && !pattern.equals("")) {
			ui.fieldPrefix = pattern;
			ui.fieldCount = digitCount;
		}
		ui.disabled = isCentered;
		ui.useImages = showCursor;
		ui.hasSecondField = isPhoneMode;

		if (labelText != null) {
			ui.backgroundColor = labelText;
		}

		if (secondaryValue != null) {
			ui.textColor = secondaryValue;
		}

		// keyName was passed through orEmpty, so only the empty case needs checking.
		if (!keyName.equals("")) {
			ui.dividerSpec = keyName;
		}

		if ( titleText != null ) {
			ui.widthSpec = titleText;
		}

		if ( subtitleText != null ) {
			ui.heightSpec = subtitleText;
		}

		if ( footerText != null ) {
			ui.sizeSpec = footerText;
		}

		if ( rowCount > 0 ) {
			ui.panelWidth = rowCount;
		}

		if ( columnCount > 0 ) {
			ui.leftMargin = columnCount;
		}

		if ( spacing > 0 ) {
			ui.rightMargin = spacing;
		}

		if ( keyHeight > 0 ) {
			ui.panelGravity = keyHeight;
		}

		ui.secureMode = isReadOnly;

		ui.initViews();

		if (fontAsset != null && !fontAsset.equals("")) {
			// A case-insensitive match on one name selects the default typeface; any other name is
			// loaded from assets, and createFromAsset throws when that asset does not exist.
			if (CryptoSession.decodeString("").equalsIgnoreCase(fontAsset)) {
				ui.labelView.setTypeface(Typeface.DEFAULT);
			} else {
				Typeface fontType = Typeface.createFromAsset(getAssets(), fontAsset);
				ui.labelView.setTypeface(fontType);
			}
		}

		if (inputText != null && inputText.length() > 0) {
			ui.overlayView.setText(inputText);
		}
		if (topHint != null && topHint.length() > 0) {
			ui.inputField.setHint(topHint);
		}
		if (bottomHint != null && bottomHint.length() > 0) {
			ui.secondInputField.setHint(bottomHint);
		}

		ui.imageButton.setOnClickListener(new SerialNumClickListener(this));

		ui.labelView.setText(displayText);

		ui.firstButton.setOnClickListener(new SerialClickListener(this));

		ui.secondButton.setOnClickListener(new SerialNumClickListener2(this));

		// Shows the network-check image; ImageClickListener receives both resolved drawable ids to
		// switch between.
		if (checkNetwork) {
			int firstDrawableId = getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName);
			int secondDrawableId = getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName);
			ImageView networkCheckImage = (ImageView) findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""),packageName));
			networkCheckImage.setVisibility(View.VISIBLE);
			networkCheckImage.setOnClickListener(new ImageClickListener(this,firstDrawableId,secondDrawableId));
		}

        // autoSubmit wins over isSecure; when both are false the wideMode and narrowMode flags
        // keep whatever values ui already holds.
        if (autoSubmit) {
            ui.wideMode = true;
            ui.narrowMode = false;
        } else {
            if (isSecure) {
                ui.wideMode = false;
                ui.narrowMode = true;
            }
        }
	}

	private boolean autoSubmit;
	
	/**
	 * The controller is disposed and pending messages removed before the cancel result with code
	 * 110 is set and the screen closes.
	 */
	private void cancel() {
		controller.dispose();

		handler.removeMessages(100);
		handler.removeMessages(200);

		Intent intent = getIntent();
		intent.putExtra(NSaferCrypto.decodeString(""), 110);
		setResult(Activity.RESULT_CANCELED, intent);
		this.finish();
	}

	/**
	 * All result extras, the RESULT_OK status and finish() sit inside the plainLength check, so
	 * with nothing entered this call only logs and runs the optional guard, and the screen stays
	 * open.
	 */
	private void finishWithResult() {
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + plainLength);

		if (sendsLog) {
			ProcessGuard ps = new ProcessGuard(this);
			ps.checkSecurity(false);
		}


		if (plainLength != 0){

			launchIntent.putExtra(NSaferCrypto.decodeString(""), encryptedData);

			if (plainNormalData != null) {
				// Runs only when the last event carried normal plain data; the decrypt output is
				// turned into a String with the platform default charset.
				byte decrypted[] = NFilterUtils.getInstance().decrypt(encryptedData);
				launchIntent.putExtra(CryptoSession.decodeString(""), new String(decrypted));
			}

			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + showLastChar);
			if (showLastChar) {
				NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + encryptedData);
				launchIntent.putExtra(NSaferCrypto.decodeString(""), encryptedData);
			} else {
				NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + encryptedData);
				launchIntent.putExtra(CryptoSession.decodeString(""), encryptedData);
			}

			launchIntent.putExtra(NSaferCrypto.decodeString(""), aesEncData);
			launchIntent.putExtra(CryptoSession.decodeString(""), encData);
			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + encData);
			launchIntent.putExtra(NSaferCrypto.decodeString(""), plainLength);
			launchIntent.putExtra(CryptoSession.decodeString(""), dummyData);

			if (fieldName != null) {
				launchIntent.putExtra(NSaferCrypto.decodeString(""), new String(fieldName));
			}

			// resultValue is handed back exactly as the caller supplied it.
			launchIntent.putExtra(CryptoSession.decodeString(""), resultValue);
			setResult(Activity.RESULT_OK, launchIntent);

			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));

			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + launchIntent.getStringExtra(NSaferCrypto.decodeString("")));
			NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + launchIntent.getStringExtra(CryptoSession.decodeString("")));
			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + launchIntent.getIntExtra(NSaferCrypto.decodeString(""), 0));

			NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString(""));

			NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString(""));
			NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString(""));


			handler.removeMessages(100);
			handler.removeMessages(200);


			this.finish();
	}
	}

	@Override
	public void onNFilterClick(NFilterTO nFilterTO) {
		String aa = "";
		if (nFilterTO.getFocus() == -5743565934200411539L) {
			finishWithResult();
			return;
		}

		plainLength = nFilterTO.getPlainLength();
		encryptedData = nFilterTO.getPlainData();
        plainNormalData = nFilterTO.getPlainNormalData();
		isDeleting = nFilterTO.isDeleting();
		fieldName = nFilterTO.getFieldName();

		byte[] decData = null;
		// New data cancels pending timers first, so a delay left from the previous keystroke
		// cannot fire against the new text.
		if (encryptedData != null) {
			handler.removeMessages(100);
			handler.removeMessages(200);
			decData= NFilterUtils.getInstance().nSaferDecryptWithBase64(encryptedData);
			dummyData = nFilterTO.getDummyData();
			// Mask mode 2 or a delete shows bullets (U+2022), one per character. The exception is
			// modes 4 and 5 during a delete with seven or more characters: the first six stay
			// visible, mode 5 adds its separator after them, and the rest become bullets.
			if (maskMode == 2 || isDeleting) {
				if (maskMode == 4 && isDeleting || maskMode == 5 && isDeleting) {
					if (plainLength < 7) {
						aa = new String(decData);
					} else {
						if( maskMode == 5 ){
							aa = new String(decData, 0, 6) + NSaferCrypto.decodeString("");
						} else {
							aa = new String(decData, 0, 6);
						}
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								aa += Character.toString((char)8226);
							}
						}
					}
				} else {
					for (int i = 0; i < plainLength; i++) {
						aa += Character.toString((char)8226);
					}
				}
			} else {
				// Mode 0 shows the whole entry. Mode 4 shows it whole up to 7 characters; beyond
				// that it shows the first six, bullets, then the last character, e.g. "123456789"
				// becomes "123456••9".
				if (maskMode == 0) {
					aa = new String(decData);
				} else if (maskMode == 4) {
					if (plainLength <= 7) {
						aa = new String(decData);
					} else {
						aa = new String(decData, 0, 6);
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								aa += (i == plainLength-1) ? new String(decData, plainLength-1, 1):Character.toString((char)8226);
							}
						}
					}
				} else if (maskMode == 5) {
					if (plainLength < 7) {
						aa = new String(decData);
					} else {
						aa = new String(decData, 0, 6) + CryptoSession.decodeString("");
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								aa += (i == plainLength-1) ? new String(decData, plainLength-1, 1):Character.toString((char)8226);
							}
						}
					}
				} else {
					// Remaining modes show a single character as is; in mode 1 a longer entry
					// becomes bullets with the last character visible, e.g. "1234" becomes "•••4".
					if (plainLength == 1) {
						aa += new String(decData);
					} else {
						if (maskMode == 0) {
							aa += new String(decData, plainLength-1, 1);
						} else if (maskMode == 1) {
							for (int i = 0; i < plainLength; i++) {
								aa += (i == plainLength-1) ? new String(decData, plainLength-1, 1):Character.toString((char)8226);
							}
						}
					}
				}
			}
		} else {
			// Without data only the length is known, so the display is plainLength bullets.
			for (int i = 0; i < plainLength; i++) {
				aa +=Character.toString((char)8226);
			}
		}
        aesEncData = nFilterTO.getAESEncData();
		encData = nFilterTO.getEncData();
		// In split or pattern mode the text is cut into digitCount parts, each written to the
		// matching input field; inputFields must hold at least that many entries.
		if (splitPattern != null && !splitPattern.equals("")) {
			String[] fieldTexts = splitText(aa, "", digitCount);
			if (fieldTexts != null) {
				for (int i = 0; i < fieldTexts.length; i++) {
					ui.inputFields[i].setText(fieldTexts[i]);
				}
			}
		} else if (pattern != null && !pattern.equals("")) {
			String[] fieldTexts = splitText(aa, "", digitCount);
			if (fieldTexts != null) {
				for (int i = 0; i < fieldTexts.length; i++) {
					ui.inputFields[i].setText(fieldTexts[i]);
				}
			}
		} else if (isPhoneMode) {
			// Phone mode splits into two parts and moves focus to the second field once the first
			// holds six characters. Message 100 is queued after any input and message 200 once
			// more than seven characters exist, both after 2 seconds.
			String[] numberOfBit = splitText(aa, NSaferCrypto.decodeString(""), 2);
			ui.inputField.setText(numberOfBit[0]);
			ui.secondInputField.setText(numberOfBit[1]);

			if (numberOfBit[1].equals("")) {
				if (isReadOnly) {
					ui.inputField.requestFocus();
					ui.inputField.setClickable(false);
				}
				if (numberOfBit[0].length() == 6) {
					ui.secondInputField.requestFocus();
				}
				ui.inputField.setSelection(numberOfBit[0].length());
			} else {
				if (isReadOnly) {
					ui.secondInputField.requestFocus();
					ui.secondInputField.setClickable(false);
				}
				if (numberOfBit[1].length() == 0) {
					ui.inputField.requestFocus();
				}
				ui.secondInputField.setSelection(numberOfBit[1].length());
			}

			if (plainLength != 0) {
				handler.sendEmptyMessageDelayed(100, 2000);
			}
			if (plainLength > 7) {
				handler.sendEmptyMessageDelayed(200, 2000);
			}
		} else {
			if (aa.length() > 0) {
				// Size 30 for entered text and 20 for the empty field, where the hint is shown.
				ui.inputField.setTextSize(30);
			} else {
				ui.inputField.setTextSize(20);
			}
			ui.inputField.setText(aa);
			// In mode 5 the separator adds one display character beyond seven, so "123456789" is
			// shown with ten characters and the caret goes to plainLength + 1 = 10. At exactly
			// seven characters the else branch uses aa.length().
			if (maskMode == 5 && plainLength < 7) {
				ui.inputField.setSelection(plainLength);
			} else if (maskMode == 5 && plainLength > 7) {
				ui.inputField.setSelection(plainLength+1);
				handler.sendEmptyMessageDelayed(100, 2000);
			} else {
				ui.inputField.setSelection(aa.length());
				handler.sendEmptyMessageDelayed(100, 2000);
			}
		}

		// wipe the decrypted bytes
		if (decData != null) {
			for (int i = 0; i < decData.length; i++) {
				decData[i] = 0;
			}
		}
	}

	@Override
    public void finish() {
        handler.removeMessages(100);
        handler.removeMessages(200);
    		NFilter.resetStatics();
	    super.finish();
    }
    
    @Override
    public void onDestroy() {
		// Views under the decor view are released before the framework tears down the window.
		LogStrings.releaseViews(getWindow().getDecorView());
    	super.onDestroy();
    }

    @Override
    public void onBackPressed() {
		Intent intent = getIntent();
		intent.putExtra(CryptoSession.decodeString(""), 110);
		setResult(Activity.RESULT_CANCELED, intent);
		super.onBackPressed();
    }

    
    /**
     * Chooses the portrait grid. With animation, release groups 3 to 5 use 3x6 (6x12 on large
     * displays); without it they use 3x8 (6x16), hide two views and post SerialPopupTask to run
     * after the next layout pass. The controller then re-measures with the new grid.
     */
    private void applyPortraitLayout() {
    	int release = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
    	int displaySize = keypadHelper.getKeypadHeight() + keypadHelper.getKeypadWidth();
    	NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + release);
    	if ((release == 3 || release == 4 || release == 5) && keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
    		if (useAnimation) {
    			keypadHelper.setGridSize(3, 6);
    			if (!ignoreSize && displaySize > 2080) {
    				keypadHelper.setGridSize(6, 12);
    			}
    			ui.layoutWide(keypadHelper.getKeyWidth());
    		} else {
            	keypadHelper.setGridSize(3, 8);
            	if (!ignoreSize && displaySize > 2080) {
            		keypadHelper.setGridSize(6, 16);
            	}
				pendingView = findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName));
				findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName)).setVisibility(View.INVISIBLE);
				findViewById(getResources().getIdentifier(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""), packageName)).setVisibility(View.INVISIBLE);
				pendingView.post(new SerialPopupTask(this));
    		}
        } else if (keypadHelper.getLayoutName().equals(NSaferCrypto.decodeString("")) && keypadHelper.getDensityDpi() == 160) {
			ui.adjustForTag(keypadHelper.getKeyWidth());
		} else {
			ui.expandLayout(keypadHelper.getKeyWidth());
    	}
		if (keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
			ui.adjustForTag(keypadHelper.getKeyWidth());
		}
		// The return value is ignored here, unlike in onCreate.
		controller.canHandle(keypadHelper);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	NFilterLOG.i(CryptoSession.decodeString(""), NSaferCrypto.decodeString("") + newConfig.orientation);
    	setupViews();
		if (ui == null) {
			return;
		}
		if (controller == null) {
			return;
		}
		if (keypadHelper == null) {
			return;
		}

		if(isPortraitLocked && keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
			keypadHelper.setOffset(7);
		} else {
			keypadHelper.setOffset(0);
		}

		if (useSizeOverride) {
			// With a size override the orientation is passed along, so the helper can switch width
			// and height for landscape.
			keypadHelper.setInputWithMode("", newConfig.orientation);
		} else {
			keypadHelper.setInput(NSaferCrypto.decodeString(""));
		}


        switch (newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			applyPortraitLayout();
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			applyLandscapeLayout();
			break;
		}
		
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Shifts each of the first startIndex characters by 134 plus its index, e.g. '1' (49) at index
     * 0 becomes code point 183. startIndex longer than the text decoded from retByte makes
     * codePointAt throw.
     */
    public String ReplaceEncrypt(int startIndex, byte [] retByte){

		int index;
		String stEnc="";
		for (int i = 0; i < startIndex; i++) {
			index = new String(retByte, 0, startIndex).codePointAt(i);
			index += (134 + i);
			StringBuilder sb = new StringBuilder().insert(0, stEnc);
			stEnc = sb.append(Character.toChars(index)[0]).toString();

		}

    	return stEnc;
    }

    /**
     * Reverses ReplaceEncrypt for plainLength characters, walking from the last one back and then
     * reversing the built string. For codes {183,185}, index 1 gives 185-135 = '2', index 0 gives
     * 183-134 = '1', and "21" reverses to "12".
     */
    public String ReplaceDecrypt(byte [] retByte){
		String stEnc="";

		int index;
		for (int i = plainLength-1; i >= 0; i--) {
			index = new String(retByte).codePointAt(i);
			index -= (134 + i);
			StringBuilder sb = new StringBuilder().insert(0, stEnc);
			stEnc = sb.append(Character.toChars(index)[0]).toString();

		}

		StringBuffer sbb = new StringBuffer(stEnc);
		String reStr = new String(sbb.reverse());
    	return reStr;
    }

    /**
     * Mirrors applyPortraitLayout for landscape with the same grid sizes, posting
     * SerialPositionTask when animation is off. Other layouts collapse the panel, and the tagged
     * layout also resets its margin.
     */
    private void applyLandscapeLayout() {
    	int release = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);        	
    	int displaySize = keypadHelper.getKeypadHeight() + keypadHelper.getKeypadWidth();
    	NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + release);

    	if ( release == 3 || release == 4 || release == 5) {
    		if (keypadHelper.getLayoutName().equals(NSaferCrypto.decodeString(""))) {
        		if (useAnimation) {
	            	keypadHelper.setGridSize(3, 6);
	            	if (!ignoreSize && displaySize > 2080) {
	            		keypadHelper.setGridSize(6, 12);
	            	}
            		ui.layoutCompact(keypadHelper.getKeyWidth());
            	} else {
	            	keypadHelper.setGridSize(3, 8);
	            	if (!ignoreSize && displaySize > 2080) {
	            		keypadHelper.setGridSize(6, 16);
	            	}
    				pendingView = findViewById(getResources().getIdentifier(CryptoSession.decodeString(""), NSaferCrypto.decodeString(""), packageName));
    				findViewById(getResources().getIdentifier(CryptoSession.decodeString(""), NSaferCrypto.decodeString(""), packageName)).setVisibility(View.INVISIBLE);
    				findViewById(getResources().getIdentifier(CryptoSession.decodeString(""), NSaferCrypto.decodeString(""), packageName)).setVisibility(View.INVISIBLE);
    				pendingView.post(new SerialPositionTask(this));
            	}
    		} else if (keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
    			ui.collapseLayout();
    			ui.resetTagMargin();
    		} else {
    			ui.collapseLayout();
    		}
        } else {
        	if (keypadHelper.getLayoutName().equals(CryptoSession.decodeString(""))) {
    			ui.collapseLayout();
    			ui.resetTagMargin();
    		} else {
    			ui.collapseLayout();
    		}
    	}
		controller.canHandle(keypadHelper);
    }
    
	/**
	 * Changes the JVM default locale and the base context's resources. A null lang makes the
	 * Locale constructor throw.
	 */
	public void setLocale(String lang) {  
		Locale myLocale = new Locale(lang);  
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());  
	}

	/**
	 * Reads a stored flag; when reading throws, isWiFiCheck decides the value and a true value is
	 * written back. A true flag builds network parameters and shows them in a dialog when the map
	 * is not null.
	 */
	public void checkWiFi(boolean isWiFiCheck){
		boolean f = false;
		FlagStorage flagStorage = null;
		try{

			flagStorage = new FlagStorage(this);
			f = flagStorage.readFlag();
			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + f);
		} catch(Exception e){

			NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString(""));
			if(isWiFiCheck){
				flagStorage.writeFlag(true);
				NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + true);

				f = true;
			} else{
				NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + false);

				f = false;
			}
		}
		NFilterLOG.i(NSaferCrypto.decodeString(""), CryptoSession.decodeString("") + f);

		if(f){
			Map<String, String> resultMap;
			NetworkParams networkParams = new NetworkParams();
			resultMap = networkParams.buildNetworkParams(this);
			if(resultMap != null){
				SettingsDialog commonDialog = new SettingsDialog(this,"");
				commonDialog.showMessageDialog(resultMap);
			}
		}
	}

	/**
	 * Two forms. When the separator matches the constant, the text splits after six characters,
	 * e.g. "12345678" gives "123456" and "78". Otherwise it yields pos single-character strings,
	 * padding with "" past the end, e.g. "12" with pos 4 gives "1","2","","".
	 */
	private String [] splitText(String src, String spliter, int pos){
		int endIndex = src.length();

		String [] ret = null;
		if (spliter.equals(CryptoSession.decodeString(""))) {
			ret = new String[2];
			if (endIndex <= 6) {
				ret[0] = src;
				ret[1] = "";
			} else {
				ret[0] = src.substring(0, 6);
				ret[1] = src.substring(6);
			}
		} else {
			ret = new String[pos];
			for (int i = 0; i < ret.length; i++) {
				try {
					ret[i] = src.substring(i, i+1);
				} catch(StringIndexOutOfBoundsException e) {
					ret[i] = "";
				}
			}
		}
		return ret;
	}

	/**
	 * All KeyListener callbacks return true, so hardware key events are consumed and never edit
	 * the fields.
	 */
	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return true;
	}

	@Override
	public void clearMetaKeyState(View view, Editable content, int states) {
	}

	@Override
	public int getInputType() {
		return 0;
	}
}
