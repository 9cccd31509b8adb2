// Stand-in for io.selvedex.sdk.utils.HttpConnectionUtils.
package io.selvedex.sdk.utils;

public class HttpConnectionUtils {
}
