package ping;

import java.net.InetAddress;

/** Stands for AndroidNetworkTools' PingStats (not served): the totals of a run of pings. */
public class PingSummary {
    private final InetAddress address;
    private final long pings;
    private final long lost;
    private final float totalTime;
    private final float minTime;
    private final float maxTime;

    public PingSummary(InetAddress address, long pings, long lost, float totalTime, float minTime, float maxTime) {
        this.address = address;
        this.pings = pings;
        this.lost = lost;
        this.totalTime = totalTime;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    /** Mean round trip of the pings that were answered, in milliseconds. */
    public float averageTime() {
        return totalTime / (pings - lost);
    }

    @Override
    public String toString() {
        return "PingSummary{address=" + address + ", pings=" + pings + ", lost=" + lost
                + ", min=" + minTime + ", avg=" + averageTime() + ", max=" + maxTime + "}";
    }
}
