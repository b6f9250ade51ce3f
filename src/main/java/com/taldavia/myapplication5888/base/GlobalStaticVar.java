package com.taldavia.myapplication5888.base;

import com.taldavia.myapplication5888.BuildConfig;

import java.util.HashMap;

/**
 * Values the screens hand to each other for the life of the process. Fields hold their
 * "nothing chosen yet" state until a screen sets them: -1 for the picked industry and the
 * company product position, which the readers test for.
 */
public class GlobalStaticVar {
    /** This build's package name; NewRevisionMainFragment picks the site's tabs by it. */
    public static String pageName;
    /** Newest version code known; MineFragment shows its update mark when it exceeds this build's. */
    public static String a_versionCode = String.valueOf(BuildConfig.VERSION_CODE);

    // the member's location
    public static String AREA;
    public static String provinceCity;
    public static String provinceCity_select;

    // the industry (category item) and its child category picked on the home tabs
    public static int HangYe_position = -1;
    public static int HangYe_position_chila = -1;
    public static int Hone_fenlei_child;
    public static String Home_fenlei_ID = "HHH";
    public static int hometable;
    public static int myDynamicCategoryIteam;
    public static int yonghuxiyi;
    public static HashMap<Integer, String> stringColorHashMap = new HashMap<>();
    public static int lunbo_cengdie;
    public static String ZBHOMESHAREIMAGE;
    public static String ZBHOMESHAREDEC;
    public static int homeTuijianShopping;
    public static String product_back_home_name;
    public static int product_back_home_state;
    public static String Find_Product = "";

    // company and product pages
    public static int CommpanyID;
    public static int CompanyToProductPotion = -1;
    public static int product_to_company;
    public static int XielieID;
    public static int vipLevel;
    public static String themeColorConpanyProduct = "#1AAF52";
    /** The company page's own background colour, the fallback when a colour fails to parse. */
    public static String themeColorConpanyProduct2 = "#1AAF52";
    public static String brand_title_color = "#1AAF52";
    public static String productDetail_TiWen_Color = "#CCCCCC";
    public static boolean ISFINDPINPAI;
    public static boolean isDaili;
    public static boolean is_yixiangdaili_data;

    // share popup one-shot flags
    public static boolean shareBoolean;
    public static boolean companyEbookBoolean;

    // the signed-in member's role
    public static int UeserInfro_ID;
    public static String UeserInfro_name;
    public static int UeserInfro_CompanyId;
    public static int UeserInfro_CheckState;
    public static int OA_crmRole;
    public static boolean canSeeOrder;
    public static String OA_COMPANNY;
    public static String OA_ICON;

    // a page opened from a WeChat share (WXEntryActivity)
    public static String WXCategoryIteam;
    public static int WXCategoryIteamDate;
    public static String WXId;
    public static String WXType;
    public static String WXNewsType;
    public static String WXUrl;
    public static String WXcategoryId;
    public static boolean ISUPDATEMYWIXIN;

    // video list: 1 after a video was deleted
    public static int isvideodeleate;
}
