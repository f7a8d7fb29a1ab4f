/*
 * Plain JUnit checks of ValidateUtils with no Android runtime. checkPhone must accept the
 * eleven-digit number and refuse a 12 prefix, ten or twelve digits, and a letter. IDCardValidate
 * returns an empty string for a good number, or else a message naming the fault.
 */
package com.belvavex.smallpartner.account;

import com.belvavex.smallpartner.util.ValidateUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone and ID number rules that login, registration and the profile rest on. */
public class ValidateUtilsTest {

    @Test
    public void acceptsOnlyElevenDigitMobileNumbers() {
        assertTrue(ValidateUtils.checkPhone("13800000000"));
        assertFalse(ValidateUtils.checkPhone("12800000000"));
        assertFalse(ValidateUtils.checkPhone("1380000000"));
        assertFalse(ValidateUtils.checkPhone("138000000001"));
        assertFalse(ValidateUtils.checkPhone("1380000000a"));
    }

    @Test
    public void tellsWhatIsWrongWithAnIdNumber() throws Exception {
        assertEquals("", ValidateUtils.IDCardValidate("11010519491231002x"));
        // This differs from the valid number only in its last character, the check digit. Month 13
        // and the 2099 birth year fail on the birthday, and 17 characters fail on the length.
        assertEquals("身份证无效，不是合法的身份证号码", ValidateUtils.IDCardValidate("110105194912310021"));
        assertEquals("身份证生日无效", ValidateUtils.IDCardValidate("110105194913310021"));
        assertEquals("身份证生日无效", ValidateUtils.IDCardValidate("110105209912310029"));
        assertEquals("身份证号码应为18位", ValidateUtils.IDCardValidate("11010519491231002"));
    }
}
