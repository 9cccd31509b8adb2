package lanranex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CardInterface {

	private static boolean mWasDefault = false;

	private static Handler mSPayRespHandler = null;
	/**
	 * Default-card task in progress: 1090 while checking and 1091 while setting. It returns to 0
	 * on failure, on a direct UI result, or in the delayed handler.
	 */
	private static int mDefaultTrafficTask = 0;
	/**
	 * Single in-flight slot for the BL, unload-history and usage requests. Non-zero holds the
	 * request code (1400, 1800, 1900), and those calls return 9100 until their listener resets it
	 * to 0.
	 */
	static int mCurTask = 0;

	/** 고객번호로 교통 계정 발급 여부를 조회한다.
	 * 결과는 요청코드 1500으로 UI에 전달된다. 요청 시작 시 2000, 인자 오류 시 9000을 반환한다. */
	public static int trafficUserRegistInfo(Context context, String customer_no) {
		// This query does not use the mCurTask slot, so it can run alongside the other requests.
		if(context==null || customer_no==null) {
			return 9000;
		}

		new TrafficNetRequest().ReqRegInfoByCustomNo(context, customer_no, new TrafficNetListener() {
			@Override
			public void NetResponseListener(Context context, int result, HashMap<String, String> httpResultMap) {
				String result_code = null;
				String result_msg = null;

				Logger.i("RegInfo by custom No Net resultMap : "+httpResultMap);

				if (httpResultMap != null) {
					result_code = httpResultMap.get("result");

					if("0000".equals(result_code)) {

						Intent resData = new Intent();
						String reg = httpResultMap.get("reg");

						resData.putExtra("reg", reg);

						// The detail extras are added only when the account is registered ("Y").
						if(reg.equals("Y")) {
							resData.putExtra("idep", httpResultMap.get("idep"));
							resData.putExtra("post", httpResultMap.get("ispost"));
							resData.putExtra("bal", httpResultMap.get("bal"));
							resData.putExtra("vcs", httpResultMap.get("vcs"));
							resData.putExtra("bl", httpResultMap.get("bl"));
							resData.putExtra("date", httpResultMap.get("date"));
						}

						Utils.sendResultToUI2(context, 1500, 0, "응답 완료", resData);
						return;
					}
					else {
						result_msg = httpResultMap.get("msg");
					}
				}

				Utils.sendResultToUI(context, 1500,
						9000, (result_msg!=null ? result_msg : "발급 여부 확인 실패:서버응답이 없습니다."), null);
			}
		});

		// 2000 means the request was sent, not that it succeeded.
		return 2000;
	}

	/** BL 설정 요청. 결과는 요청코드 1400으로 UI에 전달된다. */
	public static int trafficSetBL(Context context, final String vc_serial) {
		return trafficBL(context, vc_serial, true);
	}

	/** BL 해제 요청. 결과는 요청코드 1400으로 UI에 전달된다. */
	public static int trafficCancelBL(Context context, final String vc_serial) {
		return trafficBL(context, vc_serial, false);
	}

	private static int trafficBL(Context context, final String vc_serial, final boolean bldata) {
		if(context==null)
		{
			return 9000;
		}

		if(mCurTask != 0) {
			return 9100;
		}

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data == null) {
			return 9020;
		}

		// The serial must match the stored card record, otherwise 9030 is returned.
		if(!data.get("vcserial").equals(vc_serial)) {
			return 9030;
		}

		// Takes characters 16 to 31 of unite_data, so unite_data must be at least 32 characters
		// long. For a 32-character value, this yields its last 16 characters.
		final String unite = data.get("unite_data").substring(16, 32);
		final String paytype = data.get("paytype");

		// Set only after every early return, so a rejected call never leaves the slot busy.
		mCurTask = 1400;

		new TrafficNetRequest().ReqSetBL(context, vc_serial, unite, paytype, bldata, new TrafficNetListener() {

			@Override
			public void NetResponseListener(Context context, int result, HashMap<String, String> httpResultMap) {
				int ret_code = 9000;
				String result_code = null;
				String result_msg = null;
				String bl_mode = null;

				// 응답에 세션키/전송키가 포함되므로 결과코드만 기록한다.
				Logger.i("BL Net result : "+(httpResultMap != null ? httpResultMap.get("result") : null));

				if (httpResultMap != null)
				{
					result_code = httpResultMap.get("result");
					result_msg = httpResultMap.get("msg");

					if("0000".equals(result_code))
					{
						bl_mode = httpResultMap.get("bl");
						String unit_key = httpResultMap.get("unite_data");
						String sess_key = httpResultMap.get("seskey");
						String trans_key = httpResultMap.get("transkey");
						String charge_amt = httpResultMap.get("postamt");

						LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
						lenDB.UpdateDatabase(unit_key, null, null, sess_key+trans_key, null, null, charge_amt, bl_mode);

						// Any bl value other than "0" means the card is now blocked. The AID is
						// unregistered and the recharge alarm released (result 10). "0" re-enables
						// the card and restores the alarm (result 20).
						if(!bl_mode.equals("0")) {
							DynamicRegAID dynamicAID = new DynamicRegAID(context);

							// The main-card release is reported only when HCE was the default, and
							// before the AID is removed.
							if(lenDB.getHceDefault() != 0
									|| dynamicAID.isDefaultCAID() == true) {
								CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 2,
										"HCE 주카드 해제(SetBL-BL 설정됨)");
							}

							dynamicAID.UnRegAid();

							Utils.ReleasePostReChargeAlram(context);

							ret_code = 10;
							result_msg = "BL 설정 성공";
						} else {
							lenDB.setNDK(context, false);
							Utils.setPostReChargeAlram(context);

							ret_code = 20;
							result_msg = "BL 해제 성공. 주카드 검사 필요.";
						}
					}
					else
						ret_code = 9000;
				}

				// Cleared before the UI is notified, so a result handler can start the next
				// request at once.
				mCurTask = 0;

				Utils.sendResultToUI(context, 1400,
						ret_code, (result_msg!=null? result_msg : "BL 설정/해제  실패:서버응답이 없습니다."), null);
			}
		});

		return 2000;
	}

	/** 후불변경 환불이력 조회.
	 * 결과는 요청코드 1800으로 UI에 전달된다(YN이 Y면 30, 아니면 40). */
	public static int trafficCheckUnloadforPost(Context context, String vc_serial) {
		if(context==null || vc_serial==null) {
			return 9000;
		}

		if(mCurTask != 0) {
			return 9100;
		}

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data==null) {
			return 9020;
		}

		String unite = data.get("unite_data").substring(16, 32);

		mCurTask = 1800;

		new TrafficNetRequest().ReqCheckUnloadforPost(context, unite, vc_serial, new TrafficNetListener() {

			@Override
			public void NetResponseListener(Context context, int result, HashMap<String, String> httpResultMap) {
				String result_code = null;
				String result_msg = null;
				int ret_code = 9000;

				Logger.i("BL Net resultMap : "+httpResultMap);

				if (httpResultMap != null)
				{
					result_code = httpResultMap.get("result");
					result_msg = httpResultMap.get("msg");

					if("0000".equals(result_code)) {
						String YN = httpResultMap.get("YN");

						// Any YN other than "Y", including a missing one, yields 40.
						ret_code = "Y".equals(YN)? 30 : 40;
					}
					else {
						ret_code = 9000;
					}
				}

				mCurTask = 0;

				Utils.sendResultToUI(context, 1800,
						ret_code, (result_msg!=null? result_msg : "후불변경 환불이력 조회 실패:서버응답이 없습니다."), null);
			}
		});

		return 2000;
	}

	/** 최근 기간 사용내역 조회. period_st는 1~3, srl_count는 100건 이하.
	 * 결과는 요청코드 1900으로 UI에 전달된다. */
	public static int trafficDetailsUsage(Context context, int period_st, int srl_count, int srl_num) {
		// srl_count is bounded only from above. period_st must be 1 to 3.
		if(context==null || srl_count > 100 ||
				(period_st<1 || period_st>3) ) {
			return 9000;
		}

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data==null) {
			return 9020;
		}

		String unite = data.get("unite_data").substring(16, 32);
		String paytype = data.get("paytype");

		return BaseDetailsUsage(context, unite, paytype, period_st, null, null, srl_count, srl_num);
	}

	/** 시작일~종료일(YYYYMMDD) 기간 사용내역 조회. srl_count는 100건 이하.
	 * 결과는 요청코드 1900으로 UI에 전달된다. */
	public static int trafficDetailsTermUsage(Context context, String start_date, String end_date,
			int srl_count, int srl_num) {
		if(context==null || srl_count > 100 ) {
			return 9000;
		}

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data==null) {
			return 9020;
		}

		String unite = data.get("unite_data").substring(16, 32);
		String paytype = data.get("paytype");

		// The value -1 marks a date-range query, so BaseDetailsUsage leaves end_time null.
		return BaseDetailsUsage(context, unite, paytype, -1, start_date, end_date, srl_count, srl_num);
	}

	private static int BaseDetailsUsage(Context context, String unite, String paytype, int period_st,
			String start_date, String end_date, int srl_count, int srl_num) {
		String end_time = null;

		if(mCurTask != 0) {
			return 9100;
		}

		// 기간 조회(-1)가 아니면 오늘 23:59:59를 종료 시각으로 사용
		if(period_st != -1) {
			final Calendar calendar = Calendar.getInstance();
			final Date date = calendar.getTime();
			final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

			String date1 = dateFormat.format(date);

			// yyyyMMdd plus "235959" gives a 14-character yyyyMMddHHmmss end time.
			date1 += "235959";

			end_time = date1;
		}

		mCurTask = 1900;

		new TrafficNetRequest().ReqDetailsOfUsage(context, unite, paytype, period_st, srl_count,
				end_time, start_date, end_date, srl_num, new TrafficNetListener() {

			@Override
			public void NetResponseListener(Context context, int result, HashMap<String, String> httpResultMap) {
				int ret_code = 9000;
				String result_code = null;
				String result_msg = null;
				String retMsg = "사용내역 조회 실패:서버응답이 없습니다.";

				if (httpResultMap != null)
				{
					result_code = httpResultMap.get("result");

					if("0000".equals(result_code)) {
						// On success, the usage list is passed to the UI as the message string
						// with code 0.
						result_msg = httpResultMap.get("usagelist");
						ret_code = 0;
					}
					else {
						result_msg = httpResultMap.get("msg");
					}
				}
				else {
					result_msg = retMsg;
				}

				mCurTask = 0;

				Utils.sendResultToUI(context, 1900,
						ret_code, result_msg, null);
			}
		});

		return 2000;
	}

	/** 타회사 교통 HCE 앱 설치 여부 확인
	 * <br>- 리턴값. 0: 타회사 앱 없음, 1: RailPlus, 2: Shinhan FAN, 3: T-money(KT/SKT/LGU), 9000: 인자 오류 */
	public static int trafficCheckOtherDefaultHCE(Context context){
		int result = 0;

		if(context == null) return 9000;

		PackageManager pm = context.getPackageManager();

		// getPackageInfo throws for an absent package, so each catch means "not installed." The
		// checks run in order and the first match wins: T-money (3), RailPlus (1), Shinhan FAN
		// (2).
		try {
			pm.getPackageInfo("com.kt.mtmoney", PackageManager.GET_ACTIVITIES);

			Log.d("CBHCE", "KT T-money Installed!!! ");

			result = 3;
		} catch (Exception e1) {
			Logger.e(e1.toString());
		}

		if(result == 0) {
			try {
				pm.getPackageInfo("com.skt.skaf.a000as00tm", PackageManager.GET_ACTIVITIES);

				Log.d("CBHCE", "SKT T-money Installed!!! ");

				result = 3;
			} catch (Exception e1) {
				Logger.e(e1.toString());
			}
		}

		if(result == 0) {
			try {
				pm.getPackageInfo("com.lgt.tmoney", PackageManager.GET_ACTIVITIES);

				Log.d("CBHCE", "LGU T-money Installed!!! ");

				result = 3;
			} catch (Exception e1) {
				Logger.e(e1.toString());
			}
		}

		if(result == 0) {
			try {
				pm.getPackageInfo("com.mic.set.hce.railpluscardserviceandroid", PackageManager.GET_ACTIVITIES);

				Log.d("CBHCE", "RailPlus Installed!!! ");

				result = 1;
			} catch (Exception e1) {
				Log.e("CBHCE", e1.toString());
			}
		}

		if(result == 0) {
			try {
				pm.getPackageInfo("com.shcard.smartpay", PackageManager.GET_ACTIVITIES);

				Log.d("CBHCE", "Shinhan FAN Installed!!! ");

				result = 2;
			} catch (Exception e1) {
				Log.e("CBHCE", e1.toString());
			}
		}
		return result;
	}

	/** 오류 리포트 요청 함수
	 * <br>- 리턴값. 9000: 인자 오류, 9020: 교통카드 데이터 없음, 그 외: 오류 리포트 전송 결과 */
	public static int trafficErrorReport(Context context, String error_time, int error_type, String error_num, String error_msg){
		int result = 9000;

		if (context == null)
			return result;

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context);
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data==null) {
			return 9020;
		}

		// Guards the substring below against a record with no unite_data.
		if (data.get("unite_data") == null)
			return 9020;

		String unite = data.get("unite_data").substring(16, 32);

		ReportError ctrlError = new ReportError(context);

		result = ctrlError.SyncErrorReport(unite, error_time, error_type, error_num, error_msg);

		return result;
	}

	public static int getErrorLogLimitDay(Context context) {

		int result = LoEncDataHelper.getInstance(context).getReportLimitDay();

		// A stored limit of 0 falls back to 6 days.
		if (result == 0)
			result = 6;

		return result;
	}

	/**
	 * Replaces the handler and posts one message after 3000 ms on the main looper. The result it
	 * sends depends on mDefaultTrafficTask at delivery time, not at posting time.
	 */
	private static void handleSpayRespException(final Context context) {
		if (mSPayRespHandler != null) {
			mSPayRespHandler = null;
		}

		mSPayRespHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Logger.i("mSpayRespHandler handleMessage()!!!! - mDefaultTrafficTask : "+mDefaultTrafficTask);

				Context context = (Context)msg.obj;

				if(mDefaultTrafficTask == 1092) {
					Utils.sendResultToUI(context, 1092,
										40, "삼성페이 교통 미등록 상태", null);
				}

				// Any pending default task gets result 0 and is then reset. The message text is
				// chosen by whether the task was the check (1090) or the set.
				if(mDefaultTrafficTask != 0)
				{
					Utils.sendResultToUI(context, mDefaultTrafficTask,
							0,
							(mDefaultTrafficTask == 1090 ? "교통 기본 앱 입니다." : "hce 주 교통카드 설정이 되었습니다."), null);
					mDefaultTrafficTask = 0;
				}

				super.handleMessage(msg);
			}
		};


		Message msg = new Message();
		msg.what = 1092;
		msg.obj = context;
		mSPayRespHandler.sendMessageDelayed(msg, 3000L);

		return;
	}

	private static int setTrafficOwnership(final Context context) {

		if(context  == null) {
			return 9000;
		}

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data==null) {
			return 9020;
		}

		String vc_serial = data.get("vcserial");

		String unite = data.get("unite_data").substring(16, 32);

		new TrafficNetRequest().ReqSetOwnership(context, vc_serial, unite, new TrafficNetListener() {

			@Override
			public void NetResponseListener(Context context, int result,
					HashMap<String, String> httpResultMap) {

				String result_code = null;
				String retMsg = null;
				int ret_code = 9000;
				boolean send_result_ui = true;

				Logger.i("set Ownership Net resultMap : "+httpResultMap);

				if (httpResultMap != null)
				{
					result_code = httpResultMap.get("result");
					retMsg = httpResultMap.get("msg");

					if("0000".equals(result_code)) {
						Logger.i("set Ownership net response Success!!");

						// With deepLink 0, the UI result is deferred to the delayed handler. Other
						// values answer immediately, and 1 versus any other value only changes the
						// logged label.
						int deepLink = tUtils.isNeedSPayDeepLink(context);

						if(deepLink == 0) {
							// 결과는 handleSpayRespException의 지연 메시지로 UI에 전달된다.
							ret_code = 0;
							retMsg = "hce 주 교통카드 설정이 되었습니다.";
							send_result_ui = false;

							handleSpayRespException(context);
						}
						else {
							ret_code = 0;
							retMsg = "hce 주 교통카드 설정이 되었습니다.";
							send_result_ui = true;

							CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 0,
									(mWasDefault ? "HCE 주 교통카드 설정 완료(재설정)" : "HCE 주 교통카드 설정 완료(최초설정)") +
									(deepLink == 1 ? "-Non SPay BR Action" : "-Non SPay App"));
						}
					}
					else
					{
						ret_code = 9000;
					}

				} else {
					ret_code = 9000;
				}

				if(ret_code == 9000) {
					Logger.e("set Ownership net response Fail!! => "+retMsg);
					if(retMsg != null && retMsg.length() != 0) {
						retMsg = "hce 주카드 설정에 실패했습니다.("+ retMsg +")";
					} else {
						retMsg = "hce 주카드 설정에 실패했습니다.";
					}

					// RegAid has already succeeded by this point, so a failed ownership call
					// leaves only the local AID registered.
					CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 9,
							"OwnerShip 설정 실패-Local AID만 등록됨.");
				}

				// Clears the task only when this listener answers the UI. In the deferred case,
				// the handler clears it.
				if(send_result_ui == true) {
					mDefaultTrafficTask = 0;
					Utils.sendResultToUI(context, 1091,
							ret_code, retMsg, null);
				}

			}
		});

		return 2000;
	}

	/** HCE 주 교통카드 설정. 결과는 요청코드 1091로 UI에 전달된다. */
	private static void setDefaultTraffic(final Context context, int renew)
	{
		// Monitor shared with isDefaultTraffic and the public overload. Java monitors are
		// reentrant, so the nested lock from the overload does not block.
		synchronized (CardInterface.class) {
			if(context==null) {
				Logger.e("주카드 설정 실패-param error!!!");
				return;
			}

			String bl = LoEncDataHelper.getInstance(context.getApplicationContext()).getBL();

			// A missing BL value is allowed. Only a non-"0" value blocks setting the default card.
			if(bl != null && !bl.equals("0")) {
				Utils.sendResultToUI(context, 1091,
						9000, "교통카드 사용중지 상태입니다.", null);
				Toast.makeText(context, tUtils.getAppName(context)+ "교통카드 사용중지 상태입니다.", Toast.LENGTH_LONG).show();
				return;
			}

			// A second set request while one is in flight is dropped without any UI result.
			if(mDefaultTrafficTask == 1091) {
				Logger.e("주카드 설정 중");
				return;
			}

			mDefaultTrafficTask = 1091;

			mWasDefault = false;

			DynamicRegAID dynamicAID = new DynamicRegAID(context);

			Logger.i("현재 AID 등록 상태 : "+dynamicAID.isDefaultAID());
			// isDefaultAID returning 0 means HCE is already default, which marks this as a
			// re-setting in the sync log.
			if(dynamicAID.isDefaultAID() == 0) {
				mWasDefault = true;
			}

			// A renew value of 0 is treated as 1.
			if(renew == 0) renew = 1;
			if(dynamicAID.RegAid(renew)==false) {
				Utils.sendResultToUI(context, 1091,
						9000, "hce 주 교통카드 설정이 실패 했습니다.", null);
				CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 1,
						"HCE RegAid() is false.");

				// Freed on RegAid failure so a later set or check can proceed.
				mDefaultTrafficTask = 0;
				return;
			}

			setTrafficOwnership(context);
		}
	}

	public static void setDefaultTraffic(Context context)
	{
		synchronized (CardInterface.class) {
			setDefaultTraffic(context, 0);
		}
	}

	/**
	 * Not synchronized and does not touch mDefaultTrafficTask. The release attempt is always
	 * reported, whether it succeeds or fails.
	 */
	public static boolean clearDefaultTraffic(Context context)
	{
		boolean bRet = false;

		if(context==null) {
			Logger.e("주카드 해지 실패. param error!!!");
			return false;
		}

		DynamicRegAID dynamicAID = new DynamicRegAID(context);

		bRet = dynamicAID.UnRegAid();

		CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 2,
				"clearDefaultTraffic() 호출 - 주카드 해제 " + (bRet == true ? "성공" : "실패"));

		return bRet;
	}

	public static boolean isDefaultTraffic(final Context context) {

		synchronized (CardInterface.class) {
			if(context==null) {
				Logger.e("주카드 검사 실패-param error!!!");
				return false;
			}

			// Returns false when busy, on a null context, or with no stored record. Returning true
			// only means the check started; the outcome arrives under request code 1090.
			if(mDefaultTrafficTask == 1090) {
				Logger.e("주카드 검사 중");
				return false;
			}
			else if(mDefaultTrafficTask != 0) {
				Logger.e("주카드 관련 task 동작중!!! task : "+mDefaultTrafficTask);
				return false;
			}

			LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context.getApplicationContext());
			HashMap<String, String> data = lenDB.getDB_Record();

			if(data == null) {
				return false;
			}

			mDefaultTrafficTask = 1090;

			DynamicRegAID dynamicAID = new DynamicRegAID(context);

			int isDefault = dynamicAID.isDefaultAID();
			Logger.i("isDefault : "+isDefault);

			if(isDefault == 0) {

				CheckOwnerShip(context);
			}
			else {
				int deepLink = tUtils.isNeedSPayDeepLink(context);

				if(deepLink == 0) {
					handleSpayRespException(context);
				}
				else {
					Utils.sendResultToUI(context, 1090,
							9000, "hce 주교통카드가 아닙니다."+(isDefault ==2 ? "-TAID 없음." : "-CAID 없음."), null);

					CashBeeUsimCtrl.SyncMainTrafficException(context, 0, 4,
							"HCE is not default."+(isDefault == 2 ? "-TAID 없음." : "-CAID 없음.")+"("+(deepLink == 1 ? "Non SPay BR Action" : "Non SPay App")+")");

					mDefaultTrafficTask = 0;
				}
			}

			return true;
		}
	}
}
