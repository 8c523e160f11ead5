// Stands in for the device-security SDK's token (net.security.device.api): the value the risk check hands back.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
