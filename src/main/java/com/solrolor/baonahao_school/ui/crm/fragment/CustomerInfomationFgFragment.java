/*
 * Shows one customer's contact and profile details, held in a serializable Data object, and lets
 * the user phone the director listed for each school. newInstance puts result.data into the
 * arguments, onCreate reads it back into customerData, and initViews writes each field into its
 * bound ItemNameTextView, using the placeholder "无" when a value is empty. initViews also inflates
 * one row per school into schoolAdd, and setCustomerData swaps the data and refreshes it. Tapping
 * a director's phone value checks the CALL_PHONE permission, requests it if needed, then tells the
 * host's CallStateCallback about the call before dialing.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse.Result.Data;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse.Result.Data.School;
import com.solrolor.baonahao_school.ui.base.BaseFragment;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactSearchPresenter2;
import com.solrolor.baonahao_school.ui.crm.view.PassiveView;
import com.solrolor.baonahao_school.utils.phone.CallStateListener;
import com.solrolor.baonahao_school.widget.ItemNameTextView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.permission.PermissionCallback;

public class CustomerInfomationFgFragment extends BaseFragment implements PassiveView {
	
	@Bind(R.id.email)
	ItemNameTextView	email;
	@Bind(R.id.QQ)
	ItemNameTextView	QQ;
	@Bind(R.id.weichat)
	ItemNameTextView	weichat;
	@Bind(R.id.zuoji)
	ItemNameTextView	zuoji;
	@Bind(R.id.mingzu)
	ItemNameTextView	mingzu;
	@Bind(R.id.xuexing)
	ItemNameTextView	xuexing;
	@Bind(R.id.idCard)
	ItemNameTextView	idCard;
	@Bind(R.id.aihao)
	ItemNameTextView	aihao;
	@Bind(R.id.tedian)
	ItemNameTextView	tedian;
	@Bind(R.id.bingshi)
	ItemNameTextView	bingshi;
	@Bind(R.id.guominshi)
	ItemNameTextView	guominshi;
	@Bind(R.id.xuesheng)
	ItemNameTextView	xuesheng;
	@Bind(R.id.laoshi)
	ItemNameTextView	laoshi;
	@Bind(R.id.yuangong)
	ItemNameTextView	yuangong;
	@Bind(R.id.address)
	ItemNameTextView	address;
	@Bind(R.id.schoolAdd)
	FrameLayout			schoolAdd;
	@Bind(R.id.beizhu)
	ItemNameTextView	beizhu;
	/**
	 * Set either from the arguments in onCreate or through setCustomerData. initViews and
	 * callPhone dereference it without a null check.
	 */
	Data				customerData;
	/**
	 * The host context, kept so each outgoing call is reported to it before dialing.
	 */
	CallStateListener.CallStateCallback		callPhoneListener;
	
	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		// The fragment cannot work without this callback, so attaching it to a host that does not
		// implement it throws at once rather than failing later on the first call.
		if (context instanceof CallStateListener.CallStateCallback) {
			callPhoneListener = (CallStateListener.CallStateCallback) context;
		} else {
			throw new RuntimeException(context.toString() + " 必须实现 CallStateListener.CallStateCallback");
		}
	}
	
	/**
	 * Stores only result.data, under the key "result", which is the same key onCreate reads back.
	 * A null result fails right here.
	 */
	public static CustomerInfomationFgFragment newInstance(GetContactInfoResponse.Result result) {
		CustomerInfomationFgFragment fragment = new CustomerInfomationFgFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("result", result.data);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * The simple class name, logged and then converted through IdUtils.toId; callPhone sends it as
	 * the task of each call record.
	 */
	public String getPageName() {
		String name = getClass().getSimpleName();
		LogUtils.d(name);
		return IdUtils.toId(name);
	}
	
	/**
	 * createPresenter delegates here, so overriding this method alone changes which presenter the
	 * fragment uses.
	 */
	protected ContactSearchPresenter2 newPresenter() {
		return new ContactSearchPresenter2();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_customer_infomation_fg;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are null when the fragment was built without newInstance; customerData
		// then stays null until setCustomerData is called.
		if (getArguments() != null) {
			customerData = (Data) getArguments().getSerializable("result");
		}
	}
	
	/**
	 * Falls back to a callee name built from the student. For example, an empty name with
	 * student_name "Li" gives "Li的班主任". The listener is notified before startActivity, so it knows
	 * about the call before the dialer takes over.
	 */
	private void callPhone(final String name, final String number) {
		String calleeName = name;
		if(TextUtils.isEmpty(name)){
			calleeName = customerData.student_name + "的班主任";
		}
		
		// 拨出电话之前通知监听者
		callPhoneListener.onCallStarted(
							new CallPhonePojo()
								.setTask(getPageName())
								.setCallIdTo(customerData.id)
								.setCallNameTo(calleeName)
								.setCallNumberTo(number)
								.setCallType("2")
							);
		
		// ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission, which
		// is why the click handler routes through the permission check first.
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse("tel:" + number));
		startActivity(callIntent);
	}
	
	/**
	 * Asks PermissionManager2 for CALL_PHONE. On grant it places the same call; on denial it only
	 * shows the returned message with a hint to enable the permission in settings.
	 */
	private void callPhoneWithPermission(final String name, final String number) {
		PermissionManager2.getInstance().requestPermissions(this, new String[] { "android.permission.CALL_PHONE" }, new PermissionCallback() {
			@Override
			public void onGranted() {
				callPhone(name, number);
			}
			
			@Override
			public void onDenied(String message) {
				showMessage(message + "没有权限，需要用户在设置中添加权限");
			}
			
		});
		
	}
	
	public void setCustomerData(Data customerData) {
		this.customerData = customerData;
		// Any exception from initViews is only logged. Setting data before the views are ready
		// therefore does not crash.
		try {
			 initViews();
		} catch (Exception e) {
			LogUtils.log("CustomerInfomationFgFragment 等待初始化");
		}
	}
	
	@Override
	protected void initViews() {
		// The row label becomes the card type followed by a colon, e.g. "Passport" gives
		// "Passport:"; the number itself is set below.
		idCard.setName(customerData.card_type + ":");
		
		// TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
		// The nested nation, blood and intro_* objects are dereferenced directly and must not be
		// null.
		email.setText(TextUtils.isEmpty(customerData.email) ? "无" : customerData.email);
		QQ.setText(TextUtils.isEmpty(customerData.qq) ? "无" : customerData.qq);
		weichat.setText(TextUtils.isEmpty(customerData.wechat) ? "无" : customerData.wechat);
		
		zuoji.setText(TextUtils.isEmpty(customerData.telphone) ? "无" : customerData.telphone);
		mingzu.setText(TextUtils.isEmpty(customerData.nation.name) ? "无" : customerData.nation.name);
		xuexing.setText(TextUtils.isEmpty(customerData.blood.name) ? "无" : customerData.blood.name);
		idCard.setText(TextUtils.isEmpty(customerData.number) ? "无" : customerData.number);
		aihao.setText(TextUtils.isEmpty(customerData.hobby) ? "无" : customerData.hobby);
		tedian.setText(TextUtils.isEmpty(customerData.character) ? "无" : customerData.character);
		bingshi.setText(TextUtils.isEmpty(customerData.medical_history) ? "无" : customerData.medical_history);
		guominshi.setText(TextUtils.isEmpty(customerData.allergy_history) ? "无" : customerData.allergy_history);
		xuesheng.setText(TextUtils.isEmpty(customerData.intro_student.name) ? "无" : customerData.intro_student.name);
		laoshi.setText(TextUtils.isEmpty(customerData.intro_tearcher.name) ? "无" : customerData.intro_tearcher.name);
		yuangong.setText(TextUtils.isEmpty(customerData.intro_employee.name) ? "无" : customerData.intro_employee.name);
		address.setText(TextUtils.isEmpty(customerData.address) ? "无" : customerData.address);
		beizhu.setText(TextUtils.isEmpty(customerData.remark) ? "无" : customerData.remark);
		
		// Clearing first keeps repeated calls, such as through setCustomerData, from stacking
		// duplicate school rows.
		schoolAdd.removeAllViews();
		// Adds one inflated row per school; an empty list leaves the container empty.
		for (final School school : customerData.school) {
			View view = LayoutInflater.from(getHostContext()).inflate(R.layout.include_crm_parent_text, null);
			
			ItemNameTextView schoolName = (ItemNameTextView) view.findViewById(R.id.schoolName);
			ItemNameTextView schoolNianji = (ItemNameTextView) view.findViewById(R.id.schoolNianji);
			ItemNameTextView schoolTeacher = (ItemNameTextView) view.findViewById(R.id.schoolTeacher);
			ItemNameTextView schoolTeacherPhone = (ItemNameTextView) view.findViewById(R.id.schoolTeacherPhone);
			
			schoolName.setText(TextUtils.isEmpty(school.name) ? "无" : school.name);
			schoolNianji.setText(TextUtils.isEmpty(school.grade) ? "无" : school.grade);
			schoolTeacher.setText(TextUtils.isEmpty(school.director) ? "无" : school.director);
			schoolTeacherPhone.setText(TextUtils.isEmpty(school.director_phone) ? "无" : school.director_phone);
			
			// The loop variable school is final and captured, so each row dials with its own
			// director's name. An empty director name makes callPhone use the student-based
			// fallback.
			schoolTeacherPhone.setOnItemValueClick(new ItemNameTextView.ValueClickListener() {
				@Override
				public void onValueClick(String number) {
					if (!PermissionManager2.getInstance().hasPermission(getHostContext(), Manifest.permission.CALL_PHONE)) {
						// 没有权限，需要申请
						callPhoneWithPermission(school.director, number);
					} else {
						// 已经获得过权限
						callPhone(school.director, number);
					}
				}
			});
			
			schoolAdd.addView(view);
		}
		
	}
}
