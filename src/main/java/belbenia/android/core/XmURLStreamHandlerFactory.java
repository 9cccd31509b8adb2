/*
 * Installs a process-wide URLStreamHandlerFactory that sends http and https URLs through
 * monitoring handlers wrapped around Android's built-in OkHttp handlers, which are loaded by class
 * name. Other protocols are left to the default handlers.
 */
package belbenia.android.core;

import belbenia.android.util.XmLog;

import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.HashMap;

/**
 * URLStreamHandlerFactory for HTTP and HTTPS
 */
public class XmURLStreamHandlerFactory implements URLStreamHandlerFactory {

    public final HashMap handlers;

    /**
     * Returns null when the class cannot be found or instantiated; the wrapper is still built
     * around that null and then returns null connections.
     */
    public static URLStreamHandler loadHandler(String clazz) {
        URLStreamHandler res = null;
        try {
            res = (URLStreamHandler) Class.forName(clazz).newInstance();
        } catch (Exception t) {
            res = null;
        }
        return res;
    }

    public static void weave(XmInstrumentation xmInstrumentation) {
        // URL.setURLStreamHandlerFactory may be called only once per JVM; a second call throws an
        // Error that is not caught here.
        URL.setURLStreamHandlerFactory(new XmURLStreamHandlerFactory(xmInstrumentation));
    }

    public XmURLStreamHandlerFactory(XmInstrumentation xmInstrumentation) {
        handlers = new HashMap();

        try {
            // Keys are lower-case protocol names; an exception while building either wrapper is
            // logged and leaves the map partly filled.
            handlers.put("http", new XmHttpURLStreamHandler(xmInstrumentation, loadHandler("com.android.okhttp.HttpHandler")));
            handlers.put("https", new XmHttpsURLStreamHandler(xmInstrumentation, loadHandler("com.android.okhttp.HttpsHandler")));
        } catch (Exception t) {
            XmLog.e("", t);
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        // Any protocol missing from the map yields null, which makes URL use its default handler
        // for it.
        return protocol != null
                ? (URLStreamHandler) handlers.get(protocol)
                : null;
    }
}
