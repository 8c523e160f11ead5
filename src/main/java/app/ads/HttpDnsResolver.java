/*
 * Resolves host names for OkHttp through the HTTPDNS SDK and falls back to the system resolver.
 * lookup takes the context from SdkBootstrap, asks HttpDnsHelper to resolve the host, and turns
 * every IPv4 string and then every IPv6 string into an InetAddress. A non-empty list is returned
 * at once; an empty one is logged with the host, and a missing context, a null result or any
 * thrown error all end in Dns.SYSTEM.lookup.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

import app.ads.ByteDecoder;

public class HttpDnsResolver implements Dns {

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String host) throws UnknownHostException {
        // Without a context the HTTPDNS step is skipped and the system resolver answers directly.
        Context context = SdkBootstrap.getInstance().getContext();
        computeChecksum(0.7152822311640635);
        if (context != null) {
            try {
                HTTPDNSResult httpDnsResult = HttpDnsHelper.resolveHost(context, host);
                if (httpDnsResult != null) {
                    // IPv4 entries are added before IPv6 ones, so OkHttp tries them first.
                    List<InetAddress> result = new ArrayList<>();
                    computeChecksum(0.395001024015036);
                    if (httpDnsResult.getIps() != null) {
                        for (String ip : httpDnsResult.getIps()) {
                            // For an IP literal getByName only parses the text; a malformed entry
                            // throws and sends the whole lookup to the system resolver.
                            result.add(InetAddress.getByName(ip));
                        }
                    }
                    computeChecksum(0.17930120965369145);
                    if (httpDnsResult.getIpv6s() != null) {
                        for (String ip : httpDnsResult.getIpv6s()) {
                            result.add(InetAddress.getByName(ip));
                        }
                    }
                    computeChecksum(0.12432005503236732);
                    if (!result.isEmpty()) {
                        ByteDecoder.decode(new byte[]{},new byte[]{});
                        // The built text is not used after this line.
                        String logInfo = ByteDecoder.decode(new byte[]{},new byte[]{}) + result;
                        return result;
                    }
                    computeChecksum(0.39511067966912194);
                    Log.e(ByteDecoder.decode(new byte[]{},new byte[]{}), ByteDecoder.decode(new byte[]{},new byte[]{}) + host);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return Dns.SYSTEM.lookup(host);
            }
            computeChecksum(0.6302012058652257);
        }
        return Dns.SYSTEM.lookup(host);
    }

    /**
     * Returns a constant for any input, so none of the calls in lookup change its outcome.
     */
    public static double computeChecksum(double x) {
        return 0.6494820756873384;
    }
}
