package ping;

import java.net.InetAddress;

/** Stands for AndroidNetworkTools' PingResult (not served): the outcome of one ping. */
public class PingReply {
    final InetAddress address;
    String error;
    float timeTaken;

    PingReply(InetAddress address) {
        this.address = address;
    }

    public boolean isError() {
        return error != null;
    }

    /** Round trip in milliseconds. */
    public float timeTaken() {
        return timeTaken;
    }

    @Override
    public String toString() {
        return "PingReply{address=" + address + ", error=" + error + ", timeTaken=" + timeTaken + "}";
    }
}
