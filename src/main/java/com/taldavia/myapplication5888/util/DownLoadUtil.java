/*
 * Downloads a video from a URL into external storage with OkHttp and reports whole-number percent
 * progress through an RxJava Observable. The Observable is subscribed on the io scheduler and
 * observed on the Android main thread, where the loading dialog is updated. If the first request
 * fails or breaks off mid-stream, breakpoint re-requests from the byte count already written using
 * a Range header. The shared fields downloadLength, contentLength and downVideoFile carry that
 * state between the two requests. At 100 percent the file is either finished directly or given a
 * tail watermark first, then handed to DownOverListener.
 */
package com.taldavia.myapplication5888.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.txcloud.videoeditor.TCVideoEditerWrapper;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class DownLoadUtil {

    /**
     * Set in onSubscribe so a caller can dispose the download; the emitters check isDisposed only
     * before calling onError.
     */
    public Disposable downDisposable;
    public DownOverListener downOverListener;//下载完成的回调
    /**
     * When false, the dialog is never shown and progress messages are skipped, but dissmissLoading
     * still runs.
     */
    public boolean needLoading;
    public boolean needShuiyin = true;//是否需要添加水印
    /**
     * When empty, createFile names the file from the last 8 characters of the URL; set it before
     * downLoadVideo, because createFile reads it at request time.
     */
    public String filePathStr="";//文件的名字定义
    public Context context;

    public LoadingView loadingView;
    /**
     * The dialog is made non-cancelable, so it stays up until dissmissLoading runs at 100 percent
     * or in onError.
     */
    public DownLoadUtil(Context context, boolean needLoading)
    {
        this.context=context;
        this.needLoading=needLoading;
        if (loadingView==null) {
            loadingView = new LoadingView(context);
        }
        loadingView.setCancelable(false);
        loadingView.setCanceledOnTouchOutside(false);
    }


    /**
     * downloadLength is updated only after each write, so it equals the bytes in the file and
     * serves as the resume offset; contentLength holds the first response's length, or -1 if
     * unknown.
     */
    public long downloadLength;
    public long contentLength;
    /**
     * Written on the OkHttp callback thread and read on the main thread in onNext when progress
     * hits 100.
     */
    public File downVideoFile;

    /**
     * Returns at once; progress, the watermark step and the listener call all arrive later through
     * the Observer.
     */
    public void downLoadVideo(final String downUrl) {

        showLoading();

        //子线程下载，主线程（ui）更新
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // downVideo only enqueues an asynchronous call, so this returns before any data
                // arrives and the emitter is fed from OkHttp's callback threads.
                downVideo(downUrl, e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downDisposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {
                        LogUtil.e("progress===", "" + value);

                        // 100 is emitted when the bytes written reach the expected total, or once
                        // after the loop when the length is unknown.
                        if (value == 100&&downVideoFile!=null) {
                            dissmissLoading();
                            ToastUtil.showToast("下载完成，文件路径"+downVideoFile.getPath());
                            // With a watermark, the listener is called from the generate callback
                            // in addTailWaterMark rather than here.
                            if (needShuiyin)
                            {
                                //添加图形水印
                                addTailWaterMark();

                                //加入媒体库
                                ContentValues values = initCommonContentValues(downVideoFile);
                                // initCommonContentValues reads the file's name and length as they
                                // are at this moment.
                                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                                context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                            }
                            // Without a watermark the listener gets the downloaded file unchanged.
                            if (!needShuiyin && downOverListener != null) {
                                downOverListener.downOver(downVideoFile);
                            }
                        } else if (needLoading){
                            loadingView.setLoadMesg("正在下载" + value + "%");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("网络异常！请重新下载！");
                        dissmissLoading();
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.showToast("服务器异常！请重新下载！");
                    }
                });


    }

    /**
     * 初始化通用插入数据
     * 图片和视频
     */
    private ContentValues initCommonContentValues(File vf)
    {
        ContentValues values = new ContentValues();
        long dateModify = System.currentTimeMillis();
        values.put(MediaStore.Video.Media.TITLE, vf.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, vf.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, dateModify);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateModify);
        values.put(MediaStore.Video.Media.DATA, vf.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, vf.length());
        return values;
    }

    /**
     * Renders a copy with the app logo as a tail watermark into a "wm_" file beside the download,
     * then swaps it in place of the original when generation succeeds.
     */
    private void addTailWaterMark() {

        TCVideoEditerWrapper instance = TCVideoEditerWrapper.getInstance();
        TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(downVideoFile.getAbsolutePath());
        TXVideoEditer videoEditer = new TXVideoEditer(context);
        videoEditer.setVideoPath(downVideoFile.getAbsolutePath());
        instance.setEditer(videoEditer);
        instance.setTXVideoInfo(videoFileInfo);
        TXVideoEditConstants.TXVideoInfo txVideoInfo = instance.getTXVideoInfo();

        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_app_log);
        // 设置水印宽度为视频宽度的 25%
        TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
        // Width over height of the logo, used to turn the 25% width into a height in video pixels.
        float scale = (float) bmp.getWidth() / bmp.getHeight();//长宽比
        rect.width = 0.25f;
        // 水印在画面中居中，坐标为相对于视频宽高的比例
        rect.x = (txVideoInfo.width - txVideoInfo.width * rect.width) / (txVideoInfo.width * 2f);
        // Example: a 1080x1920 video with a square logo gives a logo 270 px tall, so y = (1920 -
        // 270) / 3840 ≈ 0.43.
        rect.y = (txVideoInfo.height - txVideoInfo.width * rect.width / scale) / (2f * txVideoInfo.height);
        videoEditer.setTailWaterMark(bmp, rect, 3);

        final File srcFile = downVideoFile;
        final File outFile = new File(srcFile.getParentFile(), "wm_" + srcFile.getName());
        videoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
            @Override
            public void onGenerateProgress(float progress) {

            }

            @Override
            public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                // The original is deleted only when generation reports success, and the output is
                // renamed only if that delete worked.
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK && srcFile.delete()) {
                    outFile.renameTo(srcFile);
                }
                // After a successful rename outFile no longer exists; otherwise this removes the
                // leftover temporary output.
                outFile.delete();
                // The listener gets srcFile whether or not the watermark was applied.
                if (downOverListener != null) {
                    downOverListener.downOver(srcFile);
                }
            }
        });
        videoEditer.generateVideo(3, outFile.getAbsolutePath());
    }

    /**
     * 创建文件
     */
    private File createFile(String downUrl) {
        String path = Environment.getExternalStorageDirectory().getPath();
        // Example: ".../video/abcd1234.mp4" gives "1234.mp4"; a URL shorter than 8 characters
        // throws here, which the callers' catch blocks handle.
        File file = new File(path, TextUtils.isEmpty(filePathStr) ? downUrl.substring(downUrl.length() - 8, downUrl.length()) : filePathStr);//文件后缀
        // An existing file is deleted and recreated empty, so a new download never appends to old
        // data.
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===" + file.canRead() + "==" + file.canWrite() + "--" + file.canExecute());
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====");
                e.printStackTrace();
                // A null return makes the caller's FileOutputStream or RandomAccessFile
                // constructor throw, which lands in its catch block.
                return null;
            }
        } else {
            try {
                file.createNewFile();
                LogUtil.e("progress", file + "===creatr" + file.canRead() + "==" + file.canWrite() + "--" + file.canExecute());
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    /**
     * First attempt: streams the whole body into a fresh file; a transport failure, a null body or
     * a mid-stream exception hands over to breakpoint.
     */
    private void downVideo(final String downUrl, final ObservableEmitter<Integer> emitter) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downUrl)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("progress===", "down___fail");
                //失败后，断点续传
                breakpoint(downUrl, emitter);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    LogUtil.e("progress===", "down___res");
                    breakpoint(downUrl, emitter);
                    return;
                }
                // A non-2xx status ends the Observable with an error instead of retrying with a
                // range.
                if (!response.isSuccessful()) {
                    response.body().close();
                    if (!emitter.isDisposed()) {
                        emitter.onError(new IOException("HTTP " + response.code()));
                    }
                    return;
                }
                byte[] buff = new byte[2048];
                int len;
                FileOutputStream out = null;
                InputStream in = null;
                try {
                    in = response.body().byteStream();
                    // The file is created only once a successful response arrives, so a failure
                    // before this leaves downVideoFile null for breakpoint to create.
                    downVideoFile = createFile(downUrl);
                    out = new FileOutputStream(downVideoFile);
                    //获取文件长度 也就是断点续传时要用来对比的值
                    long total = response.body().contentLength();
                    contentLength = total;
                    long current = 0;
                    // Example: total 5000 bytes, after the first 2048-byte chunk 2048 / 5000 * 100
                    // = 40.96, emitted as 40.
                    while ((len = in.read(buff)) != -1) {

                        out.write(buff, 0, len);
                        //已下载长度
                        current = current + len;

                        if (total > 0) {
                            emitter.onNext((int) (1.0f * current / total * 100f));
                        }

                        downloadLength = current;
                    }
                    out.flush();
                    // With no Content-Length no percentages were sent in the loop, so completion
                    // is signalled once here.
                    if (total <= 0) {
                        emitter.onNext(100);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("progress===", "down___exce" + e.toString());
                    // downloadLength already holds the bytes written, so breakpoint resumes from
                    // exactly that offset.
                    breakpoint(downUrl, emitter);
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * @param downUrl 下载连接
     * @param emitter 这个就是刚才方法里的 e，
     */
    private void breakpoint(final String downUrl, final ObservableEmitter<Integer> emitter) {
        // Second attempt: asks for bytes from downloadLength onward and writes them at that offset
        // through a RandomAccessFile.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(downUrl)
                .addHeader("RANGE", "bytes=" + downloadLength + "-")
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //断点续传失败，报错结束
                LogUtil.e("progress===", "breakpoint___fail");
                // A failed ranged request ends the download with an error.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //流为null 再次请求
                if (response.body() == null) {
                    LogUtil.e("progress===", "breakpoint___res");
                    // A null body asks again with the same range.
                    breakpoint(downUrl, emitter);
                    return;
                }
                InputStream is = null;
                // Only a 206 reply is treated as partial; any other reply is taken as the full
                // body and written from offset 0 over the existing bytes.
                long start = response.code() == 206 ? downloadLength : 0;
                // Example: contentLength 10000 and 4096 bytes written, a 206 reply gives start
                // 4096, and the first 2048-byte chunk reports 6144 / 10000, which is 61 percent.
                long total = contentLength > 0 ? contentLength : start + response.body().contentLength();
                long current = start;
                byte[] buf = new byte[2048];
                int len = 0;
                RandomAccessFile randomAccessFile = null;
                try {
                    is = response.body().byteStream();
                    //这个文件就是前面创建的文件（接着写数据的文件）
                    //rwd  打开以便读取和写入，对文件内容的每个更新都同步写入到基础存储设备
                    if (downVideoFile == null) {
                        downVideoFile = createFile(downUrl);
                    }
                    // "rwd" writes each update of the file content synchronously to the storage
                    // device.
                    randomAccessFile = new RandomAccessFile(downVideoFile, "rwd");
                    //seek就是接着下载前面数据（downloadLength 这个是已经下载好的文件大小）的文件指针
                    randomAccessFile.seek(current);
                    long currents = current;
                    while ((len = is.read(buf)) != -1) {
                        randomAccessFile.write(buf, 0, len);//这里写入资源数据
                        //获取进度  写一次就自增一次
                        currents += len;
                        // Percent is measured against the whole file, not just this response, so
                        // the bar continues from where the first attempt stopped.
                        int progress = (int) (1.0f * currents / total * 100f);
                        emitter.onNext(progress);
                        downloadLength = currents;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("progress===", "breakpoint___exec" + e.toString());
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (randomAccessFile != null) {
                            randomAccessFile.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * 显示加载
     */
    private void showLoading() {
        // Does nothing when needLoading is false, though the dialog was still built in the
        // constructor.
        if (needLoading) {
            if (loadingView != null) {
                loadingView.show();
            }
        }

    }

    /**
     * The isShowing check makes repeated calls harmless, for example from both onNext at 100 and
     * onError.
     */
    private void dissmissLoading() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }

    }

    /**
     * 下载完毕后的监听
     */
    public interface DownOverListener {
        /**
         * Receives the finished file, which is the watermarked version only when generation and
         * the file swap both succeeded.
         */
        void downOver(File downFile);
    }

    public void setDownOverListener(DownOverListener downOverListener) {
        this.downOverListener = downOverListener;
    }

    /**
     * Read in onNext when progress reaches 100, so a change takes effect if made before the
     * download finishes.
     */
    public void setNeedShuiyin(boolean needShuiyin) {
        this.needShuiyin = needShuiyin;
    }
    public void setFilePathStr(String filePathStr) {
        this.filePathStr = filePathStr;
    }

}
