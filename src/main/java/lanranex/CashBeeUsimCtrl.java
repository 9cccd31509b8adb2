/*
 * Records a traffic-function failure and sends it to the server through TrafficNetRequest, keeping
 * a pending copy in LoEncDataHelper until the server answers "0000". SyncMainTrafficException
 * builds the entry from the device serial, a list of other detected apps, the caller's error data
 * and a timestamp. RetrySyncMainTrafficException resends whatever entry is still stored.
 * HceBuildSettings.bMainExceptionLogList picks one of two stored formats: "&"-separated fields
 * sent through RequestMainException, or fields joined with no separator sent through
 * RequestMainException2. checkModifyNewMainExceptionLog converts or drops an entry stored in the
 * other format before it is used, and a failed response schedules job 1009 on Android P and later.
 */
package lanranex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * The three app constants use separate hex nibbles (0x0f00, 0x00f0, 0x000f), so CheckOthertHCEApps
 * can OR them into one int and each can be tested alone by masking.
 */
public class CashBeeUsimCtrl {

    /** HCE alliance App : tmoney */
    static final int TMONEY_APP = 0x0f00;
    /** HCE alliance App : shinhan */
    static final int SHINHAN_APP = 0x00f0;
    /** HCE alliance App : korail */
    static final int KORAIL_APP = 0x000f;

    /**
     * Main Traffic Functon Invaild 예외 함수
     */
    public static int SyncMainTrafficException(Context context, int part, int hce_err, String err_msg){
        Logger.d("Call SyncMainTrafficException() - part:"+part+",hce_err:"+hce_err+"err_msg:"+err_msg);
        int ret = 0;
        /* 레일플러스 Data 정보 확인 */
        LoEncDataHelper dBHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
        // Without a stored record there is no serial to report, so the method stops with 9020
        // before anything is sent or stored.
        HashMap<String, String> dbRecordInfo = dBHelper.getDB_Record();
        if (dbRecordInfo == null ) return 9020;

        String vcSerial = null;
        // unite_data에서 시리얼번호 추출, 숫자가 아니면 vcserial 사용
        String unite_data_dec = dbRecordInfo.get("unite_data");
        // Characters 16 to 31 of unite_data hold the serial; the vcserial field is used only when
        // that 16-character slice is not numeric.
        String vcserialEnc = unite_data_dec.substring(16, 32);

        if (Utils.isNumber(vcserialEnc)) {
            vcSerial = vcserialEnc;
        } else {
            vcSerial = dbRecordInfo.get("vcserial");
        }

        Logger.i("check other HCE App");
        // The result is a bit set; for example 0x0f0f means the TMONEY_APP and KORAIL_APP bits
        // matched and SHINHAN_APP did not.
        int installed = CheckOthertHCEApps(context);
        String aliApps = "";
        if((installed & KORAIL_APP) == KORAIL_APP)
        {
            aliApps = "레일플러스";
        }
        if((installed & TMONEY_APP) == TMONEY_APP)
        {
            aliApps = aliApps + (aliApps.length() > 0 ? "," : "") + "티머니";
        }
        if((installed & SHINHAN_APP) == SHINHAN_APP)
        {
            aliApps = aliApps + (aliApps.length() > 0 ? "," : "") + "신한판";
        }

        // The labels are wrapped in parentheses and put before the caller's message; when no other
        // app is found, err_msg stays unchanged.
        err_msg = (aliApps.length() > 0 ? "(" : "") + aliApps + (aliApps.length() > 0 ? " 앱 있음)" : "") +err_msg;


        // yyyyMMddHHmmss gives a 14-digit local timestamp, used as the entry's creation time.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
        long now = System.currentTimeMillis();
        String exceptTX = dateformat.format(new Date(now));
        // The "&"-separated layout is serial&part&hce_err&err_msg&time, the same five fields
        // RetrySyncMainTrafficException splits back out.
        String logData = vcSerial +"&"+ part+"&" + hce_err+"&"+err_msg+"&"+exceptTX;

        // In list mode the entry is stored with no separators, so the server gets serial, part,
        // hce_err, the 14-digit time and the message run together.
        if(HceBuildSettings.bMainExceptionLogList) {
            //신규 포맷 : [vcserial][part][hce_err][created_date][err_msg] (구분자 없음)

            synchronized (CashBeeUsimCtrl.class) {
                // Runs inside the class lock, the same lock RetrySyncMainTrafficException holds,
                // so a retry cannot read the entry while it is half converted.
                checkModifyNewMainExceptionLog(dBHelper); // 기존 데이타 신규 포맷 변환
                dBHelper.setMainException2(vcSerial + part + hce_err + exceptTX + err_msg);
                // The value read back from storage is sent, not just the new entry, with any "&"
                // removed so it keeps the separator-free layout.
                ret = RequestMainException2(context, vcSerial, dBHelper.getMainException().replace("&", ""));
            }
        }else {
            //data : [vcserial]&[part]&[hce_err]&[err_msg]&[created_date]
            // APP foreground 상태이면 저장된 예외 로그 재전송 후 요청
            boolean bAppForeground = tUtils.isAppForegroundRunning(context);
            Logger.e("is App Foreground? "+bAppForeground);
            // When the app is in the foreground, the older stored entry is resent before the new
            // one is stored.
            if (bAppForeground) {
                int jobRet = RetrySyncMainTrafficException(context);
                // 2000 only means the request was handed to TrafficNetRequest; the one-second
                // pause gives that earlier request time before the stored entry is replaced.
                if (jobRet == 2000) {
                    //재전송 요청 완료, 1초 대기
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        Logger.e("thread sleep error : " + e.toString());
                    }
                }
            }
            // Stored before sending, so if the send fails the entry stays in storage for
            // RetrySyncMainTrafficException or job 1009.
            dBHelper.setMainException(logData);
            // mac_name is always "NA" here; the return value is 2000 once the request is
            // dispatched, not the server's result.
            ret = RequestMainException(context, vcSerial, part, hce_err, "NA", err_msg, exceptTX);
        }
        return ret;
    }

    /**
     * Main Traffic Functon Invaild 예외 API 요청 재시도 함수
     */
    public static int RetrySyncMainTrafficException(Context context){
        int ret = 0;
        // Holds the same class lock as the list-mode branch of SyncMainTrafficException, so
        // reading, converting and sending the stored entry happen as one step.
        synchronized (CashBeeUsimCtrl.class) {
            LoEncDataHelper dBHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
            String mainTXLogStr = dBHelper.getMainException();
            // Returns 9002 when nothing is pending, for example after a successful response has
            // cleared the stored entry to "".
            if (mainTXLogStr == null || (mainTXLogStr != null && mainTXLogStr.length() == 0)) {
                Logger.e("MainException Log is not exist");
                return 9002;
            }
            Logger.i("MainException Log : " + mainTXLogStr);


            if (HceBuildSettings.bMainExceptionLogList) {
                checkModifyNewMainExceptionLog(dBHelper);   // 기존 데이타 신규 포맷 변환
                mainTXLogStr = dBHelper.getMainException();
                HashMap<String, String> dbRecordInfo = dBHelper.getDB_Record();
                // In the separator-free layout the serial comes first, so the first 16 characters
                // are the fallback serial when no database record exists.
                String serial = mainTXLogStr.substring(0, 16);
                if (dbRecordInfo != null) {
                    // The current record's serial takes priority over the stored one, and it is
                    // chosen the same way as in SyncMainTrafficException.
                    serial = dbRecordInfo.get("unite_data").substring(16, 32);
                    if (!Utils.isNumber(serial)) serial = dbRecordInfo.get("vcserial");
                }
                ret = RequestMainException2(context, serial, mainTXLogStr);
            } else {
                //log string exception checking
                String[] logList = mainTXLogStr.trim().split("&");
                int logListLen = logList.length;
                // An entry that does not split into exactly five fields cannot be sent, for
                // example when err_msg itself contains "&"; it is cleared so later retries do not
                // hit it again.
                if (logListLen != 5) {
                    Logger.e("MainException Log Data Size is fault! (item size:" + logListLen + ")");

                    ret = 9002;
                    dBHelper.setMainException("");
                    return ret;
                }
                // part and hce_err are parsed back to ints with Integer.valueOf, which throws
                // NumberFormatException if either field is not numeric.
                ret = RequestMainException(context, logList[0], Integer.valueOf(logList[1]), Integer.valueOf(logList[2]), "NA", logList[3], logList[4]);
            }
        }
        return ret;
    }


    /** check other HCE App */
    public static int CheckOthertHCEApps(Context context ){
        // Starts at 0, so the method returns 0 when no listed package is found.
        int installed = 0;
        PackageManager pm = context.getPackageManager();
        try{
            // getPackageInfo throws when the package is absent; the catch logs it and leaves the
            // bit unset, which is how "not installed" is detected.
            pm.getPackageInfo("com.kt.mtmoney", PackageManager.GET_ACTIVITIES);
            Log.d("CBHCE", "KT T-money Installed!!! , app name : " + pm.getApplicationInfo("com.kt.mtmoney", PackageManager.GET_ACTIVITIES).loadLabel(pm).toString().replace("\n", " "));
            installed |= TMONEY_APP;
        }catch (Exception e)
        {
            Logger.e(e.toString());
        }

        // The three package names share one bit and are tried in order; once one matches, the
        // later lookups are skipped.
        if((installed & TMONEY_APP) != TMONEY_APP){
            try{
                pm.getPackageInfo("com.skt.skaf.a000as00tm", PackageManager.GET_ACTIVITIES);
                Log.d("CBHCE", "SKT T-money Installed!!! , app name : " + pm.getApplicationInfo("com.skt.skaf.a000as00tm", PackageManager.GET_ACTIVITIES).loadLabel(pm).toString().replace("\n", " "));
                installed |= TMONEY_APP;
            }catch (Exception e){
                Logger.e(e.toString());
            }
        }
        if((installed & TMONEY_APP) != TMONEY_APP){
            try{
                pm.getPackageInfo("com.lgt.tmoney", PackageManager.GET_ACTIVITIES);
                Log.d("CBHCE", "LGU T-money Installed!!! , app name : " + pm.getApplicationInfo("com.lgt.tmoney", PackageManager.GET_ACTIVITIES).loadLabel(pm).toString().replace("\n", " "));
                installed |= TMONEY_APP;
            }catch (Exception e){
                Logger.e(e.toString());
            }
        }


        // The last two lookups run no matter what the earlier ones found, each setting its own
        // bit.
        try{
            pm.getPackageInfo("com.mic.set.hce.railpluscardserviceandroid", PackageManager.GET_ACTIVITIES);
            Log.d("CBHCE", "RailPlus Installed!!! , app name : " + pm.getApplicationInfo("com.mic.set.hce.railpluscardserviceandroid", PackageManager.GET_ACTIVITIES).loadLabel(pm).toString().replace("\n", " "));
            installed |= KORAIL_APP;
        }catch (Exception e)
        {
            Log.e("CBHCE", e.toString());
        }

        try{
            pm.getPackageInfo("com.shcard.smartpay", PackageManager.GET_ACTIVITIES);
            Log.d("CBHCE", "Shinhan FAN Installed!!! , app name : " + pm.getApplicationInfo("com.shcard.smartpay", PackageManager.GET_ACTIVITIES).loadLabel(pm).toString().replace("\n", " "));
            installed |= SHINHAN_APP;
        }catch (Exception e)
        {
            Log.e("CBHCE", e.toString());
        }

        return installed;
    }


    /**
     * Sends the "&" layout, hands the result back to the listener asynchronously, and returns 2000
     * at once.
     */
    private static int RequestMainException(Context context, String serial, int part, int hce_err, String mac_name, String err_msg, String mac_time){
        int ret = 0;
        // Keeps a copy of exactly what was sent, so the response handler can tell whether the
        // stored entry is still this one.
        final String sentLog = serial + "&" + part + "&" + hce_err + "&" + err_msg + "&" + mac_time;
        TrafficNetRequest reqNet = new TrafficNetRequest();
        reqNet.ReqMainTrafficException(context, serial, part, hce_err, mac_name, err_msg, mac_time, new TrafficNetListener() {

            @Override
            public void NetResponseListener(Context context, int mode, HashMap<String, String> resultMap) {
                int err = 9000;
                String msg = null;
                Logger.i("set MainTrafficException Net resultMap : " +resultMap);

                if(resultMap != null)
                {
                    String code = resultMap.get("result");
                    msg = resultMap.get("msg");

                    // Only a result code of "0000" counts as success; a null map or any other code
                    // leaves err at 9000.
                    if("0000".equals(code) == true)
                    {
                        Logger.i("MainTrafficException net response Success!!");
                        //OK 응답 오면 해당 log string 정보 초기화
                        LoEncDataHelper dBHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
                        // The stored entry is cleared only if it still equals what was sent, so a
                        // newer entry written during the request is kept.
                        if (sentLog.equals(dBHelper.getMainException())) {
                            dBHelper.setMainException("");

                            //Job Scheduler Check . Job Request 성공후 reset
                            if ((tUtils.getOSVersion() >= Build.VERSION_CODES.P) && (CBHceJobService.hasJobOnScheduler(context, 1009) == true)) {
                                // Once the stored entry is delivered, a pending retry job 1009 is
                                // cancelled on Android P and later.
                                CBHceJobService.StopJobOnScheduler(context, 1009);
                            }
                        }
                        err=0;
                    }
                }

                // On failure the stored entry is left as it is, and job 1009 is scheduled with the
                // argument 10 on Android P and later so it is retried.
                if(err == 9000){
                    Logger.e("MainTrafficException net response Fail!! => "+msg);
                    if (tUtils.getOSVersion() >= Build.VERSION_CODES.P) {
                        CBHceJobService.SetJobOnScheduler(context, 1009, 10);
                    }
                }

            }
        });
        ret = 2000;

        return ret;
    }


    /**
     * The parameter named mac_time carries the whole separator-free log string; unlike
     * RequestMainException, success clears storage without comparing it to what was sent.
     */
    private static int RequestMainException2(Context context, String serial, String mac_time){
        int ret = 0;
        TrafficNetRequest reqNet = new TrafficNetRequest();

        reqNet.ReqMainTrafficException2(context, serial,  mac_time, new TrafficNetListener() {

            @Override
            public void NetResponseListener(Context context, int mode, HashMap<String, String> resultMap) {
                int err = 9000;
                String msg = null;
                Logger.i("set MainTrafficException Net resultMap : " +resultMap);

                if(resultMap != null)
                {
                    String code = resultMap.get("result");
                    msg = resultMap.get("msg");

                    if("0000".equals(code) == true)
                    {
                        Logger.i("MainTrafficException net response Success!!");
                        //OK 응답 오면 해당 log string 정보 초기화
                        LoEncDataHelper dBHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
                        // Clears whatever is stored, including any entry written after this
                        // request was dispatched.
                        dBHelper.setMainException("");

                        //Job Scheduler Check . Job Request 성공후 reset
                        if ((tUtils.getOSVersion() >= Build.VERSION_CODES.P) && (CBHceJobService.hasJobOnScheduler(context, 1009) == true)) {
                            CBHceJobService.StopJobOnScheduler(context, 1009);
                        }
                        err=0;
                    }
                }

                if(err == 9000){
                    Logger.e("MainTrafficException net response Fail!! => "+msg);
                    if (tUtils.getOSVersion() >= Build.VERSION_CODES.P) {
                        CBHceJobService.SetJobOnScheduler(context, 1009, 10);
                    }
                }

            }
        });
        // As in RequestMainException, 2000 means only that the request was dispatched.
        ret = 2000;

        return ret;
    }

    /** 신규 포멧 변환 작업 */
    private static void checkModifyNewMainExceptionLog(LoEncDataHelper dBHelper) {
        // Converts the stored entry to the format selected by bMainExceptionLogList; an empty or
        // null entry is left alone.
        String beforeMElog = dBHelper.getMainException();
        Logger.i("befroeMElog : "+beforeMElog);
        if (beforeMElog != null && beforeMElog.length() > 0) {
            //v2 변환
            if (HceBuildSettings.bMainExceptionLogList && beforeMElog.contains("&")) {
                //data =[vcserial]&[part]&[hce_err]&[err_msg]&[created_date]
                dBHelper.setMainException(""); //기존 데이타 리셋

                // The old entry is already cleared, so if it does not split into exactly five
                // fields it is dropped rather than converted.
                String[] logList = beforeMElog.trim().split("&");
                Logger.i("list item count : "+logList.length);
                if (logList.length == 5) {
                    //logList[0]: vcserial, logList[1]: part, logList[2]: hce_err, logList[3]: err_msg, logList[4]: created_date

                    String vcserial = logList[0];
                    int  part = Integer.valueOf(logList[1]);
                    int hce_err = Integer.valueOf(logList[2]);
                    String err_msg = logList[3];
                    String mtime = logList[4];
                    String newMElog = "";
                    // For example serial "1234567890123456", part 3, hce_err 7, time T and message
                    // "x" become "123456789012345637" followed by T and then "x".
                    newMElog = vcserial + part + hce_err + mtime + err_msg;
                    Logger.i("save New BeforeMElog : "+newMElog);
                    dBHelper.setMainException2(newMElog); //신규형태 데이타 설정
                }
            }
            //v1 변환
            else if (HceBuildSettings.bMainExceptionLogList == false && beforeMElog.contains("&") == false) {
                // With list mode off, an "&"-free entry is taken to be the separator-free layout;
                // one longer than 32 characters (16 serial plus 14 time already makes 30) is
                // dropped, because it cannot be split for RequestMainException.
                if (beforeMElog.length() > 32) dBHelper.setMainException("");
            }
        }
    }
}
