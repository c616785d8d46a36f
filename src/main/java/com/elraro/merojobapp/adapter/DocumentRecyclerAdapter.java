/*
 * Shows each attached document as a row with its category and a file name cut from the attachment
 * path, and picks what a tap does from the attachment's MIME type. Image types open a preview
 * screen and pass the path as the "filePath" extra. Other types first ask for confirmation, then
 * queue a system download into the public Downloads folder if write-storage permission is granted,
 * or else offer to open this app's settings page. Both dialog builders are created on first use
 * and reused for later taps, and getMimeType drives both the tap decision and the download
 * request's type.
 */
package com.elraro.merojobapp.adapter;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elraro.merojobapp.R;
import com.elraro.merojobapp.activity.ImagePreviewActivity;
import com.elraro.merojobapp.model.profile.jobseekerprofile.DocumentsEntity;

import java.util.ArrayList;
import java.util.List;

public class DocumentRecyclerAdapter extends RecyclerView.Adapter<DocumentRecyclerAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<DocumentsEntity> dataSet = new ArrayList<>();
    /**
     * Builder for the permission dialog; created on the first refusal and reused, with title,
     * message and buttons set again before each show.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Builder for the download confirmation, reused the same way; its positive listener is
     * replaced on each tap, so it captures the current row's URL and file name.
     */
    private AlertDialog.Builder mBuilderDownloadConfirmation;

    public DocumentRecyclerAdapter(Context context, List<DocumentsEntity> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public DocumentRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.card_document, parent, false);
        return new DocumentRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentRecyclerAdapter.ViewHolder holder, final int position) {
        // A null category shows an empty label so a recycled row does not keep the text of the
        // item it showed before.
        if (dataSet.get(position).getCategory() != null) {
            holder.tvSocialName.setText(dataSet.get(position).getCategory());
        } else {
            holder.tvSocialName.setText("");
        }

        if (dataSet.get(position).getAttachment() != null) {
            // Keeps the text after the last '/', e.g. "docs/cv.pdf" gives "cv.pdf"; with no slash
            // lastIndexOf returns -1 and the whole string stays. This name is also the saved
            // file's name.
            final String fileName = dataSet.get(position).getAttachment().substring(dataSet.get(position).getAttachment().lastIndexOf('/') + 1);
            holder.tvSocialLink.setText(fileName);

            holder.llSocialContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The URL is read again at tap time, by the position captured when the row was
                    // bound, and trimmed before parsing.
                    final String resourceUrl = (dataSet.get(position).getAttachment()).trim();
                    // A null type, e.g. for an unknown extension, falls through to the download
                    // branch.
                    String mime = getMimeType(resourceUrl);
                    // images are previewed in the app, anything else is offered for download
                    if (mime != null && mime.startsWith("image")) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("filePath", resourceUrl);
                        context.startActivity(intent);
                    } else {
                        if (mBuilderDownloadConfirmation == null) {
                            mBuilderDownloadConfirmation = new AlertDialog.Builder(context);
                        }

                        mBuilderDownloadConfirmation.setTitle(R.string.app_name);
                        mBuilderDownloadConfirmation.setMessage("Do you want to download this document?");
                        mBuilderDownloadConfirmation.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Permission is checked only when the user confirms; when it is
                                // missing the code does not request it but sends the user to the
                                // settings page.
                                int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                //if permission is granted
                                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                    DownloadManager downloadmanager = (DownloadManager) context.
                                            getSystemService(context.DOWNLOAD_SERVICE);
                                    Uri uri = Uri.parse(resourceUrl);
                                    DownloadManager.Request request = new DownloadManager.Request(uri);
                                    request.setMimeType(getMimeType(resourceUrl));
                                    // Saves into the public Downloads folder under the name cut
                                    // from the path at bind time.
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                    request.allowScanningByMediaScanner();
                                    // Keeps the system notification visible after the download
                                    // completes.
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                    downloadmanager.enqueue(request);
                                    Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (mBuilder == null) {
                                        mBuilder = new AlertDialog.Builder(context);
                                    }

                                    mBuilder.setTitle(R.string.app_name);
                                    mBuilder.setMessage("Jobnest needs storage permission to download the file. Allow storage permission and continue.");
                                    mBuilder.setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A "package" URI with this app's package name makes
                                            // the settings screen open on this app's details.
                                            Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
                                            intent.setData(uri);
                                            context.startActivity(intent);
                                        }
                                    });
                                    // A null listener means Cancel only dismisses the dialog.
                                    mBuilder.setNegativeButton("Cancel", null);
                                    mBuilder.show();
                                }
                            }
                        });

                        mBuilderDownloadConfirmation.setNegativeButton("Cancel", null);
                        mBuilderDownloadConfirmation.show();
                    }
                }
            });
        } else {
            holder.tvSocialLink.setText("");
            // Clears any listener left from an earlier item on this recycled row, so a row without
            // an attachment does nothing on tap.
            holder.llSocialContainer.setOnClickListener(null);
        }
    }


    public String getMimeType(String url) {
        String mimeType;
        Uri uri = Uri.parse(url);
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            mimeType = context.getContentResolver().getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Row views bound by ButterKnife from the ids on each field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_social_account_container)
        LinearLayout llSocialContainer;
        @BindView(R.id.tv_social_account_name)
        TextView tvSocialName;
        @BindView(R.id.tv_social_account_link)
        TextView tvSocialLink;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The link color is set once when the holder is created, so every row bound to it
            // later shares it.
            tvSocialLink.setTextColor(Color.BLUE);
        }
    }
}
