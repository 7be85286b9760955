/*
 * Builds the activity_login_new binding by mapping the inflated tree into a 21-slot array, slot 0
 * for the root LinearLayout and slots 1 to 20 for the views listed by id. The twenty views are
 * then handed to the base constructor. invalidateAll sets bit 0x1 and schedules a rebind,
 * hasPendingBindings reads the flags under the instance lock, and executeBindings only clears
 * them. The flags therefore track whether a pass is due, not any view state.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmevex.app189411.R;

/**
 * Binding for activity_login_new. Nothing is bound by expression, so only the last bit of
 * mDirtyFlags is used by this binding itself.
 */
public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: 1 to 3 are imgR, tvLeft and tvRight; 4 to 6 are the one-key group; 7 to 12
        // are the SMS group up to toCodeLogin; 13 to 16 are the password group; 17 to 20 are
        // check, agreeTxt and the two login images.
        sViewsWithIds.put(R.id.img_r, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.one_key_ll, 4);
        sViewsWithIds.put(R.id.one_key_login, 5);
        sViewsWithIds.put(R.id.to_msg_login, 6);
        sViewsWithIds.put(R.id.msg_ll, 7);
        sViewsWithIds.put(R.id.msg_phone, 8);
        sViewsWithIds.put(R.id.msg_code, 9);
        sViewsWithIds.put(R.id.get_code, 10);
        sViewsWithIds.put(R.id.msg_login_btn, 11);
        sViewsWithIds.put(R.id.to_code_login, 12);
        sViewsWithIds.put(R.id.pwd_ll, 13);
        sViewsWithIds.put(R.id.pwd_account, 14);
        sViewsWithIds.put(R.id.pwd_pwd, 15);
        sViewsWithIds.put(R.id.pwd_login_btn, 16);
        sViewsWithIds.put(R.id.check, 17);
        sViewsWithIds.put(R.id.agree_txt, 18);
        sViewsWithIds.put(R.id.login_qq, 19);
        sViewsWithIds.put(R.id.login_wx, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root plus twenty ids; an id absent from the layout leaves its slot, and so its
        // field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's alphabetical list, so slot 18 comes
        // first and slot 3 last. A mismatch fails with ClassCastException, or binds the wrong view
        // when the types agree.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, and leaves bit 0x1 pending for the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing else happens in the pass; clearing alone makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
