/*
 * GET request whose response body is decoded into a Bitmap; AWImage builds it through get, and
 * AwHttpClient runs it.
 */
package com.normevo.kwhttp.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.normevo.kwhttp.BasicResponse;
import com.normevo.kwhttp.FilePair;
import com.normevo.kwhttp.Priority;
import com.normevo.kwhttp.Request;
import com.normevo.kwhttp.RequestCallback;
import com.normevo.kwhttp.RequestMethodType;
import com.normevo.kwhttp.error.AwRequestException;

import java.util.Map;

public class ImageRequest extends Request<Bitmap> {

    private ImageRequest(RequestMethodType method, String relativeUrl, Map<String, String> params, Map<String, FilePair> file, RequestCallback<Bitmap> callback, String contentType, String charset) {
        super(method, relativeUrl, params, file, callback, contentType, charset);
    }

    /**
     * Marks the request Priority.LOW; the full URL is passed as relativeUrl, with no params, files
     * or charset.
     */
    public static ImageRequest get(String url, RequestCallback<Bitmap> callback) {
        ImageRequest imageRequest = new ImageRequest(RequestMethodType.GET, url, null, null, callback, "application/x-www-form-urlencoded;charset=utf-8", null);
        imageRequest.setPriority(Priority.LOW);
        return imageRequest;
    }

    @Override
    protected ImageResponse parseCommonResponse(BasicResponse response) throws AwRequestException {
        // decodeByteArray returns null for bytes that are not a decodable image, and AWImage
        // treats that as an error. The status code is kept, but the message is always "success".
        Bitmap image = BitmapFactory.decodeByteArray(response.getContent(), 0, response.getContent().length);
        return new ImageResponse(response.getStatusCode(), "success", image, null);
    }
}
