/*
 * Holds the options and the current entered data for one keypad as plain fields with setters and
 * getters. Many getters return the same field under different names, and several setters write the
 * same field, so one call changes every alias: setView sets what six view getters return, and six
 * setters replace the single input array. Defaults come from the field initializers, with
 * maxLength 18, a few display flags true and most numbers 0, which BasicKeypad treats as unset for
 * its heights. Arrays and listeners are kept by reference. release zeroes the input bytes and
 * drops the view and listeners, while the other options stay.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;

// Settings of one keypad (set by NFilter / NFilterChar / NFilterSerialNum, read by the keypad views).
public class InputConfig {
    /**
     * Stored by setKeypadType and returned unchanged by getKeypadType.
     */
    private long keypadType;
    /**
     * One reference answers six getters, so setView decides what getContainerView, getKeypadView,
     * getTargetView, getRootView, getHideView and getEditView return; BasicKeypad searches it for
     * every button, and release sets it to null.
     */
    private View view;
    /**
     * Kept as bytes; BasicKeypad copies it into each NFilterTO it sends.
     */
    private byte[] fieldName;
    /**
     * Written by setPublicKeyBytes, setPublicKey and setKeyBytes alike, so whichever runs last
     * decides what getPublicKeyBytes returns.
     */
    private byte[] publicKeyBytes;
    /**
     * getPublicKeyName returns this, or an empty string while it is null.
     */
    private String xmlUrl;
    private String keyString;
    /**
     * One array sits behind six setters and three getters: setInputData(a) then setDummyData(b)
     * makes getInputData, getKeyData and getDummyData all return b. BasicKeypad writes the
     * remaining digits here in clearState and encrypts the array for encData; release zero-fills
     * it.
     */
    private byte[] inputData;
    /**
     * Both listeners are kept until release sets them to null.
     */
    private NFilterOnClickListener onClickListener;
    private NFilterExceptionListener exceptionListener;

    /**
     * All flags below start false except viewTopLayoutable, the three bottom button flags and
     * useResetInit, which start true.
     */
    private boolean plainData = false;
    private boolean plainNormalData = false;
    private boolean shuffleKeys = false;
    private boolean keyRandomize = false;
    private boolean noSound = false;
    private boolean useTalkbackViaSpeaker = false;
    private boolean noPadding = false;
    private boolean parentViewClickable = false;
    private boolean viewTopLayoutable = true;
    private boolean bottomDoneButtonVisible = true;
    private boolean bottomDeleteButtonVisible = true;
    private boolean bottomReplaceButtonVisible = true;
    private boolean okCancelChange = false;
    private boolean backgroundClickClose = false;
    private boolean customDisplaySize = false;
    private boolean originalKeyPad = false;
    private boolean usingRootLinearLayout = false;
    private boolean customTopToolbar = false;
    private boolean anyDensity = false;
    private boolean showPopup = false;
    private boolean fakeButtonPress = false;
    /**
     * Read as isAutoSubmit and isAutoFlush; while it is true, as by default,
     * BasicKeypad.shuffleKeys empties the entered digits as well as redrawing the keys.
     */
    private boolean useResetInit = true;
    private boolean shiftDoubleTap = false;
    private boolean shiftNumber = false;
    private boolean supportCertKeypad = false;
    private boolean asciiMode = false;
    private boolean useNumWithDeleteDone = false;
    private boolean compactMode = false;
    private boolean locked = false;
    private boolean adjusted = false;
    private boolean hideTop = false;
    /**
     * Backs isSimpleEncData, isEncPrefixOmitted and isEncryptedOnly; when it is true, BasicKeypad
     * puts the public key straight before the ciphertext with no separator.
     */
    private boolean simpleEncData = false;
    private boolean dummyDisabled = false;
    private boolean encryptedMode = false;
    private boolean autoComplete = false;
    private boolean useAesMode = false;
    private boolean offscreen = false;
    private boolean autoRelease = false;
    private boolean setupRequired = false;
    private boolean fullScreen = false;
    private boolean rawEncoding = false;
    private boolean touchMode = false;
    private boolean showErrorDialog = false;
    private boolean marginFixed = false;

    /**
     * Numbers start at 0; BasicKeypad treats a zero key height or top toolbar height as unset and
     * takes a size from its layout calculator instead.
     */
    private int numKeyPadButtonHeight = 0;
    private int charKeyPadButtonHeight = 0;
    private int buttonHeight = 0;
    private int topToolbarHeight = 0;
    private int bezelSize = 0;
    private int bezelColor = 0;
    private int numKeyPadBackColor = 0;
    private int textColor = 0;
    private int charKeyMode = 0;
    private int padOption = 0;
    private int addToolTipYPos = 0;
    private int customDisplaySizeValue = 0;
    private int customDisplaySizeExtra = 0;
    private int keypadWidthPercent = 0;
    private int keypadPosition = 0;
    private int keypadPositionExtra = 0;
    private int keypadPositionExtra2 = 0;
    /**
     * Kept by reference, so later changes to the caller's array show through getLayoutRules.
     */
    private int[] keypadPositions = null;
    private int maxKeyPadHeight = 0;
    private int marginHeight = 0;
    /**
     * Starts at 18 and is returned by getMaxLength, getBufferSize and getKeyCount alike.
     */
    private int maxLength = 18;
    private int minInputLength = 0;
    /**
     * Read as getDeleteMode, getDeleteFlag and getPendingDeletes; when it is nonzero,
     * BasicKeypad.clearState marks its notifications as deleting.
     */
    private int deleteMode = 0;
    private int widthOffset = 0;
    private int digitCount = 0;
    private int maskMode = 0;
    private long maskValue = 0L;
    private long functionBar = 0L;
    private float numPadHeight = 0.0F;
    private float sizeRatio = 0.0F;

    private String locale;
    /**
     * Starts empty and is returned by getContainerName.
     */
    private String rootLayoutName = "";
    /**
     * String fields without an initializer start null, and the getters that return them give null
     * until a setter runs.
     */
    private String doneButtonLayout;
    private String preButtonLayout;
    private String nextButtonLayout;
    private String emptyButtonRes;
    private String emptyClipDataMessage;
    private String numPadBackground;
    private String numPadSrc;
    private String numReplaceDescription;
    private String specialButtonDescription;
    private String changeButtonDescription;
    private String shiftButtonDescription;
    private String shiftButtonDescriptionSecond;
    /**
     * Backs the four mode getters getKeypadMode, getMode, getViewMode and getLaunchMode, and
     * starts empty.
     */
    private String keypadMode = "";
    private String description;
    private String title;
    private String label;

    // keypad selection and views
    public long getKeypadType() { return keypadType; }
    public void setKeypadType(long keypadType) { this.keypadType = keypadType; }
    public void setView(View view) { this.view = view; }
    public View getContainerView() { return view; }
    public View getKeypadView() { return view; }
    public View getTargetView() { return view; }
    public View getRootView() { return view; }
    public View getHideView() { return view; }
    public View getEditView() { return view; }
    public String getKeypadMode() { return keypadMode; }
    public String getMode() { return keypadMode; }
    public String getViewMode() { return keypadMode; }
    public String getLaunchMode() { return keypadMode; }

    // field, keys and entered data
    public void setFieldName(byte[] fieldName) { this.fieldName = fieldName; }
    /**
     * Same field as setFieldName; the String is converted with the default charset, and null stays
     * null.
     */
    public void setInputName(String name) { this.fieldName = name == null ? null : name.getBytes(); }
    public byte[] getFieldName() { return fieldName; }
    public void setPublicKeyBytes(byte[] publicKeyBytes) { this.publicKeyBytes = publicKeyBytes; }
    /**
     * String.getBytes uses the default charset, which is UTF-8 on Android; null stays null.
     */
    public void setPublicKey(String publicKey) { this.publicKeyBytes = publicKey == null ? null : publicKey.getBytes(); }
    public void setKeyBytes(byte[] keyBytes) { this.publicKeyBytes = keyBytes; }
    public byte[] getPublicKeyBytes() { return publicKeyBytes; }
    public void setXmlUrl(String xmlUrl) { this.xmlUrl = xmlUrl; }
    public String getPublicKeyName() { return xmlUrl == null ? "" : xmlUrl; }
    public void setKeyString(String keyString) { this.keyString = keyString; }
    public void sendData(byte[] data) { this.inputData = data; }
    public void submit(byte[] data) { this.inputData = data; }
    public void setResultBytes(byte[] data) { this.inputData = data; }
    public void setInputData(byte[] data) { this.inputData = data; }
    public void setEncryptedData(byte[] data) { this.inputData = data; }
    public void setDummyData(byte[] data) { this.inputData = data; }
    public byte[] getInputData() { return inputData; }
    public byte[] getKeyData() { return inputData; }
    public byte[] getDummyData() { return inputData; }
    /**
     * plainData backs isKeepPlainData and also isShuffleEnabled, so setPlainData switches both,
     * while shuffleKeys has its own getter, isShuffled.
     */
    public void setPlainData(boolean plainData) { this.plainData = plainData; }
    public boolean isKeepPlainData() { return plainData; }
    public boolean isShuffleEnabled() { return plainData; }
    /**
     * Read back as both isKeepNormalData and isPlainNormalEnabled.
     */
    public void setPlainNormalData(boolean plainNormalData) { this.plainNormalData = plainNormalData; }
    public boolean isKeepNormalData() { return plainNormalData; }
    public boolean isPlainNormalEnabled() { return plainNormalData; }
    public void setShuffleKeys(boolean shuffleKeys) { this.shuffleKeys = shuffleKeys; }
    public boolean isShuffled() { return shuffleKeys; }
    public void setKeyRandomize(boolean keyRandomize) { this.keyRandomize = keyRandomize; }
    public boolean isSimpleEncData() { return simpleEncData; }
    public boolean isEncPrefixOmitted() { return simpleEncData; }
    public boolean isEncryptedOnly() { return simpleEncData; }
    public boolean isDummyDisabled() { return dummyDisabled; }
    public boolean isEncryptedMode() { return encryptedMode; }
    public boolean isUseAesMode() { return useAesMode; }
    public boolean usesRawEncoding() { return rawEncoding; }
    public int getMaxLength() { return maxLength; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public int getBufferSize() { return maxLength; }
    public int getKeyCount() { return maxLength; }
    public int getMinInputLength() { return minInputLength; }
    public void setDigitCount(int digitCount) { this.digitCount = digitCount; }
    public void setMaskMode(int maskMode) { this.maskMode = maskMode; }
    public long getMaskValue() { return maskValue; }

    // listeners
    public void setOnClickListener(NFilterOnClickListener onClickListener) { this.onClickListener = onClickListener; }
    /**
     * Both listener getters return null until set and again after release.
     */
    public NFilterOnClickListener getOnClickListener() { return onClickListener; }
    public void setExceptionListener(NFilterExceptionListener exceptionListener) { this.exceptionListener = exceptionListener; }
    public NFilterExceptionListener getExceptionListener() { return exceptionListener; }

    // sound and accessibility
    public void setNoSound(boolean noSound) { this.noSound = noSound; }
    /**
     * noSound is read under three names; when isSilent is true, BasicKeypad turns sound effects
     * off on every key and control button.
     */
    public boolean isSilent() { return noSound; }
    public boolean isSoundMuted() { return noSound; }
    public boolean isSoundDisabled() { return noSound; }
    public void setUseTalkbackViaSpeaker(boolean use) { this.useTalkbackViaSpeaker = use; }
    public boolean isTalkbackEnabled() { return useTalkbackViaSpeaker; }
    public boolean isTalkbackViaSpeaker() { return useTalkbackViaSpeaker; }
    /**
     * Description setters feed getters of other names: numReplaceDescription returns from
     * getDeleteDescription, specialButtonDescription from getContentDescription,
     * changeButtonDescription from getLabelText, and the two shift descriptions from
     * getSecondaryLabel and getEnterLabel.
     */
    public void setNumReplaceDescription(String s) { this.numReplaceDescription = s; }
    public String getDeleteDescription() { return numReplaceDescription; }
    public void setSpecialButtonDescription(String s) { this.specialButtonDescription = s; }
    public String getContentDescription() { return specialButtonDescription; }
    public void setChangeButtonDescription(String s) { this.changeButtonDescription = s; }
    public String getLabelText() { return changeButtonDescription; }
    public void setShiftButtonDescription(String s) { this.shiftButtonDescription = s; }
    public String getSecondaryLabel() { return shiftButtonDescription; }
    public void setShiftButtonDescriptionSecond(String s) { this.shiftButtonDescriptionSecond = s; }
    public String getEnterLabel() { return shiftButtonDescriptionSecond; }
    public void setEmptyClipDataMessage(String s) { this.emptyClipDataMessage = s; }
    /**
     * One message answers getToastMessage, getEmptyInputMessage and getErrorMessage.
     */
    public String getToastMessage() { return emptyClipDataMessage; }
    public String getEmptyInputMessage() { return emptyClipDataMessage; }
    public String getErrorMessage() { return emptyClipDataMessage; }

    // sizes and layout
    public void setNumKeyPadButtonHeight(int h) { this.numKeyPadButtonHeight = h; }
    /**
     * numKeyPadButtonHeight is read by three getters; BasicKeypad uses getCustomKeyHeight for its
     * keys, bottom controls and top row, and each falls back to the calculator at 0.
     */
    public int getHeightOverride() { return numKeyPadButtonHeight; }
    public int getRowHeightOverride() { return numKeyPadButtonHeight; }
    public int getCustomKeyHeight() { return numKeyPadButtonHeight; }
    /**
     * charKeyPadButtonHeight comes back from getKeyHeight and getButtonHeightOverride and is kept
     * apart from the numeric key height above.
     */
    public void setCharKeyPadButtonHeight(int h) { this.charKeyPadButtonHeight = h; }
    public int getKeyHeight() { return charKeyPadButtonHeight; }
    public int getButtonHeightOverride() { return charKeyPadButtonHeight; }
    public void setButtonHeight(int h) { this.buttonHeight = h; }
    public void setTopToolbarHeight(int h) { this.topToolbarHeight = h; }
    /**
     * topToolbarHeight answers three getters; BasicKeypad sets its top row to getCustomRowHeight
     * when that value is nonzero and the layout is not fixed.
     */
    public int getLayoutHeight() { return topToolbarHeight; }
    public int getHeaderHeight() { return topToolbarHeight; }
    public int getCustomRowHeight() { return topToolbarHeight; }
    public void setCustomTopToolbar(boolean b) { this.customTopToolbar = b; }
    /**
     * customTopToolbar answers isFixedLayout, isSizeLocked and isFixedSize; when it is true,
     * BasicKeypad keeps the existing sizes of its top row and top buttons.
     */
    public boolean isFixedLayout() { return customTopToolbar; }
    public boolean isSizeLocked() { return customTopToolbar; }
    public boolean isFixedSize() { return customTopToolbar; }
    /**
     * Each button layout string has three getters. BasicKeypad splits getFirstButtonSize,
     * getSecondButtonSize and getThirdButtonSize into width and height for its top buttons, and
     * keeps the computed size when the string is null.
     */
    public void setPreButtonLayout(String s) { this.preButtonLayout = s; }
    public String getSizeSpecA() { return preButtonLayout; }
    public String getButtonSizeA() { return preButtonLayout; }
    public String getFirstButtonSize() { return preButtonLayout; }
    public void setNextButtonLayout(String s) { this.nextButtonLayout = s; }
    public String getSizeSpecB() { return nextButtonLayout; }
    public String getButtonSizeB() { return nextButtonLayout; }
    public String getSecondButtonSize() { return nextButtonLayout; }
    public void setDoneButtonLayout(String s) { this.doneButtonLayout = s; }
    public String getSizeSpecC() { return doneButtonLayout; }
    public String getButtonSizeC() { return doneButtonLayout; }
    public String getThirdButtonSize() { return doneButtonLayout; }
    /**
     * Writes size and colour together, so it overrides an earlier setBorderColor:
     * setBorderColor(red) then setBezelSize(2, blue) leaves blue; call setBorderColor afterwards
     * to change the colour alone.
     */
    public void setBezelSize(int size, int color) { this.bezelSize = size; this.bezelColor = color; }
    public int getBorderWidth() { return bezelSize; }
    public void setBorderColor(int color) { this.bezelColor = color; }
    public int getBorderColor() { return bezelColor; }
    /**
     * setNumKeyPadBackColor and setBackgroundColor write the same field, which getBackgroundColor
     * reads.
     */
    public void setNumKeyPadBackColor(int color) { this.numKeyPadBackColor = color; }
    public void setBackgroundColor(int color) { this.numKeyPadBackColor = color; }
    public int getBackgroundColor() { return numKeyPadBackColor; }
    public void setTextColor(int color) { this.textColor = color; }
    /**
     * emptyButtonRes returns through getButtonImage, numPadBackground through getKeyBackground and
     * numPadSrc through getIdSuffix.
     */
    public void setEmptyButtonRes(String s) { this.emptyButtonRes = s; }
    public String getButtonImage() { return emptyButtonRes; }
    public void setNumPadBackground(String s) { this.numPadBackground = s; }
    public String getKeyBackground() { return numPadBackground; }
    public void setNumPadSrc(String s) { this.numPadSrc = s; }
    public String getIdSuffix() { return numPadSrc; }
    public void setNumPadHeight(float h) { this.numPadHeight = h; }
    public void setAddToolTipYPos(int y) { this.addToolTipYPos = y; }
    public int getToolTipOffset() { return addToolTipYPos; }
    /**
     * Position setters pair with getters of other names: keypadWidthPercent with getKeypadSize,
     * keypadPosition with getLeftMargin, keypadPositionExtra with getRightMargin and
     * keypadPositionExtra2 with getBottomMargin.
     */
    public void setKeypadWidthPercent(int p) { this.keypadWidthPercent = p; }
    public int getKeypadSize() { return keypadWidthPercent; }
    public void setKeypadPosition(int v) { this.keypadPosition = v; }
    public int getLeftMargin() { return keypadPosition; }
    public void setKeypadPositionExtra(int v) { this.keypadPositionExtra = v; }
    public int getRightMargin() { return keypadPositionExtra; }
    public void setKeypadPositionExtra2(int v) { this.keypadPositionExtra2 = v; }
    public int getBottomMargin() { return keypadPositionExtra2; }
    public void setKeypadPositions(int[] rules) { this.keypadPositions = rules; }
    public int[] getLayoutRules() { return keypadPositions; }
    /**
     * maxKeyPadHeight comes back from getSlotCount, and marginHeight below comes back from
     * getReservedSlots.
     */
    public void setMaxKeyPadHeight(int h) { this.maxKeyPadHeight = h; }
    public int getSlotCount() { return maxKeyPadHeight; }
    public void setMarginHeight(int h) { this.marginHeight = h; }
    public int getReservedSlots() { return marginHeight; }
    public int getWidthOffset() { return widthOffset; }
    public float getSizeRatio() { return sizeRatio; }
    public boolean isMarginFixed() { return marginFixed; }
    public void setCustomDisplaySize(boolean b) { this.customDisplaySize = b; }
    public void setCustomDisplaySizeValue(int v) { this.customDisplaySizeValue = v; }
    public void setCustomDisplaySizeExtra(int v) { this.customDisplaySizeExtra = v; }
    public void setAdjusted(boolean adjusted) { this.adjusted = adjusted; }
    public void setDescription(String description) { this.description = description; }
    /**
     * hideTop backs isHideTop, isHideOnStart and useNegativeTopMargin; through the last of these,
     * BasicKeypad moves its container up by the keypad height.
     */
    public boolean isHideTop() { return hideTop; }
    public boolean isHideOnStart() { return hideTop; }
    public boolean useNegativeTopMargin() { return hideTop; }
    public boolean isFullScreen() { return fullScreen; }
    public boolean isSetupRequired() { return setupRequired; }
    public boolean isOffscreen() { return offscreen; }
    public boolean isAutoComplete() { return autoComplete; }
    public boolean isAutoReleaseEnabled() { return autoRelease; }
    public boolean isTouchMode() { return touchMode; }
    public boolean isShowErrorDialog() { return showErrorDialog; }
    public int getDeleteMode() { return deleteMode; }
    public int getDeleteFlag() { return deleteMode; }
    public int getPendingDeletes() { return deleteMode; }

    // key behaviour
    public void setCharKeyMode(int mode) { this.charKeyMode = mode; }
    /**
     * charKeyMode is read as getCharacterMode and getLayoutType.
     */
    public int getCharacterMode() { return charKeyMode; }
    public int getLayoutType() { return charKeyMode; }
    /**
     * One setPadOption call sets what all six getters from getDisplayType to getDisplayOption
     * return.
     */
    public void setPadOption(int option) { this.padOption = option; }
    public int getDisplayType() { return padOption; }
    public int getInputType() { return padOption; }
    public int getInputMode() { return padOption; }
    public int getInputOption() { return padOption; }
    public int getKeypadOption() { return padOption; }
    public int getDisplayOption() { return padOption; }
    /**
     * shiftDoubleTap backs isGestureEnabled and isModeSwitchEnabled, shiftNumber backs
     * isUseAltKeys and isAlternateLayout, and useNumWithDeleteDone backs isAltLayout.
     */
    public void setShiftDoubleTap(boolean b) { this.shiftDoubleTap = b; }
    public boolean isGestureEnabled() { return shiftDoubleTap; }
    public boolean isModeSwitchEnabled() { return shiftDoubleTap; }
    public void setShiftNumber(boolean b) { this.shiftNumber = b; }
    public boolean isUseAltKeys() { return shiftNumber; }
    public boolean isAlternateLayout() { return shiftNumber; }
    public void setUseNumWithDeleteDone(boolean b) { this.useNumWithDeleteDone = b; }
    public boolean isAltLayout() { return useNumWithDeleteDone; }
    /**
     * showPopup answers usesKeyPopup and isTouchEnabled; fakeButtonPress answers usesPressEffect
     * and isPressEffectEnabled.
     */
    public void setShowPopup(boolean b) { this.showPopup = b; }
    public boolean usesKeyPopup() { return showPopup; }
    public boolean isTouchEnabled() { return showPopup; }
    public void setFakeButtonPress(boolean b) { this.fakeButtonPress = b; }
    public boolean usesPressEffect() { return fakeButtonPress; }
    public boolean isPressEffectEnabled() { return fakeButtonPress; }
    public void setUseResetInit(boolean b) { this.useResetInit = b; }
    public boolean isAutoSubmit() { return useResetInit; }
    public boolean isAutoFlush() { return useResetInit; }
    public void setFunctionBar(long functionBar) { this.functionBar = functionBar; }
    public void setSupportCertKeypad(boolean b) { this.supportCertKeypad = b; }
    public void setAsciiMode(boolean b) { this.asciiMode = b; }
    public void setLocked(boolean locked) { this.locked = locked; }
    /**
     * Kept as set; release leaves it unchanged.
     */
    public boolean isLocked() { return locked; }

    // keypad frame: what shows and what a click on the background does
    public void setParentViewClickable(boolean b) { this.parentViewClickable = b; }
    /**
     * parentViewClickable is read back as isShowTitle.
     */
    public boolean isShowTitle() { return parentViewClickable; }
    public void setViewTopLayoutable(boolean b) { this.viewTopLayoutable = b; }
    /**
     * setVisible and setViewTopLayoutable write the same flag, which isShowHeight reads; it starts
     * true.
     */
    public void setVisible(boolean b) { this.viewTopLayoutable = b; }
    public boolean isShowHeight() { return viewTopLayoutable; }
    /**
     * The three bottom button flags start true and are read under other names: replace as
     * isShowGap, delete as isShowMargin and done as isShowPadding.
     */
    public void setBottomReplaceButtonVisible(boolean b) { this.bottomReplaceButtonVisible = b; }
    public boolean isShowGap() { return bottomReplaceButtonVisible; }
    public void setBottomDeleteButtonVisible(boolean b) { this.bottomDeleteButtonVisible = b; }
    public boolean isShowMargin() { return bottomDeleteButtonVisible; }
    public void setBottomDoneButtonVisible(boolean b) { this.bottomDoneButtonVisible = b; }
    public boolean isShowPadding() { return bottomDoneButtonVisible; }
    public void setBackgroundClickClose(boolean b) { this.backgroundClickClose = b; }
    /**
     * backgroundClickClose is read back as isSecureMode.
     */
    public boolean isSecureMode() { return backgroundClickClose; }
    public void setNoPadding(boolean b) { this.noPadding = b; }
    public void setOkCancelChange(boolean b) { this.okCancelChange = b; }
    public void setLocale(String locale) { this.locale = locale; }
    public void setRootLayoutName(String name) { this.rootLayoutName = name; }
    public String getContainerName() { return rootLayoutName; }
    public void setOriginalKeyPad(boolean b) { this.originalKeyPad = b; }
    public void setUsingRootLinearLayout(boolean b) { this.usingRootLinearLayout = b; }
    public void setAnyDensity(boolean b) { this.anyDensity = b; }
    /**
     * setCompactMode and setCompact write the same field.
     */
    public void setCompactMode(boolean b) { this.compactMode = b; }
    public void setCompact(boolean b) { this.compactMode = b; }
    public void setTitle(String title) { this.title = title; }
    /**
     * Replaces any earlier label rather than adding to a list.
     */
    public void addLabel(String label) { this.label = label; }

    // options of the full-screen keypads (NFilterChar, NFilterSerialNum)
    private byte[] aesKey;
    /**
     * These are stored as given, byte arrays by reference, and release leaves them in place.
     */
    private byte[] seedData;
    private byte[] maskBytes;
    private boolean allowCopy, debugMode, vibrate, forceCheck, plainDisplay, reuseController, reverseOrder,
            tokenFlag, trustAll, phoneMode, ready, showLastChar;
    private int keypadHeight, maxRetry, pinLength, pinSize, retryCount, theme;
    private long timestamp;
    private float scale;
    private String clientId, footerText, packageName, serverUrl, sessionId, signature, titleLabel;

    public void setAesKey(byte[] aesKey) { this.aesKey = aesKey; }
    public void setSeedData(byte[] seedData) { this.seedData = seedData; }
    public void setMaskBytes(byte[] maskBytes) { this.maskBytes = maskBytes; }
    public void setAllowCopy(boolean b) { this.allowCopy = b; }
    public void setDebugMode(boolean b) { this.debugMode = b; }
    /**
     * setEnableVibrate and setVibrate write the same flag, as setReuseController and setReuse do
     * below.
     */
    public void setEnableVibrate(boolean b) { this.vibrate = b; }
    public void setVibrate(boolean b) { this.vibrate = b; }
    public void setForceCheck(boolean b) { this.forceCheck = b; }
    public void setPlainDisplay(boolean b) { this.plainDisplay = b; }
    public void setReuseController(boolean b) { this.reuseController = b; }
    public void setReuse(boolean b) { this.reuseController = b; }
    public void setReverseOrder(boolean b) { this.reverseOrder = b; }
    public void setTokenFlag(boolean b) { this.tokenFlag = b; }
    public void setTrustAll(boolean b) { this.trustAll = b; }
    public void setPhoneMode(boolean b) { this.phoneMode = b; }
    public void setReady(boolean b) { this.ready = b; }
    public void setShowLastChar(boolean b) { this.showLastChar = b; }
    public void setKeypadHeight(int v) { this.keypadHeight = v; }
    public void setMaxRetry(int v) { this.maxRetry = v; }
    public void setPinLength(int v) { this.pinLength = v; }
    public void setPinSize(int v) { this.pinSize = v; }
    public void setRetryCount(int v) { this.retryCount = v; }
    public void setTheme(int v) { this.theme = v; }
    public void setTimestamp(long v) { this.timestamp = v; }
    public void setScale(float v) { this.scale = v; }
    public void setClientId(String s) { this.clientId = s; }
    public void setFooterText(String s) { this.footerText = s; }
    public void setPackageName(String s) { this.packageName = s; }
    public void setServerUrl(String s) { this.serverUrl = s; }
    public void setSessionId(String s) { this.sessionId = s; }
    public void setSignature(String s) { this.signature = s; }
    public void setTitleLabel(String s) { this.titleLabel = s; }

    // drops the entered data and the views when the keypad is released
    public void release() {
        // Zero-fills the stored array first. Because setters keep the caller's array rather than a
        // copy, the caller's own bytes are zeroed too: {5, 9, 2} becomes {0, 0, 0}.
        if (inputData != null) {
            java.util.Arrays.fill(inputData, (byte) 0);
        }
        // Afterwards getInputData, the six view getters and both listener getters return null,
        // while flags, sizes and strings keep their values.
        inputData = null;
        view = null;
        onClickListener = null;
        exceptionListener = null;
    }

    // options of the number keypad screen (NFilterNum)
    private boolean secureInput, showKeyboard, encrypt, allowCancel, useAnimation, transparent, fixed;
    private int buttonColor;
    private String salt, fontPath;
    public void setSecureInput(boolean b) { this.secureInput = b; }
    public void setShowKeyboard(boolean b) { this.showKeyboard = b; }
    public void setEncrypt(boolean b) { this.encrypt = b; }
    public void setAllowCancel(boolean b) { this.allowCancel = b; }
    public void setUseAnimation(boolean b) { this.useAnimation = b; }
    public void setTransparent(boolean b) { this.transparent = b; }
    public void setFixed(boolean b) { this.fixed = b; }
    public void setButtonColor(int color) { this.buttonColor = color; }
    public void setSalt(String s) { this.salt = s; }
    public void setFontPath(String s) { this.fontPath = s; }
}
