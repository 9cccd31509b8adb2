/*
 * Wraps an NFilter keypad so screens can open a numeric or alphabetic keypad, close it, clear it
 * and read back what was typed. createFilter must run first, because it builds and configures the
 * NFilter and stores it in filter; until then the show, hide and clear methods do nothing to any
 * keypad. Each show method sets the keypad's input text, closes any open keypad through
 * hideKeypad, installs a click handler, displays the keypad and then tells resultListener. The
 * click handler vibrates, saves the returned NFilterTO in currentInput and reports to the caller's
 * callback, and the encrypted, masked and raw readers later read from that saved currentInput.
 * Most library calls and flags go through KeypadCallDispatcher, CallDispatcher2 and StringDecoder
 * rather than being made directly.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.quasarix.core_libs.nfilterkeypad.R
import com.quasarix.util.android.DeviceUtil
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterTO
import com.melvivio.nfilter.util.NFilterUtils
import java.nio.charset.Charset

/**
 * The Application is the context used for vibration, reading the activity height, converting
 * pixels to dp and loading string resources.
 */
open class SecureKeypadController(
	@JvmField val application: Application,
) {
	/**
	 * Holds the shared texts and the two result handlers, which are private and reached only
	 * through the click listeners installed by showKeypad and showAlphaKeypad.
	 */
	companion object {
		// Simple name of the companion class, used as the log tag
		@JvmField
		val TAG: String = javaClass.simpleName
		/**
		 * Built by the same decode call that showKeypad repeats inline for its input on the
		 * PRODUCT, STAGE and STAGE_LIFE_QUALITY systems.
		 */
		@JvmField
		val SECURE_PLACEHOLDER: String = StringDecoder.decodeWithFourLeadingKeys(-6131892, -1703629860, 857730719, -549709450, byteArrayOf(), false)
		const val DEFAULT_LENGTH = 318
		/**
		 * Mutable and exposed as a Java field, so reassigning it changes the fallback input used
		 * by both show methods from their next call on.
		 */
		@JvmField
		var DEFAULT_TEXT: String = StringDecoder.decodeWithTwoLeadingOneTrailingKey(2123087588, 381021776, byteArrayOf(), 4071461, false)

		// Stores the keypad result, logs its result code and passes the entered text to the callback
		private fun reportResult(
			controller: SecureKeypadController,
			callback: (Boolean, String) -> Unit,
			to: NFilterTO?,
		) {
			controller.vibrate()
			// Saved before the result code is read, so getEncryptedInput, getMaskedInput and
			// getRawInput see this result even when the callback is not called.
			controller.currentInput = to
			val resultCode = KeypadCallDispatcher.dispatchCall(to, KeypadCallDispatcher.RESULT_CODE, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Long
			// Of the three recognised codes, the first two only log a message and return without
			// calling the callback.
			if (resultCode == 660169175562888022L) {
				val message = StringDecoder.decodeWithTwoLeadingKeys(-546270767, 1371544633, byteArrayOf(), false)
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				Logger.log(TAG, message)
			} else if (resultCode == 7265331176354107495L) {
				val message = StringDecoder.decodeWithThreeTrailingKeys(byteArrayOf(), -1008990111, 1411242885, 1532445462, false)
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				Logger.log(TAG, message)
			} else if (resultCode == -5743565934200411539L) {
				val message = StringDecoder.decodeWithFourTrailingKeys(byteArrayOf(), -171997513, 806591764, -1102468502, -1787005667, false)
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				Logger.log(TAG, message)
				// Only this third code reports success: true is boxed through the dispatcher and
				// handed to the callback together with the entered text.
				val success = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOf<Any?>(true)) as Boolean?
				val rawText = if (to != null) KeypadCallDispatcher.dispatchCall(to, KeypadCallDispatcher.RAW_TEXT, arrayOfNulls<Any>(0)) as String? else null
				// When to is null or its raw text is null, the decoded text that also seeds
				// inputText is passed instead.
				val text = rawText ?: StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
				CallDispatcher2.dispatch(callback, CallDispatcher2.INVOKE_CALLBACK, arrayOf<Any?>(success, text))
			} else {
				// Any unrecognised code is logged and reported to the callback as a failure, still
				// carrying whatever raw text the result holds.
				Logger.log(TAG, StringDecoder.decodeWithOneLeadingTwoTrailingKeys(-259081803, byteArrayOf(), -1908516911, -1288985151, false))
				val success = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOf<Any?>(false)) as Boolean?
				val rawText = if (to != null) KeypadCallDispatcher.dispatchCall(to, KeypadCallDispatcher.RAW_TEXT, arrayOfNulls<Any>(0)) as String? else null
				val text = rawText ?: StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
				CallDispatcher2.dispatch(callback, CallDispatcher2.INVOKE_CALLBACK, arrayOf<Any?>(success, text))
			}
		}

		/**
		 * Handler for the alphabetic keypad; it repeats the steps and result-code branches of
		 * reportResult, so a change to the handling of one code has to be made in both.
		 */
		private fun reportResultSecondary(
			controller: SecureKeypadController,
			callback: (Boolean, String) -> Unit,
			to: NFilterTO?,
		) {
			controller.vibrate()
			controller.currentInput = to
			val resultCode = KeypadCallDispatcher.dispatchCall(to, KeypadCallDispatcher.RESULT_CODE, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Long
			if (resultCode == 660169175562888022L) {
				val message = StringDecoder.decodeWithTwoLeadingKeys(-546270767, 1371544633, byteArrayOf(), false)
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				Logger.log(TAG, message)
			} else if (resultCode == 7265331176354107495L) {
				val message = StringDecoder.decodeWithThreeTrailingKeys(byteArrayOf(), -1008990111, 1411242885, 1532445462, false)
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				Logger.log(TAG, message)
			} else if (resultCode == -5743565934200411539L) {
				val message = StringDecoder.decodeWithFourTrailingKeys(byteArrayOf(), -171997513, 806591764, -1102468502, -1787005667, false)
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				Logger.log(TAG, message)
				val success = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOf<Any?>(true)) as Boolean?
				val rawText = if (to != null) KeypadCallDispatcher.dispatchCall(to, KeypadCallDispatcher.RAW_TEXT, arrayOfNulls<Any>(0)) as String? else null
				val text = rawText ?: StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
				CallDispatcher2.dispatch(callback, CallDispatcher2.INVOKE_CALLBACK, arrayOf<Any?>(success, text))
			} else {
				Logger.log(TAG, StringDecoder.decodeWithOneLeadingTwoTrailingKeys(-259081803, byteArrayOf(), -1908516911, -1288985151, false))
				val success = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, arrayOf<Any?>(false)) as Boolean?
				val rawText = if (to != null) KeypadCallDispatcher.dispatchCall(to, KeypadCallDispatcher.RAW_TEXT, arrayOfNulls<Any>(0)) as String? else null
				val text = rawText ?: StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
				CallDispatcher2.dispatch(callback, CallDispatcher2.INVOKE_CALLBACK, arrayOf<Any?>(success, text))
			}
		}
	}

	/**
	 * Null until createFilter stores a fully configured instance; each method that uses it checks
	 * for null first, so calls made earlier skip the keypad work without an error.
	 */
	@JvmField
	var filter: NFilter? = null

	/**
	 * Last NFilterTO delivered to a click handler, null until the first result; the three reader
	 * methods depend on it and fall back or fail on null as noted there.
	 */
	@JvmField
	var currentInput: NFilterTO? = null

	/**
	 * Seed text for both show methods when applyDefault is false; its length decides, together
	 * with a decoded comparison, whether DEFAULT_TEXT replaces it.
	 */
	var inputText: String = StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)

	/**
	 * Holds a single listener, because setResultListener replaces any earlier one. It is told true
	 * after each show call and is passed a boxed decoded flag when hideKeypad closes a keypad.
	 */
	@JvmField
	var resultListener: ((Boolean) -> Unit)? = null

	fun setResultListener(listener: (Boolean) -> Unit) {
		resultListener = listener
	}

	/**
	 * The new NFilter is configured completely before it is assigned to filter, so other methods
	 * never see a half-set instance; calling this again replaces the previous filter and leaves
	 * currentInput as it was.
	 */
	fun createFilter(context: Context) {
		val newFilter = NFilter(context)
		StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
		val modeFlag = StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		// The argument array is sized by one decoded comparison and indexed by another; the index
		// must fall inside that size, or the store throws ArrayIndexOutOfBoundsException. The same
		// pattern recurs in the methods below.
		val modeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
		modeArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = modeFlag
		KeypadCallDispatcher.dispatchCall(newFilter, KeypadCallDispatcher.INITIAL_MODE, modeArgs)
		val stateFlag = StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0
		val stateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
		stateArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = stateFlag
		KeypadCallDispatcher.dispatchCall(newFilter, KeypadCallDispatcher.INITIAL_STATE, stateArgs)
		// Four fixed options follow: the DISABLED_OPTION selector receives false and the three
		// enabled selectors receive true.
		KeypadCallDispatcher.dispatchCall(newFilter, KeypadCallDispatcher.DISABLED_OPTION, arrayOf<Any?>(false))
		KeypadCallDispatcher.dispatchCall(newFilter, KeypadCallDispatcher.ENABLED_OPTION, arrayOf<Any?>(true))
		KeypadCallDispatcher.dispatchCall(newFilter, KeypadCallDispatcher.ENABLED_FEATURE, arrayOf<Any?>(true))
		KeypadCallDispatcher.dispatchCall(newFilter, KeypadCallDispatcher.ENABLED_SETTING, arrayOf<Any?>(true))
		filter = newFilter
	}

	/**
	 * Runs once at the start of each result report, before currentInput is replaced and the result
	 * code is read.
	 */
	private fun vibrate() {
		DeviceUtil.runVibrator(application, 10L, 100)
	}

	/**
	 * When a caller omits applyDefault, its value comes from a decoded comparison rather than a
	 * literal.
	 */
	fun showKeypad(length: Int, applyDefault: Boolean = StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1, callback: (Boolean, String) -> Unit) {
		filter?.apply {
			StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
			val input: String
			if (applyDefault) {
				// The systems listed here get the same decoded text as SECURE_PLACEHOLDER, and any
				// other system gets DEFAULT_TEXT.
				input = when (ServerConfig.currentSystem()) {
					ServerConfig.System.PRODUCT, ServerConfig.System.STAGE, ServerConfig.System.STAGE_LIFE_QUALITY ->
						StringDecoder.decodeWithFourLeadingKeys(-6131892, -1703629860, 857730719, -549709450, byteArrayOf(), false)
					else -> DEFAULT_TEXT
				}
			} else {
				var sequence: CharSequence = inputText
				// The length is read through the dispatcher; a length of 0 selects one decoded
				// comparison and any other length selects another, and a true result swaps in
				// DEFAULT_TEXT.
				val sequenceLength = CallDispatcher2.dispatch(sequence, CallDispatcher2.SEQUENCE_LENGTH, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Int
				if (if (sequenceLength == 0) StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0 else StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) {
					StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
					sequence = DEFAULT_TEXT
				}
				// The cast holds because sequence is either inputText or DEFAULT_TEXT, and both
				// are Strings.
				input = sequence as String
			}
			val refreshArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
			refreshArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = R.string.nfilter_refresh_button_description
			// The refresh button description is loaded by resource id from the application and
			// handed to the keypad, a null result included.
			val refreshString = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, refreshArgs) as String?
			KeypadCallDispatcher.dispatchCall(this, KeypadCallDispatcher.REFRESH_DESCRIPTION, arrayOf<Any?>(refreshString))
			KeypadCallDispatcher.dispatchCall(this, KeypadCallDispatcher.INPUT_TEXT, arrayOf<Any?>(input))
			// Closing any open keypad here, after the input text is set and before sizing and
			// display, also notifies resultListener through hideKeypad when one was shown.
			hideKeypad()
			val height = DeviceUtil.getActivityHeight(application)
			// Short screens get the smaller number layout size: an activity height of 600 dp
			// selects 60, 700 dp selects 65, and exactly 640 dp still selects 60.
			if (DeviceUtil.pixelToDp(application, height) <= 640.0f) {
				KeypadCallDispatcher.dispatchCall(this, KeypadCallDispatcher.NUMBER_LAYOUT_SIZE, arrayOf<Any?>(60))
			} else {
				KeypadCallDispatcher.dispatchCall(this, KeypadCallDispatcher.NUMBER_LAYOUT_SIZE, arrayOf<Any?>(65))
			}
			// Each click result from the library goes to reportResult together with the callback
			// captured by this call.
			setOnClickListener {
				reportResult(this@SecureKeypadController, callback, it)
			}
			// The caller's length goes to setMaxLength; the code passed to onViewNFilter below
			// differs from the one the alphabetic keypad passes.
			setMaxLength(length)
			setViewTopLayoutable(false)
			setBottomDoneButtonVisible(true)
			isUseNumWithDeleteDone(false)
			onViewNFilter(-2516352365369848050L)
		}
		// Runs even when filter is null and nothing was shown, so the listener cannot take this
		// call as proof that a keypad is on screen.
		resultListener?.invoke(true)
	}

	/**
	 * Unlike showKeypad, it closes any open keypad before touching the filter, has no applyDefault
	 * flag and seeds the input only from inputText or DEFAULT_TEXT.
	 */
	fun showAlphaKeypad(length: Int, callback: (Boolean, String) -> Unit) {
		hideKeypad()
		filter?.apply {
			StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
			var sequence: CharSequence = inputText
			val sequenceLength = CallDispatcher2.dispatch(sequence, CallDispatcher2.SEQUENCE_LENGTH, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Int
			if (if (sequenceLength == 0) StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0 else StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) {
				StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt()
				sequence = DEFAULT_TEXT
			}
			val input = sequence as String
			val inputArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
			inputArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = input
			KeypadCallDispatcher.dispatchCall(this, KeypadCallDispatcher.INPUT_TEXT, inputArgs)
			// The alphabetic layout uses a fixed size of 56, with no screen-height check.
			KeypadCallDispatcher.dispatchCall(this, KeypadCallDispatcher.ALPHA_LAYOUT_SIZE, arrayOf<Any?>(56))
			// Results from this keypad go to reportResultSecondary instead of reportResult.
			setOnClickListener {
				reportResultSecondary(this@SecureKeypadController, callback, it)
			}
			setMaxLength(length)
			setViewTopLayoutable(false)
			setBottomDoneButtonVisible(true)
			setUseResetInit(false)
			isUseNumWithDeleteDone(true)
			// The descriptions for the shift, special-character and alphabet switch buttons are
			// loaded from the keypad library's string resources.
			setShiftButtonDescription(application.getString(R.string.nfilter_description_shift_off), application.getString(R.string.nfilter_description_shift_on))
			setSpecialButtonDescription(application.getString(R.string.nfilter_description_change_special))
			setChangeButtonDescription(application.getString(R.string.nfilter_description_change_alphabet))
			onViewNFilter(6868156910171058480L)
		}
		// As in showKeypad, the listener is told true even when filter is null.
		resultListener?.invoke(true)
	}

	/**
	 * show forwards to showKeypad, init to createFilter and getEncryptedData to getEncryptedInput,
	 * so their behaviour and preconditions match those methods.
	 */
	fun show(length: Int, applyDefault: Boolean, callback: (Boolean, String) -> Unit) = showKeypad(length, applyDefault, callback)

	fun init(context: Context) = createFilter(context)

	fun getEncryptedData(): String = getEncryptedInput()

	/**
	 * A null filter skips the visibility query and takes the flag from a decoded comparison;
	 * otherwise visibility 0 and any other value each take their own decoded comparison.
	 */
	fun hideKeypad() {
		val current = filter
		val shown = if (current != null) {
			val visibility = KeypadCallDispatcher.dispatchCall(current, KeypadCallDispatcher.VISIBILITY, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Int
			if (visibility == 0) StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0 else StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		} else {
			StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		}
		// Only when that flag is true does it close the keypad, passing 8 to the CLOSE selector,
		// and then hand a boxed decoded flag to resultListener; with no listener set, only the
		// close happens.
		if (shown) {
			filter?.let {
				val closeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
				closeArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = 8
				KeypadCallDispatcher.dispatchCall(it, KeypadCallDispatcher.CLOSE, closeArgs) as Boolean
			}
			resultListener?.let {
				val visible = StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
				val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
				boxArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = visible
				val boxed = CallDispatcher2.dispatch(null, CallDispatcher2.BOX_BOOLEAN, boxArgs) as Boolean?
				val invokeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
				// Index 0 is fixed here, so the decoded size above must be at least one, or the
				// store throws.
				invokeArgs[0] = boxed
				CallDispatcher2.dispatch(it, CallDispatcher2.INVOKE_LISTENER, invokeArgs)
			}
		}
	}

	/**
	 * Does nothing when createFilter has not run; currentInput is not touched, so the readers keep
	 * returning the last reported result.
	 */
	fun clearInput() {
		filter?.let {
			KeypadCallDispatcher.dispatchCall(it, KeypadCallDispatcher.CLEAR, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0))
		}
	}

	/**
	 * Needs a reported result: with currentInput null the TEXT_BYTES query gets a null text, and
	 * if it yields null bytes the non-null assertion below throws NullPointerException.
	 */
	fun getEncryptedInput(): String {
		val utils = KeypadCallDispatcher.dispatchCall(null, KeypadCallDispatcher.UTILS_INSTANCE, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as NFilterUtils?
		val input = currentInput
		val encrypted = if (input != null) KeypadCallDispatcher.dispatchCall(input, KeypadCallDispatcher.ENCRYPTED_TEXT, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as String? else null
		val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
		textArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = encrypted
		val bytes = KeypadCallDispatcher.dispatchCall(utils, KeypadCallDispatcher.TEXT_BYTES, textArgs) as ByteArray?
		val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0) 1 else 0)
		checkArgs[if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0] = bytes
		CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_BYTES, checkArgs)
		// The returned bytes are decoded into a String as UTF-8.
		val charset: Charset = Charsets.UTF_8
		return String(bytes!!, charset)
	}

	/**
	 * Fetches the masked text; a null or zero-length masked text takes one decoded comparison and
	 * a non-empty one takes another. A true flag returns the decoded fallback text, otherwise the
	 * masked text is fetched a second time and returned.
	 */
	fun getMaskedInput(): String {
		val input = currentInput
		val masked: CharSequence? = if (input != null) KeypadCallDispatcher.dispatchCall(input, KeypadCallDispatcher.MASKED_TEXT, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as String? else null
		val isEmpty = if (masked != null && (CallDispatcher2.dispatch(masked, CallDispatcher2.SEQUENCE_LENGTH, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Int) != 0) {
			StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		} else {
			StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0
		}
		return if (isEmpty) {
			StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
		} else {
			val text = currentInput?.let {
				KeypadCallDispatcher.dispatchCall(it, KeypadCallDispatcher.MASKED_TEXT, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as String?
			}
			// A null result from the second read also yields the fallback text.
			text ?: StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
		}
	}

	// Returns an empty text when the masked text is empty, the raw text otherwise
	fun getRawInput(): String {
		val input = currentInput
		val masked: CharSequence? = if (input != null) KeypadCallDispatcher.dispatchCall(input, KeypadCallDispatcher.MASKED_TEXT, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as String? else null
		val isEmpty = if (masked != null && (CallDispatcher2.dispatch(masked, CallDispatcher2.SEQUENCE_LENGTH, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Int) != 0) {
			StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		} else {
			StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0
		}
		// The emptiness test uses the masked text, but the value returned after it is the raw
		// text, with the decoded fallback text when that read gives null.
		return if (isEmpty) {
			StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
		} else {
			val text = currentInput?.let {
				KeypadCallDispatcher.dispatchCall(it, KeypadCallDispatcher.RAW_TEXT, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as String?
			}
			text ?: StringDecoder.decodeWithTwoTrailingKeys(ByteArray(0), 1463271717, 674204209, false)
		}
	}

	/**
	 * Uses the same visibility test as the start of hideKeypad and returns it directly: a null
	 * filter takes a decoded comparison, and visibility 0 or any other value each take their own.
	 */
	fun isKeypadShown(): Boolean {
		val current = filter
		return if (current != null) {
			val visibility = KeypadCallDispatcher.dispatchCall(current, KeypadCallDispatcher.VISIBILITY, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1) 1 else 0)) as Int
			if (visibility == 0) StringDecoder.decodeWithTwoLeadingOneTrailingKey(2439731, -118309139, byteArrayOf(), 231420730, false).toInt() > 0 else StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		} else {
			StringDecoder.decodeWithThreeLeadingOneTrailingKey(63751132, -2054278420, -2064477898, byteArrayOf(27), 1311060876, false).toInt() > 1
		}
	}
}
