package com.miretix.jacarandafm;

import com.renravio.stream.StreamPlayerService;

/**
 * The app's stream player service, the one the manifest declares. It names itself as the service class, so the
 * notification's actions and the MediaButtonReceiver's intents are sent to it.
 */
public class CustomStreamPlayerService extends StreamPlayerService {

    @Override
    public void onCreate() {
        setCustomStreamPlayerServiceClass(CustomStreamPlayerService.class);
        super.onCreate();
    }
}
