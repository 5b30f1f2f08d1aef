/*
 * Token request results: onSuccess with data, onFail with a message-bearing response, onError with
 * a throwable.
 */
package com.prirerex.pgm2.ui.login;

import com.prirerex.pgm2.ui.base.BaseResponseDto;

public interface OpenIdCallback {
    public interface BaseCallBack<T> {
        void onSuccess(T response);

        void onFail(BaseResponseDto response);

        void onError(Throwable throwable);
    }
}
