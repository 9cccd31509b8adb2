/*
 * Forwards each click to the static NFilterKeyPadView.changeStateOf, passing the stored owner and
 * a fixed constant; the clicked view is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener
{
    public final NFilterKeyPadView owner;

    @Override
    public void onClick( View view )
    {
        NFilterKeyPadView.changeStateOf( owner, -339311549335331991L );
    }

    public ActionClickListener2( NFilterKeyPadView nFilterKeyPadView )
    {
        owner = nFilterKeyPadView;
    }
}
