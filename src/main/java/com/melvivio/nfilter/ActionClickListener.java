package com.melvivio.nfilter;

import android.view.View;

/**
 * 액션 이벤트 전달 클릭 리스너.
 */
public class ActionClickListener implements View.OnClickListener {
    public final NFilterKeyPadView owner;

    /**
     * 생성자.
     *
     * @param owner NFilterKeyPadView
     */
    public ActionClickListener(NFilterKeyPadView owner) {
        this.owner = owner;
    }

    /**
     * 리스너에 이벤트 notify.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        NFilterKeyPadView.notifyListenersOf(this.owner, 7265331176354107495L);

    }
}
