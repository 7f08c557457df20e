/*
 * Web view listener that turns a matching request-error event into a RequestError, logs it, and
 * sets it on the owner's pending future.
 */
package ads.events;

import java.util.Map;

public class RequestErrorListener
  implements AdWebViewListener
{
  public final AdController owner;
  
  public RequestErrorListener(AdController paramAbstractBannerAd)
  {
    this.owner = paramAbstractBannerAd;
  }
  
  @Override
  public void onEvent(AdWebView adWebView, Map<String,String> requestValuesMap)
  {
    // Holding the owner's lock keeps the done check and the set together, so no other holder of
    // that lock can complete the future in between.
    synchronized (AdController.getLock(this.owner))
    {
      if (AdController.getFutures(this.owner).isDone()) {
        return;
      }
      // An event whose request_id differs from the owner's current value is ignored; a missing
      // request_id gives null, which also fails equals.
      if (!AdController.getBaseUrl(this.owner).equals(requestValuesMap.get("request_id"))) {
        return;
      }
      RequestError error = new RequestError(1, requestValuesMap);
      Logger.log("Invalid " + error.getType() + " request error: " + error.getErrorMessage());
      AdController.getFutures(this.owner).set(error);
    }
  }
}
