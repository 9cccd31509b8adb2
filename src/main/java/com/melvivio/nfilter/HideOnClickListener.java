package com.melvivio.nfilter;

import android.view.View;

/**
 * 키패드 닫기 버튼 클릭 리스너.
 */
public class HideOnClickListener implements View.OnClickListener {

    public final KeypadLayout owner;

    /**
     * 생성자.
     *
     * @param owner KeypadLayout
     */
    public HideOnClickListener(KeypadLayout owner) {
        this.owner = owner;
    }

    /**
     * 키패드 컨테이너를 숨기고 notify.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        KeypadLayout.getKeypadContainer(this.owner).setVisibility(View.GONE);
        KeypadLayout.notifyListenersOf(this.owner, 203009789166367937L);
    }
}
