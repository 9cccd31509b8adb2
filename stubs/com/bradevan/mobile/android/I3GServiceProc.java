// Stand-in for com.bradevan.mobile.android.I3GServiceProc.
package com.bradevan.mobile.android;

public class I3GServiceProc {
}
