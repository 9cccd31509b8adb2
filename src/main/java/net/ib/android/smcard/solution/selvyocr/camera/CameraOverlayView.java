/*
 * Keeps an off-screen bitmap the size of the view, draws a dimmed layer over it with a transparent
 * guide rectangle cut out, and copies that bitmap onto the screen in onDraw. Every public method
 * and lifecycle callback passes a fixed code and its arguments to PerformOperation, whose switch
 * picks the case to run. The bitmap and its canvas are rebuilt when the layout changes and
 * released on detach. The guide rectangle, flags and paints are shared across these calls. None of
 * the drawing calls invalidates the view, so callers must call invalidateOverlay before changes
 * show on screen.
 */
package net.ib.android.smcard.solution.selvyocr.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kh.ConstantProvider;

/**
 * 프리뷰 사진위에 표시되는 뷰
 */
public class CameraOverlayView extends View {
    /**
     * Case labels that PerformOperation compares against the remainder of the incoming code, not
     * the raw codes passed by the methods below.
     */
    private static final int OP_CLEIAR_OVERLAY_CANVAS = 1;
    private static final int OP_GET_CANVAS_MATRIX = 2;
    private static final int OP_GET_OVERLAY_CANVAS = 3;
    private static final int OP_INVALIDATE_OVERLAY = 4;
    private static final int OP_SET_GUIDE_FILL_MODE = 5;
    private static final int OP_SET_GUIDE_RECT = 6;
    private static final int OP_SET_MATRIX = 7;
    private static final int OP_SET_PAINT = 11;
    private static final int OP_ON_DETACHED_FROM_WINDOW = 12;
    private static final int OP_ON_DRAW = 13;
    private static final int OP_ON_LAYOUT = 14;

    /**
     * Off-screen ARGB_8888 layer. It is null until a layout with positive width and height, and
     * null again after detach.
     */
    public Bitmap mCanvasBitmap;
    public Canvas mCanvas;

    /**
     * Last matrix accepted by setMatrix. It is stored only when a canvas existed at the time.
     */
    public Matrix mMatrix;

    public Paint mGuidePaint;
    public Paint mGuideBoarderPaint;
    public Paint mGuideFillPaint;
    public Paint mGuideDotBoarderPaint;

    public Rect mGuideRect;
    public Rect mGuideDotLineRect;
    /**
     * Guide rectangle grown by 10 px on each side. clearOverlayCanvas clips its redraw to this
     * area.
     */
    public Rect mGuideClearRect;

    public boolean mIsManual = false;
    public boolean mIsGuideFillMode = false;
    public boolean mUseDotLine = false;

    public CameraOverlayView(Context context) {
        super(context);
        init();
    }

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        PerformOperation(181917);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        PerformOperation(124476, changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PerformOperation(584027, canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        PerformOperation(698914);
    }

    public void clearOverlayCanvas() {
        PerformOperation(469127);
    }

    public Canvas getOverlayCanvas() {
        return (Canvas) PerformOperation(9577);
    }

    public void invalidateOverlay() {
        PerformOperation(47874);
    }

    public void setGuideRect(Rect rect, boolean isManual, boolean useDotLine) {
        PerformOperation(564872, rect, isManual, useDotLine);
    }

    public void setGuideFillMode(boolean isFillMode) {
        PerformOperation(631889, isFillMode);
    }

    public void setMatrix(Matrix matrix) {
        PerformOperation(660613, matrix);
    }

    public Matrix getCanvasMatrix() {
        return (Matrix) PerformOperation(516998);
    }

    /**
     * Runs the same switch as the typed methods, but with a raw code and untyped arguments. The
     * argument types must match the chosen case, or its casts throw ClassCastException.
     */
    public Object dispatch(int opCode, Object... args) {
        return PerformOperation(opCode, args);
    }

    // The call code selects its operation modulo a key derived from ConstantProvider.
    private Object PerformOperation(int opCode, Object... args) {
        // A code whose remainder matches no label does nothing. Only the canvas and matrix getters
        // return a non-null value.
        switch (opCode % (0x67230008 ^ ConstantProvider.getValue())) {
            case OP_ON_LAYOUT: {
                boolean changed = (boolean) args[0];
                int left = (int) args[1];
                int top = (int) args[2];
                int right = (int) args[3];
                int bottom = (int) args[4];
                // Rebuilds the layer only when the size or position changed. For example, bounds
                // 0,0,1080,1920 give a 1080x1920 bitmap. A zero or negative width or height leaves
                // the bitmap and canvas null, so every later draw is skipped.
                if (changed) {
                    if (mCanvas != null) {
                        // Detaches the bitmap from the old canvas before it is recycled.
                        mCanvas.setBitmap(null);
                        mCanvas = null;
                    }
                    if (mCanvasBitmap != null) {
                        mCanvasBitmap.recycle();
                        mCanvasBitmap = null;
                    }

                    int width = right - left;
                    if (width > 0) {
                        int height = bottom - top;
                        if (height > 0) {
                            mCanvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        }
                    }
                    if (mCanvasBitmap != null) {
                        mCanvas = new Canvas(mCanvasBitmap);
                    }
                }
                break;
            }
            case OP_ON_DRAW: {
                Canvas canvas = (Canvas) args[0];
                // Copies the layer unscaled at the origin. Nothing is drawn when the layer is
                // missing or recycled.
                if (mCanvasBitmap != null && !mCanvasBitmap.isRecycled()) {
                    canvas.drawBitmap(mCanvasBitmap, 0, 0, null);
                }
                break;
            }
            case OP_ON_DETACHED_FROM_WINDOW: {
                super.onDetachedFromWindow();

                if (mCanvas != null) {
                    mCanvas.setBitmap(null);
                    mCanvas = null;
                }
                if (mCanvasBitmap != null && !mCanvasBitmap.isRecycled()) {
                    mCanvasBitmap.recycle();
                    mCanvasBitmap = null;
                }
                break;
            }
            // With no guide, the whole layer is wiped. With a guide, only the grown clear
            // rectangle is redrawn. The order matters: the area is wiped, then dimmed with black
            // at alpha 200, then the CLEAR paint punches the guide hole, then the dotted line,
            // fill tint and border are drawn on top so they stay visible inside the hole.
            case OP_CLEIAR_OVERLAY_CANVAS: {
                if (mCanvas != null) {
                    if (mGuideRect == null) {
                        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    } else {
                        // save and restore keep the clip from limiting later drawing.
                        mCanvas.save();
                        mCanvas.clipRect(mGuideClearRect);
                        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        mCanvas.drawARGB(200, 0, 0, 0);
                        mCanvas.drawRect(mGuideRect, mGuidePaint);

                        if (mUseDotLine) {
                            mCanvas.drawRect(mGuideDotLineRect, mGuideDotBoarderPaint);
                        }

                        if (mIsGuideFillMode) {
                            mCanvas.drawRect(mGuideRect, mGuideFillPaint);
                        }

                        if (mIsManual) {
                            mCanvas.drawRect(mGuideRect, mGuideBoarderPaint);
                        }

                        mCanvas.restore();
                    }
                }
                break;
            }
            case OP_GET_OVERLAY_CANVAS: {
                return mCanvas;
            }
            case OP_INVALIDATE_OVERLAY: {
                invalidate();
                break;
            }
            case OP_SET_GUIDE_RECT: {
                Rect rect = (Rect) args[0];
                boolean isManual = (boolean) args[1];
                boolean useDotLine = (boolean) args[2];

                // Nulls the old guide before clearing, so that clearOverlayCanvas takes its
                // no-guide branch and wipes the whole layer, not just the old rectangle.
                if (mGuideRect != null) {
                    mGuideRect = null;

                    clearOverlayCanvas();
                }

                mGuideRect = rect;
                // A null rectangle leaves the layer empty and keeps the earlier dot-line and
                // manual flags.
                if (rect == null) {
                    mGuideClearRect = null;
                } else {
                    // The 10 px margin covers the 7 px border strokes, which straddle the
                    // rectangle edge.
                    mGuideClearRect = new Rect(rect.left - 10, rect.top - 10 , rect.right + 10, rect.bottom + 10);

                    mUseDotLine = useDotLine;

                    if (mUseDotLine) {
                        // Insets the dotted rectangle by 8% of each side. A 500x300 guide is inset
                        // by 40 px horizontally and 24 px vertically.
                        int drivdeWidth = (int) (mGuideRect.width() * 0.08);
                        int drivdeHeight = (int) (mGuideRect.height() * 0.08);
                        mGuideDotLineRect = new Rect(rect.left + drivdeWidth, rect.top + drivdeHeight,
                                rect.right - drivdeWidth, rect.bottom - drivdeHeight);
                    }

                    mIsManual = isManual;

                    // Draws on the whole layer without clipping, and without the fill tint. The
                    // tint appears only after clearOverlayCanvas runs, for example through
                    // setGuideFillMode.
                    if (mCanvas != null) {
                        mCanvas.drawARGB(200, 0, 0, 0);
                        mCanvas.drawRect(mGuideRect, mGuidePaint);

                        if (mUseDotLine) {
                            mCanvas.drawRect(mGuideDotLineRect, mGuideDotBoarderPaint);
                        }

                        if (mIsManual) {
                            mCanvas.drawRect(mGuideRect, mGuideBoarderPaint);
                        }
                    }
                }
                break;
            }
            case OP_SET_GUIDE_FILL_MODE: {
                mIsGuideFillMode = (boolean) args[0];

                // Redraws at once when a guide exists. Otherwise the flag only takes effect at the
                // next clear.
                if (mGuideRect != null) {
                    clearOverlayCanvas();
                }
                break;
            }
            case OP_SET_MATRIX: {
                Matrix matrix = (Matrix) args[0];
                // Without a canvas, the matrix is dropped and getCanvasMatrix keeps returning the
                // earlier one. A canvas recreated in onLayout starts without it, while mMatrix
                // still holds the old value.
                if (mCanvas != null) {
                    mMatrix = matrix;
                    mCanvas.setMatrix(matrix);
                }
                break;
            }
            case OP_GET_CANVAS_MATRIX: {
                return mMatrix;
            }
            case OP_SET_PAINT: {
                mGuidePaint = new Paint();
                mGuidePaint.setStyle(Paint.Style.FILL);
                // The CLEAR transfer mode erases pixels instead of painting, and this is what cuts
                // the transparent hole in the dimmed layer.
                mGuidePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                mGuideBoarderPaint = new Paint();
                mGuideBoarderPaint.setColor(Color.YELLOW);
                mGuideBoarderPaint.setStrokeWidth(7);
                mGuideBoarderPaint.setStyle(Paint.Style.STROKE);

                mGuideFillPaint = new Paint();
                mGuideFillPaint.setStyle(Paint.Style.FILL);
                // Green at alpha 50 gives a faint tint over the preview.
                mGuideFillPaint.setColor(Color.argb(50, 0, 255, 0));

                // Dashes 20 px on and 10 px off, starting 1 px into the pattern.
                PathEffect effects = new DashPathEffect(new float[] { 20, 10 }, 1);
                mGuideDotBoarderPaint = new Paint();
                mGuideDotBoarderPaint.setColor(Color.WHITE);
                mGuideDotBoarderPaint.setAlpha(200);
                mGuideDotBoarderPaint.setStrokeWidth(7);
                mGuideDotBoarderPaint.setStyle(Paint.Style.STROKE);
                mGuideDotBoarderPaint.setPathEffect(effects);

                break;
            }
        }
        return null;
    }
}
