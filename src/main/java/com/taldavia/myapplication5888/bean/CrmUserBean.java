/*
 * Extends SimpleResult with a list of ResultBean person entries: ids, name, phone, two image
 * strings, a number and a totalPrice string, plus three booleans delete, edit and select. The
 * booleans and several other fields have setters, so each entry in one list instance can carry
 * flags that callers flip in place, all false until set.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.internet.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class CrmUserBean extends SimpleResult implements Serializable {

    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public boolean delete;
        public boolean edit;
        public int id;
        public int memberId;
        public String name;
        public int number;
        public String phone;
        public String photo;
        public String picture;
        public boolean select;
        /**
         * totalPrice is a String rather than a number, so arithmetic on it needs parsing first,
         * and a null or non-numeric value fails at that step.
         */
        public String totalPrice;

        public boolean isDelete() {
            return delete;
        }

        public boolean isEdit() {
            return edit;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPicture() {
            return picture;
        }

        public boolean isSelect() {
            return select;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        /**
         * id has a setter but memberId, phone, picture and totalPrice do not; those change only
         * through their public fields.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
