/*
 * Wires the confirm-order layout into its data-binding base class. mapBindings fills a 19-slot
 * array, with slot 0 holding the RelativeLayout root and slots 1 to 18 filled from the id map. The
 * constructor passes those views to the superclass in the superclass's own parameter order. No
 * variables or observable fields are bound, so rebinding only sets and clears a dirty flag.
 */
package com.lanrolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.app.baselib.weight.NavTopBar;
import com.lanrolin.app.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views, not the order of the superclass parameters.
        // For example, ll_bottom_menu_pay is slot 16 but is the third view passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.rl_order_desc, 2);
        sViewsWithIds.put(com.lanrolin.photo.R.id.imgOrderImage, 3);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvOrderTitle, 4);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvOrderDesc, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvOrderPrice, 7);
        sViewsWithIds.put(R.id.rl_order_pay, 8);
        sViewsWithIds.put(R.id.tv_order_way, 9);
        sViewsWithIds.put(R.id.tvPayTitle, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
        sViewsWithIds.put(R.id.rl_order_hint, 12);
        sViewsWithIds.put(R.id.tv_order_hint_label, 13);
        sViewsWithIds.put(R.id.view_line4, 14);
        sViewsWithIds.put(R.id.tv_order_hint, 15);
        sViewsWithIds.put(R.id.ll_bottom_menu_pay, 16);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvActualPrice, 17);
        sViewsWithIds.put(com.lanrolin.photo.R.id.tvMenuPayOrders, 18);
    }
    private final RelativeLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(e_2 bindingComponent, View root) {
        // 19 is one more than the highest slot in the id map, with slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found for that slot, or construction fails
        // with ClassCastException here.
        super(bindingComponent, root, 0
            , (NavTopBar) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[14]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested after the root tag is set, so the first rebind runs on a fully constructed
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
