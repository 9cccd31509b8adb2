/*
 * Click listener that builds a SettingsDialog from its NFilterNum and the name that
 * getPackageName2 returns. It fills a HashMap with both stored integers as decimal strings and
 * several decoded key-value pairs, then passes the map to showDialog. The integers are fixed at
 * construction, so each click sends the same values.
 */
package com.melvivio.nfilter;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class NumberClickReporter implements View.OnClickListener {
    public final NFilterNum num;
    public final int first;
    public final int second;

    @Override
    public void onClick(View v) {
        SettingsDialog settingsDialog = new SettingsDialog(this.num,
                NFilterNum.getPackageName2(this.num));
        Map<String, String> fields = new HashMap<String, String>();
        // Concatenating with "" turns the int into text, so 42 becomes "42".
        fields.put(ProcessGuard.decodeString(""), first + "");
        fields.put(CryptoSession.decodeString(""),
                second + "");
        fields.put(ProcessGuard.decodeString(""),
                CryptoSession.decodeString(""));
        fields.put(ProcessGuard.decodeString(""),
                CryptoSession.decodeString(""));
        fields.put(ProcessGuard.decodeString(""),
                CryptoSession.decodeString(""));

        settingsDialog.showDialog(fields);
    }

    public NumberClickReporter(NFilterNum nFilterNum, int i, int j) {
        this.num = nFilterNum;
        this.first = i;
        this.second = j;
    }
}
