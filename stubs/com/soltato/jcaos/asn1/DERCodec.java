// Part of the stand-in for the Soltato jCAOS ASN.1 layer (com.soltato.jcaos.asn1, not on any public registry):
// DER length/TLV writing and the TLV parser that ASN1InputStream uses to build DERObject trees.
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class DERCodec {
    private DERCodec() {
    }

    static byte[] tlv(byte[] identifier, byte[] contents) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(contents.length + identifier.length + 6);
        out.write(identifier, 0, identifier.length);
        int len = contents.length;
        if (len < 0x80) {
            out.write(len);
        } else {
            int n = 0;
            for (int v = len; v != 0; v >>>= 8) n++;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--) out.write((len >>> (8 * i)) & 0xFF);
        }
        out.write(contents, 0, contents.length);
        return out.toByteArray();
    }

    /** Identifier octets for a tag class/constructed bits (e.g. 0x80, 0xA0) and tag number. */
    static byte[] identifier(int classBits, int tagNo) {
        if (tagNo < 31) return new byte[] {(byte) (classBits | tagNo)};
        int n = 0;
        for (int v = tagNo; v != 0; v >>>= 7) n++;
        byte[] id = new byte[1 + n];
        id[0] = (byte) (classBits | 0x1F);
        for (int i = 0; i < n; i++) {
            int shift = 7 * (n - 1 - i);
            id[1 + i] = (byte) (((tagNo >>> shift) & 0x7F) | (i < n - 1 ? 0x80 : 0));
        }
        return id;
    }

    static byte[] concat(DEREncodable[] items) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (DEREncodable e : items) {
            DERObject o = e == null ? DERNull.INSTANCE : e.getDERObject();
            byte[] b = o.derEncoding();
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }

    /** Parses the TLV at pos[0] of buf (advancing pos[0]) into a DERObject. */
    static DERObject parse(byte[] buf, int[] pos, int limit) throws IOException {
        int p = pos[0];
        if (p >= limit) throw new IOException("unexpected end of DER data");
        int first = buf[p++] & 0xFF;
        int tagNo = first & 0x1F;
        if (tagNo == 0x1F) {
            tagNo = 0;
            int b;
            do {
                if (p >= limit) throw new IOException("truncated DER tag");
                b = buf[p++] & 0xFF;
                tagNo = (tagNo << 7) | (b & 0x7F);
            } while ((b & 0x80) != 0);
        }
        if (p >= limit) throw new IOException("truncated DER length");
        int lb = buf[p++] & 0xFF;
        int len;
        boolean indefinite = false;
        if (lb < 0x80) {
            len = lb;
        } else if (lb == 0x80) {
            indefinite = true;
            len = -1;
        } else {
            int n = lb & 0x7F;
            if (n > 4 || p + n > limit) throw new IOException("bad DER length");
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (buf[p++] & 0xFF);
            if (len < 0) throw new IOException("bad DER length");
        }
        boolean constructed = (first & 0x20) != 0;
        int cls = first & 0xC0;
        byte[] contents;
        if (indefinite) {
            if (!constructed) throw new IOException("indefinite length on a primitive value");
            ByteArrayOutputStream inner = new ByteArrayOutputStream();
            int[] q = {p};
            java.util.List<DERObject> parts = new java.util.ArrayList<>();
            while (true) {
                if (q[0] + 1 < limit && buf[q[0]] == 0 && buf[q[0] + 1] == 0) {
                    q[0] += 2;
                    break;
                }
                int start = q[0];
                DERObject part = parse(buf, q, limit);
                parts.add(part);
                inner.write(buf, start, q[0] - start);
            }
            contents = inner.toByteArray();
            p = q[0];
        } else {
            if (p + len > limit) throw new IOException("DER length runs past the data");
            contents = new byte[len];
            System.arraycopy(buf, p, contents, 0, len);
            p += len;
        }
        pos[0] = p;
        return build(cls, constructed, tagNo, contents);
    }

    static DERObject[] parseAll(byte[] contents) throws IOException {
        java.util.List<DERObject> list = new java.util.ArrayList<>();
        int[] q = {0};
        while (q[0] < contents.length) list.add(parse(contents, q, contents.length));
        return list.toArray(new DERObject[0]);
    }

    private static DERObject build(int cls, boolean constructed, int tagNo, byte[] c) throws IOException {
        if (cls != 0) {
            return new DERTaggedObject(cls, constructed, tagNo, c);
        }
        switch (tagNo) {
            case 0x01: return new DERBoolean(c.length > 0 && c[0] != 0);
            case 0x02: return new DERInteger(c);
            case 0x03: return DERBitString.fromContents(c, constructed);
            case 0x04: return new DEROctetString(constructed ? joinOctets(c) : c);
            case 0x05: return DERNull.INSTANCE;
            case 0x06: return new DERObjectIdentifier(c);
            case 0x0A: return new DEREnumerated(c);
            case 0x0C: return new DERUTF8String(c);
            case 0x13: return new DERPrintableString(c);
            case 0x14: return new DERT61String(c);
            case 0x16: return new DERIA5String(c);
            case 0x17: return new DERUTCTime(c);
            case 0x18: return new DERGeneralizedTime(c);
            case 0x1E: return new DERBMPString(c);
            case 0x10: return new DERSequence(parseAll(c));
            case 0x11: return new DERSet(parseAll(c));
            default: return new DERUnknownTag(constructed, tagNo, c);
        }
    }

    private static byte[] joinOctets(byte[] c) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (DERObject o : parseAll(c)) {
            if (o instanceof ASN1OctetString) {
                byte[] b = ((ASN1OctetString) o).getOctets();
                out.write(b, 0, b.length);
            }
        }
        return out.toByteArray();
    }
}
