/*
 * Click handler that forwards each clicked view, together with the index array fixed at
 * construction, to ButtonGroup.handleKeyInput for its owner group.
 */
package com.melvivio.nfilter;

import android.view.View;

public class IndexedClickListener implements View.OnClickListener {

    public final ButtonGroup owner;
    public final int[] indices;

    public IndexedClickListener(ButtonGroup owner, int[] indices) {
        this.owner = owner;
        this.indices = indices;
    }

    @Override
    public void onClick( View v ) {
        ButtonGroup.handleKeyInput(owner, v, indices);
    }

}
