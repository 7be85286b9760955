/* Stand-in for com.gavin.com.library.listener.PowerGroupListener (StickyDecoration, not served by any registry):
 * names the group of a list position (null: no group) and makes the view of its header. */
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
