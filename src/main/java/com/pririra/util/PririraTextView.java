/*
 * Draws its text one page at a time. paginate wraps the text into lines that fit the padded width
 * and groups them into pages of as many lines as the height allows. onDraw paints the page at
 * pageIndex, and an optional timer from setAutoPageScroll is restarted after each draw while more
 * than one page exists. Measure, size and text changes repaginate, and paint is set up only by
 * paginate.
 */
package com.pririra.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ocs.AutoPageTimer;
import ocs.ConfigStrings;
import ocs.PatternStrings;
import ocs.StringUtils;

public class PririraTextView extends TextView {
	private static final String TAG = ConfigStrings.getString("");
	
	private Paint paint;
	private int textWidth = 0;
	private float lineSpacingExtra = 0;
	private float lineSpacingMultiplier = 0;
	/**
	 * Each entry is one page whose lines are joined with a separator and split apart again in
	 * onDraw.
	 */
	private List<String> pages = new ArrayList<String>();
	
	//자동 페이지 스크롤
	private boolean  autoPageScroll = false;
	private int pageIndex = 0;
	private int linesPerPage = 0; 
	private CountDownTimer autoScrollTimer = null;
	private long autoScrollIntervalMs = 0;
	
	/**
	 * Returns the current index and then advances it by one, so a caller reading 2 leaves the view
	 * on 3; no wrap-around happens here.
	 */
	public static int getAndIncrementPageIndex(PririraTextView view){
		return view.pageIndex++;
	}
	
	public static int getPageIndex(PririraTextView view){
		return view.pageIndex;
	}
	
	public static int setPageIndex(PririraTextView view, int pageIndex){
		return view.pageIndex = pageIndex;
	}
	
	public static List getPages(PririraTextView view){
		return view.pages;
	}

	public PririraTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PririraTextView(Context context) {
		super(context);
	}

	public void setAutoPageScroll(boolean autoPageScroll, int scrollIntervalSeconds){
		this.autoPageScroll = autoPageScroll;
		
		if(!autoPageScroll){
			return;
		}
		
		// An interval of zero or less turns auto scroll off and keeps any earlier timer; otherwise
		// the timer is built with the interval in milliseconds given twice, so 5 seconds becomes
		// 5000.
		if(scrollIntervalSeconds <= 0){
			this.autoPageScroll = false;
			return;
		}
		
		autoScrollIntervalMs = scrollIntervalSeconds * 1000;
		autoScrollTimer = new AutoPageTimer(this, autoScrollIntervalMs, autoScrollIntervalMs, this);
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);

		lineSpacingExtra = add;
		lineSpacingMultiplier = mult;
	}
	
	@Override 
    public void onDraw(Canvas canvas) {
		float startY = getPaddingTop() + getLineHeight();
        
        float lhSpacing = getLineHeight() + lineSpacingExtra;
        // With no pages, an empty string is drawn on the first line and no timer is started.
        if(pages.size() <= 0){
            canvas.drawText("" ,getPaddingLeft(), startY, paint);
            return;
        }
        String test = pages.get(pageIndex);
		String[] lines = test.split(PatternStrings.pattern(""));

		for (String line : lines){
			canvas.drawText(line, getPaddingLeft(), startY, paint);
			startY += lhSpacing;
		}

		//페이지가 둘 이상일 때만 타이머 구동
		if(pages.size() == 1){
			return;
		}
		if(autoPageScroll){
			// Cancelling before starting makes the countdown begin again from its full interval at
			// each draw.
			autoScrollTimer.cancel();
			autoScrollTimer.start();
		}
    }
	
	
    private int paginate(String text, int viewWidth, int viewHeight) {
    	paint = getPaint();
		paint.setColor(getTextColors().getDefaultColor());
		paint.setTextSize(getTextSize());
		
		// Without a usable width, the old pages are kept and only the padding is added to the
		// height.
		if(viewWidth <= 0){
			return viewHeight + getPaddingTop() + getPaddingBottom();
		}
		
		String[] lines = text.split(PatternStrings.pattern(""));
		pages.clear();
		
		int i = 0;
		int pageLineCount = 0;
		String pageText="";

		textWidth = viewWidth - getPaddingLeft() - getPaddingRight();
		linesPerPage = (viewHeight - getPaddingTop() - getPaddingBottom());
		// A height of 500 with 10 padding on each side and a line height of 40 gives 480 / 40 =
		// 12, minus one, so 11 lines per page; a result of zero is raised to one.
		int countPerPage = (linesPerPage / getLineHeight()) - 1; //마지막 라인 빼고 한 페이지에 다 표시되는지 확인하기 위함
		if(countPerPage == 0)
			countPerPage = 1;

		int incrementOfH = 0;

		while(i < lines.length){
			String line = lines[i++];

			int lengthOfString = 0;
			do{
				// breakText returns how many leading characters fit in textWidth; each fitting
				// prefix becomes one line until nothing more fits.
				lengthOfString = paint.breakText(line, true, textWidth, null);
				if(lengthOfString > 0){

					pageText += line.substring(0, lengthOfString) + ConfigStrings.getString("");
					pageLineCount++;
					line = line.substring(lengthOfString);

					if(pageLineCount % countPerPage == 0){
						pages.add(pageText);
						pageText = "";
					}
				}
			}while(lengthOfString > 0);

			// A remainder that breakText could not fit, even one character, is kept as a line of
			// its own.
			if(line.length() > 0){
				pageText += line;
				pageLineCount++;

				if(pageLineCount % countPerPage == 0){
					pages.add(pageText);
					pageText = "";
				}
			}

			// Both paddings are added once per source line, so three lines with 10 and 10 padding
			// add 60 to the returned height.
			incrementOfH += getPaddingTop() + getPaddingBottom();
		}

		if(!StringUtils.isEmpty(pageText)) pages.add(pageText);
		// A shorter text can leave the index past the last page, so it falls back to the first
		// page.
		if(pageIndex >= pages.size()) pageIndex = 0;

		return viewHeight + incrementOfH;
    }
    
    @Override 
    public void onMeasure (int widthMeasureSpec, int heightMeasureSpec){
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
	    int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
	    
	    int measuredHeight = paginate(PririraTextView.this.getText().toString(), viewWidth, viewHeight);
        // The height computed by paginate is used only when the height spec gives zero.
        setMeasuredDimension(viewWidth, viewHeight == 0? 
        		measuredHeight : viewHeight);
	    
    }
    
    @Override 
    public void onTextChanged (CharSequence text, int start, int before, int after){
    	// Before layout the width is 0, so paginate returns without rebuilding pages.
    	paginate(text.toString(), getWidth(), getHeight());
    }
    
    @Override
    public void onSizeChanged (int w, int h, int oldw, int oldh){
    	// Only a width change repaginates; a change in height alone keeps the old pages.
    	if(w != oldw)
    		paginate(PririraTextView.this.getText().toString(), w, h);
    }
    
    /**
     * This overload takes a String, so calls through the CharSequence setText skip the index reset
     * and timer cancel.
     */
    public void setText(String str){
    	super.setText(str);
    	pageIndex = 0;
    	if(autoScrollTimer != null)
    		autoScrollTimer.cancel();
    }
}
