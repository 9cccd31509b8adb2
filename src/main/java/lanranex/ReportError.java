/*
 * Sends error logs to a server in batches from the main thread. SyncErrorReport builds a header
 * JSON and posts it with arg1 0. The handler then calls ErrorLogReport, which attaches the pending
 * LogDBHelper records and sends them through TrafficNetRequest.ReqErrorReport. A "0000" reply
 * posts arg1 1, which deletes the records just sent and reports the next batch, repeating until
 * the table is empty. mIdep, mType and mlastSyncRecIdx carry state between these rounds.
 */
package lanranex;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportError {
    Context mContext;

    boolean mbAutoSync = false;
    String mIdep;
    String mPhonenum;
    String mTelecom;
    String mModel_OsVer;
    int   mType;

    static final int SyncLogCnt = 30;
    /**
     * Record number of the last log in the most recent batch; the next mode-1 round deletes up to
     * it.
     */
    int mlastSyncRecIdx;

	// Handler
	Handler mHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) { 
			super.handleMessage(msg);

            // arg1 0 starts a report with a header object, and 1 continues after a server
            // acknowledgement. Any other value carries a message string to show as a toast.
            if(msg.arg1 == 0) {
                //msg.obj => JSONObject(Head Body Part)
                JSONObject jsObj = (JSONObject) msg.obj;
                ErrorLogReport(msg.arg1, jsObj);
            } else if(msg.arg1 == 1) {
                ErrorLogReport(msg.arg1, null);
            } else {
                //msg.obj => 응답메시지.
                String resMsg = (String) msg.obj;
                Toast.makeText(mContext, resMsg, Toast.LENGTH_LONG).show();
            }
		}
	};

	public ReportError(Context context) {
		mContext = context;
		mPhonenum = tUtils.getPhoneNumber(context);

		int ec = tUtils.EB_TelecomCode(context);
		// Telecom code 1 maps to SKT, 6 to KT, 9 to LGU, and anything else to "etc".
		mTelecom = ec == 1 ? "SKT" : 
				   ec == 6 ? "KT" : 
				   ec == 9 ? "LGU" : "etc";
		
		mModel_OsVer = tUtils.getModel() + "/" + Build.VERSION.SDK_INT;
        mlastSyncRecIdx = 0;
        mType = 0;
	}

	/**
	 * Returns 9000 when no stored record exists. idep is taken from characters 16 to 31 of
	 * "unite_data" (substring(16,32) yields 16 characters), so a shorter value throws. The report
	 * is type 7, dated today in yyyyMMdd.
	 */
	public int AutoSyncErrorReport() {
        String idep, date;
        int   type;
	   	HashMap<String, String> baseRec = 
                            LoEncDataHelper.getInstance(mContext).getDB_Record();
		if(baseRec == null)
			return 9000;

		idep = baseRec.get("unite_data").substring(16,32);
		date = new SimpleDateFormat("yyyyMMdd").format(
                                    new Date(System.currentTimeMillis()));
        type = 7;//자동 동기화보고

		mbAutoSync = true;
		return SyncErrorReport(idep, date, type, "Log 자동동기화", null);
	}

    /**
     * Always returns 2000 immediately, even if building the JSON failed. The actual send happens
     * later when the main looper handles the message.
     */
    public int SyncErrorReport(String  idep, String date, 
            int type, String content, String email) {

        mIdep = idep;
        mType = type;
        try {
            JSONObject obj = new JSONObject();
            obj.put("idep", idep);
            obj.put("date", date);
            obj.put("type", type);
            obj.put("contents", content);
            obj.put("email", email);
            obj.put("phonenum", mPhonenum);
            obj.put("telecom", mTelecom);
            obj.put("model", mModel_OsVer);

            Message msg = new Message();
            msg.arg1 = 0;
            msg.obj = obj;
            mHandler.sendMessage(msg);
        } catch(Exception e) {
            Logger.e("SyncErrorReport error:"+e.toString());
        }

        return 2000;
    }

    private void ErrorLogReport(int mode, JSONObject jObj) {
        try {
            LogDBHelper dbHelper = LogDBHelper.getInstance(mContext);
            boolean bReport = true;

            // Mode 1 means the server accepted the previous batch, so those records are deleted
            // before the next batch is read.
            if(mode==1) {
                dbHelper.deleteSyncedRecord(mlastSyncRecIdx);
            }

            JSONArray jsonArray = dbHelper.getSyncLog(0);
            if(jsonArray != null) {
                //Last Record Idx
                int len = jsonArray.length();
                JSONObject js = jsonArray.getJSONObject(len-1);     
                String id = js.get("index").toString();
                // Drops the first six characters of the record's "index" value and parses the rest
                // as an integer. For example, a value whose characters from the seventh on are
                // "42" gives 42.
                mlastSyncRecIdx = Integer.valueOf(id.substring(6));
                Logger.i("Log cnt:"+jsonArray.length()+", Last Record index:"+mlastSyncRecIdx);

                // Continuation rounds pass no header, so a minimal body carrying only idep is
                // built.
                if(jObj == null) {
                    jObj = new JSONObject();
                    jObj.put("idep", mIdep);
                }
                jObj.put("logs", jsonArray);
            } else {
                // When a continuation round finds no logs left, the table is dropped and result
                // 9001 is sent to the UI. Only type 99 then sends a final "syncdone" report,
                // resetting mType; otherwise nothing is sent.
                if(mode==1 && jsonArray==null) {
                    dbHelper.DropTable(mContext);
                    Utils.sendResultToUI(mContext, 9001, 0,
                            null, null);
                    if(mType == 99) {
                        jObj = new JSONObject();
                        jObj.put("idep", mIdep);
                        jObj.put("type", mType);
                        jObj.put("syncdone", true);

                        mType = 0;
                    } else {
                        bReport = false;
                    }
                }
            }

            if(bReport) {
                Logger.i("Report Json(len:"+jObj.toString().length()+") :"+jObj.toString());
                SyncReport(jObj);
            }
        } catch(Exception e) {
            Logger.e("ErrorLogReport error:"+e.toString());
            Utils.sendResultToUI(mContext, 9001, 9000,
                    e.toString(), null);
        }
    }

    private void SyncReport(JSONObject jObj) {
        // A null body is sent as an empty string.
        String json = (jObj != null) ? jObj.toString() : "";
        new TrafficNetRequest().ReqErrorReport(mContext, json, 
            new TrafficNetListener() {  
                @Override
                public void NetResponseListener(Context ctx, int resLen, 
                                            HashMap<String, String> result) {
                    int res;
                    String resMsg = "서버응답이 없습니다.";

                    if(result != null) {
                        // On success only the next batch round is triggered; no UI result is sent
                        // from here.
                        if("0000".equals(result.get("result"))) {
                            res = 0;
                            resMsg = null;

                            Message msg = new Message();
                            msg.arg1 = 1;
                            msg.obj = null;
                            mHandler.sendMessage(msg);
                        } else {
                            res = 9000;
                            resMsg = result.get("msg");
                        }
                    } else {
                        Logger.e(resMsg);
                        res = 9000;
                    }
                    
                    // On failure the server's msg, or the no-response text, is shown as a toast
                    // and also sent to the UI with code 9000.
                    if(res == 9000) {
                        String showMsg = (resMsg != null) ? resMsg : "서버응답이 없습니다.";
                        Message msg = new Message();
                        msg.arg1 = 2;
                        msg.obj = showMsg;
                        mHandler.sendMessage(msg);

                        Utils.sendResultToUI(mContext, 9001, 
                                res, showMsg, null);
                    }

                    // Reset on every response, whether success or failure.
                    TrafficNetRequest.SyncReport = 0;
                }
            });
    }
}
