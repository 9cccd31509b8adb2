package com.melvivio.nfilter;

import android.view.View;

/**
 * 키패드 상태 초기화 클릭 리스너.
 */
public class CloseClickListener implements View.OnClickListener {
    public final NFilterKeyPadView owner;

    /**
     * 생성자.
     *
     * @param owner NFilterKeyPadView
     */
    public CloseClickListener(NFilterKeyPadView owner) {
        this.owner = owner;
    }

    /**
     * 키패드 상태 초기화.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        this.owner.clearState();
    }
}
