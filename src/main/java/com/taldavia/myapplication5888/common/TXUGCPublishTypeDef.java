package com.taldavia.myapplication5888.common;

/**
 * Types of a short-video upload: what is uploaded (signature, video and cover paths), the outcome
 * (retCode 0 on success, the message, the video's URL and cover URL) and the listener told of the
 * upload's progress and completion.
 */
public class TXUGCPublishTypeDef {

    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
