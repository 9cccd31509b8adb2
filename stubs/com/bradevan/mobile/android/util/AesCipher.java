// Stand-in for com.bradevan.mobile.android.util.AesCipher.
package com.bradevan.mobile.android.util;

public class AesCipher {
}
