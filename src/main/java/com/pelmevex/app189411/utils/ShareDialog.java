/*
 * Bottom-sheet share dialog. One of the show overloads stores the title, URL, image and text,
 * appends an OSS image-process suffix to the image URL when it has none, and then shows the
 * dialog. bindView builds the grid items from the version-check flag, collectable and type. Each
 * click is dispatched by the item's label to ShareUtils, to the ClickCallback, or to ARouter, and
 * the dialog is always dismissed afterwards. onDestroy notifies the optional onDismiss listener.
 */
package com.pelmevex.app189411.utils;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.databinding.JDialogShareBinding;
import com.pelmevex.app189411.datas.ShareIconData;
import com.pelmevex.app189411.view.dialog.BaseBottomDialog2;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseBottomDialog2 {
    private JDialogShareBinding mBinding;
    private CommonAdapter<ShareIconData> mAdapter;
    /**
     * Set by show() before the dialog is displayed and read when an item is clicked.
     */
    private String title, text, url, imgurl,sharePosterThumb;
    /**
     * These default to false and 0, and they keep earlier values on a reused instance, because the
     * shorter show overloads do not reset them.
     */
    private boolean collectable;
    private ClickCallback mCallback;
    private onDismiss mDismiss;
    private int type;
    /**
     * Optional; when it is set, ShareUtils.share is called with it as an extra argument.
     */
    private ShareUtils.onShareResults mOnShareResults;

    public void setOnShareResults(ShareUtils.onShareResults onShareResults) {
        mOnShareResults = onShareResults;
    }

    /**
     * Receives the collect and font-size clicks.
     */
    public interface ClickCallback {
        public void contentSize();

        public void collection();
    }

    public void setCallback(ClickCallback callback) {
        mCallback = callback;
    }

    public void setDismiss(onDismiss dismiss) {
        mDismiss = dismiss;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        final List<ShareIconData> list = new ArrayList<>();

        // The poster entry is added only when the stored version data exists and does not ask to
        // hide it; a null bean or null data leaves it out.
        VersionBean versionBean = PrefUtils.getVersionCheck(getActivity());

        if(versionBean != null && versionBean.getData() != null && !versionBean.getData().isHideSharePoster()){
            list.add(new ShareIconData(R.mipmap.icon_share_haibao, "分享海报"));
        }
        list.add(new ShareIconData(R.mipmap.share_icon_wx, "微信好友"));
        list.add(new ShareIconData(R.mipmap.share_icon_pyq, "朋友圈"));
        list.add(new ShareIconData(R.mipmap.share_icon_qq, "QQ好友"));
        list.add(new ShareIconData(R.mipmap.share_icon_wb, "微博"));
        list.add(new ShareIconData(R.mipmap.share_icon_jb, "举报"));
        // With collectable true and type 8 or 26, collect is shown but font size is not. Type 17
        // shows neither, and collectable false shows neither.
        if (collectable && type != 17) {
            list.add(new ShareIconData(R.mipmap.share_icon_sc, "收藏"));
            if(type != 8 && type != 26){
                list.add(new ShareIconData(R.mipmap.share_icon_zh, "字号"));
            }
        }
        mAdapter = new CommonAdapter<ShareIconData>(getActivity(), list, R.layout.j_grid_share) {
            @Override
            public void convert(ViewHolder holder, ShareIconData item, int position) {
                holder
                        .setImgeSrc(R.id.img, item.getImgId())
                        .setText(R.id.name, item.getName())
                ;
            }
        };
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are matched by their label text, so each label here must equal the one
                // used when the list was built.
                switch (list.get(position).getName()) {
                    case "微信好友":
                        if(mOnShareResults == null){
                            ShareUtils.share("WX", title, url, imgurl, text, null);
                        }else{
                            ShareUtils.share("WX", title, url, imgurl, text, null,mOnShareResults);
                        }
                        break;
                    case "朋友圈":
                        if(mOnShareResults == null){
                            ShareUtils.share("PYQ", title, url, imgurl, text, null);
                        }else{
                            ShareUtils.share("PYQ", title, url, imgurl, text, null,mOnShareResults);
                        }
                        break;
                    case "QQ好友":
                        if(mOnShareResults == null){
                            ShareUtils.share("QQ", title, url, imgurl, text, null);
                        }else{
                            ShareUtils.share("QQ", title, url, imgurl, text, null,mOnShareResults);
                        }
                        break;
                    case "微博":
                        if(mOnShareResults == null){
                            ShareUtils.share("WB", title, url, imgurl, text, null);
                        }else{
                            ShareUtils.share("WB", title, url, imgurl, text, null,mOnShareResults);
                        }
                        break;
                    case "收藏":
                        if (mCallback != null) {
                            mCallback.collection();
                        }
                        break;
                    case "字号":
                        if (mCallback != null) {
                            mCallback.contentSize();
                        }
                        break;
                    case "举报":
                        // Opens a fixed report page in the in-app web activity.
                        ARouterUtils.getInstance().openUrlWebActivity("举报", "", "https://www.12377.cn/");
                        break;
                    case "分享海报":
                        ARouterUtils.getInstance().openPostActivityy(url,sharePosterThumb,title);
                        break;
                }
                // Runs after every click, including labels no case matches.
                dismiss();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the owner react when the dialog is torn down, however it was closed.
        if (mDismiss != null) {
            mDismiss.dismiss();

        }
    }

    public interface onDismiss {

        public void dismiss();

    }

    /**
     * Shows the dialog with whatever content fields are already set, which may be null.
     */
    @Override
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }
    
    public void show(FragmentManager fragmentManager, String title, String url, String imgurl, String text,String sharePosterThumb) {
        this.sharePosterThumb = sharePosterThumb;
        this.title = title;
        this.url = url;
        this.imgurl = imgurl;
        // The check keeps the suffix from being added twice. A URL without the marker gets the
        // stored share suffix appended; one that already has it is left as is. A null imgurl or a
        // missing stored config throws here.
        if (this.imgurl.indexOf("x-oss-process") == -1) {
            this.imgurl += PrefUtils.getOssImageProcess(APP.getmContext()).getData().getBlocks().getT_share();
        }

        this.text = text;
        // Only this overload logs the share content.
        System.out.println("---------------------- 分享标题  " + this.title);
        System.out.println("---------------------- 分享简介  " + this.text);
        System.out.println("---------------------- 分享url  " + this.url);
        System.out.println("---------------------- 分享封面图  " + this.imgurl);
        show(fragmentManager, getFragmentTag());
    }

    /**
     * Also sets collectable, but leaves type as it was.
     */
    public void show(FragmentManager fragmentManager, String title, String url, String imgurl, String text,String sharePosterThumb, boolean collectable) {
        this.sharePosterThumb = sharePosterThumb;
        this.title = title;
        this.url = url;
        this.imgurl = imgurl;
        if (this.imgurl.indexOf("x-oss-process") == -1) {
            this.imgurl += PrefUtils.getOssImageProcess(APP.getmContext()).getData().getBlocks().getT_share();
        }
        this.text = text;
        this.collectable = collectable;
        show(fragmentManager, getFragmentTag());
    }

    /**
     * Sets both collectable and type, which decide the collect and font-size entries.
     */
    public void show(FragmentManager fragmentManager, String title, String url, String imgurl, String text,String sharePosterThumb, boolean collectable,int type) {
        this.sharePosterThumb = sharePosterThumb;
        this.type = type;
        this.title = title;
        this.url = url;
        this.imgurl = imgurl;
        if (this.imgurl.indexOf("x-oss-process") == -1) {
            this.imgurl += PrefUtils.getOssImageProcess(APP.getmContext()).getData().getBlocks().getT_share();
        }
        this.text = text;
        this.collectable = collectable;
        show(fragmentManager, getFragmentTag());
    }


    @Override
    public int getLayoutRes() {
        return R.layout.j_dialog_share;
    }
}
