// Stand-in for com.samsung.sds.uma.common.util.JsonHelper.
package com.samsung.sds.uma.common.util;

public class JsonHelper {
}
