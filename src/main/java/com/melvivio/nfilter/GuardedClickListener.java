/*
 * Passes a key click, together with two offset arrays fixed at construction, to the owning
 * EditorView's key handler, but only while the owner's settings report it as not locked; clicks
 * while locked are silently dropped.
 */
package com.melvivio.nfilter;

import android.view.View;

public class GuardedClickListener implements View.OnClickListener {
    public final EditorView owner;
    public final int[] firstOffsets;
    public final int[] secondOffsets;

    @Override
    public void onClick(View v) {
        if (!this.owner.settings.isLocked()) {
            EditorView.accessHandleKeyClick(this.owner, v, this.firstOffsets, this.secondOffsets);
        }
    }

    public GuardedClickListener(EditorView owner, int[] firstOffsets, int[] secondOffsets) {
        this.owner = owner;
        this.firstOffsets = firstOffsets;
        this.secondOffsets = secondOffsets;
    }
}
