/*
 * Builds form-style requests for a transit card service, sends each one on its own thread, and
 * hands the parsed reply to a TrafficNetListener. Each public Req method stores the context,
 * listener, response code, endpoint URL and a "key=value&..." parameter string in instance fields,
 * then calls StartNetworkRequest. StartNetworkRequest reads those fields on a worker thread, calls
 * RaonHttpClient, and passes the code and the reply map to the listener. The base URL and the two
 * raonHttp values come from the native CardJniInterface when the object is built. The static
 * fields NetState, SyncReport and SyncingTransException are shared by all instances and mark
 * requests in progress.
 */
package lanranex;

import android.content.Context;

import hkcardlib.CardJniInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Use one instance for one request in progress at a time. The worker thread reads mReqURL,
 * mReqParam, mRespCode, mContext and mListener straight from the fields when it runs, rather than
 * from copies.
 */
public class TrafficNetRequest {
    /**
     * These codes tell the listener which request a reply belongs to. StartNetworkRequest also
     * chooses the requestMsg argument by code. ReqTransactionSync can switch RESPONSE_TRANSSYNC to
     * RESPONSE_POST_DISTRIBUTE_TRANSSYNC.
     */
    public static final int RESPONSE_REGIST = 1;
    public static final int RESPONSE_SES = 2;
    public static final int RESPONSE_TRANSSYNC = 3;
    public static final int RESPONSE_DATASYNC = 4;
    public static final int RESPONSE_USEFLAG = 5;
    public static final int RESPONSE_AUTOLOADINFO = 6;
    public static final int RESPONSE_LOAD = 7;
    public static final int RESPONSE_CARDTYPE = 8;
    public static final int RESPONSE_UNLOAD = 9;
    public static final int RESPONSE_PAYTYPE = 10;
    public static final int RESPONSE_OWNERSHIP = 11;
    public static final int RESPONSE_POSTRECHARGE = 12;
    public static final int RESPONSE_TRANSEXCEPTION = 13;
    public static final int RESPONSE_MAINCARDEXCEPTION = 14;
    public static final int RESPONSE_CHANGE_VCS = 15;
    public static final int RESPONSE_POST_DISTRIBUTE_TRANSSYNC = 16;
    public static final int RESPONSE_BL = 17;
    public static final int RESPONSE_REGINFOBYCSTMNO = 18;
    public static final int RESPONSE_SERVICE_CANCEL = 19;
    public static final int RESPONSE_CHECK_VCS = 20;
    public static final int RESPONSE_WASUNLOADFORPOST = 21;
    public static final int RESPONSE_DETAIL_USAGE = 22;
    public static final int RESPONSE_TRAFFICINFO = 23;
    public static final int RESPONSE_ERROR_REPORT = 24;
    public static final int RESPONSE_BC_TASKDATASYNC = 25;

    /**
     * Set when a request starts. The worker subtracts it from the current time to log the round
     * trip in milliseconds.
     */
    private long mNetReqStartTime = 0;

    /**
     * These are the values of the static NetState.
     */
    public static final byte IDLE = 0;
    public static final byte REQUEST = 1;
    public static final byte RESPOND = 2;
    /**
     * Being static, it is shared by every instance. StartNetworkRequest sets it to REQUEST for
     * most codes, and the worker sets it back to IDLE after every reply or failure.
     */
    public static byte NetState = IDLE;

    /**
     * Guard for ReqErrorReport: while it is nonzero, new reports are refused. ReqErrorReport sets
     * it to 1 before sending.
     */
    public static int SyncReport = 0;
    /**
     * Guard for ReqTransException: while it is nonzero, new calls return at once.
     * ReqTransException sets it to RESPONSE_TRANSEXCEPTION (13) before sending.
     */
    public static int SyncingTransException = 0;

    /**
     * Code of the pending request. It is handed to the listener and decides both the requestMsg
     * argument and whether NetState changes.
     */
    private int mRespCode;
    private Context mContext;

    /**
     * Prefix for every endpoint; each Req method appends an operation name to it to form mReqURL.
     */
    private String mBaseURL;
    private String mReqURL;
    /**
     * Pairs joined by "&" and passed to requestMsg together with mReqURL. Nullable values are
     * mostly left out rather than sent empty.
     */
    private String mReqParam;

    /**
     * Values read from CardJniInterface and passed to every RaonHttpClient the worker builds.
     */
    private String raonHttpSID;
    private String raonHttpServerCert;

    /**
     * Receives the reply map, or the error map built on encoding failures. Network replies arrive
     * on the worker thread; encoding errors arrive on the caller's thread.
     */
    private TrafficNetListener mListener;

    /**
     * Reads the base URL and the two raonHttp values once from the native interface. The 3021
     * passed here is the same literal sent as libver in most requests.
     */
    public TrafficNetRequest() {
        CardJniInterface cji = new CardJniInterface();
        mBaseURL = cji.BasURL(1, 3021);
        raonHttpSID = cji.raonHttpSID();
        raonHttpServerCert = cji.raonHttpServerCert();
    }

    /**
     * Sends a card registration. Null arguments are left out, and amt is left out when it is -1.
     * vcSerial, expDate and cstmNo are URL-encoded as EUC-KR; the other values are appended as
     * given. paytype is always appended, so a null paytype goes out as the text "null".
     */
    public void ReqTrafficRegistration(Context context, String vcSerial, String expDate, String svcType,
                                       String cstmNo, String paytype, String birthday, int amt, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        mRespCode = RESPONSE_REGIST;

        try {
            String imei = tUtils.getIMEI(context);
            String phone = tUtils.getPhoneNumber(context);
            mReqParam = (vcSerial != null ? "&vcserial=" + URLEncoder.encode(vcSerial, "euc-kr") : "") +
                    (expDate != null ? "&expdate=" + URLEncoder.encode(expDate, "euc-kr") : "") +
                    (svcType != null ? "&svctype=" + svcType : "") +
                    (cstmNo != null ? "&cstmno=" + URLEncoder.encode(cstmNo, "euc-kr") : "") +
                    "&cnpco=04&paytype=" + paytype +
                    (birthday != null ? "&birthday=" + birthday : "") +
                    (amt != -1 ? "&amt=" + amt : "") +
                    (imei != null ? "&imei=" + imei : "")+ "&uiccid=" + tUtils.EB_TelecomCode(context) +
                    (phone != null ? "&phonenum=" + phone : "") +
                    "&model=" +tUtils.getModel()+"&libver=3021&os=1&osver=" + tUtils.getOSVersion();

            mReqURL = mBaseURL + "trafficRegistration";
            StartNetworkRequest();

        } catch (UnsupportedEncodingException e) {
            Logger.e(e.toString());
            HashMap<String, String> err = new HashMap<String, String>();
            err.put("result", "8888");
            err.put("msg", "교통카드 발급요청 실패:" + e.toString());
            mListener.NetResponseListener(mContext, mRespCode, err);
        }
    }

    /**
     * Cancels or sets postpaid payment. paytype "00" goes to trafficPostPayTypeCancel and adds
     * amt; any other value goes to trafficPostPayTypeSet. Only "01" with a loadlimit other than -1
     * adds bankidx (the loadlimit value), accId and accname. For example, "01" with loadlimit 4
     * adds "&bankidx=4&accId=...&accname=...", while "02" adds neither block. paytype must be
     * non-null, since equals is called on it.
     */
    public void ReqSetPaymentType(Context context, String vcSerial,
                                  String cstmNo, String idep, String svcType, String paytype, int loadlimit,String accId, String accName, int amt,
                                  TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        mRespCode = RESPONSE_PAYTYPE;
        Logger.d("Request SetPaymentType------ " + paytype);

        try {
            String imei = tUtils.getIMEI(context);
            String phone = tUtils.getPhoneNumber(context);
            mReqParam = (vcSerial != null ? "vcserial=" + URLEncoder.encode(vcSerial, "euc-kr") : "") +
                    (idep != null ? "&idep=" + idep : "") +
                    (cstmNo != null ? "&cstmno=" + URLEncoder.encode(cstmNo, "euc-kr") : "") +
                    (svcType != null ? "&svctype=" + svcType : "") +
                    "&cnpco=04" +
                    (paytype.equals("00") ? "&amt=" + amt : "") +
                    (paytype.equals("01") && loadlimit != -1 ? "&bankidx=" + loadlimit +"&accId="+accId +"&accname=" + accName : "") +
                    (imei != null ? "&imei=" + imei : "") +
                    (phone != null ? "&phonenum=" + phone : "") + "&uiccid=" + tUtils.EB_TelecomCode(context) +
                    "&model=" +tUtils.getModel()+"&libver=3021&os=1&osver=" + tUtils.getOSVersion();

            if (paytype.equals("00"))
                mReqURL = mBaseURL + "trafficPostPayTypeCancel";
            else
                mReqURL = mBaseURL + "trafficPostPayTypeSet";
            StartNetworkRequest();

        } catch (UnsupportedEncodingException e) {
            Logger.e(e.toString());
            HashMap<String, String> err = new HashMap<String, String>();
            err.put("result", "8888");
            // The message names the payment kind: "01" selects the postpaid label, and any other
            // value selects the prepaid one.
            err.put("msg", (paytype.equals("01") ? "후불" : "선불") + " 변경 요청 실패:" + e.toString());
            mListener.NetResponseListener(mContext, mRespCode, err);
        }
    }

    /**
     * Requests a session key check. Nothing here is URL-encoded and no exception is caught. The
     * phone number goes under "phone" rather than "phonenum".
     */
    public void ReqVerify_SessionKey(Context context, String vcSerial, String idep,
                                     String verify, String svcType, TrafficNetListener listener) {
        Logger.d("Request SessionKey------");

        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = (vcSerial != null ? "&vcserial=" + vcSerial : "") +
                (idep != null ? "&idep=" + idep : "") +
                (verify != null ? "&verify=" + verify : "") +
                (svcType != null ? "&svctype=" + svcType : "") +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phone=" + phone : "") + "&libver=3021";
        mContext = context;
        mListener = listener;
        mReqURL = mBaseURL + "trafficSESwithUniteData.jsp";
        mRespCode = RESPONSE_SES;
        StartNetworkRequest();
    }

    /**
     * Syncs the latest transaction record from LoEncDataHelper. It returns without calling the
     * listener when unite_data is missing or part is null or empty. For task 2 it remaps the first
     * state digit. A postpaid record whose part starts with "100" may be sent under
     * RESPONSE_POST_DISTRIBUTE_TRANSSYNC instead.
     */
    public void ReqTransactionSync(Context context, int task, TrafficNetListener listener) {
        Logger.d("Request TransactionSync------");
        mContext = context;
        mListener = listener;
        mReqURL = mBaseURL + "trafficTransSync";
        mRespCode = RESPONSE_TRANSSYNC;

        HashMap<String, String> recordData = LoEncDataHelper.getInstance(context.getApplicationContext()).getDB_Record();
        String vcSerial = recordData.get("vcserial");
        String unitedata = recordData.get("unite_data");
        String part = recordData.get("part");
        String svcType = recordData.get("svctype");
        String state = recordData.get("state");
        String paytype = recordData.get("paytype");

        if (unitedata == null)
            return;

        // Only the empty-part case is written to the report log; a missing unite_data returns
        // silently.
        if (part == null || (part != null && part.length() == 0)) {
            Logger.WriteReportLog(context, System.currentTimeMillis(), "ReqTransactionSync()-동기화할 거래가 없음.");
            return;
        }

        // For task 2, a first state digit of 0 becomes 6 and 1 becomes 7, and the second digit is
        // kept. So "05" becomes "65", "13" becomes "73", and "25" stays "25". The order of the two
        // lines matters: once 0 has become 6, the second line no longer sees 1. state needs at
        // least two digits here.
        if ( task == 2)
        {
            int firstState = Integer.valueOf(state.substring(0,1));
            int secondState = Integer.valueOf(state.substring(1,2));
            if (firstState == 0 || firstState == 1) {
                firstState = firstState == 0 ? 6 : firstState;
                firstState = firstState == 1 ? 7 : firstState;
                state = String.valueOf(firstState*10 + secondState);
            }
        }

        // 후불이고 part가 "100"으로 시작하면 RESPONSE_POST_DISTRIBUTE_TRANSSYNC 로 요청
        if(paytype.equals("01") && part.length() > 3 && part.substring(0, 3).equals("100")) {
            mRespCode = RESPONSE_POST_DISTRIBUTE_TRANSSYNC;

            // 사용값이 있으면
            if(!part.substring(3, 4).equals("0")) {
                String last_pure = unitedata.substring(1142, 1194);
                String outAmout = last_pure.substring(20, 28);
                int outPurse = Utils.byteArrayToInt(Utils.hexToByteArray(outAmout));
                Logger.i("Last Purse Amount : " + outPurse);
                // 잔액이 3000 미만이면 일반 거래 동기화로 요청
                if (outPurse < 3000) {
                    mRespCode = RESPONSE_TRANSSYNC;
                }
            }
        }

        // idep is characters 16 to 32 (16 characters) of unite_data, and verify is a hash of the
        // whole unite_data.
        String idep = unitedata.substring(16, 32);
        String hash = Utils.getHashCode(unitedata);
        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        // Power save wins over data save: "1" when power save is on, otherwise "2" when data save
        // is on, otherwise "0".
        String powermode = "";
        if(tUtils.isPowerSaveMode(context))
            powermode="1";
        else  if(tUtils.isDataSaveMode(context))
            powermode="2";
        else
            powermode="0";

        mReqParam = (vcSerial != null ? "&vcserial=" + vcSerial : "") +
                (svcType != null ? "&svctype=" + svcType : "") +
                (idep != null ? "&idep=" + idep : "") +
                (hash != null ? "&verify=" + hash : "") +
                (unitedata != null ? "&unite_data=" + unitedata : "") + "&part=" + part +
                "&cnpco=04&uiccid=" + tUtils.EB_TelecomCode(context) +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") +
                "&model=" +tUtils.getModel()+"&state=" + state +
                "&libver=3021&powersavemode="+powermode +"&os=1&osver=" + tUtils.getOSVersion();

        StartNetworkRequest();
    }

    /**
     * Requests a full data sync and sets NetState to REQUEST before building the parameters.
     * offexactalrm=true is added only when Utils.canExactAlram returns false. The phone number
     * goes under "phone".
     */
    public void ReqDataSync(Context context, String vcSerial, String svcType, String cstmNo, TrafficNetListener listener) {
        mContext = context;
        NetState = REQUEST;
        mListener = listener;
        mRespCode = RESPONSE_DATASYNC;

        try {
            String imei = tUtils.getIMEI(context);
            String phone = tUtils.getPhoneNumber(context);
            mReqParam = (vcSerial != null ? "vcserial=" + URLEncoder.encode(vcSerial, "euc-kr") : "") +
                    (svcType != null ? "&svctype=" + svcType : "") +
                    (cstmNo != null ? "&cstmno=" + URLEncoder.encode(cstmNo, "euc-kr") : "") +
                    "&cnpco=04" +
                    (imei != null ? "&imei=" + imei : "") +
                    (phone != null ? "&phone=" + phone : "") + "&libver=3021&uiccid=" + tUtils.EB_TelecomCode(context) +
                    "&model=" +tUtils.getModel()+"&os=1&osver=" + tUtils.getOSVersion() +
                    (!Utils.canExactAlram(context) ? "&offexactalrm=true" : "");

            mReqURL = mBaseURL + "trafficDataSync";
            StartNetworkRequest();

        } catch (UnsupportedEncodingException e) {
            Logger.e(e.toString());
            HashMap<String, String> err = new HashMap<String, String>();
            err.put("result", "8888");
            err.put("msg", "데이터동기화 요청 실패:" + e.toString());
            mListener.NetResponseListener(mContext, mRespCode, err);
        }
    }

    /**
     * Sends auto-load settings. oldVcs and newVcs are EUC-KR encoded. al is sent as "01" when true
     * and "00" when false. als, alm, idep and svcType are included only when non-null.
     */
    public void ReqSetAutoLoadInfo(Context context, String oldVcs, String newVcs, String svcType, String idep,
                                   String als, String alm, boolean al, TrafficNetListener listener) {
        mContext = context;
        NetState = REQUEST;
        mListener = listener;
        mRespCode = RESPONSE_AUTOLOADINFO;

        try {
            String imei = tUtils.getIMEI(context);
            String phone = tUtils.getPhoneNumber(context);
            mReqParam =
                    (oldVcs != null ? "oldvcs=" + URLEncoder.encode(oldVcs, "euc-kr") : "") +
                            (newVcs != null ? "&newvcs=" + URLEncoder.encode(newVcs, "euc-kr") : "") +
                            (als != null ? "&als=" + als : "") +
                            (alm != null ? "&alm=" + alm : "") +
                            "&al=" + (al ? "01" : "00") +
                            (idep != null ? "&idep=" + idep : "") +
                            (svcType != null ? "&svctype=" + svcType : "") +
                            "&cnpco=04&uiccid=" + tUtils.EB_TelecomCode(context) +
                            "&model=" +tUtils.getModel()+
                            (imei != null ? "&imei=" + imei : "") +
                            (phone != null ? "&phonenum=" + phone : "") + "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
            mReqURL = mBaseURL + "trafficSetAutoLoadInfo";
            StartNetworkRequest();

        } catch (UnsupportedEncodingException e) {
            Logger.e(e.toString());
            HashMap<String, String> err = new HashMap<String, String>();
            err.put("result", "8888");
            err.put("msg", "자동충전설정 요청 실패:" + e.toString());
            mListener.NetResponseListener(mContext, mRespCode, err);

        }
    }

    /**
     * Requests a load of amt. All values are appended unencoded and nulls are dropped.
     * StartNetworkRequest gives this code the 60 argument, as it does for unload, payment type and
     * VCS change.
     */
    public void ReqLoad(Context context, String idep, String vcs, String payvcs, String svcType,
                        String amt, String auto, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = (idep != null ? "idep=" + idep : "") +
                (vcs != null ? "&vcs=" + vcs : "") +
                (svcType != null ? "&svctype=" + svcType : "") +
                (amt != null ? "&amt=" + amt : "") +
                (auto != null ? "&auto=" + auto : "") +
                (payvcs != null ? "&payvcs=" + payvcs : "") + "&cnpco=04" +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") + "&uiccid=" + tUtils.EB_TelecomCode(context) +
                "&model=" +tUtils.getModel()+
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficLoad";
        mRespCode = RESPONSE_LOAD;
        StartNetworkRequest();
    }

    /**
     * Sets the card type, sending birthday as "bday" and cardgrade as "grade". No model field is
     * added here.
     */
    public void ReqSetCardType(Context context, String idep, String vcs, String svcType,
                               String birthday, String cardgrade, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;

        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = (idep != null ? "idep=" + idep : "") +
                (vcs != null ? "&vcs=" + vcs : "") +
                (svcType != null ? "&svctype=" + svcType : "") +
                (birthday != null ? "&bday=" + birthday : "") +
                (cardgrade != null ? "&grade=" + cardgrade : "") +
                "&cnpco=04" +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") + "&uiccid=" + tUtils.EB_TelecomCode(context) +
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficCardType";
        mRespCode = RESPONSE_CARDTYPE;
        StartNetworkRequest();
    }

    /**
     * Requests an unload. state is sent only together with unitedata, so a null unitedata drops
     * both. accName is dropped when null or empty. bankcode and bClose are always sent, bClose
     * under the name csunload.
     */
    public void ReqUnload(Context context, String idep, String vcs, String svcType,
                          int bankcode, String accId, String accName,
                          String unitedata, int bClose,
                          String state,
                          TrafficNetListener listener) {
        mContext = context;
        mListener = listener;

        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = (idep != null ? "idep=" + idep : "") +
                (vcs != null ? "&vcs=" + vcs : "") +
                (svcType != null ? "&svctype=" + svcType : "") + "&bankcode=" + bankcode +
                (accId != null ? "&accId=" + accId : "") +
                (accName != null && accName.length() > 0 ? "&accName=" + accName : "") +
                "&cnpco=04" +
                (unitedata != null ? "&unite_data=" + unitedata + "&state=" + state : "") +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") + "&uiccid=" + tUtils.EB_TelecomCode(context) +
                "&model=" +tUtils.getModel()+"&libver=3021&csunload="+bClose+"&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficUnload";
        mRespCode = RESPONSE_UNLOAD;
        StartNetworkRequest();
    }

    /**
     * Both ownership calls use the trafficOwnership endpoint and the same response code. reqpart=1
     * here sets ownership and reqpart=0 in ReqCheckOwnership checks it, so the listener cannot
     * tell them apart by code alone. vcSerial and idep are appended without null checks.
     */
    public void ReqSetOwnership(Context context, String vcSerial, String idep, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = "vcserial=" + vcSerial + "&idep=" + idep +
                "&cnpco=04&uiccid=" + tUtils.EB_TelecomCode(context) +
                (phone != null ? "&phonenum=" + phone : "") +
                "&reqpart=1&model=" +tUtils.getModel()+
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficOwnership";
        mRespCode = RESPONSE_OWNERSHIP;
        StartNetworkRequest();
    }

    /**
     * This is the checking form of ReqSetOwnership: it differs only in sending reqpart=0.
     */
    public void ReqCheckOwnership(Context context, String vcSerial, String idep, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = "vcserial=" + vcSerial + "&idep=" + idep
                + "&cnpco=04&uiccid=" + tUtils.EB_TelecomCode(context) +
                (phone != null ? "&phonenum=" + phone : "") +
                "&reqpart=0&model=" +tUtils.getModel()+"&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficOwnership";
        mRespCode = RESPONSE_OWNERSHIP;
        StartNetworkRequest();
    }

    /**
     * Reports a VCS change. expDate is the only optional value; a null oldVcs, newVcs, idep or
     * paytype goes out as the text "null".
     */
    public void ReqChangeVCS(Context context, String oldVcs, String newVcs, String expDate, String idep, String paytype,
                             TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = "oldvcs=" + oldVcs + "&newvcs=" + newVcs +
                (expDate != null ? "&expdate=" + expDate : "") +
                "&idep=" + idep + "&cnpco=04" +
                "&paytype=" + paytype + "&uiccid=" + tUtils.EB_TelecomCode(context) +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") +
                "&model=" +tUtils.getModel()+
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficChangeVCS";
        mRespCode = RESPONSE_CHANGE_VCS;
        StartNetworkRequest();
    }

    /**
     * Checks a VCS against a customer number. cstmno is EUC-KR encoded, and URLEncoder.encode
     * throws on null, which the UnsupportedEncodingException handler does not catch.
     */
    public void ReqCheckVCS(Context context, String vcs, String cstmno, TrafficNetListener listener) {
        try {
            mContext = context;
            mListener = listener;
            String phone = tUtils.getPhoneNumber(context);
            mReqParam = "cstmno=" + URLEncoder.encode(cstmno, "euc-kr") +
                    "&cnpco=04" + (vcs != null ? "&vcs=" + vcs : "") +
                    "&uiccid=" + tUtils.EB_TelecomCode(context) +
                    (phone != null ? "&phonenum=" + phone : "") +
                    "&os=1&osver=" + tUtils.getOSVersion();
            mReqURL = mBaseURL + "trafficCheckVcsValid";
            mRespCode = RESPONSE_CHECK_VCS;
            StartNetworkRequest();

        } catch (UnsupportedEncodingException e) {
            Logger.e(e.toString());
            HashMap<String, String> err = new HashMap<String, String>();
            err.put("result", "8888");
            err.put("msg", "유효성 검증  요청 실패:" + e.toString());
            mListener.NetResponseListener(mContext, mRespCode, err);
        }
    }

    /**
     * Sets or clears the blacklist flag: bl=1 when bBlacklist is true, 0 otherwise.
     */
    public void ReqSetBL(Context context, String vcSerial, String idep, String paytype, boolean bBlacklist,
                         TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = "vcserial=" + vcSerial +
                "&idep=" + idep + "&cnpco=04" +
                "&paytype=" + paytype + "&bl=" + (bBlacklist ? "1" : "0") +
                "&uiccid=" + tUtils.EB_TelecomCode(context) +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") +
                "&model=" +tUtils.getModel()+
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficSetBL";
        mRespCode = RESPONSE_BL;
        StartNetworkRequest();
    }

    /**
     * Requests a postpaid recharge. recharge=1 is fixed, manualCharge is sent as 1 or 0, and
     * autorechargetime is added only when non-empty. The fields are all set before the thread
     * starts, so building the parameters first is harmless.
     */
    public void ReqPostTypeRecharge(Context context, String vcSerial, String idep, boolean manualCharge,
                                    String autoRechargeTime, TrafficNetListener listener) {

        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);

        mReqParam = (vcSerial != null ? "vcserial=" + vcSerial : "") + (idep != null ? "&idep=" + idep : "") +
                "&cnpco=04&recharge=1" +
                "&manualCharge=" + (manualCharge ? 1:0) +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "") + "&uiccid=" + tUtils.EB_TelecomCode(context) +
                "&model=" +tUtils.getModel()+
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion()+
                (autoRechargeTime != null && autoRechargeTime.length() > 0 ? "&autorechargetime=" + autoRechargeTime : "");
        mContext = context;
        mListener = listener;
        mReqURL = mBaseURL + "trafficPostPayTypeRecharge";
        mRespCode = RESPONSE_POSTRECHARGE;
        StartNetworkRequest();
    }

    /**
     * Cancels the service for idep. No phone, IMEI or model values are sent.
     */
    public void ReqServiceCancel(Context context, String idep, TrafficNetListener listener) {
        mReqParam = "&cnpco=04&idep=" + idep +"&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mContext = context;
        mListener = listener;
        mReqURL = mBaseURL + "trafficServiceCancel";
        mRespCode = RESPONSE_SERVICE_CANCEL;
        StartNetworkRequest();
    }

    /**
     * Asks whether a customer number already has a card. This method catches any Exception, so a
     * null cstmno, which makes URLEncoder throw, also produces the "8888" error map.
     */
    public void ReqRegInfoByCustomNo(Context context, String cstmno, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        try {
            mReqParam = "cstmno=" + URLEncoder.encode(cstmno, "euc-kr") + "&cnpco=04";
            mReqURL = mBaseURL + "trafficRegInfoByCustomNo";
            mRespCode = RESPONSE_REGINFOBYCSTMNO;
            StartNetworkRequest();
        } catch (Exception e) {
            Logger.e(e.toString());
            HashMap<String, String> err = new HashMap<String, String>();
            err.put("result", "8888");
            err.put("msg", "사용자발급여부 검사 요청 실패:" + e.toString());
            mListener.NetResponseListener(mContext, mRespCode, err);
        }
    }

    /**
     * Asks whether a postpaid unload took place; both values are appended raw.
     */
    public void ReqCheckUnloadforPost(Context context, String idep, String cstmno, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        mReqParam = "cstmno=" + cstmno + "&idep=" + idep +"&cnpco=04";
        mReqURL = mBaseURL + "trafficCheckUnloadforPost";
        mRespCode = RESPONSE_WASUNLOADFORPOST;
        StartNetworkRequest();
    }

    /**
     * Fetches card information for vcs, adding IMEI and phone when known.
     */
    public void ReqTrafficInfo(Context context, String vcs, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        String imei = tUtils.getIMEI(context);
        String phone = tUtils.getPhoneNumber(context);
        mReqParam = "vcs=" + vcs +"&cnpco=04" +
                (imei != null ? "&imei=" + imei : "") +
                (phone != null ? "&phonenum=" + phone : "");
        mReqURL = mBaseURL + "trafficCardInfo";
        mRespCode = RESPONSE_TRAFFICINFO;
        StartNetworkRequest();
    }

    /**
     * Requests usage history. A month other than -1 selects month mode and adds starttime with
     * '/', ':' and spaces removed, so "a/b c:d" becomes "abcd". Month -1 selects range mode and
     * adds startDay and endDay when non-null. recordcnt and pageNum are always sent.
     */
    public void ReqDetailsOfUsage(Context context, String idep, String paytype, int month, int recordcnt,
                                  String starttime, String startDay, String endDay, int pageNum,
                                  TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        mReqParam = "idep=" + idep + "&paytype=" + paytype +
                "&recordcnt=" + recordcnt + "&pagenum=" + pageNum +
                (month != -1 ? "&month=" + month +
                        (starttime != null ? "&starttime=" + starttime.replace("/", "").replace(":", "").replace(" ", "") : "")
                        :
                        (startDay != null ? "&startDay=" + startDay : "") +
                                (endDay != null ? "&endDay=" + endDay : "")
                );
        mReqURL = mBaseURL + "trafficDetailsUsageAid";
        mRespCode = RESPONSE_DETAIL_USAGE;
        StartNetworkRequest();
    }

    /**
     * Reports a transaction exception unless one is already being synced. Its code is excluded
     * from the NetState change in StartNetworkRequest. intime is the current local time as 14
     * digits in yyyyMMddHHmmss.
     */
    public void ReqTransException(Context context, String vcserial, String idep, String cmdseq, TrafficNetListener listener) {
        if ( SyncingTransException != 0)
            return;

        mContext = context;
        mListener = listener;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        mReqParam = "vcserial=" + vcserial + "&idep=" + idep + "&cmdseq=" + cmdseq +
                "&libver=3021&model=" +tUtils.getModel()+
                "&intime=" + formatter.format(new Date(System.currentTimeMillis())) +
                "&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficTransException";
        mRespCode = RESPONSE_TRANSEXCEPTION;
        // Set before the thread starts, so a second call returns at the guard above.
        SyncingTransException = RESPONSE_TRANSEXCEPTION;
        StartNetworkRequest();
    }

    /**
     * Reports a main-card error. A null intime is replaced by the current time in yyyyMMddHHmmss.
     * usim_err_code and err_msg are appended unencoded. NetState is not changed for this code.
     */
    public void ReqMainTrafficException(Context context, String idep, int part, int hce_err, String usim_err_code,
                                        String err_msg, String intime, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        mReqParam = "idep=" + idep + "&part=" + part + "&hce_err=" + hce_err +
                "&model=" +tUtils.getModel()+
                "&uiccid=" + tUtils.EB_TelecomCode(context) + "&usim_err_code=" + usim_err_code + "&err_msg=" + err_msg +
                "&libver=3021&intime=" + (intime == null ? formatter.format(new Date(System.currentTimeMillis())) : intime)+"&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficMainTcardException";
        mRespCode = RESPONSE_MAINCARDEXCEPTION;
        StartNetworkRequest();
    }


    /**
     * Sends the log text strMElog under the same response code as ReqMainTrafficException, to a
     * separate endpoint.
     */
    public void ReqMainTrafficException2(Context context, String idep, String strMElog, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        mReqParam = "idep=" + idep + "&strMElog=" + strMElog +
                "&model=" +tUtils.getModel()+
                "&uiccid=" + tUtils.EB_TelecomCode(context) +
                "&libver=3021&os=1&osver=" + tUtils.getOSVersion();
        mReqURL = mBaseURL + "trafficMainTcardException2";
        mRespCode = RESPONSE_MAINCARDEXCEPTION;
        StartNetworkRequest();
    }

    /**
     * Sends a JSON error report, appended unencoded, with at most one in progress per process
     * through SyncReport. NetState is not changed for this code.
     */
    public void ReqErrorReport(Context context, String jsoncontents, TrafficNetListener listener) {

        if (SyncReport != 0) {
            Logger.e("Reject ReqErrorReport. ErrorReport already Syncing.");
            return;
        }

        mContext = context;
        mListener = listener;
        mReqParam = "jsoncontents=" + jsoncontents;
        mReqURL = mBaseURL + "trafficErrorReport";
        mRespCode = RESPONSE_ERROR_REPORT;

        SyncReport = 1;
        StartNetworkRequest();
    }

    /**
     * Syncs data for a task number with idep and cstmno; none of these values are checked or
     * encoded.
     */
    public void ReqBCTaskDataSync(Context context, int task, String idep, String cstmno, TrafficNetListener listener) {
        mContext = context;
        mListener = listener;
        mReqParam = "task=" + task + "&idep=" + idep + "&cstmno=" + cstmno + "&cnpco=04&model=" +tUtils.getModel()+"&libver=3021&os=1&osver="+tUtils.getOSVersion();
        mRespCode = RESPONSE_BC_TASKDATASYNC;
        mReqURL = mBaseURL + "BcTaskDataSync";
        StartNetworkRequest();
    }

    /**
     * Starts a new thread for the stored request and returns at once; the reply comes only through
     * mListener.
     */
    private void StartNetworkRequest() {
        // Exception and error reports leave NetState as it is, so they never mark the shared state
        // busy. Every other code sets it to REQUEST.
        if (mRespCode != RESPONSE_MAINCARDEXCEPTION &&
                mRespCode != RESPONSE_TRANSEXCEPTION &&
                mRespCode != RESPONSE_ERROR_REPORT)
            NetState = REQUEST;

        mNetReqStartTime = System.currentTimeMillis();
        Thread thdNetRequest = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> respData = null;

                try {
                    RaonHttpClient raonHttpClient = new RaonHttpClient(mContext, raonHttpSID, raonHttpServerCert);
                    String respStr = null;

                    // The last requestMsg argument depends on the code: 60 for load, unload,
                    // payment type and VCS change; 40 for registration, postpaid recharge and
                    // distribute sync; 15 for every other code.
                    if (mRespCode == RESPONSE_LOAD || mRespCode == RESPONSE_UNLOAD || mRespCode == RESPONSE_PAYTYPE || mRespCode == RESPONSE_CHANGE_VCS)
                        respStr = raonHttpClient.requestMsg(mReqURL, mReqParam, false, 60);
                    else if (mRespCode == RESPONSE_REGIST || mRespCode == RESPONSE_POSTRECHARGE)
                        respStr = raonHttpClient.requestMsg(mReqURL, mReqParam, false, 40);
                    else if (mRespCode == RESPONSE_POST_DISTRIBUTE_TRANSSYNC)
                        respStr = raonHttpClient.requestMsg(mReqURL, mReqParam, false, 40);
                    else
                        respStr = raonHttpClient.requestMsg(mReqURL, mReqParam, false, 15);

                    // The reply text becomes a map, using "&" between pairs and "=" between key
                    // and value.
                    respData = Utils.pairMapByDelim(respStr, "&", "=");
                } catch (Exception e) {
                    // Any failure leaves respData null. The error is logged, and the listener is
                    // still called, with null as its data.
                    Logger.e("TrafficNetReqeust::StartNetworkRequest-" + e.toString());
                    Logger.WriteReportLog(mContext, System.currentTimeMillis(),
                            "TrafficNetReqeust::StartNetworkRequest-" + e.toString());
                }

                // Reset after every attempt, success or failure, including for codes that never
                // set it.
                if (NetState != IDLE)
                    NetState = IDLE;

                Logger.d("Net request and response Time : " + (System.currentTimeMillis() - mNetReqStartTime));
                // Only transaction sync also writes the round-trip time to the report log.
                if (mRespCode == RESPONSE_TRANSSYNC)
                    Logger.WriteReportLog(mContext, System.currentTimeMillis(),
                            "Net request and response Time : " + (System.currentTimeMillis() - mNetReqStartTime));
                // The listener runs on this worker thread, not on the thread that called the Req
                // method.
                mListener.NetResponseListener(mContext, mRespCode, respData);
            }
        });

        thdNetRequest.start();
    }
}
