/*
 * Reports each uncaught throwable to the instrumentation and logs it, then always hands it on to
 * the default handler that was in place when this object was built.
 */
package belbenia.android.core;

import belbenia.android.util.XmLog;

/**
 * UncaughtExceptionHandler monitoring class
 */
class XmUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final XmInstrumentation instrumentation;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public XmUncaughtExceptionHandler(XmInstrumentation instrumentation) {
        this.instrumentation = instrumentation;
        // Captured once at construction, so a default handler installed later is not followed.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            instrumentation.uncaughtException(e);
            XmLog.d(e.toString(), e);
        } finally {
            // Runs in finally, so the previous handler still gets the throwable even when
            // reporting fails; a null previous handler means nothing runs after reporting.
            if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
        }
    }
}
