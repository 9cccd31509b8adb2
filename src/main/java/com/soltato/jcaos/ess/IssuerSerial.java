/*
 * Wraps an IssuerSerialStructure, which names a certificate by its issuer general names and its
 * serial number. Used as the optional issuerSerial part of ESSCertID.
 */
package com.soltato.jcaos.ess;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ess.IssuerSerialStructure;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.x509.X509GeneralName;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Read-only wrapper; all three accessors read straight from issuerValue.
 */
public class IssuerSerial {
    IssuerSerialStructure issuerValue;

    IssuerSerial(IssuerSerialStructure essValue) {
        this.issuerValue = essValue;
    }

    IssuerSerial(byte[] encoded) throws IOException {
        this(IssuerSerialStructure.getInstance(new ASN1InputStream(encoded).readObject()));
    }

    /**
     * Only IssuerSerial and IssuerSerialStructure are accepted here. A byte array only reaches the
     * byte[] overload when its static type is byte[]; passed as Object, it throws.
     */
    public static IssuerSerial getInstance(Object obj) {
        if(obj instanceof IssuerSerial)
            return (IssuerSerial)obj;
        else if(obj instanceof IssuerSerialStructure)
            return new IssuerSerial((IssuerSerialStructure)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    public static IssuerSerial getInstance(byte[] encoded) throws IOException {
        return new IssuerSerial(encoded);
    }

    public byte[] getEncoded() throws IOException {
        return issuerValue.getEncoded();
    }

    /**
     * Builds a new list on each call, converting each GeneralName to an X509GeneralName in
     * encoding order.
     */
    public ArrayList getIssuer() throws IOException {
        ArrayList genNames = new ArrayList();
        GeneralNames names = issuerValue.getIssuer();

        for(int i=0; i<names.size(); i++) {
            genNames.add(X509GeneralName.getInstance(names.get(i)));
        }

        return genNames;
    }

    public BigInteger getSerialNumber() {
        return issuerValue.getSerialNumber().getValue();
    }
}
