/*
 * Reads extension results that the chat service injects into a message's metadata under
 * "@injected" then "extensions". extensionCheck gathers the recognised entries into a map keyed by
 * camelCase names such as "thumbnailGeneration" or "sentimentAnalysis", and the two helpers call
 * it and pull out one field each. Failures are logged and turned into null or false rather than
 * thrown to the caller.
 */
package com.pelvazo.app.BeldeTro;

import android.content.Context;
import android.util.Log;

import com.beldetro.pro.models.BaseMessage;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Extensions
{
    private static final String TAG = "Extensions";
    /**
     * Returns the "url_medium" string of the thumbnail-generation result, or null when the
     * extension is absent, extensionCheck returns null, or the field is missing, since getString
     * throws and the catch leaves thumbnail null.
     */
    public static String getThumbnailGeneration(Context context,BaseMessage baseMessage){

        String thumbnail=null;
        try {
            HashMap<String, JSONObject> hashMapExtensionData = extensionCheck(baseMessage);

            if (hashMapExtensionData != null && hashMapExtensionData.containsKey("thumbnailGeneration")) {
                String url = hashMapExtensionData.get("thumbnailGeneration").getString("url_medium");
                thumbnail = url;

            }       }
        catch (Exception e) {
            Log.e(TAG, "getThumbnailGeneration: ", e);

        }


        return  thumbnail;

    }



    public static  HashMap<String,JSONObject>extensionCheck(BaseMessage baseMessage){

        JSONObject object=baseMessage.getMetadata();


        HashMap<String, JSONObject> mappingHashMap = new HashMap<>();
        if(object!=null) {

            try {
                JSONObject jsonObject = object.getJSONObject("@injected");

                if (jsonObject != null) {


                    if (jsonObject.has("extensions")) {

                        JSONObject extensions = jsonObject.getJSONObject("extensions");


                        if (extensions != null && extensions.has("link-preview")) {
                            // Only the first link is kept; an empty links array adds no entry.
                            JSONArray links = extensions.getJSONObject("link-preview").getJSONArray("links");
                            if (links.length() > 0) {


                                mappingHashMap.put("linkPreview", links.getJSONObject(0));
                            }
                        }

                        if (extensions != null && extensions.has("smart-reply")) {

                            mappingHashMap.put("smartReply", extensions.getJSONObject("smart-reply"));

                        }

                        if (extensions != null && extensions.has("message-translation")) {


                            mappingHashMap.put("messageTranslation", extensions.getJSONObject("message-translation"));

                        }

                        if (extensions != null && extensions.has("profanity-filter")) {

                            mappingHashMap.put("profanityFilter", extensions.getJSONObject("profanity-filter"));

                        }

                        if (extensions != null && extensions.has("image-moderation")) {


                            mappingHashMap.put("imageModeration", extensions.getJSONObject("image-moderation"));

                        }
                        if (extensions != null && extensions.has("thumbnail-generation")) {


                            mappingHashMap.put("thumbnailGeneration", extensions.getJSONObject("thumbnail-generation"));

                        }
                        if (extensions != null && extensions.has("sentiment-analysis")) {


                            mappingHashMap.put("sentimentAnalysis", extensions.getJSONObject("sentiment-analysis"));

                        }

                        if(extensions!=null&&extensions.has("polls")){


                            mappingHashMap.put("polls",extensions.getJSONObject("polls"));

                        }


                        // Reactions are kept only when stored as an object; a value of any other
                        // type is skipped rather than failing the whole lookup.
                        if(extensions!=null&&extensions.has("reactions")){

                            Object object1=extensions.get("reactions");

                            if(object1 instanceof JSONObject){
                                mappingHashMap.put("reactions",extensions.getJSONObject("reactions"));

                            }


                        }






                        if(extensions!=null&&extensions.has("whiteboard"))
                        {
                            mappingHashMap.put("whiteboard",extensions.getJSONObject("whiteboard"));
                        }


                        if(extensions!=null&&extensions.has("document")){
                            mappingHashMap.put("document",extensions.getJSONObject("document"));
                        }

                        if(extensions!=null&&extensions.has("data-masking")){

                            mappingHashMap.put("dataMasking",extensions.getJSONObject("data-masking"));
                        }







                    }

                }
            }
            catch (Exception e){

                Log.e(TAG, "ExtensionError: "+e.getMessage()   );
                // One malformed entry discards the whole map, not just that extension.
                return  null;
            }



        }
        else {

            return  null;

        }
        return mappingHashMap;

    }


    /**
     * True only when the sentiment-analysis result reads exactly "negative". A null map from
     * extensionCheck raises NullPointerException inside the try, which is logged and leaves the
     * result false.
     */
    public static boolean checkSentiment(BaseMessage baseMessage){

        boolean isSentiment=false;

        HashMap<String, JSONObject> extensionList = extensionCheck(baseMessage);

        try {
            if (extensionList.containsKey("sentimentAnalysis")) {
                String sentiment = extensionList.get("sentimentAnalysis").getString("sentiment");


                if (sentiment.equals("negative")) {
                    isSentiment=true;

                }
            }
        }

        catch (Exception  e){

            Log.e(TAG, "checkSentiment: "+e.getMessage()   );

        }

        return  isSentiment;

    }


}
