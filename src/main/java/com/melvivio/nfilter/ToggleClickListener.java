package com.melvivio.nfilter;

import android.view.View;

/**
 * 토글 이벤트 전달 클릭 리스너.
 */
public class ToggleClickListener implements View.OnClickListener {
    public final ButtonGroup owner;

    /**
     * ButtonGroup 생성자.
     *
     * @param owner ButtonGroup
     */
    public ToggleClickListener(ButtonGroup owner) {
        this.owner = owner;
    }

    /**
     * 토글 이벤트 notify.
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        ButtonGroup.fireListeners(owner, -5743565934200411539L);
    }
}
