package com.miretix.jacarandafm.radioshow.event;

import com.miretix.jacarandafm.radioshow.model.CurrentShowInfo;

/**
 * A show update, from the on-air API or the realtime show event (Gson model, times "HH:mm:ss").
 */
public class ShowEventContainer {

    public CurrentShowInfo show;

    @Override
    public String toString() {
        return "ShowEventContainer{show=" + show + "}";
    }
}
