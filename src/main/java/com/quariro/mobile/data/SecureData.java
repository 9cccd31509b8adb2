/*
 * Wraps a native AES object, addressed by a long handle, to encrypt and decrypt byte arrays or
 * files. Keys come from an asset file, from caller memory or from three profile strings. Calls
 * must run in this order: construct (sets the static debug folder and flags), init (license check,
 * native object, default Parameter), optional setters for the key source and Parameter, any number
 * of encrypt or decrypt calls, then destroy. Each encrypt or decrypt call re-applies the key and
 * the Parameter codes to the native object before working, so setter changes take effect on the
 * next call. When SAVE_DATA is on, inputs and outputs are also written to a timestamped debug
 * folder.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.text.TextUtils;

import com.quariro.mobile.util.CommonUtils;
import com.quariro.util.AESCryptoJNI;
import com.quariro.util.CommonJNI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@Deprecated
class SecureData {
	/**
	 * Padding codes are passed unchanged to the native SetBlockPaddingMode through Parameter; a
	 * new Parameter starts with the blanks mode.
	 */
	public static final int BLOCK_PADDING_MODE_ZEROS = 0;
	public static final int BLOCK_PADDING_MODE_BLANKS = 1;
	public static final int BLOCK_PADDING_MODE_PKCS7 = 2;
	/**
	 * Chaining codes are passed unchanged to SetChainingOperMode; a new Parameter starts with ECB.
	 */
	public static final int CHANING_OPERATION_MODE_ECB = 0;
	public static final int CHANING_OPERATION_MODE_CBC = 1;
	public static final int CHANING_OPERATION_MODE_CFB = 2;
	/**
	 * Sizes are in bytes and named by bit count: 16 × 8 = 128, 24 × 8 = 192, 32 × 8 = 256. A new
	 * Parameter uses 32.
	 */
	public static final int BLOCK_SIZE_128_BIT = 16;
	public static final int BLOCK_SIZE_192_BIT = 24;
	public static final int BLOCK_SIZE_256_BIT = 32;
	/**
	 * Static, so every constructor call overwrites it for all instances. It is the folder for
	 * debug copies, and init creates it only when SAVE_DATA is on.
	 */
	private static String PATH_FILE_SAVE;

	private Context mContext;
	private Parameter mParam;
	/**
	 * Checked first when choosing a key. When null or empty, setKeyFromProfile fills it from the
	 * profile at the start of each crypto call.
	 */
	private String mKeyFileName = null;
	/**
	 * Holds the caller's array by reference. It is used only when no key file name is resolved,
	 * and destroy zeroes it.
	 */
	private byte[] mKeyData = null;
	/**
	 * Every AESCryptoJNI call takes this handle. Zero means the object was never created or has
	 * been destroyed.
	 */
	private long mCryptObjRef = 0;

	/**
	 * Holds the three codes that each crypto call reads directly from its fields.
	 */
	public static class Parameter {

		private int blockSize;
		private int blockPaddingMode;
		private int chaningOperMode;

		public Parameter() {
			blockSize = BLOCK_SIZE_256_BIT;
			blockPaddingMode = BLOCK_PADDING_MODE_BLANKS;
			chaningOperMode = CHANING_OPERATION_MODE_ECB;
		}

		public int getBlockPaddingMode() {
			return blockPaddingMode;
		}

		public int getBlockSize() {
			return blockSize;
		}

		public int getChaningOperMode() {
			return chaningOperMode;
		}

		public void setBlockPaddingMode(int blockPadingMode) {
			this.blockPaddingMode = blockPadingMode;
		}

		public void setBlockSize(int blockSize) {
			this.blockSize = blockSize;
		}

		public void setChaningOperMode(int chaningOperMode) {
			this.chaningOperMode = chaningOperMode;
		}
	}


	public SecureData(Context context) {
		this(context, false, false);
	}


	/**
	 * The two flags are written into static CryptConstants fields, so the flags of the newest
	 * instance apply to every instance.
	 */
	public SecureData(Context context, boolean DEBUGGABLE, boolean SAVE_DATA) {
		mContext = context;
		PATH_FILE_SAVE = mContext.getExternalFilesDir(null) + "/MLCrypt";
		CryptConstants.DEBUGGABLE = DEBUGGABLE;
		CryptConstants.SAVE_DATA = SAVE_DATA;
	}


	/**
	 * Copies the whole file with one channel transfer. The nested finally blocks close the output
	 * stream and then the input stream even if the transfer throws. Only debug copies use it.
	 */
	private void copyFile(String source, String target) throws Exception {
		FileInputStream inFis = new FileInputStream(source);
		try {
			FileOutputStream outFos = new FileOutputStream(target);
			try {
				FileChannel inChannel = inFis.getChannel();
				FileChannel outChannel = outFos.getChannel();
				long size = inChannel.size();
				inChannel.transferTo(0, size, outChannel);

				outChannel.close();
				inChannel.close();
			} finally {
				outFos.close();
			}
		} finally {
			inFis.close();
		}
	}


	/**
	 * Returns local time as 14 digits, from year down to second. It prefixes debug file names, so
	 * two calls in the same second produce the same names and the later files replace the earlier
	 * ones.
	 */
	private String getCurrentTime() {
		DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		String sTime = df.format(cal.getTime());
		return sTime;
	}


	// Copies the key file from the assets into the app's internal files directory if it is not there yet
	private String saveEncFile(Context context) {
		String strPath;
		String fileName = mKeyFileName;
		File f = new File(context.getFilesDir(), fileName);
		strPath = f.getAbsolutePath();
		// An existing file is returned without comparing it to the asset. A changed asset is
		// therefore not copied again until the stored file is removed.
		if (f.exists()) {
			return strPath;
		}

		int nLen;
		byte[] buffer = new byte[1024];
		InputStream is = null;
		FileOutputStream fos = null;

		try {
			is = context.getAssets().open(fileName);
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);

			// read returns -1 at end of stream, so the loop copies the asset in chunks of up to
			// 1024 bytes.
			while ((nLen = is.read(buffer)) > 0) {
				fos.write(buffer, 0, nLen);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			// Removes a partial copy so the next call retries the copy instead of passing the
			// exists() check with a truncated file. The path is still returned.
			f.delete();
			if (CryptConstants.DEBUGGABLE) {
				CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 10"));
			}
		} finally {
			try {
				if (is != null) {
					is.close();
				}

				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {
				if (CryptConstants.DEBUGGABLE) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 11"));
				}
			}
		}

		return strPath;
	}


	/**
	 * Fills the name only when it is null or empty, so a name given to setEncFileName wins. The
	 * profile value may itself be null, which lets the memory key or the profile strings be used
	 * instead.
	 */
	private void setKeyFromProfile() {
		if (TextUtils.isEmpty(mKeyFileName)) {
			mKeyFileName = MIDReaderProfile.getInstance().ENC_FILE_NAME;
		}
	}

	/**
	 * Replaces any existing content of f with data.
	 */
	private void write(File f, byte[] data) throws IOException {
		FileOutputStream fos = new FileOutputStream(f);
		try {
			fos.write(data);
		} finally {
			fos.close();
		}
	}


	/**
	 * Decrypts a file through the native object and returns the plain bytes. It returns null on
	 * any failure: earlier failures log errMsg, while a failed Decrypt returns null without
	 * logging it.
	 */
	public byte[] decryptFile(String filePath) {
		CommonUtils.log("d", "decryptFile");
		byte[] rtnData = null;
		int att;
		String errMsg;
		boolean result;
		String fileName = getCurrentTime();

		do {
			if (TextUtils.isEmpty(filePath)) {
				errMsg = "filePath is empty";
				break;
			}

			File delFile = new File(filePath);
			// The encrypted input is copied only when it exists and SAVE_DATA is on. A copy
			// failure is logged and does not stop decryption.
			if (delFile.exists() && CryptConstants.SAVE_DATA) {
				try {
					copyFile(filePath, PATH_FILE_SAVE + File.separator + fileName + "_decrypt_origin.dat");
				} catch (Exception e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 8"));
				}
			}


			setKeyFromProfile();
			// Key source priority: a file name, then the memory key, then all three profile
			// strings. A file name wins even when a memory key is also set.
			if (mKeyFileName != null) {
				CommonUtils.log("d", "key type : file");

				String filePath_ = saveEncFile(mContext);
				result = AESCryptoJNI.SetKeysFromFile(mCryptObjRef, filePath_);
			} else if (mKeyData != null) {
				CommonUtils.log("d", "key type : memory");

				result = AESCryptoJNI.SetKeysFromMemory(mCryptObjRef, mKeyData);
			} else if (!TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_RANDOM)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_INTERNAL)) {
				// All three strings must be non-empty. result is then set to true because these
				// three setters return nothing that is checked.
				AESCryptoJNI.SetInternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_INTERNAL);
				AESCryptoJNI.SetExternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL);
				AESCryptoJNI.SetRandomKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_RANDOM);

				result = true;
			} else {
				result = false;
			}

			if (!result) {
				errMsg = "set key error (" + getErrNo() + ")";
				break;
			}

			// mParam must be non-null here. init and setParameter set it, and destroy clears it.
			AESCryptoJNI.SetBlockSize(mCryptObjRef, mParam.blockSize);
			AESCryptoJNI.SetBlockPaddingMode(mCryptObjRef, mParam.blockPaddingMode);
			AESCryptoJNI.SetChainingOperMode(mCryptObjRef, mParam.chaningOperMode);

			int[] attOut = {};
			int[] tagCntOut = {};
			// The file must pass GetEncVer before its decrypted size is asked for; a failure stops
			// the call with an error message.
			result = AESCryptoJNI.GetEncVer(mCryptObjRef, filePath, attOut, tagCntOut);
			if (!result) {
				errMsg = "GetEncVer error (" + getErrNo() + ")";
				break;
			}

			// The native size gives the exact buffer length that Decrypt then fills.
			att = AESCryptoJNI.GetDecryptDataSize(mCryptObjRef, filePath);
			rtnData = new byte[att];
			result = AESCryptoJNI.Decrypt(mCryptObjRef, filePath, rtnData);
			CommonUtils.log("d", "decryptFile result : " + getErrNo());
			if (!result) {
				return null;
			}

			if (CryptConstants.SAVE_DATA) {
				try {
					write(new File(PATH_FILE_SAVE, fileName + "_decrypt_result.dat"), rtnData);
				} catch (IOException e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 9"));
				}
			}

			return rtnData;

		} while (false);

		CommonUtils.log("d", errMsg);
		return rtnData;
	}


	/**
	 * Follows the same steps as decryptFile, but with in-memory input. The input is dumped with
	 * write rather than copyFile.
	 */
	public byte[] decryptMem(byte[] encData) {
		CommonUtils.log("d", "decryptMem");
		byte[] rtnData = null;
		int att;
		String errMsg;
		boolean result;
		String fileName = getCurrentTime();

		do {
			if (null == encData) {
				errMsg = "encrypt data is null";
				break;
			}
			if (CryptConstants.SAVE_DATA) {
				try {
					write(new File(PATH_FILE_SAVE, fileName + "_decrypt_origin.dat"), encData);
				} catch (IOException e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 6"));
				}
			}

			setKeyFromProfile();
			if (mKeyFileName != null) {
				CommonUtils.log("d", "key type : file");

				String filePath = saveEncFile(mContext);
				result = AESCryptoJNI.SetKeysFromFile(mCryptObjRef, filePath);
			} else if (mKeyData != null) {
				CommonUtils.log("d", "key type : memory");

				result = AESCryptoJNI.SetKeysFromMemory(mCryptObjRef, mKeyData);
			} else if (!TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_RANDOM)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_INTERNAL)) {
				AESCryptoJNI.SetInternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_INTERNAL);
				AESCryptoJNI.SetExternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL);
				AESCryptoJNI.SetRandomKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_RANDOM);

				result = true;

			} else {
				result = false;
			}

			if (!result) {
				errMsg = "set key error (" + getErrNo() + ")";
				break;
			}

			AESCryptoJNI.SetBlockSize(mCryptObjRef, mParam.blockSize);
			AESCryptoJNI.SetBlockPaddingMode(mCryptObjRef, mParam.blockPaddingMode);
			AESCryptoJNI.SetChainingOperMode(mCryptObjRef, mParam.chaningOperMode);

			int[] attOut = {};
			int[] tagCntOut = {};
			result = AESCryptoJNI.GetEncVer(mCryptObjRef, encData, attOut, tagCntOut);
			if (!result) {
				errMsg = "GetEncVer error (" + getErrNo() + ")";
				break;
			}

			att = AESCryptoJNI.GetDecryptDataSize(mCryptObjRef, encData);
			rtnData = new byte[att];
			result = AESCryptoJNI.Decrypt(mCryptObjRef, encData, rtnData);
			CommonUtils.log("d", "decryptMem result : " + getErrNo());
			if (!result) {
				return null;
			}

			if (CryptConstants.SAVE_DATA) {
				try {
					write(new File(PATH_FILE_SAVE, fileName + "_decrypt_result.dat"), rtnData);
				} catch (IOException e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 7"));
				}
			}

			return rtnData;

		} while (false);

		CommonUtils.log("d", errMsg);
		return rtnData;
	}

	/**
	 * Zeroes the key array in place, and that array is the one the caller passed to
	 * setKeyFromMemory. Because mParam and the handle are cleared, init must run again before any
	 * further crypto call.
	 */
	public void destroy() {
		CommonUtils.log("d", "destroy");
		mKeyFileName = null;
		if (mKeyData != null) {
			for (int i = 0; i < mKeyData.length; i++) {
				mKeyData[i] = 0;
			}
			mKeyData = null;
		}
		mParam = null;

		AESCryptoJNI.DestroyObj(mCryptObjRef);
		mCryptObjRef = 0;
	}

	/**
	 * Encrypts data into the file at filePath and returns whether the native Encrypt reported
	 * success.
	 */
	public boolean encryptFile(byte[] data, String filePath) {
		CommonUtils.log("d", "encryptFile");
		String errMsg;
		boolean result = false;
		String fileName = getCurrentTime();

		do {
			if (null == data) {
				errMsg = "original data is null";
				break;
			}

			if (CryptConstants.SAVE_DATA) {
				try {
					write(new File(PATH_FILE_SAVE, fileName + "_encrypt_origin.dat"), data);
				} catch (IOException e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 4"));
				}
			}

			// This path check runs after the debug dump, so the origin file is written even when
			// the call then fails here.
			if (TextUtils.isEmpty(filePath)) {
				errMsg = "filePath is empty";
				break;
			}

			setKeyFromProfile();
			if (mKeyFileName != null) {
				CommonUtils.log("d", "key type : file");

				String filePath_ = saveEncFile(mContext);
				result = AESCryptoJNI.SetKeysFromFile(mCryptObjRef, filePath_);
			} else if (mKeyData != null) {
				CommonUtils.log("d", "key type : memory");

				result = AESCryptoJNI.SetKeysFromMemory(mCryptObjRef, mKeyData);
			} else if (!TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_RANDOM)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_INTERNAL)) {
				AESCryptoJNI.SetInternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_INTERNAL);
				AESCryptoJNI.SetExternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL);
				AESCryptoJNI.SetRandomKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_RANDOM);

				result = true;
			}

			if (!result) {
				errMsg = "set key error (" + getErrNo() + ")";
				break;
			}

			AESCryptoJNI.SetBlockSize(mCryptObjRef, mParam.blockSize);
			AESCryptoJNI.SetBlockPaddingMode(mCryptObjRef, mParam.blockPaddingMode);
			AESCryptoJNI.SetChainingOperMode(mCryptObjRef, mParam.chaningOperMode);

			AESCryptoJNI.GetEncryptDataSize(mCryptObjRef, filePath);
			// The native call writes the encrypted output to filePath itself. The debug copy is
			// then taken from that file, only on success.
			result = AESCryptoJNI.Encrypt(mCryptObjRef, data, filePath, true);
			CommonUtils.log("d", "encryptFile result : " + getErrNo());
			if (result) {
				if (CryptConstants.SAVE_DATA) {
					try {
						copyFile(filePath, PATH_FILE_SAVE + File.separator + fileName + "_encrypt_result.dat");
					} catch (Exception e) {
						CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 5"));
					}
				}
			}

			return result;

		} while (false);

		CommonUtils.log("d", errMsg);
		return result;
	}


	/**
	 * Returns the encrypted bytes of data, or null on any failure. It follows the same key and
	 * Parameter steps as the other crypto calls.
	 */
	public byte[] encryptMem(byte[] data) {
		CommonUtils.log("d", "encryptMem");
		byte[] rtnData = null;
		int att;
		String errMsg;
		boolean result;
		String fileName = getCurrentTime();

		do {
			if (null == data) {
				errMsg = "original data is null";
				break;
			}

			if (CryptConstants.SAVE_DATA) {
				try {
					write(new File(PATH_FILE_SAVE, fileName + "_encrypt_origin.dat"), data);
					CommonUtils.log("i", "encryptMem 성공");
				} catch (IOException e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 2"));
				}
			}

			setKeyFromProfile();
			if (mKeyFileName != null) {
				CommonUtils.log("d", "key type : file");

				String filePath = saveEncFile(mContext);
				result = AESCryptoJNI.SetKeysFromFile(mCryptObjRef, filePath);
			} else if (mKeyData != null) {
				CommonUtils.log("d", "key type : memory");

				result = AESCryptoJNI.SetKeysFromMemory(mCryptObjRef, mKeyData);
			} else if (!TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_RANDOM)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL)
					&& !TextUtils.isEmpty(MIDReaderProfile.getInstance().ENC_KEY_INTERNAL)) {
				AESCryptoJNI.SetInternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_INTERNAL);
				AESCryptoJNI.SetExternalKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_EXTERNAL);
				AESCryptoJNI.SetRandomKey(mCryptObjRef, MIDReaderProfile.getInstance().ENC_KEY_RANDOM);

				result = true;

			} else {
				result = false;
			}

			if (!result) {
				errMsg = "set key error (" + getErrNo() + ")";
				break;
			}

			AESCryptoJNI.SetBlockSize(mCryptObjRef, mParam.blockSize);
			AESCryptoJNI.SetBlockPaddingMode(mCryptObjRef, mParam.blockPaddingMode);
			AESCryptoJNI.SetChainingOperMode(mCryptObjRef, mParam.chaningOperMode);

			// A size of 0 counts as failure before any buffer is allocated. Otherwise a buffer of
			// exactly that length is handed to Encrypt to fill.
			att = AESCryptoJNI.GetEncryptDataSize(mCryptObjRef, data);
			if (att == 0) {
				errMsg = "GetEncryptDataSize error ( " + getErrNo() + ")";
				break;
			}

			rtnData = new byte[att];
			result = AESCryptoJNI.Encrypt(mCryptObjRef, data, rtnData, true);
			CommonUtils.log("d", "encryptMem result : " + getErrNo());
			if (!result) {
				return null;
			}
			if (CryptConstants.SAVE_DATA) {
				try {
					write(new File(PATH_FILE_SAVE, fileName + "_encrypt_result.dat"), rtnData);
				} catch (IOException e) {
					CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 3"));
				}
			}

			return rtnData;

		} while (false);

		CommonUtils.log("d", errMsg);
		return rtnData;
	}

	/**
	 * Reads the last native error code for the current handle. The crypto calls put it into their
	 * log messages.
	 */
	public int getErrNo() {
		return AESCryptoJNI.GetErrNo(mCryptObjRef);
	}

	/**
	 * Runs the license check first. An UnsatisfiedLinkError from the native call is caught and
	 * turned into false. mParam is reset to defaults here, so setParameter must be called after
	 * init for its values to last.
	 */
	public boolean init() {
		CommonUtils.log("d", "init");

		try {
			int nErr;
			nErr = CommonJNI.CheckLicenseForAndroid(mContext);
			if (nErr < 0) {
				CommonUtils.log("d", "license check failed");
				return false;
			}
		} catch (UnsatisfiedLinkError e) {
			CommonUtils.log("e", ((MIDReaderProfile.getInstance().DEBUGABLE) ? "Error occurred, " + e : "error 1"));
			return false;
		}

		mParam = new Parameter();

		mCryptObjRef = AESCryptoJNI.CreateObj();
		// A zero handle means the native object was not created, so init stops before the debug
		// folder setup.
		if (mCryptObjRef == 0) {
			CommonUtils.log("d", "create obj failed");
			return false;
		}

		if (CryptConstants.SAVE_DATA) {
			File file = new File(PATH_FILE_SAVE);
			if (!file.exists()) {
				// Creates any missing parent folders too; the result is not checked.
				file.mkdirs();
			}
		}

		// Runs only after every earlier step has succeeded.
		com.quariro.mobile.crypt.LibInfo.printInfo();

		return true;
	}

	public void setEncFileName(String encFileName) {
		mKeyFileName = encFileName;
	}

	/**
	 * The array is stored without copying, so later changes by the caller reach the key that is
	 * used, and destroy zeroes the caller's array.
	 */
	public void setKeyFromMemory(byte[] data) {
		mKeyData = data;
	}

	/**
	 * Each crypto call reads this object's fields, so it must not be null when one runs.
	 */
	public void setParameter(Parameter param) {
		mParam = param;
	}

}
