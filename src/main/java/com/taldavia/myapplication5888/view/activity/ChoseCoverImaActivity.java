/*
 * Lets the user pick a cover frame from a video and returns the saved frame's file path to the
 * caller. onCreate reads the path from the intent, takes the shared editor from
 * TCVideoEditerWrapper and sets the time range from the cutter bounds. It then sets up a progress
 * bar with thumbnails and a preview surface, and starts and pauses playback. Dragging the bar
 * previews frames, and the position where a drag finishes is kept in choseTime. The confirm button
 * grabs that frame on a background thread, writes it as a JPEG and finishes with the path in the
 * result intent; the close button finishes with RESULT_OK and no data.
 */
package com.taldavia.myapplication5888.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.utils.MyStatusBarUtil;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.taldavia.myapplication5888.txcloud.videoeditor.VideoProgressController;
import com.taldavia.myapplication5888.txcloud.videoeditor.VideoProgressView;
import com.taldavia.myapplication5888.util.LogUtil;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ChoseCoverImaActivity extends BaseActivity implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper {


    @BindView(R.id.play_view)
    public FrameLayout playView;
    @BindView(R.id.video_progress_view)
    public VideoProgressView videoProgressView;
    /**
     * Set from the "videoFilePath" intent extra; the confirm task reads the cover frame from this
     * file rather than from the editor.
     */
    public String videoFilePath;
    @BindView(R.id.chose_kuang)
    public ImageView choseKuang;
    @BindView(R.id.close_ima)
    public ImageView closeIma;
    @BindView(R.id.sure_ima)
    public ImageView sureIma;
    @BindView(R.id.text)
    public TextView text;
    public TCVideoEditerWrapper mEditerWrapper;

    public TXVideoEditer mTXVideoEditer;
    public String TAG = "chosecoverimaActivity";
    public int mCurrentState;
    public long mPreviewAtTime;
    public long mVideoDuration;
    public VideoProgressController mVideoProgressController;
    public VideoProgressView mVideoProgressView;
    public boolean isPreviewFinish;
    /**
     * Time of the frame to save; it stays 0 until a seek finishes, so confirming without dragging
     * saves the frame at time 0.
     */
    public long choseTime;
    public Bitmap choseBitmap;
    public String bitmapPath;

    /**
     * Every drag move and the final release both preview a frame, but only the release updates
     * choseTime.
     */
    public VideoProgressController.VideoProgressSeekListener mVideoProgressSeekListener = new VideoProgressController.VideoProgressSeekListener() {


        @Override
        public void onVideoProgressSeek(long currentTimeMs) {
            LogUtil.i(TAG, "onVideoProgressSeek, currentTimeMs = " + currentTimeMs);

            previewAtTime(currentTimeMs);

        }

        @Override
        public void onVideoProgressSeekFinish(long currentTimeMs) {
            TXCLog.i(TAG, "onVideoProgressSeekFinish, currentTimeMs = " + currentTimeMs);
            previewAtTime(currentTimeMs);
            choseTime = currentTimeMs;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_cover_ima;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtil.setStatusBarTrans(ChoseCoverImaActivity.this, false);
        videoFilePath = getIntent().getStringExtra("videoFilePath");
        mEditerWrapper = TCVideoEditerWrapper.getInstance();
        mEditerWrapper.addTXVideoPreviewListenerWrapper(this);
        mTXVideoEditer = TCVideoEditerWrapper.getInstance().getEditer();
        // Both the editor and its video info must already be set on the shared wrapper; otherwise
        // a message is shown and the screen closes before any view setup.
        if (mTXVideoEditer == null || mEditerWrapper.getTXVideoInfo() == null) {
            Toast.makeText(this, getResources().getString(R.string.tc_video_effect_activity_status_is_abnormal_finish_editing), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        long startTime = mEditerWrapper.getCutterStartTime();
        long endTime = mEditerWrapper.getCutterEndTime();
        long cutDuration = endTime - startTime;
        // Example: cutter bounds 2000 to 7000 give 5000; equal bounds, such as both 0, fall back
        // to the full duration from the video info.
        if (cutDuration != 0) {
            mVideoDuration = cutDuration;
        } else {
            mVideoDuration = mEditerWrapper.getTXVideoInfo().duration;
        }
        // The progress controller is built from mVideoDuration, and initPlayerLayout attaches the
        // preview view before startPlayFromTime runs.
        initClick();
        initVideoProgressLayout();
        initPlayerLayout();
        // Playback starts at the cut start and is paused at once; later frames are shown only
        // through previewAtTime calls.
        mTXVideoEditer.startPlayFromTime(startTime, mVideoDuration);
        mTXVideoEditer.pausePlay();


    }

    private void initClick() {

        closeIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close still reports RESULT_OK but with no intent, so the caller gets no
                // bitmapPath extra.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        sureIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Frame extraction and file writing run off the main thread; onPostExecute then
                // sets the result and leaves on the main thread.
                new AsyncTask<Void, String, String>() {
                    @Override
                    public String doInBackground(Void... params) {
                        File file = new File(videoFilePath);
                        // Each failure path returns null, and onPostExecute still finishes with
                        // RESULT_OK and a null "bitmapPath" extra.
                        if (!file.exists()) {
                            return null;
                        }

                        Bitmap frame = TXVideoInfoReader.getInstance().getSampleImage(choseTime, videoFilePath);
                        if (frame == null) {
                            return null;
                        }
                        String fullPath = file.getAbsolutePath();
                        String fileName = fullPath;
                        // Example: "/sdcard/a/clip.mp4" becomes "/sdcard/a/clip", while a path
                        // with no dot is kept whole; that absolute path is then nested under the
                        // "txrtmp" folder of external storage.
                        if (fullPath.lastIndexOf(".") != -1) {
                            fileName = fullPath.substring(0, fullPath.lastIndexOf("."));
                        }
                        String thumbPath = Environment.getExternalStorageDirectory() + File.separator + "txrtmp" + File.separator + fileName;
                        File fileDirect = new File(thumbPath);
                        if (!fileDirect.exists()) {
                            fileDirect.mkdirs();
                        }

                        // The name is fixed, so confirming again for the same video overwrites the
                        // earlier thumbnail.
                        File nomedia = new File(fileDirect, "thumbnail.jpg");
                        try {
                            FileOutputStream fos = new FileOutputStream(nomedia);
                            // Saved at quality 100. A write error is printed and gives a null
                            // path.
                            boolean saved = frame.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            if (!saved) {
                                return null;
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return null;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }

                        return nomedia.getAbsolutePath();
                    }

                    @Override
                    public void onPostExecute(String s) {
                        Intent intent = new Intent();
                        intent.putExtra("bitmapPath", s);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    }
                }.execute();
            }
        });
    }

    private void initPlayerLayout() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = playView;
        param.renderMode = 1;
        mTXVideoEditer.initWithPreview(param);
    }

    private void initVideoProgressLayout() {
        //获取视频编辑区域的宽度
        Point point = new Point();
        // The full display width in pixels is given both to the progress view and to the
        // controller as its display width.
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;

        //设置裁剪控制条
        mVideoProgressView = findViewById(R.id.video_progress_view);
        mVideoProgressView.setViewWidth(width);

        //设置左右预览图
        List<Bitmap> bitmapList = TCVideoEditerWrapper.getInstance().getAllThumbnails();
        mVideoProgressView.setThumbnailData(bitmapList);

        //设置事件回调
        mVideoProgressController = new VideoProgressController(mVideoDuration);
        mVideoProgressController.setVideoProgressView(mVideoProgressView);
        mVideoProgressController.setVideoProgressSeekListener(mVideoProgressSeekListener);
        mVideoProgressController.setVideoProgressDisplayWidth(width);

    }

    /**
     * Preview progress and finish callbacks are left empty; this screen reacts only to seek
     * events.
     */
    @Override
    public void onPreviewProgressWrapper(int time) {

    }

    @Override
    public void onPreviewFinishedWrapper() {

    }


    /**
     * Shows the frame at timeMs without changing choseTime; the seek listener calls it on every
     * drag move and on release.
     */
    public void previewAtTime(long timeMs) {

        mTXVideoEditer.previewAtTime(timeMs);
    }
}
