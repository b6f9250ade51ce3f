/*
 * Stand-in backend, video and post screens: what the short-video tab, the topic picker and the
 * @-member picker call. Short videos are rows of store.table("shortvideos") (seeded: three for
 * each of the first three category items, each with a stored file and cover), their comments
 * rows of store.table("videoreply"), the replies to those rows of store.table("videoreplyreply"),
 * topics rows of store.table("topics") under the types of store.table("topictypes"). A
 * member's likes are the sets "like:video:{member}", favourites "favorite:video:{member}",
 * follows "follow:{member}" (as login-mine-chat keeps them). Lists page by Page/PageSize and
 * filter by the Sieve-style "Filters" the screens send ("topicTypeId==3", "name@=灯");
 * "Sorts" "hits" orders by hits, "-hits" the other way. Posts (dynamics, "ShortMsg") are rows of
 * store.table("posts") (seeded: two for each of the first three category items), their comments
 * rows of store.table("postreply"); a member's post likes are the sets "like:post:{member}".
 * Posts and videos are served with their topics and mentioned members, and not to a member who
 * blocked them; a video with the count of its shares (store.table("shares"), ShareCntType 4), a
 * post with its (ShareCntType 5) and its share fields, its page at <base>post/{id}; a topic with
 * the count of its posts and videos. The news tab's 关注 channel lists the posts
 * of the members one follows, its 推荐 list a block of the category item's videos.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class VideoDynamicEndpoints {

    private VideoDynamicEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        seed(backend);
        Store.Table videos = store.table("shortvideos");
        Store.Table replies = store.table("videoreply");
        Store.Table topics = store.table("topics");
        Store.Table topicTypes = store.table("topictypes");

        // ---- short videos ----
        Backend.Handler videoList = request -> {
            int item = request.intParam(0, "categoryIteam", "CategoryIteamId");
            Predicate<Map<String, Object>> wanted = contentFilters(request.param("Filters", ""), "topicIds")
                    .and(row -> item == 0 || row.get("categoryIteam").equals(item));
            List<Map<String, Object>> rows = videoRows(store, wanted, request.member(),
                    request.param("Sorts", "").toLowerCase(java.util.Locale.ROOT).startsWith("-seecnt"));
            Map<String, Object> body = Backend.page(rows, request);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", body.get("result"));
            body.put("result", result);
            return body;
        };
        backend.on("api/v0.4/ShortVideo/GetShortVideoList", videoList);
        backend.on("api/v0.2/ShortVideo/GetShortVideoList", videoList);
        backend.on("api/v0.1/ShortVideo/SaveShortVideo", request -> {
            // A published video: its file and cover were uploaded first (VideoUrl, CoverPictureUrl).
            Store.Member me = request.requireMember();
            String url = request.param("VideoUrl", "");
            if (url.isEmpty()) {
                throw Backend.refuse("视频地址为空");
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("categoryIteam", request.intParam(0, "CategoryIteamId"));
            v.put("title", request.param("Title", ""));
            v.put("desc", request.param("Title", ""));
            v.put("url", url);
            v.put("coverPicture", request.param("CoverPictureUrl", ""));
            v.put("userPhoto", me.photo);
            v.put("memberId", me.id);
            v.put("addUserId", me.id);
            v.put("videoType", 1);
            v.put("param", "");
            v.put("bgmName", "");
            v.put("bgmCoverPictureUrl", "");
            v.put("favoriteCnt", 0);
            v.put("thumbsUpCnt", 0);
            v.put("replyCnt", 0);
            v.put("isHaveReply", false);
            v.put("seeCnt", 0);
            v.put("topicIds", topicIds(request));
            v.put("callMemberIds", request.param("callMemberIds", ""));
            v.put("addTime", Store.now());
            videos.insert(v);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", v.get("id"));
            result.put("title", v.get("title"));
            result.put("videoUrl", url);
            result.put("coverPictureUrl", v.get("coverPicture"));
            result.put("categoryIteamId", v.get("categoryIteam"));
            result.put("memberId", me.id);
            result.put("addTime", v.get("addTime"));
            return Backend.ok(result);
        });
        backend.on("api/v0.1/ShortVideo/PostShortVideoThumbsUp", request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> video = video(videos, request.intParam(0, "Id"));
            boolean liked = store.toggle("like:video:" + me.id, String.valueOf(video.get("id")));
            LoginMineChatEndpoints.liked(store, video.get("memberId"), 3, video.get("id"), me, liked);
            video.put("thumbsUpCnt", (Integer) video.get("thumbsUpCnt") + (liked ? 1 : -1));
            return Backend.ok(liked);
        });
        Backend.Handler favorite = request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> video = video(videos, request.intParam(0, "ShortVideoId", "id"));
            boolean in = store.toggle("favorite:video:" + me.id, String.valueOf(video.get("id")));
            video.put("favoriteCnt", (Integer) video.get("favoriteCnt") + (in ? 1 : -1));
            return Backend.ok(in ? "收藏成功" : "取消收藏");
        };
        backend.on("api/v0.4/ShortVideo/PostShortVideoFavorite", favorite);
        backend.on("api/v0.2/ShortVideo/PostShortVideoFavorite", favorite);
        // the feed posts to v0.4, the full-screen player to v0.2, with the same fields
        Backend.Handler postComment = request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> video = video(videos, request.intParam(0, "ShortVideoId"));
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入评论内容！");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("shortVideoId", video.get("id"));
            reply.put("content", content);
            reply.put("memberId", me.id);
            reply.put("nick", me.nick);
            reply.put("photo", me.photo);
            reply.put("callMemberIds", request.param("callMemberIds", ""));
            reply.put("addTime", Store.now());
            reply.put("thumbsUpCnt", 0);
            replies.insert(reply);
            LoginMineChatEndpoints.replied(store, video.get("memberId"), 3, video.get("id"), me, content);
            video.put("replyCnt", (Integer) video.get("replyCnt") + 1);
            return Backend.ok(reply);
        };
        backend.on("api/v0.4/ShortVideo/PostShortVideoReply", postComment);
        backend.on("api/v0.2/ShortVideo/PostShortVideoReply", postComment);
        // the feed sends "Filters=ShortVideoId==N", the full-screen player to the v0.2 address
        // "Filters=ProductId==N" (the video's id); each comment comes with its first page of replies
        Store.Table replyReplies = store.table("videoreplyreply");
        Backend.Handler commentList = request -> {
            int videoId = filterId(request, request.intParam(0, "ShortVideoId", "Id"));
            Store.Member viewer = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> reply : replies.newestFirst(row -> row.get("shortVideoId").equals(videoId))) {
                Map<String, Object> view = new LinkedHashMap<>(reply);
                view.put("isThumbsUp", viewer != null && store.set("like:videoreply:" + viewer.id).contains(String.valueOf(reply.get("id"))));
                view.put("memberUserName", reply.get("nick"));
                view.put("memberPhoto", reply.get("photo"));
                List<Map<String, Object>> replys = replyReplies.newestFirst(row -> row.get("replyId").equals(reply.get("id")));
                view.put("replys", replys.subList(0, Math.min(10, replys.size())));
                view.put("replysCount", replys.size());
                rows.add(view);
            }
            return Backend.page(rows, request);
        };
        backend.on("api/v0.4/ShortVideo/GetShortVideoReply", commentList);
        backend.on("api/v0.2/ShortVideo/GetShortVideoReply", commentList);
        // a reply to a comment (ReplyType 1, ReplyId the comment's id) or to a reply of it (ReplyType 2,
        // ReplyId the reply's id, filed under that reply's comment), as a post comment's replies are
        backend.on("api/v0.2/ShortVideo/PostShortVideoReplyReply", request -> {
            Store.Member me = request.requireMember();
            int replyId = request.intParam(0, "ReplyId");
            boolean toReply = request.intParam(1, "ReplyType") == 2;
            Map<String, Object> answered = toReply ? replyReplies.find(replyId) : null;
            Map<String, Object> comment = !toReply ? replies.find(replyId) : answered == null ? null : replies.find((Integer) answered.get("replyId"));
            return Backend.ok(replyReplies.insert(answered != null ? replyTo(request, me, comment, answered, "addUserId", "addUserName", "addUserPhoto")
                    : replyTo(request, me, comment, comment, "memberId", "nick", "photo")));
        });
        // the replies of a comment past the first page ("Filters=replyId==N"), newest first
        backend.on("api/v0.2/ShortVideo/GetShortVideoReplyReplyList", request -> {
            int commentId = filterId(request, 0);
            return Backend.page(replyReplies.newestFirst(row -> row.get("replyId").equals(commentId)), request);
        });
        // the author deletes a comment, its replies with it
        backend.on("api/v0.4/ShortVideo/DeleteShorgVideoReply", request -> {
            Map<String, Object> comment = own(request, replies, "memberId");
            Map<String, Object> video = videos.find((Integer) comment.get("shortVideoId"));
            replies.remove((Integer) comment.get("id"));
            for (Map<String, Object> reply : replyReplies.newestFirst(row -> row.get("replyId").equals(comment.get("id")))) {
                replyReplies.remove((Integer) reply.get("id"));
            }
            if (video != null) {
                video.put("replyCnt", (Integer) video.get("replyCnt") - 1);
            }
            return Backend.ok(true);
        });
        // a like of a comment (a second one takes it back), told to the comment's author (type 5, a video's comment)
        backend.on("api/v0.2/ShortVideo/PostShortVideoReplyThumsUp", commentLike(store, replies, "videoreply", 5, "shortVideoId"));
        backend.on("api/v0.2/ShortVideo/DeleteShortVideoReplyReply", request -> {
            replyReplies.remove((Integer) own(request, replyReplies, "addUserId").get("id"));
            return Backend.ok(true);
        });
        backend.on("api/v0.2/ShortVideo/GetShortVideoContent", request ->
                Backend.ok(videoView(store, video(videos, request.intParam(0, "id")), request.member())));

        // ---- posts (dynamics) ----
        Store.Table posts = store.table("posts");
        Store.Table postReplies = store.table("postreply");
        // the business messages of KotlinEndpoints are ShortMsg rows of this table too, told by their shortMsgType
        Predicate<Map<String, Object>> dynamic = row -> row.get("shortMsgType") == null;
        backend.on("api/v0.4/ShortMsg/GetShortMsgV4", request -> {
            // "CategoryIteam==3", "MemberId==7,categoryIteam==3", "shortmsgtopicid==2": newest first, or as "sorts" asks.
            Store.Member viewer = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> post : posts.newestFirst(dynamic.and(contentFilters(request.param("Filters", ""), "topicIds"))
                    .and(notBlocked(store, viewer, 2)))) {
                rows.add(postView(backend, post, viewer));
            }
            return Backend.page(NewsQaEndpoints.sorted(rows, request.param("sorts", "")), request);
        });
        // the page a shared post's address names
        NewsQaEndpoints.servePages(backend, "post/", posts, "memberUserName", "content");
        backend.on("api/v0.1/ShortMsg/GetShortMsgContent", request -> {
            Map<String, Object> post = post(posts, request.intParam(0, "id"));
            post.put("hits", (Integer) post.get("hits") + 1);
            return Backend.ok(postView(backend, post, request.member()));
        });
        backend.on("api/v0.1/ShortMsg/GetRecommendShortMsgsById", request -> {
            Map<String, Object> post = post(posts, request.intParam(0, "Id"));
            Store.Member viewer = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> other : posts.newestFirst(row -> dynamic.test(row) && row.get("categoryIteam").equals(post.get("categoryIteam"))
                    && !row.get("id").equals(post.get("id")))) {
                rows.add(postView(backend, other, viewer));
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/ShortMsg/PostShortMsg", request -> {
            Store.Member me = request.requireMember();
            // The publish screen accepts 5 to 300 characters; so does the server.
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入动态内容！");
            }
            if (content.length() < 5 || content.length() > 300) {
                throw Backend.refuse(content.length() < 5 ? "动态内容过短" : "动态内容过长");
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("categoryIteam", request.intParam(0, "CategoryIteamId"));
            p.put("content", content);
            p.put("type", 0);
            p.put("memberId", me.id);
            p.put("memberUserName", me.nick);
            p.put("memberPhoto", me.photo);
            p.put("picture", request.param("Picture", ""));
            p.put("url", "");
            p.put("address", request.param("Address", ""));
            p.put("companyId", request.intParam(0, "CompanyId"));
            p.put("companyName", "");
            p.put("productName", "");
            p.put("thumbsUpCnt", 0);
            p.put("replyCnt", 0);
            p.put("favoriteCnt", 0);
            p.put("hits", 0);
            // "callMemberIds": "id,nick;id,nick"
            p.put("topicIds", topicIds(request));
            p.put("callMemberIds", request.param("callMemberIds", ""));
            p.put("addTime", Store.now());
            return Backend.ok(posts.insert(p));
        });
        backend.on("api/v0.1/Categories/GetAllShortMsgCategoriesByIteam", request -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            String[] names = {"推荐", "最新", "关注"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> tab = new LinkedHashMap<>();
                tab.put("categoryId", i + 1);
                tab.put("name", names[i]);
                tabs.add(tab);
            }
            return Backend.ok(tabs);
        });
        backend.on("api/v0.1/ShortMsg/PostThumbsUp", request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> post = post(posts, request.intParam(0, "Id"));
            boolean liked = store.toggle("like:post:" + me.id, String.valueOf(post.get("id")));
            LoginMineChatEndpoints.liked(store, post.get("memberId"), 2, post.get("id"), me, liked);
            post.put("thumbsUpCnt", (Integer) post.get("thumbsUpCnt") + (liked ? 1 : -1));
            return Backend.ok(liked);
        });
        backend.on("api/v0.1/ShortMsg/PostReply", request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> post = post(posts, request.intParam(0, "ShortMsgId"));
            String content = request.param("Content", "").trim();
            if (content.isEmpty()) {
                throw Backend.refuse("请输入评论内容！");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("shortMsgId", post.get("id"));
            reply.put("content", content);
            reply.put("memberId", me.id);
            reply.put("memberUserName", me.nick);
            reply.put("memberPhoto", me.photo);
            reply.put("callMemberIds", request.param("callMemberIds", ""));
            reply.put("addTime", Store.now());
            reply.put("thumbsUpCnt", 0);
            reply.put("replysCount", 0);
            reply.put("replys", new ArrayList<>());
            reply.put("categoryIteam", post.get("categoryIteam"));
            postReplies.insert(reply);
            LoginMineChatEndpoints.replied(store, post.get("memberId"), 2, post.get("id"), me, content);
            post.put("replyCnt", (Integer) post.get("replyCnt") + 1);
            return Backend.ok(reply);
        });
        backend.on("api/v0.1/ShortMsg/GetShortMsgReply", request -> {
            int postId = filterId(request, 0);
            Store.Member viewer = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> reply : postReplies.newestFirst(row -> row.get("shortMsgId").equals(postId))) {
                Map<String, Object> view = new LinkedHashMap<>(reply);
                view.put("id", String.valueOf(reply.get("id")));
                view.put("thumbsUp", viewer != null && store.set("like:postreply:" + viewer.id).contains(String.valueOf(reply.get("id"))));
                // its first page of replies; GetShortMsgReplyReplyList serves the rest
                List<?> replys = (List<?>) reply.get("replys");
                view.put("replys", replys.subList(0, Math.min(10, replys.size())));
                rows.add(view);
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/ShortMsg/PostShortMsgReplyThumbsUp", commentLike(store, postReplies, "postreply", 4, "shortMsgId"));

        // a reply to a comment (ReplyType 1, ReplyId the comment's id) or to a reply of it (ReplyType 2,
        // ReplyId the reply's id, filed under that reply's comment): shown among the comment's replys, newest first
        Store.Table postReplyReplies = store.table("postreplyreply");
        backend.on("api/v0.1/ShortMsg/PostShortMsgReplyReply", request -> {
            Store.Member me = request.requireMember();
            int replyId = request.intParam(0, "ReplyId");
            boolean toReply = request.intParam(1, "ReplyType") == 2;
            Map<String, Object> answered = toReply ? postReplyReplies.find(replyId) : null;
            Map<String, Object> comment = !toReply ? postReplies.find(replyId) : answered == null ? null : postReplies.find((Integer) answered.get("replyId"));
            Map<String, Object> reply = answered != null ? replyTo(request, me, comment, answered, "addUserId", "addUserName", "addUserPhoto")
                    : replyTo(request, me, comment, comment, "memberId", "memberUserName", "memberPhoto");
            postReplyReplies.insert(reply);
            LoginMineChatEndpoints.replied(store, reply.get("replyToAddUserId"), 6, comment.get("shortMsgId"), me, (String) reply.get("content"));
            @SuppressWarnings("unchecked")
            List<Object> replys = (List<Object>) comment.get("replys");
            replys.add(0, reply);
            comment.put("replysCount", replys.size());
            return Backend.ok(reply);
        });
        // the author deletes a reply: it leaves its comment's replys
        backend.on("api/v0.1/ShortMsg/DeleteShortMsgReplyReply", request -> {
            Map<String, Object> reply = own(request, postReplyReplies, "addUserId");
            postReplyReplies.remove((Integer) reply.get("id"));
            Map<String, Object> comment = postReplies.find((Integer) reply.get("replyId"));
            if (comment != null) {
                @SuppressWarnings("unchecked")
                List<Object> replys = (List<Object>) comment.get("replys");
                replys.remove(reply);
                comment.put("replysCount", replys.size());
            }
            return Backend.ok(true);
        });
        // a comment's replies ("Filters=replyId==N"), newest first, page by page
        backend.on("api/v0.1/ShortMsg/GetShortMsgReplyReplyList", request -> {
            int commentId = filterId(request, 0);
            return Backend.page(postReplyReplies.newestFirst(row -> row.get("replyId").equals(commentId)), request);
        });

        backend.on("api/v0.1/ShortMsg/DeleteShorgMsg", request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> post = post(posts, request.intParam(0, "Id", "id"));
            if (!post.get("memberId").equals(me.id)) {
                throw Backend.refuse("只能删除自己的动态");
            }
            posts.remove((Integer) post.get("id"));
            return Backend.ok(true);
        });
        backend.on("api/v0.1/ShortVideo/DeleteShorgVideo", request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> video = video(videos, request.intParam(0, "Id", "id"));
            if (!video.get("memberId").equals(me.id)) {
                throw Backend.refuse("只能删除自己的视频");
            }
            videos.remove((Integer) video.get("id"));
            return Backend.ok(true);
        });

        // ---- the news tab's 关注 channel: the posts of the members the viewer follows, newest first ----
        backend.on("api/v0.1/ShortMsg/GetMemberFollowInfos", request -> {
            Store.Member viewer = request.member();
            java.util.Set<String> follows = viewer == null ? java.util.Collections.emptySet() : store.set("follow:" + viewer.id);
            int item = request.intParam(0, "categoryIteam");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> post : posts.newestFirst(dynamic.and(row -> follows.contains(String.valueOf(row.get("memberId")))
                    && (item == 0 || row.get("categoryIteam").equals(item))).and(notBlocked(store, viewer, 2)))) {
                // memberFollowInfoType 1: a post, the row's one info
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("memberFollowInfoType", 1);
                row.put("title", "");
                row.put("info", java.util.Collections.singletonList(postView(backend, post, viewer)));
                rows.add(row);
            }
            return Backend.page(rows, request);
        });

        // ---- topics (the topic picker) ----
        backend.on("api/v0.1/Topic/GetTopicContent", request -> {
            Map<String, Object> topic = topics.find(request.intParam(0, "id"));
            if (topic == null) {
                throw Backend.refuse("话题不存在");
            }
            Map<String, Object> view = topicView(store, topic);
            view.put("addUserName", "");
            view.put("backGroundPicture", topic.get("picture"));
            return Backend.ok(view);
        });
        backend.on("api/v0.1/Topic/GetTopicTypeList", request -> Backend.page(topicTypes.all(), request));
        backend.on("api/v0.1/Topic/GetTopicList", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> topic : topics.all()) {
                rows.add(topicView(store, topic));
            }
            rows.removeIf(filters(request.param("Filters", "")).negate());
            String sorts = request.param("Sorts", "");
            if (sorts.endsWith("hits")) {
                Comparator<Map<String, Object>> byHits = Comparator.comparing(row -> (Integer) row.get("hits"));
                rows.sort(sorts.startsWith("-") ? byHits.reversed() : byHits);
            }
            return Backend.page(rows, request);
        });

        // ---- the members one can @: those the member follows ----
        // ---- the publish screen's company picker: companies of the category item by name ----
        backend.on("api/v0.1/Company/GetCompanyContent", request -> {
            int item = request.intParam(0, "categoryIteam");
            String filter = request.param("filters", "");
            String name = filter.contains("@=") ? filter.substring(filter.indexOf("@=") + 2) : "";
            return Backend.page(store.table("companies").newestFirst(row -> (item == 0 || row.get("categoryIteam").equals(item))
                    && String.valueOf(row.get("name")).contains(name)), request);
        });
        // ---- reports (the video tab's share sheet, custom.PostReport) ----
        backend.on("api/v0.1/Home/GetReportType", request -> Backend.ok(store.table("reporttypes").all()));
        backend.on("api/v0.1/Home/PostReportLog", request -> {
            Store.Member me = request.requireMember();
            int type = request.intParam(0, "ReportType");
            if (store.table("reporttypes").find(type) == null || request.intParam(0, "ReportedId") <= 0) {
                throw Backend.refuse("参数错误");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("addUserId", me.id);
            report.put("addUserName", me.nick);
            report.put("categoryIteamId", request.intParam(0, "CategoryIteamId"));
            report.put("column", request.intParam(0, "Column"));
            report.put("reportType", type);
            report.put("reportedId", request.intParam(0, "ReportedId"));
            report.put("remoteCategoryId", request.param("RemoteCategoryId", ""));
            report.put("state", 0);
            report.put("opTime", Store.now());
            return Backend.ok(store.table("reports").insert(report));
        });
        backend.on("api/v0.1/ShortMsg/GetCallMemberLists", request -> {
            Store.Member me = request.requireMember();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : new ArrayList<>(store.set("follow:" + me.id))) {
                Store.Member m = store.member(Integer.parseInt(id));
                if (m == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.id);
                row.put("nick", m.nick);
                row.put("photo", m.photo);
                row.put("remark", m.extra.getOrDefault("remark", ""));
                row.put("memberFollowState", store.set("follow:" + m.id).contains(String.valueOf(me.id)) ? 2 : 1);
                rows.add(row);
            }
            return Backend.page(rows, request);
        });
    }

    /** The videos that pass `wanted`, but for those the viewer blocked; newest or most seen first. */
    private static List<Map<String, Object>> videoRows(Store store, Predicate<Map<String, Object>> wanted, Store.Member viewer, boolean mostSeenFirst) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : store.table("shortvideos").newestFirst(wanted.and(notBlocked(store, viewer, 1)))) {
            rows.add(videoView(store, v, viewer));
        }
        if (mostSeenFirst) {
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (Integer) row.get("seeCnt")).reversed());
        }
        return rows;
    }

    /** Rows but those the viewer blocked (PostLockComp Type 1 a video, 2 a post): no longer listed to them. */
    private static Predicate<Map<String, Object>> notBlocked(Store store, Store.Member viewer, int type) {
        java.util.Set<String> blocked = viewer == null ? java.util.Collections.emptySet() : store.set("lockcontent:" + type + ":" + viewer.id);
        return row -> !blocked.contains(String.valueOf(row.get("id")));
    }

    /**
     * Puts the news tab's 推荐 video block (type 6, its "more" opens the video list) at `index` of
     * the recommendations: the category item's videos, most seen first; none without videos.
     */
    static void addVideoBlock(List<Map<String, Object>> rows, int index, Store store, int item, Store.Member viewer) {
        List<Map<String, Object>> block = videoRows(store, row -> item == 0 || row.get("categoryIteam").equals(item), viewer, true);
        if (!block.isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", 6);
            row.put("recommendVideoProduct", block);
            rows.add(Math.min(index, rows.size()), row);
        }
    }

    private static Map<String, Object> video(Store.Table videos, int id) {
        Map<String, Object> video = videos.find(id);
        if (video == null) {
            throw Backend.refuse("视频不存在");
        }
        return video;
    }

    /** A short video as the viewer sees it: their like, favourite and follow marks filled in. */
    static Map<String, Object> videoView(Store store, Map<String, Object> v, Store.Member viewer) {
        Map<String, Object> view = new LinkedHashMap<>(v);
        String id = String.valueOf(v.get("id"));
        view.put("isThumbsup", viewer != null && store.set("like:video:" + viewer.id).contains(id));
        view.put("isFavorite", viewer != null && store.set("favorite:video:" + viewer.id).contains(id));
        view.put("isMemberFollow", viewer != null && store.set("follow:" + viewer.id).contains(String.valueOf(v.get("memberId"))));
        // the v0.2 list's names (VideoListBean) for the same fields
        Store.Member author = store.member((Integer) v.get("memberId"));
        view.put("videoUrl", v.get("url"));
        view.put("coverPictureUrl", v.get("coverPicture"));
        view.put("categoryIteamId", v.get("categoryIteam"));
        view.put("descrition", v.get("desc"));
        view.put("userName", author == null ? "" : author.nick);
        view.put("userPhoto", author == null ? "" : author.photo);
        int videoId = (Integer) v.get("id");
        view.put("shareCnt", SharedUiEndpoints.shareCount(store, 4, videoId));
        putTopicsAndMentions(store, view, v);
        // the covers are portrait phone frames
        view.put("coverPictureWidth", 720);
        view.put("coverPictureHeight", 1280);
        return view;
    }

    /** A topic with its talksCount: the stored posts and videos of that topic. */
    private static Map<String, Object> topicView(Store store, Map<String, Object> topic) {
        Map<String, Object> view = new LinkedHashMap<>(topic);
        Predicate<Map<String, Object>> ofTopic = row -> ((List<?>) row.getOrDefault("topicIds", new ArrayList<>())).contains(topic.get("id"));
        view.put("talksCount", store.table("posts").newestFirst(ofTopic).size() + store.table("shortvideos").newestFirst(ofTopic).size());
        return view;
    }

    private static Map<String, Object> post(Store.Table posts, int id) {
        Map<String, Object> post = posts.find(id);
        if (post == null) {
            throw Backend.refuse("动态不存在");
        }
        return post;
    }

    /** A post as the viewer sees it: their like and follow marks filled in, its shares counted. */
    private static Map<String, Object> postView(Backend backend, Map<String, Object> post, Store.Member viewer) {
        Store store = backend.store;
        Map<String, Object> view = new LinkedHashMap<>(post);
        view.put("isMemberThumbsup", viewer != null && store.set("like:post:" + viewer.id).contains(String.valueOf(post.get("id"))));
        view.put("isMemberFollow", viewer != null && store.set("follow:" + viewer.id).contains(String.valueOf(post.get("memberId"))));
        // its pictures ("url;url") as the member's page lists them
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String url : String.valueOf(post.getOrDefault("picture", "")).split(";")) {
            if (!url.trim().isEmpty()) {
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("imgUrl", url.trim());
                picture.put("description", "");
                picture.put("proId", 0);
                pictures.add(picture);
            }
        }
        view.put("listPicture", pictures);
        int postId = (Integer) post.get("id");
        view.put("shareCnt", SharedUiEndpoints.shareCount(store, 5, postId));
        // shared as the post rows share it: its text, its first picture, its page
        view.put("shareDesc", post.get("content"));
        view.put("shareImg", pictures.isEmpty() ? "" : pictures.get(0).get("imgUrl"));
        view.put("shareUrl", backend.url() + "post/" + postId);
        putTopicsAndMentions(store, view, post);
        return view;
    }

    /**
     * The row's topics (topicList: id, name of its stored topic ids) and the members it mentions
     * (callMemberLists: memberId, nick, photo of its "id,nick;id,nick" callMemberIds).
     */
    private static void putTopicsAndMentions(Store store, Map<String, Object> view, Map<String, Object> row) {
        List<Map<String, Object>> topicList = new ArrayList<>();
        for (Object id : (List<?>) row.getOrDefault("topicIds", new ArrayList<>())) {
            Map<String, Object> topic = store.table("topics").find((Integer) id);
            if (topic != null) {
                Map<String, Object> named = new LinkedHashMap<>();
                named.put("id", id);
                named.put("name", topic.get("name"));
                topicList.add(named);
            }
        }
        view.put("topicList", topicList);
        List<Map<String, Object>> called = new ArrayList<>();
        for (String pair : String.valueOf(row.getOrDefault("callMemberIds", "")).split(";")) {
            String id = pair.split(",")[0].trim();
            Store.Member member = id.matches("\\d+") ? store.member(Integer.parseInt(id)) : null;
            if (member != null) {
                Map<String, Object> mention = new LinkedHashMap<>();
                mention.put("memberId", member.id);
                mention.put("nick", member.nick);
                mention.put("photo", member.photo);
                called.add(mention);
            }
        }
        view.put("callMemberLists", called);
    }

    /**
     * The member's reply, filed under a post's or video's comment, to `to` (the comment, or one of
     * its replies), whose author's id, name and photo are its fields idField, nameField and photoField.
     */
    private static Map<String, Object> replyTo(Request request, Store.Member me, Map<String, Object> comment, Map<String, Object> to,
                                               String idField, String nameField, String photoField) {
        String content = request.param("Content", "").trim();
        if (comment == null || content.isEmpty()) {
            throw Backend.refuse(comment == null ? "评论不存在" : "请输入评论内容！");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("replyId", comment.get("id"));
        reply.put("replyType", request.intParam(1, "ReplyType"));
        reply.put("content", content);
        reply.put("addUserId", me.id);
        reply.put("addUserName", me.nick);
        reply.put("addUserPhoto", me.photo);
        reply.put("replyToId", to.get("id"));
        reply.put("replyToAddUserId", to.get(idField));
        reply.put("replyToAddUserName", to.get(nameField));
        reply.put("replyToAddUserPhoto", to.get(photoField));
        reply.put("callMemberIds", request.param("callMemberIds", ""));
        reply.put("addTime", Store.now());
        return reply;
    }

    /**
     * A member's like of a comment of `comments` (a second one takes it back), kept in the sets
     * "like:{kind}:{member}" and told to the comment's author as a like of type `type` on the
     * content its field contentField names.
     */
    private static Backend.Handler commentLike(Store store, Store.Table comments, String kind, int type, String contentField) {
        return request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> reply = comments.find(request.intParam(0, "Id", "ReplyId", "id"));
            if (reply == null) {
                throw Backend.refuse("评论不存在");
            }
            boolean liked = store.toggle("like:" + kind + ":" + me.id, String.valueOf(reply.get("id")));
            LoginMineChatEndpoints.liked(store, reply.get("memberId"), type, reply.get(contentField), me, liked);
            reply.put("thumbsUpCnt", (Integer) reply.get("thumbsUpCnt") + (liked ? 1 : -1));
            return Backend.ok(liked);
        };
    }

    /** The row of `table` that the request's "id" names, when the member is its author (its field authorField). */
    private static Map<String, Object> own(Request request, Store.Table table, String authorField) {
        Store.Member me = request.requireMember();
        Map<String, Object> row = table.find(request.intParam(0, "id"));
        if (row == null || !row.get(authorField).equals(me.id)) {
            throw Backend.refuse(row == null ? "评论不存在" : "只能删除自己的评论");
        }
        return row;
    }

    /** The topic ids of a published post or video: "Topic", the ids joined by ";". */
    private static List<Integer> topicIds(Request request) {
        List<Integer> topicIds = new ArrayList<>();
        for (String topic : request.param("Topic", "").split(";")) {
            if (topic.trim().matches("\\d+")) {
                topicIds.add(Integer.parseInt(topic.trim()));
            }
        }
        return topicIds;
    }

    /** The id a list's "Filters" names ("shortMsgId==7", "replyId==7"), else the fallback. */
    private static int filterId(Request request, int fallback) {
        String filters = request.param("Filters", "");
        return filters.contains("==") ? Integer.parseInt(filters.substring(filters.indexOf("==") + 2).trim()) : fallback;
    }

    /**
     * The content lists' Filters: terms "field==value" or "field@=value" joined by ",";
     * categoryIteam(Id) and memberId compare with the row's fields, a "...topicid" term asks for
     * rows of that topic (the row's topic ids under topicField), "content@=tea" for rows whose
     * content holds "tea". Field names are read without regard to case.
     */
    private static Predicate<Map<String, Object>> contentFilters(String filters, String topicField) {
        Predicate<Map<String, Object>> all = row -> true;
        for (String term : filters.split(",")) {
            int has = term.indexOf("@=");
            if (has > 0) {
                all = all.and(filters(term.substring(0, has).trim().toLowerCase(java.util.Locale.ROOT) + term.substring(has)));
                continue;
            }
            int eq = term.indexOf("==");
            if (eq <= 0) {
                continue;
            }
            String field = term.substring(0, eq).trim().toLowerCase(java.util.Locale.ROOT);
            int value = Integer.parseInt(term.substring(eq + 2).trim());
            if (field.startsWith("categoryiteam")) {
                all = all.and(row -> row.get("categoryIteam").equals(value));
            } else if (field.equals("memberid")) {
                all = all.and(row -> row.get("memberId").equals(value));
            } else if (field.endsWith("topicid")) {
                all = all.and(row -> ((List<?>) row.get(topicField)).contains(value));
            }
        }
        return all;
    }

    /** "a==1,b@=x": every term must hold (== equals, @= contains). */
    private static Predicate<Map<String, Object>> filters(String filters) {
        Predicate<Map<String, Object>> all = row -> true;
        for (String term : filters.split(",")) {
            term = term.trim();
            int eq = term.indexOf("==");
            int has = term.indexOf("@=");
            if (eq > 0) {
                String field = term.substring(0, eq);
                String value = term.substring(eq + 2);
                all = all.and(row -> String.valueOf(row.get(field)).equals(value));
            } else if (has > 0) {
                String field = term.substring(0, has);
                String value = term.substring(has + 2);
                all = all.and(row -> String.valueOf(row.get(field)).contains(value));
            }
        }
        return all;
    }

    private static void seed(Backend backend) {
        Store store = backend.store;
        Store.Table types = store.table("topictypes");
        Store.Table topics = store.table("topics");
        String[] typeNames = {"装修", "照明", "家居"};
        String[][] topicNames = {{"装修日记", "旧房翻新"}, {"客厅灯具", "灯光设计", "智能照明"}, {"家居好物"}};
        for (int t = 0; t < typeNames.length; t++) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("name", typeNames[t]);
            type.put("selectState", false);
            int typeId = (Integer) types.insert(type).get("id");
            for (int i = 0; i < topicNames[t].length; i++) {
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("name", topicNames[t][i]);
                topic.put("picture", "");
                topic.put("topicTypeId", typeId);
                topic.put("hits", 10 * (topicNames[t].length - i));
                topics.insert(topic);
            }
        }
        // the videos and video posts are 李经理's (login-mine-chat's seeded member), so a viewer can follow their author
        Store.Member author = store.memberByPhone("13900000001");
        int authorId = author == null ? 0 : author.id;
        Store.Table posts = store.table("posts");
        for (int item = 1; item <= 3; item++) {
            for (int i = 1; i <= 2; i++) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("categoryIteam", item);
                p.put("content", "新到一批灯具，欢迎咨询" + item + "-" + i);
                // the first is a video post (type 1) of 李经理's, the second a post of two pictures (a JPEG and a PNG)
                p.put("type", i == 1 ? 1 : 0);
                p.put("memberId", i == 1 ? authorId : 0);
                p.put("memberUserName", i == 1 ? "李经理" : "平台小编");
                p.put("memberPhoto", "");
                p.put("picture", "");
                p.put("url", "");
                served(backend, p, i == 1 ? "url" : "picture", i == 1 ? new String[]{"post.mp4"} : new String[]{"a.jpg", "b.png"});
                p.put("address", "");
                p.put("companyId", 0);
                p.put("companyName", "");
                p.put("productName", "");
                p.put("thumbsUpCnt", 0);
                p.put("replyCnt", 0);
                p.put("favoriteCnt", 0);
                p.put("hits", 0);
                p.put("topicIds", new ArrayList<>(java.util.Arrays.asList(item)));
                p.put("addTime", Store.now());
                posts.insert(p);
            }
        }
        Store.Table reportTypes = store.table("reporttypes");
        for (String reason : new String[]{"色情低俗", "虚假广告", "侵犯权益"}) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("name", reason);
            reportTypes.insert(type);
        }
        Store.Table videos = store.table("shortvideos");
        for (int item = 1; item <= 3; item++) {
            int itemId = item;
            List<Map<String, Object>> companies = store.table("companies").newestFirst(c -> c.get("categoryIteam").equals(itemId));
            for (int i = 1; i <= 3; i++) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("categoryIteam", item);
                v.put("title", "短视频" + item + "-" + i);
                v.put("desc", "灯具安装实拍" + i);
                v.put("url", "");
                served(backend, v, "url", "video.mp4");
                v.put("coverPicture", "");
                served(backend, v, "coverPicture", "cover.png");
                v.put("userPhoto", "");
                v.put("memberId", authorId);
                v.put("addUserId", authorId);
                // each shows a product of a company of its item
                v.put("companyId", companies.isEmpty() ? 0 : companies.get((i - 1) % companies.size()).get("id"));
                v.put("videoType", 1);
                v.put("param", "");
                v.put("bgmName", "");
                v.put("bgmCoverPictureUrl", "");
                v.put("favoriteCnt", 0);
                v.put("thumbsUpCnt", i);
                v.put("replyCnt", 0);
                v.put("isHaveReply", false);
                v.put("seeCnt", 10 * i);
                v.put("topicIds", new ArrayList<>(java.util.Arrays.asList(item)));
                v.put("addTime", Store.now());
                videos.insert(v);
            }
        }
    }

    /** A seeded video file's stand-in: a small MP4 (its "ftyp" header alone). */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /**
     * Stores a seeded row's files (plain PNGs and JPEGs, small MP4s) as uploads; once the server listens, the
     * row's field holds their addresses ("url;url"), served at <base>/uploads/<name>.
     */
    private static void served(Backend backend, Map<String, Object> row, String field, String... files) {
        List<String> names = new ArrayList<>();
        for (String file : files) {
            boolean video = file.endsWith(".mp4");
            String format = file.substring(file.lastIndexOf('.') + 1);
            names.add(backend.store.addUpload(file, video ? "video/mp4" : "jpg".equals(format) ? "image/jpeg" : "image/png",
                    video ? VIDEO : KotlinEndpoints.picture(0xff90a4ae, format)).name);
        }
        backend.whenStarted(() -> row.put(field, backend.url() + "uploads/" + String.join(";" + backend.url() + "uploads/", names)));
    }
}
