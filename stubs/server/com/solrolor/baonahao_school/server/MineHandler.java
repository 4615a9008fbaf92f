package com.solrolor.baonahao_school.server;

import com.solrolor.baonahao_school.server.StubServer.ApiError;
import com.solrolor.baonahao_school.server.StubServer.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mine tab: feedback ("feedbacks"), the newest release ("releases"), the member's bank cards
 * ("bank_cards": bind with a supported card, default, unbind), withdrawals from the wallet balance
 * to a card ("withdrawals", checked against the pay password and the "members".balance the
 * recruit handler keeps), the wallet record lists (top-ups "top_ups", withdrawals, awards paid
 * "rewards", clues bought "clue_purchases", clue, course and received bonuses "bonuses" by kind)
 * and wallet top-ups and shop orders ("orders"), which the payment stand-in leaves unpaid.
 */
public class MineHandler implements StubServer.Group {

    /** Card number prefixes of the banks the add-card screen supports. */
    private static final String[][] BANKS = {
            {"622202", "中国工商银行", "ICBC"}, {"622848", "中国农业银行", "ABC"}, {"621661", "中国银行", "BOC"},
            {"621700", "中国建设银行", "CCB"}, {"622260", "交通银行", "BCM"}, {"622588", "招商银行", "CMB"},
            {"622690", "中信银行", "CITIC"}, {"622568", "广发银行", "GDB"}};

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("app/merchant/Merchant/addMerchantFeedback", this::feedback);
        server.route("app/basedata/ReleaseRecords/getReleaseRecords", this::release);
        server.route("MybankCard/getCardbin", this::cardBin);
        server.route("Fission/getMyCardList", this::cards);
        server.route("Fission/bindCard", this::bindCard);
        server.route("Fission/setDefaultCard", this::setDefaultCard);
        server.route("Fission/unBindCard", this::unbindCard);
        server.route("Wallet/applyWithdraw", this::withdraw);
        server.route("app/pay/MerchantMemberParentBank/getWithdrawalsRecord", this::withdrawals);
        server.route("app/activity/Finance/getRechargeRecord", this::topUps);
        server.route("app/activity/Finance/getDistributionReward", this::awards);
        server.route("app/activity/Finance/getPurchaseClued", r -> bonuses(r, "clue_purchases", null));
        server.route("app/activity/Finance/getCluedBonus", r -> bonuses(r, "bonuses", "clue"));
        server.route("app/activity/DistributionSpecialist/getDistributionSettlement", r -> bonuses(r, "bonuses", "course"));
        server.route("app/activity/Finance/getRewardBonus", r -> bonuses(r, "bonuses", "reward"));
        server.route("app/member/Member/alipaySign", this::topUpOrder);
        server.route("Pay/preorder", this::preOrder);
        server.route("Pay/alipayTradePrecreate", this::precreate);
        server.route("Purchase/orderdetail", this::orderDetail);
    }

    Object feedback(Request request) throws ApiError {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("content", request.require("content", "API_COMM_002", "意见反馈不能为空"));
        row.put("member_id", request.member.get("id"));
        row.put("merchant_id", request.str("merchant_id"));
        row.put("created", Store.now());
        store.insert("feedbacks", row);
        return null;
    }

    /** The release with the highest version code, or none. */
    Object release(Request request) {
        Map<String, Object> newest = null;
        for (Map<String, Object> row : store.table("releases")) {
            if (newest == null || num(row.get("version_code")) > num(newest.get("version_code"))) newest = row;
        }
        if (newest == null) return null;
        // Without the store's text id: the app keeps the release under its own numeric row id.
        Map<String, Object> release = new LinkedHashMap<>(newest);
        release.remove("id");
        return release;
    }

    Object cardBin(Request request) throws ApiError {
        String number = request.require("bank_account_no", "API_COMM_002", "请输入银行卡号").replace(" ", "");
        String[] bank = bank(number);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("bank_name", bank[1]);
        result.put("card_bin", bank[0]);
        result.put("card_short", bank[2]);
        result.put("card_type", "1");
        return result;
    }

    Object cards(Request request) {
        List<Map<String, Object>> cards = store.where("bank_cards", "uid", request.member.get("id"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", cards);
        result.put("total", String.valueOf(cards.size()));
        result.put("total_page", 1);
        return result;
    }

    /** The first card bound becomes the default one. */
    Object bindCard(Request request) throws ApiError {
        checkPayPassword(request);
        String number = request.require("bank_account_no", "API_COMM_002", "请输入银行卡号").replace(" ", "");
        if (store.first("bank_cards", "uid", request.member.get("id"), "bank_account_no", number) != null) {
            throw new ApiError("API_COMM_002", "该银行卡已绑定");
        }
        String[] bank = bank(number);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("uid", request.member.get("id"));
        card.put("merchant_id", request.str("merchant_id"));
        card.put("bank_account_no", number);
        card.put("account_name", request.require("account_name", "API_COMM_002", "请输入持卡人姓名"));
        card.put("certificate_no", request.str("certificate_no"));
        card.put("bank_branch", request.str("bank_branch"));
        card.put("bank_name", bank[1]);
        card.put("card_short", bank[2]);
        card.put("card_type", request.str("type"));
        card.put("is_usable", "1");
        card.put("is_delete", "0");
        card.put("is_default", store.where("bank_cards", "uid", request.member.get("id")).isEmpty() ? "1" : "0");
        card.put("created", Store.now());
        return store.insert("bank_cards", card);
    }

    Object setDefaultCard(Request request) throws ApiError {
        checkPayPassword(request);
        Map<String, Object> card = ownCard(request);
        for (Map<String, Object> other : store.where("bank_cards", "uid", request.member.get("id"))) {
            other.put("is_default", other == card ? "1" : "0");
        }
        return null;
    }

    /** Unbinding the default card makes the oldest remaining one the default. */
    Object unbindCard(Request request) throws ApiError {
        checkPayPassword(request);
        Map<String, Object> card = ownCard(request);
        store.delete("bank_cards", card);
        List<Map<String, Object>> rest = store.where("bank_cards", "uid", request.member.get("id"));
        if ("1".equals(card.get("is_default")) && !rest.isEmpty()) rest.get(0).put("is_default", "1");
        return null;
    }

    /** Takes the amount from the balance and records the withdrawal as being processed (status 1). */
    Object withdraw(Request request) throws ApiError {
        double amount = num(request.require("withdraw_amount", "API_COMM_002", "请输入提现金额"));
        if (amount <= 0) throw new ApiError("API_COMM_002", "提现金额错误");
        String cardNo = request.require("withdraw_bank_card", "API_COMM_002", "请选择银行卡");
        if (store.first("bank_cards", "uid", request.member.get("id"), "bank_account_no", cardNo) == null) {
            throw new ApiError("API_COMM_002", "银行卡不存在");
        }
        checkPayPassword(request);
        double balance = num(request.member.get("balance"));
        if (balance < amount) throw new ApiError("API_COMM_015", "余额不足");
        request.member.put("balance", money(balance - amount));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", request.member.get("id"));
        row.put("price", money(amount));
        row.put("trade_no", "W" + Store.newId());
        row.put("withdraw_time", Store.now());
        row.put("phone", cardNo.substring(Math.max(0, cardNo.length() - 4)));
        row.put("status", "1");
        store.insert("withdrawals", row);
        return "ok";
    }

    Object withdrawals(Request request) {
        List<Map<String, Object>> rows = newestFirst(store.where("withdrawals", "member_id", request.member.get("id")));
        Map<String, Object> result = page(rows, request.map("page_infos"));
        result.put("total_sum", money(sum(rows, "price")));
        return result;
    }

    Object topUps(Request request) {
        List<Map<String, Object>> rows = newestFirst(store.where("top_ups", "member_id", request.member.get("id")));
        Map<String, Object> result = page(rows, request.map("page_infos"));
        result.put("total_prepaid_amount", money(sum(rows, "money")));
        return result;
    }

    /** Awards the member paid to admission officers from the wallet. */
    Object awards(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> reward : store.where("rewards", "member_id", request.member.get("id"))) {
            Map<String, Object> row = new LinkedHashMap<>(reward);
            Map<String, Object> officer = store.first("members", "id", reward.get("award_member_id"));
            row.put("name", officer == null ? null : officer.get("realname"));
            row.put("phone", officer == null ? null : officer.get("phone"));
            row.put("recharge_succ_time", reward.get("created"));
            rows.add(row);
        }
        Map<String, Object> result = page(newestFirst(rows), request.map("page_infos"));
        result.put("total_prepaid_amount", money(sum(rows, "money")));
        return result;
    }

    /** Rows of a table that belong to the member (and are of one kind, when given). */
    Object bonuses(Request request, String table, String kind) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where(table, "member_id", request.member.get("id"))) {
            if (kind == null || kind.equals(row.get("kind"))) rows.add(row);
        }
        Map<String, Object> result = page(newestFirst(rows), request.map("page_infos"));
        result.put("total_prepaid_amount", money(sum(rows, "money")));
        return result;
    }

    /** A wallet top-up starts as an unpaid order (status 0); the balance moves only once it is paid. */
    Object topUpOrder(Request request) throws ApiError {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("member_id", request.member.get("id"));
        order.put("money", money(num(request.require("money", "API_COMM_002", "请输入充值金额"))));
        order.put("trade_no", "R" + Store.newId());
        order.put("status", "0");
        order.put("created", Store.now());
        store.insert("orders", order);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("serial_number", order.get("trade_no"));
        result.put("data", "out_trade_no=" + order.get("trade_no") + "&total_amount=" + order.get("money"));
        return result;
    }

    /** A shop order (the page's trade_no) starts unpaid (status 0); nothing here ever pays it. */
    Object preOrder(Request request) throws ApiError {
        Map<String, Object> order = new LinkedHashMap<>(request.data);
        order.remove("version");
        request.require("trade_no", "API_COMM_002", "订单号不能为空");
        order.put("member_id", request.member.get("id"));
        order.put("status", "0");
        order.put("created", Store.now());
        store.insert("orders", order);
        order.put("order_id", order.get("id"));
        return order;
    }

    Object precreate(Request request) throws ApiError {
        Map<String, Object> order = order(request);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("trade_no", order.get("trade_no"));
        result.put("data", "https://qr.alipay.example/" + order.get("trade_no"));
        return result;
    }

    Object orderDetail(Request request) throws ApiError {
        Map<String, Object> order = order(request);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", Collections.singletonList(order));
        return result;
    }

    // ---- helpers ----

    private Map<String, Object> order(Request request) throws ApiError {
        Map<String, Object> order = store.first("orders", "trade_no", request.str("trade_no"));
        if (order == null) throw new ApiError("API_COMM_001", "订单不存在");
        return order;
    }

    private Map<String, Object> ownCard(Request request) throws ApiError {
        Map<String, Object> card = store.first("bank_cards", "uid", request.member.get("id"),
                "bank_account_no", request.str("bank_account_no"));
        if (card == null) throw new ApiError("API_COMM_002", "银行卡不存在");
        return card;
    }

    /** The pay password as the card and withdraw requests send it (the digits typed), against its stored hash. */
    private static void checkPayPassword(Request request) throws ApiError {
        Object stored = request.member.get("pay_code");
        String sent = request.str("pay_password");
        if (stored == null) throw new ApiError("API_ACTIVITY_036", "请先设置支付密码");
        if (sent == null || !StubServer.sha1Hex(sent, false).equals(stored)) throw new ApiError("API_ACTIVITY_037", "支付密码错误");
    }

    private static String[] bank(String number) throws ApiError {
        for (String[] bank : BANKS) {
            if (number.startsWith(bank[0])) return bank;
        }
        throw new ApiError("API_COMM_002", "暂不支持该银行卡");
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> pages) {
        int size = (int) Math.max(1, num(pages.get("page_size") == null ? 10 : pages.get("page_size")));
        int current = (int) Math.max(1, num(pages.get("curr_page") == null ? 1 : pages.get("curr_page")));
        int from = Math.min(rows.size(), (current - 1) * size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        result.put("total", rows.size());
        result.put("total_page", (rows.size() + size - 1) / size);
        return result;
    }

    private static double sum(List<Map<String, Object>> rows, String key) {
        double total = 0;
        for (Map<String, Object> row : rows) total += num(row.get(key));
        return total;
    }

    private static double num(Object value) {
        String text = value == null ? "" : value.toString();
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }
}
