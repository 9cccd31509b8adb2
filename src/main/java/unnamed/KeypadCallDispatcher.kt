/*
 * Runs the call picked by an integer id on a keypad NFilter, its NFilterTO result, NFilterUtils,
 * an ActivityResult or a collection; six ids instead pass a method name to DispatchSupport.call,
 * and unknown ids yield null. Each branch, not the name of its id, shows the call made.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object KeypadCallDispatcher {
    const val RAW_TEXT: Int = 62001
    const val MASKED_TEXT: Int = 62002
    const val INPUT_TEXT: Int = 62003
    const val NUMBER_LAYOUT_SIZE: Int = 62004
    const val RESULT_CODE: Int = 62005
    const val VISIBILITY: Int = 62006
    const val ALPHA_LAYOUT_SIZE: Int = 62007
    const val CLEAR: Int = 62008
    const val CLOSE: Int = 62009
    const val DISABLED_OPTION: Int = 62010
    const val ENABLED_FEATURE: Int = 62011
    const val ENABLED_OPTION: Int = 62012
    const val ENABLED_SETTING: Int = 62013
    const val ENCRYPTED_TEXT: Int = 62014
    const val INITIAL_MODE: Int = 62015
    const val INITIAL_STATE: Int = 62016
    const val REFRESH_DESCRIPTION: Int = 62017
    const val TEXT_BYTES: Int = 62018
    const val UTILS_INSTANCE: Int = 62019

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // RAW_TEXT, MASKED_TEXT and ENCRYPTED_TEXT read plainData, dummyData and encData of an
        // NFilterTO.
        RAW_TEXT -> (r as com.melvivio.nfilter.command.view.NFilterTO).plainData
        MASKED_TEXT -> (r as com.melvivio.nfilter.command.view.NFilterTO).dummyData
        // Setter branches end in null so the caller gets null, not Unit; INPUT_TEXT sets the
        // public key from a[0].
        INPUT_TEXT -> { (r as com.melvivio.nfilter.NFilter).setPublicKey(a[0] as String?); null }
        NUMBER_LAYOUT_SIZE -> { (r as com.melvivio.nfilter.NFilter).setNumKeyPadButtonHeight(a[0] as Int); null }
        RESULT_CODE -> (r as androidx.activity.result.ActivityResult).resultCode
        VISIBILITY -> (r as com.melvivio.nfilter.NFilter).isNFilterViewVisibility()
        ALPHA_LAYOUT_SIZE -> { (r as com.melvivio.nfilter.NFilter).setCharKeyPadButtonHeight(a[0] as Int); null }
        // Clears any mutable collection passed as r and returns null.
        CLEAR -> { (r as MutableCollection<*>).clear(); null }
        // Returns whatever nFilterClose returns for the Int in a[0].
        CLOSE -> (r as com.melvivio.nfilter.NFilter).nFilterClose(a[0] as Int)
        DISABLED_OPTION -> DispatchSupport.call(r, "disabledOption", a)
        ENABLED_FEATURE -> DispatchSupport.call(r, "enabledFeature", a)
        ENABLED_OPTION -> DispatchSupport.call(r, "enabledOption", a)
        ENABLED_SETTING -> DispatchSupport.call(r, "enabledSetting", a)
        ENCRYPTED_TEXT -> (r as com.melvivio.nfilter.command.view.NFilterTO).encData
        INITIAL_MODE -> DispatchSupport.call(r, "initialMode", a)
        INITIAL_STATE -> DispatchSupport.call(r, "initialState", a)
        REFRESH_DESCRIPTION -> { (r as com.melvivio.nfilter.NFilter).setNumReplaceDescription(a[0] as String?); null }
        // Hands a[0], which may be null, to nSaferDecryptWithBase64 on the NFilterUtils in r.
        TEXT_BYTES -> (r as com.melvivio.nfilter.util.NFilterUtils).nSaferDecryptWithBase64(a[0] as String?)
        // Ignores r and a and returns the result of NFilterUtils.getInstance().
        UTILS_INSTANCE -> com.melvivio.nfilter.util.NFilterUtils.getInstance()
        else -> null
    }
}
