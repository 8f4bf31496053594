package base;

import androidx.fragment.app.FragmentActivity;

/** Base of the app's activities; a FragmentActivity, so fragments reach its support fragment manager. */
public class BaseActivity extends FragmentActivity {
}
