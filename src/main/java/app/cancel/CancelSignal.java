package app.cancel;

public final class CancelSignal {

    public boolean mCanceled;
    public OnCancelListener mCancelListener;
    public Object mCancellationSignal;
    public boolean mCancelInProgress;

    /**
     * Interface that is implemented to cancel an operation when {@link #cancel}
     * is called.
     */
    public interface OnCancelListener {
        /**
         * Called when {@link CancelSignal#cancel} is invoked.
         */
        void onCancel();
    }

    /**
     * Cancels the operation and signals the cancellation listener.
     */
    public void cancel() {
        final OnCancelListener listener;
        final Object cancellationSignalObj;
        synchronized (this) {
            if (mCanceled) {
                return;
            }
            mCanceled = true;
            mCancelInProgress = true;
            listener = mCancelListener;
            cancellationSignalObj = mCancellationSignal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (cancellationSignalObj != null) {
                ((android.os.CancellationSignal)cancellationSignalObj).cancel();
            }
        } finally {
            synchronized (this) {
                mCancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Waits until cancellation has been completed.
     */
    public final void awaitCancellation() {
        while (mCancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Sets the cancellation listener to be called when canceled.
     *
     * If {@link CancelSignal#cancel} has already been called, then the provided
     * listener is invoked immediately.
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized(this) {
            awaitCancellation();

            if (mCancelListener == listener) {
                return;
            }
            mCancelListener = listener;
            if (!mCanceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }
}
