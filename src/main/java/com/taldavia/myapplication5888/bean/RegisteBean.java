/*
 * Holds a response that declares its own status code, message and total plus a single user record,
 * instead of inheriting from SimpleResult. The user record gathers profile strings, int counters
 * and ids, a disabled flag, three wx id strings, a list of labels and one role-info object. Every
 * class in this graph implements Serializable, so the whole response can go through Java object
 * serialization. Most accessors read or write one public field directly.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every non-transient field's runtime type to be serializable as well,
 * which is why the nested classes declare Serializable too, and a non-serializable list
 * implementation placed in memberLabels would make writing fail with NotSerializableException.
 */
public class RegisteBean implements Serializable {

    /**
     * A single object rather than a list, and null until set, so code that reads user fields must
     * check it first.
     */
    public ResultBean result;
    /**
     * Plain int that reads 0 when unset, and nothing here maps its values to success or failure.
     */
    public int statusCode;
    public String msg;
    /**
     * Set on its own and not derived from result, which holds one object, not a list.
     */
    public int total;

    public ResultBean getResult() {
        return result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean implements Serializable{

        public String address;
        /**
         * Stored apart from birthDay, and neither is computed from the other, so the two can
         * disagree.
         */
        public int age;
        public int answerCount;
        /**
         * Date values in this class are kept as raw strings, with no parsing or format check.
         */
        public String birthDay;
        public String createDate;
        public int crmCategoryIteam;
        /**
         * crmRole, roleId and roleName are stored separately, none is derived from another, and
         * memberRoleInfo carries its own type apart from all three.
         */
        public int crmRole;
        /**
         * Primitive boolean, so a value that was never set reads as false rather than as unknown.
         */
        public boolean disabled;
        public String email;
        /**
         * Counters here are primitive ints, so absent values read 0, and nothing rejects negative
         * numbers.
         */
        public int fansCount;
        public int favoriteCnt;
        /**
         * Primitive int, so an id of 0 cannot be told apart from one that was never set.
         */
        public int id;
        public String lastLoginDate;
        public int memberFollowCount;
        public String nick;
        public String occupation;
        public String password;
        public String passwordSalt;
        public String phone;
        public String photo;
        public String qq;
        public int questionCount;
        public String realName;
        public int regionId;
        public String remark;
        public int replyCnt;
        public int roleId;
        public String roleName;
        public int sex;
        public int thumbsUpCount;
        public int topRegionId;
        public String userName;
        /**
         * The three wx id strings are stored side by side, and none is derived from another.
         */
        public String wxOpenId;
        public String wxUnionId;
        public String wxUnionOpenId;
        /**
         * Null until set, and nothing keeps the labels list consistent with memberRoleInfo.
         */
        public List<MemberLabelsBean> memberLabels;
        public MemberRoleInfoBean memberRoleInfo;

        /**
         * Reads IsShowVipCenter, which is declared further down; inside a method body Java allows
         * a field to be used before its textual declaration.
         */
        public boolean isShowVipCenter() {
            return IsShowVipCenter;
        }

        public void setShowVipCenter(boolean showVipCenter) {
            IsShowVipCenter = showVipCenter;
        }

        /**
         * The capitalized name is used as spelled, while the accessor pair is named ShowVipCenter,
         * so a method-based bean view sees a property showVipCenter and a field-based view sees
         * IsShowVipCenter.
         */
        public boolean IsShowVipCenter;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getCrmCategoryIteam() {
            return crmCategoryIteam;
        }

        public int getCrmRole() {
            return crmRole;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public String getEmail() {
            return email;
        }

        public int getFansCount() {
            return fansCount;
        }

        /**
         * The method names spell Favoritecnt while the field is favoriteCnt, yet the getter and
         * setter both reach that same field.
         */
        public int getFavoritecnt() {
            return favoriteCnt;
        }

        public int getId() {
            return id;
        }

        public String getLastLoginDate() {
            return lastLoginDate;
        }

        public int getMemberFollowCount() {
            return memberFollowCount;
        }

        public String getNick() {
            return nick;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getPassword() {
            return password;
        }

        public String getPasswordSalt() {
            return passwordSalt;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getQq() {
            return qq;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public String getRealName() {
            return realName;
        }

        public int getRegionId() {
            return regionId;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Same split spelling as the favorite counter: Replycnt in the method names, replyCnt in
         * the field.
         */
        public int getReplycnt() {
            return replyCnt;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getSex() {
            return sex;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public int getTopRegionId() {
            return topRegionId;
        }

        public String getUserName() {
            return userName;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public String getWxUnionId() {
            return wxUnionId;
        }

        public String getWxUnionOpenId() {
            return wxUnionOpenId;
        }

        public List<MemberLabelsBean> getMemberLabels() {
            return memberLabels;
        }

        public MemberRoleInfoBean getMemberRoleInfo() {
            return memberRoleInfo;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCrmCategoryIteam(int crmCategoryIteam) {
            this.crmCategoryIteam = crmCategoryIteam;
        }

        public void setCrmRole(int crmRole) {
            this.crmRole = crmRole;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFavoritecnt(int favoriteCnt) {
            this.favoriteCnt = favoriteCnt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastLoginDate(String lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public void setMemberFollowCount(int memberFollowCount) {
            this.memberFollowCount = memberFollowCount;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPasswordSalt(String passwordSalt) {
            this.passwordSalt = passwordSalt;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReplycnt(int replyCnt) {
            this.replyCnt = replyCnt;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public void setTopRegionId(int topRegionId) {
            this.topRegionId = topRegionId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }

        public void setWxUnionId(String wxUnionId) {
            this.wxUnionId = wxUnionId;
        }

        public void setWxUnionOpenId(String wxUnionOpenId) {
            this.wxUnionOpenId = wxUnionOpenId;
        }

        public void setMemberLabels(List<MemberLabelsBean> memberLabels) {
            this.memberLabels = memberLabels;
        }

        public void setMemberRoleInfo(MemberRoleInfoBean memberRoleInfo) {
            this.memberRoleInfo = memberRoleInfo;
        }


        /**
         * Serializable so the elements of memberLabels can be written along with the parent
         * object, with the field name lableId used as spelled.
         */
        public static class MemberLabelsBean  implements Serializable{

            public int lableId;
            public String name;
            public int type;

            public int getLableId() {
                return lableId;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public void setLableId(int lableId) {
                this.lableId = lableId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }




        /**
         * Holds a single role record, namely an int company id, an int check state, a name and an
         * int type, and it is Serializable for the same reason as the label class.
         */
        public static class MemberRoleInfoBean  implements Serializable{

            public int companyId;
            public int checkState;
            public String name;
            public int type;

            public int getCompanyId() {
                return companyId;
            }

            public int getCheckState() {
                return checkState;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public void setCompanyId(int companyId) {

            }

            /**
             * checkState is a primitive int, so it reads 0 until this setter runs.
             */
            public void setCheckState(int checkState) {
                this.checkState = checkState;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
