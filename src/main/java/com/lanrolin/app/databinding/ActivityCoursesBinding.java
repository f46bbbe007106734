/*
 * Gives typed access to the courses list layout: a LinearLayout root with a refreshable recycler
 * list and a navigation bar. Callers either inflate the layout or pass an existing tree to bind.
 * bind finds both views by ID, wraps them with the root, and throws a NullPointerException naming
 * the first ID it cannot find.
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
public final class ActivityCoursesBinding implements ViewBinding {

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

    private ActivityCoursesBinding(LinearLayout rootView,
                                   RefreshRecyclerView refreshView,
                                   NavTopBar toolbar) {
        this.rootView = rootView;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
    }

    // A root that is not a LinearLayout passes both lookups and then fails with a
    // ClassCastException at the constructor call.
    public static ActivityCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.refreshView;
            RefreshRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // Only reached once refreshView was found; if both views are missing, only refreshView
            // is named.
            id = com.lanrolin.app.R.id.toolbar;
            NavTopBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityCoursesBinding((LinearLayout) rootView,
                    refreshView,
                    toolbar);
        }
        // id still holds the value of the lookup that broke out, and here it is turned into its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityCoursesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so root is the layout's own root; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(com.lanrolin.app.R.layout.activity_courses, parent, false);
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
