/*
 * Sends clicks to NFilterKeyPadView.notifyListenersOf with its owner and the same fixed constant
 * KeypadActionListener uses, so the two act alike.
 */
package com.melvivio.nfilter;

import android.view.View;

public class SecondaryActionListener implements View.OnClickListener
{
    public final NFilterKeyPadView owner;

    public SecondaryActionListener( NFilterKeyPadView nFilterKeyPadView )
    {
        owner = nFilterKeyPadView;
    }

    @Override
    public void onClick( View view )
    {
        NFilterKeyPadView.notifyListenersOf( owner, -5743565934200411539L );
    }
}
