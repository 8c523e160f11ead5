/*
 * Provides a RecordListFragment whose getType reports 1, created with an empty arguments bundle.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import strings.ByteStrings;

public class TabRootFragment extends RecordListFragment {


	public static TabRootFragment newInstance() {
		Bundle args = new Bundle();
		noopFloat(-1165194178, 5104037558208813807L, -1241265616, ByteStrings.decode(new byte[]{}, new byte[]{}));
		TabRootFragment tabRootFragment = new TabRootFragment();
		tabRootFragment.setArguments(args);
		return tabRootFragment;
	}

	@Override
	public int getType() {
		// The fixed type value this subclass reports in place of the RecordListFragment method.
		return 1;
	}


	public static float noopFloat(int i, long l, int i1, String s) { return 0.8670723F; }
	public static long noopLong(double v, int i, boolean b) { return 1638773045144743591L; }
	public static String noopString(int i) { return ByteStrings.decode(new byte[]{}, new byte[]{}); }
}
