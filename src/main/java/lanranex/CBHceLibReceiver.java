/*
 * Receives broadcasts and acts according to the intent action. The setting, traffic and exception
 * actions carry a byte sub-code in the TA_Part extra that picks a case. The ownership-change,
 * boot, package-replaced and SPAY_ACTION broadcasts act on the action alone. Most branches combine
 * the HCE default flag stored in LoEncDataHelper with DynamicRegAID checks to decide whether to
 * register or unregister AIDs. They then report the outcome through
 * CashBeeUsimCtrl.SyncMainTrafficException and Logger.WriteReportLog. Traffic, post-recharge and
 * exception broadcasts run only when their Package extra equals this app's package name, while
 * TA_SETDEFAULT acts only when the names differ.
 */
package lanranex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;

public class CBHceLibReceiver extends BroadcastReceiver
{
	/* 대중교통 어플리케이션에서 On/Off 설정 버튼에 대한 Action */
	public static final String SETTING_ACTION = "cbhcelib.action.TRAFFIC_SETTING";
	/* 대중교통 Background Action 에 대한 Action */
	public static final String TRAFFIC_ACTION = "cbhcelib.action.TRAFFIC_ACTION";
	/* 대중교통 교통카드 후불결제 자동충전 수행에 대한 Action */
	public static final String POST_RECHARGE_ACTION = "cbhcelib.action.POST_RECHARGE_ACTION";
	/* 대중교통 에러상태발생에 대한 Action */
	public static final String	EXCEPTION_ACTION = "cbhcelib.action.EXCEPTION_ACTION";

	/**
	 * Extra key holding the byte sub-code that selects a case inside the setting, traffic and
	 * exception actions.
	 */
	public static final String TA_Part = "TA_part";
	/**
	 * Extra key holding the sender's package name, which is compared with context.getPackageName()
	 * before acting.
	 */
	public static final String TA_Pkg = "Package";
	
	/**
	 * The switches below handle 0x10 under SETTING_ACTION, 0x20 to 0x26 under TRAFFIC_ACTION and
	 * 0x30 under EXCEPTION_ACTION, and any other value matches no case and does nothing.
	 */
	public static final byte TA_SETDEFAULT = 0x10;
	public static final byte TA_AUTOLOAD = 0x20;
	public static final byte TA_TRANSSYNC = 0x21;
	public static final byte TA_START_APP = 0x22;
	public static final byte TA_TEMP_TRANSSYNC = 0x23;
	public static final byte TA_CHECK_MEMORY = 0x24;
	public static final byte TA_KEY_NEED = 0x25;
	public static final byte TA_ADVERTISE = 0x26;
	public static final byte TA_TRANS_EXCEPTION = 0x30;
	public static final byte TA_RELEASE_TRANSAPPEND = 0x31;
	public static final byte TA_REMOVE_MAIN_TCARD = 0x32;
	
	/* 삼성페이 교통카드 존재 여부에 대한 Action */
	public static final String SPAY_ACTION = "com.samsung.android.spay.action.TRANSPORTCARD_EXIST";

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String action = intent.getAction();
		String pkgName = intent.getStringExtra(TA_Pkg);
		// Default report text, used by the package-replaced branch when the stored flag is 1 or
		// when an exception occurs while the CAID is default.
		String resultMsg = "Package Update!-Only CAID";
		Log.d("CBHCE", "\n");
		Logger.d("CBCHceLibReceiver onReceive()");
		if (SETTING_ACTION.equals(action)) 
		{
			// A missing extra reads as 0x00, which matches no case, so the broadcast is ignored.
			Byte PartOfTA = intent.getByteExtra(TA_Part, (byte) 0x00);	
			switch (PartOfTA.byteValue()) 
			{
				case TA_SETDEFAULT:
					Logger.d("Received Set Default HCE -" + pkgName);
					// Acts only when another package asks for the default setting, and a request
					// that names this package itself is ignored.
					if( !(pkgName.equals(context.getPackageName())) )
					{
						Logger.d("this package name : " + context.getPackageName());
						Logger.d("received package name : " + pkgName);
						LoEncDataHelper loEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
						int dbHceDefault = loEncDB.getHceDefault();
						DynamicRegAID dynamicRegAID = new DynamicRegAID(context);
						// A nonzero stored flag counts as registered without asking the system,
						// and only a flag of 0 falls back to isDefaultCAID(); for example, flag 2
						// gives true even if the CAID is not default.
						boolean curRegHce = dbHceDefault != 0 ? true : dynamicRegAID.isDefaultCAID();
						// The agent report is sent only when registration was found, but
						// UnRegAid() below runs in every case.
						if( curRegHce )
						{
							/* HCE 삭제관련 agent Log 전송 */
							int result = 1;
			    			int agentType = 2;
			    			String reportMsg = pkgName + " send remove HCE default setting.";
			    			CashBeeUsimCtrl.SyncMainTrafficException(context, result, agentType, reportMsg);
						}

						dynamicRegAID.UnRegAid();
					}
					
					break;
			}
		} 
		else if ("com.ebcard.cbm.action.OWN_CHANGED".equals(action)) 
		{
			String affiliates = intent.getStringExtra("affiliates");
			Logger.d("Receive Cashbee Own_Changed Action. Affiliates-" + affiliates);
			
			/* 지정된 제휴사 외로 소유권이 변경된 경우 HCE 기본 설정을 해제한다 */
			if( !"1022056125".equals(affiliates) &&
				!"1022098678".equals(affiliates) &&
				!"1022098678".equals(affiliates) &&
				!"1022155663".equals(affiliates) &&
				!"CB91000006".equals(affiliates) &&
				!"CB91000029".equals(affiliates) &&
				!"CB91000079".equals(affiliates) )
			{
				// Reached for any affiliate outside the listed codes, including a missing extra;
				// the same flag-or-CAID test as in TA_SETDEFAULT gates only the report, and
				// UnRegAid() still runs afterwards.
				LoEncDataHelper loEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
				int dbHceDefault = loEncDB.getHceDefault();
				DynamicRegAID dynamicRegAID = new DynamicRegAID(context);
				boolean curRegHce = dbHceDefault != 0 ? true : dynamicRegAID.isDefaultCAID();
	
				if( curRegHce )
				{
					Logger.WriteReportLog(context, System.currentTimeMillis(), "Receive Cashbee Own_Changed Action. Affiliates-" + affiliates);

					/* HCE 삭제관련 agent Log 전송 */

					String EventName  = "Affiliates:" + affiliates;
					// Three known codes get readable labels for the report; any other code keeps
					// the "Affiliates:" prefix followed by the raw value.
					if ("TCASHBEE".equals(affiliates))
						EventName  = "SamsungPay T-Moneny";
					else if ("1000104038".equals(affiliates))
						EventName  = "SamsungPay Cashbee";
					else if ("1000335633".equals(affiliates))
						EventName  = "SamsungPay-Mini Cashbee";
			            	
					int result = 1;
	    			int agentType = 2;
	    			String reportMsg = "Remove HCE Default. Receive Cashbee Ownership Changed from " + EventName;
	    			CashBeeUsimCtrl.SyncMainTrafficException(context, result, agentType, reportMsg);
				}
				dynamicRegAID.UnRegAid();
			}
		} 
		else if (TRAFFIC_ACTION.equals(action)) 
		{
			// Only broadcasts naming this package are handled; others return before the sub-code
			// is read.
			if( !(pkgName.equals(context.getPackageName())) )
			{
				return;
			}
			
			Byte PartOfTA = intent.getByteExtra(TA_Part, (byte) 0x00);
			switch (PartOfTA.byteValue()) 
			{
				case TA_AUTOLOAD:
					Logger.d("start AutoLoad event");
					CardInterface.trafficLoad(context, null, -1);
					break;
					
				case TA_TRANSSYNC:
					Logger.e("Start TransSync by BrReceiver");
					CardInterface.trafficTransactionSync(context, false, 1);
					break;
				
				case TA_START_APP:
				{
					LoEncDataHelper loEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
					String syncState = loEncDB.getTransState();
					Logger.d("Receive TA_START_APP - Sync state : " + syncState);
					if (syncState != null) 
					{
						// The state string must have at least two characters for substring to
						// work. If the second character is "0", the package is finished and
						// nothing else runs. Otherwise a first character of "3" or "5" first
						// clears the start alarm and starts the package, and the sync alarm is
						// then cleared before an immediate sync. For example, "31" takes the start
						// path and then syncs, "11" only syncs, and "10" only finishes.
						if( "0".equals(syncState.substring(1, 2)) ) 
						{
							tUtils.FinishPackage(context);
						} 
						else 
						{
							if( "3".equals(syncState.substring(0, 1)) || "5".equals(syncState.substring(0, 1)) ) 
							{
								Utils.releaseAlram(context, TRAFFIC_ACTION, TA_Part, TA_START_APP);
								tUtils.StartPackage(context);
							}

							Logger.d("===> Start Trans Sync!!!! ");
							Utils.releaseAlram(context, TRAFFIC_ACTION, TA_Part, TA_TRANSSYNC);
							// This immediate sync passes 0 as the last argument, where the
							// TA_TRANSSYNC case passes 1.
							CardInterface.trafficTransactionSync(context, false, 0);
						}
					}
					break;
				}
				case TA_TEMP_TRANSSYNC:
				{
					Logger.d("Receive TA_TEMP_TRANSSYNC");
					// The full transaction sync runs only after the temporary sync reports
					// success.
					boolean done = CashBeeHCEService.SyncTempTransaction(context);
					if(done) 
					{
						CardInterface.trafficTransactionSync(context, false, 0);
					}
					break;
				}
				case TA_CHECK_MEMORY:
					Logger.d("Receive TA_CHECK_MEMORY");
					CashBeeHCEService.checkTcardLoad(context);
					break;
					
				case TA_KEY_NEED:
					Logger.d("Receive TA_KEY_NEED");
					Utils.sendResultToUI(context, 9002, 4001, null, null);
					break;

				case TA_ADVERTISE:
				{
					Logger.d("Receive TA_ADVERTISE");
					String msg = "교통카드 알림이 있습니다.";
					tUtils.showTrafficNoti(context, 4005, msg);
					LoEncDataHelper loEncDB = LoEncDataHelper.getInstance(context.getApplicationContext());
					// The stored advertisement text is emptied once the notification has been
					// shown.
					loEncDB.setAdvtiseInfo("");
					break;
				}
			}
		} 
		else if (POST_RECHARGE_ACTION.equals(action)) 
		{
			if( !(pkgName.equals(context.getPackageName())) )
			{
				return;
			}
			
			int availble = CardInterface.trafficPostTypeAutoRecharge(context, 1);
			// Only these two return codes re-arm the post-recharge alarm, and any other result
			// leaves no alarm set.
			if( availble == 9090 || availble == 9062 ) 
			{
				Utils.setPostReChargeAlram(context);
			}
		} 
		else if (EXCEPTION_ACTION.equals(action)) 
		{
			if( !(pkgName.equals(context.getPackageName())) )
			{
				return;
			}
			
			Byte PartOfTA = intent.getByteExtra(TA_Part, (byte) 0x00);
			switch (PartOfTA.byteValue()) 
			{
				case TA_TRANS_EXCEPTION:
				{
					Logger.e("Receive TransException Sync BR");
					tUtils.SyncRFSequence(context, 1);
				}
				break;
			}	
		} 
		else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) 
		{
			LoEncDataHelper loEncDB = LoEncDataHelper.getInstance( context.getApplicationContext() );
			// Nothing happens at boot when no record is stored.
			HashMap<String, String> recData = loEncDB.getDB_Record();
			
			Logger.i("Recevie Boot_Completed!");
			if( recData != null ) 
			{
				Logger.i("Current Paytype: " + recData.get("paytype") );
				if("01".equals(recData.get("paytype")))
				{
					/* 후불(paytype 01)인 경우에는 충전알람을 설정한다 */
					Utils.setPostReChargeAlram(context);
				}
				
				DynamicRegAID	dynamicRegAID = new DynamicRegAID( context );
				
				// Flag 2 re-registers both CAID and TAID through RegAid(), any other nonzero flag
				// re-registers only the CAID through RegAidLocal(), and 0 sends a "Not Main"
				// report.
				if( loEncDB.getHceDefault() == 2)
				{	
					String reportMsg;	
					boolean	result;
					result = dynamicRegAID.RegAid();
					if( result == false )
					{
						reportMsg = "BOOT Complete!-Fail to reset CAID and TAID";
					}
					else
					{
						reportMsg = "BOOT Complete!-Reset CAID and TAID";
					}
					
					// Maps success to 0 and failure to 1 for the agent report.
					int resultInt = result == true ? 0 : 1;
					
	    			/* HCE 관련 agent Log 전송 */
					CashBeeUsimCtrl.SyncMainTrafficException(context, 1, resultInt, reportMsg);
	    			
					Logger.WriteReportLog(context, System.currentTimeMillis(), reportMsg);
				}
				else if( loEncDB.getHceDefault() != 0 )
				{	
					String reportMsg;
					boolean	result;
					result = dynamicRegAID.RegAidLocal();
					if( result == false )
					{
						reportMsg = "BOOT Complete!-Fail to reset only CAID";
					}
					else
					{
						reportMsg = "BOOT Complete!-Reset only CAID";
					}
					
					reportMsg += ("-cur DB HCE : " + loEncDB.getHceDefault() );
					
					int resultInt = result == true ? 0 : 1;
	    			
	    			/* HCE 관련 agent Log 전송 */
					CashBeeUsimCtrl.SyncMainTrafficException(context, 1, resultInt, reportMsg);
	    			
					Logger.WriteReportLog(context, System.currentTimeMillis(), reportMsg);
				}
				else
				{	
					String reportMsg = "BOOT Complete!-Not Main";

	    			/* HCE 관련 agent Log 전송 */
					CashBeeUsimCtrl.SyncMainTrafficException(context, 0, 4, reportMsg);			
					Logger.WriteReportLog(context, System.currentTimeMillis(), reportMsg);
				}

				// The memory-check alarm is armed only when the CAID is default after the
				// re-registration above, with the period given as getPeroidMin() times 60, so 30
				// gives 1800.
				if( dynamicRegAID.isDefaultCAID() )
				{
					Utils.setAlram(context, (loEncDB.getPeroidMin()*60),
							TRAFFIC_ACTION, TA_Part, TA_CHECK_MEMORY);
				}
				
				// Runs on every boot that finds a stored record, whichever HCE branch was taken.
				CardInterface.trafficDataSync(context, null, null, null);
			}
		} 
		else if( action.equals(Intent.ACTION_MY_PACKAGE_REPLACED))
		{
			Logger.e("Received Action My_Package_Replaced ");
			LoEncDataHelper loEncDB = LoEncDataHelper.getInstance( context.getApplicationContext() );
			HashMap<String, String> recData = loEncDB.getDB_Record();
			
			if( recData != null ) 
			{
				if("01".equals(recData.get("paytype")) )
				{
					// Unlike the boot branch, a paytype of "01" arms the alarm here only when bl
					// is also "0".
					if("0".equals(recData.get("bl")))
					{
						// 후불이며 bl 값이 0인 경우에는 충전알람을 설정한다
						Utils.setPostReChargeAlram(context);
					}
				}
				
				/* 교통카드 알림 채널을 초기화한다 */
				tUtils.ResetTrafficNotiChannel(context);
				
				/* HCE 세팅을 리셋한다 */
				DynamicRegAID 	dynamicRegAID = new DynamicRegAID( context );
				boolean result = false;
				String reportMsg;
				int agentType = 4;
				try
				{
					// Flag 0 calls RegAid() when both CAID and TAID are default, stores flag 1
					// when only the CAID is default, and otherwise reports "Not Main" with agent
					// type 4. Flag 2 calls RegAid(). Flag 1 uses resultMsg, and any other value
					// gives a plain report. Every case except "Not Main" uses agent type 3.
					int dbHceDefault = loEncDB.getHceDefault();
					Logger.i("db hce default : " + dbHceDefault);
					
					if( dbHceDefault == 0 )
					{
						if( dynamicRegAID.isDefaultCAID() )
						{
							agentType = 3;
							if( dynamicRegAID.isDefaultTAID() )
							{	
								result = dynamicRegAID.RegAid();
								reportMsg = result ? "Package Update!-Reset CAID and TAID and DB" : "Package Update!-Fail to reset CAID and TAID";
							}
							else
							{
								// Storing 1 makes later boots take the RegAidLocal() path instead
								// of reporting "Not Main".
								loEncDB.setHceDefault(1);
								reportMsg = "Package Update!-Only CAID, No TAID";
								result = true;
							}
						}						
						else
						{
							result = true;
							agentType = 4;
							reportMsg = "Package Update!-Not Main";
						}
					}
					else if( dbHceDefault == 2 )
					{
						agentType = 3;
						result = dynamicRegAID.RegAid();
						if( result == false )
						{
							reportMsg = "Package Update!-Fail to reset CAID and TAID";
						}
						else
						{
							reportMsg = "Package Update!-Reset CAID and TAID";
						}
					}
					else if( dbHceDefault != 1 )
					{
						result = true;
						agentType = 3;
						reportMsg = "Package Update!";
					}
					else 
					{
						reportMsg = resultMsg;
						agentType = 3;
						result = true;
					}
					
				}
				catch( Exception e )
				{
					// Any exception counts as success. If the CAID is default, the flag is set to
					// 1 and agent type 3 is used, and otherwise agentType keeps whatever value it
					// held when the exception occurred.
					result = true;
					reportMsg = "Package Update!";
					Logger.e( e.toString());
					
					if( dynamicRegAID.isDefaultCAID() )
					{
						loEncDB.setHceDefault(1);
						reportMsg = resultMsg;
						agentType = 3;
					}
				}

				// The data sync and report below run for every stored record, after whichever
				// branch was taken.
				CardInterface.trafficDataSync(context, null, null, null);

				/* HCE 관련 agent Log 전송 */
				int resultInt = result == true ? 0 : 1;
		        // Here the result goes in the second argument and the agent type in the third,
		        // with 0 meaning success.
		        CashBeeUsimCtrl.SyncMainTrafficException(context, resultInt, agentType, reportMsg);
		        Logger.WriteReportLog(context, System.currentTimeMillis(), reportMsg);
			}
		}
		else if (action.equals(SPAY_ACTION)) {
			// The extra string is passed on unchecked, so a missing extra reaches
			// ProcSPayTrafficStatus as null.
			String yn = intent.getStringExtra("samsungpay_transit_exist");
			Logger.d( "action :"+action+", YN : "+yn );
			CardInterface.ProcSPayTrafficStatus(context, yn);
		}	
	}
}
