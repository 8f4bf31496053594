/*
 * Click listener whose action is fixed by the index given at construction: it starts another
 * activity from the held activity, shows a text dialog over it, or finishes it.
 */
package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.elnorel.sciencep1.MainPp;
import com.elnorel.sciencep1.MainSelect;
import com.elnorel.sciencep1.R;

/**
 * The app's menu buttons: 0 opens the terms, 1 the app's description, 2 how to use it, 3 the
 * privacy policy, and 5 closes the page.
 */
public class MenuClickListener implements View.OnClickListener {
	private final Activity activity;
	private final int index;

	public MenuClickListener(Activity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// Any index without a case, such as 4, makes the click do nothing.
		switch (index) {
		case 0:
			activity.startActivity(new Intent(activity, MainSelect.class));
			break;
		case 1:
			showText(R.string.info, R.string.about_text);
			break;
		case 2:
			showText(R.string.i, R.string.howto_text);
			break;
		case 3:
			activity.startActivity(new Intent(activity, MainPp.class));
			break;
		case 5:
			activity.finish();
			break;
		}
	}

	private void showText(int title, int text) {
		// The OK button has no listener, so tapping it only dismisses the dialog.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(text)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
