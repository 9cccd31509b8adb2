package lanranex;

import android.content.Context;

// Shared task state of the card interface and the transaction-sync routine that decides whether a
// sync can run now, is retried later, or is started.
public class CardInterface {

    static Context mContext;
    static int mCurTask;
    static int mNextTask;
    private static int mWhoCallTransSync;

	/**
	 * Runs under the class lock, so the busy checks and the claim of mCurTask are atomic against
	 * other callers. Returns 9000 on a null context, 9100 when busy or giving up, 9020 with no
	 * state, 9040 with no parts, 9090 when the network is not idle, and 2000 once a sync is
	 * requested.
	 */
	public static int trafficTransactionSync(Context context, boolean isHCE, int CallFrom)
	{
		int retValue = 9000;

		synchronized(CardInterface.class)
		{
            if(context == null) {
                return retValue;
            }


            Logger.WriteReportLog(context, System.currentTimeMillis(), "TransSync() Called by " + (isHCE?"HCEService":(CallFrom==1?"Broadcast":(CallFrom==2?"JobScheduler":"기본"))));

			boolean reqTrans=false;
            int retryCnt = 0;
            String state = null;

            boolean keyconsumedall = tUtils.isKeyConsumedAll(context);
            Logger.i("trafficTransactionSync()---- mCurTask:"+mCurTask+", mNextTask:"+mNextTask+", Call HCEService? "+isHCE+", AllKey Consumed? "+keyconsumedall+", HCE Started? "+CashBeeHCEService.mHCEStart+", time diff-"+(System.currentTimeMillis()-CashBeeHCEService.mHCEStartTime)/1000);
            // The division truncates to whole seconds, so the flag clears only after 11 full
            // seconds. It also clears at once when all keys are consumed and the next task is
            // 1010.
            if(CashBeeHCEService.mHCEStart && ((System.currentTimeMillis()-CashBeeHCEService.mHCEStartTime)/1000 > 10 || ((keyconsumedall && mNextTask == 1010)))) {
                CashBeeHCEService.mHCEStart = false;
                Logger.e("HCE 동작 해제!!!");
            }

            // 다른 Task 수행중이거나, HCEService 콜이 아니면서 HCE 동작중일 경우
            if(mCurTask != 0 || (!isHCE && CashBeeHCEService.mHCEStart)) {
                // 다른 거래요청 수행 중이거나 HCE 동작중일 경우 Error
                if((mCurTask != 0 && mCurTask != 1020) || CashBeeHCEService.mHCEStart) {
                    TransSyncHandler.getInstance(context).sendMessageDelayed(1020, 10);
                    // The job check avoids registering a second job for 1020.
                    if (tUtils.getOSVersion() >= 28 && !CBHceJobService.hasJobOnScheduler(context, 1020)) {
                        CBHceJobService.SetJobOnScheduler(context, 1020, 10);
                    }


                    Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실시 실패-다른 Task 수행중 " + ((!isHCE && CashBeeHCEService.mHCEStart) ? "(HCE 동작중)" : "(current Task:" + mCurTask + ")"));
                    Logger.e("거래동기화 실시 실패-다른 Task 수행중 " + ((!isHCE && CashBeeHCEService.mHCEStart) ? "(HCE 동작중)" : "(current Task:" + mCurTask + ")"));

                    return 9100;    // 다른 거래요청 수행중임.
                }
            }

            // 지불거래 동기화 거래요청 수행 중일 경우 처리안함.
            if(mCurTask != 0 && mCurTask == 1020 ) {
                Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실시 실패-지불거래 동기화 Task 수행중 (current Task:" + mCurTask + ")");
                Logger.e("거래동기화 실시 실패-지불거래 동기화 Task 수행중 (current Task:" + mCurTask + ")");

                // JobScheduler에서 호출된 경우 JobScheduler에 다시 등록한다.
                if(CallFrom == 2) {
                    CBHceJobService.SetJobOnScheduler(context, 1020, 10);
                } else {
                    // 설정된 알람이 있으면 해제한다.
                    if (Utils.isSetAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 0x21/*33*/)) {
                        Utils.releaseAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 0x21);
                    }
                }
                return 9100;    // 다른 거래요청 수행중임.
            }

            LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());
			state = helper.getTransState();
			Logger.i("Current DB state : " + state);
	        String part = helper.getDBPart();
	        Logger.i("Current DB parts : " + part);

        	if( state==null )
        	{
				Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실시 실패-교통카드 발급되어 있지 않음.");

        		// 교통카드 미 발급
        		return 9020;
        	}

        	// 동기화할 거래가 없음
        	if( part == null || (part != null && part.length() == 0))
        	{
                Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실시 실패-동기화할 거래가 없음.");
            	Logger.e("거래동기화 실시 실패-동기화할 거래가 없음.");
                CashBeeHCEService.SetHCEProgress(context, "TransSync() Fail-no Parts Info");
            	return 9040;
            }


        	// A nonzero NetState means the network is not idle. The retry is queued on the handler
        	// after 3, with a job after 5 on OS version 28 and up.
        	if(TrafficNetRequest.NetState != 0)
        	{
                TransSyncHandler.getInstance(context).sendMessageDelayed(1020, 3);
                if(tUtils.getOSVersion() >= 28 && !CBHceJobService.hasJobOnScheduler(context, 1020)) {
                    CBHceJobService.SetJobOnScheduler(context, 1020, 5);
                }

           		Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실시 실패-Network Idle 상태 아님. 3초후 재시도");
            	Logger.e("거래동기화 실시 실패-Network Idle 상태 아님. 3초후 재시도");

                return 9090;
            }

        	// The task is claimed only after every early exit above, so those failures never leave
        	// mCurTask marked busy.
        	mContext = context;
            mCurTask = 1020;

		    // The state must begin with two decimal digits: the sync mode, then the retry count.
		    // For example, "23" gives mode 2 with retry count 3.
		    int check_value = Integer.valueOf(state.substring(0, 1));
		    retryCnt = Integer.valueOf(state.substring(1, 2));
            Logger.d("SyncMode : " + check_value + ", RetryCnt : " + retryCnt + ((tUtils.getOSVersion() >= 28)?(", Has TransSync JobSchedule? "+CBHceJobService.hasJobOnScheduler(context, 1020)):""));

            if(check_value >= 2) {
                boolean isForegroundRunning = tUtils.isAppForegroundRunning(context);

                Logger.i("SyncMode " + check_value + ". Is App Forground Running? " + isForegroundRunning);
                Logger.WriteReportLog(context, System.currentTimeMillis(), "SyncMode " + check_value + ". Is App Forground Running? " + isForegroundRunning);

                // Below OS version 29, a mode of 2 or more with five or more retries gives up.
                // This happens only when no next task is queued and keys remain. Both tasks are
                // cleared before returning.
                if (tUtils.getOSVersion() < 29 && retryCnt >= 5 && mNextTask == 0 && !keyconsumedall) {
                    mNextTask = 0;
                    mCurTask = 0;

                    if(isForegroundRunning) {
                        tUtils.FinishPackage(context);
                    }
                    CashBeeHCEService.SetHCEProgress(context, "TransSync() Fail on PS/DS mode");
                    return 9100;
                }
            }


            String chkstr = "Request Trans Sync - state:" + state + ", part:" + part;
            Logger.i(chkstr);

            Logger.e("WIFI SW : "+tUtils.isWifiEnable(context)+", Mobile Connected : "+tUtils.isMobileDataConnected(context)+", Wifi Connected : "+tUtils.isWifiConnected(context)+", App Bucket Stats : "+tUtils.getAppBucketStats(context));

            String strNetLog = "거래동기화 실시 - state:" + state + ", part:" + part;
            Logger.WriteReportLog(context, System.currentTimeMillis(), strNetLog);
            strNetLog = "WIFI SW : "+tUtils.isWifiEnable(context)+", Mobile Connected : "+tUtils.isMobileDataConnected(context)+", Wifi Connected : "+tUtils.isWifiConnected(context)+", App Bucket Stats : "+tUtils.getAppBucketStats(context);
            Logger.WriteReportLog(context, System.currentTimeMillis(), strNetLog);


            // A sync starts now, so the queued handler retry, and below the job or alarm, would
            // only repeat it.
            if(TransSyncHandler.getInstance(context).hasMessage(1020)) {
                TransSyncHandler.getInstance(context).removeMesssage(1020);
                Logger.i("거래동기화 handler msg 제거.");
                Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 handler msg 제거.");
            }

            // The listener below reads this static field when it fires, not the CallFrom value
            // from this call. A later call can therefore change what it sees.
            mWhoCallTransSync = CallFrom;
            if(CallFrom == 2) {
                if (CBHceJobService.hasJobOnScheduler(context, 1020)) {
                    CBHceJobService.StopJobOnScheduler(context, 1020);
                }
            } else {
                if (Utils.isSetAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 0x21/*33*/)) {
                    Utils.releaseAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 0x21);
                    Logger.i("거래동기화 alram 제거.");
                    Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 alram 제거.");
                }
            }

            // 4: DataSave mode, 2: PowerSave mode, 0: normal
            int appPowerSaveMode = (tUtils.isDataSaveMode(context)?4:(tUtils.isPowerSaveMode(context)?2:0));
            boolean bForegroundRunning = tUtils.isAppForegroundRunning(context);
            boolean bMobileDataEnable = tUtils.isMobileDataEnable(context);
            Logger.e("App Foreground Running : " + bForegroundRunning + (appPowerSaveMode == 2 ? ", PowerSave Mode : ON" : (appPowerSaveMode == 4 ? ", DataSave Mode : ON" : "")) + ", Mobile Data Enable : " + bMobileDataEnable);
            Logger.WriteReportLog(context, System.currentTimeMillis(), "App Foreground Running : " + bForegroundRunning + (appPowerSaveMode == 2 ? ", PowerSave Mode ON" : (appPowerSaveMode == 4 ? ", DataSave Mode ON" : "")) + ", Mobile Data Enable : " + bMobileDataEnable);
            // Cellular is requested only when mobile data is on and the app is in the foreground
            // or no save mode is active. The sync runs in the callback whether or not it
            // connected.
            if((bForegroundRunning || appPowerSaveMode == 0) && bMobileDataEnable) {
                CellularConnectionUtils.getInstance().turnOnCellularConnection(context, new CellularConnectionUtils.CellConnectionlistener() {
                    @Override
                    public void RespListener(Context context, boolean connect) {
                        Logger.e("Cellular connected? " + connect);
                        Logger.WriteReportLog(context, System.currentTimeMillis(), "Cellular connected? " + connect);

                        if (!connect)
                            CellularConnectionUtils.getInstance().clearCellularConnection(context);
                        TransactionSync(context, mWhoCallTransSync);
                    }
                });
            } else {
                TransactionSync(context, CallFrom);
            }

            // Set once the sync has been handed off. TransactionSync may still be pending in the
            // cellular callback.
            reqTrans = true;

			// Report Log 레코드 정리
			LogDBHelper.getInstance(mContext).CheckDeleteReportRecord();
		}

		if(reqTrans==true)
			retValue = 2000;
        return retValue;
	}
}
