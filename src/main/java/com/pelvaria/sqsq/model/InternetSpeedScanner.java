/*
 * Runs a three-step network measurement on background AsyncTasks: a ping, then a download, then an
 * upload, each started by the step before it. Results are posted to an IInternetSpeedListener on
 * the Activity's UI thread, and every step writes into one shared InternetSpeedModel. Call
 * setSpeedListener before start, and call start only once. stop sets a volatile flag that makes
 * every later callback return early and ends the chain.
 */
package com.pelvaria.sqsq.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.pelvaria.sqsq.model.inter.IInternetSpeedListener;

import util.ResourceErrors;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;

import fr.bmartel.speedtest.inter.ISpeedTestListener;

import fr.bmartel.speedtest.model.SpeedTestError;

import ping.PingUtil;

public class InternetSpeedScanner {
    private static final String TAG = InternetSpeedScanner.class.getName();
    /**
     * This is final and always 0, so every ping, download and upload progress callback receives 0
     * as its count.
     */
    private final int mCurrentTestCount = 0;
    private final Activity mActivity;
    /**
     * One instance is shared by all three steps. It is written on background threads and passed to
     * the listener on the UI thread, so the listener always holds the same object, which later
     * updates keep changing.
     */
    private final InternetSpeedModel mInternetSpeedModel;
    private final PingTask mPingTask;
    private final SpeedDownloadTestTask mSpeedDownloadTestTask;
    private final SpeedUploadTestTask mSpeedUploadTestTask;
    /**
     * Each posted lambda uses this without a null check, so a scanner started before
     * setSpeedListener throws on the UI thread at its first report.
     */
    private IInternetSpeedListener mSpeedListener;
    // set by stop(): the measurements' listeners then report nothing and start no further test
    private volatile boolean mStopped;

    public InternetSpeedScanner(Activity activity) {
        mActivity = activity;
        mInternetSpeedModel = new InternetSpeedModel();
        mPingTask = new PingTask();
        mSpeedDownloadTestTask = new SpeedDownloadTestTask();
        mSpeedUploadTestTask = new SpeedUploadTestTask();
    }

    /**
     * The flag is set before cancelling so that any callback running afterwards returns early.
     * Only tasks in RUNNING state are cancelled. A task still PENDING, such as a download queued
     * just before stop, runs anyway, but its listener reports nothing and starts no upload.
     */
    public void stop() {
        mStopped = true;
        if (mPingTask != null && mPingTask.getStatus() == AsyncTask.Status.RUNNING) {
            mPingTask.cancel(true);
        }
        if (mSpeedDownloadTestTask != null && mSpeedDownloadTestTask.getStatus() == AsyncTask.Status.RUNNING) {
            mSpeedDownloadTestTask.cancel(true);
        }
        if (mSpeedUploadTestTask != null && mSpeedUploadTestTask.getStatus() == AsyncTask.Status.RUNNING) {
            mSpeedUploadTestTask.cancel(true);
        }
    }

    /**
     * Each AsyncTask instance can execute only once, and a second execute throws
     * IllegalStateException, so each of these start methods works once per scanner.
     */
    private void startDownload() {
        mSpeedDownloadTestTask.execute();
    }

    private void startPingTest() {
        mPingTask.execute();
    }

    private void startTestUpload() {
        mSpeedUploadTestTask.execute();
    }

    public void setSpeedListener(IInternetSpeedListener listener) {
        this.mSpeedListener = listener;
    }

    /**
     * Only the ping is started here; the download and upload are started from the callbacks. A
     * second call throws IllegalStateException because the ping task has already executed.
     */
    public void start() {
        startPingTest();
    }

    @SuppressLint("StaticFieldLeak")
    public class SpeedDownloadTestTask extends AsyncTask<Void, Void, String> {
        private SpeedDownloadTestTask() {
        }

        @Override
        public String doInBackground(Void... params) {

            SpeedTestSocket socket = new SpeedTestSocket();
            socket.addSpeedTestListener(new ISpeedTestListener() {

                @Override
                public void onProgress(final float percent, SpeedTestReport result) {
                    if (mStopped) return;
                    Log.v(TAG, ResourceErrors.decode("") + percent + ResourceErrors.decode(""));
                    Log.v(TAG, ResourceErrors.decode("") + result.getProgressPercent());
                    Log.v(TAG, ResourceErrors.decode("") + result.getTransferRateBit());

                    // Speed and percent are stored before posting, so the UI-thread listener reads
                    // them from the shared model rather than from the report.
                    mInternetSpeedModel.setDownloadSpeed(result.getTransferRateBit());
                    mInternetSpeedModel.setDownloadProgress(percent);
                    mActivity.runOnUiThread(() -> mSpeedListener.onDownloadProgress(mCurrentTestCount, mInternetSpeedModel));
                }

                @Override
                public void onCompletion(final SpeedTestReport result) {
                    if (mStopped) return;
                    Log.v(TAG, ResourceErrors.decode("") + result.getProgressPercent());
                    Log.v(TAG, ResourceErrors.decode("") + result.getTransferRateBit());
                    mActivity.runOnUiThread(() -> mSpeedListener.onSpeedTestSuccess(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel));
                    // The upload starts only after the download completes successfully. onError
                    // reports the failure and ends the chain, so no upload follows a failed
                    // download.
                    startTestUpload();

                }

                @Override
                public void onError(final SpeedTestError speedTestError, final String errorMessage) {
                    if (mStopped) return;
                    final String errorStr = ResourceErrors.decode("") + speedTestError + ResourceErrors.decode("");
                    mActivity.runOnUiThread(() -> mSpeedListener.onSpeedTestFail(SpeedTestType.DOWNLOAD.getId(), errorStr));
                }

            });
            socket.startDownload(ResourceErrors.decode(""));
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class SpeedUploadTestTask extends AsyncTask<Void, Void, String> {
        private SpeedUploadTestTask() {
        }

        @Override
        public String doInBackground(Void... params) {
            SpeedTestSocket socket = new SpeedTestSocket();
            socket.addSpeedTestListener(new ISpeedTestListener() {

                @Override
                public void onProgress(final float percent, SpeedTestReport result) {
                    if (mStopped) return;
                    Log.v(TAG, ResourceErrors.decode("") + percent + ResourceErrors.decode(""));
                    Log.v(TAG, ResourceErrors.decode("") + result.getProgressPercent());
                    Log.v(TAG, ResourceErrors.decode("") + result.getTransferRateBit());
                    // This follows the download pattern: store the percent and rate in the shared
                    // model, then post onUploadProgress with the count.
                    mInternetSpeedModel.setUploadProgress(percent);
                    mInternetSpeedModel.setUploadSpeed(result.getTransferRateBit());
                    mActivity.runOnUiThread(() -> mSpeedListener.onUploadProgress(mCurrentTestCount, mInternetSpeedModel));
                }

                @Override
                public void onCompletion(final SpeedTestReport result) {
                    if (mStopped) return;
                    Log.v(TAG, ResourceErrors.decode("") + result.getProgressPercent());
                    Log.v(TAG, ResourceErrors.decode("") + result.getTransferRateBit());
                    // Upload success is the last step, and nothing further is started.
                    mActivity.runOnUiThread(() -> mSpeedListener.onSpeedTestSuccess(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel));

                }

                @Override
                public void onError(final SpeedTestError speedTestError, final String errorMessage) {
                    if (mStopped) return;
                    final String errorStr = ResourceErrors.decode("") + speedTestError + errorMessage;
                    mActivity.runOnUiThread(() -> mSpeedListener.onSpeedTestFail(SpeedTestType.UPLOAD.getId(), errorStr));
                }
            });

            socket.startFixedUpload(ResourceErrors.decode(""), 1000000, 10000);
            return null;
        }
    }


    @SuppressLint("StaticFieldLeak")
    public class PingTask extends AsyncTask<Void, Void, String> {
        private PingTask() {
        }

        @Override
        public String doInBackground(Void... params) {
            PingNetEntity entity = new PingNetEntity(ResourceErrors.decode(""), 5, 5,
                    new StringBuffer());
            // The ip, time and result are read from the entity after this call, so the ping fills
            // it on this background thread.
            PingUtil.ping(entity);
            Log.e(ResourceErrors.decode(""), entity.getIp());
            Log.e(ResourceErrors.decode(""), ResourceErrors.decode("") + entity.getPingTime());
            Log.e(ResourceErrors.decode(""), "" + entity.isResult());
            // The flag is checked after the blocking ping, so a stop during the ping suppresses
            // both the report and the download.
            if (mStopped) return null;
            // A failed ping posts nothing, neither success nor failure, yet the chain still moves
            // on to the download.
            if (entity.isResult()) {

                mInternetSpeedModel.setPingProgress(entity.getPingTime());
                mActivity.runOnUiThread(() -> {
                    mSpeedListener.onPingDelay(mCurrentTestCount, mInternetSpeedModel);
                    mSpeedListener.onSpeedTestSuccess(SpeedTestType.PING.getId(), mInternetSpeedModel);
                });
            }

            // The download is queued from this background thread. With AsyncTask's default serial
            // executor, it runs once this task returns.
            startDownload();

            return null;
        }
    }
}
