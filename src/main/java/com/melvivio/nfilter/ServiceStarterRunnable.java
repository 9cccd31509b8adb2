/*
 * Runnable that, when the owner's service is not running, starts it with an intent carrying an
 * integer extra of 2 and shows a short toast.
 */
package com.melvivio.nfilter;

import android.content.Intent;
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterTO;

public class ServiceStarterRunnable implements Runnable {

	public final SecurityAppManager owner;

	public ServiceStarterRunnable(SecurityAppManager owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void run() {
		// Checking first means no start request is sent while the service already runs.
		if (!owner.isServiceRunning()) {
			Intent newIntent = new Intent(NFilterTO.decodeString(""));
			newIntent.putExtra(CryptoSession.decodeString(""), 2);
			SecurityAppManager.getContextOf(owner).startService(newIntent);
			// The literal 0 is Toast.LENGTH_SHORT.
			Toast.makeText(SecurityAppManager.getContextOf(owner), NFilterTO.decodeString(""), 0).show();
		}
	}

}
