/*
 * Custom toast that inflates aerox_toast_layout and shows the given message in its
 * textView_aerox_toast view.
 */
package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class AeroxToast extends Toast {


    public AeroxToast(Context context, String message) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // No parent is passed, so the root's layout parameters from the XML are not applied.
        View layout = inflater.inflate(R.layout.aerox_toast_layout, null);
        TextView text = (TextView) layout.findViewById(R.id.textView_aerox_toast);
        text.setText(message);
        this.setView(layout);
    }
}
