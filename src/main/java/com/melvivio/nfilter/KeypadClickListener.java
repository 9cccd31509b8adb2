/*
 * Passes each click to the static BasicKeypad.handleClick together with its target keypad and a
 * fixed constant; the view argument is ignored.
 */
package com.melvivio.nfilter;

import android.view.View;

public class KeypadClickListener implements View.OnClickListener
{
    public final BasicKeypad target;

    public KeypadClickListener( BasicKeypad basicKeypad )
    {
        target = basicKeypad;
    }

    @Override
    public void onClick( View view ) {
        BasicKeypad.handleClick( target, 660169175562888022L );
    }
}
