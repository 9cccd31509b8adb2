// Stand-in for app.barcode.util.DebugLogger.
package app.barcode.util;

public class DebugLogger {
}
