/*
 * Gathers small Android helpers: formatting numbers and byte sizes, showing a short toast, and
 * checking a URL against a hard-coded domain list. isTrustedWebView passes a WebView's original
 * URL to isTrustedDomain and logs through LogUtil, and isTrustedDomain rebuilds the list through
 * buildDomainWhitelist on each call.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    /**
     * Null until the first call to isTrustedDomain, then replaced by a fresh list on each later
     * call.
     */
    private static List<String> domainWhitelist;

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Rounds the double's decimal string, not its exact binary value, so 2.675 gives "2.68" with
     * half-up rounding; toPlainString keeps exponent notation out. NaN or infinity makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public static String formatTwoDecimals(double data) {
        BigDecimal bd = new BigDecimal("" + data);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString();
    }

    /**
     * Divides by 1024 until the next unit would be below 1: 1023 gives "1023B", 1536 gives
     * "1.50KB" and 1048576 gives "1.00MB". Bytes print as a whole number, GB is the largest unit,
     * and negative sizes fall into the byte case.
     */
    public static String formatSize(long size) {
        // 这里的格式保留两位小数点。 大于等于1小于1024的以为单位。
        double sizeKb = size / (1024 * 1.0);
        if (sizeKb < 1) {
            return size + "B";
        }
        double sizeMb = sizeKb / (1024 * 1.0);
        if (sizeMb < 1) {
            return formatTwoDecimals(sizeKb) + "KB";
        }
        double sizeGb = sizeMb / (1024 * 1.0);
        if (sizeGb < 1) {
            return formatTwoDecimals(sizeMb) + "MB";
        }
        return formatTwoDecimals(sizeGb) + "GB";
    }

    /**
     * Uses the application context from SwarmUtil, so no Activity is needed; Toast.makeText still
     * needs a thread with a Looper.
     */
    public static void showToast(String msg) {
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks getOriginalUrl, the URL first requested for the current page before any redirects,
     * not the current URL. A null WebView or a URL that does not match gives false, and both the
     * URL and the outcome are logged.
     */
    public static boolean isTrustedWebView(WebView webView) {
        if (null != webView) {
            String validateUrl = webView.getOriginalUrl();
            LogUtil.info("validateUrl:" + validateUrl);
            if (isTrustedDomain(validateUrl)) {
                LogUtil.info("validateUrl:true");
                return true;
            }
        }
        LogUtil.info("validateUrl:false");
        return false;
    }

    /**
     * Builds a new list on each call and also stores it in domainWhitelist. Entries are matched as
     * suffixes in isTrustedDomain, so one parent domain covers all of its subdomains.
     */
    private static List<String> buildDomainWhitelist() {
        domainWhitelist = new ArrayList<>();
        domainWhitelist.add("chelun.com");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("common.ofo.so");
        domainWhitelist.add("dc.tt");
        domainWhitelist.add("food-delivery.example");
        domainWhitelist.add("rides.example");
        domainWhitelist.add("lift-service.example");
        domainWhitelist.add("travel-platform.example");
        domainWhitelist.add("mobility-service.example");
        domainWhitelist.add("open-api.example");
        domainWhitelist.add("pay-service.example");
        domainWhitelist.add("auto-service.example");
        domainWhitelist.add("business-service.example");
        domainWhitelist.add("static-assets.example");
        domainWhitelist.add("taxi-service.example");
        domainWhitelist.add("pubstatic.carpool.example");
        domainWhitelist.add("etcsd.com");
        domainWhitelist.add("graph.qq.com");
        domainWhitelist.add("sc.tech-corp.example");
        domainWhitelist.add("fast-taxi.example");
        domainWhitelist.add("ofo-didi.ofo.so");
        domainWhitelist.add("ofo-didi.ofo.so");
        domainWhitelist.add("qa-common.ofo.so");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("rlab.net.cn");
        domainWhitelist.add("s.rides.example");
        domainWhitelist.add("trial.tech-corp.example");
        domainWhitelist.add("carpool.example");
        domainWhitelist.add("walletranship.com");
        domainWhitelist.add("car-care.example");
        domainWhitelist.add("tech-corp.example");
        domainWhitelist.add("xiaomuji.info");
        domainWhitelist.add("zhidabanche.com");
        domainWhitelist.add("zhonganfengshang.com");
        domainWhitelist.add("zmxy.com.cn");
        return domainWhitelist;
    }

    /**
     * Matches the host without regard to case, either exactly or as a subdomain ending in "." plus
     * an entry. So "m.carpool.example" matches "carpool.example", but "xcarpool.example" does not.
     * A URL with a scheme other than https, an empty host or a parse failure returns false, null
     * input included. Input without a scheme is checked as a bare host.
     */
    public static boolean isTrustedDomain(String validateUrl) {

        boolean isTrusted = false;

        List<String> domainWhitelist = buildDomainWhitelist();

        for (String trustedDomain : domainWhitelist) {
            try {
                URI uri = new URI(validateUrl);
                String scheme = uri.getScheme();
                if (scheme == null) {
                    validateUrl = "https://" + validateUrl;
                    uri = new URI(validateUrl);
                } else if (!"https".equalsIgnoreCase(scheme)) {
                    // Any explicit scheme other than https, http included, ends the search at
                    // once.
                    break;
                }
                String validateHost = uri.getHost();
                if (TextUtils.isEmpty(validateHost)) {
                    break;
                }
                // Both sides are lowercased so case never decides a match, and the dot in front of
                // the entry keeps a host that merely ends in the same letters from matching.
                trustedDomain = trustedDomain.toLowerCase();
                validateHost = validateHost.toLowerCase();
                if (validateHost.endsWith("." + trustedDomain) || validateHost.equals(trustedDomain)) {
                    isTrusted = true;
                    break;
                }

            } catch (Exception e) {
                break;
            }
        }

        return isTrusted;
    }

}
