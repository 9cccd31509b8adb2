// Stand-in for com.selvetra.ks.KSNet (Selvetra KS library's connection to its CRL verification server, not on any
// public registry): a TCP connection that sends and receives tokens, each framed here as a type byte, a 4-byte
// big-endian length and the body; readToken gives null for a token with no body (header only).
package com.selvetra.ks;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class KSNet {
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    public KSNet(String host, int port) throws KSNetException {
        try {
            socket = new Socket(host, port);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        } catch (IOException e) {
            throw new KSNetException("cannot connect to " + host + ":" + port, e);
        }
    }

    public void writeToken(byte[] body, byte type) throws IOException {
        out.writeByte(type);
        out.writeInt(body == null ? 0 : body.length);
        if (body != null) out.write(body);
        out.flush();
    }

    public byte[] readToken() throws IOException {
        in.readUnsignedByte();
        int len = in.readInt();
        if (len < 0) throw new IOException("bad token length " + len);
        if (len == 0) return null;
        byte[] body = new byte[len];
        in.readFully(body);
        return body;
    }
}
