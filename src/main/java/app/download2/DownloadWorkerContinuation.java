/*
 * Holds the state of a suspending download routine on DownloadWorker across suspensions: the
 * fields keep values such as url, save path, headers, bytes read and retry count, and label
 * records where to resume. On resume, invokeSuspend stores the result, sets the sign bit of label
 * and re-enters worker.f with this same object.
 */
package app.download2;

import a6.Continuation;

import com.zennonex.internal.worker.DownloadWorker;

import H5.DownloadService;

import java.util.HashMap;

public final class DownloadWorkerContinuation extends Continuation {
    public final DownloadWorker worker;
    public String fileName;
    public HashMap headers;
    public DownloadWorker activeWorker;
    public long bytesRead;
    public DownloadService response;
    public String savePath;
    public String url;
    public int retryCount;
    public Object result;
    public int label;

    public DownloadWorkerContinuation(DownloadWorker worker, Continuation delegate) {
        super(delegate);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.f(this);
    }
}
