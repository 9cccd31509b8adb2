/*
 * Binds the views of the partner web view activity layout to typed final fields, so callers reach
 * them without looking each one up again. Callers either use an inflate overload, which inflates,
 * may attach the result to a parent and then hands it to bind, or call bind on a root they already
 * have. bind resolves each child by resource id in a fixed order, stops at the first null and
 * throws with that id's resource name. Every framework call goes through CallDispatcher3 with
 * argument arrays whose length and slot positions come from decoded strings. Any throwable leaves
 * through sneakyThrow unchanged.
 */
package com.quasarix.webview.presentation.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasarix.webview.presentation.R;
import com.quasarix.webview.presentation.views.partner.PartnerAppbar;

import unnamed.CallDispatcher3;
import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private, and no field is reassigned
 * after construction.
 */
public final class ActivityPartnerWebViewBinding implements ViewBinding {
   /**
    * The root that bind was given, cast to FrameLayout; getRoot returns this.
    */
   public final FrameLayout rootView;
   public final ComposeView composeView;
   public final ImageView imgBottomBack;
   public final ImageView imgBottomClose;
   public final ImageView imgBottomForward;
   public final ImageView imgBottomHome;
   public final ImageView imgBottomRefresh;
   public final FrameLayout layoutBottom;
   public final FrameLayout layoutBottomBack;
   public final FrameLayout layoutBottomClose;
   public final ConstraintLayout layoutBottomContainer;
   public final FrameLayout layoutBottomForward;
   public final FrameLayout layoutBottomQuasarix;
   public final FrameLayout layoutBottomRefresh;
   public final MotionLayout layoutMotion;
   /**
    * PartnerAppbar is a project view type; it is found through the same dispatcher call as the
    * framework views and then cast to this type.
    */
   public final PartnerAppbar layoutTitle;
   public final RelativeLayout layoutWebviewContainer;
   public final ComposeView viewError;

   /**
    * Stores each argument as given; bind calls this only after every lookup has returned non-null,
    * so a binding built through bind has no null fields.
    */
   private ActivityPartnerWebViewBinding(FrameLayout rootView, ComposeView composeView, ImageView imgBottomBack, ImageView imgBottomClose, ImageView imgBottomForward, ImageView imgBottomHome, ImageView imgBottomRefresh, FrameLayout layoutBottom, FrameLayout layoutBottomBack, FrameLayout layoutBottomClose, ConstraintLayout layoutBottomContainer, FrameLayout layoutBottomForward, FrameLayout layoutBottomQuasarix, FrameLayout layoutBottomRefresh, MotionLayout layoutMotion, PartnerAppbar layoutTitle, RelativeLayout layoutWebviewContainer, ComposeView viewError) {
      this.rootView = rootView;
      this.composeView = composeView;
      this.imgBottomBack = imgBottomBack;
      this.imgBottomClose = imgBottomClose;
      this.imgBottomForward = imgBottomForward;
      this.imgBottomHome = imgBottomHome;
      this.imgBottomRefresh = imgBottomRefresh;
      this.layoutBottom = layoutBottom;
      this.layoutBottomBack = layoutBottomBack;
      this.layoutBottomClose = layoutBottomClose;
      this.layoutBottomContainer = layoutBottomContainer;
      this.layoutBottomForward = layoutBottomForward;
      this.layoutBottomQuasarix = layoutBottomQuasarix;
      this.layoutBottomRefresh = layoutBottomRefresh;
      this.layoutMotion = layoutMotion;
      this.layoutTitle = layoutTitle;
      this.layoutWebviewContainer = layoutWebviewContainer;
      this.viewError = viewError;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; a missing one fails with that view's resource name.
   public static ActivityPartnerWebViewBinding bind(View view) {
      try {
         // id is reassigned before each lookup, so when the chain breaks it still holds the id
         // that failed, which the error path below turns into a resource name.
         int id = R.id.compose_view;
         // The array length and the slots for view and id come from parsed decoded strings rather
         // than constants, so the shape of args depends on what those strings decode to.
         int size = Integer.parseInt(StringDecoder.decode(1287092892, -1982241281, new byte[] {-116}, false));
         Object[] args = new Object[size > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1 ? 1 : 0] = view;
         args[Integer.parseInt(StringDecoder.decode(new byte[] {-85}, -1138372077, 287251624, -491673311, 971799498, false)) > 0 ? 1 : 0] = id;
         // Static dispatch with a null receiver; the result is cast to the field's type, so a
         // child of another class fails here with ClassCastException instead of reaching the null
         // check.
         ComposeView composeView = (ComposeView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
         if (composeView != null) {
            id = R.id.img_bottom_back;
            // Same pattern as the first lookup but with a different length threshold; if the
            // length comes out as three, the extra slot stays null.
            args = new Object[Integer.parseInt(StringDecoder.decode(1287092892, -1982241281, new byte[] {-116}, false)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1 ? 1 : 0] = view;
            args[Integer.parseInt(StringDecoder.decode(new byte[] {-85}, -1138372077, 287251624, -491673311, 971799498, false)) > 0 ? 1 : 0] = id;
            ImageView imgBottomBack = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
            if (imgBottomBack != null) {
               id = R.id.img_bottom_close;
               args = new Object[Integer.parseInt(StringDecoder.decode(1287092892, -1982241281, new byte[] {-116}, false)) > 3 ? 3 : 2];
               args[Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1 ? 1 : 0] = view;
               args[Integer.parseInt(StringDecoder.decode(new byte[] {-85}, -1138372077, 287251624, -491673311, 971799498, false)) > 0 ? 1 : 0] = id;
               ImageView imgBottomClose = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
               if (imgBottomClose != null) {
                  id = R.id.img_bottom_forward;
                  args = new Object[Integer.parseInt(StringDecoder.decode(1287092892, -1982241281, new byte[] {-116}, false)) > 3 ? 3 : 2];
                  // From this lookup on, view and id sit at fixed positions 0 and 1 instead of
                  // computed ones.
                  args[0] = view;
                  args[1] = id;
                  ImageView imgBottomForward = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                  if (imgBottomForward != null) {
                     id = R.id.img_bottom_home;
                     // Each literal array from here on has exactly two elements: the root view,
                     // then the id.
                     args = new Object[]{view, id};
                     ImageView imgBottomHome = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                     if (imgBottomHome != null) {
                        id = R.id.img_bottom_refresh;
                        args = new Object[]{view, id};
                        ImageView imgBottomRefresh = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                        if (imgBottomRefresh != null) {
                           id = R.id.layout_bottom;
                           args = new Object[]{view, id};
                           FrameLayout layoutBottom = (FrameLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                           if (layoutBottom != null) {
                              id = R.id.layout_bottom_back;
                              args = new Object[]{view, id};
                              FrameLayout layoutBottomBack = (FrameLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                              if (layoutBottomBack != null) {
                                 id = R.id.layout_bottom_close;
                                 args = new Object[]{view, id};
                                 FrameLayout layoutBottomClose = (FrameLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                 if (layoutBottomClose != null) {
                                    id = R.id.layout_bottom_container;
                                    args = new Object[]{view, id};
                                    ConstraintLayout layoutBottomContainer = (ConstraintLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                    if (layoutBottomContainer != null) {
                                       id = R.id.layout_bottom_forward;
                                       args = new Object[]{view, id};
                                       FrameLayout layoutBottomForward = (FrameLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                       if (layoutBottomForward != null) {
                                          id = R.id.layout_bottom_quasarix;
                                          args = new Object[]{view, id};
                                          FrameLayout layoutBottomQuasarix = (FrameLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                          if (layoutBottomQuasarix != null) {
                                             id = R.id.layout_bottom_refresh;
                                             args = new Object[]{view, id};
                                             FrameLayout layoutBottomRefresh = (FrameLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                             if (layoutBottomRefresh != null) {
                                                id = R.id.layout_motion;
                                                args = new Object[]{view, id};
                                                MotionLayout layoutMotion = (MotionLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                                if (layoutMotion != null) {
                                                   id = R.id.layout_title;
                                                   args = new Object[]{view, id};
                                                   PartnerAppbar layoutTitle = (PartnerAppbar)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                                   if (layoutTitle != null) {
                                                      id = R.id.layout_webview_container;
                                                      args = new Object[]{view, id};
                                                      RelativeLayout layoutWebviewContainer = (RelativeLayout)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                                      if (layoutWebviewContainer != null) {
                                                         id = R.id.view_error;
                                                         args = new Object[]{view, id};
                                                         ComposeView viewError = (ComposeView)CallDispatcher3.dispatch(null, CallDispatcher3.findChildViewCall, args);
                                                         if (viewError != null) {
                                                            // Reached only when all seventeen child lookups
                                                            // succeeded; the root itself is cast to FrameLayout,
                                                            // so a root of another type throws
                                                            // ClassCastException here.
                                                            return new ActivityPartnerWebViewBinding((FrameLayout)view, composeView, imgBottomBack, imgBottomClose, imgBottomForward, imgBottomHome, imgBottomRefresh, layoutBottom, layoutBottomBack, layoutBottomClose, layoutBottomContainer, layoutBottomForward, layoutBottomQuasarix, layoutBottomRefresh, layoutMotion, layoutTitle, layoutWebviewContainer, viewError);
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

         // Falling out of the nested checks means one lookup returned null; the message joins a
         // decoded prefix, through concatCall, with the resource name of the id left in id, looked
         // up through the root view's Resources.
         Object[] messageArgs = new Object[1];
         Object[] callArgs = new Object[0];
         // The Resources come from the root view, called with an empty argument array.
         Resources resources = (Resources)CallDispatcher3.dispatch(view, CallDispatcher3.getResourcesCall, callArgs);
         callArgs = new Object[]{id};
         messageArgs[0] = (String)CallDispatcher3.dispatch(resources, CallDispatcher3.getResourceNameCall, callArgs);
         String message = (String)CallDispatcher3.dispatch(StringDecoder.decode(new byte[0], 1239444567, -340162692, false), CallDispatcher3.concatCall, messageArgs);
         // The NullPointerException is thrown on purpose, so a missing child surfaces as a failure
         // instead of a binding with null fields.
         throw new NullPointerException(message);
      } catch (Throwable thrown) {
         // Catches everything thrown above, including the deliberate NullPointerException and any
         // error from the dispatcher, and rethrows the same object.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Delegates with no parent; the attach flag passed on is the result of a comparison on a
    * decoded string, not a literal.
    */
   public static ActivityPartnerWebViewBinding inflate(LayoutInflater inflater) {
      return inflate(
         inflater, null, Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1
      );
   }

   public static ActivityPartnerWebViewBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
      try {
         int layoutId = R.layout.activity_partner_web_view;
         // attachOnInflate is the flag the inflater receives, and it does not depend on the
         // caller's attachToParent, which only controls the manual add below.
         boolean attachOnInflate = Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1;
         // The slot indices for the layout id, the parent and the flag each come from their own
         // decoded comparison.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1498302033, -1438519252, new byte[] {97}, false)) > 2 ? 3 : 2];
         args[Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1 ? 1 : 0] = layoutId;
         args[Integer.parseInt(StringDecoder.decode(new byte[] {-85}, -1138372077, 287251624, -491673311, 971799498, false)) > 0 ? 1 : 0] = group;
         args[Integer.parseInt(StringDecoder.decode(1287092892, -1982241281, new byte[] {-116}, false)) > 1 ? 2 : 1] = attachOnInflate;
         View view = (View)CallDispatcher3.dispatch(inflater, CallDispatcher3.inflateCall, args);
         // When attachToParent is true, the inflated view is added to group through addViewCall,
         // with an argument array that is also sized by a decoded comparison.
         if (attachToParent) {
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-85}, -1138372077, 287251624, -491673311, 971799498, false)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringDecoder.decode(new byte[] {89}, 1238286461, -181962440, -1122331138, -2113830477, false)) > 1 ? 1 : 0] = view;
            CallDispatcher3.dispatch(group, CallDispatcher3.addViewCall, addArgs);
         }

         // The inflated view is bound whether it was attached or not, so missing children fail
         // here as in bind.
         return bind(view);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
      // compiler sees that path end.
      throw (T) thrown;
   }
}
