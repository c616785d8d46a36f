/*
 * Uploads a local image file to the back end as a hand-built multipart/form-data PATCH and returns
 * the reply body as text. The request carries the app key and the caller's token as headers and
 * one file part named display_picture; the base URL comes from the elraro.api.url system property,
 * with a fallback, and path is appended to it.
 */
package com.elraro.merojobapp.utils;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPConnection {

    Activity activity;

    public  HTTPConnection(Activity activity){
        this.activity = activity;
    }

    /**
     * Sends the file as field "display_picture" by PATCH to path on the back end.
     * Returns the body on HTTP 200 and throws otherwise.
     */
    public String patchDisplayPicture(String currentPhotoPath, String path, String token) throws Exception {


        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        BufferedReader reader;
        String crlf = "\r\n";
        String twoHyphens = "--";
        // The timestamp gives each request its own boundary string.
        String boundary = "*****" + Long.toString(System.currentTimeMillis()) + "*****";
        int bytesRead, bytesAvailable, bufferSize;
        byte[] buffer;
        int maxBufferSize = 1024 * 1024;

        File file = null;
        // The last segment after the final slash becomes the sent filename, e.g.
        // /sdcard/Pictures/img_1.jpg gives img_1.jpg.
        String[] parts = currentPhotoPath.split("/");
        int len = parts.length - 1;

        file = new File(currentPhotoPath);

        FileInputStream fileInputStream = new FileInputStream(file);
        try {
        URL url = new URL(System.getProperty("elraro.api.url", "https://portal.example") + path);
        connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true?true:false);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        // The 1000 ms limit applies only to connecting; no read timeout is set.
        connection.setConnectTimeout(1000);
        connection.setRequestMethod("PATCH");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("APP-KEY", SECURE.getApiKey());
        // The token is sent exactly as passed, so any scheme prefix must already be part of it.
        connection.setRequestProperty("Authorization", token);
        connection.setRequestProperty("User-Agent", "Android Multipart HTTP Client 1.0");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);


        String parameterName = "display_picture";
        outputStream = new DataOutputStream(connection.getOutputStream());
        // Body layout: --boundary, part headers, a blank line, raw bytes, CRLF, then --boundary--
        // to close.
        outputStream.writeBytes(twoHyphens + boundary + crlf);
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"; filename=\"" + parts[len] + "\"" + crlf);
        outputStream.writeBytes("Content-Type: image/jpeg" + crlf);
        outputStream.writeBytes("Content-Transfer-Encoding: binary" + crlf);

        outputStream.writeBytes(crlf);

        // For a file, available() gives the bytes left, so chunks are capped at 1 MiB: a 2.5 MiB
        // file goes 1, 1, 0.5 MiB, then a zero-length read returns 0 and ends the loop.
        bytesAvailable = fileInputStream.available();
        bufferSize = Math.min(bytesAvailable, maxBufferSize);
        buffer = new byte[bufferSize];

        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }

        outputStream.writeBytes(crlf);
        outputStream.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

        InputStream is = connection.getInputStream();

        // Only 200 counts as success; other 2xx codes such as 201 also reach the exception below.
        int status = connection.getResponseCode();
        //check the status code
        //first case if successful
        if (status == HttpURLConnection.HTTP_OK) {


            //create the string buffer object and reader

            StringBuffer response = null;
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            response = new StringBuffer();
            String line;

            //read till end
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks.
                response.append(line);
            }


            //close the input stream
            is.close();
            //disconnect http link
            connection.disconnect();
            //close file input stream to avoid memory leaks
            fileInputStream.close();
            //flush and close data output stream
            outputStream.flush();
            outputStream.close();

            return response.toString();

        } else {
            throw  new  Exception("Non ok response returned");
        }
        } finally {
            // Runs on every path, including after the return above, so the file, stream and
            // connection are released even when the request fails.
            fileInputStream.close();
            if (outputStream != null) outputStream.close();
            if (connection != null) connection.disconnect();
        }


    }
}
