/*
 * Pages fragments by tab title. Each title is turned into a fragment lazily and cached, and each
 * page's id is looked up from the id and string list given at construction. setTitles decides the
 * page count and order. setApiClz must be called before any page is built, because getItem asks it
 * for the class to use for each title.
 */
package com.pelmevex.app189411.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.inter.other.IGetFragmentApiClz;
import com.pelmevex.app189411.inter.other.IIdString;
import com.pelmevex.app189411.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarFragmentPagerAdapter
		extends FragmentPagerAdapter {

	private Map<String, Fragment> map;
	private List<String> titles;
	private List<IIdString> all;
	private Map<String, Integer> allMap;
	private IGetFragmentApiClz clz;

	private ContextClzHelper helper;

	public BarFragmentPagerAdapter(FragmentManager fm,
	                               List<IIdString> all) {
		super(fm);
		// A null list is replaced by an empty one, so the id lookup map is simply empty.
		this.all = TextUtils.isNull(all) ? new ArrayList<>() : all;
		initAllMap();

		helper = new ContextClzHelper();
		map = new HashMap<>();
		titles = new ArrayList<>();
	}

	private void initAllMap() {
		allMap = new HashMap<>();
		for (int i = 0; i < all.size(); i++) {
			IIdString idString = all.get(i);
			if (idString != null) {
				// Null entries are skipped. If two entries share a string, the later one's id
				// overwrites the earlier, e.g. ("A",1) then ("A",2) maps "A" to 2.
				allMap.put(idString.getString(), idString.getId());
			}
		}
	}

	public void setTitles(List<String> titles) {
		// A null list is ignored and the current titles stay in place. A new list refreshes the
		// pager through notifyDataSetChanged.
		if (titles != null) {
			this.titles = titles;
			notifyDataSetChanged();
		}
	}

	public void setApiClz(IGetFragmentApiClz clz) {
		this.clz = clz;
	}

	@Override
	public Fragment getItem(int position) {
		String title = getTitle(position);
		// Fragments are cached by title, so two pages with the same title share one fragment
		// instance.
		Fragment fragment = map.get(title);
		if (fragment == null) {
			fragment = helper.getStartFragmentList(title,
					clz.getFragmentApiClz(title));
			map.put(title, fragment);
		}
		return fragment;
	}

	@Override
	public long getItemId(int position) {
		// Every title must appear as the string of some entry in the list, because a missing key
		// returns null and unboxing it into the long result throws.
		return allMap.get(getTitle(position));
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	private String getTitle(int position) {
		return titles.get(position);
	}
}
