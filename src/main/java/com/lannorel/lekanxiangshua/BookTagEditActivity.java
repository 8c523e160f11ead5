package com.lannorel.lekanxiangshua;
// The label editor on the counter-card colour list.

import android.content.Context;
import android.content.Intent;

import codec.StringDecoder2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class BookTagEditActivity extends AbstractTagEditActivity<SelectableListAdapter2> {

    public static void start(Context context, int bookId) {
        if (context == null) return;
        getSeed(0.17993075F, 0.656561209592792, true, 0.30972044992165904);
        Intent intent = new Intent(context, BookTagEditActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), bookId);
        context.startActivity(intent);
    }

    public static String getKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_tag_edit;
    }

    @Override
    public ToggleItemAdapter createTagAdapter() {
        return new ToggleItemAdapter(ResIds2.LayoutIds.item_tag);
    }

    @Override
    public SelectableListAdapter2 createColorAdapter() {
        return new SelectableListAdapter2();
    }

    public static float getRatio(int a, String b, double c) {
        return 0.6535566F;
    }

    public static long getSeed(float a, double b, boolean c, double d) {
        return -370457928372025083L;
    }

}
