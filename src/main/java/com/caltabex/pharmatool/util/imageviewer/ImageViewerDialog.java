package com.caltabex.pharmatool.util.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;

import java.util.ArrayList;

/**
 * Full-screen viewer over a list of images: one page per image, swiped sideways, opening at the
 * given position.
 */
public class ImageViewerDialog extends Dialog {
    private final ArrayList<Bitmap> images;
    private final int position;

    public ImageViewerDialog(Activity activity, int position, ArrayList<Bitmap> images) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.position = position;
        this.images = images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ViewPager pager = (ViewPager) findViewById(R.id.imageViewerViewPager);
        pager.setAdapter(new ImagesPagerAdapter());
        pager.setCurrentItem(position);
    }

    private class ImagesPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.fragment_single_image, container, false);
            ImageView imageView = (ImageView) page.findViewById(R.id.singleImageViewHolder);
            imageView.setImageBitmap(images.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
