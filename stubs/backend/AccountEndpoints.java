/*
 * Stand-in backend, data: SMS codes, sign-up, password change, login (connect/token, the
 * password and refresh_token grants) and the signed-in member's info. A code is issued per
 * phone; sign-up and password change accept only that code, once. Login hands out a bearer
 * token that the calls needing a member check (Request.requireMember).
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each handler reads its params, throws Backend.refuse (HTTP 400) on bad input, and otherwise
 * returns a JSON envelope. Sign-up checks for an existing phone and spends the code inside one
 * lock on the store. Password login looks the name up as a phone first, then as any member's
 * userName. A refresh token the store rejects answers HTTP 400 with statusCode 401.
 */
public final class AccountEndpoints {

    private AccountEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;

        Backend.Handler sendCode = request -> {
            String phone = request.param("Phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw Backend.refuse("手机号格式错误");
            }
            store.issueSmsCode(phone);
            return envelope(200, "发送成功");
        };
        backend.on("api/v0.1/Member/GetSmsCode", sendCode);
        backend.on("api/v0.1/Member/GetSmsCodeForBind", sendCode);

        // The phone's inbox: what a real SMS would have shown the user.
        backend.on("stub/sms/last", request -> Backend.ok(store.lastSmsCode(request.param("Phone"))));

        backend.on("api/v0.1/Member/PostRegisterUser", request -> {
            String phone = request.param("Phone");
            String password = request.param("Password");
            if (phone == null || password == null || password.isEmpty()) {
                throw Backend.refuse("参数错误");
            }
            synchronized (store) {
                if (store.memberByPhone(phone) != null) {
                    throw Backend.refuse("该手机号已注册");
                }
                if (!store.useSmsCode(phone, request.param("SmsCheck"))) {
                    throw Backend.refuse("验证码错误");
                }
                return Backend.ok(store.addMember(phone, password).toJson());
            }
        });

        backend.on("api/v0.1/Member/PostChangePasswordBySmsCode", request -> {
            String phone = request.param("Phone");
            String password = request.param("NewPassword");
            Store.Member member = store.memberByPhone(phone);
            if (member == null) {
                throw Backend.refuse("该手机号未注册");
            }
            if (password == null || password.isEmpty()) {
                throw Backend.refuse("参数错误");
            }
            if (!store.useSmsCode(phone, request.param("SmsCheck"))) {
                throw Backend.refuse("验证码错误");
            }
            member.password = password;
            return Backend.ok(member.toJson());
        });

        backend.on("connect/token", request -> {
            String grant = request.param("grant_type", "");
            Store.Member member;
            if (grant.equals("password")) {
                String user = request.param("username");
                member = store.memberByPhone(user);
                if (member == null) {
                    for (Store.Member m : store.members()) {
                        if (m.userName.equals(user)) {
                            member = m;
                        }
                    }
                }
                if (member == null || !member.password.equals(request.param("password"))) {
                    throw Backend.refuse("用户名或密码错误");
                }
            } else if (grant.equals("refresh_token")) {
                member = store.useRefreshToken(request.param("refresh_token"));
                if (member == null) {
                    throw new Backend.Failure(400, 401, "请重新登录");
                }
            } else {
                throw Backend.refuse("unsupported_grant_type");
            }
            Map<String, Object> body = envelope(200, "登录成功");
            body.put("access_token", store.issueAccessToken(member));
            body.put("token_type", "Bearer");
            body.put("expires_in", 7200);
            body.put("refresh_token", store.issueRefreshToken(member));
            body.put("userName", member.userName);
            return body;
        });

        backend.on("api/v0.1/Member/GetUser", request -> {
            Store.Member me = request.requireMember();
            LoginMineChatEndpoints.syncCounts(store, me.id);
            return Backend.ok(me.toJson());
        });
    }

    static Map<String, Object> envelope(int statusCode, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", statusCode);
        body.put("msg", msg);
        return body;
    }
}
