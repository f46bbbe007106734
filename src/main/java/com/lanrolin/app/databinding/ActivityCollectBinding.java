/*
 * Binds the collect screen layout, whose LinearLayout root holds a refreshable list and a
 * navigation bar. inflate builds the tree and passes it to bind, which looks up both views by ID
 * and either builds the binding or throws a NullPointerException naming the missing view.
 */
package com.lanrolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.baselib.weight.NavTopBar;
import com.app.baselib.weight.refresh.RefreshRecyclerView;
import com.lanrolin.photo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"unused", "FieldCanBeLocal", "NullableProblems"})
public final class ActivityCollectBinding implements ViewBinding {

    /**
     * The root view.
     */
    private final LinearLayout rootView;

    /**
     * The Refresh view.
     */
    public final RefreshRecyclerView refreshView;

    /**
     * The Toolbar.
     */
    public final NavTopBar toolbar;

    private ActivityCollectBinding(LinearLayout rootView,
                                   RefreshRecyclerView refreshView,
                                   NavTopBar toolbar) {
        this.rootView = rootView;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
    }

    public static ActivityCollectBinding bind(View rootView) {
        int id;
        missingId: {
            // refreshView is looked up first, so when both views are absent the error names
            // refreshView.
            id = R.id.refreshView;
            RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.toolbar;
            NavTopBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityCollectBinding((LinearLayout) rootView,
                    refreshView,
                    toolbar);
        }
        // Reached only by a break; getResourceName turns the failed numeric ID back into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityCollectBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates unattached, so the layout's own root is returned, and attaches it
        // only when asked.
        View root = inflater.inflate(com.lanrolin.app.R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
