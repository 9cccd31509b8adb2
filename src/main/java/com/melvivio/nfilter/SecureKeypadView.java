/*
 * Drives an on-screen keypad of 36 image keys in rows of 10, 10, 9 and 7, plus header and function
 * buttons, on top of KeypadManager. canHandle or onPrepare reads sizes from a
 * KeypadLayoutCalculator, sizes the header buttons and wires listeners in bindButtons, then calls
 * setMode, which picks a key table from currentState and redraws every key through renderKeys,
 * with random extra gaps taken from keyHolder. Presses reach handleViewClick through the static
 * bridge methods at the end; each accepted key adds one byte to keyBytes and, unless dummy data is
 * disabled, a padded dummy string to keyChars. notifyKeyListeners derives payloads from those
 * buffers and hands a fresh NFilterTO to each registered listener, clearState removes the last
 * key, and releaseResources zeroes the buffers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterPopupWindow;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;
import java.util.Timer;

public class SecureKeypadView extends KeypadManager {

    private static LinearLayout.LayoutParams keyLayoutParams;
    private static int keyLayoutCount;

    // ── Buttons ───────────────────────────────────────────────────────────────
    private ImageButton backspaceButton;
    /**
     * Function buttons looked up by resource name in bindButtons, which skips any the inflated
     * layout lacks; setMode later writes to enterStateButton and specialButton directly, so the
     * layout is expected to contain them.
     */
    private ImageButton enterButton;
    private ImageButton toggleButton;
    private ImageButton deleteButton;
    private ImageButton closeButton;
    private ImageButton enterStateButton;
    private ImageButton specialButton;

    // ── Sizes ─────────────────────────────────────────────────────────────────
    private int buttonHeight = 0;
    /**
     * Key size in pixels, set from the calculator, or from a non-zero settings key height, in
     * canHandle, onPrepare and layoutButtons; buttonSpacing is the unit that applyButtonLayout
     * multiplies by a gap count.
     */
    private int buttonWidth = 0;
    private int buttonSpacing = 0;

    private final int buttonCount = 36; // 0 .. 35

    private int pressCount = 0;

    /**
     * Opaque 64-bit tokens compared only for equality. stateDefault, stateUpper and stateEmpty are
     * the only values currentState ever takes and select lowerKeys, the upper or alt keys, and
     * symbolKeys; stateAlt, actionNext and stateShift are transition requests passed to setMode
     * and never stored in currentState.
     */
    private final long stateUpper = -6247240307665525874L;
    private final long stateDefault = -4249568308525616876L;
    private final long stateEmpty = -7938207085153043026L;
    private final long actionNext = 854218771530054135L;
    private final long stateAlt = -8357371130264045198L;
    private final long stateShift = -339311549335331991L;
    /**
     * Copied from setMode's flag just before renderKeys; when true and autoFlush is on, renderKeys
     * discards the typed keys after redrawing.
     */
    private boolean pendingRefresh = false;


    private long currentState = stateDefault;

    private final long stateAlt2 = 2986451623921606016L;
    private final long stateNumeric = 4634733121445232331L;
    /**
     * Keypad kind from settings; stateNumeric hides deleteButton in bindButtons, and the value is
     * exposed through getKeypadType. setMode has a local of the same name that holds the display
     * type instead.
     */
    private long keypadType = stateNumeric;


    // ── Modes ─────────────────────────────────────────────────────────────────
    private final int modeLowerCase = 1001;
    /**
     * Mode codes stored in currentMode and appended to each key tag; mapKeyIndex uses them to
     * choose the index offset for the tag. For the upper state setMode sets modeShifted when
     * useAltKeys is on and modeUpper otherwise.
     */
    private final int modeUpper = 2001;
    private final int modeShifted = 2002;
    private final int modeSymbols = 3001;
    /**
     * Length of the permutation loaded into randomMap by loadPermutation; findCharCode searches it
     * for the key index from a tag, so a match at position p yields the character p + 33.
     */
    private final int permutationSize = 95;

    private int currentMode = modeLowerCase;

    // ── Keypad layouts ────────────────────────────────────────────────────────
    private final String[][] lowerKeys = {
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString("")},
            {CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")}
    };

    /**
     * Key tables are indexed [row][column] with rows of 10, 10, 9 and 7 entries, the same shape
     * renderKeys walks; decodeKeyBytes reads the entry named by the first two tag fields.
     * lowerKeys also supplies the drawable names for every state except symbols in renderKey.
     */
    private final String[][] upperKeys = {
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString("")},
            {CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")}
    };

    private final String[][] altKeys = {
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString("")},
            {CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")}
    };

    /**
     * Table used when currentState is stateEmpty; its drawables are named by key position rather
     * than by entry, as renderKey shows.
     */
    private final String[][] symbolKeys = {
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")},
            {NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString("")},
            {CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")}
    };


    /**
     * Pool of strings that randomString draws from.
     */
    private final String[] randomChars = {
            NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""),
            CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""),
            NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""),
            CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""),
            NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString(""), NFilterTO.decodeString(""),
            CryptoSession.decodeString(""), NFilterTO.decodeString(""), CryptoSession.decodeString("")
    };

    /**
     * Replaced by settings.getMaxLength() in both constructors; it sizes the three key buffers and
     * so is the number of keys accepted before isInputPending turns false.
     */
    private int bufferSize = 18;

    /**
     * Both markers are Base64 texts placed between the public key and the dummy payload in
     * notifyKeyListeners when dummy data is on; the constructors overwrite encodedPrefix according
     * to useAesMode, and releaseResources nulls encodedSuffix.
     */
    private String encodedPrefix = NFilterUtils.base64Encode(
            NFilterTO.decodeString("").getBytes());
    private String encodedSuffix = NFilterUtils.base64Encode(
            CryptoSession.decodeString("").getBytes());

    /**
     * Set and read only through setPressed and isModeLocked at the end of the class; nothing else
     * in this class acts on it.
     */
    private boolean pressed = false;

    // ── Key buffer ────────────────────────────────────────────────────────────
    private byte[] keyBytes = null;
    /**
     * keyChars holds one dummy string per entered key, built in handleViewClick, and keyCharArray
     * is cleared slot by slot in clearState; both share keyIndex with keyBytes, whose slot i holds
     * one byte derived for key i.
     */
    private String[] keyChars = null;
    private char[] keyCharArray = null;

    // ── Index of current key ──────────────────────────────────────────────────
    private int keyIndex = -1;

    private String emptyText = "";

    /**
     * When true, notifyKeyListeners also passes the intermediate Base64 text as plain normal data.
     */
    private boolean encryptedMode = false;
    /**
     * Set by clearState when the delete mode setting is non-zero and cleared by the next key
     * press; forwarded to listeners with each payload.
     */
    private boolean deleting = false;

    private String inputText = "";

    /**
     * Chooses altKeys and modeShifted over upperKeys and modeUpper whenever currentState is
     * stateUpper.
     */
    private boolean useAltKeys = true;
    /**
     * Chooses which marker fills encodedPrefix, whether a dummy string carries the key byte or its
     * randomMap code, and whether the stored key bytes are also sent as Base64 plain data.
     */
    private boolean useAesMode = false;
    /**
     * In the symbol state, makes renderKeys blank and disable five fixed key positions.
     */
    private boolean talkbackEnabled = false;


    /**
     * Configuration orientation copied from the calculator; applyButtonLayout and setButtonMargins
     * branch on it, and the initial -1 matches neither case in applyButtonLayout's switch.
     */
    private int orientation = -1;

    // ── Runtime ───────────────────────────────────────────────────────────────
    private int[] randomMap = null;

    private boolean talkbackViaSpeaker = false;
    /**
     * When true, canHandle calls setMode with the refresh flag so the first redraw clears input,
     * and a focus of 1000 is still delivered to listeners; when false both are skipped.
     */
    private boolean autoFlush = true;
    /**
     * Accessibility texts from settings: contentDescription labels specialButton, enterLabel and
     * secondaryLabel label enterStateButton in the upper and remaining states, and labelText is
     * only handed out through getLabelText.
     */
    private String contentDescription = null;
    private String labelText = null;
    private String secondaryLabel = null;
    private String enterLabel = null;

    /**
     * ViewGroup holding the keypad, resolved in configureContainer; dispose clears its listeners
     * and animation.
     */
    private ViewGroup container = null;

    /**
     * Makes applyButtonLayout log the first key's right margin only once per instance.
     */
    private boolean marginApplied = false;
    /**
     * Read and written only through the static bridges getActiveKey and setActiveKey.
     */
    private int activeKey = -1;

    /**
     * Assigned through setTimer; dismissAll, dispose and releaseResources each cancel it and drop
     * the reference.
     */
    private Timer timer = null;


    private Handler handler2 = new PressHandler(this);

    /**
     * Built in bindButtons only when gestures are enabled and null otherwise; getGestureDetector
     * hands it out.
     */
    private GestureDetector gestureDetector;
    private GestureDetector.OnGestureListener gestureListener = new GestureAdapterListener(this);
    private GestureDetector.OnDoubleTapListener doubleTapListener = new DoubleTapListener(this);

    // ── Popup ─────────────────────────────────────────────────────────────────
    private PopupWindow primaryPopup;
    /**
     * primaryPopup is the preview replaced on each ordinary showPopup call, secondaryPopup the one
     * shown with hasDismiss set; dismissPopups closes both.
     */
    private PopupWindow secondaryPopup;

    /**
     * Sizes the key buffers from the maximum length, so a length of 0 leaves isInputPending false
     * from the start and every key press is ignored; the other settings are cached in fields, and
     * buttons is allocated empty and filled lazily by renderKeys.
     */
    public SecureKeypadView(Context context, InputConfig settings) {
        super(context, settings);

        buttons = new ImageButton[buttonCount];

        bufferSize = settings.getMaxLength();
        encryptedMode = settings.isEncryptedMode();
        keypadType = settings.getKeypadType();
        useAltKeys = settings.isUseAltKeys();

        keyBytes = new byte[bufferSize];
        keyChars = new String[bufferSize];
        keyCharArray = new char[bufferSize];


        useAesMode = settings.isUseAesMode();

        // Chooses which marker text encodedPrefix carries; the field initializer's value is always
        // replaced here.
        if (useAesMode)
            encodedPrefix = NFilterUtils.base64Encode(
                    NFilterTO.decodeString("").getBytes());
        else
            encodedPrefix = NFilterUtils.base64Encode(
                    CryptoSession.decodeString("").getBytes());


        talkbackEnabled = settings.isTalkbackEnabled();
        talkbackViaSpeaker = settings.isTalkbackViaSpeaker();
        autoFlush = settings.isAutoFlush();
        contentDescription = settings.getContentDescription();
        labelText = settings.getLabelText();
        secondaryLabel = settings.getSecondaryLabel();
        enterLabel = settings.getEnterLabel();

    }

    /**
     * Same setup as the two-argument constructor; only the superclass call also receives the
     * package name.
     */
    public SecureKeypadView(final Context context, final String packageName, InputConfig settings) {

        super(context, packageName, settings);

        buttons = new ImageButton[buttonCount];

        bufferSize = settings.getMaxLength();
        encryptedMode = settings.isEncryptedMode();
        keypadType = settings.getKeypadType();
        useAltKeys = settings.isUseAltKeys();

        keyBytes = new byte[bufferSize];
        keyChars = new String[bufferSize];
        keyCharArray = new char[bufferSize];


        useAesMode = settings.isUseAesMode();

        if (useAesMode)
            encodedPrefix = NFilterUtils.base64Encode(
                    NFilterTO.decodeString("").getBytes());
        else
            encodedPrefix = NFilterUtils.base64Encode(
                    CryptoSession.decodeString("").getBytes());


        talkbackEnabled = settings.isTalkbackEnabled();
        talkbackViaSpeaker = settings.isTalkbackViaSpeaker();
        autoFlush = settings.isAutoFlush();
        contentDescription = settings.getContentDescription();
        labelText = settings.getLabelText();
        secondaryLabel = settings.getSecondaryLabel();
        enterLabel = settings.getEnterLabel();

    }

    /**
     * Entry point for a first layout: it returns false when prepareKey fails, before any view is
     * touched. The order matters, since the sizes must be set before layoutButtons and bindButtons
     * use them, and bindButtons must find enterStateButton and specialButton before setMode writes
     * to them.
     */
    @Override
    public boolean canHandle(KeypadLayoutCalculator calculator) {
        boolean valid = prepareKey();
        if (!valid) {
            return false;
        }

        // randomMap has to be loaded before any key press reaches findCharCode.
        randomMap = loadPermutation();

        // Button Size
        buttonHeight = (settings.getKeyHeight() == 0) ? calculator.getKeyWidth() : settings.getKeyHeight();
        // The height comes from getKeyWidth and the width from getKeyHeight, the same pairing
        // layoutButtons uses; a non-zero settings key height overrides the calculator's height.
        buttonWidth = calculator.getKeyHeight();
        buttonSpacing = calculator.getKeyPadding();
        orientation = calculator.orientation;

        layoutButtons(calculator);

        bindButtons();

        // With autoFlush the redraw runs with pendingRefresh set, which empties any typed keys and
        // notifies listeners; otherwise the keys are drawn and the buffers kept.
        if (autoFlush)
            setMode(stateShift, true);
        else
            dispatchFocusState(stateShift);

        // Here the container is resolved after the keys are drawn, whereas onPrepare resolves it
        // first.
        configureContainer();

        return true;
    }

    /**
     * Returns the popup background drawable name for a screen position from getKeyPosition (1 left
     * edge, 2 right edge, anything else middle) and the theme from resolveDrawable, where theme 2
     * selects the second name of each pair.
     */
    private String pickLabel(int overlap, int themeIndex) {
        switch (overlap) {
            case 1:
                return (themeIndex == 2)
                        ? CryptoSession.decodeString("")
                        : NFilterTO.decodeString("");
            case 2:
                return (themeIndex == 2)
                        ? CryptoSession.decodeString("")
                        : NFilterTO.decodeString("");
            default:
                return (themeIndex == 2)
                        ? CryptoSession.decodeString("")
                        : NFilterTO.decodeString("");
        }
    }

    /**
     * Sizes the header strip and its four buttons. Example with a 24 px status bar and a
     * calculator key width of 140: wrapWidth is 48, wrapHeight is 140 - 140 / 7 = 120, and the
     * third button gets 72 x 120. A size string from settings is split into width and height and
     * parsed, so a malformed value throws NumberFormatException out of canHandle or onPrepare.
     */
    private void layoutButtons(KeypadLayoutCalculator calculator) {
        int keyWidth = calculator.getKeyHeight();
        int keyHeight = calculator.getKeyWidth();

        //버튼 가로 높이
        int wrapWidth = NFilterUtils.getStatusBarHeight(activity) * 2;
        int wrapHeight = keyHeight - keyHeight / 7;

        RelativeLayout buttonKeyPadWrap = (RelativeLayout) findViewByName(CryptoSession.decodeString(""));
        if (buttonKeyPadWrap != null) {
            // When the header is not shown the whole strip is hidden and no header listener is
            // attached.
            if (showHeight == true) {
                // Only a non-fixed layout gets the header height, where a zero setting means twice
                // the status bar height.
                if (settings.isFixedLayout() == false) {
                    // 디바이스 별 세로 변경값 적용 부분
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) buttonKeyPadWrap.getLayoutParams();
                    param.height = (settings.getHeaderHeight() == 0) ? NFilterUtils.getStatusBarHeight(activity) * 2 : settings.getHeaderHeight();
                    buttonKeyPadWrap.setLayoutParams(param);

                }

                ImageButton firstButton = (ImageButton) findViewByName(NFilterTO.decodeString(""));
                if (firstButton != null) {

                    firstButton.setOnClickListener(new SecureKeypadActionListener(SecureKeypadView.this));

                    if (settings.getFirstButtonSize() == null) {
                        setButtonSize(firstButton, wrapWidth, wrapHeight);
                    } else {
                        String[] buttonWrapWidthHeight = settings.getFirstButtonSize().split(CryptoSession.decodeString(""));
                        int wrapWidthParam = Integer.parseInt(buttonWrapWidthHeight[0]);
                        int wrapHeightParam = Integer.parseInt(buttonWrapWidthHeight[1]);
                        setButtonSize(firstButton, wrapWidthParam, wrapHeightParam);
                    }
                }

                ImageButton secondButton = (ImageButton) findViewByName(NFilterTO.decodeString(""));
                if (secondButton != null) {

                    secondButton.setOnClickListener(new HeaderKeyClickListener(SecureKeypadView.this));

                    if (settings.getSecondButtonSize() == null) {
                        setButtonSize(secondButton, wrapWidth, wrapHeight);
                    } else {
                        String[] buttonWrapWidthHeight = settings.getSecondButtonSize().split(CryptoSession.decodeString(""));
                        int wrapWidthParam = Integer.parseInt(buttonWrapWidthHeight[0]);
                        int wrapHeightParam = Integer.parseInt(buttonWrapWidthHeight[1]);
                        setButtonSize(secondButton, wrapWidthParam, wrapHeightParam);
                    }

                }

                ImageButton thirdButton = (ImageButton) findViewByName(NFilterTO.decodeString(""));
                if (thirdButton != null) {

                    thirdButton.setOnClickListener(new SubmitClickListener(SecureKeypadView.this));

                    if (settings.getThirdButtonSize() == null) {
                        setButtonSize(thirdButton, (int) (wrapWidth * 1.5), wrapHeight);
                    } else {
                        String[] buttonWrapWidthHeight = settings.getThirdButtonSize().split(CryptoSession.decodeString(""));
                        // The custom width for the third button is also scaled by 1.5, so a
                        // setting of 60 becomes 90.
                        int wrapWidthParam = (int) (Integer.parseInt(buttonWrapWidthHeight[0]) * 1.5);
                        int wrapHeightParam = Integer.parseInt(buttonWrapWidthHeight[1]);
                        setButtonSize(thirdButton, wrapWidthParam, wrapHeightParam);
                    }

                }

                ImageButton resetButton = (ImageButton) findViewByName(NFilterTO.decodeString(""));
                if (resetButton != null) {

                    resetButton.setOnClickListener(new SecureKeypadToggleListener(SecureKeypadView.this));

                    // The reset button takes its custom size from the third-button setting,
                    // without the 1.5 factor.
                    if (settings.getThirdButtonSize() == null) {
                        setButtonSize(resetButton, wrapWidth, wrapHeight);
                    } else {
                        String[] buttonWrapWidthHeight = settings.getThirdButtonSize().split(CryptoSession.decodeString(""));
                        int wrapWidthParam = Integer.parseInt(buttonWrapWidthHeight[0]);
                        int wrapHeightParam = Integer.parseInt(buttonWrapWidthHeight[1]);
                        setButtonSize(resetButton, wrapWidthParam, wrapHeightParam);
                    }
                }

            } else {
                buttonKeyPadWrap.setVisibility(View.GONE);
            }
        }


        // The key size fields are set again after the header work, with the same values canHandle
        // and onPrepare compute.
        buttonHeight = (settings.getKeyHeight() == 0) ? calculator.getKeyWidth() : settings.getKeyHeight();

        buttonWidth = calculator.getKeyHeight();
        buttonSpacing = calculator.getKeyPadding();
    }

    /**
     * Re-layout path used instead of canHandle: it reloads randomMap without calling prepareKey
     * and resolves the container before sizing. The final redraw goes through dispatchFocusState,
     * so pendingRefresh is false and typed keys survive.
     */
    @Override
    public void onPrepare(KeypadLayoutCalculator calculator) {

        randomMap = loadPermutation();

        configureContainer();

        //Button Size
        buttonHeight = (settings.getKeyHeight() == 0) ? calculator.getKeyWidth() : settings.getKeyHeight();
        buttonWidth = calculator.getKeyHeight();
        buttonSpacing = calculator.getKeyPadding();
        orientation = calculator.orientation;

        layoutButtons(calculator);

        bindButtons();

        NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString("") + currentState);

        dispatchFocusState(stateShift);
    }

    /**
     * Finds the container by a resource id chosen from the view mode: one mode uses a fixed id
     * name, the others use the settings container name, or a default name when that is empty. A
     * result of 0 from getResourceId is only logged, so findView is then asked for id 0.
     */
    private void configureContainer() {
        int id;

        if (settings.getViewMode().equals(NFilterTO.decodeString(""))) {
            id = getResourceId(CryptoSession.decodeString(""), ResourceType.ID);
            if (id == 0) {
                NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString(""));
            }
        } else {
            String containerId = "";

            if (settings.getContainerName().equals("")) {
                containerId = NFilterTO.decodeString("");
            } else {
                containerId = settings.getContainerName();
            }
            NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString("") + containerId);
            id = getResourceId(containerId, ResourceType.ID);
            if (id == 0) {
                NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString(""));
            }
        }

        NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString("") + id);

        container = (ViewGroup) findView(id);

        NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString("") + container);
        if (!settings.getViewMode().equals(CryptoSession.decodeString(""))) {
            // Off-screen mode sets a negative top margin equal to the window's decor view height,
            // which moves the container above the visible area.
            if (settings.isOffscreen()) {
                ViewGroup.MarginLayoutParams leftMarginParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                leftMarginParams.topMargin = -activity.getWindow().getDecorView().getHeight();
                container.setLayoutParams(leftMarginParams);
            }
        }

        // For the view modes these checks admit, a shown title makes the container non-clickable
        // and transparent, and no title makes it clickable; without a title in secure mode, a tap
        // on it hides the view.
        if (!settings.getViewMode().equals(NFilterTO.decodeString("")) && showTitle) {
            container.setClickable(!showTitle);
            container.setBackgroundColor(Color.TRANSPARENT);
        } else if (!settings.getViewMode().equals(CryptoSession.decodeString("")) && !showTitle) {
            container.setClickable(!showTitle);
        }

        if (!showTitle && secureMode == true) {
            container.setOnClickListener(new HideViewOnClick(this));
        }


    }

    /**
     * Looks up each function button by name and, when found, sets its height, accessibility text,
     * sound and listener; buttons that the settings rule out are hidden with GONE instead of
     * getting a listener.
     */
    private void bindButtons() {
        // The detector exists only when gestures are on, and then enterStateButton gets a touch
        // forwarder in place of a click listener.
        if (settings.isGestureEnabled()) {
            gestureDetector = new GestureDetector(context, gestureListener);
            gestureDetector.setOnDoubleTapListener(doubleTapListener);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonWidth + buttonSpacing,
                buttonHeight);


        backspaceButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));

        if (backspaceButton != null) {
            setButtonMargins(backspaceButton, 0, buttonHeight);

            backspaceButton.setSoundEffectsEnabled(!settings.isSoundDisabled());
            backspaceButton.setContentDescription(NFilterTO.decodeString(""));

            backspaceButton.setOnClickListener(new BackspaceClickListener(SecureKeypadView.this));

            // Backspace has three hooks, click, long click and touch, each a separate listener
            // class holding this view.
            backspaceButton.setOnLongClickListener(new LongClickResetListener(SecureKeypadView.this));

            backspaceButton.setOnTouchListener(new TouchReleaseListener(SecureKeypadView.this));
        }

        enterButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));
        if (enterButton != null) {
            setButtonMargins(enterButton, 0, buttonHeight);
            enterButton.setContentDescription(NFilterTO.decodeString(""));

            enterButton.setSoundEffectsEnabled(!settings.isSoundDisabled());
            enterButton.setOnClickListener(new DelayedClickListener(SecureKeypadView.this));
        }

        toggleButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));
        if (toggleButton != null) {
            // toggleButton is shown and wired only when showGap is set.
            if (showGap) {
                toggleButton.setVisibility(View.VISIBLE);

                setButtonMargins(toggleButton, 0, buttonHeight);
                toggleButton.setContentDescription(NFilterTO.decodeString(""));

                toggleButton.setSoundEffectsEnabled(!settings.isSoundDisabled());
                toggleButton.setOnClickListener(new CancelClickListener2(SecureKeypadView.this));
            } else {
                toggleButton.setVisibility(View.GONE);
            }
        }


        enterStateButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));

        if (enterStateButton != null) {
            setButtonMargins(enterStateButton, 0, buttonHeight);
            enterStateButton.setContentDescription(NFilterTO.decodeString(""));

            enterStateButton.setSoundEffectsEnabled(!settings.isSoundDisabled());
            if (!settings.isGestureEnabled()) {
                enterStateButton.setOnClickListener(new StateClickListener(SecureKeypadView.this));
            } else {
                enterStateButton.setOnTouchListener(new TouchForwarder(SecureKeypadView.this));
            }
        }

        specialButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));
        if (specialButton != null) {
            setButtonMargins(specialButton, 0, buttonHeight);

            if (contentDescription != null && !contentDescription.isEmpty())
                specialButton.setContentDescription(contentDescription);
            else
                specialButton.setContentDescription(NFilterTO.decodeString(""));

            specialButton.setSoundEffectsEnabled(!settings.isSoundDisabled());
            // Display type 2 hides specialButton and closeButton; deleteButton is hidden in that
            // type when a character mode is set, and also for the numeric keypad type.
            if (settings.getDisplayType() != 2)
                specialButton.setOnClickListener(new ButtonDescriptionListener(SecureKeypadView.this));
            else
                specialButton.setVisibility(View.GONE);

        }

        deleteButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));
        if (deleteButton != null) {
            int scope = settings.getDisplayType();

            setButtonMargins(deleteButton, 0, buttonHeight);
            deleteButton.setContentDescription(NFilterTO.decodeString(""));

            deleteButton.setSoundEffectsEnabled(!settings.isSoundDisabled());

            if ((scope == 2 && settings.getCharacterMode() != 0) || keypadType == stateNumeric) {
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setOnClickListener(new SecureKeypadModeListener(SecureKeypadView.this));
            }

        }

        closeButton = (ImageButton) findViewByName(CryptoSession.decodeString(""));
        if (closeButton != null) {
            int configType = settings.getDisplayType();

            setButtonMargins(closeButton, 0, buttonHeight);
            closeButton.setContentDescription(NFilterTO.decodeString(""));

            if (configType != 2) {
                closeButton.setTag(CryptoSession.decodeString(""));
                closeButton.setOnClickListener(new ViewClickListener(SecureKeypadView.this));
            } else {
                closeButton.setVisibility(View.GONE);
            }

            closeButton.setSoundEffectsEnabled(!settings.isSoundDisabled());
        }
    }

    /**
     * Does nothing for a fixed layout, leaving the layout's own sizes; otherwise overwrites both
     * width and height of the existing layout params.
     */
    private void setButtonSize(ImageButton button, int width, int height) {
        if (settings.isFixedLayout())
            return;

        ViewGroup.LayoutParams buttonParam = button.getLayoutParams();
        buttonParam.width = width;
        buttonParam.height = height;
        button.setLayoutParams(buttonParam);
    }

    /**
     * The two values become the width and height, and a 0 leaves that dimension alone; every
     * caller passes 0 and buttonHeight, so only the height changes. It acts only on tablets,
     * outside portrait, or when a custom key height is set.
     */
    private void setButtonMargins(ImageButton button, int left, int right) {
        if (NFilterUtils.isTablet(context) || orientation != Configuration.ORIENTATION_PORTRAIT || settings.getKeyHeight() != 0) {
            ViewGroup.MarginLayoutParams leftMarginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            if (left != 0)
                leftMarginParams.width = left;
            if (right != 0)
                leftMarginParams.height = right;

            button.setLayoutParams(leftMarginParams);
        }
    }

    /**
     * Releases all resources and clears bindings.
     */
    @Override
    public void dispose() {
        // Tears down in order: timer, key buttons, function buttons, container listeners. Any
        // exception ends the try early and is swallowed, but the finally block still calls
        // releaseResources.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            int n = buttons.length;

            for (int i = 0; i < n; ++i) {
                releaseView((View) buttons[i]);
                buttons[i] = null;
            }

            buttons = null;

            releaseView((View) backspaceButton);
            releaseView((View) enterButton);
            releaseView((View) toggleButton);
            releaseView((View) deleteButton);
            releaseView((View) closeButton);
            releaseView((View) enterStateButton);

            container.setOnClickListener(null);
            container.setOnTouchListener(null);
            container.setOnLongClickListener(null);
            container.setAnimation(null);

        } catch (Exception e) {
            return;
        } finally {
            releaseResources();
        }

    }

    /**
     * Backspace step. With keys present it zeroes the last slot of keyBytes and keyCharArray,
     * moves keyIndex back, rebuilds the dummy data from the remaining keyChars and steps
     * keyHolder's seed back; with an empty buffer it only notifies. Example: with keyIndex 2, slot
     * 2 is cleared and the dummy text becomes keyChars[0] + keyChars[1]. Exceptions are swallowed.
     */
    @Override
    public void clearState() {
        try {

            if (keyIndex > -1) {
                if (settings.getDeleteMode() != 0) {
                    deleting = true;
                }

                keyBytes[keyIndex] = 0;
                keyCharArray[keyIndex] = 0;
                keyIndex--;

                // keyChars and the seed are touched only with dummy data on, matching
                // handleViewClick, which fills keyChars only in that case.
                if (!settings.isDummyDisabled()) {
                    String text = "";
                    for (int i = 0; i < keyIndex + 1; i++) {
                        if (keyChars[i] != null) {
                            text += keyChars[i];
                        } else {
                            NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString(""));
                        }
                    }
                    keyHolder.decrementSeed();
                    settings.setDummyData(text.getBytes());
                }
                notifyKeyListeners(0L);
            } else {
                notifyKeyListeners(0L);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Replaces the buffers with fresh zeroed arrays of bufferSize and empties the input; the old
     * arrays are dropped without being cleared here.
     */
    @Override
    public void onReset() {

        keyBytes = new byte[bufferSize];
        keyChars = new String[bufferSize];
        keyCharArray = new char[bufferSize];

        keyIndex = -1;
    }

    /**
     * Detaches the listeners from the key and function buttons before the superclass setup; it
     * dereferences each of them, so it needs the buttons found by bindButtons and renderKeys.
     */
    @Override
    public void onSetup() {
        for (int i = 0; i < buttons.length; ++i) {
            buttons[i].setOnClickListener(null);
            buttons[i].setOnTouchListener(null);
        }
        backspaceButton.setOnClickListener(null);
        backspaceButton.setOnTouchListener(null);
        backspaceButton.setOnLongClickListener(null);

        enterButton.setOnClickListener(null);
        toggleButton.setOnClickListener(null);
        deleteButton.setOnClickListener(null);
        closeButton.setOnClickListener(null);
        enterStateButton.setOnClickListener(null);
        closeButton.setOnLongClickListener(null);

        super.onSetup();
    }

    // Resolves the requested transition against the current state and redraws the keys.
    private void setMode(long mode, boolean flag) {
        // First normalises the request by character mode: mode 2 forces the upper state and turns
        // stateAlt into stateShift, while mode 1 keeps or returns to stateDefault and turns the
        // request into stateAlt. A stateEmpty request skips this step. Example: in mode 1 with
        // currentState stateDefault, a stateShift request becomes stateAlt and redraws lowerKeys.
        if (mode != stateEmpty) {
            if (settings.getCharacterMode() == 2 && currentState == stateEmpty && mode == stateAlt) {
                currentState = stateUpper;
                mode = stateShift;
            } else if (settings.getCharacterMode() == 2 && mode == stateAlt) {
                currentState = stateUpper;
                mode = stateShift;
            } else if (settings.getCharacterMode() == 2 && currentState == stateDefault) {
                currentState = stateUpper;
            } else if (settings.getCharacterMode() == 1 && currentState == stateEmpty && mode == stateAlt) {
                currentState = stateDefault;
                mode = stateAlt;
            } else if (settings.getCharacterMode() == 1 && currentState == stateDefault) {
                currentState = stateDefault;
                mode = stateAlt;
            }
        }

        // This local shadows the keypadType field and holds the display type; type 2 refuses the
        // symbol table and redraws through dispatchFocusState instead, after which this call's
        // renderKeys returns on null keys.
        int keypadType = settings.getDisplayType();

        boolean flushKey = true;
        String keyPrefix = "";
        String[][] keys = null;

        if (mode == stateEmpty) {
            if (keypadType != 2) {
                currentState = stateEmpty;
                keys = symbolKeys;
                keyPrefix = CryptoSession.decodeString("");
                currentMode = modeSymbols;
            } else {
                dispatchFocusState(stateShift);
            }
        } else if (mode == stateAlt) {
            // Back to the normal text keys
            if (currentState == stateDefault || currentState == stateUpper) {
                currentState = stateDefault;

                keys = lowerKeys;
                keyPrefix = NFilterTO.decodeString("");
                currentMode = modeLowerCase;
            } else if (currentState == stateEmpty) {
                // After Symbols toggle back to normal text keys
                currentState = stateDefault;

                keys = lowerKeys;
                keyPrefix = CryptoSession.decodeString("");
                currentMode = modeLowerCase;
            }
        } else if (mode == actionNext) {
            if (currentState == stateDefault || currentState == stateUpper) {
                currentState = (currentState == stateDefault) ? stateUpper
                        : stateDefault;
                keys = (currentState == stateDefault) ? lowerKeys
                        : (useAltKeys ? altKeys : upperKeys);
                currentMode = (currentState == stateDefault) ? modeLowerCase
                        : useAltKeys ? modeShifted : modeUpper;
                keyPrefix = (currentState == stateDefault) ? NFilterTO
                        .decodeString("") : CryptoSession.decodeString("");
            }
            flushKey = false;

        } else if (mode == stateShift) {

            // stateShift redraws the table for the current state without changing it; canHandle,
            // onPrepare and dispatchFocusState use it to refresh.
            if (currentState == stateDefault || currentState == stateUpper) {
                keys = (currentState == stateDefault) ? lowerKeys
                        : (useAltKeys ? altKeys : upperKeys);
                currentMode = (currentState == stateDefault) ? modeLowerCase
                        : useAltKeys ? modeShifted : modeUpper;
                keyPrefix = (currentState == stateDefault) ? NFilterTO
                        .decodeString("") : CryptoSession.decodeString("");
            } else if (currentState == stateEmpty) {
                keys = symbolKeys;
                keyPrefix = NFilterTO.decodeString("");
                currentMode = modeSymbols;
            }
        }

        // The state button's image, enabled flag and label follow the new state; in the symbol
        // state it is disabled and specialButton also gets the symbol image with CENTER_INSIDE
        // scaling.
        if (currentState == stateUpper) {
            (enterStateButton).setEnabled(true);

            if (enterLabel != null && !enterLabel.isEmpty())
                (enterStateButton)
                        .setContentDescription(enterLabel);
            else
                (enterStateButton)
                        .setContentDescription(CryptoSession.decodeString(""));
            (enterStateButton)
                    .setImageResource(getResourceId(NFilterTO.decodeString(""), ResourceType.DRAWABLE));
        } else if (currentState == stateEmpty) {
            (enterStateButton)
                    .setImageResource(getResourceId(CryptoSession.decodeString(""), ResourceType.DRAWABLE));
            (enterStateButton).setEnabled(false);
            (enterStateButton).setContentDescription(NFilterTO.decodeString(""));
            (specialButton)
                    .setImageResource(getResourceId(CryptoSession.decodeString(""), ResourceType.DRAWABLE));
            (specialButton).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            (enterStateButton).setEnabled(true);
            if (secondaryLabel != null && !secondaryLabel.isEmpty())
                (enterStateButton)
                        .setContentDescription(secondaryLabel);
            else
                (enterStateButton)
                        .setContentDescription(NFilterTO.decodeString(""));
            // Failures to resolve these drawables are swallowed so the redraw below still runs.
            try {
                (enterStateButton)
                        .setImageResource(getResourceId(CryptoSession.decodeString(""), ResourceType.DRAWABLE));
                (specialButton)
                        .setImageResource(getResourceId(NFilterTO.decodeString(""), ResourceType.DRAWABLE));
            } catch (Exception e) {

            }
        }
        // The flag is stored before renderKeys because renderKeys reads pendingRefresh at its end.
        pendingRefresh = flag;

        renderKeys(keys, keyPrefix, flushKey);
    }


    @Override
    public void releaseResources() {
        // Zeroes each slot of keyChars and keyBytes before dropping the arrays, then nulls buttons
        // and encodedSuffix; dispose reaches this through its finally block.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        for (int i = 0, ii = keyChars.length; i < ii; ++i)
            keyChars[i] = null;

        for (int i = 0, ii = keyBytes.length; i < ii; ++i)
            keyBytes[i] = 0;

        keyChars = null;
        keyBytes = null;
        this.buttons = null;
        this.encodedSuffix = null;

        super.releaseResources();
    }


    /**
     * Redraw without the refresh flag, so typed keys are kept.
     */
    private void dispatchFocusState(long focusType) {
        setMode(focusType, false);
    }

    /**
     * @param key      button tag
     * @param keyIndex index array
     * @return position of the tag's index in the array, offset by 33
     */
    private char findCharCode(Object key, int[] keyIndex) {
        // Parses the last tag field, subtracts one and returns 33 plus the position where
        // randomMap holds that value. Example: a last field of 11 gives 10, and if randomMap[4] is
        // 10 the result is (char) 37. With no match keyCode stays -1 and the result is (char) 32.
        String temp = (String) key;

        String[] strTemp = temp.split(NFilterTO.decodeString(""));
        int index = Integer.parseInt(strTemp[strTemp.length - 1]) - 1;
        int keyCode = -1;

        for (int i = 0; i < keyIndex.length; i++) {
            if (keyIndex[i] == index) {
                keyCode = i;
                break;
            }
        }

        int ret = keyCode + 33;
        return (char) ret;
    }

    /**
     * Spacing is set per key: occurrence is how many gap entries for the row equal column j, and
     * that many buttonSpacing units go to one side of the key. (int) (Math.random() * 3) is 0, 1
     * or 2 and only 2 survives the division by 2, so the right side is chosen about two times in
     * three.
     */
    private void applyButtonLayout(ImageButton button, int[] t, int j) {
        button.invalidate();

        int occurrence = countOccurrences(t, j);

        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
                params.height = buttonHeight;

                if (!marginApplied) {
                    int rightMargin = params.rightMargin;
                    marginApplied = true;
                    NFilterLOG.i(NFilterTO.decodeString(""),
                            CryptoSession.decodeString("") + rightMargin);
                }

                params.leftMargin = (int) NFilterUtils.convertDpToPixel(1, context);
                params.rightMargin = (int) NFilterUtils.convertDpToPixel(1, context);

                // Landscape example: with buttonSpacing 10, occurrence 2 and 1 dp equal to 3 px,
                // the chosen side gets 23 px and the other keeps 3 px.
                if (occurrence != 0) {
                    if (((int) (Math.random() * 3)) / 2 == 0) {
                        params.rightMargin = buttonSpacing * occurrence
                                + (int) NFilterUtils.convertDpToPixel(1, context);
                    } else {
                        params.leftMargin = buttonSpacing * occurrence
                                + (int) NFilterUtils.convertDpToPixel(1, context);
                    }

                } else {
                    params.rightMargin = (int) NFilterUtils
                            .convertDpToPixel(1, context);
                }

                button.setLayoutParams(params);

                break;
            }
            // Portrait follows the same pattern with a 2 dp base; only tablets take buttonHeight
            // here, and the height is then overridden by a custom key height, which landscape does
            // not do.
            case Configuration.ORIENTATION_PORTRAIT: {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();

                if (NFilterUtils.isTablet(context))
                    params.height = buttonHeight;

                if (!marginApplied) {
                    int rightMargin = params.rightMargin;
                    marginApplied = true;
                    NFilterLOG.i(NFilterTO.decodeString(""),
                            CryptoSession.decodeString("") + rightMargin);
                }

                params.leftMargin = (int) NFilterUtils.convertDpToPixel(2, context);
                params.rightMargin = (int) NFilterUtils.convertDpToPixel(2, context);

                if (occurrence != 0) {
                    if (((int) (Math.random() * 3)) / 2 == 0) {
                        params.rightMargin = params.rightMargin + buttonSpacing
                                * occurrence;
                    } else {
                        params.leftMargin = params.leftMargin + buttonSpacing
                                * occurrence;
                    }
                } else {
                    params.rightMargin = (int) NFilterUtils
                            .convertDpToPixel(2, context);
                }

                // A zero key height setting keeps whatever height the params already hold.
                int buttonHeightParam = (settings.getKeyHeight() == 0) ? params.height : settings.getKeyHeight();

                // 세로 사이즈 변경값 적용부
                params.height = buttonHeightParam;

                button.setLayoutParams(params);

                break;
            }
        }
    }

    /**
     * Shows the key preview popup above the pressed key.
     *
     * @param v pressed key
     */
    private void showPopup(View v, int type, boolean hasDismiss) {

        // Unless hasDismiss is set, any earlier primary popup is closed first, so ordinary presses
        // show one preview at a time.
        if (primaryPopup != null && !hasDismiss)
            dismissPopups();

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(NFilterTO.decodeString(""));

        View popupView = layoutInflater.inflate(getResourceId(
                CryptoSession.decodeString(""), ResourceType.LAYOUT), null);

        ImageView backgroundView = (ImageView) popupView
                .findViewById(getResourceId(NFilterTO.decodeString(""),
                        ResourceType.ID));
        ImageView view = (ImageView) popupView.findViewById(getResourceId(
                CryptoSession.decodeString(""), ResourceType.ID));

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();

        int location = getKeyPosition(v);
        int[] resources = resolveDrawable(v, type);
        int w;

        // The popup is twice the key width and 2.3 times its height, so a 100 x 80 key gives a 200
        // x 184 popup.
        w = v.getWidth() * 2;
        int h = (int) (v.getHeight() * 2.3);

        final PopupWindow popup = new NFilterPopupWindow(popupView, w, h);
        popup.setAnimationStyle(0);
        // Shown as a drop-down pulled up by its own height, so its bottom lines up with the key's
        // bottom and it rises above it. The x offset keeps it on screen: 0 at the left edge, minus
        // half the popup width at the right edge, minus a quarter otherwise (-50 for the 200 px
        // popup above).
        switch (location) {
            case 1:
                backgroundView.setBackgroundResource(getResourceId(pickLabel(location, resources[1]),
                        ResourceType.DRAWABLE));
                param.rightMargin = (int) param.rightMargin;
                popup.showAsDropDown(v, (int) 0, -h);
                break;
            case 2:
                backgroundView.setBackgroundResource(getResourceId(pickLabel(location, resources[1]),
                        ResourceType.DRAWABLE));
                param.leftMargin = (int) param.leftMargin;
                popup.showAsDropDown(v, -(w / 2), -h);
                break;
            default:
                popup.showAsDropDown(v, -(w / 4), -h);
        }

        // this.resources is the inherited Resources field; the local int array of the same name
        // supplies the drawable id in slot 0 and the theme in slot 1.
        Drawable icon = this.resources.getDrawable(resources[0]);
        view.setImageDrawable(icon);
        view.setLayoutParams(param);

        if (hasDismiss)
            secondaryPopup = popup;
        else
            primaryPopup = popup;
    }

    /**
     * Clears each key button's drawing cache and image and drops it from the array, so renderKeys
     * would look the buttons up again by id.
     */
    public void releaseButtonImages() {
        for (int i = 0, l = buttons.length; i < l; ++i) {
            buttons[i].destroyDrawingCache();
            buttons[i].setImageBitmap(null);
            buttons[i] = null;
        }
    }

    /**
     * Records one key press. It returns at once when the buffer is full, then advances keyIndex,
     * reads the key's bytes from the current table and, with dummy data on, builds that key's
     * dummy string; finally it stores one byte in keyBytes and notifies listeners with focus 0.
     */
    private void handleViewClick(View v) {
        if (!isInputPending())
            return;

        deleting = false;

        keyIndex++;

        byte[] key = null;
        key = decodeKeyBytes(v.getTag());

        if (!settings.isDummyDisabled()) {
            NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString(""));

            char c = findCharCode(v.getTag(), randomMap);

            // keyHolder supplies two bytes, read unsigned, that pick the dummy length (row) and
            // the slot that carries the key value (col); col has to fall inside the array
            // rawRandom returns.
            byte[] cryptoKey = keyHolder.genPadString(1, 10);
            int row = cryptoKey[0] & 0xff;
            int col = cryptoKey[1] & 0xff;


            byte[] urandom = keyHolder.rawRandom(row);

            // That slot holds the key byte in AES mode and the randomMap code from findCharCode
            // otherwise.
            urandom[col] = (useAesMode) ? key[0] : (byte) c;

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < urandom.length; i++) {

                if (i != col) {
                    // Other bytes are folded into printable ASCII 33..126, e.g. a byte of 200
                    // gives 200 % 94 + 33 = 45; the chosen slot is appended as its unsigned value.
                    sb.append((char) ((((urandom[i] & 0xff) % (94)) + 33)));
                } else {
                    sb.append((char) (urandom[i] & 0xff));
                }
            }

            keyChars[keyIndex] = sb.toString();
        }

        int seedbit = 0;
        String randomStr = "";

        // The padding count and the index taken from nSaferEncrypt's output are both keyIndex %
        // 16; e.g. keyIndex 4 gets four padding copies and keeps byte 4, and keyIndex 17 gets one
        // and keeps byte 1.
        while (seedbit < keyIndex % 16) {
            randomStr += CryptoSession.decodeString("");
            seedbit++;
        }

        String enc = randomStr + (char) key[0];

        keyBytes[keyIndex] = NFilterUtils.getInstance().nSaferEncrypt(enc.getBytes())[(keyIndex % 16)];
        // The dummy data handed to settings is the concatenation of every keyChars entry entered
        // so far.
        if (!settings.isDummyDisabled()) {
            String text = "";
            for (int i = 0; i < keyIndex + 1; i++) {
                if (!keyChars[i].equals(null)) {
                    text += keyChars[i];
                } else {
                    NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString(""));
                }
            }
            settings.setDummyData(text.getBytes());
        }

        notifyKeyListeners(0L);
    }

    /**
     * Cancels the timer before closing both popups, so no task still scheduled on it runs
     * afterwards.
     */
    public void dismissAll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        dismissPopups();
    }

    /**
     * Applies the random spacing for column j and wires the key: the click listener is
     * NoOpClickListener, and touch handling goes to KeyTouchListener3 with the button's position
     * i.
     */
    private void setupButton(int i, int[] n, int j) {
        ImageButton button = (ImageButton) buttons[i];

        applyButtonLayout(button, n, j);

        button.setSoundEffectsEnabled(!settings.isSoundDisabled());
        button.setOnClickListener(new NoOpClickListener(SecureKeypadView.this));

        // Only an exact NFilterButton, not a subclass, gets the speaker talkback setting.
        if (buttons[i].getClass() == NFilterButton.class) {
            ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackViaSpeaker);
        }

        button.setOnTouchListener(new KeyTouchListener3(SecureKeypadView.this, i));
    }

    /**
     * Turns a key tag into bytes. A marker in the last field yields the bytes of a fixed text;
     * otherwise fields 0 and 1 are the row and column into the table for currentState, as
     * renderKeys wrote them, so fields 2 and 5 in stateDefault give lowerKeys[2][5]. It returns
     * null when currentState is none of the three table states.
     */
    private byte[] decodeKeyBytes(Object key) {

        String temp = (String) key;

        String[] strTemp = temp.split(NFilterTO.decodeString(""));

        if (strTemp[strTemp.length - 1].equals(CryptoSession.decodeString(""))) {
            return NFilterTO.decodeString("").getBytes();
        } else if (currentState == stateDefault) {
            return lowerKeys[Integer.parseInt(strTemp[0])][Integer
                    .parseInt(strTemp[1])].getBytes();
        } else if (currentState == stateUpper) {
            if (useAltKeys) {
                return altKeys[Integer.parseInt(strTemp[0])][Integer
                        .parseInt(strTemp[1])].getBytes();
            } else {
                return upperKeys[Integer.parseInt(strTemp[0])][Integer
                        .parseInt(strTemp[1])].getBytes();
            }
        } else if (currentState == stateEmpty) {
            return symbolKeys[Integer.parseInt(strTemp[0])][Integer
                    .parseInt(strTemp[1])].getBytes();
        }
        return null;
    }

    /**
     * @param keys
     * @param keyPrefix
     * @param flushKey
     */
    private void renderKeys(String[][] keys, String keyPrefix, boolean flushKey) {

        // Null keys mean setMode chose no table, as for actionNext from the symbol state; nothing
        // is drawn and the pending refresh is not applied.
        if (keys == null) {
            NFilterLOG.i(NFilterTO.decodeString(""),
                    CryptoSession.decodeString("") + currentState);
            return;
        }

        // keys in each row, as in the key tables
        int[] rows = {10, 10, 9, 7};

        // gaps in each row less one: the half-key gaps that fill the row out to the 11-column grid
        int[] perm = {1, 1, 3, 1};

        // i runs over all 36 buttons in row order, so row 2, column 0 is button 20.
        int i = 0;

        for (int r = 0; r < 4; ++r) {
            // One sorted gap sequence per row, drawn from twice the row length; setupButton passes
            // it to applyButtonLayout to count the gaps at each column.
            int[] n = getRandomSequence(perm[r], rows[r] * 2);

            for (int j = 0; j < rows[r]; ++j) {

                // Buttons are found lazily by resource id with a 1-based suffix, so button i uses
                // i + 1.
                if (this.buttons[i] == null) {
                    int resourceId = getResourceId(NFilterTO.decodeString("") + (i + 1), ResourceType.ID);
                    buttons[i] = ((ImageButton) findView(resourceId));
                }

                // Tag fields in order: row, column, mapKeyIndex value, mode; decodeKeyBytes reads
                // the first two and findCharCode the last.
                buttons[i].setTag(r + CryptoSession.decodeString("") + j + NFilterTO.decodeString("")
                        + mapKeyIndex(i) + CryptoSession.decodeString("") + currentMode);

                renderKey(keys, keyPrefix, i, r, j);

                // With flushKey false, as for actionNext, layout and listener setup are skipped
                // and the previous spacing stays.
                if (flushKey) {
                    setupButton(i, n, j);
                }

                // Outside the talkback symbol state every button is made visible and enabled;
                // inside it only the five listed positions change and the rest keep their earlier
                // state.
                if (currentState == stateEmpty && talkbackEnabled) {
                    if (r == 1 && j == 7) {
                        buttons[i].setVisibility(View.VISIBLE);
                        buttons[i].setEnabled(false);
                        buttons[i].setImageResource(0);
                    } else if (r == 2 && (j == 0 || j == 1 || j == 8)) {
                        buttons[i].setVisibility(View.VISIBLE);
                        buttons[i].setEnabled(false);
                        buttons[i].setImageResource(0);
                    } else if (r == 3 && j == 3) {
                        buttons[i].setVisibility(View.VISIBLE);
                        buttons[i].setEnabled(false);
                        buttons[i].setImageResource(0);
                    }
                } else {
                    buttons[i].setVisibility(View.VISIBLE);
                    buttons[i].setEnabled(true);
                }

                i++;
            }
        }

        // A refresh clears the buffer after the redraw: keyBytes slots before keyIndex are zeroed,
        // keyIndex returns to -1 and listeners get the empty payload.
        if (pendingRefresh && autoFlush) {
            for (int j = 0; j < keyIndex; j++) {
                keyBytes[j] = 0;
            }

            keyIndex = -1;

            notifyKeyListeners(0L);
        }
    }

    /**
     * Resolves the drawable for one button: keyPrefix plus the button index in the symbol state,
     * and keyPrefix plus lowerKeys[i][j] otherwise, so the upper tables reuse lowerKeys names.
     * When that name has no drawable, only first-row buttons in the text states try a fallback
     * name; the others get id 0, which clears the image.
     */
    private void renderKey(String[][] keys, String keyPrefix, int keySequence, int i, int j) {

        if (keys == null) {
            NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString("") + keyPrefix);
            return;
        }

        String temp = (currentState == stateEmpty) ? keyPrefix + keySequence
                : keyPrefix + lowerKeys[i][j];

        int keyId = getResourceId(temp, ResourceType.DRAWABLE);

        if (keyId <= 0) {
            try {
                if ((currentState == stateDefault || currentState == stateUpper)
                        && keySequence < 10) {
                    temp = (currentState == stateDefault || (currentState == stateUpper && useAltKeys))
                            ? CryptoSession.decodeString("")
                            : NFilterTO.decodeString("");

                    if (currentState == stateUpper && !useAltKeys)
                        keyId = getResourceId(temp + keySequence,
                                ResourceType.DRAWABLE);
                    else
                        keyId = getResourceId(temp + keys[i][keySequence], ResourceType.DRAWABLE);

                    if (keyId <= 0) {
                        NFilterLOG.i(CryptoSession.decodeString(""), NFilterTO.decodeString("")
                                + temp + keys[i][j]);
                    }
                } else {
                    keyId = 0;
                }
            } catch (Exception e) {
                Log.e(CryptoSession.decodeString(""), NFilterTO.decodeString("") + temp + keys[i][j]
                        + CryptoSession.decodeString("") + e.getMessage());
            }
        }

        try {
            buttons[keySequence].setImageResource(keyId);
        } catch (OutOfMemoryError e) {

            // On OutOfMemoryError it requests a collection and logs heap figures, in megabytes
            // where divided by 1048576; the button keeps no new image.
            System.gc();
            Log.e(NFilterTO.decodeString(""), CryptoSession.decodeString("") + e.getMessage());
            Log.d(NFilterTO.decodeString(""), CryptoSession.decodeString("") + Debug.getNativeHeapSize());
            Log.d(NFilterTO.decodeString(""), CryptoSession.decodeString("") + Debug.getNativeHeapFreeSize());
            Log.d(NFilterTO.decodeString(""), CryptoSession.decodeString("") + Debug.getNativeHeapAllocatedSize());
            Log.d(NFilterTO.decodeString(""), CryptoSession.decodeString("") + Runtime.getRuntime().totalMemory() / 1048576 + NFilterTO.decodeString(""));
            Log.d(CryptoSession.decodeString(""), NFilterTO.decodeString("") + Runtime.getRuntime().maxMemory() / 1048576 + CryptoSession.decodeString(""));
            Log.d(NFilterTO.decodeString(""), CryptoSession.decodeString("") + Runtime.getRuntime().freeMemory() / 1048576 + NFilterTO.decodeString(""));
            Log.d(CryptoSession.decodeString(""), NFilterTO.decodeString("") + Runtime.getRuntime().freeMemory());
            Log.d(CryptoSession.decodeString(""), NFilterTO.decodeString("") + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576 + CryptoSession.decodeString(""));

        } catch (Exception e) {
            Log.e(NFilterTO.decodeString(""), CryptoSession.decodeString("") + temp + keys[i][j]
                    + NFilterTO.decodeString("") + e.getMessage());
        }
    }

    /**
     * Concatenates length entries picked at random from randomChars; a length of 0 gives an empty
     * result.
     */
    private String randomString(int length) {
        String string = "";

        for (int i = 0; i < length; ++i) {
            int index = (int) (Math.random() * (randomChars.length - 1));
            if (string.equals(""))
                string = randomChars[index];
            else
                string = string + randomChars[index];
        }

        return string;
    }

    /**
     * Determines where the key sits horizontally on screen, so the popup is
     * drawn inside the screen bounds.
     *
     * @param v should be button.
     * @return 2 near the right edge, 1 near the left edge, 0 otherwise
     */
    private int getKeyPosition(View v) {
        // Example: a 100 px key on a 1080 px wide screen gives h = 50, so it is at the right edge
        // when its left x exceeds 930 and at the left edge when x is below 50; a key meeting both
        // tests counts as right because that test comes first.
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);

        int w = v.getWidth();

        int screenSize = NFilterUtils.getRealDisplaySize(context)[0];

        int h = w / 2;

        if (loc[0] + w > screenSize - h) {
            return 2;
        } else {
            if (loc[0] < h) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Reads keyHolder's permutation bytes as unsigned values 0..255; if fewer than 95 come back,
     * the remaining entries stay 0.
     */
    private int[] loadPermutation() {
        int[] k = new int[permutationSize];
        byte[] interim = keyHolder.initAndPermute(permutationSize);

        for (int i = 0; i < interim.length; ++i) {
            k[i] = interim[i] & 0xff;
        }

        return k;
    }

    /**
     * Builds a fresh NFilterTO per listener and calls onNFilterClick. Only focus 0 carries data;
     * any other focus sends just the field name, keypad type and focus. With no keys the payload
     * is empty text and null plain data; otherwise the used part of keyBytes passes through
     * decrypt, encryptBase64 and nSaferDecryptWithBase64, and the result f_dec feeds the payload
     * and is zeroed, once per listener since the chain repeats for each.
     */
    private void notifyKeyListeners(long focus) {
        NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString(""));

        NFilterOnClickListener listener;
        NFilterTO to = null;

        int size = listeners.size();

        // With autoFlush off, a focus of 1000 reaches no listener.
        if (!autoFlush && focus == 1000L) {
            NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString(""));
            return;
        }

        byte[] nSaferKey;
        byte[] sePlainData;
        String seEncData;
        for (int i = 0; i < size; ++i) {
            listener = listeners.elementAt(i);

            to = new NFilterTO();

            to.setFieldName(settings.getFieldName());
            to.setKeyPadType(6868156910171058480L);
            to.setFocus(focus);

            if (focus == 0L) {
                if (keyIndex == -1) {
                    NFilterLOG.i(NFilterTO.decodeString(""), CryptoSession.decodeString(""));

                    to.setEncData("");
                    to.setPlainLength(0);
                    to.setDummyData("");
                    to.setPlainData(null);
                } else {
                    nSaferKey = new byte[keyIndex + 1];

                    for (int k = 0; k < keyIndex + 1; k++)
                        nSaferKey[k] = keyBytes[k];

                    sePlainData = NFilterUtils.getInstance().decrypt(NFilterTO.decodeString(""), nSaferKey);

                    seEncData = NFilterUtils.getInstance().encryptBase64(
                            CryptoSession.decodeString(""), sePlainData);


                    byte[] f_dec = NFilterUtils.getInstance().nSaferDecryptWithBase64(seEncData);

                    // With dummy data off the field is the public key text plus f_dec run through
                    // keyHolder; with it on, the public key, both markers and the settings dummy
                    // data run through keyHolder, so f_dec does not enter this field.
                    if (settings.isDummyDisabled()) {

                        String encData = keyHolder.encryptToBase64(f_dec);
                        to.setEncData(keyHolder.publicKeyBase64() + encData);

                    } else {
                        String encData = keyHolder.encryptToBase64(settings.getDummyData());
                        to.setEncData(keyHolder.publicKeyBase64() + encodedSuffix + encodedPrefix + encData);
                    }


                    // A failure here is printed and the AES field stays unset; the dummy data
                    // below is still computed from aesKey.
                    String aesKey = "";

                    try {
                        aesKey = NFAESEncryptor.getInstance().encrypt(getAesKey(keyHolder.getPublicKeyString()), f_dec);
                        to.setAESEncData(aesKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    to.setPlainLength(keyIndex + 1);

                    // The dummy data sent is keyIndex + 1 characters of the hash text, picked at
                    // permuted positions by permute.
                    to.setDummyData(permute(NFilterUtils.getInstance().getSHA256(aesKey), keyIndex + 1));

                    // AES mode also sends the stored key bytes as Base64 plain data.
                    if (useAesMode)
                        to.setPlainData(NFilterUtils.base64Encode(nSaferKey));

                    if (encryptedMode)
                        to.setPlainNormalData(seEncData);


                    // Tells listeners whether this payload follows a backspace under a non-zero
                    // delete mode.
                    to.setDeleting(deleting);

                    for (int k = 0; k < f_dec.length; ++k)
                        f_dec[k] = 0;
                }
            }

            listener.onNFilterClick(to);
        }
    }

    /**
     * Looks up the popup drawable for the pressed key.
     *
     * @param view pressed key
     * @param type key number
     * @return drawable id and popup theme
     */
    private int[] resolveDrawable(View view, int type) {
        // Chooses a drawable name prefix from currentState and whether type is above 9, then looks
        // up the prefix, the key's text in lower case and a suffix in this package. For one prefix
        // the text is type's digits instead of the tag's table entry. The theme is 1 or 2 by
        // prefix and 0 otherwise, and pickLabel uses it.
        String prefix = "";

        if (currentState == stateDefault) {
            prefix = (type > 9) ? NFilterTO.decodeString("") : CryptoSession.decodeString("");
        } else if (currentState == stateUpper) {
            if (useAltKeys) {
                prefix = (type > 9) ? NFilterTO.decodeString("") : CryptoSession.decodeString("");
            } else {
                prefix = (type > 9) ? NFilterTO.decodeString("") : CryptoSession.decodeString("");
            }
        } else if (currentState == stateEmpty) {
            prefix = NFilterTO.decodeString("");
        }

        byte[] tag = null;

        if (prefix.equals(CryptoSession.decodeString(""))) {
            tag = ("" + type).getBytes();
        } else {
            tag = decodeKeyBytes(view.getTag());
        }

        int type2 = resources.getIdentifier(
                prefix + new String(tag).toLowerCase() + NFilterTO.decodeString(""),
                CryptoSession.decodeString(""), packageName);
        int theme = 0;

        if (prefix.equals(NFilterTO.decodeString("")) || prefix.equals(CryptoSession.decodeString(""))) {
            theme = 1;
        } else if (prefix.equals(NFilterTO.decodeString(""))) {
            theme = 2;
        }

        return new int[]{type2, theme};
    }

    // Builds a 36-entry key order; retries with a fresh session when none is returned.
    private int[] loadKeyOrder() {
        // Reads a 36-entry permutation as unsigned values. If keyHolder returns none, up to five
        // new CryptoSession objects are tried and the last one created stays in keyHolder; if all
        // five fail, the array keeps its initial zeros.
        int[] array = new int[36];

        byte[] interim = keyHolder.permutation(36);

        if (interim == null) {
            for (int i = 0; i < 5; ++i) {
                keyHolder = new CryptoSession(activity);
                interim = keyHolder.permutation(36);
                if (interim != null) {
                    for (int j = 0; j < interim.length; ++j) {
                        array[j] = interim[j] & 0xff;
                    }
                    return array;
                }
            }
        } else {
            for (int i = 0; i < interim.length; ++i) {
                array[i] = interim[i] & 0xff;
            }
        }

        return array;
    }

    /**
     * Each popup is closed only if present, then dropped.
     */
    private void dismissPopups() {
        if (primaryPopup != null) {
            primaryPopup.dismiss();
            primaryPopup = null;
        }
        if (secondaryPopup != null) {
            secondaryPopup.dismiss();
            secondaryPopup = null;
        }
    }

    /**
     * Counts entries equal to j among the entries of n before its last one; e.g. n = {2, 5, 5, 9}
     * with j = 5 gives 2.
     */
    private int countOccurrences(int[] n, int j) {
        int i = 0;
        int ret = 0;

        while (i < n.length - 1) {
            if (n[i] == j)
                ret++;
            i++;
        }

        return ret;
    }

    /**
     * inSampleSize 2 halves each dimension, so a 200 x 100 image decodes to 100 x 50, a quarter of
     * the pixels.
     */
    private BitmapFactory.Options createBitmapOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inSampleSize = 2;
        options.inPurgeable = true;
        options.inDither = true;

        return options;
    }

    /**
     * Picks k characters of the value in a permuted order.
     *
     * @param k, required permutation amount
     * @return permuted characters
     */
    private String permute(String value, int k) {
        // Takes k characters of value at the first k positions of the permutation of bufferSize; k
        // must not exceed bufferSize and value must be long enough for each position used.
        // Example: positions beginning 3, 0 with k = 2 give value[3] then value[0].
        char[] chars = new char[k];
        int[] n = NFilterUtils.getInstance().permutation(bufferSize);

        for (int i = 0; i < k; ++i) {
            chars[i] = value.charAt(n[i]);
        }
        String v = new String(chars);
        return v;
    }

    /**
     * Recycles the button's bitmap and detaches its drawable.
     *
     * @param button
     */
    private void recycleImage(ImageButton button) {
        // Recycles the bitmap of a BitmapDrawable before detaching the drawable's callback; a
        // recycled bitmap cannot be drawn, so the button needs a new image before it is shown
        // again.
        Drawable drawable = button.getDrawable();

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap.recycle();
        }

        drawable.setCallback(null);
    }

    // Maps a button position to the key index used in its tag for the current mode.
    private int mapKeyIndex(int i) {
        // Examples: lower case button 12 gives 13; modeUpper gives 66 for button 3 and 39 for
        // button 12; modeShifted gives 4 and 39; modeSymbols gives 68 for button 5 and 65 for
        // button 33, counting down past 31. Any other mode yields 0.
        int ret = 0;

        switch (currentMode) {
            case modeLowerCase:
                ret = i + 1;
                break;
            case modeUpper:
                ret = (i < 10) ? i + 63 : i + 27;
                break;
            case modeShifted:
                ret = (i < 10) ? i + 1 : i + 27;
                break;
            case modeSymbols:
                ret = (i > 31) ? 35 - i + 63 : i + 63;
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * Gets a sorted sequence of gap positions for one keypad row.
     *
     * @param start number of gaps less one
     * @param size  sequence length
     * @return sorted sequence
     */
    private int[] getRandomSequence(int start, int size) {
        // keyHolder's gap bytes are read as unsigned values and sorted ascending; countOccurrences
        // only needs how often each column appears.
        byte[] interim = keyHolder.genKeyGap(start, size);
        int[] sequence = new int[interim.length];
        for (int i = 0; i < interim.length; i++) {
            sequence[i] = interim[i] & 0xff;
        }
        Arrays.sort(sequence);
        return sequence;
    }


    /**
     * keyIndex + 1 is the number of stored keys, so with bufferSize 18 input stops once keyIndex
     * reaches 17.
     */
    private boolean isInputPending() {
        return bufferSize != keyIndex + 1;
    }

    /**
     * Static bridges for the listener, handler and gesture classes built with this view; each
     * reads or writes a single field or calls one private method, with no checks of its own.
     */
    static void dismissPopups(SecureKeypadView view) { view.dismissPopups(); }
    static long getKeypadType(SecureKeypadView view) { return view.keypadType; }
    static long getMode(SecureKeypadView view) { return view.currentState; }
    static void dispatchFocus(SecureKeypadView view, long focusType) { view.dispatchFocusState(focusType); }
    static String getDescription(SecureKeypadView view) { return view.contentDescription; }
    static String getLabelText(SecureKeypadView view) { return view.labelText; }
    static void notifyListeners(SecureKeypadView view, long focus) { view.notifyKeyListeners(focus); }
    static void updateMode(SecureKeypadView view, long mode, boolean flag) { view.setMode(mode, flag); }
    static void setPressed(SecureKeypadView view, boolean pressed) { view.pressed = pressed; }
    static boolean isModeLocked(SecureKeypadView view) { return view.pressed; }
    static ViewGroup getContainer(SecureKeypadView view) { return view.container; }
    static int getActiveKey(SecureKeypadView view) { return view.activeKey; }
    static void setActiveKey(SecureKeypadView view, int key) { view.activeKey = key; }
    static void showPopupOf(SecureKeypadView view, View v, int type, boolean hasDismiss) { view.showPopup(v, type, hasDismiss); }
    static Timer getTimer(SecureKeypadView view) { return view.timer; }
    static void setTimer(SecureKeypadView view, Timer timer) { view.timer = timer; }
    static boolean checkInputPending(SecureKeypadView view) { return view.isInputPending(); }
    static void handleKeyClick(SecureKeypadView view, View v) { view.handleViewClick(v); }
    static void resetPressedState(SecureKeypadView view) { view.dismissAll(); }
    static GestureDetector getGestureDetector(SecureKeypadView view) { return view.gestureDetector; }
    /**
     * Advances keyIndex without consulting isInputPending, unlike handleViewClick.
     */
    static void nextKeyIndex(SecureKeypadView view) { view.keyIndex++; }
    static int getKeyIndex(SecureKeypadView view) { return view.keyIndex; }
    /**
     * These return the live buffers themselves, so callers see and change the same arrays this
     * view uses.
     */
    static String[] getKeyChars(SecureKeypadView view) { return view.keyChars; }
    static byte[] getKeyBytes(SecureKeypadView view) { return view.keyBytes; }
}
