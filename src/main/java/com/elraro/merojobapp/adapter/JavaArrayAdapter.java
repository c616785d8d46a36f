/*
 * Fills a list popup with Token rows. Each row shows the token's name, and a click on the row's
 * container passes that token to the TokenCompletionView through addObject. The constructor stores
 * the context, the backing list and the token view for getView to use.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.fragment.profile.JobPreferenceFragment;
import com.elraro.merojobapp.model.Token;
import com.elraro.merojobapp.utils.TokenCompletionView;

import java.util.ArrayList;

public class JavaArrayAdapter extends ArrayAdapter<Token> {
    Context context;
    ArrayList<Token> tokens;
    TokenCompletionView tokenView;

    public JavaArrayAdapter(Context context, int textViewResourceId,
                            ArrayList<Token> objects, TokenCompletionView tokenView, JobPreferenceFragment jobPreferenceFragment) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.tokens = objects;
        this.tokenView = tokenView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View view;

        Token token;
        // If getItem throws for this position, the item just before it is used instead.
        try {
            token = getItem(position);
        } catch (Exception e) {
            token = getItem(position - 1);
        }

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own listener and token.
        view = inflater.inflate(R.layout.card_search_list, null);
        LinearLayout layout = view.findViewById(R.id.ll_container);
        TextView nameText = view.findViewById(R.id.info_job_category);
        // The anonymous listener can only capture an effectively final local, and token is
        // assigned in two branches, so a final copy is taken here.
        final Token finalToken = token;
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tokenView.addObject(finalToken);
            }
        });
        nameText.setText(token.getName());
        token.getId();
        return view;
    }


}
