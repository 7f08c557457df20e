/*
 * A clickable text span on the certification screen; tapping its text opens RuleActivity through
 * GameUtils.startActivityReusingIntent, with the certification activity as the starting context.
 */
package app.callback;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zallalio.fbagame.activity.ActivityCertification;
import com.zallalio.fbagame.activity.RuleActivity;

import app.download.GameUtils;

public class CertificationRuleLinkSpan extends ClickableSpan {
    public final ActivityCertification activity;

    public CertificationRuleLinkSpan(ActivityCertification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        GameUtils.startActivityReusingIntent(activity, RuleActivity.class);
    }
}
