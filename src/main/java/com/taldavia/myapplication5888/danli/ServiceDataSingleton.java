/*
 * Fetches app settings and user data through RemoteRepository, then either stores the results in
 * SPUtil and GlobalStaticVar or hands them to listener objects. One shared instance holds three
 * listener fields, and each request method reports only through its matching listener, so that
 * listener must be set before the request starts. The main chain starts with getMemberCategories,
 * whose success starts getRank. getRank writes the selected category's settings plus separate
 * settings for ids 1 to 7, then reports through iServiceData. getUserInfoData reads the category
 * id that getRank may have stored, so calling it after that chain uses the selected category
 * instead of the default.
 */
package com.taldavia.myapplication5888.danli;

import com.taldavia.myapplication5888.ServiceDataCallback.IAddFavoriteCompany;
import com.taldavia.myapplication5888.ServiceDataCallback.IRegiste;
import com.taldavia.myapplication5888.ServiceDataCallback.IServiceData;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AreaInfoBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.GetCategoryItem;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class ServiceDataSingleton {

    /**
     * Passed to iServiceData after a successful getRank pass. It starts true and nothing in this
     * class changes it, so code that flips this public field decides what that success report
     * says.
     */
    public boolean isboolean = true;

    /**
     * The JVM initialises this holder only when getInstance first reads it, so the single instance
     * is created lazily and without explicit locking.
     */
    private static class SingletonHoler {
        public static ServiceDataSingleton serviceDataSingleton = new ServiceDataSingleton();
    }

    public static ServiceDataSingleton getInstance() {
        return SingletonHoler.serviceDataSingleton;
    }

    /**
     * These listeners are public and can be replaced at any time. Each async handler reads its
     * field when the response arrives, so the result goes to the listener set at that moment, not
     * the one set when the request began.
     */
    public IServiceData iServiceData;
    public IRegiste iRegiste;
    public IAddFavoriteCompany iAddFavoriteCompany;


    /**
     * Must be called before getMemberCategories or getRank, because both the failure path and the
     * non-null success path of getRank call this listener directly.
     */
    public void setiServiceData(IServiceData iServiceData) {
        this.iServiceData = iServiceData;
    }

      public void getUserInfoData(){
        // Reads the stored category id and falls back to 3 when none has been saved. getRank
        // writes this key when it finds the selected category.
        RemoteRepository.getInstance().getUserInfo(SPUtil.getInstance().getInt("CATEGORIES_ID",3))
                 .subscribeWith(new DefaultDisposableSubscriber<RegisteBean>(){
                     @Override
                     public void success(RegisteBean registeBean) {
                        // The listener is dereferenced here, so setiRegiste must have been called
                        // before the response arrives.
                        ServiceDataSingleton.this.iRegiste.getIRegiste(registeBean);
                     }
                 });
      }


    /**
     * Starts the category chain. The member categories response is not stored here; it is handed
     * to getRank. This returns at once, before either request finishes, so callers chaining on the
     * returned instance see no results yet.
     */
    public ServiceDataSingleton getMemberCategories() {
        RemoteRepository.getInstance()
             .getMemberCategories()
             .subscribeWith(new DefaultDisposableSubscriber<memberCategoriesBean>(){

                 @Override
                 public void failure(String text) {
                     // A failure here ends the chain: getRank never runs, so iServiceData gets no
                     // callback from this path.
                     super.failure(text);
                 }

                 @Override
                 public void success(memberCategoriesBean memberCategoriesBean) {
                     getRank(memberCategoriesBean);
                 }
             });

        return this;
    }


    /**
     * Static, so it needs no listener. The result lands only in GlobalStaticVar fields, which keep
     * their previous values until a successful response arrives.
     */
    public static void getIpInfo() {
        RemoteRepository.getInstance().getIpInfo()
            .subscribeWith(new DefaultDisposableSubscriber<AreaInfoBean>(){
                @Override
                public void failure(String text) {
                    super.failure(text);
                }

                @Override
                public void success(AreaInfoBean areaInfoBean) {
                    // The response must carry a result, because province and city are read from it
                    // without a check.
                    AreaInfoBean.ResultBean result = areaInfoBean.getResult();
                    GlobalStaticVar.AREA = result.getProvince();
                    // Plain concatenation with no separator, for example province "A" and city "B"
                    // give "AB".
                    GlobalStaticVar.provinceCity = result.getProvince()+result.getCity();
                }
            });
    }

    /**
     * The member categories argument is used only to check whether its result list is empty; its
     * items are never read.
     */
    public void getRank(memberCategoriesBean memberCategoriesBean){
        RemoteRepository.getInstance().getRank()
           .subscribeWith(new DefaultDisposableSubscriber<RankChoseBean>(){
               @Override
               public void failure(String text) {
                   super.failure(text);
                   // Failure reports false through iServiceData, so that listener must be set
                   // before the request completes.
                   iServiceData.callback(false);
               }

               @Override
               public void success(RankChoseBean rankChoseBean) {

                   // A null response skips both the settings writes and the success callback, so
                   // the listener is not called in that case.
                   if(rankChoseBean!=null){
                       List<RankChoseBean.ResultBean> result = rankChoseBean.getResult();

                       // The selected category id is read once, before the loop, and compared with
                       // every entry's id.
                       int categoryitem = GetCategoryItem.getcategoryitem();

                       // Each entry can write up to two key sets: the plain keys if it is the
                       // selected category, and a suffixed set if its id is 1 to 7. For example,
                       // with selected id 2, the entry with id 2 writes both the plain keys and
                       // the _SHIPIN keys from the same bean, while an entry with id 9 writes only
                       // IS_INDUSTURY.
                       for (RankChoseBean.ResultBean resultBean : result) {
                           // Checked on every entry, although the value cannot change inside the
                           // loop. An empty member category list skips the plain keys for all
                           // entries but still lets the per-id keys be written. The list itself
                           // must not be null.
                           if(memberCategoriesBean.getResult().size()>0){
                               // If no entry matches, the plain keys keep the values saved
                               // earlier. If several entries match, the last one wins, because
                               // each write overwrites the previous value.
                               if(resultBean.getId()==categoryitem){
                                   // Storing the id here is what lets getUserInfoData use this
                                   // category instead of its default of 3.
                                   SPUtil.getInstance().
                                           put("CATEGORIES_ID",resultBean.getId());
                                   SPUtil.getInstance().
                                           put("CATEGORIES_SERVERCE_NAME",resultBean.getServiceName());
                                   // The matching entry must carry banner, product, company and
                                   // contact info, since each is dereferenced directly.
                                   int width = resultBean.getCompanyBannerInfo().getWidth();
                                   int height = resultBean.getCompanyBannerInfo().getHeight();
                                   int width1 = resultBean.getProductInfo().getWidth();
                                   int height1 = resultBean.getProductInfo().getHeight();
                                   SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH",width1);
                                   SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT",height1);
                                   SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH",width);
                                   SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT",height);
                                   SPUtil.getInstance().put("COMPANY_LOGO_WIDTH",resultBean.getCompanyInfo().getWidth());
                                   SPUtil.getInstance().put("COMPANY_LOGO_HEIGHT",resultBean.getCompanyInfo().getHeight());
                                   SPUtil.getInstance().put("LOGO",resultBean.getSearchLogo());
                                   SPUtil.getInstance().put("CATEGOR_ITEM_URL",resultBean.getCategoryIteamUrl());
                                   SPUtil.getInstance().put(
                                           "RECOMMEND_NEW_SPROBGPIC",resultBean.getRecommendNewsProBGPic());

                                   SPUtil.getInstance().put("CATEGORIES_NAME",resultBean.getSubFirstShortCategoryName());
                                   SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL",resultBean.getServiceUrl());
                                   SPUtil.getInstance().put("TALDAVIA_KEFU",resultBean.getKefuUrl());
                                   // The plain key set ends here. Every value comes from the one
                                   // matching entry, so the stored settings always describe a
                                   // single category.
                                   SPUtil.getInstance().put("WEBCONTACT_PHONE",resultBean.getWebContact().getPhone());

                               }

                           }


                          SPUtil.getInstance().getBoolean("IS_INDUSTURY");
                            // Per-category keys are chosen by id alone, independent of the
                            // selected category, so ids 1 to 7 each get their own stored copy of
                            // the same fields. Any other id writes nothing in this chain.
                            if(resultBean.getId()==1){

                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_BAIJIU",id);
                                // Every branch also dereferences banner, product and contact info.
                                // An entry with id 1 to 7 that lacks one of them throws before the
                                // final callback is reached.
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                // These key strings are the only link to the code that reads them.
                                // Their spelling is not uniform between branches, so each value
                                // must be read back with exactly the string written in its branch.
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_BAIJIU",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_BAIJIU",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_BAIJIU",resultBean.getServiceName());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_BAIJIU",resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME_BAIJIU",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_BAIJIU",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_BAIJIU",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_BAIJIU",resultBean.getWebContact().getPhone());

                            } else if(resultBean.getId()==2){
                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_SHIPIN",id);
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_SHIPIN",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_SHIPIN",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_SHIPIN",resultBean.getServiceName());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_SHIPIN",resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME_SHIPIN",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_SHIPIN",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_SHIPIN",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_SHIPIN",resultBean.getWebContact().getPhone());
                            }else if(resultBean.getId()==3){
                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_NONGZI",id);
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_NONGZI",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGZI",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGZI",resultBean.getServiceName());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGZI",resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME_NINGZI",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGZI",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_NONGZI",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGZI",resultBean.getWebContact().getPhone());
                            }else if(resultBean.getId()==4){
                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_NONGHUA",id);
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_NONGHUA",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_NONGAHUA",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_NONGHUA",resultBean.getServiceName());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_NONGHUA",resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME_NONGHUA",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_NONGHUA",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_NONGHUA",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_NONGHUA",resultBean.getWebContact().getPhone());
                            }else if(resultBean.getId()==5){
                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_HUANGZHUANGPIN",id);
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_HUAZHUANGPIN",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_HUANGZHUANGPIN",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN",resultBean.getServiceName());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN",resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME_HUANGZHUANGPIN",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_HUAZHUANGPING",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_HUAZUANGPIN",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_HUAZHAONGPING",resultBean.getWebContact().getPhone());
                            }else if(resultBean.getId()==6){
                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_XUMU",id);
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_XUMU",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_XUMU",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_XUMU",resultBean.getServiceName());
                                SPUtil.getInstance().put("CATEGORIES_NAME_XUMU",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_XUMU",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_XUMU",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_XUMU",resultBean.getWebContact().getPhone());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_XUMU",resultBean.getRecommendNewsProBGPic());



                            }else if(resultBean.getId()==7){
                                int id = resultBean.getId();
                                SPUtil.getInstance().put("CATEGORIES_ID_TIAOWEIPIN",id);
                                int width = resultBean.getCompanyBannerInfo().getWidth();
                                int height = resultBean.getCompanyBannerInfo().getHeight();
                                int width1 = resultBean.getProductInfo().getWidth();
                                int height1 = resultBean.getProductInfo().getHeight();
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN",width);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN",height);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN",width1);
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN",height1);
                                String searchLogo = resultBean.getSearchLogo();
                                SPUtil.getInstance().put("LOGO_TIAOWEIPIN",searchLogo);
                                SPUtil.getInstance().put("CATEGOR_ITEM_URL_TIAOWEIPIN",resultBean.getCategoryIteamUrl());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_NAME_TAIWEIPIN",resultBean.getServiceName());
                                SPUtil.getInstance().put("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN",resultBean.getRecommendNewsProBGPic());
                                SPUtil.getInstance().put("CATEGORIES_NAME_TAIWEIPIN",resultBean.getSubFirstShortCategoryName());
                                SPUtil.getInstance().put("CATEGORIES_SERVERCE_URL_TAOWEIPIN",resultBean.getServiceUrl());
                                SPUtil.getInstance().put("HUOBAOKEFY_TIAOWEIPIN",resultBean.getKefuUrl());
                                SPUtil.getInstance().put("WEBCONTACT_PHONE_TIAOWEIPIN",resultBean.getWebContact().getPhone());
                            }

                             // Written on every iteration, so any non-empty result list sets the
                             // flag to true. An empty list leaves it as it was.
                             SPUtil.getInstance().put("IS_INDUSTURY",true);

                       }

                       // Runs once, after all entries have been stored, so the listener can read
                       // the saved keys as soon as it is called.
                       iServiceData.callback(isboolean);
                   }
               }
           });


    }


    /**
     * Sends both ids in one map under the keys categoryIteam and companyId. The server's reply,
     * not a local check, decides whether the add succeeded.
     */
    public void getAddFavoriteCompany(int companyId,int categoryIteam){
        HashMap<String,Object> map=new HashMap<>();
        map.put("categoryIteam",categoryIteam);
        map.put("companyId",companyId);

        RemoteRepository.getInstance()
            .getAddFavoriteCompany(map)
            .subscribeWith(new DefaultDisposableSubscriber<Basebea>(){
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // A transport error reports a fixed 400 code and a fixed message, so the
                    // listener receives the same code-and-message shape as a server reply.
                    iAddFavoriteCompany.callback(400,"收藏失败");

                }

                @Override
                public void success(Basebea basebea) {
                    // Passes the server status code and message through unchanged, so the listener
                    // decides what counts as success.
                    iAddFavoriteCompany.callback(basebea.getStatusCode(),basebea.getMsg());
                }
            });
    }

    /**
     * Only stores the reference. Set it before calling getUserInfoData, whose success handler uses
     * it.
     */
    public void setiRegiste(IRegiste iRegiste) {
        this.iRegiste = iRegiste;
    }

    /**
     * Only stores the reference. Set it before calling getAddFavoriteCompany, since both of its
     * outcome paths call this listener.
     */
    public void setiAddFavoriteCompany(IAddFavoriteCompany iAddFavoriteCompany) {
        this.iAddFavoriteCompany = iAddFavoriteCompany;
    }
}
