package com.pelvazo.app;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvazo.app.WebServiceHelper.Retrofit_Helper;
import com.pelvazo.app.WebServiceHelper.Web_Interface;
import com.pelvazo.app.architecture.profileList.model.ApiResponseModel;
import com.pelvazo.app.architecture.profileList.model.WhoVisited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;
import backend.Member;
import backend.Profiles;
import retrofit2.Call;

/** The rules of the profile lists, through the app's Web_Interface against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileListRulesTest {

    Member anu, ben;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        anu = TestSupport.member("anu", "F", "PM");
        ben = TestSupport.member("ben", "M", "PM");
        Backend.state().openSession(anu);
        Backend.state().openSession(ben);
    }

    static Web_Interface api(Member m) {
        return new Retrofit_Helper().getRetrofitBuilder(m.sessionId);
    }

    /** The user names a JSON list answers with; none when it answers with an error. */
    static String names(Call<JsonObject> call) throws Exception {
        JsonObject o = call.execute().body();
        StringBuilder s = new StringBuilder();
        if (o.get("ErrorCode").getAsString().equals("0")) {
            for (var e : o.getAsJsonObject("Data").getAsJsonArray("Whovisited")) s.append(s.length() > 0 ? "," : "").append(e.getAsJsonObject().get("username").getAsString());
        }
        return s.toString();
    }

    static List<WhoVisited> typed(Call<ApiResponseModel> call) throws Exception {
        return call.execute().body().getData().getWhoVisited();
    }

    @Test
    public void visitsContactViewsAndMarksShowOnBothSides() throws Exception {
        api(ben).partnerDetails(ben.id, "" + anu.id, "profile").execute();
        api(ben).AddContactCount(ben.id, anu.id, ben.type, "127.0.0.1").execute();
        api(anu).BookMarkProfile(anu.id, "" + ben.id, "Looks kind").execute();
        WhoVisited visitor = typed(api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1)).get(0);
        assertEquals("ben", visitor.getUsername());
        assertEquals(1, (int) visitor.getBookMarkstatus());
        assertEquals(7, (int) visitor.getImage().getStatus());
        assertEquals("anu", typed(api(ben).Profillevisitedbyme(ben.id, "profilevisited", 1)).get(0).getUsername());
        assertEquals("ben", names(api(anu).Whovisiitedmycontact(anu.id, "whovisitedmycontactdetails", 50)));
        assertEquals("anu", names(api(ben).ContactDetailsVisitedMe(ben.id, "ContactDetailsVisitedMe", 50)));
        assertEquals("ben", names(api(anu).BookmarckedList(anu.id, "BookMark", 50)));
        api(anu).postBookmarkComments(anu.id, "" + ben.id, "Call on Sunday").execute();
        JsonArray comments = api(anu).getBookmarkComments(anu.id, "" + ben.id).execute().body().getAsJsonArray("Data");
        assertEquals(2, comments.size());
        assertEquals("Call on Sunday", comments.get(1).getAsJsonObject().get("Comment").getAsString());
    }

    @Test
    public void blockingMovesAVisitorToTheBlockedListUntilUnblocked() throws Exception {
        api(ben).partnerDetails(ben.id, "" + anu.id, "profile").execute();
        api(anu).BlockProfile(anu.id, "" + ben.id).execute();
        ApiResponseModel visitors = api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1).execute().body();
        assertEquals("1", visitors.getErrorCode());
        assertEquals(0, visitors.getData().getWhoVisited().size());
        JsonObject blocked = api(anu).CH_BlockedList(anu.id, "blockedlist", 50).execute().body()
                .getAsJsonObject("Data").getAsJsonArray("Whovisited").get(0).getAsJsonObject();
        assertEquals("0", api(anu).DleteList(anu.id, blocked.get("ListId").getAsString(), "BlockList").execute().body().get("ErrorCode").getAsString());
        assertEquals("", names(api(anu).CH_BlockedList(anu.id, "blockedlist", 50)));
        assertEquals(1, typed(api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1)).size());
    }

    @Test
    public void removingAVisitorHidesItOnlyForTheRemover() throws Exception {
        api(ben).partnerDetails(ben.id, "" + anu.id, "profile").execute();
        WhoVisited visitor = typed(api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1)).get(0);
        assertEquals("1", api(ben).DleteList(ben.id, "" + visitor.getListId(), "ProfileVisited").execute().body().get("ErrorCode").getAsString());
        api(anu).DleteList(anu.id, "" + visitor.getListId(), "ProfileVisited").execute();
        assertEquals("1", api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1).execute().body().getErrorCode());
        assertEquals(1, typed(api(ben).Profillevisitedbyme(ben.id, "profilevisited", 1)).size());
        Backend.state().table("visits").get(0).addProperty("date", "2999-01-01T00:00:00");
        assertEquals(1, typed(api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1)).size());
    }

    @Test
    public void listsPageByFiftyAndSearchByName() throws Exception {
        for (int i = 0; i < 60; i++) Profiles.add("ignored", anu.id, TestSupport.member("member" + i, "M", "PM").id);
        assertEquals(50, names(api(anu).CH_IgnoreList(anu.id, "ignorelist", 50)).split(",").length);
        assertEquals(10, names(api(anu).CH_IgnoreList(anu.id, "ignorelist", 100)).split(",").length);
        assertEquals("member42", names(api(anu).CH_IgnoreListSearch(anu.id, "ignorelist", "member42")));
        assertEquals("", names(api(anu).CH_IgnoreListSearch(anu.id, "ignorelist", "nobody")));
        Backend.state().table("ignored").clear();
        for (int i = 0; i < 60; i++) Profiles.add("visits", Backend.state().byLogin("member" + i).id, anu.id);
        assertEquals(10, typed(api(anu).WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 2)).size());
        assertEquals(11, typed(api(anu).WhoVisitedMyProfileSearchv1(anu.id, "whovisitedmyprofile", 1, "member1")).size());
    }

    @Test
    public void aStaleSessionStillAnswersTheTypedListsWithAList() throws Exception {
        ApiResponseModel reply = new Retrofit_Helper().getRetrofitBuilder("stale").WhoVisitedMyProfile(anu.id, "whovisitedmyprofile", 1).execute().body();
        assertEquals(Backend.SESSION_EXPIRED, reply.getMessage());
        assertEquals(0, reply.getData().getWhoVisited().size());
    }
}
