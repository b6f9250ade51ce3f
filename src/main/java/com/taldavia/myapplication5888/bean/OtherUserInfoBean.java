/*
 * Holds one user profile as public fields with getters and setters: contact and region strings,
 * activity counters, follow and lock flags, a list of labels and one role record. ResultBean nests
 * MemberLabelsBean and MemberRoleInfoBean, and the outer class adds only the result field to what
 * SimpleResult provides. Nothing is checked or derived, and each setter stores the reference or
 * value passed in, so lists and nested objects are shared with the caller.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class OtherUserInfoBean extends SimpleResult {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Not Serializable, unlike MemberLabelsBean, so Java serialization rejects a whole profile;
     * only the label entries can go through it on their own.
     */
    public static class ResultBean {

        public String address;
        public int age;
        public int answerCount;
        public int fansCount;
        /**
         * A String here, while the other ids in this file (companyId, lableId) are int, so
         * comparing against those needs a conversion.
         */
        public String id;
        /**
         * Read through isLockComp and written through setLockComp, which give the bean property
         * name lockComp rather than the field name isLockComp.
         */
        public boolean isLockComp;
        /**
         * Read through isIsMemberFollow and written through setIsMemberFollow, so here the
         * property name and field name both stay isMemberFollow.
         */
        public boolean isMemberFollow;
        public int memberFollowCount;
        /**
         * Null until set; setMemberLabels keeps the caller's list reference rather than a copy.
         */
        public List<MemberLabelsBean> memberLabels;
        /**
         * Null when no role was set, so callers check it before reading checkState or companyId.
         */
        public MemberRoleInfoBean memberRoleInfo;
        public int newsCount;
        public String nick;
        /**
         * Kept as a plain String with no format check.
         */
        public String phone;
        public String photo;
        public int questionCount;
        public String regionName;
        public String remark;
        /**
         * A bare int with no mapping here; 0 is both the default and a value that could be set on
         * purpose.
         */
        public int sex;
        public int shortMsgCount;
        public int shortVideoCount;
        /**
         * Each counter is an int starting at 0 and changed only by its setter or a direct
         * assignment.
         */
        public int thumbsUpCount;
        public String topRegionName;
        public String userName;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getId() {
            return id;
        }

        public int getMemberFollowCount() {
            return memberFollowCount;
        }

        public List<MemberLabelsBean> getMemberLabels() {
            return memberLabels;
        }

        public MemberRoleInfoBean getMemberRoleInfo() {
            return memberRoleInfo;
        }

        public int getNewsCount() {
            return newsCount;
        }

        public String getNick() {
            return nick;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRemark() {
            return remark;
        }

        public int getSex() {
            return sex;
        }

        public int getShortMsgCount() {
            return shortMsgCount;
        }

        public int getShortVideoCount() {
            return shortVideoCount;
        }

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        public String getTopRegionName() {
            return topRegionName;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isIsMemberFollow() {
            return isMemberFollow;
        }

        public boolean isLockComp() {
            return isLockComp;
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

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsMemberFollow(boolean isMemberFollow) {
            this.isMemberFollow = isMemberFollow;
        }

        public void setLockComp(boolean lockComp) {
            isLockComp = lockComp;
        }

        public void setMemberFollowCount(int memberFollowCount) {
            this.memberFollowCount = memberFollowCount;
        }

        public void setMemberLabels(List<MemberLabelsBean> memberLabels) {
            this.memberLabels = memberLabels;
        }

        public void setMemberRoleInfo(MemberRoleInfoBean memberRoleInfo) {
            this.memberRoleInfo = memberRoleInfo;
        }

        public void setNewsCount(int newsCount) {
            this.newsCount = newsCount;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShortMsgCount(int shortMsgCount) {
            this.shortMsgCount = shortMsgCount;
        }

        public void setShortVideoCount(int shortVideoCount) {
            this.shortVideoCount = shortVideoCount;
        }

        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public void setTopRegionName(String topRegionName) {
            this.topRegionName = topRegionName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Static nested holder for one role: checkState, companyId, name and type, each a plain
         * stored value that this class does not interpret.
         */
        public static class MemberRoleInfoBean {

            public int checkState;
            public int companyId;
            public String name;
            public int type;

            public int getCheckState() {
                return checkState;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public void setCheckState(int checkState) {
                this.checkState = checkState;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Implements Serializable, and its fields are two ints and a String, all of which Java
         * serialization writes along with it by default.
         */
        public static class MemberLabelsBean implements Serializable {

            /**
             * The field and its accessors keep the spelling lableId, so code referring to it must
             * use that exact name.
             */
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
    }
}
