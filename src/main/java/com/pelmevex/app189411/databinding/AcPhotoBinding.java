/*
 * Holds typed references to the views of the ac_photo layout, one final field per view, each set
 * once by the protected constructor that a concrete subclass calls with views found in the
 * inflated tree. The static inflate and bind overloads are the entry points. Each one ends in a
 * ViewDataBinding call keyed to R.layout.ac_photo and casts the result to this type.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;

public abstract class AcPhotoBinding extends ViewDataBinding {
    public final ImageView back;
    public final ImageView function;
    public final ImageView imgLiulan;
    public final ImageView imgZan;
    public final LinearLayout llContent;
    public final LinearLayout llPl;
    public final MyViewPager pager;
    public final TextView penIv;
    public final LinearLayout penLl;
    public final ImageView shareIv;
    public final TextView tvContent;
    public final TextView tvLiulan;
    public final TextView tvNum;
    public final TextView tvZan;

    /**
     * localFieldCount is handed to ViewDataBinding for its table of observed fields, and the
     * subclass passes 0. The view arguments are stored as given, so a null slot from the subclass
     * leaves the matching field null.
     */
    protected AcPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView back, ImageView function, ImageView imgLiulan, ImageView imgZan, LinearLayout llContent, LinearLayout llPl, MyViewPager pager, TextView penIv, LinearLayout penLl, ImageView shareIv, TextView tvContent, TextView tvLiulan, TextView tvNum, TextView tvZan) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.function = function;
        this.imgLiulan = imgLiulan;
        this.imgZan = imgZan;
        this.llContent = llContent;
        this.llPl = llPl;
        this.pager = pager;
        this.penIv = penIv;
        this.penLl = penLl;
        this.shareIv = shareIv;
        this.tvContent = tvContent;
        this.tvLiulan = tvLiulan;
        this.tvNum = tvNum;
        this.tvZan = tvZan;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
     * inflated tree is added to root; otherwise root only supplies layout parameters.
     */
    public static AcPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.ac_photo and returns the binding built for it, and the
        // cast narrows it to this type.
        return (AcPhotoBinding) inflateInternal(inflater, R.layout.ac_photo, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    public static AcPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPhotoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AcPhotoBinding) inflateInternal(inflater, R.layout.ac_photo, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from ac_photo, such as one passed to setContentView, instead
     * of inflating a new tree.
     */
    public static AcPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPhotoBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // assumes that view came from ac_photo.
        return (AcPhotoBinding) bind(bindingComponent, view, R.layout.ac_photo);
    }
}
