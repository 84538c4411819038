/*
 * Builds an indeterminate, non-cancelable progress dialog with the please_wait string and keeps
 * the latest one in a static field. The dialog is not shown here.
 */
package hot.storyvideo.desigirlhdwallpaper;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
	public static ProgressDialog dialog;
	public static ProgressDialog createLoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIndeterminate(true);
        dialog.setMessage(context.getResources().getString(R.string.please_wait));
        return dialog;
    }
}
