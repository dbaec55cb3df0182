/*
 * Pins down how TaskApplianceModel turns its Chinese text choices and int flags into codes. Each
 * test sets a field, reads the matching code, and also tries an empty, null or unlisted value to
 * show the fallback. JUnit creates a new test-class instance for each test, so the shared form
 * field is fresh every time.
 */
package model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskApplianceModelTest {
    private final TaskApplianceModel form = new TaskApplianceModel();

    @Test
    public void businessTypeCodes() {
        form.setBusinessType("检定");
        assertEquals(0, form.getBusinessTypeInt());
        form.setBusinessType("校准");
        assertEquals(1, form.getBusinessTypeInt());
        form.setBusinessType("测试");
        assertEquals(2, form.getBusinessTypeInt());
        // Empty and unlisted text both fall back to 0, the same code as 检定, so a 0 alone cannot
        // tell them apart.
        form.setBusinessType("");
        assertEquals(0, form.getBusinessTypeInt());
        form.setBusinessType("其他");
        assertEquals(0, form.getBusinessTypeInt());
    }

    @Test
    public void applianceSourceCodes() {
        form.setApplianceSource("送检");
        assertEquals(0, form.getApplianceSourceInt());
        form.setApplianceSource("下厂");
        assertEquals(1, form.getApplianceSourceInt());
        form.setApplianceSource("定量包装");
        assertEquals(2, form.getApplianceSourceInt());
        // Null also falls back to 0, the code of 送检.
        form.setApplianceSource(null);
        assertEquals(0, form.getApplianceSourceInt());
        form.setApplianceSource("自带");
        assertEquals(0, form.getApplianceSourceInt());
    }

    @Test
    public void mandatoryVerificationCodes() {
        form.setMandatoryVerification("是");
        assertEquals(0, form.getMandatoryVerificationInt());
        form.setMandatoryVerification("否");
        assertEquals(1, form.getMandatoryVerificationInt());
        // The fallback 0 is the same as the code for 是.
        form.setMandatoryVerification("");
        assertEquals(0, form.getMandatoryVerificationInt());
        form.setMandatoryVerification("未知");
        assertEquals(0, form.getMandatoryVerificationInt());
    }

    @Test
    public void certificateMethodCodesZeroAndOneBased() {
        // The array order matches the codes: the Int code is the index and IntPlus is the index
        // plus one, so 邮寄 gives 1 and 2.
        String[] methods = {"自取", "邮寄", "其他"};
        for (int i = 0; i < methods.length; i++) {
            form.setGetCertMethod(methods[i]);
            assertEquals(i, form.getGetCertMethodInt());
            assertEquals(i + 1, form.getGetCertMethodIntPlus());
        }
        // Null and unknown text fall back to the codes of 自取, 0 and 1.
        form.setGetCertMethod(null);
        assertEquals(0, form.getGetCertMethodInt());
        assertEquals(1, form.getGetCertMethodIntPlus());
        form.setGetCertMethod("快递");
        assertEquals(0, form.getGetCertMethodInt());
        assertEquals(1, form.getGetCertMethodIntPlus());
    }

    @Test
    public void examinationSchemeAgreeOwnWinsOverClientAssign() {
        assertEquals(0, form.getExaminationSchemeInt());
        form.setExaminationSchemeClientAssign(1);
        assertEquals(1, form.getExaminationSchemeInt());
        // With both flags at 1 the code returns to 0, so the agree-own flag takes precedence over
        // client-assign.
        form.setExaminationSchemeArgeeOwn(1);
        assertEquals(0, form.getExaminationSchemeInt());
    }

    @Test
    public void acceptorSignFlags() {
        // With neither flag set, the result is the four-letter string NULL, not a null reference.
        assertEquals("NULL", form.getAcceptorSignCorrespondAndSignClear());
        form.setAcceptorSignClear(1);
        assertEquals("1", form.getAcceptorSignCorrespondAndSignClear());
        form.setAcceptorSignCorrespond(1);
        // Both flags set gives 0;1; after clear is reset, correspond alone gives 0.
        assertEquals("0;1", form.getAcceptorSignCorrespondAndSignClear());
        form.setAcceptorSignClear(0);
        assertEquals("0", form.getAcceptorSignCorrespondAndSignClear());
    }

    @Test
    public void sortLettersNeverNull() {
        // An unset value reads as an empty string.
        assertEquals("", form.getSortLetters());
        form.setSortLetters("J");
        assertEquals("J", form.getSortLetters());
    }
}
