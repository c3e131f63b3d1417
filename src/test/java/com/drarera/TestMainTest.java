/*
 * Pins down how TestMain handles AIVDM sentences: what main prints, the two-hex-digit checksum
 * from verification, and which sentences reslvToVDM prints a payload for. Printed captures the
 * output, so each assertion compares exact text with "\n" line ends.
 */
package com.drarera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TestMainTest {

    @Test
    public void mainPrintsLengthAndSentenceWithChecksum() throws Exception {
        assertEquals("0\n,0*30\n", Printed.by(() -> TestMain.main(new String[0])));
    }

    @Test
    public void verificationIsTwoUpperCaseHexDigits() {
        // verification gets the text between '!' and '*', so its result must equal the checksum
        // the full sentence carries in the one-part case, here 23.
        assertEquals("23", TestMain.verification("AIVDM,1,1,,A,13HOI:0P0000VOHLCnHQKwvL05Ip,0"));
        // 'A' ^ 'B' = 0x03: the leading 0 is kept
        assertEquals("03", TestMain.verification("AB"));
    }

    @Test
    public void onePartSentencePrintsPayload() throws Exception {
        assertEquals("13HOI:0P0000VOHLCnHQKwvL05Ip\n",
                Printed.by(() -> TestMain.reslvToVDM("!AIVDM,1,1,,A,13HOI:0P0000VOHLCnHQKwvL05Ip,0*23")));
    }

    @Test
    public void twoPartMessagePrintsJoinedPayloadOnlyWhenComplete() throws Exception {
        // Part 1 of 2 prints nothing; once part 2 with the same sequence id 3 arrives, both
        // payloads print joined in order.
        assertEquals("", Printed.by(() -> TestMain.reslvToVDM(
                "!AIVDM,2,1,3,B,55P5TL01VIaAL@7WKO@mBplU@<PDhh000000001S;AJ::4A80?4i@E53,0*3E")));
        assertEquals("55P5TL01VIaAL@7WKO@mBplU@<PDhh000000001S;AJ::4A80?4i@E531@0000000000000\n",
                Printed.by(() -> TestMain.reslvToVDM("!AIVDM,2,2,3,B,1@0000000000000,2*55")));
    }

    @Test
    public void wrongChecksumPrintsNothing() throws Exception {
        // Same sentence as the one-part case, but with checksum 24 instead of 23, so no payload is
        // printed.
        assertEquals("", Printed.by(() -> TestMain.reslvToVDM("!AIVDM,1,1,,A,13HOI:0P0000VOHLCnHQKwvL05Ip,0*24")));
    }
}
