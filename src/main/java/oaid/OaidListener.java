/*
 * Receives one outcome of an OAID request: either the id or the exception.
 */
package oaid;

public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
