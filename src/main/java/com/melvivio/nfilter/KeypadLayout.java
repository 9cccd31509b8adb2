/*
 * Drives a ten-key numeric keypad whose digit keys are assigned the order returned by the key
 * holder's initAndPermute. Typed digits are kept in the parallel digitValues and encryptedDigits
 * arrays, sized to the configured maximum length. canHandle must run first: it finds
 * keypadContainer, sizes and wires the top row, the delete button and the shuffle button, then
 * binds a fresh digit order and clears the input. Listener classes reach the private state through
 * the static accessors. Each change ends in notifyListeners, which gives every listener its own
 * NFilterTO carrying either encrypted and dummy data or, when nothing is typed, empty fields.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Numeric keypad that shows the ten digit keys in a scrambled order and
 * reports the encrypted input to its listeners.
 */
public class KeypadLayout extends KeypadManager {
    /**
     * Comes from settings.getKeypadView(); every button is looked up inside it, so it stays null
     * until canHandle gets past its null check.
     */
    private ViewGroup keypadContainer;
    public int buttonSize;
    /**
     * Fixed at 10: one button per digit, and also the length requested from initAndPermute.
     */
    private final int buttonCount;
    /**
     * Typed values by position; digitCount marks the filled prefix, and clearState and applyDigits
     * set removed entries back to null.
     */
    public String[] digitValues;
    /**
     * Parallel to digitValues; cleared entries are set to -1, and notifyListeners copies only the
     * first digitCount bytes.
     */
    public byte[] encryptedDigits;
    /**
     * Number of digits entered so far, which is also the next free index in both arrays.
     */
    public int digitCount;
    /**
     * The default 18 is replaced by inputConfig.getMaxLength() in both constructors before the
     * arrays are allocated, so the config value is their capacity.
     */
    public int maxLength;
    /**
     * Height for the delete, shuffle and digit buttons; canHandle replaces the default 50 with the
     * calculator's key width or the custom key height.
     */
    private int buttonHeight;
    public LinearLayout.LayoutParams buttonLayoutParams;
    /**
     * Ten tokens that buildDummyData draws from at random.
     */
    public String[] dummyTokens;
    private int layoutIndex;
    /**
     * Set by clearState when the delete flag is nonzero, or through setDeleting; it is passed to
     * listeners with each data update.
     */
    private boolean deleting;
    /**
     * When true, notifyListeners also sets the plain data as plain normal data; only the
     * three-argument constructor reads it from the config.
     */
    public boolean plainNormalEnabled;
    private String encodedBlank;
    private ImageButton shuffleButton;
    private ImageButton deleteButton;

    /**
     * Sizes and wires the three top-row image buttons and their row. By default each button is
     * half the key height wide, rounded up, and keypadHeight minus 10 tall. A configured size
     * string for a button replaces both values.
     */
    private void layoutKeys(KeypadLayoutCalculator calc) {
        int keyHeight = calc.getKeyHeight();
        int keypadHeight;
        if (this.settings.getCustomKeyHeight() == 0) {
            keypadHeight = computeSize(calc, 5, this.layoutIndex);
        } else {
            keypadHeight = this.settings.getCustomKeyHeight();
        }
        // Subtracting the floor of half gives half rounded up, for example 75 - 37 = 38.
        int buttonWidth = keyHeight - (keyHeight / 2);
        // This local shadows the buttonHeight field and sizes only the three top-row buttons.
        int buttonHeight = keypadHeight - 10;
        ViewGroup viewGroup = (ViewGroup) this.keypadContainer.findViewById(resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName));
        // With showHeight off, the row is hidden (8 is View.GONE) and none of the three buttons
        // gets a listener or a size.
        if (!this.showHeight) {
            viewGroup.setVisibility(8);
            return;
        }
        // In fixed layout the row height from the layout XML is kept; otherwise a nonzero custom
        // row height wins over the computed height.
        if (!this.settings.isFixedLayout()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
            if (this.settings.getCustomRowHeight() != 0) {
                keypadHeight = this.settings.getCustomRowHeight();
            }
            layoutParams.height = keypadHeight;
            viewGroup.setLayoutParams(layoutParams);
        }
        ImageButton imageButton2 = (ImageButton) this.keypadContainer.findViewById(resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName));
        imageButton2.setOnClickListener(new KeypadLayoutClickListener(this));
        if (this.settings.getFirstButtonSize() == null) {
            setButtonSize(imageButton2, buttonWidth, buttonHeight);
        } else {
            // The size string must split into at least two integers, width first. A non-numeric
            // part throws NumberFormatException, and fewer than two parts throws
            // ArrayIndexOutOfBoundsException.
            String[] split = this.settings.getFirstButtonSize().split(TextDecoder.decode(""));
            setButtonSize(imageButton2, Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        ImageButton imageButton3 = (ImageButton) this.keypadContainer.findViewById(resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), packageName));
        imageButton3.setOnClickListener(new ResetButtonClick(this));
        if (this.settings.getSecondButtonSize() == null) {
            setButtonSize(imageButton3, buttonWidth, buttonHeight);
        } else {
            String[] split2 = this.settings.getSecondButtonSize().split(StringDecoder.decode(""));
            setButtonSize(imageButton3, Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
        }
        ImageButton imageButton4 = (ImageButton) this.keypadContainer.findViewById(resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName));
        imageButton4.setOnClickListener(new ClickTriggerListener(this));
        if (this.settings.getThirdButtonSize() == null) {
            setButtonSize(imageButton4, buttonWidth, buttonHeight);
            return;
        }
        String[] split3 = this.settings.getThirdButtonSize().split(TextDecoder.decode(""));
        setButtonSize(imageButton4, Integer.parseInt(split3[0]), Integer.parseInt(split3[1]));
    }

    /**
     * Sets field defaults, then allocates both input arrays from the config's maximum length;
     * buttons starts with ten null slots that bindDigitButtons fills on first use.
     */
    public KeypadLayout(Context context, InputConfig inputConfig) {
        super(context, inputConfig);
        this.buttonCount = 10;
        this.digitValues = null;
        this.encryptedDigits = null;
        this.digitCount = 0;
        this.maxLength = 18;
        this.buttonHeight = 50;
        this.buttonLayoutParams = null;
        this.dummyTokens = new String[]{StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode("")};
        this.layoutIndex = 0;
        this.deleting = false;
        this.plainNormalEnabled = false;
        this.encodedBlank = NFilterUtils.getInstance().base64Encode(StringDecoder.decode("").getBytes());
        this.shuffleButton = null;
        this.deleteButton = null;
        this.maxLength = inputConfig.getMaxLength();
        // Sized by buttonCount, so bindDigitButtons' loop over ten positions always stays in
        // range.
        this.buttons = new NFilterButton[this.buttonCount];
        this.digitValues = new String[this.maxLength];
        this.encryptedDigits = new byte[this.maxLength];
    }

    /**
     * Finds the delete and shuffle buttons, gives both the current buttonHeight, and attaches
     * their handlers: click, long-click and touch for delete, click for shuffle. canHandle calls
     * it after keypadContainer and buttonHeight are set.
     */
    private void setupControls() {
        this.deleteButton = (ImageButton) this.keypadContainer.findViewById(resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), packageName));
        this.deleteButton.setContentDescription(StringDecoder.decode(""));
        // buttonLayoutParams is reused for each button, so after this method it refers to the
        // shuffle button's params until bindDigitButtons reassigns it.
        this.buttonLayoutParams = (LinearLayout.LayoutParams) this.deleteButton.getLayoutParams();
        this.buttonLayoutParams.height = this.buttonHeight;
        this.deleteButton.setLayoutParams(this.buttonLayoutParams);
        this.deleteButton.setOnClickListener(new DeleteClickListener(this));
        this.deleteButton.setOnLongClickListener(new LongClickRepeatListener(this));
        this.deleteButton.setOnTouchListener(new DeleteTouchListener(this));
        this.shuffleButton = (ImageButton) this.keypadContainer.findViewById(resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName));
        this.shuffleButton.setContentDescription(TextDecoder.decode(""));
        this.buttonLayoutParams = (LinearLayout.LayoutParams) this.shuffleButton.getLayoutParams();
        this.buttonLayoutParams.height = this.buttonHeight;
        this.shuffleButton.setLayoutParams(this.buttonLayoutParams);
        this.shuffleButton.setOnClickListener(new KeypadLayoutApplyListener(this));
    }

    /**
     * Same setup as the two-argument constructor, plus plainNormalEnabled read from the config;
     * str goes to the superclass.
     */
    public KeypadLayout(Context context, String str, InputConfig inputConfig) {
        super(context, str, inputConfig);
        this.buttonCount = 10;
        this.digitValues = null;
        this.encryptedDigits = null;
        this.digitCount = 0;
        this.maxLength = 18;
        this.buttonHeight = 50;
        this.buttonLayoutParams = null;
        this.dummyTokens = new String[]{StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode(""), StringDecoder.decode(""), TextDecoder.decode("")};
        this.layoutIndex = 0;
        this.deleting = false;
        this.plainNormalEnabled = false;
        this.encodedBlank = NFilterUtils.getInstance().base64Encode(StringDecoder.decode("").getBytes());
        this.shuffleButton = null;
        this.deleteButton = null;
        this.maxLength = inputConfig.getMaxLength();
        this.buttons = new NFilterButton[this.buttonCount];
        this.digitValues = new String[this.maxLength];
        this.encryptedDigits = new byte[this.maxLength];
        this.plainNormalEnabled = inputConfig.isPlainNormalEnabled();
    }

    /**
     * Returns false without touching views when prepareKey fails or settings give no keypad view.
     * Otherwise it runs the setup in order: margin, click handling, button height, top row,
     * controls, then a new digit order with input cleared, and returns true.
     */
    @Override // com.melvivio.nfilter.KeypadManager
    public boolean canHandle(KeypadLayoutCalculator calc) {
        if (!prepareKey()) {
            return false;
        }
        this.keypadContainer = (ViewGroup) this.settings.getKeypadView();
        if (this.keypadContainer == null) {
            NFilterLOG.i(new StringBuilder().insert(0, getClass().getName()).append(TextDecoder.decode("")).toString(), StringDecoder.decode(""));
            return false;
        }
        if (this.settings.useNegativeTopMargin()) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.keypadContainer.getLayoutParams();
            NFilterLOG.i(new StringBuilder().insert(0, getClass().getName()).append(TextDecoder.decode("")).toString(), new StringBuilder().insert(0, StringDecoder.decode("")).append(marginLayoutParams.topMargin).toString());
            NFilterLOG.i(new StringBuilder().insert(0, getClass().getName()).append(TextDecoder.decode("")).toString(), new StringBuilder().insert(0, StringDecoder.decode("")).append(calc.getKeypadHeight()).toString());
            // Pulls the container up by the keypad height, for example a height of 600 gives
            // topMargin -600.
            marginLayoutParams.topMargin = -calc.getKeypadHeight();
            this.keypadContainer.setLayoutParams(marginLayoutParams);
        }
        // Without a title the container takes no clicks and gets a transparent background (color
        // 0).
        if (!this.showTitle) {
            this.keypadContainer.setClickable(this.showTitle);
            if (!this.showTitle) {
                this.keypadContainer.setBackgroundColor(0);
            }
        }
        // Only with both title and secureMode on does a tap on the container go to
        // HideOnClickListener.
        if (this.showTitle && this.secureMode) {
            this.keypadContainer.setOnClickListener(new HideOnClickListener(this));
        }
        // A nonzero custom key height wins over the calculator's key width for the delete, shuffle
        // and digit buttons.
        if (this.settings.getCustomKeyHeight() == 0) {
            this.buttonHeight = calc.getKeyWidth();
        } else {
            this.buttonHeight = this.settings.getCustomKeyHeight();
        }
        layoutKeys(calc);
        setupControls();
        // If generateDigits returns null, applyDigits changes nothing, yet canHandle still returns
        // true.
        applyDigits(generateDigits(), true);
        return true;
    }

    @Override // com.melvivio.nfilter.KeypadManager
    public void onPrepare(KeypadLayoutCalculator calc) {
        // Runs the full setup and discards canHandle's boolean result.
        canHandle(calc);
    }

    /**
     * Leaves layout XML sizes alone in fixed layout; otherwise the button's params are cast to
     * RelativeLayout.LayoutParams, so the button must sit in a RelativeLayout.
     */
    private void setButtonSize(ImageButton imageButton, int width, int height) {
        if (this.settings.isFixedLayout()) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageButton.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageButton.setLayoutParams(layoutParams);
    }

    /**
     * The static accessors give listener classes in this package access to private members without
     * exposing them as instance API.
     */
    public static ViewGroup getKeypadContainer(KeypadLayout keypadLayout) {
        return keypadLayout.keypadContainer;
    }

    public static void notifyListenersOf(KeypadLayout keypadLayout, long j) {
        keypadLayout.notifyListeners(j);
    }

    public static void applyDigitsOf(KeypadLayout keypadLayout, int[] iArr, boolean z) {
        keypadLayout.applyDigits(iArr, z);
    }

    /**
     * Returns the value it stored, so a caller can set the flag and use the result in one
     * expression.
     */
    public static boolean setDeleting(KeypadLayout keypadLayout, boolean z) {
        keypadLayout.deleting = z;
        return z;
    }

    public static int[] getDigits(KeypadLayout keypadLayout) {
        return keypadLayout.generateDigits();
    }

    /**
     * Removes the last digit: clears its two slots, shrinks digitCount, flags deleting when the
     * delete flag is nonzero, rebuilds input data from the remaining values and notifies with code
     * 0. For example, digitCount 3 clears index 2 and leaves 2. With no digits it returns at once,
     * so decrementSeed and the listeners are skipped.
     */
    @Override // com.melvivio.nfilter.KeypadManager
    public void clearState() {
        int i = this.digitCount - 1;
        if (i == -1) {
            return;
        }
        this.digitValues[i] = null;
        this.encryptedDigits[i] = -1;
        if (this.digitCount > 0) {
            this.digitCount = i;
        }
        if (this.settings.getDeleteFlag() != 0) {
            this.deleting = true;
        }
        String str = "";
        for (int i3 = 0; i3 < this.digitCount; i3++) {
            if (!this.digitValues[i3].equals(null)) {
                str = new StringBuilder().insert(0, str).append(this.digitValues[i3]).toString();
            } else {
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
            }
        }
        this.keyHolder.decrementSeed();
        this.settings.setInputData(str.getBytes());
        notifyListeners(0L);
    }

    /**
     * Rebinds the digit buttons to the order in iArr. When z is true it also wipes the filled
     * entries and sets digitCount to 0. Listeners are notified in both cases, but nothing happens
     * when iArr is null.
     */
    private void applyDigits(int[] iArr, boolean z) {
        if (iArr == null) {
            return;
        }
        bindDigitButtons(iArr);
        if (z) {
            for (int i = 0; i < this.digitCount; i++) {
                this.digitValues[i] = null;
                this.encryptedDigits[i] = -1;
            }
            this.digitCount = 0;
        }
        notifyListeners(0L);
    }

    @Override // com.melvivio.nfilter.KeypadManager
    public void onReset() {
        // Drops all input by allocating fresh arrays, so new encryptedDigits slots start at 0
        // rather than -1. Unlike applyDigits, this does not notify listeners.
        this.digitValues = new String[this.maxLength];
        this.encryptedDigits = new byte[this.maxLength];
        this.digitCount = 0;
    }

    /**
     * For each position i2, it picks the image resource named by prefix plus the digit iArr[i2].
     * On first use it finds the button whose id name ends in i2 + 1. It then sets that button's
     * height, its tag to i2, its content description to the digit and a DigitClickListener holding
     * the whole order. For example, iArr[0] = 7 makes the first button show digit 7's image with
     * tag 0.
     */
    private void bindDigitButtons(int[] iArr) {
        NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
        String prefix = StringDecoder.decode("");
        int i2 = 0;
        while (i2 < this.buttonCount) {
            int i3 = iArr[i2];
            int identifier = resources.getIdentifier(new StringBuilder().insert(0, prefix).append(i3).toString(), TextDecoder.decode(""), packageName);
            // When no resource matches the digit, that button keeps its previous image, tag and
            // listener.
            if (identifier > 0) {
                if (this.buttons[i2] == null) {
                    int identifier2 = resources.getIdentifier(new StringBuilder().insert(0, StringDecoder.decode("")).append(i2 + 1).toString(), TextDecoder.decode(""), packageName);
                    this.buttons[i2] = (NFilterButton) this.keypadContainer.findViewById(identifier2);
                }
                if (this.buttons[i2] == null) {
                    NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode(""));
                }
                this.buttonLayoutParams = (LinearLayout.LayoutParams) this.buttons[i2].getLayoutParams();
                this.buttonLayoutParams.height = this.buttonHeight;
                this.buttons[i2].setLayoutParams(this.buttonLayoutParams);
                this.buttons[i2].setTag(Integer.valueOf(i2));
                NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(i2).toString());
                this.buttons[i2].setContentDescription(String.valueOf(iArr[i2]));
                this.buttons[i2].setOnClickListener(new DigitClickListener(this, iArr));
                // Image or background failures are caught and logged, so the loop still reaches
                // the remaining buttons.
                try {
                    this.buttons[i2].setImageDrawable(resources.getDrawable(identifier));
                    if (this.settings.getKeyBackground() != null) {
                        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(this.settings.getKeyBackground()).toString());
                        int identifier3 = resources.getIdentifier(this.settings.getKeyBackground(), StringDecoder.decode(""), packageName);
                        // A key background name that resolves to no resource (identifier 0) is
                        // ignored, and the current background stays.
                        if (identifier3 != 0) {
                            this.buttons[i2].setBackgroundResource(identifier3);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TextDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(e).toString());
                    NFilterLOG.i(TextDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(i2).toString());
                }
            } else {
                NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(prefix).append(i3).toString());
            }
            i2++;
        }
    }

    /**
     * Clears images and backgrounds on the shuffle button, the delete button and all ten digit
     * buttons; all of them are dereferenced, so canHandle must have completed first.
     */
    @Override // com.melvivio.nfilter.KeypadManager
    public void dispose() {
        this.shuffleButton.setImageDrawable(null);
        this.shuffleButton.setBackgroundDrawable(null);
        this.deleteButton.setImageDrawable(null);
        this.deleteButton.setBackgroundDrawable(null);
        int length = this.buttons.length;
        for (int i = 0; i < length; i++) {
            this.buttons[i].setImageDrawable(null);
            this.buttons[i].setBackgroundDrawable(null);
        }
    }

    /**
     * Recycles the bitmap behind a BitmapDrawable and detaches the drawable's callback so it no
     * longer refers to the button.
     */
    private void recycleButtonImage(ImageButton imageButton) {
        Drawable drawable = imageButton.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
        drawable.setCallback(null);
    }

    /**
     * Linear search returning the first index of num in iArr, or -1 when it is absent; for
     * example, 4 in {9, 4, 4} gives 1.
     */
    private int indexOfDigit(Integer num, int[] iArr) {
        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(num).toString());
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= iArr.length) {
                break;
            }
            if (num.intValue() == iArr[i2]) {
                i = i2;
                break;
            }
            i2++;
        }
        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(i).toString());
        return i;
    }

    /**
     * Gives every listener a new NFilterTO with field name, a fixed key pad type and j as focus.
     * With digits present and j equal to 0, it also fills plain data, length, deleting flag,
     * encrypted data and dummy data. With no digits those fields are emptied. With digits and a
     * nonzero j, only name, type and focus are set.
     */
    private void notifyListeners(long j) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            NFilterOnClickListener elementAt = this.listeners.elementAt(i);
            NFilterTO nFilterTO = new NFilterTO();
            nFilterTO.setFieldName(this.settings.getFieldName());
            nFilterTO.setKeyPadType(-2516352365369848050L);
            nFilterTO.setFocus(j);
            if (this.digitCount > 0) {
                if (j == 0) {
                    // Copies only the filled prefix, so unused trailing slots are not included in
                    // the plain data.
                    byte[] bArr = new byte[this.digitCount];
                    for (int i2 = 0; i2 < this.digitCount; i2++) {
                        bArr[i2] = this.encryptedDigits[i2];
                    }
                    // The stored bytes are decrypted and then re-encrypted to Base64 under a
                    // separate call, and the result is what listeners receive as plain data.
                    String encryptBase64 = NFilterUtils.getInstance().encryptBase64(TextDecoder.decode(""), NFilterUtils.getInstance().decrypt(StringDecoder.decode(""), bArr));
                    nFilterTO.setPlainData(encryptBase64);
                    nFilterTO.setPlainLength(this.digitCount);
                    if (this.plainNormalEnabled) {
                        nFilterTO.setPlainNormalData(encryptBase64);
                    }
                    nFilterTO.setDeleting(this.deleting);
                    String encryptToBase64 = this.keyHolder.encryptToBase64(this.settings.getInputData());
                    String base64Encode = NFilterUtils.getInstance().base64Encode(TextDecoder.decode("").getBytes());
                    // encData always starts with the public key in Base64; the omit setting only
                    // controls whether the encoded prefix sits between the key and the encrypted
                    // input data.
                    if (this.settings.isEncPrefixOmitted()) {
                        nFilterTO.setEncData(new StringBuilder().insert(0, this.keyHolder.publicKeyBase64()).append(encryptToBase64).toString());
                    } else {
                        StringBuilder insert = new StringBuilder().insert(0, this.keyHolder.publicKeyBase64());
                        nFilterTO.setEncData(insert.append(base64Encode).append(encryptToBase64).toString());
                        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(this.keyHolder.publicKeyBase64()).toString());
                        String tag = StringDecoder.decode("");
                        StringBuilder insert2 = new StringBuilder().insert(0, TextDecoder.decode(""));
                        NFilterUtils.getInstance();
                        NFilterLOG.i(tag, insert2.append(new String(NFilterUtils.base64Decode(base64Encode))).toString());
                        NFilterLOG.i(StringDecoder.decode(""), new StringBuilder().insert(0, TextDecoder.decode("")).append(encryptToBase64).toString());
                    }
                    nFilterTO.setDummyData(buildDummyData(this.digitCount));
                }
            } else {
                // plainData becomes null while encData and dummyData become empty strings, so
                // listeners see two different kinds of empty value.
                nFilterTO.setPlainData(null);
                nFilterTO.setEncData("");
                nFilterTO.setDummyData("");
                nFilterTO.setPlainLength(0);
            }
            elementAt.onNFilterClick(nFilterTO);
        }
    }

    /**
     * Concatenates i tokens chosen with Math.random, one per typed digit; i of 0 returns an empty
     * string.
     */
    private String buildDummyData(int i) {
        String str = "";
        for (int i2 = 0; i2 < i; i2++) {
            int random = (int) (Math.random() * (this.dummyTokens.length - 1));
            if (str.equals("")) {
                str = this.dummyTokens[random];
            } else {
                StringBuilder insert = new StringBuilder().insert(0, str);
                str = insert.append(this.dummyTokens[random]).toString();
            }
        }
        return str;
    }

    /**
     * Turns the key holder's permuted bytes into unsigned ints, so byte -1 becomes 255. If
     * initAndPermute returns null, it creates a new CryptoSession up to five times. If every
     * attempt fails, it tells the exception listener and returns null.
     */
    private int[] generateDigits() {
        int[] iArr = new int[this.buttonCount];
        byte[] initAndPermute = this.keyHolder.initAndPermute(this.buttonCount);
        int i = 0;
        if (initAndPermute == null) {
            // retry with a fresh session a few times
            for (int i2 = 0; i2 < 5; i2++) {
                // The replacement session stays in keyHolder, so later encryption and public-key
                // calls use it too.
                this.keyHolder = new CryptoSession(this.activity);
                initAndPermute = this.keyHolder.initAndPermute(this.buttonCount);
                if (initAndPermute != null) {
                    for (int i3 = 0; i3 < initAndPermute.length; i3++) {
                        iArr[i3] = initAndPermute[i3] & 255;
                    }
                    return iArr;
                }
            }
            getExceptionListener().onNFilterException();
            return null;
        }
        while (i < initAndPermute.length) {
            iArr[i] = initAndPermute[i] & 255;
            i++;
        }
        return iArr;
    }
}
