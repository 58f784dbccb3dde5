/*
 * Runs one HTTP request off the main thread and hands the result to an OnNetworkListener on the
 * main thread. The caller fixes the method in the constructor, may set headers, a form body
 * through setParam and a listener, then executes the task with the URL as its first argument.
 * doInBackground passes that URL to urlConnection, which sets up the connection, writes any body,
 * reads the whole response into one string and stores any status outside 200–399 in mErrorCode.
 * onPostExecute picks onSuccess or onFailed from that code and the returned string. The fields are
 * read on the background thread, so every setter must run before execute.
 */
package com.valmefen.library.openid.network;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.valmefen.library.openid.DLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NetworkAsyncTask extends AsyncTask<String, Void, String> {

    private HashMap<String, String> mHeader;

    private OnNetworkListener       mListener;

    private String                  mQuery;

    /**
     * -1 means no HTTP error was recorded. urlConnection overwrites it only for a status outside
     * 200–399, and onPostExecute reads it to choose the callback.
     */
    private int                     mErrorCode = -1;

    private HTTPMethod              mMethod;

    public NetworkAsyncTask(HTTPMethod method) {
        mMethod = method;
    }

    private String urlConnection(String url) throws IOException {
        URL mUrl;
        HttpURLConnection connection;
        OutputStreamWriter oStreamWriter;
        OutputStream oStream = null;
        InputStream iStream = null;
        try {
            mUrl = new URL(url);
            connection = (HttpURLConnection) mUrl.openConnection();

            // Both timeouts are in milliseconds: 20 seconds to wait for data and 30 seconds to
            // establish the connection.
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(30000);
            connection.setDoInput(true);

            // A null method sets no request method, so HttpURLConnection keeps its default of GET.
            if (mMethod != null) {
                switch (mMethod) {
                    case POST:
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setDoOutput(true);
                        break;
                    // HttpURLConnection does not accept PATCH as a request method, so the request
                    // goes out as POST and the override header carries the intended verb.
                    case PATCH:
                        connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        break;
                    case GET:
                        connection.setRequestMethod("GET");
                        break;
                    case DELETE:
                        connection.setRequestMethod("DELETE");
                        break;

                    default:
                        break;
                }
            }

            // Caller headers are applied after the method switch, so a caller-supplied
            // Content-Type replaces the form type set for POST. They must be set before
            // getOutputStream below, because that call opens the connection.
            if (mHeader != null) {
                for (Map.Entry<String, String> entryHeader : mHeader.entrySet()) {
                    connection.setRequestProperty(entryHeader.getKey(), entryHeader.getValue());
                }
            }

            // Only POST and PATCH enable output, so mQuery is sent as a body only for those. GET
            // and DELETE carry only what is already in the URL.
            if (connection.getDoOutput()) {
                oStream = connection.getOutputStream();
                oStreamWriter = new OutputStreamWriter(oStream, "UTF-8");
                BufferedWriter mWriter = new BufferedWriter(oStreamWriter);
                if (!TextUtils.isEmpty(mQuery)) {
                    mWriter.write(mQuery);
                }
                mWriter.flush();
                mWriter.close();
                oStreamWriter.close();
            }

            // When a body was written the connection is already open and this call has no effect;
            // for GET and DELETE it opens the connection.
            connection.connect();

            int responseCode = connection.getResponseCode();

            DLog.d("The responseCode is : " + responseCode);

            StringBuilder sb = new StringBuilder();

            if (responseCode >= 200 && responseCode < 400) {
                // 연결 성공
                iStream = connection.getInputStream();
            } else {
                // 에러
                mErrorCode = responseCode;
                iStream = connection.getErrorStream();
            }

            // getErrorStream can return null when the server sent no error body. The empty string
            // is then returned, and the stored status still makes onPostExecute report a failure.
            if (iStream == null) {
                return sb.toString();
            }

            InputStreamReader iStreamReader = new InputStreamReader(iStream);
            BufferedReader bReader = new BufferedReader(iStreamReader);
            String readLine;

            // readLine strips line terminators, so lines are joined with nothing between them: a
            // body of "a\nb" comes back as "ab".
            while ((readLine = bReader.readLine()) != null) {
                sb.append(readLine);
            }

            bReader.close();
            iStreamReader.close();

            return sb.toString();

        } finally {
            if (iStream != null) {
                iStream.close();
            }

            if (oStream != null) {
                oStream.close();
            }
        }
    }

    public void setHeader(HashMap<String, String> header) {
        mHeader = header;
    }

    public void setListener(OnNetworkListener listener) {
        mListener = listener;
    }

    /**
     * Percent-encodes each key and value into a form string, e.g. {q: "a b"} becomes "q=a%20b".
     * Pairs follow the HashMap's iteration order, which is unspecified. An empty map builds no
     * query, and the body write then skips it.
     */
    public void setParam(HashMap<String, String> paramMaps) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : paramMaps.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        mQuery = builder.build().getEncodedQuery();
    }

    @Override
    protected String doInBackground(String... strings) {
        String response = null;
        try {
            DLog.i("API URL : " + strings[0]);
            response = urlConnection(strings[0]);
        } catch (IOException e) {
            DLog.e(e.toString());
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        if (mListener != null) {
            // On failure the listener gets only the status code (-1 when an IOException left no
            // response), and the error body is discarded.
            if (mErrorCode != -1 || s == null) {
                mListener.onFailed(mErrorCode);
            } else {
                mListener.onSuccess(s);
            }
        }
    }
}
