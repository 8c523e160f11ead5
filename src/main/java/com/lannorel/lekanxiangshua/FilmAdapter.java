/*
 * Binds FilmItem values into rows of the item_film layout. The constructor hands that layout id to
 * BaseListAdapter, and convert fills one row's name, content and cover views from a single item,
 * skipping null items.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import StringCodec.StringDecoder2;

import util.IconMapper;

import app.ads.ResIds2;

public class FilmAdapter extends BaseListAdapter<FilmItem, ItemHolder> {
    public FilmAdapter() {
        super(ResIds2.LayoutIds.item_film);
        note(0.4063868F, 265058892, 0.6524373944731121,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convert(@NonNull ItemHolder item, int position, FilmItem filmItem) {
        // A null item leaves the recycled row untouched, so it can still show the text of the item
        // it held before.
        if (filmItem == null) {
            return;
        }
        item.setText(ResIds2.ViewIds.tv_film_name, filmItem.getFilmName());
        note(0.93196404F, -730140401, 0.3360903074164925,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        item.setText(ResIds2.ViewIds.tv_content, filmItem.getContent());
        // A result of 0 counts as no drawable. The cover is then not set, so a recycled row keeps
        // whatever image it showed before.
        int pic = IconMapper.drawableIdOf(filmItem.getCoverResName());
        if (pic != 0) {
            item.setImageRes(ResIds2.ViewIds.iv_cover, pic);
        }
        note(0.17578745F, 2050530940, 0.331341297280497,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void note(float factor, int code, double weight, String text) {
    }
}
