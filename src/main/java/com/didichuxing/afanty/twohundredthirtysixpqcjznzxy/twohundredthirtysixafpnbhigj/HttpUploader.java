/*
 * Uploads a file's raw bytes as the body of a chunked HTTP POST and returns the response text.
 * upload opens the connection, applies the caller's headers, streams the file in 1 KB reads, and
 * reads the body only on HTTP 200. The finally block closes each stream that was opened and
 * disconnects, whether the method returns, throws or gets another status.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixafpnbhigj;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class HttpUploader {

    /**
     * Returns "" when the file is null, missing or empty, when the status is not 200, or when any
     * step throws; the exception is printed, not rethrown. On 200 each response line gets "\n"
     * appended, so a body of "ok" comes back as "ok\n".
     */
    public static String upload(String url, File file, Map<String, String> headers) {

        String result = "";

        if (file != null && file.exists() && file.length() > 0) { //检测文件是否存在

            HttpURLConnection connection = null;
            OutputStream out = null;
            InputStream in = null;
            FileInputStream fin = null;
            BufferedReader reader = null;

            try {
                URL url2connect = new URL(url); //连接
                connection = (HttpURLConnection) url2connect.openConnection();
                // Chunked mode sends the body without a Content-Length header and without
                // buffering the whole file; like the settings below, it has to be set before
                // getOutputStream opens the connection.
                connection.setChunkedStreamingMode(1024);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // Connect and read each give up after 10 seconds, which lands in the catch block
                // and returns "".
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                if (headers != null && headers.size() > 0) {
                    Iterator<String> iterator = headers.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = headers.get(key);
                        // Headers whose value is null are skipped instead of being sent.
                        if (value != null) {
                            connection.setRequestProperty(key, value);
                        }
                    }
                }

                out = connection.getOutputStream();
                fin = new FileInputStream(file);

                int bytes = 0;
                byte[] bufferOut = new byte[1024];
                // read reports how many bytes it filled, so only that many are written; -1 marks
                // end of file.
                while ((bytes = fin.read(bufferOut)) != -1) {
                    out.write(bufferOut, 0, bytes);
                }

                out.flush();

                int responseCode = connection.getResponseCode();
                if (HttpURLConnection.HTTP_OK == responseCode) {
                    StringBuilder strBuilder = new StringBuilder();
                    in = connection.getInputStream();
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        strBuilder.append(line).append("\n");
                    }
                    result = strBuilder.toString(); //响应返回值转成字符串
                    // Returning here still runs the finally block below.
                    return result;
                }

            } catch (Exception e) {
                e.printStackTrace();

                return "";

            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }
}
