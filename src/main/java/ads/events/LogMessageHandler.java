/*
 * Writes the "string" entry of each received log message to AdLog, printing "null" when that entry
 * is missing.
 */
package ads.events;

import java.util.Map;

public final class LogMessageHandler implements LogListener {
	@Override
	public void onLogMessage(AdWebView webView, Map<String, String> message) {
		AdLog.log("Received log message: " + message.get("string"));
	}
}
