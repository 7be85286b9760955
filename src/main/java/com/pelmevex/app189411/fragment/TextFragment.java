/*
 * Fragment that inflates j_fragment_text and binds it, pairing with a TestPresenter created with
 * this fragment as its ITestV view.
 */
package com.pelmevex.app189411.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.databinding.JFragmentTextBinding;
import com.pelmevex.app189411.mvp.presenter.TestPresenter;
import com.pelmevex.app189411.mvp.view.ITestV;
import com.geya.jbase.basefragment.BaseDetailsFragment;

public class TextFragment extends BaseDetailsFragment<TestPresenter> implements ITestV {
    private JFragmentTextBinding mBinding;

    @Override
    public TestPresenter newPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void initDatas(View view) {
        // bind wraps the already inflated view rather than inflating it again.
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    public int inflateCreateView() {
        return R.layout.j_fragment_text;
    }

}
