/*
 * Shows one page of a tutorial. onCreateView inflates the layout, binds the text and image views
 * and reads the page index from the "position" argument. onViewCreated then uses that index to
 * pick a string and a drawable, and renders the string as HTML.
 */
package com.elraro.merojobapp.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.utils.SquareImageView;

public class TutorialFragment extends Fragment {

    @BindView(R.id.tv_tutorial_text)
    TextView tvTutorialText;
    @BindView(R.id.iv_tutorial_image)
    SquareImageView ivTutorialImage;
    /**
     * Page index, 0 by default. It is set in onCreateView, which the framework calls before
     * onViewCreated reads it. A missing Bundle or a missing key both leave 0.
     */
    private int position = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial, container, false);
        ButterKnife.bind(this, view);

        Bundle data = getArguments();
        if (data != null) {
            position = data.getInt("position", 0);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text = "";
        // Indexes 0 to 2 each set a string and an image. Any other value leaves the text empty and
        // the image untouched.
        switch (position) {
            case 0:
                text = getActivity().getResources().getString(R.string.job_that_suits_you);
                ivTutorialImage.setImageResource(R.drawable.img_contacts);
                break;
            case 1:
                text = getActivity().getResources().getString(R.string.the_instant_runtime);
                ivTutorialImage.setImageResource(R.drawable.img_favourite);
                break;
            case 2:
                text = getActivity().getResources().getString(R.string.connects_the_bridge);
                ivTutorialImage.setImageResource(R.drawable.img_resume);
                break;
        }

        // The flags overload of fromHtml exists from API 24 on, so older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvTutorialText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
        } else {
            tvTutorialText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
        }
    }

}
