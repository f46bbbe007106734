/*
 * Binds the course detail layout, a RelativeLayout root holding a navigation bar, a video player,
 * a web view, two recycler lists and a set of text and container views. inflate builds the tree
 * and hands its root to bind, which casts the root and checks twenty child IDs one by one. The
 * first missing ID ends the search with a NullPointerException naming it; otherwise all twenty-one
 * views plus the root reach the private constructor. rootLayout and rootView are the same object:
 * the first is exposed publicly, and the second is returned by getRoot.
 */
package com.lanrolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.app.baselib.weight.NavTopBar;
import com.app.baselib.weight.RadiusImageView;
import com.lanrolin.photo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"unused", "FieldCanBeLocal", "NullableProblems"})
public final class ActivityCourseDetailBinding implements ViewBinding {

    /**
     * The root view.
     */
    private final RelativeLayout rootView;

    /**
     * The Comment ry.
     */
    public final RecyclerView commentRy;

    /**
     * The Courses layout.
     */
    public final LinearLayout coursesLayout;

    /**
     * The Iv course cover image.
     */
    public final RadiusImageView ivCourseCoverImage;

    /**
     * The Ll bottom menu layout.
     */
    public final LinearLayout llBottomMenuLayout;

    /**
     * The Recommend ry.
     */
    public final RecyclerView recommendRy;

    /**
     * The Root layout.
     */
    public final RelativeLayout rootLayout;

    /**
     * The Toolbar.
     */
    public final NavTopBar toolbar;

    /**
     * The Top desc.
     */
    public final LinearLayout topDesc;

    /**
     * The Tv course collect.
     */
    public final TextView tvCourseCollect;

    /**
     * The Tv course title.
     */
    public final TextView tvCourseTitle;

    /**
     * The Tv desc.
     */
    public final TextView tvDesc;

    /**
     * The Tv like count.
     */
    public final TextView tvLikeCount;

    /**
     * The Tv menu course join.
     */
    public final TextView tvMenuCourseJoin;

    /**
     * The Tv play count.
     */
    public final TextView tvPlayCount;

    /**
     * The Tv price.
     */
    public final TextView tvPrice;

    /**
     * The Tv study count.
     */
    public final TextView tvStudyCount;

    /**
     * The Tv tag.
     */
    public final TextView tvTag;

    /**
     * The Video layout.
     */
    public final FrameLayout videoLayout;

    /**
     * The Video view.
     */
    public final JzvdStd videoView;

    /**
     * The View line.
     */
    public final View viewLine;

    /**
     * The Web view.
     */
    public final WebView webView;

    // Parameters are positional and several share a type: nine TextViews in a row, two
    // RecyclerViews and three LinearLayouts. A reordered argument in bind would therefore compile
    // and silently wire a view to the wrong field, so keep bind's call in step with this list.
    private ActivityCourseDetailBinding(RelativeLayout rootView,
                                        RecyclerView commentRy,
                                        LinearLayout coursesLayout,
                                        RadiusImageView ivCourseCoverImage,
                                        LinearLayout llBottomMenuLayout,
                                        RecyclerView recommendRy,
                                        RelativeLayout rootLayout,
                                        NavTopBar toolbar,
                                        LinearLayout topDesc,
                                        TextView tvCourseCollect,
                                        TextView tvCourseTitle,
                                        TextView tvDesc,
                                        TextView tvLikeCount,
                                        TextView tvMenuCourseJoin,
                                        TextView tvPlayCount,
                                        TextView tvPrice,
                                        TextView tvStudyCount,
                                        TextView tvTag,
                                        FrameLayout videoLayout,
                                        JzvdStd videoView,
                                        View viewLine,
                                        WebView webView) {
        this.rootView = rootView;
        this.commentRy = commentRy;
        this.coursesLayout = coursesLayout;
        this.ivCourseCoverImage = ivCourseCoverImage;
        this.llBottomMenuLayout = llBottomMenuLayout;
        this.recommendRy = recommendRy;
        // Set from the same object as rootView, since bind passes the cast root for both.
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.topDesc = topDesc;
        this.tvCourseCollect = tvCourseCollect;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDesc = tvDesc;
        this.tvLikeCount = tvLikeCount;
        this.tvMenuCourseJoin = tvMenuCourseJoin;
        this.tvPlayCount = tvPlayCount;
        this.tvPrice = tvPrice;
        this.tvStudyCount = tvStudyCount;
        this.tvTag = tvTag;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.viewLine = viewLine;
        this.webView = webView;
    }

    // Each typed local receives the generic result of findChildViewById. A view that exists under
    // the ID but has another class therefore fails with a ClassCastException at that assignment,
    // not with the missing-view error.
    public static ActivityCourseDetailBinding bind(View rootView) {
        int id;
        // The shared id variable records which lookup is running, so breaking out of the block
        // leaves it on the failed ID for the message below.
        missingId: {
            // commentRy is the first lookup, so its absence is reported before any other problem,
            // including a wrong root type.
            id = R.id.commentRy;
            RecyclerView commentRy = ViewBindings.findChildViewById(rootView, id);
            if (commentRy == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.coursesLayout;
            LinearLayout coursesLayout = ViewBindings.findChildViewById(rootView, id);
            if (coursesLayout == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.ivCourseCoverImage;
            RadiusImageView ivCourseCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseCoverImage == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.llBottomMenuLayout;
            LinearLayout llBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomMenuLayout == null) {
                break missingId;
            }

            id = R.id.recommendRy;
            RecyclerView recommendRy = ViewBindings.findChildViewById(rootView, id);
            if (recommendRy == null) {
                break missingId;
            }

            // rootLayout is the root itself, not a lookup, so it cannot be missing. The cast runs
            // after the first five lookups, so a root that is not a RelativeLayout throws a
            // ClassCastException here even if later IDs such as toolbar are also absent.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // For example, with recommendRy present but toolbar and webView both missing, the
            // checks stop here and the message names toolbar alone.
            id = com.lanrolin.app.R.id.toolbar;
            NavTopBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.topDesc;
            LinearLayout topDesc = ViewBindings.findChildViewById(rootView, id);
            if (topDesc == null) {
                break missingId;
            }

            // The nine text views from here to tvTag are checked one after another, and each must
            // be a TextView or a subclass to pass its typed assignment.
            id = R.id.tvCourseCollect;
            TextView tvCourseCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseCollect == null) {
                break missingId;
            }

            id = R.id.tvCourseTitle;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvMenuCourseJoin;
            TextView tvMenuCourseJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuCourseJoin == null) {
                break missingId;
            }

            id = R.id.tvPlayCount;
            TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayCount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStudyCount;
            TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyCount == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = com.lanrolin.app.R.id.videoLayout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // videoView must be a JzvdStd, while its container videoLayout was already checked as
            // a FrameLayout just above.
            id = R.id.videoView;
            JzvdStd videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Declared as plain View, so any view type carrying this ID is accepted and only its
            // absence can fail.
            id = com.lanrolin.app.R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // webView is the last check, so reaching the return below means all twenty lookups
            // succeeded.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail, since the cast for rootLayout already
            // succeeded.
            return new ActivityCourseDetailBinding((RelativeLayout) rootView,
                    commentRy,
                    coursesLayout,
                    ivCourseCoverImage,
                    llBottomMenuLayout,
                    recommendRy,
                    rootLayout,
                    toolbar,
                    topDesc,
                    tvCourseCollect,
                    tvCourseTitle,
                    tvDesc,
                    tvLikeCount,
                    tvMenuCourseJoin,
                    tvPlayCount,
                    tvPrice,
                    tvStudyCount,
                    tvTag,
                    videoLayout,
                    videoView,
                    viewLine,
                    webView);
        }
        // Runs only after a break. getResourceName converts the integer back to its
        // package:type/entry form so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Parentless inflation: the root stays detached and gets no layout params from a parent.
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // Attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lanrolin.app.R.layout.activity_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Returns the cast root that bind received, the same object as the public rootLayout field.
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
