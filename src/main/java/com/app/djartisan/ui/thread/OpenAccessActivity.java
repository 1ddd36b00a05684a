/*
 * Gates entry on the user agreement: when it is not yet accepted, a dialog is shown, and its
 * confirm callback records acceptance and then moves on. When it is already accepted, the activity
 * moves on at once. Either way it starts AccessActivity and finishes itself.
 */
package com.app.djartisan.ui.thread;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.component.AgreementComponent;

public class OpenAccessActivity extends AppCompatActivity {

    private Activity activity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_access);
        activity=this;
        
        if(!CacheManager2.getInstance().isAgreementAccepted()) {
            // Acceptance is saved before navigating, so the next TaskRootActivity launch goes
            // straight to AccessActivity.
            AgreementComponent.show(activity, v -> {
                CacheManager2.getInstance().acceptAgreement();
                gotoAccessActivity();
            });
        } else{
            gotoAccessActivity();
        }
    }
    private void gotoAccessActivity(){
        startActivity(new Intent(activity, AccessActivity.class));
        finish();
    }

}
