/*
 * Gesture callbacks for an NFilterKeyPadView. A confirmed single tap and a double tap apply the
 * same state change, then set the view's initialized flag to false and true respectively. Only the
 * double tap reports the event as consumed.
 */
package com.melvivio.nfilter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class KeyPadTapListener implements GestureDetector.OnDoubleTapListener {
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		NFilterKeyPadView.changeStateOf(target, 854218771530054135L);
		NFilterKeyPadView.setInitialized(target, false);
		return false;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		NFilterKeyPadView.changeStateOf(target, 854218771530054135L);
		NFilterKeyPadView.setInitialized(target, true);
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	public final NFilterKeyPadView target;

	public KeyPadTapListener(NFilterKeyPadView view) {
		target = view;
		
	}

}
