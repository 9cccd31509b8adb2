/*
 * Binds the partner app bar layout's back icon, close icon and title text to typed fields. bind
 * looks each one up by id in order and, on the first null, throws with that id's resource name,
 * using the same dispatcher and decoded-index pattern as the activity binding. inflate requires a
 * non-null parent, inflates into it, and then binds the parent itself, so rootView is the group
 * passed in, not the inflation result.
 */
package com.quasarix.webview.presentation.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quasarix.webview.presentation.R;

import unnamed.CallDispatcher;
import unnamed.CallDispatcher3;
import unnamed.StringDecoder;

public final class LayoutAppbarPartnerBinding implements ViewBinding {
   public final ImageView ivBack;
   public final ImageView ivClose;
   /**
    * A plain View rather than a layout subclass; bind stores whatever view it is given without a
    * cast.
    */
   public final View rootView;
   public final TextView txtTitle;

   private LayoutAppbarPartnerBinding(View rootView, ImageView ivBack, ImageView ivClose, TextView txtTitle) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.ivClose = ivClose;
      this.txtTitle = txtTitle;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; a missing one fails with that view's resource name.
   public static LayoutAppbarPartnerBinding bind(View view) {
      try {
         int id = R.id.iv_back;
         // As in the activity binding, the array length and the view and id slots come from
         // decoded strings, and id keeps the last attempted id for the error message.
         int size = Integer.parseInt(StringDecoder.decode(new byte[] {31}, 1416409372, 1412718837, false));
         Object[] args = new Object[size > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decode(92118864, -128333775, new byte[] {-59}, 925234169, 869547668, false)) > 1 ? 1 : 0] = view;
         args[Integer.parseInt(StringDecoder.decode(new byte[] {-45}, 1568160786, -1463322789, false)) > 0 ? 1 : 0] = id;
         ImageView ivBack = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
         if (ivBack != null) {
            id = R.id.iv_close;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {31}, 1416409372, 1412718837, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(92118864, -128333775, new byte[] {-59}, 925234169, 869547668, false)) > 1 ? 1 : 0] = view;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {-45}, 1568160786, -1463322789, false)) > 0 ? 1 : 0] = id;
            ImageView ivClose = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
            if (ivClose != null) {
               id = R.id.txt_title;
               // The length test is written the other way round but gives the same rule: one
               // element for values up to one, two otherwise.
               args = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {31}, 1416409372, 1412718837, false)) <= 1 ? 1 : 2];
               args[Integer.parseInt(StringDecoder.decode(92118864, -128333775, new byte[] {-59}, 925234169, 869547668, false)) > 1 ? 1 : 0] = view;
               args[Integer.parseInt(StringDecoder.decode(new byte[] {-45}, 1568160786, -1463322789, false)) > 0 ? 1 : 0] = id;
               TextView txtTitle = (TextView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
               if (txtTitle != null) {
                  // There is no cast on the root, so any View works as long as all three children
                  // are found under it.
                  return new LayoutAppbarPartnerBinding(view, ivBack, ivClose, txtTitle);
               }
            }
         }

         Object[] messageArgs = new Object[1];
         // Here even the empty-looking argument array for getResources is sized by a decoded
         // comparison, giving zero or one slot.
         Object[] callArgs = new Object[Integer.parseInt(StringDecoder.decode(92118864, -128333775, new byte[] {-59}, 925234169, 869547668, false)) <= 1 ? 0 : 1];
         Resources resources = (Resources)CallDispatcher3.dispatch(view, CallDispatcher3.getResourcesCall, callArgs);
         callArgs = new Object[]{id};
         messageArgs[0] = (String)CallDispatcher3.dispatch(resources, CallDispatcher3.getResourceNameCall, callArgs);
         String message = (String)CallDispatcher3.dispatch(StringDecoder.decode(-175047697, -1342057531, new byte[0], 608113124, false), CallDispatcher3.concatCall, messageArgs);
         throw new NullPointerException(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static LayoutAppbarPartnerBinding inflate(LayoutInflater inflater, ViewGroup group) {
      try {
         // A null parent is rejected with a decoded message before any inflation.
         if (group == null) {
            throw new NullPointerException(StringDecoder.decode(-1949941817, new byte[0], -818832618, 275833361, -898464743, false));
         }
         int layoutId = R.layout.layout_appbar_partner;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {31}, 1416409372, 1412718837, false)) > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decode(92118864, -128333775, new byte[] {-59}, 925234169, 869547668, false)) > 1 ? 1 : 0] = layoutId;
         args[Integer.parseInt(StringDecoder.decode(new byte[] {-45}, 1568160786, -1463322789, false)) > 0 ? 1 : 0] = group;
         // This inflation goes through CallDispatcher rather than CallDispatcher3, passing the
         // layout id and the parent.
         View view = (View)CallDispatcher.dispatch(inflater, CallDispatcher.inflateCall, args);
         // The parent is bound rather than the inflation result, so the children are looked up
         // under group and group becomes rootView.
         return bind(group);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as it is; the
      // return type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
