/*
 * Shows one recorded communication: its date, title and content text, plus a NetVoiceView player
 * held in the static netVoiceViews map keyed by adapter position. On each bind, a player that
 * already exists for the position is detached from its old container and moved into this row.
 * Otherwise a new player is built from the item's audio duration and file path, stored in the map
 * and added.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;

import java.util.HashMap;
import java.util.Map;

/**
 * 沟通 录音文件
 */
public class CustomerContactMemoAudioFgViewHolder extends ContactCommunicateViewHolder {
    @Bind(R.id.contact0)
    TextView contact0;
    @Bind(R.id.contact1)
    TextView contact1;
    @Bind(R.id.contact2)
    TextView contact2;
    @Bind(R.id.netVoiceFg)
    FrameLayout netVoiceFg;

    /**
     * Shared by every holder of this type, so a position keeps the player first created for it,
     * even across recycled holders.
     */
    public static Map<Integer, NetVoiceView> netVoiceViews = new HashMap<>();

    public CustomerContactMemoAudioFgViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void attachContext(Context context) {
        contact0.setText(item.datetime);
        contact1.setText(item.title);
        contact2.setText(item.content);
        netVoiceFg.removeAllViews();
        if (netVoiceViews.containsKey(getAdapterPosition())) {
            NetVoiceView netVoiceView = netVoiceViews.get(getAdapterPosition());
            // A view can have only one parent, so the cached player is removed from the container
            // that last held it before addView; that also clears anything else in that container.
            FrameLayout frameLayout = (FrameLayout) netVoiceView.getParent();
            if (null != frameLayout) {
                frameLayout.removeAllViews();
            }
            netVoiceFg.addView(netVoiceView);
        } else {
            NetVoiceView netVoiceView = new NetVoiceView(itemView.getContext());
            // The duration is converted with Long.valueOf and multiplied by 1000 before
            // setDuration, so a duration of 12 becomes 12000.
            netVoiceView.setDuration(Long.valueOf(item.audio.duration) * 1000L);
            netVoiceView.setUrl(item.audio.file_path);
            netVoiceViews.put(getAdapterPosition(), netVoiceView);
            netVoiceFg.addView(netVoiceView);

        }
    }
}
