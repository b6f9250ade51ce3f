/*
 * Groups the app's server requests behind one object: the constructor builds a single ApiService
 * proxy from NetFactory's Retrofit, and each wrapper method below forwards one request to that
 * proxy. Most wrappers take either a HashMap of request fields or a single int id or category
 * value, and return ApiService's Observable without adding operators. Subscribing, choosing
 * threads and handling errors are therefore left to the calling screen. The eager static INSTANCE
 * is what getInstance hands out, and related requests often share one result bean, so a screen may
 * parse several endpoints with the same model.
 */
package com.taldavia.myapplication5888.internet;

import com.taldavia.myapplication5888.bean.AnswerContentDetailBean;
import com.taldavia.myapplication5888.bean.AnswerReplayBean;
import com.taldavia.myapplication5888.bean.AreaCompanyListBean;
import com.taldavia.myapplication5888.bean.AreaInfoBean;
import com.taldavia.myapplication5888.bean.AtUserBean;
import com.taldavia.myapplication5888.bean.BackBean;
import com.taldavia.myapplication5888.bean.BandPhoneInfo;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.BasebeaList;
import com.taldavia.myapplication5888.bean.BrandBean;
import com.taldavia.myapplication5888.bean.BrandDetail;
import com.taldavia.myapplication5888.bean.BrandProductListBean;
import com.taldavia.myapplication5888.bean.BsShortMsgsBean;
import com.taldavia.myapplication5888.bean.BusinessBean;
import com.taldavia.myapplication5888.bean.BusinessdetailBena;
import com.taldavia.myapplication5888.bean.CallCustomerLogListBean;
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
import com.taldavia.myapplication5888.bean.HeimingdanBean;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeFindProductBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.HomeRecommentCategoryBean;
import com.taldavia.myapplication5888.bean.HotProductsBean;
import com.taldavia.myapplication5888.bean.LabelsBean;
import com.taldavia.myapplication5888.bean.LikeBean;
import com.taldavia.myapplication5888.bean.LikeNewsBean;
import com.taldavia.myapplication5888.bean.LiveListBean;
import com.taldavia.myapplication5888.bean.LogInBean;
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
import com.taldavia.myapplication5888.bean.NewHomeBannerBean;
import com.taldavia.myapplication5888.bean.NewHomeTabBean;
import com.taldavia.myapplication5888.bean.NewNewsListBean;
import com.taldavia.myapplication5888.bean.NewTuijianBean;
import com.taldavia.myapplication5888.bean.NewsFocusBean;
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
import com.taldavia.myapplication5888.bean.PostVideoComment;
import com.taldavia.myapplication5888.bean.ProdouctBean;
import com.taldavia.myapplication5888.bean.ProductDailiPostBean;
import com.taldavia.myapplication5888.bean.ProductDetailListBean;
import com.taldavia.myapplication5888.bean.ProductListDetailBean;
import com.taldavia.myapplication5888.bean.ProductclassCompanyBean;
import com.taldavia.myapplication5888.bean.ProductsByIteamV4Bean;
import com.taldavia.myapplication5888.bean.QuestionAnswerListBean;
import com.taldavia.myapplication5888.bean.QuestionDetailBean;
import com.taldavia.myapplication5888.bean.QuestionListBean;
import com.taldavia.myapplication5888.bean.RankChoseBean;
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
import com.taldavia.myapplication5888.bean.UnAssignCountBean;
import com.taldavia.myapplication5888.bean.UnReadMessageBean;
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

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * The requests the screens make, through NetFactory's Retrofit (the client that sends the saved
 * token). Each method passes its arguments to serverApi unchanged and returns the Observable as
 * is; where a screen calls a request under another name than ApiService's, that name leads to it.
 */
public class RemoteRepository {

    /**
     * Assigned once in the constructor and final, so every wrapper of one instance uses the same
     * ApiService proxy. It is public, so callers can also reach ApiService methods that have no
     * wrapper here.
     */
    public final ApiService serverApi; // 网络数据源

    /**
     * Created eagerly during class initialization, so NetFactory.getRetrofit runs the first time
     * this class is touched. The field is public and not final, so assigning it changes what
     * getInstance returns from then on.
     */
    public static RemoteRepository INSTANCE = new RemoteRepository();

    /**
     * Returns the current INSTANCE with no lazy creation or locking, because the instance already
     * exists once the class has loaded.
     */
    public static RemoteRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Public, so new RemoteRepository() also works; each such instance builds its own proxy from
     * whatever NetFactory.getRetrofit returns at that moment.
     */
    public RemoteRepository() {
        // The base URL, converters, call adapters and HTTP client all come from this Retrofit
        // object; none of them is set in this class.
        Retrofit retrofit = NetFactory.getRetrofit();
        // Retrofit.create builds an implementation of the ApiService interface from its
        // annotations, and every wrapper below calls into this one object.
        serverApi = retrofit.create(ApiService.class);
    }

    /**
     * Named poseComment here but forwards to ApiService.postComment, and the reply is parsed as
     * MakeCommentBean.
     */
    public Observable<MakeCommentBean> poseComment(HashMap<String, Object> parmars) {
        return serverApi.postComment(parmars);
    }

    public Observable<Basebea> getShareInfoByContentId(HashMap<String, Object> parmars) {
        return serverApi.getShareInfoByContentId(parmars);
    }

    /**
     * Its result type, NewHomeBannerBean, is the model the home banner is parsed into.
     */
    public Observable<NewHomeBannerBean> getTopPic(HashMap<String, Object> parmars) {
        return serverApi.getTopPic(parmars);
    }

    public Observable<NewTuijianBean> getNewsRecommentList(HashMap<String, Object> parmars) {
        return serverApi.getNewsRecommentList(parmars);
    }

    /**
     * Takes the category item as a plain int rather than a map. Compare getAllCategoriesByIteam,
     * which takes a HashMap and returns HomeFindProductBean.
     */
    public Observable<NewHomeTabBean> getGetAllCategoriesByIteam(int categoryIteam) {
        return serverApi.getGetAllCategoriesByIteam(categoryIteam);
    }

    /**
     * Shares HomeMainRevisionBean with getGetHomePageInfo, so one parsing path serves both the
     * category page and the home page.
     */
    public Observable<HomeMainRevisionBean> getPageInfoByCategoryId(HashMap<String, Object> parmars) {
        return serverApi.getPageInfoByCategoryId(parmars);
    }

    /**
     * Returns BasebeaList rather than Basebea, so the hot words arrive as a list-shaped result.
     */
    public Observable<BasebeaList> getHotWord(HashMap<String, Object> parmars) {
        return serverApi.getHotWord(parmars);
    }

    /**
     * Both this and getDynamicAbout return DynamicListBean, so one list adapter can show either
     * result.
     */
    public Observable<DynamicListBean> getDynamicList(HashMap<String, Object> parmars) {
        return serverApi.getDynamicList(parmars);
    }

    public Observable<DynamicListBean> getDynamicAbout(HashMap<String, Object> parmars) {
        return serverApi.getDynamicAbout(parmars);
    }

    /**
     * Answers with PostCynamicBean rather than the generic Basebea used by most other posts.
     */
    public Observable<PostCynamicBean> postDynamic(HashMap<String, Object> parmars) {
        return serverApi.postDynamic(parmars);
    }

    public Observable<ExhibitionListBean> getNewsExhibitionList(HashMap<String, Object> parmars) {
        return serverApi.getNewsExhibitionList(parmars);
    }

    public Observable<ExhibitionDetailBean> getExhibitionContent(HashMap<String, Object> parmars) {
        return serverApi.getExhibitionContent(parmars);
    }

    public Observable<ProductDetailListBean> getProCategoryAdOnNegativeOne2(HashMap<String, Object> parmars) {
        return serverApi.getProCategoryAdOnNegativeOne2(parmars);
    }

    /**
     * Shares BsShortMsgsBean with getIbsRecommendShortMsgs; the two differ only in the ApiService
     * method they call.
     */
    public Observable<BsShortMsgsBean> getIbsShortMsgs(HashMap<String, Object> parmars) {
        return serverApi.getIbsShortMsgs(parmars);
    }

    public Observable<BsShortMsgsBean> getIbsRecommendShortMsgs(HashMap<String, Object> parmars) {
        return serverApi.getIbsRecommendShortMsgs(parmars);
    }

    /**
     * Takes the category item as an int, while getPageInfoByCategoryId takes a map; both yield
     * HomeMainRevisionBean.
     */
    public Observable<HomeMainRevisionBean> getGetHomePageInfo(int categoryIteam) {
        return serverApi.getGetHomePageInfo(categoryIteam);
    }

    /**
     * Returns ShortVideoListBean, while getHomeVideoList returns VideoListBean, so the two video
     * lists use different models.
     */
    public Observable<ShortVideoListBean> getShortVideoList4(HashMap<String, Object> parmars) {
        return serverApi.getShortVideoList4(parmars);
    }

    public Observable<VideoListBean> getHomeVideoList(HashMap<String, Object> parmars) {
        return serverApi.getHomeVideoList(parmars);
    }

    /**
     * Shares the PostVideoComment result with postVideoComment.
     */
    public Observable<PostVideoComment> postShortVideoReply(HashMap<String, Object> parmars) {
        return serverApi.postShortVideoReply(parmars);
    }

    /**
     * Returns CommentListBean, the same model getCommentList produces through
     * ApiService.commentList.
     */
    public Observable<CommentListBean> getShortVideoReplyReplyList(HashMap<String, Object> parmars) {
        return serverApi.getShortVideoReplyReplyList(parmars);
    }

    /**
     * Returns BusinessdetailBena, while postShortMsg returns BusinessBean, so reading and posting
     * a short message use different models.
     */
    public Observable<BusinessdetailBena> getShortMsgDetail(HashMap<String, Object> parmars) {
        return serverApi.getShortMsgDetail(parmars);
    }

    public Observable<Basebea> postShortVideoFavorite(HashMap<String, Object> parmars) {
        return serverApi.postShortVideoFavorite(parmars);
    }

    /**
     * Forwards to ApiService.deleteShorgVideoReply under that same name.
     */
    public Observable<Basebea> deleteShorgVideoReply(HashMap<String, Object> parmars) {
        return serverApi.deleteShorgVideoReply(parmars);
    }

    public Observable<BusinessBean> postShortMsg(HashMap<String, Object> parmars) {
        return serverApi.postShortMsg(parmars);
    }

    public Observable<CompanySearchBean> getCompany4(HashMap<String, Object> parmars) {
        return serverApi.getCompany4(parmars);
    }

    /**
     * Binding goes through this map-based call, while getUnbundlingWeiXin takes no arguments at
     * all.
     */
    public Observable<Basebea> getBindWeiXin(HashMap<String, Object> parmars) {
        return serverApi.getBindWeiXin(parmars);
    }

    public Observable<AreaCompanyListBean> getAreaCompanyLists(HashMap<String, Object> parmars) {
        return serverApi.getAreaCompanyLists(parmars);
    }

    public Observable<Basebea> getPostNewsMessage(HashMap<String, Object> parmars) {
        return serverApi.getPostNewsMessage(parmars);
    }

    /**
     * Takes an int category item like the other home tab requests, and returns
     * HomeRecommentCategoryBean.
     */
    public Observable<HomeRecommentCategoryBean> getHomeRecommendCategory(int categoryIteam) {
        return serverApi.getHomeRecommendCategory(categoryIteam);
    }

    /**
     * Returns BandPhoneInfo, not Basebea, so the caller reads the binding result from its own
     * model.
     */
    public Observable<BandPhoneInfo> bandPhone(HashMap<String, Object> parmars) {
        return serverApi.bandPhone(parmars);
    }

    public Observable<Basebea> postCertificate(HashMap<String, Object> parmars) {
        return serverApi.postCertificate(parmars);
    }

    /** VIP login of the business screens (ComPanyAuthenticationActivity). */
    public Observable<Basebea> vIPLogin(java.util.Map<String, Object> parmars) {
        // Unlike the other wrappers it accepts any Map and copies the entries into a new HashMap
        // before the call. Later changes to the caller's map therefore do not reach the request. A
        // null map throws NullPointerException from the HashMap copy constructor before ApiService
        // is called.
        return serverApi.vIPLogin(new HashMap<>(parmars));
    }

    public Observable<Basebea> postCompanyRegister(HashMap<String, Object> parmars) {
        return serverApi.postCompanyRegister(parmars);
    }

    public Observable<ProductsByIteamV4Bean> getProductsByIteamV4(HashMap<String, Object> parmars) {
        return serverApi.getProductsByIteamV4(parmars);
    }

    public Observable<HomeCompanyListsBean> getHomeCompanyLists(HashMap<String, Object> parmars) {
        return serverApi.getHomeCompanyLists(parmars);
    }

    /**
     * Takes no arguments, so any filtering of regions is up to the server or the caller.
     */
    public Observable<RegionBean> getRegion() {
        return serverApi.getRegion();
    }

    /**
     * Starts with a capital letter, as does PostShortMsgReplyThumbsUp; callers must use that exact
     * spelling.
     */
    public Observable<Basebea> ReplyThumbsUp(HashMap<String, Object> parmars) {
        return serverApi.ReplyThumbsUp(parmars);
    }

    public Observable<Basebea> getThumbsUp(HashMap<String, Object> parmars) {
        return serverApi.getThumbsUp(parmars);
    }

    /**
     * getCompanyList, getRecommentCompanyList and getCompanyDetail all return CompanyListBean, so
     * a detail reply has the same shape as a list.
     */
    public Observable<CompanyListBean> getCompanyList(HashMap<String, Object> parmars) {
        return serverApi.getCompanyList(parmars);
    }

    public Observable<CompanyListBean> getRecommentCompanyList(HashMap<String, Object> parmars) {
        return serverApi.getRecommentCompanyList(parmars);
    }

    /**
     * Lists companies for a product category into ProductclassCompanyBean, not into
     * CompanyListBean.
     */
    public Observable<ProductclassCompanyBean> getCompanyListByCategoryId(HashMap<String, Object> parmars) {
        return serverApi.getCompanyListByCategoryId(parmars);
    }

    public Observable<ConsultingDetailBean> getConsultingDetail(HashMap<String, Object> parmars) {
        return serverApi.getConsultingDetail(parmars);
    }

    public Observable<Basebea> getAddNewsFavorite(HashMap<String, Object> parmars) {
        return serverApi.getAddNewsFavorite(parmars);
    }

    /**
     * One of the few wrappers with typed arguments: a keyword string followed by page and
     * pageSize, in that order, handed on positionally.
     */
    public Observable<CrmLableListBean> getLableList(String keyword, int page, int pageSize) {
        return serverApi.getLableList(keyword, page, pageSize);
    }

    public Observable<NewNewsListBean> getNewsList(HashMap<String, Object> parmars) {
        return serverApi.getNewsList(parmars);
    }

    public Observable<CommentBean> getNewsReply(HashMap<String, Object> parmars) {
        return serverApi.getNewsReply(parmars);
    }

    /**
     * Returns NewsReplyReplyListBean. Dynamics, videos and answers each have their own
     * reply-of-reply model: DynamicReplyReplyListBean, VideoReplyReplyListBean and
     * ReplyReplyListBean.
     */
    public Observable<NewsReplyReplyListBean> getNewsReplyReply(HashMap<String, Object> parmars) {
        return serverApi.getNewsReplyReply(parmars);
    }

    /**
     * Forwards to ApiService.getCollec2 and yields FavoriteBean.
     */
    public Observable<FavoriteBean> getCollec2(HashMap<String, Object> parmars) {
        return serverApi.getCollec2(parmars);
    }

    /**
     * Map-based and returning HomeFindProductBean; not to be confused with
     * getGetAllCategoriesByIteam, which takes an int.
     */
    public Observable<HomeFindProductBean> getAllCategoriesByIteam(HashMap<String, Object> parmars) {
        return serverApi.getAllCategoriesByIteam(parmars);
    }

    public Observable<Basebea> addFavoriteProduct(HashMap<String, Object> parmars) {
        return serverApi.addFavoriteProduct(parmars);
    }

    /**
     * The map holds RequestBody values rather than plain objects, so the caller must build each
     * body, with its media type, before calling. Result is PostFileBean.
     */
    public Observable<PostFileBean> postFile(HashMap<String, RequestBody> files) {
        return serverApi.postFile(files);
    }

    /**
     * Same RequestBody map as postFile, but parsed into PostAutoFileBean.
     */
    public Observable<PostAutoFileBean> postPhoneFile(HashMap<String, RequestBody> files) {
        return serverApi.postPhoneFile(files);
    }

    public Observable<BrandBean> getCompanyCategory(HashMap<String, Object> parmars) {
        return serverApi.getCompanyCategory(parmars);
    }

    public Observable<BrandDetail> getCompanyCategoryInfo(HashMap<String, Object> parmars) {
        return serverApi.getCompanyCategoryInfo(parmars);
    }

    /**
     * Named getCompanyDetail here but forwards to ApiService.getCompany, and its reply uses the
     * list model CompanyListBean.
     */
    public Observable<CompanyListBean> getCompanyDetail(HashMap<String, Object> parmars) {
        return serverApi.getCompany(parmars);
    }

    public Observable<CompanyHomeBean> getCompanyContent(HashMap<String, Object> parmars) {
        return serverApi.getCompanyContent(parmars);
    }

    public Observable<CompanyNewsBean> getCompanyNewsByComid(HashMap<String, Object> parmars) {
        return serverApi.getCompanyNewsByComid(parmars);
    }

    public Observable<CompanyProductListBean> getCompanyProducts(HashMap<String, Object> parmars) {
        return serverApi.getCompanyProducts(parmars);
    }

    /**
     * Returns CompanyDetailItemBean, which is separate from getCompanyDetail's CompanyListBean.
     */
    public Observable<CompanyDetailItemBean> getCompanyDetailItem(HashMap<String, Object> parmars) {
        return serverApi.getCompanyDetailItem(parmars);
    }

    public Observable<Basebea> getThumbsUpCompany(HashMap<String, Object> parmars) {
        return serverApi.getThumbsUpCompany(parmars);
    }

    /**
     * Named getVercationCode here but forwards to ApiService.getVercatificationCode. The map is
     * typed String to String, so numeric fields must be given as text.
     */
    public Observable<SimpleResult> getVercationCode(HashMap<String, String> parmars) {
        return serverApi.getVercatificationCode(parmars);
    }

    /**
     * Named forget here but forwards to ApiService.forgetPwd; it takes a String-valued map and
     * returns RegisteBean, the same model as registe.
     */
    public Observable<RegisteBean> forget(HashMap<String, String> parmars) {
        return serverApi.forgetPwd(parmars);
    }

    /**
     * The inquiry, sample, agent and agent-products messages all return BackBean, so one handler
     * can process any of the four.
     */
    public Observable<BackBean> getInquiryMessage(HashMap<String, Object> parmars) {
        return serverApi.getInquiryMessage(parmars);
    }

    public Observable<BackBean> getSampleMessage(HashMap<String, Object> parmars) {
        return serverApi.getSampleMessage(parmars);
    }

    public Observable<BackBean> getAddDlMessage(HashMap<String, Object> parmars) {
        return serverApi.getAddDlMessage(parmars);
    }

    public Observable<Basebea> getAddFavoriteCompany(HashMap<String, Object> parmars) {
        return serverApi.getAddFavoriteCompany(parmars);
    }

    public Observable<BackBean> getAddDlMessageProducts(HashMap<String, Object> parmars) {
        return serverApi.getAddDlMessageProducts(parmars);
    }

    public Observable<BrandProductListBean> getCompanysByCategory(HashMap<String, Object> parmars) {
        return serverApi.getCompanysByCategory(parmars);
    }

    /**
     * Named getLiverList here but forwards to ApiService.getLiveList.
     */
    public Observable<LiveListBean> getLiverList(HashMap<String, Object> parmars) {
        return serverApi.getLiveList(parmars);
    }

    /**
     * Forwards to ApiService.getLiveList1 and shares LiveListBean with getLiverList.
     */
    public Observable<LiveListBean> getLiverList1(HashMap<String, Object> parmars) {
        return serverApi.getLiveList1(parmars);
    }

    /**
     * Named getHeimingdan here but forwards to ApiService.getLeimingdan, returning HeimingdanBean.
     */
    public Observable<HeimingdanBean> getHeimingdan(HashMap<String, Object> parmars) {
        return serverApi.getLeimingdan(parmars);
    }

    public Observable<VideoCollecBean> getVideoCollec(HashMap<String, Object> parmars) {
        return serverApi.getVideoCollec(parmars);
    }

    /**
     * Takes only the numeric id of the dynamic; no category is sent, unlike getVideoDetail.
     */
    public Observable<DynamicDetailBean> getDynamicDetail(int id) {
        return serverApi.getDynamicDetail(id);
    }

    /**
     * Passes the video id first and the category item id second; swapping the two ints would still
     * compile.
     */
    public Observable<VideoDetailBean> getVideoDetail(int id, int categoryIteamId) {
        return serverApi.getVideoDetail(id, categoryIteamId);
    }

    public Observable<NewsTabBean> getNewsTab(int categoryIteam) {
        return serverApi.getNewsTab(categoryIteam);
    }

    public Observable<DynamicTabBean> getDynamicTab(int categoryIteam) {
        return serverApi.getDynamicTab(categoryIteam);
    }

    /**
     * Named getNewsMemberFollow here but forwards to ApiService.getNewsMemberFllow.
     */
    public Observable<NewsFocusBean> getNewsMemberFollow(HashMap<String, Object> parmars) {
        return serverApi.getNewsMemberFllow(parmars);
    }

    public Observable<MineFootPrintBean> getMemberFootPrint(HashMap<String, Object> parmars) {
        return serverApi.getMemberFootPrint(parmars);
    }

    public Observable<PostVideoComment> postVideoComment(HashMap<String, Object> parmars) {
        return serverApi.postVideoComment(parmars);
    }

    /**
     * Returns DynamicDetailCommentBean, the comment model for dynamics.
     */
    public Observable<DynamicDetailCommentBean> getComment(HashMap<String, Object> parmars) {
        return serverApi.getComment(parmars);
    }

    public Observable<QuestionListBean> getQuestionHome(HashMap<String, Object> parmars) {
        return serverApi.getQuestionHome(parmars);
    }

    public Observable<MineMessageThumpUpBean> getMemberThumbsUpMessages(HashMap<String, Object> parmars) {
        return serverApi.getMemberThumbsUpMessages(parmars);
    }

    /**
     * getFocusOrFens, getMember and recommentMember all yield FocusAndFensBean, so one member list
     * can show any of them.
     */
    public Observable<FocusAndFensBean> getFocusOrFens(HashMap<String, Object> parmars) {
        return serverApi.getFocusOrFens(parmars);
    }

    public Observable<MemberThumbsUpMoreBean> getMemberThumbsUpMore(HashMap<String, Object> parmars) {
        return serverApi.getMemberThumbsUpMore(parmars);
    }

    public Observable<FocusAndFensBean> getMember(HashMap<String, Object> parmars) {
        return serverApi.getMember(parmars);
    }

    /**
     * Named focuseUser here but forwards to ApiService.focusUser, returning FocusBean.
     */
    public Observable<FocusBean> focuseUser(HashMap<String, Object> parmars) {
        return serverApi.focusUser(parmars);
    }

    public Observable<MineCommentBean> getMineComment(HashMap<String, Object> parmars) {
        return serverApi.getMineComment(parmars);
    }

    public Observable<AnswerReplayBean> getAnswerReplay(HashMap<String, Object> parmars) {
        return serverApi.getAnswerReplay(parmars);
    }

    public Observable<ReplyReplyListBean> getReplayReplay(HashMap<String, Object> parmars) {
        return serverApi.getReplayReplay(parmars);
    }

    /**
     * Named getCommentList here but forwards to ApiService.commentList.
     */
    public Observable<CommentListBean> getCommentList(HashMap<String, Object> parmars) {
        return serverApi.commentList(parmars);
    }

    public Observable<VideoReplyReplyListBean> getVideoReplyReply(HashMap<String, Object> parmars) {
        return serverApi.getVideoReplyReply(parmars);
    }

    /**
     * Deleting a dynamic yields SimpleResult, but deleteMineVideo yields VideoDeleBean, so the two
     * deletions are checked through different models.
     */
    public Observable<SimpleResult> deleteDynamic(int id) {
        return serverApi.deleteDynamic(id);
    }

    public Observable<VideoDeleBean> deleteMineVideo(int id) {
        return serverApi.deleteMineVideo(id);
    }

    public Observable<VipBean> getVip(int categoryIteamId) {
        return serverApi.getVip(categoryIteamId);
    }

    /**
     * Forwards to ApiService.getAnswerContentDeatail under the same name, with only the answer id.
     */
    public Observable<AnswerContentDetailBean> getAnswerContentDeatail(int id) {
        return serverApi.getAnswerContentDeatail(id);
    }

    public Observable<QuestionAnswerListBean> getAnswerList(HashMap<String, Object> parmars) {
        return serverApi.getAnswerList(parmars);
    }

    /**
     * Named getQuestionDetail here but forwards to ApiService.getQuestionDetai with the question
     * id.
     */
    public Observable<QuestionDetailBean> getQuestionDetail(int id) {
        return serverApi.getQuestionDetai(id);
    }

    public Observable<TopicDetailBean> getTopicDetail(int id) {
        return serverApi.getTopicDetail(id);
    }

    public Observable<MineMessageAtBean> getMemberAt(HashMap<String, Object> parmars) {
        return serverApi.getMemberAt(parmars);
    }

    public Observable<TopicListBean> getTopicList(HashMap<String, Object> parmars) {
        return serverApi.getTopicList(parmars);
    }

    /**
     * Named getTopicStyle here but forwards to ApiService.getTopicType, returning TopicTypeBean.
     */
    public Observable<TopicTypeBean> getTopicStyle(HashMap<String, Object> parmars) {
        return serverApi.getTopicType(parmars);
    }

    public Observable<AtUserBean> getAtUser(HashMap<String, Object> parmars) {
        return serverApi.getAtUser(parmars);
    }

    public Observable<Basebea> PostShortMsgReplyThumbsUp(HashMap<String, Object> parmars) {
        return serverApi.PostShortMsgReplyThumbsUp(parmars);
    }

    /**
     * Named saveVideo2Internet here but forwards to ApiService.saveVideo2Intenet, returning
     * SendVideoResultInfo.
     */
    public Observable<SendVideoResultInfo> saveVideo2Internet(HashMap<String, Object> parmars) {
        return serverApi.saveVideo2Intenet(parmars);
    }

    /**
     * Named postProductInfo here but forwards to ApiService.postProductDaili, returning
     * ProductDailiPostBean.
     */
    public Observable<ProductDailiPostBean> postProductInfo(HashMap<String, Object> parmars) {
        return serverApi.postProductDaili(parmars);
    }

    /**
     * Named registerJpushId here but forwards to ApiService.registreJpushId. The registration id
     * is passed as a single String, not inside a map.
     */
    public Observable<SimpleResult> registerJpushId(String RegistrationId) {
        return serverApi.registreJpushId(RegistrationId);
    }

    /**
     * Takes no arguments; the area is worked out from the request itself and returned as
     * AreaInfoBean.
     */
    public Observable<AreaInfoBean> getIpInfo() {
        return serverApi.getIpInfo();
    }

    /**
     * Named postCompanyInfo here but forwards to ApiService.postCompanyDaili, the company
     * counterpart of postProductInfo.
     */
    public Observable<CompanyDailiPostBean> postCompanyInfo(HashMap<String, Object> parmars) {
        return serverApi.postCompanyDaili(parmars);
    }

    public Observable<LikeBean> clickLike(HashMap<String, Object> parmars) {
        return serverApi.clickLike(parmars);
    }

    /**
     * Shares LikeBean with clickLike, so the caller reads the like state from the same model after
     * either call.
     */
    public Observable<LikeBean> likeOrNoLike(HashMap<String, Object> parmars) {
        return serverApi.likeOrNoLike(parmars);
    }

    public Observable<SimpleResult> productFavorite(HashMap<String, Object> parmars) {
        return serverApi.productFavorite(parmars);
    }

    public Observable<SimpleResult> companyFavorite(HashMap<String, Object> parmars) {
        return serverApi.companyFavorite(parmars);
    }

    /**
     * Returns VideoFavoriteBean, while productFavorite and companyFavorite return SimpleResult.
     */
    public Observable<VideoFavoriteBean> videoFavorite(HashMap<String, Object> parmars) {
        return serverApi.videoFavorite(parmars);
    }

    /**
     * Named videoCommentThumpUp here but forwards to ApiService.videoCommentThumbUp.
     */
    public Observable<SimpleResult> videoCommentThumpUp(HashMap<String, Object> parmars) {
        return serverApi.videoCommentThumbUp(parmars);
    }

    /**
     * The question, answer, comment and reply deletions each take one int id and yield
     * SimpleResult.
     */
    public Observable<SimpleResult> deleteQuestion(int Id) {
        return serverApi.deleteQuestion(Id);
    }

    public Observable<SimpleResult> favoriteQuestion(int questionId) {
        return serverApi.favoriteQuestion(questionId);
    }

    public Observable<SimpleResult> deleteAnswer(int Id) {
        return serverApi.deleteAnswer(Id);
    }

    public Observable<SimpleResult> deleteAnswerComment(int Id) {
        return serverApi.deleteAnswerComment(Id);
    }

    public Observable<SimpleResult> deleteAnswerCommentReply(int Id) {
        return serverApi.deleteAnswerCommentReply(Id);
    }

    public Observable<SimpleResult> favoriteAnswer(int answerId) {
        return serverApi.favoriteAnswer(answerId);
    }

    /**
     * Named postAnswerThumbUp here but forwards to ApiService.postAnswerThunbUp.
     */
    public Observable<SimpleResult> postAnswerThumbUp(int Id) {
        return serverApi.postAnswerThunbUp(Id);
    }

    public Observable<SimpleResult> postAnswerReplyThumbsUp(int id) {
        return serverApi.postAnswerReplyThumbsUp(id);
    }

    /**
     * Named postCommentAnswer here but forwards to ApiService.commentAnswer.
     */
    public Observable<SimpleResult> postCommentAnswer(HashMap<String, Object> parmars) {
        return serverApi.commentAnswer(parmars);
    }

    public Observable<SubmitQuestionBean> submitQuestion(HashMap<String, Object> parmars) {
        return serverApi.submitQuestion(parmars);
    }

    public Observable<SimpleResult> deleteDynamicReplyReply(int id) {
        return serverApi.deleteDynamicReplyReply(id);
    }

    public Observable<SimpleResult> deleteNewsReplyReply(int id) {
        return serverApi.deleteNewsReplyReply(id);
    }

    public Observable<SimpleResult> deleteVideoReplyReply(int id) {
        return serverApi.deleteVideoReplyReply(id);
    }

    /**
     * Returns DynamicReplyReplyListBean; deletion of such a reply goes through
     * deleteDynamicReplyReply by id.
     */
    public Observable<DynamicReplyReplyListBean> getDynamicReplyReply(HashMap<String, Object> parmars) {
        return serverApi.getDynamicReplyReply(parmars);
    }

    /**
     * Named changeRankAbout here but forwards to ApiService.changRankAbout with the category item
     * id.
     */
    public Observable<SimpleResult> changeRankAbout(int categoryIteamId) {
        return serverApi.changRankAbout(categoryIteamId);
    }

    /**
     * Named getReportType here but forwards to ApiService.getRepotrType; it takes no arguments.
     */
    public Observable<ReportTypeBean> getReportType() {
        return serverApi.getRepotrType();
    }

    public Observable<SubmitAnswerBean> submitAnswer(HashMap<String, Object> parmars) {
        return serverApi.submitAnswer(parmars);
    }

    public Observable<Basebea> getUnbundlingWeiXin() {
        return serverApi.getUnbundlingWeiXin();
    }

    public Observable<PostNewsReplaBean> postNewsRepla(HashMap<String, Object> parmars) {
        return serverApi.postNewsRepla(parmars);
    }

    public Observable<SubmitDynamicCommentReplyBean> submitDynamicCommnentReply(HashMap<String, Object> parmars) {
        return serverApi.submitDynamicCommnentReply(parmars);
    }

    public Observable<SubmitVideoCommentReplyBean> submitVideoCommentReply(HashMap<String, Object> parmars) {
        // Named submitVideoCommentReply here but forwards to ApiService.submitVideoCommnentReply,
        // while the news and dynamic versions keep the ApiService spelling.
        return serverApi.submitVideoCommnentReply(parmars);
    }

    public Observable<SubmitNewsCommentReplyBean> submitNewsCommnentReply(HashMap<String, Object> parmars) {
        return serverApi.submitNewsCommnentReply(parmars);
    }

    /**
     * Changing user info yields RegisteBean, the same model that registe and getUserInfo return.
     */
    public Observable<RegisteBean> changeUserInfo(HashMap<String, Object> parmars) {
        return serverApi.changeUserInfo(parmars);
    }

    public Observable<PostReportBean> postReport(HashMap<String, Object> parmars) {
        return serverApi.postReport(parmars);
    }

    /**
     * Named shareCut here but forwards to ApiService.postShareCnt.
     */
    public Observable<SimpleResult> shareCut(HashMap<String, Object> parmars) {
        return serverApi.postShareCnt(parmars);
    }

    /**
     * Forwards to ApiService.getAllShortCategories_isHidden and shares NewHomeTabBean with
     * getGetAllCategoriesByIteam.
     */
    public Observable<NewHomeTabBean> getAllShortCategoriesisHidden(int categoryIteam) {
        return serverApi.getAllShortCategories_isHidden(categoryIteam);
    }

    public Observable<EvenLogBean> getEvenLogs(int categoryIteam) {
        return serverApi.getEvenLogs(categoryIteam);
    }

    public Observable<RankChoseBean> getRank() {
        return serverApi.getRank();
    }

    /**
     * Registration takes a String-valued map, like postLogIn, forget and getVercationCode.
     */
    public Observable<RegisteBean> registe(HashMap<String, String> parmars) {
        return serverApi.registe(parmars);
    }

    /**
     * The category item is handed on as an int parameter name CategoryIteam; the reply uses the
     * same RegisteBean as registration.
     */
    public Observable<RegisteBean> getUserInfo(int CategoryIteam) {
        return serverApi.getUserInfo(CategoryIteam);
    }

    public Observable<SubmitReplyReplyBean> submitReplyReply(HashMap<String, Object> parmars) {
        return serverApi.submitReplyReply(parmars);
    }

    /**
     * Named postLogIn here but forwards to ApiService.logIn, returning LogInBean.
     */
    public Observable<LogInBean> postLogIn(HashMap<String, String> parmars) {
        return serverApi.logIn(parmars);
    }

    /**
     * Named getProductListDetailBean here but forwards to ApiService.getProducts.
     */
    public Observable<ProductListDetailBean> getProductListDetailBean(HashMap<String, Object> parmars) {
        return serverApi.getProducts(parmars);
    }

    public Observable<HotProductsBean> getProductsByIteam(HashMap<String, Object> parmars) {
        return serverApi.getProductsByIteam(parmars);
    }

    /**
     * Takes the category item as an int and returns ProdouctBean.
     */
    public Observable<ProdouctBean> getCategoryPathByIteam(int categoryIteam) {
        return serverApi.getCategoryPathByIteam(categoryIteam);
    }

    public Observable<memberCategoriesBean> getMemberCategories() {
        return serverApi.getMemberCategories();
    }

    public Observable<Basebea> postMemberCategories(HashMap<String, Object> parmars) {
        return serverApi.postMemberCategories(parmars);
    }

    /**
     * The member id is a boxed Long and is handed on as is.
     */
    public Observable<UserComInfoBean> getUserComInfo(Long memberid) {
        return serverApi.getUserComInfo(memberid);
    }

    public Observable<MineMessageMemberReplyMessagesBean> getMemberReplyMessages(HashMap<String, Object> parmars) {
        return serverApi.getMemberReplyMessages(parmars);
    }

    public Observable<SearchNewsListBean> getSearchNews(HashMap<String, Object> parmars) {
        return serverApi.getSearchNews(parmars);
    }

    public Observable<UserCommentListBean> getUserDynamicCommentList(HashMap<String, Object> parmars) {
        return serverApi.getUserDynamicCommentList(parmars);
    }

    /**
     * Takes no arguments, so whose unread count is returned is decided by the server for the
     * caller's session.
     */
    public Observable<UnReadMessageBean> getUnReadMsg() {
        return serverApi.getUnReadMsg();
    }

    public Observable<CrmHomeBean> getCrmHome(HashMap<String, Object> parmars) {
        return serverApi.getCrmHome(parmars);
    }

    /**
     * Named getCrmInvicateUrl here but forwards to ApiService.getCrmInvicationUrl.
     */
    public Observable<CrmInvicateUrlBean> getCrmInvicateUrl() {
        return serverApi.getCrmInvicationUrl();
    }

    public Observable<OaCompanyInfoBean> getoaCompanyHome(HashMap<String, Object> parmars) {
        return serverApi.getoaCompanyHome(parmars);
    }

    public Observable<CrmCompanyDetailContentListBean> getoaCompanyContentList(HashMap<String, Object> parmars) {
        return serverApi.getoaCompanyContentList(parmars);
    }

    public Observable<CustomerDetailBean> getCustomerDetail(int Id) {
        return serverApi.getCustomerDetail(Id);
    }

    /**
     * Most CRM writes from here on (customer, order, service, work log, staff) return
     * PostResultBean, so one success check covers them.
     */
    public Observable<PostResultBean> updateCustomerInfo(HashMap<String, Object> parmars) {
        return serverApi.updateCustomerInfo(parmars);
    }

    public Observable<MyOrderCustomerListBean> getMyOrderCustomerList(HashMap<String, Object> parmars) {
        return serverApi.getMyOrderCustomerList(parmars);
    }

    public Observable<PostResultBean> postOrder(HashMap<String, Object> parmars) {
        return serverApi.postOrder(parmars);
    }

    public Observable<PostResultBean> postTransferCustomer(HashMap<String, Object> parmars) {
        return serverApi.postTransferCustomer(parmars);
    }

    public Observable<PostResultBean> deleteOrder(HashMap<String, Object> parmars) {
        return serverApi.deleteOrder(parmars);
    }

    /**
     * Named getOtherInfo here but forwards to ApiService.getOtherUserInfo with the user's int id.
     */
    public Observable<OtherUserInfoBean> getOtherInfo(int id) {
        return serverApi.getOtherUserInfo(id);
    }

    public Observable<PostResultBean> postAssignCustomer(HashMap<String, Object> parmars) {
        return serverApi.postAssignCustomer(parmars);
    }

    public Observable<PostResultBean> deleteMyCustomer(int id) {
        return serverApi.deleteMyCustomer(id);
    }

    public Observable<UnAssignCountBean> getUnAssignCount(int categoryIteamId) {
        return serverApi.getUnAssignCount(categoryIteamId);
    }

    /**
     * Shares CrmCustomerListBean with getCustomerList; the personal customer lists use
     * MyCustomerListBean instead.
     */
    public Observable<CrmCustomerListBean> getAssignCustomerList(HashMap<String, Object> parmars) {
        return serverApi.getAssignCustomerList(parmars);
    }

    /**
     * getMyCustomerList, getAllStaffCustomerList, getServiceList and getAllStaffServiceList all
     * return MyCustomerListBean.
     */
    public Observable<MyCustomerListBean> getMyCustomerList(HashMap<String, Object> parmars) {
        return serverApi.getMyCustomerList(parmars);
    }

    public Observable<PostResultBean> postToMyCustomerfFromExcel(HashMap<String, Object> parmars) {
        return serverApi.postToMyCustomerfFromExcel(parmars);
    }

    public Observable<MyCustomerListBean> getAllStaffCustomerList(HashMap<String, Object> parmars) {
        return serverApi.getAllStaffCustomerList(parmars);
    }

    public Observable<CrmCustomerListBean> getCustomerList(HashMap<String, Object> parmars) {
        return serverApi.getCustomerList(parmars);
    }

    public Observable<MyCustomerListBean> getServiceList(HashMap<String, Object> parmars) {
        return serverApi.getServiceList(parmars);
    }

    public Observable<MyCustomerListBean> getAllStaffServiceList(HashMap<String, Object> parmars) {
        return serverApi.getAllStaffServiceList(parmars);
    }

    public Observable<PostResultBean> postWorkLog(HashMap<String, Object> parmars) {
        return serverApi.postWorkLog(parmars);
    }

    /**
     * Passes the report log type as a bare int and returns DayLogInfoBean.
     */
    public Observable<DayLogInfoBean> getDataCount(int ReportLogType) {
        return serverApi.getDataCount(ReportLogType);
    }

    /**
     * Own and all-staff work logs share WorkLogBean.
     */
    public Observable<WorkLogBean> getWorkLogList(HashMap<String, Object> parmars) {
        return serverApi.getWorkLogList(parmars);
    }

    public Observable<WorkLogBean> getAllStaffWorkLogList(HashMap<String, Object> parmars) {
        return serverApi.getAllStaffWorkLogList(parmars);
    }

    /**
     * Orders and received amounts, each for the user alone or for all staff, are all parsed into
     * MyOrderListBean.
     */
    public Observable<MyOrderListBean> getMyOrderList(HashMap<String, Object> parmars) {
        return serverApi.getMyOrderList(parmars);
    }

    public Observable<MyOrderListBean> getAllStaffOrderList(HashMap<String, Object> parmars) {
        return serverApi.getAllStaffOrderList(parmars);
    }

    public Observable<MyOrderListBean> getAmountReceivedList(HashMap<String, Object> parmars) {
        return serverApi.getAmountReceivedList(parmars);
    }

    public Observable<MyOrderListBean> getAllStaffAmountReceivedList(HashMap<String, Object> parmars) {
        return serverApi.getAllStaffAmountReceivedList(parmars);
    }

    public Observable<PostResultBean> postAmountReceived(HashMap<String, Object> parmars) {
        return serverApi.postAmountReceived(parmars);
    }

    /**
     * Takes a single int id and returns OrderAmountRankBean.
     */
    public Observable<OrderAmountRankBean> getOrderAmountRank(int Id) {
        return serverApi.getOrderAmountRank(Id);
    }

    public Observable<PostResultBean> postWorkLogReview(HashMap<String, Object> parmars) {
        return serverApi.postWorkLogReview(parmars);
    }

    public Observable<PostResultBean> deleteWorkLog(HashMap<String, Object> parmars) {
        return serverApi.deleteWorkLog(parmars);
    }

    public Observable<PostResultBean> postService(HashMap<String, Object> parmars) {
        return serverApi.postService(parmars);
    }

    public Observable<CallCustomerLogListBean> getCallCustomerLogList(HashMap<String, Object> parmars) {
        return serverApi.getCallCustomerLogList(parmars);
    }

    public Observable<CrmUserBean> getStaffList(HashMap<String, Object> parmars) {
        return serverApi.getStaffList(parmars);
    }

    public Observable<PostResultBean> postMemberCheck(HashMap<String, Object> parmars) {
        return serverApi.postMemberCheck(parmars);
    }

    public Observable<PostResultBean> postMemberRole(HashMap<String, Object> parmars) {
        return serverApi.postMemberRole(parmars);
    }

    /**
     * Takes the staff member's int id and returns StaffPowerBean.
     */
    public Observable<StaffPowerBean> getStaffPower(int Id) {
        return serverApi.getStaffPower(Id);
    }

    public Observable<PostResultBean> postDeleteStaff(HashMap<String, Object> parmars) {
        return serverApi.postDeleteStaff(parmars);
    }

    public Observable<PostResultBean> postCustomerToStaff(HashMap<String, Object> parmars) {
        return serverApi.postCustomerToStaff(parmars);
    }

    public Observable<MemberContentBean> getGetUnionMemberContent(int Id) {
        return serverApi.getGetUnionMemberContent(Id);
    }

    /**
     * Removes a follower by int id and yields SimpleResult.
     */
    public Observable<SimpleResult> getDeleteFens(int Id) {
        return serverApi.getDeleteFens(Id);
    }

    /**
     * Account deletion goes through a map of fields and yields SimpleResult.
     */
    public Observable<SimpleResult> deleteAccount(HashMap<String, Object> parmars) {
        return serverApi.deleteAccount(parmars);
    }

    /**
     * Shares CompanyProductListBean with getCompanyProducts, so both can feed the same product
     * list.
     */
    public Observable<CompanyProductListBean> getProClassByComid(HashMap<String, Object> parmars) {
        return serverApi.getProClassByComid(parmars);
    }

    public Observable<SimpleResult> postLahei(HashMap<String, Object> parmars) {
        return serverApi.postLahei(parmars);
    }

    public Observable<SimpleResult> postApplyJoinCompany(HashMap<String, Object> parmars) {
        return serverApi.postApplyJoinCompany(parmars);
    }

    public Observable<SimpleResult> deleteFavorite(HashMap<String, Object> parmars) {
        return serverApi.deleteFavorite(parmars);
    }

    public Observable<LikeNewsBean> postLikeNews(HashMap<String, Object> parmars) {
        return serverApi.postLikeNews(parmars);
    }

    /**
     * Forwards to ApiService.PostApplyJoinCompanyVip, with a capital P, and yields Basebea,
     * whereas postApplyJoinCompany yields SimpleResult.
     */
    public Observable<Basebea> postApplyJoinCompanyVip(HashMap<String, Object> parmars) {
        return serverApi.PostApplyJoinCompanyVip(parmars);
    }

    /**
     * Named recommentMember here but forwards to ApiService.getRecommentMember.
     */
    public Observable<FocusAndFensBean> recommentMember(HashMap<String, Object> parmars) {
        return serverApi.getRecommentMember(parmars);
    }

    public Observable<LabelsBean> getLabels(int id) {
        return serverApi.getLabels(id);
    }

    /**
     * Named postMemberLables here but forwards to ApiService.postMemberLabels.
     */
    public Observable<SimpleResult> postMemberLables(HashMap<String, Object> parmars) {
        return serverApi.postMemberLabels(parmars);
    }

    public Observable<MineAnswerBean> getMineAnswer(HashMap<String, Object> parmars) {
        return serverApi.getMineAnswer(parmars);
    }

    /**
     * Returns MineFavoriteBean rather than MineAnswerBean, even though the name refers to answers.
     */
    public Observable<MineFavoriteBean> getMineAnswerFavorite(HashMap<String, Object> parmars) {
        return serverApi.getMineAnswerFavorite(parmars);
    }
}
