/*
 * Shows a bottom pop-up with a title, body text, a list of phone contacts and an optional outbound
 * link button, all filled from one PopUpAdBean. One dialog object is shared through getInstance,
 * so the bean set by the two-argument show stays in place for later shows until it is replaced.
 * The isDismiss flag makes any show call that comes while the dialog is up do nothing, and dismiss
 * and onDismiss both set it back. bindView fills the views and then builds the phone list, whose
 * row taps open the dialer.
 */
package com.pelmevex.app189411.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.databinding.DialgoHelpBinding;
import com.pelmevex.app189411.utils.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

public class AssistDialgo extends BaseBottomDialog implements View.OnClickListener {
    private DialgoHelpBinding mBinding;
    /**
     * True while the dialog is not showing; only the show methods set it to false, so repeated
     * show calls in between are ignored.
     */
    private boolean isDismiss = true;
    private static volatile AssistDialgo mAssistDialgo = null;
    private NewsListBean.DataBean.PopUpAdBean mBean;


    public static AssistDialgo getInstance() {
        // double-checked locking for the shared dialog instance
        if (mAssistDialgo == null) {
            synchronized (ARouterUtils.class) {
                if (mAssistDialgo == null) {
                    mAssistDialgo = new AssistDialgo();
                }
            }
        }

        return mAssistDialgo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialgo_help;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.cha.setOnClickListener(this);
        mBinding.net.setOnClickListener(this);
        // With no bean, the title, content and link button keep their layout defaults.
        if (mBean != null) {
            mBinding.tvTitle.setText(mBean.getTitle());
            mBinding.tvContent.setText(mBean.getContent());
            if (TextUtils.isEmpty(mBean.getOutLink())) {
                mBinding.net.setVisibility(View.GONE);
            } else {
                mBinding.net.setVisibility(View.VISIBLE);
            }

        }
        initListView();
    }

    private void initListView() {

        // Returning early leaves the list with no adapter, so it shows no rows.
        if (mBean == null || mBean.getTels() == null) {
            return;
        }
        List<String> beans = new ArrayList<>();
        List<NewsListBean.DataBean.PopUpAdBean.TelsBean> arrays = mBean.getTels();
        CommonAdapter adapter = new CommonAdapter<NewsListBean.DataBean.PopUpAdBean.TelsBean>(getActivity(), arrays, R.layout.item_assist) {
            @Override
            public void convert(ViewHolder holder, NewsListBean.DataBean.PopUpAdBean.TelsBean s, int position) {
                // A workplace of "Front desk" is shown as "Front desk : " beside its number.
                holder.setText(R.id.name, s.getWorkplace() + " : ");
                holder.setText(R.id.phone, s.getTel());
            }
        };
        mBinding.list.setAdapter(adapter);
        mBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("-------------------- " + mBean.getTels().get(position).getTel());
                // ACTION_DIAL opens the dialer with the number filled in, for example "tel:12345",
                // without placing the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mBean.getTels().get(position).getTel());
                intent.setData(data);
                startActivity(intent);
            }
        });

    }

    @Override
    public void show(FragmentManager manager) {
        if (!isDismiss)
            return;
        show(manager, getFragmentTag());
        isDismiss = false;
    }

    public void show(FragmentManager manager, NewsListBean.DataBean.PopUpAdBean bean) {
        if (!isDismiss)
            return;
        show(manager, getFragmentTag());
        isDismiss = false;
        // Replaces the bean that bindView and the link button read; the one-argument show keeps
        // whichever bean was last set.
        mBean = bean;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cha: {
                dismiss();
            }
           break;
            case R.id.net:{
                // Checks the link again so that a blank one opens nothing.
                if (TextUtils.isEmpty(mBean.getOutLink())) {
                    return;
                }
                ARouterUtils.getInstance().openOutLink(0, 0, mBean.getOutLink(), null);
            }
            break;

        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting the flag here and in onDismiss covers both a close through this method and a
        // close by the dialog itself, such as the back key or an outside tap, so the next show
        // call is allowed.
        isDismiss = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isDismiss = true;
    }

    @Override
    public float getDimAmount() {
        return 0.4F;
    }
}
