package ping;

import com.pelvaria.sqsq.model.PingNetEntity;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stands for the PingUtil snippet behind InternetSpeedScanner (shell "ping -c count -w time ip"):
 * pings for real through {@link Pinger} and writes the average round trip into the entity.
 */
public final class PingUtil {
    private PingUtil() {
    }

    public static PingNetEntity ping(PingNetEntity entity) {
        InetAddress address;
        try {
            address = InetAddress.getByName(entity.getIp());
        } catch (UnknownHostException e) {
            entity.getResultBuffer().append(e).append('\n');
            entity.setResult(false);
            return entity;
        }
        PingConfig config = new PingConfig();
        config.setTimeoutMillis(entity.getPingWtime() * 1000);
        float total = 0f;
        int answered = 0;
        for (int i = 0; i < entity.getPingCount(); i++) {
            PingReply reply = Pinger.ping(address, config);
            entity.getResultBuffer().append(reply).append('\n');
            if (!reply.isError()) {
                total += reply.timeTaken();
                answered++;
            }
        }
        entity.setResult(answered > 0);
        if (answered > 0) {
            entity.setPingTime(total / answered);
        }
        return entity;
    }
}
