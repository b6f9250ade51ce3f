/*
 * Stand-in backend: the endpoints of the business (opportunity) screens of kotlin/ - business
 * messages (short messages of type 1 招商, 2, 3 求购) listed, shown, posted, liked and commented,
 * their categories, the company certificate form and the VIP login (members are unpaid). Paths shared with the dynamic screens
 * (thumbs-up, replies, categories) are added only when no other file has registered them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KotlinEndpoints {

    /** A member whose company certificate was approved (checkState 3); unpaid like every member. */
    public static final String COMPANY_PHONE = "13900000088";
    public static final String COMPANY_PASSWORD = "123456";

    private KotlinEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        Store.Table msgs = store.table("posts"); // one ShortMsg table with the dynamics (VideoDynamicEndpoints)
        Store.Table replies = store.table("shortMsgReply");
        Store.Table categories = store.table("shortMsgCategory");
        Store.Table certificates = store.table("certificate");

        categories.insert(row("categoryId", 1, "name", "招商加盟", "categoryIteam", 1));
        categories.insert(row("categoryId", 2, "name", "产品求购", "categoryIteam", 1));
        msgs.insert(seed(1, "诚招全国各地代理商，欢迎来电洽谈合作事宜。", "广东", "广州市天河区")).put("thumbsUpCnt", 12);
        // of category item 2, the one this build shows
        Map<String, Object> company = store.table("companies").newestFirst(c -> (int) c.get("categoryIteam") == 2).get(0);
        Store.Member owner = store.addMember(COMPANY_PHONE, COMPANY_PASSWORD);
        owner.extra.put("memberRoleInfo", row("checkState", 3, "type", 2, "companyId", company.get("id"),
                "name", company.get("name")));
        company.put("memberId", owner.id);
        msgs.insert(seed(3, "求购一批厨房电器，要求质量可靠，量大从优。", "浙江", ""));
        msgs.insert(seed(1, "新品上市，寻找省级代理，扶持力度大。", "四川", "成都市高新区"));

        backend.on("api/v0.4/ShortMsg/GetIbsShortMsgs", request -> {
            int item = request.intParam(0, "categoryIteam");
            List<Map<String, Object>> rows = msgs.newestFirst(m -> isBusiness(m)
                    && (item == 0 || item == (int) m.get("categoryIteam")));
            return Backend.page(views(store, rows, request), request);
        });

        backend.on("api/v0.4/ShortMsg/GetShortMsgDetail", request -> {
            Map<String, Object> m = msgs.find(request.intParam(0, "id"));
            if (m == null) {
                throw Backend.refuse("信息不存在");
            }
            m.put("hits", (Integer) m.get("hits") + 1);
            return Backend.ok(view(store, m, request.member()));
        });

        backend.on("api/v0.4/ShortMsg/GetIbsRecommendShortMsgs", request -> {
            int id = request.intParam(0, "id");
            Map<String, Object> shown = msgs.find(id);
            int item = shown == null ? 0 : (int) shown.get("categoryIteam");
            List<Map<String, Object>> rows = msgs.newestFirst(m -> isBusiness(m)
                    && (int) m.get("id") != id && (item == 0 || item == (int) m.get("categoryIteam")));
            return Backend.page(views(store, rows, request), request);
        });

        backend.on("api/v0.4/ShortMsg/PostShortMsg", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("Content", "").trim();
            int type = request.intParam(0, "ShortMsgType");
            if (content.isEmpty()) {
                throw Backend.refuse("内容不能为空");
            }
            if (type < 1 || type > 3) {
                throw Backend.refuse("信息类型错误");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberId", member.id);
            m.put("categoryIteam", request.intParam(0, "CategoryIteamId"));
            m.put("categoryId", 0);
            m.put("companyId", request.intParam(0, "CompanyId"));
            m.put("companyName", request.param("CompanyName", ""));
            m.put("content", content);
            m.put("picture", request.param("Picture", ""));
            m.put("address", request.param("Address", ""));
            m.put("shortMsgType", type);
            m.put("contact", request.param("Contact", ""));
            m.put("provinces", request.param("Provinces", ""));
            m.put("addTime", Store.now());
            m.put("hits", 0);
            m.put("thumbsUpCnt", 0);
            m.put("replyCnt", 0);
            msgs.insert(m);
            return Backend.ok(m);
        });

        backend.on("api/v0.4/Member/PostCertificate", request -> {
            Store.Member member = request.requireMember();
            String phone = request.param("Phone", "");
            for (String field : new String[]{"Name", "Area", "Faren", "Phone", "SmsCode"}) {
                if (request.param(field, "").trim().isEmpty()) {
                    throw Backend.refuse(field + "不能为空");
                }
            }
            for (String image : new String[]{"BusinessLicensePic", "IDCardPic_Positive", "IDCardPic_Back"}) {
                String url = request.param(image, "");
                if (store.upload(url.substring(url.lastIndexOf('/') + 1)) == null) {
                    throw Backend.refuse("请上传营业执照和身份证照片");
                }
            }
            if (!store.useSmsCode(phone, request.param("SmsCode"))) {
                throw Backend.refuse("验证码错误");
            }
            Map<String, Object> c = new LinkedHashMap<>(request.params());
            c.put("memberId", member.id);
            c.put("checkState", 1);
            certificates.insert(c);
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("checkState", 1);
            role.put("type", request.intParam(2, "Type"));
            role.put("companyId", 0);
            member.extra.put("memberRoleInfo", role);
            return Backend.ok("提交成功，等待审核");
        });

        backend.on("api/v0.4/Staff/VIPLogin", request -> vipLogin(store, request));

        shared(backend, "api/v0.1/ShortMsg/PostThumbsUp", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> m = msgs.find(request.intParam(0, "Id"));
            if (m == null) {
                throw Backend.refuse("信息不存在");
            }
            boolean liked = store.toggle("like:post:" + member.id, String.valueOf(m.get("id")));
            m.put("thumbsUpCnt", (int) m.get("thumbsUpCnt") + (liked ? 1 : -1));
            Map<String, Object> body = Backend.ok(liked);
            body.put("msg", liked ? "点赞成功" : "取消点赞");
            return body;
        });

        shared(backend, "api/v0.1/ShortMsg/GetShortMsgReply", request -> {
            int msgId = filterId(request.param("Filters"), "shortMsgId");
            Store.Member viewer = request.member();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : replies.newestFirst(r -> msgId == 0 || msgId == (int) r.get("shortMsgId"))) {
                Map<String, Object> v = new LinkedHashMap<>(r);
                v.put("id", String.valueOf(r.get("id")));
                v.put("thumbsUp", viewer != null && store.set("like:reply:" + r.get("id")).contains(String.valueOf(viewer.id)));
                v.put("replys", new ArrayList<>());
                v.put("replysCount", 0);
                rows.add(v);
            }
            return Backend.page(rows, request);
        });

        shared(backend, "api/v0.1/ShortMsg/PostReply", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("Content", "").trim();
            Map<String, Object> m = msgs.find(request.intParam(0, "ShortMsgId"));
            if (content.isEmpty()) {
                throw Backend.refuse("评论内容不能为空");
            }
            if (m == null) {
                throw Backend.refuse("信息不存在");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shortMsgId", m.get("id"));
            r.put("memberId", member.id);
            r.put("content", content);
            r.put("addTime", Store.now());
            r.put("memberUserName", name(member));
            r.put("memberPhoto", member.photo);
            r.put("thumbsUpCnt", 0);
            replies.insert(r);
            m.put("replyCnt", (int) m.get("replyCnt") + 1);
            return Backend.ok(r);
        });

        shared(backend, "api/v0.1/ShortMsg/PostShortMsgReplyThumbsUp", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> r = replies.find(request.intParam(0, "id"));
            if (r == null) {
                throw Backend.refuse("评论不存在");
            }
            boolean liked = store.toggle("like:reply:" + r.get("id"), String.valueOf(member.id));
            r.put("thumbsUpCnt", (int) r.get("thumbsUpCnt") + (liked ? 1 : -1));
            return Backend.ok(liked ? "点赞成功" : "取消点赞");
        });

        shared(backend, "api/v0.1/Categories/GetAllShortMsgCategoriesByIteam", request -> {
            int item = request.intParam(0, "categoryIteam");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : categories.all()) {
                if (item == 0 || item == (int) c.get("categoryIteam")) {
                    rows.add(c);
                }
            }
            return Backend.ok(rows);
        });
    }

    /** The VIP login (UserName, Pwd): refused unless the account is a VIP's (members are unpaid). */
    static Object vipLogin(Store store, Request request) {
        Store.Member member = store.memberByPhone(request.param("UserName", "").trim());
        if (member == null || !request.param("Pwd", "").equals(member.password)) {
            throw Backend.refuse("账号或密码错误");
        }
        if (!member.vip) {
            throw Backend.refuse("该账号不是VIP会员");
        }
        return Backend.ok("登录成功");
    }

    private static void shared(Backend backend, String path, Backend.Handler handler) {
        if (!backend.handles(path)) {
            backend.on(path, handler);
        }
    }

    private static boolean isBusiness(Map<String, Object> m) {
        Object type = m.get("shortMsgType");
        return type instanceof Integer && (int) type >= 1 && (int) type <= 3;
    }

    /** "shortMsgId==7" (Sieve filter) -> 7; 0 when the key is not there. */
    private static int filterId(String filters, String key) {
        if (filters != null) {
            for (String f : filters.split(",")) {
                String[] kv = f.split("==");
                if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(key)) {
                    try {
                        return Integer.parseInt(kv[1].trim());
                    } catch (NumberFormatException ignored) {
                        return -1;
                    }
                }
            }
        }
        return 0;
    }

    private static List<Object> views(Store store, List<Map<String, Object>> rows, Request request) {
        Store.Member viewer = request.member();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : rows) {
            out.add(view(store, m, viewer));
        }
        return out;
    }

    /** A message as BsShortMsgsBean.ResultBean / BusinessdetailBena.ResultBean read it. */
    private static Map<String, Object> view(Store store, Map<String, Object> m, Store.Member viewer) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        int author = (int) m.get("memberId");
        Store.Member a = author > 0 ? store.member(author) : null;
        v.put("memberUserName", a == null ? "商家" + author : name(a));
        v.put("memberPhoto", a == null ? "" : a.photo);
        v.put("companyName", m.getOrDefault("companyName", ""));
        v.put("isMemberThumbsup", viewer != null && store.set("like:post:" + viewer.id).contains(String.valueOf(m.get("id"))));
        v.put("isMemberFollow", viewer != null && store.set("follow:" + viewer.id).contains(String.valueOf(author)));
        List<Object> pictures = new ArrayList<>();
        String picture = String.valueOf(m.get("picture"));
        if (picture.startsWith("[")) {
            // a company's post (BusinessVIPActivity): [{"proId":12}] for a product it picked,
            // [{"proId":12,"imgUrl":"..."}] where a photo it took stands for the product
            for (JsonElement e : JsonParser.parseString(picture).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonElement id = p.get("proId");
                boolean isProduct = id != null && id.getAsJsonPrimitive().isNumber();
                Map<String, Object> product = isProduct ? store.table("products").find(id.getAsInt()) : null;
                if (product != null && !v.containsKey("productId")) {
                    v.put("productId", product.get("id"));
                    v.put("productName", product.get("name"));
                }
                // the app puts a retaken photo's path in place of its proId
                pictures.add(row("imgUrl", p.has("imgUrl") ? p.get("imgUrl").getAsString()
                        : product != null ? product.get("imageUrl") : id == null || isProduct ? "" : id.getAsString()));
            }
        } else {
            for (String p : picture.split(";")) {
                if (!p.isEmpty()) {
                    pictures.add(row("imgUrl", p));
                }
            }
        }
        v.put("listPicture", pictures);
        return v;
    }

    /** A small one-colour PNG. */
    static byte[] png(int argb) {
        return picture(argb, "png");
    }

    /** A small one-colour picture in that format: "png", or "jpg" (which keeps no alpha). */
    static byte[] picture(int argb, String format) {
        BufferedImage image = new BufferedImage(8, 8, "png".equals(format) ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String name(Store.Member member) {
        return member.nick != null && !member.nick.isEmpty() ? member.nick : String.valueOf(member.userName);
    }

    private static Map<String, Object> seed(int type, String content, String provinces, String address) {
        Map<String, Object> m = row("memberId", 0, "categoryIteam", 1, "categoryId", 1, "content", content);
        m.put("picture", "");
        m.put("address", address);
        m.put("shortMsgType", type);
        m.put("contact", "");
        m.put("provinces", provinces);
        m.put("addTime", Store.now());
        m.put("hits", 0);
        m.put("thumbsUpCnt", 0);
        m.put("replyCnt", 0);
        return m;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
