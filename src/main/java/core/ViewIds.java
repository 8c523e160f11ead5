/*
 * Final class in the core package that declares no members and holds no resource ids.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class ViewIds {
}
