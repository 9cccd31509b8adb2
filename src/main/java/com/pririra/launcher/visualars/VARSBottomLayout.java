/*
 * A fixed-height bottom bar that shows one string at a time from a string array resource, drawn in
 * a text colour read from a string resource. The constructor does all lookup and inflation, so
 * every other method works on the text view it found there. resetText, setText and showNextText
 * change the text only while the view is actually on screen. All of them, and setTextVisible, stop
 * working once releaseViews has cleared the reference. showNextText walks the array in a cycle and
 * resetText returns to its first entry.
 */
package com.pririra.launcher.visualars;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.util.ResourceUtil;

import ocs.EncodedStrings;
import ocs.PatternStrings;

public class VARSBottomLayout extends LinearLayout {
    /**
     * Height in pixels, passed straight to the layout params with no density scaling.
     */
    private static final int BOTTOM_BAR_HEIGHT = 30;
    private FrameLayout container;
    private LinearLayout contentLayout;
    private String[] messages;
    private TextView textView;
    /**
     * Index into messages of the string now on screen, kept between 0 and messages.length - 1 by
     * showNextText and resetText.
     */
    private int textIndex = 0;
    private String textColor;

    public VARSBottomLayout(Context context) {
        super(context);

        // 동적으로 보여주는 텍스트 목록을 가져온다.
        int textsId = ResourceUtil.getIdentifier(context, PatternStrings.decode(""),
            EncodedStrings.decode(""));
        // The array needs at least one entry, because the constructor shows entry 0 right away.
        messages = context.getResources().getStringArray(textsId);

        // 텍스트 색을 가져 온다.
        int textColorId = ResourceUtil.getIdentifier(context,
            PatternStrings.decode(""), EncodedStrings.decode(""));
        // The colour is kept as a string and parsed later with Color.parseColor, so the resource
        // must use a form that method accepts, such as #RRGGBB.
        textColor = context.getResources().getString(textColorId);

        // 디바이스의 화면 너비를 가져온다.
        WindowManager wm = (WindowManager) context
            .getSystemService(PatternStrings.decode(""));
        // The full default display width in pixels is read once, here, and used as the bar width.
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
            BOTTOM_BAR_HEIGHT);
        setLayoutParams(params);

        // 레이아웃을 VARSBottomLayout 에 인플레이션 하고 
        // 이후 레이아웃을 다시 참조하기 위해 container 에 담아 둔다. 
        int layoutId = ResourceUtil.getIdentifier(context,
            EncodedStrings.decode(""), PatternStrings.decode(""));
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false, inflate returns the inflated FrameLayout itself rather than
        // this layout, and it is then added by hand with addView.
        container = (FrameLayout) inflater
            .inflate(layoutId, this, false);
        addView(container);

        int contentLayoutId = ResourceUtil.getIdentifier(context,
            EncodedStrings.decode(""), PatternStrings.decode(""));
        // findViewById searches this view's children, so these lookups only find the inflated
        // views because addView has already run.
        contentLayout = (LinearLayout) findViewById(contentLayoutId);

        int textViewId = ResourceUtil.getIdentifier(context,
            EncodedStrings.decode(""), PatternStrings.decode(""));
        textView = (TextView) findViewById(textViewId);
        textView.setVisibility(View.VISIBLE);

        textView.setTextColor(Color.parseColor(textColor));
        textView.setText(messages[textIndex]);
        // Selecting the TextView is what lets a marquee-ellipsized text scroll; whether it scrolls
        // depends on the layout's attributes.
        textView.setSelected(true); 
    }
    
    public void resetText() {
        if (textView == null) {
            return;
        }
        // isShown is false when this view or any ancestor is not visible, or when the view is not
        // attached to a window, so calls made then are ignored and textIndex stays as it was.
        if (!textView.isShown()) {
            return;
        }
        textIndex = 0;
        textView.setText(messages[textIndex]);
    }

    public void setText(String text) {
        if (textView == null) {
            return;
        }
        if (!textView.isShown()) {
            return;
        }
        textView.setText(text);        
    }
    
    public void showNextText() {
        if (textView == null) {
            return;
        }
        if (!textView.isShown()) {
            return;
        }
        // With three messages the index goes 0, 1, 2, then 3 equals the length and wraps back to
        // 0.
        textIndex++;
        if (textIndex == messages.length) {
            textIndex = 0;
        }
        textView.setText(messages[textIndex]);
    }

    /**
     * After this, resetText, setText, showNextText and setTextVisible all return at once because
     * textView is null.
     */
    public void releaseViews() {
        textView = null;
        container = null;
    }    

    public void setTextVisible(boolean b) {
        if (null == textView) 
            return;
        // INVISIBLE keeps the view's space, so the bar keeps its size, but the hidden text makes
        // isShown false and blocks text updates until it is made visible again.
        int visible = b ? View.VISIBLE : View.INVISIBLE;
        textView.setVisibility(visible);
    }

}
