/*
 * Stand-in backend: the CRM and office screens' endpoints (work logs, orders and the day's counts).
 * Orders, follow-up records, customers and calls are kept per member; GetDataCount counts what the member added
 * today (orders, amount received), and a posted work log is listed with the counts it was sent. A call's length is
 * kept as sent (seconds) and answered in minutes, as the screens show it. Customers can come from an uploaded
 * sheet (read with Apache POI), whose template is served. An order's status follows its balance. The company's traffic
 * (user centre) is seeded per kind and day, a row per listed item, and counted and listed by range for the member's company.
 * A customer's and an order's rows carry serviceDay, the days from today to the next follow-up (the customer's newest
 * record's date, the order's serviceTime), negative when it has passed; a customer's, waitCallDay, the days since its newest
 * record, serviceCount, its records, and totalPrice, its orders' total (a follow-up record's row, its customer's). Each list
 * applies its Filters and Sorts to the rows as served.
 */
package backend;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CrmOaEndpoints {

    /** The seeded company's CRM: its admin (crmRole 1) and a salesperson (crmRole 2), both bound to WeChat. */
    public static final String ADMIN_PHONE = "13900000010";
    public static final String SALES_PHONE = "13900000011";
    public static final String STAFF_PASSWORD = "123456";
    /** A member bound to WeChat who is no company's staff (password STAFF_PASSWORD). */
    public static final String MEMBER_PHONE = "13900000012";
    public static final int CRM_CATEGORY = 3;
    public static final String COMPANY_NAME = "明亮照明有限公司";
    /** The intention (lead) modules of the OA home, by customer type 1-4. */
    static final String[] LEAD_TYPES = {"询价客户", "留言客户", "来电客户", "展会客户"};
    /** A staff member's right to each intention module, by customer type 1-4. */
    static final String[] POWERS = {"powerOneIsHave", "powerTwoIsHave", "powerThreeIsHave", "powerFourIsHave"};
    /** The kinds of the company's traffic the user centre counts (OaCompanyInfoBean's fields). */
    static final String[] TRAFFIC = {"companyHits", "productHits", "companyNewsHits", "wxNewsHits", "companyMessageCount",
            "productMessageCount", "productCount", "posterCount", "ebookCount", "companyNewsCount", "productVideoCount",
            "wxNewsCount", "invitationCount"};
    /** The user centre's content lists by type 1-7: the kinds each lists a row of, and what a row is called. */
    static final String[][] LISTED = {{"companyMessageCount", "productMessageCount"}, {"posterCount"}, {"ebookCount"},
            {"companyNewsCount"}, {"productVideoCount"}, {"wxNewsCount"}, {"invitationCount"}};
    static final String[] LIST_TITLES = {"灯具询价留言", "招商海报", "产品电子手册", "企业新闻", "产品视频", "公众号文章", "展会邀请函"};
    /** A customer sheet's column headings (a heading holding the word) and the customer field each fills. */
    static final String[] SHEET_HEADINGS = {"姓名", "name", "电话", "phone", "手机", "phone", "公司", "companyName", "地区", "area",
            "地址", "address", "备注", "remark"};
    /** A Filters term: the field (or "(a|b)"), its first operator, the value. */
    static final Pattern TERM = Pattern.compile("([^=!<>@]*)(==|!=|<=|>=|@=|<|>)(.*)");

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
        row.put("companyName", COMPANY_NAME);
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
        Store.Table leads = store.table("crmLeads");
        Store.Table powers = store.table("crmPowers");
        staff(store, ADMIN_PHONE, "陈总", 1);
        Store.Member seller = staff(store, SALES_PHONE, "刘业务", 2);
        store.addMember(MEMBER_PHONE, STAFF_PASSWORD).extra.put("wxUnionId", "wx-crm-" + MEMBER_PHONE);
        // the salesperson may open the first two intention modules
        powers.insert(row("memberId", seller.id, POWERS[0], true, POWERS[1], true, POWERS[2], false, POWERS[3], false));
        // the salesperson's own customers
        String[][] own = {{"王老板", "13800000001", "王记灯具店"}, {"李姐", "13800000002", "李氏照明"}};
        for (String[] c : own) {
            customers.insert(row("memberId", seller.id, "name", c[0], "phone", c[1], "companyName", c[2], "sex", 1,
                    "area", "广东省 中山市", "address", "古镇镇", "statusType", 2, "importanceType", 2, "labelId", 0,
                    "labelName", "", "remark", "", "fromType", 5, "addTime", Store.now()));
        }
        // and one added three weeks ago, last followed up ten days ago for a next follow-up three days ago
        Map<String, Object> older = customers.insert(row("memberId", seller.id, "name", "张经理", "phone", "13800000003",
                "companyName", "张氏光电", "sex", 1, "area", "广东省 中山市", "address", "古镇镇", "statusType", 3, "importanceType", 1,
                "labelId", 0, "labelName", "", "remark", "", "fromType", 5, "addTime", LocalDate.now().minusDays(21) + "T10:00:00"));
        services.insert(row("memberId", seller.id, "customerId", older.get("id"), "statusType", 3, "importanceType", 1,
                "content", "报价", "picture", "", "nextServiceTime", LocalDate.now().minusDays(3) + " 09:00",
                "addTime", LocalDate.now().minusDays(10) + "T10:00:00"));
        // leads that came in through the platform, by customer type, not yet given to anyone
        String[][] seeded = {
                {"1", "周先生", "13600000001", "想了解LED筒灯报价", "LED筒灯", "广东省 中山市", "古镇镇同益路"},
                {"1", "吴女士", "13600000002", "吸顶灯批发价多少", "吸顶灯", "浙江省 杭州市", "西湖区文三路"},
                {"2", "郑先生", "13600000003", "留言咨询代理政策", "代理加盟", "江苏省 苏州市", "工业园区星湖街"},
                {"2", "何先生", "13600000004", "想看工程案例", "工程照明", "广东省 佛山市", "南海区桂城"},
                {"3", "冯先生", "13600000005", "来电询问交货期", "路灯", "山东省 济南市", "历下区"},
                {"4", "陈女士", "13600000006", "展会上留的名片", "台灯", "上海市 上海市", "浦东新区"}};
        for (String[] l : seeded) {
            leads.insert(row("customerType", Integer.parseInt(l[0]), "categoryIteam", CRM_CATEGORY, "name", l[1],
                    "phone", l[2], "content", l[3], "intention", l[4], "intentionUrl", "", "addRess", l[5], "address", l[5],
                    "detailAddress", l[6], "addTime", Store.now(), "messageStatue", 1, "showMsg", "", "assignedTo", 0,
                    "addInfos", new ArrayList<>()));
        }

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
            count.put("callDurationCount", minutes(callSeconds));
            count.put("newCustomerCount", newCustomers);
            count.put("toBeServedCount", toBeServed);
            count.put("toBeAmountReceived", toBeReceived);
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("name", COMPANY_NAME);
            company.put("photo", member.photo);
            company.put("vipLevel", 0);
            // the intention modules (customer types 1-4) with how many leads wait in each
            List<Map<String, Object>> menu = new ArrayList<>();
            Map<String, Object> power = powerOf(powers, member);
            for (int type = 1; type <= LEAD_TYPES.length; type++) {
                if (!Integer.valueOf(1).equals(member.extra.get("crmRole")) && !Boolean.TRUE.equals(power.get(POWERS[type - 1]))) {
                    continue;
                }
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
            // one who is no company's staff is asked to join, or told which company they applied to
            List<Map<String, Object>> applied = store.table("joinApplications").newestFirst(a ->
                    Integer.valueOf(member.id).equals(a.get("memberId")) && "待审核".equals(a.get("state")));
            String appliedTo = applied.isEmpty() ? "" : (String) applied.get(0).get("companyName");
            result.put("staffApply", companyOf(store, member) != null ? null : row("apply", !applied.isEmpty(), "companyName", appliedTo,
                    "phone", COMPANY_NAME.equals(appliedTo) ? ADMIN_PHONE : ""));
            return Backend.ok(result);
        });

        // ---- the company's traffic, as the user centre counts it: what each kind counted on a day; a listed kind
        // (a message, a poster, an article ...) has a row per item, an article with its hits ----
        Store.Table traffic = store.table("crmCompanyTraffic");
        int[] daysAgo = {3, 50, 120, 250, 400};
        for (int d = 0; d < daysAgo.length; d++) {
            for (int k = 0; k < TRAFFIC.length; k++) {
                String day = LocalDate.now().minusDays(daysAgo[d]) + "T10:00:00";
                int type = listType(TRAFFIC[k]);
                // an article's hits (companyNewsCount's companyNewsHits) are counted from its row
                String hitsKind = TRAFFIC[k].replace("Count", "Hits");
                if (type == 0 && listType(TRAFFIC[k].replace("Hits", "Count")) == 0) {
                    traffic.insert(row("companyName", COMPANY_NAME, "kind", TRAFFIC[k], "count", 1 + (d + k) % 3, "addTime", day));
                }
                for (int i = 0; type > 0 && i < 1 + (d + k) % 3; i++) {
                    int n = traffic.size() + 1;
                    traffic.insert(row("companyName", COMPANY_NAME, "kind", TRAFFIC[k], "count", 1, "addTime", day, "type", type,
                            "title", LIST_TITLES[type - 1] + n, "linkMan", type == 1 ? "访客" + n : "",
                            "phone", type == 1 ? String.format("136%08d", n) : "", "evaluate", "", "url", "",
                            "hitsKind", hitsKind, "hits", List.of(TRAFFIC).contains(hitsKind) ? 2 + (n % 5) : 0));
                }
            }
        }
        // the counts of the time range, of the member's own company
        backend.on("api/crm/DataCount/GetUserCenterInfo", request -> {
            String[] range = range(request);
            String company = companyOf(store, request.requireMember());
            if (company == null) {
                return Backend.ok(null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("companyName", company);
            for (String kind : TRAFFIC) {
                result.put(kind, 0);
            }
            for (Map<String, Object> t : traffic.newestFirst(t -> company.equals(t.get("companyName")) && inRange(t, range))) {
                result.merge((String) t.get("kind"), t.get("count"), (a, b) -> (Integer) a + (Integer) b);
                if (t.containsKey("hitsKind") && result.containsKey(t.get("hitsKind"))) {
                    result.merge((String) t.get("hitsKind"), t.get("hits"), (a, b) -> (Integer) a + (Integer) b);
                }
            }
            result.put("totalHits", (Integer) result.get("companyHits") + (Integer) result.get("productHits")
                    + (Integer) result.get("companyNewsHits") + (Integer) result.get("wxNewsHits"));
            result.put("totalMessageCount", (Integer) result.get("companyMessageCount") + (Integer) result.get("productMessageCount"));
            return Backend.ok(result);
        });
        // the rows behind a count: those of a list type (1-7) in the time range, of the member's own company
        backend.on("api/crm/DataCount/GetUserCenterContentList", request -> {
            String[] range = range(request);
            String company = companyOf(store, request.requireMember());
            int type = request.intParam(0, "type");
            return Backend.page(traffic.newestFirst(t -> t.get("companyName").equals(company)
                    && Integer.valueOf(type).equals(t.get("type")) && inRange(t, range)), request);
        });

        // joining a company as its VIP: answered as the VIP login is (members are unpaid)
        backend.on("api/crm/Staff/PostApplyJoinCompanyVip", request -> KotlinEndpoints.vipLogin(store, request));

        // ---- customers ----
        // the labels a customer can be given, by a part of the name, a page at a time
        Store.Table labels = store.table("crmLabels");
        for (String name : new String[]{"老客户", "经销商", "工程商", "设计师"}) {
            labels.insert(row("name", name));
        }
        backend.on("api/crm/Customer/GetLableList", request -> {
            request.requireMember();
            String keyword = request.param("keyword", "").trim();
            return Backend.page(labels.newestFirst(l -> ((String) l.get("name")).contains(keyword)), request);
        });
        // the customer sheet's template (CrmFileAddCustomerActivity's download): a heading for each field the import reads
        byte[] template = template();
        backend.on("UpLoad/xlsx/2020-08-11/20203.xlsx", request -> new Backend.Reply(200,
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", template));
        backend.on("api/crm/Customer/PostTransferCustomer", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = customerFields(request, new LinkedHashMap<>());
            row.put("memberId", member.id);
            row.put("fromType", request.intParam(0, "CustomerFromType"));
            row.put("addTime", Store.now());
            customers.insert(row);
            int fromType = (Integer) row.get("fromType");
            Map<String, Object> lead = leadType(fromType) ? leads.find(request.intParam(0, "Id")) : null;
            if (lead != null) {
                @SuppressWarnings("unchecked")
                List<Object> addInfos = (List<Object>) lead.get("addInfos");
                addInfos.add(Map.of("name", member.nick));
            }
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
            row.put("fromType", request.intParam((Integer) row.get("fromType"), "CustomerFromType"));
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
            List<Map<String, Object>> rows = customers.newestFirst(r -> ((Integer) r.get("memberId")) == member.id);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                Map<String, Object> item = new LinkedHashMap<>(r);
                item.put("lableName", r.get("labelName"));
                Map<String, Object> last = followUps(item, services, orders);
                item.put("lastServiceContent", last == null ? "" : last.get("content"));
                item.put("lastServiceTime", last == null ? "" : last.get("addTime"));
                item.put("lastServicePictureList", new ArrayList<>());
                out.add(item);
            }
            return listed(out, request);
        });

        backend.on("api/crm/Customer/GetAllStaffCustomerList", request -> {
            request.requireMember();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : customers.newestFirst(r -> true)) {
                Map<String, Object> item = new LinkedHashMap<>(r);
                followUps(item, services, orders);
                out.add(item);
            }
            return listed(out, request);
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

        // customers from a sheet the member uploaded (.xls or .xlsx): the first row names the columns,
        // each later row with a name and a phone is added as the form adds one
        backend.on("api/crm/Customer/PostToMyCustomerfFromExcel", request -> {
            Store.Member member = request.requireMember();
            String url = request.param("excelUrl", "");
            Store.Upload upload = url.startsWith(backend.url() + "uploads/") ? store.upload(url.substring(url.lastIndexOf('/') + 1)) : null;
            if (upload == null) {
                throw Backend.refuse("文件不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(upload.data))) {
                DataFormatter format = new DataFormatter();
                Map<Integer, String> fields = new LinkedHashMap<>();
                for (Row line : book.getSheetAt(0)) {
                    Map<String, Object> row = row("memberId", member.id, "name", "", "phone", "", "companyName", "", "sex", 0,
                            "area", "", "address", "", "statusType", 1, "importanceType", 3, "labelId", 0, "labelName", "",
                            "remark", "", "fromType", 5, "addTime", Store.now());
                    for (Cell cell : line) {
                        String text = format.formatCellValue(cell).trim();
                        if (line.getRowNum() == line.getSheet().getFirstRowNum()) {
                            for (int i = 0; i < SHEET_HEADINGS.length; i += 2) {
                                if (text.contains(SHEET_HEADINGS[i])) {
                                    fields.putIfAbsent(cell.getColumnIndex(), SHEET_HEADINGS[i + 1]);
                                }
                            }
                        } else if (fields.containsKey(cell.getColumnIndex())) {
                            row.put(fields.get(cell.getColumnIndex()), text);
                        }
                    }
                    if (!row.get("name").toString().isEmpty() && !row.get("phone").toString().isEmpty()) {
                        rows.add(row);
                    }
                }
            } catch (IOException e) {
                throw Backend.refuse("文件无法读取，请使用模板文件");
            }
            if (rows.isEmpty()) {
                throw Backend.refuse("表格中没有姓名和电话都填写的客户");
            }
            rows.forEach(customers::insert);
            return Backend.ok("成功添加" + rows.size() + "位客户");
        });

        // ---- follow-up records, one row per record with its customer's fields (id is the customer's) ----
        Backend.Handler serviceList = request -> {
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
                followUps(item, services, orders);
                out.add(item);
            }
            return listed(out, request);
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

        // ---- intentions: the platform's leads by type, and those the admin gave the member ----
        backend.on("api/crm/Customer/GetCustomerList", request -> {
            request.requireMember();
            int type = request.intParam(0, "customerType");
            return listed(leadRows(leads.newestFirst(l -> ((Integer) l.get("customerType")) == type), store, calls), request);
        });
        backend.on("api/crm/Customer/GetAssignCustomerList", request -> {
            Store.Member member = request.requireMember();
            return listed(leadRows(leads.newestFirst(l -> ((Integer) l.get("assignedTo")) == member.id), store, calls), request);
        });
        backend.on("api/crm/Customer/GetUnAssignCount", request -> {
            request.requireMember();
            int category = request.intParam(CRM_CATEGORY, "categoryIteamId");
            return Backend.ok(leads.newestFirst(l -> ((Integer) l.get("assignedTo")) == 0
                    && ((Integer) l.get("categoryIteam")) == category).size());
        });
        // gives each staff member the number of unassigned leads asked for, oldest first
        backend.on("api/crm/Customer/PostAssignCustomer", request -> {
            requireAdmin(request);
            int category = request.intParam(CRM_CATEGORY, "CategoryIteamId");
            List<Map<String, Object>> open = leads.newestFirst(l -> ((Integer) l.get("assignedTo")) == 0
                    && ((Integer) l.get("categoryIteam")) == category);
            int next = open.size() - 1;
            for (int i = 0; request.param("AssignCustomerInfo[" + i + "].id") != null; i++) {
                int to = request.intParam(0, "AssignCustomerInfo[" + i + "].id");
                for (int n = request.intParam(0, "AssignCustomerInfo[" + i + "].count"); n > 0 && next >= 0; n--) {
                    open.get(next--).put("assignedTo", to);
                }
            }
            return Backend.ok("分配成功");
        });

        // ---- staff: invitation, a member's page, removal and rights ----
        backend.on("api/crm/Staff/GetBindStaffUrl", request -> {
            Store.Member admin = requireAdmin(request);
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("code", Long.toHexString(Double.doubleToLongBits(Math.random())));
            invite.put("memberId", admin.id);
            invite.put("addTime", Store.now());
            store.table("crmInvites").insert(invite);
            return Backend.ok(invite.get("code"));
        });
        backend.on("api/crm/Staff/GetStaffContent", request -> {
            request.requireMember();
            int id = request.intParam(0, "Id");
            Map<String, Object> staffRow = staffRow(store, id);
            if (staffRow == null) {
                throw Backend.refuse("员工不存在");
            }
            double total = 0;
            for (Map<String, Object> o : orders.all()) {
                if (((Integer) o.get("memberId")) == id) {
                    total += (Double) o.get("totalAmount");
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("name", staffRow.get("name"));
            result.put("phone", staffRow.get("phone"));
            result.put("photo", staffRow.get("photo"));
            result.put("totalAmount", total);
            return Backend.ok(result);
        });
        backend.on("api/crm/Staff/PostDeleteStaff", request -> {
            requireAdmin(request);
            Map<String, Object> staffRow = staffRow(store, request.intParam(0, "id"));
            if (staffRow == null) {
                throw Backend.refuse("员工不存在");
            }
            store.table("staff").remove((Integer) staffRow.get("id"));
            Store.Member gone = store.member((Integer) staffRow.get("memberId"));
            if (gone != null) {
                gone.extra.put("crmRole", -1);
            }
            return Backend.ok("删除成功");
        });
        backend.on("api/crm/Staff/GetStaffPower", request -> {
            request.requireMember();
            Store.Member member = store.member(request.intParam(0, "Id"));
            if (member == null) {
                throw Backend.refuse("员工不存在");
            }
            return Backend.ok(powerOf(powers, member));
        });
        backend.on("api/crm/Staff/PostCustomerToStaff", request -> {
            requireAdmin(request);
            for (int i = 0; request.param("Ids[" + i + "]") != null; i++) {
                Store.Member member = store.member(request.intParam(0, "Ids[" + i + "]"));
                if (member == null) {
                    continue;
                }
                Map<String, Object> power = powerOf(powers, member);
                for (String name : POWERS) {
                    if (request.param(name) != null) {
                        power.put(name, Boolean.parseBoolean(request.param(name)));
                    }
                }
            }
            return Backend.ok("设置成功");
        });

        // ---- places for the map search stand-in (stubs/amap-search): name or address holding the keywords ----
        Store.Table places = store.table("amapPlaces");
        String[][] seededPlaces = {
                {"古镇灯饰广场", "广东省中山市古镇镇同益路", "22.6137", "113.1913", "0760"},
                {"星光联盟灯饰城", "广东省中山市古镇镇东兴路", "22.6101", "113.1862", "0760"},
                {"华艺灯饰广场", "广东省中山市古镇镇中兴大道", "22.6055", "113.1931", "0760"},
                {"佛山照明总部", "广东省佛山市禅城区汾江北路", "23.0391", "113.1062", "0757"}};
        for (String[] p : seededPlaces) {
            places.insert(row("name", p[0], "address", p[1], "latitude", Double.parseDouble(p[2]),
                    "longitude", Double.parseDouble(p[3]), "city", p[4]));
        }
        backend.on("api/stub/amap/poi", request -> {
            String keywords = request.param("keywords", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : places.all()) {
                if (String.valueOf(p.get("name")).contains(keywords) || String.valueOf(p.get("address")).contains(keywords)) {
                    found.add(p);
                }
            }
            return Backend.ok(found.subList(0, Math.min(found.size(), request.intParam(20, "size"))));
        });

        // ---- a company's registration under an industry and a category, kept for review ----
        backend.on("api/v0.1/Company/PostCompanyRegister", request -> {
            String company = request.param("CompanyName", "").trim();
            String phone = request.param("Phone", "").trim();
            if (company.isEmpty() || phone.isEmpty() || request.intParam(0, "CategoryIteam") == 0
                    || request.intParam(0, "CategoryId") == 0) {
                throw Backend.refuse("请填写完整信息");
            }
            store.table("companyRegisters").insert(row("companyName", company, "phone", phone,
                    "categoryIteam", request.intParam(0, "CategoryIteam"), "categoryId", request.intParam(0, "CategoryId"),
                    "addTime", Store.now()));
            return Backend.ok("提交成功，请等待审核");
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
        // the member's own calls; the admin's (crmRole 1): every staff member's, each row with its memberId
        backend.on("api/crm/Customer/GetCallCustomerLogList", request -> {
            Store.Member member = request.requireMember();
            boolean all = Integer.valueOf(1).equals(member.extra.get("crmRole"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : calls.newestFirst(r -> all || ((Integer) r.get("memberId")) == member.id)) {
                Map<String, Object> customer = (leadType((Integer) c.get("type")) ? leads : customers).find((Integer) c.get("customerId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", c.get("id"));
                item.put("memberId", c.get("memberId"));
                item.put("customerId", c.get("customerId"));
                item.put("phone", c.get("phone"));
                item.put("callDuration", minutes((Integer) c.get("duration")));
                item.put("addTime", c.get("addTime"));
                item.put("showTime", c.get("addTime"));
                item.put("name", customer == null ? "" : customer.get("name"));
                item.put("companyName", customer == null ? "" : customer.getOrDefault("companyName", ""));
                item.put("statusType", customer == null ? 0 : customer.getOrDefault("statusType", 0));
                item.put("importanceType", customer == null ? 0 : customer.getOrDefault("importanceType", 0));
                out.add(item);
            }
            return listed(out, request);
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
            row.put("orderStatus", orderStatus(total, total - received));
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
            if (amount <= 0) {
                throw Backend.refuse("回款金额必须大于0");
            }
            synchronized (order) {
                if (Math.round(amount * 100) > Math.round((Double) order.get("balance") * 100)) {
                    throw Backend.refuse("回款金额不能大于待付款金额");
                }
                double received = (Double) order.get("amountReceived") + amount;
                order.put("amountReceived", received);
                order.put("balance", (Double) order.get("totalAmount") - received);
                order.put("orderStatus", orderStatus((Double) order.get("totalAmount"), (Double) order.get("balance")));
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
                rows.add(item);
            }
            return listed(orderRows(rows, customers), request);
        };
        backend.on("api/crm/Order/GetAmountReceivedList", paymentList);
        backend.on("api/crm/Order/GetAllStaffAmountReceivedList", paymentList);
        backend.on("api/crm/Order/GetAllStaffOrderList", request -> {
            request.requireMember();
            return listed(orderRows(orders.newestFirst(r -> true), customers), request);
        });
        // the member's customers an order can be tied to
        backend.on("api/crm/Order/GetMyCustomerList", request -> {
            Store.Member member = request.requireMember();
            return listed(customers.newestFirst(r -> ((Integer) r.get("memberId")) == member.id), request);
        });
        // the member's own order (the admin's: anyone's), with its payments
        backend.on("api/crm/Order/DeleteOrder", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> order = orders.find(request.intParam(0, "id"));
            if (order == null || ((Integer) order.get("memberId")) != member.id && !Integer.valueOf(1).equals(member.extra.get("crmRole"))) {
                throw Backend.refuse("订单不存在");
            }
            orders.remove((Integer) order.get("id"));
            payments.newestFirst(p -> order.get("id").equals(p.get("orderId"))).forEach(p -> payments.remove((Integer) p.get("id")));
            return Backend.ok("删除成功");
        });
        backend.on("api/crm/Order/GetOrderList", request -> {
            Store.Member member = request.requireMember();
            return listed(orderRows(orders.newestFirst(r -> ((Integer) r.get("memberId")) == member.id), customers), request);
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
            result.put("callDurationCount", minutes(callSeconds));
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
            // an edit (its Id sent) rewrites that log of the member's in place
            int id = request.intParam(0, "Id");
            if (id != 0) {
                Map<String, Object> log = workLogs.find(id);
                if (log == null || ((Integer) log.get("memberId")) != member.id) {
                    throw Backend.refuse("日志不存在");
                }
                workLogFields(request, log);
                return Backend.ok("修改成功");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("memberNick", member.nick);
            row.put("memberPhoto", member.photo);
            workLogFields(request, row);
            row.put("workLogReviewList", new ArrayList<>());
            row.put("isCheck", false);
            row.put("addTime", Store.now());
            workLogs.insert(row);
            return Backend.ok("提交成功");
        });
        backend.on("api/crm/WorkLog/GetWorkLogList", request -> {
            Store.Member member = request.requireMember();
            return listed(workLogs.newestFirst(r -> ((Integer) r.get("memberId")) == member.id), request);
        });
        backend.on("api/crm/WorkLog/GetAllStaffWorkLogList", request -> {
            request.requireMember();
            return listed(workLogs.newestFirst(r -> true), request);
        });
        // the member's own log
        backend.on("api/crm/WorkLog/DeleteWorkLog", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> log = workLogs.find(request.intParam(0, "id"));
            if (log == null || ((Integer) log.get("memberId")) != member.id) {
                throw Backend.refuse("日志不存在");
            }
            workLogs.remove((Integer) log.get("id"));
            return Backend.ok("删除成功");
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
            log.put("isCheck", true);
            return Backend.ok("批阅成功");
        });
    }

    private static void workLogFields(Request request, Map<String, Object> row) {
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
        row.put("reportLogType", request.intParam(1, "ReportLogType"));
        row.put("summaryContent", summary);
        row.put("planContent", plan);
        row.put("picture", request.param("Picture", ""));
        row.put("workLogDataCount", count);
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

    /** The rows that pass the request's Filters, in the order of its Sorts: a page of them. */
    private static Map<String, Object> listed(List<Map<String, Object>> rows, Request request) {
        String filters = request.param("Filters", "");
        rows.removeIf(r -> !matches(r, filters));
        return Backend.page(NewsQaEndpoints.sorted(rows, request.param("Sorts", "")), request);
    }

    /**
     * The Filters string the list screens send ("Name@=part", "StatusType==2", "serviceDay<0", comma separated; names
     * in any case): ==, !=, @= (holds), and <, >, <=, >= (as numbers where both are, else as text).
     */
    private static boolean matches(Map<String, Object> row, String filters) {
        for (String part : filters.split(",")) {
            Matcher kv = TERM.matcher(part);
            // 全国, the whole country (the leads' 地区 filter's first place), holds every place
            if (!kv.matches() || kv.group(3).trim().equals("全国")) {
                continue;
            }
            // "(name|phone)@=x": any of the fields
            String field = kv.group(1).trim();
            String op = kv.group(2);
            boolean any = false;
            boolean known = false;
            for (String name : field.replaceAll("^\\((.*)\\)$", "$1").split("\\|")) {
                Object got = NewsQaEndpoints.field(row, name);
                if (got != null) {
                    known = true;
                    String value = String.valueOf(got);
                    String want = kv.group(3).trim();
                    // a place whatever 省, 市 and spaces it is written with: "浙江杭州" is "浙江省 杭州市"
                    if (name.equalsIgnoreCase("address")) {
                        value = value.replaceAll("[省市\\s]", "");
                        want = want.replaceAll("[省市\\s]", "");
                    }
                    int order = compare(value, want);
                    any |= op.equals("@=") ? value.contains(want) : op.equals("==") ? value.equals(want) : op.equals("!=") ? !value.equals(want)
                            : op.equals("<") ? order < 0 : op.equals(">") ? order > 0 : op.equals("<=") ? order <= 0 : order >= 0;
                }
            }
            if (known && !any) {
                return false;
            }
        }
        return true;
    }

    /** Two values in order: as numbers where both are, else as text, a time's "T" read as a space. */
    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.replace('T', ' ').compareTo(b.replace('T', ' '));
        }
    }

    /** A row from name, value pairs. */
    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static Store.Member requireAdmin(Request request) {
        Store.Member member = request.requireMember();
        if (!Integer.valueOf(1).equals(member.extra.get("crmRole"))) {
            throw Backend.refuse("没有权限");
        }
        return member;
    }

    private static Map<String, Object> staffRow(Store store, int memberId) {
        for (Map<String, Object> row : store.table("staff").all()) {
            if (Integer.valueOf(memberId).equals(row.get("memberId"))) {
                return row;
            }
        }
        return null;
    }

    /** The member's rights row, made (all modules open) the first time it is asked for. */
    private static synchronized Map<String, Object> powerOf(Store.Table powers, Store.Member member) {
        for (Map<String, Object> row : powers.all()) {
            if (Integer.valueOf(member.id).equals(row.get("memberId"))) {
                return row;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("memberId", member.id);
        for (String name : POWERS) {
            row.put(name, true);
        }
        return powers.insert(row);
    }

    /** Types 1-4, the intention modules' lists, and 7, 上级分配's: a call or transfer of such a type is of a lead, else of a customer. */
    private static boolean leadType(int type) {
        return type >= 1 && type <= 4 || type == 7;
    }

    /** Leads as the lists read them: lastCallInfo, the lead's calls, newest first, by whom and when. */
    private static List<Map<String, Object>> leadRows(List<Map<String, Object>> rows, Store store, Store.Table calls) {
        Map<Object, List<Map<String, Object>>> called = new HashMap<>();
        for (Map<String, Object> c : calls.newestFirst(v -> leadType((Integer) v.get("type")))) {
            called.computeIfAbsent(c.get("customerId"), id -> new ArrayList<>())
                    .add(row("lastCallName", store.member((Integer) c.get("memberId")).nick, "lastCallTime", c.get("addTime")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> item = new LinkedHashMap<>(r);
            item.put("lastCallInfo", called.getOrDefault(r.get("id"), new ArrayList<>()));
            out.add(item);
        }
        return out;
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
            item.put("serviceDay", daysTo(r.get("serviceTime")));
            out.add(item);
        }
        return out;
    }

    /**
     * A customer row's (or a follow-up record's row, whose id is its customer's) serviceDay, the days to its newest
     * record's next follow-up; waitCallDay, the days since that record; serviceCount, its records; and totalPrice, the
     * total of its orders. Gives the newest record, or null when it has none.
     */
    private static Map<String, Object> followUps(Map<String, Object> item, Store.Table services, Store.Table orders) {
        List<Map<String, Object>> records = services.newestFirst(v -> item.get("id").equals(v.get("customerId")));
        Map<String, Object> last = records.isEmpty() ? null : records.get(0);
        item.put("serviceDay", daysTo(last == null ? null : last.get("nextServiceTime")));
        item.put("waitCallDay", -daysTo(last == null ? null : last.get("addTime")));
        item.put("serviceCount", records.size());
        item.put("totalPrice", orders.newestFirst(o -> item.get("id").equals(o.get("customerId"))).stream()
                .mapToDouble(o -> (Double) o.get("totalAmount")).sum());
        return last;
    }

    /** The days from today to a next follow-up date ("2026-12-25 09:00"), negative when it has passed; 0 when none is set. */
    private static int daysTo(Object date) {
        String day = date == null ? "" : String.valueOf(date);
        return day.length() < 10 ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(day.substring(0, 10)));
    }

    /** A picture field, its addresses separated by "," or ";", as the list of them. */
    private static List<String> pictures(Object picture) {
        List<String> out = new ArrayList<>();
        for (String p : String.valueOf(picture == null ? "" : picture).split("[,;]")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** A time code's range of days (0 all, 1 a month, 2 three months, 3 half a year, 4 this year, 5 last year). */
    private static String[] range(Request request) {
        LocalDate today = LocalDate.now();
        String year = today.withDayOfYear(1).toString();
        String[][] ranges = {{"", "9999"}, {today.minusMonths(1).toString(), "9999"}, {today.minusMonths(3).toString(), "9999"},
                {today.minusMonths(6).toString(), "9999"}, {year, "9999"}, {today.withDayOfYear(1).minusYears(1).toString(), year}};
        int time = request.intParam(-1, "time");
        if (time < 0 || time >= ranges.length) {
            throw Backend.refuse("时间范围有误");
        }
        return ranges[time];
    }

    private static boolean inRange(Map<String, Object> row, String[] range) {
        String day = (String) row.get("addTime");
        return day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) < 0;
    }

    /** The user centre's list type (1-7) of a kind of traffic, 0 for a kind no list shows. */
    private static int listType(String kind) {
        for (int type = 1; type <= LISTED.length; type++) {
            if (List.of(LISTED[type - 1]).contains(kind)) {
                return type;
            }
        }
        return 0;
    }

    /** The company the member is staff of (their staff row's), or null. */
    private static String companyOf(Store store, Store.Member member) {
        Map<String, Object> staff = staffRow(store, member.id);
        return staff == null ? null : (String) staff.get("companyName");
    }

    private static byte[] template() {
        try (Workbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Row headings = book.createSheet("客户").createRow(0);
            List<String> fields = new ArrayList<>();
            for (int i = 0; i < SHEET_HEADINGS.length; i += 2) {
                if (!fields.contains(SHEET_HEADINGS[i + 1])) {
                    fields.add(SHEET_HEADINGS[i + 1]);
                    headings.createCell(fields.size() - 1).setCellValue(SHEET_HEADINGS[i]);
                }
            }
            book.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An order's status as the app's filters code it: 1 nothing paid, 2 waiting for the rest (owing), 3 settled. */
    private static int orderStatus(double total, double balance) {
        return balance <= 0 ? 3 : balance < total ? 2 : 1;
    }

    /** A call length as the app sends it (seconds) in the unit the screens show: minutes, to two places. */
    private static double minutes(double seconds) {
        return Math.round(seconds * 100 / 60) / 100.0;
    }

    private static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw Backend.refuse("输入金额有误");
        }
    }
}
