/*
 * Shows a product's images full screen as swipeable pages. onCreate loads the product from the
 * "id" extra, sets the pager adapter, and opens on the page given by the "position" extra. The
 * adapter reads the product's image list once, when it is built, and inflates one page with an
 * image and its file name per image on demand.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.Adapters.ProductImageAdapter;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.ProductImage;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.UploadUtil;

public class FullImageActivity extends Activity {

	/**
	 * Must be loaded before ImagePagerAdapter is constructed, because its constructor reads this
	 * field.
	 */
	private Product product;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_image_layout);
		ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
		// Both "id" and "position" default to 0 when the extras are missing.
		int id = getIntent().getIntExtra("id", 0);
		product = (Product) new Product().loadByPrimaryKey2(id);
		viewPager.setAdapter(new ImagePagerAdapter());
		viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

	}

	private class ImagePagerAdapter extends PagerAdapter {

		private final SmartList<ProductImage> mImages;

		ImagePagerAdapter() {
			// The list is fetched once; getCount and every page use this same list.
			mImages = (new ProductImageAdapter(FullImageActivity.this,product)).getAllImages();
		}

		@Override
		public int getCount() {
			return mImages.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final Context context = FullImageActivity.this;
			// Inflated without attaching, because the page is added to the container explicitly
			// below.
			ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.imagewithtext, container, false);
			ImageView imageView = (ImageView) parent.findViewById(R.id.image);
			TextView textView = (TextView) parent.findViewById(R.id.text);
			int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_medium);
			imageView.setPadding(padding, padding, padding, padding);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			ProductImage pi = mImages.get(position);
			// The bitmap is loaded from PathUrl each time the page is created, not cached between
			// pages.
			imageView.setImageBitmap(UploadUtil.getBitmap(pi.PathUrl));
			textView.setText(pi.ImageFileName);
			// The returned view is the page's key object: isViewFromObject matches it by identity
			// and destroyItem removes that same view.
			container.addView(parent, 0);
			return parent;

		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

}
