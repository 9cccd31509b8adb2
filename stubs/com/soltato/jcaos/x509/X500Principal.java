// Stand-in for com.soltato.jcaos.x509.X500Principal (Soltato jCAOS library, not on any public registry): an X.500
// distinguished name held as its DER encoding. getName() is the RFC 2253 form (JDK's X500Principal); equality
// compares the names RDN by RDN with BouncyCastle's X500Name rules (also against a DN string); include(other) tells
// whether this name lies in the subtree rooted at other (other's RDNs are a leading part of this name's), as the
// name-constraint code uses it.
package com.soltato.jcaos.x509;

import java.util.Arrays;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

public class X500Principal {
    private final byte[] encoded;
    private final X500Name name;

    public X500Principal(byte[] encoded) {
        if (encoded == null) throw new IllegalArgumentException("null name");
        this.encoded = encoded.clone();
        this.name = X500Name.getInstance(this.encoded);
    }

    public X500Principal(String name) {
        this.name = new X500Name(new javax.security.auth.x500.X500Principal(name).getName(
                javax.security.auth.x500.X500Principal.RFC2253));
        try {
            this.encoded = this.name.getEncoded("DER");
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }

    /** The name as a jCAOS ASN.1 value (the SEQUENCE of RDNs). */
    public com.soltato.jcaos.asn1.ASN1Sequence toASN1Object() {
        try {
            return com.soltato.jcaos.asn1.ASN1Sequence.getInstance(
                    new com.soltato.jcaos.asn1.ASN1InputStream(encoded).readObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public String getName() {
        return new javax.security.auth.x500.X500Principal(encoded).getName(javax.security.auth.x500.X500Principal.RFC2253);
    }

    /** True when this name is other or lies below it (other's RDNs begin this name). */
    public boolean include(X500Principal other) {
        RDN[] mine = name.getRDNs();
        RDN[] base = other.name.getRDNs();
        if (base.length > mine.length) return false;
        X500Name prefix = new X500Name(Arrays.copyOf(mine, base.length));
        return prefix.equals(other.name);
    }

    /** Equal to another X500Principal with the same RDNs, or to a DN string (RFC 2253/1779) naming the same RDNs
     *  (X509CertVerifier and TimeStampResp compare certificate names with DN texts). */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof String) {
            try {
                return name.equals(new X500Principal((String) o).name);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        if (!(o instanceof X500Principal)) return false;
        return name.equals(((X500Principal) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}
