/*
 * Compares two chat message lists for DiffUtil. An item is keyed by its "id" entry, and its
 * contents by equality of the whole map.
 */
package com.calsavan.swacchopay.helper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Diff of two chat lists: same message when "id" matches, same contents when every field matches.
 */
public class ChatDiffCallback extends DiffUtil.Callback {
    private final List<HashMap<String, String>> oldList;
    private final List<HashMap<String, String>> newList;

    public ChatDiffCallback(List<HashMap<String, String>> oldList, List<HashMap<String, String>> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two missing ids as equal, so two messages without an "id" count as
        // the same item.
        return Objects.equals(oldList.get(oldItemPosition).get("id"), newList.get(newItemPosition).get("id"));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // HashMap equality needs the same keys with equal values. For example,
        // {"id":"7","msg":"hi"} against {"id":"7","msg":"hello"} is the same item but changed
        // contents, so DiffUtil reports an update.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
