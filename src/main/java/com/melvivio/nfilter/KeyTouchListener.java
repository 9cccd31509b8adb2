/*
 * Touch handler for EditorView keys that swaps the touched button's image on press and release.
 * Each image name is built from the key's value index plus one and resolved with getIdentifier in
 * the keypad's package. With the press effect on, a press marks a button picked by randomExcluding
 * as pressed, and the release unpresses it and passes the key on to click handling. It returns
 * false, so the event is not consumed.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.melvivio.nfilter.command.view.NFilterTO;

public class KeyTouchListener implements View.OnTouchListener {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageButton imagebtn = (ImageButton)v;
		Integer location = Integer.valueOf(EditorView.accessTagIndex(keypad, v));
		int condition = location;
		// For a value index of 9 or more, condition becomes -1, so both image names use the index
		// of -1 instead.
		if (EditorView.accessIndexOfValue(keypad, location) >= 9) {
			condition = -1;
		}


		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// 화면 터치 시 동작
			if(keypad.settings.isPressEffectEnabled()){
				// The chosen index is stored so that ACTION_UP unpresses the same button.
				EditorView.setSelectedIndex(keypad, EditorView.getButtonIndexes(keypad)[keypad.randomExcluding(10, EditorView.accessIndexOfValue(keypad, Integer.valueOf(EditorView.accessTagIndex(keypad, v))))]);
				keypad.buttons[EditorView.getSelectedIndex(keypad)].setPressed(true);
			}
			imagebtn.setImageResource(keypad.resources.getIdentifier(new StringBuilder().insert(0, SecureInputController.unscramble("")).append(EditorView.accessIndexOfValue(keypad, Integer.valueOf(condition)) + 1).append(NFilterTO.decode("")).toString(), SecureInputController.unscramble(""), keypad.packageName));

		}else if(event.getAction() == MotionEvent.ACTION_UP){
			// 화면 터치 해제 시 동작
			if(keypad.settings.isPressEffectEnabled()){
				keypad.buttons[EditorView.getSelectedIndex(keypad)].setPressed(false);
				EditorView.accessHandleKeyClick(keypad, v, leftIds, rightIds);
			}
			imagebtn.setImageResource(keypad.resources.getIdentifier(new StringBuilder().insert(0, NFilterTO.decode("")).append(EditorView.accessIndexOfValue(keypad, Integer.valueOf(condition)) + 1).toString(), SecureInputController.unscramble(""), keypad.packageName));

		}    		 
		return false;
	}
	public KeyTouchListener(EditorView keypad, int[] leftIds, int[] rightIds){
		this.keypad = keypad;
		this.leftIds = leftIds;
		this.rightIds = rightIds;
	}
	public final EditorView  keypad;
	public final int[] leftIds;
	public final int[] rightIds;			


}
