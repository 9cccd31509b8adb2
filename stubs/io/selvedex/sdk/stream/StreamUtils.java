// Stand-in for io.selvedex.sdk.stream.StreamUtils (Selvedex/AdBrix SDK component, not on any public registry).
package io.selvedex.sdk.stream;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
