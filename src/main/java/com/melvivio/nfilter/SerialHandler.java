/*
 * Handler on the serial number screen: each of the two handled codes replaces the final character
 * of one of the owner's two input fields with a bullet and puts the cursor at the end.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

// Masks the last shown character of the serial number fields (100: first field, 200: second field).
public class SerialHandler extends Handler {
    public final NFilterSerialNum owner;

    public SerialHandler(NFilterSerialNum owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        switch (inputMessage.what) {
            case 100:
                // An empty field is skipped because substring(0, length - 1) would throw at length
                // 0; with text, "12" becomes "1•".
                if (NFilterSerialNum.getInputController(owner).inputField.getText().length() != 0) {
                    String text = NFilterSerialNum.getInputController(owner).inputField.getText().toString();
                    text = text.substring(0, text.length() - 1) + Character.toString('•');
                    NFilterSerialNum.getInputController(owner).inputField.setText(text);
                    NFilterSerialNum.getInputController(owner).inputField.setSelection(text.length());
                }
                break;
            case 200:
                if (NFilterSerialNum.getInputController(owner).secondInputField.getText().length() != 0) {
                    String text = NFilterSerialNum.getInputController(owner).secondInputField.getText().toString();
                    text = text.substring(0, text.length() - 1) + Character.toString('•');
                    NFilterSerialNum.getInputController(owner).secondInputField.setText(text);
                    NFilterSerialNum.getInputController(owner).secondInputField.setSelection(text.length());
                }
                break;
        }
        // Codes other than 100 and 200 change nothing here, and every message still reaches
        // Handler's own handleMessage.
        super.handleMessage(inputMessage);
    }
}
