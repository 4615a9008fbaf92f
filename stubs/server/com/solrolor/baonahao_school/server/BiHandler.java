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
    }

    /**
     * The data tab's overview cards for the merchant (campus_id narrows them): head counts, this
     * month's and the last six months' income and expense, students in and out of class
     * ("students".status 1 studying), renewals per campus and per class ("students".resignup 1),
     * and for the asking employee the classes and students they teach ("classes".teacher_id).
     */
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
            for (Map<String, Object> order : store.where("orders", "merchant_id", merchant, "status", "1")) {
                if (within(order, month)) in += (float) num(order.get("real_amount"));
            }
            for (Map<String, Object> reward : store.where("rewards", "merchant_id", merchant)) {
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

        List<Map<String, Object>> students = rows(request, "students", null);
        int studying = 0;
        for (Map<String, Object> student : students) if ("1".equals(String.valueOf(student.get("status")))) studying++;
        List<Map<String, Object>> studentPie = new ArrayList<>();
        studentPie.add(share("在读学员", studying, students.size()));
        studentPie.add(share("停课学员", students.size() - studying, students.size()));
        result.put("student", studentPie);

        List<Map<String, Object>> campusRenewals = new ArrayList<>();
        for (Map<String, Object> campus : store.where("campuses", "merchant_id", merchant)) {
            Map<String, Object> row = renewal(store.where("students", "merchant_id", merchant, "campus_id", campus.get("id")));
            row.put("campus_id", campus.get("id"));
            row.put("campus_name", campus.get("name"));
            row.put("alias", campus.get("name"));
            campusRenewals.add(row);
        }
        result.put("merchant_resignup", campusRenewals);

        List<Map<String, Object>> classRenewals = new ArrayList<>();
        for (Map<String, Object> cls : rows(request, "classes", null)) {
            Map<String, Object> row = renewal(store.where("students", "class_id", cls.get("id")));
            row.put("goods_name", cls.get("name"));
            row.put("alias", cls.get("name"));
            classRenewals.add(row);
        }
        result.put("class_resignup", classRenewals);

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
        return result;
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
        boolean days = "1".equals(request.str("time_dimension_type"));
        Calendar end = Calendar.getInstance();
        try {
            String endTime = request.str("end_time");
            if (endTime != null && !endTime.isEmpty()) end.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endTime));
        } catch (Exception ignored) {
        }
        List<String[]> periods = new ArrayList<>();
        for (int i = 5; i >= 0; i--) {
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
