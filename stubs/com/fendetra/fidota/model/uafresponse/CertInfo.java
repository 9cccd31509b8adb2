// Stand-in for com.fendetra.fidota.model.uafresponse.CertInfo (Fendetra FIDO/security toolkit SDK, not on any public registry). The caller imports it but calls none of its members.
package com.fendetra.fidota.model.uafresponse;

public class CertInfo {
}
