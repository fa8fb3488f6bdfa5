/*
 * Runs one HTTP request to the web service on the calling thread and turns its outcome into a
 * callback. executeCall signs the full URL with a JSON web token and sends either a JSON string or
 * a multipart image body. It collects the body, status code, exception and origin tag into a
 * CallReturn. afterExecute must then be called with that result to log it and invoke onSuccess or
 * onError. Success or error follows from whether an exception was stored, not from the status code
 * itself.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

class WebServiceSyncCaller {

    /**
     * May be null; afterExecute checks before each call.
     */
    private final SMCallback callback;
    /**
     * Path appended to WEB_SERVICE_URL before the suffixes; it is part of both the connection URL
     * and the signed URL.
     */
    String endPoint;

    /**
     * These small factories create a new object on every call.
     */
    URL getURL(String stringURL) throws IOException {
        return new URL(stringURL);
    }

    BufferedOutputStream getBufferedOutputStream(OutputStream outputStream) {
        return new BufferedOutputStream(outputStream);
    }

    DataOutputStream getDataOutputStream(OutputStream outputStream) {
        return new DataOutputStream(outputStream);
    }

    JSONObject getJSONObject(String jsonString) throws Exception {
        return new JSONObject(jsonString);
    }

    CryptographyHelper getCryptographyHelper() {
        return new CryptographyHelper();
    }

    WebServiceSyncCaller(String endPoint, SMCallback callback) {
        this.callback = callback;
        this.endPoint = endPoint;
    }

    /**
     * Fills the shared SMManager.userAgent only when it is unset; below Android version 18 it is
     * left as it was.
     */
    void setUserAgent(Context context) {
        if (SMManager.userAgent == null || SMManager.userAgent.isEmpty()) {
            if (DeviceManager.getAndroidVersion() >= 18) {
                SMManager.userAgent = WebSettings.getDefaultUserAgent(context);
            }
        }
    }


    /**
     * params are 0 method, 1 body (String or byte[]), 2 origin tag, 3 urlSuffix, 4 intermediate
     * suffix, 5 Context. Failures inside the try are stored in the returned CallReturn instead of
     * being thrown.
     */
    protected CallReturn executeCall(Object... params) {
        HttpURLConnection urlConnection = null;
        CallReturn result = new CallReturn();
        String httpMethod = (String) params[0];
        String urlSuffix = (String) params[3];
        String urlIntermediateSuffix = (String) params[4];
        // The token covers the method and the exact URL that getHttpURLConnection opens, so the
        // two URL builds must stay identical. It is computed before the try, so an exception here
        // reaches the caller.
        String token = getCryptographyHelper().getJsonWebToken(SMManager.SECURITY_PRIVATE_KEY, SMManager.SECURITY_PUBLIC_KEY, SMManager.WEB_SERVICE_URL + endPoint + urlIntermediateSuffix + urlSuffix, httpMethod);
        try {
            setUserAgent((Context) params[5]);
            urlConnection = getHttpURLConnection(urlSuffix, urlIntermediateSuffix);

            // Only POST enables output; GET calls pass an empty string, so nothing is written.
            boolean doOutput = httpMethod.equals("POST");
            urlConnection.setDoOutput(doOutput);

            urlConnection.setRequestMethod(httpMethod);
            urlConnection.setRequestProperty("x-melvarel-sdk-version", "3.3.0");
            urlConnection.setRequestProperty("Authorization", "bearer " + token);
            urlConnection.setRequestProperty("User-Agent", SMManager.userAgent);
            urlConnection.setUseCaches(false);

            Object data = params[1];

            if (data instanceof String) {
                urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                String finalData = (String) data;
                // An empty string sends no body. The length is counted in UTF-8 bytes, not chars:
                // "é" is one char but two bytes.
                if (!TextUtils.isEmpty(finalData)) {
                    byte[] bytes = finalData.getBytes("UTF-8");
                    urlConnection.setFixedLengthStreamingMode(bytes.length);
                    BufferedOutputStream bufferedOutputStream = getBufferedOutputStream(urlConnection.getOutputStream());
                    bufferedOutputStream.write(bytes);
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                }
            } else if (data instanceof byte[]) {
                // 0 asks for the default chunk size, since the multipart length isn't computed up
                // front.
                urlConnection.setChunkedStreamingMode(0);
                urlConnection.setRequestProperty("ENCTYPE", "multipart/form-data");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=-V2ymHxYz9876-");
                urlConnection.setRequestProperty("uploaded_file", "UploadedFile.jpg");

                byte[] bytes = (byte[]) data;
                if (bytes != null) {
                    DataOutputStream dataOutputStream = getDataOutputStream(getBufferedOutputStream(urlConnection.getOutputStream()));

                    // Each delimiter is "--" plus the boundary from the Content-Type header, and
                    // the closing delimiter adds a trailing "--".
                    dataOutputStream.writeBytes("---V2ymHxYz9876-\r\n");
                    dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"UploadedFile.jpg\"\r\n");
                    dataOutputStream.writeBytes("Content-type: image/jpeg\r\n");
                    dataOutputStream.writeBytes("\r\n");
                    //On envoie les octets
                    dataOutputStream.write(bytes, 0, bytes.length);
                    //Chaîne finale de fin d'envoi
                    dataOutputStream.writeBytes("\r\n");
                    dataOutputStream.writeBytes("---V2ymHxYz9876---\r\n");
                    //On finalise
                    dataOutputStream.flush();
                    dataOutputStream.close();
                }
            }
            // HttpURLConnection throws here on 4xx and 5xx status codes. The message is then read
            // from the error stream and the exception decides the outcome in afterExecute.
            result.message = readLines(urlConnection.getInputStream());
        } catch (Exception e) {
            result.exception = e;
            // On 4xx and 5xx the server's body comes from the error stream; with no error stream,
            // message stays unset.
            InputStream errorStream = urlConnection != null ? urlConnection.getErrorStream() : null;
            if (errorStream != null) {
                try {
                    result.message = readLines(errorStream);
                } catch (Exception e3) {
                    SMLog.e("SM_SDK", "Could not read error body", e3);
                }
            }
        } finally {
            // Set in every outcome so afterExecute can always name the call in its log.
            result.origin = (String) params[2];
            if (urlConnection != null) {
                try {
                    // Read after the body. If this throws too, for example when no connection was
                    // made, responseCode keeps its previous value.
                    result.responseCode = urlConnection.getResponseCode();
                } catch (Exception e1) {
                    SMLog.e("SM_SDK", "Could not retrieve response code", e1);
                }
                try {
                    urlConnection.disconnect();
                } catch (Exception e2) {
                    SMLog.e("SM_SDK", "Error while disconnecting", e2);
                }
            }
        }
        return result;
    }

    HttpURLConnection getHttpURLConnection(String urlSuffix, String urlIntermediateSuffix) throws IOException {
        return (HttpURLConnection) getURL(SMManager.WEB_SERVICE_URL + endPoint + urlIntermediateSuffix + urlSuffix).openConnection();
    }

    /**
     * Must follow executeCall with its result, and runs the callback on the same thread.
     */
    protected void afterExecute(CallReturn callReturn) {
        String returnBody = "";
        String out = "";
        if (callReturn.message != null && !callReturn.message.equals("") && callReturn.responseCode < 400) {
            // The received data is only logged for a known origin other than the security key
            boolean securityKey = false;
            // A null origin is treated like the security-key call, so its body isn't logged.
            if (callReturn.origin == null || callReturn.origin.equals("Get security key")) {
                securityKey = true;
            }
            out += "Data received" + (securityKey ? "" : " (" + callReturn.message + ")") + "\n";
        }

        // Only 200, 201 and codes not listed here pass a body to onSuccess; the others leave it
        // empty.
        switch (callReturn.responseCode) {
            case 200:
                returnBody = callReturn.message;
                break;
            case 204:
                out += "No content";
                break;
            case 201:
                returnBody = callReturn.message;
                out += "Event inserted";
                break;
            case 400:
            case 404:
                // 400 and 404 bodies are read as JSON carrying a description field.
                out += getDescription(callReturn.message);
                break;
            case 401:
                out += "Security problem";
                break;
            case 406:
                out += "Wrong API version";
                break;
            case 500:
                if (!TextUtils.isEmpty(callReturn.message)) {
                    out += getDescription(callReturn.message);
                } else {
                    out += "Internal error";
                }
                break;
            default:
                out += callReturn.message;
                returnBody = callReturn.message;
                break;
        }

        // Example: a 404 makes getInputStream throw, so exception is set and onError receives 404.
        // A 204 throws nothing, so onSuccess receives an empty string.
        if (callReturn.exception != null) {
            SMLog.e("SM_SDK", String.format(Locale.ENGLISH, "Web service call (%s) error %d: %s", callReturn.origin, callReturn.responseCode, out), callReturn.exception);
            if (callback != null) {
                callback.onError(callReturn.responseCode, callReturn.exception);
            }
        } else {
            SMLog.d("SM_SDK", String.format("%s: %s", callReturn.origin, out));
            if (callback != null) {
                callback.onSuccess(returnBody);
            }
        }
    }

    /**
     * Returns "" for an empty body, invalid JSON or a missing description field; parse failures
     * are only logged.
     */
    String getDescription(String response) {
        String returnValue = "";
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jobject = getJSONObject(response);
                if (jobject.has("description")) {
                    returnValue = jobject.getString("description");
                }
            } catch (Exception e) {
                SMLog.e("SM_SDK", "Error parsing JSON", e);
            }
        }
        return returnValue;
    }

    /** The stream's lines joined without their line breaks; the stream is closed after. */
    private static String readLines(InputStream stream) throws IOException {
        // Uses the default charset. Dropping line breaks keeps JSON parseable, since in valid JSON
        // they only appear as whitespace between tokens.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        return builder.toString();
    }
}
