/*
 * Supplies views for a product's images, each showing a thumbnail and the image file name. The
 * images come either from a query run in the constructor (active images only, logos first, then by
 * file name) or from a list the caller passes in. Each bind hides the image, shows a progress
 * indicator and starts a background task. The task fills in a missing image path from the
 * database, fetches the bitmap and scales it to a 240 by 180 thumbnail. The result is applied only
 * if the view still carries the same image tag.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.ProductImage;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.UploadUtil;

public class ProductImageAdapter  extends BaseAdapter {

    private final Context mContext;
    /**
     * getCount reports 0 when this is null.
     */
    private SmartList<ProductImage> images;

    public ProductImageAdapter(Context context, Product product) {
        mContext = context;

        try {
            // If the query fails, the list is empty, so the adapter shows no rows instead of
            // failing during construction.
            images = new ProductImage().loadByQuery("FK_ProductId = ? AND IsActive = 1",
                    new Object[]{product.ProductID}, "IsLogo desc, " +
                            "ImageFileName asc ");

        } catch (Exception e) {
            images = new SmartList<>();
        }
    }


    public ProductImageAdapter(Context context, SmartList<ProductImage> productImages) {
        mContext = context;
        images = productImages;
    }

    public SmartList<ProductImage> getAllImages() {
        return images;
    }

    @Override
    public int getCount() {

        return (images == null) ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The image's database ID serves as the row ID.
        return images.get(position).ProductImageID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductImage productImage = images.get(position);

        View image_load_view;

        if (convertView == null) {
            image_load_view = LayoutInflater.from(mContext).inflate(R.layout.image_load, null);

        } else {
            image_load_view = convertView;
        }


        final ImageView iv = (ImageView) image_load_view.findViewById(R.id.ivImage);
        final View progressBar = image_load_view.findViewById(R.id.progressIcon);

        // Reset before loading so a recycled view does not show its previous image while the new
        // one is fetched.
        iv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        loadImageIntoView(productImage, iv, progressBar);

        TextView label = (TextView) image_load_view.findViewById(R.id.image_label);
        label.setText((productImage != null) ? productImage.ImageFileName : "");

        return image_load_view;
    }

    /**
     * Each call starts a new background load. A task from an earlier binding of a recycled view
     * that finishes later is ignored, since the view is tagged with the image it currently shows.
     */
    private void loadImageIntoView(final ProductImage productImage, final ImageView imageView, final View progressBar) {

        imageView.setTag(R.id.ivImage, productImage);

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... voids) {

                if (imageView == null) {
                    return null;
                }

                // An image with no path is reloaded by its primary key to fill PathUrl. If that
                // fails, the task yields null.
                if (productImage.PathUrl == null ) {
                    try {
                        productImage.loadByPrimaryKey(productImage.ProductImageID);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                Bitmap bitmap = UploadUtil.getBitmap(productImage.PathUrl);

                if (bitmap != null) {
                    // extractThumbnail centre-crops and scales to a fixed 240 by 180 so every cell
                    // has the same size.
                    return ThumbnailUtils.extractThumbnail(bitmap, 240, 180);
                }

                return null;

            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);

                if (imageView.getTag(R.id.ivImage) != productImage) {
                    return;
                }

                // Runs even when bitmap is null, so a failed load ends with an empty image shown
                // and the progress indicator hidden.
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }
        }.execute();
    }

}
