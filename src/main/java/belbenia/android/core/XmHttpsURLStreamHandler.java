/*
 * Supplies the HTTPS handler for the stream handler factory. It finds the platform handler's
 * openConnection(URL) by reflection and wraps each resulting HttpsURLConnection in
 * XmHttpsURLConnection, passing any other connection type through unchanged.
 */
package belbenia.android.core;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.net.ssl.HttpsURLConnection;

/**
 * HttpsURLStreamHandler monitoring class
 */
public class XmHttpsURLStreamHandler extends XmURLStreamHandler {

    public XmHttpsURLStreamHandler(XmInstrumentation instrumentation, URLStreamHandler handler) {
        super(instrumentation, handler);
    }

    @Override
    public Method getOpenConnection(Class<URL> classURL) throws NoSuchMethodException {
        // Looked up on the handler's superclass rather than its own class; setAccessible allows
        // calling the protected method, and a missing method throws NoSuchMethodException to the
        // base constructor, which logs it.
        Method method = handler.getClass().getSuperclass().getDeclaredMethod("openConnection", classURL);
        method.setAccessible(true);
        return method;
    }

    @Override
    public URLConnection newUrlConnection(URLConnection conn) {
        if (!(conn instanceof HttpsURLConnection))
            return conn;
        return new XmHttpsURLConnection<>(xmInstrumentation,
                (HttpsURLConnection) conn);
    }
}
