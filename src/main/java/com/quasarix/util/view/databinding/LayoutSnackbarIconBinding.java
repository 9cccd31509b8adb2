/*
 * Wraps an inflated snackbar-with-icon layout in typed references to its root, icon image and
 * message text. inflate loads the layout, attaches it only on request, and delegates to bind,
 * which looks up both children by id and throws if either is absent.
 */
package com.quasarix.util.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasarix.util.view.R;

public final class LayoutSnackbarIconBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView tvMsg;

    private LayoutSnackbarIconBinding(LinearLayout rootView, ImageView icon, TextView tvMsg) {
        this.rootView = rootView;
        this.icon = icon;
        this.tvMsg = tvMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSnackbarIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSnackbarIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind. A null parent works
        // only when attachToParent is false, since addView would otherwise throw.
        View root = inflater.inflate(R.layout.layout_snackbar_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSnackbarIconBinding bind(View rootView) {
        int id;
        missingId: {
            // The icon is looked up before the message, so if both are absent the error names only
            // the icon.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // A layout whose root is not a LinearLayout would throw ClassCastException at this
            // cast.
            return new LayoutSnackbarIconBinding((LinearLayout) rootView, icon, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
