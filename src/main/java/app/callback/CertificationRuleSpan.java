/*
 * A clickable text span on the certification screen that writes a log line under the "lytest" tag
 * and then opens RuleActivity through GameUtils.startActivityReusingIntent, the same target as
 * CertificationRuleLinkSpan.
 */
package app.callback;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.zallalio.fbagame.activity.ActivityCertification;
import com.zallalio.fbagame.activity.RuleActivity;

import app.download.GameUtils;

public class CertificationRuleSpan extends ClickableSpan {
    public final ActivityCertification activity;

    public CertificationRuleSpan(ActivityCertification activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Log.d("lytest", "SpannableStringSpannableStringSpannableString");
        GameUtils.startActivityReusingIntent(activity, RuleActivity.class);
    }
}
