package unnamed

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Fakes of the outside edge for the start-job tests (tests18a): a Retrofit service interface answered by a lambda
// (every call recorded by method name and arguments, the suspend continuation left out; a Throwable answer is
// thrown into the caller, as Retrofit does), and the device's key/value session store held in a map.

class ServiceCall(val name: String, val args: List<Any?>)

inline fun <reified T : Any> serviceFake(calls: MutableList<ServiceCall>, noinline answer: (ServiceCall) -> Any?): T =
    serviceFake(T::class.java, calls, answer)

@Suppress("UNCHECKED_CAST")
fun <T : Any> serviceFake(type: Class<T>, calls: MutableList<ServiceCall>, answer: (ServiceCall) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, rawArgs ->
        val args = rawArgs?.toList() ?: emptyList()
        when (method.name) {
            "toString" -> return@newProxyInstance type.simpleName + "Fake"
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "equals" -> return@newProxyInstance proxy === args[0]
        }
        val continuation = args.lastOrNull() as? Continuation<Any?>
        val call = ServiceCall(method.name, if (continuation != null) args.dropLast(1) else args)
        calls += call
        val result = answer(call)
        if (result is Throwable) {
            if (continuation == null) throw result
            continuation.resumeWith(Result.failure(result))
            COROUTINE_SUSPENDED
        } else result
    } as T

@Suppress("UNCHECKED_CAST")
fun mapSessionStore(values: MutableMap<String, Any?> = mutableMapOf()): SessionStore =
    Proxy.newProxyInstance(SessionStore::class.java.classLoader, arrayOf(SessionStore::class.java)) { _, method, args ->
        when (method.name) {
            "getValue", "getString", "readValue", "fetchValue" -> values[args[0] as String] ?: args[1]
            "saveValue", "putValue", "storeValue" -> { values[args[0] as String] = args[1]; if (method.name == "saveValue") args[1] else Unit }
            "removeValue", "deleteValue" -> { values.remove(args[0] as String); Unit }
            "clearValues", "flushValues" -> { values.clear(); Unit }
            "hashCode" -> 0
            "toString" -> "SessionStoreFake"
            else -> Unit
        }
    } as SessionStore

// A vendor-SDK wrapper whose constructor loads a native library the JVM lacks (MagicXSign's DSToolkit JNI), made
// without running its constructor, for paths that never call into it.
@Suppress("UNCHECKED_CAST")
fun <T> withoutConstructor(type: Class<T>): T {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
}
