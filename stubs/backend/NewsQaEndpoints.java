/*
 * Stand-in backend, news and Q&A screens: what the news tab (channels, channel lists, recommendations,
 * exhibitions, company news), the news detail (article, comments, replies, likes, favourites,
 * consulting) and the questions and answers screens call.
 *
 * Rows: store.table("news"), ("newsReplies") (comments, replyType 1, and their replies, 2),
 * ("exhibitions"), ("questions"), ("answers"), ("answerReplies") (comments on an answer) and
 * ("answerReplyReplies"). News and questions are seeded for every category item; lists page by
 * Page/PageSize (10 unless given), newest first, and filter by the channel / category item /
 * "A==b" Filters the screens send; the questions come in the order their "Sorts" asks. Likes
 * and favourites are per-member sets
 * ("like:news:{member}", "favorite:news:{member}", "like:newsReply:{member}", "like:answer:...",
 * "favorite:answer:...", "favorite:question:...", "like:answerReply:..."); each write changes
 * what later reads return. Writing needs a signed-in member; empty text is refused.
 * News is put out by the companies of its category item (HomeProductEndpoints'
 * store.table("companies")); the recommendations carry those companies and their recommended
 * products, and the members the viewer does not follow; the search finds the item's news by the
 * word in their titles; an article of the 企业动态 channel (CompanyNew) comes with its company, contact and
 * the company's other news, its products (also as posters) and its business managers with their
 * QR pictures ("companyQrCodes", each picture an upload). What members ask a company under its
 * news ("newsMessages") is listed at stub/news/messages. Every address handed out is this
 * server's: exhibitions, articles, questions and answers have their pages at
 * <base>exhibition/{id}, news/{id}, question/{id} and answer/{id}.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NewsQaEndpoints {

    /** The news channels of every category item: name, remoteCategoryId, url. */
    static final String[][] CHANNELS = {
            {"行业资讯", "hyzx", ""},
            {"商机", "ShortMsg", ""},
            {"企业动态", "CompanyNew", ""},
            {"展会", "Exhibition", ""},
            {"问答", "Wenda", ""},
            {"网站", "Url", "site"},
            {"视频", "Video", ""},
            {"关注", "focus", ""},
    };
    static final int NEWS_PER_CHANNEL = 25;
    static final int[] ITEMS = {1, 2, 3};

    /** A QR code's stand-in picture: one plain dark square (a PNG). */
    static final byte[] QR_PICTURE = square(0x222222);

    private NewsQaEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        seed(store);
        Store.Table news = store.table("news");
        Store.Table newsReplies = store.table("newsReplies");
        Store.Table exhibitions = store.table("exhibitions");
        Store.Table questions = store.table("questions");
        Store.Table answers = store.table("answers");
        Store.Table answerReplies = store.table("answerReplies");
        Store.Table answerReplyReplies = store.table("answerReplyReplies");
        Store.Table newsMessages = store.table("newsMessages");
        // the seeded news' pictures, at this server's own address once it listens
        backend.whenStarted(() -> {
            for (Map<String, Object> row : news.all()) {
                List<String> images = new ArrayList<>();
                for (Object image : (List<?>) row.get("images")) {
                    images.add(String.valueOf(image).startsWith("http") ? String.valueOf(image) : backend.url() + "uploads/" + image);
                }
                row.put("images", images);
            }
        });

        // ---- news tab ----
        backend.on("api/v0.2/Categories/GetAllNewsCategoriesByIteam", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < CHANNELS.length; i++) {
                // the web channel's page is signed in with the member's token
                // (NewsWangDuanFragment hands it on), so it is listed to a signed-in member only
                if (!CHANNELS[i][2].isEmpty() && request.member() == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("categoryId", i + 1);
                row.put("name", CHANNELS[i][0]);
                row.put("order", i + 1);
                row.put("parentId", 0);
                row.put("picUrl", "");
                row.put("remoteCategoryId", CHANNELS[i][1]);
                // a web channel opens a page of this server
                row.put("url", CHANNELS[i][2].isEmpty() ? "" : backend.url() + "stub/news/" + CHANNELS[i][2]);
                rows.add(row);
            }
            return Backend.ok(rows);
        });
        backend.on("api/v0.1/News/GetNewsList", request -> {
            String channel = request.param("remoteCategoryId", "");
            int item = request.intParam(0, "categoryIteamID", "categoryIteam");
            List<Map<String, Object>> rows = news.newestFirst(row -> channel.equalsIgnoreCase((String) row.get("remoteCategoryId"))
                    && (item == 0 || row.get("categoryIteamId").equals(item)));
            List<Object> list = new ArrayList<>();
            for (Object row : pageOf(rows, request, 10)) {
                list.add(newsListRow((Map<String, Object>) row));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("advertising", null);
            result.put("imageAndUrl", null);
            result.put("newsList", list);
            Map<String, Object> body = Backend.ok(result);
            body.put("total", rows.size());
            return body;
        });
        backend.on("api/v0.3/News/GetNewsRecommendList", request -> {
            int item = request.intParam(0, "CategoryIteamID");
            // news of every channel and the questions, newest first
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : news.newestFirst(row -> item == 0 || row.get("categoryIteamId").equals(item))) {
                Map<String, Object> card = newsListRow(row);
                card.put("type", 1);
                card.put("ad", false);
                card.put("big", false);
                card.put("addUserId", 0);
                card.put("addUserPhoto", "");
                card.put("answerCount", 0);
                rows.add(card);
            }
            for (Map<String, Object> q : questions.newestFirst(q -> item == 0 || q.get("categoryIteamId").equals(item))) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("type", 1);
                card.put("id", q.get("id"));
                card.put("title", q.get("title"));
                card.put("remoteCategoryId", "Question");
                card.put("remoteCategoryName", "问答");
                card.put("categoryIteamId", q.get("categoryIteamId"));
                card.put("hits", q.get("hits"));
                card.put("addTime", q.get("addTime"));
                card.put("addUserId", q.get("addUserId"));
                card.put("addUserName", q.get("addUserName"));
                card.put("addUserPhoto", "");
                card.put("answerCount", answers.newestFirst(a -> a.get("questionId").equals(q.get("id"))).size());
                card.put("images", q.get("listPicture"));
                rows.add(card);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            // among them, the item's companies (each with its products) and its recommended products
            List<Map<String, Object>> makers = store.table("companies").newestFirst(c -> item == 0 || c.get("categoryIteam").equals(item));
            if (!makers.isEmpty()) {
                List<Object> companyCards = new ArrayList<>();
                List<Object> productCards = new ArrayList<>();
                for (Map<String, Object> c : makers) {
                    Map<String, Object> company = new LinkedHashMap<>();
                    company.put("categoryIteam", c.get("categoryIteam"));
                    company.put("hits", c.get("hits"));
                    company.put("id", c.get("id"));
                    company.put("logo", c.get("logo"));
                    company.put("name", c.get("name"));
                    List<Object> products = new ArrayList<>();
                    for (Map<String, Object> p : store.table("products").newestFirst(p -> p.get("companyId").equals(c.get("id")))) {
                        Map<String, Object> product = productRow(p);
                        products.add(product);
                        if (Boolean.TRUE.equals(p.get("recomment"))) {
                            productCards.add(product);
                        }
                    }
                    company.put("productList", products);
                    companyCards.add(company);
                }
                Map<String, Object> companyRow = new LinkedHashMap<>();
                companyRow.put("type", 3);
                companyRow.put("recommendCompanyList", companyCards);
                rows.add(Math.min(2, rows.size()), companyRow);
                Map<String, Object> productRow = new LinkedHashMap<>();
                productRow.put("type", 4);
                productRow.put("recommendProductList", productCards);
                rows.add(Math.min(5, rows.size()), productRow);
            }
            // and the item's short videos (VideoDynamicEndpoints')
            VideoDynamicEndpoints.addVideoBlock(rows, 6, store, item, request.member());
            // and the members the viewer does not follow yet, to follow from the row (its title opens more)
            Store.Member viewer = request.member();
            List<Map<String, Object>> members = new ArrayList<>();
            for (Store.Member m : store.members()) {
                if ((viewer == null || m.id != viewer.id) && !follows(store, viewer, m.id) && !Boolean.TRUE.equals(m.extra.get("disabled"))) {
                    Map<String, Object> member = new LinkedHashMap<>();
                    member.put("id", m.id);
                    member.put("isFocus", false);
                    member.put("nick", m.nick);
                    member.put("photo", m.photo);
                    members.add(member);
                }
            }
            if (!members.isEmpty()) {
                Map<String, Object> memberRow = new LinkedHashMap<>();
                memberRow.put("type", 5);
                memberRow.put("recommendMemberList", members);
                rows.add(Math.min(8, rows.size()), memberRow);
            }
            result.put("recommendList", pageOf(rows, request, 30));
            Map<String, Object> body = Backend.ok(result);
            body.put("total", rows.size());
            return body;
        });
        // the search's 资讯 tab: the item's news whose title holds the word (Filters "Title@=word",
        // with "class==n" the n-th channel), in the order "sorts" asks
        backend.on("api/v0.1/News/GetNewsByKeywords", request -> {
            int item = request.intParam(0, "categoryIteam");
            int channel = parseInt(filters(request.param("Filters", "")).get("class"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : sorted(news.newestFirst(row -> (item == 0 || row.get("categoryIteamId").equals(item))
                    && (channel < 1 || channel > CHANNELS.length || CHANNELS[channel - 1][1].equals(row.get("remoteCategoryId")))),
                    request.param("sorts", ""))) {
                rows.add(newsListRow(row));
            }
            return Backend.ok(pageOf(LoginMineChatEndpoints.filter(rows, request), request, 10));
        });
        backend.on("api/v0.1/News/GetExhibitionListByIteam", request -> {
            int item = request.intParam(0, "categoryIteamId");
            List<Object> rows = new ArrayList<>();
            for (Object o : pageOf(exhibitions.newestFirst(row -> item == 0 || row.get("categoryIteamId").equals(item)), request, 10)) {
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
                row.put("url", backend.url() + "exhibition/" + row.get("id"));
                rows.add(row);
            }
            return Backend.ok(rows);
        });
        backend.on("api/v0.2/Company/GetCompanyNewsByComid", request -> {
            int companyId = request.intParam(0, "companyId");
            int item = request.intParam(0, "categoryIteam");
            List<Map<String, Object>> rows = news.newestFirst(row -> row.get("companyId").equals(companyId)
                    && "CompanyNew".equals(row.get("remoteCategoryId")) && (item == 0 || row.get("categoryIteamId").equals(item)));
            List<Object> list = new ArrayList<>();
            for (Object o : pageOf(rows, request, 10)) {
                list.add(companyNewsRow((Map<String, Object>) o));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("news", list);
            result.put("product", new ArrayList<>());
            Map<String, Object> body = Backend.ok(result);
            body.put("total", rows.size());
            return body;
        });

        // the page of a web channel and of the questions banner
        backend.onPrefix("stub/news/", request -> new Backend.Reply(200, "text/html; charset=utf-8",
                ("<html><body>" + request.path + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // the pages of an exhibition, an article, a question and an answer, which their addresses name
        servePages(backend, "exhibition/", exhibitions, "name", "address");
        servePages(backend, "news/", news, "title", "content");
        servePages(backend, "question/", questions, "title", "content");
        servePages(backend, "answer/", answers, "addUserName", "content");

        // ---- news detail ----
        backend.on("api/v0.2/News/Get", request -> {
            Map<String, Object> row = news.find(request.intParam(0, "id", "Id"));
            if (row == null) {
                throw Backend.refuse("资讯不存在");
            }
            row.put("hits", (Integer) row.get("hits") + 1);
            Store.Member member = request.member();
            String id = String.valueOf(row.get("id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("addTime", row.get("addTime"));
            info.put("categoryIteamDomain", "");
            info.put("content", row.get("content"));
            info.put("id", row.get("id"));
            info.put("isFavorite", member != null && store.set("favorite:news:" + member.id).contains(id));
            info.put("isThumbsUp", member != null && store.set("like:news:" + member.id).contains(id));
            info.put("remoteCategoryId", row.get("remoteCategoryId"));
            info.put("remoteCategoryName", row.get("remoteCategoryName"));
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("desc", row.get("title"));
            share.put("img", "");
            share.put("title", row.get("title"));
            share.put("url", backend.url() + "news/" + id);
            info.put("share", share);
            info.put("thumbsUpCnt", likeCount(store, "like:news:", id));
            info.put("title", row.get("title"));
            Map<String, Object> result = new LinkedHashMap<>();
            // the company's products, also as its posters (type 10 opens the product)
            List<Map<String, Object>> products = companyProducts(store, row);
            List<Map<String, Object>> posters = new ArrayList<>();
            for (Map<String, Object> p : products) {
                Map<String, Object> poster = new LinkedHashMap<>();
                poster.put("categoryIteam", p.get("categoryIteam"));
                poster.put("idInApp", p.get("id"));
                poster.put("imageUrl", p.get("imageUrl"));
                poster.put("linkUrl", "");
                poster.put("type", 10);
                posters.add(poster);
            }
            result.put("advertising", posters);
            result.put("company", company(store, row));
            result.put("companyContact", companyContact(store, row));
            result.put("companyQrCode", companyQrCodes(backend, store, row));
            result.put("info", info);
            result.put("product", products);
            // the company's other news (ConsultingDetailActivity shows them for a company's news)
            List<Map<String, Object>> companyNews = new ArrayList<>();
            for (Map<String, Object> other : news.newestFirst(o -> o.get("companyId").equals(row.get("companyId"))
                    && o.get("remoteCategoryId").equals(row.get("remoteCategoryId")) && !o.get("id").equals(row.get("id")))) {
                if (companyNews.size() == 3) {
                    break;
                }
                companyNews.add(companyNewsRow(other));
            }
            result.put("recommendCompanyNews", companyNews);
            List<Map<String, Object>> recommend = new ArrayList<>();
            for (Map<String, Object> other : news.newestFirst(o -> o.get("remoteCategoryId").equals(row.get("remoteCategoryId"))
                    && !o.get("id").equals(row.get("id")))) {
                if (recommend.size() == 3) {
                    break;
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", other.get("id"));
                r.put("remoteCategoryId", other.get("remoteCategoryId"));
                r.put("title", other.get("title"));
                recommend.add(r);
            }
            result.put("recommendNews", recommend);
            return Backend.ok(result);
        });
        backend.on("api/v0.2/News/ThumbsUp", request -> {
            Store.Member member = request.requireMember();
            String id = String.valueOf(existingNews(news, request).get("id"));
            return Backend.ok(store.toggle("like:news:" + member.id, id) ? "点赞成功" : "取消点赞");
        });
        backend.on("api/v0.2/News/AddNewsFavorite", request -> {
            Store.Member member = request.requireMember();
            String id = String.valueOf(existingNews(news, request).get("id"));
            return Backend.ok(store.toggle("favorite:news:" + member.id, id) ? "收藏成功" : "取消收藏");
        });
        // the favourite taken off (or put back) from 我的收藏 and 我的评论: the same favourite, as the kept row
        backend.on("api/v0.1/News/AddFavoriteNews", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = existingNews(news, request);
            boolean kept = store.toggle("favorite:news:" + member.id, String.valueOf(row.get("id")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("addTime", Store.now());
            result.put("id", row.get("id"));
            result.put("memberId", member.id);
            result.put("newsId", row.get("id"));
            result.put("state", kept ? 1 : 0);
            result.put("remoteCategoryId", row.get("remoteCategoryId"));
            result.put("remoteCategoryName", row.get("remoteCategoryName"));
            result.put("categoryIteam", row.get("categoryIteamId"));
            Map<String, Object> body = AccountEndpoints.envelope(200, kept ? "收藏成功" : "取消收藏");
            body.put("result", result);
            return body;
        });
        backend.on("api/v0.2/News/PostNewsMessage", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> row = new LinkedHashMap<>(request.params());
            row.put("memberId", member.id);
            newsMessages.insert(row);
            return Backend.ok("提交成功");
        });
        // what the members asked for under a company's news, newest first (for checking)
        backend.on("stub/news/messages", request -> Backend.ok(newsMessages.newestFirst(m -> true)));
        backend.on("api/v0.2/News/GetNewsReply", request -> {
            Map<String, String> filters = filters(request.param("filters", ""));
            int newsId = parseInt(filters.get("newsid"));
            Store.Member member = request.member();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> reply : newsReplies.newestFirst(r -> r.get("newsId").equals(newsId) && r.get("replyType").equals(1))) {
                rows.add(newsReplyRow(store, reply, member));
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/News/PostNewsReply", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("评论不能为空");
            }
            Map<String, Object> target = news.find(request.intParam(0, "NewsId"));
            if (target == null) {
                throw Backend.refuse("资讯不存在");
            }
            Map<String, Object> row = reply(member, content);
            row.put("newsId", target.get("id"));
            row.put("replyType", 1);
            row.put("replyId", 0);
            newsReplies.insert(row);
            return Backend.ok(null);
        });
        backend.on("api/v0.1/News/PostNewsReplyReply", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入回复");
            }
            Map<String, Object> to = newsReplies.find(request.intParam(0, "ReplyId"));
            if (to == null) {
                throw Backend.refuse("评论不存在");
            }
            Map<String, Object> row = reply(member, content);
            row.put("newsId", to.get("newsId"));
            row.put("replyType", 2);
            row.put("replyId", to.get("id"));
            row.put("replyToId", to.get("id"));
            row.put("replyToAddUserId", to.get("addUserId"));
            row.put("replyToAddUserName", to.get("addUserName"));
            row.put("replyToAddUserPhoto", to.get("addUserPicture"));
            row.put("callMemberIds", request.param("callMemberIds", ""));
            row.put("callMemberLists", new ArrayList<>());
            newsReplies.insert(row);
            LoginMineChatEndpoints.replied(store, to.get("addUserId"), 1, to.get("newsId"), member, content);
            Map<String, Object> result = new LinkedHashMap<>(row);
            result.put("addUserPhoto", row.get("addUserPicture"));
            return Backend.ok(result);
        });
        // a comment's replies ("Filters=replyId==N"), in the order "Sorts" asks, page by page
        backend.on("api/v0.1/News/GetNewsReplyReplyList", request -> {
            int commentId = parseInt(filters(request.param("Filters", "")).get("replyid"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> reply : sorted(newsReplies.newestFirst(r -> r.get("replyType").equals(2) && r.get("replyId").equals(commentId)),
                    request.param("Sorts", ""))) {
                Map<String, Object> row = new LinkedHashMap<>(reply);
                row.put("addUserPhoto", reply.get("addUserPicture"));
                rows.add(row);
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.2/News/ReplyThumbsUp", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> reply = newsReplies.find(request.intParam(0, "id", "Id"));
            if (reply == null) {
                throw Backend.refuse("评论不存在");
            }
            return Backend.ok(LoginMineChatEndpoints.liked(store, reply.get("addUserId"), 1, reply.get("newsId"), member,
                    store.toggle("like:newsReply:" + member.id, String.valueOf(reply.get("id")))) ? "点赞成功" : "取消点赞");
        });
        backend.on("api/v0.1/News/DeleteNewsReplyReply", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> reply = newsReplies.find(request.intParam(0, "id", "Id"));
            if (reply == null || !reply.get("addUserId").equals(member.id)) {
                throw Backend.refuse("不能删除");
            }
            newsReplies.remove((Integer) reply.get("id"));
            return Backend.ok("删除成功");
        });

        // ---- questions and answers ----
        backend.on("api/v0.1/Question/GetWendaBanner", request -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("banner", "");
            result.put("url", backend.url() + "stub/news/wenda");
            return Backend.ok(result);
        });
        backend.on("api/v0.1/Question/GetQuestionLists", request -> {
            Map<String, String> filters = filters(request.param("Filters", ""));
            int item = parseInt(filters.get("categoryiteamid"));
            // a member's own questions: AddUserId==their id
            String asker = filters.get("adduserid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : sorted(questions.newestFirst(q -> (item == 0 || q.get("categoryIteamId").equals(item))
                    && (asker == null || String.valueOf(q.get("addUserId")).equals(asker))), request.param("Sorts", ""))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("addTime", q.get("addTime"));
                row.put("answerCount", answers.newestFirst(a -> a.get("questionId").equals(q.get("id"))).size());
                row.put("hits", q.get("hits"));
                row.put("id", q.get("id"));
                row.put("listPicture", q.get("listPicture"));
                row.put("title", q.get("title"));
                rows.add(row);
            }
            // "Title@=word": the questions whose title holds the word
            return Backend.ok(pageOf(LoginMineChatEndpoints.filter(rows, request), request, 10));
        });
        backend.on("api/v0.1/Question/GetQuestionContent", request -> {
            Map<String, Object> q = questions.find(request.intParam(0, "id", "Id"));
            if (q == null) {
                throw Backend.refuse("问题不存在");
            }
            q.put("hits", (Integer) q.get("hits") + 1);
            Store.Member member = request.member();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("addTime", q.get("addTime"));
            row.put("addUserId", q.get("addUserId"));
            row.put("addUserName", q.get("addUserName"));
            row.put("addUserPhoto", "");
            row.put("answerCount", answers.newestFirst(a -> a.get("questionId").equals(q.get("id"))).size());
            row.put("content", q.get("content"));
            row.put("favorite", member != null && store.set("favorite:question:" + member.id).contains(String.valueOf(q.get("id"))));
            row.put("hits", q.get("hits"));
            row.put("isMemberFollow", follows(store, member, q.get("addUserId")));
            row.put("listPicTure", q.get("listPicture"));
            row.put("shareUrl", backend.url() + "question/" + q.get("id"));
            row.put("title", q.get("title"));
            return Backend.ok(row);
        });
        backend.on("api/v0.1/Question/PostQuestion", request -> {
            Store.Member member = request.requireMember();
            String title = request.param("Title", "").trim();
            if (title.isEmpty()) {
                throw Backend.refuse("请输入问题标题!");
            }
            if (title.length() < 4) {
                throw Backend.refuse("问题标题不少于4个字");
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("title", title);
            q.put("content", request.param("Content", ""));
            q.put("categoryIteamId", request.intParam(1, "CategoryIteamId"));
            q.put("listPicture", pictures(request.param("PicTure", "")));
            q.put("hits", 0);
            q.put("addTime", Store.now());
            q.put("addUserId", member.id);
            q.put("addUserName", member.nick);
            questions.insert(q);
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Question/DeleteQuestion", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> q = questions.find(request.intParam(0, "Id", "id"));
            if (q == null || !q.get("addUserId").equals(member.id)) {
                throw Backend.refuse("不能删除");
            }
            questions.remove((Integer) q.get("id"));
            return Backend.ok("删除成功");
        });
        backend.on("api/v0.1/Question/PostQuestionFavorite", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> q = questions.find(request.intParam(0, "questionId"));
            if (q == null) {
                throw Backend.refuse("问题不存在");
            }
            return Backend.ok(store.toggle("favorite:question:" + member.id, String.valueOf(q.get("id"))) ? "收藏成功" : "取消收藏");
        });
        backend.on("api/v0.1/Question/GetAnswerLists", request -> {
            Map<String, String> filters = filters(request.param("Filters", ""));
            int questionId = parseInt(filters.get("questionid"));
            Store.Member member = request.member();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : answers.newestFirst(a -> a.get("questionId").equals(questionId))) {
                rows.add(answerRow(backend, a, member));
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/Question/PostAnswer", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入你的答案!");
            }
            Map<String, Object> q = questions.find(request.intParam(0, "questionId"));
            if (q == null) {
                throw Backend.refuse("问题不存在");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("questionId", q.get("id"));
            a.put("content", content);
            a.put("listPicture", pictures(request.param("picture", "")));
            a.put("hits", 0);
            a.put("addTime", Store.now());
            a.put("addUserId", member.id);
            a.put("addUserName", member.nick);
            answers.insert(a);
            LoginMineChatEndpoints.replied(store, q.get("addUserId"), 9, q.get("id"), member, content);
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Question/GetAnswerContent", request -> {
            Map<String, Object> a = answers.find(request.intParam(0, "id", "Id"));
            if (a == null) {
                throw Backend.refuse("回答不存在");
            }
            a.put("hits", (Integer) a.get("hits") + 1);
            Store.Member member = request.member();
            Map<String, Object> q = questions.find((Integer) a.get("questionId"));
            Map<String, Object> row = answerRow(backend, a, member);
            row.put("hits", a.get("hits"));
            row.put("picture", String.join(",", (List<String>) a.get("listPicture")));
            row.put("isFavorite", row.remove("favorite"));
            row.put("isThumbsUp", row.remove("thumbsUp"));
            row.put("isMemberFollow", row.remove("focus"));
            if (q != null) {
                Map<String, Object> question = new LinkedHashMap<>();
                question.put("id", q.get("id"));
                question.put("title", q.get("title"));
                question.put("content", q.get("content"));
                question.put("addTime", q.get("addTime"));
                question.put("addUserId", q.get("addUserId"));
                question.put("addUserName", q.get("addUserName"));
                question.put("addUserPhoto", "");
                question.put("categoryIteamId", q.get("categoryIteamId"));
                question.put("hits", q.get("hits"));
                question.put("listPicture", q.get("listPicture"));
                question.put("answerCount", answers.newestFirst(o -> o.get("questionId").equals(q.get("id"))).size());
                row.put("question", question);
            }
            return Backend.ok(row);
        });
        backend.on("api/v0.1/Question/PostAnswerThumbsUp", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> a = existing(answers, request.intParam(0, "Id", "id"), "回答不存在");
            return Backend.ok(LoginMineChatEndpoints.liked(store, a.get("addUserId"), 10, a.get("id"), member,
                    store.toggle("like:answer:" + member.id, String.valueOf(a.get("id")))) ? "点赞成功" : "取消点赞");
        });
        backend.on("api/v0.1/Question/PostAnswerFavorite", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> a = existing(answers, request.intParam(0, "answerId"), "回答不存在");
            return Backend.ok(store.toggle("favorite:answer:" + member.id, String.valueOf(a.get("id"))) ? "收藏成功" : "取消收藏");
        });
        backend.on("api/v0.1/Question/GetAnswerReply", request -> {
            Map<String, String> filters = filters(request.param("Filters", ""));
            int answerId = parseInt(filters.get("answerid"));
            Store.Member member = request.member();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : answerReplies.newestFirst(r -> r.get("parentId").equals(answerId))) {
                Map<String, Object> row = new LinkedHashMap<>(r);
                row.put("thumbsUpCount", likeCount(store, "like:answerReply:", String.valueOf(r.get("id"))));
                row.put("isThumbsUp", member != null && store.set("like:answerReply:" + member.id).contains(String.valueOf(r.get("id"))));
                List<Map<String, Object>> children = answerReplyReplies.newestFirst(c -> c.get("replyId").equals(r.get("id")));
                row.put("replysCount", children.size());
                row.put("replyReplyList", children.size() > 2 ? children.subList(0, 2) : children);
                rows.add(row);
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/Question/PostAnswerReply", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入评论内容！");
            }
            Map<String, Object> a = existing(answers, request.intParam(0, "ParentId"), "回答不存在");
            Map<String, Object> row = reply(member, content);
            row.put("parentId", a.get("id"));
            row.put("addUserPhoto", "");
            row.put("callMemberIds", request.param("callMemberIds", ""));
            row.put("callMemberLists", new ArrayList<>());
            answerReplies.insert(row);
            LoginMineChatEndpoints.replied(store, a.get("addUserId"), 10, a.get("id"), member, content);
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Question/PostAnswerReplyThumbsUp", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> r = existing(answerReplies, request.intParam(0, "id", "Id"), "评论不存在");
            return Backend.ok(LoginMineChatEndpoints.liked(store, r.get("addUserId"), 11, r.get("parentId"), member,
                    store.toggle("like:answerReply:" + member.id, String.valueOf(r.get("id")))) ? "点赞成功" : "取消点赞");
        });
        backend.on("api/v0.1/Question/DeleteAnswerReply", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> r = existing(answerReplies, request.intParam(0, "Id", "id"), "评论不存在");
            if (!r.get("addUserId").equals(member.id)) {
                throw Backend.refuse("不能删除");
            }
            answerReplies.remove((Integer) r.get("id"));
            return Backend.ok("删除成功");
        });
        backend.on("api/v0.1/Question/GetAnswerReplyReply", request -> {
            Map<String, String> filters = filters(request.param("Filters", ""));
            int replyId = parseInt(filters.get("replyid"));
            return Backend.page(answerReplyReplies.newestFirst(c -> c.get("replyId").equals(replyId)), request);
        });
        backend.on("api/v0.1/Question/PostAnswerReplyReply", request -> {
            Store.Member member = request.requireMember();
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入回复");
            }
            int parent = request.intParam(0, "ParentId");
            Map<String, Object> to = answerReplies.find(parent);
            Map<String, Object> toReply = to != null ? null : answerReplyReplies.find(parent);
            if (to == null && toReply == null) {
                throw Backend.refuse("评论不存在");
            }
            Map<String, Object> target = to != null ? to : toReply;
            Map<String, Object> row = reply(member, content);
            row.put("replyId", to != null ? to.get("id") : toReply.get("replyId"));
            row.put("replyType", request.intParam(2, "ReplyType"));
            row.put("replyToId", target.get("id"));
            row.put("replyToUserId", target.get("addUserId"));
            row.put("replyToUserName", target.get("addUserName"));
            row.put("replyToUserPhoto", "");
            row.put("addUserPhoto", "");
            row.put("callMemberIds", request.param("callMemberIds", ""));
            row.put("callMemberLists", new ArrayList<>());
            Object answerId = existing(answerReplies, (Integer) row.get("replyId"), "评论不存在").get("parentId");
            LoginMineChatEndpoints.replied(store, target.get("addUserId"), 11, answerId, member, content);
            answerReplyReplies.insert(row);
            return Backend.ok(row);
        });
        backend.on("api/v0.1/Question/DeleteAnswerReplyReply", request -> {
            Store.Member member = request.requireMember();
            Map<String, Object> r = existing(answerReplyReplies, request.intParam(0, "Id", "id"), "回复不存在");
            if (!r.get("addUserId").equals(member.id)) {
                throw Backend.refuse("不能删除");
            }
            answerReplyReplies.remove((Integer) r.get("id"));
            return Backend.ok("删除成功");
        });
    }

    // ---- rows ----

    static Map<String, Object> newsListRow(Map<String, Object> row) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("addTime", row.get("addTime"));
        card.put("addUserName", row.get("addUserName"));
        card.put("categoryIteamId", row.get("categoryIteamId"));
        card.put("hits", row.get("hits"));
        card.put("id", row.get("id"));
        card.put("images", row.get("images"));
        card.put("isAd", false);
        card.put("isBig", false);
        card.put("isHaveAdvertising", false);
        card.put("remoteCategoryId", row.get("remoteCategoryId"));
        card.put("remoteCategoryName", row.get("remoteCategoryName"));
        card.put("title", row.get("title"));
        return card;
    }

    static Map<String, Object> newsReplyRow(Store store, Map<String, Object> reply, Store.Member member) {
        String id = String.valueOf(reply.get("id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("addTime", reply.get("addTime"));
        row.put("addUserName", reply.get("addUserName"));
        row.put("addUserPicture", reply.get("addUserPicture"));
        row.put("content", reply.get("content"));
        row.put("id", reply.get("id"));
        row.put("isThumbsUp", member != null && store.set("like:newsReply:" + member.id).contains(id));
        row.put("thumbsUpCnt", likeCount(store, "like:newsReply:", id));
        return row;
    }

    static Map<String, Object> answerRow(Backend backend, Map<String, Object> a, Store.Member member) {
        Store store = backend.store;
        String id = String.valueOf(a.get("id"));
        Store.Table questions = store.table("questions");
        Map<String, Object> q = questions.find((Integer) a.get("questionId"));
        List<Map<String, Object>> replies = store.table("answerReplies").newestFirst(r -> r.get("parentId").equals(a.get("id")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("addTime", a.get("addTime"));
        row.put("addUserId", a.get("addUserId"));
        row.put("addUserName", a.get("addUserName"));
        row.put("addUserPhoto", "");
        row.put("content", a.get("content"));
        row.put("favorite", member != null && store.set("favorite:answer:" + member.id).contains(id));
        row.put("focus", follows(store, member, a.get("addUserId")));
        row.put("id", a.get("id"));
        row.put("listPicture", a.get("listPicture"));
        row.put("questionTitle", q == null ? "" : q.get("title"));
        row.put("replyCount", replies.size());
        row.put("replys", replies.size() > 2 ? replies.subList(0, 2) : replies);
        row.put("shareCount", 0);
        row.put("shareUrl", backend.url() + "answer/" + id);
        row.put("thumbsUp", member != null && store.set("like:answer:" + member.id).contains(id));
        row.put("thumbsUpCount", likeCount(store, "like:answer:", id));
        row.put("replyCount", replies.size());
        return row;
    }

    /** A news row as a company's news list reads it. */
    static Map<String, Object> companyNewsRow(Map<String, Object> row) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("categoryIteam", row.get("categoryIteamId"));
        card.put("hits", row.get("hits"));
        card.put("id", row.get("id"));
        card.put("pics", row.get("images"));
        card.put("remoteCategoryId", row.get("remoteCategoryId"));
        card.put("remoteCategoryName", row.get("remoteCategoryName"));
        card.put("title", row.get("title"));
        return card;
    }

    /** The company that put the news out: its row among the companies when there is one. */
    static Map<String, Object> company(Store store, Map<String, Object> news) {
        Map<String, Object> row = store.table("companies").find((Integer) news.get("companyId"));
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("categoryIteam", news.get("categoryIteamId"));
        company.put("hits", row == null ? 0 : row.getOrDefault("hits", 0));
        company.put("id", news.get("companyId"));
        company.put("logo", row == null ? "" : row.getOrDefault("logo", ""));
        company.put("name", row == null ? "企业" + news.get("companyId") : row.get("name"));
        company.put("productList", companyProducts(store, news));
        company.put("vipLevel", 0);
        return company;
    }

    /** The products of the company that put the news out, newest first. */
    static List<Map<String, Object>> companyProducts(Store store, Map<String, Object> news) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.table("products").newestFirst(p -> p.get("companyId").equals(news.get("companyId")))) {
            out.add(productRow(p));
        }
        return out;
    }

    /** A product as the news screens read it. */
    static Map<String, Object> productRow(Map<String, Object> p) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("categoryIteam", p.get("categoryIteam"));
        product.put("categoryIteamId", p.get("categoryIteam"));
        product.put("id", p.get("id"));
        product.put("imageUrl", p.get("imageUrl"));
        product.put("name", p.get("name"));
        return product;
    }

    /** The business managers of the company that put the news out, each with their QR picture. */
    static List<Map<String, Object>> companyQrCodes(Backend backend, Store store, Map<String, Object> news) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : store.table("companyQrCodes").newestFirst(r -> r.get("companyId").equals(news.get("companyId")))) {
            Map<String, Object> qr = new LinkedHashMap<>();
            qr.put("name", row.get("name"));
            qr.put("phone", row.get("phone"));
            qr.put("qrCode", backend.url() + "uploads/" + row.get("picture"));
            out.add(qr);
        }
        return out;
    }

    /** Whether the member follows the member of that id (as login-mine-chat keeps follows). */
    static boolean follows(Store store, Store.Member member, Object id) {
        return member != null && LoginMineChatEndpoints.follows(store, member.id).contains(String.valueOf(id));
    }

    /** Serves <base><path><id> as the HTML page of that row: its heading and text. */
    static void servePages(Backend backend, String path, Store.Table table, String heading, String text) {
        backend.onPrefix(path, request -> {
            Map<String, Object> row = table.find(parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
            if (row == null) {
                throw new Backend.Failure(404, 404, "not found");
            }
            return new Backend.Reply(200, "text/html; charset=utf-8", ("<html><body><h1>" + row.get(heading) + "</h1>"
                    + row.get(text) + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** How to reach the company that put the news out, as its own page tells (none when it is not stored). */
    static Map<String, Object> companyContact(Store store, Map<String, Object> news) {
        Map<String, Object> row = store.table("companies").find((Integer) news.get("companyId"));
        return row == null ? new LinkedHashMap<>() : CompanyEndpoints.contact(row);
    }

    static Map<String, Object> reply(Store.Member member, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("addTime", Store.now());
        row.put("addUserId", member.id);
        row.put("addUserName", member.nick);
        row.put("addUserPicture", member.photo);
        row.put("content", content);
        return row;
    }

    /** How many members have id in their set prefix + member. */
    static int likeCount(Store store, String prefix, String id) {
        int n = 0;
        for (Store.Member m : store.members()) {
            if (store.set(prefix + m.id).contains(id)) {
                n++;
            }
        }
        return n;
    }

    static Map<String, Object> existingNews(Store.Table news, Request request) {
        return existing(news, request.intParam(0, "id", "Id", "NewsId"), "资讯不存在");
    }

    static Map<String, Object> existing(Store.Table table, int id, String missing) {
        Map<String, Object> row = table.find(id);
        if (row == null) {
            throw Backend.refuse(missing);
        }
        return row;
    }

    /** One page of rows: Page/page from 1, PageSize/pagesize (else size). */
    static List<Object> pageOf(List<?> rows, Request request, int size) {
        int pageSize = request.intParam(size, "PageSize", "Pagesize", "pageSize");
        int page = request.intParam(1, "Page", "page");
        List<Object> slice = new ArrayList<>();
        for (int i = Math.max(0, (page - 1) * pageSize); i < rows.size() && i < page * pageSize; i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    /**
     * Rows in the order "Sorts" asks: "A,-B" (a leading minus for descending), the names matched
     * to the rows' fields without regard to case; rows that tie keep their order.
     */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String sorts) {
        Comparator<Map<String, Object>> order = null;
        for (String term : sorts.split(",")) {
            String name = term.trim().replaceFirst("^-", "");
            if (name.isEmpty()) {
                continue;
            }
            Comparator<Map<String, Object>> by = Comparator.comparing(row -> (Comparable<Object>) field(row, name),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            by = term.trim().startsWith("-") ? by.reversed() : by;
            order = order == null ? by : order.thenComparing(by);
        }
        List<Map<String, Object>> out = new ArrayList<>(rows);
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    /** A row's field, its name matched without regard to case. */
    static Object field(Map<String, Object> row, String name) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** "A==b,C==d" as a map of lower-case names to values. */
    static Map<String, String> filters(String text) {
        Map<String, String> out = new HashMap<>();
        for (String term : text.split(",")) {
            int eq = term.indexOf("==");
            if (eq > 0) {
                out.put(term.substring(0, eq).trim().toLowerCase(Locale.ROOT), term.substring(eq + 2).trim());
            }
        }
        return out;
    }

    static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> pictures(String joined) {
        List<String> out = new ArrayList<>();
        for (String p : joined.split("[,;]")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** A 96x96 PNG of one solid colour. */
    static byte[] square(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- seed ----

    private static void seed(Store store) {
        Store.Table news = store.table("news");
        if (news.size() > 0) {
            return;
        }
        // each company's business manager with their QR picture, kept as an upload (served at
        // <base>/uploads/<name>)
        for (Map<String, Object> company : store.table("companies").all()) {
            Map<String, Object> qr = new LinkedHashMap<>();
            qr.put("companyId", company.get("id"));
            qr.put("name", "招商经理");
            qr.put("phone", "400800" + String.format("%04d", (Integer) company.get("id")));
            // Each company's manager gets an upload of the same plain square, so no two managers'
            // codes differ and none can be scanned, unlike a real business manager's QR code,
            // which is a scannable code of its own.
            qr.put("picture", store.addUpload("qr.png", "image/png", QR_PICTURE).name);
            store.table("companyQrCodes").insert(qr);
        }
        // the questions are asked and answered by 王设计 (login-mine-chat's seeded member), whom a
        // member can follow
        Store.Member asker = store.memberByPhone("13900000002");
        // a news row has i % 5 pictures: none, one, two, three, or four (shown as one large one)
        List<String> pictures = new ArrayList<>();
        for (int colour : new int[]{0x4a90d9, 0xe0a030, 0x50b060, 0xc05070}) {
            pictures.add(store.addUpload("news.png", "image/png", square(colour)).name);
        }
        for (int item : ITEMS) {
            // the news is put out by the companies of its category item
            List<Map<String, Object>> makers = store.table("companies").newestFirst(c -> Integer.valueOf(item).equals(c.get("categoryIteam")));
            for (String[] channel : CHANNELS) {
                if (!Arrays.asList("hyzx", "CompanyNew").contains(channel[1])) {
                    continue;
                }
                for (int i = 1; i <= NEWS_PER_CHANNEL; i++) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("title", channel[0] + " " + item + "-" + i);
                    row.put("content", "<p>" + channel[0] + "第" + i + "篇</p>");
                    row.put("remoteCategoryId", channel[1]);
                    row.put("remoteCategoryName", channel[0]);
                    row.put("categoryIteamId", item);
                    row.put("companyId", makers.isEmpty() ? i % 3 + 1 : makers.get(i % makers.size()).get("id"));
                    row.put("hits", 0);
                    row.put("images", new ArrayList<>(pictures.subList(0, i % 5)));
                    row.put("addTime", Store.now());
                    row.put("addUserName", "编辑部");
                    news.insert(row);
                }
            }
            for (int i = 1; i <= 12; i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", "展会 " + item + "-" + i);
                row.put("address", "北京");
                row.put("beginTime", "2026-12-" + (10 + i % 10));
                row.put("endTime", "2026-12-" + (12 + i % 10));
                row.put("showTime", "2026-12-" + (10 + i % 10));
                row.put("pic", "");
                row.put("linkMan", "会务组 " + item + "-" + i);
                row.put("tel", String.format("010-6%03d%04d", item, i));
                row.put("categoryIteamId", item);
                store.table("exhibitions").insert(row);
            }
            for (int i = 1; i <= 12; i++) {
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("title", "问题 " + item + "-" + i + " 怎么选?");
                q.put("content", "请教大家");
                q.put("categoryIteamId", item);
                // asked about a company of its category item
                q.put("companyId", makers.isEmpty() ? 0 : makers.get(i % makers.size()).get("id"));
                q.put("listPicture", new ArrayList<String>());
                q.put("hits", 0);
                q.put("addTime", Store.now());
                q.put("addUserId", asker == null ? 0 : asker.id);
                q.put("addUserName", asker == null ? "提问者" : asker.nick);
                Map<String, Object> saved = store.table("questions").insert(q);
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("questionId", saved.get("id"));
                a.put("content", "回答 " + item + "-" + i);
                a.put("listPicture", new ArrayList<String>());
                a.put("hits", 0);
                a.put("addTime", Store.now());
                a.put("addUserId", asker == null ? 0 : asker.id);
                a.put("addUserName", asker == null ? "回答者" : asker.nick);
                store.table("answers").insert(a);
            }
        }
    }
}
