/*
 * Holds a recommendation feed. The outer class wraps one ResultBean, which holds a list of
 * RecommendListBean items, and each item carries scalar fields plus optional lists of banners,
 * companies, members, products and video products. Getters return the stored field or list
 * reference, and no method builds, copies or checks anything. The only setters are setBig on an
 * item, the id, nick and photo setters on a member, and setFavorite and setFavoriteCnt on a video
 * product; every other field changes only by assignment. All nested types are static and
 * Serializable, so serializing them brings in no enclosing instance.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class NewTuijianBean extends SimpleResult implements Serializable {

    /**
     * A single object rather than the list used by the banner and tab beans; it is null until
     * assigned, so getResult().getRecommendList() needs a null check at each level.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * A wrapper whose only content is recommendList.
     */
    public static class ResultBean implements Serializable {

        /**
         * Each entry is one feed item; this class does not decide which of an item's nested lists
         * are filled, so any of them may be null.
         */
        public List<ResultBean.RecommendListBean> recommendList;

        public List<ResultBean.RecommendListBean> getRecommendList() {
            return recommendList;
        }

        /**
         * One feed item; type, ad and big are plain values with no logic attached here, and
         * unassigned ints read 0 and unassigned booleans read false.
         */
        public static class RecommendListBean implements Serializable {

            public boolean ad;
            public String addTime;
            public int addUserId;
            public String addUserName;
            public String addUserPhoto;
            public int answerCount;
            /**
             * banners, images and the four recommend lists are independent, so an item can hold
             * any mix of them, and each is null until assigned.
             */
            public List<ResultBean.RecommendListBean.BannersBean> banners;
            public boolean big;
            public int categoryIteamId;
            public int hits;
            public int id;
            /**
             * Plain strings with no wrapper type, unlike banners, where each entry pairs imageUrl
             * with url.
             */
            public List<String> images;
            public List<ResultBean.RecommendListBean.RecommendCompanyListBean> recommendCompanyList;
            public List<ResultBean.RecommendListBean.RecommendMemberListBean> recommendMemberList;
            public List<ResultBean.RecommendListBean.RecommendProductListBean> recommendProductList;
            public List<ResultBean.RecommendListBean.RecommendVideoProductBean> recommendVideoProduct;
            /**
             * remoteCategoryId is a String while categoryIteamId is an int, so the two cannot be
             * compared without a conversion.
             */
            public String remoteCategoryId;
            public String remoteCategoryName;
            public String title;
            public int type;

            public boolean isAd() {
                return ad;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getAddUserId() {
                return addUserId;
            }

            public String getAddUserName() {
                return addUserName;
            }

            public String getAddUserPhoto() {
                return addUserPhoto;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public List<ResultBean.RecommendListBean.BannersBean> getBanners() {
                return banners;
            }

            public boolean isBig() {
                return big;
            }

            public int getCategoryIteamId() {
                return categoryIteamId;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public List<String> getImages() {
                return images;
            }

            public List<ResultBean.RecommendListBean.RecommendCompanyListBean> getRecommendCompanyList() {
                return recommendCompanyList;
            }

            public List<ResultBean.RecommendListBean.RecommendMemberListBean> getRecommendMemberList() {
                return recommendMemberList;
            }

            public List<ResultBean.RecommendListBean.RecommendProductListBean> getRecommendProductList() {
                return recommendProductList;
            }

            public List<ResultBean.RecommendListBean.RecommendVideoProductBean> getRecommendVideoProduct() {
                return recommendVideoProduct;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public String getRemoteCategoryName() {
                return remoteCategoryName;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            /**
             * big is the only field of an item that has a setter, so code can flip it after the
             * item is filled; isBig reads the same field.
             */
            public void setBig(boolean big) {
                this.big = big;
            }

            /**
             * Pairs an image address with a target url; both are null when never assigned.
             */
            public static class BannersBean implements Serializable {

                public String imageUrl;
                public String url;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getUrl() {
                    return url;
                }
            }

            /**
             * A company entry that nests its own productList of ProductListBean; tag is public but
             * has no getter, so it is read from the field.
             */
            public static class RecommendCompanyListBean implements Serializable {

                public int categoryIteam;
                public int hits;
                public int id;
                public String logo;
                public String name;
                /**
                 * Each company carries its own product list, which may be null.
                 */
                public List<ResultBean.RecommendListBean.RecommendCompanyListBean.ProductListBean> productList;
                public String tag;

                public int getCategoryIteam() {
                    return categoryIteam;
                }

                public int getHits() {
                    return hits;
                }

                public int getId() {
                    return id;
                }

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }

                public List<ResultBean.RecommendListBean.RecommendCompanyListBean.ProductListBean> getProductList() {
                    return productList;
                }

                /**
                 * A minimal product inside a company entry; it shares field names with
                 * RecommendProductListBean but uses categoryIteam where that class uses
                 * categoryIteamId.
                 */
                public static class ProductListBean implements Serializable {

                    public int categoryIteam;
                    public int id;
                    public String imageUrl;
                    public String name;

                    public int getCategoryIteam() {
                        return categoryIteam;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }

            /**
             * A member entry whose id, nick and photo can be rewritten through setters; isFocus
             * and tag have no accessors and are reached only as public fields.
             */
            public static class RecommendMemberListBean implements Serializable {

                public int id;
                public boolean isFocus;
                public String nick;
                public String photo;
                public String tag;

                public int getId() {
                    return id;
                }

                public String getNick() {
                    return nick;
                }

                public String getPhoto() {
                    return photo;
                }

                /**
                 * Overwrites the id with no check, and changing it does not touch nick or photo.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }
            }

            /**
             * A separate type from ProductListBean, so entries from this list and from a company's
             * productList cannot share one typed List.
             */
            public static class RecommendProductListBean implements Serializable {

                public int categoryIteamId;
                public int id;
                public String imageUrl;

                public int getCategoryIteamId() {
                    return categoryIteamId;
                }

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }
            }

            /**
             * A video entry with counters, flags, cover size and location; only the favorite flag
             * and favoriteCnt can be changed through setters.
             */
            public static class RecommendVideoProductBean implements Serializable {

                public String addTime;
                public String address;
                public int bgmAddUserId;
                public String bgmAddUserName;
                public String bgmCoverPictureUrl;
                public int bgmId;
                public String bgmName;
                /**
                 * Holds mentioned members as the CallMemberListsBean nested here, a type distinct
                 * from the classes of the same name in NewsCommenListBean.
                 */
                public List<ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> callMemberLists;
                public int categoryIteamId;
                public String companyName;
                /**
                 * Cover height and width are separate ints that read 0 when never assigned, so
                 * dividing one by the other needs a zero guard, for example width 720 with height
                 * 0.
                 */
                public int coverPictureHeight;
                public String coverPictureUrl;
                public int coverPictureWidth;
                public String descrition;
                public int favoriteCnt;
                public int id;
                public boolean isFavorite;
                public boolean isHaveReply;
                public boolean isMemberFollow;
                public boolean isThumbsup;
                /**
                 * Coordinates are doubles that read 0.0 when never assigned, which cannot be told
                 * apart from a real position at 0,0.
                 */
                public double latitude;
                public double longitude;
                public int memberId;
                public int replyCnt;
                public int seeCnt;
                public int shareCnt;
                /**
                 * state and videoType are raw ints with no named constants in this class.
                 */
                public int state;
                /**
                 * tag is public with no getter, like tag in the other entry types.
                 */
                public String tag;
                public int thumbsUpCnt;
                public String title;
                /**
                 * The field is named topicList while its element type is TopicListsBean;
                 * getTopicList returns this field.
                 */
                public List<ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> topicList;
                public String userName;
                public String userPhoto;
                public int videoType;
                public String videoUrl;

                public String getAddTime() {
                    return addTime;
                }

                public String getAddress() {
                    return address;
                }

                public int getBgmAddUserId() {
                    return bgmAddUserId;
                }

                public String getBgmAddUserName() {
                    return bgmAddUserName;
                }

                public String getBgmCoverPictureUrl() {
                    return bgmCoverPictureUrl;
                }

                public int getBgmId() {
                    return bgmId;
                }

                public String getBgmName() {
                    return bgmName;
                }

                public List<ResultBean.RecommendListBean.RecommendVideoProductBean.CallMemberListsBean> getCallMemberLists() {
                    return callMemberLists;
                }

                public int getCategoryIteamId() {
                    return categoryIteamId;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public int getCoverPictureHeight() {
                    return coverPictureHeight;
                }

                public String getCoverPictureUrl() {
                    return coverPictureUrl;
                }

                public int getCoverPictureWidth() {
                    return coverPictureWidth;
                }

                public String getDescrition() {
                    return descrition;
                }

                /**
                 * The flag lives in the field isFavorite, which the other accessors use too.
                 */
                public boolean isFavorite() {
                    return isFavorite;
                }

                public int getFavoriteCnt() {
                    return favoriteCnt;
                }

                public int getId() {
                    return id;
                }

                /**
                 * Returns exactly what isFavorite() returns, so after setFavorite(true) both give
                 * true.
                 */
                public boolean isIsFavorite() {
                    return isFavorite;
                }

                /**
                 * isHaveReply, isMemberFollow and isThumbsup have only getters, so they change
                 * only by field assignment.
                 */
                public boolean isIsHaveReply() {
                    return isHaveReply;
                }

                public boolean isIsMemberFollow() {
                    return isMemberFollow;
                }

                public boolean isIsThumbsup() {
                    return isThumbsup;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public int getMemberId() {
                    return memberId;
                }

                public int getReplyCnt() {
                    return replyCnt;
                }

                public int getSeeCnt() {
                    return seeCnt;
                }

                public int getShareCnt() {
                    return shareCnt;
                }

                public int getState() {
                    return state;
                }

                public int getThumbsUpCnt() {
                    return thumbsUpCnt;
                }

                public String getTitle() {
                    return title;
                }

                public List<ResultBean.RecommendListBean.RecommendVideoProductBean.TopicListsBean> getTopicList() {
                    return topicList;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserPhoto() {
                    return userPhoto;
                }

                public int getVideoType() {
                    return videoType;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                /**
                 * Writes only the flag and leaves favoriteCnt alone, so turning false into true
                 * with a count of 5 leaves the count at 5 until setFavoriteCnt(6) is called.
                 */
                public void setFavorite(boolean favorite) {
                    this.isFavorite = favorite;
                }

                /**
                 * Stores the count as given, with no range check, so a negative value is kept.
                 */
                public void setFavoriteCnt(int favoriteCnt) {
                    this.favoriteCnt = favoriteCnt;
                }

                /**
                 * A mentioned member with follow state and remark; it has no setters, so all
                 * values come from field assignment.
                 */
                public static class CallMemberListsBean implements Serializable {

                    public int memberFollowState;
                    public int memberId;
                    public String nick;
                    public String photo;
                    public String remark;

                    public int getMemberFollowState() {
                        return memberFollowState;
                    }

                    public int getMemberId() {
                        return memberId;
                    }

                    public String getNick() {
                        return nick;
                    }

                    public String getPhoto() {
                        return photo;
                    }

                    public String getRemark() {
                        return remark;
                    }
                }

                /**
                 * A topic reference with only an id and a name, which read 0 and null when never
                 * assigned.
                 */
                public static class TopicListsBean implements Serializable {

                    public int id;
                    public String name;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
