/*
 * Calls a public no-argument method by name through reflection and returns its result or null.
 */
package com.bradevan.mobile.android.util;

import java.lang.reflect.Method;

public final class ReflectUtil {
    @SuppressWarnings({"unused", "RedundantCast"})
    public static Object callMethod(final Object obj, final String method) {
        return callMethodWithTypes(obj, method, new Class[0]);
    }

    @SuppressWarnings("SameParameterValue")
    private static Object callMethodWithTypes(final Object object, final String name, final Class... parameterTypes) {
        Object returnValue = null;
        try {
            // getMethod finds only public methods, inherited ones included. Any failure, whether a
            // missing method, a null object or an exception thrown by the method, is swallowed and
            // gives null, as does a method that returns null.
            Method m = object.getClass().getMethod(name, parameterTypes);
            m.getReturnType();

            returnValue = m.invoke(object, new Object[parameterTypes.length]);
        } catch (Exception ignored) {
        }
        return returnValue;
    }
}
