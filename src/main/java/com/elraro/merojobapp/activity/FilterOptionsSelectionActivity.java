/*
 * Lets the user pick values for one search filter and returns the picked list to the caller.
 * onCreate loads the first ConstantData row from Realm and fills allData with option names for the
 * requested filter_type. It also restores any earlier selection passed in the intent. Clicks
 * toggle strings in selectedData, the clear-all and select-all buttons rewrite it, and the save
 * menu item sends it back as new_selected_list with RESULT_OK. Both lists are shared with a
 * FilterOptionsRecyclerAdapter that is rebuilt whenever the whole selection changes.
 */
package com.elraro.merojobapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.base.BaseActivity;
import com.elraro.merojobapp.adapter.FilterOptionsRecyclerAdapter;
import com.elraro.merojobapp.adapter.JobRecyclerListener;
import com.elraro.merojobapp.model.ConstantData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterOptionsSelectionActivity extends BaseActivity implements JobRecyclerListener {

    private ElraRoApp mApp = ElraRoApp.getInstance();


    @BindView(R.id.select_options_recycler)
    RecyclerView selectOptionsRecycler;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;

    /**
     * Holds option strings, not positions, so membership checks compare names.
     */
    private List<String> selectedData = new ArrayList<>();
    private List<String> allData = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private ConstantData constantData = null;
    /**
     * Opened when the activity is constructed and released in onDestroy, after super.onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * When true, picking an option replaces the selection and the clear/select-all buttons are
     * hidden; onCreate sets it false before the switch.
     */
    private boolean singleSelect = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_options_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getResources().getString(R.string.app_name);
        // Any recognised filter type reads from this row, so at least one ConstantData row must
        // exist in Realm before this screen opens.
        constantData = realm.where(ConstantData.class).findFirst();
        linearLayoutManager = new LinearLayoutManager(this);
        selectOptionsRecycler.setLayoutManager(linearLayoutManager);
        selectOptionsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        Intent intent = getIntent();
        int filterType = 0;
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("filter_type")) {
            filterType = intent.getIntExtra("filter_type", 0);
        }
        // The earlier selection is restored only when is_reset is present and false; a missing
        // is_reset extra starts with nothing selected.
        if (intent.hasExtra("is_reset") && !intent.getBooleanExtra("is_reset", false)) {
            if (intent.hasExtra("selected_data")) {
                // The extra must hold an ArrayList of String, or this unchecked cast fails.
                selectedData.addAll((ArrayList<String>) intent.getSerializableExtra("selected_data"));
            }
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        allData.clear();
        singleSelect = false;
        // filter types: 110 category, 111 industry, 112 level, 113 education, 114 available for, 115 location
        switch (filterType) {
            case Constants.TYPE_CATEGORIES: {
                for (int i = 0; i < constantData.getJOB_CATEGORIES().size(); i++) {
                    allData.add(constantData.getJOB_CATEGORIES().get(i).getName());
                }
                break;
            }
            case Constants.TYPE_INDUSTRIES: {
                for (int i = 0; i < constantData.getINDUSTRIES().size(); i++) {
                    allData.add(constantData.getINDUSTRIES().get(i).getName());
                }
                break;
            }
            case Constants.TYPE_LEVEL: {
                for (int i = 0; i < constantData.getJOB_LEVEL_CHOICES().size(); i++) {
                    allData.add(constantData.getJOB_LEVEL_CHOICES().get(i).name);
                }
                break;
            }
            case Constants.TYPE_EDUCATION: {
                for (int i = 0; i < constantData.getEDUCATION_DEGREES().size(); i++) {
                    allData.add(constantData.getEDUCATION_DEGREES().get(i).getName());
                }
                break;
            }
            case Constants.TYPE_TYPE: {
                for (int i = 0; i < constantData.getAVAILABLE_FOR().size(); i++) {
                    allData.add(constantData.getAVAILABLE_FOR().get(i).name);
                }
                break;
            }
            case Constants.TYPE_LOCATION: {
                // A set removes duplicate city names, and null or empty cities are skipped. For
                // example, Pokhara, kathmandu, Pokhara becomes kathmandu, Pokhara after the
                // case-insensitive sort. The other filter types keep source order and any
                // duplicates.
                Set<String> filterLocations = new HashSet<>();
                for (int i = 0; i < constantData.getLOCATION().size(); i++) {
                    if (constantData.getLOCATION().get(i).getCity() != null && !TextUtils.isEmpty(constantData.getLOCATION().get(i).getCity())) {
                        filterLocations.add(constantData.getLOCATION().get(i).getCity());
                    }
                }
                List<String> tmpList = new ArrayList<>(filterLocations);
                Collections.sort(tmpList, String.CASE_INSENSITIVE_ORDER);
                allData.addAll(tmpList);
                break;
            }
        }
        // An unrecognised filter type leaves allData empty, so the list shows no options.
        if (singleSelect) {
            llButtonContainer.setVisibility(View.GONE);
        }
        setRecyclerAdapter();

    }

    private void setRecyclerAdapter() {
        int i = allData.size();
        // A fresh adapter is built over the same two lists, which is how clearSelection and
        // selectAll make every row redraw its checked state.
        selectOptionsRecycler.setAdapter(new FilterOptionsRecyclerAdapter(this, allData, selectedData, this));
    }

    @Override
    public void onListClicked(int index) {
        if (singleSelect) {
            // In single-select mode, tapping the picked item clears it; tapping another replaces
            // the selection. The adapter is rebuilt and the list scrolled back to the tapped row.
            if (selectedData.contains(allData.get(index))) {
                selectedData.remove(allData.get(index));
            } else {
                selectedData.clear();
                selectedData.add(allData.get(index));
            }
            setRecyclerAdapter();
            selectOptionsRecycler.scrollToPosition(index);
        } else {
            // In multi-select mode, only selectedData is toggled and no new adapter is set.
            if (selectedData.contains(allData.get(index))) {
                selectedData.remove(allData.get(index));
            } else {
                selectedData.add(allData.get(index));
            }
        }

    }

    @Override
    public void onListItemClicked(int index, boolean value) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_save) {
            Intent intent = new Intent();
            // The cast holds because selectedData is created as an ArrayList; leaving any other
            // way finishes without this result.
            intent.putExtra("new_selected_list", (ArrayList<String>) selectedData);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_clear_all)
    public void clearSelection() {
        selectedData.clear();
        setRecyclerAdapter();
    }

    @OnClick(R.id.btn_select_all)
    public void selectAll() {
        selectedData.clear();
        selectedData.addAll(allData);
        setRecyclerAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
