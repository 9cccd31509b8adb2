/*
 * Runnable for SecureInputLayout that sets the container layout's top margin so it ends just above
 * topOffset, measured below the status bar, then makes the container and the tag layout visible.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class PositionSecondaryKeypadRunnable implements Runnable
{
    public final SecureInputLayout inputLayout;
    public final int topOffset;

    public PositionSecondaryKeypadRunnable( SecureInputLayout secureInputLayout, int i )
    {
        inputLayout = secureInputLayout;
        topOffset = i;
    }

    @Override
    public void run()
    {
        SecureInputLayout.getContainerLayout( inputLayout ).postInvalidate();
        SecureInputLayout.getRootLayout( inputLayout ).postInvalidate();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Uses the container's current height, which is 0 before layout. Example: topOffset 1200,
        // status bar 50 and height 300 give a margin of 850. New LayoutParams replace any earlier
        // ones.
        lp.topMargin =
            (topOffset - NFilterUtils.getStatusBarHeight( SecureInputLayout.getActivity(inputLayout) ))
                - SecureInputLayout.getContainerLayout( inputLayout ).getHeight();
        SecureInputLayout.getContainerLayout( inputLayout ).setLayoutParams( lp );
        SecureInputLayout.getContainerLayout( inputLayout ).setVisibility( View.VISIBLE );
        SecureInputLayout.getTagLayout( inputLayout ).setVisibility( View.VISIBLE );
    }
}
