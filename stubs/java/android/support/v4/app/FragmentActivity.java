/*
 * Stand-in for the support library's FragmentActivity, which Glide 3 names in its signatures
 * (Glide.with(FragmentActivity), the instanceof check in RequestManagerRetriever). The app uses
 * androidx, so no screen is one of these and Glide takes its Activity path.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
