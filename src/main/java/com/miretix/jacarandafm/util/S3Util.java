package com.miretix.jacarandafm.util;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

/**
 * Gives the TransferUtility that uploads talking-point recordings to the config's S3 bucket. The
 * uploads are anonymous, so the bucket takes writes without credentials.
 */
public class S3Util {

    private static TransferUtility transferUtility;

    public static synchronized TransferUtility getTransferUtility(Context context) {
        if (transferUtility == null) {
            transferUtility = TransferUtility.builder()
                    .context(context.getApplicationContext())
                    .s3Client(new AmazonS3Client(new AnonymousAWSCredentials()))
                    .build();
        }
        return transferUtility;
    }
}
