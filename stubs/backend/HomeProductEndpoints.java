/*
 * Stand-in backend, home and product screens: what the home tab, the product lists and detail, search,
 * find-product and brand screens call. Companies and products are rows of store.table
 * ("companies") and store.table("products") (seeded once, three companies with three products
 * for each category item of StartupEndpoints; item 2, 食品, also has five older companies of five
 * other provinces that have put up no products yet), brands are store.table("brands"). Lists page by
 * Page/PageSize and filter by categoryIteam and the Sieve-style "Filters" the screens send
 * ("Name@=word" contains, "Area==北京" equals - a place with or without 省/市 -, terms joined by
 * ","; a company's "address" and a product's "companyAddress" are its province and city, as
 * assets/Address.xml names them, and "categoryId" or "IteamClassId" its category); "Sorts"
 * "-field" / "field" orders by that field ("hot" is the hits, "messageCount" the messages left
 * about a product, or about a company and its products; a company's "updateTime" is its addTime,
 * as nothing edits a company). A member's favourite products are the sets
 * "favorite:product:{member}". An item's k-th short category (201, 202 ...) holds three
 * sub-categories of its own (2001-2003 under 201, 2004-2006 under 202 ...), where the k-th
 * company's products sit. Every address handed out is the backend's own: the pictures it names
 * (stub/home/picture/...) and the web pages (stub/home/page/...).
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class HomeProductEndpoints {

    /** The k-th company's province; item 2's from the fourth on are its companies without products. */
    private static final String[] AREAS = {"北京", "山东", "河南", "广东", "浙江", "江苏", "河北", "四川"};
    /** The k-th company's city (a municipality's district), as assets/Address.xml names it. */
    private static final String[] CITIES = {"东城区", "济南市", "郑州市", "广州市", "杭州市", "南京市", "石家庄市", "成都市"};
    private static final String[] WORDS = {"精选", "热销", "新品"};
    /** The k-th company's legal person and its contact, in each item. */
    private static final String[] LEGAL_PERSONS = {"王建国", "李卫东", "张志强", "黄振华", "周明杰", "吴俊", "孙立新", "杨帆"};
    private static final String[] LINK_MEN = {"刘经理", "陈经理", "赵经理", "林经理", "徐经理", "朱经理", "马经理", "何经理"};
    /** A category page's menu: its tiles, the last opening the category drawer (MenuAdpter). */
    private static final int MENU_TILES = 10;
    /** The names of the pictures handed out (store.set), which stub/home/picture/ serves. */
    private static final String PICTURES = "home:pictures";

    private HomeProductEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        seed(store);
        Store.Table companies = store.table("companies");
        Store.Table products = store.table("products");
        Store.Table brands = store.table("brands");
        // each seeded company's logo and product's picture, at this server's own address once it listens
        backend.whenStarted(() -> {
            for (Map<String, Object> company : companies.all()) {
                company.put("logo", picture(store, backend.url(), "company-" + company.get("id")));
            }
            for (Map<String, Object> product : products.all()) {
                product.put("imageUrl", picture(store, backend.url(), "product-" + product.get("id")));
            }
        });

        // ---- home tab ----
        backend.on("api/v0.4/Home/GetHomePageInfo", request -> Backend.ok(homePage(store, request, backend.url(), request.intParam(1, "categoryIteam"), 0)));
        backend.on("api/v0.4/Home/GetPageInfoByCategoryId", request -> {
            int item = request.intParam(1, "categoryIteam");
            int categoryId = request.intParam(0, "categoryId");
            if (categoryId != 0 && shortCategory(store, item, categoryId) == null) {
                throw Backend.refuse("分类不存在");
            }
            return Backend.ok(homePage(store, request, backend.url(), item, categoryId));
        });
        // the item's companies; a category page's next pages (categoryId) those of the category and its sub-categories
        backend.on("api/v0.1/Home/GetHomeCompanyLists", request -> Backend.page(companyCards(store, request,
                inItem(request).and(inCategory(store, request.intParam(0, "categoryId")))), request));
        backend.on("api/v0.4/Area/GetAreaCompanyLists", request -> Backend.page(companyCards(store, request,
                inItem(request).and(filters(request))), request));
        backend.on("api/v0.1/Home/GetEvenLogs", request -> {
            int item = request.intParam(1, "CategoryIteam");
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> company : companies.newestFirst(row -> row.get("categoryIteam").equals(item))) {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("content", company.get("name") + "入驻平台");
                log.put("companyId", company.get("id"));
                logs.add(log);
            }
            return Backend.ok(logs);
        });
        backend.on("api/v0.1/Home/GetShareInfoByContentId", request -> Backend.ok("shared " + request.param("Id", "")));
        // a category page's recommended categories: the item's short categories, in their order
        backend.on("api/v0.1/Home/GetHomeRecommendCategory", request -> {
            int item = request.intParam(1, "categoryIteam");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> category : shortCategoryRows(store, item)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("categoryId", category.get("categoryId"));
                row.put("categoryIteam", item);
                row.put("name", category.get("name"));
                row.put("pic", "");
                row.put("url", "");
                row.put("param", "");
                row.put("sequence", rows.size() + 1);
                row.put("recommendCategoryPosition", rows.size());
                row.put("recommendCategoryType", 1);
                rows.add(row);
            }
            return Backend.ok(rows);
        });
        // The pictures the stand-in names (menu tiles, banner, QR codes): it has no art, so each is
        // a plain square of a colour of its own; a name it never handed out is not found.
        backend.onPrefix("stub/home/picture/", request -> {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1).replace(".png", "");
            if (!store.set(PICTURES).contains(name)) {
                throw new Backend.Failure(404, 404, "no picture " + name);
            }
            // its hue: the name's hash times the golden ratio's fraction, which puts names alike (member-4,
            // member-5) far apart round the wheel; one saturation and brightness keep words on it readable
            float hue = (name.hashCode() * 0x9E3779B9 >>> 8) / (float) (1 << 24);
            return new Backend.Reply(200, "image/png", KotlinEndpoints.png(java.awt.Color.HSBtoRGB(hue, 0.6f, 0.75f)));
        });
        // Web pages: an item's (the home banner opens it: its companies and their products), a
        // product's (its share link) and a company's (its home's share link).
        backend.onPrefix("stub/home/page/", request -> {
            String[] path = request.path.split("/");
            int id = path[path.length - 1].matches("\\d+") ? Integer.parseInt(path[path.length - 1]) : 0;
            StringBuilder html = new StringBuilder("<html><body>");
            Map<String, Object> product = products.find(id);
            Map<String, Object> item = store.table("categoryIteams").find(id);
            Map<String, Object> owner = companies.find(id);
            if (path[path.length - 2].equals("company") && owner != null) {
                html.append("<h1>").append(owner.get("name")).append("</h1><p>").append(owner.get("area")).append("</p>");
            } else if (path[path.length - 2].equals("product") && product != null) {
                html.append("<h1>").append(product.get("name")).append("</h1><p>").append(product.get("description")).append("</p>");
            } else if (path[path.length - 2].equals("item") && item != null) {
                html.append("<h1>").append(item.get("name")).append("招商专题</h1>");
                for (Map<String, Object> company : companies.newestFirst(row -> row.get("categoryIteam").equals(id))) {
                    html.append("<h2>").append(company.get("name")).append("</h2>");
                    for (Map<String, Object> own : products.newestFirst(p -> p.get("companyId").equals(company.get("id")))) {
                        html.append("<p>").append(own.get("name")).append("</p>");
                    }
                }
            } else {
                throw new Backend.Failure(404, 404, "no page " + request.path);
            }
            return new Backend.Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        // ---- products ----
        backend.on("api/v0.2/Products/Get", request -> {
            Map<String, Object> product = products.find(request.intParam(0, "id", "Id"));
            if (product == null) {
                throw Backend.refuse("产品不存在");
            }
            product.put("hits", (Integer) product.get("hits") + 1);
            Store.Member member = request.member();
            LoginMineChatEndpoints.visited(store, member, 2, product);
            boolean favorite = member != null && store.set("favorite:product:" + member.id).contains(String.valueOf(product.get("id")));
            return Backend.ok(productDetail(store, backend.url(), product, favorite));
        });
        backend.on("api/v0.1/Products/AddFavoriteProduct", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> product = products.find(request.intParam(0, "productId"));
            if (product == null) {
                throw Backend.refuse("产品不存在");
            }
            boolean in = store.toggle("favorite:product:" + member.id, String.valueOf(product.get("id")));
            // The detail page reads the message: "收藏成功" when the product is now a favourite.
            Map<String, Object> body = Backend.ok(null);
            body.put("msg", in ? "收藏成功" : "取消收藏");
            return body;
        });
        // Hot products (HotProductsBean) and a company's products (CompanyProductListBean);
        // productType 2 asks for the star products: those their company recommends.
        backend.on("api/v0.1/Products/GetProductsByIteam", request -> {
            Predicate<Map<String, Object>> filter = inItem(request).and(filters(request));
            int companyId = request.intParam(0, "companyId", "CompanyId");
            if (companyId > 0) {
                filter = filter.and(row -> row.get("companyId").equals(companyId));
            }
            if (request.intParam(0, "productType") == 2) {
                filter = filter.and(row -> Boolean.TRUE.equals(row.get("recomment")));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> product : products.newestFirst(filter)) {
                Map<String, Object> row = new LinkedHashMap<>(product);
                row.put("messageCount", messageCount(store, product));
                rows.add(row);
            }
            return Backend.page(sorted(rows, request), request);
        });
        backend.on("api/v0.2/Company/GetCompanyList", request -> Backend.page(sorted(companyCards(store, request,
                inItem(request).and(filters(request))), request), request));
        backend.on("api/v0.2/Company/GetCompanyListByCategoryId", request -> {
            int categoryId = request.intParam(0, "categoryId", "CategoryId");
            return Backend.page(companyCards(store, request, row -> categoryId == 0 || ((List<?>) row.get("categoryIds")).contains(categoryId)), request);
        });

        // ---- search ----
        backend.on("api/v0.1/Search/GetHotWord", request -> {
            int item = request.intParam(1, "categoryIteam");
            List<Map<String, Object>> words = new ArrayList<>();
            for (Map<String, Object> product : products.newestFirst(row -> row.get("categoryIteam").equals(item))) {
                if (words.size() == 6) {
                    break;
                }
                Map<String, Object> word = new LinkedHashMap<>();
                word.put("word", product.get("name"));
                word.put("searchType", 0);
                words.add(word);
            }
            return Backend.ok(words);
        });
        // Search: the matching products in the order "sorts" asks, and the item's most viewed ones as the recommendation.
        backend.on("api/v0.4/Products/GetProductsByIteam", request -> {
            List<Map<String, Object>> found = sorted(products.newestFirst(inItem(request).and(filters(request))), request);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("productList", page(found, request));
            result.put("recommendProductList", found.isEmpty() ? top(products.newestFirst(inItem(request)), 4) : new ArrayList<>());
            return Backend.ok(result);
        });
        Backend.Handler getCompany = request -> {
            List<Map<String, Object>> found = sorted(companyCards(store, request, inItem(request).and(filters(request))), request);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("listCompany", page(found, request));
            result.put("listRecommendCompany", found.isEmpty() ? top(companyCards(store, request, inItem(request)), 4) : new ArrayList<>());
            return Backend.ok(result);
        };
        backend.on("api/v0.4/Company/GetCompany", getCompany);

        // ---- find product: category paths of an item, short categories ----
        backend.on("api/v0.3/Categories/GetCategoryPathByIteam", request -> {
            int item = request.intParam(1, "categoryIteam");
            List<Map<String, Object>> result = new ArrayList<>();
            // the item's short categories, each with its sub-categories and the companies in them
            for (Map<String, Object> category : shortCategories(store, backend.url(), item)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("categoryId", String.valueOf(category.get("categoryId")));
                row.put("name", category.get("name"));
                row.put("ads", new ArrayList<>());
                List<Map<String, Object>> paths = new ArrayList<>();
                Map<String, Object> path = new LinkedHashMap<>();
                path.put("name", category.get("name"));
                path.put("categorys", category.get("subCategories"));
                paths.add(path);
                row.put("categoryPaths", paths);
                List<Map<String, Object>> makers = new ArrayList<>();
                for (Map<String, Object> company : companies.newestFirst(inCategory(store, (Integer) category.get("categoryId")))) {
                    Map<String, Object> maker = new LinkedHashMap<>();
                    maker.put("id", company.get("id"));
                    maker.put("name", company.get("name"));
                    maker.put("picUrl", company.get("logo"));
                    makers.add(maker);
                }
                row.put("companys", makers);
                result.add(row);
            }
            return Backend.ok(result);
        });
        backend.on("api/v0.1/Home/GetAllShortCategories", request -> Backend.ok(shortCategories(store, backend.url(), request.intParam(1, "categoryIteam"))));
        backend.on("api/v0.3/Categories/GetAllCategoriesByIteam", request -> Backend.ok(shortCategories(store, backend.url(), request.intParam(1, "categoryIteam"))));
        // the classified screen's (HomeFindProductBean): the same tree, a sub-category's own
        // subCategories being no list there
        backend.on("api/v0.1/Categories/GetAllCategoriesByIteam", request -> {
            List<Map<String, Object>> rows = shortCategories(store, backend.url(), request.intParam(1, "categoryIteam"));
            for (Map<String, Object> row : rows) {
                for (Object sub : (List<?>) row.get("subCategories")) {
                    ((Map<?, ?>) sub).remove("subCategories");
                }
            }
            return Backend.ok(rows);
        });

        // ---- brands ----
        backend.on("api/v0.1/Categories/GetCompanyCategory", request -> {
            int item = request.intParam(1, "categoryIteam");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("companysTitle", "品牌企业");
            result.put("backGroundPic", picture(store, backend.url(), "brands-" + item));
            result.put("backGroundColor", "#2F7BEF");
            Map<String, Object> advertising = new LinkedHashMap<>();
            advertising.put("templateId", 1);
            advertising.put("isHidden", false);
            advertising.put("name", "品牌推荐");
            advertising.put("templateName", "Ad_Type1");
            advertising.put("adPosition", 1);
            advertising.put("advertisings", new ArrayList<>());
            result.put("advertising", advertising);
            List<Map<String, Object>> categorys = new ArrayList<>();
            for (Map<String, Object> brand : brands.newestFirst(row -> row.get("categoryIteam").equals(item))) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", brand.get("id"));
                c.put("name", brand.get("name"));
                c.put("pic", "");
                c.put("url", "");
                c.put("backGroundColor", "#2F7BEF");
                categorys.add(c);
            }
            Collections.reverse(categorys);
            result.put("categorys", categorys);
            return Backend.ok(result);
        });
        // The companies of an item (or, with id, of one brand) with their product classes.
        backend.on("api/v0.1/Categories/GetCompanysByCategory", request -> {
            int brandId = request.intParam(0, "id");
            Predicate<Map<String, Object>> filter = inItem(request);
            if (brandId > 0) {
                filter = row -> row.get("brandId").equals(brandId);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> company : companies.newestFirst(filter)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", company.get("id"));
                row.put("name", company.get("name"));
                row.put("banner", company.get("logo"));
                row.put("advertisingWords", company.get("name") + "品质保证");
                List<Map<String, Object>> own = products.newestFirst(p -> p.get("companyId").equals(company.get("id")));
                row.put("productCount", own.size());
                row.put("hits", company.get("hits"));
                row.put("categoryIteam", company.get("categoryIteam"));
                row.put("backGroundColor", "#2F7BEF");
                row.put("addTime", company.get("addTime"));
                // the company's product classes, as its home serves them
                row.put("proClassDto", CompanyEndpoints.productClasses(store, company));
                rows.add(row);
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/Categories/GetCompanyCategoryInfo", request -> {
            Map<String, Object> brand = brands.find(request.intParam(0, "id"));
            if (brand == null) {
                throw Backend.refuse("品牌不存在");
            }
            Map<String, Object> result = new LinkedHashMap<>(brand);
            result.put("banner", "");
            result.put("pic", "");
            result.put("images", new ArrayList<>());
            return Backend.ok(result);
        });
    }

    // ---- seed ----

    private static synchronized void seed(Store store) {
        Store.Table companies = store.table("companies");
        if (companies.size() > 0) {
            return;
        }
        Store.Table products = store.table("products");
        Store.Table brands = store.table("brands");
        for (Map<String, Object> item : store.table("categoryIteams").all()) {
            int itemId = (Integer) item.get("id");
            String itemName = (String) item.get("name");
            Map<String, Object> brand = new LinkedHashMap<>();
            brand.put("name", itemName + "名牌");
            brand.put("categoryIteam", itemId);
            brand = brands.insert(brand);
            // item 2's companies without products (the fourth on) go in first, so they are its oldest
            int count = itemId == 2 ? AREAS.length : 3;
            for (int k = 0; k < count; k++) {
                int c = (k + 3) % count;
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("name", AREAS[c] + itemName + "有限公司");
                company.put("logo", "");
                company.put("categoryIteam", itemId);
                company.put("phone", String.format("1380%03d%04d", itemId, c + 1));
                company.put("legalPerson", LEGAL_PERSONS[c]);
                company.put("linkMan", LINK_MEN[c]);
                // the member who runs it: none until one is approved as its owner
                company.put("memberId", 0);
                // the first three each have three categories and products, and hits; the others none yet
                int kinds = c < 3 ? 3 : 0;
                List<Integer> categoryIds = new ArrayList<>();
                for (int p = 0; p < kinds; p++) {
                    categoryIds.add(subCategoryId(itemId, c + 1, p + 1));
                }
                company.put("categoryIds", categoryIds);
                company.put("area", AREAS[c]);
                company.put("address", AREAS[c] + CITIES[c]);
                company.put("brandId", brand.get("id"));
                company.put("hits", kinds > 0 ? 10 * (c + 1) : 0);
                company.put("addTime", Store.now());
                company = companies.insert(company);
                for (int p = 0; p < kinds; p++) {
                    Map<String, Object> product = new LinkedHashMap<>();
                    product.put("name", WORDS[p] + itemName + (c + 1) + "号");
                    product.put("imageUrl", "");
                    product.put("description", WORDS[p] + itemName + "，产地" + AREAS[c]);
                    product.put("companyId", company.get("id"));
                    product.put("companyName", company.get("name"));
                    product.put("companyAddress", company.get("address"));
                    product.put("categoryIteam", itemId);
                    product.put("categoryId", subCategoryId(itemId, c + 1, p + 1));
                    product.put("hits", 5 * (p + 1) + c);
                    product.put("recomment", p == 0);
                    product.put("updateTime", Store.now());
                    products.insert(product);
                }
            }
        }
    }

    // ---- what the screens read ----

    /**
     * A home page: the item's (categoryId 0, the 推荐 page) or one of its short categories'. The
     * menu (Nav_Category): on the item's page one tile per short category (click type 14); on a
     * category's page, after the sub-categories the app puts first, the pictures of the category's
     * products (its sub-categories' too), most viewed first and in turn again where it has fewer,
     * each opening its company (click type 9), as many as fill the menu's tiles.
     * The item's page has a banner (Ad_Type2, click type 11) opening its web page. Then one Ad_Type1
     * advertisement of the most viewed company and the product block (model 1) of the products,
     * each opening the product detail (click type 10): the item's, or those of the category and
     * its sub-categories.
     */
    private static List<Map<String, Object>> homePage(Store store, Request request, String base, int item, int categoryId) {
        Set<Integer> within = categoryAndChildren(store, categoryId);
        List<Map<String, Object>> slots = new ArrayList<>();
        List<Map<String, Object>> menu = new ArrayList<>();
        if (categoryId == 0) {
            for (Map<String, Object> category : shortCategoryRows(store, item)) {
                menu.add(image((String) category.get("name"), String.valueOf(category.get("categoryId")), 14, item,
                        picture(store, base, "category-" + category.get("categoryId"))));
            }
        } else {
            List<Map<String, Object>> hot = sorted(store.table("products").newestFirst(row -> row.get("categoryIteam").equals(item)
                    && within.contains(row.get("categoryId"))), "-hot");
            for (int i = 0; !hot.isEmpty() && i < MENU_TILES - within.size(); i++) {
                Map<String, Object> product = hot.get(i % hot.size());
                menu.add(image((String) product.get("name"), String.valueOf(product.get("companyId")), 9, item,
                        picture(store, base, "product-" + product.get("id"))));
            }
        }
        Map<String, Object> nav = advertising("Nav_Category", item, menu);
        slots.add(slot(1, "advertising", Collections.singletonList(nav)));

        Map<String, Object> itemRow = store.table("categoryIteams").find(item);
        if (categoryId == 0 && itemRow != null) {
            String title = itemRow.get("name") + "招商专题";
            String page = base + "stub/home/page/item/" + item;
            Map<String, Object> banner = advertising("Ad_Type2", item,
                    Collections.singletonList(image(title, page, 11, item, picture(store, base, "banner-" + item))));
            banner.put("advertisingWords", title);
            banner.put("param", page);
            banner.put("clickType", 11);
            slots.add(slot(1, "advertising", Collections.singletonList(banner)));
        }

        Predicate<Map<String, Object>> ofItem = row -> row.get("categoryIteam").equals(item);
        List<Map<String, Object>> companies = sorted(store.table("companies").newestFirst(ofItem.and(inCategory(store, categoryId))), "-hot");
        if (!companies.isEmpty()) {
            // the top company's card, with its likes and the member's mark, built for it alone
            Map<String, Object> company = companyCards(store, request, row -> row.get("id").equals(companies.get(0).get("id"))).get(0);
            List<Map<String, Object>> images = new ArrayList<>();
            images.add(image((String) company.get("name"), String.valueOf(company.get("id")), 9, item, (String) company.get("logo")));
            Map<String, Object> ad = advertising("Ad_Type1", item, images);
            ad.put("advertisingWords", company.get("name"));
            ad.put("companyId", company.get("id"));
            ad.put("companyName", company.get("name"));
            ad.put("param", String.valueOf(company.get("id")));
            ad.put("clickType", 9);
            ad.put("hits", company.get("hits"));
            ad.put("thumbsUpCnt", company.get("thumbsUpCnt"));
            ad.put("isThumbsUp", company.get("isThumbsUp"));
            slots.add(slot(1, "advertising", Collections.singletonList(ad)));
        }

        List<Map<String, Object>> productRows = new ArrayList<>();
        for (Map<String, Object> product : store.table("products").newestFirst(row -> row.get("categoryIteam").equals(item)
                && (categoryId == 0 || within.contains(row.get("categoryId"))))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("imageUrl", product.get("imageUrl"));
            row.put("title", product.get("name"));
            row.put("param", String.valueOf(product.get("id")));
            row.put("clickType", 10);
            row.put("categoryIteam", item);
            row.put("imageInfo", new ArrayList<>());
            productRows.add(row);
        }
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("product_Model", 1);
        block.put("type", 2);
        block.put("products", productRows);
        slots.add(slot(2, "product", block));
        return slots;
    }

    private static Map<String, Object> slot(int type, String key, Object value) {
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("type", type);
        slot.put(key, value);
        return slot;
    }

    private static Map<String, Object> advertising(String templateName, int item, List<Map<String, Object>> images) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("templateName", templateName);
        ad.put("templateId", 1);
        ad.put("title", templateName);
        ad.put("advertisingWords", "");
        ad.put("tag", "");
        ad.put("subName", "");
        ad.put("imageUrl", "");
        ad.put("addTime", Store.now());
        ad.put("remoteCategoryId", "");
        ad.put("categoryIteam", item);
        ad.put("hits", 0);
        ad.put("thumbsUpCnt", 0);
        ad.put("isThumbsUp", false);
        ad.put("replyCnt", 0);
        ad.put("imageInfo", images);
        return ad;
    }

    private static Map<String, Object> image(String title, String param, int clickType, int item, String imageUrl) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("title", title);
        image.put("imageUrl", imageUrl);
        image.put("param", param);
        image.put("clickType", clickType);
        image.put("categoryIteam", item);
        image.put("hits", 0);
        return image;
    }

    /** Company rows with their products, as the company lists read them (logo, productList...). */
    private static List<Map<String, Object>> companyCards(Store store, Request request, Predicate<Map<String, Object>> filter) {
        Store.Member member = request.member();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> company : store.table("companies").newestFirst(filter)) {
            Map<String, Object> row = new LinkedHashMap<>(company);
            row.put("iconUrl", company.get("logo"));
            row.put("thumbsUpCnt", store.set("like:company:" + company.get("id")).size());
            row.put("isThumbsUp", member != null && store.set("like:company:" + company.get("id")).contains(String.valueOf(member.id)));
            row.put("favorite", false);
            row.put("replyCnt", 0);
            row.put("updateTime", company.get("addTime"));
            // the messages sent to it about no product, then those about each of its products
            int messages = store.table("companyMessages").newestFirst(m -> !"agency-product".equals(m.get("kind"))
                    && company.get("id").equals(m.get("targetId")) && m.get("productId").equals(0)).size();
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> product : store.table("products").newestFirst(p -> p.get("companyId").equals(company.get("id")))) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", product.get("id"));
                p.put("name", product.get("name"));
                p.put("imageUrl", product.get("imageUrl"));
                p.put("categoryIteam", product.get("categoryIteam"));
                p.put("hits", product.get("hits"));
                own.add(p);
                messages += messageCount(store, product);
            }
            row.put("messageCount", messages);
            row.put("productList", own);
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> productDetail(Store store, String base, Map<String, Object> product, boolean favorite) {
        Map<String, Object> company = store.table("companies").find((Integer) product.get("companyId"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", product.get("id"));
        info.put("name", product.get("name"));
        info.put("description", product.get("description"));
        info.put("image", product.get("imageUrl"));
        info.put("images", Collections.singletonList(product.get("imageUrl")));
        info.put("hits", product.get("hits"));
        info.put("isFavorite", favorite);
        info.put("companyId", product.get("companyId"));
        info.put("companyName", product.get("companyName"));
        info.put("companyLogo", company == null ? "" : company.get("logo"));
        info.put("companyColor", "#2F7BEF");
        info.put("joiningPolicy", "");
        info.put("memberId", 0);
        info.put("video", "");
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", product.get("name"));
        share.put("desc", product.get("description"));
        share.put("img", product.get("imageUrl"));
        share.put("url", base + "stub/home/page/product/" + product.get("id"));
        info.put("share", share);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("info", info);
        result.put("contact", company == null ? new LinkedHashMap<>() : CompanyEndpoints.contact(company));
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> other : store.table("products").newestFirst(p -> p.get("companyId").equals(product.get("companyId")) && !p.get("id").equals(product.get("id")))) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", other.get("id"));
            o.put("name", other.get("name"));
            o.put("imageUrl", other.get("imageUrl"));
            o.put("categoryIteam", other.get("categoryIteam"));
            o.put("hits", other.get("hits"));
            others.add(o);
        }
        result.put("products", others);
        Map<String, Object> classes = new LinkedHashMap<>();
        Map<String, Object> item = store.table("categoryIteams").find((Integer) product.get("categoryIteam"));
        classes.put("iteamClass", named((Integer) product.get("categoryIteam"), item == null ? "" : (String) item.get("name")));
        int categoryId = (Integer) product.get("categoryId");
        classes.put("twoIteamClass", named(categoryId, categoryName(store, categoryId / 1000, categoryId % 1000)));
        classes.put("threeIteamClass", named(0, ""));
        result.put("iteamClass", classes);
        // The company's registration; vipLevel 0: the company has bought no membership.
        Map<String, Object> register = new LinkedHashMap<>();
        register.put("legalPerson", "");
        register.put("registerCapital", "");
        register.put("registerNumber", "");
        register.put("registerAddress", company == null ? "" : company.get("area"));
        register.put("registerdtime", "");
        register.put("authorityAddress", "");
        register.put("authorityTime", "");
        register.put("inspectionTime", "");
        register.put("salesArea", "全国");
        register.put("vipLevel", 0);
        result.put("register", register);
        result.put("certification", new ArrayList<>());
        List<Map<String, Object>> qrCodes = new ArrayList<>();
        if (company != null) {
            Map<String, Object> qr = new LinkedHashMap<>();
            qr.put("name", "招商经理");
            qr.put("phone", "400800" + String.format("%04d", (Integer) company.get("id")));
            qr.put("qrCode", picture(store, base, "qr-" + company.get("id")));
            qrCodes.add(qr);
        }
        result.put("qrCode", qrCodes);
        result.put("questions", new ArrayList<>());
        return result;
    }

    private static Map<String, Object> named(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

    private static List<Map<String, Object>> shortCategoryRows(Store store, int item) {
        Map<String, Object> row = store.table("categoryIteams").find(item);
        List<Map<String, Object>> result = new ArrayList<>();
        if (row == null) {
            return result;
        }
        for (Object sub : (List<?>) row.get("subShortCategories")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> category = (Map<String, Object>) sub;
            result.add(category);
        }
        return result;
    }

    /**
     * NewHomeTabBean rows: the item's short categories, each with its product categories (each
     * with its picture, served at base).
     */
    private static List<Map<String, Object>> shortCategories(Store store, String base, int item) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> category : shortCategoryRows(store, item)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("categoryId", category.get("categoryId"));
            row.put("categoryIteam", item);
            row.put("name", category.get("name"));
            row.put("hidden", category.get("hidden"));
            row.put("backGroundColor", category.get("backGroundColor"));
            row.put("sharetitle", category.get("name"));
            row.put("sharedesc", category.get("name"));
            row.put("shareimg", "");
            row.put("shareurl", "");
            // its own sub-categories (those of the item's k-th short category)
            int k = result.size() + 1;
            List<Map<String, Object>> subs = new ArrayList<>();
            for (int j = 1; j <= 3; j++) {
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("categoryId", subCategoryId(item, k, j));
                sub.put("categoryIteam", item);
                sub.put("name", categoryName(store, item, j));
                sub.put("picUrl", picture(store, base, "category-" + sub.get("categoryId")));
                sub.put("subCategories", new ArrayList<>());
                subs.add(sub);
            }
            row.put("subCategories", subs);
            result.add(row);
        }
        return result;
    }

    private static String categoryName(Store store, int item, int k) {
        Map<String, Object> row = store.table("categoryIteams").find(item);
        return (row == null ? "" : row.get("name")) + WORDS[(k - 1) % WORDS.length];
    }

    /** The j-th sub-category of an item's k-th short category (2001-2003 under 201, 2004 under 202). */
    private static int subCategoryId(int item, int k, int j) {
        return item * 1000 + 3 * (k - 1) + j;
    }

    /** The item's short category of that id, with its sub-categories (NewHomeTabBean), or null. */
    private static Map<String, Object> shortCategory(Store store, int item, int categoryId) {
        for (Map<String, Object> category : shortCategories(store, "", item)) {
            if (category.get("categoryId").equals(categoryId)) {
                return category;
            }
        }
        return null;
    }

    /** Companies of the category or a category under it; categoryId 0 (推荐) holds every company. */
    private static Predicate<Map<String, Object>> inCategory(Store store, int categoryId) {
        Set<Integer> within = categoryAndChildren(store, categoryId);
        return row -> categoryId == 0 || ((List<?>) row.get("categoryIds")).stream().anyMatch(within::contains);
    }

    /** A category and the categories under it: a category's lists hold its sub-categories' rows. */
    static Set<Integer> categoryAndChildren(Store store, int categoryId) {
        Set<Integer> ids = new HashSet<>();
        ids.add(categoryId);
        for (Map<String, Object> item : store.table("categoryIteams").all()) {
            Map<String, Object> category = shortCategory(store, (Integer) item.get("id"), categoryId);
            for (Object sub : category == null ? new ArrayList<>() : (List<?>) category.get("subCategories")) {
                ids.add((Integer) ((Map<?, ?>) sub).get("categoryId"));
            }
        }
        return ids;
    }

    /** The messages left about a product: inquiries and sample requests name it, an agency request is for it. */
    private static int messageCount(Store store, Map<String, Object> product) {
        Object id = product.get("id");
        return store.table("companyMessages").newestFirst(m -> id.equals(m.get("productId"))
                || "agency-product".equals(m.get("kind")) && id.equals(m.get("targetId"))).size();
    }

    /** The address of a picture the stand-in serves under that name. */
    static String picture(Store store, String base, String name) {
        store.set(PICTURES).add(name);
        return base + "stub/home/picture/" + name + ".png";
    }

    // ---- paging, filters, sorts ----

    private static Predicate<Map<String, Object>> inItem(Request request) {
        int item = request.intParam(0, "categoryIteam", "CategoryIteam", "categoryIteamId");
        return row -> item == 0 || row.get("categoryIteam").equals(item);
    }

    /** "Name@=酒,Area==北京": @= contains (either name of "(A|B)@="), == equals; Title means the name. */
    private static Predicate<Map<String, Object>> filters(Request request) {
        String filters = request.param(new String[]{"Filters", "filters"});
        Predicate<Map<String, Object>> all = row -> true;
        if (filters == null || filters.trim().isEmpty()) {
            return all;
        }
        for (String term : filters.split(",")) {
            boolean contains = term.contains("@=");
            String[] kv = term.split(contains ? "@=" : "==", 2);
            // 全国, the whole country (the classified screen's first place), holds every place
            if (kv.length < 2 || kv[1].trim().equals("全国")) {
                continue;
            }
            String value = kv[1].trim().toLowerCase(Locale.ROOT);
            String[] fields = kv[0].replace("(", "").replace(")", "").split("\\|");
            all = all.and(row -> {
                for (String field : fields) {
                    Object v = field(row, field.trim());
                    // a list (a company's categoryIds) matches when one of its values does
                    for (Object one : v instanceof List ? (List<?>) v : v == null ? List.of() : List.of(v)) {
                        String s = String.valueOf(one).toLowerCase(Locale.ROOT);
                        if (contains ? s.contains(value) : place(s).equals(place(value))) {
                            return true;
                        }
                    }
                }
                return false;
            });
        }
        return all;
    }

    /** A place named with or without its 省/市 ending ("山东省" is "山东"); other values as they are. */
    private static String place(String value) {
        return value.length() > 2 && (value.endsWith("省") || value.endsWith("市")) ? value.substring(0, value.length() - 1) : value;
    }

    private static Object field(Map<String, Object> row, String name) {
        if (name.equalsIgnoreCase("title")) {
            name = "name";
        }
        // a product's class (IteamClassId) is its category; a company's categories are its categoryIds
        if (name.equalsIgnoreCase("iteamClassId")) {
            name = "categoryId";
        }
        if (name.equalsIgnoreCase("categoryId") && row.containsKey("categoryIds")) {
            name = "categoryIds";
        }
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, Request request) {
        return sorted(rows, request.param(new String[]{"Sorts", "sorts"}));
    }

    /** Rows in the order of the first "Sorts" term: "-field" most first, "field" least first. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String sorts) {
        if (sorts == null || sorts.trim().isEmpty()) {
            return rows;
        }
        String term = sorts.split(",")[0].trim();
        String name = term.replaceFirst("^-", "").equalsIgnoreCase("hot") ? "hits" : term.replaceFirst("^-", "");
        Comparator<Map<String, Object>> order = (a, b) -> {
            Object x = field(a, name);
            Object y = field(b, name);
            return x instanceof Number && y instanceof Number ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                    : String.valueOf(x).compareTo(String.valueOf(y));
        };
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        copy.sort(term.startsWith("-") ? order.reversed() : order);
        return copy;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Request request) {
        int size = request.intParam(20, "PageSize", "Pagesize", "limit");
        int page = request.intParam(1, "Page", "pageIndex");
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static List<Map<String, Object>> top(List<Map<String, Object>> rows, int n) {
        return new ArrayList<>(sorted(rows, "-hot").subList(0, Math.min(n, rows.size())));
    }
}
