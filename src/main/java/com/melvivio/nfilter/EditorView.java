/*
 * Runs a twelve-button numeric keypad whose ten digits are laid out in a fresh order around blank
 * slots, and stores each press as encoded fragments rather than the digit itself. canHandle sizes
 * the header buttons and control keys, then applyDigitButtons takes a value table from keyHolder,
 * binds the digit buttons and clears any input. handleKeyClick appends an entry and clearState
 * drops the latest one. Both send the joined fragment string to settings.sendData and call
 * notifyListeners, which builds an NFilterTO for each listener. encodedParts, byteBuffer,
 * charBuffer and inputCount are the shared input state, and onReset and applyDigitButtons clear
 * it.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Uses settings, resources, activity, keyHolder, listeners, buttons and the input buffers without
 * declaring them. The methods here only fill, read and clear that inherited state.
 */
public class EditorView extends ButtonGroup {
    /**
     * Grid size: ten digit slots plus the blank slots that generateKeyOrder inserts. Both
     * setupButtons and generateKeyOrder loop over this count.
     */
    private final int buttonCount = 12;
    /**
     * Length of buttonIndexes and of the value table built by loadRandomValues, one entry per
     * digit.
     */
    private final int maxDigits = 10;
    /**
     * Placed between the public key and the key data in notifyListeners, but only when
     * settings.isEncryptedOnly() is false.
     */
    private String encodedSeparator;
    private boolean shuffleEnabled = false;
    private boolean talkbackEnabled2 = false;
    private LinearLayout keypadLayout2;
    /**
     * When true, each reshuffle clears the typed entry and onPrepare reshuffles. When false,
     * notifyListeners ignores calls whose focus is 1000.
     */
    private boolean autoSubmit = true;
    private ImageButton deleteButton2 = null;
    private ImageButton clearButton2 = null;
    private ImageButton okButton = null;
    private ImageView keypadImage = null;
    private int buttonWidth;
    private int rowHeight;
    /**
     * Set by clearState when the delete flag is nonzero and cleared by each key press. Listeners
     * read it through NFilterTO.setDeleting.
     */
    private boolean deleting2 = false;
    private ViewGroup headerGroup;
    private ViewGroup footerGroup;
    /**
     * Read and written in this class only through the static accessors. The initial -1 means no
     * selection.
     */
    private int selectedIndex2 = -1;
    /**
     * Grid positions of the enabled digit buttons, in increasing order. setupButtons fills it and
     * indexOfValue maps a grid position back to its slot here.
     */
    private int[] buttonIndexes = new int[maxDigits];
    /**
     * Never reassigned. getSavedState hands it out, and notifyListeners treats a focus equal to it
     * as "do not notify" when autoSubmit is off.
     */
    private long okFocus = 1000L;

    /**
     * The flags are copied into primitive fields once, so later changes to inputConfig do not
     * reach this view. The two constructors differ only in the super call and in which helper
     * supplies the separator bytes.
     */
    public EditorView(Context context, InputConfig inputConfig) {
        super(context, inputConfig);

        encodedSeparator = NFilterUtils.base64Encode(NFilterTO.decode("").getBytes());
        shuffleEnabled = inputConfig.isShuffleEnabled();
        talkbackEnabled2 = inputConfig.isTalkbackEnabled();
        autoSubmit = inputConfig.isAutoSubmit();
        // Allocated empty. setupButtons fills every slot, so dispose and the sizing code depend on
        // setupButtons having run first.
        buttons = new ImageButton[buttonCount];
    }

    public EditorView(Context context, String nFilter, InputConfig inputConfig) {
        super(context, nFilter, inputConfig);

        encodedSeparator = NFilterUtils.base64Encode(NSaferCrypto.decodeString("").getBytes());
        shuffleEnabled = inputConfig.isShuffleEnabled();
        talkbackEnabled2 = inputConfig.isTalkbackEnabled();
        autoSubmit = inputConfig.isAutoSubmit();
        buttons = new ImageButton[buttonCount];
    }

    @Override
    public boolean canHandle(KeypadLayoutCalculator keypadLayoutCalculator) {
        // A failed prepareKey returns before any view is looked up, so nothing gets bound.
        if (!prepareKey()) {
            return false;
        }
        int identifier = resources.getIdentifier(NFilterTO.decode(""), NSaferCrypto.decodeString(""), packageName);
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + identifier);
        keypadLayout2 = (LinearLayout) activity.findViewById(identifier);
        // The top margin is set to minus the full window height, which keeps the keypad above the
        // visible area until the margin is changed again.
        if (!settings.getMode().equals(NFilterTO.decode("")) && settings.isHideOnStart()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) keypadLayout2.getLayoutParams();
            layoutParams.topMargin = -activity.getWindow().getDecorView().getHeight();
            keypadLayout2.setLayoutParams(layoutParams);
        }
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode("") + showTitle);
        // A background color of 0 is fully transparent, so the layout itself shows nothing behind
        // the keys.
        if (!settings.getMode().equals(NSaferCrypto.decodeString("")) && showTitle) {
            keypadLayout2.setClickable(!showTitle);
            keypadLayout2.setBackgroundColor(0);
        } else if (!settings.getMode().equals(NFilterTO.decode("")) && !showTitle) {
            keypadLayout2.setClickable(!showTitle);
        }
        // A click listener covers the whole layout only when the title is hidden and secure mode
        // is on.
        if (!showTitle && secureMode) {
            keypadLayout2.setOnClickListener(new EditorLayoutClickListener(this));
        }
        // A border needs both a nonzero width and a nonzero color. The padding lets the header's
        // background show as a frame of borderWidth pixels on each side.
        if (settings.getBorderWidth() != 0 && settings.getBorderColor() != 0) {
            int borderWidth = settings.getBorderWidth();
            headerGroup = (ViewGroup) findViewByName(NSaferCrypto.decodeString(""));
            if (headerGroup != null) {
                headerGroup.setBackgroundColor(settings.getBorderColor());
                headerGroup.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
            }
        }
        if (settings.getBackgroundColor() != 0) {
            int backgroundColor = settings.getBackgroundColor();
            footerGroup = (ViewGroup) findViewByName(NFilterTO.decode(""));
            if (footerGroup != null) {
                footerGroup.setBackgroundColor(backgroundColor);
            }
        }
        // rowHeight takes the calculator's key width unless overridden, and buttonWidth takes its
        // key height. setupControls and setupButtons read both, so they must be set before those
        // calls.
        rowHeight = settings.getRowHeightOverride() == 0 ? keypadLayoutCalculator.getKeyWidth() : settings.getRowHeightOverride();
        buttonWidth = keypadLayoutCalculator.getKeyHeight();
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode("") + rowHeight);
        // The order matters: the header goes first, then the control keys (which read rowHeight),
        // then the digit grid (which reads rowHeight and buttonWidth).
        layoutButtons(keypadLayoutCalculator);
        setupControls();
        applyDigitButtons(generateKeyOrder());
        return true;
    }

    @Override
    public void onPrepare(KeypadLayoutCalculator keypadLayoutCalculator) {
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + keypadLayoutCalculator);
        layoutButtons(keypadLayoutCalculator);
        // Without autoSubmit the digit order and any typed entry survive a relayout, because
        // applyDigitButtons is not called.
        if (autoSubmit) applyDigitButtons(generateKeyOrder());
    }

    /**
     * Sizes the header and wires four header buttons. Each button is looked up by resource name,
     * gets its own click listener, and is sized either from defaults or from a width/height string
     * in settings.
     */
    private void layoutButtons(KeypadLayoutCalculator c) {
        int keypadHeight = c.getKeyHeight();
        if (settings.getRowHeightOverride() == 0) {
            rowHeight = c.getKeyWidth();
        } else {
            rowHeight = settings.getRowHeightOverride();
        }
        int buttonHeight = rowHeight;
        // The key height is reduced by a fifth. For example, rowHeight 100 gives keySideMargin 20
        // and buttonHeight 80.
        int keySideMargin = buttonHeight / 5;
        buttonHeight = buttonHeight - keySideMargin;

        RelativeLayout topLayout = (RelativeLayout) activity.findViewById(resources.getIdentifier(NFilterTO.decode(""), NSaferCrypto.decodeString(""), packageName));
        // With the header hidden, the method returns before any header button gets a listener or a
        // size.
        if (!showHeight) {
            topLayout.setVisibility(View.GONE);
            return;
        }
        if (!settings.isSizeLocked()) {
            ViewGroup.LayoutParams lp7 = topLayout.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp7;
            // The default header height is twice the status bar height, so a 24-pixel status bar
            // gives 48.
            if (settings.getHeaderHeight() == 0) {
                params.height = NFilterUtils.getStatusBarHeight(activity) * 2;
            } else {
                params.height = settings.getHeaderHeight();
            }
            topLayout.setLayoutParams(params);
        }

        int firstButtonId = resources.getIdentifier(NFilterTO.decode(""), NSaferCrypto.decodeString(""), packageName);
        ImageButton firstButton = (ImageButton) activity.findViewById(firstButtonId);
        firstButton.setOnClickListener(new RaClickListener(this));

        if (settings.getButtonSizeA() == null) {
            sizeButton(firstButton, keypadHeight / 2, buttonHeight);
        } else {
            // The setting holds a width and a height joined by a separator. Integer.parseInt
            // throws if either part is missing or not numeric.
            String[] buttonSizes = settings.getButtonSizeA().split(NFilterTO.decode(""));
            sizeButton(firstButton, Integer.parseInt(buttonSizes[0]), Integer.parseInt(buttonSizes[1]));
        }

        int secondButtonId = resources.getIdentifier(NSaferCrypto.decodeString(""), NFilterTO.decode(""), packageName);

        ImageButton secondButton = (ImageButton) activity.findViewById(secondButtonId);
        secondButton.setOnClickListener(new ResetOnClick(this));

        if (settings.getButtonSizeB() == null) {
            sizeButton(secondButton, keypadHeight / 2, buttonHeight);
        } else {
            String[] buttonSizes = settings.getButtonSizeB().split(NSaferCrypto.decodeString(""));
            sizeButton(secondButton, Integer.parseInt(buttonSizes[0]), Integer.parseInt(buttonSizes[1]));
        }

        int thirdButtonId = resources.getIdentifier(NFilterTO.decode(""), NSaferCrypto.decodeString(""), packageName);
        ImageButton thirdButton = (ImageButton) activity.findViewById(thirdButtonId);
        thirdButton.setOnClickListener(new EncryptClickListener2(this));
        if (settings.getButtonSizeC() == null) {
            // The third button is one and a half times wider. Integer division comes first, so
            // keypadHeight 201 gives 201/2 = 100, then 150.
            sizeButton(thirdButton, (int) (keypadHeight / 2 * 1.5), buttonHeight);
        } else {
            String[] buttonSizes = settings.getButtonSizeC().split(NFilterTO.decode(""));
            // The custom width for the third button is also scaled by 1.5, and the height is used
            // as given.
            sizeButton(thirdButton, (int) (Integer.parseInt(buttonSizes[0]) * 1.5), Integer.parseInt(buttonSizes[1]));
        }

        int fourthButtonId = resources.getIdentifier(NSaferCrypto.decodeString(""), NFilterTO.decode(""), packageName);

        ImageButton fourthButton = (ImageButton) activity.findViewById(fourthButtonId);
        fourthButton.setOnClickListener(new RaActionClickListener(this));
        // The fourth button reads the same size setting as the third but is not scaled.
        if (settings.getButtonSizeC() == null) {
            sizeButton(fourthButton, keypadHeight / 2, buttonHeight);
        } else {
            String[] split = settings.getButtonSizeC().split(NSaferCrypto.decodeString(""));
            sizeButton(fourthButton, Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
    }

    // Static accessors used by the listener classes of this package.
    public static int[] getButtonIndexes(EditorView editorView) {
        return editorView.buttonIndexes;
    }

    public static int getSelectedIndex(EditorView editorView) {
        return editorView.selectedIndex2;
    }

    /**
     * Returns its argument so a caller can assign and use the value in one expression. setDeleting
     * does the same.
     */
    public static int setSelectedIndex(EditorView editorView, int selectedIndex) {
        editorView.selectedIndex2 = selectedIndex;
        return selectedIndex;
    }

    public static int accessIndexOfValue(EditorView editorView, Integer integer) {
        return editorView.indexOfValue(integer);
    }

    public static int accessFindIndex(EditorView editorView, Integer integer, int[] numberArrRandom) {
        return editorView.findIndex(integer, numberArrRandom);
    }

    public static LinearLayout getKeypadLayout(EditorView editorView) {
        return editorView.keypadLayout2;
    }

    public static String accessTagIndex(EditorView editorView, View view) {
        return editorView.getTagIndex(view);
    }

    public static void accessNotifyListeners(EditorView editorView, long focus) {
        editorView.notifyListeners(focus);
    }

    public static void accessHandleKeyClick(EditorView editorView, View view, int[] order, int[] critical) {
        editorView.handleKeyClick(view, order, critical);
    }

    public static void accessApplyDigitButtons(EditorView editorView, int[] order) {
        editorView.applyDigitButtons(order);
    }

    public static boolean setDeleting(EditorView editorView, boolean deleting) {
        editorView.deleting2 = deleting;
        return deleting;
    }

    public static int[] accessGenerateKeyOrder(EditorView editorView) {
        return editorView.generateKeyOrder();
    }

    public static int[] accessLoadRandomValues(EditorView editorView) {
        return editorView.loadRandomValues();
    }

    /**
     * okFocus is always 1000. Passing it to accessNotifyListeners therefore does nothing when
     * autoSubmit is off.
     */
    public static long getSavedState(EditorView editorView) {
        return editorView.okFocus;
    }

    /**
     * Looks up the keypad image and three control buttons. Each one is optional and skipped when
     * its view is not found, so dispose and other code must not assume they exist.
     */
    private void setupControls() {
        int keypadImageId = resources.getIdentifier(NSaferCrypto.decodeString(""), NFilterTO.decode(""), packageName);
        keypadImage = (ImageView) activity.findViewById(keypadImageId);
        if (keypadImage != null) {
            keypadImage.setOnTouchListener(new ConsumeTouchListener(this));
        }

        int clearButtonId = resources.getIdentifier(NSaferCrypto.decodeString(""), NFilterTO.decode(""), packageName);
        clearButton2 = (ImageButton) activity.findViewById(clearButtonId);
        if (clearButton2 != null) {
            clearButton2.setContentDescription(NSaferCrypto.decodeString(""));
            clearButton2.setSoundEffectsEnabled(!settings.isSoundMuted());
            ViewGroup.LayoutParams lp = clearButton2.getLayoutParams();
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) lp;
            // The height is rowHeight minus the vertical margins. For example, rowHeight 100 with
            // margins of 4 and 4 gives 92.
            lParams.height = rowHeight - (lParams.topMargin + lParams.bottomMargin);
            clearButton2.setLayoutParams(lParams);

            clearButton2.setOnClickListener(new RefreshClickListener(this));
            clearButton2.setOnLongClickListener(new RepeatLongClickListener(this));
            clearButton2.setOnTouchListener(new HandlerCancelTouchListener(this));

            // A hidden control keeps its listeners and simply takes no space, because GONE removes
            // it from layout.
            if (!showGap) {
                clearButton2.setVisibility(View.GONE);
            }
        }

        int deleteButtonId = resources.getIdentifier(NFilterTO.decode(""), NSaferCrypto.decodeString(""), packageName);
        deleteButton2 = (ImageButton) activity.findViewById(deleteButtonId);
        if (deleteButton2 != null) {
            deleteButton2.setContentDescription(NFilterTO.decode(""));
            deleteButton2.setSoundEffectsEnabled(!settings.isSoundMuted());

            ViewGroup.LayoutParams lp = deleteButton2.getLayoutParams();
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) lp;
            lParams.height = rowHeight - (lParams.topMargin + lParams.bottomMargin);
            deleteButton2.setLayoutParams(lParams);

            deleteButton2.setOnClickListener(new EditorShuffleClickListener(this));

            // The delete button follows the same pattern: it stays wired and only its visibility
            // depends on showMargin.
            if (!showMargin) {
                deleteButton2.setVisibility(View.GONE);
            }
        }

        int okButtonId = resources.getIdentifier(NSaferCrypto.decodeString(""), NFilterTO.decode(""), packageName);

        okButton = (ImageButton) activity.findViewById(okButtonId);
        if (okButton != null) {
            okButton.setContentDescription(NSaferCrypto.decodeString(""));
            okButton.setSoundEffectsEnabled(!settings.isSoundMuted());

            ViewGroup.LayoutParams lp = okButton.getLayoutParams();
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) lp;
            lParams.height = rowHeight - (lParams.topMargin + lParams.bottomMargin);
            okButton.setLayoutParams(lParams);
            okButton.setOnClickListener(new RaClickListener2(this));

            // The OK button's visibility is governed by showPadding, not by autoSubmit.
            if (!showPadding) {
                okButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A zero width or height leaves that dimension unchanged. Otherwise margins are subtracted, so
     * width 100 with side margins 5 and 5 becomes 90. Nothing changes when sizes are locked.
     */
    private void sizeButton(ImageButton button, int width, int height) {
        if (settings.isSizeLocked()) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

        if (width != 0) {
            lp.width = width - (lp.leftMargin + lp.rightMargin);
        }

        if (height != 0) {
            lp.height = height - (lp.topMargin + lp.bottomMargin);
        }
        button.setLayoutParams(lp);
    }

    @Override
    public void clearState() {
        if (settings == null) {
            return;
        }
        // With no entries (inputCount 0) there is nothing to remove, and neither keyHolder nor the
        // listeners are touched.
        if (inputCount - 1 == -1) {
            return;
        }
        encodedParts[inputCount - 1] = null;
        // -1 is the same byte as (byte) 0xff, the empty marker that applyDigitButtons writes.
        byteBuffer[inputCount - 1] = -1;
        charBuffer[inputCount - 1] = '\0';
        if (inputCount > 0) {
            inputCount--;
        }
        if (settings.getDeleteFlag() != 0) {
            deleting2 = true;
        }
        String encrypted = "";
        for (int i = 0; i < inputCount; i++) {
            if (!encodedParts[i].equals(null)) {
                encrypted = encrypted + encodedParts[i];
            } else {
                NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
            }
        }
        // decrementSeed runs only when an entry was actually removed, because the empty case
        // returned above.
        keyHolder.decrementSeed();
        settings.sendData(encrypted.getBytes());
        notifyListeners(0);
    }

    private void styleButton(ImageButton button, int buttonWidth, int buttonRowHeight, int weight, int margin) {
        if (settings.isSizeLocked()) {
            return;
        }
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        lParams.width = buttonWidth;
        lParams.height = buttonRowHeight;
        lParams.weight = weight;
        lParams.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(lParams);
    }

    /**
     * Binds all twelve grid slots. A slot becomes a digit key when a drawable exists for its value
     * in order, and otherwise a disabled blank. critical is captured by each digit key's
     * listeners.
     */
    private void setupButtons(final int[] order, final int[] critical) {
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
        int buttonIndex = 0;
        String button_string = NFilterTO.decode("");
        InputConfig buttonSettings = this.settings;

        if (buttonSettings == null) {
            return;
        }

        for (int i = 0; i < buttonCount; i++) {
            int textKey = resources.getIdentifier(button_string + order[i], NSaferCrypto.decodeString(""), packageName);
            NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + button_string + order[i]);

            // A nonpositive identifier means no drawable matches this slot's value, so the slot is
            // treated as blank.
            if (textKey <= 0) {
                int buttonId = resources.getIdentifier(NFilterTO.decode("") + (i + 1), NSaferCrypto.decodeString(""), packageName);
                buttons[i] = (ImageButton) activity.findViewById(buttonId);

                // INVISIBLE keeps the blank's space in the row, so the digit keys do not shift
                // into it.
                buttons[i].setVisibility(View.INVISIBLE);
                buttons[i].setEnabled(false);
                buttons[i].setImageDrawable(this.settings.getButtonImage() == null ? null : resources.getDrawable(getResourceId(this.settings.getButtonImage(), ResourceType.DRAWABLE)));
                buttons[i].setContentDescription("");

                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackEnabled2);
                    ((NFilterButton) buttons[i]).setIsSerialBlankButton(true);
                }

                NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
            } else {
                // buttonIndex counts only enabled keys, so buttonIndexes lists their grid
                // positions in increasing order.
                buttonIndexes[buttonIndex] = i;
                int buttonId = resources.getIdentifier(NFilterTO.decode("") + (i + 1), NSaferCrypto.decodeString(""), packageName);
                buttons[i] = (ImageButton) activity.findViewById(buttonId);

                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setEnabled(true);
                NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
                // The tag holds the grid position and the value. getTagIndex later reads only the
                // position.
                buttons[i].setTag(formatTag(i, order[i]));
                NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + i);
                NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + i);

                if (buttons[i].getClass() == NFilterButton.class) {
                    ((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(talkbackEnabled2);
                    ((NFilterButton) buttons[i]).setIsSerialBlankButton(false);
                }

                buttonIndex++;

                if (buttons[i] == null) {
                    NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
                }

                // The listeners keep references to this order and critical, so a reshuffle must
                // call setupButtons again to rebind them.
                buttons[i].setOnTouchListener(new KeyTouchListener(this, order, critical));
                buttons[i].setOnClickListener(new GuardedClickListener(this, order, critical));
            }

            // Blank and digit slots get the same size, so the grid keeps its shape whatever the
            // order.
            buttonParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
            buttonParams.height = rowHeight - (buttonParams.topMargin + buttonParams.bottomMargin);
            buttonParams.width = buttonWidth - (buttonParams.leftMargin + buttonParams.rightMargin);
            buttons[i].setSoundEffectsEnabled(!this.settings.isSoundMuted());
            buttons[i].setLayoutParams(buttonParams);

            if (textKey > 0) {
                try {
                    buttons[i].setImageDrawable(resources.getDrawable(textKey));
                } catch (Exception e) {
                    Log.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + e);
                    NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + i);
                }
            }
        }
    }

    /**
     * Records one press. Nothing returns the digit itself: the press becomes a decimal string with
     * a value hidden in it, plus one byte of encrypted output.
     */
    private void handleKeyClick(View view, int[] order, int[] critical) {
        if (settings == null) {
            return;
        }

        deleting2 = false;

        // Once inputCount reaches bufferSize, further presses are ignored. Note that deleting2 has
        // already been cleared by this point.
        if (bufferSize == inputCount) {
            return;
        }

        // Two pad bytes are read as unsigned values. The first seeds a filler array from
        // digitsMod10, and the second picks the slot that will carry the real value.
        byte pass[] = keyHolder.genPadString(1, 10);
        int first = pass[0] & 0xFF;
        int second = pass[1] & 0xFF;
        int result[] = keyHolder.digitsMod10(first);
        // The value at slot second becomes the position of the pressed digit inside critical, or
        // -1 if it is not found. For example, if the pressed key's value sits at index 6 of
        // critical and second is 2, then result[2] becomes 6.
        result[second] = findIndex(order[Integer.valueOf(getTagIndex(view))], critical);
        String tempHex = "";
        // The numbers are joined without separators, so {3, 8, 6} becomes "386".
        for (int i : result) {
            tempHex += i + "";
        }
        String prefix = "";
        // The prefix repeats inputCount % 16 times, and the stored byte is taken at the same
        // offset. So entry 0 takes byte 0 with no prefix, and entry 17 takes byte 1 with one
        // repeat.
        for (int i = 0; i < (inputCount % 16); i++) {
            prefix += NFilterTO.decode("");
        }
        String appender = prefix + order[Integer.valueOf(getTagIndex(view))];
        byte[] encrypt = NFilterUtils.getInstance().nSaferEncrypt(appender.getBytes());
        byteBuffer[inputCount] = encrypt[inputCount % 16];
        encodedParts[inputCount] = tempHex;
        inputCount++;
        String encrypted = "";
        for (int i = 0; i < inputCount; i++) {
            if (!encodedParts[i].equals(null)) {
                encrypted = encrypted + encodedParts[i];
            } else {
                NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
            }
        }

        // The pressed key and the key order are not written to the log.
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
        NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode("") + encrypted);

        // The full joined fragment string is sent on every press, not just the new fragment.
        settings.sendData(encrypted.getBytes());
        notifyListeners(0);
    }

    private void releaseButton(ImageButton view) {
        Drawable d = view.getDrawable();

        if (d instanceof BitmapDrawable) {
            ((BitmapDrawable) d).getBitmap().recycle();
        }
        d.setCallback(null);
    }

    /**
     * A null order from generateKeyOrder, or a null value table, stops before any button is
     * rebound.
     */
    private void applyDigitButtons(final int[] order) {
        if (order == null) {
            return;
        }

        int[] temp = loadRandomValues();
        if (temp == null) {
            return;
        }
        setupButtons(order, temp);

        if (autoSubmit) {
            for (int i = 0; i < inputCount; i++) {
                encodedParts[i] = null;
                // (byte) 0xff is -1, matching the marker clearState writes.
                byteBuffer[i] = (byte) 0xff;
            }

            inputCount = 0;
            // With inputCount now 0, every listener gets the empty-data branch of notifyListeners.
            notifyListeners(0);
        }
    }

    /**
     * Returns the slot in buttonIndexes that holds the given grid position, or -1. The Integer
     * argument is unboxed, so the comparison is numeric.
     */
    private int indexOfValue(Integer integer) {
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + integer);
        int idx = -1;
        for (int i = 0; i < buttonIndexes.length; i++) {
            if (integer == buttonIndexes[i]) {
                idx = i;
                break;
            }
        }
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + idx);
        return idx;
    }

    @Override
    public void onReset() {
        encodedParts = new String[bufferSize];
        byteBuffer = new byte[bufferSize];
        inputCount = 0;
    }

    /**
     * Linear search that returns the first index holding the value, or -1 when none does.
     */
    private int findIndex(Integer integer, int[] numberArrRandom) {
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
        int findIdx = -1;
        for (int i = 0; i < numberArrRandom.length; i++) {
            if (integer == numberArrRandom[i]) {
                findIdx = i;
                break;
            }
        }
        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
        return findIdx;
    }

    /**
     * Builds a fresh NFilterTO for each listener and passes it to that listener's onNFilterClick.
     */
    private void notifyListeners(long focus) {
        NFilterOnClickListener l;
        NFilterTO to;
        String shuffleStr;
        InputConfig buttonSettings = this.settings;

        if (buttonSettings == null) {
            return;
        }

        int size = listeners.size();
        // This exit happens before any listener is visited, so no listener hears about a
        // focus-1000 call while autoSubmit is off.
        if (!autoSubmit && focus == 1000) {
            NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString(""));
            return;
        }

        for (int idx = 0; idx < size; idx++) {
            l = listeners.elementAt(idx);
            to = new NFilterTO();

            to.setFieldName(this.settings.getFieldName());
            to.setKeyPadType(-2515736638855147762L);
            to.setFocus(focus);

            // Data fields are filled only for focus 0. A nonzero focus with entries present
            // carries just the field name, key pad type and focus.
            if (inputCount > 0) {
                if (focus == 0) {
                    byte[] cachedPlaintext = new byte[inputCount];

                    // Copies the first inputCount bytes, one per entry, because the rest of
                    // byteBuffer may hold stale or empty markers.
                    for (int i = 0; i < inputCount; i++) {
                        cachedPlaintext[i] = byteBuffer[i];
                    }
                    String decryptStr = NFilterUtils.getInstance().encryptBase64(NFilterTO.decode(""), NFilterUtils.getInstance().decrypt(NSaferCrypto.decodeString(""), cachedPlaintext));

                    byte[] decrypted = null;
                    try {
                        decrypted = NFilterUtils.getInstance().decrypt(decryptStr);
                        String encString = keyHolder.getPublicKeyString();
                        byte[] aesKey = getAesKey(encString);
                        String encryptedBytes = NFAESEncryptor.getInstance().encrypt(aesKey, decrypted);
                        to.setAESEncData(encryptedBytes);

                        // The decrypted bytes are zeroed as soon as they have been AES-encrypted.
                        for (int i = 0; i < decrypted.length; i++) {
                            decrypted[i] = (byte) 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Plain data is attached only when shuffleEnabled was true in the config.
                    if (shuffleEnabled) {
                        to.setPlainData(NFilterUtils.base64Encode(cachedPlaintext));
                    }

                    to.setPlainLength(inputCount);

                    if (keepNormalData) {
                        to.setPlainNormalData(decryptStr);
                    }

                    to.setDeleting(deleting2);
                    String keyTypeValue = keyHolder.encryptToBase64(this.settings.getKeyData());
                    // The encrypted data is the public key followed by the encrypted key data,
                    // with encodedSeparator between them unless the config asks for encrypted-only
                    // output.
                    if (this.settings.isEncryptedOnly()) {
                        to.setEncData(keyHolder.publicKeyBase64() + keyTypeValue);
                    } else {
                        to.setEncData(keyHolder.publicKeyBase64() + encodedSeparator + keyTypeValue);

                        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + keyHolder.publicKeyBase64());
                        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + new String(NFilterUtils.base64Decode(encodedSeparator)));
                        NFilterLOG.i(NFilterTO.decode(""), NSaferCrypto.decodeString("") + keyTypeValue);
                    }

                    // The dummy data starts as a SHA-256 digest of the buffered bytes read as a
                    // String, then goes through shuffleString.
                    shuffleStr = NFilterUtils.getInstance().getSHA256(new String(cachedPlaintext));
                    shuffleStr = shuffleString(shuffleStr, inputCount);
                    to.setDummyData(shuffleStr);
                }
            } else {
                // With no entries, the data fields are set to null, empty strings or 0.
                to.setPlainData(null);
                to.setEncData("");
                to.setDummyData("");
                to.setPlainLength(0);
            }

            l.onNFilterClick(to);
        }
    }

    /**
     * Writes 10 at each position returned by loadPermutation and fills the other positions with 1
     * to 9 then 0. For example, blanks at {3, 7} give [1,2,3,10,4,5,6,10,7,8,9,0].
     */
    private int[] generateKeyOrder() {
        int[] buttonValues = new int[buttonCount];
        int[] indexValues = null;
        int count = 0;
        final int[] numberBase = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
        int index = 0;
        int base = 0;

        // The positions come back sorted, which lets the loop below match them in a single pass.
        indexValues = loadPermutation(2, buttonCount);

        if (indexValues == null) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
            return null;
        }


        while (index < buttonCount) {
            // Because indexValues is ascending, only its next unmatched entry can equal the
            // current index.
            if (index == indexValues[count]) {
                count++;
                buttonValues[index] = 10;

                // count wraps to 0 so indexValues[count] stays in range after the last blank.
                if (count == indexValues.length) {
                    count = 0;
                }
            } else {
                // numberBase has ten entries for twelve slots, so the sequence fits only when
                // exactly two distinct blank positions are returned.
                buttonValues[index] = numberBase[base];
                base++;
            }

            index++;
        }

        return buttonValues;
    }

    /**
     * Converts the session's permuted bytes to unsigned ints. If the first attempt returns null,
     * it retries up to five times with a new CryptoSession each time.
     */
    private int[] loadRandomValues() {

        byte pass[] = keyHolder.initAndPermute(maxDigits);
        int[] temp = new int[maxDigits];

        if (pass == null) {
            for (int i = 0; i < 5; i++) {
                // keyHolder is replaced for good, so later presses and notifications use the new
                // session.
                keyHolder = new CryptoSession(activity);
                pass = keyHolder.initAndPermute(maxDigits);
                if (pass != null) {
                    for (int j = 0; j < pass.length; j++) {
                        temp[j] = pass[j] & 0xFF;
                    }
                    return temp;
                }
            }
            // After five failed retries, the exception listener is told and null is returned,
            // which makes applyDigitButtons skip the rebind.
            getExceptionListener().onNFilterException();
            return null;
        } else {
            for (int j = 0; j < pass.length; j++) {
                temp[j] = pass[j] & 0xFF;
            }
        }
        return temp;
    }

    /**
     * Asks keyHolder for bytes with bounds shifted down by one, (1, 11) for the call in
     * generateKeyOrder. It returns them as ascending unsigned ints.
     */
    private int[] loadPermutation(int start, int range) {
        if (keyHolder == null) {
            return null;
        }

        int[] temp;
        byte[] data;

        data = keyHolder.genKeyGap(start - 1, range - 1);

        if (data == null) {
            // Whether a null result is reported to the exception listener depends on the
            // configured mode. Null is returned either way.
            if (!settings.getMode().equals(NFilterTO.decode(""))) {
                NFilterLOG.i(NSaferCrypto.decodeString(""), NFilterTO.decode(""));
                getExceptionListener().onNFilterException();
            }

            return null;
        }

        temp = new int[data.length];

        // The mask reads each byte as unsigned, so byte -3 becomes 253.
        for (int i = 0; i < data.length; i++) {
            temp[i] = data[i] & 0xFF;
        }

        // Sorting is what lets generateKeyOrder match positions in order.
        Arrays.sort(temp);

        return temp;
    }

    private String randomString(final int length) {
        String value = "";

        for (int i = 0; i < length; i++) {
            int index = (int) (Math.random() * (dummyChars.length - 1));
            if (value.equals("")) {
                value = dummyChars[index];
            } else {
                value = value + dummyChars[index];
            }
        }
        return value;
    }

    @Override
    public void dispose() {
        deleteButton2.setImageDrawable(null);
        deleteButton2.setBackgroundDrawable(null);
        clearButton2.setImageDrawable(null);
        clearButton2.setBackgroundDrawable(null);

        int nKeyCount = buttons.length;
        for (int i = 0; i < nKeyCount; i++) {
            buttons[i].setImageDrawable(null);
            buttons[i].setBackgroundDrawable(null);
        }
    }

    private String getTagIndex(View view) {
        // Returns the text before the first separator of a tag written by formatTag. For example,
        // formatTag(4, 7) yields a tag whose part here is "4".
        return view.getTag().toString().trim().split(NSaferCrypto.decodeString(""))[0];
    }

    private String shuffleString(String originalString, int number) {
        StringBuffer result = new StringBuffer();
        NFilterUtils.getInstance().permutation(bufferSize);
        charBuffer[inputCount - 1] = originalString.charAt(1);
        for (char each : charBuffer) {
            if (each != 0)
                result.append(each);
        }
        return result.toString();
    }

    private String formatTag(int index, int i) {
        // Paired with getTagIndex: the grid position comes first and the value after the
        // separator.
        return index + NSaferCrypto.decodeString("") + i;
    }
}
