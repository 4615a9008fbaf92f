/*
 * Feeds an indicator view pager with one tab and one fragment page per parent in a contact record.
 * Each page is built from its parent, the record's id, the page index and a list type. Every
 * fragment handed out is kept in a map by index, so `setCurrentPage` can mark one page as the
 * default and all the other created ones as not default. `getItemPosition` reports every page as
 * changed, so `updateData` followed by a refresh rebuilds the pages from the new parent list.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.ui.crm.fragment.CustomerInfoGuanxiFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParentPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

    GetContactInfoResponse.Result.Data data;

    /**
     * Keyed by page index; a later call to `getFragmentForPage` for the same index replaces the
     * earlier entry.
     */
    public Map<Integer,CustomerInfoGuanxiFragment> fragments = null;

    FragmentManager fragmentManager;

    List<GetContactInfoResponse.Result.Data.Parent> parents;

    private Activity activity;

    /**
     * Passed through unchanged to every page fragment.
     */
    private int listType;

    public ParentPagerAdapter(Activity activity, FragmentManager fm,GetContactInfoResponse.Result.Data data,int listType) {
        super(fm);
        fragmentManager = fm;
        this.activity = activity;
        this.data = data;
        this.parents = data.parent;
        fragments = new HashMap<>();
        this.listType=listType;
    }


    @Override
    public int getCount() {
        return parents.size();
    }

    @Override
    public View getViewForTab(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The tab view is only inflated when none is passed in; no per-tab content is set
            // here.
            view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tab_harvest_guide_blue, viewGroup, false);
        }
        return view;
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        CustomerInfoGuanxiFragment fragment = CustomerInfoGuanxiFragment.newInstance(parents.get(i),data.id,i,listType);
        fragments.put(i, fragment);
        return fragment;
    }

    /**
     * Touches only fragments created so far; if index i has no fragment yet, none is marked
     * default.
     */
    public void setCurrentPage(int i){
        Iterator it = fragments.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer,CustomerInfoGuanxiFragment> entry =(Map.Entry<Integer,CustomerInfoGuanxiFragment>)it.next();
            // The key is unboxed here, so this is a numeric comparison with i.
            if(entry.getKey() == i){
                entry.getValue().markAsDefault();
            }else{
                entry.getValue().markAsNotDefault();
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // `POSITION_NONE` makes the pager treat every page as stale on `notifyDataSetChanged`, so
        // pages are recreated after `updateData`.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Replaces only the parent list; `data`, and therefore the id given to new pages, stays as
     * passed to the constructor.
     */
    public void updateData(GetContactInfoResponse.Result result){
        parents = result.data.parent;
        notifyDataSetChanged();
    }
}
