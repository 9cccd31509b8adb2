// Stand-in for org.restlet.engine.ssl.DefaultSslContextFactory (Restlet framework; no registry here serves
// org.restlet): builds a TLS context from an optional trust store and key store (javax.net.ssl).
package org.restlet.engine.ssl;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.restlet.data.Parameter;
import org.restlet.util.Series;

public class DefaultSslContextFactory extends SslContextFactory {
    private String protocol = "TLS";
    private String trustStorePath, trustStorePassword, trustStoreType;
    private String keyStorePath, keyStoreProvider, keyStoreType, keyStorePassword;

    public void setTrustStorePath(String v) { trustStorePath = v; }
    public void setTrustStorePassword(String v) { trustStorePassword = v; }
    public void setTrustStoreType(String v) { trustStoreType = v; }
    public void setKeyStorePath(String v) { keyStorePath = v; }
    public void setKeyStoreProvider(String v) { keyStoreProvider = v; }
    public void setKeyStoreType(String v) { keyStoreType = v; }
    public void setKeyStorePassword(String v) { keyStorePassword = v; }

    @Override
    public void init(Series<Parameter> parameters) {
        String p = parameters == null ? null : parameters.getFirstValue("protocol");
        if (p != null) {
            protocol = p;
        }
    }

    @Override
    public SSLContext createSslContext() throws Exception {
        TrustManagerFactory tmf = null;
        if (trustStorePath != null) {
            KeyStore ts = KeyStore.getInstance(trustStoreType != null ? trustStoreType : KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(trustStorePath)) {
                ts.load(in, trustStorePassword == null ? null : trustStorePassword.toCharArray());
            }
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ts);
        }
        KeyManagerFactory kmf = null;
        if (keyStorePath != null) {
            KeyStore ks = keyStoreProvider == null
                    ? KeyStore.getInstance(keyStoreType != null ? keyStoreType : KeyStore.getDefaultType())
                    : KeyStore.getInstance(keyStoreType != null ? keyStoreType : KeyStore.getDefaultType(), keyStoreProvider);
            char[] pw = keyStorePassword == null ? null : keyStorePassword.toCharArray();
            try (InputStream in = new FileInputStream(keyStorePath)) {
                ks.load(in, pw);
            }
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
        }
        SSLContext ctx = SSLContext.getInstance(protocol);
        ctx.init(kmf == null ? null : kmf.getKeyManagers(), tmf == null ? null : tmf.getTrustManagers(), null);
        return ctx;
    }
}
