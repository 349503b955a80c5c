package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.belneno.zocbase.utilities.cipher.CipherUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app reads the fields that the server (the backend stand-in) sends encrypted, and its file cipher round-trips. */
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

    @Test
    public void cipherUtilsDecryptWritesWhatWasEncrypted() throws Exception {
        File plain = File.createTempFile("plain", ".txt");
        File encrypted = File.createTempFile("plain", ".enc");
        File decrypted = File.createTempFile("plain", ".dec");
        Files.write(plain.toPath(), "Mary has one cat".getBytes("UTF-8"));

        CipherUtils.encrypt("0123456789abcdef", plain, encrypted);
        CipherUtils.decrypt("0123456789abcdef", encrypted, decrypted);

        assertEquals("Mary has one cat", new String(Files.readAllBytes(decrypted.toPath()), "UTF-8"));
    }
}
