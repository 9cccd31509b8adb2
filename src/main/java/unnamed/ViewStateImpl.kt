/*
 * Holds mutable view state as one shared object: text, action type, enabled flag, message, title,
 * external enter kind and a string pair. The text, action type, message, title and enter-kind
 * setters first pass the value and a decoded tag to CallDispatcher2.dispatch with the current
 * trace index, then store the value. setEnabled and setPair store directly. isVisible and
 * supportsEnterKind derive booleans from enterKind and viewAction, and reset clears most fields
 * through the same setters.
 */
package unnamed

import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.ViewActionType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared per injecting component, so every consumer reads and writes the same
 * fields.
 */
@Singleton
class ViewStateImpl @Inject constructor() : ViewState {

    /**
     * Public JVM fields let code write state directly, which skips the dispatch that the matching
     * setters perform.
     */
    @JvmField
    var enabledFlag: Boolean = false

    /**
     * Null means no pair is held, and reset returns it to null.
     */
    @JvmField
    var pair: Pair<String, String>? = null

    /**
     * Starts at the same decoded value that reset writes back through setText.
     */
    @JvmField
    var token: String = StringDecoder.decodeA(
        byteArrayOf(),
        1394249065,
        76592571,
        false
    )
    override fun getText(): String = token

    // Each setter hands the new value and a tag to the dispatcher before storing it.
    override fun setText(text: String) {
        // All five dispatching setters make this decode call with the same arguments, so they pass
        // an identical tag.
        val tag = StringDecoder.decodeB(
            -916129315,
            byteArrayOf(),
            673965673,
            -1998847782,
            -1068166887,
            false
        )
        // Read at call time, so the dispatch carries whatever trace index CallDispatcher2 holds at
        // this moment.
        val index = CallDispatcher2.traceIndex
        // The array length, 2 or 3, depends on a decoded comparison, and any slot not filled below
        // stays null.
        val arguments = arrayOfNulls<Any>(if (StringDecoder.decodeC(
            byteArrayOf(-41),
            -1310495764,
            2139635375,
            1545214183,
            false
        ).toInt() <= 3) 2 else 3)
        // The value's slot, 1 or 0, is picked by one decoded comparison, and the tag's slot below
        // by a separate one.
        arguments[if (StringDecoder.decodeD(
            455402544,
            1384371207,
            byteArrayOf(12),
            1612330671,
            false
        ).toInt() > 1) 1 else 0] = text
        arguments[if (StringDecoder.decodeD(
            802020093,
            -1114206052,
            byteArrayOf(24),
            -161413663,
            false
        ).toInt() <= 0) 0 else 1] = tag
        // The receiver argument is null. Because the field is assigned only after this returns, an
        // exception from dispatch leaves the old token in place.
        CallDispatcher2.dispatch(null, index, arguments)
        token = text
    }

    /**
     * Defaults to HOME, and supportsEnterKind reads it through getActionType. reset does not
     * change it.
     */
    @JvmField
    var viewAction: ViewActionType =
        ViewActionType.HOME
    override fun getActionType(): ViewActionType = viewAction
    override fun setActionType(type: ViewActionType) {
        val tag = StringDecoder.decodeB(
            -916129315,
            byteArrayOf(),
            673965673,
            -1998847782,
            -1068166887,
            false
        )
        val index = CallDispatcher2.traceIndex
        val arguments = arrayOfNulls<Any>(if (StringDecoder.decodeC(
            byteArrayOf(-41),
            -1310495764,
            2139635375,
            1545214183,
            false
        ).toInt() <= 3) 2 else 3)
        arguments[if (StringDecoder.decodeD(
            455402544,
            1384371207,
            byteArrayOf(12),
            1612330671,
            false
        ).toInt() > 1) 1 else 0] = type
        arguments[if (StringDecoder.decodeD(
            802020093,
            -1114206052,
            byteArrayOf(24),
            -161413663,
            false
        ).toInt() <= 0) 0 else 1] = tag
        CallDispatcher2.dispatch(null, index, arguments)
        viewAction = type
    }

    /**
     * Enabled state has no dispatch: reads and writes go straight to enabledFlag, and reset leaves
     * it alone.
     */
    override fun isEnabled(): Boolean = enabledFlag
    override fun setEnabled(enabled: Boolean) {
        enabledFlag = enabled
    }

    /**
     * Backs getMessage and setMessage, and starts at the value reset restores.
     */
    @JvmField
    var label: String = StringDecoder.decodeA(
        byteArrayOf(),
        1394249065,
        76592571,
        false
    )
    override fun getMessage(): String = label
    override fun setMessage(message: String) {
        val tag = StringDecoder.decodeB(
            -916129315,
            byteArrayOf(),
            673965673,
            -1998847782,
            -1068166887,
            false
        )
        val index = CallDispatcher2.traceIndex
        val arguments = arrayOfNulls<Any>(if (StringDecoder.decodeC(
            byteArrayOf(-41),
            -1310495764,
            2139635375,
            1545214183,
            false
        ).toInt() <= 3) 2 else 3)
        arguments[if (StringDecoder.decodeD(
            455402544,
            1384371207,
            byteArrayOf(12),
            1612330671,
            false
        ).toInt() > 1) 1 else 0] = message
        arguments[if (StringDecoder.decodeD(
            802020093,
            -1114206052,
            byteArrayOf(24),
            -161413663,
            false
        ).toInt() <= 0) 0 else 1] = tag
        CallDispatcher2.dispatch(null, index, arguments)
        label = message
    }

    /**
     * Backs getTitle and setTitle, and starts at the same decoded value reset writes back.
     */
    @JvmField
    var deepLink: String = StringDecoder.decodeA(
        byteArrayOf(),
        1394249065,
        76592571,
        false
    )
    override fun getTitle(): String = deepLink
    override fun setTitle(title: String) {
        val tag = StringDecoder.decodeB(
            -916129315,
            byteArrayOf(),
            673965673,
            -1998847782,
            -1068166887,
            false
        )
        val index = CallDispatcher2.traceIndex
        val arguments = arrayOfNulls<Any>(if (StringDecoder.decodeC(
            byteArrayOf(-41),
            -1310495764,
            2139635375,
            1545214183,
            false
        ).toInt() <= 3) 2 else 3)
        arguments[if (StringDecoder.decodeD(
            455402544,
            1384371207,
            byteArrayOf(12),
            1612330671,
            false
        ).toInt() > 1) 1 else 0] = title
        arguments[if (StringDecoder.decodeD(
            802020093,
            -1114206052,
            byteArrayOf(24),
            -161413663,
            false
        ).toInt() <= 0) 0 else 1] = tag
        CallDispatcher2.dispatch(null, index, arguments)
        deepLink = title
    }

    /**
     * Defaults to ENUM_ENTER_NONE, the value isVisible branches on and reset restores first.
     */
    @JvmField
    var enterKind: ExternalEnterKind =
        ExternalEnterKind.ENUM_ENTER_NONE
    override fun getEnterKind(): ExternalEnterKind = enterKind
    override fun setEnterKind(kind: ExternalEnterKind) {
        val tag = StringDecoder.decodeB(
            -916129315,
            byteArrayOf(),
            673965673,
            -1998847782,
            -1068166887,
            false
        )
        val index = CallDispatcher2.traceIndex
        val arguments = arrayOfNulls<Any>(if (StringDecoder.decodeC(
            byteArrayOf(-41),
            -1310495764,
            2139635375,
            1545214183,
            false
        ).toInt() <= 3) 2 else 3)
        arguments[if (StringDecoder.decodeD(
            455402544,
            1384371207,
            byteArrayOf(12),
            1612330671,
            false
        ).toInt() > 1) 1 else 0] = kind
        arguments[if (StringDecoder.decodeD(
            802020093,
            -1114206052,
            byteArrayOf(24),
            -161413663,
            false
        ).toInt() <= 0) 0 else 1] = tag
        CallDispatcher2.dispatch(null, index, arguments)
        enterKind = kind
    }

    override fun getPair(): Pair<String, String>? = pair
    /**
     * Stored without a dispatch, unlike the text, message and title setters.
     */
    override fun setPair(pair: Pair<String, String>?) {
        this.pair = pair
    }

    /**
     * Any enter kind other than ENUM_ENTER_NONE takes the first decoded comparison, and NONE takes
     * the second. The answer can change only when enterKind crosses that boundary.
     */
    override fun isVisible(): Boolean {
        return if (this.enterKind != ExternalEnterKind.ENUM_ENTER_NONE) {
            StringDecoder.decodeD(
                802020093,
                -1114206052,
                byteArrayOf(24),
                -161413663,
                false
            ).toInt() > 0
        } else {
            StringDecoder.decodeD(
                455402544,
                1384371207,
                byteArrayOf(12),
                1612330671,
                false
            ).toInt() > 1
        }
    }

    /**
     * Dispatches the argument with a tag from a different decode call than the setters use. It
     * then decides from both the argument and the stored action type.
     */
    override fun supportsEnterKind(kind: ExternalEnterKind): Boolean {
        val tag = StringDecoder.decodeE(
            -1661540106,
            1773307358,
            1554713898,
            -484227226,
            byteArrayOf(),
            false
        )
        val index = CallDispatcher2.traceIndex
        // Here the array length is 2 or 1 rather than 2 or 3, while both slot indices below are
        // still 0 or 1.
        val arguments = arrayOfNulls<Any>(if (StringDecoder.decodeC(
            byteArrayOf(-41),
            -1310495764,
            2139635375,
            1545214183,
            false
        ).toInt() > 1) 2 else 1)
        arguments[if (StringDecoder.decodeD(
            455402544,
            1384371207,
            byteArrayOf(12),
            1612330671,
            false
        ).toInt() > 1) 1 else 0] = kind
        arguments[if (StringDecoder.decodeD(
            802020093,
            -1114206052,
            byteArrayOf(24),
            -161413663,
            false
        ).toInt() > 0) 1 else 0] = tag
        // The dispatch runs on every call, before the result is computed, so even this query is
        // reported.
        CallDispatcher2.dispatch(null, index, arguments)
        // Example: ENUM_ENTER_SELVEDEX_CUSTOM with a viewAction whose isQuasarixPayAction is true
        // takes the first comparison. The same kind with that property false, or any other kind,
        // takes the second.
        return if (kind == ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM && getActionType().isQuasarixPayAction) {
            StringDecoder.decodeD(
                802020093,
                -1114206052,
                byteArrayOf(24),
                -161413663,
                false
            ).toInt() > 0
        } else {
            StringDecoder.decodeD(
                455402544,
                1384371207,
                byteArrayOf(12),
                1612330671,
                false
            ).toInt() > 1
        }
    }

    /**
     * Enter kind is cleared first, then text, message and title, each through its dispatching
     * setter, which gives four dispatches per reset. The pair is cleared without one.
     */
    override fun reset() {
        setEnterKind(ExternalEnterKind.ENUM_ENTER_NONE)
        // Each reset decodes the initial value again with the same arguments the field
        // initializers use.
        setText(StringDecoder.decodeA(byteArrayOf(), 1394249065, 76592571, false))
        setMessage(StringDecoder.decodeA(byteArrayOf(), 1394249065, 76592571, false))
        setTitle(StringDecoder.decodeA(byteArrayOf(), 1394249065, 76592571, false))
        setPair(null)
    }
}
