/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: an image, audio or other file message. */
package com.beldetro.pro.models;

import org.json.JSONObject;

import java.io.File;

public class MediaMessage extends BaseMessage {
    /** The uploaded file: where the SDK's server serves it, its name and size in bytes. */
    public static class Attachment {
        private final String fileUrl;
        private final String fileName;
        private final int fileSize;

        Attachment(JSONObject o) {
            fileUrl = o.optString("url", null);
            fileName = o.optString("name", null);
            fileSize = o.optInt("size");
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public int getFileSize() {
            return fileSize;
        }
    }

    private File file;
    private Attachment attachment;

    public MediaMessage(String receiverUid, File file, String type, String receiverType) {
        super(receiverUid, type, receiverType, "message");
        this.file = file;
    }

    @Override
    public void read(JSONObject o) {
        super.read(o);
        JSONObject a = o.optJSONObject("attachment");
        attachment = a == null ? null : new Attachment(a);
    }

    /** The local file to send; null for a received message. */
    public File getFile() {
        return file;
    }

    /** Null until the file is uploaded. */
    public Attachment getAttachment() {
        return attachment;
    }
}
