// Stand-in for com.samsung.android.authfw.pass.common.args.AdditionalData (Samsung Pass SDK, not on any public
// registry). The callers only carry it through their messages; none of its members is called.
package com.samsung.android.authfw.pass.common.args;

public class AdditionalData {
}
