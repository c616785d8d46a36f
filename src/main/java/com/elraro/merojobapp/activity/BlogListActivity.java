/*
 * Shows the blog posts for the slug passed under the "Slug" intent extra, requesting them through
 * the ElraRoRestAPI singleton and receiving the answer as events on the default EventBus. onCreate
 * shows the loading panel, registers with the bus and sends the request. Either getCategoryPost
 * fills the list or getErrorResponse shows the error panel, and both stop a running
 * pull-to-refresh. Swipe-to-refresh repeats the request with the stored slug, and tapping a row
 * opens BlogDetailActivity. Bus registration is switched on and off across the lifecycle, guarded
 * by isRegistered so repeated calls are harmless.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.adapter.BlogCategoryPostAdapter;
import com.elraro.merojobapp.adapter.BlogCategorySelectionListener;
import com.elraro.merojobapp.model.BlogCategoryPostModel;
import com.elraro.merojobapp.rest.ElraRoRestAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's row-click listener and as the swipe layout's refresh listener, so both
 * list taps and pull gestures come back to this activity.
 */
public class BlogListActivity extends AppCompatActivity implements BlogCategorySelectionListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tb_blog_list)
    Toolbar tbBlog;
    @BindView(R.id.rl_blog_post_load)
    RelativeLayout rlBlogPostLoad;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.srl_blog_list)
    SwipeRefreshLayout srlBlogList;
    /**
     * Stays null when the starting intent carries no extras; onRefresh then passes that null on as
     * is.
     */
    String slug;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_list);
        // Must run after setContentView and before setupToolbar, which already uses the bound
        // tbBlog field.
        ButterKnife.bind(this);
        setupToolbar();
        // The loading panel stays visible until one of the two bus subscribers below hides it.
        rlBlogPostLoad.setVisibility(View.VISIBLE);

        Intent getSlugIntent = getIntent();
        if(getSlugIntent == null){
            finish();
        }
        else{
            /*
            this extra slug is also used later when the list is refreshed
             */
            Bundle extras = getSlugIntent.getExtras();
            if(extras != null){
                slug = (String) extras.get("Slug");
                // Registering before the request means a subscriber is already on the bus when the
                // response event is posted.
                registerEventBus();
                ElraRoRestAPI.getInstance().getBlogList(slug);
            }
        }

        srlBlogList.setOnRefreshListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupToolbar behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter reports the tapped row's position and slug; only the slug is used, forwarded
     * under the same "Slug" key this activity reads from its own intent.
     */
    @Override
    public void onCategoryClicked(int position, String childSlug) {

        System.out.println(childSlug);

        Intent intent = new Intent(this, BlogDetailActivity.class);
        intent.putExtra("Slug", childSlug);

        startActivity(intent);

    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops late responses from reaching a destroyed
        // activity.
        unregisterEventBus();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // While paused the activity is unregistered, so a response that arrives then is not
        // delivered. onRestart, onStart and onResume all register again, and the isRegistered check
        // makes the later calls do nothing.
        unregisterEventBus();
        super.onPause();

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
    protected void onResume() {
        super.onResume();
        registerEventBus();
    }

    /*
   Shows the loaded posts in the list
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCategoryPost(BlogCategoryPostModel results) {
        // Only a pull-to-refresh leaves the spinner running; on the first load this check is
        // false.
        if (srlBlogList.isRefreshing()) {
            srlBlogList.setRefreshing(false);
        }
        rlBlogPostLoad.setVisibility(View.GONE);

        rlError.setVisibility(View.GONE);

        RecyclerView rv_blog_list = findViewById(R.id.rv_blog_list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv_blog_list.getContext(),
                mLayoutManager.getOrientation());


        rv_blog_list.setLayoutManager(mLayoutManager);

        // A refresh delivers another result, so without this check each one would add another
        // divider; after three refreshes there is still one divider.
        if (rv_blog_list.getItemDecorationCount() == 0) {
            rv_blog_list.addItemDecoration(dividerItemDecoration);
        }

        // A new adapter replaces the old list on every result; passing this activity makes row
        // taps arrive at onCategoryClicked.
        BlogCategoryPostAdapter mAdapter = new BlogCategoryPostAdapter(getApplicationContext(), results, this);
        rv_blog_list.setAdapter(mAdapter);
    }

    /**
     * Takes every String posted on the default bus while registered, not only errors from the blog
     * request; a null message only stops the refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getErrorResponse(String errorMessage) {

        if (srlBlogList.isRefreshing()) {
            srlBlogList.setRefreshing(false);
        }
        if (errorMessage != null) {
            rlError.setVisibility(View.VISIBLE);

            rlBlogPostLoad.setVisibility(View.GONE);

            // The toast text is fixed; the received message itself is not shown.
            Toast.makeText(getApplicationContext(), "An error occurred. Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    private void setupToolbar() {
        setSupportActionBar(tbBlog);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Job Kurakani");
        }
    }

    /**
     * EventBus throws if the same subscriber registers twice, so the check lets onCreate,
     * onRestart, onStart and onResume all call this.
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

    @Override
    public void onRefresh() {
        // Reuses the slug from onCreate; the answer stops the spinner in whichever subscriber
        // receives it.
        ElraRoRestAPI.getInstance().getBlogList(slug);
    }
}
