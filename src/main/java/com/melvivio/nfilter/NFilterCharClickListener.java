package com.melvivio.nfilter;

import android.view.View;

/**
 * NFilterChar 버튼 클릭 리스너.
 */
public class NFilterCharClickListener implements View.OnClickListener {
    public final NFilterChar owner;

    /**
     * 생성자.
     *
     * @param owner NFilterChar
     */
    public NFilterCharClickListener(NFilterChar owner) {
        this.owner = owner;
    }

    /**
     * NFilterChar 취소 처리 호출.
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        NFilterChar.cancelFrom(this.owner);
    }
}
