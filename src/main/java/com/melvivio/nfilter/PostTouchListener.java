/*
 * On every touch, posts a HideKeyboardInputTask built from this listener and the touched view at
 * the front of the controller's handler queue, so it runs ahead of pending messages. Returning
 * false lets the view still handle the touch.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 소프트키보드 숨김 처리 touch이벤트 리스너.
 */
public class PostTouchListener implements View.OnTouchListener {

    public final SecureInputController owner;

    /**
     * SecureInputController 생성자.
     *
     * @param owner SecureInputController
     */
    public PostTouchListener(SecureInputController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        SecureInputController.getHandler(owner).postAtFrontOfQueue(new HideKeyboardInputTask(this, view));
        return false;
    }
}
