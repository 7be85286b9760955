/*
 * Shows the text explaining how points are earned. init requests the rule endpoint with the user
 * id under the key uuid, using an empty string when no user is stored. getDatas renders the
 * returned string as HTML into tv_content.
 */
package com.pelmevex.app189411.ui.im;

import android.text.Html;
import android.widget.TextView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.RulesDatas;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 如何赚积分
 */
public class RulesActivity extends BaseDetailsActivity<BaseListPresenter> implements IBaseListV {

    private TextView mTextView;

    @Override
    public BaseListPresenter newPresenter() {
        return new BaseListPresenter(this);
    }

    @Override
    public void init() {
        mTitleButton.setTitles("如何赚积分");
        // getDatas writes into this view, so it has to be found here before the reply arrives.
        mTextView = findViewById(R.id.tv_content);
        Map<String,String> map =new HashMap<>();
        if (APP.getmUesrInfo()==null)
            map.put("uuid","");
        else
            map.put("uuid",APP.getmUesrInfo().getData().getUid());
        mPresenter.accessServers("GET",
                "http://www.media.example/api/v4/", "mall/index/rule",
                RulesDatas.class,map);

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.j_rules_activity);
    }

    @Override
    public void getDatas(String datas, String state) {
        super.getDatas(datas, state);
        // The whole response string is parsed as HTML, so its tags become styled text.
        mTextView.setText(Html.fromHtml(datas));
    }
}
