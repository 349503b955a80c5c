package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app reads the fields that the server (the backend stand-in) sends encrypted. */
// A plain Application: these rules don't depend on the app's start (ChavaraApplication).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelperClassTest {

    @Test
    public void decryptMsgReadsWhatTheServerEncrypted() throws Exception {
        String plain = "http://127.0.0.1:8089/files/Anna Mária.jpg";
        String cipherText = backend.Crypto.encrypt(plain);

        assertNotEquals(plain, cipherText);
        assertEquals(plain, HelperClass.decryptMsg(cipherText));
    }
}
