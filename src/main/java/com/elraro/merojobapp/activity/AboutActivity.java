package com.elraro.merojobapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * The toolbar must already be bound when super.onCreate returns; otherwise setSupportActionBar
     * receives null and the title and up arrow are never set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("About Us");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.tv_copyright)
    public void openWebsite(){
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            i.setData(Uri.parse("https://jobportal.example"));
            startActivity(i);
        } catch (ActivityNotFoundException e){
            e.printStackTrace();
        }

    }
}
