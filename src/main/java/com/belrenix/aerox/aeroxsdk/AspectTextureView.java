package com.belrenix.aerox.aeroxsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio. And It can be resized.
 */
public class AspectTextureView extends TextureView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AspectTextureView(Context context) {
        this(context, null);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the aspect ratio for this view. ratioWidth 비율 조정
     * The size of the view will be measured based on the ratio calculated from the parameters. Note that the actual
     * sizes of parameters don't matter, that is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the
     * same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    public void setAspectRatio(int width, int height) {
        // Zero is allowed and turns the ratio off, so onMeasure then takes the full given size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    /**
     * ratioWidth 비율만큼 View 가 resize 됨
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec mode is ignored, and only the sizes are used.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);

        } else {
            // Integer division truncates. Ratio 3:4 in 1080x1920 gives 1920*3/4 = 1440, which
            // exceeds 1080, so the result is 1080 by 1080*4/3 = 1440.
            if (width < height * ratioWidth / ratioHeight) {
                // Adjust the height to match the width.
                int newWidth = width * ratioHeight / ratioWidth;
                setMeasuredDimension(width, newWidth);

            } else {
                // Adjust the width to match the height.
                int newHeight = height * ratioWidth / ratioHeight;
                // Ratio 3:4 in 1080x1000 gives 1000*3/4 = 750, so the result is 750x1000.
                setMeasuredDimension(newHeight, height);
            }
        }
    }
}
