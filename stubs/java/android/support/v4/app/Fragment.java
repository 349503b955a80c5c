/*
 * Stand-in for the support library's Fragment, which Glide 3 names in its signatures
 * (Glide.with(Fragment)). The app uses androidx fragments, so nothing is one of these.
 */
package android.support.v4.app;

public class Fragment {
}
