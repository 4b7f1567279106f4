/*
 * Reports the outcome of a task: an exception on failure, or a result object on success.
 */
package unnamed;

public interface ResultCallback {
    void onError(DigestSignature digestSignature, Exception exc, CancellableTask cancellableTask, DataSource dataSource);

    void onSuccess(DigestSignature digestSignature, Object obj, CancellableTask cancellableTask, DataSource dataSource, DigestSignature digestSignature2);
}
