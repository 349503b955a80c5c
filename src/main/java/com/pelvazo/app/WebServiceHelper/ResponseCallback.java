/*
 * Lets ResponseHandler hand a caller either a response with its status code or an error message.
 */
package com.pelvazo.app.WebServiceHelper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;

public interface ResponseCallback {

    public void getResponse(int rescode, Response<JsonObject> jsonObjectResponse);

    public void getError(Call<JsonObject> call, String localizedMessage);
}
