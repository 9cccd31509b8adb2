/*
 * Runs numeric task codes on the main thread. Callers post or schedule messages by their what
 * code. The handler starts a CardInterface recharge flow, sends a traffic broadcast, or shows
 * msg.obj as a centred toast. One shared instance from getInstance owns the queue, so delayed
 * tasks can be rescheduled, cancelled or checked by code.
 */
package lanranex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

public class TransSyncHandler {
	/**
	 * Created lazily without synchronisation; it keeps the Context from the first caller.
	 */
	static private TransSyncHandler uniqInstance = null ;
	Context mContext;
	
	// Handler
	Handler mHandler = null;
	
	public TransSyncHandler(Context context) {
		mContext = context;
		
		mHandler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) { 
				super.handleMessage(msg);
				// 1200, 1210, 1220 and 1201 start recharge flows. 1020, 35, 32 and 48 send
				// broadcast variants 0 to 3. Any other code treats obj as the text of a toast.
				if(msg.what == 1200) { //Periody Transpacket 
					CardInterface.trafficPostTypeRecharge(mContext);
				} else if(msg.what == 1210) { //AutoRecharge(자동충전 기준금액 Over)
					CardInterface.trafficPostTypeAutoRecharge(mContext, 1);
				} else if(msg.what == 1220) { //AutoRecharge(일정한 기준금액)
					CardInterface.trafficPostTypeAutoRecharge(mContext, 2);
				} else if(msg.what == 1201) { //수동 재충전요청.
					CardInterface.trafficPostTypeRechargeManual(mContext);
				} else if(msg.what == 1020) {
					sendTrBroadcast(mContext, 0);
				} else if(msg.what == 35) {
					sendTrBroadcast(mContext, 1);
				} else if(msg.what == 32) {
					sendTrBroadcast(mContext, 2);
				} else if(msg.what == 48) {
					sendTrBroadcast(mContext, 3);
				} else {
					try {
						Toast toast = Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					} catch(Exception e) {
						Logger.e("Toast messge show error:"+e.toString());
					}
				}
			}
		};
	}	

	/**
	 * Later calls return the existing instance and ignore the Context they pass.
	 */
	public static TransSyncHandler getInstance(Context ctx) {
		if(uniqInstance == null) {
			uniqInstance = new TransSyncHandler(ctx);
		}
		return uniqInstance;
	}
	
	public void sendMessage(int type, String msg) {
		// Type 0 is posted as code 1. A type that matches a task code runs that task instead of a
		// toast, so sendMessage(35, text) sends a broadcast and ignores the text.
		int what = type == 0 ? 1 : type;
		Message msgTmp = new Message();
		msgTmp.what = what;
		msgTmp.obj = msg;
		mHandler.sendMessage(msgTmp);	
	}
	
	public void sendMessageDelayed(int type, int delay)
	{
		Message msgTmp = new Message();
		msgTmp.what = type;
		mHandler.removeMessages(type);
		// Removing pending messages with the same code first means only the latest schedule
		// stands. delay is in seconds, so 5 becomes 5000 ms.
		mHandler.sendEmptyMessageDelayed(type, delay*1000);
	}
	
	public void removeMesssage(int type) {
		Logger.i("Remove task("+type+ ") on Message queue ");
		mHandler.removeMessages(type);
	}
	
	public boolean hasMessage(int type) {
		boolean b;
		b = mHandler.hasMessages(type);
		Logger.i("Has Task("+type+") Message on Message queue? "+b);
		return b;
	}
	
	private static void sendTrBroadcast(Context context, int which) {
		Intent intent = new Intent();
		ComponentName resolver = null;
		String action;

		byte commType;

		// which 0 gives part 33, 1 gives 35 and 2 gives 32, all with TRAFFIC_ACTION. Any other
		// value gives 48 with EXCEPTION_ACTION.
		if(which == 0) {
			commType = 33;
			action = "cbhcelib.action.TRAFFIC_ACTION";				
		} else if(which == 1) {
			commType = 35;
			action = "cbhcelib.action.TRAFFIC_ACTION";				
		} else if(which == 2) {
			commType = 32;
			action = "cbhcelib.action.TRAFFIC_ACTION";
		} else {
			commType = 48;
			action = "cbhcelib.action.EXCEPTION_ACTION";
		}

		intent.putExtra("TA_part", commType);
		intent.setAction(action);
		intent.putExtra("Package", context.getPackageName());
		resolver = Utils.findActionComponentName(context, action);
		
		// If no component handling the action is found, the broadcast is sent explicitly to
		// CBHceLibReceiver instead.
		if(resolver == null) {
			resolver = new ComponentName(context, CBHceLibReceiver.class);
			Logger.e("ComponentName Hard Setting.");
			Logger.WriteReportLog(context, System.currentTimeMillis(), "이 Package의 Action 받는 Resolver 찾지 못해 ComponentName 강제 설정해서 BR 보냄.");
		}
		
        Intent aIntent = new Intent(intent);
        aIntent.setComponent(resolver);			        
	
        String title = "Trans Exception";
        if(which == 0)
        	title = "TransSync";
        else if(which == 1)
        	title = "Temp TransSync";
        else if(which == 2)
        	title = "AutoLoad";
        Logger.i("Send "+title+" Broadcast!!!");
        context.sendBroadcast(aIntent);
	}
}
