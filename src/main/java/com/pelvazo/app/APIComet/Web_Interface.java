/*
 * Declares one Retrofit DELETE call that fills both path segments from its arguments, for example
 * base_url plus "u1/conversations/c9", returning raw JSON.
 */
package com.pelvazo.app.APIComet;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface Web_Interface {

    @DELETE("{onBehalfOfUID}/conversations/{conversationId}")
    Call<JsonObject> deleteChat(@Path("onBehalfOfUID") String onBehalfOfUID,
                                @Path("conversationId") String
                                        conversationId
    );
}
