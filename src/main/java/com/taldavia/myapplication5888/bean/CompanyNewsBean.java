/*
 * Wraps a single ResultBean on top of SimpleResult, carrying a list of news items and a list of
 * product strings. Each NewsBean has an id, title, hit count, category fields and a list of
 * picture strings, exposed through getters and public fields.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CompanyNewsBean extends SimpleResult implements Serializable {

    /**
     * A single object, not a list as in most sibling responses, so callers reach the entries
     * through getResult().getNews(). result may be null, so that chain needs a check.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public List<ResultBean.NewsBean> news;
        public List<String> product;

        public List<ResultBean.NewsBean> getNews() {
            return news;
        }

        public List<String> getProduct() {
            return product;
        }

        public static class NewsBean implements Serializable {

            public int categoryIteam;
            public int hits;
            public int id;
            /**
             * May hold zero or more entries, and is null if never filled.
             */
            public List<String> pics;
            public String remoteCategoryId;
            public String remoteCategoryName;
            public String title;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public List<String> getPics() {
                return pics;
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
        }
    }
}
