// Stand-in for com.belrenix.aerox.aeroxsdk.view.AeroxRoundedFrameLayout (Aerox finger/palm SDK, not on any public
// registry): the frame with rounded corners that holds the camera preview. A plain FrameLayout here.
package com.belrenix.aerox.aeroxsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AeroxRoundedFrameLayout extends FrameLayout {
    public AeroxRoundedFrameLayout(Context context) {
        super(context);
    }

    public AeroxRoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
