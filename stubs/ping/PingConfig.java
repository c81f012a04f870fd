package ping;

/** Stands for AndroidNetworkTools' PingOptions (not served): the options of one ping. */
public class PingConfig {
    private int timeoutMillis = 1000;

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}
