/*
 * Handles a click on a keypad image button. It closes the owner's popups first. Then, depending on
 * the input type, the keypad type and the current mode, it may dispatch a new mode and set the
 * button's content description from the owner's description or label text.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ImageButton;

public class ButtonDescriptionListener implements View.OnClickListener {

	public final SecureKeypadView owner;

	public ButtonDescriptionListener(SecureKeypadView owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onClick(final View v) {
		// When settings are null nothing can be consulted, so the click is ignored before any
		// popup is dismissed.
		if (owner.settings == null) {
			return;
		}

		SecureKeypadView.dismissPopups(owner);

		if (owner.settings.getInputType() == 2 || owner.settings.getInputType() == 1) {
			// 입력 유형이 1, 2일 때는 아무것도 하지 않는다.
		} else if (SecureKeypadView.getKeypadType(owner) != 4634733121445232331L) {
			// Any keypad type other than 4634733121445232331L only forces mode
			// -7938207085153043026L, and skips the dispatch when already in it.
			if (SecureKeypadView.getMode(owner) != -7938207085153043026L) {
				SecureKeypadView.dispatchFocus(owner, -7938207085153043026L);
			}
		} else {

			// Toggles between modes: from -7938207085153043026L it goes to -8357371130264045198L
			// and uses the description, and from either of the two modes tested below it returns
			// to -7938207085153043026L and uses the label text; a null or empty source falls back
			// to the decoder's result.
			if (SecureKeypadView.getMode(owner) == -7938207085153043026L) {
				SecureKeypadView.dispatchFocus(owner, -8357371130264045198L);
				if (SecureKeypadView.getDescription(owner) != null && !SecureKeypadView.getDescription(owner).isEmpty()) {
					((ImageButton) v).setContentDescription(SecureKeypadView.getDescription(owner));
				} else {
					((ImageButton) v).setContentDescription(ProcessGuard.decodeString(""));
				}
			} else if (SecureKeypadView.getMode(owner) == -4249568308525616876L || SecureKeypadView.getMode(owner) == -6247240307665525874L) {
				SecureKeypadView.dispatchFocus(owner, -7938207085153043026L);
				if (SecureKeypadView.getLabelText(owner) != null && !SecureKeypadView.getLabelText(owner).isEmpty()) {
					((ImageButton) v).setContentDescription(SecureKeypadView.getLabelText(owner));
				} else {
					((ImageButton) v).setContentDescription(TextCodec.decode(""));
				}
			}
		}
	}

}
