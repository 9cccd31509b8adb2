// Stand-in for com.soltato.jcaos.asn1.ucpid.ModuleVersion (Soltato jCAOS ASN.1 layer, not on any public registry):
// the version of the requesting module, as its callers use it:
// ModuleVersion ::= SEQUENCE { major INTEGER, minor INTEGER, option [0] INTEGER OPTIONAL, release [1] INTEGER OPTIONAL }
// (the tags of the optional parts are a guess: the spec text is not in the tree).
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class ModuleVersion extends ASN1Encodable {
    private final DERInteger major;
    private final DERInteger minor;
    private DERInteger option;
    private DERInteger release;

    /** build and subBuild become option and release. */
    public ModuleVersion(int major, int minor, int build, int subBuild) {
        this.major = new DERInteger(major);
        this.minor = new DERInteger(minor);
        this.option = new DERInteger(build);
        this.release = new DERInteger(subBuild);
    }

    public ModuleVersion(ASN1Sequence seq) {
        if (seq.size() < 2 || seq.size() > 4) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.major = DERInteger.getInstance(seq.getObjectAt(0));
        this.minor = DERInteger.getInstance(seq.getObjectAt(1));
        for (int i = 2; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) option = DERInteger.getInstance(t, false);
            else if (t.getTagNo() == 1) release = DERInteger.getInstance(t, false);
            else throw new IllegalArgumentException("unknown tag number: " + t.getTagNo());
        }
    }

    public static ModuleVersion getInstance(Object obj) {
        if (obj == null || obj instanceof ModuleVersion) return (ModuleVersion) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ModuleVersion((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getMajor() { return major; }

    public DERInteger getMinor() { return minor; }

    public DERInteger getOption() { return option; }

    public DERInteger getRelease() { return release; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(major);
        v.add(minor);
        if (option != null) v.add(new DERTaggedObject(false, 0, option));
        if (release != null) v.add(new DERTaggedObject(false, 1, release));
        return new DERSequence(v);
    }
}
