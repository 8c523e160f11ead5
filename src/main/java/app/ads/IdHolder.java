/*
 * Wraps one value of any type together with a random UUID string fixed at construction, and
 * registers each new holder with the bidding tracker.
 */
package app.ads;

import java.util.UUID;

public class IdHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public static void touch() {}

    public void setValue(T value) {
        this.value = value;
        touch();
    }

    private final String id;

    public IdHolder() {
        touch();
        // The id is assigned first, so it is already set when the holder is registered.
        this.id = UUID.randomUUID().toString();
        BiddingTracker.register(this);
    }

    public String getId() {
        return id;
    }
}
