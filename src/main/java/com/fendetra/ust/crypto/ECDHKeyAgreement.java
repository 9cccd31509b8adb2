/*
 * Wraps a native toolkit handle for elliptic-curve key agreement. setAsymmetricKey stores a key
 * handle obtained from the toolkit, keyAgreement uses that handle to derive a byte array, and
 * destroyKey releases it. The handle is the shared state, with 0 meaning no key, so
 * setAsymmetricKey must run before keyAgreement.
 */
package com.fendetra.ust.crypto;

import com.fendetra.exception.InitializeException;
import com.fendetra.exception.NoSuchAlgorithmException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.justoolkit;

/**
 * Elliptic Curve Diffie-Hellman Key Agreement
 */
public class ECDHKeyAgreement {
	/**
	 * Zero marks that no key is held; while it is zero, keyAgreement throws and destroyKey does
	 * nothing.
	 */
	private long keyHandle = 0;
	private static final String errorMessage;

	// 인덱스에 따라 다른 값으로 XOR 하여 문자열을 복원함
	static {
		char[] chars = "".toCharArray();
		// Each character is XORed with one of seven keys picked by its position modulo 7, and each
		// key is first XORed with 0x3f; position 8, for example, uses 85 ^ 0x3f.
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 7) {
				case 0: key = 44; break;
				case 1: key = 85; break;
				case 2: key = 78; break;
				case 3: key = 102; break;
				case 4: key = 69; break;
				case 5: key = 23; break;
				default: key = 81; break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ 0x3f));
		}
		errorMessage = new String(chars).intern();
	}
	
	public ECDHKeyAgreement() throws InitializeException {
	
			// Construction fails unless the shared toolkit instance exists, because every method
			// calls through it.
			if(justoolkit.oJustoolkit == null)
					throw	new InitializeException();
		
	}
	public void destroyKey() throws Exception {
		try {
			if(this.keyHandle != 0L) {
				justoolkit.oJustoolkit.CRYPT_DestroyKey(this.keyHandle);
				// Resetting after release keeps a second destroyKey call from freeing the same
				// handle again.
				this.keyHandle = 0L;
			}

		} catch(Exception e) {
			throw passThrough(e);
		}
	}

	public String getDebugErrorMSG() throws Exception {
		 return justoolkit.oJustoolkit.API_GetLastDebugError();
	}
	
	public int getErrorCode() {
		return justoolkit.oJustoolkit.API_GetLastErrorCode();
	}
	
	public String getErrorMSG() {
		return justoolkit.oJustoolkit.API_GetLastError();
	}

	public byte[] keyAgreement(int nSymKeyAlg) throws Exception {
		try {
			if (this.keyHandle == 0L) {
				throw new USToolkitException(errorMessage);
			} else if (nSymKeyAlg == 543 || nSymKeyAlg == 544 || nSymKeyAlg == 546) {
				return justoolkit.oJustoolkit.CRYPT_ECDHKeyAgreement(this.keyHandle, nSymKeyAlg);
			}  else {
				throw new NoSuchAlgorithmException(String.valueOf(nSymKeyAlg));
			}

		} catch(Exception e) {
			throw passThrough(e);
		}
	}
	
	public void setAsymmetricKey(int nPubKeyAlg, byte[] pubKeyInfo, byte[] sessionKey) throws Exception {
			
		if(nPubKeyAlg == 543 || nPubKeyAlg == 544 || nPubKeyAlg == 546) {
			this.keyHandle = justoolkit.oJustoolkit.CRYPT_SetAsymmetricKey(nPubKeyAlg, pubKeyInfo, sessionKey);
		} else 	{
			throw new NoSuchAlgorithmException(String.valueOf(nPubKeyAlg));
		}
			
	}

	/**
	 * Returns the exception unchanged, so the catch blocks rethrow the original exception.
	 */
	private static Exception passThrough(Exception e) {
		return e;
	}

}
