/*
 * Runs a twelve-slot numeric keypad inside the view its settings supply. canHandle must run first:
 * it finds that container, fixes the key height, sizes the top row and bottom controls, then lays
 * out the keys, and later calls depend on the container and height it leaves. Key positions come
 * from blank slots and a value permutation supplied by the crypto session keyHolder. Each visible
 * key gets a KeyClickListener holding both. Entered digits sit in the inherited digitCount,
 * digitValues and encryptedDigits; clearState drops the last one, and every layout or deletion
 * ends in notifyListeners.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Serial-number keypad shown in a container view: twelve key slots, ten digits in a
 * scrambled order and two blanks, reporting the encrypted input to its listeners.
 */
public class BasicKeypad extends KeypadLayout {
    private final int buttonCount = 12;
    /**
     * Ten digits; the same number marks a blank slot in the order array and is the permutation
     * length requested from keyHolder.
     */
    private final int digitKeys = 10;
    private ViewGroup container;
    private ImageButton[] keyButtons;
    private int keyHeight = 50;
    /**
     * Sent to listeners through setDeleting; clearState sets it when the delete flag is nonzero,
     * and setInputState sets it directly.
     */
    private boolean deleting = false;
    private long lastKey = 1000L;
    /**
     * Placed between the public key and the ciphertext in encData unless the settings omit it;
     * built once in the constructor.
     */
    private String encodedSeparator;

    public BasicKeypad(Context context, InputConfig inputConfig) {
        super(context, inputConfig);
        this.keyButtons = new ImageButton[buttonCount];
        this.encodedSeparator = NFilterUtils.base64Encode(StringDecoder.decode("").getBytes());
    }

    /**
     * These five static helpers all forward to the private notifyListeners with the given focus,
     * so other classes in the package can trigger a notification they could not call directly.
     */
    public static void dispatchKey(BasicKeypad keypad, long focus) {
        keypad.notifyListeners(focus);
    }

    public static void notifyListenersOf(BasicKeypad keypad, long focus) {
        keypad.notifyListeners(focus);
    }

    public static void handleClick(BasicKeypad keypad, long focus) {
        keypad.notifyListeners(focus);
    }

    public static void updateState(BasicKeypad keypad, long focus) {
        keypad.notifyListeners(focus);
    }

    public static void setCounter(BasicKeypad keypad, long focus) {
        keypad.notifyListeners(focus);
    }

    public static long getLastKey(BasicKeypad keypad) {
        return keypad.lastKey;
    }

    public static View getTargetView(BasicKeypad keypad) {
        return keypad.container;
    }

    public static boolean setInputState(BasicKeypad keypad, boolean deleting) {
        keypad.deleting = deleting;
        return deleting;
    }

    @Override
    public boolean canHandle(KeypadLayoutCalculator calc) {
        if (!prepareKey()) {
            return false;
        }
        this.container = (ViewGroup) this.settings.getKeypadView();
        if (this.container == null) {
            NFilterLOG.i(getClass().getName() + TextDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        // The top margin becomes minus the keypad height, so a 600-high keypad gets -600 and moves
        // up by its own height; the container's layout params must be MarginLayoutParams for the
        // cast.
        if (this.settings.useNegativeTopMargin()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.container.getLayoutParams();
            params.topMargin = -calc.getKeypadHeight();
            this.container.setLayoutParams(params);
        }
        if (!this.showTitle) {
            this.container.setClickable(this.showTitle);
            this.container.setBackgroundColor(0);
        }
        if (this.showTitle && this.secureMode) {
            this.container.setOnClickListener(new HideOnClickListener2(this));
        }
        // A custom height of 0 means unset, so the calculator's key width is used instead: width
        // 120 gives keys 120 high, while a custom 90 gives 90.
        this.keyHeight = this.settings.getCustomKeyHeight() == 0 ? calc.getKeyWidth() : this.settings.getCustomKeyHeight();
        // keyHeight must be known before these calls, because setupControls and applyKeys size
        // buttons from it; passing true to applyKeys clears any entered digits on every setup.
        layoutTopButtons(calc);
        setupControls();
        applyKeys(generateKeyOrder(), true);
        return true;
    }

    @Override
    public void onPrepare(KeypadLayoutCalculator calc) {
        // Reruns the whole setup and ignores its result, so every prepare scrambles the keys again
        // and empties the input.
        canHandle(calc);
    }

    private void layoutTopButtons(KeypadLayoutCalculator calc) {
        // Half the calculator's key height, rounded up: 75 gives 75 - 37 = 38.
        int width = calc.getKeyHeight() - (calc.getKeyHeight() / 2);
        int rowHeight = this.settings.getCustomKeyHeight() == 0 ? computeSize(calc, 5, 0) : this.settings.getCustomKeyHeight();
        // Top buttons are 10 less than the row height, which is the custom key height if set and
        // otherwise computeSize(calc, 5, 0); a row of 110 gives buttons 100 high.
        int height = rowHeight - 10;
        ViewGroup topLayout = (ViewGroup) this.container.findViewById(resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName));
        if (topLayout == null) {
            return;
        }
        if (!this.showHeight) {
            topLayout.setVisibility(View.GONE);
            return;
        }
        if (!this.settings.isFixedLayout()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            params.height = this.settings.getCustomRowHeight() != 0 ? this.settings.getCustomRowHeight() : rowHeight;
            topLayout.setLayoutParams(params);
        }
        bindTopButton(TextDecoder.decode(""), new ResetClickListener2(this), this.settings.getFirstButtonSize(), width, height);
        bindTopButton(StringDecoder.decode(""), new KeypadClickListener(this), this.settings.getSecondButtonSize(), width, height);
        bindTopButton(TextDecoder.decode(""), new ActionViewClickListener(this), this.settings.getThirdButtonSize(), width, height);
    }

    private void bindTopButton(String name, View.OnClickListener listener, String size, int width, int height) {
        ImageButton button = (ImageButton) this.container.findViewById(resources.getIdentifier(name, StringDecoder.decode(""), packageName));
        if (button == null) {
            return;
        }
        button.setOnClickListener(listener);
        // A size string overrides the computed size with its first two parts parsed as integers;
        // fewer parts or non-numeric text throws, even in a fixed layout, where the listener is
        // still set.
        if (size != null) {
            String[] split = size.split(TextDecoder.decode(""));
            width = Integer.parseInt(split[0]);
            height = Integer.parseInt(split[1]);
        }
        if (this.settings.isFixedLayout()) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
        params.width = width;
        params.height = height;
        button.setLayoutParams(params);
    }

    private void setupControls() {
        // Each bottom control is optional. A missing one is skipped, and a present one is sized to
        // keyHeight, silenced when the settings say so, given its listeners, and hidden with GONE
        // when its show flag is off.
        ImageButton deleteButton = (ImageButton) this.container.findViewById(resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), packageName));
        if (deleteButton != null) {
            deleteButton.setContentDescription(StringDecoder.decode(""));
            deleteButton.setSoundEffectsEnabled(!this.settings.isSilent());
            setRowHeight(deleteButton);
            deleteButton.setOnClickListener(new DeleteClickListener(this));
            deleteButton.setOnLongClickListener(new LongPressResetListener(this));
            deleteButton.setOnTouchListener(new TouchCancelListenerDc(this));
            if (!this.showMargin) {
                deleteButton.setVisibility(View.GONE);
            }
        }
        ImageButton shuffleButton = (ImageButton) this.container.findViewById(resources.getIdentifier(TextDecoder.decode(""), StringDecoder.decode(""), packageName));
        if (shuffleButton != null) {
            shuffleButton.setContentDescription(TextDecoder.decode(""));
            shuffleButton.setSoundEffectsEnabled(!this.settings.isSilent());
            setRowHeight(shuffleButton);
            shuffleButton.setOnClickListener(new BasicKeypadShuffleClickListener(this));
            if (!this.showGap) {
                shuffleButton.setVisibility(View.GONE);
            }
        }
        ImageButton okButton = (ImageButton) this.container.findViewById(resources.getIdentifier(StringDecoder.decode(""), TextDecoder.decode(""), packageName));
        if (okButton != null) {
            okButton.setContentDescription(StringDecoder.decode(""));
            okButton.setSoundEffectsEnabled(!this.settings.isSilent());
            setRowHeight(okButton);
            okButton.setOnClickListener(new BasicKeypadResetClickListener(this));
            if (!this.showPadding) {
                okButton.setVisibility(View.GONE);
            }
        }
    }

    private void setRowHeight(ImageButton button) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.height = this.keyHeight;
        button.setLayoutParams(params);
    }

    // lays the keys out again in a new order
    public void shuffleKeys() {
        // Entered digits are cleared only when isAutoSubmit is true, which it is unless the
        // settings turn it off.
        applyKeys(generateKeyOrder(), this.settings.isAutoSubmit());
    }

    private void applyKeys(int[] order, boolean clearInput) {
        if (order == null) {
            return;
        }
        int[] values = loadRandomValues();
        if (values == null) {
            return;
        }
        String prefix = StringDecoder.decode("");
        for (int i = 0; i < buttonCount; i++) {
            // Buttons are found once by a name ending in 1 to 12 and cached; a failed lookup stays
            // null, is logged and skipped, and is tried again on the next layout.
            if (this.keyButtons[i] == null) {
                int id = resources.getIdentifier(TextDecoder.decode("") + (i + 1), StringDecoder.decode(""), packageName);
                this.keyButtons[i] = (ImageButton) this.container.findViewById(id);
            }
            ImageButton button = this.keyButtons[i];
            if (button == null) {
                NFilterLOG.i(StringDecoder.decode(""), TextDecoder.decode("") + i);
                continue;
            }
            // getIdentifier returns 0 when no drawable has the name, so a slot whose value has no
            // image, whether the blank 10 or a digit, becomes an invisible, disabled key with no
            // click listener; INVISIBLE, unlike GONE, keeps its space in the grid.
            int image = resources.getIdentifier(prefix + order[i], TextDecoder.decode(""), packageName);
            if (image <= 0) {
                button.setVisibility(View.INVISIBLE);
                button.setEnabled(false);
                button.setOnClickListener(null);
                button.setContentDescription("");
                if (button instanceof NFilterButton) {
                    ((NFilterButton) button).setIsSerialBlankButton(true);
                }
            } else {
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                button.setTag(Integer.valueOf(i));
                button.setImageDrawable(resources.getDrawable(image));
                button.setOnClickListener(new KeyClickListener(this, order, values));
                if (button instanceof NFilterButton) {
                    ((NFilterButton) button).setIsSerialBlankButton(false);
                }
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
            params.height = this.keyHeight;
            button.setLayoutParams(params);
            button.setSoundEffectsEnabled(!this.settings.isSilent());
        }
        // Clears the stored entries up to digitCount, so three entered digits leave three null and
        // -1 entries, and then restarts the count at 0.
        if (clearInput) {
            for (int i = 0; i < this.digitCount; i++) {
                this.digitValues[i] = null;
                this.encryptedDigits[i] = -1;
            }
            this.digitCount = 0;
        }
        notifyListeners(0L);
    }

    @Override
    public void clearState() {
        // Drops only the last digit: with three entered, slot 2 is emptied and the count falls to
        // 2; with none, the method returns without notifying.
        int last = this.digitCount - 1;
        if (last == -1) {
            return;
        }
        this.digitValues[last] = null;
        this.encryptedDigits[last] = -1;
        this.digitCount = last;
        if (this.settings.getDeleteFlag() != 0) {
            this.deleting = true;
        }
        // The kept digitValues are joined by string concatenation and stored as the settings'
        // input data, which notifyListeners later encrypts for encData.
        String input = "";
        for (int i = 0; i < this.digitCount; i++) {
            input += this.digitValues[i];
        }
        this.keyHolder.decrementSeed();
        this.settings.setInputData(input.getBytes());
        notifyListeners(0L);
    }

    @Override
    public void dispose() {
        for (ImageButton button : this.keyButtons) {
            if (button != null) {
                button.setImageDrawable(null);
                button.setBackgroundDrawable(null);
            }
        }
    }

    private void notifyListeners(long focus) {
        for (int idx = 0, size = this.listeners.size(); idx < size; idx++) {
            NFilterOnClickListener listener = this.listeners.elementAt(idx);
            NFilterTO to = new NFilterTO();
            to.setFieldName(this.settings.getFieldName());
            to.setKeyPadType(-2515736638855147762L);
            to.setFocus(focus);
            // There are three outcomes. Digits with focus 0 fill every data field. Digits with any
            // other focus send only field name, type and focus. No digits send null plain data,
            // empty strings and length 0, whatever the focus.
            if (this.digitCount > 0) {
                if (focus == 0) {
                    // Only the first digitCount encrypted bytes are copied, e.g. 4 of a longer
                    // array, then decrypted and re-encrypted to Base64 for the plain field, whose
                    // SHA-256 becomes the dummy data.
                    byte[] data = Arrays.copyOf(this.encryptedDigits, this.digitCount);
                    String plain = NFilterUtils.getInstance().encryptBase64(TextDecoder.decode(""), NFilterUtils.getInstance().decrypt(StringDecoder.decode(""), data));
                    to.setPlainData(plain);
                    to.setPlainLength(this.digitCount);
                    if (this.plainNormalEnabled) {
                        to.setPlainNormalData(plain);
                    }
                    to.setDeleting(this.deleting);
                    // encData carries the ciphertext of the settings' input data, not of the digit
                    // array, after the session's public key in Base64.
                    String encrypted = this.keyHolder.encryptToBase64(this.settings.getInputData());
                    if (this.settings.isEncPrefixOmitted()) {
                        to.setEncData(this.keyHolder.publicKeyBase64() + encrypted);
                    } else {
                        to.setEncData(this.keyHolder.publicKeyBase64() + this.encodedSeparator + encrypted);
                    }
                    to.setDummyData(NFilterUtils.getInstance().getSHA256(plain));
                }
            } else {
                to.setPlainData(null);
                to.setEncData("");
                to.setDummyData("");
                to.setPlainLength(0);
            }
            listener.onNFilterClick(to);
        }
    }

    // ten digits and two blanks (value 10) at the slots the session picks
    private int[] generateKeyOrder() {
        // Blank indices come from the session as bytes read unsigned; a null result reports an
        // exception and makes applyKeys stop.
        byte[] gaps = this.keyHolder.genKeyGap(1, buttonCount - 1);
        if (gaps == null) {
            getExceptionListener().onNFilterException();
            return null;
        }
        int[] blanks = new int[gaps.length];
        for (int i = 0; i < gaps.length; i++) {
            blanks[i] = gaps[i] & 0xFF;
        }
        // Once sorted, the blanks match in one pass: bytes {7, 2} put 10 at slots 2 and 7, giving
        // 1 2 10 3 4 5 6 10 7 8 9 0.
        Arrays.sort(blanks);
        final int[] digits = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        int[] order = new int[buttonCount];
        int blank = 0;
        int digit = 0;
        for (int i = 0; i < buttonCount; i++) {
            // A duplicate or out-of-range index never matches, so its slot takes a digit and digit
            // % digitKeys wraps back to 1; two distinct indices below 12 show each digit exactly
            // once.
            if (blank < blanks.length && i == blanks[blank]) {
                order[i] = digitKeys;
                blank++;
            } else {
                order[i] = digits[digit % digitKeys];
                digit++;
            }
        }
        return order;
    }

    private int[] loadRandomValues() {
        byte[] permutation = this.keyHolder.initAndPermute(digitKeys);
        // A null permutation replaces keyHolder with a new CryptoSession and retries up to five
        // times, six tries in all; later encryption and seed calls then use the new session.
        for (int attempt = 0; permutation == null && attempt < 5; attempt++) {
            this.keyHolder = new CryptoSession(this.activity);
            permutation = this.keyHolder.initAndPermute(digitKeys);
        }
        if (permutation == null) {
            getExceptionListener().onNFilterException();
            return null;
        }
        int[] values = new int[digitKeys];
        if (permutation != null) {
            // Bytes are read unsigned; a permutation shorter than ten leaves the remaining values
            // 0, and extra bytes are ignored.
            for (int i = 0; i < permutation.length && i < digitKeys; i++) {
                values[i] = permutation[i] & 0xFF;
            }
        }
        return values;
    }
}
