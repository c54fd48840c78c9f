/*
 * Builds the address of every agreement page from one shared prefix, so moving the pages means
 * changing only BASE. Some constants are aliases that hold the same string as another constant
 * under a second name.
 */
package com.velnovio.transport.utils;

/**
 * Addresses of the agreements and lists shown in WebViewActivity (H5 pages).
 */
public class AgreementLinks {

    private static final String BASE = "https://h5.transport.example/agreement/";

    public static final String PRIVACY_POLICY_URL = BASE + "privacy-policy.html";
    /**
     * This is an alias of PRIVACY_POLICY_URL, as LOGIN_AGREEMENT_URL, SDK_LIST_URL and
     * TRANSPORT_SERVICE_URL are of their neighbours, so a change to the target also moves the
     * alias.
     */
    public static final String PRIVACY_URL = PRIVACY_POLICY_URL;
    public static final String USER_AGREEMENT_URL = BASE + "user-agreement.html";
    public static final String LOGIN_AGREEMENT_URL = USER_AGREEMENT_URL;
    public static final String LOGIN_SERVICE_URL = BASE + "login-service.html";
    public static final String PERSONAL_INFO_LIST_URL = BASE + "personal-info-list.html";
    public static final String THIRD_PARTY_SDK_LIST_URL = BASE + "third-party-sdk-list.html";
    public static final String SDK_LIST_URL = THIRD_PARTY_SDK_LIST_URL;
    public static final String CARRIER_AUTH_URL = BASE + "carrier-auth.html";
    public static final String TRANSPORT_AGREEMENT_URL = BASE + "transport-agreement.html";
    public static final String TRANSPORT_SERVICE_AGREEMENT_URL = BASE + "transport-service-agreement.html";
    public static final String TRANSPORT_SERVICE_URL = TRANSPORT_SERVICE_AGREEMENT_URL;
    public static final String DEPOSIT_RULE_URL = BASE + "deposit-rule.html";
    public static final String CANCELLATION_AGREEMENT_URL = BASE + "cancellation-agreement.html";
    /**
     * This is the one field that is not final, so it can be reassigned at run time and readers see
     * the latest value.
     */
    public static String vehicleReportUrl = BASE + "vehicle-report.html";
}
