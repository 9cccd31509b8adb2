// Stand-in for com.soltato.jcaos.asn1.ucpid.PersonInformation (Soltato jCAOS ASN.1 layer, not on any public
// registry): the person info a UCPID response carries, with the fields ucpid.PersonInfo reads. Laid out as
// SEQUENCE { version INTEGER, ucpidNonce OCTET STRING, cpRequestNumber, cpCode, certDn Name, di (strings),
// realName [0], gender [1] INTEGER, nationalInfo [2] INTEGER, birthDate [3], ci [4], ciUpdate [5] INTEGER,
// ci2 [6] -- optional, explicit tags }. The order and tags are a guess (the KISA spec text is not in the tree);
// strings are taken in whichever string type they come.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERString;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class PersonInformation extends ASN1Encodable {
    private DERInteger version;
    private ASN1OctetString ucpidNonce;
    private DERString cpRequestNumber;
    private DERString cpCode;
    private DEREncodable certDn;
    private DERString di;
    private DERString realName;
    private DERInteger gender;
    private DERInteger nationalInfo;
    private DERString birthDate;
    private DERString ci;
    private DERInteger ciUpdate;
    private DERString ci2;

    public PersonInformation(ASN1Sequence seq) {
        if (seq.size() < 6) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        version = DERInteger.getInstance(seq.getObjectAt(0));
        ucpidNonce = ASN1OctetString.getInstance(seq.getObjectAt(1));
        cpRequestNumber = string(seq.getObjectAt(2));
        cpCode = string(seq.getObjectAt(3));
        certDn = seq.getObjectAt(4);
        di = string(seq.getObjectAt(5));
        for (int i = 6; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            DERObject o = t.getObject();
            switch (t.getTagNo()) {
                case 0: realName = string(o); break;
                case 1: gender = DERInteger.getInstance(o); break;
                case 2: nationalInfo = DERInteger.getInstance(o); break;
                case 3: birthDate = string(o); break;
                case 4: ci = string(o); break;
                case 5: ciUpdate = DERInteger.getInstance(o); break;
                case 6: ci2 = string(o); break;
                default: throw new IllegalArgumentException("unknown tag number: " + t.getTagNo());
            }
        }
    }

    private static DERString string(DEREncodable e) {
        DERObject o = e.getDERObject();
        if (o instanceof DERString) return (DERString) o;
        throw new IllegalArgumentException("not a string: " + o.getClass().getName());
    }

    public static PersonInformation getInstance(Object obj) {
        if (obj == null || obj instanceof PersonInformation) return (PersonInformation) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PersonInformation((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getVersion() { return version; }
    public ASN1OctetString getUcpidNonce() { return ucpidNonce; }
    public DERString getCpRequestNumber() { return cpRequestNumber; }
    public DERString getCpCode() { return cpCode; }
    public DEREncodable getCertDn() { return certDn; }
    public DERString getDi() { return di; }
    public DERString getRealName() { return realName; }
    public DERInteger getGender() { return gender; }
    public DERInteger getNationalInfo() { return nationalInfo; }
    public DERString getBirthDate() { return birthDate; }
    public DERString getCi() { return ci; }
    public DERInteger getCiUpdate() { return ciUpdate; }
    public DERString getCi2() { return ci2; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(ucpidNonce);
        v.add((DEREncodable) cpRequestNumber);
        v.add((DEREncodable) cpCode);
        v.add(certDn);
        v.add((DEREncodable) di);
        tag(v, 0, (DEREncodable) realName);
        tag(v, 1, gender);
        tag(v, 2, nationalInfo);
        tag(v, 3, (DEREncodable) birthDate);
        tag(v, 4, (DEREncodable) ci);
        tag(v, 5, ciUpdate);
        tag(v, 6, (DEREncodable) ci2);
        return new DERSequence(v);
    }

    private static void tag(ASN1EncodableVector v, int no, DEREncodable e) {
        if (e != null) v.add(new DERTaggedObject(true, no, e));
    }
}
