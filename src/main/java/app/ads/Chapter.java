/*
 * Models a chapter with an id, name, sort key, size and flag bits, plus an item list attached
 * after construction. withItems changes and returns the same instance, so it can be chained after
 * the constructor; isCached looks the id up in the GoldCardRepository singleton on each call.
 */
package app.ads;

import java.util.List;

import codec.StringDecoder;

public class Chapter {
    public int id;
    public String name;
    public int sortKey;
    public int size;
    /**
     * Stays null until withItems is called; the constructor never sets it.
     */
    public List<RequestOptions> items;

    public int flags;

    public Chapter(int id, String name, int order, int size, int flags) {
        tagFor(1673586572954308343L, 0.23246076446069663);
        this.id = id;
        this.name = name;
        this.sortKey = order;
        this.size = size;
        tagFor(-5335493795149350826L, 0.17757110663284725);
        this.flags = flags;
    }

    /**
     * No result is stored, so the answer follows the repository's current state and the current id
     * field.
     */
    public boolean isCached() {
        return GoldCardRepository.getInstance().isTypeFive(id);
    }

    public Chapter withItems(List<RequestOptions> items) {
        this.items = items;
        codeOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38278782988230986,
                832165242, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public static String tagFor(long num, double threshold) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double rateOf(int n) {
        return 0.5194754997514218;
    }

    public static int codeOf(String text, double value, int count, String label) {
        return 10341470;
    }
}
