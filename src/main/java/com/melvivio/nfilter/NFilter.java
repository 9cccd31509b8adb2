/*
 * Configures and launches a secure on-screen keypad and encrypts typed values; the keypad runs
 * either as a separate activity or as a view embedded in the current layout. Callers first use the
 * setters, which only store values in fields, and nothing takes effect until a start call copies
 * those fields out. startNFilterActivity and startFromUrlWithParams copy them into Intent extras
 * and start NFilterChar, NFilterNum or NFilterSerialNum for a result. onViewNFilter and
 * startFromUrl copy them into an InputConfig and hand it to a KeypadController, or to a
 * KeypadController2 when dynamicView is set. The WebView entry points read keypad type, length and
 * texts from a URL query instead of from arguments. encryptData builds a CryptoSession from xmlUrl
 * when one is set and from the stored key bytes otherwise, and nFilterClose and nFilterClear
 * release the embedded view and its controllers.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Debug;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.util.HeadSetIntentReceiver;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NFilter {
    /**
     * Shared object handed out by getInstance; it is built with the context of the first caller,
     * and later callers get it back unchanged.
     */
    private static NFilter instance = null;
    /**
     * Decoded once when the class initialises; getVersion returns it and the constructor logs it.
     */
    private static String version = NSaferCrypto.decodeString("");

    public static final int ALPHA_ALL = 0;
    public static final int ALPHA_LOWER = 1;
    public static final int ALPHA_UPPER = 2;

    // Keypad types and focus actions
    public static final long KEYPADNUM              = -2516352365369848050L;
    /**
     * KEYPADNUM, KEYPADSERIALNUM and KEYPADCHAR are opaque codes that the start methods only
     * compare by equality to choose a keypad, so an entry type matching none of them starts
     * nothing.
     */
    public static final long KEYPADSERIALNUM        = -2515736638855147762L;
    public static final long KEYPADCHAR             = 6868156910171058480L;
    public static final long PREFOCUS               = 7265331176354107495L;
    public static final long NEXTFOCUS              = 660169175562888022L;
    public static final long DONEFOCUS              = -5743565934200411539L;
    /**
     * FUNCTIONBAR_TOGGLE is the starting value of functionBar, which both the Intent paths and the
     * InputConfig paths pass on unchanged.
     */
    public static final long FUNCTIONBAR_A          = 2986451623921606016L;
    public static final long FUNCTIONBAR_TOGGLE     = 4634733121445232331L;
    public static final long CLOSEFOCUS             = 203009789166367937L;

    // Masking modes
    public static final int MASKING_DEFAULT         = 1;
    /**
     * masking starts at MASKING_DEFAULT; startNFilterActivity replaces it only when its
     * maskingType argument is 0 or more, and it reaches the keypad activity as a decimal string.
     */
    public static final int MASKING_ALL             = 2;
    public static final int MASKING_ID              = 4;
    public static final int MASKING_NON             = 0;
    public static final int MASKING_ONE_FIELD_ID    = 5;

    public static final int CANCELED                        = 110;
    public static final int INTERNET_PERMISSION_DENIED      = 985;
    public static final int VIEW_NOT_FOUND                  = 950;
    public static final int PUBLIC_KEY_IS_INVALID           = 990;

    /**
     * Every display text is decoded during class initialisation, so an exception from
     * FlagStorage.xorDecode or NSaferCrypto.decodeString would surface as a failure to load
     * NFilter itself.
     */
    public static final String TITLE_TEXT_A         = FlagStorage.xorDecode("");
    public static final String TITLE_TEXT_B         = NSaferCrypto.decodeString("");

    public static final String DESC_TEXT            = FlagStorage.xorDecode("");
    public static final String DESC_TEXT_SECOND     = NSaferCrypto.decodeString("");
    public static final String BUTTON_TEXT_A        = FlagStorage.xorDecode("");
    public static final String BUTTON_TEXT_B        = NSaferCrypto.decodeString("");
    public static final String HINT_TEXT_A          = FlagStorage.xorDecode("");
    public static final String HINT_TEXT_B          = NSaferCrypto.decodeString("");

    public static final String CLOSE_TEXT_A         = FlagStorage.xorDecode("");
    public static final String CLOSE_TEXT_B         = NSaferCrypto.decodeString("");
    public static final String NEXT_TEXT_A          = FlagStorage.xorDecode("");
    public static final String NEXT_TEXT_B          = NSaferCrypto.decodeString("");
    public static final String DONE_TEXT_A          = FlagStorage.xorDecode("");
    public static final String DONE_TEXT_B          = NSaferCrypto.decodeString("");
    public static final String PREV_TEXT_A          = FlagStorage.xorDecode("");
    public static final String PREV_TEXT_B          = NSaferCrypto.decodeString("");

    public static final String COWORKER_CODE                    = FlagStorage.xorDecode("");
    public static final String NFILTER_ACTIVITY_RUN_FAILED_INFO = NSaferCrypto.decodeString("");
    public static final String TOOLBAR_TEXT                     = FlagStorage.xorDecode("");
    /**
     * Int keypad kinds understood by the deprecated int-typed onNFilter: 200 and any unknown value
     * map to KEYPADCHAR, and 100 maps to KEYPADNUM.
     */
    public static final int ENTRY_TYPE_200      = 200;
    public static final int ENTRY_TYPE_100      = 100;
    public static final int OPTION_1            = 1;
    public static final int OPTION_2            = 2;
    public static final int OPTION_3            = 3;
    public static final int OPTION_4            = 4;
    public static final int OPTION_5            = 5;
    public static final int OPTION_6            = 6;
    public static final int OPTION_7            = 7;
    public static final int OPTION_8            = 8;
    public static final int REQUEST_CODE        = 6;
    public static final int PAD_OPTION_1        = 1;
    public static final int PAD_OPTION_2        = 2;
    public static final int REPLACE_CLICK = 1000;
    public static boolean initialized = false;
    /**
     * These four are static, so setDescSecond and setIDCardNum called on any instance change what
     * every instance sends, until resetStatics restores the defaults.
     */
    private static String descSecond = "";
    private static String descSecondExtra = null;
    private static int descSecondSize = 0;
    private static boolean idCardNum = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs NFilter, which
     * therefore needs one; the WebView paths post their keyboard-hiding tasks here.
     */
    private Handler handler = new Handler();
    /**
     * The start paths and the dp-converting setters read this, and the start paths cast it to
     * Activity, so it has to be an Activity for any keypad to open; nFilterClear sets it to null.
     */
    private Context context = null;
    /**
     * Held as bytes of the platform default charset and rebuilt into a String with that same
     * charset when it goes into an Intent.
     */
    private byte[] fieldNameBytes = null;
    /**
     * Bytes of the key text; setPublicKey only accepts 72 characters, while getLocalEncdata
     * overwrites it with no length check. It is read only when xmlUrl is empty.
     */
    private byte[] publicKeyBytes = null;
    /**
     * A non-empty xmlUrl takes precedence over publicKeyBytes in every start path and in
     * encryptData.
     */
    private String xmlUrl = null;
    private boolean plainNormalData = false;
    private boolean plainData = false;
    /**
     * Either inflated detached (dynamicView) or looked up in the activity's layout; nFilterClose
     * only hides it, while nFilterClear detaches it from its parent and drops it.
     */
    private View nfilterView = null;
    /**
     * Each embedded start creates only one of the two controllers, chosen by dynamicView, and
     * leaves the other with whatever value it had.
     */
    private KeypadController viewController = null;
    private KeypadController2 dynamicController = null;
    /**
     * Default 18. setMaxLength caps it at 64, but startNFilterActivity parses its string argument
     * into this field with no cap.
     */
    private int maxLength = 18;
    private String desc = "";
    private String descColor = null;
    private int descSize = 0;
    /**
     * Charset name handed to URLDecoder for URL option values; if the platform does not support
     * it, each affected value stays undecoded.
     */
    private String charEnc = NSaferCrypto.decodeString("");
    private boolean rightField = false;
    private boolean leftField = false;
    private boolean honeycombFullscreen = true;
    private boolean shiftDoubleTap = false;
    private boolean noPadding = false;
    private boolean wifi = false;
    private boolean wifiEnabled = false;
    private boolean supportsSmallScreens = true;
    private boolean supportsLargeScreens = true;
    private boolean supportsAnyDensity = true;
    private boolean customDisplay = false;
    private boolean customLogoLayout = true;
    public String customEditViewLayout = "";
    private int charKeyMode = 0;
    private int masking = MASKING_DEFAULT;
    private boolean localeEnable = false;
    private boolean droidx = false;
    private String customLogo = null;
    /**
     * The default of 10 is used as is, whereas setButtonHeight stores its argument converted from
     * dp to pixels.
     */
    private int buttonHeight = 10;
    private String fontName = "";
    private int padOption = PAD_OPTION_1;
    private boolean fieldEnabled = true;
    private String backgroundColor = null;
    private String backgroundKeyPadColor = null;
    private int editViewSize = 0;
    private int editViewHeight = 0;
    private int gravity = 3;
    private int maxKeyPadHeight = 0;
    private int marginHeight = 0;
    private boolean dynamicCustomLogo = false;
    private Bitmap nfLogo = null;
    private long functionBar = FUNCTIONBAR_TOGGLE;
    private boolean focusable = false;
    private boolean shiftNumber = true;
    private boolean asciiMode = false;
    /**
     * Empty until setSerialNumber8EditView builds it; both Intent paths forward it.
     */
    private String serialNumberParam = "";
    private boolean parentViewClickable = false;
    private boolean viewTopLayoutable = true;
    private boolean okCancelChange = false;
    private boolean bottomDoneButtonVisible = true;
    private boolean bottomReplaceButtonVisible = true;
    private boolean bottomDeleteButtonVisible = true;
    private boolean backgroundClickClose = false;
    private String locale = null;
    private boolean customDisplaySize = false;
    private int customDisplaySizeValue = 0;
    private int customDisplaySizeExtra = 0;
    private String rootLayoutName = "";
    private int addToolTipYPos = 0;
    private boolean originalKeyPad = false;
    private String okButtonParam = null;
    private String cancelButtonParam = null;
    private String editTextParam = null;
    private String numPadBackground = null;
    private int numKeyPadButtonHeight = 0;
    private String numPadSrc = null;
    private boolean usingRootLinearLayout = false;
    private boolean customTopToolbar = false;
    private int topToolbarHeight = 0;
    private String preButtonLayout = null;
    private String nextButtonLayout = null;
    private String doneButtonLayout = null;
    /**
     * Both deprecated dynamic methods set this to true and nothing here clears it, so every later
     * start also takes the dynamic-view branch.
     */
    private boolean dynamicView = false;
    private int charKeyPadButtonHeight = 0;
    private int keypadWidth = 0;
    private int keypadWidthPercent = 0;
    private int keypadPosition = 0;
    private int keypadPositionExtra = 0;
    private int keypadPositionExtra2 = 0;
    /**
     * Replaced only by a non-null array in setCustomKeypadWidthWithPosition; the reference is
     * stored, so later changes the caller makes to that array show up here.
     */
    private int[] keypadPositions = null;
    private int anyDensityValue = 1;
    private boolean anyDensity = true;
    private boolean showPopup = true;
    private boolean supportCertKeypad = false;
    private String emptyClipDataMessage = null;
    private boolean fakeButtonPress = false;
    /**
     * Fraction stored as given and passed to the numeric and serial keypads only.
     */
    private float numPadHeight = (float) 0.32;
    /**
     * bezelSize holds pixels once setBezelSizeWithColor converts it from dp. The two colours below
     * are parsed from decoded strings when the object is built, and Color.parseColor throws
     * IllegalArgumentException for text it does not recognise.
     */
    private int bezelSize = 0;
    private int bezelColor = Color.parseColor(FlagStorage.xorDecode(""));
    private int numKeyPadBackColor = Color.parseColor(NSaferCrypto.decodeString(""));
    private String emptyButtonRes = null;
    private String customTitleDesc = null;
    private String customInputHint = null;
    private String customInputHintSecond = null;
    private boolean useTalkbackViaSpeaker = false;
    private boolean useResetInit = true;
    public boolean useNumWithDeleteDone = false;
    private boolean noSound = false;
    private String numReplaceDescription = null;
    private String specialButtonDescription = null;
    private String changeButtonDescription = null;
    private String shiftButtonDescription = null;
    private String shiftButtonDescriptionSecond = null;
    public NFilterOnClickListener onClickListener = null;
    /**
     * encryptData and setRensponder each replace this with a fresh CryptoSession.
     */
    public CryptoSession rensponder = null;
    public NFilterExceptionListener exceptionListener = null;

    /**
     * These static accessors let classes outside NFilter read and set the private context and
     * fieldEnabled fields.
     */
    public static Context getContext(NFilter nfilter) {

        return nfilter.context;
    }

    /**
     * Exposes the private startNFilterActivity to other classes and forwards every argument in the
     * same order.
     */
    public static void startNFilterActivityStatic(NFilter nfilter, View view, long entryType, String fieldName, String maxLength, String title, String message, int keyMode, boolean allowToggle, boolean supportFullScreen, int maskingType, int optionNum) {
        nfilter.startNFilterActivity(view, entryType, fieldName, maxLength, title, message, keyMode, allowToggle, supportFullScreen, maskingType, optionNum);
    }

    public static boolean isFieldEnabled(NFilter nfilter) {
        return nfilter.fieldEnabled;
    }

    /**
     * Returns the value it has just stored, so a caller can chain on the result.
     */
    public static boolean setFieldEnabledStatic(NFilter nfilter, boolean fieldEnabled) {
        nfilter.fieldEnabled = fieldEnabled;
        return nfilter.fieldEnabled;
    }

    public NFilter(Context context) {
        this.context = context;
        // Logs the version and the native heap size, free size and allocated size from
        // android.os.Debug at construction.
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString(""));
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + version);
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + Debug.getNativeHeapSize());
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + Debug.getNativeHeapFreeSize());
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + Debug.getNativeHeapAllocatedSize());
        // locale is always null at this point, so the constructor always takes the device's
        // display language, such as "English"; setLocale can replace it later.
        if (this.locale == null || locale.trim().equals("")) {
            this.locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
        }
    }

    /**
     * Synchronising on the class makes concurrent first calls build a single instance; the context
     * passed on every later call is ignored.
     */
    public static NFilter getInstance(Context context) {
        synchronized (NFilter.class) {
            if (instance == null) {
                instance = new NFilter(context);
            }
            return instance;
        }
    }

    /**
     * Restores the static fields that all instances share to their initial values.
     */
    public static void resetStatics() {
        idCardNum = false;
        descSecond = "";
        descSecondExtra = null;
        descSecondSize = 0;
    }

    /**
     * Does nothing unless an embedded view exists. Each controller is refreshed before it is
     * destroyed or dropped, the drawing cache is destroyed only if one was built, and the view is
     * removed from its parent before the reference is cleared.
     */
    public void nFilterClear() {
        if (nfilterView != null) {
            if (viewController != null) {
                viewController.refresh();
                viewController.destroy();
                viewController = null;
            }
            if (dynamicController != null) {
                dynamicController.refresh();
                dynamicController = null;
            }
            if (nfilterView.getDrawingCache() != null) {
                nfilterView.destroyDrawingCache();
            }

            LogStrings.release(nfilterView);

            ViewGroup viewGroup = (ViewGroup) nfilterView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(nfilterView);
            }
            nfilterView = null;
            context = null;
        }
    }

    /**
     * Joins the three indices into one string using decoded separators; both Intent paths forward
     * the result unchanged.
     */
    public void setSerialNumber8EditView(int entryIndex, int editViewSizeIndex, int buttonHeightIndex) {
        serialNumberParam = NSaferCrypto.decodeString("")
                + entryIndex
                + FlagStorage.xorDecode("")
                + editViewSizeIndex
                + NSaferCrypto.decodeString("")
                + buttonHeightIndex;
    }

    /**
     * Only stored and forwarded to the char keypad; the embedded paths pass it on only through
     * startFromUrl.
     */
    @Deprecated
    public void setASCII(boolean asciiMode) {
        this.asciiMode = asciiMode;
    }

    /**
     * Splits the text, parses every token after the first as an int and requires three strictly
     * rising values between 1 and 8. For tokens x, 2, 5, 8 the check 1<=2<5<8<=8 passes. Fewer
     * than four tokens makes start too short and the comparison throws
     * ArrayIndexOutOfBoundsException, and a non-numeric token makes parseInt throw
     * NumberFormatException.
     */
    private boolean isValidRange(String range) {
        String[] opts = range.split(NSaferCrypto.decodeString(""));
        int l = opts.length;
        int[] start = new int[l - 1];
        for (int i = 0; i < l - 1; i++) {
            start[i] = Integer.parseInt(opts[i + 1]);
        }
        /* checking:
         * 1. start[0] >= 1
         * 2. start[0] < start[1]
         * 3. start[1] < start[2]
         * 4. start[2] <= 8
         */
        if (1 <= start[0] && start[0] < start[1] && start[1] < start[2] && start[2] <= 8) {
            return true;
        }
        return false;
    }

    @Deprecated
    public void nFilterVisibility(int visibilityType) {
        // Applies any visibility to the embedded view. Only GONE also refreshes the dynamic
        // controller, and it leaves both controllers in place, unlike nFilterClose.
        if (nfilterView != null) {
            if (visibilityType == View.GONE) {
                if (dynamicController != null) {
                    dynamicController.refresh();
                }
            }
            nfilterView.setVisibility(visibilityType);
        }
    }

    /**
     * Writes the static fields, so the second description applies to every NFilter instance.
     */
    @Deprecated
    public void setDescSecond(String desc, String color, int size) {
        this.descSecond = desc;
        this.descSecondExtra = color;
        this.descSecondSize = size;
    }

    public void setDesc(String desc, String descColor, int descSize) {
        this.desc = desc;
        this.descColor = descColor;
        this.descSize = descSize;
    }

    /**
     * Returns false when a visible embedded view was present and true when there was nothing
     * visible to close. GONE hides the view and releases touch, refreshes and pauses the static
     * controller before dropping both controller references; INVISIBLE only hides the view and
     * keeps the controllers; VISIBLE changes nothing yet still returns false.
     */
    public boolean nFilterClose(int visibilityType) {
        if (nfilterView != null && nfilterView.getVisibility() == View.VISIBLE) {
            if (visibilityType == View.GONE) {
                nfilterView.setVisibility(View.GONE);
                if (viewController != null) {
                    viewController.releaseTouch();
                    viewController.refresh();
                    viewController.pause();
                    viewController = null;
                }
                if (dynamicController != null) {
                    dynamicController = null;
                }
            } else if (visibilityType == View.INVISIBLE) {
                nfilterView.setVisibility(visibilityType);
            }
            return false;
        }
        return true;
    }

    @Deprecated
    public void setPlainNormalDataEnable(boolean plainNormalData) {
        this.plainNormalData = plainNormalData;
    }

    /**
     * getIdentifier returns 0 for a name it cannot find in this package, so the test is simply
     * whether the lookup found anything.
     */
    private boolean hasResourceId(String resName) {
        return (context.getResources().getIdentifier(resName, NSaferCrypto.decodeString(""), context.getPackageName()) > 0);
    }

    /**
     * The checks run in order: null throws NullPointerException, empty throws
     * IllegalArgumentException, and any length other than 72 throws
     * StringIndexOutOfBoundsException. Only a 72-character key is stored, as bytes in the platform
     * default charset.
     */
    public void setPublicKey(String publicKey) throws IllegalArgumentException, NullPointerException, StringIndexOutOfBoundsException {
        if (publicKey == null) {
            throw new NullPointerException(FlagStorage.xorDecode(""));
        } else if (publicKey.equals("")) {
            throw new IllegalArgumentException(NSaferCrypto.decodeString(""));
        } else if (publicKey.length() != 72) {
            throw new StringIndexOutOfBoundsException(FlagStorage.xorDecode(""));
        } else {
            this.publicKeyBytes = publicKey.getBytes();
        }
    }


    @Deprecated
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * With no embedded view this reports GONE instead of failing.
     */
    public int isNFilterViewVisibility() {
        if (this.nfilterView == null) {
            return View.GONE;
        }
        return nfilterView.getVisibility();
    }

    /**
     * Caps at 64: 100 becomes 64 and 20 stays 20. Zero and negative values pass through unchanged.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = ((maxLength >= 64) ? 64 : maxLength);
    }

    public void setCustomEditViewLayout(String customEditViewLayout) {
        this.customEditViewLayout = customEditViewLayout;
    }

    public void setPlainDataEnable(boolean plainData) {
        this.plainData = plainData;
    }

    /**
     * A null argument is ignored, so an earlier URL stays in effect; an empty string is stored but
     * then counts as no URL, and the public key is used instead.
     */
    public void setXmlURL(String xmlURL) {
        if (xmlURL != null) {
            this.xmlUrl = xmlURL;
        }
    }

    public void setDescColor(String color) {
        this.descColor = color;
    }

    public String getVersion() {
        return NFilter.version;
    }

    @Deprecated
    public void setBackgroundKeyPadColor(String backgroundKeyPadColor) {
        this.backgroundKeyPadColor = backgroundKeyPadColor;
    }

    public void setEnc(String enc) {
        this.charEnc = enc;
    }

    /**
     * Despite the parameter's name, this sets the field name sent to the keypad, stored as
     * default-charset bytes; a null argument throws NullPointerException from getBytes.
     */
    public void setFieldName(String maskType) {
        this.fieldNameBytes = maskType.getBytes();
    }

    @Deprecated
    public void setDescSecond(String desc) {
        this.descSecond = desc;
    }

    /**
     * Writes a static field, so it affects what every instance sends.
     */
    public void setIDCardNum(boolean idCardNum) {
        NFilter.idCardNum = idCardNum;
    }

    public void setParentViewClickable(boolean isClickable) {
        this.parentViewClickable = isClickable;
    }

    public void setPadOption(int padOption) {
        this.padOption = padOption;
    }

    /**
     * Converts dp to pixels using context, so it has to be called before nFilterClear.
     */
    @Deprecated
    public void setButtonHeight(int buttonHeight) {
        this.buttonHeight = (int) NFilterUtils.convertDpToPixel(buttonHeight, context);
    }

    public void setShiftDoubleTap(boolean shiftDoubleTap) {
        this.shiftDoubleTap = shiftDoubleTap;
    }

    @Deprecated
    public void setRightField(boolean rightField) {
        this.rightField = rightField;
    }

    public void setSupportsScreenLargeScreens(boolean supportsLargeScreens) {
        this.supportsLargeScreens = supportsLargeScreens;
    }

    @Deprecated
    public void setCharEnc(String charEnc) {
        this.charEnc = charEnc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Deprecated
    public void setLeftField(boolean leftField) {
        this.leftField = leftField;
    }

    public void setSupportsScreenSmallScreens(boolean supportsSmallScreens) {
        this.supportsSmallScreens = supportsSmallScreens;
    }

    @Deprecated
    public void setDroidx(boolean droidx) {
        this.droidx = droidx;
    }

    public void setHoneycombFullscreen(boolean fullscreen) {
        this.honeycombFullscreen = fullscreen;
    }

    public void setSupportsAnyDensity(boolean supportsAnyDensity) {
        this.supportsAnyDensity = supportsAnyDensity;
    }

    /**
     * Stored without a range check; startNFilterActivity and startFromUrlWithParams can overwrite
     * it, and the Intent paths send it as a decimal string.
     */
    public void setMasking(int maskingInfo) {
        this.masking = maskingInfo;
    }

    public void setCharKeyMode(int charKeyMode) {
        this.charKeyMode = charKeyMode;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setCustomDisplay(boolean customDisplay) {
        this.customDisplay = customDisplay;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    // Builds an in-layout keypad from the query parameters of a WebView URL.
    private boolean startFromUrl(WebView webView, String url, int optionNum) {
        // A previously embedded view is hidden and its controllers released before a new one is
        // configured.
        if (this.nfilterView != null) {
            this.nFilterClose(View.GONE);
        }
        // context is cast to Activity here, so this path only works when NFilter was built with an
        // Activity.
        LayoutInflater inflater = (LayoutInflater) ((Activity) context).getSystemService(NSaferCrypto.decodeString(""));
        // Only the last path segment is examined; with no '/' lastIndexOf returns -1 and the whole
        // URL is used.
        String q = url.substring(url.lastIndexOf('/') + 1);
        if (!q.startsWith(FlagStorage.xorDecode(""))) {
            return false;
        }
        // Everything after the last '?' is the option list; with no '?' the whole segment is
        // treated as options.
        q = q.substring(q.lastIndexOf('?') + 1);
        String[] opts = q.split(NSaferCrypto.decodeString(""));
        String fieldName = "";
        String valueAction = "";
        String collectionLength = "";
        String collectionType = "";
        int l = opts.length;
        // Options are tested against the prefixes in the order written, so the first matching
        // prefix wins, and the value is the text after the last '=', so an option "k=a=b" yields
        // "b".
        for (int i = 0; i < l; i++) {
            if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                valueAction = opts[i].substring(opts[i].lastIndexOf('=') + 1);
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                collectionType = opts[i].substring(opts[i].lastIndexOf('=') + 1);
            } else if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                fieldName = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                // Only the field name is kept in decoded form; if charEnc is unsupported the raw,
                // still-encoded text stays.
                try {
                    fieldName = URLDecoder.decode(fieldName, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                collectionLength = opts[i].substring(opts[i].lastIndexOf('=') + 1);
            } else if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                String t = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    URLDecoder.decode(t, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                String t = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    URLDecoder.decode(t, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                String t = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    URLDecoder.decode(t, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                String t = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    URLDecoder.decode(t, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
        // A fresh InputConfig is built for each start, so nothing configured by a previous start
        // carries over except through NFilter's own fields.
        InputConfig inputConfig = new InputConfig();
        inputConfig.setFieldName(fieldName.getBytes());
        inputConfig.setPlainNormalData(plainNormalData);
        inputConfig.setPlainData(plainData);
        if (xmlUrl != null && !xmlUrl.equals("")) {
            inputConfig.setXmlUrl(xmlUrl);
        } else {
            inputConfig.setPublicKeyBytes(publicKeyBytes);
        }
        inputConfig.setButtonHeight(buttonHeight);
        // The length comes straight from the URL, so setMaxLength's cap of 64 does not apply, and
        // a missing or non-numeric length option makes parseInt throw NumberFormatException.
        inputConfig.setMaxLength(Integer.parseInt(collectionLength));
        // Only a matching action hides the system keyboard and chooses a keypad view.
        // postAtFrontOfQueue runs the hide task ahead of other messages already waiting on
        // handler.
        if (valueAction.equals(FlagStorage.xorDecode(""))) {
            handler.postAtFrontOfQueue(new HideKeyboardTask2(this, webView));
            if (collectionType.equals(NSaferCrypto.decodeString(""))) {
                // The numeric keypad takes the number-pad look settings plus useNumWithDeleteDone,
                // but not the background colour or exception listener that the serial keypad
                // receives.
                inputConfig.setKeypadType(KEYPADNUM);
                inputConfig.setNumPadBackground(numPadBackground);
                inputConfig.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
                inputConfig.setNumPadSrc(numPadSrc);
                inputConfig.setNumPadHeight(numPadHeight);
                inputConfig.setBezelSize(bezelSize, bezelColor);
                inputConfig.setUseNumWithDeleteDone(useNumWithDeleteDone);
                // With dynamicView the layout is inflated with no parent so the caller can place
                // it; otherwise the view must already exist in the activity's content, and
                // findViewById returns null when it does not.
                if (dynamicView) {
                    this.nfilterView = inflater.inflate(context.getResources().getIdentifier(FlagStorage.xorDecode(""),
                            NSaferCrypto.decodeString(""), context.getPackageName()), null);
                } else {
                    this.nfilterView = ((Activity) context).findViewById(context.getResources().
                            getIdentifier(FlagStorage.xorDecode(""),
                                    NSaferCrypto.decodeString(""), context.getPackageName()));
                }
            } else if (collectionType.equals(FlagStorage.xorDecode(""))) {
                // The serial keypad shares the number-pad look settings and additionally receives
                // the key background colour, the empty-button image and the exception listener.
                inputConfig.setKeypadType(KEYPADSERIALNUM);
                inputConfig.setNumPadBackground(numPadBackground);
                inputConfig.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
                inputConfig.setNumPadSrc(numPadSrc);
                inputConfig.setNumPadHeight(numPadHeight);
                inputConfig.setBezelSize(bezelSize, bezelColor);
                inputConfig.setNumKeyPadBackColor(numKeyPadBackColor);
                inputConfig.setEmptyButtonRes(emptyButtonRes);
                inputConfig.setExceptionListener(exceptionListener);
                if (dynamicView) {
                    this.nfilterView = inflater.inflate(context.getResources().getIdentifier(NSaferCrypto.decodeString(""),
                            FlagStorage.xorDecode(""), context.getPackageName()), null);
                } else {
                    this.nfilterView = ((Activity) context).findViewById(context.getResources().
                            getIdentifier(NSaferCrypto.decodeString(""),
                                    FlagStorage.xorDecode(""), context.getPackageName()));
                }
            } else if (collectionType.equals(NSaferCrypto.decodeString(""))) {
                // The character keypad receives the shift, function-bar, ASCII, certificate and
                // accessibility description settings instead of the number-pad ones.
                inputConfig.setCharKeyMode(charKeyMode);
                inputConfig.setKeypadType(KEYPADCHAR);
                inputConfig.setPadOption(padOption);
                inputConfig.setShiftDoubleTap(shiftDoubleTap);
                inputConfig.setFunctionBar(functionBar);
                inputConfig.setShiftNumber(shiftNumber);
                inputConfig.setSupportCertKeypad(supportCertKeypad);
                inputConfig.setAsciiMode(asciiMode);
                inputConfig.setAddToolTipYPos(addToolTipYPos);
                inputConfig.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
                inputConfig.setNumKeyPadBackColor(numKeyPadBackColor);
                inputConfig.setSpecialButtonDescription(specialButtonDescription);
                inputConfig.setChangeButtonDescription(changeButtonDescription);
                inputConfig.setShiftButtonDescription(shiftButtonDescription);
                inputConfig.setShiftButtonDescriptionSecond(shiftButtonDescriptionSecond);

                if (dynamicView) {
                    this.nfilterView = inflater.inflate(context.getResources().getIdentifier(FlagStorage.xorDecode(""), NSaferCrypto.decodeString(""),
                            context.getPackageName()), null);
                } else {
                    this.nfilterView = ((Activity) context).findViewById(context.getResources().
                            getIdentifier(FlagStorage.xorDecode(""), NSaferCrypto.decodeString(""),
                                    context.getPackageName()));
                }
            }
        }
        // Settings common to every keypad kind. If no branch above matched, nfilterView keeps
        // whatever it held before, which can be a view that nFilterClose hid, and that view is
        // handed over.
        inputConfig.setUseTalkbackViaSpeaker(useTalkbackViaSpeaker);
        inputConfig.setNoPadding(noPadding);
        inputConfig.setParentViewClickable(parentViewClickable);
        inputConfig.setViewTopLayoutable(viewTopLayoutable);
        inputConfig.setBottomDoneButtonVisible(bottomDoneButtonVisible);
        inputConfig.setBottomDeleteButtonVisible(bottomDeleteButtonVisible);
        inputConfig.setBottomReplaceButtonVisible(bottomReplaceButtonVisible);
        inputConfig.setOkCancelChange(okCancelChange);
        inputConfig.setBackgroundClickClose(backgroundClickClose);
        inputConfig.setLocale(locale);
        inputConfig.setCustomDisplaySize(customDisplaySize);
        inputConfig.setCustomDisplaySizeValue(customDisplaySizeValue);
        inputConfig.setCustomDisplaySizeExtra(customDisplaySizeExtra);
        inputConfig.setRootLayoutName(rootLayoutName);
        inputConfig.setOriginalKeyPad(originalKeyPad);
        inputConfig.setUsingRootLinearLayout(usingRootLinearLayout);
        inputConfig.setCustomTopToolbar(customTopToolbar);
        inputConfig.setDoneButtonLayout(doneButtonLayout);
        inputConfig.setPreButtonLayout(preButtonLayout);
        inputConfig.setNextButtonLayout(nextButtonLayout);
        inputConfig.setTopToolbarHeight(topToolbarHeight);
        inputConfig.setAnyDensity(anyDensity);
        inputConfig.setShowPopup(showPopup);
        inputConfig.setKeypadWidthPercent(keypadWidthPercent);
        inputConfig.setKeypadPosition(keypadPosition);
        inputConfig.setKeypadPositionExtra(keypadPositionExtra);
        inputConfig.setKeypadPositionExtra2(keypadPositionExtra2);
        inputConfig.setKeypadPositions(keypadPositions);
        inputConfig.setEmptyClipDataMessage(emptyClipDataMessage);
        inputConfig.setFakeButtonPress(fakeButtonPress);
        inputConfig.setView(nfilterView);
        inputConfig.setOnClickListener(onClickListener);
        inputConfig.setNoSound(noSound);
        inputConfig.setNumReplaceDescription(numReplaceDescription);
        // Zero means the setter was never used, so the InputConfig's own value is left alone.
        if (maxKeyPadHeight != 0) {
            inputConfig.setMaxKeyPadHeight(maxKeyPadHeight);
        }
        if (marginHeight != 0) {
            inputConfig.setMarginHeight(marginHeight);
        }
        inputConfig.setUseResetInit(useResetInit);
        // The controller is created even when no view was found; the method reports true as soon
        // as the URL prefix matched.
        if (dynamicView) {
            this.dynamicController = new KeypadController2(context, inputConfig);
        } else {
            this.viewController = new KeypadController(context, inputConfig);
        }
        return true;
    }

    /**
     * Builds an Intent for the requested keypad activity from the stored fields, with some
     * arguments overriding those fields first. decoView, allowToogle and supportFullScreen take no
     * part in what is sent.
     */
    private void startNFilterActivity(View decoView, long entryType, String fieldname, String l, String title, String message, int keyMode, boolean allowToogle, boolean supportFullScreen, int maskingType, int optionNum) {
        NFilterLOG.i(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
        Intent intent = null;
        // A null field name keeps the one stored earlier, so a field name persists between starts.
        if (fieldname != null) {
            this.fieldNameBytes = fieldname.getBytes();
        }
        // Each null or out-of-range argument keeps the stored field, and every accepted value
        // overwrites that field for later starts too. For example l="20" sets maxLength to 20
        // while l=null keeps it, keyMode 0 keeps charKeyMode, and maskingType -1 keeps masking; a
        // non-numeric l throws NumberFormatException.
        this.maxLength = ((l == null) ? this.maxLength : Integer.parseInt(l));
        this.desc = ((title == null) ? this.desc : title);
        this.charKeyMode = ((keyMode <= 0) ? this.charKeyMode : keyMode);
        this.masking = ((maskingType <= -1) ? this.masking : maskingType);

        // The entry type picks the activity class. Only the char activity gets the shift, ASCII,
        // certificate and button-description extras, and only the numeric one gets originalKeyPad
        // and useNumWithDeleteDone.
        if (entryType == KEYPADCHAR) {
            intent = new Intent(this.context, NFilterChar.class);
            NFilterLOG.i(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
            intent.putExtra(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
            intent.putExtra(NSaferCrypto.decodeString(""), shiftNumber);
            intent.putExtra(FlagStorage.xorDecode(""), asciiMode);
            intent.putExtra(NSaferCrypto.decodeString(""), supportCertKeypad);
            intent.putExtra(FlagStorage.xorDecode(""), specialButtonDescription);
            intent.putExtra(NSaferCrypto.decodeString(""), changeButtonDescription);
            intent.putExtra(FlagStorage.xorDecode(""), shiftButtonDescription);
            intent.putExtra(NSaferCrypto.decodeString(""), shiftButtonDescriptionSecond);
        } else if (entryType == KEYPADNUM) {
            intent = new Intent(this.context, NFilterNum.class);
            intent.putExtra(FlagStorage.xorDecode(""), NSaferCrypto.decodeString(""));
            intent.putExtra(FlagStorage.xorDecode(""), originalKeyPad);
            intent.putExtra(NSaferCrypto.decodeString(""), useNumWithDeleteDone);
        } else if (entryType == KEYPADSERIALNUM) {
            intent = new Intent(this.context, NFilterSerialNum.class);
            intent.putExtra(FlagStorage.xorDecode(""), NSaferCrypto.decodeString(""));
        }
        // Any other entry type logs and returns without starting anything.
        if (intent == null) {
            NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString(""));
            return;
        }
        // Exactly one key source is sent: the XML URL when it is non-empty, otherwise the raw
        // public key bytes.
        if (this.xmlUrl != null && !this.xmlUrl.equals("")) {
            intent.putExtra(NSaferCrypto.decodeString(""), xmlUrl);
        } else {
            intent.putExtra(FlagStorage.xorDecode(""), publicKeyBytes);
        }
        // message is sent only for this start and, unlike title, is not stored in a field.
        intent.putExtra(FlagStorage.xorDecode(""), message);
        intent.putExtra(NSaferCrypto.decodeString(""), this.desc);
        if (this.fieldNameBytes != null) {
            intent.putExtra(FlagStorage.xorDecode(""), new String(fieldNameBytes));
        }
        intent.putExtra(NSaferCrypto.decodeString(""), padOption);
        // maxLength and masking are sent as decimal strings, so the receiving activity has to read
        // them as strings rather than ints.
        intent.putExtra(FlagStorage.xorDecode(""), "" + this.maxLength);
        intent.putExtra(NSaferCrypto.decodeString(""), "");
        intent.putExtra(FlagStorage.xorDecode(""), leftField);
        intent.putExtra(NSaferCrypto.decodeString(""), rightField);
        intent.putExtra(FlagStorage.xorDecode(""), honeycombFullscreen);
        intent.putExtra(NSaferCrypto.decodeString(""), shiftDoubleTap);
        intent.putExtra(FlagStorage.xorDecode(""), idCardNum);
        intent.putExtra(NSaferCrypto.decodeString(""), this.charKeyMode);
        intent.putExtra(FlagStorage.xorDecode(""), plainNormalData);
        intent.putExtra(NSaferCrypto.decodeString(""), plainData);
        intent.putExtra(FlagStorage.xorDecode(""), supportsAnyDensity);
        intent.putExtra(NSaferCrypto.decodeString(""), supportsLargeScreens);
        intent.putExtra(FlagStorage.xorDecode(""), supportsSmallScreens);
        intent.putExtra(NSaferCrypto.decodeString(""), customDisplay);
        intent.putExtra(FlagStorage.xorDecode(""), wifi);
        intent.putExtra(NSaferCrypto.decodeString(""), wifiEnabled);
        intent.putExtra(FlagStorage.xorDecode(""), droidx);
        intent.putExtra(NSaferCrypto.decodeString(""), focusable);
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + focusable);
        intent.putExtra(FlagStorage.xorDecode(""), "" + this.masking);
        intent.putExtra(NSaferCrypto.decodeString(""), this.backgroundColor);
        intent.putExtra(FlagStorage.xorDecode(""), descColor);
        intent.putExtra(NSaferCrypto.decodeString(""), this.backgroundKeyPadColor);
        intent.putExtra(FlagStorage.xorDecode(""), customLogo);
        intent.putExtra(NSaferCrypto.decodeString(""), customLogoLayout);
        intent.putExtra(FlagStorage.xorDecode(""), functionBar);
        intent.putExtra(NSaferCrypto.decodeString(""), descSize);
        intent.putExtra(FlagStorage.xorDecode(""), editViewSize);
        intent.putExtra(NSaferCrypto.decodeString(""), editViewHeight);
        intent.putExtra(FlagStorage.xorDecode(""), gravity);
        intent.putExtra(NSaferCrypto.decodeString(""), descSecond);
        intent.putExtra(FlagStorage.xorDecode(""), descSecondExtra);
        intent.putExtra(NSaferCrypto.decodeString(""), descSecondSize);
        intent.putExtra(FlagStorage.xorDecode(""), customEditViewLayout);
        intent.putExtra(NSaferCrypto.decodeString(""), serialNumberParam);
        intent.putExtra(FlagStorage.xorDecode(""), okCancelChange);
        intent.putExtra(NSaferCrypto.decodeString(""), dynamicCustomLogo);
        // nfLogo is a Bitmap and goes into the Intent as a Parcelable extra; when no logo was set,
        // a null extra is added.
        intent.putExtra(FlagStorage.xorDecode(""), nfLogo);
        intent.putExtra(NSaferCrypto.decodeString(""), locale);
        intent.putExtra(FlagStorage.xorDecode(""), customDisplaySize);
        intent.putExtra(NSaferCrypto.decodeString(""), customDisplaySizeValue);
        intent.putExtra(FlagStorage.xorDecode(""), customDisplaySizeExtra);
        intent.putExtra(NSaferCrypto.decodeString(""), localeEnable);
        intent.putExtra(FlagStorage.xorDecode(""), okButtonParam);
        intent.putExtra(NSaferCrypto.decodeString(""), cancelButtonParam);
        intent.putExtra(FlagStorage.xorDecode(""), editTextParam);
        intent.putExtra(NSaferCrypto.decodeString(""), maxKeyPadHeight);
        intent.putExtra(FlagStorage.xorDecode(""), marginHeight);
        intent.putExtra(NSaferCrypto.decodeString(""), numPadBackground);
        intent.putExtra(FlagStorage.xorDecode(""), numKeyPadButtonHeight);
        intent.putExtra(NSaferCrypto.decodeString(""), charKeyPadButtonHeight);
        intent.putExtra(FlagStorage.xorDecode(""), numPadSrc);
        intent.putExtra(NSaferCrypto.decodeString(""), numPadHeight);
        intent.putExtra(FlagStorage.xorDecode(""), noPadding);
        intent.putExtra(NSaferCrypto.decodeString(""), fontName);
        intent.putExtra(FlagStorage.xorDecode(""), keypadWidth);
        intent.putExtra(NSaferCrypto.decodeString(""), keypadPosition);
        intent.putExtra(FlagStorage.xorDecode(""), keypadPositionExtra);
        intent.putExtra(NSaferCrypto.decodeString(""), anyDensityValue);
        intent.putExtra(FlagStorage.xorDecode(""), anyDensity);
        intent.putExtra(NSaferCrypto.decodeString(""), showPopup);
        intent.putExtra(FlagStorage.xorDecode(""), customTitleDesc);
        intent.putExtra(NSaferCrypto.decodeString(""), customInputHint);
        intent.putExtra(FlagStorage.xorDecode(""), customInputHintSecond);
        intent.putExtra(NSaferCrypto.decodeString(""), useTalkbackViaSpeaker);
        intent.putExtra(FlagStorage.xorDecode(""), useResetInit);
        intent.putExtra(NSaferCrypto.decodeString(""), noSound);
        intent.putExtra(FlagStorage.xorDecode(""), numReplaceDescription);
        NFilterLOG.i(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
        // The cast requires an Activity context; optionNum becomes the request code that comes
        // back to that activity's onActivityResult.
        Activity activity = (Activity) context;
        NFilterLOG.i(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
        if (intent != null) {
            activity.startActivityForResult(intent, optionNum);
        }
    }

    /**
     * Builds an embedded keypad from the stored fields rather than from a URL. Unlike startFromUrl
     * it neither closes a view that is already open nor hides the system keyboard.
     */
    public void onViewNFilter(long entryType) {
        InputConfig inputConfig = new InputConfig();
        // Throws ClassCastException if context is not an Activity.
        LayoutInflater inflater = (LayoutInflater) ((Activity) context).getSystemService(FlagStorage.xorDecode(""));
        inputConfig.setFieldName(fieldNameBytes);
        if (xmlUrl != null && !xmlUrl.equals(""))
            inputConfig.setXmlUrl(xmlUrl);
        else {
            inputConfig.setPublicKeyBytes(publicKeyBytes);
        }
        // Here the possibly capped maxLength field is used, unlike the URL-based path.
        inputConfig.setMaxLength(maxLength);
        inputConfig.setPlainNormalData(plainNormalData);
        inputConfig.setPlainData(plainData);
        inputConfig.setUseTalkbackViaSpeaker(useTalkbackViaSpeaker);
        if (entryType == KEYPADCHAR) {
            inputConfig.setPadOption(padOption);
            inputConfig.setShiftDoubleTap(shiftDoubleTap);
            inputConfig.setCharKeyMode(charKeyMode);
            inputConfig.setFunctionBar(functionBar);
            inputConfig.setShiftNumber(shiftNumber);
            inputConfig.setSupportCertKeypad(supportCertKeypad);
            inputConfig.setAddToolTipYPos(addToolTipYPos);
            inputConfig.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
            // Only this path turns on compact mode, and only for the character keypad.
            inputConfig.setCompactMode(true);
            inputConfig.setSpecialButtonDescription(specialButtonDescription);
            inputConfig.setChangeButtonDescription(changeButtonDescription);
            inputConfig.setShiftButtonDescription(shiftButtonDescription);
            inputConfig.setShiftButtonDescriptionSecond(shiftButtonDescriptionSecond);

            if (dynamicView) {
                this.nfilterView = inflater.inflate(context.getResources().getIdentifier(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""),
                        context.getPackageName()), null);
            } else {
                this.nfilterView = ((Activity) context).findViewById(context.getResources().
                        getIdentifier(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""),
                                context.getPackageName()));
            }
        } else if (entryType == KEYPADNUM) {
            // The numeric branch takes the same look settings as in startFromUrl, including the
            // key background colour.
            inputConfig.setNumPadBackground(numPadBackground);
            inputConfig.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
            inputConfig.setNumPadSrc(numPadSrc);
            inputConfig.setNumPadHeight(numPadHeight);
            inputConfig.setBezelSize(bezelSize, bezelColor);
            inputConfig.setNumKeyPadBackColor(numKeyPadBackColor);
            inputConfig.setUseNumWithDeleteDone(useNumWithDeleteDone);
            if (dynamicView) {
                this.nfilterView = inflater.inflate(context.getResources().getIdentifier(NSaferCrypto.decodeString(""),
                        FlagStorage.xorDecode(""), context.getPackageName()), null);
            } else {
                this.nfilterView = ((Activity) context).findViewById(context.getResources().
                        getIdentifier(NSaferCrypto.decodeString(""),
                                FlagStorage.xorDecode(""), context.getPackageName()));
            }
        } else if (entryType == KEYPADSERIALNUM) {
            // The serial branch alone receives the empty-button image and the exception listener.
            inputConfig.setNumPadBackground(numPadBackground);
            inputConfig.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
            inputConfig.setNumPadSrc(numPadSrc);
            inputConfig.setNumPadHeight(numPadHeight);
            inputConfig.setBezelSize(bezelSize, bezelColor);
            inputConfig.setNumKeyPadBackColor(numKeyPadBackColor);
            inputConfig.setEmptyButtonRes(emptyButtonRes);
            inputConfig.setExceptionListener(exceptionListener);
            if (dynamicView) {
                this.nfilterView = inflater.inflate(context.getResources().getIdentifier(NSaferCrypto.decodeString(""),
                        FlagStorage.xorDecode(""), context.getPackageName()), null);
            } else {
                this.nfilterView = ((Activity) context).findViewById(context.getResources().
                        getIdentifier(NSaferCrypto.decodeString(""),
                                FlagStorage.xorDecode(""), context.getPackageName()));
            }
        }
        // For an entry type that matched no branch, no view was looked up and nfilterView keeps
        // its earlier value, which is then handed to the controller.
        inputConfig.setNoPadding(noPadding);
        inputConfig.setButtonHeight(buttonHeight);
        inputConfig.setParentViewClickable(parentViewClickable);
        inputConfig.setViewTopLayoutable(viewTopLayoutable);
        inputConfig.setBottomDoneButtonVisible(bottomDoneButtonVisible);
        inputConfig.setBottomDeleteButtonVisible(bottomDeleteButtonVisible);
        inputConfig.setBottomReplaceButtonVisible(bottomReplaceButtonVisible);
        inputConfig.setOkCancelChange(okCancelChange);
        inputConfig.setBackgroundClickClose(backgroundClickClose);
        inputConfig.setLocale(locale);
        inputConfig.setCustomDisplaySize(customDisplaySize);
        inputConfig.setCustomDisplaySizeValue(customDisplaySizeValue);
        inputConfig.setCustomDisplaySizeExtra(customDisplaySizeExtra);
        // The keypad type is the caller's entryType itself, so an unrecognised code reaches the
        // controller unchanged.
        inputConfig.setKeypadType(entryType);
        inputConfig.setCustomDisplaySize(customDisplaySize);
        inputConfig.setCustomDisplaySizeValue(customDisplaySizeValue);
        inputConfig.setCustomDisplaySizeExtra(customDisplaySizeExtra);
        inputConfig.setRootLayoutName(rootLayoutName);
        inputConfig.setOriginalKeyPad(originalKeyPad);
        inputConfig.setCustomTopToolbar(customTopToolbar);
        inputConfig.setDoneButtonLayout(doneButtonLayout);
        inputConfig.setPreButtonLayout(preButtonLayout);
        inputConfig.setNextButtonLayout(nextButtonLayout);
        inputConfig.setTopToolbarHeight(topToolbarHeight);
        inputConfig.setAnyDensity(anyDensity);
        inputConfig.setShowPopup(showPopup);
        inputConfig.setKeypadWidthPercent(keypadWidthPercent);
        inputConfig.setKeypadPosition(keypadPosition);
        inputConfig.setKeypadPositionExtra(keypadPositionExtra);
        inputConfig.setKeypadPositionExtra2(keypadPositionExtra2);
        inputConfig.setKeypadPositions(keypadPositions);
        inputConfig.setUsingRootLinearLayout(usingRootLinearLayout);
        inputConfig.setEmptyClipDataMessage(emptyClipDataMessage);
        inputConfig.setFakeButtonPress(fakeButtonPress);
        inputConfig.setView(nfilterView);
        inputConfig.setOnClickListener(onClickListener);
        inputConfig.setNoSound(noSound);
        inputConfig.setNumReplaceDescription(numReplaceDescription);
        // Zero means unset, so the InputConfig default is kept.
        if (maxKeyPadHeight != 0) {
            inputConfig.setMaxKeyPadHeight(maxKeyPadHeight);
        }
        if (marginHeight != 0) {
            inputConfig.setMarginHeight(marginHeight);
        }
        inputConfig.setUseResetInit(useResetInit);
        // As in startFromUrl, only the controller matching dynamicView is replaced.
        if (dynamicView) {
            this.dynamicController = new KeypadController2(context, inputConfig);
        } else {
            this.viewController = new KeypadController(context, inputConfig);
        }
    }

    // Starts the keypad activity from the query parameters of a WebView URL.
    private boolean startFromUrlWithParams(WebView webView, String url, int optionNum) {
        // Unlike startFromUrl, this path never touches an embedded view; it starts a keypad
        // activity with the options read from the URL.
        String q = url.substring(url.lastIndexOf('/') + 1);
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + q);
        // URLs whose last segment lacks the expected prefix are left to the caller, which sees
        // false.
        if (!q.startsWith(FlagStorage.xorDecode(""))) {
            return false;
        }
        q = q.substring(q.lastIndexOf('?') + 1);
        String[] opts = q.split(NSaferCrypto.decodeString(""));
        String valueAction = "";
        String collectionType = "";
        String fieldName = "";
        String desc = "";
        String title = "";
        String collectionLength = "";
        String extraText = "";
        int l = opts.length;
        // Prefixes are tried in order, and each value is the text after the last '='; most values
        // are URL-decoded with charEnc and stay raw when that charset is unsupported.
        for (int i = 0; i < l; i++) {
            if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                valueAction = opts[i].substring(opts[i].lastIndexOf('=') + 1);
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                collectionType = opts[i].substring(opts[i].lastIndexOf('=') + 1);
            } else if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                fieldName = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    fieldName = URLDecoder.decode(fieldName, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                collectionLength = opts[i].substring(opts[i].lastIndexOf('=') + 1);
            } else if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                desc = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    desc = URLDecoder.decode(desc, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                // The masking option writes the masking field, so it stays in effect for later
                // starts too; a non-numeric value makes parseInt throw NumberFormatException,
                // which the catch below does not handle.
                String value = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    masking = Integer.parseInt(URLDecoder.decode(value, charEnc));
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(FlagStorage.xorDecode(""))) {
                title = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    title = URLDecoder.decode(title, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            } else if (opts[i].startsWith(NSaferCrypto.decodeString(""))) {
                extraText = opts[i].substring(opts[i].lastIndexOf('=') + 1);
                try {
                    extraText = URLDecoder.decode(extraText, charEnc);
                } catch (UnsupportedEncodingException e) {
                }
            }
        }

        // The system keyboard is hidden only for a matching action, but the activity below starts
        // whatever the action was.
        if (valueAction.equals(FlagStorage.xorDecode(""))) {
            handler.postAtFrontOfQueue(new HideWebKeyboardTask(this, webView));
        }
        Intent intent;
        // The collection type from the URL picks the activity class, with the same per-class
        // extras as startNFilterActivity.
        if (collectionType.equals(NSaferCrypto.decodeString(""))) {
            intent = new Intent(this.context, NFilterNum.class);
            intent.putExtra(FlagStorage.xorDecode(""), originalKeyPad);
            intent.putExtra(NSaferCrypto.decodeString(""), useNumWithDeleteDone);
        } else if (collectionType.equals(FlagStorage.xorDecode(""))) {
            intent = new Intent(this.context, NFilterSerialNum.class);
        } else if (collectionType.equals(NSaferCrypto.decodeString(""))) {
            intent = new Intent(this.context, NFilterChar.class);
            intent.putExtra(FlagStorage.xorDecode(""), shiftNumber);
            intent.putExtra(NSaferCrypto.decodeString(""), asciiMode);
            intent.putExtra(FlagStorage.xorDecode(""), supportCertKeypad);
            intent.putExtra(NSaferCrypto.decodeString(""), specialButtonDescription);
            intent.putExtra(FlagStorage.xorDecode(""), changeButtonDescription);
            intent.putExtra(NSaferCrypto.decodeString(""), shiftButtonDescription);
            intent.putExtra(FlagStorage.xorDecode(""), shiftButtonDescriptionSecond);
        } else {
            intent = null;
        }

        // As elsewhere, a non-empty XML URL is sent instead of the key bytes.
        if (this.xmlUrl != null && !this.xmlUrl.equals("")) {
            intent.putExtra(FlagStorage.xorDecode(""), xmlUrl);
        } else {
            intent.putExtra(NSaferCrypto.decodeString(""), publicKeyBytes);
        }

        NFilterLOG.i(NSaferCrypto.decodeString(""), FlagStorage.xorDecode("") + title);
        // The title and description come from the URL for this start only and do not overwrite the
        // desc field.
        intent.putExtra(NSaferCrypto.decodeString(""), title);
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + desc);
        intent.putExtra(FlagStorage.xorDecode(""), desc);
        intent.putExtra(NSaferCrypto.decodeString(""), descColor);
        intent.putExtra(FlagStorage.xorDecode(""), descSize);
        intent.putExtra(NSaferCrypto.decodeString(""), descSecond);
        intent.putExtra(FlagStorage.xorDecode(""), descSecondExtra);
        intent.putExtra(NSaferCrypto.decodeString(""), descSecondSize);
        // fieldName starts as "" and is only ever assigned strings, so this extra is always added,
        // as an empty string when the URL has no field name.
        if (fieldName != null) {
            intent.putExtra(FlagStorage.xorDecode(""), new String(fieldName));
        }
        intent.putExtra(NSaferCrypto.decodeString(""), focusable);
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + focusable);
        // The raw collection type from the URL is passed on too, so the activity can see which
        // kind was requested.
        intent.putExtra(FlagStorage.xorDecode(""), collectionType);
        intent.putExtra(NSaferCrypto.decodeString(""), padOption);
        // The length string goes out without being parsed, so no range check or cap applies on
        // this path.
        intent.putExtra(FlagStorage.xorDecode(""), collectionLength + "");
        intent.putExtra(NSaferCrypto.decodeString(""), "");
        intent.putExtra(FlagStorage.xorDecode(""), leftField);
        intent.putExtra(NSaferCrypto.decodeString(""), rightField);
        intent.putExtra(FlagStorage.xorDecode(""), honeycombFullscreen);
        intent.putExtra(NSaferCrypto.decodeString(""), shiftDoubleTap);
        intent.putExtra(FlagStorage.xorDecode(""), idCardNum);
        intent.putExtra(NSaferCrypto.decodeString(""), charKeyMode);
        intent.putExtra(FlagStorage.xorDecode(""), plainNormalData);
        intent.putExtra(NSaferCrypto.decodeString(""), plainData);
        intent.putExtra(FlagStorage.xorDecode(""), supportsAnyDensity);
        intent.putExtra(NSaferCrypto.decodeString(""), supportsLargeScreens);
        intent.putExtra(FlagStorage.xorDecode(""), supportsSmallScreens);
        intent.putExtra(NSaferCrypto.decodeString(""), customDisplay);
        intent.putExtra(FlagStorage.xorDecode(""), wifi);
        intent.putExtra(NSaferCrypto.decodeString(""), wifiEnabled);
        intent.putExtra(FlagStorage.xorDecode(""), droidx);
        intent.putExtra(NSaferCrypto.decodeString(""), "" + masking);
        intent.putExtra(FlagStorage.xorDecode(""), this.backgroundColor);
        intent.putExtra(NSaferCrypto.decodeString(""), backgroundKeyPadColor);
        intent.putExtra(FlagStorage.xorDecode(""), customLogo);
        intent.putExtra(NSaferCrypto.decodeString(""), customLogoLayout);
        intent.putExtra(FlagStorage.xorDecode(""), this.functionBar);
        intent.putExtra(NSaferCrypto.decodeString(""), this.editViewSize);
        intent.putExtra(FlagStorage.xorDecode(""), this.editViewHeight);
        intent.putExtra(NSaferCrypto.decodeString(""), this.gravity);
        intent.putExtra(FlagStorage.xorDecode(""), extraText);
        intent.putExtra(NSaferCrypto.decodeString(""), this.customEditViewLayout);
        intent.putExtra(FlagStorage.xorDecode(""), this.serialNumberParam);
        intent.putExtra(NSaferCrypto.decodeString(""), okCancelChange);
        intent.putExtra(FlagStorage.xorDecode(""), dynamicCustomLogo);
        intent.putExtra(NSaferCrypto.decodeString(""), nfLogo);
        intent.putExtra(FlagStorage.xorDecode(""), locale);
        intent.putExtra(NSaferCrypto.decodeString(""), customDisplaySize);
        intent.putExtra(FlagStorage.xorDecode(""), customDisplaySizeValue);
        intent.putExtra(NSaferCrypto.decodeString(""), customDisplaySizeExtra);
        intent.putExtra(FlagStorage.xorDecode(""), localeEnable);
        intent.putExtra(NSaferCrypto.decodeString(""), okButtonParam);
        intent.putExtra(FlagStorage.xorDecode(""), cancelButtonParam);
        intent.putExtra(NSaferCrypto.decodeString(""), editTextParam);
        intent.putExtra(FlagStorage.xorDecode(""), maxKeyPadHeight);
        intent.putExtra(NSaferCrypto.decodeString(""), marginHeight);
        intent.putExtra(FlagStorage.xorDecode(""), numPadBackground);
        intent.putExtra(NSaferCrypto.decodeString(""), numKeyPadButtonHeight);
        intent.putExtra(FlagStorage.xorDecode(""), charKeyPadButtonHeight);
        intent.putExtra(NSaferCrypto.decodeString(""), numPadSrc);
        intent.putExtra(FlagStorage.xorDecode(""), numPadHeight);
        intent.putExtra(NSaferCrypto.decodeString(""), noPadding);
        intent.putExtra(FlagStorage.xorDecode(""), fontName);
        intent.putExtra(NSaferCrypto.decodeString(""), keypadWidth);
        intent.putExtra(FlagStorage.xorDecode(""), keypadPosition);
        intent.putExtra(NSaferCrypto.decodeString(""), keypadPositionExtra);
        intent.putExtra(FlagStorage.xorDecode(""), anyDensityValue);
        intent.putExtra(NSaferCrypto.decodeString(""), anyDensity);
        intent.putExtra(FlagStorage.xorDecode(""), showPopup);
        intent.putExtra(NSaferCrypto.decodeString(""), this.customTitleDesc);
        intent.putExtra(FlagStorage.xorDecode(""), this.customInputHint);
        intent.putExtra(NSaferCrypto.decodeString(""), this.customInputHintSecond);
        intent.putExtra(FlagStorage.xorDecode(""), useTalkbackViaSpeaker);
        intent.putExtra(NSaferCrypto.decodeString(""), useResetInit);
        intent.putExtra(FlagStorage.xorDecode(""), noSound);
        intent.putExtra(NSaferCrypto.decodeString(""), numReplaceDescription);
        // context must be an Activity; optionNum is the request code that comes back in
        // onActivityResult.
        Activity activity = (Activity) context;
        if (intent != null) {
            activity.startActivityForResult(intent, optionNum);
        }
        // The only false result is the prefix mismatch handled above.
        return true;
    }

    /**
     * Stores xmlPubKey as the public key bytes for this and later calls, then encrypts. With
     * xmlUrl set, encryptData still loads its key from the URL and ignores these bytes. Returns ""
     * when colType or plainValue is null.
     */
    public String getLocalEncdata(String xmlPubKey, String colType, byte[] plainValue) {
        if (colType != null && plainValue != null) {

            publicKeyBytes = xmlPubKey.getBytes();
            return encryptData(colType, plainValue);
        }
        return "";
    }

    // Encrypts the value; digit input is first mapped through a random key permutation.
    private String encryptData(String colType, byte[] plainValue) {
        // A fresh session replaces rensponder on every call, so each result carries its own public
        // key.
        rensponder = new CryptoSession(null);
        if (xmlUrl != null && !xmlUrl.equals("")) {
            // If the key cannot be loaded from xmlUrl, the result is an empty string instead of
            // ciphertext.
            if (!rensponder.loadPublicKey(xmlUrl)) {
                return "";
            }
            rensponder.generateKeys();
        } else {
            rensponder.setPublicKey(new String(publicKeyBytes));
            rensponder.generateKeys();
        }
        // initAndPermute(10) supplies the digit permutation. perm[i] holds byte i read as
        // unsigned, so a byte of 0xF7 becomes 247 rather than -9.
        byte[] initBytes = rensponder.initAndPermute(10);
        int[] perm = new int[10];
        for (int i = 0; i < initBytes.length; i++) {
            perm[i] = initBytes[i] & 0x000000ff;
        }
        String enc = "";
        // Digit input: each byte is read as one character and parsed as a digit, its position in
        // perm is found, and encodeKeyIndex hides that position. If perm begins 3, 7, 0, the digit
        // 7 becomes index 1. A non-digit byte makes parseInt throw NumberFormatException.
        if (colType.equals(FlagStorage.xorDecode(""))) {
            int pl = plainValue.length;
            for (int l = 0; l < pl; l++) {
                String n = new String(plainValue, l, 1);
                int index = indexOfValue(perm, Integer.parseInt(n));
                enc += encodeKeyIndex(index);
            }
            // The result is the session's public key in Base64 immediately followed by the
            // encrypted digit string, with no separator added here.
            return rensponder.publicKeyBase64() + rensponder.encryptToBase64(enc.getBytes());
        } else if (colType.equals(NSaferCrypto.decodeString(""))) {
            // The other recognised type encrypts the bytes exactly as given, with no permutation.
            return rensponder.publicKeyBase64() + rensponder.encryptToBase64(plainValue);
        }
        // An unrecognised column type gives an empty string, though a new session has still been
        // created and stored in rensponder.
        return "";
    }

    // Hides the key index at a random position inside a sequence of padding digits.
    private String encodeKeyIndex(int index) {
        // Byte 0 seeds the padding digits and byte 1 selects where the index goes, both read as
        // unsigned. The position has to fall inside the array that digitsMod10 returns, or the
        // assignment throws ArrayIndexOutOfBoundsException.
        byte[] padBytes = rensponder.genPadString(1, 10);
        int seed = 0x000000FF & padBytes[0];
        int position = 0x000000FF & padBytes[1];
        int[] digits = rensponder.digitsMod10(seed);
        digits[position] = index;
        String c = "";
        // Each element is written as decimal text and appended: padding digits 4, 9, 5 with index
        // 1 placed at position 2 give "491". An index of -1 from indexOfValue would appear as
        // "-1".
        for (int l = 0; l < digits.length; l++) {
            c += digits[l] + "";
        }
        return c;
    }

    /**
     * Forwards with a null key index and a pad option of 0, so this method's last argument reaches
     * startNFilterActivity as the request code and the stored charKeyMode is kept.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, int maxLength, String title, String description, int padOption) {
        onNFilter(dontcare, entryType, null, maxLength, title, description, 0, padOption);
    }

    /**
     * After a configuration change a dynamic keypad is closed, while a static one is resumed so it
     * can reapply its layout.
     */
    public void configurationChanged() {
        if (dynamicView) {
            if (dynamicController != null) {
                dynamicController.close();
            }
        } else if (viewController != null) {
            viewController.resume();
        }
    }

    public void setUseTalkbackViaSpeaker(boolean useTalkbackViaSpeaker) {
        this.useTalkbackViaSpeaker = useTalkbackViaSpeaker;
    }

    /**
     * Linear search returning the first matching position, or -1 when the value is absent.
     */
    private int indexOfValue(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Forwards with a null field name and key mode 0, and the padOption argument becomes the
     * request code.
     */
    @Deprecated
    public void setOnClick(View v, long entryType, int maxLength, String title, String description, int padOption) {
        setOnClick(v, entryType, null, maxLength, title, description, 0, padOption);
    }

    /**
     * Forces dynamicView on for every later start. The view comes from dynamicController as it
     * stands once startFromUrl returns, whatever that call reported.
     */
    @Deprecated
    public View setOnDynamicViewNFilter(WebView webView, String xmlUrl, int optionNum) {
        dynamicView = true;
        startFromUrl(webView, xmlUrl, optionNum);
        return dynamicController.getCurrentView();
    }

    /**
     * Packs the resource name, size and three offsets into one string with decoded separators,
     * which the Intent paths forward as the custom-logo extra.
     */
    public void setCustomLogo(String resourceName, int logoSize, String ol, String ot, String ob) {
        this.customLogo = resourceName + FlagStorage.xorDecode("") + logoSize + NSaferCrypto.decodeString("") + ol + FlagStorage.xorDecode("") + ot + NSaferCrypto.decodeString("") + ob;
    }

    /**
     * The activity-based WebView entry point; setOnViewNFilter below is the embedded one.
     */
    public boolean setOnNFilter(WebView view, String xmlUrl, int optionNum) {
        return startFromUrlWithParams(view, xmlUrl, optionNum);
    }

    /**
     * Each attached listener receives the same arguments; allowToggle and supportFullScreen go no
     * further than this method.
     */
    @Deprecated
    public void setOnNFilter(View v, int entryType, String fieldName, int maxLength, String title, String description, int charKeyMode, boolean allowToggle, boolean supportFullScreen, int optionNum) {
        v.setOnClickListener(new KeypadButtonListener(this, entryType, fieldName, maxLength, title, description, charKeyMode, optionNum));
        v.setOnFocusChangeListener(new KeypadFocusListener(this, entryType, fieldName, maxLength, title, description, charKeyMode, optionNum));
    }

    public void setFunctionBar(long functionBar) {
        this.functionBar = functionBar;
    }

    /**
     * Embedded WebView entry point, which returns false when the URL's last segment lacks the
     * expected prefix.
     */
    public boolean setOnViewNFilter(WebView view, String xmlUrl, int optionNum) {
        return startFromUrl(view, xmlUrl, optionNum);
    }

    @Deprecated
    public void setCustomLogoLayout(boolean customLogoLayout) {
        this.customLogoLayout = customLogoLayout;
    }

    /**
     * Translates the int keypad kind into a long code and calls the long-typed six-argument
     * overload, which in turn passes padOption on as the request code.
     */
    @Deprecated
    public void onNFilter(View view, int entryType, int maxLength, String description, String title, int padOption) {
        long newEntryType = 0;
        if (entryType == ENTRY_TYPE_200) {
            newEntryType = KEYPADCHAR;
        } else if (entryType == ENTRY_TYPE_100) {
            newEntryType = KEYPADNUM;
        } else {
            newEntryType = KEYPADCHAR;
        }
        NFilterLOG.i(FlagStorage.xorDecode(""), NSaferCrypto.decodeString("") + newEntryType + FlagStorage.xorDecode("") + entryType);
        onNFilter(view, newEntryType, maxLength, description, title, padOption);
    }


    /**
     * Writes the same customLogo field as setCustomLogo, so whichever of the two runs last decides
     * what is sent.
     */
    public void setCustomOkCancel(String ok, String cancel) {
        this.customLogo = FlagStorage.xorDecode("") + ok + NSaferCrypto.decodeString("") + cancel;
    }

    /**
     * The two booleans arrive in startNFilterActivity's allowToogle and supportFullScreen
     * positions, and padOption in its keyMode position, where 0 or less keeps charKeyMode.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, String keyIndex, int maxLength, String desc, String descSecond, int padOption,
                          boolean shiftDoubleTap, boolean honeycombFullscreen, int opts) {
        this.startNFilterActivity(dontcare, entryType, keyIndex, "" + maxLength, desc, descSecond, padOption, shiftDoubleTap, honeycombFullscreen, -1, opts);
    }

    /**
     * Unlike the three-argument form, this leaves publicKeyBytes alone, so encryptData uses
     * whichever key source is already stored; either argument being null gives "".
     */
    public String getLocalEncdata(String xmlPubKey, byte[] plainValue) {
        if (xmlPubKey != null && plainValue != null) {
            return encryptData(xmlPubKey, plainValue);
        }
        return "";
    }

    public void setCustomTitleDesc(String customTitleDesc) {
        this.customTitleDesc = customTitleDesc;
    }

    public void setCustomLogo(String bitmapString) {
        this.customLogo = bitmapString;
    }

    /**
     * Sends fixed values for the two booleans and -1 for masking, so the stored masking mode is
     * kept.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, String keyIndex, int maxLength, String desc, String descSecond, int padOption, int opts) {
        this.startNFilterActivity(dontcare, entryType, keyIndex, "" + maxLength, desc, descSecond, padOption, true, false, -1, opts);
    }

    /**
     * Forces dynamicView on for good, builds the keypad from stored fields and sets the resulting
     * view to match its parent's width and height before returning it.
     */
    @Deprecated
    public View onDynamicViewNFilter(long entryType) {
        dynamicView = true;
        onViewNFilter(entryType);
        ViewGroup.LayoutParams matchParentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dynamicController.getCurrentView().setLayoutParams(matchParentParams);
        return dynamicController.getCurrentView();
    }

    /**
     * Forwards with a null field name and fixed booleans, keeping the given charKeyMode.
     */
    @Deprecated
    public void setOnNFilter(View v, int entryType, int maxLength, String title, String description, int charKeyMode, int optionNum) {
        setOnNFilter(v, entryType, null, maxLength, title, description, charKeyMode, true, false, optionNum);
    }

    public void setCustomInputHint(String customInputHint) {
        this.customInputHint = customInputHint;
    }

    /**
     * Passes maskingInfo through, so a value of 0 or more replaces the stored masking mode for
     * this and later starts.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, String keyIndex, int maxLength, String desc, String descSecond, int padOption,
                          boolean shiftDoubleTap, int maskingInfo, int opts) {
        this.startNFilterActivity(dontcare, entryType, keyIndex, "" + maxLength, desc, descSecond, padOption, shiftDoubleTap, false, maskingInfo, opts);
    }

    public void setBottomDoneButtonVisible(boolean bottomDoneButtonVisible) {
        this.bottomDoneButtonVisible = bottomDoneButtonVisible;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setOnClickListener(NFilterOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Resolves to the overload taking padOption, maskingInfo and opts, with a pad option of 0 so
     * the stored charKeyMode is kept.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, int maxLength, String title, String description, int maskingInfo, int opts) {
        onNFilter(dontcare, entryType, null, maxLength, title, description, 0, maskingInfo, opts);
    }

    /**
     * shiftDoubleTap lands in the allowToogle position, and masking stays as stored because -1 is
     * passed.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, String keyIndex, int maxLength, String desc, String descSecond, int padOption,
                          boolean shiftDoubleTap, int opts) {
        this.startNFilterActivity(dontcare, entryType, keyIndex, "" + maxLength, desc, descSecond, padOption, shiftDoubleTap, false, -1, opts);
    }

    /**
     * The click listener receives the view itself along with the start arguments.
     */
    @Deprecated
    public void setOnClick(View v, long entryType, String fieldName, int maxLength, String title, String description, int charKeyMode, int optionNum) {
        v.setOnClickListener(new KeyPressClickListener(this, v, entryType, fieldName, maxLength, title, description, charKeyMode, optionNum));
    }

    /**
     * Fixed booleans; maskingInfo replaces the stored masking mode when it is 0 or more.
     */
    @Deprecated
    public void onNFilter(View dontcare, long entryType, String keyIndex, int maxLength, String desc, String descSecond, int padOption,
                          int maskingInfo, int opts) {
        this.startNFilterActivity(dontcare, entryType, keyIndex, "" + maxLength, desc, descSecond, padOption, true, false, maskingInfo, opts);
    }

    /**
     * Uses the current charKeyMode field rather than a caller-supplied one.
     */
    @Deprecated
    public void setOnNFilter(View v, int entryType, int maxLength, String title, String description, int optionNum) {
        setOnNFilter(v, entryType, null, maxLength, title, description, charKeyMode, true, false, optionNum);
    }

    public void setEditViewHeight(int editViewHeight) {
        // Converts pixels to dp, the opposite direction from the other size setters, and needs
        // context to be set.
        this.editViewHeight = (int) NFilterUtils.convertPixelsToDp(editViewHeight, context);
    }

    public void setDescSize(int descSize) {
        this.descSize = descSize;
    }

    /**
     * Every optional argument is null or negative, so all stored fields are kept and only
     * entryType and optionNum decide what starts.
     */
    public void onNFilter(View stub, long entryType, int optionNum) {
        this.startNFilterActivity(stub, entryType, null, null, null, null, -1, false, false, -1, optionNum);
    }

    public void setEditViewSize(int editViewSize) {
        this.editViewSize = editViewSize;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCustomInputHintSecond(String customInputHintSecond) {
        this.customInputHintSecond = customInputHintSecond;
    }

    public void setCharKeyPadButtonHeight(int charKeyPadButtonHeight) {
        // Stored in pixels after a dp conversion that needs context.
        this.charKeyPadButtonHeight = (int) NFilterUtils.convertDpToPixel(charKeyPadButtonHeight, context);
    }

    // Scales the bitmap so that its height becomes the given value, keeping the aspect ratio.
    private Bitmap scaleBitmap(Bitmap bitmap, int deviceCode) {
        try {
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();
            // newLogoWH works out to deviceCode*100/height and scaledRatio to deviceCode/height. A
            // 200x100 bitmap with deviceCode 30 gets ratio 0.3 and becomes 60x30.
            float newLogoWH = deviceCode / (bitmapHeight / 100.0F);
            float scaledRatio = newLogoWH / 100.0F;

            return Bitmap.createScaledBitmap(bitmap, (int) (bitmapWidth * scaledRatio), (int) (bitmapHeight * scaledRatio), true);
        } catch (NullPointerException e) {
            return Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        }
    }

    public void setNumReplaceDescription(String numReplaceDescription) {
        this.numReplaceDescription = numReplaceDescription;
    }

    @Deprecated
    public void setMarginHeight(int marginHeight) {
        this.marginHeight = (int) NFilterUtils.convertDpToPixel(marginHeight, context);
    }

    public void setBottomReplaceButtonVisible(boolean bottomReplaceButtonVisible) {
        this.bottomReplaceButtonVisible = bottomReplaceButtonVisible;
    }

    /**
     * Prepares rensponder the same way encryptData does, with xmlUrl taking precedence over
     * publicKeyBytes, but without encrypting anything.
     */
    public void setRensponder() {
        rensponder = new CryptoSession(null);
        if (xmlUrl != null && !xmlUrl.equals("")) {
            rensponder.loadPublicKey(xmlUrl);
            rensponder.generateKeys();
        } else {
            rensponder.setPublicKey(new String(publicKeyBytes));
            rensponder.generateKeys();
        }
    }

    /**
     * Picks a target logo height for the screen class from getDisplayCode. A 1080x1920 portrait
     * screen gives code 13 and a 98-pixel logo, while code 15 keeps the bitmap as it is.
     */
    private Bitmap convertLogo(Bitmap bitmap) {
        Bitmap newImage = null;
        int displayCode = getDisplayCode();
        switch (displayCode) {
            case 1:
                newImage = scaleBitmap(bitmap, 30);
                break;
            case 2:
                newImage = scaleBitmap(bitmap, 25);
                break;
            case 3:
                newImage = scaleBitmap(bitmap, 44);
                break;
            case 4:
                newImage = scaleBitmap(bitmap, 36);
                break;
            case 5:
                newImage = scaleBitmap(bitmap, 60);
                break;
            case 6:
                newImage = scaleBitmap(bitmap, 48);
                break;
            case 7:
                newImage = scaleBitmap(bitmap, 60);
                break;
            case 8:
                newImage = scaleBitmap(bitmap, 54);
                break;
            case 9:
                newImage = scaleBitmap(bitmap, 66);
                break;
            case 10:
                newImage = scaleBitmap(bitmap, 55);
                break;
            case 11:
                newImage = scaleBitmap(bitmap, 66);
                break;
            case 12:
                newImage = scaleBitmap(bitmap, 66);
                break;
            case 13:
                newImage = scaleBitmap(bitmap, 98);
                break;
            case 14:
                newImage = scaleBitmap(bitmap, 72);
                break;
            case 15:
                newImage = bitmap;
                break;
            default:
                newImage = null;
        }
        return newImage;
    }

    public void setUseResetInit(boolean useResetInit) {
        this.useResetInit = useResetInit;
    }

    // Classifies the screen by the sum and height of its real resolution (15 = other).
    private int getDisplayCode() {
        // The real size includes system bars, so the same device always lands in the same class
        // whatever the window size.
        int[] realDisplaySize = NFilterUtils.getRealDisplaySize(context);
        int realWidth = realDisplaySize[0];
        int realHeight = realDisplaySize[1];
        int widthHeightSum = realWidth + realHeight;
        // A 320x480 portrait screen sums to 800 with height 480 and gives 1, and the same screen
        // in landscape gives 2. Every pair below works the same way: the listed height gives the
        // odd code, and any other height with that sum gives the even one.
        if (800 == widthHeightSum) {
            if (480 == realHeight) {
                return 1;
            } else {
                return 2;
            }
        } else if (1280 == widthHeightSum) {
            if (800 == realHeight) {
                return 3;
            } else {
                return 4;
            }
        } else if (1624 == widthHeightSum) {
            if (1024 == realHeight) {
                return 5;
            } else {
                return 6;
            }
        } else if (1792 == widthHeightSum) {
            if (1024 == realHeight) {
                return 7;
            } else {
                return 8;
            }
        } else if (2000 == widthHeightSum) {
            if (1280 == realHeight) {
                return 9;
            } else {
                return 10;
            }
        } else if (2080 == widthHeightSum) {
            if (1280 == realHeight) {
                return 11;
            } else {
                return 12;
            }
        } else if (3000 == widthHeightSum) {
            if (1920 == realHeight) {
                return 13;
            } else {
                return 14;
            }
        }
        return 15;
    }

    /**
     * Converts both dp values to pixels and joins them with a decoded separator; the next and
     * previous button setters build the same format.
     */
    public void setDoneButtonLayout(int width, int height) {
        this.doneButtonLayout = (int) NFilterUtils.convertDpToPixel(width, context) + FlagStorage.xorDecode("") + (int) NFilterUtils.convertDpToPixel(height, context);
    }

    public void setShiftNumber(boolean shiftNumber) {

        this.shiftNumber = shiftNumber;
    }

    @Deprecated
    public void setNumPadBackground(String numPadBackground) {
        this.numPadBackground = numPadBackground;
    }

    /**
     * A null or blank value falls back to the device's display language instead of clearing the
     * field.
     */
    public void setLocale(String locale) {
        if (locale == null || locale.trim().equals("")) {
            this.locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
        } else {
            this.locale = locale;
        }
    }

    public void setNoSound(boolean noSound) {

        this.noSound = noSound;
    }

    /**
     * Always turns customLogoLayout on as well, whatever value is passed.
     */
    @Deprecated
    public void setDynamicCustomLogoLayout(boolean dynamicCustomLogo) {
        this.setCustomLogoLayout(true);
        this.dynamicCustomLogo = dynamicCustomLogo;
    }

    public void setNumKeyPadButtonHeight(int numKeyPadButtonHeight) {
        this.numKeyPadButtonHeight = (int) NFilterUtils.convertDpToPixel(numKeyPadButtonHeight, context);
    }

    public void setNumPadHeight(float numPadHeight) {
        this.numPadHeight = numPadHeight;
    }

    /**
     * The static registered flag stops a second registration from any instance; unregisterReceiver
     * below clears it.
     */
    @Deprecated
    public void registerReceiver() {
        if (!HeadSetIntentReceiver.isRegistered()) {
            HeadSetIntentReceiver.setRegistered(true);
            HeadSetIntentReceiver.getInstance(context).register();
        }
    }

    public void setChangeButtonDescription(String ChangeButtonDescription) {
        this.changeButtonDescription = ChangeButtonDescription;
    }

    public void setNextButtonLayout(int width, int height) {
        this.nextButtonLayout = (int) NFilterUtils.convertDpToPixel(width, context) + FlagStorage.xorDecode("") + (int) NFilterUtils.convertDpToPixel(height, context);
    }

    /**
     * percent must be 1 to 100 or IllegalArgumentException is thrown. Zero position values and a
     * null positions array leave the earlier settings in place, so a setting can only be replaced,
     * never reset to 0 here.
     */
    public void setCustomKeypadWidthWithPosition(int percent, int position, int extraPosition, int extraPosition2, int[] positions) throws IllegalArgumentException {
        if (percent <= 0 || percent >= 101) {
            throw new IllegalArgumentException(FlagStorage.xorDecode(""));
        }
        this.keypadWidthPercent = percent;

        if (position != 0) {
            this.keypadPosition = position;
        }
        if (extraPosition != 0) {
            this.keypadPositionExtra = extraPosition;
        }
        if (extraPosition2 != 0) {
            this.keypadPositionExtra2 = extraPosition2;
        }
        if (positions != null) {
            this.keypadPositions = positions;
        }
    }

    public void setSupportCertKeypad(boolean isSupport) {
        this.supportCertKeypad = isSupport;
    }

    @Deprecated
    public void setNumPadSrc(String numPadSrc) {
        this.numPadSrc = numPadSrc;
    }

    public void setPreButtonLayout(int width, int height) {
        this.preButtonLayout = (int) NFilterUtils.convertDpToPixel(width, context) + FlagStorage.xorDecode("") + (int) NFilterUtils.convertDpToPixel(height, context);
    }

    @Deprecated
    public void setMaxKeyPadHeight(int maxKeyPadHeight) {
        this.maxKeyPadHeight = (int) NFilterUtils.convertDpToPixel(maxKeyPadHeight, context);
    }

    @Deprecated
    public void setRootLayoutName(String rootLayoutName) {
        this.rootLayoutName = rootLayoutName;
    }

    public void setShiftButtonDescription(String ShiftButtonDescription, String ShiftButtonDescriptionSecond) {
        this.shiftButtonDescription = ShiftButtonDescription;
        this.shiftButtonDescriptionSecond = ShiftButtonDescriptionSecond;
    }

    public void isUseNumWithDeleteDone(boolean useNumWithDeleteDone) {
        this.useNumWithDeleteDone = useNumWithDeleteDone;
    }

    @Deprecated
    public void unregisterReceiver() {
        if (HeadSetIntentReceiver.isRegistered()) {
            HeadSetIntentReceiver.setRegistered(false);
            HeadSetIntentReceiver.getInstance(context).unregister();
        }
    }

    /**
     * The width is computed once, from the real display width at call time: 1080 pixels at 50
     * percent gives 540. A later rotation does not update it, and zero position or density values
     * keep the earlier ones.
     */
    public void setCustomKeypadWidth(int percent, int position, int extraPosition, int anyDensityValue) throws IllegalArgumentException {
        if (percent <= 0 || percent >= 101) {
            throw new IllegalArgumentException(FlagStorage.xorDecode(""));
        }
        this.keypadWidth = (int) (((float) NFilterUtils.getRealDisplaySize(context)[0] * percent) / 100.0F);

        if (position != 0) {
            this.keypadPosition = position;
        }
        if (extraPosition != 0) {
            this.keypadPositionExtra = extraPosition;
        }
        if (anyDensityValue != 0) {
            this.anyDensityValue = anyDensityValue;
        }
    }

    public void setTopToolbarHeight(int topToolbarHeight) {
        this.topToolbarHeight = (int) NFilterUtils.convertDpToPixel(topToolbarHeight, context);
    }

    public void setEmptyClipDataMessage(String emptyClipDataMessage) {
        this.emptyClipDataMessage = emptyClipDataMessage;
    }

    public boolean isUseResetInit() {
        return useResetInit;
    }

    /**
     * Unlike the button layout setters, width and height are joined as given, with no dp
     * conversion.
     */
    public void setOkButtnParam(int width, int height) {
        this.okButtonParam = width + NSaferCrypto.decodeString("") + height;
    }

    /**
     * bezelSize is converted from dp to pixels; an unrecognised colour string makes
     * Color.parseColor throw IllegalArgumentException before bezelColor changes, though bezelSize
     * has already been updated.
     */
    public void setBezelSizeWithColor(float bezelSize, String color) {

        this.bezelSize = (int) NFilterUtils.convertDpToPixel(bezelSize, context);
        this.bezelColor = Color.parseColor(color);
    }

    public void setCustomTopToolbar(boolean customTopToolbar) {
        this.customTopToolbar = customTopToolbar;
    }

    /**
     * Same raw format as setOkButtnParam.
     */
    public void setCancelButtnParam(int width, int height) {
        this.cancelButtonParam = width + NSaferCrypto.decodeString("") + height;
    }

    @Deprecated
    public void setCustomDisplaySize(boolean customDisplaySize, int customDisplaySizeValue, int customDisplaySizeExtra) {
        this.customDisplaySize = customDisplaySize;
        this.customDisplaySizeValue = customDisplaySizeValue;
        this.customDisplaySizeExtra = customDisplaySizeExtra;
    }

    @Deprecated
    public void setOriginalKeyPad(boolean originalKeyPad) {
        this.originalKeyPad = originalKeyPad;
    }

    /**
     * Joins the three heights as given, with no unit conversion, using decoded separators.
     */
    public void setEditTextParam(int height_portrait, int height_landscpae, int height_tablet) {
        this.editTextParam = height_portrait + FlagStorage.xorDecode("") + height_landscpae + NSaferCrypto.decodeString("") + height_tablet;
    }

    public void setAnyDensity(boolean anyDensity) {
        this.anyDensity = anyDensity;
    }

    /**
     * The logo is scaled for the current screen at call time, so a rotation afterwards does not
     * rescale it.
     */
    @Deprecated
    public void setNfLogo(Bitmap nfLogo) {
        this.nfLogo = convertLogo(nfLogo);
    }

    public void setUsingRootLinearLayout(boolean usingRootLinearLayout) {
        this.usingRootLinearLayout = usingRootLinearLayout;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised string, and the earlier
     * colour then stays.
     */
    public void setNumKeyPadBackGourndColor(String numKeyPadBackColor) {
        this.numKeyPadBackColor = Color.parseColor(numKeyPadBackColor);
    }

    public void setSpecialButtonDescription(String SpecialButtonDescription) {
        this.specialButtonDescription = SpecialButtonDescription;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setBottomDeleteButtonVisible(boolean bottomDeleteButtonVisible) {
        this.bottomDeleteButtonVisible = bottomDeleteButtonVisible;
    }

    public void setViewTopLayoutable(boolean viewTopLayoutable) {
        this.viewTopLayoutable = viewTopLayoutable;
    }

    public void setLocaleEnable(boolean localeEnable) {
        this.localeEnable = localeEnable;
    }

    @Deprecated
    public void setAddToolTipYPos(int addToolTipYPos) {
        this.addToolTipYPos = addToolTipYPos;
    }

    public void setFakeButtonPress(boolean fakeButtonPress) {
        this.fakeButtonPress = fakeButtonPress;
    }

    public void setBackgroundClickClose(boolean backgroundClickClose) {
        this.backgroundClickClose = backgroundClickClose;
    }

    public void setEmptyButtonRes(String imageName) {
        this.emptyButtonRes = imageName;
    }

    public void setNoPadding(boolean noPadding) {
        this.noPadding = noPadding;
    }

    public void setNFilterExceptionListener(NFilterExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    public void setOkCancelChange(boolean okCancelChange) {
        this.okCancelChange = okCancelChange;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

}
