/* Stand-in for wendu.dsbridge.CompletionHandler (DSBridge, not served by any registry): how an asynchronous native method
   called from a page hands its result back to the page. */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
