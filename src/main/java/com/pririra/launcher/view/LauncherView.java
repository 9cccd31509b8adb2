/*
 * A bare activity that shows an empty full-screen LinearLayout. When the delivered intent has
 * VIBRATE_EXTRA set to true, it vibrates once for 300 ms. onNewIntent repeats the same setup when
 * an existing instance is reused, and onStop finishes the activity, so it never stays in the back
 * stack once hidden.
 */
package com.pririra.launcher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.LinearLayout;

import com.pririra.util.PririraLog;

import ocs.ViewStrings;
import ocs.LookupStrings;

public class LauncherView extends Activity
{
	public static String VIBRATE_EXTRA = LookupStrings.decode("");

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PririraLog.d(LookupStrings.decode(""), ViewStrings.decode(""));
		// -1 is MATCH_PARENT for both width and height.
		LinearLayout.LayoutParams paramLayout = new LinearLayout.LayoutParams(-1, -1);
		LinearLayout layoutView = new LinearLayout(this);
		layoutView.setLayoutParams(paramLayout);
		setContentView(layoutView);

		Intent closeIntent = getIntent();
		boolean vibrate = closeIntent.getBooleanExtra(VIBRATE_EXTRA, false);
		if(vibrate)
		{
			Vibrator vibrator = (Vibrator)getSystemService(LookupStrings.decode(""));
			try
			{
				// Below API 26 nothing vibrates, because there is no fallback path. In
				// createOneShot, -1 is VibrationEffect.DEFAULT_AMPLITUDE.
				if(Build.VERSION.SDK_INT >= 26)
				{
					vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
					PririraLog.d(ViewStrings.decode(""), LookupStrings.decode(""));
				}
			}
			catch(Exception e)
			{
				// Failures such as a SecurityException without the VIBRATE permission are only
				// logged, so the empty screen is still shown.
				PririraLog.printStackTrace(e);
			}
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		finish();
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		PririraLog.d(ViewStrings.decode(""), LookupStrings.decode(""));
		LinearLayout.LayoutParams paramLayout = new LinearLayout.LayoutParams(-1, -1);
		LinearLayout layoutView = new LinearLayout(this);
		layoutView.setLayoutParams(paramLayout);
		setContentView(layoutView);

		// Uses the new intent, because getIntent() still returns the one that first created the
		// activity.
		Intent closeIntent = intent;
		boolean vibrate = closeIntent.getBooleanExtra(VIBRATE_EXTRA, false);
		if(vibrate)
		{
			Vibrator vibrator = (Vibrator)getSystemService(ViewStrings.decode(""));
			try
			{
				if(Build.VERSION.SDK_INT >= 26)
				{
					vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
					PririraLog.d(LookupStrings.decode(""), ViewStrings.decode(""));
				}
			}
			catch(Exception e)
			{
				PririraLog.printStackTrace(e);
			}
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
