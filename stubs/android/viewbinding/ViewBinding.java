/* Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact is not on this build's
 * class path; android.databinding.ViewDataBinding 9.5.0 implements it). */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
