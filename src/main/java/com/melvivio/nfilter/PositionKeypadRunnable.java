/*
 * Places the controller's content layout so that its bottom edge lands at topOffset less the
 * status bar height, then shows it and the tag layout. The postInvalidate calls only schedule
 * redraws.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class PositionKeypadRunnable implements Runnable
{
    public final SecureInputController controller;
    public final int topOffset;

    public PositionKeypadRunnable( SecureInputController secureInputController, int i )
    {
        controller = secureInputController;
        topOffset = i;
    }

    @Override
    public void run()
    {
        SecureInputController.getContentLayout( controller ).postInvalidate();
        SecureInputController.getRootLayout( controller ).postInvalidate();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // getHeight() is 0 until the layout has been laid out. Example: topOffset 1500, status bar
        // 60 and height 400 give a top margin of 1040. The fresh LayoutParams replace any earlier
        // rules and margins.
        lp.topMargin =
            (topOffset - NFilterUtils.getStatusBarHeight( SecureInputController.getActivity(controller) ))
                - SecureInputController.getContentLayout( controller ).getHeight();
        SecureInputController.getContentLayout( controller ).setLayoutParams( lp );
        SecureInputController.getContentLayout( controller ).setVisibility( View.VISIBLE );
        SecureInputController.getTagLayout( controller ).setVisibility( View.VISIBLE );
    }
}
