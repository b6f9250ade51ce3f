/*
 * Stand-in backend: the in-memory store. Members with their tokens, the SMS codes issued per
 * phone, uploaded files, and for the endpoint files: tables of rows (maps with an "id") and named sets
 * (likes, follows, favourites ...). Everything is lost when the process ends.
 */
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class Store {

    /** A signed-up member. Members are unpaid: no VIP. */
    public static class Member {
        public int id;
        public String phone;
        public String password;
        public String userName;
        public String nick;
        public String photo = "";
        public int sex;
        public String createDate;
        public String lastLoginDate;
        public final boolean vip = false;
        /** Anything else an endpoint file keeps about the member (answered as RegisteBean.result fields). */
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        /** The member as RegisteBean.result / user info reads it. */
        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userName", userName);
            m.put("nick", nick);
            m.put("phone", phone);
            m.put("password", password);
            m.put("photo", photo);
            m.put("sex", sex);
            m.put("createDate", createDate);
            m.put("lastLoginDate", lastLoginDate);
            m.put("IsShowVipCenter", vip);
            m.putAll(extra);
            return m;
        }
    }

    /** Rows of one kind, each a map with an int "id" given on insert. */
    public static class Table {
        private final AtomicInteger nextId = new AtomicInteger(1);
        private final List<Map<String, Object>> rows = Collections.synchronizedList(new ArrayList<>());

        public Map<String, Object> insert(Map<String, Object> row) {
            if (!row.containsKey("id")) {
                row.put("id", nextId.getAndIncrement());
            }
            rows.add(row);
            return row;
        }

        /** Rows in insertion order (a copy). */
        public List<Map<String, Object>> all() {
            synchronized (rows) {
                return new ArrayList<>(rows);
            }
        }

        /** Rows that match, newest first. */
        public List<Map<String, Object>> newestFirst(Predicate<Map<String, Object>> filter) {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (rows) {
                for (int i = rows.size() - 1; i >= 0; i--) {
                    if (filter.test(rows.get(i))) {
                        out.add(rows.get(i));
                    }
                }
            }
            return out;
        }

        public Map<String, Object> find(int id) {
            synchronized (rows) {
                for (Map<String, Object> row : rows) {
                    Object v = row.get("id");
                    if (v instanceof Number && ((Number) v).intValue() == id) {
                        return row;
                    }
                }
            }
            return null;
        }

        public boolean remove(int id) {
            return rows.removeIf(r -> r.get("id") instanceof Number && ((Number) r.get("id")).intValue() == id);
        }

        public int size() {
            return rows.size();
        }
    }

    /** An uploaded file, served back at /uploads/{name}. */
    public static class Upload {
        public final String name;
        public final String contentType;
        public final byte[] data;

        Upload(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextMemberId = new AtomicInteger(1);
    private final Map<Integer, Member> members = new ConcurrentHashMap<>();
    private final Map<String, Integer> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, Table> tables = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> sets = new ConcurrentHashMap<>();

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    // ---- SMS codes ----

    /** Issues a new 6-digit code for the phone; it replaces any earlier one. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code issued for the phone (the phone's inbox), or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when code is the one issued for phone; a code is used up by a successful check. */
    public boolean useSmsCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    // ---- members and tokens ----

    public synchronized Member addMember(String phone, String password) {
        Member m = new Member();
        m.id = nextMemberId.getAndIncrement();
        m.phone = phone;
        m.password = password;
        m.userName = phone;
        m.nick = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        m.createDate = now();
        m.lastLoginDate = m.createDate;
        members.put(m.id, m);
        return m;
    }

    public Member memberByPhone(String phone) {
        for (Member m : members.values()) {
            if (m.phone != null && m.phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    public Member member(int id) {
        return members.get(id);
    }

    public List<Member> members() {
        return new ArrayList<>(members.values());
    }

    /** A new access token for the member. */
    public String issueAccessToken(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(token, m.id);
        m.lastLoginDate = now();
        return token;
    }

    public String issueRefreshToken(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        refreshTokens.put(token, m.id);
        return token;
    }

    public Member memberByToken(String accessToken) {
        Integer id = accessTokens.get(accessToken);
        return id == null ? null : members.get(id);
    }

    /** The member of a refresh token, which is used up by this call; null if unknown. */
    public Member useRefreshToken(String refreshToken) {
        Integer id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return id == null ? null : members.get(id);
    }

    /** Ends an access token (it is refused from then on). */
    public void revokeAccessToken(String accessToken) {
        accessTokens.remove(accessToken);
    }

    // ---- uploads ----

    public Upload addUpload(String fileName, String contentType, byte[] data) {
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            ext = fileName.substring(fileName.lastIndexOf('.'));
        }
        Upload u = new Upload(UUID.randomUUID().toString().replace("-", "") + ext,
                contentType == null ? "application/octet-stream" : contentType, data);
        uploads.put(u.name, u);
        return u;
    }

    public Upload upload(String name) {
        return uploads.get(name);
    }

    // ---- for the endpoint files ----

    /** The table of that name (made on first use). */
    public Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table());
    }

    /** The set of that name (made on first use), e.g. "like:video:12" holding member ids. */
    public Set<String> set(String name) {
        return sets.computeIfAbsent(name, n -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** Adds value to the set, or takes it out if there: returns true when it is in afterwards. */
    public boolean toggle(String setName, String value) {
        Set<String> s = set(setName);
        synchronized (s) {
            if (s.remove(value)) {
                return false;
            }
            s.add(value);
            return true;
        }
    }
}
