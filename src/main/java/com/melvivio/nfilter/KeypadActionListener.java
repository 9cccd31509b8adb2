/*
 * Forwards clicks to the static NFilterKeyPadView.notifyListenersOf with its owner and a fixed
 * constant, the same constant SecondaryActionListener passes.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadActionListener implements View.OnClickListener
{
    public final NFilterKeyPadView owner;

    @Override
    public void onClick( View view )
    {
        NFilterKeyPadView.notifyListenersOf( owner, -5743565934200411539L );
    }

    public KeypadActionListener( NFilterKeyPadView nFilterKeyPadView )
    {
        owner = nFilterKeyPadView;
    }
}
