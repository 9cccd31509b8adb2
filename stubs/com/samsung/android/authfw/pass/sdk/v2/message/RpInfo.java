// Stand-in for com.samsung.android.authfw.pass.sdk.v2.message.RpInfo (Samsung Pass SDK, not on any public
// registry): the relying party of a Samsung Pass request. The messages only carry it (serialised by Gson); none of its members is called.
package com.samsung.android.authfw.pass.sdk.v2.message;

public class RpInfo {
}
