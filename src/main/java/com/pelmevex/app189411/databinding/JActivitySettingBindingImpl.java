/*
 * A concrete binding for j_activity_setting that coordinates ten included item_setting bindings.
 * mapBindings fills twelve slots: the root at slot 0, the included layouts at slots 1 to 10, and
 * net at slot 11. The parent's constructor links each child to this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each apply to the children as well as
 * to this binding. Dirty bits 0 to 9 record changes reported by each child, and bit 10 (0x400)
 * marks a full invalidation of this binding.
 */
package com.pelmevex.app189411.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmevex.app189411.BR;
import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public class JActivitySettingBindingImpl extends JActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the total slot count for the array mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 0 contains ten includes of item_setting, which are placed
        // into slots 1 to 10.
        sIncludes.setIncludes(0, 
            new String[] {"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
            R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
            R.layout.item_setting, R.layout.item_setting});
        sViewsWithIds = new SparseIntArray();
        // net takes the last slot, 11, after the ten included layouts.
        sViewsWithIds.put(R.id.net, 11);
    }

    // views
    private final LinearLayout mboundView0;

    public JActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 12 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields, one per included binding. The icons are passed in the parent's string
        // order, so slots do not match the names for every icon. icon8 takes slot 4 and icon4
        // takes slot 5, while icon10 comes second with slot 10.
        super(bindingComponent, root, 10
            , (ItemSettingBinding) bindings[1]
            , (ItemSettingBinding) bindings[10]
            , (ItemSettingBinding) bindings[2]
            , (ItemSettingBinding) bindings[3]
            , (ItemSettingBinding) bindings[5]
            , (ItemSettingBinding) bindings[6]
            , (ItemSettingBinding) bindings[7]
            , (ItemSettingBinding) bindings[8]
            , (ItemSettingBinding) bindings[4]
            , (ItemSettingBinding) bindings[9]
            , (SuperTextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x400 and invalidates each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, the flag this binding uses for itself. Bits 0 to 9 are left
                // clear until a child reports a change.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated in slot order 1 to 10, which is why icon8 (slot 4) comes
        // before icon4 (slot 5).
        icon1.invalidateAll();
        icon2.invalidateAll();
        icon3.invalidateAll();
        icon8.invalidateAll();
        icon4.invalidateAll();
        icon5.invalidateAll();
        icon6.invalidateAll();
        icon7.invalidateAll();
        icon9.invalidateAll();
        icon10.invalidateAll();
        // Requests the parent's rebind only after every child is invalid. Each child is contained
        // here, so this one pass covers all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. It then checks the children in slot
            // order and stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icon1.hasPendingBindings()) {
            return true;
        }
        if (icon2.hasPendingBindings()) {
            return true;
        }
        if (icon3.hasPendingBindings()) {
            return true;
        }
        if (icon8.hasPendingBindings()) {
            return true;
        }
        if (icon4.hasPendingBindings()) {
            return true;
        }
        if (icon5.hasPendingBindings()) {
            return true;
        }
        if (icon6.hasPendingBindings()) {
            return true;
        }
        if (icon7.hasPendingBindings()) {
            return true;
        }
        if (icon9.hasPendingBindings()) {
            return true;
        }
        if (icon10.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding and all ten children have no dirty bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set here first and then passed to each child in slot order, so the children
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icon1.setLifecycleOwner(lifecycleOwner);
        icon2.setLifecycleOwner(lifecycleOwner);
        icon3.setLifecycleOwner(lifecycleOwner);
        icon8.setLifecycleOwner(lifecycleOwner);
        icon4.setLifecycleOwner(lifecycleOwner);
        icon5.setLifecycleOwner(lifecycleOwner);
        icon6.setLifecycleOwner(lifecycleOwner);
        icon7.setLifecycleOwner(lifecycleOwner);
        icon9.setLifecycleOwner(lifecycleOwner);
        icon10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n selects one icon's handler, which sets bit 1 << n. For example, id
        // 4 goes to onChangeIcon8 and sets 0x10. Ids outside 0 to 9 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon9((ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeIcon10((ItemSettingBinding) object, fieldId);
            case 2 :
                return onChangeIcon6((ItemSettingBinding) object, fieldId);
            case 3 :
                return onChangeIcon5((ItemSettingBinding) object, fieldId);
            case 4 :
                return onChangeIcon8((ItemSettingBinding) object, fieldId);
            case 5 :
                return onChangeIcon7((ItemSettingBinding) object, fieldId);
            case 6 :
                return onChangeIcon2((ItemSettingBinding) object, fieldId);
            case 7 :
                return onChangeIcon1((ItemSettingBinding) object, fieldId);
            case 8 :
                return onChangeIcon4((ItemSettingBinding) object, fieldId);
            case 9 :
                return onChangeIcon3((ItemSettingBinding) object, fieldId);
        }
        // A false result means the change sets no flag.
        return false;
    }
    /**
     * Responds only to BR._all, meaning the whole child changed, and sets bit 0 (0x1). Any other
     * fieldId is ignored and returns false. The other nine handlers follow the same pattern with
     * their own bits.
     */
    private boolean onChangeIcon9(ItemSettingBinding Icon9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1 and sets bit 0x2 for icon10.
     */
    private boolean onChangeIcon10(ItemSettingBinding Icon10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2 and sets bit 0x4 for icon6.
     */
    private boolean onChangeIcon6(ItemSettingBinding Icon6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3 and sets bit 0x8 for icon5.
     */
    private boolean onChangeIcon5(ItemSettingBinding Icon5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 4 and sets bit 0x10 for icon8.
     */
    private boolean onChangeIcon8(ItemSettingBinding Icon8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5 and sets bit 0x20 for icon7.
     */
    private boolean onChangeIcon7(ItemSettingBinding Icon7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 6 and sets bit 0x40 for icon2.
     */
    private boolean onChangeIcon2(ItemSettingBinding Icon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 7 and sets bit 0x80 for icon1.
     */
    private boolean onChangeIcon1(ItemSettingBinding Icon1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 8 and sets bit 0x100 for icon4.
     */
    private boolean onChangeIcon4(ItemSettingBinding Icon4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 9 and sets bit 0x200, the highest child bit, just below this binding's
     * own 0x400.
     */
    private boolean onChangeIcon3(ItemSettingBinding Icon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears all eleven flag bits in one locked step, so a bit set by a child at the
        // same moment is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this same pass, in slot order 1 to 10. The
        // children are contained here and therefore do not schedule their own rebinds.
        executeBindingsOn(icon1);
        executeBindingsOn(icon2);
        executeBindingsOn(icon3);
        executeBindingsOn(icon8);
        executeBindingsOn(icon4);
        executeBindingsOn(icon5);
        executeBindingsOn(icon6);
        executeBindingsOn(icon7);
        executeBindingsOn(icon9);
        executeBindingsOn(icon10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon9
        flag 1 (0x2L): icon10
        flag 2 (0x4L): icon6
        flag 3 (0x8L): icon5
        flag 4 (0x10L): icon8
        flag 5 (0x20L): icon7
        flag 6 (0x40L): icon2
        flag 7 (0x80L): icon1
        flag 8 (0x100L): icon4
        flag 9 (0x200L): icon3
        flag 10 (0x400L): null
    flag mapping end*/
}
