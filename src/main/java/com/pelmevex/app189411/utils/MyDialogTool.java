package com.pelmevex.app189411.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;
import java.util.List;

/**
 * The app's common dialogs.
 */
public class MyDialogTool {

    /**
     * A yes/no prompt (提示): positiveText runs positiveListener, negativeText runs
     * negativeListener. An empty title shows none. The caller shows it.
     */
    public static AlertDialog TiShi(Context context, String title, String message,
                                    String positiveText, String negativeText,
                                    DialogInterface.OnClickListener negativeListener,
                                    DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    /**
     * Asks the user to log in: "登录" calls login, "取消" calls cancel. The caller shows it.
     */
    public static AlertDialog loginDialog(Context context, final onLoginDialog listener) {
        return new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("登录后可享受更多服务，是否现在登录？")
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.login();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .create();
    }

    /**
     * Shows list to pick one entry (e.g. one of several phone numbers); the picked entry comes
     * back as value and text, with its position as text.
     */
    public static void showTelList(Context context, final List<? extends CharSequence> list,
                                   final onPicker picker) {
        CharSequence[] items = list.toArray(new CharSequence[0]);
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String item = String.valueOf(list.get(which));
                        picker.setPicker(item, item, String.valueOf(which));
                    }
                })
                .show();
    }

    /**
     * A date picker that reports the picked date; the caller shows it.
     */
    public static TimePickerView dateSelectionView(Context context, View view,
                                                   final onDateSelect listener) {
        return new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onDateSelect(date);
            }
        }).build();
    }

    public interface onPicker {
        void setPicker(String value, String text, String position);
    }

    public interface onLoginDialog {
        void cancel();

        void login();
    }

    public interface onDateSelect {
        void onDateSelect(Date date);
    }
}
