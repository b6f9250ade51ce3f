/*
 * Holds a status code, message and total plus two result forms: myresult, an object of the inner
 * class result with category, company id and phone, and result, a plain String. Each accessor only
 * reads or writes its matching field.
 */
package com.taldavia.myapplication5888.bean;

public class Basebea {

    public int statusCode;
    public String msg;
    /**
     * myresult and the String field result are independent, so setting one leaves the other as it
     * was.
     */
    public result myresult;
    public String result;
    public int total;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public result getMyresult() {
        return myresult;
    }

    public String getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The parameter is named result and typed result; Java keeps type names and variable names
     * apart, so this compiles and assigns the object.
     */
    public void setMyresult(result result) {
        this.myresult = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Not static, so creating one needs an enclosing Basebea, as in outer.new result(), and each
     * instance holds a reference to that outer object.
     */
    public class result {

        public int categoryIteam;
        public int companyId;
        public String phone;

        public int getCategoryIteam() {
            return categoryIteam;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getPhone() {
            return phone;
        }

        public void setCategoryIteam(int categoryIteam) {
            this.categoryIteam = categoryIteam;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
