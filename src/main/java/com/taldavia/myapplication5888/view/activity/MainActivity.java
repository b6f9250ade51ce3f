package com.taldavia.myapplication5888.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldavia.myapplication5888.IViewback.IFenPeiKeHu;
import com.taldavia.myapplication5888.IViewback.IbackHangyeData;
import com.taldavia.myapplication5888.IViewback.Ifindproducthome;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.IsetOnClickPostionpra;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.ServiceDataCallback.IHomeFragment;
import com.taldavia.myapplication5888.base.BaseActivity;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.view.fragment.MineFragment;
import com.taldavia.myapplication5888.view.fragment.NewFindProductFragment;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.findpinpai.FindBrandFragment;

import java.util.ArrayList;

/**
 * The main screen: five tabs (home, find product, find brand, news, mine) switched from the tab
 * bar at the bottom. A tab's fragment is created the first time it is chosen and then only
 * hidden and shown again. The tab fragments call back through the interfaces this screen
 * implements: the logo goes back to a tab, an industry pick rebuilds the home tab on it, a
 * channel from the product tab is shown on the home tab, and the mine tab reports unread
 * messages for the badge.
 */
public class MainActivity extends BaseActivity implements IbackHangyeData, IHomeFragment, IFenPeiKeHu,
        IsetOnClickPostionpra, Ifindproducthome, IBase_View_Id {
    public static final int TAB_HOME = 0;
    public static final int TAB_FIND_PRODUCT = 1;
    public static final int TAB_FIND_BRAND = 2;
    public static final int TAB_NEWS = 3;
    public static final int TAB_MINE = 4;

    /** A news category the news tab should open on; the news tab clears it once used. */
    public static String newsCategoryId = "";

    public LinearLayout mainView;
    public LinearLayout LinearLayoutShare;

    /** Height of the status bar; the tab fragments size their top bar view to it. */
    public int statusBarHeight;
    /** Channel the find-product tab opens on: the home tab's page index less its recommend page. */
    public int findProductSelectIndex = 0;
    /** The pages of the home tab, as it last built them. */
    public ArrayList<Fragment> homeFragmentList = new ArrayList<>();
    public int currentTab = -1;
    public TextView[] tabViews;
    public TextView mineMessageNum;

    /**
     * Opens the main screen on a tab. categoryIteam and childCategory choose the industry and
     * the page the home tab shows (0 for the industry's first page).
     */
    public static void start(Context context, int tab, int categoryIteam, int childCategory) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("HOME_INDEX", tab);
        intent.putExtra("CATEGORIES_ID", categoryIteam);
        intent.putExtra("CHILD_CATEGORY", childCategory);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab fragments draw their own top bar under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;

        tabViews = new TextView[]{
                findViewById(R.id.main_tab_home),
                findViewById(R.id.main_tab_find_product),
                findViewById(R.id.main_tab_find_brand),
                findViewById(R.id.main_tab_news),
                findViewById(R.id.main_tab_mine)};
        mineMessageNum = findViewById(R.id.main_tab_mine_num);
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        openFromIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFromIntent(intent);
    }

    private void openFromIntent(Intent intent) {
        int categoryIteam = intent.getIntExtra("CATEGORIES_ID", 0);
        if (categoryIteam != 0) {
            setHomeIndustry(categoryIteam, intent.getIntExtra("CHILD_CATEGORY", 0));
        }
        selectTab(intent.getIntExtra("HOME_INDEX", TAB_HOME));
    }

    /** Shows the tab's fragment, creating it the first time, and hides the others. */
    public void selectTab(int tab) {
        if (tab < 0 || tab >= tabViews.length) {
            tab = TAB_HOME;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = fragmentManager.findFragmentByTag(tabTag(tab));
        for (int i = 0; i < tabViews.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(tabTag(i));
            if (i != tab && fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
                fragment.setUserVisibleHint(false);
            }
            tabViews[i].setSelected(i == tab);
        }
        boolean created = shown == null;
        if (created) {
            shown = createTab(tab);
            transaction.add(R.id.main_fragment_container, shown, tabTag(tab));
        } else {
            transaction.show(shown);
        }
        transaction.commitNowAllowingStateLoss();
        // A fragment shown again hears it the way a pager page does; a new one is visible anyway.
        if (!created && tab != currentTab) {
            shown.setUserVisibleHint(true);
        }
        currentTab = tab;
    }

    private static String tabTag(int tab) {
        return "main_tab_" + tab;
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case TAB_FIND_PRODUCT: {
                NewFindProductFragment fragment = new NewFindProductFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("findProductSelectIndex", findProductSelectIndex);
                fragment.setArguments(arguments);
                return fragment;
            }
            case TAB_FIND_BRAND:
                return new FindBrandFragment();
            case TAB_NEWS:
                return new NewsFragment();
            case TAB_MINE:
                return new MineFragment();
            case TAB_HOME:
            default:
                return new NewRevisionMainFragment();
        }
    }

    /** The industry (posFather) and its page (posSon) were picked: the home tab shows them. */
    @Override
    public void onclick(int posFather, int posSon) {
        setHomeIndustry(posFather, posSon);
        selectTab(TAB_HOME);
    }

    /** The home tab is built again, on the next show, for this industry and page. */
    private void setHomeIndustry(int posFather, int posSon) {
        GlobalStaticVar.HangYe_position = posFather;
        GlobalStaticVar.HangYe_position_chila = posSon;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment home = fragmentManager.findFragmentByTag(tabTag(TAB_HOME));
        if (home != null) {
            fragmentManager.beginTransaction().remove(home).commitNowAllowingStateLoss();
            if (currentTab == TAB_HOME) {
                currentTab = -1;
            }
        }
    }

    /** The home tab hands over its pages once it has built them. */
    @Override
    public void getListfragment(ArrayList<Fragment> listfragment) {
        homeFragmentList = listfragment;
    }

    /** Unread messages counted by the mine tab; 0 hides the badge. */
    @Override
    public void onclick(int position) {
        if (position > 0) {
            mineMessageNum.setVisibility(View.VISIBLE);
            mineMessageNum.setText(position > 99 ? "99+" : String.valueOf(position));
        } else {
            mineMessageNum.setVisibility(View.GONE);
        }
    }

    /** A tab's logo was tapped: back to that tab (the home tab for 0). */
    @Override
    public void onClick(int positionSon) {
        selectTab(positionSon);
    }

    /** A channel picked on the find-product tab is shown on the home tab, chosen by its title. */
    @Override
    public void setView_findproduct_back_home(View view, int posFather, String title) {
        GlobalStaticVar.product_back_home_name = title;
        selectTab(TAB_HOME);
    }

    /** The news tab's recommendations hand a tab here (1: a product title goes to find product). */
    @Override
    public void setViewOrId(View view, int id, String imagePath) {
        selectTab(id);
    }
}
