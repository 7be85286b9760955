/*
 * Shows a title and content that are set before the dialog is shown. The content is rendered as
 * HTML.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Notice with a title and an HTML content (e.g. a rejected posting's audit remarks) and a button
 * that closes it.
 */
public class NoticeDialog extends Dialog {

    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;
    private String title;
    private String content;

    public NoticeDialog(Context context, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        super(context, R.style.CustomDialog);
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    /**
     * onCreate reads these once when the dialog is first shown, so call this first. Null content
     * shows as empty text rather than being parsed as HTML.
     */
    public void setData(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        setCancelable(isCancelable);
        // These are applied from the constructor's values once the layout is in place.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content == null ? "" : Html.fromHtml(content));
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
