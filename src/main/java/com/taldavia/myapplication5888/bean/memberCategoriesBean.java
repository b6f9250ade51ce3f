/*
 * Holds a list of category groups: each ResultBean has a categoryIteam number, a name and a list
 * of MemberCategoryDtosBean entries, each repeating categoryIteam beside its own categoryId and
 * name. Share is a nested type with desc, img, title and url. All types have getters only and are
 * Serializable.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class memberCategoriesBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public int categoryIteam;
        public List<ResultBean.MemberCategoryDtosBean> memberCategoryDtos;
        public String name;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public List<ResultBean.MemberCategoryDtosBean> getMemberCategoryDtos() {
            return memberCategoryDtos;
        }

        public String getName() {
            return name;
        }

        public static class MemberCategoryDtosBean implements Serializable {

            public int categoryId;
            /**
             * Stored on each entry as well as on its group; nothing here checks that the two
             * agree.
             */
            public int categoryIteam;
            public String name;

            public int getCategoryId() {
                return categoryId;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Nested in ResultBean but not a field of it, so a Share is created and held on its own.
         */
        public static class Share implements Serializable {

            public String desc;
            public String img;
            public String title;
            public String url;

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
