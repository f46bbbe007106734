/*
 * Wires the advert video play layout into its data-binding base class. The constructor collects
 * the layout's views into a nine-slot array, hands them to the superclass, binds the included
 * empty-loading layout and schedules a first rebind. The id map fills slots 3 to 8, while slots 0,
 * 1 and 2 hold the FrameLayout root, the loading container and the included child. No variables or
 * observable fields are bound, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag.
 */
package com.lanrolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.app.baselib.databinding.EmptyLoadingBinding;
import com.lanrolin.app.R;

public class ActivityAdvertVideoPlayBindingImpl extends ActivityAdvertVideoPlayBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which mapBindings fills. For
        // example, the videoView id lands in slot 4, and that slot is passed to the superclass as
        // the AliyunVodPlayerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.lanrolin.photo.R.id.videoView, 4);
        sViewsWithIds.put(R.id.imgRv, 5);
        sViewsWithIds.put(R.id.llBottomMenuLayout, 6);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvCourseCollect, 7);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvMenuCourseJoin, 8);
    }
    private final FrameLayout mboundView0;
    private final EmptyLoadingBinding mboundView1;

    public ActivityAdvertVideoPlayBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertVideoPlayBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AliyunVodPlayerView) bindings[4]
            );
        this.loading.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childView = bindings[2];
        // Slot 2 holds the root of the included layout, which is bound here because sIncludes is
        // null. If the slot is empty, mboundView1 stays null.
        this.mboundView1 = childView != null ? EmptyLoadingBinding.bind((View) childView) : null;
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag starts as all ones and is reset to 1 under the lock, so hasPendingBindings
        // reports true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no expressions are evaluated here, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
