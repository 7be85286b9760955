/*
 * Lists the logged-in user's companies and returns the one the user taps. init requests the first
 * page of up to 100 companies through the presenter, and initCompany shows the reply in a list. A
 * tap puts the company's name and ID into the launching intent, sets it as the result with
 * RESULT_OK and closes the screen. The add button only opens the company-add screen.
 */
package com.pelmevex.app189411.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.WorkCompanyBean;
import com.pelmevex.app189411.databinding.ActivityWorkCompanyBinding;
import com.pelmevex.app189411.mvp.presenter.WorkCompanyPresenter;
import com.pelmevex.app189411.mvp.view.IWorkCompanyV;
import com.geya.jbase.baseactivity.BaseDetailsActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 选择企业或添加企业
 */
public class WorkCompanyActivity extends BaseDetailsActivity<WorkCompanyPresenter> implements IWorkCompanyV, View.OnClickListener {
    /**
     * Set from the "id" intent extra by the inject call in init.
     */
    @Autowired
    int id;
    private ActivityWorkCompanyBinding mBinding;

    @Override
    public WorkCompanyPresenter newPresenter() {
        return new WorkCompanyPresenter(this);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userID", APP.getmUesrInfo().getData().getUids() + "");
        hashMap.put("page", "1");
        hashMap.put("limit", "100");
        mPresenter.accessServers("GET", "https://api.example/v1/", "job/company/my", WorkCompanyBean.class, hashMap);
    }

    @Override
    public void initCompany(WorkCompanyBean.DataBean body) {
        // A null reply leaves the list without an adapter.
        if (body == null) {
            return;
        }
        MyAdapter adapter = new MyAdapter(body.getList());
        mBinding.listView.setAdapter(adapter);
        mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The launching intent is reused as the result, so it carries its original extras
                // along with companyName and companyID.
                Intent intent = getIntent();
                WorkCompanyBean.DataBean.ListBean item = adapter.getItem(i);
                intent.putExtra("companyName", item.getCompanyName());
                intent.putExtra("companyID", item.getCompanyID());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // Opens the add screen without waiting for a result.
            ARouter.getInstance().build("/syiptv/home/WorkCompanyAddActivity").navigation();
        }
    }

    @Override
    public void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_company);
        mBinding.tvAdd.setOnClickListener(this);
    }

    /**
     * Adapter over the loaded companies. Each row shows only the company name, and an item's ID is
     * its position.
     */
    class MyAdapter extends BaseAdapter {
        private List<WorkCompanyBean.DataBean.ListBean> data;

        public MyAdapter(List<WorkCompanyBean.DataBean.ListBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public WorkCompanyBean.DataBean.ListBean getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(WorkCompanyActivity.this).inflate(R.layout.activity_work_company_item, viewGroup, false);
            TextView companyName = (TextView) inflate.findViewById(R.id.company_name);
            companyName.setText(data.get(i).getCompanyName());
            return inflate;
        }
    }
}
