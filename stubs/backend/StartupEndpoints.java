/*
 * Stand-in backend, data: what the app's start calls through danli.ServiceDataSingleton -
 * the category items (GetAllCategoryIteam, read as RankChoseBean), the member's chosen
 * categories (GetMemberCategories / PostMemberCategories) and the place of the caller's address
 * (GetIpInfo). The category items are the rows of store.table("categoryIteams"), each with its
 * "subShortCategories"; the other endpoint files read them from there. Each item's category page and service
 * terms are served at stub/category/{id} and stub/terms/{id}.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StartupEndpoints {

    private static final String[][] ITEMS = {
            {"1", "白酒", "酒水"}, {"2", "食品", "休闲食品"}, {"3", "农资", "化肥"}, {"4", "农化", "农药"},
            {"5", "化妆品", "护肤"}, {"6", "畜牧", "饲料"}, {"7", "调味品", "酱料"},
    };

    private StartupEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        Store.Table items = store.table("categoryIteams");
        for (String[] item : ITEMS) {
            items.insert(categoryItem(Integer.parseInt(item[0]), item[1], item[2]));
        }

        // Each item with the addresses of its category page and its service terms on this server.
        backend.on("api/v0.1/Home/GetAllCategoryIteam", request -> {
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> item : items.all()) {
                Map<String, Object> row = new LinkedHashMap<>(item);
                row.put("categoryIteamUrl", backend.url() + "stub/category/" + item.get("id"));
                row.put("serviceUrl", backend.url() + "stub/terms/" + item.get("id"));
                result.add(row);
            }
            return Backend.ok(result);
        });
        backend.onPrefix("stub/category/", request -> page(items, request, item -> {
            StringBuilder subs = new StringBuilder();
            for (Object sub : (List<?>) item.get("subShortCategories")) {
                subs.append("<li>").append(((Map<?, ?>) sub).get("name")).append("</li>");
            }
            return "<h1>" + item.get("name") + "</h1><ul>" + subs + "</ul>";
        }));
        backend.onPrefix("stub/terms/", request -> page(items, request, item -> "<h1>" + item.get("serviceName")
                + "</h1><p>本协议是您与" + item.get("name") + "频道之间关于代理服务的约定，提交代理申请即表示您已阅读并同意。</p>"));

        // Without a choice of its own, a member (or a visitor) has every item's first categories.
        backend.on("api/v0.3/Categories/GetMemberCategories", request -> {
            Store.Member member = request.member();
            Store.Table chosen = store.table("memberCategories");
            List<Map<String, Object>> result = new ArrayList<>();
            if (member != null) {
                // In the order posted: the app posts the industry it shows first at index 0.
                for (Map<String, Object> row : chosen.all()) {
                    if (row.get("memberId").equals(member.id)) {
                        result.add(row);
                    }
                }
            }
            if (result.isEmpty()) {
                for (Map<String, Object> item : items.all()) {
                    result.add(choice(item, firstCategoryIds(item)));
                }
            }
            return Backend.ok(result);
        });

        // Fields postMemberCategories[i].categoryIteam and postMemberCategories[i].categoryId[j].
        backend.on("api/v0.3/Categories/PostMemberCategories", request -> {
            Store.Member member = request.requireMember();
            Store.Table chosen = store.table("memberCategories");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; request.param("postMemberCategories[" + i + "].categoryIteam") != null; i++) {
                int itemId = request.intParam(0, "postMemberCategories[" + i + "].categoryIteam");
                List<Integer> ids = new ArrayList<>();
                for (int j = 0; request.param("postMemberCategories[" + i + "].categoryId[" + j + "]") != null; j++) {
                    ids.add(request.intParam(0, "postMemberCategories[" + i + "].categoryId[" + j + "]"));
                }
                Map<String, Object> item = items.find(itemId);
                if (item == null) {
                    throw Backend.refuse("分类不存在");
                }
                Map<String, Object> row = choice(item, ids);
                row.put("memberId", member.id);
                rows.add(row);
            }
            for (Map<String, Object> old : chosen.all()) {
                if (old.get("memberId").equals(member.id)) {
                    chosen.remove((Integer) old.get("id"));
                }
            }
            for (Map<String, Object> row : rows) {
                chosen.insert(row);
            }
            return Backend.ok(null);
        });

        // The stand-in has no address book: loopback and unknown addresses are in 北京.
        backend.on("api/v0.1/member/GetIpInfo", request -> {
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("country", "中国");
            place.put("province", "北京");
            place.put("city", "北京市");
            return Backend.ok(place);
        });
    }

    private static Map<String, Object> categoryItem(int id, String name, String firstCategory) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        item.put("serviceName", name + "服务");
        item.put("subFirstShortCategoryName", firstCategory);
        item.put("searchLogo", "");
        item.put("recommendNewsProBGPic", "");
        item.put("kefuUrl", "");
        item.put("weChatNewsUrl", "");
        item.put("companyBannerInfo", size(750, 360));
        item.put("productInfo", size(345, 345));
        item.put("companyInfo", size(345, 200));
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("phone", "400800000" + id);
        item.put("webContact", contact);
        item.put("share", share(name));
        List<Map<String, Object>> subs = new ArrayList<>();
        String[] subNames = {firstCategory, name + "资讯", name + "企业"};
        for (int k = 0; k < subNames.length; k++) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("categoryId", id * 100 + k + 1);
            sub.put("categoryIteam", id);
            sub.put("name", subNames[k]);
            sub.put("hidden", false);
            sub.put("backGroundColor", "#1AAF52");
            sub.put("share", share(subNames[k]));
            subs.add(sub);
        }
        item.put("subShortCategories", subs);
        return item;
    }

    /** The HTML page of the item whose id ends the path; an unknown item is not found. */
    private static Backend.Reply page(Store.Table items, Request request, Function<Map<String, Object>, String> body) {
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        Map<String, Object> item = id.matches("\\d+") ? items.find(Integer.parseInt(id)) : null;
        if (item == null) {
            throw new Backend.Failure(404, 404, "分类不存在");
        }
        return new Backend.Reply(200, "text/html; charset=utf-8", ("<html><body>" + body.apply(item) + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static List<Integer> firstCategoryIds(Map<String, Object> item) {
        List<Integer> ids = new ArrayList<>();
        for (Object sub : (List<?>) item.get("subShortCategories")) {
            ids.add((Integer) ((Map<?, ?>) sub).get("categoryId"));
            break;
        }
        return ids;
    }

    /** One item with the categories chosen in it, as memberCategoriesBean.ResultBean reads it. */
    private static Map<String, Object> choice(Map<String, Object> item, List<Integer> categoryIds) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("categoryIteam", item.get("id"));
        row.put("name", item.get("name"));
        List<Map<String, Object>> dtos = new ArrayList<>();
        for (Object o : (List<?>) item.get("subShortCategories")) {
            Map<?, ?> sub = (Map<?, ?>) o;
            if (categoryIds.contains(sub.get("categoryId"))) {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("categoryId", sub.get("categoryId"));
                dto.put("categoryIteam", item.get("id"));
                dto.put("name", sub.get("name"));
                dtos.add(dto);
            }
        }
        row.put("memberCategoryDtos", dtos);
        row.put("share", item.get("share"));
        return row;
    }

    private static Map<String, Object> size(int width, int height) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("width", width);
        m.put("height", height);
        return m;
    }

    private static Map<String, Object> share(String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("desc", title);
        m.put("img", "");
        m.put("url", "");
        return m;
    }
}
