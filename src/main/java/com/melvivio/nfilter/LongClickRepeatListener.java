package com.melvivio.nfilter;

import android.view.View;

public class LongClickRepeatListener implements View.OnLongClickListener {
    public final KeypadLayout owner;

    /**
     * KeypadLayout 생성자.
     *
     * @param owner KeypadLayout
     */
    public LongClickRepeatListener(KeypadLayout owner) {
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
