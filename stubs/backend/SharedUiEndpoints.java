/*
 * Stand-in backend (not the app's real server): the endpoints of the shared popups.
 * The share sheet reports a finished share (counted per kind and item), and the product/company
 * form popup (ShowPopu) sends inquiries, sample requests and agency requests, which are stored.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SharedUiEndpoints {

    private SharedUiEndpoints() {
    }

    public static void register(Backend backend) {
        // A counted share: one row per share; the answer is that item's share count so far.
        backend.on("api/v0.1/Home/PostShareCnt", request -> {
            int type = request.intParam(-1, "ShareCntType");
            int id = request.intParam(-1, "Id");
            if (type < 0 || id < 0) {
                throw Backend.refuse("参数错误");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shareCntType", type);
            row.put("itemId", id);
            row.put("categoryIteamId", request.intParam(0, "CategoryIteamId"));
            row.put("addTime", Store.now());
            backend.store.table("shares").insert(row);
            return Backend.ok(shareCount(backend.store, type, id));
        });
        backend.on("api/v0.2/Company/InquiryMessage", request -> message(backend, request, "inquiry", false));
        backend.on("api/v0.2/Company/SampleMessage", request -> message(backend, request, "sample", false));
        backend.on("api/v0.1/Company/AddDlMessage", request -> message(backend, request, "agency-company", true));
        backend.on("api/v0.1/Products/AddDlMessage", request -> message(backend, request, "agency-product", true));
    }

    /** How many times the item of this ShareCntType was shared: its rows in store.table("shares"). */
    static int shareCount(Store store, int type, int id) {
        return store.table("shares").newestFirst(r -> ((Number) r.get("shareCntType")).intValue() == type
                && ((Number) r.get("itemId")).intValue() == id).size();
    }

    /** Stores one form message; name and an 11-digit phone are required. */
    private static Object message(Backend backend, Request request, String kind, boolean agency) {
        String name = request.param("Name");
        String phone = request.param("Phone");
        if (name == null || name.trim().isEmpty()) {
            throw Backend.refuse("请输入您的姓名");
        }
        if (phone == null || !phone.matches("\\d{11}")) {
            throw Backend.refuse("请输入正确的电话");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("kind", kind);
        row.put("categoryIteam", request.intParam(0, "categoryIteam"));
        row.put("targetId", agency ? request.intParam(0, "Id") : request.intParam(0, "companyId"));
        row.put("productId", request.intParam(0, "productId"));
        row.put("name", name);
        row.put("phone", phone);
        row.put("address", request.param("address", ""));
        row.put("area", request.intParam(0, "Area"));
        row.put("qq", request.param("QQ", ""));
        row.put("wechatId", request.param("WechatId", ""));
        row.put("agree", request.intParam(0, "Agree"));
        row.put("addTime", Store.now());
        backend.store.table("companyMessages").insert(row);
        Map<String, Object> body = Backend.ok("提交成功");
        return body;
    }
}
