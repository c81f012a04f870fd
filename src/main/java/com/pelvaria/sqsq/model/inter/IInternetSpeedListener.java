/*
 * Each progress callback carries a count and the running model; success and fail each end one
 * stage, which they name by type.
 */
package com.pelvaria.sqsq.model.inter;

import com.pelvaria.sqsq.model.InternetSpeedModel;

/** What InternetSpeedScanner reports, on the UI thread; type is a SpeedTestType id. */
public interface IInternetSpeedListener {
    void onPingDelay(int count, InternetSpeedModel model);

    void onDownloadProgress(int count, InternetSpeedModel model);

    void onUploadProgress(int count, InternetSpeedModel model);

    void onSpeedTestSuccess(int type, InternetSpeedModel model);

    void onSpeedTestFail(int type, String error);
}
