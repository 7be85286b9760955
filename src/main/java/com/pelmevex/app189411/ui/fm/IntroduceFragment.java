/*
 * Shows HTML text, given as the "content" fragment argument, as formatted text in a single
 * TextView. inflateCreateView names the j_fragment_text layout, and initDatas binds the view it is
 * given and renders the markup into it.
 */
package com.pelmevex.app189411.ui.fm;

import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JFragmentTextBinding;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.basefragment.BaseDetailsFragment;

public class IntroduceFragment extends BaseDetailsFragment<TestPresenter> implements ITestV {


    private JFragmentTextBinding mBinding;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        mBinding = DataBindingUtil.bind(view);
        // Needs arguments holding a "content" string; Html.fromHtml turns its tags into styled
        // text.
        mBinding.tvContent.setText(Html.fromHtml(getArguments().getString("content")));
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_text;
    }

}
