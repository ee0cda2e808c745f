/*
 * Declares each backend call as a Retrofit method; Retrofit builds the implementation, and each
 * method returns a Call that sends nothing until it is executed or enqueued and that can be run
 * only once. Most methods post a RequestBody the caller has built, along with the Content-Type and
 * Cache-Control header values the caller passes on every call. The two multipart methods instead
 * send named form parts plus one file part. Gson turns each reply into the given model class, and
 * a field the reply lacks keeps its Java default.
 */
package com.veldemex.Common.requestresponse;

import com.veldemex.mvp.add_buisness.model.AddBuisnessResponseModel;
import com.veldemex.mvp.add_buisness.model.CampusListResponse;
import com.veldemex.mvp.add_buisness.model.CityModel;
import com.veldemex.mvp.add_buisness.model.CountryModel;
import com.veldemex.mvp.add_buisness.model.StateModel;
import com.veldemex.mvp.add_category.model.AddCategoryModel;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.veldemex.mvp.add_payment_detail.AddPaymentDetailModel;
import com.veldemex.mvp.add_working_details.model.AddWorkingDetailModel;
import com.veldemex.mvp.create_order.model.CreateOrderStep1Model;
import com.veldemex.mvp.create_order.model.CreateOrderStep2Model;
import com.veldemex.mvp.create_order.model.SearchMobileNumberModel;
import com.veldemex.mvp.create_password.CreatePasswordModel;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;
import com.veldemex.mvp.dashboard.model.BuisnessListModel;
import com.veldemex.mvp.dashboard.model.OrderHistoryModel;
import com.veldemex.mvp.dashboard.model.ProfileResponseModel;
import com.veldemex.mvp.forgot_password.ForgotPasswordModel;
import com.veldemex.mvp.login.LoginResponseModel;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model.AllInvetoryItemsResponse;
import com.veldemex.mvp.order_detail.model.OrderDetailModel;
import com.veldemex.mvp.order_detail.model.UpdateOrderItemModel;
import com.veldemex.mvp.otp.OtpModel;
import com.veldemex.mvp.register.RegisterResponseModel;
import com.veldemex.mvp.scan_qr_code.OrderProcessResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's methods. Each is posted to BASE_URL + its own name.
 */
public interface ApiService {

    /**
     * Retrofit leaves out a header whose value is null, and a Content-Type header value takes the
     * place of the RequestBody's own media type, so the string passed here decides how the backend
     * reads the body; a malformed value makes the request fail to build.
     */
    @POST("userSimpleLogin")
    Call<LoginResponseModel> userSimpleLogin(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Replies with the same model as userSimpleLogin, so whatever reads a LoginResponseModel can
     * serve both ways of signing in.
     */
    @POST("userSocialLogin")
    Call<LoginResponseModel> userSocialLogin(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Sign-up, OTP confirmation and password creation each reply with their own model; nothing in
     * these declarations ties them together, so any order between the calls is kept by the
     * callers.
     */
    @POST("getSignupResult")
    Call<RegisterResponseModel> getSignupResult(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("confirmOtp")
    Call<OtpModel> confirmOtp(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("createPassword")
    Call<CreatePasswordModel> createPassword(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getForgotPassword")
    Call<ForgotPasswordModel> getForgotPassword(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * The list request and the delete request below both read their replies into
     * BuisnessListModel, so a delete reply is parsed with the list's fields, and any the reply
     * lacks keep their defaults.
     */
    @POST("getBuisnessList")
    Call<BuisnessListModel> getBuisnessList(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("deleteBuisness")
    Call<BuisnessListModel> deleteBuisness(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getOrderHistory")
    Call<OrderHistoryModel> getOrderHistory(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Reading and updating the profile share ProfileResponseModel, so one piece of code can show
     * the reply of either call.
     */
    @POST("getProfileData")
    Call<ProfileResponseModel> getProfileData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("updateProfileData")
    Call<ProfileResponseModel> updateProfileData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Country, state, city and campus lists are separate calls with separate reply models; what
     * each list is narrowed to depends only on the body the caller builds.
     */
    @POST("getCountryList")
    Call<CountryModel> getCountryList(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getStateList")
    Call<StateModel> getStateList(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getCityList")
    Call<CityModel> getCityList(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getCampusListData")
    Call<CampusListResponse> getCampusListData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    // The presenter passes the screen's order, so each part is named by the value that arrives at its position.
    @Multipart
    @POST("addBuisness")
    Call<AddBuisnessResponseModel> addBuisness(@Part("accessToken") RequestBody accessToken,
                                               @Part("user_id") RequestBody userId,
                                               @Part("title") RequestBody title,
                                               @Part("gstin") RequestBody gstin,
                                               @Part("country_id") RequestBody countryId,
                                               @Part("state_id") RequestBody stateId,
                                               @Part("city_id") RequestBody cityId,
                                               @Part("landmark") RequestBody landmark,
                                               @Part("area") RequestBody area,
                                               @Part("phone") RequestBody phone,
                                               @Part("latitude") RequestBody latitude,
                                               @Part("longitude") RequestBody longitude,
                                               @Part("campus_id") RequestBody campusId,
                                               @Part("accept_customer_order") RequestBody acceptCustomerOrder,
                                               @Part MultipartBody.Part image);

    /**
     * Reading categories and saving them use different reply models, CategoryModel and
     * AddCategoryModel, so a save reply cannot be handled as a category list.
     */
    @POST("getCategories")
    Call<CategoryModel> getCategories(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("saveCategories")
    Call<AddCategoryModel> saveCategories(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("addBuisnessWorkingDetail")
    Call<AddWorkingDetailModel> addBuisnessWorkingDetail(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("addPaymentDetail")
    Call<AddPaymentDetailModel> addPaymentDetail(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Retrofit sends the relative path exactly as written, so the path here keeps its API ending,
     * unlike most of the other names.
     */
    @POST("getInventoryListAPI")
    Call<AllInvetoryItemsResponse> getInventoryListAPI(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * The reply is read into GeneralResponse, so only its error code and message reach the caller.
     */
    @POST("deleteInventory")
    Call<GeneralResponse> deleteInventory(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Multipart: Retrofit sets the Content-Type itself, with its own boundary, which is why no
     * header values are taken. Each RequestBody becomes a form part named by its annotation, while
     * the MultipartBody.Part carries its own name and file name, so its annotation has none. A
     * null part is left out of the request. The reply reuses AddBuisnessResponseModel.
     */
    @Multipart
    @POST("addInventoryItems")
    Call<AddBuisnessResponseModel> addInventoryItems(@Part("accessToken") RequestBody accessToken,
                                                     @Part("user_id") RequestBody userId,
                                                     @Part("business_id") RequestBody businessId,
                                                     @Part("item_category") RequestBody itemCategory,
                                                     @Part("item_sub_category") RequestBody itemSubCategory,
                                                     @Part("item_description") RequestBody itemDescription,
                                                     @Part("item_name") RequestBody itemName,
                                                     @Part("item_price") RequestBody itemPrice,
                                                     @Part MultipartBody.Part itemImage);

    /**
     * The looked-up mobile number travels inside the caller's JSON body, like every other value of
     * the non-multipart calls.
     */
    @POST("getMobileNumberData")
    Call<SearchMobileNumberModel> getMobileNumberData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Step one and step two of creating an order are separate posts with separate reply models;
     * the interface does not force step one to come first.
     */
    @POST("saveCreateOrderStepOneData")
    Call<CreateOrderStep1Model> saveCreateOrderStepOneData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("saveCreateOrderStepTwoData")
    Call<CreateOrderStep2Model> saveCreateOrderStepTwoData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Current processed orders, order details and item updates each read their replies into their
     * own model class.
     */
    @POST("getCurrentProcessedData")
    Call<CurrentOrderProcessedModel> getCurrentProcessedData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getOrderDetailsData")
    Call<OrderDetailModel> getOrderDetailsData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    @POST("getUpdateOrderItemData")
    Call<UpdateOrderItemModel> getUpdateOrderItemData(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);

    /**
     * Its reply model comes from the scan_qr_code package, apart from the other order replies, and
     * like getInventoryListAPI its path ends in API.
     */
    @POST("processOrderAPI")
    Call<OrderProcessResponse> processOrderAPI(@Header("Content-Type") String contentType, @Header("Cache-Control") String cacheControl, @Body RequestBody body);
}
