/*
 * Shows a searchable, filterable list of the jobs stored in the local Realm database, with filter
 * controls in a bottom sheet. Text typed in the search view is debounced by a Timer and matched
 * against job title and client name. Apply builds a Realm query from the filter options, then a
 * background FilterData task narrows detached copies by city and posted date before refilling the
 * list the adapter shows. One SearchFilterOptions object is shared by the spinners, the
 * selection-screen round trip through startActivityForResult, and the count labels that
 * setFilterData refreshes. Bookmark taps call the REST API, and the results come back as EventBus
 * events, received only between onResume and onPause, which update Realm and redraw the affected
 * row.
 */
package com.elraro.merojobapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.JobRecyclerAdapter;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.SearchFilterOptions;
import com.elraro.merojobapp.model.job.Job;
import com.elraro.merojobapp.model.job.SavedJob;
import com.elraro.merojobapp.model.job.SavedJobPosition;
import com.elraro.merojobapp.model.job.UnSaveJob;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.IconView;
import com.elraro.merojobapp.utils.TimeIntervalUtil;
import com.elraro.merojobapp.utils.TimeUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the search view's query listener, the adapter's row listener, and the click listener for
 * the six filter rows and the reset row.
 */
public class SearchJobActivity extends BaseActivity implements SearchView.OnQueryTextListener,
        JobRecyclerListener, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_search_job)
    CoordinatorLayout searchJobCoordinatorLayout;
    @BindView(R.id.search_view_job)
    SearchView searchViewJob;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.tv_search_message)
    TextView tvMessage;
    private LinearLayoutManager linearLayoutManager;
    private JobRecyclerAdapter jobRecyclerAdapter;

    /**
     * Debounce timer for typing. A cancelled Timer cannot schedule again, so onQueryTextChange
     * replaces it after each cancel.
     */
    private Timer timer = new Timer();
    /**
     * Pause in milliseconds after the last keystroke before a search runs. If "dev" is typed in
     * quick keystrokes, only one search runs, about a second after the "v".
     */
    private final long DELAY = 1000;
    /**
     * This exact list object is handed to the adapter in onCreate. Every update clears and refills
     * it in place, because assigning a new list would leave the adapter showing the old one.
     */
    private List<Job> dataSet = new ArrayList<>();
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Opened when the activity is constructed on the main thread and closed in onDestroy. Realm
     * instances are tied to the thread that opened them, so queries on this one are run on the UI
     * thread.
     */
    private Realm realm = Realm.getDefaultInstance();

    @BindView(R.id.bottom_sheet)
    View bottomSheet;
    @BindView(R.id.btn_filter_apply)
    Button btnFilterApply;
    @BindView(R.id.btn_filter_cancel)
    Button btnFilterCancel;
    @BindView(R.id.spinner_filter_sort_by)
    Spinner spinnerSortBy;
    @BindView(R.id.spinner_filter_posted)
    Spinner spinnerPostedDate;
    @BindView(R.id.ll_filter_categories)
    LinearLayout llFilterCategories;
    @BindView(R.id.tv_filter_count_categories)
    TextView tvFilterCountCategories;
    @BindView(R.id.ll_filter_industries)
    LinearLayout llFilterIndustries;
    @BindView(R.id.tv_filter_count_industries)
    TextView tvFilterCountIndustries;
    @BindView(R.id.ll_filter_level)
    LinearLayout llFilterLevel;
    @BindView(R.id.tv_filter_count_level)
    TextView tvFilterCountLevel;
    @BindView(R.id.ll_filter_education)
    LinearLayout llFilterEducation;
    @BindView(R.id.tv_filter_count_education)
    TextView tvFilterCountEducation;
    @BindView(R.id.ll_filter_type)
    LinearLayout llFilterType;
    @BindView(R.id.tv_filter_count_type)
    TextView tvFilterCountType;
    @BindView(R.id.ll_filter_location)
    LinearLayout llFilterLocation;
    @BindView(R.id.tv_filter_count_location)
    TextView tvFilterCountLocation;
    @BindView(R.id.ll_filter_reset)
    LinearLayout llFilterReset;
    @BindView(R.id.iv_filter)
    IconView ivFilter;

    @BindView(R.id.iv_overlay)
    ImageView ivOverlay;

    /**
     * Controls the filter sheet. Its state drives back handling, outside-tap collapsing and the
     * dim overlay.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Holds the sort-by and posted-date spinner positions and six lists of selected values. An
     * empty list adds no condition when filtering, and a posted-date position of 0 skips the date
     * filter.
     */
    private SearchFilterOptions searchFilterOptions = new SearchFilterOptions(0, 0,
            new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(),
            new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>()
    );

    /**
     * Set by the reset row and sent to the selection screen as "is_reset". It is cleared at the
     * start of every onActivityResult, so it only reaches the first selection screen opened after
     * a reset.
     */
    private Boolean isReset = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_job;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it for the title and the up arrow.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.search_hint);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        searchViewJob.setOnQueryTextListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(linearLayoutManager);
        // The adapter receives dataSet itself and this activity as its listener, so row taps and
        // bookmark taps come back to onListClicked and onListItemClicked.
        jobRecyclerAdapter = new JobRecyclerAdapter(this, dataSet, this);
        searchRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        searchRecycler.setAdapter(jobRecyclerAdapter);

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Focusing the search view first lets the user start typing straight away.
        searchViewJob.requestFocus();

        spinnerSortBy.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_textview, Constants.sortByList));
        spinnerPostedDate.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_textview, Constants.postedDateList));

        // Spinner choices are only stored in searchFilterOptions here. They change the list only
        // when Apply runs.
        spinnerSortBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                searchFilterOptions.setSortByPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerPostedDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                searchFilterOptions.setPostedDatePosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Runs after the spinner adapters are set, so setSelection has items to select. At this
        // point it shows zero in every count label.
        setFilterData();


        llFilterCategories.setOnClickListener(this);
        llFilterIndustries.setOnClickListener(this);
        llFilterLevel.setOnClickListener(this);
        llFilterEducation.setOnClickListener(this);
        llFilterType.setOnClickListener(this);
        llFilterLocation.setOnClickListener(this);
        llFilterReset.setOnClickListener(this);

        // Before any search, the list shows every stored job.
        showAllJobs();

        // The overlay is visible only while the sheet is fully expanded and is hidden in every
        // other state, including while sliding.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    ivOverlay.setVisibility(View.VISIBLE);
                } else {
                    ivOverlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });

    }

    /**
     * Fills dataSet with every stored Job, ordered by job_service.level ascending and, within a
     * level, by posted_at descending, so newer posts come first.
     */
    private void showAllJobs() {
        tvMessage.setText("Showing all available jobs. You can search or filter jobs to " +
                "find the one which interests you.");
        dataSet.clear();
        RealmQuery<Job> jobRealmQuery = realm.where(Job.class)
                .sort(new String[]{"job_service.level", "posted_at"},
                        new Sort[]{Sort.ASCENDING, Sort.DESCENDING});
        // The live results are copied into the adapter's list and the whole list is redrawn.
        dataSet.addAll(jobRealmQuery.findAll());
        searchRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting hides the keyboard and searches at once, without the debounce delay.
        hideKeyboard();
        searchEvents(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Clearing the text restores the default title and the full list immediately. The timer
        // task scheduled below then does nothing, because it skips empty text.
        if (TextUtils.isEmpty(query)) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.search_hint);
            }
            showAllJobs();
        }

        // Each keystroke cancels the pending search and schedules a new one, so only text left
        // unchanged for DELAY is searched.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, not the UI thread.
                if (!TextUtils.isEmpty(query)) {
                    searchEvents(query);
                    // The filter icon is a view, so showing it is posted to the UI thread. It
                    // appears only after a non-empty search has run.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivFilter.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }, DELAY);
        return true;
    }

    /**
     * Runs a text search, which first discards all filter choices and resets the sheet's counts
     * and spinners. The Realm work is posted to the UI thread because the timer calls this method
     * from a background thread.
     */
    public void searchEvents(final String query) {
        initSearchFilterOptions();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFilterData();
                // Matches the query anywhere in the title or the client name, ignoring case, with
                // the same ordering as showAllJobs.
                RealmResults<Job> jobs = realm.where(Job.class)
                        .contains("title", query, Case.INSENSITIVE).or()
                        .contains("client.client_name", query, Case.INSENSITIVE)
                        .sort(new String[]{"job_service.level", "posted_at"},
                                new Sort[]{Sort.ASCENDING, Sort.DESCENDING})
                        .findAll();
                dataSet.clear();
                if (jobs != null && jobs.size() > 0) {
                    dataSet.addAll(jobs);
                }
                searchRecycler.getAdapter().notifyDataSetChanged();
                // An empty query gives the "using filter" message, for example "Found 4 jobs using
                // filter". Otherwise the query is quoted, for example "Found 4 items for 'nurse'".
                if (query.length() <= 0) {
                    tvMessage.setText("Found " + dataSet.size() + " jobs using filter");
                } else {
                    tvMessage.setText("Found " + dataSet.size() + " items for '" + query + "'");
                }
            }
        });
    }

    @Override
    public void onListClicked(int position) {
        Intent intent = new Intent(this, JobDetailActivity.class);
        // A position past the end of dataSet is ignored, so a stale tap does not throw.
        if (dataSet.size() > position) {
            intent.putExtra("jobId", dataSet.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onListItemClicked(int position, boolean bookmarkFlag) {
        if (dataSet.size() > position) {
            if (!bookmarkFlag) {
                // The save request body is a JSON object with the job's id, for example
                // {"job_id":42}.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("job_id", dataSet.get(position).getId());
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json"), jsonObject.toString());
                    ElraRoRestAPI.getInstance().saveJob(body, mApp.getToken(), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                int jobId = dataSet.get(position).getId();
                // Unsaving needs the id of the local SavedJob row, which is found by matching its
                // job_id with the job's id.
                int savedJobId = realm.where(SavedJob.class).equalTo("job_id", jobId).findFirst().getId();
                ElraRoRestAPI.getInstance().unSaveJob(savedJobId, jobId, mApp.getToken(), position);
            }
        }
    }


    /**
     * Receives the save reply on the main thread. It writes the saved job into Realm in an async
     * transaction, then redraws the row so its bookmark reflects the stored state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSaved(final SavedJobPosition savedJob) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the SavedJob or overwrites the existing one with the same primary key.
                realm.copyToRealmOrUpdate(savedJob.getSavedJob());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                int position = savedJob.getPosition();
                jobRecyclerAdapter.notifyItemChanged(position);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Receives the unsave reply and deletes the matching SavedJob in a background transaction. The
     * row is redrawn only after the delete commits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobUnSaved(final UnSaveJob unSaveJob) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SavedJob savedJob = realm.where(SavedJob.class)
                        .equalTo("job_id", unSaveJob.getId()).findFirst();
                savedJob.deleteFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                int position = unSaveJob.getPosition();
                jobRecyclerAdapter.notifyItemChanged(position);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Clears focus from the search view before expanding the sheet, so typing does not stay aimed
     * at the search field behind it.
     */
    @OnClick(R.id.iv_filter)
    public void showSearchFilterSheet() {
        searchViewJob.clearFocus();
        ivFilter.requestFocus();
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Back collapses an expanded filter sheet first. Only when the sheet is not expanded does it
     * leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // A touch down outside the expanded sheet's visible rectangle collapses it. The test uses
        // the raw screen coordinates of the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                bottomSheet.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY()))
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        // The event is always passed on, so an outside tap that collapses the sheet still reaches
        // the view under it.
        return super.dispatchTouchEvent(event);
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard needs a window token, so it is only done when some view has focus.
        if (getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * The reset row clears every filter in place. Each other row opens the option selection screen
     * for its filter type.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter_reset:
                // The six count labels are zeroed directly because setFilterData is not called
                // here.
                tvFilterCountCategories.setText("0");
                tvFilterCountIndustries.setText("0");
                tvFilterCountLevel.setText("0");
                tvFilterCountEducation.setText("0");
                tvFilterCountType.setText("0");
                tvFilterCountLocation.setText("0");
                spinnerSortBy.setSelection(0);
                searchFilterOptions.setSortByPosition(0);
                searchFilterOptions.setPostedDatePosition(0);
                spinnerPostedDate.setSelection(0);
                // Clears the stored selections, so the next Apply adds no category, type, level,
                // industry, education or location conditions.
                searchFilterOptions.clear();
                isReset = true;
                break;
            default:
                String title = "";
                int requestCode = 0;
                // A copy of the current selection is sent as the screen's preselected items.
                List<String> preSelectedList = new ArrayList<>();
                Intent optionsSelectionIntent = new Intent(SearchJobActivity.this, FilterOptionsSelectionActivity.class);

                // Each row picks its screen title, its request code and its current list. The
                // request code is also sent as "filter_type".
                switch (view.getId()) {
                    case R.id.ll_filter_categories:
                        title = "Select Job Categories";
                        requestCode = Constants.TYPE_CATEGORIES;
                        preSelectedList.addAll(searchFilterOptions.getJobCategories());
                        break;
                    case R.id.ll_filter_industries:
                        title = "Select Industries";
                        requestCode = Constants.TYPE_INDUSTRIES;
                        preSelectedList.addAll(searchFilterOptions.getJobIndustries());
                        break;
                    case R.id.ll_filter_level:
                        title = "Select Level";
                        requestCode = Constants.TYPE_LEVEL;
                        preSelectedList.addAll(searchFilterOptions.getJobLevel());
                        break;
                    case R.id.ll_filter_education:
                        title = "Select Education";
                        requestCode = Constants.TYPE_EDUCATION;
                        preSelectedList.addAll(searchFilterOptions.getJobEducation());
                        break;
                    case R.id.ll_filter_type:
                        title = "Select Type";
                        requestCode = Constants.TYPE_TYPE;
                        preSelectedList.addAll(searchFilterOptions.getJobType());
                        break;
                    case R.id.ll_filter_location:
                        title = "Select Location";
                        requestCode = Constants.TYPE_LOCATION;
                        preSelectedList.addAll(searchFilterOptions.getJobLocation());
                        break;

                }
                optionsSelectionIntent.putExtra("title", title);
                optionsSelectionIntent.putExtra("filter_type", requestCode);
                optionsSelectionIntent.putExtra("selected_data", (ArrayList<String>) preSelectedList);
                optionsSelectionIntent.putExtra("is_reset", isReset);
                // onActivityResult uses the request code to decide which list the returned
                // selection replaces.
                startActivityForResult(optionsSelectionIntent, requestCode);
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result ends the reset state, even a cancelled one.
        isReset = false;
        // For each filter type, RESULT_OK replaces that list with "new_selected_list". Other
        // result codes keep the old selection, and unknown request codes go to the superclass.
        switch (requestCode) {
            case Constants.TYPE_CATEGORIES:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> filterData = (ArrayList<String>)
                            data.getSerializableExtra("new_selected_list");
                    searchFilterOptions.getJobCategories().clear();
                    searchFilterOptions.setJobCategories(filterData);
                }
                break;
            case Constants.TYPE_INDUSTRIES:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> filterData = (ArrayList<String>)
                            data.getSerializableExtra("new_selected_list");
                    searchFilterOptions.getJobIndustries().clear();
                    searchFilterOptions.setJobIndustries(filterData);
                }
                break;
            case Constants.TYPE_LEVEL:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> filterData = (ArrayList<String>)
                            data.getSerializableExtra("new_selected_list");
                    searchFilterOptions.getJobLevel().clear();
                    searchFilterOptions.setJobLevel(filterData);

                }
                break;
            case Constants.TYPE_EDUCATION:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> filterData = (ArrayList<String>)
                            data.getSerializableExtra("new_selected_list");
                    searchFilterOptions.getJobEducation().clear();
                    searchFilterOptions.setJobEducation(filterData);
                }
                break;
            case Constants.TYPE_TYPE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> filterData = (ArrayList<String>)
                            data.getSerializableExtra("new_selected_list");
                    searchFilterOptions.getJobType().clear();
                    searchFilterOptions.setJobType(filterData);
                }
                break;
            case Constants.TYPE_LOCATION:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> filterData = (ArrayList<String>)
                            data.getSerializableExtra("new_selected_list");
                    searchFilterOptions.getJobLocation().clear();
                    searchFilterOptions.setJobLocation(filterData);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }
        // Runs for every result, so the count labels always match the stored lists, for example
        // "3" after three categories are returned.
        setFilterData();
    }

    /**
     * Starts again from both spinner positions at 0 and six empty lists. It replaces the object
     * rather than clearing it, so references held elsewhere keep the old one.
     */
    private void initSearchFilterOptions() {
        searchFilterOptions = new SearchFilterOptions(0, 0,
                new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(),
                new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
    }

    /**
     * Copies the stored options into the UI: the two spinner selections and the size of each of
     * the six lists as its count label.
     */
    private void setFilterData() {
        spinnerSortBy.setSelection(searchFilterOptions.getSortByPosition());
        spinnerPostedDate.setSelection(searchFilterOptions.getPostedDatePosition());

        tvFilterCountCategories.setText(String.valueOf(searchFilterOptions.getJobCategories().size()));
        tvFilterCountIndustries.setText(String.valueOf(searchFilterOptions.getJobIndustries().size()));
        tvFilterCountLevel.setText(String.valueOf(searchFilterOptions.getJobLevel().size()));
        tvFilterCountEducation.setText(String.valueOf(searchFilterOptions.getJobEducation().size()));
        tvFilterCountType.setText(String.valueOf(searchFilterOptions.getJobType().size()));
        tvFilterCountLocation.setText(String.valueOf(searchFilterOptions.getJobLocation().size()));
    }

    /**
     * Collapses the sheet without changing any options, so the choices made stay for the next
     * Apply.
     */
    @OnClick(R.id.btn_filter_cancel)
    public void cancelFilter() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Filtering has two stages. Realm handles title or employer, category, type, level, industry,
     * education and sort; FilterData then handles location and posted date off the main thread.
     */
    @OnClick(R.id.btn_filter_apply)
    public void applyFilter() {
        // The current text is read from the search view and trimmed, so trailing spaces do not
        // narrow the match.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        String searchQuery = searchViewJob.getQuery().toString().trim();
        RealmQuery<Job> jobRealmQuery = realm.where(Job.class);
        // The group keeps the title-or-client OR apart from the filter conditions added next,
        // which are joined with AND.
        jobRealmQuery.beginGroup()
                .contains("title", searchQuery, Case.INSENSITIVE).or()
                .contains("client.client_name", searchQuery, Case.INSENSITIVE)
                .endGroup();
        // A non-empty category selection restricts categories.name to the selected names.
        if (searchFilterOptions.getJobCategories().size() > 0) {
            ConstantData constantData = realm.where(ConstantData.class).findFirst();
            if (searchFilterOptions.getJobCategories().size() != constantData.getJOB_CATEGORIES().size()) {
                String[] jobCategories = searchFilterOptions.getJobCategories().toArray(
                        new String[searchFilterOptions.getJobCategories().size()]);
                jobRealmQuery.in("categories.name", jobCategories);
            }
            String[] jobCats = searchFilterOptions.getJobCategories().toArray(
                    new String[searchFilterOptions.getJobCategories().size()]);
            jobRealmQuery.in("categories.name", jobCats);
        }

        // If every available type is selected, no condition is added, because the count matches
        // the size of the AVAILABLE_FOR list. For example, 2 of 3 types adds an "in" on
        // available_for.name, while 3 of 3 adds nothing.
        if (searchFilterOptions.getJobType().size() > 0) {
            ConstantData constantData = realm.where(ConstantData.class).findFirst();
            if (searchFilterOptions.getJobType().size() != constantData.getAVAILABLE_FOR().size()) {
                String[] jobTypes = searchFilterOptions.getJobType().toArray(
                        new String[searchFilterOptions.getJobType().size()]);
                jobRealmQuery.in("available_for.name", jobTypes);
            }
        }

        // Same rule as types: a condition is added only when the selection is smaller than the
        // full JOB_LEVEL_CHOICES list. Matching on job_level ignores case.
        if (searchFilterOptions.getJobLevel().size() > 0) {
            ConstantData constantData = realm.where(ConstantData.class).findFirst();
            if (searchFilterOptions.getJobLevel().size() != constantData.getJOB_LEVEL_CHOICES().size()) {
                String[] jobLevels = searchFilterOptions.getJobLevel().toArray(
                        new String[searchFilterOptions.getJobLevel().size()]);
                jobRealmQuery.in("job_level", jobLevels, Case.INSENSITIVE);
            }
        }

        // Industries and education always add their condition when any value is selected, with no
        // whole-set check, and matching ignores case.
        if (searchFilterOptions.getJobIndustries().size() > 0) {
            String[] jobIndustries = searchFilterOptions.getJobIndustries().toArray(
                    new String[searchFilterOptions.getJobIndustries().size()]);
            jobRealmQuery.in("industry", jobIndustries, Case.INSENSITIVE);
        }

        if (searchFilterOptions.getJobEducation().size() > 0) {
            String[] jobEducations = searchFilterOptions.getJobEducation().toArray(
                    new String[searchFilterOptions.getJobEducation().size()]);
            jobRealmQuery.in("education_level", jobEducations, Case.INSENSITIVE);
        }

        RealmResults<Job> jobs;
        // Sort position 0 orders posted_at ascending and any other position orders it descending.
        // Both keep job_service.level ascending first.
        if (searchFilterOptions.getSortByPosition() == 0) {
            jobs = jobRealmQuery.sort(new String[]{"job_service.level", "posted_at"},
                    new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();
        } else {
            jobs = jobRealmQuery.sort(new String[]{"job_service.level", "posted_at"},
                    new Sort[]{Sort.ASCENDING, Sort.DESCENDING}).findAll();
        }

        // dataSet now holds the Realm-filtered jobs. The location and date passes later replace it
        // again in onPostExecute.
        dataSet.clear();
        if (jobs != null && jobs.size() > 0) {
            dataSet.addAll(jobs);
        }

        // copyFromRealm detaches the objects from this thread's Realm, so FilterData can read them
        // on its worker thread.
        List<Job> jobList = new ArrayList<>();
        jobList.addAll(realm.copyFromRealm(dataSet));

        // Location and posted-date filters are applied off the main thread
        new FilterData(this, searchFilterOptions, jobList, searchQuery).execute();
    }

    /**
     * Narrows a detached job list by location and posted date on a worker thread, then shows the
     * result and the match count on the UI thread. It reads dataSet, searchRecycler and tvMessage
     * from the enclosing activity.
     */
    public class FilterData extends AsyncTask<Void, Void, List<Job>> {

        private ProgressDialog progressDialog;
        private List<Job> jobList = new ArrayList<>();
        private Context context;
        private SearchFilterOptions searchFilterOptions;
        private String query;

        public FilterData(Context context, SearchFilterOptions searchFilterOptions,
                          List<Job> jobList, String query) {
            this.context = context;
            this.searchFilterOptions = searchFilterOptions;
            this.query = query;
            // The list is owned by this task; doInBackground clears and refills it between passes.
            this.jobList = jobList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // No dialog is created or shown while the activity is finishing.
            if (!isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(context);
                }
                progressDialog.setTitle(R.string.app_name);
                progressDialog.setMessage("Filtering data...");
                // The dialog cannot be dismissed by the user, so the list cannot be touched until
                // the results are shown.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        @Override
        protected List<Job> doInBackground(Void... voids) {
            // Snapshot of the input before any pass, returned when none of the checked filters are
            // set.
            List<Job> allJobs = new ArrayList<>();
            allJobs.addAll(jobList);
            List<Job> tempList = new ArrayList<>();
            List<String> locations = searchFilterOptions.getJobLocation();
            int total = locations.size();

            // Location pass: a job is kept when the city of its first location equals any selected
            // location, ignoring case. Jobs with no locations or a null city are dropped.
            if (searchFilterOptions.getJobLocation().size() > 0) {
                for (int i = 0; i < jobList.size(); i++) {
                    for (int j = 0; j < total; j++) {
                        if (jobList.get(i).getJob_locations() != null
                                && jobList.get(i).getJob_locations().size() > 0
                                && jobList.get(i).getJob_locations().get(0) != null
                                && jobList.get(i).getJob_locations().get(0).getCity() != null) {
                            String city = jobList.get(i).getJob_locations().get(0).getCity();

                            // contains() keeps a job from being added twice. For example, if
                            // "Pokhara" and "pokhara" are both selected, a job in "POKHARA" is
                            // still added once.
                            if (locations.get(j).equalsIgnoreCase(city) && !tempList.contains(jobList.get(i))) {
                                tempList.add(jobList.get(i));
                            }
                        }
                    }
                }
                // The kept jobs become the input to the date pass.
                jobList.clear();
                jobList.addAll(tempList);
                tempList.clear();
            }
            // Positions 1 to 6 of the posted-date spinner map to start and end dates. Position 0
            // skips this pass.
            if (searchFilterOptions.getPostedDatePosition() > 0) {
                Date[] dates = null;
                switch (searchFilterOptions.getPostedDatePosition()) {
                    case 1:
                        //Today
                        dates = TimeIntervalUtil.getTodayInterval();
                        break;
                    case 2:
                        //Yesterday
                        dates = TimeIntervalUtil.getYesterdayInterval();
                        break;
                    case 3:
                        //This week
                        dates = TimeIntervalUtil.getWeekInterval();
                        break;
                    case 4:
                        dates = TimeIntervalUtil.getMonthInterval();
                        break;
                    case 5:
                        //This Month
                        dates = TimeIntervalUtil.getThisMonthInterval();
                        break;
                    case 6:
                        //Last Month
                        dates = TimeIntervalUtil.getLastMonthInterval();
                    default:
                        break;
                }

                // The date pass runs only when both ends of the range exist.
                if (dates != null && dates[0] != null && dates[1] != null) {
                    for (int i = 0; i < jobList.size(); i++) {
                        // Each posted_at string is parsed with this pattern before it is compared.
                        Date date = TimeUtils.getDate("yyyy-MM-dd'T'HH:mm:ssssss",
                                jobList.get(i).getPosted_at());

                        // Both bounds are exclusive, so a job posted exactly at the start or the
                        // end of the range is left out.
                        if (date.after(dates[0]) && date.before(dates[1])) {
                            tempList.add(jobList.get(i));
                        }
                    }
                    jobList.clear();
                    jobList.addAll(tempList);
                    tempList.clear();
                }
            }

            // The filtered list is returned when type, category, location or posted date is set.
            // Otherwise the untouched snapshot is returned.
            if (searchFilterOptions.getJobType().size() > 0 ||
                    searchFilterOptions.getJobCategories().size() > 0 ||
                    searchFilterOptions.getJobLocation().size() > 0 ||
                    searchFilterOptions.getPostedDatePosition() > 0) {
                return jobList;
            }
            return allJobs;
        }

        /**
         * Replaces the adapter's list in place with the result, then writes the same count message
         * that searchEvents writes.
         */
        @Override
        protected void onPostExecute(List<Job> result) {
            super.onPostExecute(result);

            dataSet.clear();
            dataSet.addAll(result);
            searchRecycler.getAdapter().notifyDataSetChanged();

            if (query.length() <= 0) {
                tvMessage.setText("Found " + dataSet.size() + " jobs using filter");
            } else {
                tvMessage.setText("Found " + dataSet.size() + " items for '" + query + "'");
            }
            // Dismisses the dialog once the list is updated.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are only received while the activity is in the foreground. A save or unsave reply
        // that arrives while it is paused does not reach these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first stops a pending search from running after the Realm instance
        // is closed.
        timer.cancel();
        realm.close();
        super.onDestroy();
    }
}
