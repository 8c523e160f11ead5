/*
 * Implements an OAID provider that never supplies an identifier: isSupported returns false, and
 * each non-null listener gets an immediate error.
 */
package app.oaid;

import com.github.gzuliyujiang.oaid.OAIDException;

import oaid.OaidListener;
import oaid.OaidProvider;

public class UnsupportedOaidProvider implements OaidProvider {
    @Override
    public void requestOaid(OaidListener listener) {
        if (listener == null) return;
        listener.onOAIDGetError(new OAIDException("Unsupported"));
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
