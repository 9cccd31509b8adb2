package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch Up 시 반복 메시지 제거 리스너.
 */
public class ActionUpTouchListener implements View.OnTouchListener {
    public final ButtonGroup owner;

    /**
     * ButtonGroup 생성자.
     *
     * @param owner ButtonGroup
     */
    public ActionUpTouchListener(ButtonGroup owner) {
        this.owner = owner;
    }

    /**
     * Touch Up 이벤트 핸들러.
     *
     * @param v     View
     * @param event MotionEvent
     * @return boolean
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == 1) {
            owner.handler.removeMessages(0);
        }
        return false;
    }
}
