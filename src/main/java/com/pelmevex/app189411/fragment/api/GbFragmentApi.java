/*
 * Drives a two-station radio page: fetches each station's program schedule and stream URL, shows
 * the schedule lists in a MapView, shows the program on air now, and plays or stops the stream.
 * load fills leftBean and rightBean from the network. onClick tracks two indices, index for the
 * station being shown and playIndex for the station asked to play. Those indices pick the bean
 * that checkTime, checkPlay and initMapViewData act on. closePlay resets the play button and stops
 * the player. It runs on resume, pause, visibility change and each "play" RxBus event.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.ColumnBean;
import com.pelmevex.app189411.bean.GbHomeBean;
import com.pelmevex.app189411.bean.HostBean;
import com.pelmevex.app189411.bean.MapViewBean;
import com.pelmevex.app189411.bean.ProgramBean;
import com.pelmevex.app189411.factory.PlayerFactory;
import com.pelmevex.app189411.factory.RxBus;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.holder.recyclerview.ItemGBRVH;
import com.pelmevex.app189411.impl.api.fragment.InitFragmentApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.MapView;
import com.leo.corelibrary.utils.DateUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Date;
import java.util.List;

public class GbFragmentApi<T extends GbFragmentApi, F extends ApiFragment> extends InitFragmentApi<T, F>
    implements View.OnClickListener {
  @Bind(R.id.top_iv) ImageView topIv;
  @Bind(R.id.fm_tv) TextView fmTv;
  @Bind(R.id.title_tv) TextView titleTv;
  @Bind(R.id.zc_tv) TextView zcTv;
  @Bind(R.id.sj_tv) TextView sjTv;
  @Bind(R.id.ll) LinearLayout ll;
  @Bind(R.id.left_play_tv) TextView leftPlayTv;
  @Bind(R.id.left_gb_tv) TextView leftGbTv;
  @Bind(R.id.right_play_tv) TextView rightPlayTv;
  @Bind(R.id.right_gb_tv) TextView rightGbTv;
  @Bind(R.id.ll_two) LinearLayout llTwo;
  @Bind(R.id.e_view) View eView;
  @Bind(R.id.map_view) MapView mapView;
  @Bind(R.id.net_tv) TextView netTv;
  /**
   * Per-station state: index 0 maps to the left helper and bean, 1 to the right.
   */
  private RecyclerViewHelper leftHelper, rightHelper;
  private MapViewBean leftBean, rightBean;

  public GbFragmentApi(F fragment) {
    super(fragment);
  }

  @Override public Integer getRootViewResId() {
    return R.layout.l_gb;
  }

  @Override public void initView() {
    super.initView();
    initClose();
    initOnClickListener(this, leftPlayTv, rightPlayTv, leftGbTv, rightGbTv);
    initMapView();
    // The network notice doubles as a retry button.
    netTv.setOnClickListener(view -> load());
  }

  private void initMapView() {
    leftHelper = getRecyclerViewHelper("新闻");
    rightHelper = getRecyclerViewHelper("音乐");
    mapView.notifyDataSetChanged();
    // The beans take the helpers as arguments, so they must be built after getRecyclerViewHelper
    // has run for both.
    leftBean = new MapViewBean(0, leftHelper, "新闻综合广播", "FM94.1", leftPlayTv, leftGbTv);
    rightBean = new MapViewBean(1, rightHelper, "交通音乐广播", "FM101.9", rightPlayTv, rightGbTv);
  }

  /**
   * Index 1 gives the right bean; any other value falls back to the left bean.
   */
  private MapViewBean getViewBean() {
    MapViewBean bean;
    switch (index) {
      case 1:
        bean = rightBean;
        break;
      default:
        bean = leftBean;
        break;
    }
    return bean;
  }

  private MapViewBean getPlayViewBean() {
    MapViewBean bean;
    switch (playIndex) {
      case 1:
        bean = rightBean;
        break;
      default:
        bean = leftBean;
        break;
    }
    return bean;
  }

  private RecyclerViewHelper getRecyclerViewHelper(String title) {
    return mapView.getRecyclerViewHelper(title)
        .setApi((holderView, type) -> new ItemGBRVH(holderView.getHolderView(type)));
  }

  @Override public void initData() {
    super.initData();
    load();
  }

  private void load() {
    // Without a network the request is skipped entirely and only a message is shown.
    if (NetUtils.isAvailable()) {
      ApiUtil.getHomeGb(new CoreDispatcher() {
        @Override public void onGbHome(GbHomeBean bean) {
          super.onGbHome(bean);
          if (bean != null) {
            initGbHomeBean(bean);
          }
        }

        @Override public void onCompleted() {
          super.onCompleted();
          // Runs once the request finishes, whether or not data came back, so the shown list and
          // the on-air program are refreshed from whatever the beans now hold.
          mapView.setIndex(getViewBean().getHelper().getRecyclerView());
          initMapViewData();
        }
      });
      // The notice is hidden as soon as the request is issued, not when it succeeds.
      netTv.setVisibility(View.GONE);
    } else {
      show("当前网络不给力，请稍后再试");
    }
  }

  private void initGbHomeBean(GbHomeBean bean) {
    String id = bean.getId();
    String url = bean.getUrl();
    List<ColumnBean> data = bean.getList();
    List<ProgramBean> pd = bean.getToday_column();

    // The id chooses the station: "1" fills the left side, "2" the right, and any other id is
    // ignored. Empty lists keep the previous data, but the URL is always overwritten, even when it
    // is null.
    if (TextUtils.equals("1", id)) {
      if (!TextUtils.isEmpty(data)) {
        leftHelper.replaceAll((List<TypeBean>) (List) data);
      }

      if (!TextUtils.isEmpty(pd)) {
        leftBean.setProgram(pd);
      }

      leftBean.setUrl(url);
    } else if (TextUtils.equals("2", id)) {
      if (!TextUtils.isEmpty(data)) {
        rightHelper.replaceAll((List<TypeBean>) (List) data);
      }

      if (!TextUtils.isEmpty(pd)) {
        rightBean.setProgram(pd);
      }

      rightBean.setUrl(url);
    }
  }

  private PlayerFactory getPlayer() {
    return PlayerFactory.getInstance().with(getContext());
  }

  // show the program that is on air now
  private void checkTime(MapViewBean bean) {
    // Programs are compared on a seconds scale: the start, the end and now all go through the same
    // HH:mm:ss parse. The loop does not stop at a match, so when programs overlap, the last
    // matching one is shown.
    if (bean != null) {
      fmTv.setText(bean.getFm());
      List<ProgramBean> data = bean.getProgram();

      if (!TextUtils.isEmpty(data)) {
        long now = getNowLongSecondTime();
        for (ProgramBean pb : data) {
          if (pb != null) {
            long start = getLongSecondTime(pb.getStart_time());
            long end = getLongSecondTime(pb.getEnd_time());

            long t = now;
            // A program that crosses midnight has start > end, so its end moves one day (86400 s)
            // later. Now also moves a day if it is before start. Example: start 23:00 = 82800 and
            // end 01:00 = 3600 give end = 90000. At 00:30 (1800), t = 88200, which lies in the
            // range, so the program is on air. At 12:00, t = 129600, which does not.
            if (start > end) {
              end = end + 86400;
              if (now < start) {
                t = now + 86400;
              }
            }

            if (t >= start) {
              if (t <= end) {
                onProgram(pb);
              }
            }
          }
        }
      }
    }
  }

  private void onProgram(ProgramBean bean) {
    String zc = getHost(bean.getHosts());
    titleTv.setText(bean.getCate_name());
    // A null or empty host string hides the host line rather than leaving the previous program's
    // hosts visible.
    if (!TextUtils.isEmpty(zc)) {
      zcTv.setText(zc);
      zcTv.setVisibility(View.VISIBLE);
    } else {
      zcTv.setVisibility(View.GONE);
    }

    String start = getDateFormat(bean.getStart_time());
    String end = getDateFormat(bean.getEnd_time());
    // If both formatted times are empty, the time line keeps its previous text.
    if (!TextUtils.isEmpty(start) || !TextUtils.isEmpty(end)) {
      sjTv.setText(String.format("%s-%s", start, end));
    }
  }

  /**
   * Joins the non-empty host names with single spaces. Returns null when the list is empty or no
   * host has a name.
   */
  private String getHost(List<HostBean> data) {
    String s = null;
    if (!TextUtils.isEmpty(data)) {
      for (HostBean hb : data) {
        if (!TextUtils.isNull(hb) && !TextUtils.isEmpty(hb.getName())) {
          if (TextUtils.isEmpty(s)) {
            s = hb.getName();
          } else {
            s = s + " " + hb.getName();
          }
        }
      }
    }
    return s;
  }

  /**
   * Starting needs both a play request and a non-empty URL for the station at playIndex. Every
   * other case falls through, clears isPlay and stops the player.
   */
  private void checkPlay(final boolean play) {
    if (play) {
      String url = getPlayViewBean().getUrl();
      LogUtil.e(this, "广播 url: " + url);
      if (!TextUtils.isEmpty(url)) {
        getPlayer().start(url);
        // The shown station follows the playing one, so its tab is selected and its list and
        // program are displayed.
        index = playIndex;
        SwitchGb(getViewBean().getClickView());
        isPlay = true;
        return;
      }
    }

    isPlay = false;
    getPlayer().stop();
  }

  @Override public void onResume() {
    super.onResume();
    // Network state may have changed while paused, so the notice is re-evaluated.
    netTv.setVisibility(NetUtils.isAvailable() ? View.GONE : View.VISIBLE);
    closePlay();
  }

  @Override public void onPause() {
    super.onPause();
    closePlay();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    closePlay();

    if (getVisible()) {
      netTv.setVisibility(NetUtils.isAvailable() ? View.GONE : View.VISIBLE);
      if (!NetUtils.isAvailable()) {
        show("当前网络不给力，请稍后再试");
      }
    }
  }

  /**
   * playIndex is the station chosen for playback and index the station on display. play and
   * selected hold the currently selected play button and station tab.
   */
  private int playIndex, index;
  private View play, selected;

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.left_play_tv:
        playIndex = 0;
        SwitchPlay(v);
        break;

      case R.id.left_gb_tv:
        index = 0;
        SwitchGb(v);
        break;

      case R.id.right_play_tv:
        playIndex = 1;
        SwitchPlay(v);
        break;

      case R.id.right_gb_tv:
        index = 1;
        SwitchGb(v);
        break;

      default:
        break;
    }
  }

  /**
   * A different button is selected and the old one cleared. The same button toggles. The result
   * only expresses the request.
   */
  private void SwitchPlay(View v) {
    if (v != play) {
      if (play != null) {
        play.setSelected(false);
      }

      if (v != null) {
        v.setSelected(true);
        play = v;
      }
    } else if (v != null) {
      v.setSelected(v.isSelected() ? false : true);
      play = v;
    }

    if (v instanceof TextView) {
      TextView tv = (TextView) v;
      boolean isPlay = tv.isSelected();
      checkPlay(isPlay);
      // The selection is then overwritten with the real outcome, so a missing URL leaves the
      // button unselected and labelled as idle.
      tv.setSelected(this.isPlay);
      tv.setText(this.isPlay ? "正在直播" : "点击直播");
      checkTime(getPlayViewBean());
    }
  }

  private boolean isPlay;

  private void initClose() {
    // The Boolean value is ignored: any "play" event stops playback.
    RxBus.getDefault().toObservable(Boolean.class, "play").subscribe(is -> closePlay());
  }

  private void closePlay() {
    // Also pauses any GSY video player, so video and radio are not both running.
    GSYVideoManager.onPause();
    if (play != null) {
      play.setSelected(false);
      if (play instanceof TextView) {
        TextView tv = (TextView) play;
        // Always false after the line above, so the label becomes idle and checkPlay(false) stops
        // the stream.
        boolean isPlay = tv.isSelected();
        tv.setText(isPlay ? "正在直播" : "点击直播");
        checkPlay(isPlay);
      }
    }
  }

  /**
   * Re-selecting the current tab does nothing. Only a change refreshes the map view.
   */
  private void SwitchGb(View v) {
    if (v != selected) {
      if (selected != null) {
        selected.setSelected(false);
      }

      if (v != null) {
        v.setSelected(true);
        selected = v;
      }

      initMapViewData();
    }
  }

  private void initMapViewData() {
    mapView.setIndex(getViewBean().getHelper().getRecyclerView());

    // While a stream plays, the program line keeps showing the playing station rather than the
    // station being browsed.
    if (!isPlay) {
      checkTime(getViewBean());
    }
  }

  private String getDateFormat(String time) {
    return DateUtil.getFormatDate(time, "HH:mm", "HH:mm");
  }

  private Date getFormatDate(String time) {
    return DateUtil.getFormatDate(time, "HH:mm:ss");
  }

  private long getLongSecondTime(Date date) {
    return DateUtil.getLongSecondTime(date);
  }

  private long getLongSecondTime(String time) {
    return getLongSecondTime(getFormatDate(time));
  }

  private long getAddDayLongSecondTime(String time) {
    return getLongSecondTime(getFormatDate(time)) + 86400;
  }

  private long getNowLongSecondTime() {
    // Now is formatted to HH:mm:ss and parsed back, so it lands on the same time-only scale as the
    // program times.
    return getLongSecondTime(DateUtil.getFormatString(DateUtil.getNowDate(), "HH:mm:ss"));
  }
}
