/*
 * Holds typed references to the views of the about-app screen layout. The inflate methods build
 * that layout and pass its root to bind. bind finds six required child views by ID, then either
 * hands them with the root to the private constructor or throws on the first one it cannot find.
 * Every reference is final and set once, and getRoot returns the root that bind was given.
 */
package com.lanrolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrolin.photo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"unused", "FieldCanBeLocal", "NullableProblems"})
public final class ActivityAboutAppBinding implements ViewBinding {

    /**
     * The root view.
     */
    private final LinearLayout rootView;

    /**
     * The Fl register layout.
     */
    public final FrameLayout flRegisterLayout;

    /**
     * The Flys xy layout.
     */
    public final FrameLayout flysxyLayout;

    /**
     * The Iv about logo.
     */
    public final ImageView ivAboutLogo;

    /**
     * The Ll check update.
     */
    public final LinearLayout llCheckUpdate;

    /**
     * The Ll email.
     */
    public final LinearLayout llEmail;

    /**
     * The Tv about version name.
     */
    public final TextView tvAboutVersionName;

    // Only bind calls this, and only after all six lookups returned non-null views, so a
    // constructed binding never holds a null field.
    private ActivityAboutAppBinding(LinearLayout rootView,
                                    FrameLayout flRegisterLayout,
                                    FrameLayout flysxyLayout,
                                    ImageView ivAboutLogo,
                                    LinearLayout llCheckUpdate,
                                    LinearLayout llEmail,
                                    TextView tvAboutVersionName) {
        this.rootView = rootView;
        this.flRegisterLayout = flRegisterLayout;
        this.flysxyLayout = flysxyLayout;
        this.ivAboutLogo = ivAboutLogo;
        this.llCheckUpdate = llCheckUpdate;
        this.llEmail = llEmail;
        this.tvAboutVersionName = tvAboutVersionName;
    }

    public static ActivityAboutAppBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block leaves it holding the
        // ID that failed, which the lines after the block report.
        missingId: {
            id = R.id.flRegisterLayout;
            FrameLayout flRegisterLayout = ViewBindings.findChildViewById(rootView, id);
            if (flRegisterLayout == null) {
                break missingId;
            }

            id = R.id.flysxyLayout;
            FrameLayout flysxyLayout = ViewBindings.findChildViewById(rootView, id);
            if (flysxyLayout == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.iv_about_logo;
            ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutLogo == null) {
                break missingId;
            }

            id = R.id.llCheckUpdate;
            LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llCheckUpdate == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first null. If both llEmail and
            // tvAboutVersionName were absent, the message would name llEmail only.
            id = com.lanrolin.app.R.id.llEmail;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.tv_about_version_name;
            TextView tvAboutVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutVersionName == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other type fails here with a
            // ClassCastException, and only after every child was found.
            return new ActivityAboutAppBinding((LinearLayout) rootView,
                    flRegisterLayout,
                    flysxyLayout,
                    ivAboutLogo,
                    llCheckUpdate,
                    llEmail,
                    tvAboutVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent instead of the layout's root. The root is added by hand instead, and a non-null
    // parent still supplies layout params. attachToParent true with a null parent fails at
    // addView.
    public static ActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lanrolin.app.R.layout.activity_about_app, parent, false);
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
