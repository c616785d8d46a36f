/*
 * Shows proficiency entries as rows, each with a section name and a rating of five stars. The
 * constructor reads the filled and empty star icon strings and the two colors once, so
 * onBindViewHolder can reuse them for every row. Each bind first resets all five stars to empty
 * with the plain text color. It then fills the stars up to the entry's score in the primary color.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.model.profile.ProficiencyEntity;
import com.elraro.merojobapp.utils.IconView;

import java.util.ArrayList;
import java.util.List;

public class ProficiencyRecyclerAdapter extends RecyclerView.Adapter<ProficiencyRecyclerAdapter.ViewHolder> {
    private List<ProficiencyEntity> dataSet = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private String favIcon;
    private String notFavIcon;
    private Context context;
    /**
     * Color for stars above the score; colorPrimaryJobSeeker colors the stars up to it.
     */
    private int textColor;
    private int colorPrimaryJobSeeker;
    public ProficiencyRecyclerAdapter(Context context, List<ProficiencyEntity> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        this.layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // The icon strings and colors are read once here rather than on every bind;
        // onBindViewHolder hands them to IconView.setIcon and setTextColor.
        favIcon = context.getResources().getString(R.string.fa_icon_fav);
        notFavIcon = context.getResources().getString(R.string.fa_icon_not_fav);
        textColor = ContextCompat.getColor(context,R.color.text_color);
        colorPrimaryJobSeeker = ContextCompat.getColor(context,R.color.colorPrimaryJobSeeker);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // passing parent still applies its layout params.
        return new ViewHolder(layoutInflater.inflate(R.layout.card_proficiency, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null type shows an empty section name; text is set in both branches so a reused row
        // never shows an older entry's name.
        if(dataSet.get(position).getType()!=null){
            holder.tvSectionName.setText(dataSet.get(position).getType());

        } else {
            holder.tvSectionName.setText("");
        }
        // This reset matters for recycled rows: each case below sets a color only on the stars it
        // fills. Without the reset, a row that held 5 stars and now shows 2 would keep stars 3 to
        // 5 in the primary color.
        holder.ivStar1.setIcon(notFavIcon);
        holder.ivStar2.setIcon(notFavIcon);
        holder.ivStar3.setIcon(notFavIcon);
        holder.ivStar4.setIcon(notFavIcon);
        holder.ivStar5.setIcon(notFavIcon);
        holder.ivStar1.setTextColor(textColor);
        holder.ivStar2.setTextColor(textColor);
        holder.ivStar3.setTextColor(textColor);
        holder.ivStar4.setTextColor(textColor);
        holder.ivStar5.setTextColor(textColor);
        // A score outside 1 to 5, such as 0, matches no case, so every star stays empty from the
        // reset above.
        switch (Integer.valueOf(dataSet.get(position).getScore())){
            case 1:
                holder.ivStar1.setIcon(favIcon);
                holder.ivStar1.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar2.setIcon(notFavIcon);
                holder.ivStar3.setIcon(notFavIcon);
                holder.ivStar4.setIcon(notFavIcon);
                holder.ivStar5.setIcon(notFavIcon);
                break;
            case 2:
                holder.ivStar1.setIcon(favIcon);
                holder.ivStar1.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar2.setIcon(favIcon);
                holder.ivStar2.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar3.setIcon(notFavIcon);
                holder.ivStar4.setIcon(notFavIcon);
                holder.ivStar5.setIcon(notFavIcon);
                break;
            // For score 3, stars 1 to 3 get the filled icon and the primary color, and stars 4 and
            // 5 keep the empty icon and text color from the reset.
            case 3:
                holder.ivStar1.setIcon(favIcon);
                holder.ivStar1.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar2.setIcon(favIcon);
                holder.ivStar2.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar3.setIcon(favIcon);
                holder.ivStar3.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar4.setIcon(notFavIcon);
                holder.ivStar5.setIcon(notFavIcon);
                break;
            case 4:
                holder.ivStar1.setIcon(favIcon);
                holder.ivStar1.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar2.setIcon(favIcon);
                holder.ivStar2.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar3.setIcon(favIcon);
                holder.ivStar3.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar4.setIcon(favIcon);
                holder.ivStar4.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar5.setIcon(notFavIcon);
                break;
            case 5:
                holder.ivStar1.setIcon(favIcon);
                holder.ivStar1.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar2.setIcon(favIcon);
                holder.ivStar2.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar3.setIcon(favIcon);
                holder.ivStar3.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar4.setIcon(favIcon);
                holder.ivStar4.setTextColor(colorPrimaryJobSeeker);
                holder.ivStar5.setIcon(favIcon);
                holder.ivStar5.setTextColor(colorPrimaryJobSeeker);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Holds the section name and the five star views of one row, bound by ButterKnife from the
     * inflated card_proficiency layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.language_section_name)
        TextView tvSectionName;
        @BindView(R.id.iv_star_1)
        IconView ivStar1;
        @BindView(R.id.iv_star_2)
        IconView ivStar2;
        @BindView(R.id.iv_star_3)
        IconView ivStar3;
        @BindView(R.id.iv_star_4)
        IconView ivStar4;
        @BindView(R.id.iv_star_5)
        IconView ivStar5;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
