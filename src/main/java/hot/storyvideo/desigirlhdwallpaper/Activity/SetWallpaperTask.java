/*
 * Sets the gallery's current image as the device wallpaper off the main thread. onPreExecute shows
 * a non-cancelable progress dialog stored on the activity. doInBackground scales the image to the
 * screen size and hands it to WallpaperManager. onPostExecute dismisses the dialog and toasts the
 * outcome, and the failed flag carries the result from the background step to that UI step.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;
    /**
     * Set only by the background step, on IOException, and read afterwards in onPostExecute.
     */
    private boolean failed;
    
	SetWallpaperTask(MainActivity activity) {
        this.activity=activity;
    }

	@Override
    @SuppressLint("ServiceCast")
	protected Void doInBackground(Void... params) {
        WallpaperManager manager = (WallpaperManager) activity
                .getSystemService(Context.WALLPAPER_SERVICE);
        // Reads the pager position when the background step runs, so the image is the page current
        // at that moment.
        activity.currentDrawable = activity.getResources().getDrawable(activity.imageIds[activity.viewPager.getCurrentItem()]);
        Bitmap mybitmap = ((BitmapDrawable) activity.currentDrawable)
                .getBitmap();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        // Scaling to exact screen width and height ignores the aspect ratio. For example, a
        // 1000x1500 image on a 1080x1920 screen becomes 1080x1920, stretched by 1.08 across and
        // 1.28 down.
        mybitmap = Bitmap.createScaledBitmap(mybitmap, screenWidth, screenHeight, true);

        try {
            manager.suggestDesiredDimensions(screenWidth, screenHeight);
            manager.setBitmap(mybitmap);
        } catch (IOException e) {
            e.printStackTrace();
            failed = true;
        }

        return null;
	}

	@Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog= new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

    }

	@Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Dismisses only while the dialog is still showing.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, failed ? "Set as wallpaper failed" : " Set as Successfully..", Toast.LENGTH_SHORT).show();
	}
    
}
