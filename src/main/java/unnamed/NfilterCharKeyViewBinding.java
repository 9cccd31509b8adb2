/*
 * Holds direct references to every view of the character keypad layout. The views are a
 * RelativeLayout root, a keypad parent, ten function ImageButtons, a top RelativeLayout,
 * thirty-six NFilterButton keys, a function row and four key rows. The inflate methods build the
 * view tree from the layout resource through CallDispatcher3 operations, optionally add it to a
 * parent, and hand the resulting view to bind. bind looks up each child by id in a fixed order and
 * builds an instance only when every lookup returns a view; the first missing id ends the search
 * with a NullPointerException. Every throwable raised along the way leaves through rethrow
 * unchanged and undeclared, so callers see the original exception type.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasarix.core_libs.nfilterkeypad.R;
import com.melvivio.nfilter.NFilterButton;

/**
 * Fields are final and are set only by the private constructor, which only bind calls, so an
 * instance never has a partially filled set of views.
 */
public final class NfilterCharKeyViewBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout when the constructor is called; getRoot
     * returns this reference, so a root of any other class makes bind fail with a
     * ClassCastException rather than produce a binding.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Bound from R.id.nf_char_keypad_parent. It is the first id bind looks up, so when none of the
     * expected children exist under the root, the error message is built from this id.
     */
    @NonNull
    public final LinearLayout nfCharKeypadParent;
    /**
     * This and the nine ImageButton fields after it, down to nfFunKeySpecial, each come from the
     * nf_fun_ id whose name matches the field. nfFunBottomKeyDone and nfFunKeyDone are two
     * separate views with two separate ids, and both must be present for bind to succeed.
     */
    @NonNull
    public final ImageButton nfFunBottomKeyDone;
    @NonNull
    public final ImageButton nfFunKeyChange;
    @NonNull
    public final ImageButton nfFunKeyDelete;
    @NonNull
    public final ImageButton nfFunKeyDone;
    @NonNull
    public final ImageButton nfFunKeyNext;
    @NonNull
    public final ImageButton nfFunKeyPre;
    @NonNull
    public final ImageButton nfFunKeyReplace;
    @NonNull
    public final ImageButton nfFunKeyShift;
    @NonNull
    public final ImageButton nfFunKeySpace;
    @NonNull
    public final ImageButton nfFunKeySpecial;
    /**
     * Bound from R.id.nf_fun_top as a RelativeLayout. bind looks it up after all ten function
     * ImageButtons and before any key.
     */
    @NonNull
    public final RelativeLayout nfFunTop;
    /**
     * First of thirty-six NFilterButton key fields, each bound from R.id.nf_key_N with the same N
     * as the field name. They are declared in the same text order that bind uses for its lookups.
     */
    @NonNull
    public final NFilterButton nfKey1;
    /**
     * nfKey10 follows nfKey1 because the ordering compares names as text, not as numbers:
     * "nf_key_1" sorts before "nf_key_10", which sorts before "nf_key_2".
     */
    @NonNull
    public final NFilterButton nfKey10;
    @NonNull
    public final NFilterButton nfKey11;
    @NonNull
    public final NFilterButton nfKey12;
    @NonNull
    public final NFilterButton nfKey13;
    @NonNull
    public final NFilterButton nfKey14;
    @NonNull
    public final NFilterButton nfKey15;
    @NonNull
    public final NFilterButton nfKey16;
    @NonNull
    public final NFilterButton nfKey17;
    @NonNull
    public final NFilterButton nfKey18;
    @NonNull
    public final NFilterButton nfKey19;
    /**
     * nfKey2 comes only after nfKey19, following the same text ordering used for the lookups in
     * bind.
     */
    @NonNull
    public final NFilterButton nfKey2;
    @NonNull
    public final NFilterButton nfKey20;
    @NonNull
    public final NFilterButton nfKey21;
    @NonNull
    public final NFilterButton nfKey22;
    @NonNull
    public final NFilterButton nfKey23;
    @NonNull
    public final NFilterButton nfKey24;
    @NonNull
    public final NFilterButton nfKey25;
    @NonNull
    public final NFilterButton nfKey26;
    @NonNull
    public final NFilterButton nfKey27;
    @NonNull
    public final NFilterButton nfKey28;
    @NonNull
    public final NFilterButton nfKey29;
    /**
     * nfKey3 comes after nfKey29, so the order runs 2, 20 to 29, then 3, 30 to 36.
     */
    @NonNull
    public final NFilterButton nfKey3;
    @NonNull
    public final NFilterButton nfKey30;
    @NonNull
    public final NFilterButton nfKey31;
    @NonNull
    public final NFilterButton nfKey32;
    @NonNull
    public final NFilterButton nfKey33;
    @NonNull
    public final NFilterButton nfKey34;
    @NonNull
    public final NFilterButton nfKey35;
    @NonNull
    public final NFilterButton nfKey36;
    /**
     * nfKey4 to nfKey9 come after nfKey36, because the single digits 4 to 9 sort after every name
     * that starts with 3.
     */
    @NonNull
    public final NFilterButton nfKey4;
    @NonNull
    public final NFilterButton nfKey5;
    @NonNull
    public final NFilterButton nfKey6;
    @NonNull
    public final NFilterButton nfKey7;
    @NonNull
    public final NFilterButton nfKey8;
    @NonNull
    public final NFilterButton nfKey9;
    /**
     * Bound from R.id.nf_key_fun as a LinearLayout. bind looks it up after the last key, nfKey9.
     */
    @NonNull
    public final LinearLayout nfKeyFun;
    /**
     * The four row LinearLayouts are the final lookups in bind. nfKeyRow4 is the very last one,
     * and only its success leads to constructing the binding.
     */
    @NonNull
    public final LinearLayout nfKeyRow1;
    @NonNull
    public final LinearLayout nfKeyRow2;
    @NonNull
    public final LinearLayout nfKeyRow3;
    @NonNull
    public final LinearLayout nfKeyRow4;

    private NfilterCharKeyViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout nfCharKeypadParent, @NonNull ImageButton nfFunBottomKeyDone,
            @NonNull ImageButton nfFunKeyChange, @NonNull ImageButton nfFunKeyDelete,
            @NonNull ImageButton nfFunKeyDone, @NonNull ImageButton nfFunKeyNext,
            @NonNull ImageButton nfFunKeyPre, @NonNull ImageButton nfFunKeyReplace,
            @NonNull ImageButton nfFunKeyShift, @NonNull ImageButton nfFunKeySpace,
            @NonNull ImageButton nfFunKeySpecial, @NonNull RelativeLayout nfFunTop,
            @NonNull NFilterButton nfKey1, @NonNull NFilterButton nfKey10,
            @NonNull NFilterButton nfKey11, @NonNull NFilterButton nfKey12,
            @NonNull NFilterButton nfKey13, @NonNull NFilterButton nfKey14,
            @NonNull NFilterButton nfKey15, @NonNull NFilterButton nfKey16,
            @NonNull NFilterButton nfKey17, @NonNull NFilterButton nfKey18,
            @NonNull NFilterButton nfKey19, @NonNull NFilterButton nfKey2,
            @NonNull NFilterButton nfKey20, @NonNull NFilterButton nfKey21,
            @NonNull NFilterButton nfKey22, @NonNull NFilterButton nfKey23,
            @NonNull NFilterButton nfKey24, @NonNull NFilterButton nfKey25,
            @NonNull NFilterButton nfKey26, @NonNull NFilterButton nfKey27,
            @NonNull NFilterButton nfKey28, @NonNull NFilterButton nfKey29,
            @NonNull NFilterButton nfKey3, @NonNull NFilterButton nfKey30,
            @NonNull NFilterButton nfKey31, @NonNull NFilterButton nfKey32,
            @NonNull NFilterButton nfKey33, @NonNull NFilterButton nfKey34,
            @NonNull NFilterButton nfKey35, @NonNull NFilterButton nfKey36,
            @NonNull NFilterButton nfKey4, @NonNull NFilterButton nfKey5,
            @NonNull NFilterButton nfKey6, @NonNull NFilterButton nfKey7,
            @NonNull NFilterButton nfKey8, @NonNull NFilterButton nfKey9,
            @NonNull LinearLayout nfKeyFun, @NonNull LinearLayout nfKeyRow1,
            @NonNull LinearLayout nfKeyRow2, @NonNull LinearLayout nfKeyRow3,
            @NonNull LinearLayout nfKeyRow4) {
        // Each assignment stores the reference it is given. No view is changed here, so all layout
        // state stays exactly as inflate or the caller left it.
        this.rootView = rootView;
        this.nfCharKeypadParent = nfCharKeypadParent;
        this.nfFunBottomKeyDone = nfFunBottomKeyDone;
        this.nfFunKeyChange = nfFunKeyChange;
        this.nfFunKeyDelete = nfFunKeyDelete;
        this.nfFunKeyDone = nfFunKeyDone;
        this.nfFunKeyNext = nfFunKeyNext;
        this.nfFunKeyPre = nfFunKeyPre;
        this.nfFunKeyReplace = nfFunKeyReplace;
        this.nfFunKeyShift = nfFunKeyShift;
        this.nfFunKeySpace = nfFunKeySpace;
        this.nfFunKeySpecial = nfFunKeySpecial;
        this.nfFunTop = nfFunTop;
        this.nfKey1 = nfKey1;
        this.nfKey10 = nfKey10;
        this.nfKey11 = nfKey11;
        this.nfKey12 = nfKey12;
        this.nfKey13 = nfKey13;
        this.nfKey14 = nfKey14;
        this.nfKey15 = nfKey15;
        this.nfKey16 = nfKey16;
        this.nfKey17 = nfKey17;
        this.nfKey18 = nfKey18;
        this.nfKey19 = nfKey19;
        this.nfKey2 = nfKey2;
        this.nfKey20 = nfKey20;
        this.nfKey21 = nfKey21;
        this.nfKey22 = nfKey22;
        this.nfKey23 = nfKey23;
        this.nfKey24 = nfKey24;
        this.nfKey25 = nfKey25;
        this.nfKey26 = nfKey26;
        this.nfKey27 = nfKey27;
        this.nfKey28 = nfKey28;
        this.nfKey29 = nfKey29;
        this.nfKey3 = nfKey3;
        this.nfKey30 = nfKey30;
        this.nfKey31 = nfKey31;
        this.nfKey32 = nfKey32;
        this.nfKey33 = nfKey33;
        this.nfKey34 = nfKey34;
        this.nfKey35 = nfKey35;
        this.nfKey36 = nfKey36;
        this.nfKey4 = nfKey4;
        this.nfKey5 = nfKey5;
        this.nfKey6 = nfKey6;
        this.nfKey7 = nfKey7;
        this.nfKey8 = nfKey8;
        this.nfKey9 = nfKey9;
        this.nfKeyFun = nfKeyFun;
        this.nfKeyRow1 = nfKeyRow1;
        this.nfKeyRow2 = nfKeyRow2;
        this.nfKeyRow3 = nfKeyRow3;
        this.nfKeyRow4 = nfKeyRow4;
    }

    /**
     * Satisfies ViewBinding.getRoot with the covariant type RelativeLayout, returning the same
     * view that bind received, so callers can attach or display it without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the stored field directly; repeated calls always give the same view object.
        return rootView;
    }

    /**
     * Convenience overload with no parent. The attach flag it passes is the result of parsing a
     * decoded string and comparing it with 1, the same expression used for attachToRoot in the
     * three-argument overload.
     */
    @NonNull
    public static NfilterCharKeyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This parse runs before the try block of the other overload. If the decoded string is not
        // an integer, Integer.parseInt throws a NumberFormatException straight to the caller
        // instead of through rethrow.
        return inflate(inflater, null, Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) > 1);
    }

    /**
     * Inflates R.layout.nfilter_char_key_view and then delegates to bind. The caller's
     * attachToParent is not passed into the inflate operation; it only decides whether a separate
     * addView operation runs on parent after inflation.
     */
    @NonNull
    public static NfilterCharKeyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Everything inside this block, including the decoded-constant parses, the casts and bind
        // itself, is caught below and rethrown unchanged. A failure therefore surfaces with its
        // own type, for example ClassCastException or NullPointerException.
        try {
            // The layout resource that every id looked up in bind belongs to. A different layout
            // would need every one of those ids, or bind throws on the first one missing.
            int layoutId = R.layout.nfilter_char_key_view;
            // The attach flag handed to the inflate operation. It comes from the decoded
            // comparison alone and does not depend on the attachToParent parameter, so the two can
            // differ.
            boolean attachToRoot = Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) > 1;
            // Array sizes and slot indices are derived from decoded constants.
            Object[] inflateArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decodeAlt(-1978321876, 1492272546, new byte[]{-15}, false)) <= 4 ? 3 : 4];
            // Fills the argument array for inflateOp. The layout id, the parent and the attach
            // flag each go to a slot picked by its own decoded comparison. An index at or past the
            // array length throws ArrayIndexOutOfBoundsException, and two values sent to the same
            // slot would leave only the later one; both cases reach the dispatch, or the catch, as
            // they stand.
            inflateArgs[Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) > 1 ? 1 : 0] = layoutId;
            // Parent may be null, as it is from the one-argument overload. Whatever the inflate
            // operation does with a null parent is decided inside CallDispatcher3.
            inflateArgs[Integer.parseInt(unnamed.StringDecoder.decodeMulti(-1942699904, new byte[]{46}, -588622528, 1721721100, -443519662, false)) > 0 ? 1 : 0] = parent;
            // The attach flag is boxed to a Boolean when stored in the Object array; the slot
            // index is again picked by a decoded comparison.
            inflateArgs[Integer.parseInt(unnamed.StringDecoder.decodeSingle(new byte[]{-13}, -1452288240, 1832221404, false)) <= 3 ? 2 : 3] = attachToRoot;
            // Runs inflateOp with the inflater as receiver. The result is cast to View, so any
            // other object returned here ends in a ClassCastException that rethrow passes on.
            View root = (View) unnamed.CallDispatcher3.dispatch(inflater, unnamed.CallDispatcher3.inflateOp, inflateArgs);
            // The caller's request to attach is carried out here as a separate step after
            // inflation. Because of that, the view handed to bind is always the one returned by
            // the inflate dispatch, whether or not it gets added to parent.
            if (attachToParent) {
                // Argument array for addViewOp. Its length, like the slot index on the next line,
                // comes from a decoded comparison, and it carries only the inflated root.
                Object[] addViewArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decodeMulti(-1942699904, new byte[]{46}, -588622528, 1721721100, -443519662, false)) > 0 ? 1 : 0];
                addViewArgs[Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) <= 1 ? 0 : 1] = root;
                // Runs addViewOp with parent as receiver. When attachToParent is true this depends
                // on parent being usable by that operation; any exception it throws ends this call
                // before bind runs.
                unnamed.CallDispatcher3.dispatch(parent, unnamed.CallDispatcher3.addViewOp, addViewArgs);
            }
            // Lookup and validation are the same for a freshly inflated tree as for a view
            // inflated elsewhere, so both paths share bind.
            return bind(root);
        } catch (Throwable thrown) {
            // Written as throw rethrow(...) so the method visibly ends here for Java's flow
            // checks; rethrow itself never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Finds each child view of rootView by id in a fixed order, nesting each next lookup inside
     * the success of the one before. Views are only located and cast, never changed. A view found
     * under an id but of a different class than expected fails the cast with ClassCastException.
     */
    @NonNull
    public static NfilterCharKeyViewBinding bind(@NonNull View rootView) {
        // Both the NullPointerException for a missing view and any cast or dispatch failure pass
        // through the catch below unchanged.
        try {
            // Declared outside the nested lookups so that, on falling out of them, it still holds
            // the id of the lookup that returned null. Each step sets it just before its own
            // lookup.
            int id;
            id = R.id.nf_char_keypad_parent;
            // Argument array for findViewOp. Its length comes from a decoded comparison, and the
            // next two lines place rootView and the id into slots also chosen by decoded
            // comparisons.
            Object[] keypadParentArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decodeSingle(new byte[]{-13}, -1452288240, 1832221404, false)) > 1 ? 2 : 1];
            keypadParentArgs[Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) > 1 ? 1 : 0] = rootView;
            keypadParentArgs[Integer.parseInt(unnamed.StringDecoder.decodeMulti(-1942699904, new byte[]{46}, -588622528, 1721721100, -443519662, false)) > 0 ? 1 : 0] = id;
            // findViewOp is dispatched with a null receiver and takes the root and the id from the
            // array. The result is cast through View to LinearLayout, so a null result passes the
            // casts and is caught by the check below.
            LinearLayout nfCharKeypadParent = (LinearLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, keypadParentArgs);
            // The first null lookup skips every deeper block and drops to the error path with id
            // still set to that lookup's id. Success continues one level deeper.
            if (nfCharKeypadParent != null) {
                id = R.id.nf_fun_bottom_key_done;
                // Same three-step pattern as the keypad parent: size the array, place the root and
                // the id, then dispatch findViewOp.
                Object[] bottomKeyDoneArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decodeSingle(new byte[]{-13}, -1452288240, 1832221404, false)) > 1 ? 2 : 1];
                bottomKeyDoneArgs[Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) > 1 ? 1 : 0] = rootView;
                bottomKeyDoneArgs[Integer.parseInt(unnamed.StringDecoder.decodeMulti(-1942699904, new byte[]{46}, -588622528, 1721721100, -443519662, false)) > 0 ? 1 : 0] = id;
                ImageButton nfFunBottomKeyDone = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, bottomKeyDoneArgs);
                if (nfFunBottomKeyDone != null) {
                    id = R.id.nf_fun_key_change;
                    // Third lookup, for R.id.nf_fun_key_change, built the same way with decoded
                    // sizes and slots.
                    Object[] keyChangeArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decodeSingle(new byte[]{-13}, -1452288240, 1832221404, false)) > 1 ? 2 : 1];
                    keyChangeArgs[Integer.parseInt(unnamed.StringDecoder.decode(641605439, new byte[]{-23}, -2002471364, false)) > 1 ? 1 : 0] = rootView;
                    keyChangeArgs[Integer.parseInt(unnamed.StringDecoder.decodeMulti(-1942699904, new byte[]{46}, -588622528, 1721721100, -443519662, false)) > 0 ? 1 : 0] = id;
                    ImageButton nfFunKeyChange = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, keyChangeArgs);
                    if (nfFunKeyChange != null) {
                        id = R.id.nf_fun_key_delete;
                        // From here the root and the id sit at fixed slots 0 and 1. Only the array
                        // length still comes from a decoded comparison, which must give at least 2
                        // for these stores to succeed.
                        Object[] keyDeleteArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decodeSingle(new byte[]{-13}, -1452288240, 1832221404, false)) <= 3 ? 2 : 3];
                        keyDeleteArgs[0] = rootView;
                        keyDeleteArgs[1] = id;
                        ImageButton nfFunKeyDelete = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, keyDeleteArgs);
                        if (nfFunKeyDelete != null) {
                            id = R.id.nf_fun_key_done;
                            // From this lookup onward the arguments are passed as a literal
                            // two-element array, rootView then id, which is the same order as the
                            // fixed slots above.
                            ImageButton nfFunKeyDone = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                            if (nfFunKeyDone != null) {
                                // The remaining function buttons follow in text order of their
                                // names: next, pre, replace, shift, space, special.
                                id = R.id.nf_fun_key_next;
                                ImageButton nfFunKeyNext = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                if (nfFunKeyNext != null) {
                                    id = R.id.nf_fun_key_pre;
                                    ImageButton nfFunKeyPre = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                    if (nfFunKeyPre != null) {
                                        id = R.id.nf_fun_key_replace;
                                        ImageButton nfFunKeyReplace = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                        if (nfFunKeyReplace != null) {
                                            id = R.id.nf_fun_key_shift;
                                            ImageButton nfFunKeyShift = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                            if (nfFunKeyShift != null) {
                                                id = R.id.nf_fun_key_space;
                                                ImageButton nfFunKeySpace = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                if (nfFunKeySpace != null) {
                                                    id = R.id.nf_fun_key_special;
                                                    ImageButton nfFunKeySpecial = (ImageButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                    if (nfFunKeySpecial != null) {
                                                        // The top RelativeLayout is looked up only after all
                                                        // ten function ImageButtons were found.
                                                        id = R.id.nf_fun_top;
                                                        RelativeLayout nfFunTop = (RelativeLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                        if (nfFunTop != null) {
                                                            // Keys are looked up in text order of their names,
                                                            // 1, 10 to 19, 2, 20 to 29, 3, 30 to 36, then 4 to
                                                            // 9. When several keys are missing, only the first
                                                            // in this order is reported; with nf_key_5 and
                                                            // nf_key_12 both absent, the message uses nf_key_12.
                                                            id = R.id.nf_key_1;
                                                            NFilterButton nfKey1 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                            if (nfKey1 != null) {
                                                                id = R.id.nf_key_10;
                                                                NFilterButton nfKey10 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                if (nfKey10 != null) {
                                                                    id = R.id.nf_key_11;
                                                                    NFilterButton nfKey11 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                    if (nfKey11 != null) {
                                                                        id = R.id.nf_key_12;
                                                                        NFilterButton nfKey12 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                        if (nfKey12 != null) {
                                                                            id = R.id.nf_key_13;
                                                                            NFilterButton nfKey13 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                            if (nfKey13 != null) {
                                                                                id = R.id.nf_key_14;
                                                                                NFilterButton nfKey14 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                if (nfKey14 != null) {
                                                                                    id = R.id.nf_key_15;
                                                                                    NFilterButton nfKey15 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                    if (nfKey15 != null) {
                                                                                        id = R.id.nf_key_16;
                                                                                        NFilterButton nfKey16 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                        if (nfKey16 != null) {
                                                                                            id = R.id.nf_key_17;
                                                                                            NFilterButton nfKey17 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                            if (nfKey17 != null) {
                                                                                                id = R.id.nf_key_18;
                                                                                                NFilterButton nfKey18 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                if (nfKey18 != null) {
                                                                                                    id = R.id.nf_key_19;
                                                                                                    NFilterButton nfKey19 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                    if (nfKey19 != null) {
                                                                                                        // nf_key_2 is looked up only after nf_key_19,
                                                                                                        // following the text ordering.
                                                                                                        id = R.id.nf_key_2;
                                                                                                        NFilterButton nfKey2 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                        if (nfKey2 != null) {
                                                                                                            id = R.id.nf_key_20;
                                                                                                            NFilterButton nfKey20 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                            if (nfKey20 != null) {
                                                                                                                id = R.id.nf_key_21;
                                                                                                                NFilterButton nfKey21 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                if (nfKey21 != null) {
                                                                                                                    id = R.id.nf_key_22;
                                                                                                                    NFilterButton nfKey22 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                    if (nfKey22 != null) {
                                                                                                                        id = R.id.nf_key_23;
                                                                                                                        NFilterButton nfKey23 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                        if (nfKey23 != null) {
                                                                                                                            id = R.id.nf_key_24;
                                                                                                                            NFilterButton nfKey24 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                            if (nfKey24 != null) {
                                                                                                                                id = R.id.nf_key_25;
                                                                                                                                NFilterButton nfKey25 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                if (nfKey25 != null) {
                                                                                                                                    id = R.id.nf_key_26;
                                                                                                                                    NFilterButton nfKey26 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                    if (nfKey26 != null) {
                                                                                                                                        id = R.id.nf_key_27;
                                                                                                                                        NFilterButton nfKey27 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                        if (nfKey27 != null) {
                                                                                                                                            id = R.id.nf_key_28;
                                                                                                                                            NFilterButton nfKey28 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                            if (nfKey28 != null) {
                                                                                                                                                id = R.id.nf_key_29;
                                                                                                                                                NFilterButton nfKey29 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                if (nfKey29 != null) {
                                                                                                                                                    // nf_key_3 follows nf_key_29; nf_key_30 to nf_key_36
                                                                                                                                                    // come next.
                                                                                                                                                    id = R.id.nf_key_3;
                                                                                                                                                    NFilterButton nfKey3 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                    if (nfKey3 != null) {
                                                                                                                                                        id = R.id.nf_key_30;
                                                                                                                                                        NFilterButton nfKey30 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                        if (nfKey30 != null) {
                                                                                                                                                            id = R.id.nf_key_31;
                                                                                                                                                            NFilterButton nfKey31 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                            if (nfKey31 != null) {
                                                                                                                                                                id = R.id.nf_key_32;
                                                                                                                                                                NFilterButton nfKey32 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                if (nfKey32 != null) {
                                                                                                                                                                    id = R.id.nf_key_33;
                                                                                                                                                                    NFilterButton nfKey33 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                    if (nfKey33 != null) {
                                                                                                                                                                        id = R.id.nf_key_34;
                                                                                                                                                                        NFilterButton nfKey34 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                        if (nfKey34 != null) {
                                                                                                                                                                            id = R.id.nf_key_35;
                                                                                                                                                                            NFilterButton nfKey35 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                            if (nfKey35 != null) {
                                                                                                                                                                                id = R.id.nf_key_36;
                                                                                                                                                                                NFilterButton nfKey36 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                if (nfKey36 != null) {
                                                                                                                                                                                    // The single-digit keys 4 to 9 are looked up last
                                                                                                                                                                                    // among the keys, after nf_key_36.
                                                                                                                                                                                    id = R.id.nf_key_4;
                                                                                                                                                                                    NFilterButton nfKey4 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                    if (nfKey4 != null) {
                                                                                                                                                                                        id = R.id.nf_key_5;
                                                                                                                                                                                        NFilterButton nfKey5 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                        if (nfKey5 != null) {
                                                                                                                                                                                            id = R.id.nf_key_6;
                                                                                                                                                                                            NFilterButton nfKey6 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                            if (nfKey6 != null) {
                                                                                                                                                                                                id = R.id.nf_key_7;
                                                                                                                                                                                                NFilterButton nfKey7 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                if (nfKey7 != null) {
                                                                                                                                                                                                    id = R.id.nf_key_8;
                                                                                                                                                                                                    NFilterButton nfKey8 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                    if (nfKey8 != null) {
                                                                                                                                                                                                        id = R.id.nf_key_9;
                                                                                                                                                                                                        NFilterButton nfKey9 = (NFilterButton) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                        if (nfKey9 != null) {
                                                                                                                                                                                                            // The function-row LinearLayout comes after every
                                                                                                                                                                                                            // key, so a layout missing both a key and this row
                                                                                                                                                                                                            // reports the key.
                                                                                                                                                                                                            id = R.id.nf_key_fun;
                                                                                                                                                                                                            LinearLayout nfKeyFun = (LinearLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                            if (nfKeyFun != null) {
                                                                                                                                                                                                                // The four row layouts are the final four lookups,
                                                                                                                                                                                                                // in numeric order 1 to 4.
                                                                                                                                                                                                                id = R.id.nf_key_row_1;
                                                                                                                                                                                                                LinearLayout nfKeyRow1 = (LinearLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                                if (nfKeyRow1 != null) {
                                                                                                                                                                                                                    id = R.id.nf_key_row_2;
                                                                                                                                                                                                                    LinearLayout nfKeyRow2 = (LinearLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                                    if (nfKeyRow2 != null) {
                                                                                                                                                                                                                        id = R.id.nf_key_row_3;
                                                                                                                                                                                                                        LinearLayout nfKeyRow3 = (LinearLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                                        if (nfKeyRow3 != null) {
                                                                                                                                                                                                                            id = R.id.nf_key_row_4;
                                                                                                                                                                                                                            // The last lookup. Reaching the constructor requires
                                                                                                                                                                                                                            // all fifty-three child lookups before it to have
                                                                                                                                                                                                                            // returned non-null.
                                                                                                                                                                                                                            LinearLayout nfKeyRow4 = (LinearLayout) (View) unnamed.CallDispatcher3.dispatch(null, unnamed.CallDispatcher3.findViewOp, new Object[]{rootView, id});
                                                                                                                                                                                                                            if (nfKeyRow4 != null) {
                                                                                                                                                                                                                                // The root is cast to RelativeLayout only here,
                                                                                                                                                                                                                                // after every child was found, so a root of another
                                                                                                                                                                                                                                // class passes all lookups and then fails with
                                                                                                                                                                                                                                // ClassCastException. Argument order must match the
                                                                                                                                                                                                                                // constructor's parameter order exactly.
                                                                                                                                                                                                                                return new NfilterCharKeyViewBinding((RelativeLayout) rootView, nfCharKeypadParent, nfFunBottomKeyDone, nfFunKeyChange, nfFunKeyDelete, nfFunKeyDone, nfFunKeyNext, nfFunKeyPre, nfFunKeyReplace, nfFunKeyShift, nfFunKeySpace, nfFunKeySpecial, nfFunTop, nfKey1, nfKey10, nfKey11, nfKey12, nfKey13, nfKey14, nfKey15, nfKey16, nfKey17, nfKey18, nfKey19, nfKey2, nfKey20, nfKey21, nfKey22, nfKey23, nfKey24, nfKey25, nfKey26, nfKey27, nfKey28, nfKey29, nfKey3, nfKey30, nfKey31, nfKey32, nfKey33, nfKey34, nfKey35, nfKey36, nfKey4, nfKey5, nfKey6, nfKey7, nfKey8, nfKey9, nfKeyFun, nfKeyRow1, nfKeyRow2, nfKeyRow3, nfKeyRow4);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, with id holding that lookup's id.
            // getResourcesOp is dispatched on rootView with no arguments and the result cast to
            // Resources; getStringOp is then dispatched on it with the id, and the result is cast
            // to String.
            String missingId = (String) unnamed.CallDispatcher3.dispatch((Resources) unnamed.CallDispatcher3.dispatch(rootView, unnamed.CallDispatcher3.getResourcesOp, new Object[0]), unnamed.CallDispatcher3.getStringOp, new Object[]{id});
            // The message comes from messageOp, dispatched with a decoded string as receiver and
            // the failing id's string as its only argument.
            String message = (String) unnamed.CallDispatcher3.dispatch(unnamed.StringDecoder.decodeLong(-1523257310, -1845378763, new byte[]{-124, -10, 99, 19, -96, -15, 119, 64, -69, -6, 97, 21, -96, -19, 117, 4, -23, -23, 121, 5, -66, -65, 103, 9, -67, -9, 48, 41, -115, -91, 48}, 1319635553, false), unnamed.CallDispatcher3.messageOp, new Object[]{missingId});
            // Thrown inside the try, so it passes through the catch and rethrow and reaches the
            // caller still as a NullPointerException.
            throw new NullPointerException(message);
        } catch (Throwable thrown) {
            // Also catches the NullPointerException thrown just above, and any cast, array-index
            // or dispatch failure from the lookups, passing each on with its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter T has no effect at run time, so the original throwable
        // itself is thrown. At a call site with no other constraint, Java infers T as
        // RuntimeException, so callers need no throws clause even for a checked exception. The
        // RuntimeException return type exists only so callers can write throw rethrow(...); no
        // value is ever returned.
        throw (T) thrown;
    }
}
