package com.solrolor.baonahao_school.ui.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SaiXuanAdapter extends BaseAdapter<BaseViewHolder, SaiXuanAdapter.FilterItem> implements Serializable {
	public enum FilterMode {
		Single, Multiple, MoreAndSingle, MoreAndMultiple
	}

	public interface FilterItem extends Serializable {
		String getName();

		String getId();

		boolean isCheck();

		void setCheck(boolean isCheck);
	}

	public interface MoreListener extends Serializable {
		String getMoreText();

		void onMoreClick();
	}

	FilterMode filterMode;

	public SaiXuanAdapter(Context context, FilterMode filterMode) {
		super(context);
		this.filterMode = filterMode;
	}

	@Override
	protected void onBindItem(BaseViewHolder holder, int position) {
		bindItem((SaiXuanViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createSaiXuanViewHolder(parent, viewType);
	}

	protected void bindItem(SaiXuanViewHolder holder, int position) {
		holder.item = items.get(position);
	}


	public SaiXuanViewHolder createSaiXuanViewHolder(ViewGroup parent, int viewType) {
		View saixuanView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saixuan, parent, false);
		SaiXuanViewHolder holder = new SaiXuanViewHolder(saixuanView, this, filterMode);
		return holder;
	}

	MoreListener moreListener = null;

	public void setMoreListener(MoreListener moreListener) {
		this.moreListener = moreListener;
	}

	class SaiXuanViewHolder extends BaseViewHolder<FilterItem> {
		SaiXuanAdapter adapter;
		@Bind(R.id.displayData)
		TextView displayData;
		FilterMode filterMode;

		public SaiXuanViewHolder(View itemView, SaiXuanAdapter adapter, FilterMode filterMode) {
			super(itemView);
			this.adapter = adapter;
			this.filterMode = filterMode;
		}

		@Override
		public void attachContext(Context context) {
			displayData.setTextSize(11);
			// the last cell turns into the "more" entry in the More* modes
			if (this.getAdapterPosition() == SaiXuanAdapter.this.items.size() - 1 && (filterMode.equals(FilterMode.MoreAndMultiple) || filterMode.equals(FilterMode.MoreAndSingle)) && moreEnabled) {
				if (moreListener != null) {
					displayData.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
					displayData.setText(moreListener.getMoreText() + " >");
					displayData.setTextSize(14);
					displayData.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							moreListener.onMoreClick();
						}
					});
				}
			} else {
				displayData.setText(item.getName());
				updateBackground(context);
				displayData.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						switch (filterMode) {
							case Single:
								adapter.clearChecks();
								break;
							case MoreAndSingle:
								adapter.clearChecks();
								break;
						}
						item.setCheck(!item.isCheck());
						updateBackground(context);
					}
				});
			}
		}

		private void updateBackground(Context context) {
			if (item.isCheck()) {
				displayData.setBackgroundResource(R.drawable.saixuan_bg_down);
				displayData.setTextColor(ContextCompat.getColor(context, R.color.white));
			} else {
				displayData.setBackgroundResource(R.drawable.saixuan_bg_up);
				displayData.setTextColor(ContextCompat.getColor(context, R.color.color999999));
			}
		}
	}


	public void selectAll() {
		for (FilterItem filterItem : items) {
			if (filterItem.getName().equals("全部")) {
				filterItem.setCheck(true);
			} else {
				filterItem.setCheck(false);
			}
		}
		notifyDataSetChanged();
	}


	public void clearChecks() {
		for (FilterItem filterItem : items) {
			filterItem.setCheck(false);
		}
		notifyDataSetChanged();
	}

	public void replaceItem(FilterItem item) {
		for (FilterItem filterItem : items) {
			filterItem.setCheck(false);
		}
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getName().equals(item.getName())||i==items.size()-2) {
				items.set(i, item);
				break;
			}
		}
		notifyDataSetChanged();
	}

	public List<FilterItem> getItems() {
		return items;
	}

	public void selectById(String id) {
		for (FilterItem filterItem : items) {
			if (id == null) {
				if (filterItem.getId() == null) {
					filterItem.setCheck(true);
				} else {
					filterItem.setCheck(false);
				}
			} else {
				if (filterItem.getId() != null && id.equals(filterItem.getId())) {
					filterItem.setCheck(true);
				} else {
					filterItem.setCheck(false);
				}
			}
		}
		notifyDataSetChanged();
	}

	public void selectByIds(List<String> ids) {
		if (ids != null) {
			for (FilterItem filterItem : items) {
				filterItem.setCheck(false);
				for (String id : ids) {
					if (id != null && filterItem.getId() != null) {
						if (id.equals(filterItem.getId())) {
							filterItem.setCheck(true);
							break;
						}
					} else if (id == null && filterItem.getId() != null) {
						filterItem.setCheck(true);
						break;
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	private boolean moreEnabled = false;

	public void setMoreEnabled(boolean moreEnabled) {
		this.moreEnabled = moreEnabled;
	}

	public static String getFirstCheckedId(List<FilterItem> filterItems) {
		String result = null;
		if (filterItems != null) {
			for (FilterItem filterItem : filterItems) {
				if (filterItem.isCheck()) {
					result = filterItem.getId();
					break;
				}
			}
		}
		return result;
	}

	public static List<String> getCheckedIds(List<FilterItem> filterItems) {
		List<String> result = new ArrayList<>();
		if (filterItems != null) {
			for (FilterItem filterItem : filterItems) {
				if (filterItem.isCheck()) {
					result.add(filterItem.getId());
				}
			}
		}
		return result.size() > 0 ? result : null;
	}

	public void setFilterItems(Collection<? extends FilterItem> items) {
		List<FilterItem> temp = new ArrayList<>();
		temp.addAll(items);
		addItems(temp);
	}

	public void setFilterItemsWithAll(Collection<? extends FilterItem> items) {
		List<FilterItem> temp = new ArrayList<>();
		MarkerPojo all = new MarkerPojo();
		all.setName("全部").setId(null);
		all.setCheck(true);
		temp.add(0, all);
		temp.addAll(items);
		addItems(temp);
	}
}
