// Stand-in for the transit-card SDK's toast helper (lanranex.tToastMsg).
package lanranex;

import android.content.Context;
import android.widget.Toast;

public class tToastMsg {
    public void showLongTimeToastMsg(Context context, String msg, int seconds) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
