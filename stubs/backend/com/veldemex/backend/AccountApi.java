/*
 * Stand-in backend for the tests and the start command (see Backend): the merchants' accounts.
 * Sign-up, OTPs (sent as a logged SMS line), sign-in, forgot and change password, and the profile.
 */
package com.veldemex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.veldemex.backend.Backend.blank;
import static com.veldemex.backend.Backend.fail;
import static com.veldemex.backend.Backend.ok;

/**
 * Merchants, the OTPs sent to them, and the calls that use both.
 */
final class AccountApi {

    static final List<Merchant> merchants = new ArrayList<>();
    /**
     * The OTP each mobile may still confirm.
     */
    static final Map<String, String> pendingOtps = new HashMap<>();
    /**
     * The last OTP sent to each mobile, for tests.
     */
    static final Map<String, String> lastOtps = new HashMap<>();
    /**
     * Mobiles whose OTP was confirmed and that may now set a new password once.
     */
    static final Set<String> confirmedMobiles = new HashSet<>();
    private static final SecureRandom random = new SecureRandom();

    private AccountApi() {
    }

    static void register() {
        for (JsonElement element : Backend.fixed("merchants")) {
            JsonObject m = element.getAsJsonObject();
            Merchant merchant = new Merchant(m.get("firstname").getAsString(), m.get("lastname").getAsString(),
                    m.get("email").getAsString(), m.get("mobile").getAsString(), m.get("password").getAsString());
            merchant.verified = true;
            merchants.add(merchant);
        }
        Backend.route("userSimpleLogin", AccountApi::userSimpleLogin);
        Backend.route("getSignupResult", AccountApi::getSignupResult);
        Backend.route("confirmOtp", AccountApi::confirmOtp);
        Backend.route("getForgotPassword", AccountApi::getForgotPassword);
        Backend.route("createPassword", AccountApi::createPassword);
        Backend.route("getProfileData", AccountApi::getProfileData);
        Backend.route("updateProfileData", AccountApi::updateProfileData);
    }

    static Merchant merchant(int id) {
        for (Merchant merchant : merchants) {
            if (merchant.id == id) {
                return merchant;
            }
        }
        return null;
    }

    static Merchant merchantByMobile(String mobile) {
        for (Merchant merchant : merchants) {
            if (merchant.mobile.equals(mobile)) {
                return merchant;
            }
        }
        return null;
    }

    private static void sendOtp(String mobile) {
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        pendingOtps.put(mobile, otp);
        lastOtps.put(mobile, otp);
        confirmedMobiles.remove(mobile);
        Backend.log("SMS to " + mobile + ": " + otp + " is your Veldemex verification code.");
    }

    static JsonObject userSimpleLogin(Backend.Request request) {
        Merchant merchant = merchantByMobile(request.text("username"));
        if (merchant == null) {
            return fail("No account is registered with this mobile number.");
        }
        if (!merchant.verified) {
            return fail("Please verify your mobile number before signing in.");
        }
        if (!merchant.password.equals(request.text("password"))) {
            return fail("The password is incorrect.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", merchant.id);
        data.addProperty("firstname", merchant.firstname);
        data.addProperty("lastname", merchant.lastname);
        data.addProperty("email", merchant.email);
        data.addProperty("mobile", merchant.mobile);
        data.addProperty("unique_id", merchant.uniqueId);
        return ok("Signed in successfully.", data);
    }

    static JsonObject getSignupResult(Backend.Request request) {
        String mobile = request.text("mobile");
        if (blank(request.text("first_name")) || blank(request.text("last_name")) || blank(mobile) || blank(request.text("password"))) {
            return fail("Please fill in your name, mobile number and password.");
        }
        if (!request.text("password").equals(request.text("confirm_password"))) {
            return fail("The passwords do not match.");
        }
        Merchant merchant = merchantByMobile(mobile);
        if (merchant != null && merchant.verified) {
            return fail("This mobile number is already registered.");
        }
        if (merchant != null) {
            // Signing up again before verifying replaces the earlier details.
            merchants.remove(merchant);
        }
        merchants.add(new Merchant(request.text("first_name"), request.text("last_name"), request.text("email"), mobile, request.text("password")));
        sendOtp(mobile);
        return ok("An OTP has been sent to " + mobile + ".");
    }

    static JsonObject confirmOtp(Backend.Request request) {
        String mobile = request.text("mobile");
        String otp = pendingOtps.get(mobile);
        if (otp == null || !otp.equals(request.text("otp"))) {
            return fail("The OTP is incorrect.");
        }
        pendingOtps.remove(mobile);
        confirmedMobiles.add(mobile);
        Merchant merchant = merchantByMobile(mobile);
        if (merchant != null) {
            merchant.verified = true;
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        return ok("Your mobile number has been verified.", data);
    }

    static JsonObject getForgotPassword(Backend.Request request) {
        String mobile = request.text("mobile");
        if (merchantByMobile(mobile) == null) {
            return fail("No account is registered with this mobile number.");
        }
        sendOtp(mobile);
        return ok("An OTP has been sent to " + mobile + ".");
    }

    static JsonObject createPassword(Backend.Request request) {
        String mobile = request.text("mobile");
        Merchant merchant = merchantByMobile(mobile);
        if (merchant == null) {
            return fail("No account is registered with this mobile number.");
        }
        if (blank(request.text("password")) || !request.text("password").equals(request.text("confirm_password"))) {
            return fail("The passwords do not match.");
        }
        if (!confirmedMobiles.remove(mobile)) {
            return fail("Please verify the OTP sent to your mobile number first.");
        }
        merchant.password = request.text("password");
        return ok("Your password has been changed.");
    }

    static JsonObject getProfileData(Backend.Request request) {
        Merchant merchant = merchant(request.number("merchant_id"));
        if (merchant == null) {
            return fail("Merchant not found.");
        }
        return ok("Profile", profile(merchant));
    }

    static JsonObject updateProfileData(Backend.Request request) {
        Merchant merchant = merchant(request.number("merchant_id"));
        if (merchant == null) {
            return fail("Merchant not found.");
        }
        String mobile = request.text("mobile");
        if (blank(request.text("firstname")) || blank(request.text("lastname")) || blank(mobile)) {
            return fail("Please fill in your name and mobile number.");
        }
        Merchant other = merchantByMobile(mobile);
        if (other != null && other != merchant) {
            return fail("This mobile number is already registered.");
        }
        merchant.firstname = request.text("firstname");
        merchant.lastname = request.text("lastname");
        merchant.email = request.text("email");
        merchant.mobile = mobile;
        return ok("Your profile has been updated.", profile(merchant));
    }

    private static JsonObject profile(Merchant merchant) {
        JsonObject data = new JsonObject();
        data.addProperty("firstname", merchant.firstname);
        data.addProperty("lastname", merchant.lastname);
        data.addProperty("email", merchant.email);
        data.addProperty("mobile", merchant.mobile);
        return data;
    }

    static final class Merchant {

        final int id;
        final String uniqueId;
        String firstname;
        String lastname;
        String email;
        String mobile;
        String password;
        boolean verified;

        Merchant(String firstname, String lastname, String email, String mobile, String password) {
            this.id = Backend.nextId("merchant");
            this.uniqueId = String.format(Locale.US, "VDX%06d", id);
            this.firstname = firstname;
            this.lastname = lastname;
            this.email = email;
            this.mobile = mobile;
            this.password = password;
        }
    }
}
