// Stand-in for com.samsung.sds.fido.uaf.client.sdk.SSLSocketFactoryExtended (Samsung SDS FIDO UAF client SDK, not on
// any public registry): wraps the TLS context's socket factory so that each socket it makes has every TLS 1.2 and
// 1.3 protocol that the socket supports switched on (older Android versions leave TLS 1.2 off by default).
package com.samsung.sds.fido.uaf.client.sdk;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class SSLSocketFactoryExtended extends SSLSocketFactory {
    private static final String[] WANTED = {"TLSv1.2", "TLSv1.3"};

    private final SSLSocketFactory delegate;

    SSLSocketFactoryExtended(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private Socket enable(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            List<String> supported = Arrays.asList(ssl.getSupportedProtocols());
            List<String> on = new ArrayList<>(Arrays.asList(ssl.getEnabledProtocols()));
            for (String p : WANTED) {
                if (supported.contains(p) && !on.contains(p)) on.add(p);
            }
            ssl.setEnabledProtocols(on.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() { return delegate.getDefaultCipherSuites(); }

    @Override
    public String[] getSupportedCipherSuites() { return delegate.getSupportedCipherSuites(); }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enable(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket() throws IOException { return enable(delegate.createSocket()); }

    @Override
    public Socket createSocket(String host, int port) throws IOException { return enable(delegate.createSocket(host, port)); }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enable(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException { return enable(delegate.createSocket(host, port)); }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enable(delegate.createSocket(address, port, localAddress, localPort));
    }
}
