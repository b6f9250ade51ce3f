/*
 * Uploads a video file and an optional cover in one multipart request through
 * RemoteRepository.postFile, then turns the server's per-file reply into a TXPublishResult.
 * publishVideo checks the video path, builds the parts, subscribes and returns before the upload
 * ends. The listener then gets at most one progress call, carrying the full byte count, and one
 * onPublishComplete. The listener field is read only when the reply arrives, so a listener set
 * after publishVideo still hears the result.
 */
package com.taldavia.myapplication5888.txcloud.videorecoder;

import android.content.Context;
import android.text.TextUtils;

import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.common.TXUGCPublishTypeDef;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Publishes a recorded video with its cover: both files go up through the app's file upload
 * (ApiService.postFile), and the listener hears the progress and then the addresses they got.
 * publishVideo answers at once: 0 when the upload started, an error code when there is no video.
 */
public class TXUGCPublish {
    /**
     * This is returned when the parameter is null, the path is empty, or the path is not a regular
     * file.
     */
    public static final int ERR_NO_VIDEO = 1012;

    private final Context mContext;
    private final String mUserId;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    public TXUGCPublish(Context context, String userId) {
        mContext = context;
        mUserId = userId;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // The video must exist as a regular file before any request is built, so a missing video
        // never reaches the network.
        if (param == null || TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return ERR_NO_VIDEO;
        }
        final File video = new File(param.videoPath);
        final File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        // In order: the upload answers the files in the order sent, the video first.
        HashMap<String, RequestBody> files = new LinkedHashMap<>();
        // The key holds quote characters so that, where it is written inside the part's
        // name="...", the header also carries a filename for the video.
        files.put("file\"; filename=\"" + video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video));
        // A cover path that is set but does not name a regular file is left out, and the publish
        // goes on without it.
        final boolean withCover = cover != null && cover.isFile();
        if (withCover) {
            files.put("cover\"; filename=\"" + cover.getName(), RequestBody.create(MediaType.parse("image/jpeg"), cover));
        }
        // This is the total number of bytes sent: a 5,000,000-byte video with a 200,000-byte cover
        // gives 5,200,000.
        final long total = video.length() + (withCover ? cover.length() : 0);
        RemoteRepository.getInstance().postFile(files).subscribeWith(new DefaultDisposableSubscriber<PostFileBean>() {
            @Override
            public void success(PostFileBean bean) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                List<PostFileBean.ResultBean.FilesBean> sent = bean.getResult() == null ? null : bean.getResult().getFiles();
                // The outcome is judged only by the first entry, the video, so a cover that failed
                // to store does not fail the publish.
                if (sent == null || sent.isEmpty() || !sent.get(0).isIsSuccess()) {
                    result.retCode = -1;
                    // String.valueOf turns a null server message into the text "null" instead of
                    // throwing.
                    result.descMsg = sent == null || sent.isEmpty() ? "no file stored" : String.valueOf(sent.get(0).getErrMsg());
                } else {
                    if (mListener != null) {
                        // No progress is reported while the upload runs; this single call, with
                        // done equal to total, marks it finished.
                        mListener.onPublishProgress(total, total);
                    }
                    result.retCode = 0;
                    result.descMsg = "";
                    result.videoURL = sent.get(0).getCurPathName();
                    // The cover address is taken from the second entry only when a cover was sent
                    // and the reply has that entry; otherwise it is empty.
                    result.coverURL = withCover && sent.size() > 1 ? sent.get(1).getCurPathName() : "";
                }
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            }

            @Override
            public void failure(String msg) {
                // A failed request or an error reply ends here and is reported as retCode -1 with
                // its message.
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = -1;
                result.descMsg = String.valueOf(msg);
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            }
        });
        // A return of 0 means only that the request was started; the result comes later through
        // the listener.
        return 0;
    }
}
