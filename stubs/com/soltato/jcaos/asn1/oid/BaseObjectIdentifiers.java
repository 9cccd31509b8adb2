// Stand-in for com.soltato.jcaos.asn1.oid.BaseObjectIdentifiers (Soltato jCAOS ASN.1 layer, not on any public registry): the parent
// interface of AlgorithmObjectIdentifiers; the tree's files read no member of it.
package com.soltato.jcaos.asn1.oid;

public interface BaseObjectIdentifiers {
}
