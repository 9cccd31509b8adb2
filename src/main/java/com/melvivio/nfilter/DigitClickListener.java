/*
 * Handles a digit key press on a KeypadLayout: once digitCount reaches maxLength it records
 * nothing; otherwise it stores one encrypted byte and a string of keypad indices for the digit,
 * advances digitCount, and hands the joined index strings of all digits to settings before
 * notifying listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.SecurityHelper;

public class DigitClickListener implements View.OnClickListener {

    public final int[] values;
    public final KeypadLayout owner;

    public DigitClickListener(KeypadLayout owner, int[] values) {
        this.values = values;
        this.owner = owner;
    }

    @Override
    public void onClick( View v ) {
        KeypadLayout.setDeleting(owner, false);
        if (owner.maxLength == owner.digitCount)
            return;
        
        // random start index and the slot that takes the pressed key's tag
        byte[] startIndexLens = owner.keyHolder.genPadString(1, 10);
        
        // Masking turns each signed byte into 0..255, so a byte of -1 becomes 255.
        int startIndex = startIndexLens[0] & 0x00ff;
        int len = startIndexLens[1] & 0x00ff;

        
        int[] randomizedKeypadIndices = owner.keyHolder.digitsMod10(startIndex);
        randomizedKeypadIndices[len] = (Integer) v.getTag();  // tag index
        
        
        String defaultSpace = "";
        // Each entry is appended as decimal text, so {3, 0, 7} becomes "307".
        for ( int count: randomizedKeypadIndices)
        	defaultSpace = defaultSpace + count + "";


        // The tag indexes values to give the digit the key stands for; only this digit is
        // encrypted.
        int key = values[((Integer) v.getTag()).intValue()]; // get index value
        String defaultSpace2 = "" + key;
        byte[] encKeyNumber = NFilterUtils.getInstance().encrypt(SecureInputController.decode(""), defaultSpace2.getBytes());
        
        // Only the first byte of the encrypted result is kept per digit.
        owner.encryptedDigits[owner.digitCount] = encKeyNumber[0];
        owner.digitValues[owner.digitCount] = defaultSpace;
        owner.digitCount++;
        
        String digits = "";
        for (int i = 0; i < owner.digitCount; i++) {
            if(!owner.digitValues[i].equals(null)){
                digits += owner.digitValues[i];
            }else{
                NFilterLOG.i(SecurityHelper.decode(""), SecureInputController.decode(""));
            }
        }
        owner.settings.setInputData(digits.getBytes());
        KeypadLayout.notifyListenersOf(owner, 0L);
    }

}
