/*
 * Drives an on-screen character keypad of 36 key buttons, labelled from one of four key tables
 * chosen by the long token in currentState. The spacing of each row comes from gap values supplied
 * by the inherited keyHolder session. canHandle, or onPrepare later, sizes the fixed action
 * buttons and wires their listeners through layoutButtons and setupButtons. changeState and
 * applyState then pick a table, and setLabels tags every key, sets its image and can re-space it.
 * Entered characters build up as bytes in inputBuffer, with inputLength2 as the index of the last
 * one; clearState drops one, onReset drops all, and notifyListeners packs the input into an
 * NFilterTO for each listener. The listener classes receive this instance and reach its private
 * state through the static accessors, so they and this class work on the same fields.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Fields such as settings, resources, packageName, container lookups, buttons, listeners and
 * keyHolder are inherited rather than declared here, and the overridden canHandle, onPrepare,
 * clearState and onReset are the entry points the superclass calls.
 */
public class NFilterKeyPadView extends KeypadManager {
    /**
     * Only applyState sets this, copying its flag argument; when it is true, the end of setLabels
     * wipes the entered input. changeState always passes false.
     */
    private boolean completed;
    /**
     * Holds one of stateDefault, stateShifted or stateNumeric and selects the key table in
     * getButtonBytes, setButtonLabel and resolveButtonImage. The constructors start it at the same
     * value as stateDefault.
     */
    private long currentState;
    /**
     * The state tokens are only ever compared for equality, so their numeric values imply no
     * order.
     */
    private final long stateShifted = -6247240307665525874L;
    private final long stateDefault = -4249568308525616876L;
    private final long stateNumeric = -7938207085153043026L;
    /**
     * mask starts at defaultMask's value and is then replaced from the config; when it equals
     * lockedMask, setupButtons hides one of the fixed buttons.
     */
    private final long defaultMask = 2986451623921606016L;
    private final long lockedMask = 4634733121445232331L;
    private long mask;
    /**
     * Static, so it is shared by all instances; layoutKeyButton assigns a new object for every
     * key, so each button still ends up with its own params.
     */
    private static LinearLayout.LayoutParams sharedLayoutParams;
    /**
     * These three tokens are the events applyState understands; stateNumeric is also accepted
     * there as an event meaning "switch to the symbol table".
     */
    private final long eventToggle = 854218771530054135L;
    private final long eventShift = -8357371130264045198L;
    private final long eventRefresh = -339311549335331991L;
    /**
     * Every key table has four rows of 10, 10, 9 and 7 strings, matching the row sizes in
     * setLabels. A button's tag holds the row and column used to index into whichever table is
     * current.
     */
    private final String[][] defaultKeys;
    private final String[][] shiftedKeys;
    private final String[][] alternateShiftedKeys;
    private final String[][] symbolKeys;
    /**
     * Source of the pieces randomPadding strings together for the dummy data.
     */
    private final String[] randomChars;
    /**
     * Key size and gap in pixels, read from the layout calculator in canHandle and again at the
     * end of layoutButtons; layoutKeyButton multiplies buttonGap by the number of gaps at a slot.
     */
    private int buttonHeight;
    private int buttonWidth;
    private int buttonGap;
    /**
     * Number of characters the input must reach. It sizes inputBuffer and inputParts, and
     * isInputIncomplete compares the entered count against it.
     */
    private int keyCount;
    /**
     * Static: recorded only while still zero, so the first instance that lays out a key sets it
     * for every later instance.
     */
    private static int defaultRightMargin;
    /**
     * Passed to computeSize in layoutButtons; this class only ever assigns it 0.
     */
    private int pendingCount;
    /**
     * Computed once per constructor; notifyListeners places base64Suffix before base64Prefix in
     * the non-raw encrypted data.
     */
    private String base64Prefix;
    private String base64Suffix;
    /**
     * Read and written only through the static accessors isInitialized and setInitialized.
     */
    private boolean initialized;
    /**
     * One byte per entered character at indices 0..inputLength2; its length is keyCount.
     */
    private byte[] inputBuffer;
    /**
     * Per-character strings that clearState joins back together when raw encoding is off.
     */
    private String[] inputParts;
    /**
     * Index of the last entered byte, so -1 means empty and the character count is inputLength2 +
     * 1.
     */
    private int inputLength2;
    private String tagText;
    /**
     * When set, notifyListeners also copies the encoded input into the plain-normal-data slot of
     * each NFilterTO.
     */
    private boolean keepNormalData;
    /**
     * Copied into every non-empty NFilterTO. clearState sets it when a minimum input length is
     * configured, and setDeleting lets the listener classes change it.
     */
    private boolean deleting;
    /**
     * applyState switches this button's image depending on whether the keypad is shifted.
     */
    private ImageButton toggleButton;
    private String currentTag;
    /**
     * Created only when gestures are enabled in the settings, so getGestureDetector returns null
     * otherwise.
     */
    private GestureDetector gestureDetector;
    /**
     * In the shifted state, selects alternateShiftedKeys instead of shiftedKeys and changes how
     * fallback image names are built.
     */
    private boolean alternateLayout;
    /**
     * Created in setupContainer; showToolTip and hideToolTip dereference it, so they need
     * setupContainer to have run first.
     */
    private NFilterToolTipView toolTipView;
    /**
     * Root view group from the settings. Every findViewById in this class goes through it, so it
     * must be set before canHandle or onPrepare lay anything out.
     */
    private ViewGroup container;
    private Bitmap bitmap;
    /**
     * Both listeners are built once in the constructor and attached to the detector by
     * setupButtons.
     */
    private GestureDetector.OnGestureListener gestureListener;
    private GestureDetector.OnDoubleTapListener doubleTapListener;
    /**
     * Per-instance flag, so the margin log in layoutKeyButton runs once per keypad.
     */
    private boolean marginLogged;

    /**
     * Builds the key tables and defaults first, then lets the config override keyCount,
     * keepNormalData, mask and alternateLayout. The input arrays are sized from the final
     * keyCount: a config count of 6 gives a 6-byte buffer and 6 part slots.
     */
    public NFilterKeyPadView(Context context, String name, InputConfig config) {
        super(context, name, config);
        this.completed = false;
        this.currentState = -4249568308525616876L;
        this.mask = 2986451623921606016L;
        this.defaultKeys = new String[][]{
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}
        };
        this.shiftedKeys = new String[][]{
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}
        };
        this.alternateShiftedKeys = new String[][]{new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}, new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}, new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}, new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}};
        this.symbolKeys = new String[][]{new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}, new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}, new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}, new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}};
        this.randomChars = new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")};
        this.buttonHeight = 0;
        this.buttonWidth = 0;
        this.buttonGap = 0;
        // This default of 18 is always overwritten by config.getKeyCount() further down.
        this.keyCount = 18;
        this.pendingCount = 0;
        NFilterUtils.getInstance();
        this.base64Prefix = NFilterUtils.base64Encode(FlagStorage.xorDecode("").getBytes());
        NFilterUtils.getInstance();
        this.base64Suffix = NFilterUtils.base64Encode(KeypadController.decodeString("").getBytes());
        this.initialized = false;
        this.inputBuffer = null;
        this.inputParts = null;
        this.inputLength2 = -1;
        this.tagText = "";
        this.keepNormalData = false;
        this.deleting = false;
        this.toggleButton = null;
        this.currentTag = "";
        this.alternateLayout = false;
        this.toolTipView = null;
        this.container = null;
        this.bitmap = null;
        this.marginLogged = false;
        // Each listener keeps this instance and calls back through the static accessors.
        this.gestureListener = new GestureAdapter(this);
        this.doubleTapListener = new KeyPadTapListener(this);
        // 36 slots = 10 + 10 + 9 + 7 keys; setLabels fills each slot lazily from the layout.
        this.buttons = new NFilterButton[36];
        this.keyCount = config.getKeyCount();
        this.keepNormalData = config.isKeepNormalData();
        this.mask = config.getMaskValue();
        this.alternateLayout = config.isAlternateLayout();
        // The arrays are sized after the config has set keyCount, so their length equals the
        // target isInputIncomplete checks.
        int i = this.keyCount;
        this.inputBuffer = new byte[i];
        this.inputParts = new String[i];
    }

    // Accessors used by the keypad's listener classes.
    public static int nextInputIndex(NFilterKeyPadView keyPad) {
        // Post-increment: the caller gets the index before the step. With inputLength2 at -1, the
        // call returns -1 and leaves the field at 0.
        return keyPad.inputLength2++;
    }

    public static long getCurrentState(NFilterKeyPadView keyPad) {
        return keyPad.currentState;
    }

    /**
     * A focus of 0 makes notifyListeners include the input data; any other value sends only the
     * field name, type and focus.
     */
    public static void notifyListenersOf(NFilterKeyPadView keyPad, long focus) {
        keyPad.notifyListeners(focus);
    }

    public static boolean isInitialized(NFilterKeyPadView keyPad) {
        return keyPad.initialized;
    }

    /**
     * Returns the value it stored so a listener can use the assignment inline.
     */
    public static boolean setDeleting(NFilterKeyPadView keyPad, boolean deleting) {
        keyPad.deleting = deleting;
        return deleting;
    }

    public static int getInputLength(NFilterKeyPadView keyPad) {
        return keyPad.inputLength2;
    }

    /**
     * The seed is the button index; the result is 0 when no matching drawable exists.
     */
    public static int resolveButtonImageOf(NFilterKeyPadView keyPad, View view, int seed) {
        return keyPad.resolveButtonImage(view, seed);
    }

    /**
     * Returns mask, which is fixed after construction, not the live currentState.
     */
    public static long getKeypadType(NFilterKeyPadView keyPad) {
        return keyPad.mask;
    }

    public static GestureDetector getGestureDetector(NFilterKeyPadView keyPad) {
        return keyPad.gestureDetector;
    }

    public static ViewGroup getContainer(NFilterKeyPadView keyPad) {
        return keyPad.container;
    }

    public static NFilterToolTipView getToolTipView(NFilterKeyPadView keyPad) {
        return keyPad.toolTipView;
    }

    public static void hideToolTipOf(NFilterKeyPadView keyPad) {
        keyPad.hideToolTip();
    }

    public static void showToolTipOf(NFilterKeyPadView keyPad, int resourceId, int[] bounds) {
        keyPad.showToolTip(resourceId, bounds);
    }

    public static void changeStateOf(NFilterKeyPadView keyPad, long state) {
        keyPad.changeState(state);
    }

    /**
     * True until exactly keyCount characters are held; for keyCount 6, it turns false once
     * inputLength2 reaches 5.
     */
    public static boolean isInputIncompleteOf(NFilterKeyPadView keyPad) {
        return keyPad.isInputIncomplete();
    }

    public static boolean setInitialized(NFilterKeyPadView keyPad, boolean initialized) {
        keyPad.initialized = initialized;
        return initialized;
    }

    /**
     * Returns the field itself, so writes through it change this keypad's input; after onReset
     * replaces the array, an earlier reference no longer tracks it.
     */
    public static byte[] getInputBuffer(NFilterKeyPadView keyPad) {
        return keyPad.inputBuffer;
    }

    /**
     * The tag must be a String holding a row and column; the result is null when currentState
     * matches no known state.
     */
    public static byte[] getButtonBytesOf(NFilterKeyPadView keyPad, Object tag) {
        return keyPad.getButtonBytes(tag);
    }

    public static String[] getInputParts(NFilterKeyPadView keyPad) {
        return keyPad.inputParts;
    }

    /**
     * Adds a full-size tooltip overlay to the settings' root view and adapts that root to the
     * full-screen and title options; the tag read at the end is only logged and stored.
     */
    private void setupContainer() {
        this.toolTipView = new NFilterToolTipView(this.context);
        // -1 is MATCH_PARENT for both sides, so the tooltip overlay can be positioned anywhere
        // over the keypad.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        this.toolTipView.setLayoutParams(layoutParams);
        ViewGroup group = (ViewGroup) this.settings.getRootView();
        this.container = group;
        // Without a root view, the method stops here, leaving the tooltip unattached and container
        // null, which the later layout lookups depend on.
        if (group == null) {
            NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode(""));
            return;
        }
        group.addView(this.toolTipView, layoutParams);
        // In full-screen mode, a negative top margin equal to the decor view height shifts the
        // container up. This requires the container's params to be MarginLayoutParams.
        if (this.settings.isFullScreen()) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.container.getLayoutParams();
            marginLayoutParams.topMargin = -this.activity.getWindow().getDecorView().getHeight();
            this.container.setLayoutParams(marginLayoutParams);
        }
        // With no title shown, the container stops consuming clicks and its background becomes
        // transparent (color 0).
        if (!this.showTitle) {
            this.container.setClickable(this.showTitle);
            this.container.setBackgroundColor(0);
        }
        // Only when both the title and secure mode are on does a click on the container go to
        // HideOnClick.
        if (this.showTitle && this.secureMode) {
            this.container.setOnClickListener(new HideOnClick(this));
        }
        this.currentTag = StringUtils2.orEmpty((String) this.container.getTag());
        NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("") + this.currentTag);
    }

    public NFilterKeyPadView(Context context, InputConfig config) {
        super(context, config);
        this.completed = false;
        this.currentState = -4249568308525616876L;
        this.mask = 2986451623921606016L;
        this.defaultKeys = new String[][]{
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}
        };
        this.shiftedKeys = new String[][]{
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
                new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
                new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}
        };
        this.alternateShiftedKeys = new String[][]{new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}, new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}, new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}, new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}};
        this.symbolKeys = new String[][]{new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}, new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}, new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")}, new String[]{FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}};
        this.randomChars = new String[]{KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")};
        this.buttonHeight = 0;
        this.buttonWidth = 0;
        this.buttonGap = 0;
        this.keyCount = 18;
        this.pendingCount = 0;
        NFilterUtils.getInstance();
        this.base64Prefix = NFilterUtils.base64Encode(KeypadController.decodeString("").getBytes());
        NFilterUtils.getInstance();
        this.base64Suffix = NFilterUtils.base64Encode(FlagStorage.xorDecode("").getBytes());
        this.initialized = false;
        this.inputBuffer = null;
        this.inputParts = null;
        this.inputLength2 = -1;
        this.tagText = "";
        this.keepNormalData = false;
        this.deleting = false;
        this.toggleButton = null;
        this.currentTag = "";
        this.alternateLayout = false;
        this.toolTipView = null;
        this.container = null;
        this.bitmap = null;
        this.marginLogged = false;
        this.gestureListener = new GestureAdapter(this);
        this.doubleTapListener = new KeyPadTapListener(this);
        this.buttons = new NFilterButton[36];
        this.keyCount = config.getKeyCount();
        this.keepNormalData = config.isKeepNormalData();
        this.mask = config.getMaskValue();
        this.alternateLayout = config.isAlternateLayout();
        int i = this.keyCount;
        this.inputBuffer = new byte[i];
        this.inputParts = new String[i];
    }

    @Override
    public boolean canHandle(KeypadLayoutCalculator layoutCalculator) {
        // If prepareKey fails, nothing is laid out and the caller gets false.
        if (!prepareKey()) {
            return false;
        }
        // The container must exist before layoutButtons and setupButtons, since all their view
        // lookups go through it.
        if (this.settings.isSetupRequired()) {
            setupContainer();
        }
        // The same three assignments are repeated at the end of layoutButtons, so both paths leave
        // identical values.
        this.buttonHeight = layoutCalculator.getKeyWidth();
        this.buttonWidth = layoutCalculator.getKeyHeight();
        this.buttonGap = layoutCalculator.getKeyPadding();
        layoutButtons(layoutCalculator);
        setupButtons();
        // This literal equals eventRefresh: after the listeners are attached, the current table is
        // drawn with fresh gaps.
        changeState(-339311549335331991L);
        return true;
    }

    @Override
    public void onPrepare(KeypadLayoutCalculator layoutCalculator) {
        layoutButtons(layoutCalculator);
        setupButtons();
        NFilterLOG.i(FlagStorage.xorDecode(""), KeypadController.decodeString("") + this.currentState);
        changeState(-339311549335331991L);
    }

    private void layoutButtons(KeypadLayoutCalculator layoutCalculator) {
        // Sizes the row of three fixed action buttons and its parent group from the calculator and
        // the settings, and attaches one click listener to each of those buttons.
        int keyHeight = layoutCalculator.getKeyHeight();
        int computeSize = computeSize(layoutCalculator, 6, this.pendingCount);
        // Default width of each action button is two key heights, e.g. 2 × 45 = 90 px.
        int doubleWidth = keyHeight * 2;
        // Trims a seventh off the computed size with integer division: a size of 70 gives 70 - 10
        // = 60, and the group height then becomes 70 unless overridden.
        int i = computeSize - (computeSize / 7);
        ViewGroup viewGroup = (ViewGroup) this.container.findViewById(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
        if (viewGroup == null) {
            NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode(""));
        } else {
            NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("") + viewGroup.getId());
        }
        // When showHeight is off, the whole group is hidden (8 is GONE), and the three action
        // buttons get neither sizes nor listeners.
        if (!this.showHeight) {
            viewGroup.setVisibility(8);
        } else {
            if (!this.settings.isFixedSize()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                // An override of 0 means "use the computed height".
                layoutParams.height = this.settings.getButtonHeightOverride() == 0 ? i + 10 : this.settings.getButtonHeightOverride();
                viewGroup.setLayoutParams(layoutParams);
            }
            int identifier = this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName);
            ImageButton imageButton = (ImageButton) this.container.findViewById(identifier);
            imageButton.setOnClickListener(new ActionClickListener(this));
            // A configured size string is split into two integers, width then height. A
            // non-numeric part throws NumberFormatException, and fewer than two parts throws
            // ArrayIndexOutOfBoundsException.
            if (this.settings.getFirstButtonSize() == null) {
                setButtonSize(imageButton, doubleWidth, i);
            } else {
                String[] sizes = this.settings.getFirstButtonSize().split(KeypadController.decodeString(""));
                setButtonSize(imageButton, Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
            }
            ImageButton imageButton2 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(FlagStorage.xorDecode(""), KeypadController.decodeString(""), this.packageName));
            imageButton2.setOnClickListener(new ClickActionListener(this));
            if (this.settings.getSecondButtonSize() == null) {
                setButtonSize(imageButton2, doubleWidth, i);
            } else {
                String[] sizes = this.settings.getSecondButtonSize().split(FlagStorage.xorDecode(""));
                setButtonSize(imageButton2, Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
            }
            ImageButton imageButton3 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
            imageButton3.setOnClickListener(new KeypadActionListener(this));
            if (this.settings.getThirdButtonSize() == null) {
                setButtonSize(imageButton3, doubleWidth, i);
            } else {
                String[] sizes = this.settings.getThirdButtonSize().split(KeypadController.decodeString(""));
                setButtonSize(imageButton3, Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
            }
        }
        // Read again here so the values are current even when only onPrepare ran.
        this.buttonHeight = layoutCalculator.getKeyWidth();
        this.buttonWidth = layoutCalculator.getKeyHeight();
        this.buttonGap = layoutCalculator.getKeyPadding();
    }

    private void setupButtons() {
        // The detector exists only in gesture mode, and the toggle button below picks its listener
        // from the same flag, so the two stay consistent.
        if (this.settings.isGestureEnabled()) {
            this.gestureDetector = new GestureDetector(this.context, this.gestureListener);
            this.gestureDetector.setOnDoubleTapListener(this.doubleTapListener);
        }
        // This fixed button is one key plus one gap wide and keeps the right margin it already had
        // in the layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.buttonWidth + this.buttonGap, this.buttonHeight);
        ImageButton imageButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(FlagStorage.xorDecode(""), KeypadController.decodeString(""), this.packageName));
        layoutParams.rightMargin = ((LinearLayout.LayoutParams) imageButton.getLayoutParams()).rightMargin;
        imageButton.setLayoutParams(layoutParams);
        imageButton.setContentDescription(FlagStorage.xorDecode(""));
        imageButton.setOnClickListener(new CloseClickListener(this));
        // The button has separate listeners for click, long press and touch.
        imageButton.setOnLongClickListener(new HandlerLongPressListener(this));
        imageButton.setOnTouchListener(new ReleaseTouchListener(this));
        ImageButton imageButton2 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) imageButton2.getLayoutParams();
        layoutParams3.height = this.buttonHeight;
        imageButton2.setLayoutParams(layoutParams3);
        imageButton2.setContentDescription(KeypadController.decodeString(""));
        imageButton2.setOnClickListener(new ActionClickListener2(this));
        ImageButton imageButton3 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(FlagStorage.xorDecode(""), KeypadController.decodeString(""), this.packageName));
        // This button may be absent from the layout; when present, showGap decides whether it is
        // shown and wired.
        if (imageButton3 != null) {
            if (!this.showGap) {
                imageButton3.setVisibility(8);
            } else {
                imageButton3.setVisibility(0);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) imageButton3.getLayoutParams();
                layoutParams4.height = this.buttonHeight;
                imageButton3.setLayoutParams(layoutParams4);
                imageButton3.setContentDescription(FlagStorage.xorDecode(""));
                imageButton3.setOnClickListener(new SecondaryActionListener(this));
            }
        }
        this.toggleButton = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
        // imageButton now holds the params set above, so the toggle button copies that same right
        // margin and gets the same width and height.
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) imageButton.getLayoutParams();
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(this.buttonWidth + this.buttonGap, this.buttonHeight);
        layoutParams6.rightMargin = layoutParams5.rightMargin;
        this.toggleButton.setLayoutParams(layoutParams6);
        this.toggleButton.setContentDescription(KeypadController.decodeString(""));
        // Without gestures, a plain click listener toggles; with gestures, the touch listener
        // handles it.
        if (!this.settings.isGestureEnabled()) {
            this.toggleButton.setOnClickListener(new KeyPadToggleListener(this));
        } else {
            this.toggleButton.setOnTouchListener(new GestureTouchListener(this));
        }
        ImageButton imageButton4 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(FlagStorage.xorDecode(""), KeypadController.decodeString(""), this.packageName));
        imageButton4.setContentDescription(FlagStorage.xorDecode(""));
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) imageButton4.getLayoutParams();
        layoutParams7.height = this.buttonHeight;
        // Display type 2 hides this button and the last fixed button instead of wiring them.
        int keypadMode = this.settings.getDisplayType();
        if (keypadMode != 2) {
            imageButton4.setLayoutParams(layoutParams7);
            imageButton4.setOnClickListener(new ToggleImageListener(this));
        } else {
            imageButton4.setVisibility(8);
        }
        ImageButton imageButton5 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
        imageButton5.setContentDescription(KeypadController.decodeString(""));
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) imageButton5.getLayoutParams();
        layoutParams8.height = this.buttonHeight;
        // Hidden when display type 2 is combined with a non-zero layout type, or when mask holds
        // the lockedMask value.
        if ((keypadMode == 2 && this.settings.getLayoutType() != 0) || this.mask == 4634733121445232331L) {
            imageButton5.setVisibility(8);
        } else {
            imageButton5.setLayoutParams(layoutParams8);
            imageButton5.setOnClickListener(new ResetClickListener3(this));
        }
        ImageButton imageButton6 = (ImageButton) this.container.findViewById(this.resources.getIdentifier(FlagStorage.xorDecode(""), KeypadController.decodeString(""), this.packageName));
        imageButton6.setContentDescription(FlagStorage.xorDecode(""));
        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) imageButton6.getLayoutParams();
        layoutParams9.height = this.buttonHeight;
        if (keypadMode != 2) {
            imageButton6.setLayoutParams(layoutParams9);
            // This is the only fixed button given a tag here; its click goes to
            // KeypadClickListener2.
            imageButton6.setTag(KeypadController.decodeString(""));
            imageButton6.setOnClickListener(new KeypadClickListener2(this));
            // The early return keeps the button visible; only display type 2 falls through to
            // hiding it.
            return;
        }
        imageButton6.setVisibility(8);
    }

    /**
     * The bounds array is laid out as {x, y, width, height}, as produced by computeToolTipBounds;
     * visibility 0 is VISIBLE.
     */
    private void showToolTip(int i, int[] iArr) {
        this.toolTipView.setVisibility(0);
        this.toolTipView.setResourceID(i);
        this.toolTipView.setX((float) iArr[0]);
        this.toolTipView.setY((float) iArr[1]);
        this.toolTipView.setBitmapWidth(iArr[2]);
        this.toolTipView.setBitmapHeight(iArr[3]);
        this.toolTipView.setBgResourceID(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
    }

    /**
     * Applies only when sizes are not fixed. The cast requires the button to sit inside a
     * RelativeLayout, otherwise ClassCastException is thrown.
     */
    private void setButtonSize(ImageButton imageButton, int i, int i2) {
        if (!this.settings.isFixedSize()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageButton.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i2;
            imageButton.setLayoutParams(layoutParams);
        }
    }

    private void hideToolTip() {
        // 8 is GONE, so the hidden tooltip also takes no layout space.
        this.toolTipView.setVisibility(8);
    }

    /**
     * Sets the image of key `index`. The resource name is prefix plus the index in the numeric
     * state, otherwise prefix plus the default table's text at row/column; that default text is
     * used in every state. The keys table passed in is used only for the fallback name and for
     * logging.
     */
    private void setButtonLabel(String[][] keys, String prefix, int index, int row, int column) {
        if (keys == null) {
            NFilterLOG.i(FlagStorage.xorDecode(""), KeypadController.decodeString("") + prefix);
            return;
        }
        long state = this.currentState;
        // Inserting at 0 on an empty builder is the same as appending.
        StringBuilder builder = new StringBuilder().insert(0, prefix);
        if (state == this.stateNumeric) {
            builder.append(index);
        } else {
            builder.append(this.defaultKeys[row][column]);
        }
        String name = builder.toString();
        int identifier = this.resources.getIdentifier(name, FlagStorage.xorDecode(""), this.packageName);
        // getIdentifier returns 0 when no resource matches, which triggers the fallback lookup.
        if (identifier <= 0) {
            // Fall back to the generic image set for letter keys.
            try {
                long current = this.currentState;
                // The fallback applies only in the default or shifted state and for index below
                // 10, which is the first row; there row is 0 and index equals column. Numeric keys
                // and keys in later rows keep identifier 0.
                if (current != this.stateDefault && current != this.stateShifted || index >= 10) {
                    identifier = 0;
                } else {
                    // Inside this branch the state is default or shifted, so the first name is
                    // chosen only for shifted without alternateLayout, and the second for default
                    // or for shifted with alternateLayout.
                    name = current != this.stateDefault && (current != this.stateShifted || !this.alternateLayout) ? FlagStorage.xorDecode("")
                            : KeypadController.decodeString("");
                    int fallbackId;
                    // Shifted keys without the alternate layout are looked up by index; the other
                    // cases use the key text at row 0.
                    if (this.currentState == this.stateShifted && !this.alternateLayout) {
                        fallbackId = this.resources.getIdentifier(name + index, FlagStorage.xorDecode(""), this.packageName);
                    } else {
                        fallbackId = this.resources.getIdentifier(name + keys[row][index], KeypadController.decodeString(""), this.packageName);
                    }
                    // A failed fallback is only logged; the non-positive id still goes to
                    // setImageResource below.
                    if (fallbackId <= 0) {
                        NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("") + name + keys[row][column]);
                        Log.e(KeypadController.decodeString(""), FlagStorage.xorDecode("") + name + keys[row][column]);
                    }
                    identifier = fallbackId;
                }
            } catch (Exception e) {
                Log.e(KeypadController.decodeString(""), FlagStorage.xorDecode("") + name + keys[row][column] + KeypadController.decodeString("") + e.getMessage());
            }
        }
        try {
            // The button slot must already be filled; setLabels does that just before calling this
            // method.
            this.buttons[index].setImageResource(identifier);
        } catch (OutOfMemoryError e) {
            System.gc();
            Log.e(FlagStorage.xorDecode(""), KeypadController.decodeString("") + e.getMessage());
            Log.d(FlagStorage.xorDecode(""), KeypadController.decodeString("") + Debug.getNativeHeapSize());
            Log.d(FlagStorage.xorDecode(""), KeypadController.decodeString("") + Debug.getNativeHeapFreeSize());
            Log.d(FlagStorage.xorDecode(""), KeypadController.decodeString("") + Debug.getNativeHeapAllocatedSize());
            Log.d(FlagStorage.xorDecode(""), KeypadController.decodeString("") + Runtime.getRuntime().totalMemory() / 1048576L + FlagStorage.xorDecode(""));
            Log.d(KeypadController.decodeString(""), FlagStorage.xorDecode("") + Runtime.getRuntime().maxMemory() / 1048576L + KeypadController.decodeString(""));
            Log.d(FlagStorage.xorDecode(""), KeypadController.decodeString("") + Runtime.getRuntime().freeMemory() / 1048576L + FlagStorage.xorDecode(""));
            Log.d(KeypadController.decodeString(""), FlagStorage.xorDecode("") + Runtime.getRuntime().freeMemory());
            Log.d(KeypadController.decodeString(""), FlagStorage.xorDecode("") + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576L + KeypadController.decodeString(""));
        } catch (Exception e) {
            Log.e(FlagStorage.xorDecode(""), KeypadController.decodeString("") + name + keys[row][column] + FlagStorage.xorDecode("") + e.getMessage());
        }
    }

    /**
     * Resolves an event or state token into a new currentState and key table, updates the toggle
     * image, then relabels. The flag becomes `completed`, which decides whether setLabels wipes
     * the input.
     */
    private void applyState(long state, boolean flag) {
        NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode(""));
        String[][] strArr = null;
        // The layout type can rewrite the event and state first; an explicit stateNumeric request
        // skips this rewriting.
        if (state != this.stateNumeric) {
            // Layout type 2: a shift event becomes a refresh in the shifted state, e.g. shift from
            // symbols redraws the shifted table with new gaps.
            if (this.settings.getLayoutType() == 2 && this.currentState == this.stateNumeric && state == this.eventShift) {
                this.currentState = this.stateShifted;
                state = -339311549335331991L;
            } else if (this.settings.getLayoutType() == 2 && state == this.eventShift) {
                this.currentState = this.stateShifted;
                state = -339311549335331991L;
            } else if (this.settings.getLayoutType() == 2 && this.currentState == this.stateDefault) {
                this.currentState = this.stateShifted;
            } else if (this.settings.getLayoutType() == 1 && this.currentState == this.stateNumeric && state == this.eventShift) {
                this.currentState = this.stateDefault;
                state = -8357371130264045198L;
            } else if (this.settings.getLayoutType() == 1 && this.currentState == this.stateDefault) {
                this.currentState = this.stateDefault;
                state = -8357371130264045198L;
            }
        }
        int keypadMode = this.settings.getDisplayType();
        String str = "";
        boolean z = true;
        // As an event, stateNumeric selects the symbol table. Under display type 2 it triggers a
        // nested refresh instead, and this call then continues with no table, so its setLabels
        // only logs.
        if (state == this.stateNumeric) {
            if (keypadMode != 2) {
                this.currentState = this.stateNumeric;
                strArr = this.symbolKeys;
                str = KeypadController.decodeString("");
            } else {
                changeState(-339311549335331991L);
            }
        } else if (state == this.eventShift) {
            long j = this.currentState;
            if (j == this.stateDefault || j == this.stateShifted) {
                this.currentState = this.stateDefault;
                strArr = this.defaultKeys;
                str = FlagStorage.xorDecode("");
            } else if (j == this.stateNumeric) {
                this.currentState = this.stateDefault;
                strArr = this.defaultKeys;
                str = KeypadController.decodeString("");
            }
        } else if (state == this.eventToggle) {
            long j2 = this.currentState;
            if (j2 == this.stateDefault || j2 == this.stateShifted) {
                if (j2 == this.stateDefault) {
                    this.currentState = this.stateShifted;
                } else {
                    this.currentState = this.stateDefault;
                }
                long j3 = this.currentState;
                if (j3 == this.stateDefault) {
                    strArr = this.defaultKeys;
                } else if (this.alternateLayout) {
                    strArr = this.alternateShiftedKeys;
                } else {
                    strArr = this.shiftedKeys;
                }
                if (j3 == this.stateDefault) {
                    str = FlagStorage.xorDecode("");
                } else {
                    str = KeypadController.decodeString("");
                }
            }
            // For a toggle, the new labels keep the previous gap pattern, because layoutKeyButton
            // is skipped.
            z = false;
        } else if (state == this.eventRefresh) {
            long j4 = this.currentState;
            if (j4 == this.stateDefault || j4 == this.stateShifted) {
                if (j4 == this.stateDefault) {
                    strArr = this.defaultKeys;
                } else if (this.alternateLayout) {
                    strArr = this.alternateShiftedKeys;
                } else {
                    strArr = this.shiftedKeys;
                }
                if (j4 == this.stateDefault) {
                    str = FlagStorage.xorDecode("");
                } else {
                    str = KeypadController.decodeString("");
                }
            } else if (j4 == this.stateNumeric) {
                strArr = this.symbolKeys;
                str = FlagStorage.xorDecode("");
            }
        }
        // The toggle button shows one image while shifted and another otherwise; a failure in the
        // non-shifted case is ignored.
        if (this.currentState == this.stateShifted) {
            this.toggleButton.setImageResource(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
        } else {
            try {
                this.toggleButton.setImageResource(this.resources.getIdentifier(KeypadController.decodeString(""), FlagStorage.xorDecode(""), this.packageName));
            } catch (Exception unused) {
            }
        }
        this.completed = flag;
        NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("") + this.completed);
        setLabels(strArr, str, z);
    }

    @Override
    public void clearState() {
        try {
            if (this.inputLength2 > -1) {
                // The deleting flag is raised only when a minimum input length is configured.
                if (this.settings.getMinInputLength() != 0) {
                    this.deleting = true;
                }
                this.inputBuffer[this.inputLength2] = 0;
                this.inputLength2--;
                // Without raw encoding, the joined inputParts below the new inputLength2 index are
                // handed to settings.submit, after the keyHolder seed is stepped back. A null part
                // is logged and skipped.
                if (!this.settings.usesRawEncoding()) {
                    String str = "";
                    for (int i = 0; i < this.inputLength2; i++) {
                        if (this.inputParts[i] != null) {
                            str = str + this.inputParts[i];
                        } else {
                            NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode(""));
                        }
                    }
                    this.keyHolder.decrementSeed();
                    byte[] bytes = str.getBytes();
                    this.settings.submit(bytes);
                }
                // Listeners receive the full package for the shortened input.
                notifyListeners(0L);
            }
        } catch (Exception unused) {
        }
    }

    private void changeState(long state) {
        // Passing false means a state change never wipes the entered input.
        applyState(state, false);
    }

    @Override
    public void onReset() {
        // Replaces the arrays rather than zeroing them, and resets the count to empty.
        int i = this.keyCount;
        this.inputBuffer = new byte[i];
        this.inputParts = new String[i];
        this.inputLength2 = -1;
    }

    private void setLabels(String[][] strArr, String str, boolean z) {
        // A null table (e.g. a toggle while in symbols) only logs and leaves every key unchanged.
        if (strArr == null) {
            NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("") + this.currentState);
            return;
        }
        // keys in each row, as in the key tables
        int[] iArr = {10, 10, 9, 7};
        // half-key gaps in each row: they fill the row out to the 11-column grid
        int[] iArr2 = {2, 2, 4, 2};
        // Running button index across rows: row 1 starts at 10, row 2 at 20 and row 3 at 29,
        // ending at 35.
        int i2 = 0;
        for (int i3 = 0; i3 < 4; i3++) {
            // Gap positions are drawn fresh for each row, even when they will not be used.
            int[] computeGaps = computeGaps(iArr2[i3], iArr[i3]);
            for (int i4 = 0; i4 < iArr[i3]; i4++) {
                // Buttons are found once by name prefix plus a 1-based number, covering 1..36, and
                // cached in the inherited array.
                if (this.buttons[i2] == null) {
                    int identifier = this.resources.getIdentifier(KeypadController.decodeString("") + (i2 + 1), FlagStorage.xorDecode(""), this.packageName);
                    this.buttons[i2] = (NFilterButton) this.container.findViewById(identifier);
                }
                // The tag carries row and column, which getButtonBytes and resolveButtonImage read
                // back to find the key text.
                this.buttons[i2].setTag(i3 + KeypadController.decodeString("") + i4);
                // The content description is the current table's text for this key, so it changes
                // with the state.
                this.buttons[i2].setContentDescription(new String(getButtonBytes(this.buttons[i2].getTag())));
                setButtonLabel(strArr, str, i2, i3, i4);
                // When z is false (toggle), margins and touch listeners stay as they were.
                if (z) {
                    layoutKeyButton(i2, computeGaps, i4);
                }
                i2++;
            }
        }
        // When completed, bytes 0..inputLength2-1 are zeroed, the count returns to -1, and
        // listeners get the empty package.
        if (this.completed) {
            for (int i5 = 0; i5 < this.inputLength2; i5++) {
                this.inputBuffer[i5] = 0;
            }
            this.inputLength2 = -1;
            notifyListeners(0L);
        }
    }

    /**
     * Asks keyHolder for gap positions within a row, e.g. row 0 calls genKeyGap(1, 9). The bytes
     * are read as unsigned 0..255 values and returned sorted ascending.
     */
    private int[] computeGaps(int seed, int count) {
        byte[] gaps = this.keyHolder.genKeyGap(seed - 1, count - 1);
        int[] result = new int[gaps.length];
        for (int i = 0; i < gaps.length; i++) {
            result[i] = gaps[i] & 255;
        }
        Arrays.sort(result);
        return result;
    }

    private void layoutKeyButton(int index, int[] gaps, int slot) {
        ImageButton button = this.buttons[index];
        button.invalidate();
        // Weight 1.0 lets the keys of a row share its width equally before margins.
        sharedLayoutParams = new LinearLayout.LayoutParams(this.buttonWidth, this.buttonHeight, 1.0f);
        sharedLayoutParams.rightMargin = (int) NFilterUtils.getInstance().convertDpToPixel(2.0f, this.context);
        // Records the 2 dp margin once per instance in the static field, if no instance has
        // recorded it yet.
        if (!this.marginLogged) {
            if (defaultRightMargin == 0) {
                defaultRightMargin = sharedLayoutParams.rightMargin;
            }
            this.marginLogged = true;
            NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("") + defaultRightMargin);
        }
        // Every key starts with 1 dp on each side; a gap is then added to one side.
        sharedLayoutParams.leftMargin = (int) NFilterUtils.getInstance().convertDpToPixel(1.0f, this.context);
        sharedLayoutParams.rightMargin = (int) NFilterUtils.getInstance().convertDpToPixel(1.0f, this.context);
        // The number of gap entries equal to this slot sets the extra margin; with gaps {3, 3}
        // slot 3 gets 2 × buttonGap + 1 dp.
        int count = countOccurrences(gaps, slot);
        if (count != 0) {
            // Put the gap on a randomly chosen side of the key.
            if ((int) (Math.random() * 3.0d) / 2 == 0) {
                sharedLayoutParams.rightMargin = this.buttonGap * count + ((int) NFilterUtils.getInstance().convertDpToPixel(1.0f, this.context));
            } else {
                sharedLayoutParams.leftMargin = this.buttonGap * count + ((int) NFilterUtils.getInstance().convertDpToPixel(1.0f, this.context));
            }
        } else {
            sharedLayoutParams.rightMargin = (int) NFilterUtils.getInstance().convertDpToPixel(1.0f, this.context);
        }
        button.setLayoutParams(sharedLayoutParams);
        button.setOnClickListener(new NoOpClickListener2(this));
        // The touch listener gets the button index, which it can pass back through
        // resolveButtonImageOf.
        button.setOnTouchListener(new KeypadTouchListener2(this, index));
    }

    /**
     * Recycles the bitmap behind a button image and detaches the drawable's callback; the view
     * must have a drawable, or setCallback throws NullPointerException.
     */
    private void recycleButtonImage(ImageButton view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
        drawable.setCallback((Drawable.Callback) null);
    }

    /**
     * Finds the drawable for a pressed key. The prefix is chosen by state and by whether the index
     * is past the first row of 10 (seed > 9), and the suffix is either the index or the key text.
     */
    private int resolveButtonImage(View view, int seed) {
        String str;
        byte[] buttonBytes;
        long state = this.currentState;
        if (state == this.stateDefault) {
            if (seed > 9) {
                str = FlagStorage.xorDecode("");
            } else {
                str = KeypadController.decodeString("");
            }
        } else if (state == this.stateShifted) {
            if (this.alternateLayout) {
                if (seed <= 9) {
                    str = KeypadController.decodeString("");
                } else {
                    str = FlagStorage.xorDecode("");
                }
            } else if (seed <= 9) {
                str = KeypadController.decodeString("");
            } else {
                str = FlagStorage.xorDecode("");
            }
        } else if (state == this.stateNumeric) {
            str = FlagStorage.xorDecode("");
        } else {
            str = "";
        }
        // For one prefix the name uses the index itself, e.g. seed 4 gives prefix plus "4";
        // otherwise it uses the key text from the tag.
        if (str.equals(KeypadController.decodeString(""))) {
            buttonBytes = ("" + seed).getBytes();
        } else {
            buttonBytes = getButtonBytes(view.getTag());
        }
        // The key text is lowercased before lookup; the result is 0 when no resource matches.
        return this.resources.getIdentifier(str + new String(buttonBytes).toLowerCase(), FlagStorage.xorDecode(""), this.packageName);
    }

    private int[] loadKeyOrder() {
        int[] iArr = new int[36];
        // Requests 36 values from keyHolder and reads each byte as unsigned 0..255.
        byte[] permutation = this.keyHolder.permutation(36);
        int i2 = 0;
        // Up to five new sessions are tried. Each one replaces keyHolder, so later gap and
        // encryption calls use the last session created; if every attempt fails, the result is 36
        // zeros.
        if (permutation == null) {
            // Retry with a fresh session when no permutation is available.
            for (int i = 0; i < 5; i++) {
                this.keyHolder = new CryptoSession(this.activity);
                byte[] permutation2 = this.keyHolder.permutation(36);
                if (permutation2 != null) {
                    for (; i2 < permutation2.length; i2++) {
                        iArr[i2] = permutation2[i2] & 255;
                    }
                    return iArr;
                }
            }
            return iArr;
        }
        // A permutation shorter than 36 leaves the remaining entries at 0; a longer one would
        // overflow the array.
        for (; i2 < permutation.length; i2++) {
            iArr[i2] = permutation[i2] & 255;
        }
        return iArr;
    }

    /**
     * Parses the tag into row and column and returns the current table's text for that key in the
     * platform default charset. A non-numeric part throws NumberFormatException.
     */
    private byte[] getButtonBytes(Object tag) {
        byte[] bArr;
        String[] split = ((String) tag).split(FlagStorage.xorDecode(""));
        long j = this.currentState;
        if (j == this.stateDefault) {
            bArr = this.defaultKeys[Integer.parseInt(split[0])][Integer.parseInt(split[1])].getBytes();
        } else if (j == this.stateShifted) {
            if (this.alternateLayout) {
                bArr = this.alternateShiftedKeys[Integer.parseInt(split[0])][Integer.parseInt(split[1])].getBytes();
            } else {
                bArr = this.shiftedKeys[Integer.parseInt(split[0])][Integer.parseInt(split[1])].getBytes();
            }
        } else if (j == this.stateNumeric) {
            bArr = this.symbolKeys[Integer.parseInt(split[0])][Integer.parseInt(split[1])].getBytes();
        } else {
            bArr = null;
        }
        return bArr;
    }

    private void notifyListeners(long focus) {
        NFilterLOG.i(FlagStorage.xorDecode(""), KeypadController.decodeString(""));
        // The size is read once, so listeners added during a callback are first reached on the
        // next call.
        int size = this.listeners.size();
        int i = 0;
        while (i < size) {
            NFilterOnClickListener listener = this.listeners.elementAt(i);
            NFilterTO to = new NFilterTO();
            to.setFieldName(this.settings.getFieldName());
            to.setKeyPadType(6868156910171058480L);
            to.setFocus(focus);
            // Only a focus of 0 carries input data; other focus values send an otherwise empty
            // NFilterTO.
            if (focus == 0L) {
                int length = this.inputLength2;
                // Empty input sends an empty encrypted string, length 0, empty dummy data and null
                // plain data.
                if (length == -1) {
                    NFilterLOG.i(FlagStorage.xorDecode(""), KeypadController.decodeString(""));
                    to.setEncData("");
                    to.setPlainLength(0);
                    to.setDummyData("");
                    to.setPlainData(null);
                } else {
                    // Copies the entered bytes, e.g. inputLength2 3 gives a 4-byte copy of indices
                    // 0..3.
                    length++;
                    byte[] input = new byte[length];
                    for (int j = 0; j < this.inputLength2 + 1; j++) {
                        input[j] = this.inputBuffer[j];
                    }
                    // The copy goes through NFilterUtils.decrypt, then encryptBase64, and decrypt
                    // is applied again to that string to get `data`; the string itself becomes the
                    // plain data.
                    byte[] decrypted = NFilterUtils.getInstance().decrypt(FlagStorage.xorDecode(""), input);
                    String encoded = NFilterUtils.getInstance().encryptBase64(KeypadController.decodeString(""), decrypted);
                    byte[] data = NFilterUtils.getInstance().decrypt(encoded);
                    // With raw encoding, `data` is encrypted. Otherwise settings.getInputData() is
                    // encrypted and base64Suffix then base64Prefix sit between the public key and
                    // the ciphertext.
                    if (this.settings.usesRawEncoding()) {
                        String encData = this.keyHolder.encryptToBase64(data);
                        to.setEncData(this.keyHolder.publicKeyBase64() + encData);
                        NFilterLOG.i(FlagStorage.xorDecode(""), encData);
                    } else {
                        String encData = this.keyHolder.encryptToBase64(this.settings.getInputData());
                        to.setEncData(this.keyHolder.publicKeyBase64() + this.base64Suffix + this.base64Prefix + encData);
                        NFilterLOG.i(KeypadController.decodeString(""), encData);
                    }
                    to.setPlainLength(this.inputLength2 + 1);
                    // Dummy data has as many random pieces as there are characters.
                    to.setDummyData(randomPadding(this.inputLength2 + 1));
                    to.setPlainData(encoded);
                    if (this.keepNormalData) {
                        to.setPlainNormalData(encoded);
                    }
                    to.setDeleting(this.deleting);
                    // `data` is zeroed once the package is built; each listener pass creates and
                    // zeroes its own copy.
                    for (int j = 0; j < data.length; j++) {
                        data[j] = 0;
                    }
                }
            }
            // The index is advanced before the callback, so the loop still ends correctly even if
            // the callback throws.
            i++;
            listener.onNFilterClick(to);
        }
    }

    private boolean isInputIncomplete() {
        // For keyCount 6: incomplete while inputLength2 is below 5, complete at exactly 5.
        return this.keyCount != this.inputLength2 + 1;
    }

    /**
     * Places the key tooltip relative to the view's on-screen position and returns {x, y, width,
     * height}, the layout showToolTip expects.
     */
    public int[] computeToolTipBounds(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        Rect rect = new Rect(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
        this.container.measure(-2, -2);
        int width = ((WindowManager) this.context.getSystemService(KeypadController.decodeString(""))).getDefaultDisplay().getWidth();
        int width2 = rect.left + view.getWidth();
        // An offset setting of 0 means the default of 20 px.
        int offset = this.settings.getToolTipOffset() == 0 ? 20 : this.settings.getToolTipOffset();
        int height = rect.top - (view.getHeight() * 2) - offset;
        int[] iArr2 = new int[4];
        // Example: a 60×80 view at (100, 800) on a 1080 px display with offset 20. Its right edge
        // 160 is within 1070 and its left edge is not below 10, so x = 100 − 20 = 80 and y = 800 −
        // 160 − 20 = 620.
        if (width2 > width - 10) {
            iArr2[0] = (rect.left - (view.getWidth() / 2)) - 5;
        } else if (rect.left < 10) {
            iArr2[0] = 5;
        } else {
            iArr2[0] = rect.left - (view.getWidth() / 3);
        }
        // In full-screen mode the tooltip goes below the key instead: top + height + offset.
        if (this.settings.isFullScreen()) {
            height = rect.top + view.getHeight() + offset;
        }
        iArr2[1] = height;
        // The tooltip is 1.5 times the key size, e.g. 90×120 for a 60×80 key.
        iArr2[2] = view.getWidth() + (view.getWidth() / 2);
        iArr2[3] = view.getHeight() + (view.getHeight() / 2);
        return iArr2;
    }

    /**
     * Concatenates `length` randomly chosen entries of randomChars; the index runs from 0 to two
     * less than the table length.
     */
    private String randomPadding(int length) {
        String str = "";
        for (int i = 0; i < length; i++) {
            int random = (int) (Math.random() * ((double) (this.randomChars.length - 1)));
            if (str.equals("")) {
                str = this.randomChars[random];
            } else {
                str = str + this.randomChars[random];
            }
        }
        return str;
    }

    /**
     * Linear count of entries equal to value; 0 when none match, so a key without a gap keeps the
     * 1 dp margins.
     */
    private int countOccurrences(int[] array, int value) {
        int count = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                count++;
            }
        }
        return count;
    }

}
