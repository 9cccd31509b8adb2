package lanranex;

import android.content.Context;
import java.util.HashMap;

public class CardInterface {
	
	/**
	 * 결제카드(vcserial)를 변경한다.
	 * @param context
	 * @param vcserial : 변경할 카드의 cardserial
	 * @param update_data
	 * @return 2000 : 진행중, 9100 : 다른 Task 수행중, 9020 : 등록된 카드 없음, 9063 : 동일 카드로 변경 불가
	 */	
	
	private static int ChangeVCSerial(Context context, String vcserial, String update_data) {
		
		// mCurTask is the single-task guard: 0 means idle, and each response handler sets it back
		// to 0.
		if(mCurTask != 0) {
			return 9100;
		}
		
		//현재 사용하는 카드 정보를 읽는다.
		LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());
		HashMap<String,String> record = helper.getDB_Record();
		if(record == null) {
			return 9020;	//카드정보 읽을수 없음, 카드 등록해야 사용가능.
		}
		String paytype = record.get("paytype");
		String oldVCSerial = record.get("vcserial");
		String uniteData = record.get("unite_data");
		// unite_data must be at least 1154 characters long, or these substring calls throw. vip is
		// the 16 characters at positions 16 to 31.
		String vip = uniteData.substring(16,32);
		
		String balance = uniteData.substring(1146, 1154);
		byte[] balanceByte = Utils.hexToByteArray(balance);
		int nCurrentBalance = Utils.byteArrayToInt(balanceByte);
		
		String bl = record.get("bl");
		// Changing to the same serial is refused unless BL is set and the balance is 0. In that
		// case the change goes ahead and is only logged.
		if(bl == null || bl.equals("0") || nCurrentBalance != 0) {
			if(vcserial.equals(oldVCSerial)) {
				return 9063;	//동일 카드로는 변경할 수 없음.
			}
		}
		else {
			Logger.i("BL 상태 ("+bl+", 잔액 : " + nCurrentBalance +")");
		}

		mContext = context;
		mCurTask = 1300;
		TrafficNetRequest trafficRequest =
				new TrafficNetRequest();
		trafficRequest.ReqChangeVCS(context, oldVCSerial, vcserial, update_data, vip, paytype, new TrafficNetListener() {
			
			@Override
			public void NetResponseListener(Context mContext, int ResultCode, HashMap<String, String> resultMap) {
				int nResult = 9000;
				String result = null, msg =null;
				//세션키, 트랜잭션키는 로그에 남기지 않는다.
				HashMap<String, String> logMap = null;
				// Only the log copy loses seskey and transkey. resultMap keeps both for
				// UpdateDatabase.
				if(resultMap != null) {
					logMap = new HashMap<String, String>(resultMap);
					logMap.remove("seskey");
					logMap.remove("transkey");
				}
				Logger.i("change VCS Net resultMap : " + logMap);
				
				if(resultMap != null) {
					result = resultMap.get("result");
					msg =  resultMap.get("msg");
				
					nResult = 9000;	//default : handle 
					if("0000".equals(result)) {
						String vcserial,bl, unitedata, seskey, transkey, postamt, paytype;
	
						vcserial = resultMap.get("vcserial");
						bl = resultMap.get("bl");
						unitedata = resultMap.get("unite_data");
						seskey = resultMap.get("seskey");
						transkey = resultMap.get("transkey");
						postamt = resultMap.get("postAmt");		
						paytype = resultMap.get("paytype");
						LoEncDataHelper helper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
						String org_bl = helper.getBL();
						// This check comes before the general nonzero-bl case. A record that was
						// BL and comes back as "0" gives 20, a nonzero bl gives 10, and anything
						// else gives 0. The database is updated in all three cases.
						if(org_bl != null && !"0".equals(org_bl) && "0".equals(bl)) {	//기존 BL상태인데 변경 bl값이 정상인경우
							Logger.i("주카드 검사 필요");
							if("01".equals(paytype)) {
								Utils.setPostReChargeAlram(mContext);	//후불 재충전 Alram	
							}
							nResult = 20;
						} else if(!"0".equals(bl)) {
							if("01".equals(paytype)) {
								Utils.ReleasePostReChargeAlram(mContext);	//후불 재충전 Alram 해제
							}
							ShowToastMsg(CardInterface.mContext,"결재카드 변경에 실패하여 교통카드 사용중지가 되었습니다.");
							nResult = 10;	//BL상태가 된 경우
						} else {
							nResult = 0;
						}
						// seskey and transkey are joined into one argument.
						helper.UpdateDatabase(unitedata, vcserial, null, seskey + transkey, null, paytype, postamt, bl);
						helper.setNDK(mContext, false);
					}
					else if("8000".equals(result)) {
						ShowToastMsg(CardInterface.mContext,"해당 신용카드의 유효성 검사가 실패했습니다. 다른 카드를 선택해주세요.");
						nResult = 9001;
					}
					else if("8903".equals(result) || "8102".equals(result)) {	//결제실패
						if("8903".equals(result)) {
							String new_vcserial = resultMap.get("vcserial");
							String new_bl = resultMap.get("bl");		
							String new_uniteData = resultMap.get("unite_data");
							String new_seskey = resultMap.get("seskey");
							String new_transkey = resultMap.get("transkey");
							String new_postamt = resultMap.get("postAmt");		
							String new_paytype = resultMap.get("paytype");
							LoEncDataHelper helper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
							nResult = 9006;
							msg = "교통 등록이 불가한 카드입니다. 다른 카드를 선택해주세요.";
						}
						else {
							nResult = 9006;
							msg = "교통 등록이 불가한 카드입니다. 다른 카드를 선택해주세요.";
						}
					}
					else if("2004".equals(result) || "2007".equals(result) || "9007".equals(result) ||
							"9903".equals(result) || "9904".equals(result)) {
						ClearLocalData(mContext, null, "HCE 주카드 해제(ChangeVcs)");
						ShowToastMsg(CardInterface.mContext,msg);
					}
					else if("9908".equals(result) || "9909".equals(result) || "3002".equals(result)) {
						ShowToastMsg(CardInterface.mContext,msg);
					}
					else if("2006".equals(result) || "9000".equals(result)) {
						nResult = 9003;
						ShowToastMsg(CardInterface.mContext,msg);
					}
				} else {
					ShowToastMsg(CardInterface.mContext, "서버응답이 없습니다. 잠시후 다시 시도해주세요.");
				}
				// mCurTask is cleared on every path, including a null response, before the UI
				// receives code 1300.
				mCurTask = 0;
				Utils.sendResultToUI(mContext, 1300, nResult,
						(msg == null)?"결재카드변경실패:서버응답이 없습니다.":msg, null);
			}
		});
		return 2000;
	
	}
	
	/**
	 * 카드 유효성을 검사한다.
	 * @param context
	 * @param vcserial : 검사할 카드의 cardserial, null이면 현재 사용중인 카드를 사용한다.
	 * @param update_data
	 * @return 2000 : 진행중, 9000 : 파라미터 오류, 9100 : 다른 Task 수행중, 9020 : 등록된 카드 없음. 
	 */
	public static int trafficCheckVCSValid(Context context, String vcserial, String update_data) {
		if(context == null || update_data == null) {
			return 9000;		//context null, 
		}
		if(mCurTask != 0) {
			return 9100;
		}
		
		// A null vcserial means the serial of the stored card is used.
		if(vcserial == null) {
			LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());
			HashMap<String,String> record = helper.getDB_Record();
			// update_data cannot be null here because of the earlier 9000 return, so only a
			// missing record gives 9020.
			if(update_data == null || record == null)
				return 9020;	//카드정보 읽을수 없음, 카드 등록해야 사용가능.
			vcserial = record.get("vcserial");
		}
		mCurTask = 1700;
		
		TrafficNetRequest trafficRequest =
				new TrafficNetRequest();
		trafficRequest.ReqCheckVCS(context, vcserial, update_data, new TrafficNetListener() {
			
			@Override
			public void NetResponseListener(Context mContext, int ResultCode, HashMap<String, String> resultMap) {
				int nResult = 9000;
				String result = null, msg =null;
				Logger.i("change VCS Net resultMap : " + resultMap);
				
				if(resultMap != null) {
					result = resultMap.get("result");
					msg =  resultMap.get("msg");
				
					// Result codes not listed below leave nResult at 9000.
					nResult = 9000;	//default : handle 
					if("0000".equals(result)) {
						nResult = 0;
					}
					else if("8000".equals(result)) {
						nResult = 9001;
					}
					else if("2007".equals(result) || "9000".equals(result)) {
						nResult = 9003;
					}
				}
		
				mCurTask = 0;
				Utils.sendResultToUI(mContext, 1700, nResult,
						(msg == null)?"유효성검사실패:서버응답이 없습니다.":msg, null);

			}
		});
		return 2000;
	}
	
	static int mCurTask, mNextTask;
	static Context mContext;
	
	/**
	 * 일정금액 미만 후불충전(한도복원) 한다.
	 * @param context
	 * @return 2000 : 진행중, 9000 : 파라미터 오류, 9020 : 등록된 카드 없음, 9061 : 후불형 아님 또는 BL, 9062 : 충전 불필요, 9100 : 다른 Task 수행중. 
	 */
	public static synchronized int trafficPostTypeRechargeManual(Context context) {
		return PostTypeRecharge(context, true, 0);
	}
	public static synchronized int trafficPostTypeRecharge(Context context) {
		return PostTypeRecharge(context, false, 0);
	}
	public static synchronized int trafficPostTypeAutoRecharge(Context context, int policy) {
		// Only the automatic entry point cleans report records before recharging.
		LogDBHelper.getInstance(context).CheckDeleteReportRecord();
		return PostTypeRecharge(context, false, policy);
	}	
	/**
	 * Returns 2000 only when a request is sent. Every variant reports its response to the UI under
	 * code 1200.
	 */
	private static int PostTypeRecharge(Context context, boolean bManual, int nAutoRecharge) {
		int nreturn = 2000;
		if(context == null) {
			return 9000;
		}
		LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());	
		HashMap<String,String> record = helper.getDB_Record();
		if(record == null){
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 실패-교통카드 발급되어 있지 않음.");
			return 9020;	//카드정보 읽을수 없음, 카드 등록해야 사용가능.
		}
		
		// This runs before the paytype check, so the alarm is set even for records that are not
		// postpaid.
		if(!Utils.isSetAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte)0x24)) {
			//항상 세팅이 되어있도록 한다.
			Utils.setAlram(context, 60, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte)0x24);
		}
		
		String paytype = record.get("paytype");
		if(!"01".equals(paytype)) {
			Utils.ReleasePostReChargeAlram(context);
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 실패-후불형이 아님. 한도복원 alram 해제.");
			return 9061;
		}
		// When another task or an HCE session is busy, an automatic call sets the alarm again so
		// its attempt is not lost. A manual call, or a busy 1200 task, returns 9100 without doing
		// so.
		if(mCurTask != 0 || CashBeeHCEService.mHCEStart) {
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 실패-다른 Task 수행중 (current Task:" + ((CashBeeHCEService.mHCEStart)?"HCE started":mCurTask) + ")");
			if(mCurTask != 1200 && !bManual) {
				Utils.setPostReChargeAlram(context);
			}
			return 9100;
		}

		String part = record.get("part");
		if(part != null && part.length() > 0) {
			//부분동기화 데이터가 있으면 동기화를 먼저 실시하고, 한도복원은 다음 Task로 지정한다.
			Logger.d("trans part: " + part);
			Utils.releaseAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte)0x21); 
			
			// mNextTask records which recharge follows the sync: 1201 for manual, 1210 for policy
			// 1, 1220 for policy 2, and 1200 otherwise.
			if(bManual) {
				mNextTask = 1201;
			}
			else if(nAutoRecharge == 1) {
				mNextTask = 1210;
			}
			else if(nAutoRecharge == 2) {
				mNextTask = 1220;
			}
			else {
				mNextTask = 1200;
			}
			mCurTask = 0;
			
			// Keeps the first character of the DB state and sets the second to "1".
			helper.UpdateDBState(helper.getDBState().substring(0,1) + "1");
			TransSyncHandler.getInstance(context).removeMesssage(1020);
			Utils.setPostReChargeAlram(context);
			Logger.i("Call TransSync on PostTypeRecharge!!!");
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 중 - 지불 동기화 실시");
			return trafficTransactionSync(context, false, 0);
		}
		
		String vcserial = record.get("vcserial");		
		String bl = record.get("bl");
		String unitedata = record.get("unite_data");
		String vip = unitedata.substring(16,32);
		// The chained substrings take characters 1146 to 1153 of unite_data, the same 8 hex
		// characters that ChangeVCSerial reads as the balance. They become 4 bytes before
		// byteArrayToInt.
		String balance = unitedata.substring(1142, 1194).substring(4, 12);
		byte[] balanceByte = Utils.hexToByteArray(balance);
		int nCurrentBalance = Utils.byteArrayToInt(balanceByte);
		
		Logger.d("Current Balance : " + nCurrentBalance + ", bl : " + bl);
		Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 - WIFI SW On: " + tUtils.isWifiEnable(context) + ", Mobile Connected : " + tUtils.isMobileDataConnected(context)
				+ ", Wifi Connected : " + tUtils.isWifiConnected(context) + ", App Bucket Stats : " + tUtils.getAppBucketStats(context));
		
		String reCharge = null;
		// The do/while(false) lets each early case break out to the single return. Only the path
		// that sends a request keeps nreturn at 2000.
		do {
			if(nCurrentBalance >= 30000) {	//3만원 이상인 경우에는 충전 불필요.
				nreturn = 9062;
				Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 불필요 - cnpco:04, isManual:" + bManual + ", curBal:" + nCurrentBalance);
				Utils.setPostReChargeAlram(context);
				Logger.d("No need recharge!!!");
				break;
			}
			if(bl != null && !"0".equals(bl)/*BL*/) {
				Logger.d("tcard is BL. No need recharge!!!");
				nreturn = 9061;
				Utils.ReleasePostReChargeAlram(context);
				Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 실패-BL 설정 상태임. 한도복원 alram 해제.");
				break;
			}
			mContext = context;
			mCurTask = (bManual)?1201:1200;
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 - vcs:" + vcserial);
			// reCharge stays null for policy 0. Policy 1 gets prefix "A" and any other nonzero
			// policy gets "S".
			if(nAutoRecharge != 0) {
				if(nAutoRecharge == 1)
					reCharge = "A" + helper.getPostRechargeTime();
				else
					reCharge = "S" + helper.getPostRechargeTime();
			}
			
			TrafficNetRequest trafficRequest =
					new TrafficNetRequest();
			// The recharge alarm is released before sending. The response handler sets it again
			// unless bSetAlram became false, which happens when BL is set or local data is
			// cleared.
			Utils.ReleasePostReChargeAlram(context); 
			
			trafficRequest.ReqPostTypeRecharge(context, vcserial, vip, bManual, reCharge, new TrafficNetListener() {

				@Override
				public void NetResponseListener(Context mContext, int ResultCode, HashMap<String, String> resultMap) {
					int nResult = 9000;
					String result = null, msg = null; 
					boolean bSetAlram = true;
					//세션키, 트랜잭션키는 로그에 남기지 않는다.
					HashMap<String, String> logMap = null;
					if(resultMap != null) {
						logMap = new HashMap<String, String>(resultMap);
						logMap.remove("seskey");
						logMap.remove("transkey");
					}
					Logger.i("Post Recharge Net resultMap : " + logMap);
					if(resultMap != null) {
						result = resultMap.get("result");
						msg = resultMap.get("msg");
						LoEncDataHelper helper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
						nResult = 9000;	//unknown error
						
						if("0000".equals(result) || "8000".equals(result)) {
							String dbpart = helper.getDBPart();
							// mCurTask, mHCEStart and the part data are read again when the
							// response arrives, not when the request was sent. The result is
							// stored only if the task is still 0, 1200 or 1201.
							if((mCurTask != 0 && mCurTask != 1201 && mCurTask != 1200) || CashBeeHCEService.mHCEStart || (dbpart != null && dbpart.length() != 0)) {
								// 현재 task가 한도복원이 아니거나 HCE 진행중, 부분동기화 데이터가 있는 경우에는
								// 일한도복원 요청응답을 처리 하지 않도록 한다.
								Logger.WriteReportLog(mContext, System.currentTimeMillis(), "한도복원 응답 - 현재 task가 일한도복원이 아닙니다.(curTask:" + ((CashBeeHCEService.mHCEStart)?"HCE progress":mCurTask) + ")");
							}
							else {
								Logger.i("Post type Recharge net response Success!!");
								String nd_data = null;
								String unitedata = resultMap.get("unite_data");
								String vcserial = resultMap.get("vcserial");
								String seskey = resultMap.get("seskey");
								String transkey = resultMap.get("transkey");
								String postamt = resultMap.get("postamt");
								String bl = resultMap.get("bl");
								
								helper.UpdateDatabase(unitedata, vcserial, "00", seskey + transkey, nd_data, null, postamt, bl);
								if("0".equals(bl)) {
									helper.setNDK(mContext, false);
									nResult = 0;
						        }
								else {
									DynamicRegAID dynamicRegAID = new DynamicRegAID(mContext);
									if(helper.getHceDefault() != 0 || dynamicRegAID.isDefaultCAID()) {
										CashBeeUsimCtrl.SyncMainTrafficException(mContext, 1, 2, "HCE 주카드 해제(일한도복원 후 BL 설정됨)");
									}
									dynamicRegAID.UnRegAid();
									CashBeeHCEService.clearkey();
									ShowToastMsg(CardInterface.mContext, tUtils.getAppName(mContext)+"교통카드 사용중지 상태입니다.");
									nResult = 10;	
									bSetAlram = false;
								}
							}
						}
						else if("2005".equals(result) || "9007".equals(result) || "9900".equals(result)) {
							ClearLocalData(mContext, null, "HCE 주카드 해제(일한도복원 " + result + " 응답 받음)");
							bSetAlram = false;
						}
						else if("8103".equals(result)) {
							nResult = 9004;
						}
						Utils.ReleasePostReChargeAlram(mContext);
					}

					// The closing parenthesis is added only when nResult is not 10. For example,
					// nResult 0 with mCurTask 1200 logs "한도복원 성공(curTask:1200)", and nResult 9000
					// with no response logs "한도복원 실패(result:null)".
					String resultStr = (nResult==10)?"중 BL 설정됨.":((nResult==0)?" 성공(curTask:"+mCurTask:" 실패(result:"+result)+")";
					String PostReCharge_result = ("한도복원"+resultStr);
					
					Logger.WriteReportLog(mContext, System.currentTimeMillis(), PostReCharge_result);

					if(bSetAlram) {
						Utils.setPostReChargeAlram(mContext);
					}

					// mCurTask is cleared only after resultStr is built, so the log still shows
					// the task that was running.
					mCurTask = 0;
					CashBeeHCEService.SetHCEProgress(mContext, "PostTypeRecharge() net response");
					Utils.sendResultToUI(mContext, 1200, nResult,
							(msg == null)?"한도복원실패:서버응답이 없습니다.":msg, null);
				}
			});
		} while(false);
		return nreturn;
	}
	
	
	/**
	 * 서비스 해지
	 * @param context
	 * @return 2000 : 진행중, 9000 : 파라미터 오류, 9100 : 다른 Task 수행중, 9020 : 등록된 카드 없음. 
	 */
	public static int trafficServiceCancel(Context context) {
		if(context == null) {
			return 9000;
		}
		if(mCurTask != 0) {
			return 9100;
		}
		
		String unitedata=null;
		
		LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());	
		HashMap<String,String> record = helper.getDB_Record();
		if(record == null)
			return 9020;	//카드정보 읽을수 없음, 카드 등록해야 사용가능.
		unitedata = record.get("unite_data");
		String vip = unitedata.substring(16,32);
		mContext = context;
		
		mCurTask = 1600;
		TrafficNetRequest trafficRequest =
				new TrafficNetRequest();
		trafficRequest.ReqServiceCancel(context, vip, new TrafficNetListener() {
			
			@Override
			public void NetResponseListener(Context mContext, int ResultCode, HashMap<String, String> resultMap) {
				int nResult = 9000;
				String result = null, msg = null;
				if(resultMap != null) {
					// All of these codes clear local data and the alarms. Only "0000" reports 0
					// with a fixed message; the others report 9000 with the server message.
					if("0000".equals(resultMap.get("result")) ||	//성공
							"2007".equals(resultMap.get("result")) ||
							"9007".equals(resultMap.get("result")) ||
							"9002".equals(resultMap.get("result")) ||
							"9903".equals(resultMap.get("result"))) {
						if("0000".equals(resultMap.get("result"))) {
							nResult = 0;
							msg = "교통 서비스 해지가 완료되었습니다.";
						} else {
							msg = resultMap.get("msg");
						}
						ClearLocalData(mContext, null, "HCE 주카드 해제(교통서비스 해지.)");
						Utils.releaseAlram(mContext, "cashbee.hce.action.NOTIFY_HCE_DATA", "TA_part", (byte)0x21);
						Utils.releaseAlram(mContext, "cashbee.hce.action.NOTIFY_HCE_DATA", "TA_part", (byte)0x23);

					} else {
						msg = resultMap.get("msg");
						Logger.e("trafficServiceCancel() error : " + msg);
						ShowToastMsg(CardInterface.mContext, msg);
					}
				} else {
					msg = null;
				}
				mCurTask = 0;
				Utils.sendResultToUI(mContext, 1600, nResult,
						(msg == null)?"교통서비스 해지 실패:서버응답이 없습니다.":msg, null);

				
			}
		});
		return 2000;
	}
}
