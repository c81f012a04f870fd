/*
 * Carries the ping settings in through the constructor and the outcome back through setPingTime
 * and setResult. The buffer is the caller's own object, so writes to it are visible to whoever
 * passed it in.
 */
package com.pelvaria.sqsq.model;

/** What InternetSpeedScanner pings through ping.PingUtil: the host, how to ping it, and the outcome. */
public class PingNetEntity {
    private final String ip;
    private final int pingCount;
    private final int pingWtime;
    private final StringBuffer resultBuffer;
    /**
     * Starts at 0 and result starts at false, so an entity read before any ping reports no success
     * and no delay.
     */
    private Float pingTime = 0f;
    private boolean result;

    /** pingWtime: the wait for each answer, in seconds. */
    public PingNetEntity(String ip, int pingCount, int pingWtime, StringBuffer resultBuffer) {
        this.ip = ip;
        this.pingCount = pingCount;
        this.pingWtime = pingWtime;
        this.resultBuffer = resultBuffer;
    }

    public String getIp() {
        return ip;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getPingWtime() {
        return pingWtime;
    }

    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public Float getPingTime() {
        return pingTime;
    }

    public void setPingTime(Float pingTime) {
        this.pingTime = pingTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
