/*
 * Play-test callback, called either without arguments or with a PlayTastInfo item.
 */
package app.ui.callback;

import com.zallalio.fbagame.model.PlayTastInfo;

public interface PlayTestListener {
    void onPlayTest();

    void onPlayTest(PlayTastInfo item);
}
