/*
 * Holds the parameters for one keypad launch and, on click, calls setFieldEnabledStatic with false
 * on its NFilter before starting the NFilter activity with those parameters and the clicked view.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadButtonListener implements View.OnClickListener
{
    public final NFilter filter;
    public final int index, position, rowIndex, colIndex;
    public final String keyword, label, hint;

    public KeypadButtonListener( NFilter filter, int index, String keyword, int position, String label, String hint, int rowIndex, int colIndex )
    {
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
    public void onClick( View view )
    {
        NFilter.setFieldEnabledStatic( filter, false );
        // position is turned into a String by concatenation; the literals true, false and 0x01 are
        // the same on every click, so instances differ only by their constructor values.
        NFilter.startNFilterActivityStatic(
            filter,
            view,
            index, keyword, position + "", label, hint,
            rowIndex, true, false, 0x01,
            colIndex
        );
    }
}
