@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Calls shared by the call dispatchers. */
internal object DispatchSupport {
    /** Parameter null check of a Kotlin entry point: (value, name) or (value). */
    @JvmStatic
    fun checkParameter(a: Array<out Any?>): Any? {
        if (a.isEmpty()) return null
        if (a.size > 1 && a[1] is String) kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a[0], a[1] as String)
        else kotlin.jvm.internal.Intrinsics.checkNotNull(a.getOrNull(0))
        return null
    }

    /** Null check of a value with a message: (value, message) or (value). */
    @JvmStatic
    fun checkNotNull(a: Array<out Any?>): Any? {
        if (a.isEmpty()) return null
        if (a.size > 1 && a[1] is String) kotlin.jvm.internal.Intrinsics.checkNotNull(a[0], a[1] as String)
        else kotlin.jvm.internal.Intrinsics.checkNotNull(a.getOrNull(0))
        return null
    }

    /** Current value of a state holder (Compose state, StateFlow, LiveData). */
    @JvmStatic
    fun valueOf(r: Any?): Any? = when (r) {
        is MutableIntState -> r.intValue
        is MutableFloatState -> r.floatValue
        is State<*> -> r.value
        is StateFlow<*> -> r.value
        is LiveData<*> -> r.value
        else -> r
    }

    /** Sets the value of a state holder. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setValue(r: Any?, v: Any?): Any? {
        when (r) {
            is MutableIntState -> r.intValue = v as Int
            is MutableFloatState -> r.floatValue = v as Float
            is MutableState<*> -> (r as MutableState<Any?>).value = v
            is MutableStateFlow<*> -> (r as MutableStateFlow<Any?>).value = v
            is MutableLiveData<*> -> (r as MutableLiveData<Any?>).value = v
            else -> throw ClassCastException("${r?.javaClass} holds no settable value")
        }
        return null
    }

    /** Length of a char sequence; 0 for null. */
    @JvmStatic
    fun length(r: Any?): Int = (r as CharSequence?)?.length ?: 0

    /** `flow.collect(collector)` on the caller's continuation; without a collector the values are dropped. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Any?, collector: Any?, cont: Any?): Any? =
        suspend {
            if (collector == null) (flow as Flow<Any?>).collect {}
            else (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
        }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    /** `flow.first()` on the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Any?, cont: Any?): Any? =
        suspend { (flow as Flow<Any?>).first() }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    /** `collector.emit(value)` on the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emit(collector: Any?, value: Any?, cont: Any?): Any? =
        suspend { (collector as FlowCollector<Any?>).emit(value) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    /** String equality, with the ignore-case flag when one is passed. */
    @JvmStatic
    fun stringEquals(a: Array<out Any?>): Boolean =
        if (a.size >= 3 && a[2] is Boolean) (a[0] as String?).equals(a[1] as String?, a[2] as Boolean) else a[0] == a[1]

    /** `scope.launch(context, start, block)` with the default mask of the arguments left out: (scope, context, start, block, mask, marker). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(a: Array<out Any?>): Any? {
        val mask = a[4] as Int
        return (a[0] as CoroutineScope).launch(
            if ((mask and 1) != 0) EmptyCoroutineContext else a[1] as CoroutineContext,
            if ((mask and 2) != 0) CoroutineStart.DEFAULT else a[2] as CoroutineStart,
            a[3] as suspend CoroutineScope.() -> Unit
        )
    }

    /** `delay(millis)` on the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(millis: Any?, cont: Any?): Any? =
        suspend { delay((millis as Number).toLong()) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    /** The public method [name] (or its `get`/`is` form) of the receiver taking the given arguments; null without a receiver. */
    @JvmStatic
    fun call(r: Any?, name: String, a: Array<out Any?>): Any? {
        if (r == null) return null
        val cap = name.replaceFirstChar { it.uppercaseChar() }
        val method = listOf(name, "get$cap", "is$cap").firstNotNullOfOrNull { n ->
            r.javaClass.methods.firstOrNull { m ->
                m.name == n && m.parameterCount == a.size &&
                    m.parameterTypes.withIndex().all { (i, t) -> a[i] == null || box(t).isInstance(a[i]) }
            }
        } ?: throw NoSuchMethodException("${r.javaClass.name}.$name(${a.size} arguments)")
        return try {
            if (!java.lang.reflect.Modifier.isPublic(method.declaringClass.modifiers)) method.isAccessible = true
            method.invoke(r, *a)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun box(t: Class<*>): Class<*> = if (!t.isPrimitive) t else when (t) {
        Integer.TYPE -> Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        Character.TYPE -> Character::class.java
        else -> Void::class.java
    }

    /** `owner.repeatOnLifecycle(state, block)` on the caller's continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun repeatOnLifecycle(owner: Any?, state: Any?, block: Any?, cont: Any?): Any? =
        suspend {
            (owner as androidx.lifecycle.LifecycleOwner).repeatOnLifecycle(state as androidx.lifecycle.Lifecycle.State,
                block as suspend CoroutineScope.() -> Unit)
        }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    /** Compose's changed-flags update of a restarted composable. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** `intent.putExtra(key, value)` for the value types the callers pass. */
    @JvmStatic
    fun putExtra(r: Any?, key: Any?, value: Any?): Any? {
        val intent = r as android.content.Intent
        val name = key as String
        return when (value) {
            is Int -> intent.putExtra(name, value)
            is Long -> intent.putExtra(name, value)
            is Boolean -> intent.putExtra(name, value)
            is CharSequence -> intent.putExtra(name, value.toString())
            is android.os.Parcelable -> intent.putExtra(name, value)
            is java.io.Serializable -> intent.putExtra(name, value)
            else -> intent.putExtra(name, null as String?)
        }
    }
}

/** Id of a call made through a dispatcher's typed `dispatch<T>(target, op, args)`. */
class OpId(@JvmField val id: Int)
