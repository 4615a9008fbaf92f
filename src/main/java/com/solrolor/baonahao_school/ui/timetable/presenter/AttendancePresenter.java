/*
 * Drives the attendance timetable screen. loadCourses fetches one day's course list for the
 * employee and the XiaoQuPopupWindow id. loadOpenCourseDates fetches every date that has courses,
 * indexes the dates by year and month in courseDateMap, and then marks the month of today on the
 * calendar. today is shared state: loadCourses and markCalendarDates overwrite it, and the dates
 * response marks whichever month today holds when it arrives. loadData2 and the permission
 * callbacks switch the loading, content and error states.
 */
package com.solrolor.baonahao_school.ui.timetable.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetAtteCourseListParams;
import com.solrolor.baonahao_school.data.model.params.GetOpenCourseDateParams;
import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.data.model.response.GetOpenCourseDateResponse;
import com.solrolor.baonahao_school.data.repository.MakeUpRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.timetable.contract.AttendanceView;
import com.solrolor.baonahao_school.utils.DateUtils3;
import com.solrolor.baonahao_school.widget.EmptyPageLayout.EmptyType;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class AttendancePresenter extends BasePresenterDecorator<AttendanceView> {
    private boolean refreshing;
    /**
     * Same yyyy-MM-dd pattern the indexed strings use, so each parse and three-part split in
     * markCalendarDates lines up with them.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Year part, then month part, then the full date strings; a string with parts Y, M and D is
     * stored under Y and then M.
     */
    private Map<String, Map<String, List<String>>> courseDateMap = new HashMap<>();
    /**
     * Starts at construction time. loadCourses and markCalendarDates replace it, and it picks the
     * month to mark after the open-dates response.
     */
    private Date today = new Date();
    private Date selectedDate;

    public Date getSelectedDate() {
        return selectedDate;
    }

    /**
     * Moves both today and selectedDate to day before the request, so a later open-dates response
     * marks this day's month.
     */
    public void loadCourses(Date day) {
        today = day;
        selectedDate = day;
        String dateString = DateUtils3.format(day, "yyyy-MM-dd");
        GetAtteCourseListParams params = new GetAtteCourseListParams.Builder().getCourse(
                UserSession.getEmployeeId(), dateString, XiaoQuPopupWindow.getXiaoQuId()).build();
        MakeUpRepository.getInstance()
                .getAttendedCourseList(params).subscribe(new BaseResponseSubscriber() {
            @Override public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override public void onSuccess(SModel response) {
                handleResponse((GetAtteCourseListResponse) response);
            }

            @Override public void onError(Exception exception) {
                // A thrown exception shows its message and the network-error empty page.
                getView().showError(exception.getMessage());
                getView().setEmptyPageListener(EmptyType.NetworkError);
            }

            @Override
            public void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                // The failure callback shows only the EmptyMsgCenter empty page, without a
                // message.
                getView().setEmptyPageListener(EmptyType.EmptyMsgCenter);
            }

            public void handleResponse(GetAtteCourseListResponse result) {
                // The list goes to the view even when it is null or empty; the progress flag is
                // set after that.
                getView().showCourseList(result.result.data);
                if ((result.result.data != null) && (result.result.data.size() > 0)) {
                    getView().showProgress(false);
                } else {
                    // Null or empty data calls showProgress(true); a non-empty list calls
                    // showProgress(false).
                    getView().showProgress(true);
                }
            }
        });
    }

    public void loadOpenCourseDates() {
        getView().showContent();
        // Cleared before the request, so a failed request leaves the map empty; both failure
        // callbacks below do nothing.
        courseDateMap.clear();
        GetOpenCourseDateParams params = new GetOpenCourseDateParams.Builder().getCourseDate(
                UserSession.getEmployeeId(), XiaoQuPopupWindow.getXiaoQuId()).build();
        MakeUpRepository.getInstance()
                .getOpenCourseDate(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override public void onSuccess(SModel response) {
                        handleResponse((GetOpenCourseDateResponse) response);
                    }

                    @Override public void onError(Exception exception) {
                    }

                    @Override public void onFailure(String code, String errMsg, String userErrMsg,
                            String apiErrMsg) {
                    }

                    public void handleResponse(GetOpenCourseDateResponse response) {
                        // Indexing must run first because markCalendarDates reads only from
                        // courseDateMap.
                        indexCourseDates(response.result.data);
                        getView().showRollClasses(response.result.roll_class);
                        markCalendarDates(today, response.result.roll_class);
                    }
                });
    }

    /**
     * Appends each date string to its year and month bucket in courseDateMap and returns true for
     * any non-null, non-empty input, even if nothing was stored. A duplicate date is appended
     * again. Strings that do not split into exactly three dash parts are skipped.
     */
    private boolean indexCourseDates(List<String> courseDates) {
        if (courseDates != null && courseDates.size() != 0) {
            for (String dateString : courseDates) {
                String[] dParts = dateString.split("-");
                if (dParts != null && dParts.length == 3) {
                    String year = dParts[0];
                    String month = dParts[1];
                    // Buckets are made on demand, so the chained get below never returns null.
                    if (courseDateMap.containsKey(year)) {
                        Map<String, List<String>> monthMap = courseDateMap.get(year);
                        if (!monthMap.containsKey(month)) {
                            monthMap.put(month, new ArrayList<String>());
                        }
                    } else {
                        courseDateMap.put(year, new HashMap<String, List<String>>());
                        courseDateMap.get(year).put(month, new ArrayList<String>());
                    }
                    courseDateMap.get(year).get(month).add(dateString);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows on the calendar every indexed date in the year and month of day. If the map is empty,
     * it shows the calendar with a null list, but only when rollClasses is non-null; otherwise it
     * does nothing.
     */
    public void markCalendarDates(Date day, List<GetOpenCourseDateResponse.Result.RollClass> rollClasses) {
        if (day != null && courseDateMap != null && !courseDateMap.isEmpty()) {
            today = day;

            String todayString = dateFormat.format(day);
            String[] todayParts = todayString.split("-");
            String year = todayParts[0];
            String month = todayParts[1];
            ArrayList<Calendar> dayCals = new ArrayList<>();
            try {
                // A year that is not in the map makes get(year) return null. The
                // NullPointerException goes to the outer catch, and the calendar is shown with an
                // empty list.
                List<String> dateStrings = courseDateMap.get(year).get(month);
                if (dateStrings != null && dateStrings.size() != 0) {
                    for (String dateString : dateStrings) {
                        // Each date needs its own Calendar, because setTime changes the instance
                        // it is given.
                        Calendar calendar = (Calendar) Calendar.getInstance().clone();
                        try {
                            // A string that cannot be parsed is left out of the list without
                            // notice.
                            calendar.setTime(dateFormat.parse(dateString));
                            dayCals.add(calendar);
                        } catch (ParseException e) {
                        }
                    }
                } else {
                    // 当前月份没有数据时以空列表刷新日历
                    getView().showCalendar(day, dayCals);
                }
            } catch (Exception e) {
            }
            getView().showCalendar(day, dayCals);
        } else if (rollClasses != null) {
            getView().showCalendar(day, null);
        }
    }

    @Override protected String getDataType() {
        return "6d883d856d0c8214fa9eeeb7c4c9170d";
    }

    @Override protected boolean shouldLoadData() {
        return true;
    }

    //加载数据
    @Override public void loadData2() {
        // With no merchant id, the course count is set to 0 and no request is made. Otherwise
        // loading is shown and the base refreshData2 runs.
        refreshing = false;
        if (Validator.isEmpty(UserSession.getMerchantId())) {
            getView().showCourseCount(0);
        } else {
            getView().showLoading(R.string.progress_loading);
            super.refreshData2();
        }
    }

    @Override public void onHasPermission() {
        refreshing = true;

        // Content is hidden, but unlike the other two callbacks this one does not hide loading.
        getView().hideContent();

    }

    @Override public void onNoPermission(int course) {
        getView().hideLoading();
        // Hides loading and shows the course count passed in as course.
        getView().showCourseCount(course);

    }

    @Override public void onRequestError() {
        getView().hideLoading();
        // Hides loading and shows the network-error page.
        getView().setErrorPageListener(EmptyType.NetworkError);
    }
}
