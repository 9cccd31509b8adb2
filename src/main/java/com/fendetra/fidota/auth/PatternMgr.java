/*
 * Stores and checks a user's pattern credential for FIDO registration and authentication, and
 * reports results to an OnFIDOListener. The constructor copies request options from an Intent into
 * a PatternModel, and resumeProc must run next because it creates fidoUtil and fetches the Fido
 * singleton that every later step uses. Creation, registration, modification, verification and
 * deletion branch on the pattern data mode: 10001 and 10002 keep the pattern in shared preferences
 * under "SECURE_PATTERN", while 10011 and 10012 write it to a ".ccia" file under
 * PATTERN_PERMANENT_PATH. Failed checks compare a per-user failure counter with the maximum count,
 * and afterOperationSuccess resets that counter and asks Fido for the response message.
 */
package com.fendetra.fidota.auth;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.R;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.PatternModel;
import com.fendetra.fidota.util.FileUtil;

import java.security.KeyPair;
import java.util.HashMap;

import javax.crypto.Cipher;

public class PatternMgr implements BioInterface {

	/**
	 * Tag passed to ZLog whenever an exception is caught and logged.
	 */
	private final String logTag = this.getClass().getSimpleName();
	/**
	 * Holds the request options and the failure count last read from storage; the constructor
	 * creates it.
	 */
	private PatternModel patternModel;

	/**
	 * Receives the onFIDOSuccess and onFIDOFail callbacks; while null, those notifications are
	 * dropped.
	 */
	private OnFIDOListener listener = null;
	/**
	 * Set by fetchResponseMessage when response generation fails, and read back through
	 * getFailResult.
	 */
	private FidoResult failResult;
	/**
	 * Failure count re-read from storage after increaseErrorCount runs.
	 */
	private int appErrorCount;

	/**
	 * Created only in checkAuthAllowed; the storage, counter and verification methods call it
	 * directly, so they need resumeProc to have run first.
	 */
	private FidoUtil fidoUtil;
	private Context context;
	/**
	 * Assigned only in checkAuthAllowed and used by fetchResponseMessage to build the response
	 * message.
	 */
	private Fido fido;

	/**
	 * An int extra of 0 leaves the model's own default in place, and string extras are applied
	 * only when present.
	 */
	public PatternMgr(Context context, Intent intent, OnFIDOListener OnFIDOListener) {
		this.context = context;
		this.patternModel = new PatternModel();

		// 요청 정보 설정
		if (intent.getIntExtra("TYPE", 0) != 0) {
			patternModel.setOperationType(intent.getIntExtra("TYPE", 0));
		}

		// When MAX_AUTH_COUNT is absent, the default of 5 is stored; an explicit 0 keeps the
		// model's initial value.
		if (intent.getIntExtra("MAX_AUTH_COUNT", 5) != 0) {
			patternModel.setMaxErrorCount(intent.getIntExtra("MAX_AUTH_COUNT", 5));
		}

		if (intent.getStringExtra("AUTH_TOKEN") != null) {
			patternModel.setAuthToken(intent.getStringExtra("AUTH_TOKEN"));
		}

		if (intent.getStringExtra("USER_NAME") != null) {
			patternModel.setUserName(intent.getStringExtra("USER_NAME"));
		}

		if (intent.getIntExtra("PATTERN_TYPE", 0) != 0) {
			patternModel.setPatternType(intent.getIntExtra("PATTERN_TYPE", 0));
		}

		// Only 10002 is honored here; any other value, including 10011 or 10012, selects 10001.
		if (intent.getIntExtra("PATTERN_DATA_MODE", 10001) == 10002) {
			patternModel.setPatternDataMode(10002);
		} else {
			patternModel.setPatternDataMode(10001);
		}

		patternModel.setPatternInDirectMode(intent.getBooleanExtra("PATTERN_INDIRECT_MODE", false));
		patternModel.setNotMaxAuthCount(intent.getBooleanExtra("NOT_MAX_AUTH_COUNT", false));
		this.setOnFIDOListener(OnFIDOListener);
	}

	/**
	 * Resets the current user's failure counter before building the response, so a success clears
	 * earlier misses. Returns null if response generation fails, with the reason left in
	 * failResult.
	 */
	public HashMap<String, Object> afterOperationSuccess() {
		initErrorCount(patternModel.getUserName());
		return buildResponseMessage();
	}

	/**
	 * Passes false, so no response is generated, null is returned and failResult is left
	 * unchanged.
	 */
	public void backPressedProc() {
		fetchResponseMessage(false);
	}

	public int getAppErrorCount() {
		return appErrorCount;
	}

	public FidoResult getFailResult() {
		return this.failResult;
	}

	public int getFidoOperationType() {
		return readOperationType();
	}

	public int getMaxErrorCount() {
		return readMaxErrorCount();
	}

	/**
	 * Returns the digest string from CertToolkitMgr; a USToolkitException from the toolkit
	 * propagates to the caller.
	 */
	public String getPatternHash(final byte[] pattern) throws USToolkitException {
		return hashPattern(pattern);
	}

	public boolean getPatternInDirectMode() {
		return isDirectModeEnabled();
	}

	public int getPatternType() {
		return readPatternType();
	}

	public void initErrorCount(String user) {
		initFailedCount(user);

	}

	@Override
	public void onFIDOAuthenticationFailed(int errorCode, String errMsg) {
		if (listener != null) {
			listener.onFIDOFail(errorCode, errMsg);
		}

	}

	@Override
	public void onFIDOAuthenticationSuccess() {
		if (listener != null) {
			listener.onFIDOSuccess();
		}
	}

	/**
	 * Success and failure callbacks are already fired inside this call, so the returned FidoResult
	 * only mirrors them for the caller.
	 */
	public FidoResult patternAuthentication(final byte[] pattern) {
		return authenticateWithPattern(pattern);
	}

	/**
	 * Uses the user name from the request Intent as the counter key.
	 */
	public boolean patternCreation(final byte[] pattern) {
		return createPattern(patternModel.getUserName(), pattern);
	}

	public boolean patternDeletion() {
		return deletePattern();
	}

	public boolean patternMatchCheck(final byte[] originalData, final byte[] testData) {
		return matchPatterns(originalData, testData);
	}

	/**
	 * The original pattern must verify first, and that check counts as a failed attempt when it
	 * does not match.
	 */
	public boolean patternModification(final byte[] originalData, final byte[] newData) {
		return modifyPattern(patternModel.getUserName(), originalData, newData);
	}

	public boolean patternRegistration(final byte[] pattern) {
		return registerPattern(patternModel.getUserName(), pattern);
	}

	public boolean patternVerification(final byte[] pattern) {
		return verifyPattern(patternModel.getUserName(), pattern);
	}

	/**
	 * Must run before any create, register, verify or modify call, because it initialises fidoUtil
	 * and fido.
	 */
	public void resumeProc() {
		checkAuthAllowed();
	}

	/**
	 * Increments the stored counter rather than setting it to a given value; see
	 * increaseErrorCount.
	 */
	public void setErrorCount(String user) {
		increaseErrorCount(user);
	}

	public void setOnFIDOListener(OnFIDOListener OnFIDOListener) {
		this.listener = OnFIDOListener;

	}

	public void setPatternType(int patternType) {
		applyPatternType(patternType);
	}

	/**
	 * Always asks for a real response, unlike the back-press path.
	 */
	private HashMap buildResponseMessage() {
		return fetchResponseMessage(true);
	}

	/**
	 * In preference modes the stored value is overwritten with null. In file modes
	 * FileUtil.deleteFile is given the whole PATTERN_PERMANENT_PATH, not a single file name. An
	 * unknown mode returns false.
	 */
	private boolean deletePattern() {
		switch (patternModel.getPatternDataMode()) {
		case 10001:
		case 10002:
			fidoUtil.setSharedPreferenceData("SECURE_PATTERN", null);
			return true;
		case 10011:
		case 10012:
			return FileUtil.deleteFile(Constants.PATTERN_PERMANENT_PATH);
		}

		return false;
	}

	/**
	 * A FIDO type of 1 selects the certificate-flavoured counter store; any other type uses the
	 * plain pattern counter.
	 */
	private int readErrorCount() {
		if (Constants.getFidoType() == 1) {
			return fidoUtil.getPatternCertAuthenticationFailedCount(patternModel.getUserName());
		} else {
			return fidoUtil.getPatternAuthenticationFailedCount(patternModel.getUserName());
		}
	}

	/**
	 * Falls back to 0 when no model exists; the same fallback pattern applies to the readers
	 * below.
	 */
	private int readMaxErrorCount() {
		if (patternModel != null) {
			return patternModel.getMaxErrorCount();
		} else {
			return 0;
		}
	}

	private int readOperationType() {
		if (patternModel != null) {
			return patternModel.getOperationType();
		}

		return 0;
	}

	private int readPatternType() {
		if (patternModel != null) {
			return patternModel.getPatternType();
		}

		return 0;
	}

	private boolean isDirectModeEnabled() {
		if (patternModel != null) {
			return patternModel.isPatternInDirectMode();
		}

		return false;
	}

	/**
	 * Each resume re-runs fidoUtil.initPattern and re-checks the lockout against the stored
	 * failure count. A lockout is reported through the listener with code 113 rather than by a
	 * return value.
	 */
	private void checkAuthAllowed() {
		fido = Fido.getInstance();

		if (fidoUtil == null) {
			fidoUtil = new FidoUtil(context);
		}

		fidoUtil.initPattern();

		// When not in direct mode, the lockout check is skipped if the limit is disabled or the
		// operation is registration. For example, with a maximum of 5 and a stored count of 5, the
		// flow fails with 113.
		if (!patternModel.isPatternInDirectMode()) {
			if (!patternModel.isNotMaxAuthCount()) {
				if (patternModel.getOperationType() != Constants.REGISTRATION) {
					patternModel.setErrorCount(readErrorCount());

					if (patternModel.getErrorCount() >= getMaxErrorCount()) {
						onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
						return;
					}
				}
			}
		} else {
			// check pattern registration status
			if (fidoUtil.isRegisteredPattern(patternModel.getPatternDataMode())) {
				// In direct mode the check runs only when a pattern is already registered for the
				// current data mode, and it applies to registration as well.
				if (!patternModel.isNotMaxAuthCount()) {
					patternModel.setErrorCount(readErrorCount());

					if (patternModel.getErrorCount() >= getMaxErrorCount()) {
						onFIDOAuthenticationFailed(113, context.getString(R.string.message_authentication_failed_limit_out));
						return;
					}
				}
			}
		}
	}

	//패턴 인증
	private FidoResult authenticateWithPattern(final byte[] pattern) {
		// Starts from a success result. patternVerification has already fired the failure callback
		// and handled the counter, so the else branch only builds a failure result that carries
		// the auth token.
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS", null);

		if (patternVerification(pattern)) {
			onFIDOAuthenticationSuccess();
			return result;
		} else {
			if (patternModel != null) {
				result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(), "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", patternModel.getAuthToken());
			} else {
				result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(), "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", null);
			}
		}

		return result;
	}

	/**
	 * Both storage and comparison go through this digest, so stored and offered patterns are
	 * compared as hash strings.
	 */
	private String hashPattern(final byte[] pattern) throws USToolkitException {
		String hashValue = null;

		hashValue = CertToolkitMgr.getInstance().cryptGenerateHASH(pattern);
		return hashValue;
	}

	//패턴 생성 및 패턴 값 저장 로직
	private boolean createPattern(String userId, final byte[] pattern) {
		// Replaces any stored pattern and, on success, resets the user's failure counter. Unlike
		// registerPattern, it fires no listener callbacks. Exceptions are logged and produce
		// false.
		boolean result = false;

		try {
			switch (patternModel.getPatternDataMode()) {
			case 10001:
				//패턴 데이터 암호화
				byte[] encryptedPatternData = fidoUtil.setPatternEncrypt(pattern);
				if (null != encryptedPatternData) {
					String encryptedData = Base64.encodeToString(encryptedPatternData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					if (null != encryptedData) {
						// save the pattern
						patternDeletion();

						// The deletion has to come before this write, because in preference modes
						// deletion writes null to the same key and would erase the new value.
						fidoUtil.setSharedPreferenceData("SECURE_PATTERN", encryptedData);
						result = true;
					}
				}
				break;
			case 10002:
				// convert to ASCII
				String patternData = Base64.encodeToString(pattern, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
				if (null != patternData) {
					// save the pattern
					patternDeletion();

					fidoUtil.setSharedPreferenceData("SECURE_PATTERN", patternData);
					result = true;
				}
				break;
			case 10011:
				// encrypt the pattern
				encryptedPatternData = fidoUtil.setPatternEncrypt(pattern);
				if (null != encryptedPatternData) {
					// delete the old pattern
					patternDeletion();
					// convert to ASCII
					String asciiEncodedEncryptedPatternData = Base64.encodeToString(encryptedPatternData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					if (null != asciiEncodedEncryptedPatternData) {
						// generate HASH from encrypted pattern for file name
						String patternHash = hashPattern(encryptedPatternData);
						// save the pattern
						String fileName = patternHash + ".ccia";
						// The file name is the digest of the encrypted bytes plus ".ccia", and
						// success depends only on whether the write succeeded.
						result = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, fileName, asciiEncodedEncryptedPatternData);
					}
				}
				break;
			case 10012:
				// Mode 10012 stores the raw bytes, and a null pattern leaves result false.
				if (null != pattern) {
					// delete the old pattern
					patternDeletion();
					// convert to ASCII
					String asciiEncodedPatternData = Base64.encodeToString(pattern, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					// generate HASH from pattern for file name
					String patternHash = hashPattern(pattern);
					// save the pattern
					String fileName = patternHash + ".ccia";
					result = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, fileName, asciiEncodedPatternData);
				}
			}
		} catch (USToolkitException e) {
			ZLog.exception(null, logTag, e.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}

		// reset the initial pattern failure count
		if (result) {
			// Runs only after a successful store, so a failed creation keeps the old count.
			initErrorCount(userId);
		}

		return result;
	}

	//패턴 등록 데이터 저장 로직
	private boolean registerPattern(String userId, final byte[] pattern) {
		// Stores a new pattern and reports the outcome through the listener. In 10001 and 10002 it
		// writes without deleting first. A failed Base64 step in those modes returns false without
		// any callback.
		boolean result = false;

		try {
			switch (patternModel.getPatternDataMode()) {
			case 10001:
				// encrypt the pattern
				byte[] encryptedPatternData = fidoUtil.setPatternEncrypt(pattern);

				// In direct mode success is reported before encryptedPatternData is checked, so
				// nothing is stored even though encryption ran.
				if (patternModel.isPatternInDirectMode()) {
					onFIDOAuthenticationSuccess();
					return true;
				} else if (null != encryptedPatternData) {
					// convert to ASCII
					String encryptedData = Base64.encodeToString(encryptedPatternData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

					if (null != encryptedData) {
						// save the pattern
						fidoUtil.setSharedPreferenceData("SECURE_PATTERN", encryptedData);
						// notify success
						onFIDOAuthenticationSuccess();
						return true;
					}
				}
				break;
			case 10002:
				// convert to ASCII
				String asciiEncodedPatternData = Base64.encodeToString(pattern, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

				if (null != asciiEncodedPatternData) {
					if (patternModel.isPatternInDirectMode()) {
						onFIDOAuthenticationSuccess();
						return true;
					} else {
						// save the pattern
						fidoUtil.setSharedPreferenceData("SECURE_PATTERN", asciiEncodedPatternData);
						// notify success
						onFIDOAuthenticationSuccess();
						result = true;
					}
				}
				break;
			case 10011:
				// encrypt the pattern
				encryptedPatternData = fidoUtil.setPatternEncrypt(pattern);

				if (patternModel.isPatternInDirectMode()) {
					onFIDOAuthenticationSuccess();
					return true;
				} else if (null != encryptedPatternData) {
					// convert to ASCII
					String encryptedData = Base64.encodeToString(encryptedPatternData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					if (null != encryptedData) {
						// generate HASH from encrypted pattern for file name
						String patternHash = hashPattern(encryptedPatternData);
						// save the pattern
						String fileName = patternHash + ".ccia";
						// The file name is the digest of the encrypted bytes, and a failed write
						// is reported with code 118.
						result = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, fileName, encryptedData);
						// notify success
						if (result) {
							onFIDOAuthenticationSuccess();
						} else {
							onFIDOAuthenticationFailed(118, "failed to save pattern");
						}
						return result;
					}
				}
				break;
			case 10012:
				// convert to ASCII
				String encodedPatternData = Base64.encodeToString(pattern, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
				if (null != encodedPatternData) {
					if (patternModel.isPatternInDirectMode()) {
						onFIDOAuthenticationSuccess();
						return true;
					}
					// generate HASH from pattern for file name
					String patternHash = hashPattern(pattern);
					// save the pattern
					String fileName = patternHash + ".ccia";
					// Mode 10012 names the file after the digest of the raw bytes.
					result = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, fileName, encodedPatternData);
					// notify success
					if (result) {
						onFIDOAuthenticationSuccess();
					} else {
						onFIDOAuthenticationFailed(118, "failed to save pattern");
					}
					return result;
				}
				break;
			default:
				break;
			}
		} catch (USToolkitException e) {
			// Any thrown exception is reported as code 118 with its message, and result stays
			// false.
			ZLog.exception(null, logTag, e.toString());
			onFIDOAuthenticationFailed(118, e.getMessage());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
			onFIDOAuthenticationFailed(118, e.getMessage());
		}

		return result;
	}

	//저장되어있는 패턴 값과 동일한 값인지 확인하는 로직
	private boolean verifyPattern(String op, final byte[] pattern) {
		// The op argument is the user name used as the counter key. Modes 10001 and 10011 decrypt
		// the stored pattern and compare its digest with the digest of the offered bytes. Modes
		// 10002 and 10012 hand both byte arrays to patternMatchCheck.
		boolean result = false;

		switch (patternModel.getPatternDataMode()) {
		case 10001:
			try {
				String patternFromFIDOClient = fidoUtil.getSharedPreferenceData("SECURE_PATTERN");
				if (null != patternFromFIDOClient) {
					byte[] decodedPatternFromFIDOClient = Base64.decode(patternFromFIDOClient, Base64.URL_SAFE
							| Base64.NO_WRAP | Base64.NO_PADDING);
					// decrypt pattern
					String decryptedByteFromFIDOClient = hashPattern(fidoUtil.setPatternDecrypt(decodedPatternFromFIDOClient));
					String userPattern = hashPattern(pattern);

					if (null != decryptedByteFromFIDOClient && null != userPattern) {
						if (decryptedByteFromFIDOClient.equals(userPattern)) {
							result = true;
						}
					}
				}
			} catch (USToolkitException e) {
				ZLog.exception(null, logTag, e.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		case 10002:
			String pattern1FromUser = fidoUtil.getSharedPreferenceData("SECURE_PATTERN");
			if (null != pattern1FromUser) {
				byte[] decodedPatternFromFIDOClient = Base64.decode(pattern1FromUser, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
				if (patternMatchCheck(decodedPatternFromFIDOClient, pattern)) {
					result = true;
				}
			}
			break;
		case 10011:
			try {
				// The file is read by its "ccia" extension rather than its digest-based name,
				// which is not known at this point.
				String patternFromFIDOClient = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
				if (null != patternFromFIDOClient) {
					byte[] decodedPatternFromFIDOClient = Base64.decode(patternFromFIDOClient, Base64.URL_SAFE
							| Base64.NO_WRAP | Base64.NO_PADDING);
					// decrypt pattern
					String decryptedByteFromFIDOClient = hashPattern(fidoUtil.setPatternDecrypt(decodedPatternFromFIDOClient));
					String userPattern = hashPattern(pattern);

					if (null != decryptedByteFromFIDOClient && null != userPattern
							&& decryptedByteFromFIDOClient.equals(userPattern)) {
						result = true;
					}
				}
			} catch (USToolkitException e) {
				ZLog.exception(null, logTag, e.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		case 10012:
			String patternFromFIDOClient = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
			if (null != patternFromFIDOClient) {
				byte[] decodedPatternFromFIDOClient = Base64.decode(patternFromFIDOClient, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
				if (patternMatchCheck(decodedPatternFromFIDOClient, pattern)) {
					result = true;
				}
			}
			break;

		default:
			break;
		}

		//패턴 불일치 시 실패 처리
		if (!result) {
			// With the limit disabled, a mismatch gives code 112 and the counter is left
			// unchanged. This method never increments the counter; callers do that through
			// setErrorCount.
			if (patternModel.isNotMaxAuthCount()){
				onFIDOAuthenticationFailed(112, "등록되지 않은 PATTERN 입니다.");
			} else {
				patternModel.setErrorCount(readErrorCount());

				// A stored count at or above max minus 1 locks out. For example, with max 5 and a
				// stored count of 4, the count is set to 5 and 113 is sent; with a stored count of
				// 3, code 109 is sent.
				if (patternModel.getErrorCount() >= (getMaxErrorCount() - 1)) {
					setFailedCount(op, getMaxErrorCount());
					onFIDOAuthenticationFailed(113,
							context.getString(R.string.message_authentication_failed_limit_out));
				} else {
					onFIDOAuthenticationFailed(109, "등록되지 않은 PATTERN 입니다.");
				}
			}
		}

		return result;
	}

	/**
	 * Modes 10002 and 10012 expect both arrays to be RSA ciphertext. Modes 10001 and 10011 compare
	 * the digests of the bytes as given. Any exception or a missing private key yields false.
	 */
	private boolean matchPatterns(final byte[] originalData, final byte[] testData) {
		boolean result = false;

		switch (patternModel.getPatternDataMode()) {
		case 10002:
		case 10012:
			try {
				KeyStoreUtil keyStoreUtil = new KeyStoreUtil();
				KeyPair patternKeyPair = keyStoreUtil.getPatternNonSymmetricKey(context);

				if (null != patternKeyPair && null != patternKeyPair.getPrivate()) {
					// One Cipher decrypts both arrays, because doFinal returns the cipher to its
					// initialized state after each call.
					Cipher oRSACipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
					if (null != oRSACipher) {
						oRSACipher.init(Cipher.DECRYPT_MODE, patternKeyPair.getPrivate());
						byte[] decryptedByteFromFIDOClient = oRSACipher.doFinal(originalData);
						byte[] decryptedByteFromUser = oRSACipher.doFinal(testData);
						if (hashPattern(decryptedByteFromFIDOClient).equals(hashPattern(decryptedByteFromUser))) {
							result = true;
						}
					}
				}
			} catch (NullPointerException e) {
				ZLog.exception(null, logTag, e.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		case 10001:
		case 10011:
			try {
				String baseDecodedPatternFromUser = hashPattern(originalData);
				String baseDecodedPatternFromFIDOClient = hashPattern(testData);
				if (null != baseDecodedPatternFromUser && null != baseDecodedPatternFromFIDOClient
						&& baseDecodedPatternFromUser.equals(baseDecodedPatternFromFIDOClient)) {
					result = true;
				}
			} catch (USToolkitException e) {
				ZLog.exception(null, logTag, e.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		default:
			result = false;
			break;
		}

		return result;
	}

	/**
	 * Saturates at the maximum. With max 5, a count of 4 becomes 5 and a count of 5 stays 5.
	 * appErrorCount is then re-read from storage, so it shows what was actually saved.
	 */
	private void increaseErrorCount(String userId) {
		if (Constants.getFidoType() == 1) {
			appErrorCount = fidoUtil.getPatternCertAuthenticationFailedCount(userId);
			if (getMaxErrorCount() > appErrorCount) {
				fidoUtil.setPatternCertAuthenticationFailedCount(userId, appErrorCount + 1);
			}

			appErrorCount = fidoUtil.getPatternCertAuthenticationFailedCount(userId);
		} else {
			appErrorCount = fidoUtil.getPatternAuthenticationFailedCount(userId);
			if (getMaxErrorCount() > appErrorCount) {
				fidoUtil.setPatternAuthenticationFailedCount(userId, appErrorCount + 1);
			}

			appErrorCount = fidoUtil.getPatternAuthenticationFailedCount(userId);
		}
	}

	/**
	 * Writes newData only after originalData verifies, and a failed verification returns false at
	 * once. It does not reset the failure counter afterwards.
	 */
	private boolean modifyPattern(String op, final byte[] originalData, final byte[] newData) {
		boolean result = false;

		if (!verifyPattern(op, originalData)) {
			return false;
		}

		switch (patternModel.getPatternDataMode()) {
		case 10001:
			// Mode 10001 requires an existing stored value before the new encrypted pattern is
			// written.
			String patternFromFIDOClient = fidoUtil.getSharedPreferenceData("SECURE_PATTERN");
			if (null != patternFromFIDOClient) {
				// encrypt pattern
				byte[] encryptedPatternData = fidoUtil.setPatternEncrypt(newData);
				if (null != encryptedPatternData) {
					// convert to ASCII
					String encryptedData = Base64.encodeToString(encryptedPatternData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					if (null != encryptedData) {
						// save the pattern
						patternDeletion();
						fidoUtil.setSharedPreferenceData("SECURE_PATTERN", encryptedData);
						result = true;
					}
				}
			}
			break;
		case 10002:
			if (null != originalData) {
				// convert to ASCII
				String asciiEncodedPatternData = Base64.encodeToString(newData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
				// save the pattern
				patternDeletion();
				fidoUtil.setSharedPreferenceData("SECURE_PATTERN", asciiEncodedPatternData);
				result = true;
			}
			break;
		case 10011:
			try {
				hashPattern(originalData);
				// The stored file is deleted before newData is encrypted. If encryption or the
				// write fails, the old pattern is gone and false is returned.
				String storedPattern = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
				if (null != storedPattern) {
					// delete the old pattern
					patternDeletion();
					// encrypt pattern
					byte[] encryptedPatternData = fidoUtil.setPatternEncrypt(newData);
					if (null != encryptedPatternData) {
						// convert to ASCII
						String encryptedData = Base64.encodeToString(encryptedPatternData, Base64.URL_SAFE
								| Base64.NO_WRAP | Base64.NO_PADDING);
						if (null != encryptedData) {
							// generate HASH from encrypted pattern for file name
							String patternHash = hashPattern(encryptedPatternData);
							// save the pattern
							String fileName = patternHash + ".ccia";
							result = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, fileName, encryptedData);
						}
					}
				}
			} catch (USToolkitException e) {
				ZLog.exception(null, logTag, e.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		case 10012:
			if (null != originalData) {
				try {
					// delete the old pattern
					patternDeletion();
					// convert to ASCII
					String asciiEncodedPatternData = Base64.encodeToString(newData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					// generate HASH from pattern for file name
					String patternHash = hashPattern(newData);
					// save the pattern
					result = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, patternHash + ".ccia", asciiEncodedPatternData);
				} catch (USToolkitException e) {
					ZLog.exception(null, logTag, e.toString());
					result = false;
				} catch (Exception e) {
					ZLog.exception(null, logTag, e.toString());
					result = false;
				}
			}
			break;
		default:
			break;
		}

		return result;
	}

	private void applyPatternType(int patternType) {
		if (patternModel != null) {
			patternModel.setPatternType(patternType);
		}
	}

	/**
	 * Picks the certificate variants when the FIDO type is 1, and picks registration or
	 * authentication by operation type. On NO_ERROR it returns the map stored under
	 * REG_RESPONSE_MSG. Otherwise it records the result, possibly null, in failResult and returns
	 * null.
	 */
	private HashMap fetchResponseMessage(boolean flag) {
		FidoResult result = null;
		if (flag) {
			if (Constants.getFidoType() == 1) {
				if (patternModel.getOperationType() == Constants.REGISTRATION) {
					result = fido.generateResponseMessageForRegistrationCert();
				} else {
					result = fido.generateResponseMessageForAuthenticationCert();
				}
			} else {
				if (patternModel.getOperationType() == Constants.REGISTRATION) {
					result = fido.generateResponseMessageForRegistration();
				} else {
					result = fido.generateResponseMessageForAuthentication();
				}
			}

			if (result != null && result.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
				return (HashMap) result.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
			} else {
				failResult = result;
			}
		}

		return null;
	}

	/**
	 * Writes an absolute count rather than incrementing, which verifyPattern uses to force the
	 * maximum.
	 */
	private void setFailedCount(String userId, int errorCount) {
		if (Constants.getFidoType() == 1) {
			fidoUtil.setPatternCertAuthenticationFailedCount(userId, errorCount);
		} else {
			fidoUtil.setPatternAuthenticationFailedCount(userId, errorCount);
		}
	}

	/**
	 * Clears the failure counter in the store chosen by the FIDO type, keyed by the given user.
	 */
	private void initFailedCount(String userId) {
		if (Constants.getFidoType() == 1) {
			fidoUtil.initPatternCertAuthenticationFailedCount(userId);
		} else {
			fidoUtil.initPatternAuthenticationFailedCount(userId);
		}
	}
}
