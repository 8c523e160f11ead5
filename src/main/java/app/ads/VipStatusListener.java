/*
 * Single callback that delivers whether the user holds VIP status.
 */
package app.ads;

public interface VipStatusListener {
    void onVipResult(boolean isVip);
}
