/*
 * Loads choice lists and, when editing, a stored customer record through ContactEditPresenter,
 * shows them in bound form widgets, and sends the whole form back through saveContacts. initViews
 * reads the extras, prepares the parent and school row containers, wires fixed listeners and calls
 * loadContactParams. The view callbacks then take over: showContactParams attaches picker
 * listeners, and showContactInfo fills the form and adds one row per stored parent and school.
 * Pickers and selection screens write a label plus an id into widgets, and the save handler reads
 * those ids back into parallel lists. Shared fields such as contactParams, cardId, avatarUrl,
 * birthdayTime and the deleted-id lists carry state between these steps.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jph.takephoto.model.TResult;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.data.model.response.GetContactParamResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntentionCourseResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceEmployeeResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceTeacherResponse;
import com.solrolor.baonahao_school.data.model.response.GetSchoolsResponse;
import com.solrolor.baonahao_school.ui.base.BaseTakePhotoActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.MeMoTagAdapter;
import com.solrolor.baonahao_school.ui.crm.exception.CrmException;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactEditPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ContactInfoView;
import com.solrolor.baonahao_school.ui.mine.widget.popupwindow.PhotoSelectorPopupWindow;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.ItemNameInfo2ValueView;
import com.solrolor.baonahao_school.widget.ItemNameInfoView;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.baonahao_school.widget.flowtag.FlowTagLayout;
import com.solrolor.baonahao_school.widget.pickerview.TimePickerView;
import com.solrolor.baonahao_school.widget.popupwindow.CommonSingleWheelPickerPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.annotation.HideKeyboard;
import com.solrolor.www.lib.tools.glide.ImageLoader;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.Navigator;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen to create a CRM customer record or edit an existing one. A non-null "id" extra means
 * edit, and null means create. Saving goes through a confirmation dialog and then
 * ContactEditPresenter.saveContacts. On success it sets RESULT_OK and finishes.
 */
@HideKeyboard
public class CustomerEditActivity extends BaseTakePhotoActivity implements ContactInfoView {
    @Bind(R.id.personAvatar)
    ImageView personAvatar;
    @Bind(R.id.name)
    ItemNameInfoView name;
    @Bind(R.id.sex)
    ItemNameInfoView sexN;
    @Bind(R.id.birhday)
    ItemNameInfoView birhday;
    @Bind(R.id.parentAdd)
    LinearLayout parentAdd;
    @Bind(R.id.parentAddBtn)
    TextView parentAddBtn;
    @Bind(R.id.email)
    ItemNameInfoView email;
    @Bind(R.id.qq)
    ItemNameInfoView qq;
    @Bind(R.id.nativePhone)
    ItemNameInfoView nativePhone;
    @Bind(R.id.wechat)
    ItemNameInfoView wechat;
    @Bind(R.id.mingzu)
    ItemNameInfoView mingzu;
    @Bind(R.id.xuexing)
    ItemNameInfoView xuexing;
    /**
     * A plain TextView rather than an ItemNameInfoView, so the Card picker writes its label with
     * setText and keeps the chosen id in cardId instead of in the widget.
     */
    @Bind(R.id.nameIdcard)
    TextView nameIdcard;
    /**
     * Free-text card number sent as typed; its hint names the default card type chosen in
     * showContactParams.
     */
    @Bind(R.id.valueIdcard)
    EditText valueIdcard;
    @Bind(R.id.aihao)
    ItemNameInfoView aihao;
    @Bind(R.id.xingge)
    ItemNameInfoView xingge;
    @Bind(R.id.bingshi)
    ItemNameInfoView bingshi;
    @Bind(R.id.guominshi)
    ItemNameInfoView guominshi;
    @Bind(R.id.xuesheng)
    ItemNameInfoView xuesheng;
    @Bind(R.id.laoshi)
    ItemNameInfoView laoshi;
    @Bind(R.id.yuangong)
    ItemNameInfoView yuangong;
    @Bind(R.id.address)
    ItemNameInfoView address;
    @Bind(R.id.schoolAdd)
    LinearLayout schoolAdd;
    @Bind(R.id.schoolAddBtn)
    TextView schoolAddBtn;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.content_hite)
    TextView contentHite;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.personAvatarLayout)
    LinearLayout personAvatarLayout;
    @Bind(R.id.moreInfo)
    LinearLayout moreInfo;
    /**
     * Two-level picker: value1 and temp1 hold the channel, value2 and temp2 the sub-item. Both
     * temps are sent to saveContacts, and fenlei below works the same way for classifications.
     */
    @Bind(R.id.laiyuan)
    ItemNameInfo2ValueView laiyuan;
    @Bind(R.id.fenlei)
    ItemNameInfo2ValueView fenlei;
    /**
     * Shows the course tags held by tagAdapter; save sends one id per tag.
     */
    @Bind(R.id.xueke)
    FlowTagLayout xueke;
    @Bind(R.id.yixianglayout)
    LinearLayout yixianglayout;
    @Bind(R.id.chengdu)
    ItemNameInfoView chengdu;
    @Bind(R.id.campusArea)
    ItemNameInfoView campusArea;
    /**
     * Covers the form when loading yields nothing; its refresh delegate reruns loadContactParams.
     */
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Passed unchanged to loadContactParams and saveContacts. It also picks the confirm message
     * and decides whether initParentViews and initSchoolViews add a blank row.
     */
    String customerId;
    /**
     * Read from the is_assign extra and sent to saveContacts as "2" when true and "1" when false.
     */
    boolean isAssign;
    /**
     * Drives updateMoreVisibility: true shows moreInfo and hides the more button. initViews sets
     * it from customerId, and the more button flips it.
     */
    boolean isEditMode = false;
    /**
     * Limit on parent rows. Adding the third row hides parentAddBtn, and deleting a row while the
     * count is below 3 shows it again.
     */
    int maxParentCount = 3;
    /**
     * Stored ids of parent rows removed with their delete button. A row with no temp id on its
     * name widget is not recorded. The list is sent to saveContacts next to the remaining rows.
     */
    public List<String> deletedParentIds = new ArrayList<>();
    /**
     * Same for school rows, but the id recorded is the schoolName temp id, which for a loaded row
     * is school_id or, after a new pick, the picked school's id.
     */
    List<String> deletedSchoolIds = new ArrayList<>();
    /**
     * Set to the schoolName widget of the row whose name was tapped, so the 0x40 result from
     * SchoolSelectActivity fills that row. It keeps pointing at that widget afterwards, even if
     * the row is deleted.
     */
    ItemNameInfoView currentSchoolItem = null;
    /**
     * Choice lists stored by showContactParams and null before that; the parent relation and
     * school grade pickers show a toast instead of opening while it is null.
     */
    GetContactParamResponse contactParams = null;
    /**
     * Card-type id sent to save. It is set from the first card in showContactParams, from the Card
     * picker and from card_id in showContactInfo, and whichever of these runs last wins.
     */
    String cardId = null;
    /**
     * Avatar URL sent to save: the stored one from showContactInfo, replaced by
     * afterUploadHeadImage after a new photo is uploaded, and null for a new customer without a
     * photo.
     */
    String avatarUrl = null;
    /**
     * Inflated parent rows in display order. collectParentInfo reads them in this order, and
     * addParentView and the delete handlers keep the list in step with parentAdd's children.
     */
    List<View> parentViews;
    List<View> schoolViews;
    /**
     * Birthday as sent to save. It is the yyyy-MM-dd HH:mm:ss string from the date picker, or the
     * server's birthday string as-is when a record is loaded; the birhday widget shows only
     * yyyy-MM-dd.
     */
    String birthdayTime;

    /**
     * Created on the first avatar tap and reused for later taps.
     */
    private PhotoSelectorPopupWindow photoPopup;
    private TimePickerView datePicker;
    private String emptyMessage;
    private MeMoTagAdapter tagAdapter;

    /**
     * context is cast to Activity for startForResult, so it must be one. After a successful save,
     * the caller's onActivityResult receives requestCode with RESULT_OK.
     */
    public static void start(Context context, String customerId, boolean isAssign, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", customerId);
        bundle.putBoolean("is_assign", isAssign);
        Navigator.getInstance().startForResult((Activity) context, CustomerEditActivity.class, bundle, requestCode);
    }


    /**
     * Delegates to createPresenter, whose ContactEditPresenter return type backs every
     * (ContactEditPresenter) presenter cast in this class; an override must keep returning that
     * type.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected ContactEditPresenter createPresenter() {
        return new ContactEditPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_edit;
    }

    /**
     * Order matters here. customerId must be read before initParentViews and initSchoolViews,
     * which add a blank row only in create mode, and before updateMoreVisibility reads isEditMode.
     * Example: with no id extra, the create title is set, one blank parent row and one blank
     * school row appear, and moreInfo stays hidden behind the more button.
     */
    @Override
    protected void initViews() {
        super.initViews();
        customerId = getIntent().getStringExtra("id");
        isAssign = getIntent().getBooleanExtra("is_assign", false);
        if (customerId != null) {
            isEditMode = true;
            titleBar.setTitle("编辑资料");
        } else {
            isEditMode = false;
            titleBar.setTitle("新建客户资料");
        }

        initParentViews();
        initSchoolViews();

        updateMoreVisibility();

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going from false to true hides the more button itself, so once expanded the
                // section cannot be collapsed again from here.
                isEditMode = !isEditMode;
                updateMoreVisibility();
            }
        });

        laoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0x30 routes the picked teacher to the 0x30 case of
                // onActivityResult; 0x10 for students and 0x20 for employees below pair the same
                // way.
                ZJSTeacherSelectActivity.start(getHostActivity(), 0x30);
            }
        });

        xuesheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZJSStudentSelectActivity.start(getHostActivity(), 0x10);
            }
        });

        yuangong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZJSEmployeeSelectActivity.launch(getHostActivity(), 0x20);
            }
        });

        datePicker = new TimePickerView(getHostActivity(), TimePickerView.PickerType.YEAR_MONTH_DAY);
        // The picker opens at a date computed by DateUtils3.add from now; the only limit on what
        // can be chosen is the check in the listener below.
        datePicker.setTime(DateUtils3.add(new Date(), 11, 1));
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A date later than now is rejected with a toast, leaving both the shown text and
                // birthdayTime unchanged.
                if (date.getTime() > DateUtils3.now()) {
                    showToast("日期不能超过当前时间");
                } else {
                    birhday.setTextValue(DateUtils3.format(date, "yyyy-MM-dd"));
                    // The widget keeps only the date part, while birthdayTime keeps the full
                    // pattern with the time of day, which is what save sends.
                    birthdayTime = DateUtils3.format(date, "yyyy-MM-dd HH:mm:ss");
                    LogUtils.debug(birthdayTime);
                }
            }
        });

        birhday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.show();
            }
        });

        ((ContactEditPresenter) presenter).loadContactParams(customerId);

        personAvatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarSelector();
            }
        });

        // Retry from the empty page repeats the initial loadContactParams call with the same
        // customerId, null in create mode.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ContactEditPresenter) presenter).loadContactParams(customerId);
            }
        });

        yixianglayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YiXiangXueKeActivity.launch(getHostActivity(), 0x70);
            }
        });

        // tagAdapter holds the course tags that both the 0x70 result and showContactInfo replace,
        // and that the save handler reads ids from.
        tagAdapter = new MeMoTagAdapter(getHostActivity());
        xueke.setAdapter(tagAdapter);
        xueke.setTagCheckedMode(0);
        // Shows the bundled child image until showContactInfo or an upload loads a real avatar.
        ImageLoader.load(getHostActivity(), R.mipmap.children, personAvatar, ImageOptions.childOptions());
    }

    /**
     * Only RESULT_OK is handled. Each case reads the picked item from the DATA extra, then writes
     * its name as the label and its id with setTempId on the widget that launched that screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x10:
                    GetIntroduceStudentResponse.Result.Data studentData = (GetIntroduceStudentResponse.Result.Data) data.getSerializableExtra("DATA");
                    xuesheng.setTempId(studentData.id);
                    xuesheng.setTextValue(studentData.name);
                    break;
                case 0x20:
                    GetIntroduceEmployeeResponse.Result.Data employeeData = (GetIntroduceEmployeeResponse.Result.Data) data.getSerializableExtra("DATA");
                    yuangong.setTempId(employeeData.id);
                    yuangong.setTextValue(employeeData.realname);
                    break;
                case 0x30:
                    GetIntroduceTeacherResponse.Result.Data teacherData = (GetIntroduceTeacherResponse.Result.Data) data.getSerializableExtra("DATA");
                    laoshi.setTempId(teacherData.id);
                    laoshi.setTextValue(teacherData.realname);
                    break;
                case 0x40:
                    // With no school row name tapped yet, the result is dropped.
                    if (currentSchoolItem != null) {
                        GetSchoolsResponse.Result.Data schoolData = (GetSchoolsResponse.Result.Data) data.getSerializableExtra("DATA");
                        currentSchoolItem.setTextValue(schoolData.name);
                        currentSchoolItem.setTempId(schoolData.id);
                    }
                    break;

                case 0x70: {
                    // Unchecked cast of the Serializable extra to a list; the adapter's tags are
                    // replaced by it, not merged with it.
                    List<GetIntentionCourseResponse.Result.Data> courses = (List<GetIntentionCourseResponse.Result.Data>) data.getSerializableExtra("DATA");
                    LogUtils.dump(courses);
                    tagAdapter.setTags(courses);
                }
                break;
            }
        }
    }

    /**
     * true shows moreInfo and hides the more button; false does the reverse.
     */
    private void updateMoreVisibility() {
        if (isEditMode) {
            more.setVisibility(View.GONE);
            moreInfo.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.VISIBLE);
            moreInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before any addParentView, because it creates parentViews. In edit mode, rows come
     * only from showContactInfo.
     */
    private void initParentViews() {
        parentViews = new ArrayList<>();
        parentAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addParentView(null);
            }
        });

        if (customerId == null) {
            addParentView(null);
        }
    }

    /**
     * Builds five parallel lists with index i taken from row i of parentViews, using "" for any
     * missing value so every list has the same length. Example: two rows where the second has no
     * relation picked give relationIds of the first row's id followed by "", and all five lists
     * have size 2. The phone is read through validateText with a prompt. A CrmException leaving
     * this method reaches the save handler, which shows its message and skips saveContacts.
     */
    private ParentFormData collectParentInfo() throws CrmException {
        ParentFormData data = new ParentFormData();
        if (parentViews != null) {
            ItemNameInfoView tempGuanxi, tempName, tempPhone, tempWeiChat;
            for (int i = 0; i < parentViews.size(); i++) {
                tempGuanxi = (ItemNameInfoView) parentViews.get(i).findViewById(R.id.parentGuanxi);
                tempName = (ItemNameInfoView) parentViews.get(i).findViewById(R.id.parentName);
                tempPhone = (ItemNameInfoView) parentViews.get(i).findViewById(R.id.parentPhone);
                tempWeiChat = (ItemNameInfoView) parentViews.get(i).findViewById(R.id.parentWeiChat);

                // The id comes from the name widget's temp id, which addParentView sets to the
                // stored parent id; a new row sends "".
                data.parentIds.add(tempName.getTempId() == null ? "" : tempName.getTempId());
                data.parentNames.add(tempName.getTextValue() == null ? "" : tempName.getTextValue());
                data.relationIds.add(tempGuanxi.getSelectId() == null ? "" : tempGuanxi.getSelectId());
                data.phones.add(tempPhone.validateText("请输入家长手机号码") == null ? "" : tempPhone.validateText("请输入家长手机号码"));
                data.wechats.add(tempWeiChat.getTextValue() == null ? "" : tempWeiChat.getTextValue());
            }
        }
        return data;
    }

    /**
     * All five lists must keep the same length and row order, because saveContacts receives them
     * as separate arguments.
     */
    class ParentFormData {
        public List<String> parentIds = new ArrayList<>();
        public List<String> parentNames = new ArrayList<>();
        public List<String> relationIds = new ArrayList<>();
        public List<String> phones = new ArrayList<>();
        public List<String> wechats = new ArrayList<>();
    }

    /**
     * Inflates one parent row, prefills it when parent is non-null, and appends it to both
     * parentViews and the parentAdd container; null gives a blank row. Example: in create mode,
     * initParentViews adds row 1 with its delete hidden. Two taps on parentAddBtn then add rows 2
     * and 3 with delete shown, and the button is hidden once the size reaches 3.
     */
    protected void addParentView(final GetContactInfoResponse.Result.Data.Parent parent) {
        final View parentView = LayoutInflater.from(getHostActivity()).inflate(R.layout.include_crm_parent_info, null);
        final ItemNameInfoView parentGuanxi = (ItemNameInfoView) parentView.findViewById(R.id.parentGuanxi);
        final ItemNameInfoView parentName = (ItemNameInfoView) parentView.findViewById(R.id.parentName);
        final ItemNameInfoView parentPhone = (ItemNameInfoView) parentView.findViewById(R.id.parentPhone);
        final ItemNameInfoView parentWeiChat = (ItemNameInfoView) parentView.findViewById(R.id.parentWeiChat);

        if (parent != null) {
            parentName.setTextValue(parent.name);
            parentPhone.setTextValue(parent.phone);
            parentWeiChat.setTextValue(parent.wechat);
            parentGuanxi.setTextValue(parent.relation);
            parentGuanxi.setSelectId(Integer.valueOf(parent.relation_id));
            // The stored parent id rides on the name widget's temp id; both collectParentInfo and
            // the delete handler below read it from there.
            parentName.setTempId(parent.id);
        }

        parentGuanxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contactParams is checked at tap time, so a row added before showContactParams
                // ran works once the params have arrived.
                if (contactParams == null) {
                    showToast("数据没有获取成功");
                } else {
                    showPickerPopup(PickerType.Relation, contactParams.result.data.relation, parentGuanxi);

                }
            }
        });

        View delete = parentView.findViewById(R.id.paraentDelete);

        // The first parent entry cannot be deleted
        if (parentViews.size() == 0) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed from the container and the list together, so
                // collectParentInfo never reads a detached row. A row that carries a stored id is
                // recorded for deletion.
                parentAdd.removeView(parentView);
                parentViews.remove(parentView);
                if (parentName.getTempId() != null) {
                    deletedParentIds.add(parentName.getTempId());
                }
                if (parentViews.size() < maxParentCount) {
                    parentAddBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        parentViews.add(parentView);
        parentAdd.addView(parentView);
        // Checked after adding, so the button disappears as soon as the count reaches
        // maxParentCount.
        if (parentViews.size() >= maxParentCount) {
            parentAddBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as initParentViews, but school rows have no count limit, so schoolAddBtn is
     * never hidden.
     */
    private void initSchoolViews() {
        schoolViews = new ArrayList<>();
        schoolAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSchoolView(null);
            }
        });
        if (customerId == null) {
            addSchoolView(null);
        }
    }

    class SchoolFormData {
        List<String> teacherIds = new ArrayList<>();
        List<String> schoolIds = new ArrayList<>();
        List<String> gradeIds = new ArrayList<>();
        List<String> teacherNames = new ArrayList<>();
        List<String> teacherPhones = new ArrayList<>();
    }

    /**
     * Same parallel-list scheme as collectParentInfo: one index per school row and "" for missing
     * values. teacherIds come from the teacher widget's temp id, which is the school record id for
     * loaded rows. schoolIds come from the name widget's temp id.
     */
    private SchoolFormData collectSchoolInfo() throws CrmException {
        SchoolFormData data = new SchoolFormData();
        if (schoolViews != null) {
            ItemNameInfoView tempSchoolName, tempGrade, tempTeacher, tempTel;
            for (int i = 0; i < schoolViews.size(); i++) {
                tempSchoolName = (ItemNameInfoView) schoolViews.get(i).findViewById(R.id.schoolName);
                tempGrade = (ItemNameInfoView) schoolViews.get(i).findViewById(R.id.schoolNianji);
                tempTeacher = (ItemNameInfoView) schoolViews.get(i).findViewById(R.id.schoolTeacher);
                tempTel = (ItemNameInfoView) schoolViews.get(i).findViewById(R.id.schoolTeacherPhone);


                data.teacherIds.add(tempTeacher.getTempId() == null ? "" : tempTeacher.getTempId());
                data.schoolIds.add(tempSchoolName.getTempId() == null ? "" : tempSchoolName.getTempId());
                data.gradeIds.add(tempGrade.getSelectId() == null ? "" : tempGrade.getSelectId());
                data.teacherNames.add(tempTeacher.getTextValue() == null ? "" : tempTeacher.getTextValue());
                data.teacherPhones.add(tempTel.getTextValue() == null ? "" : tempTel.getTextValue());
            }
        }
        return data;
    }

    /**
     * Inflates one school row and prefills it when school is non-null. Unlike parent rows, every
     * school row, including the first, shows a delete button.
     */
    protected void addSchoolView(GetContactInfoResponse.Result.Data.School school) {
        final View schoolView = LayoutInflater.from(getHostActivity()).inflate(R.layout.include_crm_school_info, null);
        final ItemNameInfoView schoolName = (ItemNameInfoView) schoolView.findViewById(R.id.schoolName);
        final ItemNameInfoView schoolNian = (ItemNameInfoView) schoolView.findViewById(R.id.schoolNianji);
        final ItemNameInfoView schoolTeacher = (ItemNameInfoView) schoolView.findViewById(R.id.schoolTeacher);
        final ItemNameInfoView schoolTeacherPhone = (ItemNameInfoView) schoolView.findViewById(R.id.schoolTeacherPhone);

        if (school != null) {
            schoolName.setTextValue(school.name);
            schoolNian.setTextValue(school.grade);
            schoolTeacher.setTextValue(school.director);
            schoolTeacherPhone.setTextValue(school.director_phone);
            // A loaded row keeps two ids: the record id on schoolTeacher and school_id on
            // schoolName. A new pick from SchoolSelectActivity replaces only the schoolName one.
            schoolTeacher.setTempId(school.id);
            schoolNian.setSelectId(Integer.valueOf(school.grade_id));
            schoolName.setTempId(school.school_id);
        }
        schoolName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before launching, so the 0x40 case in onActivityResult knows which row
                // to fill.
                currentSchoolItem = schoolName;
                SchoolSelectActivity.start(getHostActivity(), 0x40, false);
            }
        });

        schoolNian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactParams == null) {
                    showToast("数据没有获取成功");
                } else {
                    showPickerPopup(PickerType.Grade, contactParams.result.data.grade, schoolNian);
                }
            }
        });


        View delete = schoolView.findViewById(R.id.schoolDelete);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schoolAdd.removeView(schoolView);
                schoolViews.remove(schoolView);
                if (schoolName.getTempId() != null) {
                    deletedSchoolIds.add(schoolName.getTempId());
                }
            }
        });
        schoolViews.add(schoolView);
        schoolAdd.addView(schoolView);

    }

    /**
     * Stores params and attaches picker listeners that read params when tapped. The sex, blood,
     * card, nation, campus and chengdu listeners and both levels of laiyuan and fenlei are
     * attached only here, so before this call those widgets open no picker.
     */
    @Override
    public void showContactParams(final GetContactParamResponse params) {
        this.contactParams = params;

        sexN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Sex> list = params.result.data.sex;
                showPickerPopup(PickerType.Sex, list, sexN);
            }
        });

        xuexing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Blood> list = params.result.data.blood;
                showPickerPopup(PickerType.Blood, list, xuexing);
            }
        });


        // Default card type: when the list is non-empty, the first entry's id becomes cardId and
        // its name labels the field and the number hint. For a loaded customer, showContactInfo
        // overwrites cardId and the label if it runs later.
        if (params.result.data.card.size() > 0) {
            cardId = String.valueOf(params.result.data.card.get(0).id);
            nameIdcard.setText(params.result.data.card.get(0).name);
            valueIdcard.setHint("请输入" + params.result.data.card.get(0).name + "号码");
        }

        nameIdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Card> list = params.result.data.card;
                showPickerPopup(PickerType.Card, list, nameIdcard);
            }
        });

        mingzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Nation> list = params.result.data.nation;
                showPickerPopup(PickerType.Nation, list, mingzu);
            }
        });

        campusArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Campus> list = params.result.data.intention_campus;
                showPickerPopup(PickerType.Campus, list, campusArea);
            }
        });
        chengdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Intention> list = params.result.data.intention;
                showPickerPopup(PickerType.ChenDu, list, chengdu);
            }
        });

        // The second-level buttons start by only showing a toast. A first-level pick in
        // showPickerPopup replaces these listeners with ones bound to that item's sub-list.
        laiyuan.setOnClickSelect2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请先选择渠道主来源");
            }
        });

        fenlei.setOnClickSelect2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("请先选择渠道主分类");
            }
        });
        laiyuan.setOnClickSelect1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.Channel> list = params.result.data.channel;
                showPickerPopup(PickerType.LaiYuan, list, laiyuan);
            }
        });

        fenlei.setOnClickSelect1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GetContactParamResponse.Result.Data.SourceType> list = params.result.data.source_type;
                showPickerPopup(PickerType.FenLei, list, fenlei);
            }
        });

    }

    /**
     * Fills the form from a loaded record and shows the save action that showEmptyState hides. The
     * sex, nation and blood ids, both channel and classification levels, and the intention are
     * read inside try blocks that only log. A missing or unparsable one leaves that widget as it
     * was and lets the method continue.
     */
    @Override
    public void showContactInfo(GetContactInfoResponse.Result result) {
        emptyPage.setVisibility(View.GONE);

        titleBar.getRightText().setVisibility(View.VISIBLE);

        ImageLoader.load(getHostActivity(), result.data.avatar, personAvatar, ImageOptions.childOptions());

        name.setTextValue(result.data.student_name);

        sexN.setTextValue(result.data.sex.name);

        try {
            sexN.setSelectId(Integer.valueOf(result.data.sex.id));
        } catch (Exception e) {
            LogUtils.error(e, "性别数据未返回");
        }

        try {
            // Only the ids and labels are set here; the second-level listener is not replaced, so
            // tapping laiyuan's second level still shows the toast until a first-level item is
            // picked.
            laiyuan.setTemp1(result.data.channel_id_1.id);
            laiyuan.setValue1(result.data.channel_id_1.name);
        } catch (Exception e) {
            LogUtils.error(e, "来源1数据未返回");
        }
        try {
            laiyuan.setTemp2(result.data.channel_id_2.id);
            laiyuan.setValue2(result.data.channel_id_2.name);
        } catch (Exception e) {
            LogUtils.error(e, "来源2数据未返回");
        }

        try {
            fenlei.setTemp1(result.data.classification_id_1.id);
            fenlei.setValue1(result.data.classification_id_1.name);
        } catch (Exception e) {
            LogUtils.error(e, "分类1数据未返回");
        }
        try {
            fenlei.setTemp2(result.data.classification_id_2.id);
            fenlei.setValue2(result.data.classification_id_2.name);
        } catch (Exception e) {
            LogUtils.error(e, "分类2数据未返回");
        }

        if (result.data.subject != null) {
            List<GetIntentionCourseResponse.Result.Data> listTemp = new ArrayList<>();
            // Subjects are copied into GetIntentionCourseResponse data so that tagAdapter holds a
            // single element type, the one the 0x70 result supplies and the save handler reads ids
            // from.
            for (GetContactInfoResponse.Result.Data.Subject subject : result.data.subject) {
                GetIntentionCourseResponse.Result.Data temp = new GetIntentionCourseResponse.Result.Data();
                temp.id = subject.id;
                temp.name = subject.name;
                listTemp.add(temp);
            }
            tagAdapter.setTags(listTemp);
        }

        try {
            chengdu.setTextValue(result.data.intention.name);
            chengdu.setTempId(result.data.intention.id);
        } catch (Exception e) {
            LogUtils.error(e, "程度数据未返回");
        }


        birhday.setTextValue(result.data.birthday);
        // The server string is kept as-is and sent back unchanged unless the date picker is used.
        birthdayTime = result.data.birthday;

        avatarUrl = result.data.avatar;

        email.setTextValue(result.data.email);

        qq.setTextValue(result.data.qq);
        nativePhone.setTextValue(result.data.telphone);
        wechat.setTextValue(result.data.wechat);
        mingzu.setTextValue(result.data.nation.name);
        try {
            mingzu.setSelectId(Integer.valueOf(result.data.nation.id));
        } catch (Exception e) {
            LogUtils.error(e, "民族数据未返回");
        }
        xuexing.setTextValue(result.data.blood.name);

        try {
            xuexing.setSelectId(Integer.valueOf(result.data.blood.id));
        } catch (Exception e) {
            LogUtils.error(e, "血型数据未返回");
        }

        valueIdcard.setText(result.data.number);
        aihao.setTextValue(result.data.hobby);
        xingge.setTextValue(result.data.character);
        bingshi.setTextValue(result.data.medical_history);
        guominshi.setTextValue(result.data.allergy_history);
        xuesheng.setTextValue(result.data.intro_student.name);
        xuesheng.setTempId(result.data.intro_student.id);
        laoshi.setTextValue(result.data.intro_tearcher.name);
        laoshi.setTempId(result.data.intro_tearcher.id);
        yuangong.setTextValue(result.data.intro_employee.name);
        yuangong.setTempId(result.data.intro_employee.id);
        address.setTextValue(result.data.address);
        content.setText(result.data.remark);

        // In edit mode parentViews is empty at this point, so the first stored parent gets no
        // delete button. Every stored parent is added even beyond maxParentCount, and the add
        // button is hidden once the count reaches 3.
        for (GetContactInfoResponse.Result.Data.Parent parent : result.data.parent) {
            addParentView(parent);
        }

        for (GetContactInfoResponse.Result.Data.School school : result.data.school) {
            addSchoolView(school);
        }
        // Runs after the rows, so the loaded card id and its card_type label replace the default
        // from showContactParams when that ran first.
        cardId = result.data.card_id;
        nameIdcard.setText(result.data.card_type);


    }

    /**
     * The popup is anchored to the title bar at the bottom centre; a photo taken through it is
     * handled by takeSuccess.
     */
    public void showAvatarSelector() {
        if (photoPopup == null) {
            photoPopup = new PhotoSelectorPopupWindow(this, getTakePhoto());
        }
        photoPopup.showAtLocation(titleBar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * One constant per picker. The switch in showPickerPopup uses it to choose both the element
     * type to cast to and how the target view is written. LaiYuan2 and FenLei2 are opened only
     * from the listeners that a first-level pick installs.
     */
    enum PickerType {
        Sex, Relation, Blood, Card, Grade, Nation, LaiYuan, LaiYuan2, FenLei, FenLei2, ChenDu, Campus
    }


    /**
     * Shows a single-wheel picker over list and applies the chosen item to view according to type;
     * a null or empty list only shows a toast. The element type and view class must match type,
     * since both are cast in the callback. For example, Card needs Card elements and a TextView,
     * and LaiYuan needs Channel elements and an ItemNameInfo2ValueView.
     */
    public void showPickerPopup(final PickerType type, List list, final View view) {
        if (list == null || list.size() == 0) {
            showToast("暂无数据");
        } else {
            CommonSingleWheelPickerPopupWindow popup = new CommonSingleWheelPickerPopupWindow(this, list,
                    new CommonSingleWheelPickerPopupWindow.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(Object data) {
                            switch (type) {
                                case Relation:
                                    GetContactParamResponse.Result.Data.Relation relation = castObject(data);
                                    ((ItemNameInfoView) view).setTextValue(relation.name);
                                    ((ItemNameInfoView) view).setSelectId(relation.id);
                                    break;
                                case Sex:
                                    GetContactParamResponse.Result.Data.Sex sex = castObject(data);
                                    ((ItemNameInfoView) view).setTextValue(sex.name);
                                    ((ItemNameInfoView) view).setSelectId(sex.id);
                                    break;
                                case Blood:
                                    GetContactParamResponse.Result.Data.Blood blood = castObject(data);
                                    ((ItemNameInfoView) view).setTextValue(blood.name);
                                    ((ItemNameInfoView) view).setSelectId(blood.id);
                                    break;
                                case Card:
                                    // The id goes into cardId because nameIdcard is a plain
                                    // TextView with no id slot.
                                    GetContactParamResponse.Result.Data.Card card = castObject(data);
                                    cardId = String.valueOf(card.id);
                                    ((TextView) view).setText(card.name);
                                    break;
                                case Grade:
                                    GetContactParamResponse.Result.Data.Grade grade = castObject(data);
                                    ((ItemNameInfoView) view).setTextValue(grade.name);
                                    ((ItemNameInfoView) view).setSelectId(grade.id);
                                    break;
                                case Nation:
                                    GetContactParamResponse.Result.Data.Nation nation = castObject(data);
                                    ((ItemNameInfoView) view).setTextValue(nation.name);
                                    ((ItemNameInfoView) view).setSelectId(nation.id);
                                    break;
                                case LaiYuan:
                                    final GetContactParamResponse.Result.Data.Channel channel = castObject(data);
                                    ((ItemNameInfo2ValueView) view).setValue1(channel.name);
                                    ((ItemNameInfo2ValueView) view).setTemp1(channel.id);
                                    ((ItemNameInfo2ValueView) view).setValue2("");
                                    ((ItemNameInfo2ValueView) view).setTemp2(null);
                                    // Every first-level pick replaces the second-level listener
                                    // with this channel's items and clears the second value.
                                    laiyuan.setOnClickSelect2Listener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            List<GetContactParamResponse.Result.Data.Channel.Item> list = channel.item;
                                            // Passes laiyuan rather than v, so the LaiYuan2 case
                                            // writes into the same two-value widget.
                                            showPickerPopup(PickerType.LaiYuan2, list, laiyuan);
                                        }
                                    });
                                    break;
                                case LaiYuan2:
                                    final GetContactParamResponse.Result.Data.Channel.Item itemLaiYuan = castObject(data);
                                    ((ItemNameInfo2ValueView) view).setValue2(itemLaiYuan.name);

                                    ((ItemNameInfo2ValueView) view).setTemp2(itemLaiYuan.id);
                                    break;
                                case FenLei:
                                    // Mirrors the LaiYuan case for fenlei: the second value is
                                    // cleared and the second-level picker is rebound to this
                                    // source type's item list.
                                    final GetContactParamResponse.Result.Data.SourceType sourceType = castObject(data);
                                    ((ItemNameInfo2ValueView) view).setValue1(sourceType.name);
                                    ((ItemNameInfo2ValueView) view).setTemp1(sourceType.id);
                                    ((ItemNameInfo2ValueView) view).setValue2("");
                                    ((ItemNameInfo2ValueView) view).setTemp2(null);
                                    fenlei.setOnClickSelect2Listener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            List<GetContactParamResponse.Result.Data.SourceType.ItemX> list = sourceType.item;
                                            showPickerPopup(PickerType.FenLei2, list, fenlei);
                                        }
                                    });
                                    break;
                                case FenLei2:
                                    GetContactParamResponse.Result.Data.SourceType.ItemX itemXX = castObject(data);
                                    ((ItemNameInfo2ValueView) view).setValue2(itemXX.name);
                                    ((ItemNameInfo2ValueView) view).setTemp2(itemXX.id);
                                    break;
                                case ChenDu:
                                    // ChenDu and Campus store their id with setTempId, which save
                                    // reads back with getTempId; the other single pickers use
                                    // setSelectId and are read with getSelectId.
                                    GetContactParamResponse.Result.Data.Intention intention = castObject(
                                            data);
                                    ((ItemNameInfoView) view).setTextValue(intention.name);
                                    ((ItemNameInfoView) view).setTempId(intention.id);
                                    break;
                                case Campus:
                                    GetContactParamResponse.Result.Data.Campus campus = castObject(data);
                                    ((ItemNameInfoView) view).setTextValue(campus.name);
                                    ((ItemNameInfoView) view).setTempId(campus.id);
                                    break;
                            }
                        }
                    });
            popup.createContentView();
            popup.onItemScrolled(R.dimen.textSize16);
            popup.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
        }
    }

    // Unchecked cast to whatever type the caller expects
    private <T> T castObject(Object data) {
        // The cast is erased at run time, so a mismatched element type surfaces as a
        // ClassCastException where the result is assigned inside onItemSelected, not here.
        return (T) data;
    }

    /**
     * Covers the form and hides the save action. Only EmptyData gets the message from
     * getEmptyMessage; other types are set without one.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        titleBar.getRightText().setVisibility(View.GONE);
        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.setEmptyTypeAndMessage(emptyType, getEmptyMessage());
        } else {
            emptyPage.setEmptyType(emptyType);
        }
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Stores the uploaded URL so the next save sends it, and shows it in place of the previous
     * avatar.
     */
    @Override
    public void afterUploadHeadImage(String url) {
        avatarUrl = url;
        ImageLoader.load(getHostActivity(), url, personAvatar, ImageOptions.childOptions());
    }


    /**
     * RESULT_OK lets the screen that called start with a request code react to the save.
     */
    @Override
    public void onSaveSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Fixed text for the EmptyData state, also cached in emptyMessage.
     */
    private String getEmptyMessage() {
        emptyMessage = "数据为空";
        return emptyMessage;
    }

    /**
     * Hands the taken image file to the presenter for upload; the resulting URL arrives through
     * afterUploadHeadImage.
     */
    @Override
    public void takeSuccess(TResult result) {
        ((ContactEditPresenter) presenter).uploadHeadImage(new File(result.getImage().getPath()));
    }

    /**
     * Asks for confirmation before saving, with a message that depends on customerId. The builder
     * turns off back-key and outside-touch cancelling, so the dialog's buttons decide.
     */
    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity()).setLayoutId(R.layout.dialog_simple_dianpin).setMessage(customerId != null ? "确定编辑客户信息？" : "确定添加客户信息？")
                .setCancelText("取消").setConfirmText("确认").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(DialogInterface dialog) {
                try {
                    // Parents are collected first. A CrmException here jumps to the catch, so
                    // schools are not collected and saveContacts is not called.
                    ParentFormData parentInfo = collectParentInfo();
                    SchoolFormData schoolInfo = collectSchoolInfo();
                    List<GetIntentionCourseResponse.Result.Data> tags = tagAdapter.getTags();
                    List<String> courseIds = new ArrayList<String>();
                    // courseIds gets one id per current tag, in the adapter's order.
                    for (GetIntentionCourseResponse.Result.Data tag : tags) {
                        courseIds.add(tag.id);
                    }

                    ((ContactEditPresenter) presenter).saveContacts(
                            customerId,
                            name.getTextValue(),
                            avatarUrl,
                            sexN.getSelectId() == null ? "1" : sexN.getSelectId(),
                            birthdayTime,
                            email.getTextValue(),
                            qq.getTextValue(),
                            nativePhone.getTextValue(),
                            wechat.getTextValue(),
                            mingzu.getSelectId(),
                            xuexing.getSelectId(),
                            cardId,
                            valueIdcard.getText().toString(),
                            aihao.getTextValue(),
                            xingge.getTextValue(),
                            bingshi.getTextValue(),
                            guominshi.getTextValue(),
                            xuesheng.getTempId(),
                            laoshi.getTempId(),
                            yuangong.getTempId(),
                            address.getTextValue(),
                            content.getText().toString(),
                            parentInfo.parentIds,
                            parentInfo.parentNames,
                            parentInfo.relationIds,
                            parentInfo.phones,
                            parentInfo.wechats,
                            deletedParentIds,
                            schoolInfo.teacherIds,
                            schoolInfo.schoolIds,
                            schoolInfo.gradeIds,
                            schoolInfo.teacherNames,
                            schoolInfo.teacherPhones,
                            deletedSchoolIds,
                            isAssign ? "2" : "1",
                            laiyuan.getTemp1(),
                            laiyuan.getTemp2(),
                            fenlei.getTemp1(),
                            fenlei.getTemp2(),
                            chengdu.getTempId(),
                            courseIds,
                            campusArea.getTempId()
                    );
                } catch (CrmException e) {
                    // Validation failures end here as a toast, and the form keeps what was
                    // entered.
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                super.onDismiss(dialog);
            }
        }).setBackCancelable(false).setCanceledOnTouchOutside(false).build().show();

    }
}
