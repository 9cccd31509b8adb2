package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * 제스쳐 터치 이벤트 처리 리스너.
 */
public class GestureTouchListener implements View.OnTouchListener {
    public final NFilterKeyPadView owner;

    /**
     * NFilterKeyPadView 생성자.
     *
     * @param owner NFilterKeyPadView
     */
    public GestureTouchListener(NFilterKeyPadView owner) {
        this.owner = owner;
    }

    /**
     * 화면 상에 이벤트 감지를 위해 제스쳐 이벤트 핸들러에 이벤트 처리.
     *
     * @param view      View
     * @param event     MotionEvent
     * @return boolean
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        /** 제스쳐 이벤트 핸들러 호출 */
        if (this.owner.settings.getInputType() != 2
                && NFilterKeyPadView.getGestureDetector(this.owner) != null) {
            NFilterKeyPadView.getGestureDetector(this.owner)
                    .onTouchEvent(event);
        }
        return true;
    }
}
