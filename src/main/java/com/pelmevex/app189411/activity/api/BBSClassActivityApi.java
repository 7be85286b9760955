package com.pelmevex.app189411.activity.api;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.TypeTagBean;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.TitleBar2;

/**
 * Forum category picker, opened while posting a thread. It lists the category titles the server
 * returns; a tap sends the title over RxBus under PushBBSActivityApi.TAG_DATA and closes the
 * screen. The poster later maps the title back to its forum id.
 */
public class BBSClassActivityApi<T extends BBSClassActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {

    @Bind(R.id.title_bar)
    TitleBar2 titleBar;
    @Bind(R.id.class_lv)
    ListView classLv;

    private ArrayAdapter<String> adapter;

    public BBSClassActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.ac_bbs_class;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setLeftIvListener(v -> getActivity().finish());

        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        classLv.setAdapter(adapter);
        classLv.setOnItemClickListener((parent, view, position, id) -> {
            RxBus.getDefault().send(PushBBSActivityApi.TAG_DATA, adapter.getItem(position));
            getActivity().finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        ApiUtil.getBBSType(new CoreDispatcher() {
            @Override
            public void onTypeTag(TypeTagBean bean) {
                super.onTypeTag(bean);
                // Tags without a title cannot be mapped back to a forum id, so they are skipped.
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    adapter.add(bean.getTitle());
                }
            }
        });
    }
}
