/*
 * Shows the logged-in user's job notifications in a swipe-to-refresh list that is backed by a
 * Realm cache. When the view is created, the list is filled from the first stored
 * NotificationModel, and then fresh data is requested from ElraRoRestAPI. The two check handlers
 * receive EventBus events on the main thread: a NotificationModel is written to Realm
 * asynchronously and the list is then reloaded from the database, while a String only triggers the
 * reload. retryCode decides whether the error view's retry opens the login screen or fetches
 * again. EventBus registration follows onResume and onPause, and the Realm instance is closed in
 * onDestroy.
 */
package com.elraro.merojobapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.LoginActivity;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.adapter.NotificationAdapter;
import com.elraro.merojobapp.model.notification.JobData;
import com.elraro.merojobapp.model.notification.NotificationModel;
import com.elraro.merojobapp.rest.ElraRoRestAPI;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.xip.errorview.ErrorView;

public class NotificationsFragment extends Fragment implements JobRecyclerListener, ErrorView.RetryListener {

    @BindView(R.id.error_view)
    ErrorView mErrorView;
    @BindView(R.id.home_swipe_refresh)
    SwipeRefreshLayout homeSwipeRefreshLayout;
    @BindView(R.id.home_job_recycler)
    RecyclerView homeJobRecycler;
    LinearLayoutManager linearLayoutManager;
    DividerItemDecoration dividerItemDecoration;
    private MainActivity mActivity;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    NotificationAdapter notificationAdapter;
    /**
     * Opened when the fragment is constructed and used for every read and write here; onDestroy
     * closes it.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * The adapter holds this same list object, so SetNotification refills it in place instead of
     * assigning a new list.
     */
    List<JobData> notifications = new ArrayList<>();

    private final int RETRY_LOGIN = 11;
    private final int RETRY_FETCH_PROFILE = 22;
    /**
     * 0 matches neither code, so onRetry does nothing until requestData has set a value.
     */
    private int retryCode = 0;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any Activity host must be a MainActivity, or the cast throws ClassCastException.
        if (context instanceof Activity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mActivityView = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, mActivityView);
        // If registering throws (EventBus rejects a second registration of the same subscriber),
        // the catch unregisters, so the fragment can end up unsubscribed here; onResume checks
        // isRegistered and registers again.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            EventBus.getDefault().unregister(this);
        }
        homeSwipeRefreshLayout.setColorSchemeResources(R.color.md_red_400, R.color.md_green_400, R.color.md_blue_400);
        return mActivityView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorView.setOnRetryListener(this);

        linearLayoutManager = new LinearLayoutManager(mActivity);
        dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        notificationAdapter = new NotificationAdapter(notifications, mActivity);

        homeJobRecycler.setLayoutManager(linearLayoutManager);
        homeJobRecycler.addItemDecoration(dividerItemDecoration);
        homeJobRecycler.setAdapter(notificationAdapter);
        homeJobRecycler.smoothScrollToPosition(0);

        // Clears a spinner left running from an earlier view before the listener is attached.
        if (homeSwipeRefreshLayout.isRefreshing())
            homeSwipeRefreshLayout.setRefreshing(false);

        homeSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This is a fallback for a refresh that never gets a result event, so the spinner
                // cannot run forever.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stop animation (This will be after 10 seconds)
                        homeSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 10000); // Delay in millis
                // A logged-out swipe just stops the spinner without requesting anything.
                if (mApp.isLoggedIn()) {
                    requestData();
                } else homeSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Cached data is shown first so the list is not blank while the network request runs.
        if (mApp.isLoggedIn()) {
            getNotificationFromDatabase();
            requestData();
        } else {
            mErrorView.setVisibility(View.VISIBLE);
            homeJobRecycler.setVisibility(View.GONE);
        }
    }

    public void getNotificationFromDatabase() {
        // Only the first stored NotificationModel is read; null when nothing is cached yet.
        NotificationModel storedNotification = realm.where(NotificationModel.class).findFirst();
        SetNotification(storedNotification);
    }


    /**
     * Empty or null data shows the error view instead of the list. notifications is the adapter's
     * own list, so it is changed in place rather than replaced.
     */
    private void SetNotification(NotificationModel notification) {
        homeSwipeRefreshLayout.setRefreshing(false);
        if (notification != null) {
            notifications.clear();
            notifications.addAll(notification.getNotifications());
            homeJobRecycler.setVisibility(View.VISIBLE);
            // A model holding zero notifications is treated like no data: the list is cleared and
            // hidden behind the error view.
            if (notification.getNotifications().size() <= 0) {
                mErrorView.setVisibility(View.VISIBLE);
                homeJobRecycler.setVisibility(View.INVISIBLE);
            } else
                notificationAdapter.notifyDataSetChanged();
        } else {
            notifications.clear();
            notificationAdapter.notifyDataSetChanged();
            mErrorView.setVisibility(View.VISIBLE);
            homeJobRecycler.setVisibility(View.INVISIBLE);
            homeSwipeRefreshLayout.setRefreshing(false);
        }
    }



    /**
     * Also keeps retryCode in step with the login state, so a later retry either refetches or
     * opens the login screen.
     */
    public void requestData() {
        try {
            if (mApp.isLoggedIn()) {
                retryCode = RETRY_FETCH_PROFILE;
                homeSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                ElraRoRestAPI.getInstance().getNotification(this, mApp.getToken());
                // The spinner is started only after the call returns without throwing; an
                // exception stops it instead.
                homeSwipeRefreshLayout.setRefreshing(true);
            } else {
                retryCode = RETRY_LOGIN;
                homeSwipeRefreshLayout.setRefreshing(false);
                homeSwipeRefreshLayout.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            homeSwipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
        }
    }


    @Override
    public void onRetry() {
        // Uses the retryCode set by the last requestData call or login result.
        switch (retryCode) {
            case RETRY_LOGIN:
                //go to login page
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case RETRY_FETCH_PROFILE:
                requestData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On first display this runs after onViewCreated, which has already called requestData, so
        // the fetch is sent twice.
        requestData();
    }

    @Override
    public void onPause() {
        // While paused, posted events are not delivered to the check handlers.
        EventBus.getDefault().unregister(this);
        super.onPause();
        if (homeSwipeRefreshLayout.isRefreshing())
            homeSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The String payload is ignored; any String event reloads the list from Realm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void check(String inValue) {
        homeSwipeRefreshLayout.setRefreshing(false);
        getNotificationFromDatabase();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void check(final NotificationModel jData) {
        homeSwipeRefreshLayout.setRefreshing(false);
        // The write runs on a background thread. OnSuccess runs back on this thread, so the list
        // is rebuilt from what Realm actually stored rather than from jData.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(jData);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                getNotificationFromDatabase();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login, retry switches to refetching and the toolbar colours follow
        // the role; a role other than jobseeker or employer leaves the colours unchanged.
        if (requestCode == Constants.REQ_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                retryCode = RETRY_FETCH_PROFILE;
                requestData();
                (mActivity).homePagerAdapter.notifyDataSetChanged();
                if (mApp.getUserRole().equalsIgnoreCase("jobseeker"))
                    ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryJobSeeker, R.color.colorPrimaryDarkJobSeeker);
                else if (mApp.getUserRole().equalsIgnoreCase("employer"))
                    ((MainActivity) getActivity()).changeToolbarTabStatusBar(R.color.colorPrimaryEmployer, R.color.colorPrimaryDarkEmployer);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(mActivity, "Login Cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Taps on notification rows do nothing.
     */
    @Override
    public void onListClicked(int position) {

    }

    @Override
    public void onListItemClicked(int position, boolean isAlreadySaved) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard avoids closing an instance that is already closed.
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
