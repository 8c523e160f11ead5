/*
 * Fills a list adapter with a fixed set of quiz cards chosen by a version number and binds each
 * card's name and cover image. The constructor picks the item layout through getLayoutResId inside
 * the super call, then builds the card list and passes it to submitList. Version 1 gives cards 1
 * to 4 with the V1 layout, and version 2 gives cards 5 to 8 with the V2 layout. Any other version
 * gets the V2 layout and an empty list.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.ResIds2;
import app.ads.StringDecryptor;

/**
 * Adapter for a fixed set of quiz cards; the version picks the item layout and the cards
 */
public class QuizCardAdapter extends BaseListAdapter<QuizCard, ItemHolder> {

    private List<QuizCard> items;

    public QuizCardAdapter(int version) {
        super(getLayoutResId(version));
        // The field has no initializer, so it is still null here and a new list is made; clear()
        // then makes sure it starts empty before filling.
        if (items == null) {
            items = new ArrayList<>();
        }
        seedTime();
        items.clear();
        if (version == 1) {
            items.add(new QuizCard(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover1));
            shouldShowBadge(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.14218462F);
            items.add(new QuizCard(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover2));
            items.add(new QuizCard(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover3));
            seedTime();
            items.add(new QuizCard(4, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover4));
        }else if (version == 2){
            items.add(new QuizCard(5, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover5));
            items.add(new QuizCard(6, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover6));
            items.add(new QuizCard(7, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover7));
            seedTime();
            items.add(new QuizCard(8, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.quizCover8));
        }
        // Submitted even when empty, which happens for any version other than 1 or 2.
        submitList(items);
    }

    /**
     * Static because it runs inside the super(...) argument, where no instance member may be used
     * yet.
     */
    private static int getLayoutResId(int version) {
        if (version == 1) {
            shouldShowBadge(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8316326F);
            return ResIds2.LayoutIds.quizCardV1;
        }
        return ResIds2.LayoutIds.quizCardV2;
    }

    public static long seedTime() {
        return 5228225052764295169L;
    }

    public static boolean shouldShowBadge(String s, String s1, float f) {
        return true;
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, QuizCard item) {
        // A null item is skipped and the holder's views are left as they were.
        if (item == null) return;
        getSpanCount();
        
        // Set item name
        holder.setText(ResIds2.ViewIds.cardName, item.getName());
        
        // Set item image
        if (item.getCoverResId() != 0) {
            holder.setImageRes(ResIds2.ViewIds.cardCover, item.getCoverResId());
        }

        seedTime();
    }

    public static int getSpanCount() {
        return -1625849320;
    }
}
