// Stand-in for com.soltato.jcaos.asn1.ucpid.UcpidIssuer (Soltato jCAOS ASN.1 layer, not on any public registry):
// the requesting module's info, as its callers use it (ModuleInfo, UCPIDRequestInfoGenerator):
// ModuleInfo ::= SEQUENCE { moduleName UTF8String, moduleVendorName UTF8String, moduleVersion ModuleVersion }.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTF8String;

public class UcpidIssuer extends ASN1Encodable {
    private final DERUTF8String moduleName;
    private final DERUTF8String moduleVendorName;
    private final ModuleVersion moduleVersion;

    public UcpidIssuer(String moduleName, String moduleVendorName, ModuleVersion moduleVersion) {
        this.moduleName = new DERUTF8String(moduleName);
        this.moduleVendorName = new DERUTF8String(moduleVendorName);
        this.moduleVersion = moduleVersion;
    }

    public UcpidIssuer(ASN1Sequence seq) {
        if (seq.size() != 3) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.moduleName = DERUTF8String.getInstance(seq.getObjectAt(0));
        this.moduleVendorName = DERUTF8String.getInstance(seq.getObjectAt(1));
        this.moduleVersion = ModuleVersion.getInstance(seq.getObjectAt(2));
    }

    public static UcpidIssuer getInstance(Object obj) {
        if (obj == null || obj instanceof UcpidIssuer) return (UcpidIssuer) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new UcpidIssuer((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERUTF8String getModuleName() { return moduleName; }

    public DERUTF8String getModuleVendorName() { return moduleVendorName; }

    public ModuleVersion getModuleVersion() { return moduleVersion; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(moduleName);
        v.add(moduleVendorName);
        v.add(moduleVersion);
        return new DERSequence(v);
    }
}
