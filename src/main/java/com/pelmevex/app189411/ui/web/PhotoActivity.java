/*
 * Shows a swipeable image gallery with a page counter, captions, likes, comments, sharing and
 * save-to-gallery. After ARouter fills index, imgs, titles and id from the intent, init picks a
 * path. An id of 0 builds pages straight from the passed URLs. Any other id requests the atlas and
 * its extra info, and the initPhoto and initContent callbacks later fill imgs, titles and mBean.
 * initPagers builds one PhotoView per URL in mImageViewList, which GuideAdapter and the save
 * action index by position. Likes and comments are sent for the same id with type 2.
 */
package com.pelmevex.app189411.ui.web;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.PhotoBean;
import com.pelmevex.app189411.databinding.AcPhotoBinding;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.event.ReplyEvent;
import com.pelmevex.app189411.mvp.presenter.PhotoPresenter;
import com.pelmevex.app189411.mvp.view.IPhotoV;
import com.pelmevex.app189411.ui.login.BingdinnPhoneActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.utils.ImgUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.PopupWindow.CommonPopupWindow2;
import com.pelmevex.app189411.view.pl.EtBottomDialog;
import com.pelmevex.app189411.view.pl.OnPenListener;
import com.bumptech.glide.Glide;
import com.geya.jbase.baseactivity.BaseDetailsActivity;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.geya.jbase.uiview.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

public class PhotoActivity extends BaseDetailsActivity<PhotoPresenter> implements IPhotoV, View.OnClickListener {
    /**
     * Starting page, injected from the intent and reset to 0 by initPhoto when the atlas arrives.
     */
    int index;
    ArrayList<String> imgs;
    ArrayList<String> titles;
    /**
     * Content id; 0 selects the URL-only gallery with no server requests, any other value loads
     * the atlas for that content.
     */
    int id;
    /**
     * Content type, fixed at 2, sent with likes, comments and the comment-list screen.
     */
    private int type =2;
    private AcPhotoBinding mBinding;
    /**
     * Built by initPagers in the same order as imgs; GuideAdapter gives these exact instances to
     * the pager, and the save action reads from them by page index.
     */
    private List<PhotoView> mImageViewList;

    @Override
    public PhotoPresenter newPresenter() {
        return new PhotoPresenter(this);
    }

    @Override
    public void init() {
        // Runs first so the id check below sees the intent's value rather than the default 0.
        ARouter.getInstance().inject(this);
        ininClisk();
        if (id == 0){
            initUrlPhoto();
        }else {
            initNewsPhoto();
        }

    }

    private void initUrlPhoto() {
        initPagers();
    }

    private void initNewsPhoto() {
        //内容图集 请求
        mBinding.llContent.setVisibility(View.VISIBLE);
        mBinding.llPl.setVisibility(View.VISIBLE);
        // The atlas reply is delivered to initPhoto and the extra-info reply to initContent, the
        // view callbacks that take PhotoBean and ContentExtraInfoBean data.
        Map<String,String> map =new HashMap<>();
        map.put("contentID",""+id);
        mPresenter.accessServers("GET", "https://api.appserver.example/v1/", "atlas/get",PhotoBean.class,map);
        map.put("type","2");
        mPresenter.accessServers("GET", "https://api.appserver.example/v1/", "contentExtraInfo/get", ContentExtraInfoBean.class,map);
    }

    private void ininClisk() {
        mBinding.back.setOnClickListener(this);
        mBinding.function.setOnClickListener(this);
        mBinding.penLl.setOnClickListener(this);
        mBinding.imgLiulan.setOnClickListener(this);
        mBinding.tvLiulan.setOnClickListener(this);
        mBinding.imgZan.setOnClickListener(this);
        mBinding.tvZan.setOnClickListener(this);
        mBinding.shareIv.setOnClickListener(this);
    }

    /**
     * Rebuilds every page from imgs, each URL loaded through Glide with a fallback image on error.
     * A null imgs becomes empty, giving zero pages and a counter of 1/0.
     */
    private void initPagers() {
        mImageViewList = new ArrayList<>();
        if (imgs == null){
            imgs = new ArrayList<>();
        }
        System.out.println("------------------------ "+imgs.toString());
        for (int i = 0 ; i<imgs.size();i++){
            PhotoView photoView = new PhotoView(this);
            Glide.with(this).load(imgs.get(i)).error(R.mipmap.wudang_video).into(photoView);
            mImageViewList.add(photoView);
        }

        mBinding.pager.setAdapter(new GuideAdapter());
        mBinding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageSelected(int i) {
                // Tracks the visible page so the save action in showPop takes that page's bitmap.
                mInt= i;
                    // The counter is 1-based: selecting position 2 of 5 images shows 3/5.
                    mBinding.tvNum.setText((i + 1)+"/"+imgs.size());
                // Captions are optional; a null or shorter titles list leaves the previous caption
                // in place.
                if (titles != null && titles.size()>i){
                    mBinding.tvContent.setText(titles.get(i));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens at the injected page without animation and sets the counter directly, so index 0
        // with 4 images shows 1/4 right away.
        int i = index;
        mBinding.pager.setCurrentItem(i,false);
        mBinding.tvNum.setText((i + 1)+"/"+imgs.size());
    }

    @Override
    public void setContentView() {
        // Creates the binding through which every view in this activity is reached.
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_photo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.function:
                showPop();
                break;
                // Sharing depends on the extra-info reply; until initContent sets mBean, a tap
                // does nothing.
                case R.id.share_iv:
                    if (mBean == null){
                        return;
                    }
                    share( mBean.getShareTitle(),mBean.getShareUrl(),mBean.getShareThumb(),mBean.getShareDescription(),mBean.getSharePosterThumb());
                break;
            case R.id.pen_ll:
                showPl();
                break;
            // Both the comment-count icon and its text open the full comment list for this content
            // and type.
            case R.id.img_liulan:
            case R.id.tv_liulan:
                    startActivity(new Intent(this,PlListActivity.class)
                            .putExtra("id",id)
                            .putExtra("type", type));
                break;
            case R.id.img_zan:
            case R.id.tv_zan:
                zan();
                break;
        }
    }
    private void share( String shareTitle, String shareUrl, String shareThumb, String shareDescription, String sharePosterThumb) {
        new ShareDialog().show(getSupportFragmentManager(),shareTitle,shareUrl,shareThumb,shareDescription,sharePosterThumb);
    }
    /**
     * Requires a logged-in user with a bound mobile number, otherwise it shows a toast and opens
     * login or phone binding. Confirmed text goes to comment as a top-level comment with no reply
     * target.
     */
    private void showPl() {
        if (APP.getmUesrInfo() == null){
            ToastUtil.showShort("请您先登录");
            startActivity(new Intent(this,LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(APP.getmUesrInfo().getData().getInfo().getMobile())){
            ToastUtil.showShort("请先绑定手机");
            startActivity(new Intent(this,BingdinnPhoneActivity.class));
            return;
        }

        new EtBottomDialog(this).setOnPenListener(new OnPenListener<EtBottomDialog, String>() {
            @Override
            public void onConfirm(EtBottomDialog etBottomDialog, String s) {
                comment(s,null);
                etBottomDialog.cancel();
            }

            @Override
            public void onCancel(EtBottomDialog etBottomDialog) {
                etBottomDialog.cancel();
            }
        }).show();
    }
    /**
     * Sends a like for this content. On success it shows the server's message and raises the shown
     * count by one, so 12 becomes 13. The count stays unchanged when its text is empty.
     */
    private void zan() {
        Map<String,String> map =new HashMap<>();
        map.put("contentID",""+id);
        map.put("type",""+type);
        mPresenter.accessServers("GET", "https://api.appserver.example/v1/", "contentLike/get",DianZanBeans.class,map,new IokgoCallback(){
            @Override
            public void onSucceed(Object object) {
                if (object instanceof DianZanBeans){
                    ToastUtil.showShort(((DianZanBeans)object).getMessges());
                    if (TextUtils.isEmpty(mBinding.tvZan.getText().toString())){
                        return;
                    }
                    int parseInt = Integer.parseInt(mBinding.tvZan.getText().toString());
                    mBinding.tvZan.setText(""+(parseInt+1));
                }
            }
        });
    }
    /**
     * Empty text is rejected with a toast, and a true result from bindingMobilePhone also stops
     * the post. The body is sent to comment/create with the POST_JSON_AES method, and
     * parentCommentID is added only when a reply event is given.
     */
    private void comment(String s, ReplyEvent replyEvent) {
        if (TextUtils.isEmpty(s)){
            ToastUtil.showShort("内容不能为空");
            return;
        }
        if (APP.getInstance().bindingMobilePhone()){return;}
        HashMap<String,Object> map =new HashMap<>();
            map.put("type",type);
        map.put("replyContentID",id);
        map.put("content",s);
        if (replyEvent!=null){
            map.put("parentCommentID",replyEvent.getParentCommentID());
        }
        mPresenter.accessServersObj("POST_JSON_AES", "https://api.appserver.example/v3/", "comment/create", CommentBean.class,map);
    }

    private CommonPopupWindow2 window;
    private CommonPopupWindow2.LayoutGravity layoutGravity;
    /**
     * Index of the page currently shown, updated by onPageSelected and starting at 0.
     */
    private int mInt;
    /**
     * Extra info from initContent holding the share fields; null until that reply arrives.
     */
    private ContentExtraInfoBean.DataBean mBean;

    /**
     * Builds the popup once and reuses it afterwards, anchoring it to the function button. Its
     * text item dismisses the popup, saves the current page to the gallery and toasts success or
     * failure.
     */
    private void showPop() {
        if (window == null){
            int width = dipToPix(130);
            window=new CommonPopupWindow2(this,R.layout.popup_gravity_img,width,ViewGroup.LayoutParams.WRAP_CONTENT){
                @Override
                protected void initView() {
                    TextView txHorizontal = getContentView().findViewById(R.id.hori_text);
                    txHorizontal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (window != null){
                                window.dismiss();
                            }
                            // Takes the bitmap of the visible area of the PhotoView at mInt, the
                            // page the user is looking at.
                            boolean b = ImgUtils.saveImageToGallery(PhotoActivity.this, mImageViewList.get(mInt).getVisibleRectangleBitmap());
                            if (b){
                                Toast.makeText(PhotoActivity.this,"保存图片成功",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(PhotoActivity.this,"保存图片失败",Toast.LENGTH_SHORT).show();
                            }


                        }
                    });

                }

                @Override
                protected void initEvent() {
                }
            };
            // gravity flags for the popup relative to the anchor
            layoutGravity=new CommonPopupWindow2.LayoutGravity(129);
        }
        window.showBashOfAnchor(mBinding.function,layoutGravity, 0, 0);
    }


    /**
     * Converts dp to whole pixels by truncation; for example, 130 dp at density 2.0 gives 260 px.
     */
    private int dipToPix(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
    /**
     * Serves the prebuilt PhotoViews. The page count follows imgs while pages come from
     * mImageViewList, so both must hold the same number of entries.
     */
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mImageViewList.get(position));
            return mImageViewList.get(position);

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, so an identity check is enough.
            return (view == object);
        }
    }
    /**
     * Appends each image URL and description from the atlas reply to imgs and titles in matching
     * order, then resets to the first page and rebuilds the pager.
     */
    @Override
    public void initPhoto(PhotoBean.DataBean detailsBean) {
        if (imgs == null){
            imgs = new ArrayList<>();
        }
        if (titles == null){
            titles = new ArrayList<>();
        }
        for (PhotoBean.DataBean.ImageFilesBean url : detailsBean.getImageFiles()) {
            imgs.add(url.getUrl());
            titles.add(url.getDescription());
        }
        index=0;
        initPagers();
        // Sets the counter and caption for page one explicitly; 6 images show 1/6 and the first
        // image's description.
        mBinding.tvNum.setText(1+"/"+imgs.size());
        mBinding.tvContent.setText(titles.get(0));
    }

    @Override
    public void initContent(ContentExtraInfoBean.DataBean data) {
        mBean = data;
        mBinding.tvLiulan.setText(""+data.getNumberOfComments());
        
    }

    @Override
    public void CommentData(CommentBean commentBean) {
        ToastUtil.showShort(commentBean.getMessage());
    }
}
