// Stand-in for com.soltato.jcaos.asn1.ASN1OctetString (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any public registry).
package com.soltato.jcaos.asn1;

import java.io.IOException;

public abstract class ASN1OctetString extends ASN1Object {
    final byte[] string;

    public ASN1OctetString(byte[] string) {
        if (string == null) throw new NullPointerException("string cannot be null");
        this.string = string;
    }

    public ASN1OctetString(DEREncodable obj) {
        try {
            this.string = obj.getDERObject().derEncoding();
        } catch (IOException e) {
            throw new IllegalArgumentException("Error processing object : " + e.toString());
        }
    }

    public static ASN1OctetString getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1OctetString) return (ASN1OctetString) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1OctetString) return (ASN1OctetString) o;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1OctetString getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) return getInstance(obj.getObject());
        if (obj.obj != null && obj.obj.getDERObject() instanceof ASN1OctetString) return (ASN1OctetString) obj.obj.getDERObject();
        if (obj.constructed && obj.contents != null) {
            // BER constructed form under an implicit tag (e.g. a CMS encryptedContent [0]): join the segments.
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                for (DERObject o : DERCodec.parseAll(obj.contents)) {
                    byte[] b = ASN1OctetString.getInstance(o).getOctets();
                    out.write(b, 0, b.length);
                }
                return new DEROctetString(out.toByteArray());
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("bad constructed octet string: " + e.getMessage());
            }
        }
        return new DEROctetString(obj.implicitContents());
    }

    public byte[] getOctets() {
        return string;
    }

    @Override
    byte[] derIdentifier() {
        return new byte[] {0x04};
    }

    @Override
    byte[] derContents() {
        return string;
    }

    @Override
    public String toString() {
        return "#" + org.bouncycastle.util.encoders.Hex.toHexString(string);
    }
}
