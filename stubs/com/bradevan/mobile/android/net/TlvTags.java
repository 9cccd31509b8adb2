// Stand-in for com.bradevan.mobile.android.net.TlvTags.
package com.bradevan.mobile.android.net;

public class TlvTags {
}
