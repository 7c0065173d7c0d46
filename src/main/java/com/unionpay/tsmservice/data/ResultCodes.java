/*
 * Holds the raw result codes as string constants and translates them into one normalized output
 * space. normalizeResultCode maps service-side codes: known ones go to fixed five-digit strings
 * starting with "000", the success code "0000" becomes an empty string, and anything else gets a
 * "1" prefix. normalizeSdkCode does the same for SDK codes, with "2" as the fallback prefix, so
 * the leading digit of a fallback result tells which method produced it. Both are static functions
 * with no shared state.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * 返回码常量及返回码转换
 */
public class ResultCodes {

    /**
     * Of the constants from here to CODE_1003, normalizeResultCode maps only CODE_0045 explicitly;
     * the others, including CODE_10053, take the "1" prefix fallback, for example "0012" becomes
     * "10012".
     */
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_10053 = "10053";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";

    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";

    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    /**
     * Single-digit codes; passed to normalizeResultCode they become "10" through "14" via the
     * prefix fallback.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    /**
     * CODE_0000 is the only code that normalizeResultCode turns into an empty string; the other
     * codes in this group, such as "0003", come back as "10003".
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_10007 = "10007";
    /**
     * Same value as CODE_10002, as are the other _ALT constants with their base names, so an
     * equals check against either name gives the same answer.
     */
    public static final String CODE_10002_ALT = "10002";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10003_ALT = "10003";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10000_ALT = "10000";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10004_ALT = "10004";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10010 = "10010";
    public static final String CODE_10001_ALT = "10001";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10017 = "10017";

    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";

    /**
     * 失败错误码正常化
     */
    public static String normalizeResultCode(String code) {
            // TextUtils.isEmpty is true for both null and "", so either input skips the whole
            // chain and ends up as "00000".
            if (!TextUtils.isEmpty(code)) {
            // Every value tested in this chain is distinct, so at most one branch can match and
            // reordering the branches does not change any result.
            if (CODE_0000.equals(code)) {
            // Success maps to an empty string, which stays distinguishable from the "00000"
            // produced for an empty or null input.
            code = "";
        } else if (CODE_10001.equals(code)) {
            // Several inputs share this output: 10001, 10004, 10010 and 10016 all yield "00001",
            // so the raw code cannot be recovered from the normalized one.
            code = "00001";
        } else if (CODE_10017.equals(code)) {
            code = "00004";
        } else if (CODE_10019.equals(code)) {
            code = "00005";
        } else if (CODE_10022.equals(code)) {
            code = "00006";
        } else if (CODE_10023.equals(code)) {
            code = "00007";
        } else if (CODE_10018.equals(code)) {
            code = "00008";
        } else if (CODE_10024.equals(code)) {
            code = "00009";
        } else if (CODE_10021.equals(code)) {
            code = "00010";
        } else if (CODE_10020.equals(code)) {
            code = "00011";
        } else if (CODE_10028.equals(code)) {
            code = "00012";
        } else if (CODE_10004.equals(code)) {
            code = "00001";
        } else if (CODE_10010.equals(code)) {
            code = "00001";
        } else if (CODE_10016.equals(code)) {
            code = "00001";
        } else if (CODE_10027.equals(code)) {
            // Targets do not follow input order, for example 10027 gives "00033" while 10029 gives
            // "00023", so each pair has to be read on its own.
            code = "00033";
        } else if (CODE_10029.equals(code)) {
            code = "00023";
        } else if (CODE_10030.equals(code)) {
            code = "00024";
        } else if (CODE_10031.equals(code)) {
            code = "00035";
        } else if (CODE_10032.equals(code)) {
            code = "00025";
        } else if (CODE_10033.equals(code)) {
            code = "00034";
        } else if (CODE_10034.equals(code)) {
            code = "00029";
        } else if (CODE_10035.equals(code)) {
            code = "00030";
        } else if (CODE_10036.equals(code)) {
            code = "00032";
        } else if (CODE_10037.equals(code)) {
            code = "00026";
        } else if (CODE_10038.equals(code)) {
            code = "00027";
        } else if (CODE_10039.equals(code)) {
            code = "00028";
        } else if (CODE_10040.equals(code)) {
            code = "00036";
        } else if (CODE_10042.equals(code)) {
            code = "00054";
        } else if (CODE_0045.equals(code)) {
            code = "00046";
        } else if (CODE_10052.equals(code)) {
            code = "00053";
        } else if (CODE_10048.equals(code)) {
            code = "00048";
        } else if ("10046".equals(code)) {
            code = "00049";
        } else if (CODE_10047.equals(code)) {
            code = "00047";
        } else if (CODE_10049.equals(code)) {
            code = "00051";
        } else if (CODE_10050.equals(code)) {
            code = "00052";
        } else if ("10051".equals(code)) {
            code = "00050";
        } else {
            // 其余返回码加前缀“1”
            code = "1" + code;
        }
    } else {
        // 错误码为空
        code = "00000";
    }
            // Fallback example: "10003" is not in the chain and returns "110003"; "0001" returns
            // "10001", a string that as an input would itself map to "00001".
            return code;
    }

    /**
     * sdk返回码正常化
     *
     * @param resultCode sdk返回码
     */
    public static String normalizeSdkCode(String resultCode) {
        String code;
        // Null or empty gives "20000"; the later comparisons use equalsIgnoreCase, so
        // "third_party_sdk_0001" matches just like the upper-case form.
        if (TextUtils.isEmpty(resultCode)) {
            //错误码为空
            code = "20000";
        } else if ("000000".equalsIgnoreCase(resultCode)) {
            // Six zeros map to an empty string, the SDK counterpart of CODE_0000 in
            // normalizeResultCode.
            code = "";
        } else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(resultCode)) {
            // The three named SDK codes map to fixed values that are not consecutive: 0001 to
            // "20001", 0002 to "20044", 0003 to "20045".
            code = "20001";
        } else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(resultCode)) {
            code = "20044";
        } else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(resultCode)) {
            code = "20045";
        } else {
            //SDK返回码-加前缀
            code = "2" + resultCode;
        }
        // Fallback example: "abc" returns "2abc"; the input keeps its original case because only
        // the comparisons ignore case.
        return code;
    }
}
