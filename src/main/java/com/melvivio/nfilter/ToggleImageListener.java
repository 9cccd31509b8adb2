/*
 * Click listener that moves an NFilterKeyPadView between states identified by long codes and swaps
 * the clicked ImageButton's icon. For one keypad type, state -7938207085153043026L goes to
 * -8357371130264045198L, and either of two other states goes back to -7938207085153043026L, each
 * with an icon looked up by name. Any other type is set to -7938207085153043026L with no image
 * change.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

import com.melvivio.nfilter.command.view.NFilterTO;

public class ToggleImageListener implements View.OnClickListener {
    public final NFilterKeyPadView keyPad;

    @Override
    public void onClick(View v) {
        // For this type, a state that matches neither check keeps both its state and its image.
        if (NFilterKeyPadView.getKeypadType(this.keyPad) == 4634733121445232331L) {
            // The clicked view must be an ImageButton here, or the cast throws ClassCastException.
            if (NFilterKeyPadView.getCurrentState(this.keyPad) == -7938207085153043026L) {
                ((ImageButton) v).setImageResource(
                    this.keyPad.resources.getIdentifier(
                        FlagStorage.xorDecode(""), 
                        NFilterTO.decodeString(""), 
                        this.keyPad.packageName));
                NFilterKeyPadView.changeStateOf(this.keyPad, -8357371130264045198L);
                return;
            }
            if ((NFilterKeyPadView.getCurrentState(this.keyPad) == -4249568308525616876L) || 
                (NFilterKeyPadView.getCurrentState(this.keyPad) == -6247240307665525874L)) {
                ((ImageButton) v).setImageResource(
                        this.keyPad.resources.getIdentifier(
                                FlagStorage.xorDecode(""), 
                                NFilterTO.decodeString(""), 
                                this.keyPad.packageName));
                NFilterKeyPadView.changeStateOf(this.keyPad, -7938207085153043026L);
            }
        } else if (NFilterKeyPadView.getCurrentState(this.keyPad) != -7938207085153043026L)
            NFilterKeyPadView.changeStateOf(this.keyPad, -7938207085153043026L);
    }

    public ToggleImageListener(NFilterKeyPadView keyPadView) {
        this.keyPad = keyPadView;
    }
}
