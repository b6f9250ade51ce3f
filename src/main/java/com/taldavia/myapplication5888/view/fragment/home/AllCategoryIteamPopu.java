/*
 * Shows a full-screen drawer where the user edits their chosen categories. The upper list
 * (currentList) is built from getMemberCategoriesBean. The lower recommended list
 * (Date_clear_tuijian) is built from allDate, with children the user already holds marked type 2
 * and the rest type 1. Taps in either list change both lists in place and notify both adapters, so
 * the two lists stay aligned by parent id and child id. The senData variants send currentList to
 * RemoteRepository as indexed form keys and pass ids to isetOnClickPostion on success. setAllDate
 * and setGetMemberCategoriesBean must be called before onCreate, because onCreate reads both.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IIndustry;
import com.taldavia.myapplication5888.IViewback.IbackHangyeData;
import com.taldavia.myapplication5888.IViewback.Ipopuback;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostion;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.adapter.hbindustryAdapter;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.AllCategoryIteamBean;
import com.taldavia.myapplication5888.bean.AllResultBean;
import com.taldavia.myapplication5888.bean.Basebea;
import com.taldavia.myapplication5888.bean.IndustryChildBean;
import com.taldavia.myapplication5888.bean.IndustryParentBean;
import com.taldavia.myapplication5888.bean.RankChoseBean;
import com.taldavia.myapplication5888.bean.memberCategoriesBean;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.rldrop.OnRecyclerItemClickListener;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.MyItemTouchHelper;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * All views, adapters and listeners are created in onCreate; the other methods here only run from
 * listeners registered there.
 */
public class AllCategoryIteamPopu extends DrawerPopupView {
    public Context context;
    public RelativeLayout home_select_back_iamgeview;

    /**
     * Full catalogue that the recommended list is built from; onCreate iterates its getResult(),
     * so it must be set through setAllDate first.
     */
    public RankChoseBean allDate;//所有二级目录
    public ArrayList<RankChoseBean.ResultBean> Date = new ArrayList<>();
    public List<AllResultBean> Date_clear = new ArrayList<>();//过滤后的数据
    /**
     * Backing list of allCategoryIteamAdpter_tow_2; the adapter callbacks pass positions into this
     * list, so entries are replaced in place (set, or remove then add at the same index) rather
     * than reordered.
     */
    public List<IndustryParentBean> Date_clear_tuijian = new ArrayList<>();//推荐数据
    /**
     * Backing list of mhbindustryAdapter and the exact order sent to the server: the index of each
     * parent here becomes the index in the postMemberCategories keys.
     */
    public List<IndustryParentBean> currentList = new ArrayList<>();

    public hbindustryAdapter mhbindustryAdapter;//主数据适配器
    public MyRecycleView my_recycle_view_my;
    public MyRecycleView my_recycle_view_tuijian;

    public IBase_View_Id iBase_view_id;
    public LinearLayout root_ll;
    public TextView edit_button;
    /**
     * Edit flag copied into every bean's fistBloolean or mboolean by saveEdit and saveEdit_true,
     * which flip it rather than set it, so callers set it to the opposite value first.
     */
    public Boolean Is_edit = false;

    /**
     * Back-button guard: -1 means no back post is running, 1 means one is running; the failure and
     * success callbacks of senData(View) put it back to -1.
     */
    public int btn_unonclick = -1;

    /**
     * The context is kept for the adapters, the layout managers and ScreenTools.
     */
    public AllCategoryIteamPopu(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    //下拉选择选中后回调
    public IsetOnClickPostion isetOnClickPostion;

    /**
     * Called with (parent id, child id) after a successful post and called without a null check,
     * so it must be set before the popup is shown.
     */
    public void setIsetOnClickPostion(IsetOnClickPostion isetOnClickPostion) {
        this.isetOnClickPostion = isetOnClickPostion;
    }

    /**
     * Member categories from the server; onCreate turns its result list into currentList, and
     * initMvoe's drag handler reorders that result list directly.
     */
    public memberCategoriesBean getMemberCategoriesBean;

    public memberCategoriesBean getGetMemberCategoriesBean() {
        return getMemberCategoriesBean;
    }

    public void setGetMemberCategoriesBean(memberCategoriesBean getMemberCategoriesBean) {
        this.getMemberCategoriesBean = getMemberCategoriesBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_select_project_view;
    }

    /**
     * Looks up the views and sizes the root to the screen. It then rebuilds currentList from the
     * member categories and the recommended list from allDate. Finally it creates both adapters
     * and registers every callback that keeps the two lists in step. Everything after the view
     * lookups runs inside one try whose catch is empty. If an exception occurs, the remaining
     * steps are skipped without any sign, which can leave an adapter or its listeners unset.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        home_select_back_iamgeview = findViewById(R.id.home_select_back_iamgeview);
        my_recycle_view_my = findViewById(R.id.my_recycle_view_my);
        my_recycle_view_tuijian = findViewById(R.id.my_recycle_view_tuijian);
        root_ll = findViewById(R.id.root_ll);
        edit_button = findViewById(R.id.edit_button);
        // The edit button is wired before mhbindustryAdapter exists, which is why saveEdit and
        // saveEdit_true check the adapter for null.
        setEdit();

        // Sets the root to the full screen width and height so the drawer's content covers the
        // whole display.
        ViewGroup.LayoutParams layoutParams = root_ll.getLayoutParams();
        layoutParams.width = ScreenTools.instance(context).getScreenWidth();
        layoutParams.height = ScreenTools.instance(context).getScreenHeight();
        root_ll.setLayoutParams(layoutParams);
        home_select_back_iamgeview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the first tap finds -1, sets 1 and posts; a second tap before the
                // response finds 1 and does nothing; the response sets -1 again.
                if (btn_unonclick == -1) {
                    btn_unonclick = 1;
                    senData(view);
                }
            }
        });

        //清空集合
        Date.clear();
        // Starting from empty lists keeps a repeated onCreate from appending every entry a second
        // time.
        Date_clear.clear();
        Date_clear_tuijian.clear();
        currentList.clear();
        try {
            //获取当前集合
            for (int i = 0; i < getGetMemberCategoriesBean().getResult().size(); i++) {
                memberCategoriesBean.ResultBean resultBean = getGetMemberCategoriesBean().getResult().get(i);
                IndustryParentBean allCategory_iteam_bean = new IndustryParentBean();
                allCategory_iteam_bean.setType(1);//代表是数据接口返回的
                allCategory_iteam_bean.setId(resultBean.getCategoryIteam());
                allCategory_iteam_bean.setName(resultBean.getName());
                allCategory_iteam_bean.setFistBloolean(false);
                List<IndustryChildBean> mList = new ArrayList<>();
                mList.clear();
                List<memberCategoriesBean.ResultBean.MemberCategoryDtosBean> categoryDtos = resultBean.getMemberCategoryDtos();
                for (int j = 0; j < categoryDtos.size(); j++) {
                    memberCategoriesBean.ResultBean.MemberCategoryDtosBean dtosBean = categoryDtos.get(j);
                    IndustryChildBean childBean = new IndustryChildBean();
                    childBean.setParenttype(allCategory_iteam_bean.getType());
                    childBean.setType(1);
                    childBean.setMboolean(false);
                    childBean.setName(dtosBean.getName());
                    childBean.setParentid(dtosBean.getCategoryIteam());
                    childBean.setId(dtosBean.getCategoryId());
                    mList.add(childBean);
                }
                allCategory_iteam_bean.setChildBean(mList);
                currentList.add(allCategory_iteam_bean);
            }

            //获取推荐得集合过滤掉当前的分类
            for (RankChoseBean.ResultBean allBean : allDate.getResult()) {
                if (currentList.size() > 0) {
                    Boolean mboolean = false;
                    for (int j = 0; j < currentList.size(); j++) {
                        //首先判断当前部分是否已经选中该一级分类
                        IndustryParentBean current_model = currentList.get(j);
                        if (current_model.getId() == allBean.getId()) {
                            //说明已经选中该分类
                            mboolean = true;
                            IndustryParentBean parentBean = new IndustryParentBean();
                            parentBean.setName(allBean.getSubFirstShortCategoryName());
                            parentBean.setId(allBean.getId());
                            List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> fistList = allBean.getSubShortCategories();
                            List<IndustryChildBean> industryChildBeans = new ArrayList<>();
                            industryChildBeans.clear();
                            // Children flagged hidden are left out of the recommended list
                            // entirely, both here and in savefisttuijian.
                            for (int fistpostion = 0; fistpostion < fistList.size(); fistpostion++) {
                                //一级的position
                                int child_id = fistList.get(fistpostion).getCategoryId();
                                boolean hidden = fistList.get(fistpostion).isHidden();
                                if (hidden == false) {
                                    Boolean alreadySelected = false;
                                    // Looks for this catalogue child among the current parent's
                                    // children; one match is enough, so the loop breaks after
                                    // adding the disabled copy.
                                    for (int child_position_i = 0; child_position_i < current_model.getChildBean().size(); child_position_i++) {
                                        if ((current_model.getChildBean().get(child_position_i).getId()) == (child_id)) {
                                            alreadySelected = true;
                                            //已选中的二级分类，停用
                                            AllCategoryIteamBean.ResultBean.SubShortCategoriesBean child_model = fistList.get(fistpostion);
                                            IndustryChildBean industryChildBean = new IndustryChildBean();
                                            industryChildBean.setId(child_model.getCategoryId());
                                            industryChildBean.setParentid(parentBean.getId());
                                            industryChildBean.setName(child_model.getName());
                                            industryChildBean.setParenttype(parentBean.getType());
                                            industryChildBean.setType(2);//停用stype标志
                                            industryChildBean.setMboolean(false);
                                            industryChildBeans.add(industryChildBean);
                                            break;
                                        }
                                    }
                                    //判断当前一级分类里面是否有改2级分类
                                    if (alreadySelected == false) {
                                        AllCategoryIteamBean.ResultBean.SubShortCategoriesBean child_model = fistList.get(fistpostion);
                                        IndustryChildBean industryChildBean = new IndustryChildBean();
                                        industryChildBean.setId(child_model.getCategoryId());
                                        industryChildBean.setParentid(parentBean.getId());
                                        industryChildBean.setName(child_model.getName());
                                        industryChildBean.setParenttype(parentBean.getType());
                                        industryChildBean.setType(1);//启用stype标志
                                        industryChildBean.setMboolean(true);
                                        industryChildBeans.add(industryChildBean);
                                    }
                                }
                            }
                            // Only the counts are compared. Example: with 3 children held and 3
                            // visible catalogue children, the sizes match and the parent becomes
                            // type 2. With 5 visible catalogue children, the sizes differ and the
                            // parent stays type 1.
                            if (current_model.getChildBean().size() == industryChildBeans.size()) {
                                //当二级分类全未点亮时
                                parentBean.setType(2);//停用stype标志
                            } else {
                                parentBean.setType(1);//启用stype标志
                            }
                            // The children were built while the parent's type was still unset, so
                            // their parenttype is copied again now that the parent's type is
                            // known.
                            for (IndustryChildBean childBean : industryChildBeans) {
                                childBean.setParenttype(parentBean.getType());
                            }
                            parentBean.setChildBean(industryChildBeans);
                            Date_clear_tuijian.add(parentBean);
                            // Stops at the first current parent with this id; mboolean tells the
                            // code after the loop that a copy was made.
                            break;
                        }
                    }
                    if (mboolean == false) {
                        savefisttuijian(allBean, 1);
                    }
                } else {
                    savefisttuijian(allBean, 1);
                }
            }

            // The upper list gets a vertical layout, drag support through MyItemTouchHelper, and
            // the current edit flag before any callback can fire.
            mhbindustryAdapter = new hbindustryAdapter(context);
            mhbindustryAdapter.setData(currentList);
            my_recycle_view_my.setLayoutManager(new LinearLayoutManager(context));
            my_recycle_view_my.setAdapter(mhbindustryAdapter);
            mhbindustryAdapter.Is_edit(Is_edit);

            final MyItemTouchHelper callback = new MyItemTouchHelper(mhbindustryAdapter);
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(my_recycle_view_my);
            callback.setiBase_view_id(new IBase_View_Id() {
                @Override
                public void setViewOrId(View view, int position, String title_name) {

                }
            });

            // A tap reported as (0, 0) enters edit mode. Is_edit is set to false and saveEdit
            // flips it to true, which also relabels the button and marks every current bean.
            mhbindustryAdapter.setIbackHangyeData(new IbackHangyeData() {
                @Override
                public void onclick(int parentPosition, int childPosition) {
                    if (parentPosition == 0 && childPosition == 0) {
                        Is_edit = false;
                        saveEdit();//执行完成识别
                    }
                }
            });
            // setReorder moves the tapped parent to the front and always returns true. The new
            // order is then always posted, and child_size is passed to isetOnClickPostion once the
            // post succeeds.
            mhbindustryAdapter.setIpopuback(new Ipopuback() {
                @Override
                public void getID(int id, int child_size, boolean isSuccess) {
                    if (setReorder(id)) {
                        senData(id, child_size);
                    }
                }
            });
            // Removes a whole parent from the current list by id and then re-enables all of its
            // children in the recommended list. When several entries share the id, the loop keeps
            // the last index.
            mhbindustryAdapter.setiIndustry(new IIndustry() {
                @Override
                public void getbackPostion(int id, int postion) {
                    try {
                        int max_shou_postion = -1;
                        for (int i = 0; i < currentList.size(); i++) {
                            if (currentList.get(i).getId() == id) {//找到当前position的这条数据
                                max_shou_postion = i;
                            }
                        }
                        currentList.remove(max_shou_postion);
                        mhbindustryAdapter.notifyDataSetChanged();
                        update_TJ_All_Child(id);
                    } catch (Exception e) {

                    }
                }
            });

            // Removes a single child. The parent is found by id and the child by id, and their
            // positions are remembered. If that leaves the parent empty, the parent is removed
            // too. The child is then made selectable again in the recommended list.
            mhbindustryAdapter.setIsetOnClickPostion(new IsetOnClickPostion() {
                @Override
                public void onClick(int position_first, int position_second) {
                    int first_position = -1;
                    int child_position = -1;
                    for (int i = 0; i < currentList.size(); i++) {
                        //拿出点击的值
                        if (currentList.get(i).getId() == position_first) {
                            List<IndustryChildBean> industryChildBeans = currentList.get(i).getChildBean();
                            //遍历二级分类
                            for (int j = 0; j < industryChildBeans.size(); j++) {
                                if (industryChildBeans.get(j).getId() == (position_second)) {
                                    industryChildBeans.remove(j);
                                    child_position = j;//存储当前选中的子类position
                                }
                            }
                            first_position = i;
                        }
                    }
                    // Both indices must be found. Example: a parent with one child loses it, the
                    // size becomes 0, and the parent is removed. The full refresh is needed
                    // because every later row shifts up one place.
                    if (first_position != -1 && child_position != -1) {
                        mhbindustryAdapter.notifyItemChanged(first_position);
                        if (currentList.get(first_position).getChildBean().size() == 0) {
                            //移除一级分类
                            currentList.remove(first_position);
                            mhbindustryAdapter.notifyDataSetChanged();
                        }
                    }
                    // The recommended list is updated even when no current entry matched, so a
                    // stale recommended child becomes selectable again.
                    upDataCurentPDchild(position_first, position_second);
                }
            });

            // The lower list reads Date_clear_tuijian directly, so the changes below take effect
            // once the adapter is notified.
            allCategoryIteamAdpter_tow_2 = new AllCategoryIteamAdpter_tow(context);
            allCategoryIteamAdpter_tow_2.setData(Date_clear_tuijian);
            my_recycle_view_tuijian.setLayoutManager(new LinearLayoutManager(context));
            my_recycle_view_tuijian.setAdapter(allCategoryIteamAdpter_tow_2);
            allCategoryIteamAdpter_tow_2.notifyDataSetChanged();
            // Tapping a recommended child enters edit mode and disables that child (type 2). The
            // child is then added to the current list: it is re-enabled under an existing parent,
            // appended to that parent, or placed under a new parent at the end.
            allCategoryIteamAdpter_tow_2.setIsetOnClickPostion(new IsetOnClickPostion() {
                @Override
                public void onClick(int parentPosition, int childFirstPosition) {
                    Is_edit = false;
                    saveEdit();//进入编辑状态

                    IndustryParentBean parentBean = Date_clear_tuijian.get(parentPosition);
                    parentBean.setFistBloolean(Is_edit);
                    IndustryChildBean model_child = parentBean.getChildBean().get(childFirstPosition);
                    model_child.setMboolean(false);
                    model_child.setType(2);
                    Boolean mboolean = false;
                    // Example: children types [2, 1] find a non-2 entry, so the parent keeps its
                    // type. Types [2, 2] find none, and the parent becomes type 2.
                    for (IndustryChildBean model : parentBean.getChildBean()) {
                        if (model.getType() != 2) {
                            mboolean = true;
                            break;
                        }
                    }

                    if (mboolean == false) {//当二级分类都未点亮时
                        parentBean.setType(2);
                    }

                    // parentBean is already the object stored at this index, so this set keeps the
                    // same entry and only the notify below redraws it.
                    Date_clear_tuijian.set(parentPosition, parentBean);
                    allCategoryIteamAdpter_tow_2.notifyItemChanged(parentPosition);
                    int first_id = parentBean.getId();
                    int shou_child_id = model_child.getId();
                    // When currentList is empty there is nothing to search, so the else branch
                    // below builds the new parent directly.
                    if (currentList.size() > 0) {
                        //用户选择了分类,判断选择的数据是否已经存在
                        int zhaodao = -1;
                        for (int i = 0; i < currentList.size(); i++) {
                            if (currentList.get(i).getId() == first_id) {
                                zhaodao = i;
                                break;
                            }
                        }
                        // An existing parent is re-enabled. A child with the same id is switched
                        // back on; if there is none, a new child with type 1 is appended to that
                        // parent's own list.
                        if (zhaodao != -1) {
                            //找到该分类
                            IndustryParentBean parentBean1 = currentList.get(zhaodao);
                            parentBean1.setType(1);
                            parentBean1.setFistBloolean(Is_edit);
                            Boolean zhiding = false;
                            for (int sss = 0; sss < parentBean1.getChildBean().size(); sss++) {
                                if (parentBean1.getChildBean().get(sss).getId() == shou_child_id) {
                                    parentBean1.getChildBean().get(sss).setType(1);
                                    parentBean1.getChildBean().get(sss).setMboolean(Is_edit);
                                    zhiding = true;
                                }
                            }
                            if (zhiding) {//已存在当前二级分类
                                mhbindustryAdapter.notifyItemChanged(zhaodao);
                            } else {
                                //未存在当前二级分类
                                List<IndustryChildBean> mList_ = parentBean1.getChildBean();

                                IndustryChildBean newChild = new IndustryChildBean();
                                newChild.setName(model_child.getName());
                                newChild.setId(model_child.getId());
                                newChild.setMboolean(Is_edit);
                                newChild.setType(1);
                                newChild.setParentid(parentBean1.getId());
                                mList_.add(newChild);
                                mhbindustryAdapter.notifyItemChanged(zhaodao);
                            }
                        } else {
                            //创建分类
                            IndustryParentBean industryParentBean = new IndustryParentBean();
                            industryParentBean.setType(parentBean.getType());
                            industryParentBean.setName(parentBean.getName());
                            industryParentBean.setId(parentBean.getId());
                            industryParentBean.setFistBloolean(Is_edit);
                            List<IndustryChildBean> beans = new ArrayList<>();


                            IndustryChildBean newChild = new IndustryChildBean();
                            newChild.setId(model_child.getId());
                            newChild.setMboolean(Is_edit);
                            newChild.setName(model_child.getName());
                            newChild.setType(1);
                            newChild.setParentid(parentBean.getId());
                            newChild.setParenttype(parentBean.getType());
                            beans.add(newChild);

                            industryParentBean.setChildBean(beans);
                            currentList.add(industryParentBean);
                            // The new parent is always appended, so only the last row is inserted
                            // and the rows above do not move.
                            mhbindustryAdapter.notifyItemInserted(currentList.size() - 1);
                        }

                    } else {
                        //创建分类
                        IndustryParentBean industryParentBean = new IndustryParentBean();
                        industryParentBean.setType(parentBean.getType());
                        industryParentBean.setName(parentBean.getName());
                        industryParentBean.setId(parentBean.getId());
                        industryParentBean.setFistBloolean(Is_edit);
                        List<IndustryChildBean> beans = new ArrayList<>();


                        IndustryChildBean newChild = new IndustryChildBean();
                        newChild.setId(model_child.getId());
                        newChild.setMboolean(Is_edit);
                        newChild.setName(model_child.getName());
                        newChild.setType(1);
                        newChild.setParentid(parentBean.getId());
                        newChild.setParenttype(parentBean.getType());
                        beans.add(newChild);

                        industryParentBean.setChildBean(beans);
                        currentList.add(industryParentBean);
                        mhbindustryAdapter.notifyItemInserted(currentList.size() - 1);
                    }
                }
            });

            // Tapping a recommended parent header enters edit mode. upDataCurentPD then copies the
            // whole parent into the current list, and update_tujian replaces the recommended entry
            // with a fully disabled copy.
            allCategoryIteamAdpter_tow_2.setiBase_view_id(new IsetOnClickPostion() {
                @Override
                public void onClick(int parentOfposition, int chileOfposition) {
                    Is_edit = false;
                    saveEdit();//进入编辑状态
                    IndustryParentBean industryParentBean = Date_clear_tuijian.get(parentOfposition);
                    upDataCurentPD(parentOfposition);
                    update_tujian(industryParentBean, parentOfposition);
                }

                // Builds a new parent and new children, all of type 2 with parenttype 2. The new
                // parent is put at the same index by remove then add. The old object only gets its
                // fistBloolean updated, so a current entry that still holds it is not disabled by
                // this call.
                private void update_tujian(IndustryParentBean itemBean1, int postion) {
                    IndustryParentBean industryParentBean = new IndustryParentBean();
                    industryParentBean.setType(2);//停用stype标志
                    industryParentBean.setName(itemBean1.getName());
                    itemBean1.setFistBloolean(Is_edit);
                    List<IndustryChildBean> industryChildBeans = new ArrayList<IndustryChildBean>();
                    industryChildBeans.clear();
                    for (IndustryChildBean beanModel : itemBean1.getChildBean()) {
                        IndustryChildBean industryChildBean = new IndustryChildBean();
                        industryChildBean.setType(2);//停用stype标志
                        industryChildBean.setMboolean(Is_edit);
                        industryChildBean.setParenttype(2);
                        industryChildBean.setId(beanModel.getId());
                        industryChildBean.setName(beanModel.getName());
                        industryChildBeans.add(industryChildBean);
                    }
                    industryParentBean.setId(itemBean1.getId());
                    industryParentBean.setChildBean(industryChildBeans);
                    Date_clear_tuijian.remove(postion);
                    Date_clear_tuijian.add(postion, industryParentBean);
                    allCategoryIteamAdpter_tow_2.notifyItemChanged(postion);
                }
            });
        } catch (Exception e) {

        }

    }

    //将推荐分类同步到当前分类
    private void upDataCurentPD(int position) {
        IndustryParentBean modelItem = Date_clear_tuijian.get(position);
        int itemID = modelItem.getId();
        Boolean isCurent_contion = false;//默认不存在
        int index = 0;
        // No break, so with duplicate ids the last match wins; index stays 0 when nothing matches,
        // but it is only read when a match was found.
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).getId() == itemID) {
                index = i;
                isCurent_contion = true;
            }
        }
        if (isCurent_contion) {
            //当前存在改分类
            if (Is_edit) {
                modelItem.setFistBloolean(Is_edit);
                modelItem.setType(2);
            } else {
                modelItem.setFistBloolean(Is_edit);
                modelItem.setType(1);
            }
            for (IndustryChildBean model : modelItem.getChildBean()) {
                if (Is_edit) {
                    model.setType(2);
                    model.setParenttype(2);
                    model.setMboolean(Is_edit);
                } else {
                    model.setType(1);
                    model.setParenttype(1);
                    model.setMboolean(Is_edit);
                }
            }
            currentList.set(index, modelItem);//改变当前分类
            mhbindustryAdapter.notifyDataSetChanged();
        } else {
            //当前不存在该分类
            if (Is_edit) {
                IndustryParentBean current_model = saveCurrentBean(modelItem, 2);
                initializationTuiJianPanDao(current_model);
            } else {
                IndustryParentBean current_model = saveCurrentBean(modelItem, 1);
                initializationTuiJianPanDao(current_model);
            }
        }
    }

    //恢复推荐列表中对应的二级分类
    private void upDataCurentPDchild(int parentId, int childId) {
        int is_List = -1;
        for (int i = 0; i < Date_clear_tuijian.size(); i++) {
            IndustryParentBean atListModel = Date_clear_tuijian.get(i);
            int id = atListModel.getId();
            if (id == parentId) {
                for (int j = 0; j < atListModel.getChildBean().size(); j++) {
                    IndustryChildBean childModel = atListModel.getChildBean().get(j);
                    if (childModel.getId() == childId) {
                        IndustryChildBean model = atListModel.getChildBean().get(j);
                        model.setType(1);
                        model.setMboolean(true);
                    }
                }
                is_List = i;
                atListModel.setType(1);
            }
        }
        if (is_List != -1) {
            allCategoryIteamAdpter_tow_2.notifyItemChanged(is_List);
        }
    }


    /**
     * Copies the parent with the given type and new children that keep name, id and parentid. The
     * children's own type is left unset on the copy but is written onto the source children
     * instead. The copy is used only by initializationTuiJianPanDao, so the source children's new
     * type is the part that remains afterwards.
     */
    private IndustryParentBean saveCurrentBean(IndustryParentBean modelItem, int type) {
        IndustryParentBean current_model = new IndustryParentBean();
        current_model.setType(type);
        current_model.setFistBloolean(Is_edit);
        current_model.setId(modelItem.getId());
        current_model.setName(modelItem.getName());
        List<IndustryChildBean> mList = new ArrayList<>();
        List<IndustryChildBean> list = modelItem.getChildBean();//转移当前集合
        mList.clear();
        IndustryChildBean model = null;
        for (int i = 0; i < list.size(); i++) {
            model = new IndustryChildBean();
            model.setMboolean(Is_edit);
            model.setName(list.get(i).getName());
            model.setId(list.get(i).getId());
            model.setParentid(modelItem.getId());
            model.setParenttype(type);
            list.get(i).setType(type);
            mList.add(model);
        }
        current_model.setChildBean(mList);
        return current_model;
    }

    /**
     * Sends currentList and then leaves edit mode. Example: parents 5 (children 7, 9) and 3 (child
     * 4) produce the keys postMemberCategories[0].categoryIteam=5, [0].categoryId[0]=7,
     * [0].categoryId[1]=9, [1].categoryIteam=3 and [1].categoryId[0]=4. On failure only the guard
     * is reset.
     */
    private void senData(View view) {
        HashMap<String, Object> map = new HashMap<>();
        int postMember_ = 0;
        int iteamID_ = 0;
        for (int i = 0; i < currentList.size(); i++) {
            IndustryParentBean industryParentBean = currentList.get(i);
            postMember_ = industryParentBean.getId();
            map.put("postMemberCategories[" + i + "]." + "categoryIteam", postMember_);
            for (int j = 0; j < industryParentBean.getChildBean().size(); j++) {
                iteamID_ = industryParentBean.getChildBean().get(j).getId();
                map.put("postMemberCategories[" + i + "]." + "categoryId[" + j + "]", iteamID_);
            }
        }
        RemoteRepository.getInstance().postMemberCategories(map).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
                btn_unonclick = -1;
            }

            @Override
            public void success(Basebea data) {
                // Set to true so that saveEdit_true flips it back to false and sets the button
                // label back.
                Is_edit = true;
                saveEdit_true();
                if (currentList.size() > 0) {
                    int firstCategoryId = currentList.get(0).getId();
                    // A selection stored in GlobalStaticVar is reported only when both of its
                    // values differ from -1; otherwise the first current parent is reported with
                    // child 0. An empty list goes to iBase_view_id instead.
                    if (GlobalStaticVar.HangYe_position != -1 && GlobalStaticVar.HangYe_position_chila != -1) {
                        isetOnClickPostion.onClick(GlobalStaticVar.HangYe_position, GlobalStaticVar.HangYe_position_chila);
                    } else {
                        isetOnClickPostion.onClick(firstCategoryId, 0);
                    }
                } else {
                    iBase_view_id.setViewOrId(view, 0, "");
                }
                // The guard is reset once the post finishes. Until then, further back taps are ignored.
                btn_unonclick = -1;
            }
        });
    }

    /**
     * Builds the same form keys as senData(View) but has no guard and does not change edit mode;
     * on success it forwards the given ids unchanged.
     */
    private void senData(int parentid, int childid) {
        HashMap<String, Object> map = new HashMap<>();
        int postMember_ = 0;
        int iteamID_ = 0;
        for (int i = 0; i < currentList.size(); i++) {
            IndustryParentBean industryParentBean = currentList.get(i);
            postMember_ = industryParentBean.getId();
            map.put("postMemberCategories[" + i + "]." + "categoryIteam", postMember_);
            for (int j = 0; j < industryParentBean.getChildBean().size(); j++) {
                iteamID_ = industryParentBean.getChildBean().get(j).getId();
                map.put("postMemberCategories[" + i + "]." + "categoryId[" + j + "]", iteamID_);
            }
        }
        RemoteRepository.getInstance().postMemberCategories(map).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
            }

            @Override
            public void success(Basebea data) {
                isetOnClickPostion.onClick(parentid, childid);
            }
        });
    }

    /**
     * Sends the same form keys after each edit button tap; the response is not used, and a failure
     * only reaches the base subscriber.
     */
    private void senData2() {
        HashMap<String, Object> map = new HashMap<>();
        int postMember_ = 0;
        int iteamID_ = 0;
        for (int i = 0; i < currentList.size(); i++) {
            IndustryParentBean industryParentBean = currentList.get(i);
            postMember_ = industryParentBean.getId();
            map.put("postMemberCategories[" + i + "]." + "categoryIteam", postMember_);
            for (int j = 0; j < industryParentBean.getChildBean().size(); j++) {
                iteamID_ = industryParentBean.getChildBean().get(j).getId();
                map.put("postMemberCategories[" + i + "]." + "categoryId[" + j + "]", iteamID_);
            }
        }
        RemoteRepository.getInstance().postMemberCategories(map).subscribeWith(new DefaultDisposableSubscriber<Basebea>() {
            @Override
            public void failure(String msg) {
                super.failure(msg);
            }

            @Override
            public void success(Basebea data) {

            }
        });
    }

    /**
     * Re-enables every child of the recommended parent with this id (type 1, mboolean true), as
     * the final step after a whole parent is deleted from the current list.
     */
    private void update_TJ_All_Child(int id) {
        int itemPOstion_selee = -1;
        for (int i = 0; i < Date_clear_tuijian.size(); i++) {
            if (Date_clear_tuijian.get(i).getId() == id) {
                Date_clear_tuijian.get(i).setType(1);
                IndustryParentBean parentBean = Date_clear_tuijian.get(i);
                parentBean.setType(1);
                for (IndustryChildBean model : parentBean.getChildBean()) {
                    model.setType(1);
                    model.setMboolean(true);
                }
                itemPOstion_selee = i;
            }
        }
        // itemPOstion_selee holds the last matching index, or -1 when no recommended parent has
        // the id.
        allCategoryIteamAdpter_tow_2.notifyItemChanged(itemPOstion_selee);

    }

    /**
     * Created in onCreate; every method that notifies it is reached only through listeners
     * registered after it is assigned.
     */
    public AllCategoryIteamAdpter_tow allCategoryIteamAdpter_tow_2;

    //切换编辑状态，按钮显示完成
    private void saveEdit() {
        // The flag is flipped, not set, so callers that want edit mode assign false first.
        Is_edit = !Is_edit;
        edit_button.setText("完成");
        if (mhbindustryAdapter != null) {
            // Every current parent and child gets the new flag before the adapter is told, so the
            // redraw reads consistent values.
            for (int i = 0; i < currentList.size(); i++) {
                IndustryParentBean bean = currentList.get(i);
                bean.setFistBloolean(Is_edit);
                List<IndustryChildBean> mList = bean.getChildBean();
                for (IndustryChildBean model : mList) {
                    model.setMboolean(Is_edit);
                }
            }
            mhbindustryAdapter.Is_edit(Is_edit);
            mhbindustryAdapter.notifyDataSetChanged();
        }
    }

    //停用可编辑
    private void saveEdit_true() {
        // Same flip as saveEdit, and it also sets every current parent back to type 1, which
        // undoes any type 2 a parent got from the recommended list.
        Is_edit = !Is_edit;
        edit_button.setText("编辑");
        if (mhbindustryAdapter != null) {
            for (int i = 0; i < currentList.size(); i++) {
                IndustryParentBean bean = currentList.get(i);
                bean.setFistBloolean(Is_edit);
                bean.setType(1);
                List<IndustryChildBean> mList = bean.getChildBean();
                for (IndustryChildBean model : mList) {
                    model.setMboolean(Is_edit);
                }
            }
            mhbindustryAdapter.Is_edit(Is_edit);
            mhbindustryAdapter.notifyDataSetChanged();
        }
    }

    private void setEdit() {
        edit_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch follows the current flag, so each tap toggles edit mode once; the
                // selection is posted after every tap in either direction.
                if (Is_edit) {
                    saveEdit_true();
                } else {
                    saveEdit();
                }
                senData2();
            }
        });
    }

    /**
     * Moves each parent with the id to index 0 and always returns true. Example: [A, B, C] with
     * C's id becomes [C, A, B]. Removing at i and inserting at 0 leaves the indices after i
     * unchanged, so the loop does not skip entries.
     */
    private Boolean setReorder(int id) {
        for (int i = 0; i < currentList.size(); i++) {
            IndustryParentBean model = currentList.get(i);
            if (model.getId() == id) {
                currentList.remove(i);
                currentList.add(0, model);
            }
        }
        return true;
    }

    //保存第一次初始化页面的推荐分类
    private void savefisttuijian(RankChoseBean.ResultBean allBean, int type) {
        IndustryParentBean parentBean = new IndustryParentBean();
        parentBean.setType(type);
        parentBean.setName(allBean.getSubFirstShortCategoryName());
        parentBean.setId(allBean.getId());
        List<AllCategoryIteamBean.ResultBean.SubShortCategoriesBean> fistList = allBean.getSubShortCategories();
        List<IndustryChildBean> industryChildBeans = new ArrayList<>();
        industryChildBeans.clear();
        for (AllCategoryIteamBean.ResultBean.SubShortCategoriesBean child_model : fistList) {
            if (child_model.isHidden() == false) {
                IndustryChildBean industryChildBean = new IndustryChildBean();
                industryChildBean.setId(child_model.getCategoryId());
                industryChildBean.setParentid(parentBean.getId());
                industryChildBean.setName(child_model.getName());
                industryChildBean.setType(type);
                industryChildBean.setMboolean(true);
                industryChildBean.setParenttype(parentBean.getType());
                industryChildBeans.add(industryChildBean);
            }
        }
        parentBean.setChildBean(industryChildBeans);
        Date_clear_tuijian.add(parentBean);
    }

    public void setAllDate(RankChoseBean allDate) {
        this.allDate = allDate;
    }

    /**
     * The list is stored by reference, and onCreate calls Date.clear(), so a list passed in before
     * onCreate is emptied for its caller as well.
     */
    public void setDate(ArrayList<RankChoseBean.ResultBean> list) {
        Date = list;
    }

    /**
     * Receives the back-button view with position 0 and an empty title when a post succeeds while
     * the current list is empty.
     */
    public void setiBase_view_id(IBase_View_Id iBase_view_id) {
        this.iBase_view_id = iBase_view_id;
    }

    /**
     * Appends a new enabled copy (type 1, parenttype 1) of the given parent to currentList and
     * inserts it as the last row of the upper adapter.
     */
    private void initializationTuiJianPanDao(IndustryParentBean old_tuijian_musk) {
        IndustryParentBean itemBean = new IndustryParentBean();
        itemBean.setFistBloolean(Is_edit);
        itemBean.setName(old_tuijian_musk.getName());
        itemBean.setType(1);
        List<IndustryChildBean> jianliList = new ArrayList<IndustryChildBean>();
        jianliList.clear();
        for (IndustryChildBean industryChildBean : old_tuijian_musk.getChildBean()) {
            IndustryChildBean model = new IndustryChildBean();
            model.setType(1);
            model.setName(industryChildBean.getName());
            model.setParenttype(1);
            model.setMboolean(Is_edit);
            model.setId(industryChildBean.getId());
            model.setParentid(old_tuijian_musk.getId());
            jianliList.add(model);
        }
        itemBean.setChildBean(jianliList);
        itemBean.setId(old_tuijian_musk.getId());
        currentList.add(itemBean);
        mhbindustryAdapter.notifyItemInserted(currentList.size() - 1);
    }

    //添加拖动效果
    private void initMvoe(RecyclerView recycler_view, hbindustryAdapter my_shou_quan_adapter) {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的 是 这个方法，返回 标识 可拖拽方向的值
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    int swipeFalgs = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFalgs);
                } else {
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    int swipeFalgs = 0;
                    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFalgs);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //滑动到删除的时候 的回调
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHold, RecyclerView.ViewHolder targetViewHold) {
                int fromPotion = srcHold.getAdapterPosition();//拿到当前拖拽的item的位置
                int targetPotion = targetViewHold.getAdapterPosition();//拿到目标位置
                if (fromPotion < targetPotion) {
                    for (int i = fromPotion; i < targetPotion; i++) {
                        Collections.swap(getMemberCategoriesBean.getResult(), i, i + 1);//参数一为 起点没拖拽之前的位置，参数2 之后的，相当于 向后挪动
                    }

                } else {
                    for (int i = fromPotion; i > targetPotion; i--) {
                        Collections.swap(getMemberCategoriesBean.getResult(), i, i - 1);//上移
                    }
                }
                my_shou_quan_adapter.notifyItemMoved(fromPotion, targetPotion);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() { //是否关闭 滑动拖拽的排序功能  如果需要开启，就得 在这里返回 true
                // Drag is not started by the helper's own long press; the long-click listener
                // below starts it explicitly with startDrag.
                return false;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Clears the dragged row's background to 0 once the drag ends.
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        });
        recycler_view.addOnItemTouchListener(new OnRecyclerItemClickListener(recycler_view) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh); //拿到这个item  运行 拖拽功能就是这个方法  有ViewHolder参数
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
        mItemTouchHelper.attachToRecyclerView(recycler_view);
    }

    /**
     * Redraws the upper list. Before onCreate the adapter is still null, so the call does nothing.
     */
    public void updateCurrentapdate() {
        if (mhbindustryAdapter != null) {
            mhbindustryAdapter.notifyDataSetChanged();
        }
    }
}
