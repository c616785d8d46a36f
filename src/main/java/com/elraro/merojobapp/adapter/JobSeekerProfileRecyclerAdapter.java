/*
 * Builds the profile section menu shown in MainActivity. The titles and their icons are chosen
 * once, in the constructor, by whether the app user is an employer. Each row shows an icon and a
 * title. Tapping a row starts ViewProfileActivity for a result, passing the title and a fragment
 * id picked from the row position and the role. The position indexes the titles, the icons and the
 * switch, so their orders must line up.
 */
package com.elraro.merojobapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.Constants;
import com.elraro.merojobapp.ElraRoApp;
import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.ViewProfileActivity;
import com.elraro.merojobapp.utils.IconView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JobSeekerProfileRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor casts the context to MainActivity, and clicks call startActivityForResult on
     * it.
     */
    private MainActivity context;
    private List<String> profileMenuItems = new ArrayList<>();
    /**
     * Replaced in the constructor by a list from a string-array resource. icons.get(pos) needs at
     * least as many entries as there are titles.
     */
    private List<String> icons = new ArrayList<>();
    /**
     * The role is read in the constructor to pick the lists, and again on every click to pick the
     * fragment id.
     */
    private ElraRoApp mApp = ElraRoApp.getInstance();

    public JobSeekerProfileRecyclerAdapter(Context context) {
        this.context = (MainActivity) context;
        // Employers get 5 sections and job seekers get 10, each with its own icon array.
        if (mApp.isEmployer()) {
            profileMenuItems.clear();
            icons = Arrays.asList(context.getResources().getStringArray(R.array.fa_icons__employer_profile));
            profileMenuItems.addAll(Arrays.asList("Basic Info", "Contact Detail", "Contact Person", "Service", "Social Account"));
        } else {
            profileMenuItems.clear();
            icons = Arrays.asList(context.getResources().getStringArray(R.array.fa_icons__job_seeker_profile));
            profileMenuItems.addAll(Arrays.asList("Job Preferences", "Basic Info", "Education", "Training", "Work Experience", "Document", "Language", "Social Account", "Reference", "Other Information"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from the activity on each holder creation, not cached.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.card_profile_item, parent, false);
        RecyclerView.ViewHolder vh = new ItemHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        // The same pos selects both the icon and the title, so the two lists must be in the same
        // order.
        itemHolder.iconView.setIcon(icons.get(pos));
        itemHolder.tvName.setText(profileMenuItems.get(pos));
        itemHolder.llProfileContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewProfileActivity.class);
                // The toolbar title is the row's own menu text.
                intent.putExtra("toolbar_title", profileMenuItems.get(pos));
                // Positions 0 to 4 mean different sections for each role. For example, position 1
                // is "Contact Detail" → FRAGMENT_CONTACT for an employer, but "Basic Info" →
                // FRAGMENT_BASIC_INFO for a job seeker. Cases 5 to 9 are reached only with the
                // 10-item job-seeker list.
                switch (pos) {
                    case 0:
                        if (mApp.isEmployer()) {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_BASIC_INFO);
                        } else {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_JOB_PREFERENCES);
                        }
                        break;

                    case 1:
                        if (mApp.isEmployer()) {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_CONTACT);
                        } else {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_BASIC_INFO);
                        }
                        break;

                    case 2:
                        if (mApp.isEmployer()) {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_PERSON);
                        } else {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_EDUCATION);
                        }
                        break;

                    case 3:
                        if (mApp.isEmployer()) {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_SERVICE);
                        } else {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_TRAINING);
                        }
                        break;

                    case 4:
                        if (mApp.isEmployer()) {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_SOCIAL_ACCOUNT);
                        } else {
                            intent.putExtra("profile_fragment_id", Constants.FRAGMENT_WORK_EXPERIENCE);
                        }
                        break;

                    case 5:
                        intent.putExtra("profile_fragment_id", Constants.FRAGMENT_DOCUMENT);//Document
                        break;

                    case 6:
                        intent.putExtra("profile_fragment_id", Constants.FRAGMENT_LANGUAGE);
                        break;

                    case 7:
                        // Job seekers reach Social Account at position 7 and employers at position
                        // 4, and both map to FRAGMENT_SOCIAL_ACCOUNT.
                        intent.putExtra("profile_fragment_id", Constants.FRAGMENT_SOCIAL_ACCOUNT);
                        break;

                    case 8:
                        intent.putExtra("profile_fragment_id", Constants.FRAGMENT_REFERENCE);
                        break;

                    case 9:
                        intent.putExtra("profile_fragment_id", Constants.FRAGMENT_OTHER_INFO);
                        break;

                    // The item count is at most 10, so pos never exceeds 9 here. This branch would
                    // also override the title already put above.
                    default:
                        intent.putExtra("toolbar_title", "Basic Info");
                        intent.putExtra("profile_fragment_id", Constants.FRAGMENT_BASIC_INFO);
                }
                // Request code 230 identifies this launch when the result comes back to
                // MainActivity.
                context.startActivityForResult(intent, 230);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction: 5 or 10 depending on the role.
        return profileMenuItems.size();
    }

    /**
     * Holds the views of one menu row. ButterKnife.bind fills the annotated fields through the
     * matching _ViewBinding class.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_profile_menu_container)
        RelativeLayout llProfileContainer;
        @BindView(R.id.tv_profile_menu_icon)
        IconView iconView;
        @BindView(R.id.tv_profile_menu_name)
        TextView tvName;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
