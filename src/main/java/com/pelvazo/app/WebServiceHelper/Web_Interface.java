/*
 * Declares the app's HTTP calls to one backend as annotated methods, and Retrofit builds the
 * working client from those annotations alone. Each method names a path relative to the base URL
 * of the Retrofit instance that creates the interface. Each also picks one of three body styles:
 * URL-encoded form fields, a JSON body written by the registered converter, or a multipart body of
 * text parts and files. No method sends anything by itself: each returns a Call that runs only
 * when the caller invokes execute or enqueue, and a single Call object can be run only once. The
 * interface holds no state. Requests are tied together only by the user, profile, message and
 * search ids that callers take from one response and pass into the next request.
 */
package com.pelvazo.app.WebServiceHelper;

import com.pelvazo.app.Entities.AdvancedSearchBody;
import com.pelvazo.app.Entities.ChangePhotoPassword;
import com.pelvazo.app.Entities.EditContactDetails;
import com.pelvazo.app.Entities.EditOtherDetails;
import com.pelvazo.app.Entities.MyMatchesRequestBody;
import com.pelvazo.app.Entities.QuickSearchBody;
import com.pelvazo.app.Entities.ReplyMsgBody;
import com.pelvazo.app.Entities.SaveSearchResultBody;
import com.pelvazo.app.architecture.profileList.model.ApiResponseModel;
import com.pelvazo.app.architecture.search.models.BranchSearch;
import com.pelvazo.app.architecture.search.models.KeywordSearch;
import com.pelvazo.app.architecture.search.models.NearMeSearchBody;
import com.pelvazo.app.magazines.model.FilterData;
import com.pelvazo.app.models.CH_Registration2Submit_JsonClass;
import com.pelvazo.app.models.LoginJsonClass;
import com.pelvazo.app.models.RegisterOneJsonClass;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Web_Interface {
    @FormUrlEncoded
    @POST("api/Chavara/FillBranch")
    Call<JsonObject> getBranch(@Field("UserId") String user);
    /**
     * The denomination id is typed as a String, so whatever text the caller passes is URL-encoded
     * and sent unchanged under Denomid.
     */
    @FormUrlEncoded
    @POST("api/Chavara/Filldiocese")
    Call<JsonObject> getDiocese(@Field("Denomid") String denomId);
    /**
     * This GET takes no parameters, so every call sends the same request. The response arrives as
     * a raw Gson JsonObject, and the caller does all key lookups and type checks.
     */
    @GET("api/Chavara/CH_Registration3")
    Call<JsonObject> getRegThree();
    @POST("api/Chavara/CH_Registration1")
    Call<JsonObject> submitRegOneAPI(@Body RegisterOneJsonClass body);
    /**
     * The keys on the wire come from how the converter serializes
     * CH_Registration2Submit_JsonClass, not from anything in this interface. Renaming that class's
     * fields can therefore change the request.
     */
    @POST("api/Chavara/CH_Registration2Submit")
    Call<JsonObject> submitRegTwoAPI(@Body CH_Registration2Submit_JsonClass body);
    @FormUrlEncoded
    @POST("api/Chavara/CH_Registration3Submit")
    Call<JsonObject> submitRegThreeAPI(@Field("UserId") Integer userId,
                                       @Field("FatherName") String fatherName,
                                       @Field("FatherHouseName") String fatherHouseName,
                                       @Field("FatherNativePlace") String fatherNativePlace,
                                       @Field("FatherOccupation") String fatherOccu,
                                       @Field("MotherName") String motherName,
                                       @Field("MotherHouseName") String motherHouseName,
                                       @Field("MotherNativePlace") String motherNativePlace,
                                       @Field("MotherOccupation") String motherOccu,
                                       @Field("AboutFamily") String aboutFamily,
                                       @Field("BrotherMarried") Integer brotherMarried,
                                       @Field("BrotherUnmarried") Integer brotherUnMarried,
                                       @Field("Priest") Integer priest,
                                       @Field("SisterMarried") Integer sisterMarried,
                                       @Field("SisterUnmarried") Integer unMarried,
                                       @Field("Nuns") Integer nuns,
                                       @Field("FamilyStatus") String familyStatus,
                                       @Field("BodyType") String bodyType,
                                       @Field("weight") String weight,
                                       @Field("ParishName") String parishName,
                                       @Field("Bloodgroup") Integer bloodgrp,
                                       @Field("AboutCandidate") String aboutCandid);

    /**
     * The viewer is sent as an Integer under lowercase userid, and the viewed profile as a String
     * under ProfileId. Both end up as plain text in the form, so only the keys tell the server
     * which id is which.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_PartnerDetails")
    Call<JsonObject> partnerDetails(@Field("userid") Integer user,@Field("ProfileId") String profileId, @Field("ViewType") String viewType);
    /**
     * Besides the credentials, this login sends seven device and session details, all as Strings
     * in a fixed order, so a misordered argument still compiles. The key TockenId keeps this
     * spelling, and CH_Logout sends a value under the same key.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_Login_Session")
    Call<JsonObject> LoginwithSession(@Field("username") String username, @Field("password") String Password,
                                      @Field("Ip") String iPaddress, @Field("TockenId") String token, @Field("Devicetype") String deviceType,
                                      @Field("DeviceName") String deviceName, @Field("OperatingSystem") String operatingSystem,
                                      @Field("Operator") String operatorName, @Field("Location") String geoLocation
                                     );
    /**
     * This login posts a LoginJsonClass as a JSON body to a different path from LoginwithSession.
     * It carries only what that class serializes, with none of the device fields sent there.
     */
    @POST("api/Chavara/CH_Login")
    Call<JsonObject> LoginAPI(@Body LoginJsonClass body);
    /**
     * This filter takes eleven String fields. Each range is split into separate From and To
     * values, and nothing here checks that From is no greater than To or that the values are
     * numeric. Any such check has to happen before the call. The parameter Dino fills the
     * Denomination key.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_FilterSubmit")
    Call<JsonObject> submitFilter(@Field("Sex") String Sex,
                                  @Field("HeightFrom") String HeightFrom,
                                  @Field("HeightTo") String HeightTo,
                                  @Field("AgeFrom") String AgeFrom,
                                  @Field("AgeTo") String AgeTo,
                                  @Field("Denomination") String Dino,
                                  @Field("MaritalStatus") String MaritalStatus,
                                  @Field("Profession") String Profession,
                                  @Field("Education") String Education,
                                  @Field("SortOrder") String SortOrder,
                                  @Field("WorkPlace") String WorkPlace);
    /**
     * Sends the single Username key, and the availability answer is read from the returned
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_UsernameAvailability")
    Call<JsonObject> getUserAvailabitily(@Field("Username")String userName);
    /**
     * The gender string is the only input, so every caller passing the same value gets the same
     * listing request.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_SearchpartnerListing")
    Call<JsonObject> getBrideGroom(@Field("Gender")String sex);
    /**
     * Reads step-two registration data for one user through a form field. By contrast,
     * submitRegTwoAPI posts a JSON body to a sibling path.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_Registration2")
    Call<JsonObject> getRegTwoDatas(@Field("UserId")Integer userId);
    /**
     * Sends the same three keys as searchbyIdBeforeLogin, and only the path differs. Which
     * endpoint is hit therefore depends entirely on which method the caller chooses.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_SearchbyId")
    Call<JsonObject> searchById(@Field("Userid")Integer user, @Field("Sex") String sex, @Field("SearchUsername") String username);

    /**
     * Userid is an Integer, so a null value drops the key and only Sex and SearchUsername are
     * sent.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_SearchbyIdBeforeLogin")
    Call<JsonObject> searchbyIdBeforeLogin(@Field("Userid")Integer user, @Field("Sex") String sex, @Field("SearchUsername") String username);

    /**
     * UserId is a String here, while the edit calls below take an Integer. Both produce the same
     * text on the wire: 42 and "42" each send UserId=42.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/Get_ProfileDetails")
    Call<JsonObject> getUserDetailsEdit(@Field("UserId") String userId);
    /**
     * Nineteen form fields are sent. Keys such as ocuupationcategory, anualincome and
     * physicalstatusId go out exactly as written. Bloodgroup is a String here but an Integer in
     * submitRegThreeAPI, and both become text. The three Integer ids (workingtownid,
     * ResidingtownId, employedcategory) are left out when null, while a null String is also
     * omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_EditPersonaldetails")
    Call<JsonObject> editpersonalDetails(@Field("UserId") Integer userId,
                                         @Field("complexion")String complexion,
                                         @Field("weight")String weight,
                                         @Field("BodyType")String bodytype,
                                         @Field("physicalstatusId")String physicalStatus,
                                         @Field("FamilyStatus")String familystatus,
                                         @Field("ParishName")String parish,
                                         @Field("Bloodgroup")String bloodgroup,
                                         @Field("Nativeplace")String nativeplace,
                                         @Field("Nativetown")String nativetown,
                                         @Field("occupationDetails")String ocuupation,
                                         @Field("ocuupationcategory")String ocuupationcat,
                                         @Field("workingfirm")String workingfirm,
                                         @Field("workingtownid")Integer workingtown,
                                         @Field("workingtownname")String workingtownName,
                                         @Field("anualincome")String anualincome,
                                         @Field("ResidingtownId")Integer resitowwn,
                                         @Field("employedcategory")Integer employedcat,
                                         @Field("ResidentStatus")String ResidentStatus);
    /**
     * Only the two education keys and the user id are sent. An omitted (null) value means the key
     * is absent, which is not the same as sending an empty string.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_EditEducationalDetails")
    Call<JsonObject> editEducationDetails(@Field("UserId") Integer userId,
                                            @Field("EducationDetails")String educationdetails,
                                            @Field("EducationCategory")String educationcategory
                                            );
    /**
     * Covers only the parents' native places and occupations. Their names and house names go
     * through familyDetailsSendRequest, which posts to a separate path.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_EditFamilyDetails")
    Call<JsonObject> familyDetails(@Field("UserId") Integer userId,
                                   @Field("FatherNativePlace")String fathernativeplace,
                                   @Field("FatherOccupation")String fatherOccupation,
                                   @Field("MotherNativePlace")String mothernativeplace,
                                   @Field("MotherOccupation")String motherOccu);
    /**
     * The six counts come in the order married brothers, unmarried brothers, married sisters,
     * unmarried sisters, priest, nun. submitRegThreeAPI orders them brother married, brother
     * unmarried, priest, sister married, sister unmarried, nuns, and its keys differ too
     * (BrotherMarried vs MarriedBrothers, Nuns vs Nun). Copying an argument list from one call to
     * the other puts values in the wrong keys without any compile error.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_EditSiblingDetails")
    Call<JsonObject> editSiblingDetails(@Field("UserId") Integer userId,
                                        @Field("MarriedBrothers")Integer marriedBrothers,
                                        @Field("UnmarriedBrothers")Integer unmarriedBrothers,
                                        @Field("MarriedSisters")Integer marridsisters,
                                        @Field("UnmarriedSisters")Integer unmarriedsisters,
                                        @Field("Priest")Integer priest,
                                        @Field("Nun")Integer nun
                                        );
    /**
     * Sixteen fields are sent. Here the ranges use From-first keys (FromAge, ToAge, FromHeight,
     * ToHeight), while the search calls use AgeFrom, AgeTo, HeightFrom and HeightTo, so the two
     * key sets are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_EditOtherRequirement")
    Call<JsonObject> editRequirementsDetails(@Field("UserId") Integer userId,
                                             @Field("FromAge")String fromAge,
                                             @Field("ToAge")String toAge,
                                             @Field("FromHeight")String fromheight,
                                             @Field("ToHeight")String toHeight,
                                             @Field("ReqDenomination")String Denomination,
                                             @Field("ReqNativeplace")String nativeplace,
                                             @Field("ReqQualification")String qualification,
                                             @Field("ReqQualificationdetail")String qualificationdetails,
                                             @Field("ReqOccupation")String occupation,
                                             @Field("Occupationdetails")String occupationdetails,
                                             @Field("Workplace")String workplace,
                                             @Field("MaritalStatus")String manritalStatus,
                                             @Field("PhysicalStatus")String physicalstatus,
                                             @Field("FamilyStatus")String familystatus,
                                             @Field("Expectation")String expectation
                                             );
    /**
     * The whole EditOtherDetails object becomes the JSON body through the converter, so the
     * request's keys follow that class's serialized field names.
     */
    @POST("api/Editprofile/CH_EditOtherDetails")
    Call<JsonObject> editOtherDetailsTest(@Body EditOtherDetails jsonObject);
    /**
     * ProfileId and userid are primitive ints, so both are always sent. Passing an Integer that
     * holds null throws a NullPointerException at the call site during unboxing, before Retrofit
     * runs. The remaining five Strings are positional and share one type.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_RequestPhotoPassword")
    Call<JsonObject> CH_PhotoRequest(@Field("ProfileId") int profileId,
                                     @Field("userid") int loginId,
                                     @Field("Message") String message,
                                     @Field("RequestType") String requetsType,
                                     @Field("LoginUsername") String loginUsername,
                                     @Field("LoginUserFullname") String loginUserFullName,
                                     @Field("ProfileUsername") String profileUserName);
    /**
     * MsgId is a String and UserId an Integer. Either one is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("api/List/DeleteInterestMessage")
    Call<JsonObject> DeleteInterestMessage(@Field("UserId") Integer userId,@Field("MessageType") String messageType,@Field("MsgId") String MsgId);
    /**
     * Two overloads post to the same path with the same keys and differ only in the type of
     * listId. Java picks the overload from the static type of the argument, so a bare null literal
     * is ambiguous and does not compile. An Integer variable that holds null compiles and simply
     * omits ListId.
     */
    @FormUrlEncoded
    @POST("api/List/DleteList")
    Call<JsonObject> DleteList(@Field("UserId") Integer userId,@Field("ListId") Integer listId,@Field("ListType") String listType);
    /**
     * The String overload sends the list id text as given, which suits ids that are not plain
     * integers.
     */
    @FormUrlEncoded
    @POST("api/List/DleteList")
    Call<JsonObject> DleteList(@Field("UserId") Integer userId,@Field("ListId") String listId,@Field("ListType") String listType);
    /**
     * The paged form sends row. CH_BlockedListListSearch posts to the same path with
     * SearchedUsername instead of row, and neither sends both, so the server sees which keys are
     * present.
     */
    @FormUrlEncoded
    @POST("api/List/CH_BlockedList")
    Call<JsonObject> CH_BlockedList(@Field("UserId") Integer userId,@Field("MessageType") String messageType,@Field("row") Integer row);
    /**
     * This search variant carries no row key, so a search request has no page position.
     */
    @FormUrlEncoded
    @POST("api/List/CH_BlockedList")
    Call<JsonObject> CH_BlockedListListSearch(@Field("UserId") Integer userId,@Field("MessageType") String messageType,@Field("SearchedUsername") String searchText);
    /**
     * Follows the same paging and search split as the blocked list. Only this variant sends row.
     */
    @FormUrlEncoded
    @POST("api/List/BookmarckedList")
    Call<JsonObject> BookmarckedList(@Field("UserId") Integer userId,@Field("MessageType") String messageType,@Field("row") Integer row);
    /**
     * The search variant of the bookmark list, with SearchedUsername in place of row.
     */
    @FormUrlEncoded
    @POST("api/List/BookmarckedList")
    Call<JsonObject> BookmarckedListSearch(@Field("UserId") Integer userId,@Field("MessageType") String messageType,@Field("SearchedUsername") String searchText);
    /**
     * Follows the same row versus SearchedUsername split as the blocked and bookmark lists, on the
     * ignore-list path.
     */
    @FormUrlEncoded
    @POST("api/List/CH_IgnoreList")
    Call<JsonObject> CH_IgnoreList(@Field("UserId") Integer userId, @Field("MessageType") String messageType, @Field("row") Integer row);
    /**
     * Sends UserId, MessageType and SearchedUsername with no row, the same as the other list
     * searches.
     */
    @FormUrlEncoded
    @POST("api/List/CH_IgnoreList")
    Call<JsonObject> CH_IgnoreListSearch(@Field("UserId") Integer userId, @Field("MessageType") String messageType, @Field("SearchedUsername") String searchText);

    /**
     * Reads the saved browse links for one user. saveBrowseMatrimonialLinks and
     * RemoveItemFromSaveBrowseList identify a link by the pair strcat and strsubcat.
     */
    @FormUrlEncoded
    @POST("api/BrowseMatrimony/BrowseMatrimonySavedList")
    Call<JsonObject> getSavedBrowseMatrimonialLinks(@Field("UserId") Integer userId);

    /**
     * BookmarkedUserId is a String even though UserId is an Integer.
     */
    @FormUrlEncoded
    @POST("api/List/CH_ViewBookmarkComments")
    Call<JsonObject> getBookmarkComments(@Field("UserId") Integer userId, @Field("BookmarkedUserId") String bookmarkedUserId);

    /**
     * Posts to the same path with the same three keys as BookMarkProfile, so the two methods
     * produce identical requests and differ only in parameter names.
     */
    @FormUrlEncoded
    @POST("api/Home/BookMarkProfile")
    Call<JsonObject> postBookmarkComments(@Field("UserId") Integer userId,
                                                @Field("MarkedId") String bookmarkedUserId,
                                          @Field("Comments") String comments);

    /**
     * DeleteUserStatus is a primitive boolean, so it is always present, as "true" or "false". Its
     * key also uses UserID with a capital D, unlike the UserId used elsewhere.
     */
    @FormUrlEncoded
    @POST("api/Chat/CH_ChatHistoryDelete")
    Call<JsonObject> CH_ChatHistoryDelete(@Field("UserID") Integer userId, @Field("PartnerId") Integer partnerId, @Field("DeleteUserStatus") boolean status);
    /** The old chat tabs (Fragments.ChatHistoryFragment): one conversation, Data.ChatHistory[]. */
    @FormUrlEncoded
    @POST("api/Chat/CH_personalChatHistory")
    Call<JsonObject> CH_personalChatHistory(@Field("UserId") Integer userId, @Field("PartnerId") Integer partnerId, @Field("SUsername") String nickName, @Field("RUsername") String username);
    /** The old chat tabs (Fragments.FriendListFragment): the accepted chat partners, Data.Whovisited[]. */
    @FormUrlEncoded
    @POST("api/Chat/CH_FriendList")
    Call<JsonObject> CH_FriendList(@Field("UserId") Integer userId);
    /**
     * One path serves both outcomes, and strFType is what tells them apart. Nothing in this
     * interface limits the values that can be passed.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestTrashDeleteOrRestore")
    Call<JsonObject> CH_InterestTrashDeleteOrRestore(@Field("UserId") Integer userId,@Field("ID") String id,@Field("strFType") String type);
    /**
     * SimilarId is a String and is sent unchanged alongside the Integer user id.
     */
    @FormUrlEncoded
    @POST("api/Search/CH_SimilarProfiles")
    Call<JsonObject> similarProfiles(@Field("UserId") Integer userId,@Field("SimilarId") String similarId);
    /**
     * Twenty-six fields are sent, in the same order and under the same keys as saveSearch. The two
     * differ only in path, so a change to one key list needs the same change in the other. The
     * four Integer flags (alreadyseen, WithPhoto, AlreadyContact, BookMark) are omitted when null.
     * Most range and filter values are free Strings.
     */
    @FormUrlEncoded
    @POST("api/Search/UpdateSavedSearch")
    Call<JsonObject> UpdateSavedSearch(@Field("userId") Integer userId, @Field("SearchName") String SearchName,
                                        @Field("SearchId") Integer saveSearchId,@Field("HeightFrom") String HeightFrom,
                                        @Field("HeightTo") String HeightTo,@Field("AgeFrom") String AgeFrom,
                                        @Field("AgeTo") String AgeTo,@Field("Denomination") String Dino,
                                        @Field("MaritalStatus") String MaritalStatus,@Field("Profession") String Profession,
                                        @Field("Education") String Education,@Field("WorkPlace") String WorkPlace,
                                        @Field("NativePlace") String NativePlace,@Field("alreadyseen") Integer alreadyseen,
                                        @Field("WithPhoto") Integer WithPhoto ,@Field("AlreadyContact") Integer AlreadyContact ,
                                        @Field("BookMark") Integer BookMark ,@Field("PhysicalStatus") String PhysicalStatus ,
                                        @Field("FamilyStatus") String FamilyStatus ,
                                        @Field("Complexion") String Complexion ,@Field("AnualIncome") String AnualIncome ,
                                        @Field("WorkingIn") String WorkingIn ,@Field("ProfileCreatedBy") String ProfileCreatedBy ,
                                        @Field("BodyType") String BodyType ,@Field("Gender") String Gender,
                                        @Field("ResidingTown") String ResidingTown);
    /**
     * SearchId is a String here, while UpdateSavedSearch takes an Integer. Both produce the same
     * form text for the same id.
     */
    @FormUrlEncoded
    @POST("api/Search/EditSavedSearchDetails")
    Call<JsonObject> EditSavedSearchDetails(@Field("SearchId") String SearchId);
    /**
     * Sends the same seven keys as forwardProfileBeforeLogin. Here LoginUserID is an Integer, and
     * the other method takes it as a String and posts to a different path.
     */
    @FormUrlEncoded
    @POST("api/Home/ForwardProfile")
    Call<JsonObject> ForwardProfile(@Field("ForwardId") String ForwardId,@Field("SName") String SName,
                                    @Field("SMailId") String SMailId, @Field("Rname") String Rname,
                                    @Field("RMailId") String RMailId,@Field("Comments") String Comments,
                                    @Field("LoginUserID") Integer LoginUserID);
    /**
     * Only SearchId is sent, with no user id, so the request identifies the saved search by that
     * id alone.
     */
    @FormUrlEncoded
    @POST("api/Search/DeleteSavedSearch")
    Call<JsonObject> DeleteSavedSearch(@Field("SearchId") String SearchId);

    /**
     * Returns ApiResponseModel instead of JsonObject. The registered converter maps the response
     * into that class, so the converter must be able to produce it, and response keys reach
     * callers only as far as the model declares them.
     */
    @FormUrlEncoded
    @POST("api/List/ProfillevisitedbymeV1")
    Call<ApiResponseModel> Profillevisitedbyme(@Field("UserId")Integer user,@Field("MessageType")String message,@Field("row")Integer row );
    /**
     * Unlike the earlier list searches, this search variant sends row together with
     * SearchedUsername, so searching is paged too.
     */
    @FormUrlEncoded
    @POST("api/List/ProfillevisitedbymeV1")
    Call<ApiResponseModel> ProfillevisitedbymeListSearchv1(@Field("UserId")Integer user, @Field("MessageType")String message, @Field("row")Integer row ,@Field("SearchedUsername") String SearchedUsername);
    /**
     * Usernames and numeric ids are both sent for sender and receiver. MsgId is an Integer and is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("api/Chat/CH_ChatRequest")
    Call<JsonObject> CH_ChatRequest(@Field("SUsername")String senderName,@Field("RUsername")String recUserName,
                                    @Field("SenderId")Integer senderId,@Field("ReceiverId")Integer receiverId,
                                    @Field("Type")String type,@Field("MsgId")Integer msgId);

    /**
     * This paged list comes back as ApiResponseModel, like Profillevisitedbyme.
     */
    @FormUrlEncoded
    @POST("api/List/WhoVisitedMyProfileV1")
    Call <ApiResponseModel>WhoVisitedMyProfile(@Field("UserId")Integer user, @Field("MessageType")String message, @Field("row")Integer row );
    /**
     * Like ProfillevisitedbymeListSearchv1, this sends row alongside SearchedUsername.
     */
    @FormUrlEncoded
    @POST("api/List/WhoVisitedMyProfileV1")
    Call <ApiResponseModel>WhoVisitedMyProfileSearchv1(@Field("UserId")Integer user, @Field("MessageType")String message, @Field("row")Integer row, @Field("SearchedUsername") String SearchedUsername );
    /**
     * Lists chat requests sent by the user. requestRecieved posts the same single key to the
     * received-list path.
     */
    @FormUrlEncoded
    @POST("api/Chat/CH_ChatRequestSentList")
    Call<JsonObject> CH_ChatRequestSentList(@Field("UserId")Integer user);
    /**
     * IAcceptedList and AcceptedMeList each send only UserId and differ only by path.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/IAcceptedList")
    Call<JsonObject> IAcceptedList(@Field("UserId")Integer userid);
    @FormUrlEncoded
    @POST("api/Interestmsg/AcceptedMeList")
    Call<JsonObject> AcceptedMeList(@Field("UserId")Integer userid);
    /**
     * Filter is free text passed through unchanged. A null value drops the key, leaving only
     * UserId.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestMessagesReceiveList")
    Call<JsonObject> CH_InterestMessagesReceiveList(@Field("UserId") Integer user, @Field("Filter") String filter );
    /**
     * Uses the same UserId and Filter pair as the received list, on the sent-messages path.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/InterestMessagesSentList")
    Call<JsonObject> InterestMessagesSentList(@Field("UserId") Integer userid,@Field("Filter") String filter);
    /**
     * Here the filter value is supplied through the parameter named remo.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestAwaitingMyReplyMessages")
    Call<JsonObject> CH_InterestAwaitingMyReplyMessages(@Field("UserId") Integer user,@Field("Filter")String remo);
    /**
     * Sends UserId and Filter the same way as the awaiting-reply list, on its own path.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestReplyPendingMessagesList")
    Call<JsonObject> CH_InterestReplyPendingMessagesList(@Field("UserId") Integer user,@Field("Filter")String remo);
    /**
     * The declined lists take only the user id.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestIDeclinedMessages")
    Call<JsonObject> CH_InterestIDeclinedMessages(@Field("UserId") Integer user);
    /**
     * Like CH_InterestIDeclinedMessages, this sends only UserId.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestDeclinedMeMessages")
    Call<JsonObject> CH_InterestDeclinedMeMessages(@Field("UserId") Integer user);
    /**
     * FromType selects which trash is read. Its value comes from the parameter named remo.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_InterestRecievedAndSentTrash")
    Call<JsonObject> CH_InterestRecievedAndSentTrash(@Field("UserId") Integer user,@Field("FromType") String remo);
    /**
     * Both photo-password lists send only UserId and differ by path.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_PhotoPasswordReceiveMessages")
    Call<JsonObject> CH_PhotoPasswordReceiveMessages(@Field("UserId") Integer user);
    /**
     * Sends only UserId, on the sent-messages path.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/CH_PhotoPasswordSentMessages")
    Call<JsonObject> CH_PhotoPasswordSentMessages(@Field("UserId") Integer user);
    /**
     * SenderId is an Integer and ReceiverId a String, the reverse of cancelSentRequest.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/SentIntrestMessage")
    Call<JsonObject> SentIntrestMessage(@Field("SenderId")Integer senderId,@Field("ReceiverId")String recId,
                                        @Field("SenderUserName")String sname,@Field("SendMessage")String message);
    /**
     * Argument order is the profile first and the user second. Both ids are sent under explicit
     * keys.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/SendReminder")
    Call<JsonObject> SendReminder(@Field("ProfileId") String Id,@Field("UserId")Integer senderId);

    /**
     * The login user id is an Integer, while the message and profile ids are Strings.
     */
    @FormUrlEncoded
    @POST("api/List/GetMessage")
    Call<JsonObject> GetMessage(@Field("MsgId")String MsgId,@Field("MessageType")String messageType,@Field("LoginUserId")Integer userId,
                                @Field("ProfileUserId")String ProfileUserId);
    /**
     * Here SenderId is a String and ReceiverId an Integer. SentIntrestMessage types them the other
     * way round, so values passed between these calls may need converting.
     */
    @FormUrlEncoded
    @POST("api/List/cancelSentRequest")
    Call<JsonObject> cancelSentRequest(@Field("SenderId")String senderId,@Field("ReceiverId") Integer recId,@Field("CancelType") String ctype,@Field("MsgId") String MsgId);
    /**
     * Sends only the user id and message id.
     */
    @FormUrlEncoded
    @POST("api/List/RespondLaterInterestMessage")
    Call<JsonObject> RespondLaterInterestMessage(@Field("UserId")Integer Userid,@Field("MsgId")String MsgId);
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/List/AcceptanceReplysent")
    Call<JsonObject> AcceptanceReplysent(@Body ReplyMsgBody replyMsgBodyclient);
    /**
     * Accept and decline send the same four keys, including AcceptMessage for a decline, and
     * differ only by path.
     */
    @FormUrlEncoded
    @POST("api/List/AcceptInterestMessage")
    Call<JsonObject> AcceptInterestMessage(@Field("SenderId")String senderId,@Field("ReceiverId")Integer recId,@Field("AcceptMessage")String acceptMsg,@Field("MsgId") String MsgId);
    /**
     * A decline carries its message under the AcceptMessage key.
     */
    @FormUrlEncoded
    @POST("api/List/DeclineInterestMessage")
    Call<JsonObject> DeclineInterestMessage(@Field("SenderId")String senderId,@Field("ReceiverId")Integer recId,@Field("AcceptMessage")String acceptMsg,@Field("MsgId") String MsgId);
    /**
     * The photo password is posted as a plain form field, alongside the two Integer ids.
     */
    @FormUrlEncoded
    @POST("api/List/SentPhotoPassword")
    Call<JsonObject> SentPhotoPassword(@Field("LoginUserid")Integer loginUserId,@Field("ProfileId")Integer ProfileId,@Field("PhotoPassword")String photoPassword);
    /**
     * This list follows the same paging and search split as the other contact-visit lists: row
     * here, and SearchedUsername in the search variant.
     */
    @FormUrlEncoded
    @POST("api/List/Whovisiitedmycontact")
    Call<JsonObject> Whovisiitedmycontact(@Field("UserId")Integer userid,@Field("MessageType")String type,@Field("row")Integer rowNdat);
    /**
     * The search variant sends SearchedUsername with no row.
     */
    @FormUrlEncoded
    @POST("api/List/Whovisiitedmycontact")
    Call<JsonObject> WhovisiitedmycontactListSearch(@Field("UserId")Integer userid,@Field("MessageType")String type,@Field("SearchedUsername")String SearchedUsername);

    /**
     * Sends the paged form with row, on the ContactDetailsVisitedMe path.
     */
    @FormUrlEncoded
    @POST("api/List/ContactDetailsVisitedMe")
    Call<JsonObject> ContactDetailsVisitedMe(@Field("UserId")Integer userid,@Field("MessageType")String type,@Field("row")Integer rowNdat);
    /**
     * Sends SearchedUsername without row.
     */
    @FormUrlEncoded
    @POST("api/List/ContactDetailsVisitedMe")
    Call<JsonObject> ContactDetailsVisitedMeListSearch(@Field("UserId")Integer userid,@Field("MessageType")String type,@Field("SearchedUsername")String SearchedUsername);

    /**
     * The key is Userid, with a lower-case i.
     */
    @FormUrlEncoded
    @POST("api/Search/SavedSearchList")
    Call<JsonObject> savedSearchListing(@Field("Userid")Integer userid);

    /**
     * The whole SaveSearchResultBody becomes the JSON body, with the explicit Content-Type and
     * Cache-Control headers.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_SavedSearchRessult")
    Call<JsonObject> savedSearchResult(@Body SaveSearchResultBody saveSearchResultBody);

    /**
     * This GET takes no parameters, and the response is handled entirely by the caller.
     */
    @GET("api/Chavara/CH_FillCountrycode")
    Call<JsonObject> getFillCountries();
    /**
     * Whatever the formID argument holds is sent under the Type key.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_FilterGet")
    Call<JsonObject> getFilterDatas(@Field("Type") String formID);
    /**
     * Count and status send the same two keys and differ only by path. The profile id is a String,
     * and the user id is an Integer.
     */
    @FormUrlEncoded
    @POST("api/Interestmsg/GetInterestMessageCount")
    Call<JsonObject> getInterestMsgCount(@Field("ProfileId") String Profileid, @Field("UserId") Integer Userid);
    @FormUrlEncoded
    @POST("api/Interestmsg/GetInterestMessageStatus")
    Call<JsonObject> getInterestMsgStatus(@Field("ProfileId") String Profileid, @Field("UserId") Integer Userid);
    /**
     * Sends only the lowercase userid key.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_Packagedetails")
    Call<JsonObject> getPackages(@Field("userid") Integer user);
    /**
     * Fetches the browse categories. The strcat and strsubcat values used by the list, save and
     * remove calls are sent as plain Strings.
     */
    @FormUrlEncoded
    @POST("api/BrowseMatrimony/BrowseMatrimonyCategory")
    Call<JsonObject> browseMatrimonyCategory(@Field("userid") Integer user);

    /**
     * Ten fields are sent, including row for paging and an optional date range as free Strings
     * with no enforced format. A null filter or row is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/BrowseMatrimony/BrowseMatrimonyList")
    Call<JsonObject> BrowseMatrimonyList(
            @Field("UserId") Integer user,
            @Field("strcat") String strcat,
            @Field("strsubcat") String strsubcat,
            @Field("strgender") String strgender,
            @Field("selecttype") String selecttype,
            @Field("orderby") String orderby,
            @Field("row") Integer rowNdat,
            @Field("filter") Integer filter,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate);
    /**
     * The search variant drops row, filter and the dates, and adds SearchedUsername to the first
     * six keys.
     */
    @FormUrlEncoded
    @POST("api/BrowseMatrimony/BrowseMatrimonyList")
    Call<JsonObject> BrowseMatrimonyListSearch(
            @Field("UserId") Integer user,
            @Field("strcat") String strcat,
            @Field("strsubcat") String strsubcat,
            @Field("strgender") String strgender,
            @Field("selecttype") String selecttype,
            @Field("orderby") String orderby,
            @Field("SearchedUsername") String SearchedUserName);

    /**
     * A saved link is identified by strcat and strsubcat together with the user.
     * RemoveItemFromSaveBrowseList sends the same three keys to remove it.
     */
    @FormUrlEncoded
    @POST("api/BrowseMatrimony/SaveBrowseMatrimonyLink")
    Call<JsonObject> saveBrowseMatrimonialLinks(@Field("UserId") Integer user, @Field("strcat") String strcat,
                                                @Field("strsubcat") String strsubcat);
    /**
     * Sends the same keys as the save call, on the removal path.
     */
    @FormUrlEncoded
    @POST("api/BrowseMatrimony/RemoveBrowseMatrimonySavedLink")
    Call<JsonObject> RemoveItemFromSaveBrowseList(@Field("UserId") Integer user, @Field("strcat") String strcat,
                                                  @Field("strsubcat") String strsubcat);


    /**
     * Keyword search posts a KeywordSearch as JSON, with the shared header pair.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_KeyWordWiseSearch")
    Call<JsonObject> keyWordSearch(@Body KeywordSearch keywordSearch);


    /**
     * NearMeSearchBody is serialized whole. updateLocation sends the user's coordinates on a
     * separate path.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_LocationSearch")
    Call<JsonObject> locationSearch(@Body NearMeSearchBody nearMeSearchBody);


    /**
     * quickSearch and onlineSearch both take a QuickSearchBody, so the same object can be posted
     * to either path.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_QuickSearch")
    Call<JsonObject> quickSearch(@Body QuickSearchBody advancedsearchmodel);

    /**
     * Has the same body type and headers as quickSearch, posting to CH_WhoisOnline.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_WhoisOnline")
    Call<JsonObject> onlineSearch(@Body QuickSearchBody quickSearchBody);

    /**
     * The advanced search body goes as JSON. getAdvancedSearch is a separate parameterless GET.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_AdvancedSearch")
    Call<JsonObject> advancedSearch(@Body AdvancedSearchBody advancedsearchmodel);

    /**
     * Posts the BranchSearch object as a JSON body with the shared headers.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Search/CH_BranchWiseSearch")
    Call<JsonObject> branchSearch(@Body BranchSearch branchSearchBodyBranchSearch);

    /**
     * This GET has no parameters, so every call sends an identical request.
     */
    @GET("api/Search/CH_AdvancedSearchGet")
    Call<JsonObject> getAdvancedSearch();


    /**
     * Sends only the lowercase userid key.
     */
    @FormUrlEncoded
    @POST("api/Home/UserHomeDetails")
    Call<JsonObject> homeUserDetailAPI(@Field("userid") Integer user);

    /**
     * offerApi and packageApi send the same single key to two payment paths.
     */
    @FormUrlEncoded
    @POST("api/Payment/Get_OfferDetails")
    Call<JsonObject> offerApi(@Field("userid") Integer user);

    /**
     * Sends the same lowercase userid key as offerApi.
     */
    @FormUrlEncoded
    @POST("api/Payment/Get_OtherPaymentDetails")
    Call<JsonObject> packageApi(@Field("userid") Integer user);

    /** The outcome the payment page ended on (success or failure page of the gateway). */
    @FormUrlEncoded
    @POST("api/Payment/PaymentStatus")
    Call<JsonObject> paymentStatus(@Field("UserId") Integer user,
                                   @Field("PackageType") String type,
                                   @Field("Paymode") String paymode,
                                   @Field("SuccessStatus") boolean status,
                                   @Field("Amount") String amount,
                                   @Field("Source") String source,
                                   @Field("Device") String device,
                                   @Field("OS") String os);

    /**
     * This GET has no parameters.
     */
    @GET("api/Chavara/CH_Photocount")
    Call<JsonObject> getPhotoCount();

    @Multipart
    @POST("api/Home/successstoryinsert")
    Call<JsonObject> uploadSuccessStory(@Part("groom_name") RequestBody groom_name,
                                        @Part("Guserid") RequestBody Guserid,
                                        @Part("bride_name") RequestBody bride_name,
                                        @Part("Buserid") RequestBody Buserid,
                                        @Part("weddingdate") RequestBody weddingdate,
                                        @Part("email") RequestBody email,
                                        @Part("mobileno") RequestBody mobileno,
                                        @Part("address") RequestBody address,
                                        @Part("message") RequestBody message,
                                        @Part("youtubelink") RequestBody youtubelink,
                                        @Part MultipartBody.Part img1,
                                        @Part MultipartBody.Part img2,
                                        @Part MultipartBody.Part img3,
                                        @Part("Ischecked") RequestBody visibilitycheck
                                        );

    /**
     * Paging here uses CurrentPageNumber and NoOfRows, not the single row key used by the list
     * calls. success_year is a free String.
     */
    @FormUrlEncoded
    @POST("api/Home/SuccessStory")
    Call<JsonObject> getSuccessStory(@Field("userid") Integer user,
                                     @Field("success_year") String year,
                                     @Field("CurrentPageNumber") Integer page,
                                     @Field("NoOfRows") Integer rows);
    /**
     * Searches by groom and bride names only. A null name drops its key.
     */
    @FormUrlEncoded
    @POST("api/Home/SuccessStorySearch")
    Call<JsonObject> getSuccessStorySearch(@Field("userid") Integer user,
                                           @Field("groom_name") String groomName,
                                           @Field("bride_name") String brideName);


    /**
     * Three text parts plus two image parts. A null image part is skipped, so a proof can be sent
     * with one image.
     */
    @Multipart
    @POST("api/Upload/UserProofUpload")
    Call<JsonObject> UploadIDProof(@Part("userid") RequestBody userId,
                                         @Part("ProofType") RequestBody ProofType,
                                         @Part("ProofId") RequestBody ProofID,
                                         @Part MultipartBody.Part img1,
                                         @Part MultipartBody.Part img2
    );

    /**
     * Reads proof details with the UserId key. ViewPhotoDetails uses lowercase userid.
     */
    @FormUrlEncoded
    @POST("api/Upload/ViewProofDetails")
    Call<JsonObject> ViewProofDetails(@Field("UserId") Integer userId);

    /**
     * Sends only the lowercase userid key.
     */
    @FormUrlEncoded
    @POST("api/Upload/ViewPhotoDetails")
    Call<JsonObject> ViewPhotoDetails(@Field("userid") Integer user);

    /**
     * Text values have to be wrapped as RequestBody parts, and the image is one
     * MultipartBody.Part.
     */
    @Multipart
    @POST("api/Upload/AddSinglePhoto")
    Call<JsonObject> addSinglePhoto(@Part("userid") RequestBody userId,
                                   @Part("PhotoType") RequestBody photoType,
                                   @Part("PhotoOrder") RequestBody photoOrder,
                                   @Part MultipartBody.Part img
    );

    /**
     * ImageId, PhotoType, PendingStatus and PhotoOrder travel as text parts alongside the new
     * image. deletePhoto sends the same kind of id and order as form fields instead.
     */
    @Multipart
    @POST("api/Upload/ChangePhoto")
    Call<JsonObject> changePhoto(@Part("userid") RequestBody userId,
                                    @Part("ImageId") RequestBody photo_id,
                                    @Part("PhotoType") RequestBody photoType,
                                    @Part("PendingStatus") RequestBody pendingStatus,
                                    @Part("PhotoOrder") RequestBody photo_order,
                                    @Part MultipartBody.Part img
    );
    /**
     * ImageId, PhotoOrder and PendingStatus are primitives, so all three are always sent. The
     * boolean goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/Upload/DeletePhoto")
    Call<JsonObject> deletePhoto(@Field("UserId") Integer userId,
                                 @Field("ImageId") int photoId,
                                 @Field("PhotoOrder") int order,
                                 @Field("PendingStatus") boolean pendingStatus);

    /**
     * Reads the alert settings that ChangeManageAlert writes.
     */
    @FormUrlEncoded
    @POST("api/Profile/ManageAlertPageData")
    Call<JsonObject> ManageAlertPageData(@Field("UserId") Integer user);

    /**
     * All three switches are primitive booleans, so each request carries every setting. A change
     * to one setting must still pass the current values of the other two.
     */
    @FormUrlEncoded
    @POST("api/Profile/ChangeManageAlert")
    Call<JsonObject> ChangeManageAlert(@Field("UserId") Integer userId,
                                       @Field("EmailEnable") boolean emailEnable,
                                       @Field("SMSEnable") boolean smsenable,
                                       @Field("NotificationStatus") boolean notifystatus);

    /**
     * Reads the filter page data for one user.
     */
    @FormUrlEncoded
    @POST("api/Profile/ProfileFiltersPageData")
    Call<JsonObject> ProfileFiltersPageData(@Field("UserId") Integer userId);

    /**
     * FilterType is free text and is sent unchanged.
     */
    @FormUrlEncoded
    @POST("api/Profile/ProfileFilter")
    Call<JsonObject> ProfileFilter(@Field("UserId") Integer userId,
                                   @Field("FilterType") String filterType);

    /**
     * HideFor is an Integer, supplied through the parameter named filterType. A null value drops
     * the key, and so does any null String.
     */
    @FormUrlEncoded
    @POST("api/Profile/HideProfile")
    Call<JsonObject> HideProfile(@Field("UserId") Integer userId,
                                 @Field("HideFor") Integer filterType,
                                 @Field("UserType") String type,
                                 @Field("UserName") String userName,
                                 @Field("reason") String reason,
                                 @Field("comment") String comment);

    /**
     * Old and new passwords go as form fields, next to the full name and username.
     */
    @FormUrlEncoded
    @POST("api/Profile/ChangePassword")
    Call<JsonObject> ChangePassword(@Field("userid") Integer userId,
                                    @Field("Oldpassword") String oldPass,
                                    @Field("Newpassword") String newpass,
                                    @Field("UserFullName") String fullName,
                                    @Field("UserName") String userName);

    /**
     * Reads the visibility page. ChangePhotoVisibility writes the setting as a JSON body of
     * ChangePhotoPassword.
     */
    @FormUrlEncoded
    @POST("api/Profile/PhotoVisibilityPageData")
    Call<JsonObject> PhotoVisibilityPageData(@Field("UserId") Integer userid);

    /**
     * Sends the ChangePhotoPassword object as JSON, with the shared header pair.
     */
    @Headers({
            "Content-Type: application/json",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Profile/ChangePhotoVisibility")
    Call<JsonObject> ChangePhotoVisibility(@Body ChangePhotoPassword changePhotoPassword);



    /**
     * Ignore and block take the target id as a String and the acting user as an Integer.
     */
    @FormUrlEncoded
    @POST("api/Home/IgnoreProfile")
    Call<JsonObject> IgnoreProfile(@Field("UserId") Integer userid, @Field("IgnoreId") String ignoreId);

    /**
     * Uses the same id pair as IgnoreProfile, on the block path.
     */
    @FormUrlEncoded
    @POST("api/Home/BlockProfile")
    Call<JsonObject> BlockProfile(@Field("UserId") Integer userid, @Field("BlockId") String blockId);

    /**
     * This request is identical on the wire to postBookmarkComments.
     */
    @FormUrlEncoded
    @POST("api/Home/BookMarkProfile")
    Call<JsonObject> BookMarkProfile(@Field("UserId") Integer userid, @Field("MarkedId") String ignoreId,
                                     @Field("Comments") String comments);

    /**
     * The key is Userid, and the IP address is supplied by the caller as a String.
     */
    @FormUrlEncoded
    @POST("api/Home/DeActivateProfile")
    Call<JsonObject> deactivateProfile(@Field("Userid") Integer userid,
                                        @Field("Reason") String reason,
                                        @Field("ReasonDetails") String details,
                                       @Field("Ipaddress") String ipaddress
                                       );
    /**
     * Here LoginUserID is a String, so the caller may send whatever text it holds for that value.
     */
    @FormUrlEncoded
    @POST("api/Home/ForwardProfileBeforeLogin")
    Call<JsonObject> forwardProfileBeforeLogin(@Field("ForwardId") String ignoreId,
                                               @Field("SName") String senderName,
                                               @Field("SMailId") String sendingMail,
                                               @Field("Rname") String name,
                                               @Field("RMailId") String recMail,
                                               @Field("Comments") String comments,
                                               @Field("LoginUserID") String userId
                                     );
    /**
     * viewcontactdetails and AddContactCount send the same four keys and differ only by path.
     */
    @FormUrlEncoded
    @POST("api/Chavara/ViewContactDetails")
    Call<JsonObject> viewcontactdetails(@Field("UserId") Integer userId,
                                        @Field("ProfileId") Integer profileId,
                                        @Field("UserType") String usertype,
                                        @Field("UserIP") String userip);
    /**
     * Uses the same four keys as viewcontactdetails.
     */
    @FormUrlEncoded
    @POST("api/Chavara/AddContactCount")
    Call<JsonObject> AddContactCount(@Field("UserId") Integer userId,
                                     @Field("ProfileId") Integer profileId,
                                     @Field("UserType") String usertype,
                                     @Field("UserIP") String userip);
    /**
     * Sends the reporting user, the reported partner, the comment and the page type.
     */
    @FormUrlEncoded
    @POST("api/Chavara/ReportMemberProfile")
    Call<JsonObject> ReportMemberProfile(@Field("UserId") Integer userId,
                                         @Field("PartnerID") Integer partnerId,
                                         @Field("Comment") String comment,
                                         @Field("Pagetype") String pageType);
    /**
     * The list call sends UserId, and CH_NotificationViewed adds a String NotificationId.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_NotificationList")
    Call<JsonObject> CH_NotificationList(@Field("UserId") Integer userId);

    /**
     * NotificationId is a String and is sent as given.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_NotificationViewed")
    Call<JsonObject> CH_NotificationViewed(@Field("UserId") Integer userId,
                                           @Field("NotificationId") String notificationId);


    /**
     * Status is an Integer and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/Chavara/MobileNumberVerfication")
    Call<JsonObject> MobileNumberVerfication(@Field("UserId") Integer userId,
                                             @Field("Status") Integer Status);

    /**
     * CheckChatOption identifies both sides by username.
     */
    @FormUrlEncoded
    @POST("api/Chat/CheckChatOption")
    Call<JsonObject> CheckChatOption(@Field("LoginUserName") String loginUserName,
                                     @Field("PartnerUserName") String partnerUserName);
    /**
     * CreateChannel and sendchat identify the two users by numeric ids. CreateChannel also sends
     * both usernames.
     */
    @FormUrlEncoded
    @POST("api/Chat/CreateChannel")
    Call<JsonObject> CreateChannel(@Field("SenderId") Integer senderId,
                                     @Field("Ruserid") Integer recUserId,
                                     @Field("Susername") String senderUserName,
                                     @Field("Rusername") String recUserName);
    /**
     * Sends the message text along with a Mode value, passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/Chat/sendchat")
    Call<JsonObject> sendchat(@Field("SenderId") Integer senderId,
                                   @Field("Ruserid") Integer recUserId,
                                   @Field("Message") String message,
                                   @Field("Mode") String mode);


    /**
     * The method name differs from the path it posts to, CH_ChatListForComet, so search by path
     * when tracing requests.
     */
    @FormUrlEncoded
    @POST("api/Chat/CH_ChatListForComet")
    Call<JsonObject> CH_ChatHistoryList(@Field("UserId") Integer user);
    /**
     * AppStatus is an Integer, sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/Chat/ChangeOnlineStatus")
    Call<JsonObject> ChangeOnlineStatus(@Field("UserId") Integer senderId,
                              @Field("AppStatus") Integer status);
    /**
     * The partner's id is sent as a String under the UserId key, not a partner key.
     */
    @FormUrlEncoded
    @POST("api/Chat/CH_GetOnlineStatus")
    Call<JsonObject> CH_GetOnlineStatus(@Field("UserId") String partnerId);


    /**
     * Status is an Integer and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/VideoCall/VideoCancelled")
    Call<JsonObject> VideoCancelled(@Field("UserId") Integer senderId,
                                      @Field("Status") Integer status);

    /**
     * The receiver comes first and the caller second, and both are Strings. Swapping them
     * compiles, but it reverses the roles the server records.
     */
    @FormUrlEncoded
    @POST("api/VideoCall/VideoCallTimeEntry")
    Call<JsonObject> VideoCallTimeEntry(@Field("ReceiverID") String partnerId,
                                      @Field("CallerID") String senderId);
    /**
     * Sends only the user id.
     */
    @FormUrlEncoded
    @POST("api/VideoCall/VideoCallRemainingTime")
    Call<JsonObject> VideoCallRemainingTime(@Field("UserId") Integer userId);

    /**
     * Sends UserId, an Integer Status and a String UserType.
     */
    @FormUrlEncoded
    @POST("api/VideoCall/VideoCallTermsAndCondition")
    Call<JsonObject> videoCallTermsAndCondition(@Field("UserId") Integer userId,
                                      @Field("Status") Integer status,
                                      @Field("UserType")  String type);
    /**
     * Version and device type are both Strings, so the version text is sent exactly as the caller
     * formats it.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_CheckUserVersion")
    Call<JsonObject> checkuserversion(@Field("UserVersion") String version,
                                      @Field("DeviceType") String type);

    /**
     * Sends only the user id.
     */
    @FormUrlEncoded
    @POST("api/Magazine/Magazines")
    Call<JsonObject> magazines(@Field("UserId") Integer userId);

    @POST("api/Magazine/MagazineByDate")
    Call<JsonObject> MagazineByFilter(@Body FilterData data);
    /**
     * Sends four keys. The Integer magazine and gender ids are omitted when null.
     */
    @FormUrlEncoded
    @POST("api/Magazine/MagazineByID")
    Call<JsonObject> MagazineByID(@Field("magazineId") Integer magazineId,
                                  @Field("genderId") Integer genderId,
                                  @Field("branchname") String branchname,
                                  @Field("LoginUser") Integer user
                                      );



    /**
     * Eight String fields are sent, for landline and mobile numbers with their country and area
     * codes.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_ContactDetailsSendRequest")
    Call<JsonObject> contactDetailsSendRequest(@Field("UserId") Integer userId,
                                        @Field("PhoneType") String phoneType,
                                        @Field("CountryLand") String countryLand,
                                        @Field("SendAreaCode") String SendAreaCode,
                                        @Field("phoneno") String phoneNo,
                                        @Field("CountryMobile") String countryMobile,
                                        @Field("Mobileno") String mobileNo,
                                        @Field("MobileNo1of") String mobileNo1of
                                        );

    /**
     * Parents' names and house names go here. Their places and occupations go through
     * familyDetails.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_FamilyDetailsSendRequest")
    Call<JsonObject> familyDetailsSendRequest(@Field("UserId") Integer userId,
                                               @Field("FatherName") String fatherName,
                                               @Field("FatherHouseName") String fatherHouseName,
                                               @Field("MotherName") String MotherName,
                                               @Field("MotherHouseName") String MotherHouseName
    );

    /**
     * The key MaritalStaus is sent exactly as written. The date of birth and height are free
     * Strings with no enforced format.
     */
    @FormUrlEncoded
    @POST("api/Editprofile/CH_SendRequestPersonalDetails")
    Call<JsonObject> personalDetailsSendRequest(@Field("UserId") Integer userId,
                                                @Field("Name") String name,
                                                @Field("DOB") String dob,
                                                @Field("MaritalStaus") String maritalStatus,
                                                @Field("ChildrenWithMe") String childrenWithMe,
                                                @Field("ChildrenWithOutMe") String childrenWithOutMe,
                                                @Field("Denomination") String denomination,
                                                @Field("Diocese") String diocese,
                                                @Field("Height") String height
    );


    /**
     * This Content-Type header adds charset=UTF-8, unlike the other JSON methods. mymatches and
     * mutualMatches post the same body type to two paths.
     */
    @Headers({
            "Content-Type: application/json; charset=UTF-8",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Home/Mymaches")
    Call<JsonObject> mymatches(@Body MyMatchesRequestBody myMatchesRequestBody);
    /**
     * Has the same body type and headers as mymatches.
     */
    @Headers({
            "Content-Type: application/json; charset=UTF-8",
            "Cache-Control: max-age=640000"
    })
    @POST("api/Home/Mutualmatches")
    Call<JsonObject> mutualMatches(@Body MyMatchesRequestBody myMatchesRequestBody);


    /**
     * Sends a token under the TockenId key, the key LoginwithSession uses, together with the user
     * id.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_Logout")
    Call<JsonObject> CH_Logout(@Field("TockenId") String tokenId,@Field("UserId") Integer UserId);



    /**
     * Received chat requests. CH_ChatRequestSentList covers the sent side.
     */
    @FormUrlEncoded
    @POST("api/Chat/CH_ChatRequestReceivedList")
    Call<JsonObject> requestRecieved(@Field("UserId") Integer userId);

    /**
     * Longitude comes before latitude, and both are Strings, so swapping the coordinates compiles
     * and sends a different point. Radius is an Integer and is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/Search/ReqUserLocation")
    Call<JsonObject> updateLocation(@Field("Userid") Integer userId, @Field("Longitude") String Longitude,@Field("Latitude") String Latitude, @Field("Deviceid") String Deviceid, @Field("Radius") Integer Radius);
    /**
     * VisibleStatus is an Integer switch.
     */
    @FormUrlEncoded
    @POST("api/Chavara/LocationSettings")
    Call<JsonObject> updateNearMe(@Field("Userid") Integer Userid,@Field("VisibleStatus") Integer VisibleStatus);
    /**
     * Sends the user id with an OTP string.
     */
    @FormUrlEncoded
    @POST("api/Chavara/ResendOTP")
    Call<JsonObject> resendOTP(@Field("userid") Integer userid, @Field("OTP") String otp);
    /**
     * Ten fields are sent. SuccessStatus is a primitive boolean, so it is always sent. The message
     * and msg keys are separate fields, each filled from its own parameter.
     */
    @FormUrlEncoded
    @POST("api/Payment/CH_TemporaryActivation")
    Call<JsonObject> autoActivationApi(@Field("UserId") Integer user,
                                       @Field("UserType") String userType,
                                       @Field("Paymode") String paymode,
                                       @Field("SuccessStatus") boolean success,
                                       @Field("paymentID") String payId,
                                       @Field("Receipt") String receipt,
                                       @Field("paymentDate") String payDate,
                                       @Field("paymentAmount") String payAmo,
                                       @Field("message") String message,
                                       @Field("msg") String msd);


    /**
     * The value is sent under the username key.
     */
    @FormUrlEncoded
    @POST("api/Chavara/CH_ForgotPassword")
    Call<JsonObject> forgotPassword(@Field("username") String emla);

    /**
     * The EditContactDetails object is serialized whole as the JSON body.
     */
    @POST("api/Editprofile/CH_EditContactDetails")
    Call<JsonObject> editContactDetails(@Body EditContactDetails editContactDetails);
    /**
     * The map becomes a JSON object with one member per entry, so the keys the caller puts in the
     * map are exactly the keys the server receives.
     */
    @POST("api/Editprofile/CH_EditSocialMediaDetails")
    Call<JsonObject> socialMediaLinks(@Body Map<String,String> map);

    /**
     * Has the same twenty-six keys and argument order as UpdateSavedSearch but posts to the
     * new-search path. SearchId is still a parameter here, and a null value leaves it out of the
     * form.
     */
    @FormUrlEncoded
    @POST("api/Search/NewSavedSearch")
    Call<JsonObject> saveSearch(@Field("userId") Integer userId, @Field("SearchName") String SearchName,
                                @Field("SearchId") Integer saveSearchId,@Field("HeightFrom") String HeightFrom,
                                @Field("HeightTo") String HeightTo,@Field("AgeFrom") String AgeFrom,
                                @Field("AgeTo") String AgeTo,@Field("Denomination") String Dino,
                                @Field("MaritalStatus") String MaritalStatus,@Field("Profession") String Profession,
                                @Field("Education") String Education,@Field("WorkPlace") String WorkPlace,
                                @Field("NativePlace") String NativePlace,@Field("alreadyseen") Integer alreadyseen,
                                @Field("WithPhoto") Integer WithPhoto ,@Field("AlreadyContact") Integer AlreadyContact ,
                                @Field("BookMark") Integer BookMark ,@Field("PhysicalStatus") String PhysicalStatus ,
                                @Field("FamilyStatus") String FamilyStatus ,
                                @Field("Complexion") String Complexion ,@Field("AnualIncome") String AnualIncome ,
                                @Field("WorkingIn") String WorkingIn ,@Field("ProfileCreatedBy") String ProfileCreatedBy ,
                                @Field("BodyType") String BodyType ,@Field("Gender") String Gender,
                                @Field("ResidingTown") String ResidingTown);
}
