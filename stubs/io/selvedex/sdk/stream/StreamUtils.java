// Stand-in for io.selvedex.sdk.stream.StreamUtils.
package io.selvedex.sdk.stream;

public class StreamUtils {
}
