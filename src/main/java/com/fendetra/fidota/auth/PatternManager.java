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
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.PatternModel;
import com.fendetra.fidota.util.FileUtil;

import java.security.KeyPair;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * Abstract: a subclass must implement the two BioInterface callbacks, which the methods below call
 * to report outcomes instead of returning details.
 */
@Deprecated
public abstract class PatternManager extends Activity implements BioInterface {
	/**
	 * Simple name of the runtime subclass, so ZLog.exception lines identify the concrete activity.
	 */
	private final String logTag = this.getClass().getSimpleName();
	
	/**
	 * Created fresh in each onCreate from the intent extras; it also caches the failure count last
	 * read by readErrorCount.
	 */
	private PatternModel patternModel;
	private Fido fido;
	/**
	 * Set to this activity in initAndCheckErrorLimit and used only as the context for the key pair
	 * lookup in matchPatterns.
	 */
	private Context context;
	/**
	 * Public and replaced with a new FidoUtil on every onResume; most pattern operations and all
	 * counter reads go through it, so calling them before the first onResume throws
	 * NullPointerException.
	 */
	public FidoUtil mFidoUtil;
	
	@Override
	public abstract void onFIDOAuthenticationSuccess();
	/**
	 * Receives 109 for a mismatch below the limit, 112 for a mismatch when the count limit is off,
	 * 113 when the limit is reached and 118 when registerPattern throws.
	 */
	@Override
	public abstract void onFIDOAuthenticationFailed(int errorCode, String msg);
	
	/**
	 * The result is sent first; finish() only schedules the close, so the counter reset after it
	 * still runs. Fido types other than 0 and 1 leave the counter untouched.
	 */
	private void resetFailedCount() {
		sendResultAndFinish(true);
		
		if (Constants.getFidoType() == 0) {
			mFidoUtil.initPatternAuthenticationFailedCount(this.patternModel.getUserName());
		} else if (Constants.getFidoType() == 1) {
			mFidoUtil.initPatternCertAuthenticationFailedCount(this.patternModel.getUserName());
		}
	}
	
	/**
	 * The read helpers return 0 or false instead of throwing when called before onCreate has
	 * created the model.
	 */
	private int readOperationType() {
		if (this.patternModel != null) {
			return this.patternModel.getOperationType();
		}
		return 0;
	}
	
	private int readMaxErrorCount() {
		if (this.patternModel != null) {
			return this.patternModel.getMaxErrorCount();
		}
		return 0;
	}
	
	private boolean readPatternInDirectMode() {
		if (this.patternModel != null) {
			return this.patternModel.isPatternInDirectMode();
		}
		return false;
	}
	
	private int readPatternType() {
		if (this.patternModel != null) {
			return this.patternModel.getPatternType();
		}
		return 0;
	}

	/**
	 * For a subclass to call after a successful operation: it posts the Fido response and clears
	 * this user's failure count.
	 */
	public void afterOperationSuccess() {
		resetFailedCount();
	}
	
	public int getFidoOperationType() {
		return readOperationType();
	}
	
	public int getMaxErrorCount() {
		return readMaxErrorCount();
	}
	
	public boolean getPatternInDirectMode() {
		return readPatternInDirectMode();
	}

	public int getPatternType() {
		return readPatternType();
	}
	
	/**
	 * sendResultAndFinish(false) does nothing, so back leaves whatever result was last set, which
	 * is RESULT_CANCELED unless one was set earlier.
	 */
	@Override
	public void onBackPressed() {
		sendResultAndFinish(false);
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are copied into a new model each time, so nothing is restored from
		// savedInstanceState.
		this.patternModel = new PatternModel();
		
		// Zero counts as absent for the int extras, so a zero TYPE, MAX_AUTH_COUNT or PATTERN_TYPE
		// leaves the model's own default; a missing MAX_AUTH_COUNT reads as 5 and is set.
		if (getIntent().getIntExtra("TYPE", 0) != 0) {
			this.patternModel.setOperationType(getIntent().getIntExtra("TYPE", 0));
		}

		if (getIntent().getIntExtra("MAX_AUTH_COUNT", 5) != 0) {
			this.patternModel.setMaxErrorCount(getIntent().getIntExtra("MAX_AUTH_COUNT", 5));
		}
		if (getIntent().getStringExtra("AUTH_TOKEN") != null) {
			this.patternModel.setAuthToken(getIntent().getStringExtra("AUTH_TOKEN"));
		}
		if (getIntent().getStringExtra("USER_NAME") != null) {
			this.patternModel.setUserName(getIntent().getStringExtra("USER_NAME"));
		}
		if (getIntent().getIntExtra("PATTERN_TYPE", 0) != 0) {
			this.patternModel.setPatternType(getIntent().getIntExtra("PATTERN_TYPE", 0));
		}
		// Only 10002 is taken as sent; any other value, or no extra, selects 10001.
		if (getIntent().getIntExtra("PATTERN_DATA_MODE", 10001) == 10002) {
			this.patternModel.setPatternDataMode(10002);
		} else {
			this.patternModel.setPatternDataMode(10001);
		}
		// The flag read from PATTERN_INDIRECT_MODE is what isPatternInDirectMode returns, and it
		// drives every direct-mode branch below.
		this.patternModel.setPatternInDirectMode(getIntent().getBooleanExtra("PATTERN_INDIRECT_MODE", false));
		// When true, mismatches report 112 without touching the stored failure count, and the
		// limit check on resume is skipped.
		this.patternModel.setNotMaxAuthCount(getIntent().getBooleanExtra("NOT_MAX_AUTH_COUNT", false));

		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		// Runs on every resume, so the limit is rechecked each time the activity returns to the
		// foreground.
		super.onResume();
		
		initAndCheckErrorLimit();
	}
	
	/**
	 * Unlike patternRegistration, this stores the pattern regardless of direct mode, resets the
	 * failure count on success and calls no callback.
	 */
	public boolean patternCreation(byte[] pattern) {
		return storePattern(this.patternModel.getUserName(), pattern);
	}
	
    public boolean patternDeletion() {
    	return deletePattern();
    }

    /**
     * Verifies oldPattern first, so a wrong old pattern counts as a failed attempt and fires the
     * failure callback.
     */
    public boolean patternModification(byte[] oldPattern, byte[] newPattern) {
    	return modifyPattern(this.patternModel.getUserName(), oldPattern, newPattern);
    }
	
	/**
	 * When called from verifyPattern the first argument holds decoded bytes, not Base64 text.
	 */
	public boolean patternMatchCheck(byte[] storedPatternBase64, byte[] patterntoCmp) {
		return matchPatterns(storedPatternBase64, patterntoCmp);
	}
	
	public boolean patternRegistration(byte[] pattern) {
		return registerPattern(this.patternModel.getUserName(), pattern);
	}
	
	public FidoResult patternAuthentication(byte[] pattern) {
		return authenticatePattern(pattern);
	}
	
	public boolean patternVerification(byte[] pattern) {
		return verifyPattern(this.patternModel.getUserName(), pattern);
	}
	
	
	public void setPatternType(int patternType) {
		applyPatternType(patternType);
	}
	
    /**
     * Starts at -1 but both branches overwrite it; any Fido type other than 1 uses the plain
     * counter.
     */
    private int readErrorCount() {
    	int failedCount = -1;
    	
    	if (Constants.getFidoType() == 1) {
    		failedCount = mFidoUtil.getPatternCertAuthenticationFailedCount(this.patternModel.getUserName());
    	} else {
    		failedCount = mFidoUtil.getPatternAuthenticationFailedCount(this.patternModel.getUserName());
    	}
    	
    	return failedCount;
    }
    
    /**
     * Assigns fido, context and mFidoUtil, which later calls need, then compares the stored
     * failure count with the maximum; reaching it reports 113 but does not finish the activity.
     */
    private void initAndCheckErrorLimit() {
    	this.fido = Fido.getInstance();
    	this.context = this;
		mFidoUtil = new FidoUtil(this);
		mFidoUtil.initPattern();
		
        // In direct mode the limit is checked only when mFidoUtil reports a registered pattern for
        // the current data mode; otherwise it is checked for every operation except REGISTRATION.
        // NOT_MAX_AUTH_COUNT skips the check in both cases.
        if (this.patternModel.isPatternInDirectMode()) {
            if (mFidoUtil.isRegisteredPattern(this.patternModel.getPatternDataMode())) {
            	if ( !this.patternModel.isNotMaxAuthCount() ) {
					this.patternModel.setErrorCount(readErrorCount());
					// Example: max 5 and a stored count of 5 gives 5 >= 5, so 113 is reported as
					// soon as the activity resumes.
					if (this.patternModel.getErrorCount() >= getMaxErrorCount()) {
						onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
					}
            	}
			}
        } else {
	        if ((!this.patternModel.isNotMaxAuthCount()) && (this.patternModel.getOperationType() != Constants.REGISTRATION) ) {
	        	this.patternModel.setErrorCount(readErrorCount());
				if (this.patternModel.getErrorCount() >= getMaxErrorCount()) {
					onFIDOAuthenticationFailed(113, getString(R.string.message_authentication_failed_limit_out));
				}
	        }
        }
    }
	
	/**
	 * Unlike storePattern it neither clears an old pattern nor resets the failure count, and it
	 * reports through the callbacks. In direct mode it reports success without storing anything,
	 * though 10001 and 10011 still run setPatternEncrypt first, so an exception there still
	 * reports 118.
	 */
	private boolean registerPattern(String userName, byte[] pattern) {
		boolean writeB = false;
		
		try {
			int mode = this.patternModel.getPatternDataMode();
			
			switch (mode) {
			case 10001:
	        	byte[] hantsuData = mFidoUtil.setPatternEncrypt(pattern);
	        	if (this.patternModel.isPatternInDirectMode() == true) {
					onFIDOAuthenticationSuccess();
	        		return true;
	        	} else {
	        		if (hantsuData != null) {
	        			// Flag 11 is Base64.URL_SAFE | NO_WRAP | NO_PADDING; every decode in this
	        			// class uses the same flags, so the stored text round-trips.
	        			String encodeData = Base64.encodeToString(hantsuData, 11);
	            		if (encodeData != null) {
	            			mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", encodeData);
	                		onFIDOAuthenticationSuccess();
	                		return true;
	            		}
	           		}
	        	}
	        	// Reached when setPatternEncrypt returns null: the method returns false and no
	        	// callback fires.
	        	break;
			case 10002:
				String sha = Base64.encodeToString(pattern, 11);
	        	if (sha != null) {
					if (this.patternModel.isPatternInDirectMode() == true) {
						onFIDOAuthenticationSuccess();
						return true;
					} else {
						mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", sha);
						onFIDOAuthenticationSuccess();
						return true;
					}
	        	}
	        	break;
			case 10011:
				byte[] hantsuExternalData = mFidoUtil.setPatternEncrypt(pattern);
	        	if (this.patternModel.isPatternInDirectMode() == true) {
					onFIDOAuthenticationSuccess();
	        		return true;
	        	} else {
	        		if (hantsuExternalData != null) {
	        			String encodeData = Base64.encodeToString(hantsuExternalData, 11);
	            		if (encodeData != null) {
	            			// The file name is the hash of the encrypted bytes plus .ccia, while
	            			// the reads in verifyPattern and modifyPattern pass only the directory
	            			// and the extension.
	            			String _hash_as_file_name = CertToolkitMgr.getInstance().cryptGenerateHASH(hantsuExternalData);
	            			// 파일로 저장
	            			writeB = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, _hash_as_file_name + ".ccia", encodeData);
	            			// Success is reported only if the write worked; a failed write returns
	            			// false with no failure callback.
	            			if (writeB) {
	                			onFIDOAuthenticationSuccess();
	            			}
	                		return writeB;
	            		}
	           		}
	        	}
	        	break;
			case 10012:
				String shaWithFile = Base64.encodeToString(pattern, 11);
	        	if (shaWithFile != null) {
	        		if (this.patternModel.isPatternInDirectMode() == true) {
	        			onFIDOAuthenticationSuccess();
						return true;
					} else {
						String _hash_as_file_name = CertToolkitMgr.getInstance().cryptGenerateHASH(pattern);
						writeB = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, _hash_as_file_name + ".ccia", shaWithFile);
						if (writeB) {
							onFIDOAuthenticationSuccess();
						}
						return writeB;
					}
	        	}
	        	break;
			}
			
		} catch(USToolkitException usException) {
			// Any exception, including a null pattern reaching Base64.encodeToString, reports 118
			// and returns false.
			ZLog.exception(null, logTag, usException.toString());
			onFIDOAuthenticationFailed(118, usException.getMessage());
		} catch(Exception e) {
			ZLog.exception(null, logTag, e.toString());
			onFIDOAuthenticationFailed(118, e.getMessage());
		}
		
		return writeB;
	}
	
	/**
	 * Recovers the stored pattern for the current mode and compares it with the candidate; a
	 * mismatch or any exception leaves isMatch false and falls into the failure counting below.
	 */
	private boolean verifyPattern(String userName, byte[] pattern) {
		boolean isMatch = false;
		
		int mode = this.patternModel.getPatternDataMode();

		switch (mode) {
		case 10001:
			try {
				String storedData = mFidoUtil.getSharedPreferenceData("SECURE_PATTERN");
				if (storedData != null) {
					// Decodes with the storing flags, decrypts with setPatternDecrypt and compares
					// the hash strings of the two byte arrays.
					byte[] encodedByte = Base64.decode(storedData, 11);
					byte[] hantsuDataV = mFidoUtil.setPatternDecrypt(encodedByte);
					String shaStoredPattern = CertToolkitMgr.getInstance().cryptGenerateHASH(hantsuDataV);
					String shaPatterntoCmp = CertToolkitMgr.getInstance().cryptGenerateHASH(pattern);
					if ((shaStoredPattern != null) && ( shaPatterntoCmp != null )) {
						if (shaStoredPattern.equals(shaPatterntoCmp)) {
							isMatch = true;
						}
					}
				}
			} catch (USToolkitException usException) {
				ZLog.exception(null, logTag, usException.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		case 10002:
			String storedPatternBase64 = mFidoUtil.getSharedPreferenceData("SECURE_PATTERN");
			// matchPatterns RSA-decrypts both the decoded stored bytes and the candidate in this
			// mode, so both must be ciphertext under the public key of the pattern key pair.
			if (storedPatternBase64 != null && patternMatchCheck(Base64.decode(storedPatternBase64, 11), pattern))
				isMatch = true;
			break;
		case 10011:
			try {
				String readEnc = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
				if (readEnc == null) { // 파일 읽기 실패
					isMatch = false;
					// A null read leaves the switch with isMatch false, so a missing file still
					// counts as a failed attempt.
					break;
				}

				byte[] byteReadEnc = Base64.decode(readEnc, 11);
				byte[] decryptReadByte = mFidoUtil.setPatternDecrypt(byteReadEnc);
				String comparePattern = CertToolkitMgr.getInstance().cryptGenerateHASH(decryptReadByte);
				String hashPattern = CertToolkitMgr.getInstance().cryptGenerateHASH(pattern);

				if ((comparePattern != null) && (hashPattern != null)) {
					if (comparePattern.equals(hashPattern)) {
						isMatch = true;
					}
				}
			} catch (USToolkitException usException) {
				ZLog.exception(null, logTag, usException.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
			break;
		case 10012:
			String readPattern = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
			if (readPattern != null && patternMatchCheck(Base64.decode(readPattern, 11), pattern))
				isMatch = true;
			break;
		}
		
		// 인증 실패 처리
		if (!isMatch) {
			// The same message text goes with codes 112 and 109.
			String msg = "\ub4f1\ub85d\ub418\uc9c0 \uc54a\uc740 PATTERN \uc785\ub2c8\ub2e4.";
			if (this.patternModel.isNotMaxAuthCount()) {
					onFIDOAuthenticationFailed(112, msg);
			} else {
				this.patternModel.setErrorCount(readErrorCount());
				// Compares with max - 1 because this failure is about to be added. Example with
				// max 5: a stored count of 3 saves 4 and reports 109; a stored count of 4 saves 5
				// and reports 113, which the next onResume reports again.
				if (this.patternModel.getErrorCount() >= getMaxErrorCount() - 1)  {
					// Saves the maximum itself rather than count + 1, so the stored count does not
					// climb past the limit.
					saveFailedCount(userName, getMaxErrorCount());
					onFIDOAuthenticationFailed(113,
							getString(R.string.message_authentication_failed_limit_out));
				} else {
					saveFailedCount(userName, this.patternModel.getErrorCount() + 1);
					onFIDOAuthenticationFailed(109, msg);
				}
			}
		}
		return isMatch;
	}
	
	/**
	 * On success calls onFIDOAuthenticationSuccess and returns NO_ERROR; on failure returns an
	 * error result carrying the auth token, after verifyPattern has already fired the failure
	 * callback and updated the count.
	 */
	private FidoResult authenticatePattern(byte[] pattern) {
    	FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS", null);
    	
        if (patternVerification(pattern)) {
        	onFIDOAuthenticationSuccess();
        	return result;
        }
        
        if (this.patternModel != null) {
        	return new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(),
                    "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", this.patternModel.getAuthToken());
        }
        
        return new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(),
                "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)", null);
    }
    
    /**
     * Only the success path acts: it picks one of four Fido response builders by Fido type (1
     * selects the cert builders) and operation type, and sets RESULT_OK and finishes only when the
     * builder reports NO_ERROR; otherwise the activity stays open with no result set.
     */
    private void sendResultAndFinish(boolean isSuccess) {
    	if (isSuccess) {
    		FidoResult fResult = null;
    		
    		if (Constants.getFidoType() == 1) {
    			if (this.patternModel.getOperationType() == Constants.REGISTRATION) {
    	    		fResult = this.fido.generateResponseMessageForRegistrationCert();
    	    	} else {
    	    		fResult = this.fido.generateResponseMessageForAuthenticationCert();
    	    	}
    		} else {
    			if (this.patternModel.getOperationType() == Constants.REGISTRATION) {
    	    		fResult = this.fido.generateResponseMessageForRegistration();
    	    	} else {
    	    		fResult = this.fido.generateResponseMessageForAuthentication();
    	    	}
    		}
	    	
	    	if (fResult != null) {
	    		if (fResult.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
	    			// The map is read under REG_RESPONSE_MSG for authentication as well as
	    			// registration and handed back as the RESPONSE extra.
	    			HashMap<String, String> message = (HashMap<String, String>)fResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
	    			Intent intent = new Intent();
	    			intent.putExtra("RESPONSE", message);
	    			setResult(RESULT_OK, intent);
	    			finish();
	    		}
	    	}
    	}
    }
    
    /**
     * Deletes the current pattern before writing the new one; in the file modes the delete happens
     * before the write, so a failed write does not bring the previous file back. Exceptions are
     * only logged and give false.
     */
    private boolean storePattern(String userName, byte[] pattern) {
    	boolean isSaved = false;
    	
        try {
			int mode = this.patternModel.getPatternDataMode();
			switch (mode) {
				case 10001:
					byte[] hantsuData = mFidoUtil.setPatternEncrypt(pattern);
					if (hantsuData != null) {
						String encodeData = Base64.encodeToString(hantsuData, 11);
						if (encodeData != null) {
							patternDeletion();
							
							mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", encodeData);
							isSaved = true;
						}
					}
					break;
				case 10002:
					String sha = Base64.encodeToString(pattern, 11);
					if (sha != null) {
						patternDeletion();
						
						mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", sha);
						isSaved = true;
					}
					break;
				case 10011:
					byte[] hantsuExternalData = mFidoUtil.setPatternEncrypt(pattern);
					if (hantsuExternalData != null) {
						patternDeletion();
						
						String encodeData = Base64.encodeToString(hantsuExternalData, 11);
						if (encodeData != null) {
							String hashData = CertToolkitMgr.getInstance().cryptGenerateHASH(hantsuExternalData);
							isSaved = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, hashData + ".ccia", encodeData);
						}
					}
					break;
				case 10012:
					if (pattern != null) {
						patternDeletion();
						
						String shaWithFile = Base64.encodeToString(pattern, 11);
						String hashData = CertToolkitMgr.getInstance().cryptGenerateHASH(pattern);
						isSaved = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, hashData + ".ccia", shaWithFile);
					}
					break;
			}
		} catch(USToolkitException usException) {
			ZLog.exception(null, logTag, usException.toString());
		} catch(Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}
        
        // Resets the counter only after a successful save, using the cert counter when
        // getFidoType() is 1.
        if (isSaved) {
        	if (Constants.getFidoType() == 1) {
        		mFidoUtil.initPatternCertAuthenticationFailedCount(userName);
        	} else {
        		mFidoUtil.initPatternAuthenticationFailedCount(userName);
        	}
        }
        
        return isSaved;
    }
    
    /**
     * For 10001 and 10002 the preference is overwritten with null and true is returned without
     * checking; the file modes return the result of FileUtil.deleteFile on PATTERN_PERMANENT_PATH;
     * any other mode returns false.
     */
    private boolean deletePattern() {
    	int mode = this.patternModel.getPatternDataMode();
    	
    	// 10001/10002 keep the pattern in shared preferences, 10011/10012 in a file
    	switch (mode) {
            case 10001:
            case 10002:
            	mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", null);
		        return true;
		    case 10011:
		    case 10012:
		    	return FileUtil.deleteFile(Constants.PATTERN_PERMANENT_PATH);
    	}
    	
		return false;
    }
    
    /**
     * Compares two byte arrays by their hash strings: 10001 and 10011 hash them as given, while
     * 10002 and 10012 first RSA-decrypt both with the private key of the pattern key pair from
     * KeyStoreUtil.
     */
    private boolean matchPatterns(byte[] storedPatternBase64, byte[] patterntoCmp) {
    	int mode = this.patternModel.getPatternDataMode();
    	boolean retVal = false;
    	
    	switch (mode) {
			case 10011:
			case 10001: {
				try {
					String strStoredPattern = CertToolkitMgr.getInstance().cryptGenerateHASH(storedPatternBase64);
					String strPatterntoCmp = CertToolkitMgr.getInstance().cryptGenerateHASH(patterntoCmp);
					if ((strStoredPattern != null) && (strPatterntoCmp != null)) {
						if (strStoredPattern.equals(strPatterntoCmp)) {
							retVal = true;
						}
					}
				} catch (USToolkitException usException) {
					ZLog.exception(null, logTag, usException.toString());
				} catch (Exception e) {
					ZLog.exception(null, logTag, e.toString());
				}
			}
			break;
			case 10002:
			case 10012: {
				try {
					KeyPair keyPair = new KeyStoreUtil().getPatternNonSymmetricKey(context);
					if (keyPair != null && keyPair.getPrivate() != null) {
						Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

						if (cipher != null) {
							cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());

							// One Cipher serves both inputs: doFinal leaves it initialized for
							// another decryption, so the second doFinal below needs no new init.
							byte[] cmpBytes = cipher.doFinal(storedPatternBase64);

							String cmpStringSha1 = CertToolkitMgr.getInstance().cryptGenerateHASH(cmpBytes);
							byte[] storedPatternBytes = cipher.doFinal(patterntoCmp);
							String storedStringSha1 = CertToolkitMgr.getInstance().cryptGenerateHASH(storedPatternBytes);

							// A null hash throws NullPointerException here, which is caught and
							// yields false, the same as a failed decryption.
							if (cmpStringSha1.equals(storedStringSha1)) {
								retVal = true;
							}
						}
					}
				} catch (NullPointerException eNull) {
					ZLog.exception(null, logTag, eNull.toString());
				} catch (Exception e) {
					ZLog.exception(null, logTag, e.toString());
				}
			}
			break;
    	}
	
		return retVal;
	}
	
	/**
     * 패턴 변경
     * Replaces the stored pattern data with the new pattern in the configured storage once the current pattern matches the stored one.
     * @param oldPattern
     *            현재 패턴
     * @param newPattern
     *            새로 설정하고자 하는 패턴
     * @return 성공 시 True
	 */
	private boolean modifyPattern(String userName, byte[] oldPattern, byte[] newPattern) {
		// verifyPattern runs first, so a wrong old pattern is counted as a failed attempt. Unlike
		// storePattern, a successful change neither resets the failure count nor calls a callback.
		boolean isModified = false;
		
		if (!verifyPattern(userName, oldPattern)) {
			return false;
		}
		
        int mode = this.patternModel.getPatternDataMode();
        switch (mode) {
            case 10001:
               String storedData = mFidoUtil.getSharedPreferenceData("SECURE_PATTERN");
				// 10001 replaces only when a stored value still exists; patternDeletion runs after
				// encryption succeeds, so a failed encryption leaves the old value in place.
				if (storedData != null) {
					byte[] hantsuData = mFidoUtil.setPatternEncrypt(newPattern);
					if (hantsuData != null) {
						String encodeData = Base64.encodeToString(hantsuData, 11);
						if (encodeData != null) {
							patternDeletion();
							
							mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", encodeData);
							isModified = true;
						}
				   }
				}
               break;
		case 10002:{
               // This mode has no try block, so a null newPattern makes encodeToString throw out
               // of modifyPattern.
               if( oldPattern != null  ) {
                  String newPatternHashString = Base64.encodeToString(newPattern, 11);
                  patternDeletion();
                  mFidoUtil.setSharedPreferenceData("SECURE_PATTERN", newPatternHashString);
			      isModified = true;
					}
				}
				break;
			case 10011:
           	try {
           		String oldPatternStringSha1 = CertToolkitMgr.getInstance().cryptGenerateHASH(oldPattern);
                   String readPattern = FileUtil.readFile(Constants.PATTERN_PERMANENT_PATH, "ccia");
                   if (readPattern != null) {
                       // The old file is deleted before the new pattern is encrypted and written,
                       // so a later failure leaves the old file deleted.
                       patternDeletion();
                       
                   	byte[] hantsuData = mFidoUtil.setPatternEncrypt(newPattern);
                   	if (hantsuData != null) {
                   		String encodeData = Base64.encodeToString(hantsuData, 11);
               			if (encodeData != null) {
               				// As in storePattern, the file is named by the hash of the encrypted
               				// bytes.
               				String newPatternStringSha1 = CertToolkitMgr.getInstance().cryptGenerateHASH(hantsuData);
               				isModified = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, newPatternStringSha1 + ".ccia", encodeData);
               			}
                   	}
                }
       	} catch (USToolkitException usException) {
			ZLog.exception(null, logTag, usException.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}
               break;
		case 10012:{
               if( oldPattern != null  ) {
                  try {
                     // Deletes first, then writes a file named by the hash of the raw new pattern.
                     patternDeletion();
                     String newPatternSha1Base64 = Base64.encodeToString(newPattern, 11);
                     String hashData = CertToolkitMgr.getInstance().cryptGenerateHASH(newPattern);
                     isModified = FileUtil.writeFile(Constants.PATTERN_PERMANENT_PATH, hashData + ".ccia", newPatternSha1Base64);
                  } catch (USToolkitException usException) {
                     ZLog.exception(null, logTag, usException.toString());
                  } catch (Exception e) {
                     ZLog.exception(null, logTag, e.toString());
                  }
				}
			}
			break;
		}
		
		return isModified;
    }
	
	/**
	 * Does nothing before onCreate has created the model.
	 */
	private void applyPatternType(int patternType) {
		if (this.patternModel != null) {
			this.patternModel.setPatternType(patternType);
		}
	}
	
	/**
	 * Writes to the cert counter when getFidoType() is 1 and to the plain counter otherwise,
	 * matching readErrorCount.
	 */
	private void saveFailedCount(String userName, int failedCount) {
    	if (Constants.getFidoType() == 1) {
    		mFidoUtil.setPatternCertAuthenticationFailedCount(userName, failedCount);
    	} else {
    		mFidoUtil.setPatternAuthenticationFailedCount(userName, failedCount);
    	}
	}
}
