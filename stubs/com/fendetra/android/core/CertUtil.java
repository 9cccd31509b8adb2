// Stand-in for com.fendetra.android.core.CertUtil (Fendetra certificate toolkit, not on any public registry):
// reading/writing the certificate and key files, and one attribute of a DN (BouncyCastle X500Name). CertListMgr's
// calls pass "" as the attribute (the name it asked for is lost): an empty or absent attribute gives "".
package com.fendetra.android.core;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public final class CertUtil {
    private CertUtil() {
    }

    /** The value of the first attribute of the DN whose short name (CN, O, OU, C ...) is attribute; "" if none. */
    public static String parseDN(String dn, String attribute) {
        if (dn == null || attribute == null || attribute.isEmpty()) {
            return "";
        }
        try {
            for (RDN rdn : new X500Name(dn).getRDNs()) {
                for (AttributeTypeAndValue atv : rdn.getTypesAndValues()) {
                    String name = BCStyle.INSTANCE.oidToDisplayName(atv.getType());
                    if (attribute.equalsIgnoreCase(name) || attribute.equals(atv.getType().getId())) {
                        ASN1Encodable v = atv.getValue();
                        return v instanceof ASN1String ? ((ASN1String) v).getString() : v.toString();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            return "";
        }
        return "";
    }

    public static byte[] readFileToByteArray(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** Writes data as the whole file, making its folder when missing. */
    public static void writeFile(File file, byte[] data) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
