/*
 * Handles the network reply of a task data sync. When the result is "0000", it stores the returned
 * card data and keys through LoEncDataHelper, applies the optional period and report-limit values,
 * and picks a message from the shared CardInterface.mCurTask code. A result of "9901" clears the
 * key, unregisters the AIDs and clears the local DB. That result, any other failure code and a
 * null map all give code 9000. The outcome goes to the UI, through sendResultToUI2 with the newreg
 * extra for task 5000 and through sendResultToUI otherwise. mCurTask is then reset to 0.
 */
package lanranex;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/* BC_Task Data Sync */
class CardInterface$23 implements TrafficNetListener {
@Override
public void NetResponseListener(Context context, int id, HashMap<String,String> resultMap) {
HashMap<String,String> resultMap2 = resultMap;
Logger.i("set BC_TaskDataSync Net result : " + (resultMap2 == null ? null : resultMap2.get("result")));
int _ret = 0;
Intent newResData = null;
String msg = null;
String result;
if (resultMap2 != null) {
result = resultMap2.get("result");
msg = resultMap2.get("msg");
if ("0000".equals(result)) {
Logger.i("BC TaskDataSync net response Success!!");
LoEncDataHelper loEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
String lUniteData = resultMap2.get("unite_data");
Logger.i("length : " + lUniteData.length());
String lVCSerial = resultMap2.get("vcserial");
String lSkey = resultMap2.get("seskey");
String lTKey = resultMap2.get("transkey");
String lPayType = resultMap2.get("paytype");
String lPostAmt = resultMap2.get("postamt");
String lBl = resultMap2.get("bl");
if (CardInterface.mCurTask == 5000) {
String newRegist = resultMap2.get("newreg");
newResData = new Intent();
newResData.putExtra("newRegist", newRegist);
}
// Missing or unparseable values leave 0, which skips the matching setter below so the stored
// setting stays.
int _touchReportLimitDay = 0;
int _periodMin = 0;
try {
_touchReportLimitDay = Integer.valueOf(resultMap2.get("report_limit_day")).intValue();
} catch (Exception e) {
Logger.e(e.toString());
}
try {
String val_periodMin = resultMap2.get("periodmin");
_periodMin = Integer.valueOf(val_periodMin).intValue();
} catch (Exception e) {
Logger.e(e.toString());
}
// A missing postamt is stored as "0".
if (lPostAmt == null) {
lPostAmt = "0";
}
// Session key and transit key are joined into one argument, and the status is stored as "00".
loEncDB.UpdateDatabase(lUniteData, lVCSerial, "00", lSkey + lTKey, null, lPayType, lPostAmt, lBl);
if (_periodMin != 0) {
loEncDB.setPeriodMin(_periodMin);
}
if (_touchReportLimitDay != 0) {
loEncDB.setReportLimitDay(_touchReportLimitDay);
}
int i2 = CardInterface.mCurTask;
if (i2 == 5000) {
msg = "교통카드 발급이 완료 되었습니다.";
if ("01".equals(lPayType)) {
Utils.setPostReChargeAlram(context);
}
_ret = 0;
} else if (i2 == 5001) {
msg = "충전이 완료 되었습니다.";
_ret = 0;
} else if (i2 == 5002) {
msg = "자동충전 설정이 완료 되었습니다.";
_ret = 0;
} else if (i2 == 5003) {
// For task 5003 with bl other than "0", the result is 10. The server message is kept when it has
// at least 10 characters and is replaced with a local one otherwise. HCE is unregistered and the
// key cleared, and the post-recharge alarm is released for paytype "01".
if (!"0".equals(lBl)) {
_ret = 10;
/* 서버 메시지가 충분히 긴 경우 그대로 전달한다 */
if (msg != null && msg.length() >= 10) {
_ret = 10;
} else {
msg = "결재카드 변경이 실패하여 사용중지 되었습니다.";
}
DynamicRegAID regAID = new DynamicRegAID(context);
if (loEncDB.getHceDefault() != 0 || regAID.isDefaultCAID()) {
CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 2, "HCE 주카드 해제(페이북 결재카드 변경 중 BL 설정 응답 받음)");
}
regAID.UnRegAid();
CashBeeHCEService.clearkey();
if ("01".equals(lPayType)) {
Utils.ReleasePostReChargeAlram(context);
}
} else {
msg = "결재카드 변경이 완료 되었습니다.";
_ret = 0;
}
} else if (i2 == 5004) {
String check = "후불";
if ("00".equals(lPayType)) {
check = "선불";
}
msg = check + " 교통카드로 변경 완료 되었습니다.";
_ret = 0;
}
loEncDB.setNDK(context, false);
} else {
if ("9901".equals(result)) {
CashBeeHCEService.clearkey();
DynamicRegAID regAID2 = new DynamicRegAID(context);
regAID2.UnRegAid();
CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 2, "HCE 주카드 해제(BC_TaskDataSync)");
CardInterface.trafficClearLocalDB(context, null);
}
_ret = 9000;
}
} else {
_ret = 9000;
}
if (_ret == 9000) {
Logger.e("sBC TaskDataSync net response Fail!! => " + msg);
// A missing or empty message on failure is replaced with a retry message.
if (msg == null || (msg != null && msg.length() == 0)) {
msg = "서버 응답이 없습니다. 잠시후 다시 시도해 주세요.";
}
}
if (CardInterface.mCurTask == 5000) {
Utils.sendResultToUI2(context, CardInterface.mCurTask, _ret, msg, newResData);
} else {
Utils.sendResultToUI(context, CardInterface.mCurTask, _ret, msg, null);
}
// Reset so the next task's response is not matched to this one.
CardInterface.mCurTask = 0;
}
}
