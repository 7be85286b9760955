/*
 * Shows the live entries for one content id in a list. doRequest reads the "id" argument and sends
 * a GET for TwzbBean with that id as contentID. The response goes to the BaseListPresenter made in
 * newP. Its TwzbBean branch passes the entry list back to this fragment through getDatas. Each row
 * is filled in convert in initAdapter: the text is set and its http/https links are sent through
 * CustomUrlSpan, then the time is set. Each valid JPEG medium gets its own image view from
 * getZbInfoView, loaded with Glide.
 */
package com.pelmevex.app189411.fragment.zb;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.TwzbBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZbListFragment extends BaseRecycleViewFragment<TwzbBean.DataBean.ListBean,BaseListPresenter> implements IBaseListV {
    /**
     * Content id read from the arguments in doRequest and sent as the contentID request parameter.
     */
    private String id;
    @Override
    public void inflateCreateView() {

        setRootView(R.layout.j_base_rv_zb);
    }

    /**
     * 调接口实现页面加载初始化
     * 需重写该方法，尤其调运其他内方法
     */
    @Override
    public void doRequest() {
        initRV(0, -1);
        // The fragment must be created with an arguments Bundle, since getArguments() returns null
        // otherwise and this line throws.
        id=getArguments().getString("id");
        // The initial capacity of 8 is only a sizing hint, and the map ends up holding the single
        // contentID entry.
        HashMap<String,Object> params = new HashMap<>(8);
        params.put("contentID",id);
        requestData("GET", "https://app.example/v1/", "live/graphicList", TwzbBean.class, params);
    }
    /**
     *  子类可以重载完成 P层创建，用于与请求解耦
     * @return
     */
    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    /**
     * 将泛型类字节码传入，因为泛型擦除无法通过该方法拿到，若不需要可传null；
     *
     * @return
     */
    @Override
    public Class setClass() {
        return TwzbBean.DataBean.ListBean.class;
    }

    /**
     * 重写该方法，实例化自己的数据adapter
     *
     * @param infos
     * @return
     */
    @Override
    public BaseQuickAdapter initAdapter(List<TwzbBean.DataBean.ListBean> infos) {
        return new BaseQuickAdapter<TwzbBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_zb,infos) {
            @Override
            protected void convert(BaseViewHolder helper, TwzbBean.DataBean.ListBean item) {
                TextView tv = helper.getView(R.id.text_tv);
                if(item.getContent().indexOf("http://") == 0
                        || item.getContent().indexOf("https://") == 0){
                    tv.setText(item.getContent());
                }else{
                    // A space is put after every ".", so "a.b.c" becomes "a. b. c".
                    String content = item.getContent().replace(".",". ");
                    tv.setText(content);
                }

                // Runs after setText because it works on the spans the new text holds and then
                // puts a rebuilt copy back into the TextView.
                interceptHyperLink(tv);
                helper.setText(R.id.time_tv,item.getTime());

                //LinearLayout层
                LinearLayout layout = helper.getView(R.id.layout_ll);
                // Row views are recycled, so images added for an earlier item are cleared before
                // this item's images are added.
                layout.removeAllViews();
                if(item.getMediums() != null && item.getMediums().size() > 0) {
                    for (int i = 0; i < item.getMediums().size(); i++) {
                        // Only entries that are non-null, have a fileType of exactly "image/jpeg"
                        // and have a non-empty fileUrl get a view. An "image/png" entry or one
                        // with an empty URL is skipped, and the kept ones keep their list order.
                        if (item.getMediums().get(i) != null
                                && TextUtils.equals("image/jpeg",item.getMediums().get(i).getFileType())
                                && !TextUtils.isEmpty(item.getMediums().get(i).getFileUrl())){
                            // The whole list and the index are passed, but getZbInfoView loads
                            // only the entry at i.
                            layout.addView(getZbInfoView(item.getMediums(),i));
                        }
                    }
                }

            }
        };
    }

    public static String toUtf8(String str) {
        String result = null;
        try {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    private ImageView getZbInfoIv() {
        View view = View.inflate(getContext(), R.layout.view_zb_iv, null);
        view.getLayoutParams();
        return (ImageView) view.findViewById(R.id.view_zb_iv);
    }

    /**
     * Inflates a new view_zb_iv2 with no parent on each call and loads the fileUrl at pos into its
     * view_zb_iv image.
     */
    private View getZbInfoView(List<TwzbBean.DataBean.ListBean.MediumsBean> mediumsBeans, int pos) {
        View view = View.inflate(getContext(), R.layout.view_zb_iv2, null);
        List<String> newlists = new ArrayList<>();
        ImageView iv = (ImageView) view.findViewById(R.id.view_zb_iv);
        // The request is tied to this fragment through Glide.with(this), and the same drawable
        // shows while loading and when loading fails.
        Glide.with(this).load(mediumsBeans.get(pos).getFileUrl()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(iv);
        for (TwzbBean.DataBean.ListBean.MediumsBean m:mediumsBeans
             ) {
            if (m != null) {
                newlists.add(m.getFileUrl());
            }
        }

        return view;
    }


    /**
     * Click target that replaces a URLSpan: it keeps the URL and opens it through ARouterUtils
     * instead of the default URLSpan handling.
     */
    public class CustomUrlSpan extends ClickableSpan {
        private Context context;
        private String url;
        public CustomUrlSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // Only this.url changes from one span to another; the other arguments are fixed.
            ARouterUtils.getInstance().openNewsWebDetails(0, 5,0, this.url, null);
        }
    }
    /**
     * Replaces each http/https URLSpan with a CustomUrlSpan over the same range. The movement method
     * is set first so the spans receive taps.
     */
    private void interceptHyperLink(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // A plain String holds no spans, so nothing is changed unless the text is Spannable.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

            // With no URLSpans the text and its spans are left as they are.
            if(urls.length == 0){
                return;
            }

            // The copy keeps the other existing spans, and each http/https URLSpan is swapped for a
            // new span at the original start and end offsets.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                String aurl = url.getURL();
                // Only http/https links are swapped; a link such as "mailto:" keeps its URLSpan.
                if(aurl.indexOf("http://") == 0
                        || aurl.indexOf("https://") == 0){
                    CustomUrlSpan myURLSpan = new CustomUrlSpan(getActivity(),aurl);
                    // The span is removed from the copy, not from sp, so sp can still report its
                    // offsets on the next line.
                    style.removeSpan(url);
                    // Offsets are read from sp because style no longer holds this span and would
                    // return -1. A link over characters 4 to 20 gets a new span over 4 to 20.
                    style.setSpan(myURLSpan, sp.getSpanStart(url),
                            sp.getSpanEnd(url), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // The rebuilt copy replaces the text, so the replaced URLSpans no longer reach the
            // TextView.
            textView.setText(style);


        }
    }



}
