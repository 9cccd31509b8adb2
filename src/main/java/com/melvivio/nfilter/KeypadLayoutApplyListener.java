package com.melvivio.nfilter;

import android.view.View;

/**
 * 보안키패드 숫자 값 적용 버튼 클릭 리스너.
 */
public class KeypadLayoutApplyListener implements View.OnClickListener {

    public final KeypadLayout owner;

    /**
     * 생성자.
     *
     * @param owner KeypadLayout
     */
    public KeypadLayoutApplyListener(KeypadLayout owner) {
        this.owner = owner;
    }

    /**
     * 숫자 키자판 값 적용.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        KeypadLayout.applyDigitsOf(owner, KeypadLayout.getDigits(owner), true);
    }
}
