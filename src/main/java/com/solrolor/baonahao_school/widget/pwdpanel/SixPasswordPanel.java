/*
 * Displays up to six password digits in six EditText boxes and reports taps on an overlaid click
 * frame. The owner passes the whole current digit list on each change through setBits. showBits
 * writes digit i into box i+1 and blanks every box after the last digit. A PanelTouchedListener
 * set through setPanelTouchedDelegate receives taps on clickFrame.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.listener.ClickThrottleListener;

import java.util.List;

public class SixPasswordPanel extends LinearLayout {
    @Bind(R.id.sixPasswordPanel)
    LinearLayout sixPasswordPanel;
    @Bind(R.id.bit1)
    EditText bit1;
    @Bind(R.id.bit2)
    EditText bit2;
    @Bind(R.id.bit3)
    EditText bit3;
    @Bind(R.id.bit4)
    EditText bit4;
    @Bind(R.id.bit5)
    EditText bit5;
    @Bind(R.id.bit6)
    EditText bit6;
    @Bind(R.id.clickFrame)
    View clickFrame;

    /**
     * 密码框被点击的触发接口
     */
    public interface PanelTouchedListener {
        public void onPanelTouched();
    }

    private PanelTouchedListener touchedListener;

    public SixPasswordPanel(Context context) {
        this(context, null);
    }

    public SixPasswordPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SixPasswordPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_six_password_panel, this, true);
        // Binding in the constructor fills the fields before onFinishInflate, which needs
        // clickFrame.
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls onFinishInflate only when this panel is itself inflated from XML, so
        // a panel built in code gets no click listener here. A tap with no delegate set is
        // ignored.
        clickFrame.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View view) {
                if (touchedListener != null)
                    touchedListener.onPanelTouched();
            }
        });
    }

    /**
     * 设置点击的代理
     */
    public void setPanelTouchedDelegate(PanelTouchedListener touchedDelegate) {
        this.touchedListener = touchedDelegate;
    }

    /**
     * 重置内容显示
     */
    public void setBits(List<String> bits) {
        // bits must be non-null. The list is only read, never stored.
        showBits(bits);

    }

    /**
     * 显示密码
     */
    private void showBits(List<String> bits) {

        // Indexes of 6 and above match no case, so only the first six digits appear.
        for (int i = 0; i < bits.size(); i++) {
            switch (i) {
                case 0:
                    bit1.setText(bits.get(i));
                    break;
                case 1:
                    bit2.setText(bits.get(i));
                    break;
                case 2:
                    bit3.setText(bits.get(i));
                    break;
                case 3:
                    bit4.setText(bits.get(i));
                    break;
                case 4:
                    bit5.setText(bits.get(i));
                    break;
                case 5:
                    bit6.setText(bits.get(i));
                    break;
            }
        }
        // Clears the remaining boxes so that deleted digits disappear. With ["4","7"], bit1 shows
        // 4, bit2 shows 7 and bit3 to bit6 are emptied. An empty list clears all six boxes, and a
        // list of six or more skips this loop.
        for (int i = bits.size(); i < 6; i++) {
            switch (i) {
                case 0:
                    bit1.setText("");
                    break;
                case 1:
                    bit2.setText("");
                    break;
                case 2:
                    bit3.setText("");
                    break;
                case 3:
                    bit4.setText("");
                    break;
                case 4:
                    bit5.setText("");
                    break;
                case 5:
                    bit6.setText("");
                    break;
            }
        }
    }

}
