/*
 * Builds the wallet list header, showing a balance and a title, and hands it to the RecyclerView's
 * WrapperAdapter. The balance TextView of the most recently inflated header is kept in a static
 * field, so setAmountText updates that header and only works after addWalletHeader has run.
 */
package com.solrolor.baonahao_school.utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.widget.recycler.WrapperAdapter;
import com.solrolor.www.lib.tools.check.Validator;

/**
 *         钱包列表头部添加
 */

public class WalletHeaderHelper {
    private static TextView tvAmountMoney;
    /**
     * 添加钱包表头
     */
    public static void addWalletHeader(RecyclerView recyclerView, String amount, String title) {
        LayoutInflater inflater = LayoutInflater.from(SchoolApplication.getInstance());
        final View headerView = inflater.inflate(R.layout.include_wallet_recycleview_header, recyclerView, false);
        //余额
        tvAmountMoney = (TextView) headerView.findViewById(R.id.tvAmountMoney);
        //显示内容
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tvTitle);
        // An amount that Validator treats as empty is shown as 0.00; setAmountText below uses the
        // same rule.
        if(Validator.isNotEmpty(amount)){
            tvAmountMoney.setText(amount);
        }else{
            tvAmountMoney.setText("0.00");
        }
        //显示的标题：如：提现记录  交易记录
        tvTitle.setText(title);
        addHeaderView(recyclerView, headerView);
    }
    public static void setAmountText(String amount){
        if(Validator.isNotEmpty(amount)){
            tvAmountMoney.setText(amount);
        }else{
            tvAmountMoney.setText("0.00");
        }
    }
    /**
     * 添加表头
     */
    public static void addHeaderView(RecyclerView recyclerView, View headerView) {
        // The header is added only when the adapter is already set, is a WrapperAdapter and has no
        // header yet, so repeated calls do not stack headers. In any other case the view is not
        // added.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof WrapperAdapter) {
            WrapperAdapter wrapperAdapter = (WrapperAdapter) adapter;
            if (wrapperAdapter.getHeaderCount() == 0) {
                wrapperAdapter.addHeaderView(headerView);
            }
        }
    }
}
