package com.pelmevex.app189411.activity.api;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.helper.ChannelHelper;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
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
        // The forum tags are kept (title to forum id) for the poster and the forum tab.
        ChannelHelper channels = new ChannelHelper();
        ApiUtil.getBBSType(channels.getCore().setCompletedApi(() -> {
            DataFactoryUtil.saveBBSTag(channels.getAllData(), channels.getVisible(), channels.getInvisible());
            adapter.addAll(DataFactoryUtil.getAllChannelBBSTitleData());
        }));
    }
}
