/*
 * Background task whose result is kept in a volatile field rather than returned. doInBackground
 * sets publicKey once at its end, so getPublicKey gives null until then.
 */
package com.melvivio.nfilter.util;

import android.os.AsyncTask;

import com.melvivio.nfilter.HttpFetcher;
import com.melvivio.nfilter.XmlParseHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

// Fetches the public key file at the given address and reads the key out of it; "" when that fails.
public class NFAsyncTask extends AsyncTask<String, Void, Void> {
    private volatile String publicKey = null;

    public String getPublicKey() {
        return publicKey;
    }

    @Override
    protected Void doInBackground(String... urls) {
        String key = "";
        try {
            // Only urls[0] is read; a null stream leaves the key empty without parsing.
            InputStream stream = new HttpFetcher().fetchStream(urls[0]);
            if (stream != null) {
                XmlParseHandler handler = new XmlParseHandler();
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setNamespaceAware(true);
                try {
                    factory.newSAXParser().parse(stream, handler);
                } finally {
                    // The stream is closed even when parsing throws.
                    stream.close();
                }
                if (handler.getText() != null) {
                    key = handler.getText();
                }
            }
        } catch (Exception e) {
            // Fetch and parse errors are only logged, and only while debug logging is on.
            NFilterLOG.i(NFAsyncTask.class.getSimpleName(), "" + e);
        }
        publicKey = key;
        return null;
    }
}
