/*
 * Reads per-category settings from the key-value store behind SPUtil.getInstance(), where a
 * category is a number from 1 to 7. The values are product image width and height, company banner
 * width and height, logo, name, service URL, ID, item URL, service name, the HUOBAOKEFY value and
 * the RECOMMEND_NEW_SPROBGPIC value. Every method uses the same numbering: a switch picks one
 * fixed key per case and returns what the store holds for it. Any other number skips the store and
 * returns 0 or null. Nothing is written here, so the values must already be stored under exactly
 * these keys before any getter is called.
 */
package com.taldavia.myapplication5888.util;

/**
 * Holds no state of its own; each call does a fresh store lookup, so a value saved later is seen
 * by the next call.
 */
public class BackDifferentProjectScale {
    /**
     * Returns the stored product-info width for a category, read from the
     * CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_ key of the matching case; for example, categories 3
     * reads the key ending NONGZI.
     */
    public static int getwithproduct(int categories) {
        // Stays 0 when no case matches (for example 0, 8 or a negative number), so callers get 0
        // both for an unknown category and for a stored 0.
        int w=0;
        switch (categories) {
            case 1:
                // Each case fetches the singleton again instead of holding it, so the lookup
                // always goes through whatever instance SPUtil hands out at call time.
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_BAIJIU");
                break;
            case 2:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_SHIPIN");
                break;
            case 3:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGZI");
                break;
            case 4:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_NONGHUA");
                break;
            case 5:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_HUAZHUANGPIN");
                break;
            case 6:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_XUMU");
                break;
            case 7:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_TIAOWEIPIN");
                break;
        }
        // The fall-through default and the store value leave through this one return, with no
        // range check or clamping.
        return w;
    }
    /**
     * Height partner of getwithproduct with the same category numbering, read from
     * CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_ keys; callers sizing a product image call both with
     * the same number.
     */
    public static int gethightproduct(int categories) {
        int h=0;
        switch (categories) {
            case 1:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_BAIJIU");
                break;
            case 2:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_SHIPIN");
                break;
            case 3:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGZI");
                break;
            case 4:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_NONGHUA");
                break;
            case 5:
                // Keys match character for character, so a value is found only if it was stored
                // under this exact case 5 string, whose ending is spelled differently from the
                // width key's.
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_HUAZHUNAGPIN");
                break;
            case 6:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_XUMU");
                break;
            case 7:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_TIAOWEIPIN");
                break;
        }
        return h;
    }
    /**
     * Returns the stored company banner width, read from
     * CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_ keys; unknown categories give 0.
     */
    public static int getwithcompany(int categories) {
        int w=0;
        switch (categories) {
            case 1:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_BAIJIU");
                break;
            case 2:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_SHIPIN");
                break;
            case 3:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGZI");
                break;
            case 4:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_NONGHUA");
                break;
            case 5:
                // The case 5 and case 7 key endings here are the same strings used by
                // gethightcompany, so the banner width and height for one category are stored in
                // matching pairs.
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_HUZHUANGPIN");
                break;
            case 6:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_XUMU");
                break;
            case 7:
                w = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_WIDTH_TIOAWEIPIN");
                break;
        }
        return w;
    }
    /**
     * Height partner of getwithcompany, using CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_ keys
     * and the same numbering; unknown categories give 0.
     */
    public static int gethightcompany(int categories) {
        int h=0;
        switch (categories) {
            case 1:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_BAIJIU");
                break;
            case 2:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_SHIPIN");
                break;
            case 3:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGZI");
                break;
            case 4:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_NONGHUA");
                break;
            case 5:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_HUZHUANGPIN");
                break;
            case 6:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_XUMU");
                break;
            case 7:
                h = SPUtil.getInstance().getInt("CATEGORIES_SERVERCE_COMPANYBANNERINFO_HEIGHT_TIOAWEIPIN");
                break;
        }
        return h;
    }
    /**
     * Returns the string stored under the LOGO_ key for the category; null when the number is
     * outside 1 to 7, so callers must check before use.
     */
    public static String getLogo(int categories) {
        String log=null;
        switch (categories) {
            case 1:
                log = SPUtil.getInstance().getString("LOGO_BAIJIU");
                break;
            case 2:
                log = SPUtil.getInstance().getString("LOGO_SHIPIN");
                break;
            case 3:
                log = SPUtil.getInstance().getString("LOGO_NONGZI");
                break;
            case 4:
                log = SPUtil.getInstance().getString("LOGO_NONGHUA");
                break;
            case 5:
                log = SPUtil.getInstance().getString("LOGO_HUAZHUANGPIN");
                break;
            case 6:
                log = SPUtil.getInstance().getString("LOGO_XUMU");
                break;
            case 7:
                log = SPUtil.getInstance().getString("LOGO_TIAOWEIPIN");
                break;
        }
        return log;
    }
    /**
     * Returns the category's stored name from CATEGORIES_NAME_ keys, or null for an unmatched
     * number; the case 3 and case 5 keys have their own spellings, which the writer of these
     * values must repeat exactly.
     */
    public static String getName(int categories) {
        String name=null;
        switch (categories) {
            case 1:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_BAIJIU");
                break;
            case 2:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_SHIPIN");
                break;
            case 3:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_NINGZI");
                break;
            case 4:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_NONGHUA");
                break;
            case 5:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_HUANGZHUANGPIN");
                break;
            case 6:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_XUMU");
                break;
            case 7:
                name = SPUtil.getInstance().getString("CATEGORIES_NAME_TAIWEIPIN");
                break;
        }
        return name;
    }
    /**
     * Returns the string stored under the CATEGORIES_SERVERCE_URL_ key for the category, or null
     * when no case matches.
     */
    public static String getxieyi(int categories) {
        String sxieyi=null;
        switch (categories) {
            case 1:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_BAIJIU");
                break;
            case 2:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_SHIPIN");
                break;
            case 3:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_NONGZI");
                break;
            case 4:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_NONGHUA");
                break;
            case 5:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_HUAZHUANGPING");
                break;
            case 6:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_XUMU");
                break;
            case 7:
                sxieyi = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_URL_TAOWEIPIN");
                break;
        }
        return sxieyi;
    }

    /**
     * Returns the stored integer under the CATEGORIES_ID_ key; as with the size getters, 0 comes
     * back for an unmatched category.
     */
    public static int getID(int categories) {
        int id=0;
        switch (categories) {
            case 1:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_BAIJIU");
                break;
            case 2:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_SHIPIN");
                break;
            case 3:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_NONGZI");
                break;
            case 4:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_NONGHUA");
                break;
            case 5:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_HUANGZHUANGPIN");
                break;
            case 6:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_XUMU");
                break;
            case 7:
                id = SPUtil.getInstance().getInt("CATEGORIES_ID_TIAOWEIPIN");
                break;
        }
        return id;
    }
    /**
     * Returns the string under the CATEGOR_ITEM_URL_ key, a prefix different from the CATEGORIES_
     * keys, so it must be stored under this shorter form.
     */
    public static String getLogeURL(int categories) {
        String logoUrl=null;
        switch (categories) {
            case 1:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_BAIJIU");
                break;
            case 2:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_SHIPIN");
                break;
            case 3:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_NONGZI");
                break;
            case 4:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_NONGAHUA");
                break;
            case 5:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_HUANGZHUANGPIN");
                break;
            case 6:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_XUMU");
                break;
            case 7:
                logoUrl = SPUtil.getInstance().getString("CATEGOR_ITEM_URL_TIAOWEIPIN");
                break;
        }
        return logoUrl;
    }
    /**
     * Returns the string under the CATEGORIES_SERVERCE_NAME_ key for the category, or null for any
     * number without a case.
     */
    public static String getSverName(int categories) {
        String sverName=null;
        switch (categories) {
            case 1:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_BAIJIU");
                break;
            case 2:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_SHIPIN");
                break;
            case 3:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_NONGZI");
                break;
            case 4:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_NONGHUA");
                break;
            case 5:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_HUANGZHUNAGPIN");
                break;
            case 6:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_XUMU");
                break;
            case 7:
                sverName = SPUtil.getInstance().getString("CATEGORIES_SERVERCE_NAME_TAIWEIPIN");
                break;
        }
        return sverName;
    }
    /**
     * Returns the string stored under the HUOBAOKEFY_ key for the category, or null when the
     * number has no case.
     */
    public static String getSverkefuurl(int categories) {
        String sverkeFUURL=null;
        switch (categories) {
            case 1:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_BAIJIU");
                break;
            case 2:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_SHIPIN");
                break;
            case 3:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_NONGZI");
                break;
            case 4:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_NONGHUA");
                break;
            case 5:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_HUAZUANGPIN");
                break;
            case 6:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_XUMU");
                break;
            case 7:
                sverkeFUURL = SPUtil.getInstance().getString("HUOBAOKEFY_TIAOWEIPIN");
                break;
        }
        return sverkeFUURL;
    }
    /**
     * Returns the string stored under the RECOMMEND_NEW_SPROBGPIC_ key for the category, or null
     * when the number has no case.
     */
    public static String getSprobgpic(int categories) {
        String sprobgPic=null;
        switch (categories) {
            case 1:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_BAIJIU");
                break;
            case 2:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_SHIPIN");
                break;
            case 3:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_NONGZI");
                break;
            case 4:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_NONGHUA");
                break;
            case 5:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_HUAZUANGPIN");
                break;
            case 6:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_XUMU");
                break;
            case 7:
                sprobgPic = SPUtil.getInstance().getString("RECOMMEND_NEW_SPROBGPIC_TIAOWEIPIN");
                break;
        }
        return sprobgPic;
    }
}
