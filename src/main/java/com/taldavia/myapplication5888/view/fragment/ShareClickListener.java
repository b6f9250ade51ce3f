/*
 * Handles a tap on the share button of one video page in HomeTuijianFragment's pager. It first
 * sets up the favorite, download and lahei actions of the host BaseActivity for this video, then
 * opens the share link with a share-report map, and finally raises the visible share count when
 * the activity reports a share. The adapter is held only to reach its fragment, which supplies the
 * context, data list, pager and root view. Every action casts that context to BaseActivity, so the
 * fragment has to live in one.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.custom.PostReport;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.internet.SimpleResult;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.PopUtil;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.HashMap;

public class ShareClickListener implements View.OnClickListener {
    /**
     * Used only through its fragment field; the video, its pager index and its count view are
     * fixed when the listener is created.
     */
    private final HomeTuijianFragment.MyPagerAdapter adapter;
    private final VideoListBean.ResultBean.ListBean tcLiveInfo;
    private final int position;
    private final TextView shareNum;

    public ShareClickListener(HomeTuijianFragment.MyPagerAdapter adapter, VideoListBean.ResultBean.ListBean tcLiveInfo, int position, TextView shareNum) {
        this.adapter = adapter;
        this.tcLiveInfo = tcLiveInfo;
        this.position = position;
        this.shareNum = shareNum;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) adapter.fragment.context).needWeixinFavorite(false);

        //自定义收藏点击事件
        ((BaseActivity) adapter.fragment.context).setShareCoustomFavoriteClickListener(tcLiveInfo.isIsFavorite(), true, new BaseActivity.ShareCoustomFavoriteClickListener() {
            @Override
            public void shareFavoriteClick() {
                // Favoriting is delegated to the fragment, which works out the current item
                // itself.
                adapter.fragment.favoriteVideo();
            }
        });

        //自定义下载点击事件
        ((BaseActivity) adapter.fragment.context).setShareDownloadClickListener(true, new BaseActivity.ShareDownloadClickListener() {
            @Override
            public void shareDownloadClick() {
                // Downloading asks for WRITE_EXTERNAL_STORAGE first. downLoadVideo runs only from
                // the granted callback.
                AutoForcePermissionUtils.requestPermissions((BaseActivity) adapter.fragment.context, new AutoForcePermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionDenied() {
                        ToastUtil.showToast("存储权限被拒绝，无法下载！请在设置中打开。");
                    }

                    @Override
                    public void onPermissionGranted() {
                        adapter.fragment.downLoadVideo(tcLiveInfo);
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

        //加黑监听器，自己发布的视频屏蔽点不显示
        ((BaseActivity) adapter.fragment.context).setLaheiClickLitener(!UserInfoUtil.getInstance().isSelf(tcLiveInfo.getMemberId()),
                new BaseActivity.LaheiClickListener() {
                    @Override
                    public void laheiClick() {

                        // The request is sent only after the user confirms in the two-button popup
                        // anchored on the fragment's main view.
                        PopUtil.getInstance().showDouble(adapter.fragment.context,
                                adapter.fragment.main, false, "提示", "屏蔽后你将无法看到这条视频，确认要屏蔽吗？", new PopUtil.PopDoubleHintClickListener() {
                            @Override
                            public void sure() {
                                HashMap<String, Object> map = new HashMap<>();
                                // Type 1 together with the video id forms the request body.
                                map.put("Type", 1);
                                map.put("ContentId", tcLiveInfo.getId());
                                RemoteRepository.getInstance().postLahei(map).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
                                    @Override
                                    public void success(SimpleResult result) {
                                        ToastUtil.showToast(result.getMsg());
                                        // Removes the entry at the captured position, rebuilds the
                                        // pager through init and moves back to the same index, so
                                        // the next video takes the removed one's place.
                                        adapter.fragment.data.remove(position);
                                        adapter.fragment.init();
                                        adapter.fragment.viewPager.setCurrentItem(position);
                                    }
                                });
                            }

                            @Override
                            public void cacle() {

                            }
                        });
                    }
                });


        //分享上报
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", tcLiveInfo.getId());
        map.put("ShareCntType", 4);
        map.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));

        // Without a video URL nothing is opened, although the listeners above are still in place.
        if (!TextUtils.isEmpty(tcLiveInfo.getVideoUrl())) {
            ((BaseActivity) adapter.fragment.context).shareLink(adapter.fragment.getActivity(), tcLiveInfo.getTitle(), tcLiveInfo.getShareDes(),
                    tcLiveInfo.getShareIma(), tcLiveInfo.getVideoUrl(), true, new BaseActivity.ShareCoustomButClickLitener() {
                        @Override
                        public void butClick() {
                            // The report targets the item at the fragment's mCurrentPosition,
                            // which is not necessarily tcLiveInfo, with report type 10.
                            new PostReport(adapter.fragment.context, adapter.fragment.data.get(adapter.fragment.mCurrentPosition).getId(), adapter.fragment.main, 10, "");
                        }
                    }, map);


            ((BaseActivity) adapter.fragment.context).setShareNumChangListener(new BaseActivity.ShareNumChangListener() {
                @Override
                public void changeShareNum() {
                    // Parses the shown count and adds one, so "12" becomes "13"; text that is not
                    // a number makes parseInt throw.
                    shareNum.setText(Integer.parseInt(shareNum.getText().toString()) + 1 + "");
                }
            });
        }
    }
}
