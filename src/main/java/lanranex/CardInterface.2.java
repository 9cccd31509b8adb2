package lanranex;

import android.content.Context;
import android.content.Intent;
import java.util.HashMap;

/**
 * All task state is static and shared across callers. mCurTask is 0 when idle and holds the
 * running task code (1100 or 1010) from request until its network callback. While it is non-zero,
 * new requests are refused with 9100.
 */
public class CardInterface {
    private static boolean isTransSync = false;
    static int mCurTask = 0;
    static int mNextTask = 0;
    static Context mContext = null;

    //선/후불 변경 요청
    public static int trafficSetPaymentType(Context context, 
    		String vcs,
    		String taxcsno, 
    		String payType, 
    		int timeout, 
    		String cur_tcserial, 
    		String sn, 
    		int loadamt) {
    	String svctype;
    	
        if ((context == null) || (taxcsno == null))
            return 9000;

        // 다른 Task 수행중
        if (mCurTask != 0)
            return 9100;
        
        Logger.i("loadamt : "+loadamt);
        
        LoEncDataHelper LoEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
        HashMap<String, String> record = LoEncDB.getDB_Record();
        // 교통카드 미발급
        if (record == null)
            return 9020;

        // 현재와 같은 선/후불 타입 (null은 "00"으로 취급)
        String curpayType = record.get("paytype");		
		// A stored paytype of null counts as "00". A null payType is defaulted only after this
		// check, so a null argument never returns 9060 here.
		if ((curpayType != null && curpayType.equals(payType)) || (curpayType == null && "00".equals(payType)))
        	return 9060;

        if (payType == null)
            payType = "00";

        if (vcs == null)
            vcs = record.get("vcserial");

        mContext = context;
        // Marks the task busy before the request is sent. Only the callback below sets it back to
        // 0.
        mCurTask = 1100;

        svctype = record.get("svctype");

        TrafficNetRequest p = new TrafficNetRequest();
        // The card number is characters 16 to 31 of unite_data, 16 characters in all. unite_data
        // must be at least 32 characters long, or substring throws.
        String csno = record.get("unite_data").substring(16, 32);

        p.ReqSetPaymentType(context, vcs, taxcsno, csno, svctype, payType, timeout, cur_tcserial, sn, loadamt, new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context tcontext, int type, HashMap<String, String> resultMap) {
                String result = null;
                String msg = null;

                // The result stays 9000 when there is no response or the code is unmapped. "0000"
                // maps to 0, "8000" to 9001, and "2007" or "9000" to 9003.
                int cbhcelib_result = 9000;
                if (resultMap != null) {
                    result = resultMap.get("result");
                    msg = resultMap.get("msg");

                    String uniteData = resultMap.get("unite_data");
                    String seskey = resultMap.get("seskey");
                    String transkey = resultMap.get("transkey");
                    String paytype = resultMap.get("paytype");
                    String postamt = resultMap.get("postamt");

                	String unloaded = resultMap.get("unloaded");
                	// This vcs shadows the parameter, so the value stored below comes from the
                	// response and may be null.
                	String vcs = resultMap.get("vcs");
                	
                    Logger.d("Payment Type : " + paytype + ", postAmt : " + postamt);

                    if ("0000".equals(result)) {
                        if ("01".equals(paytype))
                            Utils.setPostReChargeAlram(tcontext);
                        cbhcelib_result = 0;
                    } else if ("8000".equals(result)) {
                        cbhcelib_result = 9001;
                    } else if ("2007".equals(result) || "9000".equals(result)) {
                        cbhcelib_result = 9003;
                    }
                    
                    if ("Y".equals(unloaded))
                    {
                        ShowToastMsg(mContext, "선불 잔액이 환불 되었습니다.");
                    }

                    // The local record is rewritten whenever these four fields arrive, whatever
                    // the result code was.
                    if (uniteData != null &&
                            seskey != null &&
                            transkey != null &&
                            paytype != null) {
                        LoEncDataHelper LoEncDB = LoEncDataHelper.getInstance(tcontext.getApplicationContext());

                        if (postamt == null)
                            postamt = "0";

                        // The stored key is seskey followed directly by transkey.
                        LoEncDB.UpdateDatabase(uniteData, vcs, "00", seskey + transkey, null, paytype, postamt, "0");

                        if ("01".equals(paytype))
                            Utils.setPostReChargeAlram(tcontext);
                        else
                            Utils.ReleasePostReChargeAlram(tcontext);
                        
                        LoEncDB.setNDK(tcontext, false);
                    }
                }

                // Cleared before notifying the UI, so a follow-up request made from the UI handler
                // is not rejected as busy.
                mCurTask = 0;
                Utils.sendResultToUI(tcontext, 1100, cbhcelib_result, (msg == null) ? "선/후불 변경 실패:서버응답이 없습니다." : msg, null);
            }
        });

        return 2000;
    }
    
    // CurTcard(대표카드)에 대한 dataSync
    private static void trafficDataSyncCurTcard(Context context)
    {
    	// 2000 only means the request was sent. The outcome arrives later through the UI callback.
    	if (trafficDataSync(context, null, null, null) == 2000)
    	{
			Logger.d("DataSync Req OK");
    	}
    	else
    	{
			Logger.e("DataSync Req Fail");
    	}
    }
    
    // dataSync 요청
    public static int trafficDataSync(final Context context, 
    		final String vcs, 
    		String taxcsno,
    		final String cstmNo)
    {
        // The lock covers the busy checks and the setting of mCurTask. The listener runs later,
        // outside it. The nested trafficTransactionSync call works because Java monitors are
        // reentrant.
        synchronized(CardInterface.class)
        {
            Logger.i("Call trafficDataSync() API");

            if (context == null)
                return 9000;
    	
	    	Logger.setFileLogging(context);
	    
	        LoEncDataHelper LocEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
	        
	        HashMap<String, String> record = LocEncDB.getDB_Record();
	        Logger.d("Current Set Auto Recharge Time : " + LocEncDB.getPostRechargeTime());
	        
	        if (record == null)
	        {
	        	Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화 실시 실패-교통카드 발급되어 있지 않음.");
	            return 9020;
	        }
	
	        // update dynamic aid
	        if (LocEncDB.getHceDefault() == 2)
	        {
	            DynamicRegAID aid = new DynamicRegAID(context);
	            aid.RegAidLocal();
	        }
	
	        // Unfinished transaction parts take priority over a data sync. The pending 1020
	        // message is dropped, mNextTask queues a data sync to follow, and mCurTask is cleared
	        // so the transaction sync is not refused.
	        String curparts = record.get("part");
	        if (curparts != null && curparts.length() > 0)
	        {
	            Logger.d("trans part: " + curparts);
	            TransSyncHandler.getInstance(context).removeMesssage(1020);
	            mNextTask = 1010;
	            mCurTask = 0;

	            Logger.i("Call TransSync on DataSync!!!");
	            Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화중 미완료 거래 동기화 시도");
	            return trafficTransactionSync(context, false, 0);
	        }
	
	        String calledRepVcs = (vcs == null) ? record.get("vcserial") : vcs;
	        String calledRepTaxcsno = (cstmNo == null) ? record.get("cstmno") : cstmNo;
	
	        // A null vcs falls back to the stored serial, so only an explicit, different vcs fails
	        // with 9030.
	        if (calledRepVcs != null && record != null)
			{
				if (!calledRepVcs.equals(record.get("vcserial")))
				{
					Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화 실시 실패-vcs가 틀림.");
			        return 9030;
		        }
			}
	        
	        Logger.i("trafficDataSync()---- mCurTask:"+mCurTask+", mNextTask:"+mNextTask+", mHCEStart:"+CashBeeHCEService.mHCEStart);
			// A running 1010 task does not block a new data sync, but an active HCE session always
			// does.
			if (((mCurTask != 0) && (mCurTask != 1010)) || (CashBeeHCEService.mHCEStart == true))
			{
				Logger.e("--------> trafficDataSync() Excute Fail. ERR_TASK_NOT_IDLE");
				Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화 실시 실패-다른 Task 수행중 (current Task:"+((CashBeeHCEService.mHCEStart == true)?"HCE 동작중":mCurTask)+")");
				return 9100;
			}
	        
        	// A non-zero NetState means another network request is still in flight.
        	if (TrafficNetRequest.NetState != 0)
        	{
				Logger.i("--------> trafficDataSync() Excute Fail. NET_STATE_NOT_IDLE");
				Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터동기화 실시 실패-Network Idle 상태 아님.");
        		return 9090;
        	}
			mContext = context;
	        mCurTask = 1010;
	        Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화 실시 - vcs:"+calledRepVcs);
	        TrafficNetRequest p = new TrafficNetRequest();
	        p.ReqDataSync(context, calledRepVcs, taxcsno, calledRepTaxcsno, new TrafficNetListener() {
				String msg = null;
	    		boolean hasLogSync = false;
	
	            @Override
	            public void NetResponseListener(Context tcontext, int type, HashMap<String, String> resultMap) {
	            	Logger.i("DataSync Net resultMap : "+resultMap);
	                int cbhcelib_result = 9000;
	                LoEncDataHelper LoEncDB = LoEncDataHelper.getInstance(tcontext.getApplicationContext());
	                // An empty map is treated the same as no response.
	                if (resultMap != null && resultMap.size() > 0) {
	                	tUtils.SyncRFSequence(mContext, 4);
	                	CashBeeUsimCtrl.RetrySyncMainTrafficException(tcontext);
	                    String result = resultMap.get("result");
	                    msg = resultMap.get("msg");
	                    
	                    // result must be non-null here, because switching on a null String throws
	                    // NullPointerException.
	                    switch (result) {
	                        case "0000":
	                        	String curparts = LoEncDB.getDBPart();
	                        	Logger.i("DataSync OK : mCurTaskt-"+mCurTask+", mHCEStarted - "+CashBeeHCEService.mHCEStart+", curparts - "+curparts);
	                        	tUtils.clearTrafficNoti(tcontext);
	                        	
	                        	// The response is applied only if this task is still current, HCE
	                        	// is idle, and no unfinished parts appeared meanwhile. Otherwise
	                        	// it is logged and the result stays 9000.
	                        	if ( mCurTask == 1010 && !CashBeeHCEService.mHCEStart &&
	                        			(curparts == null || (curparts != null && curparts.length() == 0)) )
                     	   {
		                        	Logger.i("Data Sync net response Success!!");
		                            String uniteData = resultMap.get("unite_data");
		                            Logger.i("length : " + uniteData.length());
		                            String vcserial = resultMap.get("vcserial");
		                            String svc = resultMap.get("svctype");
		                            String seskey = resultMap.get("seskey");
		                            String transkey = resultMap.get("transkey");
		                            String paytype = resultMap.get("paytype");
		                            String postamt = resultMap.get("postamt");
		
		                            String bl = resultMap.get("bl");
		                            String logsync = resultMap.get("logsync");
		                            Logger.i("bl : " + bl + ", postamt : " + postamt + ", logsync : " + logsync);
		                           	hasLogSync = (logsync != null)?true:false;

		                           	int reportLimitDay = 0;
		                           	int periodMin = 0;
		
		                           	// Both values are parsed in one try block. If report_limit_day
		                           	// fails, periodMin also stays 0, and 0 keeps the stored
		                           	// setting.
		                           	try {
		                           		reportLimitDay = Integer.valueOf(resultMap.get("report_limit_day"));
		                           		periodMin = Integer.valueOf(resultMap.get("periodmin"));
		            			    } catch (Exception e) {
		            			    	Logger.e(e.toString());
		                            }
		
		                            // The old record is read before the update so the previous bl
		                            // can be compared below.
		                            HashMap<String, String> record = LoEncDB.getDB_Record();
		                            LoEncDB.UpdateDatabase(uniteData, vcserial, "00", seskey + transkey, svc, paytype, (postamt != null) ? postamt : "0", bl);
		                            
		                            if (periodMin != 0)
		                            	LoEncDB.setPeriodMin(periodMin);
		                            
		                            if (reportLimitDay != 0)
		                            	LoEncDB.setReportLimitDay(reportLimitDay);
		                            
		                            // Any bl other than null or "0" means the card is blocked. The
		                            // AID is unregistered, keys are cleared, and the result is 10.
		                            if (bl != null && !bl.equals("0")) {
		                                DynamicRegAID aid = new DynamicRegAID(tcontext);

		                                if (LoEncDB.getHceDefault() != 0 || aid.isDefaultCAID())
		                                	CashBeeUsimCtrl.SyncMainTrafficException(tcontext, 1, 2, "HCE 주카드 해제(데이터동기화 중 BL 설정 응답 받음)");

		                                aid.UnRegAid();
		                                CashBeeHCEService.clearkey();

	                                    if ("01".equals(paytype))
	                                        Utils.ReleasePostReChargeAlram(tcontext);  // 선후불 카드 블랙리스트 대응 예외체크

		                                ShowToastMsg(mContext, tUtils.getAppName(tcontext)+"교통카드 사용중지 상태입니다.");
		                                // BL 설정됨
		                                cbhcelib_result = 10;
		                            } else {
		                            	LoEncDB.setNDK(tcontext, false);
		                            	
		                            	// 블랙리스트 해제 후 선후불 카드인 경우, 재충전 Alarm 설정
		                            	String prevBL = record.get("bl");
	                                    // The result 20 is set only on a change from a non-zero bl
	                                    // to "0". A missing bl yields 0.
	                                    if (prevBL != null && !"0".equals(prevBL) && "0".equals(bl))
	                                    {
	                                    	if ("01".equals(paytype))
	                                    		Utils.setPostReChargeAlram(tcontext);
	                                    	
		                                    // BL 해제됨
		                                    cbhcelib_result = 20;
	                                    }
	                                    else
	                                    {
	                                    	cbhcelib_result = 0;
	                                    }
	                                    
	                                    // 선후불 카드인 경우 재충전 Auto-Alarm 누락처리 다시 Set
	                                    if ("01".equals(paytype)) {
	                                        if (Utils.isPostReChargeAlram(tcontext) == false)
	                                            Utils.setPostReChargeAlram(tcontext);
	                                    }
		                            }
                           	   }
                           	   else
                           	   {
                        		   Logger.WriteReportLog(tcontext, System.currentTimeMillis(), "DataSync SKIP : mCurTaskt-"+mCurTask+", mHCEStarted - "+CashBeeHCEService.mHCEStart+", curparts - "+curparts);
                           	   }
		                            
		                            break;
	                        case "9008":
	                        case "9900":
	                        case "9901":
	                        case "9902":
	                        case "9903":
	                        case "9904":
	                        case "9999":
	                        case "2005":
	                            ClearLocalData(tcontext, null, "HCE 주카드 해제(DataSync)");
	                            ShowToastMsg(mContext, msg);
	
	                            cbhcelib_result = 9002;
	                            break;
	                        // 기등록 카드인 경우 별도의 에러코드로 차별화를 둠
	                        case "9941":
	                        	ClearLocalData(tcontext, null, "HCE 주카드 해제(DataSync) 모니모 기등록 카드");
	                            ShowToastMsg(mContext, msg);
	
	                            cbhcelib_result = 9941;
	                            break;
	                        default:
	                        	Logger.e("DataSync Response Fail. error_code="+result);
	                        	
	                        	if (isTransSync == true)
	                        	{
	                        		Logger.e("Fail to sync uncompleted Transaction!!!");
	                        		// Retry alarm code 0x20+0x01 = 0x21. It is kept apart from the
	                        		// polling alarm code 0x20+0x04 = 0x24 used below.
	                        		Utils.setAlram(tcontext, (30), "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) (0x20+0x01));
	                        	}
	                        	break;
	                    }
	                }
	                // The flag is reset after every response, including failures and skipped
	                // updates.
	                isTransSync = false;

					// When issuance queued this sync, the result is reported as task 1030. Both 0
					// and 20 become success 0 with newRegist "N".
					if(mNextTask == 1030) {
						Intent intent = null;
						if(cbhcelib_result == 0 || cbhcelib_result == 20) {
							intent = new Intent();
							intent.putExtra("newRegist", "N");
							cbhcelib_result = 0;
							msg = "교통카드 발급이 완료 되었습니다.";
						}

						// The fallback message is used only for a failure with no server message.
						Utils.sendResultToUI2(tcontext, 1030, cbhcelib_result, (cbhcelib_result != 0 && msg == null) ? "교통카드발급실패:서버응답이 없습니다." : msg, intent);
						mNextTask = 0;
					} else {
		                Utils.sendResultToUI(tcontext, 1010, cbhcelib_result, (msg == null) ? "동기화 실패:서버응답이 없습니다." : msg, null);
						Logger.WriteReportLog(tcontext, System.currentTimeMillis(), "데이터 동기화"+((cbhcelib_result == 10)?"중 BL 설정됨.":((cbhcelib_result == 20)?"중 BL 해제됨.":((cbhcelib_result == 9002)?"중 데이터 이상으로 교통카드 삭제.":(cbhcelib_result == 9000)?" 실패-"+msg:"성공"))));
					}

					CashBeeHCEService.SetHCEProgress(tcontext, "DataSync Net response");
					// Cleared after the UI is notified, on every path through the callback.
					mCurTask = 0;

		        	// 설정값에 따른 새로운 폴링시간 설정
		        	if (!Utils.isSetAlram(tcontext, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) (0x20+0x04)))
		        		Utils.setAlram(tcontext, LoEncDB.getPeroidMin()*60, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) (0x20+0x04));


		        	// 선후불이면서 재충전 Auto Alarm이 없는 경우
		        	String paytype = LoEncDB.getPaytype();
		        	if (cbhcelib_result == 0)
		        	{
		        		if ("01".equals(paytype))
		        		{
		        			if (Utils.isPostReChargeAlram(tcontext) == false)
		        				Utils.setPostReChargeAlram(tcontext); // 재충전 알람 설정
		        		}
		        	}

					// A log report is sent only when the server sent logsync and reportLog is
					// enabled. Otherwise old report records are pruned. The date passed is the
					// first 8 characters of the date-time string.
					if (HceBuildSettings.reportLog && hasLogSync)
					{
						String txnDate = tUtils.getTodayDateTime();
						// log sync 
						trafficErrorReport(tcontext, txnDate.substring(0, 8), 0x00000063, "local log 자동 동기화", null);
					}
					else
					{
						LogDBHelper LockDB = LogDBHelper.getInstance(tcontext);
						LockDB.CheckDeleteReportRecord();
					}
	            }
	        });
	        
	        // The real result is delivered by sendResultToUI or sendResultToUI2 from the listener.
	        return 2000;
        }
    }
    
    public static int trafficTransactionSync(Context context)
    {
    	// Holding the class lock serializes this entry point with trafficDataSync.
    	synchronized(CardInterface.class)
        {
    		return (trafficTransactionSync(context, false, 0));
    	}
    }
}
