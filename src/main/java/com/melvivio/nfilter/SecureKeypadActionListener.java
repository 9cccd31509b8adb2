package com.melvivio.nfilter;

import android.view.View;

/**
 * 보안키패드 액션 이벤트 전달 클릭 리스너.
 */
public class SecureKeypadActionListener implements View.OnClickListener {
    public final SecureKeypadView owner;

    /**
     * 생성자.
     *
     * @param owner SecureKeypadView
     */
    public SecureKeypadActionListener(SecureKeypadView owner) {
        this.owner = owner;
    }

    /**
     * 리스너에 이벤트 notify.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        SecureKeypadView.notifyListeners(this.owner, 7265331176354107495L);
    }
}
