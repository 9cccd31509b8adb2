// Stand-in for com.soltato.jcaos.protocol.app.LdapConnection (Soltato jCAOS LDAP client, not on any public registry):
// an anonymous LDAPv3 search over a plain socket, as protocol.LDAP drives it (connect, setTimeout, search, getResults,
// close). No bind is sent (LDAPv3 allows an anonymous search without one). getResults() gives the byte[] values of the
// requested attributes of every entry found, in order (X509CertVerifier reads certificates/CRLs from them). The filter
// may be a presence test (attr=*) or an equality test (attr=value), with or without parentheses; attrs is a
// comma-separated list.
package com.soltato.jcaos.protocol.app;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class LdapConnection {
    private Socket socket;
    private int timeout = 0;
    private int messageId = 0;
    private ArrayList results = new ArrayList();

    public LdapConnection() {
    }

    public void connect(String host, int port) throws IOException {
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), timeout);
        socket.setSoTimeout(timeout);
    }

    /** Milliseconds for connecting and for each read; 0 waits without limit. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
        if (socket != null) {
            try {
                socket.setSoTimeout(timeout);
            } catch (IOException ignored) {
            }
        }
    }

    public void search(String baseDN, int scope, int derefAliases, int sizeLimit, int timeLimit, boolean typesOnly,
            String filter, String attrs) throws IOException {
        if (socket == null) throw new IOException("not connected.");
        results = new ArrayList();
        ByteArrayOutputStream req = new ByteArrayOutputStream();
        writeTlv(req, 0x04, utf8(baseDN == null ? "" : baseDN));
        writeTlv(req, 0x0A, intBytes(scope));
        writeTlv(req, 0x0A, intBytes(derefAliases));
        writeTlv(req, 0x02, intBytes(sizeLimit));
        writeTlv(req, 0x02, intBytes(timeLimit));
        writeTlv(req, 0x01, new byte[] {(byte) (typesOnly ? 0xFF : 0x00)});
        req.write(encodeFilter(filter));
        ByteArrayOutputStream attrList = new ByteArrayOutputStream();
        if (attrs != null) {
            for (String a : attrs.split(",")) {
                if (a.trim().length() > 0) writeTlv(attrList, 0x04, utf8(a.trim()));
            }
        }
        writeTlv(req, 0x30, attrList.toByteArray());
        int id = ++messageId;
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        writeTlv(msg, 0x02, intBytes(id));
        writeTlv(msg, 0x63, req.toByteArray()); // [APPLICATION 3] SearchRequest
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTlv(out, 0x30, msg.toByteArray());
        OutputStream os = socket.getOutputStream();
        os.write(out.toByteArray());
        os.flush();

        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            Tlv message = readTlv(in);
            Reader r = new Reader(message.value);
            r.next(); // messageID
            Tlv op = r.next();
            if (op.tag == 0x64) { // SearchResultEntry
                Reader e = new Reader(op.value);
                e.next(); // objectName
                Reader attributes = new Reader(e.next().value);
                while (attributes.more()) {
                    Reader attr = new Reader(attributes.next().value);
                    attr.next(); // type
                    Reader vals = new Reader(attr.next().value);
                    while (vals.more()) results.add(vals.next().value);
                }
            } else if (op.tag == 0x65) { // SearchResultDone
                Reader d = new Reader(op.value);
                int resultCode = new java.math.BigInteger(d.next().value).intValue();
                if (resultCode != 0 && results.isEmpty()) {
                    throw new IOException("LDAP search failed: resultCode " + resultCode);
                }
                return;
            }
            // SearchResultReference and others: skipped
        }
    }

    public ArrayList getResults() {
        return results;
    }

    public void close() throws IOException {
        if (socket == null) return;
        try {
            ByteArrayOutputStream msg = new ByteArrayOutputStream();
            writeTlv(msg, 0x02, intBytes(++messageId));
            msg.write(0x42); // [APPLICATION 2] UnbindRequest
            msg.write(0x00);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeTlv(out, 0x30, msg.toByteArray());
            socket.getOutputStream().write(out.toByteArray());
        } catch (IOException ignored) {
        } finally {
            socket.close();
            socket = null;
        }
    }

    private static byte[] encodeFilter(String filter) throws IOException {
        String f = filter == null ? "objectclass=*" : filter.trim();
        if (f.startsWith("(") && f.endsWith(")")) f = f.substring(1, f.length() - 1);
        int eq = f.indexOf('=');
        if (eq <= 0) throw new IOException("unsupported LDAP filter: " + filter);
        String attr = f.substring(0, eq).trim();
        String value = f.substring(eq + 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (value.equals("*")) {
            writeTlv(out, 0x87, utf8(attr)); // present [7]
        } else {
            ByteArrayOutputStream ava = new ByteArrayOutputStream();
            writeTlv(ava, 0x04, utf8(attr));
            writeTlv(ava, 0x04, utf8(value));
            writeTlv(out, 0xA3, ava.toByteArray()); // equalityMatch [3]
        }
        return out.toByteArray();
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] intBytes(int v) {
        return java.math.BigInteger.valueOf(v).toByteArray();
    }

    private static void writeTlv(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        int len = value.length;
        if (len < 0x80) {
            out.write(len);
        } else {
            int n = 0;
            for (int l = len; l > 0; l >>= 8) n++;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--) out.write((len >> (8 * i)) & 0xFF);
        }
        out.write(value, 0, value.length);
    }

    private static final class Tlv {
        final int tag;
        final byte[] value;

        Tlv(int tag, byte[] value) {
            this.tag = tag;
            this.value = value;
        }
    }

    private static Tlv readTlv(InputStream in) throws IOException {
        DataInputStream d = in instanceof DataInputStream ? (DataInputStream) in : new DataInputStream(in);
        int tag = d.read();
        if (tag < 0) throw new IOException("LDAP connection closed.");
        int len = d.readUnsignedByte();
        if ((len & 0x80) != 0) {
            int n = len & 0x7F;
            if (n == 0 || n > 4) throw new IOException("unsupported BER length.");
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | d.readUnsignedByte();
        }
        byte[] value = new byte[len];
        d.readFully(value);
        return new Tlv(tag, value);
    }

    private static final class Reader {
        private final DataInputStream in;

        Reader(byte[] data) {
            this.in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        }

        boolean more() throws IOException {
            return in.available() > 0;
        }

        Tlv next() throws IOException {
            return readTlv(in);
        }
    }
}
