package lanranex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import java.util.HashMap;

public class CardInterface {
	
	public final static String TASK = "task";
	public final static String MSG = "message";
	public final static String RESULT = "Result";
	public final static String EXTRA_DATA = "extraData";

	public final static int OK = 0;
	public final static int OK_SET_BL = 10;
	public final static int OK_CANCEL_BL = 20;
	public final static int OK_YES = 30;
	public final static int OK_NO = 40;
	public final static int OK_SPAY_ACTIVE = 50;
	public final static int OK_MAIN = 60;
	
	public final static int NET_REQ_OK = 2000;
	public final static int FAIL = 9000;
	public final static int FAIL_VALID = 9001;
	public final static int FAIL_DATA = 9002;
	public final static int FAIL_VCS = 9003;
	public final static int FAIL_MANUAL_RECHARGE_COUNT_EXEED = 9004;
	public final static int FAIL_BAL_LESS = 9005;
	public final static int FAIL_VCS_REG = 9006;
	public final static int FAIL_VCS_REG_QUASARIX = 9941;

	public final static int ALERT_NEED_KEY = 4001;
	public final static int ALERT_NO_USIM = 4002;
	public final static int ALERT_MOBIL_DATA_OFF = 4003;
	public final static int ALERT_AIRPLANE_ON = 4004;
	public final static int ALERT_ADVERTISE = 4005;
	public final static int ALERT_POWERSAVE_ON = 4006;
	public final static int ALERT_DATASAVE_ON = 4007;
	public final static int ALERT_NO_TR_TRANS = 4008;
	public final static int ALERT_DNS_FAILE = 4009;

	/**
	 * These codes are compared against the "paytype" column of the local record.
	 */
	public final static String PAYMENT_TYPE_PREPAY = "00";
	public final static String PAYMENT_TYPE_POSTPAY = "01";

	public final static int BC_TASK_REGIST = 5000;
	public final static int BC_TASK_LOAD = 5001;
	public final static int BC_TASK_AUTOLOAD = 5002;
	public final static int BC_TASK_CHANGE_VCS = 5003;
	public final static int BC_TASK_CHANGE_PAYTYPE = 5004;

	/**
	 * ERR_PARAM has the same value as FAIL (9000). TASK_ERR_REPORT, TASK_ALERT and TASK_NOTI
	 * likewise equal FAIL_VALID, FAIL_DATA and FAIL_VCS, and TASK_TCARD_INFO equals NET_REQ_OK. A
	 * receiver therefore has to know whether a number is a task or a result before it can read it.
	 */
	public final static int ERR_PARAM = 9000;
	public final static int ERR_NO_REG_LOCAL = 9020;
	public final static int ERR_REG_READY_LOCAL = 9010;
	public final static int ERR_VCS_FAIL = 9030;
	public final static int ERR_NO_TRANSSYNC = 9040;
	public final static int ERR_NO_BAL = 9050;
	public final static int ERR_NO_NEED_CHANGE_PAYTYPE = 9060;
	public final static int ERR_NO_NEED_RECHARGE_POSTTYPE = 9061;
	public final static int ERR_NO_NEED_RECHARGE_BALANCE = 9062;
	public final static int ERR_NO_NEED_CHANGE_VCS = 9063;
	public final static int ERR_NO_PRE_PAYTYPE = 9070;
	public final static int ERR_USIM_AGENT = 9080;
	public final static int ERR_NET_NOT_IDLE = 9090;
	public final static int ERR_TASK_NOT_IDLE = 9100;
	public final static int ERR_NOT_SURPPORT_DEVICE = 9200;

	public final static int OTHER = 9999;

	public final static String PKG = "Package";

	static String last_unite_data = "";

	static Context mContext;

	public final static int TASK_TRANS = 1000;
	public final static int TASK_TRANS_FAIL = 1008;
	public final static int TASK_MAINEXPT_SYNC = 1009;
	public final static int TASK_DATASYNC = 1010;
	public final static int TASK_REG = 1030;
	public final static int TASK_TRANSSYNC = 1020;
	public final static int TASK_LOAD = 1050;
	public final static int TASK_EVENT_LOAD = 1051;
	public final static int TASK_AUTOLOADINFO = 1040;
	public final static int TASK_ISDEFAULT = 1090;
	public final static int TASK_SETDEFAULT = 1091;
	public final static int TASK_SPAY_STATUS = 1092;
	public final static int TASK_SES = 1080;
	public final static int TASK_UNLOAD = 1070;
	public final static int TASK_CARDTYPE = 1060;
	public final static int TASK_ERR_REPORT = 9001;
	public final static int TASK_ALERT = 9002;
	public final static int TASK_NOTI = 9003;
	public final static int TASK_ADVERTISE_NOTI = 9004;
	public final static int TASK_SETPAYMENT = 1100;
	public final static int TASK_POSTRECHARGE = 1200;
	public final static int TASK_POSTRECHARGEM = 1201;
	public final static int TASK_SETTING_BL = 1400;
	public final static int TASK_USER_REG_INFO = 1500;
	public final static int TASK_SERVICE_CANCEL = 1600;
	public final static int TASK_CHECK_VCS = 1700;
	public final static int TASK_CHECK_UNLOAD_FOR_POST = 1800;
	public final static int TASK_DETAILS_USAGE = 1900;

	public final static int TASK_TCARD_INFO = 2000;

	public final static int TASK_CHANGE_VCS = 1300;

	/**
	 * 0 means no task is running. Regist sets TASK_REG here and clears it when the server answers.
	 */
	static int mCurTask = 0;
	static int mNextTask = 0;

	private static boolean mWasDefault = false;
	private static Handler mSPayRespHandler = null;
	private static int mDefaultTrafficTask;
	private static int mWhoCallTransSync;

	public final static String FINISH_ACTION = "cashbee.hce.action.finishpackage";
	public final static int HCE_CAID_TAID = 1; // CA, TA 모두 등록
	public final static int HCE_CAID = 2; // CA만 등록
	public final static String ACTION = "cashbee.hce.action.NOTIFY_HCE_DATA";
	public final static String HCE_INTENT = "HCE_TrafficLib";
	public final static int HCE_INTENT_START = 1;
	public final static int HCE_INTENT_FINISH = 2;

	private static boolean isTransSync = false;

	public static void InitCardProcess() {
		CashBeeHCEService.SetHCEProgress(null,"InitCardProcess");

	}

	public static void StopCardProcess() {
		CashBeeHCEService.PauseHCEProgress(null,"InitiCardProcess");
	}

	public static final int MODE_NONE = 0;
	public static final int MODE_POWER = 1;
	public static final int MODE_DATA = 2;
	public static final int MODE_BOTH = 3;

	public static int getSaveMode(Context context) {
		int mode = MODE_NONE;

		boolean easyMode = tUtils.isPowerSaveMode(context);
		boolean dataMode = tUtils.isDataSaveMode(context);

		// Both flags are tested first. MODE_BOTH is MODE_POWER and MODE_DATA together (1 + 2).
		if (easyMode && dataMode)
			mode = MODE_BOTH;
		else if (easyMode)
			mode = MODE_POWER;
		else if (dataMode)
			mode = MODE_DATA;

		return mode;
	}
	
	/**
	 * 로컬 database에 저장된 교통카드의 정보를 읽어 들인다. 저장된 데이터가 올바르지 않으면
	 * 빈 값을 채우고 현재 교통카드의 데이터 동기화를 요청한다. 읽는 도중 오류가 나면 로컬 정보를 삭제한다.
	 * 
	 * @param context
	 *            Service context
	 * @return 교통카드 정보를 담은 Intent, 정보가 없으면 null
	 */
	public static Intent getTrafficCardInfo(Context context) {

		if (context == null) {
			Logger.e("context param is NULL!!!!");
			return null;
		}

		LoEncDataHelper loEncDataHelper = LoEncDataHelper
				.getInstance(context.getApplicationContext());
		HashMap<String, String> record = loEncDataHelper.getDB_Record();

		// No stored record, or an empty one, means no registered card.
		if (record == null || record.size() <= 0)
			return null;

		try {
			String unite_data = record.get("unite_data");
			Intent intent = new Intent();

			// A record without unite_data returns null without dropping the table. Callers then
			// treat it like no registration at all.
			if (unite_data != null) {

				// This check only logs. A non-numeric idep still goes on to the checks below.
				if (!Utils.isNumber(unite_data.substring(16, 32))) {
					Logger.e("Data Broken==============================================");
				}

				// unite_data is a hex string, and the offsets count characters. For example, 1146
				// to 1154 is 8 hex digits, which is 4 bytes decoded by byteArrayToInt into the
				// balance.
				String idep = unite_data.substring(16, 32);
				Logger.i("balance : " + unite_data.substring(1146, 1154));
				int balance = Utils.byteArrayToInt(Utils
						.hexToByteArray(unite_data.substring(1146, 1154)));
				int amt = Utils.byteArrayToInt(Utils
						.hexToByteArray(unite_data.substring(1162, 1170)));

				// This rejects an idep with lowercase hex, a negative balance, a postpay balance
				// over 30000 and a prepay balance over 500000. The card fields are then blanked
				// and a data sync is requested. Post, vcs, postamt, state and bl are still filled
				// below.
				if (idep.matches(".*[a-z].*") || balance < 0 || (("01".equals(record.get("paytype")) && balance > 30000)
				    || ("00".equals(record.get("paytype")) && balance > 500000))	) {
					intent.putExtra("idep", "");
					intent.putExtra("cardtype", "");
					intent.putExtra("bal", "");
					intent.putExtra("amt", "");
					intent.putExtra("als", "");
					intent.putExtra("alm", "");
					intent.putExtra("al","");
					trafficDataSyncCurTcard(context);
				} else {
					intent.putExtra("idep", idep);
					intent.putExtra("cardtype",unite_data.substring(58, 60));
					intent.putExtra("bal", String.valueOf(balance));
					intent.putExtra("amt", String.valueOf(amt));
					intent.putExtra(
							"als",
							String.valueOf(Utils.byteArrayToInt(Utils
									.hexToByteArray(unite_data.substring(2662,
											2670)))));
					intent.putExtra(
							"alm",
							String.valueOf(Utils.byteArrayToInt(Utils
									.hexToByteArray(unite_data.substring(2670,
											2678)))));
					intent.putExtra(
							"al",
							("00".equals(unite_data.substring(2694, 2696))) ? "N"
									: "Y");

				}
				intent.putExtra(
						"post",
						("01".equals(record.get("paytype"))) ? "Y" : "N");
				intent.putExtra("vcs", record.get("vcserial"));
				intent.putExtra("postamt", record.get("postamt"));
				Logger.i("postamt : " + record.get("postamt"));
				intent.putExtra("state", record.get("state"));
				String blValue = record.get("bl");
				// A missing bl or "0" both read as "N".
				intent.putExtra("bl", (blValue == null || "0".equals(blValue)) ? "N" : "Y");
				
				return intent;
			}
		} catch (Exception e) {
			Logger.e("get Traffic info Error :" + e.toString());
			Logger.WriteReportLog(context, System.currentTimeMillis(), "로컬 교통정보 삭제-getTrafficCardInfo() 오류");
			loEncDataHelper.DropTable();
		}
		return null;
	}

	public static int getTrafficCardInfoServer(final Context context) {
		if (context == null) {
			return ERR_PARAM;
		}
		LoEncDataHelper loEncDataHelper = LoEncDataHelper
				.getInstance(context.getApplicationContext());
		HashMap<String, String> record = loEncDataHelper.getDB_Record();

		// An empty record still passes this check, so vcs may be null in the request.
		if (record == null) {
			return ERR_NO_REG_LOCAL;
		}

		// NetState 0 means no request is in flight. Only one network request is allowed at a time.
		if (TrafficNetRequest.NetState != 0) {
			return ERR_NET_NOT_IDLE;
		}

		String vcs = record.get("vcserial");
		TrafficNetRequest request = new TrafficNetRequest();
		request.ReqTrafficInfo(context, vcs, new TrafficNetListener() {

			@Override
			public void NetResponseListener(Context context, int result,
					HashMap<String, String> resultMap) {
				int res = FAIL;
				String msg;

				if (resultMap != null) {
					msg = resultMap.get("msg");

					if ("0000".equals(resultMap.get("result"))) {
						Intent res_detail = new Intent();
						res_detail.putExtra("idep", resultMap.get("idep"));
						res_detail.putExtra("cardtype",
								resultMap.get("tcardtype"));
						res_detail.putExtra("bal", resultMap.get("bal"));
						res_detail.putExtra("amt", resultMap.get("amt"));
						res_detail.putExtra("als", resultMap.get("als"));
						res_detail.putExtra("alm", resultMap.get("alm"));
						res_detail.putExtra("al", (("00").equals(resultMap
								.get("al"))) ? "N" : "Y");
						res_detail.putExtra(
								"post",
								("01".equals(resultMap.get("paytype"))) ? "Y"
										: "N");
						res_detail.putExtra("vcs", resultMap.get("vcs"));
						res_detail.putExtra("postamt",
								resultMap.get("postamt"));
						res_detail.putExtra("bl", resultMap.get("bl"));

						res = OK;
						Utils.sendResultToUI2(context, TASK_TCARD_INFO,
								res, msg, res_detail);
					} else if ("9999".equals(resultMap.get("result"))) {

						// "9999" means the server holds no card for this vcs. The key, the
						// registered AID and the local table are all cleared here.
						CashBeeHCEService.clearkey();
						DynamicRegAID mDynamicReg = new DynamicRegAID(context);
						mDynamicReg.UnRegAid();
						CashBeeUsimCtrl
								.SyncMainTrafficException(
										context,
										1,
										2,
										"HCE 주카드 해제(교통카드정보 서버 요청 - 등록된 교통카드 없음.)");
						LoEncDataHelper loEncDataHelper = LoEncDataHelper
								.getInstance(context.getApplicationContext());
						try {
							loEncDataHelper.DropTable();
						} catch (Exception e) {
							Logger.e("Drop traffic Table error : "
									+ e.toString());
						} finally {
							loEncDataHelper.close();
						}
						ShowToastMsg(mContext, msg);
						res = TASK_ALERT;
					}
				} else {
					msg = "";
				}
				// Every non-OK outcome, including the TASK_ALERT case, is reported through
				// sendResultToUI. A null message gets a default text.
				if (res != OK) {
					if (msg == null)
						msg = "교통카드 정보 요청 실패:서버응답이 없습니다.";
					Utils.sendResultToUI(context, TASK_TCARD_INFO, res,
							msg, null);
				}
			}
		});
		// The result arrives later through the listener under TASK_TCARD_INFO.
		return NET_REQ_OK;
	}

	public static boolean trafficClearLocalDB(Context context, String vcserial) {
		return ClearLocalData(context, vcserial, null);
	}

	private static boolean ClearLocalData(Context context, String vcserial,
			String description) {
		        	
		boolean result = false;
		if (context == null) {
			return result;
		}

		LoEncDataHelper loEncDataHelper = LoEncDataHelper
				.getInstance(context.getApplicationContext());
		HashMap<String, String> record = loEncDataHelper.getDB_Record();

		// A null vcserial matches any stored record. Otherwise the data is cleared only when the
		// stored vcserial is equal.
		if ((record != null)
				&& (vcserial == null || vcserial.equals(record.get("vcserial")))) {

			DynamicRegAID mDynamicReg = new DynamicRegAID(context);
			mDynamicReg.UnRegAid();
			if (description != null)
				description = description + "-로컬 교통데이터 삭제";
			else
				description = "HCE 주카드 해제(로컬 교통데이터 삭제)";
			CashBeeUsimCtrl.SyncMainTrafficException(
					context,
					1,
					2,description);

			Logger.WriteReportLog(context, System.currentTimeMillis(), description);
			// The result is DropTable's return value. It is false when there is no context, no
			// record or no vcserial match.
			result = loEncDataHelper.DropTable();
			CashBeeHCEService.clearkey();
			if (Utils.isPostReChargeAlram(context))
				Utils.ReleasePostReChargeAlram(context);
		}

		return result;

	}

	/**
	 * 선불방식으로 교통카드 등록을 서버에 요청한다. Util를 통하여
	 * 사용자에게 등록 성공, 등록 실패의 메시지를 표시하여준다. 등록에 성공시에 수신한 정보를 Database에 저장한다.
	 * 
	 * @param context
	 *            Service context
	 * @param vcs
	 *            VC serial number
	 * @param userid
	 *            사용자 식별 고유번호
	 * @param phone
	 *            전화번호
	 * @return 교통카드 등록 요청 결과
	 */
	public static int trafficRegist(final Context context, String vcs,
			String userid, String phone) {
		// -1 is passed as limitbal when the caller gives none.
		return Regist(context, vcs, null, userid, phone, PAYMENT_TYPE_PREPAY,
				null, -1);
	}

	public static int trafficRegist(final Context context, String vcs,
			String userid, String phone, int limitbal) {
		return Regist(context, vcs, null, userid, phone, PAYMENT_TYPE_PREPAY,
				null, limitbal);
	}

	public static int trafficRegistPostPaid(final Context context, String vcs,
			String scs, String userid, String phone, String tcardid) {
		return Regist(context, vcs, scs, userid, phone, PAYMENT_TYPE_POSTPAY,
				tcardid, -1);
	}

	public static int trafficRegistPostPaid(final Context context, String vcs,
			String userid, String phone) {
		return Regist(context, vcs, null, userid, phone, PAYMENT_TYPE_POSTPAY,
				null, -1);
	}

	private static int Regist(final Context context, String vcs, String scs,
			String userid, String phone, String payment, String tcardid,
			int limitbal) {
		int result = ERR_PARAM;

		// scs, userid and tcardid may be null. Only context, vcs and phone are required.
		if (context == null || vcs == null || phone == null) {
			return result;
		}

		// Only one registration-type task runs at a time, and 0 means idle.
		if (mCurTask != 0) {
			return ERR_TASK_NOT_IDLE;
		}

		Intent tCard = getTrafficCardInfo(context);

		// A local card already exists. Registration is refused unless bl is "Y", in which case a
		// data sync is started instead and TASK_REG is recorded as the next task.
		if (tCard != null) {

			result = ERR_REG_READY_LOCAL;
			// getTrafficCardInfo always sets "bl" on a non-null Intent, so this extra is never
			// null here.
			if (tCard.getStringExtra("bl").equals("Y")) {
				mNextTask = TASK_REG;
				mCurTask = 0;

				Logger.i("Call DataSync on Regist!!!");
				result = trafficDataSync(context, null, null, null);
			}
		} else {
			Logger.e("NetState : " + TrafficNetRequest.NetState);
			if (TrafficNetRequest.NetState != 0) {
				result = ERR_NET_NOT_IDLE;
				Logger.e("NetState is not IDLE : "
						+ TrafficNetRequest.NetState);
			} else {
				mCurTask = TASK_REG;
				final Context ctx = context;
				mContext = ctx;
				TrafficNetRequest request = new TrafficNetRequest();
				request.ReqTrafficRegistration(context, vcs, scs, userid,
						phone, payment, tcardid, limitbal,
						new TrafficNetListener() {

							@Override
							public void NetResponseListener(Context context,
									int result, HashMap<String, String> resultMap) {
								// the response carries session and transport keys, so only the result code is logged
								Logger.i("Registraion Net resultMap : "
										+ (resultMap != null ? resultMap.get("result") : null));
								int res = FAIL;
								String msg = null;
								Intent res_detail = null;
								if (resultMap != null) {
									msg = resultMap.get("msg");
									switch (resultMap.get("result")) {
									case "0000":
									case "8001":
										Logger.i("Registration net response Success!!");
										res = OK;

										String unite_data = resultMap
												.get("unite_data");
										String vcserial = resultMap
												.get("vcserial");
										String transKey = resultMap
												.get("seskey");
										String transKey2 = resultMap
												.get("transkey");
										String servicetype = resultMap
												.get("svctype");
										String paymentType = resultMap
												.get("paytype");
										// "8001" means the card was issued as prepaid rather than
										// postpay, so no postpay amount is stored.
										String postAmt = ("8001".equals(resultMap
												.get("result"))) ? "0"
												: resultMap.get("postamt");
										String blValue = resultMap.get("bl");
										int periodMin = 0;
										int limitDay = 0;

										String newreg = resultMap
												.get("newreg");
										// limitDay is parsed first. If it fails, periodMin is
										// skipped as well and both stay 0.
										try {
											limitDay = Integer
													.valueOf(resultMap
															.get("report_limit_day"));
											periodMin = Integer
													.valueOf(resultMap
															.get("periodmin"));
										} catch (Exception e) {
											Logger.e(e.toString());
										}

										res_detail = new Intent();
										res_detail.putExtra("newRegist",
												newreg);
										LoEncDataHelper loEncDataHelper = LoEncDataHelper
												.getInstance(context
														.getApplicationContext());
										// The stored key is seskey followed by transkey. A missing
										// paytype is stored as "00" (prepay) and a missing postamt
										// as "0".
										loEncDataHelper.UpdateDatabase(
												unite_data, vcserial, "00",
												transKey + transKey2,
												servicetype,
												(paymentType == null) ? "00"
														: paymentType,
												(postAmt == null) ? "0"
														: postAmt, blValue);
										Logger.setFileLogging(context);

										Logger.i("교통카드 " + (("N".equals(newreg))?"재발급":"신규발급")+" 완료");
										
										// A value of 0 leaves the stored setting unchanged.
										if(periodMin != 0)loEncDataHelper.setPeriodMin(periodMin);
										if(limitDay != 0)loEncDataHelper.setReportLimitDay(limitDay);
										
										loEncDataHelper.setNDK(context, false);

										Logger.WriteReportLog(context, System
												.currentTimeMillis(), "교통카드 " + (!("N".equals(newreg))?"신규발급":"재발급")+" 성공");
										
										if("8001".equals(resultMap.get("result"))){
											ShowToastMsg(mContext, "유효하지 않은 신용카드 입니다.\n선불 교통카드로 발급되었습니다.");
											Logger.i("유효하지 않은 신용카드로 선불 교통카드로 발급되었습니다.");
											
										}else{
											// The postpay recharge alarm is set only for a genuine
											// postpay issuance, never on the "8001" fallback.
											if(PAYMENT_TYPE_POSTPAY.equals(paymentType)){
												Utils.setPostReChargeAlram(context);
											}
										}
										break;
									case "9000": 
										msg += "";
										res = TASK_NOTI;
										break;
									case "9003":
										ShowToastMsg(mContext, msg);
										res = FAIL;
										break;
									case "8102":
									case "8903":
										res = FAIL_VCS_REG;
										msg = "교통 등록이 불가한 카드입니다. 다른 카드를 선택해주세요.";
										break;
									case "8000":
										res = FAIL_VALID;
										break;
									case "2007":
										msg += "";
										res = TASK_NOTI;
										break;
									
									case "2008":
										ShowToastMsg(mContext, msg);
										res = FAIL;
										break;	
									case "9941":
										ShowToastMsg(mContext, msg);
										res = FAIL_VCS_REG_QUASARIX;
										break;
									default:
										res = FAIL;
										break;
									}

								}
								mCurTask = 0;
								// The default failure text replaces msg only when the result is
								// FAIL and the server sent no message.
								Utils.sendResultToUI2(context,
										TASK_REG, res,
										res == FAIL && msg == null ? "교통카드발급실패:서버응답이 없습니다."
												: msg, res_detail);
							}

						});

				// NET_REQ_OK means only that the request was sent. The outcome arrives through
				// sendResultToUI2 under TASK_REG.
				result = NET_REQ_OK;
			}

		}
		return result;
	}

	public static int trafficSetPaymentType(final Context context, String vcs,
			String scs, String userid, int limitbal, String phone,
			String payment) {
		return trafficSetPaymentType(context, vcs, scs, userid, limitbal,
				phone, payment, 0);
	}

}
