/*
 * Packs two byte arrays into one length-prefixed buffer and unpacks such a buffer into two Base64
 * strings. gen writes with intToByteArray and dec reads with byteArrayToShort, so both share one
 * layout: a two-byte total length, then each value after its own two-byte length, all
 * little-endian.
 */
package com.fendetra.fidota.model;

import com.fendetra.androidustk;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.common.Constants;

/**
 * <p>EnvelopData 데이터 생성 클래스</p>
 */
class GenEnvelopedData {
	/**
	 * Reads two bytes low byte first, so {0x09, 0x00} gives 9. Values of 0x8000 and above come
	 * back negative because the result is a short, and dec's length checks reject them.
	 */
	public static short byteArrayToShort(byte[] b, int offset) {
	    short value = 0;
	    value = (short) ((b[1 + offset] & 0xff) << 8);
	    value |= (short) (b[0 + offset] & 0xff);
	    return value;
	}

    /**
     * 길이 정보가 포함된 데이터에서 두 값을 추출하여 Base64 문자열로 반환한다.
     * 길이가 맞지 않으면 null 을 반환한다.
     */
	public static String[] dec(byte[] data) throws USToolkitException {
		String b641 = "";
		String b642 = "";

		short plain_length = byteArrayToShort(data, 0);

		// Compares against the total length that gen writes. The 11-byte buffer built from a
		// 3-byte b4 and a 2-byte b5 starts with 9, so it passes, as 11 equals 9 + 2.
		if(data.length != (plain_length + 2)) {
			return null;
		}

		int offset = 2;
		if(data.length - offset < 2) {
			return null;
		}
		int b641_length = byteArrayToShort(data, offset);
		offset += 2;
		if(b641_length < 0 || data.length - offset < b641_length) {
			return null;
		}

		byte[] b641_b = new byte[b641_length];
		System.arraycopy(data, offset, b641_b, 0, b641_length);
		offset += b641_length;

		if(data.length - offset < 2) {
			return null;
		}
		int b642_length = byteArrayToShort(data, offset);
		offset += 2;
		if(b642_length < 0 || data.length - offset < b642_length) {
			return null;
		}

		byte[] b642_b = new byte[b642_length];
		System.arraycopy(data, offset, b642_b, 0, b642_length);
		offset += b642_length;

		if(data.length != offset) {
			return null;
		}
		
		String[] retData = new String[2];
		
		// Only a buffer that passed every check reaches the toolkit, which is initialized with the
		// key from Constants before encoding. Index 0 receives the value that gen wrote from b5.
		androidustk ustk = new androidustk();
		ustk.init(Constants.getFidoUnisignKey());
		b641 = ustk.UTIL_Base64Encode(b641_b);
		b642 = ustk.UTIL_Base64Encode(b642_b);
		
		retData[0] = b641;
		retData[1] = b642;

		return retData;
	}

    /**
     * 전체 길이, b5 길이와 값, b4 길이와 값 순서로 데이터를 구성한다.
     */
	public static byte[] gen(byte[] b4, byte[] b5) {
		short b4_length = (short) b4.length;
		short b5_length = (short) b5.length;
		// Adds 4 for the two inner length fields. With b4 of 3 bytes and b5 of 2 bytes this is 9,
		// and the array below is 11 bytes.
		short length = (short) (b4_length + b5_length + 4);

		byte[] data = new byte[2 + length];

		System.arraycopy(intToByteArray(length), 0, data, 0, 2);
		System.arraycopy(intToByteArray(b5_length), 0, data, 2, 2);
		System.arraycopy(b5, 0, data, 4, b5_length);
		System.arraycopy(intToByteArray(b4_length), 0, data, 4 + b5_length, 2);
		System.arraycopy(b4, 0, data, (4 + b5_length + 2), b4_length);

		return data;
	}

	/**
	 * Keeps only the low 16 bits of a, low byte first, matching what byteArrayToShort reads back.
	 */
	public static byte[] intToByteArray(int a) {
		byte[] ret = new byte[2];
		ret[1] = (byte) (a >> 8);
		ret[0] = (byte) (a);
		return ret;
	}

}
