/*
 * When a finger lifts, removes pending messages with code 0 from the owner's handler. It returns
 * false so the event is not consumed and the view's own handling, such as clicks, still runs.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class ReleaseTouchListener implements View.OnTouchListener
{
    public final NFilterKeyPadView owner;

    public ReleaseTouchListener( NFilterKeyPadView nFilterKeyPadView )
    {
        owner = nFilterKeyPadView;
    }

    @Override
    public boolean onTouch( View view, MotionEvent motionEvent )
    {
        if( motionEvent.getAction() == MotionEvent.ACTION_UP )
        {
            owner.handler.removeMessages( 0 );
        }
        return false;
    }
}
