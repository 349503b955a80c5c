package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app reads the fields that the server (the backend stand-in) sends encrypted. */
@RunWith(RobolectricTestRunner.class)
public class HelperClassTest {

    @Test
    public void decryptMsgReadsWhatTheServerEncrypted() throws Exception {
        String plain = "http://127.0.0.1:8089/files/Anna Mária.jpg";
        String cipherText = backend.Crypto.encrypt(plain);

        assertNotEquals(plain, cipherText);
        assertEquals(plain, HelperClass.decryptMsg(cipherText));
    }
}
