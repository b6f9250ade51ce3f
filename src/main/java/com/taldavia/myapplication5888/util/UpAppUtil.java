/*
 * Downloads an update APK, shows progress in a notification, and then opens the system installer.
 * upApp posts the starting notification and enqueues an OkHttp request. The callback writes the
 * body into the file from createFile and updates the notification after each chunk. checkInstall
 * then either installs directly or first sends the user to the unknown-sources setting. The
 * download runs on OkHttp's thread, so upApp returns at once, and installFile and the byte
 * counters fill in while the download runs.
 */
package com.taldavia.myapplication5888.util;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import androidx.core.app.NotificationCompat;

import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.txcloud.common.weight.CustomProgressDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * describe:应用更新包的下载与安装
 **/
public class UpAppUtil {

    public Notification notification;
    public CustomProgressDialog loadingView;
    public Disposable downDisposable;
    /**
     * Target file of the current download; it is null when createFile failed.
     */
    public File installFile;
    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;
    /**
     * Body length reported for the response, set when it arrives; OkHttp reports -1 when the
     * length is unknown.
     */
    public long contentLength;
    /**
     * Bytes written so far, updated after each chunk.
     */
    public long downloadLength;

    /**
     * 文件下载
     *
     * @param url     下载地址
     * @param context 弹出安装文件校验，必须用Activity
     */

    public void upApp(String url, Context context) {
        final NotificationUtils notificationUtils = new NotificationUtils(context);
        notificationUtils.sendNotificationProgress("火爆APP", "正在更新...", 0);
        ToastUtil.showToast("正在更新，请稍后...");
        // The context is later used for the dialog and the settings screen, so it must be a
        // BaseActivity when the install permission is missing on Android 8+.
        downApk(url, notificationUtils, context);

    }

    /**
     * 路径，安装包名称
     */
    private File createFile() {
        String filePath;
        String fileName;
        File partFile;
        // From Android 7 the file is kept in internal storage and shared with the installer
        // through FileProvider; earlier versions use the app's external files dir and a plain file
        // URI.
        filePath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? MyApplication.myApplicationContext.getFilesDir() : MyApplication.myApplicationContext.getExternalFilesDir(null)).getPath();//应用自己的目录，7.0起经FileProvider授权给安装器
        fileName = "taldavia.apk";
        partFile = new File(filePath, fileName);
        // An existing package is deleted and recreated, so each download starts from an empty
        // file.
        if (partFile.exists()) {
            partFile.delete();
            try {
                partFile.createNewFile();
                LogUtil.e("progress", partFile + "===");
            } catch (IOException e) {
                LogUtil.e("progress", e.toString() + "====");
                // A null return makes the FileOutputStream constructor in downApk throw, which
                // reaches its catch and shows the failure notification.
                partFile = null;
                e.printStackTrace();
            }


        } else {
            try {
                partFile.createNewFile();
                LogUtil.e("progress", partFile + "===creatr");
            } catch (IOException e) {
                partFile = null;
                LogUtil.e("progress", e.toString() + "====creatr");
                e.printStackTrace();
            }
        }
        return partFile;
    }

    private void downApk(String saveUrl, final NotificationUtils notificationUtils, final Context context) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(saveUrl).build();
        // Both callbacks run on OkHttp's worker thread, not the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notificationUtils.sendNotificationProgress("火爆APP", "更新失败", 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A missing body returns without touching the notification, which keeps its last
                // state.
                if (response.body() == null) {
                    return;
                }
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                byte[] buf = new byte[1024 * 3];
                int len = 0;
                try {
                    // The stream is opened before the status check, so the finally block closes it
                    // even when an error status throws into the failure path.
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    installFile = createFile();
                    fileOutputStream = new FileOutputStream(installFile);
                    long total = response.body().contentLength();
                    contentLength = total;
                    long current = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        LogUtil.e("download111111", contentLength + "===" + downloadLength);
                        fileOutputStream.write(buf, 0, len);
                        current += len;
                        // Example: 1536 of 3072 bytes gives (1536/3072)*100 = 50, shown as
                        // downloading; the last chunk reaches 100 and switches the text to
                        // download complete.
                        int process = (int) (current * 1.0f / total * 100);

                        if (process < 100) {
                            notificationUtils.sendNotificationProgress("火爆APP", "正在下载...", process);
                        } else {
                            notificationUtils.sendNotificationProgress("火爆APP", "下载完成", process);
                        }
                        downloadLength = current;
                    }
                    fileOutputStream.flush();
                    // Runs only after the whole body is written and flushed; both streams are
                    // closed afterwards in finally.
                    checkInstall(context, installFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("download444", "yichang" + e.toString());
                    notificationUtils.sendNotificationProgress("火爆APP", "更新失败", 0);
                } finally {
                    // Close errors are only printed, so they never change the success or failure
                    // notification already shown.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });

    }

    /**
     * Needs a FileProvider declared with authority packageName + ".fileprovider" that covers the
     * chosen directory. NEW_TASK is set because this can run from the download thread with a
     * non-activity start.
     */
    public void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, MyApplication.myApplicationContext.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android 7+ rejects file URIs passed to other apps, so a content URI with a temporary
        // read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * On Android 8+ installing needs this app's unknown-sources permission; without it a dialog
     * leads to the settings page, and the result returns to the activity under request code 10086.
     */
    private void checkInstall(final Context context, File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                installApk(context, file);
            } else {
                new Handler(context.getMainLooper()).post(new Runnable() {//下载回调不在主线程，弹窗交给主线程
                    @Override
                    public void run() {
                        new AlertDialog.Builder(context).setTitle("提示")
                                .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                                .setCancelable(false)
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Opens this app's own entry in the unknown-sources
                                        // settings.
                                        Uri packageUri = Uri.parse("package:" + context.getPackageName());
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                        ((BaseActivity) context).startActivityForResult(intent, 10086);
                                    }
                                })
                                .create()
                                .show();
                    }
                });
            }
        } else {
            installApk(context, file);
        }
    }


}
