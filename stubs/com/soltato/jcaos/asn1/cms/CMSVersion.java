// Stand-in for com.soltato.jcaos.asn1.cms.CMSVersion (Soltato jCAOS ASN.1 layer, not on any public registry).
// CMSVersion ::= INTEGER.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.DERInteger;

public class CMSVersion extends DERInteger {
    public CMSVersion(int version) {
        super(version);
    }
}
