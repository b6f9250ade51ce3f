/*
 * Models one item together with its company data: result holds a single ResultBean that gathers
 * certification images, a contact block, the item info, a three-level class path, related
 * products, QR code entries, questions with answers and registration data. Each part is its own
 * static nested Serializable class, reached through a getter on ResultBean that returns the stored
 * object or list, or null when it was never assigned. No class here has setters; values are
 * written through the public fields. Java serialization of a filled tree works only if every List
 * in it is itself serializable.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ProductListDetailBean extends SimpleResult implements Serializable {

    public ResultBean result;

    /**
     * Null if unset, so getResult().getInfo() and similar chains throw NullPointerException when
     * result is null.
     */
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Lists and nested objects below default to null, not to empty lists or blank objects, so
         * each needs its own null check.
         */
        public List<ResultBean.CertificationBean> certification;
        public ResultBean.ContactBean contact;
        public ResultBean.InfoBean info;
        public ResultBean.IteamClassBeanX iteamClass;
        public List<ResultBean.ProductsBean> products;
        public List<ResultBean.QrCodeBean> qrCode;
        public List<ResultBean.QuestionsBean> questions;
        public ResultBean.RegisterBean register;

        public List<ResultBean.CertificationBean> getCertification() {
            return certification;
        }

        public ResultBean.ContactBean getContact() {
            return contact;
        }

        public ResultBean.InfoBean getInfo() {
            return info;
        }

        public ResultBean.IteamClassBeanX getIteamClass() {
            return iteamClass;
        }

        public List<ResultBean.ProductsBean> getProducts() {
            return products;
        }

        public List<ResultBean.QrCodeBean> getQrCode() {
            return qrCode;
        }

        public List<ResultBean.QuestionsBean> getQuestions() {
            return questions;
        }

        public ResultBean.RegisterBean getRegister() {
            return register;
        }

        /**
         * Wraps a single imageUrl string; the certification list holds any number of them.
         */
        public static class CertificationBean implements Serializable {

            public String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * Keeps an address, a linkMan string and two separate string lists, listPhone and listTel,
         * which can differ in length or be null independently.
         */
        public static class ContactBean implements Serializable {

            public String address;
            public String linkMan;
            public List<String> listPhone;
            public List<String> listTel;

            public String getAddress() {
                return address;
            }

            public String getLinkMan() {
                return linkMan;
            }

            /**
             * Both phone getters return the stored lists, or null, with no copy.
             */
            public List<String> getListPhone() {
                return listPhone;
            }

            public List<String> getListTel() {
                return listTel;
            }
        }

        /**
         * Holds the item itself plus company display fields; image is a single string and images a
         * list, both kept side by side.
         */
        public static class InfoBean implements Serializable {

            public String companyColor;
            public int companyId;
            public String companyLogo;
            public String companyName;
            public String description;
            /**
             * Count and ids are plain ints that read 0 when unset, which cannot be told apart from
             * a real 0.
             */
            public int hits;
            public int id;
            public String image;
            public List<String> images;
            /**
             * False by default, so an unassigned value reads as not favorite; its getter is
             * isIsFavorite because the field already starts with is.
             */
            public boolean isFavorite;
            public String joiningPolicy;
            public int memberId;
            public String name;
            /**
             * Null when no share data was assigned; callers must check before reading its strings.
             */
            public ResultBean.InfoBean.ShareBean share;
            public String video;

            public String getCompanyColor() {
                return companyColor;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getDescription() {
                return description;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            /**
             * Returns the stored list itself; callers editing it change this bean.
             */
            public List<String> getImages() {
                return images;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public String getJoiningPolicy() {
                return joiningPolicy;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getName() {
                return name;
            }

            public ResultBean.InfoBean.ShareBean getShare() {
                return share;
            }

            public String getVideo() {
                return video;
            }

            /**
             * Groups title, description, image and URL strings, each null until assigned.
             */
            public static class ShareBean implements Serializable {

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

        /**
         * Holds three class levels, iteamClass, twoIteamClass and threeIteamClass, each a separate
         * id-and-name class with identical fields, so one level cannot be assigned where another
         * is expected.
         */
        public static class IteamClassBeanX implements Serializable {

            /**
             * Shares the name iteamClass with the ResultBean field holding this class, so
             * getIteamClass().getIteamClass() reaches the first level.
             */
            public ResultBean.IteamClassBeanX.IteamClassBean iteamClass;
            public ResultBean.IteamClassBeanX.ThreeIteamClassBean threeIteamClass;
            public ResultBean.IteamClassBeanX.TwoIteamClassBean twoIteamClass;

            public ResultBean.IteamClassBeanX.IteamClassBean getIteamClass() {
                return iteamClass;
            }

            public ResultBean.IteamClassBeanX.ThreeIteamClassBean getThreeIteamClass() {
                return threeIteamClass;
            }

            public ResultBean.IteamClassBeanX.TwoIteamClassBean getTwoIteamClass() {
                return twoIteamClass;
            }

            public static class IteamClassBean implements Serializable {

                public int id;
                public String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class ThreeIteamClassBean implements Serializable {

                public int id;
                public String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class TwoIteamClassBean implements Serializable {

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

        /**
         * Carries an int id, category item and hits plus image URL and name; it shares its name,
         * not its type, with ProductsBean classes in other beans, so instances are not
         * interchangeable.
         */
        public static class ProductsBean implements Serializable {

            public int categoryIteam;
            public int hits;
            public int id;
            public String imageUrl;
            public String name;

            public int getCategoryIteam() {
                return categoryIteam;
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
        }

        /**
         * Pairs a QR code string with a name and a phone string; entries in qrCode are independent
         * of the contact lists.
         */
        public static class QrCodeBean implements Serializable {

            public String name;
            public String phone;
            public String qrCode;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getQrCode() {
                return qrCode;
            }
        }

        /**
         * Each question has a title and a companyAnswer list, which may hold several
         * CompanyAnswerBean entries, one, none or be null.
         */
        public static class QuestionsBean implements Serializable {

            public List<ResultBean.QuestionsBean.CompanyAnswerBean> companyAnswer;
            public String title;

            public List<ResultBean.QuestionsBean.CompanyAnswerBean> getCompanyAnswer() {
                return companyAnswer;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Wraps one content string, null until assigned.
             */
            public static class CompanyAnswerBean implements Serializable {

                public String content;

                public String getContent() {
                    return content;
                }
            }
        }

        /**
         * Keeps registration details as strings, dates and capital included, so no parsing or
         * validation happens here; only vipLevel is an int, 0 when absent.
         */
        public static class RegisterBean implements Serializable {

            public String authorityAddress;
            public String authorityTime;
            public String inspectionTime;
            public String legalPerson;
            public String registerAddress;
            public String registerCapital;
            public String registerNumber;
            public String registerdtime;
            public String salesArea;
            public int vipLevel;

            public String getAuthorityAddress() {
                return authorityAddress;
            }

            public String getAuthorityTime() {
                return authorityTime;
            }

            public String getInspectionTime() {
                return inspectionTime;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getRegisterAddress() {
                return registerAddress;
            }

            public String getRegisterCapital() {
                return registerCapital;
            }

            public String getRegisterNumber() {
                return registerNumber;
            }

            public String getRegisterdtime() {
                return registerdtime;
            }

            public String getSalesArea() {
                return salesArea;
            }

            public int getVipLevel() {
                return vipLevel;
            }
        }
    }
}
