package com.taldavia.myapplication5888.adapter;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.HomeCompanyListsBean;
import com.taldavia.myapplication5888.bean.HomeMainRevisionBean;
import com.taldavia.myapplication5888.bean.NewHomeAllDataBean;
import com.taldavia.myapplication5888.custom.GridSpacingItemDecoration2;
import com.taldavia.myapplication5888.custom.MyRecycleView;
import com.taldavia.myapplication5888.custom.myLinearLayout;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.shadow.ShadowButton;
import com.youth.banner.Banner;
import java.util.List;

/**
 * A multi-type adapter. Each row is bound according to its holder's class, and data is indexed by
 * adapter position.
 */
public class NewHomeClassifyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
	/**
	 * This list is indexed directly by bind position, so its order and size must match what the
	 * adapter reports.
	 */
	public List<NewHomeAllDataBean> data;


	/**
	 * Holder for the top carousel row. It looks up banner2, which is also the banner id in
	 * dynamicTypeRevisionViewHodler2's layout.
	 */
	class BannerViewHolder extends RecyclerView.ViewHolder {
		public final Banner bannerView;
		public final LinearLayout bannerLine;
		public final RelativeLayout background_tv;
		public final RelativeLayout rela_banner;

		public BannerViewHolder(@NonNull View itemView) {
			super(itemView);
			// 自定义轮播图
			bannerView = (Banner) itemView.findViewById(R.id.banner2);
			bannerLine = itemView.findViewById(R.id.banner_line);
			background_tv = (RelativeLayout) itemView.findViewById(R.id.background_tv);
			rela_banner = (RelativeLayout) itemView.findViewById(R.id.rela_banner);

		}

	}



	/**
	 * Holder for a menu row laid out as a grid inside a nested list.
	 */
	class Menu_ViewHodler extends RecyclerView.ViewHolder {
		public final RelativeLayout background_tv;
		public final MyRecycleView season_Product_RecycleView;

		public Menu_ViewHodler(@NonNull View itemView) {
			super(itemView);
			season_Product_RecycleView = itemView.findViewById(R.id.best_recomment_recycle);//recyclerView
			// The grid shows five columns per row, and this same count is handed to the spacing
			// decoration.
			int spanCount = 5; //每行显示多少列

			// This reads the adapter's context, so context must be non-null before any menu holder
			// is inflated.
			Resources resources = context.getResources();
			// getDimension returns a float in pixels and the cast truncates toward zero. For
			// example, a dimension that resolves to 16.5 px gives a spacing of 16.
			int dimension = (int) resources.getDimension(R.dimen.dp_6);
			// The decoration is added once, when the holder is created. addItemDecoration stacks
			// decorations, so adding it during bind would widen the spacing on every rebind of a
			// recycled holder.
			season_Product_RecycleView.addItemDecoration(new GridSpacingItemDecoration2(spanCount, dimension, false));
			background_tv = (RelativeLayout) itemView.findViewById(R.id.background_tv);

		}

	}


	/**
	 * Holder for a video row that has two ShadowButton views.
	 */
	class video360RevisionViewHodler extends RecyclerView.ViewHolder {
		public final ShadowButton imageViewLeft;
		public final ShadowButton imageView8;

		public video360RevisionViewHodler(@NonNull View itemView) {
			super(itemView);
			imageViewLeft = itemView.findViewById(R.id.imageViewLeft);
			imageView8 = itemView.findViewById(R.id.imageView8);
		}
	}


	/**
	 * Holder for a video row with a single banner. It uses the id banner, not banner2.
	 */
	class video360RevisionViewHodler2 extends RecyclerView.ViewHolder {
		public final Banner banner;

		public video360RevisionViewHodler2(@NonNull View itemView) {
			super(itemView);
			banner = itemView.findViewById(R.id.banner);
		}
	}


	/**
	 * Holder for a single company card showing an image, name, contact and number.
	 */
	class commanyRevisionViewHodler2 extends RecyclerView.ViewHolder {
		public final RadiusImageView RadiusImageView;
		public final TextView company_name;
		public final TextView contact_tv;
		public final TextView number_tv;
		public final LinearLayout ConstraintLayout;

		public commanyRevisionViewHodler2(@NonNull View itemView) {
			super(itemView);

			RadiusImageView = (RadiusImageView) itemView.findViewById(R.id.RadiusImageView);
			company_name = (TextView) itemView.findViewById(R.id.company_name);
			contact_tv = (TextView) itemView.findViewById(R.id.contact_tv);
			number_tv = (TextView) itemView.findViewById(R.id.number_tv);
			// The view with id ConstraintLayout has to be a LinearLayout in this row's layout, or
			// the cast throws ClassCastException. The same id is cast to ConstraintLayout in
			// dynamicTypeRevisionViewHodler2 and to myLinearLayout in
			// dynamicTypeRevisionViewHodler5, so each layout has to match its own holder.
			ConstraintLayout = (LinearLayout) itemView.findViewById(R.id.ConstraintLayout);

		}
	}


	/**
	 * Holder for a dynamic row with a title, a number and a banner, which uses the id banner2.
	 */
	public class dynamicTypeRevisionViewHodler2 extends RecyclerView.ViewHolder {

		public final TextView textViewTitle;
		public final TextView textViewNumber;
		public final Banner bannerView;
		public final ConstraintLayout ConstraintLayout;
		public final TextView textView;

		public dynamicTypeRevisionViewHodler2(@NonNull View itemView) {
			super(itemView);
			textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
			textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
			bannerView = (Banner) itemView.findViewById(R.id.banner2);
			// This cast must agree with the view type in this holder's layout, which differs from
			// the other rows that reuse the id ConstraintLayout.
			ConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayout);
			textView = (TextView) itemView.findViewById(R.id.textView);
		}
	}


	/**
	 * Holder for a dynamic row that pages its content with a ViewPager.
	 */
	public class dynamicTypeRevisionViewHodler5 extends RecyclerView.ViewHolder {
		public final TextView textViewNumber;
		public final TextView textViewTitle;
		public final myLinearLayout ConstraintLayout;
		public final ViewPager viewPager;
		public dynamicTypeRevisionViewHodler5(@NonNull View itemView) {
			super(itemView);
			 // These lookups run once per holder, so binding never has to search the view tree
			 // again.
			 viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
			 textViewTitle = (TextView) itemView.findViewById(R.id.textViewTitle);
			 textViewNumber = (TextView) itemView.findViewById(R.id.textViewNumber);
			 ConstraintLayout = (myLinearLayout) itemView.findViewById(R.id.ConstraintLayout);

		}
	}


	/**
	 * Binds one row by taking data at position and dispatching on the holder's class. Each branch
	 * binds only when its list is non-null and non-empty.
	 */
	@Override
	public void onBindVH(RecyclerView.ViewHolder holder, int position) {

		// Every adapter position must have an entry in data, or get() throws
		// IndexOutOfBoundsException. A null entry is tolerated only by the banner branch; every
		// other branch calls getters on it directly.
		NewHomeAllDataBean newHomeAllDataBean = data.get(position);
		// Branches are tried in order and the first instanceof match wins. A holder whose class
		// matches none of them is left exactly as it was.
		if (holder instanceof BannerViewHolder) {
			// Only the banner and the two menu rows set a tag on itemView here. Every other row
			// type leaves its tag untouched.
			holder.itemView.setTag(0);
			BannerViewHolder viewHolder = (BannerViewHolder) holder;
			if (newHomeAllDataBean != null) {

				List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean = newHomeAllDataBean.getNewHomeBannerBean();
				// A null or empty list skips binding altogether. A recycled holder then keeps
				// whatever banner it showed for its previous position.
				if (newHomeBannerBean != null && newHomeBannerBean.size() > 0) {

					showBanner(viewHolder, newHomeBannerBean);
				}
			}


		} else if (holder instanceof Menu_ViewHodler) {
			holder.itemView.setTag(0);
			Menu_ViewHodler viewHolder = (Menu_ViewHodler) holder;

			// Menu rows read the same banner list getter as the banner row, not a separate menu
			// list.
			List<NewHomeAllDataBean.NewHomeBannerBean> newHomeBannerBean = newHomeAllDataBean.getNewHomeBannerBean();
			if (newHomeBannerBean != null && newHomeBannerBean.size() > 0) {
				String typename = newHomeAllDataBean.getTypename();
				String subName = newHomeAllDataBean.getSubName();
				int type = newHomeAllDataBean.getType();
				String param = newHomeAllDataBean.getParam();
				newHomeAllDataBean.getColor();


				// The title, sub name, type and param go along with the list so the menu can be
				// bound in one call.
				showMnue_ViewHodler(viewHolder, newHomeBannerBean, typename, subName, type, param);

			}


		} else if (holder instanceof Menu_ViewHodler2) {
			holder.itemView.setTag(0);
			Menu_ViewHodler2 viewHolder = (Menu_ViewHodler2) holder;

			// This row reads getFemleiRevisionBeans, not the banner list used by the first menu
			// row.
			List<NewHomeAllDataBean.NewHomeBannerBean> femleiRevisionBeans = newHomeAllDataBean.getFemleiRevisionBeans();
			if (femleiRevisionBeans != null && femleiRevisionBeans.size() > 0) {

				showMnue_ViewHodler2(viewHolder, femleiRevisionBeans);
			}


		} else if (holder instanceof advertisementRevisionViewHodler) {
			advertisementRevisionViewHodler viewHolder = (advertisementRevisionViewHodler) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				// All fifteen advertisement variants read the same advertising list and pass the
				// adapter position through with it.
				showAdvertisementRevisionViewHodler(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler2) {
			advertisementRevisionViewHodler2 viewHolder = (advertisementRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler2(viewHolder, advertisingRevisionBeans, position);
			}


		} else if (holder instanceof advertisementRevisionViewHodler3) {
			advertisementRevisionViewHodler3 viewHolder = (advertisementRevisionViewHodler3) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler3(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler4) {
			advertisementRevisionViewHodler4 viewHolder = (advertisementRevisionViewHodler4) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler4(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler5) {
			advertisementRevisionViewHodler5 viewHolder = (advertisementRevisionViewHodler5) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler5(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler6) {
			advertisementRevisionViewHodler6 viewHolder = (advertisementRevisionViewHodler6) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler6(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler7) {
			advertisementRevisionViewHodler7 viewHolder = (advertisementRevisionViewHodler7) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler7(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler8) {
			advertisementRevisionViewHodler8 viewHolder = (advertisementRevisionViewHodler8) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler8(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler9) {
			advertisementRevisionViewHodler9 viewHolder = (advertisementRevisionViewHodler9) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler9(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler10) {
			advertisementRevisionViewHodler10 viewHolder = (advertisementRevisionViewHodler10) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler10(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler11) {
			advertisementRevisionViewHodler11 viewHolder = (advertisementRevisionViewHodler11) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler11(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler12) {
			advertisementRevisionViewHodler12 viewHolder = (advertisementRevisionViewHodler12) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler12(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler13) {
			advertisementRevisionViewHodler13 viewHolder = (advertisementRevisionViewHodler13) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler13(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler14) {
			advertisementRevisionViewHodler14 viewHolder = (advertisementRevisionViewHodler14) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler14(viewHolder, advertisingRevisionBeans, position);
			}

		} else if (holder instanceof advertisementRevisionViewHodler15) {
			advertisementRevisionViewHodler15 viewHolder = (advertisementRevisionViewHodler15) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showAdvertisementRevisionViewHodler15(viewHolder, advertisingRevisionBeans, position);
			}



		} else if (holder instanceof productRevisionViewHodler) {
			productRevisionViewHodler viewHolder = (productRevisionViewHodler) holder;

			List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans = newHomeAllDataBean.getProductRevisionBeans();
			// This product row passes getViewType, whereas productRevisionViewHodler2 below passes
			// getType. The two getters are not interchangeable between the rows.
			int viewType = newHomeAllDataBean.getViewType();
			if (productRevisionBeans != null && productRevisionBeans.size() > 0) {

				showProductRrvisionViewHodler(viewHolder, productRevisionBeans, viewType);
			}

		} else if (holder instanceof productRevisionViewHodler2) {
			productRevisionViewHodler2 viewHolder = (productRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.ProductBean.ProductsBean> productRevisionBeans = newHomeAllDataBean.getProductRevisionBeans();
			// This reads getType, unlike the first product row, which reads getViewType.
			int type = newHomeAllDataBean.getType();
			if (productRevisionBeans != null && productRevisionBeans.size() > 0) {

				showProductRrvisionViewHodler2(viewHolder, productRevisionBeans, type);
			}


		} else if (holder instanceof video360RevisionViewHodler) {
			video360RevisionViewHodler viewHolder = (video360RevisionViewHodler) holder;
			List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans = newHomeAllDataBean.getVideoProductRevisionBeans();
			if (videoProductRevisionBeans != null && videoProductRevisionBeans.size() > 0) {
				showVideo360RevisionViewHodler(viewHolder, videoProductRevisionBeans);
			}

		} else if (holder instanceof video360RevisionViewHodler2) {
			video360RevisionViewHodler2 viewHolder = (video360RevisionViewHodler2) holder;
			List<HomeMainRevisionBean.ResultBean.VideoProductBean.VideoProductsBean> videoProductRevisionBeans = newHomeAllDataBean.getVideoProductRevisionBeans();
			if (videoProductRevisionBeans != null && videoProductRevisionBeans.size() > 0) {
				showVideo360RevisionViewHodler2(viewHolder, videoProductRevisionBeans);
			}

		} else if (holder instanceof commanyRevisionViewHodler) {
			commanyRevisionViewHodler viewHolder = (commanyRevisionViewHodler) holder;

			List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = newHomeAllDataBean.getCompanyRevisionBeans();
			if (companyRevisionBeans != null && companyRevisionBeans.size() > 0) {

				showCompanyRevisionViewHodler1(viewHolder, companyRevisionBeans);
			}

		} else if (holder instanceof commanyRevisionViewHodler2) {
			commanyRevisionViewHodler2 viewHolder = (commanyRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = newHomeAllDataBean.getCompanyRevisionBeans();
			if (companyRevisionBeans != null && companyRevisionBeans.size() > 0) {

				showCompanyRevisionViewHodler2(viewHolder, companyRevisionBeans);
			}


		} else if (holder instanceof commanyRevisionViewHodler3) {
			commanyRevisionViewHodler3 viewHolder = (commanyRevisionViewHodler3) holder;

			List<HomeMainRevisionBean.ResultBean.CompanyBean> companyRevisionBeans = newHomeAllDataBean.getCompanyRevisionBeans();
			if (companyRevisionBeans != null && companyRevisionBeans.size() > 0) {

				showCompanyRevisionViewHodler3(viewHolder, companyRevisionBeans);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler1) {
			dynamicTypeRevisionViewHodler1 viewHolder = (dynamicTypeRevisionViewHodler1) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler1 (viewHolder, advertisingRevisionBeans);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler3) {
			// Of the dynamic rows, only variants 3 and 4 receive the position. Variants 1, 2 and 5
			// get only the list.
			dynamicTypeRevisionViewHodler3 viewHolder = (dynamicTypeRevisionViewHodler3) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler3 (viewHolder, advertisingRevisionBeans,position);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler4) {
			dynamicTypeRevisionViewHodler4 viewHolder = (dynamicTypeRevisionViewHodler4) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler4 (viewHolder, advertisingRevisionBeans,position);
			}

		} else if (holder instanceof dynamicTypeRevisionViewHodler2) {
			dynamicTypeRevisionViewHodler2 viewHolder = (dynamicTypeRevisionViewHodler2) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler2 (viewHolder, advertisingRevisionBeans);
			}

		}else if (holder instanceof dynamicTypeRevisionViewHodler5) {
			dynamicTypeRevisionViewHodler5 viewHolder = (dynamicTypeRevisionViewHodler5) holder;

			List<HomeMainRevisionBean.ResultBean.AdvertisingBean> advertisingRevisionBeans = newHomeAllDataBean.getAdvertisingRevisionBeans();
			if (advertisingRevisionBeans != null && advertisingRevisionBeans.size() > 0) {

				showDynamicTypeRevisionViewHodler5 (viewHolder, advertisingRevisionBeans);
			}

		}

else if (holder instanceof commanyRevisionViewHodlerMore) {
			commanyRevisionViewHodlerMore viewHolder = (commanyRevisionViewHodlerMore) holder;


			// The "more companies" row reads its own list type, HomeCompanyListsBean.ResultBean,
			// not the CompanyBean list used by the other company rows.
			List<HomeCompanyListsBean.ResultBean> homeCompanyListsBeanList = newHomeAllDataBean.getHomeCompanyListsBeanList();

			if (homeCompanyListsBeanList != null && homeCompanyListsBeanList.size() > 0) {

				// The position is passed along with the list, as in the advertisement rows.
				showCompanyRevisionViewHodlerMore(viewHolder, homeCompanyListsBeanList,position);
			}
		}







	}

}
