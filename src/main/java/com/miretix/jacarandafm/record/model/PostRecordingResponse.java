package com.miretix.jacarandafm.record.model;

/**
 * The talking point API's answer to a posted recording (Gson model).
 */
public class PostRecordingResponse {

    public int id;
    public int topicId;
    public int casId;
    public String fileUrl;

    @Override
    public String toString() {
        return "PostRecordingResponse{id=" + id + ", topicId=" + topicId + ", casId=" + casId + ", fileUrl='" + fileUrl + "'}";
    }
}
