// Stand-in for com.bradevan.mobile.android.net.BufferBase.
package com.bradevan.mobile.android.net;

public class BufferBase {
}
