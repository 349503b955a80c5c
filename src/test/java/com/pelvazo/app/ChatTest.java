/*
 * Exercises chat between two seeded members through the chat list's tabs and the conversation
 * screen, against an in-process backend that also serves the chat SDK's endpoints. Static helpers
 * send chat requests straight through the Retrofit API, open a tab or a conversation, lay a
 * RecyclerView out to reach a row, and read or call the SDK server. Tests change which member is
 * logged in by calling logIn, and chatLogIn for the SDK, before opening screens as that member.
 * setUp resets the backend and creates the two "DP" members every test starts from.
 */
package com.pelvazo.app;

import static com.pelvazo.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.models.TextMessage;
import com.belneno.zocbase.utilities.SharedPreferenceHelper;
import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvazo.app.Activities.Chat_ListActivity;
import com.pelvazo.app.BeldeTro.Activities.BeldeTroActivity;
import com.pelvazo.app.BeldeTro.Adapters.BeldeTroAdapter;
import com.pelvazo.app.BeldeTro.BeldeTroHelper;
import com.pelvazo.app.BeldeTro.Fragments.ChatFragmentNew;
import com.pelvazo.app.Fragments.RequestRecievedFragment;
import com.pelvazo.app.Fragments.RequestSentFragment;
import com.pelvazo.app.Fragments.WhoIsOnline;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.architecture.search.activity.SearchResult_Activity;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Member;
import backend.Profiles;

/** Chat between two members: requests, a conversation, who is online and the chat list, from Chat_ListActivity and BeldeTroActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatTest {

    /**
     * Recreated by setUp for each test, so changes such as a new type do not carry over.
     */
    Member anu, ben;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TestSupport.providers();
        EmojiManager.install(new GoogleEmojiProvider());   // as ChavaraApplication does
        anu = TestSupport.member("anu", "F", "DP");
        ben = TestSupport.member("ben", "M", "DP");
    }

    /** TestSupport.logIn, with the own age and height the profile screens store (the who-is-online tab reads them). */
    static Member logIn(Member m) {
        TestSupport.logIn(m);
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // Stored as strings: the age is the value Profiles.age computes for the member, the height
        // is the member's HeightId.
        prefs.putString("SP_AGE", "" + Profiles.age(m));
        prefs.putString("SP_HEIGHT", m.get("HeightId"));
        return m;
    }

    /**
     * Sends one chat request as the given member, opening a backend session for the sender first
     * when none exists (an empty session id). The call is synchronous, and the response's
     * ErrorCode is returned; callers expect "0" for both "send" and "Accept".
     */
    static String request(Member from, Member to, String type) throws Exception {
        if (from.sessionId.isEmpty()) Backend.state().openSession(from);
        return new Retrofit_Helper().getRetrofitBuilder(from.sessionId).CH_ChatRequest(from.username, to.username, from.id, to.id, type, 0)
                .execute().body().get("ErrorCode").getAsString();
    }

    /** anu asked ben to chat from his profile, and ben accepted. */
    void accepted() throws Exception {
        assertEquals("0", request(anu, ben, "send"));
        assertEquals("0", request(ben, anu, "Accept"));
    }

    /**
     * The "id" extra picks the opening tab; these tests use "0" for the chat history, "1" received
     * requests, "2" sent requests and "3" who is online.
     */
    static FragmentActivity tabs(String tab) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Chat_ListActivity.class).putExtra("id", tab);
        return Robolectric.buildActivity(Chat_ListActivity.class, i).setup().get();
    }

    /**
     * Returns the first attached fragment of the type, and fails the test if none is attached.
     */
    static <T extends Fragment> T tab(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static int rows(RecyclerView rv) {
        // -1 means no adapter has been attached yet, which lets callers tell a list still loading
        // from an empty one.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int i) {
        // A RecyclerView has no size until it is measured, and only laid-out positions have view
        // holders. The tall exact size lays out many rows at once, and laying out also binds them,
        // which one test relies on to have a message shown.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static BeldeTroActivity conversation(Member with) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BeldeTroActivity.class).putExtra(BeldeTroHelper.RECEIVER_ID, "" + with.id);
        BeldeTroActivity a = Robolectric.buildActivity(BeldeTroActivity.class, i).setup().get();
        // The conversation is ready once its message list has an adapter, even an empty one.
        waitFor(() -> rows(a.findViewById(R.id.chatlistrv)) >= 0);
        return a;
    }

    static void type(BeldeTroActivity a, String text) {
        ((EditText) a.findViewById(R.id.edit_message)).setText(text);
        a.findViewById(R.id.msgsent).performClick();
    }

    /** The chat SDK's messages on its server, as "type:sender" (calls left out). */
    static List<String> messages() {
        List<String> out = new ArrayList<>();
        // Rows keep the order the server stored them in, so a test can compare the whole sequence.
        for (JsonObject m : Backend.state().table("sdk_messages")) {
            if (!m.get("category").getAsString().equals("call")) out.add(m.get("type").getAsString() + ":" + m.get("sender").getAsString());
        }
        return out;
    }

    /** The SDK's server as another device calls it. */
    static JsonObject sdk(String action, String json) throws Exception {
        // Posts the JSON body to the SDK path on the app's base URL and parses the whole reply as
        // one JSON object. HttpURLConnection's getInputStream throws an IOException on an error
        // status, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.ChavaraBase + "sdk/" + action).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void aChatRequestIsSentAndAccepted() throws Exception {
        assertEquals("0", request(anu, ben, "send"));
        logIn(ben);
        FragmentActivity received = tabs("1");
        // ben's received tab, which loads the request anu sent.
        RecyclerView list = tab(received, RequestRecievedFragment.class).getView().findViewById(R.id.chatRequestRecieved);
        waitFor(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.accept).performClick();
        // After accepting, the same row shows its chat button; the row is re-laid on every poll so
        // the latest binding is checked.
        waitFor(() -> rows(list) == 1 && row(list, 0).findViewById(R.id.chat).getVisibility() == View.VISIBLE);
        row(list, 0).findViewById(R.id.chat).performClick();
        // Tapping chat opens the conversation with anu, whose id travels as a string extra.
        Intent chat = shadowOf(received).getNextStartedActivity();
        assertEquals(BeldeTroActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("" + anu.id, chat.getStringExtra(BeldeTroHelper.RECEIVER_ID));

        logIn(anu);
        RecyclerView sent = tab(tabs("2"), RequestSentFragment.class).getView().findViewById(R.id.chatRequestSent);
        waitFor(() -> rows(sent) == 1);
        // Back as anu, her sent tab reports the status ben gave the request.
        assertEquals("Accepted", ((TextView) row(sent, 0).findViewById(R.id.statusSent)).getText().toString());
    }

    @Test
    public void textImageAndVoiceNoteAreExchanged() throws Exception {
        accepted();
        logIn(anu);
        // Logged in to both the app and the chat SDK, so the conversation can send.
        TestSupport.chatLogIn(anu);
        BeldeTroActivity chat = conversation(ben);
        assertFalse(chat.findViewById(R.id.msgsent).isShown());   // the send button shows once a message is typed
        type(chat, "Hello Ben");
        waitFor(() -> messages().size() == 1);

        // An image picked from the device's pictures.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs makes sure the public pictures folder exists before the file is written.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            // A small PNG, so the picker has one image to offer.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first entry of the attachment list opens the image picker for a result.
        row(chat.findViewById(R.id.itemslist), 0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class, pick.intent).setup().get();
        // The picker's root holds the list at index 0 and the view that confirms the choice at
        // index 1.
        ViewGroup picker = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) picker.getChildAt(0)).performItemClick(null, 0, 0);
        picker.getChildAt(1).performClick();
        // The picker's result is handed back to the chat as if the picker had returned to it.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        waitFor(() -> messages().size() == 2);

        // A voice note: the record button held for two seconds. Robolectric's MediaRecorder writes
        // no sound, so the test puts a recording in the file the recorder was given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = chat.findViewById(R.id.record_button);
        // Pressing the record button starts recording, which creates the private recorder that is
        // then read by reflection.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        Field recorder = BeldeTroActivity.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        Files.write(Paths.get(shadowOf((MediaRecorder) recorder.get(chat)).getOutputPath()), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', '3', 'g', 'p', '4'});
        // The main looper's clock moves two seconds, matching the release event's 2000 ms time, so
        // the press counts as held that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 500, 10, 0));
        waitFor(() -> messages().size() == 3);
        // All three messages are stored with anu as sender, in the order sent.
        assertEquals(List.of("text:" + anu.id, "image:" + anu.id, "audio:" + anu.id), messages());

        // ben sees them, is told anu is typing, reads them and answers.
        logIn(ben);
        TestSupport.chatLogIn(ben);
        BeldeTroActivity his = conversation(anu);
        RecyclerView rv = his.findViewById(R.id.chatlistrv);
        waitFor(() -> rows(rv) == 3);
        // Laying out the third row shows the last message, and the wait that follows checks that
        // the server has stored a read time for it.
        row(rv, 2);
        waitFor(() -> Backend.state().table("sdk_messages").get(2).get("readAt").getAsLong() > 0);
        // anu logs in to the SDK server directly, as her other device would, and uses the returned
        // token to tell the server she is typing to ben.
        String token = sdk("login", "{\"uid\":\"" + anu.id + "\"}").getAsJsonObject("data").get("authToken").getAsString();
        sdk("typing/start", "{\"authToken\":\"" + token + "\",\"receiverId\":\"" + ben.id + "\"}");
        waitFor(() -> ((TextView) his.findViewById(R.id.typingtv)).getText().toString().equals("typing..."));
        type(his, "Got them, thanks");
        waitFor(() -> messages().size() == 4);
        // ben's chat history tab lists the conversation once, showing his reply as its last
        // message.
        RecyclerView hisList = tab(tabs("0"), ChatFragmentNew.class).getView().findViewById(R.id.chatHistory);
        waitFor(() -> rows(hisList) == 1);
        assertTrue(TestSupport.shows(row(hisList, 0), "Got them, thanks"));

        // anu sees his answer in her chat list and in the conversation.
        logIn(anu);
        TestSupport.chatLogIn(anu);
        RecyclerView herList = tab(tabs("0"), ChatFragmentNew.class).getView().findViewById(R.id.chatHistory);
        waitFor(() -> rows(herList) == 1);
        assertTrue(TestSupport.shows(row(herList, 0), "Got them, thanks"));
        // anu has one unread message, ben's reply.
        assertEquals("1", ((TextView) row(herList, 0).findViewById(R.id.unreadcount)).getText().toString());
        RecyclerView hers = conversation(ben).findViewById(R.id.chatlistrv);
        waitFor(() -> rows(hers) == 4);
    }

    @Test
    public void whoIsOnlineListsMembersInTheChat() throws Exception {
        // Only ben logs in to the SDK below, so cy stays offline.
        TestSupport.member("cy", "M", "DP");   // offline: not listed
        sdk("login", "{\"uid\":\"" + ben.id + "\"}");
        logIn(anu);
        FragmentActivity tabs = tabs("3");
        WhoIsOnline online = tab(tabs, WhoIsOnline.class);
        // One second of main-looper time lets the tab finish loading before its filter is
        // submitted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        online.getView().findViewById(R.id.submitbttnfiltr).performClick();
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals(SearchResult_Activity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        // The search results, held in a static list, contain ben alone.
        assertEquals(1, SearchResult_Activity.quickSearch_pojoArrayList.size());
        assertEquals("" + ben.id, SearchResult_Activity.quickSearch_pojoArrayList.get(0).getUserId());
    }

    @Test
    public void aChatIsDeletedFromTheChatList() throws Exception {
        accepted();
        logIn(anu);
        TestSupport.chatLogIn(anu);
        type(conversation(ben), "Hello Ben");
        waitFor(() -> messages().size() == 1);
        ChatFragmentNew chats = tab(tabs("0"), ChatFragmentNew.class);
        RecyclerView list = chats.getView().findViewById(R.id.chatHistory);
        waitFor(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.deletebtn).performClick();
        // The delete asks for confirmation; the confirm button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        waitFor(() -> rows(chats.getView().findViewById(R.id.chatHistory)) == 0);
        // The chat is gone from anu's history on the server.
        assertEquals(0, new Retrofit_Helper().getRetrofitBuilder(anu.sessionId).CH_ChatHistoryList(anu.id).execute().body()
                .getAsJsonObject("Data").getAsJsonArray("BeldeTroList").size());
        // ben's history still has the conversation, so deleting removes it for anu only.
        Backend.state().openSession(ben);
        assertEquals(1, new Retrofit_Helper().getRetrofitBuilder(ben.sessionId).CH_ChatHistoryList(ben.id).execute().body()
                .getAsJsonObject("Data").getAsJsonArray("BeldeTroList").size());
    }

    @Test
    public void anExpiredMemberIsAskedToUpgradeInsteadOfSending() throws Exception {
        accepted();
        // Set before logging in, so the session is opened as an expired member.
        anu.type = "EXP";
        logIn(anu);
        TestSupport.chatLogIn(anu);
        type(conversation(ben), "Hello Ben");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.upgradebttn_fm) != null);
        // A second of main-looper time passes and the server has still stored no message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, messages().size());
    }

    @Test
    public void grantingTheMicrophoneKeepsTheChatOpen() throws Exception {
        accepted();
        logIn(anu);
        TestSupport.chatLogIn(anu);
        BeldeTroActivity chat = conversation(ben);
        // Recording is first tried before the microphone is granted, so the screen asks for the
        // permission.
        chat.findViewById(R.id.record_button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission answer is delivered with the request code and permissions the screen
        // asked with.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Four seconds pass after the grant, and the chat must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void aHiddenMemberTappingASentRequestIsToldHerProfileIsHidden() throws Exception {
        assertEquals("0", request(anu, ben, "send"));
        anu.type = "HD";   // she hid her profile since
        logIn(anu);
        RecyclerView sent = tab(tabs("2"), RequestSentFragment.class).getView().findViewById(R.id.chatRequestSent);
        waitFor(() -> rows(sent) == 1);
        row(sent, 0).performClick();
        // The dialog's whole view tree is searched for the text.
        assertTrue(TestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "since your profile is hidden"));
    }

    @Test
    public void aDeletedSentRequestStaysGoneWhenTheSearchIsCleared() throws Exception {
        Member cy = TestSupport.member("cy", "M", "DP");
        assertEquals("0", request(anu, ben, "send"));
        assertEquals("0", request(anu, cy, "send"));
        logIn(anu);
        RequestSentFragment sent = tab(tabs("2"), RequestSentFragment.class);
        RecyclerView list = sent.getView().findViewById(R.id.chatRequestSent);
        waitFor(() -> rows(list) == 2);
        // The first of the two sent requests is deleted, then confirmed.
        row(list, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submitok).performClick();
        waitFor(() -> rows(list) == 1);
        // Clearing the search query filters the list again, and the deleted request must not come
        // back.
        sent.onQueryTextChange("");
        assertEquals(1, rows(list));
    }

    @Test
    public void aConversationEndingWithMyMessageNamesThePartner() {
        TestSupport.chatLogIn(anu);
        // A text message from anu to ben, made without any screen.
        TextMessage mine = new TextMessage("" + ben.id, "Hello Ben", "user");
        // The sender is the user logged in to the SDK, so the message counts as anu's own.
        mine.setSender(BeldeTro.getLoggedInUser());
        BeldeTroAdapter adapter = new BeldeTroAdapter(RuntimeEnvironment.getApplication());
        // The conversation id joins anu's id, "_user_" and ben's id.
        adapter.add(new Conversation(anu.id + "_user_" + ben.id, mine));
        BeldeTroAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        TextView name = row.itemView.findViewById(R.id.txtname);
        // The partner's name arrives asynchronously, so the row is polled until it starts with
        // ben's display name.
        waitFor(() -> name.getText().toString().startsWith("Ben Joseph"));
    }
}
