package com.pelmevex.app189411.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that hands the back key to its CallBack (before the input method closes itself), so
 * the owner can decide between hiding the keyboard and closing its dialog.
 */
public class BackEditText extends EditText {

    private CallBack callBack;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && callBack != null) {
            // Both the down and the up event are consumed; the callback runs once, on up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                callBack.back();
            }
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface CallBack {
        void back();
    }
}
