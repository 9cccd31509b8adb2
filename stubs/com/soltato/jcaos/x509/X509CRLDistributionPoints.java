// Stand-in for com.soltato.jcaos.x509.X509CRLDistributionPoints (Soltato jCAOS library, not on any public registry):
// the cRLDistributionPoints extension (RFC 5280 4.2.1.13); getDistributionPoint(i) gives the fullName GeneralNames of
// the i-th point as X509GeneralNames (empty when it names none). Parsing is BouncyCastle's.
package com.soltato.jcaos.x509;

import java.io.IOException;
import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;

public class X509CRLDistributionPoints {
    private final CRLDistPoint points;

    /** From the DER CRLDistributionPoints SEQUENCE (the extension's inner value). */
    X509CRLDistributionPoints(byte[] encoded) throws IOException {
        try {
            points = CRLDistPoint.getInstance(encoded);
        } catch (IllegalArgumentException e) {
            throw new IOException("invalid CRLDistributionPoints: " + e.getMessage(), e);
        }
    }

    public static X509CRLDistributionPoints getInstance(byte[] encoded) throws IOException {
        return new X509CRLDistributionPoints(encoded);
    }

    public int size() {
        return points.getDistributionPoints().length;
    }

    public ArrayList getDistributionPoint(int idx) throws IOException {
        ArrayList names = new ArrayList();
        DistributionPoint dp = points.getDistributionPoints()[idx];
        DistributionPointName dpn = dp.getDistributionPoint();
        if (dpn != null && dpn.getType() == DistributionPointName.FULL_NAME) {
            for (GeneralName gn : GeneralNames.getInstance(dpn.getName()).getNames()) {
                names.add(X509GeneralName.getInstance(gn.getEncoded(ASN1Encoding.DER)));
            }
        }
        return names;
    }

    public byte[] getEncoded() throws IOException {
        return points.getEncoded(ASN1Encoding.DER);
    }
}
