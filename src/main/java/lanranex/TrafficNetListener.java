/*
 * Callback through which network requests deliver a status code and parsed key-value result.
 */
package lanranex;

import android.content.Context;

import java.util.HashMap;

public interface TrafficNetListener {
	public void NetResponseListener(Context context, int netError, HashMap<String, String> resultMap);
}
