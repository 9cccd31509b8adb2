/*
 * Swallows every touch on the view it is attached to by always returning true, so that view's own
 * touch, click and long-click handling never runs.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 터치 이벤트를 소비하는 리스너.
 */
public class ConsumeTouchListener implements View.OnTouchListener {
    public final EditorView owner;

    /**
     * EditorView.
     *
     * @param owner EditorView
     */
    public ConsumeTouchListener(EditorView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
