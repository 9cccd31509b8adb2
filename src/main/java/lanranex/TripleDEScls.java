/*
 * Encrypts data with two-key Triple DES, chaining blocks in CBC style starting from a zero block.
 * Each 8-byte block is XORed with the previous ciphertext block. It is then passed through DES
 * encrypt with the first key half, decrypt with the second, and encrypt with the first, using
 * single-block DES/ECB calls.
 */
package lanranex;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class TripleDEScls {
	public static byte[] desEncryption(byte[] data, byte[] key) {
		byte[] DESBlk = new byte[8];		
		byte[] OL = new byte[8];
		// The output is as long as the input, but only whole 8-byte blocks are encrypted. A
		// 20-byte input encrypts two blocks and leaves the last 4 output bytes zero.
		byte[] tmpEnc = new byte[data.length];
		
		for (int i=0; i<8; i++)
			OL[i] = 0;
		
		int nLoop = 0; 
		byte[] bResult = null;
		int i,j;
		
		nLoop = data.length / 8;

		for (i=0; i<nLoop; i++)
		{
			System.arraycopy(data, i*8, DESBlk, 0, 8);
			
			// XOR Calculation
			for(j = 0 ; j < 8 ; j++ )
			{
				// OL holds the previous ciphertext block, and all zeros for the first block.
				DESBlk[j] = (byte)(DESBlk[j] ^ OL[j]);
			}
			
			// 3DES Encryption
			bResult = TdesEnc(DESBlk, key);
			
			System.arraycopy(bResult, 0, OL, 0, 8);
			System.arraycopy(OL,  0, tmpEnc, i*8, 8);
		}
	
		return tmpEnc;
	}
	
	/**
	 * Encrypts one 8-byte block. key must hold at least 16 bytes: bytes 0 to 7 are used for both
	 * encrypt steps and bytes 8 to 15 for the decrypt step. Any cipher error makes it return null.
	 */
	private static byte[] TdesEnc(byte[] data, byte[] key) {
		byte[] tmpKey1 = new byte[8];
		byte[] tmpKey2 = new byte[8];
		byte[] tmpDes1 = new byte[8];
		byte[] tmpDes2 = new byte[8];
		byte[] bResult = new byte[8];
		
		System.arraycopy(key, 0, tmpKey1, 0, 8);
		System.arraycopy(key, 8, tmpKey2, 0, 8);
		
		SecretKeySpec k1 = new SecretKeySpec(tmpKey1, "DES");
		SecretKeySpec k2 = new SecretKeySpec(tmpKey2, "DES");
		
		// DES Encrypt
		try {
			Cipher desEncryptCipher = Cipher.getInstance("DES/ECB/NoPadding");
			desEncryptCipher.init(Cipher.ENCRYPT_MODE, k1);
			bResult = desEncryptCipher.doFinal(data);
			System.arraycopy(bResult, 0, tmpDes1, 0, 8);		
		} catch(Exception e) {
			Log.d("CBHCE", "Error1 : " + e.getMessage());
			return null;
		}
		
		// DES Decrypt
		try
		{
			Cipher desEncryptCipher = Cipher.getInstance("DES/ECB/NoPadding");
			desEncryptCipher.init(Cipher.DECRYPT_MODE, k2);
			bResult = desEncryptCipher.doFinal(tmpDes1);
			System.arraycopy(bResult, 0, tmpDes2, 0, 8);	
		} catch(Exception e) {
			Log.d("CBHCE", "Error2 : " + e.getMessage());
			return null;
		}

		// DES Encrypt
		try
		{
			Cipher desEncryptCipher = Cipher.getInstance("DES/ECB/NoPadding");
			desEncryptCipher.init(Cipher.ENCRYPT_MODE, k1);
			bResult = desEncryptCipher.doFinal(tmpDes2);
			System.arraycopy(bResult, 0, tmpDes1, 0, 8);
		} catch(Exception e) {
			Log.d("CBHCE", "Error3 : " + e.getMessage());
			return null;
		}
		
		return tmpDes1;
	}
}
