package com.lorvinix.lib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * Shows one fragment, named by its canonical class name in the FRAGMENT extra; opened through
 * BaseViewModel.startContainerActivity. The other extras go to the fragment as its arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(FRAGMENT);
            Fragment fragment = Fragment.instantiate(this, name, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.custom, fragment)
                    .commit();
        }
    }
}
