package lanranex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import hkcardlib.CardJniInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CardInterface {

    private static boolean mWasDefault = false;
    static String last_unite_data = "";
	// running task: 0 none, 1090 main card check, 1091 main card set, 1092 Samsung Pay traffic status
	private static int mDefaultTrafficTask;
	private static Handler mSPayRespHandler;

	private static int CheckOwnerShip(final Context context)
	{
		if (context == null) {
			return 9000;
		}
		
		LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
		
		HashMap <String, String> mDbRecord = dbHelper.getDB_Record();

		if (mDbRecord == null)
		{
			String msg = "\uad50\ud1b5 \uae30\ubcf8 \uc571 \uc785\ub2c8\ub2e4.";
			Utils.sendResultToUI(context, 1090, 0, msg, null);
			return 9020;
		}
		final String vcs_serial = mDbRecord.get("vcserial");
		final String uniteData = mDbRecord.get("unite_data"); 
		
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

				if(HceBuildSettings.mbShowSPayCheck && showToast){
					tToastMsg ToastMsg = new tToastMsg();
					String tmpMsg = "\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \uc0ac\uc6a9\uc911\uc785\ub2c8\ub2e4.\n\uc0bc\uc131\ud398\uc774 \uad50\ud1b5 \ud574\uc9c0 \ud6c4 \uc571\uce74\ub4dc \uad50\ud1b5\uc744 \uc0ac\uc6a9\ud574\uc8fc\uc138\uc694.";
					ToastMsg.showLongTimeToastMsg(context, tmpMsg, 5);
				}
				
				Utils.sendResultToUI(context, mDefaultTrafficTask, resultCode, resultStr, null);
				CashBeeUsimCtrl.SyncMainTrafficException(context, mDefaultTrafficTask == 1090? 0 : 1, result, syncStr);
			}
			mDefaultTrafficTask = 0;
		}
		else
		{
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
		
		String payBal = "1001"+trans_time+Utils.byteArrayToHex(Utils.intToByteArray(new_purse_seq))+"0";
		
		dbHelper.UpdateTransaction(context, last_unite_data, null, "00", null, null, null, null, null, payBal, 0);
		
		trafficTransactionSync(context, false, 0);
		
		return 2000;
		
	}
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
		
		String head = unite_data.substring(0, 51*2);
		last_unite_data = head + last_unite_data;
		
		dbHelper.UpdateTransaction(context, last_unite_data, null, "01", null, null, null, null, null, unsync_occur_dt, 0);
		trafficTransactionSync(context);
	}
	
	
	public static void testEtc(Context context) {
		LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context);

		HashMap<String, String> dbMap = dbHelper.getDB_Record_with_keys();
		String unify_data = dbMap.get("unite_data");
		String keydata = dbMap.get("keys");

        CardJniInterface jni = new CardJniInterface();

        int nFiledTest = 0;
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
