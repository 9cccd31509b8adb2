/*
 * A PopupWindow subclass that adds no behavior of its own and passes each constructor straight to
 * PopupWindow. Its type still matters: SecurityHelper scans the call stack for this class or a
 * subclass to decide whether to wrap the WindowManager.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class NFilterPopupWindow extends PopupWindow
{
	public NFilterPopupWindow(View contentView)
	{
		super(contentView);
	}

	public NFilterPopupWindow(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NFilterPopupWindow()
	{
	}


	public NFilterPopupWindow(int width, int height)
	{
		super(width, height);
	}


	public NFilterPopupWindow(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	public NFilterPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}


	public NFilterPopupWindow(View contentView, int width, int height, boolean focusable)
	{
		super(contentView, width, height, focusable);
	}


	public NFilterPopupWindow(View contentView, int width, int height)
	{
		// Unlike the four-argument constructor, this one always passes false, so the popup starts
		// out non-focusable.
		super(contentView, width, height, false);
	}
}
