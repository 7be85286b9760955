/*
 * Routes parsed response objects to typed handler methods and passes selected events on to
 * optional listeners. onData checks the object's runtime class in a fixed order and calls the
 * matching handler. Wrapper beans check for a retcode of "200" before unpacking their parts. List
 * payloads report their size to the bottom-data listener and then go back through onData. The
 * start, completed and error callbacks run the superclass version first and then the listener set
 * through the fluent setters. getPager, getNext, setNextRefresh and onNext share the paging state
 * through a one-shot refresh flag.
 */
package com.pelmevex.app189411.impl.api.other;

import com.pelmevex.app189411.bean.AdsBean;
import com.pelmevex.app189411.bean.AlyBean;
import com.pelmevex.app189411.bean.AndroidBean;
import com.pelmevex.app189411.bean.BBSBaseBean;
import com.pelmevex.app189411.bean.BBSBean;
import com.pelmevex.app189411.bean.BBSMyBean;
import com.pelmevex.app189411.bean.BBSSlideBean;
import com.pelmevex.app189411.bean.BSBaseBean;
import com.pelmevex.app189411.bean.BaseBean;
import com.pelmevex.app189411.bean.BgjBean;
import com.pelmevex.app189411.bean.BgjItemBean;
import com.pelmevex.app189411.bean.CollectBean;
import com.pelmevex.app189411.bean.GBLMBean;
import com.pelmevex.app189411.bean.GBLMInfoBean;
import com.pelmevex.app189411.bean.GbHomeBean;
import com.pelmevex.app189411.bean.HotBean;
import com.pelmevex.app189411.bean.IBBSBaseDispatcher;
import com.pelmevex.app189411.bean.IListDispatcher;
import com.pelmevex.app189411.bean.IPlCountDispatcher;
import com.pelmevex.app189411.bean.IPlDispatcher;
import com.pelmevex.app189411.bean.ImagesDetailBean;
import com.pelmevex.app189411.bean.ListBean;
import com.pelmevex.app189411.bean.LiveBean;
import com.pelmevex.app189411.bean.MediaBean;
import com.pelmevex.app189411.bean.MessageBean;
import com.pelmevex.app189411.bean.MyBaseBean;
import com.pelmevex.app189411.bean.NewsDetailBean;
import com.pelmevex.app189411.bean.OtherBaseBean;
import com.pelmevex.app189411.bean.PlBaseBean;
import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.PlCountBean;
import com.pelmevex.app189411.bean.PlIdBean;
import com.pelmevex.app189411.bean.PopBean;
import com.pelmevex.app189411.bean.RetcodeBaseBean;
import com.pelmevex.app189411.bean.RtHomeBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.RtHomeBean2;
import com.pelmevex.app189411.bean.SlideBean;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.SpDetailBean;
import com.pelmevex.app189411.bean.SpHomeBean;
import com.pelmevex.app189411.bean.StationBean;
import com.pelmevex.app189411.bean.SubjectBean;
import com.pelmevex.app189411.bean.TotalsBean;
import com.pelmevex.app189411.bean.TpHomeBean;
import com.pelmevex.app189411.bean.TvBean;
import com.pelmevex.app189411.bean.TvDetailBean;
import com.pelmevex.app189411.bean.TypeTagBean;
import com.pelmevex.app189411.bean.UserBean;
import com.pelmevex.app189411.bean.UserInfoBean;
import com.pelmevex.app189411.bean.VersionBean;
import com.pelmevex.app189411.bean.WeChatBean;
import com.pelmevex.app189411.bean.ZbHomeBean;
import com.pelmevex.app189411.bean.ZbInfoBean;
import com.pelmevex.app189411.bean.ZtBean;
import com.pelmevex.app189411.bean.ZyBean;
import com.pelmevex.app189411.fragment.api.IStartDispatcher;
import com.pelmevex.app189411.impl.other.Dispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IAlyDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IBBSDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IBSBaseBeanDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IBaseDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IBgjDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ICollectDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IGBLMDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IGbHomeDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IHotDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IImagesDetailDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ILiveDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IMessageBeanDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IMyBaseDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.INewsDetailDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IOnBottomDataApi;
import com.pelmevex.app189411.inter.api.dispatcher.IOnCompletedApi;
import com.pelmevex.app189411.inter.api.dispatcher.IOtherDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IPlBaseDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IPlIdDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IRetCodeBaseDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IRetCodeDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IRtHome1Dispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IRtHome2Dispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IRtHomeDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ISpDetailDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ISpDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ISpHomeDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IStationDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ITotalDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ITpHomeDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ITvDetailDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ITvDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.ITypeTagDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IVersionDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IWeChatDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IZbHomeDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IZbInfoDispatcher;
import com.pelmevex.app189411.inter.api.dispatcher.IZtDispatcher;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IOnErrorApi;
import com.pelmevex.app189411.inter.other.OnDataApi;
import com.pelmevex.app189411.util.TextUtils;

import java.util.List;

/**
 * The self type T lets every setter return the concrete subclass for chaining. Most handlers are
 * empty hooks for subclasses to override, while a few hand their bean to a separately registered
 * dispatcher.
 */
public class CoreDispatcher<T extends CoreDispatcher>
		extends
		Dispatcher<T>
		implements
		IBaseDispatcher,
		IMyBaseDispatcher,
		IPlBaseDispatcher,
		IBSBaseBeanDispatcher,
		IOtherDispatcher,
		IStationDispatcher,
		ITypeTagDispatcher,
		IRtHomeDispatcher,
		IGbHomeDispatcher,
		ISpHomeDispatcher,
		ITpHomeDispatcher,
		IZbHomeDispatcher,
		ITvDispatcher,
		ISpDispatcher,
		IBBSDispatcher,
		INewsDetailDispatcher,
		IRetCodeDispatcher,
		IRtHome1Dispatcher,
		IWeChatDispatcher,
		IMessageBeanDispatcher,
		IImagesDetailDispatcher,
		IPlCountDispatcher,
		IPlDispatcher,
		IBBSBaseDispatcher,
		IListDispatcher,
		IGBLMDispatcher,
		IPlIdDispatcher,
		IRtHome2Dispatcher,
		IHotDispatcher,
		ILiveDispatcher,
		IZbInfoDispatcher,
		ITotalDispatcher,
		IBgjDispatcher,
		IVersionDispatcher,
		IAlyDispatcher,
		IRetCodeBaseDispatcher,
		ICollectDispatcher,
		ITvDetailDispatcher,
		ISpDetailDispatcher,
		IZtDispatcher
{
	/**
	 * 每页大小
	 */
	public static final int PAGE_SIZE = 30;

	/**
	 * Starts at 1, but getPager increments before it returns. Without a refresh, the first call
	 * returns 2. After setNextRefresh the calls return 1, 2, 3 and so on.
	 */
	private int pager = 1;
	/**
	 * A one-shot flag that whichever of getPager or getNext runs first clears. After
	 * setNextRefresh, calling getNext resets next to null and clears the flag, so a following
	 * getPager increments instead of returning 1.
	 */
	private boolean refresh;
	/**
	 * The paging cursor that onNext stores from each successful BaseBean and getNext returns.
	 */
	private String next;

	/**
	 * Returns the page number for the next request: 1 right after a refresh, otherwise the
	 * previous value plus one.
	 */
	public int getPager()
	{
		if (refresh)
		{
			refresh = false;
			pager = 1;
		}
		else pager++;
		return pager;
	}

	/**
	 * Returns the stored cursor, or null right after a refresh. Between refreshes it returns
	 * whatever onNext last stored, which may itself be null.
	 */
	public String getNext()
	{
		if (refresh)
		{
			refresh = false;
			next = null;
		}
		return next;
	}

	/**
	 * Marks the next getPager or getNext call as a restart from the first page. The flag has no
	 * effect until one of those getters runs.
	 */
	public T setNextRefresh()
	{
		refresh = true;
		return getThis();
	}

	/**
	 * Optional listeners and sub-dispatchers set through the fluent setters below. Each one is
	 * used only through executeNon when its event arrives.
	 */
	private IStartDispatcher startDispatcher;

	private IOnCompletedApi completedApi;
	private IOnErrorApi errorApi;
	private IOnBottomDataApi bottomDataApi;
	private OnDataApi slideApi;
	private IRtHomeDispatcher rtHomeDispatcher;
	private IRtHome1Dispatcher rtHome1Dispatcher;
	private ISpHomeDispatcher spHomeDispatcher;
	private ITpHomeDispatcher tpHomeDispatcher;
	private IZbHomeDispatcher zbHomeDispatcher;
	private IBBSDispatcher bbsDispatcher;

	public T setStartDispatcher(IStartDispatcher startDispatcher)
	{
		this.startDispatcher = startDispatcher;
		return getThis();
	}

	public T setCompletedApi(IOnCompletedApi completedApi)
	{
		this.completedApi = completedApi;
		return getThis();
	}

	public T setErrorApi(IOnErrorApi errorApi)
	{
		this.errorApi = errorApi;
		return getThis();
	}

	public T setBottomDataApi(IOnBottomDataApi bottomDataApi)
	{
		this.bottomDataApi = bottomDataApi;
		return getThis();
	}

	public T setSlideApi(OnDataApi slideApi)
	{
		this.slideApi = slideApi;
		return getThis();
	}

	public T setRtHomeDispatcher(IRtHomeDispatcher rtHomeDispatcher)
	{
		this.rtHomeDispatcher = rtHomeDispatcher;
		return getThis();
	}

	public T setRtHome1Dispatcher(IRtHome1Dispatcher rtHome1Dispatcher)
	{
		this.rtHome1Dispatcher = rtHome1Dispatcher;
		return getThis();
	}

	public T setSpHomeDispatcher(ISpHomeDispatcher spHomeDispatcher)
	{
		this.spHomeDispatcher = spHomeDispatcher;
		return getThis();
	}

	public T setTpHomeDispatcher(ITpHomeDispatcher tpHomeDispatcher)
	{
		this.tpHomeDispatcher = tpHomeDispatcher;
		return getThis();
	}

	public T setZbHomeDispatcher(IZbHomeDispatcher zbHomeDispatcher)
	{
		this.zbHomeDispatcher = zbHomeDispatcher;
		return getThis();
	}

	public T setBBSDispatcher(IBBSDispatcher bbsDispatcher)
	{
		this.bbsDispatcher = bbsDispatcher;
		return getThis();
	}

	@Override
	public void onStart(final Object obj)
	{
		// The superclass handling runs before the registered start listener is called with the
		// same object.
		super.onStart(obj);
		executeNon(startDispatcher, new RunApi<IStartDispatcher>()
		{
			@Override
			public void execute(IStartDispatcher target)
			{
				target.onStart(obj);
			} 
		});
	}

	@Override
	public void onCompleted()
	{
		// The superclass is notified first, then the completion listener.
		super.onCompleted();
		executeNon(completedApi, new RunApi<IOnCompletedApi>()
		{
			@Override
			public void execute(IOnCompletedApi target)
			{
				target.onCompleted();
			} 
		});
	}

	@Override
	public void onError(final Throwable e, final int what, final String msg)
	{
		// The superclass is notified first, then the error listener with the same throwable, code
		// and message.
		super.onError(e, what, msg);
		executeNon(errorApi, new RunApi<IOnErrorApi>()
		{
			@Override
			public void execute(IOnErrorApi target)
			{
				target.onError(e, what, msg);
			} 
		});
	}

	@Override
	public void onData(Object obj)
	{
		super.onData(obj);
		// The first matching instanceof branch wins, so if a listed class extends one checked
		// earlier, the earlier handler receives it. Objects of none of these classes, including
		// null, get only super.onData.
		if (obj instanceof BaseBean) onBaseBean((BaseBean) obj);
		else if (obj instanceof MyBaseBean) onMyBase((MyBaseBean) obj);
		else if (obj instanceof PlBaseBean) onPlBase((PlBaseBean) obj);
		else if (obj instanceof BSBaseBean) onBSBase((BSBaseBean) obj);
		else if (obj instanceof BBSBaseBean) onBBSBase((BBSBaseBean) obj);
		else if (obj instanceof OtherBaseBean) onOtherBase((OtherBaseBean) obj);
		else if (obj instanceof AlyBean) onAly((AlyBean) obj);
		else if (obj instanceof StationBean) onStation((StationBean) obj);
		else if (obj instanceof TypeTagBean) onTypeTag((TypeTagBean) obj);
		else if (obj instanceof RtHomeBean) onRtHome((RtHomeBean) obj);
		else if (obj instanceof RtHomeBean1) onRtHome1((RtHomeBean1) obj);
		else if (obj instanceof RtHomeBean2) onRtHome2((RtHomeBean2) obj);
		else if (obj instanceof GbHomeBean) onGbHome((GbHomeBean) obj);
		else if (obj instanceof SpHomeBean) onSpHome((SpHomeBean) obj);
		else if (obj instanceof TpHomeBean) onTpHome((TpHomeBean) obj);
		else if (obj instanceof ZbHomeBean) onZbHome((ZbHomeBean) obj);
		else if (obj instanceof TvBean) onTv((TvBean) obj);
		else if (obj instanceof SpBean) onSp((SpBean) obj);
		else if (obj instanceof BBSBean) onBBS((BBSBean) obj);
		else if (obj instanceof NewsDetailBean) onNewsDetail((NewsDetailBean) obj);
		else if (obj instanceof UserBean) onUser((UserBean) obj);
		else if (obj instanceof WeChatBean) onWeChat((WeChatBean) obj);
		else if (obj instanceof MessageBean) onMessageBean((MessageBean) obj);
		else if (obj instanceof ImagesDetailBean) onImagesDetail((ImagesDetailBean) obj);
		else if (obj instanceof PlBean) onPl((PlBean) obj);
		else if (obj instanceof PlCountBean) onPlCount((PlCountBean) obj);
		else if (obj instanceof BBSMyBean) onBBSMy((BBSMyBean) obj);
		else if (obj instanceof ListBean) onList((ListBean) obj);
		else if (obj instanceof GBLMInfoBean) onGBLMInfo((GBLMInfoBean) obj);
		else if (obj instanceof GBLMBean) onGBLM((GBLMBean) obj);
		else if (obj instanceof PlIdBean) onPlId((PlIdBean) obj);
		else if (obj instanceof HotBean) onHot((HotBean) obj);
		else if (obj instanceof LiveBean) onLive((LiveBean) obj);
		else if (obj instanceof ZbInfoBean) onZbInfo((ZbInfoBean) obj);
		else if (obj instanceof MediaBean) onMedia((MediaBean) obj);
		else if (obj instanceof TotalsBean) onTotals((TotalsBean) obj);
		else if (obj instanceof ZyBean) onZy((ZyBean) obj);
		else if (obj instanceof BgjBean) onBgj((BgjBean) obj);
		else if (obj instanceof BgjItemBean) onBgjItem((BgjItemBean) obj);
		else if (obj instanceof VersionBean) onVersion((VersionBean) obj);
		else if (obj instanceof RetcodeBaseBean) onRetCodeBase((RetcodeBaseBean) obj);
		else if (obj instanceof CollectBean) onCollect((CollectBean) obj);
		else if (obj instanceof TvDetailBean) onTvDetail((TvDetailBean) obj);
		else if (obj instanceof SpDetailBean) onSpDetail((SpDetailBean) obj);
		else if (obj instanceof ZtBean) onZt((ZtBean) obj);
	}

	/**
	 * Tells the bottom-data listener how many items arrived before the list is dispatched, with
	 * null counted as 0. For example, a 30-item list calls onBottomData(30). It returns getThis()
	 * so callers can chain the data handler straight after it.
	 */
	private T initDataSize(final List data)
	{
		executeNon(bottomDataApi, new RunApi<IOnBottomDataApi>()
		{
			@Override
			public void execute(IOnBottomDataApi target)
			{
				target.onBottomData(data == null ? 0 : data.size());
			} 
		});
		return getThis();
	}

	@Override
	public void onBaseBean(BaseBean bean)
	{
		// Only a retcode of "200" unpacks the bean's parts. Any other value reports the message
		// through onRetCodeError.
		if (onRetcode(bean.getRetcode()))
		{
			// The success hook runs before any part is delivered.
			onRetCodeSuccess();
			onNext(bean.getNext());
			onServerTime(bean.getServer_time());
			onModel(bean.getModel());
			onSlideData(bean.getSlide());
			onChannelData(bean.getChannel());
			onNewsChannelData(bean.getNews_channel());
			onStation(bean.getStation());
			onCode(bean.getCode());
			onUserInfo(bean.getData());
			onGBLMInfo(bean.getInfo());
			// The size is reported before the list goes to onBaseData.
			initDataSize(bean.getList()).onBaseData(bean.getList());
		}
		else onRetCodeError(bean.getMessage());
		// The message is delivered whether the retcode succeeded or not.
		onMessage(bean.getMessage());
	}

	@Override
	public void onMyBase(MyBaseBean bean)
	{
		// Only onRetCodeSuccess depends on the retcode. The code, data and message below are
		// delivered in both cases.
		if (onRetcode(bean.getRetcode()))
		{
			onRetCodeSuccess();
		}
		onCode(bean.getCode());
		onMyBaseData(bean.getData());
		onMessage(bean.getMessage());
	}

	@Override
	public void onPlBase(PlBaseBean bean)
	{
		// Only onRetCodeSuccess depends on the retcode. The comment count and the list are
		// delivered even when the retcode fails.
		if (onRetcode(bean.getRetcode()))
		{
			onRetCodeSuccess();
		}
		onPlCount(bean.getCount());
		initDataSize(bean.getData()).onPlBaseData(bean.getData());
	}

	@Override
	public void onBBSBase(BBSBaseBean bean)
	{
		// Has no retcode check: the total and the list are always passed on, with the list size
		// reported first.
		onTotal(bean.getTotal());
		initDataSize(bean.getList()).onBBSMyData(bean.getList());
	}

	@Override
	public void onBSBase(BSBaseBean bean)
	{
		// On a failed retcode nothing is delivered, not even a bottom-data size.
		if (onRetcode(bean.getRetcode()))
		{
			onBBSSlideData(bean.getSlide());
			initDataSize(bean.getList()).onBSBaseData(bean.getList());
		}
	}

	@Override
	public void onOtherBase(OtherBaseBean bean)
	{
		// On success, the data object and the list both go back through onData, so a bean nested
		// inside is dispatched again by its class.
		if (onRetcode(bean.getRetcode()))
		{
			onOtherData(bean.getData());
			initDataSize(bean.getList()).onOtherList(bean.getList());
		}
	}

	@Override
	public <D> void onOtherData(D obj)
	{
		// Calls onData again, so nested beans are routed by their runtime class like top-level
		// responses.
		onData(obj);
	}

	@Override
	public <L> void onOtherList(List<L> data)
	{
		onData(data);
	}

	@Override
	public void onTotals(TotalsBean bean)
	{
		// The total goes to the int overload of onTotal, and then the list size and the list are
		// passed on.
		onTotal(bean.getTotal());
		initDataSize(bean.getList()).onTotalData(bean.getList());
	}

	@Override
	public void onAly(AlyBean bean)
	{
	}

	@Override
	public void onMyBaseData(Object obj)
	{
		onData(obj);
	}

	@Override
	public boolean onRetcode(String retcode)
	{
		// Success only when the retcode equals the string "200". For example, "200" gives true and
		// "404" gives false.
		return TextUtils.equals("200", retcode);
	}

	@Override
	public void onBBSSlideData(List<BBSSlideBean> data)
	{
		// Hands the slides, together with slideApi, to the inherited onApiData.
		onApiData(slideApi, data);
	}

	@Override
	public void onBSBaseData(List data)
	{
		// Re-enters onData with the whole list. This dispatches it only if the list object itself
		// matches one of the bean classes there.
		onData(data);
	}

	@Override
	public void onPlBaseData(List<PlBean> data)
	{
		onData(data);
	}

	@Override
	public void onNext(String next)
	{
		// Each successful BaseBean overwrites the cursor, including with null when the response
		// has no next value.
		this.next = next;
	}

	@Override
	public void onServerTime(String serverTime)
	{
	}

	@Override
	public void onModel(String model)
	{
	}

	@Override
	public void onSlideData(List<SlideBean> data)
	{
		// Uses the same slideApi as onBBSSlideData, so both slide kinds reach one listener.
		onApiData(slideApi, data);
	}

	@Override
	public void onChannelData(List<TypeTagBean> data)
	{
	}

	@Override
	public void onNewsChannelData(List<TypeTagBean> data)
	{
	}

	@Override
	public void onStation(StationBean station)
	{
	}

	@Override
	public <D> void onBaseData(List<D> data)
	{
		// The list size has already gone to the bottom-data listener through initDataSize before
		// this runs.
		onData(data);
	}

	@Override
	public void onGBLMInfo(GBLMInfoBean bean)
	{
	}

	@Override
	public void onTypeTag(TypeTagBean bean)
	{
	}

	@Override
	public void onGbHome(GbHomeBean bean)
	{
	}

	@Override
	public void onRtHome(final RtHomeBean bean)
	{
		// Forwards the bean unchanged to the registered home dispatcher, which can itself be
		// another dispatcher of this kind.
		executeNon(rtHomeDispatcher, new RunApi<IRtHomeDispatcher>()
		{
			@Override
			public void execute(IRtHomeDispatcher target)
			{
				target.onRtHome(bean);
			} 
		});
	}

	@Override
	public void onRtHome1(final RtHomeBean1 bean)
	{
		// Works like onRtHome but uses the separately registered rtHome1Dispatcher.
		executeNon(rtHome1Dispatcher, new RunApi<IRtHome1Dispatcher>()
		{
			@Override
			public void execute(IRtHome1Dispatcher target)
			{
				target.onRtHome1(bean);
			} 
		});
	}

	@Override
	public void onRtHome2(RtHomeBean2 bean)
	{
	}

	@Override
	public void onSpHome(final SpHomeBean bean)
	{
		// Forwards to spHomeDispatcher, following the same pattern as the other home handlers.
		executeNon(spHomeDispatcher, new RunApi<ISpHomeDispatcher>()
		{
			@Override
			public void execute(ISpHomeDispatcher target)
			{
				target.onSpHome(bean);
			} 
		});
	}

	@Override
	public void onTpHome(final TpHomeBean bean)
	{
		// Forwards to tpHomeDispatcher.
		executeNon(tpHomeDispatcher, new RunApi<ITpHomeDispatcher>()
		{
			@Override
			public void execute(ITpHomeDispatcher target)
			{
				target.onTpHome(bean);
			} 
		});
	}

	@Override
	public void onZbHome(final ZbHomeBean bean)
	{
		// Forwards to zbHomeDispatcher.
		executeNon(zbHomeDispatcher, new RunApi<IZbHomeDispatcher>()
		{
			@Override
			public void execute(IZbHomeDispatcher target)
			{
				target.onZbHome(bean);
			} 
		});
	}

	@Override
	public void onSp(SpBean bean)
	{
	}

	@Override
	public void onTv(TvBean bean)
	{
	}

	@Override
	public void onBBS(final BBSBean bean)
	{
		// Forwards BBSBean responses to bbsDispatcher. Other forum payloads take the onBBSBase and
		// onBSBase paths instead.
		executeNon(bbsDispatcher, new RunApi<IBBSDispatcher>()
		{
			@Override
			public void execute(IBBSDispatcher target)
			{
				target.onBBS(bean);
			} 
		});
	}

	@Override
	public void onCode(String code)
	{
	}

	@Override
	public void onMessage(String message)
	{
	}

	@Override
	public void onNewsDetail(NewsDetailBean bean)
	{
	}

	/**
	 * An empty hook, called only after a "200" retcode, before any parts are delivered.
	 */
	@Override
	public void onRetCodeSuccess()
	{
	}

	/**
	 * An empty hook, called only by onBaseBean when the retcode is not "200".
	 */
	@Override
	public void onRetCodeError(String message)
	{
	}

	@Override
	public void onUser(UserBean bean)
	{
		// Unwraps the user's info and sends it to the same onUserInfo hook that onBaseBean uses
		// for its data.
		onUserInfo(bean.getInfo());
	}

	@Override
	public void onUserInfo(UserInfoBean bean)
	{
	}

	@Override
	public void onWeChat(WeChatBean bean)
	{
	}

	@Override
	public void onMessageBean(MessageBean bean)
	{
	}

	@Override
	public void onImagesDetail(ImagesDetailBean bean)
	{
	}

	@Override
	public void onPl(PlBean bean)
	{
	}

	@Override
	public void onPlCount(PlCountBean bean)
	{
	}

	@Override
	public void onTotal(int total)
	{
	}

	@Override
	public void onBBSMyData(List<BBSMyBean> data)
	{
		// Re-enters onData with the list, so a subclass that overrides onData receives it there.
		onData(data);
	}

	@Override
	public void onBBSMy(BBSMyBean bean)
	{
	}

	@Override
	public void onList(ListBean bean)
	{
		// The subject is delivered before the list. Unlike the other list paths, no size goes to
		// the bottom-data listener here.
		onSubject(bean.getSubject());
		onListData(bean.getList());
	}

	@Override
	public void onSubject(SubjectBean bean)
	{
	}

	@Override
	public void onListData(List data)
	{
		// Re-enters onData with the whole list, following the same pattern as the other list
		// handlers.
		onData(data);
	}

	@Override
	public void onGBLM(GBLMBean bean)
	{
	}

	@Override
	public void onPlId(PlIdBean bean)
	{
	}

	@Override
	public void onHot(HotBean bean)
	{
	}

	@Override
	public void onLive(LiveBean bean)
	{
	}

	@Override
	public void onZbInfo(ZbInfoBean bean)
	{
	}

	@Override
	public void onMedia(MediaBean bean)
	{
	}

	@Override
	public void onZy(ZyBean bean)
	{
	}

	/**
	 * A String overload next to onTotal(int). onBBSBase and onTotals call whichever overload
	 * matches the type returned by their bean's getTotal.
	 */
	@Override
	public void onTotal(String total)
	{
	}

	@Override
	public void onTotalData(List data)
	{
		// Receives the list from onTotals after its size has been reported.
		onData(data);
	}

	@Override
	public void onBgj(BgjBean bean)
	{
	}

	@Override
	public void onBgjItem(BgjItemBean bean)
	{
	}

	@Override
	public void onVersion(VersionBean bean)
	{
		// The Android, ads and popup parts are delivered only when the retcode is "200". Otherwise
		// the bean is ignored.
		if (onRetcode(bean.getRetcode()))
		{
			onAndroid(bean.getAndroid());
			onAds(bean.getAds());
			onPop(bean.getPop());
		}
	}

	@Override
	public void onAndroid(AndroidBean bean)
	{
	}

	@Override
	public void onAds(AdsBean bean)
	{
	}

	@Override
	public void onPop(PopBean bean)
	{
	}

	@Override
	public void onRetCodeBase(RetcodeBaseBean bean)
	{
	}

	@Override
	public void onCollect(CollectBean bean)
	{
	}

	@Override
	public void onTvDetail(TvDetailBean bean)
	{
	}

	@Override
	public void onSpDetail(SpDetailBean bean)
	{
	}

	/**
	 * An empty hook, reached from onData because ZtBean is the last class it checks.
	 */
	@Override
	public void onZt(ZtBean bean)
	{
	}
}
