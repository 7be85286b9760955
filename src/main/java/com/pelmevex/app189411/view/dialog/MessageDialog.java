/*
 * setData only stores the strings; onCreate copies them into the layout the first time the dialog
 * is shown. setData must therefore come before that first show, and later calls do not update
 * views already built. The constructor's flags decide how back presses and outside touches behave.
 */
package com.pelmevex.app189411.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmevex.app189411.R;

/**
 * Shows one message of the message centre: sender avatar and nickname, time, title and full
 * content, with a button that closes it.
 */
public class MessageDialog extends Dialog {

    private final boolean isCancelable;
    private final boolean isCanceledOnTouchOutside;
    private String nickname, content, time, avatar, title;

    public MessageDialog(Context context, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        super(context, R.style.CustomDialog);
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    public void setData(String nickname, String content, String time, String avatar, String title) {
        this.nickname = nickname;
        this.content = content;
        this.time = time;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        setCancelable(isCancelable);
        // These are applied here, after the content is set, from the values given to the
        // constructor.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        ((TextView) findViewById(R.id.nickname)).setText(nickname);
        ((TextView) findViewById(R.id.time)).setText(time);
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(title);
        // The title row is hidden when the title is null or empty.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.content)).setText(content);
        ImageView avatarIv = findViewById(R.id.avatar);
        // The avatar is loaded with Glide only for a non-empty URL; otherwise the layout's own
        // image stays.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getContext()).load(avatar).into(avatarIv);
        }
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button only closes the dialog.
                dismiss();
            }
        });
    }
}
