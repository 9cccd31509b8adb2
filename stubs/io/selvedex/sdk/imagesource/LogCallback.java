// Stand-in for io.selvedex.sdk.imagesource.LogCallback (Selvedex/AdBrix SDK component, not on any public registry): the context and connection of one image load.
package io.selvedex.sdk.imagesource;

import android.content.Context;
import java.net.HttpURLConnection;

public class LogCallback {
    public final Context context;
    public HttpURLConnection connection;

    public LogCallback(Context context) {
        this.context = context;
    }
}
