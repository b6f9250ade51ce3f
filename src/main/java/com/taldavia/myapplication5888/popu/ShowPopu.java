/*
 * Builds a centred popup form over an activity, fills it with rows that depend on btnType, and
 * sends the entered values to the server when the submit button is tapped. Values 1/5 show a name
 * row, a phone row and a two-way choice; 0/4 show name and phone; 2/6 add an address row. Each
 * row's TextWatcher copies its text into a static field, and the submit listener checks those
 * fields before passing them to questServer. questServer chooses one of four remote calls, and
 * each success shows a toast and calls updateDB. All state lives in static fields, so only the
 * most recent popup's values count, and opup must run before questServer or updateDB so that
 * mcategoryIteam and mcompanyId are set.
 */
package com.taldavia.myapplication5888.popu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.BackBean;
import com.taldavia.myapplication5888.custom.EventBusSet;
import com.taldavia.myapplication5888.db.ContactInformationUI;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.SPUtil;
import com.taldavia.myapplication5888.view.fragment.newcompany.WebActivity;

import java.util.HashMap;

public class ShowPopu {
    public static int mproductID;
    /**
     * Holds 0 while similar_ll is selected and 1 while unsimilar_ll is selected; questServer sends
     * it as "Agree" for btnType 1 and 5, and initialization resets it to 0.
     */
    public static int arrg = 0;
    public static HashMap<Integer, String> hashMap = new HashMap<>();
    /**
     * Set by each opup call and read later by questServer and updateDB, so a response arriving
     * after another popup has opened uses that newer popup's values.
     */
    public static int mcompanyId;
    public static int mcategoryIteam;
    /**
     * The three input fields are reset to null at the start of opup and then written by the row
     * watchers; the submit listener validates these fields, not the EditTexts directly.
     */
    public static String inputPhone;
    public static String inputName;
    public static String intputaddress;


    /**
     * Holds only the most recently shown popup; the agreement link and initialization dismiss
     * through this field, so opening a second popup replaces the reference to the first.
     */
    public static PopupWindow popWindow;
    public static TextView dalifuwu_tv;
    public static ImageView company_daili_0, company_daili_1;
    public static LinearLayout similar_ll, unsimilar_ll;

    /**
     * Shows the form for btnType, anchored to view's window. For btnType values outside 0, 1, 2,
     * 4, 5 and 6, no rows are added and the submit button does nothing. color must be null or a
     * string Color.parseColor accepts, otherwise it throws IllegalArgumentException.
     */
    public static void opup(View view, final Activity activity, final int btnType, int companyId, int productID, final String color, final int categoryIteam) {
        // Clearing these stops values typed into an earlier popup from passing this popup's
        // validation.
        inputName = null;
        intputaddress = null;
        inputPhone = null;
        mcategoryIteam = categoryIteam;
        mcompanyId = companyId;
        mproductID = productID;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.module_include_prouctdetail_commpany_popo, null);
        final LinearLayout daili_ll = popupView.findViewById(R.id.daili_ll);
        similar_ll = popupView.findViewById(R.id.similar_ll);
        unsimilar_ll = popupView.findViewById(R.id.unsimilar_ll);
        dalifuwu_tv = popupView.findViewById(R.id.dalifuwu_tv);
        company_daili_1 = popupView.findViewById(R.id.company_daili_1);
        company_daili_0 = popupView.findViewById(R.id.company_daili_0);
        // The default selection is similar_ll, which matches arrg = 0 set below.
        company_daili_0.setSelected(true);
        company_daili_1.setSelected(false);
        arrg = 0;
        String sverName = "《" + BackDifferentProjectScale.getSverName(categoryIteam) + "》";
        // Concatenating with "" turns a null result into the text "null", so phoneNumber itself is
        // never null here; only an empty stored value goes down the hint branch below.
        String phoneNumber = SPUtil.getInstance().getString("USER_ACCOUNT") + "";
        // Renders the agreement text as HTML so that the bracketed name from getSverName appears
        // in a red font span.
        dalifuwu_tv.setText(Html.fromHtml("(我已阅读并同意 <font color='#e60012'>" + sverName + "</font>"));
        similar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                company_daili_0.setSelected(true);
                company_daili_1.setSelected(false);
                arrg = 0;
            }
        });
        unsimilar_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                company_daili_0.setSelected(false);
                company_daili_1.setSelected(true);
                arrg = 1;
            }
        });
        // Dismisses first so the dismiss listener restores full window alpha, then stores
        // categoryIteam in a global before WebActivity starts.
        dalifuwu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                GlobalStaticVar.yonghuxiyi = categoryIteam;
                Intent intent = new Intent(activity, WebActivity.class);
                activity.startActivity(intent);
            }
        });
        LinearLayout liearlayout = popupView.findViewById(R.id.liearlayout);
        // Clears the row container so that only the rows added below are shown.
        liearlayout.removeAllViews();
        TextView title_name = popupView.findViewById(R.id.overwatch_name);
        TextView checkOut = popupView.findViewById(R.id.overwatch_tijiao);
        // Types 1 and 5 alone make daili_ll visible; the other branches leave it as the layout
        // defines it.
        if (btnType == 1 || btnType == 5) {
            daili_ll.setVisibility(View.VISIBLE);
            title_name.setText("我要代理");
            checkOut.setText("我要代理");

            if (color != null) {
                checkOut.setBackgroundColor(Color.parseColor(color));
            }
            // Builds two rows in order: i = 0 is the name row and i = 1 is the phone row.
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    et_input.setHint("请输入您的姓名");
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Reads the EditText instead of s; both hold the same text at this
                            // point.
                            inputName = et_input.getText().toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("您的姓名");
                    liearlayout.addView(linearLayout);
                } else if (i == 1) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    // With no stored account the field is limited to 11 characters of numeric
                    // input. With a stored account the field is prefilled and inputPhone is set
                    // directly, because the watcher is added only after setText and so never sees
                    // that text.
                    if (phoneNumber == null || phoneNumber.length() <= 0) {
                        et_input.setHint("请输入您的电话号码");
                        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        et_input.setText(phoneNumber);
                        et_input.setSelection(phoneNumber.length());
                        inputPhone = phoneNumber;
                    }
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputPhone = s.toString();

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("联系电话");
                    liearlayout.addView(linearLayout);
                }
            }
        } else if (btnType == 0 || btnType == 4) {
            title_name.setText("立即询价");
            checkOut.setText("立即询价");

            if (color != null)
                checkOut.setBackgroundColor(Color.parseColor(color));
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    et_input.setHint("请输入您的姓名");
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputName = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("您的姓名");
                    liearlayout.addView(linearLayout);
                } else if (i == 1) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    if (phoneNumber == null || phoneNumber.length() <= 0) {
                        et_input.setHint("请输入您的电话号码");
                        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        et_input.setText(phoneNumber);
                        et_input.setSelection(phoneNumber.length());
                        inputPhone = phoneNumber;
                    }
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputPhone = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("联系电话");
                    liearlayout.addView(linearLayout);
                }
            }
        } else if (btnType == 2 || btnType == 6) {
            title_name.setText("申请样品");
            checkOut.setText("申请样品");

            if (color != null)
                checkOut.setBackgroundColor(Color.parseColor(color));
            // Builds three rows: i = 0 name, i = 1 phone, i = 2 address.
            for (int i = 0; i < 3; i++) {
                if (i == 0) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    et_input.setHint("请输入您的姓名");
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputName = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("您的姓名");
                    liearlayout.addView(linearLayout);
                } else if (i == 1) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    // Here the 11-character cap and numeric input type are set before the branch,
                    // so they apply whether or not an account number is prefilled.
                    et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    if (phoneNumber == null || phoneNumber.length() <= 0) {
                        et_input.setHint("请输入您的电话号码");
                        et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        et_input.setText(phoneNumber);
                        et_input.setSelection(phoneNumber.length());
                        inputPhone = phoneNumber;
                    }
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputPhone = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("联系电话");
                    liearlayout.addView(linearLayout);
                } else if (i == 2) {
                    final LinearLayout linearLayout = new ModuleIncludePprouctdetailPopuBean(activity, null);
                    LinearLayout child_ll = linearLayout.findViewById(R.id.child_ll);
                    EditText et_input = linearLayout.findViewById(R.id.et_input);
                    TextView title_name1 = linearLayout.findViewById(R.id.title_name);
                    // The address row has no length cap.
                    et_input.setFilters(new InputFilter[0]);
                    et_input.setHint("请填入收件人详细地址");
                    et_input.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            intputaddress = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    title_name1.setText("收货地址");
                    liearlayout.addView(linearLayout);
                }
            }
        }
        // Checks name, then phone, then address for types 2 and 6. At the first empty field it
        // shows a toast and returns, leaving the popup open with its values. TextUtils.isEmpty
        // treats null and "" the same, so a field never typed into fails.
        checkOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnType == 0 || btnType == 1
                        || btnType == 4 || btnType == 5) {
                    if (TextUtils.isEmpty(inputName)) {
                        Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(inputPhone)) {
                        Toast.makeText(activity, "请输入您的电话", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Passes the static input values along with arrg; for these types
                    // intputaddress stays null.
                    questServer(activity, btnType, companyId, productID, inputName, inputPhone, intputaddress, arrg);
                    // Dismisses the popup right after questServer returns, without waiting for a
                    // success callback.
                    initialization(daili_ll);
                } else if (btnType == 2 || btnType == 6) {
                    if (TextUtils.isEmpty(inputName)) {
                        Toast.makeText(activity, "请输入您的姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(inputPhone)) {
                        Toast.makeText(activity, "请输入您的电话", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(intputaddress)) {
                        Toast.makeText(activity, "请输入收件人详细地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    questServer(activity, btnType, companyId, productID, inputName, inputPhone, intputaddress, arrg);
                    initialization(daili_ll);
                }
            }
        });
        // Focusable so that the EditTexts can take keyboard input. Outside touch together with a
        // non-null background lets a tap outside the popup dismiss it, and that also runs the
        // dismiss listener.
        popWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the whole activity window behind the popup. The dismiss listener restores it to 1f,
        // so every path that closes the popup must go through dismiss. The cast throws
        // ClassCastException if activity is not an AppCompatActivity.
        TipsUtil.setBackgroundAlpha((AppCompatActivity) activity, 0.5f);//设置屏幕透明度
        // Resizes the popup when the soft keyboard opens, so the lower rows and the submit button
        // stay reachable.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Registered after showAtLocation; this still works because dismissal can only happen
        // later, on the same thread.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                //在dismess中恢复透明度
                TipsUtil.setBackgroundAlpha((AppCompatActivity) activity, 1f);
            }
        });
        // Returning false lets every touch go on to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Builds the request for btnType; the parameters shadow the static fields of the same names,
     * but categoryIteam always comes from the static mcategoryIteam. Type 0 sends categoryIteam,
     * companyId, Name, Phone and productId to the inquiry call, and 4 sends the same without
     * productId. Type 1 sends Id = productID with Agree to the product call, and 5 sends Id =
     * companyId to the company call. Type 2 adds address for the sample call, while 6 sends the
     * map without address.
     */
    public static void questServer(Activity activity, int btnType, int companyId, int productID, String inputName,
                                    String inputPhone, String intputaddress, int daili) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.clear();
        queryMap.put("categoryIteam", mcategoryIteam);
        queryMap.put("companyId", companyId);
        queryMap.put("Name", inputName);
        queryMap.put("Phone", inputPhone);
        if (btnType == 0 || btnType == 4) {

            if (btnType == 0) {
                queryMap.put("productId", productID);
                getLiJiXunJia(queryMap, activity);
            } else {
                getLiJiXunJia(queryMap, activity);
            }
        }
        // Agency requests use their own map, so they never carry companyId or productId under
        // those keys, only under "Id".
        if (btnType == 1 || btnType == 5) {
            HashMap<String, Object> agencyQueryMap = new HashMap<>();
            agencyQueryMap.put("categoryIteam", mcategoryIteam);
            if (btnType == 1) {
                agencyQueryMap.put("Id", productID);
            } else if (btnType == 5) {
                agencyQueryMap.put("Id", companyId);
            }
            agencyQueryMap.put("Name", inputName);
            agencyQueryMap.put("Phone", inputPhone);
            agencyQueryMap.put("Agree", daili);
            if (btnType == 1) {
                getMyDaiLiProduct(agencyQueryMap, activity);
            } else {
                getMyDaiLiCompany(agencyQueryMap, activity);
            }
        }
        if (btnType == 2 || btnType == 6) {
            if (btnType == 2) {
                queryMap.put("address", intputaddress);
                getShenQingYangPin(queryMap, activity);
            } else {
                getShenQingYangPin(queryMap, activity);
            }

        }
    }



    /**
     * With openType 0 the category id is derived from the global myDynamicCategoryIteam through
     * getID; any other value reads CATEGORIES_ID from preferences.
     */
    public static int mycategoryitem(int openType) {
        int categoryItem;
        if (openType == 0) {
            categoryItem = BackDifferentProjectScale.getID(GlobalStaticVar.myDynamicCategoryIteam);
        } else {
            categoryItem = SPUtil.getInstance().getInt("CATEGORIES_ID");
        }
        return categoryItem;
    }

    /**
     * Sends an agency request for a company. Only success is handled here: it toasts getResult()
     * and then calls updateDB.
     */
    public static void getMyDaiLiCompany(HashMap<String, Object> queryMaps, final Activity activity) {
        RemoteRepository.getInstance().getAddDlMessage(queryMaps)
                .subscribe(new DefaultDisposableSubscriber<BackBean>() {
                    @Override
                    public void success(BackBean backBean) {
                        Toast.makeText(activity, backBean.getResult(), Toast.LENGTH_SHORT).show();
                        updateDB(activity);

                    }
                });
    }

    /**
     * Sends an agency request for a product. Unlike the other three calls, its toast shows
     * getMsg() instead of getResult().
     */
    public static void getMyDaiLiProduct(HashMap<String, Object> agencyQueryMap, final Activity activity) {
        RemoteRepository.getInstance().getAddDlMessageProducts(agencyQueryMap)
                .subscribe(new DefaultDisposableSubscriber<BackBean>() {
                    @Override
                    public void success(BackBean backBean) {
                        Toast.makeText(activity, backBean.getMsg(), Toast.LENGTH_SHORT).show();
                        updateDB(activity);
                    }
                });
    }

    /**
     * Sends a sample request; on success it toasts getResult() and calls updateDB.
     */
    public static void getShenQingYangPin(HashMap<String, Object> queryMaps, final Activity activity) {
        RemoteRepository.getInstance().getSampleMessage(queryMaps)
                .subscribe(new DefaultDisposableSubscriber<BackBean>() {
                    @Override
                    public void success(BackBean backBean) {
                        Toast.makeText(activity, backBean.getResult(), Toast.LENGTH_SHORT).show();
                        updateDB(activity);
                    }
                });
    }

    /**
     * Sends an inquiry request; on success it toasts getResult() and calls updateDB.
     */
    public static void getLiJiXunJia(HashMap<String, Object> queryMap, final Activity activity) {
        RemoteRepository.getInstance().getInquiryMessage(queryMap)
                .subscribe(new DefaultDisposableSubscriber<BackBean>() {
                    @Override
                    public void success(BackBean backBean) {
                        Toast.makeText(activity, backBean.getResult(), Toast.LENGTH_SHORT).show();
                        updateDB(activity);
                    }
                });
    }

    /**
     * Uses the static mcategoryIteam and mcompanyId set by the latest opup. An EventBusSet is
     * constructed with 2 only when updateData returns true; on false nothing further happens.
     */
    public static void updateDB(Activity activity) {
        ContactInformationUI db = new ContactInformationUI(activity);
        boolean isExist = db.updateData(mcategoryIteam, mcompanyId);
        if (isExist) {
            new EventBusSet(2);
        }
    }

    /**
     * Hides daili_ll, dismisses the popup (the dismiss listener then restores window alpha) and
     * resets arrg. It needs popWindow to have been set by opup.
     */
    public static void initialization(LinearLayout daili_ll) {
        daili_ll.setVisibility(View.GONE);
        popWindow.dismiss();
        arrg = 0;
    }

}
