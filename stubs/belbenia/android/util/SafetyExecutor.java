// Stand-in for belbenia.android.util.SafetyExecutor (Belbenia web-performance monitoring SDK, not on any public
// registry): runs a lookup and gives the fallback when it fails or finds nothing.
package belbenia.android.util;

public final class SafetyExecutor {
    public interface Executable<T> {
        T execute() throws Exception;
    }

    private SafetyExecutor() {
    }

    public static <T> T execute(Executable<T> executable, T fallback) {
        try {
            T value = executable.execute();
            return value != null ? value : fallback;
        } catch (Throwable t) {
            XmLog.w("SafetyExecutor", t);
            return fallback;
        }
    }
}
