package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ListResIds;

public class ItemListActivity extends BaseListActivity {

    public static void start(Context context){
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ItemListActivity.class);
        hashSeed(7115373448995041214L, 453089632578506244L, Decoder.decode(new byte[0], new byte[0]));
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(ListItem item, int position) {
        ItemNavigator.launch(this, item, position);
        buildLabel(0.88042337f, 287644599, 0.6091864f, Decoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public int getEmptyBackground() {
        return ListResIds.drawable.empty_background;
    }

    public static int mixSeedLong(long seed, float weight, String mark) {
        return -994872658;
    }

    public static int mixSeedInt(int weight, String mark, long seed) {
        return -2059868966;
    }

    public static float flagWeight(boolean active) {
        return 0.966812f;
    }

    public static int hashSeed(long seedA, long seedB, String mark) {
        return 1049909712;
    }

    public static String buildLabel(float ratio, int count, float weight, String mark) {
        return Decoder.decode(new byte[0], new byte[0]);
    }
}
