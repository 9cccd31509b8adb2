// Stand-in for org.restlet.engine.ssl.SslContextFactory (Restlet framework; no registry here serves org.restlet).
package org.restlet.engine.ssl;

import javax.net.ssl.SSLContext;
import org.restlet.data.Parameter;
import org.restlet.util.Series;

public abstract class SslContextFactory {
    public abstract SSLContext createSslContext() throws Exception;

    public abstract void init(Series<Parameter> parameters);
}
