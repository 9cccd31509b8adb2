/*
 * Works out keypad and key pixel sizes from the display of the Activity it is given. Each
 * constructor fills defaults, then init() reads orientation, optionally the real display size, the
 * screen-size class that picks layoutName, and density. Callers supply grid divisors through
 * setGridSize and, via setInput, setInputWithMode or refresh, re-run init() and
 * updateCalcLayout(). That method splits keypadWidth by divisorW into keyHeight and keyPadding,
 * and keypadHeight by divisorH into keyWidth. Key sizes stay at their previous values (0 at first)
 * until both divisors are nonzero.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadLayoutCalculator
{
    /**
     * Every constructor casts its Context to Activity, so a context that is not an Activity throws
     * ClassCastException.
     */
    private Activity activity;
    /**
     * Reset to 2 by each init(); updateCalcLayout compares it with orientation, and 2 equals
     * Configuration.ORIENTATION_LANDSCAPE.
     */
    public int columnCount;
    private int densityDpi;
    private float density;
    /**
     * Set from computeColumns, so its value comes from keypadWidth and divisorW rather than from
     * any height.
     */
    private int keyHeight;
    /**
     * Derived from keypadHeight and divisorH by computeKeyWidth or computeKeyWidthTablet.
     */
    private int keyWidth;
    private int keyPadding;
    public int orientation;
    /**
     * When true, init() leaves keypadWidth and keypadHeight as the constructor set them instead of
     * reading the display.
     */
    private boolean fixedSize;
    /**
     * Assigned only for small, normal, large and xlarge screens; an undefined size class keeps the
     * previous value.
     */
    private String layoutName;
    private int keypadWidth;
    private int keypadHeight;
    /**
     * Text size in dp; getTextSizePx scales it by density.
     */
    private int baseSizeDp;
    private String keyword;
    /**
     * Grid divisors given through setGridSize; while either is 0 updateCalcLayout returns early,
     * so no division below sees a zero divisor.
     */
    private int divisorW;
    private int divisorH;
    public int rowCount;
    /**
     * When nonzero, readRealDisplaySize uses it in place of the display width; the height still
     * comes from the display.
     */
    private int fixedWidth;
    /**
     * Converted to pixels and subtracted from the key width in computeKeyWidthTablet.
     */
    private int paddingDp;
    private int offset;

    /**
     * Runs last in init(), logging and recording the screen-size class and the display density.
     */
    private void updateDisplayMetrics() {
        // This switch only logs; its cases 0 to 4 are the undefined, small, normal, large and
        // xlarge size values of Configuration.
        int screenLayoutSize = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenLayoutSize) {
            case 0:
                NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
                break;
            case 1:
                NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keypadWidth + ProcessGuard.decodeString("") + keypadHeight);
                break;
            case 2:
                NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
                break;
            case 3:
                NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keypadWidth + ProcessGuard.decodeString("") + keypadHeight);
                break;
            case 4:
                NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
                break;
            default:
                NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keypadWidth + ProcessGuard.decodeString("") + keypadHeight);
                break;
        }
        // Only this chain assigns layoutName; SCREENLAYOUT_SIZE_UNDEFINED reaches the final
        // branch, which just logs and keeps the earlier name.
        if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
            layoutName = ProcessGuard.decodeString("");
        }
        else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
            layoutName = ProcessGuard.decodeString("");
        }
        else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
            layoutName = ProcessGuard.decodeString("");
        }
        else if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
            layoutName = ProcessGuard.decodeString("");
        }
        else {
            NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
        }

        // densityDpi and density are overwritten on every init(); the density switch below only
        // logs.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        densityDpi = metrics.densityDpi;
        density = metrics.density;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + densityDpi + ProcessGuard.decodeString("") + density);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + densityDpi + NSaferCrypto.decodeString("") + density);
                break;
            case DisplayMetrics.DENSITY_LOW:
                NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + densityDpi + ProcessGuard.decodeString("") + density);
                break;
            default:
                NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + densityDpi + NSaferCrypto.decodeString("") + density);
                break;
        }
    }

    /**
     * Width comes from targetWidth (0 means the display width) while the height is still read from
     * the display, since fixedSize stays false.
     */
    public KeypadLayoutCalculator(Context context, int targetWidth)
    {
        super();
        activity = null;
        keypadWidth = 0;
        keypadHeight = 0;
        baseSizeDp = 50;
        density = 1f;
        densityDpi = 0;
        keyHeight = 0;
        keyWidth = 0;
        keyPadding = 0;
        fixedSize = false;
        layoutName = "";
        fixedWidth = 0;
        paddingDp = 10;
        keyword = ProcessGuard.decodeString("");
        divisorW = 0;
        divisorH = 0;
        offset = 0;
        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString(""));
        activity = (Activity)context;
        fixedWidth = targetWidth;
        init();
    }

    /**
     * Sizes from a fraction of the display height: ratio 0.4 on a 1080x1920 display gives 768,
     * doubled to 1536 for keypadHeight, with width 1080. With fixed false, init() then replaces
     * both with the real display size.
     */
    public KeypadLayoutCalculator(Context context, boolean fixed, float ratio)
    {
        super();
        activity = null;
        keypadWidth = 0;
        keypadHeight = 0;
        baseSizeDp = 50;
        density = 1f;
        densityDpi = 0;
        keyHeight = 0;
        keyWidth = 0;
        keyPadding = 0;
        fixedSize = false;
        layoutName = "";
        fixedWidth = 0;
        paddingDp = 10;
        keyword = ProcessGuard.decodeString("");
        divisorW = 0;
        divisorH = 0;
        offset = 0;
        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString(""));
        activity = (Activity)context;
        fixedSize = fixed;
        int[] wh = computeSizeForRatio(ratio);
        keypadHeight = wh[1] * 2;
        keypadWidth = wh[0];
        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadHeight + NSaferCrypto.decodeString("") + keypadWidth);
        init();
    }

    /**
     * Height comes before width in the parameters, and these values survive init() only when fixed
     * is true.
     */
    public KeypadLayoutCalculator(Context context, boolean fixed, int height, int width)
    {
        super();
        activity = null;
        keypadWidth = 0;
        keypadHeight = 0;
        baseSizeDp = 50;
        density = 1f;
        densityDpi = 0;
        keyHeight = 0;
        keyWidth = 0;
        keyPadding = 0;
        fixedSize = false;
        layoutName = "";
        fixedWidth = 0;
        paddingDp = 10;
        keyword = ProcessGuard.decodeString("");
        divisorW = 0;
        divisorH = 0;
        offset = 0;
        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString(""));
        activity = (Activity)context;
        fixedSize = fixed;
        keypadWidth = width;
        keypadHeight = height;
        init();
    }

    /**
     * Stores keyword, re-reads display state and recomputes key sizes, which stay unchanged until
     * setGridSize has supplied nonzero divisors.
     */
    public void setInput(String in)
    {
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""));
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""));
        keyword = in;
        init();
        updateCalcLayout();
    }

    /**
     * getRealDisplaySize is read as [width, height].
     */
    private void readRealDisplaySize() {
        int[] wh = NFilterUtils.getRealDisplaySize(activity);
        keypadWidth = fixedWidth == 0 ? wh[0] : fixedWidth;
        keypadHeight = wh[1];
    }

    // Mode 1 puts the longer side into the height, mode 2 into the width
    private void adjustSize(int mode) {
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keypadHeight + ProcessGuard.decodeString("") + keypadWidth);
        // Example with width 1920 and height 1080: mode 1 gives height 1920 and width 1080, while
        // mode 2 keeps them. Equal sides give the same values in either mode, and any other mode
        // changes nothing.
        int h = keypadHeight;
        int w = keypadWidth;
        switch (mode) {
                case 0x01:
                    if (h > w) {
                        keypadHeight = h;
                        keypadWidth = h > w ? w : h;
                    }
                    else {
                        keypadHeight = w;
                        keypadWidth = h;
                    }
                    NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadHeight + NSaferCrypto.decodeString("") + keypadWidth);
                    break;
                case 0x02:
                    if (h > w) {
                        keypadHeight = w;
                        keypadWidth = w > h ? w : h;
                    }
                    else {
                        keypadHeight = h;
                        keypadWidth = w;
                    }
                    NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keypadHeight + ProcessGuard.decodeString("") + keypadWidth);
                    break;
                default:
                    break;
        }

        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadHeight + NSaferCrypto.decodeString("") + keypadWidth);
    }

    /**
     * Like setInput, but it may reorient the size between init() and the recompute. Because init()
     * runs first, the adjustment applies to freshly read display sizes; modes other than 1 or 2
     * skip adjustSize.
     */
    public void setInputWithMode(String in, int adjustMode)
    {
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""));
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""));
        keyword = in;
        init();
        switch (adjustMode) {
            case 0x01:
                adjustSize(0x01);
                break;
            case 0x02:
                adjustSize(0x02);
                break;
        }

        updateCalcLayout();
    }

    /**
     * Shared by every constructor and by setInput, setInputWithMode and refresh. It resets
     * columnCount and rowCount, reads orientation, reloads the display size unless fixedSize is
     * true, then updates screen class and density. It never touches the divisors or key sizes.
     */
    private void init() {
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""));
        columnCount = 2;
        rowCount = 1;
        orientation = activity.getResources().getConfiguration().orientation;
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + (orientation == Configuration.ORIENTATION_LANDSCAPE ? ProcessGuard.decodeString("") : NSaferCrypto.decodeString("")));
        if (!fixedSize) {
            readRealDisplaySize();
        }
        updateDisplayMetrics();
    }

    /**
     * All sizes come from the real display of the Activity.
     */
    public KeypadLayoutCalculator(Context context)
    {
        super();
        activity = null;
        keypadWidth = 0;
        keypadHeight = 0;
        baseSizeDp = 50;
        density = 1f;
        densityDpi = 0;
        keyHeight = 0;
        keyWidth = 0;
        keyPadding = 0;
        fixedSize = false;
        layoutName = "";
        fixedWidth = 0;
        paddingDp = 10;
        keyword = NSaferCrypto.decodeString("");
        divisorW = 0;
        divisorH = 0;
        offset = 0;
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""));
        activity = (Activity)context;
        init();
    }

    /**
     * Re-reads orientation and, unless fixedSize is true, the display size, then recomputes keys
     * with the divisors already set.
     */
    public void refresh() {
        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString(""));
        init();
        updateCalcLayout();
    }

    // Recomputes key sizes once the grid dimensions are known
    private void updateCalcLayout() {
        // If either divisor is 0, all key sizes stay as they were, which also keeps computeColumns
        // and the key width methods from dividing by zero.
        if (divisorW == 0) {
            return;
        }

        if (divisorH == 0) {
            return;
        }

        keyHeight = computeColumns();
        // Both SDK branches make the same choice: with columnCount at 2, landscape takes
        // computeKeyWidthTablet and any other orientation takes computeKeyWidth.
        keyWidth = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3 ?
                        (orientation == columnCount ?
                                computeKeyWidthTablet()
                                :
                                computeKeyWidth()
                        )
                        :
                        (orientation == columnCount ?
                                computeKeyWidthTablet()
                                :
                                computeKeyWidth()
                        );
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keyWidth);
        // Half the key height, truncated: a keyHeight of 98 gives 49.
        keyPadding = keyHeight / 2;
    }

    // Drops the pixels left over so the keypad width divides evenly by the grid
    private int computeColumns() {
        // Example: keypadWidth 1080 and divisorW 11 give remainder b = 2, k = 1078 and a result of
        // 98, the same as plain integer division 1080 / 11.
        int k = keypadWidth;
        int b = k - k / divisorW * divisorW;
        k -= b;
        int kw = k / divisorW;
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + keypadWidth);
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + k);
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + b);
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + kw);

        return kw;
    }

    /**
     * Used in landscape. On a tablet, keypadHeight 1080 and divisorH 4 give 1080 / 2 / 4 = 135
     * before the 10 dp padding in pixels is subtracted.
     */
    private int computeKeyWidthTablet() {
        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + keypadWidth + NSaferCrypto.decodeString("") + keypadHeight);
        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + divisorH + ProcessGuard.decodeString("") + keypadHeight);
        int tmpKeyWidth;

        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + NFilterUtils.isTablet(activity));

        if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
            tmpKeyWidth = keypadHeight / 2 / divisorH;
        }
        else if (NFilterUtils.isTablet(activity)) {
            tmpKeyWidth = keypadHeight / 2 / divisorH;
        }
        else {
            // This path does not halve the height. It removes three times the looked-up dimension,
            // and when that resource is absent the dimension is 0, leaving keypadHeight /
            // divisorH.
            tmpKeyWidth = (keypadHeight - 3 * getResourceDimension()) / divisorH;
        }

        NFilterLOG.i(NSaferCrypto.decodeString(""), ProcessGuard.decodeString("") + tmpKeyWidth);
        int verticalPadding = (int) NFilterUtils.convertDpToPixel(paddingDp, activity);
        tmpKeyWidth -= verticalPadding;
        return tmpKeyWidth;
    }

    /**
     * Looks up a dimension resource by name; getIdentifier returns 0 when it is absent, and the
     * method then returns 0.
     */
    private int getResourceDimension() {
        int resourceId = activity.getResources().getIdentifier(ProcessGuard.decodeString(""), NSaferCrypto.decodeString(""), ProcessGuard.decodeString(""));
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        else {
            return 0;
        }
    }

    /**
     * Takes effect at once through updateCalcLayout with the current sizes. It does not call
     * init(), so columnCount and orientation stay as last read.
     */
    public void setGridSize(int w, int h) {
        divisorW = w;
        divisorH = h;
        updateCalcLayout();
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    /**
     * Used outside landscape. Either branch yields keypadHeight / 2 / divisorH, truncated at each
     * step: 1920 and 4 give 240.
     */
    private int computeKeyWidth() {
        int tmpKeyWidth;
        if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
            tmpKeyWidth = keypadHeight / 2 / divisorH;
        }
        else {
            tmpKeyWidth = keypadHeight / 2 / divisorH;
        }

        NFilterLOG.i(ProcessGuard.decodeString(""), NSaferCrypto.decodeString("") + tmpKeyWidth);
        return tmpKeyWidth;
    }

    /**
     * Only stores the value; no size is recomputed.
     */
    public void setOffset(int i)
    {
        offset = i;
    }

    /**
     * Returns [display width, display height × ratio truncated]. ratio is not range-checked, so
     * values above 1 give a height larger than the display.
     */
    private int[] computeSizeForRatio(float ratio) {
        int[] screenWH = new int[2];
        int[] wh = NFilterUtils.getRealDisplaySize(activity);
        int h = (int)(wh[1] * ratio);

        screenWH[0] = wh[0];
        screenWH[1] = h;

        return screenWH;
    }

    /**
     * Zero until updateCalcLayout has run with both divisors set; the same holds for getKeyPadding
     * and getKeyWidth.
     */
    public int getKeyHeight()
    {
        return keyHeight;
    }

    public int getKeypadWidth()
    {
        return keypadWidth;
    }

    public int getKeyPadding()
    {
        return keyPadding;
    }

    /**
     * Truncates: density 2.75 gives (int) 137.5 = 137 px.
     */
    public int getTextSizePx()
    {
        return (int)(baseSizeDp * density);
    }

    public int getKeypadHeight()
    {
        return keypadHeight;
    }

    public String getLayoutName()
    {
        return layoutName;
    }

    public int getKeyWidth()
    {
        return keyWidth;
    }



}
