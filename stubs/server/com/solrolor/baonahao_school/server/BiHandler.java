/*
 * Recomputes the merchant data-tab charts and the DataStatistic reports from the Store rows of a
 * merchant, narrowed by campus or by the asking employee where the request gives them. register
 * must run before any handler, as it sets the store they all read. Charts walk periods from
 * periods(days, count, endTime), each held as text {label, last instant, first instant}, and most
 * rows count in one when their "created" text sorts between the two instants. Amounts pass through
 * num, which reads null, empty or non-numeric values as 0. The detail handlers take a period label
 * and fall back to the last period when none matches.
 */
package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merchant data tab: development counts and income/expense, computed from what the store holds
 * for the merchant (and campus, when one is picked): campuses, classes, teachers (employees who
 * are not the owner) and students by their "created" stamp; income from paid shop orders
 * ("orders" status 1, real_amount) and expense from wallet awards ("rewards", money). Charts cover
 * the six periods up to end_time: days for time_dimension_type 1, months otherwise.
 * The report details (DataStatistic/*) read the same rows, and for a teacher (employee_id) the
 * classes they lead ("classes".teacher_id), their "lessons" (teacher_id, class_date) and the
 * "parent_reviews" parents gave them (three scores each).
 */
public class BiHandler implements StubServer.Group {

    private static final String[][] CURVES = {{"campuses", "校区"}, {"classes", "班级"}, {"employees", "教师"}, {"students", "学员"}};

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/bi/Development/getPresentSituation", this::presentSituation);
        server.route("app/bi/Development/getDevelopment", this::development);
        server.route("app/bi/IncomeExpense/getIncomeExpense", this::incomeExpense);
        server.route("DataStatistic/overview", this::overview);
        server.route("DataStatistic/finance", this::finance);
        server.route("DataStatistic/financeDetail", r -> financeDetail(r, merchantOf(r), r.str("datetime")));
        server.route("DataStatistic/merchantReSignUp", r -> data(campusRenewals(merchantOf(r))));
        server.route("DataStatistic/campusReSignUpDetail", r -> data(classRenewals(store.where("classes", "campus_id", r.str("campus_id")))));
        server.route("DataStatistic/studentDetail", this::studentDetail);
        server.route("DataStatistic/parentScore", this::parentScore);
        server.route("DataStatistic/parentScoreDetail", r -> parentScoreDetail(r, r.str("datetime")));
        server.route("DataStatistic/teachingClassHour", this::teachingClassHour);
        server.route("DataStatistic/teachingClassHourDetail", r -> classHourDetail(r, r.str("datetime")));
        server.route("DataStatistic/classReSignUp", r -> data(classRenewals(taught(r))));
        server.route("DataStatistic/leadClass", this::leadClass);
        server.route("DataStatistic/leadClassDetail", r -> leadClassDetail(r, r.str("data")));
    }

    // ---- manager and teacher report details (DataStatistic/*): status "1" days (7), else months (6) ----

    /** The merchant asked about: merchant_id, else the asking employee's (employee_id). */
    private String merchantOf(Request request) {
        if (request.str("merchant_id") != null && !request.str("merchant_id").isEmpty()) return request.str("merchant_id");
        Map<String, Object> employee = store.first("employees", "id", request.str("employee_id"));
        return employee == null ? null : (String) employee.get("merchant_id");
    }

    private static Map<String, Object> data(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    private static List<String[]> units(Request request) {
        boolean days = "1".equals(request.str("status"));
        return periods(days, days ? 7 : 6, null);
    }

    /** The period (of units(request)) whose label is given, else the last one. */
    private static String[] period(Request request, String label) {
        List<String[]> periods = units(request);
        for (String[] period : periods) if (period[0].equals(label)) return period;
        return periods.get(periods.size() - 1);
    }

    /** Paid orders (type "0") or awards paid (type "1") of the merchant per period, and their totals. */
    Object finance(Request request) {
        String merchant = merchantOf(request);
        List<Map<String, Object>> items = new ArrayList<>();
        float income = 0, expense = 0;
        List<String[]> periods = units(request);
        for (String[] period : periods) {
            float in = sum(store.where("orders", "merchant_id", merchant, "status", "1"), "real_amount", period, null);
            float out = sum(store.where("rewards", "merchant_id", merchant), "money", period, null);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("income", String.format("%.2f", in));
            item.put("expense", String.format("%.2f", out));
            item.put("datetime", period[0]);
            items.add(item);
            income += in;
            expense += out;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("last_income", String.format("%.2f", income));
        result.put("last_expense", String.format("%.2f", expense));
        result.put("finance", items);
        result.put("detail", financeDetail(request, merchant, periods.get(periods.size() - 1)[0]));
        return result;
    }

    /** One period's income (type "0") or expense per campus of the merchant. */
    Object financeDetail(Request request, String merchant, String label) {
        String[] period = period(request, label);
        boolean expense = "1".equals(request.str("type"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", merchant)) {
            List<Map<String, Object>> rows = expense ? store.where("rewards", "merchant_id", merchant)
                    : store.where("orders", "merchant_id", merchant, "status", "1");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("campus_name", campus.get("name"));
            item.put("num", String.format("%.2f", sum(rows, expense ? "money" : "real_amount", period, campus.get("id"))));
            items.add(item);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("curr_time", period[0]);
        detail.put("item", items);
        return detail;
    }

    private static float sum(List<Map<String, Object>> rows, String field, String[] period, Object campus) {
        float total = 0;
        for (Map<String, Object> row : rows) {
            if (within(row, period) && (campus == null || campus.equals(row.get("campus_id")))) total += (float) num(row.get(field));
        }
        return total;
    }

    /** The student shares (campus_id narrows them) and per campus the renewed (old) and first (new) sign-ups. */
    Object studentDetail(Request request) {
        String merchant = merchantOf(request);
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", merchant)) {
            List<Map<String, Object>> students = store.where("students", "merchant_id", merchant, "campus_id", campus.get("id"));
            int renewed = Integer.parseInt((String) renewal(students).get("resignup_num"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("campus_name", campus.get("name"));
            detail.put("total_old", String.valueOf(renewed));
            detail.put("total_new", String.valueOf(students.size() - renewed));
            details.add(detail);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("detail", details);
        result.put("item", studentShares(rows(request, "students", null)));
        return result;
    }

    /** The classes the asking employee teaches (campus_id narrows them). */
    private List<Map<String, Object>> taught(Request request) {
        List<Map<String, Object>> classes = new ArrayList<>();
        String campus = request.str("campus_id");
        String type = request.str("type_of"); // the class type picked in the filter (class_type 1 normal, 2 one-to-one, 3 rolling)
        for (Map<String, Object> cls : store.where("classes", "teacher_id", request.str("employee_id"))) {
            if (type != null && !type.isEmpty() && !type.equals(String.valueOf(cls.get("class_type")))) continue;
            if (campus == null || campus.isEmpty() || store.first("campuses", "id", campus) == null || campus.equals(cls.get("campus_id"))) classes.add(cls);
        }
        return classes;
    }

    /** The asking teacher's lessons ("lessons".teacher_id, class_date) within a period. */
    private List<Map<String, Object>> lessons(Request request, String[] period) {
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Map<String, Object> lesson : store.where("lessons", "teacher_id", request.str("employee_id"))) {
            String date = String.valueOf(lesson.get("class_date"));
            if (date.compareTo(period[2].substring(0, 10)) >= 0 && date.compareTo(period[1].substring(0, 10)) <= 0) lessons.add(lesson);
        }
        return lessons;
    }

    /** Lessons taught per period, and per class in the last one. */
    Object teachingClassHour(Request request) {
        List<Map<String, Object>> items = new ArrayList<>();
        int total = 0;
        for (String[] period : units(request)) {
            int hours = lessons(request, period).size();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("class_hour", String.valueOf(hours));
            item.put("datetime", period[0]);
            items.add(item);
            total += hours;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", String.valueOf(total));
        result.put("item", items);
        result.put("detail", classHourDetail(request, null));
        return result;
    }

    Object classHourDetail(Request request, String label) {
        String[] period = period(request, label);
        List<Map<String, Object>> lessons = lessons(request, period);
        Map<String, Integer> perClass = new LinkedHashMap<>();
        for (Map<String, Object> lesson : lessons) {
            String name = String.valueOf(lesson.get("goods_name"));
            perClass.put(name, (perClass.containsKey(name) ? perClass.get(name) : 0) + 1);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : perClass.entrySet()) {
            Map<String, Object> row = share(entry.getKey(), entry.getValue(), lessons.size());
            row.put("goods_name", row.remove("name"));
            data.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("curr_time", period[0]);
        detail.put("data", data);
        return detail;
    }

    /** Parents' reviews of the teacher ("parent_reviews"): the mean score per period, and per class in the last one (how many, mean of each score). */
    Object parentScore(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("item", scoreItems(request));
        result.put("detail", parentScoreDetail(request, null));
        return result;
    }

    private List<Map<String, Object>> scoreItems(Request request) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] period : units(request)) {
            float total = 0;
            List<Map<String, Object>> reviews = reviews(request, period);
            for (Map<String, Object> review : reviews) total += score(review);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("score", String.format("%.1f", reviews.isEmpty() ? 0 : total / reviews.size()));
            item.put("datetime", period[0]);
            items.add(item);
        }
        return items;
    }

    private List<Map<String, Object>> reviews(Request request, String[] period) {
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (Map<String, Object> review : store.where("parent_reviews", "employee_id", request.str("employee_id"))) {
            if (within(review, period)) reviews.add(review);
        }
        return reviews;
    }

    private static float score(Map<String, Object> review) {
        return (float) (num(review.get("class_effect_score")) + num(review.get("service_attitude_score")) + num(review.get("teaching_environment_score"))) / 3;
    }

    Object parentScoreDetail(Request request, String label) {
        String[] period = period(request, label);
        Map<String, List<Map<String, Object>>> perClass = new LinkedHashMap<>();
        for (Map<String, Object> review : reviews(request, period)) {
            Map<String, Object> lesson = store.first("lessons", "id", review.get("lesson_id"));
            String name = lesson == null ? "" : String.valueOf(lesson.get("goods_name"));
            if (!perClass.containsKey(name)) perClass.put(name, new ArrayList<Map<String, Object>>());
            perClass.get(name).add(review);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> entry : perClass.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_name", entry.getKey());
            for (String field : new String[]{"class_effect_score", "service_attitude_score", "teaching_environment_score"}) {
                float sum = 0;
                for (Map<String, Object> review : entry.getValue()) sum += (float) num(review.get(field));
                item.put(field, String.format("%.1f", sum / entry.getValue().size()));
            }
            item.put("total", String.valueOf(entry.getValue().size()));
            items.add(item);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("curr_time", period[0]);
        detail.put("item", items);
        return detail;
    }

    /** Classes the teacher leads ("classes".teacher_id, created) and their students, per period. */
    Object leadClass(Request request) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> classes = taught(request);
        int current = 0, students = 0;
        for (String[] period : units(request)) {
            int count = 0, heads = 0;
            for (Map<String, Object> cls : classes) {
                if (String.valueOf(cls.get("created")).compareTo(period[1]) > 0) continue;
                count++;
                heads += store.where("students", "class_id", cls.get("id")).size();
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("class_num", String.valueOf(count));
            item.put("student_num", String.valueOf(heads));
            item.put("datetime", period[0]);
            items.add(item);
            current = count;
            students = heads;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("curr_num", String.valueOf(current));
        result.put("class_num", String.valueOf(current));
        result.put("student_num", String.valueOf(students));
        result.put("item", items);
        result.put("detail", leadClassDetail(request, null));
        return result;
    }

    /** Per class led at the end of a period, its number of students. */
    Map<String, Object> leadClassDetail(Request request, String label) {
        String[] period = period(request, label);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> cls : taught(request)) {
            if (String.valueOf(cls.get("created")).compareTo(period[1]) > 0) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goods_id", cls.get("id"));
            row.put("goods_name", cls.get("name"));
            row.put("num", String.valueOf(store.where("students", "class_id", cls.get("id")).size()));
            data.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("curr_time", period[0]);
        detail.put("data", data);
        return detail;
    }

    /**
     * The data tab's overview cards for the merchant (campus_id narrows them): head counts, this
     * month's and the last six months' income and expense, students in and out of class
     * ("students".status 1 studying), renewals per campus and per class ("students".resignup 1),
     * and for the asking employee the classes and students they teach ("classes".teacher_id).
     */
    @SuppressWarnings("unchecked")
    Object overview(Request request) {
        String merchant = request.str("merchant_id");
        Map<String, Object> result = new LinkedHashMap<>();
        List<Map<String, Object>> heads = new ArrayList<>();
        String[][] counted = {{"classes", "班级", "class"}, {"employees", "教师", "teacher"}, {"campuses", "校区", "campus"}, {"students", "学员", "student"}};
        for (String[] head : counted) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("num", String.valueOf(rows(request, head[0], null).size()));
            row.put("name", head[1]);
            row.put("icon", head[2]);
            heads.add(row);
        }
        result.put("admin_quo", heads);

        List<Map<String, Object>> financeItems = new ArrayList<>();
        float income = 0, expense = 0;
        for (String[] month : periods(request)) {
            float in = 0, out = 0;
            for (Map<String, Object> order : rows(request, "orders", null)) {
                if ("1".equals(order.get("status")) && within(order, month)) in += (float) num(order.get("real_amount"));
            }
            for (Map<String, Object> reward : rows(request, "rewards", null)) {
                if (within(reward, month)) out += (float) num(reward.get("money"));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("income", String.format("%.2f", in));
            item.put("expense", String.format("%.2f", out));
            item.put("datetime", month[0]);
            financeItems.add(item);
            income = in;
            expense = out;
        }
        Map<String, Object> finance = new LinkedHashMap<>();
        finance.put("item", financeItems);
        finance.put("income_num", String.format("%.2f", income));
        finance.put("expense_num", String.format("%.2f", expense));
        finance.put("income_status", "1");
        finance.put("expense_status", "1");
        result.put("finance", finance);

        result.put("student", studentShares(rows(request, "students", null)));

        result.put("merchant_resignup", campusRenewals(merchant));
        result.put("class_resignup", classRenewals(rows(request, "classes", null)));

        List<Map<String, Object>> taught = store.where("classes", "merchant_id", merchant, "teacher_id", request.str("employee_id"));
        int taughtStudents = 0;
        for (Map<String, Object> cls : taught) taughtStudents += store.where("students", "class_id", cls.get("id")).size();
        Map<String, Object> teacher = new LinkedHashMap<>();
        Map<String, Object> merchantRow = store.first("merchants", "id", merchant);
        teacher.put("class_num", String.valueOf(taught.size()));
        teacher.put("student_num", String.valueOf(taughtStudents));
        teacher.put("merchant", merchantRow == null ? null : merchantRow.get("name"));
        teacher.put("created", merchantRow == null ? null : merchantRow.get("created"));
        teacher.put("avatar", request.member == null ? null : request.member.get("avatar"));
        result.put("teacher_quo", teacher);
        Request month = new Request(request.path, new LinkedHashMap<String, Object>(request.data), request.keys, request.files);
        month.data.put("status", "0");
        Map<String, Object> classHour = new LinkedHashMap<>();
        classHour.put("item", ((Map<?, ?>) teachingClassHour(month)).get("item"));
        List<Map<String, Object>> hours = (List<Map<String, Object>>) classHour.get("item");
        classHour.put("curr_num", hours.get(hours.size() - 1).get("class_hour"));
        result.put("teacher_classhour", classHour);
        Map<String, Object> scores = new LinkedHashMap<>();
        scores.put("item", scoreItems(month));
        scores.put("curr_num", ((List<Map<String, Object>>) scores.get("item")).get(5).get("score"));
        result.put("parent_score", scores);
        Map<String, Object> lead = (Map<String, Object>) leadClass(month);
        lead.remove("detail");
        result.put("lead_class", lead);
        return result;
    }

    private List<Map<String, Object>> campusRenewals(String merchant) {
        List<Map<String, Object>> campusRenewals = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", merchant)) {
            Map<String, Object> row = renewal(store.where("students", "merchant_id", merchant, "campus_id", campus.get("id")));
            row.put("campus_id", campus.get("id"));
            row.put("campus_name", campus.get("name"));
            row.put("alias", campus.get("name"));
            campusRenewals.add(row);
        }
        return campusRenewals;
    }

    private List<Map<String, Object>> classRenewals(List<Map<String, Object>> classes) {
        List<Map<String, Object>> classRenewals = new ArrayList<>();
        for (Map<String, Object> cls : classes) {
            Map<String, Object> row = renewal(store.where("students", "class_id", cls.get("id")));
            row.put("goods_name", cls.get("name"));
            row.put("alias", cls.get("name"));
            classRenewals.add(row);
        }
        return classRenewals;
    }

    /** Students in class ("students".status 1) and out of it, with their shares. */
    private static List<Map<String, Object>> studentShares(List<Map<String, Object>> students) {
        int studying = 0;
        for (Map<String, Object> student : students) if ("1".equals(String.valueOf(student.get("status")))) studying++;
        List<Map<String, Object>> studentPie = new ArrayList<>();
        studentPie.add(share("在读学员", studying, students.size()));
        studentPie.add(share("停课学员", students.size() - studying, students.size()));
        return studentPie;
    }

    private static Map<String, Object> share(String name, int count, int total) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("num", String.valueOf(count));
        row.put("percent", total == 0 ? "0" : String.valueOf(Math.round(count * 100f / total)));
        return row;
    }

    /** How many of the students renewed ("resignup" 1) and their share in percent. */
    private static Map<String, Object> renewal(List<Map<String, Object>> students) {
        int renewed = 0;
        for (Map<String, Object> student : students) if ("1".equals(String.valueOf(student.get("resignup")))) renewed++;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("resignup_num", String.valueOf(renewed));
        row.put("percent", students.isEmpty() ? "0" : String.valueOf(Math.round(renewed * 100f / students.size())));
        return row;
    }

    Object presentSituation(Request request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] curve : CURVES) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", curve[1]);
            row.put("total", rows(request, curve[0], null).size());
            data.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("time_dimension_type", (int) num(request.str("time_dimension_type")));
        result.put("data", data);
        return result;
    }

    /** How many of the curve's rows existed at the end of each period (dev_curve_type 1..4). */
    Object development(Request request) {
        int type = Math.max(1, Math.min(4, (int) num(request.str("dev_curve_type"))));
        List<Map<String, Object>> items = new ArrayList<>();
        float max = 0;
        for (String[] period : periods(request)) {
            int total = rows(request, CURVES[type - 1][0], period[1]).size();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", period[0]);
            item.put("total", total);
            items.add(item);
            max = Math.max(max, total);
        }
        return chart(items, max, null);
    }

    Object incomeExpense(Request request) {
        List<Map<String, Object>> items = new ArrayList<>();
        float max = 0;
        String yesterday = day(-1);
        float yesterdayIncome = 0;
        for (String[] period : periods(request)) {
            float income = 0, expenditure = 0;
            Map<String, Float> incomeSources = new LinkedHashMap<>(), expenditureSources = new LinkedHashMap<>();
            for (Map<String, Object> order : store.where("orders", "merchant_id", request.str("merchant_id"), "status", "1")) {
                if (within(order, period)) {
                    float amount = (float) num(order.get("real_amount"));
                    income += amount;
                    add(incomeSources, order.get("goods_name") == null ? "订单" : order.get("goods_name").toString(), amount);
                }
                if (String.valueOf(order.get("created")).startsWith(yesterday)) yesterdayIncome += (float) num(order.get("real_amount"));
            }
            for (Map<String, Object> reward : store.where("rewards", "merchant_id", request.str("merchant_id"))) {
                if (within(reward, period)) {
                    float amount = (float) num(reward.get("money"));
                    expenditure += amount;
                    add(expenditureSources, "招生打赏", amount);
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("date", period[0]);
            item.put("income", income);
            item.put("expenditure", expenditure);
            item.put("income_source", sources(incomeSources));
            item.put("expenditure_source", sources(expenditureSources));
            items.add(item);
            max = Math.max(max, Math.max(income, expenditure));
        }
        return chart(items, max, String.format("%.2f", yesterdayIncome));
    }

    // ---- helpers ----

    private static Map<String, Object> chart(List<Map<String, Object>> items, float max, String yesterdayIncome) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (yesterdayIncome != null) data.put("yesterday_income", yesterdayIncome);
        data.put("max", max);
        data.put("items", items);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        return result;
    }

    /** The merchant's (and campus's) rows of a table created up to a time (all when null); the owner is no teacher. */
    private List<Map<String, Object>> rows(Request request, String table, String until) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String campus = request.str("campus_id");
        for (Map<String, Object> row : store.where(table, "merchant_id", request.str("merchant_id"))) {
            if ("employees".equals(table) && "1".equals(String.valueOf(row.get("role_type")))) continue;
            if (campus != null && !campus.isEmpty() && row.containsKey("campus_id") && !campus.equals(row.get("campus_id"))) continue;
            if (until != null && String.valueOf(row.get("created")).compareTo(until) > 0) continue;
            rows.add(row);
        }
        return rows;
    }

    /** Six periods ending at end_time, oldest first: {label, last instant, first instant}. */
    private static List<String[]> periods(Request request) {
        return periods("1".equals(request.str("time_dimension_type")), 6, request.str("end_time"));
    }

    /** count periods (days or months) ending at endTime (today when none), oldest first. */
    private static List<String[]> periods(boolean days, int count, String endTime) {
        Calendar end = Calendar.getInstance();
        try {
            if (endTime != null && !endTime.isEmpty()) end.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endTime));
        } catch (Exception ignored) {
        }
        List<String[]> periods = new ArrayList<>();
        for (int i = count - 1; i >= 0; i--) {
            Calendar c = (Calendar) end.clone();
            if (days) {
                c.add(Calendar.DAY_OF_MONTH, -i);
                String d = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                periods.add(new String[]{d, d + " 23:59:59", d + " 00:00:00"});
            } else {
                c.add(Calendar.MONTH, -i);
                String m = new SimpleDateFormat("yyyy-MM").format(c.getTime());
                periods.add(new String[]{m, m + "-31 23:59:59", m + "-01 00:00:00"});
            }
        }
        return periods;
    }

    private static boolean within(Map<String, Object> row, String[] period) {
        String created = String.valueOf(row.get("created"));
        return created.compareTo(period[2]) >= 0 && created.compareTo(period[1]) <= 0;
    }

    private static void add(Map<String, Float> sources, String name, float amount) {
        sources.put(name, (sources.containsKey(name) ? sources.get(name) : 0f) + amount);
    }

    private static List<Map<String, Object>> sources(Map<String, Float> sums) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Float> sum : sums.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", sum.getKey());
            row.put("money", String.format("%.2f", sum.getValue()));
            list.add(row);
        }
        return list;
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static double num(Object value) {
        String text = value == null ? "" : value.toString();
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
