/*
 * Stand-in backend, login, Mine tab and chat: what the Mine tab, the user centre, follows and fans,
 * the block list, my content and the message pages call, plus phone binding (SMS-code login).
 * Follows live in the sets "follow:<member id>" (the ids that member follows), blocks in
 * "lockcomp:<member id>"; favourites, footprints, comments, answers and messages are rows of the
 * tables "favorite", "footprint", "reply", "answer", "qafavorite", "message" (each row carries the
 * member it belongs to). My content also reads what the other endpoint files keep: kept companies, products,
 * news, videos, questions and answers (their "favorite:..." sets), comments on posts and news; the
 * other files' like and reply handlers write the owner's messages (liked, replied) and their
 * company and product reads the member's footprints (visited). Lists page with Page/PageSize and
 * filter with the Filters string the app sends ("Name==value,Other@=part"). A demo member (phone
 * 13900000000, password 123456) and two others are seeded with content so the screens have
 * something to show.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class LoginMineChatEndpoints {

    public static final String DEMO_PHONE = "13900000000";
    public static final String DEMO_PASSWORD = "123456";
    /** The company the seeded members work for. */
    static final String SEEDED_COMPANY = "华彩灯饰有限公司";
    /** The released package served at the version record's downloadUrl: an APK is a ZIP (here an empty one). */
    static final byte[] APK = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private LoginMineChatEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        seed(store);
        // each seeded member's picture, at this server's own address once it listens
        backend.whenStarted(() -> {
            for (Store.Member member : store.members()) {
                member.photo = HomeProductEndpoints.picture(store, backend.url(), "member-" + member.id);
            }
        });

        // ---- login by phone and SMS code (binding a WeChat user to the phone when one is sent) ----
        backend.on("api/v0.2/Member/BindPhone", request -> {
            String phone = request.param("Phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw Backend.refuse("手机号格式错误");
            }
            Store.Member member;
            synchronized (store) {
                if (!store.useSmsCode(phone, request.param("SmsCheck"))) {
                    throw Backend.refuse("验证码错误");
                }
                member = store.memberByPhone(phone);
                if (member == null) {
                    member = store.addMember(phone, "");
                }
            }
            String unionId = request.param("WxUserInfo.unionid");
            if (unionId != null && !unionId.isEmpty()) {
                member.extra.put("wxUnionId", unionId);
                member.extra.put("wxOpenId", request.param("WxUserInfo.openid", ""));
                String nick = request.param("WxUserInfo.nickname");
                if (nick != null && !nick.isEmpty()) {
                    member.nick = nick;
                }
            }
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("access_token", store.issueAccessToken(member));
            token.put("token_type", "Bearer");
            token.put("refresh_token", store.issueRefreshToken(member));
            return Backend.ok(token);
        });
        // WeChat sign-in (a sign-in service, stood in for): the auth code stands for the WeChat
        // user "wx-<code>"; a member bound to it is logged in (stateCode 200), else the WeChat
        // profile comes back for phone binding (stateCode 400).
        Backend.Handler wxLogin = request -> {
            String code = request.param("code");
            if (code == null || code.isEmpty()) {
                throw Backend.refuse("参数错误");
            }
            String unionId = "wx-" + code;
            Map<String, Object> result = new LinkedHashMap<>();
            for (Store.Member m : store.members()) {
                if (unionId.equals(m.extra.get("wxUnionId"))) {
                    Map<String, Object> token = new LinkedHashMap<>();
                    token.put("access_token", store.issueAccessToken(m));
                    token.put("token_type", "Bearer");
                    result.put("stateCode", 200);
                    result.put("loginToken", token);
                    return Backend.ok(result);
                }
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("openid", "open-" + code);
            wx.put("nickname", "微信用户");
            wx.put("sex", 0);
            wx.put("language", "zh_CN");
            wx.put("city", "");
            wx.put("province", "");
            wx.put("country", "CN");
            wx.put("headimgurl", "");
            wx.put("unionid", unionId);
            result.put("stateCode", 400);
            result.put("wxUserInfo", wx);
            return Backend.ok(result);
        };
        backend.on("api/v0.4/Member/GetWXUserLogin", wxLogin);
        backend.on("api/v0.1/Member/GetWXUserLogin", wxLogin);
        backend.on("api/v0.2/Member/BindWeiXin", request -> {
            Store.Member me = request.requireMember();
            String code = request.param("Code");
            if (code == null || code.isEmpty()) {
                throw Backend.refuse("参数错误");
            }
            me.extra.put("wxUnionId", "wx-" + code);
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Member/PostUnbundlingWeiXin", request -> {
            request.requireMember().extra.remove("wxUnionId");
            return Backend.ok(null);
        });

        // ---- Mine tab, settings, account ----
        backend.on("api/v0.1/Member/GetUnreadMessageCount", request -> {
            Store.Member me = request.member();
            if (me == null) {
                // a visitor has no messages
                return Backend.ok(0);
            }
            int count = 0;
            for (Map<String, Object> row : store.table("message").all()) {
                if (intOf(row.get("memberId")) == me.id && !Boolean.TRUE.equals(row.get("read"))) {
                    count++;
                }
            }
            for (Map<String, Object> row : store.table("chat").all()) {
                if (intOf(row.get("receiverId")) == me.id && !Boolean.TRUE.equals(row.get("read"))) {
                    count++;
                }
            }
            return Backend.ok(count);
        });
        backend.on("api/v0.1/Home/GetVersionManageByCategoryIteam", request -> {
            // the one released version (the manifest's versionCode and versionName)
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("versionCode", "1");
            v.put("versionName", "1.0");
            v.put("downloadUrl", backend.url() + "uploads/app.apk");
            v.put("isMandatoryUpdate", false);
            v.put("updateDesc", "首个版本：产品、企业、资讯、视频与消息");
            return Backend.ok(v);
        });
        // the release's package at its downloadUrl
        backend.on("uploads/app.apk", request -> new Backend.Reply(200, "application/vnd.android.package-archive", APK));
        backend.on("api/v0.1/Member/GetLabels", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String[] names = {"厂家", "经销商", "设计师", "采购"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("lableId", i + 1);
                l.put("name", names[i]);
                l.put("type", i == 0 ? 1 : 2);
                rows.add(l);
            }
            return Backend.ok(rows);
        });
        backend.on("api/v0.1/Member/PostMemberLabels", request -> {
            Store.Member me = request.requireMember();
            List<Map<String, Object>> labels = new ArrayList<>();
            for (int i = 0; request.param("ids[" + i + "]") != null; i++) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("lableId", request.intParam(0, "ids[" + i + "]"));
                l.put("type", 2);
                labels.add(l);
            }
            me.extra.put("memberLabels", labels);
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Member/PostCancellationMember", request -> {
            Store.Member me = request.requireMember();
            String phone = request.param("Phone");
            if (phone == null || !phone.equals(me.phone)) {
                throw Backend.refuse("手机号与账号不符");
            }
            if (!store.useSmsCode(phone, request.param("SmsCheck"))) {
                throw Backend.refuse("验证码错误");
            }
            me.extra.put("disabled", true);
            me.phone = "cancelled-" + me.id;
            me.userName = me.phone;
            String auth = request.authorization;
            if (auth != null) {
                store.revokeAccessToken(auth.replaceFirst("(?i)^Bearer\\s+", ""));
            }
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Member/GetLoginCodeForVipUser", request -> {
            // Members are unpaid: the VIP centre gets no login code.
            request.requireMember();
            throw Backend.refuse("您还不是VIP会员");
        });
        backend.on("api/v0.1/Member/PostMemberRole", request -> {
            Store.Member me = request.requireMember();
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("type", request.intParam(0, "Type"));
            role.put("name", request.param("Name", ""));
            role.put("companyId", 0);
            // 1: under review
            role.put("checkState", 1);
            me.extra.put("memberRoleInfo", role);
            Map<String, Object> body = AccountEndpoints.envelope(200, "提交成功，等待审核");
            body.put("result", body.get("msg"));
            return body;
        });
        backend.on("api/v0.1/Member/EditMemberByToken", request -> {
            Store.Member me = request.requireMember();
            String nick = request.param("Nick");
            if (nick != null) {
                me.nick = nick;
            }
            String photo = request.param("Photo");
            if (photo != null) {
                me.photo = photo;
            }
            if (request.param("Sex") != null) {
                me.sex = request.intParam(me.sex, "Sex");
            }
            for (String key : new String[]{"remark", "birthDay", "address", "email"}) {
                String value = request.param(key);
                if (value != null) {
                    me.extra.put(key, value);
                }
            }
            return Backend.ok(me.toJson());
        });
        backend.on("api/v0.1/Member/UpdateRegistrationID", request -> {
            request.requireMember().extra.put("registrationId", request.param("RegistrationId", ""));
            return Backend.ok(null);
        });
        // the category item the member switched to (the category popup), read back with the member
        backend.on("api/v0.1/Member/UpdateCategoryIteamId", request -> {
            request.requireMember().extra.put("categoryIteamId", request.intParam(0, "categoryIteamId"));
            return Backend.ok(null);
        });

        // ---- user centre, follows, blocks ----
        backend.on("api/v0.1/Member/GetOtherUser", request -> {
            Store.Member me = request.member();
            Store.Member other = store.member(request.intParam(0, "Id"));
            if (other == null) {
                throw Backend.refuse("用户不存在");
            }
            syncCounts(store, other.id);
            Map<String, Object> m = other.toJson();
            m.put("id", String.valueOf(other.id));
            m.put("memberFollowCount", follows(store, other.id).size());
            m.put("fansCount", fans(store, other.id).size());
            m.put("isMemberFollow", me != null && follows(store, me.id).contains(String.valueOf(other.id)));
            m.put("isLockComp", me != null && store.set("lockcomp:" + me.id).contains(String.valueOf(other.id)));
            return Backend.ok(m);
        });
        backend.on("api/v0.1/Member/EditMemberFollow", request -> {
            Store.Member me = request.requireMember();
            int target = request.intParam(0, "FollowMemberid");
            if (store.member(target) == null) {
                throw Backend.refuse("用户不存在");
            }
            if (target == me.id) {
                throw Backend.refuse("不能关注自己");
            }
            boolean following = store.toggle("follow:" + me.id, String.valueOf(target));
            syncCounts(store, me.id);
            syncCounts(store, target);
            if (following) {
                addMessage(store, target, 4, me, "关注了你", 0);
            }
            return AccountEndpoints.envelope(200, following ? "关注成功" : "取消关注成功");
        });
        backend.on("api/v0.1/Member/GetMemberFans", request -> {
            Store.Member me = request.member();
            int memberId = request.intParam(me == null ? 0 : me.id, "memberid");
            // fansType 1: whom the member follows; 2: the member's fans.
            Set<String> ids = request.intParam(1, "fansType") == 2 ? fans(store, memberId) : follows(store, memberId);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : ids) {
                Store.Member m = store.member(Integer.parseInt(id));
                if (m != null) {
                    rows.add(fanRow(store, me, m));
                }
            }
            return Backend.page(filter(rows, request), request);
        });
        backend.on("api/v0.1/Member/RemoveMemberFans", request -> {
            Store.Member me = request.requireMember();
            int fan = request.intParam(0, "memberid");
            if (!store.set("follow:" + fan).remove(String.valueOf(me.id))) {
                throw Backend.refuse("该用户不是你的粉丝");
            }
            syncCounts(store, me.id);
            syncCounts(store, fan);
            return Backend.ok(null);
        });
        // the other members (the search's 用户 tab: the word in their nick, intro or phone)
        Backend.Handler others = request -> {
            Store.Member me = request.member();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Member m : store.members()) {
                if ((me == null || m.id != me.id) && !Boolean.TRUE.equals(m.extra.get("disabled"))) {
                    Map<String, Object> row = fanRow(store, me, m);
                    row.put("phone", m.phone);
                    rows.add(row);
                }
            }
            List<Map<String, Object>> found = filter(rows, request);
            found.forEach(row -> row.remove("phone"));
            return Backend.page(found, request);
        };
        backend.on("api/v0.1/Member/GetRecommendMember", others);
        backend.on("api/v0.1/Member/GetMembersByKeyWords", others);
        backend.on("api/v0.1/Member/GetLockcompList", request -> {
            Store.Member me = request.requireMember();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : store.set("lockcomp:" + me.id)) {
                Store.Member m = store.member(Integer.parseInt(id));
                if (m != null) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("memberId", m.id);
                    r.put("memberUserName", m.nick);
                    r.put("memberUserPhoto", m.photo);
                    r.put("lockComp", true);
                    r.put("addTime", Store.now());
                    rows.add(r);
                }
            }
            return Backend.page(rows, request);
        });
        backend.on("api/v0.1/Member/PostLockComp", request -> {
            Store.Member me = request.requireMember();
            // Type 3 blocks a member (ContentId); a second call lifts the block.
            int target = request.intParam(0, "ContentId");
            int type = request.intParam(3, "Type");
            if (type != 3) {
                // 1 a video, 2 a post, 4 an answer: that content is hidden from this member
                store.set("lockcontent:" + type + ":" + me.id).add(String.valueOf(target));
                return AccountEndpoints.envelope(200, "屏蔽成功");
            }
            if (target == me.id) {
                throw Backend.refuse("不能拉黑自己");
            }
            boolean blocked = store.toggle("lockcomp:" + me.id, String.valueOf(target));
            if (blocked) {
                store.set("follow:" + me.id).remove(String.valueOf(target));
                syncCounts(store, me.id);
                syncCounts(store, target);
            }
            return AccountEndpoints.envelope(200, blocked ? "拉黑成功" : "已取消拉黑");
        });
        backend.on("api/v0.1/Member/GetUserComInfo", request -> {
            Store.Member m = store.member(request.intParam(0, "memberid"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("categoryIteam", 0);
            r.put("companyId", 0);
            r.put("phone", m == null ? "" : m.phone);
            return Backend.ok(r);
        });

        // ---- my content ----
        backend.on("api/v0.1/Member/GetUserFavorite", request ->
                Backend.page(filter(favorites(store, request.requireMember()), request), request));
        backend.on("api/v0.1/Member/DeleteUserFavorites", request -> {
            Store.Member me = request.requireMember();
            int removed = 0;
            for (int i = 0; request.param("FavoriteLists[" + i + "].id") != null; i++) {
                int id = request.intParam(0, "FavoriteLists[" + i + "].id");
                int type = request.intParam(0, "FavoriteLists[" + i + "].FavoriteType");
                if (type == 5) {
                    // a comment on a ShortMsg (CommenAdapter), deleted by its author; its message counts one fewer
                    Map<String, Object> comment = store.table("postreply").find(id);
                    if (comment != null && intOf(comment.get("memberId")) == me.id && store.table("postreply").remove(id)) {
                        Map<String, Object> msg = store.table("posts").find(intOf(comment.get("shortMsgId")));
                        if (msg != null) {
                            msg.put("replyCnt", intOf(msg.get("replyCnt")) - 1);
                        }
                        removed++;
                    }
                    continue;
                }
                String set = FAVORITE_SETS.get(type);
                Map<String, Object> row = store.table("favorite").find(id);
                // this file's own rows of that type first: the seeded companies share type 1 with the kept ones
                if (row != null && intOf(row.get("memberId")) == me.id && (set == null || intOf(row.get("favoriteType")) == type)) {
                    store.table("favorite").remove(intOf(row.get("id")));
                    removed++;
                } else if (set != null && store.set(set + me.id).remove(String.valueOf(id))) {
                    removed++;
                }
            }
            if (removed == 0) {
                throw Backend.refuse("请选择要删除的收藏");
            }
            return Backend.ok(null);
        });
        backend.on("api/v0.1/Member/GetMemberFootPrint", request -> {
            Map<String, Object> r = new LinkedHashMap<>();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> footprint : mine(store, "footprint", request.requireMember())) {
                // a visit's row is known by the content's id (see visited)
                Map<String, Object> row = new LinkedHashMap<>(footprint);
                row.put("id", footprint.getOrDefault("contentId", footprint.get("id")));
                rows.add(row);
            }
            r.put("footPrintList", filter(rows, request));
            return Backend.ok(r);
        });
        backend.on("api/v0.2/Member/GetUserReply", request -> {
            // the member's comments on posts and news, newest first, then this file's seeded ones
            Store.Member me = request.requireMember();
            List<Map<String, Object>> rows = comments(store, me);
            rows.addAll(mine(store, "reply", me));
            return Backend.page(filter(rows, request), request);
        });
        backend.on("api/v0.1/Member/GetUserShorgMsgReply", request ->
                Backend.page(filter(mine(store, "reply", request.requireMember()), request), request));
        backend.on("api/v0.1/Member/GetUserShortVideoFavorite", request ->
                Backend.page(filter(keptVideos(store, request.requireMember()), request), request));
        backend.on("api/v0.1/Question/GetMemberAnswer", request -> {
            // The member's answers: the ones posted through PostAnswer (table "answers"), newest
            // first, then this file's seeded ones.
            Store.Member me = request.requireMember();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : store.table("answers").newestFirst(r -> intOf(r.get("addUserId")) == me.id)) {
                Map<String, Object> q = store.table("questions").find(intOf(a.get("questionId")));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", a.get("id"));
                r.put("questionId", a.get("questionId"));
                r.put("questionTitle", q == null ? "" : q.get("title"));
                r.put("content", a.get("content"));
                r.put("addTime", a.get("addTime"));
                r.put("addUserId", me.id);
                r.put("addUserNmae", me.nick);
                rows.add(r);
            }
            rows.addAll(mine(store, "answer", me));
            return Backend.page(filter(rows, request), request);
        });
        backend.on("api/v0.1/Question/DeleteAnswer", request -> {
            // one of the member's answers: posted through PostAnswer, else this file's seeded ones
            Store.Member me = request.requireMember();
            int id = request.intParam(0, "Id");
            Map<String, Object> posted = store.table("answers").find(id);
            Map<String, Object> seeded = store.table("answer").find(id);
            if (posted != null && intOf(posted.get("addUserId")) == me.id) {
                store.table("answers").remove(id);
            } else if (seeded == null || intOf(seeded.get("memberId")) != me.id || !store.table("answer").remove(id)) {
                throw Backend.refuse("不能删除");
            }
            return AccountEndpoints.envelope(200, "删除成功");
        });
        backend.on("api/v0.1/Question/GetQuestionAndAnswerFavorite", request -> {
            // what the member kept of questions and answers (NewsQaEndpoints' sets), then this file's seeded ones
            Store.Member me = request.requireMember();
            List<Map<String, Object>> rows = keptQuestionsAndAnswers(store, me);
            rows.addAll(mine(store, "qafavorite", me));
            return Backend.page(filter(rows, request), request);
        });

        // ---- messages: @ mentions (type 1), replies (2), likes (3), follows (4) ----
        backend.on("api/v0.1/Member/GetCallMembersInShortmsgOrShortVideo", request -> messages(store, request, 1));
        backend.on("api/v0.1/Member/GetMemberReplyMessages", request -> messages(store, request, 2));
        backend.on("api/v0.1/Member/GetMemberThumbsUpMessages", request -> messages(store, request, 3));
        // who liked the member's content (contentid, Type): the likers its like message keeps
        backend.on("api/v0.1/Member/GetMembersByThumbsUpId", request -> {
            Store.Member me = request.requireMember();
            int type = request.intParam(0, "Type");
            int contentId = request.intParam(0, "contentid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : store.table("message").newestFirst(r -> intOf(r.get("memberId")) == me.id
                    && intOf(r.get("kind")) == 3 && intOf(r.get("type")) == type && intOf(r.get("contentId")) == contentId)) {
                for (Object who : (List<?>) message.get("memberList")) {
                    Store.Member m = store.member(intOf(((Map<?, ?>) who).get("memberId")));
                    if (m != null) {
                        rows.add(fanRow(store, me, m));
                    }
                }
            }
            return Backend.page(rows, request);
        });

        // ---- applications to join the member's company (MemberCheckState 1 asked, 2 agreed) ----
        backend.on("api/crm/Staff/GetStaffList", request -> {
            Store.Member me = request.requireMember();
            Set<Object> companies = companiesRunBy(store, me);
            List<Map<String, Object>> rows = new ArrayList<>(store.table("staff").all());
            // the rows of the admin's own company
            rows.removeIf(r -> !companies.contains(r.get("companyName")));
            // the staff's company's own applications (CompanyEndpoints' PostApplyJoinCompany), as asked
            for (Map<String, Object> a : applications(store, me)) {
                rows.add(staffRow(store.member(intOf(a.get("memberId"))), 1));
            }
            return Backend.page(filter(rows, request), request);
        });
        backend.on("api/crm/Staff/PostMemberCheck", request -> {
            Store.Member me = request.requireMember();
            int memberId = request.intParam(0, "Id");
            int state = request.intParam(2, "MemberCheckState");
            Map<String, Object> body = AccountEndpoints.envelope(200, "审核成功");
            body.put("result", "审核成功");
            for (Map<String, Object> a : applications(store, me)) {
                if (intOf(a.get("memberId")) == memberId) {
                    a.put("state", state == 2 ? "已通过" : "未通过");
                    if (state == 2) {
                        Store.Member m = store.member(memberId);
                        // agreed: a salesperson of the company, as CrmOaEndpoints keeps its staff
                        Map<String, Object> staff = staffRow(m, 2);
                        staff.put("crmRole", 2);
                        staff.put("companyName", a.get("companyName"));
                        store.table("staff").insert(staff);
                        m.extra.put("crmRole", 2);
                        m.extra.put("crmCategoryIteam", CrmOaEndpoints.CRM_CATEGORY);
                    }
                    return body;
                }
            }
            for (Map<String, Object> row : store.table("staff").all()) {
                if (intOf(row.get("memberId")) == memberId) {
                    row.put("memberCheckState", state);
                    return body;
                }
            }
            throw Backend.refuse("没有该申请");
        });
    }

    // ---- helpers ----

    /** A member as the staff list (GetStaffList) shows them. */
    static Map<String, Object> staffRow(Store.Member m, int memberCheckState) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("memberId", m.id);
        r.put("name", m.nick);
        r.put("phone", m.phone);
        r.put("photo", m.photo);
        r.put("memberCheckState", memberCheckState);
        return r;
    }

    /**
     * The applications waiting to join a company the member is the admin of (a staff row of crmRole
     * 1 naming that company): those that name it.
     */
    static List<Map<String, Object>> applications(Store store, Store.Member me) {
        Set<Object> companies = companiesRunBy(store, me);
        return store.table("joinApplications").newestFirst(a -> "待审核".equals(a.get("state"))
                && companies.contains(a.get("companyName")) && store.member(intOf(a.get("memberId"))) != null);
    }

    /** The companies the member is the admin of: those their agreed staff rows of crmRole 1 name. */
    static Set<Object> companiesRunBy(Store store, Store.Member me) {
        Set<Object> companies = new java.util.HashSet<>();
        for (Map<String, Object> r : store.table("staff").all()) {
            if (intOf(r.get("memberId")) == me.id && intOf(r.get("memberCheckState")) == 2 && intOf(r.get("crmRole")) == 1) {
                companies.add(r.get("companyName"));
            }
        }
        return companies;
    }

    /**
     * Favourites kept by the other files' endpoints, by FavoriteType: companies (1) in
     * "favorite:company:<member>", products (2) in "favorite:product:<member>", news (3) in
     * "favorite:news:<member>"; their rows' id is the content's id.
     */
    static final Map<Integer, String> FAVORITE_SETS = Map.of(1, "favorite:company:", 2, "favorite:product:", 3, "favorite:news:");
    private static final Map<Integer, String[]> FAVORITE_TABLES = Map.of(1, new String[]{"companies", "name", "logo"},
            2, new String[]{"products", "name", "imageUrl"}, 3, new String[]{"news", "title", "listPicture"});

    /** The member's favourites as FavoriteBean rows: this file's own table and the other files' sets. */
    static List<Map<String, Object>> favorites(Store store, Store.Member me) {
        List<Map<String, Object>> rows = new ArrayList<>(mine(store, "favorite", me));
        for (Map.Entry<Integer, String> e : FAVORITE_SETS.entrySet()) {
            String[] table = FAVORITE_TABLES.get(e.getKey());
            for (String id : new ArrayList<>(store.set(e.getValue() + me.id))) {
                Map<String, Object> content = store.table(table[0]).find(intOf(id));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", intOf(id));
                r.put("contentId", intOf(id));
                r.put("favoriteType", e.getKey());
                r.put("title", content == null ? "" : String.valueOf(content.get(table[1])));
                r.put("image", content == null || content.get(table[2]) == null ? "" : String.valueOf(content.get(table[2])));
                r.put("categoryIteamId", content == null ? 0 : intOf(content.getOrDefault("categoryIteamId", content.get("categoryIteam"))));
                r.put("newsRemoteCategoryId", 0);
                r.put("addTime", Store.now());
                r.put("isFavorite", true);
                r.put("favoriteCnt", NewsQaEndpoints.likeCount(store, e.getValue(), id));
                rows.add(r);
            }
        }
        return rows;
    }

    /** The member's comments on posts (favoriteType 5) and news (6) as MineCommentBean rows, newest first. */
    static List<Map<String, Object>> comments(Store store, Store.Member me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : store.table("postreply").newestFirst(c -> intOf(c.get("memberId")) == me.id)) {
            Map<String, Object> post = store.table("posts").find(intOf(c.get("shortMsgId")));
            if (post != null) {
                Map<String, Object> r = comment(c, 5, post.get("id"), post.get("content"),
                        String.valueOf(post.get("picture")).split(";")[0], post.get("categoryIteam"));
                r.put("favorite", store.set("like:post:" + me.id).contains(String.valueOf(post.get("id"))));
                r.put("favoriteCnt", post.get("thumbsUpCnt"));
                r.put("replyCnt", post.get("replyCnt"));
                rows.add(r);
            }
        }
        for (Map<String, Object> c : store.table("newsReplies").newestFirst(c -> intOf(c.get("addUserId")) == me.id
                && intOf(c.get("replyType")) == 1)) {
            Map<String, Object> news = store.table("news").find(intOf(c.get("newsId")));
            if (news != null) {
                List<?> images = (List<?>) news.get("images");
                Map<String, Object> r = comment(c, 6, news.get("id"), news.get("title"),
                        images == null || images.isEmpty() ? "" : images.get(0), news.get("categoryIteamId"));
                r.put("newsRemoteCategoryId", news.get("remoteCategoryId"));
                // the news kept (AddFavoriteNews takes it off or puts it back)
                r.put("favorite", store.set("favorite:news:" + me.id).contains(String.valueOf(news.get("id"))));
                r.put("favoriteCnt", NewsQaEndpoints.likeCount(store, "favorite:news:", String.valueOf(news.get("id"))));
                rows.add(r);
            }
        }
        rows.sort(java.util.Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("addTime"))).reversed());
        return rows;
    }

    private static Map<String, Object> comment(Map<String, Object> c, int type, Object contentId, Object title, Object image, Object item) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", c.get("id"));
        r.put("favoriteType", type);
        r.put("contentId", contentId);
        r.put("title", title);
        r.put("description", title);
        r.put("image", image);
        r.put("categoryIteamId", item);
        r.put("replyContent", c.get("content"));
        r.put("addTime", c.get("addTime"));
        r.put("callMemberLists", new ArrayList<>());
        r.put("topicList", new ArrayList<>());
        return r;
    }

    /** The rows of the table whose ids the set holds, the last kept first. */
    static List<Map<String, Object>> keptRows(Store store, String set, String table) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : new ArrayList<>(store.set(set))) {
            Map<String, Object> row = store.table(table).find(intOf(id));
            if (row != null) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /**
     * The videos the member kept (VideoDynamicEndpoints' "favorite:video:<member>") as
     * VideoCollecBean rows; their VideoType is 0, the list of kept videos.
     */
    static List<Map<String, Object>> keptVideos(Store store, Store.Member me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : keptRows(store, "favorite:video:" + me.id, "shortvideos")) {
            Store.Member author = store.member(intOf(v.get("memberId")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", v.get("id"));
            r.put("title", v.get("title"));
            r.put("descrition", v.get("desc"));
            r.put("videoUrl", v.get("url"));
            r.put("coverPictureUrl", v.get("coverPicture"));
            r.put("categoryIteamId", v.get("categoryIteam"));
            r.put("memberId", v.get("memberId"));
            r.put("userName", author == null ? "" : author.nick);
            r.put("userPhoto", author == null ? "" : author.photo);
            for (String key : new String[]{"thumbsUpCnt", "favoriteCnt", "replyCnt", "seeCnt", "addTime"}) {
                r.put(key, v.get(key));
            }
            r.put("isFavorite", true);
            r.put("isThumbsup", store.set("like:video:" + me.id).contains(String.valueOf(v.get("id"))));
            r.put("videoType", 0);
            rows.add(r);
        }
        return rows;
    }

    /**
     * The questions (favoriteType 1) and answers (2) the member kept (NewsQaEndpoints'
     * "favorite:question:<member>", "favorite:answer:<member>") as MineFavoriteBean rows.
     */
    static List<Map<String, Object>> keptQuestionsAndAnswers(Store store, Store.Member me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> q : keptRows(store, "favorite:question:" + me.id, "questions")) {
            Map<String, Object> r = keptQuestion(store, 1, q);
            r.put("questionFavoriteCount", NewsQaEndpoints.likeCount(store, "favorite:question:", String.valueOf(q.get("id"))));
            rows.add(r);
        }
        for (Map<String, Object> a : keptRows(store, "favorite:answer:" + me.id, "answers")) {
            Map<String, Object> q = store.table("questions").find(intOf(a.get("questionId")));
            if (q != null) {
                Map<String, Object> r = keptQuestion(store, 2, q);
                r.put("answerId", a.get("id"));
                r.put("answerDesc", a.get("content"));
                r.put("answerReplyCount", store.table("answerReplies").newestFirst(c -> intOf(c.get("parentId")) == intOf(a.get("id"))).size());
                r.put("answerFavoriteCount", NewsQaEndpoints.likeCount(store, "favorite:answer:", String.valueOf(a.get("id"))));
                rows.add(r);
            }
        }
        return rows;
    }

    private static Map<String, Object> keptQuestion(Store store, int type, Map<String, Object> q) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("favoriteType", type);
        r.put("questionId", q.get("id"));
        r.put("questionTitle", q.get("title"));
        r.put("questionAnswerCount", store.table("answers").newestFirst(a -> intOf(a.get("questionId")) == intOf(q.get("id"))).size());
        return r;
    }

    /**
     * A signed-in member opened a company's home (type 1) or a product (type 2), as the app's
     * reads of them report: the member's footprint of it, once a content, newest first.
     */
    static void visited(Store store, Store.Member member, int type, Map<String, Object> content) {
        if (member == null) {
            return;
        }
        Store.Table footprints = store.table("footprint");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("memberId", member.id);
        r.put("type", type);
        r.put("contentId", content.get("id"));
        r.put("name", content.get("name"));
        r.put("hits", content.get("hits"));
        r.put("categoryIteam", content.get("categoryIteam"));
        if (type == 1) {
            r.put("logo", content.get("logo"));
            r.put("isFavorite", store.set("favorite:company:" + member.id).contains(String.valueOf(content.get("id"))));
            List<Map<String, Object>> products = new ArrayList<>();
            for (Map<String, Object> p : store.table("products").newestFirst(p -> content.get("id").equals(p.get("companyId")))) {
                Map<String, Object> product = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "imageUrl", "categoryIteam"}) {
                    product.put(key, p.get(key));
                }
                products.add(product);
            }
            r.put("productList", products);
        } else {
            r.put("imageUrl", content.get("imageUrl"));
            r.put("companyId", content.get("companyId"));
            r.put("companyName", content.get("companyName"));
        }
        synchronized (footprints) {
            for (Map<String, Object> old : footprints.newestFirst(f -> intOf(f.get("memberId")) == member.id
                    && intOf(f.get("type")) == type && content.get("id").equals(f.get("contentId")))) {
                footprints.remove(intOf(old.get("id")));
            }
            footprints.insert(r);
        }
    }

    static int intOf(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return o == null ? 0 : Integer.parseInt(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Set<String> follows(Store store, int memberId) {
        return store.set("follow:" + memberId);
    }

    static Set<String> fans(Store store, int memberId) {
        Set<String> out = new java.util.LinkedHashSet<>();
        for (Store.Member m : store.members()) {
            if (store.set("follow:" + m.id).contains(String.valueOf(memberId))) {
                out.add(String.valueOf(m.id));
            }
        }
        return out;
    }

    /**
     * Keeps the counts the user info (GetUser, GetOtherUser) shows in step with the follow sets,
     * the member's posts (动态) and the likes of their posts and videos (获赞).
     */
    static void syncCounts(Store store, int memberId) {
        Store.Member m = store.member(memberId);
        if (m != null) {
            m.extra.put("memberFollowCount", follows(store, memberId).size());
            m.extra.put("fansCount", fans(store, memberId).size());
            Predicate<Map<String, Object>> own = r -> intOf(r.get("memberId")) == memberId;
            List<Map<String, Object>> theirs = store.table("posts").newestFirst(own);
            m.extra.put("shortMsgCount", theirs.stream().filter(r -> r.get("shortMsgType") == null).count());
            theirs.addAll(store.table("shortvideos").newestFirst(own));
            m.extra.put("thumbsUpCount", theirs.stream().mapToInt(r -> intOf(r.get("thumbsUpCnt"))).sum());
        }
    }

    /** A member as the follow and fan lists show them: state 1 not followed, 2 followed, 3 mutual. */
    static Map<String, Object> fanRow(Store store, Store.Member me, Store.Member m) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", m.id);
        r.put("memberId", m.id);
        r.put("nick", m.nick);
        r.put("photo", m.photo);
        r.put("remark", m.extra.getOrDefault("remark", ""));
        int state = 1;
        if (me != null && follows(store, me.id).contains(String.valueOf(m.id))) {
            state = follows(store, m.id).contains(String.valueOf(me.id)) ? 3 : 2;
        }
        r.put("memberFollowState", state);
        return r;
    }

    /** Rows of the table that belong to the member, newest first. */
    static List<Map<String, Object>> mine(Store store, String table, Store.Member me) {
        return store.table(table).newestFirst(r -> intOf(r.get("memberId")) == me.id);
    }

    static Map<String, Object> messages(Store store, Request request, int type) {
        Store.Member me = request.requireMember();
        List<Map<String, Object>> rows = store.table("message").newestFirst(
                r -> intOf(r.get("memberId")) == me.id && intOf(r.get("kind")) == type);
        for (Map<String, Object> r : rows) {
            r.put("read", true);
        }
        return Backend.page(rows, request);
    }

    static void addMessage(Store store, int toMember, int kind, Store.Member from, String content, int contentId) {
        store.table("message").insert(message(store, toMember, kind, 1, from, content, contentId));
    }

    /** A message row to toMember: kind (as messages() reads it), the content's type, from whom, its picture. */
    static Map<String, Object> message(Store store, int toMember, int kind, int type, Store.Member from, String content, int contentId) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("memberId", toMember);
        r.put("kind", kind);
        r.put("type", type);
        r.put("addUserId", from.id);
        r.put("addUserName", from.nick);
        r.put("addUserPhoto", from.photo);
        r.put("content", content);
        r.put("contentId", contentId);
        r.put("picture", picture(store, type, contentId));
        r.put("addTime", Store.now());
        r.put("callMemberLists", new ArrayList<>());
        List<Map<String, Object>> liked = new ArrayList<>();
        liked.add(liker(from));
        r.put("memberList", liked);
        r.put("memberListCount", 1);
        r.put("read", false);
        return r;
    }

    /**
     * A reply (a comment, an answer) by from to the content of owner (a member id; none, or from
     * themself, is told nothing): a reply message of that type about the content (2 a post, 3 a
     * video, 6 a post's comment, 9 a question, 10 an answer, 11 an answer's comment, 1 a news comment).
     */
    static void replied(Store store, Object owner, int type, Object contentId, Store.Member from, String content) {
        if (store.member(intOf(owner)) != null && intOf(owner) != from.id) {
            store.table("message").insert(message(store, intOf(owner), 2, type, from, content, intOf(contentId)));
        }
    }

    /**
     * A like (liked true) or its undoing by from on the content of owner: the owner keeps one like
     * message for the content and type (2 a post, 3 a video, 10 an answer; 4, 11 and 1 a comment
     * of a post, an answer, news) listing its likers, newest first, from the newest liker; it goes
     * when no liker is left. Returns liked, so a handler may pass its toggle through.
     */
    @SuppressWarnings("unchecked")
    static boolean liked(Store store, Object owner, int type, Object contentId, Store.Member from, boolean liked) {
        int to = intOf(owner);
        if (store.member(to) == null || to == from.id) {
            return liked;
        }
        Store.Table table = store.table("message");
        synchronized (table) {
            List<Map<String, Object>> old = table.newestFirst(r -> intOf(r.get("memberId")) == to && intOf(r.get("kind")) == 3
                    && intOf(r.get("type")) == type && intOf(r.get("contentId")) == intOf(contentId));
            List<Map<String, Object>> likers = new ArrayList<>();
            for (Map<String, Object> r : old) {
                likers.addAll((List<Map<String, Object>>) r.get("memberList"));
                table.remove(intOf(r.get("id")));
            }
            likers.removeIf(m -> intOf(m.get("memberId")) == from.id);
            Store.Member newest = liked ? from : likers.isEmpty() ? null : store.member(intOf(likers.get(0).get("memberId")));
            if (newest != null) {
                Map<String, Object> r = message(store, to, 3, type, newest, LIKED.getOrDefault(type, "赞了你的评论"), intOf(contentId));
                if (liked) {
                    likers.add(0, liker(from));
                } else {
                    // an undone like tells the owner nothing new
                    r.put("addTime", old.get(0).get("addTime"));
                    r.put("read", old.get(0).get("read"));
                }
                r.put("memberList", likers);
                r.put("memberListCount", likers.size());
                table.insert(r);
            }
        }
        return liked;
    }

    /**
     * Where a message's content keeps its pictures, by the message's type: news (1 a like of its
     * comment or a reply to it), posts (2, and 4 and 6 for their comments), videos (3), questions (9)
     * and answers (10, and 11 for their comments).
     */
    private static final Map<Integer, String[]> PICTURES = Map.of(1, new String[]{"news", "images"},
            2, new String[]{"posts", "picture"}, 4, new String[]{"posts", "picture"}, 6, new String[]{"posts", "picture"},
            3, new String[]{"shortvideos", "coverPicture"}, 9, new String[]{"questions", "listPicture"},
            10, new String[]{"answers", "listPicture"}, 11, new String[]{"answers", "listPicture"});

    /** The first picture of the content a message of that type is about, or "". */
    static String picture(Store store, int type, int contentId) {
        String[] where = PICTURES.get(type);
        Map<String, Object> content = where == null ? null : store.table(where[0]).find(contentId);
        Object pictures = content == null ? null : content.get(where[1]);
        if (pictures instanceof List) {
            return ((List<?>) pictures).isEmpty() ? "" : String.valueOf(((List<?>) pictures).get(0));
        }
        return pictures == null ? "" : String.valueOf(pictures).split(";")[0];
    }

    /** What a like message says, by the type of the content liked (else a comment was liked). */
    private static final Map<Integer, String> LIKED = Map.of(2, "赞了你的动态", 3, "赞了你的视频", 10, "赞了你的回答");

    /** A member as a like message's memberList holds them. */
    static Map<String, Object> liker(Store.Member m) {
        Map<String, Object> who = new LinkedHashMap<>();
        who.put("memberId", m.id);
        who.put("photo", m.photo);
        return who;
    }

    /**
     * Applies the Filters string ("Name==value", "Name@=part", "(A|B)@=part", comma separated) to rows; keys
     * match without regard to case. Unknown fields filter nothing out.
     */
    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Request request) {
        String filters = request.param("Filters");
        if (filters == null || filters.isEmpty()) {
            return rows;
        }
        List<Predicate<Map<String, Object>>> tests = new ArrayList<>();
        for (String part : filters.split(",")) {
            String op = part.contains("==") ? "==" : part.contains("@=") ? "@=" : null;
            if (op == null) {
                continue;
            }
            // "(A|B)@=part": any of those fields
            List<String> keys = List.of(part.substring(0, part.indexOf(op)).trim().toLowerCase(Locale.ROOT).replaceAll("[()]", "").split("\\|"));
            String value = part.substring(part.indexOf(op) + 2).trim();
            tests.add(row -> {
                boolean known = false;
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    if (keys.contains(e.getKey().toLowerCase(Locale.ROOT))) {
                        known = true;
                        String v = String.valueOf(e.getValue());
                        if (op.equals("==") ? v.equals(value) : v.contains(value)) {
                            return true;
                        }
                    }
                }
                return !known;
            });
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean ok = true;
            for (Predicate<Map<String, Object>> t : tests) {
                ok &= t.test(row);
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    // ---- seed ----

    private static void seed(Store store) {
        Store.Member demo = store.addMember(DEMO_PHONE, DEMO_PASSWORD);
        demo.nick = "演示用户";
        Store.Member li = store.addMember("13900000001", "123456");
        li.nick = "李经理";
        li.extra.put("remark", "灯具厂家");
        Store.Member wang = store.addMember("13900000002", "123456");
        wang.nick = "王设计";
        wang.extra.put("remark", "室内设计师");
        // 李经理 follows the demo member; the demo member follows 王设计.
        store.set("follow:" + li.id).add(String.valueOf(demo.id));
        store.set("follow:" + demo.id).add(String.valueOf(wang.id));
        for (Store.Member m : new Store.Member[]{demo, li, wang}) {
            syncCounts(store, m.id);
        }

        String[][] favorites = {{"1", "明亮照明有限公司"}, {"1", "光华灯饰厂"}, {"4", "客厅吊灯实拍"}};
        for (int i = 0; i < favorites.length; i++) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("memberId", demo.id);
            f.put("favoriteType", Integer.parseInt(favorites[i][0]));
            f.put("contentId", 100 + i);
            f.put("title", favorites[i][1]);
            f.put("description", favorites[i][1]);
            f.put("image", "");
            f.put("addTime", Store.now());
            f.put("categoryIteamId", 3);
            f.put("newsRemoteCategoryId", 0);
            f.put("isFavorite", true);
            store.table("favorite").insert(f);
        }
        Map<String, Object> foot = new LinkedHashMap<>();
        foot.put("memberId", demo.id);
        foot.put("type", 1);
        foot.put("name", "LED筒灯");
        foot.put("imageUrl", "");
        foot.put("companyName", "明亮照明");
        foot.put("productList", new ArrayList<>());
        store.table("footprint").insert(foot);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("memberId", demo.id);
        reply.put("favoriteType", 1);
        reply.put("contentId", 100);
        reply.put("title", "新款吸顶灯上市");
        reply.put("description", "新款吸顶灯上市");
        reply.put("replyContent", "这款灯不错");
        reply.put("addTime", Store.now());
        reply.put("callMemberLists", new ArrayList<>());
        reply.put("topicList", new ArrayList<>());
        store.table("reply").insert(reply);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("memberId", demo.id);
        answer.put("questionId", 7);
        answer.put("questionTitle", "卧室用什么色温的灯好？");
        answer.put("content", "建议3000K左右的暖光");
        answer.put("addTime", Store.now());
        store.table("answer").insert(answer);
        Map<String, Object> qa = new LinkedHashMap<>();
        qa.put("memberId", demo.id);
        qa.put("favoriteType", 1);
        qa.put("questionId", 7);
        qa.put("questionTitle", "卧室用什么色温的灯好？");
        store.table("qafavorite").insert(qa);
        // the demo member and 王设计 are staff of a company of their own, to which 李经理 has applied
        for (Store.Member m : new Store.Member[]{demo, wang}) {
            Map<String, Object> staff = staffRow(m, 2);
            staff.put("companyName", SEEDED_COMPANY);
            store.table("staff").insert(staff);
        }
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("memberId", li.id);
        application.put("companyName", SEEDED_COMPANY);
        application.put("state", "待审核");
        application.put("addTime", Store.now());
        store.table("joinApplications").insert(application);
        addMessage(store, demo.id, 1, li, "@演示用户 看看这款灯", 100);
        addMessage(store, demo.id, 2, wang, "回复了你的评论", 100);
        addMessage(store, demo.id, 3, li, "赞了你的动态", 100);
    }
}
