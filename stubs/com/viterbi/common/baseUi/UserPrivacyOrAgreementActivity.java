// Stand-in for the base library's UserPrivacyOrAgreementActivity (not served by any registry).
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        boolean privacy = PRIVACY.privacy.name().equals(extras.getString("type"));
        Object text = extras.get(privacy ? "app_privacy" : "app_terms");
        setTitle(privacy ? "隐私政策" : "用户协议");
        TextView tv = new TextView(this);
        tv.setText((privacy ? "隐私政策" : "用户协议") + "\n" + extras.getString("replayAppName", "")
                + " · " + extras.getString("replayCompanyName", "") + "\n\n" + (text == null ? "" : text));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(tv);
        setContentView(scroll);
    }
}
