/*
 * Stand-in backend, data: file uploads (multipart, ApiService.postFile / postPhoneFile).
 * Each file is kept in the store and served back at <base>/uploads/<name>; the answer lists the
 * files' addresses in the order sent.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UploadEndpoints {

    private UploadEndpoints() {
    }

    public static void register(Backend backend) {
        Store store = backend.store;
        backend.on("api/v0.1/FileUpload/PostFiles", request -> {
            List<Map<String, Object>> files = new ArrayList<>();
            for (Request.Part part : request.files) {
                files.add(stored(backend, part));
            }
            if (files.isEmpty()) {
                throw Backend.refuse("没有文件");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("files", files);
            return Backend.ok(result);
        });

        backend.on("api/crm/FileUpload/PostFiles", request -> {
            if (request.files.isEmpty()) {
                throw Backend.refuse("没有文件");
            }
            return Backend.ok(stored(backend, request.files.get(0)));
        });

        backend.onPrefix("uploads/", request -> {
            Store.Upload upload = store.upload(request.path.substring(request.path.lastIndexOf('/') + 1));
            if (upload == null) {
                throw new Backend.Failure(404, 404, "not found");
            }
            return new Backend.Reply(200, upload.contentType, upload.data);
        });
    }

    /** Stores one part; answers as PostFileBean's files[i] / PostAutoFileBean's result read it. */
    private static Map<String, Object> stored(Backend backend, Request.Part part) {
        String name = part.fileName != null ? part.fileName : part.name;
        Store.Upload upload = backend.store.addUpload(name, part.contentType, part.data);
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("soureName", name);
        file.put("curPathName", backend.url() + "uploads/" + upload.name);
        file.put("isSuccess", true);
        file.put("errMsg", null);
        return file;
    }
}
