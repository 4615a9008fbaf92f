/*
 * Lists channels supplied by ChannelListPresenter and opens a detail screen for the tapped one. A
 * channel with one fixed name opens its own detail activity without extras. Any other channel is
 * passed as a Parcelable under "channel" to ChannelDetailActivity, which is started for a result.
 * If the result code matches and a channel comes back, it goes to adapter.updateChannel. The
 * presenter switches the screen between the list, the error page and the permission layout through
 * showChannels, showErrorPage and showPosition.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.ChannelAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.listener.OnItemClickListener;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.presenter.ChannelListPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view.ChannelListView;
import com.solrolor.baonahao_school.utils.BundleBuilder;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.recycler.divider.DividerItemDecoration;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ChannelManagementActivity extends BaseActivity implements ChannelListView {
    private static final String CHANNEL = "channel";
    /**
     * onActivityResult handles a return only when it pairs REQUEST_CHANNEL with RESULT_CHANNEL;
     * any other result code is ignored.
     */
    private static final int REQUEST_CHANNEL = 0x01;
    private static final int RESULT_CHANNEL = 0x02;

    @Bind(R.id.channels)
    RecyclerView channels;


    @Bind(R.id.errorPage)
    EmptyPageLayout errorPage;
    @Bind(R.id.permissionDenial)
    UserPermissionLayout permissionDenial;

    private EmptyPageLayout.OnRefreshDelegate errorRefreshListener = new EmptyPageLayout.OnRefreshDelegate() {
        @Override
        public void onRefresh() {
            ((ChannelListPresenter) presenter).retry();
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(Object o, int position) {
            // The cast expects the listener to pass a Channel; a null item goes to the else
            // branch.
            if (isBaoNaHaoChannel(((Channel) o))) {
                ActivityNavigator.getInstance().startActivity(getHostActivity(), BaoNaHaoChannelDetailActivity.class);
            } else {
                BundleBuilder builder = new BundleBuilder();
                // The parcel is read again from the adapter by position rather than taken from o,
                // and the "channel" key must match ChannelDetailActivity's CHANNEL extra.
                builder.putParcelable("channel", (Parcelable) adapter.getItem(position));
                ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), ChannelDetailActivity.class, builder.build(), REQUEST_CHANNEL);
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        // Casts context to Activity, so passing any other Context throws ClassCastException.
        ActivityNavigator.getInstance().startActivity((Activity) context, ChannelManagementActivity.class);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    protected ChannelListPresenter newPresenter() {
        return new ChannelListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_management;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupViews();
    }

    private void setupViews() {
        errorPage.setOnRefreshDelegate(errorRefreshListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        channels.setLayoutManager(layoutManager);
        channels.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.light_gray_item_decoration));
    }

    private ChannelAdapter adapter;

    @Override
    public void showChannels(List<Channel> channels) {
        errorPage.setVisibility(View.GONE);
        this.channels.setVisibility(View.VISIBLE);
        // The adapter is created on the first result together with the item listener; later
        // results only replace its data.
        if (null == adapter) {
            adapter = new ChannelAdapter(channels, itemClickListener);
            this.channels.setAdapter(adapter);
        } else {
            adapter.setData(channels);
        }
    }

    @Override
    public void showErrorPage() {
        // The permission layout is hidden as well, so the error page is the only one of the three
        // left showing.
        channels.setVisibility(View.GONE);
        permissionDenial.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
    }

    //当前渠道是否是指定名称的渠道
    private boolean isBaoNaHaoChannel(Channel channel) {
        // A null channel counts as no match, and the name must equal the literal exactly.
        return null != channel && "报哪好".equals(channel.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CHANNEL == requestCode && RESULT_CHANNEL == resultCode) {
            handleChannelResult(data);
        }
    }

    private void handleChannelResult(Intent data) {
        // A null intent or a missing extra is ignored, and the list stays as it was.
        if (null != data) {
            Channel channel = data.getParcelableExtra(CHANNEL);
            if (null != channel) {
                // adapter exists at this point, because the detail screen is opened only from a
                // row that showChannels has already bound.
                adapter.updateChannel(channel);
            }
        }
    }

    @Override
    public void showPosition(int position) {
        // Only the error page is hidden; the list keeps its current visibility while the
        // permission layout shows the state for position.
        errorPage.setVisibility(View.GONE);
        permissionDenial.setVisibility(View.VISIBLE);
        permissionDenial.bindState(getHostActivity(), position);
    }
}
