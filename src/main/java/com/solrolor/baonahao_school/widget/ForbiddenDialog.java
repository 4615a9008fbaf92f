/*
 * Shows a dialog with an icon, a tip message and one confirm button. The caller fills the texts
 * and the icon through the setters. A tap on the button runs the optional confirm listener and
 * then closes the dialog.
 */
package com.solrolor.baonahao_school.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.www.lib.tools.DensityUtils;

public class ForbiddenDialog extends Dialog {

	ConfirmListener confirmListener=null;


	public ForbiddenDialog(@NonNull Context context) {
		super(context, R.style.CustomerDialog);
		setContentView(R.layout.dialog_forbidden);

		WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
		// Multiplies before dividing so the integer math loses less, e.g. a 1080-pixel-wide screen
		// gives 1080*3/4 = 810 pixels.
		layoutParams.width= DensityUtils.getScreenWidth()*3/4;
		getWindow().setAttributes(layoutParams);

		findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional; the dialog dismisses whether or not one is set.
				if(confirmListener!=null){
					confirmListener.onConfirm();
				}
				dismiss();
			}
		});
	}

	public void setTipAndButton(String tip,String buttonText){
		((TextView)findViewById(R.id.right)).setText(buttonText);
		((TextView)findViewById(R.id.tipMsg)).setText(tip);
	}

	public void setIcon(IconType iconType){
		((ImageView)findViewById(R.id.image)).setImageResource(iconType.getIconRes());
	}

	public void setOnConfirmListener(ConfirmListener confirmListener){
		this.confirmListener=confirmListener;
	}
	
	public enum IconType{
		forbidden(R.mipmap.icon_forbidden),
		permision(R.mipmap.icon_premision);
		
		int iconRes;

		IconType(int iconRes) {
			this.iconRes = iconRes;
		}

		public int getIconRes() {
			return iconRes;
		}
	}

	public interface ConfirmListener{
		void onConfirm();
	}

}
