/*
 * Horizontal paging bar that rebuilds its whole row of children each time the page changes. The
 * row holds a previous button and a two-page window of numbered buttons. When the window does not
 * reach the ends, a "1" button and a last-page button sit beside it with ellipses. A next button,
 * a numeric field and a jump button close the row. The constructors only store the context and
 * attributes, so setInit must be called to set totalCount and maxPage and build the row through
 * initView and initPageComposite. Taps go through onClick, which updates curPage, tells the
 * OnPageChangeListener, then rebuilds, highlights the tagged button equal to curPage and enables
 * or disables previous and next; with no listener set, taps do nothing.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.util.ToastUtil;

public class PageControl extends LinearLayout implements View.OnClickListener {
    public TextView upPage;
    public TextView downPage;
    /**
     * Page count used for the window bounds and the next-button clamp; setInit and
     * initPageComposite both set it from totalCount, and 0 makes the bar empty.
     */
    public int maxPage = 0;
    public EditText editText;
    /**
     * 1-based current page; the numbered window, the highlight and the jump field's prefilled text
     * are all derived from it.
     */
    public int curPage = 1;
    public int totalCount;
    /**
     * Width of the numbered window: setBtnGroup groups pages in pairs (1-2, 3-4, 5-6 ...) and
     * createAllView may then shift the window to end on curPage.
     */
    public int buttonCount = 2;
    public OnPageChangeListener mPageChangeLinstener;
    /**
     * Scratch bounds of the numbered window, recomputed by setBtnGroup on every rebuild; the
     * button loop in createAllView advances firstButton past lastButton, so after a rebuild it no
     * longer holds the window start.
     */
    public int lastButton = 0;
    public int firstButton = 0;
    public Context context;
    public AttributeSet attrs;


    //创建并已附加到视图组的按钮组。
    //加第一页和最后一页
    private void createAllView() {

        setBtnGroup();
        // Every rebuild starts from an empty row, so upPage, downPage and editText are replaced by
        // new view objects each time.
        removeAllViews();

        setPadding(ScreenTools.instance(context).dip2px(10), ScreenTools.instance(context).dip2px(10), ScreenTools.instance(context).dip2px(10),
                ScreenTools.instance(context).dip2px(10));
        createPrevious();

        // Past the first pair, or on page 2, and with more than two pages, the window becomes
        // (curPage-1, curPage). Example: curPage 5 of 10 gets pair 5-6 from setBtnGroup, then 4-5
        // here; curPage 2 of 10 stays 1-2.
        if (((firstButton >= buttonCount) || (curPage == buttonCount))
                && (totalCount > buttonCount)) {
            firstButton = curPage - 1;
            lastButton = curPage;
        }

        // 创建第一个视图
        if (firstButton > 1 && totalCount > buttonCount) {
            first();
            middleView();
        }

        // 创建所选视图中间的按钮
        while ((firstButton <= lastButton) && (firstButton <= totalCount)) {
            createView(firstButton);
            firstButton++;
        }

        // Trailing ellipsis and last-page button when the window ends before totalCount; curPage 5
        // of 10 gives previous, 1, ..., 4, 5, ..., 10, next, field, jump.
        if (lastButton < totalCount) {
            middleView();
            last();
        }

        createNext();
        edit();
    }

    /**
     * Numeric-only input prefilled with curPage, followed by a jump button whose text "跳转" is what
     * onClick matches to read this field.
     */
    private void edit() {
        editText = new EditText(context);
        editText.setBackgroundResource(R.drawable.selecter_btn_round5_gray);
        editText.setPadding(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
        editText.setGravity(Gravity.CENTER);
        LayoutParams buttonParams = new LayoutParams(ScreenTools.instance(context).dip2px(40), ScreenTools.instance(context).dip2px(30));
        editText.setMinWidth(ScreenTools.instance(context).dip2px(40));
        buttonParams.setMargins(0, 0, ScreenTools.instance(context).dip2px(4), 0);
        editText.setLayoutParams(buttonParams);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextColor(getResources().getColor(R.color.black_9));
        editText.setTextSize(12f);
        editText.setLines(1);
        addView(editText);
        editText.setText(curPage+"");

        TextView button = createView();
        button.setText("跳转");
        button.setOnClickListener(this);
        addView(button);
    }

    //加第1页
    private void first() {

        // Untagged button labelled "1"; onClick recognises it by its text, and setSelectView never
        // highlights it because it has no tag.
        TextView btn = createView();

        btn.setText("1");

        btn.setOnClickListener(this);
        addView(btn);
    }

    //加最后一页
    private void last() {

        // Untagged button showing totalCount, matched by its text in onClick.
        TextView btn = createView();

        btn.setText(totalCount + "");
        btn.setOnClickListener(this);
        addView(btn);

    }


    //加省略号
    private void middleView() {
        // Plain TextView without the button background or a tag, so onClick never treats it as a
        // page number.
        TextView btn = new TextView(context);
        btn.setText("...");
        btn.setPadding(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
        btn.setGravity(Gravity.CENTER);
        btn.setOnClickListener(this);
        addView(btn);
    }




    //设置按钮的状态
    private void setActionStatus(int page) {
        // Previous is enabled only above page 1 and next only while page is below totalCount; with
        // a single page both are disabled.
        if (page > 1) {
            upPage.setEnabled(true);
        } else {
            upPage.setEnabled(false);
        }
        if (totalCount > page) {
            downPage.setEnabled(true);
        } else {
            downPage.setEnabled(false);
        }
    }

    //设定按钮组
    private void setBtnGroup() {

        // Fewer pages than buttonCount (maxPage 0 or 1) gives the window 1..maxPage; with maxPage
        // 0 that is 1..0, so createAllView's loop makes no numbered buttons.
        if ((maxPage / buttonCount) == 0) {
            this.firstButton = 1;
            this.lastButton = maxPage;
            return;
        }

        // Start of the pair holding curPage: curPage 5 gives 5/2*2+1 = 5; curPage 4 also gives 5,
        // which overshoots, so the next branch steps back to 3.
        this.firstButton = ((curPage / buttonCount) * buttonCount + 1);

        if (firstButton > curPage) {
            this.firstButton = ((curPage / buttonCount - 1) * buttonCount + 1);
        }

        // The window end is clamped to maxPage, e.g. curPage 5 with maxPage 5 gives 5-6 cut to
        // 5-5.
        this.lastButton = (firstButton - 1 + buttonCount);
        if ((lastButton > maxPage) && (lastButton > 1)) {
            this.lastButton = maxPage;
        }
    }

    //选择点击的的设置状态
    private void setSelectView(int selectedPage) {
        // Every child this class adds is a TextView or an EditText, so the cast holds; only
        // numbered buttons carry a tag (their Integer page), and the rest are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            TextView selectedBtn = (TextView) getChildAt(i);
            if (selectedBtn.getTag() == null)
                continue;
            if (Integer.parseInt(selectedBtn.getTag().toString()) == selectedPage) {

                selectedBtn.setSelected(true);
                selectedBtn.setBackgroundResource(R.drawable.selecter_btn_round5_green);
                selectedBtn.setTextColor(getResources().getColor(R.color.white));

            } else {

                selectedBtn.setSelected(false);
                selectedBtn.setBackgroundResource(R.drawable.selecter_btn_round5_gray);
                selectedBtn.setTextColor(getResources().getColor(R.color.auto_text_color));

            }
        }
    }


    //重新设置最大页数
    public void initPageComposite() {
        int lastMax = maxPage;
        // A remainder by 1 is always zero, so maxPage becomes totalCount.
        this.maxPage = (totalCount % 1 == 0 ? totalCount / 1 : totalCount / 1 + 1);

        // The rebuild runs whenever the page count changed or curPage is at least 1, so an
        // unchanged page count still rebuilds.
        if (lastMax != this.maxPage || (curPage >= 1)) {
            createAllView();

        }


        // With no pages the freshly built row is discarded and nothing is highlighted.
        if (maxPage == 0) {
            removeAllViews();
            return;
        }
        setSelectView(curPage);
        setActionStatus(curPage);
    }


    //点击事件进行逻辑判断
    @Override
    public void onClick(View v) {
        // Without a listener a tap changes nothing, not even curPage.
        if (mPageChangeLinstener == null)
            return;

        // Buttons are told apart by their text first, so a numbered button reading "1" or
        // totalCount is handled by those text branches; only other numbered buttons reach the tag
        // lookup at the end.
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString();
            if (text.equalsIgnoreCase(getResources().getString(R.string.page_uppage))) {
                curPage--;
                // Clamped so previous never goes below page 1.
                curPage = curPage < 1 ? 1 : curPage;
                setSelectView(curPage);

                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }
            if (text.equalsIgnoreCase(getResources().getString(R.string.page_downpage))) {
                curPage++;
                // Clamped to maxPage.
                curPage = curPage > maxPage ? maxPage : curPage;
                setSelectView(curPage);

                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }
            if (text.equalsIgnoreCase(String.valueOf(1))) {
                curPage = 1;
                setSelectView(curPage);

                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }
            if (text.equalsIgnoreCase(String.valueOf(totalCount))) {
                curPage = totalCount;
                setSelectView(curPage);

                mPageChangeLinstener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }

            if (text.equalsIgnoreCase("跳转")){
                if (editText!=null){
                    String s=editText.getText().toString();
                    // 输入为空时不跳转
                    if (s.isEmpty()){
                        return;
                    }
                    int page;
                    // Input too long for an int maps to Integer.MAX_VALUE, so it lands in the
                    // over-limit toast below instead of throwing; e.g. "99999999999" shows 超过最大页数.
                    try {
                        page = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        page = Integer.MAX_VALUE;
                    }
                    // 页码为0时不跳转
                    if (page < 1){
                        return;
                    }
                    // Pages above totalCount are rejected with a toast, and curPage stays
                    // unchanged.
                    if (page>totalCount){
                        ToastUtil.showToast("超过最大页数");
                        return;
                    }else{
                        curPage = page;
                        setSelectView(curPage);

                        mPageChangeLinstener.pageChanged(this, curPage);
                        initPageComposite();
                        return;
                    }

                }
                return;
            }
        }
        // Remaining case is numbered buttons other than 1 and totalCount; untagged views such as
        // the ellipsis stop here.
        if (v.getTag() == null) {
            return;
        }

        // The tag is the Integer page set in createView(int).
        curPage = Integer.parseInt(v.getTag().toString());
        mPageChangeLinstener.pageChanged(this, curPage);

        setSelectView(curPage);
        initPageComposite();
    }

    /**
     * Entry point after construction: the page count goes into both totalCount and maxPage before
     * the first build.
     */
    public void setInit(int sumPage){
        this.totalCount=sumPage;
        this.maxPage=sumPage;
        initView(attrs);
    }

    public void setPageChangeListener(OnPageChangeListener onpagechangelistener) {
        mPageChangeLinstener = onpagechangelistener;
    }

    //外部设置
    public void setTotalPage(int count) {
        // Only totalCount changes; maxPage and the existing buttons stay as they are until the
        // next initPageComposite, and this call just re-applies the highlight.
        this.totalCount = count;
        setSelectView(curPage);
    }

    //设置监听器
    public interface OnPageChangeListener {
        /**
         * Receives this control and the new 1-based page, before the control rebuilds itself.
         */
        void pageChanged(PageControl pages, int curPage);
    }

    //构造方法
    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stores context and attrs; no children exist until setInit is called.
     */
    public PageControl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs=attrs;

    }

    private void initView(@Nullable AttributeSet attrs){
        // Background, centring and touch focus are applied on each setInit call, before the row is
        // built.
        this.setBackgroundResource(R.color.white);
        this.setGravity(Gravity.CENTER);
        this.setFocusableInTouchMode(true);


        initPageComposite();
    }

    //创建页面按钮
    private void createView(int text) {
        TextView btn = createView();

        btn.setText(text + "");
        // The Integer tag marks a page button for setSelectView and for onClick's tag branch.
        btn.setTag(text);

        btn.setOnClickListener(this);
        addView(btn);
    }

    //上一页
    private void createPrevious() {
        upPage = createView();
        upPage.setText(getResources().getString(R.string.page_uppage));
        upPage.setOnClickListener(this);
        // Index 0 keeps previous at the start of the row, which createAllView has just emptied.
        addView(upPage, 0);
    }

    //下一页
    private void createNext() {
        downPage = createView();
        downPage.setText(getResources().getString(R.string.page_downpage));
        downPage.setOnClickListener(this);
        addView(downPage);
    }

    //创建TextView
    private TextView createView() {
        // Shared look for every button: gray rounded background, black 12sp text, 30dp high with a
        // 4dp right margin; setSelectView later swaps the background and colour of page buttons.
        TextView btn = new TextView(context);
        btn.setBackgroundResource(R.drawable.selecter_btn_round5_gray);
        btn.setPadding(ScreenTools.instance(context).dip2px(5), 0, ScreenTools.instance(context).dip2px(5), 0);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(12);
        btn.setTextColor(Color.parseColor("#000000"));
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, ScreenTools.instance(context).dip2px(30));
        btn.setMinWidth(ScreenTools.instance(context).dip2px(20));
        buttonParams.setMargins(0, 0, ScreenTools.instance(context).dip2px(4), 0);
        btn.setLayoutParams(buttonParams);
        return btn;
    }
}
