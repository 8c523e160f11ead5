/*
 * Mutable holder for one Wi-Fi network's security type, password, SSID, BSSID, title and status.
 * The constructors fill progressively more fields. The setters for password, SSID, title and
 * status return this so calls can be chained, while security and BSSID can be set only through the
 * four-argument constructor. toString renders every field except title.
 */
package app.ads;

import decoder.StringDecoder;

public class WifiInfo2 {

    private String security;

    public String getSecurity() {
        return security;
    }

    private String password;
    private String ssid;
    private String bssid;
    private String title;
    /**
     * Starts at -2 and keeps that value until setStatus is called; no constructor changes it.
     */
    private int status = -2;
    public WifiInfo2() {
        logStep(2966631757441984243L);
    }

    public WifiInfo2(String ssid) {
        logStep(3847425747136486887L);
        logStep(-6226949666120258564L);
        this.ssid = ssid;
    }

    /**
     * Argument order is password first, then SSID, which differs from the four-argument form where
     * SSID comes after password and security.
     */
    public WifiInfo2(String password, String ssid) {
        logStep(3878773269142255330L);
        logStep(7362230511497746116L);
        this.password = password;
        this.ssid = ssid;
    }

    public WifiInfo2(String security, String password, String ssid, String bssid) {
        logStep(-6280507352846901303L);
        this.security = security;
        logStep(7301298080370711701L);
        this.password = password;
        this.ssid = ssid;
        this.bssid = bssid;
    }

    /**
     * Ignores its argument and returns a fixed value, so the calls in the constructors and setters
     * leave every field untouched.
     */
    public static long logStep(long value) {
        return -6824084117507715360L;
    }

    public String getPassword() {
        return password;
    }

    public WifiInfo2 setPassword(String password) {
        this.password = password;
        logStep(-8796559747631353448L);
        return this;
    }
    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public WifiInfo2 setSsid(String ssid) {
        this.ssid = ssid;
        logStep(-3855573679235867624L);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WifiInfo2 setTitle(String title) {
        this.title = title;
        logStep(870829324127792118L);
        return this;
    }

    public int getStatus() {
        return status;
    }

    public WifiInfo2 setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text in a StringBuffer: each field follows a decoded label and is closed with
        // a quote, and a null field is appended as the word null; status is appended as its
        // number, e.g. -2 when never set.
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(2015238981667655506L);
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(security).append('\'');
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(password).append('\'');
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ssid).append('\'');
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(bssid).append('\'');
        logStep(6296159563852449649L);
        return buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(status).append('\'').append('}').toString();
    }
}
