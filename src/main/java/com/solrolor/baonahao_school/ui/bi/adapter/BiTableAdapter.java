/*
 * Lays out BiDataItem rows as a grid for a ScrollablePanelAdapter. Row 0 holds the column headers,
 * column 0 holds the row names, the top-left cell shows the title, and every other cell is a
 * value. setData must run before the panel asks for counts or cells, because the three lists stay
 * null until then. Each item supplies its name and valueCount values, while the header texts come
 * separately from timeList. Clicks on the title and on headers go to the OnBiItemClickListener.
 * setSortOrder marks one header cell with an arrow icon.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter.BiDataItem;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.scrollablepanel.ScrollablePanelAdapter;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BiTableAdapter extends ScrollablePanelAdapter {

    private List<String> rowNames;
    private List<String> columnNames;
    private List<List<String>> cellValues;
    private Context context;
    private String title;
    /**
     * May stay null, in which case header and title clicks are ignored.
     */
    OnBiItemClickListener listener = null;
    protected List<BiDataItem> dataItems = new ArrayList<>();
    /**
     * The number of values read from each item, given to getValue as indexes 0 to valueCount-1.
     */
    private int valueCount = 1;
    /**
     * Holds a panel column index, compared directly against the column in bindDate. It is null
     * until setSortOrder is called.
     */
    Integer sortColumn = null;
    Drawable sortDrawable = null;

    @Override
    public int getRowCount() {
        // One extra row is added for the header. For example, 3 items give 4 rows.
        return rowNames.size() + 1;
    }

    @Override
    public int getColumnCount() {
       // Value columns follow the length of timeList, plus one column for the row names. Each
       // row's cellValues has only valueCount entries, so timeList must not be longer than
       // valueCount.
       return columnNames.size() + 1;
    }

    // 4: title cell, 0: row name cell, 1: column name cell, 2: value cell
    @Override
    public int getCellType(int row, int column) {
        // The corner check must come first, because it also matches the column 0 and row 0 tests
        // below. For example, (0,0) gives 4, (2,0) gives 0, (0,3) gives 1 and (2,3) gives 2.
        if (column == 0 && row == 0) return 4;
        if (column == 0) return 0;
        if (row == 0) return 1;
        return 2;
    }

    @Override
    public void bindCell(RecyclerView.ViewHolder holder, int row, int column) {
        // The casts rely on createViewHolder having built the holder for the same type code that
        // getCellType returns here.
        switch (getCellType(row, column)) {
            case 4:
                bindTitle(row, column, (TitleViewHolder) holder);
                break;
            case 1:
                bindDate(column, (DateViewHolder) holder);
                break;
            case 0:
                bindRoom(row, (RoomViewHolder) holder);
                break;
            default:
                bindOrder(row, column, (OrderViewHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // These view types mirror the codes from getCellType. Any code not listed falls through to
        // the value-cell holder.
        switch (viewType) {
            case 0:
                holder = new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_room_info, parent, false));
                break;
            case 1:
                holder = new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_date_info, parent, false));
                break;
            case 4:
                holder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title, parent, false));
                break;
            default:
                holder = new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Holds the row-name cell in column 0.
     */
    private static class RoomViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public RoomViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.room_name);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.title);
        }
    }


    /**
     * Holds a column header cell in row 0.
     */
    private static class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public DateViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.date);
        }
    }

    /**
     * Holds a value cell.
     */
    private static class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.guest_name);
        }
    }

    private void bindRoom(final int row, RoomViewHolder viewHolder) {
        // Subtracts 1 to skip the header row. Only rows from 1 up reach this method, so the index
        // is never negative. A null name leaves the text untouched.
        final String name = rowNames.get(row - 1);
        if (null != name && row > 0) {
            viewHolder.textView.setText(name);
        }
        setRowBackground(row, viewHolder.itemView);
    }

    private void bindTitle(final int row, final int column, final TitleViewHolder viewHolder) {
        viewHolder.textView.setText(title);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title reports position 1. Header cells report column+1, which is at least 2,
                // so the two kinds of click can be told apart.
                if (null != listener)
                    listener.onItemClick(viewHolder.textView, 1);//1 is title
            }

        });
    }

    private void bindDate(final int column, final DateViewHolder viewHolder) {
        String date = columnNames.get(column - 1);
        if (null != date && column > 0) {
            viewHolder.textView.setText(date);
        }
        // Drawables are only changed once a sort column has been set. sortColumn is unboxed for
        // the comparison, so its value is compared rather than the object.
        if (null != sortColumn) {
            LogUtils.logger(sortColumn, column);
            if (sortColumn == column) {
                viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, sortDrawable, null);
            } else
                viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onItemClick(viewHolder.textView, column + 1);
            }
        });
    }

    private void bindOrder(int row, int column, OrderViewHolder viewHolder) {
        // Both indexes skip the header row and the name column. For example, cell (1,1) reads
        // cellValues[0][0].
        String orderName = cellValues.get(row - 1).get(column - 1);
        viewHolder.textView.setText(orderName);
        setRowBackground(row, viewHolder.itemView);
    }

    public BiTableAdapter(Context context, int valueCount, String title) {
        this.valueCount = valueCount;
        this.context = context;
        this.title = title;
    }

    public void setOnItemClickListener(OnBiItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Odd rows are white and even rows are light grey. For example, row 1 is white and row 2 is
     * grey. Only row-name and value cells call this, so the header row keeps its own background.
     */
    private void setRowBackground(int row, View itemView){
        if (row % 2 != 0) {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
    }

    /**
     * Replaces all three lists without notifying the panel. With null datas the lists stay empty
     * and dataItems keeps its previous value.
     */
    public void setData(List<BiDataItem> datas, List<String> timeList) {
        this.rowNames = new ArrayList<>();
        this.columnNames = new ArrayList<>();
        this.cellValues = new ArrayList<>();
        if (null != datas) {
            this.dataItems = datas;
            for (BiDataItem data : datas) {
                this.rowNames.add(data.getName());
                List<String> dateValues = new ArrayList<>();
                for (int i = 0; i < valueCount; i++)
                    dateValues.add(data.getValue(i));
                this.cellValues.add(dateValues);
            }
            // timeList is stored as the same list object, so later changes to it show up in the
            // headers.
            this.columnNames = timeList;
        }
    }

    /**
     * Pass the panel column index of the header to mark. desc selects the up-arrow icon and asc
     * the other arrow. Any other order keeps the previous drawable.
     */
    public void setSortOrder(Integer column, SortOrder order) {
        sortColumn = column;
        switch (order) {
            case desc:
                sortDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_bi_list_arror_up);
                break;
            case asc:
                sortDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_bi_list_arror);
                break;
        }

    }
}
