package lanranex;

import android.content.Context;
import java.util.HashMap;

public class CardInterface {
    static Context mContext;
    private static boolean isTransSync;
    static int mCurTask;        // 수행하려는 명령
    static int mNextTask;        // 송신명령 이후 예약된 명령

    // 인프라(HOST)로부터 거래데이터 받음
    public static int setTrafficTransDatafromHost(final Context mContext) {
        // This call neither checks nor sets mCurTask, so it can run while another command is in
        // progress.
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
        // Characters 16 to 31 of unite_data, 16 hex characters (8 bytes), form the card id used in
        // every request.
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
                    // Only result "0000" leads to storing the new keys; any other result reports
                    // 9000 with the server message or a default text.
                    String result = resultMap.get("result");
                    if ("0000".equals(result)) {
                        Logger.i("Sessionkey net response Success!!");

                        String seskey = resultMap.get("seskey");
                        String transkey = resultMap.get("transkey");
                        String unite_data = resultMap.get("unite_data");

                        // unite_data가 있는 경우에만 거래데이터, 거래키를 업데이트하고 리턴
                        if (unite_data != null) {
                            LoEncDataHelper mLECDbHelper = LoEncDataHelper.getInstance(mContext.getApplicationContext());
                            // The session key and transaction key are stored concatenated in one
                            // field, and the native data is refreshed only after the database
                            // update.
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

        // The result arrives later through sendResultToUI with code 1080; 2000 only means the
        // request was sent.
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

        // A record without unite_data is treated the same as no record, because the card id and
        // balance are cut from it.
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
        String threshold = String.valueOf(minutes);
        String chargingAmount = String.valueOf(reloadAmount);

        // The task is claimed only after every precondition passes, so an early return never
        // leaves mCurTask set and later calls are not blocked with 9100.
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

                        // When auto-load is on and the balance is already below the threshold, the
                        // handler is asked to run an auto-load right away rather than waiting for
                        // the next payment.
                        if (mAutoloadSwitch.equals("01")) {

                            // Balance, threshold and amount are each 8 hex characters (4 bytes) of
                            // unite_data, converted to int; the same offsets are read in
                            // trafficLoad and trafficUnload.
                            int curbalance = Utils.byteArrayToInt(Utils.hexToByteArray(uniteData.substring(1146, 1154)));
                            int autoloadBalance = Utils.byteArrayToInt(Utils.hexToByteArray(uniteData.substring(2662, 2670)));
                            int autoloadAmount = Utils.byteArrayToInt(Utils.hexToByteArray(uniteData.substring(2670, 2678)));

                            Logger.i("cur Balance : " + curbalance + ", AutoLoad stand : " + autoloadBalance + ", AutoLoad amount:" + autoloadAmount);

                            // Strict comparison: a balance exactly equal to the threshold does not
                            // trigger auto-load.
                            if (autoloadBalance > curbalance) {
                                // 자동충전 동작조건 도달
                                Logger.d("AutoLoad Event comes out!!!!!");

                                // 이벤트 요청(자동충전)을 보낸다
                                TransSyncHandler transHandler = TransSyncHandler.getInstance(mContext);
                                transHandler.sendMessageDelayed(32, 1);

                            }
                        }

                        resultCode = 0;
                    }

                }
                // Released on every path, including a null response, and before the UI is
                // notified, so the UI can start the next command from its callback.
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
        // Zero is rejected; any negative value means auto-load.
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
        if (part != null && part.length() > 0) {

            // 미완료거래가 있을때
            Logger.d("trans part: " + part);

            // 예약된 동기화 메시지 제거
            TransSyncHandler transHandler = TransSyncHandler.getInstance(mContext);
            // The scheduled sync message is removed so the sync started below is not followed by a
            // second one.
            transHandler.removeMesssage(1020);

            // 동기화작업수행후 바로 수행할 명령(Load)을 설정함
            mNextTask = 1050;

            // mNextTask remembers the command to run once the pending partial transaction has been
            // synchronized, and mCurTask is cleared so this call holds no task itself; the caller
            // gets the sync call's return code instead of 2000.
            mCurTask = 0;

            Logger.i("Call TransSync on Load!!!");
            Logger.WriteReportLog(mContext, System.currentTimeMillis(), "충전중 - 지불 동기화 실시");
            return trafficTransactionSync(mContext, false, 0);
        }

        vcserial = cHashMap.get("vcserial");

        // With no target serial, the load goes to this card's own virtual serial.
        if (targetVCSerial == null)
            targetVCSerial = vcserial;

        String AmountDigits = null;

        if (chargingAmount < 0) {
            unite_data = cHashMap.get("unite_data");
            // Auto-load takes the stored auto-load amount as raw hex, so the chargingAmount value
            // itself is ignored beyond its sign.
            AmountDigits = unite_data.substring(2670, 2678);
            Logger.d("AutoLoad amount : " + AmountDigits);

            accessUtil = "01";
        } else {
            // A manual load sends the requested amount as hex bytes; accessUtil "00" marks it
            // manual and "01" marks auto-load.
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
                // An empty map is handled the same way as no response at all.
                if (resultMap != null && resultMap.size() > 0) {
                    String result = resultMap.get("result");
                    respmsg = resultMap.get("msg");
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
                        // Results 9999, 9007, 9903 and 9904 wipe local card data and release the
                        // main card instead of updating it.
                        ClearLocalData(mContext, null, "HCE 주카드 해제(Load)");
                        Logger.e("Error(" + result + ") : Fail Load and Clear local Data");
                    } else {
                        // 미완료거래 - 데이터 재 수신 요청
                        if (isTransSync) {
                            Logger.e("미완료 거래 동기화");
                            // The third character of a non-success result code marks whether the
                            // response still carries card data; only "1" lets the reply be written
                            // to the database below.
                            String part = result.substring(2, 3);

                            // 미완료거래 표시가 있으면 받은 데이터로 갱신하고, 없으면 잠시 후 동기화를 재시도한다.
                            if ("1".equals(part)) {
                                updateOK = true;
                            } else {
                                // Without usable data, sync is retried later through an alarm
                                // carrying the TA_part extra instead of updating now.
                                Utils.setAlram(mContext, 30, "cbhcelib.action.TRAFFIC_ACTION", "TA_part", (byte) 33);
                            }

                        }

                    }
                } else {
                    Logger.d("Load response Fail!!! => DataSync Setting!!!");
                    // A null or empty response writes "22" into the slot that a successful reply
                    // sets to "00".
                    mLECDbHelper.UpdateDatabase(null, null, "22", null, null, null, null, null);
                }

                // 업데이트는 여기서
                if (updateOK) {
                    // Keys held by the service are cleared before the new session key and
                    // transaction key are stored.
                    CashBeeHCEService.clearkey();

                    Logger.i("tcard load net response Success!!");

                    String unita_data = resultMap.get("unite_data");
                    String vcserial = resultMap.get("vcserial");
                    String sKey = (String) resultMap.get("seskey") + (String) resultMap.get("transkey");

                    // HCE DB 업데이트 요청(카드데이터, 세션키, 거래키)
                    mLECDbHelper.UpdateDatabase(unita_data, vcserial, "00", sKey, null, null, null, null);
                    mLECDbHelper.setNDK(mContext, false);
                }

                // 동기화 플래그 해제
                isTransSync = false;

                // When the server returns an event code, the UI gets 1051 with that event code
                // instead of 1050 with the message, and a toast shows the event message.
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

    public static int trafficUnload(final Context mContext, int mloadhistoryindex, String amount, String Termid) {
        // The load history index must be 0 to 31; any other value, or a null amount or terminal
        // id, returns 9000.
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
                    // Results 9999, 9007, 9002 and 9904 wipe local card data, 2202 reports 9005
                    // and leaves data intact, and any other code goes through the
                    // partial-transaction handling.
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
        if (mContext == null || (vcserial == null && nCardType == -1))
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
        // nCardType indexes this 13-entry table, so it must be 0 to 12; index 0 sends "00".
        String[] mCardType = new String[]{"00", "11", "12", "13", "14", "15", "16", "21", "22", "23", "31", "32", "33"};

        String vcserial_1 = cHashMap.get("vcserial");
        String unite_data = cHashMap.get("unite_data");
        String cardid = unite_data.substring(16, 32);
        String svctype = cHashMap.get("svctype");

        // A null target is sent as "00000000", which the header describes as meaning no target
        // serial.
        if (vcserial == null)
            vcserial = "00000000";
        // 현재 수행명령
        mCurTask = 1060;
        TrafficNetRequest trnsfyTypeCng = new TrafficNetRequest();
        // vcserial_1 is this card's stored serial and identifies the requester; vcserial is the
        // target whose type changes.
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

        // The one-argument form passes the new serial in the old-serial position with null after
        // it, while the two-argument form passes old then new, so ChangeVCSerial receives a
        // different argument order depending on the overload.
        return CardInterface.ChangeVCSerial(mContext, newvcserial, null);
    }


    // 가상번호 변경
    public static int trafficChangeVCSerial(Context mContext, String oldvcserial, String newvcserial) {
        if (mContext == null || oldvcserial == null || newvcserial == null) {
            return 9000;
        }

        return CardInterface.ChangeVCSerial(mContext, oldvcserial, newvcserial);
    }
}
