package com.bradevan.mobile.android.util;

import java.lang.reflect.Method;

public final class ReflectUtil {
    @SuppressWarnings({"unused", "RedundantCast"})
    public static Object callMethod(final Object obj, final String method) {
        return callMethodWithTypes(obj, method, new Class[]{(Class) null});
    }

    @SuppressWarnings("SameParameterValue")
    private static Object callMethodWithTypes(final Object object, final String name, final Class... parameterTypes) {
        Object returnValue = null;
        try {
            Method m = object.getClass().getMethod(name, parameterTypes);
            m.getReturnType();

            returnValue = m.invoke(object, new Object[]{null});
        } catch (Exception ignored) {
        }
        return returnValue;
    }
}
