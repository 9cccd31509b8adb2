/*
 * Sends task results as broadcasts to this app's own receiver, schedules, cancels and checks
 * alarms and a job that broadcast back into the app, and offers hex, byte, integer and hash
 * conversions plus one shared partial wake lock. Each alarm method finds its receiver through
 * findActionComponentName and falls back to a fixed receiver class. Each set/release/check group
 * rebuilds the same action, component and request code, so the platform treats the PendingIntent
 * as the same one. setPostReChargeAlram stores the scheduled time in LoEncDataHelper, and
 * ReleasePostReChargeAlram clears it. The wake lock lives in one static field, so acquire and
 * release must be paired across the process.
 */
package lanranex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.PowerManager;
import android.text.format.DateFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Utils {
    private static final String WAKELOCK_TAG = "hcetcard:wakelock";
    /**
     * The one wake lock shared by acquireWakeLock and releaseWakeLock; null means none is held.
     * Because it is static, it lasts for the whole process.
     */
    private static PowerManager.WakeLock mWakeLock = null;

    /**
     * Broadcasts a task result on the NOTIFY_HCE_DATA action. For task 1000 with result 0, it
     * parses balance, amount and time out of message, which must then be non-null and long enough.
     * For any other task, message is attached as it is. trans is used only in that success case.
     */
    public static void sendResultToUI(Context context, int task, int result, String message, String trans){
        if(context == null){
            return;
        }
        //Intent reciver
        Intent intent = new Intent("cashbee.hce.action.NOTIFY_HCE_DATA");
        intent.putExtra("task", task);
        intent.putExtra("Result", result);
        intent.putExtra("Package", context.getPackageName());

        // In the success case, message is read as hex records of 52 characters starting at offset
        // 1142. A shorter message throws StringIndexOutOfBoundsException.
        if(task == 1000 && result == 0){
            //거래승인전문 = 결제결과
            String balance = "";
            String amount = null;
            String tran_time = null;
            int tranPos = 1142;

            String lastPurse = message.substring(tranPos, tranPos + 52);
            // Characters 4 to 12 of the first record are 8 hex digits, that is 4 bytes read as a
            // big-endian int. For example "0000012C" gives balance 300.
            balance = String.valueOf(Utils.byteArrayToInt(Utils.hexToByteArray(lastPurse.substring(4, 12))));

            LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());
            String lastPart = helper.getLastTransPart();
            // The stored last-transaction part supplies the amount (everything from index 27) and
            // the time (the 14 characters at 4..18, matching the yyyyMMddHHmmss format used
            // below). A part of 27 characters or fewer is ignored.
            if(lastPart != null && lastPart.length() > 27){
                Logger.i("lastpart :" +lastPart);
                amount = lastPart.substring(27);
                tran_time = lastPart.substring(4, 18);
            }
            // Fallback: step forward one 52-character record at a time until a record starts with
            // type "01", then read its amount from characters 20 to 28. If no such record comes
            // before the end of message, substring throws instead of looping forever.
            if(amount == null){
                //타입이 "01" 인 전문을 찾을때까지 52자리씩 넘어간다.
                String type = lastPurse.substring(0,2);
                while("01".equals(type) == false){
                    Logger.i("last_purse : "+lastPurse);
                    tranPos += 52;
                    lastPurse = message.substring(tranPos, tranPos + 52);
                    type = lastPurse.substring(0,2);
                }
                amount = String.valueOf(Utils.byteArrayToInt(Utils.hexToByteArray(lastPurse.substring(20, 28))));
            }
            // Without a stored time, the current time is used. Locale.KOREA sets only the
            // calendar's locale; the time zone stays the device default.
            if(tran_time == null){
                Calendar cal = Calendar.getInstance(Locale.KOREA);
                tran_time = DateFormat.format("yyyyMMddHHmmss", cal).toString();
            }
            Logger.i("Cur Time : " + DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.KOREA)).toString());
            Logger.i("TransTime : " + tran_time);
            Logger.i("curBal :"+balance+", amount:"+amount);
            intent.putExtra("bal", String.valueOf(balance));
            intent.putExtra("amt", String.valueOf(amount));
            intent.putExtra("transtime", tran_time);
            // postamt is added only when a value is given, so receivers must treat it as optional.
            if(trans != null){
                intent.putExtra("postamt", trans);
            }
            Logger.WriteReportLog(context, System.currentTimeMillis(), "거래 결과 BR 전송 ----");
        }else {
            if(message != null) {
                intent.putExtra("message", message);
            }
        }
        // Limiting the broadcast to our own package keeps it from reaching other apps.
        intent.setPackage(context.getPackageName());
        // For target SDK 26 and up, the package-scoped broadcast goes out only while the app is in
        // the foreground. An explicit copy is then also sent to the first receiver for this action
        // found in our own package, so in the foreground both sends happen.
        if(tUtils.getTargetSdkVersion(context) >= 26){
            if(tUtils.isAppForegroundRunning(context)){
                //Foreground App 일때만 broadcast 전송
                context.sendBroadcast(intent);
            }
            List<ResolveInfo> matches = context.getPackageManager().queryBroadcastReceivers(new Intent("cashbee.hce.action.NOTIFY_HCE_DATA")
                    , PackageManager.MATCH_ALL);
            Logger.i("mathes list size : "+ matches.size());
            if(matches != null){
                for (ResolveInfo rInfo : matches) {
                    if (rInfo != null) {
                        String packagename = rInfo.activityInfo.applicationInfo.packageName; //패키지네임
                        String activityname = rInfo.activityInfo.name; //받는 activity 명.
                        Logger.i("package name : " + packagename + "," + rInfo.activityInfo.applicationInfo.targetSdkVersion);
                        if (context.getPackageName().equals(packagename)) {
                            Logger.i("package name : " + packagename + ",  activity name : " + activityname);
                            // The copy keeps every extra and the package setting and adds only the
                            // component, which makes the broadcast explicit.
                            Intent explicit = new Intent(intent);
                            explicit.setComponent(new ComponentName(packagename, activityname));
                            context.sendBroadcast(explicit);
                            break;
                        }
                    }
                }
            }
        }else {
            // Below target 26, a single package-scoped broadcast is sent whatever the foreground
            // state.
            context.sendBroadcast(intent);
        }
    }

    /**
     * Uses the same delivery rules as sendResultToUI, but message is always attached (even when
     * null) and extraData is nested whole as a Parcelable extra, with no parsing by task.
     */
    public static void sendResultToUI2(Context context, int task, int result, String message, Intent extraData){
        if(context == null){
            return;
        }
        //Intent reciver
        Intent intent = new Intent("cashbee.hce.action.NOTIFY_HCE_DATA");
        intent.putExtra("task", task);
        intent.putExtra("Result", result);
        intent.putExtra("Package", context.getPackageName());
        intent.putExtra("message", message);
        intent.putExtra("extraData", extraData);
        intent.setPackage(context.getPackageName());

        if(tUtils.getTargetSdkVersion(context) >= 26){
            if(tUtils.isAppForegroundRunning(context)){
                //Foreground App 일때만 broadcast 전송
                context.sendBroadcast(intent);
            }
            List<ResolveInfo> matches = context.getPackageManager().queryBroadcastReceivers(new Intent("cashbee.hce.action.NOTIFY_HCE_DATA")
                    , PackageManager.MATCH_ALL);
            Logger.i("mathes list size : "+ matches.size());
            if(matches != null){
                for (ResolveInfo rInfo : matches) {
                    if (rInfo != null) {
                        String packagename = rInfo.activityInfo.applicationInfo.packageName; //패키지네임
                        String activityname = rInfo.activityInfo.name; //받는 activity 명.
                        Logger.i("package name : " + packagename + ",  activity name : " + activityname);
                        if (context.getPackageName().equals(packagename)) {
                            Intent explicit = new Intent(intent);
                            explicit.setComponent(new ComponentName(packagename, activityname));
                            context.sendBroadcast(explicit);
                            break;
                        }
                    }
                }
            }

        }else {
            context.sendBroadcast(intent);
        }
    }


    /**
     * Splits str into key/value pairs: "a=1&b=2" with "&" and "=" gives {a=1, b=2}. pairDelim is a
     * regular expression, so characters such as "|" or "." need escaping. Null input returns null.
     */
    public static HashMap<String, String> pairMapByDelim(String str, String pairDelim, String equalDelim)
    {
        if (str == null) return null;

        // Trimming first keeps outer whitespace off the first key and the last value.
        str = str.trim();
        String[] spairs = str.split(pairDelim);

        ArrayList<String> cpairs = new ArrayList<String>(spairs.length);
        for (int i=0; i<spairs.length; i++) cpairs.add(spairs[i]);

        HashMap<String, String> map = new HashMap<String, String>(cpairs.size());

        for (int i=0; i<cpairs.size(); i++)
        {
            String pair = cpairs.get(i);
            int deli = pair.indexOf(equalDelim);

            // deli > 0 skips pairs that have no delimiter and pairs whose key would be empty. A
            // repeated key keeps its last value. The value starts one character after the
            // delimiter's position.
            if (deli > 0)
            {
                //키 <-> 밸류
                map.put(pair.substring(0,deli), pair.substring(deli+1));
            }
        }
        return map;
    }
    /**
     * Returns the MD5 digest of s as 32 lowercase hex characters, or an empty string if MD5 is
     * unavailable. The bytes come from the platform default charset, so non-ASCII input is hashed
     * in that encoding.
     */
    public static String getHashCode(String s) {
        String passEnc = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            byte[] b = md.digest();
            passEnc = Utils.byteArrayToHex(b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return passEnc;
    }
    /**
     * Returns the 32-byte SHA-256 digest of s, or null if anything fails.
     */
    public static byte[] getHashCode256(String s) {
        byte[] hashcode = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(s.getBytes());
            hashcode = md.digest();
        }catch (Exception e){
        }
        return hashcode;
    }

    /**
     * Reads two hex digits per byte, in either case: "0A1b" gives {0x0A, 0x1B}. A trailing odd
     * digit is ignored, and non-hex characters throw NumberFormatException. Null or empty input
     * returns null.
     */
    public static byte[] hexToByteArray(String hexStr)
    {
        if (hexStr == null || hexStr.length() == 0) return null;

        byte[] byteArray = new byte[hexStr.length()/2];
        for (int i=0; i<byteArray.length; i++)
        {
            byteArray[i] = (byte)Integer.parseInt(hexStr.substring(2*i, 2*i+2), 16);
        }

        return byteArray;
    }

    /**
     * Produces lowercase hex, two digits per byte. Null or empty input returns null rather than
     * "".
     */
    public static String byteArrayToHex(byte[] byteArray)
    {
        if (byteArray == null || byteArray.length == 0) return null;

        StringBuffer sb = new StringBuffer(2*byteArray.length);

        for (int i=0; i<byteArray.length; i++)
        {
            // Masking with 0xff turns a negative byte such as -1 into 255. Prefixing "0" and
            // keeping the last two characters pads 0x05 to "05" and trims "0ab" to "ab".
            String str = "0"+Integer.toHexString(((int)byteArray[i])&0xff);
            sb.append(str.substring(str.length()-2));
        }

        return sb.toString();
    }

    public static String byteToHex(byte b){
        String str = "0"+Integer.toHexString(((int)b)&0xff);
        return str.substring(str.length()-2);
    }

    /**
     * Writes the int most significant byte first, since a new ByteBuffer starts big-endian: 300
     * gives {0x00, 0x00, 0x01, 0x2C}.
     */
    public static byte[] intToByteArray(int a)
    {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(a);
        buffer.order(ByteOrder.BIG_ENDIAN);
        byte[] ret = buffer.array();
        return ret;
    }

    /**
     * Uses the same layout for a short: 300 gives {0x01, 0x2C}.
     */
    public static byte[] shortToByteArray(short a)
    {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort(a);
        buffer.order(ByteOrder.BIG_ENDIAN);
        byte[] ret = buffer.array();
        return ret;
    }

    /**
     * Reads up to the last four bytes of b as a big-endian int and zero-pads shorter arrays on the
     * left. {0x01, 0x2C} gives 300, and a 6-byte array uses only its last four bytes. A 4-byte
     * value with the high bit set comes out negative, and a null b throws.
     */
    public static int byteArrayToInt(byte[] b)
    {
        int total = 0;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        byte[] temp = new byte[4];
        for(int i=0;i<4;i++){
            if((i + b.length) < 4){
                temp[i] = 0x00;
            }else {
                temp[i] = b[(i + b.length)-4];
            }
        }
        ByteBuffer wrapped = ByteBuffer.wrap(temp);
        wrapped.order(ByteOrder.BIG_ENDIAN);
        total = wrapped.getInt();
        return total;
    }

    /**
     * Fills nByte bytes from a fresh SecureRandom; nByte must be zero or more.
     */
    public static byte[] getRandomNByte(int nByte){
        byte[] buffer = new byte[nByte];
        SecureRandom RS = new SecureRandom();
        RS.nextBytes(buffer);
        return buffer;
    }
    /**
     * Returns the first manifest-declared broadcast receiver in this app that handles action, or
     * null, after logging an error, if there is none. Receivers from other packages are passed
     * over, so any result names this app.
     */
    public static ComponentName findActionComponentName(Context context, String action){
        //Action 을 가지고 있는 ComponentName 찾아서 반환한다.
        //매니페스트 에 등록되어 있다면 PackageManager 을 이용해 찾을수 있다.
        ComponentName resolveName = null;
        List<ResolveInfo> matches = context.getPackageManager().queryBroadcastReceivers(new Intent(action)
                , 0);
        Logger.i("matches count : "+matches.size());
        for(ResolveInfo ri : matches){
            if(context.getPackageName().equals(ri.activityInfo.applicationInfo.packageName)){
                resolveName = new ComponentName(ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name);
                break;
            }
        }
        if(resolveName == null){
            Logger.e("Fail find "+ action.replace("cbhcelib.action.", "") +" Component Resolver"
                    + " of "+ context.getPackageName());
        }
        return resolveName;
    }

    //후불 재충전 처리 alram
    public static void setPostReChargeAlram(Context context){
        // Schedules the next-day broadcast on POST_RECHARGE_ACTION. A null context does nothing.
        if(context == null){
            return;
        }
        Logger.i("setPostReChargeAlram() :  packagename : " + context.getPackageName());
        Intent intent = new Intent("cbhcelib.action.POST_RECHARGE_ACTION");
        intent.putExtra("Package", context.getPackageName());
        // The request code is 4 * 1000 + 2 = 4002. Release and check rebuild this exact code,
        // because a PendingIntent is found again only with the same request code, action and
        // component; extras do not count.
        int reqCode = Integer.valueOf("04") * 1000 + 2;
        Logger.d("reqCode:"+ reqCode);
        //다음날 새벽 시간대 중 임의의 시각으로 설정한다.
        Calendar current = Calendar.getInstance(Locale.KOREA);
        long systime = current.getTimeInMillis();
        Logger.i("cur time : "
                + DateFormat.format("yyyy/MM/dd HH:mm:ss", current).toString() + ", TimeInMillis : "+systime);
        // The target is tomorrow at a random hour and minute, with seconds and milliseconds left
        // at their current values. From Android P the hour is 0 to 2, below P it is 1 to 3, and
        // the minute is 1 to 58.
        current.add(Calendar.DATE, 1);
        current.set(Calendar.HOUR_OF_DAY, new Random().nextInt(3) + (tUtils.getOSVersion() < Build.VERSION_CODES.P ? 1 : 0));
        current.set(Calendar.MINUTE, new Random().nextInt(58)+1);
        if(Integer.valueOf(DateFormat.format("HH", current).toString()) >= 5){
            //혹시 새벽 5시 이후이면 새벽1시로 셋팅
            current.set(Calendar.HOUR_OF_DAY, 1);
        }
        long rechT = current.getTimeInMillis();
        Logger.i("recharg time : "
                + DateFormat.format("yyyy/MM/dd HH:mm:ss", current).toString() + ", TimeInMillis : "+ rechT);
        // From Android P, job 1200 is also scheduled, replacing any existing one so that only one
        // is pending.
        if(tUtils.getOSVersion() >= Build.VERSION_CODES.P){
            //JobScheduler 설정
            if(CBHceJobService.hasJobOnScheduler(context, 1200)){
                CBHceJobService.StopJobOnScheduler(context, 1200);
                Logger.i("StopJobOnScheduler :  packagename : " + context.getPackageName());
            }
            // The delay is the whole seconds between now and the target. From 22:30:00 to 01:15:00
            // the next day gives 9900 seconds, logged as 165 min and 0 s.
            int alramSec = (int)((rechT - systime)/1000);
            int alramMin = (int) (alramSec / 60);
            int alramSecStill = alramSec % 60;
            Logger.i("PostRecharge JobSchedule sec - "+ alramSec +", min-" + alramMin+":"+alramSecStill);
            Logger.WriteReportLog(context, System.currentTimeMillis(),
                    "일한도복원 JobSchedule 셋팅 : "
                            + DateFormat.format("yyyy/MM/dd HH:mm:ss", current).toString()
                            + ", sec-"+ alramSec +", min-" + alramMin+":"+alramSecStill);
            CBHceJobService.SetJobOnScheduler(context, 1200, alramSec);
        }
        // The alarm is set on every OS version, on top of the job on P and later.
        AlarmManager alarmManager;
        try {
            alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            ComponentName comp = Utils.findActionComponentName(context, "cbhcelib.action.POST_RECHARGE_ACTION");
            if(comp == null) {
                //Receiver 가 manifest 에 등록되어 있지 않을때
                intent.setComponent(new ComponentName(context, CBHceLibReceiver.class));
            }else {
                intent.setComponent(comp);
            }
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras, so
            // rescheduling replaces the earlier alarm instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent
                    .getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

            Logger.WriteReportLog(context, System.currentTimeMillis(),
                    "일한도복원 alram 셋팅 : "+ DateFormat.format("yyyy/MM/dd HH:mm:ss", current).toString());
            // Exact timing is used only when the app may schedule exact alarms; otherwise the
            // system may defer delivery.
            if(Utils.canExactAlram(context)) {
                Logger.i("alarmManager.setExactAndAllowWhileIdle()");
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, rechT, pendingIntent);
            }else {
                Logger.i("alarmManager.setAndAllowWhileIdle()");
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, rechT, pendingIntent);
            }
        }catch (Exception e){
            // Errors are logged and swallowed, and the time below is still stored.
            Logger.e("setAlram error:"+ e.toString());
        }
        //후불 재충전 알람 예약시간 업데이트
        LoEncDataHelper helper = LoEncDataHelper.getInstance(context);
        // This time string is what the app records as the next scheduled run, written even when
        // setting the alarm failed.
        helper.setPostRechargeTime(DateFormat.format("yyyyMMddHHmmss", current).toString());
    }

    /**
     * Cancels job 1200 (on P and later) and the alarm set by setPostReChargeAlram, then clears the
     * stored time to an empty string. The intent is rebuilt with the same action, component and
     * request code 4002 so that it matches the scheduled PendingIntent.
     */
    public static void ReleasePostReChargeAlram(Context context)
    {
        //예약된 알람이 있다면 취소한다.
        //JobSchedule 해제
        if(tUtils.getOSVersion() >= Build.VERSION_CODES.P){
            if(CBHceJobService.hasJobOnScheduler(context, 1200)) {
                Logger.i("ReleasePostReChargeAlram()-StopJobOnScheduler :  packagename : " + context.getPackageName());
                CBHceJobService.StopJobOnScheduler(context, 1200);
            }
        }
        Logger.i("ReleasePostReChargeAlram() :  packagename : " + context.getPackageName());
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("cbhcelib.action.POST_RECHARGE_ACTION");
        intent.putExtra("Package", context.getPackageName());
        int reqCode = Integer.valueOf("04") * 1000 + 2;
        PendingIntent pendingIntent;
        if(tUtils.getTargetSdkVersion(context) < Build.VERSION_CODES.M){
            //Targeting Android 6.0 (API level 23) 보다 낮을때
            ComponentName comp = Utils.findActionComponentName(context, "cbhcelib.action.POST_RECHARGE_ACTION");
            intent.setComponent(comp != null ? comp : new ComponentName(context, CBHceLibReceiver.class));
            pendingIntent = PendingIntent
                    .getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            ComponentName comp = Utils.findActionComponentName(context, "cbhcelib.action.POST_RECHARGE_ACTION");
            if(comp == null) {
                //Receiver 가 manifest 에 등록되어 있지 않을때
                intent.setComponent(new ComponentName(context, CBHceLibReceiver.class));
            }else {
                intent.setComponent(comp);
            }
            pendingIntent = PendingIntent
                    .getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // FLAG_UPDATE_CURRENT creates the PendingIntent when none exists, so this cancel also runs
        // when nothing was scheduled.
        if(pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
        //알람 설정 저장장소 초기화
        LoEncDataHelper helper = LoEncDataHelper.getInstance(context);
        helper.setPostRechargeTime("");
    }

    /**
     * Below Android P, only the pending alarm is checked. From P, job 1200 must exist first, and
     * then the alarm is checked as well, so both are needed for true.
     */
    public static boolean isPostReChargeAlram(Context context){
        boolean isSet = true;
        if(tUtils.getOSVersion() >= Build.VERSION_CODES.P) {
            isSet = CBHceJobService.hasJobOnScheduler(context, 1200);
            Logger.i("Is Setting Post Recharge JobScheduler ?? "+ isSet);
        }
        //JobSchedule 셋팅되어 있으면 pending alram 존재여부도 확인한다.
        if(isSet == true) {
            Intent intent = new Intent("cbhcelib.action.POST_RECHARGE_ACTION");
            intent.putExtra("Package", context.getPackageName());
            int reqCode = Integer.valueOf("04") * 1000 + 2;
            PendingIntent pendingIntent;
            if(tUtils.getOSVersion() < Build.VERSION_CODES.M){
                ComponentName comp = Utils.findActionComponentName(context, "cbhcelib.action.POST_RECHARGE_ACTION");
                intent.setComponent(comp != null ? comp : new ComponentName(context, CBHceLibReceiver.class));
                // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so null here
                // means no alarm is pending.
                pendingIntent = PendingIntent
                        .getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_NO_CREATE);
            }else {
                ComponentName comp = Utils.findActionComponentName(context, "cbhcelib.action.POST_RECHARGE_ACTION");
                if(comp == null) {
                    //Receiver 가 manifest 에 등록되어 있지 않을때
                    intent.setComponent(new ComponentName(context, CBHceLibReceiver.class));
                }else {
                    intent.setComponent(comp);
                }
                pendingIntent = PendingIntent
                        .getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_NO_CREATE);
            }
            isSet = pendingIntent != null;
            Logger.i("Is Setting Post Recharge alram?? "+ isSet);
        }
        return isSet;
    }

    /**
     * Sets a one-off alarm sec seconds from now that broadcasts action to this app, with extraVal
     * stored under extraName when a name is given. The request code is 4000 + extraVal (33 gives
     * 4033). Each extraVal therefore keeps its own alarm, and a new call with the same value
     * replaces the old one.
     */
    public static void setAlram(Context context, int sec, String action, String extraName, byte extraVal){
        Logger.i("setAlarm() "+sec+" :  packagename : " + context.getPackageName());
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(action);
        intent.putExtra("Package", context.getPackageName());
        if(extraName != null){
            intent.putExtra(extraName, extraVal);
        }

        int reqCode = Integer.valueOf("04") * 1000 + extraVal;
        Logger.d("reqCode :" + reqCode);
        // From Android S, extraVal 36 always fires after 600 seconds, whatever sec was passed.
        if(tUtils.getOSVersion() >= Build.VERSION_CODES.S
                && extraVal == 36){
            //이 값은 600초 후로 고정한다.
            Logger.d("Change Alram Second -> "+ 600);
            sec = 600;
        }
        ComponentName comp = Utils.findActionComponentName(context, action);
        if(comp == null) {
            //Receiver 가 manifest 에 등록되어 있지 않을때
            intent.setComponent(new ComponentName(context.getPackageName(), "lanranex.CBHceLibReceiver"));
        }else {
            intent.setComponent(comp);
        }
        PendingIntent pi = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            if(Utils.canExactAlram(context)) {
                Logger.i("alarmManager.setExactAndAllowWhileIdle()");
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + sec * 1000, pi);
            }else {
                Logger.i("alarmManager.setAndAllowWhileIdle()");
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + sec * 1000, pi);
            }
            // Only extraVal 33 and 35 write a report log entry.
            if(extraVal == 33 || extraVal == 35){
                Logger.WriteReportLog(context, System.currentTimeMillis(),
                        (extraVal==33?"지불거래 동기화 ":"입시거래 동기화 ")+"알람 "+sec+"초 후 설정.");
            }
        } catch (Exception e) {
            Logger.e("setAlram() error:" + e.toString());
        }
    }

    /**
     * Cancels the alarm that setAlram made for the same action, extraName and extraVal by
     * rebuilding its request code and component. With FLAG_UPDATE_CURRENT the PendingIntent is
     * created when missing, so it is cancelled either way.
     */
    public static void releaseAlram(Context context, String action, String extraName, byte extraVal)
    {
        Logger.i("releaseAlarm() : packagename : " + context.getPackageName()+", extra value: "+ extraVal);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(action);
        intent.putExtra("Package", context.getPackageName());
        if(extraName != null){
            intent.putExtra(extraName, extraVal);
        }
        int reqCode = Integer.valueOf("04") * 1000 + extraVal;
        Logger.d("reqCode :" + reqCode);
        ComponentName comp = Utils.findActionComponentName(context, action);
        if(comp == null) {
            //Receiver 가 manifest 에 등록되어 있지 않을때
            intent.setComponent(new ComponentName(context, CBHceLibReceiver.class));
        }else {

            intent.setComponent(comp);
        }
        PendingIntent pi = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        if(pi != null) {
            am.cancel(pi);
            pi.cancel();
            Logger.i("action -"+action+", extra -"+ extraName+", value-"+extraVal+" alram cancel!!!!");
        }else{
            Logger.e("action -"+action+", extra -"+ extraName+", value-"+extraVal+" alram is not exist");
        }
    }

    /**
     * Reports whether a PendingIntent for this action and request code 4000 + extraVal still
     * exists. FLAG_NO_CREATE makes the lookup return null instead of creating one.
     */
    public static boolean isSetAlram(Context context, String action, String extraName, byte extraVal){
        boolean isSet = false;
        Intent intent = new Intent(action);
        intent.putExtra("Package", context.getPackageName());
        if(extraName != null){
            intent.putExtra(extraName, extraVal);
        }
        int reqCode = Integer.valueOf("04") * 1000 + extraVal;
        ComponentName comp = Utils.findActionComponentName(context, action);
        if(comp == null) {
            //Receiver 가 manifest 에 등록되어 있지 않을때
            intent.setComponent(new ComponentName(context, CBHceLibReceiver.class));
        }else {
            intent.setComponent(comp);
        }
        PendingIntent pi = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_NO_CREATE);
        isSet = pi != null;
        Logger.i("reqCode("+reqCode+") is Set Alram? "+ isSet);
        return isSet;
    }

    /**
     * canScheduleExactAlarms is asked only when both the device and the app's target SDK are
     * Android S or higher; otherwise the result is true.
     */
    public static boolean canExactAlram(Context context){
        //android.permission.SCHEDULE_EXACT_ALARM for SDK_INT > S, 31 S(12) 버전보다 SDK_INT 가 같거나 크면
        //targeting 버전이 31보다 이상이면 canScheduleExactAlarms() 사용해서 Exact alram 될수있는지 확인한다.
        //targeting 버전이 31보다 적다면 '권한체크를 못하는 단말일때는 권한체크하지 않고 그냥 무조건 hasExact 값을 true 로한다.'
        boolean hasExact = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            hasExact = alarmManager.canScheduleExactAlarms();
            Logger.i("AlarmManager.canScheduleExactAlarms() => " + hasExact);
        }
        return hasExact;
    }
    /**
     * Returns true for anything Double.parseDouble accepts, such as " 12 ", "1e3", "NaN" or "5d".
     * Null or "abc" give false.
     */
    public static boolean isNumber(String s){
        try {
            double d = Double.parseDouble(s);
        }catch (Exception e){
            return false;
        }
        return true;
    }
    /**
     * Takes a partial wake lock, which keeps the CPU on with the screen off, with no timeout, so
     * it is held until releaseWakeLock. A call while a lock is already held does nothing. Calls
     * are not counted: one release ends the lock however many acquires came before.
     */
    public static void acquireWakeLock(Context context) {
        if (mWakeLock != null) return;

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG);
        mWakeLock.acquire();
        Logger.e("WakeLock acquire!!!");
    }

    /**
     * Setting the field to null lets the next acquireWakeLock create a fresh lock. A call with no
     * lock held does nothing.
     */
    public static void releaseWakeLock() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
            Logger.e("WakeLock release!!!");
        }
    }
}
