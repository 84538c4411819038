/*
 * Supplies the gallery pager with one full-size image page per drawable id. Each page is built
 * only when the pager asks for it, by decoding the resource into a new bitmap inside a padded
 * ImageView. A page is torn down by recycling that bitmap and removing the view. The page view
 * itself serves as the key object, which isViewFromObject checks by identity.
 */
package hot.storyvideo.desigirlhdwallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class ImagePagerAdapter extends PagerAdapter {
	/**
	 * 64 ids in pager order, where position n shows imageIds[n]. MainActivity's list must match
	 * this one so that saving and setting pick the image that is shown.
	 */
	int[] imageIds = { 
				R.drawable.x2, R.drawable.x3,R.drawable.x4,R.drawable.x5,R.drawable.x6, R.drawable.x22,
				R.drawable.x37, R.drawable.x51, R.drawable.x7, R.drawable.x23, R.drawable.x38, R.drawable.x52, R.drawable.x8,
				R.drawable.x24, R.drawable.x39, R.drawable.x53, R.drawable.x9, R.drawable.x25, R.drawable.x40, R.drawable.x54,
				R.drawable.x10, R.drawable.x26, R.drawable.x41, R.drawable.x55,  R.drawable.x11,
				R.drawable.x27,R.drawable.x41, R.drawable.x56, R.drawable.x12, R.drawable.x28, R.drawable.x42, 
				R.drawable.x57,  R.drawable.x13,  R.drawable.x29, R.drawable.x43, R.drawable.x58,  R.drawable.x14,
				R.drawable.x30,  R.drawable.x44, R.drawable.x59,  R.drawable.x15, R.drawable.x31, R.drawable.x45,
				R.drawable.x60,  R.drawable.x16,  R.drawable.x32, R.drawable.x46,R.drawable.x61,  R.drawable.x17,
				R.drawable.x33, R.drawable.x47, R.drawable.x62,  R.drawable.x18,  R.drawable.x34, R.drawable.x48,
				R.drawable.x63,  R.drawable.x19,  R.drawable.x35,R.drawable.x49, R.drawable.x64,  R.drawable.x20,
				R.drawable.x36, R.drawable.x50, R.drawable.x65 };

	private Context context;

	public ImagePagerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView view = new ImageView(context);

		// Padding comes from a dimension resource converted to pixels for the device density.
		int padding = context.getResources().getDimensionPixelSize(
				R.dimen.padding_medium);
		view.setPadding(padding, padding, padding, padding);
		// FIT_XY stretches the image to fill the padded view without keeping its aspect ratio.
		view.setScaleType(ScaleType.FIT_XY);

		Bitmap bm = BitmapFactory.decodeResource(context.getResources(),
				imageIds[position]);

		view.setImageBitmap(bm);

		// Added at child index 0. The returned view is the key the pager later passes to
		// destroyItem and isViewFromObject.
		container.addView(view, 0);
		return view;
	}

	// Releases the page's bitmap and removes its view from the pager
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		ImageView view = (ImageView) object;
		Drawable drawable = view.getDrawable();
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			Bitmap bitmap = bitmapDrawable.getBitmap();
			// Each page decoded its own bitmap in instantiateItem, so recycling it here affects no
			// other page.
			bitmap.recycle();
		}
		container.removeView(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the view itself as the key.
		return view == object;
	}
}
