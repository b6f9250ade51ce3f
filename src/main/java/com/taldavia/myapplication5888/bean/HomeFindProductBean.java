/*
 * Holds a tree of entries returned under a SimpleResult: a result list of ResultBean, each with
 * text, picture and link fields, nested sub-categories, recommended products and companies, and
 * two lists of advertising entries. Each level exposes public fields beside getter and setter
 * pairs that only read or assign the field, with no validation, copying or defaulting. As a
 * result, unset strings and lists stay null and unset numbers stay 0. Every class in the tree
 * implements Serializable, so a whole instance can be written by Java serialization if the lists
 * put into it are serializable too. No method depends on another or on call order.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

/**
 * Fields declared in SimpleResult are only written by Java serialization if SimpleResult is itself
 * Serializable; otherwise they are rebuilt through its no-argument constructor. No
 * serialVersionUID is declared, so the default one derived from the class structure applies.
 * Adding, removing or retyping members here changes it, and copies serialized earlier then fail
 * with InvalidClassException.
 */
public class HomeFindProductBean extends SimpleResult implements Serializable{
    /**
     * Null until set; the entries carry no position of their own beyond their order field, so list
     * order is whatever the setter or the direct assignment supplied.
     */
    public List<ResultBean> result;
    /**
     * Stored on its own: nothing here keeps it equal to result.size(), so a caller must not assume
     * that total of 3 means three entries are present.
     */
    public int total;

    /**
     * Returns the stored reference rather than a copy, so adding to or removing from the returned
     * list changes this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list object; later edits the caller makes to that list show through
     * getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One top-level entry; it owns up to five child lists, and any of them may be null when never
     * set, so callers must check each before iterating.
     */
    public static class ResultBean implements Serializable{
        public String name;
        public String picUrl;
        public String url;
        public int categoryId;
        public int parentId;
        public int order;
        /**
         * Held as a String here and in both advertising classes, but as an int in
         * SubCategoriesBean and SubCategoriesBeanX. Comparing ids across levels therefore needs a
         * conversion, for example Integer.parseInt on this value, which throws
         * NumberFormatException for null or non-numeric text.
         */
        public String remoteCategoryId;
        public int type;
        public int newsCategoryId;
        /**
         * A list of SubCategoriesBean, each of which holds at most one further SubCategoriesBeanX,
         * giving at most three levels below the result list.
         */
        public List<SubCategoriesBean> subCategories;
        /**
         * Element type shares its field layout with SearchProductAdvertisingsBean but is a
         * distinct class, so entries of one list cannot be placed in the other.
         */
        public List<SearchCompanyAdvertisingsBean> searchCompanyAdvertisings;
        /**
         * May be null or empty independently of recommendCompanys; the two lists are not linked by
         * any code here.
         */
        public List<RecommendProductsBean> recommendProducts;
        /**
         * Each company entry carries its own productList, a second place where product data sits
         * apart from recommendProducts.
         */
        public List<RecommendCompanysBean> recommendCompanys;
        public List<SearchProductAdvertisingsBean> searchProductAdvertisings;

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public int getNewsCategoryId() {
            return newsCategoryId;
        }

        public int getOrder() {
            return order;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<RecommendCompanysBean> getRecommendCompanys() {
            return recommendCompanys;
        }

        public List<RecommendProductsBean> getRecommendProducts() {
            return recommendProducts;
        }

        public String getRemoteCategoryId() {
            return remoteCategoryId;
        }

        public List<SearchCompanyAdvertisingsBean> getSearchCompanyAdvertisings() {
            return searchCompanyAdvertisings;
        }

        public List<SearchProductAdvertisingsBean> getSearchProductAdvertisings() {
            return searchProductAdvertisings;
        }

        /**
         * Plain read of the field; null is returned when no list was set, never an empty list.
         */
        public List<SubCategoriesBean> getSubCategories() {
            return subCategories;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewsCategoryId(int newsCategoryId) {
            this.newsCategoryId = newsCategoryId;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRecommendCompanys(List<RecommendCompanysBean> recommendCompanys) {
            this.recommendCompanys = recommendCompanys;
        }

        public void setRecommendProducts(List<RecommendProductsBean> recommendProducts) {
            this.recommendProducts = recommendProducts;
        }

        public void setRemoteCategoryId(String remoteCategoryId) {
            this.remoteCategoryId = remoteCategoryId;
        }

        public void setSearchCompanyAdvertisings(List<SearchCompanyAdvertisingsBean> searchCompanyAdvertisings) {
            this.searchCompanyAdvertisings = searchCompanyAdvertisings;
        }

        public void setSearchProductAdvertisings(List<SearchProductAdvertisingsBean> searchProductAdvertisings) {
            this.searchProductAdvertisings = searchProductAdvertisings;
        }

        public void setSubCategories(List<SubCategoriesBean> subCategories) {
            this.subCategories = subCategories;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Middle level of the category tree; unlike ResultBean it adds a tag field and holds its
         * own child as a single object rather than a list.
         */
        public static class SubCategoriesBean implements Serializable{
            public String name;
            public String picUrl;
            public int categoryId;
            public int parentId;
            public String tag;
            public int order;
            /**
             * An int here, against a String in ResultBean; with no value set it reads as 0, which
             * cannot be told apart from a real id of 0.
             */
            public int remoteCategoryId;
            /**
             * Holds one SubCategoriesBeanX, not a list, even though the outer field of the same
             * name is a List; it is reached through the accessors ending in x, not through a
             * getSubCategories method.
             */
            public SubCategoriesBeanX subCategories;

            public int getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }


            public int getOrder() {
                return order;
            }

            public int getParentId() {
                return parentId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getRemoteCategoryId() {
                return remoteCategoryId;
            }

            /**
             * Reads the subCategories field despite the trailing x in the name; returns null when
             * no child was set.
             */
            public SubCategoriesBeanX getSubCategoriesx() {
                return subCategories;
            }

            public String getTag() {
                return tag;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setRemoteCategoryId(int remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            /**
             * Assigns the single child object to the subCategories field; passing null clears it.
             */
            public void setSubCategoriesx(SubCategoriesBeanX subCategoriesx) {
                this.subCategories = subCategoriesx;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * Deepest level of the tree: same identifying fields as SubCategoriesBean minus tag,
             * and it holds no further children, so nesting stops here.
             */
            public static class SubCategoriesBeanX implements Serializable{
                public String name;
                public String picUrl;
                public int categoryId;
                public int parentId;
                public int order;
                public int remoteCategoryId;


                public int getCategoryId() {
                    return categoryId;
                }

                public String getName() {
                    return name;
                }


                public int getOrder() {
                    return order;
                }

                public int getParentId() {
                    return parentId;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public int getRemoteCategoryId() {
                    return remoteCategoryId;
                }


                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public void setRemoteCategoryId(int remoteCategoryId) {
                    this.remoteCategoryId = remoteCategoryId;
                }
            }
        }

        /**
         * Advertising entry attached to a top-level result; every field is a plain value, so
         * copying one entry to another is a field-by-field assignment with no nested objects to
         * share.
         */
        public static class SearchCompanyAdvertisingsBean implements Serializable {
            public String linkUrl;
            public String imageUrl;
            /**
             * Primitive boolean, so an entry that never had it set reads as false rather than
             * unknown.
             */
            public boolean isAdvertising;
            public String desc;
            public int id;
            public int idInApp;
            public int type;
            public int categoryId;
            /**
             * Stored only; nothing here sorts the list by it, so any ordering by this value has to
             * be done by the caller.
             */
            public int displaySequence;
            public String remoteCategoryId;

            public int getCategoryId() {
                return categoryId;
            }

            public String getDesc() {
                return desc;
            }

            public int getDisplaySequence() {
                return displaySequence;
            }

            public int getId() {
                return id;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public int getType() {
                return type;
            }

            /**
             * The doubled prefix follows JavaBeans naming for a boolean field that already starts
             * with is; introspection through this getter and setIsAdvertising sees a property
             * called isAdvertising.
             */
            public boolean isIsAdvertising() {
                return isAdvertising;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdInApp(int idInApp) {
                this.idInApp = idInApp;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            /**
             * The parameter name differs from the field, so the unqualified assignment reaches the
             * field without needing this.
             */
            public void setIsAdvertising(boolean advertising) {
                isAdvertising = advertising;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Same ten fields and accessors as SearchCompanyAdvertisingsBean, kept as a separate type;
         * a change to one class does not carry over to the other.
         */
        public static class SearchProductAdvertisingsBean implements Serializable {
            public String linkUrl;
            public String imageUrl;
            public boolean isAdvertising;
            public String desc;
            public int id;
            public int idInApp;
            public int type;
            public int categoryId;
            public int displaySequence;
            public String remoteCategoryId;

            public int getCategoryId() {
                return categoryId;
            }

            public String getDesc() {
                return desc;
            }

            public int getDisplaySequence() {
                return displaySequence;
            }

            public int getId() {
                return id;
            }

            public int getIdInApp() {
                return idInApp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public int getType() {
                return type;
            }

            public boolean isIsAdvertising() {
                return isAdvertising;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdInApp(int idInApp) {
                this.idInApp = idInApp;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsAdvertising(boolean advertising) {
                isAdvertising = advertising;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Product entry nested in a result; compared with HotProductsBean.ResultBean it has no
         * proClassName, so code filling one from the other must leave that value out.
         */
        public static class RecommendProductsBean implements Serializable {
            public String imageUrl;
            public String description;
            /**
             * Kept as raw text; no date parsing or format check happens in this class.
             */
            public String updateTime;
            public String companyOname;
            public String companyName;
            /**
             * The field name is spelled categoryIteam here and in the accessor names, so the
             * getter and setter must keep that spelling to match.
             */
            public int categoryIteam;
            public int displaySequence;
            public int companyId;
            public int id;
            public int hits;
            public String name;


            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyOname() {
                return companyOname;
            }


            public String getDescription() {
                return description;
            }

            public int getDisplaySequence() {
                return displaySequence;
            }

            public int getHits() {
                return hits;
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


            public String getUpdateTime() {
                return updateTime;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyOname(String companyOname) {
                this.companyOname = companyOname;
            }


            public void setDescription(String description) {
                this.description = description;
            }

            public void setDisplaySequence(int displaySequence) {
                this.displaySequence = displaySequence;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }


            public void setName(String name) {
                this.name = name;
            }


            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Company entry with counters and a follow flag; its products sit in the nested
         * productList rather than in the sibling recommendProducts list.
         */
        public static class RecommendCompanysBean implements Serializable {
            public String desc;
            public String logo;
            public String oname;
            public int id;
            public String name;
            public int replyCount;
            public int hits;
            /**
             * Primitive boolean: false both when explicitly unset and when never assigned.
             */
            public boolean isMemberFollow;
            public String updateTime;
            public int thumbsUpCount;
            /**
             * Null until set; each element carries only an id, a name and an image URL.
             */
            public List<ProductListBean> productList;

            public String getDesc() {
                return desc;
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

            public String getOname() {
                return oname;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public int getThumbsUpCount() {
                return thumbsUpCount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * JavaBeans introspection through this getter and setIsMemberFollow sees a property
             * named isMemberFollow, matching the field.
             */
            public boolean isIsMemberFollow() {
                return isMemberFollow;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsMemberFollow(boolean memberFollow) {
                isMemberFollow = memberFollow;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOname(String oname) {
                this.oname = oname;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public void setThumbsUpCount(int thumbsUpCount) {
                this.thumbsUpCount = thumbsUpCount;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Smallest product record: three fields only, with no link back to the company holding
             * it.
             */
            public static class ProductListBean implements Serializable {
                public String imageUrl;
                public int id;
                public String name;

                public int getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
