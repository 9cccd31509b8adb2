// Stand-in for com.soltato.jcaos.asn1.x509.GeneralName (Soltato jCAOS ASN.1 layer, not on any public registry).
// GeneralName ::= CHOICE { otherName [0], rfc822Name [1] IA5String, dNSName [2] IA5String, x400Address [3], directoryName [4] EXPLICIT Name, ediPartyName [5], uniformResourceIdentifier [6] IA5String, iPAddress [7] OCTET STRING, registeredID [8] OID } (RFC 5280). getName() is the chosen value with its universal type (an otherName as its SEQUENCE { type-id, [0] value }).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class GeneralName extends ASN1Encodable {
    public static final int otherName = 0;
    public static final int rfc822Name = 1;
    public static final int dNSName = 2;
    public static final int x400Address = 3;
    public static final int directoryName = 4;
    public static final int ediPartyName = 5;
    public static final int uniformResourceIdentifier = 6;
    public static final int iPAddress = 7;
    public static final int registeredID = 8;

    private final int tag;
    private final DEREncodable name;

    public GeneralName(int tag, DEREncodable name) {
        this.tag = tag;
        this.name = name;
    }

    /** rfc822Name, dNSName and URI as IA5String, registeredID as an OID, directoryName from an RFC 2253 string. */
    public GeneralName(int tag, String name) {
        this.tag = tag;
        if (tag == rfc822Name || tag == dNSName || tag == uniformResourceIdentifier) {
            this.name = new DERIA5String(name);
        } else if (tag == registeredID) {
            this.name = new DERObjectIdentifier(name);
        } else if (tag == directoryName) {
            try {
                this.name = new ASN1InputStream(new javax.security.auth.x500.X500Principal(name).getEncoded()).readObject();
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        } else if (tag == iPAddress) {
            try {
                this.name = new DEROctetString(java.net.InetAddress.getByName(name).getAddress());
            } catch (java.net.UnknownHostException e) {
                throw new IllegalArgumentException("not an IP address: " + name);
            }
        } else {
            throw new IllegalArgumentException("can't process String for tag: " + tag);
        }
    }

    /** A directoryName. */
    public GeneralName(X509Name name) {
        this(directoryName, name);
    }

    public GeneralName(DirectoryName dirName) {
        this(directoryName, dirName);
    }

    public static GeneralName getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralName) return (GeneralName) obj;
        if (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof ASN1TaggedObject) {
            ASN1TaggedObject t = (ASN1TaggedObject) ((DEREncodable) obj).getDERObject();
            int tag = t.getTagNo();
            switch (tag) {
                case rfc822Name:
                case dNSName:
                case uniformResourceIdentifier:
                    return new GeneralName(tag, DERIA5String.getInstance(t, false));
                case directoryName:
                    return new GeneralName(tag, ASN1Sequence.getInstance(t, true));
                case iPAddress:
                    return new GeneralName(tag, ASN1OctetString.getInstance(t, false));
                case registeredID:
                    return new GeneralName(tag, DERObjectIdentifier.getInstance(t, false));
                default:
                    return new GeneralName(tag, ASN1Sequence.getInstance(t, false));
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static GeneralName getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1TaggedObject.getInstance(obj, true));
    }

    public int getTagNo() {
        return tag;
    }

    public DEREncodable getName() {
        return name;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERTaggedObject(tag == directoryName, tag, name);
    }
}
