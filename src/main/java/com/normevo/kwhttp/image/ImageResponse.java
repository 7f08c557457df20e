/*
 * CommonResponse fixed to Bitmap so that ImageRequest can return a concrete response type; it only
 * forwards to the parent constructor.
 */
package com.normevo.kwhttp.image;

import android.graphics.Bitmap;

import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.error.AwRequestException;

public class ImageResponse extends CommonResponse<Bitmap> {

    public ImageResponse(int code, String msg, Bitmap result, AwRequestException error) {
        super(code, msg, result, error);
    }
}
