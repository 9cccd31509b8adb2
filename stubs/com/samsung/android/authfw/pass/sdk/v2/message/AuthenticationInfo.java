// Stand-in for com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationInfo (Samsung Pass SDK, not on any public
// registry): the authentication details of a Samsung Pass SaaS / simple sign-in request. The messages only carry it (serialised by Gson); none of its members is called.
package com.samsung.android.authfw.pass.sdk.v2.message;

public class AuthenticationInfo {
}
