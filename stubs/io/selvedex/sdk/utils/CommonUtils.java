// Stand-in for io.selvedex.sdk.utils.CommonUtils.
package io.selvedex.sdk.utils;

public class CommonUtils {
}
