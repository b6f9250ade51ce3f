/*
 * Callback contract that passes one RegisteBean result to its implementer.
 */
package com.taldavia.myapplication5888.ServiceDataCallback;

import com.taldavia.myapplication5888.bean.RegisteBean;

public interface IRegiste {
    void getIRegiste(RegisteBean registeBean);
}
