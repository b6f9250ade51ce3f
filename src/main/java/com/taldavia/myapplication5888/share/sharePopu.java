/*
 * Shows a drawer popup that shares a link or video to WeChat chat, WeChat Moments, WeChat
 * favorites, QQ or Qzone, and can also report the content, build a poster image and save it to the
 * album. The constructor stores the share content and, when a global flag is set, builds the
 * poster page address. onCreate registers the WeChat API and then calls intView, which finds the
 * views and wraps the URL as a UMVideo or UMWeb. It then creates the Umeng callback through
 * setShareMap and binds the click handlers. Tapping the poster button loads one address into a
 * WebView and, through Glide, into two compressed bitmaps. Once the page finishes, the share
 * buttons send that image instead of the link. Most handlers end with iBasechild.backType(0), so
 * setiBasechild must be called before the user can tap anything.
 */
package com.taldavia.myapplication5888.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.IViewback.IBasechild;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.imageload.downAlbum;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.AppInstallUtil;
import com.taldavia.myapplication5888.util.BitMapUtil;
import com.taldavia.myapplication5888.util.LoadingView;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.lxj.xpopup.core.DrawerPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;

public class sharePopu extends DrawerPopupView {
    /**
     * Set through setiBasechild and called without a null check: backType(0) runs after most
     * actions and backjubao(0) runs on report, so it must be assigned before the popup is shown.
     */
    public IBasechild iBasechild;
    public ShareCoustomButClickLitener coustomButClickLitener;

    /**
     * Built by setShareMap and read each time a ShareAction is created, so it decides what happens
     * after any Umeng share finishes.
     */
    public UMShareListener umShareListener;
    /**
     * Created and registered in onCreate; used only by the two WeChat image senders, which bypass
     * Umeng.
     */
    public IWXAPI wxapi;

    public RelativeLayout rl_weixin;  //微信
    public RelativeLayout rl_pyq;     //朋友圈
    public RelativeLayout rl_qq;      //qq
    public RelativeLayout rl_kj;      //空间
    public RelativeLayout rl_shoucang;    //收藏
    public RelativeLayout rl_jb;          //举报
    public RelativeLayout rl_piture;      //分享图片
    public RelativeLayout rl_down;        //下载到相册
    public RelativeLayout rela;
    /**
     * Stays false until the poster page finishes loading. While it is true, the WeChat, Moments
     * and QQ buttons send the poster image instead of the link, and the download button saves it.
     */
    public Boolean Is_View_large_picture = false;  //是否查看大图
    public LinearLayout LinearLayout_Group;
    public LinearLayout button_ll_2;
    public Context context;
    public LoadingView loadingView;
    public String shareTitle;     //分享标题
    public String shareDes;       //分享描述
    public String shareIma;       //分享图标
    public String shareUrl;       //分享的url

    public WebView noScrollWebView;
    /**
     * Poster page address, assigned only in the constructor when GlobalStaticVar.shareBoolean is
     * true; the WebView and Glide both load this same value.
     */
    public String uri;
    /**
     * Notified at most once after a share-count report succeeds, because shareCnt clears it after
     * calling it.
     */
    public ShareNumChangListener shareNumChangListener;

    /**
     * Filled asynchronously by compressImageView when Glide delivers the poster; it holds null
     * until then, and the image senders and the gallery save all read it.
     */
    public Bitmap compressBitmap;
    public Bitmap compressBitmapthumb;
    /**
     * Request body for RemoteRepository.shareCut; it must hold an Integer under "ShareCntType",
     * because the callbacks unbox that entry with an int cast.
     */
    public HashMap<String, Object> shareMap;
    public ScrollView scrollView;


    /**
     * Stores the share content, asks for storage write access up front and prepares the poster
     * address; context must be an Activity because of the casts here and in every share handler.
     */
    public sharePopu(@NonNull Context context, String shareTitle, String shareDes, String shareIma, String shareUrl, Boolean coustomButClickLitener, HashMap<String, Object> shareMap) {
        super(context);
        this.shareTitle = shareTitle;
        this.shareDes = shareDes;
        this.shareIma = shareIma;
        this.shareUrl = shareUrl;
        this.coustomButClickLitener = this.coustomButClickLitener;
        this.shareMap = shareMap;
        this.context = context;
        // Uses request code 1, the same code getPermissions uses for the write permission, so the
        // host Activity sees one code for both requests.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
        // The category id comes from SPUtil and the company id from GlobalStaticVar; the poster
        // address is only built when the global share flag is on, otherwise uri stays null.
        int categoriesId = SPUtil.getInstance().getInt("CATEGORIES_ID");
        if (GlobalStaticVar.shareBoolean) {
            uri = "https://app.sharing.example/api/meeting/Haibao/index?categoryIteam=" + categoriesId +
                    "&companyId=+" + GlobalStaticVar.CommpanyID;
        }
    }

    /**
     * XPopup inflates this layout as the drawer content before onCreate runs, so the findViewById
     * calls in intView depend on the ids in share_um.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.share_um;
    }

    /**
     * Resets poster mode so every showing starts by sharing the link, and registers the WeChat API
     * before intView binds handlers that use wxapi.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Is_View_large_picture = false;
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        intView();
    }

    /**
     * Finds the views, sets the poster button's visibility from two one-shot global flags, sizes
     * the scroll view, then binds either the video or the web handlers. It returns early when
     * there is no URL.
     */
    private void intView() {
        rl_weixin = (RelativeLayout) findViewById(R.id.rl_weixin);
        rl_pyq = (RelativeLayout) findViewById(R.id.rl_pyq);
        rl_qq = (RelativeLayout) findViewById(R.id.rl_qq);
        rl_kj = (RelativeLayout) findViewById(R.id.rl_kj);
        rl_shoucang = (RelativeLayout) findViewById(R.id.rl_shoucang);
        rl_jb = (RelativeLayout) findViewById(R.id.rl_jb);
        rl_piture = (RelativeLayout) findViewById(R.id.rl_piture);
        button_ll_2 = (LinearLayout) findViewById(R.id.button_ll_2);
        rl_down = (RelativeLayout) findViewById(R.id.rl_down);
        rela = findViewById(R.id.rela);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        // The second flag check below rewrites rl_piture, so only companyEbookBoolean decides its
        // final visibility. For example, shareBoolean true with companyEbookBoolean false shows
        // the scroll view but leaves the poster button INVISIBLE.
        if (GlobalStaticVar.shareBoolean) {
            rl_piture.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            rl_piture.setVisibility(View.INVISIBLE);
        }
        // Both global flags are cleared after use, so the next popup hides the poster button
        // unless a caller sets the flag again.
        GlobalStaticVar.shareBoolean = false;

        if (GlobalStaticVar.companyEbookBoolean) {
            rl_piture.setVisibility(View.VISIBLE);
        } else {
            rl_piture.setVisibility(View.INVISIBLE);
        }
        GlobalStaticVar.companyEbookBoolean = false;

        LinearLayout_Group = (LinearLayout) findViewById(R.id.LinearLayout_Group);
        noScrollWebView = findViewById(R.id.web_view);
        // The bottom margin equals the button group's current height, which is 0 if the group has
        // not been laid out yet.
        int height = LinearLayout_Group.getHeight();  //取高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        params.setMargins(0, 0, 0, height);
        scrollView.setLayoutParams(params);

        // With a null URL no click listeners are bound at all, including the close area, so every
        // button in the popup stays inert.
        if (shareUrl == null) {
            return;
        }

        // The extension test is case-insensitive, so "clip.MP4" is also shared as a video; any
        // other URL is shared as a web page.
        if (shareUrl.toLowerCase().endsWith(".mp4")) {
            UMVideo video = new UMVideo(shareUrl);
            video.setTitle(shareTitle);        //标题
            video.setDescription(shareDes);   //描述
            // A null or empty image address falls back to the bundled app icon as the thumbnail.
            if (TextUtils.isEmpty(shareIma)) {
                video.setThumb(new UMImage(context, R.drawable.ic_app_icon));
            } else {
                video.setThumb(new UMImage(context, shareIma));
            }

            // Creates umShareListener before the handlers are bound; each handler reads the field
            // at click time.
            setShareMap(shareMap);
            onClickUMVideo(video);

        } else {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);        //标题
            web.setDescription(shareDes);   //描述
            if (TextUtils.isEmpty(shareIma)) {
                web.setThumb(new UMImage(context, R.drawable.ic_app_icon));
            } else {
                web.setThumb(new UMImage(context, shareIma));
            }
            setShareMap(shareMap);
            onClickUMWeb(web);
        }
        // Tapping the outer area only asks the host to close the popup through backType(0).
        rela.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iBasechild.backType(0);
            }
        });
    }

    /**
     * Binds every button for link sharing; each share button first checks that the target app is
     * installed and, if it is not, shows a toast and returns without closing the popup.
     */
    private void onClickUMWeb(UMWeb web) {

        rl_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mm");//是否安装微信
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                // In poster mode this sends the saved image straight through the WeChat SDK;
                // otherwise Umeng shares the link card with umShareListener attached.
                if (Is_View_large_picture) {
                    WeixinFenXaingTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener).share();
                }
                iBasechild.backType(0);
            }
        });

        rl_pyq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mm");//是否安装微信

                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                // Moments follows the same split, except that the poster branch sends the
                // in-memory bitmap rather than a saved file.
                if (Is_View_large_picture) {
                    WeixinCircleFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener).share();
                }
                iBasechild.backType(0);
            }
        });

        rl_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mobileqq");//是否安装QQ
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                // In poster mode QQ shares the image file saved by downAlbum; otherwise it shares
                // the link card.
                if (Is_View_large_picture) {
                    QQFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(umShareListener).share();
                }
                iBasechild.backType(0);
            }
        });

        // Qzone has no poster branch, and it is hidden once poster mode starts.
        rl_kj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.qzone");//是否安装QQ空间
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qzone));
                    return;
                }
                new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener).share();
                iBasechild.backType(0);
            }
        });

        // WeChat favorites always shares the link, even in poster mode.
        rl_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mm");//是否安装微信
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(umShareListener).share();
                iBasechild.backType(0);
            }
        });

        // Report delegates entirely to the host, reporting first and then asking it to close.
        rl_jb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iBasechild.backjubao(0);
                iBasechild.backType(0);
            }
        });
        // Shows the loading dialog and hides the buttons, then configures the WebView and loads
        // the poster address. It also starts a parallel Glide fetch of the same address so the
        // bitmaps exist when sharing.
        rl_piture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                LinearLayout_Group.setVisibility(View.GONE);
                WebSettings ws = noScrollWebView.getSettings();
                ws.setJavaScriptEnabled(true);
                ws.setUseWideViewPort(true); // 将图片调整到适合webvivew的大小
                ws.setLoadWithOverviewMode(true);
                ws.setSupportZoom(true); // 支持缩放
                //设置出现缩放工具
                ws.setBuiltInZoomControls(true);
                ws.setDisplayZoomControls(false);
                noScrollWebView.requestFocusFromTouch();
                ws.setAllowFileAccess(true);
                ws.setJavaScriptCanOpenWindowsAutomatically(true);
                ws.setLoadsImagesAutomatically(true);
                ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                ws.setAppCacheEnabled(true);
                ws.setAppCacheMaxSize(Long.MAX_VALUE);
                ws.setCacheMode(WebSettings.LOAD_DEFAULT);
                noScrollWebView.loadUrl(uri);
                compressImageView();
                noScrollWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Once the page loads, the popup switches to poster mode: button_ll_2 and
                        // Qzone are hidden, download is shown, the group comes back and loading is
                        // dismissed.
                        Is_View_large_picture = true;
                        button_ll_2.setVisibility(View.GONE);
                        rl_down.setVisibility(View.VISIBLE);
                        rl_kj.setVisibility(View.GONE);
                        LinearLayout_Group.setVisibility(View.VISIBLE);
                        dissmissLoading();
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                });
            }
        });
        // Download saves only in poster mode; in either mode it then asks the host to close.
        rl_down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Is_View_large_picture) {
                    getPermissions();
                }
                iBasechild.backType(0);
            }
        });
    }

    /**
     * Same button wiring as onClickUMWeb, but it shares a UMVideo, and the poster WebView client
     * also logs load errors.
     */
    private void onClickUMVideo(UMVideo web) {

        rl_weixin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mm");//是否安装微信
                // A missing app leaves the popup open; only the toast explains why nothing
                // happened.
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                if (Is_View_large_picture) {
                    WeixinFenXaingTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                }
                iBasechild.backType(0);
            }
        });

        rl_pyq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mm");//是否安装微信

                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                if (Is_View_large_picture) {
                    WeixinCircleFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
                }
                iBasechild.backType(0);
            }
        });

        rl_qq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mobileqq");//是否安装QQ

                // Before loading finishes, QQ shares the video card; afterwards it shares the
                // saved poster file.
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qq));
                    return;
                }
                if (Is_View_large_picture) {
                    QQFengXiangTuPian();
                } else {
                    new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
                }
                iBasechild.backType(0);
            }
        });

        rl_kj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.qzone");//是否安装QQ空间

                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_qzone));
                    return;
                }
                new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
                iBasechild.backType(0);
            }
        });

        rl_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInstall = AppInstallUtil.isInstall2(context, "com.tencent.mm");//是否安装微信
                if (!isInstall) {
                    ToastUtil.showToast(getResources().getString(R.string.share_no_weixin));
                    return;
                }
                new ShareAction((Activity) context).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                        .setCallback(umShareListener).share();
                iBasechild.backType(0);
            }
        });

        rl_jb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iBasechild.backjubao(0);
                iBasechild.backType(0);
            }
        });
        rl_piture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                LinearLayout_Group.setVisibility(View.GONE);
                WebSettings ws = noScrollWebView.getSettings();
                ws.setJavaScriptEnabled(true);
                ws.setUseWideViewPort(true); // 将图片调整到适合webvivew的大小
                ws.setLoadWithOverviewMode(true);
                ws.setSupportZoom(true); // 支持缩放
                //设置出现缩放工具
                ws.setBuiltInZoomControls(true);
                ws.setDisplayZoomControls(false);
                noScrollWebView.requestFocusFromTouch();
                ws.setAllowFileAccess(true);
                ws.setJavaScriptCanOpenWindowsAutomatically(true);
                ws.setLoadsImagesAutomatically(true);
                ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                ws.setAppCacheEnabled(true);
                ws.setAppCacheMaxSize(Long.MAX_VALUE);
                ws.setCacheMode(WebSettings.LOAD_DEFAULT);
                noScrollWebView.loadUrl(uri);
                compressImageView();
                noScrollWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {

                        // The same switch to poster mode as the web flow; the Glide fetch may
                        // still be running, so the bitmap fields can still be null at this point.
                        Is_View_large_picture = true;
                        button_ll_2.setVisibility(View.GONE);
                        rl_down.setVisibility(View.VISIBLE);
                        rl_kj.setVisibility(View.GONE);
                        LinearLayout_Group.setVisibility(View.VISIBLE);
                        dissmissLoading();
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        Log.e("webVie是否记载错误", "onReceivedError: " + error + request.getMethod());
                    }
                });
            }
        });
        rl_down.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Is_View_large_picture) {
                    getPermissions();
                }
                iBasechild.backType(0);
            }
        });
    }

    /**
     * Must be called before the popup is shown, because the click handlers and the Umeng callbacks
     * dereference iBasechild directly.
     */
    public void setiBasechild(IBasechild iBasechild) {
        this.iBasechild = iBasechild;
    }

    public interface ShareCoustomButClickLitener {
        void butClick();
    }

    public interface ShareNumChangListener {
        void changeShareNum();
    }


    /**
     * Works only for BitmapDrawable; any other Drawable subclass makes the cast throw
     * ClassCastException.
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }

    /**
     * getPermissions first saves compressBitmap to the gallery. Only when that save succeeds and
     * downAlbum.path is non-empty is the image sent to a WeChat chat by file path.
     */
    private void WeixinFenXaingTuPian() {
        if (getPermissions()) {
            if (downAlbum.path.length() > 0) {
                WXImageObject imageObject = new WXImageObject();
                imageObject.setImagePath(downAlbum.path);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                // The WeChat thumbnail is made from the separate thumb bitmap scaled to 150 by 150
                // and then converted to bytes.
                Bitmap bmp = Bitmap.createScaledBitmap(compressBitmapthumb, 150, 150, true);
                compressBitmap.recycle();
                msg.thumbData = BitMapUtil.bmpToByteArray(bmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxapi.sendReq(req);
            }
        }

    }

    /**
     * Sends the poster bitmap from memory to Moments, with no permission check and no gallery
     * save, so compressBitmap must already be loaded.
     */
    private void WeixinCircleFengXiangTuPian() {
        WXImageObject imageObject = new WXImageObject(compressBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap bmp = Bitmap.createScaledBitmap(compressBitmapthumb, 150, 150, true);
        compressBitmap.recycle();
        msg.thumbData = BitMapUtil.bmpToByteArray(bmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
    }

    /**
     * Like the WeChat chat path, this saves first and shares only after a successful save, passing
     * the saved downAlbum.file to QQ with a fixed text.
     */
    private void QQFengXiangTuPian() {
        if (getPermissions()) {
            if (downAlbum.path.length() > 0) {

                UMImage image = new UMImage(context, downAlbum.file);//本地文件
                new ShareAction((Activity) context).withText("示例平台")//分享内容(可选)
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
            }
        }
    }

    /**
     * Glide is bound to this view; when the drawable arrives, it is turned into a
     * quality-compressed bitmap and a separate thumbnail bitmap, both from the same source.
     */
    private void compressImageView() {
//        压缩图片
        Glide.with(sharePopu.this).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable Transition<? super Drawable> transition) {
                Bitmap orginalBitmap = drawableToBitamp(resource);
                compressBitmap = BitMapUtil.compressQuality(orginalBitmap);
                compressBitmapthumb = BitMapUtil.ImageCompressThumb(drawableToBitamp(resource));
            }
        });
    }

    /**
     * Returns true only when compressBitmap was saved to the gallery. From API 23 it checks write
     * access and then read access, requests the first one missing (codes 1 and 2) and returns
     * false, so the user must tap again after granting. A failed save also returns false, without
     * a toast.
     */
    private boolean getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断安卓的版本是否不低于23
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                return false;
            } else if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
                return false;
            } else {
                boolean isSuccess = downAlbum.saveImageToGallery(context, compressBitmap);
                if (isSuccess) {
                    ToastUtil.showToast("保存到相册成功");
                    return true;
                }
            }
        } else {

            // Below API 23 storage access comes from the manifest, so the image is saved directly.
            boolean isSuccess = downAlbum.saveImageToGallery(context, compressBitmap);
            if (isSuccess) {
                ToastUtil.showToast("保存到相册成功");
                return true;
            }
        }
        return false;
    }

    /**
     * Reports one share to the server through shareCut. On success it notifies
     * shareNumChangListener once and then clears it, so later successes notify nobody.
     */
    private void shareCnt(HashMap<String, Object> shareMap) {
        DefaultDisposableSubscriber<SimpleResult> simpleResultDefaultDisposableSubscriber = new DefaultDisposableSubscriber<SimpleResult>() {
            @Override
            public void success(SimpleResult data) {
                if (shareNumChangListener != null) {
                    shareNumChangListener.changeShareNum();
                    shareNumChangListener = null;
                }
            }
        };

        // When the subscriber asks to fetch again, shareCnt calls itself with the same map,
        // building a new subscriber each time; type 8 is skipped here as well.
        simpleResultDefaultDisposableSubscriber.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
            @Override
            public void getDataAgain() {
                // Unboxes the map entry, so a missing "ShareCntType" key throws
                // NullPointerException and a non-Integer value throws ClassCastException.
                int shareType = (int) shareMap.get("ShareCntType");
                if (shareType == 8) {
                    return;
                }
                shareCnt(shareMap);
            }
        });
        RemoteRepository.getInstance().shareCut(shareMap).subscribeWith(simpleResultDefaultDisposableSubscriber);
    }

    //加载动画

    public void showLoading() {
        // The dialog is created on first use and reused afterwards, so repeated poster taps show
        // the same instance.
        if (loadingView == null) {
            loadingView = new LoadingView(context, R.style.custom_dialog2);
        }
        loadingView.show();
    }

    //取消动画
    public void dissmissLoading() {
        // Dismisses only a dialog that is showing, so calling this twice or before any show does
        // nothing.
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * Despite its name, this does not change the shareMap field: it builds umShareListener around
     * the map passed in. Cancel and error only close the popup, while a result closes it and then
     * reports the share.
     */
    public void setShareMap(HashMap<String, Object> shareMap) {
        umShareListener = new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                iBasechild.backType(0);
                LogUtil.e("UM=====", platform.getName() + "取消");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                iBasechild.backType(0);
                LogUtil.e("UM=====", t.getMessage() + "错误" + t.toString());
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                LogUtil.e("UM=====", "返回结果");
                iBasechild.backType(0);
                // A share type of 8 is never reported to the server; every other type goes through
                // shareCnt.
                int shareType = (int) shareMap.get("ShareCntType");
                if (shareType == 8) {
                    return;
                }
                shareCnt(shareMap);
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
                LogUtil.e("UM=====", "开始");
            }
        };
    }
}
