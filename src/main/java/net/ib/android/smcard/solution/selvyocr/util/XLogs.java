package net.ib.android.smcard.solution.selvyocr.util;

import timber.log.Timber;

/** Error log of the OCR camera classes. */
public final class XLogs {
    private XLogs() {
    }

    public static void printException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void printException(String message) {
        Timber.e(message);
    }
}
