/*
 * Lets the user pick a place and hands it back to the caller as activity result extras. Without an
 * "intentAddress" extra, it asks for location permissions; once they are granted, it starts a
 * location client and wires keyword search to the edit box. The first successful fix sets
 * cityCode, then runs a POI keyword search on the fix's address and a reverse geocode of its
 * coordinates. Text typed afterwards runs more POI searches in that city. Every result refills the
 * shared addressList in place for the one AddressAdapter, and tapping an entry sets RESULT_OK with
 * name, address, longitude and latitude, then finishes.
 */
package com.taldavia.myapplication5888.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.taldavia.myapplication5888.MyApplication;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.AddressAdapter;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.bean.AddressBean;
import com.taldavia.myapplication5888.util.AutoForcePermissionUtils;
import com.taldavia.myapplication5888.util.KeyboardUtil;
import com.taldavia.myapplication5888.util.LogUtil;
import com.taldavia.myapplication5888.util.ToastUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapSearchActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.cacle)
    public TextView cacle;
    @BindView(R.id.address_edit)
    public EditText addressEdit;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_view)
    public LinearLayout noDataView;
    /**
     * Built on the first non-empty result and then kept; it holds the addressList instance, so
     * later results must change that list rather than replace it.
     */
    public AddressAdapter addressAdapter;
    /**
     * Created only in getAddressData, so it stays null when permission is denied or intentAddress
     * is set; onStop and onDestroy check for that.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Allocated with the activity and configured in getAddressData before it is handed to the
     * client.
     */
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    public GeocodeSearch geocodeSearch;
    /**
     * Coordinates of the last successful fix, set in onLocationChanged and used for the reverse
     * geocode.
     */
    public double latitude, longitude;
    public String[] pressionStr = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Changed only by clear and add, never reassigned, because addressAdapter keeps this same
     * instance.
     */
    public List<AddressBean> addressList = new ArrayList<>();
    /**
     * Stays empty until a fix supplies the city code, so searches typed before then carry no city.
     */
    public String cityCode = "";
    public PoiSearch.Query query;
    /**
     * Keyword of the latest search: either the trimmed edit text or the address of the fix.
     */
    public String searchStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so binding must be complete when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        barBack.setVisibility(View.VISIBLE);
        barTitle.setText("所在位置");
        LogUtil.e("sha1==", sHA1(this));
        String intentAddress = getIntent().getStringExtra("intentAddress");

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A non-empty intentAddress skips the permission request, so location, typed search and
        // the editor action are never set up; only the two back controls work.
        if (TextUtils.isEmpty(intentAddress)) {
            AutoForcePermissionUtils.requestPermissions(this, new AutoForcePermissionUtils.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    getAddressData();
                    // From here on, every edit of addressEdit starts a POI search.
                    edittextListener();

                    addressEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                            boolean flag = false;
                            // Other IME actions fall through and return false, so the default
                            // handling still runs.
                            if (i == EditorInfo.IME_ACTION_SEARCH) {

                                String str = addressEdit.getText().toString().trim();
                                if (KeyboardUtil.isSoftInputShow(MapSearchActivity.this)) {
                                    KeyboardUtil.hideSoftInput(MapSearchActivity.this);
                                }
                                if (TextUtils.isEmpty(str)) {
                                    ToastUtil.showToast("请输入搜索关键字！");
                                    // Returning false after the toast leaves the action to the
                                    // editor's default handling.
                                    return false;
                                }

                                edittextListener();

                                // True tells the editor that the search action was consumed.
                                flag = true;
                            }
                            return flag;
                        }
                    });


                }

                @Override
                public void onPermissionDenied() {
                    // Denial only shows a toast; location is not started and no search listeners
                    // are attached.
                    ToastUtil.showToast("相应的权限没有打开，可能导致定位失败！");
                }
            }, pressionStr);
        }

    }


    /**
     * Starts location with a 2000 ms interval (2 * 1000) and a 20000 ms network timeout. The first
     * successful fix that reaches onLocationChanged runs both searches and stops location.
     */
    private void getAddressData() {
        // onLocationChanged dismisses this for any non-null location, whether it succeeded or
        // failed.
        showLoading();
        // The client gets the application context, not this activity.
        mlocationClient = new AMapLocationClient(MyApplication.myApplicationContext);
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2 * 1000);
        // Requests the address text that onLocationChanged later uses as the search keyword.
        mLocationOption.setNeedAddress(true);
        mLocationOption.setHttpTimeOut(20000);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mlocationClient) {
            mlocationClient.setLocationOption(mLocationOption);
            // Stopping first resets any running session before the new options start.
            mlocationClient.stopLocation();
            mlocationClient.startLocation();
        }
    }

    /**
     * Returns the SHA-1 fingerprint of the first signing certificate as uppercase hex pairs joined
     * by colons, or null when the package or the algorithm is not found. A 20-byte digest gives 59
     * characters.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as
                // "FF" and not "FFFFFFFF".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // One-digit values get a leading zero, so byte 10 becomes "0A" and every pair has
                // two characters.
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon: bytes 0x0A and 0xFF build "0A:FF:" and return "0A:FF".
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two catches.
        return null;
    }

    /**
     * Adds a TextWatcher whose afterTextChanged sends an asynchronous POI search for the trimmed
     * text. Its results replace addressList and show either the list or the empty view.
     */
    public void edittextListener() {

        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.e("beforeTextChanged==", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.e("onTextChanged==", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Either search callback dismisses this loading indicator.
                showLoading();
                LogUtil.e("afterTextChanged==", "afterTextChanged");
                // Any change starts a search, clearing the box included, so an empty keyword is
                // sent as well.
                searchStr = addressEdit.getText().toString().trim();
                // The type string is empty; cityCode limits the search to the city of the last
                // fix, or to none before one.
                query = new PoiSearch.Query(searchStr, "", cityCode);
                LogUtil.e("afterTextChanged==", query + "==");
                // Results are capped at 30 per page, and only one page is fetched.
                query.setPageSize(30);
                PoiSearch search = new PoiSearch(MapSearchActivity.this, query);
                search.searchPOIAsyn();
                search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        dissmissLoading();
                        LogUtil.e("eda==", i + "");
                        // 1000 is the code treated as success. Other codes show a toast and leave
                        // addressList untouched, so earlier results stay on screen.
                        if (i == 1000) {
                            ArrayList<PoiItem> pos = poiResult.getPois();
                            // Clearing in place keeps the adapter's reference valid; a successful
                            // search with no POIs empties the list, and the empty view is shown
                            // below.
                            addressList.clear();
                            for (PoiItem po : pos) {
                                AddressBean bean = new AddressBean();
                                bean.setAddress(po.getSnippet());
                                bean.setName(po.getTitle());
                                // Jindu holds longitude and Weidu latitude, and the result extras
                                // keep that pairing.
                                bean.setJindu(po.getLatLonPoint().getLongitude());
                                bean.setWeidu(po.getLatLonPoint().getLatitude());
                                addressList.add(bean);
                            }
                        } else {
                            ToastUtil.showToast("获取位置失败");
                        }

                        LogUtil.e("ii===", addressList.size() + "");
                        if (addressList != null && addressList.size() > 0) {
                            noDataView.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);
                            // The first non-empty result creates the adapter and layout manager;
                            // later ones only notify, since the adapter already holds addressList.
                            if (addressAdapter == null) {
                                addressAdapter = new AddressAdapter(MapSearchActivity.this, addressList);
                                recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                                recycleView.setAdapter(addressAdapter);
                            } else {
                                addressAdapter.notifyDataSetChanged();
                            }

                            // Set again on every result; the handler reads addressList at tap
                            // time, so a position indexes the current list.
                            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                                @Override
                                public void itemClick(int position) {
                                    Intent intent = new Intent();
                                    intent.putExtra("address", addressList.get(position).getAddress());
                                    intent.putExtra("name", addressList.get(position).getName());
                                    // Coordinates are sent as strings by concatenation, so
                                    // longitude 116.397 becomes "116.397"; callers parse them
                                    // back.
                                    intent.putExtra("jingdu", addressList.get(position).getJindu() + "");
                                    intent.putExtra("weidu", addressList.get(position).getWeidu() + "");
                                    setResult(RESULT_OK, intent);
                                    MapSearchActivity.this.finish();
                                }
                            });
                        } else {
                            // Shown when the list is empty, either after an empty success or after
                            // a failure with nothing kept from before.
                            noDataView.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {
                        // This callback only hides the loading indicator.
                        dissmissLoading();
                    }
                });
            }
        });
    }

    // Searches POIs for the current searchStr within cityCode
    private void searchKeyword(){
        // Handles the request and results like the TextWatcher, but uses searchStr as the caller
        // set it instead of reading the edit box.
        showLoading();
        LogUtil.e("afterTextChanged==", "afterTextChanged");
        query = new PoiSearch.Query(searchStr, "", cityCode);
        LogUtil.e("afterTextChanged==", query + "==");
        query.setPageSize(30);
        PoiSearch search = new PoiSearch(MapSearchActivity.this, query);
        search.searchPOIAsyn();
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                dissmissLoading();
                LogUtil.e("eda==", i + "");
                if (i == 1000) {
                    ArrayList<PoiItem> pos = poiResult.getPois();
                    addressList.clear();
                    for (PoiItem po : pos) {
                        AddressBean bean = new AddressBean();
                        bean.setAddress(po.getSnippet());
                        bean.setName(po.getTitle());
                        bean.setJindu(po.getLatLonPoint().getLongitude());
                        bean.setWeidu(po.getLatLonPoint().getLatitude());
                        addressList.add(bean);
                    }
                } else {
                    ToastUtil.showToast("获取位置失败");
                }

                LogUtil.e("ii===", addressList.size() + "");
                if (addressList != null && addressList.size() > 0) {
                    noDataView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    if (addressAdapter == null) {
                        addressAdapter = new AddressAdapter(MapSearchActivity.this, addressList);
                        recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                        recycleView.setAdapter(addressAdapter);
                    } else {
                        addressAdapter.notifyDataSetChanged();
                    }

                    addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                        @Override
                        public void itemClick(int position) {
                            // If building the result throws, the screen still closes, and the
                            // setResult here may not have run.
                            try {
                                Intent intent = new Intent();
                                intent.putExtra("address", addressList.get(position).getAddress());
                                intent.putExtra("name", addressList.get(position).getName());
                                intent.putExtra("jingdu", addressList.get(position).getJindu() + "");
                                intent.putExtra("weidu", addressList.get(position).getWeidu() + "");
                                setResult(RESULT_OK, intent);
                                MapSearchActivity.this.finish();
                            } catch (Exception e) {
                                MapSearchActivity.this.finish();
                            }

                        }
                    });
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                dissmissLoading();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored, so the loading indicator stays up.
        if (aMapLocation != null) {
            dissmissLoading();
            if (aMapLocation.getErrorCode() == 0) {
                // Stopping on the first good fix keeps later interval updates from running the
                // searches again.
                mlocationClient.stopLocation();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // This city code scopes every later keyword search.
                cityCode = aMapLocation.getCityCode();
                String address = aMapLocation.getAddress();
                LogUtil.e("weizhi==", latitude + "===" + longitude + "---" + address);
                // The fix's address becomes the search keyword. Both searchKeyword
                // and the reverse geocode below rewrite addressList, so whichever answers last
                // decides the list shown.
                searchStr = address;
                searchKeyword();

                // The reverse geocode lists places within 200 meters of the fix in AMap
                // coordinates, as a second source for addressList.
                geocodeSearch = new GeocodeSearch(this);
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        LogUtil.e("i===", i + "");
                        // Like the keyword searches, this path shows recycleView and hides
                        // noDataView when places are found.
                        if (i == 1000) {
                            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                            // The POIs near the point are mapped to AddressBean the same way as
                            // keyword results.
                            List<PoiItem> pos = regeocodeAddress.getPois();
                            LogUtil.e("ii===", pos.size() + "===" + regeocodeAddress);
                            addressList.clear();
                            for (PoiItem po : pos) {
                                AddressBean bean = new AddressBean();
                                bean.setAddress(po.getSnippet());
                                bean.setName(po.getTitle());
                                bean.setJindu(po.getLatLonPoint().getLongitude());
                                bean.setWeidu(po.getLatLonPoint().getLatitude());
                                addressList.add(bean);
                            }
                        } else {
                            // A failure code keeps whatever the keyword search put into
                            // addressList.
                            ToastUtil.showToast("获取位置失败");
                        }

                        LogUtil.e("ii===", addressList.size() + "");
                        // When addressList is empty, this callback changes neither view's
                        // visibility.
                        if (addressList != null && addressList.size() > 0) {
                            noDataView.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);
                            if (addressAdapter == null) {
                                addressAdapter = new AddressAdapter(MapSearchActivity.this, addressList);
                                recycleView.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
                                recycleView.setAdapter(addressAdapter);
                            } else {
                                addressAdapter.notifyDataSetChanged();
                            }


                            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                                @Override
                                public void itemClick(int position) {
                                    Intent intent = new Intent();
                                    intent.putExtra("address", addressList.get(position).getAddress());
                                    intent.putExtra("name", addressList.get(position).getName());
                                    intent.putExtra("jingdu", addressList.get(position).getJindu() + "");
                                    intent.putExtra("weidu", addressList.get(position).getWeidu() + "");
                                    setResult(RESULT_OK, intent);
                                    MapSearchActivity.this.finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });

            } else {
                // The client is not stopped on an error, so it keeps reporting at the 2-second
                // interval, and a later good fix can still start the searches.
                dissmissLoading();
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mlocationClient) {
            // Releases the client, which is non-null only if getAddressData ran.
            mlocationClient.onDestroy();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            // Nothing in this class restarts location after this, so returning to the screen does
            // not resume it.
            mlocationClient.stopLocation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back, the bar arrow and the cancel text all return RESULT_OK with no data intent, so
        // callers tell a pick from a cancel by the missing extras.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
