/*
 * Stand-in backend: the crm-oa part's endpoints (work logs, orders and the day's counts).
 * Orders, follow-up records, customers and calls are kept per member; GetDataCount counts what the member added
 * today (orders, amount received), and a posted work log is listed with the counts it was sent.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrmOaEndpoints {

    /** The seeded company's CRM: its admin (crmRole 1) and a salesperson (crmRole 2), both bound to WeChat. */
    public static final String ADMIN_PHONE = "13900000010";
    public static final String SALES_PHONE = "13900000011";
    public static final String STAFF_PASSWORD = "123456";
    public static final int CRM_CATEGORY = 3;
    public static final String COMPANY_NAME = "明亮照明有限公司";
    /** The intention (lead) modules of the OA home, by customer type 1-4. */
    static final String[] LEAD_TYPES = {"询价客户", "留言客户", "来电客户", "展会客户"};

    private CrmOaEndpoints() {
    }

    private static Store.Member staff(Store store, String phone, String nick, int crmRole) {
        Store.Member m = store.addMember(phone, STAFF_PASSWORD);
        m.nick = nick;
        m.extra.put("crmRole", crmRole);
        m.extra.put("crmCategoryIteam", CRM_CATEGORY);
        m.extra.put("wxUnionId", "wx-crm-" + phone);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("memberId", m.id);
        row.put("name", nick);
        row.put("phone", phone);
        row.put("photo", m.photo);
        row.put("crmRole", crmRole);
        row.put("memberCheckState", 2);
        store.table("staff").insert(row);
        return m;
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        Store.Table orders = store.table("crmOrders");
        Store.Table workLogs = store.table("crmWorkLogs");
        Store.Table customers = store.table("crmCustomers");
        Store.Table calls = store.table("crmCalls");
        Store.Table services = store.table("crmServices");
        staff(store, ADMIN_PHONE, "陈总", 1);
        staff(store, SALES_PHONE, "刘业务", 2);

        // ---- OA home ----
        backend.on("api/crm/Home/GetHomeConfig", request -> {
            Store.Member member = request.requireMember();
            String today = Store.now().substring(0, 10);
            int callCount = 0;
            double callSeconds = 0;
            for (Map<String, Object> c : calls.all()) {
                if (((Integer) c.get("memberId")) == member.id && String.valueOf(c.get("addTime")).startsWith(today)) {
                    callCount++;
                    callSeconds += ((Number) c.get("duration")).doubleValue();
                }
            }
            int newCustomers = 0;
            for (Map<String, Object> c : customers.all()) {
                if (((Integer) c.get("memberId")) == member.id && String.valueOf(c.get("addTime")).startsWith(today)) {
                    newCustomers++;
                }
            }
            int toBeServed = 0;
            for (Map<String, Object> v : store.table("crmServices").all()) {
                String next = String.valueOf(v.get("nextServiceTime"));
                if (((Integer) v.get("memberId")) == member.id && !next.isEmpty() && next.compareTo(today) >= 0) {
                    toBeServed++;
                }
            }
            double toBeReceived = 0;
            for (Map<String, Object> o : orders.all()) {
                if (((Integer) o.get("memberId")) == member.id) {
                    toBeReceived += (Double) o.get("balance");
                }
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("callCount", callCount);
            count.put("callDurationCount", callSeconds);
            count.put("newCustomerCount", newCustomers);
            count.put("toBeServedCount", toBeServed);
            count.put("toBeAmountReceived", toBeReceived);
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("name", COMPANY_NAME);
            company.put("photo", member.photo);
            company.put("vipLevel", 0);
            // the intention modules (customer types 1-4) with how many leads wait in each
            List<Map<String, Object>> menu = new ArrayList<>();
            for (int type = 1; type <= LEAD_TYPES.length; type++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("homeShowType", type);
                item.put("name", LEAD_TYPES[type - 1]);
                item.put("exCategoryIteamId", 0);
                item.put("exCategoryIteamName", "");
                menu.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            // only the admin sees every staff member's orders
            result.put("canSeeOrder", Integer.valueOf(1).equals(member.extra.get("crmRole")));
            result.put("companyInfo", company);
            result.put("homeCount", count);
            result.put("homeShow", menu);
            result.put("exHomeShow", new ArrayList<>());
            result.put("minCallDuration", 0);
            result.put("planContent", "");
            result.put("staffApply", null);
            return Backend.ok(result);
        });

        // ---- customers ----
        backend.on("api/crm/Customer/PostTransferCustomer", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = customerFields(request, new LinkedHashMap<>());
            row.put("memberId", member.id);
            row.put("fromType", request.intParam(0, "CustomerFromType"));
            row.put("addTime", Store.now());
            customers.insert(row);
            String content = request.param("Service.Content", "");
            if (!content.isEmpty()) {
                Map<String, Object> service = new LinkedHashMap<>();
                service.put("memberId", member.id);
                service.put("customerId", row.get("id"));
                service.put("content", content);
                service.put("picture", request.param("Service.Picture", ""));
                service.put("nextServiceTime", request.param("Service.NextServiceTime", ""));
                service.put("addTime", Store.now());
                store.table("crmServices").insert(service);
            }
            return Backend.ok("添加成功");
        });
        backend.on("api/crm/Customer/UpdateCustomerInfo", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = customers.find(request.intParam(0, "Id"));
            if (row == null || ((Integer) row.get("memberId")) != member.id) {
                throw Backend.refuse("客户不存在");
            }
            customerFields(request, row);
            return Backend.ok("修改成功");
        });
        backend.on("api/crm/Customer/GetMyCustomerContent", request -> {
            request.requireMember();
            Map<String, Object> row = customers.find(request.intParam(0, "Id"));
            if (row == null) {
                throw Backend.refuse("客户不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>(row);
            detail.put("customerId", row.get("id"));
            return Backend.ok(detail);
        });
        backend.on("api/crm/Customer/GetMyCustomerList", request -> {
            Store.Member member = request.requireMember();
            String filters = request.param("Filters", "");
            List<Map<String, Object>> rows = customers.newestFirst(r -> ((Integer) r.get("memberId")) == member.id
                    && matches(r, filters));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                Map<String, Object> item = new LinkedHashMap<>(r);
                item.put("lableName", r.get("labelName"));
                Map<String, Object> last = null;
                for (Map<String, Object> v : store.table("crmServices").newestFirst(v -> r.get("id").equals(v.get("customerId")))) {
                    last = v;
                    break;
                }
                item.put("lastServiceContent", last == null ? "" : last.get("content"));
                item.put("lastServiceTime", last == null ? "" : last.get("addTime"));
                item.put("lastServicePictureList", new ArrayList<>());
                out.add(item);
            }
            return Backend.page(out, request);
        });

        backend.on("api/crm/Customer/GetAllStaffCustomerList", request -> {
            request.requireMember();
            String filters = request.param("Filters", "");
            return Backend.page(customers.newestFirst(r -> matches(r, filters)), request);
        });
        backend.on("api/crm/Customer/DeleteMyCustomer", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = customers.find(request.intParam(0, "Id"));
            if (row == null || ((Integer) row.get("memberId")) != member.id) {
                throw Backend.refuse("客户不存在");
            }
            customers.remove((Integer) row.get("id"));
            return Backend.ok("删除成功");
        });

        // ---- follow-up records, one row per record with its customer's fields (id is the customer's) ----
        Backend.Handler serviceList = request -> {
            String filters = request.param("Filters", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : visible(services, request)) {
                Map<String, Object> c = customers.find((Integer) v.get("customerId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", v.get("customerId"));
                item.put("memberId", v.get("memberId"));
                item.put("name", c == null ? "" : c.get("name"));
                item.put("companyName", c == null ? "" : c.get("companyName"));
                item.put("phone", c == null ? "" : c.get("phone"));
                item.put("lableName", c == null ? "" : c.get("labelName"));
                item.put("statusType", v.get("statusType"));
                item.put("importanceType", v.get("importanceType"));
                item.put("lastServiceContent", v.get("content"));
                item.put("lastServiceTime", v.get("addTime"));
                item.put("lastServicePictureList", pictures(v.get("picture")));
                if (matches(item, filters)) {
                    out.add(item);
                }
            }
            return Backend.page(out, request);
        };
        backend.on("api/crm/Customer/GetServiceList", serviceList);
        backend.on("api/crm/Customer/GetAllStaffServiceList", serviceList);
        // the customer's ordered total and its place among the member's customers by that total
        backend.on("api/crm/Customer/GetOrderAmountRank", request -> {
            Store.Member member = request.requireMember();
            int id = request.intParam(0, "Id");
            Map<Integer, Double> totals = new LinkedHashMap<>();
            for (Map<String, Object> o : orders.all()) {
                if (((Integer) o.get("memberId")) == member.id) {
                    totals.merge((Integer) o.get("customerId"), (Double) o.get("totalAmount"), Double::sum);
                }
            }
            double mine = totals.getOrDefault(id, 0.0);
            int rank = 1;
            for (double t : totals.values()) {
                if (t > mine) {
                    rank++;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("rank", rank);
            result.put("totalAmount", mine);
            return Backend.ok(result);
        });

        // ---- calls: the dial is noted, the call's end stores it with its length ----
        backend.on("api/crm/Customer/PostCallPhone", request -> {
            request.requireMember();
            return Backend.ok("");
        });
        backend.on("api/crm/Customer/PostCallPhoneEnd", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("customerId", request.intParam(0, "Id"));
            row.put("phone", request.param("Phone", ""));
            row.put("type", request.intParam(0, "Type"));
            row.put("duration", request.intParam(0, "CallDuration"));
            row.put("addTime", Store.now());
            calls.insert(row);
            return Backend.ok("");
        });
        backend.on("api/crm/Customer/GetCallCustomerLogList", request -> {
            Store.Member member = request.requireMember();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : calls.newestFirst(r -> ((Integer) r.get("memberId")) == member.id)) {
                Map<String, Object> customer = customers.find((Integer) c.get("customerId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", c.get("id"));
                item.put("customerId", c.get("customerId"));
                item.put("phone", c.get("phone"));
                item.put("callDuration", c.get("duration"));
                item.put("addTime", c.get("addTime"));
                item.put("showTime", c.get("addTime"));
                item.put("name", customer == null ? "" : customer.get("name"));
                item.put("companyName", customer == null ? "" : customer.get("companyName"));
                item.put("statusType", customer == null ? 0 : customer.get("statusType"));
                item.put("importanceType", customer == null ? 0 : customer.get("importanceType"));
                out.add(item);
            }
            return Backend.page(out, request);
        });

        // ---- follow-up records ----
        backend.on("api/crm/Customer/PostService", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("customerId", request.intParam(0, "Id"));
            row.put("statusType", request.intParam(0, "StatusType"));
            row.put("importanceType", request.intParam(0, "ImportanceType"));
            row.put("content", request.param("Content", ""));
            row.put("picture", request.param("Picture", ""));
            row.put("nextServiceTime", request.param("NextServiceTime", ""));
            row.put("addTime", Store.now());
            services.insert(row);
            return Backend.ok("添加成功");
        });

        // ---- orders ----
        backend.on("api/crm/Order/PostOrder", request -> {
            Store.Member member = request.requireMember();
            String name = request.param("Name");
            if (name == null || name.trim().isEmpty()) {
                throw Backend.refuse("请输入订单名称");
            }
            double total = number(request.param("TotalAmount"));
            double received = number(request.param("AmountReceived"));
            if (received > total) {
                throw Backend.refuse("已付金额不能大于订单总金额");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("customerId", request.intParam(0, "CustomerId"));
            row.put("name", name);
            row.put("totalAmount", total);
            row.put("amountReceived", received);
            // paid when the order was signed; later payments are rows of crmPayments
            row.put("signedReceived", received);
            row.put("balance", total - received);
            row.put("orderAddTime", request.param("OrderAddTime"));
            row.put("serviceTime", request.param("NextServiceTime", ""));
            row.put("remark", request.param("Remark", ""));
            row.put("picture", request.param("Picture", ""));
            row.put("addTime", Store.now());
            orders.insert(row);
            return Backend.ok("添加成功");
        });
        Store.Table payments = store.table("crmPayments");
        backend.on("api/crm/Order/PostAmountReceived", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> order = orders.find(request.intParam(0, "OrderId"));
            if (order == null || ((Integer) order.get("memberId")) != member.id) {
                throw Backend.refuse("订单不存在");
            }
            double amount = number(request.param("AmountReceived"));
            synchronized (order) {
                double received = (Double) order.get("amountReceived") + amount;
                order.put("amountReceived", received);
                order.put("balance", (Double) order.get("totalAmount") - received);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("orderId", order.get("id"));
            row.put("amountReceived", amount);
            row.put("remark", request.param("Remark", ""));
            row.put("picture", request.param("Picture", ""));
            row.put("nextServiceTime", request.param("NextServiceTime", ""));
            row.put("addTime", Store.now());
            payments.insert(row);
            return Backend.ok("添加成功");
        });
        // payments as order rows: id is the order's, amountReceived the payment's
        Backend.Handler paymentList = request -> {
            String filters = request.param("Filters", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : visible(payments, request)) {
                Map<String, Object> o = orders.find((Integer) p.get("orderId"));
                if (o == null) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>(o);
                item.put("amountReceived", p.get("amountReceived"));
                item.put("remark", p.get("remark"));
                item.put("picture", p.get("picture"));
                item.put("addTime", p.get("addTime"));
                if (matches(item, filters)) {
                    rows.add(item);
                }
            }
            return Backend.page(orderRows(rows, customers), request);
        };
        backend.on("api/crm/Order/GetAmountReceivedList", paymentList);
        backend.on("api/crm/Order/GetAllStaffAmountReceivedList", paymentList);
        backend.on("api/crm/Order/GetAllStaffOrderList", request -> {
            request.requireMember();
            String filters = request.param("Filters", "");
            return Backend.page(orderRows(orders.newestFirst(r -> matches(r, filters)), customers), request);
        });
        backend.on("api/crm/Order/GetOrderList", request -> {
            Store.Member member = request.requireMember();
            String filters = request.param("Filters", "");
            return Backend.page(orderRows(orders.newestFirst(r -> ((Integer) r.get("memberId")) == member.id
                    && matches(r, filters)), customers), request);
        });

        // ---- work logs ----
        backend.on("api/crm/WorkLog/GetDataCount", request -> {
            Store.Member member = request.requireMember();
            String today = Store.now().substring(0, 10);
            int newOrders = 0;
            double received = 0;
            for (Map<String, Object> o : orders.all()) {
                if (((Integer) o.get("memberId")) == member.id && String.valueOf(o.get("addTime")).startsWith(today)) {
                    newOrders++;
                    received += (Double) o.get("signedReceived");
                }
            }
            for (Map<String, Object> p : payments.all()) {
                if (((Integer) p.get("memberId")) == member.id && String.valueOf(p.get("addTime")).startsWith(today)) {
                    received += (Double) p.get("amountReceived");
                }
            }
            int newCustomers = 0;
            for (Map<String, Object> c : customers.all()) {
                if (((Integer) c.get("memberId")) == member.id && String.valueOf(c.get("addTime")).startsWith(today)) {
                    newCustomers++;
                }
            }
            int callCount = 0;
            double callSeconds = 0;
            for (Map<String, Object> c : calls.all()) {
                if (((Integer) c.get("memberId")) == member.id && String.valueOf(c.get("addTime")).startsWith(today)) {
                    callCount++;
                    callSeconds += ((Number) c.get("duration")).doubleValue();
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("amountReceived", received);
            result.put("callCount", callCount);
            result.put("callDurationCount", callSeconds);
            result.put("newCustomerCount", newCustomers);
            result.put("newOrderCount", newOrders);
            int served = 0;
            for (Map<String, Object> v : services.all()) {
                if (((Integer) v.get("memberId")) == member.id && String.valueOf(v.get("addTime")).startsWith(today)) {
                    served++;
                }
            }
            result.put("servedCount", served);
            return Backend.ok(result);
        });
        backend.on("api/crm/WorkLog/PostWorkLogList", request -> {
            Store.Member member = request.requireMember();
            String summary = request.param("SummaryContent");
            String plan = request.param("PlanContent");
            if (summary == null || summary.isEmpty() || plan == null || plan.isEmpty()) {
                throw Backend.refuse("请填写工作总结和计划");
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("callCount", request.intParam(0, "DataCount.callCount"));
            count.put("callDurationCount", number(request.param("DataCount.callDurationCount")));
            count.put("newCustomerCount", request.intParam(0, "DataCount.newCustomerCount"));
            count.put("servedCount", request.intParam(0, "DataCount.servedCount"));
            count.put("newOrderCount", request.intParam(0, "DataCount.newOrderCount"));
            count.put("amountReceived", number(request.param("DataCount.amountReceived")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("memberNick", member.nick);
            row.put("memberPhoto", member.photo);
            row.put("reportLogType", request.intParam(1, "ReportLogType"));
            row.put("summaryContent", summary);
            row.put("planContent", plan);
            row.put("picture", request.param("Picture", ""));
            row.put("workLogDataCount", count);
            row.put("workLogReviewList", new ArrayList<>());
            row.put("addTime", Store.now());
            workLogs.insert(row);
            return Backend.ok("提交成功");
        });
        backend.on("api/crm/WorkLog/GetWorkLogList", request -> {
            Store.Member member = request.requireMember();
            return Backend.page(workLogs.newestFirst(r -> ((Integer) r.get("memberId")) == member.id), request);
        });
        backend.on("api/crm/WorkLog/GetAllStaffWorkLogList", request -> {
            request.requireMember();
            return Backend.page(workLogs.newestFirst(r -> true), request);
        });
        backend.on("api/crm/WorkLog/PostWorkLogReview", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> log = workLogs.find(request.intParam(0, "WorkLogId"));
            if (log == null) {
                throw Backend.refuse("日志不存在");
            }
            Map<String, Object> review = new LinkedHashMap<>();
            review.put("content", request.param("Content", ""));
            review.put("memberNick", member.nick);
            review.put("memberPhoto", member.photo);
            review.put("addTime", Store.now());
            @SuppressWarnings("unchecked")
            List<Object> reviews = (List<Object>) log.get("workLogReviewList");
            reviews.add(review);
            return Backend.ok("批阅成功");
        });
    }

    private static Map<String, Object> customerFields(Request request, Map<String, Object> row) {
        String name = request.param("Name");
        String phone = request.param("Phone");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
            throw Backend.refuse("请检查*号的必填项");
        }
        row.put("name", name);
        row.put("phone", phone);
        row.put("companyName", request.param("CompanyName", ""));
        row.put("sex", request.intParam(0, "Sex"));
        row.put("area", request.param("Area", ""));
        row.put("address", request.param("Address", ""));
        row.put("statusType", request.intParam(0, "StatusType"));
        row.put("importanceType", request.intParam(0, "ImportanceType"));
        row.put("labelId", request.intParam(0, "LabelId"));
        row.put("labelName", request.param("LabelName", ""));
        row.put("remark", request.param("Remark", ""));
        return row;
    }

    /** The Filters string the list screens send ("Name@=part", "StatusType==2", comma separated). */
    private static boolean matches(Map<String, Object> row, String filters) {
        for (String part : filters.split(",")) {
            String[] kv;
            boolean contains = part.contains("@=");
            kv = part.split(contains ? "@=" : "==", 2);
            if (kv.length < 2) {
                continue;
            }
            String key = Character.toLowerCase(kv[0].trim().charAt(0)) + kv[0].trim().substring(1);
            if (!row.containsKey(key)) {
                continue;
            }
            String value = String.valueOf(row.get(key));
            if (contains ? !value.contains(kv[1].trim()) : !value.equals(kv[1].trim())) {
                return false;
            }
        }
        return true;
    }

    /** The table's rows, newest first: every staff member's on a GetAllStaff... path, else the member's own. */
    private static List<Map<String, Object>> visible(Store.Table table, Request request) {
        Store.Member member = request.requireMember();
        boolean all = request.path.contains("GetAllStaff");
        return table.newestFirst(r -> all || ((Integer) r.get("memberId")) == member.id);
    }

    /** Orders as the lists read them: the customer's name, company and phone, and the pictures as a list. */
    private static List<Map<String, Object>> orderRows(List<Map<String, Object>> rows, Store.Table customers) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> item = new LinkedHashMap<>(r);
            Map<String, Object> c = customers.find((Integer) r.get("customerId"));
            item.put("customerName", c == null ? "" : c.get("name"));
            item.put("customerCompanyName", c == null ? "" : c.get("companyName"));
            item.put("customerPhone", c == null ? "" : c.get("phone"));
            item.put("pictureList", pictures(r.get("picture")));
            out.add(item);
        }
        return out;
    }

    /** A comma-separated picture field as the list of its addresses. */
    private static List<String> pictures(Object picture) {
        List<String> out = new ArrayList<>();
        for (String p : String.valueOf(picture == null ? "" : picture).split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    private static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw Backend.refuse("输入金额有误");
        }
    }
}
