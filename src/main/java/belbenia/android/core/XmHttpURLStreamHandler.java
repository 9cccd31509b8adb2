/*
 * Plugs into URL handling so that HTTP connections opened through the wrapped stream handler come
 * back wrapped in XmHttpURLConnection for monitoring.
 */
package belbenia.android.core;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class XmHttpURLStreamHandler extends XmURLStreamHandler {

    public XmHttpURLStreamHandler(XmInstrumentation xmInstrumentation, URLStreamHandler handler) {
        super(xmInstrumentation, handler);

    }

    @Override
    public Method getOpenConnection(Class<URL> paramType) throws NoSuchMethodException {
        // getDeclaredMethod searches only the handler's own class, so this throws
        // NoSuchMethodException if openConnection is inherited.
        Method openConnection = handler.getClass().getDeclaredMethod("openConnection", paramType);
        openConnection.setAccessible(true);
        return openConnection;
    }

    @Override
    public URLConnection newUrlConnection(URLConnection connection) {
        // Non-HTTP connections are returned unwrapped and are not monitored.
        if (!(connection instanceof HttpURLConnection)) {
            return connection;
        }

        return new XmHttpURLConnection<>(this.xmInstrumentation, (HttpURLConnection) connection);
    }
}
