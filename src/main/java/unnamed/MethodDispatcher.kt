/*
 * Maps an integer id to one concrete call on receiver r with arguments a. It returns the call's
 * result, or null for calls that have none and for any unknown id. The ids cover Dagger provider
 * access, SharedPreferences reads and writes, coroutine helpers, function invocation and property
 * reads on com.quavifen.api types. A receiver or argument of the wrong type fails with a
 * ClassCastException from the cast, and a missing argument read as a[i] fails with an index error.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MethodDispatcher {
    /**
     * Ids run 73001 through 73046, and each must stay unique, because the first matching branch of
     * the when wins.
     */
    const val PROVIDER_GET: Int = 73001
    const val PROVIDER_GET_METHOD: Int = 73002
    const val CHECK_VALUE: Int = 73003
    const val PROVIDES_CHECK: Int = 73004
    const val editId: Int = 73005
    const val applyId: Int = 73006
    const val FUNCTION0_INVOKE: Int = 73007
    const val GET_PROPERTY: Int = 73008
    const val PROVIDED_VALUE_METHOD: Int = 73009
    const val COROUTINE_SCOPE: Int = 73010
    const val DISPATCHER: Int = 73011
    const val EMIT: Int = 73012
    const val LAUNCH: Int = 73013
    const val getBooleanId: Int = 73014
    const val getIntId: Int = 73015
    const val getLongId: Int = 73016
    const val getStringId: Int = 73017
    const val previewCallbackMethod: Int = 73018
    const val AS_SHARED_FLOW: Int = 73019
    const val BOOLEAN_VALUE_OF: Int = 73020
    const val FUNCTION1_INVOKE: Int = 73021
    const val GET_EXPECTED_WAIT_TIME: Int = 73022
    const val GET_NOTICE_COUNT: Int = 73023
    const val GET_RESPONSE_RATE: Int = 73024
    const val GET_RESPONSE_WAIT_SECONDS: Int = 73025
    const val GET_UI_WAIT_COUNT_AHEAD: Int = 73026
    const val GET_UI_WAIT_COUNT_BEHIND: Int = 73027
    const val GET_UI_WAIT_SECONDS: Int = 73028
    const val GET_UPDATE_COUNT: Int = 73029
    const val GET_WAIT_COUNT_AHEAD: Int = 73030
    const val GET_WAIT_COUNT_BEHIND: Int = 73031
    const val GET_WAIT_RATE: Int = 73032
    const val INTEGER_VALUE_OF: Int = 73033
    const val NUMBER_INT_VALUE: Int = 73034
    const val STRING_EQUALS: Int = 73035
    const val clearId: Int = 73036
    const val commitId: Int = 73037
    const val floatValueId: Int = 73038
    const val getFloatId: Int = 73039
    const val getSharedPreferencesId: Int = 73040
    const val longValueId: Int = 73041
    const val putBooleanId: Int = 73042
    const val putFloatId: Int = 73043
    const val putIntId: Int = 73044
    const val putLongId: Int = 73045
    const val putStringId: Int = 73046

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // PROVIDER_GET, PROVIDER_GET_METHOD and PROVIDED_VALUE_METHOD all lead to the same
        // Provider.get() call.
        PROVIDER_GET -> (r as javax.inject.Provider<*>).get()
        PROVIDER_GET_METHOD -> (r as javax.inject.Provider<*>).get()
        CHECK_VALUE -> DispatchSupport.checkNotNull(a)
        // Returns the first argument as it is; an empty array or a null first argument throws with
        // Dagger's message for a null from a non-nullable @Provides.
        PROVIDES_CHECK -> a.getOrNull(0) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        editId -> (r as android.content.SharedPreferences).edit()
        // apply returns Unit, so the branch gives null; commitId instead returns the write's
        // Boolean result.
        applyId -> { (r as android.content.SharedPreferences.Editor).apply(); null }
        FUNCTION0_INVOKE -> (r as Function0<*>).invoke()
        GET_PROPERTY -> DispatchSupport.call(r, "getProperty", a)
        PROVIDED_VALUE_METHOD -> (r as javax.inject.Provider<*>).get()
        // CoroutineScope adds a Job when the given context has none, so cancelling the scope
        // cancels the coroutines it launched.
        COROUTINE_SCOPE -> kotlinx.coroutines.CoroutineScope(a[0] as kotlin.coroutines.CoroutineContext)
        // Ignores receiver and arguments and always returns Dispatchers.IO.
        DISPATCHER -> kotlinx.coroutines.Dispatchers.IO
        EMIT -> DispatchSupport.emit(r, a[0], a[1])
        LAUNCH -> DispatchSupport.launch(a)
        // The default in a[1] must be non-null: casting null to Boolean, Int, Long or Float throws
        // before the read happens.
        getBooleanId -> (r as android.content.SharedPreferences).getBoolean(a[0] as String?, a[1] as Boolean)
        getIntId -> (r as android.content.SharedPreferences).getInt(a[0] as String?, a[1] as Int)
        getLongId -> (r as android.content.SharedPreferences).getLong(a[0] as String?, a[1] as Long)
        // A SharedPreferences receiver reads key a[0] with default a[1]; any other receiver is
        // cast to Context, and a[0] is taken as a string resource id.
        getStringId -> if (r is android.content.SharedPreferences) r.getString(a[0] as String?, a[1] as String?) else (r as android.content.Context).getString(a[0] as Int)
        previewCallbackMethod -> DispatchSupport.checkParameter(a)
        // Takes the flow from a[0], not from r, and returns a read-only view of it.
        AS_SHARED_FLOW -> (a[0] as kotlinx.coroutines.flow.MutableSharedFlow<*>).asSharedFlow()
        // BOOLEAN_VALUE_OF and INTEGER_VALUE_OF return a[0] untouched, since the arguments already
        // arrive boxed.
        BOOLEAN_VALUE_OF -> a[0]
        FUNCTION1_INVOKE -> (r as Function1<Any?, *>).invoke(a[0])
        // These ids read properties of the com.quavifen.api receivers; the id names and property
        // names differ, so go by this table when matching them.
        GET_EXPECTED_WAIT_TIME -> (r as com.quavifen.api.ContinueData).currentWaitTimeSecond
        GET_NOTICE_COUNT -> (r as com.quavifen.api.ContinueData).acountNotice
        GET_RESPONSE_RATE -> (r as com.quavifen.api.Response).tps
        GET_RESPONSE_WAIT_SECONDS -> (r as com.quavifen.api.Response).ttl
        GET_UI_WAIT_COUNT_AHEAD -> (r as com.quavifen.api.Property).uiWaitCountLimit
        GET_UI_WAIT_COUNT_BEHIND -> (r as com.quavifen.api.Property).uiNextCountLimit
        GET_UI_WAIT_SECONDS -> (r as com.quavifen.api.Property).uiWaitTimeLimit
        GET_UPDATE_COUNT -> (r as com.quavifen.api.ContinueData).updateAcount
        GET_WAIT_COUNT_AHEAD -> (r as com.quavifen.api.ContinueData).currentWaitCount
        GET_WAIT_COUNT_BEHIND -> (r as com.quavifen.api.ContinueData).currentNextCount
        GET_WAIT_RATE -> (r as com.quavifen.api.ContinueData).currentWaitPercent
        INTEGER_VALUE_OF -> a[0]
        // Truncates fractional numbers toward zero, for example 3.9 gives 3.
        NUMBER_INT_VALUE -> (r as Number).toInt()
        // With a receiver, the result is equals against a[0], which is false for an empty array
        // because getOrNull gives null; with a null receiver the whole array goes to
        // DispatchSupport.stringEquals.
        STRING_EQUALS -> if (r != null) r == a.getOrNull(0) else DispatchSupport.stringEquals(a)
        // clear and the put ids return the same Editor, so callers can chain calls and finish with
        // applyId or commitId.
        clearId -> (r as android.content.SharedPreferences.Editor).clear()
        commitId -> (r as android.content.SharedPreferences.Editor).commit()
        // floatValueId and longValueId only cast r, so a receiver of another boxed type, such as
        // an Integer for longValueId, throws.
        floatValueId -> r as Float
        getFloatId -> (r as android.content.SharedPreferences).getFloat(a[0] as String?, a[1] as Float)
        // a[1] is the mode int that getSharedPreferences expects.
        getSharedPreferencesId -> (r as android.content.Context).getSharedPreferences(a[0] as String?, a[1] as Int)
        longValueId -> r as Long
        putBooleanId -> (r as android.content.SharedPreferences.Editor).putBoolean(a[0] as String?, a[1] as Boolean)
        putFloatId -> (r as android.content.SharedPreferences.Editor).putFloat(a[0] as String?, a[1] as Float)
        putIntId -> (r as android.content.SharedPreferences.Editor).putInt(a[0] as String?, a[1] as Int)
        putLongId -> (r as android.content.SharedPreferences.Editor).putLong(a[0] as String?, a[1] as Long)
        putStringId -> (r as android.content.SharedPreferences.Editor).putString(a[0] as String?, a[1] as String?)
        else -> null
    }

    @JvmStatic
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)

    @JvmStatic
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
