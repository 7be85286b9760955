/*
 * Shows the comments for one item, which is named by a type and an id decoded from getInfo(), in a
 * refreshable list. Each load requests the list through ApiUtil with the screen's own
 * CoreDispatcher, whose onPl appends every comment it receives through add. Tapping a comment
 * opens a reply dialog and the write-comment view opens a new-comment dialog, and both require a
 * login first. A new comment is put at the top of the list, while a reply comes back through the
 * shared dispatcher.
 */
package com.pelmevex.app189411.activity.api;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.PlBean;
import com.pelmevex.app189411.bean.PlTypeBean;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.other.OnPenListener;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.util.UserUtil;
import com.pelmevex.app189411.view.EtBottomDialog;
import com.pelmevex.app189411.view.TitleBar2;

public class PlActivityApi<T extends PlActivityApi, A extends ApiActivity> extends
		RefreshActivityApi<T, A> {
	@Bind(R.id.title_bar)
	TitleBar2 titleBar;
	@Bind(R.id.write_comment_tv)
	TextView writeCommentTv;
	private String id;
	private String type;

	public PlActivityApi(A activity) {
		super(activity);
	}

	@Override
	public Integer getRootViewResId() {
		return R.layout.af_bar_refresh;
	}

	@Override
	public void initView() {
		super.initView();
		// type and id are set here and then used by every later load, post and reply.
		PlTypeBean plTypeBean = decode(getInfo(), PlTypeBean.class);
		id = plTypeBean.getId();
		type = plTypeBean.getType();
		titleBar.setCenterText("评论详情");
		titleBar.setLeftIvListener(v -> getActivity().finish());
		writeCommentTv.setOnClickListener(v -> {
			onPen(null, true);
		});
	}

	@NonNull
	@Override
	protected CoreDispatcher newCore() {
		return new CoreDispatcher() {
			@Override
			public void onPl(PlBean bean) {
				super.onPl(bean);
				PlActivityApi.this.add(bean);
			}
		};
	}

	@Override
	public void toLoading(boolean isRefresh) {
		super.toLoading(isRefresh);
		ApiUtil.getPlList(type, id, 30, getCore());
	}

	/**
	 * bendi picks the action: true posts a new comment through onPenText, false replies to bean
	 * through onPlText. The dialog is closed after confirm or cancel.
	 */
	private void onPen(PlBean bean, boolean bendi) {
		UserUtil.initLogin(getContext(), o -> {
			new EtBottomDialog(getContext()).setOnPenListener(new OnPenListener<EtBottomDialog,
					String>() {
				@Override
				public void onConfirm(EtBottomDialog dialog, String s) {
					if (bendi) {
						onPenText(s);
					} else {
						onPlText(bean, s);
					}
					dialog.cancel();
				}

				@Override
				public void onCancel(EtBottomDialog dialog) {
					dialog.cancel();
				}
			}).show();
		});
	}

	@Override
	protected void add(TypeBean bean) {
		// Each comment added to the list gets a listener that opens the reply dialog for that
		// comment.
		if (bean instanceof PlBean) {
			((PlBean) bean).setOnMessageListener(o -> onComment(o));
		}
		super.add(bean);
	}

	final void addHead(PlBean bean) {
		bean.setOnMessageListener(o -> onComment(o));
		// Inserting at index 0 and notifying shows a new comment at the top without reloading the
		// list.
		getDataApi().add(0, bean);
		notifyDataSetChanged();
	}

	final void onComment(PlBean bean) {
		onPen(bean, false);
	}

	final void onPenText(String pl) {
		// Nothing is posted unless both type and id are set; the toast and the insertion happen
		// only for a non-null response.
		if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
			UserUtil.initLogin(getContext(), o -> {
				ApiUtil.getNewPost(o, type, id, pl, new CoreDispatcher() {
					@Override
					public void onPl(PlBean bean) {
						super.onPl(bean);
						ee("onPen", bean);
						if (!TextUtils.isNull(bean)) {
							show("评论成功");
							addHead(bean);
						}
					}
				});
			});
		}
	}

	private String getCid(PlBean bean) {
		// A null bean gives a null comment id.
		return bean != null ? JavaTypeUtil.getString(Integer.valueOf(bean.getCmtid())) : null;
	}

	final void onPlText(PlBean bean, String pl) {
		UserUtil.initLogin(getContext(), o -> {
			// The reply uses getCore(), so the returned comment reaches the list through the
			// dispatcher's onPl and add, which appends it at the end.
			ApiUtil.replyPl(type, id, pl, id, 0, getCid(bean), o, getCore());
		});
	}
}
