/*
 * Wrapping layout that places children left to right and starts a new row when the next child
 * would pass the measured width. onMeasure computes each child's rectangle into the shared
 * children list and sizes the view. onLayout then replays those rectangles by child index, so it
 * depends on a measure pass having run with the same child count.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFlowLayout extends ViewGroup {
/**
 * Holds one {left, top, right, bottom} entry per child in child order, rebuilt on every measure.
 */
public  List<int[]> children=new ArrayList<>();
    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get LinearLayout params, which carry margins; the cast in
        // onMeasure relies on this.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }
    //布局
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
         int count=this.getChildCount();
         for (int i=0;i<count;i++){
             View child=getChildAt(i);
             int[] ints=children.get(i);
             child.layout(ints[0],ints[1],ints[2],ints[3]);

         }
    }

    //获取子view的宽和高，并设置自身的宽和高
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth=0;
        int selfHeight=0;
        int lineRealWidth=0;
        int lineMaxHeight=0;
        int lineUsedHeight=0;
        int count=this.getChildCount();
        // Runs first so that getMeasuredWidth below holds the width the wrap test compares
        // against.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        //每次测量重新计算子view的位置
        children.clear();
        for (int i=0;i<count;i++){
            View child=getChildAt(i);
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) child.getLayoutParams();
            int childHeight=params.topMargin+child.getMeasuredHeight()+params.bottomMargin;//获取子view的高度
            if (i==0){//记录高度
                selfHeight=childHeight;
            }
            boolean newLine=false;
            // Example: with a measured width of 100 and two 60-wide children without margins, 0+60
            // fits, then 60+60 > 100 wraps the second child to x 0.
            if (params.leftMargin+lineRealWidth+child.getMeasuredWidth()+params.rightMargin>this.getMeasuredWidth()){
                //换行
                selfHeight=lineMaxHeight+childHeight;
                newLine=true;
                // The new row's top is the bottom of all rows so far; with 40-high rows the second
                // row starts at 40.
                lineUsedHeight=lineMaxHeight;
                lineRealWidth=0;
            }
            // This holds the running bottom of all rows: two rows of 40 give 40, then
            // max(40,40+40) = 80.
            lineMaxHeight=Math.max(lineMaxHeight,lineUsedHeight+childHeight);
            selfHeight=lineMaxHeight;

            // The rectangle leaves out the right margin, which only advances the running x below.
            children.add(new int[]{params.leftMargin+lineRealWidth,params.topMargin+lineUsedHeight,params.leftMargin+lineRealWidth+child.getMeasuredWidth()
            ,params.topMargin+lineUsedHeight+child.getMeasuredHeight()});
            lineRealWidth+=params.leftMargin+child.getMeasuredWidth()+params.rightMargin;
            selfWidth=Math.max(selfWidth,lineRealWidth);//记录最大所需要的宽度

        }
//EXACTLY 模式下使用参数指定的宽度和高度
        selfWidth= MeasureSpec.getMode(widthMeasureSpec)==MeasureSpec.EXACTLY?MeasureSpec.getSize(widthMeasureSpec):selfWidth;
        selfHeight=MeasureSpec.getMode(heightMeasureSpec)==MeasureSpec.EXACTLY?MeasureSpec.getSize(heightMeasureSpec):selfHeight;
        setMeasuredDimension(selfWidth,selfHeight);
    }

}
