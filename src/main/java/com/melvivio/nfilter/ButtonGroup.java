/*
 * A numeric on-screen keypad built on KeypadManager. It lays out ten digit buttons and up to four
 * control buttons, records each key press into per-position buffers, and pushes the current input
 * state to registered listeners as an NFilterTO. A digit order from the key holder's permutation
 * is applied to the buttons through refreshDigits and applyDigitButtons, and each button's tag
 * carries two fields that getViewDigit reads back on input. recordInput and clearState add or
 * remove one position, keep inputCount in step with the buffers, and then call notifyListeners.
 * canHandle must run before any input, and nothing may touch the buffers after releaseResources
 * nulls them.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class ButtonGroup extends KeypadManager {
	/**
	 * Sizes the buttons array with one slot per digit 0 to 9, matching the fixed ten-step loop in
	 * applyDigitButtons.
	 */
	private final int maxButtons = 10;

	/** 
	 * 한 번에 입력할 수 있는 최대 문자열 수입니다.
	 */
	public int bufferSize = 18;
	/**
	 * Holds a default until canHandle replaces it with the height override, or with the
	 * calculator's key width when the override is 0. Digit and control buttons all take this
	 * height.
	 */
	private int buttonHeight = 50;
	/**
	 * Allocated to bufferSize in both constructors like the other per-position buffers; clearState
	 * zeroes the slot of the removed entry.
	 */
	public char[] charBuffer = null;
	/**
	 * Slot i holds the decimal digit string built for the i-th key press; the first inputCount
	 * slots are concatenated in order to form the result bytes.
	 */
	public String[] encodedParts = null;
	/** 실제 암호화 된 데이터가 저장되는 버퍼 */
	public byte[] byteBuffer = null;

	/**
	 * Number of filled positions, from 0 to bufferSize; recordInput refuses input once it equals
	 * bufferSize.
	 */
	public int inputCount = 0;
	private ImageButton deleteButton, clearButton, confirmButton, toggleButton;
	private LinearLayout keypadLayout;
	public LinearLayout.LayoutParams buttonParams = null;
	/**
	 * Ten entries, but makeDummyString scales Math.random() by length minus 1 and truncates, so it
	 * picks indices 0 to 8 only.
	 */
	public String[] dummyChars = new String[]{NSaferCrypto.decodeString(""), AeroxSignLogger.decodeString(""), NSaferCrypto.decodeString(""), AeroxSignLogger.decodeString(""), NSaferCrypto.decodeString(""), AeroxSignLogger.decodeString(""), NSaferCrypto.decodeString(""), AeroxSignLogger.decodeString(""), NSaferCrypto.decodeString(""), AeroxSignLogger.decodeString("")};

	/**
	 * Base64 of a decoded string, placed between the public key and the encrypted input data in
	 * encData when simple enc data is off.
	 */
	private String encodedKeyName = NFilterUtils.base64Encode(NSaferCrypto.decodeString("").getBytes());

	// Configuration flags
	private boolean deleting = false;
	/**
	 * Set only by the three-argument constructor; when true, listeners also receive the
	 * intermediate encryptBase64 result as plain-normal data.
	 */
	public boolean keepNormalData = false;
	private boolean shuffled = false;
	private boolean keepPlainData = false;
	private boolean talkbackEnabled = false;

	/**
	 * -1 means no key is active; it is read and written only through the static accessors below.
	 */
	private int activeKeyIndex = -1;

	public int extraCount;

	/**
	 * Sizes the root keypad area and up to four buttons and attaches their listeners. Width is
	 * half the calculator's key height, and height is the override or key width minus 10. For
	 * example, key height 120 and key width 100 give 60 by 90, and the third button gets (int)(60
	 * * 1.5) = 90 wide. A size spec string replaces these numbers with two integers split from it;
	 * fewer than two parts or non-numeric text makes the parse throw.
	 */
	private void layoutButtons(KeypadLayoutCalculator calc) {
		int width = calc.getKeyHeight() / 2;
		int height = settings.getHeightOverride() == 0 ? calc.getKeyWidth() : settings.getHeightOverride();

		height = height - 10; // margin

		// The cast at the next step to LinearLayout.LayoutParams requires this RelativeLayout to
		// sit inside a LinearLayout.
		ViewGroup rootKeypadLayout = (RelativeLayout) findView(resources.getIdentifier(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString(""), packageName));

		// When showHeight is false, the root area is hidden and none of these four buttons get
		// listeners or sizes here.
		if(showHeight) {
			if(!settings.isFixedLayout()) {
				ViewGroup.LayoutParams dp = rootKeypadLayout.getLayoutParams();
				((LinearLayout.LayoutParams) dp).height = settings.getLayoutHeight() == 0 ? (NFilterUtils.getStatusBarHeight(activity) * 2) : settings.getLayoutHeight();
				rootKeypadLayout.setLayoutParams(dp);
			}

			ImageButton triggerButton = (ImageButton) findView(resources.getIdentifier(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString(""), packageName));
			if(triggerButton != null) {
				triggerButton.setOnClickListener(new ButtonGroupClickListener(this));
				if(settings.getSizeSpecA() == null) {
					resizeButton(triggerButton, width, height);
				} else {
					String[] SA = settings.getSizeSpecA().split(AeroxSignLogger.decodeString(""));
					resizeButton(triggerButton, Integer.parseInt(SA[0]), Integer.parseInt(SA[1]));
				}
			}

			ImageButton controlButtonA = (ImageButton) findView(resources.getIdentifier(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""), packageName));
			if(controlButtonA != null) {
				// A NullPointerException while wiring this button is swallowed, so the button may
				// stay at its layout size.
				try {
					controlButtonA.setOnClickListener(new ConfirmClickListener(this));
					if(settings.getSizeSpecB() == null) {
						resizeButton(controlButtonA, width, height);
					} else {
						String[] SB = settings.getSizeSpecB().split(NSaferCrypto.decodeString(""));
						resizeButton(controlButtonA, Integer.parseInt(SB[0]), Integer.parseInt(SB[1]));
					}
				} catch(NullPointerException e) {
				}
			}

			ImageButton controlButtonB = (ImageButton) findView(resources.getIdentifier(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString(""), packageName));
			if(controlButtonB != null) {
				controlButtonB.setOnClickListener(new EncryptClickListener(this));
				if(settings.getSizeSpecC() == null) {
					// The 1.5 factor is truncated by the int cast, so a width of 61 gives 91.
					resizeButton(controlButtonB, (int) (width * 1.5), height);
				} else {
					String[] SC = settings.getSizeSpecC().split(AeroxSignLogger.decodeString(""));
					resizeButton(controlButtonB, (int) (Integer.parseInt(SC[0]) * 1.5), Integer.parseInt(SC[1]));
				}
			}

			ImageButton controlButtonC = (ImageButton) findView(resources.getIdentifier(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""), packageName));
			if(controlButtonC != null) {
				controlButtonC.setOnClickListener(new ActionClickListener3(this));
				// Reads size spec C, the same spec as the previous button, but without the 1.5
				// factor.
				if(settings.getSizeSpecC() == null) {
					resizeButton(controlButtonC, width, height);
				} else {
					String[] SC = settings.getSizeSpecC().split(NSaferCrypto.decodeString(""));
					resizeButton(controlButtonC, Integer.parseInt(SC[0]), Integer.parseInt(SC[1]));
				}
			}
		} else {
			rootKeypadLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Copies the buffer size and flags from inputConfig and allocates the per-position buffers at
	 * that length; keepNormalData stays false with this constructor.
	 */
	public ButtonGroup(Context context, InputConfig inputConfig) {
		super(context, inputConfig);
		this.bufferSize = inputConfig.getBufferSize();
		this.buttons = new ImageButton[maxButtons];

		encodedParts = new String[bufferSize];
		this.byteBuffer = new byte[bufferSize];
		this.charBuffer = new char[bufferSize];
		this.keepPlainData = inputConfig.isKeepPlainData();
		this.shuffled = inputConfig.isShuffled();
		this.talkbackEnabled = inputConfig.isTalkbackEnabled();
	}

	/**
	 * Same as the two-argument constructor, but also copies keepNormalData from inputConfig.
	 */
	public ButtonGroup(Context context, String stub, InputConfig inputConfig) {
		super(context, stub, inputConfig);
		this.bufferSize = inputConfig.getBufferSize();
		this.buttons = new ImageButton[maxButtons];

		encodedParts = new String[bufferSize];
		this.byteBuffer = new byte[bufferSize];
		this.charBuffer = new char[bufferSize];
		this.keepNormalData = inputConfig.isKeepNormalData();
		this.keepPlainData = inputConfig.isKeepPlainData();
		this.shuffled = inputConfig.isShuffled();
		this.talkbackEnabled = inputConfig.isTalkbackEnabled();
	}

	@Override
	public boolean canHandle(KeypadLayoutCalculator calc) {
		int layoutID;
		if(!prepareKey()) {
			return false;
		}
		if(settings.getKeypadMode().equals(AeroxSignLogger.decodeString(""))) {
			layoutID = resources.getIdentifier(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""), packageName);
			if(layoutID == 0) {
				NFilterLOG.i(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""));
			}
		} else {
			layoutID = resources.getIdentifier(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""), packageName);
			if(layoutID == 0) {
				NFilterLOG.i(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""));
			}
		}

		NFilterLOG.i(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString("") + layoutID);

		keypadLayout = (LinearLayout) findView(layoutID);

		// Reposition keypad if it's on top

		if(!(settings.getKeypadMode().equals(NSaferCrypto.decodeString("")))) {
			if(settings.isHideTop()) {
				ViewGroup.MarginLayoutParams mLayoutLayoutParams = (ViewGroup.MarginLayoutParams) keypadLayout.getLayoutParams();
				// A negative top margin equal to the decor view height lifts the keypad above the
				// window; if the decor has not been laid out yet, its height is 0 and nothing
				// moves.
				mLayoutLayoutParams.topMargin = -(activity.getWindow().getDecorView().getHeight());
				keypadLayout.setLayoutParams(mLayoutLayoutParams);
			}

		}

		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + showTitle);
		// In this branch the layout is made non-clickable and fully transparent (ARGB 0x00000000).
		if(!settings.getKeypadMode().equals(AeroxSignLogger.decodeString("")) && showTitle) {
			keypadLayout.setClickable(!showTitle);
			keypadLayout.setBackgroundColor(0x00000000);
		} else if(!settings.getKeypadMode().equals(NSaferCrypto.decodeString("")) && !showTitle) {
			keypadLayout.setClickable(!showTitle);
		}

		// Tapping the layout area gets a listener only when the title is hidden and secure mode is
		// on.
		if(!showTitle) {
			if(secureMode) {
				keypadLayout.setOnClickListener(new ShowKeypadClickListener(this));
			}
		}

		// Must come before setupControls and refreshDigits, which both size buttons from
		// buttonHeight.
		buttonHeight = settings.getHeightOverride() == 0 ? calc.getKeyWidth() : settings.getHeightOverride();

		layoutButtons(calc);
		setupControls();

		// generateDigitOrder may return null after its retries fail; refreshDigits then does
		// nothing, and canHandle still returns true.
		refreshDigits(generateDigitOrder(), true);
		return true;
	}

	/**
	 * These static methods give other classes, such as listeners constructed with this group,
	 * access to private state and private steps.
	 */
	public static int getActiveKeyIndex(ButtonGroup group) {
		return group.activeKeyIndex;
	}

	/**
	 * Returns the index it stored, so a caller can assign and use it in one expression.
	 */
	public static int setActiveKeyIndex(ButtonGroup group, int index) {
		group.activeKeyIndex = index;
		return index;
	}

	/**
	 * Returns -1 when the digit is absent from digitOrder.
	 */
	public static int lookupDigitIndex(ButtonGroup group, Integer digit, int[] digitOrder) {
		return group.indexOfDigit(digit, digitOrder);
	}

	public static LinearLayout getKeypadLayout(ButtonGroup group) {
		return group.keypadLayout;
	}

	public static String readViewDigit(ButtonGroup group, View view) {
		return group.getViewDigit(view);
	}

	public static void fireListeners(ButtonGroup group, long focus) {
		group.notifyListeners(focus);
	}

	public static void handleKeyInput(ButtonGroup group, View view, int[] digitOrder) {
		group.recordInput(view, digitOrder);
	}

	/**
	 * Passing clearHiddenBuffers as true also empties every entered position.
	 */
	public static void applyDigitOrder(ButtonGroup group, int[] digitOrder, boolean clearHiddenBuffers) {
		group.refreshDigits(digitOrder, clearHiddenBuffers);
	}

	public static boolean setDeleting(ButtonGroup group, boolean deleting) {
		group.deleting = deleting;
		return deleting;
	}

	public static int[] newDigitOrder(ButtonGroup group) {
		return group.generateDigitOrder();
	}

	@Override
	public void onPrepare(KeypadLayoutCalculator calc) {
		layoutButtons(calc);
	}

	/**
	 * Looks up up to four control buttons by name. Each one found gets a description, sound
	 * effects turned off in silent mode, buttonHeight, and its listeners. The alt-layout setting
	 * then decides which pair is visible.
	 */
	private void setupControls() {
		confirmButton = (ImageButton) findViewByName(NSaferCrypto.decodeString(""));
		if(confirmButton != null) {
			confirmButton.setContentDescription(AeroxSignLogger.decodeString(""));
			confirmButton.setSoundEffectsEnabled(!settings.isSilent());

			ViewGroup.LayoutParams dp = confirmButton.getLayoutParams();
			((LinearLayout.LayoutParams) dp).height = buttonHeight;
			confirmButton.setLayoutParams(dp);
			confirmButton.setOnClickListener(new ResetClickListener(this));

			confirmButton.setOnLongClickListener(new VaLongClickListener(this));
			confirmButton.setOnTouchListener(new ActionUpTouchListener(this));
		}

		clearButton = (ImageButton) findViewByName(NSaferCrypto.decodeString(""));
		if(clearButton != null) {
			clearButton.setContentDescription(AeroxSignLogger.decodeString(""));
			clearButton.setSoundEffectsEnabled(!settings.isSilent());

			ViewGroup.LayoutParams dp = clearButton.getLayoutParams();
			((LinearLayout.LayoutParams) dp).height =  buttonHeight;
			clearButton.setLayoutParams(dp);
			clearButton.setOnClickListener(new ClickDelegate(this));
			clearButton.setOnLongClickListener(new LongClickDeleteListener(this));
			clearButton.setOnTouchListener(new TouchCancelListener(this));
		}

		deleteButton = (ImageButton) findViewByName(NSaferCrypto.decodeString(""));
		if(deleteButton != null) {
			String deleteDescription = this.settings.getDeleteDescription();
			// A non-null delete description from settings replaces the default text.
			deleteButton.setContentDescription(
				deleteDescription == null ?
					AeroxSignLogger.decodeString("") :
					deleteDescription
			);
			deleteButton.setSoundEffectsEnabled(!settings.isSilent());

			ViewGroup.LayoutParams dp = deleteButton.getLayoutParams();
			((LinearLayout.LayoutParams) dp).height = buttonHeight;
			deleteButton.setLayoutParams(dp);
			deleteButton.setOnClickListener(new ShuffleClickListener(this));
		}

		toggleButton = (ImageButton) findViewByName(NSaferCrypto.decodeString(""));

		// Alt layout shows the toggle and clear buttons and hides delete and confirm; otherwise it
		// does the reverse.
		if(settings.isAltLayout()) {
			if(deleteButton != null) deleteButton.setVisibility(View.GONE);
			if(confirmButton != null) confirmButton.setVisibility(View.GONE);
			if(toggleButton != null) toggleButton.setVisibility(View.VISIBLE);
			if(clearButton != null) clearButton.setVisibility(View.VISIBLE);
		} else {
			if(deleteButton != null) deleteButton.setVisibility(View.VISIBLE);
			if(confirmButton != null) confirmButton.setVisibility(View.VISIBLE);
			if(toggleButton != null) toggleButton.setVisibility(View.GONE);
			if(clearButton != null) clearButton.setVisibility(View.GONE);
		}

		if(toggleButton != null) {
			toggleButton.setContentDescription(AeroxSignLogger.decodeString(""));
			toggleButton.setSoundEffectsEnabled(!settings.isSilent());

			ViewGroup.LayoutParams dp = toggleButton.getLayoutParams();
			((LinearLayout.LayoutParams) dp).height = buttonHeight;
			toggleButton.setLayoutParams(dp);
			toggleButton.setOnClickListener(new ToggleClickListener(this));
		}
	}

	/**
	 * Does nothing in fixed layout, so size specs and computed sizes are ignored there.
	 */
	private void resizeButton(ImageButton button, int width, int height) {
		if(settings.isFixedLayout()) {
			return;
		}
		ViewGroup.LayoutParams dp = button.getLayoutParams();
		dp.width = width;
		dp.height = height;
		button.setLayoutParams(dp);
	}

	@Override
	public void clearState() {
		if(inputCount - 1 == -1) {
			return;
		}

		encodedParts[inputCount - 1] = null;
		charBuffer[inputCount - 1] = 0;
		byteBuffer[inputCount - 1] = -1;
		if(inputCount > 0) {
			inputCount = inputCount - 1;
		}

		if(settings.getPendingDeletes() != 0) {
			deleting = true;
		}

		String partialEncrypted = "";

		for(int i = 0; i < inputCount; i++) {
			if(!encodedParts[i].equals(null)) {
				partialEncrypted = partialEncrypted + encodedParts[i];
			} else {
				NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString(""));
			}
		}

		this.keyHolder.decrementSeed();
		settings.setResultBytes(partialEncrypted.getBytes());
		notifyListeners(0);
	}

	@Override
	public void onReset() {
		encodedParts = new String[bufferSize];
		byteBuffer = new byte[bufferSize];
		inputCount = 0;
	}

	@Override
	public void releaseView(View button) {
		button.setOnClickListener(null);
		button.setOnTouchListener(null);
		button.setOnLongClickListener(null);
		button.setAnimation(null);
		if(button.getDrawingCache() != null) {
			button.destroyDrawingCache();
			button.getDrawingCache().recycle();
		}
		ImageButton imageButton = (ImageButton) button;
		if(imageButton.getDrawable() != null) {
			imageButton.getDrawable().setCallback(null);
		}
		if(imageButton.getBackground() != null) {
			imageButton.getBackground().setCallback(null);
			Drawable d = button.getBackground();
			if(d instanceof BitmapDrawable) {
				BitmapDrawable bd = (BitmapDrawable) d;
				if(bd.getBitmap() != null) {
					bd.getBitmap().recycle();
				}
			}
			imageButton.setBackgroundResource(0);
			imageButton.setBackground(null);
			if(button.getParent() instanceof ViewGroup) {
				((ViewGroup) button.getParent()).removeView(button);
			}
		}
	}

	/**
	 * For each of the ten positions, it resolves an image resource from a base name plus a digit,
	 * finds the button lazily by name plus (i + 1), and sets its height, sound, tag, talkback
	 * flag, listener and image. A position whose image id does not resolve is skipped entirely.
	 */
	private void applyDigitButtons(int[] digits) {
		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString(""));
		String resName = AeroxSignLogger.decodeString("");
		int digit;
		for(int i = 0; i < 10; i++) {
			int id = 0;
			if(shuffled) {
				// Shuffled mode shows a fixed image sequence: i = 0 gives 1, i = 8 gives 9 and i =
				// 9 gives 0. The order from digits appears only in the second tag field.
				digit = (i != 9) ? (i + 1) : 0;
				if(settings.getIdSuffix() != null) {
					id = resources.getIdentifier(resName + digit + settings.getIdSuffix(), NSaferCrypto.decodeString(""), packageName);
				} else {
					id = resources.getIdentifier(resName + digit, AeroxSignLogger.decodeString(""), packageName);
				}
			} else {
				digit = digits[i];
				id = resources.getIdentifier(resName + digit, NSaferCrypto.decodeString(""), packageName);
			}


			if(id <= 0) {
				NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + resName + digit);
				continue;
			}
			if(buttons[i] == null) {
				int viewID = resources.getIdentifier(AeroxSignLogger.decodeString("") + (i + 1), NSaferCrypto.decodeString(""), packageName);
				buttons[i] = (ImageButton) findView(viewID);
			}
			if(buttons[i] == null) {
				NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString(""));
			}

			buttonParams = (LinearLayout.LayoutParams) buttons[i].getLayoutParams();
			buttonParams.height = buttonHeight;
			buttons[i].setLayoutParams(buttonParams);
			buttons[i].setSoundEffectsEnabled(!(settings.isSilent()));

			// The first tag field, which getViewDigit returns, is the shown digit in shuffled mode
			// and the position i otherwise; recordInput interprets it differently in each case.
			if(shuffled) {
				buttons[i].setTag(buildTag(digit, digits[i]));
				NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + digits[i]);
			} else {
				buttons[i].setTag(buildTag(i, digits[i]));
				NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + i);
			}
			// This is an exact class comparison, so subclasses of NFilterButton do not get the
			// talkback flag.
			if(buttons[i].getClass() == NFilterButton.class) {
				((NFilterButton) buttons[i]).setUseTalkbackViaSpeaker(this.talkbackEnabled);
			}

			// Touch mode and click mode are exclusive; both listeners receive the same digits
			// array used to build the buttons.
			if(settings.isTouchMode()) {
				buttons[i].setOnTouchListener(new KeyTouchListener2(this, digits));
			} else {
				buttons[i].setOnClickListener(new IndexedClickListener(this, digits));
			}

			try {
				// A decode failure is logged and the button keeps whatever image it had.
				Drawable imageResource = new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, id));
				buttons[i].setImageDrawable(imageResource);
			} catch(Exception e) {
				Log.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + e);
				NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + i);
			}
		}

	}

	/**
	 * Appends one key press. Two random bytes from the key holder choose a digit array through
	 * digitsMod10 and a slot in it, pad2, where the key's value is planted. pad2 must be a valid
	 * index into that array. The array's digits, joined as decimal text, become this position's
	 * part, and one byte of an encryption of the shown digit goes into byteBuffer.
	 */
	private void recordInput(View view, int[] digitOrder) {
		deleting = false;

		if(this.bufferSize == inputCount) {
			return;
		}

		byte[] randomBytes = this.keyHolder.genPadString(1, 10);
		int pad1 = (randomBytes[0] & 0xFF);
		int pad2 = (randomBytes[1] & 0xFF);
		int[] resultOrder = this.keyHolder.digitsMod10(pad1);

		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + shuffled);
		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + Integer.valueOf(getViewDigit(view)));
		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + getViewDigit(view));

		if(shuffled) {
			// In shuffled mode the planted value is the position of the shown digit within
			// digitOrder; otherwise it is the tag's position field itself.
			resultOrder[pad2] = indexOfDigit(Integer.valueOf(getViewDigit(view)), digitOrder);
		} else {
			resultOrder[pad2] = Integer.valueOf(getViewDigit(view));
		}

		String segment = "";
		for(int i = 0; i < resultOrder.length; i++) {
			segment = segment + resultOrder[i] + "";
		}

		byte[] cipher = null;
		String prefillKey = "";
		// The prefix repeats (inputCount % 16) times. For example, at inputCount 3 it repeats
		// three times and cipher[3] is kept, and at inputCount 16 it is empty again and cipher[0]
		// is kept.
		for(int j = 0; j < this.inputCount % 16; j++) {
			prefillKey = prefillKey + AeroxSignLogger.decodeString("");
		}
		// Both branches encrypt the digit shown on the pressed button. Shuffled tags carry it
		// directly, and unshuffled positions map through digitOrder, provided it is the array the
		// buttons were built from.
		if(shuffled) {
			cipher = NFilterUtils.getInstance().nSaferEncrypt((prefillKey + getViewDigit(view)).getBytes());
			this.byteBuffer[this.inputCount] = cipher[this.inputCount % 16];

		} else {
			cipher = NFilterUtils.getInstance().nSaferEncrypt((prefillKey + digitOrder[Integer.valueOf(getViewDigit(view)).intValue()]).getBytes());
			this.byteBuffer[this.inputCount] = cipher[this.inputCount % 16];
		}

		// Written at the same slot as the byte before the count advances, so both buffers stay
		// aligned.
		this.encodedParts[inputCount] = segment;
		inputCount++;
		String partialEncrypted = "";
		for(int i = 0; i < inputCount; i++) {
			if(!encodedParts[i].equals(null)) {
				partialEncrypted = partialEncrypted + encodedParts[i];
			} else {
				NFilterLOG.i(NSaferCrypto.decodeString("") , AeroxSignLogger.decodeString(""));
			}
		}
		settings.setResultBytes(partialEncrypted.getBytes());

		notifyListeners(0);
	}

	/**
	 * Linear search that returns the first matching index or -1. A null d throws when unboxed for
	 * the comparison.
	 */
	private int indexOfDigit(Integer d, int[] digitOrder) {
		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + d);

		int idx = -1;
		for(int i = 0; i < digitOrder.length; i++) {
			if(d == digitOrder[i]) {
				idx = i;
				break;
			}
		}
		NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + idx);
		return idx;
	}

	@Override
	public void dispose() {
		try {
			int max = buttons.length;
			for(int i = 0; i < max; i++) {
				releaseView(buttons[i]);
				buttons[i] = null;
			}
			buttons = null;
			releaseView(this.confirmButton);
			releaseView(this.deleteButton);
			keypadLayout.setOnClickListener(null);
			keypadLayout.setOnTouchListener(null);
			keypadLayout.setOnLongClickListener(null);
			keypadLayout.setAnimation(null);

		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			releaseResources();
		}
	}

	/**
	 * Recycles the bitmap of a BitmapDrawable and clears the drawable's callback; the button must
	 * have a drawable.
	 */
	private void releaseButton(ImageButton button) {
		Drawable d = button.getDrawable();
		if(d instanceof BitmapDrawable) {
			BitmapDrawable bd = (BitmapDrawable) d;
			bd.getBitmap().recycle();
		}
		d.setCallback(null);
	}

	/**
	 * A null order returns without notifying. Otherwise the buttons are rebuilt and, when asked,
	 * every filled slot is wiped (bytes set to -1) and the count reset. Listeners are then
	 * notified with focus 0 so they see the new state.
	 */
	private void refreshDigits(int[] digitOrder, boolean clearHiddenBuffers) {
		if(digitOrder == null) {
			return;
		}

		applyDigitButtons(digitOrder);

		if(clearHiddenBuffers) {
			for(int i = 0; i < inputCount; i++) {
				encodedParts[i] = null;
				byteBuffer[i] = -1;
			}
			inputCount = 0;
		}

		notifyListeners(0);
	}

	/**
	 * Converts permutation bytes to unsigned ints, so byte -1 becomes 255. The permutation must be
	 * at most 10 long to fit. On null, it tries up to five fresh sessions; if all fail, it reports
	 * to the exception listener and returns null.
	 */
	private int[] generateDigitOrder() {
		int[] useDirectShuffle = new int[10];
		byte[] permutation = keyHolder.initAndPermute(10);
		if(permutation == null) {
			// Retry with a fresh session
			for(int attempt = 0; attempt < 5; attempt++) {
				// Replacing keyHolder discards the old session, so later encryption and the public
				// key in encData come from the new one.
				keyHolder = new CryptoSession(activity);
				permutation = keyHolder.initAndPermute(10);
				if(permutation != null) {
					for(int j = 0; j < permutation.length; j++) {
						useDirectShuffle[j] = (permutation[j] & 0xFF);
					}
					return useDirectShuffle;
				}
			}
			getExceptionListener().onNFilterException();
			return null;
		} else {
			for(int i = 0; i < permutation.length; i++) {
				useDirectShuffle[i] = (permutation[i] & 0xFF);
			}
		}
		return useDirectShuffle;
	}

	@Override
	public void onSetup() {
		if(buttons != null) {
			for(int i = 0; i < buttons.length; i++) {
				if(buttons[i] != null) {
					buttons[i].setOnClickListener(null);
					buttons[i].setOnTouchListener(null);
				}
			}
		}

		if(confirmButton != null) {
			confirmButton.setOnClickListener(null);
			confirmButton.setOnTouchListener(null);
			confirmButton.setOnLongClickListener(null);
		}
		if(deleteButton != null) {
			deleteButton.setOnClickListener(null);
		}
		if(clearButton != null) {
			clearButton.setOnClickListener(null);
			clearButton.setOnTouchListener(null);
			clearButton.setOnLongClickListener(null);
		}

		super.onSetup();
	}

	@Override
	public void releaseResources() {
		for(int i = 0, n = encodedParts.length; i < n; i++) {
			encodedParts[i] = null;
		}
		for(int i = 0, n = byteBuffer.length; i < n; i++) {
			byteBuffer[i] = 0;
		}
		encodedParts = null;
		byteBuffer = null;

		buttons = null;
		encodedKeyName = null;

		super.releaseResources();
	}

	/**
	 * getViewDigit reads the first field back by splitting the trimmed tag text.
	 */
	private String buildTag(int index, int digit) {
		return index + AeroxSignLogger.decodeString("") + digit;
	}

	/**
	 * Like generateDigitOrder, but it first tries keyPermutation and retries with initAndPermute.
	 * When all five retries fail, it returns the array of zeros instead of null and does not call
	 * the exception listener.
	 */
	public int[] createDigitOrder() {
		int[] useDirectShuffle = new int[10];
		byte[] permutation = this.keyHolder.keyPermutation(10);
		if(permutation == null) {
			// Retry with a fresh session
			for(int attempt = 0; attempt < 5; attempt++) {
				this.keyHolder = new CryptoSession(this.activity);
				permutation = this.keyHolder.initAndPermute(10);
				if(permutation != null) {
					for(int j = 0; j < permutation.length; j++) {
						useDirectShuffle[j] = (permutation[j] & 0xFF);
					}
					return useDirectShuffle;
				}
			}
		} else {
			for(int i = 0; i < permutation.length; i++) {
				useDirectShuffle[i] = (permutation[i] & 0xFF);
			}
		}
		return useDirectShuffle;
	}

	/**
	 * Builds a fresh NFilterTO for each listener, so the encryption work is repeated for every
	 * listener. With no input, it sends null plain data, empty enc and dummy data, and length 0.
	 * With input but a nonzero focus, only the field name, type and focus are set.
	 */
	private void notifyListeners(long focus) {
		for(int i = 0, max = listeners.size(); i < max; i++) {
			NFilterOnClickListener l = listeners.elementAt(i);
			NFilterTO to = new NFilterTO();

			to.setFieldName(settings.getFieldName());
			to.setKeyPadType(-2516352365369848050L);
			to.setFocus(focus);

			if(inputCount > 0) {
				String encData = "";
				String plainNormal = "";

				if(focus == 0) {
					// Only the first inputCount bytes are used; the rest of byteBuffer holds stale
					// or -1 values.
					byte[] data = new byte[inputCount];
					for(int j = 0; j < inputCount; j++) {
						data[j] = byteBuffer[j];
					}

					byte[] temp = NFilterUtils.getInstance().decrypt(NSaferCrypto.decodeString(""), data);

					String BASE64QQ = NFilterUtils.getInstance().encryptBase64(AeroxSignLogger.decodeString(""), temp);

					try {
						// If this step or the AES call throws, AESEncData stays unset, and encData
						// stays empty for the dummy-data hash below.
						byte[] AESQQ = NFilterUtils.getInstance().decrypt(BASE64QQ);

						encData = NFAESEncryptor.getInstance()
								.encrypt(getAesKey(this.keyHolder.getPublicKeyString()), AESQQ);

						to.setAESEncData(encData);

						// Zeroes the intermediate bytes once they have been AES-encrypted.
						for(int j = 0; j < AESQQ.length; j++) {
							AESQQ[j] = 0;
						}
					} catch(Exception e) {
						e.printStackTrace();
					}

					if(keepPlainData) {
						to.setPlainData(NFilterUtils.base64Encode(data));
					}
					to.setPlainLength(inputCount);

					if(keepNormalData) {
						plainNormal = BASE64QQ;
						to.setPlainNormalData(plainNormal);
					}

					to.setDeleting(deleting);

					// encData is built from the public key Base64, optionally the encoded key
					// name, and the key holder's encryption of the settings input data.
					String encryptedRandomBuffer = keyHolder.encryptToBase64(settings.getInputData());

					if(settings.isSimpleEncData()) {
						to.setEncData(this.keyHolder.publicKeyBase64() + encryptedRandomBuffer);
						NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + keyHolder.publicKeyBase64());
					} else {
						to.setEncData(this.keyHolder.publicKeyBase64() + encodedKeyName + encryptedRandomBuffer);
						NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + keyHolder.publicKeyBase64());
						NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + new String(NFilterUtils.base64Decode(encodedKeyName)));
						NFilterLOG.i(AeroxSignLogger.decodeString("") , NSaferCrypto.decodeString("") + encryptedRandomBuffer);
					}

					// The dummy string has exactly inputCount characters, taken from the SHA-256
					// text at permuted positions.
					to.setDummyData(shuffleString(NFilterUtils.getInstance().getSHA256(encData), inputCount));
				}
			} else {
				to.setPlainData(null);
				to.setEncData("");
				to.setDummyData("");
				to.setPlainLength(0);
			}

			l.onNFilterClick(to);
		}
	}

	/**
	 * Joins length random picks from dummyChars; a length of 0 returns an empty string.
	 */
	private String makeDummyString(int length) {
		String dummyStr = "";
		int rnd = 0;
		for(int i = 0; i < length; i++) {
			rnd = (int) (Math.random() * (dummyChars.length - 1));
			if(dummyStr.equals("")) {
				dummyStr = dummyChars[rnd];
			} else {
				dummyStr = dummyStr + dummyChars[rnd];
			}
		}
		return dummyStr;
	}

	/**
	 * Draws a permutation of bufferSize and takes the characters of s at its first length entries.
	 * Length must not exceed bufferSize, and every entry used must be below s.length().
	 */
	private String shuffleString(String s, int length) {
		char[] shuffleChars = new char[length];
		// 여기서 랜덤한 숫자를 만들기.

		int[] rndPermutation = NFilterUtils.getInstance().permutation(bufferSize);
		for(int i = 0; i < length; i++){
			shuffleChars[i] = s.charAt(rndPermutation[i]);
		}

		return new String(shuffleChars);
	}

	/**
	 * Returns the first tag field as text, for example "3" for a tag built by buildTag(3, 7). A
	 * null tag throws on toString.
	 */
	private String getViewDigit(View view) {
		String tagData = (String) (view.getTag()).toString().trim();
		return tagData.split(NSaferCrypto.decodeString(""))[0];
	}
}
