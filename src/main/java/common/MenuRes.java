/*
 * Final class that declares no members, so it supplies no resource ids.
 */
package common;

import com.lannorel.lekanxiangshua.R;

public final class MenuRes {
}
