/*
 * Index-keyed callbacks for a layout change with a TextView and for dismissal.
 */
package com.belrenix.aerox.aeroxsdk;

import android.widget.TextView;

public interface IndexedViewListener {

    void onChangeLayoutWithIndex(int index, TextView textView);
    void onDismissWithIndex(int index);
}
