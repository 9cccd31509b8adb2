/*
 * Abstract activity that registers, verifies, changes, creates and deletes a device passcode for
 * FIDO operations, and reports outcomes through the subclass's onFIDOAuthenticationSuccess and
 * onFIDOAuthenticationFailed callbacks. onCreate builds a PasscodeModel from intent extras.
 * onResume then sets up FidoUtil, Fido and the context and checks the stored failure count against
 * the maximum, and the public passcode methods rely on that setup. Each public method delegates to
 * a private worker, which switches on the model's data mode to keep the passcode either in a
 * shared preference under "SECURE_PASSCODE" or in a file under Constants.PASSCODE_PERMANENT_PATH,
 * either encrypted with the user name through FidoUtil or as given. Failed verifications raise a
 * per-user failure count, chosen by Constants.getFidoType(), and afterOperationSuccess returns the
 * FIDO response to the caller and clears that count.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.android.util.ZLog;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.R;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.PasscodeModel;
import com.fendetra.fidota.util.FileUtil;

import java.security.KeyPair;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * 단말의 passcode 입력으로 FIDO를 수행하며, BioInterface를 구현한 결과를 호출한다.
 * 하위는 동일 동작의 메소드로 통일한다.
 *
 */
@Deprecated
public abstract class PasscodeManager extends Activity implements BioInterface {

	/**
	 * Resolved at runtime, so log entries carry the concrete subclass's simple name rather than
	 * PasscodeManager.
	 */
	private final String logTag = this.getClass().getSimpleName();

	/**
	 * Created in checkErrorLimit only if still null, so a subclass may assign its own instance
	 * before onResume; every storage, crypto and failure-count call goes through it.
	 */
	public FidoUtil mFidoUtil;

	/**
	 * Built in onCreate from intent extras and read by every worker; the read helpers fall back to
	 * 0 or false while it is still null.
	 */
	private PasscodeModel passcodeModel;
	/**
	 * Set in checkErrorLimit and used only by finishWithResponse to build the response message.
	 */
	private Fido fido;
	/**
	 * Set to this activity in checkErrorLimit; storePasscode and verifyRsaPasscode pass it on, so
	 * they depend on onResume having run.
	 */
	private Context context;

	/**
	 * 입력한 PASSCODE와 저장된 Passcode 와 일치하는지 비교.
	 * 
	 * @param passcode
	 *            입력한 passcode.
	 */
	private FidoResult authenticateWithPasscode(String passcode) {
		// Starts as the success result and is returned unchanged only when verification passes.
		FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(),
				"SUCCESS", null);

		// passcodeVerification already reports a mismatch through onFIDOAuthenticationFailed, so
		// on failure the subclass gets that callback as well as the returned error result.
		if (passcodeVerification(passcode)) {
			onFIDOAuthenticationSuccess();

			return fidoResult;
		} else {
			// The auth token from the intent is attached to the failure result when a model
			// exists; otherwise the token slot is null.
			if (passcodeModel != null) {
				fidoResult = new FidoResult(
						FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR
								.value(),
						"FAILED TO FIDO VERIFICATION (PIN VERIFICATION)",
						passcodeModel.getAuthToken());
			} else {
				fidoResult = new FidoResult(
						FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR
								.value(),
						"FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", null);
			}

			return fidoResult;
		}
	}

	/**
	 * 입력으로 받은 passcode를 기기에 저장된 passcode와 비교하여, 일치 결과를 반환한다.
	 * 
	 * @param inputPasscode
	 *            입력으로 받은 passcode.
	 */
	private boolean checkPasscode(String userName, String inputPasscode) {
		String passcode = null;
		String localHash = null;
		String inputHash = null;
		String name = null;

		boolean result = false;

		/*
		 * 10001 : PIN-SharedPreference 10002 : PIN2-SharedPreference 10011
		 * : PIN-FILE 10012 : PIN2-FILE
		 */

		int mode = passcodeModel.getPasscodeDataMode();

		// The mode comes only from passcodeModel; a mode matching no case leaves result false and
		// falls through to the failure counting below.
		switch (mode) {
		case 10001:

			name = "SECURE_PASSCODE";
			// The stored value may be a hash of the passcode or Base64 text of the encrypted
			// passcode; both forms are tried below.
			passcode = mFidoUtil.getSharedPreferenceData(name);

			if (passcode != null) {
				try {
					// 해시 형식으로 저장된 passcode와 일치하면 암호화 형식으로 다시 저장한다.
					inputHash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							inputPasscode.getBytes());
					if (inputHash != null) {
						// Hash form matched: the passcode is encrypted with the user name and
						// written back in place of the hash, so later checks take the decrypt path
						// below.
						if (passcode.equals(inputHash)) {
							byte[] passcode_encData = null;

							passcode_encData = mFidoUtil.setPasscodeEncrypt(
									userName, inputPasscode);

							if (passcode_encData != null) {
								// 기존의 passcode 삭제 후 재등록.
								passcodeDeletion();

								// Encoded with the same flag value 11 that the decode calls use,
								// so the stored string round-trips through Base64.decode.
								passcode = Base64.encodeToString(
										passcode_encData, 11);

								if (passcode != null) {
									mFidoUtil.setSharedPreferenceData(
											"SECURE_PASSCODE", passcode);
									result = true;
								}
							}
						}

					}

					// Reached when the stored value is not the hash of the input or its re-save
					// did not complete; the stored text is decoded, decrypted for this user,
					// hashed and compared with the hash of the input.
					if (!result) {
						byte[] encData = Base64.decode(passcode, 11);
						byte[] decData = mFidoUtil.setPasscodeDecrypt(
								userName, encData);
						localHash = CertToolkitMgr.getInstance()
								.cryptGenerateHASH(decData);
						inputHash = CertToolkitMgr.getInstance()
								.cryptGenerateHASH(inputPasscode.getBytes());

						if (localHash != null && inputHash != null) {
							if (localHash.equals(inputHash)) {
								result = true;
							}
						}
					}
				} catch (USToolkitException e) {
					// Any toolkit, decoding or decryption error leaves result false, which is
					// counted as a wrong passcode below.
					ZLog.exception(null, logTag, e.toString());
				} catch (Exception e) {
					ZLog.exception(null, logTag, e.toString());
				}
			}
			break;

		case 10002:

			name = "SECURE_PASSCODE";
			passcode = mFidoUtil.getSharedPreferenceData(name);

			if (passcode != null) {
				if (inputPasscode != null) {
					// In this mode the preference holds the passcode as given, so a plain string
					// comparison decides the match.
					if (passcode.equals(inputPasscode)) {
						result = true;
					}
				}
			}

			break;

		case 10011:

			try {
				name = "ccia";
				// Reads the entry named "ccia" under the permanent passcode path and matches it by
				// decrypt-then-hash, as the preference mode does.
				passcode = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH,
						name);

				if (passcode != null) {
					byte[] encData = Base64.decode(passcode, 11);
					byte[] decData = mFidoUtil.setPasscodeDecrypt(userName,
							encData);

					localHash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							decData);
					inputHash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							inputPasscode.getBytes());

					if (localHash != null && inputHash != null) {
						if (localHash.equals(inputHash)) {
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

		case 10012:
			name = "ccia";
			// File counterpart of mode 10002: the content read is compared with the input as plain
			// text.
			passcode = FileUtil
					.readFile(Constants.PASSCODE_PERMANENT_PATH, name);

			if (passcode != null) {
				if (inputPasscode != null) {
					if (passcode.equals(inputPasscode)) {
						result = true;
					}
				}
			}

			break;
		}

		if (!result) {
			// With NOT_MAX_AUTH_COUNT set, a mismatch is reported with 112 and no count is kept.
			// Otherwise the count is re-read from storage and tested against max - 1 because this
			// attempt is about to be added: with a maximum of 5 and a stored count of 3, the count
			// becomes 4 and 109 is reported; with a stored count of 4, it is set to 5 and 113 is
			// reported with the limit-out message.
			if (passcodeModel.isNotMaxAuthCount()) {
				onFIDOAuthenticationFailed(112,
						"등록되지 않은 PASSCODE 입니다.");
			} else {
				int errorCountFromPrefs = readFailedCount();
				passcodeModel.setErrorCount(errorCountFromPrefs);

				if (passcodeModel.getErrorCount() >= getMaxErrorCount() - 1) {
					// Storing the maximum itself caps the value even if the read count was already
					// higher, and makes checkErrorLimit's >= test fire on the next resume.
					storeFailedCount(userName, getMaxErrorCount());

					onFIDOAuthenticationFailed(
							113,
							getString(R.string.message_authentication_failed_limit_out));
				} else {
					storeFailedCount(userName, passcodeModel.getErrorCount() + 1);
					onFIDOAuthenticationFailed(109,
							"등록되지 않은 PASSCODE 입니다.");
				}
			}
		}

		return result;
	}

	/**
	 * 입력한 passcode를 기기에 저장한다.
	 * 
	 * @param userName
	 * @param passcode
	 */
	private boolean storePasscode(String userName, String passcode) {

		DBHelper dbh = null;

		// Opened here and closed in the finally block on every path the switch takes.
		dbh = new DBHelper(context);

		String prefName = null;
		String name = null;
		boolean result = false;

		try {
			int mode = passcodeModel.getPasscodeDataMode();

			switch (mode) {
			// Encrypts with the user name, stores the Base64 text in "SECURE_PASSCODE" and reports
			// success; unlike savePasscode, it neither clears the old entry nor resets the failure
			// count.
			case 10001:

				// The encryption runs before the direct-mode check, so its exceptions reach the
				// catch blocks even when nothing is stored.
				byte[] passcode_encDataA = mFidoUtil.setPasscodeEncrypt(userName,
						passcode);

				// When isPasscodeInDirectMode is true, no case writes anything; registration is
				// simply reported as successful.
				if (!passcodeModel.isPasscodeInDirectMode()) {

					if (passcode_encDataA != null) {

						passcode = Base64.encodeToString(passcode_encDataA, 11);

						if (passcode != null) {
							prefName = "SECURE_PASSCODE";

							mFidoUtil.setSharedPreferenceData(prefName,
									passcode);

							onFIDOAuthenticationSuccess();

							result = true;
						}
					}
				} else {
					onFIDOAuthenticationSuccess();

					result = true;
				}

				break;

			case 10002:

				if (!passcodeModel.isPasscodeInDirectMode()) {
					prefName = "SECURE_PASSCODE";

					mFidoUtil.setSharedPreferenceData(prefName, passcode);

					onFIDOAuthenticationSuccess();
				} else {
					onFIDOAuthenticationSuccess();
				}

				result = true;

				break;

			case 10011:

				byte[] passcode_encDataB = mFidoUtil.setPasscodeEncrypt(userName,
						passcode);

				if (!passcodeModel.isPasscodeInDirectMode()) {

					if (passcode_encDataB != null) {

						String encData = Base64.encodeToString(passcode_encDataB, 11);

						if (encData != null) {
							String hash = CertToolkitMgr.getInstance()
									.cryptGenerateHASH(passcode_encDataB);
							// The file name is the hash of the encrypted bytes plus ".ccia", so
							// each new encryption result gets its own name.
							name = hash + ".ccia";
							result = FileUtil.writeFile(
									Constants.PASSCODE_PERMANENT_PATH, name,
									encData);

							// Success is reported only when the write returns true; a false write
							// returns false with no callback.
							if (result)
								onFIDOAuthenticationSuccess();
						}
					}

				} else {
					onFIDOAuthenticationSuccess();

					result = true;
				}

				break;

			case 10012:

				if (!passcodeModel.isPasscodeInDirectMode()) {

					// In this mode the passcode is written as given; only the file name comes from
					// its hash.
					String hash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							passcode.getBytes());

					name = hash + ".ccia";

					result = FileUtil.writeFile(
							Constants.PASSCODE_PERMANENT_PATH, name, passcode);

					if (result)
						onFIDOAuthenticationSuccess();
				} else {
					onFIDOAuthenticationSuccess();

					result = true;
				}

				break;
			}
		} catch (USToolkitException e) {
			ZLog.exception(null, logTag, e.toString());

			// Any exception while storing reports 118 with the exception message and makes the
			// method return false.
			onFIDOAuthenticationFailed(118,
					e.getMessage());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());

			onFIDOAuthenticationFailed(118,
					e.getMessage());
		} finally {
			dbh.close();
		}

		return result;
	}

	/**
	 * 입력한 passcode를 기기에 저장한다.
	 * 
	 * @param userName
	 * @param passcode
	 */
	private boolean savePasscode(String userName, String passcode) {
		boolean result = false;

		try {
			int mode = passcodeModel.getPasscodeDataMode();

			/*
			 * 10001 : PIN-SharedPreference 10002 : PIN2-SharedPreference 10011
			 * : PIN-FILE 10012 : PIN2-FILE
			 */

			switch (mode) {
			// Each case clears the existing passcode through passcodeDeletion before writing, and
			// no success or failure callback is made; the caller gets only the boolean.
			case 10001:

				byte[] passcode_encDataA = mFidoUtil.setPasscodeEncrypt(
						userName, passcode);

				if (passcode_encDataA != null) {
					String encData = Base64.encodeToString(passcode_encDataA,
							11);

					if (encData != null) {
						// 기존의 passcode 삭제 후 재등록.
						passcodeDeletion();

						mFidoUtil.setSharedPreferenceData("SECURE_PASSCODE",
								encData);
						result = true;
					}
				}
				break;

			case 10002:

				// A null passcode leaves result false, and nothing is cleared.
				if (passcode != null) {
					// 기존의 passcode 삭제 후 재등록.
					passcodeDeletion();

					mFidoUtil.setSharedPreferenceData("SECURE_PASSCODE",
							passcode);
					result = true;
				}

				break;

			case 10011:

				byte[] passcode_encDataB = mFidoUtil.setPasscodeEncrypt(
						userName, passcode);

				if (passcode_encDataB != null) {
					// 기존의 passcode 삭제 후 재등록.
					passcodeDeletion();

					String encData = Base64.encodeToString(passcode_encDataB,
							11);

					if (encData != null) {
						String hash = CertToolkitMgr.getInstance()
								.cryptGenerateHASH(passcode_encDataB);
						String name = hash + ".ccia";

						result = FileUtil.writeFile(
								Constants.PASSCODE_PERMANENT_PATH, name,
								encData);
					}
				}

				break;

			case 10012:

				// 기존의 passcode 삭제 후 재등록.

				if (passcode != null) {
					passcodeDeletion();

					String hash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							passcode.getBytes());
					String name = hash + ".ccia";

					result = FileUtil.writeFile(
							Constants.PASSCODE_PERMANENT_PATH, name, passcode);
				}

				break;
			}

		} catch (USToolkitException e) {
			ZLog.exception(null, logTag, e.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}

		// Resetting the count after a successful write lets a user who reached the limit
		// authenticate again with the new passcode; Constants.getFidoType() of 1 selects the cert
		// count.
		if (result) {
			// 저장에 성공하면 인증 실패 횟수를 초기화한다.
			if (Constants.getFidoType() == 1) {
				mFidoUtil.initPasscodeCertAuthenticationFailedCount(userName);
			} else {
				mFidoUtil.initPasscodeAuthenticationFailedCount(userName);
			}
		}

		return result;
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// Public Method
	// ////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 사용자가 입력한 passcode를 등록함.
	 * @param passcode 등록하는 passcode(PIN/Password)
	 * @return boolean 등록 결과를 반환한다.
	 *
	 */
	public boolean passcodeRegistration(String passcode) {
		// Each public passcode method takes the user name from passcodeModel, which is set only
		// from the USER_NAME extra in onCreate.
		return storePasscode(passcodeModel.getUserName(), passcode);
	}

	/**
	 * 입력한 passcode 값과 저장된 passcode 값을 비교한다.
	 * @param inputPasscode 입력한 passcode 값.
	 * @return boolean 비교한 결과를 반환.
	 *
	 */
	public boolean passcodeVerification(String inputPasscode) {
		return checkPasscode(passcodeModel.getUserName(), inputPasscode);
	}

	/**
	 * 입력한 passcode를 기존 저장된 값에서 update한다.
	 * @param oldPasscode 기존 passcode 값.
	 * @param newPasscode 새로 업데이트 하는 passcode 값.
	 * @return boolean 업데이트된 결과를 반환한다.
	 *
	 */
	public boolean passcodeModification(String oldPasscode, String newPasscode) {
		return changePasscode(passcodeModel.getUserName(), oldPasscode,
				newPasscode);
	}

	/**
	 * 등록된 passcode를 삭제한다.
	 * @return boolean  삭제 결과를 반환한다. 
	 *
	 */
	public boolean passcodeDeletion() {
		// Wipes the stored passcode for the current mode without touching the failure count; the
		// other workers also call this before rewriting.
		return deleteStoredPasscode();
	}

	/**
	 * RSA 개인키로 두 입력값을 복호화한 후 해시를 비교한다.
	 * @param originalPasscode
	 *            원본값.
	 * @param encryptedPasscode
	 *            입력 받은 암호화된 passcode 값.
	 * @return boolean 비교 결과를 반환.
	 *        
	 */
	public boolean passcodeMatchCheck(String originalPasscode,
			String encryptedPasscode) {
		// Both arguments must be Base64 text, with flag 11, of data RSA-encrypted for the user's
		// key pair; they match when their decrypted plaintexts hash the same.
		return verifyRsaPasscode(passcodeModel.getUserName(), originalPasscode,
				encryptedPasscode);
	}
	
	/**
	 * passcode(PIN)를 create한다. 기존 passcode는 삭제 후 새로 저장된다.
	 * @param inputPasscode 저장할 passcode 값.
	 * @return boolean 저장 결과를 반환한다.
	 *
	 */
	public boolean passcodeCreation(String inputPasscode) {
		return savePasscode(passcodeModel.getUserName(), inputPasscode);
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// Override Method
	// ////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The model is filled before super.onCreate, so a subclass's onCreate that calls super
		// first can read it afterwards.
		passcodeModel = new PasscodeModel();

		// A missing extra or an extra of 0 leaves the model's own value in place for operation
		// type, passcode type and maximum count; MAX_AUTH_COUNT defaults to 5 when absent.
		if (getIntent().getIntExtra("TYPE", 0) != 0) {
			passcodeModel.setOperationType(getIntent().getIntExtra("TYPE", 0));
		}

		if (getIntent().getIntExtra("MAX_AUTH_COUNT", 5) != 0) {
			passcodeModel.setMaxErrorCount(getIntent().getIntExtra(
					"MAX_AUTH_COUNT", 5));
		}

		if (getIntent().getStringExtra("AUTH_TOKEN") != null) {
			passcodeModel.setAuthToken(getIntent().getStringExtra("AUTH_TOKEN"));
		}

		if (getIntent().getStringExtra("USER_NAME") != null) {
			passcodeModel.setUserName(getIntent().getStringExtra("USER_NAME"));
		}

		if (getIntent().getIntExtra("PASSCODE_TYPE", 0) != 0) {
			passcodeModel.setPasscodeType(getIntent().getIntExtra(
					"PASSCODE_TYPE", 0));
		}

		// Any value other than 10002, including 10011 and 10012, ends up as 10001, so these extras
		// select only the two preference modes.
		if (getIntent().getIntExtra("PASSCODE_DATA_MODE", 10001) == 10002) {
			passcodeModel.setPasscodeDataMode(10002);
		} else {
			passcodeModel.setPasscodeDataMode(10001);
		}

		passcodeModel.setPasscodeInDirectMode(getIntent().getBooleanExtra(
				"PASSCODE_INDIRECT_MODE", false));

		passcodeModel.setNotMaxAuthCount(getIntent().getBooleanExtra(
				"NOT_MAX_AUTH_COUNT", false));

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so a user at the limit gets the 113 callback again each time the
		// activity returns to the foreground.
		checkErrorLimit();
	}

	@Override
	public void onBackPressed() {

		// With false, finishWithResponse sets no result, so super.onBackPressed finishes the
		// activity with whatever result was already set.
		finishWithResponse(false);

		super.onBackPressed();
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// Private Method
	// ////////////////////////////////////////////////////////////////////////////////////

	private void checkErrorLimit() {
		// These assignments make mFidoUtil, fido and context available to every other method, and
		// they happen on resume rather than in onCreate.
		context = this;
		
		fido = Fido.getInstance();
		
		if (mFidoUtil == null) {
			mFidoUtil = new FidoUtil(this);
		}

		// Outside direct mode, the limit is checked only when counting is enabled and the
		// operation is not a registration; in direct mode, it is checked only when FidoUtil
		// reports a registered passcode for the current mode and counting is enabled.
		if (!passcodeModel.isPasscodeInDirectMode()) {
			if (!passcodeModel.isNotMaxAuthCount()) {
				if (passcodeModel.getOperationType() != Constants.REGISTRATION) {

					int errorCountFromPrefs = readFailedCount();

					passcodeModel.setErrorCount(errorCountFromPrefs);

					// Unlike checkPasscode, this threshold is the full maximum: with a maximum of
					// 5, a stored count of 5 reports 113, while a count of 4 still allows an
					// attempt.
					if (passcodeModel.getErrorCount() >= getMaxErrorCount()) {
						onFIDOAuthenticationFailed(
								113,
								getString(R.string.message_authentication_failed_limit_out));
					}
				}
			}
		} else {
			if (mFidoUtil.isRegisteredPasscode(passcodeModel
					.getPasscodeDataMode())
					&& !passcodeModel.isNotMaxAuthCount()) {

				int errorCountFromPrefs = readFailedCount();
				passcodeModel.setErrorCount(errorCountFromPrefs);

				if (passcodeModel.getErrorCount() >= getMaxErrorCount()) {
					onFIDOAuthenticationFailed(
							113,
							getString(R.string.message_authentication_failed_limit_out));
				}
			}
		}
	}

	private boolean changePasscode(String userName, String oldPasscode,
			String newPasscode) {
		boolean result = false;

		int mode = passcodeModel.getPasscodeDataMode();

		String temp = null;
		String hash = null;
		String passcode = null;

		/*
		 * 10001 : PIN-SharedPreference 10002 : PIN2-SharedPreference 10011
		 * : PIN-FILE 10012 : PIN2-FILE
		 */

		switch (mode) {
		// The old passcode must match what is stored before anything is replaced; a null or
		// mismatching old passcode leaves the store untouched and returns false.
		case 10001:

			temp = "SECURE_PASSCODE";
			passcode = mFidoUtil.getSharedPreferenceData(temp);

			if (passcode != null) {
				try {
					hash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							oldPasscode.getBytes());

					// First form: the stored value is the hash of the old passcode.
					if (hash != null && passcode.equals(hash)) {
						byte[] encData = mFidoUtil.setPasscodeEncrypt(
								userName, newPasscode);

						if (encData != null) {
							// 기존의 인증정보를 삭제 한다.
							passcodeDeletion();

							String encData0 = Base64.encodeToString(
									encData, 11);

							if (encData0 != null) {
								mFidoUtil.setSharedPreferenceData(temp,
										encData0);
								result = true;
							}
						}
					}

					// Second form, tried only if the first did not finish: the stored text is
					// decoded and decrypted for this user, and its hash is compared with the old
					// passcode's hash; a decode or decrypt error lands in a catch block and leaves
					// result false.
					if (!result && hash != null && hash.equals(
							CertToolkitMgr.getInstance().cryptGenerateHASH(
									mFidoUtil.setPasscodeDecrypt(userName,
											Base64.decode(passcode, 11))))) {
						byte[] encData = mFidoUtil.setPasscodeEncrypt(
								userName, newPasscode);

						if (encData != null) {
							// 기존의 인증정보를 삭제 한다.
							passcodeDeletion();

							String encData0 = Base64.encodeToString(
									encData, 11);

							if (encData0 != null) {
								mFidoUtil.setSharedPreferenceData(temp,
										encData0);
								result = true;
							}
						}
					}
				} catch (USToolkitException e) {
					ZLog.exception(null, logTag, e.toString());
				} catch (Exception e) {
					ZLog.exception(null, logTag, e.toString());
				}
			}

			break;

		case 10002:

			// Plain comparison with the preference value; the new passcode is then stored as
			// given.
			if (oldPasscode != null && oldPasscode.equals(
					mFidoUtil.getSharedPreferenceData("SECURE_PASSCODE"))) {
				temp = "SECURE_PASSCODE";

				passcodeDeletion();

				mFidoUtil.setSharedPreferenceData(temp, newPasscode);

				result = true;
			}

			break;

		case 10011:

			try {
				hash = CertToolkitMgr.getInstance().cryptGenerateHASH(
						oldPasscode.getBytes());

				temp = "ccia";

				passcode = FileUtil.readFile(
						Constants.PASSCODE_PERMANENT_PATH, temp);

				// Same decrypt-then-hash match as the second form of mode 10001, here against the
				// content read under "ccia".
				if (passcode != null && hash != null && hash.equals(
						CertToolkitMgr.getInstance().cryptGenerateHASH(
								mFidoUtil.setPasscodeDecrypt(userName,
										Base64.decode(passcode, 11))))) {
					byte[] encData = mFidoUtil.setPasscodeEncrypt(
							userName, newPasscode);

					if (encData != null) {
						// 기존의 인증정보를 삭제 한다.
						passcodeDeletion();

						String encData0 = Base64.encodeToString(
								encData, 11);

						if (encData0 != null) {
							// hash is reused here to name the new file from the hash of the new
							// encrypted bytes.
							hash = CertToolkitMgr.getInstance()
									.cryptGenerateHASH(
											encData);
							temp = hash + ".ccia";

							result = FileUtil.writeFile(
									Constants.PASSCODE_PERMANENT_PATH,
									temp, encData0);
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

			// Both passcodes must be non-null, and the old one is compared as plain text with the
			// file content.
			if (newPasscode != null && oldPasscode != null && oldPasscode.equals(
					FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia"))) {
				try {
					passcodeDeletion();

					hash = CertToolkitMgr.getInstance().cryptGenerateHASH(
							newPasscode.getBytes());

					temp = hash + ".ccia";

					result = FileUtil.writeFile(
							Constants.PASSCODE_PERMANENT_PATH, temp,
							newPasscode);
				} catch (USToolkitException e) {
					ZLog.exception(null, logTag, e.toString());
				} catch (Exception e) {
					ZLog.exception(null, logTag, e.toString());
				}
			}

			break;
		}

		return result;
	}


	/**
	 * Writes the per-user failure count: the cert count when Constants.getFidoType() is 1, and the
	 * plain count for any other type.
	 */
	private void storeFailedCount(String userName, int count) {
		if (Constants.getFidoType() == 1) {
			mFidoUtil.setPasscodeCertAuthenticationFailedCount(userName, count);
		} else {
			mFidoUtil.setPasscodeAuthenticationFailedCount(userName, count);
		}
	}

	/**
	 * Only a true argument does anything. The response is generated from fido by FIDO type and
	 * operation, and the activity finishes with RESULT_OK and the map under "RESPONSE" only if
	 * that result carries NO_ERROR; otherwise it stays open with no result set.
	 */
	private void finishWithResponse(boolean result) {
		if (result) {
			FidoResult fidoResult = null;

			if (Constants.getFidoType() == 1) {
				if (passcodeModel.getOperationType() == Constants.REGISTRATION) {
					fidoResult = fido.generateResponseMessageForRegistrationCert();
				} else {
					fidoResult = fido.generateResponseMessageForAuthenticationCert();
				}
			} else {
				if (passcodeModel.getOperationType() == Constants.REGISTRATION) {
					fidoResult = fido.generateResponseMessageForRegistration();
				} else {
					fidoResult = fido.generateResponseMessageForAuthentication();
				}
			}

			if (fidoResult != null) {
				if (fidoResult.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
					HashMap<String, Object> response = null;
					Intent intent = null;

					response = (HashMap<String, Object>) fidoResult.resultSparse
							.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());

					intent = new Intent();
					intent.putExtra("RESPONSE", response);

					setResult(RESULT_OK, intent);
					finish();
				}
			}
		}
	}

	/**
	 * Mirror of storeFailedCount: the same FIDO type test picks which count is read for the user
	 * in passcodeModel.
	 */
	private int readFailedCount() {
		int count = 0;

		if (Constants.getFidoType() == 1) {
			count = mFidoUtil.getPasscodeCertAuthenticationFailedCount(passcodeModel.getUserName());
		} else {
			count = mFidoUtil.getPasscodeAuthenticationFailedCount(passcodeModel.getUserName());
		}

		return count;
	}

	private boolean deleteStoredPasscode() {
		boolean result = false;
		String temp = "";

		int mode = passcodeModel.getPasscodeDataMode();
		/*
		 * 10001 : PIN-SharedPreference 10002 : PIN2-SharedPreference 10011
		 * : PIN-FILE 10012 : PIN2-FILE
		 */

		switch (mode) {
		case 10001:
		case 10002:
			temp = "SECURE_PASSCODE";

			// Writing null for the key is how the preference modes clear the entry, and this is
			// reported as success without a check.
			mFidoUtil.setSharedPreferenceData(temp, null);

			result = true;

			break;

		case 10011:
		case 10012:
			// Both file modes delete the whole permanent passcode path; a mode matching neither
			// case returns false.
			result = FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);

			break;
		}

		return result;
	}

	/**
	 * These read and store helpers guard against a null model, which is the state before onCreate;
	 * the reads then return 0 or false.
	 */
	private int readPasscodeType() {
		if (passcodeModel != null) {
			return passcodeModel.getPasscodeType();
		}

		return 0;
	}

	private void storePasscodeType(int passcodeType) {
		if (passcodeModel != null) {
			passcodeModel.setPasscodeType(passcodeType);
		}
	}

	private boolean readDirectMode() {
		if (passcodeModel != null) {
			return passcodeModel.isPasscodeInDirectMode();
		}
		return false;
	}

	private int readMaxErrorCount() {
		if (passcodeModel != null) {
			return passcodeModel.getMaxErrorCount();
		}
		return 0;
	}

	private int readOperationType() {
		if (passcodeModel != null) {
			return passcodeModel.getOperationType();
		}
		return 0;
	}

	/**
	 * Builds and returns the response first, then clears the count; only FIDO types 0 and 1 have a
	 * count cleared.
	 */
	private void resetFailedCount() {
		finishWithResponse(true);

		if (Constants.getFidoType() == 0) {
			mFidoUtil.initPasscodeAuthenticationFailedCount(passcodeModel
					.getUserName());
		} else if (Constants.getFidoType() == 1) {
			mFidoUtil.initPasscodeCertAuthenticationFailedCount(passcodeModel
					.getUserName());
		}
	}

	private boolean verifyPasscode(String passcode) {
		return passcodeVerification(passcode);
	}

	private boolean verifyRsaPasscode(String userName, String originalPasscode,
			String encryptedPasscode) {

		String localHash = null;

		KeyStoreUtil keysUtil = new KeyStoreUtil();

		KeyPair keys = null;

		Cipher cipher = null;

		try {
			// The key pair comes from KeyStoreUtil for this context and user, and both inputs are
			// decrypted with its private key using RSA with PKCS#1 padding.
			keys = keysUtil.genNonSymmetricKey(context, userName);

			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());

			localHash = CertToolkitMgr.getInstance().cryptGenerateHASH(
					cipher.doFinal(Base64.decode(originalPasscode, 11)));

			String inputHash = CertToolkitMgr.getInstance().cryptGenerateHASH(
					cipher.doFinal(Base64.decode(encryptedPasscode, 11)));

			// A null localHash throws here and is caught, so it yields false, as any key, padding
			// or decoding error does.
			if (localHash.equals(inputHash)) {
				return true;
			}

		} catch (NullPointerException e) {
			ZLog.exception(null, logTag, e.toString());
		} catch (Exception e) {
			// 키에 문제 생겼을때.등등에서 발생.
			ZLog.exception(null, logTag, e.toString());
		}

		return false;

	}

	// /////////////////////////////////////////////////////////////////////////////////////
	// Override Method
	// ////////////////////////////////////////////////////////////////////////////////////

	@Override
	public abstract void onFIDOAuthenticationSuccess();

	/**
	 * Codes passed to this callback in this class are 109, 112, 113 and 118, each with a message.
	 */
	@Override
	public abstract void onFIDOAuthenticationFailed(int result, String errorMessage);



 /**
  * Unlike passcodeVerification, returns a FidoResult carrying the NO_ERROR or PIN-failure code,
  * and on success also fires onFIDOAuthenticationSuccess.
  */
 public FidoResult passcodeAuthentication(String inputPasscode) {
 return authenticateWithPasscode(inputPasscode);
 }

 /**
  * Changes only the in-memory model; nothing is persisted.
  */
 public void setPasscodeType(int passcodeType) {
 storePasscodeType(passcodeType);
 }

 public int getPasscodeType() {
 return readPasscodeType();
 }

 /**
  * Returns the flag read from the PASSCODE_INDIRECT_MODE extra, or false before onCreate.
  */
 public boolean getPasscodeInDirectMode() {
 return readDirectMode();
 }

 /**
  * The maximum from MAX_AUTH_COUNT, used by both limit checks; it is 0 before onCreate.
  */
 public int getMaxErrorCount() {
 return readMaxErrorCount();
 }

 /**
  * The TYPE extra; checkErrorLimit and finishWithResponse compare it with Constants.REGISTRATION.
  */
 public int getFidoOperationType() {
 return readOperationType();
 }

 /**
  * Verifies the given passcode through checkPasscode, so a mismatch also raises the failure count
  * and fires the failure callback.
  */
 public boolean getRegisteredPasscode(String passcode) {
 return verifyPasscode(passcode);
 }

 /**
 * 응답 메시지로 결과를 반환하고 인증 실패 카운트를 0으로 리셋한다. 반드시 인증 완료 후 인증 완료 이벤트에서 호출되어야 한다.
 *
 */
 public void afterOperationSuccess() {
 // finish() does not stop this method, so the count reset after the response still runs.
 resetFailedCount();
 }

}
