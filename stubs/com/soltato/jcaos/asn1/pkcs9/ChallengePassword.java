// Stand-in for com.soltato.jcaos.asn1.pkcs9.ChallengePassword (Soltato jCAOS ASN.1 layer, not on any public registry),
// PKCS #9 (RFC 2985) challengePassword value, a DirectoryString: held as a standard string (getDERString) or, when
// built from a TypedString or read under a tag the layer has no class for, as a TypedString.
package com.soltato.jcaos.asn1.pkcs9;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERString;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.DERUnknownTag;
import com.soltato.jcaos.asn1.x509.TypedString;

import java.nio.charset.StandardCharsets;

public class ChallengePassword extends ASN1Encodable {
    private final DERString derString;
    private final TypedString typedString;

    /** A PrintableString when the password fits one, else a UTF8String. */
    public ChallengePassword(String password) {
        this.derString = password.matches("[A-Za-z0-9 '()+,\\-./:=?]*")
                ? new DERPrintableString(password) : new DERUTF8String(password);
        this.typedString = null;
    }

    public ChallengePassword(TypedString password) {
        this.derString = null;
        this.typedString = password;
    }

    public ChallengePassword(DERString password) {
        this.derString = password;
        this.typedString = null;
    }

    public static ChallengePassword getInstance(Object obj) {
        if (obj == null || obj instanceof ChallengePassword) return (ChallengePassword) obj;
        if (obj instanceof TypedString) return new ChallengePassword((TypedString) obj);
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof DERString) return new ChallengePassword((DERString) o);
            if (o instanceof DERUnknownTag) {
                DERUnknownTag t = (DERUnknownTag) o;
                return new ChallengePassword(new TypedString(t.getTag(), new String(t.getData(), StandardCharsets.UTF_8)));
            }
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** null when the value is held as a TypedString. */
    public DERString getDERString() { return derString; }

    /** null when the value is held as a standard string. */
    public TypedString getTypedString() { return typedString; }

    @Override
    public DERObject toASN1Object() {
        return derString != null ? ((DEREncodable) derString).getDERObject() : typedString.toASN1Object();
    }
}
