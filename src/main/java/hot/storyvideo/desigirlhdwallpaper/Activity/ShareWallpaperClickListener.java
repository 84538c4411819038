package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class ShareWallpaperClickListener implements View.OnClickListener {

	final MainActivity activity;

	ShareWallpaperClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

        // Decodes afresh, as the save button does, and puts the image in the media store so that
        // other apps may read it through its content Uri.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.imageIds[activity.viewPager.getCurrentItem()]);
        String imageUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "wallpaper", null);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}
	
}
