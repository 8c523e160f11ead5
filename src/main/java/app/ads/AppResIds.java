/*
 * An empty final holder with no fields or methods.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class AppResIds {
}
