package com.melvivio.nfilter;

import android.view.View;

/**
 * 롱클릭 반복 처리 리스너.
 */
public class RepeatLongClickListener implements View.OnLongClickListener {
    public final EditorView owner;

    /**
     * RepeatLongClickListener.
     *
     * @param owner EditorView
     */
    public RepeatLongClickListener(EditorView owner) {
        this.owner = owner;
    }

    /**
     * 롱클릭시 반복 핸들러 메시지 재전송.
     *
     * @param v View
     * @return boolean
     */
    @Override
    public boolean onLongClick(View v) {
        if (owner.handler != null) {
            owner.handler.removeMessages(0);
            owner.handler.sendEmptyMessage(0);
        }
        return true;
    }
}
