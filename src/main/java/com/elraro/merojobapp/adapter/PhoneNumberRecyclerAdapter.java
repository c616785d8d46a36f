/*
 * Shows a list of phone numbers in a RecyclerView, one card_phone_number row per entry with a
 * label and a value. onCreateViewHolder inflates the row, and ViewHolder binds its views.
 * onBindViewHolder then fills the row from the dataSet entry at that position. Tapping a number
 * opens the dialer with it filled in, and row backgrounds alternate between grey and white.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.PhoneNumbersEntity;

import java.util.List;

public class PhoneNumberRecyclerAdapter extends RecyclerView.Adapter<PhoneNumberRecyclerAdapter.ViewHolder>{
    private List<PhoneNumbersEntity> dataSet;
    private LayoutInflater layoutInflater;
    private Context context;

    public PhoneNumberRecyclerAdapter(Context context, List<PhoneNumbersEntity> dataSet){
        this.context = context;
        this.dataSet = dataSet;
        this.layoutInflater  = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.card_phone_number,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvNoLabel.setText(dataSet.get(position).getNumber_type());
        // Rows are reused, so the null branch clears both the text and the old click listener;
        // otherwise a row without a number would show and dial an earlier row's number.
        if (dataSet.get(position).getNumber() != null) {
            holder.tvNoValue.setText(dataSet.get(position).getNumber());
            holder.tvNoValue.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // For a number 5551234 the intent data is tel:5551234; ACTION_DIAL only shows
                    // it in the dialer and does not place the call.
                    String uri = "tel:" + dataSet.get(position).getNumber() ;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(uri));
                    context.startActivity(intent);

                }
            });
        } else {
            holder.tvNoValue.setText(null);
            holder.tvNoValue.setOnClickListener(null);
        }
        // Even positions are grey and odd ones white, so rows 0, 2 and 4 are grey; both branches
        // set a color because a reused row keeps its old background.
        if (position % 2 == 0) {
            holder.llPhoneNumberContainer.setBackgroundColor(ContextCompat.getColor(context,R.color.tv_grey));
        } else {
            holder.llPhoneNumberContainer.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_number_label)
        TextView tvNoLabel;
        @BindView(R.id.tv_number_value)
        TextView tvNoValue;
        @BindView(R.id.ll_phone_number_container)
        LinearLayout llPhoneNumberContainer;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
