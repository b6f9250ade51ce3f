/*
 * Stand-in backend, company part: what the company screens call that no other part serves —
 * applying to join a company (CompanyJoinActivity), an exhibition's detail
 * (ExhibitionDetailActivity), the region tree the agency form picks from (NowAgencyActivity).
 *
 * Rows: store.table("joinApplications") (one per application: member, company name, category
 * item, the company's id when the name is a known company, state "待审核"); exhibitions are
 * the news-qa part's store.table("exhibitions"); regions are seeded here in
 * store.table("regions") (top regions, each with its sub-regions). An application needs a
 * signed-in member and a company name; an unknown exhibition id is refused.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CompanyEndpoints {

    /** Top regions and their sub-regions; a top region without any has none to pick. */
    static final String[][] REGIONS = {
            {"北京", "东城区", "西城区", "朝阳区"},
            {"广东", "广州", "深圳", "佛山"},
            {"浙江", "杭州", "宁波"},
            {"海外"},
    };

    private CompanyEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        Store.Table regions = store.table("regions");
        if (regions.size() == 0) {
            for (String[] top : REGIONS) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", top[0]);
                row.put("parentId", 0);
                Map<String, Object> inserted = regions.insert(row);
                for (int i = 1; i < top.length; i++) {
                    Map<String, Object> sub = new LinkedHashMap<>();
                    sub.put("name", top[i]);
                    sub.put("parentId", inserted.get("id"));
                    regions.insert(sub);
                }
            }
        }

        backend.on("api/crm/Staff/PostApplyJoinCompany", request -> {
            Store.Member member = request.requireMember();
            String companyName = request.param("CompanyName");
            if (companyName == null || companyName.isEmpty()) {
                throw Backend.refuse("请输入加入公司名称");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("memberId", member.id);
            row.put("companyName", companyName);
            row.put("categoryIteam", request.intParam(0, "CategoryIteam"));
            List<Map<String, Object>> known = store.table("companies").newestFirst(c -> companyName.equals(c.get("name")));
            row.put("companyId", known.isEmpty() ? 0 : known.get(0).get("id"));
            row.put("state", "待审核");
            row.put("addTime", Store.now());
            store.table("joinApplications").insert(row);
            return Backend.ok("申请已提交");
        });
        // for tests and the README: what was stored (join applications; the agency and other
        // form messages the shared-ui part stores), newest first
        backend.on("stub/company/joinApplications", request -> Backend.ok(store.table("joinApplications").newestFirst(r -> true)));
        backend.on("stub/company/messages", request -> Backend.ok(store.table("companyMessages").newestFirst(r -> true)));

        backend.on("api/v0.1/News/GetExhibitionContentById", request -> {
            Map<String, Object> row = store.table("exhibitions").find(request.intParam(0, "Id"));
            if (row == null) {
                throw Backend.refuse("展会不存在");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("name", row.get("name"));
            result.put("address", row.get("address"));
            result.put("beginTime", row.get("beginTime"));
            result.put("endTime", row.get("endTime"));
            result.put("showTime", row.get("beginTime") + " 至 " + row.get("endTime"));
            result.put("pic", row.get("pic"));
            result.put("content", "<p>" + row.get("name") + "," + row.get("address") + "</p>");
            result.put("linkMan", row.containsKey("linkMan") ? row.get("linkMan") : "会务组");
            result.put("tel", row.containsKey("tel") ? row.get("tel") : "010-12345678");
            return Backend.ok(result);
        });

        backend.on("api/v0.1/Categories/GetAllRegion", request -> {
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> top : regions.all()) {
                if (!top.get("parentId").equals(0)) {
                    continue;
                }
                List<Map<String, Object>> subs = new ArrayList<>();
                for (Map<String, Object> sub : regions.all()) {
                    if (sub.get("parentId").equals(top.get("id"))) {
                        subs.add(region(sub));
                    }
                }
                Map<String, Object> row = region(top);
                row.put("topRegion", subs);
                result.add(row);
            }
            return Backend.ok(result);
        });
    }

    private static Map<String, Object> region(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", row.get("id"));
        out.put("name", row.get("name"));
        return out;
    }
}
