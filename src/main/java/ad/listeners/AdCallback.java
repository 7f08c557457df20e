/*
 * Receives a reward or splash ad outcome: a reward id on success or an error message on failure.
 */
package ad.listeners;

public interface AdCallback
{

    void onSuccess(String rewordId);
    void onFailure(String errorMsg);
}
