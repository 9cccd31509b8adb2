/*
 * On each broadcast, clears the notification with id 1001 first. Then, if the intent has extras,
 * it reads a URI string from them and opens it through a one-shot PendingIntent built for an
 * activity.
 */
package com.pririra.launcher;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pririra.util.PririraLog;

import ocs.NotificationStrings;
import ocs.PatternStrings;

public class NotificationReceiver extends BroadcastReceiver {
	final private static String logTag = PatternStrings.decode ("");
	
	@Override
	public void onReceive(Context context, Intent intent) {
		PririraLog.d(PatternStrings.decode (""),
								 NotificationStrings.decode ("")+context.getPackageName());
		cancelNotification(context);
		
		Bundle extras = intent.getExtras();
	    if (extras != null) {
	    	String uri = extras.getString(PatternStrings.decode (""));
	    	// The string must be present in the extras, since Uri.parse throws on null.
	    	Uri destination = Uri.parse(uri);
	    	Intent i = new Intent(NotificationStrings.decode (""),
						    		 destination);
	    	// FLAG_ONE_SHOT lets this PendingIntent be sent only once, and the request code is
	    	// fixed at 0.
	    	PendingIntent pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT);
	    	
	    	if(pi == null) {
	    		return;
	    	}
	    	
	    	// A cancelled PendingIntent is caught and dropped, so the receiver finishes without
	    	// opening anything.
	    	try{
	    		pi.send();
	    	}catch(PendingIntent.CanceledException CEe){}
	    	
	    }
	}
	
	private void cancelNotification(Context context){
		NotificationManager nm = (NotificationManager) context.getSystemService(NotificationStrings.decode (""));
		// The id must match the one the notification was posted with, or nothing is removed.
		nm.cancel(1001);
		
	}
}
