// Stand-in for com.samsung.sds.fido.uaf.client.ui.AuthenticatorInfoMessage (Samsung SDS FIDO UAF client SDK, not on any public registry): one entry of the
// authenticator selector. Only carried in a list; none of its members is called.
package com.samsung.sds.fido.uaf.client.ui;

public class AuthenticatorInfoMessage {
}
