/*
 * Relays each click to btnCANCELClick on the NFilterNum given at construction; the clicked view
 * itself is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class CancelClickListener implements View.OnClickListener
{
    public final NFilterNum owner;

    @Override
    public void onClick( View view )
    {
        owner.btnCANCELClick();
    }

    public CancelClickListener( NFilterNum nFilterNum )
    {
        owner = nFilterNum;
    }
}
