/*
 * Gives a button pressed feedback by tinting its background light gray on press and clearing the
 * tint on release.
 */
package hot.storyvideo.desigirlhdwallpaper;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class ButtonTintTouchListener implements View.OnTouchListener {

	private Button button;

	public ButtonTintTouchListener(Button button) {
		this.button = button;
	}

	@SuppressLint("NewApi")
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			button.getBackground().setColorFilter(
					Color.LTGRAY, PorterDuff.Mode.DST_OVER);
			button.invalidate();
			break;
		}
		case MotionEvent.ACTION_UP: {
			button.getBackground().clearColorFilter();
			button.invalidate();
			break;
		}
		}
		// Returning false leaves the event unconsumed, so the button's own click handling still
		// runs.
		return false;
	}
}
