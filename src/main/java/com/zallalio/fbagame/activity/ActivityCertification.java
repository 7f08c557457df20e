/*
 * Builds a real-name form with a name input, a card-code input, a finish button, and a line of
 * agreement text containing two tappable links. initViews assembles that line by appending plain
 * text and two SpannableStrings. Each SpannableString carries its own click span, built with this
 * activity, across its whole length. The finish listener is also built with the activity, and
 * getNameInput and getCardCodeInput expose the two inputs to outside code. initData does nothing.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.callback.CertificationRuleSpan;
import app.callback.CertificationRuleLinkSpan;
import app.callback.CertificationSubmitListener;

public class ActivityCertification extends BaseActivity {
    public EditText cardCodeInput;
    public Button finishButton;
    public EditText nameInput;
    public TextView agreementText;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        this.agreementText = (TextView) findViewById(R.id.tv_certification_xieyi);
        this.nameInput = (EditText) findViewById(R.id.certification_name);
        this.cardCodeInput = (EditText) findViewById(R.id.certification_card_code);
        this.finishButton = (Button) findViewById(R.id.certification_finish);
        // The pieces are appended in display order: the lead-in text, the first link, the joining
        // text, then the second link.
        this.agreementText.append("请您知晓");
        SpannableString agreementLink = new SpannableString("《街机123用户使用协议》");
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from spreading onto text inserted at either
        // edge, so the joining text appended next is not part of the link.
        agreementLink.setSpan(new CertificationRuleSpan(this), 0, agreementLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.agreementText.append(agreementLink);
        this.agreementText.append("和");
        SpannableString disclaimerLink = new SpannableString("《免责声明》");
        disclaimerLink.setSpan(new CertificationRuleLinkSpan(this), 0, disclaimerLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.agreementText.append(disclaimerLink);
        // Without LinkMovementMethod the TextView does not route taps to its click spans, and
        // neither link would respond.
        this.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        this.finishButton.setOnClickListener(new CertificationSubmitListener(this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that the base class's toolbar lookups and
        // this class's initViews can find their views.
        setContentView(R.layout.activity_certification);
        super.onCreate(savedInstanceState);
    }

    public static EditText getNameInput(ActivityCertification certification) {
        return certification.nameInput;
    }

    public static EditText getCardCodeInput(ActivityCertification certification) {
        return certification.cardCodeInput;
    }
}
