/*
 * Static entry point for a host-card-emulation transit card. Each public call checks its
 * arguments, the single local card record in LoEncDataHelper and the shared static task flags,
 * then sends one TrafficNetRequest and returns at once. The request's listener later writes the
 * returned card data and keys back into the local record and reports to the UI through
 * Utils.sendResultToUI with a task code. mCurTask lets only one network task run at a time. When
 * payment parts are still unsynced, data sync, load, unload and post recharge first start
 * trafficTransactionSync and record themselves in mNextTask, so the sync reply can be reported for
 * them. A separate flag, mDefaultTrafficTask, runs the main-card check, main-card set and SPay
 * status flows, which finish through ownership requests, a delayed fallback handler or
 * ProcSPayTrafficStatus.
 */
package lanranex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import java.util.HashMap;
import org.json.JSONObject;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import hkcardlib.CardJniInterface;

/**
 * Every member is static, so all callers in the process share one task state and one local card
 * record. Many methods use literal numbers rather than the constants below, and the values match:
 * 2000 is NET_REQ_OK, 9000 is ERR_PARAM and FAIL, 9020 is ERR_NO_REG_LOCAL, 9100 is
 * ERR_TASK_NOT_IDLE, 1010 is TASK_DATASYNC and 1020 is TASK_TRANSSYNC. Some values appear in more
 * than one group, for example 9001 is both FAIL_VALID and TASK_ERR_REPORT, and 2000 is both
 * NET_REQ_OK and TASK_TCARD_INFO. A number is therefore a task code or a result code only by the
 * argument position it is passed in.
 */
public class CardInterface {
	
	public final static String TASK = "task";
	public final static String MSG = "message";
	public final static String RESULT = "Result";
	public final static String EXTRA_DATA = "extraData";

	/**
	 * Result codes carried in an asynchronous UI result. OK_SET_BL is sent when a reply puts the
	 * card on BL, and OK_CANCEL_BL when a reply clears a BL that was set before. OK_YES and OK_NO
	 * come from trafficCheckUnloadforPost. OK_SPAY_ACTIVE comes from ProcSPayTrafficStatus when a
	 * main-card check or set completes while the SPay side reports traffic enabled.
	 */
	public final static int OK = 0;
	public final static int OK_SET_BL = 10;
	public final static int OK_CANCEL_BL = 20;
	public final static int OK_YES = 30;
	public final static int OK_NO = 40;
	public final static int OK_SPAY_ACTIVE = 50;
	public final static int OK_MAIN = 60;
	
	/**
	 * NET_REQ_OK is the synchronous return meaning the request was handed to TrafficNetRequest;
	 * the real outcome arrives later through the listener. The FAIL group are asynchronous result
	 * codes, for example FAIL_VCS_REG for 8102 or 8903 replies and FAIL_BAL_LESS for an unload
	 * answered with 2202.
	 */
	public final static int NET_REQ_OK = 2000;
	public final static int FAIL = 9000;
	public final static int FAIL_VALID = 9001;
	public final static int FAIL_DATA = 9002;
	public final static int FAIL_VCS = 9003;
	public final static int FAIL_MANUAL_RECHARGE_COUNT_EXEED = 9004;
	public final static int FAIL_BAL_LESS = 9005;
	public final static int FAIL_VCS_REG = 9006;
	public final static int FAIL_VCS_REG_QUASARIX = 9941;

	/**
	 * ALERT_NEED_KEY (4001) is sent with task 9002 and passed to tUtils.showTrafficNoti when a
	 * transaction sync keeps failing after all keys are consumed.
	 */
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
	 * Values of the record's paytype field. Most checks below compare the literals "00" and "01"
	 * directly rather than these constants, and trafficSetPaymentType treats a missing paytype as
	 * "00".
	 */
	public final static String PAYMENT_TYPE_PREPAY = "00";
	public final static String PAYMENT_TYPE_POSTPAY = "01";

	public final static int BC_TASK_REGIST = 5000;
	public final static int BC_TASK_LOAD = 5001;
	public final static int BC_TASK_AUTOLOAD = 5002;
	public final static int BC_TASK_CHANGE_VCS = 5003;
	public final static int BC_TASK_CHANGE_PAYTYPE = 5004;

	/**
	 * Synchronous refusal codes, returned before any request is sent: 9020 no local record, 9010 a
	 * card already stored, 9030 serial mismatch, 9040 nothing to sync, 9050 zero balance, 9060
	 * same payment type, 9061 not postpaid or on BL, 9062 no recharge needed, 9063 same card, 9070
	 * not prepaid, 9090 network busy, 9100 another task running.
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

	/**
	 * Rebuilt card data, written only by the two test helpers before they store it; as a static it
	 * keeps its value between calls.
	 */
	static String last_unite_data = "";

	/**
	 * Context of whichever operation most recently started a request. Listeners use it for toasts
	 * and for tUtils.SyncRFSequence, so a later start replaces the context that earlier listeners
	 * will see.
	 */
	static Context mContext;

	/**
	 * Task codes, passed to Utils.sendResultToUI so the UI can tell which request a result belongs
	 * to. While a request is in flight, mCurTask holds one of them.
	 */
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
	 * mCurTask is 0 when idle and is set to a task code just before a request is sent; each
	 * listener sets it back to 0, so any call that checks it refuses to start while a reply is
	 * pending. mNextTask records what asked for a transaction sync (data sync, registration, load,
	 * unload or post recharge) so the sync reply can be routed to that task; TransactionSync
	 * clears it on every reply.
	 */
	static int mCurTask = 0;
	static int mNextTask = 0;

	/**
	 * Set by setDefaultTraffic when the AID was already default before registering again; it
	 * selects the reset wording instead of the first-set wording in the main-card reports.
	 */
	private static boolean mWasDefault = false;
	/**
	 * Main-looper handler built by handleSpayRespException to deliver a delayed fallback result;
	 * ProcSPayTrafficStatus removes its pending 1092 message when the real status arrives.
	 */
	private static Handler mSPayRespHandler = null;
	/**
	 * Main-card task in progress, kept apart from mCurTask so a main-card check or set can run
	 * while a network task is busy. The paths that report a main-card result reset it to 0 after
	 * reporting.
	 */
	private static int mDefaultTrafficTask;
	/**
	 * CallFrom value of the transaction sync in flight (0 default, 1 broadcast, 2 job scheduler,
	 * as the log text spells out). The cellular callback and the retry scheduling read it after
	 * trafficTransactionSync has returned, and a successful sync resets it to 0.
	 */
	private static int mWhoCallTransSync;

	public final static String FINISH_ACTION = "cashbee.hce.action.finishpackage";
	public final static int HCE_CAID_TAID = 1; // CA, TA 모두 등록
	public final static int HCE_CAID = 2; // CA만 등록
	public final static String ACTION = "cashbee.hce.action.NOTIFY_HCE_DATA";
	public final static String HCE_INTENT = "HCE_TrafficLib";
	public final static int HCE_INTENT_START = 1;
	public final static int HCE_INTENT_FINISH = 2;

	/**
	 * Read by the failure branches of the data sync, load and unload listeners to decide whether
	 * to set a retry alarm or accept the reply's data; each of those listeners sets it back to
	 * false when it finishes.
	 */
	private static boolean isTransSync = false;

	/**
	 * Hands progress control back to the HCE service with a null context; StopCardProcess pauses
	 * it instead.
	 */
	public static void InitCardProcess() {
		CashBeeHCEService.SetHCEProgress(null,"InitCardProcess");

	}

	public static void StopCardProcess() {
		CashBeeHCEService.PauseHCEProgress(null,"InitiCardProcess");
	}

	/**
	 * Bit flags, so MODE_BOTH equals MODE_POWER | MODE_DATA, that is 1 | 2 = 3.
	 */
	public static final int MODE_NONE = 0;
	public static final int MODE_POWER = 1;
	public static final int MODE_DATA = 2;
	public static final int MODE_BOTH = 3;

	/**
	 * Combines the two save-mode checks into one value; for example power save on with data save
	 * off gives MODE_POWER (1), and both on give MODE_BOTH (3).
	 */
	public static int getSaveMode(Context context) {
		int mode = MODE_NONE;

		boolean easyMode = tUtils.isPowerSaveMode(context);
		boolean dataMode = tUtils.isDataSaveMode(context);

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

		// An empty record counts the same as no card, and no sync is requested in that case.
		if (record == null || record.size() <= 0)
			return null;

		try {
			String unite_data = record.get("unite_data");
			Intent intent = new Intent();

			// A record without unite_data falls through to the final return null without dropping
			// the table.
			if (unite_data != null) {

				// The check only logs; the field is still used below, and a broken value is caught
				// by the plausibility test that follows.
				if (!Utils.isNumber(unite_data.substring(16, 32))) {
					Logger.e("Data Broken==============================================");
				}

				// Characters 16 to 32 of unite_data are the 16-character card id; the other calls
				// send this same slice as idep, cardid, csno, vip, unite or hver.
				String idep = unite_data.substring(16, 32);
				Logger.i("balance : " + unite_data.substring(1146, 1154));
				// Characters 1146 to 1154 are the balance as eight hex digits (four bytes) decoded
				// by Utils.byteArrayToInt; characters 1162 to 1170 are decoded the same way for
				// amt.
				int balance = Utils.byteArrayToInt(Utils
						.hexToByteArray(unite_data.substring(1146, 1154)));
				int amt = Utils.byteArrayToInt(Utils
						.hexToByteArray(unite_data.substring(1162, 1170)));

				// Plausibility check: a lowercase letter in the card id, a negative balance, a
				// postpaid balance above 30000 or a prepaid balance above 500000 marks the stored
				// data as broken. Example: paytype "01" with balance 35000 fails, so the card
				// fields are sent blank and a data sync is requested, while post, vcs, postamt,
				// state and bl are still filled from the record.
				if (idep.matches(".*[a-z].*") || balance < 0 || (("01".equals(record.get("paytype")) && balance > 30000)
				    || ("00".equals(record.get("paytype")) && balance > 500000))	) {
					intent.putExtra("idep", "");
					intent.putExtra("cardtype", "");
					intent.putExtra("bal", "");
					intent.putExtra("amt", "");
					intent.putExtra("als", "");
					intent.putExtra("alm", "");
					intent.putExtra("al","");
					// Starts a data sync from inside this read. A caller that only wanted the
					// cached info can therefore also set off a network request and leave mCurTask
					// at 1010 until its reply.
					trafficDataSyncCurTcard(context);
				} else {
					intent.putExtra("idep", idep);
					// The card type is the two characters at 58 to 60. als and alm are the
					// auto-load threshold and amount decoded from 2662 to 2670 and 2670 to 2678.
					// al is "N" when the auto-load switch at 2694 to 2696 is "00" and "Y"
					// otherwise.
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
				// post is "Y" only for paytype "01", so a missing paytype reads as prepaid.
				intent.putExtra(
						"post",
						("01".equals(record.get("paytype"))) ? "Y" : "N");
				intent.putExtra("vcs", record.get("vcserial"));
				intent.putExtra("postamt", record.get("postamt"));
				Logger.i("postamt : " + record.get("postamt"));
				intent.putExtra("state", record.get("state"));
				String blValue = record.get("bl");
				// A missing bl counts as not on BL, the same as "0".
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

	/**
	 * Asks the server for the card info instead of reading the local record. It does not take
	 * mCurTask, so it can run beside another task, but it still refuses while
	 * TrafficNetRequest.NetState is not 0. It needs a local record only for the serial, and its
	 * result arrives under TASK_TCARD_INFO.
	 */
	public static int getTrafficCardInfoServer(final Context context) {
		if (context == null) {
			return ERR_PARAM;
		}
		LoEncDataHelper loEncDataHelper = LoEncDataHelper
				.getInstance(context.getApplicationContext());
		HashMap<String, String> record = loEncDataHelper.getDB_Record();

		if (record == null) {
			return ERR_NO_REG_LOCAL;
		}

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

					// On "0000" the UI gets an Intent with the same extra names getTrafficCardInfo
					// uses, but bl is passed through as the server sent it rather than mapped to Y
					// or N.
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

						// A "9999" reply means the server has no card for this serial. The HCE
						// key, the AID registration and the local table are cleared, the main-card
						// release is reported, and the UI gets TASK_ALERT with the server message.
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
						ShowToastMsg(context, msg);
						res = TASK_ALERT;
					}
				} else {
					// With no reply, msg is "" rather than null, so the fallback text below is
					// skipped and the UI receives an empty message.
					msg = "";
				}
				// Success was already reported inside the "0000" branch. Every other outcome,
				// including unlisted codes that stay FAIL, is reported here.
				if (res != OK) {
					if (msg == null)
						msg = "교통카드 정보 요청 실패:서버응답이 없습니다.";
					Utils.sendResultToUI(context, TASK_TCARD_INFO, res,
							msg, null);
				}
			}
		});
		return NET_REQ_OK;
	}

	/**
	 * A null vcserial clears whatever card is stored, while a non-null one clears only a matching
	 * card. The return is false when nothing was cleared.
	 */
	public static boolean trafficClearLocalDB(Context context, String vcserial) {
		return ClearLocalData(context, vcserial, null);
	}

	/**
	 * Tears down the local card in a fixed order: unregister the AID, report the main-card release
	 * with the description, write the report log, drop the table, clear the HCE key, and cancel
	 * the postpaid recharge alarm if it is set. The return is DropTable's result, or false when
	 * there is no record or the serial does not match.
	 */
	private static boolean ClearLocalData(Context context, String vcserial,
			String description) {
		        	
		boolean result = false;
		if (context == null) {
			return result;
		}

		LoEncDataHelper loEncDataHelper = LoEncDataHelper
				.getInstance(context.getApplicationContext());
		HashMap<String, String> record = loEncDataHelper.getDB_Record();

		if ((record != null)
				&& (vcserial == null || vcserial.equals(record.get("vcserial")))) {

			DynamicRegAID mDynamicReg = new DynamicRegAID(context);
			mDynamicReg.UnRegAid();
			// A caller's description gets a suffix naming the local-data deletion; without one, a
			// default release text is used.
			if (description != null)
				description = description + "-로컬 교통데이터 삭제";
			else
				description = "HCE 주카드 해제(로컬 교통데이터 삭제)";
			CashBeeUsimCtrl.SyncMainTrafficException(
					context,
					1,
					2,description);

			Logger.WriteReportLog(context, System.currentTimeMillis(), description);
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
		// limitbal -1 is passed when the caller gives no limit. The prepaid overloads send
		// PAYMENT_TYPE_PREPAY. The postpaid overloads send PAYMENT_TYPE_POSTPAY, with scs and
		// tcardid forwarded only by the longer one.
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

	/**
	 * Shared registration path. It returns ERR_PARAM for a missing context, vcs or phone,
	 * ERR_TASK_NOT_IDLE while mCurTask is set, ERR_REG_READY_LOCAL when a card is already stored,
	 * ERR_NET_NOT_IDLE when the network is busy, and NET_REQ_OK once the request is sent. The
	 * final result arrives under TASK_REG.
	 */
	private static int Regist(final Context context, String vcs, String scs,
			String userid, String phone, String payment, String tcardid,
			int limitbal) {
		int result = ERR_PARAM;

		if (context == null || vcs == null || phone == null) {
			return result;
		}

		if (mCurTask != 0) {
			return ERR_TASK_NOT_IDLE;
		}

		Intent tCard = getTrafficCardInfo(context);

		// A stored card blocks registration unless it is on BL. In that case a data sync is
		// started with mNextTask set to TASK_REG, so its reply is reported as a registration: a
		// result of 0 or 20 becomes 0 with newRegist "N".
		if (tCard != null) {

			result = ERR_REG_READY_LOCAL;
			// The bl extra is always "Y" or "N" here, because getTrafficCardInfo sets it in every
			// non-null Intent.
			if (tCard.getStringExtra("bl").equals("Y")) {
				mNextTask = TASK_REG;
				// mCurTask is cleared so the idle check in trafficDataSync passes; the data sync
				// then takes 1010 itself, and the registration's own return value is whatever
				// trafficDataSync returns.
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
				// The task is taken before the request, so concurrent calls get ERR_TASK_NOT_IDLE
				// until the listener resets it.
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
									// 8001 is handled as a success issued as prepaid. postamt is
									// forced to "0", a toast explains the switch, and no postpaid
									// recharge alarm is set.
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
										String postAmt = ("8001".equals(resultMap
												.get("result"))) ? "0"
												: resultMap.get("postamt");
										String blValue = resultMap.get("bl");
										int periodMin = 0;
										int limitDay = 0;

										String newreg = resultMap
												.get("newreg");
										// Each value is parsed on its own; one that fails stays 0.
										try {
											limitDay = Integer
													.valueOf(resultMap
															.get("report_limit_day"));
										} catch (Exception e) {
											Logger.e(e.toString());
										}
										try {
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
										// Stores the new card with state "00" and the session and
										// transport keys joined as seskey followed by transkey. A
										// missing paytype is stored as "00" and a missing postamt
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
										
										// Zero means the server value was missing or could not be
										// parsed, so the stored period and report limit are left
										// unchanged.
										if(periodMin != 0)loEncDataHelper.setPeriodMin(periodMin);
										if(limitDay != 0)loEncDataHelper.setReportLimitDay(limitDay);
										
										loEncDataHelper.setNDK(context, false);

										Logger.WriteReportLog(context, System
												.currentTimeMillis(), "교통카드 " + (!("N".equals(newreg))?"신규발급":"재발급")+" 성공");
										
										if("8001".equals(resultMap.get("result"))){
											ShowToastMsg(mContext, "유효하지 않은 신용카드 입니다.\n선불 교통카드로 발급되었습니다.");
											Logger.i("유효하지 않은 신용카드로 선불 교통카드로 발급되었습니다.");
											
										}else{
											if(PAYMENT_TYPE_POSTPAY.equals(paymentType)){
												Utils.setPostReChargeAlram(context);
											}
										}
										break;
									// 9000 and 2007 are notices: the server message goes to the UI
									// as TASK_NOTI rather than as a failure code.
									case "9000": 
										msg += "";
										res = TASK_NOTI;
										break;
									case "9003":
										ShowToastMsg(mContext, msg);
										res = FAIL;
										break;
									// Both codes replace the server text with a fixed message
									// telling the user to pick another card.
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
								// The task flag is cleared before reporting, so a UI handler that
								// reacts to the result can start the next call straight away.
								mCurTask = 0;
								// The fallback text is used only when the outcome is FAIL with no
								// message; every other outcome passes msg as it is, even when it
								// is null.
								Utils.sendResultToUI2(context,
										TASK_REG, res,
										res == FAIL && msg == null ? "교통카드발급실패:서버응답이 없습니다."
												: msg, res_detail);
							}

						});

				result = NET_REQ_OK;
			}

		}
		return result;
	}

	public static int trafficSetPaymentType(final Context context, String vcs,
			String scs, String userid, int limitbal, String phone,
			String payment) {
		// The arguments are passed by position to the eight-argument overload: scs becomes
		// taxcsno, userid payType, limitbal timeout, phone cur_tcserial, payment sn, and loadamt
		// is 0.
		return trafficSetPaymentType(context, vcs, scs, userid, limitbal,
				phone, payment, 0);
	}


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
    	
        // Returns 9000 for a null context or taxcsno, 9100 while another task runs, 9020 without a
        // record and 9060 when the requested type equals the current one; otherwise it sends the
        // request, returns 2000 and reports the outcome later under task 1100.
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
		if ((curpayType != null && curpayType.equals(payType)) || (curpayType == null && "00".equals(payType)))
        	return 9060;

        // Example: a stored "01" with requested "00" proceeds. A stored null with requested null
        // also passes the check above and is then sent as "00".
        if (payType == null)
            payType = "00";

        if (vcs == null)
            vcs = record.get("vcserial");

        mContext = context;
        mCurTask = 1100;

        svctype = record.get("svctype");

        TrafficNetRequest p = new TrafficNetRequest();
        // The card id slice of the stored data is sent as csno. loadamt is only logged here and
        // passed through to the request.
        String csno = record.get("unite_data").substring(16, 32);

        p.ReqSetPaymentType(context, vcs, taxcsno, csno, svctype, payType, timeout, cur_tcserial, sn, loadamt, new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context tcontext, int type, HashMap<String, String> resultMap) {
                String result = null;
                String msg = null;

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
                	String vcs = resultMap.get("vcs");
                	
                    Logger.d("Payment Type : " + paytype + ", postAmt : " + postamt);

                    // Only "0000" counts as success. 8000 maps to 9001, 2007 or 9000 map to 9003,
                    // and anything else stays 9000.
                    if ("0000".equals(result)) {
                        if ("01".equals(paytype))
                            Utils.setPostReChargeAlram(tcontext);
                        cbhcelib_result = 0;
                    } else if ("8000".equals(result)) {
                        cbhcelib_result = 9001;
                    } else if ("2007".equals(result) || "9000".equals(result)) {
                        cbhcelib_result = 9003;
                    }
                    
                    // The refund notice is shown whenever the reply marks the prepaid balance as
                    // unloaded, whatever the result code.
                    if ("Y".equals(unloaded))
                    {
                        ShowToastMsg(mContext, "선불 잔액이 환불 되었습니다.");
                    }

                    // The record is rewritten whenever these four fields are present, whatever the
                    // result code. The serial comes from the reply's vcs field, bl is reset to "0"
                    // and svctype is passed as null.
                    if (uniteData != null &&
                            seskey != null &&
                            transkey != null &&
                            paytype != null) {
                        LoEncDataHelper LoEncDB = LoEncDataHelper.getInstance(tcontext.getApplicationContext());

                        if (postamt == null)
                            postamt = "0";

                        LoEncDB.UpdateDatabase(uniteData, vcs, "00", seskey + transkey, null, paytype, postamt, "0");

                        // The recharge alarm follows the new type: it is set for postpaid "01" and
                        // released for anything else.
                        if ("01".equals(paytype))
                            Utils.setPostReChargeAlram(tcontext);
                        else
                            Utils.ReleasePostReChargeAlram(tcontext);
                        
                        LoEncDB.setNDK(tcontext, false);
                    }
                }

                mCurTask = 0;
                Utils.sendResultToUI(tcontext, 1100, cbhcelib_result, (msg == null) ? "선/후불 변경 실패:서버응답이 없습니다." : msg, null);
            }
        });

        return 2000;
    }
    
    // CurTcard(대표카드)에 대한 dataSync
    private static void trafficDataSyncCurTcard(Context context)
    {
    	// Requests a sync for the stored card and only logs whether the request was accepted; any
    	// refusal code is dropped.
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
        // The class lock makes the check and the setting of mCurTask atomic with the other
        // synchronized entry points. The listener runs later, after this lock has been released.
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
	
	        String curparts = record.get("part");
	        // Pending payment parts are synced first. The queued 1020 retry is removed, mNextTask
	        // becomes 1010 and the transaction sync's return code is returned. That sync's reply
	        // is then reported as the data-sync result, and no data-sync request is sent in this
	        // call. A TASK_REG set by Regist is replaced by 1010 here.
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
	
	        // A null vcs or cstmNo falls back to the stored values, and an explicit vcs that
	        // differs from the stored serial is refused with 9030.
	        String calledRepVcs = (vcs == null) ? record.get("vcserial") : vcs;
	        String calledRepTaxcsno = (cstmNo == null) ? record.get("cstmno") : cstmNo;
	
	        if (calledRepVcs != null && record != null)
			{
				if (!calledRepVcs.equals(record.get("vcserial")))
				{
					Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화 실시 실패-vcs가 틀림.");
			        return 9030;
		        }
			}
	        
	        Logger.i("trafficDataSync()---- mCurTask:"+mCurTask+", mNextTask:"+mNextTask+", mHCEStart:"+CashBeeHCEService.mHCEStart);
			// mCurTask 1010 does not block, so a second data sync passes this check and is stopped
			// only by the network-state check below. An HCE transaction in progress always blocks.
			if (((mCurTask != 0) && (mCurTask != 1010)) || (CashBeeHCEService.mHCEStart == true))
			{
				Logger.e("--------> trafficDataSync() Excute Fail. ERR_TASK_NOT_IDLE");
				Logger.WriteReportLog(context, System.currentTimeMillis(), "데이터 동기화 실시 실패-다른 Task 수행중 (current Task:"+((CashBeeHCEService.mHCEStart == true)?"HCE 동작중":mCurTask)+")");
				return 9100;
			}
	        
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
	        // msg and hasLogSync are fields of the listener because they are set inside the switch
	        // and read after it.
	        p.ReqDataSync(context, calledRepVcs, taxcsno, calledRepTaxcsno, new TrafficNetListener() {
				String msg = null;
	    		boolean hasLogSync = false;
	
	            @Override
	            public void NetResponseListener(Context tcontext, int type, HashMap<String, String> resultMap) {
	            	Logger.i("DataSync Net resultMap : "+(resultMap != null ? resultMap.get("result") : null));
	                int cbhcelib_result = 9000;
	                LoEncDataHelper LoEncDB = LoEncDataHelper.getInstance(tcontext.getApplicationContext());
	                // A null or empty map skips all handling and is reported as 9000 with the
	                // default text.
	                if (resultMap != null && resultMap.size() > 0) {
	                	tUtils.SyncRFSequence(mContext, 4);
	                	CashBeeUsimCtrl.RetrySyncMainTrafficException(tcontext);
	                    String result = resultMap.get("result");
	                    msg = resultMap.get("msg");
	                    
	                    switch (result) {
	                        case "0000":
	                        	String curparts = LoEncDB.getDBPart();
	                        	Logger.i("DataSync OK : mCurTaskt-"+mCurTask+", mHCEStarted - "+CashBeeHCEService.mHCEStart+", curparts - "+curparts);
	                        	tUtils.clearTrafficNoti(tcontext);
	                        	
	                        	// The server data is applied only if this data sync still owns the
	                        	// task, no HCE transaction has started and no new payment part
	                        	// appeared during the request. Otherwise the reply is only logged
	                        	// and the result stays 9000.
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
		
		                           	// Each value is parsed on its own. One that fails stays 0,
		                           	// and 0 keeps the stored setting.
		                           	try {
		                           		reportLimitDay = Integer.valueOf(resultMap.get("report_limit_day"));
		            			    } catch (Exception e) {
		            			    	Logger.e(e.toString());
		                            }
		                           	try {
		                           		periodMin = Integer.valueOf(resultMap.get("periodmin"));
		            			    } catch (Exception e) {
		            			    	Logger.e(e.toString());
		                            }
		
		                            // The old record is read before UpdateDatabase, so its bl can
		                            // be compared with the new one to detect a BL release.
		                            HashMap<String, String> record = LoEncDB.getDB_Record();
		                            LoEncDB.UpdateDatabase(uniteData, vcserial, "00", seskey + transkey, svc, paytype, (postamt != null) ? postamt : "0", bl);
		                            
		                            if (periodMin != 0)
		                            	LoEncDB.setPeriodMin(periodMin);
		                            
		                            if (reportLimitDay != 0)
		                            	LoEncDB.setReportLimitDay(reportLimitDay);
		                            
		                            // A bl other than "0" means the card is on BL. The main-card
		                            // release is reported only if HCE was default, the AID and key
		                            // are cleared in every case, and the result is OK_SET_BL.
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
	                                    // The result is 20 only when the old bl was set and the
	                                    // new one is exactly "0"; a bl that was already "0" gives
	                                    // 0. Example: old "1" with new "0" gives 20 and, for
	                                    // postpaid, a new recharge alarm.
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
	                        // These codes mean the server rejects the stored card. The local card
	                        // is deleted, the server message is shown, and the UI gets FAIL_DATA
	                        // (9002).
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
	                        	// The release description names this case, so the report log can
	                        	// tell it apart from the general deletion above.
	                        	ClearLocalData(tcontext, null, "HCE 주카드 해제(DataSync) 모니모 기등록 카드");
	                            ShowToastMsg(mContext, msg);
	
	                            cbhcelib_result = 9941;
	                            break;
	                        default:
	                        	Logger.e("DataSync Response Fail. error_code="+result);
	                        	
	                        	// After a failed sync of an unfinished transaction, a retry alarm
	                        	// is set 30 seconds out under code 0x20 + 0x01 = 0x21, the code
	                        	// the transaction-sync retries also use.
	                        	if (isTransSync == true)
	                        	{
	                        		Logger.e("Fail to sync uncompleted Transaction!!!");
	                        		Utils.setAlram(tcontext, (30), "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) (0x20+0x01));
	                        	}
	                        	break;
	                    }
	                }
	                // Cleared on every reply, including a null one.
	                isTransSync = false;

					// When registration deferred to this sync, the result goes out under TASK_REG
					// instead of TASK_DATASYNC, with 20 folded into 0, so a card released from BL
					// counts as a completed registration.
					if(mNextTask == 1030) {
						Intent intent = null;
						if(cbhcelib_result == 0 || cbhcelib_result == 20) {
							intent = new Intent();
							intent.putExtra("newRegist", "N");
							cbhcelib_result = 0;
							msg = "교통카드 발급이 완료 되었습니다.";
						}

						Utils.sendResultToUI2(tcontext, 1030, cbhcelib_result, (cbhcelib_result != 0 && msg == null) ? "교통카드발급실패:서버응답이 없습니다." : msg, intent);
						mNextTask = 0;
					} else {
		                // The report-log text is chosen from the result: 10 BL set, 20 BL cleared,
		                // 9002 card deleted, 9000 failure with the message, and any other value
		                // success.
		                Utils.sendResultToUI(tcontext, 1010, cbhcelib_result, (msg == null) ? "동기화 실패:서버응답이 없습니다." : msg, null);
						Logger.WriteReportLog(tcontext, System.currentTimeMillis(), "데이터 동기화"+((cbhcelib_result == 10)?"중 BL 설정됨.":((cbhcelib_result == 20)?"중 BL 해제됨.":((cbhcelib_result == 9002)?"중 데이터 이상으로 교통카드 삭제.":(cbhcelib_result == 9000)?" 실패-"+msg:"성공"))));
					}

					CashBeeHCEService.SetHCEProgress(tcontext, "DataSync Net response");
					// mCurTask is released only after the UI result is sent and HCE progress has
					// been resumed.
					mCurTask = 0;

		        	// 설정값에 따른 새로운 폴링시간 설정
		        	if (!Utils.isSetAlram(tcontext, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) (0x20+0x04)))
		        		Utils.setAlram(tcontext, LoEncDB.getPeroidMin()*60, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) (0x20+0x04));


		        	// 선후불이면서 재충전 Auto Alarm이 없는 경우
		        	String paytype = LoEncDB.getPaytype();
		        	// For a successful postpaid sync, the recharge alarm is armed again if it went
		        	// missing.
		        	if (cbhcelib_result == 0)
		        	{
		        		if ("01".equals(paytype))
		        		{
		        			if (Utils.isPostReChargeAlram(tcontext) == false)
		        				Utils.setPostReChargeAlram(tcontext); // 재충전 알람 설정
		        		}
		        	}

					// When reportLog is on and the reply carried logsync, an error report is sent
					// dated by the first eight characters of tUtils.getTodayDateTime(). Otherwise
					// old report-log records are trimmed.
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
	        
	        return 2000;
        }
    }
    
    /**
     * Runs an ordinary, non-HCE sync with CallFrom 0. The nested lock on the same class is
     * reentrant, so the inner synchronized block does not block.
     */
    public static int trafficTransactionSync(Context context)
    {
    	synchronized(CardInterface.class)
        {
    		return (trafficTransactionSync(context, false, 0));
    	}
    }




	/**
	 * Starts syncing pending payment parts with the server; CallFrom is 1 for a broadcast, 2 for
	 * the job scheduler and 0 otherwise. It returns 2000 once a request is under way, 9020 without
	 * a card, 9040 with nothing to sync, 9090 while the network is busy and 9100 when the sync is
	 * refused or deferred to a retry.
	 */
	public static int trafficTransactionSync(Context context, boolean isHCE, int CallFrom)
	{
		int retValue = 9000;
		boolean reqTrans = false;

		synchronized(CardInterface.class)
		{
            if(context == null) {
                return retValue;
            }


            Logger.WriteReportLog(context, System.currentTimeMillis(), "TransSync() Called by " + (isHCE?"HCEService":(CallFrom==1?"Broadcast":(CallFrom==2?"JobScheduler":"기본"))));

			reqTrans=false;
            int retryCnt = 0;
            String state = null;

            boolean keyconsumedall = tUtils.isKeyConsumedAll(context);
            Logger.i("trafficTransactionSync()---- mCurTask:"+mCurTask+", mNextTask:"+mNextTask+", Call HCEService? "+isHCE+", AllKey Consumed? "+keyconsumedall+", HCE Started? "+CashBeeHCEService.mHCEStart+", time diff-"+(System.currentTimeMillis()-CashBeeHCEService.mHCEStartTime)/1000);
            // A stale HCE flag is cleared when more than 10 whole seconds have passed since HCE
            // started, or when all keys are consumed while a data sync waits. Example: 10.9
            // seconds truncates to 10, which is not enough; 11 seconds clears the flag.
            if(CashBeeHCEService.mHCEStart && ((System.currentTimeMillis()-CashBeeHCEService.mHCEStartTime)/1000 > 10 || ((keyconsumedall && mNextTask == 1010)))) {
                CashBeeHCEService.mHCEStart = false;
                Logger.e("HCE 동작 해제!!!");
            }

            // 다른 Task 수행중이거나, HCEService 콜이 아니면서 HCE 동작중일 경우
            if(mCurTask != 0 || (!isHCE && CashBeeHCEService.mHCEStart)) {
                // 다른 거래요청 수행 중이거나 HCE 동작중일 경우 Error
                if((mCurTask != 0 && mCurTask != 1020) || CashBeeHCEService.mHCEStart) {
                    // Another task or an HCE transaction blocks the sync. A handler retry is
                    // queued 10 seconds out and, on OS level 28 and above, a job is scheduled if
                    // none exists, so the sync runs again without any caller.
                    TransSyncHandler.getInstance(context).sendMessageDelayed(1020, 10);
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
                // A sync already in flight is not duplicated. A scheduler-driven call re-registers
                // its job, while any other caller only removes the 0x21 retry alarm, leaving
                // retries to the running sync's listener.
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

        	// The state string comes from the stored card, so no state means no card is issued.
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


        	if(TrafficNetRequest.NetState != 0)
        	{
                // A busy network gets a handler retry after 3 seconds and, on level 28 and above,
                // a job after 5 seconds if none is scheduled.
                TransSyncHandler.getInstance(context).sendMessageDelayed(1020, 3);
                if(tUtils.getOSVersion() >= 28 && !CBHceJobService.hasJobOnScheduler(context, 1020)) {
                    CBHceJobService.SetJobOnScheduler(context, 1020, 5);
                }

           		Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 실시 실패-Network Idle 상태 아님. 3초후 재시도");
            	Logger.e("거래동기화 실시 실패-Network Idle 상태 아님. 3초후 재시도");

                return 9090;
            }

        	// From here the sync owns mCurTask (1020) until the listener in TransactionSync resets
        	// it.
        	mContext = context;
            mCurTask = 1020;

		    // The first character of state is the sync mode and the second the retry count; for
		    // example "23" gives mode 2 with 3 retries.
		    int check_value = Integer.valueOf(state.substring(0, 1));
		    retryCnt = Integer.valueOf(state.substring(1, 2));
            Logger.d("SyncMode : " + check_value + ", RetryCnt : " + retryCnt + ((tUtils.getOSVersion() >= 28)?(", Has TransSync JobSchedule? "+CBHceJobService.hasJobOnScheduler(context, 1020)):""));

            if(check_value >= 2) {
                boolean isForegroundRunning = tUtils.isAppForegroundRunning(context);

                Logger.i("SyncMode " + check_value + ". Is App Forground Running? " + isForegroundRunning);
                Logger.WriteReportLog(context, System.currentTimeMillis(), "SyncMode " + check_value + ". Is App Forground Running? " + isForegroundRunning);

                // Below level 29 the sync is abandoned when the mode is 2 or higher, retries have
                // reached 5, nothing waits on the sync and keys remain. In that case the task
                // flags are cleared, the app is finished if it is in the foreground, and 9100 is
                // returned.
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


            // Queued triggers are removed before sending so that the handler message, job or alarm
            // cannot start a second sync of the same parts. A scheduler call stops its job, and
            // any other call releases the 0x21 alarm.
            if(TransSyncHandler.getInstance(context).hasMessage(1020)) {
                TransSyncHandler.getInstance(context).removeMesssage(1020);
                Logger.i("거래동기화 handler msg 제거.");
                Logger.WriteReportLog(context, System.currentTimeMillis(), "거래동기화 handler msg 제거.");
            }

            // Saved for the cellular callback, which runs after this method has returned.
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
            // The cellular route is used when mobile data is enabled and the app is in the
            // foreground or no save mode is on. The request goes out from the connect callback
            // whether or not the connection came up, and it passes mWhoCallTransSync as read at
            // callback time.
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
                // In a save mode while in the background, or with mobile data off, the request
                // goes out on the current network.
                TransactionSync(context, CallFrom);
            }

            // reqTrans marks that a request was handed off; after the lock is released this turns
            // the return value into 2000.
            reqTrans = true;

			// Report Log 레코드 정리
			LogDBHelper.getInstance(mContext).CheckDeleteReportRecord();
		}

		if(reqTrans==true)
			retValue = 2000;
        return retValue;
	}


	
	// Requests a transaction sync and handles the response: updates the local DB, reports the result and schedules retries.
	private static void TransactionSync(final Context context, final int taskId) {		
		synchronized (CardInterface.class) {
			// taskId carries the caller's CallFrom value, not a task code.
			new TrafficNetRequest().ReqTransactionSync(context, taskId, new TrafficNetListener() {
				@Override
				public void NetResponseListener(Context context, int trusse, HashMap<String, String> resultMap) {
					// The defaults assume failure: result 9000, report under 1020, and an empty
					// syncHCESuccess. That empty value sends the reply down the retry path unless
					// a branch below sets "00" or "99".
					int result_code = 9000;
					String syncHCESuccess = "";
					String result_msg = "";
					boolean doublepurse = false;
					String advinfo = null;
					int ret_task = 1020;

					Logger.i("Transaction Sync Net resultMap : " + (resultMap != null ? resultMap.get("result") : null));
					Logger.i("CashBeeHCEService.mHCEStart ==> "+CashBeeHCEService.mHCEStart);
					
					// If an HCE transaction is running and keys remain, the reply is dropped and a
					// new sync is queued 10 seconds out. The task flags are still reset at the
					// end, so that retry can start.
					if(CashBeeHCEService.mHCEStart && tUtils.isKeyConsumedAll(context) == false)
					{
						Logger.e("========> Hce Working!!! After 10Sec retry transSync");
						Logger.WriteReportLog(context, System.currentTimeMillis(), "Received TransSync but Hce Working!!! ========> After 10Sec retry transSync");
						
						TransSyncHandler.getInstance(context).sendMessageDelayed(1020, 10);		// after 10sec retry transSync
					} else {
						LoEncDataHelper loCrypt = LoEncDataHelper.getInstance(context.getApplicationContext());
						// The state and last part are read before the reply changes the record.
						// The retry counter and the app-finish rule below work from this earlier
						// state.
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
								// Each pending part entry is 27 characters, so a part string of 54
								// characters counts 2. A server count at least as large as the
								// local count is success. A higher local count means payments the
								// server has not recorded, so the result is "02" and the sync is
								// retried.
								int db_cnt = loCrypt.getDBPart().length() / 27;
								int rsp_cnt = Integer.valueOf(resultMap.get("transcnt"));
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
							// These codes mean the server will not accept the card. The local card
							// is deleted, the server message is shown through the handler, and
							// "99" stops any retry.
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
								// Any result code not listed above is treated as a failed sync and
								// goes through the retry path below.
								break;
							}
							bl_rsp = resultMap.get("bl");
							Logger.i("bl : " + bl_rsp);
							if ("00".equals(syncHCESuccess)) {
								// On success the stored paytype, not a reply field, decides the
								// postpaid alarm handling below.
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
                                // Any doublepurse field in the reply marks a double transaction,
                                // which suppresses the UI result at the end.
                                if(doublepurse_rsp != null)	doublepurse = true;
								// BL in the reply releases the main card, key and AID and sets
								// OK_SET_BL, but the new card data is still stored below.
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
                                // transcnt was already parsed in the "0000" branch, so it is a
                                // valid number here. If storing fails, the reply is treated like
                                // no reply: "02", a retry and no amount.
                                if(loCrypt.UpdateTransaction(context, unite_data, vcSerial, "00", seskey + transkey, null, paytype, postamt == null ? "0" : postamt, bl_rsp, "", Integer.valueOf(transcnt_rsp)) == false) {
									Logger.WriteReportLog(context, System.currentTimeMillis(),"거래동기화 결과 DB저장 실패!!!!");
									syncHCESuccess = "02";
									ret_task = 1020;
									postamt = null;
								} else {
	                                // An event code is forwarded twice: as result 0 under
	                                // TASK_EVENT_LOAD (1051) with the code as message, and as a
	                                // handler message carrying event_msg.
	                                if (event_code != null && event_code.length() > 0) {
	                                	Utils.sendResultToUI(context, 1051, 0, event_code, null);
	                                    TransSyncHandler.getInstance(context).sendMessage(1051, event_msg);
	                                }
									String sSyncState = transState.substring(0,1);
									int mSyncState = Integer.valueOf(sSyncState);
									Logger.d("syncmode : " + mSyncState);
									// Sync modes 2 through 5 finish the app package after a
									// successful store.
									if(mSyncState >= 2 && mSyncState <= 5) {
										Logger.i("Kill App!!!!");
										tUtils.FinishPackage(context);
									}
									
									// The waiting task decides how success is reported. A data
									// sync gets its completion text under 1010. A load or unload
									// gets 9000 with a try-again text under its own code, because
									// neither is run again. A post recharge (1200, 1201, 1210 or
									// 1220) is posted again through the handler, and the sync
									// reports under 1020.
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
                                        // With no waiting task, the UI gets the synced card data
                                        // as the message under TASK_TRANS (1000). If the second
                                        // state character is not "0" and the last transaction is
                                        // 600 seconds or older, or its age reads 0, a completion
                                        // text under 1020 is sent instead. Example: second
                                        // character "2" with a transaction 120 seconds old still
                                        // gives 1000 with the card data.
                                        String bSkipTrans = transState.substring(1, 2);
                                        // the synced card data goes to the UI unless a status message replaces it
                                        result_msg = unite_data;
                                        if ("0".equals(bSkipTrans) == false) {
                                            long last_trans_diff = tUtils.getLastTransTimeDiffSec(last_trans);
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

								// After a successful reply, any queued job and the 33 (0x21) retry
								// alarm are cancelled, since the parts are now synced.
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
							// A missing reply counts as "02" and is retried with result 9000.
							Logger.WriteReportLog(context, System.currentTimeMillis(),"거래동기화 응답없음.");
							syncHCESuccess = "02";
							ret_task = 1020;
							result_code = 9000;
							result_msg = "";
						}
						
						// Only "00" and "99" skip the retry logic; "02" and an unlisted code
						// (still "") go through it.
						if("00".equals(syncHCESuccess) || "99".equals(syncHCESuccess)) {
						} else {
							// The stored retry count is capped at 9. Examples: "03" becomes "04",
							// "24" becomes "25" (2 * 10 + 5), and "29" stays "29" because 10 is
							// capped to 9.
							int mSyncState = Integer.valueOf(transState.substring(0,1));
							String largeElement = transState.substring(1, 2);
							int iSkipTrans = Integer.valueOf(largeElement);
							int ret_sleep_time = 10;
							int	ret_limit = 9;											
							
							largeElement = String.valueOf(iSkipTrans + 1);
							int retry_cnt  = iSkipTrans + 1;
							
							String strSyncState = null;
							if(mSyncState == 0)
								strSyncState = "0"+String.valueOf(retry_cnt <= ret_limit ? largeElement : ret_limit+""); 
							else
								strSyncState = String.valueOf(mSyncState * 10 + (retry_cnt <= ret_limit ? retry_cnt : ret_limit));

							Logger.i("before SyncMode:"+mSyncState+", RetryCnt:"+ retry_cnt + ",newSynSate:"+strSyncState+", Result SyncState:"+syncHCESuccess);
							loCrypt.UpdateDBState(strSyncState);
							
							boolean bAllKeysConsumed = tUtils.isKeyConsumedAll(context);
							Logger.i("Is all keys consumed? "+bAllKeysConsumed);
							
							// Waits for "02": 2 seconds with mbCellularSync or 1 second without,
							// for retries below 5. After that the wait is 10 seconds, or 0 (no
							// retry) when the mode is above 2 on a level below 29. Any other
							// failure waits 10 seconds.
							if ("02".equals(syncHCESuccess)) {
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
							if(ret_sleep_time > 0) {
								// With all keys consumed, the key is cleared on every retry. On
								// retry 2 with cellular sync, or retry 5 without, the user is also
								// asked to open the app through a handler message, alert 4001
								// under task 9002 and a notification.
								if(bAllKeysConsumed == true) {
									Logger.i("Last TransTime Diff Mod : "+tUtils.getLastTransTimeDiffSec(last_trans) % 30L);
									
	                                if((HceBuildSettings.mbCellularSync) && retry_cnt == 2 || ((HceBuildSettings.mbCellularSync == false) && retry_cnt == 5))
	                                {
										TransSyncHandler.getInstance(context).sendMessage(0, "이전 교통거래 동기화가 필요합니다.\n" + tUtils.getAppName(context) + " 앱을 실행 시켜주세요.");	
										Utils.sendResultToUI(context, 9002, 4001, null, null);
							            tUtils.showTrafficNoti(context, 4001, null);
	                                }
									
	                                CashBeeHCEService.clearkey();									
								}										
								
								// Early retries without cellular sync use a handler message plus a
								// job on level 28 and up, or an alarm below that. Later retries,
								// and any retry with cellular sync, use the 33 alarm if it is not
								// already set and, on 28 and up, a job when none exists or when
								// the scheduler made this call.
								if(HceBuildSettings.mbCellularSync == false && retry_cnt < 5) {
									TransSyncHandler.getInstance(context).sendMessageDelayed(1020, ret_sleep_time);
									if(tUtils.getOSVersion() >= 28) {
										if(CBHceJobService.hasJobOnScheduler(context, 1020) == false) {
											CBHceJobService.SetJobOnScheduler(context, 1020, 10);
										}
									} else
										Utils.setAlram(context, ret_sleep_time, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
								} else {									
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
								// No retry: the failure is only logged, plus the open-the-app
								// prompt when no keys remain.
								Logger.d((mNextTask == 1010 ? "데이터 동기화 중 ":"")+"거래동기화 실패-"+result_msg+"-> 재시도 않함!!!");
								Logger.WriteReportLog(context, System.currentTimeMillis(), (mNextTask == 1010 ? "데이터 동기화 중 ":"")+"거래동기화 실패-"+result_msg+"->재시도 않함!!!");
								if(bAllKeysConsumed == true) {
	                                TransSyncHandler.getInstance(context).sendMessage(0, "이전 교통거래 동기화가 필요합니다.\n" + tUtils.getAppName(context) + " 앱을 실행 시켜주세요.");
										Utils.sendResultToUI(context, 9002, 4001, null, null);
							            tUtils.showTrafficNoti(context, 4001, null);
								}
							}
						}

						// Success goes to the UI under ret_task, with postamt as extra data,
						// unless it was a double transaction. Failures are reported only when a
						// task was waiting, and then under that task's code.
						if (doublepurse == false && (result_code == 0 || result_code == 60)) {
							Utils.sendResultToUI(context, ret_task, result_code, result_msg, postamt);
							Logger.i("광고 정보:"+advinfo);
							if(advinfo != null) {
								String advurl = null, encData = null;
								int advDelay = 0;
								// The advertising info is JSON with advurl, advdelay and
								// userEncData. A missing key throws before setAdvtiseInfo runs, so
								// nothing is stored. A positive advdelay arms alarm 38 that many
								// seconds out.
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
					// Reached for every reply, including the dropped HCE case: both task slots are
					// freed and the cellular connection is turned off and its instance cleared.
					mCurTask = 0;
					mNextTask = 0;
					CashBeeHCEService.SetHCEProgress(context, "TransSync() Net Response");
					CellularConnectionUtils.getInstance().turnOffCellularConnection(context);
					CellularConnectionUtils.clearInstance();
				}

			});
		}
	}



    // 인프라(HOST)로부터 거래데이터 받음
    public static int setTrafficTransDatafromHost(final Context mContext) {
        if (mContext == null) {
            return 9000;
        }
        HashMap<String, String> cHashMap = null;
        cHashMap = LoEncDataHelper.getInstance(mContext.getApplicationContext()).getDB_Record();

        if (cHashMap == null) {
            return 9020;
        }

        String vcserial = cHashMap.get("vcserial");
        String unite_data = cHashMap.get("unite_data");
        String svctype = cHashMap.get("svctype");
        // Takes no task slot. It sends the stored serial, the card id slice, a hash of the whole
        // card data and svctype to obtain fresh session and transport keys.
        String cardid = unite_data.substring(16, 32);

        String cardhash = Utils.getHashCode(unite_data); // 카드데이터 해시

        // 지불키수신(세션키, 거래키 생성) 다시 수행
        TrafficNetRequest transSession = new TrafficNetRequest();
        transSession.ReqVerify_SessionKey(mContext, vcserial, cardid, cardhash, svctype, new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context mContext, int bizCode, HashMap<String, String> resultMap) {
                // 응답에 세션키/거래키가 포함되므로 결과코드만 기록
                Logger.i("Session Net result : " + (resultMap == null ? null : resultMap.get("result")));
                int resultCode;
                if (resultMap != null) {
                    String result = resultMap.get("result");
                    // A "0000" reply without unite_data sends no UI result at all. Every other
                    // path reports under TASK_SES (1080).
                    if ("0000".equals(result)) {
                        Logger.i("Sessionkey net response Success!!");

                        String seskey = resultMap.get("seskey");
                        String transkey = resultMap.get("transkey");
                        String unite_data = resultMap.get("unite_data");

                        // unite_data가 있는 경우에만 거래데이터, 거래키를 업데이트하고 리턴
                        if (unite_data != null) {
                            LoEncDataHelper mLECDbHelper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
                            // Only the card data and the joined keys are passed; the other fields
                            // are null.
                            mLECDbHelper.UpdateDatabase(unite_data, null, null, (seskey + transkey), null, null, null, null);
                            mLECDbHelper.setNDK(mContext, false);

                            resultCode = 0; // 성공
                            Utils.sendResultToUI(mContext, 1080, resultCode, null, null);
                        }
                    } else {
                        String msg = resultMap.get("msg");
                        if (msg == null)
                            msg = "지불키수신실패:" + result;

                        resultCode = 9000; // 서버
                        Utils.sendResultToUI(mContext, 1080, resultCode, msg, null);
                    }

                } else {
                    String msg = "지불키수신실패:서버응답이 없습니다.";
                    resultCode = 9000; // 서버
                    Utils.sendResultToUI(mContext, 1080, resultCode, msg, null);
                }
                CashBeeHCEService.SetHCEProgress(mContext, "TransDatafromHost() Net Response");
            }
        });

        return 2000; // 처리중
    }

    // 자동충전 설정을 서버로 전달하고 그 결과로 DB를 업데이트한다.
    public static int setTrafficAutoLoadInfo(final Context mContext, String svctype, int minutes, int reloadAmount, boolean isUse) {
        if (mContext == null || svctype == null) {
            return 9000;
        }
        if (mCurTask != 0) { // 이미 수행중(작업이 끝나지 않았다)
            return 9100;
        }

        HashMap<String, String> cHashMap = null;
        cHashMap = LoEncDataHelper.getInstance(mContext.getApplicationContext()).getDB_Record();

        if (cHashMap == null) {
            return 9020;
        }

        if (cHashMap.get("unite_data") == null) {
            return 9020;
        }

        // paytype이 00이 아니면 처리 불가
        if (!"00".equals(cHashMap.get("paytype"))) {
            return 9070;
        }

        String vcserial = cHashMap.get("vcserial");
        String cardcardType = cHashMap.get("svctype");
        String cardid = cHashMap.get("unite_data").substring(16, 32);
        // minutes is sent as the threshold string and reloadAmount as the charging amount, both as
        // decimal text.
        String threshold = String.valueOf(minutes);
        String chargingAmount = String.valueOf(reloadAmount);

        mCurTask = 1040;

        // 자동충전상태 설정을 요청한다.
        TrafficNetRequest autoload_setreq = new TrafficNetRequest();
        autoload_setreq.ReqSetAutoLoadInfo(mContext, vcserial, svctype, cardcardType, cardid, threshold, chargingAmount, isUse, new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context mContext, int bizCode, HashMap<String, String> resultMap) {
                Logger.i("Auto load info Net resultMap : " + resultMap);
                int resultCode = 9000;
                String resultMsg = null;
                String mAutoloadSwitch = null;
                if (resultMap != null) {
                    String result = resultMap.get("result");
                    resultMsg = resultMap.get("msg");
                    if ("0000".equals(result)) {
                        Logger.i("autoload info set net response Success!!");

                        String uniteData = resultMap.get("unite_data");
                        String vcSerial = resultMap.get("vcserial");

                        // 받은결과로 DB정보 갱신
                        LoEncDataHelper mLECDbHelper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
                        mLECDbHelper.UpdateDatabase(uniteData, vcSerial, "00", null, null, null, null, null);

                        // 기능스위치 파악
                        mAutoloadSwitch = uniteData.substring(2694, 2696);
                        Logger.d("AutoLoad setting value : " + mAutoloadSwitch);

                        // With auto-load switch "01", the threshold at 2662 to 2670 is compared
                        // with the balance at 1146 to 1154. A threshold above the balance queues
                        // handler message 32 after 1 second. Example: threshold 10000 with balance
                        // 4000 queues it.
                        if (mAutoloadSwitch.equals("01")) {

                            int curbalance = Utils.byteArrayToInt(Utils.hexToByteArray(uniteData.substring(1146, 1154)));
                            int autoloadBalance = Utils.byteArrayToInt(Utils.hexToByteArray(uniteData.substring(2662, 2670)));
                            int autoloadAmount = Utils.byteArrayToInt(Utils.hexToByteArray(uniteData.substring(2670, 2678)));

                            Logger.i("cur Balance : " + curbalance + ", AutoLoad stand : " + autoloadBalance + ", AutoLoad amount:" + autoloadAmount);

                            if (autoloadBalance > curbalance) {
                                // 자동충전 동작조건 도달
                                Logger.d("AutoLoad Event comes out!!!!!");

                                // 이벤트 요청(자동충전)을 보낸다
                                TransSyncHandler transHandler = TransSyncHandler.getInstance(mContext);
                                transHandler.sendMessageDelayed(32, 1);

                            }
                        }

                        // Result 0 is reported for every "0000" reply, whether or not an auto-load
                        // was queued.
                        resultCode = 0;
                    }

                }
                mCurTask = 0; // 현재 수행작업 해제
                if (resultMsg == null)
                    resultMsg = "자동충전설정 실패:서버응답이 없습니다.";

                Utils.sendResultToUI(mContext, 1040, resultCode, resultMsg, null);
            }
        });

        return 2000; // 처리중
    }

    // 충전금액이 음수이면 자동충전으로 처리한다.
    public static int trafficLoad(final Context mContext, String targetVCSerial, int chargingAmount) {
        // A zero amount is refused. A negative amount selects auto-load with the stored amount.
        if (mContext == null || chargingAmount == 0) {
            return 9000;
        }

        if (mCurTask != 0) { // 이미 수행중(작업이 끝나지 않았다)
            return 9100;
        }

        HashMap<String, String> cHashMap = null;
        cHashMap = LoEncDataHelper.getInstance(mContext.getApplicationContext()).getDB_Record();

        if (cHashMap == null) {
            return 9020;
        }
        Logger.i(cHashMap.toString());

        if (cHashMap.get("unite_data") == null) {
            return 9020;
        }

        String payType = cHashMap.get("paytype");
        if (!"00".equals(payType)) {
            // paytype이 00이 아니면 처리 불가
            return 9070;
        }

        // 통신 상태 확인
        if (TrafficNetRequest.NetState != 0) {
            return 9090;
        }

        String svctype = null;
        String accessUtil = null;
        String vcserial = null;
        String unite_data = null;
        String part = cHashMap.get("part");
        // Pending parts are synced first with mNextTask 1050, and that sync's code is returned.
        // When the sync succeeds, the load is reported as 9000 with a try-again text, so the
        // caller must call trafficLoad again.
        if (part != null && part.length() > 0) {

            // 미완료거래가 있을때
            Logger.d("trans part: " + part);

            // 예약된 동기화 메시지 제거
            TransSyncHandler transHandler = TransSyncHandler.getInstance(mContext);
            transHandler.removeMesssage(1020);

            // 동기화작업수행후 바로 수행할 명령(Load)을 설정함
            mNextTask = 1050;

            mCurTask = 0;

            Logger.i("Call TransSync on Load!!!");
            Logger.WriteReportLog(mContext, System.currentTimeMillis(), "충전중 - 지불 동기화 실시");
            return trafficTransactionSync(mContext, false, 0);
        }

        vcserial = cHashMap.get("vcserial");

        if (targetVCSerial == null)
            targetVCSerial = vcserial;

        String AmountDigits = null;

        // Auto-load sends the stored amount field (2670 to 2678) unchanged with accessUtil "01". A
        // manual load sends the amount as hex of Utils.intToByteArray with "00".
        if (chargingAmount < 0) {
            unite_data = cHashMap.get("unite_data");
            AmountDigits = unite_data.substring(2670, 2678);
            Logger.d("AutoLoad amount : " + AmountDigits);

            accessUtil = "01";
        } else {
            AmountDigits = Utils.byteArrayToHex(Utils.intToByteArray(chargingAmount));
            accessUtil = "00";
        }
        unite_data = cHashMap.get("unite_data");
        String cardid = unite_data.substring(16, 32);
        svctype = cHashMap.get("svctype");

        CardInterface.mContext = mContext;
        // 현재 수행명령
        mCurTask = 1050;

        TrafficNetRequest trafficLoadReq = new TrafficNetRequest();
        trafficLoadReq.ReqLoad(mContext, cardid, vcserial, targetVCSerial, svctype, AmountDigits, accessUtil, new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context mContext, int bizCode, HashMap<String, String> resultMap) {

                // 응답에 세션키/거래키가 포함되므로 결과코드만 기록
                Logger.i("tcard load Net result : " + (resultMap == null ? null : resultMap.get("result")));
                LoEncDataHelper mLECDbHelper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
                boolean updateOK = false;
                boolean showToast = false;
                String respmsg = null;
                String eventCode = null;
                String resultMsg = null;
                int resultCode = 9000;
                if (resultMap != null && resultMap.size() > 0) {
                    String result = resultMap.get("result");
                    respmsg = resultMap.get("msg");
                    // Only "0000" gives result 0; an event code in that reply switches the report
                    // to TASK_EVENT_LOAD with a toast of event_msg.
                    if ("0000".equals(result)) {
                        updateOK = true;
                        resultCode = 0;

                        eventCode = resultMap.get("event_code");
                        if (eventCode != null &&
                                eventCode.length() > 0) {
                            showToast = true;

                            resultMsg = resultMap.get("event_msg");
                            Logger.i("Event 충전 완료 : " + resultMsg);
                        }
                    }
                    else if ("9999".equals(result) ||
                            "9007".equals(result) ||
                            "9903".equals(result) ||
                            "9904".equals(result)) {
                        // HCE 초기화 (local 정보 DB 삭제, 해지상태로 셋팅)
                        Logger.WriteReportLog(mContext, System.currentTimeMillis(), "충전 실패-rcode=" + result + ", 교통정보 삭제, 주카드 해제");
                        ClearLocalData(mContext, null, "HCE 주카드 해제(Load)");
                        Logger.e("Error(" + result + ") : Fail Load and Clear local Data");
                    } else {
                        // 미완료거래 - 데이터 재 수신 요청
                        if (isTransSync) {
                            Logger.e("미완료 거래 동기화");
                            String part = result.substring(2, 3);

                            // 미완료거래 표시가 있으면 받은 데이터로 갱신하고, 없으면 잠시 후 동기화를 재시도한다.
                            if ("1".equals(part)) {
                                updateOK = true;
                            } else {
                                Utils.setAlram(mContext, 30, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
                            }

                        }

                    }
                } else {
                    Logger.d("Load response Fail!!! => DataSync Setting!!!");
                    // With no reply, the stored state is set to "22", the step the log calls
                    // DataSync Setting.
                    mLECDbHelper.UpdateDatabase(null, null, "22", null, null, null, null, null);
                }

                // 업데이트는 여기서
                if (updateOK) {
                    CashBeeHCEService.clearkey();

                    Logger.i("tcard load net response Success!!");

                    // This branch can also run for a failure code during an unfinished-transaction
                    // sync, so the reply's data is stored while the result stays 9000.
                    String unita_data = resultMap.get("unite_data");
                    String vcserial = resultMap.get("vcserial");
                    String sKey = (String) resultMap.get("seskey") + (String) resultMap.get("transkey");

                    // HCE DB 업데이트 요청(카드데이터, 세션키, 거래키)
                    mLECDbHelper.UpdateDatabase(unita_data, vcserial, "00", sKey, null, null, null, null);
                    mLECDbHelper.setNDK(mContext, false);
                }

                // 동기화 플래그 해제
                isTransSync = false;

                if (showToast) {
                    Utils.sendResultToUI(mContext, 1051, resultCode, eventCode, null);
                    ShowToastMsg(CardInterface.mContext, resultMsg);
                } else {
                    if (respmsg == null)
                        respmsg = "충전 실패:서버응답이 없습니다.";

                    Utils.sendResultToUI(mContext, 1050, resultCode, respmsg, null);
                }
                // 현재 갖고있는 작업을 해제한다.
                mCurTask = 0;
                CashBeeHCEService.SetHCEProgress(mContext, "Load() net response");

            }
        });

        return 2000; // 처리중
    }

    /**
     * Refunds the load at mloadhistoryindex (0 to 31) for the given amount and terminal id. It
     * works only for prepaid cards, is refused when the stored balance field is "00000000", and
     * syncs pending parts first with mNextTask 1070. It returns 2000 when sent and reports under
     * TASK_UNLOAD.
     */
    public static int trafficUnload(final Context mContext, int mloadhistoryindex, String amount, String Termid) {
        if (mContext == null ||
                amount == null ||
                Termid == null ||
                mloadhistoryindex < 0 ||
                mloadhistoryindex > 31) {
            return 9000;
        }

        if (mCurTask != 0) { // 이미 수행중(작업이 끝나지 않았다)
            return 9100;
        }

        HashMap<String, String> cHashMap = null;
        cHashMap = LoEncDataHelper.getInstance(mContext.getApplicationContext()).getDB_Record();


        if (cHashMap == null) {
            return 9020;
        }
        if (cHashMap.get("unite_data") == null) {
            return 9020;
        }
        // 잔액이 0이면 환불 불가
        String Amount = cHashMap.get("unite_data").substring(1146, 1154);
        if ("00000000".equals(Amount)) {
            return 9050;
        }

        String payType = cHashMap.get("paytype");
        if (!"00".equals(payType)) {
            // paytype이 00이 아니면 처리 불가
            return 9070;
        }

        // 통신 상태 확인
        if (TrafficNetRequest.NetState != 0) {
            return 9090;
        }

        String svctype = null;
        String vcserial = null;
        String unite_data = null;
        String cardid = null;

        String part = cHashMap.get("part");
        if (part != null && part.length() > 0) {

            // 미완료거래가 있을때
            Logger.d("trans part: " + part);

            // 예약된 동기화 메시지 제거
            TransSyncHandler transHandler = TransSyncHandler.getInstance(mContext);
            transHandler.removeMesssage(1020);

            // 동기화작업수행후 바로 수행할 명령(Unload)을 설정함
            mNextTask = 1070;

            mCurTask = 0;

            Logger.i("Call TransSync on Load!!!");
            Logger.WriteReportLog(mContext, System.currentTimeMillis(), "충전중 - 지불 동기화 실시");
            return trafficTransactionSync(mContext, false, 0);
        }

        vcserial = cHashMap.get("vcserial");

        unite_data = cHashMap.get("unite_data");
        cardid = unite_data.substring(16, 32);
        svctype = cHashMap.get("svctype");

        // 현재 수행명령
        mCurTask = 1070;

        TrafficNetRequest trafficUnloadReq = new TrafficNetRequest();
        trafficUnloadReq.ReqUnload(mContext, cardid, vcserial, svctype, mloadhistoryindex, amount, Termid, null, 0, null, new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context mContext, int bizCode, HashMap<String, String> resultMap) {

                // 응답에 세션키/거래키가 포함되므로 결과코드만 기록
                Logger.i("Unload Net result : " + (resultMap == null ? null : resultMap.get("result")));
                String resultMsg = null;

                int resultCode = 9000;

                if (resultMap != null) {
                    boolean updateOK = false;
                    String result = resultMap.get("result");
                    resultMsg = resultMap.get("msg");
                    LoEncDataHelper mLECDbHelper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
                    // Besides "0000": the deletion codes here include 9002 where load has 9903,
                    // and 2202 maps to FAIL_BAL_LESS (9005). Unlisted codes during an
                    // unfinished-transaction sync either store the reply or set a sync alarm 10
                    // seconds out.
                    if ("0000".equals(result)) {
                        updateOK = true;

                        Logger.i("Unload net response Success!!");
                        resultCode = 0;
                    }

                    else if ("9999".equals(result) ||
                            "9007".equals(result) ||
                            "9002".equals(result) ||
                            "9904".equals(result)) {
                        // HCE 초기화 (local 정보 DB 삭제, 해지상태로 셋팅)
                        Logger.WriteReportLog(mContext, System.currentTimeMillis(), "환불 실패-rcode=" + result + ", 교통정보 삭제, 주카드 해제");
                        Logger.e("환불 실패-rcode=" + result + ", 교통정보 삭제, 주카드 해제");

                        ClearLocalData(mContext, null, "HCE 주카드 해제(Unload)");
                    } else if ("2202".equals(result))
                        resultCode = 9005;
                    else {
                        // 미완료거래 - 데이터 재 수신 요청
                        if (isTransSync) {
                            String part = result.substring(2, 3);

                            // 미완료거래 표시가 있으면 받은 데이터로 갱신하고, 없으면 잠시 후 동기화를 재시도한다.
                            if ("1".equals(part)) {
                                updateOK = true;
                            } else
                                Utils.setAlram(mContext, 10, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
                        }

                    }


                    // 업데이트는 여기서
                    if (updateOK) {
                        String unita_data = resultMap.get("unite_data");
                        String vcserial = resultMap.get("vcserial");
                        String sKey = (String) resultMap.get("seskey") + (String) resultMap.get("transkey");

                        // HCE DB 업데이트 요청(카드데이터, 세션키, 거래키)
                        mLECDbHelper.UpdateDatabase(unita_data, vcserial, "00", sKey, null, null, null, null);

                        mLECDbHelper.setNDK(mContext, false);

                    }
                }
                // 동기화 플래그 해제
                isTransSync = false;

                // 현재 수행명령 완료
                mCurTask = 0;

                if (resultMsg == null)
                    resultMsg = "환불실패:서버응답이 없습니다.";
                Utils.sendResultToUI(mContext, 1070, resultCode, resultMsg, null);
            }
        });

        return 2000; // 처리중
    }

    /*
    changeTrafficCardType 함수 : 카드종류 설정
    입력파라메터  :
    	String vcserial - 대상 가상번호(없으면 "00000000")
    	int nCardType - 카드 종류 인덱스(0~12)
     */

    public static int changeTrafficCardType(final Context mContext, String vcserial, int nCardType) {
        // nCardType indexes mCardType, so it must be 0 to 12; for example 7 selects "21".
        if (mContext == null || (vcserial == null && nCardType == -1) || nCardType < 0 || nCardType > 12)
            return 9000;
        //현재 수행하고 있는 명령이 있는 경우 예외처리
        if (mCurTask != 0) { // 이미 수행중(작업이 끝나지 않았다)
            return 9100;
        }

        HashMap<String, String> cHashMap = null;
        cHashMap = LoEncDataHelper.getInstance(mContext.getApplicationContext()).getDB_Record();


        if (cHashMap == null) {
            return 9020;
        }

        if (cHashMap.get("unite_data") == null) {
            return 9020;
        }
        String[] mCardType = new String[]{"00", "11", "12", "13", "14", "15", "16", "21", "22", "23", "31", "32", "33"};

        String vcserial_1 = cHashMap.get("vcserial");
        String unite_data = cHashMap.get("unite_data");
        String cardid = unite_data.substring(16, 32);
        String svctype = cHashMap.get("svctype");

        // A null vcserial is sent as the target serial "00000000".
        if (vcserial == null)
            vcserial = "00000000";
        // 현재 수행명령
        mCurTask = 1060;
        TrafficNetRequest trnsfyTypeCng = new TrafficNetRequest();
        // The stored serial is sent as the card's own serial and vcserial as the target, together
        // with the two-character type code.
        trnsfyTypeCng.ReqSetCardType(mContext, cardid, vcserial_1, svctype, vcserial, mCardType[nCardType], new TrafficNetListener() {
            @Override
            public void NetResponseListener(Context mContext, int bizCode, HashMap<String, String> resultMap) {
                // 응답에 세션키/거래키가 포함되므로 결과코드만 기록
                Logger.i("set tcard type Net result : " + (resultMap == null ? null : resultMap.get("result")));
                int resultCode = 9000;
                String respmsg = null;
                if (resultMap != null) {
                    String result = resultMap.get("result");
                    respmsg = resultMap.get("msg");
                    if ("0000".equals(result)) {
                        Logger.i("set tcard type net response Success!!");

                        String unita_data = resultMap.get("unite_data");
                        String vcserial = resultMap.get("vcserial");
                        String sKey = (String) resultMap.get("seskey") + (String) resultMap.get("transkey");

                        LoEncDataHelper mLECDbHelper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
                        mLECDbHelper.UpdateDatabase(unita_data, vcserial, "00", sKey, null, null, null, null);
                        mLECDbHelper.setNDK(mContext, false);

                        resultCode = 0; // 성공
                    }
                }
                // 현재 갖고있는 작업을 해제한다.
                mCurTask = 0;

                if (respmsg == null)
                    respmsg = "권종변경실패:서버응답이 없습니다.";

                Utils.sendResultToUI(mContext, 1060, resultCode, respmsg, null);
            }
        });
        return 2000;
    }


    // 가상번호 변경
    public static int trafficChangeVCSerial(Context mContext, String newvcserial) {
        if (mContext == null || newvcserial == null) {
            return 9000;
        }

        // The one-argument form sends only the new serial, and update_data is null.
        return CardInterface.ChangeVCSerial(mContext, newvcserial, null);
    }


    // 가상번호 변경
    public static int trafficChangeVCSerial(Context mContext, String oldvcserial, String newvcserial) {
        if (mContext == null || oldvcserial == null || newvcserial == null) {
            return 9000;
        }

        // By position, oldvcserial becomes ChangeVCSerial's vcserial and newvcserial becomes its
        // update_data.
        return CardInterface.ChangeVCSerial(mContext, oldvcserial, newvcserial);
    }


	
	/**
	 * 결제카드(vcserial)를 변경한다.
	 * @param context
	 * @param vcserial : 변경할 카드의 cardserial
	 * @param update_data
	 * @return 2000 : 진행중, 9100 : 다른 Task 수행중, 9020 : 등록된 카드 없음, 9063 : 동일 카드로 변경 불가
	 */	
	
	private static int ChangeVCSerial(Context context, String vcserial, String update_data) {
		
		// Does not check context itself; both public wrappers reject a null context first.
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
		String vip = uniteData.substring(16,32);
		
		String balance = uniteData.substring(1146, 1154);
		byte[] balanceByte = Utils.hexToByteArray(balance);
		int nCurrentBalance = Utils.byteArrayToInt(balanceByte);
		
		String bl = record.get("bl");
		// Changing to the same serial is refused unless the card is on BL with a zero balance.
		// Example: bl "1" with balance 0 and the same serial proceeds, while bl "0" with the same
		// serial returns 9063.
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
				if(resultMap != null) {
					// A copy without seskey and transkey is logged, so the keys do not reach the
					// log.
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
						// The amount is read from the postAmt key here, while the other calls use
						// postamt.
						postamt = resultMap.get("postAmt");		
						paytype = resultMap.get("paytype");
						LoEncDataHelper helper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
						// The stored bl from before the update is compared with the reply's bl.
						// Set changing to "0" gives 20, a reply on BL gives 10 with a toast, and
						// anything else gives 0. The record is then rewritten with the reply data
						// and a null state.
						String org_bl = helper.getBL();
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
						helper.UpdateDatabase(unitedata, vcserial, null, seskey + transkey, null, paytype, postamt, bl);
						helper.setNDK(mContext, false);
					}
					else if("8000".equals(result)) {
						ShowToastMsg(CardInterface.mContext,"해당 신용카드의 유효성 검사가 실패했습니다. 다른 카드를 선택해주세요.");
						nResult = 9001;
					}
					else if("8903".equals(result) || "8102".equals(result)) {	//결제실패
						// Both payment-failure codes end as FAIL_VCS_REG with the same fixed
						// message.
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
						// These codes delete the local card and show the server message, and the
						// result stays 9000.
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
				// The fallback text is sent whenever msg is null, even after a success.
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
		
		// Only a null vcserial needs the stored record, which then supplies the serial.
		if(vcserial == null) {
			LoEncDataHelper helper = LoEncDataHelper.getInstance(context.getApplicationContext());
			HashMap<String,String> record = helper.getDB_Record();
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
				
					nResult = 9000;	//default : handle 
					// Only "0000" gives 0; 8000 gives 9001, 2007 or 9000 give 9003, and anything
					// else stays 9000.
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
	
	
	/**
	 * 일정금액 미만 후불충전(한도복원) 한다.
	 * @param context
	 * @return 2000 : 진행중, 9000 : 파라미터 오류, 9020 : 등록된 카드 없음, 9061 : 후불형 아님 또는 BL, 9062 : 충전 불필요, 9100 : 다른 Task 수행중. 
	 */
	public static synchronized int trafficPostTypeRechargeManual(Context context) {
		// The three public wrappers are static synchronized, so they hold the same class lock as
		// the sync entry points.
		return PostTypeRecharge(context, true, 0);
	}
	public static synchronized int trafficPostTypeRecharge(Context context) {
		return PostTypeRecharge(context, false, 0);
	}
	public static synchronized int trafficPostTypeAutoRecharge(Context context, int policy) {
		LogDBHelper.getInstance(context).CheckDeleteReportRecord();
		return PostTypeRecharge(context, false, policy);
	}	
	/**
	 * Shared postpaid recharge path. bManual marks a user request, and nAutoRecharge 1 or another
	 * non-zero value marks an automatic one and prefixes the stored recharge time with "A" or "S"
	 * in the request. It returns 2000 when sent, the sync's code when pending parts come first, or
	 * 9000, 9020, 9061, 9062 or 9100.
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
		
		// The 0x24 alarm is re-armed 60 seconds out whenever it is missing, before any other
		// check, so it stays set even when this call is refused.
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
		// A busy task or an HCE transaction refuses the call. For automatic calls the recharge
		// alarm is re-armed, unless a recharge (1200) is itself running.
		if(mCurTask != 0 || CashBeeHCEService.mHCEStart) {
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 실패-다른 Task 수행중 (current Task:" + ((CashBeeHCEService.mHCEStart)?"HCE started":mCurTask) + ")");
			if(mCurTask != 1200 && !bManual) {
				Utils.setPostReChargeAlram(context);
			}
			return 9100;
		}

		String part = record.get("part");
		// mNextTask records which recharge kind to post again after the sync: 1201 manual, 1210
		// policy 1, 1220 policy 2, 1200 otherwise. The second state character is set to "1", for
		// example "20" becomes "21".
		if(part != null && part.length() > 0) {
			//부분동기화 데이터가 있으면 동기화를 먼저 실시하고, 한도복원은 다음 Task로 지정한다.
			Logger.d("trans part: " + part);
			Utils.releaseAlram(context, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte)0x21); 
			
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
		// substring(1142, 1194).substring(4, 12) is characters 1146 to 1154, the same balance
		// field used elsewhere.
		String balance = unitedata.substring(1142, 1194).substring(4, 12);
		byte[] balanceByte = Utils.hexToByteArray(balance);
		int nCurrentBalance = Utils.byteArrayToInt(balanceByte);
		
		Logger.d("Current Balance : " + nCurrentBalance + ", bl : " + bl);
		Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 - WIFI SW On: " + tUtils.isWifiEnable(context) + ", Mobile Connected : " + tUtils.isMobileDataConnected(context)
				+ ", Wifi Connected : " + tUtils.isWifiConnected(context) + ", App Bucket Stats : " + tUtils.getAppBucketStats(context));
		
		String reCharge = null;
		// The do/while(false) lets each refusal break out before the request; nreturn stays 2000
		// only when the request is sent.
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
			// Automatic calls take 1200 like plain ones; only a manual call takes 1201.
			mCurTask = (bManual)?1201:1200;
			Logger.WriteReportLog(context, System.currentTimeMillis(), "한도복원 실시 - vcs:" + vcserial);
			if(nAutoRecharge != 0) {
				if(nAutoRecharge == 1)
					reCharge = "A" + helper.getPostRechargeTime();
				else
					reCharge = "S" + helper.getPostRechargeTime();
			}
			
			TrafficNetRequest trafficRequest =
					new TrafficNetRequest();
			// The alarm is released before sending, and the listener arms it again unless the card
			// ends on BL or was deleted.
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
						
						// 8000 is handled the same as "0000" here.
						if("0000".equals(result) || "8000".equals(result)) {
							String dbpart = helper.getDBPart();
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
						// The alarm is released for any reply and then set again below when
						// bSetAlram holds, so a null reply also re-arms it.
						Utils.ReleasePostReChargeAlram(mContext);
					}

					// Example: nResult 0 with mCurTask 1200 logs a success text ending in
					// (curTask:1200).
					String resultStr = (nResult==10)?"중 BL 설정됨.":((nResult==0)?" 성공(curTask:"+mCurTask:" 실패(result:"+result)+")";
					String PostReCharge_result = ("한도복원"+resultStr);
					
					Logger.WriteReportLog(mContext, System.currentTimeMillis(), PostReCharge_result);

					if(bSetAlram) {
						Utils.setPostReChargeAlram(mContext);
					}

					mCurTask = 0;
					CashBeeHCEService.SetHCEProgress(mContext, "PostTypeRecharge() net response");
					// Manual and automatic recharges both report under 1200.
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
					// Success and these four server codes all delete the local card and cancel the
					// 0x21 and 0x23 alarms. Only "0000" reports 0; the others report 9000 with the
					// server message.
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
						Utils.releaseAlram(mContext, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte)0x21);
						Utils.releaseAlram(mContext, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte)0x23);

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





	/** 고객번호로 교통 계정 발급 여부를 조회한다.
	 * 결과는 요청코드 1500으로 UI에 전달된다. 요청 시작 시 2000, 인자 오류 시 9000을 반환한다. */
	public static int trafficUserRegistInfo(Context context, String customer_no) {
		if(context==null || customer_no==null) {
			return 9000;
		}

		// Does not take mCurTask or read the local record, so it also works before registration.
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

						// The detail extras are added only when reg is "Y". Success returns early,
						// so the failure report below is not sent.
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

	/**
	 * Shared by set and cancel; the given serial must equal the stored one, or the call returns
	 * 9030.
	 */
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

		if(!data.get("vcserial").equals(vc_serial)) {
			return 9030;
		}

		final String unite = data.get("unite_data").substring(16, 32);
		final String paytype = data.get("paytype");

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

						// The outcome follows the server's bl, not the requested direction. A
						// value other than "0" releases the main card and the alarm and gives
						// OK_SET_BL; "0" re-arms the alarm and gives OK_CANCEL_BL.
						if(!bl_mode.equals("0")) {
							DynamicRegAID dynamicAID = new DynamicRegAID(context);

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

						// YN "Y" gives OK_YES (30), and anything else gives OK_NO (40).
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
		// period_st must be 1 to 3 and srl_count at most 100.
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

		// -1 marks a date-range query: end_time stays null and the start and end dates are sent
		// instead.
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

			// The end time is the yyyyMMdd date with 235959 appended, 14 characters in all.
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
						// On success the usage list string is sent as the message with result 0.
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
		// The package checks run in a fixed order and stop at the first match, so the three
		// packages that give 3 take precedence over 1 and 2. PackageManager.getPackageInfo throws
		// when a package is absent, and that exception is how a miss is detected.
		int result = 0;

		if(context == null) return 9000;

		PackageManager pm = context.getPackageManager();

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
		// Runs synchronously and returns ReportError.SyncErrorReport's result, sending the card id
		// slice with the error fields.
		int result = 9000;

		if (context == null)
			return result;

		LoEncDataHelper lenDB = LoEncDataHelper.getInstance(context);
		HashMap<String, String> data = lenDB.getDB_Record();
		if(data==null) {
			return 9020;
		}

		if (data.get("unite_data") == null)
			return 9020;

		String unite = data.get("unite_data").substring(16, 32);

		ReportError ctrlError = new ReportError(context);

		result = ctrlError.SyncErrorReport(unite, error_time, error_type, error_num, error_msg);

		return result;
	}

	public static int getErrorLogLimitDay(Context context) {

		int result = LoEncDataHelper.getInstance(context).getReportLimitDay();

		// A stored 0 means unset and falls back to 6.
		if (result == 0)
			result = 6;

		return result;
	}

	/**
	 * Starts a 3-second fallback: a new main-looper handler replaces the old reference, and a 1092
	 * message carrying the context is sent to it. If ProcSPayTrafficStatus does not remove that
	 * message first, the handler reports the pending main-card task itself.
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

				// For 1092 the UI first gets 40. Because the task is still non-zero, it then also
				// gets result 0 under 1092, and the task is cleared.
				if(mDefaultTrafficTask == 1092) {
					Utils.sendResultToUI(context, 1092,
										40, "삼성페이 교통 미등록 상태", null);
				}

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

	/**
	 * Asks the server to record this app as owner of the main card and returns 9000, 9020 or 2000.
	 * The result under 1091 arrives later from the listener or from the SPay fallback handler.
	 */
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

						// deepLink 0 hands reporting to the delayed handler and leaves
						// mDefaultTrafficTask at 1091 until then. Other values report now and log
						// the setting as first-time or reset, based on mWasDefault.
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

				// A failure is wrapped with the server message when there is one, and is reported
				// with code 9, noting that only the local AID was registered.
				if(ret_code == 9000) {
					Logger.e("set Ownership net response Fail!! => "+retMsg);
					if(retMsg != null && retMsg.length() != 0) {
						retMsg = "hce 주카드 설정에 실패했습니다.("+ retMsg +")";
					} else {
						retMsg = "hce 주카드 설정에 실패했습니다.";
					}

					CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 9,
							"OwnerShip 설정 실패-Local AID만 등록됨.");
				}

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
		synchronized (CardInterface.class) {
			if(context==null) {
				Logger.e("주카드 설정 실패-param error!!!");
				return;
			}

			// A card on BL is refused at once with 9000 and a toast.
			String bl = LoEncDataHelper.getInstance(context.getApplicationContext()).getBL();

			if(bl != null && !bl.equals("0")) {
				Utils.sendResultToUI(context, 1091,
						9000, "교통카드 사용중지 상태입니다.", null);
				Toast.makeText(context, tUtils.getAppName(context)+ "교통카드 사용중지 상태입니다.", Toast.LENGTH_LONG).show();
				return;
			}

			// A set already in progress is ignored without any UI result.
			if(mDefaultTrafficTask == 1091) {
				Logger.e("주카드 설정 중");
				return;
			}

			mDefaultTrafficTask = 1091;

			mWasDefault = false;

			DynamicRegAID dynamicAID = new DynamicRegAID(context);

			Logger.i("현재 AID 등록 상태 : "+dynamicAID.isDefaultAID());
			// isDefaultAID 0 means the AID is already default, so this run counts as a reset.
			if(dynamicAID.isDefaultAID() == 0) {
				mWasDefault = true;
			}

			// renew 0 is turned into 1 before RegAid.
			if(renew == 0) renew = 1;
			if(dynamicAID.RegAid(renew)==false) {
				Utils.sendResultToUI(context, 1091,
						9000, "hce 주 교통카드 설정이 실패 했습니다.", null);
				CashBeeUsimCtrl.SyncMainTrafficException(context, 1, 1,
						"HCE RegAid() is false.");

				mDefaultTrafficTask = 0;
				return;
			}

			// Only a missing record is reported here; other outcomes come from the ownership
			// listener.
			if(setTrafficOwnership(context) == 9020) {
				Utils.sendResultToUI(context, 1091,
						9000, "hce 주 교통카드 설정이 실패 했습니다.", null);
				mDefaultTrafficTask = 0;
			}
		}
	}

	public static void setDefaultTraffic(Context context)
	{
		synchronized (CardInterface.class) {
			setDefaultTraffic(context, 0);
		}
	}

	/**
	 * Unregisters the AID and reports the release along with its outcome; it changes neither the
	 * task flags nor the local record.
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

	/**
	 * Returns true when a check started, whose result later arrives under 1090. It returns false
	 * when context is null, a main-card task is running or no card is stored.
	 */
	public static boolean isDefaultTraffic(final Context context) {

		synchronized (CardInterface.class) {
			if(context==null) {
				Logger.e("주카드 검사 실패-param error!!!");
				return false;
			}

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

			// isDefaultAID 0 leads to a server ownership check. Otherwise the SPay link decides: 0
			// waits for the SPay status with the 3-second fallback, and other values report 9000
			// now, with a TAID hint for 2 and a CAID hint for anything else.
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



	// running task: 0 none, 1090 main card check, 1091 main card set, 1092 Samsung Pay traffic status

	private static int CheckOwnerShip(final Context context)
	{
		if (context == null) {
			return 9000;
		}
		
		LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
		
		HashMap <String, String> mDbRecord = dbHelper.getDB_Record();

		// With no record, a result of 0 is sent under 1090 and 9020 is returned.
		if (mDbRecord == null)
		{
			String msg = "\uad50\ud1b5 \uae30\ubcf8 \uc571 \uc785\ub2c8\ub2e4.";
			Utils.sendResultToUI(context, 1090, 0, msg, null);
			return 9020;
		}
		final String vcs_serial = mDbRecord.get("vcserial");
		final String uniteData = mDbRecord.get("unite_data"); 
		
		// 4*4 to 8*4 is characters 16 to 32, the card id slice.
		final String hver = uniteData.substring(4*4, 8*4);

		TrafficNetRequest trNet = new TrafficNetRequest();

		trNet.ReqCheckOwnership(context, vcs_serial, hver, new TrafficNetListener() {

			@Override
			public void NetResponseListener(Context ctx, int reqTask,
					HashMap<String, String> resultMap) {

				int resultCode = 9000;
				String resultStr = null;
				boolean showResult = true;
				String responseCode = null;
				String responseMsg = null;
				
				Logger.i("check Ownership Net resultMap : "+resultMap);
				
				if(resultMap != null){
					responseCode = resultMap.get("result");
					responseMsg = resultMap.get("msg");
					// a missing response code is treated as success
					if("0000".equals(responseCode) || responseCode == null){
						String logStr = "";
						if(responseCode == null){
							logStr = "check Ownership net response is null!!";
						}else{
							logStr = "check Ownership net response Success!!";
						}
						Logger.i(logStr);
						if(responseCode == null){
							logStr = "Ownership \uac80\uc0ac \uc751\ub2f5 \uc5c6\uc74c. \uc8fc\uce74\ub4dc \uac80\uc0ac \uc131\uacf5\uc73c\ub85c \uc751\ub2f5\uc90c.";
							Logger.WriteReportLog(ctx, System.currentTimeMillis(), logStr);
						}
						
						Logger.i("\uc8fc\uce74\ub4dc \uac80\uc0ac\uc804 \uc0bc\uc131\ud398\uc774 \uc5f0\ub3d9\uc5ec\ubd80");
						// On success the SPay link decides: a non-zero value reports now, while 0
						// defers to the fallback handler and leaves the task set.
						int iResultSPay = tUtils.isNeedSPayDeepLink(ctx);
						resultCode = 0;
						resultStr = "\uad50\ud1b5 \uae30\ubcf8 \uc571 \uc785\ub2c8\ub2e4.";
						if(iResultSPay != 0){
							showResult = true;
						}else{
							showResult = false;
							CardInterface.handleSpayRespException(ctx);
						}
					}else{
						resultCode = 9000;
						resultStr = "\uad50\ud1b5 \uae30\ubcf8 \uc571\uc774 \uc544\ub2d9\ub2c8\ub2e4.-"+responseMsg;
						Logger.e("check Ownership net response "+responseCode+"!!! ===> need set Ownership!!!");
					}
				}
				
				// A null reply leaves resultCode at 9000 and resultStr null, and it is still
				// reported.
				if(resultCode == 9000){
					Logger.e("Check Ownership net response Fail!! => "+resultStr);
				}
				
				if(showResult){
					Utils.sendResultToUI(ctx, 1090, resultCode, resultStr, null);
					
					mDefaultTrafficTask = 0;
				}
			}
		});		
		
		return 2000;
	}

 	/**
 	 * Starts an SPay status query only when no main-card task runs, and returns true if it
 	 * started. A non-zero SPay link result reports 40 at once; 0 waits for ProcSPayTrafficStatus
 	 * or the 3-second fallback.
 	 */
 	public static boolean SamsungPayTrafficStatus(final Context context) {
 		boolean bRet = false;
		synchronized(CardInterface.class)
		{
			if(mDefaultTrafficTask == 0){
				mDefaultTrafficTask = 1092;
				
				int iResultSPay = tUtils.isNeedSPayDeepLink(context);

				if(iResultSPay != 0){
					String msg = "\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ubbf8\ub4f1\ub85d \uc0c1\ud0dc";
					Utils.sendResultToUI(context, 1092, 40, msg, null);
					
					mDefaultTrafficTask = 0;
				}else{
					handleSpayRespException(context);
				}
				
				bRet = true;
			}else{
				Logger.e("\uc8fc\uce74\ub4dc \uad00\ub828 task \ub3d9\uc791\uc911!!! task : "+mDefaultTrafficTask);
			}
		}
		
		return bRet;
 	}

	/**
	 * Receives the SPay side's traffic status ("Y" means enabled) and completes whichever
	 * main-card task is waiting, after cancelling the fallback message.
	 */
	public static void ProcSPayTrafficStatus(Context context, String is_traffic_enable){
		String resultStr = "";
		String syncStr = "";
		boolean showToast = true;
		int result = 4;
		
		int resultCode = 0;
		
		boolean isDefault = true;
		String tagValue = is_traffic_enable;
		if("Y".equals(tagValue)){
			isDefault = true;
		}else{
			isDefault = false;
		}
		
		if(mSPayRespHandler != null){
			mSPayRespHandler.removeMessages(1092);
		}

		if(isDefault)
		{
			// Enabled: a status query gets 30. A main-card check re-reads the AID: default gives
			// 50 with report code 3, and not default gives 9000 with a TAID or CAID hint and no
			// toast. A set gives 50 with report code 0.
			if(mDefaultTrafficTask == 1092){
				resultStr = "\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ub4f1\ub85d \uc0c1\ud0dc";
				Utils.sendResultToUI(context, 1092, 30, resultStr, null);
			}else if(mDefaultTrafficTask != 0) {
				Logger.i("Default Traffic Task : "+(mDefaultTrafficTask == 1090 ? "\uc8fc\uce74\ub4dc \uac80\uc0ac" : 
							(mDefaultTrafficTask == 1091 ? "\uc8fc\uce74\ub4dc \uc124\uc815" : mDefaultTrafficTask)));
				
				if(mDefaultTrafficTask == 1090)
				{
					int sdkSel = new DynamicRegAID(context).isDefaultAID();
					if(sdkSel != 0){
						resultCode = 9000;
						resultStr = "hce \uc8fc\uad50\ud1b5\uce74\ub4dc\uac00 \uc544\ub2d9\ub2c8\ub2e4.";

	                	if(sdkSel == 2){
	                		resultStr += "-TAID \uc5c6\uc74c.";
	                	}else{
	                		resultStr += "-CAID \uc5c6\uc74c.";
	                	}
						
						syncStr = "HCE is not default.";
	                	if(sdkSel == 2){
	                		syncStr += "-TAID \uc5c6\uc74c.";
	                	}else{
	                		syncStr += "-CAID \uc5c6\uc74c.";
	                	}

						syncStr +="(\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ud65c\uc131\ud654 \uc0c1\ud0dc)";
						showToast = false;
					}else{
						result = 3;

						resultCode = 50;
						resultStr = "\uad50\ud1b5\uae30\ubcf8\uc571\uc785\ub2c8\ub2e4.";
						syncStr = "HCE \uc8fc\uce74\ub4dc\uc784(\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ud65c\uc131\ud654 \uc0c1\ud0dc)";
					}
				}
				else
				{
					if(!mWasDefault){
						syncStr = "HCE \uc8fc \uad50\ud1b5\uce74\ub4dc \uc124\uc815 \uc644\ub8cc(\ucd5c\ucd08\uc124\uc815)";
					}else{
						syncStr = "HCE \uc8fc \uad50\ud1b5\uce74\ub4dc \uc124\uc815 \uc644\ub8cc(\uc7ac\uc124\uc815)";
					}
					
					resultCode = 50;
					result = 0;
					
					resultStr = "hce \uc8fc \uad50\ud1b5\uce74\ub4dc \uc124\uc815\uc774 \ub418\uc5c8\uc2b5\ub2c8\ub2e4.";
					
					syncStr += "-\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ud65c\uc131\ud654 \uc0c1\ud0dc";
				}

				// The long toast shows only when mbShowSPayCheck is on and the check did not find
				// HCE non-default.
				if(HceBuildSettings.mbShowSPayCheck && showToast){
					tToastMsg ToastMsg = new tToastMsg();
					String tmpMsg = "\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \uc0ac\uc6a9\uc911\uc785\ub2c8\ub2e4.\n\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ud574\uc9c0 \ud6c4 \uc571\uce74\ub4dc \uad50\ud1b5\uc744 \uc0ac\uc6a9\ud574\uc8fc\uc138\uc694.";
					ToastMsg.showLongTimeToastMsg(context, tmpMsg, 5);
				}
				
				Utils.sendResultToUI(context, mDefaultTrafficTask, resultCode, resultStr, null);
				// The report's first argument is 0 for a check and 1 for a set.
				CashBeeUsimCtrl.SyncMainTrafficException(context, mDefaultTrafficTask == 1090? 0 : 1, result, syncStr);
			}
			mDefaultTrafficTask = 0;
		}
		else
		{
			// Not enabled: a status query gets 40, an idle state does nothing, and a set reports 0
			// with first-time or reset wording. A check reports from the AID state and logs only
			// when HCE is not default, with the initial result value 4.
			if(mDefaultTrafficTask == 1092){
				resultCode = 40;
				resultStr = "\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ubbf8\ub4f1\ub85d \uc0c1\ud0dc";
				Utils.sendResultToUI(context, 1092, resultCode, resultStr, null);
				CardInterface.mDefaultTrafficTask = 0;
			}else if(mDefaultTrafficTask == 0) {
				return;
			} else if(mDefaultTrafficTask == 1091) {

				resultCode = 0;
				resultStr = "HCE \uc8fc \uad50\ud1b5\uce74\ub4dc \uc124\uc815 \uc644\ub8cc";
				if(!mWasDefault){
					resultStr += "(\ucd5c\ucd08\uc124\uc815)";
				}else{
					resultStr += "(\uc7ac\uc124\uc815)";
				}
				
				Utils.sendResultToUI(context, mDefaultTrafficTask, resultCode, resultStr, null);
				
				result = 0;
				
				CashBeeUsimCtrl.SyncMainTrafficException(context, 1, result, resultStr);
			} else {
				int hce_is_default = new DynamicRegAID(context).isDefaultAID();
				if(hce_is_default == 0){
					resultCode = 0;
	
					resultStr = "\uad50\ud1b5 \uae30\ubcf8 \uc571 \uc785\ub2c8\ub2e4.";
				}else{
					resultCode = 9000;
					resultStr = "hce \uc8fc\uad50\ud1b5\uce74\ub4dc\uac00 \uc544\ub2d9\ub2c8\ub2e4.";
				}
				if(hce_is_default != 0){
                	if(hce_is_default == 2){
                		resultStr += "-TAID \uc5c6\uc74c.";
                	}else{
                		resultStr += "-CAID \uc5c6\uc74c.";
                	}
                }
			
				Utils.sendResultToUI(context, mDefaultTrafficTask, resultCode, resultStr, null);
				
				if(resultCode != 0){
					resultStr = "HCE is not default.";
					if(hce_is_default == 2){
	                	resultStr += "-TAID \uc5c6\uc74c.";
	                }else{
	                	resultStr += "-CAID \uc5c6\uc74c.";
	                }
					CashBeeUsimCtrl.SyncMainTrafficException(context, 0, result, resultStr);
				}
			}
			
			mDefaultTrafficTask = 0;
		}
	}
	
	/**
	 * Posts the toast to the main looper so listeners on other threads can show it; any exception
	 * while posting is ignored.
	 */
	private static void ShowToastMsg(final Context context, final String msg){
		
		try {
			Message rMsg = new Message();
			rMsg.obj = msg;
			Handler handler = new Handler(Looper.getMainLooper()){
				@Override
				public void handleMessage(Message msg) {
					Toast.makeText(context, ((String)msg.obj), Toast.LENGTH_LONG).show();
				}
			};
			handler.sendMessage(rMsg);		
		} catch (Exception e) {}
	
	}
	
	/**
	 * Test helper: builds a purse record with a 4500 deduction and the next sequence number from
	 * the 26-byte purse slot (hex characters 1142 to 1194). It stores the rebuilt data with a
	 * fresh part entry and runs a transaction sync.
	 */
	public static int TestDisbuteTransSync(Context context){
		
		LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
		
		HashMap <String, String> mDbRecord = dbHelper.getDB_Record();
		if(mDbRecord == null){
			return 9020;
		}
		String unite_data = mDbRecord.get("unite_data");
		
		String purse = unite_data.substring(571*2, 597*2);
		
		String last_purse_bal = purse.substring(2*2, 6*2);
		String last_purse_seq = purse.substring(6*2, 10*2);
		
		int purse_bal = Utils.byteArrayToInt(Utils.hexToByteArray(last_purse_bal));
		int purse_seq = Utils.byteArrayToInt(Utils.hexToByteArray(last_purse_seq));
		int new_purse_bal = purse_bal - 4500;
		int new_purse_seq = purse_seq + 1;
		
		String new_purse = "01";
		new_purse += purse.substring(2, 4); //type
		new_purse += Utils.byteArrayToHex(Utils.intToByteArray(new_purse_bal)); 
		new_purse += Utils.byteArrayToHex(Utils.intToByteArray(new_purse_seq)); 
		new_purse += Utils.byteArrayToHex(Utils.intToByteArray(4500)); 
		new_purse += purse.substring(7*4);
		
		last_unite_data = unite_data.substring(0, 571*2);
		last_unite_data += new_purse;
		last_unite_data += unite_data.substring(571*2, 805*2);
		last_unite_data += unite_data.substring(831*2, 1628*2);
		
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		Date currTime = new Date(System.currentTimeMillis());
		String trans_time = df.format(currTime);
		
		// The part entry is "1001", the time as yyyyMMddHHmmss, the new sequence in hex and "0".
		// With an eight-digit sequence that is 27 characters, the entry size TransactionSync
		// divides by.
		String payBal = "1001"+trans_time+Utils.byteArrayToHex(Utils.intToByteArray(new_purse_seq))+"0";
		
		dbHelper.UpdateTransaction(context, last_unite_data, null, "00", null, null, null, null, null, payBal, 0);
		
		trafficTransactionSync(context, false, 0);
		
		return 2000;
		
	}
	/**
	 * Test helper for an unsynced transaction. data_type 2 builds a parking record, 3 a tollway
	 * record, and any other value a transit record. The purse record is rebuilt with the deducted
	 * amount, the next sequence and the next list index, stored with state "01" and a part entry,
	 * and then synced.
	 */
	public static void TestUnSyncedTransaction(Context context, int data_type){
		
		LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
		
		HashMap <String, String> mDbRecord = dbHelper.getDB_Record();
		String unite_data = mDbRecord.get("unite_data");
		
		String last_trans = unite_data.substring(51*2, 103*2);
		String trans_seq = unite_data.substring(571*2, 597*2).substring(6*2, 10*2);
		String purse_bal = unite_data.substring(571*2, 597*2).substring(2*2, 6*2);
		String last_purse = "";
		// first purse record in mode 01, otherwise the last one checked
		for(int i=0;i<10;i++){
			// The purse records are ten 52-character entries starting at hex offset 1142.
			String purse_tmp = unite_data.substring(571*2 + i * 52 , 571*2 + (i+1) * 52);
			last_purse = purse_tmp;
			if("01".equals(purse_tmp.substring(0, 2))){
				break;
			}
		}
		String trans_anum = last_purse.substring(14*2, 22*2);
		String list_idx = last_purse.substring(22*2, 26*2);
		
		int AddBal = 0;
		
		String new_trans = "";
		
		String new_purse = "";
		
		String new_parking = null;
		String new_tollway = null;
		
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		
		if(data_type == 2){
			String last_parking = unite_data.substring(831*2, 861*2);
			Logger.i("last_parking("+last_parking.length()+") : "+last_parking);
			AddBal = 3000;
			String trans_amount  = Utils.byteArrayToHex(Utils.intToByteArray(AddBal));
			new_parking ="01" + "1c"; //mode, type
			new_parking += trans_amount;
			new_parking += df.format(new Date(System.currentTimeMillis()));
			new_parking += new SimpleDateFormat("ddHHmmss").format(new Date(System.currentTimeMillis()));
			new_parking += "01"+"00"+"4360001000020000"+"3000"+"04";
			
			Logger.i("new_parking("+new_parking.length()+") : "+new_parking);
		}else if(data_type == 3){
			String last_tollway = unite_data.substring(1131*2, 1151*2);
			Logger.i("last_tollway("+last_tollway.length()+") : "+last_tollway);
			AddBal = 2000;
			
			String toll_gate = "00530009";
			String txn_num = "212109060101";
			String gate = "01";
			
			new_tollway ="01" + "12"; //mode, type
			new_tollway += df.format(new Date(System.currentTimeMillis())); 
			new_tollway += gate;
			new_tollway += toll_gate;
			new_tollway += txn_num;
			
			Logger.i("new_tollway("+new_tollway.length()+") : "+new_tollway);
		}else{
			Logger.i("last_trans("+last_trans.length()+") : "+last_trans);
			String trans_dt = "0132000011410068900246";
			String trans_amt = "0000";
			String trans_type = "00";

			// A last transit record starting "0000" is treated as empty and replaced by a fixed
			// template. Otherwise it is copied with its transaction number incremented and a fresh
			// timestamp.
			if(last_trans.substring(0, 4).equals(trans_amt)){ //last trans empty
				new_trans = trans_dt + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())) + "00000000041a640e3e52010100000000000c0000000041a00000000041a000000000";
				
				trans_type = "00";
			}else{
				
				if("00".equals(last_trans.substring(2*2, 3*2))){
					trans_type = "01";
				}
				int int_trans_num = Utils.byteArrayToInt(Utils.hexToByteArray(last_trans.substring(4*2, 5*2))) + 1;
				String sTransNum = Utils.byteArrayToHex(Utils.intToByteArray(int_trans_num));
				
				new_trans =  last_trans.substring(0*2, 2*2); 
				new_trans += trans_type; 
				new_trans += last_trans.substring(3*2, 4*2); 
				new_trans += sTransNum.substring(6,8); 
				new_trans += last_trans.substring(5*2, 11*2);
				new_trans += new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
				new_trans += last_trans.substring(18*2, last_trans.length());
			}
			
			Logger.i("new_trans("+new_trans.length()+") : "+new_trans);
			
			// Only type "00" deducts 1050; type "01" deducts nothing.
			if("00".equals(trans_type)){
				AddBal = 1050;
			}
		}
		
		String new_purse_bal = Utils.byteArrayToHex(Utils.intToByteArray(Utils.byteArrayToInt(Utils.hexToByteArray(purse_bal)) - AddBal));
		
		String new_purse_seq = Utils.byteArrayToHex(Utils.intToByteArray(Utils.byteArrayToInt(Utils.hexToByteArray(trans_seq)) +1));
		
		new_purse = "01";
		new_purse += last_purse.substring(1*2,2*2);
		new_purse += new_purse_bal;
		new_purse += new_purse_seq;
		new_purse += Utils.byteArrayToHex(Utils.intToByteArray(AddBal));
		new_purse += trans_anum;
		new_purse += Utils.byteArrayToHex(Utils.intToByteArray(Utils.byteArrayToInt(Utils.hexToByteArray(list_idx)) +1));
		Logger.d("new purse data : "+new_purse);
		
		String unsync_occur_dt = "";
		if(data_type == 2){
			unsync_occur_dt = "1204"+df.format(new Date(System.currentTimeMillis()))+new_purse_seq+"1";
			last_unite_data = unite_data.substring(51*2, 571*2);
			last_unite_data += new_purse;
			last_unite_data += unite_data.substring(597*2, 831*2);
			last_unite_data += new_parking;
			last_unite_data += unite_data.substring(861*2, 1628*2);
		}else if(data_type == 3){
			unsync_occur_dt = "1307"+df.format(new Date(System.currentTimeMillis()))+new_purse_seq+"1";
			last_unite_data = unite_data.substring(51*2, 571*2);
			last_unite_data += new_purse;
			last_unite_data += unite_data.substring(597*2, 1131*2);
			last_unite_data += new_tollway;
			last_unite_data += unite_data.substring(1151*2, 1628*2);
		}else{
			unsync_occur_dt = "1112"+df.format(new Date(System.currentTimeMillis()))+new_purse_seq+"1";
			last_unite_data = new_trans;
			last_unite_data += unite_data.substring(103*2, 571*2);
			last_unite_data += new_purse;
			last_unite_data += unite_data.substring(571*2, 805*2);
			last_unite_data += unite_data.substring(831*2, 1628*2);
		}
		Logger.d("new transPart : "+unsync_occur_dt);
		
		// The first 51 bytes (102 hex characters) of the stored data are kept unchanged as the
		// head.
		String head = unite_data.substring(0, 51*2);
		last_unite_data = head + last_unite_data;
		
		dbHelper.UpdateTransaction(context, last_unite_data, null, "01", null, null, null, null, null, unsync_occur_dt, 0);
		trafficTransactionSync(context);
	}
	
	
	/**
	 * Test helper: initializes CardJniInterface with the stored keys, card data and paytype, then
	 * feeds two fixed APDU lists through ProcAPDU, logging each command and reply. A null entry
	 * ends a list and logs ProcGetResult. The second pass overwrites the first nine entries and
	 * stops at the null in index 9.
	 */
	public static void testEtc(Context context) {
		LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context);

		HashMap<String, String> dbMap = dbHelper.getDB_Record_with_keys();
		String unify_data = dbMap.get("unite_data");
		String keydata = dbMap.get("keys");

        CardJniInterface jni = new CardJniInterface();

        boolean nFiledTest = false;
        String version = "04";
        nFiledTest = HceBuildSettings.FieldTest;
        int tCardType = (int) 3021;
        long tempBalance = 0L;
        byte[] cmd;
        byte[] rep;
        String strApdu;
        String[] strApduArray = new String[15];
        String strategyTest = dbMap.get("paytype");

        jni.InitCardInfo(keydata, unify_data, version, strategyTest, 1, nFiledTest, tCardType, tempBalance);

        strApduArray[0] = "00a4040007a000000452000100";
        strApduArray[1] = "00c0000055";
        strApduArray[2] = "00a4000007D4100000140001";
        strApduArray[3] = "00c0000033";
        strApduArray[4] = "00b2011433";
        strApduArray[5] = "904c000004";
        strApduArray[6] = "90020000040000041a";
        strApduArray[7] = "00c0000017";
        strApduArray[8] = "900400E346090A0B0C0D0E0F10000000110020B5E6DBC101321D0A8954835337D7B5CDC6241EB171760ADE699EE385467C30594CE2D5D1706E7D97F80340CFEC7F8906B66CE3F11E9AEAEF";
        strApduArray[9] = "00c0000004";
        strApduArray[10] = "904C000004";
        strApduArray[11] = "00b2011c34";
        strApduArray[12] = null;
        strApduArray[13] = null;
        strApduArray[14] = null;
        for (int i = 0; i < strApduArray.length; i++) {
            strApdu = strApduArray[i];

            if (strApdu == null){
                Logger.e("strApdu is Null. loop break. Result : " + jni.ProcGetResult());
                break;
            }
            cmd = Utils.hexToByteArray(strApdu);
            Logger.hcelog("APDU : " + Utils.byteArrayToHex(cmd));

            rep = jni.ProcAPDU(cmd, Calendar.getInstance(Locale.KOREA).getTimeInMillis());
            Logger.hcelog("APDU result(len:" + rep.length + ") : " + Utils.byteArrayToHex(rep));
        }

        strApduArray[0] = "00a4040007a000000452000100";
        strApduArray[1] = "00c0000055";
        strApduArray[2] = "00A4040007D4100000140001";
        strApduArray[3] = "00c0000033";
        strApduArray[4] = "90020200040000041a";
        strApduArray[5] = "00C0000017";
        strApduArray[6] = "900402E346090A0B0C0D0E0F1000000012002091BC1EA90132AAE68CC00418C156A8CEC2BE116FFE54B56B437F3E1CB372BB99F419AD530E059AD9C0A218BC4A868B9DEBB23610CC1539F7";
        strApduArray[7] = "904C000004";
        strApduArray[8] = "00b2011c34";
        strApduArray[9] = null;
        for (int i = 0; i < strApduArray.length; i++) {
            strApdu = strApduArray[i];

            if (strApdu == null){
                Logger.e("strApdu is Null. loop break. Result : " + jni.ProcGetResult());
                break;
            }
            cmd = Utils.hexToByteArray(strApdu);
            Logger.hcelog("APDU : " + Utils.byteArrayToHex(cmd));

            rep = jni.ProcAPDU(cmd, Calendar.getInstance(Locale.KOREA).getTimeInMillis());
            Logger.hcelog("APDU result(len:" + rep.length + ") : " + Utils.byteArrayToHex(rep));
        }
	}

	public static void testPrintLogDB(Context context) {
		// Prints the report log database.
		LogDBHelper logDB = LogDBHelper.getInstance(context.getApplicationContext());
		logDB.PrintLog();
		
	}

	public static int BC_TaskDataSync(Context mContext, final int purseUpdate, String visa_pass_id, String visa_category_id) {
		return -1;
	}

	public static String BC_getRegParam(Context mContext, String mVisaSeed, String visa_pass_id, String visa_category_id, int paystrategy) {
		return null;
	}

	public static String BC_getPayTypeChangeParam(Context mContext, String transit_num, String station, String mVisaSeed,
			int paystrategy, int isLoad, String mVisaCategoryID, String mVisaPassID) {
		return null;
	}

	public static String BC_getAutoLoadParam(Context mContext, String transit_num, int balance, int PrevLoadBal, boolean isFin) {
		return null;
	}

	public static String BC_getLoadParam(Context mContext, String transit_num, int balance) {
		return null;
	}

	public static String BC_getChangeVCSParam(Context mContext, String transit_num) {
		return null;
	}
}
