// Stand-in for com.bradevan.mobile.android.util.StreamCipher.
package com.bradevan.mobile.android.util;

public class StreamCipher {
}
