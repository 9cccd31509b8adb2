/*
 * Builds a binding object for the activity_qrscan layout. inflate turns the layout resource into a
 * view tree through CallDispatcher3 and can add the root to a parent before handing it to bind.
 * bind looks up seven child views by id, each one only after the previous lookup returned
 * non-null, and stores them with the root in final fields. When a lookup returns null, the id of
 * that first missing view is turned into a string and formatted into a NullPointerException
 * message. Every failure leaves through rethrow unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quasarix.core_libs.garterel.R;

/**
 * Holds the root ConstraintLayout and seven child views; all fields are set once by the private
 * constructor, so instances only come from bind.
 */
public final class ActivityQrscanBinding implements ViewBinding {
    /**
     * Looked up under R.id.zxing_qr_scanner, not under an id matching the field name.
     */
    public final DecoratedBarcodeView barcodeView;
    /**
     * Looked up under R.id.iv_close.
     */
    public final AppCompatImageView closeButton;
    public final LinearLayout layoutBtnBack;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout rootLayout;
    public final TextView tvExplain;
    public final TextView tvTitle;
    public final FrameLayout vFocus;

    /**
     * Parameter order differs from field order: the root comes first and barcodeView last,
     * matching the call at the end of bind.
     */
    private ActivityQrscanBinding(ConstraintLayout rootLayout, AppCompatImageView closeButton, LinearLayout layoutBtnBack, ConstraintLayout layoutHeader, TextView tvExplain, TextView tvTitle, FrameLayout vFocus, DecoratedBarcodeView barcodeView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.layoutBtnBack = layoutBtnBack;
        this.layoutHeader = layoutHeader;
        this.tvExplain = tvExplain;
        this.tvTitle = tvTitle;
        this.vFocus = vFocus;
        this.barcodeView = barcodeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // The same object bind received as rootView, already cast to ConstraintLayout there.
        return this.rootLayout;
    }

    public static ActivityQrscanBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent; the attach flag is the result of comparing a value parsed
        // from a StringDecoder result with 1, so it is not a literal.
        return inflate(layoutInflater, null, Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) > 1);
    }

    public static ActivityQrscanBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        try {
            // Inflation is a dispatched call selected by INFLATE_CALL_ID on the inflater, with
            // layout id, parent and attach flag packed into an Object array.
            int inflateCallId = CallDispatcher3.INFLATE_CALL_ID;
            int layoutId = R.layout.activity_qrscan;
            // Computed on its own and not taken from the attachToParent parameter; attaching to
            // the parent is done by a separate call below.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) > 1;
            // The array length and each slot index are picked by comparing parsed StringDecoder
            // results with small thresholds rather than written as literals.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeI(-429501611, 486204622, new byte[]{(byte) 99}, -489949983, -1081948072, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) > 1 ? 1 : 0] = Integer.valueOf(layoutId);
            inflateArgs[Integer.parseInt(StringDecoder.decodeG(new byte[]{(byte) 207}, 1525780029, -577215498, 1422254416, false)) > 0 ? 1 : 0] = viewGroup;
            inflateArgs[Integer.parseInt(StringDecoder.decodeH(new byte[]{(byte) 2}, 953168170, 542561898, 831385685, 724761762, false)) <= 3 ? 2 : 3] = Boolean.valueOf(attachToRoot);
            View root = (View) CallDispatcher3.dispatch(inflater, inflateCallId, inflateArgs);
            // When attachToParent is true, viewGroup receives the inflated root through the
            // add-view dispatch, so it needs to be non-null in that case.
            if (attachToParent) {
                int addViewCallId = CallDispatcher3.ADD_VIEW_CALL_ID;
                Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeG(new byte[]{(byte) 207}, 1525780029, -577215498, 1422254416, false)) > 0 ? 1 : 0];
                addViewArgs[Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) <= 1 ? 0 : 1] = root;
                CallDispatcher3.dispatch(viewGroup, addViewCallId, addViewArgs);
            }
            // bind runs on the inflated root whether or not it was attached.
            return bind(root);
        } catch (Throwable thrown) {
            // Errors from inflating, attaching or binding reach the caller as thrown, not wrapped.
            throw rethrow(thrown);
        }
    }

    public static ActivityQrscanBinding bind(View rootView) {
        try {
            // i starts as the first id looked up; each failing level reassigns it, e.g. with
            // iv_close, layout_btn_back and layout_header found but tv_explain missing, i ends as
            // R.id.tv_explain.
            int i = R.id.iv_close;
            // Each lookup dispatches FIND_VIEW_CALL_ID with a null target, rootView and the id in
            // the args, and casts the result; a view of another type fails the cast with
            // ClassCastException.
            int callId = CallDispatcher3.FIND_VIEW_CALL_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeH(new byte[]{(byte) 2}, 953168170, 542561898, 831385685, 724761762, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) > 1 ? 1 : 0] = rootView;
            args[Integer.parseInt(StringDecoder.decodeG(new byte[]{(byte) 207}, 1525780029, -577215498, 1422254416, false)) > 0 ? 1 : 0] = Integer.valueOf(i);
            AppCompatImageView appCompatImageView = (AppCompatImageView) CallDispatcher3.dispatch(null, callId, args);
            if (appCompatImageView != null) {
                int i2 = R.id.layout_btn_back;
                int callId2 = CallDispatcher3.FIND_VIEW_CALL_ID;
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeH(new byte[]{(byte) 2}, 953168170, 542561898, 831385685, 724761762, false)) > 3 ? 3 : 2];
                args2[Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) > 1 ? 1 : 0] = rootView;
                args2[Integer.parseInt(StringDecoder.decodeG(new byte[]{(byte) 207}, 1525780029, -577215498, 1422254416, false)) > 0 ? 1 : 0] = Integer.valueOf(i2);
                LinearLayout linearLayout = (LinearLayout) CallDispatcher3.dispatch(null, callId2, args2);
                if (linearLayout != null) {
                    int i3 = R.id.layout_header;
                    int callId3 = CallDispatcher3.FIND_VIEW_CALL_ID;
                    Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeH(new byte[]{(byte) 2}, 953168170, 542561898, 831385685, 724761762, false)) > 1 ? 2 : 1];
                    args3[Integer.parseInt(StringDecoder.decodeF(1763848316, new byte[]{(byte) 120}, -519317205, -1227218845, false)) > 1 ? 1 : 0] = rootView;
                    args3[Integer.parseInt(StringDecoder.decodeG(new byte[]{(byte) 207}, 1525780029, -577215498, 1422254416, false)) > 0 ? 1 : 0] = Integer.valueOf(i3);
                    ConstraintLayout constraintLayout = (ConstraintLayout) CallDispatcher3.dispatch(null, callId3, args3);
                    if (constraintLayout != null) {
                        int i4 = R.id.tv_explain;
                        int callId4 = CallDispatcher3.FIND_VIEW_CALL_ID;
                        Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeH(new byte[]{(byte) 2}, 953168170, 542561898, 831385685, 724761762, false)) > 3 ? 3 : 2];
                        // From this lookup on, the argument slots are fixed: rootView at index 0,
                        // the id at index 1.
                        args4[0] = rootView;
                        args4[1] = Integer.valueOf(i4);
                        TextView textView = (TextView) CallDispatcher3.dispatch(null, callId4, args4);
                        if (textView != null) {
                            int i5 = R.id.tv_title;
                            int callId5 = CallDispatcher3.FIND_VIEW_CALL_ID;
                            Object[] args5 = new Object[2];
                            args5[0] = rootView;
                            args5[1] = Integer.valueOf(i5);
                            TextView textView2 = (TextView) CallDispatcher3.dispatch(null, callId5, args5);
                            if (textView2 != null) {
                                int i6 = R.id.v_focus;
                                int callId6 = CallDispatcher3.FIND_VIEW_CALL_ID;
                                Object[] args6 = new Object[2];
                                args6[0] = rootView;
                                args6[1] = Integer.valueOf(i6);
                                FrameLayout frameLayout = (FrameLayout) CallDispatcher3.dispatch(null, callId6, args6);
                                if (frameLayout != null) {
                                    int i7 = R.id.zxing_qr_scanner;
                                    int callId7 = CallDispatcher3.FIND_VIEW_CALL_ID;
                                    Object[] args7 = new Object[2];
                                    args7[0] = rootView;
                                    args7[1] = Integer.valueOf(i7);
                                    DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) CallDispatcher3.dispatch(null, callId7, args7);
                                    if (decoratedBarcodeView != null) {
                                        // Reached only when all seven lookups returned non-null;
                                        // rootView is cast to ConstraintLayout here, so a root of
                                        // another type throws ClassCastException.
                                        return new ActivityQrscanBinding((ConstraintLayout) rootView, appCompatImageView, linearLayout, constraintLayout, textView, textView2, frameLayout, decoratedBarcodeView);
                                    }
                                    // These reassignments run only on a null result, keeping the
                                    // id of the lookup that failed.
                                    i = i7;
                                } else {
                                    i = i6;
                                }
                            } else {
                                i = i5;
                            }
                        } else {
                            i = i4;
                        }
                    } else {
                        i = i3;
                    }
                } else {
                    i = i2;
                }
            }
            // i now holds the id of the first view that was not found
            Object[] formatArgs = new Object[1];
            // The missing id goes through rootView's Resources via GET_RESOURCES_CALL_ID and then
            // GET_STRING_CALL_ID, and the String result is the single format argument.
            formatArgs[0] = (String) CallDispatcher3.dispatch((Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.GET_RESOURCES_CALL_ID, new Object[0]), CallDispatcher3.GET_STRING_CALL_ID, new Object[]{Integer.valueOf(i)});
            // The message template from StringDecoder is formatted with that argument through
            // FORMAT_CALL_ID; the exception is thrown inside the try, so it also passes through
            // rethrow.
            throw new NullPointerException((String) CallDispatcher3.dispatch(StringDecoder.decodeE(new byte[]{(byte) 238, (byte) 214, (byte) 203, (byte) 100, (byte) 202, (byte) 209, (byte) 223, (byte) 55, (byte) 209, (byte) 218, (byte) 201, (byte) 98, (byte) 202, (byte) 205, (byte) 221, (byte) 115, (byte) 131, (byte) 201, (byte) 209, (byte) 114, (byte) 212, (byte) 159, (byte) 207, (byte) 126, (byte) 215, (byte) 215, (byte) 152, (byte) 94, (byte) 231, (byte) 133, (byte) 152}, 1812729988, -227869781, false), CallDispatcher3.FORMAT_CALL_ID, formatArgs));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; callers
        // write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
