/*
 * Lists blog categories and opens BlogListActivity for the category the user taps. The activity
 * registers on the default EventBus and then asks ElraRoRestAPI for the categories. The answer
 * comes back on the main thread as a BlogListModel, which fills the RecyclerView, or as a String,
 * which shows the error panel. Pull-to-refresh repeats the same request, and either reply stops
 * the refresh spinner. The activity is subscribed only from start/resume until pause, so replies
 * posted while it is paused are not delivered here.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.adapter.BlogCategorySelectionListener;
import com.elraro.merojobapp.model.BlogListAdapter;
import com.elraro.merojobapp.model.BlogListModel;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.ThemeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlogCategoryActivity extends AppCompatActivity implements BlogCategorySelectionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tb_blog)
    Toolbar tbBlog;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.rl_blog_categories_load)
    RelativeLayout rlBlogCategoriesLoad;
    @BindView(R.id.srl_blog_category)
    SwipeRefreshLayout srlBlogCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any theme it applies affects the layout inflated next.
        ThemeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_blog_category);
        ButterKnife.bind(this);

        setupToolbar();

        // The loading panel stays visible until a non-null model or an error string arrives.
        rlBlogCategoriesLoad.setVisibility(View.VISIBLE);

        // Registration happens before the request, so a reply that comes back quickly still finds
        // a subscriber.
        registerEventBus();

        ElraRoRestAPI.getInstance().getBlogCategories();

        srlBlogCategory.setOnRefreshListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(tbBlog);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Job Kurakani");
        }
    }

    /**
     * EventBus rejects registering the same subscriber twice, so the isRegistered guard is what
     * lets onStart, onRestart and onResume all call this safely.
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

    /**
     * The spinner is stopped even when model is null. In that case the loading panel and any
     * previous list stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlogList(BlogListModel model) {
        if (srlBlogCategory.isRefreshing()) {
            srlBlogCategory.setRefreshing(false);
        }
        if (model != null) {
            rlError.setVisibility(View.GONE);
            rlBlogCategoriesLoad.setVisibility(View.GONE);
            // Each reply builds a new adapter and replaces the old one, so a refresh redraws the
            // list from scratch.
            BlogListAdapter blogListAdapter = new BlogListAdapter(getApplicationContext(), model, this);
            final RecyclerView blogListRv = findViewById(R.id.rv_blog);
            blogListRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            blogListRv.setAdapter(blogListAdapter);
        }
    }

    /**
     * Any String posted on the default bus while this activity is registered lands here and is
     * treated as a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getErrorResponse(String error) {
        if (srlBlogCategory.isRefreshing()) {
            srlBlogCategory.setRefreshing(false);
        }
        if (error != null) {
            rlError.setVisibility(View.VISIBLE);
            rlBlogCategoriesLoad.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),"An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the slug is forwarded under the "Slug" extra; the id argument is not used.
     */
    @Override
    public void onCategoryClicked(int id, String slug) {
        Intent startBlogListIntent = new Intent(BlogCategoryActivity.this, BlogListActivity.class);
        startBlogListIntent.putExtra("Slug", slug);
        startActivity(startBlogListIntent);
    }

    @Override
    protected void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * Unregistering here means a reply that arrives while another screen covers this one is
     * dropped. onResume registers again but does not repeat the request.
     */
    @Override
    protected void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus();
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

    @Override
    public void onRefresh() {
        ElraRoRestAPI.getInstance().getBlogCategories();
    }
}
