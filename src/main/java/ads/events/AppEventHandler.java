/*
 * Turns a web view event's parameter map into an app event: the "name" entry is required and is
 * passed to the sink with the "info" entry.
 */
package ads.events;

import java.util.Map;

@Keep
public final class AppEventHandler
  implements AdWebEventHandler
{
  public final AppEventSink sink;

  public AppEventHandler(AppEventSink sink)
  {
    this.sink = sink;
  }

  @Override
  public void handleEvent(AdWebView adwebview, Map<String, String> paramMap)
  {
    String str = paramMap.get("name");
    // With no name the event is logged and dropped; a missing info entry reaches the sink as null.
    if (str == null)
    {
      AdLog.error("App event with no name parameter.");
      return;
    }
    this.sink.dispatch(str, paramMap.get("info"));
  }
}
