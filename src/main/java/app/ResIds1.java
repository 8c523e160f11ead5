/*
 * Final class with no members; it holds no resource aliases.
 */
package app;

import com.lannorel.lekanxiangshua.R;

public final class ResIds1 {
}
