/*
 * Feeds the text from group.getClipboardText into a ButtonGroup's input, one character per loop
 * pass. Each character's first encrypted byte goes into byteBuffer and a masked digit string goes
 * into encodedParts, both at the shared inputCount, which then advances. After every character,
 * all parts so far are joined, stored as the settings' encrypted data, and listeners are fired.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

public class EncryptClickListener implements View.OnClickListener {
    public final ButtonGroup group;

    @Override
    public void onClick(View v) {
        this.group.onReset();
        String str1 = this.group.getClipboardText(this.group.context);

        // Null and empty clipboard text both fall through to the toast branch.
        if ((str1 != null) && (!str1.equals(""))) {
            byte[] plainTextBytes = this.group.digitsToBytes(str1);
            for (int i = 0; i < plainTextBytes.length; ++i) {
                ButtonGroup.setDeleting(this.group, false);

                // Stops once inputCount reaches bufferSize; characters already stored stay and the
                // rest are dropped.
                if (this.group.bufferSize == this.group.inputCount) {
                    return;
                }

                byte[] digits = this.group.keyHolder.genPadString(1, 10);

                // Masking with 0xFF reads each byte as 0 to 255; the second value must be a valid
                // index into the array that digitsMod10 returns.
                int intValue1 = digits[0] & 0xFF;
                int intValue2 = digits[1] & 0xFF;

                int[] mappedDigits = this.group.keyHolder.digitsMod10(intValue1);

                // Each byte is taken as one character and must be a decimal digit, since
                // arrayAssign parses it with Integer.parseInt.
                String digit = "" + (char) plainTextBytes[i];
                arrayAssign(mappedDigits, intValue2, digit);

                String str = "";
                // Joins the array without separators, so {3, 0, 9} becomes "309".
                for (int j = 0; j < mappedDigits.length; ++j) {
                    str = str + mappedDigits[j] + "";
                }

                this.group.byteBuffer[this.group.inputCount] = 
                        NFilterUtils.getInstance().encrypt(SecureInputController.unscramble(""), 
                                digit.getBytes())[0];
                this.group.encodedParts[this.group.inputCount] = str;

                ButtonGroup buttonGroup = this.group;
                buttonGroup.inputCount = (1 + buttonGroup.inputCount);
                String str2 = "";

                for (int k = 0; k < this.group.inputCount; ++k) {
                    if (!this.group.encodedParts[k].equals(null))
                        str2 = str2 + this.group.encodedParts[k];
                    else {
                        NFilterLOG.i(SecurityHelper.decodeString(""), 
                                SecureInputController.unscramble(""));
                    }
                }

                this.group.settings.setEncryptedData(str2.getBytes());
                ButtonGroup.fireListeners(this.group, 0L);
            }
        } else if (this.group.settings.getToastMessage() != null) {
            Toast.makeText(this.group.context, this.group.settings.getToastMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void arrayAssign(int[] mappedDigits, int index, String digit) {
        mappedDigits[index] = ButtonGroup.lookupDigitIndex(this.group, Integer.valueOf(Integer.parseInt(digit)), 
                this.group.createDigitOrder());
    }

    public EncryptClickListener(ButtonGroup buttonGroup) {
        this.group = buttonGroup;
    }
}
