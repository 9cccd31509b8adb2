/*
 * Inflates and binds the R.layout.activity_idcard_camera layout for an ID-card camera screen and
 * holds its nine child views. The two inflate overloads reach bind, which looks up each child by
 * id through CallDispatcher3 in a fixed order. It builds the binding only when every lookup
 * returns non-null. On the first missing view it formats a message from that view's id and throws
 * a NullPointerException. Every platform call here, including inflation, addView and
 * findViewById-style lookups, goes through CallDispatcher3.dispatch with a call id and an argument
 * array.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quariro.mobile.view.CardPointView;
import com.quasarix.core_libs.quariro.R;

/**
 * A view binding class for the layout file 'activity_idcard_camera.xml'.
 */
public final class IdCardCameraBinding implements ViewBinding {
    /**
     * The root view of the layout file.
     */
    public final RelativeLayout rootView;
    
    /**
     * Found under R.id.button_close, the first id bind looks up.
     */
    public final Button closeButton;
    
    public final Button takeCameraButton;
    
    public final ImageView guideImage1;
    
    public final ImageView guideImage2;
    
    public final LinearLayout guideLayout;
    
    /**
     * Found under R.id.preview_image as a CardPointView, so a view of another class under that id
     * ends bind with a ClassCastException.
     */
    public final CardPointView previewImage;
    
    public final TextView guideText;
    
    public final TextView guideText1;
    
    /**
     * Found under R.id.text_guide_2, the last lookup; only when it succeeds is a binding built.
     */
    public final TextView guideText2;
    
    private IdCardCameraBinding(RelativeLayout rootView, Button closeButton,
            Button takeCameraButton, ImageView guideImage1, ImageView guideImage2,
            LinearLayout guideLayout, CardPointView previewImage, TextView guideText,
            TextView guideText1, TextView guideText2) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.takeCameraButton = takeCameraButton;
        this.guideImage1 = guideImage1;
        this.guideImage2 = guideImage2;
        this.guideLayout = guideLayout;
        this.previewImage = previewImage;
        this.guideText = guideText;
        this.guideText1 = guideText1;
        this.guideText2 = guideText2;
    }
    
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates the layout and returns a binding object.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated binding object.
     */
    public static IdCardCameraBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, and the attach flag is a decoded number compared with 1,
        // the same test the other overload uses for attachToRoot.
        return inflate(inflater, null,
                Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1);
    }
    
    /**
     * Inflates the layout and attaches it to the given parent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent to attach the inflated layout.
     * @param attachToParent {@code true} to attach the inflated layout to the provieded parent.
     * @return The inflated binding object.
     */
    public static IdCardCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater's attachToRoot argument is this decoded flag, not the caller's
            // attachToParent; the caller's flag only decides the separate addView dispatch below.
            final int activity_idcard_camera = R.layout.activity_idcard_camera;
            boolean attachToRoot = (Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1);
            final int inflateCallId = CallDispatcher3.INFLATE_CALL_ID;
            // The array length is 3 or 2 depending on a decoded number, and each of the layout id,
            // parent and attachToRoot gets its slot from its own decoded comparison.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-123}, -2093014325, -42501915, -1787500829, 1691766779, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1 ? 1 : 0] = activity_idcard_camera;
            inflateArgs[Integer.parseInt(StringDecoder.decode(653193837, new byte[]{-92}, 1276750885, 663898353, -965009875, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decode(863563278, 1777425844, new byte[]{12}, false)) <= 3 ? 2 : 3] = attachToRoot;
            // The inflater is the dispatch receiver, and the returned object must be a View or the
            // cast fails.
            View rootView = (View)CallDispatcher3.dispatch((Object) inflater, inflateCallId, inflateArgs);
            // Attaching happens as a separate step after inflation: the root is added to parent
            // with one argument under ADD_VIEW_CALL_ID.
            if (attachToParent) {
                final int addViewCallId = CallDispatcher3.ADD_VIEW_CALL_ID;
                Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(653193837, new byte[]{-92}, 1276750885, 663898353, -965009875, false)) > 0 ? 1 : 0];
                addViewArgs[Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1 ? 1 : 0] = rootView;
                CallDispatcher3.dispatch((Object) parent, addViewCallId, addViewArgs);
            }
            // Any lookup failure in bind propagates from here to the caller unchanged.
            return bind(rootView);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Binds the given root view to a new binding object.
     * @param rootView The root view to bind to.
     * @return The binding object for the given root view.
     */
    public static IdCardCameraBinding bind(View rootView) {
        try {
            // Holds the id of the view currently looked up, so a missing one can be reported.
            int id = R.id.button_close;
            // Every lookup dispatches FIND_VIEW_CALL_ID with a null receiver and an array holding
            // rootView and the current id; the first few arrays get their size and slots from
            // decoded numbers, the later ones fixed length 2 with rootView at 0 and id at 1.
            final int findViewCallId = CallDispatcher3.FIND_VIEW_CALL_ID;
            Object[] array = new Object[Integer.parseInt(StringDecoder.decode(863563278, 1777425844, new byte[]{12}, false)) > 1 ? 2 : 1];
            array[Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1 ? 1 : 0] = rootView;
            array[Integer.parseInt(StringDecoder.decode(653193837, new byte[]{-92}, 1276750885, 663898353, -965009875, false)) > 0 ? 1 : 0] = id;
            // Each result is cast to its field's type, so a view of the wrong class under an id
            // throws ClassCastException rather than reaching the missing-view path.
            final Button button = (Button)(View)CallDispatcher3.dispatch(null, findViewCallId, array);
            if (button != null) {
                id = R.id.button_take_camera;
                final int findViewCallId2 = CallDispatcher3.FIND_VIEW_CALL_ID;
                Object[] array2 = new Object[Integer.parseInt(StringDecoder.decode(863563278, 1777425844, new byte[]{12}, false)) > 3 ? 3 : 2];
                array2[Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1 ? 1 : 0] = rootView;
                array2[Integer.parseInt(StringDecoder.decode(653193837, new byte[]{-92}, 1276750885, 663898353, -965009875, false)) > 0 ? 1 : 0] = id;
                final Button button2 = (Button)(View)CallDispatcher3.dispatch(null, findViewCallId2, array2);
                // The null checks nest in lookup order, so a failure stops further lookups with id
                // still set to the view that failed, for example R.id.img_guide_2 if imageView2 is
                // null.
                if (button2 != null) {
                    id = R.id.img_guide_1;
                    final int findViewCallId3 = CallDispatcher3.FIND_VIEW_CALL_ID;
                    Object[] array3 = new Object[Integer.parseInt(StringDecoder.decode(863563278, 1777425844, new byte[]{12}, false)) > 3 ? 3 : 2];
                    array3[Integer.parseInt(StringDecoder.decode(912101077, new byte[]{-30}, -1327595493, false)) > 1 ? 1 : 0] = rootView;
                    array3[Integer.parseInt(StringDecoder.decode(653193837, new byte[]{-92}, 1276750885, 663898353, -965009875, false)) > 0 ? 1 : 0] = id;
                    final ImageView imageView = (ImageView)(View)CallDispatcher3.dispatch(null, findViewCallId3, array3);
                    if (imageView != null) {
                        id = R.id.img_guide_2;
                        final int findViewCallId4 = CallDispatcher3.FIND_VIEW_CALL_ID;
                        Object[] array4 = new Object[Integer.parseInt(StringDecoder.decode(863563278, 1777425844, new byte[]{12}, false)) > 1 ? 2 : 1];
                        array4[0] = rootView;
                        array4[1] = id;
                        final ImageView imageView2 = (ImageView)(View)CallDispatcher3.dispatch(null, findViewCallId4, array4);
                        if (imageView2 != null) {
                            final Object[] array5 = new Object[2];
                            array5[0] = rootView;
                            // Here and below id is updated after the array is created but before
                            // it is stored in slot 1, so the lookup and any error report use the
                            // same id.
                            id = R.id.layout_guide;
                            final int findViewCallId5 = CallDispatcher3.FIND_VIEW_CALL_ID;
                            array5[1] = id;
                            final LinearLayout linearLayout = (LinearLayout)(View)CallDispatcher3.dispatch(null, findViewCallId5, array5);
                            if (linearLayout != null) {
                                final Object[] array6 = new Object[2];
                                array6[0] = rootView;
                                id = R.id.preview_image;
                                final int findViewCallId6 = CallDispatcher3.FIND_VIEW_CALL_ID;
                                array6[1] = id;
                                final CardPointView cardPointView = (CardPointView)(View)CallDispatcher3.dispatch(null, findViewCallId6, array6);
                                if (cardPointView != null) {
                                    final Object[] array7 = new Object[2];
                                    array7[0] = rootView;
                                    id = R.id.text_guide;
                                    final int findViewCallId7 = CallDispatcher3.FIND_VIEW_CALL_ID;
                                    array7[1] = id;
                                    final TextView textView = (TextView)(View)CallDispatcher3.dispatch(null, findViewCallId7, array7);
                                    if (textView != null) {
                                        final Object[] array8 = new Object[2];
                                        array8[0] = rootView;
                                        id = R.id.text_guide_1;
                                        final int findViewCallId8 = CallDispatcher3.FIND_VIEW_CALL_ID;
                                        array8[1] = id;
                                        final TextView textView2 = (TextView)(View)CallDispatcher3.dispatch(null, findViewCallId8, array8);
                                        if (textView2 != null) {
                                            final Object[] array9 = new Object[2];
                                            array9[0] = rootView;
                                            id = R.id.text_guide_2;
                                            final int findViewCallId9 = CallDispatcher3.FIND_VIEW_CALL_ID;
                                            array9[1] = id;
                                            final TextView textView3 = (TextView)(View)CallDispatcher3.dispatch(null, findViewCallId9, array9);
                                            if (textView3 != null) {
                                                // rootView must be a RelativeLayout for this cast to
                                                // succeed, and it becomes the binding's root.
                                                return new IdCardCameraBinding((RelativeLayout)rootView, button, button2, imageView, imageView2, linearLayout, cardPointView, textView, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the Resources come from a dispatch on
            // rootView with no arguments.
            final Resources resources = (Resources)CallDispatcher3.dispatch(rootView, CallDispatcher3.GET_RESOURCES_CALL_ID, new Object[0]);
            // The failing id is sent under GET_STRING_CALL_ID to the Resources, and the returned
            // String becomes the sole format argument.
            final Object[] nameArgs = {(String)CallDispatcher3.dispatch(resources, CallDispatcher3.GET_STRING_CALL_ID, new Object[]{id})};
            // The message is formatted under FORMAT_CALL_ID with the decoded template as receiver
            // and the id's string as its only argument.
            final String message = (String)CallDispatcher3.dispatch(StringDecoder.decode(-357233822, 811717967, 793352622, new byte[] { -50, -56, -11, 93, -22, -49, -31, 14, -15, -60, -9, 91, -22, -45, -29, 74, -93, -41, -17, 75, -12, -127, -15, 71, -9, -55, -90, 103, -57, -101, -90 }, -1247871181, false), CallDispatcher3.FORMAT_CALL_ID, nameArgs);
            // The NullPointerException is caught just below and rethrown as it is, so callers
            // receive it directly.
            throw new NullPointerException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged via an unchecked generic cast, so inflate and bind
     * need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
