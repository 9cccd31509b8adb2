// Stand-in for com.quariro.mobile.view.CardPointView (Quariro ID/document OCR SDK, not on any public registry):
// the layout view on which the SDK's recogniser marks card corners. The recogniser is not rebuilt, so the view
// only takes its place in the layout.
package com.quariro.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CardPointView extends View {
    public CardPointView(Context context) {
        super(context);
    }

    public CardPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
