package unnamed

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-ins for the outside edge in the job tests: an interface (Retrofit service, device store) answered
// by a lambda. Each call is recorded as method name + arguments (a suspend call's continuation left out); a Throwable
// answer is thrown into the caller as Retrofit does; a null answer for a primitive return gives its zero value.
class EdgeCall(val name: String, val args: List<Any?>)

inline fun <reified T : Any> edgeFake(calls: MutableList<EdgeCall> = mutableListOf(), noinline answer: (EdgeCall) -> Any? = { null }): T =
    edgeFake(T::class.java, calls, answer)

@Suppress("UNCHECKED_CAST")
fun <T : Any> edgeFake(type: Class<T>, calls: MutableList<EdgeCall>, answer: (EdgeCall) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, raw ->
        val args = raw?.toList() ?: emptyList()
        when (method.name) {
            "toString" -> return@newProxyInstance type.simpleName + "Fake"
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "equals" -> return@newProxyInstance proxy === args[0]
        }
        val continuation = args.lastOrNull() as? Continuation<Any?>
        val call = EdgeCall(method.name, if (continuation != null) args.dropLast(1) else args)
        calls += call
        val result = answer(call)
        when {
            result is Throwable && continuation != null -> { continuation.resumeWith(Result.failure(result)); COROUTINE_SUSPENDED }
            result is Throwable -> throw result
            result == null && method.returnType.isPrimitive -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Double.TYPE -> 0.0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
            else -> result
        }
    } as T

// An object made without running its constructor, for a graph parameter the job under test never uses: a class whose
// constructor starts a vendor SDK that cannot run on the JVM (MagicXSignManager: the MagicXSign JNI library), or one
// whose own graph is large and off the path (MainHome's traffic / SelveDex / URL managers).
fun <T> unbuilt(type: Class<T>): T {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    @Suppress("UNCHECKED_CAST")
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
}

// The device's key/value session store, held in a map.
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
