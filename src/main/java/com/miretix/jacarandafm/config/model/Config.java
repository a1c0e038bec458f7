package com.miretix.jacarandafm.config.model;

/**
 * The app config the API gives at start (Gson model). Until it has been retrieved, the getters
 * give null and isConfigRetrieved() false.
 */
public class Config {

    private String streamUrlHigh;
    private String streamUrlLow;
    private String adUnitId;
    private String s3BucketName;
    /**
     * Ends with its own separator; the bucket name follows it directly.
     */
    private String s3Url;
    private transient boolean configRetrieved;

    public boolean isConfigRetrieved() {
        return configRetrieved;
    }

    public void setConfigRetrieved(boolean configRetrieved) {
        this.configRetrieved = configRetrieved;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getS3BucketName() {
        return s3BucketName;
    }

    public String getS3Url() {
        return s3Url;
    }

    @Override
    public String toString() {
        return "Config{streamUrlHigh='" + streamUrlHigh + "', streamUrlLow='" + streamUrlLow + "', adUnitId='" + adUnitId
                + "', s3BucketName='" + s3BucketName + "', s3Url='" + s3Url + "', configRetrieved=" + configRetrieved + "}";
    }
}
