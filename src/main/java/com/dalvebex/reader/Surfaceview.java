/*
 * Hosts a single SurfaceView for the camera preview and sizes and positions it against the
 * display. The constructor stores the preview size with width and height swapped. In full-screen
 * mode, the preview is scaled by the larger of the two display-to-preview ratios so it covers the
 * display, then centered, possibly running past the edges. A guide scale below 1 is then derived
 * so an overlay guide can shrink to fit the visible part. Otherwise the preview is fitted to the
 * view's width and centered vertically, with a guide scale of 1.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

public class Surfaceview extends ViewGroup {

    private static final String TAG = Surfaceview.class.getSimpleName();
    SurfaceView mSurfaceView;
    private Context mContext;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mOrientation;
    boolean fullScreenMode = false;
    /**
     * -1 until onLayout or a full-screen getGuideScale call assigns it.
     */
    private float guide_scale = -1.0f;

    public Surfaceview(Context context, AttributeSet attributeSet, int width, int height, int orientation) {
        super(context, attributeSet);
        mPreviewWidth = height; // camera rotation 으로 인해 preview size 를 90도 변경을 해야지만
                                    // macthing
        mPreviewHeight = width;

        mOrientation = orientation;
        mContext = context;
        // The SurfaceView is the only child, so onLayout's child-count check passes once
        // construction is done.
        this.addView(mSurfaceView = new SurfaceView(context));
    }

    public void configFullScreen(boolean fullSize) {
        this.fullScreenMode = fullSize;
    }

    /**
     * In full-screen mode this recomputes the layout, moves the surface view as a side effect and
     * updates guide_scale. In other modes it returns the value onLayout last stored.
     */
    public float getGuideScale() {
        if (fullScreenMode) {
            WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            int displayProductRotation = mOrientation + display.getRotation();

            // An odd sum of the stored orientation and the display rotation means the preview's
            // width and height are taken in swapped order.
            boolean swappedDimentions = (displayProductRotation & 0x01) == 1;
            int displayWidth = display.getWidth();
            int displayHeight = display.getHeight();
            // The default order undoes the constructor's swap, giving back the constructor's width
            // and height.
            int previewWidth = mPreviewHeight;
            int previewHeight = mPreviewWidth;

            if (swappedDimentions) {
                previewWidth = mPreviewWidth;
                previewHeight = mPreviewHeight;
            }

            float widthSF = displayWidth / (float) previewWidth;
            float heightSF = displayHeight / (float) previewHeight;
            float scaleFactor = 1.0f;

            // Taking the larger factor makes the scaled preview cover the whole display. Display
            // 1080x2340 with preview 1080x1920 gives factors 1.0 and 1.21875, a scaled size of
            // 1316x2340 and a left offset of -118.
            if (widthSF > heightSF) {
                scaleFactor = widthSF;
            } else {
                scaleFactor = heightSF;
            }

            int scaledWidth = Math.round(previewWidth * scaleFactor);
            int scaledHeight = Math.round(previewHeight * scaleFactor);

            int leftOffset = (displayWidth - scaledWidth) / 2;
            int rightOffset = (displayWidth + scaledWidth) / 2;
            int topOffset = (displayHeight - scaledHeight) / 2;
            int bottomOffset = (displayHeight + scaledHeight) / 2;

            mSurfaceView.layout(leftOffset, topOffset, rightOffset, bottomOffset);

            // In that example the width overflows, so the guide scale is 1080 / 1316, about 0.82.
            if ((leftOffset < 0) && (scaledWidth > displayWidth)) {
                guide_scale = displayWidth / (float) scaledWidth;
            } else if ((topOffset < 0) && (scaledHeight > displayHeight)) {
                guide_scale = displayHeight / (float) scaledHeight;
                // Height overflow is floored at 0.8, so the guide never shrinks below 80% in this
                // branch.
                if (guide_scale < 0.8f)
                    guide_scale = 0.8f;
            } else {
                guide_scale = 1.0f;
            }
        }
        return guide_scale;
    }

    public void setOrientationInfo(int orientation) {
        mOrientation = orientation;
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getSurfaceView().getHolder();
    }

    /**
     * ViewGroups skip onDraw unless drawing has been enabled on them; when this does run, it fills
     * opaque red behind the child.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures to the suggested minimum, resolved against the parent's spec; an exact spec
        // yields the parent's size.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Repositions the surface view only when the bounds actually change.
        if (changed && getChildCount() > 0) {
            int width = right - left;
            int height = bottom - top;

            WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Log.i(TAG, "onLayout : " + width + " / " + height + " : " + left + ", " + top + ", " + right + ", " + bottom + " : orientation = " + mOrientation + " : display orientatoin = " + display.getRotation());
            Log.i(TAG, "onLayout preview w/h = " + mPreviewWidth + " x " + mPreviewHeight);

            int displayProductRotation = mOrientation + display.getRotation();
            // Same cover-and-center math as getGuideScale, but guide_scale is updated only when
            // the width overflows; otherwise it keeps its previous value.
            if (fullScreenMode) {
                boolean swappedDimentions = (displayProductRotation & 0x01) == 1;

                int displayWidth = display.getWidth();
                int displayHeight = display.getHeight();
                int previewWidth = mPreviewHeight;
                int previewHeight = mPreviewWidth;

                if (swappedDimentions) {
                    previewWidth = mPreviewWidth;
                    previewHeight = mPreviewHeight;
                }

                float widthSF = displayWidth / (float) previewWidth;
                float heightSF = displayHeight / (float) previewHeight;
                float scaleFactor = 1.0f;

                if (widthSF > heightSF) {
                    scaleFactor = widthSF;
                } else {
                    scaleFactor = heightSF;
                }

                int scaledWidth = Math.round(previewWidth * scaleFactor);
                int scaledHeight = Math.round(previewHeight * scaleFactor);

                int leftOffset = (displayWidth - scaledWidth) / 2;
                int rightOffset = (displayWidth + scaledWidth) / 2;
                int topOffset = (displayHeight - scaledHeight) / 2;
                int bottomOffset = (displayHeight + scaledHeight) / 2;

                mSurfaceView.layout(leftOffset, topOffset, rightOffset, bottomOffset);

                if ((leftOffset < 0) && (scaledWidth > displayWidth)) {
                    guide_scale = displayWidth / (float) scaledWidth;
                }
            } else {
                // Fits the preview to the view's width and centers it vertically; preview sizes
                // must be nonzero. With stored preview 1080x1920 in a 1080x1920 view, the odd case
                // gives height 1920 at top 0. The even case gives 1080*1080/1920 = 607 at top 656.
                if ((displayProductRotation & 0x01) == 1) {
                    int height2 = mPreviewHeight * width / mPreviewWidth;
                    mSurfaceView.layout(0, (height - height2) / 2, width, (height + height2) / 2);
                } else {
                    int height2 = mPreviewWidth * width / mPreviewHeight;
                    mSurfaceView.layout(0, (height - height2) / 2, width, (height + height2) / 2);
                }
                guide_scale = 1.0f;
            }
        }
    }
}
