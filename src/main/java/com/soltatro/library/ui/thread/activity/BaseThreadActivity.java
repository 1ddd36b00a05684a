/*
 * Adds view binding and intent shortcuts on top of BaseActivity: subclasses that set their layout
 * by resource id get their ButterKnife bindings right after inflation, and open other screens
 * through readyGo or readyGoForResult.
 */
package com.soltatro.library.ui.thread.activity;

import android.content.Intent;
import android.os.Bundle;

import app.ui.activity.BaseActivity;
import butterknife.ButterKnife;

/**
 * Base of the app's screens: BaseActivity (RKFrame's activity with the app's window, transition,
 * statistics and permission set-up) plus the plain ways the screens open one another. The
 * ButterKnife fields and clicks of a screen are bound once its layout is set.
 */
public abstract class BaseThreadActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after super so the inflated views already exist; only this resource-id
        // overload binds, since the View overload of setContentView is not overridden here.
        ButterKnife.bind(this);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }
}
