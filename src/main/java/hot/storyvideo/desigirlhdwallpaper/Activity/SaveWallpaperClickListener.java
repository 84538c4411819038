/*
 * Saves the image on the gallery's current page to storage under a timestamp name.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class SaveWallpaperClickListener implements View.OnClickListener {

	final MainActivity activity;

	SaveWallpaperClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

        // The name is the current local time as yyyyMMdd_HHmmss, so two taps within one second
        // produce the same name.
        String fname = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        // Decodes a fresh full bitmap from the id at the pager's position rather than reusing the
        // displayed page.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.imageIds[activity.viewPager.getCurrentItem()]);
        activity. saveBitmap(bitmap,fname);
	}
	
}
