/*
 * Base list adapter that reuses row views through a holder kept in each row's tag. getView asks
 * the subclass for a layout id and a new holder only when no tagged view can be recycled, then
 * passes the row, its item and its holder to bindViewHolder. Items come from the protected items
 * list, which counts as empty when null. The Handler lets other threads request a refresh by
 * sending message 2.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件列表适配器
 */
public abstract class ConditionListAdapter<T> extends BaseAdapter {


    /**
     * 列表项数据
     */
    protected List<T> items;
    protected boolean enabled = true;
    /**
     * 上下文
     */
    protected Context context;
    protected List<String> labels = new ArrayList<String>(0);
    /**
     * 异步消息处理者
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    ConditionListAdapter.this.notifyDataSetChanged();
                    break;

                default:
                    onOtherMessage(msg);
                    break;
            }
        }
    };

    public ConditionListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 处理非常规的消息，由子类实现
     *
     * @param msg 消息对象
     */
    protected void onOtherMessage(Message msg) {
    }




    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 根据项索引获取项数据
     */
    public T getItemAt(int position) {
        // Negative or out-of-range positions return null instead of throwing, so bindViewHolder
        // may receive a null item.
        return (items == null || position < 0 || position >= getCount()) ? null : items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return (items == null || position < 0 || position >= getCount()) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获取列表项数据
        T item = getItemAt(position);
        // 获取列表项视图
        View view = convertView;
        ViewHolder holder;

        // A recycled view without a tag is treated as new and inflated again, because its holder
        // cannot be recovered from it.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // 创建列表项视图
            view = View.inflate(context, getLayoutId(), null);
            // 创建列表项视图容器
            holder = createViewHolder(view);
            view.setTag(holder);
        }

        // 将列表项数据绑定到视图容器中
        bindViewHolder(view, item, holder, position);

        return view;
    }

    /**
     * 获取当前列表项对应的布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 创建当前列表项对应的视图容器
     */
    protected abstract ViewHolder createViewHolder(View view);


    /**
     * 将列表项数据绑定到视图容器中
     */
    protected abstract void bindViewHolder(View view, T item, ViewHolder holder, int position);


    /**
     * 视图容器
     */
    protected class ViewHolder {

    }


}
