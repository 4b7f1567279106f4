/*
 * Receives a deep link, reads its return-code and message query parameters, and always finishes at
 * once. When another app screen is current, the values are handed to SpoApplication as pending
 * data for that screen; otherwise they are stored in SpoApplication and the splash screen is
 * launched. A link without data only finishes.
 */
package jp.co.syberia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseActivity;

public class DeepLinkActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            String resValue = deepLink.getQueryParameter(BaseActivity.EXTRA_RTN_CD);
            String msgValue = deepLink.getQueryParameter(BaseActivity.EXTRA_MESSAGE);
            Activity current = SpoApplication.getCurrentActivity();
            // Excluding DeepLinkActivity keeps the values from being parked on this screen, which
            // is about to finish.
            if (current != null && !(current instanceof DeepLinkActivity)) {
                SpoApplication.setPendingPayPayData(resValue, msgValue);
            } else {
                Intent intent = new Intent(this, SplashActivity.class);
                SpoApplication.set(BaseActivity.EXTRA_RTN_CD, resValue);
                SpoApplication.set(BaseActivity.EXTRA_MESSAGE, msgValue);
                startActivity(intent);
            }
        }
        finish();
    }
}
