package com.lannorel.lekanxiangshua;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;
import app.ads.MessageText;

/**
 * The cards of the feed page: the top card (type 1) and the latest page card (type 2); each card loads
 * its own content in {@link FeedAdapter}.
 */
public class FeedLoader implements ListLoader<MessageText> {

    @Override
    public void load(Callbacks.Consumer2<List<MessageText>> callback) {
        List<MessageText> cards = new ArrayList<>();
        cards.add(new MessageText(1));
        cards.add(new MessageText(2));
        if (callback != null) {
            callback.invoke(cards);
        }
    }
}
