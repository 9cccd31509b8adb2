// Stand-in for com.soltato.jcaos.asn1.ASN1InputStream (Soltato jCAOS ASN.1 layer, old-BouncyCastle-style API; not on any
// public registry). Reads DER (and indefinite-length BER) values one at a time; readObject() returns null at the end.
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ASN1InputStream extends FilterInputStream {
    private byte[] data;
    private final int[] pos = {0};

    public ASN1InputStream(byte[] input) {
        super(new java.io.ByteArrayInputStream(input));
        this.data = input;
    }

    public ASN1InputStream(InputStream in) {
        super(in);
    }

    private void load() throws IOException {
        if (data != null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        data = out.toByteArray();
    }

    public DERObject readObject() throws IOException {
        load();
        if (pos[0] >= data.length) return null;
        return DERCodec.parse(data, pos, data.length);
    }
}
