package com.miretix.jacarandafm.rewind.model;

import java.util.List;

/**
 * A page of rewind items (Gson model).
 */
public class RewindResponse {

    public List<RewindItem> items;

    public int getCountItems() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String toString() {
        return "RewindResponse{items=" + items + "}";
    }
}
