/*
 * Wraps a native cryptography library behind static methods; loading the class loads the library,
 * and each public method forwards to a native counterpart.
 */
package com.soltato.crypto.mcb;

public class MagicCryptoBox {
	private static native void _final();
	private static native void _init(byte opMode[], byte param[], byte salt[], byte badSt[]);
	private static native byte[] _encrypt(byte[] msg);
	private static native byte[] _decrypt(byte[] enc);
	
	static {
		System.loadLibrary("MagicCryptoBox");
	}
	
	public static void Init(String opMode, byte[] param, byte[] salt, byte[] badSt) throws MagicCryptoBoxException {		
		// Builds a NUL-terminated copy of opMode for the native side: "ABC" becomes the three
		// bytes of ABC followed by 0.
		byte opModeByte[] = new byte[opMode.length() + 1];
		System.arraycopy(opMode.getBytes(), 0, opModeByte, 0, opMode.length());
		opModeByte[opMode.length()] = 0;
		_init(opModeByte, param ,salt , badSt);
	}
		
	public static void Init(String opMode, byte[] param) throws MagicCryptoBoxException {
		// Passes null for both salt and badSt.
		Init(opMode, param, null, null);
	}
	
	public static byte[] Encrypt(byte[] message) throws MagicCryptoBoxException {
		return _encrypt(message);
	}
	
	public static byte[] Decrypt(byte[] message) throws MagicCryptoBoxException {
		return _decrypt(message);
	}
	
	public static void Final() {
		_final();
	}
	
}
