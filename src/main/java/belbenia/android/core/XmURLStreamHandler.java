/*
 * Base for monitoring handlers that open connections through a platform URLStreamHandler via
 * reflection and let a subclass wrap the result. The constructor resolves the platform
 * openConnection method once through the subclass's getOpenConnection; openConnection invokes it
 * on the stored handler and passes the connection to newUrlConnection.
 */
package belbenia.android.core;

import belbenia.android.util.XmLog;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 *  URLStreamHandler abstract class
 */
abstract public class XmURLStreamHandler extends URLStreamHandler {
    final public Method openConnectionMethod;

    protected URLStreamHandler handler;
    protected XmInstrumentation xmInstrumentation;

    public XmURLStreamHandler(XmInstrumentation instrumentation, URLStreamHandler handler) {
        this.xmInstrumentation = instrumentation;
        this.handler = handler;
        Method method = null;

        try {
            // Runs during the base constructor, before any subclass constructor body, so a
            // getOpenConnection override can rely only on handler, set just above.
            method = getOpenConnection(URL.class);
        } catch (Exception t) {
            XmLog.e("", t);
        }
        // Null when the lookup failed; openConnection then throws inside its try and returns null
        // for every URL.
        this.openConnectionMethod = method;
    }

    @Override
    public URLConnection openConnection(URL url) {
        URLConnection res = null;
        try {
            res = (URLConnection) openConnectionMethod.invoke(handler, url);
            res = newUrlConnection(res);
        } catch (Exception t) {
            XmLog.e("", t);
            // Any failure, including a null handler or method, gives the URL caller null rather
            // than an exception.
            res = null;
        }
        return res;
    }

    abstract public URLConnection newUrlConnection(URLConnection url);

    abstract public Method getOpenConnection(Class<URL> classURL) throws NoSuchMethodException;
}
