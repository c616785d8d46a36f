/*
 * Three static lookups that turn a content Uri for an image into its MediaStore DATA file path.
 * They differ in how the query is made and in what they return when nothing is found.
 */
package com.elraro.merojobapp.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class PathOfImage {

    /**
     * Get the file path of the selected image
     */

    public static String Path_API19(Context context, Uri uri){
        String img_path = "";
        // A document id such as "image:42" splits into "42", which is the _ID queried below; an id
        // without a colon throws ArrayIndexOutOfBoundsException at the split.
        String wholeID = DocumentsContract.getDocumentId(uri);
        String id = wholeID.split(":")[1];
        String []column ={MediaStore.Images.Media.DATA};
        String sel = MediaStore.Images.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,column,sel,new String[]{ id },null);
        int columnIndex = cursor.getColumnIndex(column[0]);
        // Returns "" when no image row matches the id.
        if (cursor.moveToFirst()){
            img_path = cursor.getString(columnIndex);
        }
        cursor.close();
        return img_path;
    }

    /**
     * Queries the Uri itself through a CursorLoader, whose loadInBackground runs on the calling
     * thread. Returns null, not "", when there is no cursor or no row.
     */
    public static String Path_API18(Context context, Uri uri){
        String img_path = null;
        String []column ={MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context,uri,column, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor != null){
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()){
                img_path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return img_path;
    }

    /**
     * Queries the Uri directly through the ContentResolver and returns "" when the query gives no
     * cursor.
     */
    public static String PathAPI11(Context context, Uri uri){
        String img_path = "";
        String[] column={MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, column, null,null,null);
        if (cursor == null) return img_path;
        int column_index= cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        img_path = cursor.getString(column_index);
        cursor.close();
        return img_path;
    }
}
