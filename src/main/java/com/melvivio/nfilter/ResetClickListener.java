package com.melvivio.nfilter;

import android.view.View;

/**
 * 상태 초기화 클릭 리스너.
 */
public class ResetClickListener implements View.OnClickListener {
    public final ButtonGroup owner;

    /**
     * ButtonGroup 생성자.
     *
     * @param owner ButtonGroup
     */
    public ResetClickListener(ButtonGroup owner) {
        this.owner = owner;
    }

    /**
     * clearState 호출.
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        owner.clearState();
    }
}
