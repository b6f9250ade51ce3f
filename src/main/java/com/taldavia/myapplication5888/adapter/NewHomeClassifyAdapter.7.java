package com.taldavia.myapplication5888.adapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.IViewback.IBase_View_Id;
import com.taldavia.myapplication5888.IViewback.INullback;
import com.taldavia.myapplication5888.base.GlobalStaticVar;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.myLinearLayout;
import com.taldavia.myapplication5888.custom.overlaycardview.BaseOverlayPageAdapter;
import com.taldavia.myapplication5888.custom.overlaycardview.SimpleOverlayAdapter;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.imageload.RoundedImageView;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.BackDifferentProjectScale;
import com.taldavia.myapplication5888.util.ScreenTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Home feed adapter that binds the revision layouts, including ads, product rows, menus and the
 * overlay carousel. Sizes are computed from the screen width at bind time.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
	public Context context;


	public RoundedImageView myNiceImageView;

	/**
	 * Holder for the overlay carousel. The title and count below the pager follow the selected
	 * page.
	 */
	public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {
		public final ViewPager viewPager;
		public final TextView textViewTitle;
		public final TextView textViewNumber;
		public final myLinearLayout ConstraintLayout;

		public dynamicTypeRevisionViewHodler5(@NonNull View itemView) {
			super(itemView);
			viewPager = itemView.findViewById(R.id.viewPager);
			textViewTitle = itemView.findViewById(R.id.textViewTitle);
			textViewNumber = itemView.findViewById(R.id.textViewNumber);
			ConstraintLayout = itemView.findViewById(R.id.ConstraintLayout);
		}
	}


	private void showDynamicTypeRevisionViewHodler3(dynamicTypeRevisionViewHodler3 viewHolder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans, int position) {
		viewHolder.homepinlunandshare.setVisibility(View.GONE);
		viewHolder.textViewNumber.setVisibility(View.VISIBLE);
		// This needs at least one advertising entry, and its imageInfo needs at least two, since
		// index 1 is read below.
		HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
		List imageInfo = advertisingBean.getImageInfo();
		viewHolder.textViewNumber.setText(advertisingBean.getTag());
		float margin = context.getResources().getDimension(R.dimen.dimen_33);
		ViewGroup.LayoutParams layoutParams = imageViewLeft_67.getLayoutParams();
		// Each image takes half of the screen width minus the margin and keeps a 163:124 shape.
		// For example, a 1080 screen with an 80 px margin gives 500 wide and 500*124/163 = 380
		// high.
		layoutParams.width = (int) ((ScreenTools.instance(context).getScreenWidth() - margin) / 2.0F);
		layoutParams.height = layoutParams.width * 124 / 163;
		imageViewLeft_67.setLayoutParams(layoutParams);
		// Both images share one LayoutParams object, so they always get the same size.
		imageViewMiddle_67.setLayoutParams(layoutParams);
		GlideUtil.loadImage(context, ((HomeMainRevisionBean.ResultBean.imageInfoBean) imageInfo.get(0)).getImageUrl(), imageViewLeft_67);
		GlideUtil.loadImage(context, ((HomeMainRevisionBean.ResultBean.imageInfoBean) imageInfo.get(1)).getImageUrl(), imageViewMiddle_67);
		// The title and the middle image both open entry 1, while the left image opens entry 0.
		textViewTitle_67.setText(((HomeMainRevisionBean.ResultBean.imageInfoBean) imageInfo.get(1)).getTitle());
		imageViewMiddle_67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) imageInfo.get(1);
				Jump_rivison(infoBean.getClickType(), "" + infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		textViewTitle_67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) imageInfo.get(1);
				Jump_rivison(infoBean.getClickType(), "" + infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		imageViewLeft_67.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) imageInfo.get(0);
				Jump_rivison(infoBean.getClickType(), "" + infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
	}

	private void showDynamicTypeRevisionViewHodler4(dynamicTypeRevisionViewHodler4 viewHolder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans, int position) {
		HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
		viewHolder.textViewTitle.setText(advertisingBean.getAdvertisingWords());
		viewHolder.textViewHot.setText(advertisingBean.getTag());
		// The hit count is shown with a fixed "人浏览" suffix.
		viewHolder.textViewNumber.setText(advertisingBean.getHits() + "人浏览");
		RelativeLayout.LayoutParams layoutParamsCard = (RelativeLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
		float margin = context.getResources().getDimension(R.dimen.dp_33);
		int width = (int) (ScreenTools.instance(context).getScreenWidth() - margin);
		// All sizes are fractions of the usable width, and each multiplies before dividing to keep
		// integer precision. With 981 px, the card is 981*219/327 = 657 wide and 657*165/219 = 495
		// high.
		layoutParamsCard.width = width * 219 / 327;
		layoutParamsCard.height = layoutParamsCard.width * 165 / 219;
		viewHolder.cardView.setLayoutParams(layoutParamsCard);
		GlideUtil.loadImageSizekipMemoryCache(context, ((HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(0)).getImageUrl(), myNiceImageView);
		showVideo(viewHolder.video_view, advertisingBean.getVideoUrl(), 1, position, viewHolder.ic_mine_video_dynamic_play);
		ViewGroup.LayoutParams layoutParamsMiddle = viewHolder.imageViewMiddle.getLayoutParams();
		// The same 981 px gives 324 px for each small image. The middle one is 324*81.5/108 = 244
		// high and the right one 324*82/108 = 246 high.
		int smallWidth = layoutParamsMiddle.width = width * 108 / 327;
		layoutParamsMiddle.height = (int) (layoutParamsMiddle.width * 81.5 / 108.0);
		viewHolder.imageViewMiddle.setLayoutParams(layoutParamsMiddle);
		ViewGroup.LayoutParams layoutParamsRight = viewHolder.imageViewRight.getLayoutParams();
		layoutParamsRight.width = smallWidth;
		layoutParamsRight.height = layoutParamsMiddle.width * 82 / 108;
		viewHolder.imageViewRight.setLayoutParams(layoutParamsRight);
		// Images and their clicks are bound only when there are exactly two entries. With any
		// other count, the two small views keep whatever they showed before.
		if (advertisingBean.getImageInfo().size() == 2) {
			HomeMainRevisionBean.ResultBean.imageInfoBean first = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(0);
			HomeMainRevisionBean.ResultBean.imageInfoBean second = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(1);
			GlideUtil.loadImageSizekipMemoryCache(context, first.getImageUrl(), viewHolder.imageViewMiddle);
			GlideUtil.loadImageSizekipMemoryCache(context, second.getImageUrl(), viewHolder.imageViewRight);
			saveClick(viewHolder.imageViewMiddle, first.getClickType(), first.getParam(), first.getCategoryIteam(), "");
			saveClick(viewHolder.imageViewRight, second.getClickType(), second.getParam(), second.getCategoryIteam(), "");
		}
		// A tap on the whole container opens the advertising entry's own target, not one of its
		// images.
		viewHolder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Jump_rivison(advertisingBean.getClickType(), advertisingBean.getParam(), advertisingBean.getCategoryIteam(), "");
			}
		});
	}

	private void showDynamicTypeRevisionViewHodler5(dynamicTypeRevisionViewHodler5 viewHolder, List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingBeans) {
		HomeMainRevisionBean.ResultBean.AdvertisingBean advertisingBean = advertisingBeans.get(0);
		String[] imgUrls = new String[advertisingBean.getImageInfo().size()];
		String[] imgTitle = new String[advertisingBean.getImageInfo().size()];
		String[] imgnumber = new String[advertisingBean.getImageInfo().size()];
		for (int i = 0; i < advertisingBean.getImageInfo().size(); i++) {
			HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(i);
			imgUrls[i] = infoBean.getImageUrl();
			imgnumber[i] = "" + infoBean.getHits();
			imgTitle[i] = infoBean.getTitle();
		}
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
		context.getResources().getDimension(R.dimen.dp_30);
		layoutParams.width = ScreenTools.instance(context).getScreenWidth();
		// The height follows the full screen width at a fixed ratio. For example, 1080 px wide
		// gives 1080 / 1.767 = 611 px high.
		layoutParams.height = (int) (layoutParams.width / 1.767);
		viewHolder.viewPager.setLayoutParams(layoutParams);
		// imageInfo must hold at least one entry. Title and view count start from the first image
		// until a page is selected.
		HomeMainRevisionBean.ResultBean.imageInfoBean firstBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(0);
		viewHolder.textViewTitle.setText(firstBean.getTitle());
		viewHolder.textViewNumber.setText(firstBean.getHits() + "人浏览");
		BaseOverlayPageAdapter adapter = new SimpleOverlayAdapter(context);
		adapter.setImgUrlsAndBindViewPager(viewHolder.viewPager, imgUrls, 3, imgTitle);
		adapter.setiBase_view_id(new IBase_View_Id() {
			@Override
			public void setViewOrId(View target_view, int what, String str) {
				// 当前选中页的下标保存在 GlobalStaticVar.lunbo_cengdie
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(GlobalStaticVar.lunbo_cengdie);
				Jump_rivison(infoBean.getClickType(), infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		viewHolder.viewPager.setAdapter(adapter);
		viewHolder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(0);
				Jump_rivison(infoBean.getClickType(), infoBean.getParam(), infoBean.getCategoryIteam(), "");
			}
		});
		viewHolder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Page positions can run past the image count, so the modulo maps them back into
				// the arrays. With 3 images, page 7 maps to index 1.
				int index = position % imgUrls.length;
				viewHolder.textViewTitle.setText(imgTitle[index]);
				viewHolder.textViewNumber.setText(imgnumber[index] + "人浏览");
				// The overlay click callback reads this shared static to know which item is on
				// screen. It is one value for the whole app, not one per holder.
				GlobalStaticVar.lunbo_cengdie = index;
				// The click listener is rebuilt on every page change so that a tap on the
				// container opens the item now shown. Until the first page change, the listener
				// set below opens item 0.
				viewHolder.ConstraintLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HomeMainRevisionBean.ResultBean.imageInfoBean infoBean = (HomeMainRevisionBean.ResultBean.imageInfoBean) advertisingBean.getImageInfo().get(index);
						Jump_rivison(infoBean.getClickType(), infoBean.getParam(), infoBean.getCategoryIteam(), "");
					}
				});
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});
	}


	/*******************************
	 * 改版首页展示3个商品
	 **************************************/
	private void showProductRrvisionViewHodler(productRevisionViewHodler viewHolder, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productsBeans, int type) {
		// Only types 56, 57 and 59 set a title. Any other type leaves the title as it was.
		if (type == 56) {
			viewHolder.textViewTitle.setText("近期爆品");
		} else if (type == 57) {
			viewHolder.textViewTitle.setText("精企新品");
		} else if (type == 59) {
			viewHolder.textViewTitle.setText("品质新品");
		}
		// The aspect ratio comes from the first product's category, so the list must not be empty.
		// The width value must be non-zero because it is the divisor below.
		int getwithproduct = BackDifferentProjectScale.getwithproduct(productsBeans.get(0).getCategoryIteam());
		int gethightproduct = BackDifferentProjectScale.gethightproduct(productsBeans.get(0).getCategoryIteam());
		float product_weight = context.getResources().getDimension(R.dimen.dp_36);
		RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) viewHolder.imageViewLeft.getLayoutParams();
		// The cast applies to the whole difference, then integer division splits it into three
		// columns. For example, (1080 - 72) / 3 = 336.
		int width = (int) (ScreenTools.instance(context).getScreenWidth() - product_weight) / 3;
		layoutParamsTop.width = width;
		layoutParamsTop.height = width * gethightproduct / getwithproduct;
		viewHolder.imageViewLeft.setLayoutParams(layoutParamsTop);
		// All three images share one LayoutParams object and so get an identical size.
		viewHolder.imageViewMiddle.setLayoutParams(layoutParamsTop);
		viewHolder.imageViewRight.setLayoutParams(layoutParamsTop);

		// Only the first three products are bound. Extra entries are ignored, and with fewer
		// entries the remaining slots keep their earlier content.
		for (int i = 0; i < productsBeans.size(); i++) {
			HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = productsBeans.get(i);
			if (i == 0) {
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewLeft);
				viewHolder.re_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});
				viewHolder.textViewName.setText(productsBean.getTitle());
			} else if (i == 1) {
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewMiddle);
				viewHolder.textViewNameMiddle.setText(productsBean.getTitle());
				viewHolder.re_2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});
			} else if (i == 2) {
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight);
				viewHolder.textViewNameRight.setText(productsBean.getTitle());
				viewHolder.re_3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});

			}
		}
	}

	/**********************
	 * 改版商品增加商品名
	 *********************************/
	private void showProductRrvisionViewHodler2(productRevisionViewHodler2 viewHolder, List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productsBeans, final int type) {
		// tv_3 stays hidden in every case, including when a third product exists.
		viewHolder.tv_3.setVisibility(View.GONE);
		for (int i = 0; i < productsBeans.size(); i++) {
			final HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean productsBean = productsBeans.get(i);
			if (i == 0) {
				viewHolder.tv_1.setVisibility(View.VISIBLE);
				viewHolder.re_1.setVisibility(View.VISIBLE);
				viewHolder.name_one.setText(productsBean.getTitle());
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight);
				saveClick(viewHolder.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
				viewHolder.re_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});
			} else if (i == 1) {
				viewHolder.tv_2.setVisibility(View.VISIBLE);
				viewHolder.re_2.setVisibility(View.VISIBLE);
				viewHolder.name_two.setText(productsBean.getTitle());
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight2);
				saveClick(viewHolder.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
				viewHolder.re_2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});

			} else if (i == 2) {
				viewHolder.tv_3.setVisibility(View.GONE);
				viewHolder.re_3.setVisibility(View.VISIBLE);
				viewHolder.name_three.setText(productsBean.getTitle());
				GlideUtil.loadImageSizekipMemoryCache(context, productsBean.getImageUrl(), viewHolder.imageViewRight3);
				saveClick(viewHolder.imageViewRight, productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
				viewHolder.re_3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Jump_rivison(productsBean.getClickType(), productsBean.getParam(), productsBean.getCategoryIteam(), "");
					}
				});

			}
		}

	}


	class Menu_ViewHodler extends RecyclerView.ViewHolder {
		public final MyRecycleView season_Product_RecycleView;
		public final RelativeLayout background_tv;

		public Menu_ViewHodler(@NonNull View itemView) {
			super(itemView);
			season_Product_RecycleView = (MyRecycleView) itemView.findViewById(R.id.best_recomment_recycle);//菜单
			int spacing = (int) context.getResources().getDimension(R.dimen.dp_6);
			// The decoration is added once per holder in the constructor. Adding it during binding
			// would stack the spacing on each rebind. The 5 matches the 5-column grid set when
			// binding.
			season_Product_RecycleView.addItemDecoration(new GridSpacingItemDecoration2(5, spacing, false));
			background_tv = itemView.findViewById(R.id.background_tv);
		}
	}

	private void showMnue_ViewHodler(Menu_ViewHodler viewHolder, List<NewHomeAllDataBean.NewHomeBannerBean> homeBannerBeans, String rgb, String rgb2, int type, String remark) {
		// Children of background_tv are cleared on every bind, even when the list is empty.
		viewHolder.background_tv.removeAllViews();
		// With an empty list nothing is rebound, so a recycled holder keeps its previous menu.
		if (homeBannerBeans.size() > 0) {
			// The entries are copied into a new list, so the menu adapter does not hold the
			// caller's list.
			List<NewHomeAllDataBean.NewHomeBannerBean> productsBeanList = new ArrayList<>();
			for (int i = 0; i < homeBannerBeans.size(); i++) {
				NewHomeAllDataBean.NewHomeBannerBean homeBannerBean = homeBannerBeans.get(i);
				productsBeanList.add(homeBannerBean);

			}
			MenuAdpter adpter = new MenuAdpter(context, productsBeanList);
			viewHolder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
			viewHolder.season_Product_RecycleView.setAdapter(adpter);
			adpter.setiBase_view_id(new IBase_View_Id() {
				@Override
				public void setViewOrId(View target_view, int what, String str) {
					// Any menu item tap is forwarded to iNullback, which must be assigned before a
					// tap happens.
					iNullback.nullback();
				}
			});
		}

	}

	private void showMnue_ViewHodler2(Menu_ViewHodler2 viewHolder, List<NewHomeAllDataBean.NewHomeBannerBean> homeBannerBeans) {
		if (homeBannerBeans.size() > 0) {
			// Unlike the first menu, the caller's list is handed over directly without a copy.
			MenurevisonAdpter adpter = new MenurevisonAdpter(context, homeBannerBeans);
			viewHolder.season_Product_RecycleView.setLayoutManager(new GridLayoutManager(context, 5));
			viewHolder.season_Product_RecycleView.setAdapter(adpter);
			adpter.setiBase_view_id(new IBase_View_Id() {
				@Override
				public void setViewOrId(View target_view, int what, String str) {
					iNullback.nullback();
				}
			});
		}

	}


	/**
	 * These public fields are assigned from outside. The _67 views are laid out and bound by the
	 * type-3 advertising binder.
	 */
	public INullback iNullback;
	public ConstraintLayout ConstraintLayout;
	public RoundedImageView imageViewLeft_67;
	public RoundedImageView imageViewMiddle_67;
	public TextView textViewTitle_67;
}
