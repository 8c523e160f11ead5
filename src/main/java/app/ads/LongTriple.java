/*
 * Mutable holder of three boxed Long values, each of which may be null. The no-arg constructor
 * leaves all three null, and the other constructor sets them in order.
 */
package app.ads;

public class LongTriple {
    private Long first;
    private Long second;
    private Long third;

    public LongTriple() {
    }

    public LongTriple(Long first, Long second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Long getFirst() {
        return first;
    }

    public void setFirst(Long first) {
        this.first = first;
    }

    public Long getSecond() {
        return second;
    }

    public void setSecond(Long second) {
        this.second = second;
    }

    public Long getThird() {
        return third;
    }

    public void setThird(Long third) {
        this.third = third;
    }
}
