package com.melvivio.nfilter;

import android.view.View;

/**
 * 롱클릭 이벤트 처리 리스너.
 */
public class LongClickDeleteListener implements View.OnLongClickListener {
    public final ButtonGroup owner;

    /**
     * ButtonGroup 생성자.
     *
     * @param owner ButtonGroup
     */
    public LongClickDeleteListener(ButtonGroup owner) {
        this.owner = owner;
    }

    /**
     * 롱클릭 이벤트 핸들러.
     *
     * @param v View
     * @return boolean
     */
    @Override
    public boolean onLongClick(View v) {
        owner.handler.removeMessages(0);
        owner.handler.sendEmptyMessage(0);

        return true;
    }
}
