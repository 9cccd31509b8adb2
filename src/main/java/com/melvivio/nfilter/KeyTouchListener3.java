/*
 * Touch handler for one key of SecureKeypadView, identified by index. On press it may mark a key
 * from randomExcluding(36, index) as pressed and show popups for it and for the touched key.
 * Cancel, outside and release all cancel the owner's timer, clear that mark and dismiss popups.
 * Only a release passes the key to handleKeyClick, and it may switch mode when the owner is in
 * -6247240307665525874L, unlocked and allowed to switch.
 */
package com.melvivio.nfilter;

import android.content.res.Configuration;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeyTouchListener3 implements View.OnTouchListener {

	public final SecureKeypadView owner;
	public final int index;

	public KeyTouchListener3(SecureKeypadView owner, int index) {
		super();

		this.owner = owner;
		this.index = index;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		// Returning true consumes the event, so nothing else handles a touch that arrives while
		// settings are null.
		if (owner.settings == null) {
			return true;
		}

		int configOrientation = owner.context.getResources().getConfiguration().orientation;

		int targetSdkVersion = Build.VERSION.SDK_INT;
		// The SDK level is mapped through getReleaseVersion, and the later comparisons with 3 use
		// this mapped value, not the raw SDK_INT.
		targetSdkVersion = NFilterUtils.getReleaseVersion(targetSdkVersion);

		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			if (owner.settings.usesPressEffect()) {
				// The active key is stored on the owner so that the cancel and release branches
				// can unpress the same button later.
				SecureKeypadView.setActiveKey(owner, owner.randomExcluding(36, index));
				owner.buttons[SecureKeypadView.getActiveKey(owner)].setPressed(true);
			}

			// Popups appear only outside landscape orientation.
			if (configOrientation != Configuration.ORIENTATION_LANDSCAPE && owner.settings != null) {
				if (owner.settings.usesKeyPopup()) {
					if (owner.settings.usesPressEffect()) {
						SecureKeypadView.showPopupOf(owner, v, index, false);
						// With the press effect on, two popups appear: one for the touched key and
						// one for the active key.
						SecureKeypadView.showPopupOf(owner, owner.buttons[SecureKeypadView.getActiveKey(owner)], SecureKeypadView.getActiveKey(owner), true);
					} else {
						SecureKeypadView.showPopupOf(owner, v, index, false);
					}
				}
			}
		} else if (e.getAction() == MotionEvent.ACTION_CANCEL || e.getAction() == MotionEvent.ACTION_OUTSIDE) {
			// Setting the timer to null after cancelling it records that no timer is pending.
			if (SecureKeypadView.getTimer(owner) != null) {
				SecureKeypadView.getTimer(owner).cancel();
				SecureKeypadView.setTimer(owner, null);
			}

			if (owner.settings != null) {
				if (owner.settings.usesPressEffect()) {
					owner.buttons[SecureKeypadView.getActiveKey(owner)].setPressed(false);
				}
			}

			// Popups stay open when the mapped version equals 3.
			if (targetSdkVersion != 3) {
				if (configOrientation != Configuration.ORIENTATION_LANDSCAPE && owner.settings != null) {
					if (owner.settings.usesKeyPopup()) {
						SecureKeypadView.dismissPopups(owner);
					}
				}
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			if (SecureKeypadView.getTimer(owner) != null) {
				SecureKeypadView.getTimer(owner).cancel();
				SecureKeypadView.setTimer(owner, null);
			}

			if (owner.settings != null) {
				if (owner.settings.usesPressEffect()) {
					owner.buttons[SecureKeypadView.getActiveKey(owner)].setPressed(false);
				}
			}

			if (targetSdkVersion != 3) {
				if (configOrientation != Configuration.ORIENTATION_LANDSCAPE && owner.settings != null) {
					if (owner.settings.usesKeyPopup()) {
						SecureKeypadView.dismissPopups(owner);
					}
				}
			}
			// When checkInputPending is false the key is not entered; only the mode switch may
			// still run before the early return.
			if (!SecureKeypadView.checkInputPending(owner)) {

				if (SecureKeypadView.getMode(owner) == -6247240307665525874L && !SecureKeypadView.isModeLocked(owner) && owner.settings != null) {
					if (owner.settings.isModeSwitchEnabled()) {
						SecureKeypadView.dispatchFocus(owner, 854218771530054135L);
					}
				}
				return false;
			}

			// The key is handled first, and then the same mode switch test as the branch above
			// runs.
			SecureKeypadView.handleKeyClick(owner, v);

			if (SecureKeypadView.getMode(owner) == -6247240307665525874L && !SecureKeypadView.isModeLocked(owner) && owner.settings.isModeSwitchEnabled()) {
				SecureKeypadView.dispatchFocus(owner, 854218771530054135L);
			}
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
		}

		// Returning false lets other handlers, such as a click listener on the view, still receive
		// the event.
		return false;
	}

}
