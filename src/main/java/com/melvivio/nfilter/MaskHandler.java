/*
 * Masks the most recently typed character in one of the keypad view's two input fields when asked.
 * Message 100 acts on inputField and 200 on secondaryInput; any other code only reaches the base
 * Handler.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

/**
 * 입력 문자열 마지막 글자 가리기 핸들러.
 */
public class MaskHandler extends Handler {
    public final NFilterNum owner;

    /**
     * 생성자.
     *
     * @param owner NFilterNum
     */
    public MaskHandler(NFilterNum owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        switch (inputMessage.what) {
            case 100:
                // An empty field is left alone; otherwise the last character becomes a bullet,
                // e.g. "12a" turns into "12•". The selection is then moved to the end so the
                // cursor stays after the text.
                if (NFilterNum.getKeypadView(owner).inputField.getText().length() != 0) {
                    String deletedText = NFilterNum.getKeypadView(owner).inputField.getText().toString();
                    deletedText = deletedText.substring(0, deletedText.length() - 1);
                    deletedText += Character.toString('•');
                    NFilterNum.getKeypadView(owner).inputField.setText(deletedText);
                    NFilterNum.getKeypadView(owner).inputField.setSelection(deletedText.length());
                }
                break;
            case 200:
                if (NFilterNum.getKeypadView(owner).secondaryInput.getText().length() != 0) {
                    String deletedText = NFilterNum.getKeypadView(owner).secondaryInput.getText().toString();
                    deletedText = deletedText.substring(0, deletedText.length() - 1);
                    deletedText += Character.toString('•');
                    NFilterNum.getKeypadView(owner).secondaryInput.setText(deletedText);
                    NFilterNum.getKeypadView(owner).secondaryInput.setSelection(deletedText.length());
                }
                break;
        }

        super.handleMessage(inputMessage);
    }
}
