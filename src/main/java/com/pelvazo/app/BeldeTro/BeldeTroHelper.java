/*
 * Shared constants for the chat integration: intent and status keys, a log tag, a notification id,
 * storage subpaths for sent and received images and voice notes, and the account keys, app id and
 * region used to set up the service.
 */
package com.pelvazo.app.BeldeTro;

public class BeldeTroHelper {

    public static String RECEIVER_ID="RECEIVER_ID";
    public static String ACTIVE="ACTIVE";
    public static String INVISIBLE="INVISIBLE";
    public static String TAG="BeldeTroChavara";
    public static int COMETNOTIF_ID = 789;

    public static String receiveimagepath="/PelvaZo/Chat/Images/Received";
    public static String sentimagepath="/PelvaZo/Chat/Images/Sent";
    public static String receivevoicenote="/PelvaZo/Chat/VoiceNote/Received";
    public static String sentvoicenote="/PelvaZo/Chat/VoiceNote/Sent";

    public static String api_key = "YOUR_BELDETRO_API_KEY";
    public static String auth_key = "YOUR_BELDETRO_AUTH_KEY";
    public static String APP_ID = "YOUR_BELDETRO_APP_ID";
    public static String Region = "us";

}
