/*
 * Pager whose pages each hold an AgentWeb web view loading the URL for that position from datas. A
 * view that destroyItem takes off the container is queued in mViewCache, and instantiateItem
 * reuses it before inflating anything new. New web views are built only when the cache is empty,
 * so reused pages keep their web view and JavaScript object and simply load a new URL.
 */
package com.pelmevex.app189411.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.utils.EpaperListDataJavascriptInterface;
import com.just.library.AgentWeb;

import java.util.LinkedList;
import java.util.List;

public   class MyViewPagerAdapter extends PagerAdapter {

    private List<String> datas=null;
    private Context mContext;
    /**
     * Holds page views removed from the container. Each one carries its ViewHolder as the view
     * tag, so it can be reused.
     */
    private LinkedList<View> mViewCache=null;
    private LayoutInflater mLayoutInflater=null;
    private  Activity mActivity;

    public MyViewPagerAdapter(List<String> datas, Activity mActivity) {
        this.datas = datas;
        this.mActivity=mActivity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mViewCache=new LinkedList<>();
    }

    @Override
    public int getCount() {
        // The page count is the number of URLs, so datas must not be null.
        return datas.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps PagerAdapter's default of POSITION_UNCHANGED, so existing pages are not rebuilt on
        // a data change.
        return super.getItemPosition(object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        ViewHolder viewHolder;
       // With no cached view, a new page is inflated and a web view is created to fill ll, since
       // -1 means MATCH_PARENT for both width and height.
       if (mViewCache.size() == 0) {
            view = mLayoutInflater.inflate(R.layout.item_viewpager, null,false);
            LinearLayout ll= (LinearLayout) view.findViewById(R.id.ll);
            viewHolder = new ViewHolder();
            viewHolder.ll=ll;
            AgentWeb mAgentWeb = AgentWeb.with(mActivity).setAgentWebParent(viewHolder.ll,
                    new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator().defaultProgressBarColor().createAgentWeb()
                    .ready()
                    .go("");
            // The web view is drawn with a software layer.
            mAgentWeb.getWebCreator().get().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Each newly created web view gets its own EpaperListDataJavascriptInterface bound to
            // mActivity.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("sygd", new EpaperListDataJavascriptInterface(mActivity));
            viewHolder.mWeb=mAgentWeb;
            view.setTag(viewHolder);
        } else {
            // Reuse takes the oldest cached view, and its tag already holds the AgentWeb made for
            // it.
            view = mViewCache.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both paths load the URL for this position, so a reused page drops whatever it showed
        // before.
        viewHolder.mWeb.getWebCreator().get().loadUrl(datas.get(position));

        //一定要在返回view之前就addView
        container.addView(view, -1,-1);
        return view;

    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        View convertView = (View) object;
        container.removeView(convertView);
        // The removed view is queued for the next instantiateItem instead of being dropped.
        mViewCache.add(convertView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a page and its key are the same object.
        return view == object;
    }

   public final class ViewHolder {
        public TextView textView;
        public LinearLayout ll;
        private AgentWeb mWeb;
    }

}
