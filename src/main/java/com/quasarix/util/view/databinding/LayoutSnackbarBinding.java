/*
 * Wraps an inflated snackbar layout in typed references: inflate loads the layout, optionally
 * attaches it to a parent, and passes the root to bind, which finds the message text view by id.
 * bind either returns a complete binding or throws.
 */
package com.quasarix.util.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasarix.util.view.R;

public final class LayoutSnackbarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvMsg;

    private LayoutSnackbarBinding(LinearLayout rootView, TextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSnackbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent;
        // attaching happens afterwards. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSnackbarBinding bind(View rootView) {
        int id;
        // Breaking out of this block leaves id holding the absent view's id, so the exception
        // names it.
        missingId: {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new LayoutSnackbarBinding((LinearLayout) rootView, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
