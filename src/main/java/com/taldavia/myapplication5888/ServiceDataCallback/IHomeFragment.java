/*
 * Callback contract that hands a list of Fragment objects to its implementer.
 */
package com.taldavia.myapplication5888.ServiceDataCallback;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface IHomeFragment {
    void getListfragment(ArrayList<Fragment> listfragment);
}
