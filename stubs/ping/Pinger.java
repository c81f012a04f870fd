package ping;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Stands for AndroidNetworkTools' PingTools (not served): pings for real without /system/bin/ping,
 * through InetAddress.isReachable (ICMP echo when allowed, else a TCP echo-port probe).
 */
public final class Pinger {
    private Pinger() {
    }

    public static PingReply ping(InetAddress address, PingConfig config) {
        PingReply reply = new PingReply(address);
        long start = System.nanoTime();
        try {
            if (address.isReachable(config.getTimeoutMillis())) {
                reply.timeTaken = (System.nanoTime() - start) / 1_000_000f;
            } else {
                reply.error = "Timed Out";
            }
        } catch (IOException e) {
            reply.error = "IOException: " + e.getMessage();
        }
        return reply;
    }
}
