/*
 * Lists an employer's contact persons on reference cards inside the profile viewer activity. Each
 * bind fills the card's relabelled slots from one contact, nests a phone-number list when the
 * contact has numbers, and wires the edit control to replace the profile frame with an editing
 * fragment for that contact. The adapter needs the activity to be the profile viewer, because it
 * drives that activity's fragment manager and edit icon directly.
 */
package com.elraro.merojobapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.fragment.profile.ContactPerson_add;
import com.elraro.merojobapp.model.profile.employerprofile.ContactsEntity;

import java.util.ArrayList;
import java.util.List;

public class ContactPersonRecyclerAdapter extends RecyclerView.Adapter<ContactPersonRecyclerAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ViewProfileActivity context;
    private List<ContactsEntity> dataSet = new ArrayList<>();

    public ContactPersonRecyclerAdapter(Activity context, List<ContactsEntity> dataSet) {
        // The cast throws ClassCastException if any other activity is passed, because the edit
        // handler needs the profile viewer's fields.
        this.context=(ViewProfileActivity)context;
        this.dataSet=dataSet;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.card_reference, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The reference card's slots are reused here: the heading is fixed text, the designation
        // slot shows the contact's name, and the organisation slot shows the designation.
        holder.tvName.setText("Contact Person");
        holder.tvDesignationLabel.setText("Name");
        if(dataSet.get(position).getName()!=null){
            holder.tvDesignation.setText(dataSet.get(position).getName());
        }else{
            // A null value is written as empty text so that a recycled row never keeps the
            // previous contact's value.
            holder.tvDesignation.setText("");
        }
        if(dataSet.get(position).getEmail()!=null){
            holder.tvEmail.setText(dataSet.get(position).getEmail());
        }else{
            holder.tvEmail.setText("");
        }
        holder.tvOrgNameLabel.setText("Designation");
        if(dataSet.get(position).getDesignation()!=null){
            holder.tvOrgName.setText(dataSet.get(position).getDesignation());
        }else{
            holder.tvOrgName.setText("");
        }
        // When a contact has numbers, this bind sets a new vertical LinearLayoutManager and a new
        // phone adapter on the nested list.
        if(dataSet.get(position).getN().size()>0){

            String s=dataSet.get(position).getN().get(0).getNumber();
            RecyclerView.LayoutManager layoutManager;

            layoutManager = new LinearLayoutManager(context);

            PhoneNumberRecyclerAdapter adapter=new PhoneNumberRecyclerAdapter(context,dataSet.get(position).getN());

            holder.referenceContactRecycler.setLayoutManager(layoutManager);
            holder.referenceContactRecycler.setHasFixedSize(true);
            holder.referenceContactRecycler.setAdapter(adapter);

        }else{
            // Clearing the adapter stops a recycled row from still showing another contact's phone
            // numbers.
            holder.referenceContactRecycler.setAdapter(null);
        }


        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity's edit icon is set to Done before the editing fragment replaces the
                // profile frame. The transaction goes on the back stack, so Back returns to this
                // list.
                context.iv_edit.setIcon("Done");
                // Only the first contact passes true as the fragment's third argument, and every
                // other row passes false.
                if(position==0) {
                    context.getSupportFragmentManager().beginTransaction().
                            replace(R.id.profile_frame, new ContactPerson_add(true, dataSet.get(position),true), "con").addToBackStack(null).commit();
                }else {

                    context.getSupportFragmentManager().beginTransaction().
                            replace(R.id.profile_frame, new ContactPerson_add(true, dataSet.get(position),false), "con").addToBackStack(null).commit();

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reference_name)
        TextView tvName;
        @BindView(R.id.tv_reference_designation)
        TextView tvDesignation;
        @BindView(R.id.tv_reference_email)
        TextView tvEmail;
        @BindView(R.id.tv_reference_org_name)
        TextView tvOrgName;
        @BindView(R.id.rv_reference_contact)
        RecyclerView referenceContactRecycler;
        @BindView(R.id.label_org_name)
        TextView tvOrgNameLabel;
        @BindView(R.id.label_designation)
        TextView tvDesignationLabel;
        @BindView(R.id.edit)
        TextView edit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
