/*
 * Shows one blog post, fetched by the slug passed in the "Slug" extra. onCreate registers on the
 * default EventBus and asks ElraRoRestAPI for the post. A BlogDetailModel reply fills the title,
 * category token, date, HTML body and header image, sets up sharing, and then hides the progress
 * panel. A String reply instead hides the collapsing toolbar and shows the error panel. The
 * progress panel is shown first and stays up until one of these replies arrives.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.BlogDetailModel;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TimeUtils;
import com.elraro.merojobapp.utils.TokenCompletionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlogDetailActivity extends AppCompatActivity {

    @BindView(R.id.tb_blog_detail)
    Toolbar tbBlogDetail;
    @BindView(R.id.tv_blog_posted_date)
    TextView tvBlogPostedDate;
    @BindView(R.id.tv_blog_title)
    TextView tvBlogTitle;
    @BindView(R.id.tcv_job_category)
    TokenCompletionView tcvJobCategory;
    @BindView(R.id.tv_blog_detail_title)
    TextView tvBlogDetailTitle;
    @BindView(R.id.iv_blog_detail_header)
    ImageView ivBlogDetailHeader;
    @BindView(R.id.ctl_blog_detail)
    CollapsingToolbarLayout ctlBlogDetail;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.webViewBody)
    WebView webViewBody;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.cl_main_blog_detail)
    CoordinatorLayout clMainBlogDetail;

    @BindView(R.id.iv_share_blog)
    IconView ivShareBlog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_detail);
        ButterKnife.bind(this);
        rlProgress.setVisibility(View.VISIBLE);

        Intent detailIntent = getIntent();
        // With no intent there is nothing to load, so the screen closes before the toolbar or bus
        // are set up.
        if (detailIntent == null) {
            finish();
        } else {
            setupToolbar();
            registerEventBus();

            Bundle bundle = detailIntent.getExtras();
            // Without extras no request is sent, and the progress panel never goes away.
            if (bundle != null) {
                String blogPostSlug = (String) bundle.get("Slug");
                ElraRoRestAPI.getInstance().getBlogDetail(blogPostSlug);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        registerEventBus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus();
    }

    /**
     * response is used without a null check, so a null model posted on the bus would throw here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlogDetail(final BlogDetailModel response) {
        clMainBlogDetail.setVisibility(View.VISIBLE);
        if (response.getTitle() != null) {
            ctlBlogDetail.setTitle(response.getTitle());
            tvBlogDetailTitle.setText(response.getTitle());
            // The same title fills the collapsed toolbar and both text views, so all three stay in
            // step.
            tvBlogTitle.setText(response.getTitle());
        }
        if (response.getCategory() != null) {
            tcvJobCategory.allowCollapse(false);
            tcvJobCategory.addObject(new Token(1, response.getCategory()));
        }
        if (response.getCreated_at() != null) {
            String dateString = TimeUtils.formatTime("yyyy-MM-dd'T'HH:mm:ssssss", "MMM dd, yyyy", response.getCreated_at());
            tvBlogPostedDate.setText(dateString);
        }
        // A transparent expanded title leaves only tvBlogDetailTitle visible while the bar is
        // open. The white title then appears once the bar collapses.
        ctlBlogDetail.setExpandedTitleColor(ContextCompat.getColor(BlogDetailActivity.this, android.R.color.transparent));
        ctlBlogDetail.setCollapsedTitleTextColor(ContextCompat.getColor(BlogDetailActivity.this, android.R.color.white));
        if (response.getBody() != null) {
            // A null base URL means the HTML is rendered as given; relative links and images
            // inside it have no base to resolve against.
            webViewBody.loadDataWithBaseURL(null, response.getBody(), "text/html; charset=utf-8", "UTF-8", null);
            webViewBody.getSettings().setDefaultFontSize(13);
        }
        if (response.getHeader_img() != null) {
            // When the header image fails to load, the default employer drawable is shown instead.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_default_employer);
            Glide.with(this)
                    .load(response.getHeader_img())
                    .apply(options)
                    .into(ivBlogDetailHeader);
        }

        if (response.getSlug() != null) {
            // This listener replaces the one the binding installed for shareBlog, so after a post
            // with a slug loads, taps share the link instead of calling shareBlog.
            ivShareBlog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared link is the fixed post-detail address followed by the slug, so a
                    // slug of abc produces a link ending in /post/detail/abc.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://jobportal.example/jobkurakani/post/detail/" + response.getSlug());
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this blog");
                    startActivity(Intent.createChooser(sendIntent, "Share"));
                }
            });
        }

        rlProgress.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);

    }

    /**
     * Any String posted on the default bus while this activity is registered lands here and is
     * treated as a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getErrorResponse(String error) {
        if (error != null) {
            rlProgress.setVisibility(View.GONE);
            ctlBlogDetail.setVisibility(View.GONE);
            rlError.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(),"An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_share_blog)
    public void shareBlog() {

    }

    /**
     * Errors while attaching the toolbar are printed and swallowed, so the screen still opens,
     * possibly without an up arrow.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(tbBlogDetail);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            System.out.println("ERROR IN INIT VIEW " + e.getMessage());
        }
    }

    /**
     * The isRegistered guard avoids EventBus's error on double registration, since onCreate,
     * onStart and onRestart all call this.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
