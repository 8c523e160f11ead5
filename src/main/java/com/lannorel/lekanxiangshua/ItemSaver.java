package com.lannorel.lekanxiangshua;

import app.ads.Callbacks;
import app.ads.DataRepository;

/**
 * 保存一条记录，保存成功后把该记录交给回调
 */
public final class ItemSaver {

    private ItemSaver() {
    }

    public static void save(MediaItem3 item, Callbacks.Consumer2<MediaItem3> onSaved) {
        DataRepository.getInstance().saveRecord(item, ok -> {
            if (Boolean.TRUE.equals(ok) && onSaved != null) {
                onSaved.invoke(item);
            }
        });
    }
}
