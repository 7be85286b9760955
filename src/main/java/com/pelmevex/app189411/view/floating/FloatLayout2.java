/*
 * A floating playback bar that plays one of three sources: spoken news text through MixSpeakUtil,
 * radio streams through RadioUtils, or FM through FmUtils. The flags isRadio and isFm pick the
 * mode, and when both are false the bar is in news-speech mode. Each entry point (the two
 * setPosition overloads, playMP3, the startPlayMP3 overloads, playPosition, startPlayFM) sets
 * state at once and then posts a 10 ms runnable on the title view, which updates the views and
 * starts playback. The buttons go through onClick, which branches on the mode, and setPlay keeps
 * isPlay and the play icon in step. In news mode, onSpeechFinish moves on to the next item by
 * itself.
 */
package com.pelmevex.app189411.view.floating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.pelmevex.app189411.datas.RadioBean;
import com.pelmevex.app189411.mvp.view.IRadioListPosition;
import com.pelmevex.app189411.ui.fm.PlayActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.RadioUtils;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MixSpeakUtil.onPlayFinishs, so the end of each speech run arrives at onSpeechFinish.
 * All views come from float_littlemonk_layout2, which is inflated into this frame.
 */
public class FloatLayout2 extends FrameLayout implements View.OnClickListener, MixSpeakUtil.onPlayFinishs {

    /**
     * Mode flags. The radio entry points set isRadio and clear isFm, and startPlayFM does the
     * reverse. With both false, the buttons drive news speech.
     */
    private boolean isRadio, isFm;
    private ImageView mImageView;
    private boolean isclick = false;
    private WindowManager.LayoutParams mWmParams;
    private LinearLayout mLayout;
    private LinearLayout mAll;
    private ImageView mBefore;
    private FrameLayout mFl;
    private ImageView mAfter;
    private ImageView mPlay;
    private ImageView mclose;
    private TextView mTitle;
    private float mTouchStartX;
    private float mTouchStartY;
    private Context mContext;
    private Activity mActivity;
    /**
     * Tracks whether the control row mLayout is expanded. Each click on mFl flips it and runs the
     * matching animation.
     */
    private boolean layoutShown = true;
    /**
     * News items for speech mode, indexed by position.
     */
    private List<BaseNewsData.ListBeanX> mList;
    private long startTime;
    private long endTime;
    private int position;
    /**
     * Changed only by setPlay, so it always matches the icon on mPlay.
     */
    private boolean isPlay = false;
    /**
     * True when a single standalone text is being spoken. It stops onSpeechFinish from moving on
     * through mList.
     */
    private boolean isSeparate = false;
    /**
     * The radio list this view owns. Callers' lists are copied into it with clear plus addAll, not
     * stored.
     */
    private List<RadioBean> mRadioBeanList = new ArrayList<>();
    private int mRadioPosition;
    /**
     * Told of the new index by playPosition, radioUnder and radioTop, and only when it is
     * non-null.
     */
    private IRadioListPosition mRadioListPosition;
    private MixSpeakUtil mixSpeakUtil;
    private final WindowManager mWindowManager;

    /**
     * The field is still null while the constructor runs, so the check always passes: it takes the
     * shared speech instance and registers this view for finish callbacks. Inflating must come
     * before initViews, or every findViewById there would return null.
     */
    public FloatLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (mixSpeakUtil == null) {
            mixSpeakUtil = MixSpeakUtil.getInstance(context);
            mixSpeakUtil.setOnFinish(this);
        }
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.float_littlemonk_layout2, this);
        initViews();
    }

    /**
     * mContext is assigned only here. The hide and show animations, the activity starts and the
     * visit request all read it.
     */
    public FloatLayout2(Context mContext) {
        this(mContext,null);
        this.mContext = mContext;
    }

    public void initViews() {
        mLayout = findViewById(R.id.ll);
        mAll = findViewById(R.id.ll_all);
        mFl = findViewById(R.id.fl);
        mTitle = findViewById(R.id.title);
        mBefore = findViewById(R.id.icon_s);
        mAfter = findViewById(R.id.icon_x);
        mPlay = findViewById(R.id.icon_bf);
        mclose = findViewById(R.id.icon_gb);
        mTitle.setSelected(true);
        mFl.setOnClickListener(this);
        mBefore.setOnClickListener(this);
        mAfter.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mclose.setOnClickListener(this);
        mTitle.setOnClickListener(this);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public FrameLayout getFl() {
        return mFl;
    }


    /**
     * Keeps the first non-null list. Once mList is set, later calls are ignored.
     */
    public void setList(List<BaseNewsData.ListBeanX> list) {
        if (mList == null) {
            this.mList = list;
        }
    }

    /**
     * Starts speaking mList item position. It releases the radio player and stores the index now;
     * after 10 ms, if the speech util reports success, it shows the previous and next buttons and
     * speaks the item. Otherwise it shows a toast and tears down both this view and the picker
     * window. setList must have run first, and position must be inside mList.
     */
    public void setPosition(final int position) {
        RadioUtils.getInstance().release();
        this.position = position;
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mixSpeakUtil.isSuccess()) {
                    mBefore.setVisibility(VISIBLE);
                    mAfter.setVisibility(VISIBLE);
                    mTitle.setText(mList.get(position).getTitle());
                    // The item's voice text is spoken when present; when getVoice is null, the
                    // title is read instead.
                    mixSpeakUtil.batchSpeak(mList.get(position).getVoice() == null ? mList.get(position).getTitle() : mList.get(position).getVoice());
                    isSeparate = false;
                    setPlay(true);
                } else {
                    ToastUtil.showShort("请先开启文件读写权限");
                    onDestroy();
                    WindowsManagerPicker2.newInstances((Activity) HomeActivity.getmContext()).onDestroy();
                }
            }
        },10);
    }

    /**
     * Speaks one standalone text after releasing the FM view and the radio player. If batchSpeak
     * returns false, the view and picker window are torn down. INVISIBLE hides the previous and
     * next buttons while keeping their space. isSeparate is set to true so finishing speech
     * doesn't step through mList.
     */
    public void setPosition(final String title, final String text) {
        FmUtils.getInstance().viewRelease();
        RadioUtils.getInstance().release();
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTitle.setText(title);
                //如果出错
                if (!mixSpeakUtil.batchSpeak(text)) {
                    onDestroy();
                    WindowsManagerPicker2.newInstances(mActivity).onDestroy();
                }
                mBefore.setVisibility(INVISIBLE);
                mAfter.setVisibility(INVISIBLE);
                isSeparate = true;
                setPlay(true);
            }
        },10);
    }

    //移动view方法
    public static void setLayoutX(View view, int value) {
        // Copies the view's layout params as margins, then sets the left margin to value and the
        // right margin to value plus params.width. For example, value 20 with width 100 gives left
        // 20 and right 120. The result is applied as RelativeLayout params.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        params.setMargins(value, params.topMargin, value+params.width,params.bottomMargin);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Branches on the clicked view's id; each playback button then branches on the mode: FM first,
     * then radio, otherwise news speech.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl:
                // Collapsing sets INVISIBLE at once, so the row keeps its space while the out
                // animation runs. The listener then switches it to GONE, which frees the space.
                if (layoutShown) {
                    int[] location = new int[2];
                    mFl.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    //hide
                    layoutShown = false;
                    Animation outAnimation = AnimationUtils.makeOutAnimation(mContext, false);
                    outAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mLayout.setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mLayout.setAnimation(outAnimation);
                    mLayout.setVisibility(INVISIBLE);
                } else {
                    //show
                    layoutShown = true;
                    mLayout.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    mLayout.setVisibility(VISIBLE);
                }
                break;
            // Previous button. In news mode this is newsUnder, which lowers position.
            case R.id.icon_s:
                if (isFm) {//上一条
                    FmUtils.getInstance().Last();
                    mTitle.setText(FmUtils.getInstance().getTitle());
                } else if (isRadio) {
                    radioTop();
                } else {
                    newsUnder();
                }
                break;
            // Next button. In news mode this is newsTop, which raises position.
            case R.id.icon_x:
                if (isFm) {//下一条
                    FmUtils.getInstance().next();
                    mTitle.setText(FmUtils.getInstance().getTitle());
                } else if (isRadio) {
                    radioUnder();
                } else {
                    newsTop();
                }
                break;
            // In FM mode the icon is read back from FmUtils after the toggle, not flipped by hand.
            // In news mode, isPlay decides between pause and resume.
            case R.id.icon_bf:
                if (isFm) {
                    System.out.println("------------------ 当前是否在播放 " + FmUtils.getInstance().isPlay());
                    if (FmUtils.getInstance().isPlay()) {
                        FmUtils.getInstance().sotp();
                    } else {
                        FmUtils.getInstance().playUrl(FmUtils.getInstance().getPosition());
                    }
                    setPlay(FmUtils.getInstance().isPlay());
                } else if (isRadio) {
                    radioPlay();
                } else {
                    if (isPlay) {
                        mixSpeakUtil.pause();
                        setPlay(false);
                    } else {
                        mixSpeakUtil.resume();
                        setPlay(true);
                    }
                }
                break;
            // Close. It releases the current source and speech, then destroys the picker window,
            // found through HomeActivity's context cast to Activity.
            case R.id.icon_gb:
                onDestroy();
                WindowsManagerPicker2.newInstances((Activity) HomeActivity.getmContext()).onDestroy();
                break;
            // A title click does nothing in FM or news mode. In radio mode it opens PlayActivity
            // and hides the floating layout. FLAG_ACTIVITY_NEW_TASK is required whenever the
            // starting context is not an Activity.
            case R.id.title:
                if (isFm) {
                    return;
                }
                if (isRadio) {
                    Intent intent = new Intent(mContext, PlayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    isShowView(false);
                }
                break;
        }
    }

    /**
     * Steps one item back and speaks it. At position 0 the test 0 - 1 >= 0 fails, so only a toast
     * is shown and the index stays put.
     */
    private void newsUnder() {
        if (position - 1 >= 0) {
            position--;
            mTitle.setText(mList.get(position).getTitle());
            mixSpeakUtil.batchSpeak(mList.get(position).getVoice() == null ? mList.get(position).getTitle() : mList.get(position).getVoice());
            setPlay(true);
        } else {
            ToastUtil.showShort("已是第一条");
        }
    }

    /**
     * Steps one item forward. With 5 items at position 4, the test 5 <= 4 fails and only a toast
     * is shown.
     */
    private void newsTop() {
        if (position + 1 <= mList.size() - 1) {
            position++;
            mTitle.setText(mList.get(position).getTitle());
            mixSpeakUtil.batchSpeak(mList.get(position).getVoice() == null ? mList.get(position).getTitle() : mList.get(position).getVoice());
            setPlay(true);
        } else {
            ToastUtil.showShort("已是当前列表最后一条");
        }
    }

    //控制图标  暂停播放
    public void setPlay(boolean b) {
        // The only writer of isPlay. The flag then picks one of the two mipmap icons, so icon and
        // state cannot drift apart.
        this.isPlay = b;
        mPlay.setImageResource(isPlay ? R.mipmap.rt_icon_t : R.mipmap.rt_icon_bf);
    }

    //停止播放
    public void stop() {
        // Pauses speech only; the radio and FM players are not touched here.
        mixSpeakUtil.pause();
        setPlay(false);
    }

    /**
     * Releases FM only in FM mode and radio only in radio mode. The speech util is always
     * destroyed.
     */
    public void onDestroy() {
        if (isFm) {
            FmUtils.getInstance().viewRelease();
        }
        if (isRadio) {
            RadioUtils.getInstance().release();
        }
        mixSpeakUtil.onDestroy();
    }

    /**
     * Same as onDestroy except the FM player is never released.
     */
    public void onDestroy2() {
        if (isRadio) {
            RadioUtils.getInstance().release();
        }
        mixSpeakUtil.onDestroy();
    }

    @Override
    public void onSpeechFinish() {
        if (!isSeparate) {
            mTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position + 1 <= mList.size() - 1) {
                        position++;
                        mTitle.setText(mList.get(position).getTitle());
                        mixSpeakUtil.batchSpeak(mList.get(position).getVoice() == null ? mList.get(position).getTitle() : mList.get(position).getVoice());
                        setPlay(true);
                    } else {
                        setPlay(false);
                        ToastUtil.showShort("已是当前列表最后一条");
                    }
                }
            },10);
        }
    }

    public void setRadioListPosition(IRadioListPosition iPlayMp3) {
        this.mRadioListPosition = iPlayMp3;
    }

    public IRadioListPosition getRadioListPosition() {
        return mRadioListPosition;
    }

    //开始播放
    public void playMP3(int position, List<RadioBean> beanList) {
        FmUtils.getInstance().viewRelease();
        mixSpeakUtil.onDestroy();
        mRadioBeanList.clear();
        mRadioBeanList.addAll(beanList);
        mRadioPosition = position;
        serPlayTtem(mRadioPosition);
        isRadio = true;
        isFm = false;
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBefore.setVisibility(VISIBLE);
                mAfter.setVisibility(VISIBLE);
                mTitle.setText(mRadioBeanList.get(mRadioPosition).getTitle());
                RadioUtils.getInstance().playUrl(mRadioBeanList.get(mRadioPosition).getUrl());
                addRadioNum(mRadioBeanList.get(mRadioPosition).getId());
                isSeparate = false;
                setPlay(true);
            }
        },10);
    }

    /**
     * Reports one play of the radio item by sending a GET request with id appended to the path.
     * Both callbacks are empty, so success and failure alike are ignored.
     */
    private void addRadioNum(String id) {
        //统计点播
        String url = "http://www.radio-portal.example/api/v1/visit/radio/" + id;
        HttpBase.okgoGet(mContext, url, null, new HttpBase.OkGoResponse() {
            @Override
            public void onSuccess(Response<String> response) {
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    //开始播放
    public void startPlayMP3(int position, List<RadioBean> beanList) {
        mixSpeakUtil.onDestroy();
        mRadioBeanList.clear();
        mRadioBeanList.addAll(beanList);
        mRadioPosition = position;
        serPlayTtem(mRadioPosition);
        isRadio = true;
        isFm = false;
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBefore.setVisibility(VISIBLE);
                mAfter.setVisibility(VISIBLE);
                mTitle.setText(mRadioBeanList.get(mRadioPosition).getTitle());
                RadioUtils.getInstance().playUrl(mRadioBeanList.get(mRadioPosition).getUrl());
                addRadioNum(mRadioBeanList.get(mRadioPosition).getId());
                isSeparate = false;
                setPlay(true);
                //跳转播放页面
                Intent intent = new Intent(mContext, PlayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                isShowView(false);
            }
        },10);
    }

    /**
     * Like the two-argument form, plus a simulated click on mFl, which flips the control row: it
     * collapses if shown and expands if hidden. PlayActivity opens only when ft is true.
     */
    public void startPlayMP3(int position, List<RadioBean> beanList, boolean ft) {
        mixSpeakUtil.onDestroy();
        mRadioBeanList.clear();
        mRadioBeanList.addAll(beanList);
        mRadioPosition = position;
        serPlayTtem(mRadioPosition);
        isRadio = true;
        isFm = false;
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBefore.setVisibility(VISIBLE);
                mAfter.setVisibility(VISIBLE);
                mTitle.setText(mRadioBeanList.get(mRadioPosition).getTitle());
                RadioUtils.getInstance().playUrl(mRadioBeanList.get(mRadioPosition).getUrl());
                addRadioNum(mRadioBeanList.get(mRadioPosition).getId());
                isSeparate = false;
                setPlay(true);
                mFl.performClick();
                //跳转播放页面
                if(ft){
                    Intent intent = new Intent(mContext, PlayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    isShowView(false);
                }
            }
        },10);
    }

    /**
     * Changes only the index into the current radio list. The list and mode flags stay as they
     * are. It marks the item, then after 10 ms notifies the listener, plays the stream and reports
     * the visit.
     */
    public void playPosition(int position) {
        mixSpeakUtil.onDestroy();
        mRadioPosition = position;
        serPlayTtem(mRadioPosition);
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTitle.setText(mRadioBeanList.get(mRadioPosition).getTitle());
                if (mRadioListPosition != null) mRadioListPosition.currentPosition(mRadioPosition);
                RadioUtils.getInstance().playUrl(mRadioBeanList.get(mRadioPosition).getUrl());
                addRadioNum(mRadioBeanList.get(mRadioPosition).getId());
                isSeparate = false;
                setPlay(true);
            }
        },10);
    }

    /**
     * Switches to FM mode and empties the radio list. After 10 ms it shows the title from FmUtils,
     * sets the icon to playing and makes the floating layout visible.
     */
    public void startPlayFM(int position) {
        mixSpeakUtil.onDestroy();
        mRadioBeanList.clear();
        isRadio = false;
        isFm = true;
        mTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBefore.setVisibility(VISIBLE);
                mAfter.setVisibility(VISIBLE);

                mTitle.setText(FmUtils.getInstance().getTitle());
                isSeparate = false;
                setPlay(true);
                isShowView(true);
            }
        },10);
    }

    public void radioPlay() {
        if (isPlay) {
            //停止播放
            RadioUtils.getInstance().sotp();
            setPlay(false);
        } else {
            //开始播放
            RadioUtils.getInstance().sotp();
            setPlay(true);
        }
    }

    /**
     * Moves to the next radio item and plays it. With 3 items at index 2, the test 3 <= 2 fails
     * and a toast is shown. On success the listener, title, playing marks, stream and visit count
     * all follow the new index.
     */
    public void radioUnder() {
        if (mRadioPosition + 1 <= mRadioBeanList.size() - 1) {
            mRadioPosition++;
            if (mRadioListPosition != null) mRadioListPosition.currentPosition(mRadioPosition);
            mTitle.setText(mRadioBeanList.get(mRadioPosition).getTitle());
            serPlayTtem(mRadioPosition);
            RadioUtils.getInstance().playUrl(mRadioBeanList.get(mRadioPosition).getUrl());
            addRadioNum(mRadioBeanList.get(mRadioPosition).getId());
            setPlay(true);
        } else {
            ToastUtil.showShort("已是当前列表最后一条");
        }
    }

    /**
     * Moves to the previous radio item. At index 0 the test -1 >= 0 fails and a toast is shown.
     */
    public void radioTop() {
        if (mRadioPosition - 1 >= 0) {
            mRadioPosition--;
            if (mRadioListPosition != null) mRadioListPosition.currentPosition(mRadioPosition);
            mTitle.setText(mRadioBeanList.get(mRadioPosition).getTitle());
            serPlayTtem(mRadioPosition);
            RadioUtils.getInstance().playUrl(mRadioBeanList.get(mRadioPosition).getUrl());
            addRadioNum(mRadioBeanList.get(mRadioPosition).getId());
            setPlay(true);
        } else {
            ToastUtil.showShort("已是第一条");
        }
    }

    /**
     * Shows or hides the picker's floating layout, found through HomeActivity's context. GONE also
     * removes it from the layout.
     */
    public void isShowView(boolean ib) {
        if (ib) {
            WindowsManagerPicker2.newInstances((Activity) HomeActivity.getmContext()).getFloatLayout().setVisibility(VISIBLE);
        } else {
            WindowsManagerPicker2.newInstances((Activity) HomeActivity.getmContext()).getFloatLayout().setVisibility(GONE);
        }
    }

    public RadioBean getRadioBean() {
        // Throws IndexOutOfBoundsException when the list is empty, for example after startPlayFM
        // has cleared it.
        return mRadioBeanList.get(mRadioPosition);
    }

    public List<RadioBean> getRadioBeanList() {
        // Returns the internal list itself, so changes made by callers show up here.
        return mRadioBeanList;
    }

    public void serPlayTtem(int position) {
        // Sets the playing flag to true only on the matching item. For position 2 in 4 items the
        // flags become false, false, true, false. An out-of-range index leaves every flag false.
        for (int i = 0; i < mRadioBeanList.size(); i++) {
            mRadioBeanList.get(i).setPlay(position == i);
        }
    }

}
