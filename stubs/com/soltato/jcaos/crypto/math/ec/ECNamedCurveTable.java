// Stand-in for com.soltato.jcaos.crypto.math.ec.ECNamedCurveTable (Soltato jCAOS crypto layer, not on any public
// registry): the named elliptic curves, looked up by name (e.g. "secp256r1") or dotted OID and handed out as a JCA
// ECParameterSpec (an ECNamedCurveParameterSpec carrying the curve's name); the curve table is BouncyCastle's. Only
// getParameterSpec.
package com.soltato.jcaos.crypto.math.ec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;

import com.soltato.jcaos.crypto.spec.ECNamedCurveParameterSpec;

public final class ECNamedCurveTable {
    private ECNamedCurveTable() {
    }

    /** The curve of that name or OID, or null when it is not known. */
    public static ECNamedCurveParameterSpec getParameterSpec(String name) {
        if (name == null) return null;
        X9ECParameters p;
        String curveName = name;
        if (Character.isDigit(name.charAt(0)) && name.indexOf('.') > 0) {
            ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(name);
            p = org.bouncycastle.asn1.x9.ECNamedCurveTable.getByOID(oid);
            String known = org.bouncycastle.asn1.sec.SECNamedCurves.getName(oid);   // SEC name first (secp256r1)
            if (known == null) known = org.bouncycastle.asn1.x9.ECNamedCurveTable.getName(oid);
            if (known != null) curveName = known;
        } else {
            p = org.bouncycastle.asn1.x9.ECNamedCurveTable.getByName(name);
        }
        return p == null ? null : new ECNamedCurveParameterSpec(curveName, EC5Util.convertToSpec(p));
    }
}
