/*
 * Stand-in backend: the list of its endpoint files, one for each group of the app's screens.
 *
 * Each file (package backend) registers its paths in
 *
 *     public static void register(Backend backend) {
 *         backend.on("api/v0.1/News/GetNewsList", request -> Backend.page(rows, request));
 *         ...
 *     }
 *
 * The class is found by its name. In a handler: request.param("Page") / intParam(...) read query and form
 * fields without regard to case; request.requireMember() gives the member of the bearer token
 * (or answers 401 "未登录"); request.files holds multipart uploads. Keep data in
 * backend.store: store.table("news") (rows with ids), store.set("like:news:3") /
 * store.toggle(...) for likes, follows and favourites, store.addUpload(...) for files. Answer
 * with Backend.ok(result) or Backend.page(rows, request) (the {"statusCode","msg","result",
 * "total"} envelope), or throw Backend.refuse("msg") / new Backend.Failure(...). Seed the rows a
 * screen needs to show in register(); every write must change what later reads return.
 * A path belongs to the file whose screens call it: register each path once.
 */
package backend;

import java.lang.reflect.Method;

final class EndpointFiles {

    /** One class per group of screens; a class that does not exist is skipped. */
    private static final String[] FILES = {
            "backend.AccountEndpoints",       // data: SMS code, sign-up, login, token, user
            "backend.StartupEndpoints",       // data: what the start calls (categories, rank, ip, version)
            "backend.UploadEndpoints",        // data: uploads stored and served back
            "backend.HomeProductEndpoints",   // home-product
            "backend.CompanyEndpoints",       // company
            "backend.CrmOaEndpoints",         // crm-oa
            "backend.LoginMineChatEndpoints", // login-mine-chat (mine screens)
            "backend.ChatEndpoints",          // login-mine-chat (chat hub at ApiService.IMBaseUrl)
            "backend.NewsQaEndpoints",        // news-qa
            "backend.VideoDynamicEndpoints",  // video-dynamic
            "backend.SharedUiEndpoints",      // shared-ui
            "backend.KotlinEndpoints",        // kotlin
            "backend.LiveEndpoints",          // home-product: lives (the search's 直播 tab)
    };

    private EndpointFiles() {
    }

    static void registerAll(Backend backend) {
        for (String name : FILES) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException missing) {
                continue;
            }
            try {
                Method register = type.getMethod("register", Backend.class);
                register.invoke(null, backend);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + name, e);
            }
        }
    }
}
