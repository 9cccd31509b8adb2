/*
 * Records one key press into a BasicKeypad. It refuses presses at the length limit and maps the
 * pressed key through the keys and values arrays. It stores an encrypted byte and a digit string
 * for the new position, rebuilds the full input for the settings, then resets the owner's counter.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeyClickListener implements View.OnClickListener {

	public final BasicKeypad owner;
	public final int[] keys;
	public final int[] values;

	public KeyClickListener(BasicKeypad owner, int[] keys, int[] values) {
		super();

		this.owner = owner;
		this.keys = keys;
		this.values = values;
	}

	@Override
	public void onClick(View v) {
		// 최대 입력 길이에 도달하면 무시한다.
		if (owner.maxLength == owner.digitCount) {
			return;
		}

		BasicKeypad.setInputState(owner, false);

		byte[] readInputLen = owner.keyHolder.genPadString(1, 10);
		// Masking with 0xff reads both bytes as unsigned 0..255, so a byte 0xF0 gives 240 rather
		// than -16.
		int currentInputIndex = readInputLen[0] & 0xff;
		int inputLen = readInputLen[1] & 0xff;
		int[] array = owner.keyHolder.digitsMod10(currentInputIndex);

		// The button tag indexes keys, and that key's position in values overwrites slot inputLen;
		// a key absent from values writes -1.
		array[inputLen] = indexOf(keys[(Integer) v.getTag()], values);

		String input = "";
		String buffer = "";
		int inputIndex = 0;
		while (inputIndex < array.length) {
			buffer += array[inputIndex] + "";
			++inputIndex;
		}

		owner.encryptedDigits[owner.digitCount] = NFilterUtils.getInstance().encrypt(StringCrypto.decodeString(""), (keys[(Integer) v.getTag()] + "").getBytes())[0];
		owner.digitValues[owner.digitCount] = buffer;
		owner.digitCount++;

		// Concatenates the stored strings for every position up to digitCount, so each press
		// resends the whole input, not just the new digit.
		for (int i = 0; i < owner.digitCount; i++) {
			if (!owner.digitValues[i].equals(null)) {
				input += owner.digitValues[i];
			} else {
				String tag = StringScrambler.unscramble("");
				NFilterLOG.i(tag, StringCrypto.decodeString(""));
			}
		}

		owner.settings.setInputData(input.getBytes());
		BasicKeypad.setCounter(owner, 0L);
	}

	/**
	 * Linear search returning the first position of value in the given array, or -1 when it is not
	 * there.
	 */
	private int indexOf(Integer value, int[] keys) {
		String tag = StringScrambler.unscramble("");
		NFilterLOG.i(tag, StringCrypto.decodeString(""));
		int index = -1;
		for (int i = 0; i < keys.length; i++) {
			if (value == keys[i])
				return i;
		}
		return index;
	}
}
