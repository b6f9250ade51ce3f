package com.taldavia.myapplication5888;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.taldavia.myapplication5888.view.activity.ActivityProductDetail;
import com.taldavia.myapplication5888.view.activity.MainActivity;
import com.taldavia.myapplication5888.view.activity.consultingservice.ConsultingDetailActivity;
import com.taldavia.myapplication5888.view.fragment.NewRevisionMainFragment;
import com.taldavia.myapplication5888.view.fragment.NewsFragment;
import com.taldavia.myapplication5888.view.fragment.NewsChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens at phone size (1080x1920 px): each control their code binds has room in the window,
 * or is reached by scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LayoutRoomTest {

    /** Item 1: the pages that drew blank lay their controls out, from the app's start. */
    @Test
    public void pagesGiveTheirControlsRoom() throws Exception {
        AppStart.signIn(backend.LoginMineChatEndpoints.DEMO_PHONE, backend.LoginMineChatEndpoints.DEMO_PASSWORD);
        MainActivity main = AppStart.main();
        NewRevisionMainFragment home = (NewRevisionMainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        AppStart.waitFor(() -> !home.fragmentList.isEmpty());
        ((View) home.tabIndictor.getTitleView(0).getParent()).performClick();
        AppStart.idle();
        AppStart.layOut(main.getWindow().getDecorView());
        main.getWindow().getDecorView().findViewById(R.id.re_1).performClick();
        ActivityProductDetail detail = AppStart.open(main, ActivityProductDetail.class);
        AppStart.waitFor(() -> detail.result != null);
        assertRoom(detail, R.id.productName_tv, R.id.lin_share, R.id.lin_shoucang, R.id.ic_find_product_detail_kefu_ll,
                R.id.lijiliuyan_tv, R.id.lijidaili_tv_right, R.id.phone_tel_li);

        main.findViewById(R.id.main_tab_news).performClick();
        AppStart.idle();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        assertRoom(main, R.id.tab_indictor, R.id.view_pager, R.id.ll_container, R.id.mine_tab, R.id.fenlei_LinearLayout);
        ((View) news.tabIndictor.getTitleView(1).getParent()).performClick();
        AppStart.idle();
        AppStart.layOut(main.getWindow().getDecorView());
        NewsChildFragment industry = (NewsChildFragment) news.fragmentList.get(1);
        industry.recycleView.getChildAt(0).performClick();
        ConsultingDetailActivity article = AppStart.open(main, ConsultingDetailActivity.class);
        AppStart.waitFor(() -> article.titleTv.getText().length() > 0);
        assertRoom(article, R.id.title_tv, R.id.viewPager, R.id.submit_tv);

        main.findViewById(R.id.main_tab_find_product).performClick();
        AppStart.idle();
        assertRoom(main, R.id.search_edit, R.id.find_product_line, R.id.find_company_line);

        main.findViewById(R.id.main_tab_mine).performClick();
        AppStart.idle();
        assertRoom(main, R.id.look_think_rela, R.id.id_set_rela, R.id.about_us_rela, R.id.log_out_but);
    }

    /**
     * Lays the screen out at 1080x1920 and checks each control: it has a size, and it lies in the
     * window, once its scrolling parent (if any) has scrolled it to the top.
     */
    private static void assertRoom(Activity screen, int... ids) {
        View root = screen.getWindow().getDecorView();
        AppStart.layOut(root);
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = screen.getResources().getResourceEntryName(id);
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            int top = 0;
            View at = view;
            while (at.getParent() instanceof View && !(at.getParent() instanceof ScrollView || at.getParent() instanceof NestedScrollView)) {
                top += at.getTop();
                at = (View) at.getParent();
            }
            if (at.getParent() instanceof ViewGroup) {
                ((View) at.getParent()).scrollTo(0, top);
            }
            Rect seen = new Rect();
            assertTrue(name + " lies outside the window", view.getGlobalVisibleRect(seen) && seen.height() > 0
                    && new Rect(0, 0, 1080, 1920).contains(seen));
        }
    }
}
