/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls: content feeds (news, short
 * messages, short videos, questions and answers, topics), the company and product catalog, member
 * accounts and messages, and the CRM features (customers, orders, work logs, staff). Reads mostly
 * pair @GET with a @QueryMap or typed @Query arguments, and writes mostly pair @POST and
 * @FormUrlEncoded with a @FieldMap or @Field; two methods upload @Multipart parts. The only state
 * is a set of constant strings, and IMBaseUrl and bgmUrl are derived from baseUrl once, at
 * interface initialization. Several server paths are declared more than once with different result
 * beans, so the method a caller picks decides only how the same JSON is decoded.
 */
package com.taldavia.myapplication5888.internet;

import android.graphics.Bitmap;

import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.bean.AboutUsBean;
import com.taldavia.myapplication5888.bean.AnswerContentDetailBean;
import com.taldavia.myapplication5888.bean.AnswerReplayBean;
import com.taldavia.myapplication5888.bean.AreaCompanyListBean;
import com.taldavia.myapplication5888.bean.AreaInfoBean;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.BackBean;
import com.taldavia.myapplication5888.bean.BandPhoneInfo;
import com.taldavia.myapplication5888.bean.BannerBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.BasebeaList;
import com.taldavia.myapplication5888.bean.BrandBean;
import com.taldavia.myapplication5888.bean.BrandDetail;
import com.taldavia.myapplication5888.bean.BrandProductListBean;
import com.taldavia.myapplication5888.bean.BsShortMsgsBean;
import com.taldavia.myapplication5888.bean.BusinessBean;
import com.taldavia.myapplication5888.bean.BusinessdetailBena;
import com.taldavia.myapplication5888.bean.CallCustomerLogListBean;
import com.taldavia.myapplication5888.bean.CategoryWithProductBean;
import com.taldavia.myapplication5888.bean.ClassifyProductListBean;
import com.taldavia.myapplication5888.bean.CollecBean;
import com.taldavia.myapplication5888.bean.CommentBean;
import com.taldavia.myapplication5888.bean.CommentListBean;
import com.taldavia.myapplication5888.bean.CompanyDailiPostBean;
import com.taldavia.myapplication5888.bean.CompanyDetailItemBean;
import com.taldavia.myapplication5888.bean.CompanyHomeBean;
import com.taldavia.myapplication5888.bean.CompanyListBean;
import com.taldavia.myapplication5888.bean.CompanyNewsBean;
import com.taldavia.myapplication5888.bean.CompanyProductListBean;
import com.taldavia.myapplication5888.bean.CompanySearchBean;
import com.taldavia.myapplication5888.bean.ConsultingDetailBean;
import com.taldavia.myapplication5888.bean.ContactsBean;
import com.taldavia.myapplication5888.bean.CoverLiveBean;
import com.taldavia.myapplication5888.bean.CrmCompanyDetailContentListBean;
import com.taldavia.myapplication5888.bean.CrmCustomerListBean;
import com.taldavia.myapplication5888.bean.CrmHomeBean;
import com.taldavia.myapplication5888.bean.CrmInvicateUrlBean;
import com.taldavia.myapplication5888.bean.CrmLableListBean;
import com.taldavia.myapplication5888.bean.CrmUserBean;
import com.taldavia.myapplication5888.bean.CustomerDetailBean;
import com.taldavia.myapplication5888.bean.DayLogInfoBean;
import com.taldavia.myapplication5888.bean.DynamicDetailBean;
import com.taldavia.myapplication5888.bean.DynamicDetailCommentBean;
import com.taldavia.myapplication5888.bean.DynamicListBean;
import com.taldavia.myapplication5888.bean.DynamicReplyReplyListBean;
import com.taldavia.myapplication5888.bean.DynamicTabBean;
import com.taldavia.myapplication5888.bean.EvenLogBean;
import com.taldavia.myapplication5888.bean.ExhibitionDetailBean;
import com.taldavia.myapplication5888.bean.ExhibitionListBean;
import com.taldavia.myapplication5888.bean.FavoriteBean;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.GHomeAdverTisingBean;
import com.taldavia.myapplication5888.bean.HeimingdanBean;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.HomeMoreRecommentBean;
import com.taldavia.myapplication5888.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication5888.bean.HotProductsBean;
import com.taldavia.myapplication5888.bean.LabelsBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.LikeNewsBean;
import com.taldavia.myapplication5888.bean.LiveBannerBean;
import com.taldavia.myapplication5888.bean.LiveListBean;
import com.taldavia.myapplication5888.bean.LiveTypeListBean;
import com.taldavia.myapplication5888.bean.LogInBean;
import com.taldavia.myapplication5888.bean.LogInBeanUM;
import com.taldavia.myapplication5888.bean.MakeCommentBean;
import com.taldavia.myapplication5888.bean.MemberContentBean;
import com.taldavia.myapplication5888.bean.MemberThumbsUpMoreBean;
import com.taldavia.myapplication5888.bean.MineAnswerBean;
import com.taldavia.myapplication5888.bean.MineCommentBean;
import com.taldavia.myapplication5888.bean.MineFavoriteBean;
import com.taldavia.myapplication5888.bean.MineFootPrintBean;
import com.taldavia.myapplication5888.bean.MineMessageAtBean;
import com.taldavia.myapplication5888.bean.MineMessageMemberReplyMessagesBean;
import com.taldavia.myapplication5888.bean.MineMessageThumpUpBean;
import com.taldavia.myapplication5888.bean.MyCustomerListBean;
import com.taldavia.myapplication5888.bean.MyOrderCustomerListBean;
import com.taldavia.myapplication5888.bean.MyOrderListBean;
import com.taldavia.myapplication5888.bean.NewCompanyDetailsBean;
import com.taldavia.myapplication5888.bean.NewHomeBannerBean;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.NewNewsListBean;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.bean.NewsCommenListBean;
import com.taldavia.myapplication5888.bean.NewsDetailBean;
import com.taldavia.myapplication5888.bean.NewsFocusBean;
import com.taldavia.myapplication5888.bean.NewsListBean;
import com.taldavia.myapplication5888.bean.NewsReplyReplyListBean;
import com.taldavia.myapplication5888.bean.NewsTabBean;
import com.taldavia.myapplication5888.bean.OaCompanyInfoBean;
import com.taldavia.myapplication5888.bean.OrderAmountRankBean;
import com.taldavia.myapplication5888.bean.OtherUserInfoBean;
import com.taldavia.myapplication5888.bean.PostAutoFileBean;
import com.taldavia.myapplication5888.bean.PostCynamicBean;
import com.taldavia.myapplication5888.bean.PostFileBean;
import com.taldavia.myapplication5888.bean.PostNewsReplaBean;
import com.taldavia.myapplication5888.bean.PostReportBean;
import com.taldavia.myapplication5888.bean.PostResultBean;
import com.taldavia.myapplication5888.bean.PostTopicBean;
import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.bean.ProdouctBean;
import com.taldavia.myapplication5888.bean.ProductAdBean;
import com.taldavia.myapplication5888.bean.ProductBannerBean;
import com.taldavia.myapplication5888.bean.ProductBean;
import com.taldavia.myapplication5888.bean.ProductCategorBean;
import com.taldavia.myapplication5888.bean.ProductDailiPostBean;
import com.taldavia.myapplication5888.bean.ProductDetailBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.bean.ProductHomeBean;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.bean.ProductRecommetCategoryBean;
import com.taldavia.myapplication5888.bean.ProductclassCompanyBean;
import com.taldavia.myapplication5888.bean.ProductsByIteamV4Bean;
import com.taldavia.myapplication5888.bean.QuestionAnswerListBean;
import com.taldavia.myapplication5888.bean.QuestionBannerBean;
import com.taldavia.myapplication5888.bean.QuestionDetailBean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.bean.RecommendFromFootPrintBean;
import com.taldavia.myapplication5888.bean.RegionBean;
import com.taldavia.myapplication5888.bean.RegisteBean;
import com.taldavia.myapplication5888.bean.ReplyReplyListBean;
import com.taldavia.myapplication5888.bean.ReportTypeBean;
import com.taldavia.myapplication5888.bean.SearchNewsListBean;
import com.taldavia.myapplication5888.bean.SendVideoResultInfo;
import com.taldavia.myapplication5888.bean.ShortVideoListBean;
import com.taldavia.myapplication5888.bean.StaffPowerBean;
import com.taldavia.myapplication5888.bean.SubmitAnswerBean;
import com.taldavia.myapplication5888.bean.SubmitDynamicCommentReplyBean;
import com.taldavia.myapplication5888.bean.SubmitNewsCommentReplyBean;
import com.taldavia.myapplication5888.bean.SubmitQuestionBean;
import com.taldavia.myapplication5888.bean.SubmitReplyReplyBean;
import com.taldavia.myapplication5888.bean.SubmitVideoCommentReplyBean;
import com.taldavia.myapplication5888.bean.TopicDetailBean;
import com.taldavia.myapplication5888.bean.TopicListBean;
import com.taldavia.myapplication5888.bean.TopicTypeBean;
import com.taldavia.myapplication5888.bean.TwoLiveProductCategorBean;
import com.taldavia.myapplication5888.bean.UnAssignCountBean;
import com.taldavia.myapplication5888.bean.UnReadMessageBean;
import com.taldavia.myapplication5888.bean.UpAppBean;
import com.taldavia.myapplication5888.bean.UserComInfoBean;
import com.taldavia.myapplication5888.bean.UserCommentListBean;
import com.taldavia.myapplication5888.bean.VideoCollecBean;
import com.taldavia.myapplication5888.bean.VideoDeleBean;
import com.taldavia.myapplication5888.bean.VideoDetailBean;
import com.taldavia.myapplication5888.bean.VideoFavoriteBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.bean.VideoReplyReplyListBean;
import com.taldavia.myapplication5888.bean.VipBean;
import com.taldavia.myapplication5888.bean.WorkLogBean;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.bean.pinlinBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * A second base ending in "/" with a path of its own, kept apart from baseUrl; every
     * annotation path here is relative or rooted, so the host a call reaches is set by the
     * Retrofit instance that created the proxy, not by the method. If an instance built on this
     * base were used, relative paths such as "api/v0.1/..." would be added after its "sns/oauth2/"
     * path, while rooted ones such as "/api/v0.4/..." would replace that path and hit only the
     * host.
     */
    String wxbaseUrl = "https://api.weixin.qq.com/sns/oauth2/";

    /**
     * The choice between the two hosts is made once, when the interface's fields are first
     * initialized. Changing MyApplication.isDebug after that leaves baseUrl on the old host, and
     * IMBaseUrl and bgmUrl along with it. Both values end in "/", which Retrofit requires of a
     * base URL. Neither has a path after the host, so a relative path such as "api/v0.1/..." and a
     * rooted one such as "/api/v0.4/..." resolve to the same address. If a path segment is ever
     * added to this string while it serves as the Retrofit base, every method whose path starts
     * with "/" will drop that segment. The system property app.baseUrl, when set, takes the place
     * of both hosts (the stand-in backend on this machine, see backend.Backend).
     */
    String baseUrl = System.getProperty("app.baseUrl", MyApplication.isDebug ? "http://192.168.0.34:8888/"
            : "https://app.mall.example/");

    /**
     * Formed by plain string concatenation, so it gets a separate "chatHub" path segment only
     * because baseUrl ends in "/". A value given through the app.baseUrl property must keep that
     * trailing slash, or "chatHub" is glued onto the last part of the host or path. Being an
     * interface field, it is static and final, computed once from whichever base was chosen when
     * the interface was first initialized.
     */
    String IMBaseUrl = baseUrl + "chatHub";
    /**
     * A full URL string, not a Retrofit method, so code that uses it makes the request by its own
     * means and none of the call adapters or converters set up for this interface apply. It
     * repeats the "api/v0.1/ShortVideo/" prefix that deleteMineVideo and saveVideo2Intenet resolve
     * against the Retrofit base. Like IMBaseUrl, it relies on baseUrl ending in "/" and is fixed
     * once the interface is initialized.
     */
    String bgmUrl = baseUrl + "api/v0.1/ShortVideo/GetShortVideoBgm";

    /*发布评论*/
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostReply")
    Observable<MakeCommentBean> postComment(@FieldMap HashMap<String, Object> parmars);

    /*获得分享的信息*/
    @GET("/api/v0.1/Home/GetShareInfoByContentId")
    Observable<Basebea> getShareInfoByContentId(@QueryMap HashMap<String, Object> parmars);

    /*
     * 获取主页广告信息
     * */
    @GET("api/v0.2/Home/GetAdvertising")
    Observable<NewHomeBannerBean> getTopPic(@QueryMap HashMap<String, Object> parmars);

    /*
     * 获取主页配置信息
     * */
    @GET("api/v0.2/Home/GetConfig")
    Observable<ProductHomeBean> getHome(@Query("categoryIteam") int categoryIteam);

    /*
     * 首页分类选择的各个大类列表
     * */
    @GET("api/v0.3/Categories/GetAllCategoriesByIteam")
    Observable<NewHomeTabBean> getAllShortCategories(@Query("categoryIteam") int categoryIteam);

    /*获取大家正在看的新闻栏目*/
    @GET("api/v0.3/News/GetNewsRecommendList")
    Observable<NewTuijianBean> getNewsRecommentList(@QueryMap HashMap<String, Object> parmars);

    /**
     * Sends exactly the same request as getAllShortCategories, with the same v0.3 path, the same
     * lowercase "categoryIteam" query key and the same NewHomeTabBean result, so the two can be
     * used in each other's place. Other versions of this path decode differently: getCatogres
     * calls v0.2 and parses a ProductCategorBean, and getAllCategoriesByIteam calls v0.1 with a
     * free-form query map and parses a HomeFindProductBean.
     */
    @GET("api/v0.3/Categories/GetAllCategoriesByIteam")
    Observable<NewHomeTabBean> getGetAllCategoriesByIteam(@Query("categoryIteam") int categoryIteam);

    /*按分类获得首页基本数据*/
    @GET("/api/v0.4/Home/GetPageInfoByCategoryId")
    Observable<HomeMainRevisionBean> getPageInfoByCategoryId(@QueryMap HashMap<String, Object> parmars);


    /*
     * 相关推荐资讯列表
     * */
    @GET("api/v0.1/News/GetRecommendNewsList")
    Observable<NewsListBean> getNewsAbout(@QueryMap HashMap<String, Object> parmars);

    /*
     * 搜索热词
     * */
    @GET("api/v0.1/Search/GetHotWord")
    Observable<BasebeaList> getHotWord(@QueryMap HashMap<String, Object> parmars);


    /*获得动态列表*/
    @GET("api/v0.4/ShortMsg/GetShortMsgV4")
    Observable<DynamicListBean> getDynamicList(@QueryMap HashMap<String, Object> parmars);

    /*获得相关推荐的动态列表*/
    @GET("api/v0.1/ShortMsg/GetRecommendShortMsgsById")
    Observable<DynamicListBean> getDynamicAbout(@QueryMap HashMap<String, Object> parmars);

    /*发布动态*/
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostShortMsg")
    Observable<PostCynamicBean> postDynamic(@FieldMap HashMap<String, Object> parmars);


    /*
     * 获取主页广告配置信息
     * */
    @GET("/api/v0.2/Home/GetHomeAdvertisingList")
    Observable<GHomeAdverTisingBean> getHomeAdvertisingList(@Query("categoryIteam") int categoryIteam);

    /**
     * The path segment "GeRecommendtProductsByParam" is matched by the server as written, so it
     * must not be respelled along with the method name. Every entry of the map becomes a
     * URL-encoded query parameter whose value is the entry's string form; for example {"pageNo":
     * 2} becomes "?pageNo=2". The map is passed through as given, so which filters the server
     * applies depends wholly on the keys the caller puts in.
     */
    @GET("api/v0.1/Products/GeRecommendtProductsByParam")
    Observable<HomeMoreRecommentBean> geRecommendtProductsByParam(@QueryMap HashMap<String, Object> parmars);

    /*
     * 获取海报长图
     * */
    @GET("api/meeting/Haibao/index")
    Observable<Bitmap> getLongPicture(@QueryMap HashMap<String, Object> parmars);

    /*获得展会列表*/
    @GET("api/v0.1/News/GetExhibitionListByIteam")
    Observable<ExhibitionListBean> getNewsExhibitionList(@QueryMap HashMap<String, Object> parmars);

    /*获得展会详情*/
    @GET("api/v0.1/News/GetExhibitionContentById")
    Observable<ExhibitionDetailBean> getExhibitionContent(@QueryMap HashMap<String, Object> parmars);

    /**
     * Calls the v0.2 GetProductsByCategoryId path and decodes the reply as a ProductBannerBean.
     * GetProductsByCategoryId, declared further down, calls the same path and decodes the same
     * reply as a ProductBean. If the server's reply shape changes, both beans must be checked,
     * because one request feeds two differently shaped models, and fields that only one of them
     * declares are filled only on that side.
     */
    @GET("api/v0.2/Products/GetProductsByCategoryId")
    Observable<ProductBannerBean> getProCategoryAdOnNegativeOne(@QueryMap HashMap<String, Object> parmars);

    /**
     * Differs from the method above only in the "v0.3" version segment and in decoding the reply
     * as a ProductDetailListBean. The query map is passed through unchanged, so a caller moving
     * between these versions must supply whatever keys the v0.3 endpoint expects. The v0.1 version
     * of this path is called through getClassifyProducts, which decodes into a
     * ClassifyProductListBean.
     */
    @GET("api/v0.3/Products/GetProductsByCategoryId")
    Observable<ProductDetailListBean> getProCategoryAdOnNegativeOne2(@QueryMap HashMap<String, Object> parmars);

    /**
     * Rooted with "/", but because baseUrl has no path of its own it reaches the same address as a
     * relative "api/..." path would. It shares the BsShortMsgsBean result type with
     * getIbsRecommendShortMsgs on the next endpoint, so the code that consumes this bean can
     * render either list without conversion. Paging and filter keys come only from the caller's
     * map.
     */
    @GET("/api/v0.4/ShortMsg/GetIbsShortMsgs")
    Observable<BsShortMsgsBean> getIbsShortMsgs(@QueryMap HashMap<String, Object> parmars);

    /**
     * The recommended-list twin of getIbsShortMsgs: same v0.4 ShortMsg controller, same rooted
     * path form and same BsShortMsgsBean result. Only the final path segment differs, so a change
     * to the bean's fields affects both lists at once. Like the other map-based reads, it sends no
     * query parameters when given an empty map.
     */
    @GET("/api/v0.4/ShortMsg/GetIbsRecommendShortMsgs")
    Observable<BsShortMsgsBean> getIbsRecommendShortMsgs(@QueryMap HashMap<String, Object> parmars);

    /*
     * 首页改版的分页带导航栏
     * */
    @GET("/api/v0.4/Home/GetHomePageInfo")
    Observable<HomeMainRevisionBean> getGetHomePageInfo(@Query("categoryIteam") int categoryIteam);

    /*获得短视频列表*/
    @GET("api/v0.4/ShortVideo/GetShortVideoList")
    Observable<ShortVideoListBean> getShortVideoList4(@QueryMap HashMap<String, Object> parmars);

    /*获得短视频列表*/
    @GET("api/v0.2/ShortVideo/GetShortVideoList")
    Observable<VideoListBean> getShortVideoList(@QueryMap HashMap<String, Object> parmars);

    /*获得首页短视频列表*/
    @GET("api/v0.2/ShortVideo/GetShortVideoList")
    Observable<VideoListBean> getHomeVideoList(@QueryMap HashMap<String, Object> parmars);

    /*发布短视频评论*/
    @FormUrlEncoded
    @POST("/api/v0.4/ShortVideo/PostShortVideoReply")
    Observable<PostVideoComment> postShortVideoReply(@FieldMap HashMap<String, Object> parmars);

    /*获得短视频的二级评论详情*/
    @GET("/api/v0.4/ShortVideo/GetShortVideoReply")
    Observable<CommentListBean> getShortVideoReplyReplyList(@QueryMap HashMap<String, Object> parmars);

    /*获得动态详情*/
    @GET("/api/v0.4/ShortMsg/GetShortMsgDetail")
    Observable<BusinessdetailBena> getShortMsgDetail(@QueryMap HashMap<String, Object> parmars);

    /*收藏短视频*/
    @FormUrlEncoded
    @POST("/api/v0.4/ShortVideo/PostShortVideoFavorite")
    Observable<Basebea> postShortVideoFavorite(@FieldMap HashMap<String, Object> parmars);

    /*删除短视频评论*/
    @FormUrlEncoded
    @POST("/api/v0.4/ShortVideo/DeleteShorgVideoReply")
    Observable<Basebea> deleteShorgVideoReply(@FieldMap HashMap<String, Object> parmars);

    /*发布*/
    @FormUrlEncoded
    @POST("/api/v0.4/ShortMsg/PostShortMsg")
    Observable<BusinessBean> postShortMsg(@FieldMap HashMap<String, Object> parmars);

    /**
     * Calls the v0.4 version of Company/GetCompany and decodes it as a CompanySearchBean.
     * getCompany calls the v0.2 version of the same name and decodes it as a CompanyListBean. The
     * two are separate server endpoints whose results are not interchangeable, so the version
     * segment and the result type must be changed together if either method is moved.
     */
    @GET("/api/v0.4/Company/GetCompany")
    Observable<CompanySearchBean> getCompany4(@QueryMap HashMap<String, Object> parmars);

    /*绑定三方登陆的微信*/
    @FormUrlEncoded
    @POST("/api/v0.2/Member/BindWeiXin")
    Observable<Basebea> getBindWeiXin(@FieldMap HashMap<String, Object> parmars);

    /*
     * 发布意见回复
     * */
    @FormUrlEncoded
    @POST("/api/v0.2/News/GetNewsReply")
    Observable<pinlinBean> getPostNewsReply(@FieldMap HashMap<String, Object> parmars);

    /*获取地区公司列表*/
    @GET("api/v0.4/Area/GetAreaCompanyLists")
    Observable<AreaCompanyListBean> getAreaCompanyLists(@QueryMap HashMap<String, Object> parmars);


    /*发布资讯评论*/
    @FormUrlEncoded
    @POST("api/v0.2/News/PostNewsMessage")
    Observable<Basebea> getPostNewsMessage(@FieldMap HashMap<String, Object> parmars);

    /*
     * 首页推荐的分类标签
     * */
    @GET("api/v0.1/Home/GetHomeRecommendCategory")
    Observable<HomeRecommentCategoryBean> getHomeRecommendCategory(@Query("categoryIteam") int categoryIteam);

    /*绑定手机号*/
    @FormUrlEncoded
    @POST("api/v0.2/Member/BindPhone")
    Observable<BandPhoneInfo> bandPhone(@FieldMap HashMap<String, Object> parmars);

    /*获取绑定手机号的验证码*/
    @FormUrlEncoded
    @POST("api/v0.1/Member/GetSmsCodeForBind")
    Observable<SimpleResult> getWXbandPhoneCode(@FieldMap HashMap<String, Object> parmars);


    /*一键登录*/
    @FormUrlEncoded
    @POST("/api/v0.4/Staff/UmOnekeyLogin")
    Observable<LogInBeanUM> umVerify(@FieldMap HashMap<String, Object> parmars);

    /*VIP登录*/
    @FormUrlEncoded
    @POST("/api/v0.4/Staff/VIPLogin")
    Observable<Basebea> vIPLogin(@FieldMap HashMap<String, Object> parmars);

    /*发布公司认证的备案信息*/
    @FormUrlEncoded
    @POST("/api/v0.4/Member/PostCertificate")
    Observable<Basebea> postCertificate(@FieldMap HashMap<String, Object> parmars);

    /*公司注册信息*/
    @FormUrlEncoded
    @POST("/api/v0.1/Company/PostCompanyRegister")
    Observable<Basebea> postCompanyRegister(@FieldMap HashMap<String, Object> parmars);

    /*获得分类广告列表*/
    @GET("api/v0.2/Home/GetCategoryAdvertisingList")
    Observable<GHomeAdverTisingBean> getGetCategoryAdvertisingList(@QueryMap HashMap<String, Object> parmars);

    /*获得首页改版的更多数据*/
    @GET("/api/v0.4/Products/GetProductsByIteam")
    Observable<ProductsByIteamV4Bean> getProductsByIteamV4(@QueryMap HashMap<String, Object> parmars);

    /*获得首页改版的更多数据*/
    @GET("/api/v0.1/Home/GetHomeCompanyLists")
    Observable<HomeCompanyListsBean> getHomeCompanyLists(@QueryMap HashMap<String, Object> parmars);

    /*
     * 获取全世界地区列表
     * */
    @GET("api/v0.1/Categories/GetAllRegion")
    Observable<RegionBean> getRegion();

    /*
     * 微信登录
     * */
    @GET("api/v0.1/Member/GetWXUserLogin")
    Observable<LogInBean> wxLog(@Query("Code") String code);

    /**
     * 资讯评论点赞
     */
    @FormUrlEncoded
    @POST("/api/v0.2/News/ReplyThumbsUp")
    Observable<Basebea> ReplyThumbsUp(@FieldMap HashMap<String, Object> parmars);

    /**
     * 点赞资讯
     */
    @FormUrlEncoded
    @POST("api/v0.2/News/ThumbsUp")
    Observable<Basebea> getThumbsUp(@FieldMap HashMap<String, Object> parmars);

    /**
     * Returns the same CompanyListBean as getCompanyList and getRecommentCompanyList below, so all
     * three v0.2 company reads can feed one model even though they hit different paths. The v0.4
     * GetCompany, reached through getCompany4, decodes into a different bean, CompanySearchBean,
     * and cannot be swapped in without a change of result type.
     */
    @GET("api/v0.2/Company/GetCompany")
    Observable<CompanyListBean> getCompany(@QueryMap HashMap<String, Object> parmars);

    /**
     * Sends the caller's map as query parameters to the v0.2 GetCompanyList path; for example
     * {"pageNo": 1, "pageSize": 10} becomes "?pageNo=1&pageSize=10", with the order of parameters
     * following the HashMap's iteration order rather than insertion order. The result decodes into
     * the same CompanyListBean used by getCompany and getRecommentCompanyList.
     */
    @GET("api/v0.2/Company/GetCompanyList")
    Observable<CompanyListBean> getCompanyList(@QueryMap HashMap<String, Object> parmars);


    /**
     * 获取推荐公司列表
     */
    @GET("api/v0.2/Company/GetRecommendCompanyById")
    Observable<CompanyListBean> getRecommentCompanyList(@QueryMap HashMap<String, Object> parmars);


    /**
     * 获取分类列表分页
     */
    @GET("api/v0.2/Company/GetCompanyListByCategoryId")
    Observable<ProductclassCompanyBean> getCompanyListByCategoryId(@QueryMap HashMap<String, Object> parmars);


    /**
     * 获取资讯详情
     */
    @GET("api/v0.2/News/Get")
    Observable<ConsultingDetailBean> getConsultingDetail(@QueryMap HashMap<String, Object> parmars);


    /**
     * 加入收藏夹
     */
    @FormUrlEncoded
    @POST("api/v0.2/News/AddNewsFavorite")
    Observable<Basebea> getAddNewsFavorite(@FieldMap HashMap<String, Object> parmars);

    /**
     * 获取客户标签列表
     */
    @GET("api/crm/Customer/GetLableList")
    Observable<CrmLableListBean> getLableList(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取资讯列表
     */
    @GET("api/v0.1/News/GetNewsList")
    Observable<NewNewsListBean> getNewsList(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取资讯评论
     */
    @GET("/api/v0.2/News/GetNewsReply")
    Observable<CommentBean> getNewsReply(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取资讯评论列表
     */
    @GET("api/v0.1/News/GetNewsReply")
    Observable<NewsCommenListBean> getNewsCommentList(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得资讯评论的回复
     */
    @GET("api/v0.1/News/GetNewsReplyReplyList")
    Observable<NewsReplyReplyListBean> getNewsReplyReply(@QueryMap HashMap<String, Object> parmars);



    /**
     * 获取用户收藏
     */
    @GET("api/v0.1/Member/GetUserFavorite")
    Observable<CollecBean> getCollec(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取用户收藏
     */
    @GET("api/v0.1/Member/GetUserFavorite")
    Observable<FavoriteBean> getCollec2(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取地区、行业筛选数据
     */
    @GET("api/v0.1/Categories/GetAllCategoriesByIteam")
    Observable<HomeFindProductBean> getAllCategoriesByIteam(@QueryMap HashMap<String, Object> parmars);

    /**
     * 收藏产品
     */
    @FormUrlEncoded
    @POST("/api/v0.1/Products/AddFavoriteProduct")
    Observable<Basebea> addFavoriteProduct(@FieldMap HashMap<String, Object> parmars);

    /** 上传文件 */
    @Multipart
    @POST("api/v0.1/FileUpload/PostFiles")
    Observable<PostFileBean> postFile(@PartMap HashMap<String, RequestBody> files);

    /** 上传文件 */
    @Multipart
    @POST("api/crm/FileUpload/PostFiles")
    Observable<PostAutoFileBean> postPhoneFile(@PartMap HashMap<String, RequestBody> files);

    /**
     * A read on the v0.1 Categories controller whose reply is parsed as a BrandBean. Whatever key
     * and value pairs the caller puts in the map are sent as query parameters without checking, so
     * the method itself enforces no required parameter. A missing parameter shows up only in the
     * server's reply.
     */
    @GET("api/v0.1/Categories/GetCompanyCategory")
    Observable<BrandBean> getCompanyCategory(@QueryMap HashMap<String, Object> parmars);

    /**
     * Reads from the same v0.1 Categories controller as getCompanyCategory but from the
     * GetCompanyCategoryInfo path, and decodes the reply into a BrandDetail rather than a
     * BrandBean. Its parameters, like the method above, are a caller-built map sent unchanged as
     * the query string.
     */
    @GET("api/v0.1/Categories/GetCompanyCategoryInfo")
    Observable<BrandDetail> getCompanyCategoryInfo(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得公司详情
     */
    @GET("api/v0.1/Company/GetCompanyContent")
    Observable<NewCompanyDetailsBean> getCompanyDetail(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得公司详情
     */
    @GET("api/v0.2/Company/GetCompanyContent")
    Observable<CompanyHomeBean> getCompanyContent(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得公司的资讯列表
     */
    @GET("api/v0.2/Company/GetCompanyNewsByComid")
    Observable<CompanyNewsBean> getCompanyNewsByComid(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得公司的首页的产品列表
     */
    @GET("api/v0.1/Products/GetProductsByIteam")
    Observable<CompanyProductListBean> getCompanyProducts(@QueryMap HashMap<String, Object> parmars);

    /**
     * One of three methods on the v0.1 Products/GetProductsByIteam path: getCompanyProducts
     * decodes it as a CompanyProductListBean, this one as a CompanyDetailItemBean, and
     * getProductsByIteam as a HotProductsBean. The request is the same for all three given the
     * same map, so the choice of method sets only the shape the JSON is read into. The v0.4 rooted
     * path, used by getProductsByIteamV4, is a separate endpoint.
     */
    @GET("api/v0.1/Products/GetProductsByIteam")
    Observable<CompanyDetailItemBean> getCompanyDetailItem(@QueryMap HashMap<String, Object> parmars);

    /**
     * 点赞公司
     */
    @FormUrlEncoded
    @POST("/api/v0.2/Company/ThumbsUp")
    Observable<Basebea> getThumbsUpCompany(@FieldMap HashMap<String, Object> parmars);

    /**
     * 获得短信验证码
     */
    @FormUrlEncoded
    @POST("api/v0.1/Member/GetSmsCode")
    Observable<SimpleResult> getVercatificationCode(@FieldMap HashMap<String, String> parmars);

    /**
     * 通过短信验证码修改密码
     */
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostChangePasswordBySmsCode")
    Observable<RegisteBean> forgetPwd(@FieldMap HashMap<String, String> parmars);

    /**
     * 提交询价信息
     */
    @FormUrlEncoded
    @POST("api/v0.2/Company/InquiryMessage")
    Observable<BackBean> getInquiryMessage(@FieldMap HashMap<String, Object> parmars);


    /**
     * 提交样品申请
     */
    @FormUrlEncoded
    @POST("api/v0.2/Company/SampleMessage")
    Observable<BackBean> getSampleMessage(@FieldMap HashMap<String, Object> parmars);

    /**
     * 提交公司代理申请
     */
    @FormUrlEncoded
    @POST("api/v0.1/Company/AddDlMessage")
    Observable<BackBean> getAddDlMessage(@FieldMap HashMap<String, Object> parmars);

    /**
     * 收藏公司
     */
    @FormUrlEncoded
    @POST("/api/v0.1/Company/AddFavoriteCompany")
    Observable<Basebea> getAddFavoriteCompany(@FieldMap HashMap<String, Object> parmars);

    /**
     * 提交产品代理申请
     */
    @FormUrlEncoded
    @POST("api/v0.1/Products/AddDlMessage")
    Observable<BackBean> getAddDlMessageProducts(@FieldMap HashMap<String, Object> parmars);


    /**
     * 获得首页的品牌推荐数据
     */
    @GET("api/v0.1/Categories/GetCompanysByCategory")
    Observable<BrandProductListBean> getCompanysByCategory(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取关于我们的配置
     */
    @GET("api/v0.1/Home/GetAllAboutAppConfigDto")
    Observable<AboutUsBean> getAboutUs();

    /**
     * 获得直播列表
     */
    @GET("api/v0.2/Live/GetLiveLists")
    Observable<LiveListBean> getLiveList(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得直播列表
     */
    @GET("api/v0.1/Live/GetLiveLists")
    Observable<LiveListBean> getLiveList1(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得直播分类列表
     */
    @GET("api/v0.1/Live/GetLiveTypeList")
    Observable<LiveTypeListBean> getLiveTypeList(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得最近直播和带货产品
     */
    @GET("api/v0.1/Home/GetLatelyLiveWithProduct")
    Observable<CoverLiveBean> getLiveVideoProduct(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得直播的头Banner图
     */
    @GET("api/v0.2/Live/GetLiveBanner")
    Observable<LiveBannerBean> getLiveBanner(@Query("categoryIteam") int categoryIteam);

    /**
     * 获得黑名单
     */
    @GET("api/v0.1/Member/GetLockcompList")
    Observable<HeimingdanBean> getLeimingdan(@QueryMap HashMap<String, Object> parmars);

    /**
     * The v0.2 version of GetAllCategoriesByIteam, decoded into a ProductCategorBean. It takes a
     * single int sent as "categoryIteam", so a value of 0 is still sent as "?categoryIteam=0" and
     * never left out. The v0.3 version of the path, used by getAllShortCategories and
     * getGetAllCategoriesByIteam, decodes into NewHomeTabBean instead.
     */
    @GET("api/v0.2/Categories/GetAllCategoriesByIteam")
    Observable<ProductCategorBean> getCatogres(@Query("categoryIteam") int categoryIteam);

    /**
     * 获取二级分类
     */
    @GET("api/v0.2/Categories/GetTwoLevelCategoryById")
    Observable<TwoLiveProductCategorBean> getTwoLevelCategoryById(@Query("id") int categoryId);

    /**
     * 获得某个分类的产品列表
     */
    @GET("api/v0.1/Products/GetProductsByCategoryId")
    Observable<ClassifyProductListBean> getClassifyProducts(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得某个分类的产品列表
     */
    @GET("api/v0.2/Products/GetProductsByCategoryId")
    Observable<ProductBean> GetProductsByCategoryId(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得短视频收藏列表
     */
    @GET("api/v0.1/Member/GetUserShortVideoFavorite")
    Observable<VideoCollecBean> getVideoCollec(@QueryMap HashMap<String, Object> parmars);

    /**
     * 动态详情
     */
    @GET("api/v0.1/ShortMsg/GetShortMsgContent")
    Observable<DynamicDetailBean> getDynamicDetail(@Query("id") int id);

    /**
     * 短视频详情
     */
    @GET("api/v0.2/ShortVideo/GetShortVideoContent")
    Observable<VideoDetailBean> getVideoDetail(@Query("id") int id, @Query("categoryIteamId") int categoryIteamId);

    /**
     * 获得新闻分类
     */
    @GET("api/v0.2/Categories/GetAllNewsCategoriesByIteam")
    Observable<NewsTabBean> getNewsTab(@Query("categoryIteam") int categoryIteam);

    /**
     * 获得动态分类
     */
    @GET("api/v0.1/Categories/GetAllShortMsgCategoriesByIteam")
    Observable<DynamicTabBean> getDynamicTab(@Query("categoryIteam") int categoryIteam);

    /**
     * 获得关注的用户动态
     */
    @GET("api/v0.1/ShortMsg/GetMemberFollowInfos")
    Observable<NewsFocusBean> getNewsMemberFllow(@QueryMap HashMap<String, Object> parmars);

    /**
     * 最近浏览历史
     */
    @GET("api/v0.1/Member/GetMemberFootPrint")
    Observable<MineFootPrintBean> getMemberFootPrint(@QueryMap HashMap<String, Object> parmars);

    /**
     * 根据浏览历史推荐
     */
    @GET("api/v0.1/Home/GetRecommendFromFootPrint")
    Observable<RecommendFromFootPrintBean> getRecommendFromFootPrint(@QueryMap HashMap<String, Object> parmars);

    /**
     * 提交视频评论
     */
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoReply")
    Observable<PostVideoComment> postVideoComment(@FieldMap HashMap<String, Object> parmars);

    /**
     * 获取动态评论
     */
    @GET("api/v0.1/ShortMsg/GetShortMsgReply")
    Observable<DynamicDetailCommentBean> getComment(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得提问列表
     */
    @GET("api/v0.1/Question/GetQuestionLists")
    Observable<QuestionListBean> getQuestionHome(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得提问题页面的Banner
     */
    @GET("api/v0.1/Question/GetWendaBanner")
    Observable<QuestionBannerBean> getQuestionBanner(@Query("CategoryIteamId") int categoryIteamId);

    /**
     * 获得点赞消息
     */
    @GET("api/v0.1/Member/GetMemberThumbsUpMessages")
    Observable<MineMessageThumpUpBean> getMemberThumbsUpMessages(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得我的关注和粉丝
     */
    @GET("api/v0.1/Member/GetMemberFans")
    Observable<FocusAndFensBean> getFocusOrFens(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得点赞的用户
     */
    @GET("api/v0.1/Member/GetMembersByThumbsUpId")
    Observable<MemberThumbsUpMoreBean> getMemberThumbsUpMore(@QueryMap HashMap<String, Object> parmars);

    /**
     * 按关键字搜索用户
     */
    @GET("api/v0.1/Member/GetMembersByKeyWords")
    Observable<FocusAndFensBean> getMember(@QueryMap HashMap<String, Object> parmars);

    /**
     * 点击关注
     */
    @FormUrlEncoded
    @POST("api/v0.1/Member/EditMemberFollow")
    Observable<FocusBean> focusUser(@FieldMap HashMap<String, Object> parmars);

    /**
     * 获得自己的评论
     */
    @GET("api/v0.2/Member/GetUserReply")
    Observable<MineCommentBean> getMineComment(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得回答的评论
     */
    @GET("api/v0.1/Question/GetAnswerReply")
    Observable<AnswerReplayBean> getAnswerReplay(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得回答评论的回复
     */
    @GET("api/v0.1/Question/GetAnswerReplyReply")
    Observable<ReplyReplyListBean> getReplayReplay(@QueryMap HashMap<String, Object> parmars);


    /**
     * 获得顶部图
     */
    @GET("api/v0.1/Home/GetTopPic")
    Observable<BannerBean> getBanner(@Query("categoryIteam") int categoryIteam);

    /**
     * 获得促销图
     */
    @GET("api/v0.1/Home/GetSalesPic")
    Observable<BannerBean> getSales(@Query("categoryIteam") int categoryIteam);

    /**
     * 获得广告图
     */
    @GET("api/v0.1/Home/GetAdPic")
    Observable<BannerBean> getAd(@Query("categoryIteam") int categoryIteam);

    /**
     * 获取推荐位
     */
    @GET("api/v0.1/Home/GetRecommendProduct")
    Observable<BannerBean> getRecommen(@Query("categoryIteam") int categoryIteam, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取短视频的一级评论
     */
    @GET("api/v0.2/ShortVideo/GetShortVideoReply")
    Observable<CommentListBean> commentList(@QueryMap HashMap<String, Object> parmars);


    /**
     * 获取短视频评论的二层评论
     */
    @GET("api/v0.2/ShortVideo/GetShortVideoReplyReplyList")
    Observable<VideoReplyReplyListBean> getVideoReplyReply(@QueryMap HashMap<String, Object> parmars);


    /**
     * 删除自己的动态
     */
    @GET("api/v0.1/ShortMsg/DeleteShorgMsg")
    Observable<SimpleResult> deleteDynamic(@Query("Id") int id);

    /**
     * 删除我的短视频
     */
    @GET("api/v0.1/ShortVideo/DeleteShorgVideo")
    Observable<VideoDeleBean> deleteMineVideo(@Query("Id") int id);

    /**
     * 获取VIP登入的登录码
     */
    @GET("api/v0.1/Member/GetLoginCodeForVipUser")
    Observable<VipBean> getVip(@Query("categoryIteamId") int categoryIteamId);

    /**
     * 获取回答详情
     */
    @GET("api/v0.1/Question/GetAnswerContent")
    Observable<AnswerContentDetailBean> getAnswerContentDeatail(@Query("id") int id);

    /**
     * 获取资讯详情
     */
    @GET("api/v0.1/News/GetNewsContent")
    Observable<NewsDetailBean> getNewsDetail(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取问题的回答列表
     */
    @GET("api/v0.1/Question/GetAnswerLists")
    Observable<QuestionAnswerListBean> getAnswerList(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取问题详情
     */
    @GET("api/v0.1/Question/GetQuestionContent")
    Observable<QuestionDetailBean> getQuestionDetai(@Query("Id") int id);

    /**
     * 获取话题详情
     */
    @GET("api/v0.1/Topic/GetTopicContent")
    Observable<TopicDetailBean> getTopicDetail(@Query("id") int id);

    /**
     * 获取@我的消息
     */
    @GET("api/v0.1/Member/GetCallMembersInShortmsgOrShortVideo")
    Observable<MineMessageAtBean> getMemberAt(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取话题列表
     */
    @GET("api/v0.1/Topic/GetTopicList")
    Observable<TopicListBean> getTopicList(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取话题分类
     */
    @GET("api/v0.1/Topic/GetTopicTypeList")
    Observable<TopicTypeBean> getTopicType(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取可@的用户
     */
    @GET("api/v0.1/ShortMsg/GetCallMemberLists")
    Observable<AtUserBean> getAtUser(@QueryMap HashMap<String, Object> parmars);

    /**
     * 发布话题
     */
    @FormUrlEncoded
    @POST("api/v0.1/Topic/PostTopic")
    Observable<PostTopicBean> postTopic(@FieldMap HashMap<String, Object> parmars);

    /**
     * 动态评论点赞
     */
    @FormUrlEncoded
    @POST("/api/v0.1/ShortMsg/PostShortMsgReplyThumbsUp")
    Observable<Basebea> PostShortMsgReplyThumbsUp(@FieldMap HashMap<String, Object> parmars);

    /**
     * 保存短视频
     */
    @FormUrlEncoded
    @POST("api/v0.1/ShortVideo/SaveShortVideo")
    Observable<SendVideoResultInfo> saveVideo2Intenet(@FieldMap HashMap<String, Object> parmars);
    /**
     * 提交产品代理申请
     */
    @FormUrlEncoded
    @POST("api/v0.1/Products/AddDlMessage")
    Observable<ProductDailiPostBean> postProductDaili(@FieldMap HashMap<String, Object> parmars);

    /**
     * 更新推送注册ID
     */
    @GET("api/v0.1/Member/UpdateRegistrationID")
    Observable<SimpleResult> registreJpushId(@Query("RegistrationId") String RegistrationId);


    /**
     * 判断用户所在地区，包含国家及地区
     */
    @GET("api/v0.1/member/GetIpInfo")
    Observable<AreaInfoBean> getIpInfo();

    /**
     * 提交公司代理申请
     */
    @FormUrlEncoded
    @POST("api/v0.1/Company/AddDlMessage")
    Observable<CompanyDailiPostBean> postCompanyDaili(@FieldMap HashMap<String, Object> parmars);

    /**
     * 短视频点赞
     */
    @FormUrlEncoded
    @POST("api/v0.1/ShortVideo/PostShortVideoThumbsUp")
    Observable<LikeBean> clickLike(@FieldMap HashMap<String, Object> parmars);

    /**
     * 动态点赞或取消点赞
     */
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostThumbsUp")
    Observable<LikeBean> likeOrNoLike(@FieldMap HashMap<String, Object> parmars);


    /**
     * 获取版本信息
     */
    @GET("api/v0.1/Home/GetVersionManageByCategoryIteam")
    Observable<UpAppBean> upApp(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获取测试版本信息
     */
    @GET("api/v0.1/Home/GetVersionManage_Test")
    Observable<UpAppBean> upApp_Tes(@QueryMap HashMap<String, Object> parmars);

    /**
     * 收藏产品
     */
    @FormUrlEncoded
    @POST("api/v0.1/Products/AddFavoriteProduct")
    Observable<SimpleResult> productFavorite(@FieldMap HashMap<String, Object> parmars);

    /**
     * 收藏公司
     */
    @FormUrlEncoded
    @POST("api/v0.1/Company/AddFavoriteCompany")
    Observable<SimpleResult> companyFavorite(@FieldMap HashMap<String, Object> parmars);


    /**
     * 收藏短视频
     */
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoFavorite")
    Observable<VideoFavoriteBean> videoFavorite(@FieldMap HashMap<String, Object> parmars);

    /**
     * 短视频评论点赞
     */
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoReplyThumsUp")
    Observable<SimpleResult> videoCommentThumbUp(@FieldMap HashMap<String, Object> parmars);

    /**
     * 删除问题
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteQuestion")
    Observable<SimpleResult> deleteQuestion(@Field("Id") int Id);

    /**
     * 收藏问题
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostQuestionFavorite")
    Observable<SimpleResult> favoriteQuestion(@Field("questionId") int questionId);

    /**
     * 删除回答
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteAnswer")
    Observable<SimpleResult> deleteAnswer(@Field("Id") int Id);

    /**
     * 删除回答的评论
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteAnswerReply")
    Observable<SimpleResult> deleteAnswerComment(@Field("Id") int Id);

    /**
     * 删除回答评论的回复
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/DeleteAnswerReplyReply")
    Observable<SimpleResult> deleteAnswerCommentReply(@Field("Id") int Id);

    /**
     * 收藏回答
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerFavorite")
    Observable<SimpleResult> favoriteAnswer(@Field("answerId") int answerId);

    /**
     * 回答点赞
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerThumbsUp")
    Observable<SimpleResult> postAnswerThunbUp(@Field("Id") int Id);

    /**
     * 回答评论点赞
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerReplyThumbsUp")
    Observable<SimpleResult> postAnswerReplyThumbsUp(@Field("id") int id);

    /**
     * 评论回答
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerReply")
    Observable<SimpleResult> commentAnswer(@FieldMap HashMap<String, Object> parmars);

    /**
     * 提交一个问题
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostQuestion")
    Observable<SubmitQuestionBean> submitQuestion(@FieldMap HashMap<String, Object> parmars);

    /**
     * 删除动态评论的回复
     */
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/DeleteShortMsgReplyReply")
    Observable<SimpleResult> deleteDynamicReplyReply(@Field("id") int id);

    /**
     * 删除资讯评论的回复
     */
    @FormUrlEncoded
    @POST("api/v0.1/News/DeleteNewsReplyReply")
    Observable<SimpleResult> deleteNewsReplyReply(@Field("id") int id);

    /**
     * 删除短视频评论的回复
     */
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/DeleteShortVideoReplyReply")
    Observable<SimpleResult> deleteVideoReplyReply(@Field("id") int id);

    /**
     * 上传通讯录
     */
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostPhoneListForRecommendUser")
    Observable<SimpleResult> postContacts(@FieldMap HashMap<String, Object> parmars);

    /**
     * 获得动态评论的回复
     */
    @GET("api/v0.1/ShortMsg/GetShortMsgReplyReplyList")
    Observable<DynamicReplyReplyListBean> getDynamicReplyReply(@QueryMap HashMap<String, Object> parmars);


    /**
     * 设置分类
     */
    @GET("api/v0.1/Member/UpdateCategoryIteamId")
    Observable<SimpleResult> changRankAbout(@Query("categoryIteamId") int categoryIteamId);

    /*获得举报类型*/
    @GET("api/v0.1/Home/GetReportType")
    Observable<ReportTypeBean> getRepotrType();

    /**
     * 提交回答
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswer")
    Observable<SubmitAnswerBean> submitAnswer(@FieldMap HashMap<String, Object> parmars);

    /**
     * 解绑微信
     */
    @GET("api/v0.1/Member/PostUnbundlingWeiXin")
    Observable<Basebea> getUnbundlingWeiXin();

    /**
     * 发布资讯评论
     */
    @FormUrlEncoded
    @POST("api/v0.1/News/PostNewsReply")
    Observable<PostNewsReplaBean> postNewsRepla(@FieldMap HashMap<String, Object> parmars);

    /**
     * 回复动态评论
     */
    @FormUrlEncoded
    @POST("api/v0.1/ShortMsg/PostShortMsgReplyReply")
    Observable<SubmitDynamicCommentReplyBean> submitDynamicCommnentReply(@FieldMap HashMap<String, Object> parmars);

    /**
     * 回复短视频评论
     */
    @FormUrlEncoded
    @POST("api/v0.2/ShortVideo/PostShortVideoReplyReply")
    Observable<SubmitVideoCommentReplyBean> submitVideoCommnentReply(@FieldMap HashMap<String, Object> parmars);

    /**
     * 回复资讯评论
     */
    @FormUrlEncoded
    @POST("api/v0.1/News/PostNewsReplyReply")
    Observable<SubmitNewsCommentReplyBean> submitNewsCommnentReply(@FieldMap HashMap<String, Object> parmars);


    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("api/v0.1/Member/EditMemberByToken")
    Observable<RegisteBean> changeUserInfo(@FieldMap HashMap<String, Object> parmars);

    /**
     * 记录用户足迹
     */
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostMemberFootPrint")
    Observable<SimpleResult> postMemberFootPrint(@FieldMap HashMap<String, Object> parmars);

    /**
     * 提交举报
     */
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostReportLog")
    Observable<PostReportBean> postReport(@FieldMap HashMap<String, Object> parmars);

    /**
     * 记录浏览次数
     */
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostSeeCnt")
    Observable<SimpleResult> postSeeCnt(@FieldMap HashMap<String, Object> parmars);

    /**
     * 记录分享次数
     */
    @FormUrlEncoded
    @POST("api/v0.1/Home/PostShareCnt")
    Observable<SimpleResult> postShareCnt(@FieldMap HashMap<String, Object> parmars);

    /**
     * Despite its name, it is the only method that calls Home/GetAllShortCategories, a rooted v0.1
     * path. getAllShortCategories, declared earlier, calls Categories/GetAllCategoriesByIteam
     * instead. Both decode into NewHomeTabBean, so a caller can switch between them without
     * changing the consuming code, but the server endpoints differ.
     */
    @GET("/api/v0.1/Home/GetAllShortCategories")
    Observable<NewHomeTabBean> getAllShortCategories_isHidden(@Query("categoryIteam") int categoryIteam);

    /**
     * The query key is spelled "CategoryIteam" with a capital C, like getUserInfo's, while
     * getHome, getBanner and most other single-int reads send a lowercase "categoryIteam".
     * Retrofit sends the name exactly as written, so changing the case changes the request that
     * reaches the server.
     */
    @GET("api/v0.1/Home/GetEvenLogs")
    Observable<EvenLogBean> getEvenLogs(@Query("CategoryIteam") int categoryIteam);

    /**
     * Takes no arguments, so the request is the bare path with no query string, and the reply is
     * decoded into a RankChoseBean. Like every other method here, no request goes out until the
     * returned Observable is subscribed to.
     */
    @GET("api/v0.1/Home/GetAllCategoryIteam")
    Observable<RankChoseBean> getRank();

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostRegisterUser")
    Observable<RegisteBean> registe(@FieldMap HashMap<String, String> parmars);

    /**
     * 获取用户信息
     */
    @GET("api/v0.1/Member/GetUser")
    Observable<RegisteBean> getUserInfo(@Query("CategoryIteam") int CategoryIteam);

    /**
     * 回复回答的评论
     */
    @FormUrlEncoded
    @POST("api/v0.1/Question/PostAnswerReplyReply")
    Observable<SubmitReplyReplyBean> submitReplyReply(@FieldMap HashMap<String, Object> parmars);

    /*
     * 推荐产品
     * */
    @GET("api/v0.1/Products/GetRecommendProductsByID")
    Observable<CompanyProductListBean> getRecommentProduct(@QueryMap HashMap<String, Object> parmars);

    /*
     * 登录操作
     * */
    @FormUrlEncoded
    @POST("connect/token")
    Observable<LogInBean> logIn(@FieldMap HashMap<String, String> parmars);

    /*
     * 产品详情
     * */
    @GET("api/v0.1/Products/GetProductByID")
    Observable<ProductDetailBean> getProductDetail(@Query("Id") int id, @Query("categoryIteam") int categoryIteam);

    /**
     * Calls the v0.2 Products/Get path with the caller's map as the query string and decodes the
     * reply into a ProductListDetailBean. It is separate from getProductDetail, which calls the
     * v0.1 GetProductByID path with a typed "Id" and "categoryIteam" pair and decodes into a
     * ProductDetailBean.
     */
    @GET("api/v0.2/Products/Get")
    Observable<ProductListDetailBean> getProducts(@QueryMap HashMap<String, Object> parmars);

    /**
     * The third declaration of the v0.1 GetProductsByIteam path, here decoded into
     * HotProductsBean, the same bean that getHotProducts below returns from Home/GetHotProducts.
     * Two different endpoints therefore feed one model here, while this endpoint also feeds the
     * CompanyProductListBean and CompanyDetailItemBean of getCompanyProducts and
     * getCompanyDetailItem.
     */
    @GET("api/v0.1/Products/GetProductsByIteam")
    Observable<HotProductsBean> getProductsByIteam(@QueryMap HashMap<String, Object> parmars);

    /*
     * 热门产品
     * */
    @GET("api/v0.1/Home/GetHotProducts")
    Observable<HotProductsBean> getHotProducts(@QueryMap HashMap<String, Object> parmars);

    /**
     * Sends one int as "categoryIteam" to the v0.3 Categories controller and decodes the reply
     * into a ProdouctBean, a type name that must stay spelled as declared in the bean package. The
     * same int key is used by getAllShortCategories on the same controller and version.
     */
    @GET("api/v0.3/Categories/GetCategoryPathByIteam")
    Observable<ProdouctBean> getCategoryPathByIteam(@Query("categoryIteam") int categoryIteam);

    /*
     * 用户选择的分类
     * */
    @GET("api/v0.3/Categories/GetMemberCategories")
    Observable<memberCategoriesBean> getMemberCategories();

    /*
     * 提交用户选择的分类
     * */
    @FormUrlEncoded
    @POST("api/v0.3/Categories/PostMemberCategories")
    Observable<Basebea> postMemberCategories(@FieldMap HashMap<String, Object> parmars);

    /**
     * A read on the v0.1 Products controller, decoded into a ProductRecommetCategoryBean. Its
     * companion getCategoryWithProduct uses the same controller but drops "Recommend" from the
     * path and returns a CategoryWithProductBean. Each takes a free-form map, so the keys it needs
     * are fixed only by the server.
     */
    @GET("api/v0.1/Products/GetRecommendCategoryWithProduct")
    Observable<ProductRecommetCategoryBean> getRecommendCategoryWithProduct(@QueryMap HashMap<String, Object> parmars);

    /**
     * Same controller and argument form as getRecommendCategoryWithProduct, but decoded into
     * CategoryWithProductBean; the two result types are distinct, so the methods cannot be swapped
     * without also changing the consuming code. An empty map sends the bare path.
     */
    @GET("api/v0.1/Products/GetCategoryWithProduct")
    Observable<CategoryWithProductBean> getCategoryWithProduct(@QueryMap HashMap<String, Object> parmars);

    /*
     * 产品页楼层广告
     * */
    @GET("api/v0.1/Products/GetFirstFloorAdvertising")
    Observable<ProductBannerBean> getFirstFloor(@Query("categoryIteam") int categoryIteam);

    /**
     * The second of the five floor-advertising reads. Each takes one int sent as "categoryIteam"
     * and calls its own path on the v0.1 Products controller. This one decodes into the same
     * ProductBannerBean as the first, fourth and fifth floors, so one handler can process any of
     * those four.
     */
    @GET("api/v0.1/Products/GetSecondFloorAdvertising")
    Observable<ProductBannerBean> getSecondFloor(@Query("categoryIteam") int categoryIteam);

    /**
     * The one floor read that decodes into ProductAdBean instead of ProductBannerBean, so code
     * that treats the five floors alike must handle this result separately. Its argument and query
     * key are the same as the other floors: one int sent as "categoryIteam".
     */
    @GET("api/v0.1/Products/GetThirdFloorAdvertising")
    Observable<ProductAdBean> getThirdFloor(@Query("categoryIteam") int categoryIteam);

    /**
     * Like the first, second and fifth floors, it returns a ProductBannerBean. Its path segment is
     * "GetFourFloorAdvertising", not an ordinal like "Fourth", and must stay spelled that way to
     * match the server route.
     */
    @GET("api/v0.1/Products/GetFourFloorAdvertising")
    Observable<ProductBannerBean> getFourFloor(@Query("categoryIteam") int categoryIteam);

    /**
     * The last floor read, with the same single "categoryIteam" int and ProductBannerBean result
     * as the first, second and fourth floors. Its path segment reads "GetFiveFloorAdvertising"
     * and, like the others, it is resolved against the Retrofit base URL.
     */
    @GET("api/v0.1/Products/GetFiveFloorAdvertising")
    Observable<ProductBannerBean> getFiveFloor(@Query("categoryIteam") int categoryIteam);

    /*
     * 会员登录成功获取个人中心基本信息
     * */
    @GET("api/v0.1/Member/GetUserComInfo")
    Observable<UserComInfoBean> getUserComInfo(@Query("memberid") Long memberid);

    /*
     * 回复消息列表
     * */
    @GET("api/v0.1/Member/GetMemberReplyMessages")
    Observable<MineMessageMemberReplyMessagesBean> getMemberReplyMessages(@QueryMap HashMap<String, Object> parmars);

    /*
     * 按关键字搜索资讯
     * */
    @GET("api/v0.1/News/GetNewsByKeywords")
    Observable<SearchNewsListBean> getSearchNews(@QueryMap HashMap<String, Object> parmars);

    /*
     * 用户的动态评论列表
     * */
    @GET("api/v0.1/Member/GetUserShorgMsgReply")
    Observable<UserCommentListBean> getUserDynamicCommentList(@QueryMap HashMap<String, Object> parmars);


    /*
     * 未阅读消息数量
     * */
    @GET("api/v0.1/Member/GetUnreadMessageCount")
    Observable<UnReadMessageBean> getUnReadMsg();

    /*CRM首页配置*/
    @GET("api/crm/Home/GetHomeConfig")
    Observable<CrmHomeBean> getCrmHome(@QueryMap HashMap<String, Object> parmars);

    /*获取邀请员工的链接*/
    @GET("/api/crm/Staff/GetBindStaffUrl")
    Observable<CrmInvicateUrlBean> getCrmInvicationUrl();

    /*用户中心信息*/
    @GET("api/crm/DataCount/GetUserCenterInfo")
    Observable<OaCompanyInfoBean> getoaCompanyHome(@QueryMap HashMap<String, Object> parmars);

    /*用户中心内容列表*/
    @GET("api/crm/DataCount/GetUserCenterContentList")
    Observable<CrmCompanyDetailContentListBean> getoaCompanyContentList(@QueryMap HashMap<String, Object> parmars);

    /*记录拨打客户电话*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostCallPhone")
    Observable<PostResultBean> postCallPhone(@FieldMap HashMap<String, Object> parmars);

    /*客户详情*/
    @GET("api/crm/Customer/GetMyCustomerContent")
    Observable<CustomerDetailBean> getCustomerDetail(@Query("Id") int Id);

    /*通话结束后提交*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostCallPhoneEnd")
    Observable<PostResultBean> postFile2Internet(@FieldMap HashMap<String, Object> parmars);

    /*修改客户信息*/
    @FormUrlEncoded
    @POST("api/crm/Customer/UpdateCustomerInfo")
    Observable<PostResultBean> updateCustomerInfo(@FieldMap HashMap<String, Object> parmars);

    /**
     * The blank line below does not separate the annotation from its method; Java attaches it to
     * the next declaration, so this GET still applies to getMyOrderCustomerList. It calls
     * GetMyCustomerList on the crm Order controller and decodes into MyOrderCustomerListBean.
     * getMyCustomerList calls the same action name on the crm Customer controller and decodes into
     * MyCustomerListBean, so the two are separate endpoints.
     */
    @GET("api/crm/Order/GetMyCustomerList")

    Observable<MyOrderCustomerListBean> getMyOrderCustomerList(@QueryMap HashMap<String, Object> parmars);

    /*提交订单*/
    @FormUrlEncoded
    @POST("api/crm/Order/PostOrder")
    Observable<PostResultBean> postOrder(@FieldMap HashMap<String, Object> parmars);

    /*迁移个人客户资料到公海*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostTransferCustomer")
    Observable<PostResultBean> postTransferCustomer(@FieldMap HashMap<String, Object> parmars);

    /*删除订单*/
    @FormUrlEncoded
    @POST("api/crm/Order/DeleteOrder")
    Observable<PostResultBean> deleteOrder(@FieldMap HashMap<String, Object> parmars);

    /*获取其他用户信息*/
    @GET("api/v0.1/Member/GetOtherUser")
    Observable<OtherUserInfoBean> getOtherUserInfo(@Query("Id") int id);

    /*公海转移成个人客户*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostAssignCustomer")
    Observable<PostResultBean> postAssignCustomer(@FieldMap HashMap<String, Object> parmars);

    /*删除客户*/
    @GET("api/crm/Customer/DeleteMyCustomer")
    Observable<PostResultBean> deleteMyCustomer(@Query("Id") int id);

    /*未分配客户数量*/
    @GET("api/crm/Customer/GetUnAssignCount")
    Observable<UnAssignCountBean> getUnAssignCount(@Query("categoryIteamId") int categoryIteamId);

    /*客户分配列表*/
    @GET("api/crm/Customer/GetAssignCustomerList")
    Observable<CrmCustomerListBean> getAssignCustomerList(@QueryMap HashMap<String, Object> parmars);

    /*我的客户列表*/
    @GET("api/crm/Customer/GetMyCustomerList")
    Observable<MyCustomerListBean> getMyCustomerList(@QueryMap HashMap<String, Object> parmars);

    /*新建客户*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostToMyCustomerFromInfo")
    Observable<PostResultBean> postToMyCustomerFromInfo(@FieldMap HashMap<String, Object> parmars);

    /*从Excel导入客户*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostToMyCustomerfFromExcel")
    Observable<PostResultBean> postToMyCustomerfFromExcel(@FieldMap HashMap<String, Object> parmars);

    /*全体员工的客户列表*/
    @GET("api/crm/Customer/GetAllStaffCustomerList")
    Observable<MyCustomerListBean> getAllStaffCustomerList(@QueryMap HashMap<String, Object> parmars);

    /*客户列表*/
    @GET("api/crm/Customer/GetCustomerList")
    Observable<CrmCustomerListBean> getCustomerList(@QueryMap HashMap<String, Object> parmars);

    /*服务记录列表*/
    @GET("api/crm/Customer/GetServiceList")
    Observable<MyCustomerListBean> getServiceList(@QueryMap HashMap<String, Object> parmars);

    /*全体员工的服务记录列表*/
    @GET("/api/crm/Customer/GetAllStaffServiceList")
    Observable<MyCustomerListBean> getAllStaffServiceList(@QueryMap HashMap<String, Object> parmars);

    /*记录当日各种报表*/
    @FormUrlEncoded
    @POST("api/crm/WorkLog/PostWorkLogList")
    Observable<PostResultBean> postWorkLog(@FieldMap HashMap<String, Object> parmars);

    /*获取当日各种报表统计值*/
    @GET("api/crm/WorkLog/GetDataCount")
    Observable<DayLogInfoBean> getDataCount(@Query(value = "ReportLogType") int ReportLogType);

    /*获取当日各种报表列表*/
    @GET("api/crm/WorkLog/GetWorkLogList")
    Observable<WorkLogBean> getWorkLogList(@QueryMap HashMap<String, Object> parmars);

    /*获取全公司的工作日志*/
    @GET("api/crm/WorkLog/GetAllStaffWorkLogList")
    Observable<WorkLogBean> getAllStaffWorkLogList(@QueryMap HashMap<String, Object> parmars);

    /*获取我的订单列表*/
    @GET("api/crm/Order/GetOrderList")
    Observable<MyOrderListBean> getMyOrderList(@QueryMap HashMap<String, Object> parmars);

    /*获取全体员工的订单列表*/
    @GET("api/crm/Order/GetAllStaffOrderList")
    Observable<MyOrderListBean> getAllStaffOrderList(@QueryMap HashMap<String, Object> parmars);

    /*获取已经收款列表*/
    @GET("api/crm/Order/GetAmountReceivedList")
    Observable<MyOrderListBean> getAmountReceivedList(@QueryMap HashMap<String, Object> parmars);

    /*获取全体员工的已经收款列表*/
    @GET("api/crm/Order/GetAllStaffAmountReceivedList")
    Observable<MyOrderListBean> getAllStaffAmountReceivedList(@QueryMap HashMap<String, Object> parmars);

    /*追加订单的收款记录*/
    @FormUrlEncoded
    @POST("api/crm/Order/PostAmountReceived")
    Observable<PostResultBean> postAmountReceived(@FieldMap HashMap<String, Object> parmars);

    /*获得订单金额排行*/
    @GET("api/crm/Customer/GetOrderAmountRank")
    Observable<OrderAmountRankBean> getOrderAmountRank(@Query("Id") int Id);

    /*提交日志点评*/
    @FormUrlEncoded
    @POST("api/crm/WorkLog/PostWorkLogReview")
    Observable<PostResultBean> postWorkLogReview(@FieldMap HashMap<String, Object> parmars);

    /*删除日志*/
    @FormUrlEncoded
    @POST("api/crm/WorkLog/DeleteWorkLog")
    Observable<PostResultBean> deleteWorkLog(@FieldMap HashMap<String, Object> parmars);

    /*提交服务记录*/
    @FormUrlEncoded
    @POST("api/crm/Customer/PostService")
    Observable<PostResultBean> postService(@FieldMap HashMap<String, Object> parmars);

    /*获取服务记录*/
    @GET("api/crm/Customer/GetCallCustomerLogList")
    Observable<CallCustomerLogListBean> getCallCustomerLogList(@QueryMap HashMap<String, Object> parmars);

    /*获得员工列表*/
    @GET("api/crm/Staff/GetStaffList")
    Observable<CrmUserBean> getStaffList(@QueryMap HashMap<String, Object> parmars);

    /*审核成员*/
    @FormUrlEncoded
    @POST("api/crm/Staff/PostMemberCheck")
    Observable<PostResultBean> postMemberCheck(@FieldMap HashMap<String, Object> parmars);

    /*设置成员角色*/
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostMemberRole")
    Observable<PostResultBean> postMemberRole(@FieldMap HashMap<String, Object> parmars);

    /*获得员工权限*/
    @GET("api/crm/Staff/GetStaffPower")
    Observable<StaffPowerBean> getStaffPower(@Query("Id") int Id);

    /*删除员工*/
    @FormUrlEncoded
    @POST("api/crm/Staff/PostDeleteStaff")
    Observable<PostResultBean> postDeleteStaff(@FieldMap HashMap<String, Object> parmars);

    /*转移客户给员工*/
    @FormUrlEncoded
    @POST("api/crm/Staff/PostCustomerToStaff")
    Observable<PostResultBean> postCustomerToStaff(@FieldMap HashMap<String, Object> parmars);

    /*获得员工详情*/
    @GET("api/crm/Staff/GetStaffContent")
    Observable<MemberContentBean> getGetUnionMemberContent(@Query("Id") int Id);

    /*
     * 移除粉丝
     * */
    @GET("api/v0.1/Member/RemoveMemberFans")
    Observable<SimpleResult> getDeleteFens(@Query("memberid") int Id);

    /*
     * 注销账号
     * */
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostCancellationMember")
    Observable<SimpleResult> deleteAccount(@FieldMap HashMap<String, Object> parmars);

    /*获得公司的产品分类*/
    @GET("api/v0.1/Company/GetProClassByComid")
    Observable<CompanyProductListBean> getProClassByComid(@QueryMap HashMap<String, Object> parmars);

    /*
     * 拉黑
     * */
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostLockComp")
    Observable<SimpleResult> postLahei(@FieldMap HashMap<String, Object> parmars);


    /*
     * 申请加入公司
     * */
    @FormUrlEncoded
    @POST("api/crm/Staff/PostApplyJoinCompany")
    Observable<SimpleResult> postApplyJoinCompany(@FieldMap HashMap<String, Object> parmars);

    /*
     * 删除收藏
     * */
    @FormUrlEncoded
    @POST("api/v0.1/Member/DeleteUserFavorites")
    Observable<SimpleResult> deleteFavorite(@FieldMap HashMap<String, Object> parmars);


    /*收藏资讯*/
    @FormUrlEncoded
    @POST("api/v0.1/News/AddFavoriteNews")
    Observable<LikeNewsBean> postLikeNews(@FieldMap HashMap<String, Object> parmars);


    /*申请以VIP身份加入公司*/
    @FormUrlEncoded
    @POST("/api/crm/Staff/PostApplyJoinCompanyVip")
    Observable<Basebea> PostApplyJoinCompanyVip(@FieldMap HashMap<String, Object> parmars);


    /*获得通讯录推荐用户*/
    @GET("api/v0.1/Member/GetPhoneListForRecommendUser")
    Observable<ContactsBean> getContacts(@QueryMap HashMap<String, Object> parmars);

    /**
     * 获得推荐用户
     */
    @GET("api/v0.1/Member/GetRecommendMember")
    Observable<FocusAndFensBean> getRecommentMember(@QueryMap HashMap<String, Object> parmars);

    /*获取标签列表*/
    @GET("api/v0.1/Member/GetLabels")
    Observable<LabelsBean> getLabels(@Query("categoryIteam") int id);

    /*提交设置的我的标签*/
    @FormUrlEncoded
    @POST("api/v0.1/Member/PostMemberLabels")
    Observable<SimpleResult> postMemberLabels(@FieldMap HashMap<String, Object> parmars);


    /*我的回答列表*/
    @GET("api/v0.1/Question/GetMemberAnswer")
    Observable<MineAnswerBean> getMineAnswer(@QueryMap HashMap<String, Object> parmars);


    /*收藏的问题和回答列表*/
    @GET("api/v0.1/Question/GetQuestionAndAnswerFavorite")
    Observable<MineFavoriteBean> getMineAnswerFavorite(@QueryMap HashMap<String, Object> parmars);

}
