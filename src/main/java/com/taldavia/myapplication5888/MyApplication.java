/*
 * Process-wide startup: attachBaseContext stores the base context in a static field, then onCreate
 * starts the third-party SDKs one after another. On Android P and later, onCreate also gives
 * WebView a separate data directory in every process that is not the main one. getProcessName
 * reads the current process name from /proc so that step can tell processes apart. Other code
 * reads the static context and the WeChat API object.
 */
package com.taldavia.myapplication5888;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;

import com.taldavia.myapplication5888.base.APPInit;
import com.taldavia.myapplication5888.util.CrashCollectHandler;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import com.xuexiang.xui.XUI;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

/*
* 程序主入口
* */
public class MyApplication extends Application {
    /**
     * Assigned in attachBaseContext, which the framework calls before onCreate, so onCreate
     * already sees it set.
     */
    public static Context myApplicationContext;
    /**
     * Created and registered in initWeixin near the end of onCreate, and null until then.
     */
    public static IWXAPI api;
    /**
     * Passed to JPush as its debug-log flag in initJpush, and false by default unless assigned
     * before onCreate.
     */
    public static boolean isDebug;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        myApplicationContext = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();
         // APPInit runs first of all the SDK steps and gets the stored base context rather than
         // this application object.
         APPInit.initapp(myApplicationContext);
         XUI.init(this);
         initUM();
         Logger.addLogAdapter(new AndroidLogAdapter());
         // JMLink debug mode is switched on unconditionally, unlike JPush, which follows isDebug.
         JMLinkAPI.getInstance().setDebugMode(true);
         initTXCrash();
         initAutoSize();
         initJpush();
         initWeixin();
        // 按进程名区分 WebView 数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The P check is needed because WebView.setDataDirectorySuffix exists only from API
            // 28.
            if (myApplicationContext != null) {
                String processName = getProcessName(android.os.Process.myPid());
                // A null name leaves the default directory. Any name other than the package name
                // gets its own suffix.
                if (processName != null && !getPackageName().equals(processName)) {
                    // Must run before any WebView is created in this process, because Android does
                    // not allow several processes to share one WebView data directory. Example: a
                    // process named app:push gets the suffix app:push.
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }


    /**
     * 友盟 统计与分享
     */
    private void initUM() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

        UMConfigure.setProcessEvent(true); // 支持多进程打点 Android

        //友盟微博
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");

        //qq
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");

        // Only pre-initialises Umeng with an app key and an empty channel.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");
    }


    /*********
     * 极光推送
     *********/
    private void initJpush() {
        JPushInterface.setDebugMode(isDebug);    // 设置开启日志，发布时请关闭日志
        JPushInterface.init(this);
    }

    /**
     * 获取进程名称
     *
     * @param pid 进程号
     */
    public static String getProcessName(int pid) {
        // Reads the first line of /proc/<pid>/cmdline, which starts with the process name. Any
        // failure, such as no file for an unknown pid, is printed and makes the method return
        // null. The reader is closed on every path.
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

            processName = in.readLine();

            // isEmpty covers both a null line at end of file and an empty string. trim drops every
            // character at or below a space, including the trailing NUL separator, so "app:push\0"
            // becomes "app:push".
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // A failure while closing is printed and swallowed, so it never replaces the value
            // already chosen for return.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when opening or reading the file threw.
        return null;
    }

    /*********
     * 腾讯崩溃日志收集初始化
     ***********/
    private void initTXCrash() {
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
// 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Bugly is started in debug mode with a default strategy built from the application
        // context.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);


    }

    private void initAutoSize() {
        // AutoSize adapts only the pt subunit; dp adaptation is off, so dp-sized layouts keep
        // normal system scaling.
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSubunits(Subunits.PT);
    }

    /**
     * 异常采集Handler
     */
    private void initExcepctionCash() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashCollectHandler(this));
    }


    public static void preInit(Context context, String agent_id, String channel_id) {
    }

    private void initWeixin() {
        // The final false turns off signature checking when the WeChat API object is created.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The receiver registers the app again whenever WeChat broadcasts its refresh action. It
        // is never unregistered, so it stays active for the life of the process.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

}
