/*
 * Binds the views of the activity_qwerty_keypad layout into one holder: a ConstraintLayout root, a
 * ComposeView found under the compose_view id, and a KeypadIncludeBinding built from the
 * nf_char_view child. The one-argument inflate delegates to the three-argument one with a null
 * parent. That method inflates the layout through ViewDispatcher, optionally adds the root to the
 * parent, then hands the root to bind. Every view call goes through ViewDispatcher.invoke with an
 * index constant and an argument array whose length and slots are chosen at run time by comparing
 * parsed StringDecoder results. bind throws a NullPointerException naming the id when a required
 * child is not found.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasarix.web.R;

public final class ActivityQwertyKeypadBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever View it receives to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  /**
   * A binding built by KeypadIncludeBinding.bind from the nf_char_view child, not the plain child
   * view itself.
   */
  public final KeypadIncludeBinding includeBinding;

  /**
   * Private, so instances come only from bind, and only after both child lookups have returned
   * non-null.
   */
  private ActivityQwertyKeypadBinding(ConstraintLayout rootView, ComposeView composeView,
      KeypadIncludeBinding includeBinding) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.includeBinding = includeBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityQwertyKeypadBinding inflate(LayoutInflater inflater) {
    // The caller supplies no attach choice here: the flag is whether a parsed decoded string is
    // greater than 1, and the parent is null.
    return inflate(inflater, null,
        Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) > 1);
  }

  public static ActivityQwertyKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      int layoutId = R.layout.activity_qwerty_keypad;
      // attachOnInflate is computed from the same decoded comparison as above and does not depend
      // on attachToParent; attaching to the parent is done separately by the add-view step below.
      boolean attachOnInflate =
          Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) > 1;
      int inflateIndex = ViewDispatcher.INFLATE;
      // The array length (3 or 4) and each slot index are picked by parsing StringDecoder results;
      // a decoded value that is not an integer throws NumberFormatException, which the catch
      // rethrows unchanged.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.resolve(-1513710741, -309314015,
          -587686431, -1719894186, new byte[]{89}, false)) <= 4 ? 3 : 4];
      inflateArgs[Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) > 1
          ? 1 : 0] = layoutId;
      inflateArgs[Integer.parseInt(StringDecoder.unscramble(-689826801, new byte[]{-83}, -510357635,
          -1831076246, 2046677597, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.restore(-1502521069, 2049692362, new byte[]{92}, -1508972254,
          -1307635703, false)) > 1 ? 2 : 1] = attachOnInflate;
      // Whatever the INFLATE dispatch returns is cast to View and becomes the root that bind
      // checks.
      View root = (View) ViewDispatcher.invoke(inflater, inflateIndex, inflateArgs);
      // The root goes to the parent in a separate ADD_VIEW dispatch only when attachToParent is
      // true; the parent is that dispatch's receiver, so a null parent reaches the dispatcher as
      // is.
      if (attachToParent) {
        int addViewIndex = ViewDispatcher.ADD_VIEW;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-689826801, new byte[]{-83},
            -510357635, -1831076246, 2046677597, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) <= 1
            ? 0 : 1] = root;
        ViewDispatcher.invoke(parent, addViewIndex, addViewArgs);
      }
      // bind runs after any attach, so a missing child still throws even though the root has
      // already been added to the parent.
      return bind(root);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Looks up compose_view first and nf_char_view only if that succeeds; the variable id is reused
   * so that on failure it holds the id of whichever lookup returned null.
   */
  public static ActivityQwertyKeypadBinding bind(View rootView) {
    try {
      int id = R.id.compose_view;
      int findIndex = ViewDispatcher.FIND_CHILD_VIEW;
      int argCount = Integer.parseInt(StringDecoder.restore(-1502521069, 2049692362, new byte[]{92},
          -1508972254, -1307635703, false));
      Object[] findArgs = new Object[argCount <= 3 ? 2 : 3];
      findArgs[Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) > 1
          ? 1 : 0] = rootView;
      findArgs[Integer.parseInt(StringDecoder.unscramble(-689826801, new byte[]{-83}, -510357635, -1831076246,
          2046677597, false)) > 0 ? 1 : 0] = id;
      // The find dispatch has a null receiver; rootView and the id travel in the argument array
      // instead.
      ComposeView composeView = (ComposeView) (View) ViewDispatcher.invoke(null, findIndex, findArgs);
      if (composeView != null) {
        id = R.id.nf_char_view;
        int includeFindIndex = ViewDispatcher.FIND_CHILD_VIEW;
        Object[] includeFindArgs = new Object[Integer.parseInt(StringDecoder.restore(-1502521069, 2049692362,
            new byte[]{92}, -1508972254, -1307635703, false)) <= 1 ? 1 : 2];
        includeFindArgs[Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false))
            > 1 ? 1 : 0] = rootView;
        includeFindArgs[Integer.parseInt(StringDecoder.unscramble(-689826801, new byte[]{-83}, -510357635,
            -1831076246, 2046677597, false)) > 0 ? 1 : 0] = id;
        View nf_char_view = (View) ViewDispatcher.invoke(null, includeFindIndex, includeFindArgs);
        if (nf_char_view != null) {
          KeypadIncludeBinding includeBinding = KeypadIncludeBinding.bind(nf_char_view);
          return new ActivityQwertyKeypadBinding((ConstraintLayout) rootView, composeView,
              includeBinding);
        }
      }
      // A required child view is missing: report the id that failed to resolve.
      Resources resources = (Resources) ViewDispatcher.invoke(rootView, ViewDispatcher.GET_RESOURCES,
          new Object[Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) > 1
              ? 1 : 0]);
      int stringIndex = ViewDispatcher.RESOURCE_STRING;
      Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-689826801, new byte[]{-83},
          -510357635, -1831076246, 2046677597, false)) > 0 ? 1 : 0];
      stringArgs[Integer.parseInt(StringDecoder.decode(162905526, new byte[]{126}, -1165864709, false)) > 1
          ? 1 : 0] = id;
      String idName = (String) ViewDispatcher.invoke(resources, stringIndex, stringArgs);
      // The decoded prefix becomes the receiver of the CONCAT dispatch, and the resource name is
      // written to slot 0 of its argument array.
      String prefix = StringDecoder.expand(1355588318, -932868891, -1082194627,
          new byte[]{110, 98, 84, 19, 74, 101, 64, 64, 81, 110, 86, 21, 74, 121, 66, 4, 3, 125, 78, 5, 84, 43,
              80, 9, 87, 99, 7, 41, 103, 49, 7}, 919619132, false);
      int concatIndex = ViewDispatcher.CONCAT;
      Object[] concatArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-689826801, new byte[]{-83},
          -510357635, -1831076246, 2046677597, false)) <= 0 ? 0 : 1];
      concatArgs[0] = idName;
      String message = (String) ViewDispatcher.invoke(prefix, concatIndex, concatArgs);
      // The enclosing catch also receives this exception and rethrows it unchanged through
      // rethrow.
      throw new NullPointerException(message);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable leaves as is, checked or
    // not; the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
