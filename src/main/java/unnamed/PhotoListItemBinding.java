/*
 * View binding for a photo list item whose root is a ConstraintLayout holding two ImageViews,
 * imgCheck and imgPhoto. inflate loads R.layout.item_photo_list through ViewDispatcher.INFLATE,
 * optionally adds the root to the parent with ViewDispatcher.ADD_VIEW, and then calls bind. bind
 * looks up each child by id. If a lookup returns null, bind leaves the labelled block and throws a
 * NullPointerException whose message carries the resource name of the missing id.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasarix.core_libs.quariro.R;

public final class PhotoListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imgCheck;

    public final ImageView imgPhoto;

    private PhotoListItemBinding(ConstraintLayout rootView, ImageView imgCheck, ImageView imgPhoto) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgPhoto = imgPhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhotoListItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent. The attach flag is a parsed decoded integer compared with 1.
        return inflate(inflater, null, Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1);
    }

    public static PhotoListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            int layoutId = R.layout.item_photo_list;
            // This flag is the one handed to the inflate dispatch and does not come from
            // attachToParent. attachToParent only decides the separate ADD_VIEW step below.
            boolean attach = Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1;
            int inflateMethod = ViewDispatcher.INFLATE;
            // The array has 3 or 4 slots depending on a parsed value compared with 4. The three
            // writes below place the layout id, the parent and the attach flag at indexes chosen
            // by other parsed comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{-72}, -1162515690, 324395494, -1669959189, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringCipher.decode(1080291951, -1904470312, new byte[]{-54}, -298119021, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringCipher.decode(-2118526494, 1069793298, new byte[]{38}, -122703817, 862942196, false)) > 1 ? 2 : 1] = attach;
            View root = (View) ViewDispatcher.dispatch(inflater, inflateMethod, inflateArgs);
            // Only when attachToParent is true is the inflated root added to parent as a separate
            // dispatch.
            if (attachToParent) {
                int addViewMethod = ViewDispatcher.ADD_VIEW;
                Object[] addViewArgs = new Object[Integer.parseInt(StringCipher.decode(1080291951, -1904470312, new byte[]{-54}, -298119021, false)) > 0 ? 1 : 0];
                addViewArgs[Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) <= 1 ? 0 : 1] = root;
                ViewDispatcher.dispatch(parent, addViewMethod, addViewArgs);
            }
            return bind(root);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static PhotoListItemBinding bind(View rootView) {
        try {
            // id is declared outside the labelled block so that after a break it still holds the
            // id whose lookup failed. The error path below turns that id into a resource name.
            int id;
            missingId: {
                id = R.id.img_check;
                int findMethod = ViewDispatcher.FIND_CHILD_VIEW_BY_ID;
                Object[] findArgs = new Object[Integer.parseInt(StringCipher.decode(-2118526494, 1069793298, new byte[]{38}, -122703817, 862942196, false)) > 1 ? 2 : 1];
                findArgs[Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1 ? 1 : 0] = rootView;
                findArgs[Integer.parseInt(StringCipher.decode(1080291951, -1904470312, new byte[]{-54}, -298119021, false)) > 0 ? 1 : 0] = id;
                ImageView imgCheck = (ImageView) ViewDispatcher.dispatch(null, findMethod, findArgs);
                // The break skips the return and falls through to the message-building path after
                // the block.
                if (imgCheck == null) {
                    break missingId;
                }
                // id is overwritten only after imgCheck was found. A failure on img_check
                // therefore reports img_check, and a failure here reports img_photo.
                id = R.id.img_photo;
                int findPhotoMethod = ViewDispatcher.FIND_CHILD_VIEW_BY_ID;
                Object[] findPhotoArgs = new Object[Integer.parseInt(StringCipher.decode(-2118526494, 1069793298, new byte[]{38}, -122703817, 862942196, false)) > 3 ? 3 : 2];
                findPhotoArgs[Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1 ? 1 : 0] = rootView;
                findPhotoArgs[Integer.parseInt(StringCipher.decode(1080291951, -1904470312, new byte[]{-54}, -298119021, false)) > 0 ? 1 : 0] = id;
                ImageView imgPhoto = (ImageView) ViewDispatcher.dispatch(null, findPhotoMethod, findPhotoArgs);
                if (imgPhoto == null) {
                    break missingId;
                }
                // The cast assumes the root is a ConstraintLayout. Any other view type throws
                // ClassCastException, which the catch passes on unchanged.
                return new PhotoListItemBinding((ConstraintLayout) rootView, imgCheck, imgPhoto);
            }
            // Reached only after a break. The Resources come from the root view so the numeric id
            // can be turned into its resource name.
            Resources resources = (Resources) ViewDispatcher.dispatch(rootView, ViewDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1 ? 1 : 0]);
            int nameMethod = ViewDispatcher.GET_RESOURCE_NAME;
            Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decode(1080291951, -1904470312, new byte[]{-54}, -298119021, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringCipher.decode(233843046, 605001763, new byte[]{13}, false)) > 1 ? 1 : 0] = id;
            String missingId = (String) ViewDispatcher.dispatch(resources, nameMethod, nameArgs);
            // The message pattern is produced at run time by StringCipher.decode and then
            // formatted with the missing id's name as its argument.
            String messageFormat = StringCipher.decode(925989068,
                    new byte[]{62, 120, 75, -30, 26, 127, 95, -79, 1, 116, 73, -28, 26, 99, 93, -11, 83, 103, 81, -12, 4, 49, 79, -8, 7, 121, 24, -40, 55, 43, 24}, 2040351155, -1286916402, false);
            int formatMethod = ViewDispatcher.FORMAT;
            Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decode(1080291951, -1904470312, new byte[]{-54}, -298119021, false)) <= 0 ? 0 : 1];
            // Index 0 is written directly, so this write relies on the array length computed above
            // being at least 1.
            formatArgs[0] = missingId;
            String message = (String) ViewDispatcher.dispatch(messageFormat, formatMethod, formatArgs);
            // This NullPointerException is caught by the handler below and leaves unchanged
            // through rethrow.
            throw new NullPointerException(message);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
