/*
 * Focus handler that, when a field gains focus, passes its view and the index, keyword, position,
 * label, hint, row and column fixed at construction to the filter's start call.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadFocusListener implements View.OnFocusChangeListener {
    public final NFilter filter;
    public final int index, position, rowIndex, colIndex;
    public final String keyword, label, hint;

    public KeypadFocusListener(NFilter filter, int index, String keyword, int position, String label, String hint, int rowIndex, int colIndex) {
        this.filter = filter;
        this.index = index;
        this.keyword = keyword;
        this.position = position;
        this.label = label;
        this.hint = hint;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Clearing the field flag before that call makes later focus gains do nothing until the
        // flag is enabled again.
        if (hasFocus && NFilter.isFieldEnabled(filter)) {
            NFilter.setFieldEnabledStatic(filter, false);
            // position + "" gives the int's decimal text, e.g. 3 becomes "3".
            NFilter.startNFilterActivityStatic(filter, view, index, keyword, position + "", label, hint,
                    rowIndex, true, false, 0x01, colIndex);
        }
    }
}
