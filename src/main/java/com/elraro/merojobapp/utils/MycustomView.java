/*
 * A vertical LinearLayout that holds a list of inflated rows: display-only or editable location
 * rows built from PrefLocation, and contact rows built from PhoneNumbersEntity with a number
 * field, a text holding the id and a type spinner. Callers add rows one at a time with addObj,
 * addEditObj or addContactNum, and later read them back with getChildView or returnPh, which walk
 * the children in the order they were added. Each delete button removes its row from whatever
 * ViewGroup holds it at click time. The constructor reads the first stored ConstantData from Realm
 * once and then closes that Realm instance.
 */
package com.elraro.merojobapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.ConstantData;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.PrefLocation;
import com.elraro.merojobapp.rest.ElraRoRestAPI;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.realm.Realm;

import java.util.ArrayList;

public class MycustomView extends LinearLayout {

    /**
     * Saripaar validation target. Each call to addContactNum or addEditObj reassigns it to the
     * newest row's field, so it points only at the last row added.
     */
    @NotEmpty(message = "This can't be empty")
    EditText myPref;
    /**
     * Opened when the object is built and closed at the end of the constructor; no other method
     * uses it.
     */
    private Realm realm = Realm.getDefaultInstance();
    ArrayList<String> nums_type = new ArrayList<>();
    private ElraRoApp mApp = ElraRoApp.getInstance();
    /**
     * Detached copy of the first stored ConstantData, or null when none exists; copyFromRealm lets
     * it stay readable after the Realm is closed.
     */
    private ConstantData constantData;



    public MycustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        ConstantData first = realm.where(ConstantData.class).findFirst();
        constantData = first != null ? realm.copyFromRealm(first) : null;
        realm.close();
    }

    /**
     * Adds a display-only location row: the edit field and the delete button are hidden, and the
     * address is shown as plain text.
     */
    public void addObj(PrefLocation pref) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is passed only to build layout params and attachToRoot is false, so the row
        // joins this layout through addView below; with no parent yet, null is passed and the
        // root's XML layout params are dropped.
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.job_pref_add, (ViewGroup) getParent(), false);
        EditText eT = view.findViewById(R.id.edi_loc);
        TextView t = view.findViewById(R.id.loc);
        eT.setVisibility(GONE);
        view.findViewById(R.id.delete).setVisibility(GONE);
        t.setText(pref.getAddress());
        addView(view);

    }

    /**
     * Adds an editable contact row. type decides what delete does: only "B" together with an id
     * other than -1 goes through the server call.
     */
    public void addContactNum(PhoneNumbersEntity pref, String type) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.job_pref_mobile_con, (ViewGroup) getParent(), false);
        myPref = view.findViewById(R.id.edi_loc);
        TextView id = view.findViewById(R.id.id);
        myPref.setText(pref.getNumber());
        // The id is stored as text so that returnPh can parse it back when the rows are read.
        id.setText(String.valueOf(pref.getId()));


        Spinner spin = view.findViewById(R.id.loc);
        // The list of types is fixed, and getPosition returns -1 when the stored number type
        // matches none of the three labels exactly.
        ArrayAdapter<String> dataAdapter =new ArrayAdapter<String>(getContext(), R.layout.spinner_text_con,new String[]{"Mobile","Home","Work"});
        spin.setAdapter(dataAdapter);
        spin.setSelection(dataAdapter.getPosition(pref.getNumber_type()));

        IconView delete = view.findViewById(R.id.delete);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent is looked up at click time because the row may have been removed
                // already; a null parent means no dialog is shown.
                final ViewGroup parent = (ViewGroup) view.getParent();
                if (null != parent) {
                    AlertDialog.Builder builder;
                    // From Lollipop on, the dialog uses the light device-default theme without an
                    // action bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
                    } else {
                        builder = new AlertDialog.Builder(getContext());
                    }
                    builder.setTitle("Do you want to delete this ?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing happens when pref.isValid() is false. A type "B" row with an
                            // id other than -1 is passed to deletePhone along with the parent and
                            // the row; every other case removes the row at once, with no server
                            // call.
                            if (pref.isValid()) {
                                if (pref.getId() != -1) {
                                    if (type.equals("B")) {
                                        ElraRoRestAPI.getInstance().deletePhone(pref.getId(), mApp.getToken(), parent, view);
                                    } else {
                                        parent.removeView(view);
                                    }
                                } else {
                                    parent.removeView(view);
                                }
                            }
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();

                }
            }
        });
        addView(view);

    }


    /**
     * Adds an editable location row filled with the address; its delete removes the row at once,
     * with no confirmation dialog.
     */
    public void addEditObj(final PrefLocation pref) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final FrameLayout view = (FrameLayout) inflater.inflate(R.layout.job_pref_add, (ViewGroup) getParent(), false);
        TextView deleteButton = view.findViewById(R.id.delete);
        deleteButton.setVisibility(VISIBLE);
        myPref = view.findViewById(R.id.edi_loc);
        view.findViewById(R.id.loc).setVisibility(GONE);
        myPref.setVisibility(VISIBLE);
        myPref.setText(pref.getAddress());
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final ViewGroup parent = (ViewGroup) view.getParent();
                if (null != parent) {
                    parent.removeView(view);
                }
            }
        });
        addView(view);
    }

    /**
     * Returns the current rows in display order; an empty layout gives an empty array.
     */
    public View[] getChildView() {
        View[] obj = new View[getChildCount()];
        for (int i = 0; i < getChildCount(); ++i) {
            View nextChild = getChildAt(i);
            obj[i] = nextChild;
            ((EditText) nextChild.findViewById(R.id.edi_loc)).getText().toString();

        }


        return obj;

    }

    /**
     * Builds a new PhoneNumbersEntity for each row from its id text, its trimmed number and the
     * selected spinner label. Each child is expected to be a row from addContactNum, since the id
     * TextView and the Spinner are looked up without checks.
     */
    public ArrayList<PhoneNumbersEntity> returnPh(){
        ArrayList<PhoneNumbersEntity> objs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); ++i) {
            View nextChild = getChildAt(i);
            EditText eT = nextChild.findViewById(R.id.edi_loc);
            TextView id = nextChild.findViewById(R.id.id);
            Spinner spin = nextChild.findViewById(R.id.loc);

            int phoneId = Integer.parseInt(id.getText().toString());
            String number = eT.getText().toString().trim();
            String num_type = spin.getSelectedItem().toString();
            PhoneNumbersEntity model = new PhoneNumbersEntity(phoneId,number, num_type);

            objs.add(model);
        }
        return objs;
    }

}
