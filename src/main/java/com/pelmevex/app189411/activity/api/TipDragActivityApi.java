/*
 * Shows an EasyTipDragView whose drag and add lists are built from two string arrays and opened in
 * initView, after the base class has set up the layout. Selecting a tile toasts its text, each
 * data change is logged, and completion toasts the final list. The back key goes to the open tip
 * view first, and reaches the base handler only when that view is closed.
 */
package com.pelmevex.app189411.activity.api;

import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.LogUtil;
import com.leo.corelibrary.utils.ToastUtil;
import com.leo.easytagdragview.EasyTipDragView;
import com.leo.easytagdragview.bean.SimpleTitleTip;
import com.leo.easytagdragview.bean.Tip;
import com.leo.easytagdragview.widget.TipItemView;

import java.util.ArrayList;
import java.util.List;

public class TipDragActivityApi<T extends TipDragActivityApi, A extends ApiActivity>
        extends InitActivityApi<T, A> {

    @Bind(R.id.etdw)
    EasyTipDragView easyTipDragView;

    /**
     * Texts for the draggable tips; each index becomes that tip's id.
     */
    private String dragTips[] = new String[0];

    /**
     * Texts for the addable tips, numbered after the drag tips.
     */
    private String addTips[] = new String[0];

    public TipDragActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_easytipdragview;
    }

    @Override
    public void initView() {
        super.initView();
        initEasyTipDragView();
    }

    private List<Tip> getDragTips() {
        List<Tip> result = new ArrayList<>();
        for (int i = 0; i < dragTips.length; i++) {
            String temp = dragTips[i];
            SimpleTitleTip tip = new SimpleTitleTip();
            tip.setTip(temp);
            tip.setId(i);
            result.add(tip);
        }
        return result;
    }

    private List<Tip> getAddTips() {
        List<Tip> result = new ArrayList<>();
        for (int i = 0; i < addTips.length; i++) {
            String temp = addTips[i];
            SimpleTitleTip tip = new SimpleTitleTip();
            tip.setTip(temp);
            // Offset by the drag count so ids stay distinct across both lists: with 3 drag tips
            // and 2 add tips, the add tips get ids 3 and 4.
            tip.setId(dragTips.length + i);
            result.add(tip);
        }
        return result;
    }

    private void initEasyTipDragView() {
        easyTipDragView.setDragData(getDragTips());
        easyTipDragView.setAddData(getAddTips());
        easyTipDragView.open();
        easyTipDragView.setSelectedListener(new TipItemView.OnSelectedListener() {
            @Override
            public void onTileSelected(Tip entity, int position, View view) {
                // The cast holds only while every tip in the view is a SimpleTitleTip, which is
                // what both builders above create.
                ToastUtil.show(((SimpleTitleTip) entity).getTip());
            }
        });
        easyTipDragView.setDataResultCallback(new EasyTipDragView.OnDataChangeResultCallback() {
            @Override
            public void onDataChangeResult(ArrayList tips) {
                LogUtil.e("tips", tips.toString());
            }
        });
        easyTipDragView.setOnCompleteCallback(new EasyTipDragView.OnCompleteCallback() {
            @Override
            public void onComplete(ArrayList tips) {
                ToastUtil.show("最终数据：" + tips.toString());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            // 这里判断是否按了Backup键
            case KeyEvent.KEYCODE_BACK:
                // While the tip view is open the back key is always consumed (result true),
                // whether or not onKeyBackDown handled it; a false return only adds a log line.
                if (easyTipDragView.isOpen()) {
                    if (easyTipDragView.onKeyBackDown()) {
                    } else {
                        LogUtil.e(this, "bt VISIBLE");
                    }
                    result = true;
                    break;
                }
                // No break: when the view is closed, control falls through to default and the base
                // class decides.
                LogUtil.e(this, "1111111111111111111");
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }
}
