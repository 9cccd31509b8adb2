package com.melvivio.nfilter;

import android.view.View;

public class KeypadFocusListener implements View.OnFocusChangeListener {
    public final NFilter filter;
    public final int index, position, rowIndex, colIndex;
    public final String keyword, label, hint;

    public KeypadFocusListener(NFilter nFilter, int i, String s, int i2, String s2, String s3, int i3, int i4) {
        filter = nFilter;
        index = i;
        keyword = s;
        position = i2;
        label = s2;
        hint = s3;
        rowIndex = i3;
        colIndex = i4;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && NFilter.isFieldEnabled(filter)) {
            NFilter.setFieldEnabledStatic(filter, false);
            NFilter.startNFilterActivityStatic(filter, view, index, keyword, position + "", label, hint,
                    rowIndex, true, false, 0x01, colIndex);
        }
    }
}
