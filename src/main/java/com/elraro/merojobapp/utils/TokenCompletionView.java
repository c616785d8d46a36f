/*
 * A token input field whose tokens are Token objects. getViewForObject inflates each chip from
 * token_view with the token's name and a delete icon, and defaultObject builds a Token from raw
 * completion text.
 */
package com.elraro.merojobapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.Token;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.Objects;

public class TokenCompletionView extends TokenCompleteTextView<Token> {

    public TokenCompletionView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected View getViewForObject(Token token) {
        // requireNonNull makes a missing inflater service fail at once with a
        // NullPointerException.
        LayoutInflater l = Objects.requireNonNull((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        FrameLayout view = (FrameLayout) l.inflate(R.layout.token_view, (ViewGroup) getParent(), false);
        TextView name = view.findViewById(R.id.tv_token_name);
        ImageView icon = view.findViewById(R.id.iv_token_delete);
        // The delete icon is hidden whenever Constants.isProfileReadOnly() is true.
        if (Constants.isProfileReadOnly()) {
            icon.setVisibility(GONE);
        }
        name.setText(token.getName());
        // The only action on a click of the icon is a short toast.
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "hello", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    protected Token defaultObject(String completionText) {
        // The id is the length of the text, so "java" becomes Token(4, "java"), and any two texts
        // of equal length get the same id.
        return new Token(completionText.length(), completionText);
    }
}
