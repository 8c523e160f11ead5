// Stands in for the OAID library's error type (com.github.gzuliyujiang.oaid).
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }
}
