/*
 * Shows the reminder layout. Its confirm button stores the flag when the box is ticked, then
 * dismisses the dialog.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.azhon.appupdate.utils.SharePreUtil;
import com.pelmevex.app189411.R;

/**
 * Safety reminder shown on a job posting. Closing it with "不再提示" ticked stores 1 under
 * "WorkWarmDialog", which WorkJobDetailActivity reads to stop showing it.
 */
public class WorkWarmDialog extends Dialog {

    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;

    public WorkWarmDialog(Context context, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        super(context, R.style.CustomDialog);
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_warm);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // Declared final so the click listener can read the box's state when tapped.
        final CheckBox noMore = findViewById(R.id.no_more);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button writes the flag. Closing by back press, or by an outside
                // touch when allowed, stores nothing even if the box is ticked.
                if (noMore.isChecked()) {
                    SharePreUtil.putInt(getContext(), "WorkWarmDialog", 1);
                }
                dismiss();
            }
        });
    }
}
