/*
 * On each tap, opens a SettingsDialog for the NFilterSerialNum target and its resource package. It
 * passes a map that holds this listener's index and count as decimal text, such as "3", plus three
 * entries whose keys and values come from decode calls.
 */
package com.melvivio.nfilter;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ImageClickListener implements View.OnClickListener {
    public final NFilterSerialNum target;
    public final int index;
    public final int count;

    public ImageClickListener(NFilterSerialNum target, int index, int count) {
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        SettingsDialog dialog = new SettingsDialog(target, NFilterSerialNum.getResourcePackage(target));
        Map<String, String> options = new HashMap<String, String>();
        options.put(NSaferCrypto.decodeString(""), "" + index);
        options.put(FlagStorage.xorDecode(""), "" + count);
        options.put(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
        options.put(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
        options.put(NSaferCrypto.decodeString(""), FlagStorage.xorDecode(""));
        dialog.showDialog(options);
    }
}
