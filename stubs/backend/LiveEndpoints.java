/*
 * Stand-in backend, lives (the search's 直播 tab, SearchResultFragment): store.table("lives"),
 * seeded per category item, one on air, one to come and ended ones. GetLiveLists answers those
 * whose name holds the word (Filters "Name@=word") as LiveListResultBean: on page 1 the lives on
 * air and to come, and on every page that page of the ended ones, newest first. Each live's page
 * is at <base>live/{id} and its banner a stored picture at <base>uploads/{name}.
 */
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LiveEndpoints {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private LiveEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        Store.Table lives = store.table("lives");
        seed(store, lives);
        backend.on("api/v0.2/Live/GetLiveLists", request -> {
            String now = LocalDateTime.now().format(TIME);
            List<Map<String, Object>> onAir = new ArrayList<>();
            List<Map<String, Object>> toCome = new ArrayList<>();
            List<Map<String, Object>> ended = new ArrayList<>();
            for (Map<String, Object> live : LoginMineChatEndpoints.filter(lives.newestFirst(l -> true), request)) {
                Map<String, Object> row = new LinkedHashMap<>(live);
                row.put("banner", backend.url() + "uploads/" + live.get("banner"));
                row.put("liveUrl", backend.url() + "live/" + live.get("id"));
                String begin = (String) live.get("beginTime");
                String end = (String) live.get("endTime");
                (end.compareTo(now) < 0 ? ended : begin.compareTo(now) > 0 ? toCome : onAir).add(row);
            }
            boolean first = request.intParam(1, "Page") == 1;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isLiving", first ? onAir : new ArrayList<>());
            result.put("beforeLiving", first ? toCome : new ArrayList<>());
            result.put("afterLiving", NewsQaEndpoints.pageOf(ended, request, 10));
            Map<String, Object> body = Backend.ok(result);
            body.put("total", onAir.size() + toCome.size() + ended.size());
            return body;
        });
        NewsQaEndpoints.servePages(backend, "live/", lives, "name", "description");
    }

    private static void seed(Store store, Store.Table lives) {
        LocalDateTime now = LocalDateTime.now();
        String banner = store.addUpload("live.png", "image/png", KotlinEndpoints.png(0xffe53935)).name;
        for (Map<String, Object> item : store.table("categoryIteams").all()) {
            String name = (String) item.get("name");
            // ended three and two days ago, on air now, to come tomorrow
            Object[][] shows = {{name + "行业论坛", -72}, {name + "工厂探访", -48}, {name + "新品发布会", -1}, {name + "招商直播", 24}};
            for (Object[] show : shows) {
                LocalDateTime begin = now.plusHours((Integer) show[1]);
                Map<String, Object> live = new LinkedHashMap<>();
                live.put("name", show[0]);
                live.put("description", show[0] + "，厂长在线讲解");
                live.put("banner", banner);
                live.put("categoryIteamId", item.get("id"));
                live.put("liveType", 1);
                live.put("liveTypeId", 1);
                live.put("hits", 0);
                live.put("videoLiveContentUrl", "");
                live.put("beginTime", begin.format(TIME));
                live.put("endTime", begin.plusHours(2).format(TIME));
                lives.insert(live);
            }
        }
    }
}
