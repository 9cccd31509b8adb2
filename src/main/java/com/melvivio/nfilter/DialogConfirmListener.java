/*
 * Dialog button listener that calls restartApp on the stored ProcessGuard for any button pressed,
 * because the button index is never checked.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener
{
    public final ProcessGuard owner;

    public DialogConfirmListener( ProcessGuard processGuard )
    {
        owner = processGuard;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i )
    {
        owner.restartApp();
    }
}
