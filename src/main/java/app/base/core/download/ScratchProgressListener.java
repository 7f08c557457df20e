package app.base.core.download;

import com.zallalio.fbagame.util.ScrachDialog;
import com.zallalio.fbagame.view.YScratchView;

/**
 * Once the card is scratched open, asks the server to pay out this card.
 */
public class ScratchProgressListener implements YScratchView.FinishListener {
    public final ScrachDialog dialog;

    public ScratchProgressListener(ScrachDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void finish() {
        ScrachDialog.retry(dialog);
    }
}
