/*
 * WebChromeClient for the rule page's WebView. The prompt override passes straight to the default,
 * so JavaScript prompts behave exactly as they would in a plain WebChromeClient.
 */
package app.callback;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zallalio.fbagame.activity.RuleActivity;

public class RuleWebChromeClient extends WebChromeClient {
    public final RuleActivity activity;
    public RuleWebChromeClient(RuleActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
