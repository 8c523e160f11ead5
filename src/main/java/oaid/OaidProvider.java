/*
 * An OAID source that reports whether it is supported and delivers results to an OaidListener.
 */
package oaid;

public interface OaidProvider {

    void requestOaid(OaidListener listener);

    boolean isSupported();
}
