/*
 * Draws a translucent layer over the camera preview rectangle, with a rounded hole cut over the
 * guide rectangle. The layer's color shows whether a card is currently detected.
 * setCameraPreviewRect has to come before setGuideInfo, because the hole path is only built once
 * both rectangles are known, and onDraw draws nothing until both are set. setRecognizerResult
 * stores the scanner and detection flags that onDraw reads to pick a background color from the
 * config. The view can also hold a card bitmap, whose corners decorateBitmap masks to
 * transparency, and report where to place that bitmap so it is centered on the guide.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.Util;

import java.util.Arrays;

public class RectViewLayer extends View {

    private static final String TAG = RectViewLayer.class.getSimpleName();
    protected static final float GUIDE_FONT_SIZE = 20.0f;

    // used to make the button bigger than it looks, so that it's easier to press
    protected static final int BUTTON_TOUCH_TOLERANCE = 20;
    
    protected static final int GUIDE_STROKE_WIDTH = 10;
    /**
     * Corner radius of the card bitmap as a fraction of its height, so a bitmap 300 px tall gets
     * corners rounded by 20 px in decorateBitmap.
     */
    protected static final float CORNER_RADIUS_SIZE = 1.0f / 15.0f;
    protected static final float CARD_NUMBER_MARKUP_FONT_SIZE = 22.0f;
    protected static final float GUIDE_LINE_HEIGHT = 25.0f;
    protected static final float GUIDE_LINE_PADDING = 5.0f;
    // Default Guide 영역
    protected Rect mRectViewGuide;
    /**
     * Outer bounds of the background path; onDraw returns without drawing while this is null.
     */
    protected Rect mCameraPreviewRect;// Gl View 의 크기가 카메라 프리뷰와 다를때에 가이드 위치 조절을 위해서 필요한다.
    protected int mRotation; // 가이드 회전.

    protected float mScale = 1.0f; // display density relative to 1.5
    private GradientDrawable mGradientDrawable;
    private Path mLockedBackgroundPath;
    protected AndroidConfig mConfig;

    /**
     * Set by setRecognizerResult; the detect color is used only when this and isScannerStarted are
     * both true.
     */
    private boolean isCardDetected = false;
    private boolean isScannerStarted = false;
    protected Bitmap mBitmap;

    private final Paint mCardEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGuidePaint;
    /**
     * Its color is overwritten at the start of every onDraw, so the color set in the constructor
     * is replaced before anything is drawn with it.
     */
    private final Paint mLockedBackgroundPaint;
    private final Paint mTextPaint;
    private final Paint mCardNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // instead of drawing a bitmap with thick black edges, just draw an image and use this bitmap to
    // stencil off the edges
    Bitmap maskBitmap = null;

    /**
     * -1 when the guide rotation is an odd multiple of 90 and 1 otherwise: 90 and 270 give -1,
     * while 0 and 180 give 1.
     */
    protected int mRotationFlip = 1;

    public RectViewLayer(Context context, AttributeSet attributeSet, final AndroidConfig config) {
        super(context, attributeSet);
        // Density 1.5 maps to a scale of 1.0; density 3.0 gives 2.0.
        mScale = getResources().getDisplayMetrics().density / 1.5f;
        mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mConfig = config;

        mLockedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLockedBackgroundPaint.clearShadowLayer();
        mLockedBackgroundPaint.setStyle(Paint.Style.FILL);
        mLockedBackgroundPaint.setColor(0xBBFFFFFF);

        scanInstructions = null;

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFffffff);

        Util.setupTextPaintStyle(mCardNumberPaint);

    }

    protected Rect getCameraPreviewRect() {
        return mCameraPreviewRect;
    }

    /**
     * Stores the guide and its rotation and requests a redraw. The hole path is rebuilt only if
     * the preview rect is already set, so call setCameraPreviewRect first.
     */
    public void setGuideInfo(Rect rectGuide, int rotation) {
        mRotation = rotation;
        mRectViewGuide = rectGuide;
        invalidate();

        if (mRotation % 180 != 0) {
            mRotationFlip = -1;
        } else {
            mRotationFlip = 1;
        }
        
        if (mCameraPreviewRect!=null)
            initOverlayView(rectGuide, mCameraPreviewRect, rotation);
    }

    /**
     * Recycles the previously held bitmap, so callers must not keep using it after replacing it.
     * The new bitmap must be mutable, because decorateBitmap draws into it; passing null just
     * clears it.
     */
    public void setBitmap(Bitmap bitmap) {
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        mBitmap = bitmap;
        if (bitmap != null) {
            decorateBitmap();
        }
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * A redraw is posted only when the scanner is started; otherwise the flags change but the
     * overlay keeps its last drawing until something else invalidates it.
     */
    public void setRecognizerResult(boolean isScannerStarted, boolean isCardDetected) {
        this.isScannerStarted = isScannerStarted;
        if (isScannerStarted) {
            postInvalidate();
        }
        this.isCardDetected = isCardDetected;
    }

    /**
     * Left edge that centers the bitmap on the guide: a guide centerX of 540 and a bitmap width of
     * 400 give 340. Needs both a guide and a bitmap.
     */
    public int getCardX() {
        return mRectViewGuide.centerX() - mBitmap.getWidth()/2;
    }

    public int getCardY() {
        return mRectViewGuide.centerY() - mBitmap.getHeight()/2;
    }

    /**
     * Returns a bitmap covering the whole held image, or null when none is held or it has been
     * recycled.
     */
    public Bitmap getCardImage() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        } else {
            return null;
        }
    }

    /**
     * Indexed by rotation / 90 mod 4: 0 gives TOP_BOTTOM, 90 gives LEFT_RIGHT, 180 gives
     * BOTTOM_TOP and 270 gives RIGHT_LEFT.
     */
    protected static final GradientDrawable.Orientation GRADIENT_ORIENTATIONS[] = {
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.RIGHT_LEFT,
    };

    /**
     * Reads the stored fields (mRotation, mRectViewGuide, mCameraPreviewRect) rather than its
     * parameters, so those fields must already be set.
     */
    protected void initOverlayView(Rect rectGuide, Rect rectPreview, int rotation) {
        int[] colors = {0xFFffffff, 0xFF000000};
        // Rotations past 270 wrap around: 450 gives index 5 % 4 = 1.
        GradientDrawable.Orientation orientation = GRADIENT_ORIENTATIONS[(mRotation / 90) % 4];
        mGradientDrawable = new GradientDrawable(orientation, colors);
        mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mGradientDrawable.setBounds(mRectViewGuide);
        mGradientDrawable.setAlpha(50);

        mLockedBackgroundPath = new Path();
        // With even-odd filling, the area inside both the outer rect and the rounded guide rect is
        // left unfilled, so the guide appears as a clear hole.
        mLockedBackgroundPath.setFillType(Path.FillType.EVEN_ODD);

        mLockedBackgroundPath.addRect(new RectF(mCameraPreviewRect), Path.Direction.CW);

        // 모든 모서리가 50 만큼 둥글게
        float[] radius = new float[8];
        // The array holds an x and a y radius for each of the four corners, which is why it has 8
        // entries.
        Arrays.fill(radius, 50);
        mLockedBackgroundPath.addRoundRect(new RectF(mRectViewGuide), radius, Path.Direction.CW);
        mLockedBackgroundPath.close();
    }

    protected String scanInstructions;

    /**
     * Fills the background path with the color onDraw chose, then sets mGuidePaint to fill mode
     * with the configured guide color for any drawing that follows this call.
     */
    protected void onDrawCanvas(Canvas canvas, Rect rectGuide, Rect rectPreview, boolean isDetected, int scannerType) {

        canvas.save();
        canvas.drawPath(mLockedBackgroundPath, mLockedBackgroundPaint);

        canvas.restore();
        mGuidePaint.clearShadowLayer();
        mGuidePaint.setStyle(Paint.Style.FILL);
        mGuidePaint.setColor(mConfig.guideColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int scannerType = mConfig.scannerType.value();

        // Nothing is drawn until both the guide and the preview rect have been supplied.
        if (mRectViewGuide == null || mCameraPreviewRect == null) {
            return;
        } else {
            boolean isDetected = false;
            if (isScannerStarted && isCardDetected) {
                mLockedBackgroundPaint.setColor(mConfig.guideBackgroundColorDetect);
                isDetected = true;
            } else {
                mLockedBackgroundPaint.setColor(mConfig.guideBackgroundColorDefault);
            }

            onDrawCanvas(canvas, mRectViewGuide, mCameraPreviewRect, isDetected, scannerType);
        }
    }

    /**
     * Returns false on every path, so this view does not claim the gesture and later events of it
     * are not delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: // First finger down only
                final Point p = new Point((int) event.getX(), (int) event.getY());
                Util.rectGivenCenter(p, BUTTON_TOUCH_TOLERANCE, BUTTON_TOUCH_TOLERANCE);
                break;

            default:

            }
        } catch (NullPointerException npe) {
            Log.e(TAG, "NullPointerException caught in onTouchEvent method");
            return false;
        }
        return false;
    }

    /**
     * Builds a black rounded-rect mask inset by 2 px and composites it with DST_IN, keeping bitmap
     * pixels only where the mask is opaque. The rounded corners and a 2 px border become
     * transparent. For a 600x380 bitmap, the inset is (2,2,598,378) and the radius is about 25.3.
     */
    private void decorateBitmap() {
        RectF inset = new RectF(2, 2, mBitmap.getWidth() - 2, mBitmap.getHeight() - 2);
        float radius = CORNER_RADIUS_SIZE * mBitmap.getHeight();

        // create a mask
        if (maskBitmap == null) { // for efficiency reuse if possible
            // The mask is sized from the first bitmap and reused for later ones.
            maskBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(maskBitmap);
        canvas.drawColor(0);
        Paint bcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bcPaint.setColor(Color.BLACK);
        bcPaint.setStyle(Paint.Style.FILL);

        canvas.drawRoundRect(inset, radius, radius, bcPaint);

        Paint bitmapPaint = new Paint();
        // Filtering is off because the mask is drawn at 1:1 without scaling.
        bitmapPaint.setFilterBitmap(false);
        canvas = new Canvas(mBitmap);

        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        bitmapPaint.setXfermode(null);
    }

    /**
     * Returns the guide stored by setGuideInfo, whatever rect is passed in.
     */
    public Rect getGuideRect(Rect rectPreview) {
        return mRectViewGuide;
    }

    /**
     * Does not redraw or rebuild the hole path; call it before setGuideInfo.
     */
    public void setCameraPreviewRect(Rect rect) {
        mCameraPreviewRect = rect;
    }

}
