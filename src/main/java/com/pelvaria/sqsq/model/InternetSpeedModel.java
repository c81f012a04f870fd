/*
 * Progress and speed figures for the speed test, which InternetSpeedScanner fills in and hands, as
 * this same object, to its listener. It stores the ping time in pingProgress, each transfer's
 * percent in the progress fields and the library's transfer rate in the speed fields. Being
 * Serializable lets it be put into a Bundle or Intent.
 */
package com.pelvaria.sqsq.model;

import util.ResourceErrors;

import java.io.Serializable;
import java.math.BigDecimal;

public class InternetSpeedModel implements Serializable {
    /**
     * Every field starts at zero rather than null, so the getters and toString give numbers before
     * any measurement arrives. The setters accept null, which would undo that.
     */
    private Float pingProgress = 0f;
    private Float downloadProgress = 0f;
    private Float uploadProgress = 0f;
    private BigDecimal downloadSpeed = new BigDecimal(0);
    private BigDecimal uploadSpeed = new BigDecimal(0);

    public Float getDownloadProgress() {
        return downloadProgress;
    }

    public BigDecimal getDownloadSpeed() {
        return downloadSpeed;
    }

    public Float getPingProgress() {
        return pingProgress;
    }

    public Float getUploadProgress() {
        return uploadProgress;
    }

    public BigDecimal getUploadSpeed() {
        return uploadSpeed;
    }

    public void setDownloadProgress(Float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadSpeed(BigDecimal downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setPingProgress(Float pingProgress) {
        this.pingProgress = pingProgress;
    }

    public void setUploadProgress(Float uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public void setUploadSpeed(BigDecimal uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String toString() {
        return ResourceErrors.decode("") + downloadProgress
                + ResourceErrors.decode("") + uploadProgress
                + ResourceErrors.decode("") + downloadSpeed
                + ResourceErrors.decode("") + uploadSpeed
                + "}";
    }
}
