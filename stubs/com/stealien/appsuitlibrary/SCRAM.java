// Stand-in for com.stealien.appsuitlibrary.SCRAM (Stealien AppSuit anti-tamper SDK, not on any public registry).
// The anti-tamper service is not rebuilt; the app only holds a field of this type.
package com.stealien.appsuitlibrary;

public class SCRAM {
}
