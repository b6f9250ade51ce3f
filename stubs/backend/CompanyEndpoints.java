/*
 * Stand-in backend, company screens: what the company screens call that no other file serves —
 * the company home (ActivityCompanyBlog: profile, product classes, certificates, news; favourite
 * and like), its product classes for the dynamic's product picker (ChoseDynamicCompanyActivity),
 * the recommended companies beside it, the company pages of Company/GetCompany (the
 * company list) and a category's products (NewCompanyProductListActivity's pages), applying to
 * join a company
 * (CompanyJoinActivity), an exhibition's detail (ExhibitionDetailActivity), the region tree the
 * agency form picks from (NowAgencyActivity), the ads above NewClassifyProductOrCompanyActivity's
 * list.
 *
 * A company's exhibition booths (hbMeetingLiveLists) are the exhibitions of its category item
 * held in its area. Its product classes are its recommended products and its others (a product's
 * "classId"); its joining policy is its row's "joiningPolicy".
 *
 * Rows: store.table("joinApplications") (one per application: member, company name, category
 * item, the company's id when the name is a known company, state "待审核"); exhibitions are
 * NewsQaEndpoints' store.table("exhibitions"); regions are seeded here in
 * store.table("regions") (top regions, each with its sub-regions). An application needs a
 * signed-in member and a company name; an unknown exhibition id is refused. Companies and their
 * products are HomeProductEndpoints' store.table("companies") / ("products"); likes are its
 * sets "like:company:{company}" (member ids), favourites "favorite:company:{member}" (company
 * ids); each read of a company home counts a hit.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

        // a company's product classes: in the category its products sit in, its recommended
        // products are one class and the others another; the company home's product tab asks
        // for a class's products by "classid"
        for (Map<String, Object> product : store.table("products").all()) {
            product.putIfAbsent("classId", (Integer) product.get("categoryId") * 10 + (Boolean.TRUE.equals(product.get("recomment")) ? 1 : 2));
        }
        // each company's own joining policy, its home's 政策支持 tab
        for (Map<String, Object> company : store.table("companies").all()) {
            company.putIfAbsent("joiningPolicy", "<p>" + company.get("name") + "诚招" + company.get("area")
                    + "及各地代理商：代理区域独家保护，出厂价供货，免费培训。</p>");
        }

        backend.on("api/v0.2/Company/GetCompanyContent", request -> {
            Map<String, Object> company = store.table("companies").find(request.intParam(0, "id"));
            if (company == null) {
                throw Backend.refuse("公司不存在");
            }
            company.put("hits", ((Number) company.get("hits")).intValue() + 1);
            LoginMineChatEndpoints.visited(store, request.member(), 1, company);
            return Backend.ok(companyHome(backend, company, request.member()));
        });
        // the company's product classes, which the dynamic's product picker lists first
        backend.on("api/v0.1/Company/GetProClassByComid", request -> {
            Map<String, Object> company = store.table("companies").find(request.intParam(0, "comid"));
            if (company == null) {
                throw Backend.refuse("公司不存在");
            }
            return Backend.ok(productClasses(store, company));
        });
        backend.on("api/v0.1/Company/AddFavoriteCompany", request -> {
            Store.Member member = request.requireMember();
            int id = request.intParam(0, "companyId");
            if (store.table("companies").find(id) == null) {
                throw Backend.refuse("公司不存在");
            }
            boolean in = store.toggle("favorite:company:" + member.id, String.valueOf(id));
            // the company home reads the outcome from msg
            Map<String, Object> body = Backend.ok(in ? "收藏成功" : "已取消收藏");
            body.put("msg", body.get("result"));
            return body;
        });
        backend.on("api/v0.2/Company/ThumbsUp", request -> {
            Store.Member member = request.requireMember();
            int id = request.intParam(0, "id");
            if (store.table("companies").find(id) == null) {
                throw Backend.refuse("公司不存在");
            }
            boolean in = store.toggle("like:company:" + id, String.valueOf(member.id));
            return Backend.ok(in ? "点赞成功" : "已取消点赞");
        });
        // other companies of the same category item, up to count
        backend.on("api/v0.2/Company/GetRecommendCompanyById", request -> {
            int id = request.intParam(0, "id");
            int item = request.intParam(0, "categoryIteam");
            int count = request.intParam(8, "count");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : store.table("companies").newestFirst(c -> !c.get("id").equals(id)
                    && (item == 0 || c.get("categoryIteam").equals(item)))) {
                if (rows.size() == count) {
                    break;
                }
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("iconUrl", c.get("logo"));
                row.put("thumbsUpCnt", store.set("like:company:" + c.get("id")).size());
                rows.add(row);
            }
            return Backend.ok(rows);
        });

        // RemoteRepository.getCompanyDetail's route: its three callers (the company list, the
        // product tab's companies, the dynamic's company picker) read CompanyListBean, whose
        // result is the page of companies itself. Filters: "Field==value" / "Field@=part".
        // (HomeProductEndpoints maps this path to the v0.4 search reply; registered after it,
        // this answer is the one served.)
        backend.on("api/v0.2/Company/GetCompany", request -> {
            int item = request.intParam(0, "categoryIteam");
            String filters = request.param(new String[]{"Filters", "filters"});
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : store.table("companies").newestFirst(c -> (item == 0
                    || c.get("categoryIteam").equals(item)) && matches(c, filters))) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("iconUrl", c.get("logo"));
                row.put("favorite", false);
                List<Map<String, Object>> own = new ArrayList<>();
                for (Map<String, Object> p : store.table("products").newestFirst(p -> p.get("companyId").equals(c.get("id")))) {
                    own.add(productCard(p, c));
                }
                row.put("productList", own);
                rows.add(row);
            }
            return Backend.page(rows, request);
        });

        // the product list of a category (NewCompanyProductListActivity's pages read
        // ProductDetailListBean: result.products, a page of them). (HomeProductEndpoints answers
        // this path with the bare page; registered after it, this answer is the one served.)
        backend.on("api/v0.3/Products/GetProductsByCategoryId", request -> {
            int categoryId = request.intParam(0, "categoryId", "CategoryId");
            // a category's list holds its sub-categories' products too
            Set<Integer> within = HomeProductEndpoints.categoryAndChildren(store, categoryId);
            List<Map<String, Object>> rows = store.table("products").newestFirst(p -> categoryId == 0 || within.contains(p.get("categoryId")));
            Map<String, Object> body = Backend.page(rows, request);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("products", body.get("result"));
            body.put("result", result);
            return body;
        });

        // the ads above NewClassifyProductOrCompanyActivity's list, up to four: slot 24 (its
        // company mode) the item's most viewed companies, each opening its home (type 9), slot 23
        // (its product mode) the item's most viewed products, each opening its detail (type 10)
        backend.on("api/v0.2/Home/GetAdvertising", request -> {
            int item = request.intParam(0, "categoryIteam");
            int position = request.intParam(0, "position");
            boolean companies = position == 24;
            List<Map<String, Object>> ads = new ArrayList<>();
            if (companies || position == 23) {
                List<Map<String, Object>> rows = store.table(companies ? "companies" : "products")
                        .newestFirst(r -> item == 0 || r.get("categoryIteam").equals(item));
                rows.sort(Comparator.comparingInt((Map<String, Object> r) -> (Integer) r.get("hits")).reversed());
                for (Map<String, Object> r : rows.subList(0, Math.min(4, rows.size()))) {
                    Map<String, Object> ad = new LinkedHashMap<>();
                    ad.put("categoryIteam", r.get("categoryIteam"));
                    ad.put("idInApp", r.get("id"));
                    ad.put("imageUrl", companies ? r.get("logo") : r.get("imageUrl"));
                    ad.put("linkUrl", "");
                    ad.put("type", companies ? 9 : 10);
                    ads.add(ad);
                }
            }
            return Backend.ok(ads);
        });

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
        // form messages SharedUiEndpoints stores), newest first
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
            result.put("linkMan", row.get("linkMan"));
            result.put("tel", row.get("tel"));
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

    /** How to reach the company: its area, its stored contact and phone, its switchboard (numbered by its id). */
    static Map<String, Object> contact(Map<String, Object> company) {
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("address", company.get("area"));
        contact.put("linkMan", company.get("linkMan"));
        contact.put("listPhone", new ArrayList<>(List.of(company.get("phone"))));
        contact.put("listTel", new ArrayList<>(List.of(String.format("400-800-%04d", (Integer) company.get("id")))));
        return contact;
    }

    /**
     * A company home (CompanyHomeBean.result) from the stored company, its products, questions,
     * videos and QR codes, the members who follow (favourite) it and the member's marks.
     */
    private static Map<String, Object> companyHome(Backend backend, Map<String, Object> company, Store.Member member) {
        Store store = backend.store;
        Object id = company.get("id");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("name", company.get("name"));
        info.put("iconUrl", company.get("logo"));
        info.put("banner", company.get("logo"));
        info.put("addTime", company.get("addTime"));
        info.put("hits", company.get("hits"));
        info.put("categoryIteam", company.get("categoryIteam"));
        info.put("content", company.get("name") + "位于" + company.get("area") + "。");
        info.put("joiningPolicy", company.get("joiningPolicy"));
        info.put("backGroundColor", "#1aaf52");
        info.put("memberId", company.get("memberId"));
        Set<String> likes = store.set("like:company:" + id);
        info.put("thumbsUpCnt", likes.size());
        info.put("isThumbsUp", member != null && likes.contains(String.valueOf(member.id)));
        info.put("isFavorite", member != null && store.set("favorite:company:" + member.id).contains(String.valueOf(id)));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", company.get("name"));
        share.put("desc", company.get("name"));
        share.put("img", company.get("logo"));
        share.put("url", backend.url() + "stub/home/page/company/" + id);
        info.put("share", share);

        Map<String, Object> register = new LinkedHashMap<>();
        register.put("companyId", id);
        register.put("registerAddress", company.get("area"));
        register.put("legalPerson", company.get("legalPerson"));
        register.put("vipLevel", 0);

        List<Map<String, Object>> news = new ArrayList<>();
        for (Map<String, Object> row : store.table("news").newestFirst(n -> id.equals(n.get("companyId")))) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("id", row.get("id"));
            n.put("title", row.get("title"));
            n.put("image", row.get("image"));
            n.put("remoteCategoryId", row.get("remoteCategoryId"));
            n.put("categoryIteam", company.get("categoryIteam"));
            n.put("hits", row.get("hits"));
            news.add(n);
        }

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("companyContentInfo", info);
        result.put("companyRegisterInfo", register);
        result.put("companyContact", contact(company));
        result.put("companyProClass", productClasses(store, company));
        result.put("companyNews", news);
        // the business licence every listed company has shown
        Map<String, Object> licence = new LinkedHashMap<>();
        licence.put("name", "营业执照");
        licence.put("imageUrl", company.get("logo"));
        result.put("companyCertification", new ArrayList<>(List.of(licence)));
        result.put("companyQrCode", NewsQaEndpoints.companyQrCodes(backend, store, Map.of("companyId", id)));
        // the questions about it, each with its answers
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Map<String, Object> row : store.table("questions").newestFirst(q -> id.equals(q.get("companyId")))) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("title", row.get("title"));
            q.put("addTime", row.get("addTime"));
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> answer : store.table("answers").newestFirst(a -> row.get("id").equals(a.get("questionId")))) {
                answers.add(Map.of("content", answer.get("content")));
            }
            q.put("companyAnswer", answers);
            questions.add(q);
        }
        result.put("companyQuestions", questions);
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> video : store.table("shortvideos").newestFirst(v -> id.equals(v.get("companyId")))) {
            videos.add(VideoDynamicEndpoints.videoView(store, video, member));
        }
        result.put("companyVideoProduct", videos);
        // the exhibitions of its category item held where the company is: its booth at each
        List<Map<String, Object>> booths = new ArrayList<>();
        for (Map<String, Object> row : store.table("exhibitions").newestFirst(e -> e.get("categoryIteamId").equals(company.get("categoryIteam"))
                && String.valueOf(e.get("address")).contains(String.valueOf(company.get("area"))))) {
            Map<String, Object> booth = new LinkedHashMap<>();
            booth.put("content", row.get("name"));
            booth.put("addTime", row.get("beginTime"));
            booth.put("smallPic", new ArrayList<>(List.of(row.get("pic"))));
            booth.put("bigPic", new ArrayList<>(List.of(row.get("pic"))));
            booths.add(booth);
        }
        result.put("hbMeetingLiveLists", booths);
        // its e-book (the profile text), its customer-service card and its past live shows (none)
        Map<String, Object> ebook = new LinkedHashMap<>();
        ebook.put("banner", company.get("logo"));
        ebook.put("content", info.get("content"));
        ebook.put("contentImages", new ArrayList<>());
        result.put("companyEbook", ebook);
        Map<String, Object> kefu = new LinkedHashMap<>();
        kefu.put("title", company.get("name") + "招商客服");
        kefu.put("content", info.get("content"));
        kefu.put("kefuPic", company.get("logo"));
        result.put("companyKefuConfig", kefu);
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("afterLiving", new ArrayList<>());
        result.put("companyLive", live);
        // the photos of the members who follow it
        List<String> followers = new ArrayList<>();
        for (Store.Member follower : store.members()) {
            if (store.set("favorite:company:" + follower.id).contains(String.valueOf(id))) {
                followers.add(follower.photo);
            }
        }
        result.put("followMember", followers);
        return result;
    }

    /** A company's product classes (one per classId its products are in), each with its products. */
    static List<Map<String, Object>> productClasses(Store store, Map<String, Object> company) {
        Map<Object, Map<String, Object>> classes = new LinkedHashMap<>();
        // newest first, as the product list reads them
        for (Map<String, Object> product : store.table("products").newestFirst(p -> p.get("companyId").equals(company.get("id")))) {
            Map<String, Object> proClass = classes.computeIfAbsent(product.get("classId"), k -> {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", k);
                c.put("name", "产品系列" + (classes.size() + 1));
                c.put("products", new ArrayList<Map<String, Object>>());
                return c;
            });
            ((List<Map<String, Object>>) proClass.get("products")).add(productCard(product, company));
        }
        return new ArrayList<>(classes.values());
    }

    /** Whether a company row passes every "Field==value" / "Field@=part" term (field names in any case; CompanyID is the id). */
    private static boolean matches(Map<String, Object> row, String filters) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (String term : filters.split(",")) {
            boolean contains = term.contains("@=");
            String[] kv = term.split(contains ? "@=" : "==", 2);
            // a company's own id is its CompanyID
            String field = kv[0].trim().equalsIgnoreCase("CompanyID") ? "id" : kv[0].trim();
            Object value = null;
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (e.getKey().equalsIgnoreCase(field)) {
                    value = e.getValue();
                }
            }
            if (kv.length < 2 || value == null || !(contains ? String.valueOf(value).contains(kv[1].trim())
                    : String.valueOf(value).equals(kv[1].trim()))) {
                return false;
            }
        }
        return true;
    }

    /** A product as a company's lists show it. */
    private static Map<String, Object> productCard(Map<String, Object> product, Map<String, Object> company) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", product.get("id"));
        p.put("name", product.get("name"));
        p.put("imageUrl", product.get("imageUrl"));
        p.put("hits", product.get("hits"));
        p.put("categoryIteam", product.get("categoryIteam"));
        p.put("companyOname", company.get("name"));
        return p;
    }

    private static Map<String, Object> region(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", row.get("id"));
        out.put("name", row.get("name"));
        return out;
    }
}
