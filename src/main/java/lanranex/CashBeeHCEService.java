/*
 * Emulates a contactless transit card over NFC host card emulation by passing each reader command
 * APDU to a native card engine held in the static mJniInterface, which the service and its static
 * helpers share under the class lock. onCreate first flushes any aged temporary transaction, then
 * loads the engine from the local database if it is absent, and starts the device checks on a
 * background thread. processCommandApdu forwards commands, remembers the last INS and P1 bytes and
 * rewrites some status words. onDeactivated reads the engine's result summary, whose first four
 * characters are a part code, and from it either syncs the transaction at once, stores it as a
 * temporary record for a delayed sync, or rolls the engine data back and warns the user.
 */
package lanranex;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import hkcardlib.CardJniInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CashBeeHCEService extends HostApduService {
	/**
	 * Last toast created outside the repeat window; static so a later service instance can still
	 * cancel or re-show it.
	 */
	private static Toast mToast;
	/**
	 * Global gate switched by SetHCEProgress and PauseHCEProgress; while false, APDUs get no
	 * engine answer and onDeactivated skips all transaction handling.
	 */
	private static boolean isCardProcess = true;
	/**
	 * True from onCreate until deactivation, destroy or setKey; checkTcardLoad will not reload the
	 * engine while it is set, so a live tap is not disturbed.
	 */
	public static boolean mHCEStart = false;
	public static long mHCEStartTime = 0;
	/**
	 * Start of the current tap, used only for the total transaction time logged in onDeactivated.
	 */
	private long mTransStartTime = 0;
	/**
	 * Set to true in onCreate before the background checks run, so early APDUs are processed; the
	 * check thread clears it when any blocking check fails.
	 */
	private boolean mCardProcessReady = false;
	/**
	 * Set when an INS 0x40 command gets status 69 99; it selects the merchant-block message in
	 * onDeactivated and the short, repeated toast in showToastMassge.
	 */
	private boolean mbUtongTransBlock = false;
	/**
	 * True during the four-second repeat of a block toast; new toasts in that window are shown on
	 * their own so mToast keeps being re-shown.
	 */
	private static boolean mbUtongBlockToast = false;
	/**
	 * INS and P1 bytes of the last APDU given to the engine, read by onDeactivated to choose
	 * rollback and whether to skip the toast.
	 */
	private byte lastApduCmd = 0x00;
	private byte lastApduP1 = 0x00;
	
	private LoEncDataHelper mDBHelper;
	Context mContext = null;
	/**
	 * Time of the last precondition warning or successful check; static so the throttle holds
	 * across service instances.
	 */
	private static long mCheckPreConditionTime = 0;	
	/**
	 * Power-save and data-save flags set by the check thread and read by startTransSync to pick
	 * the sync state code.
	 */
	static boolean mbPSmode = false;
	static boolean mbDSmode = false;
	/**
	 * Shared native engine; null means card data is not loaded, and it is dropped on a
	 * memory-damage response, a failed init, a null result or clearkey.
	 */
	private static CardJniInterface mJniInterface = null;
	/**
	 * Failed taps counted in the database before the UI is notified and the counter is reset.
	 */
	private static int TRANS_FAIL_COUNT = 5;

	/**
	 * Shows msg as a toast; when the merchant-block flag is set it also starts a four-second timer
	 * that keeps re-showing the same toast.
	 */
	private void showToastMassge(String msg) {
		Logger.d("toast message : " + msg);
		Logger.d("mbUtongTransBlock : " + mbUtongTransBlock + ", mbUtongBlockToast : " + mbUtongBlockToast);
		// Cancels the previous toast unless a block-toast repeat is running and this is not itself
		// a block case, so an ordinary message cannot cut the repeating alert short.
		if (mToast != null && (mbUtongTransBlock || !mbUtongBlockToast))
			mToast.cancel();
		// Inside the repeat window a separate toast is shown and mToast is left alone, so the
		// timer keeps re-showing the block message.
		if (mbUtongBlockToast) {
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
					.show();
		} else {
			mToast = Toast.makeText(getApplicationContext(), msg,
					mbUtongTransBlock ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
			mToast.show();
		}

		if (mbUtongTransBlock) {
			// -123 response -> ALERT(4s주기)
			mbUtongBlockToast = true;
			// Ticks about once a second for four seconds, re-showing mToast each tick; onFinish
			// ends the window so later toasts replace mToast again.
			new CountDownTimer(4000, 1000) {
				public void onTick(long millisUntilFinished) {
					Logger.d("onTick() show toast");
					mToast.show();
				}

				public void onFinish() {
					Logger.d("onFinish() show toast");
					mbUtongBlockToast = false;
				}
			}.start();

		}
	}

	@Override
	public void onCreate() {
		// The block flag is per instance and is reset here so a new tap starts with ordinary
		// failure messages.
		mbUtongTransBlock = false;
		super.onCreate();
		Log.d("CBHCE", "\n");
		mDBHelper = LoEncDataHelper.getInstance(getApplicationContext());
		Logger.setFileLogging(getApplicationContext());

		Logger.hcelog("HCE Service OnCreated - Process : "+isCardProcess
						+", CardJniInferface : "+ mJniInterface);
		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
				, "HCEService OnCreate() - Process:"+ isCardProcess + ", CardJniInferface Loaded:"+ (mJniInterface != null? "true" : "false"));
		// All engine setup is skipped while HCE processing is paused; APDUs are then logged and
		// answered with 6985.
		if (isCardProcess) {
			
			mHCEStart = true;
			mHCEStartTime = System.currentTimeMillis();
			Logger.hcelog("Net state : "+(int) TrafficNetRequest.NetState);
			mTransStartTime = System.currentTimeMillis();
			// Runs before the engine check because flushing a temporary transaction calls
			// clearkey, which drops the engine and forces the reload below.
			SyncTempTransaction(getApplicationContext());
			if(mJniInterface != null) {
				// The engine can exist on the Java side after its native memory was reset;
				// dropping it here makes the load below rebuild it from the database.
				boolean state = mJniInterface.isExistJniInfo();
				if ( !state) //Jni Reset 상태 -> 다시 loading 필요
				{
					mJniInterface = null;
					Logger.hcelog("Jni Memory is not Correct! Need Reloading!");
					Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
							,"Jni Memory is not Correct! Need Reloading!");
					
				}
			}
				
			// Marked ready before the asynchronous checks so the first APDUs are not refused while
			// the checks are still running; a failed check clears this later.
			mCardProcessReady = true;
			checkPreCondition();
			// Loads the card data synchronously when no engine survived, so it is ready before the
			// reader's first command on most taps.
			if(mJniInterface == null) {
				trafficDataMemoryLoad();
			}
			if(mJniInterface != null) {
				// Clears the last INS so a rollback decision in onDeactivated does not use a
				// command from the previous tap.
				lastApduCmd = 0x00;
				Logger.hcelog("processCommandApdu Start -----");
				Logger.hcelog("OnCreate() time : " + (System.currentTimeMillis() - mTransStartTime));
			}
		}
	}

	@Override
	public synchronized byte[] processCommandApdu(byte[] commandApdu,
			Bundle extras) {
		long startTime = System.currentTimeMillis();
		byte[] respBuf = null;

		try {
			Logger.hcelog("input APDU : " + Utils.byteArrayToHex(commandApdu));
			Logger.WriteReportAPDULog(getApplicationContext(), System.currentTimeMillis(), 1, null, commandApdu);
					
            if(isCardProcess == false) {
            	Logger.hcelog("processCommandApdu() : Card Process is false"+"\n");
            } else if (mCardProcessReady) {
            	if (mJniInterface != null) {
					// The engine gets the current time in milliseconds with each command; index 1
					// of the APDU is INS and index 2 is P1, so any command shorter than three
					// bytes ends in the catch block.
					respBuf = mJniInterface.ProcAPDU(commandApdu,
							Calendar.getInstance(Locale.KOREA).getTimeInMillis());
					lastApduCmd = commandApdu[1];
					lastApduP1 = commandApdu[2];
					
					// A 65 81 answer means the native memory is damaged; the engine is dropped so
					// the next onCreate or checkTcardLoad reloads it, and this answer is still
					// sent to the reader.
					if(respBuf[0] == 0x65 && respBuf[1] == (byte)0x81) {
						mJniInterface = null;
						Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
								,"메모리 손상 응답!!! - JniInterface Set NULL!!!");
					} else {
					
						if(lastApduCmd == (byte)0x40 && respBuf[0] == (byte)0x91 && respBuf[1] == 0x01) {
							Logger.hcelog("Initialize mpda : "+mJniInterface.GetMPDA());
						}		
						
						// For INS 0x40, 69 99 is sent on as 69 85 and the block is flagged so the
						// UI gets code 4008 and onDeactivated shows the merchant message.
						if(lastApduCmd == (byte)0x40 && respBuf[0] == (byte)0x69 && respBuf[1] == (byte)0x99) {
							mbUtongTransBlock = true;
							respBuf[1] = (byte)0x85;
							Utils.sendResultToUI(mContext, 9002, 4008, null, null);
						}
					}
            	}
            } else {
            	Logger.e("processCommandApdu() : Card Process is not Ready.");
            	Logger.hcelog("NetState="+ (int) TrafficNetRequest.NetState +", CardInterface="+ mJniInterface);
            	// Not-ready path: undoes whatever the engine already appended in a tap that
            	// started before a check failed.
            	String NDKTransInfoPart = null;
            	if(mJniInterface != null) {
            		NDKTransInfoPart = mJniInterface.ProcGetResult();
            		if(NDKTransInfoPart != null) {
	            		// The part code's first character flags purse data and the second flags
	            		// transfer data; for example "1100" restores both, "0100" only transfer
	            		// data, and "00.." changes nothing.
	            		String PartRe = NDKTransInfoPart.substring(0, 4);
		            	Logger.hcelog("part : " + PartRe);
		            	Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
    							, "CardProecessReady false. NDKdata is not null. part:"+PartRe );
		                //-- 지불/충전 Data Memory Push 체크 및 복원
		                if(!"00".equals(PartRe.substring(0, 2)) ) {
		                	if("1".equals(PartRe.substring(1, 2)) ) {
		                		mJniInterface.RestoreTransData();
								Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
                            			, "CardProcess is false. Append된 환승정보 원복.");
		                	}
		                	if("1".equals(PartRe.substring(0, 1)) ) {
		                		mJniInterface.RestorePurseData();
								Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
                            			, "CardProcess is false. 지불정보 원복.");
		                	}
		                	// Clears the engine's transaction state after the restores so this tap
		                	// leaves nothing for onDeactivated to sync.
		                	mJniInterface.InitTransactionInfo(false);
							Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
                        			, "CardProcess is false. Initi transaction part data.");
		                }					
            		}
            	}
            	// Only a missing engine or missing result gets 6A82 here; if a result existed and
            	// was rolled back, the answer falls through to 6985.
            	if(NDKTransInfoPart == null) {
            		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
            				, "교통카드 메모리 Loading 중.");
	                respBuf = Utils.shortToByteArray((short) 0x6A82);			//Ndk인터페이스 reload중 (6A82)
            	}
            }

            // Runs after each APDU: when the live part code starts with "11" and its fourth digit
            // is above 1, the transaction is marked done in the database during the tap.
            if (mJniInterface != null) {
            	String curPart = mJniInterface.ProcGetResultPart();
            	if("11".equals(curPart.substring(0, 2)) ) {
            		int result = Integer.valueOf(curPart.substring(3, 4));
            		if (result > 1) {
            			Logger.i("APDU resultPart : " + curPart);
            			// Upper five bits of P2, shifted first and then masked; for example P2
            			// 0x1C gives 3, logged as purse, and any other value is logged as
            			// transfer.
            			int purseOrTrans = commandApdu[3] >> 3 & 0x1F;
		            	String lastTransInfo = mJniInterface.ProcGetResult();
		            	String curNTEP = new SimpleDateFormat("yyyyMMddHHmmss").format(
							new Date(System.currentTimeMillis()));
		            	String lastNtepOld = tUtils
								.getLastNtepForPurchase(lastTransInfo.substring(4));
		            	// Stored part is the four-character code, a 14-digit timestamp, the last
		            	// NTEP and suffix "1", the same layout onDeactivated builds.
		            	String lastNtep = curPart+curNTEP+lastNtepOld+"1";
								
		            	if(mDBHelper.UpdateTransaction(getApplicationContext(), lastTransInfo.substring(4), null, "00", null, null, null, null, null, lastNtep, 0)) {
							Logger.i("APDU RF 처리중  중 교통거래 완료 -> DB 업데이트 완료!!!!");
							Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
	                    			, "APDU RF 처리중  중 교통거래 완료 -> DB 업데이트 완료. (part:"+ curPart +(purseOrTrans == 3 ? "전자지갑 ":"환승정보") +" 0번째 record read)");
						}		
            		}
            	}
            }
			
			// Any path that produced no answer, including a paused service or a ready flag with no
			// engine, replies 6985.
			if (respBuf == null) {
				respBuf = Utils.shortToByteArray((short) 0x6985);
			}
			Logger.hcelog("APDU result : " + Utils.byteArrayToHex(respBuf) + "(apdu time:"+(System.currentTimeMillis()-startTime)+"ms)");
			Logger.WriteReportAPDULog(getApplicationContext(), System.currentTimeMillis(), 2, "(apdu time:"+(System.currentTimeMillis()-startTime)+"ms)", respBuf);
			return respBuf;
		} catch (Exception e) {
			// After an exception the method returns respBuf as it stood when the exception was
			// thrown.
			Logger.e("APDU 처리중 error 발생-" + e.toString());
			Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
        			, "APDU 처리중 error 발생-" + e.toString());
		}
		return respBuf;
	}

	/**
	 * This method will be called when the system deactivates the HCE service.
	 * For example, when the card reader leaves the range of your service, or
	 * when a different card is activated by the system.
	 * 
	 * @param reason
	 *            Cause of deactivation. Will be one of {@link #DEACTIVATION_LINK_LOSS} or
	 *            {@link #DEACTIVATION_DESELECTED}.
	 */
	@Override
	public void onDeactivated(int reason) {
		// Runs when the reader link ends. If the service is enabled and ready and the engine holds
		// a result, it sorts by the part code's first digit: 1 or 2 completed, 3 cancel, anything
		// else failed.
		Logger.hcelog("\nHCE Service onDeactivated(reason:"+reason+") - Cur Progress:"+isCardProcess+", Cur ProcessReady:"+mCardProcessReady);
		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
    			, "HCE Service onDeactivated(reason:"+reason+") - Cur Progress:"+isCardProcess+", Cur ProcessReady:"+mCardProcessReady);
        
		try {
	        if (isCardProcess && mCardProcessReady ) {
	        	long startTime = System.currentTimeMillis();
	        	if(mJniInterface != null) { //JNI 메모리 정보 Clear전에 트랜젝션 정보 저장
		        	String NDKTransInfo = mJniInterface.ProcGetResult();
		        	if(NDKTransInfo != null) {
		        		String PartRe = NDKTransInfo.substring(0, 4);
			            Logger.hcelog("mJniInterface.ProcGetResult() -> Result part : "+PartRe);
			            Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
								, "거래 요약 정보 :"+PartRe);
		                //-- 결재 데이터 가공 및 DB 저장
		            	if(PartRe.substring(0, 1).equals("1") || PartRe.substring(0, 1).equals("2") )
		            	{//거래완료 Part
		                	String NowTime = new SimpleDateFormat("yyyyMMddHHmmss").format(
		    						new Date(System.currentTimeMillis()));
		                	String lastNtepOld = tUtils
		    						.getLastNtepForPurchase(NDKTransInfo.substring(4));
		                	String ForSync = PartRe + NowTime + lastNtepOld;
		                	
		                	int amount = tUtils.getTransAmount(NDKTransInfo.substring(4));
		                	
		                	// Second digit 0 and third digit 0: a fourth digit other than 0 with
		                	// an amount of at most 3800 means the reader may retry the same
		                	// payment, so it is held as a temporary record.
		                	if (PartRe.substring(1, 2).equals("0")) {
		                		if (PartRe.substring(2, 3).equals("0")) {
		                			Logger.hcelog("icuramount : " + amount + ", read record cnt:" + PartRe.substring(3, 4));
		                			// For example "1003" with amount 1250 is held and synced
		                			// later, "1003" with amount 0 rolls the purse back, and "1000"
		                			// or an amount of 4000 syncs at once with suffix "0".
		                			if (!PartRe.substring(3, 4).equals("0") && amount <= 3800) {
		                				if (amount > 0) { //재거래 가능성 -> 임시거래 저장 후 지연 동기화
		                					mDBHelper.UpdateTempTransaction(NDKTransInfo.substring(4), ForSync);
		                					// Message 35 is the delayed flush of the temporary
		                					// record; the paths that sync at once remove it first
		                					// so the record is not written twice.
		                					TransSyncHandler.getInstance(getApplicationContext()).sendMessageDelayed(35, 6);
		                					Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
		                							, "\uc7ac\uac70\ub798 \uac00\ub2a5\uc131 \uc788\uc74c\uc73c\ub85c \uc784\uc2dc\uac70\ub798 \uc800\uc7a5 \ubc0f 5\ucd08\ud6c4 \ub3d9\uae30\ud654 \uc124\uc815.(Cashbee \ub2e8\ub78c\uae30 \uc7ac\uac70\ub798 case)");
		                				} else {
		                					mJniInterface.RestorePurseData();
		                					Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
		                							, "\uc9c0\ubd88\uac70\ub798 \ubb34\uc2dc \ubc0f \ucd08\uae30\ud654 - \ub2e4\uc2dc \ucc98\uc74c\ubd80\ud130 \uac70\ub798\ud558\ub3c4\ub85d.");
		                				}
		                			} else {
		                				startTransSync(NDKTransInfo.substring(4), ForSync + "0");
		                			}
		                		} else {
		                			// A non-zero third digit is also treated as a possible retry
		                			// and held for the delayed sync.
		                			mDBHelper.UpdateTempTransaction(NDKTransInfo.substring(4), ForSync);
		                			TransSyncHandler.getInstance(getApplicationContext()).sendMessageDelayed(35, 6);
		                			Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
		                					, "\uc7ac\uac70\ub798 \uac00\ub2a5\uc131 \uc788\uc74c\uc73c\ub85c \uc784\uc2dc\uac70\ub798 \uc800\uc7a5 \ubc0f 5\ucd08\ud6c4 \ub3d9\uae30\ud654 \uc124\uc815.(Tmoney \ub2e8\ub78c\uae30 \uc7ac\uac70\ub798 case)");
		                		}
		                	} else {
		                		// Second digit not 0: the transfer record was written, so any
		                		// pending temporary record is dropped and this result syncs now
		                		// with suffix "1".
		                		try {
		                			TransSyncHandler.getInstance(getApplicationContext()).removeMesssage(35);
		                			mDBHelper.UpdateTempTransaction("", "");
		                		} catch(Exception e) {
		                			Logger.e(e.toString());
		                		}
		                		startTransSync(NDKTransInfo.substring(4), ForSync + "1");
		                	}
		                } 
		                else if(PartRe.substring(0, 1).equals("3")) 
		                { //취소 거래
		                	
		                	// Flushes any aged temporary record first so its sync is not lost when
		                	// this cancel resets the engine.
		                	SyncTempTransaction(getApplicationContext());
		                	
		                	String NowTime = new SimpleDateFormat("yyyyMMddHHmmss").format(
		    						new Date(System.currentTimeMillis()));
		                	String lastNtepOld = tUtils
		    						.getLastNtepForCancel(NDKTransInfo.substring(4));
		                	PartRe += NowTime;
		                	PartRe += lastNtepOld;
							startTransSync(NDKTransInfo.substring(4), PartRe+"0");
		                	
		                } 
		                else 
		                {//거래 실패시
		                	// Stays false when the failure still led to a sync, so the retry
		                	// toast, failure count and follow-up scheduling below run only for
		                	// taps that were rolled back.
		                	boolean syncRequested = false;
		                    if (PartRe.substring(1, 2).equals("1")) {
								String lastpart = mDBHelper.getLastTransPart();
	                    		Logger.hcelog("lastTransPart:" + lastpart);									
								String transTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
								
	                    		// Transfer info was appended; when the helper rules from the last
	                    		// stored part that the previous payment needs it, the record syncs
	                    		// now with "ffffffff" in place of the NTEP.
	                    		if(tUtils.isNeedSyncAppendRecCB(lastpart, transTime)) {
		                            try {
		                                TransSyncHandler.getInstance(getApplicationContext()).removeMesssage(35);
		                                mDBHelper.UpdateTempTransaction("", "");
		                            } catch(Exception e) {
		                            	Logger.e(e.toString());
		                            }
	                    			Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
	                    			, "이전 거래 교통 지불거래만 되어 있어(Cashbeee 단말 case), 환승정보 바로 동기화 실시.");
	                                String ForPushSync = PartRe + transTime + "ffffffff";
	                                startTransSync(NDKTransInfo.substring(4), ForPushSync+"1");
	                                syncRequested = true;
	                    		} else if( (Integer.valueOf(PartRe.substring(2, 3)) > 0) && (Integer.valueOf(PartRe.substring(3, 4)) > 1) ) { //적립 AND Read OK,갱신요청 했으면.
	                                if( lastApduCmd != 0x40 && tUtils.isNeedSyncAppendRecTM(mDBHelper.getHceDefault(), NDKTransInfo.substring(4), lastpart, transTime ) ) {
	                                	//임시거래 데이터 업데이트 후 지연 동기화
	                                	String ForPushSync = PartRe + transTime + "ffffffff";
	                                	mDBHelper.UpdateTempTransaction(NDKTransInfo.substring(4), ForPushSync);
	                                	TransSyncHandler.getInstance(getApplicationContext()).sendMessageDelayed(35, 6);
	                                	syncRequested = true;
	                                } else {
	                                	Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
	                            			, "Tmoney 단말 Append된 환승정보 원복시킴.");
	                                	mJniInterface.RestoreTransData();
	                                }
	                            } else { //갱신요청 후 RF 끊기 case
	                            	Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
	                            	, "Append된 환승정보 원복시킴.");
	                                mJniInterface.RestoreTransData();
	                            }
		                    } else { //환승 전 RF 끊김
		                    	Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
                            	, "지불도 Append 안되고 RF 끊김. momory 정보 초기화");
		                        // Second digit not 1 means nothing was appended, so only the
		                        // engine's transaction state is cleared.
		                        mJniInterface.InitTransactionInfo(false);
		                    }
		                	
		                    if (!syncRequested) {
			                	if(mbUtongTransBlock) {
			                		showToastMassge("앱카드 교통으로 이용할 수 없는 가맹점입니다.");
			                	} else {
									Logger.d("lastApduCmd : " + Utils.byteToHex(lastApduCmd)
											+ ", lastApduP1 : " + Utils.byteToHex(lastApduP1));
									// 마지막 APDU가 0xB0 이고 P1이 0x0B, 0x0E 인 경우는 Toast 표시 안함
									if (lastApduCmd == (byte) 0xB0) {
										if (		((lastApduP1 & 0x1F) == (byte) 0x0B)
												||  ((lastApduP1 & 0x1F) == (byte) 0x0E)) {
											Logger.d("Skip Toast Message!!");
										} else {
											showToastMassge("교통단말기에 살짝 띄워서 태그해주세요.");
										}
									} else {
										showToastMassge("교통단말기에 살짝 띄워서 태그해주세요.");
									}
			                	}
			                	
			                	// Stores the engine's APDU sequence with the ff2f, ff4f and ffef
			                	// markers rewritten into short tags before saving.
			                	String lastCmdSeq = mJniInterface.GetAPDUCmdSeq();
			                	if (lastCmdSeq != null && lastCmdSeq.length() > 0) {
			                		lastCmdSeq = lastCmdSeq.replace("ff2f", "l2l");
			                		lastCmdSeq = lastCmdSeq.replace("ff4f", "l4l");
			                		lastCmdSeq = lastCmdSeq.replace("ffef", "lnl");
			                		mDBHelper.UpdateDBCmdSeq(lastCmdSeq);
			                	}		
										
								// For example a stored count of 4 becomes 5, reaches the limit,
								// sends code 1008 to the UI and is saved as 0; a count of 2 is
								// saved as 3.
								int transFailCnt = mDBHelper.getTansFailCnt();
								transFailCnt++;
			                	if (transFailCnt >= TRANS_FAIL_COUNT) {
									Logger.hcelog("trans fail count : " + transFailCnt + ", Noti to UI!!!");
									Utils.sendResultToUI(getApplicationContext(), 1008, 0, null, null);
									transFailCnt = 0;
			                	}
								mDBHelper.CountTransFail(transFailCnt);
	
			                	// Schedules message 48, and on OS 28 and above replaces job 1008
			                	// so only one such job is pending.
			                	TransSyncHandler.getInstance(getApplicationContext()).sendMessageDelayed(48, 6);
	
								if (tUtils.getOSVersion() >= 28) {
									if (CBHceJobService.hasJobOnScheduler(getApplicationContext(), 1008)) {
										CBHceJobService.StopJobOnScheduler(getApplicationContext(), 1008);
									}
									CBHceJobService.SetJobOnScheduler(getApplicationContext(), 1008, 6);
								}
		                    }
		                }
		                
		            	long endTime = System.currentTimeMillis();
		                Logger.hcelog("OnDestroy() time : " + (endTime - startTime));
		                Logger.hcelog("Total Transaction Time : " + (endTime - mTransStartTime) );
		        	}
		        	else { //mpda가 Null인 경우 or mem error
		        		String scanMessage = "Native tCard Info is null!";		        		
		        		if(mJniInterface != null) {
		        			scanMessage += "-Java tCard Info is not NULL. Set NULL";
		        			mJniInterface = null;
						}
		        		Logger.e(scanMessage);
		        		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
            					,scanMessage );
		        	}
	        	}
	        }
	        
	        // Also runs when the check thread cleared the ready flag during the tap: the command
	        // sequence is still recorded and message 48 scheduled, with no transaction handling.
	        if(mCardProcessReady == false) { //pre-condition return 경우
            	String lastCmdSeq = mJniInterface != null ? mJniInterface.GetAPDUCmdSeq() : null;
            	if (lastCmdSeq != null && lastCmdSeq.length() > 0) {
            		lastCmdSeq = lastCmdSeq.replace("ff2f", "l2l");
            		lastCmdSeq = lastCmdSeq.replace("ff4f", "l4l");
            		lastCmdSeq = lastCmdSeq.replace("ffef", "lnl");
            		mDBHelper.UpdateDBCmdSeq(lastCmdSeq);
            	}		
                TransSyncHandler.getInstance(getApplicationContext()).sendMessageDelayed(48, 6);
            }		
			
		} catch (Exception e) {
			Logger.hceloge("HCE Service Error " + "onDeactivated() : "
					+ e.toString());
			Logger.WriteReportLog(mContext, System.currentTimeMillis()
        			, "ERROR(try catch)-HCE Service onDeactivated():" + e.toString());
		}
		// Runs after any exception too, so the service is always marked finished for
		// checkTcardLoad and the database.
		mHCEStart = false;
		mDBHelper.updateStatusHCE(0); //HCE Finish 상태 업데이트
	}
	
	@Override
	public synchronized void onDestroy() {
		// Only the session flag is cleared; the static engine stays loaded for the next service
		// instance.
		super.onDestroy();
		mHCEStart = false;
		Logger.hcelog("HCE Service OnDestroy()");
		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
    			, "HCE Service OnDestroy()");
	}
	
	/**
	 * Writes transLastInfo with part string TaskUtd and a sync state, resets the engine's
	 * transaction info and starts the sync at once. Wi-Fi on without mobile data gives 3, 5 or 1
	 * for power save, data save or neither; otherwise 2, 4 or 0.
	 */
	private void startTransSync(String transLastInfo, final String TaskUtd ) 
	{
		int SyncState = 0;
		if(tUtils.isWifiEnable(getApplicationContext()) && !tUtils.isMobileDataConnected(getApplicationContext()))  {
			Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
        			, "Wifi On:TRUE, MobileData connected:FALSE");
			if(mbPSmode) { // PS모드가 제일 상위
				SyncState = 3;
			} else if(mbDSmode) { //DS모드가 그다음
				SyncState = 5;
			} else { //Wifi만 켜져있으면
				SyncState = 1;
			}
		} else { 		
			if(mbPSmode) {
				SyncState = 2;
			} else if(mbDSmode) {
				SyncState = 4;
			}	
		}

		// mJniInterface may already be null here when SyncTempTransaction dropped it just before.
		String lastCmdSeq = mJniInterface != null ? mJniInterface.GetAPDUCmdSeq() : null;
		// Saved here only when one of the three markers is present.
		if (lastCmdSeq != null && ( lastCmdSeq.contains("ff2f") || lastCmdSeq.contains("ff4f") || lastCmdSeq.contains("ffef") ) ) {
			lastCmdSeq = lastCmdSeq.replace("ff2f", "l2l");
			lastCmdSeq = lastCmdSeq.replace("ff4f", "l4l");
			lastCmdSeq = lastCmdSeq.replace("ffef", "lNl");
			mDBHelper.UpdateDBCmdSeq(lastCmdSeq);
		}

		// State 0 is stored as "00" and any other as its digit plus "0"; for example 3 becomes
		// "30".
		mDBHelper.UpdateTransaction(getApplicationContext(), transLastInfo, null,(SyncState == 0)?"00":String.valueOf(SyncState)+"0", null, null, null, null, null, TaskUtd, 0);
		if (mJniInterface != null) mJniInterface.InitTransactionInfo(false);
		// States 2 and above mean power or data saving is on; on OS below 29 the package is also
		// started before the sync call.
		if(SyncState >= 2 && tUtils.getOSVersion() < 29) {
			tUtils.StartPackage(getApplicationContext());
		}

		Logger.d("거래동기화 즉시 실시. OSver-"+tUtils.getOSVersion());
		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
    			, "거래동기화 즉시 실시 -> Syncstate : " + ((SyncState == 0)? "00": String.valueOf(SyncState)+"0") + ", OSver : " + tUtils.getOSVersion());

		CardInterface.trafficTransactionSync(getApplicationContext(), true, 0);
	}
			
	/**
	 * Builds the engine from the database record; keys and unite_data must both exist, and on
	 * failure the engine stays null, so a later APDU gets 6985 while ready or 6A82 while not.
	 */
	private void trafficDataMemoryLoad() {	
    	
    	Logger.WriteReportLog(mContext, System.currentTimeMillis()
    			, "OnCreate() 시 교통카드 메모리 loading 시작");
    	long startTime = System.currentTimeMillis();
    	HashMap<String, String> DB_record = mDBHelper.getDB_Record_with_keys();
    	Logger.hcelog("DB query time : " + (System.currentTimeMillis() - startTime));

    	if(DB_record == null) {
    		Logger.e("DB query result is Null! -> Impossible Transaction!");
    		Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
        			, "DB query result is Null on trafficDataMemoryLoad() HCE class! -> Impossible Transaction!");
    		return;
    	}
		String unite_data = DB_record.get("unite_data");
		String keys = DB_record.get("keys");
		if ((keys != null) && (unite_data != null)) {
			Logger.hcelog("new CardJniInterface()");
			mJniInterface = new CardJniInterface();
			long lastTransTime = 0;
			Logger.i("Last Transaction Time : " + lastTransTime);
			// Passed a last transaction time of 0 and this record's paytype, which may be null
			// since it is not checked above.
			boolean isSuccess = mJniInterface.InitCardInfo(keys, unite_data,
					"04", DB_record.get("paytype"), 1, HceBuildSettings.FieldTest, 3021, lastTransTime);
			if(!isSuccess) {
				mJniInterface = null;
				Logger.e("OnCreate() 중 교통카드정보 메모리 loading 실패!");
				Logger.WriteReportLog(mContext, System.currentTimeMillis()
        			, "OnCreate() 중 교통카드정보 메모리 loading 실패!");
			} else {
				Logger.hcelog("memory loading time : "
						+ (System.currentTimeMillis() - startTime)+"ms");
				Logger.WriteReportLog(mContext, System.currentTimeMillis()
        			, "OnCreate() 중 교통카드정보 메모리 loading 완료(time:"+(System.currentTimeMillis() - startTime)+"ms)");
			}
		}
	}
	  
	
	/**
	 * Runs the device checks on a new thread so onCreate returns at once. Checks run in order:
	 * USIM, mobile data, session keys, airplane mode, then power or data saving, and the first
	 * failure skips all later ones.
	 */
	private void checkPreCondition() {
		mContext = getApplicationContext();
		
		new Thread(new Runnable() 
		{
			@Override
			public void run()
			{	
				
				try
				{
					// Toasts must be shown from a looper thread, so messages are posted to a
					// main-looper handler instead of being shown from this worker.
					Handler toastHandler = new Handler(Looper.getMainLooper())
					{
						@Override
						public void handleMessage(Message msg) {
							String notiString = (String)msg.obj;
							showToastMassge(notiString);						
						}				
					};
					
					// Cleared first so a failed check leaves both modes off for startTransSync.
					mbDSmode = false;
					mbPSmode = false;
					Logger.i("mCheckPreConditionTime : "+mCheckPreConditionTime + ", curTime : "+System.currentTimeMillis() + ", Time diff:"+(System.currentTimeMillis() - mCheckPreConditionTime)/1000);
					
					long startTime;
					boolean preConditionOK = true;
                	
	            	{//=============================== USIM 체크

	            		startTime = System.currentTimeMillis();
		                boolean USimAvailable = tUtils.isUsimAvailable(getApplicationContext());
		                Logger.hcelog("check USIM time : " + (System.currentTimeMillis() - startTime) + "ms, result:" + USimAvailable);
		                Logger.WriteReportLog(mContext, System.currentTimeMillis()
	                			, "USIM유효성 검사 완료 time :"+(System.currentTimeMillis() - startTime)+"ms");
		                if (!USimAvailable) {
		                	Logger.hcelog("USIM unavailable!!!!");
		                	mCardProcessReady = false;
		                	preConditionOK = false;
		                	// Throttle uses whole seconds from integer division: 2900 ms gives 2,
		                	// not above 2.5, so no repeat warning; 3000 ms gives 3, so it shows.
		                	// The "bu" tag records the cause in the command sequence.
		                	if(mCheckPreConditionTime == 0 || (mCheckPreConditionTime != 0 && ((System.currentTimeMillis()-mCheckPreConditionTime)/1000 > 2.5 ))) {
		                		
		                		mCheckPreConditionTime = System.currentTimeMillis();
		                		Message msg = new Message();
		                		msg.obj = "USIM이 준비되어 있지 않아 교통기능을 사용할 수 없습니다.";
		                		toastHandler.sendMessage(msg);
		                		Logger.WriteReportLog(mContext, mCheckPreConditionTime
			                			, "교통기능 사용 불가(USIM 없음 (time:"+(System.currentTimeMillis()-startTime)+"ms))");
		                		Utils.sendResultToUI(mContext, 9002, 4002, null, null);
		                		tUtils.showTrafficNoti(getApplicationContext(), 4002, null);
		                		mDBHelper.UpdateDBCmdSeq("bu");
		                	}
		                }		                
	            	}
	            	
	            	{//=============================== 모바일 데이터 체크
	            		if (preConditionOK) {
	                		startTime = System.currentTimeMillis();
			                boolean DataEnable = tUtils.isMobileDataEnable(getApplicationContext());
			                Logger.hcelog("check Mobile Data Enable time : " + (System.currentTimeMillis() - startTime) + "ms, result:" + DataEnable);
			                Logger.WriteReportLog(mContext, System.currentTimeMillis()
		                			, "Mobile data on/off 검사 완료 time :"+(System.currentTimeMillis() - startTime)+"ms");
			                if(!DataEnable) {
			                	mCardProcessReady = false;
			                	preConditionOK = false;
			                	
			                	if(mCheckPreConditionTime == 0 || (mCheckPreConditionTime != 0 && ((System.currentTimeMillis()-mCheckPreConditionTime)/1000 > 2.5 ))) {
			                		
			                		mCheckPreConditionTime = System.currentTimeMillis();
			                		Message msg = new Message();
			                		msg.obj = "모바일 데이터가 꺼져 있어, 교통기능을 사용할 수 없습니다. 모바일 데이터를 켜주시길 바랍니다.";
			                		toastHandler.sendMessage(msg);
			                		Logger.WriteReportLog(mContext, System.currentTimeMillis()
			                			, "교통기능 사용 불가(Mobile data Off (time:"+(System.currentTimeMillis() - startTime)+"ms))");
			                		Utils.sendResultToUI(mContext, 9002, 4003, null, null);
			                		tUtils.showTrafficNoti(getApplicationContext(), 4003, null);
			                		mDBHelper.UpdateDBCmdSeq("bm");
			                	}
			                }
	            		}
	            	}
	            	
	            	if (preConditionOK) {
		                {//=============================== Session Key 소진 체크
		                	boolean Allconsumed;
		                	// With an engine loaded, keys are reloaded from the database into it
		                	// before it is asked whether every session key is used; without one,
		                	// the helper answers from stored data.
		                	if (mJniInterface != null) { //reload jni key
	        	            	long procTime = System.currentTimeMillis();
	        	            	String keys = mDBHelper.getKeys(getApplicationContext());
	        	            	if(keys != null) {
	        	            		
	        	            		mJniInterface.InitKeys(keys, 3021);
	        	            		procTime = System.currentTimeMillis() - procTime;
	        	            		Logger.hcelog("Reload Keys Info time:" + procTime+" ms");
	        	        			Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
	            	            			, "Key Info Reloading on OnCreate()-"+procTime+"ms");
	        	            	}
	        	            	
	        	            	procTime = System.currentTimeMillis();
	        	            	Allconsumed = mJniInterface.isKeyConsumedAll();
	        	                Logger.hcelog("check All Keys(jni) Consumed time : " + (System.currentTimeMillis() - procTime));
		                	} else { 
		                		startTime = System.currentTimeMillis();
				                Allconsumed = tUtils.isKeyConsumedAll(getApplicationContext());
				                Logger.hcelog("check All Keys(tUtils) Consumed time : " + (System.currentTimeMillis() - startTime));
		                	}

			                
			                if (Allconsumed) 
			                {
			                	mCardProcessReady = false;
			                	preConditionOK = false;
			                	mHCEStart = false;

			                	Logger.hcelog("Session Key 다 씀. 이전 거래 동기화 필요");
			                	// A ten-second throttle here, so the warning needs 11 whole
			                	// seconds since the last one; it also clears mHCEStart so
			                	// checkTcardLoad may reload data.
			                	if( (mCheckPreConditionTime == 0) || (mCheckPreConditionTime != 0 && ((System.currentTimeMillis()-mCheckPreConditionTime)/1000 > 10 ))) {
			                		mCheckPreConditionTime = System.currentTimeMillis();
				                	Message msg = new Message();
				                	msg.obj = "이전 교통거래 동기화가 필요합니다.\n" + tUtils.getAppName(getApplicationContext()) + " 앱을 실행 시켜주세요.";
				                	toastHandler.sendMessage(msg);
				                	Utils.sendResultToUI(mContext, 9002, 4001, null, null);
				                	tUtils.showTrafficNoti(getApplicationContext(), 4001, null);
				                	Logger.WriteReportLog(getApplicationContext(), System.currentTimeMillis()
		                        			, "Session Key 다 씀. 이전 거래 동기화 필요");
				                	mDBHelper.UpdateDBCmdSeq("bk");
			                	}
			                }
		                }
	            	}
	            	
	            	if (preConditionOK) {//===============================
		                //비행기모드 체크
		                startTime = System.currentTimeMillis();
		                boolean Airplane_mode = tUtils.isAirPlaneEnbale(getApplicationContext());
		                Logger.hcelog("check Air Plane Mode time : " + (System.currentTimeMillis() - startTime) + "ms, result:" + Airplane_mode);
		                Logger.WriteReportLog(mContext, System.currentTimeMillis()
	                			, "Airplan mode on/off 검사 완료 time:"+(System.currentTimeMillis() - startTime)+"ms");
		                if (Airplane_mode) {
		                	preConditionOK = false;
		                	mCardProcessReady = false;
		                	
		                	if( (mCheckPreConditionTime == 0) || (mCheckPreConditionTime != 0 && ((System.currentTimeMillis()-mCheckPreConditionTime)/1000 > 2.5 ))) {
		                		
		                		mCheckPreConditionTime = System.currentTimeMillis();
			                	Message msg = new Message();
			                	msg.obj = "비행기 모드가 켜져있어, 교통기능을 사용할 수 없습니다. 비행기모드를 해제 해주시길 바랍니다.";
			                	toastHandler.sendMessage(msg);
			                	Logger.WriteReportLog(mContext, System.currentTimeMillis()
			                			, "교통기능 사용 불가(Airplan mode On (time:"+(System.currentTimeMillis() - startTime)+"ms))");
			                	Utils.sendResultToUI(mContext, 9002, 4004, null, null);
				                tUtils.showTrafficNoti(getApplicationContext(), 4004, null);
			                	mDBHelper.UpdateDBCmdSeq("ba");
		                	}
		                }
	            	}
	            	
	            	
	            	// Power or data saving only warns; it does not fail the check, and the flags
	            	// later steer startTransSync's state code.
	            	if (preConditionOK) {//===============================
	            		// Power saving / Data saving mode 체크
		                startTime = System.currentTimeMillis();
		                mbPSmode = tUtils.isPowerSaveMode(mContext);
		                mbDSmode = tUtils.isDataSaveMode(mContext); 
		                if(mbPSmode || mbDSmode) 
		                {   
		                	String errMsg = "";
		                	Message msg = new Message();
		                	if(mbPSmode) {
		                		errMsg = "절전 모드";
		                	} else if(mbDSmode) {
		                		errMsg = "데이터절약 모드";
		                	}
		                	
		                	msg.obj = errMsg + "로 교통카드 결제가 지연될 수 있습니다.\n"+errMsg+"를 해제해 주세요.";
		                	toastHandler.sendMessage(msg);
		                	if(mbPSmode) {
		                		Utils.sendResultToUI(mContext, 9002, 4006, null, null);
		                		tUtils.showTrafficNoti(getApplicationContext(), 4006, null);
		                	} else {
		                		Utils.sendResultToUI(mContext, 9002, 4007, null, null);
		                		tUtils.showTrafficNoti(getApplicationContext(), 4007, null);
		                	}
		                }
		                Logger.hcelog("check PS/DS mode time : " + (System.currentTimeMillis() - startTime));
		                Logger.WriteReportLog(mContext, System.currentTimeMillis()
	                			, (mbPSmode?"절전모드 On":"절전모드")+(mbDSmode?"/데이터절약 모드 On":"/데이터절약 모드")+" 검사 완료 time :"+(System.currentTimeMillis() - startTime) +"ms");
	            	}
	            	
			        // A passing check also restarts the throttle window, so a failure within about
			        // three seconds of a success shows no warning.
			        if(mCardProcessReady && preConditionOK)
			        {
			        	mCheckPreConditionTime = System.currentTimeMillis();
			        }
			        //--Check OK --> Set mCardProcessReady
			        if(preConditionOK && mJniInterface != null) {
			        	mCardProcessReady = true;
			        }
			        Logger.e("mCardProcessReady : "+mCardProcessReady+", PreCheckOK:"+preConditionOK);
				} catch(Exception e)
				{
					Logger.hceloge(e.toString());
					Logger.WriteReportLog(mContext, System.currentTimeMillis()
	            			, "ERROR(try catch)-선행 검사 오류 : "+e.toString());
				}
				
			}
		}).start();
	}
	
	/**
	 * Ends the engine's processing and drops the reference, so the next onCreate or checkTcardLoad
	 * rebuilds it from the database.
	 */
	public static void clearkey() {
		if (mJniInterface != null) {
    		mJniInterface.ProcComplete();
    	}
    	mJniInterface = null;
    	
    	Logger.e("called CashBeeHCEService.clearkey()");
	}
	
	/**
	 * Loads card data into the engine under the class lock, reusing an engine that already exists.
	 * The periodic alarm gets 60 times the stored period, with 0 treated as 1: period 0 gives 60
	 * and period 5 gives 300.
	 */
	public static void setKey(Context ctx, String keys, String unit, String paytype) {
		
		synchronized (CashBeeHCEService.class) 
		{
			
			//Jni Key Set
        	if (keys != null && unit != null && paytype != null) {
        		if (mJniInterface == null) {
        			Logger.d("new CardJniInterface()");
        			mJniInterface = new CardJniInterface();
        		}
        		LoEncDataHelper DB = LoEncDataHelper.getInstance(ctx);
    			long lastTransTime = 0;
    			Logger.i("Last Transaction Time : " + lastTransTime);
				boolean isSuccess = mJniInterface.InitCardInfo(keys, unit, "04",
						paytype, 1, HceBuildSettings.FieldTest, 3021, lastTransTime);
				if(!isSuccess) {
					mJniInterface = null;
					Logger.WriteReportLog(ctx, System.currentTimeMillis()
	            			, "교통카드정보 메모리 Loading 실패!(HCE Class)");
				}
				int period = DB.getPeroidMin();
				Utils.setAlram(ctx
						, 60 * ((period==0)?1:period)
						, "cbhcelib.action.TRAFFIC_ACTION"
						, "TA_part", (byte) 36);
        	}
            // The "setKey" source skips the report log in SetHCEProgress.
            SetHCEProgress(ctx, "setKey");
            mHCEStart = false;
            mHCEStartTime = 0;
		}
	}
	 
	  /**
	   * Reloads the engine from the database only when no HCE session, task or network request is
	   * running, then re-arms alarms for any pending part and sets the local-data alarms.
	   */
	  public static void checkTcardLoad(Context ctx) {
			boolean isLocalData = false;
			int isNewSettingCard = 0;
    		LoEncDataHelper DB = LoEncDataHelper.getInstance(ctx);
    		HashMap<String, String> DB_record = DB.getDB_Record_with_keys();
    		
    		if ( DB_record != null ) {
    			if ( !mHCEStart && CardInterface.mCurTask == 0 && TrafficNetRequest.NetState == 0 ) {
					if(mJniInterface != null) {
						boolean state = mJniInterface.isExistJniInfo();
						if ( !state) //Jni Reset 상태 -> 다시 loading 필요
						{
							mJniInterface = null;
							Logger.e("Jni Memory is not Correct! Need Reloading!");
							Logger.WriteReportLog(ctx, System.currentTimeMillis()
									,"Jni Memory is not Correct! Need Reloading!");
						}
					}
	    			
		    		if (mJniInterface == null) {
		    			
		        		String unit_data = DB_record.get("unite_data");
		    			String keys = DB_record.get("keys");
						String paytype = DB_record.get("paytype");
		    			if ((keys != null) && (unit_data != null) && (paytype != null) ) {
		    				Logger.d("Reload CardJniInterface()");
		    				
		    				CashBeeHCEService.setKey(ctx, keys, unit_data, paytype);
		    				isNewSettingCard = 1;
		    			}
		    		}
		    		
					// cnt records what was re-armed for a pending part: 1 for alarm 33 only, 2 for
					// job 1020 only, 3 for both, and 0 when both were already set.
					int cnt = 0; String part = null;
					if ( (part =  DB.getDBPart()) != null && part.length() > 0) {
							
						boolean bAlram = Utils.isSetAlram(ctx
									, "cbhcelib.action.TRAFFIC_ACTION"
									, "TA_part", (byte) 33);
							
						if(!bAlram) {
							Utils.setAlram(ctx
									, 2
									, "cbhcelib.action.TRAFFIC_ACTION"
									, "TA_part", (byte) 33);
							cnt = 1;
						}
						if(tUtils.getOSVersion() >= 28) {
							if(!CBHceJobService.hasJobOnScheduler(ctx, 1020)) {
								CBHceJobService.SetJobOnScheduler(ctx
										, 1020
										, 2);
								cnt = (cnt == 0) ? 2 : 3;
							}
						}
	
						if(cnt > 0)
						{
							Logger.WriteReportLog(ctx, System.currentTimeMillis()
			    	    			, "2초후 미완료 거래 시도위해 "
										+ ( (cnt == 1)? "Alram만"
											: (cnt == 2)? "JobScheduler만" : "Alram, JobScheduler")
										+" 재등록!");
							String state = DB.getDBState();
							// Second digit of the state counts these re-arms and stops at 9; for
							// example "04" becomes "05" and "09" stays "09".
							int aby = Integer.valueOf(state.substring(1,2));
							aby += 1;
							if(aby > 9) aby = 9;
							state = state.substring(0, 1) + String.valueOf(aby);
							DB.UpdateDBState(state);
						}
					}
    			}
				
				// Set whenever a record exists, even when the busy checks above skipped the
				// reload.
				isLocalData = true;
    		}
    		
    		Logger.i("is local data?" + isLocalData);
    		if(isLocalData == true) {
    			String payType = DB_record.get("paytype");
    			if (payType != null && "01".equals(payType) && !Utils.isPostReChargeAlram(ctx)) {
    				Utils.setPostReChargeAlram(ctx);
    			}
   				Logger.e("DB HceDefault Value : " + DB.getHceDefault());
   				if (DB.getHceDefault() == 2) {
   					new DynamicRegAID(ctx).RegAidLocal();
   				}
    			
    			// setKey already set this alarm when the card was just reloaded, so it is set here
    			// only otherwise.
    			if(isNewSettingCard == 0) {
		    		int period = DB.getPeroidMin();
					Utils.setAlram(ctx
							, 60 * ((period==0)?1:period) 
							, "cbhcelib.action.TRAFFIC_ACTION"
							, "TA_part", (byte) 36);
    			}
    		}
	      }
	  
	  /**
	   * Passes true to InitTransactionInfo, where the service's own paths pass false.
	   */
	  public static void intiTrans(Context ctx) {
		  if( mJniInterface != null) mJniInterface.InitTransactionInfo(true);
	  }
	  
	  /**
	   * Flushes a temporary transaction once it is at least five seconds old, returning true only
	   * then. Characters 4 to 17 of the part hold its time, the suffix is "1" when the second
	   * digit is not 0, and the sync state uses the same table as startTransSync.
	   */
	  public static boolean SyncTempTransaction(Context ctx) {
		  boolean result = false;
		  synchronized (CashBeeHCEService.class) 
			{
				LoEncDataHelper instance = LoEncDataHelper.getInstance(ctx);
				HashMap<String, String> tempTrans = instance.getTempTransaction();
				if (tempTrans != null) 
				{   
					String partString = (String)tempTrans.get("part");
					long TransTime = tUtils.getTimeDiffSecCurTime(partString.substring(4, 18));
					if(TransTime >= 5) { //5s 이상 지난 임시거래
						
						if(!"0".equals(partString.substring(1, 2)) ) {
							partString += "1";
						} else {
							partString += "0";
						}
						
						boolean powerMode = tUtils.isPowerSaveMode(ctx); //PS mode
						boolean dataMode = tUtils.isDataSaveMode(ctx);	 //DS mode
						int SyncState = 0;
						if(tUtils.isWifiEnable(ctx) && !tUtils.isMobileDataConnected(ctx))  {
							
							//PS모드가 제일 상위
							if(powerMode) {
								SyncState = 3;
							} else if(dataMode) { //DS모드가 그다음
								SyncState = 5;
							} else { //Wifi만 켜져있으면
								SyncState = 1;
							}
						} else { 		
							if(powerMode) {
								SyncState = 2;
							} else if(dataMode) {
								SyncState = 4;
							}	
						}

						Logger.i("Update temp Transaction. part:"+partString+"curState : " + SyncState +", tempUnit_data:"+(String)tempTrans.get("unite_data"));
						instance.UpdateTransaction(ctx, (String)tempTrans.get("unite_data"), null, (SyncState == 0)?"00":String.valueOf(SyncState)+"0", null, null, null, null, null, partString, 0);
						// Drops the engine after writing the record, so a caller such as onCreate
						// must reload it before the next tap.
						clearkey();
						instance.UpdateTempTransaction("", "");
						result = true;
					}
				}
		 }
		return result;
	  }
	 
	  public static boolean getHCEProgress() {
		  return isCardProcess;
	  }
	  
	  /**
	   * Re-enables APDU processing; a report log is written unless the request came from setKey.
	   */
	  public static void SetHCEProgress(Context ctx, String requestSrc) {
		  isCardProcess = true;
		  if(ctx != null && !"setKey".equals(requestSrc) )
			  Logger.WriteReportLog(ctx, System.currentTimeMillis()
	       			, "Set Hce Process to true" + (requestSrc != null ? " by "+requestSrc : ""));
		  Logger.i("Set Hce Process true" + (requestSrc != null ? " by "+requestSrc : ""));
	  }

	  /**
	   * Pauses processing: APDUs are then answered 6985, and onDeactivated does only the
	   * end-of-session updates.
	   */
	  public static void PauseHCEProgress(Context ctx, String requestSrc) {
		  isCardProcess = false;
		  if(ctx != null)
			  Logger.WriteReportLog(ctx, System.currentTimeMillis()
        			, (requestSrc != null? requestSrc + " call " :"")+" Pause Hce Process.");
		  Logger.i((requestSrc != null? requestSrc + " call " :"")+"Pause Hce Process.");
	  }
}
