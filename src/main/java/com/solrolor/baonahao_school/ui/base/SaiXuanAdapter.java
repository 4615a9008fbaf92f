/*
 * Shows checkable filter chips in a RecyclerView, where each FilterItem carries its own check flag
 * and so holds the selection. The holder draws an item and wires its tap: in Single and
 * MoreAndSingle modes a tap first clears every check, while in the other modes it only toggles. In
 * the two More modes the last cell can become a link driven by MoreListener. Adapter methods
 * change the checks in place on the items list and then call notifyDataSetChanged, static helpers
 * read checked ids or positions from any item list, and many public methods are aliases that
 * delegate to these.
 */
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
	/**
	 * The Single modes clear the other checks on a tap and the Multiple modes do not; the two More
	 * modes also allow the last cell to become the more link.
	 */
	public enum FilterMode {
		Single, Multiple, MoreAndSingle, MoreAndMultiple
	}

	/**
	 * The check state lives on each item, so a list handed to another screen keeps its selection.
	 */
	public interface FilterItem extends Serializable {
		String getName();

		String getId();

		boolean isCheck();

		void setCheck(boolean isCheck);
	}

	/**
	 * Supplies the text and the click action for the more cell.
	 */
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
		// The cast holds because createSaiXuanViewHolder creates every holder this adapter uses.
		bindItem((SaiXuanViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createSaiXuanViewHolder(parent, viewType);
	}

	/**
	 * Only stores the item; the text, colours and click handling are set in the holder's
	 * attachContext, which reads this item.
	 */
	protected void bindItem(SaiXuanViewHolder holder, int position) {
		holder.item = items.get(position);
	}


	public SaiXuanViewHolder createSaiXuanViewHolder(ViewGroup parent, int viewType) {
		View saixuanView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saixuan, parent, false);
		return new SaiXuanViewHolder(saixuanView, this, filterMode);
	}

	/**
	 * Read by holders when they draw the last cell; null means the more cell is not set up.
	 */
	MoreListener moreListener = null;

	public void setMoreListener(MoreListener moreListener) {
		this.moreListener = moreListener;
	}

	/**
	 * An inner class, so it reads the outer adapter's items, moreListener and moreEnabled; its
	 * adapter field points to the same adapter that created it.
	 */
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
			// Set back to 11 each time because a recycled holder may last have been the more cell
			// at size 14.
			displayData.setTextSize(11);
			// the last cell turns into the "more" entry in the More* modes
			if (this.getAdapterPosition() == SaiXuanAdapter.this.items.size() - 1 && (filterMode.equals(FilterMode.MoreAndMultiple) || filterMode.equals(FilterMode.MoreAndSingle)) && moreEnabled) {
				if (moreListener != null) {
					displayData.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
					// Shows the listener's text followed by " >", in the theme colour.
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
						// In the Single modes, clearChecks also unchecks this item, so the toggle
						// below always leaves it checked and tapping a checked chip keeps it
						// checked; in the Multiple modes the tap flips the item.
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

		/**
		 * A checked item gets the pressed background with white text; an unchecked one gets the
		 * raised background with grey text.
		 */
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
			// Only items named 全部, such as the entry added by setFilterItemsWithAll, end up
			// checked, and every other item is unchecked.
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
			// Replaces the first item with the same name, or the item at index size-2 if the loop
			// reaches it first. For example, with [全部, A, B, X] and a new item C, index 2 (B) is
			// replaced; the new item keeps its own check state.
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

	/**
	 * Checks exactly the items whose id equals the given id and unchecks all others; a null id
	 * matches the items with a null id, such as the 全部 entry.
	 */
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
		// A null list changes nothing and does not notify; an empty list unchecks every item. A
		// null id in the list matches the items that have a null id.
		if (ids != null) {
			for (FilterItem filterItem : items) {
				filterItem.setCheck(false);
				for (String id : ids) {
					if (id != null && filterItem.getId() != null) {
						if (id.equals(filterItem.getId())) {
							filterItem.setCheck(true);
							break;
						}
					} else if (id == null && filterItem.getId() == null) {
						filterItem.setCheck(true);
						break;
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Must be true, along with a More mode and the last position, for the last cell to become the
	 * more link.
	 */
	private boolean moreEnabled = false;

	public void setMoreEnabled(boolean moreEnabled) {
		this.moreEnabled = moreEnabled;
	}

	/**
	 * Returns the id of the first checked item, so null can mean no checked item, a null list, or
	 * a checked 全部 entry whose id is null.
	 */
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
		// Returns null rather than an empty list when nothing is checked; the list may contain
		// null ids.
		return result.size() > 0 ? result : null;
	}

	public void setFilterItems(Collection<? extends FilterItem> items) {
		// The items are copied into a new list before being passed on, so the caller's collection
		// is not the one the adapter holds.
		List<FilterItem> temp = new ArrayList<>();
		temp.addAll(items);
		addItems(temp);
	}

	public void setFilterItemsWithAll(Collection<? extends FilterItem> items) {
		List<FilterItem> temp = new ArrayList<>();
		// Puts a checked 全部 entry with a null id in front of the given items, so a fresh list
		// starts with everything selected.
		MarkerPojo all = new MarkerPojo();
		all.setName("全部").setId(null);
		all.setCheck(true);
		temp.add(0, all);
		temp.addAll(items);
		addItems(temp);
	}

	/**
	 * Ids of the checked items joined with ",", null when none is checked.
	 */
	public static String joinCheckedIds(List filterItems) {
		// For example, checked ids 3 and 7 give 3,7.
		List<String> ids = getCheckedIds(filterItems);
		if (ids == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String id : ids) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(id);
		}
		return sb.toString();
	}

	/**
	 * Positions of the checked items.
	 */
	public static List<Integer> findSelectedPositions(List filterItems) {
		List<Integer> positions = new ArrayList<>();
		if (filterItems != null) {
			for (int i = 0; i < filterItems.size(); i++) {
				// The raw list is cast item by item, so every element must be a FilterItem.
				if (((FilterItem) filterItems.get(i)).isCheck()) {
					positions.add(i);
				}
			}
		}
		return positions;
	}

	public static int findSelectedPosition(List filterItems) {
		List<Integer> positions = findSelectedPositions(filterItems);
		// Returns -1 when nothing is checked, otherwise the first checked position.
		return positions.isEmpty() ? -1 : positions.get(0);
	}

	// The filter screens use the helpers above under these names as well.
	public static String getCheckedIdString(List filterItems) { return joinCheckedIds(filterItems); }
	public static String toJoinedString(List filterItems) { return joinCheckedIds(filterItems); }
	public static String joinIds(List filterItems) { return joinCheckedIds(filterItems); }
	public static String joinCodes(List filterItems) { return joinCheckedIds(filterItems); }
	public static String toMarkerParam(List filterItems) { return joinCheckedIds(filterItems); }
	public static String toCampusParam(List filterItems) { return joinCheckedIds(filterItems); }
	public static List<String> getCheckedIdList(List filterItems) { return getCheckedIds(filterItems); }
	public static List<String> toStringList(List filterItems) { return getCheckedIds(filterItems); }
	public static List<String> extractIds(List filterItems) { return getCheckedIds(filterItems); }
	public static String getCheckedId(List filterItems) { return getFirstCheckedId(filterItems); }

	/**
	 * Every item with its check state (the live list): the filter screens hand it back and are
	 * opened with it again.
	 */
	public List<FilterItem> getSelectedItems() {
		return items;
	}

	/**
	 * Clears the checks; the items stay.
	 */
	@Override
	public void clearItems() {
		clearChecks();
	}

	/**
	 * Shows the given items instead of the current ones.
	 */
	public void replaceItems(Collection filterItems) {
		// A null collection leaves the adapter with an empty list.
		List<FilterItem> temp = new ArrayList<>();
		if (filterItems != null) {
			temp.addAll(filterItems);
		}
		setItems(temp);
	}

	/**
	 * Checks the items at the given positions only.
	 */
	public void selectPositions(List<Integer> positions) {
		for (int i = 0; i < items.size(); i++) {
			// Positions that are not in the list are unchecked; for example, [0, 2] on four items
			// checks only the first and third, and a null list unchecks everything.
			items.get(i).setCheck(positions != null && positions.contains(i));
		}
		notifyDataSetChanged();
	}

	public void setSelectedPosition(int position) {
		// Checks that one position only.
		selectPositions(java.util.Collections.singletonList(position));
	}

	public void setSelectedPositions(List<Integer> positions) { selectPositions(positions); }
	public void setShowMore(boolean enabled) { setMoreEnabled(enabled); }
	public void setCollapsible(boolean enabled) { setMoreEnabled(enabled); }
	public void setHasMore(boolean enabled) { setMoreEnabled(enabled); }
	public void resetSelection() { clearChecks(); }
	public void clearCheck() { clearChecks(); }
	public void reset() { clearChecks(); }
	public void clearSelection() { clearChecks(); }
	public void clearSingleSelection() { clearChecks(); }
	public void clearMultipleSelection() { clearChecks(); }
	public void resetChecks() { clearChecks(); }
	public void clearChecked() { clearChecks(); }
	public List<FilterItem> getDataList() { return getItems(); }
	public List<FilterItem> getData() { return getItems(); }
	/**
	 * Both setData and replaceData swap in new items, while addData goes through setFilterItems.
	 */
	public void setData(Collection filterItems) { replaceItems(filterItems); }
	public void replaceData(Collection filterItems) { replaceItems(filterItems); }
	public void refreshItems(Collection filterItems) { replaceItems(filterItems); }
	public void restoreItems(Collection filterItems) { replaceItems(filterItems); }
	public void setSingleChoiceItems(Collection filterItems) { replaceItems(filterItems); }
	public void addData(Collection filterItems) { setFilterItems(filterItems); }
	public void setSelected(String id) { selectById(id); }
	public void setCheckedId(String id) { selectById(id); }
	public void setSelectedValue(String id) { selectById(id); }
	public void setCheckedIds(List<String> ids) { selectByIds(ids); }
	public void setSelectedList(List<String> ids) { selectByIds(ids); }
}
