package lanranex;

import android.content.Context;
import java.util.HashMap;

import org.json.JSONObject;

public class CardInterface {
	static Context				mContext;
	static int 					mCurTask = 0;
	static int 					mNextTask = 0;
	private static int			mWhoCallTransSync = 0;
	
	// Requests a transaction sync and handles the response: updates the local DB, reports the result and schedules retries.
	private static void TransactionSync(final Context context, final int taskId) {		
		// The lock is held only while the request is issued. A callback delivered later runs
		// without it.
		synchronized (CardInterface.class) {
			new TrafficNetRequest().ReqTransactionSync(context, taskId, new TrafficNetListener() {
				@Override
				public void NetResponseListener(Context context, int trusse, HashMap<String, String> resultMap) {
					int result_code = 9000;
					String syncHCESuccess = "";
					String result_msg = "";
					boolean doublepurse = false;
					String advinfo = null;
					int ret_task = 1020;

					Logger.i("Transaction Sync Net resultMap : " + resultMap);
					Logger.i("CashBeeHCEService.mHCEStart ==> "+CashBeeHCEService.mHCEStart);
					
					// While HCE is active and keys remain, the response is not applied and the
					// sync is retried later. The task reset at the end still runs.
					if(CashBeeHCEService.mHCEStart && tUtils.isKeyConsumedAll(context) == false)
					{
						Logger.e("========> Hce Working!!! After 10Sec retry transSync");
						Logger.WriteReportLog(context, System.currentTimeMillis(), "Received TransSync but Hce Working!!! ========> After 10Sec retry transSync");
						
						TransSyncHandler.getInstance(context).sendMessageDelayed(1020, 10);		// after 10sec retry transSync
					} else {
						LoEncDataHelper loCrypt = LoEncDataHelper.getInstance(context.getApplicationContext());
						String transState = loCrypt.getTransState();
						String last_trans = loCrypt.getLastTransPart();
						
						String paytype = "", transkey = "", seskey = "", postamt = null, unite_data = "", transcnt_rsp = "", vcSerial = "";
						String doublepurse_rsp = null, event_code = null, event_msg = null;
						Logger.i("last TransPart : " + last_trans);
						
						if (resultMap != null && !resultMap.isEmpty() && resultMap.containsKey("result")) {
							String result = "", bl_rsp = "";
							
							tUtils.SyncRFSequence(CardInterface.mContext, 0);
							
							CashBeeUsimCtrl.RetrySyncMainTrafficException(context);
							
							result = resultMap.get("result");
							result_msg = resultMap.get("msg");
							
							switch (result) {
							case "0000":
								// Each stored record takes 27 characters, so a 54-character DB
								// part counts as 2 records.
								int db_cnt = loCrypt.getDBPart().length() / 27;
								// Integer.valueOf throws if "transcnt" is missing or not a number.
								int rsp_cnt = Integer.valueOf(resultMap.get("transcnt"));
								// A DB count above the server's count is treated as a failed sync.
								// It goes through the retry path and does not update the DB.
								if(db_cnt != rsp_cnt)
								{
									if(db_cnt < rsp_cnt) {
										Logger.i("Trans Sync net response Success!!");									
										syncHCESuccess = "00";
										result_code = 0;
										
									}
									else
									{
										Logger.e("DB Transaction Count is more then Response Sync Count!!! (DB Cnt:" + db_cnt + ", Resp Cnt:"+rsp_cnt + ")");
										Logger.WriteReportLog(context, System.currentTimeMillis(),"현재 DB 거래개수가 거래동기화된 거래개수보다 큼!!!!(DB Cnt:" + db_cnt + ", Resp Cnt:"+rsp_cnt + ")");
										syncHCESuccess = "02";
										result_code = 9000;																				
									}
								} else { 			
									Logger.i("Trans Sync net response Success!!");
									syncHCESuccess = "00";
									result_code = 0;
								}
								break;
							case "9007":
							case "9901":
							case "9904":
							case "9905":
							case "9906":
							case "9941":
							case "9999":
								Logger.e("Error : Abnomal transaction!!");
								
								String LocalDataInit_Abnomal = "HCE 주카드 해제(TransSync)";
								ClearLocalData(context, null, LocalDataInit_Abnomal);
								
								TransSyncHandler.getInstance(context).sendMessage(0, result_msg);
								syncHCESuccess = "99";
								break;
							default:
								// Any result code not listed above throws out of the listener. The
								// task reset and the cellular shutdown at the end are then
								// skipped.
								throw new IllegalStateException("Unexpected value: " + result);
							}
							bl_rsp = resultMap.get("bl");
							Logger.i("bl : " + bl_rsp);
							if ("00".equals(syncHCESuccess)) {
								paytype = (String) loCrypt.getDB_Record().get("paytype");
								mWhoCallTransSync = 0;								
                                unite_data = resultMap.get("unite_data");
								vcSerial = resultMap.get("vcserial");
                                seskey = resultMap.get("seskey");
                                transkey = resultMap.get("transkey");
                                postamt = resultMap.get("postamt");
                                transcnt_rsp = resultMap.get("transcnt");
                                doublepurse_rsp = resultMap.get("doublepurse");
                                event_code = resultMap.get("event_code");
								event_msg = resultMap.get("event_msg");
                                advinfo = resultMap.get("advinfo");
                                if(doublepurse_rsp != null)	doublepurse = true;
								// Any "bl" value other than "0" stops the card here. result_code
								// 10 later keeps the success result from being sent to ret_task.
								if(bl_rsp != null && bl_rsp.equals("0") == false) {
									String LocalDataInit_BLset = "HCE 주카드 해제(지불거래 동기화 후 BL 설정 응답)";
									CashBeeHCEService.clearkey();
									new DynamicRegAID(context).UnRegAid();
									CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 2, LocalDataInit_BLset);
									if("01".equals(paytype)) {
										Utils.ReleasePostReChargeAlram(context);
									}
									Logger.WriteReportLog(context, System.currentTimeMillis(), "BL 설정됨. 주카드 해제, 한도복원 Alram 해제");
									TransSyncHandler.getInstance(context).sendMessage(0, tUtils.getAppName(context) + "교통카드 사용중지 상태입니다.");
									result_code = 10;
                                } else {
                                	if("01".equals(paytype) && Utils.isPostReChargeAlram(context) == false) {
										Utils.setPostReChargeAlram(context);
                                	}
                                }
                                // If the DB update fails, the sync counts as failed and is
                                // retried. postamt is dropped so no amount is reported.
                                if(loCrypt.UpdateTransaction(context, unite_data, vcSerial, "00", seskey + transkey, null, paytype, postamt == null ? "0" : postamt, bl_rsp, "", Integer.valueOf(transcnt_rsp)) == false) {
									Logger.WriteReportLog(context, System.currentTimeMillis(),"거래동기화 결과 DB저장 실패!!!!");
									syncHCESuccess = "02";
									ret_task = 1020;
									postamt = null;
								} else {
	                                if (event_code != null && event_code.length() > 0) {
	                                	Utils.sendResultToUI(context, 1051, 0, event_code, null);
	                                    TransSyncHandler.getInstance(context).sendMessage(1051, event_msg);
	                                }
									// The first character of transState is the sync mode. Modes 2
									// to 5 close the app once the sync is stored.
									String sSyncState = transState.substring(0,1);
									int mSyncState = Integer.valueOf(sSyncState);
									Logger.d("syncmode : " + mSyncState);
									if(mSyncState >= 2 && mSyncState <= 5) {
										Logger.i("Kill App!!!!");
										tUtils.FinishPackage(context);
									}
									
									// The task waiting on this sync decides the follow-up. 1050
									// and 1070 are reported as a server timeout (9000) even though
									// the sync itself succeeded.
									if(mNextTask == 1010) {
										ret_task = mNextTask;
										Logger.i("TransSync for DataSync!!!!");
										result_msg = "교통카드 동기화가 완료되었습니다.";
										postamt = null;
									}
									else
									if(mNextTask == 1050 || mNextTask == 1070) {
										result_msg = "서버 응답이 없습니다. 잠시후 다시 시도하세요.";
										postamt = null;
										ret_task = 1020;
										result_code = 9000;
									}
									else
									if(mNextTask == 1200 || mNextTask == 1210 || mNextTask == 1220 || mNextTask == 1201) {
										ret_task = 1020;
										Logger.i("TransSync for Post Recharge!!!!");
										TransSyncHandler.getInstance(context).sendMessage(mNextTask, null);
										postamt = null;
									} else {
                                        // The second character is the retry count. A nonzero value
                                        // means earlier attempts failed.
                                        String bSkipTrans = transState.substring(1, 2);
                                        // the synced card data goes to the UI unless a status message replaces it
                                        result_msg = unite_data;
                                        if ("0".equals(bSkipTrans) == false) {
                                            long last_trans_diff = tUtils.getLastTransTimeDiffSec(last_trans);
                                            // A diff of 0, or 600 seconds or more, is reported as
                                            // a finished incomplete-transaction sync instead of
                                            // resuming task 1000.
                                            if (last_trans_diff == 0 || last_trans_diff >= 600) {
    											result_msg = "미완료 거래 동기화가 완료되었습니다.";
    											ret_task = 1020;
    											postamt = null;
                                            } else ret_task = 1000;
                                        } else ret_task = 1000;
                                        if (result_code == 10) result_msg = "교통카드 사용중지 상태입니다.";
                                    }
									Logger.WriteReportLog(context, System.currentTimeMillis(),(mNextTask == 1010 ? "데이터 동기화 중 ":(mNextTask == 1200 ? "한도복원 중 ":""))+("0".equals(transState.substring(1, 2)) == false ? "미완료 ":"")+"거래동기화 완료"+(mSyncState >= 2 && mSyncState <= 5 ? "-App 종료":"")+(doublepurse ? "-이중거래임.":""));
								}

								// After a successful sync, any pending retry job or alarm left by
								// earlier failures is removed.
								if(tUtils.getOSVersion() >= 28 && CBHceJobService.hasJobOnScheduler(context, 1020) == true) {
									CBHceJobService.StopJobOnScheduler(context, 1020);
									Logger.i("거래동기화 완료! 미실행 job scheduler 제거.");
									Logger.WriteReportLog(context, System.currentTimeMillis(),"거래동기화 완료! 미실행 job scheduler 제거.");
								}
								if(Utils.isSetAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33)) {
									Utils.releaseAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
									Logger.i("거래동기화 완료! 미실행 alram 제거.");
									Logger.WriteReportLog(context, System.currentTimeMillis(),"거래동기화 완료! 미실행 alram 제거.");
								}
							}
						} else {
							Logger.WriteReportLog(context, System.currentTimeMillis(),"거래동기화 응답없음.");
							syncHCESuccess = "02";
							ret_task = 1020;
							result_code = 9000;
							result_msg = "";
						}
						
						if("00".equals(syncHCESuccess) || "99".equals(syncHCESuccess)) {
						} else {
							// The state string's first digit is the sync mode and its second is
							// the retry count. Both are read back and rewritten here. The count is
							// capped at ret_limit so it stays one digit.
							int mSyncState = Integer.valueOf(transState.substring(0,1));
							String largeElement = transState.substring(1, 2);
							int iSkipTrans = Integer.valueOf(largeElement);
							int ret_sleep_time = 10;
							int	ret_limit = 9;											
							
							largeElement = String.valueOf(iSkipTrans + 1);
							int retry_cnt  = iSkipTrans + 1;
							
							String strSyncState = null;
							// Mode 0 with iSkipTrans 9 gives retry_cnt 10, which is capped, so the
							// state becomes "09". Mode 3 with iSkipTrans 4 gives 3 * 10 + 5, so
							// the state becomes "35".
							if(mSyncState == 0)
								strSyncState = "0"+String.valueOf(retry_cnt <= ret_limit ? largeElement : ret_limit+""); 
							else
								strSyncState = String.valueOf(mSyncState * 10 + (retry_cnt <= ret_limit ? retry_cnt : ret_limit));

							Logger.i("before SyncMode:"+mSyncState+", RetryCnt:"+ retry_cnt + ",newSynSate:"+strSyncState+", Result SyncState:"+syncHCESuccess);
							loCrypt.UpdateDBState(strSyncState);
							
							boolean bAllKeysConsumed = tUtils.isKeyConsumedAll(context);
							Logger.i("Is all keys consumed? "+bAllKeysConsumed);
							
							if ("02".equals(syncHCESuccess)) {
								// The first four retries wait 1 or 2 seconds. After that, sync
								// modes above 2 on OS versions below 29 get 0, which means no
								// further retry. Everything else waits 10.
								if (retry_cnt < 5) {
									ret_sleep_time = HceBuildSettings.mbCellularSync ? 2 : 1;
								} else {
									if(mSyncState > 2 && tUtils.getOSVersion() < 29)
									ret_sleep_time = 0;
									else ret_sleep_time = 10;
								}
								if(mNextTask == 1010) {
									result_msg = "데이터동기화실패:서버응답이 없습니다.";
								}
								else {
									if(ret_sleep_time == 0 || ret_sleep_time == 10) {
										result_msg = "거래동기화실패:서버응답이 없습니다.";
									} else result_msg = "서버응답이 없습니다.";						
								}
							} else {
								ret_sleep_time = 10;
							}		
							// A sleep time of 0 means no retry is scheduled and the user is told
							// instead.
							if(ret_sleep_time > 0) {
								if(bAllKeysConsumed == true) {
									Logger.i("Last TransTime Diff Mod : "+tUtils.getLastTransTimeDiffSec(last_trans) % 30L);
									
	                                // && binds tighter than ||, so the user is told exactly once.
	                                // With cellular sync that happens on retry 2, and without it
	                                // on retry 5.
	                                if((HceBuildSettings.mbCellularSync) && retry_cnt == 2 || ((HceBuildSettings.mbCellularSync == false) && retry_cnt == 5))
	                                {
										TransSyncHandler.getInstance(context).sendMessage(0, "이전 교통거래 동기화가 필요합니다.\n" + tUtils.getAppName(context) + " 앱을 실행 시켜주세요.");	
										Utils.sendResultToUI(context, 9002, 4001, null, null);
							            tUtils.showTrafficNoti(context, 4001, null);
	                                }
									
	                                CashBeeHCEService.clearkey();									
								}										
								
								// Without cellular sync, the first four retries use the handler. A
								// job (OS 28+) or an alarm is added as a fallback in case the
								// handler message is lost.
								if(HceBuildSettings.mbCellularSync == false && retry_cnt < 5) {
									TransSyncHandler.getInstance(context).sendMessageDelayed(1020, ret_sleep_time);
									if(tUtils.getOSVersion() >= 28) {
										if(CBHceJobService.hasJobOnScheduler(context, 1020) == false) {
											CBHceJobService.SetJobOnScheduler(context, 1020, 10);
										}
									} else
										Utils.setAlram(context, ret_sleep_time, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
								} else {									
									// A pending alarm is kept, not reset. The job is replaced when
									// mWhoCallTransSync is 2, even if one is already scheduled.
									boolean setAlram = Utils.isSetAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
									Logger.i("Trans Sync Fail! Is retry Alram Set? "+setAlram);
									if(tUtils.getOSVersion() >= 28) {
										boolean hasJobOnScheduler = CBHceJobService.hasJobOnScheduler(context, 1020);		
										Logger.d("HasJobSchedule TransSync? "+hasJobOnScheduler);
										if(!hasJobOnScheduler || mWhoCallTransSync == 2) {
											CBHceJobService.SetJobOnScheduler(context, 1020, ret_sleep_time);
										}
									}
									if(!setAlram)
										Utils.setAlram(context, ret_sleep_time, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
								}
								Logger.e((mNextTask == 1010 ? "데이터 동기화 중 ":"")+"거래동기화 실패-"+result_msg+"->"+ret_sleep_time+"초후 재시도");
								Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실패 "+ret_sleep_time+"초후 거래동기화 재시도 설정.");
							} else {
								Logger.d((mNextTask == 1010 ? "데이터 동기화 중 ":"")+"거래동기화 실패-"+result_msg+"-> 재시도 않함!!!");
								Logger.WriteReportLog(context, System.currentTimeMillis(), (mNextTask == 1010 ? "데이터 동기화 중 ":"")+"거래동기화 실패-"+result_msg+"->재시도 않함!!!");
								if(bAllKeysConsumed == true) {
	                                TransSyncHandler.getInstance(context).sendMessage(0, "이전 교통거래 동기화가 필요합니다.\n" + tUtils.getAppName(context) + " 앱을 실행 시켜주세요.");
										Utils.sendResultToUI(context, 9002, 4001, null, null);
							            tUtils.showTrafficNoti(context, 4001, null);
								}
							}
						}

						// Results go to ret_task only for a success that is not a double purse.
						// Failures go to the waiting task, if there is one.
						if (doublepurse == false && (result_code == 0 || result_code == 60)) {
							Utils.sendResultToUI(context, ret_task, result_code, result_msg, postamt);
							Logger.i("광고 정보:"+advinfo);
							if(advinfo != null) {
								String advurl = null, encData = null;
								int advDelay = 0;
								try {
									JSONObject advtinfo = new JSONObject(advinfo);
									advurl = advtinfo.getString("advurl");
									Logger.i("Advtise URL:"+advurl);
									advDelay = advtinfo.getInt("advdelay");
									Logger.i("Advtise delay sec:"+advDelay);
									encData = advtinfo.getString("userEncData");
									Logger.i("Advtise EncData:"+encData);
									loCrypt.setAdvtiseInfo(advinfo);
									if(advDelay > 0)
										Utils.setAlram(context, advDelay, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 38);
								} catch (Exception e) {
									Logger.e("광고 정보 parsing error:"+e.toString());
								}
							}
						} else {
							if(result_code != 0 && result_code != 60 && mNextTask != 0) {
								Utils.sendResultToUI(context, mNextTask, result_code, result_msg, postamt);
							}
						}												
						CashBeeHCEService.intiTrans(context);
					}
					// Task state is cleared and the cellular connection released on every path
					// that reaches here, including the HCE-busy retry.
					mCurTask = 0;
					mNextTask = 0;
					CashBeeHCEService.SetHCEProgress(context, "TransSync() Net Response");
					CellularConnectionUtils.getInstance().turnOffCellularConnection(context);
					CellularConnectionUtils.clearInstance();
				}

			});
		}
	}

}
