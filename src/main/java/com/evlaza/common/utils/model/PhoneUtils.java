/*
 * Normalises phone numbers with libphonenumber's PhoneNumberUtil. Each method parses the input
 * against a default region, which applies when the number has no leading + and country code. On a
 * parse failure it returns an empty string or false instead of throwing. The two E.164 converters
 * and isPossibleMobile accept only numbers typed MOBILE or FIXED_LINE_OR_MOBILE. toValidMobileE164
 * also needs full validity in a given region, while the other two need only a possible number.
 */
package com.evlaza.common.utils.model;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Utils for phone numbers.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static String toValidMobileE164(String number, String defaultRegion, String mainRegion) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = util.parse(number, defaultRegion);
            // Validity is checked against mainRegion rather than defaultRegion, so the parsed
            // number must belong to mainRegion; a valid landline fails the type test and also
            // yields an empty string.
            if (util.isValidNumberForRegion(parsed, mainRegion) &&
                    (util.getNumberType(parsed) == PhoneNumberUtil.PhoneNumberType.MOBILE
                            || util.getNumberType(parsed) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)) {
                // E.164 is a plus sign, the country code and the national number, with no spaces
                // or punctuation.
                return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
            }
            // The empty string marks both a rejected number and a parse failure, so callers can't
            // tell them apart.
            return "";
        } catch (NumberParseException ignore) {
            return "";
        }
    }

    /**
     * Same type check as toValidMobileE164, but gated by util.isPossibleNumber instead of region validity, so no
     * main region is needed.
     */
    public static String toPossibleMobileE164(String number, String defaultRegion) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = util.parse(number, defaultRegion);
            if (util.isPossibleNumber(parsed) &&
                    (util.getNumberType(parsed) == PhoneNumberUtil.PhoneNumberType.MOBILE
                            || util.getNumberType(parsed) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)) {
                return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
            }
            return "";
        } catch (NumberParseException ignore) {
            return "";
        }
    }

    public static String toNationalFormat(String number, String region) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            // No validity or type check here: any number that parses is formatted in national
            // style.
            return util.format(util.parse(number, region), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException ignore) {
            return "";
        }
    }

    public static boolean isPossibleMobile(String number, String defaultRegion) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = util.parse(number, defaultRegion);
            // Returns true only when both the possibility check and the mobile type check pass.
            return util.isPossibleNumber(parsed) &&
                    (util.getNumberType(parsed) == PhoneNumberUtil.PhoneNumberType.MOBILE
                            || util.getNumberType(parsed) == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE);
        } catch (NumberParseException ignore) {
            return false;
        }
    }
}
