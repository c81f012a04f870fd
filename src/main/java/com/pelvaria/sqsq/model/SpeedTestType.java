/*
 * Fixes the stage ids that getId gives: ping 0, download 1, upload 2.
 */
package com.pelvaria.sqsq.model;

/** The stages of InternetSpeedScanner, by the id its listener receives. */
public enum SpeedTestType {
    PING(0),
    DOWNLOAD(1),
    UPLOAD(2);

    private final int id;

    SpeedTestType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
