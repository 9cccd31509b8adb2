// Stand-in for app.barcode.util.DebugLogger (UB barcode SDK, not on any public registry).
package app.barcode.util;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
