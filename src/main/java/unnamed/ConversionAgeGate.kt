/*
 * Exposes the stored login age and conversion state through the AuthStateStore interface, reading
 * values from SessionStore and writing screen requests into ViewState. The age type is resolved on
 * each read by matching the stored code against the LoginAgeType entries, with NORMAL as the
 * fallback. CHILD and YOUTH together form the minor set used by isAdult and hasPendingStep. A
 * forced conversion policy chooses a junior or adult URL and passes it to showConversionScreen,
 * which resets ViewState before setting the entry kind and text. clearSession likewise resets
 * ViewState and points it at the junior tutorial.
 */
package unnamed

import com.quasarix.common.model.account.ForcedConversionPolicyData
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.util.android.toYNBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversionAgeGate @Inject constructor(
    private val scope: CoroutineScope,
    private val viewState: ViewState,
    private val store: SessionStore,
    private val tutorial: SessionStorage2,
    private val stateStore: AuthStateStore2,
) : AuthStateStore {

    /**
     * Computed once at construction, so isVerified keeps this value even if the store changes
     * later.
     */
    private val hasStoredUser: Boolean =
        store.getValue(
            StringDecoder.decode(-1241159537, 2030087974, byteArrayOf(), false),
            StringDecoder.decode(892018595, -2032484510, ByteArray(0), 1311955595, -1047413232, false)
        ).length > 0

    private val minorAgeTypes = arrayOf(
        LoginAgeType.CHILD, LoginAgeType.YOUTH
    )

    /**
     * A null url never takes the early return, so it reaches the writes below and leaves the text
     * empty through orEmpty.
     */
    private fun showConversionScreen(url: String?) {
        if (url != null && (
                if (url.length != 0)
                    StringDecoder.decode(299205026, byteArrayOf(), -865885952, 1272814122, -61350721, false).toInt() > 1
                else
                    StringDecoder.decode(-967797980, -473124274, byteArrayOf(), 615505322, -782930517, false).toInt() > 0
                )
        ) return
        // The reset comes first so the two fields written next are not cleared by it.
        viewState.reset()
        viewState.enterKind = ExternalEnterKind.ENUM_FORCED_CONVERSION
        viewState.text = url.orEmpty()
    }

    override val isVerified: Boolean
        get() = hasStoredUser

    override var userId: String?
        get() = store.getValue(
            StringDecoder.decode(byteArrayOf(), 1913299931, 1693434431, false),
            StringDecoder.decode(-1638308454, 2046779307, 1646265202, byteArrayOf(), false)
        )
        set(value) {
            // The dispatcher comes from CallDispatcher2 and is cast to CoroutineDispatcher; the
            // argument array holds one or zero nulls depending on the decoded comparison.
            val dispatcher = CallDispatcher2.dispatch(
                null,
                CallDispatcher2.GET_DISPATCHER,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(299205026, byteArrayOf(), -865885952, 1272814122, -61350721, false).toInt() > 1) 1 else 0
                )
            ) as CoroutineDispatcher
            // The store write runs asynchronously, so the setter returns before it finishes and an
            // immediate read of userId can still see the old value.
            val job = scope.launch(dispatcher) {
                store.putValue(StringDecoder.decode(byteArrayOf(), 1461778584, 1203566010, false), value)
            }
        }

    /**
     * userId is read from the store on every access; when no entry's ageTypeCode equals it, the
     * result is NORMAL.
     */
    override val loginAgeType: LoginAgeType get() {
        return LoginAgeType.entries.firstOrNull { ageType ->
            ageType.ageTypeCode == userId
        } ?: LoginAgeType.NORMAL
    }

    // True when the stored age type is one of the minor age types.
    override val isAdult: Boolean
        get() = loginAgeType in minorAgeTypes

    /**
     * Only the CHILD case uses the first decoded comparison; every other age type uses the second.
     */
    override val isConversionRequired: Boolean get() {
        return if (LoginAgeType.CHILD == loginAgeType)
            StringDecoder.decode(-967797980, -473124274, byteArrayOf(), 615505322, -782930517, false).toInt() > 0
        else
            StringDecoder.decode(299205026, byteArrayOf(), -865885952, 1272814122, -61350721, false).toInt() > 1
    }

    /**
     * Same shape as isConversionRequired, with YOUTH choosing the first comparison.
     */
    override val isPolicyAccepted: Boolean get() {
        return if (LoginAgeType.YOUTH == loginAgeType)
            StringDecoder.decode(-967797980, -473124274, byteArrayOf(), 615505322, -782930517, false).toInt() > 0
        else
            StringDecoder.decode(299205026, byteArrayOf(), -865885952, 1272814122, -61350721, false).toInt() > 1
    }

    override fun setForcedConversionPolicy(policy: ForcedConversionPolicyData?) {
        policy ?: return
        // The junior branch is tested first, so it wins when both branches qualify; if neither
        // does, the method returns without touching ViewState.
        val url: String? = when {
            policy.juniorConversionYn.toYNBoolean() &&
                (if (policy.juniorConversionScreenUrl.length > 0)
                    StringDecoder.decode(-967797980, -473124274, byteArrayOf(), 615505322, -782930517, false).toInt() > 0
                else
                    StringDecoder.decode(299205026, byteArrayOf(), -865885952, 1272814122, -61350721, false).toInt() > 1) ->
                policy.juniorConversionScreenUrl
            policy.adultConversionYn.toYNBoolean() &&
                (if (policy.adultConversionScreenUrl.length > 0)
                    StringDecoder.decode(-967797980, -473124274, byteArrayOf(), 615505322, -782930517, false).toInt() > 0
                else
                    StringDecoder.decode(299205026, byteArrayOf(), -865885952, 1272814122, -61350721, false).toInt() > 1) ->
                policy.adultConversionScreenUrl
            else -> return
        }
        showConversionScreen(url)
    }

    override fun setSessionToken(token: String) {
        // Nothing to do in this implementation.
    }

    /**
     * Resets ViewState before setting the tutorial entry kind, in the same order as
     * showConversionScreen.
     */
    override fun clearSession() {
        viewState.reset()
        viewState.enterKind = ExternalEnterKind.ENUM_JUNIOR_TUTORIAL
        // The value is read but not used; the screen text is fixed.
        tutorial.getSessionState()
        viewState.text = (StringDecoder.decode(byteArrayOf(), 99202640, 83375180, false))
    }

    /**
     * Repeats the loginAgeType lookup, so the result always equals isAdult for the current stored
     * value.
     */
    override fun hasPendingStep(key: String): Boolean {
        val ageType = LoginAgeType.entries.firstOrNull { type ->
            type.ageTypeCode == userId
        } ?: LoginAgeType.NORMAL

        return ageType in minorAgeTypes
    }
}
