/*
 * Lets the user add a language with four skill ratings, or edit or delete an existing one, inside
 * a ViewProfileActivity host. The two-argument constructor picks the mode and supplies the entry.
 * onCreateView wires the validator and EventBus, and in edit mode it fills the form and shows a
 * delete control. onDone starts validation; on success a progress dialog opens and GetDataFinal
 * builds and sends the JSON request. The server outcome arrives later through onLoad or
 * onFetchError, which close the dialog. EventBus registration lasts from onCreateView to
 * onDestroy.
 */
package com.elraro.merojobapp.fragment.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.model.profile.LanguageEntity;
import com.elraro.merojobapp.model.profile.ProficiencyEntity;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.elraro.merojobapp.utils.AdapterMyLangView;
import com.elraro.merojobapp.utils.Lang_add_view;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form for adding or editing one language with four ratings: reading, writing, speaking and
 * listening. Saripaar validates the form, ElraRoRestAPI sends it as JSON, and the result comes
 * back as EventBus events.
 */
public class LanguageAddFragment extends Fragment implements Validator.ValidationListener {

    /**
     * Set in onAttach and used from onCreateView onward for resources and colours; it is null
     * until the fragment is attached.
     */
    ViewProfileActivity mActivity;
    /**
     * When true, the delete control is shown, the form is prefilled from dataSet, and the id is
     * added to the sent JSON.
     */
    Boolean editMode = false;
    TextView delete;
    ProgressDialog progressDialog;
    private ElraRoApp mApp = ElraRoApp.getInstance();
    LanguageEntity dataSet;

    public LanguageAddFragment() {
        // Required empty public constructor
    }
    @SuppressLint("ValidFragment")
    public LanguageAddFragment(Boolean editMode, LanguageEntity obj) {
        this.editMode = editMode;
        this.dataSet = obj;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (ViewProfileActivity) context;
        }
    }

    private LayoutInflater layoutInflater;
    /**
     * onValidationFailed uses these messages: the name message appears on the field, and a rating
     * message appears as a toast.
     */
    @NotEmpty(message = "Language name can't be empty ", trim = true)
    EditText languageName;
    @NotEmpty(message = "Please rate for reading", trim = true)
    Lang_add_view readingRating;
    @NotEmpty(message = "Please rate for writing", trim = true)
    Lang_add_view writingRating;
    @NotEmpty(message = "Please rate for speaking", trim = true)
    Lang_add_view speakingRating;
    @NotEmpty(message = "Please rate for listening", trim = true)
    Lang_add_view listeningRating;


    Validator validator;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_language_add_, container, false);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait..");

        try {
            // EventBus throws if the same subscriber registers twice, so the isRegistered check
            // lets onCreateView run again for a recreated view without failing.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }
        catch (Exception e){
            EventBus.getDefault().unregister(this);
        }

        validator = new Validator(this);
        // Must be registered before validate() runs, so that the NotEmpty checks on the four
        // ratings can read a Lang_add_view.
        validator.registerAdapter(Lang_add_view.class, new AdapterMyLangView());
        validator.setValidationListener(this);
        favIcon = mActivity.getResources().getString(R.string.fa_icon_fav);
        notFavIcon = mActivity.getResources().getString(R.string.fa_icon_not_fav);
        textColor = ContextCompat.getColor(mActivity, R.color.text_color);
        colorPrimaryJobSeeker = ContextCompat.getColor(mActivity, R.color.colorPrimaryJobSeeker);
        languageName=view.findViewById(R.id.exp_title);
        readingRating=view.findViewById(R.id.l1);
        writingRating=view.findViewById(R.id.l2);
        speakingRating=view.findViewById(R.id.l3);
        listeningRating=view.findViewById(R.id.l4);
        delete=view.findViewById(R.id.delete);
        // Edit mode needs dataSet to be non-null, because both the prefill and the delete call
        // read it.
        if (editMode){
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    AlertDialog.Builder btnSubmitDialog;
                    // API 21 and later get the device default light dialog theme without an action
                    // bar.
                    if (Build.VERSION.SDK_INT >= 21) {
                        btnSubmitDialog = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
                    } else {
                        btnSubmitDialog = new AlertDialog.Builder(getContext());
                    }
                    btnSubmitDialog.setTitle("Do you want to delete this ?");

                    btnSubmitDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            ProgressDialog deleteDialog = new ProgressDialog(getActivity());
                            deleteDialog.setMessage("Please wait..");
                            deleteDialog.show();

                            // The stored id is text and is parsed here, so a non-numeric id throws
                            // NumberFormatException before any request is made.
                            ElraRoRestAPI.getInstance().setJobSeekerEditLngDelete(mApp.getToken(),Integer.parseInt(dataSet.getId()),getActivity(),deleteDialog);

                        }
                    });

                    btnSubmitDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });

                    btnSubmitDialog.show();
                }
            });


            languageName.setText(dataSet.getName());
            int readingScore=0,writingScore=0,speakingScore=0,listeningScore=0;
            // Each proficiency is matched by type, ignoring case. A type missing from the list
            // leaves its score at 0, and a type that appears twice takes its later entry. For
            // example, Reading "3" and Speaking "5" give reading 3, writing 0, speaking 5 and
            // listening 0.
            for (ProficiencyEntity proficiency : dataSet.getProficiencies()) {
                String type=proficiency.getType();
                // Scores are stored as text and must parse as integers.
                if (type.equalsIgnoreCase("Listening"))listeningScore=Integer.parseInt(proficiency.getScore());
                if (type.equalsIgnoreCase("Reading"))readingScore=Integer.parseInt(proficiency.getScore());
                if (type.equalsIgnoreCase("Writing"))writingScore=Integer.parseInt(proficiency.getScore());
                if (type.equalsIgnoreCase("Speaking"))speakingScore=Integer.parseInt(proficiency.getScore());
            }
            readingRating.setRating(readingScore);
            writingRating.setRating(writingScore);
            speakingRating.setRating(speakingScore);
            listeningRating.setRating(listeningScore);
        }

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so bus events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    private String favIcon, notFavIcon;
    private int colorPrimaryJobSeeker, textColor;

    /**
     * Must run after onValidationSucceeded has shown progressDialog, because the catch block and
     * the result handlers are what dismiss it.
     */
    private void GetDataFinal() {
        try {
            JSONObject jsonObject = new JSONObject();
             String title= languageName.getText().toString();
            int readingScore=readingRating.getRating();
            int writingScore=writingRating.getRating();
            int speakingScore=speakingRating.getRating();
            int listeningScore=listeningRating.getRating();
            if (editMode){
                jsonObject.put("id",Integer.parseInt(dataSet.getId()));
            }
            jsonObject.put("name",title);
            // Proficiencies are always sent in the order Reading, Writing, Speaking, Listening.
            // With name English and ratings 3, 4, 2, 5 the body is
            // {"name":"English","proficiencies":[{"type":"Reading","score":3},{"type":"Writing","score":4},{"type":"Speaking","score":2},{"type":"Listening","score":5}]}.
            JSONArray proficiencies = new JSONArray();

            JSONObject reading = new JSONObject();
            reading.put("type","Reading");
            reading.put("score",readingScore);
            proficiencies.put(reading);

            JSONObject writing = new JSONObject();
            writing.put("type","Writing");
            writing.put("score",writingScore);
            proficiencies.put(writing);


            JSONObject speaking = new JSONObject();
            speaking.put("type","Speaking");
            speaking.put("score",speakingScore);
            proficiencies.put(speaking);

            JSONObject listening = new JSONObject();
            listening.put("type","Listening");
            listening.put("score",listeningScore);
            proficiencies.put(listening);

            jsonObject.put("proficiencies",proficiencies);


            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Log.d("c", jsonObject.toString());

            // Whether dataSet is set decides between the update call and the new call, not
            // editMode; the two-argument constructor sets the two independently.
            if (dataSet!=null)
                ElraRoRestAPI.getInstance().setJobSeekerEditLngUpdate(mApp.getToken(), Integer.parseInt(dataSet.getId()), requestBody);
            else
                ElraRoRestAPI.getInstance().setJobSeekerEditLngNew(mApp.getToken(), requestBody);

        } catch (Exception e) {
            // Any exception while building or sending closes the dialog that onValidationSucceeded
            // opened, so the form stays usable.
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }
    @Override
    public void onValidationSucceeded() {
        // Shown before the request starts; onLoad, onFetchError or the catch block in GetDataFinal
        // dismisses it.
        this.progressDialog.show();
         GetDataFinal();

    }
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors are handled in list order. The first rating error shows a toast and ends the
        // loop, so errors after it get no message, while a name error sets error text on the
        // field.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            // Display error messages
            if (view instanceof Lang_add_view) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                break;
            }
            if (view instanceof EditText) {
                if (view.equals(languageName)) {
                    languageName.setError(message);
                } }
        }
    }
    public void onDone()
    {
        // Saripaar checks the annotated fields and then calls onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(ResponseBody job) {
        /*      update success */
        Toast.makeText(getContext(), "Update success", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchError(String message) {
        progressDialog.dismiss();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }



}
